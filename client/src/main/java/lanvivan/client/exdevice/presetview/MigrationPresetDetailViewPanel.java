/*
 * Shows the details of one migration volume in a preset detail view. createCenterPanel builds the
 * value labels and a read-only, word-wrapping error area, placing the titled field list above the
 * error field. updateData then fills these from the MigrationVolume carried by a data-change
 * status, so createCenterPanel must have run before any such status arrives. Pressing Escape
 * closes the dialog. The no-argument constructor and the single-String constructor are the two
 * shapes that DetailPanelInformation's reflection checks look for.
 */
package lanvivan.client.exdevice.presetview;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.event.KeyEvent;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.border.Border;

import lanvivan.client.data.RJDataMsg;
import lanvivan.client.exdevice.color.ColorManager;
import lanvivan.client.exdevice.com.BasePanel;
import lanvivan.client.exdevice.com.BaseScrollPane;
import lanvivan.client.exdevice.com.TitleAndFieldListPanel;
import lanvivan.client.exdevice.com.TitleAndFieldListPanel.TitleAndFieldItem;
import lanvivan.client.exdevice.data.MigrationVolume;
import lanvivan.client.exdevice.event.DataChangeStable;
import lanvivan.client.exdevice.event.KeyEventStable;
import lanvivan.client.exdevice.font.FontManager;
import lanvivan.client.exdevice.guidance.GuidanceManager;
import lanvivan.client.exdevice.migration.MigrationUtilities;
import lanvivan.client.exdevice.utility.DebugUtilities;

class MigrationPresetDetailViewPanel	extends AbstractPresetDetailViewPanel {
	/**
	 * These labels hold the displayed volume's values. They are created in createCenterPanel and
	 * rewritten on every data-change status, and they stay null until createCenterPanel runs.
	 */
	protected JLabel mlblPrimaryVolume;
	protected JLabel mlblSecondaryVolume;
	protected JLabel mlblEmulationType;
    protected JLabel mlblCopypace;
	protected JLabel mlblCapacity;
	/**
	 * A JTextArea is used instead of a label so that a long error message wraps by word inside the
	 * fixed-height scroll pane.
	 */
	protected JTextArea mtaaErrorMessage;

    MigrationPresetDetailViewPanel() {
        super();
    }
    
    MigrationPresetDetailViewPanel(String title) {
        super(title);
    }
    
