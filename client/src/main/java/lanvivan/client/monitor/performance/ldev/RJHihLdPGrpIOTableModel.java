/*
 * Backs a Swing table of parity-group I/O counters and feeds the matching chart. Each row is built
 * from an RJHihLdPGFolderElement. Chart series come either from arrays cached on the element
 * (addChartValues) or from a supplier query over the monitoring term (SetChartData). The detail
 * check box and detail combo box passed to the constructor steer every chart path: when the check
 * box is enabled and selected, the combo index picks a group of three breakdown series, otherwise
 * it picks one summary series. valueChanged lets the check box be enabled only while exactly one
 * row is selected, and the chart panel is shared state that receives the selected row count and
 * the detail data built last.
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
import lanvivan.serverex.data.PPCPGAbilityDetail;
import lanvivan.serverex.data.PPCParityGroup;
import lanvivan.serverex.data.PPCParityPeriodAbilityDetail;
import lanvivan.serverex.data.PPCgetDividePGPeriodAbility;
import lanvivan.serverex.data.PPCgetDividePGPeriodAbilityDetail;

public class RJHihLdPGrpIOTableModel
				extends RJHihPerfPPCTableModel
{
	/**
	 * Its selected index picks the metric in every chart path: 0 I/O rate, 1 read, 2 write, 3 read
	 * hit, 4 write hit, 5 back transfer, 6 transfer rate (summary mode only), and -1 means nothing
	 * is selected.
	 */
	private RJHihLdDetailComboBox DetailCombo = null;
	/**
	 * Detail mode is on only when this box is both enabled and selected; valueChanged controls the
	 * enabled state, so disabling it ends detail mode even if it stays ticked.
	 */
	private JCheckBox DetailCheck = null;
	private RJHihLdChartAxisComboBox AxisCombo = null;
	private static String DETAIL_LABEL1_FIRST = new String(RJHihGuidanceP.text("LDEV/CHARTLEGEND1"));
	private static String DETAIL_LABEL1_SECOND = new String(RJHihGuidanceP.text("LDEV/CHARTLEGEND2"));
	private static String DETAIL_LABEL1_THIRD = new String(RJHihGuidanceP.text("LDEV/CHARTLEGEND3"));
	private static String DETAIL_LABEL2_FIRST = new String(RJHihGuidanceP.text("LDEV/CHARTLEGEND4"));
	private static String DETAIL_LABEL2_SECOND = new String(RJHihGuidanceP.text("LDEV/CHARTLEGEND5"));
	private static String DETAIL_LABEL2_THIRD = new String(RJHihGuidanceP.text("LDEV/CHARTLEGEND6"));
	private static String DETAIL_LABEL3_FIRST = new String(RJHihGuidanceP.text("LDEV/CHARTLEGEND7"));
	
	/**
	 * Receives the selected row count from valueChanged and the detail arrays from addChartValues
	 * and getChartDetail.
	 */
	public RJHihLdChartPanel m_chartPanel = null;
	
	/**
	 * ldcp must not be null, because it is used at once; a count of 0 matches a table that has no
	 * selection yet.
	 */
	public RJHihLdPGrpIOTableModel(
					RJHihDataSupplier sup, 
					RJHihLdDetailComboBox detailcombo, 
					JCheckBox detailcheck,
					RJHihLdChartAxisComboBox dcombo,
					RJHihLdChartPanel ldcp)
	{
		super(sup);
		
		DetailCombo = detailcombo;
		DetailCheck = detailcheck;
		AxisCombo = dcombo;
		
		m_chartPanel = ldcp;
		m_chartPanel.setSelectedRowCount(0);
	}
	
	
	/**
	 * The settings are made before super.defineTable(). The column keys added after it are the
	 * same keys addRow fills, so renaming a key here means renaming it there too.
	 */
	protected void defineTable()
	{
		setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		setHeaderMode(1);
		
		super.defineTable();

		// The ELM column holds the element itself, with its icon hidden; the six numeric columns
		// that follow are right-aligned.
		addColumnInfo("ELM", RJHihGuidanceP.text("LDEV/COLUMN_PG_PG_IO"), 60, new RJHihElement(), false, JLabel.CENTER);
		setVisibleIcon("ELM", false);
		addColumnInfo("IORATE",RJHihGuidanceP.text("LDEV/COLUMN_PG_IORATE_IO"),100,new Integer(0),false,JLabel.RIGHT);
		addColumnInfo("READ",	RJHihGuidanceP.text("LDEV/COLUMN_PG_READ_IO"),80,new Integer(0),false,JLabel.RIGHT);
		addColumnInfo("WRITE", RJHihGuidanceP.text("LDEV/COLUMN_PG_WRITE_IO"),80,new Integer(0),false,JLabel.RIGHT);
		addColumnInfo("READHIT", RJHihGuidanceP.text("LDEV/COLUMN_PG_READHIT_IO"),80,new Integer(0),false,JLabel.RIGHT);
		addColumnInfo("WRITEHIT",RJHihGuidanceP.text("LDEV/COLUMN_PG_WRITEHIT_IO"),80,new Integer(0),false,JLabel.RIGHT);
		addColumnInfo("BACKTRANS",RJHihGuidanceP.text("LDEV/COLUMN_PG_BACKTRANS_IO"),140,new Integer(0),false,JLabel.RIGHT);
	}

	/**
	 * The element must be an RJHihLdPGFolderElement, or the first cast throws ClassCastException.
	 * setElement returns the entry, the six counters go in under the defineTable keys, and the
	 * entry overload of addRow appends it.
	 */
	public void addRow(RJHihElement ldpgio)
	{
		RJHihDataModelEntry e = setElement(ldpgio);
		e.put("IORATE",	(((RJHihLdPGFolderElement)ldpgio).getIORate()));
		e.put("READ",	(((RJHihLdPGFolderElement)ldpgio).getRead()));
		e.put("WRITE",	(((RJHihLdPGFolderElement)ldpgio).getWrite()));
		e.put("READHIT",	(((RJHihLdPGFolderElement)ldpgio).getReadHit()));
		e.put("WRITEHIT",	(((RJHihLdPGFolderElement)ldpgio).getWriteHit()));
		e.put("BACKTRANS",	(((RJHihLdPGFolderElement)ldpgio).getBackTrans()));
		addRow(e);
	}

	public Object getValueAt(int row, Object columnKey)
	{
		return super.getValueAt(row, columnKey);
	}
	
	
	/**
	 * Reads arrays already cached on the element instead of querying the supplier; memoryIndex,
	 * the point count for the draw term, is passed as the index into those caches.
	 */
	protected void addChartValues(RJHihChartData chartdata, RJHihElement elm)
	{	
		// With no monitoring time, no series are added.
		if (supplier.getMonitoringInfo().getMonitoringTime() == null)
		{
			return;
		}
		
		int memoryIndex = RJHihLdChartPanel.getValueCount(chartdata.getDrawTerm());

		if (DetailCheck.isEnabled() && DetailCheck.isSelected())
		{
			// In detail mode with the combo disabled, nothing is added and the panel keeps its
			// previous detail data.
			if (DetailCombo.isEnabled())
			{
				RJHihLdPGDetailChartData chartData = ((RJHihLdPGFolderElement)elm).getDetailChart(memoryIndex);
				int nSelected = DetailCombo.getSelectedIndex();
				if (nSelected != -1)
				{
					// Series go in the order sequential, random, CFW (for index 5: C-to-D, D-to-C
					// sequential, D-to-C random), matching the label order in addLabels. Index 6
					// matches no case, so no series is added, but setDetailData still runs.
					switch (nSelected)
					{
						case 0:
							chartdata.addChartValues(chartData.nIORateSeq,null);
							chartdata.addChartValues(chartData.nIORateRnd,null);
							chartdata.addChartValues(chartData.nIORateCfw,null);
							break;
						case 1:
							chartdata.addChartValues(chartData.nReadSeq,null);
							chartdata.addChartValues(chartData.nReadRnd,null);
							chartdata.addChartValues(chartData.nReadCfw,null);
							break;
						case 2:
							chartdata.addChartValues(chartData.nWriteSeq,null);
							chartdata.addChartValues(chartData.nWriteRnd,null);
							chartdata.addChartValues(chartData.nWriteCfw,null);
							break;
						case 3:
							chartdata.addChartValues(chartData.nReadHitSeq,null);
							chartdata.addChartValues(chartData.nReadHitRnd,null);
							chartdata.addChartValues(chartData.nReadHitCfw,null);
							break;
						case 4:
							chartdata.addChartValues(chartData.nWriteHitSeq,null);
							chartdata.addChartValues(chartData.nWriteHitRnd,null);
							chartdata.addChartValues(chartData.nWriteHitCfw,null);
							break;
						case 5:
							chartdata.addChartValues(chartData.nBackTransCtoD,null);
							chartdata.addChartValues(chartData.nBackTransDtoCSeq,null);
							chartdata.addChartValues(chartData.nBackTransDtoCRnd,null);
							break;
					}
					m_chartPanel.setDetailData(chartData);
				}
			}
		}
		else
		{
			int[] ioChartData = null;
			
			int nSelected = DetailCombo.getSelectedIndex();
			
			if (nSelected != -1)
			{
				switch (nSelected)
				{
					case 0:
						ioChartData
								= ((RJHihLdPGFolderElement)elm).getChart(memoryIndex,RJHihLdPGFolderElement.PERFORMANCE_CHART_IORATE);
					
						break;
					case 1:
						ioChartData
								= ((RJHihLdPGFolderElement)elm).getChart(memoryIndex,RJHihLdPGFolderElement.PERFORMANCE_CHART_READ);
					
						break;
						
					case 2:
						ioChartData
								= ((RJHihLdPGFolderElement)elm).getChart(memoryIndex,RJHihLdPGFolderElement.PERFORMANCE_CHART_WRITE);
					
						break;
					case 3:
						ioChartData
								= ((RJHihLdPGFolderElement)elm).getChart(memoryIndex,RJHihLdPGFolderElement.PERFORMANCE_CHART_READHIT);
					
						break;
					case 4:
						ioChartData
								= ((RJHihLdPGFolderElement)elm).getChart(memoryIndex,RJHihLdPGFolderElement.PERFORMANCE_CHART_WRITEHIT);
					
						break;
					case 5:
						ioChartData
								= ((RJHihLdPGFolderElement)elm).getChart(memoryIndex,RJHihLdPGFolderElement.PERFORMANCE_CHART_BACKTRANS);
					
						break;
					case 6:
						ioChartData
								= ((RJHihLdPGFolderElement)elm).getChart(memoryIndex,RJHihLdPGFolderElement.PERFORMANCE_CHART_TRANSRATE);
					
						break;
				}
			}
					
			chartdata.addChartValues(ioChartData,null);
		}
	}
		
	/**
	 * ラベルデータを付加します
	 * @param chartdata
	 */
	private void addLabels(RJHihChartData chartdata)
	{
		// Adds labels only in detail mode, three per index in the same order as the series from
		// addChartValues. Index 6 or -1 leaves labels null, so nothing is added; summary mode adds
		// no labels here.
		if (DetailCheck.isEnabled() && DetailCheck.isSelected())
		{
			// Detail Chart
			int nSelected = DetailCombo.getSelectedIndex();
			
			String[] labels = null;
			
			switch (nSelected)
			{
				case 0:
					labels = new String[]{
										new String(RJHihGuidanceP.text("LDEV/CHARTLEGEND_IORATE_SEQ")),
										new String(RJHihGuidanceP.text("LDEV/CHARTLEGEND_IORATE_RND")),
										new String(RJHihGuidanceP.text("LDEV/CHARTLEGEND_IORATE_CFW"))
										};
					break;
					
				case 1:
					labels = new String[]{
										new String(RJHihGuidanceP.text("LDEV/CHARTLEGEND_READ_SEQ")),
										new String(RJHihGuidanceP.text("LDEV/CHARTLEGEND_READ_RND")),
										new String(RJHihGuidanceP.text("LDEV/CHARTLEGEND_READ_CFW"))
										};
					break;
					
				case 2:
					labels = new String[]{
										new String(RJHihGuidanceP.text("LDEV/CHARTLEGEND_WRITE_SEQ")),
										new String(RJHihGuidanceP.text("LDEV/CHARTLEGEND_WRITE_RND")),
										new String(RJHihGuidanceP.text("LDEV/CHARTLEGEND_WRITE_CFW"))
										};
					break;
					
				case 3:
					labels = new String[]{
										new String(RJHihGuidanceP.text("LDEV/CHARTLEGEND_READHIT_SEQ")),
										new String(RJHihGuidanceP.text("LDEV/CHARTLEGEND_READHIT_RND")),
										new String(RJHihGuidanceP.text("LDEV/CHARTLEGEND_READHIT_CFW"))
										};
					break;

				case 4:
					labels = new String[]{
										new String(RJHihGuidanceP.text("LDEV/CHARTLEGEND_WRITEHIT_SEQ")),
										new String(RJHihGuidanceP.text("LDEV/CHARTLEGEND_WRITEHIT_RND")),
										new String(RJHihGuidanceP.text("LDEV/CHARTLEGEND_WRITEHIT_CFW"))
										};
					break;
						
				case 5:
					labels = new String[]{
										new String(RJHihGuidanceP.text("LDEV/CHARTLEGEND_BACKTRANS_CTD")),
										new String(RJHihGuidanceP.text("LDEV/CHARTLEGEND_BACKTRANS_DTCSEQ")),
										new String(RJHihGuidanceP.text("LDEV/CHARTLEGEND_BACKTRANS_DTCRND"))
										};
					break;
		
			}
			if (labels != null)
			{
				for (int i = 0;i < labels.length;i++)
				{
					chartdata.addLabel(labels[i]);
				}
			}
		}
	}
	
	/**
	 * Example: with two rows selected, 2 goes to the panel, the check box is disabled and the
	 * combo stays enabled. With one row and a combo selection, both are enabled. With one row and
	 * no combo selection, the enabled states are left as they were.
	 */
	public void valueChanged(ListSelectionEvent e)
	{
		
		int[] selectedRow = getSelectedRows();		
		m_chartPanel.setSelectedRowCount(selectedRow.length);
		if(selectedRow.length == 1)
		{
			if(DetailCombo.getSelectedIndex() != -1)
			{
				DetailCombo.setEnabled(true);
				DetailCheck.setEnabled(true);
			}
		}
		else
		{
			DetailCombo.setEnabled(true);
			DetailCheck.setEnabled(false);
		}
	}

	/**
	 * pglist must hold only RJHihLdPGFolderElement items. The point count comes from
	 * RJHihPtChartPanel here, while addChartValues uses RJHihLdChartPanel.
	 */
	public void SetChartData(RJHihChartData Chartdata,ArrayList pglist)
	{
		RJHihPPCTerm term = supplier.getPPCMonitoringTerm();
		int nDrawTerm = RJHihPtChartPanel.getValueCount(Chartdata.getDrawTerm());
		
		// The array is filled with fresh objects first so the second loop can set fields by index;
		// both loops walk the same list, so their sizes agree.
		PPCParityGroup[] pg = new PPCParityGroup[pglist.size()];
		
		for(int i = 0; i<pglist.size();i++)
		{
			pg[i] = new PPCParityGroup();	
		}
		
		int i = 0;
		Iterator iterator = pglist.iterator();
		while(iterator.hasNext())
		{
			RJHihLdPGFolderElement elm = (RJHihLdPGFolderElement)iterator.next();
			// These two numbers form the query key and are also what results are matched on in
			// getChartPG and getChartDetail.
			pg[i].nDiskGroupNo = elm.nfb4;
			pg[i].nParityGroupNo = elm.npg;
			i++;
		}
		
		// The same enabled-and-selected test as addChartValues chooses the breakdown query or the
		// summary query.
		if (DetailCheck.isEnabled() && DetailCheck.isSelected())
		{			
			getChartDetail(nDrawTerm, Chartdata, pg, term,pglist);
		}
		else
		{
			getChartPG(nDrawTerm, Chartdata, pg, term,pglist);
		}
	}
	
	private void getChartPG(
		int nDrawTerm,
		RJHihChartData Chartdata,
		PPCParityGroup[] pg,
		RJHihPPCTerm term,
		ArrayList pglist
		)
	{
		// An RJHihException is printed, not passed to the caller, and the chart keeps whatever
		// series were added before the failure.
		try
		{
			PPCgetDividePGPeriodAbility[] PGAbility = null;
			// A null term leaves PGAbility null, so nothing is added to the chart.
			if (term != null)
			{
				PGAbility = supplier.getDividePGPeriodAbility(
						term.getFromDate(), term.getFromTime(),
						term.getToDate(), term.getToTime(),
						nDrawTerm,
						pg);
			}
			if (PGAbility != null)
			{
				// Output order follows pg, which is pglist order, not the supplier's order.
				// Example: pglist (1,3),(2,5) and results (2,5),(1,3) give the label and series
				// for (1,3) first. A group missing from the results adds nothing, and for
				// duplicate results only the first match counts.
				for(int j = 0; j < pg.length; j++)
				{
					for(int i = 0; i < PGAbility.length;i++)
					{
						if (pg[j].nDiskGroupNo == PGAbility[i].nDiskGroupNo
							&& pg[j].nParityGroupNo == PGAbility[i].nParityGroupNo)
						{
							PPCPGAbilityDetail[] data = PGAbility[i].paritygroupdetail;
							// Arrays are sized by nDrawTerm, so data.length must not exceed it;
							// only RJHihException is caught below. Points past data.length stay 0:
							// nDrawTerm 10 with 7 details leaves points 7 to 9 at 0.
							int[] iorate = new int[nDrawTerm];
							int[] DtoC = new int[nDrawTerm];
							int[] read = new int[nDrawTerm];
							int[] write = new int[nDrawTerm];
							int[] readhit = new int[nDrawTerm];
							int[] writehit = new int[nDrawTerm];
							int[] backtrns = new int[nDrawTerm];
							
							
							for (int k = 0;k < data.length;k++)
							{
								iorate[k] = data[k].nIORate;
								DtoC[k] = data[k].nMBPerSecondTransRate;
								read[k] = data[k].nReadIORate;
								write[k] = data[k].nWriteIORate;
								readhit[k] = data[k].nReadHit;
								writehit[k] = data[k].nWriteHit;
								backtrns[k] = data[k].nCTDTransRate;
							}
							
							// Without a name the group adds neither a label nor a series.
							String label = listSearcher(pglist,pg[j].nDiskGroupNo,pg[j].nParityGroupNo);
							
							if(label != null)
							{
								Chartdata.addLabel(label);
								
								// The label is added before the index is checked, so for -1 or an
								// index above 6 a label goes in with no series.
								int nSelected = DetailCombo.getSelectedIndex();
								
								if (nSelected != -1)
								{
									if (nSelected == 0)
									{
										Chartdata.addChartValues(iorate,null);
										break;
									}
									else if (nSelected == 1)
									{
										Chartdata.addChartValues(read,null);
										break;
									}
									else if (nSelected == 2)
									{
										Chartdata.addChartValues(write,null);
										break;
									}
									else if (nSelected == 3)
									{
										Chartdata.addChartValues(readhit,null);
										break;
									}
									else if (nSelected == 4)
									{
										Chartdata.addChartValues(writehit,null);
										break;
									}
									else if (nSelected == 5)
									{
										Chartdata.addChartValues(backtrns,null);
									}
									else if (nSelected == 6)
									{
										Chartdata.addChartValues(DtoC,null);
									}
								}
							}
							break;
						}
					}
				}
			}
		}
		catch(RJHihException e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Returns the name of the first element whose nfb4 and npg equal i and j, or null if none
	 * does. If pglist holds duplicate pairs, the earlier element's name is returned. The scan is
	 * linear on every call.
	 */
	private String listSearcher(ArrayList list,int i,int j)
	{
		String ret = null;
		Iterator iterator = list.iterator();
		while(iterator.hasNext())
		{
			RJHihLdPGFolderElement elm = (RJHihLdPGFolderElement)iterator.next();
			if(elm.nfb4 == i && elm.npg == j)
			{
				ret = elm.getName();
				break;
			}
		}
		return ret;
	}
		
	// 詳細チャートの場合
	private void getChartDetail(
		int nDrawTerm,
		RJHihChartData Chartdata,
		PPCParityGroup[] pg,
		RJHihPPCTerm term,
		ArrayList pglist)
	{
		// As in getChartPG, an RJHihException from the supplier is only printed, and series
		// already added stay in the chart.
		try
		{
			PPCgetDividePGPeriodAbilityDetail[] PGADetail = null;
			
			if (term
						!= null)
			{
				PGADetail
					=supplier.getDividePGPeriodAbilityDetail(term.getFromDate(), term.getFromTime(),
						term.getToDate(), term.getToTime(),
						nDrawTerm,
						pg);
			}

			if (PGADetail
					!= null)
			{
				// Each group is handled in pglist order against its first matching result. No
				// group-name label is added: each group gets only the three metric labels from
				// ChartDataAdder, so two groups give six labels.
				for(int j = 0; j < pg.length;j++)
				{
					int i = 0;
					while(i < PGADetail.length)
					{
						if(pg[j].nDiskGroupNo == PGADetail[i].nDiskGroupNo 
						&& pg[j].nParityGroupNo == PGADetail[i].nParityGroupNo)
						{				
							// 表示用配列の作成
							RJHihLdPGDetailChartData detaildata = new RJHihLdPGDetailChartData();
							DetailChartDecoder(nDrawTerm, detaildata, PGADetail[i].paritygroupdetail);
							// Each matched group replaces the panel's detail data, so after the
							// loop the panel holds the arrays of the last matched group.
							ChartDataAdder(Chartdata, detaildata);
							    
							// 割り振られた配列を保持
							m_chartPanel.setDetailData(detaildata);
							break;
						}
						i++;
					}
				}				
			}
		}
		catch (RJHihException e)
		{
			e.printStackTrace();
		}
	}	
	
	/**
	 * Allocates all 18 arrays afresh at nDrawTerm length, so ate.length must not exceed nDrawTerm.
	 * Slots past ate.length stay 0.
	 */
	private void DetailChartDecoder(int nDrawTerm, 
				RJHihLdPGDetailChartData parameter, 
				PPCParityPeriodAbilityDetail[] ate)
	{
		parameter.nIORateSeq = new int[nDrawTerm];
		parameter.nIORateRnd = new int[nDrawTerm];
		parameter.nIORateCfw = new int[nDrawTerm];
		parameter.nReadSeq = new int[nDrawTerm];
		parameter.nReadRnd = new int[nDrawTerm];
		parameter.nReadCfw = new int[nDrawTerm];
		parameter.nWriteSeq = new int[nDrawTerm];
		parameter.nWriteRnd = new int[nDrawTerm];
		parameter.nWriteCfw = new int[nDrawTerm];
		parameter.nReadHitSeq = new int[nDrawTerm];
		parameter.nReadHitRnd = new int[nDrawTerm];
		parameter.nReadHitCfw = new int[nDrawTerm];
		parameter.nWriteHitSeq = new int[nDrawTerm];
		parameter.nWriteHitRnd = new int[nDrawTerm];
		parameter.nWriteHitCfw = new int[nDrawTerm];
		parameter.nBackTransCtoD = new int[nDrawTerm];
		parameter.nBackTransDtoCSeq = new int[nDrawTerm];
		parameter.nBackTransDtoCRnd = new int[nDrawTerm];
		
		int index = 0;			
		// Detail record i fills point i of all 18 series. Example: nDrawTerm 10 with 7 records
		// fills points 0 to 6 and leaves 7 to 9 at 0.
		for(index = 0;index < ate.length;index++)
		{
			parameter.nIORateSeq[index] =  ate[index].nIOSeqRateAvr;
	    	parameter.nIORateRnd[index] =  ate[index].nIORndRateAvr;
	     	parameter.nIORateCfw[index] =  ate[index].nIOCFWRateAvr;
	     	parameter.nReadSeq[index] =	ate[index].nSeqReadAvr;
	     	parameter.nReadRnd[index] =  ate[index].nRndReadAvr;     	
	   	    parameter.nReadCfw[index] = ate[index].nCFWReadAvr;
	   	    parameter.nWriteSeq[index] = ate[index].nSeqWriteAvr;
	   	    parameter.nWriteRnd[index] = ate[index].nRndWriteAvr;
	   	    parameter.nWriteCfw[index] = ate[index].nCFWWriteAvr;
	      	
	      	parameter.nReadHitSeq[index] = ate[index].nSeqReadHitAvr;
	      	parameter.nReadHitRnd[index] = ate[index].nRndReadHitAvr;
	        parameter.nReadHitCfw[index] = ate[index].nCFWReadHitAvr;
	
	        parameter.nWriteHitSeq[index] = ate[index].nSeqWriteHitAvr;
	      	parameter.nWriteHitRnd[index] = ate[index].nRndWriteHitAvr;
	    	parameter.nWriteHitCfw[index] = ate[index].nCFWWriteHitAvr;
	
	    	parameter.nBackTransCtoD[index] =	ate[index].nCTDBackTransfer;
	   	    parameter.nBackTransDtoCSeq[index] = ate[index].nSeqDTCBackTransfer;
	    	parameter.nBackTransDtoCRnd[index] = ate[index].nRndDTCBackTransfer;	
		}
	}
	
	/**
	 * Each label is added just before its series, so label i names series i. The label keys carry
	 * the _IO suffix, unlike those in addLabels. Index 6 or -1 adds nothing, even though summary
	 * mode supports 6.
	 */
	private void ChartDataAdder(RJHihChartData chartdata, RJHihLdPGDetailChartData detaildata)
	{
		int nSelected = DetailCombo.getSelectedIndex();
		if (nSelected != -1)
		{
			switch (nSelected)
			{
				case 0:
					chartdata.addLabel(RJHihGuidanceP.text("LDEV/CHARTLEGEND_IORATE_SEQ_IO"));
					chartdata.addChartValues(detaildata.nIORateSeq,null);
					chartdata.addLabel(RJHihGuidanceP.text("LDEV/CHARTLEGEND_IORATE_RND_IO"));
					chartdata.addChartValues(detaildata.nIORateRnd,null);
					chartdata.addLabel(RJHihGuidanceP.text("LDEV/CHARTLEGEND_IORATE_CFW_IO"));
					chartdata.addChartValues(detaildata.nIORateCfw,null);
					break;
				case 1:
					chartdata.addLabel(RJHihGuidanceP.text("LDEV/CHARTLEGEND_READ_SEQ_IO"));
					chartdata.addChartValues(detaildata.nReadSeq,null);
					chartdata.addLabel(RJHihGuidanceP.text("LDEV/CHARTLEGEND_READ_RND_IO"));
					chartdata.addChartValues(detaildata.nReadRnd,null);
					chartdata.addLabel(RJHihGuidanceP.text("LDEV/CHARTLEGEND_READ_CFW_IO"));
					chartdata.addChartValues(detaildata.nReadCfw,null);
					break;
				case 2:
					chartdata.addLabel(RJHihGuidanceP.text("LDEV/CHARTLEGEND_WRITE_SEQ_IO"));
					chartdata.addChartValues(detaildata.nWriteSeq,null);
					chartdata.addLabel(RJHihGuidanceP.text("LDEV/CHARTLEGEND_WRITE_RND_IO"));
					chartdata.addChartValues(detaildata.nWriteRnd,null);
					chartdata.addLabel(RJHihGuidanceP.text("LDEV/CHARTLEGEND_WRITE_CFW_IO"));
					chartdata.addChartValues(detaildata.nWriteCfw,null);
					break;
				case 3:
					chartdata.addLabel(RJHihGuidanceP.text("LDEV/CHARTLEGEND_READHIT_SEQ_IO"));
					chartdata.addChartValues(detaildata.nReadHitSeq,null);
					chartdata.addLabel(RJHihGuidanceP.text("LDEV/CHARTLEGEND_READHIT_RND_IO"));
					chartdata.addChartValues(detaildata.nReadHitRnd,null);
					chartdata.addLabel(RJHihGuidanceP.text("LDEV/CHARTLEGEND_READHIT_CFW_IO"));
					chartdata.addChartValues(detaildata.nReadHitCfw,null);
					break;
				case 4:
					chartdata.addLabel(RJHihGuidanceP.text("LDEV/CHARTLEGEND_WRITEHIT_SEQ_IO"));
					chartdata.addChartValues(detaildata.nWriteHitSeq,null);
					chartdata.addLabel(RJHihGuidanceP.text("LDEV/CHARTLEGEND_WRITEHIT_RND_IO"));
					chartdata.addChartValues(detaildata.nWriteHitRnd,null);
					chartdata.addLabel(RJHihGuidanceP.text("LDEV/CHARTLEGEND_WRITEHIT_CFW_IO"));
					chartdata.addChartValues(detaildata.nWriteHitCfw,null);
					break;
				case 5:
					chartdata.addLabel(RJHihGuidanceP.text("LDEV/CHARTLEGEND_BACKTRANS_CTD_IO"));
					chartdata.addChartValues(detaildata.nBackTransCtoD,null);
					chartdata.addLabel(RJHihGuidanceP.text("LDEV/CHARTLEGEND_BACKTRANS_DTCSEQ_IO"));
					chartdata.addChartValues(detaildata.nBackTransDtoCSeq,null);
					chartdata.addLabel(RJHihGuidanceP.text("LDEV/CHARTLEGEND_BACKTRANS_DTCRND_IO"));
					chartdata.addChartValues(detaildata.nBackTransDtoCRnd,null);
					break;
			}
		}
	}	
	
}
