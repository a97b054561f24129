package work.api;

public class Const {
	// Command labels: [6] OK, [1] Back.
	public static final String[] button_str = { "选择", "返回", "取消", "是", "否", "关闭", "确定" };
}
