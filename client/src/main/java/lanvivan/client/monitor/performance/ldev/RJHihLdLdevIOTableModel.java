/*
 * Builds the table rows and chart series for a logical-device I/O performance view. Each row comes
 * from an RJHihLdLdevElement, and its emulation type and six rates fill fixed columns. A kind
 * combo picks which rate is charted, and a detail check box switches from one series per device to
 * three breakdown series. valueChanged enables or disables those two controls from the row
 * selection. SetChartData then reads their state to choose getChartLDEV or getChartDetail, and
 * both query the data supplier for the monitoring term. The chart panel passed in is shared: it
 * receives the selected row count and each detail data set.
 */
package lanvivan.client.monitor.performance.ldev;

import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.JCheckBox;
import javax.swing.JTable;
import javax.swing.SwingConstants;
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

//LDEVテーブルモデル
public class RJHihLdLdevIOTableModel extends RJHihPerfPPCTableModel
{

	/**
	 * The three controls belong to the surrounding view. This model only reads their state and
	 * toggles their enabled flags, so they must be non-null before any chart or selection method
	 * runs.
	 */
	private RJHihLdDetailComboBox		DetailCombo = null;
	private JCheckBox					DetailCheck = null;
	private RJHihLdChartAxisComboBox	AxisCombo	= null;
	/**
	 * Legend texts are looked up once, when the class loads, from the guidance text resource.
	 */
	private static String DETAIL_LABEL1_FIRST	= new String(RJHihGuidanceP.text("LDEV/CHARTLEGEND1"));
	private static String DETAIL_LABEL1_SECOND	= new String(RJHihGuidanceP.text("LDEV/CHARTLEGEND2"));
	private static String DETAIL_LABEL1_THIRD	= new String(RJHihGuidanceP.text("LDEV/CHARTLEGEND3"));
	private static String DETAIL_LABEL2_FIRST	= new String(RJHihGuidanceP.text("LDEV/CHARTLEGEND4"));
	private static String DETAIL_LABEL2_SECOND	= new String(RJHihGuidanceP.text("LDEV/CHARTLEGEND5"));
	private static String DETAIL_LABEL2_THIRD	= new String(RJHihGuidanceP.text("LDEV/CHARTLEGEND6"));
	private static String DETAIL_LABEL3_FIRST	= new String(RJHihGuidanceP.text("LDEV/CHARTLEGEND7"));

	/**
	 * The constructor dereferences this panel at once, so passing a null panel throws
	 * NullPointerException.
	 */
	public RJHihLdChartPanel				m_chartPanel	= null;

	//コンストラクタ
	public RJHihLdLdevIOTableModel(RJHihDataSupplier _supplier, RJHihLdDetailComboBox _detailCombo, JCheckBox _detailCheck, RJHihLdChartAxisComboBox _axisCombo, RJHihLdChartPanel _panel)
	{
		super(_supplier);
		DetailCombo = _detailCombo;		//詳細コンボを保持
		DetailCheck = _detailCheck;		//詳細チェックボックスを保持
		AxisCombo	= _axisCombo;		//軸切り替えコンボを保持
		m_chartPanel= _panel;			//ChartPanelを保持
		// Starts the panel at zero selected rows until valueChanged reports the real count.
		m_chartPanel.setSelectedRowCount(0);
	}

