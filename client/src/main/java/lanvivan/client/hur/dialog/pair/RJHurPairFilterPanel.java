/*
 * Edits a pair-monitor filter in a Swing dialog panel: the constructor builds combo boxes and
 * status checkboxes, then lays them out; displayData copies the parent dialog's current filter
 * into them; onSet turns the selections into an RJHurFilterUpdate and hands it to the parent. Kind
 * 1 uses a port and host group selector, and every other kind uses a CU selector plus Group,
 * Volume and Seqchk checkboxes, which the layout shows only for kind 0. Every index-based combo
 * puts the "ALL" text at index 0, stored as -1, and item n stands for value n-1 in both
 * directions. setComponentData must fill the CLPR combo before displayData or updateData reads it,
 * and displayData must run before onReset, because m_FilterData is only set there.
 */
package lanvivan.client.hur.dialog.pair;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

import lanvivan.client.com.RJComCBox;
import lanvivan.client.com.RJComFont;
import lanvivan.client.com.RJComKeySelectionForPort;
import lanvivan.client.com.RJComUty;
import lanvivan.client.hur.RJHurDataControl;
import lanvivan.client.hur.RJHurFilter;
import lanvivan.client.hur.RJHurFilterUpdate;
import lanvivan.client.hur.RJHurGuide;
import lanvivan.client.hur.RJHurMacro;
import lanvivan.client.hur.dialog.RJHurPairFilterDialog;
import lanvivan.client.hur.dialog.com.RJHurBaseButton;
import lanvivan.client.hur.dialog.com.RJHurBaseDialogPanel;
import lanvivan.client.hur.dialog.com.RJHurBasePanel;
import lanvivan.client.hur.dialog.com.RJHurBaseStaticPanel;
import lanvivan.client.hur.dialog.com.RJHurBaseTitlePanel;
import lanvivan.client.hur.dialog.com.RJHurBorderLayoutPanel;
import lanvivan.client.hur.dialog.com.RJHurGridLabelPanel;
import lanvivan.client.hur.dialog.com.RJHurGridLayoutPanel;
import lanvivan.client.hur.dialog.jnl.RJHurDlgUty;

/**
 *
 * フィルタ設定情報を表示および入力させるパネル。
 *
 */
public class RJHurPairFilterPanel extends RJHurBaseDialogPanel implements RJHurMacro {
	
	//定数	///////////////////////////////////////////
	
	private static final String CLASSNAME = "RJHurPairFilterPanel";
	
	/** Title用ラベルパネルの幅 */
	private static final int LBL_TITLE_WIDTH = 160;
	
	/** 設定パラメータ用ラベルパネルの幅 */
	private static final int LBL_PARAM_WIDTH = 160;
	
	
	//変数	///////////////////////////////////////////
	
	/** 親ダイアログ */
	private RJHurPairFilterDialog m_dlgParent = null;
	
	/** 設定ボタン */
	private RJHurBaseButton m_btnSet = null;
	
	/** 元に戻すボタン */
	private RJHurBaseButton m_btnReset = null;
	
	/** ポート番号コンボボックス */
	private RJComCBox m_cmbPort = null;
	
	/** ホストグループコンボボックス */
	private RJComCBox m_cmbHostGroup = null;
	
	/** CUコンボボックス */
	private RJComCBox m_cmbCU = null;
	
	/** JournalGroupコンボボックス */
	private RJComCBox m_cmbJNLGroup = null;
	
	/** Mirroコンボボックス */
	private RJComCBox m_cmbMirror = null;
	
	/** P-Vol or S-Volコンボボックス */
	private RJComCBox m_cmbPSVol = null;
	
	/** SMPLテキスト表示パネル */
	private JPanel m_pnlSMPLTxt = null;
	
	/** COPYテキスト表示パネル */
	private JPanel m_pnlCopyTxt = null;
	
	/** PAIRテキスト表示パネル */
	private JPanel m_pnlPairTxt = null;
	
	/** PSUS/PSUEテキスト表示パネル */
	private JPanel m_pnlPSusPSueTxt = null;
	
	/** SuspendingFollowingRSテキスト表示パネル */
	private JPanel m_pnlSuspendingTxt = null;
	
	/** DeletingFollowingRSテキスト表示パネル */
	private JPanel m_pnlDeletingTxt = null;
	
	/** SMPLチェックボックス */
	private JCheckBox m_cbSMPL = null;
	
	/** COPYチェックボックス */
	private JCheckBox m_cbCopy = null;
	
	/** PAIRチェックボックス */
	private JCheckBox m_cbPair = null;
	
	/** PSUS/PSUEチェックボックス */
	private JCheckBox m_cbPSusPSue = null;
	
	/** SuspendingFollowingRSチェックボックス */
	private JCheckBox m_cbSuspending = null;
	
	/** DeletingFollowingRSチェックボックス */
	private JCheckBox m_cbDeleting = null;
	
	/** HOLDチェックボックス */
	private JCheckBox m_cbHold = null;
	
	/** HLDEチェックボックス */
	private JCheckBox m_cbHlde = null;
	
	
	/** 画面Kind */
	private int m_iKind;
	
	/** モニタデータ保持クラス */
	private RJHurDataControl m_hurDC = null;
	
	/** フィルタデータ */
	private RJHurFilter m_FilterData = null;
	
	
	/** ポートComboBox表示用ラベル番号定数 */
	private int IDX_FILTER_PORT = 0;
	
	/** ホストグループComboBox表示用ラベル番号定数 */
	private int IDX_FILTER_HSTGRP = 0;
	
	/** CUComboBox表示用ラベル番号定数 */
	private int IDX_FILTER_CU = 0;
	
	/** JNLGroupComboBox表示用ラベル番号定数 */
	private int IDX_FILTER_JNLGRP = 0;
	
	/** MirroComboBox表示用ラベル番号定数 */
	private int IDX_FILTER_MIRROR = 0;
	
	/** PS/SVolComboBox表示用ラベル番号定数 */
	private int IDX_FILTER_PSVOL = 0;
	
	
	
	/** CLPRコンボボックス */
	private int IDX_FILTER_CLPR = 0;
	/**
	 * Created empty in initInstance and filled by setComponentData with ALL plus 32 names, so the
	 * n to n-1 mapping in displayClprData and updateData holds only after that call.
	 */
	private RJComCBox m_cmbClpr = null;
    
    
	/** Groupチェックボックス */
	private JCheckBox m_cbGroup = null;

	/** Volumeチェックボックス */
	private JCheckBox m_cbVolume = null;

	/** Seqchkチェックボックス */
	private JCheckBox m_cbSeqchk = null;

	/** IntExtコンボボックス */
	private int IDX_FILTER_INTEXT = 0;
	/**
	 * Holds ALL, Internal and External at indexes 0, 1 and 2, which updateData stores as -1, 0 and
	 * 1.
	 */
	private RJComCBox m_cmbIntExt = null;

	
	
	
	///////////////////////////////////////////////////////////////////
	// 外部I/F
	///////////////////////////////////////////////////////////////////
	
