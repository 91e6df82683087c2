package lanvivan.client.mrcf;

import java.awt.event.ActionEvent;

import javax.swing.table.JTableHeader;

import lanvivan.client.com.RJCom;
import lanvivan.client.com.RJComEETableModel;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataWndInf;
import lanvivan.client.horc.RJRCCellDatExt;

/**
<b>Dialog for volume attribute</b>
The volume attribute dialog of the base class is newly derived, generated and screen controlled.
It switches the selected volumes between reserve and normal attribute.
	
	dspVolumeList : Display setting of display table
	m_OKBtn_actionPerformed : Press button [OK]
*/

public class RJMrcfMFVolAtrb extends RJMrcfVolAtrb {

	/**
	Heading String Array Object
	*/
	private	String			m_column_header[];
	
	/**
	The number of columns in display 
	*/
	private	int				m_column_count;
	
	/**
	Pointer to controlling data
	*/
	private RJMrcfGetData	m_data_ctrl;

	/**
	 * These are static and are reassigned on every dspVolumeList call.
	 */
	public static RJDataWndInf MR_ATT_OK = null;
	public static RJDataWndInf MR_ATT_CANCEL = null;
	
	/**
	<b>Initial processing</b>
	Call the top class and do initial processing.
	<br><i>- Parameters</i>
		<br>RJRCCellDatExt[][] lst : Data that refers to the information on display target
		<br>RJMrcfGetData ctrl: Pointer to controlling data
		<br>RJDataControl dat: Pointer to resident data
	*/
	public RJMrcfMFVolAtrb(RJRCCellDatExt[][] lst, RJMrcfGetData ctrl, RJDataControl dat)
	{
		super(lst, ctrl, dat);

		setBackground(DataCtrl.MR_COM_PNL_BGCLR.getColor());
		jPanel1.setBackground(DataCtrl.MR_COM_BDCLR.getColor());
	}

	/**
	<b>Create display data and display target list.</b><br>
		Create display data and display target list.<br>
		The absence of display targets or the validity of parameters is out of scope
		processing.<br>
	
		Get a list of the volume selected as the target.
				<br>- Check the number of elements.
				<br>- Generate the heading list of the target display items.
				<br>- Generate the display item setting information according to a list.
				<br>- Make the display data of the table.
		
		Forming the target list based on the display item header setting and setting information collected.
	*/
	public void dspVolumeList( ){

		//	The title follows the current attribute of the first selected volume.
		String temp = null;
		// This needs at least one selected row, because it runs before the null and length checks
		// below. Attribute 0 means the dialog offers reserve, and any other value offers
		// non-reserve.
		if (DataCtrl.getVolumeAtrb(
								((selCell[0][0].getData()&0xff00)>>8),
								(selCell[0][0].getData()&0xff)) == 0 ) {
			temp = DataCtrl.TO_RESERVE;
		} else {
			temp = DataCtrl.TO_NONRESERVE;
		}
		topTitle.setText(temp);
		
		m_data_ctrl	= (RJMrcfGetData)DataCtrl;
		m_column_header = m_data_ctrl.MF_COLUMN_VOLATT;

		MR_ATT_OK = RJCom.getWinInf(m_data_ctrl.data, "HMRCF", "MR_ATT_OK", "OK", m_data_ctrl.stdFgClr);
		MR_ATT_CANCEL = RJCom.getWinInf(m_data_ctrl.data, "HMRCF", "MR_ATT_CANCEL", "Cancel", m_data_ctrl.stdFgClr);
		m_OKBtn.setText(MR_ATT_OK.getGuidance());
		m_OKBtn.setToolTipText(MR_ATT_OK.getGuidance());
		m_Cancel.setText(MR_ATT_CANCEL.getGuidance());
		m_Cancel.setToolTipText(MR_ATT_CANCEL.getGuidance());

		// A null header gives zero columns, so the check below can return early.
		m_column_count = (m_column_header != null)? m_column_header.length: 0;

		int row_count = (selCell != null)? selCell.length: 0;
		RJRCCellDatExt[][] cell = new RJRCCellDatExt[row_count][m_column_count];
		// On this early return the buttons are already labelled and the table is left unfilled.
		if(
			m_column_header == null
				 || (m_column_header != null && m_column_header.length == 0) )
			{												
				putLog( "[HMRCF]", "[Attribute]", "DataControl Parameter Error.", 0);
				return;
			}
		for(int ii=0; ii < row_count; ii++){
			RJRCCellDatExt[] element = selCell[ii];
			RJRCCellDatExt[] record = new RJRCCellDatExt[m_column_count];

			// Every MF_VOL_* index must be below m_column_count. Unassigned columns stay null.
			record[m_data_ctrl.MF_VOL_CULDEV] = element[0];

			record[m_data_ctrl.MF_VOL_EML] = element[5];

			record[m_data_ctrl.MF_VOL_CAPA] = element[6];

			record[m_data_ctrl.MF_VOL_CLPR] = element[8];

			cell[ii] = record;
		}
		JTableHeader headerList = m_data_ctrl.initTable(m_column_header, m_VolLst, listModel, listRend, cell);
		// This flag is the inherited integer flag, where 0 means no header listener has been added
		// yet.
		if(mouse_initialize_flg1 == 0)
		{
			headerList.addMouseListener(new java.awt.event.MouseAdapter(){
												public void mouseClicked( java.awt.event.MouseEvent e)
												{tblHd_mouseClicked(e);}	
											});											
			mouse_initialize_flg1 = 1;
		}
	}


