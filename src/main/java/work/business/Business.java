package work.business;

import java.util.Vector;

public class Business {
	// The path the player is being walked along.
	public static Vector m_findPathVec;
}
