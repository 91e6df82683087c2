/*
 * Passes the location and message of one RJODGDErrInfo record through unchanged, for the error
 * dialog to read through the ErrorInformationWrapper interface.
 */
package lanvivan.client.openldevguard.gui.main;

import lanvivan.client.data.RJDataMsg;
import lanvivan.client.openldevguard.dctl.RJODGDErrInfo;

/**
 * An error of the data control's last apply.
 */
class DefaultErrorInformationWrapper implements ErrorInformationWrapper {

	private final RJODGDErrInfo mreiInfo;

	DefaultErrorInformationWrapper(RJODGDErrInfo info) {
		mreiInfo = info;
	}

	public final String getLocation() {
		return mreiInfo.getLocation();
	}

	public final RJDataMsg getMessage() {
		return mreiInfo.getMsg();
	}
}
