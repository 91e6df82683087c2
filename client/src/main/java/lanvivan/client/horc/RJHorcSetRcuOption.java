/*
 * Copies values from the remote-copy dialogs' text fields and combo boxes into RMCPAddRCU,
 * RMCPAddPath, RMCPAddSSID and RMCPChangeRCUOption request objects, and writes stored values back
 * into widgets for display. A port name is found by its position in the guide's PortList, and that
 * position minus one goes to the data control's getInternalPortIDfromComboIndex; the reverse
 * direction uses getPortNamefromInternalPortID. Several option setters branch on the guide's
 * getApiKind value, so the same input may set a field, force it to zero, or leave it untouched.
 * CU, SSID, path-count and link-address text is parsed as hex, while time and controller ID are
 * parsed as decimal.
 */
package lanvivan.client.horc;

import javax.swing.JComboBox;
import javax.swing.JTextField;

import lanvivan.client.com.RJComUty;
import lanvivan.serverex.data.RMCPAddPath;
import lanvivan.serverex.data.RMCPAddRCU;
import lanvivan.serverex.data.RMCPAddSSID;
import lanvivan.serverex.data.RMCPChangeRCUOption;
import lanvivan.serverex.data.RMCPRCUOptionEx;

public class RJHorcSetRcuOption implements RJRmcpMacro {
	/**
	 * Source of PortList, CuList, the guidance strings compared against user choices, and the API
	 * kind that selects option behaviour.
	 */
	RJRmcpGuide RJHorcGuide;
	RJRmcpDataControl rmcpData;

	/**
	 * The guide is read from rmcp only here, so every later call uses this same guide object.
	 */
	public RJHorcSetRcuOption(RJRmcpDataControl rmcp) {
		RJHorcGuide = rmcp.getRmcpGuide();
		rmcpData = rmcp;
	}

    /**
     * Parsed as hex, so "1F" gives 31; empty or non-hex text throws NumberFormatException.
     */
    public void SetCU( RMCPAddRCU rcu, String str ) {
		rcu.CUNo = Integer.parseInt( str, 16 );
    }

    /**
     * Empty text returns false and leaves rcu unchanged; otherwise the hex value goes into slot sn
     * and NumofSSID is overwritten with num, so the count ends up as whatever the last successful
     * call passed. For example "00A0" stores 160.
     */
    public boolean SetSSID( RMCPAddRCU rcu, int sn, int num, String str ) {
    	boolean rtn = false;

    	if( 0 != str.length() ) {
			rcu.SSID[sn] = Integer.parseInt( str, 16 );
			rcu.NumofSSID = num;
			rtn = true;
    	}

		return rtn;
    }


	/**
	 * Writes only when the field is both non-empty and enabled; slot 3 is refused with a console
	 * message and false, so this method fills slots 0 to 2 only.
	 */
	public boolean AddSSID( RMCPAddSSID addSsid, int sn, int num, JTextField text ) {
		boolean rcd = false;

		if( 0 != text.getText().length() ) {
			if( text.isEnabled() ) {
				if( sn == 3 ) {
					System.out.println("AddSSID() faild. Error=" + sn );
				} else {
					addSsid.AddSSID[sn] = Integer.parseInt( text.getText(), 16 );
					addSsid.NumofSSID = num;
					rcd = true;
				}
			}
		}

        return rcd;
	}

    /**
     * An empty MCU port name or an rcuPort of 0 returns false with nothing written; rcuPort is
     * already a combo index and gets the same minus-one offset as the looked-up position.
     */
    public boolean SetMRCUPort( RMCPAddRCU rcu, int sn, int num, String mcuPort, int rcuPort ) {
    	boolean rtn = false;

    	if( mcuPort.length() == 0 || rcuPort == 0 ) {
    		return rtn;
    	}


        int i = 0;
        int param1 = 0;
        // Linear search by exact text; if no name matches, param1 stays 0 and -1 is passed on. A
        // name at PortList[3] is passed as 2.
        for( i=0; i<RJHorcGuide.PortList.length; i++ ) {
            if( 0 == mcuPort.compareTo(RJHorcGuide.PortList[i]) ) {
                param1 = i;
                break;
            }
        }

        // Only the two port numbers of PathInfo[sn] are written; LinkAdr stays as it was, and sn
        // must be a valid PathInfo index.
        rcu.PathInfo[sn].MCUPortNo = rmcpData.getInternalPortIDfromComboIndex( param1 -1 );
        rcu.PathInfo[sn].RCUPortNo = rmcpData.getInternalPortIDfromComboIndex( rcuPort -1 );
        rcu.NumofPath = num;

        rtn = true;

        return rtn;
    }

