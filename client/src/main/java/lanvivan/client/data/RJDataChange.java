/*
 * Turns raw lookup tables loaded from a list of named data files into the display strings, codes,
 * icons and colors the client shows. getFileNameListEx builds the ordered file-name list, choosing
 * file variants from bit fields of an integer and the console language, and records the
 * RJDataControl. CreateData then takes the loaded tables in that same order, and DataMake parses
 * them into lists that share row indexes, plus window and message indexes. The Change* and get*
 * methods then search those tables linearly and fall back to an empty string, zero, null or a
 * default message when nothing matches, while bGet records that parsing has finished.
 */
package lanvivan.client.data;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.StringTokenizer;

import javax.swing.JOptionPane;

import lanvivan.serverex.data.ChangeDataAllString;
import lanvivan.serverex.data.ChangeDataObject;
import lanvivan.serverex.data.ChangeDataOneLine;
import lanvivan.serverex.data.ChangeDataString;

/**
 *	このクラスはデータ変換のためのクラスです。<br>
 */
public class RJDataChange{
	ArrayList						ProductDataArray;					// ArrayList					[ProductNmeData]
	ArrayList						DKUDataArray;						// ArrayList					[DKUstatusData]
	ArrayList						ObstacleDataArray;					// ArrayList					[obstacleData]
	ArrayList						CHADataArray;						// ArrayList					[CHAstatusData]
	ArrayList						PortDataArray;						// ArrayList					[PortstatusData]
	ArrayList						HostDataArray;						// ArrayList					[HoststatusKEYData]
	ArrayList						FibreDataArray;						// ArrayList					[fibreadressData]
	ArrayList						FaConDataArray;						// ArrayList					[faConnectionData]
	ArrayList						RaidDataArray;						// ArrayList					[RAIDLEVELData]
	ArrayList						m_FldDataArray;						// ArrayList					[m_fldData						]
	ArrayList						m_GuidDataArray;					// ArrayList					[m_guidData						]
	ArrayList						m_ColorDataArray;					// ArrayList					[m_ColorData					]
	ArrayList						m_WndIndexDataArray;				// ArrayList					[m_wndIndexData					]
	ArrayList						m_MsgList;							// ArrayList					[m_msgDataArray					]
	/**
	 * The raw tables passed to CreateData; DataMake reads positions 0 to 22 from it by index.
	 */
	ArrayList						getDataList;
	/**
	 * Built once by getFileNameListEx and then returned as it is on every later call.
	 */
	ArrayList						FileNameList;
	ChangeDataAllString[]			porttypeData;						// ChangeDataAllString[]		[arPORTTYPEData					]
	ChangeDataString[]				hostmodeData;						// ChangeDataString[]			[arHOSTMODEData					]
	ChangeDataString[]				fibreaddressData;					// ChangeDataString[]			[arFIBREADDRESSData				]
	ChangeDataString[]				topologyData;						// ChangeDataString[]			[arTOPOLOGYData					]
	ChangeDataAllString[]			RAIDLEVELData;						// ChangeDataAllString[]		[arRAIDLEVELData				]
	ChangeDataAllString[]			ProductnameData;					// ChangeDataAllString[]		[arPRODUCTNAMEData				]
	ChangeDataString[]				ErrMsgData;							// ChangeDataString[]			[arERRMSGData					]
	ChangeDataString[]				portnameData;						// ChangeDataString[]			[arPORTNAMEData					]
	ChangeDataString[]				ClientMsgData;						// ChangeDataString[]			[arCL2MSGData					]
	ChangeDataAllString[]			ErrorLEVELData;						// ChangeDataAllString[]		[arERROLEVELData				]
	ChangeDataString[]				LUNfibreaddressData;				// ChangeDataString[]			[arLUNFIBREADDRESS				]
	ChangeDataOneLine[]				GuidData;							// ChangeDataOneLine[]			[arGUIDData						]
	ChangeDataOneLine[]				MsgData;							// ChangeDataOneLine[]			[arMSG1Data						]
	ChangeDataOneLine[]				EtypeGroupData;
	ChangeDataOneLine[]				EtypeInfoData;
	ChangeDataOneLine[]				EtypeStrictDataA;					// ChangeDataOneLine[]			[arETYPEStrictAData				]
	ChangeDataOneLine[]				EtypeStrictDataH;					// ChangeDataOneLine[]			[arETYPEStrictHData				]
	ChangeDataOneLine[]				EtypeStrictDataD;					// ChangeDataOneLine[]			[arETYPEStrictDData				]
	ChangeDataAllString[]			HDDInfData;							// ChangeDataAllString[]		[arHDDINFData					]
	ChangeDataOneLine[]				MsgIndexData;						// ChangeDataOneLine[]			[arMSG1INDEXData				]
	ChangeDataOneLine[]				MsgClientData;						// ChangeDataOneLine[]			[arMSG1CData					]
	ChangeDataOneLine[]				MsgServerData;						// ChangeDataOneLine[]			[arMSG1SData					]
	ChangeDataString[]				hostmodeNameData;					// ChangeDataString[]			[arHostModeName					]
	ChangeDataOneLine[]				Targetname;							// ChangeDataOneLine[]			[arTargetNAME					]
	ArrayList						m_MsgIndexDataList;					// ArrayList					[m_arMSGINdata					]
	ArrayList						m_MsgClientList;					// ArrayList					[m_arMsgC						]
	ArrayList						m_MsgServerList;
	ArrayList						m_EmuTypeInfList;
	ArrayList						m_EmuTypeGrpList;
	ArrayList						m_EmuTypeGrpNoList;
	ArrayList						m_EmuTypeDataListA;
	ArrayList						m_EmuTypeDataListH;
	ArrayList						m_EmuTypeDataListD;
	/**
	 * Holds, for each fibreaddress row, the display text cut at its first space, at the same index
	 * as the row; ChangeStringFibreAdr relies on that index match.
	 */
	String[]						FibreAdrData;						// String[]						[m_fibreAdress					]
	ArrayList						EmuTypeList;
	ArrayList						EmuTypeStrListA;
	ArrayList						EmuTypeStrListH;
	ArrayList						EmuTypeStrListD;
	ArrayList						EmuFlgList;
	ArrayList						EmuMaxCapList;
	ArrayList						EmuControlList;
	ArrayList						EmuGroupList;
	
	/**
	 * Slot value shared by the 3390, 6588 and BL90 rows of the slot table below.
	 */
	private static final String m_sz3390Size	= "58";
	/**
	 * Pairs of emulation type name and slot size as a decimal string; the constructor copies them
	 * into mEmuSlotTable so getEmuSlotSize can look them up by name.
	 */
	private static final String[][] mEmuSlotList =
	{
	    { "3380-J",  "48"  },
	    { "3380-E",  "48"  },
	    { "3380-K",  "48"  },
	    { "3380-F",  "48"  },
	    { "6586-J",  "48"  },
	    { "6586-G",  "48"  },
	    { "6586-K",  "48"  },
	    { "NF80-J",  "48"  },
	    { "NF80-E",  "48"  },
	    { "NF80-K",  "48"  },
	    { "3380-KA", "48"  },
	    { "3380-KB", "48"  },
	    { "3380-KC", "48"  },
	    { "6586-KA", "48"  },
	    { "6586-KB", "48"  },
	    { "6586-KC", "48"  },
	    { "NF80-KA", "48"  },
	    { "NF80-KB", "48"  },
	    { "NF80-KC", "48"  },
	    { "NFOP-K",  "48"  },
	    { "OPEN-L",  "48"  },
	    { "OPEN-M",  "48"  },
	    { "OPEN-K",  "48"  },
	    { "OPEN-3",  "48"  },
	    { "OPEN-E",  "48"  },
	    { "OPEN-8",  "48"  },
	    { "OPEN-9",  "48"  },
	    { "NF80-F",  "48"  },
	    { "3380-3",  "48"  },
	    { "3380-3A", "48"  },
	    { "3380-3B", "48"  },
	    { "3380-3C", "48"  },
	    { "3390-1",  m_sz3390Size },
	    { "3390-2",  m_sz3390Size },
	    { "3390-3",  m_sz3390Size },
	    { "3390-9",  m_sz3390Size },
	    { "3390-9",  m_sz3390Size },
	    { "3390-L",  m_sz3390Size },
	    { "3390-3R", m_sz3390Size },
	    { "6588-1",  m_sz3390Size },
	    { "6588-3",  m_sz3390Size },
	    { "BL90-E",  m_sz3390Size },
	    { "3390-3A", m_sz3390Size },
	    { "3390-3B", m_sz3390Size },
	    { "3390-3C", m_sz3390Size },
	    { "6588-3A", m_sz3390Size },
	    { "6588-3B", m_sz3390Size },
	    { "6588-3C", m_sz3390Size },
	    { "3390-LA", m_sz3390Size },
	    { "3390-LB", m_sz3390Size },
	    { "3390-LC", m_sz3390Size },
	    { "3390-9A", m_sz3390Size },
	    { "3390-9B", m_sz3390Size },
	    { "3390-9C", m_sz3390Size },
	    { "3390-M",  m_sz3390Size },
	    { "3390-MA", m_sz3390Size },
	    { "3390-MB", m_sz3390Size },
	    { "3390-MC", m_sz3390Size },
	    { "6588-9",  m_sz3390Size },
	    { "6588-9A", m_sz3390Size },
	    { "6588-9B", m_sz3390Size },
	    { "6588-9C", m_sz3390Size },
	    { "6588-L",  m_sz3390Size },
	    { "6588-LA", m_sz3390Size },
	    { "6588-LB", m_sz3390Size },
	    { "6588-LC", m_sz3390Size },
	    { "OPEN-V",  "256" }
	};
	private Hashtable						mEmuSlotTable = new Hashtable();	// SplitDevEmul size table
	/**
	 * Stays false until DataMake (and MsgDataMake) has run; ChangeErrorMessage and getMessage
	 * return fallback text while it is false.
	 */
	boolean							bGet				= false;
	int								dmyCnt				= 0;
	
