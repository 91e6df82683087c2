/*
 * Builds a seven-column table of snapshot history records for display. The constructor loads the
 * labels through initString and sets the title. initDisplay then gets rows from dspData, where
 * each history entry's task code is turned into a code and a message and its message word is split
 * into two ids. It passes the titles and rows to DataCtrl.initTable, attaches one header click
 * listener for sorting, and sets the column widths. The label fields are shared state: until
 * initString has run, dspData returns no rows and getTblColumn returns empty titles.
 */
package lanvivan.client.mrcf;

import java.awt.Dimension;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;

import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

import lanvivan.client.com.RJCom;
import lanvivan.client.com.RJComUty;
import lanvivan.client.data.RJDataHistInf;
import lanvivan.client.data.RJDataMrcfHistory;
import lanvivan.client.data.RJDataWndInf;
import lanvivan.client.horc.RJRCCellDatExt;

public class RJMrcfQsHistPnl extends RJMrcfHistoryMain
{
	/**
	 * Label objects that initString fills in; they are null until then, and dspData and
	 * getTblColumn test some of them to see whether loading has happened.
	 */
	RJDataWndInf OMR_QS_HIST_TITLE = null;
	RJDataWndInf QS_HTCOL_SID = null;
	RJDataWndInf QS_HTCOL_POOL = null;
	RJDataWndInf QS_HT_PAIR_END = null;
	RJDataWndInf QS_HT_PSUS_END = null;
	RJDataWndInf QS_HT_DEL_END = null;
	RJDataWndInf QS_HT_PAIR_ABEND = null;
	RJDataWndInf QS_HT_PSUS_ABEND = null;
	RJDataWndInf QS_HT_DEL_START = null;
	RJDataWndInf QS_HT_DEL_ABEND = null;
	RJDataWndInf QS_HT_RSR_ABEND = null;
	RJDataWndInf QS_HT_INIT_START = null;
	RJDataWndInf QS_HT_INIT_END = null;
	RJDataWndInf QS_HT_INIT_ABEND = null;
	RJDataWndInf QS_HT_PSUE = null;
	RJDataWndInf QS_HT_CPRS_ABEND = null;
	RJDataWndInf QS_HT_CPRS_END = null;

	/**
	 * These split the history message word: the low 16 bits fill the SID column and the high 16
	 * bits, shifted down by 16, fill the POOL column.
	 */
	final int QS_SNPID_MASK = 0x0000FFFF;
	final int QS_POOLID_MASK = 0xFFFF0000;
	final int QS_POOLID_SFT = 16;


	/**
	 * Column count; it sets the row width in dspData and the size of the title array in
	 * getTblColumn.
	 */
	final byte QS_HIST_COL_NUM	        = 7;

	/**
	 * Column positions, used as array indexes in dspData and getTblColumn, as view positions in
	 * chgTableColumnSize and as model indexes in tbl_mouseClicked.
	 */
	final byte QS_HIST_COL_TIME			= 0;
	final byte QS_HIST_COL_PVOL			= 1;
	final byte QS_HIST_COL_SVOL			= 2;
	final byte QS_HIST_COL_SID			= 3;
	final byte QS_HIST_COL_POOL			= 4;
	final byte QS_HIST_COL_CODE           = 5;
	final byte QS_HIST_COL_MSG           = 6;

	/**
	 * Task codes, compared against the low 16 bits of the record's task code; each operation uses
	 * a low nibble of 0 for start, 1 for end and 2 for error, while 0x2070 stands alone.
	 */
	final int QS_RC_PAIR_STA  = 0x2000;
	final int QS_RC_PAIR_END  = 0x2001;
	final int QS_RC_PAIR_ERR  = 0x2002;
	final int QS_RC_PSUS_STA  = 0x2010;
	final int QS_RC_PSUS_END  = 0x2011;
	final int QS_RC_PSUS_ERR  = 0x2012;
	final int QS_RC_DELT_STA  = 0x2020;
	final int QS_RC_DELT_END  = 0x2021;
	final int QS_RC_DELT_ERR  = 0x2022;
	final int QS_RC_CRSR_STA  = 0x2030;
	final int QS_RC_CRSR_END  = 0x2031;
	final int QS_RC_CRSR_ERR  = 0x2032;
	final int QS_RC_INIT_STA  = 0x2040;
	final int QS_RC_INIT_END  = 0x2041;
	final int QS_RC_INIT_ERR  = 0x2042;
	final int QS_RC_PSUE		= 0x2070;
	final int QS_RC_CPRS_STA  = 0x2050;
	final int QS_RC_CPRS_END  = 0x2051;
	final int QS_RC_CPRS_ERR  = 0x2052;

