/*
 * Edits the options of one or more CT groups from a modal dialog, for either an add request or a
 * change request. Both public constructors go through the package constructor, which builds the
 * form, and then store the request list they were given. The first listed group's stored values
 * fill the form: always in change mode, and only with mode 1 when adding. Set turns the form into
 * field values and writes them into every matching entry of whichever list is held. Set and Cancel
 * both close the dialog before reporting to the parent.
 */
package lanvivan.client.horc;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import lanvivan.client.com.RJComFont;
import lanvivan.client.com.RJComModalDialog;
import lanvivan.serverex.data.RMCPAdd1CTG;
import lanvivan.serverex.data.RMCPAddCTG;
import lanvivan.serverex.data.RMCPChange1CTGOption;
import lanvivan.serverex.data.RMCPChangeCTGOption;

/**
 * Dialog of the CT groups to add (RMCPAddCTG) or whose options change (RMCPChangeCTGOption). The
 * values set are written into the entries of the CT groups in ctgNo: the path type and, for API
 * kind 1, the timer type (Type: timer type in bits 0-1, 4 for API kind 2, 8 for fibre), the
 * offloading timer, inflow control, and the copy pending and RCU ready times (TimeoutWatch bit
 * 0 and 1 mark them given). Set and Cancel end the dialog through the parent's paramSetEnd.
 */
public class RJHorcAddCTGPanel extends RJRmcpComPanel {
	RJRmcpGuide RJHorcGuide;
	RJHorcChildPanelASYNC pane;
	RJComModalDialog dlg;
	RMCPAddCTG addCTG;
	RMCPChangeCTGOption changeCTG;
	/**
	 * Numbers of the CT groups being edited. Entry 0 supplies the values shown; on Set, numbers
	 * with no matching entry are skipped.
	 */
	int[] ctgNo;

	JComboBox jCom_Channel = new JComboBox();
	JComboBox jCom_Timer = new JComboBox();
	JTextField jText_OffTime = new JTextField();
	JCheckBox jCheck_Inflow = new JCheckBox();
	JTextField jText_Pending = new JTextField();
	JTextField jText_Ready = new JTextField();
	JButton jButton_Set = new JButton();
	JButton jButton_Cancel = new JButton();

	public RJHorcAddCTGPanel(RJRmcpDataControl ctl, RJHorcChildPanelASYNC pane, RMCPAddCTG addCTG, int[] ctgNo,
			RJComModalDialog dlg, int mode) {
		// The chained constructor runs jbInit before addCTG is assigned, so findAdd may only be
		// called after the next line.
		this(ctl, pane, ctgNo, dlg);
		this.addCTG = addCTG;
		// modify (1) shows the values of the first CT group chosen
		if (mode == 1) {
			// ctgNo must hold at least one entry, or this index throws.
			RMCPAdd1CTG c = findAdd(ctgNo[0]);
			if (c != null) {
				showValues(c.Type, c.SfOverTime, c.ThSfLimitFlg, c.TimeoutWatch, c.CopyPendingTime, c.RCUReadyTime);
			}
		}
	}

	public RJHorcAddCTGPanel(RJRmcpDataControl ctl, RJHorcChildPanelASYNC pane, RMCPChangeCTGOption changeCTG,
			int[] ctgNo, RJComModalDialog dlg) {
		this(ctl, pane, ctgNo, dlg);
		this.changeCTG = changeCTG;
		RMCPChange1CTGOption c = findChange(ctgNo[0]);
		if (c != null) {
			showValues(c.Type, c.SfOverTime, c.ThSfLimitFlg, c.TimeoutWatch, c.CopyPendingTime, c.RCUReadyTime);
		}
	}

	RJHorcAddCTGPanel(RJRmcpDataControl ctl, RJHorcChildPanelASYNC pane, int[] ctgNo, RJComModalDialog dlg) {
		super(ctl);
		RJHorcGuide = ctl.getRmcpGuide();
		this.pane = pane;
		this.ctgNo = ctgNo;
		this.dlg = dlg;
		jbInit();
	}

