/*
 * Null-layout panel whose background color is kept in a static field.
 */
package lanvivan.client.spread;

import java.awt.Color;

import javax.swing.JPanel;

public class JwsBaseFieldBackPanel extends JPanel
{
	/**
	 * Each construction overwrites this value, and the no-argument constructor reuses the latest
	 * one.
	 */
	public static Color m_clrBack = null;

    public JwsBaseFieldBackPanel()
    {
    	this(m_clrBack);        
    }

    public JwsBaseFieldBackPanel(Color clrBack)
    {
    	super();
		setLayout(null);

        m_clrBack = clrBack;
		setBackground(m_clrBack);
    } 

}
