/*
 * Modal dialog base that builds a framed layout of north, center and south panels, with title and
 * colours from guide keys built on dialogName. Subclasses set dialogName, add buttons with
 * addButton, then call initInstance, which calls the three create*Panel hooks. The default south
 * panel is the button row, which needs at least one addButton call first. show places the dialog
 * at a set location, or else at one computed from the owner or the screen. Window closing goes to
 * windowClosing, which disposes the dialog.
 */
package lanvivan.client.pool.com;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.Border;

public class RJQsBaseDialog extends JDialog implements RJQsConst {

	/**
	 * Prefix for guide keys: for "X" these are "XDlgTitle", "XBorderClr" and "XBgClr"; null keeps
	 * stdBgClr and no title.
	 */
	protected String dialogName = null;
	public static final int RIGHT = 0;
	public static final int LEFT = 1;
	/**
	 * Button row order: a blank label is the first entry, LEFT buttons go before it and RIGHT
	 * buttons after.
	 */
	private Vector buttonVector = null;
	/**
	 * Insert index for the next LEFT button, equal to the number of LEFT buttons so far.
	 */
	private int dummyPosition = 0;
	private Point dialogLocation = null;

	public RJQsBaseDialog(Frame frame) {
		// Modal with no title; initInstance sets the title.
		super(frame, null, true);
		return;
	}
	
	public RJQsBaseDialog(Dialog dialog) {
		super(dialog, null, true);
		return;
	}
	
	protected void initInstance() {
		if (dialogName != null) {
			String key = dialogName + "DlgTitle";
			setTitle(RJQsGuide.text(key));
		}
		JPanel basePanel = new JPanel(new BorderLayout());
		Border border = BorderFactory.createEmptyBorder(4, 4, 4, 4);
		// The outer panel in the border colour with a 4 px empty border shows as a frame around
		// the inner panel in the background colour.
		basePanel.setBackground(getBorderColor());
		basePanel.setBorder(border);
		JPanel configPanel = new JPanel(new BorderLayout(8, 4));
		configPanel.setBorder(BorderFactory.createEmptyBorder(4, 4, 4, 4));
		configPanel.setBackground(getBackgroundColor());
		configPanel.add(createNorthPanel(), BorderLayout.NORTH);
		configPanel.add(createCenterPanel(), BorderLayout.CENTER);
		configPanel.add(createSouthPanel(), BorderLayout.SOUTH);
		basePanel.add(configPanel, BorderLayout.CENTER);
		getContentPane().add(basePanel);
		return;
	}
	
	public void show() {
		// The location is worked out at each show from the current size, so size the dialog before
		// showing it.
		setLocation(getDialogLocation());
		super.show();
		return;
	}
	
	protected Color getBorderColor() {
		Color result = stdBgClr;
		if (dialogName != null) {
			String key = dialogName + "BorderClr";
			result = RJQsGuide.color(key);
		}
		return result;
	}

	protected Color getBackgroundColor() {
		Color result = stdBgClr;
		if (dialogName != null) {
			String key = dialogName + "BgClr";
			result = RJQsGuide.color(key);
		}
		return result;
	}
	
	/**
	 * 閉じるボタンのイベント
	 * */
	protected void processWindowEvent(WindowEvent e) {
		// Closing events never reach the JDialog default close handling; every other event does.
		if (e.getID() == WindowEvent.WINDOW_CLOSING) {
			windowClosing();
		} else {
			super.processWindowEvent(e);
		}
		return;
	}

	public void windowClosing() {
		dispose();
		return;
	}

	protected JPanel createNorthPanel() {
		return new JPanel(new BorderLayout());
	}

	protected JPanel createCenterPanel() {
		return new JPanel(new BorderLayout());
	}

	protected JPanel createSouthPanel() {
		return createButtonPanel();
	}

