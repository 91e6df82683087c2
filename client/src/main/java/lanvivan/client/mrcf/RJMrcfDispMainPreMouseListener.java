/*
 * Forwards each mouse click to RJMrcfDispMain.pre_mouseClicked, using the window object fixed once
 * at construction.
 */
package lanvivan.client.mrcf;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

 class RJMrcfDispMainPreMouseListener extends MouseAdapter {
	 private final RJMrcfDispMain adaptee;
	RJMrcfDispMainPreMouseListener(RJMrcfDispMain adaptee) { this.adaptee = adaptee; }
	public void mouseClicked(MouseEvent e) { adaptee.pre_mouseClicked(e);}
 }
