/*
 * Backs a Swing table of the LUNs under one port and host group, showing each LUN's transfer
 * figures in MB terms, and feeds the chart panel. Rows are filled from RJHihPtLunElement objects
 * by addRow and refreshed by updateTable. updateTable queries the data supplier for a past
 * monitoring range and a current range, pushes the results into each element, then copies the
 * element's values back into the row. Chart drawing starts at SetChartDrawButton, which gates the
 * detail check box and then calls SetChartData. SetChartData draws per-LUN transfer-rate series,
 * or, when the detail check box and combo are enabled and the box is selected, the detail series
 * group chosen in the combo. The inherited detail check box, detail combo and supplier are read by
 * all the charting paths.
 */
package lanvivan.client.monitor.performance.portlun;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;

import javax.swing.JCheckBox;
import javax.swing.JTable;

import lanvivan.client.com.RJComUty;
import lanvivan.client.monitor.abs.RJHihDataModelEntry;
import lanvivan.client.monitor.com.RJHihChartData;
import lanvivan.client.monitor.com.RJHihDataSupplier;
import lanvivan.client.monitor.com.RJHihElement;
import lanvivan.client.monitor.com.RJHihGuidance;
import lanvivan.client.monitor.com.RJHihTimePair;
import lanvivan.serverex.arg.monitor.ArgLUAbility;
import lanvivan.serverex.data.LDEVMonitorLUAbility;
import lanvivan.serverex.data.MonitorInfoCollection;

public class RJHihPtLunMBTableModel extends RJHihPtTableModel
{
	/**
	 * Legend texts for the detail series, read once from guidance text when the class loads; they
	 * are added in sequential/random pairs, plus a third for the back-transfer group.
	 */
	private static final String DETAIL_LABEL_IOSEQ			= new String(RJHihGuidance.text("Port_LUN/CHARTLEGEND_IO_SEQ"));
	private static final String DETAIL_LABEL_IORND			= new String(RJHihGuidance.text("Port_LUN/CHARTLEGEND_IO_RND"));
	private static final String DETAIL_LABEL_READSEQ		= new String(RJHihGuidance.text("Port_LUN/CHARTLEGEND_READ_SEQ"));
	private static final String DETAIL_LABEL_READRND		= new String(RJHihGuidance.text("Port_LUN/CHARTLEGEND_READ_RND"));
	private static final String DETAIL_LABEL_WRITESEQ		= new String(RJHihGuidance.text("Port_LUN/CHARTLEGEND_WRITE_SEQ"));
	private static final String DETAIL_LABEL_WRITERND		= new String(RJHihGuidance.text("Port_LUN/CHARTLEGEND_WRITE_RND"));
	private static final String DETAIL_LABEL_READHITSEQ		= new String(RJHihGuidance.text("Port_LUN/CHARTLEGEND_READHIT_SEQ"));
	private static final String DETAIL_LABEL_READHITRND		= new String(RJHihGuidance.text("Port_LUN/CHARTLEGEND_READHIT_RND"));
	private static final String DETAIL_LABEL_WRITEHITSEQ	= new String(RJHihGuidance.text("Port_LUN/CHARTLEGEND_WRITEHIT_SEQ"));
	private static final String DETAIL_LABEL_WRITEHITRND	= new String(RJHihGuidance.text("Port_LUN/CHARTLEGEND_WRITEHIT_RND"));
	private static final String DETAIL_LABEL_BACKCTD		= new String(RJHihGuidance.text("Port_LUN/CHARTLEGEND_BACKTRANS_CTD"));
	private static final String DETAIL_LABEL_BACKDCS		= new String(RJHihGuidance.text("Port_LUN/CHARTLEGEND_BACKTRANS_DTC_SEQ"));
	private static final String DETAIL_LABEL_BACKDCR		= new String(RJHihGuidance.text("Port_LUN/CHARTLEGEND_BACKTRANS_DTC_RND"));

	/**
	 * Detail series of the element most recently handled by addChartValues, which also passes it
	 * to the chart panel.
	 */
	private RJHihPtLunDetailChartData DetailData	= null;
	/**
	 * Chart panel whose check-event guard, detail flag and detail data are set by the charting
	 * methods.
	 */
	private RJHihPtChartPanel		m_chartPanel	= null;

