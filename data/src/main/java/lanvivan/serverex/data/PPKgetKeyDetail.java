/*
 * Serializable record with two count-and-array pairs of PPKget1PPInfo. The getters return only
 * numOfPPKget1PPInfo and PPKget1PPInfo, never nNumOf1PPInfo or ppkget1ppinfo. Each count is stored
 * apart from its array and can differ from its length.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class PPKgetKeyDetail implements Serializable {

	public int nNumOf1PPInfo;
	public PPKget1PPInfo[] ppkget1ppinfo;
	public int numOfPPKget1PPInfo;
	public PPKget1PPInfo[] PPKget1PPInfo;

	public int getNumOfPPKget1PPInfo() {
		return numOfPPKget1PPInfo;
	}

	public PPKget1PPInfo[] getPPKget1PPInfo() {
		return PPKget1PPInfo;
	}
}