	/**
	 * Synchronized on the panel, so two status updates cannot interleave their writes to the
	 * fields. An initialize status is accepted and changes nothing. A data-change status fills
	 * every field. Any other parameter is only logged.
	 */
	public synchronized void updateData(DataChangeStable component, Object parameter) {
		if (parameter instanceof PresetDetailViewInitializeStatus) {
			PresetDetailViewInitializeStatus initializeStatus = (PresetDetailViewInitializeStatus)parameter;
			
		} else if (parameter instanceof PresetDetailViewDataChangeStatus) {
			GuidanceManager guidanceManager = GuidanceManager.getInstance();
			PresetDetailViewDataChangeStatus dataChangeStatus = (PresetDetailViewDataChangeStatus)parameter;
			String primaryVolume;
			String secondaryVolume;
			String emulationType;
			String copyPace;
			String capacity;
			String errorMessage;
						
			guidanceManager.getFieldValue("STRING_DAT_LUSESYMBOL");
			MigrationVolume migrationVolume = null;
			
			// The view data must be a non-null MigrationVolume. Any other type fails at this cast,
			// and null fails at the getCu call that follows.
			migrationVolume = (MigrationVolume)dataChangeStatus.getViewData();
			primaryVolume = MigrationUtilities.createCULDEVForDisplay(
					migrationVolume.getCu(), migrationVolume.getLdev(),
					migrationVolume.isExternal(), migrationVolume.isVVol());
			mlblPrimaryVolume.setText(primaryVolume);
			
			MigrationVolume targetVolume = migrationVolume.getTargetVolume();
			// A volume with no target clears the secondary field. This stops it from keeping the
			// text of the volume shown before.
			if (targetVolume!=null) {
				secondaryVolume = MigrationUtilities.createCULDEVForDisplay(
						targetVolume.getCu(), targetVolume.getLdev(),
						targetVolume.isExternal(), targetVolume.isVVol());
			} else {
				secondaryVolume = "";
			}
			mlblSecondaryVolume.setText(secondaryVolume);

			emulationType = MigrationUtilities.createEmulationTypeForDisplay(migrationVolume);
			mlblEmulationType.setText(emulationType);
			
			copyPace = MigrationUtilities.convertToStringCopypace(migrationVolume.getCopyPace());
			mlblCopypace.setText(copyPace);
			
			capacity = MigrationUtilities.convertToStringCapacity(migrationVolume);
			mlblCapacity.setText(capacity);
			
			RJDataMsg errorInfo = migrationVolume.getErrInfo(); 
			// An error code of zero means there is no error, and the area is cleared. Otherwise
			// newlines become spaces, so the message rewraps as one paragraph: for example, "a\nb"
			// shows as "a b", wrapped by word.
			if (errorInfo.getErrorCode()!=0) {
				errorMessage = errorInfo.getMessage().replace('\n', ' ');
			} else {
				errorMessage = "";
			}
			mtaaErrorMessage.setText(errorMessage);
			
		} else {
			DebugUtilities.debugPrintln("Unknown status ["+parameter+"]");
		}
	}

	/**
	 * Logs the key and its modifiers. On Escape, it closes the dialog only if no earlier listener
	 * consumed the event, then consumes the event so later listeners skip it.
	 */
	public void keyEventFromStable(KeyEventStable component, KeyEvent keyevent) {
		int keyCode = keyevent.getKeyCode();
		int modifierCode = keyevent.getModifiers();
		String keyText = KeyEvent.getKeyText(keyCode);
		String modifierText = KeyEvent.getKeyModifiersText(modifierCode);
		String componentName = component.getClass().getName();
		DebugUtilities.debugPrintln(componentName + " : transferKeyEvent.");
		DebugUtilities.debugPrintln("\t [" + modifierText + " + " + keyText + "]");
		if (!keyevent.isConsumed()) {
			if (keyCode==KeyEvent.VK_ESCAPE) {
				doCloseDialog();
				keyevent.consume();
			}
		}
		
	}

	/**
	 * Returns a fixed 4-pixel margin on every side. A new Insets is returned on each call, so
	 * callers cannot change a shared instance.
	 */
	public Insets getInsets() {
		return new Insets(4, 4, 4, 4);
	}
	