	public static final String LANG_TYPE_JP = "_ja";
	public static final String LANG_TYPE_EN = "_en";
	RJDataControl		m_DC=null;								// RJDataControlクラスへのポインタ
	
	/**
	 * Bit fields of this value choose file variants in getFileNameListEx and enable the title
	 * replacement in guiDataMake; it stays 0 until getFileNameListEx is called.
	 */
	int								m_iOeminf			= 0;
	
	/**
	 * guiDataMake swaps this title for m_strHiCmdTitle in one guidance row when its condition
	 * holds.
	 */
	private static final String		m_strHPTitle			= "Command View XP";
	private static final String		m_strHiCmdTitle			= "Remote Web Console";
	/**
	 * Window name whose fields supply replacement text for the unit and title tokens in
	 * getChanegData, and the name searched for during the title swap.
	 */
	private static final String		m_strGuidFunction		= "COMMON";
	
	/**
	 *	コンストラクタ<br>
	 */
	public RJDataChange(){
		// These lists are allocated here because MakeMsgIndex and MakeMsgEx only clear them and
		// never allocate them again.
		ObstacleDataArray			= new ArrayList();
		m_WndIndexDataArray			= new ArrayList();
		m_MsgIndexDataList			= new ArrayList();
		m_MsgClientList				= new ArrayList();
		m_MsgServerList				= new ArrayList();
		
		// SplitDevEmul size(BASIC & No SplitDevEmul)
		for (int i = 0; i < mEmuSlotList.length; i++){
			// Later rows with the same name overwrite earlier ones in the Hashtable.
			mEmuSlotTable.put(mEmuSlotList[i][0], mEmuSlotList[i][1]);
		}
	}
	
	/**
	 *	データ作成<br>
	 */
	public void CreateData(
		ArrayList getDataList
	){
		// The list must hold 23 arrays in the order DataMake casts them to, or the casts throw
		// ClassCastException.
		this.getDataList			= getDataList;
		// Cleared so a second call does not keep entries from an earlier load; guiDataMake also
		// allocates the window index list again.
		ObstacleDataArray			= new ArrayList();
		m_WndIndexDataArray			= new ArrayList();
		DataMake();
	}
	
	/** ファイルリストの表示用Array<br> */	
	public ArrayList getFileNameListEx(int it, RJDataControl RDM)
	{
		// Stored here because getDefaultError and guiDataMake read the start parameters through
		// m_DC, so this method has to run before those are used.
		this.m_DC = RDM;
		m_iOeminf			= it;
		
		// The list is built only on the first call; later calls still update m_DC and m_iOeminf
		// but return the cached names unchanged, even if the language or bit fields differ.
		if(this.FileNameList == null){
			String LangType = LANG_TYPE_EN;
			// Language value 2 selects the "_ja" suffix for the language-dependent files; any
			// other value keeps "_en".
			if (RDM.getStartParamClass().getWebConsoleLanguage() == 2)
			{
				LangType = LANG_TYPE_JP;
			}
			
			FileNameList = new ArrayList();
			FileNameList.add("porttype");													// porttype			: 0
			// A value of 0x10000 in bits 16 to 23 selects the plain file names; any other value
			// selects the "_HP" variants, here and in the guidance and message file names below.
			if((m_iOeminf & 0xff0000) == 0x10000){
				FileNameList.add("hostmode");														// hostmode			: 1
			}else{
				FileNameList.add("hostmode_HP");
			}
			FileNameList.add("fibreaddress");												// fibreaddress		: 2
			FileNameList.add("topology");													// faConnection		: 3
			FileNameList.add("RAIDLEVEL");													// RAIDLEVEL		: 4
			FileNameList.add("devname");													// productname		: 5
			FileNameList.add("ErrorMessage");												// ErrorMsg			: 6
			// For example, m_iOeminf 0x14003 passes this test (low byte 3), uses "hostmode" above,
			// and with language 1 gets "guidlist_en" and "ClientIMessage_en" below.
			if((m_iOeminf & 0xff) == 3){
				FileNameList.add("Portname");													// portname			: 7
			}else{
				FileNameList.add("PortnameRKModel");											// portname			: 7
			}
			FileNameList.add("ClientMessage");												// ClientMsg		: 8
			FileNameList.add("Rsim");
			FileNameList.add("LUNfibreaddress");											// LUNfibreaddress	: 10
			if((m_iOeminf & 0xff0000) == 0x10000){
				// A value of 0x4000 in bits 8 to 15 selects the name without "J"; any other value
				// adds "_J", or "HPJ" in place of "HP".
				if((m_iOeminf & 0xff00) == 0x4000){
					FileNameList.add("guidlist" + LangType);										// guid			: 11
				}else{
					FileNameList.add("guidlist_J" + LangType);										// guid			: 11
				}
			}else{
				if((m_iOeminf & 0xff00) == 0x4000){
					FileNameList.add("guidlist_HP"  + LangType);
				}else{
					FileNameList.add("guidlist_HPJ" + LangType);
				}
			}
			FileNameList.add("e_typeinfo");
			FileNameList.add("e_typegroup");
			FileNameList.add("e_typerestrict_A");
			FileNameList.add("HDDCONFJAV");
			FileNameList.add("e_typerestrict_H");
			FileNameList.add("e_typerestrict_D");
			FileNameList.add("MsgIndex");
			if((m_iOeminf & 0xff0000) == 0x10000){
				if((m_iOeminf & 0xff00) == 0x4000){
					FileNameList.add("ClientIMessage" + LangType);
					FileNameList.add("ServerIMessage" + LangType);
				}else{
					FileNameList.add("ClientIMessage_J" + LangType);
					FileNameList.add("ServerIMessage_J" + LangType);
				}
			}else{
				if((m_iOeminf & 0xff00) == 0x4000){
					FileNameList.add("ClientIMessage_HP"  + LangType);
					FileNameList.add("ServerIMessage_HP"  + LangType);
				}else{
					FileNameList.add("ClientIMessage_HPJ" + LangType);
					FileNameList.add("ServerIMessage_HPJ" + LangType);
				}
			}
			// The list ends with 23 names, and the positions DataMake reads from getDataList
			// follow the same order, such as 12 for e_typeinfo and 22 for Targetname.
			FileNameList.add("HostModeOpt");
			FileNameList.add("Targetname");
		}
		
		return FileNameList;
	}
	
	/**
	 *	変換データ:上位筐体機種名データ<br>
	 */
	public String ChangeProductName(RJDataControl RDM)
	{
		// Converts the controller's OEM type into the product name shown in the GUI.
		boolean bfStop	= true;
		int iCnt		= 0;
		
		ArrayList ArrayData = new ArrayList();
		
		String strReturn = new String("");
		
		int iData = RDM.getCheckRetObjEx().nOEMTYPE;
		
		// Integer.toHexString gives lowercase digits with no leading zeros, so for example 0x1a3
		// becomes "1a3", and that text is searched for inside each row's strMibData.
		String strOemType = Integer.toHexString(iData);
		
		while((bfStop == true)&&(iCnt < ProductnameData.length)){
			// This is a substring test, so the first row whose key contains the hex text wins even
			// if the key holds more text.
			if(ProductnameData[iCnt].strMibData.indexOf(strOemType) != -1){
				strReturn	= ProductnameData[iCnt].strChangeData1;
				bfStop		= false;
			}else{
				iCnt++;
			}
		}
		return strReturn;
	}
	
	/**
	 *	変換データ:PortType<br>
	 */
	public String ChangePortType(String strType){
		// Exact string match on strMibData; returns the first match's strChangeData1, or "" when
		// no row matches.
		boolean bfStop	= true;
		int iCnt		= 0;
		
		ArrayList imData = new ArrayList();
		
		String strReturn = new String("");
		
		while((bfStop == true)&&(iCnt < porttypeData.length)){
			if(strType.equals(porttypeData[iCnt].strMibData)){
				strReturn	= porttypeData[iCnt].strChangeData1;
				bfStop		= false;
			}else{
				iCnt++;
			}
		}
		
		return strReturn;
	}
	
	/**
	 *	変換データ:HostMode<br>
	 */
	public String ChangeHostMode(byte bHostMode){
		boolean	bfStop	= true;
		int		iCnt	= 0;
		int		iC		= 0;
		
		ArrayList imData = new ArrayList();
		
		String strReturn = new String("");
		
		// Compares after casting nMibData to byte, so only its low 8 bits take part in the match;
		// returns "" when no row matches.
		while((bfStop == true)&&(iCnt < hostmodeData.length)){
			if(bHostMode == (byte)hostmodeData[iCnt].nMibData){
				strReturn	= hostmodeData[iCnt].strChangeData1;
				bfStop		= false;
			}else{
				iCnt++;
			}
		}
		return strReturn;
	}
	
