/*
 * Keeps one object per client data area (CVS, DCR, Com, Path, LUNS, PPC, PPList), creates each on
 * first use in its Create method, and forwards edit calls to it. Call order matters because some
 * areas are built from others. CreateLUNS reads the port data in m_DataCom and the path data, and
 * CreatePPC reads the LUNS and port data, so CreatePort and CreatePath should precede CreateLUNS,
 * which should precede CreatePPC. Cancel, Refresh and clearSetOnFlg visit only the areas whose
 * IsChange reports true, plus m_DataCom whenever it exists.
 */
package lanvivan.client.data;

import java.util.ArrayList;
import java.util.BitSet;

import lanvivan.serverex.data.CVSgetAllVolInfoLong;
import lanvivan.serverex.data.CVSgetDVInfoLong;
import lanvivan.serverex.data.CVSgetLDEVIDInfo;
import lanvivan.serverex.data.CVSgetSSIDInfo;
import lanvivan.serverex.data.DCRgetAllDCRInfo;
import lanvivan.serverex.data.DCRgetDCRCacheInfo;
import lanvivan.serverex.data.DCRgetDCRCacheInfoPartialEx;
import lanvivan.serverex.data.LUNMgetAllLDEVInfoLongPartial;
import lanvivan.serverex.data.LUNMgetAllLDEVStatus;
import lanvivan.serverex.data.LUNMgetAllLUSEInfoEx;
import lanvivan.serverex.data.LUNMgetAllPathInfoLong;
import lanvivan.serverex.data.LUNMgetAllPortAttribute;
import lanvivan.serverex.data.LUNMgetAllPortInfoEx;
import lanvivan.serverex.data.LUNMgetCHAInfoHS;
import lanvivan.serverex.data.LUNSgetAllHostgroupInfoiSCSI;
import lanvivan.serverex.data.ONDgetLUNOnDemand;
import lanvivan.serverex.data.PPCAllPPCGroupWWNInfo;
import lanvivan.serverex.data.PPCAllPortWWNInfo;
import lanvivan.serverex.data.PPCPortPriorityInfo;

public class RJDataMng
{
  /**
   * Raw arrays as handed to CreateCVS; releaseDCDatas drops them together with the built areas.
   */
  CVSgetAllVolInfoLong[] m_AllVolInfos;
  CVSgetLDEVIDInfo[] m_LDEVIDInfos;
  CVSgetSSIDInfo m_SSIDInfos;
  DCRgetAllDCRInfo[] m_AllDCRInfos;
  DCRgetDCRCacheInfo m_DCRCacheInfo;
  /**
   * Each area stays null until its Create method runs (DCR also via SetOpenDCR) and becomes null
   * again after releaseDCDatas.
   */
  RJDataCVS m_DataCVS = null;
  RJDataDCR m_DataDCR = null;
  /**
   * One RJDataCom holds the LDEV (CULDEV), CHA and port data; CreateLDEV, CreateCHA, CreatePort
   * and CreateLUNS all create it if missing, so whichever runs first builds it and the rest add to
   * it.
   */
  RJDataCom m_DataCom = null;
  RJDataPath m_DataPath;
  RJDataLUNS m_DataLUNS;
  RJDataPPList m_DataPPList;
  RJDataPPC m_DataPPC;
  PPCAllPPCGroupWWNInfo[] m_AllPPCGroupWWNInfo;

  public RJDataMng( )
  {
  }

