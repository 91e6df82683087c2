/*
 * Holds the data for one table cell on top of RJComCellDat: change flags, an LDEV object and a
 * path object kept for change checking, a first CU/LDEV value and a long sort key. setColor and
 * setAlign share the single attribute int from getAttr/setAttr, with the color in the low four
 * bits and the alignment in bits 4 to 7.
 */
package lanvivan.client.lunpns;

import lanvivan.client.com.RJComCellDat;
import lanvivan.client.data.RJDataLDEV;
import lanvivan.client.data.RJDataPathInf;

public class RJLunCell extends RJComCellDat
{
	/**
	 * newFlg, lnkFlg and delFlg are the flags isChgChk reads; movFlg is not read here, and tchFlg
	 * is read only by isTouch.
	 */
	public boolean newFlg = false;
	public boolean lnkFlg = false;
	public boolean delFlg = false;
	public boolean movFlg = false;
	public boolean tchFlg = false;
	
	/**
	 * -1 is the starting value until a caller assigns one.
	 */
	public int firstCuLdev = -1;

	///----変更チェック用のデータオブジェクト------------///
	RJDataLDEV ldev = null;
	RJDataPathInf path = null;
	////--------------------//
	private long m_SortValue = 0;
	////--------------------//

	public RJLunCell(Object c_obj)
	{
		super(c_obj);
	}

	public RJLunCell(Object c_obj, int col)
	{
		super(c_obj , col);
	}

	public RJLunCell(Object c_obj, int col, int red)
	{
		super(c_obj , col, red);
	}

	public RJLunCell(Object c_obj, int col, int red, int blu)
	{
		super(c_obj , col, red, blu);
	}

	/****************************************************************/
	/* LDEV Objctを保存                                             */
	/****************************************************************/
	public void setLdevObj(RJDataLDEV obj)
	{
		ldev = obj;
	}

	/****************************************************************/
	/* PATH Objctを保存                                             */
	/****************************************************************/
	public void setPathObj(RJDataPathInf obj)
	{
		path = obj;
	}

	/****************************************************************/
	/* LDEV Objectを返す                                            */
	/****************************************************************/
	public RJDataLDEV getLdevObj()
	{
		return ldev;
	}
	
	/****************************************************************/
	/* PATH Objectを返す                                            */
	/****************************************************************/
	public RJDataPathInf getPathObj()
	{
		return path;
	}

	public boolean isChgChk()
	{
		// A set movFlg or tchFlg does not count as a change here.
		return newFlg || lnkFlg || delFlg;
	}

	public boolean isTouch()
	{
		return tchFlg;
	}

	public void setColor(int back)
	{
		// Keeps only the alignment bits 0xF0 and ORs the new value in; attribute 0x25 with back
		// 0x3 gives 0x23.
		int axe = getAttr( );
		axe = axe & 0x000000F0;
		back = back | axe;
		setAttr(back);
	}

	public void setAlign(int axe)
	{
		int atr = getAttr( );
		// Keeps only the color bits and puts the alignment above them, since multiplying by 0x10
		// shifts left by four; attribute 0x23 with axe 1 gives 0x13.
		atr = atr & 0x0000000F;
		atr = atr | (axe * 0x10);
		setAttr(atr);
	}

	public void setSortValue(long val)
	{
		// The value is stored as given; this class never derives it from the cell contents.
		m_SortValue = val;
	}

	public long getSortValue()
	{
		return m_SortValue;
	}
}
