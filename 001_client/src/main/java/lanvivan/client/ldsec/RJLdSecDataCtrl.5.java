package lanvivan.client.ldsec;
import java.util.ArrayList;

import lanvivan.client.com.RJCom;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataDSHostGrp;
import lanvivan.client.data.RJDataDSHostInf;
import lanvivan.client.data.RJDataDSLdevGrp;
import lanvivan.client.data.RJDataDSSecurityGrp;
import lanvivan.client.data.RJDataDSSecurityInf;

//***********************************************************************
//* [RJLdSecDataCtrl]
//*		Data control for Logical Security Management.
//***********************************************************************

public class RJLdSecDataCtrl implements RJLdSecMacro{
	// Member Values
	RJDataControl		data;
	RJDataDSSecurityInf	secInf;


	/**
	 * There is one int per 32 LDEVs, with bit 0 at the most significant end. A set bit stays set
	 * until resetChgFlg clears it.
	 */
	int					iChgLdev[] = new int[512];	//Bit On is Changed LDEV. 
	ArrayList			alChgHost  = new ArrayList();
	ArrayList			alChgSecGrp= new ArrayList();
	ArrayList			alChgHostGrp=new ArrayList();
	ArrayList			alChgLdevGrp=new ArrayList();

	boolean				bSecChg = false;
	boolean				bHstChg = false;
	boolean				bLdvChg = false;

	// Methods
//----------------------------------------------------------------------
// Checks the Host SecurityGroup and SecurityGroup.
//   Host SecruityGroup information is judged by the SecurityGroup is
//   available. 
//----------------------------------------------------------------------
	public int chkHostSecGrpAndSecGrp(
							RJDataDSSecurityGrp	HostSecgrp, 
							RJDataDSSecurityGrp	SecGrp
					){
		boolean		bRet = false;	

		RJDataDSHostInf		host;
		ArrayList			alTmp = null;

		// Check Parameter
		//		Host SecurityGroup
		if ( HostSecgrp == null ){
			RJCom.putLog(data, "[DSEC]", "[DataCtrl]", "chkHostSecGrpAndSecGrp:Invalid Parameter", 0);
			// 7060 is returned for a null argument here and for missing host data below.
			return 7060;
		}
		//		Target SecurityGroup
		if ( SecGrp == null ){
			RJCom.putLog(data, "[DSEC]", "[DataCtrl]", "chkHostSecGrpAndSecGrp:Invalid Parameter", 0);
			return 7060;
		}

		bRet       = true;
		// Host is have ?
		alTmp = secInf.getDSSecGrpToHostData(
									HostSecgrp.szGrpName );
		if ( alTmp == null ){
			RJCom.putLog(data, "[DSEC]", "[DataCtrl]", "chkHostSecGrpAndSecGrp:Invalid Data", 0);
			return 7060;
		}
		// Any host of HostSecgrp's group that also belongs to SecGrp's host group turns the result
		// into warning 5613. An empty host list returns 0.
		for ( int i=0; i < alTmp.size(); i++ ){
			host = (RJDataDSHostInf)alTmp.get((int)i);
			//-- Search HstGrp In SecGrp
			if ( secInf.checkDSHostGrpInHost(SecGrp.szHostGrp, host) ){
				// Warnig is have
				bRet = false;
			}
		}
		if ( bRet == false ){
			return 5613;
		}
		return 0;
	}

//----------------------------------------------------------------------
// Checks the Ldev SecurityGroup and SecurityGroup.
//   Ldev SecruityGroup information is judged by the SecurityGroup is
//   available. 
//----------------------------------------------------------------------
	public int chkLdevSecGrpAndSecGrp(
						RJDataDSSecurityGrp	ldevsecgrp, 
						RJDataDSSecurityGrp	SecGrp
					){
		boolean		bRet = false;	

		// Check Parameter
		//		Ldev SecurityGroup
		if ( ldevsecgrp == null ){
			RJCom.putLog(data, "[DSEC]", "[DataCtrl]", "chkLdevSecGrpAndSecGrp:Invalid Parameter", 0);
			return 7060;
		}
		//		Target SecurityGroup
		if ( SecGrp == null ){
			RJCom.putLog(data, "[DSEC]", "[DataCtrl]", "chkLdevSecGrpAndSecGrp:Invalid Parameter", 0);
			return 7060;
		}

		bRet       = true;
		return 0;
	}

//----------------------------------------------------------------------------
// ldev BitMap Extract  
//----------------------------------------------------------------------------
	public ArrayList chgLdevBitMap(int LdvBitMap, int ldvpos){
		ArrayList	alist = new ArrayList();

		int			workldev;
		int			posbase = ldvpos / 8;
		int			posbit  = ldvpos % 8;
		
		int			i;
		int			workldevbit = -1;

		//Convert ldev Data
		for ( i=0; i < 32; i++ ){
				if ( (LdvBitMap & (0x80000000 >>> i)) != 0 ){
					// The mask is shifted with >>> so only one bit is set at each step; with >>
					// the sign bit would spread and each test would cover several bits. Bit i
					// counts from the most significant bit, so i=0 is 0x80000000.
					workldev = 
							(posbase << 16) |
							(posbit * 32 + i);

					// Set Data
					alist.add(
							new Integer(
									workldev
							)
					);
				}
		}
		return alist;
	}

