/*
 * Backs the port/LUN I/O table and its chart. defineTable fixes the columns, addRow fills one row
 * from an RJHihPtLunElement, and updateTable re-queries the supplier for every row's LUN to
 * refresh the averages, maxima, response times and current rates. SetChartDrawButton sets the
 * detail check and combo, then calls SetChartData, which gathers the selected LUNs and asks
 * getChartLUN or getChartDetail to query the supplier and append labels and series. The detail
 * combo index (0 to 5) chooses which series pair or triple is charted. The inherited DetailCheck
 * and DetailCombo state decides which path is taken, and results are passed on to the shared chart
 * panel.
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

/**
 * Table model whose rows each stand for one LUN under a single port and host group, with I/O
 * figures kept as values in the row entries.
 */
public class RJHihPtLunIOTableModel extends RJHihPtTableModel {
	/**
	 * Legend labels are looked up once, when the class loads, and used in combo-index order: 0 IO,
	 * 1 READ, 2 WRITE, 3 READ HIT, 4 WRITE HIT, each as a sequential/random pair, then 5 with
	 * three back-transfer labels.
	 */
	private static final String DETAIL_LABEL_IOSEQ = new String(RJHihGuidance.text("Port_LUN/CHARTLEGEND_IO_SEQ"));
	private static final String DETAIL_LABEL_IORND = new String(RJHihGuidance.text("Port_LUN/CHARTLEGEND_IO_RND"));
	private static final String DETAIL_LABEL_READSEQ = new String(RJHihGuidance.text("Port_LUN/CHARTLEGEND_READ_SEQ"));
	private static final String DETAIL_LABEL_READRND = new String(RJHihGuidance.text("Port_LUN/CHARTLEGEND_READ_RND"));
	private static final String DETAIL_LABEL_WRITESEQ = new String(RJHihGuidance.text("Port_LUN/CHARTLEGEND_WRITE_SEQ"));
	private static final String DETAIL_LABEL_WRITERND = new String(RJHihGuidance.text("Port_LUN/CHARTLEGEND_WRITE_RND"));
	private static final String DETAIL_LABEL_READHITSEQ = new String(RJHihGuidance.text("Port_LUN/CHARTLEGEND_READHIT_SEQ"));
	private static final String DETAIL_LABEL_READHITRND = new String(RJHihGuidance.text("Port_LUN/CHARTLEGEND_READHIT_RND"));
	private static final String DETAIL_LABEL_WRITEHITSEQ = new String(RJHihGuidance.text("Port_LUN/CHARTLEGEND_WRITEHIT_SEQ"));
	private static final String DETAIL_LABEL_WRITEHITRND = new String(RJHihGuidance.text("Port_LUN/CHARTLEGEND_WRITEHIT_RND"));
	private static final String DETAIL_LABEL_BACKCTD = new String(RJHihGuidance.text("Port_LUN/CHARTLEGEND_BACKTRANS_CTD"));
	private static final String DETAIL_LABEL_BACKDCS = new String(RJHihGuidance.text("Port_LUN/CHARTLEGEND_BACKTRANS_DTC_SEQ"));
	private static final String DETAIL_LABEL_BACKDCR = new String(RJHihGuidance.text("Port_LUN/CHARTLEGEND_BACKTRANS_DTC_RND"));
	/**
	 * Detail data of the element last charted by addChartValues; getChartDetail uses its own local
	 * variable of the same name, so it never changes this field.
	 */
	private RJHihPtLunDetailChartData DetailData = null;
	/**
	 * Panel that receives detail data and the detail flag, and whose m_UndoCheckEvent flag is
	 * raised while SetChartDrawButton works.
	 */
	private RJHihPtChartPanel m_chartPanel = null;
	private RJComUty ComUty = new RJComUty();

	/**
	 * Only the chart panel is kept here; the supplier, combos and check box go to the superclass.
	 */
	public RJHihPtLunIOTableModel(RJHihDataSupplier _dataSupplier, RJHihPtDetailComboBox _detailCombo, JCheckBox _detailCheck, RJHihPtChartAxisComboBox _axisCombo, RJHihPtChartPanel chartPanel) {
		super(_dataSupplier, _detailCombo, _detailCheck, _axisCombo);
		m_chartPanel = chartPanel;
	}

