package work.ui;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import base.utils.MyDataType;

/**
 * A screen that holds the game's controls under int ids.
 */
public class OnCustomScreen {
	private Hashtable m_ctrls = new Hashtable();

	public void addCtrl(int id, Object ctrl) {
		m_ctrls.put(new Integer(id), ctrl);
	}

	public Object getCtrl(int id) {
		return m_ctrls.get(new Integer(id));
	}

	// The lowest id of an Edit, -1 when there is none.
	public int getBaseCtrlEditId() {
		Vector vec = getEditIdAscendOrder(Integer.MIN_VALUE);
		return vec.size() > 0 ? ((MyDataType) vec.elementAt(0)).getData() : -1;
	}

	// The ids of the Edits from id on, lowest first.
	public Vector getEditIdAscendOrder(int id) {
		Vector vec = new Vector();
		for (Enumeration e = m_ctrls.keys(); e.hasMoreElements();) {
			int key = ((Integer) e.nextElement()).intValue();
			if (key < id || !(getCtrl(key) instanceof Edit))
				continue;
			int i = 0;
			while (i < vec.size() && ((MyDataType) vec.elementAt(i)).getData() < key)
				i++;
			vec.insertElementAt(new MyDataType(key), i);
		}
		return vec;
	}
}