	/**
	 *	変換データ:FibereAddress
	 */
	public String ChangeFibreAdr(int iFibreAdr){
		boolean bfStop	= true;
		int		iCnt	= 0;
		int		iC		= 0;
		
		ArrayList imData = new ArrayList();
		
		String strReturn = new String("");
		
		// Looks up the display text for a numeric fibre address in the fibreaddress table.
		while((bfStop == true)&&(iCnt < fibreaddressData.length)){
			if(iFibreAdr == fibreaddressData[iCnt].nMibData){
				strReturn	= fibreaddressData[iCnt].strChangeData1;
				bfStop		= false;
			}else{
				iCnt++;
			}
		}
		
		// When no row matches, the fixed text "--(--)" is returned, unlike the other lookups,
		// which return "".
		if(bfStop == true){
			strReturn = new String("--(--)");
		}
		
		return strReturn;
	}
	
	/**
	 *	変換データ:LUNFibereAddress
	 */
	public String ChangeLUNFibreAdr(int iFibreAdr){
		boolean bfStop	= true;
		int		iCnt	= 0;
		int		iC		= 0;
		
		ArrayList imData = new ArrayList();
		
		String strReturn = new String("");
		
		// Same search as ChangeFibreAdr but in the LUN fibre address table, and it returns "" when
		// no row matches.
		while((bfStop == true)&&(iCnt < LUNfibreaddressData.length)){
			if(iFibreAdr == LUNfibreaddressData[iCnt].nMibData){
				strReturn	= LUNfibreaddressData[iCnt].strChangeData1;
				bfStop		= false;
			}else{
				iCnt++;
			}
		}
		
		return strReturn;
	}
	
	/**
	 *	変換データ:FaConnection
	 */
	public ArrayList ChangeFabricConnection(int iFaConnection){
		boolean bfStop	= true;
		int		iCnt	= 0;
		int		iC		= 0;
		
		ArrayList imData = new ArrayList();
		
		String	strCon1	= new String("");
		String	strCon2	= new String("");
		
		// Both display columns of the first matching topology row go into the list, so the result
		// always has two elements.
		while((bfStop == true)&&(iCnt < topologyData.length)){
			if(iFaConnection == topologyData[iCnt].nMibData){
				strCon1	= topologyData[iCnt].strChangeData1;
				imData.add(strCon1);
				strCon2	= topologyData[iCnt].strChangeData2;
				imData.add(strCon2);
				bfStop	= false;
			}else{
				iCnt++;
			}
		}
		
		// When no row matched, two empty strings are added so callers can still read indexes 0 and
		// 1.
		if(imData.size() == 0){
			imData.add(strCon1);
			imData.add(strCon2);
		}
		
		return imData;
	}
	
	/**
	 *	変換データ:RAIDLevel
	 */
	public String ChangeRAIDLevel(String strRaidLevel){
		boolean bfStop	= true;
		int		iCnt	= 0;
		int		iC		= 0;
		
		ArrayList imData = new ArrayList();
		
		String strReturn = new String("");
		
		// Exact string match on strMibData; returns "" when no row matches.
		while((bfStop == true)&&(iCnt < RAIDLEVELData.length)){
			if(strRaidLevel.equals(RAIDLEVELData[iCnt].strMibData)){
				strReturn	= RAIDLEVELData[iCnt].strChangeData1;
				bfStop		= false;
			}else{
				iCnt++;
			}
		}
		
		return strReturn;
	}
	
	/**
	 *	RaidLevelを変換せずにそのまま返す<br>
	 *
	 * @param strRaidLevel RaidLevel
	 * @return strRaidLevel
	 */
	public String changeRaidLevel(String strRaidLevel){
		// Unlike ChangeRAIDLevel, no table is consulted.
		return strRaidLevel;
	}

	/**
	 *	変換データ:StringFibreAdr
	 */
	public int ChangeStringFibreAdr(String strFibreAdr){
		boolean bfStop	= true;
		int		iCnt	= 0;
		int		iC		= 0;
		
		ArrayList imData = new ArrayList();
		
		int iReturn		= 0;
		
		String strMibData1 = new String("");
		
		while((bfStop == true)&&(iCnt < fibreaddressData.length)){
			// The first pass needs the full display text, for example "EF (0)".
			if(strFibreAdr.equals(fibreaddressData[iCnt].strChangeData1)){
				iReturn		= fibreaddressData[iCnt].nMibData;
				bfStop		= false;
			}else{
				iCnt++;
			}
		}
		
		// The second pass accepts the shortened text held in FibreAdrData, for example "EF" for a
		// row whose display text is "EF (0)"; MakeFibAdr builds that array with one entry per row,
		// so iCnt indexes the same row of fibreaddressData.
		if(bfStop == true){
			iCnt = 0;
			while((bfStop == true)&&(iCnt < FibreAdrData.length)){
				if(strFibreAdr.equals(FibreAdrData[iCnt])){
					bfStop		= false;
					iReturn		= fibreaddressData[iCnt].nMibData;
				}else{
					iCnt++;
				}
			}
		}
		
		return iReturn;
	}
	
	/**
	 *	StringHostMode
	 */
	public byte ChangeStringHostMode(String strHostMode){
		boolean bfStop	= true;
		int		iCnt	= 0;
		int		iC		= 0;
		
		ArrayList imData = new ArrayList();
		
		byte bReturn = 0;
		
		String strMibData1 = new String("");
		
		while((bfStop == true)&&(iCnt < hostmodeData.length)){
			// Reverse of ChangeHostMode: finds the row whose display text matches and returns its
			// code cut to a byte, or 0 when none matches.
			if(strHostMode.equals(hostmodeData[iCnt].strChangeData1)){
				bReturn		= (byte)hostmodeData[iCnt].nMibData;
				bfStop		= false;
			}else{
				iCnt++;
			}
		}
		
		return bReturn;
	}
	
	/**
	 *	変換データ:FaConnection
	 */
	public int ChangeFabricConnection(String strFaConnection, String strFaConnection2){
		boolean bfStop	= true;
		int		iCnt	= 0;
		int		iC		= 0;
		
		ArrayList imData = new ArrayList();
		
		int		iReturn	= 0;
		String	strCon2	= new String("");
		String	strCon1	= new String("");
		
		while((bfStop == true)&&(iCnt < topologyData.length)){
			// Both display columns must match for a row to count, the reverse of
			// ChangeFabricConnection(int); returns 0 when no row matches.
			if(strFaConnection.equals(topologyData[iCnt].strChangeData1) &&
				strFaConnection2.equals(topologyData[iCnt].strChangeData2)){
					iReturn		= topologyData[iCnt].nMibData;
					bfStop		= false;
			}else{
				iCnt++;
			}
		}
		
		return iReturn;
	}
	
	/**
	 *	変換データ:ErrMsg
	 */
	public String ChangeErrorMessage(int iMsg1, int iMsg2){
		boolean		bfStop		= true;
		int			iCnt		= 0;
		int			iC			= 0;
		
		int iMsg1n = iMsg1;
		int iMsg2n = iMsg2;
		
		// For section 3 the table is searched with code 0, so every section-3 error shares one
		// base text, and the actual code is appended at the end.
		if(iMsg1 == 3){
			iMsg2n = 0;
		}
		
		ArrayList imData = new ArrayList();
		
		String Sreturn	= new String("");
		
		// Before the tables have been parsed, a fixed connection-error message is returned for
		// every code.
		if(bGet){
			Sreturn = new String("");
			// Section 4 is looked up in the client message table (position 8 of the loaded data);
			// all other sections use the error message table.
			if(iMsg1n == 4){
				while((bfStop == true)&&(iCnt < ClientMsgData.length)){
					if((iMsg1n == ClientMsgData[iCnt].nMibData)&&
						(iMsg2n == ClientMsgData[iCnt].nMibData2)){
						Sreturn	= ClientMsgData[iCnt].strChangeData1;
						bfStop	= false;
					}else{
						iCnt++;
					}
				}
			}else{
				while((bfStop == true)&&(iCnt < ErrMsgData.length)){
					if((iMsg1n == ErrMsgData[iCnt].nMibData)&&
						(iMsg2n == ErrMsgData[iCnt].nMibData2)){
						Sreturn	= ErrMsgData[iCnt].strChangeData1;
						bfStop	= false;
					}else{
						iCnt++;
					}
				}
			}
		}else{
			Sreturn = new String("An Error occurred during the connecting to the Server.(0010 6027)");
		}
		
		// Example: (3, 17) looks up row (3, 0) and returns its text followed by "Section = 3
		// Error Code =17"; the original iMsg1 is tested here because iMsg2n was changed above.
		if(iMsg1 == 3){
			String Sr2	= new String(Sreturn);
			Sreturn	= new String("");
			Sreturn	= new String(Sr2 + "Section = " + iMsg1 + "    Error Code =" + iMsg2 );
		}
		
		return Sreturn;
	}
	