	public void chgLdevFlg(RJDataDSLdevGrp pLdevData){
		int	ibmp1[] = pLdevData.iLdevBmp;
		int ibmp2[] = getLdevGrpInf(pLdevData.szGrpName).iLdevBmp;
		for ( int i=0; i < 512; i++ ){
			if ( ibmp1[i] != ibmp2[i] ){
				// XOR keeps only the bits that differ between the incoming bitmap and the one
				// getLdevGrpInf returns, so LDEVs that were added and LDEVs that were removed are
				// both flagged. Both arrays are read at 512 entries.
				ArrayList alchg = chgLdevBitMap((ibmp1[i] ^ ibmp2[i]),i);
				for ( int k=0; k < alchg.size(); k++ ){
					setLdevChgFlg(
							(((Integer)alchg.get(k)).intValue()));
				}
			}
		}
	}

//----------------------------------------------------------------------------
// Returns LDEV Change Flag-ON/OFF  
//----------------------------------------------------------------------------
	public boolean isChgLdev(int bitpos, int ldevpos){
		boolean 	bRet = false;
		int		pos1,pos2;

		// This uses the same packing as setLdevChgFlg, bitpos*8 + ldevpos/32. A word index above
		// 255 is reported as unchanged without reading the array.
		pos1 = (bitpos * 8) + (ldevpos/32);
		if ( pos1 > 255 ){
			return bRet;
		}
		pos2 = (ldevpos % 32);
		if ( (iChgLdev[pos1] & (0x80000000 >>> pos2)) != 0 ){
			bRet = true;
		}

		return bRet;
	}

//-----------------------------------------------------------------------------
// Returns Host is changed (true)/not changed(false)
//-----------------------------------------------------------------------------
	public boolean isChgHost(RJDataDSHostInf host){
		boolean bRet = false;
		for ( int i=0; i < alChgHost.size(); i++ ){
			//-- Compare Host Informations
			if ( cmpHostInf((RJDataDSHostInf)alChgHost.get(i),host) ){
				bRet = true;
			}
			if ( bRet == true ){
				break;
			}
		}
		return bRet;
	}

//-----------------------------------------------------------------------------
// Host Deletes Judgement is carried out.  
//-----------------------------------------------------------------------------
	public ArrayList chkDelHost(RJDataDSHostGrp pHstGrp){
		ArrayList			alDelHost= new ArrayList();
		RJDataDSHostGrp	hstgrp;
		RJDataDSHostInf	org;
		RJDataDSHostInf	source = null;
		

		// Check Params
		if ( pHstGrp == null ){
			// A null group yields an empty list, not null.
			return alDelHost;
		}

		// Check Number of Hosts 
		if ( pHstGrp.m_RJDataDSHostInf == null ||
			pHstGrp.m_RJDataDSHostInf.size() == 0 ){
			// There is No Host -> Set All Host to alDelHost.
			RJDataDSHostGrp	secgrp;
			secgrp = getHostGrpInf(pHstGrp.szGrpName);
			if ( secgrp.m_RJDataDSHostInf == null ){
				// Original Data is None
				return alDelHost;
			}
			for ( int i=0; i < secgrp.m_RJDataDSHostInf.size(); i++ ){
				alDelHost.add(secgrp.m_RJDataDSHostInf.get(i));
			}
			return alDelHost;
		}

		// Get Original Data
		hstgrp = getHostGrpInf(pHstGrp.szGrpName);
		// Original Data have none.
		if ( hstgrp.m_RJDataDSHostInf == null ){
			return alDelHost;
		}
		// Check Original Data
		for ( int i=0; i < hstgrp.m_RJDataDSHostInf.size(); i++ ){
			org = (RJDataDSHostInf)hstgrp.m_RJDataDSHostInf.get(i);
			if ( org == null ){
				// This is no Data
				continue;
			}

			boolean	bFlag = false;
			// Compare to Org
			for ( int k=0; k < pHstGrp.m_RJDataDSHostInf.size(); k++ ){
				source = (RJDataDSHostInf)pHstGrp.m_RJDataDSHostInf.get(k);
				if ( source == null ){
					// Set Next
					continue;
				}

				if ( cmpHostInf(org,source) ){
					bFlag = true;
					break;
				}
			}
			if ( !bFlag ){
				alDelHost.add(org);
			}
		}
		return alDelHost;
	}

//-----------------------------------------------------------------------------
// Changed Host Information creates Data.  
//-----------------------------------------------------------------------------
	public void setChgHostInf(ArrayList alhost){
		RJDataDSHostInf	host;
		boolean			bExistFlag;
		for (int i=0;i < alhost.size();i++){
			host = (RJDataDSHostInf)alhost.get(i);

			bExistFlag = false;
			// Duplicates are judged with the loose comparison. The list grows inside the outer
			// loop, so repeats within alhost are also added only once.
			for ( int k=0; k < alChgHost.size(); k++ ){
				if ( cmpHostInf(host, ((RJDataDSHostInf)alChgHost.get(k))) ){
					bExistFlag = true;
				}
			}

			if ( !bExistFlag ){
				// Exist is not.
				alChgHost.add(host);
			}
		}
	}

//-----------------------------------------------------------------------------
// Repairs repair completion the change host.  
//-----------------------------------------------------------------------------
	public void removeChgHostInf(ArrayList alhost){
		RJDataDSHostInf	host;
		for (int i=0;i < alhost.size();i++){
			host = (RJDataDSHostInf)alhost.get(i);

			// Decrementing k after a removal makes the loop check the element that moved into slot
			// k, so every matching entry is removed.
			for ( int k=0; k < alChgHost.size(); k++ ){
				if ( cmpHostInf(host, ((RJDataDSHostInf)alChgHost.get(k))) ){
					alChgHost.remove(k);
					k--;
				}
			}
		}
	}

//-----------------------------------------------------------------------------
// Sets a LDEV change flag-ON/OFF . The mount unit information is changed , and  
//     the renewal Ldev is set to LDEV Change flag. 
//-----------------------------------------------------------------------------
	public void setLdevChgFlg(int ldevpos){
		int	ldevbit, ldevsft, ldevpos1, ldevpos2;

		// Detect Index from Logical Data
		ldevbit = (ldevpos & 0xFFFF0000) >> 16;
		ldevsft = ldevpos & 0x0000FFFF;

		// Set Flag
		ldevpos1 = (ldevbit * 8) + (ldevsft / 32);
		ldevpos2 = ldevsft % 32;

		iChgLdev[ldevpos1] |= (0x80000000 >>> ldevpos2);
	}

//-----------------------------------------------------------------------------
// Host information Compare  
//-----------------------------------------------------------------------------
	public boolean cmpHostInf(RJDataDSHostInf host1, RJDataDSHostInf host2){
		return secInf.cmpDSHostInf(host1,host2,false);
	}

//-----------------------------------------------------------------------------
// Host information(more strictly) Compare  
//-----------------------------------------------------------------------------
	public boolean cmpHostInfEx(RJDataDSHostInf host1, RJDataDSHostInf host2){
		return secInf.cmpDSHostInf(host1,host2,true);
	}

//-----------------------------------------------------------------------------
// HostGroup information Compare  
//-----------------------------------------------------------------------------
	public boolean cmpHostGrpInf(RJDataDSHostGrp hgrp1, RJDataDSHostGrp hgrp2){
		boolean	bRet = true;
		RJDataDSHostInf	host1,host2;

		// Check GroupName
		if ( hgrp1.szGrpName.equals(hgrp2.szGrpName) == false ){
			return false;
		}

		// Check the number of hosts
		if ( hgrp1.m_RJDataDSHostInf.size() != hgrp2.m_RJDataDSHostInf.size() ){
			return false;
		}
		// Every host of hgrp1 must have a strict match somewhere in hgrp2, and the host counts
		// must be equal.
		for ( int i=0; i < hgrp1.m_RJDataDSHostInf.size(); i++ ){
			host1 = (RJDataDSHostInf)hgrp1.m_RJDataDSHostInf.get(i);

			boolean	bFlag1 = false;
			for ( int k=0; k < hgrp2.m_RJDataDSHostInf.size(); k++ ){
				host2 = (RJDataDSHostInf)hgrp2.m_RJDataDSHostInf.get(k);
				if ( cmpHostInfEx(host1, host2) ){
					bFlag1 = true;
					break;
				}
			}
			if ( bFlag1 == false ){
				return false;
			}
		}
		return bRet;
	}

//-----------------------------------------------------------------------------
// LdevGroup information Compare  
//-----------------------------------------------------------------------------
	public boolean cmpLdevGrpInf(RJDataDSLdevGrp lgrp1, RJDataDSLdevGrp lgrp2){
		boolean	bRet = true;
		int		iLdev1[] = new int[512];
		int		iLdev2[] = new int[512];
	
		// Check GroupName
		if ( lgrp1.szGrpName.equals(lgrp2.szGrpName) == false ){
			return false;
		}

		// Groups are equal only when the names match and all 512 bitmap words match.
		for ( int i=0; i <512; i++ ){
			if ( lgrp1.iLdevBmp[i] != lgrp2.iLdevBmp[i] ){
				bRet = false;
				break;
			}
		}

		return bRet;
	}

//-----------------------------------------------------------------------------
// Check Default Data , It is Compare to Original Data  
//      If a default environment and change are made, and return values will 
//      become false.
//-----------------------------------------------------------------------------
	public boolean[] cmpDefaultDataForSecGrp(RJDataDSSecurityGrp pSecGrp){
						// 0:SecurityGrp 1:HstGrp 2:LdevGrp
		boolean	bRet[] = {false,false, false};

		bRet[0]  = true;
		bRet[1]  = true;
		bRet[2] = true;

		RJDataDSSecurityGrp		info;
		ArrayList				pData = null;
		boolean					bFlag = false;

		if ( pSecGrp == null ){
			RJCom.putLog(data, "[DSEC]", "[DataCtrl]", "isChangedSecGrp:invalid param", 0);
			return bRet;
		}

		// Get Current Data(Original)
		pData = secInf.getDSSecurityGrpData();
		if ( pData == null ){
			RJCom.putLog(data, "[DSEC]", "[DataCtrl]", "isChangedSecGrp:Default data failed.", 0);
			return bRet;
		}

		for (int i=0; i < pData.size(); i++ ){
			info = (RJDataDSSecurityGrp)pData.get(i);
			if ( info == null ){
				RJCom.putLog(data, "[DSEC]", "[DataCtrl]", "isChangedSecGrp:invalid SecGrp", 0);
				continue;
			}

			if ( info.szGrpName == null ){
				RJCom.putLog(data, "[DSEC]", "[DataCtrl]", "isChangedSecGrp:invalid SecGrp", 0);
				continue;
			}

			if ( pSecGrp.szGrpName.equals(info.szGrpName) ){
				//It is equal!!

				// SecurityGrp Judgement
				if ( isChangeSecGrpData(pSecGrp, info) ){
					bRet[0] = false;
					setChgInf(pSecGrp.szGrpName, alChgSecGrp);
				}

				//
				// Checkup Host Informations
				//
				if ( pSecGrp.szHostGrp == null ){
					// Current informations is None
					if ( info.szHostGrp != null ){
						bRet[1] = false;

						setChgInf(info.szHostGrp, alChgHostGrp);
					}
				} else {

					if ( info.szHostGrp == null ){
						// Default informations is none
						bRet[1] = false;
						setChgInf(pSecGrp.szHostGrp, alChgHostGrp);

					} else if ( pSecGrp.szHostGrp.equals(info.szHostGrp) ){
						RJDataDSHostGrp	org = getDefaultHostGrpInf(info.szHostGrp);
						RJDataDSHostGrp	hst = getHostGrpInf(pSecGrp.szHostGrp);
						if ( org == null || hst == null ){
							//Abnormal State(???)
						} else {
							if ( cmpHostGrpInf(org,hst) == false ){
								bRet[1] = false;
								setChgInf(info.szHostGrp, alChgHostGrp);
							}
						}
					} else {
						// If the host group name differs from the default, both the new name and
						// the old name are recorded as changed.
						bRet[1] = false;
						setChgInf(pSecGrp.szHostGrp, alChgHostGrp);
						setChgInf(info.szHostGrp, alChgHostGrp);
					}
				}	

				// Check the Though No Change
				if ( bRet[1] ){
					if ( chkChgInf(pSecGrp.szHostGrp, alChgHostGrp) ){
						bRet[1] = false;
					} else if ( chkChgInf(info.szHostGrp, alChgHostGrp) ){
						bRet[1] = false;
					}
				}							

				//
				// Checkup Ldev Informations
				//
				if ( pSecGrp.szLdevGrp == null ){
					// Current informations is None
					if ( info.szLdevGrp != null ){
						bRet[2] = false;
						setChgInf(info.szLdevGrp, alChgLdevGrp);
					}
				} else {

					if ( info.szLdevGrp == null ){
						// Default informations is none
						bRet[2] = false;
						setChgInf(pSecGrp.szLdevGrp, alChgLdevGrp);
					} else if ( pSecGrp.szLdevGrp.equals(info.szLdevGrp) ){
						RJDataDSLdevGrp	org = getDefaultLdevGrpInf(info.szLdevGrp);
						RJDataDSLdevGrp	ldev = getLdevGrpInf(pSecGrp.szLdevGrp);
						if ( org == null || ldev == null ){
							//Abnormal State(???)
						} else {
							if ( cmpLdevGrpInf(org,ldev) == false ){
								bRet[2] = false;
								setChgInf(info.szLdevGrp, alChgLdevGrp);
							}
						}
					} else {
						// If the LDEV group name differs from the default, both the new name and
						// the old name are recorded as changed.
						bRet[2] = false;
						setChgInf(pSecGrp.szLdevGrp, alChgLdevGrp);
						setChgInf(info.szLdevGrp, alChgLdevGrp);
					}
				}	

				// Check the Though No Change
				if ( bRet[2] ){
					if ( chkChgInf(pSecGrp.szLdevGrp, alChgLdevGrp) ){
						bRet[2] = false;
					} else if ( chkChgInf(info.szLdevGrp, alChgLdevGrp) ){
						bRet[2] = false;
					}
				}							

				bFlag = true;
				break;
			}
		}
		// A group name with no entry in the default data counts as a changed security group.
		if ( !bFlag ){
			//It is not equal from default data
			bRet[0] = false;

			setChgInf(pSecGrp.szGrpName, alChgSecGrp);
		}
		// A changed host group or LDEV group also marks the security group itself as changed.
		if ( bRet[1] != true ||
			 bRet[2] != true
		){
			bRet[0] = false;
			setChgInf(pSecGrp.szGrpName, alChgSecGrp);
		}

		// Chg Chck
		if ( bRet[0] == true ){
			if ( chkChgInf(pSecGrp.szGrpName, alChgSecGrp) ){
				bRet[0] = false;
			}
		}

		return bRet;
	}

