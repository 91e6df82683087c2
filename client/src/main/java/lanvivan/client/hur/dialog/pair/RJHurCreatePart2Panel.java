/*
 * Builds the second part of a pair-creation dialog, a grid of linked combo boxes for MJNL, mirror,
 * RJNL, CTG, RCU and path ID, and keeps each choice in the current RJHurCreateStage. init stores
 * the info object and flips the CTG and path ID card panels; showPanel then fills the MJNL, RCU,
 * CTG and path ID models from the info's master lists and selects the stage's saved values. Every
 * selection listener writes its item back to the stage and then moves the other combos into line,
 * so one selection can start a chain of further selection events. init, setPart1Panel and
 * setPart4Panel have to run before showPanel, because the listeners dereference info, part1Panel
 * and part4Panel. bMirrorFlg is the only state shared between listeners, passed from
 * mirrorComboItemSelected to rjnlComboItemSelected.
 */
package lanvivan.client.hur.dialog.pair;

import java.awt.CardLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.border.Border;

import lanvivan.client.com.RJComDialog;
import lanvivan.client.com.RJComFont;
import lanvivan.client.com.RJComPanel;
import lanvivan.client.data.RJDataMsg;
import lanvivan.client.hur.RJHurGuide;
import lanvivan.client.hur.RJHurMacro;
import lanvivan.client.hur.dialog.com.RJHurBasePanel;
import lanvivan.client.hur.dialog.com.RJHurComboAdapter;
import lanvivan.client.hur.dialog.com.RJHurComboBoxModel;

/**
 * ペア作成ダイアログのミラー・ＣＴＧ・ＲＣＵ・パスＩＤ選択パートパネルです。
 */
public class RJHurCreatePart2Panel extends RJHurBasePanel implements RJHurMacro  {
	private GridBagLayout thisLayout = new GridBagLayout();
	private Border thisBorder;
	private RJHurHeaderPanel mirrorHeaderPanel = new RJHurHeaderPanel();
	private JPanel mirrorPanel = new JPanel();
	private GridBagLayout mirrorLayout = new GridBagLayout();
	private JLabel mjnlLabel = new JLabel();
	private JLabel mirrorLabel = new JLabel();
	private JLabel rjnlLabel = new JLabel();
	private RJHurComboBox mjnlCombo = new RJHurComboBox();
	private RJHurComboBox mirrorCombo = new RJHurComboBox();
	private RJHurComboBox rjnlCombo = new RJHurComboBox();
	
	/**
	 * Holds two cards, "HUR_OPEN" with the CTG header and "HUR_MF" with an empty panel; init picks
	 * one by info.getPPKindString().
	 */
	private JPanel ctgHeaderCardPanel = new JPanel(); 
	private CardLayout ctgHeaderCardLayout = new CardLayout();
	private RJHurHeaderPanel ctgHeaderPanel = new RJHurHeaderPanel();
	private JPanel ctgHeaderDmyPanel = new JPanel();
	
	/**
	 * Same two card names as the header card panel, so the CTG combo and its header appear or
	 * vanish together.
	 */
	private JPanel ctgCardPanel = new JPanel(); 
	private CardLayout ctgCardLayout = new CardLayout();
	
	private RJHurComboBox ctgCombo = new RJHurComboBox();
	private JPanel ctgDmyPanel = new JPanel();
	private RJHurHeaderPanel rcuHeaderPanel = new RJHurHeaderPanel();
	private JLabel rcuLabel = new JLabel();
	private RJHurComboBox rcuCombo = new RJHurComboBox();
	
	/**
	 * Cards "PATHID_SUPPORT" and "PATHID_UNSUPPORT", picked in init by
	 * info.getPathIDSupportedString(); the content card panel below uses the same names.
	 */
	private JPanel pathIdHeaderCardPanel = new JPanel(); 
	private CardLayout pathIdHeaderCardLayout = new CardLayout();
	private RJHurHeaderPanel pathIdHeaderPanel = new RJHurHeaderPanel();
	private JPanel pathIdHeaderDmyPanel = new JPanel();
	private JPanel pathIdCardPanel = new JPanel(); 
	private CardLayout pathIdCardLayout = new CardLayout();
	private RJHurComboBox pathIdCombo = new RJHurComboBox();
	private JPanel pathIdDmyPanel = new JPanel();

	/**
	 * Null until the setters run; rcuComboItemSelected calls part1Panel and mjnlComboItemSelected
	 * calls part4Panel without a null check.
	 */
	private RJHurCreatePart1Panel part1Panel = null;
	private RJHurCreatePart4Panel part4Panel = null;

	/**
	 * info is set once by init, while currentStage is re-read from info on each showPanel call.
	 */
	private RJHurCreateInfo info = null;
	private RJHurCreateStage currentStage = null;