	private RJComUty				ComUty 			= new RJComUty();

	/**
	 * Only the chart panel is kept here; the other controls go to the base class constructor.
	 */
	public RJHihPtLunMBTableModel(RJHihDataSupplier supplier,
								  RJHihPtDetailComboBox detailCombo,
								  JCheckBox detailCheck,
								  RJHihPtChartAxisComboBox chartAxis,
								  RJHihPtChartPanel chartPanel) {
		super(supplier, detailCombo, detailCheck, chartAxis);
		m_chartPanel = chartPanel;
	}


	/**
	 * Turns off auto resize and sets the header mode before the base definition runs, then appends
	 * eight LUN columns after the columns the base class defines.
	 */
	protected void defineTable() {
		setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		setHeaderMode(1);
		super.defineTable();

		addRHColumnInfo("ELM",
			RJHihGuidance.text("Port_LUN/COLUMN_LU_LUN_MB"),
			70,
			new RJHihElement(),
			false,
			0);
		// The element column is shown without its icon and is the key the column set searches on.
		setVisibleIcon("ELM", false);
		columnNames.setSearchKey("ELM");
		addColumnInfo("CULDEV",
			RJHihGuidance.text("Port_LUN/COLUMN_LU_CULDEV_MB"),
			80,
			new String(""),
			false,
			0);
		addColumnInfo("EMULATION",
			RJHihGuidance.text("Port_LUN/COLUMN_LU_EMULATION_MB"),
			80,
			new String(""),
			false,
			0);
		addColumnInfo("PATHS",
			RJHihGuidance.text("Port_LUN/COLUMN_LU_PATHS_MB"),
			40,
			new Integer(0),
			false,
			0);
		// Volume columns store raw Long values; getValueAt converts them for display.
		addColumnInfo("CURRENT",
			RJHihGuidance.text("Port_LUN/COLUMN_LU_CURRENT_MB"),
			100,
			new Long(0),
			false,
			4);
		addColumnInfo("AVE",
			RJHihGuidance.text("Port_LUN/COLUMN_LU_AVE_MB"),
			120,
			new Long(0),
			false,
			4);
		addColumnInfo("MAX",
			RJHihGuidance.text("Port_LUN/COLUMN_LU_MAX_MB"),
			80,
			new Long(0),
			false,
			4);
		addColumnInfo("RESPONSE TIME",
			RJHihGuidance.text("Port_LUN/COLUMN_LU_RESPONSETIME_MB"),
			80,
			new Long(0),
			false,
			4);

	}


	/**
	 * Gets the row entry for this element from the base class and overwrites every column key from
	 * the element's getters. The element must be an RJHihPtLunElement or the casts throw
	 * ClassCastException. CURRENT, AVE, MAX and RESPONSE TIME are stored raw and converted only
	 * when read.
	 */
	public void addRow(RJHihElement element) {
		RJHihDataModelEntry entry = availEntry(super.setElement(element));
		entry.put("SEL", ((RJHihPtLunElement)element).getSelection());
		entry.put("ELM", element);
		entry.put("CULDEV", ((RJHihPtLunElement)element).getCULDEV());
		entry.put("EMULATION", ((RJHihPtLunElement)element).getEType());
		entry.put("PATHS", ((RJHihPtLunElement)element).getPathCount());
		entry.put("CURRENT", ((RJHihPtLunElement)element).getCurrentMB());
		entry.put("AVE", ((RJHihPtLunElement)element).getAverageMB());
		entry.put("MAX", ((RJHihPtLunElement)element).getMaximumMB());
		entry.put("RESPONSE TIME", ((RJHihPtLunElement)element).getResponseTime());
	}


