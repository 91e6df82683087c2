/*
 * Shows one table row per WWN with its throughput values (current, average and maximum) and the
 * attribute, and builds line charts for the chosen WWNs. Rows are added with addRow. updateTable
 * then fills them in: for a PPC group folder it queries by group name, and for the Others folder
 * it queries the non-group WWNs, matching each result to a row by its WWN bytes. SetChartData
 * packs the chosen WWNs into a byte matrix, picks the group or the Others query, and sends each
 * matched result to ChartDataAdder, which may add an Upper Limit line. m_CtrlMode and m_TreePanel
 * are set in SetChartData and read later by bUpperChartCheck, so charting must start from
 * SetChartData.
 */
package lanvivan.client.monitor.performance.wwn;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;

import javax.swing.JTable;

import lanvivan.client.monitor.abs.RJHihDataModelEntry;
import lanvivan.client.monitor.com.RJHihChartData;
import lanvivan.client.monitor.com.RJHihDataSupplier;
import lanvivan.client.monitor.com.RJHihElement;
import lanvivan.client.monitor.com.RJHihException;
import lanvivan.client.monitor.com.RJHihGuidanceP;
import lanvivan.client.monitor.com.RJHihPPCTerm;
import lanvivan.client.monitor.performance.RJHihPerfPPCTableModel;
import lanvivan.serverex.data.PPCWWNAbilityDetail;
import lanvivan.serverex.data.PPCWWNPriorityClass;
import lanvivan.serverex.data.PPCgetDividePPCGroupWWNPeriodAbility;
import lanvivan.serverex.data.PPCgetNonPPCGroupWWNAbility;
import lanvivan.serverex.data.PPCgetNonPPCGroupWWNPeriodAbility;
import lanvivan.serverex.data.PPCgetPPCGroupWWNAbility;
import lanvivan.serverex.data.PPCgetPriorityWWNInfo;

public class RJHihWwWwnKBTableModel extends RJHihPerfPPCTableModel {

	/**
	 * Axis combo box given to the constructor and kept for the life of the model.
	 */
	private RJHihWwChartAxisComboBox AxisCombo = null;
	/**
	 * Control status captured by SetChartData, and only when exactly one element is charted; it
	 * starts at 0, so the upper-limit check in bUpperChartCheck fails until it is set to 3.
	 */
	private int m_CtrlMode = 0;
	/**
	 * Tree panel of the last element that SetChartData went through; it is used to read the
	 * control status.
	 */
	private RJHihWwnTreePanel m_TreePanel = null;

	public RJHihWwWwnKBTableModel(RJHihDataSupplier owner, RJHihWwChartAxisComboBox acb) {
		super(owner);
		AxisCombo = acb;
	}

	/**
	 * Turns auto resize off and sets the header mode before the superclass defines its part. COLOR
	 * is registered only as a key, with no header or width, so addRow can store it in each entry.
	 */
	protected void defineTable(){
        // === setAutoResizeMode ===
		setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		// === setHeader ===
		setHeaderMode(1);
		//  table header
		super.defineTable();
		// column keys,header
		columnNames.addKey("COLOR");
		// The ELM column holds the element object itself; updateTable reads it back with
		// entry.get("ELM") to match rows to query results.
		addColumnInfo("ELM", RJHihGuidanceP.text("WWN/WWN_COLUMN_PPCGROUP_KB"), 150, new RJHihElement(), false, 0);
		setVisibleIcon("ELM", false);
		addColumnInfo("NICKNAME", RJHihGuidanceP.text("WWN/WWN_COLUMN_NICKNAME_KB"), 80, new String(""), false, 0);
		addColumnInfo("CURRENT", RJHihGuidanceP.text("WWN/WWN_COLUMN_CURRENT_KB"), 100, new Integer(0), false, 4);
		addColumnInfo("AVE", RJHihGuidanceP.text("WWN/WWN_COLUMN_AVE_KB"), 140, new Integer(0), false, 4);
		addColumnInfo("MAX", RJHihGuidanceP.text("WWN/WWN_COLUMN_MAX_KB"), 100, new Integer(0), false, 4);
		addColumnInfo("ATTRIBUTE", RJHihGuidanceP.text("WWN/WWN_COLUMN_ATTRIBUTE_KB"), 80, new String(""), false, 0);
	}