	public boolean cmpDefaultDataForHostGrp(RJDataDSHostGrp pHost){
		boolean		bRet=true;

		if ( pHost == null ){
			RJCom.putLog(data, "[DSEC]", "[DataCtrl]", "cmpDefaultDataForHostGrp:invalid HostGrp", 0);
			return bRet;
		}

		RJDataDSHostGrp	org = getDefaultHostGrpInf(pHost.szGrpName);
		// A host group with no default counterpart counts as changed.
		if ( org == null ){
			bRet = false;
			setChgInf(pHost.szGrpName, alChgHostGrp);
		} else {
			if ( cmpHostGrpInf(pHost,org) == false ){
				bRet = false;
				setChgInf(pHost.szGrpName, alChgHostGrp);
			}
		}

		// Chg Chck
		if ( bRet ){
			if ( chkChgInf(pHost.szGrpName, alChgHostGrp) ){
				bRet = false;
			}
		}
	
		return bRet;
	}

	public boolean cmpDefaultDataForLdevGrp(RJDataDSLdevGrp pLdev){
		boolean		bRet=true;

		if ( pLdev == null ){
			RJCom.putLog(data, "[DSEC]", "[DataCtrl]", "cmpDefaultDataForHostGrp:invalid HostGrp", 0);
			return bRet;
		}

		RJDataDSLdevGrp	org = getDefaultLdevGrpInf(pLdev.szGrpName);
		// An LDEV group with no default counterpart counts as changed.
		if ( org == null ){
			bRet = false;
			setChgInf(pLdev.szGrpName,alChgLdevGrp);
		} else {
			if ( cmpLdevGrpInf(pLdev,org) == false ){
				bRet = false;
				setChgInf(pLdev.szGrpName,alChgLdevGrp);
			}
		}

		// Chg Chck
		if ( bRet == true ){
			if ( chkChgInf(pLdev.szGrpName,alChgLdevGrp) ){
				bRet = false;
			}
		}
	
		return bRet;
	}

//-----------------------------------------------------------------------------
// Saves information for a change confirmation to an Array List   
//-----------------------------------------------------------------------------
	public void setChgInf(String szName, ArrayList al){
		boolean	bFlg = true;
		// A null name is never recorded, and a name already in the list is not added again.
		if ( szName != null ){
			for ( int i=0; i < al.size(); i++ ){
				if ( szName.equals((String)al.get(i)) ){
					bFlg = false;
					break;
				}
			}
		} else {
			bFlg = false;
		}

		if ( bFlg == true ){
			al.add(szName);
		}
	}