  /**
   * Maps data_div to an area: 0 CVS, 1 DCR, 2 LDEV, 3 CHA, 4 port, 5 path, 6 LUNS, 7 PPC; any
   * other value returns true. A missing area object gives false, except for codes 2 to 4, where a
   * null m_DataCom leaves rtn at its starting value true.
   */
  public boolean IsDataOn(int data_div)
  {
    boolean rtn = true;
    switch(data_div)
    {
      case 0:
        if(m_DataCVS == null)
        {
          rtn = false;
        }
        else
        {
          rtn = m_DataCVS.getDataOn();
        }
        break;

      case 1:
        if(m_DataDCR == null)
        {
          rtn = false;
        }
        else
        {
          rtn = m_DataDCR.getDataOn();
        }
        break;

      case 2:
        if(m_DataCom == null)
        {
          ;
        }
        else
        {
          if(m_DataCom.getCULDEV() == null)
          {
            rtn = false;
          }
          else
          {
            // RJDataCom uses its own codes (2 LDEV, 0 CHA, 1 port), so the inner number differs
            // from data_div for CHA and port.
            rtn=m_DataCom.IsDataOn(2);
          }
        }
        break;
        
      case 3:
        if(m_DataCom == null)
        {
          ;
        }
        else
        {
          if(m_DataCom.getCHA() == null)
          {
            rtn = false;
          }
          else
          {
            rtn=m_DataCom.IsDataOn(0);
          }
        }
        break;

      case 4:
        if(m_DataCom == null)
        {
          ;
        }
        else
        {
          if(m_DataCom.getPort() == null)
          {
            rtn = false;
          }
          else
          {
            rtn=m_DataCom.IsDataOn(1);
          }
        }
        break;

      case 5:
        if(m_DataPath == null)
        {
          rtn = false;
        }
        else
        {
          rtn = m_DataPath.getDataOn();
        }
        break;
        
      case 6:
        if(m_DataLUNS == null)
        {
          rtn = false;
        }
        else
        {
          rtn = m_DataLUNS.getDataOn();
        }
        break;
      
      case 7:
        if(m_DataPPC == null)
        {
          rtn = false;
        }
        else
        {
          rtn = m_DataPPC.getDataOn();
        }
        break;

    }
    return rtn;
  }

  /**
   * Reuses an existing RJDataCVS instead of replacing it, so a reference obtained earlier from
   * getCVSClass is the object that receives the new data.
   */
  public void CreateCVS(CVSgetAllVolInfoLong[] volinfo,
                        CVSgetLDEVIDInfo[] ldevinfo,
                        CVSgetSSIDInfo ssidinfo,
                        RJDataLPRControler lpr)
  {
    m_AllVolInfos = volinfo;
    m_LDEVIDInfos = ldevinfo;
    m_SSIDInfos = ssidinfo;
    if(m_DataCVS == null)
    {
      m_DataCVS = new RJDataCVS();
    }
    m_DataCVS.CreateData(volinfo, ssidinfo, ldevinfo, lpr);
  }

  /**
   * When no CVS data is built, returns a new empty RJDataCVS that is not stored, so each call
   * gives a different object and edits to it are kept nowhere; the other fallback getters below
   * work the same way.
   */
  public RJDataCVS getCVSClass()
  {
    if(m_DataCVS != null)
    {
      return m_DataCVS;
    }
    else
    {
      return new RJDataCVS();
    }
  }

  public void CreateDCR(DCRgetDCRCacheInfoPartialEx DCRCacheInfo,
                        DCRgetAllDCRInfo[] AllDCRinfos,
                        RJDataLPRControler lpr)
  {
    if(m_DataDCR == null)
    {
      m_DataDCR = new RJDataDCR();
    }
    m_DataDCR.CreateData(DCRCacheInfo, AllDCRinfos, lpr);
  }

  public RJDataDCR getDCRClass()
  {
    if(m_DataDCR != null)
    {
      return m_DataDCR;
    }
    else
    {
      return new RJDataDCR();
    }
  }

  public void CreateLDEV(LUNMgetAllLDEVInfoLongPartial[] allldevinf,
                         LUNMgetAllLUSEInfoEx[] alluseinf,
                         RJDataLPRControler lpr)
  {
    if(m_DataCom == null)
    {
      m_DataCom = new RJDataCom();
    }
    m_DataCom.setLDEV(allldevinf, alluseinf, lpr);
  }

