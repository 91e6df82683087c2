/*
 * Builds the grid of eight MCU/RCU port combo pairs and fills the MCU lists through
 * RJHorcCheckRcuKey. It then lets CheckPathStatus disable the MCU combos of rows already in use,
 * and gives each RCU combo the same enabled state as its MCU combo. With modify set to 1 it
 * preloads the rows from PathAllCnt on with the ports held in addpath. The Set handler validates
 * the enabled rows before it compacts the filled rows into addpath.PathInfo, so addpath is changed
 * only once every enabled row has passed the check.
 */
package lanvivan.client.horc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

import lanvivan.client.com.RJComFont;
import lanvivan.client.com.RJComModalDialog;
import lanvivan.serverex.data.RMCPAddPath;

/**
 * Add-path dialog of a fibre RCU, the fibre counterpart of RJHorcSerialPathPanel: eight rows of
 * an MCU port and an RCU port. The rows of the paths the RCU already has are fixed; Set writes
 * the filled rows into the path record after the existing ones and reports through the RCU
 * tab's paramSetEnd, as Cancel does without change.
 */
public class RJHorcFibrePathPanel extends RJRmcpComPanel implements RJRmcpMacro {
	RJRmcpGuide RJHorcGuide;
	RJHorcChildPanelRCU pane;
	RMCPAddPath addpath;
	RJComModalDialog optPane;
	RJHorcCheckRcuKey check;
	/**
	 * Number of paths the RCU already has; rows from this index on are the ones that can be
	 * edited.
	 */
	int PathAllCnt;
	JComboBox[] jCom_PortMcu = new JComboBox[8];
	JComboBox[] jCom_PortRcu = new JComboBox[8];
	JButton jButton_Set = new JButton();
	JButton jButton_Cancel = new JButton();

