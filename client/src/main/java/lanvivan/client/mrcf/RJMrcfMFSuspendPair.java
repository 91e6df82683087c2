package lanvivan.client.mrcf;

import java.awt.event.ActionEvent;

import javax.swing.JTable;
import javax.swing.table.JTableHeader;

import lanvivan.client.com.RJCom;
import lanvivan.client.com.RJComEETableModel;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataWndInf;
import lanvivan.client.horc.RJRCCellDatExt;

/**
<b>Multi Frame Suspend This dialog was created by deriving a new definition from the base class.
<br>
<br>Methods<br>
	dspPairList : Display Table of Targets.<br>
	m_OkBtn_actionPerformed : Press button [OK].<br>
*/

public class RJMrcfMFSuspendPair extends RJMrcfSuspendPair
{

	/**
	Pointer to controlling data.
	*/
	RJMrcfGetData	DataCtrl;

	boolean mouse_initialize_flg1 = false;
	
	public static RJDataWndInf MR_SUS_OK = null;
	public static RJDataWndInf MR_SUS_CANCEL = null;

	/**
	<b>Initial processing.</b>
		Call the top class with instant and transfer some parameters to it.
		<br><i>- Parameters</i>
			<br>RJRCCellDatExt[][] lst: Contents of the information to be pressed.<br>Please refer to View Class
			<br>RJMrcfGetData ctrl: Pointer to controlling data.
			<br>RJDataControl dat: Pointer to Resident Data.
	*/
	public RJMrcfMFSuspendPair( RJRCCellDatExt[][] lst, RJMrcfGetData ctrl, RJDataControl dat )
	{
		// The field DataCtrl used in this constructor is this class's own field, which hides the
		// inherited one and is assigned only in dspPairList and m_OkBtn_actionPerformed.
		super(lst, ctrl, dat);

		// Widening one column shrinks the columns to its right, so the table keeps the 620-pixel
		// width below.
		m_PairList.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
		setPreferredSize(new java.awt.Dimension(620,335));
		topTitle.setText(DataCtrl.MR_SUS_DLG_SUSPEND.getGuidance());
		setBackground(DataCtrl.MR_COM_PNL_BGCLR.getColor());
		jPanel1.setBackground(DataCtrl.MR_COM_BDCLR.getColor());
		// These are static, so each new dialog overwrites the labels seen by every instance.
		MR_SUS_OK = RJCom.getWinInf(DataCtrl.data, "HMRCF", "MR_SUS_OK", "OK", DataCtrl.stdFgClr);
		MR_SUS_CANCEL = RJCom.getWinInf(DataCtrl.data, "HMRCF", "MR_SUS_CANCEL", "Cancel", DataCtrl.stdFgClr);
		m_OkBtn.setText(MR_SUS_OK.getGuidance());
		m_OkBtn.setToolTipText(MR_SUS_OK.getGuidance());
		m_Cancel.setText(MR_SUS_CANCEL.getGuidance());
		m_Cancel.setToolTipText(MR_SUS_CANCEL.getGuidance());
	}