	/**
	 * コンストラクタ。
	 * @param dlgParent     親ダイアログのインスタンス
	 * @param iKind         呼び出し側画面の種別<br>
	 * 						(1：Port/HostGroup、それ以外：CU)
	 */
	public RJHurPairFilterPanel(RJHurPairFilterDialog dlgParent, int iKind) {
		super ();
		try {
			m_iKind = iKind;
			
			// パラメータ保存			
			m_dlgParent = dlgParent;
			// dlgParent must be non-null, and its data control must be ready here, because
			// initInstance reads the port list from m_hurDC.
			m_hurDC = m_dlgParent.getHurDataControl();
			
			initInstance ();
			
		} catch (Exception e) {
		    // Any failure while building is printed and swallowed, so the constructor still
		    // returns a panel, possibly with some components left null.
		    e.printStackTrace();
		}
	}
	
	/**
	 * 内部オブジェクト初期化。
	 *
	 */
	void initInstance() throws Exception {
	    
		// Only one branch runs, so the port and host group fields stay null for kinds other than
		// 1, and the CU, Group, Volume and Seqchk fields stay null for kind 1; any code touching
		// them must test m_iKind the same way.
		if(m_iKind == 1) {
		    m_cmbPort = new RJComCBox();
		    // The argument 4 is passed as it stands; the same 4 goes to convertPortName and
		    // convertPortNumber, so the list and both conversions agree.
		    String[] portList = m_hurDC.getPortList(4);
		    // One extra slot puts ALL first; for example, three ports give four items, with the
		    // ports at indexes 1 to 3.
		    String[] portItems = new String[portList.length + 1];
		    portItems[0] = RJHurGuide.text("PAIRFI_ALL");
		    for(int j=0; j<portList.length; j++) {
		        portItems[j+1] = portList[j];
		    }
		    RJHurDlgUty.setComboItems(m_cmbPort, portItems);
		    
		    
		    m_cmbHostGroup = new RJComCBox();
		    // ALL plus 255 values: j=1 gives value 0 and j=255 gives 254, so displayHstGrpData's
		    // wHG+1 works only for host groups 0 to 254.
		    String[] hstgrpItems = new String[256];
		    hstgrpItems[0] = RJHurGuide.text("PAIRFI_ALL");
		    for(int j=1; j<256; j++) {
		        hstgrpItems[j] = new String(RJComUty.itoh(j-1, 2));
		    }
		    RJHurDlgUty.setComboItems(m_cmbHostGroup, hstgrpItems);
		    // The same RJHurKeySelection(2) manager is used on every combo whose items come from
		    // RJComUty.itoh with width 2.
		    m_cmbHostGroup.setKeySelectionManager(new RJHurKeySelection(2));
		}
		else {
		    m_cmbCU = new RJComCBox();
		    // ALL plus 64 values: j=1 gives 0 and j=64 gives 63, matching updateData's index-1
		    // conversion.
		    String[] cuItems = new String[65]; // 64(0x3F)まである
		    cuItems[0] = RJHurGuide.text("PAIRFI_ALL");
		    for(int j=1; j<65; j++) {
		        cuItems[j] = new String(RJComUty.itoh(j-1, 2));
		    }
		    RJHurDlgUty.setComboItems(m_cmbCU, cuItems);
		    m_cmbCU.setKeySelectionManager(new RJHurKeySelection(2));
        	
		    // These three checkboxes exist for every kind except 1, but GetPnlC adds them to the
		    // layout only when m_iKind is 0.
		    m_cbGroup = new JCheckBox(RJHurGuide.text("ErrorLevel_Grp"));
		    m_cbGroup.setOpaque(false);
		    m_cbGroup.setFont(RJComFont.itemFont);
		    
		    m_cbVolume = new JCheckBox(RJHurGuide.text("ErrorLevel_Vol"));
		    m_cbVolume.setOpaque(false);
		    m_cbVolume.setFont(RJComFont.itemFont);
		    
		    m_cbSeqchk = new JCheckBox(RJHurGuide.text("PAIRFI_Seqchk"));
		    m_cbSeqchk.setOpaque(false);
		    m_cbSeqchk.setFont(RJComFont.itemFont);
    	}
		
		
		// 後半は共通
		m_cmbJNLGroup = new RJComCBox();
	    // ALL plus 256 values, 0 to 255; for example, index 256 is stored by updateData as journal
	    // group 255.
	    String[] jnlItems = new String[257]; // 256 VIEW_JNLG_MAX
	    jnlItems[0] = RJHurGuide.text("PAIRFI_ALL");
	    for(int j=1; j<257; j++) {
	        jnlItems[j] = new String(RJComUty.itoh(j-1, 2));
	    }
	    RJHurDlgUty.setComboItems(m_cmbJNLGroup, jnlItems);
	    m_cmbJNLGroup.setKeySelectionManager(new RJHurKeySelection(2));
		
		m_cmbMirror = new RJComCBox();
	    // ALL plus four values, 0 to 3.
	    String[] mirItems = new String[5]; // 4 VIEW_MRCF_MAX
	    mirItems[0] = RJHurGuide.text("PAIRFI_ALL");
	    for(int j=1; j<5; j++) {
	        mirItems[j] = new String(RJComUty.itoh(j-1, 2));
	    }
	    RJHurDlgUty.setComboItems(m_cmbMirror, mirItems);
	    m_cmbMirror.setKeySelectionManager(new RJHurKeySelection(2));
	    
	    
	    m_cmbPSVol = new RJComCBox();
	    // P-VOL at index 1 and S-VOL at index 2 become volume types 0 and 1 in updateData.
	    String[] pvolItems = new String[3];
	    pvolItems[0] = RJHurGuide.text("PAIRFI_ALL");
	    pvolItems[1] = RJHurGuide.text("PAIRFI_P-VOL");
	    pvolItems[2] = RJHurGuide.text("PAIRFI_S-VOL");
	    RJHurDlgUty.setComboItems(m_cmbPSVol, pvolItems);
	    
	    
	    // CLPRの項目はsetComponentDataで設定する
	    m_cmbClpr = new RJComCBox();
	    m_cmbIntExt = new RJComCBox();
	    String[] extItems = new String[3];
	    extItems[0] = RJHurGuide.text("PAIRFI_ALL");
	    extItems[1] = RJHurGuide.text("PAIRFI_Internal");
	    extItems[2] = RJHurGuide.text("PAIRFI_External");
	    RJHurDlgUty.setComboItems(m_cmbIntExt, extItems);
	    
	    m_cbSMPL = new JCheckBox(RJHurGuide.text("PAIRFI_SMPL"));
	    m_cbSMPL.setOpaque(false);
	    m_cbSMPL.setFont(RJComFont.itemFont);
	   
	    m_cbCopy = new JCheckBox(RJHurGuide.text("PAIRFI_COPY"));
	    m_cbCopy.setOpaque(false);
	    m_cbCopy.setFont(RJComFont.itemFont);
	    
	    m_cbPair = new JCheckBox(RJHurGuide.text("PAIRFI_PAIR"));
	    m_cbPair.setOpaque(false);
	    m_cbPair.setFont(RJComFont.itemFont);
	    
	    m_cbPSusPSue = new JCheckBox(RJHurGuide.text("PAIRFI_PSUSPSUE"));
	    m_cbPSusPSue.setOpaque(false);
	    m_cbPSusPSue.setFont(RJComFont.itemFont);
	    // This is the only checkbox with a listener; toggling it enables or disables the Group and
	    // Volume boxes through onCheckPSusPSue.
	    m_cbPSusPSue.addActionListener(new ActionListener() {
	    	public void actionPerformed (ActionEvent e) { onCheckPSusPSue(e); }
	    });
	    
	    m_cbSuspending = new JCheckBox(RJHurGuide.text("PAIRFI_Suspending"));
	    m_cbSuspending.setOpaque(false);
	    m_cbSuspending.setFont(RJComFont.itemFont);
	    
	    m_cbDeleting = new JCheckBox(RJHurGuide.text("PAIRFI_Deleting"));
	    m_cbDeleting.setOpaque(false);
	    m_cbDeleting.setFont(RJComFont.itemFont);
	    
	    m_cbHold = new JCheckBox(RJHurGuide.text("PAIRTAB_HOLD"));
	    m_cbHold.setOpaque(false);
	    m_cbHold.setFont(RJComFont.itemFont);
	    
	    m_cbHlde = new JCheckBox(RJHurGuide.text("PAIRTAB_HLDE"));
	    m_cbHlde.setOpaque(false);
	    m_cbHlde.setFont(RJComFont.itemFont);
	    
	    // newButton and addButton come from RJHurBaseDialogPanel.
	    m_btnSet = newButton("Set");
	    m_btnSet.addActionListener(new ActionListener () {
            public void actionPerformed (ActionEvent e) { onSet(e); }
        });
	    
	    m_btnReset= newButton("Reset");
	    m_btnReset.addActionListener (new ActionListener () {
            public void actionPerformed (ActionEvent e) { onReset(e); }
        });
	    
		// The buttons must be registered before buildLayout, because buildLayout ends with
		// putButtons, which places the registered buttons.
		super.addButton(m_btnSet, 0);
	    super.addButton(m_btnReset, 0);
		// Runs last, because the layout methods add the component fields directly and would add
		// null for any not yet created.
		buildLayout ();
	}
	
