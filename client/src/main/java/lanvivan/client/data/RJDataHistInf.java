/*
 * Holds one copy-pair history record from the server: primary and secondary CU/LDEV, task code,
 * message code and time text. Each volume is resolved to its first path through the shared CU-LDEV
 * data.
 */
package lanvivan.client.data;

import java.util.ArrayList;

import lanvivan.serverex.data.MRCFgetHistStatus;

////////////////////////////////////////////////////////////////////////////////
//class RJDataHistInf
public class  RJDataHistInf{
	int m_pVolCU;
	int m_pVolLDEV;
	int m_sVolCU;
	int m_sVolLDEV;
	int m_taskCode;
	int m_Message;
	String m_szTime;
	RJDataCULDEV m_DataCULDEV;

	//////////////////////////////////////////////////////////////////////
	//      Function        :       コンストラクタ
	//      Parameter       :       履歴情報,CU-LDEVInf
	//      CAUTION         :
	//////////////////////////////////////////////////////////////////////
	public RJDataHistInf(MRCFgetHistStatus getHistStatus,RJDataCULDEV dmngCULDEV){
		m_pVolCU=getHistStatus.pVolCu;
		m_pVolLDEV=getHistStatus.pVolLdev; 
		m_sVolCU=getHistStatus.sVolCu; 
		m_sVolLDEV=getHistStatus.sVolLdev;    
		m_taskCode=getHistStatus.taskCode;
		m_Message=getHistStatus.message;
		m_szTime=getHistStatus.szTime;
		// The CU-LDEV data is kept by reference, so the path methods see its state at the time of
		// the call, not at construction.
		m_DataCULDEV = dmngCULDEV;
	}
        
	//////////////////////////////////////////////////////////////////////
	//      Function        :       メインボリューム：パス情報取得               
	//      Parameter       :       なし
	//      Caution         :
	//////////////////////////////////////////////////////////////////////
	public RJDataPathInf getpPathInf(){
		RJDataLDEV dataLDEV;
		ArrayList pathinfolist;
		RJDataPathInf pathinf = null;
		
		// The LDEV is looked up by the recorded primary CU and LDEV, and the first entry of its
		// getDupPath list is taken as the volume's path.
		dataLDEV = m_DataCULDEV.getDataLDEV( m_pVolCU,m_pVolLDEV );
		pathinfolist = dataLDEV.getDupPath();

			// An LDEV with no paths leaves pathinf null, so callers must handle a null result.
			if(pathinfolist.size()!=0){
				pathinf = (RJDataPathInf)pathinfolist.get( 0 );
			}
		return pathinf;
	}
	public int getpVolCU(){
		return m_pVolCU;
	}
	public int getpVolLDEV(){
		return m_pVolLDEV;
	}
	//////////////////////////////////////////////////////////////////////
	//      Function        :       セカンダリーボリューム：パス情報取得              
	//      Parameter       :       なし
	//      Caution         :
	//////////////////////////////////////////////////////////////////////
	public RJDataPathInf getsVolPath(){

		RJDataLDEV dataLDEV;
		ArrayList pathinfolist;
		RJDataPathInf pathinf = null;
		// Same lookup as getpPathInf but for the secondary CU and LDEV; the result is null when
		// that LDEV has no paths.
		dataLDEV = m_DataCULDEV.getDataLDEV( m_sVolCU,m_sVolLDEV );
		pathinfolist = dataLDEV.getDupPath();

			if(pathinfolist.size()!=0){
				pathinf = (RJDataPathInf)pathinfolist.get( 0 );
			}
		return pathinf;
	}
	public int getsVolCU(){
		return m_sVolCU;
	}
	public int getsVolLDEV(){
		return m_sVolLDEV;
	}
	public int gettaskCode(){
		return m_taskCode;
	}
	public int getMessage(){
		return m_Message;
	}
	public String getszTime(){
		return m_szTime;
	}
}
////////////////////////////////////////////////////////////////////////////////
