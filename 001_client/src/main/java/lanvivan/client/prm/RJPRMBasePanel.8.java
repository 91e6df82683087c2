package lanvivan.client.prm;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import lanvivan.client.com.RJComDialog;
import lanvivan.client.com.RJComEETableModel;
import lanvivan.client.com.RJComTableParser;
import lanvivan.client.com.RJComTblCRenderer;
import lanvivan.client.com.RJComTextFieldEX;
import lanvivan.client.com.restoreview.DefaultTableViewRestorer;
import lanvivan.client.data.RJDataMsg;
import lanvivan.serverex.data.PRMCLPRClass;
import lanvivan.serverex.data.PRMCLPRClassGx;
import lanvivan.serverex.data.PRMClassGx;
import lanvivan.serverex.data.PRMDiskAddress;
import lanvivan.serverex.data.PRMPortAddress;
import lanvivan.serverex.data.PRMSLPRClassEx;
import lanvivan.serverex.data.PRMSLPRClassGx;

public class RJPRMBasePanel extends RJPrmComPanel implements RJPRMConst
{
	JTable prmTable = new JTable();
	RJPRMMakeTable prmMakeTableCU;
	
	JButton prmBtnApply  = new JButton();
	JButton prmBtnCancel = new JButton();
	JButton prmBtnCuAdd = new JButton();
	JButton prmBtnCuDel = new JButton();
	JButton prmBtnSSIDAdd = new JButton();
	JButton prmBtnSSIDDel = new JButton();
	
	boolean resetStatus = true;
		
	private RJDataMsg msgInf = null;
		
	public PRMClassGx prmClass = null;

	public RJPRMSLPRElement prmSLPRElement;
	public ArrayList prmSLPRElementArray = new ArrayList();
		
	public int slprNo = 0;
	public int clprNo = 0;
	
	JPanel prmDetailPanel = new JPanel();

	public JScrollPane prmCUTableScrlPane = new JScrollPane();
	public JTable prmCUTable = new JTable();
	public RJComEETableModel prmCUTableModel = new RJComEETableModel();
	public RJComTblCRenderer prmCUTableRend = new RJComTblCRenderer();

	public JTable prmCUFreeTable = new JTable();
	
	public JTable prmSSIDTable = new JTable();
	
	private RJComTextFieldEX SSIDFromText = new RJComTextFieldEX((short)4, true);
	private RJComTextFieldEX SSIDToText = new RJComTextFieldEX((short)4, true);
	
	private RJComTextFieldEX SIPairText = new RJComTextFieldEX((short)2, true);
	private RJComTextFieldEX SIGroupText = new RJComTextFieldEX((short)2, true);
	
	private ArrayList oCreateSLPRNo = new ArrayList();
	
	private ArrayList aCVSTable = new ArrayList();
	
	private int m_Glpr = -1;
	private RJPRMSSIDMng m_SSIDMng = null;
	private RJPRMDataSupply m_prmDataSupply;
	
