package work.api;

/**
 * Takes what the player typed in an InputForm; the game code implements it.
 */
public interface ApiEventListener {
	void processInput(String[] strs);

	void processInput(String str, int type);
}
