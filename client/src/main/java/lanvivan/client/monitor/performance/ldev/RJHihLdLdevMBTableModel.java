/*
 * Backs a Swing table of logical devices with emulation type, transfer rate, read hit, write hit
 * and back-transfer columns, and feeds a chart panel with time series for the selected rows. Rows
 * come in through addRow, which copies each element's values into the named columns that
 * defineTable declares. Selection changes pass the selected-row count to the chart panel and
 * decide whether the detail combo and detail check box are enabled. SetChartData collects the CU
 * and LDEV numbers of the given elements, fetches per-period data from the supplier for the
 * monitoring term, and adds either one summary series or three detail series per device, depending
 * on the check box. The combo, check box and chart panel are shared with the surrounding panel,
 * and their current state is read every time a chart is built.
 */
package lanvivan.client.monitor.performance.ldev;

import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.event.ListSelectionEvent;

import lanvivan.client.monitor.abs.RJHihDataModelEntry;
import lanvivan.client.monitor.com.RJHihChartData;
import lanvivan.client.monitor.com.RJHihDataSupplier;
import lanvivan.client.monitor.com.RJHihElement;
import lanvivan.client.monitor.com.RJHihException;
import lanvivan.client.monitor.com.RJHihGuidanceP;
import lanvivan.client.monitor.com.RJHihPPCTerm;
import lanvivan.client.monitor.performance.RJHihPerfPPCTableModel;
import lanvivan.client.monitor.performance.portlun.RJHihPtChartPanel;
import lanvivan.serverex.data.PPCCULDEV;
import lanvivan.serverex.data.PPCCULDEVAbilityDetail;
import lanvivan.serverex.data.PPCCULDEVPeriodAbilityDetail;
import lanvivan.serverex.data.PPCgetDivideLDEVPeriodAbility;
import lanvivan.serverex.data.PPCgetDivideLDEVPeriodAbilityDetail;

public class RJHihLdLdevMBTableModel extends RJHihPerfPPCTableModel {

	/**
	 * The selected index picks the metric to chart, and each charting method maps that index to
	 * its own set of series.
	 */
	private RJHihLdDetailComboBox DetailCombo = null;
	/**
	 * When this box is both enabled and selected, charting switches from one series per device to
	 * three detail series per device.
	 */
	private JCheckBox DetailCheck = null;
	private RJHihLdChartAxisComboBox AxisCombo = null;


	/**
	 * Legend texts are looked up once, through the guidance text lookup, when the class is loaded.
	 */
	private static String DETAIL_LABEL1_FIRST = new String(RJHihGuidanceP.text("LDEV/CHARTLEGEND1"));
	private static String DETAIL_LABEL1_SECOND = new String(RJHihGuidanceP.text("LDEV/CHARTLEGEND2"));
	private static String DETAIL_LABEL1_THIRD = new String(RJHihGuidanceP.text("LDEV/CHARTLEGEND3"));
	private static String DETAIL_LABEL2_FIRST = new String(RJHihGuidanceP.text("LDEV/CHARTLEGEND4"));
	private static String DETAIL_LABEL2_SECOND = new String(RJHihGuidanceP.text("LDEV/CHARTLEGEND5"));
	private static String DETAIL_LABEL2_THIRD = new String(RJHihGuidanceP.text("LDEV/CHARTLEGEND6"));
	private static String DETAIL_LABEL3_FIRST = new String(RJHihGuidanceP.text("LDEV/CHARTLEGEND7"));

	/**
	 * Receives the selected-row count and the most recent detail data.
	 */
	public RJHihLdChartPanel m_chartPanel = null;

	public RJHihLdLdevMBTableModel(RJHihDataSupplier supplier, RJHihLdDetailComboBox DetailCombo,
					   JCheckBox DetailCheck, RJHihLdChartAxisComboBox AxisCombo, RJHihLdChartPanel chartPanel){
		super(supplier);
		this.DetailCombo = DetailCombo;
		this.DetailCheck = DetailCheck;
		this.AxisCombo = AxisCombo;
		m_chartPanel = chartPanel;
		// The panel is used at once, so a null chartPanel fails during construction; the count
		// starts at zero until a selection event arrives.
		m_chartPanel.setSelectedRowCount(0);
	}

