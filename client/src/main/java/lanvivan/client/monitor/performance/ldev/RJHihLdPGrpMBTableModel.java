/*
 * Table model for a parity group performance list that also feeds a performance chart. Rows come
 * in through addRow, which copies four rate figures from each folder element into an entry keyed
 * by the columns set up in defineTable. SetChartData turns a list of folder elements into a
 * request array of disk group and parity group numbers. It then asks the data supplier for
 * per-group summary series or, when the detail checkbox is enabled and ticked, for detailed
 * series. The detail combo index picks which series reach the chart, and valueChanged enables the
 * combo and checkbox according to how many rows are selected. The chart panel given to the
 * constructor receives the selected row count and the decoded detail data.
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
import lanvivan.serverex.data.PPCPGAbilityDetail;
import lanvivan.serverex.data.PPCParityGroup;
import lanvivan.serverex.data.PPCParityPeriodAbilityDetail;
import lanvivan.serverex.data.PPCgetDividePGPeriodAbility;
import lanvivan.serverex.data.PPCgetDividePGPeriodAbilityDetail;

/**
 * Holds references to the detail combo, detail checkbox and chart panel owned by the calling
 * screen; their current state is read on every chart refresh, so changes there take effect on the
 * next refresh.
 */
public class RJHihLdPGrpMBTableModel extends RJHihPerfPPCTableModel {

	/*
	 * DetailCombo
	 */
	private RJHihLdDetailComboBox DetailCombo =null;

	
	/*
	 * DetailCheck
	 */
	private JCheckBox DetailCheck =null;
	

	/*
	 * AxisCombo
	 */
	private RJHihLdChartAxisComboBox AxisCombo =null;
	

	/*
	 * 詳細表示コンボの凡例ラベル
	 */
	private static String DETAIL_LABEL1_FIRST=new String(RJHihGuidanceP.text("LDEV/CHARTLEGEND1"));
	/*
	 * 詳細表示コンボの凡例ラベル
	 */
	private static String DETAIL_LABEL1_SECOND=new String(RJHihGuidanceP.text("LDEV/CHARTLEGEND2"));
	/*
	 * 詳細表示コンボの凡例ラベル
	 */
	private static String DETAIL_LABEL1_THIRD=new String(RJHihGuidanceP.text("LDEV/CHARTLEGEND3"));

	/*
	 * 詳細表示コンボの凡例ラベル
	 */
	private static String DETAIL_LABEL2_FIRST=new String(RJHihGuidanceP.text("LDEV/CHARTLEGEND4"));
	/*
	 * 詳細表示コンボの凡例ラベル
	 */
	private static String DETAIL_LABEL2_SECOND=new String(RJHihGuidanceP.text("LDEV/CHARTLEGEND5"));
	/*
	 * 詳細表示コンボの凡例ラベル
	 */
	private static String DETAIL_LABEL2_THIRD=new String(RJHihGuidanceP.text("LDEV/CHARTLEGEND6"));

	/*
	 * 詳細表示コンボの凡例ラベル
	 */
	private static String DETAIL_LABEL3_FIRST=new String(RJHihGuidanceP.text("LDEV/CHARTLEGEND7"));

	/**
	 * 性能表示チャートパネルのオブジェクト
	 */
	public RJHihLdChartPanel m_chartPanel = null;

	/**
	 * コンストラクタ
	 * @param	dataProvider	RJHihDataSupplierクラスのオブジェクト
	 * @param	DetailCombo		詳細表示コンボボックスのオブジェクト
	 * @param	DetailCheck		詳細表示チェックボックスのオブジェクト
	 * @param	AxisCombo		Axis表示コンボボックスのオブジェクト
	 * @param	iConstructor	性能表示チャートパネルのオブジェクト
	 */
	public RJHihLdPGrpMBTableModel(RJHihDataSupplier dataProvider, RJHihLdDetailComboBox DetailCombo, JCheckBox DetailCheck, RJHihLdChartAxisComboBox AxisCombo, RJHihLdChartPanel iConstructor) {
		// The supplier goes to the base class, which exposes it as supplier for the monitoring
		// time, term and chart queries used below.
		super(dataProvider);
		
		this.DetailCombo = DetailCombo;
		this.DetailCheck = DetailCheck;
		this.AxisCombo = AxisCombo;
		// The panel must not be null, because it is called on the next line.
		m_chartPanel = iConstructor;

		// Starts the panel at zero selected rows; valueChanged updates this count on each
		// selection change.
		m_chartPanel.setSelectedRowCount(0);

	}
	
