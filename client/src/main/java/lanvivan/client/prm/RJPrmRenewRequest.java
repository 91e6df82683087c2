/*
 * Records which one of nine data-control fetches a partition panel refresh should make, so the
 * fetch can be chosen now and sent later. Each getter-named setter only stores a code in infID,
 * and requestToDC turns that code into the matching RJDataControl call.
 */
package lanvivan.client.prm;

import lanvivan.client.data.RJDataControl;

/**
 * One data request of a partition panel refresh, kept to be sent later by requestToDC. Each
 * setter chooses the request; only the last call counts.
 */
public class RJPrmRenewRequest {
	/**
	 * The codes are only compared in requestToDC's switch, so each must differ from the others;
	 * two equal codes would be duplicate case labels and would not compile.
	 */
	private static final int RENEWREQ_getPRMClass = 1;
	private static final int RENEWREQ_getCV = 2;
	private static final int RENEWREQ_getCHAInfo = 3;
	private static final int RENEWREQ_getPortEx = 4;
	private static final int RENEWREQ_getMFPortCUInfo = 5;
	private static final int RENEWREQ_getPGDetailInf = 6;
	private static final int RENEWREQ_getOnDemandPortGroupInfo = 7;
	private static final int RENEWREQ_getPRMProgressStatus = 8;
	private static final int RENEWREQ_getPRMUsableID = 9;

	/**
	 * -1 matches none of the codes 1 to 9, so a request whose setter was never called reaches the
	 * default branch and returns false.
	 */
	private int infID = -1;

	public void getPRMClass() { infID = RENEWREQ_getPRMClass; }
	public void getCV() { infID = RENEWREQ_getCV; }
	public void getCHAInfo() { infID = RENEWREQ_getCHAInfo; }
	public void getPortEx() { infID = RENEWREQ_getPortEx; }
	public void getMFPortCUInfo() { infID = RENEWREQ_getMFPortCUInfo; }
	public void getPGDetailInf() { infID = RENEWREQ_getPGDetailInf; }
	public void getOnDemandPortGroupInfo() { infID = RENEWREQ_getOnDemandPortGroupInfo; }
	public void getPRMProgressStatus() { infID = RENEWREQ_getPRMProgressStatus; }
	public void getPRMUsableID() { infID = RENEWREQ_getPRMUsableID; }

	/** Sends the request to the data control; false when no request was chosen. */
	public boolean requestToDC(RJDataControl dc) {
		// Only the request is sent here; infID is not reset, so a second call sends the same
		// request again. The caller must wait for the answer, as startAndWaitRenewData does with
		// waitDC.
		switch (infID) {
		case RENEWREQ_getPRMClass: dc.getPRMClass(); break;
		case RENEWREQ_getCV: dc.getCV(); break;
		case RENEWREQ_getCHAInfo: dc.getCHAInfo(); break;
		case RENEWREQ_getPortEx: dc.getPortEx(); break;
		case RENEWREQ_getMFPortCUInfo: dc.getMFPortCUInfo(); break;
		case RENEWREQ_getPGDetailInf: dc.getPGDetailInf(); break;
		case RENEWREQ_getOnDemandPortGroupInfo: dc.getOnDemandPortGroupInfo(); break;
		case RENEWREQ_getPRMProgressStatus: dc.getPRMProgressStatus(); break;
		case RENEWREQ_getPRMUsableID: dc.getPRMUsableID(); break;
		default:
			System.out.println("RJPrmRenewRequest.requestToDC: no request");
			return false;
		}
		return true;
	}
}
