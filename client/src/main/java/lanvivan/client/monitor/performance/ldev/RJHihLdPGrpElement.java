package lanvivan.client.monitor.performance.ldev;

import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.Icon;

import lanvivan.client.data.RJDataFB4PGCULDEV;
import lanvivan.client.monitor.abs.RJHihTreeNode;
import lanvivan.client.monitor.com.RJHihBoolIcon;
import lanvivan.client.monitor.com.RJHihContainSel;
import lanvivan.client.monitor.com.RJHihDataSupplier;
import lanvivan.client.monitor.com.RJHihElement;
import lanvivan.client.monitor.com.RJHihIconTableP;
import lanvivan.client.monitor.com.RJHihPGrpElement;
import lanvivan.client.monitor.com.RJHihTablePanel;
import lanvivan.client.monitor.com.RJHihTimePair;
import lanvivan.serverex.arg.monitor.ArgLDEVAbility;
import lanvivan.serverex.data.LDEVMonitorPGAbility;
import lanvivan.serverex.data.MonitorInfoCollection;

/*
 * 機能:性能監視対象のLDEVを持つPGrpの情報を保持する
 * 
 */
public class RJHihLdPGrpElement extends RJHihPGrpElement implements RJHihContainSel {

	/**
	 * Starts unchecked; getSelection always returns this same object.
	 */
	private RJHihBoolIcon selection = new RJHihBoolIcon(false);//チェックBox表示用
	/**
	 * Each metric stays null until collectUseRate finds a matching entry; null means no data, not
	 * zero.
	 */
	private Long nIORate = null;					//IO Rate(IOPS)
	private Long nRead = null;						//Read(IOPS)
	private Long nWrite = null;						//Write(IOPS)
	private Long nReadHit = null;					//Read Hit(IOPS)
	private Long nWriteHit = null;					//Write Hit(IOPS)
	private Long nBackTrans = null;					//Backend Trans(I(KBPS)
	private Long nTransRate = null;					//Tran Rate (%)
	private Long nResponse = null;					//Average Resp Time (ms)
	private RJHihLdevTreePanel treePanel = null;	//Tree表示DataSupplier定義
	/**
	 * selectNode clears its drawn data first and reads its performance combo index when it builds
	 * a new table model.
	 */
	public RJHihLdChartPanel chartPanel = null;		//Chart表示
	
	/*
	 * 機能:コンストラクター（RaidGroup用）
	 * 
	 * 引数: int fb4DG,					FB4DG番号
	 * 		 int pg						Pグループ番号
	 * 		 RJHihDataSupplier supplier	DataSupplier定義
	 * 		 RJHihTablePanel table		TreeChart表示パネル定義
	 * 		 RJHihLdevTreePanel			TreePanel定義
	 * 		 RJHihLdChartPanel 			ChartPanel定義
	 */
	public RJHihLdPGrpElement(int fb4DG, int pg,
						 RJHihDataSupplier supplier,
						 RJHihTablePanel table,
						 RJHihLdevTreePanel treePanel,
						 RJHihLdChartPanel chartPanel) {
		//親クラスコンストラクター（PGグループ情報）実行
		super(fb4DG, pg, supplier, table);
		//TreePanel定義
		this.treePanel = treePanel;
		//ChartPanel定義
		this.chartPanel = chartPanel;
	}
	