	public boolean chkChgInf(String szName, ArrayList al){
		boolean		bRet = false;
		// A null name always returns false.
		if ( szName != null ){
			for ( int i=0; i < al.size(); i++ ){
				if ( szName.equals((String)al.get(i)) ){
					// Match Data
					bRet = true;
					break;
				}
			}
		} else {
			// szName is null("No Error, Default info is none. by seccgrp")
		}

		return bRet;
	}

//---------------------------------------------
// Reset Security Information Table
//---------------------------------------------
	public void resetSecInf(){
		// ReloadData
		if ( secInf != null ){
			// Operate for Security Mangemant
			if ( secInf.m_RJDataSHostGrp != null ){
				secInf.m_RJDataSHostGrp.clear();
			}
			if ( secInf.m_RJDataSLdevGrp != null ){
				secInf.m_RJDataSLdevGrp.clear();
			}
			if ( secInf.m_RJDataSSecurityGrp != null ){
				secInf.m_RJDataSSecurityGrp.clear();
			}

			secInf.cpSetSecurityInfTbl();
		} else {
			secInf = data.getDSSecurityInfData();
		}
	}

	public void resetChgFlg(){
		bHstChg = false;
		bLdvChg = false;
		bSecChg = false;

		alChgHost.clear();
		alChgSecGrp.clear();
		alChgHostGrp.clear();
		alChgLdevGrp.clear();

		// Only words 0 to 255 are cleared; that is the range isChgLdev reads.
		for (int i=0;i < 256;i++){
			iChgLdev[i] = 0;
		}
	}

