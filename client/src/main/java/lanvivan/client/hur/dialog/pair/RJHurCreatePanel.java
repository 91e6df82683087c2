/*
 * Dialog panel that stacks four part panels vertically and moves the user through the stages of
 * pair creation kept in the shared create info. init must run before showPanel, because showPanel
 * reads the current stage from that info. Set commits the current stage and then goes through the
 * following stages on its own, stopping at the first one that needs input, shows an error or needs
 * its copy type checked. When no stage is left, the dialog closes.
 */
package lanvivan.client.hur.dialog.pair;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.EventQueue;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JPanel;

import lanvivan.client.hur.RJHurGuide;
import lanvivan.client.hur.dialog.com.RJHurBaseButton;
import lanvivan.client.hur.dialog.com.RJHurBaseDialog;
import lanvivan.client.hur.dialog.com.RJHurBaseDialogPanel;
import lanvivan.client.hur.dialog.com.RJHurBaseTitlePanel;

public class RJHurCreatePanel extends RJHurBaseDialogPanel {

	// UI Component.
	private JPanel 							centerPanel	= new JPanel();
	private GridBagLayout 			centerLayout	= new GridBagLayout();
	
	private RJHurCreatePart1Panel 	part1Panel;
	private RJHurCreatePart2Panel 	part2Panel;
	private RJHurCreatePart3Panel		part3Panel;
	private RJHurCreatePart4Panel		part4Panel;
	
	// Buttons
	private RJHurBaseButton 				setButton;
	private RJHurBaseButton 				cancelButton;
	
	/**
	 * Becomes true once Set has committed a stage, and is passed to the dialog on close, including
	 * by Cancel.
	 */
	private boolean					buttonStatus = false;
	
	private RJHurBaseDialog			dialog;
	
	private RJHurCreateInfo		info				= null;
	
	private RJHurCreateStage	currentStage		= null;
	
	public RJHurCreatePanel(RJHurBaseDialog dialog){
		this.dialog = dialog;

		// Title
		this.add(new RJHurBaseTitlePanel(RJHurGuide.text("PAIRCR_DialogTitle")), BorderLayout.NORTH);

		// center
		this.add(centerPanel, 						BorderLayout.CENTER);
		centerPanel.setLayout(centerLayout);
		centerPanel.setOpaque(false);

			part1Panel			= new RJHurCreatePart1Panel();
			part2Panel			= new RJHurCreatePart2Panel();
			part3Panel			= new RJHurCreatePart3Panel();
			part4Panel			= new RJHurCreatePart4Panel();

			centerPanel.add(part1Panel,			new GridBagConstraints(0,0,1,1,1,1,
					GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0,0,8,0), 0,0));
			centerPanel.add(part2Panel,			new GridBagConstraints(0,1,1,1,1,1,
					GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0,0,8,0), 0,0));
			centerPanel.add(part3Panel,			new GridBagConstraints(0,2,1,1,1,1,
					GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0,0,8,0), 0,0));
			centerPanel.add(part4Panel,			new GridBagConstraints(0,3,1,1,1,1,
					GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0,0,0,0), 0,0));

		// buttons
		setButton				= newButton("PAIRCR_SetBtn");
		setButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e)
			{
				setButton_actionPerformed(e);
			}
		});
		cancelButton					= newButton("PAIRCR_CancelBtn");
		cancelButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e)
			{
				cancelButton_actionPerformed(e);
			}
		});
		addButton(setButton, 		0);
		addButton(cancelButton,	0);
		putButtons();
	}
	
	protected Color getForeColor() {
		return RJHurGuide.color("PAIRCR_Panel_BGClr");
	}
	
	public void init(RJHurCreateInfo info) {
		
		this.info = info;
		
		part1Panel.init(info);
		part2Panel.init(info);
		// The second part is linked to the first and fourth so it can reach them; the links are
		// set after those parts are initialised.
		part2Panel.setPart1Panel(part1Panel);
		part3Panel.init(info);
		part4Panel.init(info);
		part2Panel.setPart4Panel(part4Panel);
	}
	
	public void showPanel() {
	
		currentStage = info.getCurrentStage();
		
		part2Panel.showPanel();
		part1Panel.showPanel();
		part3Panel.showPanel();
		part4Panel.showPanel();
		
		// For an error stage that names a component, Set is disabled and focus is requested later
		// on the event queue, so the request runs after the current event handling ends.
		if (currentStage.isError()) {
			// error stage has with error component
			if (currentStage.getErrComponent() != null) {
				// disable the set button and focus the error component
				setButton.setEnabled(false);
				EventQueue.invokeLater(new Runnable() {
					public void run() {
					currentStage.getErrComponent().requestFocus();
					}
				});
			}
		}
	}
	
	private void setButton_actionPerformed(ActionEvent e) {

		currentStage = info.getCurrentStage();
		
		// checkCopyTypeがtrueの場合は何も動作させません
		if (currentStage.checkCopyType()) return;
		
		// PresetDataにデータを登録します
		currentStage.setPresetData();

		buttonStatus = true;
		currentStage = null;

		// Each later stage is committed without being shown unless it asks for input, shows an
		// error or needs its copy type checked. In those cases it is shown and currentStage stays
		// set, which keeps the dialog open.
		while (info.hasNextStage()) {
			currentStage = info.nextStage();

			if (info.isSelectInputNext() 
					|| currentStage.isError()) {
				showPanel();
				break;
			}
			
			// エラーパターンには該当せず、checkCopyTypeがtrue->表示する
			if (currentStage.checkCopyType()) {
				showPanel();
				break;
			}
			
			// PresetDataにデータを登録します
			currentStage.setPresetData();
			
			currentStage = null;
		}
		// null here means every remaining stage was committed, so the dialog closes with the Set
		// status.
		if (currentStage == null) {
			dialog.setClosedBtn(buttonStatus);
			dialog.windowClose();
		}
	}

	private void cancelButton_actionPerformed(ActionEvent e) {

		// Closing here does not undo stages already committed by an earlier Set, which
		// buttonStatus reports.
		dialog.setClosedBtn(buttonStatus);
		dialog.windowClose();
	}
}