	protected JButton newButton(String args) {
		JButton result = new RJQsButton(args);
		result.setFont(boldFont);
		result.setActionCommand(args);
		result.setName(args);
		// Height is fixed at 24 and width raised to at least 80.
		Dimension dim = result.getPreferredSize();
		dim.height = 24;
		if (dim.width < 80) {
			dim.width = 80;
		}
		result.setPreferredSize(new Dimension(dim.width, dim.height));
		result.setMinimumSize(new Dimension(dim.width, dim.height));
		return result;
	}

	/**
	 * Adding A RIGHT, B LEFT, C LEFT and D RIGHT gives [B, C, label, A, D]. Values other than
	 * RIGHT and LEFT are ignored.
	 */
	protected void addButton(JButton button, int align) {
		if (buttonVector == null) {
			buttonVector = new Vector();
			buttonVector.add(new JLabel());
		}
		if (align == RIGHT) {
			buttonVector.add(button);
		} else if (align == LEFT) {
			buttonVector.add(dummyPosition, button);
			dummyPosition++;
		}
		return;
	}

	protected JPanel createButtonPanel() {
		JPanel buttonPanel = new JPanel(new GridBagLayout());
		Border border = BorderFactory.createEmptyBorder(2, 0, 2, 0);
		buttonPanel.setBorder(border);
		buttonPanel.setOpaque(false);
		// Throws if addButton was never called, since the list is created there.
		Enumeration em = buttonVector.elements();
		int pos = 0;
		while (em.hasMoreElements()) {
			Component comp = (Component)em.nextElement();
			buttonPanel.add(comp, getConstraints(comp, pos));
			pos++;
		}
		return buttonPanel;
	}

	private GridBagConstraints getConstraints(Component comp, int gridx) {
		GridBagConstraints result = new GridBagConstraints();
		result.gridx = gridx;
		result.gridy = 0;
		result.gridwidth = 1;
		result.gridheight = 1;
		// Only the non-button label gets weight, so it takes the spare width and pushes LEFT
		// buttons left and RIGHT buttons right; each cell except the first has an 8 px gap before
		// it.
		result.weightx = ((comp instanceof JButton) ? 0 : 1);
		result.weighty = 0;
		result.anchor = GridBagConstraints.CENTER;
		result.fill = GridBagConstraints.NONE;
		result.insets = new Insets(0, ((gridx == 0) ? 0 : 8), 0, 0);
		result.ipadx = 0;
		result.ipady = 0;
		return result;
	}

	public void setDialogLocation(Point point) {
		dialogLocation = point;
		return;
	}

	public Point getDialogLocation() {
		Point result = dialogLocation;
		if (result == null) {
			result = calcDialogLocation();
		}
		return result;
	}

	/**
	 * Centres the dialog over its owner; a dialog larger than its owner ends up above and left of
	 * it. With no owner, or one not showing, it centres on the screen, clamping the size first: a
	 * 400x300 dialog on a 1920x1080 screen is placed at (760, 390).
	 */
	protected Point calcDialogLocation() {
		Point result = null;
		Window frame = getOwner();
		if (frame != null && frame.isShowing()) {
			// getLocationOnScreen needs a showing owner, which is why isShowing is checked.
			Point point = frame.getLocationOnScreen();
			Dimension frameSize = frame.getSize();
			Dimension dialogSize = getSize();
			point.x += ((frameSize.width - dialogSize.width) / 2);
			point.y += ((frameSize.height - dialogSize.height) / 2);
			result = new Point(point);
		} else {
			Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
			Dimension frameSize = getSize();
			System.out.println("2 frameSize : " + frameSize);
			if (frameSize.height > screenSize.height) {
				frameSize.height = screenSize.height;
			}
			if (frameSize.width > screenSize.width) {
				frameSize.width = screenSize.width;
			}
			result = new Point((screenSize.width - frameSize.width) / 2,
								(screenSize.height - frameSize.height) / 2);
		}
		return result;
	}

}
