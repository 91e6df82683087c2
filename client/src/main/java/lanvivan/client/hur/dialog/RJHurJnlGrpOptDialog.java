/*
 * Holds a list of JNL group option records for an option dialog, lets its panel display them, and
 * exposes read and update methods over that list. The constructor stores the preset flag,
 * close-button state and list on the base dialog before it sets the panel's timer mode and has the
 * panel display the data, then packs the window. Most getters read only the record at index 0 and
 * fall back to -1, or to an empty string for the delay, when there is no such record. updateData
 * writes edited values into every option record in the list. The has* checks scan the list and
 * stop at the first record that matches.
 */
package lanvivan.client.hur.dialog;

import java.util.ArrayList;

import lanvivan.client.com.RJComDef;
import lanvivan.client.hur.RJHurChildPanelJNL;
import lanvivan.client.hur.RJHurDataControl;
import lanvivan.client.hur.RJHurPresetChangeJNLGrpOptionData;
import lanvivan.client.hur.RJHurPresetChangeJNLGrpOptionDataUpdate;
import lanvivan.client.hur.dialog.com.RJHurBaseDialog;
import lanvivan.client.hur.dialog.com.RJHurBaseDialogPanel;
import lanvivan.client.hur.dialog.jnl.RJHurJnlGrpOptPanel;

/**
 * Option設定ダイアログクラスです。
 *
 */
public class RJHurJnlGrpOptDialog extends RJHurBaseDialog {

	/** クラス名 */
	private final static String CLASSNAME = "RJHurJnlGrpOptDialog";

	/**
	 * The dialog flag is handed to the panel as its timer-change setting; flg becomes the base
	 * dialog's preset flag.
	 */
	public RJHurJnlGrpOptDialog(RJHurChildPanelJNL parent, RJHurDataControl contrl, boolean flg, ArrayList data, boolean dialog) {
		super(parent, contrl);

		try {
			super.setPresetFlg(flg);
			super.setClosedBtn(false);
			// The list must be stored before initInstance, because the panel is asked to display
			// data right after.
			super.setData(data);

			((RJHurJnlGrpOptPanel)m_pnlBase).setTimerChange(dialog);

			initInstance();

			// pack runs only after the panel is filled, so the window is sized to the displayed
			// content.
			this.pack();
		} catch(Exception e) {
			// Any setup failure is only printed, so the caller still receives a constructed dialog
			// that may show partial data.
			e.printStackTrace();
		}

		return;
	}

	/**
	 * ダイアログタイトルを返します。
	 */
	protected String getDialogTitle() {
		return RJComDef.DlgTitle;
	}

	/**
	 * BaseDialogPanelを継承したパネルを返します。
	 * @see RJHurBaseDialogPanel
	 */
	protected RJHurBaseDialogPanel getBasePanel() {
		return new RJHurJnlGrpOptPanel(this);
	}

	/**
	 * m_pnlBase is cast to the type getBasePanel creates; displayData fills the panel's fields.
	 */
	private void initInstance() throws Exception {
		((RJHurJnlGrpOptPanel)m_pnlBase).displayData();
	}