	@Override
	protected void defineTable()
	{
		// Auto-resize is off so the pixel widths given to each column below are kept as set.
		setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		setHeaderMode(1);

		// The base columns are defined first, so the columns added here come after them.
		super.defineTable();

		//ELM
		addColumnInfo("ELM",		RJHihGuidanceP.text("LDEV/COLUMN_LDEV_CULDEV_IO"),		60,		new RJHihElement(), false, SwingConstants.CENTER);
		// The ELM column is declared like the others but shows no icon.
		setVisibleIcon("ELM", false);

		//Emulation
		addColumnInfo("EMULATION",	RJHihGuidanceP.text("LDEV/COLUMN_LDEV_EMULATION_IO"),	80,		new String(""),		false, SwingConstants.CENTER);
		//IORate
		addColumnInfo("IORATE",		RJHihGuidanceP.text("LDEV/COLUMN_LDEV_IORATE_IO"),		100,	new Integer(0),		false, SwingConstants.RIGHT);
		//ReadIORate
		addColumnInfo("READ",		RJHihGuidanceP.text("LDEV/COLUMN_LDEV_READ_IO"),		80,		new Integer(0),		false, SwingConstants.RIGHT);
		//WriteIORate
		addColumnInfo("WRITE",		RJHihGuidanceP.text("LDEV/COLUMN_LDEV_WRITE_IO"),		80,		new Integer(0),		false, SwingConstants.RIGHT);
		//ReadHitRate
		addColumnInfo("READHIT",	RJHihGuidanceP.text("LDEV/COLUMN_LDEV_READHIT_IO"),		80,		new Integer(0),		false, SwingConstants.RIGHT);
		//WriteHitRate
		addColumnInfo("WRITEHIT",	RJHihGuidanceP.text("LDEV/COLUMN_LDEV_WRITEHIT_IO"),	80,		new Integer(0),		false, SwingConstants.RIGHT);
		//BackTransRate
		addColumnInfo("BACKTRANS",	RJHihGuidanceP.text("LDEV/COLUMN_LDEV_BACKTRANS_IO"),	140,	new Integer(0),		false, SwingConstants.RIGHT);
	}