	/**
	 * テーブルのヘッダを設定します。
	 */
	protected void defineTable() {
		// 自動サイズ変更モード (AUTO_RESIZE_OFF)
		setAutoResizeMode( JTable.AUTO_RESIZE_OFF );
	
		// ヘッダ状態
		setHeaderMode( 1 );

		//基底クラス処理
		super.defineTable();

		// 列情報を追加
		addColumnInfo( "ELM",		   RJHihGuidanceP.text("LDEV/COLUMN_PG_PG_MB"),			60, new RJHihElement(),	false, SwingConstants.CENTER );
		// デフォルトＯＦＦにする
		setVisibleIcon( "ELM", false );

		// These column keys must match the keys addRow puts into each entry; right alignment and
		// an Integer default suit the numeric rate values.
		addColumnInfo( "TRANSRATE",	   RJHihGuidanceP.text("LDEV/COLUMN_PG_TRANSRATE_MB"),	100, new Integer(0),	false, SwingConstants.RIGHT );
		addColumnInfo( "READHIT",	   RJHihGuidanceP.text("LDEV/COLUMN_PG_READHIT_MB"),	80, new Integer(0),	false, SwingConstants.RIGHT );
		addColumnInfo( "WRITEHIT",	   RJHihGuidanceP.text("LDEV/COLUMN_PG_WRITEHIT_MB"),	80, new Integer(0),	false, SwingConstants.RIGHT );
		addColumnInfo( "BACKTRANS",	   RJHihGuidanceP.text("LDEV/COLUMN_PG_BACKTRANS_MB"),	140, new Integer(0),	false, SwingConstants.RIGHT );
	
	}

