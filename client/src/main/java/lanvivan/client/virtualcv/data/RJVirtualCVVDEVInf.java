/*
 * One virtual disk entry with number, name, connection type and colour; each object creates its
 * own empty m_LDEVList.
 */
package lanvivan.client.virtualcv.data;

import java.util.ArrayList;

import lanvivan.client.virtualcv.com.RJVirtualCVMacro;

////////////////////////////////////////////////////////////////////////
//
// VDEV情報クラス
//
////////////////////////////////////////////////////////////////////////

public class RJVirtualCVVDEVInf implements RJVirtualCVMacro{

	public int				iVDEVNo		=0;			//仮想ディスク番号
	public String			sVDEVName	="-";		//仮想ディスク名
	public int				iCON		=0;			//接続先種別
	public int				Color		=0;			//色
	public	ArrayList		m_LDEVList	=new ArrayList();

	public RJVirtualCVVDEVInf() {}
}