	public RJMrcfQsHistPnl( RJOMrcfGetData Ctrl)
	{
		// initString must run before the title is set, because OMR_QS_HIST_TITLE is null until
		// then.
		super(Ctrl.getDataControl(),Ctrl);
		initString();
		TopTitle.setText(OMR_QS_HIST_TITLE.getGuidance());
	}

	void initString()
	{
		// All labels are read from the "QS" section except the COPY(RS) end label, which uses the
		// "HOMRCF" section; the SID and POOL column titles use the QS_COM_ keys rather than their
		// field names.
		OMR_QS_HIST_TITLE	=	RJCom.getWinInf( DataCtrl.data ,"QS", "OMR_QS_HIST_TITLE",		"Snapshot History",		RJOMrcfGetData.stdFgClr);
		QS_HTCOL_SID	    =	RJCom.getWinInf( DataCtrl.data ,"QS", "QS_COM_SID",		"MU",		RJOMrcfGetData.stdFgClr);
		QS_HTCOL_POOL	    =	RJCom.getWinInf( DataCtrl.data ,"QS", "QS_COM_POOL",		"Snapshot",		RJOMrcfGetData.stdFgClr);
		QS_HT_PAIR_ABEND	=	RJCom.getWinInf( DataCtrl.data ,"QS", "QS_HT_PAIR_ABEND",       "PAIR ENDED ABNORMAL",		RJOMrcfGetData.stdFgClr);
		QS_HT_PSUS_ABEND	=	RJCom.getWinInf( DataCtrl.data ,"QS", "QS_HT_PSUS_ABEND",       "PSUS ENDED ABNORMAL",		RJOMrcfGetData.stdFgClr);
		QS_HT_DEL_START	=	RJCom.getWinInf( DataCtrl.data ,"QS", "QS_HT_DEL_START",        "SMPL START",		RJOMrcfGetData.stdFgClr);
		QS_HT_DEL_END	=	RJCom.getWinInf( DataCtrl.data ,"QS", "QS_HT_DEL_END",          "SMPL",		RJOMrcfGetData.stdFgClr);
		QS_HT_DEL_ABEND	=	RJCom.getWinInf( DataCtrl.data ,"QS", "QS_HT_DEL_ABEND",        "SMPL ENDED ABNORMAL",		RJOMrcfGetData.stdFgClr);
		QS_HT_RSR_ABEND	=	RJCom.getWinInf( DataCtrl.data ,"QS", "QS_HT_RSR_ABEND",        "COPY(RS-R) ENDED ABNORMAL",		RJOMrcfGetData.stdFgClr);
		QS_HT_INIT_START	=	RJCom.getWinInf( DataCtrl.data ,"QS", "QS_HT_INIT_START",       "INITIALIZE STARTED",		RJOMrcfGetData.stdFgClr);
		QS_HT_INIT_END	=	RJCom.getWinInf( DataCtrl.data ,"QS", "QS_HT_INIT_END",         "INITIALIZE ENDED NORMAL",		RJOMrcfGetData.stdFgClr);
		QS_HT_INIT_ABEND	=	RJCom.getWinInf( DataCtrl.data ,"QS", "QS_HT_INIT_ABEND",       "INITIALIZE ENDED ABNORMAL",		RJOMrcfGetData.stdFgClr);
		QS_HT_PSUE	=	RJCom.getWinInf( DataCtrl.data ,"QS", "QS_HT_PSUE",       "PSUE(ABNORMAL END)",		RJOMrcfGetData.stdFgClr);
		QS_HT_PAIR_END	=	RJCom.getWinInf( DataCtrl.data ,"QS", "QS_HT_PAIR_END",        "PAIR",		RJOMrcfGetData.stdFgClr);
		QS_HT_PSUS_END	=	RJCom.getWinInf( DataCtrl.data ,"QS", "QS_HT_PSUS_END",         "PSUS",		RJOMrcfGetData.stdFgClr);
		QS_HT_CPRS_ABEND	=	RJCom.getWinInf( DataCtrl.data ,"QS", "QS_HT_CPRS_ABEND",       "COPY(RS) ENDED ABNORMAL",		RJOMrcfGetData.stdFgClr);
		QS_HT_CPRS_END	=	RJCom.getWinInf( DataCtrl.data ,"HOMRCF", "OMR_COM_STNAME_COPY_RS",         "COPY(RS)",		RJOMrcfGetData.stdFgClr);

	}