	//行追加
	@Override
	public void addRow(RJHihElement aData)
	{
		// The base class builds the entry from the element. The casts below need every row element
		// to be an RJHihLdLdevElement, or a ClassCastException is thrown.
		RJHihDataModelEntry rec = super.setElement(aData);

		// Each key here matches a column key declared in defineTable, which is how a value reaches
		// its column.
		rec.put("EMULATION",	((RJHihLdLdevElement)aData).getEmulationType());
		rec.put("IORATE",		((RJHihLdLdevElement)aData).getIORate());
		rec.put("READ",			((RJHihLdLdevElement)aData).getRead());
		rec.put("WRITE",		((RJHihLdLdevElement)aData).getWrite());
		rec.put("READHIT",		((RJHihLdLdevElement)aData).getReadHit());
		rec.put("WRITEHIT",		((RJHihLdLdevElement)aData).getWriteHit());
		rec.put("BACKTRANS",	((RJHihLdLdevElement)aData).getBackTrans());

		// The entry is added only after it is filled, so the row carries all its column values
		// when added.
		addRow(rec);
	}
	//getValueAt
	@Override
	public Object getValueAt(int aRow, Object aCol)
	{
		// Only delegates; the column, given as an Object, is resolved by the base class.
		return super.getValueAt(aRow, aCol);
	}
	//選択された表示項目のグラフデータを追加する
	@Override
	protected void addChartValues(RJHihChartData aData, RJHihElement elm)
	{
		// valueCount is derived from the chart's draw term and passed on to the element's chart
		// getters.
		int valueCount =  RJHihLdChartPanel.getValueCount(aData.getDrawTerm());

		// Detail mode needs the check box both enabled and ticked. valueChanged disables it unless
		// exactly one row is selected, so with several rows this falls to the else branch.
		if(DetailCheck.isEnabled() && DetailCheck.isSelected())
		{
			// When the combo is disabled in detail mode, nothing at all is added to aData.
			if(DetailCombo.isEnabled())
			{
				RJHihLdPGDetailChartData Data = ((RJHihLdLdevElement)elm).getDetailChart(valueCount);
				int SelectedIndex = DetailCombo.getSelectedIndex();
				if(SelectedIndex != -1)
				{
					// Each kind adds three series in a fixed order; for example, index 1 adds
					// sequential, random and CFW read. Index 6 has no case here, so it adds no
					// series, but the panel still receives the detail data.
					switch(SelectedIndex)
					{
					  case 0:	//IO/sec
						aData.addChartValues(Data.nIORateSeq,null);
						aData.addChartValues(Data.nIORateRnd,null);
						aData.addChartValues(Data.nIORateCfw,null);
						break;
					  case 1:	//READ
						aData.addChartValues(Data.nReadSeq,null);
						aData.addChartValues(Data.nReadRnd,null);
						aData.addChartValues(Data.nReadCfw,null);
						break;
					  case 2:	//WRITE
						aData.addChartValues(Data.nWriteSeq,null);
						aData.addChartValues(Data.nWriteRnd,null);
						aData.addChartValues(Data.nWriteCfw,null);
						break;
					  case 3:	//READ HIT
						aData.addChartValues(Data.nReadHitSeq,null);
						aData.addChartValues(Data.nReadHitRnd,null);
						aData.addChartValues(Data.nReadHitCfw,null);
						break;
					  case 4:	//WRITE HIT
						aData.addChartValues(Data.nWriteHitSeq,null);
						aData.addChartValues(Data.nWriteHitRnd,null);
						aData.addChartValues(Data.nWriteHitCfw,null);
						break;
					  case 5:	//BackTrans
						aData.addChartValues(Data.nBackTransCtoD,null);
						aData.addChartValues(Data.nBackTransDtoCSeq,null);
						aData.addChartValues(Data.nBackTransDtoCRnd,null);
						break;
					}
					//詳細データをセットする
					m_chartPanel.setDetailData(Data);
				}
			}
		}
		else
		{
			int[] Data = null;
			// Outside detail mode one series is taken per element. Indexes 0 to 6 map to the
			// element's chart constants in the order below.
			int SelectedIndex = DetailCombo.getSelectedIndex();
			if(SelectedIndex != -1)
			{
				switch(SelectedIndex)
				{
				  case 0:
					Data = ((RJHihLdLdevElement)elm).getChart(valueCount,RJHihLdLdevElement.PERFORMANCE_CHART_IORATE);
					break;
				  case 1:
					Data = ((RJHihLdLdevElement)elm).getChart(valueCount,RJHihLdLdevElement.PERFORMANCE_CHART_READ);
					break;
				  case 2:
					Data = ((RJHihLdLdevElement)elm).getChart(valueCount,RJHihLdLdevElement.PERFORMANCE_CHART_WRITE);
					break;
				  case 3:
					Data = ((RJHihLdLdevElement)elm).getChart(valueCount,RJHihLdLdevElement.PERFORMANCE_CHART_READHIT);
					break;
				  case 4:
					Data = ((RJHihLdLdevElement)elm).getChart(valueCount,RJHihLdLdevElement.PERFORMANCE_CHART_WRITEHIT);
					break;
				  case 5:
					Data = ((RJHihLdLdevElement)elm).getChart(valueCount,RJHihLdLdevElement.PERFORMANCE_CHART_BACKTRANS);
					break;
				  // Index 6 exists only in this single-series mode; the detail breakdown has no
				  // equivalent.
				  case 6:
					Data = ((RJHihLdLdevElement)elm).getChart(valueCount,RJHihLdLdevElement.PERFORMANCE_CHART_TRANSRATE);
					break;
				}
			}
			aData.addChartValues(Data,null);
		}
	}
	//表示項目分のデータラベル追加
	private void addLabels(RJHihChartData aData)
	{
		// Builds the three legend texts for detail mode in the same order addChartValues adds the
		// detail series, so label i names series i.
		if(DetailCheck.isEnabled() && DetailCheck.isSelected())
		{
			int SelectedIndex = DetailCombo.getSelectedIndex();
			String Labels[] = null;
			switch(SelectedIndex){
			case 0:
				Labels = new String[3];
				Labels[0] = new String(RJHihGuidanceP.text("LDEV/CHARTLEGEND_IORATE_SEQ"));
				Labels[1] = new String(RJHihGuidanceP.text("LDEV/CHARTLEGEND_IORATE_RND"));
				Labels[2] = new String(RJHihGuidanceP.text("LDEV/CHARTLEGEND_IORATE_CFW"));
				break;
			case 1:
				Labels = new String[3];
				Labels[0] = new String(RJHihGuidanceP.text("LDEV/CHARTLEGEND_READ_SEQ"));
				Labels[1] = new String(RJHihGuidanceP.text("LDEV/CHARTLEGEND_READ_RND"));
				Labels[2] = new String(RJHihGuidanceP.text("LDEV/CHARTLEGEND_READ_CFW"));
				break;
			case 2:
				Labels = new String[3];
				Labels[0] = new String(RJHihGuidanceP.text("LDEV/CHARTLEGEND_WRITE_SEQ"));
				Labels[1] = new String(RJHihGuidanceP.text("LDEV/CHARTLEGEND_WRITE_RND"));
				Labels[2] = new String(RJHihGuidanceP.text("LDEV/CHARTLEGEND_WRITE_CFW"));
				break;
			case 3:
				Labels = new String[3];
				Labels[0] = new String(RJHihGuidanceP.text("LDEV/CHARTLEGEND_READHIT_SEQ"));
				Labels[1] = new String(RJHihGuidanceP.text("LDEV/CHARTLEGEND_READHIT_RND"));
				Labels[2] = new String(RJHihGuidanceP.text("LDEV/CHARTLEGEND_READHIT_CFW"));
				break;
			case 4:
				Labels = new String[3];
				Labels[0] = new String(RJHihGuidanceP.text("LDEV/CHARTLEGEND_WRITEHIT_SEQ"));
				Labels[1] = new String(RJHihGuidanceP.text("LDEV/CHARTLEGEND_WRITEHIT_RND"));
				Labels[2] = new String(RJHihGuidanceP.text("LDEV/CHARTLEGEND_WRITEHIT_CFW"));
				break;
			case 5:
				Labels = new String[3];
				Labels[0] = new String(RJHihGuidanceP.text("LDEV/CHARTLEGEND_BACKTRANS_CTD"));
				Labels[1] = new String(RJHihGuidanceP.text("LDEV/CHARTLEGEND_BACKTRANS_DTCSEQ"));
				Labels[2] = new String(RJHihGuidanceP.text("LDEV/CHARTLEGEND_BACKTRANS_DTCRND"));
				break;
			}
			// Labels stays null for index -1 or 6, and then no label is added.
			if(Labels != null)
			{
				for(int i = 0; i < Labels.length; i++)
					aData.addLabel(Labels[i]);
			}
		}
	}

