/*
 * Adds to the inherited adapter and port helpers a mainframe check by package type and a display
 * name for ports that pair with a second port.
 */
package lanvivan.client.exdevice.data;

import lanvivan.client.data.RJDataCHAInf;
import lanvivan.client.data.RJDataPortInf;

public class CHAUtility extends lanvivan.client.ecopy.dctl.CHAUtility {
	/**
	 * Returns true only for the listed package type codes; null gives false.
	 */
	public static boolean isMainFrame(RJDataCHAInf chaInf) {
		boolean result = false;
		if (chaInf != null) {
			switch(chaInf.getPackageType()) {
			case 2:
			case 30:
			case 31:
			case 32:
			case 33:
			case 50:
			case 40:
			case 49:
			case 61:
				result = true;
				break;
			}
		}
		return result;
	}

	/**
	 * An odd port ID on a high-speed port pairs with the even ID obtained by clearing bit 0, e.g.
	 * 0x13 pairs with 0x12. When that port is found, characters 2 to 4 of its name are appended
	 * with " 2nd", so its name must be at least five characters long.
	 */
	public static String createPortName(RJDataPortInf portInf) {
		StringBuffer name = new StringBuffer(portInf.getPortName());
		boolean isHigh = ((portInf.getPortID() & 0x1) == 0x1)
				&& isHighSpeed(portInf);
		RJDataPortInf highPort = null;
		if (isHigh) {
			int highPid = portInf.getPortID() & 0xfffffffe;
			highPort = searchPort(portInf.getDataCHAInf(), highPid);
		}
		if (highPort != null) {
			name.append("[");
			name.append(highPort.getPortName().substring(2, 5));
			name.append(" 2nd]");
		}
		return name.toString();
	}
}