	protected void defineTable(){
		setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		setHeaderMode(1);

		// Resize and header mode are set before the superclass defines its columns, and the
		// columns below are added after that call.
		super.defineTable();

		// These column keys must match the keys that addRow writes into each entry.
		addColumnInfo("ELM", RJHihGuidanceP.text("LDEV/COLUMN_LDEV_CULDEV_MB"), 60, (new RJHihElement()), false, JLabel.CENTER);
		setVisibleIcon("ELM", false);

		addColumnInfo("EMULATION", RJHihGuidanceP.text("LDEV/COLUMN_LDEV_EMULATION_MB"), 80, new String(""), false, JLabel.CENTER);
		addColumnInfo("TRANSRATE", RJHihGuidanceP.text("LDEV/COLUMN_LDEV_TRANSRATE_MB"), 100, new Integer(0), false, JLabel.RIGHT);
		addColumnInfo("READHIT", RJHihGuidanceP.text("LDEV/COLUMN_LDEV_READHIT_MB"), 80, new Integer(0), false, JLabel.RIGHT);
		addColumnInfo("WRITEHIT", RJHihGuidanceP.text("LDEV/COLUMN_LDEV_WRITEHIT_MB"), 80, new Integer(0), false, JLabel.RIGHT);
		addColumnInfo("BACKTRANS", RJHihGuidanceP.text("LDEV/COLUMN_LDEV_BACKTRANS_MB"), 140, new Integer(0), false, JLabel.RIGHT);
	}


	public void addRow(RJHihElement elm){
		// The element must be an RJHihLdLdevElement; any other type fails with a
		// ClassCastException on the casts below, after the superclass has already built the entry.
		RJHihDataModelEntry entry = super.setElement(elm);
		entry.put("EMULATION", ((RJHihLdLdevElement)elm).getEmulationType());
		entry.put("TRANSRATE", ((RJHihLdLdevElement)elm).getTransRate());
		entry.put("READHIT", ((RJHihLdLdevElement)elm).getReadHit());
		entry.put("WRITEHIT", ((RJHihLdLdevElement)elm).getWriteHit());
		entry.put("BACKTRANS", ((RJHihLdLdevElement)elm).getBackTrans());
		// The entry goes to the superclass only after all five columns are filled.
		super.addRow(entry);
	}

	public Object getValueAt(int row, Object id){
		return super.getValueAt(row, id);
	}

