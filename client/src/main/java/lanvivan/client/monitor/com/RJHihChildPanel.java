/*
 * Contract for a panel shown as a tab: its label, its border color, enabling against a tabbed
 * pane, and its parent.
 */
package lanvivan.client.monitor.com;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JTabbedPane;

public interface RJHihChildPanel {
	String getTabLabel() ;
	Color getBorderColor() ;
	void setEnabled(JTabbedPane tPane) ;
	void setParent(Component comp) ;
}
