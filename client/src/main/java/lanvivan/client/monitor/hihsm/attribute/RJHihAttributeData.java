package lanvivan.client.monitor.hihsm.attribute;

import java.util.ArrayList;

import lanvivan.serverex.arg.monitor.HIHsmSetAttributeInfo;
import lanvivan.serverex.arg.monitor.HIHsmSetFixParityGroupInfo;
import lanvivan.serverex.arg.monitor.HIHsmSetUseRateLimitInfo;

/**
 * Attribute changes made on the panel and not yet applied: fixed parity groups, reserved LDEVs
 * and the use rate limit of a class. Changes are kept in the order made, so they are applied in
 * that order and a later change of the same PG or LDEV wins.
 */
public class RJHihAttributeData
{
	private ArrayList pgInfo = new ArrayList();
	private ArrayList ldevInfo = new ArrayList();
	private HIHsmSetUseRateLimitInfo classInfo = null;

	public void setPgData(HIHsmSetFixParityGroupInfo info) {
		pgInfo.add(info);
	}

	public void setLdevData(HIHsmSetAttributeInfo info) {
		ldevInfo.add(info);
	}

	public void setClassData(HIHsmSetUseRateLimitInfo info) {
		classInfo = info;
	}

	public HIHsmSetFixParityGroupInfo[] getPgInfo() {
		return (HIHsmSetFixParityGroupInfo[])pgInfo.toArray(new HIHsmSetFixParityGroupInfo[pgInfo.size()]);
	}

	public HIHsmSetAttributeInfo[] getLdevInfo() {
		return (HIHsmSetAttributeInfo[])ldevInfo.toArray(new HIHsmSetAttributeInfo[ldevInfo.size()]);
	}

	public HIHsmSetUseRateLimitInfo getClassInfo() {
		return classInfo;
	}

	/** True when a change waits to be applied. */
	public boolean chkSts() {
		return !pgInfo.isEmpty() || !ldevInfo.isEmpty() || classInfo != null;
	}
}