	/**
	 * レイアウト構築
	 */
	protected void buildLayout () {
		
		// The title goes north and the body center, giving two stacked blocks: the combo selectors
		// above and the status checkboxes below.
		RJHurBaseTitlePanel pnlTitle = new RJHurBaseTitlePanel(RJHurGuide.text("PAIRFI_Title"));
		RJHurBorderLayoutPanel pnlBody = new RJHurBorderLayoutPanel();
		
 		// GetPnlN holds every combo box; GetPnlC holds the status checkboxes and, for kind 0, the
 		// Group, Volume and Seqchk boxes.
 		pnlBody.add(GetPnlN(), BorderLayout.NORTH);
 		pnlBody.add(GetPnlC(), BorderLayout.CENTER);
 		
		add(pnlTitle, BorderLayout.NORTH);
		add(pnlBody, BorderLayout.CENTER);
		
		super.putButtons();
	}
	
	
 	/**
	 *
	 * ComponentNorthの設定 
	 *
	 * @return 設定したPanelを返す
	 */
 	
 	public RJHurBorderLayoutPanel GetPnlN() {
 		RJHurBorderLayoutPanel pnlN = new RJHurBorderLayoutPanel();
 		
 		pnlN.add(GetPnlN_N(), BorderLayout.NORTH);
 		pnlN.add(GetPnlComCombo(), BorderLayout.CENTER);
 		
 		return pnlN;
 	}
 	
 	/**
	 *
	 * ComponentCenterの設定 
	 *
	 * @return 設定したPanelを返す
	 */
 	
 	public RJHurBorderLayoutPanel GetPnlC() {
 		RJHurBorderLayoutPanel pnlC = new RJHurBorderLayoutPanel();
 		
 		RJHurBorderLayoutPanel pnlC_temp = new RJHurBorderLayoutPanel();
 		RJHurBorderLayoutPanel pnlC_temp1 = new RJHurBorderLayoutPanel();
 		RJHurBorderLayoutPanel pnlC_temp2 = new RJHurBorderLayoutPanel();
 		
 		RJHurBorderLayoutPanel pnlC_temp4 = new RJHurBorderLayoutPanel();
		// A single-cell label row sits above the bordered checkbox grid.
		pnlC_temp1.add(new RJHurGridLabelPanel(1, 1, LBL_PARAM_WIDTH, 28, 19), BorderLayout.CENTER);
		
		// The etched border has an empty title and frames the status checkbox grid built by
		// GetPnlC_C.
		pnlC_temp2.setBorder (new TitledBorder (BorderFactory.createEtchedBorder(Color.blue, new Color(148, 145, 140)), ""));
		RJHurGridLayoutPanel pnlC_temp3 = new RJHurGridLayoutPanel(2, 3, LBL_PARAM_WIDTH, 28);
		pnlC_temp2.add(GetPnlC_C(), BorderLayout.CENTER);
		
		
 		pnlC_temp.add(pnlC_temp1, BorderLayout.NORTH);
 		pnlC_temp.add(pnlC_temp2, BorderLayout.CENTER);
 		
 		// The status section goes north, so the optional kind-0 block below it takes the center.
 		pnlC.add(pnlC_temp, BorderLayout.NORTH);
 		
 		// m_iKind == 0 の場合のみGroup/Volume/Seqchkのチェックボックスを配置する
 		if(m_iKind == 0) {
 			RJHurBorderLayoutPanel pnlGrpVolSeqCheck = new RJHurBorderLayoutPanel();

 			pnlGrpVolSeqCheck.add(GetPnlSubStatus(), BorderLayout.NORTH);
 			pnlGrpVolSeqCheck.add(GetPnlSeqchk(), BorderLayout.CENTER);
 			
 			pnlC.add(pnlGrpVolSeqCheck, BorderLayout.CENTER);
 		}
 		
 		return pnlC;
 	}
 	
 	
 	/**
	 *
	 * ComponentNorthオブジェクトの設定 
	 *
	 * @return 設定したPanelを返す
	 */
 	