	/**
	 * JNLグループオプション情報更新
	 * @param oUpdate	更新データ
	 */
	public void updateData(RJHurPresetChangeJNLGrpOptionDataUpdate oUpdate) throws Exception {

		// A null list leaves size at 0, so the loop below does nothing.
		int size = 0;

		if(m_lstData != null) {
			size = m_lstData.size();
		}

		for(int cnt = 0; cnt < size; ++cnt) {
			Object objData = m_lstData.get(cnt);

			// Elements of any other type are skipped without error.
			if(objData instanceof RJHurPresetChangeJNLGrpOptionData) {
				RJHurPresetChangeJNLGrpOptionData lalaData = (RJHurPresetChangeJNLGrpOptionData)objData;

				if ( oUpdate.bRatio		) lalaData.ratio		= oUpdate.ratio		;
				if ( oUpdate.bExtent	) lalaData.extent		= oUpdate.extent	;
                // Delay text and its numeric form are written together so they stay consistent.
                if (oUpdate.bDelay){
                    lalaData.delay = oUpdate.delay;
                    lalaData.delayNum = oUpdate.delayNum;
                }
				if ( oUpdate.bDataWatch ) lalaData.dataWatch	= oUpdate.dataWatch	;
				if ( oUpdate.bCacheWatch) lalaData.cacheWatch	= oUpdate.cacheWatch;
				// Transfer arrives as a string and is stored through the record's own
				// string-to-int conversion.
				if ( oUpdate.bTransfer	) lalaData.convertTransferStringToInt(oUpdate.transfer);
				if ( oUpdate.bPathWatch	) lalaData.pathWatch	= oUpdate.pathWatch	;
				// タイマー種別は常に更新する
				lalaData.convertTimerStringToInt(oUpdate.timerType);

				// Forward, like Use of Cache below, keeps both the raw string and its converted
				// int.
				if(oUpdate.bForward){
					lalaData.strForward = oUpdate.forward;
					lalaData.convertForwardStringToInt(oUpdate.forward);
				}

				if(oUpdate.bUseOfCache){
					lalaData.strUseOfCache = oUpdate.useOfCache;
					lalaData.convertUseStringToInt(oUpdate.useOfCache);
				}

				// The int is mirrored into the string field, e.g. 256 is stored as 256 and as the
				// text "256".
				if(oUpdate.bLineSpeed){
					lalaData.lineSpeed = oUpdate.lineSpeed;
					lalaData.strLineSpeed = Integer.toString(oUpdate.lineSpeed);
				}

				if( oUpdate.bFailure ) {
				    lalaData.setFailure(oUpdate.failure);
				}
				// Each field is copied only when its b-flag is set, so unflagged fields keep each
				// record's own value.
				if ( oUpdate.bUnitPath	) lalaData.unitPathWatch = oUpdate.unitPath	;
			}
		}

		return;
	}

	//表示項目のpublicメソッド
	public int getGrpNum(){

		// Counts every list element, including any that are not option records, and is 0 when the
		// list is null.
		int size = 0;
		if(m_lstData != null) {
			size = m_lstData.size();
		}

		return size;
	}

	public int getRatio(){

		int ratio = -1;
		// Only the first record is read; a null or empty list, or a first element of another type,
		// gives -1.
		RJHurPresetChangeJNLGrpOptionData lalaData = getDataObjOfIndex(0);
		if(lalaData != null) {
			ratio = lalaData.ratio;
		}

		return ratio;
	}

	public int getExtent(){

		int extent = -1;
		RJHurPresetChangeJNLGrpOptionData lalaData = getDataObjOfIndex(0);
		if(lalaData != null) {
			extent = lalaData.extent;
		}

		return extent;
	}

	public String getDelay(){

        // Defaults to an empty string rather than -1 because the delay is held as text.
        String delay = "";
        
        RJHurPresetChangeJNLGrpOptionData lalaData = getDataObjOfIndex(0);
        if(lalaData != null) {
            delay = lalaData.delay;
        }
        
        return delay;
    }

	public int getDataWatch(){

		int dataWatch = -1;
		RJHurPresetChangeJNLGrpOptionData lalaData = getDataObjOfIndex(0);
		if(lalaData != null) {
			dataWatch = lalaData.dataWatch;
		}

		return dataWatch;
	}

	public int getCacheWatch(){

		int cacheWatch = -1;
		RJHurPresetChangeJNLGrpOptionData lalaData = getDataObjOfIndex(0);
		if(lalaData != null) {
			cacheWatch = lalaData.cacheWatch;
		}

		return cacheWatch;
	}

	public int getTransfer(){

		int transfer = -1;
		RJHurPresetChangeJNLGrpOptionData lalaData = getDataObjOfIndex(0);
		if(lalaData != null) {
			transfer = lalaData.transfer;
		}

		return transfer;
	}

	/**
	 * タイマー種別の取得
	 * */
    public int getTimerKind(){
    	
		int timerKind = -1;

		RJHurPresetChangeJNLGrpOptionData lalaData = getDataObjOfIndex(0);
		if(lalaData != null) {
			
			timerKind = lalaData.timerKind;
		}

        return timerKind;
    }
    


