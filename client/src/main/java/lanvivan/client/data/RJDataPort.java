package lanvivan.client.data;

import java.util.ArrayList;

import lanvivan.serverex.data.LUNMgetAllPortAttribute;
import lanvivan.serverex.data.LUNMgetAllPortInfoEx;
import lanvivan.serverex.data.iSCSIgetAlliSCSIPortData;

/**
 * Ports of the subsystem as RJDataPortInf. m_SetOn marks local edits, and m_DataOn records that
 * CreateData ran.
 */
public class RJDataPort{

	ArrayList m_PortList;				//PORT一覧
	boolean m_SetOn;					//セットオンフラグ
	boolean m_DataOn;					//データオンフラグ
	RJDataCHA m_DataCHA;	
	RJDataLPRControler m_LPRControler = null;

	///コンストラクタ
	public RJDataPort(){

		m_PortList = new ArrayList();
		m_SetOn = false;

	}

	///ポート情報の作成
	///param LUNMgetAllPortInfoEx
	///param RJDataCHA
	public void CreateData(LUNMgetAllPortInfoEx []PORT, RJDataCHA CHA, RJDataLPRControler LPRControler){

		// Replaces the whole list. m_DataOn is set even when PORT is null.
		m_LPRControler = LPRControler;

		//クリア
		m_PortList.clear();
		m_DataCHA = CHA;
		m_LPRControler = LPRControler;

		if(PORT != null){

			for(int i=0;PORT.length>i;i++){
				//作成
				RJDataPortInf add = new RJDataPortInf(PORT[i],CHA,this,LPRControler);
				m_PortList.add(add);
			}

		}
		//フラグON
		m_DataOn = true;
	}

	///ポートリストゲット
	///return ArrayList
	public ArrayList getPortList(){
		return m_PortList;
	}

	///PortInf情報をゲット RJDataPortInf
	///param   PORTID
	///Return RJDataPortInf
	public RJDataPortInf getPortInf(int PID){

		RJDataPortInf port = null;
		RJDataPortInf info = null;
		boolean NoLoop = true;

		//サーチ
		for(int cnt=0;NoLoop && m_PortList.size() > cnt;cnt++){
			//取得
			port =  (RJDataPortInf)m_PortList.get(cnt);
			//ポート比較
			if(port.getPortID() == PID){
				//データアド
				info = port;
				NoLoop = false;
			}
		}
		//ついに見つからず
		if(NoLoop)return null;

		return info;
	}

	///PortInf情報をゲット RJDataPortInf
	///param   Index
	///Return RJDataPortInf
	public RJDataPortInf getPortInfForIndex(int Index){
		RJDataPortInf port = null;
		// Throws IndexOutOfBoundsException when Index is outside the list.
		return port =  (RJDataPortInf)m_PortList.get(Index);
	}

	///ポートホストモードセット
	///param  PortID
	///param  ホストモード
	public int setPortHostMode(int PortID, byte Host){
		//Cha has changed
		m_SetOn = true;
		return 0;
	}

	///ポートファイバーアドレスセット
	///araram PortID
	///param FibreAdress
	public int setPortFibreAdress(int PortID, int Fadr){
		//Cha has changed
		m_SetOn = true;
		//サーチ
		RJDataPortInf info = srhPortInf(PortID);
		// m_SetOn was raised above even if no port matches. The same holds in setSecSW,
		// setPortFabricConnection and setChannelSpeed.
		if(info != null){
		//ファイバーアドレスセット
			info.setFadr(Fadr);
		}
		return 0;
	}

	///セキュリティセットセット
	///araram PortID
	///param SeqSW
	public void setSecSW(int PID, int SeqSW){
		//Cha has changed
		m_SetOn = true;
		//サーチ
		RJDataPortInf info = srhPortInf(PID);
		if(info != null){
			//Sec Setクラスに投げる
			info.setSeqSW(SeqSW);
		}
	}

	///ポートファブリックコネクションセット
	///param  PortID
	///param  　fabric connection Value　0:Loop　1:TOP
	public int setPortFabricConnection(int PortID, int Ftop){
		//Cha has changed
		m_SetOn = true;
		//サーチ
		RJDataPortInf info = srhPortInf(PortID);
		if(info != null){
		//ファブリックコネクションセット
			info.setFtop(Ftop);
		}
		return 0;
	}

	///チェンジゲット
	///return　change
	public boolean IsChange(){
		return m_SetOn;
	}

	///ファイバーリストゲット
	///return ArrayList
	public ArrayList getFibreList(){
		ArrayList list = new ArrayList();
		for(int cnt=0;m_PortList.size() > cnt;cnt++){
			RJDataPortInf inf = (RJDataPortInf)m_PortList.get(cnt);
			// Keeps ports whose adapter package type is 8 or 12 to 15. The order follows
			// m_PortList.
			RJDataCHAInf Ch = inf.getDataCHAInf();
			//PackageType検査
			if(Ch.getPackageType() == 12
			|| Ch.getPackageType() == 13
			|| Ch.getPackageType() == 14
			|| Ch.getPackageType() == 15
			|| Ch.getPackageType() == 8){
				list.add(inf);
			}
		}
		return list;
	}