	/**
	 * テーブル定義
	 */
	protected void defineTable() {
		// Auto-resize is switched off so the pixel widths given to each column below are kept as
		// set.
		setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		setHeaderMode(1);
		// (1) superクラスの定義
		super.defineTable();
		// (2) ユニークカラムの定義
		addRHColumnInfo("ELM", RJHihGuidance.text("Port_LUN/COLUMN_LU_LUN_IO"), 70, new RJHihElement(),
				false, 0);
		// The element column's icon is hidden, and the column becomes the key used to search rows.
		setVisibleIcon("ELM", false);
		columnNames.setSearchKey("ELM");

		// Information
		addColumnInfo("CULDEV", RJHihGuidance.text("Port_LUN/COLUMN_LU_CULDEV_IO"), 80, new String(""),
				false, 0);
		addColumnInfo("EMULATION", RJHihGuidance.text("Port_LUN/COLUMN_LU_EMULATION_IO"), 80, new String(""),
				false, 0);
		// Each prototype value sets its column's type: Integer for the path count, Long for the
		// I/O figures and the response time.
		addColumnInfo("PATHS", RJHihGuidance.text("Port_LUN/COLUMN_LU_PATHS_IO"), 40, new Integer(0),
				false, 0);
		addColumnInfo("CURRENT", RJHihGuidance.text("Port_LUN/COLUMN_LU_CURRENT_IO"), 100, new Long(0),
				false, 4);
		addColumnInfo("AVE", RJHihGuidance.text("Port_LUN/COLUMN_LU_AVE_IO"), 120, new Long(0),
				false, 4);
		addColumnInfo("MAX", RJHihGuidance.text("Port_LUN/COLUMN_LU_MAX_IO"), 80, new Long(0),
				false, 4);
		// Response time is stored as a raw Long; getValueAt converts it for display.
		addColumnInfo("RESPONSE TIME", RJHihGuidance.text("Port_LUN/COLUMN_LU_RESPONSETIME_IO"), 80, new Long(0),
				false, 4);
	}
	/**
	 * 一行追加
	 */
	public void addRow(RJHihElement _element) {
		// The entry comes from availEntry for this element, and every value below is written under
		// a column key from defineTable; a non-RJHihPtLunElement argument fails at the first cast.
		RJHihDataModelEntry record = availEntry(super.setElement(_element));
		record.put("SEL", ((RJHihPtLunElement)_element).getSelection());		// 選択ユニーク
		record.put("ELM", _element);												// エレメントユニーク
		record.put("CULDEV", ((RJHihPtLunElement)_element).getCULDEV());
		record.put("EMULATION", ((RJHihPtLunElement)_element).getEType());
		record.put("PATHS", ((RJHihPtLunElement)_element).getPathCount());
		record.put("CURRENT", ((RJHihPtLunElement)_element).getCurrentIO());
		record.put("AVE", ((RJHihPtLunElement)_element).getAverageIO());
		record.put("MAX", ((RJHihPtLunElement)_element).getMaximumIO());
		record.put("RESPONSE TIME", ((RJHihPtLunElement)_element).getResponseTime());
	}
	/*
	 * 値の取得
	 */
	public Object getValueAt(int rowIndex, Object columnItem) {
		// (1) スーパークラスの取得
		Object value = super.getValueAt(rowIndex, columnItem);
		// (2) ユニークなカラム（応答時間）
		if (columnItem.equals("RESPONSE TIME")) {
			// Reads the raw stored Long rather than the superclass result; when it is null, the
			// superclass value is returned unchanged.
			Long temp = (Long)((RJHihDataModelEntry)rows.get(rowIndex)).get("RESPONSE TIME");
			if (temp != null){
				// Display value is the stored number passed through RJHihElement.toSecValue.
				value = RJHihElement.toSecValue(temp);
			}
		}
		return value;
	}