	/**
	 * Returns the base value except for the four numeric keys. For those, the stored Long is
	 * passed through RJHihElement.toMiBValue, or toSecValue for RESPONSE TIME. If the stored value
	 * is null, the base value is returned unchanged. col is matched with equals against the key
	 * strings, so any other col falls through to the base value.
	 */
	public Object getValueAt(int row, Object col) {
		Object obj = super.getValueAt(row, col);
		if( col.equals("CURRENT") == true ) {
			Long l = (Long)((RJHihDataModelEntry)rows.get(row)).get("CURRENT");
			if( l != null) {
				obj = RJHihElement.toMiBValue(l);
			}
		}
		else if( col.equals("AVE") == true ) {
			Long l = (Long)((RJHihDataModelEntry)rows.get(row)).get("AVE");
			if( l != null ) {
				obj = RJHihElement.toMiBValue(l);
			}
		}
		else if( col.equals("MAX") == true ) {
			Long l = (Long)((RJHihDataModelEntry)rows.get(row)).get("MAX");
			if( l != null ) {
				obj = RJHihElement.toMiBValue(l);
			}
		}
		else if( col.equals("RESPONSE TIME") == true ) {
			Long l = (Long)((RJHihDataModelEntry)rows.get(row)).get("RESPONSE TIME");
			if( l != null ) {
				obj = RJHihElement.toSecValue(l);
			}
		}

		return obj;
	}


	/**
	 * Adds one element's series to chartData, and does nothing when the monitoring range is null.
	 * With the detail check box enabled and selected, it also needs the combo enabled and the
	 * element's detail data present. It then adds the series for the selected group and passes the
	 * detail data to the chart panel.
	 */
	protected void addChartValues(RJHihChartData chartData, RJHihElement element) {
		if( supplier.getMonitoringInfo().getMonitoringTime() != null ) {
			if( DetailCheck.isEnabled() == true && DetailCheck.isSelected() == true) {		// 詳細チェックがONの場合
				if( DetailCombo.isEnabled() == true ) {
					DetailData = ((RJHihPtLunElement)element).getDetailChart();
					if( DetailData != null ) {
						int index = DetailCombo.getSelectedIndex();
						if( index != -1 ) {
							// The combo index is shifted by 3 before matching: entry 0 selects the
							// read-hit pair, 1 the write-hit pair, and 2 the three back-transfer
							// series. A higher entry reaches default and adds no series, but the
							// detail data is still sent to the panel.
							index += 3;
							switch(index) {
								case 0:			// ＩＯパフォーマンス
									chartData.addChartValues(DetailData.nIOSeq, null);
									chartData.addChartValues(DetailData.nIORnd, null);
									break;
								case 1:			// Ｒｅａｄパフォーマンス
									chartData.addChartValues(DetailData.nReadSeq, null);
									chartData.addChartValues(DetailData.nReadRnd, null);
									break;
								case 2:			// Ｗｒｉｔｅパフォーマンス
									chartData.addChartValues(DetailData.nWriteSeq, null);
									chartData.addChartValues(DetailData.nWriteRnd, null);
									break;
								case 3:			// ＲｅａｄＨｉｔパフォーマンス
									chartData.addChartValues(DetailData.nReadHitSeq, null);
									chartData.addChartValues(DetailData.nReadHitRnd, null);
									break;
								case 4:			// ＷｒｉｔｅＨｉｔパフォーマンス
									chartData.addChartValues(DetailData.nWriteHitSeq, null);
									chartData.addChartValues(DetailData.nWriteHitRnd, null);
									break;
								case 5:			// 裏転送量
									chartData.addChartValues(DetailData.nBackTransCtoD, null);
									chartData.addChartValues(DetailData.nBackTransDtoCSeq, null);
									chartData.addChartValues(DetailData.nBackTransDtoCRnd, null);
									break;
								default:
									break;
							}
							m_chartPanel.setDetailData(DetailData);
						}
					}
				}
			}
			else {						// 詳細チェックがOFFの場合
				// Reached when the detail check box is disabled or unselected; a selected box with
				// a disabled combo adds nothing at all.
				chartData.addChartValues(((RJHihPtLunElement)element).getChart(2),
										 1);
			}
		}
	}


