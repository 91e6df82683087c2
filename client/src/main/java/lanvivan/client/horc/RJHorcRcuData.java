/*
 * Turns the data layer's MRCU and CTG snapshots into simple edit entries for pair-creation
 * screens, and converts RCU entries to and from the one-line text used to show them. The
 * constructor loads the guide, the trace key, the guidance strings and both snapshots. The
 * guidance strings go into static fields that every instance and both inner classes read.
 * getRcuList and getCTGList build entry lists, and getCTGListForClpr narrows a CTG list in place.
 * cutRcuFromString parses the text form back into an entry. getResumeRcuList searches the HORC
 * output of getRcuList.
 */
package lanvivan.client.horc;

import java.util.ArrayList;
import java.util.StringTokenizer;

import lanvivan.client.com.RJComUty;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataRmcp1CTG;
import lanvivan.client.data.RJDataRmcp1RCU;
import lanvivan.client.data.RJDataRmcpAllCTG;
import lanvivan.client.data.RJDataRmcpMRCUInf;
import lanvivan.client.data.RJDataRmcpMRCUofCU;

public class RJHorcRcuData implements RJRmcpMacro
{
	static final int RJRCEDIT_APP_HRC		= 1;
	static final int RJRCEDIT_APP_HORC		= 2;
	static final int RJRCEDIT_APP_HODM		= 0;
	static String RJRCEDIT_DONTCARE;
	static String RJRCEDIT_CHANNEL_ESCON;
	static String RJRCEDIT_CHANNEL_FIBRE;
	static String RJRCEDIT_CHANNEL_UNKNOWN;

	RJRmcpGuide RJHorcGuide;
	String sTRCKey;

	/**
	 * One selectable RCU entry. With CUFree 0 it is identified by SN, CUNo and SSID. Otherwise it
	 * is identified by SN, ControllerID and RCUID, and CUNo and SSID are 0.
	 */
	class RJHorcRcuToEdit
	{
		String SN;
		int CUNo;
		int SSID;
		String ChannelType;	//"ESCON" or "FIBRE"
		int CUFree;			//0=CU有り, 1=CUフリー(CUの代わりにControllerIDとRCUIDを利用)
		int RCUID;			//CUフリー時のRCUID
		int ControllerID;	//RCUID 管理時のControllerID
		
		/**
		 * Builds the space-separated text that cutRcuFromString reads back. The CU-bound form is
		 * SN, CUNo, SSID, channel, and adds ControllerID unless the channel is ESCON. The CU-free
		 * form is SN, ControllerID, then the auto guidance or "*" plus RCUID, then channel.
		 */
		String makeRcuToString()
		{
			String str;
			if (0==CUFree){
				// Compared by reference, so this matches only when ChannelType was assigned from
				// the shared static field.
				if(ChannelType==RJRCEDIT_CHANNEL_ESCON)
				{
					str = SN+" "+
							RJComUty.itoh(CUNo, 2)+" "+
							RJComUty.itoh(SSID, 4)+" "+
							ChannelType;
				}
				else
				{
					str = SN+" "+
							RJComUty.itoh(CUNo, 2)+" "+
							RJComUty.itoh(SSID, 4)+" "+
							ChannelType+" "+
							ControllerID;
				}
			}
			else {
				// RCUID 0 is shown as the auto guidance text, which cutRcuFromString maps back to
				// RCUID 0.
				if (0==RCUID){
					str = SN+" "+ControllerID+" "+
							RJHorcGuide.CUFreeAuto.getGuidance()+" "+
							ChannelType;
				}
				else{
					str = SN+" "+ControllerID+" "+
							"*"+
							RJComUty.itoh(RCUID, 2, false)+" "+
							ChannelType;
				}
			}
			return str;
		}
	}

	/**
	 * CTGNo is the position in the CTG info list, which getCTGListForClpr uses to look the record
	 * up again.
	 */
	class RJHorcCTGToEdit
	{
		int CTGNo;
		String ChannelType;//"ESCON" or "FIBRE"
	}

	RJDataRmcpMRCUInf mrcu;
	RJDataRmcpAllCTG allctg;

	/**
	 * Each construction overwrites the static guidance strings, so all instances see the values
	 * from the latest guide.
	 */
	RJHorcRcuData(RJRmcpDataControl cTrt)
	{
		RJHorcGuide = cTrt.getRmcpGuide();
		sTRCKey = RJHorcGuide.getTRCKey();

		RJDataControl cDat = cTrt.getDataControl();

		RJRCEDIT_DONTCARE			= RJHorcGuide.DontCare.getGuidance();
		RJRCEDIT_CHANNEL_ESCON		= RJHorcGuide.Channel_Serial.getGuidance();
		RJRCEDIT_CHANNEL_FIBRE		= RJHorcGuide.Channel_Fibre.getGuidance();
		RJRCEDIT_CHANNEL_UNKNOWN	= RJHorcGuide.Get3Asterisk.getGuidance();

		mrcu = cDat.getRmcpAllMRCUData();
		allctg = cDat.getRmcpAllCTGData();
	}

