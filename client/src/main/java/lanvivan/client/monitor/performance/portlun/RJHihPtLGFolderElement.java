/*
 * Acts as a tree folder for one host group on one port in the Port/LUN view. When the node is
 * selected, it resets the chart panel controls, reuses or creates a LUN table model based on the
 * performance combo, and finds the host group's path list through getPPath and getGPath in the
 * supplier's port path data. It then requests LU averages for the monitoring period, and for the
 * current period only in mode 1, and fills one row per LUN between beginSetting and
 * completeSetting.
 */
package lanvivan.client.monitor.performance.portlun;

import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.Icon;
import javax.swing.JCheckBox;

import lanvivan.client.com.RJComUty;
import lanvivan.client.data.RJDataGroupPath;
import lanvivan.client.data.RJDataLUNSGrp;
import lanvivan.client.data.RJDataPathInf;
import lanvivan.client.data.RJDataPortInf;
import lanvivan.client.data.RJDataPortPath;
import lanvivan.client.monitor.abs.RJHihTreeNode;
import lanvivan.client.monitor.com.RJHihDataSupplier;
import lanvivan.client.monitor.com.RJHihIconTableP;
import lanvivan.client.monitor.com.RJHihLunGrpElement;
import lanvivan.client.monitor.com.RJHihTablePanel;
import lanvivan.client.monitor.com.RJHihTimePair;
import lanvivan.serverex.arg.monitor.ArgLUAbility;
import lanvivan.serverex.data.LDEVMonitorLUAbility;
import lanvivan.serverex.data.MonitorInfoCollection;

//「Port/LUN」パースペクティブのLunGroupFolder フォルダクラスです。
public class RJHihPtLGFolderElement extends RJHihLunGrpElement{

	/**
	 * Replaced on every selectNode call with the supplier's monitoring period, which is used to
	 * build the period request.
	 */
	private RJHihTimePair term = null;
	//設定値の取得・加工保持等の処理をする
	private RJComUty ComUty = new RJComUty();
	//Chart描画レンダラー変数
	private RJHihPtChartPanel   m_chartPanel  = null;
	//詳細コンボボックス
	private RJHihPtDetailComboBox DetailCombo = null;
	//詳細チェックボックス
	private JCheckBox DetailCheck = null;
	//軸コンボボックス
	private RJHihPtChartAxisComboBox AxisCombo = null;
	//ツリーパネル
	private RJHihPortTreePanel TreePanel = null;
	//ホストグループ情報
	public RJDataLUNSGrp HostGroup = null;
	//ポート情報
	public RJDataPortInf PortInf = null;


	//コンストラクタです。
	public RJHihPtLGFolderElement(String tag,RJHihDataSupplier aSupplier,RJHihTablePanel aTable,RJHihPtDetailComboBox aDetailCombo,JCheckBox aDetailCheck,RJHihPtChartAxisComboBox aAxisCombo,RJHihPortTreePanel aTreePanel,RJDataLUNSGrp aHostGroup,RJDataPortInf aPortInf,RJHihPtChartPanel aChartPanel){
		// HostGroup and PortInf must be non-null, since selectNode and getGPath dereference them
		// without checks.
		super(tag,aSupplier,aTable);
		DetailCombo = aDetailCombo;
		DetailCheck= aDetailCheck;
		AxisCombo   = aAxisCombo;
		TreePanel   = aTreePanel;
		HostGroup   = aHostGroup;
		PortInf     = aPortInf;
		//chart用クラスを保持
		m_chartPanel = aChartPanel;
	}

