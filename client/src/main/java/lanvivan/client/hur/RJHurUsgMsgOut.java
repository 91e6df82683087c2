package lanvivan.client.hur;

import java.awt.Component;

import lanvivan.client.com.RJComDialog;
import lanvivan.client.data.RJDataMsg;
import lanvivan.client.horc.RJRmcpDataControl;
import lanvivan.client.horc.RJUsgMsgOut;

/**
 * Message output of the journal copy usage monitor: the message of the application number shown
 * over the owner panel with the journal copy button texts.
 */
public class RJHurUsgMsgOut extends RJUsgMsgOut {

	private int appNo;

	private Component owner;

	public RJHurUsgMsgOut(RJRmcpDataControl dc, int appNo, Component owner) {
		super(dc, appNo);
		this.appNo = appNo;
		this.owner = owner;
	}

	/**
	 * @param button 0: OK only, 1: OK and Cancel (Cancel is the default)
	 * @return the button chosen; 0 when no dialog is shown
	 */
	public int msgOut(int button, int msgIndex) {
		Object[] okCancel = { RJHurGuide.text("OK"), RJHurGuide.text("Cancel") };
		Object[] ok = { okCancel[0] };
		RJDataMsg data = getMsg(appNo, msgIndex);
		if (button == 0) {
			return RJComDialog.show(owner, data, 0, ok, ok[0]);
		} else if (button == 1) {
			return RJComDialog.show(owner, data, 0, okCancel, okCancel[1]);
		}
		return 0;
	}
}
