package lanvivan.client.dcr;
import com.klg.jclass.chart.JCChart;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollBar;
import javax.swing.JTable;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

import lanvivan.client.com.RJCom;
import lanvivan.client.com.RJComCBox;
import lanvivan.client.com.RJComCellDat;
import lanvivan.client.com.RJComDialog;
import lanvivan.client.com.RJComDnDTree;
import lanvivan.client.com.RJComEETableModel;
import lanvivan.client.com.RJComPanel;
import lanvivan.client.com.RJComTableSorterEx;
import lanvivan.client.com.RJComTblCRenderer;
import lanvivan.client.com.RJComTextField;
import lanvivan.client.com.RJComUty;
import lanvivan.client.data.RJDataCU;
import lanvivan.client.data.RJDataCULDEV;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataDCRInf;
import lanvivan.client.data.RJDataLDEV;
import lanvivan.client.data.RJDataMsg;

public class RJDCR extends RJComPanel
{
	long m_updCacheSize = 0L;
	long m_originChece = 0L;
	boolean m_ModifyFlg;
	JComboBox m_CLPRcmb = new RJComCBox();
	JLabel m_All_Cnt = new JLabel();
	JLabel m_All_Size = new JLabel();
	JLabel m_remain = new JLabel();
	JLabel m_used = new JLabel();
	JLabel m_AvaDCRLbl = new JLabel();
	JLabel m_UseDCRLbl = new JLabel();
	Frame m_Topclass = null;
	JLabel m_LBL1 = new JLabel();
	RJComDnDTree m_DVTree = new RJComDnDTree();
	JTable m_DVTBL = new JTable();
	JPopupMenu m_PopMenu = new JPopupMenu();
	JLabel m_NoCacheLBL = new JLabel();
	RJComTextField m_fromLBA = new RJComTextField((short) 2);
	RJComTextField m_toLBA = new RJComTextField((short) 2);
	RJComTextField m_fromCC = new RJComTextField((short) 2);
	RJComTextField m_fromHH = new RJComTextField((short) 2);
	RJComTextField m_toCC = new RJComTextField((short) 2);
	RJComTextField m_toHH = new RJComTextField((short) 2);
	JButton m_Release = new JButton();
	JButton m_Set = new JButton();
	JLabel m_bsize = new JLabel();
	JLabel m_psize = new JLabel();
	JCheckBox jCheckBox1 = new JCheckBox();
	JCheckBox m_AreaChkBox = new JCheckBox();
	JCChart m_chart = new JCChart(11);
	RJDataControl m_dc = null;
	ArrayList m_DDCRS = null;
	RJDataCULDEV m_DCULDEV = null;
	RJComTblCRenderer Tcellr = new RJComTblCRenderer(1);
	int mouse_initialize_flg1 = 0;
	boolean m_TreeFlg = true;
	ArrayList m_RlsInfList;
	boolean m_iPermission = false;
	boolean m_mode = false;
	JScrollBar Pkgsel_bar = null;
	JScrollBar Tblsel_bar = null;

	private void setTableInfo(RJComCellDat[][] DVTBLdat, Object[] columnName)
	{
		for (int i = 0; i < DVTBLdat.length; i++)
		{
			DVTBLdat[i][0].setSortAttr(1);
			DVTBLdat[i][1].setSortAttr(1);
			DVTBLdat[i][2].setSortAttr(0);
			DVTBLdat[i][3].setSortAttr(0);
		}
		m_DVTBL.clearSelection();
		RJComEETableModel myData = new RJComEETableModel();
		// The model must have exactly 4 columns, because the renderer loop below fetches columns 0
		// to 3. Every row in DVTBLdat also needs at least 4 cells.
		myData.setColumnCount(4);
		myData.setRowCount(DVTBLdat.length);
		myData.setDataVector(DVTBLdat, columnName);
		m_DVTBL.setModel(myData);
		JTableHeader header = m_DVTBL.getTableHeader();
		header.setReorderingAllowed(false);
		Dimension dimension = header.getPreferredSize();
		dimension.height = 16;
		header.setPreferredSize(dimension);
		// setTableInfo runs on every refresh, but the header stays the same, so the sort listener
		// is added only once. Adding it on each call would sort once per registered listener on a
		// single click.
		if (mouse_initialize_flg1 == 0)
		{
			header.addMouseListener(new java.awt.event.MouseAdapter()
			{
				public void mouseClicked(MouseEvent e)
				{
					tbl_mouseClicked(e);
				}
			});
			mouse_initialize_flg1 = 1;
		}
		DefaultTableColumnModel columnmodel = (DefaultTableColumnModel) m_DVTBL.getColumnModel();
		TableColumn[] column = new TableColumn[4];
		for (int i = 0; i < 4; i++)
		{
			column[i] = columnmodel.getColumn(i);
			column[i].setCellRenderer(Tcellr);
		}
		column[3].setResizable(false);
	}

