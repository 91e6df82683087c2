/*
 * Opaque label for the blue scheme, with white text on a dark blue background and two spaces
 * before each text; it extends JLabel directly, so it sets opacity itself.
 */
package lanvivan.client.spread;

import java.awt.Color;
import java.awt.Font;

import javax.swing.JLabel;

public class JwsBlueLabel extends JLabel
{
    public JwsBlueLabel()
    {
        this("");
    }

    public JwsBlueLabel(Font font, String text)
    {
        this(text);
        setFont(font);
    }

    public JwsBlueLabel(String text)
    {
        super(text);
        setOpaque(true);
        setBackground(new Color(0,0,153));
        setForeground(Color.white);
    }

    public void setFont(Font font)
    {
    	super.setFont(font);
        repaint();
    }

    /**
     * The JLabel constructor also calls this method, so the initial text gets the padding too.
     */
    public void setText(String text)
    {
	    super.setText("  " + text);
    }

}
