package lanvivan.client.horc;

import lanvivan.client.com.RJComCellDat;

/**
 * Table cell of the remote copy and copy screens: the common cell data with an int value
 * (getData, e.g. a packed CU:LDEV number), an attached object (getObject) and an explicit sort
 * value.
 */
public class RJRCCellDatExt extends RJComCellDat {
	int m_Data;
	Object m_Object;
	long m_SortValue;
	boolean m_SortValueSet = false;

	public RJRCCellDatExt(Object obj) {
		super(obj);
	}

	public RJRCCellDatExt(Object obj, int status) {
		super(obj, status);
	}

	public RJRCCellDatExt(Object obj, int status, int attr) {
		super(obj, status, attr);
	}

	public int getData() {
		return m_Data;
	}

	public void setData(int data) {
		m_Data = data;
	}

	public Object getObject() {
		return m_Object;
	}

	public void setObject(Object obj) {
		m_Object = obj;
	}

	/**
	 * The value given to setSortValue; the common value of the shown object until one is given.
	 */
	public long getSortValue() {
		return m_SortValueSet ? m_SortValue : super.getSortValue();
	}

	public void setSortValue(long value) {
		m_SortValue = value;
		m_SortValueSet = true;
	}

	/**
	 * Packs CU and LDEV into one value: CU 0x0A, LDEV 0x05 gives 0x0A05.
	 */
	public static int getDataFromVolumeIdData(int cu, int ldev) {
		return ((cu & 0xFF) << 8) | (ldev & 0xFF);
	}

	public static int getCuFromData(int data) {
		return (data >>> 8) & 0xFF;
	}

	public static int getLdevFromData(int data) {
		return data & 0xFF;
	}
}