	/**
	 * リストに監視OBJを追加する
	 * @param	i_node				モデルにセットするオブジェクト
	 */
	public void addRow(RJHihElement i_node){

		// The base class builds the entry from the element; the casts that follow mean any element
		// that is not an RJHihLdPGFolderElement fails with a ClassCastException.
		RJHihDataModelEntry	 entry = super.setElement(i_node);

		entry.put("TRANSRATE",		((RJHihLdPGFolderElement)i_node).getTransRate());
		entry.put("READHIT",		((RJHihLdPGFolderElement)i_node).getReadHit());
		entry.put("WRITEHIT",		((RJHihLdPGFolderElement)i_node).getWriteHit());
		entry.put("BACKTRANS",		((RJHihLdPGFolderElement)i_node).getBackTrans());

		//親へ表示要求
		addRow(entry);
	}


	
	/**
	 * 値を返す - getValueAt
	 * @param rowIndex		行索引
	 * @param columnID		列識別子
	 * @return The value Object
	 */
	public Object getValueAt(int rowIndex, Object columnID) {
		// 基底クラス処理
		return super.getValueAt(rowIndex, columnID);
	}

	
	/**
	 * チャートへ表示するデータを取得する。
	 * @param	chartData			チャートデータのオブジェクト
	 * @param	node				監視OBJ
	 */
	protected void addChartValues( final RJHihChartData chartData, final RJHihElement node ) {
		// Without a monitoring time nothing is charted and chartData is left as it was.
		if( supplier.getMonitoringInfo().getMonitoringTime() == null) {
			return;
		}
		// Number of points to draw, derived from the chart's drawing term; the detail and summary
		// series below are built with this length.
		int count = RJHihLdChartPanel.getValueCount( chartData.getDrawTerm() );

		// 詳細表示が有効な場合は有効なカラムを表示
		if ( DetailCheck.isEnabled() && (DetailCheck.isSelected())) {
			// The detail path also needs the combo to be enabled; when it is disabled no series is
			// added at all.
			if(DetailCombo.isEnabled())
			{
				// Detail series are built from the element itself for count points.
				RJHihLdPGDetailChartData detailData = ((RJHihLdPGFolderElement)node).getDetailChart(count);
				int colidx = DetailCombo.getSelectedIndex();
				if (colidx != -1) {
					// Indices 0 to 5 each add three series in a fixed order (sequential, random,
					// CFW, or for index 5 the three back-transfer directions) so they pair with
					// the legend labels; the panel gets the detail data for any index other than
					// -1.
					switch(colidx)	{
					case 0:
						chartData.addChartValues( detailData.nIORateSeq, null );
						chartData.addChartValues( detailData.nIORateRnd, null );
						chartData.addChartValues( detailData.nIORateCfw, null );
						break;
					case 1:
						chartData.addChartValues( detailData.nReadSeq,	 null );
						chartData.addChartValues( detailData.nReadRnd,	 null );
						chartData.addChartValues( detailData.nReadCfw,	 null );
						break;
					case 2:
						chartData.addChartValues( detailData.nWriteSeq,	 null );
						chartData.addChartValues( detailData.nWriteRnd,	 null );
						chartData.addChartValues( detailData.nWriteCfw,	 null );
						break;
					case 3:
						chartData.addChartValues( detailData.nReadHitSeq,	 null );
						chartData.addChartValues( detailData.nReadHitRnd,	 null );
						chartData.addChartValues( detailData.nReadHitCfw,	 null );
						break;
					case 4:
						chartData.addChartValues( detailData.nWriteHitSeq,	 null );
						chartData.addChartValues( detailData.nWriteHitRnd,	 null );
						chartData.addChartValues( detailData.nWriteHitCfw,	 null );
						break;
					case 5:
						chartData.addChartValues( detailData.nBackTransCtoD,	 null );
						chartData.addChartValues( detailData.nBackTransDtoCSeq,	 null );
						chartData.addChartValues( detailData.nBackTransDtoCRnd,	 null );
						break;
					}
					// 詳細データをチャートパネルに持たせる
					m_chartPanel.setDetailData(detailData);
				}
			}
		}
		// 詳細表示無効の場合は選択しているカラムの値のみを取得
		else {
			// The summary path accepts one more index, 6, for the transfer rate chart.
			int[] values = null;
			int colidx = DetailCombo.getSelectedIndex();
			if (colidx != -1) {
				switch(colidx) {
				case 0:
					values = ((RJHihLdPGFolderElement)node).getChart( count, RJHihLdPGFolderElement.PERFORMANCE_CHART_IORATE);
					break;
				case 1:
					values = ((RJHihLdPGFolderElement)node).getChart( count, RJHihLdPGFolderElement.PERFORMANCE_CHART_READ);
					break;
				case 2:
					values = ((RJHihLdPGFolderElement)node).getChart( count, RJHihLdPGFolderElement.PERFORMANCE_CHART_WRITE);
					break;
				case 3:
					values = ((RJHihLdPGFolderElement)node).getChart( count, RJHihLdPGFolderElement.PERFORMANCE_CHART_READHIT);
					break;
				case 4:
					values = ((RJHihLdPGFolderElement)node).getChart( count, RJHihLdPGFolderElement.PERFORMANCE_CHART_WRITEHIT);
					break;
				case 5:
					values = ((RJHihLdPGFolderElement)node).getChart( count, RJHihLdPGFolderElement.PERFORMANCE_CHART_BACKTRANS);
					break;
				case 6:
					values = ((RJHihLdPGFolderElement)node).getChart( count, RJHihLdPGFolderElement.PERFORMANCE_CHART_TRANSRATE);
					break;
				}
			}
			// For an index of -1 or above 6, values is still null and is passed on as is.
			chartData.addChartValues( values, null );
		}
	}

