/*
 * History tab variant that replaces only the title, the column headings and the task-code message
 * table. Loading, filtering and row formatting are inherited from RJMrcfHistoryMain.
 */
package lanvivan.client.mrcf;

import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataWndInf;

/**
 * ShadowImage(MF) 履歴画面。列名と履歴メッセージをMFのものにする
 */
public class RJMrcfMFHistoryMain extends RJMrcfHistoryMain {

	public RJMrcfMFHistoryMain(RJDataControl dataCtl, RJMrcfGetData data) {
		super(dataCtl, data);
	}

	String getHistTitle() {
		return RJOMrcfDataControl.MR_HIS_TITLE_HIST.getGuidance();
	}

	String[] getHistColumn() {
		return RJOMrcfDataControl.MF_COLUMN_HIST;
	}

	RJDataWndInf[] getHistMsgTbl() {
		// The first eighteen entries keep the parent's low-byte order, and indexes 18 to 21 add
		// the CAFE texts. A code whose low byte is above 21 shows an empty message.
		return new RJDataWndInf[] {
			DataCtrl.MR_HT_PAIR_START, DataCtrl.MR_HT_PAIR_END, DataCtrl.MR_HT_PSUS_START, DataCtrl.MR_HT_PSUS_END,
			DataCtrl.MR_HT_CP_RSR_START, DataCtrl.MR_HT_CP_RSR_END, DataCtrl.MR_HT_CP_RS_START, DataCtrl.MR_HT_CP_RS_END,
			DataCtrl.MR_HT_SMPL, DataCtrl.MR_HT_PSUE, DataCtrl.MR_HT_CP_WARNING_END, DataCtrl.MR_HT_CP_ABEND_PVOLB,
			DataCtrl.MR_HT_CP_ABEND_SVOLB, DataCtrl.MR_HT_CP_ABEND, DataCtrl.MR_HT_SM_INIT_START, DataCtrl.MR_HT_SM_INIT_END,
			DataCtrl.MR_HT_SM_INIT_FAILED, DataCtrl.MR_HT_COMP_PAIR_SUSP, DataCtrl.MR_HT_CAFE_START, DataCtrl.MR_HT_CAFE_END,
			DataCtrl.MR_HT_CAFE_DEL, DataCtrl.MR_HT_CAFE_ABEND };
	}
}
