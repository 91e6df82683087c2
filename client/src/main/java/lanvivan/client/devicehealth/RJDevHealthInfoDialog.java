/*
 * Shows a dialog that pages through device error history entries one at a time. errorHistoryDetail
 * stores two parallel lists, then runs initInstance (colors, fonts, titled border), buildLayout
 * (components and buttons), labelsData for the current index and showWindow, in that order, since
 * each step uses fields the earlier one sets. Back, Next and Close clicks reach buttonProcessing
 * through one shared listener. For Back and Next it moves nowViewIndex, rewrites the
 * position-and-count border title, refills the labels from the same index of both lists and
 * decides which buttons stay enabled.
 */
package lanvivan.client.devicehealth;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;

import lanvivan.client.com.RJComDef;
import lanvivan.client.com.RJComModalDialog;
import lanvivan.client.status.FontManager;

public class RJDevHealthInfoDialog extends RJComModalDialog {
	/**
	 * One entry per history item; each entry is itself a list whose first four elements are the
	 * Strings shown in the ref code, error level, status and data labels.
	 */
	private ArrayList historyDetailList;
	/**
	 * Parallel to historyDetailList by index; element 0 of each entry fills the error section area
	 * and element 1 the error detail area, so it needs at least as many entries as the history
	 * list.
	 */
	private ArrayList simDetailList;

	/**
	 * The border title shows this value plus one; only buttonProcessing moves it, and the button
	 * enabling there keeps it between 0 and selectedAllList - 1.
	 */
	private int nowViewIndex = 0; // 表示中のインデックス
	private int selectedAllList; // HistoryDetail リストの 合計取得数

	// 各種 GUI コンポーネント
	private Border baseBorder, textSimBorder;
	private Color dialogComponentBackground;
	/**
	 * Package-private because DummyDataPanel and DummyInfomationPanel read them in their
	 * constructors, so initInstance must set them before buildLayout creates those panels.
	 */
	Color dialogTitleAreaLabelBackground, dialogInputAreaBackground;
	private Color dialogInputAreaLabelForeground;
	private Color dialogLineBorderColor;

	private Font dialogBoldFont, dialogTitleFont;
	private String borderTitle;
	/**
	 * Border around the central area; its title text is replaced on each page change and drawn
	 * right-aligned at the bottom.
	 */
	private TitledBorder centerPanelBorder;

	// 各種ボタン
	private JButton backButton, nextButton, closeButton;
	private JPanel mainPanel;

	// Label
	private JLabel rigRefCodeDataLabel,rigErrorLevelDataLabel,
				   rigStatusDataLabel,rigDataLabel;

	// Text Area
	private JTextArea rigErrorDetailDataText,rigErrorSectionDataText;

	public RJDevHealthInfoDialog(final Frame aFrame,final boolean isModal) {
		super(aFrame,isModal);
	}

	/**************************************************
	 * HistoryDetail 情報表示用メソットです
	 * @param errorHistoryList
	 * @param errorDetailList
	 **************************************************/
	public void errorHistoryDetail(ArrayList errorHistoryList,ArrayList errorDetailList){
		// Both lists are stored by reference and the history list's size sets the page count; a
		// null history list throws a NullPointerException here, and an empty one fails later in
		// labelsData at get(0).
		selectedAllList = errorHistoryList.size();
		historyDetailList = errorHistoryList;
		simDetailList = errorDetailList;

		// initInstance prepares the colors, fonts and border that buildLayout uses, labelsData
		// needs the labels buildLayout creates, and showWindow packs around the finished layout.
		initInstance(selectedAllList);
		buildLayout();
		labelsData(nowViewIndex);
		showWindow();
	}