	/**
	 * Returns an empty list when no MRCU data was loaded. Otherwise it returns CU-free entries
	 * first, then one entry per SSID of each RCU in the selected MRCU that passes the kind and
	 * channel filters.
	 */
	ArrayList getRcuList(int mrcuSelected, int pairApp)
	{
		ArrayList rcuList = new ArrayList();

		if(mrcu==null)
		{
			System.out.println(sTRCKey+", PairCreate can't get RCU list.");
			return rcuList;
		}

		// Any pairApp other than HRC or HODM, including unknown values, gets CU-free entries,
		// which are always typed FIBRE with SSID 0.
		if(pairApp!=RJRCEDIT_APP_HRC && pairApp!=RJRCEDIT_APP_HODM){
			RJDataRmcpMRCUofCU freeCUInf = mrcu.getFreeCUInf();
			if (freeCUInf!=null)
			{
				ArrayList rcuInfList = freeCUInf.getRCUList();
				if (rcuInfList!=null)
				{
					for (int ii=0;ii<rcuInfList.size();++ii)
					{
						RJDataRmcp1RCU rcu = (RJDataRmcp1RCU)rcuInfList.get(ii);
						RJHorcRcuToEdit temp = new RJHorcRcuToEdit();
						temp.SN = rcu.getSN();
						temp.CUFree = 1;
						temp.ControllerID = rcu.getControllerID();
						temp.RCUID = rcu.getRCUID();
						temp.ChannelType = RJRCEDIT_CHANNEL_FIBRE;
						temp.SSID = 0;
						rcuList.add(temp);
					}
				}
			}
		}

		// mrcuSelected must be a valid index into the MRCU list.
		RJDataRmcpMRCUofCU mrcuOfCU = (RJDataRmcpMRCUofCU)mrcu.getRmcpMRCUofCUList().get(mrcuSelected);
		ArrayList rcuInfList = mrcuOfCU.getRCUList();
		RJHorcRcuToEdit rcuToEditList[];

		// RCU kind to match for the requested pair application
		int app = -1;
		// HRC and HORC both select RCU kind 1 and HODM selects kind 2; an unknown app keeps -1, so
		// only RCUs whose kind is -1 pass the filter.
		switch(pairApp){
			case RJRCEDIT_APP_HRC:
			case RJRCEDIT_APP_HORC:app=1;	break;
			case RJRCEDIT_APP_HODM:app=2;	break;
			default:System.out.println(sTRCKey+", PairCreate unknown app type. app="+pairApp);
		}

		// Scratch array that starts at 16 slots and doubles whenever jj reaches its length; every
		// entry is also added to rcuList, which is what gets returned.
		rcuToEditList = new RJHorcRcuToEdit[16];
		for(int ii=0, jj=0; ii<rcuInfList.size(); ++ii)
		{
			RJDataRmcp1RCU rcuInf = (RJDataRmcp1RCU)rcuInfList.get(ii);
			if(app!=rcuInf.getDataRmcpRCUOption().getKind()) continue;
			
			// Guide channel type 0 keeps only RCUs with ESCONorFIBRE 1, type 1 keeps only those
			// with 0, and any other value keeps both.
			switch(RJHorcGuide.getAppChnlType()){
				case 0:
					if(rcuInf.getDataRmcpRCUOption().getESCONorFIBRE() != 1) continue;
					break;
				case 1:
					if(rcuInf.getDataRmcpRCUOption().getESCONorFIBRE() != 0) continue;
					break;
				default:
			}
			
			int numofSSID = rcuInf.getNumofSSID();
			int lenOfSSIDs = rcuInf.getSSID().length;
			int numOfSSS;
			// Clamps the count so that getSSID()[sn] stays in bounds; for example, a count of 5
			// with 3 stored SSIDs yields 3 entries. A count of 0 only logs and adds nothing.
			if (numofSSID > lenOfSSIDs)
			{
				System.out.println(sTRCKey+", PairCreate RCU Inf invalid:"+numofSSID+"/"+lenOfSSIDs);
				numOfSSS = lenOfSSIDs;
			}
			else
			{
				numOfSSS = numofSSID;
			}
			if (0==numOfSSS)
			{
				System.out.println(sTRCKey+", PairCreate RCU Inf invalid:"+numofSSID+"/"+lenOfSSIDs);
			}
			for (int sn=0; sn<numOfSSS; ++sn)
			{
				if (jj >= rcuToEditList.length)
				{
					RJHorcRcuToEdit grown[] = new RJHorcRcuToEdit[rcuToEditList.length*2];
					System.arraycopy(rcuToEditList, 0, grown, 0, rcuToEditList.length);
					rcuToEditList = grown;
				}
				rcuToEditList[jj] = new RJHorcRcuToEdit();
				rcuToEditList[jj].SN = rcuInf.getSN();
				rcuToEditList[jj].CUNo = rcuInf.getCUNo();
				rcuToEditList[jj].SSID = rcuInf.getSSID()[sn];
				switch(rcuInf.getDataRmcpRCUOption().getESCONorFIBRE())
				{
					case 0:
						rcuToEditList[jj].ChannelType = RJRCEDIT_CHANNEL_ESCON;break;
					case 1:
						rcuToEditList[jj].ChannelType = RJRCEDIT_CHANNEL_FIBRE;break;
					default:
						rcuToEditList[jj].ChannelType = RJRCEDIT_CHANNEL_UNKNOWN;
				}
				rcuToEditList[jj].CUFree = 0;
				rcuToEditList[jj].ControllerID = rcuInf.getControllerID();

				rcuList.add(rcuToEditList[jj++]);
			}
		}

		return rcuList;
	}

