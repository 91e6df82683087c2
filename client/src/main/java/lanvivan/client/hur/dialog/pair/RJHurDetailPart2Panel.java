/*
 * Shows the synchronization row of the pair detail: a header and, beside it, either a progress bar
 * with text or a blank panel. showPanel decides from the status in the shared RJHurDetailInfo
 * whether the bar is shown, and it updates the bar's value and text on every call.
 */
package lanvivan.client.hur.dialog.pair;

import java.awt.CardLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;
import javax.swing.JProgressBar;

import lanvivan.client.hur.RJHurGuide;
import lanvivan.client.hur.RJHurMacro;
import lanvivan.client.hur.dialog.com.RJHurBasePanel;

public class RJHurDetailPart2Panel extends RJHurBasePanel implements RJHurMacro {
	
	private GridBagLayout gridBagLayout = new GridBagLayout();
	
	private CardLayout statusCardLayout = new CardLayout();
	private JPanel statusCardPanel = new JPanel();
	private JPanel progressPanel = new JPanel();
	private RJHurHeaderPanel statusHeaderPanel = new RJHurHeaderPanel("PAIRDT_SynchronizedLbl");
	private JProgressBar jProgressBar = new JProgressBar();
	
	private RJHurDetailInfo info = null;
	
	/**
	 * These card names match String.valueOf of a boolean, so showPanel can pick the card straight
	 * from dpf.
	 */
	private final String D_ON = "true", D_OFF = "false";
	
	// コンストラクタ
	public RJHurDetailPart2Panel() {
		try {
			jbInit();
		}
		catch (Exception ex) {
			ex.printStackTrace();
		}
	}
	
	void jbInit() throws Exception {
		this.setLayout(gridBagLayout);
		// The header is fixed at 136 by 24, with weight 0 and no fill, so only the status card
		// column grows.
		statusHeaderPanel.setMinimumSize(new Dimension(136, 24));
		statusHeaderPanel.setPreferredSize(new Dimension(136, 24));
		jProgressBar.setStringPainted(true);
		jProgressBar.setBackground(RJHurGuide.color("PAIRDT_ProgressBar_BGClr"));
		jProgressBar.setForeground(RJHurGuide.color("PAIRDT_ProgressBar_FOREClr"));
		statusCardPanel.setLayout(statusCardLayout);		
		statusCardPanel.setOpaque(false);
		{
			progressPanel.setBackground(RJHurGuide.color("PAIRDT_Panel_BGClr"));
		}
		statusCardPanel.add(D_OFF, progressPanel);
		statusCardPanel.add(D_ON, jProgressBar);
		setOpaque(false);
		
		add(statusHeaderPanel, new GridBagConstraints(
				0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
		add(statusCardPanel, new GridBagConstraints(
				1, 0, 1, 1, 0.1, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
	}
	
	public void init(RJHurDetailInfo info0) {
		info = info0;
	}
	
	public void showPanel() {
		boolean dpf = true;
		
		String pairStat = info.getStatusString();
		String smpl = RJHurGuide.text("PAIRDT_SMPL");
		String deleting = RJHurGuide.text("PAIRDT_Deleting");
		String hold = RJHurGuide.text("PAIRDT_HOLD");
		String hlde = RJHurGuide.text("PAIRDT_HLDE");
		
		// Status is matched by its displayed text, so the bar is hidden only when getStatusString
		// returns exactly one of these four guide texts.
		if (pairStat.equals(smpl) || pairStat.equals(deleting) ||
				pairStat.equals(hold) || pairStat.equals(hlde))
			dpf = false;
		
		// For volume type 1 the bar is also hidden when checkPairStatus with 24 and the delta
		// returns false, or when the pair status is 80.
		if (info.getVolType() == 1) {
			if (!info.controller.checkPairStatus(
					info.getPairStatus(), 24, info.getDelta()))
				dpf = false;
			
			if (info.getPairStatus() == 80)
				dpf = false;
		}
		
		// The header is opaque only while the bar is visible.
		statusHeaderPanel.setOpaque(dpf);
		statusCardLayout.show(statusCardPanel, String.valueOf(dpf));
		
		// The value and text are set even while the bar is hidden. For example, progress 37 gives
		// the text "37" followed by the PAIRDT_ProgressPer guide text.
		int progress = info.getProgress();
		jProgressBar.setValue(progress);
		jProgressBar.setString(new StringBuffer()
		.append(String.valueOf(progress))
		.append(RJHurGuide.text("PAIRDT_ProgressPer")).toString());
		repaint();
	}
}