	void initDisplay()
	{
		if( DataCtrl != null )
		{
			// An empty 0-by-0 array keeps initTable from receiving null when there is no history.
			RJRCCellDatExt[][] dspTblData = dspData();
			if (dspTblData == null) {
				dspTblData = new RJRCCellDatExt[0][0];
			}

			String[] tblColmn = getTblColumn();

			JTableHeader thead = DataCtrl.initTable (tblColmn,m_HistTbl,listModel,listRend,dspTblData);

			// If initTable hands back the same header on a later call, the flag stops a second
			// listener from being added, which would otherwise make one click sort more than once.
			if (mouse_initialize_flg1 == 0)
			{
				thead.addMouseListener(
					new MouseAdapter()
					{
						public void mouseClicked( MouseEvent e )
						{
							tbl_mouseClicked(e);
						}
					});
				mouse_initialize_flg1 = 1;
			}

			// Widths are applied again after every initTable call.
			this.chgTableColumnSize();
		}
	}

	/**
	 * Builds one row of seven cells per history entry. It returns an empty array when the labels
	 * are not loaded, when there is no history object or when there is no history list.
	 */
	RJRCCellDatExt[][] dspData()
	{
		String szPvol = null;
		String szSvol = null;
		String szTime = null;
		String szCode = null;

		String szSnapId = null;
		String szPoolId = null;
		int iSnapId = -1;
		int iPoolId = -1;
		String szOut = null;

		RJRCCellDatExt[][] dspTblData = null;
		ArrayList dataList = new ArrayList();
		RJDataMrcfHistory DataObj = DataCtrl.getHistoryInf();

		if( QS_HT_PAIR_ABEND == null || DataObj == null )
		{
			return new RJRCCellDatExt[0][0];
		}

		dataList = DataObj.getQsHistoryList();

		if( dataList == null )
		{
			return new RJRCCellDatExt[0][0];
		}

		dspTblData = new RJRCCellDatExt[dataList.size()][QS_HIST_COL_NUM];
		RJDataHistInf infoObj;



		for(int i=0 ; i < dataList.size() ; i++ )
		{
			infoObj = (RJDataHistInf)dataList.get(i);
			if( infoObj == null )
			{
				continue;
			}

			szTime = infoObj.getszTime();
			// Only the low 16 bits of the task code count; for example, task code 0x00012041 masks
			// to 0x2041, which convertQsHistMsg maps to the initialize-ended label.
			szCode = RJComUty.itoh( infoObj.gettaskCode()&0xFFFF,4);
			szOut = convertQsHistMsg(infoObj.gettaskCode()&0xFFFF);

			// Initialize records carry no volume or snapshot information
			if( ((infoObj.gettaskCode()&0xFFFF) == QS_RC_INIT_STA) ||
				((infoObj.gettaskCode()&0xFFFF) == QS_RC_INIT_END) ||
				((infoObj.gettaskCode()&0xFFFF) == QS_RC_INIT_ERR) )
			{
				// Every volume and id column shows the shared no-data label.
				szPvol = RJOMrcfGetData.OMR_COM_NO_DATA.getGuidance();
				szSvol = RJOMrcfGetData.OMR_COM_NO_DATA.getGuidance();
				szSnapId = RJOMrcfGetData.OMR_COM_NO_DATA.getGuidance();
				szPoolId = RJOMrcfGetData.OMR_COM_NO_DATA.getGuidance();
				// -1 becomes the sort value of the SID and POOL cells for these rows.
				iSnapId = -1;
				iPoolId = -1;
			}
			else
			{
				// CU and LDEV numbers are each formatted by RJComUty.itoh with width 2 and joined
				// by a colon.
				szPvol = RJComUty.itoh( infoObj.getpVolCU(),2)+":"+RJComUty.itoh(infoObj.getpVolLDEV(),2);
				szSvol = RJComUty.itoh( infoObj.getsVolCU(),2)+":"+RJComUty.itoh(infoObj.getsVolLDEV(),2);
				// For example, a message of 0x00030005 gives iSnapId 5 and iPoolId 3.
				iSnapId = infoObj.getMessage()&QS_SNPID_MASK;
				szSnapId = String.valueOf(iSnapId);
				iPoolId = (infoObj.getMessage()&QS_POOLID_MASK)>>QS_POOLID_SFT;
				szPoolId = String.valueOf(iPoolId);
			}

			dspTblData[i][QS_HIST_COL_TIME] = new RJRCCellDatExt(szTime, SwingConstants.CENTER, 16);
			dspTblData[i][QS_HIST_COL_PVOL] = new RJRCCellDatExt(szPvol, SwingConstants.CENTER, 16);
			dspTblData[i][QS_HIST_COL_SVOL] = new RJRCCellDatExt(szSvol, SwingConstants.CENTER, 16);

			dspTblData[i][QS_HIST_COL_SID] = new RJRCCellDatExt(szSnapId, SwingConstants.CENTER, 16);
			// The SID and POOL cells carry an int sort value alongside their text, and
			// tbl_mouseClicked flags the same two columns to the sorter.
			dspTblData[i][QS_HIST_COL_SID].setSortAttr(2);
			dspTblData[i][QS_HIST_COL_SID].setSortValue(iSnapId);

			dspTblData[i][QS_HIST_COL_POOL] = new RJRCCellDatExt(szPoolId, SwingConstants.CENTER, 16);
			dspTblData[i][QS_HIST_COL_POOL].setSortAttr(2);
			dspTblData[i][QS_HIST_COL_POOL].setSortValue(iPoolId);

			dspTblData[i][QS_HIST_COL_CODE] = new RJRCCellDatExt(szCode, SwingConstants.CENTER, 16);
			dspTblData[i][QS_HIST_COL_MSG] = new RJRCCellDatExt(szOut, SwingConstants.CENTER, 16);
		}
		if( dspTblData == null )
		{
			dspTblData = new RJRCCellDatExt[0][0];
		}
		return dspTblData;
	}

