package lanvivan.client.dcr;
import java.awt.event.ActionEvent;
import java.math.BigDecimal;
import java.util.ArrayList;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JRadioButton;

import lanvivan.client.com.RJCom;
import lanvivan.client.com.RJComDialog;
import lanvivan.client.com.RJComDnDTree;
import lanvivan.client.com.RJComPanel;
import lanvivan.client.com.RJComTextField;
import lanvivan.client.com.RJComUty;
import lanvivan.client.data.RJDataCU;
import lanvivan.client.data.RJDataCULDEV;
import lanvivan.client.data.RJDataChange;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataDCR;
import lanvivan.client.data.RJDataDCRInf;
import lanvivan.client.data.RJDataDCRLPRInf;
import lanvivan.client.data.RJDataLDEV;
import lanvivan.client.data.RJDataLPRControler;
import lanvivan.client.data.RJDataMsg;

/**
 * DCRパネルクラス
 */
@SuppressWarnings("serial")
public class RJDCR extends RJComPanel {

	/* 全容量 */
	String m_ALLSIZE = "";

	/* 全DCR数 */
	int m_ALLCNT = 0;

	/* 編集可否 */
	boolean m_ModifyFlg;

	/* DVツリー */
	RJComDnDTree m_DVTree = new RJComDnDTree();

	/* ボタン（DCR反映） */
	JButton m_ApplyBtn = new JButton();
	/* ボタン（DCR取消し） */
	JButton m_CancelBtn = new JButton();
	/* ボタン（Bind） */
	JRadioButton m_Bind = new JRadioButton();
	/* ボタン（Prio） */
	JRadioButton m_Prio = new JRadioButton();
	/* ボタン（Yes） */
	JRadioButton m_Yes = new JRadioButton();
	/* ボタン（No） */
	JRadioButton m_No = new JRadioButton();

	/* 本流領域用、Openボリューム用のパネル */
	JPanel[] DCRMainPanel = new JPanel[2];
	JPanel[] DCROpenPanel = new JPanel[2];

	/* FromLBA、ToLBAテキストフィールド */
	RJComTextField m_fromLBA = new RJComTextField((short) 2);
	RJComTextField m_toLBA = new RJComTextField((short) 2);

	/* FromCC、FromHH、ToCC、ToHH */
	RJComTextField m_fromCC = new RJComTextField((short) 2);
	RJComTextField m_fromHH = new RJComTextField((short) 2);
	RJComTextField m_toCC = new RJComTextField((short) 2);
	RJComTextField m_toHH = new RJComTextField((short) 2);

	/* 解除ボタン、設定ボタン */
	JButton m_Release = new JButton();
	JButton m_Set = new JButton();

	/* ベースエリアサイズ、プリステージングエリアサイズ */
	JLabel m_bsize = new JLabel();
	JLabel m_psize = new JLabel();

	/* プリステージングのチェックボックス */
	private JCheckBox m_PreChkBox = new JCheckBox();

	/* Dynamic Cache適用中 */
	private JLabel m_ApplingLbl = new JLabel();
	/* 適用進捗ﾊﾞｰ */
	private JProgressBar m_ApplyProgBar = new JProgressBar();

	/* チェックボックス */
	JCheckBox jCheckBox1 = new JCheckBox();

	/* チャンクチェックボックス */
	JCheckBox m_AreaChkBox = new JCheckBox();

	/* データ制御オブジェクト */
	RJDataControl m_dc = null;
	/* DCRデータのリスト */
	RJDataDCR m_DDCR = null;
	ArrayList m_DDCRS = null;
	/* DCRLPRInfoデータ */
	RJDataDCRLPRInf m_DDCRCLPR = null;
	/* CULDEVクラスオブジェクト */
	RJDataCULDEV m_DCULDEV = null;
	/* DataChangeクラスオブジェクト */
	RJDataChange m_dtChgTbl = null;
	/* 設定権限 */
	boolean m_iPermission = false;

	/* 管理者権限の有無 */
	boolean m_StrageFlg = true;