    /**
     * Combo-box variant for an add-path request; a disabled combo, an empty selection or rcuPort 0
     * returns false. The selected item is cast to String, so the combo must hold String items.
     */
    public boolean SetMRCUChangePort( RMCPAddPath path, int sn, int num, JComboBox mcuPort, int rcuPort ) {
    	boolean rtn = false;

    	String mcu = (String)mcuPort.getSelectedItem() ;
    	if( mcuPort.isEnabled() == false || mcu.length() == 0 || rcuPort == 0 ) {
    		return rtn;
    	}

        int i = 0;
        int param1 = 0;
        for( i=0; i<RJHorcGuide.PortList.length; i++ ) {
            if( 0 == mcu.compareTo(RJHorcGuide.PortList[i]) ) {
                param1 = i;
                break;
            }
        }

    	// Slot 8 is refused with a console message after the lookup has already run, leaving path
    	// untouched.
    	if( sn == 8 ) {
			System.out.println("SetMRCUChangePort() faild. Error=" + sn );
    	} else {
	        path.PathInfo[sn].MCUPortNo = rmcpData.getInternalPortIDfromComboIndex( param1 -1 );
	        path.PathInfo[sn].RCUPortNo = rmcpData.getInternalPortIDfromComboIndex( rcuPort -1 );
	        path.NumofPath = num;

	        rtn = true;
    	}

        return rtn;
    }

    /**
     * Sets a path by MCU port and hex link address, for example "1A" gives 26; the RCU port of
     * that slot is not written.
     */
    public boolean SetMCUDest( RMCPAddRCU rcu, int sn, int num, String mcuPort, String dest ) {
    	boolean rtn = false;

    	if( mcuPort.length() == 0 || 0 == dest.length() ) {
    		return rtn;
    	}

        int i = 0;
        int param1 = 0;
        for(i=0; i<RJHorcGuide.PortList.length; i++) {
            if( 0 == mcuPort.compareTo(RJHorcGuide.PortList[i]) ) {
                param1 = i;
                break;
            }
        }

       	rcu.PathInfo[sn].MCUPortNo = rmcpData.getInternalPortIDfromComboIndex( param1 -1 );
	    rcu.PathInfo[sn].LinkAdr = Integer.parseInt( dest, 16 );
	    rcu.NumofPath = num;

	    rtn = true;

	    return rtn;
    }

    /**
     * Combo-box counterpart of SetMCUDest for an add-path request, with the same refusal of slot
     * 8.
     */
    public boolean ChangeMCUDest( RMCPAddPath path, int sn, int num, JComboBox mcuPort, String dest ) {
    	boolean rtn = false;

    	String m = (String)mcuPort.getSelectedItem() ;
    	if( mcuPort.isEnabled() == false || m.length() == 0 || 0 == dest.length() ) {
    		return rtn;
    	}

        int i = 0;
        int param1 = 0;
        for( i=0; i<RJHorcGuide.PortList.length; i++ ) {
            if( 0 == m.compareTo(RJHorcGuide.PortList[i]) ) {
                param1 = i;
                break;
            }
        }

        if( sn == 8 ) {
			System.out.println("ChangeMCUDest() faild. Error=" + sn );
        } else {
		    path.PathInfo[sn].MCUPortNo = rmcpData.getInternalPortIDfromComboIndex( param1 -1 );
		    path.PathInfo[sn].LinkAdr = Integer.parseInt( dest, 16 );
		    path.NumofPath = num;

		    rtn = true;
        }

	    return rtn;
    }

