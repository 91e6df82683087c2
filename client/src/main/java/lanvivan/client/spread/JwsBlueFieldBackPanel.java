/*
 * Back panel for the blue scheme, given a fixed RGB background unless another color is passed.
 */
package lanvivan.client.spread;

import java.awt.Color;

public class JwsBlueFieldBackPanel extends JwsBaseFieldBackPanel
{
    public JwsBlueFieldBackPanel()
    {
    	this(new Color(153, 153, 255));
    }

    public JwsBlueFieldBackPanel(Color clrBack)
    {
    	super(clrBack);
    }

}
