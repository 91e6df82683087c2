/*
 * Copies one volume record from CVSgetVolInfoLong into a client object. The constructor reads each
 * field once, and the getters only return it. With no setters, a changed value needs a new
 * instance.
 */
package lanvivan.client.data;

import lanvivan.serverex.data.CVSgetVolInfoLong;

/**
 * 論理パリティグループ内のボリューム(CU・LDEV・容量・エミュレーション・配置状態)。
 * 配置状態 3 はブロック(未使用領域)を表す。
 */
public class RJDataVolInf {
	int		m_CU;
	int		m_LDEV;
	long	m_Capacity;			//容量
	String	m_EmulationType;
	/**
	 * m_LBA and m_CapacityLBA both come straight from the record; nothing here derives one from
	 * the other or checks that they agree.
	 */
	long	m_LBA;				//LBA数
	long	m_LocationSize;		//配置サイズ
	int		m_LocationStatus;	//配置状態
	int		m_VolumeFlg;		//ボリュームフラグ
	int		m_Position;			//パリティグループ内の位置
	int		m_ControlCapacity;	//制御シリンダ数
	long	m_CapacityLBA;		//ユーザ容量(LBA)

	/**
	 * inf is read field by field with no null check, so a null record throws here.
	 */
	public RJDataVolInf(CVSgetVolInfoLong inf) {
		m_CU = inf.nCU;
		m_LDEV = inf.nLDEV;
		m_Capacity = inf.lCapacity;
		m_EmulationType = inf.strEmulationType;
		m_LBA = inf.lLBA;
		m_LocationSize = inf.lLocationSize;
		m_LocationStatus = inf.nLocationStatus;
		m_VolumeFlg = inf.nVolumeFlag;
		m_Position = inf.nPosition;
		m_ControlCapacity = inf.nControlCapacity;
		m_CapacityLBA = inf.lCapacityLBA;
	}

	public int getCU() { return m_CU; }
	public int getLDEV() { return m_LDEV; }
	public long getCapacity() { return m_Capacity; }
	public String getEmulationType() { return m_EmulationType; }
	public long getLBA() { return m_LBA; }
	public long getLocationSize() { return m_LocationSize; }
	public int getLocationStatus() { return m_LocationStatus; }
	public int getVolumeFlg() { return m_VolumeFlg; }
	public int getPosition() { return m_Position; }
	public int getControlCapacity() { return m_ControlCapacity; }
	public long getCapacityLBA() { return m_CapacityLBA; }
}