	public void setPresetSecGrp(ArrayList m_RJDataSSecurityGrp){
		this.bSecChg = true;
		// A null list is replaced by an empty one, so the loops that call size() on it do not
		// fail. A non-null list is stored by reference, not copied.
		if ( m_RJDataSSecurityGrp == null ){
			secInf.m_RJDataSSecurityGrp = new ArrayList();
		} else {
			secInf.m_RJDataSSecurityGrp = m_RJDataSSecurityGrp;
		}
	}

	public void setPresetSecGrp(RJDataDSSecurityGrp pGrp){
		if ( pGrp == null ){
			RJCom.putLog(data, "[DSEC]", "[DataCtrl]", "setPresetSecGrp:Invalid Data", 0);
			return;
		}

		if ( pGrp.szGrpName == null ){
			RJCom.putLog(data, "[DSEC]", "[DataCtrl]", "setPresetSecGrp:Invalid GroupName", 0);
			return;
		}
		this.bSecChg = true;

		// The matched entry is removed and the new group is appended, so it moves to the end of
		// the list. The loop breaks right after, because the list has just been changed. If no
		// name matches, nothing is added, but bSecChg is already set.
		for ( int i=0; i < secInf.m_RJDataSSecurityGrp.size(); i++ ){
			if ( ((RJDataDSSecurityGrp)secInf.m_RJDataSSecurityGrp.get(i)).szGrpName.equals(pGrp.szGrpName) ){
				// Match Data
				// Preset data
				secInf.m_RJDataSSecurityGrp.remove(i);
				secInf.m_RJDataSSecurityGrp.add(pGrp);
				
				// Put Log
				RJCom.putLog(data, "[DSEC]", "[DataCtrl]", "setPresetSecGrp:Change GrpInf Grp="+pGrp.szGrpName, 0);

				break;
			}
		}

	}

