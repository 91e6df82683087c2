/*
 * Shows the pair filter dialog. The constructor keeps the caller's RJHurFilter, makes a clone of
 * it, then fills the panel and packs the window. updateData writes a RJHurFilterUpdate back into
 * the original filter, not into the clone. Which fields it writes depends on the pair kind: port
 * and host group when the kind is 1, and CU, group, volume and seqchk otherwise. Closing the
 * window or calling dialogClose hides the dialog and passes the apply flag on to the owning pair
 * panel.
 */
package lanvivan.client.hur.dialog;

import java.awt.AWTEvent;
import java.awt.event.WindowEvent;

import lanvivan.client.com.RJComDef;
import lanvivan.client.hur.RJHurChildPanelPair;
import lanvivan.client.hur.RJHurDataControl;
import lanvivan.client.hur.RJHurFilter;
import lanvivan.client.hur.RJHurFilterUpdate;
import lanvivan.client.hur.dialog.com.RJHurBaseDialog;
import lanvivan.client.hur.dialog.com.RJHurBaseDialogPanel;
import lanvivan.client.hur.dialog.pair.RJHurPairFilterPanel;

/**
 * このクラスは、ペアフィルタ ダイアログ画面を示します。
 *
 */
public class RJHurPairFilterDialog extends RJHurBaseDialog {

	/** クラス名 */
	private static final String   CLASSNAME  = "RJHurPairFilterDialog";
	
	/**
	 * Clone of the filter passed to the constructor; getFilterData returns this copy, never the
	 * original.
	 */
	RJHurFilter	tmpPresetData = null;
	/**
	 * Filter passed in by the caller; updateData writes straight into this object, so its changes
	 * reach the caller's filter.
	 */
	RJHurFilter orgPresetData = null;

	RJHurChildPanelPair m_pnlPair = null;

	/** 変数:ペアの種類 */
	private int m_iKind;

	/**
	 * コンストラクタです。
	 * 元のフィルタデータを保持し、編集用にその複製を作成します。
	 */
	public RJHurPairFilterDialog(RJHurChildPanelPair childPanel, RJHurDataControl hDC, RJHurFilter presetData){
		super(childPanel,hDC);
		try{
			// Needed so processWindowEvent below receives window events, including the close
			// request it intercepts.
			enableEvents(AWTEvent.WINDOW_EVENT_MASK);

			m_iKind = hDC.getPPKind();

			this.m_pnlPair = childPanel;

			super.setClosedBtn(false);
			
			this.orgPresetData = presetData;
			// The clone is made before initInstance, so it already exists while the panel is
			// filled. An exception anywhere in this block is only printed, and the steps after it
			// do not run.
			tmpPresetData = (RJHurFilter)presetData.clone();
			
			
			initInstance();
			pack();

		} catch(Exception e){
			e.printStackTrace();
		}
	}

	// --- Procedure --------------------------------------------------

	/**
	 * title を返します。
	 */
	protected String getDialogTitle(){
		return RJComDef.DlgTitle;
	}

	/**
	 * JPanel を返します。
	 */
	protected RJHurBaseDialogPanel getBasePanel(){
		return new RJHurPairFilterPanel(this, m_hurDC.getPPKind());
	}

	/**
	 * 画面関連の初期化処理および、データ表示を行います。
	 *
	 */
	private void initInstance()throws Exception{
		((RJHurPairFilterPanel)m_pnlBase).setComponentData();
		((RJHurPairFilterPanel)m_pnlBase).displayData();
	}

	public RJHurDataControl getHurDataControl(){
		return m_hurDC;
	}

	/**
	 * WindowEvent のハンドラーです。
	 */
	protected void processWindowEvent(WindowEvent e){
		// A close request is not passed to the superclass; it is handled as a cancel, the same as
		// dialogClose(false).
		if(e.getID() == WindowEvent.WINDOW_CLOSING){
			dialogClose(false);
		} else {
			super.processWindowEvent(e);
		}
	}

	/**
	 * ダイアログを閉じます。
	*/		
	public void dialogClose(boolean apply) {
		setVisible(false);
		// The dialog is hidden first, then the pair panel is told whether to apply; this dialog
		// always passes false as the second argument.
		m_pnlPair.dialogClose(apply, false);
	}


	public RJHurFilter getFilterData(){
		return tmpPresetData;
	}

	
	public void updateData(RJHurFilterUpdate fData)throws Exception{
		
		// A null update leaves the original filter unchanged.
		if ( fData!=null ){		
			// Kind 1 updates the port and host group filters, and any other kind updates CU,
			// group, volume and seqchk instead; the fields after this block are set for both.
			if ( m_iKind==1 ){	
				orgPresetData.setFilterPort(fData.m_port);
				orgPresetData.setFilterHostGrp(fData.m_hostGrp);	
			}else{
				orgPresetData.setFilterCU(fData.m_CU);
				orgPresetData.checkGroup(fData.m_Group);	
				orgPresetData.checkVolume(fData.m_Volume);	
				orgPresetData.checkSeqchk(fData.m_Seqchk);
			}
			orgPresetData.setFilterJNLGrp(fData.m_jnlGrp);
			orgPresetData.setFilterMirrorID(fData.m_mirrorID);
			orgPresetData.setFilterVolType(fData.m_volType);
			orgPresetData.setFilterClpr(fData.m_clpr);
			orgPresetData.setFilterExternal(fData.m_external);

			orgPresetData.checkSMPL(fData.m_SMPL);
			orgPresetData.checkCOPY(fData.m_COPY);
			orgPresetData.checkPAIR(fData.m_PAIR);
			orgPresetData.checkSUSPEND(fData.m_SUSPEND);
			
			orgPresetData.checkSuspending(fData.m_Suspending);
			orgPresetData.checkDeleting(fData.m_Deleting);
			
			orgPresetData.checkHOLD(fData.m_HOLD);
			orgPresetData.checkHLDE(fData.m_HLDE);
			
		}
	}

	public String getCLPRName(int iCode){
		return m_pnlPair.getFormattedCLPRName(iCode);
	}

}
