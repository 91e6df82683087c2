/*
 * Shows one checkbox per function switch, labelled with guidance text that is found by reflection,
 * and ticked from the FuncSW words of the first element of data. Set rebuilds both words from the
 * boxes and assigns the new array to that element, and Cancel leaves the element untouched. Each
 * button disposes the dialog before it calls paramSetEnd.
 */
package lanvivan.client.horc;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

import lanvivan.client.com.RJComFont;
import lanvivan.client.com.RJComModalDialog;
import lanvivan.client.data.RJDataWndInf;

/**
 * Function switch dialog of the Others tab: the 64 switches of the record handed in, switch n
 * being bit 31 - n % 32 of word FuncSW[n / 32], the order in which the tab shows the words. Set
 * writes the boxes back into the record; both buttons end through the parent's paramSetEnd.
 */
public class RJHorcFuncSWPanel extends RJRmcpComPanel {
	RJHorcChildPanelOthers pane;
	RJComModalDialog dlg;
	RJHorcChildPanelOthers.RJHorcEditOtherData funcSW;
	JCheckBox[] jCheck_FuncSW = new JCheckBox[64];
	JButton jButton_Set = new JButton();
	JButton jButton_Cancel = new JButton();

	public RJHorcFuncSWPanel(RJRmcpDataControl ctl, RJHorcChildPanelOthers pane, ArrayList data, RJComModalDialog dlg) {
		super(ctl);
		this.pane = pane;
		this.dlg = dlg;
		// Only the first element of data is used, and it must be an RJHorcEditOtherData.
		funcSW = (RJHorcChildPanelOthers.RJHorcEditOtherData) data.get(0);
		setLayout(new BorderLayout());
		setBackground(RJRmcpGuide.OtherSystem_BaseBgClr.getColor());
		JLabel title = new JLabel(RJRmcpGuide.DialogRCFunctionSwitch.getGuidance());
		title.setFont(RJComFont.dlgTitleFont);
		title.setForeground(RJRmcpGuide.OtherSystem_headerLabelForeClr.getColor());
		// Sixteen rows of four columns hold exactly the 64 boxes.
		JPanel center = new JPanel(new GridLayout(16, 4));
		center.setBackground(RJRmcpGuide.FuncSW_itemPanelBgClr.getColor());
		for (int n = 0; n < 64; n++) {
			String label = Integer.toString(n);
			try {
				// The field name pads the number to two digits, so n=5 looks up FuncSw05 and n=42
				// looks up FuncSw42. A missing field or a value of another type falls to the catch
				// block.
				String name = "FuncSw" + (n < 10 ? "0" : "") + n;
				label = ((RJDataWndInf) RJRmcpGuide.class.getField(name).get(null)).getGuidance();
			} catch (Exception e) {
				// a switch without guidance shows its number
			}
			// Worked example: n=33 reads word 1, bit 31-1=30, mask 0x40000000; n=0 reads the top
			// bit of word 0.
			jCheck_FuncSW[n] = new JCheckBox(label, (funcSW.FuncSW[n / 32] & (1 << (31 - n % 32))) != 0);
			jCheck_FuncSW[n].setFont(RJComFont.itemFont);
			jCheck_FuncSW[n].setOpaque(false);
			center.add(jCheck_FuncSW[n]);
		}
		jButton_Set.setText(RJRmcpGuide.OtherSystem_cmdSet.getGuidance());
		jButton_Cancel.setText(RJRmcpGuide.OtherSystem_cmdCancel.getGuidance());
		JPanel south = new JPanel();
		south.setOpaque(false);
		JButton[] buttons = { jButton_Set, jButton_Cancel };
		for (int i = 0; i < buttons.length; i++) {
			buttons[i].setFont(RJComFont.buttonFont);
			buttons[i].setBackground(RJRmcpGuide.OtherSystem_BtnBgClr.getColor());
			buttons[i].setForeground(RJRmcpGuide.OtherSystem_BtnForeClr.getColor());
			south.add(buttons[i]);
		}
		jButton_Set.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// The words are built from zero, so every unchecked box clears its bit. The record
				// then gets this new array instead of having its old array altered.
				int[] words = new int[2];
				for (int n = 0; n < 64; n++) {
					if (jCheck_FuncSW[n].isSelected()) {
						words[n / 32] |= 1 << (31 - n % 32);
					}
				}
				funcSW.FuncSW = words;
				RJHorcFuncSWPanel.this.dlg.dispose();
				RJHorcFuncSWPanel.this.pane.paramSetEnd(true);
			}
		});
		jButton_Cancel.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				RJHorcFuncSWPanel.this.dlg.dispose();
				RJHorcFuncSWPanel.this.pane.paramSetEnd(false);
			}
		});
		add(title, BorderLayout.NORTH);
		add(center, BorderLayout.CENTER);
		add(south, BorderLayout.SOUTH);
	}
}