 	public RJHurBorderLayoutPanel GetPnlN_N() {
 		RJHurBorderLayoutPanel pnlN_N = new RJHurBorderLayoutPanel();
 		
 		RJHurBorderLayoutPanel pnlN_N_W_temp1 = new RJHurBorderLayoutPanel();
 		
		// ports/Hostgroupを設定
 		if(m_iKind == 1) {
 			pnlN_N_W_temp1.add(new RJHurGridLabelPanel(1, 1, LBL_PARAM_WIDTH, 28, 13), BorderLayout.NORTH);
		}
		else {
	 		pnlN_N_W_temp1.add(new RJHurGridLabelPanel(1, 1, LBL_PARAM_WIDTH, 28, 15), BorderLayout.NORTH);
		}
		
		RJHurGridLayoutPanel pnlN_N_W_temp2 = new RJHurGridLayoutPanel(1, 1, LBL_PARAM_WIDTH, 28);
		
		
		RJHurBaseStaticPanel pnlN_N_W_temp3 = new RJHurBaseStaticPanel();
		
		if(m_iKind == 1) {
	        // The port combo gets its key selection manager here rather than in initInstance,
	        // because its items are port names, not the two-digit values that use
	        // RJHurKeySelection.
	        m_cmbPort.setKeySelectionManager(new RJComKeySelectionForPort() );
			pnlN_N_W_temp3.add(m_cmbPort, BorderLayout.CENTER);
		}
		else {
			pnlN_N_W_temp3.add(m_cmbCU, BorderLayout.CENTER);
		}
		
		
		RJHurBaseStaticPanel[] pnlN_N_W_temp3A = {pnlN_N_W_temp3};
		// Each single-combo cell is sized with adjustSize before addComponent; the same two-step
		// pattern repeats for every combo below.
		pnlN_N_W_temp2.adjustSize(pnlN_N_W_temp3A);
		pnlN_N_W_temp2.addComponent(pnlN_N_W_temp3A);

		
 		pnlN_N_W_temp1.add(pnlN_N_W_temp2, BorderLayout.CENTER);

 		
 		// The finished first block is kept before the temporaries are reused, so for kind 1 the
 		// port sits west and the host group center.
 		RJHurBorderLayoutPanel pnlN_N_W = pnlN_N_W_temp1;
 		
		if(m_iKind == 1) {
			pnlN_N_W_temp1 = new RJHurBorderLayoutPanel();
		
	 		pnlN_N_W_temp1.add(new RJHurGridLabelPanel(1, 1, LBL_PARAM_WIDTH, 28, 14), BorderLayout.NORTH);
	 		
	 		pnlN_N_W_temp2 = new RJHurGridLayoutPanel(1, 1, LBL_PARAM_WIDTH, 28);
			pnlN_N_W_temp3 = new RJHurBaseStaticPanel();
			
			pnlN_N_W_temp3.add(m_cmbHostGroup, BorderLayout.CENTER);
			
			RJHurBaseStaticPanel[] pnlN_N_W_temp3B = {pnlN_N_W_temp3};
			pnlN_N_W_temp2.adjustSize(pnlN_N_W_temp3B);
			pnlN_N_W_temp2.addComponent(pnlN_N_W_temp3B);

	 		pnlN_N_W_temp1.add(pnlN_N_W_temp2, BorderLayout.CENTER);
		 		
	 		RJHurBorderLayoutPanel pnlN_N_C = pnlN_N_W_temp1;
	 		pnlN_N.add(pnlN_N_W, BorderLayout.WEST);
	 		pnlN_N.add(pnlN_N_C, BorderLayout.CENTER);
	 		
		}
		else {
	 		// Without a host group, the CU block alone takes the center.
	 		pnlN_N.add(pnlN_N_W, BorderLayout.CENTER);
		}
 		
 		
 		return pnlN_N;
 	}
 	
 	/**
	 *
	 * ComponentNorthオブジェクトの設定 
	 *
	 * @return 設定したPanelを返す
	 */
 	
 	public RJHurBorderLayoutPanel GetPnlN_C() {
 		RJHurBorderLayoutPanel pnlN_C = new RJHurBorderLayoutPanel();
 		
 		// JNLGroupを設定
 		RJHurBorderLayoutPanel pnlN_C_temp1 = new RJHurBorderLayoutPanel();
 		pnlN_C_temp1.add(new RJHurGridLabelPanel(1, 1, LBL_PARAM_WIDTH, 28, 16), BorderLayout.NORTH);
		
 		RJHurGridLayoutPanel pnlN_C_temp2 = new RJHurGridLayoutPanel(1, 1, LBL_PARAM_WIDTH, 28);
		
		RJHurBaseStaticPanel pnlN_C_temp3 = new RJHurBaseStaticPanel();
		pnlN_C_temp3.add(m_cmbJNLGroup, BorderLayout.CENTER);
		
		RJHurBaseStaticPanel[] pnlN_C_temp3A = {pnlN_C_temp3};
		pnlN_C_temp2.adjustSize(pnlN_C_temp3A);
		pnlN_C_temp2.addComponent(pnlN_C_temp3A);

 		pnlN_C_temp1.add(pnlN_C_temp2, BorderLayout.CENTER);
 		
 		RJHurBorderLayoutPanel pnlN_C_W = pnlN_C_temp1;
 		
 		// Mirrorを設定
		pnlN_C_temp1 = new RJHurBorderLayoutPanel();
		
 		pnlN_C_temp1.add(new RJHurGridLabelPanel(1, 1, LBL_PARAM_WIDTH, 28, 17), BorderLayout.NORTH);
 		
 		pnlN_C_temp2 = new RJHurGridLayoutPanel(1, 1, LBL_PARAM_WIDTH, 28);
		pnlN_C_temp3 = new RJHurBaseStaticPanel();
		
		pnlN_C_temp3.add(m_cmbMirror, BorderLayout.CENTER);
		
		RJHurBaseStaticPanel[] pnlN_C_temp3B = {pnlN_C_temp3};
		pnlN_C_temp2.adjustSize(pnlN_C_temp3B);
		pnlN_C_temp2.addComponent(pnlN_C_temp3B);

 		pnlN_C_temp1.add(pnlN_C_temp2, BorderLayout.CENTER);
		
 		RJHurBorderLayoutPanel pnlN_C_C = pnlN_C_temp1;

 		// P-VOL/S-VOLを設定
		pnlN_C_temp1 = new RJHurBorderLayoutPanel();
	 	
	 	pnlN_C_temp1.add(new RJHurGridLabelPanel(1, 1, LBL_PARAM_WIDTH, 28, 18), BorderLayout.NORTH);
	 		
	 	pnlN_C_temp2 = new RJHurGridLayoutPanel(1, 1, LBL_PARAM_WIDTH, 28);
			
	 	pnlN_C_temp3 = new RJHurBaseStaticPanel();
		
	 	pnlN_C_temp3.add(m_cmbPSVol, BorderLayout.CENTER);
			
	 	RJHurBaseStaticPanel[] pnlN_C_temp3C = {pnlN_C_temp3};
	 	pnlN_C_temp2.adjustSize(pnlN_C_temp3C);
	 	pnlN_C_temp2.addComponent(pnlN_C_temp3C);


	 	pnlN_C_temp1.add(pnlN_C_temp2, BorderLayout.CENTER);
		
	 	RJHurBorderLayoutPanel pnlN_C_E = pnlN_C_temp1;
		
 		// This row lays out journal group west, mirror center and P-VOL/S-VOL east.
 		pnlN_C.add(pnlN_C_W, BorderLayout.WEST);
 		pnlN_C.add(pnlN_C_C, BorderLayout.CENTER);
 		pnlN_C.add(pnlN_C_E, BorderLayout.EAST);
 		
 		return pnlN_C;
 	}
 	
 	
 	/**
	 *
	 * ComponentCenterオブジェクトの設定 
	 *
	 * @return 設定したPanelを返す
	 */
 	
