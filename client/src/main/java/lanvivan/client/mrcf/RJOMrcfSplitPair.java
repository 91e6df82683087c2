/*
 * Dialog panel for splitting volume pairs, built on the create-pair dialog it extends.
 * Construction runs initWnd, which adds a split-type combo to the inherited option panel and, when
 * bInitFlg is set, fills it from DataCtrl. The OK handler walks every row of m_pVolList and skips
 * rows whose status or settings rule out a split. Each remaining row becomes an RJOMrcfPairInf
 * through makeSetClass and is handed to DataCtrl as preset data. The handler then applies the copy
 * options and closes DataCtrl.nowDlg.
 */
package lanvivan.client.mrcf;

import java.awt.Color;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionListener;

import lanvivan.client.com.RJCom;
import lanvivan.client.com.RJComCBox;
import lanvivan.client.com.RJComEETableModel;
import lanvivan.client.com.RJComFont;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataWndInf;
import lanvivan.client.horc.RJRCCellDatExt;

public class RJOMrcfSplitPair extends RJMrcfCreatePair implements ListSelectionListener {


	JPanel        m_SelSpltPnl           = new JPanel();
	RJComCBox    m_SpltCmb        = new RJComCBox();

	Border border6;
	TitledBorder titledBorder7;

	//WindowsInf
	public static RJDataWndInf OMR_SPL_BD_SEL_SPL_TYPE = null;

	/**
	 * Component
	 */