    /**
     * The minimum path count is parsed as hex, so "10" gives 16, not 10.
     */
    public void SetPathFromPopUp( RMCPAddRCU rcu, String val ) {
        rcu.RCUOption.NumofMimPath = Integer.parseInt( val, 16 );
    }


    /**
     * API kinds 1 and 2 parse val as decimal; kind 3 stores 0 whatever val holds; any other kind
     * leaves RIOMIHTime unchanged.
     */
    public void SetTimeFromPopUp( RMCPAddRCU rcu,  String val ) {
        switch( RJHorcGuide.getApiKind() ) {
        case 1:
        case 2:
            rcu.RCUOption.RIOMIHTime = Integer.parseInt( val );
            break;

        case 3:
            rcu.RCUOption.RIOMIHTime = 0;
            break;

        default:
            break;
        }

    }

    public void SetCopyFromPopUp( RMCPAddRCU rcu,  boolean val ) {
    }

    public void SetCopyFromPopUp( RMCPAddRCU rcu,  String val ) {
    }

    /**
     * Parsed as decimal, unlike the CU and SSID values, so "10" gives 10.
     */
    public void SetCtlID( RMCPAddRCU rcu, String val ) {
        int param;

        param = Integer.parseInt( val );
        rcu.ControllerID = param;
    }


    /**
     * Sets fixed option values per API kind: kind 1 gives Kind 1 and VolSusRep 0; kind 2 gives
     * Kind 1, RCUIncident 1, VolSusRep 1 and FreezeOption 0; kind 3 gives Kind 2 and VolSusRep 0.
     * For kind 2 a later call overwrites any incident or freeze choice set earlier from the popup,
     * so call order decides which value is sent.
     */
    public void SetHorcData( RMCPAddRCU rcu ) {

        switch( RJHorcGuide.getApiKind() ) {
        case 1:
            rcu.RCUOption.Kind = 1;
            rcu.RCUOption.VolSusRep = 0;
            break;

        case 2:
            rcu.RCUOption.Kind = 1;
            rcu.RCUOption.RCUIncident = 1;
            rcu.RCUOption.VolSusRep = 1;
            rcu.RCUOption.FreezeOption = 0;
            break;

        case 3:
            rcu.RCUOption.Kind = 2;
            rcu.RCUOption.VolSusRep = 0;
            break;

        default:
            break;
        }
    }

    /**
     * Same hex parse as SetPathFromPopUp, applied to a change-option request.
     */
    public void SetPathFromPanel( RMCPChangeRCUOption opt, String val ) {
        opt.RCUOption.NumofMimPath = Integer.parseInt( val, 16 );
    }

    /**
     * Same per-kind rule as SetTimeFromPopUp, applied to a change-option request.
     */
    public void SetTimeFromPanel( RMCPChangeRCUOption opt, String val ) {
        switch( RJHorcGuide.getApiKind() ) {

        case 1:
        case 2:
            opt.RCUOption.RIOMIHTime = Integer.parseInt( val );
            break;

        case 3:
            opt.RCUOption.RIOMIHTime = 0;
            break;

        default:
            break;
        }

    }

    public void SetCopyFromPanel( RMCPChangeRCUOption opt,  boolean val ) {
    }

    public void SetCopyFromPanel( RMCPChangeRCUOption opt,  String val ) {
    }

    /**
     * Selects the first item whose text equals CuList[param1]; with no match the selection is left
     * as it was. param1 must be within CuList.
     */
    public void getComboListCU(  JComboBox cmb, int param1 ) {
		int index;
        for( index=0; index<cmb.getItemCount(); index++ ) {
            if( 0 == (cmb.getItemAt( index )).toString().compareTo(RJHorcGuide.CuList[param1]) ) {
                cmb.setSelectedIndex(index);
                break;
            }
        }

    }