	/**
	 * Builds a CLPR name from the guidance text followed by the decimal number, e.g. 5 gives the
	 * guidance text plus "5".
	 */
	private String prmCheckCLPRName2nd(int oCalcCLPRNo)
	{
		return RJPRMGuide.ChildPrmClpr.getGuidance()+Integer.toString(oCalcCLPRNo);
	}
	
	
	/**
	 * Returns true when the name is free: no CLPR under the current slprNo in any SLPR element has
	 * it, and it is not a reserved default name. The comparison is case-sensitive.
	 */
	public boolean prmFindCLPRName(String clprName)
	{
		boolean flg = true;
		RJPRMSLPRElement oSearchSLPRElement;
		RJPRMCLPRData oSearchCLPRData;
	
		for(int ii=0; ii<prmSLPRElementArray.size(); ii++)
		{
			oSearchSLPRElement = (RJPRMSLPRElement)prmSLPRElementArray.get(ii);
			for(int jj=0; jj<oSearchSLPRElement.getCLPRList(slprNo).size(); jj++)
			{
				oSearchCLPRData = (RJPRMCLPRData)((oSearchSLPRElement.getCLPRList(slprNo)).get(jj));
				if(clprName.equals(oSearchCLPRData.getName()))
				{
					flg = false;
					break;
				}
			}
		
			if(flg == false)
			{
				break;
			}
		}
	
		if(flg == true)
		{
			// default names "CLPR0".."CLPR31" are reserved except for the current CLPR
			for(int ii=0; ii<32; ii++)
			{
				if(clprName.equals("CLPR"+ii))
				{
					if(ii!=clprNo)
					{
						flg = false;
						break;
					}
				}
			}
		}
		
		return flg;
		
	}

	
	/**
	 * Works on a clone of the given object and replaces its SLPR list with a single SLPR 0 that
	 * holds a single CLPR 0. All limits and capacities are set to the maximums taken from the
	 * clone.
	 */
	public PRMClassGx initializePRMClass(PRMClassGx tPRMClassGx)
	{
		PRMClassGx aPRMClassGx = (PRMClassGx)tPRMClassGx.clone();
		PRMSLPRClassGx prmSLPRClass = new PRMSLPRClassGx();
		PRMCLPRClassGx prmCLPRClass = new PRMCLPRClassGx();
		
		aPRMClassGx.prmSLPRClassGx = new PRMSLPRClassGx[1];
		// Both fields refer to the same array, so the element stored next is also seen through
		// prmSLPRClass.
		aPRMClassGx.prmSLPRClass = (PRMSLPRClassEx[])aPRMClassGx.prmSLPRClassGx;
		aPRMClassGx.prmSLPRClassGx[0] = prmSLPRClass;
		
		prmSLPRClass.nID = 0;
		prmSLPRClass.strName = "No Name";
		prmSLPRClass.nKeyFlag = -1;	
		prmSLPRClass.strKey = "";
		prmSLPRClass.nECOPYGroupLimit = aPRMClassGx.nECOPYGroupMax;
		prmSLPRClass.nLDSECGroupLimit = aPRMClassGx.nLDSECGroupMax;
		prmSLPRClass.nLDSECHostGroupLimit = aPRMClassGx.nLDSECHostGroupMax;
		prmSLPRClass.nLDSECLDEVGroupLimit = aPRMClassGx.nLDSECLDEVGroupMax;
		prmSLPRClass.nServerLoginLimit = aPRMClassGx.nServerLoginMax;
		prmSLPRClass.nURGroupLimit = aPRMClassGx.nURGroupMax;
		prmSLPRClass.nSIGroupLimit = aPRMClassGx.nSIGroupMax;
		prmSLPRClass.nTCGroupLimit = aPRMClassGx.nTCGroupMax;
		prmSLPRClass.nTCSyncGroupLimit = aPRMClassGx.nTCSyncGroupMax;
		prmSLPRClass.strRegisteredDate = "";

		prmSLPRClass.prmCLPRClassGx = new PRMCLPRClassGx[1];
		// Same aliasing as for the SLPR array: prmCLPRClass and prmCLPRClassGx share one array.
		prmSLPRClass.prmCLPRClass = (PRMCLPRClass[])prmSLPRClass.prmCLPRClassGx;
		prmSLPRClass.nCUAddress = new int[0];
		prmSLPRClass.prmPortAddress = new PRMPortAddress[0];
		prmSLPRClass.nSSIDAddress = new int[0];
		
		prmSLPRClass.prmCLPRClassGx[0] = prmCLPRClass;
		prmCLPRClass.nID = 0;
		prmCLPRClass.strName = "CLPR0";
		prmCLPRClass.nSLPRID = 0;
		prmCLPRClass.nCacheCapacity = aPRMClassGx.nCacheUpperLimit;
		prmCLPRClass.nDCRCapacity = aPRMClassGx.nDCRUpperLimit;
		prmCLPRClass.nDCRExtentLimit = aPRMClassGx.nDCRExtentMax;
		prmCLPRClass.nPCRCapacity = aPRMClassGx.nPCRUpperLimit;
		prmCLPRClass.strRegisteredDate = "";
		prmCLPRClass.prmDiskAddress = new PRMDiskAddress[0];

		return aPRMClassGx;
	}

