package lanvivan.client.horc;

import java.awt.event.ActionEvent;

import lanvivan.client.com.RJComDialog;

/**
 * Pair tab of the open device manager (application kind 3). It shows and operates the pairs as
 * the HRC pair tab does; its snapshot writes the open device manager volumes
 * (HodmShapshotThread).
 */
public class RJHodmChildPanelPair extends RJHrcChildPanelPair {

	HodmShapshotThread hodmsnapthread = null;

	public RJHodmChildPanelPair(RJRmcpDataControl dataCtl) {
		super(dataCtl);
	}

	void MenuItemSnapshot_actionPerformed(ActionEvent ae) {
		Object[] selections = { RJHrcGuide.cmdOK.getGuidance(), RJHrcGuide.cmdCancel.getGuidance() };
		msgInf = getMsg(6010, 9122);
		if (0 != RJComDialog.show(this, msgInf, 0, selections, selections[1])) {
			return;
		}
		setEnabledTopFrame(false);
		super.createWaitingDialog();
		// The thread reports back through HorcSnapshotThreadEnd.
		try {
			hodmsnapthread = new HodmShapshotThread(this);
			hodmsnapthread.start();
		} catch (Exception e) {
			super.ExceptionProcess(e);
		}
	}

	/**
	 * End of a detail snapshot (DetailShapshotThread): handled as the end of a pair snapshot.
	 */
	public void SnapshotThreadEnd(int ret) {
		HorcSnapshotThreadEnd(ret);
	}
}