	/**
	 * Sets fixed widths by column position and then sizes the header to their sum: 140 + 2×95 +
	 * 3×75 + 330 = 885 for the seven columns.
	 */
	public void chgTableColumnSize()
	{
		int thread_length = 0;

		TableColumnModel clmnModel =  m_HistTbl.getColumnModel();
		String[] tblColumn = this.getTblColumn();
		for (int clmn = 0; clmn < tblColumn.length; ++clmn)
		{
			// Columns are looked up by title, so the titles must match those given to initTable
			// and must differ from one another.
			TableColumn column = m_HistTbl.getColumn(tblColumn[clmn]);

			switch (clmn)
			{
				case QS_HIST_COL_TIME :
					column.setPreferredWidth(140);
					thread_length += 140;
					break;
				case QS_HIST_COL_PVOL :
				case QS_HIST_COL_SVOL :
					column.setPreferredWidth(95);
					thread_length += 95;
					break;
				case QS_HIST_COL_SID :
				case QS_HIST_COL_POOL :
				case QS_HIST_COL_CODE :
					column.setPreferredWidth(75);
					thread_length += 75;
					break;
				case QS_HIST_COL_MSG :
					column.setPreferredWidth(330);
					thread_length += 330;
					break;
				default :
					column.setPreferredWidth(140);
					thread_length += 140;
					break;
			}
		}

		JTableHeader tblhdr = m_HistTbl.getTableHeader();
		Dimension hdrSize = tblhdr.getPreferredSize();
		// Only the header width is replaced; its preferred height is kept.
		hdrSize.width = thread_length;
		putLog( "[QS]", "[Hist]", "chgTableColumnSize Width=" + hdrSize.width, 0);
		tblhdr.setPreferredSize(hdrSize);
		tblhdr.repaint();
		m_HistTbl.repaint();
		return;
	}

	/**
	 * Sorts the table by the clicked header column on a single click.
	 */
	void tbl_mouseClicked(MouseEvent e)
	{
		int tx = e.getX();
		int ty = e.getY();
		JTableHeader rh = (JTableHeader) e.getSource();
		JTable table = rh.getTable();
		TableColumnModel colModel = table.getColumnModel();
		// The x position gives a view column, which is then changed to a model index so that the
		// switch below and the sorter work on the same column even after the columns are
		// reordered; col is -1 when the click misses every column.
		int col = colModel.getColumnIndexAtX(tx);
		col = table.convertColumnIndexToModel(col);

		int clickCount = e.getClickCount();

		if (clickCount == 1 && col != -1)
		{
			boolean exceptionCol = false;
			switch (col)
			{
				case QS_HIST_COL_SID :
				case QS_HIST_COL_POOL :
					// Only the SID and POOL columns set this flag, and they are also the cells
					// that dspData gives sort values.
					exceptionCol = true;
					break;
			}
			// A new sorter is made for each click.
			RJMrcfTableSorter sorter = new RJMrcfTableSorter(table, exceptionCol);
			sorter.MergeSort(col);
		}
	}