	void tbl_mouseClicked(MouseEvent e)
	{
		try
		{
			Object     jObj = null;
			// The restorer is built before the base click handling runs, so it starts from the
			// table as it was before the click.
			DefaultTableViewRestorer restorer = new DefaultTableViewRestorer(prmTable);
			super.tbl_mouseClicked(e);
			
			restorer.setRestoreMode( restorer.getRestoreMode() | 0x3000 );		

			restorer.setComponentParser( new RJComTableParser() );		
			String[] strSerachCol=new String[2];
			// Columns 1 and 2 are used as search keys, so the table needs at least three columns;
			// otherwise the exception goes to ExceptionProcess.
			strSerachCol[0]=prmTable.getColumnName(1);
			strSerachCol[1]=prmTable.getColumnName(2);
			((RJComTableParser)restorer.getComponentParser()).setColumnToSearch(strSerachCol);	
			
			restorer.restoreViewComponent(prmTable);
			
			restorer.releaseSavedViewComponent();	
			jObj = null;
		}
		catch( Exception ex )
		{
			ex.printStackTrace();
			ExceptionProcess(ex);
		}
	}
	
	private void prmApplyCancelBtnEnabled()
	{
		// Apply is enabled only when prmGetInfFlg() returns 0, while Cancel is always enabled.
		if(prmGetInfFlg() == 0)
		{
			prmBtnApply.setEnabled(true);
		}
		else
		{
			prmBtnApply.setEnabled(false);
		}
		prmBtnCancel.setEnabled(true);
	}
	
	private void prmApplyCancelBtnDisabled()
	{
		prmBtnApply.setEnabled(false);
		prmBtnCancel.setEnabled(false);
	}
	
	/**
	 * Returns the list index of the element whose SLPR number matches, or -1 if there is none.
	 */
	private int prmGetSLPRElement(int oSLPRNo)
	{
		int SLPRElement = -1;
		int ii;

		for(ii=0; ii<prmSLPRElementArray.size(); ii++)
		{
			RJPRMSLPRElement ooSearchSLPRElement = (RJPRMSLPRElement)prmSLPRElementArray.get(ii);
			if(ooSearchSLPRElement.getSLPRNo() == oSLPRNo)
			{
				return ii;
			}
		}
		
		if(ii == prmSLPRElementArray.size())
		{
			ii = -1;
		}
		
		return ii;
	}
	
	/**
	 * Returns the index of the SLPR element that owns the CLPR with this ID, or -1 if no element
	 * owns it.
	 */
	private int prmGetSLPRIndex(int iCLPRID)
	{
		int iElementIndex = -1;
		int ii;
		RJPRMSLPRElement oSearchSLPRElement;
		
		for(ii=0; ii<prmSLPRElementArray.size(); ii++)
		{
			oSearchSLPRElement = (RJPRMSLPRElement)prmSLPRElementArray.get(ii);
			
			for(int jj=0; jj<oSearchSLPRElement.countCLPR(oSearchSLPRElement.getSLPRNo()); jj++)
			{
				if((oSearchSLPRElement.getCLPRUseIndex(oSearchSLPRElement.getSLPRNo(), jj)).getID() == iCLPRID)
				{
					return ii;
				}
			}
		}
		
		if(ii == prmSLPRElementArray.size())
		{
			ii = -1;
		}
		
		return ii;
	}


