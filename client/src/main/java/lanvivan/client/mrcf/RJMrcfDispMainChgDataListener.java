/*
 * Forwards each action event to RJMrcfDispMain.m_ChgData_actionPerformed, using the window object
 * fixed once at construction.
 */
package lanvivan.client.mrcf;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

 class RJMrcfDispMainChgDataListener implements ActionListener {
	 private final RJMrcfDispMain adaptee;
	RJMrcfDispMainChgDataListener(RJMrcfDispMain adaptee) { this.adaptee = adaptee; }
	public void actionPerformed(ActionEvent e) { adaptee.m_ChgData_actionPerformed(e); }
 }