    /**
     * param1 here is an internal port ID, turned into a display name before the text match; with
     * no match the selection is left as it was.
     */
    public void getComboListData(  JComboBox cmb, int param1 ) {
		int index;
        for( index=0; index<cmb.getItemCount(); index++ ) {
            if( 0 == (cmb.getItemAt( index )).toString().compareTo(rmcpData.getPortNamefromInternalPortID(param1)) ) {
                cmb.setSelectedIndex(index);
                break;
            }
        }
    }

    /**
     * Shows the NumofSSID stored values in consecutive fields starting at position first. For
     * example first=1 and NumofSSID=2 fill text2 and text3; values that would land past text4 are
     * logged to the console but not displayed.
     */
    public void Set_Ssid( RMCPAddSSID addSsid, int first, JTextField text1, JTextField text2, JTextField text3, JTextField text4 ) {
    	int index;

        System.out.println("Add SSID(Modify) NumofSSID -> " + first );
    	index = first;
        for( int i=0; i<addSsid.NumofSSID; i++ ) {
        	System.out.println("Add SSID -> " + RJComUty.itoh( addSsid.AddSSID[i], 4 ) );
        	switch (index) {
        	case 0: text1.setText( RJComUty.itoh( addSsid.AddSSID[i], 4 ) );  break;
        	case 1: text2.setText( RJComUty.itoh( addSsid.AddSSID[i], 4 ) );  break;
        	case 2: text3.setText( RJComUty.itoh( addSsid.AddSSID[i], 4 ) );  break;
        	case 3: text4.setText( RJComUty.itoh( addSsid.AddSSID[i], 4 ) );  break;
        	default:
        		break;
        	}
        	index++;
        }

    }

    /**
     * Copies an add-RCU request field by field into des's existing objects, so des keeps its own
     * RCUOption and PathInfo instances. Four SSID slots and eight PathInfo slots are copied, so
     * both requests' arrays must hold at least that many entries.
     */
    public void SetAddRcuData( RMCPAddRCU des, RMCPAddRCU src ) {

    	des.ControllerID	= src.ControllerID;
		des.CUNo			= src.CUNo;
		des.NumofPath		= src.NumofPath;
		des.NumofSSID		= src.NumofSSID;
		des.SN				= src.SN;

		des.SSID[0]			= src.SSID[0];
		des.SSID[1]			= src.SSID[1];
		des.SSID[2]			= src.SSID[2];
		des.SSID[3]			= src.SSID[3];

		des.RCUID			= src.RCUID;
		des.CUFree			= src.CUFree;


		// The last option copy casts both options to RMCPRCUOptionEx, so each request's RCUOption
		// must be of that type or a ClassCastException is thrown.
		des.RCUOption.ESCONorFIBRE = src.RCUOption.ESCONorFIBRE;
		des.RCUOption.FreezeOption = src.RCUOption.FreezeOption;
		des.RCUOption.Kind = src.RCUOption.Kind;
		des.RCUOption.NumofMimPath = src.RCUOption.NumofMimPath;
		des.RCUOption.RCUIncident = src.RCUOption.RCUIncident;
		des.RCUOption.RIOMIHTime = src.RCUOption.RIOMIHTime;
		des.RCUOption.VolSusRep = src.RCUOption.VolSusRep;
		( (RMCPRCUOptionEx)des.RCUOption ).RtTime = ( (RMCPRCUOptionEx)src.RCUOption ).RtTime;

		des.PathInfo[0].MCUPortNo = src.PathInfo[0].MCUPortNo;
		des.PathInfo[1].MCUPortNo = src.PathInfo[1].MCUPortNo;
		des.PathInfo[2].MCUPortNo = src.PathInfo[2].MCUPortNo;
		des.PathInfo[3].MCUPortNo = src.PathInfo[3].MCUPortNo;
		des.PathInfo[4].MCUPortNo = src.PathInfo[4].MCUPortNo;
		des.PathInfo[5].MCUPortNo = src.PathInfo[5].MCUPortNo;
		des.PathInfo[6].MCUPortNo = src.PathInfo[6].MCUPortNo;
		des.PathInfo[7].MCUPortNo = src.PathInfo[7].MCUPortNo;

		des.PathInfo[0].RCUPortNo = src.PathInfo[0].RCUPortNo;
		des.PathInfo[1].RCUPortNo = src.PathInfo[1].RCUPortNo;
		des.PathInfo[2].RCUPortNo = src.PathInfo[2].RCUPortNo;
		des.PathInfo[3].RCUPortNo = src.PathInfo[3].RCUPortNo;
		des.PathInfo[4].RCUPortNo = src.PathInfo[4].RCUPortNo;
		des.PathInfo[5].RCUPortNo = src.PathInfo[5].RCUPortNo;
		des.PathInfo[6].RCUPortNo = src.PathInfo[6].RCUPortNo;
		des.PathInfo[7].RCUPortNo = src.PathInfo[7].RCUPortNo;

		des.PathInfo[0].LinkAdr = src.PathInfo[0].LinkAdr;
		des.PathInfo[1].LinkAdr = src.PathInfo[1].LinkAdr;
		des.PathInfo[2].LinkAdr = src.PathInfo[2].LinkAdr;
		des.PathInfo[3].LinkAdr = src.PathInfo[3].LinkAdr;
		des.PathInfo[4].LinkAdr = src.PathInfo[4].LinkAdr;
		des.PathInfo[5].LinkAdr = src.PathInfo[5].LinkAdr;
		des.PathInfo[6].LinkAdr = src.PathInfo[6].LinkAdr;
		des.PathInfo[7].LinkAdr = src.PathInfo[7].LinkAdr;
    }