	/**
	 *	取得データから各変換テーブルを作成する<br>
	 */
	void DataMake(){
		// Converts each raw table to its typed array, then derives lists and indexes from them.
		PortDataArray = new ArrayList();
		ArrayList ObsData = new ArrayList();
		porttypeData	= (ChangeDataAllString[])getDataList.get(0);
		hostmodeData	= (ChangeDataString[])getDataList.get(1);
		fibreaddressData	= (ChangeDataString[])getDataList.get(2);
		topologyData		= (ChangeDataString[])getDataList.get(3);
		RAIDLEVELData	= (ChangeDataAllString[])getDataList.get(4);
		ProductnameData	= (ChangeDataAllString[])getDataList.get(5);
		ErrMsgData		= (ChangeDataString[])getDataList.get(6);
		portnameData	= (ChangeDataString[])getDataList.get(7);
		MsgData			= (ChangeDataOneLine[])getDataList.get(8);
		ErrorLEVELData	= (ChangeDataAllString[])getDataList.get(9);
		LUNfibreaddressData	= (ChangeDataString[])getDataList.get(10);
		GuidData		= (ChangeDataOneLine[])getDataList.get(11);
		EtypeInfoData		= (ChangeDataOneLine[])getDataList.get(12);
		EtypeGroupData	= (ChangeDataOneLine[])getDataList.get(13);
		EtypeStrictDataA	= (ChangeDataOneLine[])getDataList.get(14);
		HDDInfData		= (ChangeDataAllString[])getDataList.get(15);
		EtypeStrictDataH	= (ChangeDataOneLine[])getDataList.get(16);
		EtypeStrictDataD	= (ChangeDataOneLine[])getDataList.get(17);
		MsgIndexData	= (ChangeDataOneLine[])getDataList.get(18);
		MsgClientData	= (ChangeDataOneLine[])getDataList.get(19);
		MsgServerData	= (ChangeDataOneLine[])getDataList.get(20);
		hostmodeNameData= (ChangeDataString[])getDataList.get(21);
		Targetname		= (ChangeDataOneLine[])getDataList.get(22);
		
		// The restriction lists come first, and MakeEmuGroup later allocates EmuTypeList again.
		MakeEmutyPerestrict();
		
		MakeEmuTypeinfo();
		
		// guiDataMake has to run before MakeMsgEx, because MakeMsgEx passes message text through
		// getChanegData, which reads the COMMON window entries that guiDataMake fills.
		guiDataMake();
		
		MsgDataMake();
		
		MakeEmuGroup();
		
		MakeFibAdr();
		
		MakeMsgIndex();
		
		MakeMsgEx(0);
		
		MakeMsgEx(1);
		
		// Marks the tables as ready; MsgDataMake has already set the flag, and it is set again
		// here once all steps have run.
		bGet = true;
	}
	
	/**
	 *	変換データ:DKCstatus<br>
	 */
	public ArrayList DKCMakeStatus(int iNumber, String strHandle){
		// Builds a three-element list of icon file name, Color and status label for controller
		// status 1 to 5.
		ArrayList	ArData = new ArrayList();
		ArrayList	arType = new ArrayList();
		
		boolean	bfStop = true;
		int		iCnt   = 0;
		
		String Scg		= new String("");
		Color color	= new Color(0,0,0);
		String Smsg		= new String("");
		
		// For example, (2, "abc") gives "DKC_abc_e_icon.gif", black and "Acute"; 3 and 4 share the
		// "_w" icon, and 1 and 5 share the "_n" icon; any other number leaves "", black and "".
		switch(iNumber){
			case	1:
				Scg = "DKC_" + strHandle + "_n_icon.gif";
				color = Color.black;
				Smsg = "Good";
				break;
			case	2:
				Scg = "DKC_" + strHandle + "_e_icon.gif";
				color = Color.black;
				Smsg = "Acute";
				break;
			case	3:
				Scg = "DKC_" + strHandle + "_w_icon.gif";
				color = Color.black;
				Smsg = "Serious";
				break;
			case	4:
				Scg = "DKC_" + strHandle + "_w_icon.gif";
				color = Color.black;
				Smsg = "Moderate";
				break;
			case	5:
				Scg = "DKC_" + strHandle + "_n_icon.gif";
				color = Color.black;
				Smsg = "Service";
				break;
		}
		
		ArData.add(Scg);
		ArData.add(color);
		ArData.add(Smsg);
		return ArData;
	}
	
	/**
	 *	変換データ:DKUstatus<br>
	 */
	public ArrayList DKUMakeStatus(int iNumber, String strHandle){
		// Same mapping as DKCMakeStatus, with the "DKU_" prefix on the icon name.
		ArrayList	ArData = new ArrayList();
		ArrayList	arType = new ArrayList();
		
		boolean	bfStop = true;
		int		iCnt   = 0;
		
		String Scg		= new String("");
		Color color	= new Color(0,0,0);
		String Smsg		= new String("");
		
		switch(iNumber){
			case	1:
				Scg = "DKU_" + strHandle + "_n_icon.gif";
				color = Color.black;
				Smsg = "Good";
				break;
			case	2:
				Scg = "DKU_" + strHandle + "_e_icon.gif";
				color = Color.black;
				Smsg = "Acute";
				break;
			case	3:
				Scg = "DKU_" + strHandle + "_w_icon.gif";
				color = Color.black;
				Smsg = "Serious";
				break;
			case	4:
				Scg = "DKU_" + strHandle + "_w_icon.gif";
				color = Color.black;
				Smsg = "Moderate";
				break;
			case	5:
				Scg = "DKU_" + strHandle + "_n_icon.gif";
				color = Color.black;
				Smsg = "Service";
				break;
		}
		
		ArData.add(Scg);
		ArData.add(color);
		ArData.add(Smsg);
		return ArData;
	}
	
	/**
	 *	変換データ:PortName
	 */
	public String ChangePortName(int iGcnt, byte[] SerchDataSPEED){
		boolean	bfStop = true;
		int		iCnt   = 0;
		
		ArrayList Snames = new ArrayList();
		
		String Sreturn	= new String("");
		
		int i = 0;
		// The speed mode decides which display column is used: 1 selects strChangeData2 and 2
		// selects strChangeData3 of the first row whose nMibData equals the port ID.
		i = changePortIDtoSpeedMode(iGcnt,SerchDataSPEED);
		
		while((bfStop == true)&&(iCnt < portnameData.length)){
			if(portnameData[iCnt].nMibData == iGcnt){
				switch(i){
					case 1:
						Sreturn = portnameData[iCnt].strChangeData2;
						break;
					case 2:
						Sreturn = portnameData[iCnt].strChangeData3;
						break;
					default:
						Sreturn = "";
						System.out.println("[DC]ChangePortName:" + i );
						break;
				}
				bfStop	= false;
			}else{
				iCnt++;
			}
		}
		return Sreturn;
	}
	
	/**
	 *	変換データ:<br>
	 */
	public String getErroeLevel(String iSeverity){
		
		String strOilg = new String("");
		boolean bfStop	= true;
		int		iCnt	= 0;
		int iC		= 0;
		
		ArrayList imData = new ArrayList();
		
		String strReturn = new String("");
		String strTemp	 = new String("1");
		
		byte[] data;
		String strTemp1 = new String("");
		String strTemp2 = new String("");
		String strTemp3 = new String("");
		
		// Expects at least six characters. Codes that do not start with "74" are matched against
		// table rows whose key has the same first three characters, after masking.
		if (!(iSeverity.substring(0,2).equals("74"))){
			strTemp1 = iSeverity.substring(0,3);	
			while((bfStop == true)&&(iCnt < ErrorLEVELData.length)){
				//iSeverityの先頭3文字を取り出し
				strTemp3 = iSeverity.substring(0,3);
				strTemp2 = ErrorLEVELData[iCnt].strMibData.substring(0,3);
				if(strTemp3.equals(strTemp2)){
					boolean bfReplace = true;
					int ichecncnt = 0;
					//Mの位置の文字を0に置き換え
					String strcchk = "M";
					// The bytes are taken from the original code again for each row with a
					// matching prefix, so masks from earlier rows do not pile up.
					data = iSeverity.getBytes();
					int ifirstNum = 0;
					while(bfReplace == true){
						// Every position where the row's strChangeData1 holds 'M' is set to '0' in
						// the code's bytes. For example, with 'M' at indexes 3 and 4, code
						// "123456" becomes "123006" and is then compared with the row's key.
						ichecncnt = ErrorLEVELData[iCnt].strChangeData1.indexOf(strcchk,ifirstNum);
						ifirstNum = ichecncnt;
						if (ifirstNum != -1){
							data[ifirstNum] = 0x30;
							ifirstNum += 1 ;
						}else{
							bfReplace = false;								//Mが見つからない場合、置き換えを終了
						}
					}
					strTemp1 = new String(data);
					//---------------------------------------------------
					if(strTemp1.equals(ErrorLEVELData[iCnt].strMibData)){
						strTemp = ErrorLEVELData[iCnt].strChangeData4;
						bfStop = false;
					}else{
						iCnt++;
					}
				}else{
					iCnt++;
				}
			}
		} else {
			// Codes starting with "74" get indexes 3 and 5 set to '0'. For example, "741576"
			// becomes "741070", the one value looked up in this form.
			data = iSeverity.getBytes();
			data[3] = 0x30;
			data[5] = 0x30;
			bfStop = true;
			int iCnt2 = 0;
			String oilg = new String(data);
			if (oilg.equals("741070") == true){
				while((bfStop == true)&&(ErrorLEVELData.length > iCnt2)){
					if (oilg.equals(ErrorLEVELData[iCnt2].strMibData)){
						bfStop = false;	
						strTemp = ErrorLEVELData[iCnt2].strChangeData4;
					} else {
						iCnt2++;
					}
				}
			}else {
				// Any other "74" code has indexes 2 to 5 set to '0', for example "745123" becomes
				// "740000", and that value is looked up instead.
				data = iSeverity.getBytes();
				data[2] = 0x30;
				data[3] = 0x30;
				data[4] = 0x30;
				data[5] = 0x30;
				bfStop = true;
				iCnt2 = 0;
				oilg = new String(data);
				while((bfStop == true)&&(ErrorLEVELData.length > iCnt2)){
					if (oilg.equals(ErrorLEVELData[iCnt2].strMibData)){
						bfStop = false;	
						strTemp = ErrorLEVELData[iCnt2].strChangeData4;
					} else {
						iCnt2++;
					}
				}
			}
		}
		//---------------------------------------------------
		switch((int)(new Integer(strTemp).intValue())){
			case 1:
				strOilg = new String("Good");
				break;
			case 2:
				strOilg = new String("Acute");
				break;
			case 3:
				strOilg = new String("Serious");
				break;
			case 4:
				strOilg = new String("Moderate");
				break;
			case 5:
				strOilg = new String("Service");
				break;
		}
		return strOilg;
	}
	
