/*
 * Loads port-on-demand data through a data-control object, turns it into display lists for a
 * port-on-demand screen and its license panel, and records the user's edits as queued requests.
 * createPortOnDemandData must run first. It sends seven requests one after another, each waiting
 * for the control to be idle and checking the end status. It then builds the port group list,
 * keeps only on-demand CHAs, links each port group to its CHA, picks the CHAs to show and builds
 * three license rows. Later calls to setPortOndemandModeData and the license setters change those
 * shared lists in place, mark values with MODIFY_COLOR and append request objects to m_ApplyList
 * for the caller to read.
 */
package lanvivan.client.portondemand;

import java.io.File;
import java.util.ArrayList;

import lanvivan.client.data.RJDataCHA;
import lanvivan.client.data.RJDataCHAInf;
import lanvivan.client.data.RJDataChange;
import lanvivan.client.data.RJDataCheck;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataControlDoing;
import lanvivan.client.data.RJDataPort;
import lanvivan.serverex.data.PodLicenseFile;
import lanvivan.serverex.data.PodPortInfo;
import lanvivan.serverex.data.PodgetConsumptionPortNum;
import lanvivan.serverex.data.PodgetEntryLicensePortNum;
import lanvivan.serverex.data.PodgetLicenseKeyCheck;
import lanvivan.serverex.data.PodgetLicensePastRecord;
import lanvivan.serverex.data.PodgetOnDemandPortGroupInfo;
import lanvivan.serverex.data.PodgetPackageLicenseKeyCheck;
import lanvivan.serverex.data.PodsetOnDemand;
import lanvivan.serverex.data.PodsetOnDemandRelease;
import lanvivan.serverex.data.PodsetSpecialInstall;
import lanvivan.serverex.data.PodsetUnInstall;
import lanvivan.serverex.data.SANRmiException;

public class RJPortOnDemandMode
{
	/**
	 * CHA entries for display; port_select refills it with only the CHAs that have at least one
	 * port group of known type.
	 */
	public ArrayList m_ModeList = new ArrayList();
	/**
	 * Three license rows in fixed order: index 0 Fibre, 1 FICON, 2 ESCON; the Set and Del methods
	 * index it by that number.
	 */
	public ArrayList m_LisenceList = new ArrayList();
	/**
	 * Request objects (on-demand set or release, special install, uninstall) in the order the
	 * edits were made; only clearApplyList empties it.
	 */
	public ArrayList m_ApplyList = new ArrayList();
	/**
	 * Every port group entry from the last load, in received order.
	 */
	ArrayList m_PortList = new ArrayList();
	/**
	 * Only CHAs flagged as on-demand; CreatData attaches port groups to these.
	 */
	ArrayList s_ModeList = new ArrayList();

	RJDataControl m_RJDataControl;

	RJPortOnDemandGuidance guid;

	RJDataCHA dataCHA;
	RJDataPort dataPort;
	RJDataCheck DataChk;

	final static String PORT_TYPE_FIBRE = "Fibre";
	final static String PORT_TYPE_FICON = "FICON";
	final static String PORT_TYPE_ESCON = "ESCON";
	final static String NO_DATA = "-";

	/**
	 * MODIFY_COLOR marks a value changed since loading; NO_EDIT_COLOR is the unchanged state.
	 */
	final static int NO_EDIT_COLOR = 0;
	final static int MODIFY_COLOR = 1;

	public final static int PORT_ICON = 62;
	public final static int CHA_ICON = 59;

	public static final int UNLIMITED = 0xFFFF;

	RJDataControlDoing m_DataControlDoing;
	RJDataChange m_DataChange;

