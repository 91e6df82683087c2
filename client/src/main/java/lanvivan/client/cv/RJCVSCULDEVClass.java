/*
 * Adds one boolean, bApplyON, to CULDEVClass; as a Java field it starts false.
 */
package lanvivan.client.cv;

import lanvivan.serverex.data.CULDEVClass;

public class RJCVSCULDEVClass extends CULDEVClass{

	public boolean bApplyON;
	
}