	/**
	 * チャート追加
	 */
	protected void addChartValues(RJHihChartData _chartData, RJHihElement _element) {
		// Without a monitoring time range nothing is added, neither detail series nor the summary
		// chart.
		if (supplier.getMonitoringInfo().getMonitoringTime() == null) return;
		//詳細表示
		if ((DetailCheck.isEnabled() == true) && (DetailCheck.isSelected() == true)){
			if (DetailCombo.isEnabled() == true){
				DetailData = ((RJHihPtLunElement)_element).getDetailChart();
				if (DetailData != null) {
					// An index of -1 means nothing is selected in the combo; indices above 5 match
					// no case, add nothing and still pass DetailData to the panel.
					int intIndex = DetailCombo.getSelectedIndex();
					if( intIndex != -1) {
						switch(intIndex) {
							case 0:		// IO(I/O)
						        // 詳細(順次)
								_chartData.addChartValues(DetailData.nIOSeq, null);
						        // 詳細(ランダム)
								_chartData.addChartValues(DetailData.nIORnd, null);
	
							    break;
							case 1:		// READ(I/O)
						        // 詳細(順次)
								_chartData.addChartValues(DetailData.nReadSeq, null);
						        // 詳細(ランダム)
								_chartData.addChartValues(DetailData.nReadRnd, null);
	
							    break;
							case 2:		// WRITE(I/O)
						        // 詳細(順次)
								_chartData.addChartValues(DetailData.nWriteSeq, null);
						        // 詳細(ランダム)
								_chartData.addChartValues(DetailData.nWriteRnd, null);
	
							    break;
							case 3:		// READ HIT(I/O)
						        // 詳細(順次)
								_chartData.addChartValues(DetailData.nReadHitSeq, null);
						        // 詳細(ランダム)
								_chartData.addChartValues(DetailData.nReadHitRnd, null);
	
							    break;
							case 4:		// WRITE HIT(I/O)
						        // 詳細(順次)
								_chartData.addChartValues(DetailData.nWriteHitSeq, null);
						        // 詳細(ランダム)
								_chartData.addChartValues(DetailData.nWriteHitRnd, null);
	
							    break;
							case 5:		// BACK TRANS(I/O)
						        // Cache To DKC
								_chartData.addChartValues(DetailData.nBackTransCtoD, null);
						        // DKC To Cache(順次)
								_chartData.addChartValues(DetailData.nBackTransDtoCSeq, null);
						        // DKC To Cache(ランダム)
								_chartData.addChartValues(DetailData.nBackTransDtoCRnd, null);
	
							    break;
						}
						// The panel gets the same detail object whose series were just added, so
						// its view matches the chart.
						m_chartPanel.setDetailData(DetailData);
					}
				}
			}
		}
		else {
		    // 非詳細
		    _chartData.addChartValues(((RJHihPtLunElement)_element).getChart(1), null);
		}
	}
	/*
	 * ラベル追加
	 *
	 */
	private void addLabels(RJHihChartData _chartData) {
		// Detail String
		int intIndex = DetailCombo.getSelectedIndex();
		// Labels are added in the same order as the series in addChartValues, so label n names
		// series n; for example, index 5 gives the three back-transfer labels in CtoD, DtoC
		// sequential, DtoC random order.
		if( intIndex != -1) {
			if (intIndex == 0) {
		        // 詳細(順次)
		        _chartData.addLabel(DETAIL_LABEL_IOSEQ);
		        // 詳細(ランダム)
		        _chartData.addLabel(DETAIL_LABEL_IORND);
			}
			else if (intIndex == 1) {
		        // 詳細(順次)
		        _chartData.addLabel(DETAIL_LABEL_READSEQ);
		        // 詳細(ランダム)
		        _chartData.addLabel(DETAIL_LABEL_READRND);
			}
			else if (intIndex == 2) {
		        // 詳細(順次)
		        _chartData.addLabel(DETAIL_LABEL_WRITESEQ);
		        // 詳細(ランダム)
		        _chartData.addLabel(DETAIL_LABEL_WRITERND);
			}
			else if (intIndex == 3) {
		        // 詳細(順次)
		        _chartData.addLabel(DETAIL_LABEL_READHITSEQ);
		        // 詳細(ランダム)
		        _chartData.addLabel(DETAIL_LABEL_READHITRND);
			}
			else if (intIndex == 4) {
		        // 詳細(順次)
		        _chartData.addLabel(DETAIL_LABEL_WRITEHITSEQ);
		        // 詳細(ランダム)
		        _chartData.addLabel(DETAIL_LABEL_WRITEHITRND);
			}
			else if (intIndex == 5) {
		        // Cache To DKC
		        _chartData.addLabel(DETAIL_LABEL_BACKCTD);
		        // DKC To Cache(順次)
		        _chartData.addLabel(DETAIL_LABEL_BACKDCS);
		        // DKC To Cache(ランダム)
		        _chartData.addLabel(DETAIL_LABEL_BACKDCR);
			}
		}
	}
	/*
	 * チャートボタン設定
	 */
	public void SetChartDrawButton(RJHihChartData _data, ArrayList _indices) {
		// Raised before the check box and combo are changed in code and lowered at the end, so the
		// panel can tell these changes from user actions.
		m_chartPanel.m_UndoCheckEvent = true;

		// リアルタイム更新フラグから切り替え可能かを判断する
		if (this.m_bRealTimeEvent == false) {
	        // チェックボタン
        	DetailCheck.setSelected(false);
        	DetailCheck.setEnabled(false);
        	// 明細ボックス
	        DetailCombo.setEnabled(false);
		}
		// The chart is built before the check box is enabled again, so a single selection shows an
		// enabled but unselected check over a summary chart.
		SetChartData(_data, _indices);
		// 単一選択時のみ詳細表示を可能にする
		if (_indices.size() == 1) {
	        // チェックボタン
        	DetailCheck.setEnabled(true);
		}

		m_chartPanel.m_UndoCheckEvent = false;
	}
	/*
	 * Chart Data設定
	 *
	 */
	public void SetChartData(RJHihChartData _data, ArrayList _indices) {
		// May be null; the getChart methods then skip the query and add only their log lines.
		RJHihTimePair chartTimePair = supplier.getMonitoringInfo().getMonitoringTime();
		// The collection holds RJHihPtLunElement objects, and one LUN slot is made for each.
		int intLUN[] = new int[_indices.size()];
		int intPortID = 0;
		int intHostID = 0;
		int intLUNCount = 0;
		for(Iterator loop01 = _indices.iterator(); loop01.hasNext(); ) {
			RJHihPtLunElement element = (RJHihPtLunElement)loop01.next();
			// --- get LUN --------------------------------------------------------------
			intLUN[intLUNCount] = element.PathInfo.getLUN();
			// --- get PortID -----------------------------------------------------------
			intPortID = element.nPortID;
			// --- get HostID -----------------------------------------------------------
			intHostID = element.nHostID;

			intLUNCount++;
		}

		// Mirrors the detail test in addChartValues, with the combo's enabled state added, and
		// tells the panel which mode was drawn.
		if ((DetailCheck.isEnabled() == true) && (DetailCheck.isSelected() == true) && (DetailCombo.isEnabled() == true))
		{
			getChartDetail( _data, intLUN, intPortID, intHostID, chartTimePair);
			m_chartPanel.SetDetailFlg(true);
		}
		else{
			getChartLUN( _data,  intLUN, intPortID, intHostID, chartTimePair);
			m_chartPanel.SetDetailFlg(false);
		}
	}
	/*
	 * 非詳細チャートデータ取得
	 */
	private void getChartLUN(RJHihChartData _data, int[] _LUN, int _port, int _host, RJHihTimePair chartTimePair) {
		supplier.putLog("[PPC_Dsp]", "[Port/IO] getChartLUN", "--- Function Start ---");
		MonitorInfoCollection collection =null;

		if (chartTimePair != null) {
			// One query covers the whole monitoring interval and lists every selected LUN, so the
			// supplier is called once, not once per LUN.
			ArgLUAbility argAbility = new ArgLUAbility(1, chartTimePair.getFromTime(), chartTimePair.getToTime());
			for(int intCount=0; intCount<_LUN.length; intCount++) {
				argAbility.addLU(_port, _host, _LUN[intCount]);
			}
			collection = (MonitorInfoCollection)supplier.getMonitorInfo(argAbility);
		}
		if (collection != null) {
			for(int intCount=0; intCount<_LUN.length; intCount++) {
				LDEVMonitorLUAbility ldevMonitorLUAbility = null;
				long[] IOPerSec = null;
				LDEVMonitorLUAbility temp = new LDEVMonitorLUAbility();
				temp.setLU(_port, _host, _LUN[intCount]);
				// A probe holding the same port, host and LUN is used to find the matching result.
				// A LUN with no match is reported on standard output and skipped, so it gets
				// neither a label nor a series, and labels stay paired with series.
				int index = collection.indexOf(temp);
				if (index != -1) {
					ldevMonitorLUAbility = (LDEVMonitorLUAbility)collection.get(index);
					IOPerSec = ldevMonitorLUAbility.getIOPerSec();
					// Label is the LUN formatted by supplier.toHexString with 4 as its width
					// argument, followed by that LUN's I/O-per-second series.
					_data.addLabel(supplier.toHexString(_LUN[intCount], 4));
					_data.addChartValues(IOPerSec, null);
				}else {
				    System.out.println("RJHihPtLunIOTableModel:Matched Error Port ID = " + temp.getPortID());
				}
			}
		}
		supplier.putLog("[PPC_Dsp]", "[Port/IO] getChartLUN", "--- Function End ---");
	}