	/** 関数
	 * 初期データ取得ファンクション
	 * */
	private boolean getData(){
		System.out.println("getData Start");
		boolean resFlg = true;
		RJDCRgdata.setDC(m_dc);
		/* DataChangeテーブルクラスを取得 */
		m_dtChgTbl = RJDCRgdata.getDataChange();
		/* 全容量を初期化  */
		m_ALLSIZE = "";
		/* 全DCR数を初期化 */
		m_ALLCNT  = 0 ;

		/* 管理者権限あるかないかを判断するフラグ、初期値はtrue */
		m_StrageFlg = true;
		waitCtl();
		/* LPRクラスオブジェクトを取得 */
		RJDataLPRControler lprData = RJDCRgdata.getLPRData();

		if ( null != lprData )
		{
			// Each fetch runs only if the previous one returned non-null, and waitCtl is called
			// before each step.
			waitCtl();
			/* CU/LDEVリストを取得 */
			m_DCULDEV = RJDCRgdata.getCLList();
			if ( null != m_DCULDEV )
			{
				/* CLPR情報をセット */
				RJDCRgdata.DCR_CLPR_SET( m_DCULDEV );
				waitCtl();
				/* DCRデータ取得 */
				m_DDCR = RJDCRgdata.getDCRInf();
				if ( null != m_DDCR )
				{
					/* 計算用ＢＩｇＤＥＣ */
					BigDecimal sumSize = new BigDecimal(Long.toString(0, 10));
					for ( int i=0 ; i< RJDCRgdata.m_DCRCLPRInf.size() ; i++ )
					{
						RJDCRCLPRinf danci = (RJDCRCLPRinf)RJDCRgdata.m_DCRCLPRInf.get( i );
						RJDataDCRLPRInf lprInf = m_DDCR.getLPRInf( danci.CLPRNo) ;
						// A CLPR with no info is skipped and adds nothing to the DCR count or the
						// total size.
						if ( null != lprInf )
						{
							danci.UserChashSize = lprInf.getUsedCash();
							danci.FreeChashSIze = lprInf.getFreeCash() ;
							danci.UpUserChashSize = 0L ;

							m_ALLCNT += lprInf.getDCRCount();

							// Free capacity is rounded down and used capacity up, each to 2
							// decimals after dividing by 1024. So 1025 becomes 1.00 when free and
							// 1.01 when used.
							sumSize = sumSize.add( new BigDecimal(Long.toString(lprInf.getFreeCash(),10 )).divide( new BigDecimal("1024"),2,BigDecimal.ROUND_DOWN ) );
							sumSize = sumSize.add( new BigDecimal(Long.toString(lprInf.getUsedCash(),10 )).divide( new BigDecimal("1024"),2,BigDecimal.ROUND_UP ) );
						}
					}
					m_ALLSIZE = sumSize.toString();

					// This is reached only when every fetch succeeded; otherwise the flag keeps
					// its initial true.
					m_StrageFlg = lprData.isAdministrator();
				}
			}
		}

		if ( m_DDCR == null ||m_DCULDEV == null || lprData == null ){
			putLog("[DCR]","","getData(): get failed."  , 1 );
			putLog("[DCR]","","getData(): get failed."  , 0 );
			// The error codes come from the first two entries of RJDCRgdata.m_ErrorList. After the
			// dialog, endRequest receives the message's error level.
			RJDataMsg msg = getMsg((Integer)RJDCRgdata.m_ErrorList.get(0) ,
									(Integer)RJDCRgdata.m_ErrorList.get(1));
			Object[] strs ={"OK"};
			RJComDialog.show(this ,msg ,0 ,strs ,strs[0]);
			resFlg = false;
			endRequest(msg.getErrorLevel());
		}
		System.out.println("[DCR] m_StrageFlg = " + m_StrageFlg);
		System.out.println("getData End");
		return resFlg;
	}

