package base.utils;

/**
 * An int kept in a Vector.
 */
public class MyDataType {
	private int m_data;

	public MyDataType(int data) {
		m_data = data;
	}

	public int getData() {
		return m_data;
	}
}
