/*
 * Sets up a pair create or split dialog panel from the preset pair records passed in, lets the
 * user edit them, and writes the result back to the shared preset store when OK is pressed. The
 * constructor stores the records and then runs initWnd, which builds the source table, the combos
 * and the listeners, and then restores copy pace and split type from the stored preset. Selection
 * changes first run the parent's handling; in split mode they also disable the change button when
 * a selected row is already an existing volume pair. On OK, table rows that match a passed record
 * are kept, unmatched rows are added as new presets, and records that no row matched are deleted.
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

public class RJMrcfMFCrtSpltEx extends RJMrcfMFCrtSpltPair {
	/**
	 * Preset pair records being edited. The OK handler removes matched entries from this list
	 * object, so the list the caller passed in is changed.
	 */
	ArrayList alRstData = null;
	public RJMrcfMFCrtSpltEx( RJMrcfGetData dthis, int flg,
			ArrayList alRstData
			){
		super( dthis, flg );
		this.alRstData = alRstData;
		// initWnd runs only after the field is set, because it returns early while alRstData is
		// null.
		initWnd();
	}
	/*******************************
	 *　     画面初期化              *
	 *******************************/
	void initWnd(){
		// With no records, none of the tables, combos or listeners below are set up.
		if( alRstData == null ) return;

		// The rows built here feed dspSVolList, which reads columns 0, 1, 2, 5 and 6 of each row.
		sVolData = DataCtrl.makeMainTblDataFromPreset( alRstData );
		dspCuCombo();
		dspSVolList();
		dspPaceCombo();
		dspSpltTypeCmb();

		// The target table starts with zero rows.
		RJRCCellDatExt otherCell[][] = new RJRCCellDatExt[0][0];

		JTableHeader tableHeader = DataCtrl.initTable(
				DataCtrl.MF_COLUMN_VOLCRE, m_tVolList, svolModel, svolRend, otherCell);
		// The flag keeps the header listener from being added a second time if this runs again.
		if(mouse_initialize_flg2 == 0) {
			tableHeader.addMouseListener( new MouseAdapter(){
				public void mouseClicked(MouseEvent e){
					tblHd_mouseClicked( e );
				}
			});
			mouse_initialize_flg2 = 1;
		}

		initButton( false );
		// This assumes at least one preset row, since JTable rejects a selection index outside its
		// rows.
		m_sVolList.setRowSelectionInterval(0, 0);
		// Index 1 is only a default; chgOption may replace it in split mode.
		m_SpltCmb.setSelectedIndex( 1 );

		if( iSplit_flg == 1 ){
			putLog( "[HMRCF]", "[MF-CrSpEx]", "Split Start!!", 0 );
			topTitle.setText( DataCtrl.MR_SPL_DLG_SPLIT.getGuidance() );
		}else{
			putLog( "[HMRCF]", "[MF-CrSpEx]", "Create Start!!", 0 );
			topTitle.setText( DataCtrl.MR_CRE_DLG_CREATE.getGuidance() );
			m_SelSpltPnl.setVisible( false );
		}
		m_Reserve.setSelected( true );
		m_nonReserve.setSelected( true );
		m_ExVolChk.setSelected( true );
		dspTVolList();
		// The listener is attached after dspCuCombo has filled the combo, so changes made while
		// filling it do not reach m_selCuCmb_actionPerformed.
		m_selCuCmb.addActionListener( new ActionListener(){
			public void actionPerformed( ActionEvent e ){
				m_selCuCmb_actionPerformed( e );
			}
		});

		m_sVolList.getSelectionModel().addListSelectionListener( this );
		m_tVolList.getSelectionModel().addListSelectionListener( this );

		m_sVolList.setRowSelectionInterval(0, 0);
		chgOption();
	}

	/**
	 * A returned index of -1 means the stored value has no combo entry, and the combo is left as
	 * it was. Split type is restored only in split mode.
	 */
	void chgOption(){
		int nPace = DataCtrl.getCopyPaceCmbIdx( DataCtrl.getPresetCopyPace() );
		putLog( "[MRCF]", "[MF-CrSpEx]", "chgOption():CopyPace index:" + nPace, 0 );

		if( nPace != -1 ){
			m_cpPaceCmb.setSelectedIndex( nPace );
		}
		if(iSplit_flg == 1) {
			nPace = DataCtrl.getSplitTypeCmbIdx( DataCtrl.getPresetCopyOption() );
			putLog( "[MRCF]", "[MF-CrSpEx]", "chgOption():SplitType index:" + nPace, 0 );

			if( nPace != -1 ){
				m_SpltCmb.setSelectedIndex( nPace );
			}
		}
	}

	void dspSVolList(){
		RJRCCellDatExt setTbl[][] = new RJRCCellDatExt[ sVolData.length ][ DataCtrl.MF_COLUMN_SETCRE.length ];
		for(int cnt=0; cnt<sVolData.length; cnt++ ){
			setTbl[cnt][DataCtrl.MF_SET_SVOL] = sVolData[cnt][0];
			setTbl[cnt][DataCtrl.MF_SET_STAT] = sVolData[cnt][1];
			setTbl[cnt][DataCtrl.MF_SET_TVOL] = sVolData[cnt][2];
			setTbl[cnt][DataCtrl.MF_SET_EMUL] = sVolData[cnt][5];
			setTbl[cnt][DataCtrl.MF_SET_CAPA] = sVolData[cnt][6];
			//SVOL/TVOL Clpr set
			int tmpCu = sVolData[cnt][0].getData();
			int tmpLdev = sVolData[cnt][2].getData();
			String sCl = DataCtrl.getClprNameFromVol( ( (tmpCu & 0xff00) >> 8 ), tmpCu & 0xff );
			String tCl = DataCtrl.getClprNameFromVol( ( (tmpLdev & 0xff00) >> 8 ), tmpLdev & 0xff );
			setTbl[cnt][DataCtrl.MF_SET_SCLPR] = new RJRCCellDatExt( sCl, 0, 16 );
			setTbl[cnt][DataCtrl.MF_SET_TCLPR] = new RJRCCellDatExt( tCl, 0, 16 );
		}
		JTableHeader tableHeader = DataCtrl.initTable(
				DataCtrl.MF_COLUMN_SETCRE, m_sVolList, pvolModel, pvolRend, setTbl);
		// This is a separate flag from mouse_initialize_flg2, so each table header gets exactly
		// one listener.
		if(mouse_initialize_flg1 == 0) {
			tableHeader.addMouseListener( new MouseAdapter(){
				public void mouseClicked(MouseEvent e){
					tblHd_mouseClicked( e );
				}
			});
			mouse_initialize_flg1 = 1;
		}
	}

	/**
	 * Stops at the first selected row whose source and target already form a pair. m_SetBtn is
	 * disabled after every selection change, whatever the mode.
	 */
	public void valueChanged(ListSelectionEvent e) {
		super.valueChanged(e);
		if( iSplit_flg == 1){
			RJComEETableModel pvolModel = (RJComEETableModel)m_sVolList.getModel();
			int svolr[] = m_sVolList.getSelectedRows();
			for( int cnt=0; cnt<m_sVolList.getSelectedRowCount(); cnt++ ){
				RJRCCellDatExt svol = (RJRCCellDatExt)pvolModel.getValueAt( svolr[cnt], DataCtrl.MF_SET_SVOL );
				RJRCCellDatExt tvol = (RJRCCellDatExt)pvolModel.getValueAt( svolr[cnt], DataCtrl.MF_SET_TVOL );

				int iv_svol = svol.getData();
				int iv_tvol = tvol.getData();

				RJOMrcfPairInf psi = new RJOMrcfPairInf();
				psi.ipCu = ( iv_svol & 0xff00 ) >> 8;
				psi.ipLdev = iv_svol & 0xff;
				psi.isCu = ( iv_tvol & 0xff00 ) >> 8;
				psi.isLdev = iv_tvol & 0xff;
				if( isExistPair( psi ) ){
					m_ChgBtn.setEnabled( false );
					break;
				}
			}
		}
		m_SetBtn.setEnabled( false );
	}

	/**
	 * Looks up the pairs recorded for the primary CU and LDEV. The result is true only if one of
	 * them also has the same secondary CU and LDEV. A null list gives false.
	 */
	public boolean isExistPair( RJOMrcfPairInf psi ){
		boolean rtn = false;
		ArrayList pairData = DataCtrl.getVolumePairInf( psi.ipCu, psi.ipLdev );
		RJOMrcfPairData pd;
		if( pairData != null ){

			for(int cnt=0; cnt<pairData.size(); cnt++){
				pd = (RJOMrcfPairData)pairData.get(cnt);

				if( pd.ipCu == psi.ipCu && pd.ipLdev == psi.ipLdev &&
						pd.isCu == psi.isCu && pd.isLdev == psi.isLdev ){
					rtn = true;
					break;
				}
			}
		}
		return rtn;
	}
	///////////////共通イベントオーバーライド///////////////
	void m_Ok_actionPerformed(ActionEvent arg1) {
		RJComEETableModel pvolModel = (RJComEETableModel)m_sVolList.getModel();

		RJOMrcfPairInf psi;
		boolean bIsNew = true;
		boolean bAdd = false;
		DataCtrl.setNowPanel( this );

		if( iSplit_flg != 1){
			putLog( "[HMRCF]", "[MF-CrSpEx]", "[OK]Button", 0 );

			// If the option check fails, the method returns before any preset changes and the
			// dialog stays open.
			if( !DataCtrl.chkSetOption( m_cpPaceCmb.getSelectedIndex(), -1, 0 ) ){
				putLog( "[MRCF]", "[MF-CrSpEx]", "[OK]ButtonMSG Canceled", 0 );
				return;
			}
			//画面から値を取得
			DataCtrl.preCell = new RJRCCellDatExt[m_sVolList.getRowCount()][DataCtrl.MF_COLUMN_SETCRE.length];
			for( int rcnt=0; rcnt<m_sVolList.getRowCount(); rcnt++){
				bIsNew = true;
				RJRCCellDatExt cell[] = new RJRCCellDatExt[DataCtrl.MF_COLUMN_SETCRE.length];
				for( int ccnt=0; ccnt<DataCtrl.MF_COLUMN_SETCRE.length; ccnt++ ){
					cell[ccnt] = (RJRCCellDatExt)pvolModel.getValueAt( rcnt, ccnt );
				}
				psi = makeSetClass( cell );
				// In create mode, bAdd becomes true as soon as the table has any row.
				bAdd = true;
				// Removing the matched record keeps it out of the delete loop below. The break
				// avoids stepping over an element after the removal shifts the indices.
				for( int icnt=0; icnt<alRstData.size(); icnt++){
					if( DataCtrl.isSameData( (RJOMrcfPairInf)alRstData.get(icnt), psi ) ){
						alRstData.remove( icnt );
						bIsNew = false;
						break;
					}
				}

				if( bIsNew ){
					DataCtrl.setPresetData( psi, 0 );
				}
				psi = null;
			}

			// Records still in the list had no matching table row, so they are deleted from the
			// preset store.
			for(int icnt=0; icnt<alRstData.size(); icnt++){
				psi = (RJOMrcfPairInf)alRstData.get(icnt);
				DataCtrl.deletePresetData( psi );
			}

			// The preset index and copy option are updated only if at least one row was processed.
			if( bAdd ){
				DataCtrl.chgPresetIndex();
				DataCtrl.chgCopyOption( m_cpPaceCmb.getSelectedIndex(), -1 );
			}
		}else{

			putLog( "[HMRCF]", "[MF-CrSpEx]", "[OK]Button", 0 );
			putLog( "[MRCF]", "[MF-CrSpEx]", "[OK]Button", 0 );
			DataCtrl.setNowPanel( this );

			if( !DataCtrl.chkSetOption( m_cpPaceCmb.getSelectedIndex(),
					DataCtrl.getSplitType( m_SpltCmb.getSelectedIndex() ),
					1 ) ){
				putLog( "[MRCF]", "[MF-CrSpEx]", "[OK]ButtonMSG Canceled", 0 );
				return;
			}
			DataCtrl.preCell = new RJRCCellDatExt[m_sVolList.getRowCount()][DataCtrl.MF_COLUMN_SETCRE.length];

			for( int rcnt=0; rcnt<m_sVolList.getRowCount(); rcnt++){
				bIsNew = true;
				RJRCCellDatExt cell[] = new RJRCCellDatExt[DataCtrl.MF_COLUMN_SETCRE.length];
				for( int ccnt=0; ccnt<DataCtrl.MF_COLUMN_SETCRE.length; ccnt++ ){
					cell[ccnt] = (RJRCCellDatExt)pvolModel.getValueAt( rcnt, ccnt );
				}
				psi = makeSetClass( cell );
				// In split mode, rows for which makeSetClass returns null are skipped and do not
				// set bAdd.
				if( psi != null ){
					for( int icnt=0; icnt<alRstData.size(); icnt++){
						if( DataCtrl.isSameData( (RJOMrcfPairInf)alRstData.get(icnt), psi ) ){
							alRstData.remove( icnt );
							bIsNew = false;
							break;
						}
					}

					bAdd = true;
					if( bIsNew ){
						DataCtrl.setPresetData( psi, 1 );
					}
					psi = null;
				}
			}

			for(int icnt=0; icnt<alRstData.size(); icnt++){
				psi = (RJOMrcfPairInf)alRstData.get(icnt);
				DataCtrl.deletePresetData( psi );
			}

			if( bAdd ){
				DataCtrl.chgPresetIndex();
				DataCtrl.chgCopyOption( m_cpPaceCmb.getSelectedIndex(),
						DataCtrl.getSplitType( m_SpltCmb.getSelectedIndex() ) );
			}
		}
		// The dialog closes only after the presets have been committed.
		DataCtrl.nowDlg.dispose();
	}

}
