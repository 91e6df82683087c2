/*
 * Extends RJComCellDat with a short background code taken from stat and a group code taken from
 * angle.
 */
package lanvivan.client.cv;

import lanvivan.client.com.RJComCellDat;

public class RJCVSCellDat extends RJComCellDat{
	short m_EGrp;
	short m_cellbg;
	String str;
	short status;
	public RJCVSCellDat(String str,int stat,int angle){
		super(str);
		// The casts keep only the low 16 bits, so a stat of 70000 is stored as 4464.
		m_cellbg = (short)stat;
		m_EGrp = (short)angle;
	}		
	public void SetBgColor(short stat){
		m_cellbg = stat;
	}
	public short GetBgColor(){
		return m_cellbg;
	}			
}