	/**
	 *	変換データ:<br>
	 */
	public String[] getEmuTypeRestrict(String iType, int ii){
		boolean bfStop = true;
		int		iCnt = 0;
		String[] Sd = null;
		
		// ii selects the table: 1 uses the H restriction lists, 2 the A lists and 3 the D lists.
		// The String array at the matching type name's index is returned, or null when ii is
		// anything else or the name is missing.
		switch(ii){
			case 1:
				while((bfStop == true)&&(iCnt < EmuTypeStrListH.size())){
					if(((String)EmuTypeStrListH.get(iCnt)).equals(iType)){
						bfStop = false;
					}else{
						iCnt++;
					}
				}
				if(bfStop == false){
					Sd = (String[])m_EmuTypeDataListH.get(iCnt);
				}
				break;
			case 2:
				while((bfStop == true)&&(iCnt < EmuTypeStrListA.size())){
					if(((String)EmuTypeStrListA.get(iCnt)).equals(iType)){
						bfStop = false;
					}else{
						iCnt++;
					}
				}
				if(bfStop == false){
					Sd = (String[])m_EmuTypeDataListA.get(iCnt);
				}
				break;
			case 3:
				while((bfStop == true)&&(iCnt < EmuTypeStrListD.size())){
					if(((String)EmuTypeStrListD.get(iCnt)).equals(iType)){
						bfStop = false;
					}else{
						iCnt++;
					}
				}
				if(bfStop == false){
					Sd = (String[])m_EmuTypeDataListD.get(iCnt);
				}
				break;
		}
		
		return Sd;
	}
	
	/**
	 *	変換データ:<br>
	 */
	public int getEmuFlg(String strEtype){
		boolean bfStop = true;
		int		iCnt = 0;
		int		iReturn = 0;
		
		// m_EmuTypeInfList, EmuFlgList, EmuMaxCapList and EmuControlList share row indexes, so the
		// position of the type name also finds its flag; returns 0 when the type is missing.
		while((bfStop == true)&&(iCnt < m_EmuTypeInfList.size())){
			if (((String)m_EmuTypeInfList.get(iCnt)).equals(strEtype)){
				bfStop = false;
			}
			else{
				iCnt ++;
			}
		}
		
		if(bfStop == false){
			iReturn = (int)((Integer)EmuFlgList.get(iCnt));
		}
		
		return iReturn;
	}
	
	/**
	 *	変換データ:<br>
	 */
	public long getMaxCapacity(String strEtype){
		boolean bfStop = true;
		int		iCnt = 0;
		long	lReturn = 0;
		
		// Same index lookup as getEmuFlg, but it reads the maximum capacity and returns 0 when the
		// type is missing.
		while((bfStop == true)&&(iCnt < m_EmuTypeInfList.size())){
			if (((String)m_EmuTypeInfList.get(iCnt)).equals(strEtype)){
				bfStop = false;
			}
			else{
				iCnt ++;
			}
		}
		
		if(bfStop == false){
			lReturn = (long)((Long)EmuMaxCapList.get(iCnt));
		}
		
		return lReturn;
	}
	
	/**
	 *	変換データ:<br>
	 */
	public int getControlCyl(String strEtype){
		boolean bfStop = true;
		int		iCnt = 0;
		int		iReturn = 0;
		
		// Same index lookup as getEmuFlg, but it reads the control cylinder value and returns 0
		// when the type is missing.
		while((bfStop == true)&&(iCnt < m_EmuTypeInfList.size())){
			if (((String)m_EmuTypeInfList.get(iCnt)).equals(strEtype)){
				bfStop = false;
			}
			else{
				iCnt ++;
			}
		}
		
		if(bfStop == false){
			iReturn = (int)((Integer)EmuControlList.get(iCnt));
		}
		
		return iReturn;
	}
	
	/**
	 *	変換データ:<br>
	 */
	public int getEmuGroup(String sType){
		int sG	= -1;
		int ibreak = 0;
		String[] s = null;
		
		// Returns the number of the first group whose member list contains the type, or -1 when no
		// group lists it.
		for(int ic = 0; ic < m_EmuTypeGrpList.size(); ic ++){
			s = (String[])m_EmuTypeGrpList.get(ic);
			
			ibreak = 1;
			
			for(int id = 0; (id < s.length)&&(ibreak != 0); id ++){
				if(sType.equals(s[id])){
					ibreak = 0;
				}
			}
			
			if(ibreak == 0){
				sG = ((Integer)m_EmuTypeGrpNoList.get(ic)).intValue();
				break;
			}
		}
		return sG;
	}
	
	/**
	 * Each restriction row such as "TYPE,a,b,c" adds "TYPE" to the EmuTypeStrList and the array
	 * {"a","b","c"} to the matching data list at the same index; the A, H and D tables are parsed
	 * the same way.
	 */
	private void MakeEmutyPerestrict(){
		EmuTypeStrListA = new ArrayList();
		EmuTypeStrListH = new ArrayList();
		EmuTypeStrListD = new ArrayList();
		EmuTypeList = new ArrayList();
		
		m_EmuTypeDataListA = new ArrayList();
		m_EmuTypeDataListH = new ArrayList();
		m_EmuTypeDataListD = new ArrayList();
		
		for (int l = 0; EtypeStrictDataA.length > l; l ++){
			ArrayList al = new ArrayList();
			int in = 0;
			// StringTokenizer skips empty fields, so "TYPE,,b" yields only "TYPE" and "b".
			StringTokenizer st = new StringTokenizer(EtypeStrictDataA[l].strData, ",",false);
			while(st.hasMoreTokens()){
				switch(in){
					case 0:
						EmuTypeStrListA.add((new String(st.nextToken())));
						break;
					default:
						String s = st.nextToken();
						if(s != null){
							al.add(s);
						}
						break;
				}
				in ++;
			}
			String[] arSaddress = new String[al.size()];
			for(int k = 0; al.size() > k; k ++){
				arSaddress[k] = new String((String)al.get(k));
			}
			m_EmuTypeDataListA.add(arSaddress);
		}
		
		for (int l = 0; EtypeStrictDataH.length > l; l ++){
			ArrayList al = new ArrayList();
			int in = 0;
			StringTokenizer st = new StringTokenizer(EtypeStrictDataH[l].strData, ",",false);
			while(st.hasMoreTokens()){
				switch(in){
					case 0:
						EmuTypeStrListH.add((new String(st.nextToken())));
						break;
					default:
						String s = st.nextToken();
						if(s != null){
							al.add(s);
						}
						break;
				}
				in ++;
			}
			String[] arSaddress = new String[al.size()];
			for(int k = 0; al.size() > k; k ++){
				arSaddress[k] = new String((String)al.get(k));
			}
			m_EmuTypeDataListH.add(arSaddress);
		}
		
		for (int l = 0; EtypeStrictDataD.length > l; l ++){
			ArrayList al = new ArrayList();
			int in = 0;
			StringTokenizer st = new StringTokenizer(EtypeStrictDataD[l].strData, ",",false);
			while(st.hasMoreTokens()){
				switch(in){
					case 0:
						EmuTypeStrListD.add((new String(st.nextToken())));
						break;
					default:
						String s = st.nextToken();
						if(s != null){
							al.add(s);
						}
						break;
				}
				in ++;
			}
			String[] arSaddress = new String[al.size()];
			for(int k = 0; al.size() > k; k ++){
				arSaddress[k] = new String((String)al.get(k));
			}
			m_EmuTypeDataListD.add(arSaddress);
		}
	}
	
	private void MakeEmuTypeinfo(){

		m_EmuTypeInfList = new ArrayList();
		EmuFlgList = new ArrayList();
		EmuMaxCapList = new ArrayList();
		EmuControlList = new ArrayList();
		
		// Each row is "type,flag,capacity,control". Every row has to carry all four fields for the
		// four lists to keep the same indexes, and the three number fields have to parse or the
		// constructors throw NumberFormatException.
		for (int l = 0; EtypeInfoData.length > l; l ++){
			int in = 0;
			StringTokenizer st = new StringTokenizer(EtypeInfoData[l].strData, ",",false);
			while(st.hasMoreTokens()){
				switch(in){
					case 0:
						m_EmuTypeInfList.add((new String(st.nextToken())));
						break;
					case 1:
						Integer emuFlg = new Integer(st.nextToken());
						EmuFlgList.add(emuFlg);
						break;
					case 2:
						Long emuMaxCap = new Long(st.nextToken());
						EmuMaxCapList.add(emuMaxCap);
						break;
					case 3:
						Integer emuControl = new Integer(st.nextToken());
						EmuControlList.add(emuControl);
						break;
				}
				in ++;
			}
		}
	}
	