	public void setPresetHost(ArrayList m_RJDataSHostGrp){
		this.bHstChg = true;
		secInf.m_RJDataSHostGrp = m_RJDataSHostGrp;
	}

	public void setPresetHostGrp(ArrayList m_RJDataSHostGrp){
		this.bHstChg = true;
		secInf.m_RJDataSHostGrp = m_RJDataSHostGrp;
	}

	public void setPresetLdevGrp(ArrayList m_RJDataSLdevGrp){
		this.bLdvChg = true;
		secInf.m_RJDataSLdevGrp = m_RJDataSLdevGrp;
	}

	public void setPresetLdev(RJDataDSLdevGrp m_RJDataSLdevGrp){
		this.bLdvChg = true;

		// Set Change Data to LDEV Changed
		chgLdevFlg(m_RJDataSLdevGrp);

		// Every entry with a matching name is replaced. The array overload below replaces only the
		// first match.
		for ( int i=0; i < secInf.m_RJDataSLdevGrp.size(); i++ ){
			if ( ((RJDataDSLdevGrp)secInf.m_RJDataSLdevGrp.get(i)).szGrpName.equals(m_RJDataSLdevGrp.szGrpName) ){
				secInf.m_RJDataSLdevGrp.set(i, m_RJDataSLdevGrp);
			}
		}

		return;
	}