	/*
	 * 詳細チャートデータ取得
	 */
	private void getChartDetail(RJHihChartData _data, int[] _LUN, int _port, int _host, RJHihTimePair chartTimePair) {
		supplier.putLog("[PPC_Dsp]", "[Port/IO] getChartDetail(LUN)", "--- Function Start ---");
		MonitorInfoCollection collection =null;
		if (chartTimePair != null){
			ArgLUAbility argAbility = new ArgLUAbility(1, chartTimePair.getFromTime(), chartTimePair.getToTime());
			for(int intCount=0; intCount<_LUN.length;intCount++){
				argAbility.addLU(_port, _host, _LUN[intCount]);
			}
			collection = (MonitorInfoCollection)supplier.getMonitorInfo(argAbility);
		}
		if (collection != null) {
			for(int intCount=0; intCount<_LUN.length; intCount++) {
				LDEVMonitorLUAbility ldevMonitorLUAbility = null;
				LDEVMonitorLUAbility temp = new LDEVMonitorLUAbility();
				temp.setLU(_port, _host, _LUN[intCount]);
				// A new detail object is made for each LUN. Each matched LUN adds its own two or
				// three series, and the panel's detail data is replaced each time, so the last
				// matched LUN is what the panel keeps.
				RJHihPtLunDetailChartData DetailData = new RJHihPtLunDetailChartData();
				int index = collection.indexOf(temp);
				if(index != -1) {
					ldevMonitorLUAbility = (LDEVMonitorLUAbility)collection.get(index);
					// IO
			        DetailData.nIOSeq = ldevMonitorLUAbility.getIORateSeq();
			        DetailData.nIORnd = ldevMonitorLUAbility.getIORateRnd();
					// READ
			        DetailData.nReadSeq = ldevMonitorLUAbility.getReadSeq();
			        DetailData.nReadRnd = ldevMonitorLUAbility.getReadRnd();
					// WRITE
			        DetailData.nWriteSeq = ldevMonitorLUAbility.getWriteSeq();
			        DetailData.nWriteRnd = ldevMonitorLUAbility.getWriteRnd();
					// READHIT
			        DetailData.nReadHitSeq = ldevMonitorLUAbility.getReadHitSeq();
			        DetailData.nReadHitRnd = ldevMonitorLUAbility.getReadHitRnd();
					// WRITEHIT
			        DetailData.nWriteHitSeq = ldevMonitorLUAbility.getWriteHitSeq();
			        DetailData.nWriteHitRnd = ldevMonitorLUAbility.getWriteHitRnd();
					// Back Trans
			        DetailData.nBackTransCtoD = ldevMonitorLUAbility.getBackTransCtoD();
			        DetailData.nBackTransDtoCSeq = ldevMonitorLUAbility.getBackTransDtoCSeq();
			        DetailData.nBackTransDtoCRnd = ldevMonitorLUAbility.getBackTransDtoCRnd();
                    // チャートにデータ追加
                    ChartDataAdder(_data, DetailData);
                    // 詳細データの設定
                    m_chartPanel.setDetailData(DetailData);
				}
				else{
				    System.out.println("RJHihPtLunIOTableModel:Matched Error Port ID = " + temp.getPortID());
				}
			}
		}
		supplier.putLog("[PPC_Dsp]", "[Port/IO] getChartDetail(LUN)", "--- Function End ---");
	}