	/**
	<b>Determine process.[OK] button</b><br>
		Set the value received by the dialog and generate the preset data.
		<br><i>- Operation</i>
			<br>1.Extract the current attribute of the volume.
			<br>2.Switch between reserve and normal attribute.
			<br>3.Register the preset data.
	*/
	 protected void m_OKBtn_actionPerformed(ActionEvent e)
	 {

		int							rowCount = m_VolLst.getRowCount();
		// The column count comes from the last dspVolumeList call. The buffer is reused for every
		// row.
		RJRCCellDatExt[] cell = new RJRCCellDatExt[m_column_count];
		int							ii,jj;

		putLog( "[HMRCF]", "[Attribute]", "ButtonDown [OK]",0);
		putLog( "[HMRCF]", "[Attribute]", "Preset "+rowCount+" Row"+"(s)",0);

		for(ii=0; ii < rowCount; ii++)
		{
			for(jj=0; jj < m_column_count; jj++)
			{
				cell[jj] = (RJRCCellDatExt)((RJComEETableModel)m_VolLst.getModel()).getValueAt(ii, jj);
			}									 

			RJOMrcfPairInf	inf = new RJOMrcfPairInf();
			
			int	culdev = cell[m_data_ctrl.MF_VOL_CULDEV].getData();
			inf.ipCu = (culdev & 0xff00) >> 8;
			inf.ipLdev = (culdev & 0xff);
						
			// The current attribute is read from the control data, not from the table. 0 becomes
			// 128 and 128 becomes 0. Any other value is forced to 0 and logged as an error.
			switch(m_data_ctrl.getVolumeAtrb(inf.ipCu, inf.ipLdev)) {
				case 0:
					//	Reserve
					inf.iAtrb = 128;
					putLog( "[HMRCF]", "[Attribute]", "Set Reserve Volue" , 0);
					break;
				case 128:
					//	Normal
					inf.iAtrb = 0;
					putLog( "[HMRCF]", "[Attribute]", "Set Normal Volue" , 0);
					break;
				default:
					inf.iAtrb = 0;
					putLog( "[HMRCF]", "[Attribute]", "Attribute Parameter Errors." , 0);
					break;
			}
			
			// Each row registers one preset with code 5, carrying only CU, LDEV and the new
			// attribute.
			m_data_ctrl.setPresetData(inf, 5 );
		}
		m_data_ctrl.nowDlg.dispose();
		return;
	}

}