	private void showLDEVlabel(RJDataCU cu, RJDataLDEV ldev, int Emode)
	{
		System.out.println(" showLDEVlabel Start");
		long tmp2 = 0;
		String tmp1;
		// In mode 3 the size is divided by 1024 and labelled GB, so 2048 shows as 2. Other modes
		// show the raw value in cylinders.
		if (Emode == 3) {
			tmp2 = ldev.getSize_long() / 1024;
			tmp1 = RJComUty.ktoMSlong(tmp2) + " " + RJDCRgdata.COMMON_GB.getGuidance();
		} else
			tmp1 = Long.toString(ldev.getSize_long()) + " Cyl";

		System.out.println("Size = " + ldev.getSize_long());
		String cuNo = RJComUty.itoh(ldev.getCU(), 2);
		String ldevNo = RJComUty.itoh(ldev.getLDEV(), 2);
		String LDEV_PR = RJDCRgdata.LDEV_PR_SET(cuNo, ldevNo, ldev.isExternal());
		String Emu = ldev.getEmulation();
		String Raid = ldev.getRAIDLevel();
		String VirMap = "";
		if (RJDCRgdata.chkVMA(ldev.getVolumeInfo()))
			VirMap = RJDCRgdata.getVMA_PR_SET(ldev.getVMASize());
		String tmp;
		// External LDEVs omit the RAID level from the label.
		if (ldev.isExternal())
		{
			tmp = LDEV_PR + " ( " + Emu + ", " + tmp1 + VirMap + " )";
		}else
		tmp = LDEV_PR + " ( " + Emu + ", " + tmp1 + ", " + Raid + VirMap + " )";
		m_LBL1.setText(tmp);
		System.out.println(" showLDEVlabel End");
	}

	private void visibleComponents()
	{
		m_DVTBL.setVisible(true);
		m_DVTBL.getTableHeader().setVisible(true);
	}

	private void hiddenSomeComponents()
	{
		System.out.println(" hiddenSomeComponents Start");
		m_LBL1.setText("");
		Object[] columnName =
		{
			RJDCRgdata.DCR_AREA1.getGuidance(), RJDCRgdata.DCR_CAPA.getGuidance(), RJDCRgdata.DCR_MODE.getGuidance(), RJDCRgdata.DCR_PRES.getGuidance() };
		RJComCellDat[][] DVTBLdat =
		new RJComCellDat[0][0];
		setTableInfo(DVTBLdat, columnName);
		m_fromLBA.setText("");
		m_toLBA.setText("");
		m_fromCC.setText("");
		m_toCC.setText("");
		m_fromHH.setText("");
		m_toHH.setText("");
		m_bsize.setText("");
		m_psize.setText("");
		Panel_Change(false);
		System.out.println(" hiddenSomeComponents End");
	}