	void jbInit() {
		setBackground(RJRmcpGuide.AddCTG_BaseBgClr.getColor());
		setLayout(new BorderLayout());
		jCom_Channel.addItem(RJRmcpGuide.Channel_Serial.getGuidance());
		jCom_Channel.addItem(RJRmcpGuide.Channel_Fibre.getGuidance());
		jCom_Timer.addItem(RJRmcpGuide.TimerType_System.getGuidance());
		jCom_Timer.addItem(RJRmcpGuide.TimerType_Local.getGuidance());
		jCom_Timer.addItem(RJRmcpGuide.TimerType_None.getGuidance());
		jCheck_Inflow.setText(RJRmcpGuide.Check_InflowControl.getGuidance());
		jCheck_Inflow.setOpaque(false);

		JPanel center = new JPanel(new GridLayout(0, 2, 4, 4));
		center.setBackground(RJRmcpGuide.AddCTG_itemPanelBgClr.getColor());
		addRow(center, RJRmcpGuide.GuidcolmChannel.getGuidance(), jCom_Channel);
		// The timer box is filled in every case but shown only for API kind 1, and Set reads it
		// only for that kind.
		if (RJHorcGuide.getApiKind() == 1) {
			addRow(center, RJRmcpGuide.GuidcolmTimer.getGuidance(), jCom_Timer);
		}
		addRow(center, RJRmcpGuide.GuidcolmOffTime.getGuidance(), jText_OffTime);
		addRow(center, RJRmcpGuide.GuidcolmInflow.getGuidance(), jCheck_Inflow);
		addRow(center, RJRmcpGuide.GuidcolmPending.getGuidance(), jText_Pending);
		addRow(center, RJRmcpGuide.GuidcolmReady.getGuidance(), jText_Ready);

		jButton_Set.setText(RJRmcpGuide.AddCTG_cmdSet.getGuidance());
		jButton_Set.setToolTipText(RJRmcpGuide.AddCTG_cmdSet_T.getGuidance());
		jButton_Cancel.setText(RJRmcpGuide.AddCTG_cmdCancel.getGuidance());
		jButton_Cancel.setToolTipText(RJRmcpGuide.AddCTG_cmdCancel_T.getGuidance());
		JButton[] buttons = { jButton_Set, jButton_Cancel };
		JPanel south = new JPanel();
		south.setOpaque(false);
		for (int i = 0; i < buttons.length; i++) {
			buttons[i].setFont(RJComFont.buttonFont);
			buttons[i].setBackground(RJRmcpGuide.AddCTG_BtnBgClr.getColor());
			buttons[i].setForeground(RJRmcpGuide.AddCTG_BtnForeClr.getColor());
			south.add(buttons[i]);
		}
		jButton_Set.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				jButton_Set_actionPerformed();
			}
		});
		jButton_Cancel.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Cancel writes nothing into the entries; the parent is told false.
				dlg.dispose();
				pane.paramSetEnd(false);
			}
		});
		JLabel title = new JLabel(RJRmcpGuide.ChildAsyncCtGroupOption.getGuidance());
		title.setFont(RJComFont.dlgTitleFont);
		add(title, BorderLayout.NORTH);
		add(center, BorderLayout.CENTER);
		add(south, BorderLayout.SOUTH);
	}

	void addRow(JPanel panel, String label, java.awt.Component item) {
		JLabel l = new JLabel(label);
		l.setFont(RJComFont.labelFont);
		l.setForeground(RJRmcpGuide.AddCTG_headerLabelForeClr.getColor());
		item.setFont(RJComFont.itemFont);
		panel.add(l);
		panel.add(item);
	}

	void showValues(int type, int offTime, int inflow, int watch, int pending, int ready) {
		// Bit 3 picks the channel and bits 0-1 the timer. For example, type 9 selects fibre and
		// timer index 1. A timer value of 3 has no item, so the box keeps its current selection.
		jCom_Channel.setSelectedIndex((type & 8) != 0 ? 1 : 0);
		if ((type & 3) < 3) {
			jCom_Timer.setSelectedIndex(type & 3);
		}
		jText_OffTime.setText(Integer.toString(offTime));
		jCheck_Inflow.setSelected(inflow != 0);
		// A clear watch bit leaves the field empty; number() then reads it as -1, so Set keeps
		// that bit clear.
		jText_Pending.setText((watch & 1) != 0 ? Integer.toString(pending) : "");
		jText_Ready.setText((watch & 2) != 0 ? Integer.toString(ready) : "");
	}

	RMCPAdd1CTG findAdd(int no) {
		// Scans only the first NumofCTG entries and returns the first match, or null when none
		// matches.
		for (int i = 0; i < addCTG.NumofCTG; i++) {
			if (addCTG.Add1CTG[i].CTGNo == no) {
				return addCTG.Add1CTG[i];
			}
		}
		return null;
	}

	RMCPChange1CTGOption findChange(int no) {
		for (int i = 0; i < changeCTG.NumofCTG; i++) {
			if (changeCTG.Change1CTG[i].CTGNo == no) {
				return changeCTG.Change1CTG[i];
			}
		}
		return null;
	}

	/**
	 * A field that is not a number counts as not given (-1).
	 */
	int number(JTextField field) {
		try {
			// Leading and trailing blanks are dropped, so " 30 " gives 30. A negative number typed
			// in is returned as is, and Set treats it like a blank field.
			return Integer.parseInt(field.getText().trim());
		} catch (NumberFormatException e) {
			return -1;
		}
	}

	void jButton_Set_actionPerformed() {
		// For example, API kind 1 with timer index 2 on fibre gives 2 + 8 = 10, and API kind 2 on
		// serial gives 0 + 4 = 4.
		int type = (RJHorcGuide.getApiKind() == 1) ? jCom_Timer.getSelectedIndex() : 0;
		if (RJHorcGuide.getApiKind() == 2) {
			type += 4;
		}
		if (jCom_Channel.getSelectedIndex() == 1) {
			type += 8;
		}
		// A blank or invalid offloading time is stored as 0.
		int offTime = Math.max(number(jText_OffTime), 0);
		int inflow = jCheck_Inflow.isSelected() ? 1 : 0;
		int pending = number(jText_Pending);
		int ready = number(jText_Ready);
		// Bit 0 marks the pending time and bit 1 the ready time as given. For example, pending
		// "20" with ready blank gives watch 1, and the ready time is stored as 0.
		int watch = (pending >= 0 ? 1 : 0) + (ready >= 0 ? 2 : 0);
		for (int i = 0; i < ctgNo.length; i++) {
			// Each public constructor sets only one of the two lists, so a non-null addCTG means
			// this dialog edits an add request.
			if (addCTG != null) {
				RMCPAdd1CTG c = findAdd(ctgNo[i]);
				if (c != null) {
					c.Type = type;
					c.SfOverTime = offTime;
					c.ThSfLimitFlg = inflow;
					c.TimeoutWatch = watch;
					c.CopyPendingTime = Math.max(pending, 0);
					c.RCUReadyTime = Math.max(ready, 0);
				}
			} else {
				RMCPChange1CTGOption c = findChange(ctgNo[i]);
				if (c != null) {
					c.Type = type;
					c.SfOverTime = offTime;
					c.ThSfLimitFlg = inflow;
					c.TimeoutWatch = watch;
					c.CopyPendingTime = Math.max(pending, 0);
					c.RCUReadyTime = Math.max(ready, 0);
				}
			}
		}
		// The dialog is closed before the parent is told true, the same order as Cancel.
		dlg.dispose();
		pane.paramSetEnd(true);
	}
}