	/**
	 * Keeps CTGs with getRegist 1, a CU type other than 1, and a matching app code: HRC maps to 0
	 * and HORC to 1. Any other app logs and keeps -1.
	 */
	ArrayList getCTGList(int app)
	{
		ArrayList ctgList = new ArrayList();

		if(allctg==null)
		{
			System.out.println(sTRCKey+", PairCreate can't get CTG list.");
			return ctgList;
		}
		ArrayList ctgInfList = allctg.getCTGInfList();

		int app_ = -1;
		switch(app){
			case RJRCEDIT_APP_HRC:app_=0;		break;
			case RJRCEDIT_APP_HORC:app_=1;	break;
			default:
				System.out.println(sTRCKey+", PairCreate unknown app type. app="+app);
		}

		// Sized to the whole info list, so jj can never run past the end.
		RJHorcCTGToEdit ctgToEditList[] = new RJHorcCTGToEdit[ctgInfList.size()];
		for(int ii=0, jj=0; ii<ctgInfList.size(); ++ii)
		{
			RJDataRmcp1CTG ctgInf = (RJDataRmcp1CTG)ctgInfList.get(ii);
			if(ctgInf.getRegist()!=1 || ctgInf.getCUType()==1 || app_!=ctgInf.getApp())
				continue;
			ctgToEditList[jj] = new RJHorcCTGToEdit();
			// Stores the list position ii, not a field of the record.
			ctgToEditList[jj].CTGNo = ii;

			switch(ctgInf.getESCONorFIBRE())
			{
				case 0:
					ctgToEditList[jj].ChannelType = RJRCEDIT_CHANNEL_ESCON;
					break;
				case 1:
					ctgToEditList[jj].ChannelType = RJRCEDIT_CHANNEL_FIBRE;
					break;
				default:
					ctgToEditList[jj].ChannelType = RJRCEDIT_CHANNEL_UNKNOWN;
			}
			ctgList.add(ctgToEditList[jj++]);
		}
		return ctgList;
	}

	/**
	 * Works in place: the returned list is the same object as ctgList. An entry is removed only if
	 * its record exists, has a valid CLPR, and that CLPR differs from reqClpr. The loop runs
	 * backwards so removals do not shift entries not yet visited, and with no CTG data the list is
	 * returned unchanged.
	 */
	ArrayList getCTGListForClpr(ArrayList ctgList, int reqClpr){
		ArrayList result;
		if(allctg==null){
			result=ctgList;
		}
		else{
			ArrayList ctgInfList = allctg.getCTGInfList();
			result=ctgList;
			for(int ii=result.size()-1;ii>=0;--ii){
				RJHorcCTGToEdit ctgWork=(RJHorcCTGToEdit)result.get(ii);
				RJDataRmcp1CTG ctgObj=(RJDataRmcp1CTG)ctgInfList.get(ctgWork.CTGNo);
				if(ctgObj.getExist()==0)continue;
				if(!ctgObj.isCLPRValid())continue;
				int curClpr=ctgObj.getCLPR();
				if(reqClpr!=curClpr){
					result.remove(ii);
				}
			}
		}
		return result;
	}
	
	String makeRcuToString(String sn, int cuNo, int ssid, String channelType, int controllerID)
	{
		return sn+" "+
				RJComUty.itoh(cuNo, 2)+" "+
				RJComUty.itoh(ssid, 4)+" "+
				channelType+" "+
				controllerID;
	}

	String makeRcuToString(String sn, int cuNo, int ssid, String channelType)
	{
		return sn+" "+
				RJComUty.itoh(cuNo, 2)+" "+
				RJComUty.itoh(ssid, 4)+" "+
				channelType;
	}