	/**************************************************
	 * コンポーネントを画面中央に配置する
	 * @param topComponent 未使用
	 **************************************************/
	public void setupCenterOfComponent( Component topComponent ) {
		Dimension screenSize =
			Toolkit.getDefaultToolkit().getScreenSize();
		Dimension rectWindowSize = screenSize;
		// The reference point is fixed at (0,0), so the deltas add nothing and the dialog is
		// centered on the whole screen; a 1920x1080 screen and a 470x380 dialog give (1920-470)/2
		// = 725 and (1080-380)/2 = 350.
		Point rectWindowPosi = new Point( 0,0 );

		Dimension compSize = getSize();
		int diffW = rectWindowSize.width - compSize.width;
		int diffH = rectWindowSize.height - compSize.height;
		int startPosiX = diffW/2;
		int startPosiY = diffH/2;

		int deltaX = (int)rectWindowPosi.getX();
		int deltaY = (int)rectWindowPosi.getY();

		int posiX = startPosiX + deltaX;
		int posiY = startPosiY + deltaY;

		// The zero clamps run first and the far-edge clamps last, so for a dialog larger than the
		// screen the far-edge clamp decides: width 2000 on 1920 gives -40, then 0, then 1920-2000
		// = -80.
		if ( posiX < 0 ) {
			posiX = 0;
		}
		if ( posiY < 0 ) {
			posiY = 0;
		}
		if ( posiX+compSize.width > screenSize.width ) {
			posiX = screenSize.width - compSize.width;
		}
		if ( posiY+compSize.height > screenSize.height ) {
			posiY = screenSize.height - compSize.height;
		}
		setLocation(new Point(posiX, posiY));
	}

	/***********************************************************************
	 * ボタンが押された場合の処理を行う。<br>
	 * @param actionCommand String
	 **********************************************************************/
	protected void buttonProcessing(String actionCommand) {

		// Each button's action command defaults to its text, which buildLayout set from these same
		// guidance strings, so the comparisons below match only while both sides come from the
		// same getGuidance calls.
		final String strBack = RJDevHealthGetData.btnBackGuidance.getGuidance();
		final String strNext = RJDevHealthGetData.btnNextGuidance.getGuidance();
		final String slash = RJDevHealthGetData.slashGuidance.getGuidance();
		final String strClose = RJDevHealthGetData.btnCloseGuidance.getGuidance();

		if (actionCommand == null || actionCommand.trim().equals("")) {
			throw new IllegalStateException("コマンド不正");
		} else if (actionCommand.equals(strBack)) {
			// With five entries, going back from index 2 gives index 1, so the title becomes 2,
			// the slash guidance, then 5.
			nowViewIndex--;
			borderTitle = new StringBuffer()
			.append(nowViewIndex + 1)
			.append(slash)
			.append(selectedAllList)
			.toString();
			centerPanelBorder.setTitle(borderTitle);
			labelsData(nowViewIndex);
			// Only back's state is settled here; at index 0, next keeps the state labelsData just
			// gave it, which is enabled whenever there is more than one entry.
			if(nowViewIndex > 0){
				backButton.setEnabled(true);
				nextButton.setEnabled(true);
			} else {
				backButton.setEnabled(false);
			}
		} else if (actionCommand.equals(strNext)) {
			nowViewIndex++;
			borderTitle = new StringBuffer()
			.append(nowViewIndex + 1)
			.append(slash)
			.append(selectedAllList)
			.toString();
			centerPanelBorder.setTitle(borderTitle);
			labelsData(nowViewIndex);
			// This check runs after labelsData, which enables next for any list longer than one,
			// so it must come last to disable next on the final entry; with three entries, moving
			// to index 2 fails 2 < 2 and next is disabled.
			if(nowViewIndex < selectedAllList - 1){
				backButton.setEnabled(true);
				nextButton.setEnabled(true);
			} else {
				backButton.setEnabled(true);
				nextButton.setEnabled(false);
			}
		} else if (actionCommand.equals(strClose)) {
			dispose();
		} else {
			throw new IllegalStateException("処理が未実装");
		}
		// Needed so the changed border title is drawn, since setting a TitledBorder's title does
		// not repaint the panel that uses it.
		repaint();
	}

	/***************************************************************
	 * 初期化処理
	 * @param allCount
	 **************************************************************/
	private void initInstance(int allCount){

		RJDevHealthGetData.hitachi9980V9970VGuidance.getGuidance();
		final String slash = RJDevHealthGetData.slashGuidance.getGuidance();

		setTitle(RJComDef.DlgTitle);

		// colors
		dialogComponentBackground = new Color(192,192,192);
		dialogTitleAreaLabelBackground = new Color(0,0,153);
		dialogLineBorderColor = new Color(10,36,106);
		dialogInputAreaBackground = new Color(153,153,255);
		dialogInputAreaLabelForeground = new Color(255,255,255);

		FontManager fontManager = FontManager.getInstance();
		dialogBoldFont      = fontManager.getViewLabelFont();
		dialogTitleFont     = fontManager.getTitleLabelFont();

		// --------------------------------------------------------------------
		baseBorder = BorderFactory.createLineBorder(dialogTitleAreaLabelBackground,1);
		textSimBorder = BorderFactory.createEmptyBorder();
		// Built while the index is still 0, so a dialog with four entries opens titled 1, the
		// slash guidance, 4; the border is created with an empty title and given this one just
		// after.
		borderTitle = new StringBuffer()
		.append(nowViewIndex + 1)
		.append(slash)
		.append(allCount)
		.toString();
		centerPanelBorder = BorderFactory.createTitledBorder(
				baseBorder,
				"",
				TitledBorder.RIGHT,
				TitledBorder.BOTTOM,
				dialogBoldFont,
				Color.BLACK);
		centerPanelBorder.setTitle(borderTitle);
	}