	private void MakeEmuGroup(){
		m_EmuTypeGrpList = new ArrayList();
		m_EmuTypeGrpNoList = new ArrayList();
		EmuTypeList = new ArrayList();
		
		// Each row is "groupNo,type1,type2,…". For example, "3,OPEN-V,OPEN-E" stores 3 in
		// m_EmuTypeGrpNoList and {"OPEN-V","OPEN-E"} at the same index of m_EmuTypeGrpList for
		// getEmuGroup.
		for (int l = 0; EtypeGroupData.length > l; l ++){
			ArrayList al = new ArrayList();
			int in = 0;
			StringTokenizer st = new StringTokenizer(EtypeGroupData[l].strData, ",",false);
			while(st.hasMoreTokens()){
				switch(in){
					case 0:
						m_EmuTypeGrpNoList.add(new Integer(st.nextToken()));
						break;
					default:
						String s = st.nextToken();
						if(s != null){
							al.add(s);
						}
						break;
				}
				in ++;
			}
			String[] arSaddress = new String[al.size()];
			for(int k = 0; al.size() > k; k ++){
				arSaddress[k] = new String((String)al.get(k));
			}
			m_EmuTypeGrpList.add(arSaddress);
		}
	}
	
	private void MakeFibAdr(){
		FibreAdrData = new String[fibreaddressData.length];
		for (int l = 0; fibreaddressData.length > l; l ++){
			String arSaddress = null;
			// Keeps only the text before the first space, or the whole text when there is none;
			// ChangeStringFibreAdr's second pass searches this shortened form.
			int l0 = fibreaddressData[l].strChangeData1.indexOf(" ");
			if(l0 != -1){
				arSaddress = (fibreaddressData[l].strChangeData1).substring(0,l0);
			}else{
				arSaddress = fibreaddressData[l].strChangeData1;
			}
			FibreAdrData[l] = new String(arSaddress);
		}
	}
	
	/**
	 *	変換データ:<br>
	 */
	public RJDataMsg getMessage(int iFCode, int iMCode){
		RJDataMsg Msg = null;
		int iC = 0;
		boolean bfStop = false;
		
		// Resolves a function and message code pair through the index table to a server or client
		// message, picking its icon from the message type.
		if(bGet){
			if(m_MsgIndexDataList.size() != 0){
				RJDataMsgIndex rdos = null;
				for (int l = 0; m_MsgIndexDataList.size() > l; l ++){
					rdos = (RJDataMsgIndex)m_MsgIndexDataList.get(l);
					if (rdos.getFuncCode() == iFCode && rdos.getMsgCode() == iMCode){
						bfStop = true;
						break;
					}
				}
				if(bfStop == true){
					RJDataMsgEx rdoe = null;
					// File type 0 selects the server message list; any other value selects the
					// client list, and the entry is found by its own index number, not by list
					// position.
					if(rdos.getFileType() == 0){
						rdoe = getMsgExClass(m_MsgServerList, rdos.getIndex());
					}else{
						rdoe = getMsgExClass(m_MsgClientList, rdos.getIndex());
					}
					if(rdoe != null){
						String Sgif = "";
						// Types 0 and 1 map to the error icon, 2 and 3 to the info icon, 4 and 5
						// to the "Art" icon, 6 to the apply icon, and any other type to "".
						switch(rdoe.getMsgType()){
							case 0:
								Sgif = "ERR-Mess.gif";
								break;
							case 1:
								Sgif = "ERR-Mess.gif";
								break;
							case 2:
								Sgif = "Info-Mess.gif";
								break;
							case 3:
								Sgif = "Info-Mess.gif";
								break;
							case 4:
								Sgif = "Art-Mess.gif";
								break;
							case 5:
								Sgif = "Art-Mess.gif";
								break;
							case 6:
								Sgif = "APPLYDoing.gif";
								break;
						}
						Msg = new RJDataMsg(rdoe.getMsg(), Sgif, iFCode, iMCode,rdoe.getLevel());
					}else{
						// A missing message, an unknown code pair or an empty index all give the
						// default error at level 2; before loading the level is 0.
						Msg = getDefaultError(iFCode, iMCode, 2);
					}
				}else{
					Msg = getDefaultError(iFCode, iMCode, 2);
				}
			}else{
				Msg = getDefaultError(iFCode, iMCode,2);
			}
		}else{
			Msg = getDefaultError(iFCode, iMCode, 0);
		}
		
		return Msg;
	}
	
	/**
	 *	変換データ:<br>
	 */
	public RJDataMsg getDefaultError(int iFCode, int iMCode, int iLevel){
		RJDataMsg Msg = null;
		// Needs m_DC, so getFileNameListEx must have been called first; language 2 gives the
		// Japanese text, any other value gives English.
		if(m_DC.getStartParamClass().getWebConsoleLanguage() == 2){
			Msg = new RJDataMsg("エラーが発生しました。",
					"Art-Mess.gif", iFCode, iMCode,iLevel);
		}else{
			Msg = new RJDataMsg("An Error occurred.",
					"Art-Mess.gif", iFCode, iMCode,iLevel);
		}
		return Msg;
	}
	
	/**
	 *	変換データ:<br>
	 */
	public RJDataWndInf getWndInf(String strWndName, String strFldName, String strGuidanc, Color Cl){
		int iC = 0;
		boolean	bfWnd	= true;
		int iWCnt = 0;
		RJDataGuid RData = null;
		String Sc = new String("");
		
		String str = null;
		
		// Finds where the window's rows start, then scans forward from that row for the field
		// name; the guidance and color come from the same row index.
		for (int l = 0; (l < m_WndIndexDataArray.size())&&(bfWnd == true); l ++){
			RData = (RJDataGuid)m_WndIndexDataArray.get(l);
			if((strWndName).equals(RData.getWndName())){
				bfWnd = false;
				iWCnt = RData.getWndIndex();
			}
		}
		
		if(bfWnd == false){
			boolean bfStop = true;
			while((bfStop == true)&&(iWCnt < m_FldDataArray.size())){
				if(((String)m_FldDataArray.get(iWCnt)).equals(strFldName)){
					bfStop = false;
				}else{
					iWCnt ++;
				}
			}
			
			if(bfStop == false){
				str = (String)m_GuidDataArray.get(iWCnt);
				Color CreateColor = CreateColor((String)m_ColorDataArray.get(iWCnt));
				// The guidance text has its unit and title tokens replaced through getChanegData
				// before it is returned.
				RJDataWndInf Rdwi = new RJDataWndInf(strWndName,strFldName,getChanegData(str),CreateColor);
				bfStop = false;
				return Rdwi;
			}
		}
		
		// When the window or field is not found, the caller's own guidance and color are returned
		// unchanged.
		RJDataWndInf Rdwi = new RJDataWndInf(strWndName,strFldName,strGuidanc,Cl);
		return Rdwi;
	}
	
	/**
	 *	変換データ:<br>
	 */
	public RJDataWndInf getWndInf(String strWndName, String strFldName){
		int iC = 0;
		boolean	bfWnd	= true;
		int iWCnt = 0;
		RJDataGuid RData = null;
		String Sc = new String("");
		
		String str = null;
		
		for (int l = 0; (l < m_WndIndexDataArray.size())&&(bfWnd == true); l ++){
			RData = (RJDataGuid)m_WndIndexDataArray.get(l);
			if(strWndName.equals((RData.getWndName()))){
				bfWnd = false;
				iWCnt = RData.getWndIndex();
			}
		}
		
		if(bfWnd == false){
			boolean bfStop = true;
			while((bfStop == true)&&(iWCnt < m_FldDataArray.size())){
				if(((String)m_FldDataArray.get(iWCnt)).equals(strFldName)){
					bfStop = false;
				}else{
					iWCnt ++;
				}
			}
			
			if(bfStop == false){
				str = (String)m_GuidDataArray.get(iWCnt);
				Color CreateColor = CreateColor((String)m_ColorDataArray.get(iWCnt));
				RJDataWndInf Rdwi = new RJDataWndInf(strWndName,strFldName,getChanegData(str),CreateColor);
				bfStop = false;
				return Rdwi;
			}
		}
		
		return null;
	}
	
	/**
	 *	変換データ:<br>
	 */
	public ArrayList getWndInfList(String strWndName){
		
		// Always returns a new empty list.
		ArrayList al = new ArrayList();
		
		
		return al;
	}
	