	/*
	 *  機能:使用率の収入
	 *  引数:MonitorInfoCollection, 性能監視情報
	 */
	public void collectUseRate(MonitorInfoCollection monitor) {
		
		//性能監視情報初期化
		nIORate = null;							//IO Rate(IOPS)
		// Every metric is cleared first, so a null collection or a missing PG entry leaves them
		// all null instead of keeping values from the previous call.
		nRead = null;							//Read(IOPS)
		nWrite = null;							//Write(IOPS)
		nReadHit = null;						//Read Hit(IOPS)
		nWriteHit = null;						//Write Hit(IOPS)
		nBackTrans = null;						//Backend Trans(I(KBPS)
		nTransRate = null;						//Tran Rate (%)
		nResponse = null;						//Average Resp Time (ms)
		//性能監視情報nullチェック
		if (monitor != null) {
			//性能監視情報指定条件の定義
			LDEVMonitorPGAbility obj = new LDEVMonitorPGAbility();
			// The probe carries only the DG and PG numbers; indexOf finds the entry through the
			// element's own equality, and the stored element then replaces the probe.
			obj.setDG(fb4);
			obj.setPG(pg);
			//性能監視情報指定条件の存在チェック
			int idx = monitor.indexOf(obj);
			//性能監視情報指定条件が存在するならば
			if (idx >= 0) {
				//性能監視情報収入
				obj = (LDEVMonitorPGAbility)monitor.get(idx);
				//IO Rate(IOPS)
				nIORate = RJHihElement.newLong(obj.getTotalIOPerS());
				//Read(IOPS)
				nRead = RJHihElement.newLong(obj.getTotalReadIOPerS());
				//Write(IOPS)
				nWrite = RJHihElement.newLong(obj.getTotalWriteIOPerS());
				//Read Hit(IOPS)
				nReadHit = RJHihElement.newLong(obj.getTotalReadHit());
				//Write Hit(IOPS)
				nWriteHit = RJHihElement.newLong(obj.getTotalWriteHit());
				//Backend Trans(I(KBPS)
				nBackTrans = RJHihElement.newLong(obj.getTotalDataTransCtoD());
				//Tran Rate (%)
				nTransRate = RJHihElement.newLong(obj.getTotalTransRate());
				//Average Resp Time (ms)
				nResponse = RJHihElement.newLong(obj.getTotalResponseTime());
			}
		}
	}
	
	/*
	 * 機能:選択されたPGに含まれるLdevリストを表形式で提供
	 * 
	 * 引数: RJHihTreeNode selNode, そうさ権選択の指定グループ
	 * 
	 */
	public void selectNode(RJHihTreeNode selNode) {

		//ログ収入
		supplier.putLog("[Monitor]","[LDEV]","RJHihLdPGrpElement.selectNode start");
		
		//既存のデータの消去
		chartPanel.ClearDrawedChartData();
		
		//メーカー定義
		int mkname = 1;
		//指定Pグループ内のLDEV情報をarrayListへ保存
		ArrayList pgCULdevList = supplier.getPGtoLDEV(fb4, pg);
		
		//Plan Mode
		boolean planMode = false;
		
		//TimePairオブジェクト定義
		RJHihTimePair tpWork = supplier.getMonitoringInfo().getMonitoringTime();
		//Monitor終時間の取得
		supplier.getMonitoringInfo().getMonitoringCurrentTime();
		// 監視情報保持オブジェクト
		MonitorInfoCollection monitor = null;

		//選択されたTreeオブジェクトTimePairとLdevリストが存在するならば
		if (tpWork != null && pgCULdevList != null) {
			//　監視情報引数クラス（監視単位:2）
			ArgLDEVAbility arg = new ArgLDEVAbility(2, 
													 tpWork.getFromTime(), 
													 tpWork.getToTime());
			//指定PGにマッピングされるLDEVをループ
			for (Iterator it = pgCULdevList.iterator(); it.hasNext();) {
				//CU,LDEV情報gridElement定義
				RJDataFB4PGCULDEV mapObj = (RJDataFB4PGCULDEV)it.next();
				//Pool Volumeは定義しない
				if (supplier.getCULDEVtoLDEV(mapObj.getCU(), mapObj.getLDEV(), planMode).isPoolVolume()==false) 
					//CU, LDEV情報arg定義
					arg.addLDEV(mapObj.getCU(), mapObj.getLDEV());
			}
			//arg引数に値が存在するならば
			if (arg.size() > 0)
				//監官情報
				monitor = (MonitorInfoCollection)supplier.getMonitorInfo(arg);
		}
		//既存のテーブルモデル存在チェック
		model = saveModel;
		//既存のテーブルモデル存在しないならば
		if (model == null) {
			//テーブルモテル定義
			model = new RJHihLdLdevTableModel(supplier);
			//表示対象性能全てを定義
			((RJHihLdLdevTableModel)model).defineTable(chartPanel.getPerfComboIndex());
		}
		//テーブルモデル設定開始
		model.beginSetting();
		//Tree(Table)定義開始
		table.createTable(model);
		//指定PGrpに含まれるLDEV存在状況をループ
		if (pgCULdevList != null) {
			// Rows are built even when monitor is still null (no time pair, or only pool volumes),
			// so each LDEV row then holds null metrics; pool volumes are also left out here, as
			// they were left out of the request.
			for (Iterator it = pgCULdevList.iterator(); it.hasNext();) {
				//CU,LDEV情報汲取
				RJDataFB4PGCULDEV mapObj = (RJDataFB4PGCULDEV)it.next();
				//LdevElement定義
				RJHihLdLdevElement item = new RJHihLdLdevElement(mapObj.getCU(), mapObj.getLDEV(),
								 supplier,
								 table);
				//LDEV詳細情報setting
				item.initDetail(planMode);
				//性能監視情報setting
				item.collectUseRate(monitor);
				//Pool Volume存在しないならば
				if (!item.getPVolInfo()) {
					//テーブルに情報追加
					model.addRow(item);
				}
			}
		}
		//TableModeルsettingjikoとTableChart作成開始
		model.completeSetting();
		// The setting phase opened by beginSetting is closed even when the LDEV list is null, so
		// an empty table is still completed.
		table.completedTable();
		//ログ収入
		supplier.putLog("[Monitor]","[LDEV]","RJHihLdPGrpElement.selectNode end");
	}
	
