/*
 * Keeps the LU paths that belong to one port/group pair and passes per-LUN operations on to the
 * matching RJDataPathInf. Each path is created with this object as its owner, either one at a time
 * through addPath or in bulk from server path records in the list constructor. Per-LUN methods
 * find their path with a linear search on getLUN and act on the first match. The port and group
 * IDs are taken from whichever path was added last.
 */
package lanvivan.client.data;

import java.util.ArrayList;

import lanvivan.serverex.data.LUNMgetAllPathInfoLong;

//=============================================================================
//
//  ClassName   RJDataGroupPath
//
//=============================================================================
public class RJDataGroupPath
{
	/**
	 * Set from the most recently added path rather than fixed at construction; stays 0 while no
	 * path has been added.
	 */
	int			m_PortID;			// Port ID
	int			m_GrpID;			// Group ID
	ArrayList	m_PathList;			// GroupPathリスト

	//-------------------------------------------------------------------------
	//  Function :	コンストラクタ
	//-------------------------------------------------------------------------
	public RJDataGroupPath()
	{
		m_PathList = new ArrayList();
	}

	/**
	 * Each call overwrites the stored port and group IDs, so paths added for differing ports leave
	 * the group reporting the last one.
	 */
	public RJDataPathInf addPath(int port,int gid,int lun,int dev,int attr,RJDataCULDEV culdev)
	{
        RJDataPathInf pathinf = new RJDataPathInf(port,gid,lun,dev,attr,culdev,this);

		m_PortID = port;
		m_GrpID  = gid;
		m_PathList.add(pathinf);
        
        return pathinf;
	}

	/**
	 * The path for lun first deletes itself, then the first list entry with that LUN is removed.
	 * The lun must be in the list, because the search returns null otherwise. Always returns true.
	 */
	public boolean delLUPath(int lun){
        RJDataPathInf pathinf = srhDataPathInf(lun);
        pathinf.delLUPath();
        
        boolean isnotEachPath=true;
        // The flag ends the scan right after the single removal, so the indices that shift after
        // remove are never walked.
        for(int i=0;isnotEachPath&&m_PathList.size()>i;i++){
            pathinf = (RJDataPathInf)m_PathList.get(i);
            if( pathinf.getLUN()==lun ){
                m_PathList.remove(i);
                isnotEachPath=false;
            }
        }
        return true;
    }

    /**
     * setComDev, ReleaseComDev and setComDevSec share one pattern: find the path by LUN and
     * delegate to it. Each one needs the lun to be present in the list.
     */
    public boolean setComDev(int lun){
        RJDataPathInf pathinf = srhDataPathInf(lun);
        pathinf.setComDev();
        return true;
    }

    public boolean ReleaseComDev(int lun){
        RJDataPathInf pathinf = srhDataPathInf(lun);
        pathinf.ReleaseComDev();
        return true;
    }

    public void setComDevSec(int lun,int secid){
        RJDataPathInf pathinf = srhDataPathInf(lun);
        pathinf.setComDevSec(secid);
    }

	//-------------------------------------------------------------------------
	//  Function :	コンストラクタ
	//	Parameter:	List,CU-LDEVInf
	//-------------------------------------------------------------------------
	public RJDataGroupPath(ArrayList list,RJDataCULDEV dmngCULDEV)
	{
		// Declared outside the loop so that the last record read is still available for the port
		// and group IDs after the loop ends.
		LUNMgetAllPathInfoLong LUNMAllPathLon = null;

		RJDataPathInf PathInf;

		m_PathList = new ArrayList();

		// The list must hold at least one LUNMgetAllPathInfoLong entry; with an empty list the
		// record is still null when it is read after the loop.
		for(int i = 0; i < list.size(); i++){
			LUNMAllPathLon = (LUNMgetAllPathInfoLong)list.get(i);
			PathInf = new RJDataPathInf(LUNMAllPathLon, dmngCULDEV, this);
			m_PathList.add(PathInf);
		}
		// Port and group come from the last record. For example, records for port 2 group 1 and
		// then port 2 group 4 give group 4.
		m_PortID = LUNMAllPathLon.nLUPathPortID ;
		m_GrpID  = LUNMAllPathLon.nLUPathWWNgroupID;
	}