	public void setPresetLdev(RJDataDSLdevGrp	pLdev[]){
		for ( int k=0; k < pLdev.length; k++ ){
			// Null entries are skipped, and for each group only the first entry with that name is
			// replaced.
			if ( pLdev[k] == null ){
				continue;
			}
			RJDataDSLdevGrp info = new RJDataDSLdevGrp();
			info = pLdev[k];
			this.bLdvChg = true;
	
			// Set Change Data to LDEV Changed
			chgLdevFlg(info);
	
			for ( int i=0; i < secInf.m_RJDataSLdevGrp.size(); i++ ){
				if ( ((RJDataDSLdevGrp)secInf.m_RJDataSLdevGrp.get(i)).szGrpName.equals(info.szGrpName) ){
					secInf.m_RJDataSLdevGrp.set(i, info);
					break;
				}
			}
		}
	}

	public boolean setDeleteSecGrp(String szGrpName){
		// The change flag is set before the argument is checked, so it is set even when nothing is
		// removed.
		this.bSecChg = true;

		boolean	bRet = false;
		int		i;
		if ( szGrpName == null ){
			RJCom.putLog(data, "[DSEC]", "[DataCtrl]", "setDeleteSecGrp:Invalid Data", 0);
			return bRet;
		}

		for ( i=0; i < secInf.m_RJDataSSecurityGrp.size(); i++ ){
			if ( ((RJDataDSSecurityGrp)secInf.m_RJDataSSecurityGrp.get(i)).szGrpName.equals(szGrpName) ){
				secInf.m_RJDataSSecurityGrp.remove(i);

				bRet = true;
			}
		}

		return bRet;
	}