	final void prmCUTable_mouseClicked(MouseEvent e) 
	{
					
		// Equality, not a bit test: a right click with Shift or Ctrl held does not open the menu.
		if(e.getModifiers() == InputEvent.BUTTON3_MASK)
		{
						
			Point pos = new Point(e.getX(), e.getY());
							
			RJPRMMakeTable.listRClickCtrl(prmCUTable, pos);
							
			pos = null;
		}
				
		if( (prmCUTable.getSelectedRowCount() > 0) )
		{
			// Deleting needs a selection, an SLPR other than 0 and write permission. The button is
			// never disabled here.
			if ( slprNo != 0 )
			{
				if ( hasWritePermission(RJPRMGuide.getPPFunc(), RJPRMGuide.getPPTabBase()) == 1 )	
				{		
					prmBtnCuDel.setEnabled( true );
				}
			}
		}
		prmCUTable.repaint();
	}

	final void prmCUTableScrlPane_mouseClicked(MouseEvent e) 
	{
		prmTableSlpr_mouseClicked(e, prmCUTable);
	}
					
	final void prmCUFreeTable_mouseClicked(MouseEvent e) 
	{
					
		if(e.getModifiers() == InputEvent.BUTTON3_MASK)
		{
						
			Point pos = new Point(e.getX(), e.getY());
							
			RJPRMMakeTable.listRClickCtrl(prmCUFreeTable, pos);
							
			pos = null;
		}
				
		if( (prmCUFreeTable.getSelectedRowCount() > 0) )
		{
			if ( slprNo != 0 )
			{
				if ( hasWritePermission(RJPRMGuide.getPPFunc(), RJPRMGuide.getPPTabBase()) == 1 )	
				{		
					prmBtnCuAdd.setEnabled( true );
				}
			}
		}
		prmCUFreeTable.repaint();
	}

	final void prmCUFreeTableScrlPane_mouseClicked(MouseEvent e) 
	{
		prmTableSlpr_mouseClicked(e, prmCUFreeTable);
	}

	final void prmSSIDTable_mouseClicked(MouseEvent e) 
	{
		if(e.getModifiers() == InputEvent.BUTTON3_MASK)
		{
			
			Point pos = new Point(e.getX(), e.getY());
				
			RJPRMMakeTable.listRClickCtrl(prmSSIDTable, pos);
				
			pos = null;
		}

			
		if( (prmSSIDTable.getSelectedRowCount() > 0) )
		{
			if ( slprNo != 0 )
			{
				if ( hasWritePermission(RJPRMGuide.getPPFunc(), RJPRMGuide.getPPTabBase()) == 1 )	
				{		
					prmBtnSSIDDel.setEnabled( true );
				}
			}
		}
		prmSSIDTable.repaint();
	}

	final void prmSSIDTableScrlPane_mouseClicked(MouseEvent e) 
	{
		prmTableSlpr_mouseClicked(e, prmSSIDTable);
	}

	private void prmBtnCuAdd_actionPerformed(ActionEvent e) 
	{
		RJRCCellDatExt cuAdd = null;
		ArrayList cuList = new ArrayList();
		ArrayList cuSsidList;
		
		int[] rowAdd = prmCUFreeTable.getSelectedRows();

		for (int ii = 0; ii < rowAdd.length; ii++) 
		{
			cuAdd = (RJRCCellDatExt)prmCUFreeTable.getValueAt(rowAdd[ii], 0);
			
			// Rows that share a CU are added once.
			if(!prmHasCUList(cuList, (Integer)cuAdd.getObject()))
			{                                                                                 
				cuList.add(cuAdd.getObject());
			}
		}

		cuSsidList = prmGetCUSSIDRelationAll(cuList);
		if(cuSsidList.size()>0)
		{
			Object[] objBtn = { RJPRMGuide.cmdOK.getGuidance() };
			// If the related SSIDs would overflow the SSID list, only the CUs are added after the
			// message. Otherwise the CUs and their SSIDs are added together.
			if((cuSsidList.size() + prmSLPRElement.getSSIDList(slprNo).size()) > prmClass.nSSIDListMax)
			{
				msgInf = super.getMsg(8510, 59110);
				RJComDialog.show(this, msgInf, 0, objBtn, objBtn[0]);
			
				prmAddCU(slprNo, cuList);
			}
			else
			{
				msgInf = super.getMsg(8510, 59101);
				RJComDialog.show(this, msgInf, 0, objBtn, objBtn[0]);
				prmAddCUAndSsid(slprNo, cuList, cuSsidList);
			}		
		}
		else
		{
			prmAddCU(slprNo, cuList);
		}

		
		prmTreeDisplay();
		prmSLPRDetailShow();
		
		prmFindPath();
		
		prmDetailPanel.repaint();
	}

