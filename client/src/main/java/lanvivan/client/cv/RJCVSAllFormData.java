/*
 * Record for one table row: the disk group, parity group, VDEV number and name are fixed by the
 * constructor, and the object count starts at 0 until setObjectCount changes it. The dialog shows
 * the name and count and filters on the two group numbers.
 */
package lanvivan.client.cv;

public class RJCVSAllFormData{
	public int		m_iDiskGrpNum;
	public int		m_iParityGrpNum;
	public int	    m_iVDEVNum;
	public String   m_VDEVName;
	public int		m_ObjectCount;
	public  RJCVSAllFormData(int PoolNum,int PgNum,int VDEVNum,String VDEVName){
		m_iDiskGrpNum = PoolNum;
		m_iParityGrpNum = PgNum;
		m_iVDEVNum = VDEVNum;
		m_VDEVName = VDEVName; 
	}
	public int getDiskGrpNum(){
		return m_iDiskGrpNum;
	}
	public int getParityGrpNum(){
		return m_iParityGrpNum;
	}
	public int getVDEVNum(){
		return m_iVDEVNum;
	}
	public String getDEVName(){
		return m_VDEVName;
	}
	public int getObjectCount(){
		return m_ObjectCount;
	}
	public void setObjectCount(int ObjectCount){
		m_ObjectCount = ObjectCount;
	}
}
