/*
 * Holds one CU/LDEV pair together with its command device and security values, both of which start
 * at 0xff until they are set.
 */
package lanvivan.client.data;

class RJDataComDvSet
{
	int m_iCU;
	int m_iLDEV;

	int m_ComDv;
	int m_ComSec;

	public RJDataComDvSet(int CU, int LDEV)
	{
		m_iCU = CU;
		m_iLDEV = LDEV;

		m_ComDv = 0xff;
		m_ComSec = 0xff;
	}

	public int getCU(){
		return m_iCU;
	}
	public int getLDEV(){
		return m_iLDEV;
	}

	public int getComDv(){
		return m_ComDv;
	}
	public int getComSec(){
		return m_ComSec;
	}
	public void setComDv(int ComDv){
		m_ComDv = ComDv;
	}
	public void setComSec(int ComSec){
		m_ComSec = ComSec;
	}
}