	/**
	 * 凡例ラベルを追加する - addLabels(RJHihChartData)
	 * @param	chartData			グラフデータ
	 */
	private void addLabels( RJHihChartData chartData ) {

		// 詳細表示が有効な場合は有効なカラムを表示
		if ( DetailCheck.isEnabled() && (DetailCheck.isSelected())) {
			// Picks three legend labels for the detail series from the current combo index.
			int colidx = DetailCombo.getSelectedIndex();
			String[] labels = null;

			switch( colidx ) {
			case 0:
				labels = new String[] {
					new String(RJHihGuidanceP.text("LDEV/CHARTLEGEND_IORATE_SEQ")),
					new String(RJHihGuidanceP.text("LDEV/CHARTLEGEND_IORATE_RND")),
					new String(RJHihGuidanceP.text("LDEV/CHARTLEGEND_IORATE_CFW"))
				};
			case 1:
				labels = new String[] {
					new String(RJHihGuidanceP.text("LDEV/CHARTLEGEND_READ_SEQ")),
					new String(RJHihGuidanceP.text("LDEV/CHARTLEGEND_READ_RND")),
					new String(RJHihGuidanceP.text("LDEV/CHARTLEGEND_READ_CFW"))
				};
			case 2:
				labels = new String[] {
					new String(RJHihGuidanceP.text("LDEV/CHARTLEGEND_WRITE_SEQ")),
					new String(RJHihGuidanceP.text("LDEV/CHARTLEGEND_WRITE_RND")),
					new String(RJHihGuidanceP.text("LDEV/CHARTLEGEND_WRITE_CFW"))
				};
			case 3:
				labels = new String[] {
					new String(RJHihGuidanceP.text("LDEV/CHARTLEGEND_READHIT_SEQ")),
					new String(RJHihGuidanceP.text("LDEV/CHARTLEGEND_READHIT_RND")),
					new String(RJHihGuidanceP.text("LDEV/CHARTLEGEND_READHIT_CFW"))
				};
			case 4:
				labels = new String[] {
					new String(RJHihGuidanceP.text("LDEV/CHARTLEGEND_WRITEHIT_SEQ")),
					new String(RJHihGuidanceP.text("LDEV/CHARTLEGEND_WRITEHIT_RND")),
					new String(RJHihGuidanceP.text("LDEV/CHARTLEGEND_WRITEHIT_CFW"))
				};
				break;
			case 5:
				labels = new String[] {
					new String(RJHihGuidanceP.text("LDEV/CHARTLEGEND_BACKTRANS_CTD")),
					new String(RJHihGuidanceP.text("LDEV/CHARTLEGEND_BACKTRANS_DTCSEQ")),
					new String(RJHihGuidanceP.text("LDEV/CHARTLEGEND_BACKTRANS_DTCRND"))
				};
				break;
			}
			// An index of -1 or above 5 leaves labels null, so no legend is added.
			if (labels != null) {
				for( int i = 0; i < labels.length; i ++ ) {
					chartData.addLabel(labels[i]);
				}
			}
		}
	}

	
	/**
	 * テーブルの選択状態が変化したことを通知します。
	 * @param	e	発生中のイベント
	 */
	public void valueChanged(ListSelectionEvent e) {
		// The panel learns the selection size on every change, whatever it is.
		int[] selectRow = getSelectedRows();
		m_chartPanel.setSelectedRowCount(selectRow.length);
		// With exactly one row, the combo is enabled and the checkbox is enabled only when the
		// combo index is neither 0 nor -1; otherwise the checkbox keeps the state it already had.
		if(selectRow.length == 1) 
		{
			int indx = DetailCombo.getSelectedIndex();
			if((indx !=0)&&(indx !=-1))
			{
				DetailCombo.setEnabled(true);
				DetailCheck.setEnabled(true);
			}
			else
			{
				DetailCombo.setEnabled(true);
			}
		}
		else
		{
			// With zero or several rows the checkbox is disabled, so addChartValues and
			// SetChartData take the summary path.
			DetailCombo.setEnabled(true);
			DetailCheck.setEnabled(false);
		}
	}