	/**************************************************************
	 * GUI components を作成し、貼り付け処理
	 **************************************************************/
	private void buildLayout(){

		// Dialog title
		Dimension titleDimension = new Dimension(12, 26);
		JLabel titleLabel = new JLabel();
		titleLabel.setOpaque(true);
		titleLabel.setPreferredSize(titleDimension);
		titleLabel.setBackground(dialogLineBorderColor);
		final String strHistory = RJDevHealthGetData.historyGuidance.getGuidance();
		final JLabel strTitleHistory = new JLabel(strHistory);
		strTitleHistory.setFont(dialogTitleFont);
		strTitleHistory.setOpaque(false);
		BorderLayout headerLayout = new BorderLayout(5, 3);
		JPanel titlePanel = new JPanel();
		titlePanel.setBackground(dialogComponentBackground);
		titlePanel.setLayout(headerLayout);
		titlePanel.setOpaque(false);
		titlePanel.add(titleLabel, BorderLayout.WEST);
		titlePanel.add(strTitleHistory, BorderLayout.CENTER);

		// Labels
		GridLayout layLable = new GridLayout(0, 1, 4, 4);
		Dimension dimLable = new Dimension(170, 70);
		new Color(150, 150, 215);
		final String strRefCode = RJDevHealthGetData.lblRefCodeGuidance.getGuidance();
		// The leading spaces indent the name text inside its colored label, which gets no border
		// or inset of its own.
		final JLabel lblRefCode = new JLabel(new StringBuffer().append("   ").append(strRefCode).toString());
		lblRefCode.setOpaque(true);
		lblRefCode.setFont(dialogBoldFont);
		lblRefCode.setBackground(dialogTitleAreaLabelBackground);
		lblRefCode.setForeground(dialogInputAreaLabelForeground);

		final String strErrorLevel = RJDevHealthGetData.lblErrorLevelGuidance.getGuidance();
		final JLabel lblErrorLevel = new JLabel(new StringBuffer().append("    ").append(strErrorLevel).toString());
		lblErrorLevel.setOpaque(true);
		lblErrorLevel.setFont(dialogBoldFont);
		lblErrorLevel.setBackground(dialogTitleAreaLabelBackground);
		lblErrorLevel.setForeground(dialogInputAreaLabelForeground);

		final String strStatus = RJDevHealthGetData.lblStatusGuidance.getGuidance();
		final JLabel lblStatus = new JLabel(new StringBuffer().append("    ").append(strStatus).toString());
		lblStatus.setOpaque(true);
		lblStatus.setFont(dialogBoldFont);
		lblStatus.setBackground(dialogTitleAreaLabelBackground);
		lblStatus.setForeground(dialogInputAreaLabelForeground);

		final String strData = RJDevHealthGetData.lblDataGuidance.getGuidance();
		final JLabel lblData = new JLabel(new StringBuffer().append("    ").append(strData).toString());
		lblData.setOpaque(true);
		lblData.setBackground(dialogTitleAreaLabelBackground);
		lblData.setForeground(dialogInputAreaLabelForeground);
		lblData.setFont(dialogBoldFont);

		final JPanel panLable = new JPanel();
		panLable.setBackground(dialogComponentBackground);
		panLable.setLayout(layLable);
		panLable.setPreferredSize(dimLable);
		panLable.add(lblRefCode);
		panLable.add(lblErrorLevel);
		panLable.add(lblStatus);
		panLable.add(lblData);

		// Labels Data
		new Color(170, 170, 220);
		Dimension dimLable2 = new Dimension(170, 120);
		// These four labels are fields and start empty; labelsData fills them and refills them on
		// every page change.
		rigRefCodeDataLabel = new JLabel();
		rigRefCodeDataLabel.setOpaque(true);
		rigRefCodeDataLabel.setBackground(dialogInputAreaBackground);
		rigRefCodeDataLabel.setFont(dialogBoldFont);

		rigErrorLevelDataLabel = new JLabel();
		rigErrorLevelDataLabel.setOpaque(true);
		rigErrorLevelDataLabel.setBackground(dialogInputAreaBackground);
		rigErrorLevelDataLabel.setFont(dialogBoldFont);

		rigStatusDataLabel = new JLabel();
		rigStatusDataLabel.setOpaque(true);
		rigStatusDataLabel.setBackground(dialogInputAreaBackground);
		rigStatusDataLabel.setFont(dialogBoldFont);

		rigDataLabel = new JLabel();
		rigDataLabel.setOpaque(true);
		rigDataLabel.setBackground(dialogInputAreaBackground);
		rigDataLabel.setFont(dialogBoldFont);

		final JPanel panLable2 = new JPanel();
		panLable2.setBackground(dialogComponentBackground);
		panLable2.setLayout(layLable);
		panLable2.setOpaque(true);
		panLable2.setForeground(Color.white);
		panLable2.setPreferredSize(dimLable2);
		panLable2.add(rigRefCodeDataLabel);
		panLable2.add(rigErrorLevelDataLabel);
		panLable2.add(rigStatusDataLabel);
		panLable2.add(rigDataLabel);

		// ----------- (1)
		BorderLayout layoutAll1 = new BorderLayout(5, 3);
		JPanel allPanel1 = new JPanel();
		allPanel1.setLayout(layoutAll1);
		allPanel1.setBackground(dialogComponentBackground);
		allPanel1.setOpaque(true);
		allPanel1.add(panLable,BorderLayout.WEST);
		allPanel1.add(panLable2,BorderLayout.CENTER);

		// ----------- (2)
		Dimension dimLable3 = new Dimension(170, 53);
		new Color(150, 150, 215);
		final String strErrorSection = RJDevHealthGetData.lblErrorSectionGuidance.getGuidance();
		JLabel err1 = new JLabel(strErrorSection);
		err1.setBackground(dialogTitleAreaLabelBackground);
		err1.setFont(dialogBoldFont);
		err1.setForeground(dialogInputAreaLabelForeground);
		err1.setOpaque(true);
		err1.setPreferredSize(dimLable3);

		new Color(170, 170, 220);
		// Read-only and wrapping at word boundaries, so long section text flows onto further lines
		// instead of widening the row.
		rigErrorSectionDataText = new JTextArea();
		rigErrorSectionDataText.setOpaque(true);
		rigErrorSectionDataText.setBackground(dialogInputAreaBackground);
		rigErrorSectionDataText.setFont(dialogBoldFont);
		rigErrorSectionDataText.setEditable(false);
		rigErrorSectionDataText.setBorder(textSimBorder);
		rigErrorSectionDataText.setLineWrap(true);
		rigErrorSectionDataText.setWrapStyleWord(true);

		// Error Section
		BorderLayout layErrorSection = new BorderLayout(5, 3);
		final JPanel panErrorSection = new JPanel();
		panErrorSection.setBackground(dialogComponentBackground);
		panErrorSection.setLayout(layErrorSection);
		// The item-name label sits in a padded panel of the title color with width dimLable3,
		// while the text area sits in a padded input-colored panel filling the rest of the row.
		final JPanel panErrorSection1 = new DummyInfomationPanel(this);
		panErrorSection1.setLayout(new BorderLayout());
		panErrorSection1.setPreferredSize(dimLable3);
		panErrorSection1.add(err1,BorderLayout.CENTER);


		final JPanel panErrorSection2 = new DummyDataPanel(this);
		panErrorSection2.setLayout(new BorderLayout());
		panErrorSection2.add(rigErrorSectionDataText,BorderLayout.CENTER);


		panErrorSection.add(panErrorSection1,BorderLayout.WEST);
		panErrorSection.add(panErrorSection2,BorderLayout.CENTER);

		// ----------- (3)
		new Color(170, 170, 220);
		final String strErrorDetail = RJDevHealthGetData.lblErrorDetailGuidance.getGuidance();
		JLabel lblErrorDetail = new JLabel(strErrorDetail);
		lblErrorDetail.setOpaque(true);
		lblErrorDetail.setBackground(dialogTitleAreaLabelBackground);
		lblErrorDetail.setForeground(dialogInputAreaLabelForeground);
		lblErrorDetail.setFont(dialogBoldFont);
		lblErrorDetail.setPreferredSize(dimLable3);

		rigErrorDetailDataText = new JTextArea();
		rigErrorDetailDataText.setOpaque(true);
		rigErrorDetailDataText.setBackground(dialogInputAreaBackground);
		rigErrorDetailDataText.setFont(dialogBoldFont);
		rigErrorDetailDataText.setEditable(false);
		rigErrorDetailDataText.setBorder(textSimBorder);
		rigErrorDetailDataText.setLineWrap(true);
		rigErrorDetailDataText.setWrapStyleWord(true);

		// Error detail
		BorderLayout layerrorDetail = new BorderLayout(5, 3);
		final JPanel panerrorDetail = new JPanel();
		panerrorDetail.setBackground(dialogComponentBackground);
		panerrorDetail.setLayout(layerrorDetail);
		panerrorDetail.setOpaque(true);
		panerrorDetail.setForeground(Color.white);
		final JPanel panerrorDetail1 = new DummyInfomationPanel(this);
		panerrorDetail1.setLayout(new BorderLayout());
		panerrorDetail1.setPreferredSize(dimLable3);
		panerrorDetail1.add(lblErrorDetail,BorderLayout.CENTER);

		final JPanel panerrorDetail2 = new DummyDataPanel(this);
		panerrorDetail2.setLayout(new BorderLayout());
		panerrorDetail2.add(rigErrorDetailDataText,BorderLayout.CENTER);

		panerrorDetail.add(panerrorDetail1,BorderLayout.WEST);
		panerrorDetail.add(panerrorDetail2,BorderLayout.CENTER);

		// ----------- (4)
		// (2) + (3)
		BorderLayout layplan4 = new BorderLayout(5, 3);
		final JPanel panplan4 = new JPanel();
		panplan4.setLayout(layplan4);
		panplan4.setBackground(dialogComponentBackground);
		panplan4.setOpaque(true);
		// The section row sits north at its preferred height, and the detail row takes the
		// remaining center space of the lower block.
		panplan4.add(panErrorSection,BorderLayout.NORTH);
		panplan4.add(panerrorDetail,BorderLayout.CENTER);

		// -----------
		BorderLayout layoutAll2 = new BorderLayout(5, 3);
		JPanel allPanel2 = new JPanel();
		allPanel2.setBackground(dialogComponentBackground);
		allPanel2.setLayout(layoutAll2);
		// The titled border carrying the page count wraps the upper grid and the lower section and
		// detail block together.
		allPanel2.setBorder(centerPanelBorder);
		allPanel2.add(allPanel1,BorderLayout.NORTH);
		allPanel2.add(panplan4,BorderLayout.CENTER);

		// ボタン 処理 <-------------->
		final Dimension buttonDimension = new Dimension(90, 26);
		// A single listener routes all three buttons to buttonProcessing by action command, so
		// each button's text must equal one of the guidance strings compared there, or the
		// unimplemented-command exception is thrown.
		final ActionListener actionListener = new ActionListener() {
			public void actionPerformed(ActionEvent event) {
				String actionCommand = event.getActionCommand();
				buttonProcessing(actionCommand);
			}
		};

		// Back  Button
		final String strBack = RJDevHealthGetData.btnBackGuidance.getGuidance();
		backButton = new JButton(strBack);
		backButton.setBackground(dialogComponentBackground);
		backButton.setPreferredSize(buttonDimension);
		backButton.setFont(dialogBoldFont);
		// Disabled at start because the first page is index 0; next starts enabled, and labelsData
		// disables it when only one entry exists.
		backButton.setEnabled(false);
		backButton.addActionListener(actionListener);

		// Next Button
		final String strNext = RJDevHealthGetData.btnNextGuidance.getGuidance();
		nextButton = new JButton(strNext);
		nextButton.setBackground(dialogComponentBackground);
		nextButton.setPreferredSize(buttonDimension);
		nextButton.setFont(dialogBoldFont);
		nextButton.addActionListener(actionListener);

		// Close  Button
		final String strClose = RJDevHealthGetData.btnCloseGuidance.getGuidance();
		closeButton = new JButton(strClose);
		closeButton.setBackground(dialogComponentBackground);
		closeButton.setPreferredSize(buttonDimension);
		closeButton.setFont(dialogBoldFont);
		closeButton.addActionListener(actionListener);

		// ---------------------
		FlowLayout flowLayout = new FlowLayout(FlowLayout.RIGHT);
		final JPanel flowPanel = new JPanel();
		flowPanel.setBackground(dialogComponentBackground);
		flowPanel.setLayout(flowLayout);
		// The explicit indices keep the left-to-right order back, next, close within the
		// right-aligned row.
		flowPanel.add(backButton, 0);
		flowPanel.add(nextButton, 1);
		flowPanel.add(closeButton, 2);

		// ---------------------
		BorderLayout layoutbtn = new BorderLayout(5, 3);
		JPanel btnPanel = new JPanel();
		btnPanel.setBackground(dialogComponentBackground);
		btnPanel.setLayout(layoutbtn);
		btnPanel.add(flowPanel, BorderLayout.EAST);

		// ---------------------
		final Dimension dim = new Dimension(450, 330);
		BorderLayout layout = new BorderLayout(5, 5);
		mainPanel = new JPanel();
		mainPanel.setBackground(dialogComponentBackground);
		mainPanel.setLayout(layout);
		// Fixed preferred size of 450x330; the content pane's FlowLayout keeps it rather than
		// stretching it, and pack sizes the dialog around it.
		mainPanel.setPreferredSize(dim);
		mainPanel.add(titlePanel, BorderLayout.NORTH);
		mainPanel.add(allPanel2, BorderLayout.CENTER);
		mainPanel.add(btnPanel, BorderLayout.SOUTH);

		// ---------------------
		FlowLayout lay = new FlowLayout();
		final Container container = getContentPane();
		container.setBackground(dialogComponentBackground);
		container.setLayout(lay);
		container.add(mainPanel);
	}