	//ドリルダウンツリーのノードが選択された時に呼び出されます。
	//ホストグループ配下のLUNのテーブルを作成します。
	public void selectNode(RJHihTreeNode aNode){

		//Flag設定
		m_chartPanel.m_UndoCheckEvent = true;

		//下段チャートデータを消去
		m_chartPanel.ClearDrawedChartData();

		//Flagを切る
		m_chartPanel.m_UndoCheckEvent = false;

		//詳細コンボを無効にする
		DetailCombo.setEnabled(false);
		//Y軸表示設定
		m_chartPanel.setYAxisKB(false);
		//詳細チェックを無効にする
		DetailCheck.setEnabled(false);
		//LUN選択状態を設定します。
		m_chartPanel.SetLUNSelected();

		// Debug trace printed to standard output; it is paired with the end message after
		// completedTable.
		System.out.println("RJHihPtLGFolderElement:selectNode start");

		//監視モードの判定
		int nLength = 0;
		// Only mode 1 sets nLength to 1, and that flag alone enables the current-period request
		// and the per-row current-period matching.
		int nMode = supplier.getMonitoringInfo().getMode();
		if (nMode == 1){
			nLength = 1;
		}
		else{
			nLength = 0;
		}

		//テーブルモデルの取得
		model = this.saveModel;
		//nullの場合テーブルモデルを作成
		if(model == null){
			//表示タイプがＩＯ数の場合
			if(TreePanel.PerfComboIndex==0){
				// A model kept in saveModel is reused as is; otherwise PerfComboIndex 0 selects
				// the I/O model and any other index selects the MB model.
				model = new RJHihPtLunIOTableModel(supplier,DetailCombo,DetailCheck,AxisCombo,m_chartPanel);
			//表示タイプがＭＢの場合
			}else{
				model =  new RJHihPtLunMBTableModel(supplier,DetailCombo,DetailCheck,AxisCombo,m_chartPanel);
			}
		}

		//ＨＧ情報を取得
		RJDataGroupPath GroupPath = getGPath(HostGroup);
		//ＨＧ情報が取得できた場合
		ArrayList aPathList = null;
		// Without a matching group path, the list is empty. Both requests are then skipped by the
		// size check, and the table is created with no rows.
		if(GroupPath == null){
			aPathList = new ArrayList();
		}else{
			//パス配列を取得
			aPathList = GroupPath.getPathList();
		}

		//Collection収集用クラス
		MonitorInfoCollection collection = null;
		//Collection収集用クラス
		MonitorInfoCollection collection2 = null;
		//各平均を取得するデータを持つクラス
		LDEVMonitorLUAbility galiaObject = null;
		//各平均を取得するデータを持つクラス
		LDEVMonitorLUAbility galiaObject2 = null;

		//監視対象期間を取得
		term = supplier.getMonitoringInfo().getMonitoringTime();
		//監視対象期間が取得できた場合
		if(term != null && aPathList.size() > 0){
			// The request holds one LU entry per path, each with this folder's port ID and host
			// group ID plus the path's LUN.
			ArgLUAbility ability =
				new ArgLUAbility(2,term.getFromTime(),term.getToTime());
			//選択ノードのパス配列分
			for(Iterator iter = aPathList.iterator();iter.hasNext();){
				RJDataPathInf aPath = (RJDataPathInf)iter.next();
				//ポート番号、ホストグループID、LUNを指定します
				ability.addLU(PortInf.getPortID(),HostGroup.getHostGroupID(),aPath.getLUN());
			}
			//セットしたセレクタに対して、データを取得します。
			collection = (MonitorInfoCollection)supplier.getMonitorInfo(ability);
		}

		//監視モード=直接の場合
		if(nLength != 0){
			//監視対象期間を取得(今回用)
			RJHihTimePair currentTime = supplier.getMonitoringInfo().getMonitoringCurrentTime();
			//監視対象期間が取得できた場合
			if(currentTime != null && aPathList.size() > 0){
				// Same LU list as the period request, but over the current time range.
				ArgLUAbility ability =
					new ArgLUAbility(2,currentTime.getFromTime(),currentTime.getToTime());
				//選択ノードのパス配列分
				for(Iterator iter = aPathList.iterator();iter.hasNext();){
					RJDataPathInf aPath = (RJDataPathInf)iter.next();
					//ポート番号、ホストグループID、LUNを指定します
					ability.addLU(PortInf.getPortID(),HostGroup.getHostGroupID(),aPath.getLUN());
				}
				//セットしたセレクタに対して、データを取得します。
				collection2 = (MonitorInfoCollection)supplier.getMonitorInfo(ability);
			}
		}


		//テーブルモデルの設定開始を宣言
		model.beginSetting();
		//アクティブテーブルの設定
		table.createTable(model);

		//選択ノードのパス配列分
		if(aPathList != null){
			for(Iterator iter = aPathList.iterator();iter.hasNext();){
				RJDataPathInf aPath = (RJDataPathInf)iter.next();
				//LUN番号を取得
				Integer lun = new Integer(aPath.getLUN());
				// The element's tag is the LUN converted by supplier.toHexString with argument 4.
				String tag2 = supplier.toHexString(aPath.getLUN(),4);
				//lun名のエレメントを生成
				RJHihPtLunElement aLunFolder = new RJHihPtLunElement(tag2.toString(),supplier,table,DetailCombo,DetailCheck,AxisCombo,TreePanel,aPath,PortInf.getPortID(),HostGroup.getHostGroupID());

				if(collection != null){
					//一致するデータが存在するかを確認
					LDEVMonitorLUAbility ability = new LDEVMonitorLUAbility();
					ability.setLU(PortInf.getPortID(),HostGroup.getHostGroupID(),aPath.getLUN());
					// The probe carries the port ID, host group ID and LUN, which locate this
					// LUN's record in the period reply.
					int index = collection.indexOf(ability);
					//データがあれば
					if(index != -1){
						//各平均を取得するデータを持つクラスを取得
						galiaObject = (LDEVMonitorLUAbility)collection.get(index);
					}
					else{
						// On a miss, galiaObject stays null and collectUseRate receives null.
						System.out.println("RJHihPtLGFolderElement:Matched Error Port ID = " + ability.getPortID());
					}
				}
				// Outside mode 1, galiaObject2 stays null, so collectCurrentUseRate always
				// receives null.
				if(nLength != 0){
					if(collection2 != null){
						//一致するデータが存在するかを確認
						LDEVMonitorLUAbility ability = new LDEVMonitorLUAbility();
						ability.setLU(PortInf.getPortID(),HostGroup.getHostGroupID(),aPath.getLUN());
						int index = collection2.indexOf(ability);
						//データがあれば
						if(index != -1){
							//各平均を取得するデータを持つクラスを取得
							galiaObject2 = (LDEVMonitorLUAbility)collection2.get(index);
						}
						else{
							System.out.println("RJHihPtLGFolderElement:Matched Error Port ID = " + ability.getPortID());
						}
					}
				}
				//平均を取得するデータを持つクラスを渡します
				aLunFolder.collectUseRate(galiaObject);
				//今回の各平均を取得するデータを持つクラス
				aLunFolder.collectCurrentUseRate(galiaObject2);
				// The row is added only after both collect calls, so it is built from the
				// already-filled element.
				model.addRow(aLunFolder);
				// Both results are cleared for the next path; without this, a LUN with no match
				// would inherit the previous LUN's data.
				galiaObject = null;
				galiaObject2= null;
			}
		}
		//テーブルモデルの終了を宣言
		model.completeSetting();
		//アクティブテーブルの設定
		table.completedTable();

		System.out.println("RJHihPtLGFolderElement:selectNode end");

	}
	//ＨＧ情報から該当するパス情報を返します
	public RJDataGroupPath getGPath(RJDataLUNSGrp aHost){
		//ホストグループIDを取得
		int nHostID = aHost.getHostGroupID();
		//ポートIDを取得
		int nPortID = PortInf.getPortID();
		//該当ポートのパス情報を取得
		RJDataPortPath PortPath = this.getPPath(nPortID);
		//nullの場合
		if(PortPath == null){
			//nullを返す
			return null;
		}

		//ポートのパス配列を取得
		ArrayList aPathList = PortPath.getPathList();

		//パス配列分
		for(int cnt=0;cnt < aPathList.size();cnt++){
			// Returns the first group path whose ID equals the host group ID. It returns null when
			// the port has no path entry or no group matches.
			RJDataGroupPath aGroupPath = (RJDataGroupPath)aPathList.get(cnt);
			if(aGroupPath.getGroupID() == nHostID){
				return aGroupPath;
			}
		}
		//nullを返す
		return null;
	}
	//全データパスから該当ポートのパス情報を返します
	public RJDataPortPath getPPath(int nPortID){
		//戻り値用クラス
		RJDataPortPath rData = null;
		//ポートパスデータを取得
		ArrayList aPathList = supplier.getPortPathData().getPathList();
		//ポート番号分ループ
		for(int cnt=0;cnt<aPathList.size();cnt++){
			// Linear search for the first port path with this ID; the result is null when none
			// matches or the list is empty.
			RJDataPortPath aPath = (RJDataPortPath)aPathList.get(cnt);
			//一致した場合
			if(aPath.getPortID() == nPortID){
				//クラスを代入
				rData = aPath;
				//抜ける
				break;
			}
		}
		//クラスを返す
		return rData;
	}
	//アイコンを取得します。
	public Icon getIcon(boolean open){
		//アイコン変数
		Icon aIcon = null;
		//アイコンテーブルからアイコンを取得する
		aIcon = RJHihIconTableP.getIcon(8);
		// The superclass icon is the fallback when the icon table has no entry for 8; only that
		// fallback receives the open flag.
		if(aIcon == null){
			//スーパークラスのアイコンを設定
			aIcon = super.getIcon(open);
		}
		//アイコンを返す
		return aIcon;
	}
}
