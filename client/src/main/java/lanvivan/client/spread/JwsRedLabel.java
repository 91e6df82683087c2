/*
 * Label shown white on red whose setText puts two spaces before each text it receives.
 */
package lanvivan.client.spread;

import java.awt.Color;
import java.awt.Font;

public class JwsRedLabel extends JwsBaseLabel {
	public JwsRedLabel() {
		this("");
	}
	
	public JwsRedLabel(Font newFont, String newLibelle) {
		this(newLibelle);
		setFont(newFont);
	}

	public void setFont(Font newFont) {
		super.setFont(newFont);
	}
	
	/**
	 * The prefix is added on every call, so text that is already padded gains two more spaces.
	 */
	public void setText(String newText) {
		super.setText("  " + newText);
	}
	
	public JwsRedLabel(String newLibelle) {
		super(newLibelle);		
		setBackground(Color.red);
		setForeground(Color.white);
	}
}
