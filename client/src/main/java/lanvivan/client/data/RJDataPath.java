/*
 * Keeps LU paths grouped by port. CreateData splits a server path array into one RJDataPortPath
 * per run of equal port IDs, and later edits reach a group by port ID through srhPort. Edits set
 * m_SetOn, which IsChange reports; m_DataOn records that data was loaded, and Cancel clears both
 * along with the list. The RJDataCULDEV kept by CreateData supplies an LDEV's duplicate paths.
 */
package lanvivan.client.data;

import java.util.ArrayList;

import lanvivan.serverex.data.LUNMgetAllPathInfoLong;

public class RJDataPath {

	ArrayList m_PathList = new ArrayList(); //ポート一覧
	boolean m_SetOn;						//セットオンフラグ
	boolean m_DataOn;						//データオンフラグ
	RJDataCULDEV m_DataCULDEV;				//LDEV一覧
	
	public RJDataPath(){
		
	}

	///パスリスト作成
	///param LUNMgetAllPathInfoLong
	public void CreateData(LUNMgetAllPathInfoLong [] Path, RJDataCULDEV CULDEV){

		ArrayList AddList = new ArrayList();			//アドリストテンポラリ

		m_DataCULDEV = CULDEV;
		// The list is emptied first so that calling CreateData again rebuilds it rather than
		// appending to it.
		if(m_PathList.size() != 0){
			m_PathList.clear();
		}

		//パスあり?
		if(Path != null){

			//最初の１件を追加	これはポートID比較用
			int Pid = Path[0].nLUPathPortID;

			// Path must hold at least one entry. Only adjacent entries with the same port ID form
			// a group: ports 3,3,5 give groups [3,3] and [5], while 1,2,1 gives three groups.
			AddList.add(Path[0]);

			//一件だけ？
			if(Path.length == 1){
				RJDataPortPath pinf = new RJDataPortPath(AddList, CULDEV);
				m_PathList.add(pinf);
			}
			//複数件
			else{
				//サーチ！
				for(int cnt=1;cnt<Path.length;cnt++){
					//同じポート?
					if(Path[cnt].nLUPathPortID == Pid){
						//パスアド
						AddList.add(Path[cnt]);
						//最後？
						if((cnt+1) == Path.length){
							// The last entry joined the current run, so the run is flushed here;
							// otherwise the final group would never be added.
							RJDataPortPath pinf = new RJDataPortPath(AddList, CULDEV);
							m_PathList.add(pinf);
						}
					}else{
						//DATAに追加
						RJDataPortPath pinf = new RJDataPortPath(AddList, CULDEV);
						m_PathList.add(pinf);
						//next port
						int Pid1 = Path[cnt].nLUPathPortID;
						AddList.clear();
						Pid = Path[cnt].nLUPathPortID;
						//アド
						AddList.add(Path[cnt]);
						//最後？
						if((cnt+1) == Path.length){
							// A run that starts at the final entry holds only that entry and is
							// flushed at once.
							RJDataPortPath pinf1 = new RJDataPortPath(AddList, CULDEV);
							m_PathList.add(pinf1);
						}
					}
				}
			}
		}
		// m_DataOn is set even when Path is null, in which case the list is simply empty.
		m_DataOn = true;
	}

	///パスリストゲット
	///return ArrayList
	public ArrayList getPathList(){
		return m_PathList;
	}

	///特定PORTのPortPathを返す
	public RJDataPortPath getPortPath( int pid ){

		RJDataPortPath portpath = null;
		boolean NoLoop = true;
		//サーチ
		for (int cnt = 0; NoLoop && m_PathList.size() > cnt; cnt++) {
			portpath = (RJDataPortPath) m_PathList.get(cnt);
			if ( portpath.getPortID() == pid ) {
				NoLoop = false;
			}
		}
		// If no port matched, null is returned rather than the last entry that was inspected.
		if ( NoLoop ) return null;
		return portpath;
	}

