/*
 * Lays out a coloured mark on the left, a title in the centre and a right-aligned strip for extra
 * panels; the mark colour and title come from guidance under windowName joined with DLM and the
 * field names.
 */
package lanvivan.client.hpav.com;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * 画面の大見出し (印、題名、右側の追加部品)
 */
public class RJPavMainTitlePanel extends JPanel implements RJPavConstants {

	private JLabel titleLabel = new JLabel();
	private JPanel extraPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT, 0, 0));

	public RJPavMainTitlePanel(String windowName) {
		super(new BorderLayout(HGAP, 0));
		setOpaque(false);
		JPanel mark = new JPanel();
		// A null windowName skips both lookups, leaving the default mark colour and an empty
		// title.
		Color markClr = (windowName == null) ? null : RJPavGuidance.color(windowName + DLM + F_TitleMarkBgClr);
		mark.setBackground(markClr == null ? titleIconColor : markClr);
		mark.setPreferredSize(new Dimension(12, COMPONENT_HEIGHT));
		String title = (windowName == null) ? null : RJPavGuidance.text(windowName + DLM + F_Title);
		titleLabel.setText(title == null ? "" : title);
		titleLabel.setFont(titleFont);
		extraPanel.setOpaque(false);
		add(mark, BorderLayout.WEST);
		add(titleLabel, BorderLayout.CENTER);
		add(extraPanel, BorderLayout.EAST);
	}

	public String getMainTitle() {
		return titleLabel.getText();
	}

	public void setMainTitle(String title) {
		titleLabel.setText(title);
	}

	/**
	 * Panels are appended in call order; revalidate makes the new one take part in the layout.
	 */
	public void addExtra(JPanel jpanel) {
		extraPanel.add(jpanel);
		revalidate();
	}
}