	/**
	 * Read once in the constructor, so getSSLflg does not see later changes to the start
	 * parameters.
	 */
	boolean m_SSLFlg = false;


/*******************************************************************************/
/**
 *	コンストラクタ
 */
public RJPortOnDemandMode(RJDataControl RJDataControl)
{
	guid = new RJPortOnDemandGuidance(RJDataControl);

	m_DataControlDoing = (RJDataControlDoing)RJDataControl.getControlDoing();
	m_DataChange = RJDataControl.getChangeTbl();
	m_RJDataControl = RJDataControl;
	m_SSLFlg = m_RJDataControl.getStartParamClass().getFileAccessPermission();
}

/*******************************************************************************/
/**
 *	RMI通信実行要求メソッド
 */
public void createPortOnDemandData()
throws RJPortOnDemandException
{
	m_RJDataControl.setTrace(2, "------createPortOnDemandData Start");
	// If any request fails, getRMIData throws before MakeData runs, so the lists keep their
	// previous contents; finally still writes the end trace.
	try{
			getRMIData();
			MakeData();
	}
	finally{
	m_RJDataControl.setTrace(2, "------createPortOnDemandData End");
	}
}

/********************************************************************************/
/**
 *	各Option毎にMode,Licenseデータ生成メソッドを呼び出す
 */
private void MakeData()
{
	m_RJDataControl.setTrace(2, "------getMode Data Create Start");
	// Order matters: CreatData looks up CHAs in s_ModeList and walks m_PortList, so it must follow
	// both builders. LicenseCreat must run before setPortOndemandModeData adjusts released counts.
	PortCreat();
	CHACreat();
	CreatData();
	port_select();
	LicenseCreat();
	m_RJDataControl.setTrace(2, "------getMode Data Create End");
}

/********************************************************************************/
/**
 *	POT情報を基に取得したデータ毎にPOD画面に必要な情報をセットし、改めてリストに設定する
 */
private void PortCreat()
{
	// Cleared first so a reload replaces the list rather than appending to it.
	m_PortList.clear();
	PodgetOnDemandPortGroupInfo[] POD_PortData = (PodgetOnDemandPortGroupInfo[])m_RJDataControl.getOnDemandPortGroupInfoData();

	// With null data the port list stays empty and no CHA gets any linked ports.
	if(POD_PortData != null){
		for(int i = 0; POD_PortData.length > i; i++)
		{
			RJPortOnDemandModeInf ModeInf = new RJPortOnDemandModeInf(m_RJDataControl, POD_PortData[i], m_RJDataControl.getChangeTbl());
			m_PortList.add(ModeInf);
		}
	}
  else{
    System.out.print("[PortOnDemand]Port = NO-DATA");
  }

}

/********************************************************************************/
/**
 *	CHA情報を基に取得したデータ毎にPOD画面に必要な情報をセットし、改めてリストに設定する
 */
private void CHACreat()
{
	RJDataCHAInf TmpCHAInf;
	RJPortOnDemandCHAInf ModeCHAInf;
	int i;
	RJDataCHA POD_CHAData = (RJDataCHA)m_RJDataControl.getCHAData();
	s_ModeList.clear();


	if (POD_CHAData != null) {
		for(i = 0; POD_CHAData.getCHAList().size()>i; i++)
		{
			TmpCHAInf = (RJDataCHAInf)POD_CHAData.getCHAList().get(i);	//p CHAの情報取得

			// Other CHAs are skipped entirely, so port groups under them find no CHA in CreatData.
			if(TmpCHAInf.isOnDemand())	//p OnDemandLicenseを持っているCHAのみに絞る
			{
				System.out.println("ARIARIARIARIARIARIARI");
				ModeCHAInf = new RJPortOnDemandCHAInf(TmpCHAInf);
				s_ModeList.add(ModeCHAInf);

			}
			else
			{
				System.out.println("[PortOnDemand] OndemandFLG = false[" + i + "]");
			}
		}
	}
  else {
    System.out.print("[PortOnDemand]CHA = NO-DATA");
	}
}

/********************************************************************************/
/**
 *	上記で作成したデータをもとに、CHAに該当する配下のPort情報を作成する
 */
private void CreatData()
{
		RJPortOnDemandModeInf TmpModeInf;
		RJPortOnDemandCHAInf ModeCHAInf;
		int i;
		int TmpCnt = m_PortList.size();
		System.out.println("CreatData Start cnt = " + TmpCnt);


		for(i = 0; TmpCnt > i; i++)
		{
	    	TmpModeInf = (RJPortOnDemandModeInf)m_PortList.get(i);

			// A port group whose CHA was not kept stays in m_PortList but is linked to no CHA.
			ModeCHAInf = getModeCHAInf(TmpModeInf.getPortID());
			if(ModeCHAInf != null){
				System.out.println("CHAInf PortID[" + TmpModeInf.getPortID() + "]");

				// Links both ways: the port group records its CHA, and the CHA's port list gains
				// the port group.
				TmpModeInf.setCHAInf(ModeCHAInf);
				ModeCHAInf.getPortList().add(TmpModeInf);
			}
			else
			{
				System.out.println("CHAInf NoData[" + i + "]");
			}
		}

}
/********************************************************************************/
/**
 *	Port情報を基に、画面に送付するデータを生成し、取得したデータ毎にChange領域の数値を変更する
 */
public int setPortOndemandModeData(ArrayList PortOndemandModeData)
{
	int[] latestPortID;
	PodPortInfo[] sendPortID;
	String ChangeOndemandLicense;
	boolean ChangeflgCnt;
	int i = 0;
	int ErrCd = 0;
	ArrayList DataList = PortOndemandModeData;

	// Element 0 must be an int[] of port group IDs and element 1 the chosen mode text; other types
	// fail these casts with ClassCastException.
	latestPortID = (int[])DataList.get(0);
	ChangeOndemandLicense = (String)DataList.get(1);

	// Only text exactly equal to the release guidance string counts as release; any other text is
	// handled as restrict.
	ChangeflgCnt = guid.COMRELEASE.getGuidance().equals(ChangeOndemandLicense);

	sendPortID = new PodPortInfo[latestPortID.length];

	// For each ID, builds the request entry and updates the matching local port group and license
	// counts.
	for(i = 0; i < latestPortID.length; i++)
	{
		sendPortID[i] = new PodPortInfo();
		sendPortID[i].nPortID = latestPortID[i];

		changeMoPortInf(latestPortID[i], ChangeflgCnt);
	}

	PodsetOnDemand SetPortOndemand;
	PodsetOnDemandRelease SetReleaseOndemand;

	// One request object holds all the IDs and is queued in the apply list.
	if(ChangeflgCnt)
	{
		SetReleaseOndemand = new PodsetOnDemandRelease();
		SetReleaseOndemand.GroupInfo = sendPortID;

		setApplyList(SetReleaseOndemand);
	}
	else
	{
		SetPortOndemand = new PodsetOnDemand();
		SetPortOndemand.GroupInfo = sendPortID;

		setApplyList(SetPortOndemand);

	}

	// Always 0, because ErrCd is never changed.
	return ErrCd;
}
/********************************************************************************/
/**
 *	取得したデータの中に配下のチェンジＥTBLを変更する
 */
private void changeMoPortInf(int ChangePortID, boolean ChangeflgCnt)
{
	RJPortOnDemandModeInf TmpModeInf;
	int i;
	boolean ChangeFlg = true;
	int Licenseflg = 0;
	String strWK;

		// Stops after the first port group whose PortGroupID matches; an ID with no match changes
		// nothing.
		for(i = 0; ChangeFlg && m_PortList.size() > i; i++)
		{
			TmpModeInf = (RJPortOnDemandModeInf)m_PortList.get(i);
			if(TmpModeInf.PortGroupID == ChangePortID)
			{
				TmpModeInf.setPortOnDemand(ChangeflgCnt);
				TmpModeInf.PortGroupColor = MODIFY_COLOR;

				strWK = TmpModeInf.getPortType();

				RJPortOnDemandGuidance guid = null;

				// Maps the port type text to a license row index (0 Fibre, 1 FICON, 2 ESCON); a
				// type matching none keeps 0, the Fibre row.
				if(strWK.equals(guid.COMFIBRE.getGuidance()))
				{
					Licenseflg = 0;
				}
				else if(strWK.equals(guid.COMFICON.getGuidance()))
				{
					Licenseflg = 1;
				}
				else if(strWK.equals(guid.COMESCON.getGuidance()))
				{
					Licenseflg = 2;
				}

				// Release adds the port group's PortSize to the row's released count and restrict
				// subtracts it; e.g. FICON released 10 with PortSize 4 becomes 14 or 6.
				if(ChangeflgCnt)
				{
					SetReleased(Licenseflg, TmpModeInf.PortSize);
				}
				else
				{
					DelReleased(Licenseflg, TmpModeInf.PortSize);
				}
					ChangeFlg = false;

			}
		}
}
/********************************************************************************/
/**
 *	取得したデータの対象のPortINf情報を返す
 */
public RJPortOnDemandModeInf GetMoPortInf(String GetPortID)
{

	RJPortOnDemandModeInf TmpModeInf = null;
	int i = 0;
	boolean blFlg = true;

	// Compares by PortName. With no match, null is returned.
	while( blFlg && m_PortList.size() > i)
	{
		TmpModeInf = (RJPortOnDemandModeInf)m_PortList.get(i);

		if (TmpModeInf.PortName.equals(GetPortID))
		{
			blFlg = false;
		}
		else
		{
			i++;
		}
	}
	return blFlg ? null : TmpModeInf;
}

/********************************************************************************/
/**
 *	ポートIDに該当するCHA情報を返す
 */
RJPortOnDemandCHAInf getModeCHAInf(int getPortID)
{
	boolean blFlg = true;
	int i,j;
	RJPortOnDemandCHAInf TmpCHAInf = null;
	String TmpCHAName = new String();
	// Names of the CHAs that own this port ID, taken from the change table.
	String TmpCHAList[] = m_DataChange.getPortIDtoCHA(getPortID);
	i = 0;
	// Returns the first on-demand CHA whose name appears in that array; i is still incremented
	// after the match, but TmpCHAInf keeps the matched entry.
	while(blFlg && s_ModeList.size() > i)
	{
		TmpCHAInf = (RJPortOnDemandCHAInf)s_ModeList.get(i);

		for(j = 0; TmpCHAList.length > j; j++)
		{
			if(TmpCHAInf.getCHAName().equals(TmpCHAList[j]))
			{
				blFlg = false;
				break;
			}
		}
		i++;
	}
	// Without a match, TmpCHAInf still holds the last CHA inspected, so it is reset to null here.
	if(blFlg == true)
	{
		TmpCHAInf = null;
	}
	return TmpCHAInf;
}

/********************************************************************************/
/**
 *	上記処理終了後、POD画面表示用リストを画面に返す
 */
public ArrayList getModeList()
{
	return m_ModeList;
}
/********************************************************************************/
/**
 *	ライセンス画面で必要な数値を記憶しているリストを画面に返す
 */
public ArrayList getLicenseList()
{
	return m_LisenceList;
}

/********************************************************************************/
/**
 *	画面上で行いたい操作ができる状態になるまで処理を待つためのメソッド
 *	OnDemand画面起動やパラメータの設定時などに使用。
 */
public void waitCtl()
{
	// Polls every 5 ms while the data control reports work in progress; an exception from sleep,
	// such as an interrupt, ends the wait early.
	while(m_DataControlDoing.getDoing())
	{
		try
		{
			Thread.sleep(5L);
		}
		catch(Exception e1)
		{
			break;
		}
	}
}


/********************************************************************************/
/**
 *	CHA情報を基に、一旦上記のデータをもとにして配下のPOD対象となるポートを持っているCHAの情報のみをPOD画面にて表示させたい。
 *	そのためのデータ作成させる
 */
private void port_select()
{
	RJPortOnDemandCHAInf TmpCHA = null;
	RJPortOnDemandModeInf TmpModeInf = null;
	int i,j;


	m_ModeList.clear();

	for(i = 0; i < s_ModeList.size() ; i++ )
	{
		TmpCHA = (RJPortOnDemandCHAInf)s_ModeList.get(i);
		for( j = 0 ; j < TmpCHA.PortGroupArray.size() ; j++ )
		{
			TmpModeInf = (RJPortOnDemandModeInf)TmpCHA.PortGroupArray.get(j);
			System.out.println("PortList.PortGroupType = " + TmpModeInf.PortGroupType);

			// Each CHA is added once, on its first port group whose type is not "-"; CHAs whose
			// groups are all "-" are left out, and s_ModeList order is kept.
			if(TmpModeInf.PortGroupType.equals(NO_DATA)== false)
			{
				m_ModeList.add(TmpCHA);
				break;
			}
		}
	}
}

/********************************************************************************/
/**
 *	パッケージタイプをポート種別の表示文字列に変換する
 */
public static String PackageTypeCg(int PackageType)
{

		String RetMsg;

		// Codes 44, 45 and 60 give Fibre, 49 and 50 FICON, and 40 ESCON; any other code gives "-",
		// the value port_select treats as no data. Each branch also prints a trace line.
		switch(PackageType){
			case 44:
			case 45:
			case 60:
				System.out.println("FIBRE");
				RetMsg = new String(RJPortOnDemandGuidance.COMFIBRE.getGuidance());
				break;
			case 49:
			case 50:
				System.out.println("FICON");
				RetMsg = new String(RJPortOnDemandGuidance.COMFICON.getGuidance());
				break;
			case 40:
				System.out.println("ESCON");
				RetMsg = new String(RJPortOnDemandGuidance.COMESCON.getGuidance());

				break;
			default:
				System.out.println("NODATA");
				RetMsg = NO_DATA;
				break;
		}
		return RetMsg;
}

/********************************************************************************/
/**
 *	RELEASE/RESTRICTを画面に表示させるための文字列に変換する
 */
private String ChgOnDemand(boolean strWK)
{
	String RetMsg;

	// True gives the release text and false the restrict text.
	if(strWK)
	{
		RetMsg = guid.COMRELEASE.getGuidance();
	}
	else
	{
		RetMsg = guid.COMRESTRICT.getGuidance();
	}

	return RetMsg;
}

/********************************************************************************/
/**
 *	数値にRELEASE/RESTRICTの表示文字列を付けて変換する
 */
private String StrOnDemand(int strWK, boolean ODFlg)
{
	String RetMsg;

	if(ODFlg)
	{
		// e.g. 4 and true give "4(" + release text + ")".
		RetMsg = new String(strWK + "(" + guid.COMRELEASE.getGuidance() + ")");
	}
	else
	{
		RetMsg = new String(strWK + "(" + guid.COMRESTRICT.getGuidance() + ")");
	}

	return RetMsg;
}

/********************************************************************************/
/**
 *	上部のＬＩＣＥＮＳＥ情報を表示するために、取得したデータを
 *	画面で使用するライセンス情報のリストに置き換える
 */
public void LicenseCreat()
{
	m_LisenceList.clear();

	// This row order sets the index meaning used by SetInstalled, DelInstalled, SetReleased,
	// DelReleased and changeMoPortInf.
	String PortType[] = new String[3];
	int Installed[];
	int ReleasedCnt[];
	ArrayList UnInstalledCnt = new ArrayList();
	int i;
	RJPortOnDemandLicenseInf deInf;


	PortType[0] = guid.COMFIBRE.getGuidance();
	PortType[1] = guid.COMFICON.getGuidance();
	PortType[2] = guid.COMESCON.getGuidance();

	Installed= getInstalled();
	ReleasedCnt = getReleased();
	UnInstalledCnt = getUninstalled();

	for(i = 0; i < PortType.length; i++)
	{
		// Each row takes the matching installed and released counts and the uninstalled entry,
		// which must be an int[].
		deInf = new RJPortOnDemandLicenseInf(PortType[i],Installed[i], ReleasedCnt[i], (int[])UnInstalledCnt.get(i));

		m_LisenceList.add(deInf);
	}
}

/********************************************************************************/
/**
 *	LiCENSE情報を表示するために設定INSTALLEDの値
 */
private int[] getInstalled()
{
	PodgetEntryLicensePortNum POD_InstalledData = (PodgetEntryLicensePortNum)m_RJDataControl.getEntryLicensePortNumData();
	int[] LicenseISN = new int[3];


	// The order of these three fields must match the PortType order in LicenseCreat; getReleased
	// and getUninstalled follow the same order.
	LicenseISN[0] = POD_InstalledData.nFibrePortNum;
	LicenseISN[1] = POD_InstalledData.nFiconPortNum;
	LicenseISN[2] = POD_InstalledData.nEsconPortNum;


	return LicenseISN;
}
/********************************************************************************/
/**
 *	LiCENSE情報を表示するために設定RELEASEの値
 */
private int[] getReleased()
{
	PodgetConsumptionPortNum POD_ReleaseData = (PodgetConsumptionPortNum)m_RJDataControl.getConsumptionPortNumData();
	int[] LicenseISN = new int[3];


	LicenseISN[0] = POD_ReleaseData.nFibrePortNum;
	LicenseISN[1] = POD_ReleaseData.nFiconPortNum;
	LicenseISN[2] = POD_ReleaseData.nEsconPortNum;


	return LicenseISN;
}
/********************************************************************************/
/**
 *	LiCENSE情報を表示するために設定UNINSTALED情報を包括しているListの値
 */
private ArrayList getUninstalled()
{
	PodgetLicensePastRecord POD_UnInstalledData = (PodgetLicensePastRecord)m_RJDataControl.getLicensePastRecordData();
	ArrayList LicenseISN = new ArrayList();



	// Each value becomes one list element, which LicenseCreat casts back to int[].
	LicenseISN.add(POD_UnInstalledData.nFibrePortNum);
	LicenseISN.add(POD_UnInstalledData.nFiconPortNum);
	LicenseISN.add(POD_UnInstalledData.nEsconPortNum);




	return LicenseISN;
}

/********************************************************************************/
/**
 *	LiCENSE情報を表示するINSTALEDの数値を変更するためのメソッド。
 *	上記の取得した数値の画面送付時に変化させている。
 */
public void SetInstalled(int PortType, int SetPortCount)
{
	RJPortOnDemandLicenseInf TmpInf;
	TmpInf = (RJPortOnDemandLicenseInf)m_LisenceList.get(PortType);
	// Replaces the installed count, unlike DelInstalled, which subtracts; both mark the count and
	// the row modified. An index outside 0 to 2 throws from ArrayList.get.
	TmpInf.Installed = SetPortCount;
	TmpInf.InstalledColor = MODIFY_COLOR;
	TmpInf.PortColor = MODIFY_COLOR;
}
/********************************************************************************/
/**
 *	LiCENSE情報を表示するINSTALEDの数値を変更するためのメソッド。
 *	上記の取得した数値の画面送付時に変化させている。
 */
public void DelInstalled(int PortType, int DelPortCount)
{
	RJPortOnDemandLicenseInf TmpInf;
	TmpInf = (RJPortOnDemandLicenseInf)m_LisenceList.get(PortType);
	TmpInf.Installed -= DelPortCount;
	TmpInf.InstalledColor = MODIFY_COLOR;
	TmpInf.PortColor = MODIFY_COLOR;
}
/********************************************************************************/
/**
 *	LiCENSE情報を表示するRELEASEの数値を変更するためのメソッド。
 *	上記の取得した数値の画面送付時に変化させている。
 */

public void SetReleased(int PortType, int SetPortCount)
{
	RJPortOnDemandLicenseInf TmpInf;
	TmpInf = (RJPortOnDemandLicenseInf)m_LisenceList.get(PortType);
	// Adds to the current released count; with Released 10, SetReleased(1, 4) makes the FICON row
	// 14.
	TmpInf.Released += SetPortCount;
	TmpInf.ReleasedColor = MODIFY_COLOR;
	TmpInf.PortColor = MODIFY_COLOR;
}
/********************************************************************************/
/**
 *	LiCENSE情報を表示するRELEASEの数値を変更するためのメソッド。
 *	上記の取得した数値の画面送付時に変化させている。
 */
public void DelReleased(int PortType, int DelPortCount)
{
	RJPortOnDemandLicenseInf TmpInf;
	TmpInf = (RJPortOnDemandLicenseInf)m_LisenceList.get(PortType);
	// Subtracts with no floor, so the count can go below zero.
	TmpInf.Released -= DelPortCount;
	TmpInf.ReleasedColor = MODIFY_COLOR;
	TmpInf.PortColor = MODIFY_COLOR;

}

/********************************************************************************/
/**
 *	POD画面に必要なデータをRMI経由で順に取得する
 */
private boolean getRMIData()
throws RJPortOnDemandException
{
	boolean ExitFlg = false;

	int i;

		// Seven requests in fixed order: CHA, port, on-demand port groups, entry license,
		// consumption, license past record, LUN security. Each one waits for the control to be
		// idle, issues the request, then waits for it to finish.
		for(i = 0 ; 7 > i; i++)
		{

			switch(i)
			{
				case 0:		//p CHA情報要求
					waitCtl();
					m_RJDataControl.getCHAInfo();
					break;
				case 1:		//p PORT情報要求
					waitCtl();
					m_RJDataControl.getPortEx();
					break;
				case 2:
					waitCtl();
					m_RJDataControl.getOnDemandPortGroupInfo();
					break;
				case 3:
					waitCtl();
					m_RJDataControl.getEntryLicensePortNum();
					break;
				case 4:
					waitCtl();
					m_RJDataControl.getConsumptionPortNum();
					break;
				case 5:
					waitCtl();
					m_RJDataControl.getLicensePastRecord();
					break;
				case 6:
				    waitCtl();
				    m_RJDataControl.getLUNSecInfo();
				    break;
			}
			m_RJDataControl.waitDC();

			ArrayList sReturn = m_RJDataControl.getEndStatus();

			// A nonzero first status element ends the loop with an exception carrying the first
			// two status elements, and later requests are not sent.
			if(((Integer)sReturn.get(0)).intValue() != 0 )
			{
				throw (new RJPortOnDemandException( (Integer)sReturn.get(0) , (Integer)sReturn.get(1))) ;
			}
		}
		// Always false, because ExitFlg is never changed.
		return ExitFlg;
}
/********************************************************************************/
/**
 *	ライセンスキーのチェック結果を取得する
 */
public PodgetLicenseKeyCheck[] getLicenseKeyCheck( String[] PodLicenseKey)
throws RJPortOnDemandException
{
		// Uses the same wait, request, wait and status check sequence as getRMIData; the results
		// are read only after a zero status.
		waitCtl();
		m_RJDataControl.getLicenseKeyCheck(PodLicenseKey);
		m_RJDataControl.waitDC();

		ArrayList sReturn = m_RJDataControl.getEndStatus();
		if(((Integer)sReturn.get(0)).intValue() != 0)
		{
			throw (new RJPortOnDemandException( (Integer)sReturn.get(0) , (Integer)sReturn.get(1))) ;
		}

		return m_RJDataControl.getLicenseKeyCheckData();

}


/********************************************************************************/
/**
 *	ライセンスファイルのチェック結果を取得する
 */
public PodgetPackageLicenseKeyCheck[] getPackageLicenseCheck(File GetPackageFile)
throws RJPortOnDemandException
{
	try{
		waitCtl();
		m_RJDataControl.getPackageLicenseKeyCheck(new PodLicenseFile(GetPackageFile));
		m_RJDataControl.waitDC();

		ArrayList sReturn = m_RJDataControl.getEndStatus();

		if(((Integer)sReturn.get(0)).intValue() != 0)
		{
			throw (new RJPortOnDemandException( (Integer)sReturn.get(0) , (Integer)sReturn.get(1))) ;
		}
	}
	catch(SANRmiException e)
	{
		// A SANRmiException from building the file wrapper or sending the request is rethrown as
		// RJPortOnDemandException with its code and data.
		throw (new RJPortOnDemandException(e.getErrCode() , e.getErrData() )) ;
	}
	return m_RJDataControl.getPackageLicenseKeyCheckData();

}

/********************************************************************************/
/**
 *	Get Apply list
 */
public ArrayList getApplyList()
{
	return m_ApplyList;
}

/********************************************************************************/
/**
 *	Set Apply list
 */
public void setApplyList(Object setObject)
{
	// Appends without checking, so duplicates are kept.
	m_ApplyList.add(setObject);
}
/********************************************************************************/
/**
 *	Clear Apply list
 */
public void clearApplyList()
{
	m_ApplyList.clear();
}

/********************************************************************************/
/**
 *	LICENSE登録用のメソッド
 */

public void setSpacialInstall(int PortTypeCnt, int nowPortCount, int afterPortCount)
{
	// Queues a special install request for one port kind with its current and target counts;
	// nothing is sent here.
	PodsetSpecialInstall sendData = new PodsetSpecialInstall();
	sendData.nPortKind = PortTypeCnt;
	sendData.nNowPortNum = nowPortCount;
	sendData.nAfterPortNum = afterPortCount;

	setApplyList(sendData);
}
/********************************************************************************/
/**
 *	LICENSEアンインストール用メソッド
 */
public void setUnInstall(int PortTypeCnt, int nowPortCount, int afterPortCount)
{
	// Queues an uninstall request the same way, with the port kind and its current and target
	// counts.
	PodsetUnInstall sendData = new PodsetUnInstall();
	sendData.nPortKind = PortTypeCnt;
	sendData.nNowPortNum = nowPortCount;
	sendData.nAfterPortNum = afterPortCount;

	setApplyList(sendData);
}

public boolean getSSLflg(){
	return m_SSLFlg ;
}


}
