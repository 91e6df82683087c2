/*
 * Back panel whose no-argument constructor uses green RGB 120, 200, 120; the other constructor
 * accepts any color.
 */
package lanvivan.client.spread;

import java.awt.Color;

public class JwsGreenFieldBackPanel extends JwsBaseFieldBackPanel {

	/** Uses the default green color. */
	public JwsGreenFieldBackPanel() {

		this( new Color( 120, 200, 120 ) );

	}

	public JwsGreenFieldBackPanel( Color iniColor ) {

		super( iniColor );
	}

}