 	public RJHurBorderLayoutPanel GetPnlC_C() {
 		RJHurBorderLayoutPanel pnlC_C = new RJHurBorderLayoutPanel();
 		
 		RJHurBaseStaticPanel pnlC_C_temp = new RJHurBaseStaticPanel();
 		
 		// Three rows of three 160 by 28 cells hold SMPL/COPY/PAIR, PSUS-PSUE/Suspending/Deleting
 		// and HOLD/HLDE.
 		RJHurGridLayoutPanel pnlC_C_temp1 = new RJHurGridLayoutPanel(1, 3, 160, 28);
 		pnlC_C_temp1.add(m_cbSMPL, BorderLayout.WEST);
 		pnlC_C_temp1.add(m_cbCopy, BorderLayout.CENTER);
 		pnlC_C_temp1.add(m_cbPair, BorderLayout.EAST);
        
        
 		RJHurGridLayoutPanel pnlC_C_temp2 = new RJHurGridLayoutPanel(1, 3, 160, 28);
 		pnlC_C_temp2.add(m_cbPSusPSue, BorderLayout.WEST);
 		pnlC_C_temp2.add(m_cbSuspending, BorderLayout.CENTER);
 		pnlC_C_temp2.add(m_cbDeleting, BorderLayout.EAST);
 		
 		RJHurGridLayoutPanel pnlC_C_temp3 = new RJHurGridLayoutPanel(1, 3, 160, 28);
 		pnlC_C_temp3.add(m_cbHold, BorderLayout.WEST);
 		pnlC_C_temp3.add(m_cbHlde, BorderLayout.CENTER);
 		// An empty panel fills the third cell so the HOLD/HLDE row lines up with the two rows
 		// above.
 		pnlC_C_temp3.add(new RJHurBasePanel(), BorderLayout.EAST);
 		
        
 		// The three rows are stacked vertically; the zero sizes are passed as they stand.
 		RJHurGridLayoutPanel pnlC_C_temp4 = new RJHurGridLayoutPanel(3, 1, 0, 0);
 		pnlC_C_temp4.addComponent(new Component[]{pnlC_C_temp1, pnlC_C_temp2, pnlC_C_temp3});
 		pnlC_C_temp.add(pnlC_C_temp4, "Center");
 		
 		pnlC_C.add(pnlC_C_temp, BorderLayout.CENTER);
		
 		return pnlC_C;
 	}
 	
 	
 	/**
	 *
	 * CompoenntCombo
	 *
	 * @return 設定したPanelを返す
	 */
 	
 	public RJHurBorderLayoutPanel GetPnlComCombo() {
 		RJHurBorderLayoutPanel pnlComCom = new RJHurBorderLayoutPanel();
 		
 		// The journal group, mirror and volume type row sits above the CLPR and Int/Ext row.
 		pnlComCom.add(GetPnlN_C(), BorderLayout.NORTH);
 		pnlComCom.add(GetPnlN_CC(), BorderLayout.CENTER);
 		
 		return pnlComCom;
 	}

 	/**
	 *
	 * ComponentNorthオブジェクトの設定 
	 *
	 * @return 設定したPanelを返す
	 */
 	
 	public RJHurBorderLayoutPanel GetPnlN_CC() {
 		RJHurBorderLayoutPanel pnlN_CC = new RJHurBorderLayoutPanel();
 		
 		RJHurBorderLayoutPanel pnlN_CC_temp1 = new RJHurBorderLayoutPanel();
 		
 		pnlN_CC_temp1.add(new RJHurGridLabelPanel(1, 1, LBL_PARAM_WIDTH, 28, 28), BorderLayout.NORTH);
		
 		RJHurGridLayoutPanel pnlN_CC_temp2 = new RJHurGridLayoutPanel(1, 1, LBL_PARAM_WIDTH, 28);
		
		
		RJHurBaseStaticPanel pnlN_CC_temp3 = new RJHurBaseStaticPanel();
		pnlN_CC_temp3.add(m_cmbClpr, BorderLayout.CENTER);
		
		RJHurBaseStaticPanel[] pnlN_CC_temp3A = {pnlN_CC_temp3};
		pnlN_CC_temp2.adjustSize(pnlN_CC_temp3A);
		pnlN_CC_temp2.addComponent(pnlN_CC_temp3A);

 		
 		pnlN_CC_temp1.add(pnlN_CC_temp2, BorderLayout.CENTER);
 		
		
 		RJHurBorderLayoutPanel pnlN_CC_W = pnlN_CC_temp1;
		
		pnlN_CC_temp1 = new RJHurBorderLayoutPanel();
 		
 		pnlN_CC_temp1.add(new RJHurGridLabelPanel(1, 1, LBL_PARAM_WIDTH, 28, 32), BorderLayout.NORTH);
 		
 		pnlN_CC_temp2 = new RJHurGridLayoutPanel(1, 1, LBL_PARAM_WIDTH, 28);
		pnlN_CC_temp3 = new RJHurBaseStaticPanel();
		
		pnlN_CC_temp3.add(m_cmbIntExt, BorderLayout.CENTER);
		
		RJHurBaseStaticPanel[] pnlN_CC_temp3B = {pnlN_CC_temp3};
		pnlN_CC_temp2.adjustSize(pnlN_CC_temp3B);
		pnlN_CC_temp2.addComponent(pnlN_CC_temp3B);

 		pnlN_CC_temp1.add(pnlN_CC_temp2, BorderLayout.CENTER);
	 		
 		RJHurBorderLayoutPanel pnlN_CC_C = pnlN_CC_temp1;
		
 		// Int/Ext goes east and CLPR center, so CLPR takes any extra width.
 		pnlN_CC.add(pnlN_CC_C, BorderLayout.EAST);
 		pnlN_CC.add(pnlN_CC_W, BorderLayout.CENTER);
 		
 		return pnlN_CC;
 	}
 	
 	
 	
 	/**
	 *
	 * GetPnlSubStatus
	 *
	 * @return 設定したPanelを返す
	 */
 	
 	public RJHurBorderLayoutPanel GetPnlSubStatus() {
 		RJHurBorderLayoutPanel pnlSubStatus = new RJHurBorderLayoutPanel();
 		
 		RJHurBorderLayoutPanel pnlN_C_temp1 = new RJHurBorderLayoutPanel();
 		RJHurBorderLayoutPanel pnlN_C_temp2 = new RJHurBorderLayoutPanel();
		RJHurBaseStaticPanel pnlN_C_temp3 = new RJHurBaseStaticPanel();
		
 		pnlN_C_temp1.add(new RJHurGridLabelPanel(1, 1, LBL_PARAM_WIDTH, 28, 29), BorderLayout.CENTER);
 		
 		
 		// Uses the same border style as the status grid in GetPnlC, so the Group/Volume pair looks
 		// like a matching sub-section.
 		pnlN_C_temp2.setBorder (new TitledBorder (BorderFactory.createEtchedBorder(Color.blue, new Color(148, 145, 140)), ""));
	    
 		// Two cells hold Group and Volume; both are enabled only while PSUS/PSUE is checked.
 		RJHurGridLayoutPanel _sub_pnl2 = new RJHurGridLayoutPanel(1, 2, 160, 28);
 		_sub_pnl2.add(m_cbGroup, BorderLayout.WEST);
 		_sub_pnl2.add(m_cbVolume, BorderLayout.CENTER);
	       
 		pnlN_C_temp3.add(_sub_pnl2, BorderLayout.CENTER);
 		pnlN_C_temp2.add(pnlN_C_temp3, BorderLayout.CENTER);

 		pnlSubStatus.add(pnlN_C_temp1, BorderLayout.NORTH);
 		pnlSubStatus.add(pnlN_C_temp2, BorderLayout.CENTER);
 		
 		return pnlSubStatus;
 		
 	}
 	
 	
 	/**
	 *
	 * GetPnlSeqchk
	 *
	 * @return 設定したPanelを返す
	 */
 	