	/**
	 * Adds only the legend labels for the selected group, with the same +3 offset, so combo entry
	 * 0 adds the two read-hit labels; an index of -1 adds none.
	 */
	private void addLabels(RJHihChartData chartData) {
		int index = DetailCombo.getSelectedIndex();
		if( index != -1 ) {
			index += 3;
			if( index == 0 ) {
				chartData.addLabel(DETAIL_LABEL_IOSEQ);
				chartData.addLabel(DETAIL_LABEL_IORND);
			}
			else if( index == 1 ) {
				chartData.addLabel(DETAIL_LABEL_READSEQ);
				chartData.addLabel(DETAIL_LABEL_READRND);
			}
			else if( index == 2 ) {
				chartData.addLabel(DETAIL_LABEL_WRITESEQ);
				chartData.addLabel(DETAIL_LABEL_WRITERND);
			}
			else if( index == 3 ) {
				chartData.addLabel(DETAIL_LABEL_READHITSEQ);
				chartData.addLabel(DETAIL_LABEL_READHITRND);
			}
			else if( index == 4 ) {
				chartData.addLabel(DETAIL_LABEL_WRITEHITSEQ);
				chartData.addLabel(DETAIL_LABEL_WRITEHITRND);
			}
			else if( index == 5 ) {
				chartData.addLabel(DETAIL_LABEL_BACKCTD);
				chartData.addLabel(DETAIL_LABEL_BACKDCS);
				chartData.addLabel(DETAIL_LABEL_BACKDCR);
			}
		}


	}


	/**
	 * Sets m_UndoCheckEvent on the chart panel for the duration of the call and clears it at the
	 * end.
	 */
	public void SetChartDrawButton(RJHihChartData chartData, ArrayList elementList)
	{
		m_chartPanel.m_UndoCheckEvent = true;

		// Outside a real-time event the detail check box is cleared and both detail controls are
		// disabled, so SetChartData takes the plain LUN path.
		if(!m_bRealTimeEvent){
			DetailCheck.setSelected(false);
			DetailCheck.setEnabled(false);
			DetailCombo.setEnabled(false);
		}

		SetChartData(chartData, elementList);

		// The detail check box becomes usable again only when exactly one element is charted.
		if( elementList.size() == 1 )
			DetailCheck.setEnabled(true);

		m_chartPanel.m_UndoCheckEvent = false;

	}



	/**
	 * Collects each element's LUN, then draws either the detail series or the per-LUN transfer
	 * rates. Elements must be RJHihPtLunElement. Port and host group IDs are overwritten per
	 * element, so the last element's values are used for every LUN. An empty list leaves both IDs
	 * at 0 with an empty LUN array.
	 */
	public void SetChartData(RJHihChartData chartData, ArrayList elementList)
	{


		// 1回分の時間を生成
		RJHihTimePair times = supplier.getMonitoringInfo().getMonitoringTime();

		// ポートIDを取得
		int PortID = 0;
		int HostGroupID = 0;
		int[] LUN = new int[elementList.size()];

		int index = 0;
		Iterator itr= elementList.iterator();
		while( itr.hasNext() )
		{
			RJHihPtLunElement element = (RJHihPtLunElement)itr.next();

			LUN[index] = element.PathInfo.getLUN();
			PortID = element.nPortID;
			HostGroupID = element.nHostID;

			index++;
		}

		// The detail path needs all three conditions; the chart panel's detail flag is set to
		// match the path taken.
		if( DetailCheck.isEnabled() == true && DetailCheck.isSelected() == true && DetailCombo.isEnabled() == true )
		{
			getChartDetail(chartData, LUN, PortID, HostGroupID, times);
			m_chartPanel.SetDetailFlg(true);
		}
		else
		{
			getChartLUN(chartData, LUN, PortID, HostGroupID, times);
			m_chartPanel.SetDetailFlg(false);
		}


	}