	/**
	 * Message codes passed to the child panel's getMsg when the matching list comes out empty;
	 * each code is used by exactly one list builder.
	 */
	private final int ErrCode_NOMJNL = 56504;
	private final int ErrCode_NORCU = 56505;
	private final int ErrCode_NOCTG = 56522;
	private final int ErrCode_NOMIRROR = 56523;
	
	/**
	 * True only while mirrorComboItemSelected selects the RCU of a used mirror in the non-open
	 * branch; the RJNL listener that this selection sets off reads it to keep the current mirror.
	 */
	private boolean bMirrorFlg = false;


/**
 * コンストラクタです。
 */
public RJHurCreatePart2Panel() {
	// An exception from jbInit is only printed, so the panel can still be built with part of its
	// layout missing.
	try  {
		jbInit();
	}  
	catch(Exception e)  {
		e.printStackTrace();
	}
}
/**
 * RJHurCreatePart2Panel を初期化します。
 */
void jbInit() throws Exception {

	thisBorder = BorderFactory.createEmptyBorder(8,8,8,8);
	setOpaque(true);
	setLayout(thisLayout);
	setBorder(thisBorder);
	setBackground(RJHurGuide.color("PAIRCR_Part2Panel_BGClr"));

	mirrorPanel.setLayout(mirrorLayout);
	mirrorPanel.setOpaque(false);
	mirrorHeaderPanel.setHeader("PAIRCR_MirrorLbl");

	mjnlLabel.setFont(RJComFont.itemFont);
	mjnlLabel.setText(RJHurGuide.text("PAIRCR_MJNLComboLbl"));
	mjnlLabel.setForeground(RJHurGuide.color("PAIRCR_MJNLComboLbl"));

	// The same RJHurKeySelection(2) manager goes on the MJNL, mirror, RJNL, CTG and path ID
	// combos; rcuCombo keeps the default key selection.
	mjnlCombo.setKeySelectionManager(new RJHurKeySelection(2));
	mjnlCombo.addItemListener(
		new RJHurComboAdapter() {
			public void itemStateSelected(ItemEvent itemEvent) {
				mjnlComboItemSelected(itemEvent);
			}
		}
	);

	mirrorLabel.setFont(RJComFont.itemFont);
	mirrorLabel.setText(RJHurGuide.text("PAIRCR_MirrorComboLbl"));
	mirrorLabel.setForeground(RJHurGuide.color("PAIRCR_MirrorComboLbl"));

	mirrorCombo.setKeySelectionManager(new RJHurKeySelection(2));
	mirrorCombo.addItemListener(
		new RJHurComboAdapter() {
			public void itemStateSelected(ItemEvent itemEvent) {
				mirrorComboItemSelected(itemEvent);
			}
		}
	);

	rjnlLabel.setFont(RJComFont.itemFont);
	rjnlLabel.setText(RJHurGuide.text("PAIRCR_RJNLComboLbl"));
	rjnlLabel.setForeground(RJHurGuide.color("PAIRCR_RJNLComboLbl"));

	rjnlCombo.setKeySelectionManager(new RJHurKeySelection(2));
	rjnlCombo.addItemListener(
		new RJHurComboAdapter() {
			public void itemStateSelected(ItemEvent itemEvent) {
				rjnlComboItemSelected(itemEvent);
			}
		}
	);

	ctgHeaderCardPanel.setOpaque(false);
	ctgHeaderCardPanel.setLayout(ctgHeaderCardLayout);
		
	ctgHeaderPanel.setHeader("PAIRCR_CTGLbl");
	ctgHeaderDmyPanel.setOpaque(false);
	
	ctgCardPanel.setOpaque(false);
	ctgCardPanel.setLayout(ctgCardLayout);
	
	ctgCombo.setKeySelectionManager(new RJHurKeySelection(2));
	ctgCombo.addItemListener(
		new RJHurComboAdapter() {
			public void itemStateSelected(ItemEvent itemEvent) {
				ctgComboItemSelected(itemEvent);
			}
		}
	);

	ctgDmyPanel.setOpaque(false);
	
	rcuHeaderPanel.setHeader("PAIRCR_RCULbl");
	
	rcuLabel.setFont(RJComFont.itemFont);
	rcuLabel.setText(RJHurGuide.text("PAIRCR_RCUComboLbl"));
	rcuLabel.setForeground(RJHurGuide.color("PAIRCR_RCUComboLbl"));
	
	
	// Selecting an RCU rebuilds the RJNL model and the part 1 S-VOL combo, so this listener starts
	// the longest chain.
	rcuCombo.addItemListener(
		new RJHurComboAdapter() {
			public void itemStateSelected(ItemEvent itemEvent) {
				rcuComboItemSelected(itemEvent);
			}
		}
	);
	
	pathIdHeaderCardPanel.setOpaque(false);
	pathIdHeaderCardPanel.setLayout(pathIdHeaderCardLayout);
	
	pathIdHeaderPanel.setHeader("PAIRCR_PathIDLbl");
	
	pathIdHeaderDmyPanel.setOpaque(false);

	pathIdCardPanel.setOpaque(false);
	pathIdCardPanel.setLayout(pathIdCardLayout);

	pathIdCombo.setKeySelectionManager(new RJHurKeySelection(2));
	pathIdCombo.addItemListener(
		new RJHurComboAdapter() {
			public void itemStateSelected(ItemEvent itemEvent) {
				pathIdComboItemSelected(itemEvent);
			}
		}
	);

	pathIdDmyPanel.setOpaque(false);

	// CardLayout.show ignores a name with no card, so these names have to match the strings that
	// info returns for init.
	ctgHeaderCardPanel.add("HUR_OPEN", ctgHeaderPanel);
	ctgHeaderCardPanel.add("HUR_MF", ctgHeaderDmyPanel);

	ctgCardPanel.add("HUR_OPEN", ctgCombo);
	ctgCardPanel.add("HUR_MF", ctgDmyPanel);
	
	pathIdHeaderCardPanel.add("PATHID_SUPPORT", pathIdHeaderPanel);
	pathIdHeaderCardPanel.add("PATHID_UNSUPPORT", pathIdHeaderDmyPanel);
	
	pathIdCardPanel.add("PATHID_SUPPORT", pathIdCombo);
	pathIdCardPanel.add("PATHID_UNSUPPORT", pathIdDmyPanel);
	

	// Column 0 holds the section headers and columns 1 and up hold the content; rows run mirror,
	// CTG, RCU label, RCU combo, path ID. Only pathIdCardPanel has weightx 1.0, so it takes the
	// extra width.
	add(mirrorHeaderPanel,  		new GridBagConstraints(0,0,1,1,0.0,0.0,GridBagConstraints.SOUTH		,GridBagConstraints.HORIZONTAL,new Insets(4,0,4,0),0,0));
	add(mirrorPanel,  				new GridBagConstraints(1,0,2,1,0.0,0.0,GridBagConstraints.CENTER	,GridBagConstraints.BOTH	  ,new Insets(0,0,4,0),0,0));
	
	add(ctgHeaderCardPanel, 		new GridBagConstraints(0,1,1,1,0.0,0.0,GridBagConstraints.CENTER	,GridBagConstraints.HORIZONTAL,new Insets(4,0,4,0),0,0));
	add(ctgCardPanel, 				new GridBagConstraints(1,1,1,1,0.0,0.0,GridBagConstraints.WEST		,GridBagConstraints.HORIZONTAL,new Insets(0,0,0,0),0,0));
	
	add(rcuLabel, 					new GridBagConstraints(1,2,2,1,0.0,0.0,GridBagConstraints.WEST		,GridBagConstraints.HORIZONTAL,new Insets(4,8,0,0),0,0));
	add(rcuHeaderPanel,				new GridBagConstraints(0,3,1,1,0.0,0.0,GridBagConstraints.CENTER	,GridBagConstraints.HORIZONTAL,new Insets(4,0,4,0),0,0));	
	add(rcuCombo, 					new GridBagConstraints(1,3,3,1,0.0,0.0,GridBagConstraints.CENTER	,GridBagConstraints.HORIZONTAL,new Insets(0,0,0,0),0,0));
	
	add(pathIdHeaderCardPanel, 		new GridBagConstraints(0,4,1,1,0.0,0.0,GridBagConstraints.CENTER	,GridBagConstraints.HORIZONTAL,new Insets(4,0,4,0),0,0));
	add(pathIdCardPanel, 			new GridBagConstraints(1,4,2,1,1.0,0.0,GridBagConstraints.CENTER	,GridBagConstraints.HORIZONTAL,new Insets(0,0,0,0),0,0));
	
	// Three columns of label over combo, in the order MJNL, mirror, RJNL; the right inset of 8
	// spaces out the first two combos.
	mirrorPanel.add(mjnlLabel,		new GridBagConstraints(0,0,1,1,0.0,0.0,GridBagConstraints.CENTER	,GridBagConstraints.HORIZONTAL,new Insets(0,0,0,0),0,0));
	mirrorPanel.add(mirrorLabel,	new GridBagConstraints(1,0,1,1,0.0,0.0,GridBagConstraints.CENTER	,GridBagConstraints.HORIZONTAL,new Insets(0,0,0,0),0,0));
	mirrorPanel.add(rjnlLabel,		new GridBagConstraints(2,0,1,1,0.0,0.0,GridBagConstraints.CENTER	,GridBagConstraints.HORIZONTAL,new Insets(0,0,0,0),0,0));
	mirrorPanel.add(mjnlCombo,		new GridBagConstraints(0,1,1,1,0.0,0.0,GridBagConstraints.CENTER	,GridBagConstraints.HORIZONTAL,new Insets(0,0,0,8),0,0));
	mirrorPanel.add(mirrorCombo,	new GridBagConstraints(1,1,1,1,0.0,0.0,GridBagConstraints.CENTER	,GridBagConstraints.HORIZONTAL,new Insets(0,0,0,8),0,0));
	mirrorPanel.add(rjnlCombo,		new GridBagConstraints(2,1,1,1,0.0,0.0,GridBagConstraints.CENTER	,GridBagConstraints.HORIZONTAL,new Insets(0,0,0,0),0,0));


}
/**
 * 情報クラスの情報に従って画面の初期設定を行います。<br>
 *
 * @param info 情報クラス
 */
public void init(RJHurCreateInfo info)  {
	this.info = info;
	// Header and content cards are switched with the same key, so a CTG header never appears
	// without its combo.
	ctgHeaderCardLayout.show(ctgHeaderCardPanel, info.getPPKindString());
	
	ctgCardLayout.show(ctgCardPanel, info.getPPKindString());
	
	pathIdHeaderCardLayout.show(pathIdHeaderCardPanel, info.getPathIDSupportedString());
	pathIdCardLayout.show(pathIdCardPanel, info.getPathIDSupportedString());
}
/**
 * Part 1 redraws its S-VOL list when the RCU changes here.
 */
public void setPart1Panel(RJHurCreatePart1Panel part1Panel)  {
	this.part1Panel = part1Panel;
}
/**
 * Part 4 redraws its mirror counts when the M-JNL group changes here.
 */
public void setPart4Panel(RJHurCreatePart4Panel part4Panel)  {
	this.part4Panel = part4Panel;
}
/**
 * このパネルに情報を表示します。<br>
 */
public void showPanel()  {
	// Order matters: the three models are filled first, and only then are the selections made, so
	// each selection finds its item in a filled model.
	currentStage = info.getCurrentStage();

	RJHurItemMJNL mjnl = createMJNLComboBox();
	RJHurItemRCU rcu = createRCUComboBox();
	RJHurItemCTG ctg = createCTGrpComboBox();
	
	// Selecting the stage MJNL runs mjnlComboItemSelected, which rebuilds the mirror model and
	// selects a mirror; the cast just below reads that selection.
	mjnlCombo.setSelectedItem(mjnl);
	
	
	RJHurItemMirror mirror = (RJHurItemMirror) mirrorCombo.getSelectedItem();
	// For an unused mirror, RCU and CTG come from the stage values read before the chain started;
	// for a used mirror, mirrorComboItemSelected has already set RCU and RJNL from the mirror
	// itself.
	if(!mirror.isUsed()){
		rcuCombo.setSelectedItem(rcu);
		if(info.isOpen()){
			ctgCombo.setSelectedItem(ctg);	
		} else {
			mjnlCombo.setSelectedItem(mjnl);
		}
	}
	
	// Built last and apart from the other combos, since no other listener reads or changes the
	// path ID.
	createPathIdComboBox();
}
/**
 * ＭＪＮＬコンボ・ボックス中のアイテムを表示します。<br>
 */
private RJHurItemMJNL createMJNLComboBox()  {
 	RJHurItemList mjnlList = (RJHurItemList)info.getMasterMJNL().clone();

	RJHurItemPVOL pvol = currentStage.getPVOL();
	RJHurItemMJNL pvolMjnl = pvol.getMJNL();
	// When the P-VOL already has an MJNL that appears in the list, the list is cut down to that
	// one item. Example: list A, B, C and P-VOL MJNL B gives the single item B; if select finds
	// nothing, the full list stays.
	if(pvolMjnl != null)  {
		RJHurItemMJNL dmy = (RJHurItemMJNL)mjnlList.select(pvolMjnl);
		if(dmy != null)  {
			mjnlList.clear();
			mjnlList.add(dmy);
		}
	}		

	RJHurItemMJNL retMjnl = currentStage.getMJNL();
	// When not creating, an invalid stage MJNL adds an item built with -1 at index 0, so the
	// invalid saved value still has an entry to match.
	if(info.isCreate() == false)  {
		if(retMjnl.isValidity() == false)  {
			mjnlList.add(0, new RJHurItemMJNL(-1));
		}
	}

	// An empty list still gets one item built with -1, so the combo is never left without items;
	// mjnlCombo is marked as the stage's error component and an error dialog with a single OK
	// button is shown.
	if (mjnlList.size() <= 0) {
 		mjnlList.add(new RJHurItemMJNL(-1));
		currentStage.setErrComponent(mjnlCombo);

		RJComPanel parent = info.getChildPanel();
		Object option[]   = { RJHurGuide.text("OK") };
		RJDataMsg msg = parent.getMsg(info.getController().getClientPart(),ErrCode_NOMJNL);
		RJComDialog.show(parent,msg,JOptionPane.ERROR_MESSAGE,option,option[0]);
	}

	RJHurComboBoxModel model = new RJHurComboBoxModel(mjnlList);
	mjnlCombo.setModel(model);	
	
	
	// Returns the stage value, not the combo's selection; showPanel selects it once all three
	// models are in place.
	return retMjnl;

}
/**
 * ＲＣＵコンボ・ボックス中のアイテムを表示します。<br>
 */
private RJHurItemRCU createRCUComboBox()  {
	RJHurItemList rcuList = (RJHurItemList)info.getMasterRCU().clone();

	RJHurItemRCU retRcu = currentStage.getRCU();
	// Same rule as for MJNL: when not creating, an invalid saved RCU adds an item built with null
	// and -1 at the front.
	if(info.isCreate() == false)  {
		if(retRcu.isValidity() == false)  {
			rcuList.add(0, new RJHurItemRCU(null,-1));
		}
	}

	// An empty RCU list is handled like an empty MJNL list, with rcuCombo as the error component
	// and ErrCode_NORCU as the message.
	if (rcuList.size() <= 0) {
		rcuList.add(new RJHurItemRCU(null,-1));
		currentStage.setErrComponent(rcuCombo);
		
		RJComPanel parent = info.getChildPanel();
		Object option[]   = { RJHurGuide.text("OK") };
		RJDataMsg msg = parent.getMsg(info.getController().getClientPart(),ErrCode_NORCU);
		RJComDialog.show(parent,msg,JOptionPane.ERROR_MESSAGE,option,option[0]);
	}

	RJHurComboBoxModel model = new RJHurComboBoxModel(rcuList);
	rcuCombo.setModel(model);
	
	return retRcu;

}


/**
 * ＣＴＧコンボ・ボックス中のアイテムを表示します。<br>
 */
private RJHurItemCTG createCTGrpComboBox()  {
	RJHurItemList ctgList = (RJHurItemList)info.getMasterCTG().clone();
	RJHurItemCTG retCtGrp = currentStage.getCTG();
	if(info.isCreate() == false)  {
		if(retCtGrp.isValidity() == false)  {
			ctgList.add(0, new RJHurItemCTG(-1));
		}
	}

	RJHurItemPVOL pvol = currentStage.getPVOL();
	ArrayList mirrorList = pvol.getMirrors();
	// With no P-VOL mirrors the CTG list stays whole. Otherwise CTGs already held by the P-VOL's
	// mirrors are removed, then a used CTG is kept only if its mirror's MJNL equals the P-VOL's
	// MJNL. Example: P-VOL on MJNL A; CTG 1 used on A is kept, CTG 2 used on B is dropped, CTG 3
	// unused is kept.
	if(mirrorList.size() > 0) {
		Iterator it = mirrorList.iterator();
		while(it.hasNext()) {
			RJHurItemMirror viewMirror = (RJHurItemMirror) it.next();
			RJHurItemCTG viewCTG = viewMirror.getCTG();
			if(ctgList.contains(viewCTG)) {
				ctgList.remove(viewCTG);
			}
		}
		
		RJHurItemMJNL pvolMjnl = pvol.getMJNL();
		// The filtered result goes into a new list instead of being removed from the list while
		// iterating over it.
		RJHurItemList tmpList = ctgList;
		ctgList = new RJHurItemList();
		Iterator it2 = tmpList.iterator();
		while(it2.hasNext()) {
		RJHurItemCTG viewCTG = (RJHurItemCTG) it2.next();
		if(viewCTG.isUsed()){
				RJHurItemMirror mirror = viewCTG.getMirror();
				if(pvolMjnl.equals(mirror.getMJNL())){
					ctgList.add(viewCTG);
				}
			} else {
					ctgList.add(viewCTG);
			}
		}
	}

	// Reached both when the master list is empty and when the filter removes every CTG.
	if (ctgList.size() <= 0) {
 		ctgList.add(new RJHurItemCTG(-1));
		currentStage.setErrComponent(ctgCombo);

		RJComPanel parent = info.getChildPanel();
		Object option[]   = { RJHurGuide.text("OK") };
		RJDataMsg msg = parent.getMsg(info.getController().getClientPart(),ErrCode_NOCTG);
		RJComDialog.show(parent,msg,JOptionPane.ERROR_MESSAGE,option,option[0]);
	}

	RJHurComboBoxModel model = new RJHurComboBoxModel(ctgList);
	ctgCombo.setModel(model);
	return retCtGrp;
	
}


/**
 * パスＩＤコンボ・ボックス中のアイテムを表示します。<br>
 */
private void createPathIdComboBox()  {

	RJHurItemList pathIdList = new RJHurItemList();

	RJHurItemPathID retPathID = currentStage.getPathID();
	// Supported: one item per ID from 0 to 255, 256 items, or 257 starting at -1 when editing with
	// an invalid saved ID. Not supported: the single ID 0.
	if( info.isPathIDSupported()) {
	
		int startIndex = 0;
		if(info.isCreate() == false) {
			if(retPathID.isValidity() == false) {
				startIndex = -1;
			}
		}
		
		for (int i = startIndex; i < 256; i++) {
				RJHurItemPathID item = new RJHurItemPathID(i);
				item.setAutoPresetText("PAIRCR_ItemAutoPreset");
				pathIdList.add(item);
		}
	}else {
		RJHurItemPathID item = new RJHurItemPathID(0);
		item.setAutoPresetText("PAIRCR_ItemAutoPreset");
		pathIdList.add(item);			
	
	}
 
	RJHurComboBoxModel model = new RJHurComboBoxModel(pathIdList);
	pathIdCombo.setModel(model);	
	// Selecting the saved ID runs pathIdComboItemSelected, which writes the ID back to the stage.
	pathIdCombo.setSelectedItem(retPathID);
	
}

/**
 * ＭＪＮＬコンボ・ボックスで選択されたＭＪＮＬに従ってＭＩＲＲＯＲコンボ・ボックスを作成します。<br>
 * 
 * @param event ＭＪＮＬコンボ・ボックスにアクションが生じた時のイベント
 */
private void mjnlComboItemSelected(ItemEvent event)  {

	//getmjnl
	RJHurItemMJNL mjnl  = (RJHurItemMJNL)mjnlCombo.getSelectedItem();
	// The stage MJNL is updated first, so the listeners set off below already see the new MJNL.
	currentStage.setMJNL(mjnl);

	// Starts from the mirrors the MJNL already has, adds each number from 0 to 3 (from -1 when
	// editing with an invalid saved mirror) that contains does not find, and sorts. Example: MJNL
	// holding mirror 1 gives 0, 1, 2, 3.
	RJHurItemList mirrorList = (RJHurItemList)(mjnl.getMirrors().clone());
	RJHurItemMirror retMirror = currentStage.getMirror();

	int startIndex = 0;
	if(info.isCreate() == false) {
		if(retMirror.isValidity() == false) {
			startIndex = -1;
		}
	}
	
	for (int i = startIndex; i <= 3; i++) {
		RJHurItemMirror item = new RJHurItemMirror(mjnl, i);
		if(mirrorList.contains(item) == false) { 
			mirrorList.add(item);
		}
	}
	mirrorList.sort();
	
	//PVOLに登録されているMirror情報は複数回選択できない
	RJHurItemList pvolMirrorList = currentStage.getPVOL().getMirrors();
	if(pvolMirrorList.size() > 0) {
		Iterator it = pvolMirrorList.iterator();
		while(it.hasNext()) {
			RJHurItemMirror pvolMirror = (RJHurItemMirror) it.next();
			if(mirrorList.contains(pvolMirror)) {
				mirrorList.remove(pvolMirror);
			}
		}
	}
	
	//ストレージ資源不足のエラーチェック
	if (mirrorList.size() <= 0) {
		mirrorList.add(new RJHurItemMirror(mjnl, -1));
		currentStage.setErrComponent(mirrorCombo);

		RJComPanel parent = info.getChildPanel();
		Object option[]   = { RJHurGuide.text("OK") };
		RJDataMsg msg = parent.getMsg(info.getController().getClientPart(),ErrCode_NOMIRROR);
		RJComDialog.show(parent,msg,JOptionPane.ERROR_MESSAGE,option,option[0]);
	}					
	
	//現在の情報を最大限保持する
	RJHurItemMirror tmpItem = new RJHurItemMirror(mjnl,retMirror.getMirror());

	RJHurComboBoxModel model = new RJHurComboBoxModel(mirrorList);
	mirrorCombo.setModel(model);
	
	mirrorCombo.setSelectedItem(tmpItem);
	
	// Part 4 is redrawn after every MJNL change, so setPart4Panel has to run before the first
	// selection.
	part4Panel.showPanel();

}

/**
 * ＭＩＲＲＯＲコンボ・ボックスで選択されたミラーに従って他のコンボ・ボックスの選択を合わせます。<br>
 * 
 * @param event ＭＩＲＲＯＲコンボ・ボックスにアクションが生じた時のイベント
 */
private void mirrorComboItemSelected(ItemEvent event)  {

	RJHurItemMirror mirror = (RJHurItemMirror)mirrorCombo.getSelectedItem();
	currentStage.setMirror(mirror);
	
	//mjnl
	RJHurItemMJNL mjnl       = mirror.getMJNL();
	// Keeps the MJNL combo on the mirror's own MJNL, which matters when the mirror was chosen by
	// another listener rather than the user.
	mjnlCombo.setSelectedItem(mjnl);
	if(info.isOpen()) {
		RJHurItemCTG ctg = mirror.getCTG();
		// Open: an unused mirror takes the first unused CTG, while a used one brings back its RCU
		// and RJNL; the CTG is selected last, after RCU and RJNL.
		if(mirror.isUsed() == false){
			ctg = getUnusedCTGItem();		//CTGコンボボックスより未使用をさがす
		} else {		//使用済のMirror
			RJHurItemRJNL rjnl       = mirror.getRJNL();
			RJHurItemRCU rcu         = rjnl.getRCU(); 
			rcuCombo.setSelectedItem(rcu);
			rjnlCombo.setSelectedItem(rjnl);
		}
		ctgCombo.setSelectedItem(ctg);
		
	} else {
		if(mirror.isUsed())
		{
			//コンボボックス選択フラグをＯＮにして連鎖を防ぐ
			bMirrorFlg = true;
		
			RJHurItemRJNL rjnl       = mirror.getRJNL();
			RJHurItemRCU rcu         = rjnl.getRCU(); 
			//rcu
			rcuCombo.setSelectedItem(rcu);
			
			//コンボボックス選択フラグＯＦＦ
			bMirrorFlg = false;

			//rjnl
			rjnlCombo.setSelectedItem(rjnl);
		}
		mjnlCombo.setSelectedItem(mjnl);
	}

}

/**
 * 未使用のCTG領域を取得します。<br>
 * 
 * @return 未使用のCTG領域
 */
private RJHurItemCTG getUnusedCTGItem()
{
	// Returns the current selection when it is unused, otherwise the first unused item in the
	// combo. Example: a used CTG selected and items used, unused 5 gives 5. When no item is
	// unused, the selection itself comes back, null or used.
	RJHurItemCTG item = (RJHurItemCTG)ctgCombo.getSelectedItem();
	
	if(item == null)
	{
		int itemCount = ctgCombo.getItemCount();						
		for(int i=0;i<itemCount;i++)
		{
			RJHurItemCTG retItem = (RJHurItemCTG)ctgCombo.getItemAt(i);		
			if(retItem.isUsed() == false)
			{
				item = retItem;
				break;
			}	
		}
	
	
		
	} else if(item.isUsed())		//使用済
	{

		int itemCount = ctgCombo.getItemCount();						
		for(int i=0;i<itemCount;i++)
		{
			RJHurItemCTG retItem = (RJHurItemCTG)ctgCombo.getItemAt(i);		
			if(retItem.isUsed() == false)
			{
				item = retItem;
				break;
			}	
		}
	
	}
	return item;
}

/**
 * 未使用のMirror領域を取得します。<br>
 * 
 * @return 未使用のMirror領域
 */
private RJHurItemMirror getUnusedMirrorItem()
{
	// Unlike getUnusedCTGItem, a used selection is dropped to null before the search, so the
	// fallback to other MJNLs can run.
	RJHurItemMirror item = (RJHurItemMirror)mirrorCombo.getSelectedItem();

	if(item == null)		//コンボボックス選択無し
	{
		int itemCount = mirrorCombo.getItemCount();				
		for(int i=0;i<itemCount;i++)
		{
			RJHurItemMirror retItem = (RJHurItemMirror)mirrorCombo.getItemAt(i);		
			if(retItem.isUsed() == false)
			{
				item = retItem;
				break;
			}	
		}
	
	} else if(item.isUsed())		//使用済
	{
		item = null;

		int itemCount = mirrorCombo.getItemCount();				
		for(int i=0;i<itemCount;i++)
		{
			RJHurItemMirror retItem = (RJHurItemMirror)mirrorCombo.getItemAt(i);		
			if(retItem.isUsed() == false)
			{
				item = retItem;
				break;
			}	
		}
	
	}
		
	// Walks the other MJNL entries in combo order and returns a new item for the first mirror
	// number from 0 to 3 missing from that MJNL's list; null comes back only when every number on
	// every other MJNL is taken.
	if(item==null) {
		//未使用のMirrorがない場合、別MJNLの未使用のMirrorを検索
		//現在選択中のmjnl以外のmjnlを取得
		int tmpIndex = mjnlCombo.getSelectedIndex();
		
		int mjnlSize = mjnlCombo.getItemCount();	
		for(int i=0;i<mjnlSize;i++) {
			if(i==tmpIndex) continue;
			
			RJHurItemMJNL tmpMJNL = (RJHurItemMJNL)mjnlCombo.getItemAt(i);
			RJHurItemList mirrorList = tmpMJNL.getMirrors();
					
			for (int mirror = 0; mirror <= 3; mirror++) {
				RJHurItemMirror tmpMirror = new RJHurItemMirror(tmpMJNL, mirror);
				if(mirrorList.contains(tmpMirror) == false) { 
					return tmpMirror;
				}
			}
		}
	
	}
	
	return item;
}





/**
 * コンボ・ボックスアイテム選択時のアクションです。<br>
 * コンボ・ボックスが選択された時に自身のアイテムを設定します。<br>
 *
 * @param event イベント(未使用)
 */
private void ctgComboItemSelected(ItemEvent event)  {
	
	RJHurItemCTG ctg = (RJHurItemCTG)ctgCombo.getSelectedItem();
	currentStage.setCTG(ctg);
	
	RJHurItemMirror mirror = ctg.getMirror();
	
	// Both branches select the MJNL before the mirror, because the MJNL listener rebuilds the
	// mirror model; the mirror is then looked up in the new model.
	if(ctg.isUsed())		//使用済
	{
		if(mirror != null ) {				
			RJHurItemMJNL mjnl = mirror.getMJNL();
			mjnlCombo.setSelectedItem(mjnl);
		
			mirrorCombo.setSelectedItem(mirror);
		}
	} else {	//未使用
		
		// An unused CTG gets an unused mirror, which can lie on another MJNL, so the MJNL combo
		// may switch too.
		mirror = getUnusedMirrorItem();		//未使用のMirror領域を取得
		
		if(mirror != null ) {	
			RJHurItemMJNL mjnl = mirror.getMJNL();
			mjnlCombo.setSelectedItem(mjnl);
		
			mirrorCombo.setSelectedItem(mirror);
			
		}
	}

}


/**
 * コンボ・ボックスアイテム選択時のアクションです。<br>
 * コンボ・ボックスが選択された時に自身のアイテムを設定します。<br>
 * 
 * @param event イベント(未使用)
 */
private void rjnlComboItemSelected(ItemEvent event)  {
	
	RJHurItemRJNL rjnl = (RJHurItemRJNL)(rjnlCombo.getSelectedItem());
	currentStage.setRJNL(rjnl);	

	RJHurItemMirror mirror = (RJHurItemMirror)mirrorCombo.getSelectedItem();
	// No mirror is selected yet while the models are still being built during showPanel, so there
	// is nothing to match.
	if(mirror == null) {
		return ;
	}
	RJHurItemRJNL selectRJNL = mirror.getRJNL();
	
	// Only a used mirror whose RJNL differs from the one just chosen starts any change; otherwise
	// only the stage is updated.
	if(mirror.isUsed() == true){				//使用済
		if(!rjnl.equals(selectRJNL)){			//ＲＪＮＬは変更している

			if(info.isOpen()) {					//OPEN機種はCTGコンボを未使用の項目に変更
				// Open: moving the CTG to an unused one runs ctgComboItemSelected, which then
				// picks an unused mirror.
				RJHurItemCTG ctg = getUnusedCTGItem();			
				ctgCombo.setSelectedItem(ctg);
			
			} else {							//MF機種
				rjnlCombo.setSelectedItem(rjnl);	
				
				// Non-open: the RJNL is selected again and, unless the change came from a mirror
				// selection, the mirror moves to an unused one.
				if(bMirrorFlg == false)	{							// ミラーがコンボボックス選択の場合は変更しない
					mirror = getUnusedMirrorItem();
				}	
				mirrorCombo.setSelectedItem(mirror);
			}
		}
	}
	
}

/**
 * コンボ・ボックスアイテム選択時のアクションです。<br>
 * コンボ・ボックスが選択された時に自身のアイテムを設定します。<br>
 *
 * @param event イベント(未使用)
 */
private void rcuComboItemSelected(ItemEvent event)  {
	RJHurItemRCU rcu = (RJHurItemRCU)rcuCombo.getSelectedItem();
	currentStage.setRCU(rcu);
	
	// The S-VOL combo in part 1 is rebuilt on every RCU change, so setPart1Panel has to run before
	// the first selection.
	part1Panel.createSVolComboBox();
	
	RJHurItemList rjnlList = (RJHurItemList)rcu.getRJNLList().clone();			
	RJHurItemRJNL retRjnl  = currentStage.getRJNL();	//メモリからの設定
	if(info.isCreate() == false) {
		if(retRjnl.isValidity() == false) {
			// Editing with an invalid saved RJNL puts an item built with -1 and this RCU at the
			// front.
			rjnlList.add(0, new RJHurItemRJNL(-1, rcu));
		}
	}
	RJHurComboBoxModel model = new RJHurComboBoxModel(rjnlList);
	rjnlCombo.setModel(model);
	// Pairs the saved RJNL number with the new RCU, so the number carries over. Example: RJNL 3
	// saved, a new RCU chosen, and RJNL 3 of the new RCU is selected when the model has it.
	RJHurItemRJNL rjnl = new RJHurItemRJNL(retRjnl.getRJNL(), rcu);
	rjnlCombo.setSelectedItem(rjnl);
	
}

/**
 * コンボ・ボックスアイテム選択時のアクションです。<br>
 * コンボ・ボックスが選択された時に自身のアイテムを設定します。<br>
 * 
 * @param event イベント(未使用)
 */
private void pathIdComboItemSelected(ItemEvent event)  {
	RJHurItemPathID item = (RJHurItemPathID)pathIdCombo.getSelectedItem();	
	// The selected path ID is stored as is; no other combo depends on it.
	currentStage.setPathID(item);
}

}