	///ComDevのセット
	public boolean setComDev(int PathID, int PortID, int LDEV){

		// PortID must already be in the list, because the result of srhPort is used without a null
		// check; the same holds in ReleaseComDev and setComDevSec.
		RJDataPortPath SrtLst = srhPort(PortID);
		//そのパスにディスパッチを依頼
		SrtLst.setComDev(PathID, LDEV);
		m_SetOn = true;
		return true;
	}

	///ComDev解除
	public boolean ReleaseComDev(int PathID, int PortID, int LDEV){
		
		RJDataPortPath SrtLst = srhPort(PortID);
		SrtLst.ReleaseComDev(PathID, LDEV);
		m_SetOn = true;
		return true;
	}

	///ComDevSecの設定
	public void setComDevSec(int PathID, int PortID, int LDEV, int CDSvolume){
		RJDataPortPath SrtLst = srhPort(PortID);
		SrtLst.setComDevSec(PathID,LDEV,CDSvolume);
		m_SetOn = true;
	}

	///変更後のパス一覧を得る
	///Param portID
	///Param Group
	///Param comDev
	///return ArrayList
	public ArrayList getChangePath(int PortID, int Group, int comDev){

		// Returns an empty list when no port matches, otherwise the result from the first matching
		// port.
		ArrayList Path = new ArrayList();
		RJDataPortPath SrtLst = null;
		boolean SrchLoop = true;

		//アダプタID毎にループ
		for(int cnt=0;SrchLoop && m_PathList.size() > cnt;cnt++){
			SrtLst = (RJDataPortPath) m_PathList.get(cnt);

			//ポートIDが同じ？
			if(SrtLst.getPortID() == PortID){
				//そのパスにディスパッチを依頼
				Path = SrtLst.getChangePath(Group, comDev);
				SrchLoop = false;
			}
		}
		return Path;
	}

	///同LDEVの場合に変更後のパス一覧を得る
	public ArrayList getChangePath(int CU, int LDEV){
		ArrayList DupPath = new ArrayList();
		boolean DupFlg = false;
		// This relies on the RJDataCULDEV stored by CreateData, so CreateData must run first; an
		// unknown CU/LDEV pair gives an empty list.
		RJDataLDEV Data = m_DataCULDEV.getDataLDEV(CU,LDEV);
		if(Data != null){
			DupPath = Data.getDupPath();
		}
		return DupPath;
	}

	///PathIDとGroupIDを渡してそのパスのデータを返す
	public ArrayList getPIDGIDPathList(int PID, int GID){
		ArrayList List = new ArrayList();
		RJDataPortPath pport = srhPort(PID);
		if(pport != null){
			List = pport.getGrpPathList(GID);
		}
		return List;
	}

	///LUパスの新規追加
	///param　LDEV
	///param　LUNID
	///param　CU
	///param　PortID
	///param　GroupID
	public RJDataPathInf addLUPath(int LDEV, int LUNID, int CU, int PortID, int GroupID, RJDataCULDEV CULDEV){

		RJDataPathInf PathInf = null;
		RJDataPortPath SrtLst = null;
		boolean StrLoop = true;

		//サーチ
		SrtLst = srhPort(PortID);

		//無い？
		if(SrtLst == null){
			// For a port not yet listed, a new group is created and inserted before the first port
			// with a larger ID, or at the end if there is none. For example, ports 2,7 plus a new
			// port 5 give 2,5,7.
			SrtLst = new RJDataPortPath();

			//渡す
			PathInf = SrtLst.addPath(PortID, GroupID, CU, LDEV, LUNID, CULDEV);

			int j = 0;

			//ポートパスリストに情報を追加、挿入
			if(m_PathList.size() != 0){
				for(int cnt=0;cnt<m_PathList.size();cnt++){
					int port = ((RJDataPortPath)m_PathList.get(cnt)).getPortID();
					//ポート比較、大きい？
					if(port > PortID){
						//super!!
						m_PathList.add(cnt, SrtLst);
						j = 1;
						break;
					}
				}
				//入れれなかった？　最後に追加
				if(j == 0)m_PathList.add(SrtLst);
			}else{
				m_PathList.add(SrtLst);
			}
			
		}else{
			//そのパスにディスパッチを依頼
			PathInf = SrtLst.addPath(PortID, GroupID, CU, LDEV, LUNID, CULDEV);
		}
		m_SetOn = true;
		return PathInf;
	}

