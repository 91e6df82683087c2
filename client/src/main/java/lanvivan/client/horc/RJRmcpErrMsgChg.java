package lanvivan.client.horc;

import lanvivan.client.data.RJDataMsg;

/**
 * Makes the text of a remote copy error message for the dialogs that show a plain string: the
 * message, then its code (part-code) on a line of its own, as the common message dialog shows
 * it. A message without code (0) is shown alone.
 */
public class RJRmcpErrMsgChg {
	RJRmcpDataControl rmcpData;

	public RJRmcpErrMsgChg(RJRmcpDataControl rmcpData) {
		this.rmcpData = rmcpData;
	}

	public String chgRmcpErrMsg(RJDataMsg msg) {
		if (msg == null) {
			return "";
		}
		String text = (msg.getMessage() == null) ? "" : msg.getMessage();
		if (msg.getErrorCode() != 0) {
			text = text + "\n(" + msg.getPartId() + "-" + msg.getErrorCode() + ")";
		}
		return text;
	}
}