	void m_DVTree_valueChanged()
	{
		System.out.println(" m_DVTree_valueChanged Start");
		int ML_CUno = -1;
		int ML_LDEVa = -1;
		int[] ML_DCRNoA =
		new int[4096];
		Object RJDCRTNode_t = null;
		RJDCRTNode Selct_Node = null;
		int RJDCRTNode_status = -1;
		int mlCULDEVidx = -1;
		TreePath Sel_TreePath = m_DVTree.getSelectionPath();

		if (Sel_TreePath != null)
		{
			RJDCRTNode_t = Sel_TreePath.getLastPathComponent();
			Selct_Node = (RJDCRTNode) RJDCRTNode_t;
			RJDCRTNode_status = Selct_Node.getStatus();
			//Visible components
			visibleComponents();

			putLog("[DCR]", "", " Status() = " + RJDCRTNode_status, 1);
			// Only Release (1) and DCR (3) nodes load the indexes. Every other status clears the
			// panel and leaves ML_LDEVa at -1, so the detail block below is skipped.
			switch (RJDCRTNode_status)
			{
				//TopNode Selected
				case 5:
					hiddenSomeComponents();
					break;
					//All Release Node Selected
				case 0:
					hiddenSomeComponents();
					break;
					//Release Selected
				case 1:
					ML_CUno = Selct_Node.getCUListNo();
					ML_LDEVa = Selct_Node.getLDEVIdx();
					ML_DCRNoA = Selct_Node.getDCRIdx();
					mlCULDEVidx = Selct_Node.getLUSEIdx();
					break;
					//Set Selected
				case 2:
					hiddenSomeComponents();
					break;
					//DCR Selected
				case 3:
					ML_CUno = Selct_Node.getCUListNo();
					ML_LDEVa = Selct_Node.getLDEVIdx();
					ML_DCRNoA = Selct_Node.getDCRIdx();
					mlCULDEVidx = Selct_Node.getLUSEIdx();
					break;
					//Offline LDEV Selected
				case 4:
					hiddenSomeComponents();
					break;
					//default
				default:
					hiddenSomeComponents();
					break;
			}//end switch
		}//end if(Seleced exist)
		//exist selecting
		if (ML_LDEVa != -1)
		{
			//setting Cu
			RJDataCU cu = (RJDataCU) m_DCULDEV.getCUList().get(ML_CUno);
			RJDataLDEV ldev = (RJDataLDEV) cu.getLDEVList().get(ML_LDEVa);
			//CULDEV
			if (ldev.getLUSEList().size() > 0 && mlCULDEVidx >= 0)
				ldev = (RJDataLDEV) ldev.getLUSEList().get(mlCULDEVidx);

			//getEmulation
			String emu = ldev.getEmulation();
			int Emode = RJComUty.getEMode(m_dc, emu);
			//checking getEmulate
			if (Emode == 0)
			{ //Emualte fault
				RJDataMsg msg = getMsg(1, 7050);
				Object[] ButtonName =
				{
					"OK" };
				RJComDialog.show(this, msg, 0, ButtonName, ButtonName[0]);
				endRequest(msg.getErrorLevel());
				return;
			}

			//ML setting indication of LDEV
			showLDEVlabel(cu, ldev, Emode);
			DCR_SETAREA_PANEL(cu, ldev, Emode, ML_DCRNoA);
			DCR_SETAREA_CHANGE(cu, ldev);

		}//end if
		System.out.println(" m_DVTree_valueChanged End");
	}

	void tbl_mouseClicked(MouseEvent e)
	{
		System.out.println(" tbl_mouseClicked Start");
		int x = e.getX();
		int y = e.getY();
		JTableHeader m_tableHeader;
		m_tableHeader = (JTableHeader) e.getSource();
		JTable table = m_tableHeader.getTable();
		TableColumnModel mod = table.getColumnModel();
		// A click beyond the last column gives -1, which the check below ignores.
		int col = table.convertColumnIndexToModel(mod.getColumnIndexAtX(x));
		if (e.getClickCount() == 1 && col != -1)
		{
			RJComTableSorterEx sorter = new RJComTableSorterEx(table, true);
			sorter.Sort(col);
		} //end if
		System.out.println(" tbl_mouseClicked End");
	}

