/*
 * Collects header values and per-volume wrappers for one group of volume records. CreateData takes
 * the group numbers, name, HDD kind and base emulation from the first CVSgetAllVolInfoLong in its
 * list. It then wraps every element of each record's cvsAllVolInfoLongDataClass array as an
 * RJDataVolInf. setDVData and setDVInf fill m_DVList with RJDataDVInfo wrappers, and the getters
 * return the live lists rather than copies.
 */
package lanvivan.client.data;

import java.util.ArrayList;

import lanvivan.serverex.data.CVSgetAllVolInfoLong;
import lanvivan.serverex.data.CVSgetDVInfoLong;

public class RJDataLogPGInf
{
	 ArrayList m_VolList = new ArrayList();
	ArrayList m_DVList = new ArrayList();
	int m_PGNo;
	String m_PGName;
	int m_DGrpNo;
	int m_VDEVNo;
	String m_HDDKind;
	String m_Emuletion;
	public RJDataLogPGInf()
	{
	}
	/**
	 * The list must be non-empty and hold only CVSgetAllVolInfoLong, or get(0) and the casts
	 * throw. Example: records with 3 and 2 entries yield 5 volumes, in that order.
	 */
	public void CreateData(ArrayList volinfolist)
	{
		int i = 0;
		int j = 0;
		int k = 0;
		CVSgetAllVolInfoLong volinfolong;
		RJDataVolInf pgvolinfo;
		volinfolong = (CVSgetAllVolInfoLong)volinfolist.get(0);
		m_DGrpNo = volinfolong.nDiskGroupNo;
		m_PGNo = volinfolong.nParityGroupNo;
		m_VDEVNo = volinfolong.nLogicalParityGroupNo;
		m_PGName = new String(volinfolong.strParityGroupName);
		m_VolList = new ArrayList();
		m_HDDKind = volinfolong.strHDDKind;
		m_Emuletion = volinfolong.strBaseEmulationType;

		for( i=0; volinfolist.size() > i; i++ )
		{
			volinfolong = (CVSgetAllVolInfoLong)volinfolist.get(i);
			for( j=0; j < volinfolong.cvsAllVolInfoLongDataClass.length; j++ )
			{
				pgvolinfo = new RJDataVolInf(volinfolong.cvsAllVolInfoLongDataClass[j]);
				m_VolList.add(pgvolinfo);
			}
		}
	}
	public void setDVData(CVSgetDVInfoLong[] dvinf)
	{
		int i = 0;
		RJDataDVInfo rjdvinf;
		m_DVList = new ArrayList();
		for(i=0; dvinf.length > i; i++)
		{
			rjdvinf = new RJDataDVInfo(dvinf[i]);
			m_DVList.add(rjdvinf);
		}
	}
	public ArrayList getLogPgVolInf()
  {
  	return m_VolList;
  }
  public ArrayList getDVInf()
  {
  	return m_DVList;
  }
  public void AddCV(int ssid, int volm, int cu, long size, int startLDEV, int LDEVSize, String emuType, int VolNo)
  {

	}
	public int getPGNo()
	{
		return m_PGNo;
	}
	public String getHDDKind()
	{
		return m_HDDKind;
	}
	public String getEmuletion()
	{
		return m_Emuletion;
	}
	public int getVDEVNo()
	{
		return m_VDEVNo;
	}
	public void DelVol(int VolNo)
	{

	}
	public void setDVInf(CVSgetDVInfoLong[] dvinf)
	{
		int i = 0;
		RJDataDVInfo rjdvinf;
		m_DVList = new ArrayList();
		// Unlike setDVData, a null array leaves m_DVList empty instead of throwing.
		if(dvinf != null)
		{
			for(i=0; dvinf.length > i; i++)
			{
				rjdvinf = new RJDataDVInfo(dvinf[i]);
				m_DVList.add(rjdvinf);
			}
		}
		else
		{
			return;
		}
	}
	/**
	 * VolNo is a position in m_VolList, in the order CreateData added volumes; an out-of-range
	 * value throws IndexOutOfBoundsException.
	 */
	public RJDataVolInf getDataVolInf(int VolNo)
	{
		return (RJDataVolInf)m_VolList.get(VolNo);
	}
}
