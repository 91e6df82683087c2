/*
 * Orders ExternalLu objects by the string "WWN:device identifier". Because the WWN part is
 * zero-padded hex, paths group by WWN value first and then by device identifier.
 */
package lanvivan.client.exdevice.data;

import java.util.Comparator;

public class ExternalLuDiscoveryComparator implements Comparator {

	public int compare(Object o1, Object o2) {
		int rst = 0;
		
		ExternalLu lu1Inf = (ExternalLu)o1;
		ExternalLu lu2Inf = (ExternalLu)o2;
		
		String lu1Key = new StringBuffer().append(lu1Inf.wwnInf).append(":").append(lu1Inf.getDeviceInfo().mStrDevIdentifier).toString();
		String lu2Key = new StringBuffer().append(lu2Inf.wwnInf).append(":").append(lu2Inf.getDeviceInfo().mStrDevIdentifier).toString();
		
		rst = lu1Key.compareTo(lu2Key);
		
		return rst;
	}

}
