/*
 * Holds one row per migration record for the history table. addRow turns raw record numbers into
 * formatted date and time strings and into LDEV and parity-group element objects stored under
 * column keys. SPG and TPG are extra keys holding the parity groups; getValueAt appends them to
 * SOURCE and TARGET, and thMouseClicked uses them as a second sort key. getValueAt also turns
 * stored action codes 1–11 into guidance text.
 */
package lanvivan.client.monitor.hihsm.history;

import java.awt.event.MouseEvent;
import java.util.Date;
import java.util.Vector;

import lanvivan.client.monitor.abs.RJHihDataModel;
import lanvivan.client.monitor.abs.RJHihDataModelEntry;
import lanvivan.client.monitor.com.RJHihDataSupplier;
import lanvivan.client.monitor.com.RJHihDateFormat;
import lanvivan.client.monitor.com.RJHihGuidance;
import lanvivan.client.monitor.com.RJHihLdevElement;
import lanvivan.client.monitor.com.RJHihPGrpElement;
import lanvivan.client.monitor.com.RJHihTableModel;

/**
 * Migration Historyのテーブルデータを保持するクラスです。
 */
public class RJHihHistoryTableModel extends RJHihTableModel {

	public RJHihHistoryTableModel(RJHihDataSupplier supplier) {
		super(supplier);
	}
	