	/** 関数
	 * ボタン状態制御
	 * */
	public void chgBtnSts(boolean iEdit)
	{
		System.out.println("chgBtnSts Start");
		/* 編集可否を一旦保持  */
		m_ModifyFlg = iEdit;
		/* 編集可否フラグ */
		boolean iEditFlg = iEdit;
		/* 設定権限がない場合 */
		if (!m_iPermission) {
			// Without permission, editing is off whatever iEdit says, and m_ModifyFlg records
			// that.
			iEditFlg = false;
			m_ModifyFlg = false;
		}

		/* 左右のpanelの有効無効 */
		DCRMainPanel[0].setEnabled(iEditFlg);
		DCRMainPanel[1].setEnabled(iEditFlg);
		DCROpenPanel[0].setEnabled(iEditFlg);
		DCROpenPanel[1].setEnabled(iEditFlg);
		/* 設定ボタン */
		m_Set.setEnabled(false);
		/* チェックボックス　*/
		jCheckBox1.setEnabled(false);
		/* 解除ボタン */
		m_Release.setEnabled(false);
		/* チャンクチェックボックス */
		m_AreaChkBox.setEnabled(false);
		/* 反映ボタン */
		m_ApplyBtn.setEnabled(iEditFlg);
		/* 取消しボタン */
		m_CancelBtn.setEnabled(iEditFlg);

		if (m_StrageFlg) {
			 /* プリステージングチェックボックス */
			m_PreChkBox.setEnabled(iEditFlg);
		}
		else {
			 /* プリステージングチェックボックスを無効化し選択解除 */
			m_PreChkBox.setEnabled(false);
			// Without administrator rights the checkbox is also cleared, so an earlier selection
			// does not carry over.
			m_PreChkBox.setSelected(false);
		}
		 /* Dynamic Cache適用中: 非表示 */
		m_ApplingLbl.setVisible(false);
		/* 適用進捗ﾊﾞｰ: 非表示 */
		m_ApplyProgBar.setVisible(false);

		/* 各種ツールヒントボタンを変更 */
		chgToolTip(m_Set);
		chgToolTip(m_Release);
		chgToolTip(m_ApplyBtn);
		chgToolTip(m_CancelBtn);
		System.out.println("chgBtnSts End");
	}
	/** 関数
	 * オープンのDCR情報
	 * @param isPreStage：プリステージングの有無  isBind：バインド/プライオリティの選択状態
	 * */
	public void showOpenChache( RJDataLDEV ldev, long sblba, long eblbe
											, boolean isPreStage ,boolean isBind,String luName )
	{
		System.out.println("showOpenChache Start");
		/* FromLBA、ToLBAにデータをセット */
		m_fromLBA.setText( Long.toString( sblba ) );
		m_toLBA.setText( Long.toString( eblbe ) );
		/* DCRで指定可能なベース領域LBAの最大値 を取得 */
		int dcrsize = getDCRAreaSize( 0,3, ldev.getRAIDLevel(), ldev.getEmulation(), ldev.isExternal());
		// This is clamped so the label never shows a negative count.
		if( 0 > dcrsize ) dcrsize = 0;
		/* ベースエリアの表示(LBAモード) */
		m_bsize.setText( Integer.toString( dcrsize ) +" "+RJDCRgdata.DCRCOMLBA.getGuidance() );
		dcrsize = getDCRAreaSize( 1,3, ldev.getRAIDLevel(), ldev.getEmulation(), ldev.isExternal());
		if( 0 > dcrsize ) dcrsize = 0;
		/* プリステージングエリアの表示(LBAモード) */
		m_psize.setText( Integer.toString( dcrsize ) +" "+RJDCRgdata.DCRCOMLBA.getGuidance());

		/* プリステージングのラジオボタンにYesを選択 */
		m_Yes.setSelected( true );
		/* プリステージングなしかつLU名が空の場合 */
		if( isPreStage == false && luName.equals("") )
			/* NoをTrueに */
			m_No.setSelected( true );

		boolean iPreStage = isPreStage;

		boolean blPreStageFlg = false;
		boolean blReleaseFlg = false;
		/* 編集モード時の有効無効
		 *   プリステージング	プリステージングオブジェクト	解除ボタン
		 *   あり				true							false
		 *   なし				false							true
		 * 編集モードでない場合は両方false
		 * */
		if( RJCom.getEditMode(m_dc) )
			if( iPreStage ) { iPreStage = isPreStage; blPreStageFlg = true; blReleaseFlg = false; }
			else 			{ iPreStage = isPreStage; blPreStageFlg = false; blReleaseFlg = true;  }
		// The permission check comes after the edit-mode table so that it overrides it.
		if ( !m_iPermission ) {
			blPreStageFlg = false;
			blReleaseFlg = false;
		}
		/* バインド/プライオリティのラジオボタン */
		if( isBind) m_Bind.setSelected(true);
		else        m_Prio.setSelected(true);

		/* PANEL変更 */
		Panel_Change(blPreStageFlg);

		/* 解除ボタン */
		m_Release.setEnabled(blReleaseFlg);
		/* LDEVタイプボタン */
		setLDEVTypeButton( ldev );
		/* 各種ツールヒントボタンを変更 */
		chgToolTip(m_Release);
		System.out.println("showOpenChache End");
	}