	/*******************************************************************
	 * Labels へデータ挿入
	 *
	 *******************************************************************/
	private void labelsData(int vie){

		// Index vie must be valid in both lists, each history entry needs four Strings and each
		// detail entry two, or get or the casts throw.
		if(historyDetailList != null && simDetailList != null){
			// -------------------------------------------------------
			final ArrayList oneAllList = (ArrayList) historyDetailList.get(vie);

			final Object temp1 = oneAllList.get(0);
			final Object temp2 = oneAllList.get(1);
			final Object temp3 = oneAllList.get(2);
			final Object temp4 = oneAllList.get(3);
			final String lblTtem1 = (String) temp1;
			final String lblTtem2 = (String) temp2;
			final String lblTtem3 = (String) temp3;
			final String lblTtem4 = (String) temp4;

			rigRefCodeDataLabel.setText(lblTtem1);
			rigErrorLevelDataLabel.setText(lblTtem2);
			rigStatusDataLabel.setText(lblTtem3);
			rigDataLabel.setText(lblTtem4);

			// -------------------------------------------------------
			final ArrayList oneAllList2 = (ArrayList) simDetailList.get(vie);
			final Object temp5 = oneAllList2.get(0);
			final Object temp6 = oneAllList2.get(1);

			final String area1 = (String) temp5;
			final String area2 = (String) temp6;

			// section
			String s1 = area1.trim();
			// The pattern matches a literal backslash followed by n, so stored text holding those
			// two characters is shown with a real line break there; trim runs first and drops
			// leading and trailing blanks.
			String st1 = s1.replaceAll("\\\\n","\n");

			// Detail
			String s2 = area2.trim();
			String st2 = s2.replaceAll("\\\\n","\n");

			// ---
			rigErrorSectionDataText.setText(st1);
			rigErrorDetailDataText.setText(st2);

			// ---
			if(historyDetailList.size() == 1){
				nextButton.setEnabled(false);
			} else {
				nextButton.setEnabled(true);
			}

		} else {
			throw new IllegalStateException("Error Section 又は、Error Detail がありません。");
		}

	}

	/**********************************
	 * 実際のウィンドウを表示
	 *********************************/
	private void showWindow() {
		// pack must come before centering because setupCenterOfComponent reads getSize, which is
		// the laid-out size only after pack; show runs last so the dialog appears already placed.
		final RJDevHealthInfoDialog aDlg = this;
		aDlg.pack();
		// 画面中央に配置する
		aDlg.setupCenterOfComponent(null);
		aDlg.show();
	}

}