	/**
	<b>Create display data and display target list.</b><br>
		Create display data and display target list. Make the following settings.<br>
		<i>- Process contents</i>
			<br>1.Conversion of target data (settings)
			<br>2.Call for initialization of view.
	*/
	void dspPairList( ){
		// This refreshes the hiding field from the inherited value, so later code here and in the
		// constructor reads the current control data.
		DataCtrl =  (RJMrcfGetData)super.DataCtrl;
		if( selCell == null || DataCtrl == null)
		{
			//	Parameter Error: disable the OK button.
			putLog( "[MRCF]", "[MFSuspPair]", 
				"[dspPair]Null Pointer Ex. (" + selCell + "," + DataCtrl + ")",0);
			m_OkBtn.setEnabled(false);
			return;
		}

		// Every MF_SET_* index must be below MF_COLUMN_SETSUS.length. Columns not assigned in the
		// loop stay null.
		RJRCCellDatExt[][] cell = new RJRCCellDatExt[selCell.length][DataCtrl.MF_COLUMN_SETSUS.length];

		for(int ii=0; ii<selCell.length; ii++)
		{
			// Source columns 0, 1, 2, 5 and 6 of the selection feed the table. Columns 3 and 4 are
			// not shown.
			cell[ii][DataCtrl.MF_SET_SVOL]
				= selCell[ii][0];
			cell[ii][DataCtrl.MF_SET_STAT]
				= selCell[ii][1];
			cell[ii][DataCtrl.MF_SET_TVOL]
				= selCell[ii][2];
			cell[ii][DataCtrl.MF_SET_EMUL]
				= selCell[ii][5];
			cell[ii][DataCtrl.MF_SET_CAPA]
				= selCell[ii][6];

			int							scu;
			int							sldev;
			int							tcu;
			int							tldev;
			// The low 16 bits hold CU in the high byte and LDEV in the low byte. For example,
			// 0x0A1F gives CU 10 and LDEV 31. Higher bits are ignored.
			scu		= (selCell[ii][0].getData() & 0xff00) >> 8;
			sldev	= selCell[ii][0].getData() & 0xff;
			tcu		= (selCell[ii][2].getData() & 0xff00) >> 8;
			tldev	= selCell[ii][2].getData() & 0xff;

			//	CLPR of source and target volumes
			int		clpr_num_fm_s = DataCtrl.getClprNumFromVol(scu, sldev);
			String	clpr_name_fm_s = DataCtrl.getClprNameFromVol(scu, sldev);
			int		clpr_num_fm_t = DataCtrl.getClprNumFromVol(tcu, tldev);
			String	clpr_name_fm_t = DataCtrl.getClprNameFromVol(tcu, tldev);

			cell[ii][DataCtrl.MF_SET_SCLPR] = 
				new RJRCCellDatExt(clpr_name_fm_s, 0, 16);
			// The cell shows the CLPR name, and its data holds the CLPR number.
			cell[ii][DataCtrl.MF_SET_SCLPR].setData(clpr_num_fm_s);

			cell[ii][DataCtrl.MF_SET_TCLPR] = 
				new RJRCCellDatExt(clpr_name_fm_t, 0, 16);	
			cell[ii][DataCtrl.MF_SET_TCLPR].setData(clpr_num_fm_t);
			
			
		}

		String	target[] = DataCtrl.MF_COLUMN_SETSUS;
		JTableHeader tblHd = DataCtrl.initTable(target, m_PairList, listModel, listRend, cell);

		// initTable may run on every call, so the flag keeps each header click from firing several
		// listeners.
		if(mouse_initialize_flg1 == false)
		{
			tblHd.addMouseListener(new RJMrcfMFSuspendPairTblHdMouseListener(this));
			mouse_initialize_flg1 = true;
		}
		return;
	}


	/**
	<b>Determination Processing</b><br>
		As a dialog for suspension, it executes Determination Processing and sets the value to the object.<br>
		<br><i>- Method</i><br>
			Execute the common processing and set the status of the volume.
	*/
	void m_OkBtn_actionPerformed(ActionEvent e)
	{
		DataCtrl =  (RJMrcfGetData)super.DataCtrl;

		if( m_PairList == null || DataCtrl == null)
		{
			//	Parameter Error
			putLog( "[MRCF]", "[MFSuspPair]", 
				"[OK]Null Pointer Ex. (" + m_PairList + "," + DataCtrl + ")", 0);
			return;
		}
		putLog("[MRCF]", "[MFSuspPair]", "[OK]" + "button", 0 );

		int		rowCount = m_PairList.getRowCount();
		RJComEETableModel model = (RJComEETableModel)m_PairList.getModel();
		// A single buffer is reused for every row. The inner loop overwrites all of its columns
		// before they are read.
		RJRCCellDatExt[] cell
			= new RJRCCellDatExt[DataCtrl.MF_COLUMN_SETSUS.length];
		for(int ii=0; ii < rowCount; ii++)
		{
			RJOMrcfPairInf	pair = new RJOMrcfPairInf();

			for(int jj=0; jj < DataCtrl.MF_COLUMN_SETSUS.length; jj++)
			{
				// Rows are read by model index, so the order follows the model, not any order
				// shown on screen.
				cell[jj] = (RJRCCellDatExt)model.getValueAt(ii, jj);
			}

			pair.ipCu = (cell[DataCtrl.MF_SET_SVOL].getData() & 0xff00) >> 8;
			pair.ipLdev = cell[DataCtrl.MF_SET_SVOL].getData() & 0xff;
			pair.isCu = (cell[DataCtrl.MF_SET_TVOL].getData() & 0xff00) >> 8;
			pair.isLdev = cell[DataCtrl.MF_SET_TVOL].getData() & 0xff;
			// Only the CU and LDEV of both volumes are filled in. Each table row registers one
			// preset with code 3.
			DataCtrl.setPresetData(pair,3);
		}
		// The dialog closes even when the table has no rows and nothing was registered.
		DataCtrl.nowDlg.dispose();
		return;
	}

}