	void mouseReleasedOnTable(MouseEvent e)
	{
		System.out.println("mouseReleasedOnTable Start");
		int x = e.getX();
		int y = e.getY();
		JPopupMenu pop = new JPopupMenu();
		if (pop.isPopupTrigger(e))
		{
			// The table field is replaced by the component that raised the event.
			m_DVTBL = (JTable) e.getComponent();
			boolean SetBtn_Enb = false;

			int selectedRow[] = m_DVTBL.getSelectedRows();
			// The popup is offered only when at least one selected row has a mode other than "-".
			for(int i=0; i<selectedRow.length; i++)
			{
				RJComCellDat RJCCC = (RJComCellDat) m_DVTBL.getValueAt(selectedRow[i], 2);
				if(((String)RJCCC.getUserObject()).equals("-") !=true)
				{
					SetBtn_Enb = true;
					break;
				}
			}
			boolean SetMode = RJCom.getEditMode(m_dc);
			if (m_iPermission == false) SetMode = false;
			// The popup also needs edit mode and permission, and permission overrides edit mode.
			if (m_DVTBL.getSelectedRowCount() != 0 && SetMode == true && SetBtn_Enb == true)
				m_PopMenu.show(e.getComponent(), e.getX(), e.getY());
		} //end	if
		else
			DspDCRInfo();
		System.out.println("mouseReleasedOnTable End");
	}