	/**
	 * メインChche のDCR情報を表示する
	 * <br>機　　能: メインChche のDCR情報を表示する。
	 * <br>利用条件: なし
	 * <li>１．表示情報を取得する
	 * <li>２．表示情報をセットする
	 * <li>３．ボタン制御する
	 * <br>補　　足: なし
	 */
	public void showMainChache( RJDataLDEV ldev, int fromCC, int fromHH, int toCC, int toHH
														, boolean isPreStage ,boolean isBind ,String luName )
	{
		System.out.println("showMainChache Start");
		/* FromCC、FromHH、ToCC、ToHHにデータをセット */
		m_fromCC.setText( Integer.toString( fromCC ) );
		m_fromHH.setText( Integer.toString( fromHH ) );
		m_toCC.setText( Integer.toString( toCC ) );
		m_toHH.setText( Integer.toString( toHH ) );
		/* DCRで指定可能なベース領域の最大値 を取得 */
		int dcrsize = getDCRAreaSize( 0,1, ldev.getRAIDLevel(), ldev.getEmulation(), ldev.isExternal());
		// The label uses 15 HH per CC, so a dcrsize of 100 shows "6 CC 10 HH".
		if( 0 < dcrsize )
		{
			/* ベースエリアの表示(CC,HHモード) */
			m_bsize.setText( Integer.toString( (int)(dcrsize/15) ) + " CC " +Integer.toString( (int)(dcrsize%15))+" HH" );
		}
		else
		{
			m_bsize.setText( Integer.toString( 0 ) + " CC " +Integer.toString( 0 )+" HH" );
		}
		dcrsize = getDCRAreaSize( 1,1, ldev.getRAIDLevel(), ldev.getEmulation(), ldev.isExternal());
		if( 0 < dcrsize )
		{
			/* プリステージングエリアの表示(CC,HHモード) */
			m_psize.setText( Integer.toString( (int)(dcrsize/15) ) + " CC " +Integer.toString( (int)(dcrsize%15))+" HH" );
		}
		else
		{
			m_psize.setText( Integer.toString( 0 ) + " CC " +Integer.toString( 0 )+" HH" );
		}

		// Yes is selected first. No replaces it only when there is no prestage and the LU name is
		// empty, so luName must not be null.
		m_Yes.setSelected( true );
		/* プリステージングなしかつLU名が空の場合 */
		if( isPreStage == false && luName.equals("") )
			m_No.setSelected( true );

		boolean iPreStage = isPreStage;
		/* プリステージングのチェックボックス */
		boolean blPreStageFlg = false;
		/* 解除ボタン */
		boolean blReleaseFlg = false;

		/* 編集モード時の有効無効
		 *   プリステージング	プリステージングオブジェクト	解除ボタン
		 *   あり				true							false
		 *   なし				false							true
		 * 編集モードでない場合は両方false
		 * */
		if( RJCom.getEditMode(m_dc) )
			if( iPreStage ) { iPreStage = isPreStage; blPreStageFlg = true; blReleaseFlg = false; }
			else 			{ iPreStage = isPreStage; blPreStageFlg = false; blReleaseFlg = true;  }
		if ( !m_iPermission ) {
			blPreStageFlg = false;
			blReleaseFlg = false;
		}

		/* バインド/プライオリティのラジオボタン */
		if( isBind) m_Bind.setSelected(true);
		else        m_Prio.setSelected(true);

		/* PANEL変更 */
		Panel_Change(blPreStageFlg);

		/* 解除ボタン */
		m_Release.setEnabled(blReleaseFlg);
		/* LDEVタイプボタン */
		setLDEVTypeButton( ldev );
		/* 各種ツールヒントボタンを変更 */
		chgToolTip(m_Release);
		System.out.println("showMainChache End");
	}

