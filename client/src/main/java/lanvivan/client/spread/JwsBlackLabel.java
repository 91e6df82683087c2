/*
 * Label for the black scheme: white text on black, with every text prefixed by two spaces.
 */
package lanvivan.client.spread;

import java.awt.Color;
import java.awt.Font;

public class JwsBlackLabel extends JwsBaseLabel
{
    public JwsBlackLabel()
    {
        this("");
    }

    public JwsBlackLabel(Font font, String text)
    {
        this(text);
        setFont(font);
    }

    public JwsBlackLabel(String text)
    {
        super(text);
        setBackground(Color.black);
        setForeground(Color.white);
    }

    public void setFont(Font font)
    {
    	super.setFont(font);
    }

    /**
     * The JLabel constructor also sets its text through this method, so constructor text is padded
     * too.
     */
    public void setText(String text)
    {
	    super.setText("  " + text);
    }

}