	///パスの削除
	///param LUN
	///param ポートID
	///param グループID
	public boolean delLUPath(int LUN, int PortID, int GroupID){
		
		RJDataPortPath SrtLst = null;
		boolean StrLoop = true;

		//サーチ
 		SrtLst = srhPort( PortID );
		// PortID must exist, because srhPort's result is dereferenced directly.
		SrtLst.delLUPath( LUN, GroupID );

		//パスが無くなった？
		if(SrtLst.getPathList().size() == 0){
			//クラス毎の情報消す
			StrLoop = true;
			//サーチ
			for(int cnt=0;StrLoop && m_PathList.size() > cnt;cnt++){
				SrtLst = (RJDataPortPath) m_PathList.get(cnt);

				//ポートIDが同じ？
				if(SrtLst.getPortID() == PortID){
					// The port's group is dropped once its last path has been deleted.
					m_PathList.remove(cnt);
				}
			}
		}
		m_SetOn = true;
		return true;
	}
	
        ///グループ単位でパス削除
	///param ポートID
	///param グループID
	public boolean delAllGroupLUPath(int PID, int GID){
		
		RJDataPortPath pport = null;
		RJDataPortPath SrtLst = null;
		RJDataPathInf PathInf = null;
		boolean StrLoop = true;

		//サーチ
		pport = srhPort(PID);
		// An unknown port returns true at once, leaving the list and m_SetOn unchanged.
		if(pport != null){
			pport.delAllGroupLUPath(GID);
		}
		else{
			return true;
		}

		//サーチ
		StrLoop = true;
		for(int cnt=0;StrLoop && m_PathList.size() > cnt;cnt++){
			SrtLst = (RJDataPortPath) m_PathList.get(cnt);

			//ポートIDが同じ？
			if(SrtLst.getPortID() == PID){
				//パスが無くなった？
				if(0 == pport.getPathList().size()){
					m_PathList.remove(cnt);
				}
				StrLoop = false;
			}
		}
		m_SetOn = true;
		return true;
	}

	///ポートIDからポート情報を検索
	///param　PortID
	///return RJDataPortPath
	private RJDataPortPath srhPort( int PortID ){

		RJDataPortPath pport = null;
		RJDataPortPath SrtLst = null;
		boolean StrLoop = true;
		
		//サーチ
		for(int cnt=0;StrLoop && m_PathList.size() > cnt;cnt++){
			SrtLst = (RJDataPortPath) m_PathList.get(cnt);

			//ポートIDが同じ？
			if(SrtLst.getPortID() == PortID){
				pport = SrtLst;
				StrLoop = false;
			}
		}
		// StrLoop still being true means nothing matched; otherwise the first match is returned.
		if(StrLoop)return null;
		return pport;
	}

	///キャンセル
	public void Cancel(){
		// After Cancel, getDataOn stays false until the next CreateData.
		m_PathList.clear();
		m_DataOn = false;
		m_SetOn = false;
	}

	///データオンゲット
	public boolean getDataOn(){
		return m_DataOn;
	}

	///チェンジゲット
	public boolean IsChange(){
		return m_SetOn;
	}
	
	///セットオンフラグクリア
	public void clearSetOnFlg(){
		// Resets only the change flag; the loaded paths are kept.
		m_SetOn = false;
	}
	
}