 	public RJHurBorderLayoutPanel GetPnlSeqchk() {
 		RJHurBorderLayoutPanel pnlSeqchk = new RJHurBorderLayoutPanel();
	    
 		RJHurBaseStaticPanel _sub_pnl = new RJHurBaseStaticPanel();
 		// Seqchk sits alone and outside the bordered Group/Volume box, so it is not tied to
 		// PSUS/PSUE.
 		RJHurGridLayoutPanel _sub_pnl2 = new RJHurGridLayoutPanel(1, 1, 160, 28);
 		_sub_pnl2.add(m_cbSeqchk, BorderLayout.WEST);
 		_sub_pnl.add(_sub_pnl2, "West");
 		
 		pnlSeqchk.add(_sub_pnl, BorderLayout.CENTER);
 		
 		return pnlSeqchk;
 		
 	}
 	
	
 	/**
	 *
	 * 各Component設定情報用の処理 
	 *
	 */
	public void setComponentData() {
	    
	    
        // ALL plus 32 entries: getCLPRName(i) fills index i+1, so choosing index 1 stores CLPR 0.
        // This call must come before displayData and updateData, which both assume these indexes
        // exist.
        String[] clprItems = new String[33]; // 32 
        clprItems[0] = RJHurGuide.text("PAIRFI_ALL");
        
        for(int i=0; i<32; i++) {
            clprItems[i+1] = m_dlgParent.getCLPRName(i);
        }
        RJHurDlgUty.setComboItems(m_cmbClpr, clprItems);
	}
 	
 	/**
	 *
	 * SubSubStatusの活性化/非活性化をする
	 *
	 */
 	public void setSubStatusEnabled(boolean enabled) {
		
		// PSUS/PSUEボタンがONの時に活性になる。
 	    m_cbGroup.setEnabled(enabled);
 	    m_cbVolume.setEnabled(enabled);
 	}
 	
 	/**
	 *
	 * PSUSPSUEデータ判断後、GroupチェックボックスとVolumeチェックボックスの
     * 活性/非活性を設定する。
	 *
	 */
 	public void checkPSusPSueData() {
 	    
 		// Reads the SUSPEND flag from the stored filter, not from the checkbox, so right after
 		// loading it matches the filter; later clicks go through onCheckPSusPSue instead.
 		boolean on = false;
	
		if(m_FilterData.isFilterCheckedSUSPEND())
			on = true;
		else
			on = false;
		
		setSubStatusEnabled(on);
 	}
 	
	/**
	 *
	 * モニタ部データ表示
	 *
	 */
	public void displayData() {
		
		// 親ダイアログからフィルタパラメータを取得する。
		// 保持しないと意味ない
		m_FilterData = m_dlgParent.getFilterData();
		
		// Only the selectors and boxes that exist for this kind are filled; calling a method for
		// the other kind would touch null fields.
		if(m_iKind == 1) {
		    displayPortData();
		    displayHstGrpData();
		}
		else {
		    displayCuData();
		    displayGroupData();
		    displayVolumeData();
		    displaySeqchkData();
		    // Runs after the Group and Volume boxes are loaded, so their enabled state matches the
		    // stored SUSPEND flag.
		    checkPSusPSueData();
		}
		
		displayJNLGrpData();
		displayMirrorData();
		displayPSVolData();
		// Assumes setComponentData has already filled the CLPR combo; otherwise index wCP+1 does
		// not exist.
		displayClprData();
		displayIntExtData();
		// Each checkbox method sets the box only when its flag is true and never clears it; only
		// displaySeqchkData also clears its box.
		displaySMPLData();
		displayCopyData();
		displayPairData();
		displayPSusPSueData();
		displaySuspendingData();
		displayDeletingData();
		displayHoldData();
		displayHldeData();
	}
	
	/**
	 *
	 * Port取得＆表示
	 *
	 */
	public void displayPortData() {
	    
	    // -1 stands for ALL. Any other value is a port number, which is turned into its display
	    // name and selected by text, because port items are names rather than a run of numbers.
	    int wFP = -1;
	    wFP = m_FilterData.getFilterPort();
	    if(wFP != -1) {	// ALL以外
	        // ラベルがPORTxxなのでラベルで設定してあげる
	        m_cmbPort.setSelectedStringIndex(m_hurDC.convertPortName(4, wFP));
	    }
	    else {
            //0:ALL
	        m_cmbPort.setSelectedIndex(IDX_FILTER_PORT);
	    }
	    
	    // A fixed port locks the combo; nothing in this panel enables it again.
	    if(m_FilterData.isFilterPortFixed()) {
	        m_cmbPort.setEnabled(false);
	    }
	}
	
	/**
	 *
	 * HostGroup取得＆表示
	 *
	 */
	public void displayHstGrpData() {
	    
	    int wHG = -1;
	    wHG = m_FilterData.getFilterHostGrp();
		
	    if(wHG != -1) {	// ALL以外
	        // Value n sits at index n+1; for example, host group 5 selects index 6.
	        m_cmbHostGroup.setSelectedIndex(wHG+1);
	    }
	    else {
	        // ComboBoxの要素の一番最初が"ALL"のため。
	        m_cmbHostGroup.setSelectedIndex(IDX_FILTER_HSTGRP);
	    }
	    
	    // Like the port combo, a fixed host group stays disabled for the life of the panel.
	    if(m_FilterData.isFilterHostGrpFixed()) {
	        m_cmbHostGroup.setEnabled(false);
	    }
	}
	/**
	 *
	 * CU取得＆表示
	 *
	 */
	public void displayCuData() {
	    
	    int wCU = -1;
	    wCU = m_FilterData.getFilterCU();
	    if(wCU != -1) {
	        // Same mapping as the host group: CU 16 selects index 17, and -1 selects ALL.
	        m_cmbCU.setSelectedIndex(wCU+1);
	    }
	    else {
	        // ComboBoxの要素の一番最初が"ALL"のため。
	        m_cmbCU.setSelectedIndex(IDX_FILTER_CU);
	    }
	    
	    if(m_FilterData.isFilterCUFixed()) {
	        m_cmbCU.setEnabled(false);
	    }
	}
	/**
	 *
	 * JNLGroup取得＆表示
	 *
	 */
	public void displayJNLGrpData() {
	    
	    int wJG = -1;
	    wJG = m_FilterData.getFilterJNLGrp();
	    
	    if(wJG != -1) {
	        // Journal group 255, the largest item built, selects index 256.
	        m_cmbJNLGroup.setSelectedIndex(wJG+1);
	    }
	    else {
	        // ComboBoxの要素の一番最初が"ALL"のため。
	        m_cmbJNLGroup.setSelectedIndex(IDX_FILTER_JNLGRP);
	    }
	}
	