  public void CreateCHA(LUNMgetCHAInfoHS[] chainfo, RJDataChange change)
  {
    if(m_DataCom == null)
    {
      m_DataCom = new RJDataCom();
    }
    m_DataCom.setCHA(chainfo, change);
  }

  public void CreatePort(LUNMgetAllPortInfoEx[] portinfo, RJDataLPRControler lpr)
  {
    if(m_DataCom == null)
    {
      m_DataCom = new RJDataCom();
    }
    m_DataCom.setPort(portinfo, lpr);
  }

  public void CreatePath(LUNMgetAllPathInfoLong[] pathinfo, RJDataCULDEV cul)
  {
    if(m_DataPath == null)
    {
      m_DataPath = new RJDataPath();
    }
    m_DataPath.CreateData(pathinfo, cul);
  }

  /**
   * m_DataCom is created here if needed so that getPort() can be called, but m_DataPath is passed
   * as it stands and is still null when CreatePath has not run.
   */
  public void CreateLUNS(LUNSgetAllHostgroupInfoiSCSI[] lunsinfo, ArrayList hsmgrp)
  {
    if(m_DataLUNS == null)
    {
      m_DataLUNS = new RJDataLUNS();
    }

    if(m_DataCom == null)
    {
      m_DataCom = new RJDataCom();
    }
    m_DataLUNS.CreateData(lunsinfo, m_DataCom.getPort(), m_DataPath, hsmgrp);
  }

  public void CreatePPC(PPCAllPPCGroupWWNInfo[] PPCWWNInfo,
                        PPCAllPortWWNInfo[] allportwwninfo,
                        PPCPortPriorityInfo[] portpriorityinfo)
  {
    m_AllPPCGroupWWNInfo = PPCWWNInfo;
    if(m_DataPPC == null)
    {
      m_DataPPC = new RJDataPPC();
    }
    // m_DataCom is used without a null check, so port or LDEV data must already have been created;
    // m_DataLUNS is passed even if it is null.
    m_DataPPC.CreateData(PPCWWNInfo, m_DataLUNS, m_DataCom.getPort(), allportwwninfo, portpriorityinfo);
  }

  public RJDataPPC getPPCClass()
  {
    return m_DataPPC;
  }

  /**
   * Returns the same object as getPPCClass.
   */
  public RJDataPPC getPPCPortClass()
  {
    return m_DataPPC;
  }

  public RJDataCULDEV getLDEVClass()
  {
    if(m_DataCom != null)
    {
      if(m_DataCom.getCULDEV() != null)
      {
        return m_DataCom.getCULDEV();
      }
      else
      {
        return new RJDataCULDEV();
      }
    }
    else
    {
      return new RJDataCULDEV();
    }
  }

  /**
   * Unlike the neighbouring getters, returns null rather than an empty object when m_DataCom is
   * missing, and it can also pass on a null from getPort().
   */
  public RJDataPort getPortClass()
  {
    if(m_DataCom != null)
    {
      return m_DataCom.getPort();
    }
    else
    {
      return null;
    }
  }

  public RJDataCHA getCHAClass()
  {
    if(m_DataCom != null)
    {
      if(m_DataCom.getCHA() != null)
      {
        return m_DataCom.getCHA();
      }
      else
      {
        return new RJDataCHA();
      }
    }
    else
    {
      return new RJDataCHA();
    }
  }

  public RJDataLUNS getLUNS()
  {
    if(m_DataLUNS != null)
    {
      return m_DataLUNS;
    }
    else
    {
      return new RJDataLUNS();
    }
  }

  public RJDataPath getPathClass()
  {
    if(m_DataPath != null)
    {
      return m_DataPath;
    }
    else
    {
      return new RJDataPath();
    }
  }