	private void prmBtnCuDelete_actionPerformed(ActionEvent e) 
	{
		ArrayList cuList = new ArrayList();
		ArrayList cuSsidList;
				
		int[] rowDelete = prmCUTable.getSelectedRows();

		for (int ii = 0; ii < rowDelete.length; ii++) 
		{
			cuList.add(((RJRCCellDatExt)prmCUTable.getValueAt(rowDelete[ii], 0)).getObject());
		}
		
		cuSsidList = prmGetCUSSIDRelation(cuList);
		if(cuSsidList.size()>0)
		{
			Object[] objBtn = { RJPRMGuide.cmdOK.getGuidance() };
			msgInf = super.getMsg(8510, 59102);
			RJComDialog.show(this, msgInf, 0, objBtn, objBtn[0]);
			prmDeleteCuAndSsid(slprNo, cuList, cuSsidList);
		}
		else
		{
			prmDeleteCu(slprNo, cuList);
		}
		
		prmTreeDisplay();
		prmSLPRDetailShow();

		prmFindPath();
		
		prmDetailPanel.repaint();
	}

	private void prmBtnSSIDAdd_actionPerformed(ActionEvent e) 
	{
		ArrayList ssidList = new ArrayList();
		int num = 0;
		String mySin = "";
		String oCSSIDFrom = SSIDFromText.getText();
		String oCSSIDTo = SSIDToText.getText();
		oCSSIDFrom = oCSSIDFrom.trim();
		oCSSIDTo = oCSSIDTo.trim();
				
		// Empty fields do nothing. Non-hex text makes parseInt throw NumberFormatException, which
		// is not caught in this method.
		if(oCSSIDFrom != null && oCSSIDTo != null && oCSSIDFrom.length() > 0 && oCSSIDTo.length() > 0)
		{
			int oSSIDEntryFrom = Integer.parseInt(oCSSIDFrom, 16);
			int oSSIDEntryTo = Integer.parseInt(oCSSIDTo, 16);
			int iSSIDMax = prmClass.nSSIDUpperLimit;
			int iSSIDMin = prmClass.nSSIDLowerLimit;
					
			// Both ends must lie inside [nSSIDLowerLimit, nSSIDUpperLimit] and To must not be
			// below From; any other range is ignored silently.
			if(oSSIDEntryFrom >= iSSIDMin && oSSIDEntryFrom <= iSSIDMax && oSSIDEntryTo >= iSSIDMin && oSSIDEntryTo <= iSSIDMax && oSSIDEntryTo >= oSSIDEntryFrom)
			{
				// Inclusive count: From "0010" and To "001F" give 16 SSIDs.
				int iSSIDCount = oSSIDEntryTo-oSSIDEntryFrom+1;
				if((iSSIDCount+prmSLPRElement.getSSIDList(slprNo).size())>(prmClass.nSSIDListMax))
				{
					Object[] objBtn = { RJPRMGuide.cmdOK.getGuidance(),RJPRMGuide.cmdCancel.getGuidance() };
					msgInf = super.getMsg(8510, 59067);
					int iReturnValue = -1;
					// Cancel is the default button; any result other than 0 (OK) aborts without
					// changing anything.
					iReturnValue = RJComDialog.show(this, msgInf, 0, objBtn, objBtn[1]);
					if(0 != iReturnValue )
					{
						return;
					}
					// only as many SSIDs as still fit into the list are added
					iSSIDCount = (prmClass.nSSIDListMax) - (prmSLPRElement.getSSIDList(slprNo).size());
				}
							
				// SSIDs are taken upward from From. With a maximum of 16, 10 already listed and 8
				// requested, only From..From+5 are tried.
				for(int iSetGroupNo = 0; iSetGroupNo < iSSIDCount; iSetGroupNo++)
				{	
					// SSIDs whose GLPR is not operable under m_Glpr are skipped, and a single
					// message reports this afterwards.
					if(RJPRMSLPRElement.isGLPROperatable(m_SSIDMng.getGLPR(oSSIDEntryFrom + iSetGroupNo),m_Glpr))
					{
						ssidList.add(new Integer(oSSIDEntryFrom + iSetGroupNo));
					}
					else
					{
						mySin = "true";
					}
				}
						
				if( mySin != "" )
				{
					Object[] reaObjBtn = { RJPRMGuide.cmdOK.getGuidance() };
								
					msgInf = super.getMsg(8510, 59316);
					RJComDialog.show(this,msgInf,0,reaObjBtn,reaObjBtn[0]);
								
					reaObjBtn = null;
				}
				
				// The SSIDs are registered with the element first and then with the manager;
				// prmSSIDDelFromSLPR runs for each added SSID only after both.
				prmSLPRElement.addSSIDArray(slprNo, ssidList, m_SSIDMng);
						
				m_SSIDMng.setSLPRtoList(ssidList,slprNo);
						
				// Adding stays possible until the list reaches nSSIDListMax.
				if((prmSLPRElement.getSSIDList(slprNo).size())>=(prmClass.nSSIDListMax))
				{
					prmBtnSSIDAdd.setEnabled(false);
				}
				int iRet = 0;
				for(int ii=0; ii<ssidList.size(); ii++)
				{
					iRet = ((Integer)ssidList.get(ii)).intValue();
					prmSSIDDelFromSLPR(new Integer(iRet), slprNo);
					
				}
				
				SSIDFromText.setText("");
				SSIDToText.setText("");
				
				prmTreeDisplay();
				prmSLPRDetailShow();
				
				prmFindPath();
					
				prmDetailPanel.repaint();
				return;
			}
		}
	}