    // データ追加
    private void ChartDataAdder( RJHihChartData _data, RJHihPtLunDetailChartData _DetailData) {
        supplier.putLog("[PPC_Dsp]", "[Port/IO] ChartDataAdder(LUN)", "--- Function Start ---");
        // Detail String
        int intIndex = DetailCombo.getSelectedIndex();
        if( intIndex != -1) {
            if (intIndex == 0) {
	            // IO(順次)
		        _data.addLabel(DETAIL_LABEL_IOSEQ);
		        _data.addChartValues(_DetailData.nIOSeq, null);
	            // IO(ランダム)
		        _data.addLabel(DETAIL_LABEL_IORND);
		        _data.addChartValues(_DetailData.nIORnd, null);
             }
            else if (intIndex == 1) {
	            // READ(順次)
		        _data.addLabel(DETAIL_LABEL_READSEQ);
		        _data.addChartValues(_DetailData.nReadSeq, null);
	            // READ(ランダム)
		        _data.addLabel(DETAIL_LABEL_READRND);
		        _data.addChartValues(_DetailData.nReadRnd, null);
            }
            else if (intIndex == 2) {
	            // WRITE(順次)
		        _data.addLabel(DETAIL_LABEL_WRITESEQ);
		        _data.addChartValues(_DetailData.nWriteSeq, null);
	            // WRITE(ランダム)
		        _data.addLabel(DETAIL_LABEL_WRITERND);
		        _data.addChartValues(_DetailData.nWriteRnd, null);
            }
            else if (intIndex == 3) {
	            // READHIT(順次)
		        _data.addLabel(DETAIL_LABEL_READHITSEQ);
		        _data.addChartValues(_DetailData.nReadHitSeq, null);
	            // READHIT(ランダム)
		        _data.addLabel(DETAIL_LABEL_READHITRND);
		        _data.addChartValues(_DetailData.nReadHitRnd, null);
            }
            else if (intIndex == 4) {
	            // WRITEHIT(順次)
		        _data.addLabel(DETAIL_LABEL_WRITEHITSEQ);
		        _data.addChartValues(_DetailData.nWriteHitSeq, null);
	            // WRITEHIT(ランダム)
		        _data.addLabel(DETAIL_LABEL_WRITEHITRND);
		        _data.addChartValues(_DetailData.nWriteHitRnd, null);
            }
            else if (intIndex == 5) {
                // Cache To DKC
                _data.addLabel(DETAIL_LABEL_BACKCTD);
                _data.addChartValues(_DetailData.nBackTransCtoD, null);
                // DKC To Cache(順次)
                _data.addLabel(DETAIL_LABEL_BACKDCS);
                _data.addChartValues(_DetailData.nBackTransDtoCSeq, null);
                // DKC To Cache(ランダム)
                _data.addLabel(DETAIL_LABEL_BACKDCR);
                _data.addChartValues(_DetailData.nBackTransDtoCRnd, null);
            }
        }
        supplier.putLog("[PPC_Dsp]", "[Port/IO] ChartDataAdder(LUN)", "--- Function End ---");
    }