  public void AddCV(int ssid,
                    int cu,
                    int ldev,
                    int birthssid,
                    int DiskGroup,
                    int ParityGroup,
                    long volsize,
                    int VolmNo,
                    int roopCount,
                    String EmuType,
                    int LUFlg)
  {
    // This and the following CVS edit calls have no null check, so CreateCVS must have run first.
    m_DataCVS.AddCV(ssid, cu, ldev, birthssid, DiskGroup, ParityGroup, volsize, VolmNo, roopCount, EmuType, LUFlg);
  }

  public void SetSubSystemID(int DiskGroup, int ParityGroup, int volumeNo, int ssid)
  {
    m_DataCVS.setSubSystemID(DiskGroup, ParityGroup, volumeNo, ssid);
  }

  public void DelVol(int ssid,
                     int cu,
                     int ldev,
                     int AssignedInf)
  {
    m_DataCVS.DelVol(ssid, cu, ldev, AssignedInf);
  }

  public void InitCV(int DiskGroup,
                     int ParityGroup,
                     int VolumeNo,
                     int VolmNo,
                     int AssignedInf)
  {
    m_DataCVS.DelVol(DiskGroup, ParityGroup, VolumeNo, VolmNo);
  }

  public void SetOpenDCR(int OpenSSID,
                         int OpenCU,
                         int OpenLDEV,
                         long OpenDCRSize,
                         long MFDCRSize,
                         int PairNo,
                         long PairAssignVolumeSize,
                         String PairAssignVolume,
                         int CprMode)
  {
    // SetOpenDCR creates the DCR data when missing, so it can be the first DCR call; SetMFDCR,
    // DelOpenDCR and DelMFDCR need m_DataDCR to exist already.
    if(m_DataDCR != null)
    {
      m_DataDCR.setOpenDCR(OpenSSID, OpenCU, OpenLDEV,
                           OpenDCRSize, MFDCRSize, PairNo, PairAssignVolumeSize,
                           PairAssignVolume, CprMode);
    }
    else
    {
      m_DataDCR = new RJDataDCR();
      m_DataDCR.setOpenDCR(OpenSSID, OpenCU, OpenLDEV,
                           OpenDCRSize, MFDCRSize, PairNo, PairAssignVolumeSize,
                           PairAssignVolume, CprMode);
    }
  }

  public void SetMFDCR(int MF_SSID,
                       int MF_CU,
                       int MF_LDEV,
                       int LDEVStatus,
                       int LDEVAtt,
                       int LDEVAtt2,
                       int CopyRate,
                       int MF_Emulation,
		                   int DatalogRule,
                       String PairedOpenLDEVName,
                       int PairedOpenLDEVSize
                       )
  {
    m_DataDCR.setMFDCR(MF_SSID, MF_CU, MF_LDEV,
                       LDEVStatus, LDEVAtt,LDEVAtt2,
                       CopyRate, MF_Emulation, DatalogRule,
                       PairedOpenLDEVName, PairedOpenLDEVSize);
  }

  public void DelOpenDCR(int PairNo,
                         int CprMode,
                         long PairAssignVolumeSize,
                         long PairRelVolumeSize)
  {
    m_DataDCR.DelOpenDCR(PairNo, CprMode, PairAssignVolumeSize, PairRelVolumeSize);
  }

  public void DelMFDCR(int PairNo,
                       int CprMode,
                       int MFCU,
                       int MFLDEV,
                       int DcrMax)
  {
    m_DataDCR.DelMFDCR(PairNo, CprMode, MFCU, MFLDEV, DcrMax);
  }

  public void setDVInf(int DiskGroupNo, int ParityGroupNo, int DVType, CVSgetDVInfoLong[] dvdata)
  {
    m_DataCVS.setDVInf(DiskGroupNo, ParityGroupNo, DVType, dvdata);
  }

  public int setPortFibreAdress(int portno, int fibreadress)
  {
    return m_DataCom.setPortFibreAdress(portno, fibreadress);
  }

  public int setPortFabricConnection(int portno, int fabricconncection)
  {
    return m_DataCom.setPortFabricConnection(portno, fabricconncection);
  }