	/**
	 * ContentsデータからRJHurPresetChangeJNLGrpOptionDataオブジェクトを引数の番号にて参照する。
	 * 主データがnull時。contentsの列数が足りない時。contents中に所定クラスが無い時は
	 * nullを返す。
	 */
	public RJHurPresetChangeJNLGrpOptionData getDataObjOfIndex(int index) {

		// Returns null for a null list or an index at or past the end; e.g. with size 2, index 2
		// gives null.
		if(m_lstData == null)		return null;
		if(index >= m_lstData.size())		return null;

		Object tmp = m_lstData.get(index);
		// An element of another type also gives null, so callers cannot tell it apart from a
		// missing index.
		if(tmp instanceof RJHurPresetChangeJNLGrpOptionData) {
			return (RJHurPresetChangeJNLGrpOptionData)tmp;
		}

		return null;
	}

	/**
	 * 指定番号のPath Watch値を返す。
	 */
	public int getPathWatch(int index) {

		// Unlike the first-record getters, this reads the record at the given index and gives -1
		// when there is none.
		int pathWatch = -1;
		RJHurPresetChangeJNLGrpOptionData lalaData = getDataObjOfIndex(index);
		if(lalaData != null) {
			pathWatch = lalaData.pathWatch;
		}

		return pathWatch;
	}

	/**
	 * 属性が-1または0のデータが含まれていればtrueを返す
	 */
	public boolean hasInitialJNLG (){

		// Returns false for a null or empty list; the scan ignores elements that are not option
		// records.
		boolean bReturn = false;

		int attr = -1;
		if(m_lstData != null) {
			int size = m_lstData.size();
			for(int cnt = 0; cnt < size; ++cnt) {
				Object objData = m_lstData.get(cnt);

				if(objData instanceof RJHurPresetChangeJNLGrpOptionData) {
					attr = ((RJHurPresetChangeJNLGrpOptionData)objData).getAttr();

					if (attr == -1 || attr == 0){
						bReturn = true;
						break;
					}
				}
			}
		}

		return bReturn;
	}

	/**
	 * R-JNLG（属性が2）が含まれていればtrueを返す
	 */
	public boolean hasRJNLG (){

		// Only attribute 2 counts here; records with -1 or 0 are picked up by hasInitialJNLG
		// instead.
		boolean bReturn = false;

		int attr = -1;
		if(m_lstData != null) {
			int size = m_lstData.size();
			for(int cnt = 0; cnt < size; ++cnt) {
				Object objData = m_lstData.get(cnt);

				if(objData instanceof RJHurPresetChangeJNLGrpOptionData) {
					attr = ((RJHurPresetChangeJNLGrpOptionData)objData).getAttr();

					if (attr == 2){
						bReturn = true;
						break;
					}
				}
			}
		}

		return bReturn;
	}

	/**
	 * オプション設定画面の「Use of Cache」を取得します。
	 *
	 * @return int   Use of Cache値。該当情報がない場合は-1
	 */
	public int getUseOfCache() {

		int nReturn = -1 ;
		RJHurPresetChangeJNLGrpOptionData oJNLGrpData = getDataObjOfIndex(0);

		if (oJNLGrpData != null) {
				nReturn = oJNLGrpData.useOfCache;
		}

		return nReturn;
	}

	/**
	 * オプション設定画面の「Forward Path」を取得します。
	 *
	 * @return int   Forward Path値。該当情報がない場合は-1
	 */
	public int getForward() {

		int nReturn = -1 ;
		RJHurPresetChangeJNLGrpOptionData oJNLGrpData = getDataObjOfIndex(0);

		if (oJNLGrpData != null) {
			nReturn = oJNLGrpData.forward;
		}

		return nReturn;
	}

	/**
	 * Line Speedを取得します。
	 * 該当情報がない場合は-1を返します。
	 */
	public int getLineSpeed() {
		int iReturn = -1;
		RJHurPresetChangeJNLGrpOptionData oDataJnlg = null;

				// ＪＮＬＧ情報を取得する。
				oDataJnlg = getDataObjOfIndex(0);
				if ( oDataJnlg != null ) {
					iReturn  =  oDataJnlg.lineSpeed;
				}

		return iReturn;
	}