	/**
	 * Queries the supplier once for all LUNs over the monitoring range. For each LUN it looks up
	 * the entry matching a probe with the same port, host group and LUN, then adds a label from
	 * supplier.toHexString with width 4 and the entry's transfer-rate series. A null range or null
	 * result adds nothing. An unmatched LUN is printed to standard output and skipped, so labels
	 * and series stay paired.
	 */
	private void getChartLUN(RJHihChartData chartData, int[] LUN,
							 int PortID, int HostGroupID, RJHihTimePair times ) {
		supplier.putLog("[PPC_Dsp]", "[Port/MB] getChartLUN", "--- Function Start ---");

		MonitorInfoCollection collection = null;
		if( times != null ) {
			ArgLUAbility argAbility = new ArgLUAbility(1, times.getFromTime(), times.getToTime());
			for(int i=0; i < LUN.length; i++) {
				argAbility.addLU(PortID, HostGroupID, LUN[i]);
			}
			collection = (MonitorInfoCollection)supplier.getMonitorInfo(argAbility);
		}

		if( collection != null ) {
			for(int i=0; i < LUN.length; i++) {
				LDEVMonitorLUAbility abilityData = null;
				long[] chartData1 = null;

				LDEVMonitorLUAbility aLUAbility = new LDEVMonitorLUAbility();
				aLUAbility.setLU(PortID, HostGroupID, LUN[i]);

				// -1 means the collection holds no entry matching the probe.
				int tmp = collection.indexOf(aLUAbility);

				if( tmp != -1 ) {
					abilityData = (LDEVMonitorLUAbility)collection.get(tmp);
					chartData1 = abilityData.getTransRate();
					chartData.addLabel(supplier.toHexString(LUN[i], 4));
					chartData.addChartValues(chartData1, 1);
				}
				else {
					System.out.println("RJHihPtLunMBTableModel:Matched Error Port ID = " + aLUAbility.getPortID());
				}
			}
		}

		supplier.putLog("[PPC_Dsp]", "[Port/MB] getChartLUN", "--- Function End ---");

	}


	/**
	 * Uses the same query and lookup as getChartLUN, but copies all thirteen detail series of each
	 * matched LUN into a new detail object. It adds the selected group's labels and series through
	 * ChartDataAdder and hands the object to the chart panel. With several LUNs the panel receives
	 * each in turn, so it ends holding the last matched LUN's data.
	 */
	private void getChartDetail(RJHihChartData chartData, int[] LUN,
							 int PortID, int HostGroupID, RJHihTimePair times ) {
		supplier.putLog("[PPC_Dsp]", "[Port/MB] getChartDetail(LUN)", "--- Function Start ---");

		MonitorInfoCollection collection = null;
		if( times != null ) {
			ArgLUAbility argAbility = new ArgLUAbility(1, times.getFromTime(), times.getToTime());
			for(int i=0; i < LUN.length; i++) {
				argAbility.addLU(PortID, HostGroupID, LUN[i]);
			}
			collection = (MonitorInfoCollection)supplier.getMonitorInfo(argAbility);
		}

		if( collection != null ) {
			for(int i=0; i < LUN.length; i++)
			{
				LDEVMonitorLUAbility abilityData = null;
				LDEVMonitorLUAbility aLUAbility = new LDEVMonitorLUAbility();
				aLUAbility.setLU(PortID, HostGroupID, LUN[i]);
				RJHihPtLunDetailChartData Data = new RJHihPtLunDetailChartData();

				int tmp = collection.indexOf(aLUAbility);

				if( tmp != -1 ) {

					abilityData = (LDEVMonitorLUAbility)collection.get(tmp);

					Data.nIOSeq   	 	=  abilityData.getIORateSeq();
					Data.nIORnd 	 	=  abilityData.getIORateRnd();
					Data.nReadSeq    	=  abilityData.getReadSeq();
					Data.nReadRnd    	=  abilityData.getReadRnd();
					Data.nWriteSeq   	=  abilityData.getWriteSeq();
					Data.nWriteRnd   	=  abilityData.getWriteRnd();
					Data.nReadHitSeq 	=  abilityData.getReadHitSeq();
					Data.nReadHitRnd 	=  abilityData.getReadHitRnd();
					Data.nWriteHitSeq 	=  abilityData.getWriteHitSeq();
					Data.nWriteHitRnd   =  abilityData.getWriteHitRnd();
					Data.nBackTransCtoD =  abilityData.getBackTransCtoD();
					Data.nBackTransDtoCSeq =  abilityData.getBackTransDtoCSeq();
					Data.nBackTransDtoCRnd =  abilityData.getBackTransDtoCRnd();

					ChartDataAdder(chartData, Data);

					m_chartPanel.setDetailData(Data);
				}
				else {
					System.out.println("RJHihPtLunMBTableModel:Matched Error Port ID = " + aLUAbility.getPortID());
				}
			}
		}

		supplier.putLog("[PPC_Dsp]", "[Port/MB] getChartDetail(LUN)", "--- Function End ---");

	}