	/**
	 *
	 * Mirror#取得＆表示
	 *
	 */
	public void displayMirrorData() {
	    
	    int wMI = -1;
	    wMI = m_FilterData.getFilterMirrorID();
	    
	    if(wMI != -1) {
	        // Mirror 3 selects index 4, the last of the five items.
	        m_cmbMirror.setSelectedIndex(wMI+1);
	    }
	    else {
	        // ComboBoxの要素の一番最初が"ALL"のため。
	        m_cmbMirror.setSelectedIndex(IDX_FILTER_MIRROR);
	    }
	    
	}
	
	/**
	 *
	 * Vol Type取得＆表示
	 *
	 */
	public void displayPSVolData() {
	    
	    int wPS = -1;
	    wPS = m_FilterData.getFilterVolType();
	    if(wPS != -1) {
	        // Volume type 0 selects P-VOL at index 1, and 1 selects S-VOL at index 2.
	        m_cmbPSVol.setSelectedIndex(wPS+1);
	    }
	    else {
	        // ComboBoxの要素の一番最初が"ALL"のため。
	        m_cmbPSVol.setSelectedIndex(IDX_FILTER_PSVOL);
	    }
	}
	
	/**
	 *
	 * CLPR取得＆表示
	 *
	 */
	public void displayClprData() {
	    
	    int wCP = -1;
	    wCP = m_FilterData.getFilterClpr();
	    if(wCP != -1) {
	        // CLPR n selects index n+1, matching setComponentData, which puts getCLPRName(n)
	        // there.
	        m_cmbClpr.setSelectedIndex(wCP+1);
	    }
	    else {
	        // ComboBoxの要素の一番最初が"ALL"のため。
	        m_cmbClpr.setSelectedIndex(IDX_FILTER_CLPR);
	    }
	}
	
	/**
	 *
	 * Ext取得＆表示
	 *
	 */
	public void displayIntExtData() {
	    
	    int wIE = -1;
	    wIE = m_FilterData.getFilterExternal();
	    if(wIE != -1) {
	        // 0 selects Internal and 1 selects External.
	        m_cmbIntExt.setSelectedIndex(wIE+1);
	    }
	    else {
	        // ComboBoxの要素の一番最初が"ALL"のため。
	        m_cmbIntExt.setSelectedIndex(IDX_FILTER_INTEXT);
	    }
	}
	
	/**
	 *
	 * SMPLデータ取得＆表示
	 *
	 */
	
	public void displaySMPLData() {
	    
	    boolean wSM = false;
	    wSM = m_FilterData.isFilterCheckedSMPL();
	    if(wSM) {
	        // A false flag leaves the box as it is, so a box the user checked earlier stays
	        // checked after a redisplay.
	        m_cbSMPL.setSelected(true); // checkアイコン表示
	    }
	}


	/**
	 *
	 * COPYデータ取得＆表示
	 *
	 */
	
	public void displayCopyData() {
	    
	    boolean wSM = false;
	    wSM = m_FilterData.isFilterCheckedCOPY();
	    if(wSM) {
	        m_cbCopy.setSelected(true); // checkアイコン表示
	    }
	}

	/**
	 *
	 * PAIRデータ取得＆表示
	 *
	 */
	
	public void displayPairData() {
	    
	    boolean wSM = false;
	    wSM = m_FilterData.isFilterCheckedPAIR();
	    if(wSM) {
	        m_cbPair.setSelected(true); // checkアイコン表示
	    }
	}
	
	/**
	 *
	 * PSUSPSUEデータ取得＆表示
	 *
	 */
	
	public void displayPSusPSueData() {
	    
	    boolean wSM = false;
	    wSM = m_FilterData.isFilterCheckedSUSPEND();
	    if(wSM) {
	        m_cbPSusPSue.setSelected(true); // checkアイコン表示
	    }
	}

	/**
	 *
	 * SuspendingFollowingRSデータ取得＆表示
	 *
	 */
	
	public void displaySuspendingData() {
	    
	    boolean wSM = false;
	    wSM = m_FilterData.isFilterCheckedSuspending();
	    if(wSM) {
	        m_cbSuspending.setSelected(true); // checkアイコン表示
	    }
	}
	
	/**
	 *
	 * DeletingFollowingRSデータ取得＆表示
	 *
	 */
	
	public void displayDeletingData() {
	    
	    boolean wSM = false;
	    wSM = m_FilterData.isFilterCheckedDeleting();
	    if(wSM) {
	        m_cbDeleting.setSelected(true); // checkアイコン表示
	    }
	}
	
	/**
	 *
	 * HOLDデータ取得＆表示
	 *
	 */
	
	public void displayHoldData() {
	    
	    boolean wSM = false;
	    wSM = m_FilterData.isFilterCheckedHOLD();
	    if(wSM) {
	        m_cbHold.setSelected(true); // checkアイコン表示
	    }
	}
	
	/**
	 *
	 * HLDEデータ取得＆表示
	 *
	 */
	
	public void displayHldeData() {
	    
	    boolean wSM = false;
	    wSM = m_FilterData.isFilterCheckedHLDE();
	    if(wSM) {
	        m_cbHlde.setSelected(true); // checkアイコン表示
	    }
	}
	
	/**
	 *
	 * Groupデータ取得＆表示
	 *
	 */
	
	public void displayGroupData() {
	    
	    boolean wSM = false;
	    wSM = m_FilterData.isFilterCheckedGroup();
	    if(wSM) {
	        m_cbGroup.setSelected(true); // checkアイコン表示
	    }
	}
	
	/**
	 *
	 * Volumeデータ取得＆表示
	 *
	 */
	
	public void displayVolumeData() {
	    
	    boolean wSM = false;
	    wSM = m_FilterData.isFilterCheckedVolume();
	    if(wSM) {
	        m_cbVolume.setSelected(true); // checkアイコン表示
	    }
	}
	
	/**
	 *
	 * Seqchkデータ取得＆表示
	 *
	 */
	
	public void displaySeqchkData() {
	    
	    boolean wSM = false;
	    wSM = m_FilterData.isFilterCheckedSeqchk();
	    if(wSM) {
	        m_cbSeqchk.setSelected(true); // checkアイコン表示
	    }
	    else {
	    	// Unlike the other checkbox methods, this one clears Seqchk when the flag is false, so
	    	// its box always matches the stored filter.
	    	m_cbSeqchk.setSelected(false);
	    }
	}
	
	/**
	 * Only kind 0 reacts. For other kinds the click does nothing here, and for kind 1 the Group
	 * and Volume boxes do not exist.
	 */
	public void onCheckPSusPSue(ActionEvent ae) {
	    //PSusPSueにチェックが入ったか否かで
		//GroupとVolumeの活性/非活性の切替を行う
		if(m_iKind == 0) {
		    if(m_cbPSusPSue.isSelected()) {
		        setSubStatusEnabled(true);
		    }
		    else {
		        setSubStatusEnabled(false);
		    }
		}
	}
	
