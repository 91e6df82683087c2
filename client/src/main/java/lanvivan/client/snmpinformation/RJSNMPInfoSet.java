package lanvivan.client.snmpinformation;

import java.util.ArrayList;

import lanvivan.client.com.RJComUty;

public class RJSNMPInfoSet {

    /**
     * Adds a community, or restores one that is marked as deleted.
     * Returns 1 when a deleted community was restored, 0 when a new one was added.
     */
    public static int addComData(String msCom, 
		    ArrayList <RJSNMPInfoCommunityInfo> infoCom) {
        int iRet = -1;
        RJSNMPInfoCommunityInfo	cominfo = null;
        iRet = 1;
        boolean blnChk = true;
        int iLen = infoCom.size();
        for (int i = 0; i < iLen; i++) {
        	cominfo = infoCom.get(i);
        	
            // Only deleted entries are searched here; a live community with the same name is not
            // detected by this method, which is what chkComData tests.
            if ((cominfo.getUpdate() & RJSNMPMacro.DEL) ==
                RJSNMPMacro.DEL) {
                if (msCom.equals(cominfo.getCommunity())) {
                	// Only the DEL bit is cleared, so any other pending flag on the restored
                	// entry, such as CHG, is kept.
                	cominfo.setUpdateFlg(RJSNMPMacro.DEL, false);
                    blnChk = false;
                    break;
                }
            }
        }/* end of for */
        // blnChk stays true when no deleted entry carried this name, so a new entry flagged ADD is
        // appended and 0 returned.
        if (blnChk == true) {
        	cominfo = new RJSNMPInfoCommunityInfo();
        	cominfo.setCommunity(msCom);
        	cominfo.setUpdateFlg(RJSNMPMacro.ADD, true);
            infoCom.add(cominfo);
            iRet = 0;
        }
        return iRet;
    }/* end of addComData() */

    /**
     * Returns true if a community with the given name exists and is not marked as deleted.
     */
    public static boolean chkComData(String msCom, 
		    ArrayList <RJSNMPInfoCommunityInfo> infoCom) {
        boolean blnRet = false;
        RJSNMPInfoCommunityInfo	infoDev = null;
        int iLen = infoCom.size();
        for (int i = 0; i < iLen; i++) {
        	infoDev = infoCom.get(i);
            short uFlg = infoDev.getUpdate();
            if ((uFlg & RJSNMPMacro.DEL) != RJSNMPMacro.DEL) {
                if (msCom.equals(infoDev.getCommunity())) {
                    blnRet = true;
                    break;
                }
            }
        }/* end of for */
        return blnRet;
    }/* end of chkComData() */

