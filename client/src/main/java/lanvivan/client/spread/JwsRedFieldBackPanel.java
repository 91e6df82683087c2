/*
 * Field background panel that defaults to pink and passes any other colour straight to the base
 * constructor.
 */
package lanvivan.client.spread;

import java.awt.Color;

public class JwsRedFieldBackPanel extends JwsBaseFieldBackPanel {
	public JwsRedFieldBackPanel() {
		this(Color.pink);
	}
	
	public JwsRedFieldBackPanel(Color newBackground) {
		super(newBackground);
	}
}