  public RJDataPathInf addLUPath(int portno, int ADT, int cu, int ldev, int LUN)
  {
    // RJDataPath.addLUPath takes ADT, cu, portno, ldev, LUN, so portno moves from first to third
    // place here; the CULDEV data is handed over as well.
    return m_DataPath.addLUPath(ADT, cu, portno, ldev, LUN, m_DataCom.getCULDEV()); // the control hands on CU, LDEV, LUN, port, host group
  }

  public boolean delLUPath(int portno, int LUN, int hsmGrpNo)
  {
    m_DataPath.delLUPath(portno, LUN, hsmGrpNo);
    // This and the other boolean wrappers return true whatever the delegate did; a problem shows
    // only as an exception from the delegate.
    return true;
  }

  public boolean setComDev(int cu, int ldev)
  {
    m_DataCom.setComDev(cu, ldev);
    return true;
  }

  public boolean releaseComDev(int cu, int ldev)
  {
    m_DataCom.releaseComDev(cu, ldev);
    return true;
  }

  public boolean setComDevSec(int portno, int grpno, int luns)
  {
    m_DataCom.setComDevSec(portno, grpno, luns);
    return true;
  }

  public void setSecSW(int cu, int ldev)
  {
    m_DataCom.setSecSW(cu, ldev);
  }

  public boolean setLUSE(ArrayList vdevinf)
  {
    m_DataCom.setLUSE(vdevinf);
    return true;
  }

  public boolean releaceLUSE(int cu, int ldev)
  {
    m_DataCom.ReleaceLUSE(cu, ldev);
    return true;
  }

  public void resetLUSE(int cu, int ldev)
  {
    // Only the CULDEV part is null-checked; m_DataCom itself must exist.
    RJDataCULDEV cul = m_DataCom.getCULDEV();
    if(cul != null)
    {
      cul.resetLUSE(cu, ldev);
    }
  }

  public boolean setChannelSpeed(int FibreNo, int speed)
  {
    m_DataCom.setChannelSpeed(FibreNo, speed);
    return true;
  }

  public RJDataWWN addWWN(int HsmGrpNo, int portNo, byte[] wwn, String wwnname)
  {
    // The WWN, host group and iSCSI name calls need m_DataLUNS, so CreateLUNS must have run first.
    return m_DataLUNS.addWWN(HsmGrpNo, portNo, wwn, wwnname);
  }

  public boolean delWWN(int HsmGrpNo, int portNo, byte[] wwn)
  {
    m_DataLUNS.delWWN(HsmGrpNo, portNo, wwn);
    return true;
  }

  public RJDataWWN changeWWN(int hsmGrpNo, int hsmGrpNo2, byte[] wwn, byte[] wwn2, String wwnname)
  {
    return m_DataLUNS.changeWWN(hsmGrpNo, hsmGrpNo2, wwn, wwn2, wwnname);
  }

  public RJDataLUNSGrp addHostGroup(int HsmGrpNo, int port, String HostGroupName)
  {
    // The current port and path data are passed in as well as the new group's number, port and
    // name.
    return m_DataLUNS.addHostGroup(HsmGrpNo, port, HostGroupName, m_DataCom.getPort(), m_DataPath);
  }

  public RJDataLUNSGrp addiSCSITarget(int HsmGrpNo, int port, String iSCSITargetName, String iSCSIAlias)
  {
    return m_DataLUNS.addiSCSITarget(HsmGrpNo, port, iSCSITargetName, iSCSIAlias, m_DataCom.getPort(), m_DataPath);
  }

  public RJDataLUNSGrp changeHostGroup(int NowHsmGrpNo, int ChangeHsmGrpNo, String HostGroupName)
  {
    return m_DataLUNS.changeHostGroup(NowHsmGrpNo, ChangeHsmGrpNo, HostGroupName);
  }