    /**
     * Deletes a community, or only one of its IP addresses when msIPAddress is given.
     * Newly added entries are removed, others are marked as deleted.
     */
    public static void delComData(String msCom, String msIPAddress, 
		    ArrayList <RJSNMPInfoCommunityInfo> infoCom) {
    	RJSNMPInfoCommunityInfo infoDev = null;
        RJSNMPInfoIPAddress	infoIPAddress = null;
        RJSNMPInfoIPAddress	infoCom_IPAddress = null;
        short	uFlg;
        boolean blnAll = false;
        // A null or empty msIPAddress deletes the whole community instead of one address.
        if ((msIPAddress == null) || (msIPAddress.length() == 0)) {
            blnAll = true;
        }
        int iLen = infoCom.size();
        for (int i = 0; i < iLen; i++) {
        	infoDev = infoCom.get(i);
            if (msCom.equals(infoDev.getCommunity())) {
                if (blnAll == true) {
                    uFlg = infoDev.getUpdate();
                    // A community not flagged ADD is only marked DEL and stays in the list, and
                    // its addresses are marked along with it.
                    if ((uFlg & RJSNMPMacro.ADD) != RJSNMPMacro.ADD) {
                    	infoDev.setUpdateFlg(RJSNMPMacro.DEL, true);

                        ArrayList <RJSNMPInfoIPAddress> arrInfoCom_IPAddress = 
                        	infoDev.getIPAddress();
                        int jLen = arrInfoCom_IPAddress.size();
                        for (int j = 0; j < jLen; j++) {
                            infoCom_IPAddress = arrInfoCom_IPAddress.get(j);
                            if (msCom.equals(infoCom_IPAddress.getCommunity())) {
                                // Only addresses whose orgComm is empty are marked; one that
                                // already records an earlier community keeps its state. The name
                                // saved in orgComm lets addIPAData undo the deletion when the
                                // address is added back under the same name.
                                String seboCom = infoCom_IPAddress.getOrgComm();
                                if ((seboCom == null) || (seboCom.length() == 0)) {
                                    infoCom_IPAddress.setOrgComm(msCom);
                                    infoCom_IPAddress.setCommunity("");
                                    infoCom_IPAddress.setUpdateFlg(RJSNMPMacro.MOVE, false);
                                    infoCom_IPAddress.setUpdateFlg(RJSNMPMacro.ADD, false);
                                    infoCom_IPAddress.setUpdateFlg(RJSNMPMacro.DEL, true);
                                }/* end of if */
                            }/* end of if */
                        }/* end of for */

                    } else {
                        // Removing by index while looping is sound only because the loop breaks
                        // right after; an entry flagged ADD is dropped outright instead of being
                        // marked DEL.
                        infoCom.remove(i);
                        break;
                    }
                } else {

                    ArrayList <RJSNMPInfoIPAddress> arrInfoCom_IPAddress =
                    	                    infoDev.getIPAddress();
                    int jLen = arrInfoCom_IPAddress.size();
                    for (int j = 0; j < jLen; j++) {
                        /* IP-Address */
                        infoIPAddress = arrInfoCom_IPAddress.get(j);
                        // msCom is reused to hold each entry's IP address, so from here on it no
                        // longer names the community; the outer loop ends at the break below
                        // before it is read again.
                        msCom = infoIPAddress.getIPAddress();
                        if (msIPAddress.equals(msCom) == true) {
                            uFlg = infoIPAddress.getUpdate();

                            if ((uFlg & RJSNMPMacro.ADD) == RJSNMPMacro.ADD) {
                                // A pending ADD address is removed outright, and the break keeps
                                // the shifted indexes from being visited.
                                arrInfoCom_IPAddress.remove(j);
                                break;
                            } else {
                                uFlg = 0;
                                if (uFlg == 0) {
                                    String a =infoIPAddress.getCommunity();
                                    // The community is saved in orgComm before it is cleared
                                    // below, so addIPAData can restore the address when it is
                                    // added back to the same community.
                                    infoIPAddress.setOrgComm(a);
                                }
                                infoIPAddress.setUpdateFlg(
                                		RJSNMPMacro.ADD, false);
                                infoIPAddress.setUpdateFlg(
                                		RJSNMPMacro.MOVE, false);
                                infoIPAddress.setUpdateFlg(
                                		RJSNMPMacro.DEL, true);
	                            infoIPAddress.setCommunity("");
                            }/* end of if */
                            break;
                        } /* end of if */

                    } /* end of for */
                }/* end of else */
                // Only the first community with the given name is touched, whether or not it is
                // already marked deleted.
                break;
            }/* end of if */
        }/* end of for */
    }/* end of delComData() */

