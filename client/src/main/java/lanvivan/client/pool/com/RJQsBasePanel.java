/*
 * Panel base for one named window, with a title panel on top and an optional button row at the
 * bottom. getWindowName forms guide keys for the border colour, background and tab label; with a
 * null name the panel falls back to stdBgClr and the title field. The constructor calls
 * getWindowName, so a subclass version runs before that subclass's own fields are set. Components
 * collected by addComponent are laid out once by createButtonPanel.
 */
package lanvivan.client.pool.com;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionListener;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.border.Border;

import lanvivan.client.com.RJComPanel;
import lanvivan.client.data.RJDataControl;

public abstract class RJQsBasePanel extends RJComPanel implements RJQsConst, RJQsChildPanel {

	private BorderLayout baseLayout = new BorderLayout();
	private RJQsMainTitlePanel titlePanel;
	protected ActionListener listener;
	public static final int RIGHT = 0;
	public static final int LEFT = 1;
	private Vector buttonVector = null;
	private int dummyPosition = 0;
	private JPanel bottomPanel = null;
	/**
	 * Returned by getTabLabel when the window has no name.
	 */
	private String title = "???";
	private Color border = null;

	public RJQsBasePanel(RJDataControl controller) {
		this(controller, null);
		return;
	}

	public RJQsBasePanel(RJDataControl controller, ActionListener actionListener) {
		super(controller);
		listener = actionListener;
		setLayout(baseLayout);
		// A 4 px line border in the window's border colour.
		Border lineBorder = BorderFactory.createLineBorder(getBorderColor(), 4);
		setBorder(lineBorder);
		baseLayout.setHgap(8);
		baseLayout.setVgap(4);
		String winId = getWindowName();
		if (winId != null) {
			setBackground(RJQsGuide.color(getWindowName() + "PanelBgClr"));			
		}
		// The title panel gets the window name even when it is null.
		titlePanel = new RJQsMainTitlePanel(winId);
		add(titlePanel, BorderLayout.NORTH);
		return;
	}

	public abstract String getWindowName();

	public String getMainTitle() {
		return titlePanel.getMainTitle();
	}

	public void setMainTitle(String s) {
		titlePanel.setMainTitle(s);
		return;
	}

	public String getTitle() {
		return title;
	}

	public String getTabLabel() {
		String result = title;
		if (getWindowName() != null) {
			// The guide entry replaces the title whenever a window name exists.
			result = RJQsGuide.text(getWindowName() + "TabLabel");
		}
		return result;
	}

	public void setTitle(String s) {
		title = s;
	}

	public Color getBorderColor() {
		Color result = stdBgClr;
		if (getWindowName() != null) {
			result = RJQsGuide.color(getWindowName() + "BorderClr");
		}
		return result;
	}

	public void addExtra(JPanel panel) {
		titlePanel.addExtra(panel);
		return;
	}

	public void addExtra2(JPanel panel) {
		titlePanel.addExtra2(panel);
		return;
	}

	public Insets getInsets() {
		// Fixed 8 px on every side, in place of the insets the line border would give.
		return new Insets(8, 8, 8, 8);
	}

	/**
	 * Empty hooks for subclasses.
	 */
	public void setEnabled(JTabbedPane tabbedPane) {
		return;
	}

	public void setPartner(Component partner) {
		return;
	}

	public JButton newButton(String args) {
		JButton result = new RJQsButton(args);
		result.setFont(boldFont);
		result.setActionCommand(args);
		result.setName(args);
		Dimension dim = result.getPreferredSize();
		dim.height = 24;
		if (dim.width < 80) {
			dim.width = 80;
		}
		result.setPreferredSize(new Dimension(dim.width, dim.height));
		result.setMinimumSize(new Dimension(dim.width, dim.height));
		return result;
	}

	public void addButton(JButton button, int align) {
		addComponent(button, align);
		return;
	}

	/**
	 * Same ordering as the dialog: LEFT items go before the "#PAD#" label, RIGHT items after it;
	 * other align values are ignored.
	 */
	public void addComponent(Component component, int align) {
		if (buttonVector == null) {
			buttonVector = new Vector();
			JLabel pad = new JLabel();
			pad.setName("#PAD#");
			buttonVector.add(pad);
		}
		if (align == RIGHT) {
			buttonVector.add(component);
		} else if (align == LEFT) {
			buttonVector.add(dummyPosition, component);
			dummyPosition++;
		}
		return;
	}

	public void createButtonPanel() {
		// Built only once, so components added afterwards never appear; at least one addComponent
		// call must come first.
		if (bottomPanel == null) {
			bottomPanel = new JPanel();
			bottomPanel.setLayout(new GridBagLayout());
			Border border = BorderFactory.createEmptyBorder(2, 0, 2, 0);
			bottomPanel.setBorder(border);
			bottomPanel.setOpaque(false);
			Enumeration em = buttonVector.elements();
			int pos = 0;
			while (em.hasMoreElements()) {
				Component comp = (Component)em.nextElement();
				bottomPanel.add(comp, getConstraints(comp, pos));
				pos++;
			}
			add(bottomPanel, BorderLayout.SOUTH);
		}
		return;
	}
	
	private GridBagConstraints getConstraints(Component comp, int gridx) {
		GridBagConstraints result = new GridBagConstraints();
		result.gridx = gridx;
		result.gridy = 0;
		result.gridwidth = 1;
		result.gridheight = 1;
		result.weightx = 0.0;
		String name = comp.getName();
		// only the padding label takes up the spare width
		if (comp instanceof JLabel) {
			if (name != null) {
				if (name.equals("#PAD#") == true) {
					result.weightx = 1.0;
				}
			}
		}
		result.weighty = 0;
		result.anchor = GridBagConstraints.CENTER;
		result.fill = GridBagConstraints.NONE;
		result.insets = new Insets(0, ((gridx == 0) ? 0 : 8), 0, 0);
		result.ipadx = 0;
		result.ipady = 0;
		return result;
	}

}