  public RJDataLUNSGrp changeiSCSITarget(int NowHsmGrpNo, int ChangeHsmGrpNo, String iSCSIName, String iSCSIAlias)
  {
    return m_DataLUNS.changeiSCSITarget(NowHsmGrpNo, ChangeHsmGrpNo, iSCSIName, iSCSIAlias);
  }

  public boolean setHostMode(int HsmGrpNo,
                             int port,
                             byte hostmode,
                             String hostmodeopt,
                             BitSet hostmodeflag)
  {
    m_DataLUNS.setHostMode(HsmGrpNo, port, hostmode, hostmodeopt, hostmodeflag);
    return true;
  }

  /**
   * Removes the group, then its LU paths for the same port and group; path cleanup is skipped
   * while no path data is built.
   */
  public boolean delHostGroup(int HsmGrpNo, int PortNo)
  {
    m_DataLUNS.delHostGroup(HsmGrpNo, PortNo);
    if(m_DataPath != null)
    {
      m_DataPath.delAllGroupLUPath(PortNo, HsmGrpNo);
    }
    return true;
  }

  /**
   * Parameters come as (PortNo, HsmGrpNo), the reverse of delHostGroup, but both calls pass PortNo
   * first to delAllGroupLUPath.
   */
  public boolean deliSCSITarget(int PortNo, int HsmGrpNo)
  {
    m_DataLUNS.deliSCSITarget(PortNo, HsmGrpNo);
    if(m_DataPath != null)
    {
      m_DataPath.delAllGroupLUPath(PortNo, HsmGrpNo);
    }
    return true;
  }

  public boolean setCHAModeData(int chano, int fibreno, byte[] fibremode)
  {
    m_DataCom.setCHAModeData(chano, fibreno, fibremode);
    return true;
  }

  /**
   * An area is reverted only if it reports changes. Reverting path data also reverts the CULDEV
   * data, since addLUPath hands CULDEV into path edits; this requires m_DataCom and its CULDEV to
   * exist whenever path data has changed. m_DataCom.Cancel runs whenever m_DataCom exists,
   * whatever its change state.
   */
  public void Cancel()
  {
    if(m_DataCVS != null && m_DataCVS.IsChange() == true)
    {
      m_DataCVS.Cancel();
    }
    if(m_DataDCR != null && m_DataDCR.IsChange() == true)
    {
      m_DataDCR.Cancel();
    }
    if(m_DataPath != null && m_DataPath.IsChange() == true)
    {
      m_DataPath.Cancel();
      m_DataCom.getCULDEV().Cancel();
    }
    if(m_DataLUNS != null && m_DataLUNS.IsChange() == true)
    {
      m_DataLUNS.Cancel();
    }
    if(m_DataCom != null)
    {
      m_DataCom.Cancel();
    }
  }

  /**
   * Runs exactly the same revert steps, in the same order, as Cancel.
   */
  public void Refresh()
  {
    if(m_DataCVS != null && m_DataCVS.IsChange() == true)
    {
      m_DataCVS.Cancel();
    }
    if(m_DataDCR != null && m_DataDCR.IsChange() == true)
    {
      m_DataDCR.Cancel();
    }
    if(m_DataPath != null && m_DataPath.IsChange() == true)
    {
      m_DataPath.Cancel();
      m_DataCom.getCULDEV().Cancel();
    }
    if(m_DataLUNS != null && m_DataLUNS.IsChange() == true)
    {
      m_DataLUNS.Cancel();
    }
    if(m_DataCom != null)
    {
      m_DataCom.Cancel();
    }
  }

  public ArrayList getNonPathLDEVList(int portno, int hsmgrpno, int vdevno)
  {
    return m_DataCom.getCULDEV().getNonPathLDEVList(portno, hsmgrpno, vdevno);
  }

  public RJDataLDEV getCULDEVtoLDEVData(int cu, int ldev)
  {
    return m_DataCom.getCULDEV().getDataLDEV(cu, ldev);
  }