	private void prmBtnSSIDDelete_actionPerformed(ActionEvent e) 
	{
		ArrayList ssidList = new ArrayList();
				
		int[] rowDeleteSSID = prmSSIDTable.getSelectedRows();

		for (int ii = 0; ii < rowDeleteSSID.length; ii++) 
		{
			ssidList.add(((RJRCCellDatExt)prmSSIDTable.getValueAt(rowDeleteSSID[ii], 0)).getObject());
		}
		
		Integer oCurSSID = null;
		for(int ii=0; ii<ssidList.size(); ii++)
		{
			oCurSSID = (Integer)ssidList.get(ii);
			prmSLPRElement.deleteSSID(slprNo, oCurSSID);
		}
		
		// Deleted SSIDs are handed back to SLPR 0 in the manager.
		m_SSIDMng.setSLPRtoList(ssidList, 0);
		
		if((prmSLPRElement.getSSIDList(slprNo).size())<(prmClass.nSSIDListMax))
		{
			prmBtnSSIDAdd.setEnabled(true);
		}
		
		prmTreeDisplay();
		prmSLPRDetailShow();
		
		prmFindPath();
		
		prmDetailPanel.repaint();
	}

	private void setEnabled_false()
	{
		SSIDFromText.setEnabled(false);
		SSIDToText.setEnabled(false);
		SIPairText.setEnabled(false);
		SIGroupText.setEnabled(false);
		prmBtnCuAdd.setEnabled(false);
		prmBtnCuDel.setEnabled(false);
		prmBtnSSIDAdd.setEnabled(false);
		prmBtnSSIDDel.setEnabled(false);
	}
	
