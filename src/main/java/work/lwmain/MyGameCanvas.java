package work.lwmain;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.GameCanvas;

import work.ui.CtrlManager;

/**
 * The game's canvas; paints the message box that CtrlManager holds.
 */
public class MyGameCanvas extends GameCanvas {
	private static MyGameCanvas m_instance;

	private MyGameCanvas() {
		super(false);
	}

	public static MyGameCanvas getInstance() {
		if (m_instance == null)
			m_instance = new MyGameCanvas();
		return m_instance;
	}

	// Reading the key states drops those latched since the last read.
	public static void resetKey() {
		getInstance().getKeyStates();
	}

	public void paint(Graphics g) {
		g.setColor(0);
		g.fillRect(0, 0, getWidth(), getHeight());
		String msg = CtrlManager.getInstance().m_msgText;
		if (msg != null) {
			g.setColor(0xffffff);
			g.drawString(msg, getWidth() / 2, getHeight() / 2, Graphics.HCENTER | Graphics.BASELINE);
		}
	}

	protected void keyPressed(int keyCode) {
		CtrlManager.getInstance().m_msgText = null;
		repaint();
	}
}