	public boolean setDeleteHstGrpInSecGrp(String szGrpName){
		this.bSecChg = true;

		boolean	bRet = false;
		int		i;
		if ( szGrpName == null ){
			RJCom.putLog(data, "[DSEC]", "[DataCtrl]", "setDeleteHstGrpInSecGrp:Invalid Data", 0);
			return bRet;
		}

		for ( i=0; i < secInf.m_RJDataSSecurityGrp.size(); i++ ){
			RJDataDSSecurityGrp		pInf;
			pInf = (RJDataDSSecurityGrp)secInf.m_RJDataSSecurityGrp.get(i);

			// Only the first security group with this name has its host group reference cleared.
			if ( pInf.szGrpName.equals(szGrpName) ){
				// Set Null to Host Group name
				pInf.szHostGrp = null;

				bRet = true;
				break;
			}
		}
		return bRet;
	}

	public boolean setDeleteLdvGrpInSecGrp(String szGrpName){
		this.bSecChg = true;
		boolean	bRet = false;
		int		i;
		if ( szGrpName == null ){
			RJCom.putLog(data, "[DSEC]", "[DataCtrl]", "setDeleteLdvGrpInSecGrp:Invalid Data", 0);
			return bRet;
		}

		for ( i=0; i < secInf.m_RJDataSSecurityGrp.size(); i++ ){
			RJDataDSSecurityGrp		pInf;
			pInf = (RJDataDSSecurityGrp)secInf.m_RJDataSSecurityGrp.get(i);

			// Only the first security group with this name has its LDEV group reference cleared.
			if ( pInf.szGrpName.equals(szGrpName) ){
				// Set Null to Ldev Group name
				pInf.szLdevGrp = null;

				bRet = true;
				break;
			}
		}
		return bRet;
	}
}