	/**
	 * Runs on every row-selection change and keeps the detail controls consistent with how many
	 * rows are selected.
	 */
	@Override
	public void valueChanged(ListSelectionEvent e)
	{
		int[] rows = getSelectedRows();
		m_chartPanel.setSelectedRowCount(rows.length);
		// With one row and a kind selected, both controls are enabled. With one row and no kind
		// selected, neither is touched, so they keep their previous state.
		if(rows.length == 1)	//選択行数が１行
		{
			if(DetailCombo.getSelectedIndex()!= -1){	//有効な種類データか
				DetailCombo.setEnabled(true);			//詳細コンボを有効にする
				DetailCheck.setEnabled(true);			//詳細チェックボックスを有効にする
			}
		}
		else					//選択行数が１行以外
		{
			// With zero or several rows the combo stays usable but the check box is disabled. This
			// forces the single-series path in both SetChartData and addChartValues.
			DetailCombo.setEnabled(true);				//詳細コンボを有効にする
			DetailCheck.setEnabled(false);				//詳細チェックボックスを無効にする
		}
	}
	//選択されたLDEVのグラフを取得して表示
	public void SetChartData(RJHihChartData aDataList,ArrayList aKeyValues)
	{
		// A null term makes both chart builders skip the supplier query and add nothing.
		RJHihPPCTerm		term		= supplier.getPPCMonitoringTerm();
		// valueCount is passed to the supplier query and also sets the length of every series
		// array built below.
		int					valueCount	= RJHihPtChartPanel.getValueCount(aDataList.getDrawTerm());
		// One slot per key, filled in iteration order; that order later decides the order of
		// labels and series.
		PPCCULDEV[]			pPpcCUs		= new PPCCULDEV[aKeyValues.size()];
		int					LoopCnt		= 0;
		Iterator			IteTmp		= aKeyValues.iterator();
		RJHihLdLdevElement	elmTmp;

		for(;IteTmp.hasNext();)
		{	//選択したキーからPPCCULDEV[]を作成する
			// Every key object must be an RJHihLdLdevElement. Its PpcCULDEV identifies the device
			// by CU and LDEV number.
			elmTmp = (RJHihLdLdevElement)IteTmp.next();
			pPpcCUs[LoopCnt] = elmTmp.PpcCULDEV;
			LoopCnt++;
		}

		// The same enabled-and-selected test as addChartValues, so table-driven and
		// selection-driven charts pick the same mode.
		if(DetailCheck.isEnabled() && DetailCheck.isSelected())
		{	//詳細チェックボックスがON＆有効
			getChartDetail(valueCount,aDataList,pPpcCUs, term, aKeyValues);
		}
		else
		{	//詳細チェックボックスがOFF or 無効
			getChartLDEV(valueCount,aDataList,pPpcCUs, term, aKeyValues);
		}
	}