	/**
	 * For each series in the selected group, adds its label and then its values, keeping labels
	 * and series interleaved in order. The same +3 offset applies, so combo entry 2 adds the three
	 * back-transfer pairs, while -1 or entries above 2 add nothing.
	 */
	private void ChartDataAdder(RJHihChartData chartData, RJHihPtLunDetailChartData Data)
	{
		System.out.println("[PPC_Dsp] [Port/MB] ChartDataAdder(LUN) --- Function Start ---");
		supplier.putLog("[PPC_Dsp]", "[Port/MB] ChartDataAdder(LUN)", "--- Function Start ---");
		int index = DetailCombo.getSelectedIndex();
		if( index != -1 )
		{
			index += 3;
			if( index == 0 )
			{				// ＩＯパフォーマンス
				chartData.addLabel(DETAIL_LABEL_IOSEQ);
				chartData.addChartValues(Data.nIOSeq , null);
				chartData.addLabel(DETAIL_LABEL_IORND);
				chartData.addChartValues(Data.nIORnd , null);

			}
			else if( index == 1 )
			{		// Ｒｅａｄパフォーマンス
				chartData.addLabel(DETAIL_LABEL_READSEQ);
				chartData.addChartValues(Data.nReadSeq, null);
				chartData.addLabel(DETAIL_LABEL_READRND);
				chartData.addChartValues(Data.nReadRnd, null);
			}
			else if( index == 2 )
			{		// Ｗｒｉｔｅパフォーマンス
				chartData.addLabel(DETAIL_LABEL_WRITESEQ);
				chartData.addChartValues(Data.nWriteSeq, null);
				chartData.addLabel(DETAIL_LABEL_WRITERND);
				chartData.addChartValues(Data.nWriteRnd, null);
			}
			else if( index == 3 )
			{		// ＲｅａｄＨｉｔパフォーマンス
				chartData.addLabel(DETAIL_LABEL_READHITSEQ);
				chartData.addChartValues(Data.nReadHitSeq, null);
				chartData.addLabel(DETAIL_LABEL_READHITRND);
				chartData.addChartValues(Data.nReadHitRnd, null);
			}
			else if( index == 4 )
			{		// ＷｒｉｔｅＨｉｔパフォーマンス
				chartData.addLabel(DETAIL_LABEL_WRITEHITSEQ);
				chartData.addChartValues(Data.nWriteHitSeq, null);
				chartData.addLabel(DETAIL_LABEL_WRITEHITRND);
				chartData.addChartValues(Data.nWriteHitRnd, null);
			}
			else if( index == 5 )
			{	// 裏転送量
				chartData.addLabel(DETAIL_LABEL_BACKCTD);
				chartData.addChartValues(Data.nBackTransCtoD, null);
				chartData.addLabel(DETAIL_LABEL_BACKDCS);
				chartData.addChartValues(Data.nBackTransDtoCSeq, null);
				chartData.addLabel(DETAIL_LABEL_BACKDCR);
				chartData.addChartValues(Data.nBackTransDtoCRnd, null);
			}
		}

		System.out.println("[PPC_Dsp] [Port/MB] ChartDataAdder(LUN) --- Function End ---");
		supplier.putLog("[PPC_Dsp]", "[Port/MB] ChartDataAdder(LUN)", "--- Function End ---");
	}


