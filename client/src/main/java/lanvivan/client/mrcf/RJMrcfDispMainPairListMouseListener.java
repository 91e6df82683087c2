/*
 * Forwards each mouse click to RJMrcfDispMain.tbl_mouseClicked, using the window object fixed once
 * at construction.
 */
package lanvivan.client.mrcf;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

 class RJMrcfDispMainPairListMouseListener extends MouseAdapter {
	 private final RJMrcfDispMain adaptee;
	RJMrcfDispMainPairListMouseListener(RJMrcfDispMain adaptee) { this.adaptee = adaptee; }
	public void mouseClicked(MouseEvent e) { adaptee.tbl_mouseClicked(e);}
 }
