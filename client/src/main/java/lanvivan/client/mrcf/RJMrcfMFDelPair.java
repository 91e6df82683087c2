/*
 * Builds the panel for deleting MF pairs. dspPairList copies the selected cells into the pair
 * table and adds source and target CLPR names and numbers, looked up from each volume's CU and
 * LDEV. The OK handler reads every table row back, decodes source and target CU/LDEV into a pair
 * record, passes each record to setPresetData and then disposes the dialog. Both methods first
 * reassign the DataCtrl field from the parent's before using it.
 */
package lanvivan.client.mrcf;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;

import javax.swing.JTable;
import javax.swing.table.JTableHeader;

import lanvivan.client.com.RJCom;
import lanvivan.client.com.RJComEETableModel;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataWndInf;
import lanvivan.client.horc.RJRCCellDatExt;

public class RJMrcfMFDelPair extends RJMrcfDelPair {
	RJMrcfGetData DataCtrl;
	/**
	 * Set once the header click listener is attached, so that repeated dspPairList calls do not
	 * add another listener.
	 */
	boolean	mouse_initialize_flg1 = false;
	/**
	 * Shared by all instances; each construction overwrites both with newly fetched window info.
	 */
	public static RJDataWndInf MR_DEL_OK = null;
	public static RJDataWndInf MR_DEL_CANCEL = null;

	public RJMrcfMFDelPair(RJRCCellDatExt[][] RCDat, RJMrcfGetData mrgd, RJDataControl data) {
		super(RCDat, mrgd, data);
		m_PairList.setAutoResizeMode(
							JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS) ;

		setPreferredSize(new Dimension(620, 335));
		
		topTitle.setText(RJMrcfGetData.MR_DEL_DLG_DELETE.getGuidance());

		this.setBackground(RJOMrcfDataControl.MR_COM_PNL_BGCLR.getColor());
		jPanel1.setBackground(RJOMrcfDataControl.MR_COM_BDCLR.getColor());

		MR_DEL_OK = RJCom.getWinInf(DataCtrl.data, "HMRCF", "MR_DEL_OK", "OK", RJMrcfGetData.stdFgClr);
		MR_DEL_CANCEL = RJCom.getWinInf(DataCtrl.data, "HMRCF", "MR_DEL_CANCEL", "Cancel", RJMrcfGetData.stdFgClr);
		m_DelBtn.setText(MR_DEL_OK.getGuidance());
		m_DelBtn.setToolTipText(MR_DEL_OK.getGuidance());
		m_Cancel.setText(MR_DEL_CANCEL.getGuidance());
		m_Cancel.setToolTipText(MR_DEL_CANCEL.getGuidance());
	}

	protected void dspPairList() {
		DataCtrl = (RJMrcfGetData) super.DataCtrl;
		// With no selection or no data control, the OK button is disabled and the table is left
		// unfilled.
		if(selCell == null || DataCtrl == null) {
			putLog("[MRCF]", "[MFDelPair]", "[dspPair]Null Pointer Ex. (" + selCell + "," + DataCtrl + ")", 0);
			m_DelBtn.setEnabled(false);
			return;
		}

		String[] colHead = RJMrcfGetData.MF_COLUMN_SETDEL;
		RJRCCellDatExt[][] RCDat = new RJRCCellDatExt[selCell.length][colHead.length];
		// Only the source, status, target, emulation and capacity columns come from the selection
		// (selected columns 0, 1, 2, 5 and 6); the CLPR columns are built below.
		for(int i = 0; i < selCell.length; i++) {
			RCDat[i][DataCtrl.MF_SET_SVOL] = selCell[i][0];
			RCDat[i][DataCtrl.MF_SET_STAT] = selCell[i][1];
			RCDat[i][DataCtrl.MF_SET_TVOL] = selCell[i][2];
			RCDat[i][DataCtrl.MF_SET_EMUL] = selCell[i][5];
			RCDat[i][DataCtrl.MF_SET_CAPA] = selCell[i][6];

			// The volume data holds the CU in bits 8-15 and the LDEV in the low byte, e.g. 0x1234
			// gives CU 0x12 and LDEV 0x34.
			int ipCu = (selCell[i][0].getData()&0xff00)>>8;
			int ipLdev = (selCell[i][0].getData()&0xff);
			int isCu = (selCell[i][2].getData()&0xff00)>>8;
			int isLdev = (selCell[i][2].getData()&0xff);
			int sclprNum = DataCtrl.getClprNumFromVol(ipCu, ipLdev);
			String sclprName = DataCtrl.getClprNameFromVol(ipCu, ipLdev);
			int tclprNum = DataCtrl.getClprNumFromVol(isCu, isLdev);
			String tclprName = DataCtrl.getClprNameFromVol(isCu, isLdev);

			RCDat[i][DataCtrl.MF_SET_SCLPR] = new RJRCCellDatExt(sclprName, 0, 16);
			RCDat[i][DataCtrl.MF_SET_SCLPR].setData(sclprNum);
			RCDat[i][DataCtrl.MF_SET_TCLPR] = new RJRCCellDatExt(tclprName, 0, 16);
			RCDat[i][DataCtrl.MF_SET_TCLPR].setData(tclprNum);
		}

		JTableHeader tblHd = DataCtrl.initTable(colHead, m_PairList,
									listModel, listRend, RCDat);
		if(!mouse_initialize_flg1) {
			tblHd.addMouseListener(new java.awt.event.MouseAdapter() {
				public void mouseClicked(MouseEvent e) {
					tblHd_mouseClicked(e);
				}
			});
			mouse_initialize_flg1 = true;
		}
}

	protected void m_DelBtn_actionPerformed(ActionEvent e) {
		DataCtrl = (RJMrcfGetData) super.DataCtrl;
		if(m_PairList == null || DataCtrl == null) {
			putLog("[MRCF]", "[MFDelPair]", "[OK]Null Pointer Ex. (" + m_PairList + "," + DataCtrl + ")", 0);
			return;
		}

		putLog("[MRCF]", "[MFDelPair]", "[OK]button", 0);
		RJOMrcfPairInf pairInf;

		int datRSize = m_PairList.getRowCount();
		RJComEETableModel comModel = (RJComEETableModel)m_PairList.getModel();
		// One buffer is reused for every row; each pass overwrites every column before any of them
		// is read.
		RJRCCellDatExt[] rcRSetData =
			new RJRCCellDatExt[DataCtrl.MF_COLUMN_SETDEL.length];
		for(int i = 0; i <  datRSize; i++) {
			pairInf = new RJOMrcfPairInf();
			for(int iCl = 0; iCl < DataCtrl.MF_COLUMN_SETDEL.length; iCl++) {
				rcRSetData[iCl] = (RJRCCellDatExt) comModel.getValueAt(i,iCl);
			}

			// Same CU/LDEV decoding as in dspPairList, here read back from the table's source and
			// target columns.
			pairInf.ipCu = (rcRSetData[DataCtrl.MF_SET_SVOL].getData()&0xff00)>>8;
			pairInf.ipLdev = (rcRSetData[DataCtrl.MF_SET_SVOL].getData()&0xff);

			pairInf.isCu = (rcRSetData[DataCtrl.MF_SET_TVOL].getData()&0xff00)>>8;
			pairInf.isLdev = (rcRSetData[DataCtrl.MF_SET_TVOL].getData()&0xff);

			DataCtrl.setPresetData( pairInf,
					4 );
		}

		// Runs only after every row is preset; the null guard above returns without closing the
		// dialog.
		DataCtrl.nowDlg.dispose();
	}
}
