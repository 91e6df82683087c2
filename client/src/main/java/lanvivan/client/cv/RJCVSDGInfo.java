/*
 * Pairs a disk group number with a list that the constructor creates empty, so callers can add to
 * it without a null check.
 */
package lanvivan.client.cv;

import java.util.ArrayList;

public class RJCVSDGInfo {
	
	public int	m_iDiskGrpNum;
	public ArrayList m_ArrayPGInfo;
	public RJCVSDGInfo(){
		m_ArrayPGInfo = new ArrayList();
	}
}