  public ArrayList getPGListData()
  {
    return m_DataCVS.getPGListData();
  }

  /**
   * Counts volumes in the returned object. For each RJDataVolInf the LDEV is looked up by CU and
   * LDEV, and getHIHSMReserve() == 1 counts as reserved while any other value counts as free.
   * Example: reserve values 1, 0, 1, 2 give 2 reserved and 2 free. The counts are written into the
   * object taken from the CVS data, and m_DataCom with its CULDEV must exist.
   */
  public RJDataFB4PGInf getPGInfoData(int diskgrpno, int pgno)
  {
    RJDataFB4PGInf data = m_DataCVS.getPGInfoData(diskgrpno, pgno);
    if(data != null)
    {
      RJDataCULDEV cul = m_DataCom.getCULDEV();

      ArrayList vollist = data.getVolCULDEVList();
      int freecount = 0;
      int rsvcount = 0;
      for(int i=0; vollist.size() > i; i++)
      {
        RJDataVolInf vinf = (RJDataVolInf)vollist.get(i);
        RJDataLDEV dataldev= cul.getDataLDEV(vinf.getCU(), vinf.getLDEV());
        if(dataldev.getHIHSMReserve() == 1)
        {
          rsvcount++;
        }
        else
        {
          freecount++;
        }
      }
      data.setFreeVol(freecount);
      data.setReservedVol(rsvcount);
      return data;
    }
    else
    {
      return data;
    }
  }

  public ArrayList getPGtoLDEVData(int DiskGroupNo, int ParityGroupNo)
  {
    return m_DataCVS.getPGtoLDEVData(DiskGroupNo, ParityGroupNo);
  }

  public String getHDDName(int diskgrpno, int pgno)
  {
    return m_DataCVS.getHDDName(diskgrpno, pgno);
  }

  /**
   * Each call replaces any earlier list with a fresh RJDataPPList.
   */
  public void CreatePPList()
  {
    m_DataPPList = new RJDataPPList();
  }

  public RJDataPPList getPPList()
  {
    return m_DataPPList;
  }

  public void addPortAttribute(LUNMgetAllPortAttribute[] portatt)
  {
    RJDataPort port = m_DataCom.getPort();
    if(port != null)
    {
      port.addPortAttribute(portatt);
    }
  }

  public void addLDEVStatus(LUNMgetAllLDEVStatus[] ldevsta)
  {
    RJDataCULDEV cul = m_DataCom.getCULDEV();
    if(cul != null)
    {
      cul.addLDEVStatus(ldevsta);
    }
  }

  /**
   * With OnDemand_use 0 the CVS list itself is returned. Otherwise a new list is built that keeps
   * only entries whose FB4 and PG pair matches no OnDemand entry's nDiskGroup and nParityGroup;
   * OnDemand_Data must then be non-null. Example: entries (1,1), (1,2), (2,1) with OnDemand (1,2)
   * give (1,1) and (2,1).
   */
  public ArrayList getPGListData(int OnDemand_use, ONDgetLUNOnDemand[] OnDemand_Data)
  {
    ArrayList pglist = new ArrayList();
    if(OnDemand_use == 0)
    {
      pglist = m_DataCVS.getPGListData();
    }
    else
    {
      ArrayList m_PGList = m_DataCVS.getPGListData();
      for(int i=0; m_PGList.size() > i; i++)
      {
        RJDataFB4PG pgdat = (RJDataFB4PG)m_PGList.get(i);
        boolean bNoOnDMD = true;

        // bNoOnDMD in the loop condition stops the scan at the first matching OnDemand entry.
        for(int j=0; OnDemand_Data.length > j && bNoOnDMD; j++)
        {
          ONDgetLUNOnDemand ondlun = OnDemand_Data[j];
          if(ondlun.nDiskGroup == pgdat.getFB4() && ondlun.nParityGroup == pgdat.getPG())
          {
            bNoOnDMD = false;
          }
        }
        if(bNoOnDMD == true)
        {
          pglist.add(pgdat);
        }
      }
    }
    return pglist;
  }