    /**
     * Only an exact match with the OnlyToRCUHost guidance text gives 1; any other text, including
     * an empty one, gives 0.
     */
    public void SetRCUIncidentFromPopUp( RMCPAddRCU opt, String val ) {
        if( val.compareTo( RJHorcGuide.RcuOptInc_OnlyToRCUHost.getGuidance() ) == 0 ) {
            opt.RCUOption.RCUIncident = 1;
        } else {
            opt.RCUOption.RCUIncident = 0;
        }
    }

    public void SetHostSupportFromPopUp( RMCPAddRCU opt, String val ) {
    }

    public void SetSusScpTimeFromPopUp( RMCPAddRCU opt, String val ) {
        switch( RJHorcGuide.getApiKind() ) {
        default:
            break;
        }
    }

    public void SetRCUServiceSimFromPopUp( RMCPAddRCU opt, String val ) {
    }

    /**
     * Kind 1 stores 1 only for an exact match with the Enable guidance text, else 0; kind 3 always
     * stores 0; for kind 2 and other kinds the field is left unchanged, so kind 2 keeps the 0 set
     * by SetHorcData.
     */
    public void SetFreezeOptionFromPopUp( RMCPAddRCU opt, String val ) {
        switch( RJHorcGuide.getApiKind() ) {
        case 1:
            if( val.compareTo( RJHorcGuide.RcuOptFreeze_Enable.getGuidance()  ) == 0) {
                opt.RCUOption.FreezeOption = 1;
            } else {
                opt.RCUOption.FreezeOption = 0;
            }
            break;

        case 3:
            opt.RCUOption.FreezeOption = 0;
            break;

        default:
            break;
        }
    }

    /**
     * Same rule as SetRCUIncidentFromPopUp, applied to a change-option request.
     */
    public void SetRCUIncidentFromPanel( RMCPChangeRCUOption opt, String val ) {
        if( val.compareTo( RJHorcGuide.RcuOptInc_OnlyToRCUHost.getGuidance() ) == 0  ) {
            opt.RCUOption.RCUIncident = 1;
        } else {
            opt.RCUOption.RCUIncident = 0;
        }
    }

    public void SetHostSupportFromPanel( RMCPChangeRCUOption opt, String val ) {
    }

    public void SetSusScpTimeFromPanel( RMCPChangeRCUOption opt, String val ) {
        switch( RJHorcGuide.getApiKind() ) {
        default:
            break;
        }
    }

