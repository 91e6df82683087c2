/*
 * Plain holder for a VDEV's name, its number, and a list of its volume entries. All fields are
 * public and set directly by callers.
 */
package lanvivan.client.cv;

import java.util.ArrayList;

public class RJCVSVDEVInfo {

	public String m_VDEVName;
	public int m_iVDEVNum;

	/**
	 * Created empty with each instance, so it is never null.
	 */
	public ArrayList m_ArrayVolInfo = new ArrayList();	// RJCVSVolInfo配列

	/****************************************************************************************
	 Constructor
	****************************************************************************************/
	public RJCVSVDEVInfo() {
	}
}
