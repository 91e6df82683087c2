/*
 * Builds a pair-creation window from a preset list and writes that list back as presets when OK is
 * pressed. The constructor stores the list, then initWnd fills the copy-source table from
 * DataCtrl, leaves the copy-target table empty, sets the combos and selects row 0. On OK, each
 * source row becomes pair info and is matched against the list. Matched entries are removed from
 * the list, and unmatched rows are added as new presets. Whatever is left in the list is deleted
 * as presets. The caller's list is changed in place.
 */
package lanvivan.client.mrcf;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;

import javax.swing.event.ListSelectionEvent;
import javax.swing.table.JTableHeader;

import lanvivan.client.com.RJComEETableModel;
import lanvivan.client.horc.RJRCCellDatExt;

/**
 * ペア生成ウィンドウ(展開と専用)
 */
public class	RJMrcfCreatePairEx extends RJMrcfCreatePair
{
	/*
	 * 本クラス固有メンバー変数
	 */
	
	/**
	 *	固有メンバー変数
	 */	
	ArrayList	alRstData;

	/**
	 * コンストラクタ
	 */
	public RJMrcfCreatePairEx(RJOMrcfGetData DMMain,ArrayList alRst)
	{
		/* スーパクラスコンストラクタ呼び出し　*/
		super(DMMain,false);

		// This must come before initWnd, which builds the table data from alRstData.
		alRstData = alRst;
		
		initWnd();
	}

