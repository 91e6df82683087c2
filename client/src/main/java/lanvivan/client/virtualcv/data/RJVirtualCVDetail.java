/*
 * Holds the CU/LDEV usage list, the per-CU SSID ranges and a table of SSIDs in use, plus two
 * remaining-count limits that start at 8192 and move one step at a time. setSSID writes chosen
 * SSIDs and labels into matching ranges of m_SSIDList, a list RJVirtualCVMakeData shares by
 * reference.
 */
package lanvivan.client.virtualcv.data;

import java.util.ArrayList;

import lanvivan.client.com.RJComUty;
import lanvivan.client.virtualcv.com.RJVirtualCVMacro;

////////////////////////////////////////////////////////////////////////
//
// CU/LDEV情報(使用状況)
//
////////////////////////////////////////////////////////////////////////

public class RJVirtualCVDetail implements RJVirtualCVMacro{

	public  boolean[]	m_ExgList;		//拡張グループ一覧
	public	ArrayList	m_CULDEVList;	//CU/LDEV一覧情報
	public	ArrayList	m_SSIDList;		//SSID情報
	public 	boolean[]	m_bSSIDList;		//SSID使用状況
	public	int			iMax_PGSetSize;	//P-Vol設定可能数
	public	int			iMax_SetSize;	//設定可能数

	public RJVirtualCVDetail() {
		// Indexed by SSID value, covering SSIDs 0 to 65534.
		m_bSSIDList	=new boolean [65535];
		iMax_PGSetSize	=8192;
		iMax_SetSize	=8192;
		m_CULDEVList	=new ArrayList();
		m_SSIDList			=new ArrayList();

	}

	//CU/LDEV情報設定
	public void setCULDEV(ArrayList list, int nType) {
		// Each element is a String array whose first two items are CU and LDEV as decimal text;
		// parseInt throws on anything else, leaving earlier rows already added.
		for(int nCnt=0;nCnt<list.size();nCnt++) {
			String[] strList=(String[])list.get(nCnt);
			RJVirtualCVUsedCU infCULDEV=new RJVirtualCVUsedCU();
			infCULDEV.iCU		=Integer.parseInt(strList[0]);
			infCULDEV.iLDEV		=Integer.parseInt(strList[1]);
			infCULDEV.iType		=nType;
			m_CULDEVList.add(infCULDEV);
		}
	}

	//SSID情報の設定
	public void setSSID(ArrayList list) {
		for(int n=0;n<list.size();n++) {
			RJVirtualCVSetSSIDInf infSetSSIDInf=(RJVirtualCVSetSSIDInf)list.get(n);
			for(int i=0;i<m_SSIDList.size();i++) {
				RJVirtualCVSSIDCU infSSIDCU=(RJVirtualCVSSIDCU)m_SSIDList.get(i);
				//該当CUに対するSSID情報設定
				if(infSetSSIDInf.iCU==infSSIDCU.iCUNum) {
					for(int x=0;x<infSSIDCU.m_ArraySSIDInf.size();x++) {
						RJVirtualCVSSIDInfo infSSID=(RJVirtualCVSSIDInfo)infSSIDCU.m_ArraySSIDInf.get(x);
						//SSIDを設定するLDEV範囲の決定
						if(infSSID.iStartLDEV==infSetSSIDInf.iStart && infSSID.iEndLDEV==infSetSSIDInf.iEnd) {
							//コンボボックスに表示するSSID情報の設定
							String Start=RJComUty.itoh(infSetSSIDInf.iStart,2);
							String End=RJComUty.itoh(infSetSSIDInf.iEnd,2);
							String SSID=RJComUty.itoh(infSetSSIDInf.iSSID,4);
							// Marks the SSID as taken; nothing in this class clears the mark.
							m_bSSIDList[infSetSSIDInf.iSSID]=true;
							infSSID.iSSID = infSetSSIDInf.iSSID;
							infSSID.sSSID=Start+"-"+End+"("+SSID+")";
						}
					}
				}
			}
		}
	}


	//	P-Vol設定可能数加算
	public void setPGMaxSize(){
		iMax_PGSetSize++;
	}

	// P-Vol設定可能数減算
	public void delPGMaxSize(){
		iMax_PGSetSize--;
	}

	// P-Vol設定可能数設定
	public void set_iMax_PGSetSize(int iMax){
		iMax_PGSetSize=iMax;
	}

	//	設定可能数加算
	public void setMaxSize(){
		iMax_SetSize++;
	}

	// 設定可能数減算
	public void delMaxSize(){
		iMax_SetSize--;
	}

	// 設定可能数設定
	public void set_iMax_SetSize(int iMax){
		iMax_SetSize=iMax;
	}


}