	public RJHorcFibrePathPanel(RJRmcpDataControl rmcpCtl, RJHorcChildPanelRCU pane, RMCPAddPath addpath,
			ArrayList dataRCUof1CU, int i, RJComModalDialog optPane, int modify, Component component) {
		super(rmcpCtl);
		RJHorcGuide = rmcpCtl.getRmcpGuide();
		check = new RJHorcCheckRcuKey(rmcpCtl);
		this.pane = pane;
		this.addpath = addpath;
		this.optPane = optPane;
		PathAllCnt = i;
		// The combos must exist before jbInit, which adds them to the grid and sets their fonts.
		for (int n = 0; n < 8; n++) {
			jCom_PortMcu[n] = new JComboBox();
			jCom_PortRcu[n] = new JComboBox();
		}
		try {
			jbInit();
			super.setParent(component);
			// If the MCU port list could not be loaded, postProcess(0) decides: a nonzero result
			// ends the constructor with the RCU combos unfilled.
			boolean ret = check.Add_McuPortAll(getDataCtl(), 1, jCom_PortMcu[0], jCom_PortMcu[1], jCom_PortMcu[2],
					jCom_PortMcu[3], jCom_PortMcu[4], jCom_PortMcu[5], jCom_PortMcu[6], jCom_PortMcu[7], pane.selectedCU);
			if (!ret && postProcess(0) != 0) {
				return;
			}
			check.Init_FibreRcuPortAll(jCom_PortRcu[0], jCom_PortRcu[1], jCom_PortRcu[2], jCom_PortRcu[3],
					jCom_PortRcu[4], jCom_PortRcu[5], jCom_PortRcu[6], jCom_PortRcu[7]);
			// rows of existing paths are shown fixed
			check.CheckPathStatus(PathAllCnt, dataRCUof1CU, jCom_PortMcu[0], jCom_PortMcu[1], jCom_PortMcu[2],
					jCom_PortMcu[3], jCom_PortMcu[4], jCom_PortMcu[5], jCom_PortMcu[6], 0);
			// A row fixed through its MCU combo gets its RCU combo fixed as well, so both ports of
			// an existing path stay locked.
			for (int n = 0; n < 8; n++) {
				jCom_PortRcu[n].setEnabled(jCom_PortMcu[n].isEnabled());
			}
			// Rows are preloaded from PathAllCnt on and capped at row 7: with PathAllCnt 3 and
			// NumofPath 6, entries 0 to 4 fill rows 3 to 7 and entry 5 is dropped.
			if (modify == 1) {
				RJHorcSetRcuOption set = new RJHorcSetRcuOption(rmcpCtl);
				for (int p = 0; p < addpath.NumofPath && PathAllCnt + p < 8; p++) {
					set.getComboListData(jCom_PortMcu[PathAllCnt + p], addpath.PathInfo[p].MCUPortNo);
					set.getComboListData(jCom_PortRcu[PathAllCnt + p], addpath.PathInfo[p].RCUPortNo);
				}
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	void jbInit() {
		setBackground(RJRmcpGuide.AddRcuFibre_BaseBgClr.getColor());
		setLayout(new BorderLayout());
		JLabel title = new JLabel(RJRmcpGuide.ChildRcuAddPathFibre.getGuidance());
		title.setFont(RJComFont.dlgTitleFont);
		// Nine grid rows: the header row of column labels followed by the eight port rows.
		JPanel center = new JPanel(new GridLayout(9, 2, 4, 4));
		center.setBackground(RJRmcpGuide.AddRcuFibre_itemPanelBgClr.getColor());
		JLabel mcu = new JLabel(RJRmcpGuide.GuidcolmMPort.getGuidance());
		JLabel rcu = new JLabel(RJRmcpGuide.GuidcolmRPort.getGuidance());
		mcu.setForeground(RJRmcpGuide.AddRcuFibre_headerLabelForeClr.getColor());
		rcu.setForeground(RJRmcpGuide.AddRcuFibre_headerLabelForeClr.getColor());
		center.add(mcu);
		center.add(rcu);
		for (int n = 0; n < 8; n++) {
			jCom_PortMcu[n].setFont(RJComFont.itemFont);
			jCom_PortRcu[n].setFont(RJComFont.itemFont);
			center.add(jCom_PortMcu[n]);
			center.add(jCom_PortRcu[n]);
		}
		jButton_Set.setText(RJRmcpGuide.SerialPath_cmdSet.getGuidance());
		jButton_Cancel.setText(RJRmcpGuide.SerialPath_cmdCancel.getGuidance());
		JPanel south = new JPanel();
		south.setOpaque(false);
		JButton[] buttons = { jButton_Set, jButton_Cancel };
		for (int i = 0; i < buttons.length; i++) {
			buttons[i].setFont(RJComFont.buttonFont);
			buttons[i].setBackground(RJRmcpGuide.AddRcuFibre_BtnBgClr.getColor());
			buttons[i].setForeground(RJRmcpGuide.AddRcuFibre_BtnForeClr.getColor());
			south.add(buttons[i]);
		}
		jButton_Set.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				jButton_Set_actionPerformed();
			}
		});
		jButton_Cancel.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// The dialog is disposed before the RCU tab is told, and false reports that
				// nothing was changed.
				optPane.dispose();
				pane.paramSetEnd(false);
			}
		});
		add(title, BorderLayout.NORTH);
		add(center, BorderLayout.CENTER);
		add(south, BorderLayout.SOUTH);
	}

	/**
	 * Each row needs both ports or neither; a row with one port keeps the dialog open.
	 */
	void jButton_Set_actionPerformed() {
		// Disabled rows are skipped, so the fixed rows of existing paths never block Set.
		for (int n = 0; n < 8; n++) {
			// the check moves the focus to the port left blank
			if (jCom_PortMcu[n].isEnabled() && !check.CheckMRCUPortParam(jCom_PortMcu[n], jCom_PortRcu[n])) {
				return;
			}
		}
		RJHorcSetRcuOption set = new RJHorcSetRcuOption(getRmcpDataCtl());
		// sn advances only when SetMRCUChangePort reports a row written, so rows it skips leave no
		// gaps. If it writes only the entries of rows 0 and 2, they take indexes 0 and 1.
		int sn = 0;
		for (int n = 0; n < 8; n++) {
			if (set.SetMRCUChangePort(addpath, sn, sn + 1, jCom_PortMcu[n], jCom_PortRcu[n])) {
				sn++;
			}
		}
		// NumofPath becomes the number of rows written, which replaces any count preloaded in
		// modify mode.
		addpath.NumofPath = sn;
		optPane.dispose();
		pane.paramSetEnd(true);
	}
}