	protected void addChartValues(RJHihChartData chartData, RJHihElement elm){

		// グラフデータ数
		int nChartValueCount = RJHihLdChartPanel.getValueCount(chartData.getDrawTerm());

		// Detail mode needs the check box both enabled and selected, so a box that is ticked but
		// disabled falls through to the summary branch.
		if (DetailCheck.isEnabled() && DetailCheck.isSelected()){
			// While the combo is disabled, nothing is added for this element.
			if ( DetailCombo.isEnabled() == false ) return;
			RJHihLdPGDetailChartData detailData = ((RJHihLdLdevElement)elm).getDetailChart(nChartValueCount);
			int nIndex = DetailCombo.getSelectedIndex();
			String[] arrLabels = null;
			if (nIndex != -1){
				// Each case adds three series in a fixed order: Seq, Rnd, Cfw, or CtoD, DtoCSeq,
				// DtoCRnd for back transfer. This is the same order addLabels uses for the legend.
				switch( nIndex ){
					case 0 :
						// I/O rate
						chartData.addChartValues(detailData.nIORateSeq,null);
						chartData.addChartValues(detailData.nIORateRnd,null);
						chartData.addChartValues(detailData.nIORateCfw,null);
						break;
					case 1 :
						// Read
						chartData.addChartValues(detailData.nReadSeq,null);
						chartData.addChartValues(detailData.nReadRnd,null);
						chartData.addChartValues(detailData.nReadCfw,null);
						break;
					case 2 :
						// Write
						chartData.addChartValues(detailData.nWriteSeq,null);
						chartData.addChartValues(detailData.nWriteRnd,null);
						chartData.addChartValues(detailData.nWriteCfw,null);
						break;
					case 3 :
						// Read Hit
						chartData.addChartValues(detailData.nReadHitSeq,null);
						chartData.addChartValues(detailData.nReadHitRnd,null);
						chartData.addChartValues(detailData.nReadHitCfw,null);

						break;
					case 4 :
						// Write Hit
						chartData.addChartValues(detailData.nWriteHitSeq,null);
						chartData.addChartValues(detailData.nWriteHitRnd,null);
						chartData.addChartValues(detailData.nWriteHitCfw,null);

						break;
					case 5 :
						// Back Trans
						chartData.addChartValues(detailData.nBackTransCtoD,null);
						chartData.addChartValues(detailData.nBackTransDtoCSeq,null);
						chartData.addChartValues(detailData.nBackTransDtoCRnd,null);
						break;
				}
				// This runs for any non-negative index, so an index above 5 adds no series but
				// still hands the detail data to the panel.
				m_chartPanel.setDetailData(detailData);
			}
			else return;
		}
		else {
			//未選択時

			int[] draw = null;
			// Summary mode maps indices 0 to 6 onto a single chart kind of the element.
			int nIndex = DetailCombo.getSelectedIndex();
			if (nIndex != -1){
				switch( nIndex ){
					case 0 :
						// I/O rate
						draw = ((RJHihLdLdevElement)elm).getChart(nChartValueCount,RJHihLdLdevElement.PERFORMANCE_CHART_IORATE);
						break;
					case 1 :
						// Read
						draw = ((RJHihLdLdevElement)elm).getChart(nChartValueCount,RJHihLdLdevElement.PERFORMANCE_CHART_READ);
						break;
					case 2 :
						// Write
						draw = ((RJHihLdLdevElement)elm).getChart(nChartValueCount,RJHihLdLdevElement.PERFORMANCE_CHART_WRITE);
						break;
					case 3 :
						// Read Hit
						draw = ((RJHihLdLdevElement)elm).getChart(nChartValueCount,RJHihLdLdevElement.PERFORMANCE_CHART_READHIT);
						break;
					case 4 :
						// Write Hit
						draw = ((RJHihLdLdevElement)elm).getChart(nChartValueCount,RJHihLdLdevElement.PERFORMANCE_CHART_WRITEHIT);
						break;
					case 5 :
						// Back Trans
						draw = ((RJHihLdLdevElement)elm).getChart(nChartValueCount,RJHihLdLdevElement.PERFORMANCE_CHART_BACKTRANS);
						break;
					case 6 :
						// Trans Rate
						draw = ((RJHihLdLdevElement)elm).getChart(nChartValueCount,RJHihLdLdevElement.PERFORMANCE_CHART_TRANSRATE);
						break;
				}
			}

			// For index -1 or any index above 6, draw is still null here and is passed on as it
			// is.
			chartData.addChartValues(draw,null);
		}
	}

	/**
	 * Adds three legend labels for the current detail metric, in the same order as the series that
	 * addChartValues adds. Nothing is added unless the detail check box is enabled and selected,
	 * or when the index is outside 0 to 5.
	 */
	private void addLabels(RJHihChartData peerChartData){
		if (DetailCheck.isEnabled() && DetailCheck.isSelected()){
			int nIndex = DetailCombo.getSelectedIndex();
			String[] arrLabels = null;

			switch( nIndex ){
				case 0 :
					// I/O rate
					String[] label1 ={	new String(RJHihGuidanceP.text("LDEV/CHARTLEGEND_IORATE_SEQ")),
							new String(RJHihGuidanceP.text("LDEV/CHARTLEGEND_IORATE_RND")),
							new String(RJHihGuidanceP.text("LDEV/CHARTLEGEND_IORATE_CFW")) };
					arrLabels = label1;
					break;
				case 1 :
					// Read
					String[] label2 ={	new String(RJHihGuidanceP.text("LDEV/CHARTLEGEND_READ_SEQ")),
							new String(RJHihGuidanceP.text("LDEV/CHARTLEGEND_READ_RND")),
							new String(RJHihGuidanceP.text("LDEV/CHARTLEGEND_READ_CFW")) };
					arrLabels = label2;
					break;
				case 2 :
					// Write
					String[] label3 ={	new String(RJHihGuidanceP.text("LDEV/CHARTLEGEND_WRITE_SEQ")),
							new String(RJHihGuidanceP.text("LDEV/CHARTLEGEND_WRITE_RND")),
							new String(RJHihGuidanceP.text("LDEV/CHARTLEGEND_WRITE_CFW")) };
					arrLabels = label3;
					break;
				case 3 :
					// Read Hit
					String[] label4 ={	new String(RJHihGuidanceP.text("LDEV/CHARTLEGEND_READHIT_SEQ")),
							new String(RJHihGuidanceP.text("LDEV/CHARTLEGEND_READHIT_RND")),
							new String(RJHihGuidanceP.text("LDEV/CHARTLEGEND_READHIT_CFW")) };
					arrLabels = label4;
					break;
				case 4 :
					// Write Hit
					String[] label5 ={	new String(RJHihGuidanceP.text("LDEV/CHARTLEGEND_WRITEHIT_SEQ")),
							new String(RJHihGuidanceP.text("LDEV/CHARTLEGEND_WRITEHIT_RND")),
							new String(RJHihGuidanceP.text("LDEV/CHARTLEGEND_WRITEHIT_CFW")) };
					arrLabels = label5;
					break;
				case 5 :
					// Back Trans
					String[] label6 ={	new String(RJHihGuidanceP.text("LDEV/CHARTLEGEND_BACKTRANS_CTD")),
							new String(RJHihGuidanceP.text("LDEV/CHARTLEGEND_BACKTRANS_DTCSEQ")),
							new String(RJHihGuidanceP.text("LDEV/CHARTLEGEND_BACKTRANS_DTCRND")) };
					arrLabels = label6;
					break;
			}
			// arrLabels is still null for index -1 or any index above 5.
			if (arrLabels != null){
				for (int index = 0; index < arrLabels.length; index++){
					peerChartData.addLabel(arrLabels[index]);
				}
			}
			else return;
		}
		else {return;}

	}