	/**
	 *	変換データ:<br>
	 */
	private void guiDataMake(){
		// Splits each guidance row on tabs into window, field, guidance and color, keeping only
		// the text after the first '$' in each field; the field, guidance and color lists then
		// share the row index that getWndInf uses.
		m_FldDataArray		= new ArrayList();
		m_GuidDataArray		= new ArrayList();
		m_ColorDataArray	= new ArrayList();
		m_WndIndexDataArray	= new ArrayList();
		
		int iByte = 0;
		String STor = "";
		String S1 = "";
		String S2 = "";
		String S3 = "";
		String S4 = "";
		String Sc = "";
		String Sbreak = "$";
		
		// ウインドウ作成
		boolean bfStop = true;
		int iNumber = 0;
		
		if(GuidData.length != 0){
			
			StringTokenizer st00 = new StringTokenizer(GuidData[0].strData, "\t",false);
			String s00 = st00.nextToken();
			
			// When the first field has no '$', indexOf gives -1 and substring(0) keeps the whole
			// text.
			int l00 = s00.indexOf(Sbreak);
			s00 = new String(s00.substring(l00 + 1));
			String SHeadData = new String(s00);
			
			RJDataGuid rdg = new RJDataGuid();
			
			// The first window always starts at row 0; SHeadData holds its name so that row 0 is
			// not added a second time in the loop below.
			rdg.setWndIndex(0);
			rdg.setWndName(SHeadData);
			
			m_WndIndexDataArray.add(rdg);
			
			// COMMONのCommand View XPのタイトルをRemote Web Consoleに置き換える
			if((m_iOeminf & 0xffff00) == 0x24000 && m_DC.getStartParamClass().getCryptFlag_int() == 3){
				// Only the first row holding both the title and the COMMON window name is
				// rewritten; m_DC is read only when the bit test has already passed.
				for (int l111 = 0; GuidData.length > l111; l111 ++){
					int lchk 		= GuidData[l111].strData.indexOf(m_strHPTitle);
					int lchkFunc 	= GuidData[l111].strData.indexOf(m_strGuidFunction);
					if(lchk != -1 && lchkFunc != -1){
						STor 					= GuidData[l111].strData;
						GuidData[l111].strData	= STor.replaceAll(m_strHPTitle,m_strHiCmdTitle);
						break;
					}
				}
			}
			
			for (int l = 0; GuidData.length > l; l ++){
				S1 = ""; S2 = ""; S3 = ""; S4 = "";
				iByte = 0;
				StringTokenizer st = new StringTokenizer(GuidData[l].strData, "\t",false);
				while(st.hasMoreTokens()){
					switch(iByte){
						case 0:
							String s1 = st.nextToken();
							int l0 = s1.indexOf(Sbreak);
							if(l0 == -1){
								s1 = new String(s1);
							}else{
								s1 = s1.substring(l0 + 1);
							}
							// A new window entry is added only when the name differs from the
							// previous row's, so rows of one window must be next to each other,
							// and the index stored is that window's first row.
							if(!(SHeadData).equals(s1)){
								rdg = new RJDataGuid();
								rdg.setWndIndex(l);
								rdg.setWndName(s1);
								m_WndIndexDataArray.add(rdg);
								SHeadData = new String(s1);
							}
							break;
						case 1:
							Sc = st.nextToken();
							int l1 = Sc.indexOf(Sbreak);
							if(l1 == -1){
								Sc = new String(Sc);
							}else{
								Sc = Sc.substring(l1 + 1);
							}
							// Rows with fewer than four fields add fewer entries, which would
							// shift the shared row indexes of these three lists.
							m_FldDataArray.add(Sc);
							break;
						case 2:
							Sc = st.nextToken();
							int l2 = Sc.indexOf(Sbreak);
							if(l2 == -1){
								Sc = new String(Sc);
							}else{
								Sc = Sc.substring(l2 + 1);
							}
							m_GuidDataArray.add(Sc);
							break;
						case 3:
							Sc = st.nextToken();
							int l3 = Sc.indexOf(Sbreak);
							if(l3 == -1){
								Sc = new String(Sc);
							}else{
								Sc = Sc.substring(l3 + 1);
							}
							m_ColorDataArray.add(Sc);
							break;
						default:
							break;
					}
					
					iByte ++;
				}
			}
		}
	}
	
	/**
	 *	変換データ:<br>
	 */
	private Color CreateColor(String strColor){
		
		int iR = 0;
		int iG = 0;
		int iB = 0;
		
		int iCt = 0;
		boolean bfStop = true;
		
		Integer I1;
		
		String strMain = new String("");
		
		StringTokenizer Hst = new StringTokenizer(strColor, ",",false);
		while(Hst.hasMoreTokens()){
			strMain = Hst.nextToken();
			
			// Reads "r,g,b" as decimal values. A token "ff" is skipped but still takes its slot,
			// so "255,ff,10" gives Color(255,0,10); a fourth token is ignored.
			if(!strMain.equals("ff")){
				I1 = new Integer(strMain);
				switch(iCt){
					case 0:
						iR = I1.intValue();
						break;
					case 1:
						iG = I1.intValue();
						break;
					case 2:
						iB = I1.intValue();
						break;
				}
			}
			
			iCt ++;
		}
		
		Color Cl1 = null;
		// Color throws IllegalArgumentException when a component lies outside 0 to 255.
		Cl1 = new Color(iR,iG,iB);
		
		return Cl1;
	}
	
	/**
	 *	変換データ:Msg.datチェック<br>
	 */
	private void MsgDataMake(){
		// Groups rows next to each other that share the same first tab field into RJDataMsgBClass
		// blocks, for example keys A,A,B,B give [A,A] and [B,B]; MsgData must have at least one
		// row.
		m_MsgList = new ArrayList();
		boolean bfStop = true;
		
		StringTokenizer st00 = new StringTokenizer(MsgData[0].strData, "\t",false);
		String s00 = st00.nextToken();
		String SHead = new String(s00);
		
		ArrayList arl = new ArrayList();
		
		arl.add(MsgData[0]);
		
		for (int l = 1; MsgData.length > l; l ++){
			if(MsgData.length - 1 != l){
				StringTokenizer st = new StringTokenizer(MsgData[l].strData, "\t",false);
				String s = st.nextToken();
				if(SHead.equals(s)){
					arl.add(MsgData[l]);
				}else{
					RJDataMsgBClass rjdmbc = new RJDataMsgBClass(arl);
					this.m_MsgList.add(rjdmbc);
					arl = new ArrayList();
					arl.add(MsgData[l]);
					SHead = new String(s);
				}
			}else{
				// The last row is always added to the block in progress and closes it, whatever
				// its key.
				arl.add(MsgData[l]);
				RJDataMsgBClass rjdmbc = new RJDataMsgBClass(arl);
				this.m_MsgList.add(rjdmbc);
			}
		}
		bGet = true;
	}
	
	/**
	 *	変換データ:<br>
	 */
	public String[] getPortIDtoCHA(int iGcnt){
		boolean	bfStop = true;
		int		iCnt   = 0;
		
		ArrayList al = new ArrayList();
		
		String[] sar = null;
		
		// The for loop runs to the end of the table, so the while body runs once; an empty table
		// skips both.
		while((bfStop == true)&&(iCnt < portnameData.length)){
			for (iCnt = 0; portnameData.length > iCnt; iCnt ++){
				if(portnameData[iCnt].nMibData == iGcnt){
					al.add(portnameData[iCnt].strChangeData1);
				}
			}
		}
		
		// Returns display column 1 of every row for the port ID, in table order, or null when no
		// row matches.
		if(al.size() != 0){
			sar = new String[al.size()];
			for(int i = 0; al.size() > i; i ++){
				sar[i] = new String((String)al.get(i));
			}
			return sar;
		}else{
			return sar;
		}
	}
	
	/**
	 * 変換データ:<br>
	 */
	public ArrayList getHostModeList(){
		ArrayList al = new ArrayList();
		
		// Returns the host mode display texts in table order, the same order ChangeStringHostMode
		// searches.
		for(int l = 0; hostmodeData.length > l; l ++){
			al.add(hostmodeData[l].strChangeData1);
		}
		return al;
	}
	
	/**
	 * 変換データ:<br>
	 */
	public String getHDDSize(String strType){
		String str = new String("");
		 // The loop does not stop at a match, so the last matching row's size wins; returns ""
		 // when no row matches.
		 for(int l = 0; HDDInfData.length > l; l ++){
		 	if(strType.equals(HDDInfData[l].strMibData)){
		 		str = HDDInfData[l].strChangeData1;
		 	}
		 }
		return str;
	}
	
	/**
	 * 変換データ:<br>
	 */
	public String getHDDRPM(String strType){
		String str = new String("");
		 // Same search as getHDDSize, but it reads column 2, again with the last match winning.
		 for(int l = 0; HDDInfData.length > l; l ++){
		 	if(strType.equals(HDDInfData[l].strMibData)){
		 		str = HDDInfData[l].strChangeData2;
		 	}
		 }
		return str;
	}
	
	private void MakeMsgIndex(){
		// Each row has four tab fields that go to RJDataMsgIndex; a row with fewer fields becomes
		// a placeholder of all "0" values.
		m_MsgIndexDataList.clear();
		
		ChangeDataOneLine cdba = null;
		StringTokenizer st = null;
		String STOK = "\t";
		
		String S1 = "";
		String S2 = "";
		String S3 = "";
		String S4 = "";
		int iCnt = 0;
		
		boolean bfD = false;
		
		for(int l = 0; l < this.MsgIndexData.length; l ++){
			cdba = MsgIndexData[l];
			iCnt = 0;
			bfD = false;
			S1 = ""; S2 = ""; S3 = ""; S4 = "";
			st = new StringTokenizer(cdba.strData,STOK);
			while(st.hasMoreTokens()){
				switch(iCnt){
					case 0:
						S1 = st.nextToken();
						break;
					case 1:
						S2 = st.nextToken();
						break;
					case 2:
						S3 = st.nextToken();
						break;
					case 3:
						S4 = st.nextToken();
						bfD = true;
						break;
				}
				iCnt ++;
			}
			RJDataMsgIndex rdmi = null;
			if(bfD){
				rdmi = new RJDataMsgIndex(S1,S2,S3,S4);
			}else{
				rdmi = new RJDataMsgIndex("0","0","0","0");
			}
			m_MsgIndexDataList.add(rdmi);
		}
	}
	
