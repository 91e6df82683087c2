/*
 * Back panel for the black scheme, gray by default; construction also updates the shared panel
 * color.
 */
package lanvivan.client.spread;

import java.awt.Color;

public class JwsBlackFieldBackPanel extends JwsBaseFieldBackPanel
{
    public JwsBlackFieldBackPanel()
    {
    	this(Color.gray);
    }

    public JwsBlackFieldBackPanel(Color clrBack)
    {
    	super(clrBack);
    }

}
