/*
 * Builds the pair detail dialog body: a title bar, five detail sections stacked in one column, and
 * Previous, Next, Refresh and Close buttons. init hands one RJHurDetailInfo to every section and
 * takes the pair child panel from it. showPanel then makes each section redraw from that shared
 * info and sets which navigation buttons are enabled. Navigation and refresh reload the same info
 * object in place and call showPanel again, so the sections are not re-initialised. init must run
 * before showPanel or any button press, since both read info and child.
 */
package lanvivan.client.hur.dialog.pair;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

import lanvivan.client.hur.RJHurChildPanelPair;
import lanvivan.client.hur.RJHurGuide;
import lanvivan.client.hur.dialog.RJHurPairDetailDialog;
import lanvivan.client.hur.dialog.com.RJHurBaseDialog;
import lanvivan.client.hur.dialog.com.RJHurBaseDialogPanel;
import lanvivan.client.hur.dialog.com.RJHurBaseTitlePanel;

public class RJHurDetailPanel extends RJHurBaseDialogPanel {
	private JPanel centerPanel = new JPanel();
	private GridBagLayout centerLayout = new GridBagLayout();
	private RJHurDetailPart1Panel part1Panel;
	private RJHurDetailPart2Panel part2Panel;
	private RJHurDetailPart3Panel part3Panel;
	private RJHurDetailPart4Panel part4Panel;
	private RJHurDetailPart5Panel part5Panel;
	
	private JButton previousButton;
	private JButton nextButton;
	private JButton refreshButton;
	private JButton closeButton;
	
	private RJHurDetailInfo info;
	private RJHurBaseDialog dialog;
	
	/**
	 * Set from info in init; it supplies the edge flags and the neighbouring indices used for
	 * navigation.
	 */
	private RJHurChildPanelPair child;
	
	private int current = 0;
	
	// ペア詳細ダイアログ
	public RJHurDetailPanel(RJHurBaseDialog dlg0) {
		dialog = dlg0;
		
		{
			RJHurBaseTitlePanel basep = new RJHurBaseTitlePanel(RJHurGuide.text("PAIRDT_DialogTitle"));
			add(basep, BorderLayout.NORTH);
		}
		
		add(centerPanel, BorderLayout.CENTER);
		centerPanel.setLayout(centerLayout);
		centerPanel.setOpaque(false);
		
		part1Panel = new RJHurDetailPart1Panel();
		part2Panel = new RJHurDetailPart2Panel();
		part3Panel = new RJHurDetailPart3Panel();
		part4Panel = new RJHurDetailPart4Panel();
		part5Panel = new RJHurDetailPart5Panel();
		// Each section sits in its own row with weighty 0 and a 4-pixel bottom gap; the last
		// section has no gap.
		centerPanel.add(part1Panel, new GridBagConstraints(
				0, 0, 1, 1, 1, 0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 4, 0), 0, 0));
		centerPanel.add(part2Panel, new GridBagConstraints(
				0, 1, 1, 1, 1, 0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 4, 0), 0, 0));
		centerPanel.add(part3Panel, new GridBagConstraints(
				0, 2, 1, 1, 1, 0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 4, 0), 0, 0));
		centerPanel.add(part4Panel, new GridBagConstraints(
				0, 3, 1, 1, 1, 0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 4, 0), 0, 0));
		centerPanel.add(part5Panel, new GridBagConstraints(
				0, 4, 1, 1, 1, 0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
		// This empty label in row 5 is the only row with vertical weight, so it takes all spare
		// height and keeps the five sections packed at the top.
		centerPanel.add(new JLabel(), new GridBagConstraints(
				0, 5, 1, 1, 1, 0.1, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
		
		previousButton = newButton("PAIRDT_PreviousBtn");
		previousButton.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				previousButton_actionPerformed(e);
			}
		});
		nextButton = newButton("PAIRDT_NextBtn");
		nextButton.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				nextButton_actionPerformed(e);
			}
		});
		refreshButton = newButton("PAIRDT_RefreshBtn");
		refreshButton.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				refreshButton_actionPerformed(e);
			}
		});
		closeButton = newButton("PAIRDT_CloseBtn");
		closeButton.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				closeButton_actionPerformed(e);
			}
		});
		
		// All four buttons are registered with the same argument 0 and then laid out together by
		// putButtons.
		addButton(previousButton, 0);
		addButton(nextButton, 0);
		addButton(refreshButton, 0);
		addButton(closeButton, 0);
		putButtons();
	}
	
	protected Color getForeColor() {
		return RJHurGuide.color("PAIRDT_Panel_BGClr");
	}
	
	public void init(RJHurDetailInfo info0) {
		info = info0;
		// The cast requires the info's child panel to be a RJHurChildPanelPair; any other type
		// throws ClassCastException here.
		child = (RJHurChildPanelPair) info.getChildPanel();
		part1Panel.init(info);
		part2Panel.init(info);
		part3Panel.init(info);
		part4Panel.init(info);
		part5Panel.init(info);
	}
	
	public void showPanel() {
		part1Panel.showPanel();
		part2Panel.showPanel();
		part3Panel.showPanel();
		part4Panel.showPanel();
		part5Panel.showPanel();
		
		// stat[0] disables Previous and stat[1] disables Next. The four branches cover every
		// true/false pair: for example, {true,false} leaves only Next enabled and {true,true}
		// disables both.
		boolean[] stat = child.getViewEdgeDetail(info.index);
		if (stat[0] && !stat[1]) {
			previousButton.setEnabled(false);
			nextButton.setEnabled(true);
		} else if (!stat[0] && stat[1]) {
			previousButton.setEnabled(true);
			nextButton.setEnabled(false);
		} else if (!stat[0] && !stat[1]) {
			previousButton.setEnabled(true);
			nextButton.setEnabled(true);
		} else if (stat[0] && stat[1]) {
			previousButton.setEnabled(false);
			nextButton.setEnabled(false);
		}
	}
	
	private void previousButton_actionPerformed(ActionEvent e) {
		// Moves to the neighbour index that child reports, reloads info with false and redraws.
		// showPanel enables this button only when stat[0] was false.
		int index = child.getPreviousDetailIndex(info.index);
		info.init(index, false);
		showPanel();
	}
	
	private void nextButton_actionPerformed(ActionEvent e) {
		int index = child.getNextDetailIndex(info.index);
		info.init(index, false);
		showPanel();
 	}
	
	/**
	 * Unlike navigation, refresh reloads the current index with true. The dialog stays disabled
	 * while that reload runs and is re-enabled before the sections redraw.
	 */
	private void refreshButton_actionPerformed(ActionEvent e) {
		dialog.setEnabled(false);
		info.init(info.index, true);
		info.getChildPanel().setEnabledTopFrame(false);
		dialog.setEnabled(true);
		showPanel();
 	}
	
	private void closeButton_actionPerformed(ActionEvent e) {
		// setClosedBtn(false) is set before the window closes; the cast throws unless dialog is a
		// RJHurPairDetailDialog.
		dialog.setClosedBtn(false);
		((RJHurPairDetailDialog) dialog).windowClose();
	}
}
