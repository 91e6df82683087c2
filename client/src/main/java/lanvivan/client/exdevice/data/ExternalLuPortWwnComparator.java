/*
 * Orders ExternalLu objects by the product of their WWN value and port ID, computed in BigInteger
 * so the product cannot overflow.
 */
package lanvivan.client.exdevice.data;

import java.math.BigInteger;
import java.util.Comparator;

/**
 * (wwn * portId) の値を基準に比較を行います。
 *
 */
public class ExternalLuPortWwnComparator implements Comparator{

	public int compare(Object _lu1, Object _lu2) {
		int rst = 0;
		
		ExternalLu lu1Inf = (ExternalLu)_lu1;
		ExternalLu lu2Inf = (ExternalLu)_lu2;
		
		rst = getValue(lu1Inf).compareTo(getValue(lu2Inf));
		
		return rst;
	}

	/**
	 *  (wwn * portId) の値
	 * @param _luInf 外部接続デバイスＬＵ
	 * @return 計算値
	 */
	private BigInteger getValue(ExternalLu _luInf) {
		
		BigInteger portBi = BigInteger.valueOf(_luInf.getPortId());
		// Port 0 makes every product zero, and distinct pairs can tie: WWN 0x10 on port 2 and WWN
		// 0x20 on port 1 both give 32.
		BigInteger wwnBi = _luInf.getWwnInfo().getWwn().multiply(portBi);
		
		return wwnBi; 
	}
}
