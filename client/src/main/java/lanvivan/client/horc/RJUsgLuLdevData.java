/*
 * Holds one device selection for the usage screens: a CU and LDEV pair, a port, group and LUN
 * triple, and a CLPR number with an optional CLPR string. The constructor keeps the data
 * controller and its guide and sets every number to -1, which marks unset parts; the setters store
 * values without checking them. The getDeviceString methods turn the stored numbers into the
 * caption shown in dialogs, using the guide for fixed texts and the data controller for port-name,
 * CLPR-name and external-sign lookups.
 */
package lanvivan.client.horc;

import lanvivan.client.com.RJComUty;

/**
 * LUとLDEVの情報を管理するクラス
 *
 */
public class RJUsgLuLdevData implements RJRmcpMacro, RJUsgMacro {
	int CU;
	int Ldev;

	int Port;
	int Grp;
	int Lun;
	int Clpr;
	String ClprStr;

	RJRmcpGuide RJHorcGuide;
	RJRmcpDataControl rmcpData;

    /**
     * コンストラクタ
     * @param rmcpData データ管理クラス
     */
	public RJUsgLuLdevData(RJRmcpDataControl rmcpData) {
		RJHorcGuide	= rmcpData.getRmcpGuide();
		this.rmcpData = rmcpData;
		// Runs last, so the -1 defaults are in place before any setter is called; ClprStr stays
		// null until setClprStr.
		init();
	}
	/**
     * LDEVのセッター
     * @param CU CU番号
     * @param Ldev LDEV番号
     */
	public void setLdev(int CU, int Ldev) {
		this.CU = CU;
		this.Ldev = Ldev;
	}

    /**
     * LUのセッター
     * @param Port ポートID
     * @param Grp グループ番号
     * @param Lun LUN値
     */
	public void setLun(int Port, int Grp, int Lun) {
		this.Port = Port;
		this.Grp = Grp;
		this.Lun = Lun;
	}

    /**
     * CLPR番号のセッター
     * @param Clpr 変換済みのCLPR値
     */
	public void setClpr(int Clpr) {
		this.Clpr = Clpr;
	}

    /**
     * CLPR番号のセッター
     * @param ClprStr CLPR文字列
     */
	public void setClprStr(String ClprStr) {
		this.ClprStr = ClprStr;
	}

    /**
     * CUのゲッター
     * @return CU値
     */
	public int getCU() {
		return CU;
	}

    /**
     * LDEVのゲッター
     * @return LDEV値
     */
	public int getLdev() {
		return Ldev;
	}

    /**
     * ポートIDのゲッター
     * @return ポートID
     */
	public int getPort() {
		return Port;
	}

    /**
     * グループ番号のゲッター
     * @return グループ番号
     */
	public int getGrp() {
		return Grp;
	}

    /**
     * LUNのゲッター
     * @return LUN
     */
	public int getLun() {
		return Lun;
	}

    /**
     * CLPR番号のゲッター
     * @return 変換済みのCLPR値
     */
	public int getClpr() {
		return Clpr;
	}

    /**
     * CLPR番号のゲッター
     * @return CLPR文字列
     */
	public String getClprStr() {
		return ClprStr;
	}

    /**
     * 変数初期化メソッド
     */
	private void init() {
		CU = -1;
		Ldev = -1;

		Port = -1;
		Grp = -1;
		Lun = -1;

		Clpr = -1;
	}

    /**
     * ダイアログで表示する対象の文字列を返すメソッド
     * @param type DATA_TOTAL, DATA_LU, DATA_LDEV, DATA_CLPRのどれか
     * @return LU,LDEV,CLPR文字列
     */
	public String getDeviceString(int type) {
		String value = null;

		// The caption is chosen by the DATA_ constant. DATA_TOTAL gives the total guidance text
		// alone. DATA_LU joins the graph title, the port name, the group in hex with width 2 and
		// the LUN in hex with width 3. DATA_LDEV gives the CU and LDEV pair followed by its
		// external sign. DATA_CLPR gives the CLPR number via itoa with width 2, a colon and the
		// CLPR name. Any other type returns null.
		switch(type) {
		 case RJUsgMacro.DATA_TOTAL:
			value = RJHorcGuide.UsgItemTotal.getGuidance();
			break;
		 case RJUsgMacro.DATA_LU:
			value = new StringBuffer().append(RJHorcGuide.UsgGraphTitle.getGuidance())
									.append(rmcpData.getPortNamefromInternalPortID(Port))
									.append(" - ")
									.append(RJComUty.itoh(Grp, 2, false))
									.append(" - ")
									.append(RJComUty.itoh(Lun, 3, false))
									.toString();
			break;
		 case RJUsgMacro.DATA_LDEV:
			value = new StringBuffer().append("CU-LDEV : ")
									.append(RJComUty.itoh(CU, 2, false))
									.append(" - ")
									.append(RJComUty.itoh(Ldev, 2, false))
									.append(rmcpData.getExternalSign(CU, Ldev))
									.toString();
			break;
		 case RJUsgMacro.DATA_CLPR:
			value = new StringBuffer().append(RJHorcGuide.AsynOptCLPR.getGuidance())
									.append(RJComUty.itoa(Clpr, 2))
									.append(":")
									.append(rmcpData.getClprNameOfCLPR(Clpr))
									.toString();
			break;
		}
		return value;
	}

    /**
     * ダイアログで表示する対象の文字列を返すメソッド
     * @param type DATA_TOTAL, DATA_LU, DATA_LDEV, DATA_CLPRのどれか
     * @param value グループ名
     * @return LU(グループ名),LDEV,CLPR文字列
     */
	public String getDeviceString(int type, String value) {
		String deviceList = null;

		// Differs from the one-argument form in two cases. DATA_LU puts the given group name in
		// brackets after the group number and appends the CU:LDEV pair with its external sign in
		// brackets, so setLdev must have been called or -1 values are formatted. DATA_LDEV leaves
		// out the external sign. Unknown types still return null.
		switch(type) {
		 case RJUsgMacro.DATA_TOTAL:
			deviceList = RJHorcGuide.UsgItemTotal.getGuidance();
			break;
		 case RJUsgMacro.DATA_LU:
			deviceList = new StringBuffer().append(RJHorcGuide.UsgGraphTitle.getGuidance())
									.append(rmcpData.getPortNamefromInternalPortID(Port))
									.append(" - ")
									.append(RJComUty.itoh(Grp, 2, false))
									.append("(")
									.append(value)
									.append(")")
									.append(" - ")
									.append(RJComUty.itoh(Lun, 3, false))
									.append("(")
									.append(RJComUty.itoh(CU, 2, false))
									.append(":")
									.append(RJComUty.itoh(Ldev, 2, false))
									.append(rmcpData.getExternalSign(CU, Ldev))
									.append(")")
									.toString();
			break;
		 case RJUsgMacro.DATA_LDEV:
			deviceList = new StringBuffer().append("CU-LDEV : ")
									.append(RJComUty.itoh(CU, 2, false))
									.append(" - ")
									.append(RJComUty.itoh(Ldev, 2, false))
									.toString();
			break;
		 case RJUsgMacro.DATA_CLPR:
			deviceList = new StringBuffer().append(RJHorcGuide.AsynOptCLPR.getGuidance())
									.append(RJComUty.itoa(Clpr, 2))
									.append(":")
									.append(rmcpData.getClprNameOfCLPR(Clpr))
									.toString();
			break;
		}
		return deviceList;
	}


}