    /**
     * Renames a community and updates its IP addresses.
     * Returns 1 when the rename reverts a pending change, 0 otherwise, -1 if the community is not found.
     */
    public static int chgComData(String msComFrom, String msComTo, 
		    ArrayList <RJSNMPInfoCommunityInfo> infoCom) {
        int iRet = -1;
        RJSNMPInfoCommunityInfo	cominfo = null;
        int iLen = infoCom.size();
        // Entries are matched by name without checking DEL, and the loop stops at the first match.
        for (int i = 0; i < iLen; i++) {
        	cominfo = infoCom.get(i);
            short	uFlg1 = cominfo.getUpdate();
            if (msComFrom.equals(cominfo.getCommunity()) == true) {
                // A community still flagged ADD is renamed in place with no CHG or exCommunity, so
                // it stays a plain addition.
                if ((uFlg1 & RJSNMPMacro.ADD) == RJSNMPMacro.ADD) {
                	cominfo.setCommunity(msComTo);
                    iRet = 0;
                } else if ((uFlg1 & RJSNMPMacro.CHG) == RJSNMPMacro.CHG) {
                    // exCommunity holds the name before the first pending rename. For example, "a"
                    // to "b" sets CHG with exCommunity "a"; then "b" to "a" clears CHG and returns
                    // 1.
                    String s = cominfo.getExCommunity();
                    if (msComTo.equals(s) == true) {
                    	cominfo.setUpdateFlg(RJSNMPMacro.CHG, false);
                        cominfo.setExCommunity("");
                        iRet = 1;
                    } else {
                        iRet = 0;
                    }/* end of if */
                    cominfo.setCommunity(msComTo);
                } else {
                	// First rename of an unchanged community: the old name goes to exCommunity so
                	// a later rename back can cancel the change.
                	cominfo.setUpdateFlg(RJSNMPMacro.CHG, true);
                    cominfo.setExCommunity(msComFrom);
                    cominfo.setCommunity(msComTo);
                    iRet = 0;
                }/* end of if */

                /* IP-Address */
                ArrayList <RJSNMPInfoIPAddress> arrInfoCom_IPAddress = 
                	cominfo.getIPAddress(); 
                int jLen = arrInfoCom_IPAddress.size();
                for (int j = 0; j < jLen; j++) {
                    RJSNMPInfoIPAddress comIP = arrInfoCom_IPAddress.get(j);
                    uFlg1 = comIP.getUpdate();

                    if (uFlg1 == RJSNMPMacro.NO_MODIFY){
                    	comIP.setOrgComm(msComFrom);
                    	comIP.setCommunity(msComTo);
                    	comIP.setUpdateFlg(RJSNMPMacro.MOVE, true);

                    } else if ((uFlg1 & RJSNMPMacro.DEL) == RJSNMPMacro.DEL) {
                        /* DEL */
                    	comIP.setCommunity(msComTo);
                    	comIP.setUpdateFlg(RJSNMPMacro.MOVE, true);

                    } else if ((uFlg1 & RJSNMPMacro.MOVE) == RJSNMPMacro.MOVE) {
	                    String s = comIP.getOrgComm();
	                    if (msComTo.equals(s) == true) {
	                        comIP.setUpdateFlg(RJSNMPMacro.MOVE, false);
	                        comIP.setOrgComm("");
	                    }
	                    comIP.setCommunity(msComTo);
                    } else {
                    	comIP.setCommunity(msComTo);
                    }/* end of if */
                }/* end of for */
                break;
            }/* end of if */
        }/* end of for */
        // Stays -1 when no entry has msComFrom as its name.
        return iRet;
    }/* end of chgComData() */

    /**
     * Adds an IP address to a community.
     * Returns 1 when a deleted entry was restored, 0 when added, -1 otherwise.
     */
    public static int addIPAData(String msCom, 
    		String msIPAddress, 
    		ArrayList <RJSNMPInfoCommunityInfo> infoCom) {
        int		iRet = -1;
        short	uFlg;
        RJSNMPInfoCommunityInfo	comInfo = null;
        RJSNMPInfoIPAddress	ipaInfo = null;
        RJSNMPInfoIPAddress	wkInfo = null;
        int iLen = infoCom.size();
        int iJLen = 1;
        for (int i = 0; i < iLen; i++) {
            comInfo = infoCom.get(i);
            uFlg = comInfo.getUpdate();
            // Deleted communities are skipped, so no address can be added to them.
            if ((uFlg & RJSNMPMacro.DEL) != RJSNMPMacro.DEL) {
                if (msCom.equals(comInfo.getCommunity())) {

                    ArrayList <RJSNMPInfoIPAddress> arInfoCom_IPAddress = 
                    		comInfo.getIPAddress();
                    iJLen = arInfoCom_IPAddress.size();
                    int j;
                    for (j = 0; j < iJLen; j++) {
                        wkInfo = arInfoCom_IPAddress.get(j);
                        if (msIPAddress.equals(wkInfo.getIPAddress())) {
                            if ((wkInfo.getUpdate() & RJSNMPMacro.DEL) ==
                                RJSNMPMacro.DEL){
                            	
                                ipaInfo = wkInfo;
                                String s = ipaInfo.getOrgComm();
                                // orgComm equal to msCom means the address was deleted from this
                                // same community, so the deletion is undone, all flags cleared and
                                // 1 returned.
                                if (msCom.equals(s)) {
	                                ipaInfo.setUpdateFlg(RJSNMPMacro.ADD, false);
	                                ipaInfo.setUpdateFlg(RJSNMPMacro.DEL, false);
	                                ipaInfo.setUpdateFlg(RJSNMPMacro.MOVE, false);
	                                ipaInfo.setCommunity(ipaInfo.getOrgComm());
	                                ipaInfo.setOrgComm("");
                                    iRet = 1;
                                } else {
                                	// An address deleted under another community name is taken
                                	// over by this one and 0 is returned.
                                	ipaInfo.setCommunity(msCom);
                                	ipaInfo.setUpdateFlg(RJSNMPMacro.DEL, false);
                                	ipaInfo.setUpdateFlg(RJSNMPMacro.ADD, true);
                                    iRet = 0;
                                }
                            } /* end of if */
                            // A matching address that is not deleted leaves iRet at -1, meaning it
                            // is already registered.
                            break;
                        } /* end of if */
                    } /* end of j for */
                    // j reaches iJLen only when no entry matched the address.
                    if (j == iJLen) {
                        ipaInfo = new RJSNMPInfoIPAddress();
                        ipaInfo.setIPAddress(msIPAddress);
                        ipaInfo.setCommunity(msCom);
                        ipaInfo.setUpdateFlg(RJSNMPMacro.ADD, true);
                        comInfo.addIPAddress(ipaInfo);
                        iRet = 0;
                    } /* end of if */
                    break;
                } /* end of if */
            } /* end of if */
        } /* end of i for */
        // Also -1 when no non-deleted community is named msCom.
        return iRet;
    } /* end of addIPAData() */

