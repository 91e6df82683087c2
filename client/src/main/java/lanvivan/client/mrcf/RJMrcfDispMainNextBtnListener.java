/*
 * Forwards each action event to RJMrcfDispMain.m_NextBtn_actionPerformed, using the window object
 * fixed once at construction.
 */
package lanvivan.client.mrcf;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

 class RJMrcfDispMainNextBtnListener implements ActionListener {
	 private final RJMrcfDispMain adaptee;
	RJMrcfDispMainNextBtnListener(RJMrcfDispMain adaptee) { this.adaptee = adaptee; }
	public void actionPerformed(ActionEvent e) { adaptee.m_NextBtn_actionPerformed(e); }
 }