		/**
		 * 性能チャートの表示情報を設定します
		 * @param chartData 表示情報のオブジェクト
		 * @param nodes	取得データの格納ArrayList
		 */
		public void SetChartData(RJHihChartData chartData, ArrayList nodes){

			/*
			 * データ取得単位の時間を取得
			 */
			RJHihPPCTerm term = supplier.getPPCMonitoringTerm();
			

			/*
			 * 表示データ数を設定する
			 */
			int count = RJHihPtChartPanel.getValueCount( chartData.getDrawTerm() );

			/*
			 * パリティグループリスト，及びサーバへ送る構造体の宣言
			 */
			PPCParityGroup[] pltgrp = null;
			// 引数で渡されたArrayListのサイズ＝取得する性能データ数
			int PPC_GroupNum = nodes.size();
			// One request structure per node, in list order, so pltgrp[i] stands for the i-th
			// element of nodes; an empty list gives an empty request array.
			pltgrp = new PPCParityGroup[PPC_GroupNum];

			// 構造体を生成
			for (int i = 0; i < nodes.size(); i++) {
				pltgrp[i] = new PPCParityGroup();
			}
		
			int indx = 0;
		
			// Unchecked cast: every item in nodes must be an RJHihLdPGFolderElement, or this loop
			// throws a ClassCastException.
			for (RJHihLdPGFolderElement element: (ArrayList<RJHihLdPGFolderElement>)nodes){
				// nfb4 and npg become the disk group and parity group numbers; that pair is the
				// key later used to match responses and to look up names.
				pltgrp[indx].nDiskGroupNo = element.nfb4;
				pltgrp[indx].nParityGroupNo = element.npg;	
				indx++;
			}

			// Same condition as in addChartValues, so the checkbox state alone decides whether
			// detailed or summary data is requested.
			if ( DetailCheck.isEnabled() && (DetailCheck.isSelected())) {
				getChartDetail( count, chartData, pltgrp, term, nodes);
			}
			else {
				getChartPG(count, chartData, pltgrp, term, nodes);
			}



		}

	
		/**
		 * パリティグループの性能情報をチャート用に取得します。
		 * @param count 表示するデータ数
		 * @param chartData 性能チャートの表示に必要なデータのオブジェクト
		 * @param pltgrp 抽出対象のパリテイグループのオブジェクトの配列
		 * @param term	性能情報を抽出するデータ年時更新間隔のオブジェクト
		 * @param nodes 画面描画されている全パリティグループのオブジェクトの配列
		 */
		private void getChartPG(int count, RJHihChartData chartData,PPCParityGroup[] pltgrp,RJHihPPCTerm term, ArrayList nodes){
			try {
				PPCgetDividePGPeriodAbility[] RtnPgPeriodAbility = null;
			
				// A null term skips the supplier call and leaves the response null, so nothing is
				// charted.
				if (term != null) {
					RtnPgPeriodAbility = supplier.getDividePGPeriodAbility(term.getFromDate(), term.getFromTime(), term.getToDate(), term.getToTime(),  count, pltgrp);
				}	
			
				int[] values = null;

				if (RtnPgPeriodAbility != null) {
					// 要求に対しレスポンス内の全てのデータ配列を処理
					for(int i=0; i < pltgrp.length; i++){
						// Responses are matched to requests by the disk group and parity group
						// pair, not by position, and the break below keeps only the first matching
						// response per request; with 2 requested groups and 3 responses, at most 6
						// pairs are compared.
						for(int j=0; j < RtnPgPeriodAbility.length; j++){
                            //RAIDグループ番号，パリティグループ番号が同じならば，
                         	//そのオブジェクトから時系列のデータを取得
                        	if((pltgrp[i].nDiskGroupNo == RtnPgPeriodAbility[j].nDiskGroupNo)&&(pltgrp[i].nParityGroupNo == RtnPgPeriodAbility[j].nParityGroupNo)){
                        		PPCPGAbilityDetail[] Rtndata = RtnPgPeriodAbility[j].paritygroupdetail;
                        		// 格納用の配列を生成
                        		int[] iorate = new int[count];
                        		// Each array has count slots and k runs to Rtndata.length, so a
                        		// response must hold at most count periods; with count 5 and 3
                        		// periods, slots 3 and 4 stay zero.
                        		int[] transrate = new int[count];
                        		int[] readiorate = new int[count];
                        		int[] writeiorate = new int[count];
                        		int[] readhit = new int[count];
                        		int[] writehit = new int[count];
                        		int[] backtrns = new int[count];
                        			
                        		// 構造体から各パラメータを取り出す 
                        		for(int k = 0; k < Rtndata.length; k++){
                        			iorate[k] = Rtndata[k].nIORate;
                        			transrate[k] = Rtndata[k].nMBPerSecondTransRate;
                        			readiorate[k] = Rtndata[k].nReadIORate;
                        			writeiorate[k] = Rtndata[k].nWriteIORate;
                        			readhit[k] = Rtndata[k].nReadHit;
										writehit[k] = Rtndata[k].nWriteHit;
										backtrns[k] = Rtndata[k].nCTDTransRate;       	                        		
									}
                        		// チャートに追加
                        		String label = listSearcher(nodes, pltgrp[i].nDiskGroupNo, pltgrp[i].nParityGroupNo);
		    							
                        		// A group whose pair matches no node name is left out of the
                        		// chart, label and series alike.
                        		if(label != null) {
                        			// IO/Rateの項目はチャートに表示しないことにします。
                        			chartData.addLabel(label);
                        			// Here index 0 is transfer rate, 1 read hit, 2 write hit and 3
                        			// back transfer, which follows a different mapping from the
                        			// one in addChartValues.
                        			int colidx = DetailCombo.getSelectedIndex();
                        			if (colidx != -1) {
                        				switch(colidx) {
                        					case 0:
                        						chartData.addChartValues( transrate,	 null );
                        						break;
                        					case 1:
                        						chartData.addChartValues( readhit,	 null );
                        						break;
                        					case 2:
                        						chartData.addChartValues( writehit,	 null );
                        						break;
                        					case 3:
                        						chartData.addChartValues( backtrns,	 null );
                        						break;													
                        				}
                        			}
									}
									break;
                        	}
						}
					}

				}
			}
						
			catch(RJHihException j_except) {
				// The exception is printed and not rethrown, so callers of SetChartData see no
				// error.
				j_except.printStackTrace();
			}			

		}
		
