package work.ui;

/**
 * A text edit control of a custom screen.
 */
public class Edit {
	public int mode;
	public String[] EditTitle;
	public int[] EditLimit;
	private StringBuffer m_text;
	private int m_inputType;

	public Edit(String text, int inputType) {
		m_text = new StringBuffer(text);
		m_inputType = inputType;
	}

	public StringBuffer getString() {
		return m_text;
	}

	// The TextField constraints that it takes.
	public int getTxtInputType() {
		return m_inputType;
	}
}