	protected JPanel createCenterPanel() {
		FontManager fontManager = FontManager.getInstance();
		Font viewLabelFont = fontManager.getViewLabelFont();
		fontManager.getErrorFont();
		ColorManager colorManager = ColorManager.getInstance();
		Color characterColour = colorManager.getDefaultCharacterColor();
		colorManager.getErrorDataForeground();
		Color selectedForeground = colorManager.getSelectedLineForeground();
		Color selectedBackground = colorManager.getSelectedLineBackground();

		// Every value label gets the same view font and default character colour, so the rows look
		// alike.
		mlblPrimaryVolume = new JLabel();
		mlblPrimaryVolume.setFont(viewLabelFont);
		mlblPrimaryVolume.setForeground(characterColour);

		mlblSecondaryVolume = new JLabel();
		mlblSecondaryVolume.setFont(viewLabelFont);
		mlblSecondaryVolume.setForeground(characterColour);

		mlblEmulationType = new JLabel();
		mlblEmulationType.setFont(viewLabelFont);
		mlblEmulationType.setForeground(characterColour);

		mlblCopypace = new JLabel();
		mlblCopypace.setFont(viewLabelFont);
		mlblCopypace.setForeground(characterColour);
		
		mlblCapacity = new JLabel();
		mlblCapacity.setFont(viewLabelFont);
		mlblCapacity.setForeground(characterColour);

		mtaaErrorMessage = new JTextArea();
		// The area is non-editable but still selectable, so the selection uses the selected-line
		// colours. It is made non-opaque so the panel background shows through behind it.
		mtaaErrorMessage.setSelectedTextColor(selectedForeground);
		mtaaErrorMessage.setSelectionColor(selectedBackground);
        mtaaErrorMessage.setFont(viewLabelFont);
        mtaaErrorMessage.setOpaque(false);
        mtaaErrorMessage.setForeground(characterColour);
        mtaaErrorMessage.setLineWrap(true);
        mtaaErrorMessage.setWrapStyleWord(true);
        mtaaErrorMessage.setEditable(false);

		GuidanceManager guidanceManager = GuidanceManager.getInstance();


		// fieldPanel - MIGRATION
		TitleAndFieldListPanel fieldPanel = new TitleAndFieldListPanel();

		String primary = guidanceManager.getFieldValue("STRING_LBL_PRIMARYVOLUME");
		fieldPanel.addTitleAndField(new TitleAndFieldItem(primary,	mlblPrimaryVolume));

		String secondary = guidanceManager.getFieldValue("STRING_LBL_SECONDARYVOLUME");
		fieldPanel.addTitleAndField(new TitleAndFieldItem(secondary,	mlblSecondaryVolume));

		String emulaType = guidanceManager.getFieldValue("STRING_LBL_EMULATIONTYPE");
		fieldPanel.addTitleAndField(new TitleAndFieldItem(emulaType,	mlblEmulationType));

		String copyPace = guidanceManager.getFieldValue("STRING_LBL_COPYPACE");
		fieldPanel.addTitleAndField(new TitleAndFieldItem(copyPace,	mlblCopypace));

		String capacity = guidanceManager.getFieldValue("STRING_LBL_CAPACITY");
		fieldPanel.addTitleAndField(new TitleAndFieldItem(capacity,	mlblCapacity));

		// errorFieldPanel - COMMON
		TitleAndFieldListPanel errorFieldPanel = new TitleAndFieldListPanel();
		String errorMsg = guidanceManager.getFieldValue("STRING_LBL_ERRORMESSAGE");
		// Gives a 60-pixel preferred height for the error area. The small 10-pixel width keeps the
		// area's preferred width from growing with message length, since the text wraps instead.
		Dimension fixedAreaSize = new Dimension(10, 60);

		Border emptyBorder = BorderFactory.createEmptyBorder();
		// The scroll pane and its viewport are made borderless and non-opaque, so the error area
		// blends in with the field rows above it.
		JScrollPane scrollPane =	new BaseScrollPane(mtaaErrorMessage);
        scrollPane.setPreferredSize(fixedAreaSize);
        scrollPane.setBorder(emptyBorder);
        scrollPane.setOpaque(false);
        scrollPane.getViewport().setOpaque(false);
        
		errorFieldPanel.addTitleAndField(new TitleAndFieldItem(errorMsg, scrollPane));

		// centralPanel - PRESET DETAIL 
		Dimension presetDetailCenterSize = new Dimension(400, 270);
		// Uses 5-pixel horizontal and 3-pixel vertical gaps. The field list at NORTH keeps its
		// preferred height, and the error section at CENTER takes the rest of the 400 by 270
		// preferred area.
		BorderLayout borderLayout = new BorderLayout(5, 3);

		JPanel cp = new BasePanel();
		cp.setLayout(borderLayout);
		cp.setOpaque(false);
		cp.setPreferredSize(presetDetailCenterSize);
		cp.add(fieldPanel, BorderLayout.NORTH);
		cp.add(errorFieldPanel, BorderLayout.CENTER);

		return cp;
	}
}
