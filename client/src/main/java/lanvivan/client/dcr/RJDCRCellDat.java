package lanvivan.client.dcr;

import lanvivan.client.com.RJComCellDat;

/**
 * First cell of a row of the DCR area table: it keeps the index of the area in the DCR list,
 * -1 for a row that is a gap between areas.
 */
public class RJDCRCellDat extends RJComCellDat {
	private int m_DCRIndex;

	public RJDCRCellDat(Object obj, int status, int attr, int dcrIndex) {
		super(obj, status, attr);
		m_DCRIndex = dcrIndex;
	}

	public int getDCRIndex() {
		return m_DCRIndex;
	}
}