		/**
		 * ArrayListに内包されたArrayElementのオブジェクトからnfb4とnpgをキーに指定して名前を取り出します
		 * @param nodes	 ArrayElementのオブジェクトの配列
		 * @param col_nfb4 nfb4をキーに指定
		 * @param col_npg npgをキーに指定
		 * @return　RJHihLdPGFolderElementに保持されている名前。見つからない場合はnull
		 */
		private String listSearcher(ArrayList nodes, int col_nfb4, int col_npg){
			// 元データのノードから対応する名前を取得
			String ObName = null;
			// Linear scan that returns the name of the first node whose nfb4 and npg both match,
			// or null when none does.
			Iterator it = nodes.iterator();
			while( it.hasNext() == true ) {
				RJHihLdPGFolderElement iParityGroupFolder = (RJHihLdPGFolderElement)it.next();
				if ((iParityGroupFolder.nfb4 == col_nfb4)&& (iParityGroupFolder.npg == col_npg) ){
					ObName = iParityGroupFolder.getName();	
									break;	//見つかったらループを抜ける
				}	
			}
			return 	ObName;
		}

		
		/**
		 * パリティグループの詳細性能情報をチャート用に取得します。
		 * @param count 表示するデータ数
		 * @param chartData 性能チャートの表示に必要なデータのオブジェクト
		 * @param pltgrp 抽出対象のパリテイグループのオブジェクトの配列
		 * @param term	性能情報を抽出するデータ年時更新間隔のオブジェクト
		 * @param nodes 画面描画されている全パリティグループのオブジェクトの配列
		 */
		private void getChartDetail(int count, RJHihChartData chartData, PPCParityGroup[] pltgrp, RJHihPPCTerm term, ArrayList nodes) {
			try {
				PPCgetDividePGPeriodAbilityDetail[] Plt_detail = null;
		
				// As in getChartPG, a null term means no request and no chart data.
				if (term != null) {
					Plt_detail = supplier.getDividePGPeriodAbilityDetail(term.getFromDate(), term.getFromTime(), term.getToDate(), term.getToTime(),  count, pltgrp);
				}	
		
				if (Plt_detail != null) {
					// 要求に対しレスポンス内の全てのデータ配列を処理
					for(int i= 0 ; i < pltgrp.length; i++)
					{
						for(int j= 0 ; j < Plt_detail.length; j++)
						{						//RAIDグループ番号、パリティグループ番号が同じならば
								// Requests and responses are paired by the disk group and parity
								// group numbers; only the first match per request is used.
								if((pltgrp[i].nDiskGroupNo == Plt_detail[j].nDiskGroupNo)&&(pltgrp[i].nParityGroupNo == Plt_detail[j].nParityGroupNo))
								{
									RJHihLdPGDetailChartData iDetail = new RJHihLdPGDetailChartData();
									// A fresh detail object is filled for each matched group, so
									// earlier groups' data is not overwritten.
									DetailChartDecoder(count, iDetail, Plt_detail[j].paritygroupdetail );
		
									// チャートに追加
									ChartDataAdder(chartData, iDetail);		
									// Each matching group replaces the panel's detail data, so
									// when several groups match the panel keeps the last one's.
									m_chartPanel.setDetailData(iDetail);
									break;
								}			
						}
					}
				}
			} catch( RJHihException j_except ) {	
				// Printed only; the panel keeps whatever detail data it last received.
				j_except.printStackTrace();
			}
		}
		
		
		/**
		 * パリティグループの詳細性能情報を分析して構造に詰め込み直します
		 * @param count 表示するデータ数
		 * @param chartData 性能チャートの表示に必要なデータのオブジェクト
		 * @param Plt_Detail 変換対象のオブジェクト
		 */
		private void DetailChartDecoder(int count, RJHihLdPGDetailChartData chartData, PPCParityPeriodAbilityDetail[] Plt_Detail){
			// All eighteen arrays are newly allocated with count slots, replacing any arrays the
			// object already held.
			chartData.nIORateSeq= new int[count];
			chartData.nIORateRnd = new int[count];
			chartData.nIORateCfw = new int[count];
			chartData.nReadSeq = new int[count];
			chartData.nReadRnd  = new int[count];
			chartData.nReadCfw  = new int[count];
			chartData.nWriteSeq = new int[count];
			chartData.nWriteRnd  = new int[count];
			chartData.nWriteCfw  = new int[count];
			chartData.nReadHitSeq= new int[count];
			chartData.nReadHitRnd = new int[count];
			chartData.nReadHitCfw = new int[count];
			chartData.nWriteHitSeq = new int[count];
			chartData.nWriteHitRnd = new int[count];
			chartData.nWriteHitCfw = new int[count];
			chartData.nBackTransCtoD = new int[count];
			chartData.nBackTransDtoCSeq = new int[count];
			chartData.nBackTransDtoCRnd = new int[count];

			// Copies the per-period averages by position; Plt_Detail must not hold more than count
			// entries. With count 4 and 3 periods, slots 0 to 2 are filled and slot 3 stays zero.
			for(int i = 0; i < Plt_Detail.length; i++){
				chartData.nIORateSeq[i] = Plt_Detail[i].nIOSeqRateAvr;
				chartData.nIORateRnd[i] = Plt_Detail[i].nIORndRateAvr;
				chartData.nIORateCfw[i] = Plt_Detail[i].nIOCFWRateAvr;
				chartData.nReadSeq[i] = Plt_Detail[i].nSeqReadAvr;
				chartData.nReadRnd[i] = Plt_Detail[i].nRndReadAvr;
				chartData.nReadCfw[i] = Plt_Detail[i].nCFWReadAvr;
				chartData.nWriteSeq[i] = Plt_Detail[i].nSeqWriteAvr;
				chartData.nWriteRnd[i] = Plt_Detail[i].nRndWriteAvr;
				chartData.nWriteCfw[i] = Plt_Detail[i].nCFWWriteAvr;
				chartData.nReadHitSeq[i] = Plt_Detail[i].nSeqReadHitAvr;
				chartData.nReadHitRnd[i] = Plt_Detail[i].nRndReadHitAvr;
				chartData.nReadHitCfw[i] = Plt_Detail[i].nCFWReadHitAvr;
				chartData.nWriteHitSeq[i] = Plt_Detail[i].nSeqWriteHitAvr;
				chartData.nWriteHitRnd[i] = Plt_Detail[i].nRndWriteHitAvr;
				chartData.nWriteHitCfw[i] = Plt_Detail[i].nCFWWriteHitAvr;
				chartData.nBackTransCtoD[i] = Plt_Detail[i].nCTDBackTransfer;
				chartData.nBackTransDtoCSeq[i] = Plt_Detail[i].nSeqDTCBackTransfer;
				chartData.nBackTransDtoCRnd[i] = Plt_Detail[i].nRndDTCBackTransfer;
			}
		}	

