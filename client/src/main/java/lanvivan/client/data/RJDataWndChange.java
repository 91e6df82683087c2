package lanvivan.client.data;

import lanvivan.client.com.RJComUty;

/**
 * 画面表示用の変換(ポートの表示文字列、LDEV のエミュレーション)。
 */
public class RJDataWndChange {
	RJDataMng	m_DataMng;

	public RJDataWndChange(RJDataMng dataMng) {
		m_DataMng = dataMng;
	}

	/** LDEV のエミュレーション種別 */
	public String getLDEVToEmulation(RJDataLDEV ldev) {
		return ldev.getEmulation();
	}

	/**
	 * ポートの表示文字列。ポート名に、ファイバアドレス(16進2桁)を括弧で付ける。
	 * @param portName	ポート名(CL1-A など)
	 * @param fadr		ファイバアドレス
	 * @param pcbMode	PCB モード
	 * @param packageType	パッケージ種別
	 */
	public String getPortString(String portName, int fadr, byte[] pcbMode, int packageType) {
		return getPortString(portName, RJComUty.itoh(fadr, 2), pcbMode, packageType);
	}

	public String getPortString(String portName, String fadr, byte[] pcbMode, int packageType) {
		return portName + "(" + fadr + ")";
	}
}