	/**
	 * Returns the column titles in column order; when initString has not run yet, all seven titles
	 * are empty strings.
	 */
	private String[] getTblColumn() {
		String[] cl = new String[QS_HIST_COL_NUM];
		if(QS_HTCOL_SID == null)
		{
			for (int i = 0; i < QS_HIST_COL_NUM; i++)
			{
				cl[i] = "";
			}
			return cl;
		}

		// Time, volume, code and message titles come from DataCtrl's shared labels, and the SID
		// and POOL titles come from this class.
		cl[QS_HIST_COL_TIME] = DataCtrl.OMR_HIS_TIME.getGuidance();
		cl[QS_HIST_COL_PVOL] = DataCtrl.OMR_HIS_PVOL.getGuidance();
		cl[QS_HIST_COL_SVOL] = DataCtrl.OMR_HIS_SVOL.getGuidance();
		cl[QS_HIST_COL_SID] = QS_HTCOL_SID.getGuidance();
		cl[QS_HIST_COL_POOL] = QS_HTCOL_POOL.getGuidance();
		cl[QS_HIST_COL_CODE] = DataCtrl.OMR_HIS_CODE.getGuidance();
		cl[QS_HIST_COL_MSG] = DataCtrl.OMR_HIS_MESSAGE.getGuidance();

		return cl;
	}

	public String convertQsHistMsg(int infaCode)
	{
		String ret="";
		// The caller passes the low 16 bits of the task code, and any code not listed gives an
		// empty message.
		// Start messages and the RS-R end message come from DataCtrl's shared labels, while the
		// others come from labels loaded in initString.
		switch(infaCode)
		{
			case QS_RC_PAIR_STA:		///< PAIR STATUS START
				ret = DataCtrl.OMR_HT_PAIR_START.getGuidance();
			break;
			case QS_RC_PAIR_END:		///< PAIR STATUS END
				ret = this.QS_HT_PAIR_END.getGuidance();
			break;
			case QS_RC_PAIR_ERR:		///< PAIR STATUS ERROR
				ret = this.QS_HT_PAIR_ABEND.getGuidance();
			break;

			case QS_RC_PSUS_STA:		///< PSUS STATUS START
				ret = DataCtrl.OMR_HT_PSUS_START.getGuidance();
			break;
			case QS_RC_PSUS_END:		///< PSUS STATUS END
				ret = QS_HT_PSUS_END.getGuidance();
			break;
			case QS_RC_PSUS_ERR:		///< PSUS STATUS ERROR
				ret = this.QS_HT_PSUS_ABEND.getGuidance();
			break;
			// PSUE has a single code, with no start, end or error variants.
			case QS_RC_PSUE:		///< PSUE STATUS
				ret = this.QS_HT_PSUE.getGuidance();
			break;
			case QS_RC_DELT_STA:		///< DELT STATUS START
				ret = QS_HT_DEL_START.getGuidance();
			break;
			case QS_RC_DELT_END:		///< DELT STATUS END
				ret = QS_HT_DEL_END.getGuidance();
			break;
			case QS_RC_DELT_ERR:		///< DELT STATUS ERROR
				ret = this.QS_HT_DEL_ABEND.getGuidance();
			break;

			case QS_RC_CPRS_STA:		///< CPRS STATUS START
				ret = DataCtrl.OMR_HT_CP_RS_START.getGuidance();
			break;
			case QS_RC_CPRS_END:		///< CPRS STATUS END
				ret = QS_HT_CPRS_END.getGuidance();
			break;
			case QS_RC_CPRS_ERR:		///< CPRS STATUS ERROR
				ret = this.QS_HT_CPRS_ABEND.getGuidance();
			break;


			case QS_RC_CRSR_STA:		///< RSR STATUS START
				ret = DataCtrl.OMR_HT_CP_RSR_START.getGuidance();
			break;
			case QS_RC_CRSR_END:		///< RSR STATUS END
				ret = DataCtrl.OMR_HT_CP_RSR_END.getGuidance();
			break;
			case QS_RC_CRSR_ERR:		///< RSR STATUS ERROR
				ret = this.QS_HT_RSR_ABEND.getGuidance();
			break;
			// The three initialize codes are also the ones dspData shows without volume or id
			// data.
			case QS_RC_INIT_STA:		///< INIT STATUS START
				ret = this.QS_HT_INIT_START.getGuidance();
			break;
			case QS_RC_INIT_END:		///< INIT STATUS END
				ret = this.QS_HT_INIT_END.getGuidance();
			break;
			case QS_RC_INIT_ERR:		///< INIT STATUS ERROR
				ret = this.QS_HT_INIT_ABEND.getGuidance();
			break;

			default:
				ret ="";
			break;
		}
		return ret;
	}

}