	//通常のグラフを作成する
	private void getChartLDEV(int valueCount,RJHihChartData aDataList, PPCCULDEV[] pPpcCUs, RJHihPPCTerm term, ArrayList aKeyValues)
	{
		// An RJHihException ends the fill and is printed. Series added before it stay in aDataList.
		try
		{
			PPCgetDivideLDEVPeriodAbility[] ability = null;
			PPCCULDEVAbilityDetail[] abdetail	= null;
			int[] ioRate = null;				// IO/sec
			int[] readRate = null;				// READ/sec
			int[] writeRate = null;				// WRITE/sec
			int[] readHitRate = null;			// READHIT
			int[] writeHitRate = null;			// WRITEHIT
			int[] backTransRate = null;			// BACKTRANS
			int[] mbPerSecondRate = null;		// MB/sec

			// Without a term, ability stays null and the method adds nothing.
			if(term != null)
				ability	= supplier.getDivideLDEVPeriodAbility(term.getFromDate(),term.getFromTime(), term.getToDate(),term.getToTime(),valueCount,pPpcCUs);

			String name = null;
			if(ability != null)
			{
				// The outer loop follows the selection and the inner loop searches the returned
				// entries, so output follows selection order, not supplier order. For example,
				// selection [B, A] with ability [A, B] adds B's series first. A selected device
				// with no returned entry gets neither label nor series.
				for(int i = 0; i < pPpcCUs.length; i++)	// 選択LDEVループ
				{
					for(int ii = 0; ii < ability.length;ii++)	// 実際に情報があるLDEVと選択されたLDEVのマップ
					{
						if(pPpcCUs[i].nCU == ability[ii].nCU && pPpcCUs[i].nLDEV == ability[ii].nLDEV)
						{
							// Per-period details for this device; each element supplies one sample
							// for every rate.
							abdetail	= ability[ii].culdevdetail;
							// 初期化
							ioRate = new int[valueCount];
							readRate = new int[valueCount];
							writeRate = new int[valueCount];
							readHitRate = new int[valueCount];
							writeHitRate = new int[valueCount];
							backTransRate = new int[valueCount];
							mbPerSecondRate = new int[valueCount];

							// 各レート取得
							for(int s = 0; s < abdetail.length; s++)
							{
								ioRate[s] = abdetail[s].nIORate;
								readRate[s] = abdetail[s].nReadIORate;
								writeRate[s] = abdetail[s].nWriteIORate;
								readHitRate[s] = abdetail[s].nReadHit;
								writeHitRate[s] = abdetail[s].nWriteHit;
								backTransRate[s] = abdetail[s].nCTDTransRate;
								mbPerSecondRate[s] = abdetail[s].nMBPerSecondTransRate;
							}

							//aKeyValuesから選択されているキーオブジェクト（のエレメント）を取得しnameにセットする
							name = listSearcher(aKeyValues,pPpcCUs[i].nCU, pPpcCUs[i].nLDEV);

							// The label is added right before its series, so labels and series
							// stay paired by position. If no key matches, the rates just computed
							// are dropped.
							if(name != null)
							{	//該当したエレメントがあった
								aDataList.addLabel(name);
								// Only the series for the chosen kind is added; index -1 adds the
								// label with no series after it.
								int SelectedIndex = DetailCombo.getSelectedIndex();
								if(SelectedIndex !=-1)
								{	//種類コンボボックスが選択されている
									if(SelectedIndex == 0)
										aDataList.addChartValues(ioRate, null);						//IO/sec 取得
									else if(SelectedIndex == 1)
										aDataList.addChartValues(readRate, null);					//READ/sec 取得
									else if(SelectedIndex == 2)
										aDataList.addChartValues(writeRate, null);					//WRITE/sec 取得
									else if(SelectedIndex == 3)
										aDataList.addChartValues(readHitRate, null);				//READHIT
									else if(SelectedIndex == 4)
										aDataList.addChartValues(writeHitRate, null);				//WRITEHIT
									else if(SelectedIndex == 5)
										aDataList.addChartValues(backTransRate, null);				//BACKTRANS
									else if(SelectedIndex == 6)
										aDataList.addChartValues(mbPerSecondRate, null);			//MB/sec
								}
							}
							// Only the first matching entry for each selected device is used.
							break;
						}
					}
				}
			}
		}
		catch (RJHihException exception)
		{
			// Printing the stack trace is the only handling; the caller is not told that the chart
			// is partial.
			exception.printStackTrace();
		}
	}
	//nameを取得
	private String listSearcher(ArrayList aKeyValues, int nCU, int nLDEV)
	{
		// Linear search that returns the name of the first key with both the same CU and LDEV
		// number, or null if none matches.
		String aString = null;
		RJHihLdLdevElement elm;
		Iterator ite = aKeyValues.iterator();
		for(;ite.hasNext();){
			elm = (RJHihLdLdevElement)ite.next();
			if((elm.PpcCULDEV.nCU==nCU) && (elm.PpcCULDEV.nLDEV == nLDEV))
			{
				aString = elm.getName();
				break;
			}
		}
		return aString;
	}

