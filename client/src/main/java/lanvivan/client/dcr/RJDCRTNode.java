package lanvivan.client.dcr;

import lanvivan.client.com.RJComDMTreeNode;

/**
 * Node of the DCR LDEV tree. Its status is the node kind (0 top or CU, RJDCRgdata.m_NOMAL_LDEV,
 * m_NOMAL_LUSE, m_DCRSET_LDEV, m_NOTCU); it keeps the indexes of its CU, LDEV, LUSE member and
 * DCR areas in the data lists.
 */
public class RJDCRTNode extends RJComDMTreeNode {
	private int m_CUIdx = -1;
	private int m_CUListNo = -1;
	private int m_LDEVIdx = -1;
	private int m_LDEVNodeIdx = -1;
	private int m_LUSEIdx = -1;
	private int[] m_DCRIdx = new int[0];

	public RJDCRTNode(Object obj, boolean allowsChildren, int status, int attr, int icon) {
		this(obj, allowsChildren, status, attr, icon, 0);
	}

	public RJDCRTNode(Object obj, boolean allowsChildren, int status, int attr, int icon, int openIcon) {
		super(obj, allowsChildren, status, attr, icon, openIcon);
	}

	/** Position of the CU node among the CU nodes of the tree. */
	public int getCUIdx() { return m_CUIdx; }
	public void setCUIdx(int idx) { m_CUIdx = idx; }
	/** Index of the CU in the CU list of the data. */
	public int getCUListNo() { return m_CUListNo; }
	public void setCUListNo(int no) { m_CUListNo = no; }
	/** Index of the LDEV in the LDEV list of its CU. */
	public int getLDEVIdx() { return m_LDEVIdx; }
	public void setLDEVIdx(int idx) { m_LDEVIdx = idx; }
	/** Position of the LDEV node among the LDEV nodes of its CU. */
	public int getLDEVNodeIdx() { return m_LDEVNodeIdx; }
	public void setLDEVNodeIdx(int idx) { m_LDEVNodeIdx = idx; }
	/** Index of the member in the LUSE list of its head LDEV, -1 for the LDEV itself. */
	public int getLUSEIdx() { return m_LUSEIdx; }
	public void setLUSEIdx(int idx) { m_LUSEIdx = idx; }
	/** Indexes of the DCR areas of the LDEV in the DCR list. */
	public int[] getDCRIdx() { return m_DCRIdx; }
	public void setDCRIdx(int[] idx) { m_DCRIdx = idx; }
}
