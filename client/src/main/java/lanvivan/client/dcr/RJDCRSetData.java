package lanvivan.client.dcr;

/**
 * Record of one DCR area set on the panel, as it was sent to the data control (setOpenDCR or
 * setMFDCR).
 */
public class RJDCRSetData {
	int m_CU;
	int m_LDEV;
	int m_Mode;
	boolean m_MF;
	long m_fmLBA;
	long m_toLBA;
	int m_fmCC;
	int m_fmHH;
	int m_toCC;
	int m_toHH;
	int m_Prestage;
	long m_Size;
	String m_Emulation;
	int m_EMode;

	public void setOPDCR(int cu, int ldev, int mode, long fmLBA, long toLBA, int prestage, long size, String emulation, int eMode) {
		m_MF = false;
		m_CU = cu;
		m_LDEV = ldev;
		m_Mode = mode;
		m_fmLBA = fmLBA;
		m_toLBA = toLBA;
		m_Prestage = prestage;
		m_Size = size;
		m_Emulation = emulation;
		m_EMode = eMode;
	}

	public void setMFDCR(int cu, int ldev, int mode, int fmCC, int fmHH, int toCC, int toHH, int prestage, int size, String emulation, int eMode) {
		m_MF = true;
		m_CU = cu;
		m_LDEV = ldev;
		m_Mode = mode;
		m_fmCC = fmCC;
		m_fmHH = fmHH;
		m_toCC = toCC;
		m_toHH = toHH;
		m_Prestage = prestage;
		m_Size = size;
		m_Emulation = emulation;
		m_EMode = eMode;
	}
}
