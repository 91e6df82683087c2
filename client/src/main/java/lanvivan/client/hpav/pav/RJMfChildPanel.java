package lanvivan.client.hpav.pav;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JTabbedPane;

/**
 * RJMainFramePanel のタブに載る子パネル
 */
public interface RJMfChildPanel {

	/** タブの枠の色 */
	Color getBorderColor();

	/** タブの見出し */
	String getTabLabel();

	/** タブの有効/無効を設定する */
	void setEnabled(JTabbedPane tabbedPane);

	/** 親パネルを設定する */
	void setParent(Component parent);
}