	/**
	 * Only the SSID add button is re-enabled here. The CU buttons and SSID delete are enabled by
	 * the selection handlers.
	 */
	private void setEnabled_true()
	{
		SSIDFromText.setEnabled(true);
		SSIDToText.setEnabled(true);
		SIPairText.setEnabled(true);
		SIGroupText.setEnabled(true);
		if((prmSLPRElement.getSSIDList(slprNo).size())<(prmClass.nSSIDListMax))
		{
			prmBtnSSIDAdd.setEnabled(true);
		}
	}
	
	/**
	 * The three tables are rebuilt first, and the combined display is refreshed after them.
	 */
	private void prmSLPRDetailShow()
	{
		prmSLPRDetail_Table();
		prmSLPRDetail_TableCUF();
		prmSLPRDetail_TableSSID();
		prmTableDisplay();
	}
	
	/**
	 * Returns true when oNo is not yet in oCreateSLPRNo.
	 */
	public boolean checkAddSLPRNo_ForOnly(int oNo)
	{
		boolean flg = true;
		for(int ii=0; ii<oCreateSLPRNo.size(); ii++)
		{
			if(oCreateSLPRNo.get(ii).equals(new Integer(oNo)))
			{
				flg = false;
				break;
			}
		}
		return flg;
	}
	
	private void prmSLPRDetail_Table()
	{
		try
		{
			DefaultTableViewRestorer restorer = null;
			// The view is saved only when no reset is pending, and it is saved before the table is
			// rebuilt so the earlier selection and scroll state can be reapplied.
			if(!resetStatus)
			{
				restorer = new DefaultTableViewRestorer( prmCUTable );
			}
			
			if(prmMakeTableCU != null)
			{
				prmMakeTableCU = null;
			}
			prmMakeTableCU = new RJPRMMakeTable();
			
			prmCUTable.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN); 
		
			RJPRMTableData prmTableData;
			prmTableData = new RJPRMTableData(m_prmDataSupply);

			RJPRMSLPRElement oSLPRE;
			ArrayList oVSLPRE;
			oSLPRE = prmSLPRElement;
			oVSLPRE = prmSLPRElementArray;
			// Without a current SLPR element the table keeps its previous contents.
			if(oSLPRE != null)
			{
				makeCVSTable();
		
				prmTableData.setPRMObjectForCU(oVSLPRE, oSLPRE, RJPRMGuide.objCU, slprNo, aCVSTable, m_SSIDMng);
		
				String[][] tableCU = prmTableData.getTableString();
				RJRCCellDatExt[][] tableCUObj = prmTableData.getTableObject();
				int[][] tableColor = prmTableData.getIntTable();
		
				int checkCell[]=new int[1];
				checkCell[0]=40;
				RJPRMMakeTable.makeRmcpTable(tableCU, RJPRMGuide.colmCU, prmCUTable, prmCUTableModel, prmCUTableRend, tableCUObj, tableColor, checkCell);
			}
			
			if( restorer != null )
			{	
				// The saved view is reapplied only to a visible table; column 0 is the key used to
				// find the earlier rows again.
				if(prmCUTable.isVisible())
				{
					restorer.setRestoreMode( restorer.getRestoreMode() | 0x3000 );		
					restorer.setComponentParser( new RJComTableParser() );
					String[] strSerachCol=new String[1];
					strSerachCol[0]=prmCUTable.getColumnName(0);
					((RJComTableParser)restorer.getComponentParser()).setColumnToSearch(strSerachCol);
				
					restorer.restoreViewComponent(prmCUTable);
					restorer.releaseSavedViewComponent();					
				}
		
				restorer = null;
			}
		}
		catch( Exception ex )
		{
			ex.printStackTrace();
			ExceptionProcess(ex);
		}
		
		// This runs outside the try block, so the delete button is updated even when the rebuild
		// throws.
		if ( prmIsEnableBtn(prmCUTable,prmCUTableScrlPane) )	
		{
			prmBtnCuDel.setEnabled(true);						
		}
		else
		{
			prmBtnCuDel.setEnabled(false);
		}
	}
	
}