    /**
     * Returns true if the address equals a non-deleted entry of the list, compared octet by octet.
     */
    private static boolean chkIPAData(String msIPAddress, 
    		ArrayList <RJSNMPInfoIPAddress> infoArr_IPAddress) {
        boolean blnRet = false;
        RJSNMPInfoIPAddress ipaInfo = null;
        int iLen = infoArr_IPAddress.size();
        for (int i = 0; i < iLen; i++) {
            ipaInfo = infoArr_IPAddress.get(i);
            short uFlg = ipaInfo.getUpdate();
            if ((uFlg & RJSNMPMacro.DEL) != RJSNMPMacro.DEL) {
                String s1 = msIPAddress;
                String s2 = ipaInfo.getIPAddress();
                String char1 = ".";
                String []chk1 = RJComUty.tknget(s1, char1);
                String []chk2 = RJComUty.tknget(s2, char1);
                int k = 0;
                for (k = 0; k < 4; k++) {
                    int cv1 = Integer.parseInt(chk1[k]);
                    int cv2 = Integer.parseInt(chk2[k]);
                    if (cv1 == cv2) {
                        continue;
                    } else {
                        break;
                    }
                }/* end of k for */
                // k reaches 4 only when all four octets are equal.
                if (k == 4) {
                    blnRet = true;
                    break;
                }/* end of if */
            }/* end of if */
        }/* end of i for */
        return blnRet;
    }/* end of chkIPAData() */


	/**
	 * Counts the non-deleted IP addresses of a community,
	 * or the non-deleted communities when msCom is null.
	 */
	public static int getComIPANum(String msCom, 
			ArrayList <RJSNMPInfoCommunityInfo> infArr) {
		RJSNMPInfoCommunityInfo comInfo = null;
		short uFlg;
		int iRet = 0;
		String s = "";
		int iLen = infArr.size();
		for (int i = 0; i < iLen; i++) {
			comInfo = infArr.get(i);
			
			uFlg = comInfo.getUpdate();
			if ((uFlg & RJSNMPMacro.DEL) != RJSNMPMacro.DEL) {
				// With msCom null every non-deleted community counts; otherwise only the first
				// non-deleted community with that name is counted, and an unknown name gives 0.
				if (msCom == null){
					iRet++;
				} else {
					s = comInfo.getCommunity();
					if (msCom.equals(s)) {
						iRet = 0;
						ArrayList <RJSNMPInfoIPAddress> info = 
							comInfo.getIPAddress();
						int jLen = info.size();
						for (int j = 0; j < jLen; j++) {
							RJSNMPInfoIPAddress wkInfo = info.get(j);
							uFlg = wkInfo.getUpdate();
							if ((uFlg & RJSNMPMacro.DEL) != RJSNMPMacro.DEL) {
								iRet++;
							} /* end of if */
						}/* end of for */
						break;
					}/* end of if */
				}/* end of if */
			}/* end of if */
		}/* end of for */
		return iRet;
	}/* end of getComIPANum() */

