package lanvivan.client.dcr;

/**
 * A DCR area released on the panel and not yet applied: CU, LDEV, start and end (LBA for type 0,
 * slot for type 1, the mainframe panel).
 */
public class RJDCRRlsInf {
	private int m_CU;
	private int m_LDEV;
	private long m_Start;
	private long m_End;
	private int m_Type;

	public RJDCRRlsInf(int cu, int ldev, long start, long end, int type) {
		m_CU = cu;
		m_LDEV = ldev;
		m_Start = start;
		m_End = end;
		m_Type = type;
	}

	public int getReleaseCU() { return m_CU; }
	public int getReleaseLDEV() { return m_LDEV; }
	public long getReleaseStart() { return m_Start; }
	public long getReleaseEnd() { return m_End; }
	public int getType() { return m_Type; }
}
