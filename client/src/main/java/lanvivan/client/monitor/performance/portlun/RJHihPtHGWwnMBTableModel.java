/*
 * Backs the "MB/s" table of the Port/LUN view, where each row is one host WWN on a port, shown
 * with its current, average and maximum transfer rate, response time and attribute. addRow copies
 * an element's values into a row entry, and getValueAt converts the stored rate and time values
 * for display on each read. updateTable sends two requests to the supplier, one for the monitoring
 * period and one for the current period, each listing every row's port ID and WWN, then matches
 * each row against the replies and overwrites the entry. SetChartData and getChartWWN build the
 * lower chart from the selected rows, adding one label and one average series per matched element.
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
import lanvivan.serverex.arg.monitor.ArgWWNperPortAbility;
import lanvivan.serverex.data.MonitorInfoCollection;
import lanvivan.serverex.data.PPCWWNperPortAbility;

//「Port/LUN」パースペクティブの「MB/s」表示時に使用するテーブルモデルです。
//<p>タイトル:RJHihPtHGWwnMBTableModel</p>
//<p>説明:「Port/LUN」パースペクティブの「MB/s」表示時に使用するテーブルモデルです。</p>
public class RJHihPtHGWwnMBTableModel extends RJHihPtTableModel {

	//設定値の取得・加工保持等の処理をする
	private RJComUty ComUty = new RJComUty();

	//コンストラクタです。
	public RJHihPtHGWwnMBTableModel(RJHihDataSupplier aSupplier,RJHihPtDetailComboBox aDetailCombo,JCheckBox aDetailCheck,RJHihPtChartAxisComboBox aAxisCombo) {
		super(aSupplier,aDetailCombo,aDetailCheck,aAxisCombo);
	}

	//テーブルのカラムを定義します。
	protected void defineTable(){
		//自動サイズ変更の設定を"しない"に設定する
		setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		//ヘッダーモードを設定する
		setHeaderMode(1);

		//スーパークラスの基本カラムをコピー
		super.defineTable();
		//追加カラムを実装
		columnNames.addKey("COLOR");

		//ドリルダウンツリーのノードの色設定エレメントを追加
		addRHColumnInfo("ELM",RJHihGuidance.text("Port_LUN/COLUMN_HG_WWN_MB"),150,new RJHihElement(),false,0);
		//アイコンを非表示に設定
		setVisibleIcon("ELM",false);
		//検索キーを設定
		columnNames.setSearchKey("ELM");

		//追加項目
		addColumnInfo("NICKNAME",RJHihGuidance.text("Port_LUN/COLUMN_HG_NICKNAME_MB"),80,new String(""),false,0);

		//追加項目
		addColumnInfo("CURRENT",RJHihGuidance.text("Port_LUN/COLUMN_HG_CURRENT_MB"),100,new Long(0),false,4);
		//追加項目
		addColumnInfo("AVE",RJHihGuidance.text("Port_LUN/COLUMN_HG_AVE_MB"),140,new Long(0),false,4);
		//追加項目
		addColumnInfo("MAX",RJHihGuidance.text("Port_LUN/COLUMN_HG_MAX_MB"),100,new Long(0),false,4);
		//追加項目
		addColumnInfo("RESPONSE TIME",RJHihGuidance.text("Port_LUN/COLUMN_HG_RESPONSETIME_MB"),80,new Long(0),false,4);
		//追加項目
		addColumnInfo("ATTRIBUTE",RJHihGuidance.text("Port_LUN/COLUMN_HG_ATTRIBUTE_MB"),80,new String(""),false,0);

	}

	//テーブルにデータをセットします。
	public void addRow(RJHihElement anElement){
		// The entry comes from availEntry applied to the superclass's setElement result. Every
		// cast below assumes the element is an RJHihPtHGWwnElement; any other element type throws
		// ClassCastException here.
		RJHihDataModelEntry anEntry = availEntry(super.setElement(anElement));
		//表示データを追加
		anEntry.put("SEL",((RJHihPtHGWwnElement)anElement).getSelection());
		// "COLOR" is the key added in defineTable; row keys must match the column keys exactly,
		// because getValueAt and updateTable look values up by these strings.
		anEntry.put("COLOR",((RJHihPtHGWwnElement)anElement).getAbno());

		//ドリルダウンツリーのノードの色設定エレメントを追加します
		anEntry.put("ELM",anElement);

		//各々のデータをEntryに追加します。
		anEntry.put("NICKNAME",((RJHihPtHGWwnElement)anElement).getNickName());
		// getValueAt casts whatever is stored under CURRENT, AVE, MAX and RESPONSE TIME to Long,
		// so these getters must yield Long values or reading the cell fails.
		anEntry.put("CURRENT",((RJHihPtHGWwnElement)anElement).getCurrentMB());
		anEntry.put("AVE",((RJHihPtHGWwnElement)anElement).getAverageMB());
		anEntry.put("MAX",((RJHihPtHGWwnElement)anElement).getMaximumMB());
		anEntry.put("ATTRIBUTE", ((RJHihPtHGWwnElement)anElement).getAttribute());

		//追加項目
		anEntry.put("RESPONSE TIME",((RJHihPtHGWwnElement)anElement).getResponseTime());
	}

	//指定されたカラム、行のデータを取得します。
	//単位系の変更時に使用します。
	public Object getValueAt(int row,Object col){
		// The superclass value is the default; the four numeric columns below replace it with a
		// converted value only when the stored Long is non-null, so a null entry falls through to
		// the superclass result.
		Object data = super.getValueAt(row,col);

		//カラムがCURRENTの場合
		if(col.equals("CURRENT")){
			//row行の"CURRENT"を取得します
			Long nData = (Long)((RJHihDataModelEntry)rows.get(row)).get("CURRENT");
			//null以外の場合
			if(nData != null){
				//MiB単位に変換して返します
				data = RJHihElement.toMiBValue(nData);
			}
		//カラムがAVEの場合
		}else if(col.equals("AVE")){
			//row行の"AVE"を取得します
			Long nData = (Long)((RJHihDataModelEntry)rows.get(row)).get("AVE");
			//null以外の場合
			if(nData != null){
				//MiB単位に変換して返します
				data = RJHihElement.toMiBValue(nData);
			}
		//カラムがMAXの場合
		}else if(col.equals("MAX")){
			//row行の"MAX"を取得します
			Long nData = (Long)((RJHihDataModelEntry)rows.get(row)).get("MAX");
			//null以外の場合
			if(nData != null){
				//MiB単位に変換して返します
				data = RJHihElement.toMiBValue(nData);
			}
		//カラムがRESPONSE TIMEの場合
		//追加項目
		}else if(col.equals("RESPONSE TIME")){
			//row行の"RESPONSE TIME"を取得します
			Long nData = (Long)((RJHihDataModelEntry)rows.get(row)).get("RESPONSE TIME");
			//null以外の場合
			if(nData != null){
				//s単位へ変換して返します
				data = RJHihElement.toSecValue(nData);
			}
		}
		// Any other column, such as "ELM" or "NICKNAME", comes back exactly as the superclass
		// returned it; isDraw relies on "ELM" yielding the element itself.
		return data;
	}

	//選択されたエレメントのチャート値をチャートデータに追加します。
	protected void addChartValues(RJHihChartData aChartData,RJHihElement anElement){
		//対象期間がnullでは無い場合
		if(supplier.getMonitoringInfo().getMonitoringTime() != null){
			//WWNのエレメントクラスに変換します
			RJHihPtHGWwnElement anWwnElement = (RJHihPtHGWwnElement)anElement;
			//チャート値を追加します
			aChartData.addChartValues(anWwnElement.getChart(2),1);
		}
	}

	//選択されている行に描画対象のエレメントが含まれるかを返します。
	public boolean isDraw(boolean aState){
		//選択されている行のインデックス配列を取得
		int nIndex[] = this.getSelectedRows();
		//対象外の状態に設定
		aState = false;
		//選択なし以外
		if(nIndex.length != 0){
			//選択行数分
			for(int aIndex = 0;aIndex < nIndex.length;aIndex ++){
				//選択されている行の"ELM"を取得し、対象の場合
				if(((RJHihPtHGWwnElement)this.getValueAt(nIndex[aIndex],"ELM")).isTarget()){
					//対象ありに設定
					aState = true;
					// Stops at the first selected row whose element is a target. The passed-in
					// aState is overwritten before use, so the result depends only on the current
					// selection; no selection gives false.
					break;
				}
			}
		}
		//判定結果を返す
		return aState;
	}

	//選択されたエレメントのチャートデータをセットします。
	public void SetChartData(RJHihChartData aChartData,ArrayList selectedElements){
		//監視期間を取得
		RJHihTimePair time = supplier.getMonitoringInfo().getMonitoringTime();
		//選択状態のNodeのポートIDをクリア
		int nPortID = 0;
		//選択されているNodeの検索状態
		boolean bFound = false;
		//選択状態のNodeのリスト分
		for(Iterator iter = selectedElements.iterator();iter.hasNext();){
			// The port ID is taken from the first selected element whose WWN bytes are set. For
			// example, with selections A (no WWN), B (port 3) and C (port 5), port 3 is used for
			// all three in the query.
			RJHihPtHGWwnElement node = (RJHihPtHGWwnElement)iter.next();
			//WWNが設定されている場合
			if(node.DataHostWWN.m_bWWN != null){
				//nPortIDに選択状態のポートIDを設定
				nPortID = node.nPortID;
				//選択されている状態
				bFound = true;
				// Only the first match matters, so the scan ends here.
				break;
			}
		}
		//見つかったときのみ表示する。
		if(bFound == true){
			// When no selected element has WWN bytes, nothing is queried and the chart data is
			// left untouched.
			getChartWWN(aChartData,nPortID,time,selectedElements);
		}
	}

	//選択されたWWNのチャートデータをセットします。
	private void getChartWWN(RJHihChartData aChartData,int nPortID,RJHihTimePair time,ArrayList aPathList){
		// Start and End markers go both to standard output and to the supplier log, bracketing the
		// chart query.
		System.out.println("[PPC_Dsp] [Port/MB] getChartWWN(HG) --- Function Start ---");
		supplier.putLog("[PPC_Dsp]", "[Port/MB] getChartWWN(HG)", "--- Function Start ---");

		// Stays null when there is no monitoring period, which skips the whole matching pass
		// below.
		MonitorInfoCollection collection = null;
		//監視期間がnull以外の場合
		if(time != null){
			// One request covers every selected element, all under the single port ID chosen in
			// SetChartData rather than each element's own nPortID.
			ArgWWNperPortAbility ability =
				new ArgWWNperPortAbility(1,time.getFromTime(),time.getToTime());
			//選択ノードのパス配列分
			for(Iterator iter = aPathList.iterator();iter.hasNext();){
				// Elements are added without checking their WWN bytes, unlike the scan in
				// SetChartData.
				RJHihPtHGWwnElement path = (RJHihPtHGWwnElement)iter.next();
				//ポート番号と、WWNを指定します
				ability.addPortWWN(nPortID,path.DataHostWWN.m_bWWN);
			}
			//セットしたセレクタに対して、データを取得します。
			collection = (MonitorInfoCollection)supplier.getMonitorInfo(ability);
		}

		//MonitorInfoCollectionがnull以外の場合、
		if(collection != null){
			//選択ノードのパス配列分
			for(Iterator iter = aPathList.iterator();iter.hasNext();){
 				// The second pass walks the list in the same order, so labels and series reach the
 				// chart in selection order.
 				RJHihPtHGWwnElement path = (RJHihPtHGWwnElement)iter.next();
 				//検索用のインスタンスを作成
 				PPCWWNperPortAbility lun = new PPCWWNperPortAbility();
 				lun.setPortID(nPortID);
 				// Only the port ID and WWN are set on this probe; indexOf looks for the returned
 				// record that matches it.
 				lun.setWWNBytes(path.DataHostWWN.m_bWWN);
 				//一致したデータ
				PPCWWNperPortAbility matchedData = null;
				//一致するデータの位置を取得
				int index = collection.indexOf(lun);
				//データが取得できた場合
				if(index != -1){
					// The matched record's average transfer rate array becomes this element's
					// chart series.
					matchedData = (PPCWWNperPortAbility)collection.get(index);
					//平均転送レートをチャートデータに追加します。
					ChartDataAdder(aChartData,path,matchedData.getAvrTransRate());
				}
				else{
					// An unmatched element gets neither a label nor a series, so the chart can
					// hold fewer series than there are selected rows.
					System.out.println("RJHihPtHGWwnMBTableModel:Matched Error Port ID = " + lun.getPortID());
				}
			}
		}
		System.out.println("[PPC_Dsp] [Port/MB] getChartWWN(HG) --- Function End ---");
		supplier.putLog("[PPC_Dsp]", "[Port/MB] getChartWWN(HG)", "--- Function End ---");
	}

	//チャートデータにラベルと平均データを追加します。
	private void ChartDataAdder(RJHihChartData aChartData,RJHihElement anElement,long[] averages){
		// Each call adds exactly one label followed by one series, which keeps labels and value
		// arrays paired by position.
		System.out.println("[PPC_Dsp] [Port/MB] ChartDataAdder(HG) --- Function Start ---");
		supplier.putLog("[PPC_Dsp]", "[Port/MB] ChartDataAdder(HG)", "--- Function Start ---");

		//nickNameが"" の場合は、nameを、設定されている場合は
		//nickNameをラベルに設定します。
		String nickName = ((RJHihPtHGWwnElement)anElement).getNickName();
		//ニックネームが""の場合
		if(nickName.equals("")){
			//名前を設定
			aChartData.addLabel(((RJHihPtHGWwnElement)anElement).getName());
		//ニックネームが""以外の場合
		}else{
			//ニックネームを設定
			aChartData.addLabel(nickName);
		}
		//平均データを追加します
		aChartData.addChartValues(averages,1);

		System.out.println("[PPC_Dsp] [Port/MB] ChartDataAdder(HG) --- Function End ---");
		supplier.putLog("[PPC_Dsp]", "[Port/MB] ChartDataAdder(HG)", "--- Function End ---");

	}

	//新たにデータを取得し、表示値を更新します。
	public void updateTable(RJHihElement anElement){
		//監視対象期間を取得
		RJHihTimePair time = supplier.getMonitoringInfo().getMonitoringTime();
		//監視対象期間を取得(今回用)
		RJHihTimePair currentTime = supplier.getMonitoringInfo().getMonitoringCurrentTime();
		//監視対象期間の平均データ
		MonitorInfoCollection collection = null;

		//監視対象期間が取得できた場合
		if(time != null){
			// The monitoring-period request lists the port ID and WWN of every row currently in
			// the table.
			ArgWWNperPortAbility ability =
				new ArgWWNperPortAbility(2,time.getFromTime(),time.getToTime());
			//テーブルの行分
			for(Enumeration en = this.elements();en.hasMoreElements();){
				//エレメントを取得
				RJHihPtHGWwnElement lun = (RJHihPtHGWwnElement)((RJHihDataModelEntry)en.nextElement()).get("ELM");
				//ポートIDとWWNをパラメータにセットします。
				ability.addPortWWN(lun.nPortID,lun.DataHostWWN.m_bWWN);
			}
			//セットしたセレクタに対して、データを取得します。
			collection = (MonitorInfoCollection)supplier.getMonitorInfo(ability);
		}

		//今回用
		MonitorInfoCollection collection2 = null;
		//監視対象期間(今回用)が取得できた場合
		if(currentTime != null){
			// The current-period request is built the same way but over the current time range;
			// either request is skipped when its time pair is null.
			ArgWWNperPortAbility ability =
				new ArgWWNperPortAbility(2,currentTime.getFromTime(),currentTime.getToTime());
			//テーブルの行分
			for(Enumeration en = this.elements();en.hasMoreElements();){
				//エレメントを取得
				RJHihPtHGWwnElement lun2 = (RJHihPtHGWwnElement)((RJHihDataModelEntry)en.nextElement()).get("ELM");
				//ポートIDとWWNをパラメータにセットします。
				ability.addPortWWN(lun2.nPortID,lun2.DataHostWWN.m_bWWN);
			}
			//セットしたセレクタに対して、データを取得します。
			collection2 = (MonitorInfoCollection)supplier.getMonitorInfo(ability);
		}

		//テーブルの行分
		for(Enumeration en = this.elements();en.hasMoreElements();){
			//エレメントを取得します。
			RJHihDataModelEntry entry = (RJHihDataModelEntry)en.nextElement();
			// "ELM" holds the same element object stored by addRow, so the collect calls below
			// update it in place before its getters are read back.
			RJHihPtHGWwnElement lun = (RJHihPtHGWwnElement)entry.get("ELM");
			//監視対象期間の平均データ
			PPCWWNperPortAbility matchedData = null;
			//今回用の平均データ
			PPCWWNperPortAbility matchedData2 = null;

			//監視対象期間のデータが存在する場合
			if(collection != null){
				//検索用のインスタンスを作成
				PPCWWNperPortAbility ability = new PPCWWNperPortAbility();
				ability.setPortID(lun.nPortID);
				ability.setWWNBytes(lun.DataHostWWN.m_bWWN);
				// The probe carries only the row's port ID and WWN, used to find that row's record
				// in the reply.
				int index = collection.indexOf(ability);
				//データがあれば
				if(index != -1){
					//一致したデータを取得
					matchedData = (PPCWWNperPortAbility)collection.get(index);
				}
				else{
					// An unmatched row leaves matchedData null, and null is still passed to
					// collectUseRate.
					System.out.println("RJHihPtHGWwnMBTableModel:Matched Error Port ID = " + ability.getPortID());
				}
			}
			//平均データを反映します
			lun.collectUseRate(matchedData);
			// AVE, MAX and RESPONSE TIME come from the monitoring-period data, while CURRENT comes
			// from the current-period data below.
			entry.put("AVE",lun.getAverageMB());
			entry.put("MAX",lun.getMaximumMB());
			entry.put("RESPONSE TIME",lun.getResponseTime());

			//今回用のデータが存在する場合
			if(collection2 != null){
				//検索用のインスタンスを作成
				PPCWWNperPortAbility ability = new PPCWWNperPortAbility();
				ability.setPortID(lun.nPortID);
				ability.setWWNBytes(lun.DataHostWWN.m_bWWN);
				// The same probe lookup is run against the current-period reply.
				int index = collection2.indexOf(ability);
				//データがあれば
				if(index != -1){
					//一致したデータを取得
					matchedData2 = (PPCWWNperPortAbility)collection2.get(index);
				}
				else{
					// As above, a missing current-period record passes null to
					// collectCurrentUseRate.
					System.out.println("RJHihPtHGWwnMBTableModel:Matched Error Port ID = " + ability.getPortID());
				}
			}
			//今回用の平均データを反映します
			lun.collectCurrentUseRate(matchedData2);
			// The refreshed entries are only redrawn by the refresh call after every row has been
			// updated.
			entry.put("CURRENT",lun.getCurrentMB());
		}
		//テーブルを再描画します。
		refresh();
	}
}
