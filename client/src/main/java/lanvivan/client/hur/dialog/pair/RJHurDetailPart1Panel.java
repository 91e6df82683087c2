/*
 * Shows the status section of the pair detail: status text and icon on the left, and on the right
 * a card that is either the alternative path list or an empty panel. jbInit builds the layout
 * once. init stores the shared RJHurDetailInfo and picks the right-hand card from its kind string.
 * showPanel copies the current status into the widgets, and for the "HUR_OPEN" kind it also copies
 * the alternative paths. showPanel reads info, so init must come first.
 */
package lanvivan.client.hur.dialog.pair;

import java.awt.CardLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;
import javax.swing.border.Border;

import lanvivan.client.hur.RJHurGuide;
import lanvivan.client.hur.RJHurMacro;
import lanvivan.client.hur.dialog.com.RJHurBasePanel;

public class RJHurDetailPart1Panel extends RJHurBasePanel implements RJHurMacro{
	private GridLayout thisLayout = new GridLayout();
	private Border thisBorder;
	
	// ステータス、代替パス
	private JPanel leftPanel = new JPanel();
	private GridBagLayout leftPanelLayout = new GridBagLayout();
	private RJHurHeaderPanel statusHeaderPanel = new RJHurHeaderPanel("PAIRDT_StatusLbl");
	private RJHurLabelPanel statusLabelPanel = new RJHurLabelPanel("PAIRDT_StatusValue");
	private JLabel statusLabel = new JLabel();
	private RJHurLabelPanel statusImagePanel = new RJHurLabelPanel("PAIRDT_StatusIconValue");
	private JLabel statusImage = new JLabel();
	
	private JPanel rightCardPanel = new JPanel();
	private CardLayout rightCardLayout = new CardLayout();
	
	private JPanel rightPanel = new JPanel();
	private GridBagLayout rightPanelLayout = new GridBagLayout();
	private RJHurHeaderPanel altPathHeaderPanel = new RJHurHeaderPanel("PAIRDT_AlternativePathLbl");
	private GridBagLayout altPathLayout = new GridBagLayout();
	private JList altPathList = new JList();
	private JScrollPane altPathScrollPanel = new JScrollPane();
	private JPanel altPathPanel = new JPanel();
	private Border altPathBorder;
	private JPanel rightMFPanel = new JPanel();
	
	private RJHurDetailInfo info = null;
	
	// コンストラクタ
	public RJHurDetailPart1Panel() {
		// An exception from jbInit is printed, and the panel keeps whatever was built before the
		// failure.
		try {
			jbInit();
		}
		catch (Exception ex) {
			ex.printStackTrace();
		}
	}
	
	void jbInit() throws Exception {
		{
			thisBorder = BorderFactory.createEmptyBorder();
			altPathBorder = BorderFactory.createCompoundBorder(
					BorderFactory.createLineBorder(RJHurGuide.color("PAIRDT_AlternativePathValue_BDRClr"), 1),
					BorderFactory.createEmptyBorder(2, 2, 2, 2));
		}
		setBorder(thisBorder);
		setOpaque(false);
		setLayout(thisLayout);
		{
			// Two equal-width columns with a 4-pixel gap: the left holds the status parts and the
			// right holds the card panel.
			thisLayout.setColumns(2);
			thisLayout.setHgap(4);
			thisLayout.setVgap(0);
		}
		leftPanel.setLayout(leftPanelLayout);
		statusLabelPanel.addLabel(statusLabel);
		statusImage.setHorizontalAlignment(SwingConstants.CENTER);
		statusImagePanel.addLabel(statusImage);
		// The 80 by 100 minimum and preferred size keep room for the status icon even before one
		// is set.
		statusImagePanel.setMinimumSize(new Dimension(80, 100));
		statusImagePanel.setPreferredSize(new Dimension(80, 100));
		
		rightCardPanel.setLayout(rightCardLayout);
		rightCardPanel.setOpaque(false);
		rightPanel.setLayout(rightPanelLayout);
		// A zero size stops the list's length from enlarging the layout. The scroll pane gets its
		// space only from altPathPanel's weight and its own fill, and scrolls whatever does not
		// fit.
		altPathScrollPanel.setMinimumSize(new Dimension(0, 0));
		altPathScrollPanel.setPreferredSize(new Dimension(0, 0));
		{
			altPathPanel.setBackground(RJHurGuide.color("PAIRDT_AlternativePathValue_BGClr"));
			altPathPanel.setBorder(altPathBorder);
			altPathPanel.setLayout(altPathLayout);
		}
		altPathScrollPanel.getViewport().setView(altPathList);
		rightMFPanel.setOpaque(false);
		
		// These card names must equal the strings getPPKindString returns; for any other string
		// CardLayout.show leaves the current card in place.
		rightCardPanel.add("HUR_OPEN", rightPanel);
		rightCardPanel.add("HUR_MF", rightMFPanel);
		
		add(leftPanel, null);
		add(rightCardPanel, null);
		
		leftPanel.add(statusHeaderPanel, new GridBagConstraints(
				0, 0, 1, 1, 0.1, 0.0, GridBagConstraints.SOUTHEAST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
		leftPanel.add(statusLabelPanel, new GridBagConstraints(
				0, 1, 1, 1, 0.1, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
		leftPanel.add(statusImagePanel, new GridBagConstraints(
				0, 2, 1, 1, 0.1, 0.1, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
		
		rightPanel.add(altPathHeaderPanel, new GridBagConstraints(
				0, 0, 1, 1, 0.1, 0.0, GridBagConstraints.SOUTHEAST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
		rightPanel.add(altPathPanel, new GridBagConstraints(
				0, 1, 1, 1, 0.1, 0.1, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
		altPathPanel.add(altPathScrollPanel, new GridBagConstraints(
						0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
	}
	
	public void init(RJHurDetailInfo info0) {
		info = info0;
		// The card is picked only here, so later redraws through showPanel keep the card chosen at
		// init.
		rightCardLayout.show(rightCardPanel, info.getPPKindString());
	}
	
	public void showPanel() {
		statusLabel.setText(info.getStatusString());
		statusImage.setIcon(info.getStatusIcon());
		
		// The list is reloaded only for the HUR_OPEN kind. Under HUR_MF its card is an empty
		// panel, and the list keeps its previous contents.
		if (info.getPPKindString().equals("HUR_OPEN"))
			altPathList.setListData(info.getAlternativePath());
	}
}
