/*
 * Label with white text on an RGB 64, 128, 64 background; setText puts two spaces in front of
 * every text.
 */
package lanvivan.client.spread;

import java.awt.Color;
import java.awt.Font;

public class JwsGreenLabel extends JwsBaseLabel {

	public JwsGreenLabel() {

		this( "" );

	}

	public JwsGreenLabel( Font init_font, String init_text ) {

		this( init_text );

		setFont( init_font );
	}

	public JwsGreenLabel( String init_text ) {

		super( init_text );

		setBackground( new Color( 64, 128, 64 ) );
		setForeground( Color.white );

	}

	/** Delegates to the superclass. */
	@Override
	public void setFont( Font f ) {

		super.setFont( f );
	}

	/** Add frontspace. */
	@Override
	public void setText( String init_text ) {

		// E.g. "Name" is shown as "  Name", and a null text becomes "  null" through string
		// concatenation.
		String str = "  " + init_text;

		super.setText( str );

	}

}
