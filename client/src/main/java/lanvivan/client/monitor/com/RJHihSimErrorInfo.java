/*
 * Loads simulated error definitions from the HIHSM change table at construction and answers
 * lookups by error code. Entries are read as ErrorParam0, ErrorParam1 and so on until one is
 * missing, split into fields and stored under their first field. getEndStatus selects the entry
 * for a code, and getErrorLevel then reads from that same selected entry, so it depends on
 * getEndStatus being called first.
 */
package lanvivan.client.monitor.com;

import java.util.ArrayList;
import java.util.HashMap;

import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataWndInf;

public class RJHihSimErrorInfo implements RJHihDef{

	/** Program Supplier */
	private RJHihAbstractDataSupplier m_DataSupplier;
	/** Controller */
	private RJDataControl m_DataControl;
	/** 擬似エラー情報を格納するHashMap(エラーコードをKeyにする) */
	private HashMap errorInfo = new HashMap();
	/** 擬似エラー情報の指定位置用のカウンタ */
	private int errInfoNo = 0;
	/** 現在選択中の擬似エラー情報 */
	private ArrayList currentInfo = null;

	public RJHihSimErrorInfo(RJHihAbstractDataSupplier DataSupplier){
		m_DataSupplier  = DataSupplier;
		m_DataControl   = DataSupplier.getDataControl();

		// Without a data control no definitions load and every lookup returns null.
		if (m_DataControl != null) init();
	}

	/**	疑似エラー情報群を取得*/
	private void init(){
		String param = null;
		ArrayList list = null;
		int cnt = 0;
		int start = 0;
		int comma = 0;
		while ( (param = getErrParam()) != null) {
			cnt = 0;
			start = 0;
			list = new ArrayList();
			comma = param.indexOf(":");
			// The first field ends at ':' and later ones at ','; for example "E01:2,5,3" gives
			// E01, 2, 5 and 3. With no ':' or a ':' at index 0, the whole string becomes the only
			// field.
			while(comma > 0){
				list.add(param.substring(start,comma));
				start = comma + 1;
				comma = param.indexOf(",",start);
				cnt++;
			}
			list.add(param.substring(start));
			// A later entry with the same first field replaces the earlier one.
			if (list.size() > 0) errorInfo.put(list.get(0),list);
		}
	}

	/**	疑似エラー情報取得*/
	private String getErrParam(){
		String param = null;
		String paramKey = "ErrorParam";	//エミュレーション定義Key
		// The counter advances on every call, so each key is tried once and reading stops at the
		// first missing number.
		paramKey += Integer.toString(errInfoNo++);
		//キーで情報を取得
		RJDataWndInf paramInfo = m_DataControl.getChangeTbl().getWndInf("HIHSM", paramKey);
		if (paramInfo != null){
			param = paramInfo.getGuidance();
			m_DataSupplier.putLog("[HIHSM]", "[SimError]", "Param = " + param);
		}
		return param;
	}

	/**	ステータスタイプ、実身元コードを取得*/
	public ArrayList getEndStatus(String errCode){
		ArrayList statusList = null;

		// Selects the entry that getErrorLevel reads later; an unknown code sets the selection to
		// null.
		currentInfo = (ArrayList)errorInfo.get(errCode);

		if (currentInfo != null){
			statusList = new ArrayList();
			try{
				// Fields 1 and 2 are parsed; a non-number or a missing field is logged and yields
				// null instead of throwing.
				statusList.add(new Integer((String)currentInfo.get(1)));	//ステータスタイプ
				statusList.add(new Integer((String)currentInfo.get(2)));	//実身元コード
			} catch (NumberFormatException e) {
				statusList = null;
				m_DataSupplier.putLog("[HIHSM]", "[SimError]", "getEndStatus:NumberFormatException " + e.getMessage());
			} catch (IndexOutOfBoundsException e) {
				statusList = null;
				m_DataSupplier.putLog("[HIHSM]", "[SimError]", "getEndStatus:IndexOutOfBoundsException " + e.getMessage());
			}
		}
		return statusList;
	}

	/**	障害レベルを取得*/
	public Integer getErrorLevel(){
		Integer lv = null;
		if (currentInfo != null){
			try {																//障害レベル値
				// Reads field 3 of the entry last selected by getEndStatus; "E01:2,5,3" gives
				// level 3.
				lv = new Integer((String)currentInfo.get(3));
			} catch (NumberFormatException e) {
				lv = null;
				m_DataSupplier.putLog("[HIHSM]", "[SimError]", "getErrorLevel:NumberFormatException " + e.getMessage());
			} catch (IndexOutOfBoundsException e) {
				lv = null;
				m_DataSupplier.putLog("[HIHSM]", "[SimError]", "getErrorLevel:IndexOutOfBoundsException " + e.getMessage());
			}
		}
		return lv;
	}
}