	/**
	 * 設定ボタンイベント処理
	 * <br>機　　能: 設定ボタンイベント処理
	 * <br>利用条件: なし
	 * <br>機能説明: 設定ボタン処理
	 * <li>１．ダイアログを表示する
	 * @param event イベント
	 */
	void setDCR( ActionEvent event ){
		System.out.println("setDCR Start");
		/* 使用済みDCRエリアが設定可能数以上なら設定エラー */
		int iUsedArea = RJDCRgdata.getUsedDCRArea();
		// This check comes before anything else. When the used areas already reach the CLPR's DCR
		// count, a message is shown and nothing is set.
		if( iUsedArea >= m_DDCRCLPR.getDCRCount() ){
			/* 設定可能数超過メッセージ */
			Object[] strs = { "OK" };
			RJComDialog.show( this ,getMsg( 3010 ,1046) ,0 ,strs ,strs[0] );
			return;
		}
		int iNodeDCRMode			= 0;
		int iNodePreStageMode		= 0;
		/* DCRモード */
		iNodeDCRMode = 1; /* 初期値としてPriorityを設定 */

		// Bind maps to 0 and Priority to 1. Below, No maps to 1 and Yes to 2.
		if( m_Bind.isSelected() ) iNodeDCRMode = 0;
		/* プリステージングモード */
		iNodePreStageMode = 2; /* 初期値としてYesを設定 */

		if( m_No.isSelected() )	iNodePreStageMode = 1;

		putLog("[DCR]","[set]","start" , 0);
		putLog("[DCR]","[set]","dcrMode="+iNodeDCRMode+":prestage="+iNodePreStageMode, 1 );

		/* 選択ノードDCR対象選択LDEV変数宣言 */
		RJDataCU	iCU			= null;
		RJDataLDEV	iLDEV		= null;

		int			iEMODE		= -1;
		long		iSLBA		= -1;
		long		iELBA		= -1;

		RJDCRTNode node = (RJDCRTNode)m_DVTree.getLastSelectedPathComponent();
		int	iCUListNo	= -1, iLDEVListNo = -1;
		int	iLUSE_IDX[]	= null;
		/* そのノードが存在するとき */
		if( node != null ) {
			/* 選択ノードのCU、LDEVを取得 */
			iCUListNo			= node.getCUListNo();
			iLDEVListNo			= node.getLDEVIdx();
			iLUSE_IDX			= node.getDCRIdx();
			iCU	 = (RJDataCU)m_DCULDEV.getCUList().get(iCUListNo);
			iLDEV	 = (RJDataLDEV)iCU.getLDEVList().get(iLDEVListNo);
			int iLUSEIdx = node.getLUSEIdx();
			// For a LUSE volume with a member index, the member LDEV replaces the parent for the
			// emulation check and the setting.
			if ( iLDEV.getLUSEList().size() > 0 && iLUSEIdx >= 0 ) {
				iLDEV = (RJDataLDEV)iLDEV.getLUSEList().get( iLUSEIdx );
			}
			/*　エミュレーションモードを取得しチェック */
			iEMODE = RJComUty.getEMode(m_dc ,iLDEV.getEmulation() );
			// Emulation mode 0 is refused with an error message, and the request is ended.
			if( iEMODE == 0 )
			{
				RJDataMsg theMsg = getMsg( 1 ,7050 );
				Object[] btn = { "OK" };
				RJComDialog.show( getDataCtl() ,this ,theMsg ,0 , btn , btn[0] );
				endRequest( theMsg.getErrorLevel() );
				return;
			}
		}
		// With no node selected iEMODE stays -1, so the CC/HH fields are checked.
		if( iEMODE == 3 )
		{
			if( !m_AreaChkBox.isSelected() )
			{
				// Empty fields end the request silently with no message. The check is skipped when
				// the area checkbox is selected.
				if( m_fromLBA.getText().length() == 0 || m_toLBA.getText().length() == 0)
				{
					return;
				}
			}
		}
		else
		{
			if( !m_AreaChkBox.isSelected() )
			{
				if( (m_fromCC.getText().length() == 0) || (m_fromHH.getText().length() == 0) ||
					(m_toCC.getText().length() == 0)   || (m_toHH.getText().length() == 0) )
				return;
			}
		}
		/* 設定確認ダイアログ */
		Object[] btns = { RJComUty.CAPTION_MSG_OK ,RJComUty.CAPTION_MSG_CANCEL };
		RJDataMsg theMsg = getMsg( 4010 , 9010 );

		// Only the first button, index 0, goes on to the setting.
		if( RJComDialog.show( getDataCtl() ,this ,theMsg ,0 ,btns ,btns[0] ) != 0 )
		{
			putLog( "[DCR]" ,"[set]","abort", 0);
			return;
		}

		/* Openボリュームの場合 */
		if( iEMODE == 3 )
		{
			Set_OpenVolume(iNodeDCRMode ,iNodePreStageMode, iCU, iLDEV, iEMODE, iLUSE_IDX );
		}
		else
		{
			Set_MainFlame(iNodeDCRMode ,iNodePreStageMode, iCU, iLDEV, iEMODE, iLUSE_IDX );
		}

		/* Release_CLPRまとめ */
		Set_Release_CLPR();

		/* 終了ログを出力 */
		putLog( "[DCR]","[set]" ,"end",0);
		System.out.println("setDCR End");
	}

