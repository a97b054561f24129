package work.ui;

import work.lwmain.MyGameCanvas;

/**
 * Holds the message box that MyGameCanvas draws.
 */
public class CtrlManager {
	private static CtrlManager m_instance;

	// Shown on the canvas until a key is pressed; null when there is none.
	public String m_msgText;

	public static CtrlManager getInstance() {
		if (m_instance == null)
			m_instance = new CtrlManager();
		return m_instance;
	}

	// The code passes time 0 alone: the message stays until a key press.
	public void MessageBox(String text, long time) {
		m_msgText = text;
		MyGameCanvas.getInstance().repaint();
	}
}