	/**
	 * success is always true at this point; updateData has already sent the real outcome to the
	 * parent through setClosedBtn, and the dialog stays open when it returns false.
	 */
	public void onSet(ActionEvent ae) {
		boolean success;
		
		success = true;
		if (updateData()) {
			// Closes with true only when updateData reports that the parent's update succeeded.
			m_dlgParent.dialogClose(success);
		}

	}
	
	public void onReset(ActionEvent ae) {
	    
	    // Resets the object last returned by getFilterData and redisplays it; this needs a prior
	    // displayData, or m_FilterData is still null.
	    m_FilterData.reset();
	    displayData();
	}
	
	/**
	 *
	 * 親ダイアログ画面に条件設定データを渡す。
	 * m_dlgParentのフィルタデータ設定。
	 * @return 正常終了でtrue
	 */
	public boolean updateData() {
	    
	    int wHG = -1;
	    int wCU = -1;
	    int wJG = -1;
	    int wMI = -1;
	    int wVT = -1;
	    int wCP = -1;
	    int wIE = -1;
	    
		// The update is filled only from the current widget states, using -1 for ALL and index
		// minus one for every other index-based combo.
		RJHurFilterUpdate fupdate = new RJHurFilterUpdate();
		
		//Portの設定
		if(m_iKind == 1) {
		    // The port is matched by its text rather than its index; any item other than ALL goes
		    // back to a number through convertPortNumber, the inverse of displayPortData's
		    // convertPortName.
		    String wStrPort = (String)m_cmbPort.getSelectedItem();
		    if(wStrPort.equals(RJHurGuide.text("PAIRFI_ALL"))) {
		        fupdate.m_port = -1;
		    }
		    else {
		        fupdate.m_port = m_hurDC.convertPortNumber(4, wStrPort);
		    }
		    
		    // HostGrp設定
		    wHG = m_cmbHostGroup.getSelectedIndex();
		    // Index 0 (ALL) becomes -1, and index n becomes n-1; for example, index 6 stores host
		    // group 5.
		    if(wHG == 0) {
		        fupdate.m_hostGrp =  -1;
		    }
		    else {
		        fupdate.m_hostGrp = wHG - 1;
		    }
		}
		else {
		    // CUの設定
		    wCU = m_cmbCU.getSelectedIndex();
		    if(wCU == 0) {
		        fupdate.m_CU = -1;
		    }
		    else {
		        // For kind 1, m_CU, m_Group, m_Volume and m_Seqchk are never set here and keep
		        // whatever value RJHurFilterUpdate starts with.
		        fupdate.m_CU = wCU -1;
		    }
		    
		    // When PSUS/PSUE is off, Group and Volume are stored as false even if their disabled
		    // boxes still show a check.
		    if(m_cbPSusPSue.isSelected()) {
		        if(m_cbGroup.isSelected()) {
 			    	fupdate.m_Group = true;
		        }
		        else {
 			    	fupdate.m_Group = false;
		        }
 		    
		        if(m_cbVolume.isSelected()) {
 			    	fupdate.m_Volume = true;
		        }
		        else {
 			    	fupdate.m_Volume = false;
		        }
		    }
		    else {
 		    	fupdate.m_Group = false;
 		    	fupdate.m_Volume = false;
		    }
		    
		    if(m_cbSeqchk.isSelected()) {
	       		fupdate.m_Seqchk   = true;
 		    }
 		    else {
 			    fupdate.m_Seqchk   = false;
 		    }
		}
		
	    //JnlGrpの設定
	    wJG = m_cmbJNLGroup.getSelectedIndex();
	    // Index 0 gives -1 and index 256 gives journal group 255.
	    if(wJG == 0) {
	        fupdate.m_jnlGrp = -1;
	    }
	    else {
         	fupdate.m_jnlGrp = wJG - 1;
	    }
	    
	    //Mirrorの設定
	    wMI = m_cmbMirror.getSelectedIndex();
	    if(wMI == 0) {
	        fupdate.m_mirrorID = -1;
	    }
	    else {
		    fupdate.m_mirrorID = wMI - 1;
	    }
	    
	    //VolumeTypeの設定
	    wVT = m_cmbPSVol.getSelectedIndex();
		// P-VOL (index 1) becomes 0 and S-VOL (index 2) becomes 1.
		if(wVT == 0) {
		    fupdate.m_volType = -1;
		}
	    else {
	       	fupdate.m_volType = wVT - 1;
	    }
	    //CLPRの設定
	    wCP = m_cmbClpr.getSelectedIndex();
		// The same n-1 mapping as setComponentData: index 1 stores CLPR 0.
		if(wCP == 0) {
		    fupdate.m_clpr = -1;
		}
	    else {
	       	fupdate.m_clpr = wCP - 1;
	    }
	    
	    //IntExtの設定
	    wIE = m_cmbIntExt.getSelectedIndex();
		// Internal (index 1) becomes 0 and External (index 2) becomes 1.
		if(wIE == 0) {
		    fupdate.m_external = -1;
		}
	    else {
	       	fupdate.m_external = wIE - 1;
	    }
	    
	    //SMPLの設定
	    if(m_cbSMPL.isSelected()) {
       		fupdate.m_SMPL   = true;
		}
		else {
		    fupdate.m_SMPL   = false;
		}
	    //COPYの設定
	    if(m_cbCopy.isSelected()) {
       		fupdate.m_COPY   = true;
		}
		else {
		    fupdate.m_COPY   = false;
		}
	    //PAIRの設定
	    if(m_cbPair.isSelected()) {
       		fupdate.m_PAIR   = true;
		}
		else {
		    fupdate.m_PAIR   = false;
		}
	    //PSUSPSUEの設定
	    if(m_cbPSusPSue.isSelected()) {
       		fupdate.m_SUSPEND   = true;
		}
		else {
		    fupdate.m_SUSPEND   = false;
		}
	    //SuspendingFollowingRSの設定
	    if(m_cbSuspending.isSelected()) {
       		fupdate.m_Suspending   = true;
		}
		else {
		    fupdate.m_Suspending   = false;
		}
	    //DeletingFollowingRSの設定
	    if(m_cbDeleting.isSelected()) {
       		fupdate.m_Deleting   = true;
		}
		else {
		    fupdate.m_Deleting   = false;
		}
	    //HOLDの設定
	    if(m_cbHold.isSelected()) {
       		fupdate.m_HOLD   = true;
		}
		else {
		    fupdate.m_HOLD   = false;
		}
	    //HLDEの設定
	    if(m_cbHlde.isSelected()) {
       		fupdate.m_HLDE   = true;
		}
		else {
		    fupdate.m_HLDE   = false;
		}
	    
		//親ダイアログ側に更新データを渡す。
		boolean success = true;
		try {
			// Any exception from the parent is printed and turned into a false result instead of
			// reaching the Set button handler.
			m_dlgParent.updateData(fupdate);
		} catch (Exception e) {
			e.printStackTrace();
			success = false;
		}
		// The parent learns the outcome whether the update succeeded or failed, before the result
		// is returned to onSet.
		m_dlgParent.setClosedBtn(success);
		
		// Returns false when the parent's updateData threw, and onSet closes the dialog only
		// when this returns true.
		return success;
	}

}