	public void valueChanged(ListSelectionEvent le){
		int[] nSelRows = getSelectedRows();

		// The panel gets the new count before the enable states below change.
		m_chartPanel.setSelectedRowCount(nSelRows.length);

		// 選択されたものが1つか
		if (nSelRows.length == 1){
			//はい・・・無条件にenableかつ折れ線選択ならcheckも可能
			int nIndex = DetailCombo.getSelectedIndex();

			// With one row selected, the combo is always enabled. The check box is enabled only
			// for indices other than 0 and -1; for those two, its enabled state is left as it was.
			if (nIndex == 0){
				//積み上げ棒・・・チェックはダメ・・・ChartPanelからUpdate
				DetailCombo.setEnabled(true);
			}
			else if (nIndex == -1){
				// 未選択・・・
				DetailCombo.setEnabled(true);
			}
			else{
				DetailCombo.setEnabled(true);
				DetailCheck.setEnabled(true);
			}
		}
		else{
			//いいえ・・・Checkは必ずオフ・・・ChartPanelからUpdate
			DetailCombo.setEnabled(true);
			// With zero rows or several rows, the check box is disabled, so SetChartData and
			// addChartValues use the summary branch even if it is still ticked.
			DetailCheck.setEnabled(false);
		}
	}

	/** グラフパネルへデータを流し込み **/
	public void SetChartData(RJHihChartData chartData, ArrayList list){
		// This may be null; neither chart method then fetches data, and nothing is added to
		// chartData.
		RJHihPPCTerm monitoringTerm = supplier.getPPCMonitoringTerm();
		// The point count here comes from RJHihPtChartPanel, while addChartValues uses
		// RJHihLdChartPanel for the same draw term.
		int nMonitoringTime = RJHihPtChartPanel.getValueCount(chartData.getDrawTerm());

		// The array keeps list order, and both chart methods walk it in that order, so series
		// appear in list order whatever order the supplier returns.
		PPCCULDEV[] PpcCULDEV = new PPCCULDEV[list.size()];
		int idx = 0;
		Iterator iterator = list.iterator();
		while( iterator.hasNext() ){
			// Every list item must be an RJHihLdLdevElement.
			RJHihLdLdevElement element = (RJHihLdLdevElement)iterator.next();
			PpcCULDEV[idx] = element.PpcCULDEV;
			idx++;
		}

		// Same enabled-and-selected test as in addChartValues.
		if (DetailCheck.isEnabled() && DetailCheck.isSelected()){
			getChartDetail(nMonitoringTime, chartData, PpcCULDEV, monitoringTerm,list);

		}else{
			getChartLDEV(nMonitoringTime, chartData, PpcCULDEV, monitoringTerm, list);
		}
	}