	//詳細チェックボックスがONのとき
	private void getChartDetail(int valueCount,RJHihChartData aDataList, PPCCULDEV[] pPpcCULDEVs, RJHihPPCTerm aTerm, ArrayList aKeyValues)
	{
		try
		{
			// Detail query with the same term and point count as the plain query, but returning
			// the sequential, random and CFW breakdown per period.
			PPCgetDivideLDEVPeriodAbilityDetail[] ppcChartGet = null;
			if(aTerm != null)
				ppcChartGet = supplier.getDivideLDEVPeriodAbilityDetail(aTerm.getFromDate(),aTerm.getFromTime(), aTerm.getToDate(),aTerm.getToTime(),valueCount,pPpcCULDEVs);

			if(ppcChartGet != null)
			{
				// Same selection-order matching as getChartLDEV; devices missing from the result
				// add nothing.
				for(int cnt = 0; cnt < pPpcCULDEVs.length; cnt++)
				{
					for(int cntInner = 0; cntInner < ppcChartGet.length;cntInner++)
					{
						if(pPpcCULDEVs[cnt].nCU == ppcChartGet[cntInner].nCU && pPpcCULDEVs[cnt].nLDEV == ppcChartGet[cntInner].nLDEV)
						{
							// A new detail object for each matched device, so data sets handed to
							// the panel do not share arrays.
							RJHihLdPGDetailChartData aChartData = new RJHihLdPGDetailChartData();
							//詳細データをセット
							DetailChartDecoder(valueCount,aChartData, ppcChartGet[cntInner].culdevdetail);
							ChartDataAdder(aDataList, aChartData);
							// Called once per matched device, in selection order. valueChanged
							// leaves the check box enabled only while a single row is selected.
							m_chartPanel.setDetailData(aChartData);
							break;
						}
					}
				}
			}
		}
		catch (RJHihException exception)
		{
			exception.printStackTrace();
		}
	}
	//詳細データデコーダ
	private void DetailChartDecoder(int valueCount,RJHihLdPGDetailChartData aData, PPCCULDEVPeriodAbilityDetail[] aDetailDatas)
	{
		// All eighteen arrays are sized valueCount and zero-filled by Java. Positions after
		// aDetailDatas.length stay 0, as in getChartLDEV.
		aData.nIORateSeq		= new int[valueCount];
		aData.nIORateRnd		= new int[valueCount];
		aData.nIORateCfw		= new int[valueCount];
		aData.nReadSeq			= new int[valueCount];
		aData.nReadRnd 			= new int[valueCount];
		aData.nReadCfw			= new int[valueCount];
		aData.nWriteSeq			= new int[valueCount];
		aData.nWriteRnd			= new int[valueCount];
		aData.nWriteCfw			= new int[valueCount];
		aData.nReadHitSeq		= new int[valueCount];
		aData.nReadHitRnd		= new int[valueCount];
		aData.nReadHitCfw		= new int[valueCount];
		aData.nWriteHitSeq		= new int[valueCount];
		aData.nWriteHitRnd		= new int[valueCount];
		aData.nWriteHitCfw		= new int[valueCount];
		aData.nBackTransCtoD	= new int[valueCount];
		aData.nBackTransDtoCSeq	= new int[valueCount];
		aData.nBackTransDtoCRnd	= new int[valueCount];

		for(int LoopCount = 0; LoopCount < aDetailDatas.length; LoopCount++)
		{
			// Copies each period's averages one to one; the three back-transfer series come from
			// the CTD, sequential DTC and random DTC fields.
			aData.nIORateSeq[LoopCount]			= aDetailDatas[LoopCount].nIOSeqRateAvr;
			aData.nIORateRnd[LoopCount]			= aDetailDatas[LoopCount].nIORndRateAvr;
			aData.nIORateCfw[LoopCount]			= aDetailDatas[LoopCount].nIOCFWRateAvr;
			aData.nReadSeq[LoopCount]			= aDetailDatas[LoopCount].nSeqReadAvr;
			aData.nReadRnd[LoopCount]			= aDetailDatas[LoopCount].nRndReadAvr;
			aData.nReadCfw[LoopCount]			= aDetailDatas[LoopCount].nCFWReadAvr;
			aData.nWriteSeq[LoopCount]			= aDetailDatas[LoopCount].nSeqWriteAvr;
			aData.nWriteRnd[LoopCount]			= aDetailDatas[LoopCount].nRndWriteAvr;
			aData.nWriteCfw[LoopCount]			= aDetailDatas[LoopCount].nCFWWriteAvr;
			aData.nReadHitSeq[LoopCount]		= aDetailDatas[LoopCount].nSeqReadHitAvr;
			aData.nReadHitRnd[LoopCount]		= aDetailDatas[LoopCount].nRndReadHitAvr;
			aData.nReadHitCfw[LoopCount]		= aDetailDatas[LoopCount].nCFWReadHitAvr;
			aData.nWriteHitSeq[LoopCount]		= aDetailDatas[LoopCount].nSeqWriteHitAvr;
			aData.nWriteHitRnd[LoopCount]		= aDetailDatas[LoopCount].nRndWriteHitAvr;
			aData.nWriteHitCfw[LoopCount]		= aDetailDatas[LoopCount].nCFWWriteHitAvr;
			aData.nBackTransCtoD[LoopCount]		= aDetailDatas[LoopCount].nCTDBackTransfer;
			aData.nBackTransDtoCSeq[LoopCount]	= aDetailDatas[LoopCount].nSeqDTCBackTransfer;
			aData.nBackTransDtoCRnd[LoopCount]	= aDetailDatas[LoopCount].nRndDTCBackTransfer;
		}
	}
	//ChartDataアダプタ
	private void ChartDataAdder(RJHihChartData aDataList , RJHihLdPGDetailChartData aChartData)
	{
		// Unlike addChartValues, each series here is preceded by its own legend label. Index -1, 6
		// or any other value adds nothing, so a chart in detail mode with kind 6 is empty.
		int SelectedIndex = DetailCombo.getSelectedIndex();
		if(SelectedIndex != -1)
		{
			switch(SelectedIndex)
			{
			  case 0:	//選択された表示項目がIO/sec
				aDataList.addLabel(RJHihGuidanceP.text("LDEV/CHARTLEGEND_IORATE_SEQ_IO"));
				aDataList.addChartValues(aChartData.nIORateSeq,null);
				aDataList.addLabel(RJHihGuidanceP.text("LDEV/CHARTLEGEND_IORATE_RND_IO"));
				aDataList.addChartValues(aChartData.nIORateRnd,null);
				aDataList.addLabel(RJHihGuidanceP.text("LDEV/CHARTLEGEND_IORATE_CFW_IO"));
				aDataList.addChartValues(aChartData.nIORateCfw,null);
				break;
			  case 1:	//選択された表示項目がREAD
				aDataList.addLabel(RJHihGuidanceP.text("LDEV/CHARTLEGEND_READ_SEQ_IO"));
				aDataList.addChartValues(aChartData.nReadSeq,null);
				aDataList.addLabel(RJHihGuidanceP.text("LDEV/CHARTLEGEND_READ_RND_IO"));
				aDataList.addChartValues(aChartData.nReadRnd,null);
				aDataList.addLabel(RJHihGuidanceP.text("LDEV/CHARTLEGEND_READ_CFW_IO"));
				aDataList.addChartValues(aChartData.nReadCfw,null);
				break;
			  case 2:	//選択された表示項目がWRITE
				aDataList.addLabel(RJHihGuidanceP.text("LDEV/CHARTLEGEND_WRITE_SEQ_IO"));
				aDataList.addChartValues(aChartData.nWriteSeq,null);
				aDataList.addLabel(RJHihGuidanceP.text("LDEV/CHARTLEGEND_WRITE_RND_IO"));
				aDataList.addChartValues(aChartData.nWriteRnd,null);
				aDataList.addLabel(RJHihGuidanceP.text("LDEV/CHARTLEGEND_WRITE_CFW_IO"));
				aDataList.addChartValues(aChartData.nWriteCfw,null);
				break;
			  case 3:		//選択された表示項目がREAD HIT
				aDataList.addLabel(RJHihGuidanceP.text("LDEV/CHARTLEGEND_READHIT_SEQ_IO"));
				aDataList.addChartValues(aChartData.nReadHitSeq,null);
				aDataList.addLabel(RJHihGuidanceP.text("LDEV/CHARTLEGEND_READHIT_RND_IO"));
				aDataList.addChartValues(aChartData.nReadHitRnd,null);
				aDataList.addLabel(RJHihGuidanceP.text("LDEV/CHARTLEGEND_READHIT_CFW_IO"));
				aDataList.addChartValues(aChartData.nReadHitCfw,null);
				break;
			  case 4:	//選択された表示項目がWRITE HIT
				aDataList.addLabel(RJHihGuidanceP.text("LDEV/CHARTLEGEND_WRITEHIT_SEQ_IO"));
				aDataList.addChartValues(aChartData.nWriteHitSeq,null);
				aDataList.addLabel(RJHihGuidanceP.text("LDEV/CHARTLEGEND_WRITEHIT_RND_IO"));
				aDataList.addChartValues(aChartData.nWriteHitRnd,null);
				aDataList.addLabel(RJHihGuidanceP.text("LDEV/CHARTLEGEND_WRITEHIT_CFW_IO"));
				aDataList.addChartValues(aChartData.nWriteHitCfw,null);
				break;
			  case 5:	//選択された表示項目がBackTrans
				aDataList.addLabel(RJHihGuidanceP.text("LDEV/CHARTLEGEND_BACKTRANS_CTD_IO"));
				aDataList.addChartValues(aChartData.nBackTransCtoD,null);
				aDataList.addLabel(RJHihGuidanceP.text("LDEV/CHARTLEGEND_BACKTRANS_DTCSEQ_IO"));
				aDataList.addChartValues(aChartData.nBackTransDtoCSeq,null);
				aDataList.addLabel(RJHihGuidanceP.text("LDEV/CHARTLEGEND_BACKTRANS_DTCRND_IO"));
				aDataList.addChartValues(aChartData.nBackTransDtoCRnd,null);
				break;
			  default:
				break;
			}
		}
	}
}