	/**
	 * SPG and TPG are added only as keys with addKey, without addColumnInfo, so rows carry them
	 * alongside the described columns.
	 */
	protected void defineTable() {
		setHeaderMode(1);
	
		addColumnInfo("DATE", RJHihGuidance.text("History/ListDateLbl")
				, 40, "", false, 0);
		addColumnInfo("TIME", RJHihGuidance.text("History/ListTimeLbl")
				, 0, "", false, 0);
		addColumnInfo("ACTION", RJHihGuidance.text("History/ListActionLbl")
				, 240, "", false, 2 );
		addColumnInfo("SOURCE", RJHihGuidance.text("History/ListSourceLbl")
				, 60, "", false, 0);
		columnNames.addKey("SPG");
		addColumnInfo("TARGET", RJHihGuidance.text("History/ListDestinationLbl")
				, 60, "", false, 0);
		columnNames.addKey("TPG");
		addColumnInfo("OWNERID", RJHihGuidance.text("History/ListOwnerLbl")
				, 30, new Integer(0), false, 0);
	}
	/**
	 * <code>addRow</code>は、1行分のデータを追加します。
	 * @param migrationDate Migration Date
	 * @param action Migration action
	 * @param sourceFB4 Source Free Block4
	 * @param sourcePG Source Parity Group
	 * @param sourceCU Source Control Unit
	 * @param sourceLDEV Source Logical Device
	 * @param targetFB4 Target Free Block4
	 * @param targetPG Target Parity Group
	 * @param targetCU Target Control Unit
	 * @param targetLDEV Target Logical Device
	 * @param ownerID The owner ID of the target
	 */
	public void addRow(Date migrationDate, int action, int sourceFB4, int sourcePG, int sourceCU, int sourceLDEV, int targetFB4, int targetPG, int targetCU, int targetLDEV, int ownerID){

		// New formatters are made for each row; DATE and TIME both come from the same Date, as
		// "yyyy/MM/dd" and "HH:mm".
		RJHihDateFormat dateformat = new RJHihDateFormat("yyyy/MM/dd");
		RJHihDateFormat timeformat = new RJHihDateFormat("HH:mm");
		RJHihPGrpElement sPGrp = new RJHihPGrpElement(sourceFB4, sourcePG, supplier, null);
		RJHihPGrpElement tPGrp = new RJHihPGrpElement(targetFB4, targetPG, supplier, null);
		RJHihLdevElement sLdev = new RJHihLdevElement(sourceCU, sourceLDEV, supplier, null);
		RJHihLdevElement tLdev = new RJHihLdevElement(targetCU, targetLDEV, supplier, null);
		// The owner ID is stored on the target LDEV element, and the OWNERID cell takes its value
		// back through getItemOwnerID.
		tLdev.setOwnerID(ownerID);
		RJHihDataModelEntry entry = newEntry();
		entry.put("DATE", dateformat.format(migrationDate));
		entry.put("TIME", timeformat.format(migrationDate));
		// The raw code is stored as an Integer; the display text is chosen later in getValueAt.
		entry.put("ACTION", new Integer(action));
		entry.put("SOURCE", sLdev);
		entry.put("SPG", sPGrp);
		entry.put("TARGET", tLdev);
		entry.put("TPG", tPGrp);
		entry.put("OWNERID", tLdev.getItemOwnerID());
		addRow(entry);
	}
	/**
	 * <code>getValueAt</code>は、指定された座標の表示値を取得します。
	 * 表示文字の変更を行う際にオーバライドして使用します。
	 * @param row 行番号
	 * @param columnName 列名
	 * @return 指定された座標の値
	 */
	public Object getValueAt(int row, Object columnName) {
		// The superclass value is taken first; a null value skips every branch and is returned
		// unchanged.
		Object objValue = super.getValueAt(row, columnName);
		if(objValue != null && columnName.equals("ACTION")){
			// The code is read from the stored entry and compared with Integers 1 to 11; for
			// example, a stored 3 shows the ActionMigrationCancel text, while a code outside 1–11
			// is returned as the raw Integer.
			if(((RJHihDataModelEntry)rows.get(row)).get("ACTION").equals(new Integer(1))){
				objValue = RJHihGuidance.text("History/ActionMigrationStart");
			
			}else if(((RJHihDataModelEntry)rows.get(row)).get("ACTION").equals(new Integer(2))){
				objValue = RJHihGuidance.text("History/ActionMigrationComplete");
			
			}else if(((RJHihDataModelEntry)rows.get(row)).get("ACTION").equals(new Integer(3))){
				objValue = RJHihGuidance.text("History/ActionMigrationCancel");
			
			}else if(((RJHihDataModelEntry)rows.get(row)).get("ACTION").equals(new Integer(4))){
				objValue = RJHihGuidance.text("History/ActionMigrationFailed");
			
			}else if(((RJHihDataModelEntry)rows.get(row)).get("ACTION").equals(new Integer(5))){
				objValue = RJHihGuidance.text("History/ActionMigrationGiveUp");
				
			}else if(((RJHihDataModelEntry)rows.get(row)).get("ACTION").equals(new Integer(6))){
				objValue = RJHihGuidance.text("History/ActionMigrationGiveUpSI");
				
			}else if(((RJHihDataModelEntry)rows.get(row)).get("ACTION").equals(new Integer(7))){
				objValue = RJHihGuidance.text("History/ActionMigrationGiveUpHRC");
			
			}else if(((RJHihDataModelEntry)rows.get(row)).get("ACTION").equals(new Integer(8))){
				objValue = RJHihGuidance.text("History/ActionMigrationGiveUpHODM");
			
			}else if(((RJHihDataModelEntry)rows.get(row)).get("ACTION").equals(new Integer(9))){
				objValue = RJHihGuidance.text("History/ActionMigrationGiveUpUR");
			
			}else if(((RJHihDataModelEntry)rows.get(row)).get("ACTION").equals(new Integer(10))){
				objValue = RJHihGuidance.text("History/ActionMigrationGiveUpXRC");
			
			}else if(((RJHihDataModelEntry)rows.get(row)).get("ACTION").equals(new Integer(11))){
				objValue = RJHihGuidance.text("History/ActionMigrationGiveUpCC");
			
			}
		}else if(objValue != null && columnName.equals("SOURCE")) {
			// SOURCE is shown as the LDEV text followed by its parity group in brackets, in the
			// form "ldev[pg]".
			Object objPG = super.getValueAt(row, "SPG");
			objValue = objValue.toString() + "[" + objPG.toString() + "]";
		}else if(objValue != null && columnName.equals("TARGET")) {
			// TARGET is built the same way, from the TPG parity group.
			Object objPG = super.getValueAt(row, "TPG");
			objValue = objValue.toString() + "[" + objPG.toString() + "]";
		}
		return objValue;
	}
	/**
	 * <code>thMouseClicked</code>はテーブルヘッダーのクリックイベントを処理します。<br>
	 * <p>クリックされた列をキーにソートします｡
	 * SOURCE列、TARGET列の場合はパリティグループも第2キーとします｡</p>
	 * @param e MouseEvent
	 * @param column TableModel column 
	 */
	protected void thMouseClicked(MouseEvent e, Object column) {
		// Always sorts in the direction given by 0, with the clicked column as the first key.
		int desc = 0;
		Vector keys = new Vector();
		keys.add(new RJHihDataModel.SortKey(column));
		if(column.equals("SOURCE")){
			keys.add(new RJHihDataModel.SortKey("SPG"));
		}if(column.equals("TARGET")){
			keys.add(new RJHihDataModel.SortKey("TPG"));
		}
			sort(keys, desc);
			// The sort only takes effect on screen after this refresh.
			refresh();
	}
}
