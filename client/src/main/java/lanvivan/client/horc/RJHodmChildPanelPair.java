package lanvivan.client.horc;

import java.awt.event.ActionEvent;

import lanvivan.client.com.RJComDialog;
import lanvivan.serverex.data.HodmErase1Pair;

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
	 * The open device manager offers its own pair create and the R-VOL erase in the pair menu.
	 */
	public void dsp_jbInit() {
		MenuItemCreateHodm.setVisible(true);
		MenuItemErase.setVisible(true);
	}

	/**
	 * Pair create of the open device manager: the create dialog of a synchronous pair.
	 */
	public void MenuItemCreateHodm_actionPerformed(ActionEvent e) {
		subMenuItemPairCreate_actionPerformed(e, 0);
	}

	/**
	 * Erase R-VOL: after confirmation each pair chosen waits (operation 7) with its CU and LDEV
	 * until Apply sends them as one HodmRVolErase.
	 */
	public void MenuItemErase_actionPerformed(ActionEvent e) {
		Object[] selections = { RJHrcGuide.cmdOK.getGuidance(), RJHrcGuide.cmdCancel.getGuidance() };
		msgInf = getMsg(6010, 9072);
		if (0 != RJComDialog.show(this, msgInf, 0, selections, selections[1])) {
			return;
		}
		if (!makeParamForDialog(7)) {
			backtoPairSetParam();
			return;
		}
		for (int i = 0; i < setParamTmp.size(); i++) {
			RJHorcPairData.RJHorcPairToEdit pair = (RJHorcPairData.RJHorcPairToEdit) setParamTmp.get(i);
			HodmErase1Pair erase = new HodmErase1Pair();
			erase.CUNo = pair.CUNo;
			erase.LDEVNo = pair.Ref.getLDEV();
			pair.Obj = erase;
		}
		opeType = 7;
		horcLabelPairOpe.setText(RJHrcGuide.cmdEraseRVOL.getGuidance());
		paramSetEnd(true);
	}

	/**
	 * End of a detail snapshot (DetailShapshotThread): handled as the end of a pair snapshot.
	 */
	public void SnapshotThreadEnd(int ret) {
		HorcSnapshotThreadEnd(ret);
	}
}