	/**
	 * Add one row to the table model.
	 *
	 * @param rje RJHihElement
	 */
	public void addRow(RJHihElement rje){
		// The superclass creates the entry for the element. Each value below casts to
		// RJHihWwWwnElement, so any other element type throws ClassCastException before the row is
		// added.
		RJHihDataModelEntry entry = super.setElement(rje);
		entry.put("COLOR", ((RJHihWwWwnElement)rje).getAbno());
		entry.put("NICKNAME", ((RJHihWwWwnElement)rje).getNickName());
		entry.put("CURRENT", ((RJHihWwWwnElement)rje).getCurrentMB());
		entry.put("AVE", ((RJHihWwWwnElement)rje).getAverageMB());
		entry.put("MAX", ((RJHihWwWwnElement)rje).getMaximumMB());
		entry.put("ATTRIBUTE", ((RJHihWwWwnElement)rje).getAttribute());
		// Hands the filled entry to the superclass overload that takes an entry, which is what
		// actually inserts the row.
		addRow(entry);
	}

	/**
	 * Returns the superclass value unchanged for every column.
	 */
	public Object getValueAt(int row, Object columnKeyObject){

		return super.getValueAt(row, columnKeyObject);
	}

	/**
	 * Adds a series only when a monitoring time is set; the values come from the element's
	 * getChart(2).
	 */
	protected void addChartValues(RJHihChartData cdata, RJHihElement rje){
		if (supplier.getMonitoringInfo().getMonitoringTime() != null){
			int rowCount = RJHihWwChartPanel.getValueCount(cdata.getDrawTerm());
			RJHihWwWwnElement wwneElement = (RJHihWwWwnElement)rje;
			cdata.addChartValues(wwneElement.getChart(
					2), null);
		}
	}