	/**
	 *	ペア生成ウィンドウ設定
	 */
	void initWnd()
	{
		RJRCCellDatExt[][]	tblDt;		// テーブルデータ
                
		putLog("[MRCF]", "[CrtPairEx]", "Start", 0);

		/* ペア情報をテーブルに設定して、ペア情報リスト数から画面項目数を決定する */
		pVolData = DataCtrl.makeMainTblDataFromPreset(alRstData);

		// 1) コピー元、コピー先プロセッサコンボ
		dspPortCombo();
		// The listener is added after dspPortCombo fills the combo, so events raised while it is
		// being filled do not reach the handler.
		m_selPortCmb.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				m_selPortCmb_actionPerformed(e);
			}
		});
		// 2) コピーペースコンボ
		dspPaceCombo();
		// 3) コピー元テーブル
		dspPVolList();
		// 4) コピー先テーブル：空のテーブルを設定
		tblDt = new RJRCCellDatExt[0][0];
		// The copy-target table starts as a 0x0 array with the CrePathCol columns.
		JTableHeader head = DataCtrl.initTable(DataCtrl.CrePathCol, m_sVolList, svolModel, svolRend, tblDt);

		// The flag keeps a second initWnd call from adding a duplicate header listener.
		if( mouse_initialize_flg2==0 )
		{
			head.addMouseListener( new MouseAdapter()
			{
				public void mouseClicked( MouseEvent e )
				{
					tblHd_mouseClicked(e);
				}
			} );

			mouse_initialize_flg2 = 1;
		}

		initButton(false);

		//編集前に選択する
		m_Reserve.setSelected(true);

		//LUNパス：LUNパスなし
		m_nonReserve.setSelected(true);

		// 初期状態では、コピー元テーブルを選択
		m_pVolList.setRowSelectionInterval(0,0);

		// Row 0 is selected just above, which requires the preset list to give at least one row;
		// setRowSelectionInterval throws on an empty table.
		DataCtrl.tblHead_ValueChanged( m_pVolList);
		DataCtrl.tblHead_ValueChanged( m_sVolList);

		chgOption();

		//コピー元、先テーブルのカラムサイズを設定
		setSvolTblColSize();
	}

	/**
	 * chgOption
	 */
	void chgOption()
	{
		int								iIdx;

		//　１）コピーペース
		iIdx = DataCtrl.getCopyPaceCmbIdx(DataCtrl.getPresetCopyPace());
		putLog("[MRCF]", "[CrtPairEx]", "chgOption():CopyPace index:"+iIdx, 0);
		// An index of -1 is skipped, so the combo keeps its current selection.
		if (iIdx != -1){
			m_cpPaceCmb.setSelectedIndex(iIdx);
		}
	}

	/**
	 *	提供者の変更により呼ばれる。
	 */
	public void valueChanged(ListSelectionEvent e)
	{
		super.valueChanged(e);
		// These buttons are disabled after the base handler runs, on every selection change,
		// whatever the base enabled.
		m_SetBtn.setEnabled(false);
		m_CascadeBtn.setEnabled(false);
	}

	/**
	 *	コピー元一覧を表示する。
	 * 	コピー元一覧のペア情報は初期化される。
	 */
	void dspPVolList()
	{
		RJRCCellDatExt[][]	tblDt;		// テーブルデータ
		String[]				colName;	// テーブルのカラム

		//
		//		コピー元一覧生成
		//
		tblDt	= new RJRCCellDatExt[pVolData.length][DataCtrl.PairCreCol.length];
		colName	= DataCtrl.PairCreCol;

		for(int i=0;i<pVolData.length;i++)
		{
			// CLPR名取得用の値(上位バイトと下位バイトに分けて使用する)
			int iSClprRev = (pVolData[i][2].getData()); 
			int iSClprW = (pVolData[i][7].getData());
    
			tblDt[i][0]	= pVolData[i][0];
			tblDt[i][1]	= pVolData[i][1];
			tblDt[i][2]	= pVolData[i][2];
			tblDt[i][3]	= pVolData[i][3];
			tblDt[i][5]	= pVolData[i][5];
			tblDt[i][6]	= pVolData[i][6];
			tblDt[i][7]	= pVolData[i][7];
			tblDt[i][4]	= pVolData[i][4];
			tblDt[i][8]	= pVolData[i][12];
			tblDt[i][9]	= pVolData[i][13];
			// Columns 0 to 7 copy the same index, 8 and 9 come from 12 and 13, and 10 and 11 are
			// looked up from columns 2 and 7, split into high and low bytes; for example, 0x0203
			// passes 2 and 3.
			tblDt[i][10]	= new RJRCCellDatExt(DataCtrl.getClprNameFromVol( (iSClprRev & 0xFF00) >> 8, iSClprRev & 0x00FF ), 0, 16);
			tblDt[i][11]	= new RJRCCellDatExt(DataCtrl.getClprNameFromVol( (iSClprW & 0xFF00) >> 8, iSClprW & 0x00FF ), 0, 16);				
		}

		JTableHeader head = DataCtrl.initTable(colName, m_pVolList, pvolModel, pvolRend, tblDt);

		if( mouse_initialize_flg1==0 )
		{
			head.addMouseListener( new MouseAdapter()
			{
				public void mouseClicked( MouseEvent e )
				{
					tblHd_mouseClicked(e);
				}
			} );

			mouse_initialize_flg1 = 1;
		}

		DataCtrl.setColumnSize(m_pVolList, 5);
	}

	/**
	 *	[OK]ボタン押下イベント処理関数
	 */
	void m_Ok_actionPerformed(ActionEvent e)
	{
		RJOMrcfPairInf	setDt;				// セットデータ
		RJOMrcfPairInf	pairInf;			// ペア情報
		boolean			setflg;				// セットフラグ(True:セットする)
		RJComEETableModel	stm = (RJComEETableModel)m_pVolList.getModel();
		RJRCCellDatExt[]	cellDt;
		boolean			bSetFlg;
		int				iDt;

		putLog("[MRCF]", "[CrtPairEx]", "[OK]Button", 0);

		DataCtrl.setNowPanel(this);

		/* 入力されたCopyOption情報のチェック */
		if (DataCtrl.chkSetOption(m_cpPaceCmb.getSelectedIndex(),-1,0)==false){
			// Returning here leaves the dialog open and changes no preset data.
			putLog("[MRCF]", "[CrtPairEx]", "[OK]ButtonMSG Canceled", 0);
			return;
		}

		/*
		 * ペア情報の変更（入力）をチェックして、
		 * 変更ありのとき、プリセットデータ（変更情報）リストに追加する
		 */
		iDt = 0;

		//プリセットデータ情報退避用変数生成
		DataCtrl.preCell = new RJRCCellDatExt[m_pVolList.getRowCount()][DataCtrl.PairCreCol.length];

		for(int i=0; i<m_pVolList.getRowCount(); i++)
		{
			setflg = true;

			//テーブルセルより
			cellDt	= new RJRCCellDatExt[DataCtrl.PairCreCol.length];

			for(int j=0;j<DataCtrl.PairCreCol.length;j++)
				cellDt[j]=((RJRCCellDatExt)stm.getValueAt(i,j));

			//ペア情報クラスの生成
			setDt	= makeSetClass(cellDt);
			
			//alRstDataと比較し、設定データと同様のものを削除する
			for (int j=0;j<alRstData.size();j++ )
			{
				pairInf =(RJOMrcfPairInf)alRstData.get(j);
				bSetFlg = DataCtrl.isSameData(pairInf,setDt); 
				if(bSetFlg==true){
					// Removing the match means it is not deleted below and cannot match a later
					// row; break stops at the first match.
					alRstData.remove(j);
					setflg = false;
					break;
				}
			}

			// iDt counts every row, not only new presets, so it ends equal to the row count.
			iDt += 1 ;
			if( setflg ){
				// リストにセット
				DataCtrl.setPresetData(setDt,0);	
			}
		}

		//一致しなかった既存のプリセット情報を削除する
		for(int i=0;i<alRstData.size();i++){
			// The entries left here are presets that no table row matched.
			pairInf =(RJOMrcfPairInf)alRstData.get(i);
			DataCtrl.deletePresetData(pairInf);
		}

		//行が存在した場合、プリセットリストを再描画
		if (iDt != 0){
			DataCtrl.chgPresetIndex();
			DataCtrl.chgCopyOption(m_cpPaceCmb.getSelectedIndex(), -1);
		}

		//ウィンドウを閉じる
		DataCtrl.nowDlg.dispose();
		
	}
}