  public void delPossessionWWN(int portNo, byte[] wwn)
  {
    m_DataLUNS.delPossessionWWN(portNo, wwn);
  }

  /**
   * Drops references so the next Create calls build fresh objects; m_DataPPC and
   * m_AllPPCGroupWWNInfo are left as they are.
   */
  public void releaseDCDatas()
  {
    m_AllVolInfos = null;
    m_LDEVIDInfos = null;
    m_SSIDInfos = null;
    m_AllDCRInfos = null;
    m_DCRCacheInfo = null;
    m_DataCVS = null;
    m_DataDCR = null;
    m_DataCom = null;
    m_DataPath = null;
    m_DataLUNS = null;
    m_DataPPList = null;
  }

  public void setiSCSIIPAddress(int iscsiAddressingMode,
                                int ifNo,
                                int dhcpUse, byte[] iscsiadr,
                                byte[] subnetmask,
                                byte[] gateway,
                                int vlanTagUse,
                                byte[] vlanTagId)
  {
    // The iSCSI interface setters do nothing while m_DataCom is null, unlike the port setters
    // above, which need it.
    if(m_DataCom != null)
    {
      m_DataCom.setiSCSIIPAddress(iscsiAddressingMode, ifNo, dhcpUse,
                                  iscsiadr, subnetmask, gateway,
                                  vlanTagUse, vlanTagId);
    }
  }

  public void setiSCSIPortNumber(int ifNo, int port)
  {
    if(m_DataCom != null)
    {
      m_DataCom.setiSCSIPortNumber(ifNo, port);
    }
  }

  public void setiSCSIKeepAliveTimer(int ifNo, int timer)
  {
    if(m_DataCom != null)
    {
      m_DataCom.setiSCSIKeepAliveTimer(ifNo, timer);
    }
  }

  public void setiSCSIMTU(int ifNo, int mtu)
  {
    if(m_DataCom != null)
    {
      m_DataCom.setiSCSIMTU(ifNo, mtu);
    }
  }

  public RJDataiSCSI addiSCSIName(int portNo, int grpNo, String name, String nickName)
  {
    return m_DataLUNS.addiSCSIName(portNo, grpNo, name, nickName);
  }

  public boolean deliSCSIName(int portNo, int grpNo, String name)
  {
    m_DataLUNS.deliSCSIName(portNo, grpNo, name);
    return true;
  }

  public RJDataiSCSI changeiSCSIName(int portNo, int grpNo, String oldName, String newName, String nickName)
  {
    return m_DataLUNS.changeiSCSIName(portNo, grpNo, oldName, newName, nickName);
  }

  public void delDKCiSCSIName(int portNo, String name)
  {
    m_DataLUNS.delDKCiSCSIName(portNo, name);
  }

  /**
   * Uses the same change-state gating as Cancel, but checks m_DataCom and its CULDEV for null
   * before clearing the CULDEV flags.
   */
  public void clearSetOnFlg()
  {
    if(m_DataCVS != null && m_DataCVS.IsChange() == true)
    {
      m_DataCVS.clearSetOnFlg();
    }
    if(m_DataDCR != null && m_DataDCR.IsChange() == true)
    {
      m_DataDCR.clearSetOnFlg();
    }
    if(m_DataPath != null && m_DataPath.IsChange() == true)
    {
      m_DataPath.clearSetOnFlg();

      if(m_DataCom != null)
      {
        RJDataCULDEV cul = m_DataCom.getCULDEV();
        if(cul != null)
        {
          cul.clearSetOnFlg();
        }
      }
    }
    if(m_DataLUNS != null && m_DataLUNS.IsChange() == true)
    {
      m_DataLUNS.clearSetOnFlg();
    }
    if(m_DataCom != null)
    {
      m_DataCom.clearSetOnFlg();
    }
  }

}