	// テーブルアップデート
	public void updateTable(RJHihElement MyElement)
	{
		// デバイスアビリティー構築(過去)
		RJHihTimePair times = supplier.getMonitoringInfo().getMonitoringTime();
		// The current range is queried separately from the monitoring range and feeds only the
		// CURRENT column.
		RJHihTimePair ctimes = supplier.getMonitoringInfo().getMonitoringCurrentTime();
		// MyElement must be an RJHihPtLGFolderElement; every LUN in the table is queried under its
		// port and host group IDs.
		int PortID = ((RJHihPtLGFolderElement)MyElement).PortInf.getPortID();
		int HostGroupID = ((RJHihPtLGFolderElement)MyElement).HostGroup.getHostGroupID();


		MonitorInfoCollection collection = null;
		if( times != null ) {
			// One query lists every row's LUN; with a null range the collection stays null.
			ArgLUAbility argAbility = new ArgLUAbility(2, times.getFromTime(), times.getToTime());
			Enumeration enumerator = elements();
			while( enumerator.hasMoreElements() )
			{
				RJHihDataModelEntry row = (RJHihDataModelEntry)enumerator.nextElement();
				RJHihPtLunElement element = (RJHihPtLunElement)row.get("ELM");
				argAbility.addLU(PortID, HostGroupID, element.PathInfo.getLUN());
			}
			collection = (MonitorInfoCollection)supplier.getMonitorInfo(argAbility);
		}

		// Declared outside the row loop. When collection is null it stays null for every row;
		// otherwise each row resets it to its match or to null.
		LDEVMonitorLUAbility abilityData = null;

		MonitorInfoCollection ccollection = null;
		if( ctimes != null ) {
			ArgLUAbility cargAbility = new ArgLUAbility(2, ctimes.getFromTime(), ctimes.getToTime());
			Enumeration enumerator = elements();
			while( enumerator.hasMoreElements() )
			{
				RJHihDataModelEntry row = (RJHihDataModelEntry)enumerator.nextElement();
				RJHihPtLunElement element = (RJHihPtLunElement)row.get("ELM");
				cargAbility.addLU(PortID, HostGroupID, element.PathInfo.getLUN());
			}
			ccollection = (MonitorInfoCollection)supplier.getMonitorInfo(cargAbility);
		}
		LDEVMonitorLUAbility cabilityData = null;

		Enumeration enumerator = elements();
		while( enumerator.hasMoreElements() ) {
			RJHihDataModelEntry row = (RJHihDataModelEntry)enumerator.nextElement();
			RJHihPtLunElement element = (RJHihPtLunElement)row.get("ELM");

			if( collection != null )
			{
				LDEVMonitorLUAbility aLUAbility = new LDEVMonitorLUAbility();
				aLUAbility.setLU(PortID, HostGroupID, element.PathInfo.getLUN());

				int tmp = collection.indexOf(aLUAbility);
				if( tmp != -1 ) {
					abilityData = (LDEVMonitorLUAbility)collection.get(tmp);
				}
				else {
					abilityData = null;
					System.out.println("RJHihPtLunMBTableModel:Matched Error Port ID = " + aLUAbility.getPortID());
				}
			}
			// The element recomputes its past figures from the matched data, or from null when
			// nothing matched, before AVE, MAX and RESPONSE TIME are copied into the row.
			element.collectUseRate(abilityData);
			row.put("AVE", element.getAverageMB());
			row.put("MAX", element.getMaximumMB());
			row.put("RESPONSE TIME", element.getResponseTime());

			if( ccollection != null )
			{
				LDEVMonitorLUAbility cLUAbility = new LDEVMonitorLUAbility();
				cLUAbility.setLU(PortID, HostGroupID, element.PathInfo.getLUN());

				int tmp = ccollection.indexOf(cLUAbility);
				if( tmp != -1 ) {
					cabilityData = (LDEVMonitorLUAbility)ccollection.get(tmp);
				}
				else {
					cabilityData = null;
					System.out.println("RJHihPtLunMBTableModel:Matched Error Port ID = " + cLUAbility.getPortID());
				}
			}
			// Same handling for the current range, which updates only CURRENT.
			element.collectCurrentUseRate(cabilityData);
			row.put("CURRENT", element.getCurrentMB());
		}
		// The table is redrawn once, after all rows have been updated.
		refresh();															// テーブル表示更新
	}

}
