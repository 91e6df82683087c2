/*
 * Orders ExternalLu objects by ascending detail status code, so a blockaded path (0x02) sorts
 * before a normal one (0x03).
 */
package lanvivan.client.exdevice.data;

import java.util.Comparator;

/**
 * 
 * 外部接続機器LUを詳細状態(=ExternalLu.getDetailStatus)を基準にして
 * 比較を行うクラスです。
 * @see lanvivan.client.exdevice.data.ExternalLu#getDetailStatus()
 */
public class ExternalLuDetailStatusComparator implements Comparator {

	public int compare(Object _lu1, Object _lu2) {
		int rst = 0;
		
		ExternalLu lu1Inf = (ExternalLu)_lu1;
		ExternalLu lu2Inf = (ExternalLu)_lu2;
 		
		rst = lu1Inf.getDetailStatus() - lu2Inf.getDetailStatus();
		
		return rst;
	}

}
