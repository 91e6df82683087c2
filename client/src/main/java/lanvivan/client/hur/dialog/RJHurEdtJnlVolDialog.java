/*
 * Builds and runs a dialog for re-editing the pending (preset) add and delete operations on the
 * journal volumes of one journal group. The constructor takes one group row and keeps its journal
 * volume list, its preset list, an empty working list of re-edited entries and a backup of each
 * preset's operation. Table data comes from two sources: the group's journal volumes plus its
 * pending additions, or the free volumes filtered by pool or CU plus pending deletions.
 * updatePreset records each toggle in the working list. updateData(true) hands that list over as
 * the dialog's data and stamps the timer type; updateData(false) or closing the window puts the
 * preset operations back from the backup. getFreeVols must run before the free-volume tables or
 * isFreeVolExist are used, because they read the cached free list and initInstance leaves that
 * list empty.
 */
package lanvivan.client.hur.dialog;

import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.Iterator;

import lanvivan.client.com.RJComDef;
import lanvivan.client.data.RJDataLDEV;
import lanvivan.client.horc.RJRCCellDatExt;
import lanvivan.client.hur.RJHurAbsChildPanel;
import lanvivan.client.hur.RJHurChildPanelJNL;
import lanvivan.client.hur.RJHurDataControl;
import lanvivan.client.hur.RJHurGuide;
import lanvivan.client.hur.RJHurMacro;
import lanvivan.client.hur.RJHurPresetEditJNLVolData;
import lanvivan.client.hur.dialog.com.RJHurBaseDialog;
import lanvivan.client.hur.dialog.com.RJHurBaseDialogPanel;
import lanvivan.client.hur.dialog.jnl.RJHurDlgUty;
import lanvivan.client.hur.dialog.jnl.RJHurEdtJnlVolPanel;

public class RJHurEdtJnlVolDialog extends RJHurBaseDialog implements RJHurMacro
{
	private static final String CLASSNAME = "RJHurEdtJnlVolDialog";
	