	/*
	 * Table更新
	 */
	public void updateTable(RJHihElement _element) {
		// Two ranges are used: the monitoring range feeds the average, maximum and response time,
		// and the current range feeds only the current I/O rate.
		RJHihTimePair chartTimePair = supplier.getMonitoringInfo().getMonitoringTime();
		RJHihTimePair getLevTimePair = supplier.getMonitoringInfo().getMonitoringCurrentTime();
		// The argument must be the folder element (RJHihPtLGFolderElement); its port and host
		// group are applied to every row.
		int intPortID = ((RJHihPtLGFolderElement)_element).PortInf.getPortID();
		int intHostID = ((RJHihPtLGFolderElement)_element).HostGroup.getHostGroupID();

		MonitorInfoCollection collection = null;
		if (chartTimePair != null) {
			// The query lists the LUN of every row so that a single supplier call serves the whole
			// table.
			ArgLUAbility argAbility = new ArgLUAbility(2, chartTimePair.getFromTime(), chartTimePair.getToTime());
			Enumeration enumeration = elements();
			while(enumeration.hasMoreElements()) {
				RJHihDataModelEntry entry = (RJHihDataModelEntry)enumeration.nextElement();
				RJHihPtLunElement luElement = (RJHihPtLunElement)entry.get("ELM");
				argAbility.addLU(intPortID, intHostID, luElement.PathInfo.getLUN());
			}
			collection = (MonitorInfoCollection)supplier.getMonitorInfo(argAbility);
		}
		LDEVMonitorLUAbility ldevMonitorLUAbility = null;

		MonitorInfoCollection getLeveCollection = null;
		if (getLevTimePair != null) {
			// The same row list is queried again for the current time range, giving a second,
			// separate collection.
			ArgLUAbility argAbility = new ArgLUAbility(2, getLevTimePair.getFromTime(), getLevTimePair.getToTime());
			Enumeration enumeration = elements();
			while(enumeration.hasMoreElements()) {
				RJHihDataModelEntry entry = (RJHihDataModelEntry)enumeration.nextElement();
				RJHihPtLunElement luElement = (RJHihPtLunElement)entry.get("ELM");
				argAbility.addLU(intPortID, intHostID, luElement.PathInfo.getLUN());
			}
			getLeveCollection = (MonitorInfoCollection)supplier.getMonitorInfo(argAbility);
		}
		LDEVMonitorLUAbility getLevldevMonitorLUAbility = null;

		Enumeration enumeration = this.elements();
		while(enumeration.hasMoreElements()) {
			RJHihDataModelEntry entry = (RJHihDataModelEntry)enumeration.nextElement();
			RJHihPtLunElement element = (RJHihPtLunElement)entry.get("ELM");
			// Both results are reset on each row, so a row without a match passes null on rather
			// than the previous row's data.
			ldevMonitorLUAbility = null;
			getLevldevMonitorLUAbility = null;
			if(collection != null) {
				LDEVMonitorLUAbility temp = new LDEVMonitorLUAbility();
				temp.setLU(intPortID, intHostID, element.PathInfo.getLUN());
				int index = collection.indexOf(temp);
				if (index != -1) {
					ldevMonitorLUAbility = (LDEVMonitorLUAbility)collection.get(index);
				}else {
				    System.out.println("RJHihPtLunIOTableModel:Matched Error Port ID = " + temp.getPortID());
				}
			}
			// Called even when no match was found; the row then takes whatever average, maximum
			// and response time the element reports afterwards.
			element.collectUseRate(ldevMonitorLUAbility);
			entry.put("AVE", element.getAverageIO());
			entry.put("MAX", element.getMaximumIO());
			entry.put("RESPONSE TIME", element.getResponseTime());
			// 現時点IOレートの更新処理
			if(getLeveCollection != null) {
				LDEVMonitorLUAbility temp = new LDEVMonitorLUAbility();
				temp.setLU(intPortID, intHostID, element.PathInfo.getLUN());
				int index = getLeveCollection.indexOf(temp);
				if (index != -1){
					getLevldevMonitorLUAbility = (LDEVMonitorLUAbility)getLeveCollection.get(index);
				}else {
				    System.out.println("RJHihPtLunIOTableModel:Matched Error Port ID = " + temp.getPortID());
				}
			}
			// Current rate is collected separately and written only to the CURRENT column.
			element.collectCurrentUseRate(getLevldevMonitorLUAbility);
			entry.put("CURRENT", element.getCurrentIO());
		}
		// Redraws once, after every row has been updated.
		refresh();
	}
}