	//LDEVチャートレンダリング
	private void getChartLDEV(int nMonitoringTime, RJHihChartData data, PPCCULDEV[] PpcCULDEV, RJHihPPCTerm monitoringTerm, ArrayList list){
		// A supplier failure throws RJHihException, which is printed and not rethrown; any series
		// added before the failure stay in data.
		try {
			PPCgetDivideLDEVPeriodAbility[] ldevperiodability = null;
			if (monitoringTerm != null){
				// A single request covers all devices, and the results are matched back to devices
				// by CU and LDEV number below.
				ldevperiodability = supplier.getDivideLDEVPeriodAbility(monitoringTerm.getFromDate(), monitoringTerm.getFromTime(), monitoringTerm.getToDate(), monitoringTerm.getToTime(), nMonitoringTime, PpcCULDEV);
			}

			String label = null;

			if (ldevperiodability != null){
				for (int i=0; i<PpcCULDEV.length; i++){

					for (int j=0; j<ldevperiodability.length; j++){

						// Only the first matching result entry per device is used, because every
						// path inside ends with a break out of this inner loop.
						if ((PpcCULDEV[i].nCU == ldevperiodability[j].nCU) && (PpcCULDEV[i].nLDEV == ldevperiodability[j].nLDEV)){
							PPCCULDEVAbilityDetail[] CULDEVDetail = ldevperiodability[j].culdevdetail;

							// Arrays are sized to the requested point count and filled from index
							// 0. If the server returns fewer periods, the tail stays 0; for
							// example, 5 points with 3 periods leaves indices 3 and 4 at 0. More
							// periods than points throw ArrayIndexOutOfBoundsException, which the
							// catch below does not handle.
							int[] nIORate = new int[nMonitoringTime];
							int[] nReadIORate = new int[nMonitoringTime];
							int[] nWriteIORate = new int[nMonitoringTime];
							int[] nReadHit = new int[nMonitoringTime];
							int[] nWriteHit = new int[nMonitoringTime];
							int[] nCTDTransRate = new int[nMonitoringTime];
							int[] nMBPerSecondTransRate = new int[nMonitoringTime];


							for (int k=0; k<CULDEVDetail.length; k++){

								nIORate[k] = CULDEVDetail[k].nIORate;
								nReadIORate[k] = CULDEVDetail[k].nReadIORate;
								nWriteIORate[k] = CULDEVDetail[k].nWriteIORate;
								nReadHit[k] = CULDEVDetail[k].nReadHit;
								nWriteHit[k] = CULDEVDetail[k].nWriteHit;
								nCTDTransRate[k] = CULDEVDetail[k].nCTDTransRate;
								nMBPerSecondTransRate[k] = CULDEVDetail[k].nMBPerSecondTransRate;

							}

							//listからPpcCULDEVのnCU, nLDEVを使って名前をサーチ
							label = listSearcher(list,PpcCULDEV[i].nCU,PpcCULDEV[i].nLDEV);
							// A device whose name is not found in the list gets neither a label
							// nor a series, which keeps labels and series paired.
							if ( label != null ) {
								data.addLabel(label);

								int nIndex = DetailCombo.getSelectedIndex();
								if (nIndex != -1){
									// Index 0 charts the MB-per-second transfer rate, 1 read hit,
									// 2 write hit and 3 the CTD transfer rate; this index layout
									// differs from the one in addChartValues.
									if( nIndex == 0){

										data.addChartValues(nMBPerSecondTransRate,null);
										break;

									}else if( nIndex == 1 ){

										data.addChartValues(nReadHit,null);
										break;

									}else if( nIndex == 2 ){

										data.addChartValues(nWriteHit,null);
										break;

									}else if( nIndex == 3 ){

										data.addChartValues(nCTDTransRate,null);
										break;
									}
								} // end if(nIndex != -1)
							} // end if( label != null )

							// Ends the search for this device when the code above added no series.
							break;
						}
					}
				}
			}
		}catch (RJHihException e){
			e.printStackTrace();
		}
		return;
	}

	//Listからnameを取り出すメソッド
	private String listSearcher(ArrayList list,int nCU,int nLDEV){

		// Linear search that returns the name of the first element with the given CU and LDEV
		// numbers, or null if no element matches.
		Iterator iterator = list.iterator();
		String ret = null;

		while( iterator.hasNext() ){
			RJHihLdLdevElement element = (RJHihLdLdevElement)iterator.next();
			if ( (element.PpcCULDEV.nCU == nCU) && (element.PpcCULDEV.nLDEV == nLDEV) ){
				ret = element.getName();
				break;
			}
		}
		return ret;
	}