    public void SetRCUServiceSimFromPanel( RMCPChangeRCUOption opt, String val ) {
    }

    /**
     * Same per-kind rule as SetFreezeOptionFromPopUp, applied to a change-option request.
     */
    public void SetFreezeOptionFromPanel( RMCPChangeRCUOption opt, String val ) {
        switch( RJHorcGuide.getApiKind() ) {
        case 1:
            if( val.compareTo( RJHorcGuide.RcuOptFreeze_Enable.getGuidance() ) == 0 ) {
                opt.RCUOption.FreezeOption = 1;
            } else {
                opt.RCUOption.FreezeOption = 0;
            }
            break;

        case 3:
            opt.RCUOption.FreezeOption = 0;
            break;

        default:
            break;
        }

    }

    /**
     * Overload that takes both ports as names; if either equals the blank guidance text it returns
     * false with nothing written. Each name is looked up separately, and an unknown name falls
     * back to position 0, which passes -1.
     */
    public boolean SetMRCUPort( RMCPAddRCU rcu, int sn, int num, String mp, String rp ) {
    	boolean rtn = false;

        int i = 0;
        int param1 = 0;
        int param2 = 0;

        if( mp.equals( RJHorcGuide.PortList_Blank.getGuidance() ) ||
        		rp.equals( RJHorcGuide.PortList_Blank.getGuidance() ) ) {

        } else {
	        for( i=0; i<RJHorcGuide.PortList.length; i++ ) {
	            if( 0 == mp.compareTo(RJHorcGuide.PortList[i]) ) {
	                param1 = i;
	                break;
	            }
	        }

	        for( i=0; i<RJHorcGuide.PortList.length; i++ ) {
	            if( 0 == rp.compareTo(RJHorcGuide.PortList[i]) ) {
	                param2 = i;
	                break;
	            }
	        }

	        rcu.PathInfo[sn].MCUPortNo = rmcpData.getInternalPortIDfromComboIndex( param1 -1 );
	        rcu.PathInfo[sn].RCUPortNo = rmcpData.getInternalPortIDfromComboIndex( param2 -1 );
	        rcu.NumofPath = num;

	        rtn = true;
        }

        return rtn;
    }


    /**
     * Combo-box overload for an add-path request; only the MCU combo's enabled state is checked,
     * and either selection equal to the blank guidance text returns false.
     */
    public boolean SetMRCUChangePort( RMCPAddPath path, int sn, int num, JComboBox mp, JComboBox rp ) {
    	boolean rtn = false;

        int i = 0;
        int param1 = 0;
        int param2 = 0;

        String m = (String)mp.getSelectedItem();
        String r = (String)rp.getSelectedItem();

        if( mp.isEnabled() == false ||
        		m.equals( RJHorcGuide.PortList_Blank.getGuidance() ) ||
        		r.equals( RJHorcGuide.PortList_Blank.getGuidance() ) ) {

        } else {
	        for(i=0; i<RJHorcGuide.PortList.length; i++) {
	            if( 0 == m.compareTo(RJHorcGuide.PortList[i]) ) {
	                param1 = i;
	                break;
	            }
	        }

	        for(i=0; i<RJHorcGuide.PortList.length; i++) {
	            if( 0 == r.compareTo(RJHorcGuide.PortList[i]) ) {
	                param2 = i;
	                break;
	            }
	        }

	    	// Slot 8 is refused after both lookups have run, so path is left untouched and false
	    	// is returned.
	    	if( sn == 8 ) {
				System.out.println("SetMRCUChangePort()2 faild. Error=" + sn );
	    	} else {

	    		path.PathInfo[sn].MCUPortNo = rmcpData.getInternalPortIDfromComboIndex( param1 -1 );
	    		path.PathInfo[sn].RCUPortNo = rmcpData.getInternalPortIDfromComboIndex( param2 -1 );
	    		path.NumofPath = num;

	    		rtn = true;
	    	}
        }

        return rtn;
    }

}
