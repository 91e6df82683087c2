package lanvivan.client.data;

import lanvivan.serverex.data.LUNMgetAllPortInfoEx;
import lanvivan.serverex.data.iSCSIgetAlliSCSIPortData;

/**
 * ポート情報。装置から読んだ値と、画面で変更したファイバアドレス・ファブリック接続・
 * チャネルスピード・セキュリティスイッチ・ポート属性・iSCSI 設定を持つ。
 */
public class RJDataPortInf extends RJDataBaceClass {
	int					m_PortID;
	String				m_PortType;			//ポート種別
	int					m_Fadr;				//ファイバアドレス
	int					m_Ftop;				//ファブリック接続
	int					m_ChannelSpeed;		//チャネルスピード(設定値)
	int					m_DKCChannelSpeed;	//チャネルスピード(装置の実速度)
	int					m_SecSW;			//LUNセキュリティスイッチ
	int					m_PortAttribute;	//ポート属性
	int					m_PortStatus;
	int					m_MPStatus;
	byte[]				m_PortWWN;
	int					m_SLPR;
	RJDataCHAInf		m_CHAInf;
	RJDataPort			m_Parent;
	RJDataLPRControler	m_LPRControler;
	RJDataiSCSIPort		m_iSCSIInf;

	public RJDataPortInf(LUNMgetAllPortInfoEx inf, RJDataCHA cha, RJDataPort parent, RJDataLPRControler lpr) {
		m_PortID = inf.nPortID;
		m_PortType = inf.strPortType;
		m_Fadr = inf.nFibreAddress;
		m_Ftop = inf.nFabricConnection;
		m_ChannelSpeed = inf.nChannelSpeed;
		m_DKCChannelSpeed = inf.nDKCChannelSpeed;
		m_SecSW = inf.nSecuritySwitch;
		m_PortStatus = inf.nPortStatus;
		m_MPStatus = inf.nMPStatus;
		m_PortWWN = inf.bPortWWN;
		m_SLPR = inf.nSLPR;
		m_Parent = parent;
		m_LPRControler = lpr;
		if (cha != null) {
			m_CHAInf = cha.getCHAInfClass(m_PortID);
			if (m_CHAInf != null) {
				m_CHAInf.setDataPortInf(this);
			}
		}
	}

	public int getPortID() { return m_PortID; }
	public String getPortType() { return m_PortType; }
	public int getFadr() { return m_Fadr; }
	public int getFtop() { return m_Ftop; }
	public int getChannelSpeed() { return m_ChannelSpeed; }
	public int getDKCChannelSpeed() { return m_DKCChannelSpeed; }
	public int getSecSW() { return m_SecSW; }
	public int getPortAttribute() { return m_PortAttribute; }
	public int getPortStatus() { return m_PortStatus; }
	public int getMPStatus() { return m_MPStatus; }
	public byte[] getPortWWN() { return m_PortWWN; }
	public int getSLPR() { return m_SLPR; }
	public RJDataCHAInf getDataCHAInf() { return m_CHAInf; }
	public RJDataiSCSIPort getiSCSIInf() { return m_iSCSIInf; }

	/** ポート名(CL1-A など)。CHA の PCB モードで速度モードを選ぶ。 */
	public String getPortName() {
		if (m_CHAInf == null || m_Parent == null || m_Parent.m_DataCHA == null) {
			return "";
		}
		return m_Parent.m_DataCHA.m_DataChange.ChangePortName(m_PortID, m_CHAInf.getPCBMode());
	}

	/** SLPR 名(制御情報が無い時は "-") */
	public String getSLPRName() {
		return (m_LPRControler != null) ? m_LPRControler.getSLPRNoToName(m_SLPR) : "-";
	}

	public void setFadr(int fadr) { m_Fadr = fadr; m_bTc = true; }
	public void setFtop(int ftop) { m_Ftop = ftop; m_bTc = true; }
	public void setChannelSpeed(int speed) { m_ChannelSpeed = speed; m_bTc = true; }
	public void setSeqSW(int sw) { m_SecSW = sw; m_bTc = true; }
	public void setPortAttribute(int attr) { m_PortAttribute = attr; }
	public void setDKCChannelSpeed(int speed) { m_DKCChannelSpeed = speed; }
	public void setPortStatus(int status) { m_PortStatus = status; }
	public void setMPStatus(int status) { m_MPStatus = status; }

	public void setiSCSIInf(iSCSIgetAlliSCSIPortData inf) {
		m_iSCSIInf = new RJDataiSCSIPort(inf);
	}

	public void setiSCSIIPAddress(int IPv4, int IPv6, byte[] v4Address, byte[] v4Mask, byte[] v4Gateway,
								  int v6Link, byte[] v6Address) {
		if (m_iSCSIInf == null) {
			return;
		}
		if (IPv6 != 0) {
			m_iSCSIInf.nIPVersion = 1;
			m_iSCSIInf.bIPAddress = v6Address;
		} else if (IPv4 != 0) {
			m_iSCSIInf.nIPVersion = 0;
			m_iSCSIInf.bIPAddress = v4Address;
			m_iSCSIInf.bNetMaskAddress = v4Mask;
			m_iSCSIInf.bGateWayAddress = v4Gateway;
		}
		m_bTc = true;
	}

	public void setiSCSIPortNumber(int number) {
		if (m_iSCSIInf != null) { m_iSCSIInf.nPortNumber = number; m_bTc = true; }
	}

	public void setiSCSIKeepAliveTimer(int timer) {
		if (m_iSCSIInf != null) { m_iSCSIInf.nKeepAliveTimer = timer; m_bTc = true; }
	}

	public void setiSCSIMTU(int mtu) {
		if (m_iSCSIInf != null) { m_iSCSIInf.nMTU = mtu; m_bTc = true; }
	}
}