	//詳細チャートレンダリング
	private void getChartDetail(int nMonitoringTime, RJHihChartData data, PPCCULDEV[] PpcCULDEV, RJHihPPCTerm monitoringTerm, ArrayList list){

		// Failures are handled as in getChartLDEV: an RJHihException is printed, and series
		// already added stay in data.
		try {
			PPCgetDivideLDEVPeriodAbilityDetail[] ldevperiodAbilityDetail = null;
			if (monitoringTerm != null){
				// Uses the same term and device array as the summary request, but returns
				// per-period detail figures.
				ldevperiodAbilityDetail = supplier.getDivideLDEVPeriodAbilityDetail(monitoringTerm.getFromDate(), monitoringTerm.getFromTime(), monitoringTerm.getToDate(), monitoringTerm.getToTime(), nMonitoringTime, PpcCULDEV);
			}

			if (ldevperiodAbilityDetail != null){

				for (int i=0; i<PpcCULDEV.length; i++){

					for (int j=0; j<ldevperiodAbilityDetail.length; j++){
						// Only the first match per device is used, because of the break below.
						if ((PpcCULDEV[i].nCU == ldevperiodAbilityDetail[j].nCU) && (PpcCULDEV[i].nLDEV == ldevperiodAbilityDetail[j].nLDEV)){

							//RJHihLdPGDetailChartData POOL（折れ線用）
							RJHihLdPGDetailChartData detailData = new RJHihLdPGDetailChartData();

							// Each matched device gets a fresh detail holder, filled from that
							// device's periods.
							DetailChartDecoder(nMonitoringTime,detailData,ldevperiodAbilityDetail[j].culdevdetail);

							ChartDataAdder(data,detailData);
							// This is called for every matched device, so after the loop the panel
							// holds the detail data of the last device matched.
							m_chartPanel.setDetailData(detailData);

							break;
						}
					}
				}
			}
		}catch (RJHihException e){
			e.printStackTrace();
		}
		return;
	}

	/**
	 * Allocates eighteen arrays of nMTerm points, six metrics of three parts each, and copies
	 * period i into index i. The size rule of getChartLDEV holds here too: missing periods leave
	 * zeros, and extra periods throw.
	 */
	private void DetailChartDecoder(int nMTerm,RJHihLdPGDetailChartData data,PPCCULDEVPeriodAbilityDetail[] ldevPeriodAbilityDetailData)
	{
		//DetailValues
		//for ldevIO
		data.nIORateSeq = new int[nMTerm];
		data.nIORateRnd = new int[nMTerm];
		data.nIORateCfw = new int[nMTerm];
		//for Read
		data.nReadSeq = new int[nMTerm];
		data.nReadRnd = new int[nMTerm];
		data.nReadCfw = new int[nMTerm];
		//for Write
		data.nWriteSeq = new int[nMTerm];
		data.nWriteRnd = new int[nMTerm];
		data.nWriteCfw = new int[nMTerm];
		//for ReadHit
		data.nReadHitSeq = new int[nMTerm];
		data.nReadHitRnd = new int[nMTerm];
		data.nReadHitCfw = new int[nMTerm];
		//for WriteHit
		data.nWriteHitSeq = new int[nMTerm];
		data.nWriteHitRnd = new int[nMTerm];
		data.nWriteHitCfw = new int[nMTerm];
		//for BackTrans
		data.nBackTransCtoD = new int[nMTerm];
		data.nBackTransDtoCSeq = new int[nMTerm];
		data.nBackTransDtoCRnd = new int[nMTerm];

		// The number of periods comes from the server data, not from nMTerm.
		for (int i=0; i<ldevPeriodAbilityDetailData.length; i++){

			//IO
			data.nIORateSeq[i] = ldevPeriodAbilityDetailData[i].nIOSeqRateAvr;
			data.nIORateRnd[i] = ldevPeriodAbilityDetailData[i].nIORndRateAvr;
			data.nIORateCfw[i] = ldevPeriodAbilityDetailData[i].nIOCFWRateAvr;
			//Read
			data.nReadSeq[i] = ldevPeriodAbilityDetailData[i].nSeqReadAvr;
			data.nReadRnd[i] = ldevPeriodAbilityDetailData[i].nRndReadAvr;
			data.nReadCfw[i] = ldevPeriodAbilityDetailData[i].nCFWReadAvr;
			//Write
			data.nWriteSeq[i] = ldevPeriodAbilityDetailData[i].nSeqWriteAvr;
			data.nWriteRnd[i] = ldevPeriodAbilityDetailData[i].nRndWriteAvr;
			data.nWriteCfw[i] = ldevPeriodAbilityDetailData[i].nCFWWriteAvr;
			//ReadHit
			data.nReadHitSeq[i] = ldevPeriodAbilityDetailData[i].nSeqReadHitAvr;
			data.nReadHitRnd[i] = ldevPeriodAbilityDetailData[i].nRndReadHitAvr;
			data.nReadHitCfw[i] = ldevPeriodAbilityDetailData[i].nCFWReadHitAvr;
			//WriteHit
			data.nWriteHitSeq[i] = ldevPeriodAbilityDetailData[i].nSeqWriteHitAvr;
			data.nWriteHitRnd[i] = ldevPeriodAbilityDetailData[i].nRndWriteHitAvr;
			data.nWriteHitCfw[i] = ldevPeriodAbilityDetailData[i].nCFWWriteHitAvr;
			//BackTrans
			data.nBackTransCtoD[i] = ldevPeriodAbilityDetailData[i].nCTDBackTransfer;
			data.nBackTransDtoCSeq[i] = ldevPeriodAbilityDetailData[i].nSeqDTCBackTransfer;
			data.nBackTransDtoCRnd[i] = ldevPeriodAbilityDetailData[i].nRndDTCBackTransfer;
			}
		return ;
	}

