package lanvivan.client.spread;

import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Window;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Dialogue affiché pendant un traitement.<P>
 */
public class JwsProcessDialog extends JDialog {

	JPanel pnlProc = new JPanel();
  JLabel lblProc = new JLabel();

	public JwsProcessDialog(Dialog owner, String title, boolean modal) {
    super(owner, title, modal);
		try {
      jbInit();
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}

	public JwsProcessDialog() {
		this(null, "", false);
	}

	void jbInit() throws Exception{
		// A null layout makes the setBounds rectangles the actual positions.
		pnlProc.setLayout(null);
		lblProc.setFont(new java.awt.Font("Dialog", 1, 14));
    lblProc.setToolTipText("");
		lblProc.setText("Processing...");
		lblProc.setBounds(new Rectangle(50, 4, 180, 54));
		this.getContentPane().setLayout(null);
    pnlProc.setBounds(new Rectangle(10, 10, 160, 55));
    this.getContentPane().add(pnlProc, null);
		pnlProc.add(lblProc, null);
	}

	/**
	 * An owner must be showing on screen, or getLocationOnScreen throws; without one the dialog is
	 * centred on the screen.
	 */
	public void show() {
		Window parent = getOwner();
		Dimension parentSize = (parent != null) ? parent.getSize() : getToolkit().getScreenSize();
		// The size is forced to 300x120 on every show, replacing any earlier size.
		this.setBounds(new Rectangle(0,0,300,120));
		Dimension mySize = this.getSize();
		Point location = (parent != null) ? parent.getLocationOnScreen() : new Point();
		// Centre le dialogue sur sa fenêtre parente, ou sur l'écran sans parent.
		location.x += (parentSize.width - mySize.width) / 2;
		location.y += (parentSize.height - mySize.height) / 2;
		setLocation(location);
		super.show();
	}
}