	/*-----------*/
	/* variable */
	/*-----------*/
	private int				m_iJnlGrpId = -1;		// 選択されたJNLグループID	※
	private int				m_iCurSize = 0;			// 現在のJNLグループサイズ	※
	private int				m_iTotalSize = 0;		// JNLグループ最大サイズ		※
	/**
	 * Holds RJHur1JNLVolForDialog entries and is the same list object as the row's jnlVol, not a
	 * copy; every reader casts its elements to that type.
	 */
	private ArrayList	m_lstJnl = null;			// JNLボリュームの保持			※
	/**
	 * Cache of free volumes, replaced as a whole by exchangeFreeVolList; it stays empty until
	 * getFreeVols is called.
	 */
	private ArrayList	m_lstFree = null;			// FREEボリュームの保持			※
	/**
	 * Same list object as the row's presetVol; updatePreset and cancelPreset change its entries'
	 * operation fields in place, so those changes are visible to the row's owner.
	 */
	private ArrayList	m_lstPre = null;			// Presetボリュームの保持		※
	/**
	 * Entries toggled during this session; once confirmed, this list becomes the dialog's data.
	 */
	private ArrayList	m_lstNewPre = null;		// 再編集後のPresetデータ		※
	/**
	 * Snapshot of cu, ldev and operation only, taken once at construction; cancelPreset reads it
	 * to undo in-place edits.
	 */
	private ArrayList	m_lstPreBck = null;		// Presetのバックアップ			※
	/**
	 * The row passed in at construction; updateData uses its jnlGrp to choose which real presets
	 * get the timer type.
	 */
	private RJHur1JNLEdtForDialog jnlEdtForDlg = null;
	
/***************************************************************************/
/**
 * <P>機能説明<BR>JNLボリュームウインドウのダイアログ　各フィールドの設定<BR>
 * <P>パラメータ<BR>
 * 		RJHurChildPanelJNL orgPnl		：自身のパネルオブジェクト<BR>
 *  	RJHurDataControl hurDC		：コントロールクラスオブジェクト<BR>
 *  	boolean presetFlg					：プリセットフラグ<BR>
 * 			~	RJHur1JNLEdtForDialog jnlEdtForDialog ：JNLグループ1行分のデータ<BR>
 *</P>
 * <P>戻り値<BR>
 * 		クラスオブジェクト<BR>
 *</P>
 */ 
public RJHurEdtJnlVolDialog(RJHurChildPanelJNL orgPnl, RJHurDataControl hurDC
														, boolean presetFlg, RJHur1JNLEdtForDialog jnlEdtForDialog)
{
	// initInstance below casts m_pnlBase and calls displayData on it, so the base panel must
	// already exist when this returns.
	super(orgPnl,hurDC);
	
	// Any exception during setup is only printed and the constructor still returns, leaving the
	// fields that were not reached at their defaults.
	try {
		
		super.setPresetFlg(presetFlg);
		super.setClosedBtn(false);
		// The result list starts empty; it is replaced only when updateData is called with true.
		super.setData(new ArrayList());

		initInstance(jnlEdtForDialog);							// メンバ変数の初期化

		pack();

	}catch(Exception e){
		e.printStackTrace();
	}
}
/***************************************************************************/
/** 
 * <P>機能説明<BR>ダイアログのタイトルを返す<BR>
 * <P>パラメータ<BR>
 *  なし<BR>
 *</P>
 * <P>戻り値<BR>
 * 		タイトル<BR>
 *</P>
 */ 
protected String getDialogTitle()
{
	return RJComDef.DlgTitle;
}
/***************************************************************************/
/** 
 * <P>機能説明<BR>ダイアログ上に配置するパネルのクラスを返す<BR>
 * <P>パラメータ<BR>
 *  なし<BR>
 *</P>
 * <P>戻り値<BR>
 * 		パネルクラスオブジェクト<BR>
 *</P>
 */ 
protected RJHurBaseDialogPanel getBasePanel()
{
	RJHurAbsChildPanel tmpPanel = getOriginChildPanel();

	try {
		// The origin panel must be the journal child panel; its CU list of free volumes is handed
		// to the table panel.
		RJHurChildPanelJNL tmpPanelJnl = (RJHurChildPanelJNL)tmpPanel;
		return new RJHurEdtJnlVolPanel(this, tmpPanelJnl.getCUListOfFreeVOL());
	}catch(Exception e){
		// On any failure, such as a failed cast, the error is logged and printed and null is
		// returned instead of a panel.
		tmpPanel.putLog(m_hurDC.getPPString(), "getBasePanel()", "Exception!!", 0);
		System.out.println(m_hurDC.getPPString()+", getBasePanel(), Exception!!");
		e.printStackTrace();
		return null;
	}
}
/***************************************************************************/
/** 
 * <P>機能説明<BR>各フィールドの設定<BR>
 * <P>パラメータ<BR>
 * 			~ RJHur1JNLEdtForDialog jnlEdtForDialog：JNLグループ1行分のデータ<BR>
 *</P>
 * <P>戻り値<BR>
 * 		なし<BR>
 *</P>
 */ 
private void initInstance(RJHur1JNLEdtForDialog jnlEdtForDialog) throws Exception
{
	// JNLグループID
	m_iJnlGrpId = jnlEdtForDialog.jnlGrp;
	
	// JNLボリュームオブジェクト
	m_lstJnl = jnlEdtForDialog.jnlVol;
	
	// プリセットボリュームオブジェクト
	m_lstPre = jnlEdtForDialog.presetVol;
	
	// オリジナルFREEボリュームリスト
	m_lstFree = new ArrayList();
	
	// 再編集されたプリセットリスト
	m_lstNewPre = new ArrayList();
	
	// プリセットのバックアップ
	m_lstPreBck = new ArrayList();

	
	// １行分のデータを保存
	createPresetBackup();
	// The backup is taken before any edit can happen, so cancelPreset can always go back to the
	// operations as they were when the dialog opened.
	jnlEdtForDlg = jnlEdtForDialog;

	RJHurEdtJnlVolPanel tmpPanel = 
		(RJHurEdtJnlVolPanel)m_pnlBase;
	
	// Filling the table needs m_lstJnl and m_lstPre, which is why it runs last.
	tmpPanel.displayData();
}
/***************************************************************************/
/** 
 * <P>機能説明<BR>JNLグループテーブルに設定するデータの取得　（フリーボリュームを含む）<BR>
 * <P>パラメータ<BR>
 * 		なし<BR>
 *</P>
 * <P>戻り値<BR>
 *  	データ<BR>
 *</P>
 */ 
public RJRCCellDatExt[][] getJnlVolList()
{
	// Filled by getAddedVol with this group's pending additions; they are placed after the journal
	// volume rows.
	ArrayList lstPreEdt = new ArrayList();	// 作業用

	// JNLグループのデータの取得
	int iSize = m_lstJnl.size();
	
	// テーブルに設定するデータの取得
	RJRCCellDatExt[][] iArrData = 
												new RJRCCellDatExt[iSize + getAddedVol(lstPreEdt)][6];

	// Example: 3 journal volumes and 2 preset entries of this group marked Add give 5 rows; rows 0
	// to 2 are journal volumes and rows 3 and 4 are the additions.
	for(int i=0; i<iSize; i++) {
		String strVol = "";
		// iEdt is ORed into the cell flags (0x10, or 0x20 for size) to mark a row that has a
		// pending edit.
		int    iEdt   = 0;

		// 対象データ
		RJHur1JNLVolForDialog jnlVol = 
			(RJHur1JNLVolForDialog)m_lstJnl.get(i);

		// 表示対象がプリセット済みの場合
		if(-1 != findVolInPreset(m_lstPre, jnlVol.cu, jnlVol.ldev)){
			// A journal volume found in the preset list by cu and ldev is labelled Delete,
			// whatever operation that preset entry holds.
			strVol = RJHurGuide.text("JNLED_Delete");
			iEdt   = 1;
		}
		
		// DIALOGテーブルのデータに設定
		// Pool ID
		RJHurDlgUty.setJnlVolToCellDatOfPg(iArrData, i, jnlVol,
												0, 0x10 | iEdt);
		// 6586-使用CU, LDEV
		RJHurDlgUty.setJnlVolToCellDatOfCuLdev(iArrData, i, jnlVol,
											0, 0x10 | iEdt);
		// SIZE
		RJHurDlgUty.setJnlVolToCellDatOfSize(iArrData, i, jnlVol,
												0, 0x20 | iEdt, whichPP());		
		// EMULATION TYPE
		iArrData[i][3] = new RJRCCellDatExt(jnlVol.emulation, 0, 0x10 | iEdt);
		// CLPR
		String tmpValue = getOriginChildPanel().getFormattedCLPR( (jnlVol.cu <<8) + jnlVol.ldev);
		// The display text is looked up by (cu << 8) + ldev; for example, cu 2 and ldev 0x15 give
		// 0x215 (533).
		iArrData[i][4] = new RJRCCellDatExt(tmpValue, 0, 0x10 | iEdt);
		// The cell shows formatted text but carries the raw CLPR number as its data, which
		// createPreset later reads back.
		iArrData[i][4].setData(jnlVol.clpr);
		// Operation
		iArrData[i][5] = new RJRCCellDatExt(strVol,     0, 0x10 | iEdt);
		// The Operation cell carries the group ID, so an edited row can be tied back to this
		// group.
		iArrData[i][5].setData(m_iJnlGrpId);
	}
	// JNLグループのプリセットデータを編集する
	setEditedPresetToCellDat(iArrData, lstPreEdt, iSize);

	return iArrData;
}
/***************************************************************************/
/** 
 * <P>機能説明<BR>JNLグループテーブルに設定するデータの取得　（フリーボリューム）<BR>
 * <P>パラメータ<BR>
 * 			~	int nFb4			：FB4KB<BR>
 * 			~	int nLoopNo		：LOOP No<BR>
 *</P>
 * <P>戻り値<BR>
 *  	データ<BR>
 *</P>
 */ 
public RJRCCellDatExt[][] getFreeVolList(int nFb4, int nLoopNo)
{
	// Receives the pending deletions that are appended after the free rows.
	ArrayList lstPreEdt =  new ArrayList();	// 作業用

	int nCntFree;
	
	// フリーボリュームの取得
	ArrayList lstOrgFree = new ArrayList();
	// Filters the cached free list by FB4 and loop number; the returned count is also the row
	// index where the preset rows begin.
	nCntFree = getFreeVolOf(lstOrgFree, nFb4, nLoopNo);

	// Row count is free volumes plus pending deletions; for example, 4 matching free volumes and 1
	// deletion give 5 rows, and the deletion lands in row 4.
	RJRCCellDatExt[][] infArrData = new RJRCCellDatExt[nCntFree + getDeletedVol(lstPreEdt, nFb4, nLoopNo)][6];
	
	// オリジナルFREEボリュームの設定
	setOrgFreeVolToCellDat(infArrData, lstOrgFree, 0);
	
	// プリセットボリュームの設定
	setEditedPresetToCellDat(infArrData, lstPreEdt, nCntFree);

	return infArrData;
}
/***************************************************************************/
/** 
 * <P>機能説明<BR>JNLグループテーブルに設定するデータの取得　（フリーボリューム）<BR>
 * <P>パラメータ<BR>
 * 			~	int nCuNo	：CU<BR>
 *</P>
 * <P>戻り値<BR>
 *  	データ<BR>
 *</P>
 */ 
public RJRCCellDatExt[][] getFreeVolList(int nCuNo)
{
	ArrayList lstPreEdt  = new ArrayList();	// 作業用
	ArrayList lstOrgFree = new ArrayList();	// 作業用

	int nCntFree;
	
	// フリーボリュームの取得
	nCntFree = getFreeVolOf(lstOrgFree, nCuNo);

	// Same layout as the pool-based variant, but both the free volumes and the deletions are
	// matched by CU only.
	RJRCCellDatExt[][] infArrData = new RJRCCellDatExt[nCntFree + getDeletedVol(lstPreEdt, nCuNo)][6];
	
	// オリジナルFREEボリュームの設定
	setOrgFreeVolToCellDat(infArrData, lstOrgFree, 0);
	
	// プリセットボリュームの設定
	setEditedPresetToCellDat(infArrData, lstPreEdt, nCntFree);

	return infArrData;
}
/***************************************************************************/
/** 
 * <P>機能説明<BR>
 *	オリジナルFREEボリュームリストのデータをDIALOGテーブルの設定データに反映<BR>
 * <P>パラメータ<BR>
 * 			~	RJRCCellDatExt[][] infArrData		：設定データ<BR>
 * 			~	ArrayList freeOrgLst					：オリジナルFREEボリュームリスト<BR>
 * 			~	int nSetCount									：設定済みレコード数<BR>
 *</P>
 * <P>戻り値<BR>
 * 		なし<BR>
 *</P>
 */ 
private void setOrgFreeVolToCellDat(RJRCCellDatExt[][] infArrData, ArrayList freeOrgLst, int nSetCount)
{
	// An exception ends filling early and is ignored, so the rows not yet written stay null.
	try {
			int tmpCount  = freeOrgLst.size();
			
			for(int i=0; i<tmpCount; i++) {
				String strVol = "";
				int    iEdt   = 0;
				// -1 in the Operation cell data means the volume is not assigned to any group.
				int    iGrp   = -1;
	
				// オリジナルFREEボリュームのデータ取得
				RJHur1JNLVolForDialog jnlVol = (RJHur1JNLVolForDialog)freeOrgLst.get(i);

				// 表示対象がプリセット済みの場合
				if( (-1 == findVolInPreset(m_lstPre, jnlVol.cu, jnlVol.ldev))
						^ (-1 == findVolInPreset(m_lstNewPre, jnlVol.cu, jnlVol.ldev))
					){
					// The XOR labels a volume Add when exactly one of the two lists holds it: only
					// in the original presets (an addition kept as it was) or only in the working
					// list (newly added). When it is in both, as after re-editing a preset, or in
					// neither, the row stays plain.
					strVol = RJHurGuide.text("JNLED_Add");
					iEdt   = 1;
					iGrp   = m_iJnlGrpId;
				}
				
				// DIALOGテーブルのデータに設定
				// Pool ID
				RJHurDlgUty.setJnlVolToCellDatOfPg(infArrData, nSetCount + i, jnlVol,
							0, 0x10 | iEdt);

				// 6586-使用CU, LDEV, LUSE
				RJHurDlgUty.setJnlVolToCellDatOfCuLdev(infArrData, nSetCount + i, jnlVol,
							0, 0x10 | iEdt);
	
				// SIZE
				RJHurDlgUty.setJnlVolToCellDatOfSize(infArrData, nSetCount + i, jnlVol,
							0, 0x20 | iEdt, whichPP());
	
				// EMULATION TYPE
				infArrData[nSetCount + i][3] = new RJRCCellDatExt(jnlVol.emulation, 0, 0x10 | iEdt);
	
				// CLPR
				String tmpValue = getOriginChildPanel().getFormattedCLPR( (jnlVol.cu <<8) + jnlVol.ldev);
				infArrData[nSetCount + i][4] = new RJRCCellDatExt(tmpValue, 0, 0x10 | iEdt);
				infArrData[nSetCount + i][4].setData(jnlVol.clpr);
				// Operation
				infArrData[nSetCount + i][5] = new RJRCCellDatExt(strVol,     0, 0x10 | iEdt);
				// Rows marked Add carry this dialog's group ID; other rows carry -1.
				infArrData[nSetCount + i][5].setData(iGrp);
			}
	}catch(Exception e){
		RJRCCellDatExt[][] cellDat = new RJRCCellDatExt[0][0];
	}
}
/***************************************************************************/
/** 
 * <P>機能説明<BR>JNLグループテーブルに設定するデータの取得　（プリセット）<BR>
 * <P>パラメータ<BR>
 * 			~	RJRCCellDatExt[][] infArrData	：設定データ<BR>
 * 			~	ArrayList presetLst						：プリセットリスト<BR>
 * 			~	int nSetCount								：設定済みレコード数<BR>
 *</P>
 * <P>戻り値<BR>
 * 		なし<BR>
 *</P>
 */ 
private void setEditedPresetToCellDat(RJRCCellDatExt[][] infArrData, ArrayList presetLst, int nSetCount)
{
	// As with the free rows, an exception ends filling silently and leaves the remaining rows
	// null.
	try {
		int tmpCount  = presetLst.size();

		for(int i=0; i<tmpCount; i++) {
			
			// Every preset row is marked as edited, unlike journal and free rows, which are marked
			// only when matched.
			int iEdt = 1;
			// プリセットデータのデータ取得
			RJHurPresetEditJNLVolData jnlPreVol = (RJHurPresetEditJNLVolData)presetLst.get(i);

			// DIALOGテーブルのデータに設定
			// Pool ID
			RJHurDlgUty.setPresetToCellDatOfPg(infArrData, nSetCount + i, jnlPreVol,
						0, 0x10 | iEdt);
			// 6586-使用CU, LDEV, LUSE
			RJHurDlgUty.setPresetToCellDatOfCuLdev(infArrData, nSetCount + i, jnlPreVol,
						0, 0x10 | iEdt);
			// SIZE
			RJHurDlgUty.setPresetToCellDatOfSize( infArrData, nSetCount + i, jnlPreVol,
						0, 0x20 | iEdt, whichPP());
			// EMULATION TYPE
			infArrData[nSetCount + i][3] = new RJRCCellDatExt(jnlPreVol.emulation, 0, 0x10 | iEdt);
			// CLPR
			String tmpValue = getOriginChildPanel().getFormattedCLPR( (jnlPreVol.cu <<8) + jnlPreVol.ldev);
			infArrData[nSetCount + i][4] = new RJRCCellDatExt(tmpValue, 0, 0x10 | iEdt);
			infArrData[nSetCount + i][4].setData(jnlPreVol.clpr);
			// Operation
			String strVol = "";
			// The operation text stored in the preset entry is shown as it is, for example the Add
			// or Delete label.
			strVol = jnlPreVol.operation;
			infArrData[nSetCount + i][5] = new RJRCCellDatExt(strVol,     0, 0x10 | iEdt);
			// Preset rows carry the preset's own group ID, which can differ from this dialog's
			// group.
			infArrData[nSetCount + i][5].setData(jnlPreVol.jnlGrp);
		}
	}catch(Exception e){
		RJRCCellDatExt[][] cellDat = new RJRCCellDatExt[0][0];
	}
}
/***************************************************************************/
/** 
 * <P>機能説明<BR>
 *	プリセットボリュームの編集の反映
 *	追加、または削除アクションの設定を行う<BR>
 * <P>パラメータ<BR>
 * 			~	RJHurPresetEditJNLVolData inputData	：入力データ<BR>
 *</P>
 * <P>戻り値<BR>
 * 		なし<BR>
 *</P>
 */ 
public void updatePreset(RJHurPresetEditJNLVolData inputData)
{
	// 再編集中にプリセットリストに存在するかチェック
	// (追加対象のみ再編集中のプリセットにいる可能性あり)
	int iIdxNewPre = findVolInPreset(m_lstNewPre, inputData.cu, inputData.ldev);

	// 再編集中のプリセットに存在しない場合
	if(-1 == iIdxNewPre) {					// 追加対象を削除に変更する場合

		// Handles a volume not yet in the working list: it is appended either as the input object
		// or as the existing preset entry with the new operation written into it.
		RJHurPresetEditJNLVolData setData = null;
		
		// プリセットに存在する場合
		int iIdxPre = findVolInPreset(m_lstPre, inputData.cu, inputData.ldev);
		// With no preset entry, the caller's object itself is stored, so later changes to it also
		// show in the working list.
		if(-1 == iIdxPre) {					// オリジナルFREEボリュームに対して追加を実行する場合
			setData = inputData;
		}else{
			// プリセットから取得
			setData = (RJHurPresetEditJNLVolData)m_lstPre.get(iIdxPre);
			// プリセットデータに設定
			setData.operation = inputData.operation;
		}
		// ガイドキーを設定する
		toParamGuideKey(setData.operation);
		// 再編集データリストに追加
		m_lstNewPre.add(m_lstNewPre.size(), setData);
		
	}else{														// 削除対象を取り消しに変更する場合
		
		// データを削除する
		m_lstNewPre.remove(iIdxNewPre);

		// 対応するプリセットデータに再編集値を反映させる
		int iIdxPre = findVolInPreset(m_lstPre, inputData.cu, inputData.ldev);
		// With an earlier toggle undone, the entry leaves the working list and the input operation
		// is written back into the matching preset entry, if there is one; for example, toggling
		// the same preset volume twice leaves it out of the working list holding the second
		// operation.
		if(-1 != iIdxPre){
			((RJHurPresetEditJNLVolData)m_lstPre.get(iIdxPre)).operation = inputData.operation; 
		}
	}
}
/***************************************************************************/
/** 
 * <P>機能説明<BR>
 * 再編集確定、またはキャンセルの実行を行う<BR>
 * <P>パラメータ<BR>
 * 			~	boolean closePre	：プリセット設定の確定フラグ<BR>
 * 			-		true	：確定<BR>
 * 			-		false	：キャンセル<BR>
 * 			~	int       timerType	：タイマータイプ<BR>
 *</P>
 * <P>戻り値<BR>
 * 		なし<BR>
 *</P>
 */ 
public void updateData(boolean closePre, int timerType)
{
	// 再編集用プリセットを有効データとして設定する
	if(closePre){
		// m_lstData and m_lstNewPre become the same list object, so the timer types set below are
		// also visible through m_lstData.
		m_lstData = m_lstNewPre;		// 後で再編集用プリセットのval: timerTypeを設定する
		RJHurPresetEditJNLVolData tmpData = null;

		try {
			// 編集用プリセットにタイマータイプを設定
			Iterator it = m_lstData.iterator();
			while(it.hasNext()) {
				tmpData = (RJHurPresetEditJNLVolData)it.next();
				tmpData.timerType = timerType;
			}
			
			// 一覧のプリセットのtimerTypeを設定
			RJHurChildPanelJNL theJNLpnl = (RJHurChildPanelJNL)getOriginChildPanel();
			// The timer type is also set on every real preset of this row's group, including
			// entries not touched in this dialog.
			Iterator jnlIt = theJNLpnl.presetClassObj.getPresetREAL().iterator();
			while(jnlIt.hasNext()) {
				tmpData = (RJHurPresetEditJNLVolData)jnlIt.next();
				// Matching uses the row's jnlGrp, which initInstance also copied into m_iJnlGrpId.
				if(tmpData.jnlGrp == jnlEdtForDlg.jnlGrp){
					tmpData.timerType = timerType;
				}
			}
		}catch(Exception e){
			// A failure, such as a failed cast of the origin panel, is only printed; entries
			// already stamped keep the new timer type.
			e.printStackTrace();
		}
		
	}else{
		// プリセットのキャンセルを実行する
		cancelPreset();
	}
}
/***************************************************************************/
/** 
 * <P>機能説明<BR>
 * JNLグループIDの返却<BR>
 * <P>パラメータ<BR>
 * 		なし<BR>
 *</P>
 * <P>戻り値<BR>
 * 		JNLグループID<BR>
 *</P>
 */ 
public int getJnlGrpId()
{
	return m_iJnlGrpId;
}
/***************************************************************************/
/** 
 * <P>機能説明<BR>
 * 指定されたボリュームが指定されたリストに存在するか<BR>
 * <P>パラメータ<BR>
 * 		ArrayList dataLst	：保存リスト<BR>
 * 		int       cu				：CU<BR>
 * 		int       ldev			：LDEV<BR>
 *</P>
 * <P>戻り値<BR>
 *		存在の場合：リストのインデックス<BR>
 *		not存在の場合：-1 <BR>
 *</P>
 */ 
private int findVolInPreset(ArrayList dataLst, int cu, int ldev)
{
	// Linear scan that returns the index of the first entry with the same cu and ldev; every
	// element must be RJHurPresetEditJNLVolData or the cast throws.
	int iPosition = -1;
	int iSize = dataLst.size();
	
	for(int i=0; i<iSize; i++) {

		RJHurPresetEditJNLVolData preVoldata = (RJHurPresetEditJNLVolData)dataLst.get(i);
		if(	(cu   == preVoldata.cu)
			&&
			(ldev == preVoldata.ldev)){
			return i;
		}
	}
	return iPosition;
}
/***************************************************************************/
/** 
 * <P>機能説明<BR>
 * 追加ボリュームを取得<BR>
 * <P>パラメータ<BR>
 * 			~	ArrayList lstPreEdt	：保存リスト<BR>
 *</P>
 * <P>戻り値<BR>
 * 			~	int	：追加ボリューム数<BR>
 *</P>
 */ 
private int getAddedVol(ArrayList lstPreEdt)
{

	// Only entries of this dialog's group whose operation equals the localized Add text are
	// collected.
	int tmpSize = m_lstPre.size();
	int iret = 0;
	
	for(int i=0; i<tmpSize; i++){

		RJHurPresetEditJNLVolData volData = (RJHurPresetEditJNLVolData)m_lstPre.get(i);
		if(volData.jnlGrp == m_iJnlGrpId && volData.operation.equals(RJHurGuide.text("JNLED_Add"))){
			// Inserting at iret appends only when lstPreEdt starts empty, as it does for every
			// caller here.
			lstPreEdt.add(iret, volData);
			iret++;
		}
	}
	return iret;
}
/***************************************************************************/
/** 
 * <P>機能説明<BR>
 * 削除ボリュームを取得（プールIDに対して）<BR>
 * <P>パラメータ<BR>
 * 			~	ArrayList lstPreEdt		：保存リスト<BR>
 * 			~	int nFb4				：FB4KB<BR>
 * 			~	int nLoopNo				：LOOP No<BR>
 *</P>
 * <P>戻り値<BR>
 * 			~	int	：削除ボリューム数<BR>
 *</P>
 */ 
private int getDeletedVol(ArrayList lstPreEdt, int nFb4, int nLoopNo)
{
	// Counts pending deletions in the given pool from two sources, without taking the same volume
	// from both.
	int iret = 0;

	// プリセット内で削除された有効データ
	int tmpSize = m_lstPre.size();
	for(int i=0; i<tmpSize; i++){

		RJHurPresetEditJNLVolData volData = (RJHurPresetEditJNLVolData)m_lstPre.get(i);
		if(	(volData.fb4 == nFb4)
			&&
			(volData.pg == nLoopNo)
			&&
			(volData.operation.equals(RJHurGuide.text("JNLED_Delete")))
		  ){
																							// 再編集中のプリセットにあるものは
																							// 取り出さない
		  	if(-1 == findVolInPreset(m_lstNewPre, volData.cu, volData.ldev)) {
				lstPreEdt.add(iret, volData);
				iret++;
		  	}
		}
	}
	// 再編集中のプリセットにあるものが対象
	tmpSize = m_lstNewPre.size();
	// Deletions recorded during this session are counted in the order they were toggled.
	for(int i=0; i<tmpSize; i++) {
		RJHurPresetEditJNLVolData volData = (RJHurPresetEditJNLVolData)m_lstNewPre.get(i);
		if( (volData.fb4 == nFb4)
			&&
			(volData.pg == nLoopNo)
			&&
			( volData.operation.equals(RJHurGuide.text("JNLED_Delete")) )
		   ){
				lstPreEdt.add(iret, volData);
				iret++;
		}
	}
	return iret;
}
/***************************************************************************/
/** 
 * <P>機能説明<BR>
 * 削除ボリュームを取得（CU番号の指定）<BR>
 * <P>パラメータ<BR>
 * 			~	ArrayList lstPreEdt	：保存リスト<BR>
 * 			~	int cu					：CU<BR>
 *</P>
 * <P>戻り値<BR>
 * 			~	int	：削除ボリューム数<BR>
 *</P>
 */ 
private int getDeletedVol(ArrayList lstPreEdt, int cu)
{
	// Same two-source counting as the pool variant, but matched by CU alone.
	int iret = 0;

	// プリセット内で削除された有効データ
	int tmpSize = m_lstPre.size();
	for(int i=0; i<tmpSize; i++){

		RJHurPresetEditJNLVolData volData = (RJHurPresetEditJNLVolData)m_lstPre.get(i);
		if(	(volData.cu == cu)
			&&
			(volData.operation.equals(RJHurGuide.text("JNLED_Delete")))
		  ){
																							// 再編集中のプリセットにあるものは
																							// 取り出さない
		  	if(-1 == findVolInPreset(m_lstNewPre, volData.cu, volData.ldev)) {
				lstPreEdt.add(iret, volData);
				iret++;
		  	}
		}
	}
	// 再編集中のプリセットにあるものが対象
	tmpSize = m_lstNewPre.size();
	for(int i=0; i<tmpSize; i++) {
		RJHurPresetEditJNLVolData volData = (RJHurPresetEditJNLVolData)m_lstNewPre.get(i);
		if( (volData.cu == cu)
			&&
			( volData.operation.equals(RJHurGuide.text("JNLED_Delete")) )
		   ){
				lstPreEdt.add(iret, volData);
				iret++;
		}
	}
	return iret;
}
/***************************************************************************/
/** 
 * <P>機能説明<BR>
 * FREEボリュームを取得（フィールドに格納）（プールIDで検索）<BR>
 * <P>パラメータ<BR>
 * 			~	int nFb4					：パラメータ	：FB4KB<BR>
 * 			~	int nLoopNo               パラメータ	：LOOP No<BR>
 *</P>
 * <P>戻り値<BR>
 * 		なし<BR>
 *</P>
 */ 
public void getFreeVols(int nFb4, int nLoopNo)
{
	ArrayList freeVolLst = null;

	// If fetching fails, the cache becomes an empty list, so later free-table builds produce no
	// free rows.
	try {
		// FREEボリュームの一覧を取得
		freeVolLst = m_hurDC.getFreeVolList(nFb4, nLoopNo);
	}catch(Exception e){
		e.printStackTrace();
		m_lstFree = new ArrayList();
		return;
	}
	
	// Only reached on success; the cache is fully replaced, not merged.
	exchangeFreeVolList(freeVolLst);
}
/***************************************************************************/
/** 
 * <P>機能説明<BR>
 * FREEボリュームを取得（フィールドに格納）（CU Noで検索）<BR>
 * <P>パラメータ<BR>
 * 			~	int nCuNo	：CU No<BR>
 *</P>
 * <P>戻り値<BR>
 * 		なし<BR>
 *</P>
 */ 
public void getFreeVols(int nCuNo)
{
	ArrayList freeVolLst = null;

	try {
		// FREEボリュームの一覧を取得
		freeVolLst = m_hurDC.getFreeVolList(nCuNo);
	}catch(Exception e){
		e.printStackTrace();
		m_lstFree = new ArrayList();
		return;
	}
	
	exchangeFreeVolList(freeVolLst);
}
/***************************************************************************/
/** 
 * <P>機能説明<BR>
 * FREEボリュームを取得（RJDataLDEVのリストを格納）<BR>
 * <P>パラメータ<BR>
 * 			~	ArrayList freeVolLst	：ＦＲＥＥボリューム一覧<BR>
 *</P>
 * <P>戻り値<BR>
 * 		なし<BR>
 *</P>
 */ 
private void exchangeFreeVolList(ArrayList freeVolLst)
{
	// Existing cached volumes are dropped before the new list is converted.
	m_lstFree = new ArrayList();

	// キャストする
	int tmpSize = freeVolLst.size();
	for(int i=0; i<tmpSize; i++) {
		RJDataLDEV ldevData = (RJDataLDEV)freeVolLst.get(i);
		// Each RJDataLDEV is wrapped for dialog use with the current PP kind; the index order of
		// the source list is kept.
		RJHur1JNLVolForDialog jnlVolData = new RJHur1JNLVolForDialog(ldevData, whichPP());
		m_lstFree.add(i, jnlVolData);
	}
}
/***************************************************************************/
/** 
 * <P>機能説明<BR>
 * FREEボリュームを取得（プールID指定、入力リストへ格納）<BR>
 * <P>パラメータ<BR>
 * 			~	ArrayList lstPreEdt	：格納先リスト（空のリスト）<BR>
 * 			~	int nFb4				：パラメータ	：FB4KB<BR>
 * 			~	int nLoopNo				：パラメータ	：LOOP No<BR>
 *</P>
 * <P>戻り値<BR>
 *		取得数<BR>
 *</P>
 */ 
private int getFreeVolOf(ArrayList lstPreEdt, int nFb4, int nLoopNo)
{
	int iret = 0;

	// フィールドにすでに保持しているリストからデータを抽出する
	int tmpSize = m_lstFree.size();

	for(int i=0; i<tmpSize; i++) {
		RJHur1JNLVolForDialog jnlVolData = (RJHur1JNLVolForDialog)m_lstFree.get(i);

		// A volume is kept only when both its FB4 value and its pg field match the requested pool.
		if( (nFb4 == jnlVolData.fb4) && (nLoopNo == jnlVolData.pg)){
			lstPreEdt.add(iret, jnlVolData);
			iret++;
		}
	}
	return iret;
}
/***************************************************************************/
/** 
 * <P>機能説明<BR>
 * FREEボリュームを取得（CU指定、入力リストへ格納）<BR>
 * <P>パラメータ<BR>
 * 			~	ArrayList lstPreEdt	：格納先リスト（空のリスト）<BR>
 * 			~	int nCuNo				：CU No<BR>
 *</P>
 * <P>戻り値<BR>
 *		取得数<BR>
 *</P>
 */ 
private int getFreeVolOf(ArrayList lstPreEdt, int nCuNo)
{
	int iret = 0;

	// フィールドにすでに保持しているリストからデータを抽出する
	int tmpSize = m_lstFree.size();

	for(int i=0; i<tmpSize; i++) {
		RJHur1JNLVolForDialog jnlVolData = (RJHur1JNLVolForDialog)m_lstFree.get(i);

		// CU is the only filter here; pool fields are ignored.
		if( (nCuNo == jnlVolData.cu) ){
			lstPreEdt.add(iret, jnlVolData);
			iret++;
		}
	}
	return iret;
}
/***************************************************************************/
/** 
 * <P>機能説明<BR>
 * 指定された行データで作業用リストデータを作成する<BR>
 * <P>パラメータ<BR>
 * 			~	RJRCCellDatExt[][] infData	：テーブルからのデータ<BR>
 *</P>
 * <P>戻り値<BR>
 * 			~	RJHurPresetEditJNLVolData 作成データ<BR>
 *</P>
 */ 
public RJHurPresetEditJNLVolData createPreset(RJRCCellDatExt[][] infData)
{
	// Only row 0 of the given table data is read.
	int iFoundIndex = -1;
	// JNL　リストステータス
	int cuNo = RJHurDlgUty.getCellDataToCu(infData[0][1].getData());			// CU No
	// CU and LDEV both come from the data of the CU/LDEV cell in column 1.
	int ldev = RJHurDlgUty.getCellDataToLdev(infData[0][1].getData());			// LDEV
	// The CLPR comes from the data stored in the CLPR cell (column 4) and is used only when the
	// copy is made from a preset entry.
	int clpr = RJHurDlgUty.getCellDataToLdev(infData[0][4].getData());			// CLPR

	// JNLリストに追加対象が存在するか、=> JNLに存在するか
	iFoundIndex = findVol(m_lstJnl, cuNo, ldev);
	if(-1 != iFoundIndex) {
		// Copies from journal or free volumes always get this dialog's group ID and the current PP
		// kind.
		return createPresetFrom(m_lstJnl, iFoundIndex);
	}
	// JNLリストにないフリーボリュームか =>フリーに存在するか
	iFoundIndex = findVol(m_lstFree, cuNo, ldev);
	if(-1 != iFoundIndex) {
		return createPresetFrom(m_lstFree, iFoundIndex);
	}
	// 既存のプリセットの追加対象か =＞プリセット内に存在するか
	iFoundIndex = findVolInPreset(m_lstPre, cuNo, ldev);
	if(-1 != iFoundIndex){
		// Copies from preset entries keep their own group ID but take the CLPR from the table row.
		return createPresetFromPresetOf(m_lstPre, iFoundIndex, clpr);
	}
	// 再編集中のプリセット内に存在するか=>再編集中のプリセットに存在するか
	iFoundIndex = findVolInPreset(m_lstNewPre, cuNo, ldev);
	if(-1 != iFoundIndex){
		return createPresetFromPresetOf(m_lstNewPre, iFoundIndex, clpr);
	}
	return null;
}
/***************************************************************************/
/** 
 * <P>機能説明<BR>
 * 指定された入力リストから指定されたボリュームのインデックスを取得する<BR>
 * <P>パラメータ<BR>
 * 			~	ArrayList 	dataLst	：入力リスト<BR>
 * 			~	int       	cu			：CU<BR>
 * 			~	int       	ldev		：LDEV<BR>
 *</P>
 * <P>戻り値<BR>
 * 			~	int List Index	：存在しない場合-1<BR>
 *</P>
 */ 
private int findVol(ArrayList dataLst, int cu, int ldev)
{
	int iPosition = -1;
	int iSize = dataLst.size();
	
	for(int i=0; i<iSize; i++) {

		RJHur1JNLVolForDialog sourceVol = (RJHur1JNLVolForDialog)dataLst.get(i); 
		if(	(cu   == sourceVol.cu)
			&&
			(ldev == sourceVol.ldev)){
			return i;
		}
	}
	return iPosition;
}
/***************************************************************************/
/** 
 * <P>機能説明<BR>
 * 指定された入力リストから指定ボリュームを取得<BR>
 * <P>パラメータ<BR>
 * 			~	ArrayList 	dataLst			：入力リスト<BR>
 * 			~	int       	iFoundIndex		：リストindex<BR>
 *</P>
 * <P>戻り値<BR>
 * 			~	RJHurPresetEditJNLVolData	：プリセットデータ<BR>
 *</P>
 */ 
private RJHurPresetEditJNLVolData createPresetFrom(ArrayList dataLst, int iFoundIndex)
{
	// A fresh object is built each time; operation is not set here and is left for the caller to
	// fill.
	RJHurPresetEditJNLVolData preVolData = new RJHurPresetEditJNLVolData();
	RJHur1JNLVolForDialog dialogVol = (RJHur1JNLVolForDialog)dataLst.get(iFoundIndex);
	preVolData.jnlGrp = m_iJnlGrpId;
	preVolData.volType = m_hurDC.getPPKind();
	preVolData.external = dialogVol.external;
	preVolData.fb4 = dialogVol.fb4;
	preVolData.pg = dialogVol.pg;
	preVolData.cu = dialogVol.cu;
	preVolData.ldev = dialogVol.ldev;
	preVolData.size = dialogVol.size;
	preVolData.cylinder = dialogVol.cylinder;
	// The emulation text is copied into a new String, so it must not be null.
	preVolData.emulation = new String(dialogVol.emulation);
	preVolData.clpr = dialogVol.clpr;
	preVolData.emuFlag = dialogVol.emuFlag;

	return preVolData;
}
/***************************************************************************/
/** 
 * <P>機能説明<BR>
 * 指定された入力リストから指定ボリュームを取得<BR>
 * <P>パラメータ<BR>
 * 			~	ArrayList 	dataLst			：入力リスト<BR>
 * 			~	int       	iFoundIndex		：リストindex<BR>
 * 			~	int				clpr				：指定CLPR<BR>
 *</P>
 * <P>戻り値<BR>
 * 			~	RJHurPresetEditJNLVolData	：プリセットデータ<BR>
 *</P>
 */ 
private RJHurPresetEditJNLVolData createPresetFromPresetOf(ArrayList dataLst, int iFoundIndex, int clpr)
{
	// Unlike createPresetFrom, volType is not set here, and the CLPR comes from the argument
	// rather than from the source entry.
	RJHurPresetEditJNLVolData presetOfVol = new RJHurPresetEditJNLVolData();
	RJHurPresetEditJNLVolData dialogPreVol = (RJHurPresetEditJNLVolData)dataLst.get(iFoundIndex);
	presetOfVol.jnlGrp = dialogPreVol.jnlGrp;
	presetOfVol.external = dialogPreVol.external;
	presetOfVol.fb4 = dialogPreVol.fb4;
	presetOfVol.pg = dialogPreVol.pg;
	presetOfVol.cu = dialogPreVol.cu;
	presetOfVol.ldev = dialogPreVol.ldev;
	presetOfVol.size = dialogPreVol.size;
	presetOfVol.cylinder = dialogPreVol.cylinder;
	presetOfVol.emulation = new String(dialogPreVol.emulation);
	presetOfVol.clpr = clpr;
	presetOfVol.emuFlag = dialogPreVol.emuFlag;

	return presetOfVol;
}
/***************************************************************************/
/** 
 * <P>機能説明<BR>
 * ガイドキーの設定<BR>
 * <P>パラメータ<BR>
 * 			~	String operation	：ガイドキーの文字列<BR>
 *</P>
 * <P>戻り値<BR>
 * 			なし<BR>
 *</P>
 */ 
private void toParamGuideKey(String operation)
{
	String strGuide = null;
	
	// 追加・削除以外の場合
	if(!operation.equals(RJHurGuide.text("JNLED_Add"))
		&& !operation.equals(RJHurGuide.text("JNLED_Delete"))){
		strGuide = "";
	}
}
/***************************************************************************/
/** 
 * <P>機能説明<BR>
 * 指定したボリュームのバックアップの作成<BR>
 * <P>パラメータ<BR>
 * 			~	int	index	：プリセットリストのインデックス<BR>
 *</P>
 * <P>戻り値<BR>
 * 			なし<BR>
 *</P>
 */ 
private void createPresetBackup(int index)
{
	// Appends a backup of one preset entry; index must be a valid position in m_lstPre.
	RJHurPresetEditJNLVolData s_preVolData = new RJHurPresetEditJNLVolData();
	RJHurPresetEditJNLVolData t_preVolData = (RJHurPresetEditJNLVolData)m_lstPre.get(index);
	
	s_preVolData.cu = t_preVolData.cu;
	s_preVolData.ldev = t_preVolData.ldev;
	s_preVolData.operation = new String(t_preVolData.operation);

	m_lstPreBck.add(m_lstPreBck.size(), s_preVolData);
}
/***************************************************************************/
/** 
 * <P>機能説明<BR>
 * プリセットバックアップの作成<BR>
 * <P>パラメータ<BR>
 * 			なし<BR>
 *</P>
 * <P>戻り値<BR>
 * 			なし<BR>
 *</P>
 */ 
private void createPresetBackup()
{
	// One backup per preset entry, in list order; only the identity (cu and ldev) and the
	// operation are kept, because nothing else is edited in place.
	for(int i=0; i<m_lstPre.size(); i++) {

		RJHurPresetEditJNLVolData  src = (RJHurPresetEditJNLVolData)m_lstPre.get(i);
		RJHurPresetEditJNLVolData bckup = new RJHurPresetEditJNLVolData();
		
		bckup.cu   = src.cu;
		bckup.ldev = src.ldev;
		bckup.operation = new String(src.operation);
		
		m_lstPreBck.add(m_lstPreBck.size(), bckup);
	}
}
/***************************************************************************/
/** 
 * <P>機能説明<BR>プリセットの再編集のキャンセルを行う<BR>
 * <P>パラメータ<BR>
 * 			なし<BR>
 *</P>
 * <P>戻り値<BR>
 * 			なし<BR>
 *</P>
 */ 
private void cancelPreset()
{
	// For each backup, the first preset entry with the same cu and ldev gets its operation
	// restored; the working list is not changed here.
	int tmpSize_B = m_lstPreBck.size();
	int tmpSize_P = m_lstPre.size();

	for(int i=0; i<tmpSize_B; i++){
		RJHurPresetEditJNLVolData backUp = (RJHurPresetEditJNLVolData)m_lstPreBck.get(i); 
		for(int j=0; j<tmpSize_P; j++){
			RJHurPresetEditJNLVolData preVol = (RJHurPresetEditJNLVolData)m_lstPre.get(j); 
			if((backUp.cu == preVol.cu) && (backUp.ldev == preVol.ldev)) {
				preVol.operation = new String(backUp.operation);
				break;
			}
		}
	}
}
/***************************************************************************/
/** 
 * <P>機能説明<BR>
 * 再編集の[X]ボタン押下イベント<BR>
 * <P>パラメータ<BR>
 * 			~	WindowEvent e	：ウインドウイベント<BR>
 *</P>
 * <P>戻り値<BR>
 * 			なし<BR>
 *</P>
 */ 
protected void processWindowEvent(WindowEvent e)
{
	// Closing through the window's [X] is handled as a cancel, so in-place edits to presets are
	// undone before the base class handles the event.
	if(e.getID() == WindowEvent.WINDOW_CLOSING){
		cancelPreset();
		HURComputlog("JNL DIALOG", " Selected [X] Button");
	}
	// Runs for every event, so the normal window handling still takes place after the cancel.
	super.processWindowEvent(e);
}
/***************************************************************************/
/** 
 * <P>機能説明<BR>
 * 作業対象のボリュームが存在するかチェックする<BR>
 * <P>パラメータ<BR>
 * 			~	int nFb4		：FB4KB<BR>
 * 			~	int nLoopNo		：LOOP No<BR>
 *</P>
 * <P>戻り値<BR>
 * 			存在する場合true<BR>
 *</P>
 */ 
public boolean isFreeVolExist(int nFb4, int nLoopNo)
{
	// Checks in cascade: any cached free volume means true for any pool; otherwise only the first
	// non-empty list among presets, working list and journal volumes is searched for a matching
	// FB4 and pg.
	boolean bExist = false;

	// 各リストに作業対象が存在するかを調べる
	if(0 < m_lstFree.size()){		// フリーボリュームに存在するか
		bExist = true;
	}else{
		// Once the preset list is non-empty, only it is searched; for example, presets with no
		// matching pool give false even if a journal volume matches.
		if(0 < m_lstPre.size()){	// プリセット内に存在するか
			RJHurPresetEditJNLVolData preVolData = null;
			for(int i=0; i<m_lstPre.size(); i++) {
				preVolData = (RJHurPresetEditJNLVolData)m_lstPre.get(i);
				if(nFb4 == preVolData.fb4) {
					if(nLoopNo == preVolData.pg) {
						bExist = true;
						break;			// 一致するものが存在
					}
				}
			}
		}else{						// 再編集中のプリセット内に存在するか
			
			if(0 < m_lstNewPre.size()){
				RJHurPresetEditJNLVolData newPreVolData = null;
				for(int i=0; i<m_lstNewPre.size(); i++) {
					newPreVolData = (RJHurPresetEditJNLVolData)m_lstNewPre.get(i);
					if(nFb4 == newPreVolData.fb4) {
						if(nLoopNo == newPreVolData.pg) {
							bExist = true;
							break;			// 一致するものが存在
						}
					}
				}
			}else{					// 既存JNLグループ内に存在するか
			
				if(0 < m_lstJnl.size()){
					RJHur1JNLVolForDialog jnlVolDat = null;
					for(int i=0; i<m_lstJnl.size(); i++) {
						jnlVolDat = (RJHur1JNLVolForDialog)m_lstJnl.get(i);
						if(nFb4 == jnlVolDat.fb4) {
							if(nLoopNo == jnlVolDat.pg) {
								bExist = true;
								break;			// 一致するものが存在
							}
						}
					}
				}
			}
		}
	}
	return bExist;
}
/***************************************************************************/
public boolean isSameCLPR(int CLPR)
{
	// Compares against the CLPR of the first Add entry in the working list; with no Add entries,
	// the result is true.
	boolean ret = true;

	for(int i=0; i<m_lstNewPre.size(); i++) {
		RJHurPresetEditJNLVolData newPreVolData = (RJHurPresetEditJNLVolData)m_lstNewPre.get(i);
		if(!newPreVolData.operation.equals(RJHurGuide.text("JNLED_Add"))) {
			continue;
		}
		if ( CLPR != newPreVolData.clpr ) {
			ret = false;
		}
		// Example: working list holds a Delete entry, then Add with CLPR 1, then Add with CLPR 2;
		// isSameCLPR(2) returns false, because only the CLPR 1 entry is checked.
		break;			// 最初の追加対象のみで判定
	}
	return( ret );
}
/***************************************************************************/
public boolean isSameEmulation(String strEmulation)
{
	// Same rule as isSameCLPR: only the first Add entry's emulation is compared, and true is
	// returned when there is none.
	boolean ret = true;

	for(int i=0; i<m_lstNewPre.size(); i++) {
		RJHurPresetEditJNLVolData newPreVolData = (RJHurPresetEditJNLVolData)m_lstNewPre.get(i);
		if(!newPreVolData.operation.equals(RJHurGuide.text("JNLED_Add"))) {
			continue;
		}
		if ( !isSameEmulation(strEmulation, newPreVolData.emulation) ) {
			ret = false;
		}
		break;			// 最初の追加対象のみで判定
	}
	return( ret );
}
public boolean isSameEmulation(String strEmulation, String emulation)
{
	boolean ret = false;
	int kind1 = 0;
	int kind2 = 0;
	String tmp1 = "";
	String tmp2 = "";
	
	// Both strings must be at least 5 characters long, or substring throws.
	tmp1 = strEmulation.substring(0, 5);
	tmp2 = emulation.substring(0, 5);
	// Prefixes group into kind 1 (3380-, 6586-, NF80-), kind 2 (OPEN-) or 0 for anything else.
	if ( tmp1.equals("3380-") || tmp1.equals("6586-") || tmp1.equals("NF80-") ) {
		kind1 = 1;
	} else if ( tmp1.equals("OPEN-") ) {
		kind1 = 2;
	}

	if ( tmp2.equals("3380-") || tmp2.equals("6586-") || tmp2.equals("NF80-") ) {
		kind2 = 1;
	} else if ( tmp2.equals("OPEN-") ) {
		kind2 = 2;
	}

	// Equal kinds match; for example, OPEN-V against OPEN-3 gives 2 and 2, so true, while 6586-A
	// against OPEN-V gives false. Two unknown prefixes both give 0 and also match.
	if ( kind1 == kind2 ) {
		ret = true;
	}

	return( ret );
}
/***************************************************************************/
/** 
 * <P>機能説明<BR>
 * 対象JNLグループの返却<BR>
 * <P>パラメータ<BR>
 * 			なし<BR>
 *</P>
 * <P>戻り値<BR>
 * 			JNLグループ1行分のデータ<BR>
 *</P>
 */ 
public RJHur1JNLEdtForDialog get1JNLEdtForDialog()
{
	// Returns the same row object passed to the constructor, with any in-place preset edits made
	// since.
	return( jnlEdtForDlg );
}
/***************************************************************************/
}