	/*
	 * 機能:選択可否アイコン汲取
	 * 返却値:RJHihBoolIcon
	 */
	public RJHihBoolIcon getSelection() {
		return selection;
	}
	
	/*
	 * 機能:選択可否アイコン定義
	 * 引数:boolean
	 * 返却値:void
	 */
	public void setSelection(boolean indicator) {
		// The value is changed in place, so anyone holding the object from getSelection sees the
		// new state.
		selection.setValue(indicator);
	}
	
	/*
	 * 機能:IO Rate
	 * 返却値:Long(IO Rate)
	 */
	public Long getIORate() {
		// Null until collectUseRate has found this PG in the collection.
		return nIORate;
	}
	
	/*
	 * 機能:Read
	 * 返却値:Long(Read)
	 */
	public Long getRead() {
		return nRead;
	}
	
	/*
	 * 機能:Write
	 * 返却値:Long(Write)
	 */
	public Long getWrite() {
		return nWrite;
	}
	
	/*
	 * 機能:Read Hit
	 * 返却値:Long(Read Hit)
	 */
	public Long getReadHit() {
		return nReadHit;
	}
	
	/*
	 * 機能:Write Hit
	 * 返却値:Long(Write Hit)
	 */
	public Long getWriteHit() {
		return nWriteHit;
	}
	
	/*
	 * 機能:Back Trans
	 * 返却値:Long(Back Trans)
	 */
	public Long getBackTrans() {
		return nBackTrans;
	}
	
	/*
	 * 機能:Tran Rate (%)
	 * 返却値:Long(Tran Rate (%))
	 */
	public Long getTransRate() {
		return nTransRate;
	}
	
	/*
	 * 機能:Average Resp Time(ms)
	 * 返却値:Long(Average Resp Time(ms))
	 */
	public Long getResponse() {
		return nResponse;
	}
	
	/*
	 * 機能:アイコン情報レスポンス
	 * 引数:boolean
	 * 返却値:Icon
	 */
	public Icon getIcon(boolean planMode) {
		//返却値定義
		Icon icon = RJHihIconTableP.getIcon(9);
		//アイコン値nullチェック
		if (icon == null)
			//親クラスからアイコンを取得
			icon = super.getIcon(planMode);
		// The parent's icon is used only when the icon table returns null.
		return icon;
	}
	
	/*
	 * 機能:String返却
	 * 返却値:String
	 */
	public String toString() {
		//一旦返却値定義
		String tmp = super.toPGString();
		//内部LDEVならば
		if (!isExternal() && !getVVolInfo())
			tmp += "(" + super.getRaidLevel() + ")";
		//返却値から文字列を作成 
		return tmp;
	}
}