	/**
	 * Returns a placeholder (empty SN and channel, CUNo, SSID and ControllerID -1) for null, the
	 * don't-care text, or fewer than four tokens. Non-numeric fields throw NumberFormatException.
	 * For example, CU-bound tokens "3A 1234" give CUNo 58 and SSID 4660, and a CU-free third token
	 * "*1F" gives RCUID 31.
	 */
	RJHorcRcuToEdit cutRcuFromString(String str)
	{
		RJHorcRcuToEdit rcu = new RJHorcRcuToEdit();
		RJHorcRcuToEdit temp = new RJHorcRcuToEdit();

		temp.SN = "";
		temp.CUNo = -1;
		temp.SSID = -1;
		temp.ChannelType = "";
		temp.ControllerID = -1;

		if(str==null) return temp;

		if (0==str.compareTo(RJRCEDIT_DONTCARE))
		{
			return temp;
		}

		StringTokenizer st;
		String CUNoTemp, SSIDTemp;

		st = new StringTokenizer(str);
		rcu.ControllerID = 0;

		if(!st.hasMoreTokens()) return temp;
		rcu.SN = st.nextToken();

		if(!st.hasMoreTokens()) return temp;
		CUNoTemp = st.nextToken();

		if(!st.hasMoreTokens()) return temp;
		SSIDTemp = st.nextToken();

		if(!st.hasMoreTokens()) return temp;
		rcu.ChannelType = st.nextToken();

		// The optional fifth token is a decimal ControllerID; without it, ControllerID stays 0.
		if(st.hasMoreTokens()) rcu.ControllerID = Integer.parseInt(st.nextToken());

		// CU-free notation: second token is the ControllerID, third is auto or "*"+RCUID
		if (SSIDTemp.equals(RJHorcGuide.CUFreeAuto.getGuidance())
			|| SSIDTemp.charAt(0)=='*')
		{
			{
				rcu.CUFree = 1;
				// In the CU-free form the second token is a decimal ControllerID, and it replaces
				// any fifth-token value.
				rcu.ControllerID = Integer.parseInt(CUNoTemp);
				if (SSIDTemp.charAt(0)=='*')
					rcu.RCUID = Integer.parseInt(SSIDTemp.substring(1),16);
				else
					rcu.RCUID = 0;
			}
			rcu.CUNo = 0;
			rcu.SSID = 0;
		}
		else
		{
			rcu.CUNo = Integer.parseInt(CUNoTemp, 16);
			rcu.SSID = Integer.parseInt(SSIDTemp, 16);
			rcu.CUFree = 0;
			rcu.RCUID = 0;
		}
		return rcu;
	}

	/**
	 * Candidates are getRcuList's HORC entries, so the guide's channel filter also applies. For
	 * chnlType 0, the first ESCON entry matching sn and ssid is returned on its own. Failing that,
	 * it collects entries matching sn and controllerID that are CU-free or share ssid. For other
	 * types, it collects sn and controllerID matches that are CU-free or FIBRE.
	 */
	ArrayList getResumeRcuList(int chnlType, String sn, int controllerID, int mrcuSelected, int ssid)
	{
		ArrayList rcuList = new ArrayList();

		boolean notfound = true;
		ArrayList rcuInfList = getRcuList(mrcuSelected, RJRCEDIT_APP_HORC);
		RJHorcRcuToEdit rcu;
		switch(chnlType){
			case 0:
				// SSIDについては指定可能とする（以下）
				for(int ii=0;ii<rcuInfList.size();++ii)
				{
					rcu = (RJHorcRcuToEdit)rcuInfList.get(ii);
					if(rcu.SN.equals(sn)
					&& rcu.SSID == ssid
					&& rcu.ChannelType.equals(RJRCEDIT_CHANNEL_ESCON))
					{
						notfound = false;
						rcuList.add(rcu);
						break;
					}
				}
				if(notfound==false) break;

				// FIBREの処理
				for(int ii=0;ii<rcuInfList.size();++ii)
				{
					rcu = (RJHorcRcuToEdit)rcuInfList.get(ii);
					if(rcu.SN.equals(sn)
					&& rcu.ControllerID==controllerID)
					{
						if(rcu.CUFree ==1) rcuList.add(rcu);
						else
						{
							if(rcu.SSID == ssid) rcuList.add(rcu);
						}
					}
				}
				break;
			default:
				for(int ii=0;ii<rcuInfList.size();++ii)
				{
					rcu = (RJHorcRcuToEdit)rcuInfList.get(ii);
					if(rcu.SN.equals(sn)
					&& rcu.ControllerID==controllerID)
					{
						if(rcu.CUFree ==1)
							rcuList.add(rcu);
						else if(rcu.ChannelType.equals(RJRCEDIT_CHANNEL_FIBRE))
							rcuList.add(rcu);
					}
				}
				break;
		}
		return rcuList;
	}
}
