/*
 * Shows the singleton game canvas on start and keeps itself in m_instance so that static
 * setDisplayable can switch screens.
 */
package work.lwmain;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.midlet.MIDlet;

/**
 * The game's MIDlet, the class that the emulator loads.
 */
public class MyMidlet extends MIDlet {
	public static MyMidlet m_instance;

	public MyMidlet() {
		// Set here, before startApp runs, because setDisplayable needs it to look up the Display.
		m_instance = this;
	}

	public static void setDisplayable(Displayable d) {
		Display.getDisplay(m_instance).setCurrent(d);
	}

	protected void startApp() {
		setDisplayable(MyGameCanvas.getInstance());
	}

	protected void pauseApp() {
	}

	protected void destroyApp(boolean unconditional) {
	}
}