	/**
	 * 最大サイズ取得
	 * <br>機　　能: 選択した領域の最大サイズを取得
	 * <br>利用条件: なし
	 * <br>機能説明: 選択した領域番号の指定可能サイズを返す
	 * <li>１．領域番号ごとにサイズを返す
	 * @param areno 取得する領域の番号(0:ベース領域 1:プリ領域)
	 * @return 領域サイズを返す
	 */
	private int getDCRAreaSize( int areno ,int mode ,String raidlevel ,String emulation ,boolean ismirrer)
	{
		System.out.println("getDCRAreaSize Start");
		int res = 0;
		if( areno == 0 ) {
			if( mode == 3 ) {
				if( emulation.equals(RJDCRgdata.E_TYPE_OPENV) ) {
					if( raidlevel.indexOf("RAID1") == 0 || ismirrer ) {
						// Integer division runs before the multiply, so the result is a whole
						// number of 512 steps. A RAID level starting with "RAID1", or a mirrored
						// volume, divides by 2; any other divides by 3. Example: free 792 gives
						// 792*1024 = 811008, /3 = 270336, /270336 = 1, *512 = 512.
						res = (int)((m_DDCRCLPR.getFreeCash()*1024)/2/270336*512);
					} else {
						res = (int)((m_DDCRCLPR.getFreeCash()*1024)/3/270336*512);
					}
				} else {
					if( raidlevel.indexOf("RAID1") == 0 || ismirrer ) {
						res = (int)((m_DDCRCLPR.getFreeCash()*1024)/2/67584*128);
					} else {
						res = (int)((m_DDCRCLPR.getFreeCash()*1024)/3/67584*128);
					}
					// res is already a multiple of 128 here, and this rescales each 128 to 96.
					// Example: free 264 gives 270336/3/67584 = 1, *128 = 128, then 128/128*96 =
					// 96.
					res = Math.abs(res/128)*96;
				}
			} else {
				if( raidlevel.indexOf("RAID1") == 0 || ismirrer ) {
					res = (int)((m_DDCRCLPR.getFreeCash()*1024)/2/RJDCRgdata.getSlotSizeEx(emulation));
				} else {
					res = (int)((m_DDCRCLPR.getFreeCash()*1024)/3/RJDCRgdata.getSlotSizeEx(emulation));
				}
			}
		} else {
			if( mode == 3 ) {
				if( emulation.equals(RJDCRgdata.E_TYPE_OPENV) ) {
					res = (int)((m_DDCRCLPR.getFreeCash()*1024)/270336)*512;
				} else {
					res = (int)((m_DDCRCLPR.getFreeCash()*1024)/67584)*128;
					res = Math.abs(res/128)*96;
				}
			} else {
				res = (int)((m_DDCRCLPR.getFreeCash()*1024)/RJDCRgdata.getSlotSizeEx(emulation));
			}
		}
		System.out.println("getDCRAreaSize End");
		return res;
	}

	/**
	 * DCR設定の際に必要となる使用容量情報
	 * <br>機　　能: DCR設定の際に必要となる使用容量情報
	 * <br>利用条件: DCR設定の際に起動
	 * <br>機能説明: 引数として渡ってきた情報から、設定時に使用予定の容量を返す。
	 * <br>補　　足: なし
	 * @param areano 領域番号
	 * @param mode チェック対象モード 1=CC,HH指定 3=LBA指定
	 * @param raidlevel 選択されたLDEVのRAIDレベル
	 * @param startlba 設定対象開始LBA
	 * @param endlba 設定対象終了LBA
	 * @param emulation 選択されたLDEVのエミュレーション
	 * @return 関数の戻り値。
	 */
	private long getSetConfirmInfo(int areano ,int mode ,String raidlevel ,long startlba ,long endlba , String emulation ,boolean ismirrer)
	{
		System.out.println("getSetConfirmInfo Start");
		long res1 = 0;
		long res2 = 0;
		/* 開始LBAと終了LBAの計算演算表現 */
		long vmin = 0;
		long vmax = 0;
		long vcalcul = 0;

		vmin = startlba;
		vmax = endlba;
		// Both ends are inclusive, so 0..511 counts as 512.
		vcalcul = vmax - vmin + 1;
		// This reverses the 128-to-96 scaling of getDCRAreaSize so the count is back in 128 steps.
		// The division truncates first, so 100 becomes 128.
		if( mode == 3 && !emulation.equals(RJDCRgdata.E_TYPE_OPENV)) vcalcul = vcalcul / 96 * 128;
		if( areano == 0 ) {
			if( mode == 3 ) {
				if( raidlevel.indexOf("RAID1") == 0 || ismirrer ) { /* RAID1またはミラーの場合は2倍 */
					res1 = (vcalcul * 528 * 2) / 1024;
					// The result is rounded up to whole units of 1024. Example: vcalcul 1 gives
					// 528*3 = 1584, and 1584/1024 is 1 with a remainder, so the result is 2.
					if( (vcalcul * 528 * 2) % 1024 != 0 ) res1 = res1 + 1;
				} else {
					res1 = (vcalcul * 528 * 3) / 1024;
					if( (vcalcul * 528 * 3) % 1024 != 0 ) res1 = res1 + 1;
				}
			} else {
				if( raidlevel.indexOf("RAID1") == 0 || ismirrer ) { /* RAID1またはミラーの場合は2倍 */
					res1 = (vcalcul * RJDCRgdata.getSlotSizeEx(emulation) * 2) / 1024;
					if( (vcalcul * RJDCRgdata.getSlotSizeEx(emulation) * 2) % 1024 != 0 ) res1 = res1 + 1;
				} else {
					res1 = (vcalcul * RJDCRgdata.getSlotSizeEx(emulation) * 3) / 1024;
					if( (vcalcul * RJDCRgdata.getSlotSizeEx(emulation) * 3) % 1024 != 0 ) res1 = res1 + 1;
				}
			}
			res2 = 0;
		} else {
			if( mode == 3 ) {
				// The prestage area takes no RAID factor of 2 or 3, unlike area 0.
				res2 = (vcalcul * 528) / 1024;
				if( (vcalcul * 528) % 1024 != 0 ) res2 = res2 + 1;
			} else {
				res2 = (vcalcul * RJDCRgdata.getSlotSizeEx(emulation)) / 1024;
				if( (vcalcul * RJDCRgdata.getSlotSizeEx(emulation)) % 1024 != 0 ) res2 = res2 + 1;
			}
		}
		System.out.println("getSetConfirmInfo End");
		return ( res1 + res2 );
	}