		/**
		 * チャート用に成形されたデータをカラムごとに処理します
		 * @param chartData 表示情報の保持オブジェクト
		 * @param iDetail　詳細ステータスを選択された内容に従って加工するオブジェクト
		 */
		private void ChartDataAdder(RJHihChartData chartData, RJHihLdPGDetailChartData iDetail){

			// Index 0, -1 and any index above 3 add nothing, so the detail path shows no series
			// for index 0.
			int colidx = DetailCombo.getSelectedIndex();
			if (colidx != -1) {
				switch(colidx) {
					case 1:
						// Labels and series are added alternately so the n-th label always belongs
						// to the n-th series.
						chartData.addLabel(RJHihGuidanceP.text("LDEV/CHARTLEGEND_READHIT_SEQ_MB"));			
						chartData.addChartValues( iDetail.nReadHitSeq,	 null );
						chartData.addLabel(RJHihGuidanceP.text("LDEV/CHARTLEGEND_READHIT_RND_MB"));
						chartData.addChartValues( iDetail.nReadHitRnd,	 null );
						chartData.addLabel(RJHihGuidanceP.text("LDEV/CHARTLEGEND_READHIT_CFW_MB"));
						chartData.addChartValues( iDetail.nReadHitCfw,	 null );
						break;
					case 2:
						chartData.addLabel(RJHihGuidanceP.text("LDEV/CHARTLEGEND_WRITEHIT_SEQ_MB"));			
						chartData.addChartValues( iDetail.nWriteHitSeq,	 null );
						chartData.addLabel(RJHihGuidanceP.text("LDEV/CHARTLEGEND_WRITEHIT_RND_MB"));
						chartData.addChartValues( iDetail.nWriteHitRnd,	 null );
						chartData.addLabel(RJHihGuidanceP.text("LDEV/CHARTLEGEND_WRITEHIT_CFW_MB"));
						chartData.addChartValues( iDetail.nWriteHitCfw,	 null );
						break;
					case 3:
						chartData.addLabel(RJHihGuidanceP.text("LDEV/CHARTLEGEND_BACKTRANS_CTD_MB"));
						chartData.addChartValues( iDetail.nBackTransCtoD,	 null );
						chartData.addLabel(RJHihGuidanceP.text("LDEV/CHARTLEGEND_BACKTRANS_DTCSEQ_MB"));
						chartData.addChartValues( iDetail.nBackTransDtoCSeq,	 null );
						chartData.addLabel(RJHihGuidanceP.text("LDEV/CHARTLEGEND_BACKTRANS_DTCRND_MB"));
						chartData.addChartValues( iDetail.nBackTransDtoCRnd,	 null );
						break;
					default:
							break;	
								
				}
			}			

		}	

		
}