	public void SetChartData(RJHihChartData data, ArrayList arr_aElement)
	{
		// The term here is the full monitoring period; ValueCount is how many points the chart's
		// draw term needs.
		RJHihPPCTerm pTerm = supplier.getPPCMonitoringTerm();
		int ValueCount = RJHihWwChartPanel.getValueCount(data.getDrawTerm());
		// Holds one column per element and one row per WWN byte. With 3 elements it is bWWN[8][3],
		// and byte k of element 1 sits at bWWN[k][1]. An element without WWN bytes leaves its
		// column unfilled.
		byte bWWN[][] = new byte[8][arr_aElement.size()];
		boolean bGetData = false;
		String szPPCGGroup = null;
		boolean bAmIOthers = false;

		int Index = 0;
		for (Iterator i = arr_aElement.iterator(); i.hasNext();) {
			RJHihWwWwnElement pElement = (RJHihWwWwnElement) i.next();
			byte bTMPWWN[] = pElement.PPCGRoupWWNList.bWWN;
			if(bTMPWWN != null){
				for (int tI = 0; tI < 8; tI++) {
					bWWN[tI][Index] = bTMPWWN[tI];
				}
				// The group name is taken from the last element that has WWN bytes. A single
				// element with no group name is enough to switch the whole chart to the Others
				// query.
				szPPCGGroup = pElement.szPPCGroupName;
				if (pElement.szPPCGroupName == null)
					bAmIOthers = true;
				bGetData = true;
			}
			// Set for every element, so the last one in the list wins.
			m_TreePanel = pElement.TreePanel;
			Index++;
		}

		// When no element had WWN bytes, nothing is queried and the chart gets no series.
		if(bGetData){

			// The control mode is needed for the Upper Limit line
			if(arr_aElement.size() == 1){		// Displayが1の場合のみ
				// Read only for a single element; with several, m_CtrlMode keeps its earlier
				// value, and bUpperChartCheck requires a single element anyway.
				m_CtrlMode = m_TreePanel.m_CenterCompo.getCtrlStatus();	// Get Ctrl mode
			}

			if (bAmIOthers == false) {		// WWNの表示向け
				getChartWWN(ValueCount, data, bWWN, szPPCGGroup, pTerm, arr_aElement);
			} else {	// Othersの表示向け
				getChartOthers(ValueCount, data, bWWN, pTerm, arr_aElement);
			}
		}
	}

//	① 選択したPRIORITYCLASSに含まれる値グラフ上にWWN名(Nick Nameが登録されている場合は
//	Nick Nameを使用)を表示し、その値を一本の線としてグラフ化する。
	private void getChartWWN(int ValueCount, RJHihChartData data, byte bWWN[][], String szPPCGGroup, RJHihPPCTerm pTerm, ArrayList arr_aElement)
	{
		// Charts each chosen WWN of one PPC group as a single line of average MB per second, one
		// point per value slot over the monitoring term.
		System.out.println("[PPC_Dsp] [WWN/KB] getChartWWN --- Function Start ---");
		supplier.putLog("[PPC_Dsp]","[WWN/KB] getChartWWN","--- Function Start ---");
		try{
			PPCgetDividePPCGroupWWNPeriodAbility GetDividePPCGroupWWNPeriodAbility[] = null;
			if (pTerm != null) {
					// One query covers every chosen WWN for the whole term; when there is no term,
					// the array stays null and nothing is charted.
					GetDividePPCGroupWWNPeriodAbility = supplier.getDividePPCGroupWWNPeriodAbility(
							pTerm.getFromDate(), pTerm.getFromTime(), pTerm.getToDate(), pTerm.getToTime(), ValueCount, szPPCGGroup, bWWN);
			}

			PPCgetDividePPCGroupWWNPeriodAbility pAbility = null;
			if (GetDividePPCGroupWWNPeriodAbility != null) {
				// For each chosen WWN column, its 8 bytes are rebuilt and compared with every
				// result. Each match adds one series, so duplicate results for one WWN give
				// duplicate lines.
				for (int Index1 = 0; Index1 < bWWN[0].length; Index1++) {
					for (int Index2 = 0; Index2 < GetDividePPCGroupWWNPeriodAbility.length; Index2++) {
						byte bTMPWWN[] = new byte[8];
						for (int InsexWWN = 0; InsexWWN < 8; InsexWWN++) {
							bTMPWWN[InsexWWN] = bWWN[InsexWWN][Index1];
						}
						if(supplier.WWNComp(bTMPWWN, GetDividePPCGroupWWNPeriodAbility[Index2].bWWN)){
							pAbility = GetDividePPCGroupWWNPeriodAbility[Index2];
								PPCWWNAbilityDetail wwndetail[] = pAbility.wwndetail;
								// Sized by ValueCount, not by the detail count, so slots past the
								// detail length stay 0. For example, with ValueCount 60 and 45
								// details, indices 45 to 59 are 0.
								int []Chart = new int[ValueCount];

								for(int i=0;i<wwndetail.length;i++){
									Chart[i] = wwndetail[i].nMBPerSecondAvr;
								}

								ChartDataAdder(data, arr_aElement, pAbility.bWWN, Chart, ValueCount);
						}
					}
				}
			}
		}
		catch(RJHihException e){
			// On failure the error is logged and the end marker is still written; series added
			// before the exception stay in the chart.
			supplier.putLog("[PPC_Dsp]","[WWN/KB] getChartWWN","RJHihException: " + e.getMessage());
		}
		System.out.println("[PPC_Dsp] [WWN/KB] getChartWWN --- Function End ---");
		supplier.putLog("[PPC_Dsp]","[WWN/KB] getChartWWN","--- Function End ---");
	}

//	Others: WWNs outside any PPC group, each charted as one line
	private void getChartOthers(int ValueCount, RJHihChartData data, byte bWWN[][], RJHihPPCTerm pTerm, ArrayList arr_aElement)
	{
		// Same matching and charting as getChartWWN, but for WWNs outside any PPC group, so the
		// query takes no group name.
		System.out.println("[PPC_Dsp] [WWN/KB] getChartOthers(WWN) --- Function Start ---");
		supplier.putLog("[PPC_Dsp]","[WWN/KB] getChartOthers(WWN)","--- Function Start ---");
		try{
			PPCgetNonPPCGroupWWNPeriodAbility []pNonPPCGroupWWNPeriodAbility = null;
			if (pTerm != null) {
				// Without a term the result stays null and no series is added.
				pNonPPCGroupWWNPeriodAbility = supplier.getNonPPCGroupWWNPeriodAbility(
						pTerm.getFromDate(), pTerm.getFromTime(), pTerm.getToDate(), pTerm.getToTime(), ValueCount, bWWN);
			}

			PPCgetNonPPCGroupWWNPeriodAbility pAbility = null;
			if (pNonPPCGroupWWNPeriodAbility != null) {
				for (int Index1 = 0; Index1 < bWWN[0].length; Index1++) {
					for (int Index2 = 0; Index2 < pNonPPCGroupWWNPeriodAbility.length; Index2++) {
						byte bTMPWWN[] = new byte[8];
						for (int InsexWWN = 0; InsexWWN < 8; InsexWWN++) {
							bTMPWWN[InsexWWN] = bWWN[InsexWWN][Index1];
						}
						if(supplier.WWNComp(bTMPWWN, pNonPPCGroupWWNPeriodAbility[Index2].bWWN)){
							pAbility = pNonPPCGroupWWNPeriodAbility[Index2];
								PPCWWNAbilityDetail wwndetail[] = pAbility.wwndetail;
								int []Chart = new int[ValueCount];
								for(int i=0;i<wwndetail.length;i++){
									Chart[i] = wwndetail[i].nMBPerSecondAvr;
								}

								ChartDataAdder(data, arr_aElement, pAbility.bWWN, Chart, ValueCount);
						}
					}
				}
			}
		}
		catch(RJHihException e){
			// A failure is logged and any series added so far are kept.
			supplier.putLog("[PPC_Dsp]","[WWN/KB] getChartOthers(WWN)","RJHihException: " + e.getMessage());
		}
		System.out.println("[PPC_Dsp] [WWN/KB] getChartOthers(WWN) --- Function End ---");
		supplier.putLog("[PPC_Dsp]","[WWN/KB] getChartOthers(WWN)","--- Function End ---");
	}

