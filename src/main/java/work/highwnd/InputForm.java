/*
 * A MIDP form collects text input and hands it to an ApiEventListener. One constructor builds a
 * single field. The other builds fields from a custom screen's edit controls. Each constructor
 * stores itself in the static inputForm, which addFormText appends to, so a form must be built
 * before that call. On OK, commandAction sends the entered strings to the listener. On OK or
 * Return, it switches the display back to the game canvas and clears inputForm.
 */
package work.highwnd;

import base.tool.Utils;
import base.utils.MyDataType;

import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;

import work.api.ApiEventListener;
import work.api.Const;
import work.business.Business;
import work.lwmain.MyGameCanvas;
import work.lwmain.MyMidlet;
import work.ui.CtrlManager;
import work.ui.Edit;
import work.ui.OnCustomScreen;

public class InputForm extends Form implements CommandListener {
	public static InputForm inputForm = null;

	private Command m_cmdOK, m_cmdReturn;
	private TextField m_textField;
	private int m_returnType;
	private ApiEventListener m_listener;

	public Vector m_textFields;

	public InputForm(String title, ApiEventListener lis, OnCustomScreen cs) {
		super(title);

		m_listener = lis;

		m_cmdOK = new Command(Const.button_str[6], Command.OK, 0);
		m_cmdReturn = new Command(Const.button_str[1],
				Command.BACK, 0);

		// Edit ids come back in ascending order, so fields appear in that order, and processInput
		// receives them in that order too.
		Vector vec = cs.getEditIdAscendOrder(cs.getBaseCtrlEditId());

		int round = 0;
		m_textFields = new Vector();
		// take the edits in groups of at most 5, capped at 51 rounds
		while (vec.size() > 0) {
			int editCount = 0;
			if (vec.size() > 5) {
				editCount = 5;
			} else {
				editCount = vec.size();
			}

			int titlePos = 0;
			Edit edit;
			// Within a batch, titlePos picks each edit's title and limit slot: the first shown
			// edit uses slot 0, the next uses slot 1, and so on. Skipped edits don't advance it.
			for (int i = 0; i < editCount; i++) {
				edit = (Edit) cs.getCtrl(((MyDataType) vec.elementAt(i))
						.getData());

				if ((edit.mode & 0x10) != 0) continue;

				if ((edit.EditTitle == null) || (edit.EditTitle[titlePos] == null)) continue;

				m_textField = new TextField(edit.EditTitle[titlePos], edit
						.getString().toString().trim(), edit.EditLimit[titlePos],
						edit.getTxtInputType());

				titlePos++;

				append(m_textField);
				m_textFields.addElement(m_textField);
			}

			// The whole batch is dropped from the front, including skipped edits. For example, 12
			// edits are handled as 5, then 5, then 2.
			for (int i = 0; i < editCount; i++) {
				vec.removeElementAt(0);
			}

			round++;
			if (round > 50) {
				break;
			}
		}

		addCommand(m_cmdOK);
		addCommand(m_cmdReturn);
		setCommandListener(this);
		inputForm = this;
	}

	public InputForm(String title, String statictext, String text,
			int editcount, int type, ApiEventListener lis) {
		super(title);
		m_returnType = type;
		m_listener = lis;
		m_cmdOK = new Command(Const.button_str[6], Command.OK, 0);
		m_cmdReturn = new Command(Const.button_str[1],
				Command.BACK, 0);
		// The field's maximum size is editcount and its constraints are type. The same type is
		// passed back to the listener as m_returnType.
		m_textField = new TextField(statictext, text, editcount, type);

		append(m_textField);
		addCommand(m_cmdOK);
		addCommand(m_cmdReturn);
		setCommandListener(this);
		inputForm = this;
	}

	/**
	 * Null or empty text appends nothing. Otherwise each piece returned by splitString is appended
	 * to the current form as its own line.
	 */
	public static void addFormText(String formtext) {
		if (formtext == null || "".equals(formtext))
			return;

		String[] strs = Utils.splitString(formtext, "_");
		for (int i = 0; i < strs.length; i++)
			inputForm.append(strs[i] + "\n");
	}

	public static void displayable(String title, int editcount, int type,
			String text, ApiEventListener lis) {
		// The initial text is cut to editcount because a TextField rejects text longer than its
		// maximum size.
		if (text.length() > editcount)
			text = text.substring(0, editcount);
		MyGameCanvas.resetKey();
		// The field label states the character limit.
		StringBuffer sb = Utils.AppendStr(null, "不能超过");
		Utils.AppendStr(sb, editcount);
		Utils.AppendStr(sb, "个字符！");

		if (Business.m_findPathVec != null) {
			Business.m_findPathVec.removeAllElements();
			Business.m_findPathVec = null;
		}

		InputForm form = new InputForm(title + ":", sb.toString(), text,
				editcount, type, lis);
		MyMidlet.setDisplayable(form);
	}

	public void commandAction(Command c, Displayable d) {
		boolean done = false;
		if (m_cmdOK == c) {
			String text = m_textField == null ? "" : m_textField.getString().trim();
			// The check uses Utils.GetEditStrLength rather than String.length. In the multi-edit
			// form, m_textField holds only the last field added, or null if none was added.
			if (m_textField != null && Utils.GetEditStrLength(text) > m_textField.getMaxSize()) {
				CtrlManager.getInstance()
						.MessageBox("文字超过长度，请重新输入", 0L);
			} else {
				// Only the multi-edit constructor sets m_textFields; its values go out as one array in
				// the order the fields were added.
				if (m_textFields != null) {
					String[] strs = new String[m_textFields.size()];
					for (int i = 0; i < m_textFields.size(); i++) {
						strs[i] = ((TextField) m_textFields.elementAt(i))
								.getString().trim();
					}
					m_listener.processInput(strs);
				} else {
					m_listener.processInput(text, m_returnType);
				}
			}
			done = true;
		} else if (m_cmdReturn == c) {
			done = true;
		}
		if (done) {
			MyMidlet.setDisplayable(MyGameCanvas.getInstance());
			inputForm = null;
		}
	}

	public void commandReturn(Command c, Displayable d) {

	}

	public void commandOK(boolean isOK) {
		if (isOK) {
			// Both paths go through commandAction, so they share its send and close steps.
			commandAction(m_cmdOK, MyGameCanvas.getInstance());
		} else {
			commandAction(m_cmdReturn, MyGameCanvas.getInstance());
		}
	}

}