	public boolean hasStatusActive(){

    	boolean bReturn = false;

    	// The list is read without a null check, so this requires the data to have been set.
    	int size = m_lstData.size();

    	RJHurPresetChangeJNLGrpOptionData oData ;

    	for (int i = 0; i  < size; i++){

    		oData = getDataObjOfIndex(i);

    		if (oData != null){

    			// bReturn holds the last record's result and the loop breaks on the first true, so
    			// one active record is enough.
    			bReturn = oData.isStatusActive();

    			if (bReturn){
    				break;
    			}

    		}

    	}

    	return bReturn;
    }

	/**
	 * Belonging to ECTGがあるかを判定する
	 *
	 * @return False=Belonging to ECTGの設定値が１つもない、True=Belonging to ECTGの設定値がある場合
	 * */
	public boolean hasBelongToECTG()
	{
		boolean bRet = false;	//戻り値
		int iSize;	//サイズ
		Object objData;	//オブジェクトグループ
		RJHurPresetChangeJNLGrpOptionData lalaData;	//JNLグループのオプションデータ

		//サイズを取得
		iSize = 0;
		if(m_lstData != null)
		{
			iSize = m_lstData.size();
		}

		//リスト（選択された行のRJHurPresetChangeJNLGrpOptionDataの配列）の分ループ
		for(int cnt = 0; cnt < iSize; ++cnt)
		{
			//表示リストのオブジェクトを取得
			objData = m_lstData.get(cnt);

			if(objData instanceof RJHurPresetChangeJNLGrpOptionData)
			{
				//JNLグループのオプションデータを取得
				lalaData = (RJHurPresetChangeJNLGrpOptionData)objData;

				//Belonging to ECTGの設定値を調べる
				if(lalaData.getRMIData().belongToECTG != 0)
				{
					//設定値があった場合
					bRet = true;
					break;
				}
			}
		}

		return bRet;
	}

	/**
	 * 「MJNL Status」がHOLD状態のものがあるかを判定する。
	 *
	 * @return false:なし、true:あり
	 * */
	public boolean hasMJNLStatusHold() {
    	// Like hasStatusActive, this needs a non-null list; records are fetched through
    	// getDataObjOfIndex, which skips foreign types.
    	int iSize = m_lstData.size();
    	boolean bRet = false;
    	RJHurPresetChangeJNLGrpOptionData oDataUnit  = null;

		for(int iCnt = 0; iCnt < iSize; iCnt++) {
			//表示リストのオブジェクトを取得
			oDataUnit = getDataObjOfIndex( iCnt );
			if ( oDataUnit != null ) {
				if ( oDataUnit.isMJNLStatusHold() ) {
					bRet = true;
					break;
				}
			}
		}

		return bRet;
    }

	/**
	 * （子）RJNL Statusが「DELTA」のものがあるかを判定する。
	 *
	 * @return false:なし、true:あり
	 * */
	public boolean hasRJNLStatusDelta() {
    	// The scan stops at the first record reporting a DELTA status.
    	int iSize = m_lstData.size();
    	boolean bRet = false;
    	RJHurPresetChangeJNLGrpOptionData oDataUnit  = null;

		for(int iCnt = 0; iCnt < iSize; iCnt++) {
			//表示リストのオブジェクトを取得
			oDataUnit = getDataObjOfIndex( iCnt );
			if ( oDataUnit != null ) {
				if ( oDataUnit.isRJNLStatusDelta() ) {
					bRet = true;
					break;
				}
			}
		}

		return bRet;
    }

	/**
     * Failureを取得します。
     */
    public int getFailure() {
        // Reads the first record only; -1 means no option record is at index 0.
        int nReturn = -1;
        RJHurPresetChangeJNLGrpOptionData oJNLGrpData = getDataObjOfIndex(0);

        if (oJNLGrpData != null) {
            nReturn = oJNLGrpData.failure;
        }

        return nReturn;
    }

    	/**
    	 * Index-based like getPathWatch, returning -1 for a missing or foreign element.
    	 */
    	public int getUnitPathWatch(int index) {

    	int unitPathWatch = -1;
    	RJHurPresetChangeJNLGrpOptionData lalaData = getDataObjOfIndex(index);
    	if(lalaData != null) {
    		unitPathWatch = lalaData.unitPathWatch;
    	}

    	return unitPathWatch;
    }
}