	///チャネルスピードセット
	///param int
	public boolean setChannelSpeed(int PortID, int CSpped){
		//Cha has changed
		m_SetOn = true;
		//サーチ
		RJDataPortInf info = srhPortInf(PortID);
		if(info != null){
			//チャネルスピードセット
			info.setChannelSpeed(CSpped);
		}
		// Returns true whether or not the port was found.
		return true;
	}

	///ポートIDからポート情報を検索
	///param　PortID
	///return RJDataPortInf
	private RJDataPortInf srhPortInf( int PortID ){

		RJDataPortInf info = null;
		RJDataPortInf port = null;
		boolean Hit = true;
	
		//サーチ
		for(int cnt=0;cnt<m_PortList.size() && Hit;cnt++){
			//取得
			info =  (RJDataPortInf)m_PortList.get(cnt);
			//ポート比較
			if(info.getPortID() == PortID){
				port = info;
				Hit = false;
			}
		}
		
		// Returns null when no port matches, as srhPortInf2 does.
		return port;
	}
	
	///キャンセル
	public void Cancel(){
		//データ無し
		m_DataOn = false;
		m_SetOn = false;
		//パスリストクリア
		m_PortList.clear();
	}

	///データオンゲット
	public boolean getDataOn(){
		return m_DataOn;
	}

	///ポート属性セット
	///param LUNMgetAllPortAttribute[]
	public void addPortAttribute(LUNMgetAllPortAttribute[] Attribute){

		// Unknown port IDs are skipped. Entries for the same port are applied in order, so the
		// last one wins.
		for(int i=0; i<Attribute.length; i++){
			RJDataPortInf info = srhPortInf2(Attribute[i].nPortID);
			if(info != null){
				info.setPortAttribute(Attribute[i].nPortAttribute);
			}
		}
	}

	///ポートIDからポート情報を検索
	///param　PortID
	///return RJDataPortInf
	private RJDataPortInf srhPortInf2( int PortID ){

		RJDataPortInf info = null;
		RJDataPortInf port = null;
		boolean Hit = true;
	
		//サーチ
		for(int cnt=0;cnt<m_PortList.size() && Hit;cnt++){
			//取得
			info =  (RJDataPortInf)m_PortList.get(cnt);
			//ポート比較
			if(info.getPortID() == PortID){
				port = info;
				Hit = false;
			}
		}
		if(Hit)return null;
		return port;
	}

	///ポートiSCSI情報SET
	///param iSCSIgetAlliSCSIPortData[]
	public void setiSCSIInf(iSCSIgetAlliSCSIPortData[] nIscsiPortData){
		
		// Unlike the fibre setters, the iSCSI setters leave m_SetOn unchanged.
		for(int i=0; nIscsiPortData.length>i; i++){
			RJDataPortInf info = srhPortInf2(nIscsiPortData[i].nPortID);
			if(info != null){
				info.setiSCSIInf(nIscsiPortData[i]);
			}
		}
	}

	///ポートIPアドレスSET
	///param int int int byte[] byte[] byte[] int byte[]
	public void setiSCSIIPAddress(int PortId,
								 int IPv4, int IPv6,
								 byte[] nIPv4Address,
								 byte[] nIPv4Mask,
								 byte[] nIPv4Gateway,
								 int nIPv6Link,
								 byte[] nIPv6Address){
		
		RJDataPortInf info = srhPortInf2(PortId);
		if(info != null){
			//Setting value
			info.setiSCSIIPAddress(IPv4,IPv6,nIPv4Address,nIPv4Mask,nIPv4Gateway,nIPv6Link,nIPv6Address);
		}
	}
	
	///ポートポート番号SET
	///param PortId
	///param PortNumber
	public void setiSCSIPortNumber(int PortId, int PortNumber){
		RJDataPortInf info = srhPortInf2(PortId);
		if(info != null){
			//Setting value
			info.setiSCSIPortNumber(PortNumber);
		}
	}

	///ポートキープアライブタイマーSET
	///param PortId
	///param KALiveTimer
	public void setiSCSIKeepAliveTimer(int PortId, int KALiveTimer){
		RJDataPortInf info = srhPortInf2(PortId);
		if(info != null){
			//Setting value
			info.setiSCSIKeepAliveTimer(KALiveTimer);
		}
	}

	///ポートポートＭＴＵSET
	///param PortId
	///param MTU
	public void setiSCSIMTU(int PortId, int MTU){
		RJDataPortInf info = srhPortInf2(PortId);
		if(info != null){
			//Setting value
			info.setiSCSIMTU(MTU);
		}
	}
	
	///セットオンフラグクリア
	public void clearSetOnFlg(){
		// Clears only the change flag. The port list and m_DataOn stay as they are.
		m_SetOn = false;
	}

}