    /**
     * Counts the non-deleted managed IP addresses.
     */
	public static int getMngIPANum(
			ArrayList <RJSNMPInfoIPAddress> infoIPAddress) {
		RJSNMPInfoIPAddress ipaInfo = null;
		short uFlg;

		int iRet = 0;
		int iLen = infoIPAddress.size();
		for (int i = 0; i < iLen; i++) {
			ipaInfo = infoIPAddress.get(i);
			uFlg = ipaInfo.getUpdate();
			if ((uFlg & RJSNMPMacro.DEL) != RJSNMPMacro.DEL) {
				iRet++;
			}/* end of if */
		}/* end of i for */
		return iRet;
		} /* end of getMngIPANum() */

    /**
     * Returns the managed IP addresses that are not yet registered in the given community.
     */
    public static ArrayList <RJSNMPInfoIPAddress> getExpandsIPA(
		     RJSNMPInfoIPSecInfo ipSecInfo, 
		     String msCom){
        RJSNMPInfoIPAddress		mngIP = null;
        RJSNMPInfoIPAddress		comIP = null;
        RJSNMPInfoCommunityInfo	comInfo = null;
        String chk1Str;
        int i = 0;
        int j = 0;
        int k = 0;
        int	jLen = 0;
        int len = 0;

        ArrayList <RJSNMPInfoIPAddress> arrcomIP = null;
        ArrayList <RJSNMPInfoIPAddress> arrmngIP = 
			ipSecInfo.getIPAddress();

        ArrayList <RJSNMPInfoCommunityInfo> arcomInfo = 
			ipSecInfo.getCommunity();
        ArrayList <RJSNMPInfoIPAddress> expands = 
				new ArrayList <RJSNMPInfoIPAddress>();

        int cLen = arcomInfo.size();
        for (i = 0; i < cLen; i++) {
            comInfo = arcomInfo.get(i);

            if ((comInfo.getUpdate() & RJSNMPMacro.DEL) != RJSNMPMacro.DEL) {
                String s1 = comInfo.getCommunity();
                if (msCom.equals(s1) == true) {
                    jLen = arrmngIP.size();
                    for (j = 0; j < jLen; j++) {
                        mngIP = arrmngIP.get(j);
                        chk1Str = mngIP.getIPAddress();

                        if ((mngIP.getUpdate() & RJSNMPMacro.DEL) !=
                            RJSNMPMacro.DEL) {

                            arrcomIP = comInfo.getIPAddress();
                            len = arrcomIP.size();
                            for (k = 0; k < len; k++) {
                                comIP = arrcomIP.get(k);
                                if ((comIP.getUpdate() & RJSNMPMacro.DEL) !=
                                    RJSNMPMacro.DEL
                                    && chk1Str.equals(comIP.getIPAddress())) {
                                    break;
                                }
                            }/* end of k for */

                            // k equals len only when no non-deleted address of the community
                            // matches.
                            if (k == len) {
                                // The returned list holds the entries taken from
                                // ipSecInfo.getIPAddress() itself.
                                expands.add(mngIP);
                            }
                        }
                    }/* end of j for */

                    break;
                }/* end of if */
            }/* end of if */
        }/* end of i for */
        // Empty when msCom names no non-deleted community.
        return expands;
    }/* end of getExpandsIPA() */
    

    /**
	 * Returns true if the IP address is already registered in the named community.
	 * Only the first community with that name is checked.
	 */
    public static boolean chkIPAData(
			String msComFrom, 
			String msIPAddress, 
			ArrayList <RJSNMPInfoCommunityInfo> infoCom) {
        boolean blnRet = false;
        RJSNMPInfoCommunityInfo infoDev = null;
        short uFlg;
        int iLen = infoCom.size();
        for (int i = 0; i < iLen; i++) {
            infoDev = infoCom.get(i);
            uFlg = infoDev.getUpdate();
            if (msComFrom.equals(infoDev.getCommunity())) {
                if ((uFlg & RJSNMPMacro.DEL) != RJSNMPMacro.DEL) {
                    blnRet = chkIPAData(
                    		msIPAddress, infoDev.getIPAddress());
                }/* end of if */
                // The loop stops at the first name match even when that entry is deleted, so false
                // is returned without checking later entries.
                break;
            }/* end of if */
        }/* end of i for */
        return blnRet;
    }/* end of chkIPAData() */

}/* end of RJSNMPInfoSet */
