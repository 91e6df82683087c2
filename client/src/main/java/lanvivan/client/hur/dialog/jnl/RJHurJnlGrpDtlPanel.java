/*
 * Shows the details of one journal group in a dialog panel, reading every value from the parent
 * dialog. The constructor creates two sortable tables and Prev, Next and Close buttons, then
 * buildLayout places a two-column grid of title labels and value panels above the two tables. The
 * value panels are created inside getLeftParamPanel and getRightParamPanel during buildLayout, so
 * displayData and clearAll can only run after construction has finished. displayData clears
 * everything and then refills the fields and both tables; the buttons hand off to the parent
 * dialog, and clicks on a table header sort that table. When whichPP() returns 1, the tenth row on
 * both sides is hidden, and the mirror table gets a different header set and column widths.
 */
package lanvivan.client.hur.dialog.jnl;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.JTableHeader;

import lanvivan.client.com.RJComTableSorter;
import lanvivan.client.com.RJComTableSorterEx;
import lanvivan.client.com.RJComUty;
import lanvivan.client.horc.RJRCCellDatExt;
import lanvivan.client.hur.RJHurGuide;
import lanvivan.client.hur.RJHurMacro;
import lanvivan.client.hur.dialog.RJHurJnlGrpDtlDialog;
import lanvivan.client.hur.dialog.com.RJHurBaseButton;
import lanvivan.client.hur.dialog.com.RJHurBaseDialogPanel;
import lanvivan.client.hur.dialog.com.RJHurBasePanel;
import lanvivan.client.hur.dialog.com.RJHurBaseStaticPanel;
import lanvivan.client.hur.dialog.com.RJHurBaseTitlePanel;
import lanvivan.client.hur.dialog.com.RJHurBorderLayoutPanel;
import lanvivan.client.hur.dialog.com.RJHurGridLabelPanel;
import lanvivan.client.hur.dialog.com.RJHurGridLayoutPanel;
import lanvivan.client.hur.dialog.com.RJHurSmallLabel;
import lanvivan.client.hur.dialog.com.RJHurStaticItemPanel;