	/**
	 * Adds each label just before its series, so labels and series stay paired per device. Index 1
	 * gives read hit, 2 write hit and 3 back transfer, each split into three parts, while index 0,
	 * -1 or any other value adds nothing for that device.
	 */
	private void ChartDataAdder(RJHihChartData chartData, RJHihLdPGDetailChartData ldo){
		//ラベルと詳細データの両方を追加
		int nIndex = DetailCombo.getSelectedIndex();
		if (nIndex != -1){

			if( nIndex == 1){
				//READHIT

			chartData.addLabel(RJHihGuidanceP.text("LDEV/CHARTLEGEND_READHIT_SEQ_MB"));
				chartData.addChartValues(ldo.nReadHitSeq,null);
				chartData.addLabel(RJHihGuidanceP.text("LDEV/CHARTLEGEND_READHIT_RND_MB"));
				chartData.addChartValues(ldo.nReadHitRnd,null);
				chartData.addLabel(RJHihGuidanceP.text("LDEV/CHARTLEGEND_READHIT_CFW_MB"));
				chartData.addChartValues(ldo.nReadHitCfw,null);
			}
			else if( nIndex == 2){
				//WRITEHIT

				chartData.addLabel(RJHihGuidanceP.text("LDEV/CHARTLEGEND_WRITEHIT_SEQ_MB"));
				chartData.addChartValues(ldo.nWriteHitSeq,null);
				chartData.addLabel(RJHihGuidanceP.text("LDEV/CHARTLEGEND_WRITEHIT_RND_MB"));
				chartData.addChartValues(ldo.nWriteHitRnd,null);
				chartData.addLabel(RJHihGuidanceP.text("LDEV/CHARTLEGEND_WRITEHIT_CFW_MB"));
				chartData.addChartValues(ldo.nWriteHitCfw,null);
			}
			else if( nIndex == 3){
				//BACK

				chartData.addLabel(RJHihGuidanceP.text("LDEV/CHARTLEGEND_BACKTRANS_CTD_MB"));
				chartData.addChartValues(ldo.nBackTransCtoD,null);
				chartData.addLabel(RJHihGuidanceP.text("LDEV/CHARTLEGEND_BACKTRANS_DTCSEQ_MB"));
				chartData.addChartValues(ldo.nBackTransDtoCSeq,null);
				chartData.addLabel(RJHihGuidanceP.text("LDEV/CHARTLEGEND_BACKTRANS_DTCRND_MB"));
				chartData.addChartValues(ldo.nBackTransDtoCRnd,null);
			}

		}
		return;

		}


}
