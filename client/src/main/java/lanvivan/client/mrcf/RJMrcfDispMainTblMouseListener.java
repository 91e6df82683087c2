package lanvivan.client.mrcf;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

 /**
  * Forwards clicks to tbl_mouseClicked, the same handler that RJMrcfDispMainPairListMouseListener
  * uses.
  */
 class RJMrcfDispMainTblMouseListener extends MouseAdapter {
	 private final RJMrcfDispMain adaptee;
	RJMrcfDispMainTblMouseListener(RJMrcfDispMain adaptee) { this.adaptee = adaptee; }
	public void mouseClicked(MouseEvent e) { adaptee.tbl_mouseClicked(e);}
 }