	/**
	 * 入力LBAチェック
	 * <br>機　　能: 入力されたLBAチェック
	 * <br>利用条件: DCR設定の際に起動
	 * <br>機能説明: 設定対象範囲が、領域サイズを超える指定か否か、及び、既にDCRが設定済みかのチェック。
	 * <ul>
	 * <li> (1) 選択した領域のサイズと比較する
	 * <li> (2) 他のDCRと重なっていないかチェックする
	 * </ul>
	 * <br>補　　足: なし
	 * @param areano 領域番号(0:ベース領域 1:プリ領域)
	 * @param cuno CU番号
	 * @param ldevno LDEV番号
	 * @param StLBA 開始LBA
	 * @param EdLBA 終了LBA
	 * @param ldevsize 終了LBAの上限
	 * @return チェック結果を返す。(0:正常 1032:サイズエラー 1030:範囲重複)
 	 */
	private int chkInputLBA(int areano ,int cuno ,int ldevno ,long StLBA ,long EdLBA, long ldevsize)
	{
		System.out.println("chkInputLBA Start");
		String strTmp = "";
		int iIndex;
		int ibaseLBA = 0;
		if( areano == 0 ) {
			strTmp = m_bsize.getText();
			iIndex = strTmp.indexOf ( " "+RJDCRgdata.DCRCOMLBA.getGuidance());
			// This relies on the label text from showOpenChache being "<number> <guidance>". If
			// that format changes, the substring or parse here fails.
			ibaseLBA = Integer.parseInt( strTmp.substring( 0, iIndex ));
		} else {
			strTmp = m_psize.getText();
			iIndex = strTmp.indexOf ( " "+RJDCRgdata.DCRCOMLBA.getGuidance());
			ibaseLBA = Integer.parseInt( strTmp.substring( 0, iIndex ));
		}
		// Ranges are inclusive, so the span EdLBA-StLBA may be at most the shown size minus one.
		// With 512 shown, 0..511 passes and 0..512 fails.
		ibaseLBA = ibaseLBA -1;
		putLog( "[DCR]" ,"" ,"chkInputLBA():"+EdLBA +":"+ StLBA +":"+ ibaseLBA , 1 );
		int iRet = 0;
		iRet = 1032;
		if( EdLBA - StLBA > ibaseLBA || EdLBA > ldevsize )
		{
			/* サイズエラー */
			iRet = 1032;
			System.out.println("chkInputLBA End");
			return iRet;
		}
		/* その他はエラーなし */
		iRet = 0;
		int iNumOfUsedArea = RJDCRgdata.getUsedDCRArea(); /* 設定済みエリア数取得 */
		int i = 0;
		boolean existDup = false;
		while( i < m_DDCRS.size() )	{
			RJDataDCRInf dcrinf = (RJDataDCRInf)m_DDCRS.get( i );
			if( dcrinf.getCU() == cuno && dcrinf.getLDEV() == ldevno ) {
				// Together the three tests catch any overlap with an inclusive existing range: the
				// start is inside it, the end is inside it, or the new range encloses it. Only
				// ranges on the same CU and LDEV are compared.
				if( dcrinf.getStartLBA() <= StLBA && StLBA <= dcrinf.getEndLBA() ) {
					existDup = true;
					break;
				}
				if( dcrinf.getStartLBA() <= EdLBA && EdLBA <= dcrinf.getEndLBA() ) {
					existDup = true;
					break;
				}
				if( StLBA < dcrinf.getStartLBA() && dcrinf.getEndLBA() < EdLBA ) {
					existDup = true;
					break;
				}
			}
			i++;
		}
		/* 指定領域が、設定済みエリアの範囲と重複する */
		if( existDup ) iRet = 1030;
		System.out.println("chkInputLBA End");
		return iRet;
	}

