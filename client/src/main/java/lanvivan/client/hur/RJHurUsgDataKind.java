/*
 * Labels the target of a usage chart. For kind DATA_JNLGRP, both getDeviceString forms return the
 * usage guide's journal label, then the stored group number formatted by RJComUty.itoh; every
 * other kind goes to the superclass.
 */
package lanvivan.client.hur;

import lanvivan.client.com.RJComUty;
import lanvivan.client.horc.RJRmcpDataControl;
import lanvivan.client.horc.RJUsgLuLdevData;

/**
 * Target of one usage chart: the subsystem (kind 0), an LU (1), an LDEV (2) or a journal group
 * (3).
 */
public class RJHurUsgDataKind extends RJUsgLuLdevData {

	static final int DATA_JNLGRP = 3;

	private RJHurDataControl dataCtrl;

	/**
	 * Stays -1 until setJnlGrp is called, and the journal label shows whatever value is stored.
	 */
	private int jnlGrp = -1;

	public RJHurUsgDataKind(RJRmcpDataControl rmcpData, RJHurDataControl dataCtrl) {
		super(rmcpData);
		this.dataCtrl = dataCtrl;
	}

	public void setJnlGrp(int jnlGrp) {
		this.jnlGrp = jnlGrp;
	}

	public int getJnlGrp() {
		return jnlGrp;
	}

	public String getDeviceString(int type) {
		return (type == DATA_JNLGRP) ? jnlGrpString() : super.getDeviceString(type);
	}

	public String getDeviceString(int type, String value) {
		return (type == DATA_JNLGRP) ? jnlGrpString() : super.getDeviceString(type, value);
	}

	private String jnlGrpString() {
		return dataCtrl.getUsgGuide().text("USG_DSP_JNL") + " " + RJComUty.itoh(jnlGrp, 2);
	}
}
