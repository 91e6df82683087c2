/*
 * Holds one DCR area to be made on an LDEV; one of the two constructors fills it, and the getters
 * only read it. The cylinder/head constructor chains to the LBA one with both LBAs 0, so a
 * mainframe entry has LBA 0 to 0 and an open entry has all cylinder/head fields 0.
 */
package lanvivan.client.dcr;

import lanvivan.client.com.RJComUty;

/**
 * One DCR area to be made on an LDEV: its range (LBA for open volumes, cylinder/head for
 * mainframe volumes), its size and the LDEV's emulation.
 */
public class RJDCRMltMakeCULDEVInf {
	int m_iCU;
	int m_iLDEV;
	String m_szLDEV;
	long m_fmLBA;
	long m_toLBA;
	int m_fmCC;
	int m_fmHH;
	int m_toCC;
	int m_toHH;
	long m_Size;
	String m_Emulation;

	/**
	 * The chained call widens size to long and does not set the cylinder/head fields, so they are
	 * set after it.
	 */
	public RJDCRMltMakeCULDEVInf(int cu, int ldev, int fmCC, int fmHH, int toCC, int toHH, int size, String emulation) {
		this(cu, ldev, 0L, 0L, size, emulation);
		m_fmCC = fmCC;
		m_fmHH = fmHH;
		m_toCC = toCC;
		m_toHH = toHH;
	}

	public RJDCRMltMakeCULDEVInf(int cu, int ldev, long fmLBA, long toLBA, long size, String emulation) {
		m_iCU = cu;
		m_iLDEV = ldev;
		// Computed once here, so changing m_iLDEV later does not update this text.
		m_szLDEV = RJComUty.itoh(ldev, 2);
		m_fmLBA = fmLBA;
		m_toLBA = toLBA;
		m_Size = size;
		m_Emulation = emulation;
	}

	public int getiCU() { return m_iCU; }
	public int getiLDEV() { return m_iLDEV; }
	public String getszLDEV() { return m_szLDEV; }
	public long getfmLBA() { return m_fmLBA; }
	public long gettoLBA() { return m_toLBA; }
	public int getfmCC() { return m_fmCC; }
	public int getfmHH() { return m_fmHH; }
	public int gettoCC() { return m_toCC; }
	public int gettoHH() { return m_toHH; }
	public long getSize() { return m_Size; }
	public String getEmulation() { return m_Emulation; }
}
