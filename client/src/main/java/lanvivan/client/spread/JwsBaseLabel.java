/*
 * Opaque Swing label, so its background color is painted, and it repaints whenever its font
 * changes.
 */
package lanvivan.client.spread;

import java.awt.Font;

import javax.swing.JLabel;

public class JwsBaseLabel extends JLabel
{
    public JwsBaseLabel()
    {
        this("");
    }

    public JwsBaseLabel(Font font, String text)
    {
        this(text);
        setFont(font);
    }

    public JwsBaseLabel(String text)
    {
        super(text);
        setOpaque(true);
    }

    public void setFont(Font font)
    {
    	super.setFont(font);
        repaint();
    }
}
