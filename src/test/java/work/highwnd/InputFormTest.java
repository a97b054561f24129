/*
 * Runs InputForm inside a headless emulator and checks both what the form shows and what reaches
 * the listener. The emulator starts once; each test opens a form, commits it with commandOK and
 * then waits for the game canvas to return.
 */
package work.highwnd;

import static org.junit.Assert.*;

import java.util.Vector;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.StringItem;
import javax.microedition.lcdui.TextField;

import org.junit.BeforeClass;
import org.junit.Test;

import work.api.ApiEventListener;
import work.business.Business;
import work.lwmain.MyGameCanvas;
import work.lwmain.MyMidlet;
import work.ui.CtrlManager;
import work.ui.Edit;
import work.ui.OnCustomScreen;

public class InputFormTest {
	/**
	 * Records listener calls in order; JUnit makes a new instance for each test, so each test
	 * starts with it empty.
	 */
	private Vector m_got = new Vector();
	private ApiEventListener m_lis = new ApiEventListener() {
		public void processInput(String[] strs) {
			m_got.addElement(strs);
		}

		public void processInput(String str, int type) {
			m_got.addElement(str + "/" + type);
		}
	};

	private static void waitFor(Displayable d) throws Exception {
		// Polls up to 100 times at 50 ms; m_instance stays null until the emulator has built the
		// MIDlet.
		for (int i = 0; i < 100 && (MyMidlet.m_instance == null || Display.getDisplay(MyMidlet.m_instance).getCurrent() != d); i++)
			Thread.sleep(50);
		assertSame(d, Display.getDisplay(MyMidlet.m_instance).getCurrent());
	}

	@BeforeClass
	public static void start() throws Exception {
		// The system class loader lets the MIDlet share static state, such as InputForm.inputForm,
		// with the test.
		org.microemu.app.Headless.main(new String[] { "--appclassloader", "system", "work.lwmain.MyMidlet" });
		waitFor(MyGameCanvas.getInstance());
	}

	@Test
	public void singleLine() throws Exception {
		Business.m_findPathVec = new Vector();
		InputForm.displayable("名字", 4, TextField.ANY, " abcdef", m_lis);
		assertNull(Business.m_findPathVec);
		InputForm form = InputForm.inputForm;
		waitFor(form);
		assertEquals("名字:", form.getTitle());
		TextField field = (TextField) form.get(0);
		assertEquals("不能超过4个字符！", field.getLabel());
		// A limit of 4 cuts " abcdef" to " abc", and OK delivers it trimmed as "abc" with type 0,
		// which is TextField.ANY.
		assertEquals(" abc", field.getString());
		assertEquals(4, field.getMaxSize());
		form.commandOK(true);
		assertEquals("abc/0", m_got.elementAt(0));
		assertNull(InputForm.inputForm);
		waitFor(MyGameCanvas.getInstance());

		InputForm.displayable("名字", 4, TextField.ANY, "ab", m_lis);
		// Cancel reports nothing, so m_got still holds one entry.
		InputForm.inputForm.commandOK(false);
		waitFor(MyGameCanvas.getInstance());
		assertEquals(1, m_got.size());
	}

	@Test
	public void overLength() throws Exception {
		InputForm.displayable("名字", 4, TextField.ANY, "中文中", m_lis);
		// The three characters fit the field's size of 4, yet OK is refused with a message box and
		// the listener gets nothing.
		InputForm.inputForm.commandOK(true);
		assertEquals("文字超过长度，请重新输入", CtrlManager.getInstance().m_msgText);
		assertEquals(0, m_got.size());
		waitFor(MyGameCanvas.getInstance());
	}

	@Test
	public void multiField() throws Exception {
		OnCustomScreen cs = new OnCustomScreen();
		cs.addCtrl(0, "label");
		for (int id = 10; id > 0; id--) {
			Edit edit = new Edit(" v" + id, TextField.ANY);
			edit.mode = id == 3 ? 0x11 : 1;
			edit.EditTitle = id == 7 ? null : new String[] { id + ".0", id + ".1", id + ".2", id + ".3", id + ".4" };
			edit.EditLimit = new int[] { 10, 10, 10, 10, 10 };
			cs.addCtrl(id, edit);
		}
		InputForm form = new InputForm("t", m_lis, cs);
		MyMidlet.setDisplayable(form);
		waitFor(form);
		String labels = "";
		for (int i = 0; i < form.size(); i++)
			labels += form.get(i).getLabel() + " ";
		// Id 0 is not an Edit, id 3 has mode 0x11 and id 7 has no titles, so all three are left
		// out; the k-th remaining field in id order takes title k mod 4.
		assertEquals("1.0 2.1 4.2 5.3 6.0 8.1 9.2 10.3 ", labels);
		form.commandOK(true);
		assertArrayEquals(new String[] { "v1", "v2", "v4", "v5", "v6", "v8", "v9", "v10" }, (String[]) m_got.elementAt(0));
		waitFor(MyGameCanvas.getInstance());

		// A screen with no Edits still delivers an empty array.
		new InputForm("t", m_lis, new OnCustomScreen()).commandOK(true);
		assertEquals(0, ((String[]) m_got.elementAt(1)).length);
	}

	@Test
	public void addFormText() throws Exception {
		InputForm.displayable("名字", 4, TextField.ANY, "", m_lis);
		// "a_b" becomes one item per part, each ending in a newline, placed after the text field.
		InputForm.addFormText("a_b");
		assertEquals("a\n", ((StringItem) InputForm.inputForm.get(1)).getText());
		assertEquals("b\n", ((StringItem) InputForm.inputForm.get(2)).getText());
	}
}