/********************************************************************************************************/
/*																										*/
/*		RJHurJnlGrpDtlPanel 			クラス 							 								*/
/*																										*/
/*　   Xv9000/Xv9500/Vsp/Hm700/Hm800 ジャーナルグループ詳細ダイアログのパネルクラス							*/
/********************************************************************************************************/
public class RJHurJnlGrpDtlPanel extends RJHurBaseDialogPanel
	implements RJHurMacro{



	/****************************************************************************************************/
	/**		定数			                                                                   			 	*/
	/****************************************************************************************************/
	private static final String	CLASSNAME			= "RJHurJnlGrpDtlPanel";

	/**
	 * LBL_TITLE_WIDTH is the width of the title-label column on each side, and LBL_PARAM_WIDTH is
	 * the width of the value column next to it.
	 */
	private static final int	LBL_TITLE_WIDTH		= 200;
	private static final int	LBL_PARAM_WIDTH		= 120;
	private static final int	TBL_JNLVOLLIST		= 1;			// ジャーナルボリューム情報一覧
	private static final int	TBL_MIRRORLIST		= 2;			// ミラー情報一覧

	/**
	 * This is the preferred width of each table's scroll area in getTableAreaPanel, which pairs it
	 * with a height of 120.
	 */
	private static final int	TBL_WIDTH			= 653;		// ＪＰＮＬテーブルの幅

	/**
	 * This is the row count of all four grids (labels and values, left and right); each array
	 * built in getLeftParamPanel and getRightParamPanel holds exactly ten panels, so value row i
	 * lines up with title label i.
	 */
	private static final int	PARAM_ROW_COUNT		= 10;		// 行数

	/**
	 * Index 9 is the last left-hand row, the timer type panel, which getLeftParamPanel hides when
	 * whichPP() returns 1.
	 */
	private static final int	TIMERTYPE_NUM		= 9;		//タイマー区分の表示数を合わせるための変数

	/**
	 * Index 9 is the last right-hand row, the belong-ECTG panel; buildLayout also uses it to hide
	 * the matching title label on both sides.
	 */
	private static final int	EXCTG_NUM			= 9;		//拡張CTGの表示数を合わせるための変数


	/****************************************************************************************************/
	/**		メンバ変数																					*/
	/****************************************************************************************************/
	private		RJHurJnlGrpDtlDialog				m_dlgParent = null;				// 親ダイアログ

	/**
	 * Prev and Next are switched on and off from outside through setSwitchButtonStatus; Close is
	 * always left enabled here.
	 */
	private		RJHurBaseButton						m_btnPrev = null;				// 前へ
	private		RJHurBaseButton						m_btnNext = null;				// 次へ
	private		RJHurBaseButton						m_btnClose = null;				// 閉じる

	/**
	 * These value panels are null until buildLayout runs; they are assigned inside the array
	 * initializers of getLeftParamPanel and getRightParamPanel.
	 */
	private		RJHurStaticItemPanel				m_pnlJnlGrpId = null;			// ジャーナルグループ番号
	private		RJHurStaticItemPanel				m_pnlAttr = null;				// 属性
	private		RJHurStaticItemPanel				m_pnlJnlVols = null;			// ジャーナルＶＯＬ数
	private		RJHurStaticItemPanel				m_pnlSize = null;				// 総容量/サイズ
	private		RJHurStaticItemPanel				m_pnlPairs = null;				// ミラー数
	private		RJHurStaticItemPanel				m_pnlPairCapa = null;			// データＶＯＬ容量
	private		RJHurStaticItemPanel				m_pnlShare = null;				// ＭＰ負荷分散
	private		RJHurStaticItemPanel				m_pnlExtent = null;				// エクステント数
	private		RJHurStaticItemPanel				m_pnlIoDelay = null;			// ＭＰＰＫエクステント別ＩＯ待ち改善値
	private		RJHurStaticItemPanel				m_pnlDataWatch = null;			// データ溢れ監視
	/**
	 * This is a plain transparent JPanel that only fills its row in the right grid; displayData
	 * and clearAll never write to it.
	 */
	private		JPanel 								m_pnlCacheWatch = null;			// キャッシュ溢れ監視
	private		RJHurStaticItemPanel				m_pnlTransRate = null;			// 転送速度

	/**
	 * Dummy panels take up right-hand rows that have no value, so the rows below stay level with
	 * their title labels.
	 */
	private		JPanel								m_pnlDmy1 = null;				// ダミー（左上）
	private		JPanel								m_pnlDmy2 = null;				// ダミー（左→右）
	private		JPanel								m_pnlDmy3 = null;				// ダミー（真ん中）
	private		JPanel								m_pnlDmy4 = null;				// ダミー（右上）

	/**
	 * Both tables are created in initInstance, before buildLayout wraps them in scroll panes.
	 */
	private		RJHurBaseTable						m_tblJnlVolList = null;			// ジャーナルボリューム情報一覧テーブル
	private		RJHurBaseTable						m_tblMirrorList = null;			// ミラー情報一覧テーブル
	private		RJHurStaticItemPanel				m_pnlTymerType = null;			// タイマー区分
	private		JPanel								m_pnlDmy5 = null;				// ダミー（右下）
	/**
	 * buildLayout sets this to title label index 6 of the left label panel.
	 */
	private		RJHurSmallLabel						m_dataWatchLabal = null;		// データ溢れ監視ラベル
	private		RJHurSmallLabel						m_cacheWatchLabal = null;		// キャッシュ溢れ監視ラベル
	private		RJHurStaticItemPanel				m_pnlUseCache = null;			// 共有キャッシュ
	private		RJHurStaticItemPanel				m_pnlLineSpeed = null;			// ライン速度
	private		RJHurStaticItemPanel				m_pnlBelongEctg = null;			// 所属CTGグループ
	private		RJHurStaticItemPanel				m_pnlFailure = null;			// 障害閉塞しきい値



	/****************************************************************************************************/
	/**		コンストラクタ 																				*/
	/**																									*/
	/**		@param		dlgParent	親ダイアログ														*/
	/****************************************************************************************************/
	public RJHurJnlGrpDtlPanel(RJHurJnlGrpDtlDialog dlgParent){

		// The parent must be stored before initInstance, because buildLayout and the
		// get...ParamPanel methods call m_dlgParent.whichPP(); a null parent fails there.
		m_dlgParent = dlgParent;

		// Any exception from building is printed and not rethrown, so construction still returns,
		// even if some panels and tables were never created.
		try{

			//インスタンス生成
			initInstance();

		}catch(Exception e){
			e.printStackTrace();
		}
	}



	/****************************************************************************************************/
	/**		インスタンス生成 																			*/
	/**																									*/
	/**		各ボタン、テーブルなどの生成・設定を行う													*/
	/**																									*/
	/**																									*/
	/****************************************************************************************************/
    private void initInstance()throws Exception{


		// ジャーナルボリューム情報一覧テーブル生成
		m_tblJnlVolList = new RJHurBaseTable();

		m_tblJnlVolList.setModel();

		// ヘッダでのマウスイベント処理を追加
        m_tblJnlVolList.getTableHeader().addMouseListener(
											new MouseAdapter(){
												public void mouseClicked(MouseEvent evt){
													onJnlVolTableHeaderClicked(evt);
												}
											});


		// ミラー情報一覧テーブル生成
		m_tblMirrorList = new RJHurBaseTable();

		m_tblMirrorList.setModel();

		// ヘッダでのマウスイベント処理を追加
        m_tblMirrorList.getTableHeader().addMouseListener(
											new MouseAdapter(){
												public void mouseClicked(MouseEvent evt){
													onMirrorTableHeaderClicked(evt);
												}
											});


		// 前へボタン生成
		m_btnPrev = super.newButton("JNLDT_BtnPre");
		// All three buttons only pass control to the parent dialog, which loads the previous or
		// next group or closes the window.
		m_btnPrev.addActionListener(
							new ActionListener(){
								public void actionPerformed(ActionEvent evt){
									onPrev(evt);
								}
							});


		// 次へボタン生成
		m_btnNext = super.newButton("JNLDT_BtnNxt");
		m_btnNext.addActionListener(
							new ActionListener(){
								public void actionPerformed(ActionEvent evt){
									onNext(evt);
								}
							});


		// 閉じるボタン生成
		m_btnClose = super.newButton("Close");
		m_btnClose.addActionListener(
							new ActionListener(){
								public void actionPerformed(ActionEvent evt){
									onClose(evt);
								}
							});


		// The buttons are registered in the order Prev, Next, Close; they are placed on screen
		// later, by putButtons at the end of buildLayout.
		super.addButton(m_btnPrev, 0);
		super.addButton(m_btnNext, 0);
		super.addButton(m_btnClose, 0);


		// レイアウト構築
		buildLayout();


	}



	/****************************************************************************************************/
	/**		データ表示 																					*/
	/**																									*/
	/**		親ダイアログの情報を各ラベル・テーブルに表示する											*/
	/**																									*/
	/**																									*/
	/****************************************************************************************************/
	public void displayData(){


		// 全部クリア
		clearAll();


		// ジャーナルグループ番号を設定
		String strId = RJComUty.itoh(m_dlgParent.getJnlGrpId(),2);
		// The group id goes through RJComUty.itoh with argument 2 and is then upper-cased. It is
		// written even for an invalid group, so the id is the only thing shown in that case.
		m_pnlJnlGrpId.setText(strId.toUpperCase());


		// 有効性チェック
		if( 0 == m_dlgParent.getValidity() ){
			// When validity is 0, every other field and both tables stay as clearAll left them:
			// empty text and zero rows.
			return;
		}


		// 属性を設定
		m_pnlAttr.setText(m_dlgParent.getAttr());


		// ジャーナルＶＯＬ数を設定
		String strJnlVols = Integer.toString(m_dlgParent.getJnlVols(), 10);
		m_pnlJnlVols.setText(strJnlVols);


		// ＭＰ負荷分散を設定
		String strShare = Integer.toString(m_dlgParent.getShare(), 10);
		m_pnlShare.setText(strShare);

		//リストア時は表示変更
		String strAttrRestore = RJHurGuide.text("JNLTAB_JNLGATTR_RESTORE");

		// ミラー優先制御・キャッシュ複数面信頼性化ミラー優先制御（Hm700・Hm800はキャッシュ管理）を設定
		m_pnlIoDelay.setText(m_dlgParent.getIoDelay());

		//キャッシュ溢れ
		if(0 == m_dlgParent.getIoDelayValue() ){
			// データ溢れ監視を設定
			String strDataWatch = Integer.toString(m_dlgParent.getDataOverflowWatch(), 10);
			// The data-overflow-watch value is shown only when getIoDelayValue() is 0; otherwise
			// the field keeps the empty text set by clearAll.
			m_pnlDataWatch.setText(strDataWatch);
		}

		// The transfer rate maps 500 to Medium and 1500 to High; any other value, for example 0 or
		// 1000, falls to Low. The text is only written when the attribute differs from the
		// localized restore text, so a restore group shows a blank rate.
		String strTransRate;
		switch (m_dlgParent.getTransRate()) {
		case 500 :

			strTransRate = RJHurGuide.text("Medium");
			break;
		case 1500 :

			strTransRate = RJHurGuide.text("High");
			break;
		default :
			strTransRate = RJHurGuide.text("Low");
			break;
		}
		//リストア時は表示変更
		if(!m_dlgParent.getAttr().equals(strAttrRestore)){
			// 転送速度を設定
			m_pnlTransRate.setText(strTransRate);
		}

		String strSize;
		// The size text depends on the type. If whichPP() returns 1, it is the ktoGSlong text with
		// no unit. Otherwise, with at least one journal volume, emulation type 3 gives the
		// ktoGSlong text plus " (GB)", and any other type gives the raw count plus " (Cyl.)", for
		// example "1200 (Cyl.)". With zero volumes it is "0" whatever getJnlVolSize() returns.
		if(1 == m_dlgParent.whichPP()){
			strSize = RJComUty.ktoGSlong(m_dlgParent.getJnlVolSize());
		}else{
			if(m_dlgParent.getJnlVols() > 0 ){
				if(m_dlgParent.getJnlVolEmuType() == 3){
					strSize = RJComUty.ktoGSlong(m_dlgParent.getJnlVolSize()) + " (GB)";
				}
				else{
					strSize = Long.toString(m_dlgParent.getJnlVolSize()) + " (Cyl.)";
				}
			}
			else{
				strSize = Integer.toString(0);
			}
		}

		// 総容量／サイズを設定
		m_pnlSize.setText(strSize);


		// ミラー数を設定
		String strDataVols = Integer.toString(m_dlgParent.getDataVols());
		// The mirror-count field is filled from getDataVols().
		m_pnlPairs.setText(strDataVols);


		String strPairCapa;

		// If whichPP() returns 1, only the formatted capacity is shown. Otherwise it is cylinders,
		// then " / ", then capacity; for example, 1200 cylinders gives "1200 / " followed by the
		// ktoGSlong text.
		if(1 == m_dlgParent.whichPP()){
			strPairCapa = RJComUty.ktoGSlong(m_dlgParent.getDataCapacity());
		}else{

			String strCyl = Long.toString(m_dlgParent.getDataCylinder());
			String strCap = RJComUty.ktoGSlong(m_dlgParent.getDataCapacity());
			strPairCapa = strCyl + " / " + strCap;
		}
		// データＶＯＬ容量を設定
		m_pnlPairCapa.setText(strPairCapa);


		// エクステント数を設定
		String strExtent = Integer.toString(m_dlgParent.getExtent(), 10);
		m_pnlExtent.setText(strExtent);


		String useCache;
		useCache = m_dlgParent.getUseOfCache();
		// Cache use, line speed and failure threshold are shown exactly as the parent returns
		// them, with no formatting here.
		m_pnlUseCache.setText(useCache);

		String lspeed;
		lspeed = m_dlgParent.getLineSpeed();
		m_pnlLineSpeed.setText(lspeed);

		String failure;
		failure = m_dlgParent.getFailure();
		m_pnlFailure.setText(failure);

		// タイマー区分を設定
		m_pnlTymerType.setText(m_dlgParent.getTimerKind());

		// The tables are refilled after all the labels; each display method rebuilds its headers
		// and column widths as well as its rows.
		m_pnlBelongEctg.setText(m_dlgParent.getBelongToECTG());

		// ジャーナルボリューム情報一覧テーブルを表示
		displayJnlVolList(m_dlgParent.getJnlVolList());

		// ミラー情報一覧テーブルを表示
		displayMirrorList(m_dlgParent.getMirrorList());
	}



	/****************************************************************************************************/
	/**		初期化(全)																					*/
	/**																									*/
	/**		すべてのラベルに空データを表示する															*/
	/**																									*/
	/**																									*/
	/****************************************************************************************************/
	private void clearAll(){


		// ジャーナルグループ情報エリアを初期化
		m_pnlJnlGrpId.setText("");
		// Every value panel that holds text is emptied, so a field that displayData skips (after
		// the validity check, the data-watch check or the restore check) never shows the previous
		// group's value.
		m_pnlAttr.setText("");
		m_pnlJnlVols.setText("");
		m_pnlShare.setText("");
		m_pnlIoDelay.setText("");
		m_pnlDataWatch.setText("");
		m_pnlTransRate.setText("");
		m_pnlSize.setText("");
		m_pnlPairs.setText("");
		m_pnlPairCapa.setText("");
		m_pnlExtent.setText("");
		m_pnlTymerType.setText("");

		m_pnlPairs.setText("");

		m_pnlUseCache.setText("");
		m_pnlLineSpeed.setText("");

		m_pnlBelongEctg.setText("");

		m_pnlFailure.setText("");

		// ジャーナルボリューム情報一覧テーブルを初期化
		RJRCCellDatExt[][] tbldat = new RJRCCellDatExt[0][0];
		// A zero-row array clears a table but keeps its headers and column widths, because it goes
		// through the same path as real data.
		displayJnlVolList(tbldat);


		// ミラー情報一覧テーブルを初期化
		RJRCCellDatExt[][] mirdat = new RJRCCellDatExt[0][0];
		displayMirrorList(mirdat);

	}



	/****************************************************************************************************/
	/**		ジャーナルボリューム情報一覧テーブル表示												*/
	/**																									*/
	/**		ジャーナルボリューム情報一覧テーブルのデータをセットする									*/
	/**																									*/
	/**																									*/
	/**		@param		_inObjSet	ジャーナルグループ詳細セットオブジェクト							*/
	/****************************************************************************************************/
	private void displayJnlVolList(RJRCCellDatExt[][] _inObjSet){


		// テーブルへの挿入
		String[] header = getJnlVolTableHeaderString();

		// The header array is rebuilt on every redraw, and the column widths are set again after
		// the new data is in place.
		m_tblJnlVolList.redrawData(header, _inObjSet);


		// テーブルカラムサイズの調整
		m_tblJnlVolList.setColumnsWidth(HUR_JNLVOLLIST_CLM_WIDTH);

	}



/****************************************************************************************************/
	/**		ミラー情報一覧テーブル表示												*/
	/**																									*/
	/**		ミラー情報一覧テーブルのデータをセットする									*/
	/**																									*/
	/**																									*/
	/**		@param		_inObjSet	ジャーナルグループ詳細セットオブジェクト							*/
	/****************************************************************************************************/
	private void displayMirrorList(RJRCCellDatExt[][] _inObjSet){


		// テーブルへの挿入
		String[] header = getMirrorTableHeaderString();

		// The mirror header has 10 columns when whichPP() returns 1 and 9 otherwise, so the width
		// set is chosen on the same test to match the column count.
		m_tblMirrorList.redrawData(header, _inObjSet);


		// テーブルカラムサイズの調整
		if(m_dlgParent.whichPP() == 1){
			m_tblMirrorList.setColumnsWidth(HUR_MIRRORLIST_CLM_WIDTH);
		}else{
			m_tblMirrorList.setColumnsWidth(HURMF_MIRRORLIST_CLM_WIDTH);
		}

	}




	/****************************************************************************************************/
	/**		切替ボタンの使用可否を設定																	*/
	/**																									*/
	/**		切替ボタン（「前へ」「次へ」）の使用可否を設定する					      						*/
	/**																									*/
	/**		@param		_inBlnFlgs	前へ、次へボタンの可否フラグ		                            	*/
	/**					_inBlnFlgs[0]=true  :「前へ」ボタンの使用可                                     */
	/**					_inBlnFlgs[0]=false :「前へ」ボタンの使用不可                                   */
	/**					_inBlnFlgs[1]=true  :「次へ」ボタンの使用可                                     */
	/**					_inBlnFlgs[1]=false :「次へ」ボタンの使用不可                                   */
	/**																									*/
	/****************************************************************************************************/
	public void setSwitchButtonStatus(boolean[] _inBlnFlgs){


		// 「前へ」ボタン
		m_btnPrev.setEnabled(_inBlnFlgs[0]);


		// 「次へ」ボタン
		m_btnNext.setEnabled(_inBlnFlgs[1]);


	}



	/****************************************************************************************************/
	/**		レイアウトの構築 																			*/
	/**																									*/
	/**		このファイルでインスタンスを生成したパネルを所定の場所に貼付ける								*/
	/**																									*/
	/**																									*/
	/****************************************************************************************************/
	protected void buildLayout(){


		// ルートパネル
		RJHurBorderLayoutPanel pnlRoot = new RJHurBorderLayoutPanel();


		// タイトル
		RJHurBaseTitlePanel pnlTitle = new RJHurBaseTitlePanel(RJHurGuide.text("JNLDT_Title"));


		// ジャーナルグループ情報エリア：最上部（左／右）
		RJHurGridLayoutPanel pnlParent = new RJHurGridLayoutPanel(1, 2, 0, 0);


		// -----------------------------------------------------------------------------
		//
		//	ジャーナルグループ情報エリア：◆左
		//
		// -----------------------------------------------------------------------------
		RJHurBorderLayoutPanel pnlLeftParent = new RJHurBorderLayoutPanel();


		// ラベル用パネル（左側）
		RJHurGridLabelPanel pnlLblLeft = new RJHurGridLabelPanel(PARAM_ROW_COUNT, 1, LBL_TITLE_WIDTH, 28, 1);
		// If whichPP() returns 1, the tenth left title label is hidden to match the timer type
		// panel that getLeftParamPanel hides at the same index.
		if(m_dlgParent.whichPP() == 1){

			// Errors from the label lookup are only printed, so layout continues with the label
			// still visible.
			try{
				pnlLblLeft.getAllLabel()[EXCTG_NUM].setVisible(false);
			}catch(Exception e){
				e.printStackTrace();
			}



		}

		try{
			// The cast expects label 6 to be an RJHurSmallLabel; if the cast or index fails, the
			// trace is printed and m_dataWatchLabal stays null.
			m_dataWatchLabal = (RJHurSmallLabel)(pnlLblLeft.getAllLabel()[6]);
		}catch(Exception e){
			e.printStackTrace();
		}

		// The title labels sit in the West slot at their fixed width, and the value grid takes the
		// Center, so the value column gets the remaining width.
		pnlLeftParent.add(pnlLblLeft, "West");



		// パラメータ用パネル（左側）
		RJHurBasePanel pnlParamLeft = buildLayoutLeftParamPanel();

		pnlLeftParent.add(pnlParamLeft, "Center");


		// pnlParent is a one-row, two-column grid, so the left and right halves always get equal
		// widths.
		pnlParent.add(pnlLeftParent);



		// -----------------------------------------------------------------------------
		//
		//	ジャーナルグループ情報エリア：◆右
		//
		// -----------------------------------------------------------------------------
		RJHurBorderLayoutPanel pnlRightParent = new RJHurBorderLayoutPanel();


		// ラベル用パネル（右側）
		RJHurGridLabelPanel  pnlLblRight = new RJHurGridLabelPanel(PARAM_ROW_COUNT, 1, LBL_TITLE_WIDTH, 28, 2);

		// If whichPP() returns 1, the right tenth label is hidden to match the belong-ECTG panel
		// that getRightParamPanel hides.
		try{
			JLabel[] jlabel = pnlLblRight.getAllLabel();
			if(m_dlgParent.whichPP() == 1){
				jlabel[EXCTG_NUM].setVisible(false);
			}
		}catch(Exception e){
			e.printStackTrace();
		}
		pnlRightParent.add(pnlLblRight, "West");


		// パラメータ用パネル（右側）
		RJHurBasePanel pnlParamRight = buildLayoutRightParamPanel();
		pnlRightParent.add(pnlParamRight, "Center");


		pnlParent.add(pnlRightParent);


		// The info grid keeps its preferred height in the North slot, while the table area in the
		// Center takes the rest of the space.
		pnlRoot.add(pnlParent, "North");


		// -----------------------------------------------------------------------------
		//
		// ジャーナルボリューム情報一覧 ＆ ミラー情報一覧
		//
		// -----------------------------------------------------------------------------
		RJHurGridLayoutPanel pnlTableArea = new RJHurGridLayoutPanel(2, 1, 0, 0);

		// ジャーナルボリューム情報エリア：中央
		String jnlVolText = RJHurGuide.text("JNLDT_LblJnlVol");
		// Both tables go into a two-row, one-column grid, so they get equal heights whatever their
		// row counts.
		RJHurBasePanel pnlJnlVolList = getTableAreaPanel(jnlVolText, m_tblJnlVolList);
		pnlTableArea.add(pnlJnlVolList);


		// ミラー情報エリア：下部
		String mirrorText = RJHurGuide.text("JNLDT_LblMirror");
		RJHurBasePanel pnlMirrorList = getTableAreaPanel(mirrorText, m_tblMirrorList);
		pnlTableArea.add(pnlMirrorList);


		pnlRoot.add(pnlTableArea, "Center");


		// 本パネルにコンポーネントを追加
		add(pnlTitle, "North");
		// The title and content are added before putButtons, so the buttons are placed after the
		// rest of the panel is built.
		add(pnlRoot, "Center");


		// ボタン取り付け
		super.putButtons();


	}


	/****************************************************************************************************/
	/**		テーブルエリア構築 																	*/
	/**																									*/
	/**		テーブルエリアの部品を構築してつなぎあわせる											*/
	/**																									*/
	/**		@param		_inStrText	テーブルエリアの見出しラベル									*/
	/**		@param		_inTable	表示するテーブル												*/
	/**																									*/
	/****************************************************************************************************/
	private RJHurBasePanel getTableAreaPanel(String _inStrText, RJHurBaseTable _inTable){

		// ルートパネル
		RJHurBorderLayoutPanel pnlJnlList = new RJHurBorderLayoutPanel();
		// The preferred width of 1 leaves the actual width to the parent layout; only the height
		// of 144 is requested.
		pnlJnlList.setPreferredSize(new Dimension(1, 144));
		// タイトルラベル
		RJHurSmallLabel lblJnlList= new RJHurSmallLabel(_inStrText);
		pnlJnlList.add(lblJnlList, "North");


		// スクロールパネル
		RJHurBaseStaticPanel pnlScrollJnl = new RJHurBaseStaticPanel();

		// A JTable inside a JScrollPane shows its header in the scroll pane's column header, and
		// that header is what the sort listeners listen on.
		JScrollPane spJnlList = new JScrollPane(_inTable);

		pnlScrollJnl.add(spJnlList, "Center");

		// The scroll area asks for TBL_WIDTH by 120, inside the 144-high area panel.
		pnlScrollJnl.setPreferredSize(new Dimension(TBL_WIDTH, 120));

		pnlJnlList.add(pnlScrollJnl, "Center");

		return pnlJnlList;

	}





	/****************************************************************************************************/
	/**		左パラメータエリア構築																	*/
	/**																									*/
	/**		左パラメータエリアの部品を構築してつなぎあわせる											*/
	/**																									*/
	/**																									*/
	/****************************************************************************************************/
	private RJHurBasePanel buildLayoutLeftParamPanel(){


		// ルートパネル
		RJHurGridLayoutPanel pnlParamLeft = new RJHurGridLayoutPanel(PARAM_ROW_COUNT, 1, LBL_PARAM_WIDTH, 28);


		// パネル群の取得
		JPanel[] pnlLeft = getLeftParamPanel();


		// 左右のパネルのサイズをあわせる
		pnlParamLeft.adjustSize(pnlLeft);


		// adjustSize runs on the panels before they are added to the grid; the right side does the
		// same, so both columns are built the same way.
		pnlParamLeft.addComponent(pnlLeft);


		return pnlParamLeft;

	}



	/****************************************************************************************************/
	/**		右パラメータエリア構築																	*/
	/**																									*/
	/**		右パラメータエリアの部品を構築してつなぎあわせる											*/
	/**																									*/
	/**																									*/
	/****************************************************************************************************/
	private RJHurBasePanel buildLayoutRightParamPanel(){


		// ルートパネル
		RJHurGridLayoutPanel pnlParamRight = new RJHurGridLayoutPanel(PARAM_ROW_COUNT, 1, LBL_PARAM_WIDTH, 28);


		// パネル群の取得
		JPanel[] pnlRight = getRightParamPanel();


		// 左右のパネルのサイズをあわせる
		pnlParamRight.adjustSize(pnlRight);


		pnlParamRight.addComponent(pnlRight);


		return pnlParamRight;
	}



	/****************************************************************************************************/
	/**		左様パネル構築																	*/
	/**																									*/
	/**		左様パネルの部品を構築してつなぎあわせる												 	*/
	/**																									*/
	/**																									*/
	/****************************************************************************************************/
	private JPanel[] getLeftParamPanel(){



		// パネル群
		JPanel[] pnlLeft = {m_pnlJnlGrpId = new RJHurStaticItemPanel(""),			// ジャーナルグループ番号
							m_pnlAttr = new RJHurStaticItemPanel(""),				// 属性
							m_pnlJnlVols = new RJHurStaticItemPanel(""),			// ジャーナルＶＯＬ数
							m_pnlPairs = new RJHurStaticItemPanel(""),				// データＶＯＬ数
							m_pnlShare = new RJHurStaticItemPanel(""),				// ＭＰ負荷分散
							m_pnlIoDelay = new RJHurStaticItemPanel(""),			// ミラー優先制御
							m_pnlTransRate = new RJHurStaticItemPanel(""),			// 転送速度
							m_pnlUseCache = new RJHurStaticItemPanel(""),			// 共有キャッシュ
							m_pnlFailure = new RJHurStaticItemPanel(""),			// 障害閉塞
							m_pnlTymerType = new RJHurStaticItemPanel("")};			// タイマー区分

		// If whichPP() returns 1, the timer type row is hidden. The panel still exists and
		// displayData still writes to it, so nothing else needs to check whichPP().
		if(m_dlgParent.whichPP() == 1){

			pnlLeft[TIMERTYPE_NUM].setVisible(false);


		}


		// The array order is the on-screen row order: id, attribute, journal volume count, mirror
		// count, load share, IO delay, transfer rate, cache use, failure threshold, timer type.
		return pnlLeft;

	}



	/****************************************************************************************************/
	/**		右様パネル構築																	*/
	/**																									*/
	/**		右様パネルの部品を構築してつなぎあわせる												 	*/
	/**																									*/
	/**																									*/
	/****************************************************************************************************/
	private JPanel[] getRightParamPanel(){


		// パネル群
		JPanel[] pnlRight = {m_pnlDmy1 = new JPanel(),								// ダミー
							m_pnlDmy2 = new JPanel(),								// ダミー
							m_pnlSize = new RJHurStaticItemPanel(""),				// 総容量 / サイズ
							m_pnlPairCapa = new RJHurStaticItemPanel(""),			// データＶＯＬ容量
							m_pnlExtent = new RJHurStaticItemPanel(""),				// エクステント数
							m_pnlDataWatch = new RJHurStaticItemPanel(""),			// データ溢れ監視
							m_pnlCacheWatch = new JPanel(),
							m_pnlLineSpeed = new RJHurStaticItemPanel(""),			// ライン速度
							m_pnlDmy3 = new JPanel(),		        				//ダミー
							m_pnlBelongEctg = new RJHurStaticItemPanel("") };		//所属CTGグループ

		// The filler panels are made non-opaque so the parent's background shows through instead
		// of a JPanel's default fill.
		m_pnlDmy1.setOpaque(false);
		m_pnlDmy2.setOpaque(false);
		m_pnlDmy3.setOpaque(false);
		m_pnlCacheWatch.setOpaque(false);


		if(m_dlgParent.whichPP() == 1){
			// Index 9 of the right column is the belong-ECTG panel; hiding it with whichPP() equal
			// to 1 matches the right title label hidden in buildLayout.
			pnlRight[EXCTG_NUM].setVisible(false);
		}


		return pnlRight;

	}



	/****************************************************************************************************/
	/**		ジャーナルボリューム一覧テーブルヘッダ文字列構築											*/
	/**																									*/
	/**		ジャーナルボリューム一覧テーブルヘッダ文字列を構築し、返却する								*/
	/**																									*/
	/**																									*/
	/**		@return		構築されたジャーナルボリューム情報一覧ヘッダ文字列							*/
	/****************************************************************************************************/
	private String[] getJnlVolTableHeaderString(){

		// There are five columns. The header-click handler gives model columns 0 to 2 the extended
		// sorter and columns 3 and 4 the plain one.
		String[] strJnlHeader = { RJHurGuide.text("JNLDT_ClmPG"),
								  RJHurGuide.text("JNLDT_ClmLD"),
								  RJHurGuide.text("JNLDT_ClmSZ"),
								  RJHurGuide.text("JNLDT_ClmEM"),
								  RJHurGuide.text("CLPR")
								};
		return strJnlHeader;

	}


	/****************************************************************************************************/
	/**		ミラー情報一覧テーブルヘッダ文字列構築													*/
	/**																									*/
	/**		ミラー情報一覧テーブルヘッダ文字列を構築し、返却する										*/
	/**																									*/
	/**																									*/
	/**		@return		構築されたミラー情報一覧ヘッダ文字列					*/
	/****************************************************************************************************/
	private String[] getMirrorTableHeaderString(){

		String[] strJnlHeader = null;


		// With whichPP() equal to 1 there are 10 columns, with CTG at index 3. Otherwise there are
		// 9 columns without CTG, so every column after index 2 moves down by one.
		if(m_dlgParent.whichPP() == 1){

			strJnlHeader = new String[]{RJHurGuide.text("JNLDT_ClmMR"),
										RJHurGuide.text("TBLHD_JNLTBL_ATTR"),
										RJHurGuide.text("JNLDT_ClmST"),
										RJHurGuide.text("JNLDT_ClmCTG"),
										RJHurGuide.text("JNLDT_ClmSN"),
										RJHurGuide.text("JNLDT_ClmPJ"),
										RJHurGuide.text("JNLDT_ClmCTL"),
										RJHurGuide.text("JNLDT_ClmPWTM"),
										RJHurGuide.text("JNLDT_ClmVL"),
										RJHurGuide.text("JNLDT_ClmSZ")
										};


		}	else{


			strJnlHeader = new String[]{RJHurGuide.text("JNLDT_ClmMR"),
										RJHurGuide.text("TBLHD_JNLTBL_ATTR"),
										RJHurGuide.text("JNLDT_ClmST"),
										RJHurGuide.text("JNLDT_ClmSN"),
										RJHurGuide.text("JNLDT_ClmPJ"),
										RJHurGuide.text("JNLDT_ClmCTL"),
										RJHurGuide.text("JNLDT_ClmPWTM"),
										RJHurGuide.text("JNLDT_ClmVL"),
										RJHurGuide.text("JNLDT_ClmSZ")
    									};


		}

		// A new array is returned on every call, and displayMirrorList passes it straight to
		// redrawData.
		return strJnlHeader;

	}


	/****************************************************************************************************/
	/**		前へボタン																					*/
	/**																									*/
	/**																									*/
	/**																									*/
	/**		@param		_inActionEvent		イベントオブジェクト									*/
	/****************************************************************************************************/
	private void onPrev(ActionEvent _inActionEvent){


		// 前へ操作処理実行
		m_dlgParent.getPrevData();


	}



	/****************************************************************************************************/
	/**		次へボタン																					*/
	/**																									*/
	/**																									*/
	/**																									*/
	/**		@param		_inActionEvent		イベントオブジェクト									*/
	/****************************************************************************************************/
	private void onNext(ActionEvent _inActionEvent){


		// 次へ操作処理実行
		m_dlgParent.getNextData();


	}



	/****************************************************************************************************/
	/**		閉じるボタン																				*/
	/**																									*/
	/**																									*/
	/**																									*/
	/**		@param		_inActionEvent		イベントオブジェクト									*/
	/****************************************************************************************************/
	private void onClose(ActionEvent _inActionEvent){


		// ウィンドウクローズ処理実行
		m_dlgParent.windowClose();


	}


	/****************************************************************************************************/
	/**		ジャーナルボリューム一覧テーブルヘッダクリック																	*/
	/**																									*/
	/**	ジャーナルボリューム一覧テーブルのヘッダをクリックした際に処理														*/
	/****************************************************************************************************/
	public void onJnlVolTableHeaderClicked(MouseEvent _inMouseEvent){


		// The source is always a JTableHeader, because this handler is only registered on the
		// header in initInstance.
		JTable table = ((JTableHeader)_inMouseEvent.getSource()).getTable();


		// モデルのカラムインデックスでカラムナンバーを取得
		// 自身のカラムコンポーネントから取得しない場合、A.カラムが移動された場合
		// 物理的な表示位置とモデルのインデックスが一致しないためである
		int colIdx =
			table.convertColumnIndexToModel(
            	table.getColumnModel().getColumnIndexAtX(_inMouseEvent.getX()));

		// シングルクリック and 対象のカラムヘッダ
        if( ( 1 == _inMouseEvent.getClickCount() ) && ( -1 != colIdx) ){
	        // The click position goes through getColumnIndexAtX and then
	        // convertColumnIndexToModel, so the index stays right after columns are dragged. A
	        // click past the last column gives -1 and is skipped, and only single clicks reach
	        // this switch.
	        switch( colIdx ){
		    	case 0:				// PG
				case 1:				// LDEV
				case 2:				// サイズ
					// A new sorter is created for each click on model columns 0, 1 or 2, with true
					// as its second argument; every other column gets a plain RJComTableSorter.
					RJComTableSorterEx tblSorterEx = new RJComTableSorterEx(table, true);
					tblSorterEx.Sort(colIdx);
					break;

				default:
					RJComTableSorter tblSorter = new RJComTableSorter(table);
					tblSorter.Sort(colIdx);
					break;
			}
		}
	}


	/****************************************************************************************************/
	/**		ミラー情報一覧テーブルヘッダクリック																	*/
	/**																									*/
	/**	ミラー情報一覧テーブルのヘッダをクリックした際に処理														*/
	/****************************************************************************************************/
	public void onMirrorTableHeaderClicked(MouseEvent _inMouseEvent){


		JTable table = ((JTableHeader)_inMouseEvent.getSource()).getTable();


		// モデルのカラムインデックスでカラムナンバーを取得
		// 自身のカラムコンポーネントから取得しない場合、A.カラムが移動された場合
		// 物理的な表示位置とモデルのインデックスが一致しないためである
		int colIdx =
			table.convertColumnIndexToModel(
            	table.getColumnModel().getColumnIndexAtX(_inMouseEvent.getX()));

		// シングルクリック and 対象のカラムヘッダ
        if( ( 1 == _inMouseEvent.getClickCount() ) && ( -1 != colIdx) ){
	        // Model columns 0 and 3 to 9 use the extended sorter, while 1, 2 and anything above 9
	        // use the plain one. In the 9-column layout the highest index is 8, so column 9 can
	        // only be reached in the 10-column layout.
	        switch( colIdx ){
				case 0:				// MR
				case 3:				// CTG
                case 4:				// SN
				case 5:				// Pjno
				case 6:				// CTL
				case 7:				// Timer
				case 8:				// Vol
				case 9:				// Size

					RJComTableSorterEx tblSorterEx = new RJComTableSorterEx(table, true);
					tblSorterEx.Sort(colIdx);
					break;


///////  ------------------------------------------------------------------------最終カラム以外

				default:
					RJComTableSorter tblSorter = new RJComTableSorter(table);
					tblSorter.Sort(colIdx);
					break;


			}
		}
	}


}