	private void DspDCRInfo()
	{
		System.out.println("DspDCRInfo Start");
		//if nothing selected
		if (m_DVTBL.getSelectedRowCount() == 0) {
			System.out.println("DspDCRInfo [RowCount = 0] End");
			return;
		}
		int selRows = m_DVTBL.getRowCount();
		int[] selLine = m_DVTBL.getSelectedRows();

		//How many rows is selecting???
		if (selLine.length != 1)
		{ //2 or more rows selected
			Panel_Change(false);
			if(m_ModifyFlg)
			{
				m_Release.setEnabled(true);
				chgToolTip(m_Release);
			}
			System.out.println("DspDCRInfo [selLines != 1] End");
			return;
		}

		//selected Table Value
		RJComEETableModel eeTModel = (RJComEETableModel) m_DVTBL.getModel();
		RJComCellDat RJCCdat = (RJComCellDat) eeTModel.getValueAt(selLine[0], 0);
		String mode = (String) ((RJComCellDat) eeTModel.getValueAt(selLine[0], 2)).getUserObject();
		boolean OpenFlg = false;
		boolean Prioflg = true;

		//Get selected line table data
		if (mode.length() == 1) OpenFlg = true;
		else
		{
			if (mode.equals("PRIO")) Prioflg = false;
		}
		//getPRESdata
		String Presno = (String) ((RJComCellDat) eeTModel.getValueAt(selLine[0], 3)).getUserObject();

		//make cache graf
		RJDCRTNode selNo = (RJDCRTNode) m_DVTree.getLastSelectedPathComponent();
		if (selNo != null)
		{
			int ML_CUno = selNo.getCUListNo();
			int ML_LDEVno = selNo.getLDEVIdx();
			selNo.getDCRIdx();
			int dcrIndex = ((RJDCRCellDat) m_DVTBL.getValueAt(selLine[0], 0)).getDCRIndex();

			RJDataCU cu = (RJDataCU) m_DCULDEV.getCUList().get(ML_CUno);
			RJDataLDEV ldev = (RJDataLDEV) cu.getLDEVList().get(ML_LDEVno);
			//CULDEV
			int mlCULDEVidx = selNo.getLUSEIdx();
			if (ldev.getLUSEList().size() > 0 && mlCULDEVidx >= 0)
				ldev = (RJDataLDEV) ldev.getLUSEList().get(mlCULDEVidx);

			long slba = 0;
			long elba = 0;
			int slbah = 0;
			int elbah = 0;
			int scyl = 0;
			int ecyl = 0;

			//getEmulation
			int Emode = RJComUty.getEMode(m_dc, ldev.getEmulation());
			//checking getEmulate
			if (Emode == 0)
			{ //Emualte fault
				RJDataMsg msg = getMsg(1, 7050);
				Object[] ButtonName =
				{
					"OK" };
				RJComDialog.show(this, msg, 0, ButtonName, ButtonName[0]);
				endRequest(msg.getErrorLevel());
				return;
			}

			if (Emode != 3)
			{
				int cstt = 0, cstp = 0, hstt = 0, hstp = 0;
				// A DCR index of -1 means the row is not backed by an entry in m_DDCRS, so its
				// area is read back from the row's text.
				if (dcrIndex == -1)
				{
					//Area text: "<cylinder> <head> - <cylinder> <head>"
					String tmpStr1 = (String) ((RJComCellDat) m_DVTBL.getValueAt(selLine[0], 0)).getUserObject();
					tmpStr1 = tmpStr1.trim();
					int strLen = tmpStr1.length();
					int bandPos = tmpStr1.indexOf("-");
					//split area start and end
					String areaS = tmpStr1.substring(0, bandPos - 1);
					String areaE = tmpStr1.substring(bandPos + 1, strLen);
					areaS = areaS.trim();
					areaE = areaE.trim();

					//area start
					strLen = areaS.length();
					int tmpPos = areaS.indexOf(" ");
					cstt = Integer.parseInt(areaS.substring(0, tmpPos), 10);
					hstt = Integer.parseInt(areaS.substring(tmpPos + 1, strLen), 10);
					//area end
					strLen = areaE.length();
					tmpPos = areaE.indexOf(" ");
					cstp = Integer.parseInt(areaE.substring(0, tmpPos), 10);
					hstp = Integer.parseInt(areaE.substring(tmpPos + 1, strLen), 10);
				} //MODE-DCR Selected?
				else
				{
					RJDataDCRInf dd = (RJDataDCRInf) m_DDCRS.get(dcrIndex);
					cstt = dd.getStartCylinder();
					cstp = dd.getEndCylinder();
					hstt = dd.getStartHeader();
					hstp = dd.getEndHeader();
				} //DCR Selected
				showMainChache(ldev, cstt, hstt, cstp, hstp, OpenFlg, Prioflg, Presno);
			}//end if but OPEN-V mode
			else
			{ //case that OPEN-V
				long sslba = 0;
				long eelba = 0;
				if (dcrIndex == -1)
				{
					//Area text: "<start LBA> - <end LBA>"
					String tmpStr1 = (String) ((RJComCellDat) m_DVTBL.getValueAt(selLine[0], 0)).getUserObject();
					tmpStr1 = tmpStr1.trim();
					int strLen = tmpStr1.length();
					int bandPos = tmpStr1.indexOf("-");
					//split area start and end
					String areaS = tmpStr1.substring(0, bandPos - 1);
					String areaE = tmpStr1.substring(bandPos + 1, strLen);
					areaS = areaS.trim();
					areaE = areaE.trim();
					sslba = Long.parseLong(areaS, 10);
					eelba = Long.parseLong(areaE, 10);
					if (m_ModifyFlg)
					{
						m_AreaChkBox.setEnabled(true);
						m_AreaChkBox.setSelected(false);
						jCheckBox1.setSelected(true);
						jCheckBox1.setEnabled(true);
						m_Set.setEnabled(true);
					}
					m_Release.setEnabled(false);

					if(m_DVTBL.getRowCount() > 1)
					{
							m_AreaChkBox.setEnabled(false);
							m_AreaChkBox.setSelected(false);
					}
					else if (RJDCRgdata.chkVMA(ldev.getVolumeInfo()))
						sslba = RJDCRgdata.getLBASize(ldev.getVMASize());
				}
				else
				{
					RJDataDCRInf dd = (RJDataDCRInf) m_DDCRS.get(dcrIndex);
					sslba = dd.getStartLBA();
					eelba = dd.getEndLBA();
					m_AreaChkBox.setEnabled(false);
					m_AreaChkBox.setSelected(false);
					jCheckBox1.setSelected(false);
					jCheckBox1.setEnabled(false);
					m_Set.setEnabled(false);
				}
				showOpenChache(ldev, sslba, eelba, OpenFlg, Prioflg, Presno);
			}//end if-else OPEN-V mode
			setLDEVTypeButton(ldev);

			// For a table with more than one row the area checkbox is always disabled, and it is
			// always left unselected.
			if(m_DVTBL.getRowCount() > 1)
			{
				m_AreaChkBox.setEnabled(false);
			}
			m_AreaChkBox.setSelected(false);
		} //PathSelect?
		System.out.println("DspDCRInfo End");
	}

