/*
 * Models a PPC group: a nickname, a priority value, an ID that starts at 0, and a list of
 * RJDataPPCWWN children that each point back to this group. A group is built either empty from a
 * nickname or filled from a server PPCAllPPCGroupWWNInfo. Setters store the value and set the
 * inherited m_bTc flag.
 */
package lanvivan.client.data;

import java.util.ArrayList;

import lanvivan.serverex.data.PPCAllPPCGroupWWNInfo;

/**
 * HRCMのPPCグループクラス
 *
 */

public class RJDataPPCGrp extends RJDataBaceClass {
	public int m_PPCGrpID;
	public String m_strPPCGrpNick;
	public int m_nPrioFlag;
	/**
	 * getPPCWWNList returns this same list, so changes made through it change the group.
	 */
	public ArrayList m_PPCWWNList = new ArrayList();

	/**
	 * コンストラクタ
	 */
	public RJDataPPCGrp(String strGroupNick,int nPrio){
		m_PPCGrpID = 0;
		m_strPPCGrpNick = new String(strGroupNick);
		m_nPrioFlag = nPrio;
		m_bTc = true;
	}

	public RJDataPPCGrp(PPCAllPPCGroupWWNInfo Info){
			m_PPCGrpID = 0;
			m_strPPCGrpNick = new String(Info.getNickName());
			m_nPrioFlag = Info.getPriorityMode();
			// One child per element, in array order, each given this group as its parent.
			for(int n=0;n<Info.getElements().length;n++){
				RJDataPPCWWN clsData = new RJDataPPCWWN(Info.getElement(n),this);
				m_PPCWWNList.add(clsData);
			}
	}
	/**
	 * PPCグループIDを取得する。
	 */
	public int getPPCGroupID(){
		return m_PPCGrpID;
	}

	/**
	 * PPCグループIDを指定する。
	 */
	public void setPPCGroupID(int nPPCGrpID){
		m_PPCGrpID=nPPCGrpID;
		m_bTc = true;
	}
	
	/**
	 * PPCグループニックネームを指定する。
	 */
	public void setPPCGroupNickName(String strNick){
		m_strPPCGrpNick=new String(strNick);
		m_bTc = true;
	}
	/**
	 * PPCグループニックネームを取得する。
	 */
	public String getPPCGroupNickName(){
		return m_strPPCGrpNick;
	}

	/**
	 * PPCグループを構成するWWNList
	 */
	public ArrayList getPPCWWNList(){
		return m_PPCWWNList;
	}

	/**
	 * PPCグループを構成するWWNを取得する。
	 */
	public RJDataPPCWWN getPPCWWN(byte bWWN[]){
		RJDataPPCWWN clsWWN = null;
		RJDataPPCWWN clsElm;
		// The argument is decoded as text and compared, ignoring case, with the hex form of each
		// stored WWN, so stored bytes {0x50, 0x0A} become "500A" and match the text "500a".
		String strSrcWwn=new String(bWWN);
		
		for(int n=0;m_PPCWWNList.size() > n;n++){
			clsElm = (RJDataPPCWWN)(m_PPCWWNList.get(n));
			if(strSrcWwn.equalsIgnoreCase(btos(clsElm.getPPCWWN()))){
				clsWWN=clsElm;
				break;
			}
		}
		return clsWWN;
	}
	
	/*
	 * seaches Class of RJDataLPPCWWN in List.
	 */
	private RJDataPPCWWN srhRJDataLPPCWWN(byte binWWN[]){
	  	RJDataPPCWWN clsWWN;
		boolean bContinue=true;
		
		clsWWN = null;
		
		for(int n=0;bContinue && m_PPCWWNList.size() > n;n++){
			clsWWN = (RJDataPPCWWN) m_PPCWWNList.get(n);
			if (clsWWN.getPPCWWN().equals(binWWN)) {
				bContinue = false;
			}
			
		}

		return clsWWN;
	}
	
	// バイト配列を16進文字列に変換する
	private String btos(byte[] bin){
		String strBuf="";
		byte bufAry[]=new byte[2]; 

		for (int i=0;i<bin.length;i++){
			// The 0xff mask undoes sign extension before dividing by 16, so 0xAB gives 0xA0 (160)
			// and then 10.
			bufAry[0] = (byte)(bin[i] & 0xf0);
			bufAry[0] = (byte)((bufAry[0] & 0xff)/0x10);
			if(bufAry[0] < 10){
				bufAry[0] += '0';
			}
			else{
				// Values 10 to 15 become 'A' to 'F', so 0xAB yields "AB".
				bufAry[0] += ('A' - 10);
			}
			
			bufAry[1] = (byte)(bin[i] & 0x0f);
			if(bufAry[1] < 10){
				bufAry[1] += '0';
			}
			else{
				bufAry[1] += ('A' - 10);
			}
			String strSt = new String (bufAry);
			
			strBuf +=strSt;
		}
		return strBuf;
	}
	
	
}