	//-------------------------------------------------------------------------
	//  Function :	PathListを取得する。
	//-------------------------------------------------------------------------
	//	Parameter	なし
	//-------------------------------------------------------------------------
	//	Return		Pathリスト
	//-------------------------------------------------------------------------
	//	Caution		Portに所属するグループ配下のPathリスト
	//-------------------------------------------------------------------------
	public ArrayList getPathList()
	{
		// Returns the live list, not a copy. Changes made by the caller reach this group, and
		// delLUPath or delAllGroupLUPath change the list the caller holds.
		return m_PathList;
	}

	//-------------------------------------------------------------------------
	//  Function :	Port番号を取得する。
	//-------------------------------------------------------------------------
	//	Parameter	なし
	//-------------------------------------------------------------------------
	//	Return		ポート番号(内部CISC)
	//-------------------------------------------------------------------------
	//	Caution		なし
	//-------------------------------------------------------------------------
	public int getPortID()
	{
		return m_PortID;
	}

	//-------------------------------------------------------------------------
	//  Function :	Group番号を取得する。
	//-------------------------------------------------------------------------
	//	Parameter	なし
	//-------------------------------------------------------------------------
	//	Return		グループ番号
	//-------------------------------------------------------------------------
	//	Caution		なし
	//-------------------------------------------------------------------------
	public int getGroupID()
	{
		return m_GrpID;
	}



	//-------------------------------------------------------------------------
	//  Function :	グループ配下の全LUパスを削除する。
	//-------------------------------------------------------------------------
	//	Parameter	なし
	//-------------------------------------------------------------------------
	//	Return		true
	//-------------------------------------------------------------------------
	//	Caution		削除後、Pathリストを空にする
	//-------------------------------------------------------------------------
	public boolean delAllGroupLUPath()
	{
		// Every path is told to delete itself before the list is cleared, so each RJDataPathInf
		// sees the deletion and not only the list.
		for(int i=0;m_PathList.size()>i;i++)
    	    ((RJDataPathInf)m_PathList.get(i)).delLUPath();
        m_PathList.clear();
		return true;
	}

    //-------------------------------------------------------------------------
	//  Function : パスリストからインスタンスを検索する。
	//-------------------------------------------------------------------------
	//	Parameter lun 論理ユニット番号
	//-------------------------------------------------------------------------
	//	Return		選出したインスタンス
	//-------------------------------------------------------------------------
	//	Caution		なし
	//-------------------------------------------------------------------------
    private RJDataPathInf srhDataPathInf(int lun){
        boolean isnotEachPath=true;
        RJDataPathInf pathinf=null;
        RJDataPathInf ret=null;
        
        // The scan stops at the first match, so pathinf then holds that match. With no match,
        // pathinf ends on the last element, which is why the flag and not pathinf decides the
        // result. For example, LUNs 0, 3, 5 searched for lun 3 stop at index 1 and return that
        // path; lun 7 scans all three and returns null.
        for(int i=0;isnotEachPath&&m_PathList.size()>i;i++){
            pathinf = (RJDataPathInf)m_PathList.get(i);
            if( pathinf.getLUN()==lun ){
                isnotEachPath=false;
            }
        }
        if( isnotEachPath==false )
        	ret = pathinf;
        return ret;
    }
    
    //-------------------------------------------------------------------------
	//  Function : 変更前後の場合のリストを取得する。
	//-------------------------------------------------------------------------
	//	Parameter lun 論理ユニット番号
	//-------------------------------------------------------------------------
	//	Return		変更前のパスを選択すると変更後のパス
	//-------------------------------------------------------------------------
	//	Caution		なし
	//-------------------------------------------------------------------------
    public ArrayList getChangePath(int lun){
        boolean isnotEachPath=true;
        RJDataPathInf pathinf=null;
        // Starts as a new empty list, so a LUN with no path gives an empty list rather than null.
        ArrayList ret=new ArrayList();
        
        for(int i=0;isnotEachPath&&m_PathList.size()>i;i++){
            pathinf = (RJDataPathInf)m_PathList.get(i);
            if( pathinf.getLUN()==lun ){
                ret = pathinf.getChgPathList();
                isnotEachPath=false;
            }
        }
        
        return ret;
    }

}

///////////////////////////////////////////////////////////////////////////////
//	End RJDataGroupPath.java
///////////////////////////////////////////////////////////////////////////////