	public RJOMrcfSplitPair() {
		// A failure in initWnd is printed and swallowed, so the object can exist with a partly
		// built layout.
		try  {
			initWnd();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Component
	 */
	public RJOMrcfSplitPair(RJRCCellDatExt[][]  cell,RJDataControl a_Ctrl,RJOMrcfGetData dataCtrl){
		super(cell,a_Ctrl,dataCtrl);
		try  {
			initWnd();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Component
	 */
	public RJOMrcfSplitPair(RJOMrcfGetData DataCtrl,boolean bInitFlg){
	  super(DataCtrl,bInitFlg);
	  // DataCtrl is set explicitly after the super call to the controller passed in here.
	  this.DataCtrl   = DataCtrl;

	  try  {
		initWnd();
	  }
	  catch(Exception e)
	  {
		e.printStackTrace();		  
	  }
	}

	/**
	 * Component initialization.
	 *
	 */
	void initWnd() throws Exception {

		putLog("[MRCF]", "[SplitPair]", "initialized", 0);
	    // The looked-up entry is stored in a static field, so each new dialog overwrites the value
	    // that all instances share.
	    OMR_SPL_BD_SEL_SPL_TYPE = RJCom.getWinInf(m_DataControl,"HOMRCF","OMR_SPL_BD_SEL_SPL_TYPE","Select Split Type",RJOMrcfGetData.stdFgClr);

	    topTitle.setText(RJOMrcfGetData.OMR_SPL_DLG_SPLIT.getGuidance());
	    border6 = BorderFactory.createEtchedBorder(Color.white,new Color(148, 145, 140));
	    titledBorder7 = new TitledBorder(border6,OMR_SPL_BD_SEL_SPL_TYPE.getGuidance());

		titledBorder7.setTitleFont(RJComFont.labelFont);
	    m_SelSpltPnl.setBorder(titledBorder7);
	    m_SelSpltPnl.setOpaque(false);
	    m_SelSpltPnl.setBounds(new Rectangle(366, 154, 183, 60));
	    m_SpltCmb.setPreferredSize(DataCtrl.dimCmb);
		m_SpltCmb.setFont(RJComFont.itemFont);
		m_OptCmbPnl.add(m_SelSpltPnl, null);
		m_SelSpltPnl.add(m_SpltCmb, null);


		// setSelectedIndex(1) needs getSplitTypeName to have supplied at least two names.
		if(bInitFlg){
			dspSpltTypeCmb();
			RJRCCellDatExt[][] pair = new RJRCCellDatExt[0][0];

			this.m_SpltCmb.setSelectedIndex(1);
		}
	}



	void dspSpltTypeCmb(){

		String[] strSpltInf  		= DataCtrl.getSplitTypeName();
		m_SpltCmb.addItems(strSpltInf);
	}




	/**
	 * Returns null when column 4 (pair status) is 0, and the caller then skips the row. Columns 2
	 * and 7 each pack LUN, CU and LDEV into one int: for 0x00120305 the masks and shifts give LUN
	 * 0x12 (18), CU 3 and LDEV 5. The copy-pace combo index is used directly as icpPace.
	 */
	public RJOMrcfPairInf makeSetClass(RJRCCellDatExt[] sPair){

		RJOMrcfPairInf setPair = new RJOMrcfPairInf();

		// column 4 holds the pair status
		if(sPair[4].getData() == 0) return null;


		setPair.ipPort = sPair[0].getData();
		setPair.ipGrp  = sPair[1].getData();
		setPair.ipLun  = ( sPair[2].getData() & 0xFFFF0000 ) >> 16;
		setPair.ipCu   = ( sPair[2].getData() & 0x0000FF00 ) >>  8;
		setPair.ipLdev = ( sPair[2].getData() & 0x000000FF ) >>  0;

		setPair.isPort = sPair[5].getData();
		setPair.isGrp  = sPair[6].getData();
		setPair.isLun  = ( sPair[7].getData() & 0xFFFF0000 ) >> 16;
		setPair.isCu   = ( sPair[7].getData() & 0x0000FF00 ) >>  8;
		setPair.isLdev = ( sPair[7].getData() & 0x000000FF ) >>  0;

		setPair.iMu   = sPair[3].getData();

		setPair.icpPace  = this.m_cpPaceCmb.getSelectedIndex();

		setPair.iOpt = DataCtrl.getSplitType(m_SpltCmb.getSelectedIndex());

		return setPair;
	}

	/**
	 * RI[Ìj
	 */
	public void rmvObj(){

		// The handlers below dereference DataCtrl and these fields, so they must not run after
		// this call.
		DataCtrl             = null;
		this.pvolModel      = null;
		pvolRend            = null;
		m_Reserve          = null;
		m_CpPacePnl         = null;
		m_BaceC             = null;
		m_BaseS             = null;
		m_SelMUPnl          = null;
		m_sVolList          = null;
		m_ChgBtn            = null;
		m_SetBtn            = null;
		m_selMUCmb          = null;
		m_Cancel            = null;
		m_SelVolPnl         = null;
		jCpPanel2            = null;
		m_selPortCmb        = null;
		jCpPanel1            = null;
		m_pVolList          = null;
		m_nonReserve        = null;
		m_cpPaceCmb         = null;
		m_CascadeBtn        = null;
	}

	/**
	 * Rows are removed from the last selected entry to the first, so earlier indices stay valid:
	 * with rows 1 and 3 selected, row 3 goes first and row 1 is still at index 1.
	 */
	void m_DeleteLine_actionPerformed(ActionEvent e) {

		int[] iSelVol = m_pVolList.getSelectedRows();
		if(iSelVol == null || iSelVol.length == 0) return;

		RJComEETableModel tblModel = (RJComEETableModel)m_pVolList.getModel();

		for(int i=iSelVol.length-1;i>-1;i--){
			tblModel.removeRow(iSelVol[i]);
		}

		initButton(false);
	}


	/**
	 * Logs the cancel, then runs the inherited cancel handling.
	 */
	void m_Cancel_actionPerformed(ActionEvent e) {
		putLog("[MRCF]", "[SplitPair]", "Canceled", 0);
		super.m_Cancel_actionPerformed(e);
	}



	void m_Ok_actionPerformed(ActionEvent e) {

		RJComEETableModel tblModel = (RJComEETableModel)m_pVolList.getModel();

		RJRCCellDatExt[] sPair;
		RJOMrcfPairInf setPair;

		int iSetNum = 0;

		putLog("[MRCF]", "[SplitPair]", "[OK]Button", 0);
		DataCtrl.setNowPanel(this);

		// If chkSetOption returns false, the method returns with the dialog still open and no
		// preset data added.
		if(!DataCtrl.chkSetOption(m_cpPaceCmb.getSelectedIndex(),DataCtrl.getSplitType(m_SpltCmb.getSelectedIndex()),1)){
			putLog("[MRCF]", "[SplitPair]", "[OK]ButtonMSG Canceled", 0);
			return;
		}

		DataCtrl.preCell = new RJRCCellDatExt[m_pVolList.getRowCount()][RJOMrcfGetData.PairSplCol.length];

		for(int i=0;i<m_pVolList.getRowCount();i++){
			sPair = new RJRCCellDatExt[RJOMrcfGetData.PairSplCol.length];


			// Rows with status 96, 104, 48, 64, 72 or 80, or any status that isQsPairStat accepts,
			// are skipped before any further lookup.
			int pairStat = ((RJRCCellDatExt)tblModel.getValueAt(i,4)).getData();
			// pair states that are not split
			if(pairStat == 96)               continue;
			if(pairStat == 104)              continue;
			if(pairStat == 48)               continue;
			if(pairStat == 64)               continue;
			if(pairStat == 72)               continue;
			if(pairStat == 80)               continue;
			if(DataCtrl.isQsPairStat(pairStat)) continue;

			// setKind is cleared so that only a value set by getEnableSetKind2 for this row can
			// skip it. A null kind lets the row through.
			DataCtrl.setKind  = null;

			RJRCCellDatExt p_cell = (RJRCCellDatExt)tblModel.getValueAt(i,2);
			int iPCU = (p_cell.getData() & 0x0000FF00) >>> 8;
			int iPLDEV = (p_cell.getData() & 0x000000FF);
			DataCtrl.getEnableSetKind2(iPCU,iPLDEV);
			if(DataCtrl.setKind != null && !DataCtrl.setKind.bSplit) continue;

			// For a non-zero status, a row is skipped if any pair recorded for the column 7 volume
			// has status 584. A missing list or a null entry is only logged.
			if(pairStat != 0){
				//P VolðÊÌpÌêÍðµÄ½çPêðìÍ³¹Id
				// S VoÌÝèóµðæ¾
				boolean bSederflg = true;

				RJRCCellDatExt s_cell = (RJRCCellDatExt)tblModel.getValueAt(i,7);
				int iSCU = (s_cell.getData() & 0x0000FF00) >>> 8;
				int iSLDEV = (s_cell.getData() & 0x000000FF);
				ArrayList prTmp = DataCtrl.getVolumePairInf(iSCU,iSLDEV);
				if(prTmp != null){
					for(int j=0;j<prTmp.size();j++){
						RJOMrcfPairData prdat = (RJOMrcfPairData)prTmp.get(j);
						if(prdat != null){
							if(prdat.iPairStat == 584){
								bSederflg = false;
								break;
							}
						}else putLog("[HOMRCF]", "[SplitPair]", "[OK]Button Can not check pairstat.", 0);
					}

				}else putLog("[HOMRCF]", "[SplitPair]", "[OK]Button Can not get Svol pair.", 0);

				if(!bSederflg) continue;
			}

			// makeSetClass reads indices 0 to 7, so PairSplCol must have at least eight columns.
			for(int j=0;j<RJOMrcfGetData.PairSplCol.length;j++){
				sPair[j] = (RJRCCellDatExt)tblModel.getValueAt(i,j);
			}

			setPair = makeSetClass(sPair);
			if(setPair == null) continue;

			DataCtrl.setPresetData(setPair, 1);
			setPair = null;

			iSetNum++;
		}


		// Presets and copy options are updated only if at least one row was set, but the dialog
		// closes in either case.
		if(iSetNum != 0){
			DataCtrl.chgPresetIndex();
			DataCtrl.chgCopyOption(m_cpPaceCmb.getSelectedIndex(),DataCtrl.getSplitType(m_SpltCmb.getSelectedIndex()));
		}

		DataCtrl.nowDlg.dispose();
	}
}