	/**
	 * CC,HH入力チェック
	 * <br>機　　能: 入力されたCC,HHのチェックをする
	 * <br>利用条件: DCR設定の際に起動
	 * <br>機能説明: 設定対象範囲が、領域サイズを超える指定か否か、及び、既にDCRが設定済みかのチェック。
	 * <ul>
	 * <li> (1) 選択した領域のサイズと比較する
	 * <li> (2) 他のDCRと重なっていないかチェックする
	 * </ul>
	 * <br>補　　足: なし
	 * @param areano 領域番号(0:ベース領域 1:プリ領域)
	 * @param cuno CU番号
	 * @param ldevno LDEV番号
	 * @param StCC 開始CC
	 * @param StHH 開始HH
	 * @param EdCC 終了CC
	 * @param EdHH 終了HH
	 * @param maxCC 終了CCの上限
	 * @return チェック結果を返す。(0:正常 1032:サイズエラー 1030:範囲重複)
	 */
	private int chkInputCCHH(int areano ,int cuno ,int ldevno
		 ,int StCC ,int StHH ,int EdCC ,int EdHH ,long maxCC)
	{
		System.out.println("chkInputCCHH Start");
		String strTmp = "";
		int iIndex, iIndex2;
		int iCC,iHH;
		if( areano == 0 ) {
			strTmp = m_bsize.getText();
			iIndex = strTmp.indexOf(" CC");
			iCC = Integer.parseInt( strTmp.substring( 0, iIndex ) );
			iIndex2 = strTmp.indexOf(" HH");
			// iIndex+4 skips " CC " to reach the HH number, so the label must keep the exact "n CC
			// m HH" form written by showMainChache.
			iHH = Integer.parseInt( strTmp.substring( iIndex+4, iIndex2 ) );
		} else {
			strTmp = m_psize.getText();
			iIndex = strTmp.indexOf(" CC");
			iCC = Integer.parseInt( strTmp.substring(0, iIndex ));
			iIndex2 = strTmp.indexOf(" HH");
			iHH = Integer.parseInt( strTmp.substring( iIndex+4, iIndex2 ));
		}
		// This converts to tracks at 15 HH per CC. "6 CC 10 HH" is 100, and after the minus one
		// below the span limit is 99.
		iCC = (iCC * 15) + iHH;
		/* 開始、終了位置をトラック単位に換算 */
		int iStPos = (StCC * 15) + StHH;
		int iEdPos = (EdCC * 15) + EdHH;
		iCC = iCC - 1;
		int iRet = 0;
		iRet = 1032;

		// An HH of 15 or more is rejected because it would alias the next cylinder's tracks.
		if( iEdPos - iStPos > iCC || StHH >= 15 || EdHH >= 15 || EdCC > maxCC)
		{
			/* サイズエラー */
			iRet = 1032;
			System.out.println("chkInputCCHH End");
			return iRet;
		}
		/* その他はエラーなし */
		iRet = 0;

		/* 使用済みエリア数取得 */
		int iNumOfUsedArea = RJDCRgdata.getUsedDCRArea();
		int i = 0;
		RJDataDCRInf dcrinf;
		boolean existDup = false;
		int SetCC, SetHH;
		while( i < m_DDCRS.size() ) {
			dcrinf = (RJDataDCRInf)m_DDCRS.get( i );
			// Despite their names, SetCC and SetHH hold the start and end track positions of the
			// existing range.
			SetCC = (dcrinf.getStartCylinder()*15) + dcrinf.getStartHeader();
			SetHH = (dcrinf.getEndCylinder()*15) + dcrinf.getEndHeader();

			/* 同一CU、同一LDEV設定済のレコードが有る場合すべて対象 */
			if( dcrinf.getCU() == cuno && dcrinf.getLDEV() == ldevno ) {
				if( SetCC <= iStPos && iStPos <= SetHH ) {
					existDup = true;
					break;
				}
				if( SetCC <= iEdPos && iEdPos <= SetHH ) {
					existDup = true;
					break;
				}
				if( iStPos < SetCC && SetHH < iEdPos ) {
					existDup = true;
					break;
				}
			}
			i++;
		}

		/* 指定領域が、設定済みエリアの範囲と重複する */
		if( existDup ) iRet = 1030;
		System.out.println("chkInputCCHH End");
		return iRet;
	}
}