	private void ChartDataAdder(RJHihChartData data, ArrayList arr_aElement, byte bWWN[], int []Chart, int ValueCount)
	{
		// Finds the first element whose WWN equals the result's WWN and adds its label and values
		// as one series; if no element matches, nothing is added.
		System.out.println("[PPC_Dsp] [WWN/KB] ChartDataAdder(WWN) --- Function Start ---");
		supplier.putLog("[PPC_Dsp]","[WWN/KB] ChartDataAdder(WWN)","--- Function Start ---");

		RJHihWwWwnElement pElement = null;
		for (Iterator i = arr_aElement.iterator(); i.hasNext();) {
			pElement = (RJHihWwWwnElement) i.next();
			if( supplier.WWNComp(pElement.PPCGRoupWWNList.bWWN, bWWN) ){
				String szNick= pElement.getNickName();
				// Uses the nickname as the label when it is non-empty, and the element name
				// otherwise.
				if( !szNick.equals("") ) {
					data.addLabel(szNick);
				}else{
					data.addLabel(pElement.getName());
				}
				data.addChartValues(Chart, null);

				// The upper-limit line is added right after its WWN's series, so it comes next in
				// the chart's label and series order.
				if(bUpperChartCheck( arr_aElement, pElement )){
					SetUpper( pElement, ValueCount, data );
				}

				// Stops at the first match, so a WWN repeated in the list gets only one series.
				break;
			}
		}
		System.out.println("[PPC_Dsp] [WWN/KB] ChartDataAdder(WWN) --- Function End ---");
		supplier.putLog("[PPC_Dsp]","[WWN/KB] ChartDataAdder(WWN)","--- Function End ---");
	}	