	public boolean showPanel(boolean flg)
	{
		System.out.println("showPanel Start");
		// The top frame stays disabled while data loads and is enabled again only at the end.
		setEnabledTopFrame(false);
		//checking Parent
		boolean FrameUseFlg = false;
		RJDCRFuncPanel PNL = null;
		if (m_Parent != null && m_Parent instanceof RJDCRFuncPanel)
			{
			PNL = (RJDCRFuncPanel) m_Parent;
			FrameUseFlg = PNL.getDisposeStatus();
			}
		m_mode = flg;
		boolean RstrVF = super.Get_RestorViewFlg();
		// The previous view is restored only when the restore flag is set and the parent frame was
		// not disposed. Otherwise both scroll bars must already exist and are reset to the top.
		if (RstrVF == true && FrameUseFlg == false)
			panel_set();
		else
		{
			Pkgsel_bar.setValue(0);
			Tblsel_bar.setValue(0);
		}
		boolean retvl = false;
		m_Topclass = null;
		m_Topclass = RJComUty.getTopFrame(this);

		//Tree Created
		m_TreeFlg = false;
		m_RlsInfList.clear();
		retvl = getData();
		// When loading fails, the tree holds just its top node.
		if (retvl == false)
		{ //ERROR
			RJDCRTNode RjTopNode = new RJDCRTNode(RJDCRgdata.DCR_TREETOP.getGuidance(), true, 0, 0, 2, 1);
			DefaultTreeModel model = new DefaultTreeModel(RjTopNode);
			m_DVTree.setModel(model);
		}
		else
		{
			showComb();
			Object[] columnName =
			{
				RJDCRgdata.DCR_AREA1.getGuidance(), RJDCRgdata.DCR_CAPA.getGuidance(), RJDCRgdata.DCR_MODE.getGuidance(), RJDCRgdata.DCR_PRES.getGuidance() };
			RJComCellDat[][] DVTBLdat =
			new RJComCellDat[0][0];
			setTableInfo(DVTBLdat, columnName);
			if (m_CLPRcmb.getSelectedItem() != null)
			{
				System.out.println("NOT NULL = " + m_CLPRcmb.getSelectedItem());
				showLDEVTree();
				// The cache counters are zeroed before Rest_CLPR and the used count are computed
				// again.
				m_originChece = 0;
				m_updCacheSize = 0;
				Rest_CLPR();
				setUsedCLPR_ZEROCount();
				showDCinfo();
				chgBtnSts(flg);
				if(flg == false)
					hiddenSomeComponents();
				// The saved view is applied only after the tree and table have been rebuilt with
				// fresh data.
				if(RstrVF == true && FrameUseFlg == false)
					panel_get();
				if(PNL != null)
					PNL.clearDisposeStatus();
			}
			else
			{
				System.out.println("Unknown Cache");
				RJDCRTNode RjTopNode = new RJDCRTNode(RJDCRgdata.DCR_TREETOP.getGuidance(), true, 0, 0, 2, 1);
				DefaultTreeModel model = new DefaultTreeModel(RjTopNode);
				m_DVTree.setModel(model);
				m_NoCacheLBL.setText(RJDCRgdata.DCR_NOCACHELBL2.getGuidance());
				m_NoCacheLBL.setForeground(RJDCRgdata.DCR_NOCACHELBL.getColor());
				m_chart.setVisible(false);
				m_chart.repaint();
				hiddenSomeComponents();
				m_All_Cnt.setText(": ");
				m_All_Size.setText(": ");
				m_AvaDCRLbl.setText(": ");
				m_UseDCRLbl.setText(": ");
				m_remain.setText(": ");
				m_used.setText(": ");
				chgBtnSts(flg);
			}
		}
		// Setting the flag here lets the next call restore this view.
		super.set_RestorViewFlg(true);
		m_TreeFlg = true;
		setEnabledTopFrame(true);
		System.out.println("showPanel End");
		return retvl;
	}
}
