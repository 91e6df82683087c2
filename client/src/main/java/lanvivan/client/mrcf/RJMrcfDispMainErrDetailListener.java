/*
 * Forwards each action event to RJMrcfDispMain.m_ErrDetail_actionPerformed, using the window
 * object fixed once at construction.
 */
package lanvivan.client.mrcf;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

 class RJMrcfDispMainErrDetailListener implements ActionListener {
	 private final RJMrcfDispMain adaptee;
	RJMrcfDispMainErrDetailListener(RJMrcfDispMain adaptee) { this.adaptee = adaptee; }
	public void actionPerformed(ActionEvent e) { adaptee.m_ErrDetail_actionPerformed(e); }
 }