	/**
	 * ii 0 fills the server list from MsgServerData, any other value fills the client list from
	 * MsgClientData; the fourth field is the message text and has its tokens replaced through
	 * getChanegData.
	 */
	private void MakeMsgEx(int ii){
		ChangeDataOneLine[] cdba = null;
		
		if(ii == 0){
			cdba = MsgServerData;
			m_MsgServerList.clear();
		}else{
			cdba = MsgClientData;
			m_MsgClientList.clear();
		}
		
		StringTokenizer st = null;
		String STOK = "\t";
		
		String S1 = "";
		String S2 = "";
		String S3 = "";
		String S4 = "";
		int iCnt = 0;
		
		boolean bfD = false;
		
		for(int l = 0; l < cdba.length; l ++){
			ChangeDataOneLine cdb = cdba[l];
			iCnt = 0;
			bfD = false;
			S1 = ""; S2 = ""; S3 = ""; S4 = "";
			st = new StringTokenizer(cdb.strData,STOK);
			while(st.hasMoreTokens()){
				switch(iCnt){
					case 0:
						S1 = st.nextToken();
						break;
					case 1:
						S2 = st.nextToken();
						break;
					case 2:
						S3 = st.nextToken();
						break;
					case 3:
						S4 = getChanegData(st.nextToken());
						bfD = true;
						break;
				}
				iCnt ++;
			}
			RJDataMsgEx rdmi = null;
			if(bfD){
				rdmi = new RJDataMsgEx(S1,S2,S3,S4);
			}else{
				// Rows missing a text field become a placeholder with the text "No Error Message".
				rdmi = new RJDataMsgEx("0","0","0","No Error Message");
			}
			if(ii == 0){
				m_MsgServerList.add(rdmi);
			}else{
				m_MsgClientList.add(rdmi);
			}
		}
	}
	
	/**
	 * Returns the first entry whose own index equals iID, or null when none does.
	 */
	private RJDataMsgEx getMsgExClass(ArrayList al, int iID){
		RJDataMsgEx rdoe = null;
		RJDataMsgEx rm	 = null;
		boolean bfStop = true;
		
		for(int l = 0; al.size() > l; l ++){
			rm = (RJDataMsgEx)al.get(l);
			if(rm.getIndex() == iID){
				bfStop = false;
				break;
			}
		}
		
		if(bfStop == false){
			rdoe = rm;
		}
		return rdoe;
	}
	
	/**
	 *	変換データ:Product cg<br>
	 */
	public String ChangeProductgif(String strP){
		boolean	bfStop	= true;
		int		iCnt	= 0;
		int		iC		= 0;
		ArrayList imData = new ArrayList();
		String strReturn = new String("");
		
		while((bfStop == true)&&(iCnt < ProductnameData.length)){
			// Substring search like ChangeProductName, but the caller passes the search text and
			// the result is column 2 of the first matching row.
			if((ProductnameData[iCnt].strMibData.indexOf(strP)) != (-1)){
				strReturn	= ProductnameData[iCnt].strChangeData2;
				bfStop		= false;
			}else{
				iCnt++;
			}
		}
		return strReturn;
	}
	
	/**
	 *	Guidデータ変換<br>
	 * \\UNIT_GB、\\UNIT_MB、\\UNIT_KB、
	 * \\UNIT_TB、\\DialogTitle文字列をGuidデータより変換する
	 * @param stc 変換元文字列
	 * @return 変換後の文字列
	 */

	private String getChanegData(String stc){
		// For each of the five tokens in turn, every occurrence is replaced by the guidance of the
		// field with the same name in the COMMON window; the result of one token becomes the input
		// for the next.
		String strTemp1 = new String(stc);
		String strTempAn = "";
		String strTemp2 = new String();
		
		// The Java literal "\\\\UNIT_KB" is two backslash characters followed by UNIT_KB, so the
		// source text has to contain both backslashes for a match.
		String STI01 = "\\\\UNIT_KB";
		String STI02 = "\\\\UNIT_MB";
		String STI03 = "\\\\UNIT_GB";
		String STI04 = "\\\\UNIT_TB";
		String STI05 = "\\\\DialogTitle";
		
		
		String STT01 = "UNIT_KB";
		String STT02 = "UNIT_MB";
		String STT03 = "UNIT_GB";
		String STT04 = "UNIT_TB";
		String STT05 = "DialogTitle";
		
		String[] arG = {STI01,STI02,STI03,STI04,STI05};
		
		String[] arG1 = {STT01,STT02,STT03,STT04,STT05};
		
		int iCnt = 0;
		int iCnt1 = 0;
		
		for(int l = 0; arG.length > l; l ++){
			strTemp2 = new String();
			boolean bfStop = true;
			while(bfStop == true){
				int ind = strTemp1.indexOf(arG[l]);
				if(ind != -1){
					// For example, "10\\UNIT_GB" with both backslashes becomes "10" followed by
					// the COMMON guidance text for UNIT_GB.
					String STran = getWndInf(m_strGuidFunction, arG1[l]).getGuidance();
					String STt 	 = new String(strTemp2	+ strTemp1.substring(0,ind));
					String STt2 = new String(STt + STran);
					strTemp2 = new String(STt2);
					strTemp1 = (strTemp1.substring(ind + arG[l].length()));
				}else{
					String STro = new String(strTemp2	+ strTemp1);
					strTemp2 = new String(STro);
					bfStop = false;
				}
			}
			// The inner loop always ends with bfStop false, so the accumulated text in strTemp2
			// always becomes the next input.
			if(bfStop != false){
				strTemp1 = new String(stc);
			}else{
				strTemp1 = new String(strTemp2);
			}
		}
		
		return strTemp1;
	}
	
	private Object searchTargetTable(String strTarget, ArrayList arTable){
		ChangeDataObject cfo = null;
		
		// The loop does not stop at a match, so the last matching entry is returned; when none
		// matches, an error dialog is shown and null is returned.
		for(int iCnt = 0; iCnt < arTable.size(); iCnt ++){
			ChangeDataObject checkFileObject = (ChangeDataObject)arTable.get(iCnt);
			if(checkFileObject.equalTable(strTarget)){
				cfo = checkFileObject;
			}
		}
		if(cfo == null){
			JOptionPane.showMessageDialog(null,"File not found","Target table name is " + strTarget,JOptionPane.ERROR_MESSAGE);
		}
		
		return cfo;
	}
	
	public ArrayList gete_typeList(){
		return m_EmuTypeInfList;
	}
	
	/**
	 * Returns the table's slot size for an exact name, for example 58 for "3390-3" and 256 for
	 * "OPEN-V", or 0 for null or unknown names.
	 */
	public int getEmuSlotSize(String strTargetName){
	    int iReturn = 0;
	    if (strTargetName != null){
	        String str = (String)mEmuSlotTable.get(strTargetName);
	        if (str != null){
	            iReturn = Integer.parseInt(str);
	        }
	    }
	    return iReturn;
	}
	
	// 3390系・6588系は64、それ以外はテーブルのサイズを返す
	public int getEmuSlotSizeEx(String strTargetName){
	    int iReturn = 0;
	    if (strTargetName != null){
            // Any name containing "3390" or "6588" gives 64 without a table lookup, so "3390-3"
            // gives 64 here but 58 from getEmuSlotSize; other names use the table or give 0.
            if ((strTargetName.indexOf("3390") != -1) || (strTargetName.indexOf("6588") != -1)){
		        iReturn = 64;
            } else {
                String str = (String)mEmuSlotTable.get(strTargetName);
                if (str != null){
                    iReturn = Integer.parseInt(str);
                }
            }
        }
        return iReturn;
	}

	/**
	 * PortIDの下位4ビットで参照するビットを選び、そのビットが立っていれば2、それ以外は1を返す
	 */
	public int changePortIDtoSpeedMode(int igcnt,byte[] bspddata){
		int bSpeed = 1;
		int bPCIID = 0;
		int cnt = 0;
		int chaportbsl = 0;
		
		// The low 4 bits of the port ID pick a bit of the first speed byte: 0 to 3 pick 0x80, 4 to
		// 7 pick 0x40, 8 to B pick 0x20 and C to F pick 0x10. For example, ID 0x15 tests 0x40. A
		// negative ID gives a negative remainder, matches no branch and returns 1.
		if((igcnt%0x10 == 0x00)||(igcnt%0x10 == 0x01)||(igcnt%0x10 == 0x02)||(igcnt%0x10 == 0x03)){
			chaportbsl = 0x01;
		}else if((igcnt%0x10 == 0x04)||(igcnt%0x10 == 0x05)||(igcnt%0x10 == 0x06)||(igcnt%0x10 == 0x07)){
			chaportbsl = 0x02;
		}else if((igcnt%0x10 == 0x08)||(igcnt%0x10 == 0x09)||(igcnt%0x10 == 0x0A)||(igcnt%0x10 == 0x0B)){
			chaportbsl = 0x03;
		}else if((igcnt%0x10 == 0x0C)||(igcnt%0x10 == 0x0D)||(igcnt%0x10 == 0x0E)||(igcnt%0x10 == 0x0F)){
			chaportbsl = 0x04;
		}
		
		switch(chaportbsl){
			case 0x01:
				int bFcal = 0x80;
				// Both sides are cast to byte because 0x80 as a byte is -128; without the cast on
				// the right, the test would compare -128 with 128 and never hold.
				if((byte)(bspddata[cnt] & bFcal) == (byte)bFcal){
					bSpeed = 2;
				}else{
					bSpeed = 1;
				}
				break;
			case 0x02:
				int bFcal1 = 0x40;
				if((byte)(bspddata[cnt] & bFcal1) == bFcal1){
					bSpeed = 2;
				}else{
					bSpeed = 1;
				}
				break;
			case 0x03:
				int bFcal2 = 0x20;
				if((byte)(bspddata[cnt] & bFcal2) == bFcal2){
					bSpeed = 2;
				}else{
					bSpeed = 1;
				} 
				break;
			case 0x04:
				int bFcal3 = 0x10;
				if((byte)(bspddata[cnt] & bFcal3) == bFcal3){
					bSpeed = 2;
				}else{
					bSpeed = 1;
				} 
				break;
		}
		return bSpeed;
	}
	
	public ChangeDataString[] getHostModeName(){
		return this.hostmodeNameData;
	}
	
	public ChangeDataOneLine[] getDefultTargetName(){
		return this.Targetname;
	}
}