	/* ①1GROUPのみ選択されている②Optionが有効であること③Control mode 3④Non-Prio. */
	public boolean bUpperChartCheck(ArrayList arr_aElement, RJHihWwWwnElement pElement ){
		// Returns true only when all four nested conditions hold; any one that fails returns
		// false.
		System.out.println("[PPC_Dsp] [WWN/KB] bUpperChartCheck --- Function Start ---");
		supplier.putLog("[PPC_Dsp]","[WWN/KB] bUpperChartCheck","--- Function Start ---");

		boolean bRet = false;

		if( arr_aElement.size() == 1 ){										// ① 1Group Selected
			if( true == supplier.isPP("517") ){							// ② Option is valid
				// m_CtrlMode comes from the last SetChartData call, so this check is only
				// meaningful after that call.
				if( m_CtrlMode == 3 ){			// ③ Control mode 3
					if( pElement.getAttribute().equals("Non-Prio.") ){		// ④ Non-Prio. only
						bRet = true;
					}
				}
			}
		}

		System.out.println("[PPC_Dsp] [WWN/KB] bUpperChartCheck --- Function End ---");
		supplier.putLog("[PPC_Dsp]","[WWN/KB] bUpperChartCheck","--- Function End ---");
		return( bRet );
	}

	/* Set Upper limit */
	public void SetUpper(RJHihWwWwnElement pElement, int ValueCount, RJHihChartData data){
		// Adds a flat Upper Limit line for the element's WWN, using the priority info from the
		// supplier.
		System.out.println("[PPC_Dsp] [WWN/KB] SetUpper --- Function Start ---");
		supplier.putLog("[PPC_Dsp]","[WWN/KB] SetUpper","--- Function Start ---");

		PPCgetPriorityWWNInfo pPPCgetPriorityWWNInfo = null;
		try {
			// Any exception leaves the info null, and then no line is drawn and nothing is logged.
			pPPCgetPriorityWWNInfo = supplier.getPriorityWWNInfo(1);
		} catch(RJHihException e){}
		if( pPPCgetPriorityWWNInfo != null ){
			PPCWWNPriorityClass wwnInfo[] = pPPCgetPriorityWWNInfo.wwnInfo;
			for (int Index = 0; Index < wwnInfo.length; Index++) {
				// Every priority entry that matches the WWN and has the three required mode and
				// flag values adds its own line.
				if( supplier.WWNComp( pElement.PPCGRoupWWNList.bWWN, wwnInfo[Index].bWWN) ){
					if( (wwnInfo[Index].nPriorityMode == 2) &&
						(wwnInfo[Index].nConfigFlag == 1) &&
						(wwnInfo[Index].nPPCControlMode == 2) ){

						int Upper_KB = wwnInfo[Index].nUpper;
						// Repeats nUpper across every slot. For example, nUpper 500 with
						// ValueCount 4 gives {500,500,500,500}.
						int []Upper = new int[ValueCount];
						for(int Cnt=0;Cnt<ValueCount;Cnt++){
							Upper[Cnt] = Upper_KB;
						}
						data.addLabel("Upper Limit");
						// Drawn in black, unlike the data series, which are added without a color.
						data.addChartValues(Upper, null, Color.black);
					}
				}
			}
		}
		System.out.println("[PPC_Dsp] [WWN/KB] SetUpper --- Function End ---");
		supplier.putLog("[PPC_Dsp]","[WWN/KB] SetUpper","--- Function End ---");

	}


