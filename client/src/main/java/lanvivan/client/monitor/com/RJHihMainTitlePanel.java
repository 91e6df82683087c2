/*
 * Builds a title bar with a small colored marker panel in grid column 0 and a title label in
 * column 1, plus optional extra panels to the right of or below the title. With a window key, the
 * marker color, title text and title color come from the guidance lookups during construction.
 * Without one, the defaults stay and the title can be set later through setMainTitle.
 */
package lanvivan.client.monitor.com;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class RJHihMainTitlePanel extends RJHihPanel {

	private GridBagLayout thisLayout = new GridBagLayout();
	private JPanel iconPanel = new JPanel();
	private JLabel mainTitleLabel = new JLabel();
	private FlowLayout iconLayout = new FlowLayout();

	private String win;
	private String mainTitle = null;

	public RJHihMainTitlePanel() {
		this(null);
	}

	public RJHihMainTitlePanel(String win) {
		this.win = win;
		// Exceptions from the layout setup are printed and not rethrown, so construction still
		// completes.
		try {
			jbInit();
		}
		catch(Exception e) {
			e.printStackTrace();
		}
	}

	void jbInit() throws Exception {
		this.setPreferredSize(new Dimension(200, 28));
		this.setLayout(thisLayout);
		this.setOpaque(false);
		iconPanel.setBackground(RJHihGuideDef.titleIconColor);
		iconPanel.setPreferredSize(new Dimension(12, 24));
		iconPanel.setLayout(iconLayout);
		mainTitleLabel.setFont(RJHihDef.titleFont);
		mainTitleLabel.setPreferredSize(new Dimension(60, 24));
		mainTitleLabel.setHorizontalAlignment(SwingConstants.LEFT);
		mainTitleLabel.setHorizontalTextPosition(SwingConstants.LEFT);

		if (win != null) {
			// 色とテキスト
			iconPanel.setBackground(
					RJHihGuidance.color(win, "TitleMarkBgClr"));
			mainTitle = RJHihGuidance.text(win, "Title");
			mainTitleLabel.setText(mainTitle);
			mainTitleLabel.setForeground(RJHihGuidance.color(win, "Title"));
		}

		add(iconPanel, new GridBagConstraints(0, 0, 1, 1, 0.0, 1.0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
		add(mainTitleLabel, new GridBagConstraints(1, 0, 1, 1, 1.0, 1.0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(0, 8, 0, 0), 0, 0));
	}
	
	/**
	 * A title taken from the window key in jbInit also counts as set, so later calls change
	 * nothing.
	 */
	public void setMainTitle(String text) {
		/** １回だけしか設定しない */
		if (mainTitle != null) {
			return;
		}
		mainTitle = text;
		mainTitleLabel.setText(text);
	}

	public String getMainTitle() {
		return mainTitle;
	}

	/** タイトルの外にパネル設置 */
	public void addExtra(JPanel panel) {
		// Raises the preferred height to fit a taller extra panel, e.g. from 28 to 40, so it is
		// not clipped. The panel spans two rows in column 2 with the largest horizontal weight,
		// 2.0.
		Dimension d = getPreferredSize();
		if (d.height < panel.getPreferredSize().height) {
			d.height = panel.getPreferredSize().height;
			setPreferredSize(d);
		}
		add(panel, new GridBagConstraints(2, 0, 1, 2, 2.0, 1.0,
				GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
	}

	/** タイトルの下にパネル設置 */
	public void addExtra2(JPanel panel) {
		// Row 1, column 1 places the panel directly under the title label.
		add(panel, new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
	}
}
