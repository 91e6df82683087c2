/*
 * A Swing button whose background starts as a light grey.
 */
package lanvivan.client.spread;

import java.awt.Color;

import javax.swing.JButton;

public class JwsBaseButton extends JButton
{
    public JwsBaseButton()
    {
		setBackground(new Color(192, 192, 192));
    }
}