	/**
	 * Refreshes the CURRENT, AVE and MAX values of every row, using the given folder element to
	 * choose between group queries and Others queries.
	 */
	public void updateTable(RJHihElement rje){
		RJHihPPCTerm pTerm = supplier.getPPCMonitoringTerm();
		// The full monitoring term feeds the average and maximum values, while the current term
		// feeds CURRENT; either one may be null, and its query is then skipped.
		RJHihPPCTerm pCTerm = supplier.getPPCCurrentMonitoringTerm();
		try {
			// Any folder whose group name is not the Others text is queried by its group name; the
			// else branch handles Others.
			if( ((RJHihWwPGFolderElement)rje).PPCGRoupList.strPPCGroupName != RJHihGuidanceP.text("WWN/Others")){
				PPCgetPPCGroupWWNAbility GetPPCGroupWWNAbility[] = null;
				if (pTerm != null) {
					GetPPCGroupWWNAbility = supplier.getPPCGroupWWNAbility(
							pTerm.getFromDate(), pTerm.getFromTime(), pTerm.getToDate(), pTerm.getToTime(), ((RJHihWwPGFolderElement)rje).PPCGRoupList.strPPCGroupName);
				}

				PPCgetPPCGroupWWNAbility GetPPCGroupWWNCAbility[] = null;
				if (pCTerm != null) {
					GetPPCGroupWWNCAbility = supplier.getPPCGroupWWNAbility(
							pCTerm.getFromDate(), pCTerm.getFromTime(), pCTerm.getToDate(), pCTerm.getToTime(), ((RJHihWwPGFolderElement)rje).PPCGRoupList.strPPCGroupName);
				}

				PPCgetPPCGroupWWNAbility getPPCGroupWWNCAbility = null;

				// Walks every row and matches its WWN against both result arrays. Each row is
				// matched on its own, so the cost is rows times results.
				for (Enumeration e = elements(); e.hasMoreElements();) {
					RJHihDataModelEntry entry = (RJHihDataModelEntry) e.nextElement();

					RJHihWwWwnElement elm = (RJHihWwWwnElement) entry.get("ELM");

					getPPCGroupWWNCAbility = null;
					PPCgetPPCGroupWWNAbility getPPCGroupWWNAbility = null;
					boolean bGetAbility = false;
					if(GetPPCGroupWWNAbility != null){
					for (int Index1 = 0; Index1 < GetPPCGroupWWNAbility.length; Index1++) {
						if( supplier.WWNComp(GetPPCGroupWWNAbility[Index1].bWWN, elm.PPCGRoupWWNList.bWWN) ){
							getPPCGroupWWNAbility = GetPPCGroupWWNAbility[Index1];
							bGetAbility = true;
							break;
						}
					}
					}
					// A row with no result for the term gets a placeholder with all six rate
					// fields set to -1, instead of being passed null.
					if(bGetAbility == false){
						getPPCGroupWWNAbility = new PPCgetPPCGroupWWNAbility();
						getPPCGroupWWNAbility.nIOPerSecondAvr = -1;
						getPPCGroupWWNAbility.nIOPerSecondMax = -1;
						getPPCGroupWWNAbility.nIOPerSecondMin = -1;
						getPPCGroupWWNAbility.nMBPerSecondAvr = -1;
						getPPCGroupWWNAbility.nMBPerSecondMax = -1;
						getPPCGroupWWNAbility.nMBPerSecondMin = -1;
					}

					// The current result, unlike the term result, is left null when nothing
					// matches, and collectCurrentUseRate receives that null.
					if( GetPPCGroupWWNCAbility != null){
						for (int Index1 = 0; Index1 < GetPPCGroupWWNCAbility.length; Index1++) {
							if( supplier.WWNComp(GetPPCGroupWWNCAbility[Index1].bWWN, elm.PPCGRoupWWNList.bWWN) ){
								getPPCGroupWWNCAbility = GetPPCGroupWWNCAbility[Index1];
								break;
							}
						}
					}

					// The element computes its values from the results first, and only then are
					// its getters copied into the entry.
					elm.collectUseRate(getPPCGroupWWNAbility, null);
					elm.collectCurrentUseRate( getPPCGroupWWNCAbility );
					entry.put("CURRENT", elm.getCurrentMB());
					entry.put("AVE", elm.getAverageMB());
					entry.put("MAX", elm.getMaximumMB());
				}
			}else{	//	Others
				// For Others, both queries return every non-group WWN for the period, and rows are
				// matched by WWN bytes as above.
				PPCgetNonPPCGroupWWNAbility GetPPCGroupFCPortAbility[] = null;
				if (pTerm != null) {
					GetPPCGroupFCPortAbility = supplier.getNonPPCGroupWWNAbility(
							pTerm.getFromDate(),
							pTerm.getFromTime(),
							pTerm.getToDate(),
							pTerm.getToTime());
				}

				PPCgetNonPPCGroupWWNAbility GetPPCGroupFCCPortAbility[] = null;
				if (pCTerm != null) {
					GetPPCGroupFCCPortAbility = supplier.getNonPPCGroupWWNAbility(
							pCTerm.getFromDate(),
							pCTerm.getFromTime(),
							pCTerm.getToDate(),
							pCTerm.getToTime());
				}

				PPCgetNonPPCGroupWWNAbility getPPCGroupFCCPortAbility = null;

				for (Enumeration e = elements(); e.hasMoreElements();) {
					RJHihDataModelEntry entry = (RJHihDataModelEntry) e.nextElement();

					RJHihWwWwnElement elm = (RJHihWwWwnElement) entry.get("ELM");

					getPPCGroupFCCPortAbility = null;
					PPCgetNonPPCGroupWWNAbility getPPCGroupFCPortAbility = null;
					boolean bGetAbility = false;
					if(GetPPCGroupFCPortAbility != null){
					for (int Index1 = 0; Index1 < GetPPCGroupFCPortAbility.length; Index1++) {
						if( supplier.WWNComp(GetPPCGroupFCPortAbility[Index1].bWWN, elm.PPCGRoupWWNList.bWWN) ){
							getPPCGroupFCPortAbility = GetPPCGroupFCPortAbility[Index1];
							bGetAbility = true;
							break;
						}
					}
					}
					// Missing term results get the same -1 placeholder as in the group branch.
					if(bGetAbility == false){
						getPPCGroupFCPortAbility = new PPCgetNonPPCGroupWWNAbility();
						getPPCGroupFCPortAbility.nIOPerSecondAvr = -1;
						getPPCGroupFCPortAbility.nIOPerSecondMax = -1;
						getPPCGroupFCPortAbility.nIOPerSecondMin = -1;
						getPPCGroupFCPortAbility.nMBPerSecondAvr = -1;
						getPPCGroupFCPortAbility.nMBPerSecondMax = -1;
						getPPCGroupFCPortAbility.nMBPerSecondMin = -1;
					}

					if(GetPPCGroupFCCPortAbility != null){
						for (int Index1 = 0; Index1 < GetPPCGroupFCCPortAbility.length; Index1++) {
							if( supplier.WWNComp(GetPPCGroupFCCPortAbility[Index1].bWWN, elm.PPCGRoupWWNList.bWWN) ){
								getPPCGroupFCCPortAbility = GetPPCGroupFCCPortAbility[Index1];
								break;
							}
						}
					}

					// Same order as the group branch: collect first, then copy the getters into
					// the row.
					elm.collectUseRate(getPPCGroupFCPortAbility, null);
					elm.collectCurrentUseRate( getPPCGroupFCCPortAbility );
					entry.put("CURRENT", elm.getCurrentMB());
					entry.put("AVE", elm.getAverageMB());
					entry.put("MAX", elm.getMaximumMB());
				}
			}
		}
		catch(RJHihException e){}
		// Runs whether or not a query failed, so the table always redraws with whatever values
		// were stored.
		refresh();
	}
}
