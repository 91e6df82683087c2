/*
 * Keeps storage configuration edits in memory as queued request objects, sorted into DelList,
 * SetList and DelList2, which the constructor also gathers into ApplyList. Each public method
 * builds one request from its arguments. Most first scan a list by exact runtime class name and
 * remove or rewrite earlier requests for the same key, so repeated edits collapse to their net
 * effect and a pending add followed by its delete can cancel out. PAV alias changes wait in
 * assignList and releaseList until convertPAVApplyData turns them into SetList requests, and
 * restorePAVsetObject moves them back. IsSetOn reports pending work and DeleteData discards it.
 */
package lanvivan.client.data;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Iterator;

import lanvivan.serverex.arg.monitor.SetPPCAttributeChange;
import lanvivan.serverex.arg.monitor.SetPPCChangeWWN;
import lanvivan.serverex.arg.monitor.SetPPCChangeWWNNickname;
import lanvivan.serverex.arg.monitor.SetPPCControlObject;
import lanvivan.serverex.arg.monitor.SetPPCGroupAddWWN;
import lanvivan.serverex.arg.monitor.SetPPCGroupChange;
import lanvivan.serverex.arg.monitor.SetPPCGroupDelete;
import lanvivan.serverex.arg.monitor.SetPPCGroupDeleteWWN;
import lanvivan.serverex.arg.monitor.SetPPCGroupEntry;
import lanvivan.serverex.arg.monitor.SetPPCPriorityDefaultPortWWN;
import lanvivan.serverex.arg.monitor.SetPPCPriorityPortAllControl;
import lanvivan.serverex.arg.monitor.SetPPCPriorityPortOneControl;
import lanvivan.serverex.arg.monitor.SetPPCPriorityWWNAllControl;
import lanvivan.serverex.arg.monitor.SetPPCPriorityWWNOneControl;
import lanvivan.serverex.arg.monitor.SetPPCWWNDelete;
import lanvivan.serverex.arg.monitor.SetPPCWWNRegistDelete;
import lanvivan.serverex.arg.monitor.SetPPCWWNRegistEntry;
import lanvivan.serverex.data.AddCVLong;
import lanvivan.serverex.data.AddCVLongWithPosition;
import lanvivan.serverex.data.AddHostgroupEx;
import lanvivan.serverex.data.AddLUPathEx;
import lanvivan.serverex.data.AddWWNEx;
import lanvivan.serverex.data.AddiSCSIName;
import lanvivan.serverex.data.AddiSCSITarget;
import lanvivan.serverex.data.CVSCULDEVClass;
import lanvivan.serverex.data.ChangeHostgroupEx;
import lanvivan.serverex.data.ChangeWWNEx;
import lanvivan.serverex.data.ChangeiSCSIName;
import lanvivan.serverex.data.ChangeiSCSITarget;
import lanvivan.serverex.data.DelHostgroupEx;
import lanvivan.serverex.data.DelLUPathEx;
import lanvivan.serverex.data.DelMFDCREx;
import lanvivan.serverex.data.DelOpenDCREx;
import lanvivan.serverex.data.DelVolEx;
import lanvivan.serverex.data.DelWWNEx;
import lanvivan.serverex.data.DeliSCSIName;
import lanvivan.serverex.data.DeliSCSITarget;
import lanvivan.serverex.data.ENASsetCachePartial;
import lanvivan.serverex.data.InitCVEx;
import lanvivan.serverex.data.LUNMCULDEVClass;
import lanvivan.serverex.data.LUNSChangeWWNClass;
import lanvivan.serverex.data.LUNSChangeiSCSINameClass;
import lanvivan.serverex.data.LUNSDelWWNClass;
import lanvivan.serverex.data.LUNSDeliSCSINameClass;
import lanvivan.serverex.data.LUNSWWNClass;
import lanvivan.serverex.data.LUNSiSCSINameClass;
import lanvivan.serverex.data.MakeLUSEStructureEx;
import lanvivan.serverex.data.ONDsetCacheOnDemand;
import lanvivan.serverex.data.ONDsetCacheOnDemandEx;
import lanvivan.serverex.data.ONDsetLUNOnDemand;
import lanvivan.serverex.data.ONDsetPGDataClass;
import lanvivan.serverex.data.ReleaseLUSEStructureEx;
import lanvivan.serverex.data.SetCHAConfigurationHS;
import lanvivan.serverex.data.SetChannelSpeedEx;
import lanvivan.serverex.data.SetCommandDevEx;
import lanvivan.serverex.data.SetCommandDevSecEx;
import lanvivan.serverex.data.SetENASCachePartial;
import lanvivan.serverex.data.SetFibreAddressEx;
import lanvivan.serverex.data.SetFibreTopologyEx;
import lanvivan.serverex.data.SetHostModeEx;
import lanvivan.serverex.data.SetMFDCR;
import lanvivan.serverex.data.SetOpenDCR;
import lanvivan.serverex.data.SetPAVAliasLDEVCreate;
import lanvivan.serverex.data.SetPAVAliasLDEVDelete;
import lanvivan.serverex.data.SetPPInstall;
import lanvivan.serverex.data.SetPPUnInstall;
import lanvivan.serverex.data.SetSSID;
import lanvivan.serverex.data.SetSecuritySwitchInfoEx;
import lanvivan.serverex.data.SetSystemInfo;
import lanvivan.serverex.data.com.WWN;
import lanvivan.serverex.data.iSCSIsetIPAddress;
import lanvivan.serverex.data.iSCSIsetIPAddressInfo;
import lanvivan.serverex.data.iSCSIsetKeepAliveTimer;
import lanvivan.serverex.data.iSCSIsetKeepAliveTimerInfo;
import lanvivan.serverex.data.iSCSIsetMTU;
import lanvivan.serverex.data.iSCSIsetMTUInfo;
import lanvivan.serverex.data.iSCSIsetPortNumber;
import lanvivan.serverex.data.iSCSIsetPortNumberInfo;

public class RJDataApply
{
    RJCRunTime crt = new RJCRunTime();
    /**
     * ApplyList holds the three queue objects themselves rather than copies, so anything added to
     * or cleared from DelList, SetList or DelList2 shows through it; the constructor fixes their
     * order as DelList, SetList, DelList2.
     */
    ArrayList ApplyList = new ArrayList();
    /**
     * Receives the delete requests for LU paths, WWNs, host groups, iSCSI targets and iSCSI names.
     * It also receives the iSCSI port settings and the non-zero security switch requests that the
     * methods below route here.
     */
    ArrayList DelList = new ArrayList();
    /**
     * Main queue. Most methods look through it by exact class name before appending, so a second
     * edit for the same key replaces or rewrites the earlier one, and appends keep call order for
     * everything that is not replaced.
     */
    ArrayList SetList = new ArrayList();
    /**
     * Only setObject2 adds to this list and only DeleteData empties it; no method here reads its
     * contents.
     */
    ArrayList DelList2 = new ArrayList();
    ArrayList SetList_BAK = new ArrayList();
    ArrayList DelList_BAK = new ArrayList();

    /**
     * PAV alias assignments as RJDataPAVAliasItem objects, kept out of SetList so that an
     * assignment and a later release of the same item can cancel each other before
     * convertPAVApplyData builds the requests.
     */
    public ArrayList assignList = new ArrayList();
    /**
     * PAV alias releases, the counterpart of assignList; setPAVAlias and setPAVFreeLdev each
     * remove from one list before adding to the other.
     */
    public ArrayList releaseList = new ArrayList();

    /**
     * The lists are registered here once, and DeleteData clears them in place instead of replacing
     * them, so ApplyList stays valid for the life of the object.
     */
    public RJDataApply(){
        ApplyList.add(DelList);
        ApplyList.add(SetList);
        ApplyList.add(DelList2);
    }

    /**
     * Expects si to hold the system name, contact and location strings at indexes 0, 1 and 2.
     * Fewer elements throw IndexOutOfBoundsException and non-String elements fail the cast. A
     * pending SetSystemInfo is updated in place, keeping its position, when any of the three
     * differs. If all three match nothing happens, and if none is pending a new one is appended.
     */
    public void SetSystemInfo(ArrayList si)
    {
        int bFg = 0;
        int bNew = 1;

        SetSystemInfo sLi = new SetSystemInfo();
        int rSLIMaxCnt;
        rSLIMaxCnt = 0;
        // The scan stops at the first SetSystemInfo it meets, because bNew drops to 0, so only
        // that entry is compared and updated even if others are queued.
        while((SetList.size() > rSLIMaxCnt) && (bNew == 1))
        {
            Object ObjRet = new Object();
            ObjRet = SetList.get(rSLIMaxCnt);
            // Matching the fully qualified class name as a string accepts only that exact class
            // and not subclasses, which differs from instanceof; the same test is used throughout
            // this class.
            String Str2 = new String(ObjRet.getClass().getName());
            if(Str2.equals("lanvivan.serverex.data.SetSystemInfo")){
                sLi = (SetSystemInfo)ObjRet;
                bFg = 0;
                bNew = 0;
            }
            rSLIMaxCnt++;
        }

        if(bNew == 0){
            // The three fields are compared in order, and the first difference sets bFg; after
            // that all three are rewritten together rather than only the changed one.
            boolean check = !sLi.sysName.equals(si.get(0));
            if(check == true){
                bFg = 1;
            }else{
                check = !sLi.sysContact.equals(si.get(1));
                if(check == true){
                    bFg = 1;
                }else{
                    check = !sLi.sysLocation.equals(si.get(2));
                    if(check == true){
                        bFg = 1;
                    }
                }
            }
        }else{
            bFg = 1;
        }
        if(bFg == 1){

            // Fresh String copies are stored, so the request does not share the caller's list
            // elements. When an existing entry was found it is only edited, not added a second
            // time.
            sLi.sysName = new String((String)si.get(0));
            sLi.sysContact = new String((String)si.get(1));
            sLi.sysLocation = new String((String)si.get(2));
            if(bNew == 1)
                SetList.add(sLi);
        }

        return;
    }

    /**
     * Removes every pending SetSystemInfo from SetList and queues nothing in its place, so a later
     * SetSystemInfo call finds no entry and appends a new one.
     */
    public void deleteSystemInfo() {
        int bNew = 1;
        int rSLIMaxCnt;
        rSLIMaxCnt = 0;
        while((SetList.size() > rSLIMaxCnt) && (bNew == 1))
        {
            Object ObjRet = new Object();
            ObjRet = SetList.get(rSLIMaxCnt);
            String Str2 = new String(ObjRet.getClass().getName());
            if(Str2.equals("lanvivan.serverex.data.SetSystemInfo")){
                SetList.remove(rSLIMaxCnt);
                // Setting the index to -1 makes the following increment restart the scan at 0
                // after a removal, so no element shifted left by remove is skipped. The same
                // restart idiom appears in most loops below, at the cost of rescanning from the
                // start after every removal.
                rSLIMaxCnt = -1;
            }
            rSLIMaxCnt++;
        }
        return;
    }


    /**
     * Keyed by port and host group together. Every pending SetHostModeEx for that pair is removed,
     * then the new one is appended at the end, so the last call per pair wins. btOption is stored
     * as the same BitSet object, so later changes the caller makes to it show in the queued
     * request.
     */
    public void SetPort_PortHostMode(int iHostgroupID, int iPortID, byte iHostMode, BitSet btOption)
    {
        int bFg = 0;
        int bNew = 1;
        int rMaxCnt = 0;
        rMaxCnt = 0;
        while(SetList.size() > rMaxCnt){
            Object ObjRet = new Object();
            ObjRet = SetList.get(rMaxCnt);
            String Str2 = new String(ObjRet.getClass().getName());
            if(Str2.equals("lanvivan.serverex.data.SetHostModeEx")){
                SetHostModeEx shmex = (SetHostModeEx)ObjRet;
                if((shmex.nPortID == iPortID)&&(shmex.nHostgroupID == iHostgroupID)){
                    SetList.remove(rMaxCnt);
                    rMaxCnt = -1;
                }
            }
            rMaxCnt++;
        }


        SetHostModeEx shmex = new SetHostModeEx();
        shmex.bHostMode = iHostMode;
        shmex.nPortID = iPortID;
        shmex.nHostgroupID = iHostgroupID;
        shmex.btOption = btOption;
        SetList.add(shmex);
    }

    /**
     * Keyed by port alone. Every pending fibre address request for iPortID is removed before the
     * new one is appended, so after the call SetList holds exactly one such request for that port.
     */
    public void SetPort_PortFibreAdress(int iPortID, int iFibreAddress)
    {
        int bFg = 0;
        int bNew = 1;
        int rMaxCnt = 0;
        rMaxCnt = 0;
        while(SetList.size() > rMaxCnt){
            Object ObjRet = new Object();
            ObjRet = SetList.get(rMaxCnt);
            String Str2 = new String(ObjRet.getClass().getName());
            if(Str2.equals("lanvivan.serverex.data.SetFibreAddressEx")){
                SetFibreAddressEx sfaex = (SetFibreAddressEx)ObjRet;
                if(sfaex.nPortID == iPortID){
                    SetList.remove(rMaxCnt);
                    rMaxCnt = -1;
                }
            }
            rMaxCnt++;
        }

        SetFibreAddressEx sfaex = new SetFibreAddressEx();
        sfaex.nPortID = iPortID;
        sfaex.nFibreAddress = iFibreAddress;
        SetList.add(sfaex);
        
        return;
    }

    /**
     * Same replace-then-append rule as the fibre address method, keyed by port; requests for other
     * ports keep their places in SetList.
     */
    public void SetPort_PortFibreTopology(int iPortID, int iFibreTopology)
    {
        int bFg = 0;
        int bNew = 1;
        int rMaxCnt = 0;
        rMaxCnt = 0;
        while(SetList.size() > rMaxCnt){
            Object ObjRet = new Object();
            ObjRet = SetList.get(rMaxCnt);
            String Str2 = new String(ObjRet.getClass().getName());
            if(Str2.equals("lanvivan.serverex.data.SetFibreTopologyEx")){
                SetFibreTopologyEx sfaex = (SetFibreTopologyEx)ObjRet;
                if(sfaex.nPortID == iPortID){
                    SetList.remove(rMaxCnt);
                    rMaxCnt = -1;
                }
            }
            rMaxCnt++;
        }
        SetFibreTopologyEx sfaex = new SetFibreTopologyEx();
        sfaex.nPortID = iPortID;
        sfaex.nFibreTopology = iFibreTopology;
        SetList.add(sfaex);
        
        return;
    }

    /**
     * Keyed by cluster number and CHA number together. The paramchara array is stored by
     * reference, not copied, so later writes to it by the caller show in the queued request.
     */
    public void SetCfg_CHAConfigration(int iClusterNumber, int iCHANumber, byte[] paramchara)
    {
        int bFg = 0;
        int bNew = 1;
        int rMaxCnt = 0;
        rMaxCnt = 0;
        while(SetList.size() > rMaxCnt){
            Object ObjRet = new Object();
            ObjRet = SetList.get(rMaxCnt);
            String Str2 = new String(ObjRet.getClass().getName());
            if(Str2.equals("lanvivan.serverex.data.SetCHAConfigurationHS")){
                SetCHAConfigurationHS sfaex = (SetCHAConfigurationHS)ObjRet;
                if((sfaex.nClusterNumber == iClusterNumber)&&(sfaex.nCHANumber == iCHANumber)){
                    SetList.remove(rMaxCnt);
                    rMaxCnt = -1;
                }
            }
            rMaxCnt++;
        }

        SetCHAConfigurationHS sfaex = new SetCHAConfigurationHS();
        sfaex.nClusterNumber = iClusterNumber;
        sfaex.nCHANumber = iCHANumber;
        sfaex.byActionMode = paramchara;
        SetList.add(sfaex);

        return;
    }

    /**
     * Appends with no duplicate check, so calling twice for the same port, host group and LUN
     * queues two AddLUPathEx entries; SetDel_LUPath removes all of them together.
     */
    public void SetAdd_LUPath(int iDeviceCU, int iDeviceLDEV, int iLUN, int iPortID, int iHostgroupID){
        int bFg = 0;
        int bNew = 1;

        AddLUPathEx salpex = new AddLUPathEx();
        salpex.nPortID = iPortID;
        salpex.nHostgroupID = iHostgroupID;
        salpex.nLUN = iLUN;
        salpex.nDeviceCU = iDeviceCU;
        salpex.nDeviceLDEV = iDeviceLDEV;
        SetList.add(salpex);

        return;
    }
    /**
     * Matches pending adds on port, host group and LUN only; the device CU and LDEV play no part.
     * When at least one add matches, all matching adds are dropped and DelList is left alone.
     * Otherwise one DelLUPathEx is appended to DelList, with no check for an identical delete
     * already there.
     */
    public void SetDel_LUPath(int iLUN, int iPortID, int iHostgroupID){
        int bFg = 0;
        int bNew = 1;
        int bBack = 0;
        int rMaxCnt = 0;
        rMaxCnt = 0;
        while(SetList.size() > rMaxCnt){
            Object ObjRet = new Object();
            ObjRet = SetList.get(rMaxCnt);
            String Str2 = new String(ObjRet.getClass().getName());
            if(Str2.equals("lanvivan.serverex.data.AddLUPathEx")){
                AddLUPathEx salpex = (AddLUPathEx)ObjRet;
                if((salpex.nPortID == iPortID)&&(salpex.nHostgroupID == iHostgroupID)&&(salpex.nLUN == iLUN)){
                    SetList.remove(rMaxCnt);
                    // bBack records that some add was cancelled, and it stays 1 through the
                    // rescans that follow each removal.
                    bBack = 1;
                    rMaxCnt = -1;
                }
            }
            rMaxCnt++;
        }

        // a pending add was cancelled, so no delete request is needed
        if(bBack == 0){
            DelLUPathEx dlpex = new DelLUPathEx();
            dlpex.nPortID = iPortID;
            dlpex.nHostgroupID = iHostgroupID;
            dlpex.nLUN = iLUN;
            DelList.add(dlpex);
        }
        return;
    }

    /**
     * Queues one LUSE structure built from the LUNMCULDEVClass entries in LUMCVList. Any pending
     * make request that shares a CU/LDEV pair with the new set is removed, and its devices are
     * folded into the new request where the shared one stood. Example: pending [A,B] and new [B,C].
     * B is dropped from the working copy, then A and B take its place, so one request [A,B,C],
     * head first, replaces the old one.
     */
    public void SetMakeLUSEStructre(ArrayList LUMCVList){
        int bFg = 0;
        int bNew = 1;
        int bNew2 = 1;
        int rMaxCnt;
        int rMaxCnt2;
        int rMaxCnt3;
        int rMaxCnt4;

        // Working copy of the requested devices. LUMCVList itself is never changed, and devices
        // from absorbed requests are inserted into this copy.
        ArrayList l = new ArrayList();
        for(rMaxCnt = 0; rMaxCnt < LUMCVList.size(); rMaxCnt++)
            l.add(LUMCVList.get(rMaxCnt));

        rMaxCnt = 0;
        while(SetList.size() > rMaxCnt)
        {
            Object ObjRet = new Object();
            ObjRet = SetList.get(rMaxCnt);
            String Str2 = new String(ObjRet.getClass().getName());
            if(Str2.equals("lanvivan.serverex.data.MakeLUSEStructureEx")){
                MakeLUSEStructureEx smlsex = (MakeLUSEStructureEx)ObjRet;
                int arrNehgCnt = smlsex.lunmculdevClass.length;
                // bNew is reset for each pending request because it serves as the match flag in
                // both the equality test and the merge loop below.
                bNew = 1;
                // an identical LUSE request is already registered
                if(arrNehgCnt == LUMCVList.size()){
                    bNew = 1;
                    int tArrcnt = 0;
                    // Equality is checked element by element in order, so the same devices in a
                    // different order do not count as identical and go on to the merge step
                    // instead.
                    while((bNew == 1) && (tArrcnt < arrNehgCnt))
                    {
                        LUNMCULDEVClass lmcSBC = smlsex.lunmculdevClass[tArrcnt];
                        LUNMCULDEVClass LMCV = (LUNMCULDEVClass)LUMCVList.get(tArrcnt);
                        if((lmcSBC.nDeviceCU != LMCV.nDeviceCU) || (lmcSBC.nDeviceLDEV != LMCV.nDeviceLDEV))
                            bNew = 0;
                        tArrcnt++;
                    }
                    // Clearing bNew2 stops merging for this and every later pending request and
                    // also blocks the final append, so the duplicate is neither merged nor queued
                    // again; the outer scan still walks the rest of SetList.
                    if(bNew == 1)
                        bNew2 = 0;
                }
                // merge a pending LUSE request that shares a device with the new one
                for(rMaxCnt2 = 0; (bNew2 == 1) && (rMaxCnt2 < l.size()); rMaxCnt2++)
                {
                    LUNMCULDEVClass LMCV = (LUNMCULDEVClass)l.get(rMaxCnt2);
                    bNew = 0;
                    rMaxCnt3 = 0;
                    // On a match the device is removed from the copy and rMaxCnt2 is stepped back
                    // by one, so it points at the slot just before where the shared device stood.
                    while((bNew == 0) && (rMaxCnt3 < smlsex.lunmculdevClass.length))
                    {
                        LUNMCULDEVClass lmcSBC = smlsex.lunmculdevClass[rMaxCnt3];
                        if((lmcSBC.nDeviceCU == LMCV.nDeviceCU) && (lmcSBC.nDeviceLDEV == LMCV.nDeviceLDEV)){
                            bNew = 1;
                            l.remove(rMaxCnt2);
                            rMaxCnt2--;
                        }
                        rMaxCnt3++;
                    }
                    if(bNew == 1){
                        rMaxCnt4 = 0;
                        while(smlsex.lunmculdevClass.length > rMaxCnt4)
                        {
                            // Inserts the pending request's devices, in their own order, starting
                            // at the index the removed device had. Example: working copy [P,Y,Q]
                            // and pending [X,Y]. Y at index 1 is removed and rMaxCnt2 becomes 0,
                            // then X goes to index 1 and Y to index 2, giving [P,X,Y,Q].
                            l.add(rMaxCnt2 + 1 + rMaxCnt4, smlsex.lunmculdevClass[rMaxCnt4]);
                            rMaxCnt4++;
                        }
                        // The absorbed request leaves SetList, and rMaxCnt is stepped back so the
                        // outer increment lands on the entry that shifted into its place. The
                        // break ends the merge loop, and later pending requests are still checked
                        // against the grown copy.
                        SetList.remove(rMaxCnt);
                        rMaxCnt--;
                        break;
                    }
                }
            }
            rMaxCnt += 1;
        }
        if(bNew2 == 1){
            // The queued request lists its devices in the working copy's final order, with all
            // absorbed devices in place.
            LUNMCULDEVClass[] ti = new LUNMCULDEVClass[l.size()];
            MakeLUSEStructureEx sLi = new MakeLUSEStructureEx();
            int iCounter;
            for(iCounter = 0; iCounter < ti.length; iCounter++)
            {
                ti[iCounter] = (LUNMCULDEVClass)l.get(iCounter);
            }
            sLi.lunmculdevClass = ti;
            SetList.add(sLi);
        }
        return;
    }

    /**
     * When a pending MakeLUSEStructureEx contains the device, whether as its head or at a later
     * index, that make request is discarded and no release is queued, since the structure was
     * never built. Otherwise a ReleaseLUSEStructureEx is appended. At most one make request is
     * removed per call, because clearing bNew2 ends the outer loop.
     */
    public void SetReleaseLUSEStructre(int iDeviceCU, int iDeviceLDEV)
    {
        int bFg = 0;
        int bNew = 0;
        int bNew2 = 1;

        int rMaxCnt = 0;
        while((bNew2 == 1) && (SetList.size() > rMaxCnt))
        {
            Object ObjRet = new Object();
            ObjRet = SetList.get(rMaxCnt);
            String Str2 = new String(ObjRet.getClass().getName());
            if(Str2.equals("lanvivan.serverex.data.MakeLUSEStructureEx")){
                MakeLUSEStructureEx slsex = (MakeLUSEStructureEx)ObjRet;
                // Each pending make request is assumed to hold at least one device. The head at
                // index 0 is checked first, and the inner loop below starts from index 1.
                LUNMCULDEVClass lmcd = slsex.lunmculdevClass[0];
                bNew = 0;
                if((lmcd.nDeviceCU != iDeviceCU) || (lmcd.nDeviceLDEV != iDeviceLDEV))
                {
                    int rMaxCnt2 = 1;
                    bNew = 0;
                    while((bNew == 0) && (slsex.lunmculdevClass.length > rMaxCnt2))
                    {
                        if((slsex.lunmculdevClass[rMaxCnt2].nDeviceCU == iDeviceCU) && (slsex.lunmculdevClass[rMaxCnt2].nDeviceLDEV == iDeviceLDEV))
                        {
                            bNew = 1;
                            SetList.remove(rMaxCnt);
                            rMaxCnt = -1;
                            bNew2 = 0;
                        }
                        rMaxCnt2++;
                    }
                } else {
                    SetList.remove(rMaxCnt);
                    rMaxCnt = -1;
                    bNew2 = 0;
                }
                rMaxCnt++;
            } else {
                rMaxCnt++;
            }
        }
        if(bNew2 == 1){
            ReleaseLUSEStructureEx slsex = new ReleaseLUSEStructureEx();
            slsex.nDeviceCU = iDeviceCU;
            slsex.nDeviceLDEV = iDeviceLDEV;
            SetList.add(slsex);
        }
        return;
    }

    /**
     * Turning the command device on removes pending OFF requests (nCommandDev 0) and pending
     * security settings with value 0 for the same CU and LDEV, then appends an ON request. Pending
     * ON requests and non-zero security settings are kept, so two calls queue two ON entries. bFg
     * stays 0, so the append runs on every call.
     */
    public void SetComDev(int iDeviceCU, int iDeviceLDEV){

        int bFg = 0;
        int rMaxCnt = 0;

        rMaxCnt = 0;
        while(SetList.size() > rMaxCnt){
            
            String Str2 = new String(SetList.get(rMaxCnt).getClass().getName());
            if(Str2.equals("lanvivan.serverex.data.SetCommandDevEx")){
                SetCommandDevEx scdex = (SetCommandDevEx)SetList.get(rMaxCnt);
                // Only the OFF request counts as conflicting here; 1 is the ON value this method
                // writes below.
                if((scdex.nDeviceCU == iDeviceCU) && (scdex.nDeviceLDEV == iDeviceLDEV) && (scdex.nCommandDev == 0)){
                    SetList.remove(rMaxCnt);
                    rMaxCnt = -1;
                }
            }

            // A single pass handles both request types because a class name matches at most one
            // test. After a removal in the first test, Str2 still names the removed
            // SetCommandDevEx, so this test is skipped.
            if(Str2.equals("lanvivan.serverex.data.SetCommandDevSecEx"))
            {
                SetCommandDevSecEx scdex = (SetCommandDevSecEx)SetList.get(rMaxCnt);
                if((scdex.nDeviceCU == iDeviceCU) && (scdex.nDeviceLDEV == iDeviceLDEV) && (scdex.nCommandDevSec == 0))
                {
                    SetList.remove(rMaxCnt);
                    rMaxCnt = -1;
                }
            }
            rMaxCnt++;
        }

        if(bFg == 0)
        {
            SetCommandDevEx scdex = new SetCommandDevEx();
            scdex.nDeviceCU = iDeviceCU;
            scdex.nDeviceLDEV = iDeviceLDEV;
            scdex.nCommandDev = 1;//ON
            SetList.add(scdex);
        }

        return;
    }

    /**
     * Mirror of SetComDev for OFF. It removes pending ON requests and every pending security
     * setting for the device, whatever its value, then appends an OFF request on every call.
     */
    public void resetComDev(int iDeviceCU, int iDeviceLDEV){

        int bFg = 0;
        int rMaxCnt = 0;

        rMaxCnt = 0;
        while(SetList.size() > rMaxCnt){

            String Str2 = new String(SetList.get(rMaxCnt).getClass().getName());
            if(Str2.equals("lanvivan.serverex.data.SetCommandDevEx")){
                SetCommandDevEx scdex = (SetCommandDevEx)SetList.get(rMaxCnt);
                if((scdex.nDeviceCU == iDeviceCU) && (scdex.nDeviceLDEV == iDeviceLDEV) && (scdex.nCommandDev == 1))
                {
                    SetList.remove(rMaxCnt);
                    rMaxCnt = -1;
                }
            }

            if(Str2.equals("lanvivan.serverex.data.SetCommandDevSecEx"))
            {
                SetCommandDevSecEx scdex = (SetCommandDevSecEx)SetList.get(rMaxCnt);
                if((scdex.nDeviceCU == iDeviceCU) && (scdex.nDeviceLDEV == iDeviceLDEV))
                {
                    SetList.remove(rMaxCnt);
                    rMaxCnt = -1;
                }
            }
            rMaxCnt++;
        }

        if(bFg == 0)
        {
            SetCommandDevEx scdex = new SetCommandDevEx();
            scdex.nDeviceCU = iDeviceCU;
            scdex.nDeviceLDEV = iDeviceLDEV;
            scdex.nCommandDev = 0;//OFF
            SetList.add(scdex);
        }

        return;
    }

    /**
     * First replaces any pending security setting for the CU and LDEV, then decides whether to add
     * the new one. Example: with ON queued for CU 1, LDEV 5, setComDevSec(1, 5, 0) removes the old
     * settings and adds nothing, while setComDevSec(1, 5, 1) adds a setting with value 1. Without
     * a pending ON request the new setting is added.
     */
    public void setComDevSec(int iDeviceCU, int iDeviceLDEV, int iCommandDevSec){
        Object ObjRet = null;
        int bFg =0;
        int bNew = 1;
        int rMaxCnt = 0;
        while(SetList.size() > rMaxCnt){
            ObjRet = SetList.get(rMaxCnt);
            String Str2 = new String(ObjRet.getClass().getName());
            if(Str2.equals("lanvivan.serverex.data.SetCommandDevSecEx")){
                SetCommandDevSecEx scdsex = (SetCommandDevSecEx)ObjRet;
                if((scdsex.nDeviceCU == iDeviceCU) && (scdsex.nDeviceLDEV == iDeviceLDEV))
                {
                    SetList.remove(rMaxCnt);
                    rMaxCnt = -1;
                }
            }
            rMaxCnt++;
        }

        bNew = 1;
        rMaxCnt = 0;
        while(SetList.size() > rMaxCnt){
            ObjRet = SetList.get(rMaxCnt);
            String Str2 = new String(ObjRet.getClass().getName());
            if(Str2.equals("lanvivan.serverex.data.SetCommandDevEx")){
                SetCommandDevEx scdex = (SetCommandDevEx)ObjRet;
                if((scdex.nDeviceCU == iDeviceCU) && (scdex.nDeviceLDEV == iDeviceLDEV)){
                    // Only a pending ON request paired with a new value of 0 suppresses the add.
                    // An OFF request or a non-zero value lets it through, and break stops at the
                    // first such ON entry.
                    if((scdex.nCommandDev == 1) && (iCommandDevSec == 0)){
                        bNew = 0;
                        break;
                    }
                }

            }
            rMaxCnt++;
        }

        if(bNew == 1){
            SetCommandDevSecEx scdsex = new SetCommandDevSecEx();
            scdsex.nDeviceCU = iDeviceCU;
            scdsex.nDeviceLDEV = iDeviceLDEV;
            scdsex.nCommandDevSec = iCommandDevSec;
            SetList.add(scdsex);
        }

        return;
    }
    
    
    /**
     * Counts only the three request lists. Items still waiting in assignList or releaseList do not
     * make this true until convertPAVApplyData has moved them into SetList.
     */
    public boolean IsSetOn(){
        
        boolean rtn = false;
        
        if( SetList.size() != 0 )
            rtn = true;
        if( DelList.size() != 0 )
            rtn = true;
        if( DelList2.size() != 0 )
            rtn = true;
        
        return rtn;
    }

    /**
     * Clears the queues in place, so ApplyList, which holds the same list objects, is emptied too
     * and needs no rebuilding; the two backup lists are not touched.
     */
    public void DeleteData(){
        SetList.clear();
        DelList.clear();
        DelList2.clear();
        assignList.clear();
        releaseList.clear();
        return;
    }

    /**
     * Performs no check and returns true in every case.
     */
    public boolean ChaeckLUSEPatha(){
        return(true);
    }

    /**
     * Searches only DelList and removes every DelLUPathEx there for the port, host group and LUN.
     * Pending adds in SetList are left as they are, and nothing new is queued.
     */
    public void DeleteReleacePath(int iPortID, int iHostGroupID, int iLUN){
        int rMaxCnt = 0;

        rMaxCnt = 0;
        while(DelList.size() > rMaxCnt)
        {
            Object ObjRet = new Object();
            ObjRet = DelList.get(rMaxCnt);
            String Str2 = new String(ObjRet.getClass().getName());
            if(Str2.equals("lanvivan.serverex.data.DelLUPathEx"))
            {
                DelLUPathEx dlpex = (DelLUPathEx)ObjRet;
                if(( dlpex.nPortID == iPortID ) &&( dlpex.nHostgroupID == iHostGroupID ) && ( dlpex.nLUN == iLUN ))
                {
                    DelList.remove(rMaxCnt);
                    rMaxCnt = -1;
                }
            }
            rMaxCnt++;
        }

    }

    /**
     * Appends an AddCVLong with no duplicate check. emu is copied with new String, so a null
     * emulation type throws NullPointerException before anything is queued. nUnit is always 0
     * here.
     */
    public void addCV( int nSetDiskGroupNo, int nSetParityGroupNo,int nSetLogicalParityGroupNo,int cu,int ldev,String emu,long size )
    {
        AddCVLong addCV = new AddCVLong();
        addCV.nSetCustomizedVolumeCU = cu;
        addCV.nSetCustomizedVolumeLDEV = ldev;
        addCV.lSetCustomizedVolumeUserSize = size;

        addCV.nSetDiskGroupNo = nSetDiskGroupNo;
        addCV.nSetParityGroupNo = nSetParityGroupNo;
        addCV.nSetLogicalParityGroupNo = nSetLogicalParityGroupNo;

        addCV.strSetEmulationType = new String(emu);
        addCV.nUnit = 0;

        SetList.add( addCV );
    }

    /**
     * Same fields as addCV plus nPosition. This request type gets no nUnit assignment, and it is
     * appended without looking for an earlier request for the same CU and LDEV.
     */
    public void addCVWithPosition
        (
            int nSetDiskGroupNo,
            int nSetParityGroupNo,
            int nSetLogicalParityGroupNo,
            int cu,
            int ldev,
            String emu,
            long size,
            int nPosition )
    {
        AddCVLongWithPosition addCV = new AddCVLongWithPosition();
        addCV.nSetCustomizedVolumeCU = cu;
        addCV.nSetCustomizedVolumeLDEV = ldev;
        addCV.lSetCustomizedVolumeUserSize = size;

        addCV.nSetDiskGroupNo = nSetDiskGroupNo;
        addCV.nSetParityGroupNo = nSetParityGroupNo;
        addCV.nSetLogicalParityGroupNo = nSetLogicalParityGroupNo;

        addCV.strSetEmulationType = new String(emu);
        addCV.nPosition = nPosition;

        SetList.add( addCV );
    }

    //SSID
    public void setSSID(int cu,int ldev,int ssid)
    {
        // Appends a subsystem ID request for the CU starting at ldev with no search, so calling
        // twice for the same CU and start LDEV queues two requests in call order.
        SetSSID setSSID = new SetSSID();
        setSSID.nSetSubsystemIDCU = cu;
        setSSID.nSetSubsystemIDStartLDEV = ldev;
        setSSID.nSetSubsystemID = ssid;

        SetList.add( setSSID );
    }


    /**
     * Deletions go into SetList, not DelList, after any adds already queued there. A pending addCV
     * for the same CU and LDEV is not cancelled.
     */
    public void delVol
        (
            int nSetDiskGroupNo, int nSetParityGroupNo,int nSetLogicalParityGroupNo,int cu,int ldev )
    {
        DelVolEx delVol = new DelVolEx();
        delVol.nSetCustomizedVolumeCU = cu;
        delVol.nSetCustomizedVolumeLDEV = ldev;

        delVol.nSetDiskGroupNo = nSetDiskGroupNo;
        delVol.nSetParityGroupNo = nSetParityGroupNo;
        delVol.nSetLogicalParityGroupNo = nSetLogicalParityGroupNo;

        SetList.add( delVol );
    }

    /**
     * Each element of list must be an RJDataInitCV. Its control index, CU and LDEV are copied into
     * a new CVSCULDEVClass in list order. An empty list produces a request with a zero-length
     * array rather than no request.
     */
    public void initCV( int nSetDiskGroupNo,int nSetParityGroupNo,int nSetLogicalParityGroupNo,ArrayList list )
    {
        InitCVEx initCV = new InitCVEx();
        initCV.cvsculdevclass = new CVSCULDEVClass[ list.size() ];

        initCV.nSetDiskGroupNo = nSetDiskGroupNo;
        initCV.nSetParityGroupNo = nSetParityGroupNo;
        initCV.nSetLogicalParityGroupNo = nSetLogicalParityGroupNo;

        for( int counter = 0; counter < list.size(); counter++ )
        {
            initCV.cvsculdevclass[ counter ] = new CVSCULDEVClass();
            RJDataInitCV tempInitCV = (RJDataInitCV)list.get( counter );
            initCV.cvsculdevclass[ counter ].nControlIndex = tempInitCV.GetControlIndex();
            initCV.cvsculdevclass[ counter ].nSetCustomizedVolumeCU = tempInitCV.GetCU();
            initCV.cvsculdevclass[ counter ].nSetCustomizedVolumeLDEV = tempInitCV.GetLDEV();
        }

        SetList.add( initCV );
    }//public void initCV


    /**
     * Appends one open-system DCR request. Earlier requests for the same CU, LDEV or LBA range are
     * not replaced, so each call adds one entry.
     */
    public void SetOpenDCR( int nCacheDCRCU,int nCacheDCRLDEV, int nCacheDCRMode, long lCacheStartLBA, long lCacheEndLBA, int nCachePrestaging )
    {
        SetOpenDCR setOpenDCR = new SetOpenDCR();

        setOpenDCR.nCacheDCRCU = nCacheDCRCU;
        setOpenDCR.nCacheDCRLDEV = nCacheDCRLDEV;
        setOpenDCR.nCacheDCRMode = nCacheDCRMode;
        setOpenDCR.lCacheStartLBA = lCacheStartLBA;
        setOpenDCR.lCacheEndLBA  = lCacheEndLBA;
        setOpenDCR.nCachePrestaging = nCachePrestaging;

        SetList.add( setOpenDCR );
    }

    /**
     * Mainframe counterpart of SetOpenDCR, with the range given as start and end cylinder and
     * head; it too is appended without replacement.
     */
    public void SetMFDCR( int nCacheDCRCU, int nCacheDCRLDEV, int nCacheDCRMode, int nCacheStartCylinder, int nCacheStartHead, int nCacheEndCylinder, int nCacheEndHead, int nCachePrestaging )
    {
        SetMFDCR setMFDCR = new SetMFDCR();

        setMFDCR.nCacheDCRCU = nCacheDCRCU;
        setMFDCR.nCacheDCRLDEV = nCacheDCRLDEV;
        setMFDCR.nCacheDCRMode = nCacheDCRMode;
        setMFDCR.nCacheStartCylinder = nCacheStartCylinder;
        setMFDCR.nCacheStartHead  = nCacheStartHead;
        setMFDCR.nCacheEndCylinder = nCacheEndCylinder;
        setMFDCR.nCacheEndHead = nCacheEndHead;
        setMFDCR.nCachePrestaging = nCachePrestaging;

        SetList.add( setMFDCR );
    }


    public void DelOpenDCR( int nCacheDCRCU, int nCacheDCRLDEV, long lCacheStartLBA, long lCacheEndLBA )
    {
        DelOpenDCREx delOpenDCR = new DelOpenDCREx();
        delOpenDCR.nCacheDCRCU = nCacheDCRCU;
        delOpenDCR.nCacheDCRLDEV = nCacheDCRLDEV;
        delOpenDCR.lCacheStartLBA = lCacheStartLBA;
        delOpenDCR.lCacheEndLBA = lCacheEndLBA;

        // isInSetList is set to true just before the test, so the delete request is appended to
        // SetList on every call, and a pending SetOpenDCR for the same range stays queued beside
        // it.
        boolean isInSetList = true;

        if( isInSetList )
        {
            SetList.add( delOpenDCR );
        }
    }


    public void DelMFDCR( int nCacheDCRCU, int nCacheDCRLDEV, int nCacheStartCylinder, int nCacheStartHead, int nCacheEndCylinder, int nCacheEndHead )
    {
        DelMFDCREx delMFDCR = new DelMFDCREx();
        delMFDCR.nCacheDCRCU = nCacheDCRCU;
        delMFDCR.nCacheDCRLDEV = nCacheDCRLDEV;
        delMFDCR.nCacheStartCylinder = nCacheStartCylinder;
        delMFDCR.nCacheStartHead  = nCacheStartHead;
        delMFDCR.nCacheEndCylinder = nCacheEndCylinder;
        delMFDCR.nCacheEndHead  = nCacheEndHead;

        // The flag is fixed to true here as in DelOpenDCR, so the request goes to SetList on every
        // call.
        boolean isInDelList = true;

        if( isInDelList )
        {
            SetList.add( delMFDCR );
        }
    }




    /**
     * Keyed by port. All pending channel speed requests for iPortID are dropped before the new one
     * is appended, so the last speed set for each port wins.
     */
    public void setChannelSpeed( int iPortID, int iChannelSpeed )
    {
        int bFg = 0;
        int bNew = 1;
        int rMaxCnt = 0;
        rMaxCnt = 0;

        while(SetList.size() > rMaxCnt){
            Object ObjRet = new Object();
            ObjRet = SetList.get(rMaxCnt);
            String Str2 = new String(ObjRet.getClass().getName());

            if(Str2.equals("lanvivan.serverex.data.SetChannelSpeedEx")){
                SetChannelSpeedEx	scsex = (SetChannelSpeedEx)ObjRet;

                if(scsex.nPortID == iPortID){
                    SetList.remove(rMaxCnt);
                    rMaxCnt = -1;
                }
            }
            rMaxCnt++;
        }


        SetChannelSpeedEx scsex = new SetChannelSpeedEx();
        scsex.nPortID = iPortID;
        scsex.nChannelSpeed = iChannelSpeed;
        SetList.add(scsex);

        return;
    }




    /**
     * Unlike setComDevSec, this replaces the pending security setting for the CU and LDEV
     * unconditionally and appends the new value on every call, without checking for a pending ON
     * command-device request.
     */
    public void setCommandDevSec( int iDeviceCU, int iDeviceLDEV, int iCommandDevSec )
    {
        int rMaxCnt = 0;
        while(SetList.size() > rMaxCnt)
        {
            Object ObjRet = new Object();
            ObjRet = SetList.get(rMaxCnt);

            String Str2 = new String(ObjRet.getClass().getName());

            if(Str2.equals("lanvivan.serverex.data.SetCommandDevSecEx"))
            {
                SetCommandDevSecEx scdsex = (SetCommandDevSecEx)ObjRet;
                if(( scdsex.nDeviceCU == iDeviceCU )  && ( scdsex.nDeviceLDEV == iDeviceLDEV))
                {
                    SetList.remove(rMaxCnt);
                    rMaxCnt = -1;
                }

            }
            rMaxCnt++;


        }

        SetCommandDevSecEx scdsex = new SetCommandDevSecEx();

        scdsex.nDeviceCU = iDeviceCU;
        scdsex.nDeviceLDEV = iDeviceLDEV;
        scdsex.nCommandDevSec = iCommandDevSec;
        SetList.add( scdsex );

        return;
    }







    /**
     * A pending add that matches host group, port, WWN and nickname is removed and the new one
     * appended, so repeating the same call moves the request to the end instead of duplicating it.
     * A pending add with a different nickname does not match and stays, so a second add for the
     * same WWN is queued. bNew never leaves 1, so the append runs on every call.
     */
    public void addWWN( int iHostgroupID, int iPortID, byte[] wwn, String wwnNickName ){

        int bNew = 1;
        int rMaxCnt = 0;

        rMaxCnt = 0;
        while(SetList.size() > rMaxCnt){
            Object ObjRet = new Object();
            ObjRet = SetList.get(rMaxCnt);
            String Str2 = new String(ObjRet.getClass().getName());
            if(Str2.equals("lanvivan.serverex.data.AddWWNEx")){
                AddWWNEx addWWNex = (AddWWNEx)ObjRet;
                // The stored WWN is passed as the base to chkWWNData, so only its length is
                // compared against the new array. The nickname test calls equals on the stored
                // value.
                if(addWWNex.nHostgroupID == iHostgroupID &&
                        addWWNex.nPortID == iPortID &&
                        chkWWNData( addWWNex.wwnClass[0].bWWN, wwn ) &&
                        addWWNex.wwnClass[0].strWWNNickName.equals(wwnNickName)){

                    // These lines only write traces to standard output and do not affect the
                    // queues; the same kind of trace appears throughout the WWN, host group and
                    // iSCSI methods.
                    System.out.println("---addWWN---  del");
                    System.out.println("HostgroupID = " + addWWNex.nHostgroupID);
                    System.out.println("PortID      = " + addWWNex.nPortID);
                    System.out.println("WWN         = " + btos(addWWNex.wwnClass[0].bWWN));
                    System.out.println("NickName    = " + addWWNex.wwnClass[0].strWWNNickName);
                    System.out.println("---addWWN--- del End");

                    SetList.remove(rMaxCnt);
                    rMaxCnt = -1;
                }
            }
            rMaxCnt++;
        }

        if(bNew == 1){
            AddWWNEx addWWNex = new AddWWNEx();
            addWWNex.nHostgroupID = iHostgroupID;
            addWWNex.nPortID = iPortID;
            // A one-element array. All the keyed searches in this class look only at index 0 of
            // the WWN array.
            addWWNex.wwnClass = new LUNSWWNClass[1];
            addWWNex.wwnClass[0] = new LUNSWWNClass();
            addWWNex.wwnClass[0].bWWN = wwn;
            addWWNex.wwnClass[0].strWWNNickName = wwnNickName;
            
            SetList.add(addWWNex);

            System.out.println("---addWWN---  Set");
            System.out.println("HostgroupID = " + addWWNex.nHostgroupID);
            System.out.println("PortID      = " + addWWNex.nPortID);
            System.out.println("WWN         = " + btos(addWWNex.wwnClass[0].bWWN));
            System.out.println("NickName    = " + addWWNex.wwnClass[0].strWWNNickName);
            System.out.println("---addWWN--- Set End");
        }

        return;
    }


    /**
     * Cancels or rewrites pending requests for the WWN on this port and host group. In SetList,
     * matching deletes are dropped, and a matching add is dropped and makes a delete unnecessary.
     * A change whose after-WWN matches is dropped, and its before-WWN is kept for the delete. In
     * DelList a matching delete is replaced. Example: with a change from W1 to W2 pending, delWWN
     * for W2 queues a delete of W1.
     */
    public void delWWN( int iHostgroupID, int iPortID, byte[] wwn )
    {
        int bNew = 1;
        int bChange = 0;
        byte[] bytechg = null;
        int rMaxCnt = 0;
        int rMaxCnt2= 0;

        rMaxCnt = 0;
        while(SetList.size() > rMaxCnt){
            Object ObjRet = new Object();
            ObjRet = SetList.get(rMaxCnt);
            String  Str2 = new String(ObjRet.getClass().getName());

            if(Str2.equals("lanvivan.serverex.data.DelWWNEx")){
                DelWWNEx delWWNex = (DelWWNEx)ObjRet;
                // Deletes found in SetList are removed without affecting bNew, so a new delete is
                // still queued in DelList.
                if((delWWNex.nHostgroupID == iHostgroupID) && (delWWNex.nPortID == iPortID) && chkWWNData( delWWNex.wwnClass[0].bWWN, wwn )){
                    System.out.println("---delWWN---  delWWN del");
                    System.out.println("HostgroupID = " + delWWNex.nHostgroupID);
                    System.out.println("PortID      = " + delWWNex.nPortID);
                    System.out.println("WWN         = " + btos(delWWNex.wwnClass[0].bWWN));
                    System.out.println("---delWWN--- del End");

                    SetList.remove(rMaxCnt);
                    rMaxCnt = -1;
                }
            }else if(Str2.equals("lanvivan.serverex.data.AddWWNEx")){
                AddWWNEx addWWNex = (AddWWNEx)ObjRet;
                if((addWWNex.nHostgroupID == iHostgroupID) && (addWWNex.nPortID == iPortID) && chkWWNData( addWWNex.wwnClass[0].bWWN, wwn )){
                    System.out.println("---delWWN---  addWWN del");
                    System.out.println("HostgroupID = " + addWWNex.nHostgroupID);
                    System.out.println("PortID      = " + addWWNex.nPortID);
                    System.out.println("WWN         = " + btos(addWWNex.wwnClass[0].bWWN));
                    System.out.println("---delWWN--- del End");

                    // a pending add was cancelled, so no delete request is needed
                    SetList.remove(rMaxCnt);
                    rMaxCnt = -1;
                    // bNew 0 means an add for this WWN was still pending, so the WWN does not
                    // exist yet and no delete is queued, unless the DelList scan below turns the
                    // flag back on.
                    bNew = 0;
                }
            }else if(Str2.equals("lanvivan.serverex.data.ChangeWWNEx")){
                ChangeWWNEx changeWWNex = (ChangeWWNEx)ObjRet;
                if((changeWWNex.nHostgroupID == iHostgroupID) && (changeWWNex.nPortID == iPortID) && chkWWNData( changeWWNex.wwnClass[0].bAfterWWN, wwn )){
                    SetList.remove(rMaxCnt);
                    rMaxCnt = -1;
                    // the delete must target the WWN as it was before the pending change
                    bytechg = changeWWNex.wwnClass[0].bBeforeWWN;
                    // If several pending changes match, bytechg keeps the before-WWN of the last
                    // one removed.
                    bChange = 1;

                    System.out.println("---delWWN---  ChangeWWN del");
                    System.out.println("HostgroupID = " + changeWWNex.nHostgroupID);
                    System.out.println("PortID      = " + changeWWNex.nPortID);
                    System.out.println("WWN         = " + btos(changeWWNex.wwnClass[0].bAfterWWN));
                    System.out.println("---delWWN--- del End");
                }
            }

            rMaxCnt++;
        }

        rMaxCnt2 = 0;
        // The DelList search uses the wwn argument, not the before-WWN taken from a removed
        // change.
        while(DelList.size() > rMaxCnt2)
        {
            Object ObjRet = new Object();
            ObjRet = DelList.get(rMaxCnt2);
            String  Str2 = new String(ObjRet.getClass().getName());
            if(Str2.equals("lanvivan.serverex.data.DelWWNEx")){
                DelWWNEx delWWNex = (DelWWNEx)ObjRet;
                if((delWWNex.nHostgroupID == iHostgroupID) && (delWWNex.nPortID == iPortID) && chkWWNData( delWWNex.wwnClass[0].bWWN, wwn )){
                    System.out.println("---delWWN---  delWWN del");
                    System.out.println("HostgroupID = " + delWWNex.nHostgroupID);
                    System.out.println("PortID      = " + delWWNex.nPortID);
                    System.out.println("WWN         = " + btos(delWWNex.wwnClass[0].bWWN));
                    System.out.println("---delWWN--- del End");

                    DelList.remove(rMaxCnt2);
                    rMaxCnt2 = -1;
                    // Forcing bNew back to 1 means a delete already in DelList for this WWN is
                    // replaced by a fresh one at the end, even when a pending add was cancelled
                    // above.
                    bNew = 1;
                }
            }
            rMaxCnt2++;
        }

        if(bNew == 1){
            DelWWNEx delWWNex = new DelWWNEx();
            delWWNex.nHostgroupID = iHostgroupID;
            delWWNex.nPortID = iPortID;
            delWWNex.wwnClass = new LUNSDelWWNClass[1];
            delWWNex.wwnClass[0] = new LUNSDelWWNClass();
            // The queued delete targets the before-WWN when a pending change was absorbed, and the
            // given WWN otherwise; the byte array is stored by reference.
            if(bChange == 0) {
                delWWNex.wwnClass[0].bWWN = wwn;
            } else {
                delWWNex.wwnClass[0].bWWN = bytechg;
            }
            DelList.add(delWWNex);

            System.out.println("---delWWN---  Set");
            System.out.println("HostgroupID = " + delWWNex.nHostgroupID);
            System.out.println("PortID      = " + delWWNex.nPortID);
            System.out.println("WWN         = " + btos(delWWNex.wwnClass[0].bWWN));
            System.out.println("---delWWN--- Set End");

        }

        return;
    }



    /**
     * Folds the rename into any pending request whose current WWN equals bWWNBefore. A ChangeWWNEx
     * keeps its original before-WWN and gets the new after-WWN and nickname, and an AddWWNEx takes
     * the new WWN and nickname. Only when neither matched is a new ChangeWWNEx appended. Example:
     * with W1 to W2 pending, changeWWN from W2 to W3 leaves one change from W1 to W3. Returns true
     * on every path.
     */
    public boolean changeWWN( int iHostgroupID, int iPortID, byte[] bWWNBefore, byte[] bWWNAfter, String strWWNNickName )
    {
        int bNew = 1;
        int rMaxCnt = 0;

        rMaxCnt = 0;
        while(SetList.size() > rMaxCnt){
            Object ObjRet = new Object();
            ObjRet = SetList.get(rMaxCnt);
            String Str2 = new String(ObjRet.getClass().getName());
            if(Str2.equals("lanvivan.serverex.data.ChangeWWNEx")){
                ChangeWWNEx changeWWNex = (ChangeWWNEx)ObjRet;
                if(changeWWNex.nHostgroupID == iHostgroupID &&
                        changeWWNex.nPortID == iPortID &&
                        chkWWNData(changeWWNex.wwnClass[0].bAfterWWN, bWWNBefore)){

                    System.out.println("---chgWWN---  ChangeWWN del");
                    System.out.println("HostgroupID = " + changeWWNex.nHostgroupID);
                    System.out.println("PortID      = " + changeWWNex.nPortID);
                    System.out.println("WWNAfter    = " + btos(changeWWNex.wwnClass[0].bAfterWWN));
                    System.out.println("WWNBefore   = " + btos(changeWWNex.wwnClass[0].bBeforeWWN));
                    System.out.println("NicBef = " + changeWWNex.wwnClass[0].strWWNNickName);
                    System.out.println("NicAft = " + strWWNNickName);
                    System.out.println("---chgWWN--- del End");


                    // Every matching entry is updated, since the loop does not stop at the first
                    // match; the arrays are stored by reference.
                    changeWWNex.wwnClass[0].bAfterWWN = bWWNAfter;
                    changeWWNex.wwnClass[0].strWWNNickName = strWWNNickName;

                    bNew = 0;

                }
            }else if(Str2.equals("lanvivan.serverex.data.AddWWNEx")) {
                AddWWNEx addWWNex = (AddWWNEx)ObjRet;
                if((addWWNex.nHostgroupID == iHostgroupID) && (addWWNex.nPortID == iPortID) && (chkWWNData
(addWWNex.wwnClass[0].bWWN, bWWNBefore))){
                    addWWNex.wwnClass[0].bWWN = bWWNAfter;
                    addWWNex.wwnClass[0].strWWNNickName = strWWNNickName;
                    bNew = 0;

                    System.out.println("---chgWWN---  ChangeWWN del");
                    System.out.println("HostgroupID = " + addWWNex.nHostgroupID);
                    System.out.println("PortID      = " + addWWNex.nPortID);
                    System.out.println("WWNAfter    = " + btos(addWWNex.wwnClass[0].bWWN));
                    System.out.println("strWWNNickName   = " + addWWNex.wwnClass[0].strWWNNickName);

                    System.out.println("---chgWWN--- del End");


                }
            }
            rMaxCnt++;
        }

        if(bNew == 1){
            // The new request records both WWNs, so a later delWWN of the after-WWN can recover
            // the before-WWN.
            ChangeWWNEx changeWWNex = new ChangeWWNEx();
            changeWWNex.nHostgroupID = iHostgroupID;
            changeWWNex.nPortID = iPortID;
            changeWWNex.wwnClass = new LUNSChangeWWNClass[1];
            changeWWNex.wwnClass[0] = new LUNSChangeWWNClass();
            changeWWNex.wwnClass[0].bAfterWWN = bWWNAfter;
            changeWWNex.wwnClass[0].bBeforeWWN = bWWNBefore;
            changeWWNex.wwnClass[0].strWWNNickName = strWWNNickName;
            SetList.add(changeWWNex);

            System.out.println("---chgWWN---  ChangeWWN Set");
            System.out.println("HostgroupID = " + changeWWNex.nHostgroupID);
            System.out.println("PortID      = " + changeWWNex.nPortID);
            System.out.println("WWNAfter    = " + btos(changeWWNex.wwnClass[0].bAfterWWN));
            System.out.println("WWNBefore   = " + btos(changeWWNex.wwnClass[0].bBeforeWWN));
            System.out.println("strWWNNickName   = " + changeWWNex.wwnClass[0].strWWNNickName);
            System.out.println("---chgWWN--- Set End");

        }

        return true;
    }



    /**
     * Appends with no duplicate check. The nickname is copied with new String, so null throws
     * NullPointerException. delHostGroup and changeHostGroup look for this entry to tell that the
     * group has not been created yet.
     */
    public boolean addHostGroup( int iHostgroupID, int iPortID, String strHostgroupNickName ){
        AddHostgroupEx addHostGroupex = new AddHostgroupEx();
        addHostGroupex.nHostgroupID = iHostgroupID;
        addHostGroupex.nPortID = iPortID;
        addHostGroupex.strHostgroupNickName = new String(strHostgroupNickName);
        SetList.add(addHostGroupex);

        System.out.println("---addHostGroup---  Set");
        System.out.println("HostgroupID = " + addHostGroupex.nHostgroupID);
        System.out.println("PortID      = " + addHostGroupex.nPortID);
        System.out.println("---addHostGroup--- Set End");
        
        return true;
    }

    /**
     * Appends an iSCSI target request with no duplicate check. Both strings are copied, so either
     * being null throws NullPointerException. deliSCSITarget and changeiSCSITarget later look for
     * this entry by port and host group.
     */
    public boolean addiSCSITarget( int nPortID, int nHostgroupID, String strTarget, String strAlias )
    {

        AddiSCSITarget addiSCSITarget = new AddiSCSITarget();
        addiSCSITarget.nPortID = nPortID;
        addiSCSITarget.nHostgroupID = nHostgroupID;
        addiSCSITarget.striSCSITarget = new String(strTarget);
        addiSCSITarget.striSCSIAlias = new String(strAlias);
        SetList.add(addiSCSITarget);

        System.out.println("---addiSCSITarget---  Set");
        System.out.println("PortID      = " + addiSCSITarget.nPortID);
        System.out.println("HostgroupID = " + addiSCSITarget.nHostgroupID);
        System.out.println("iSCSITarget = " + addiSCSITarget.striSCSITarget);
        System.out.println("iSCSIAlias = " + addiSCSITarget.striSCSIAlias);
        System.out.println("---addiSCSITarget--- Set End");

        return true;
    }

    /**
     * Removes every pending request tied to the host group from both queues. If a pending
     * AddHostgroupEx was found, the group was never created, so bNew becomes 0, no DelHostgroupEx
     * is queued, and any earlier one in DelList is left as it is. Otherwise earlier DelHostgroupEx
     * entries for the group are removed and one new one goes to the end of DelList. Always returns
     * true.
     */
    public boolean delHostGroup(int iHostgroupID, int iPortID)
    {
    	
    	System.out.println("---delHostGroup---  In");
        System.out.println("HostgroupID = " + iHostgroupID);
        System.out.println("PortID      = " + iPortID);
        System.out.println("---delHostGroup--- In End");

        int bFg = 0;
        int bNew = 1;
        int rMaxCnt = 0;
        int rMaxCnt2= 0;

        // drop every pending request that belongs to the host group
        rMaxCnt = 0;
        while(SetList.size() > rMaxCnt){
            Object ObjRet = new Object();
            ObjRet = SetList.get(rMaxCnt);
            String Str2 = new String(ObjRet.getClass().getName());
            // The chained conditional maps the class name to a case number so that one switch can
            // test eight request types; 0 goes to default and leaves the entry in place.
            switch(Str2.equals("lanvivan.serverex.data.AddHostgroupEx") ? 1 : Str2.equals("lanvivan.serverex.data.SetHostModeEx") ? 2 : Str2.equals("lanvivan.serverex.data.ChangeHostgroupEx") ? 3 : Str2.equals("lanvivan.serverex.data.AddLUPathEx") ? 4 : Str2.equals("lanvivan.serverex.data.DelLUPathEx") ? 5 : Str2.equals("lanvivan.serverex.data.AddWWNEx") ? 6 : Str2.equals("lanvivan.serverex.data.DelWWNEx") ? 7 : Str2.equals("lanvivan.serverex.data.ChangeWWNEx") ? 8 : 0){

                case 1 :
                    //AddHostgroupEx
                    AddHostgroupEx addHostGroupex = (AddHostgroupEx)ObjRet;

                    if((addHostGroupex.nHostgroupID == iHostgroupID) && (addHostGroupex.nPortID == iPortID)){
                        SetList.remove(rMaxCnt);
                        rMaxCnt = -1;
                        // Only this case changes bNew, which decides both the DelList cleanup of
                        // DelHostgroupEx and the final append.
                        bNew = 0;

                        System.out.println("---delHostGroup---  AddHostgroupEx del ");
                        System.out.println("HostgroupID = " + addHostGroupex.nHostgroupID);
                        System.out.println("PortID      = " + addHostGroupex.nPortID);
                        System.out.println("---delHostGroup---  AddHostgroupEx del End");

                    }
                    break;
                case 2 :
                    //SetHostModeEx
                    SetHostModeEx sethost = (SetHostModeEx)ObjRet;
                    if((sethost.nHostgroupID == iHostgroupID) && (sethost.nPortID == iPortID)){
                        SetList.remove(rMaxCnt);
                        rMaxCnt = -1;

                        System.out.println("---delHostGroup---  SetHostModeEx del ");
                        System.out.println("HostgroupID = " + sethost.nHostgroupID);
                        System.out.println("PortID      = " + sethost.nPortID);
                        System.out.println("---delHostGroup---  SetHostModeEx del End");

                    }
                    break;
                case 3 : 
                    //ChangeHostgroupEx
                    ChangeHostgroupEx cHostex = (ChangeHostgroupEx)ObjRet;
                    if((cHostex.nHostgroupID == iHostgroupID) && (cHostex.nPortID == iPortID)){
                        SetList.remove(rMaxCnt);
                        rMaxCnt = -1;

                        System.out.println("---delHostGroup---  ChangeHostgroupEx del ");
                        System.out.println("HostgroupID = " + cHostex.nHostgroupID);
                        System.out.println("PortID      = " + cHostex.nPortID);
                        System.out.println("---delHostGroup---  ChangeHostgroupEx del End");

                    }
                    break;
                case 4 :
                    //AddLUPathEx
                    AddLUPathEx addlup = (AddLUPathEx)ObjRet;
                    if((addlup.nHostgroupID == iHostgroupID) && (addlup.nPortID == iPortID)){
                        SetList.remove(rMaxCnt);
                        rMaxCnt = -1;

                        System.out.println("---delHostGroup---  AddLUPathEx del ");
                        System.out.println("HostgroupID = " + addlup.nHostgroupID);
                        System.out.println("PortID      = " + addlup.nPortID);
                        System.out.println("---delHostGroup---  AddLUPathEx del End");

                    }
                    break;
                case 5 :
                    //DelLUPathEx
                    DelLUPathEx dellup = (DelLUPathEx)ObjRet;
                    if((dellup.nHostgroupID == iHostgroupID) && (dellup.nPortID == iPortID)){
                        SetList.remove(rMaxCnt);
                        rMaxCnt = -1;

                        System.out.println("---delHostGroup---  DelLUPathEx del ");
                        System.out.println("HostgroupID = " + dellup.nHostgroupID);
                        System.out.println("PortID      = " + dellup.nPortID);
                        System.out.println("---delHostGroup---  DelLUPathEx del End");

                    }
                    break;
                case 6 :
                    //AddWWNEx
                    AddWWNEx addWWNex = (AddWWNEx)ObjRet;
                    if((addWWNex.nHostgroupID == iHostgroupID) && (addWWNex.nPortID == iPortID)){
                        SetList.remove(rMaxCnt);
                        rMaxCnt = -1;

                        System.out.println("---delHostGroup---  AddWWNEx del ");
                        System.out.println("HostgroupID = " + addWWNex.nHostgroupID);
                        System.out.println("PortID      = " + addWWNex.nPortID);
                        System.out.println("---delHostGroup---  AddWWNEx del End");

                    }
                    break;
                case 7 :
                    //DelWWNEx
                    DelWWNEx delWWNex = (DelWWNEx)ObjRet;
                    if((delWWNex.nHostgroupID == iHostgroupID) && (delWWNex.nPortID == iPortID)){
                        SetList.remove(rMaxCnt);
                        rMaxCnt = -1;

                        System.out.println("---delHostGroup---  DelWWNEx del ");
                        System.out.println("HostgroupID = " + delWWNex.nHostgroupID);
                        System.out.println("PortID      = " + delWWNex.nPortID);
                        System.out.println("---delHostGroup---  DelWWNEx del End");

                    }
                    break;
                case 8 :
                    //ChangeWWNEx
                    ChangeWWNEx changeWWNex = (ChangeWWNEx)ObjRet;
                    if((changeWWNex.nHostgroupID == iHostgroupID) && (changeWWNex.nPortID == iPortID)){
                        SetList.remove(rMaxCnt);
                        rMaxCnt = -1;

                        System.out.println("---delHostGroup---  ChangeWWN del");
                        System.out.println("HostgroupID = " + changeWWNex.nHostgroupID);
                        System.out.println("PortID      = " + changeWWNex.nPortID);
                        System.out.println("---delHostGroup--- del End");

                    }
                    break;
                default:
                    break;
            }
            rMaxCnt++;
        }

        rMaxCnt2 = 0;
        while(DelList.size() > rMaxCnt2)
        {
            Object ObjRet2 = new Object();
            ObjRet2 = DelList.get(rMaxCnt2);
            String Str2 = new String(ObjRet2.getClass().getName());

            // The DelHostgroupEx case is reachable only while bNew is 1. When an add was
            // cancelled, the condition yields 0 and existing group deletes in DelList are skipped.
            switch(Str2.equals("lanvivan.serverex.data.DelLUPathEx") ? 1 : Str2.equals("lanvivan.serverex.data.DelWWNEx") ? 2 : bNew == 1 && Str2.equals("lanvivan.serverex.data.DelHostgroupEx") ? 3 : 0){

                case 1 : 
                    //DelLUPathEx
                    DelLUPathEx dellup = (DelLUPathEx)ObjRet2;
                    if((dellup.nHostgroupID == iHostgroupID) && (dellup.nPortID == iPortID))
                    {
                        DelList.remove( rMaxCnt2 );
                        rMaxCnt2 = -1;

                        System.out.println("---delHostGroup---  DelLUPathEx del ");
                        System.out.println("HostgroupID = " + dellup.nHostgroupID);
                        System.out.println("PortID      = " + dellup.nPortID);
                        System.out.println("---delHostGroup---  DelLUPathEx del End");

                    }
                    break;
                case 2 :
                    //DelWWNEx
                    DelWWNEx deWWNex = (DelWWNEx)ObjRet2;
                    if((deWWNex.nHostgroupID == iHostgroupID) && (deWWNex.nPortID == iPortID)){
                        DelList.remove(rMaxCnt2);
                        rMaxCnt2 = -1;

                        System.out.println("---delHostGroup---  DelWWNEx del ");
                        System.out.println("HostgroupID = " + deWWNex.nHostgroupID);
                        System.out.println("PortID      = " + deWWNex.nPortID);
                        System.out.println("---delHostGroup---  DelWWNEx del End");

                    }
                    break;
                case 3 :
                    //DelHostgroupEx
                    DelHostgroupEx delHostGroupex = (DelHostgroupEx)ObjRet2;
                    if((delHostGroupex.nHostgroupID == iHostgroupID) && (delHostGroupex.nPortID == iPortID)){
                        DelList.remove(rMaxCnt2);
                        rMaxCnt2 = -1;

                        System.out.println("---delHostGroup---  DelHostgroupEx del ");
                        System.out.println("HostgroupID = " + delHostGroupex.nHostgroupID);
                        System.out.println("PortID      = " + delHostGroupex.nPortID);
                        System.out.println("---delHostGroup---  DelHostgroupEx del End");

                    }
                    break;
                default:
                    break;
            }
            rMaxCnt2++;
        }

        // The new delete is added after all removals, so when bNew is 1, DelList ends with exactly
        // one DelHostgroupEx for this group.
        if(bNew == 1)
        {
            DelHostgroupEx delHostGroupex = new DelHostgroupEx();
            delHostGroupex.nHostgroupID = iHostgroupID;
            delHostGroupex.nPortID = iPortID;
            DelList.add(delHostGroupex);

            System.out.println("---delHostGroup---  Set");
            System.out.println("HostgroupID = " + delHostGroupex.nHostgroupID);
            System.out.println("PortID      = " + delHostGroupex.nPortID);
            System.out.println("---delHostGroup--- Set End");

        }
        
        
        
        return true;

    }

    /**
     * Applies the delHostGroup scheme to iSCSI targets, taking the port first and the host group
     * second, the reverse of delHostGroup. Pending target adds, host modes, target changes, LU
     * path adds, iSCSI name adds and name changes are dropped from SetList. LU path deletes, iSCSI
     * name deletes and, when no add was cancelled, earlier target deletes are dropped from
     * DelList.
     */
    public boolean deliSCSITarget(int iPortID, int iHostgroupID)
    {
    	
    	System.out.println("---deliSCSITarget---  In");
        System.out.println("HostgroupID = " + iHostgroupID);
        System.out.println("PortID      = " + iPortID);
        System.out.println("---deliSCSITarget--- In End");

        int bFg = 0;
        int bNew = 1;
        int rMaxCnt = 0;
        int rMaxCnt2= 0;

        rMaxCnt = 0;
        while(SetList.size() > rMaxCnt){
            Object ObjRet = new Object();
            ObjRet = SetList.get(rMaxCnt);
            String Str2 = new String(ObjRet.getClass().getName());

            if(Str2.equals("lanvivan.serverex.data.AddiSCSITarget")){
                AddiSCSITarget addiSCSItarget = (AddiSCSITarget)ObjRet;

                if(addiSCSItarget.nHostgroupID == iHostgroupID && addiSCSItarget.nPortID == iPortID){
                    SetList.remove(rMaxCnt);
                    rMaxCnt = -1;
                    // A pending target add means the target was never created, so no
                    // DeliSCSITarget is queued and earlier target deletes in DelList are kept.
                    bNew = 0;

                    System.out.println("---deliSCSITarget---  AddiSCSITarget del ");
                    System.out.println("HostgroupID = " + addiSCSItarget.nHostgroupID);
                    System.out.println("PortID      = " + addiSCSItarget.nPortID);
                    System.out.println("---deliSCSITarget---  AddiSCSITarget del End");

                }
            }else if(Str2.equals("lanvivan.serverex.data.SetHostModeEx")) {
                SetHostModeEx setHostModeEx = (SetHostModeEx)ObjRet;
                if(setHostModeEx.nHostgroupID == iHostgroupID && setHostModeEx.nPortID == iPortID){
                    SetList.remove(rMaxCnt);
                    rMaxCnt = -1;

                    System.out.println("---deliSCSITarget---  SetHostModeEx del ");
                    System.out.println("HostgroupID = " + setHostModeEx.nHostgroupID);
                    System.out.println("PortID      = " + setHostModeEx.nPortID);
                    System.out.println("---deliSCSITarget---  SetHostModeEx del End");

                }
            }else if(Str2.equals("lanvivan.serverex.data.ChangeiSCSITarget")) {
                ChangeiSCSITarget changeiSCSITarget = (ChangeiSCSITarget)ObjRet;
                if(changeiSCSITarget.nHostgroupID == iHostgroupID && changeiSCSITarget.nPortID == iPortID){
                    SetList.remove(rMaxCnt);
                    rMaxCnt = -1;

                    System.out.println("---deliSCSITarget---  ChangeiSCSITarget del ");
                    System.out.println("HostgroupID = " + changeiSCSITarget.nHostgroupID);
                    System.out.println("PortID      = " + changeiSCSITarget.nPortID);
                    System.out.println("---deliSCSITarget---  ChangeiSCSITarget del End");

                }
            }else if(Str2.equals("lanvivan.serverex.data.AddLUPathEx")) {
                AddLUPathEx addLUPathEx = (AddLUPathEx)ObjRet;

                if(addLUPathEx.nHostgroupID == iHostgroupID && addLUPathEx.nPortID == iPortID){
                    SetList.remove(rMaxCnt);
                    rMaxCnt = -1;

                    System.out.println("---deliSCSITarget---  AddLUPathEx del ");
                    System.out.println("HostgroupID = " + addLUPathEx.nHostgroupID);
                    System.out.println("PortID      = " + addLUPathEx.nPortID);
                    System.out.println("---deliSCSITarget---  AddLUPathEx del End");

                }
            }else if(Str2.equals("lanvivan.serverex.data.AddiSCSIName")) {
                AddiSCSIName addiSCSIName = (AddiSCSIName)ObjRet;
                if(addiSCSIName.nHostgroupID == iHostgroupID && addiSCSIName.nPortID == iPortID){
                    SetList.remove(rMaxCnt);
                    rMaxCnt = -1;

                    System.out.println("---deliSCSITarget---  AddiSCSIName del ");
                    System.out.println("HostgroupID = " + addiSCSIName.nHostgroupID);
                    System.out.println("PortID      = " + addiSCSIName.nPortID);
                    System.out.println("---deliSCSITarget---  AddiSCSIName del End");

                }
            }else if(Str2.equals("lanvivan.serverex.data.ChangeiSCSIName")) {
                ChangeiSCSIName changeiSCSIName = (ChangeiSCSIName)ObjRet;
                if(changeiSCSIName.nHostgroupID == iHostgroupID && changeiSCSIName.nPortID == iPortID){
                    SetList.remove(rMaxCnt);
                    rMaxCnt = -1;

                    System.out.println("---deliSCSITarget---  ChangeiSCSIName del");
                    System.out.println("HostgroupID = " + changeiSCSIName.nHostgroupID);
                    System.out.println("PortID      = " + changeiSCSIName.nPortID);
                    System.out.println("---deliSCSITarget---  ChangeiSCSIName del End");

                }
            }
            rMaxCnt++;
        }

        rMaxCnt2 = 0;
        while(DelList.size() > rMaxCnt2){
            Object ObjRet2 = new Object();
            ObjRet2 = DelList.get(rMaxCnt2);
            String Str2 = new String(ObjRet2.getClass().getName());
            if(Str2.equals("lanvivan.serverex.data.DelLUPathEx")){
                DelLUPathEx delLUPathEx = (DelLUPathEx)ObjRet2;
                if(delLUPathEx.nHostgroupID == iHostgroupID && delLUPathEx.nPortID == iPortID){
                    DelList.remove(rMaxCnt2);
                    rMaxCnt2 = -1;

                    System.out.println("---deliSCSITarget---  DelLUPathEx del ");
                    System.out.println("HostgroupID = " + delLUPathEx.nHostgroupID);
                    System.out.println("PortID      = " + delLUPathEx.nPortID);
                    System.out.println("---deliSCSITarget---  DelLUPathEx del End");

                }
            }else if(Str2.equals("lanvivan.serverex.data.DeliSCSIName")){
                DeliSCSIName delWWNex = (DeliSCSIName)ObjRet2;
                if(delWWNex.nHostgroupID == iHostgroupID && delWWNex.nPortID == iPortID){
                    DelList.remove(rMaxCnt2);
                    rMaxCnt2 = -1;

                    System.out.println("---deliSCSITarget---  DeliSCSIName del ");
                    System.out.println("HostgroupID = " + delWWNex.nHostgroupID);
                    System.out.println("PortID      = " + delWWNex.nPortID);
                    System.out.println("---deliSCSITarget---  DeliSCSIName del End");
                }
            }else if(Str2.equals("lanvivan.serverex.data.DeliSCSITarget") && bNew == 1){
                DeliSCSITarget delHostGroupex = (DeliSCSITarget)ObjRet2;
                if(delHostGroupex.nHostgroupID == iHostgroupID && delHostGroupex.nPortID == iPortID){
                    DelList.remove(rMaxCnt2);
                    rMaxCnt2 = -1;

                    System.out.println("---deliSCSITarget---  deliSCSITarget del ");
                    System.out.println("HostgroupID = " + delHostGroupex.nHostgroupID);
                    System.out.println("PortID      = " + delHostGroupex.nPortID);
                    System.out.println("---deliSCSITarget---  deliSCSITarget del End");

                }
            }
            rMaxCnt2++;
        }

        // One DeliSCSITarget is appended only when no pending add was cancelled above.
        if(bNew == 1){
            DeliSCSITarget delHostGroupex = new DeliSCSITarget();
            delHostGroupex.nHostgroupID = iHostgroupID;
            delHostGroupex.nPortID = iPortID;
            DelList.add(delHostGroupex);

            System.out.println("---deliSCSITarget---  Set");
            System.out.println("HostgroupID = " + delHostGroupex.nHostgroupID);
            System.out.println("PortID      = " + delHostGroupex.nPortID);
            System.out.println("---deliSCSITarget--- Set End");

        }
        
        
        
        return true;

    }



    /**
     * Rewrites the nickname on every pending add or change for the same host group and port
     * instead of queueing another change. Only when none is found is a new ChangeHostgroupEx
     * appended, so renaming a group added in this session edits the add request itself. Always
     * returns true.
     */
    public boolean changeHostGroup( int iHostgroupID, int iPortID, String strHostgroupNickName )
    {
        int bFg = 0;
        int bNew = 1;

        int rMaxCnt = 0;
        rMaxCnt = 0;
        while(SetList.size() > rMaxCnt){
            Object ObjRet = new Object();
            ObjRet = SetList.get(rMaxCnt);
            String  Str2 = new String(ObjRet.getClass().getName());

            if(Str2.equals("lanvivan.serverex.data.AddHostgroupEx")){

                AddHostgroupEx ahex = (AddHostgroupEx)ObjRet;
                if((ahex.nHostgroupID == iHostgroupID) && (ahex.nPortID == iPortID)){

                    ahex.strHostgroupNickName = strHostgroupNickName;
                    bNew = 0;
                    
                    System.out.println("---changeHostGroup---  AddHostgroupEx chg");
                    System.out.println("HostgroupID = " + ahex.nHostgroupID);
                    System.out.println("PortID      = " + ahex.nPortID);
                    System.out.println("HostgroupNickName = " + ahex.strHostgroupNickName);
                    System.out.println("---changeHostGroup---  AddHostgroupEx chg End");


                }
            }else if(Str2.equals("lanvivan.serverex.data.ChangeHostgroupEx")) {
                ChangeHostgroupEx chex = (ChangeHostgroupEx)ObjRet;
                if((chex.nHostgroupID == iHostgroupID) && (chex.nPortID == iPortID)){
                    chex.strHostgroupNickName = strHostgroupNickName;
                    bNew = 0;

                    System.out.println("---changeHostGroup---  ChangeHostgroupEx chg");
                    System.out.println("HostgroupID = " + chex.nHostgroupID);
                    System.out.println("PortID      = " + chex.nPortID);
                    System.out.println("HostgroupNickName = " + chex.strHostgroupNickName);
                    System.out.println("---changeHostGroup---  ChangeHostgroupEx chg End");

                }
            }
            rMaxCnt++;
        }

        if(bNew == 1){
            ChangeHostgroupEx chex = new ChangeHostgroupEx();
            chex.nHostgroupID = iHostgroupID;
            chex.nPortID = iPortID;
            // Only the newly built request copies the string, so a null argument throws
            // NullPointerException here but not in the in-place edits above.
            chex.strHostgroupNickName = new String(strHostgroupNickName);
            SetList.add(chex);

            System.out.println("---changeHostGroup---  Set");
            System.out.println("HostgroupID = " + chex.nHostgroupID);
            System.out.println("PortID      = " + chex.nPortID);
            System.out.println("HostgroupNickName = " + chex.strHostgroupNickName);
            System.out.println("---changeHostGroup---  Set End");

        }

        return true;
    }

    /**
     * Applies the changeHostGroup fold-or-append rule to iSCSI targets. Every pending target add
     * or change for the port and host group gets the new target name and alias, and a
     * ChangeiSCSITarget is appended only when none matched.
     */
    public boolean changeiSCSITarget( int nPortID, int nHostgroupID, String striSCSITarget, String striSCSIAlias )
    {
        int bFg = 0;
        int bNew = 1;

        int rMaxCnt = 0;
        rMaxCnt = 0;
        while(SetList.size() > rMaxCnt){
            Object ObjRet = new Object();
            ObjRet = SetList.get(rMaxCnt);
            String  Str2 = new String(ObjRet.getClass().getName());
            if(Str2.equals("lanvivan.serverex.data.AddiSCSITarget")){

                AddiSCSITarget addiSCSITarget = (AddiSCSITarget)ObjRet;
                if( (addiSCSITarget.nHostgroupID == nHostgroupID) && (addiSCSITarget.nPortID == nPortID) )
                {
                    addiSCSITarget.striSCSITarget = striSCSITarget;
                    addiSCSITarget.striSCSIAlias = striSCSIAlias;
                    bNew = 0;

                    System.out.println("---changeiSCSITarget---  AddiSCSITarget chg");
                    System.out.println("PortID      = " + addiSCSITarget.nPortID);
                    System.out.println("HostgroupID = " + addiSCSITarget.nHostgroupID);
                    System.out.println("iSCSITarget = " + addiSCSITarget.striSCSITarget);
                    System.out.println("iSCSIAlias = " + addiSCSITarget.striSCSIAlias);
                    System.out.println("---changeiSCSITarget---  AddiSCSITarget chg End");


                }
            }else if(Str2.equals("lanvivan.serverex.data.ChangeiSCSITarget")) {
                ChangeiSCSITarget changeiSCSITarget = (ChangeiSCSITarget)ObjRet;
                if((changeiSCSITarget.nHostgroupID == nHostgroupID) && (changeiSCSITarget.nPortID == nPortID)){
                    changeiSCSITarget.striSCSITarget = striSCSITarget;
                    changeiSCSITarget.striSCSIAlias = striSCSIAlias;
                    bNew = 0;

                    System.out.println("---changeiSCSITarget---  changeiSCSITarget chg");
                    System.out.println("PortID      = " + changeiSCSITarget.nPortID);
                    System.out.println("HostgroupID = " + changeiSCSITarget.nHostgroupID);
                    System.out.println("iSCSITarget = " + changeiSCSITarget.striSCSITarget);
                    System.out.println("iSCSIAlias = " + changeiSCSITarget.striSCSIAlias);
                    System.out.println("---changeiSCSITarget---  changeiSCSITarget chg End");

                }
            }
            rMaxCnt++;
        }

        if(bNew == 1){
            ChangeiSCSITarget changeiSCSITarget = new ChangeiSCSITarget();

            changeiSCSITarget.nHostgroupID = nHostgroupID;
            changeiSCSITarget.nPortID = nPortID;
            changeiSCSITarget.striSCSITarget = new String(striSCSITarget);
            changeiSCSITarget.striSCSIAlias = new String(striSCSIAlias);
            SetList.add(changeiSCSITarget);

            System.out.println("---changeiSCSITarget---  Set");
            System.out.println("PortID      = " + changeiSCSITarget.nPortID);
            System.out.println("HostgroupID = " + changeiSCSITarget.nHostgroupID);
            System.out.println("iSCSITarget = " + changeiSCSITarget.striSCSITarget);
            System.out.println("iSCSIAlias = " + changeiSCSITarget.striSCSIAlias);
            System.out.println("---changeiSCSITarget---  Set End");

        }

        return true;
    }



    /**
     * Value 0 (nONID) is queued in SetList and any other value in DelList. Setting 0 clears only
     * earlier SetList entries for the port, while a non-zero value clears the port's entries in
     * both lists. Example: setSecSW(3, 1) puts an entry in DelList, and a later setSecSW(3, 0)
     * adds one to SetList while the DelList entry stays. Always returns true.
     */
    public boolean setSecSW(int iPortID, int iSwitchOnOff){
    	
        int rMaxCnt = 0;
        Object ObjRet = new Object();
        
        int nONID = 0;

        if(iSwitchOnOff == nONID){
            rMaxCnt = 0;
            while(SetList.size() > rMaxCnt){
                ObjRet = SetList.get(rMaxCnt);
                String Str2 = new String(ObjRet.getClass().getName());
                if(Str2.equals("lanvivan.serverex.data.SetSecuritySwitchInfoEx")){
                    SetSecuritySwitchInfoEx ssswiex = (SetSecuritySwitchInfoEx)ObjRet;
                    if(ssswiex.nPortID == iPortID){
                        SetList.remove(rMaxCnt);
                        rMaxCnt = -1;
                    }
                }
                rMaxCnt++;
            }

        }
        else
        {
            rMaxCnt = 0;
            while(DelList.size() > rMaxCnt){
                ObjRet = DelList.get(rMaxCnt);
                String Str2 = new String(ObjRet.getClass().getName());
                if(Str2.equals("lanvivan.serverex.data.SetSecuritySwitchInfoEx")){
                    SetSecuritySwitchInfoEx ssswiex = (SetSecuritySwitchInfoEx)ObjRet;
                    if(ssswiex.nPortID == iPortID){
                        DelList.remove(rMaxCnt);
                        rMaxCnt = -1;
                    }
                }
                rMaxCnt++;
            }
            rMaxCnt = 0;
            while(SetList.size() > rMaxCnt){
                ObjRet = SetList.get(rMaxCnt);
                String Str2 = new String(ObjRet.getClass().getName());
                if(Str2.equals("lanvivan.serverex.data.SetSecuritySwitchInfoEx")){
                    SetSecuritySwitchInfoEx ssswiex = (SetSecuritySwitchInfoEx)ObjRet;
                    if(ssswiex.nPortID == iPortID){
                        SetList.remove(rMaxCnt);
                        rMaxCnt = -1;
                    }
                }
                rMaxCnt++;
            }
        }

        SetSecuritySwitchInfoEx ssswiex = new SetSecuritySwitchInfoEx();
        ssswiex.nPortID = iPortID;
        ssswiex.nSwitchOnOff = iSwitchOnOff;

        // The literal 0 here is the same value as nONID above, so the queue chosen matches the
        // clearing branch taken earlier.
        if(iSwitchOnOff == 0)
            SetList.add(ssswiex);
        else
            DelList.add(ssswiex);
        
        
        
        return true;

    }

    
    
    
    /**
     * Appends any object without checks. Keyed methods find it only if its exact class name is one
     * they test for.
     */
    public void setObject( Object obj ){
        
        SetList.add( obj );
        return;
    }

    /**
     * The only method that adds to DelList2.
     */
    public void setObject2( Object obj ){

        DelList2.add( obj );
        return;
    }

    /**
     * Removes every pending ONDsetLUNOnDemand whose first parity group entry has disk group
     * parityGroupNumberL and parity group parityGroupNumberH. Only index 0 of each request is
     * compared, and nothing is queued in their place.
     */
    public void delUNOnDemand( int parityGroupNumberL , int parityGroupNumberH ){
        
        int rMaxCnt = 0;
        
        while( SetList.size() > rMaxCnt ){
            
            Object ObjRet = new Object();
            ObjRet = SetList.get( rMaxCnt );
            String Str2 = new String( ObjRet.getClass().getName() );
            
            if( Str2.equals( "lanvivan.serverex.data.ONDsetLUNOnDemand" ) ){
                
                ONDsetLUNOnDemand tempONDsetLUNOnDemand = (ONDsetLUNOnDemand)ObjRet;
                
                if( tempONDsetLUNOnDemand.paritygroup[0].nDiskGroup == parityGroupNumberL
                        && tempONDsetLUNOnDemand.paritygroup[0].nParityGroup == parityGroupNumberH ){
                    
                    SetList.remove( rMaxCnt );
                    rMaxCnt = -1;
                    
                }//if( tempONDsetLUNOnDemand.paritygroup[0]
                
            }//if( Str2.e
            
            rMaxCnt++;
            
        }//while( SetList.size() >
        
        return;
    }
    
    /**
     * Same removal as delUNOnDemand, followed by appending one request that holds a single parity
     * group, so afterwards exactly one pending request has this pair as its first entry.
     */
    public void setLUNOnDemand( int parityGroupNumberL, int parityGroupNumberH ){
        
        int rMaxCnt = 0;
        
        while( SetList.size() > rMaxCnt ){
            
            Object ObjRet = new Object();
            ObjRet = SetList.get( rMaxCnt );
            String Str2 = new String( ObjRet.getClass().getName() );
            
            if( Str2.equals( "lanvivan.serverex.data.ONDsetLUNOnDemand" ) ){
                
                ONDsetLUNOnDemand tempONDsetLUNOnDemand = (ONDsetLUNOnDemand)ObjRet;
                
                if( tempONDsetLUNOnDemand.paritygroup[0].nDiskGroup == parityGroupNumberL
                        && tempONDsetLUNOnDemand.paritygroup[0].nParityGroup == parityGroupNumberH ){
                    SetList.remove( rMaxCnt );
                    rMaxCnt = -1;
                }//if( tempONDsetLUNOnDemand.paritygroup[0]
            }//if( Str2.e
            
            rMaxCnt++;
            
        }//while( SetList.size() >
        
        ONDsetLUNOnDemand onDset = new ONDsetLUNOnDemand();
        onDset.paritygroup= new ONDsetPGDataClass[ 1 ];
        onDset.paritygroup[ 0 ] = new ONDsetPGDataClass();
        onDset.paritygroup[ 0 ].nDiskGroup = parityGroupNumberL;
        onDset.paritygroup[ 0 ].nParityGroup = parityGroupNumberH;
        
        SetList.add( onDset );
        
        return;
    }
    
    /**
     * Rewrites every pending cache request instead of appending. A plain ONDsetCacheOnDemand gets
     * the new size in place, and an ONDsetCacheOnDemandEx is swapped, at the same index, for a new
     * plain request holding only the size. Only when neither type is present is a plain request
     * appended, so positions in SetList are kept.
     */
    public void setCacheOnDemand( int cachez ){
        
        int rMaxCnt = 0;
        int bFind = 0;
        
        while( SetList.size() > rMaxCnt ){
            
            Object ObjRet = new Object();
            ObjRet = SetList.get( rMaxCnt );
            String Str2 = new String( ObjRet.getClass().getName() );
            
            if( Str2.equals( "lanvivan.serverex.data.ONDsetCacheOnDemand" ) ){
                ONDsetCacheOnDemand onDcOD = (ONDsetCacheOnDemand)ObjRet;
                onDcOD.nExtendCacheSize = cachez;
                bFind = 1;
                rMaxCnt++;
                continue;

            } else if( Str2.equals( "lanvivan.serverex.data.ONDsetCacheOnDemandEx" ) ){
                // The swap replaces the Ex request with a plain one that carries only
                // nExtendCacheSize; none of the Ex object's other data is carried over.
                ONDsetCacheOnDemand onDcOD = new ONDsetCacheOnDemand();
                onDcOD.nExtendCacheSize = cachez;
                SetList.set( rMaxCnt, onDcOD );
                bFind = 1;
                rMaxCnt++;
                continue;

            }//if( Str2.e

            rMaxCnt++;

        }//while( SetList.size() >
        
        if( bFind == 0 ){
            
            ONDsetCacheOnDemand onDcOD = new ONDsetCacheOnDemand();
            onDcOD.nExtendCacheSize = cachez;
            SetList.add( onDcOD );
        }
        
        return;
    }
    
    /**
     * Puts the same onDsetCOD object into the slot of every pending cache request of either type,
     * so several slots can share one object and a change to it shows in all of them. It is
     * appended only when no cache request exists.
     */
    public void setCacheOnDemand( ONDsetCacheOnDemandEx onDsetCOD ){
        
        int rMaxCnt = 0;
        int bFind = 0;
        
        while( SetList.size() > rMaxCnt ){
            
            Object ObjRet = new Object();
            ObjRet = SetList.get( rMaxCnt );
            String Str2 = new String( ObjRet.getClass().getName() );
            
            if( Str2.equals( "lanvivan.serverex.data.ONDsetCacheOnDemand" ) ){
                SetList.set( rMaxCnt, onDsetCOD );
                bFind = 1;
            } else if( Str2.equals( "lanvivan.serverex.data.ONDsetCacheOnDemandEx" ) ){
                SetList.set( rMaxCnt, onDsetCOD );
                bFind = 1;

            }//if( Str2.e

            rMaxCnt++;

        }//while( SetList.size() >
        
        if( bFind == 0 ){
            
            SetList.add( onDsetCOD );
        }
        
        return;
    }
   
    /**
     * Appends one registration request per call with no search of SetList, so two calls for the
     * same WWN queue two requests. The arguments go to addEntryData unchanged, and true is
     * returned on every call.
     */
    public boolean AddPPCWWN( int[] portId, byte[] wwn, String nickName, int priority )
    {
        SetPPCWWNRegistEntry reg = new SetPPCWWNRegistEntry();
        reg.addEntryData( wwn, nickName, priority, portId );
        SetList.add( reg );
        
        return true;
    }
    
   
    /**
     * Like AddPPCWWN, appends one delete request per call without cancelling a pending
     * registration of the same WWN.
     */
    public boolean DelPPCWWN( int[] portId, byte[] wwn )
    {
        SetPPCWWNRegistDelete delobj = new SetPPCWWNRegistDelete();
        delobj.addWWNData( wwn, portId );
        SetList.add( delobj );

        return true;
    }


    /**
     * Appends a per-WWN priority request for one port. Earlier priority requests for the same WWN
     * are not replaced.
     */
    public boolean ChgPPCWWNPriorityInfo( byte[] wwn, int portId, int priority, long watchTime )
    {
        SetPPCPriorityWWNOneControl priWwn = new SetPPCPriorityWWNOneControl();
        priWwn.addControlInfo(wwn, portId, priority, watchTime);
        SetList.add( priWwn );
        
        
        return true;
    }



    /**
     * Port-wide WWN priority request, appended without search. ChgPortPriorityInfo, by contrast,
     * gathers its data into one shared object.
     */
    public boolean ChgPPCWWNPriorityInfoAll( int portId, int priority, long watchTime )
    {
        SetPPCPriorityWWNAllControl priWwnAll = new SetPPCPriorityWWNAllControl();
        priWwnAll.setInfo( portId, priority, watchTime );
        SetList.add( priWwnAll );
        
        return true;
    }


    /**
     * Wraps the raw bytes in a new WWN object before storing them; each call appends a separate
     * group entry request.
     */
    public boolean AddPPCG( String nickName, byte[] wwn, int portId, int priority, long watchTime )
    {
        SetPPCGroupEntry entry = new SetPPCGroupEntry();
        entry.addEntryData( nickName, portId, priority, watchTime, new WWN(wwn) );
        SetList.add( entry );
    
        return true;
    }


    /**
     * Appends a group delete keyed only by nickname. Pending group entries or changes for that
     * nickname stay in SetList.
     */
    public boolean DelPPCG( String nickName )
    {
        SetPPCGroupDelete delObj = new SetPPCGroupDelete();
	    delObj.addNickName( nickName );
        SetList.add( delObj );

        return true;
    }

    /**
     * Appends a rename from nickName to newNickName. Requests queued earlier under the old
     * nickname are not rewritten.
     */
    public boolean ChgPPCGNickName( String nickName, String newNickName )
    {
        SetPPCGroupChange changeObj = new SetPPCGroupChange();
        changeObj.addChangeData( nickName, newNickName );
        SetList.add( changeObj );


        return true;
    }



    /**
     * Appends an attribute change for the named group with no search or replacement, and unlike
     * its neighbours returns nothing.
     */
    public void setAttributeChange( String nickName, int portId, int priority, long watchTime )
    {
        SetPPCAttributeChange attributeChange = new SetPPCAttributeChange();
        attributeChange.addChangeData( nickName, portId, priority, watchTime );
        SetList.add( attributeChange );
        
        return;
    }



    /**
     * Adds a WWN to a group by nickname. Like AddPPCG, it wraps the bytes in a new WWN object and
     * appends one request per call.
     */
    public boolean AddPPCWWNtoPPCG( String nickName, byte[] wwn )
    {
        SetPPCGroupAddWWN addObj = new SetPPCGroupAddWWN();
        addObj.addWWNData( nickName, new WWN(wwn) );
        SetList.add( addObj );
    
        return true;
    }


    /**
     * Appends a group WWN removal on each call. A pending AddPPCWWNtoPPCG for the same pair is not
     * cancelled.
     */
    public boolean DelPPCWWNfromPPCG( String nickName, byte[] wwn )
    {
        SetPPCGroupDeleteWWN delObj = new SetPPCGroupDeleteWWN();
        delObj.addDeleteData( nickName, new WWN(wwn) );
        SetList.add( delObj );
        
        return true;
    }

    
    
    /**
     * Appends one port-wide priority request per call, with no merging.
     */
    public boolean ChgPortPriorityInfoAll( int portId, int priority, long watchTime )
    {
        SetPPCPriorityPortAllControl preAll = new SetPPCPriorityPortAllControl();
        preAll.setInfo( portId, priority, watchTime );
        SetList.add( preAll );
        
 
        return true;
    }
    
    
    /**
     * Finds the first pending SetPPCPriorityPortOneControl by instanceof, which unlike the
     * class-name tests elsewhere also matches subclasses, and adds a row to it; a new object is
     * appended only when none exists. The row is passed as port, priority, hostNo, hostgroupId,
     * watchTime, so hostNo comes before hostgroupId there although the method takes hostgroupId
     * first.
     */
    public boolean ChgPortPriorityInfo( int portId, int priority, int hostgroupId, int hostNo, long watchTime )
    {
        int rMaxCnt = 0;
        int rBackCnt = -1;
   
        while( SetList.size() > rMaxCnt )
        {
            if( SetList.get( rMaxCnt ) instanceof SetPPCPriorityPortOneControl )
            {
                rBackCnt = rMaxCnt;
                break;
            }
            rMaxCnt++;
        }
        // all port priorities are collected into a single request object
        if( rBackCnt == -1 )
        {
            SetPPCPriorityPortOneControl priOne = new SetPPCPriorityPortOneControl();
            priOne.addPriorityData( portId, priority, hostNo, hostgroupId, watchTime );
            SetList.add( priOne );
        }
        else
        {
            SetPPCPriorityPortOneControl onePri =(SetPPCPriorityPortOneControl)SetList.get( rBackCnt );
            onePri.addPriorityData( portId, priority, hostNo, hostgroupId, watchTime );
        }
        
        return true;
    }


    
    
    /**
     * Appends a control mode request per call; earlier mode requests stay queued ahead of it.
     */
    public boolean ChgControlMode( int controlFlag )
    {
        SetPPCControlObject controlObj = new SetPPCControlObject();
        controlObj.setControlFlag( controlFlag );
        SetList.add( controlObj );

        return true;
    }

    /**
     * Appends a WWN change from wwnbefore to wwnafter. Unlike changeWWN, it does not fold into
     * pending requests.
     */
    public void setPPCChangeWWN( byte[] wwnbefore, byte[] wwnafter )
    {
        SetPPCChangeWWN changeWwn = new SetPPCChangeWWN();
        changeWwn.addChangeData( wwnbefore, wwnafter );
        SetList.add( changeWwn );

        return;
    }

    
    /**
     * Appends a nickname change for the WWN without searching for earlier ones.
     */
    public void setPPCChangeWWNNickname( byte[] wwn, String newNickName )
    {
        SetPPCChangeWWNNickname changeNickName = new SetPPCChangeWWNNickname();
        changeNickName.addWWNData( wwn, newNickName );
        SetList.add( changeNickName );

        return;
    }


   
    /**
     * Clearing SetList loses every pending SetList request of any type, not only priority ones.
     * DelList, DelList2 and the PAV lists are untouched, and the default request becomes the only
     * SetList entry.
     */
    public void SetPPCPriorityDefaultPortWWN( int priority )
    {
        // resetting to defaults discards every pending request
        SetList.clear();
        SetPPCPriorityDefaultPortWWN portDef = new SetPPCPriorityDefaultPortWWN();
        portDef.setPriorityDefault( priority );
        SetList.add( portDef );
        
        return;
    }

   
     
    /**
     * Inserted at index 0 so it comes ahead of every request already in SetList; a second call
     * puts the newer one first.
     */
    public void SetPPCWWNDelete()
    {
        SetPPCWWNDelete wwnDel = new SetPPCWWNDelete();
        SetList.add( 0, wwnDel );
        
        return;
    }
    
    
    // compares sBase against the leading bytes of sChk
    private boolean chkWWNData(byte[] sBase, byte[] sChk)
    {
        // Returns true for an empty sBase. sChk must be at least as long as sBase or
        // ArrayIndexOutOfBoundsException is thrown, and bytes past sBase's length are ignored.
        // Example: sBase {1,2} with sChk {1,2,3} gives true, while sChk {1} throws.
        boolean rtn = true;
		
		int counter = 0;
		
		for( ; counter < sBase.length; counter++ )
		{
			if( sBase[ counter ] != sChk[ counter ] )
			{
                rtn = false;
				break;
			}
		}
		
		return rtn;
    }
    
    
    /**
     * Kind 0 queues an install with flag, product name and key code. Kind 1 queues an uninstall
     * with only the name. Any other kind queues nothing, and true is returned in every case. The
     * trace masks the key code.
     */
    public boolean setPPKeyApplyData(int iDataKind, int iSetFlag, String strPPName, String strKeyCode){

        System.out.println("[PPKey] nDataKind:" + iDataKind);
        System.out.println("[PPKey] nSetFlag:" + iSetFlag);
        System.out.println("[PPKey] strPPName:" + strPPName);
        System.out.println("[PPKey] strKeyCode:" + (strKeyCode == null ? "null" : "********"));

        switch(iDataKind){
            case 0:
                {
                    System.out.println("[PPKey] Make InstallClass");

                    SetPPInstall setPPI = new SetPPInstall();

                    setPPI.nSetFlag = iSetFlag;
                    setPPI.strPPName = new String(strPPName);
                    // The trace above accepts a null key code, but copying it with new String
                    // throws NullPointerException, so kind 0 needs a non-null key.
                    setPPI.strKeyCode = new String(strKeyCode);

                    SetList.add( (Object)setPPI );

                }
                break;
            case 1:
                {
                    System.out.println("[PPKey] Make UnInstallClass");
                    
                    SetPPUnInstall setPPUI = new SetPPUnInstall();
                    
                    setPPUI.strPPName = new String(strPPName);
                    
                    SetList.add( (Object)setPPUI );

                }
                break;
            default:
                
                break;

        }
        
        System.out.println("[PPKey] Function is fin");
        return true;
    }

    // an assignment cancels a pending release of the same alias
    public void setPAVAlias( ArrayList list )
    {
        for( int counter = 0; counter < list.size(); counter++ )
        {
            RJDataPAVAliasItem item = (RJDataPAVAliasItem)list.get( counter );
            // lastIndexOf uses RJDataPAVAliasItem's equals, and only one pending release is
            // cancelled per item. Example: with releaseList [A, A], setPAVAlias([A]) leaves [A]
            // and adds nothing to assignList; a second A in the input would cancel the other.
            int lastIndex = releaseList.lastIndexOf( item );
            if( lastIndex < 0 )
            {
                assignList.add( item );
                continue;
            }
            releaseList.remove( lastIndex );
        }
    }

    // a release cancels a pending assignment of the same alias
    public void setPAVFreeLdev( ArrayList list )
    {
        for( int counter = 0; counter < list.size(); counter++ )
        {
            RJDataPAVAliasItem item = (RJDataPAVAliasItem)list.get( counter );
            // Mirror of setPAVAlias. Each item cancels the most recent matching assignment, and
            // only unmatched items are added to releaseList.
            int lastIndex = assignList.lastIndexOf( item );
            if( lastIndex < 0 )
            {
                releaseList.add( item );
                continue;
            }
            assignList.remove( lastIndex );
        }
    }

    // moves PAV requests from SetList back into assignList and releaseList
    public void restorePAVsetObject()
    {
        // Both PAV lists are cleared first, so items not yet converted are discarded and replaced
        // with what SetList holds. Removal goes through the iterator, which lets ArrayList drop
        // elements during iteration without ConcurrentModificationException. Other request types
        // stay in SetList and are only traced.
        Iterator iterator = SetList.iterator();
        releaseList.clear();
        assignList.clear();
        System.out.println("---restorePAV--- Start");
        while( iterator.hasNext() )
        {
            Object ObjRet = iterator.next();
            if( ObjRet instanceof SetPAVAliasLDEVDelete )
            {
                SetPAVAliasLDEVDelete pavDel = (SetPAVAliasLDEVDelete)ObjRet;
                // The item keeps the base CU, free LDEV and base LDEV. nFreeCU is not carried
                // over; convertPAVApplyData later sets it from the same getCU value as nBaseCU.
                RJDataPAVAliasItem item = new RJDataPAVAliasItem( pavDel.nBaseCU, pavDel.nFreeLDEV, pavDel.nBaseLDEV );
                releaseList.add( item );
                iterator.remove();
                continue;
            }
            if( ObjRet instanceof SetPAVAliasLDEVCreate )
            {
                SetPAVAliasLDEVCreate pavCreate = (SetPAVAliasLDEVCreate)ObjRet;
                RJDataPAVAliasItem item = new RJDataPAVAliasItem( pavCreate.nBaseCU, pavCreate.nFreeLDEV, pavCreate.nBaseLDEV );
                assignList.add( item );
                iterator.remove();
                continue;
            }
            System.out.println("---restorePAV--- unknown obj" + ObjRet.getClass().getName());
        }
        System.out.println("---restorePAV--- End");
    }

    /**
     * Appends every release before every assignment, each list in its own order, then clears both,
     * so a second call adds nothing. restorePAVsetObject pulls these requests back out of SetList.
     */
    public void convertPAVApplyData()
    {
        for( int counter = 0; counter < releaseList.size(); counter++ )
        {
            RJDataPAVAliasItem item = (RJDataPAVAliasItem)releaseList.get( counter );
            SetPAVAliasLDEVDelete pavDel = new SetPAVAliasLDEVDelete();
            pavDel.nBaseCU = item.getCU();
            pavDel.nBaseLDEV = item.getBaseLDEV();
            pavDel.nFreeCU = item.getCU();
            pavDel.nFreeLDEV = item.getAliasLDEV();
            SetList.add( pavDel );
        }
        releaseList.clear();
        for( int counter = 0; counter < assignList.size(); counter++ )
        {
            RJDataPAVAliasItem item = (RJDataPAVAliasItem)assignList.get( counter );
            SetPAVAliasLDEVCreate pavCreate = new SetPAVAliasLDEVCreate();
            pavCreate.nBaseCU = item.getCU();
            pavCreate.nBaseLDEV = item.getBaseLDEV();
            pavCreate.nFreeCU = item.getCU();
            pavCreate.nFreeLDEV = item.getAliasLDEV();
            SetList.add( pavCreate );
        }
        assignList.clear();
    }

    /**
     * Removes every pending request whose class name is SetPrestagingStart. bNew never changes
     * from 1, so the loop ends only when the scan passes the end of SetList.
     */
    public void delPrestagingStart()
    {
        int bFg = 0;
        int bNew = 1;
        int rMaxCnt = 0;
        while( (bNew != 0) && (SetList.size() > rMaxCnt) )
        {
            Object ObjRet = SetList.get( rMaxCnt );
            String Str2 = new String( ObjRet.getClass().getName() );
            if( Str2.equals( "lanvivan.serverex.data.SetPrestagingStart" ) )
            {
                SetList.remove( rMaxCnt );
                rMaxCnt = -1;
            }
            rMaxCnt++;
        }
    }

    // replaces the entry with the same CLPR number, or appends the new one
    public void setENASCache( ENASsetCachePartial partial )
    {
        int notMatchCnt = 0;
        // When SetList is empty, a new container holding only partial is appended. Otherwise
        // nothing is appended and the entries already queued are edited, so every SetList entry
        // must be a SetENASCachePartial or the cast throws ClassCastException.
        if( SetList.size() != 0 )
        {
            for( int rMaxCnt = 0; rMaxCnt < SetList.size(); rMaxCnt++ )
            {
                SetENASCachePartial setPartial = (SetENASCachePartial)SetList.get( rMaxCnt );
                for( int counter = 0; counter < setPartial.enasCachePartialInfo.length; counter++ )
                {
                    if( setPartial.enasCachePartialInfo[counter].nCLPRNo == partial.nCLPRNo )
                    {
                        // A slot with a matching CLPR number is replaced by partial in place, and
                        // the break skips counting that slot.
                        setPartial.enasCachePartialInfo[counter] = partial;
                        break;
                    }
                    notMatchCnt++;
                }
                if( setPartial.enasCachePartialInfo.length == notMatchCnt )
                {
                    // When no slot matched, the array grows by one: old entries are copied in
                    // order and partial goes last. Example: one queued container with CLPR 0 and 1
                    // and a partial for CLPR 2; notMatchCnt reaches 2, equal to the length, and
                    // the new array holds 0, 1, 2.
                    ENASsetCachePartial[] oldInfo = new ENASsetCachePartial[setPartial.enasCachePartialInfo.length + 1];
                    for( int counter = 0; counter < setPartial.enasCachePartialInfo.length; counter++ )
                    {
                        oldInfo[counter] = setPartial.enasCachePartialInfo[counter];
                    }
                    setPartial.enasCachePartialInfo = new ENASsetCachePartial[notMatchCnt + 1];
                    for( int counter = 0; counter < setPartial.enasCachePartialInfo.length; counter++ )
                    {
                        if( counter == setPartial.enasCachePartialInfo.length - 1 )
                        {
                            setPartial.enasCachePartialInfo[counter] = partial;
                        }
                        else
                        {
                            setPartial.enasCachePartialInfo[counter] = oldInfo[counter];
                        }
                    }
                }
            }
            return;
        }
        SetENASCachePartial setPartial = new SetENASCachePartial();
        setPartial.enasCachePartialInfo = new ENASsetCachePartial[1];
        setPartial.enasCachePartialInfo[0] = partial;
        SetList.add( setPartial );
    }

    /**
     * iSCSI port settings go into DelList, not SetList. Any earlier IP address request for the
     * port is removed first, comparing only the first info element, so the last call for each port
     * wins; the address arrays are stored by reference.
     */
    public void setiSCSIIPAddress( int nPortID, int nIPVersion, int nDHCP, byte[] bIPAddress, byte[] bNetMaskAddress,
            byte[] bGateWayAddress, int nDNS, byte[] bDNSServerAddress )
    {
        int rMaxCnt = 0;
        while( DelList.size() > rMaxCnt )
        {
            Object ObjRet = DelList.get( rMaxCnt );
            String Str2 = new String( ObjRet.getClass().getName() );
            if( Str2.equals( "lanvivan.serverex.data.iSCSIsetIPAddress" )
                    && ((iSCSIsetIPAddress)ObjRet).iSCSIIPAddInfo[0].nPortID == nPortID )
            {
                DelList.remove( rMaxCnt );
                rMaxCnt = -1;
            }
            rMaxCnt++;
        }
        iSCSIsetIPAddress setIPAddress = new iSCSIsetIPAddress();
        setIPAddress.iSCSIIPAddInfo = new iSCSIsetIPAddressInfo[1];
        setIPAddress.iSCSIIPAddInfo[0] = new iSCSIsetIPAddressInfo();
        setIPAddress.iSCSIIPAddInfo[0].nPortID = nPortID;
        setIPAddress.iSCSIIPAddInfo[0].nIPVersion = nIPVersion;
        setIPAddress.iSCSIIPAddInfo[0].nDHCP = nDHCP;
        setIPAddress.iSCSIIPAddInfo[0].bIPAddress = bIPAddress;
        setIPAddress.iSCSIIPAddInfo[0].bNetMaskAddress = bNetMaskAddress;
        setIPAddress.iSCSIIPAddInfo[0].bGateWayAddress = bGateWayAddress;
        setIPAddress.iSCSIIPAddInfo[0].nDNS = nDNS;
        setIPAddress.iSCSIIPAddInfo[0].bDNSServerAddress = bDNSServerAddress;
        DelList.add( setIPAddress );
    }

    /**
     * Same replace-then-append rule in DelList for the iSCSI port number, keyed by the port ID of
     * the first info element.
     */
    public void setiSCSIPortNumber( int nPortID, int nPortNumber )
    {
        int rMaxCnt = 0;
        while( DelList.size() > rMaxCnt )
        {
            Object ObjRet = DelList.get( rMaxCnt );
            String Str2 = new String( ObjRet.getClass().getName() );
            if( Str2.equals( "lanvivan.serverex.data.iSCSIsetPortNumber" )
                    && ((iSCSIsetPortNumber)ObjRet).iSCSIPortNumberInfo[0].nPortID == nPortID )
            {
                DelList.remove( rMaxCnt );
                rMaxCnt = -1;
            }
            rMaxCnt++;
        }
        iSCSIsetPortNumber setPortNumber = new iSCSIsetPortNumber();
        setPortNumber.iSCSIPortNumberInfo = new iSCSIsetPortNumberInfo[1];
        setPortNumber.iSCSIPortNumberInfo[0] = new iSCSIsetPortNumberInfo();
        setPortNumber.iSCSIPortNumberInfo[0].nPortID = nPortID;
        setPortNumber.iSCSIPortNumberInfo[0].nPortNumber = nPortNumber;
        DelList.add( setPortNumber );
    }

    /**
     * Same rule for the keep-alive timer: the newest value for each port replaces any earlier one
     * in DelList.
     */
    public void setiSCSIKeepAliveTimer( int nPortID, int nKeepAliveTimer )
    {
        int rMaxCnt = 0;
        while( DelList.size() > rMaxCnt )
        {
            Object ObjRet = DelList.get( rMaxCnt );
            String Str2 = new String( ObjRet.getClass().getName() );
            if( Str2.equals( "lanvivan.serverex.data.iSCSIsetKeepAliveTimer" )
                    && ((iSCSIsetKeepAliveTimer)ObjRet).iSCSIKeepAliveTimerInfo[0].nPortID == nPortID )
            {
                DelList.remove( rMaxCnt );
                rMaxCnt = -1;
            }
            rMaxCnt++;
        }
        iSCSIsetKeepAliveTimer setTimer = new iSCSIsetKeepAliveTimer();
        setTimer.iSCSIKeepAliveTimerInfo = new iSCSIsetKeepAliveTimerInfo[1];
        setTimer.iSCSIKeepAliveTimerInfo[0] = new iSCSIsetKeepAliveTimerInfo();
        setTimer.iSCSIKeepAliveTimerInfo[0].nPortID = nPortID;
        setTimer.iSCSIKeepAliveTimerInfo[0].nKeepAliveTimer = nKeepAliveTimer;
        DelList.add( setTimer );
    }

    /**
     * Same rule for the MTU, which is kept in DelList with one request per port.
     */
    public void setiSCSIMTU( int nPortID, int nMTU )
    {
        int rMaxCnt = 0;
        while( DelList.size() > rMaxCnt )
        {
            Object ObjRet = DelList.get( rMaxCnt );
            String Str2 = new String( ObjRet.getClass().getName() );
            if( Str2.equals( "lanvivan.serverex.data.iSCSIsetMTU" )
                    && ((iSCSIsetMTU)ObjRet).iSCSIMTUInfo[0].nPortID == nPortID )
            {
                DelList.remove( rMaxCnt );
                rMaxCnt = -1;
            }
            rMaxCnt++;
        }
        iSCSIsetMTU setMTU = new iSCSIsetMTU();
        setMTU.iSCSIMTUInfo = new iSCSIsetMTUInfo[1];
        setMTU.iSCSIMTUInfo[0] = new iSCSIsetMTUInfo();
        setMTU.iSCSIMTUInfo[0].nPortID = nPortID;
        setMTU.iSCSIMTUInfo[0].nMTU = nMTU;
        DelList.add( setMTU );
    }

    /**
     * String-based counterpart of addWWN. A pending add with the same port, host group, name and
     * nickname is removed, then the new one is appended on every call; an add with another
     * nickname stays queued. The equals calls are made on the stored strings.
     */
    public void addiSCSIName( int nPortID, int nHostgroupID, String striSCSIName, String striSCSINickName )
    {
        int bNew = 1;
        int rMaxCnt = 0;
        while( SetList.size() > rMaxCnt )
        {
            Object ObjRet = SetList.get( rMaxCnt );
            String Str2 = new String( ObjRet.getClass().getName() );
            if( Str2.equals( "lanvivan.serverex.data.AddiSCSIName" ) )
            {
                AddiSCSIName addiSCSIName = (AddiSCSIName)ObjRet;
                if( addiSCSIName.nHostgroupID == nHostgroupID && addiSCSIName.nPortID == nPortID
                        && addiSCSIName.iSCSINameClass[0].striSCSIName.equals( striSCSIName )
                        && addiSCSIName.iSCSINameClass[0].striSCSINickName.equals( striSCSINickName ) )
                {
                    System.out.println("---AddiSCSIName---  del");
                    System.out.println("PortID      = " + addiSCSIName.nPortID);
                    System.out.println("HostgroupID = " + addiSCSIName.nHostgroupID);
                    System.out.println("iSCSIName   = " + addiSCSIName.iSCSINameClass[0].striSCSIName);
                    System.out.println("iSCSINickname  = " + addiSCSIName.iSCSINameClass[0].striSCSINickName);
                    System.out.println("---AddiSCSIName--- del End");

                    SetList.remove( rMaxCnt );
                    rMaxCnt = -1;
                }
            }
            rMaxCnt++;
        }

        if( bNew == 1 )
        {
            AddiSCSIName addiSCSIName = new AddiSCSIName();
            addiSCSIName.nHostgroupID = nHostgroupID;
            addiSCSIName.nPortID = nPortID;
            addiSCSIName.iSCSINameClass = new LUNSiSCSINameClass[1];
            addiSCSIName.iSCSINameClass[0] = new LUNSiSCSINameClass();
            addiSCSIName.iSCSINameClass[0].striSCSIName = striSCSIName;
            addiSCSIName.iSCSINameClass[0].striSCSINickName = striSCSINickName;
            SetList.add( addiSCSIName );

            System.out.println("---AddiSCSIName---  Set");
            System.out.println("PortID      = " + addiSCSIName.nPortID);
            System.out.println("HostgroupID = " + addiSCSIName.nHostgroupID);
            System.out.println("iSCSIName   = " + addiSCSIName.iSCSINameClass[0].striSCSIName);
            System.out.println("NickName    = " + addiSCSIName.iSCSINameClass[0].striSCSINickName);
            System.out.println("---AddiSCSIName--- Set End");
        }
    }

    /**
     * Folds the rename into pending requests as changeWWN does. A ChangeiSCSIName whose after-name
     * equals strBeforeiSCSIName takes the new after-name and nickname, and an AddiSCSIName with
     * that name is renamed in place. Example: with an add of N1 pending, renaming N1 to N2 just
     * turns it into an add of N2. A new ChangeiSCSIName is appended only when nothing matched.
     * Always returns true.
     */
    public boolean changeiSCSIName( int nPortID, int nHostgroupID, String strBeforeiSCSIName, String strAfteriSCSIName,
            String striSCSINickName )
    {
        int bNew = 1;
        int rMaxCnt = 0;
        while( SetList.size() > rMaxCnt )
        {
            Object ObjRet = SetList.get( rMaxCnt );
            String Str2 = new String( ObjRet.getClass().getName() );
            if( Str2.equals( "lanvivan.serverex.data.ChangeiSCSIName" ) )
            {
                ChangeiSCSIName changeiSCSIName = (ChangeiSCSIName)ObjRet;
                if( changeiSCSIName.nHostgroupID == nHostgroupID && changeiSCSIName.nPortID == nPortID
                        && changeiSCSIName.iSCSIChangeNameClass[0].strAfteriSCSIName.equals( strBeforeiSCSIName ) )
                {
                    System.out.println("---chgWWN---  ChangeiSCSIName del");
                    System.out.println("HostgroupID = " + changeiSCSIName.nHostgroupID);
                    System.out.println("PortID      = " + changeiSCSIName.nPortID);
                    System.out.println("AfteriSCSIName    = " + changeiSCSIName.iSCSIChangeNameClass[0].strAfteriSCSIName);
                    System.out.println("BeforeiSCSIName   = " + changeiSCSIName.iSCSIChangeNameClass[0].strBeforeiSCSIName);
                    System.out.println("NicBef = " + changeiSCSIName.iSCSIChangeNameClass[0].striSCSINickName);
                    System.out.println("NicAft = " + striSCSINickName);
                    System.out.println("---ChangeiSCSIName--- del End");

                    changeiSCSIName.iSCSIChangeNameClass[0].strAfteriSCSIName = strAfteriSCSIName;
                    changeiSCSIName.iSCSIChangeNameClass[0].striSCSINickName = striSCSINickName;
                    bNew = 0;
                }
            }
            else if( Str2.equals( "lanvivan.serverex.data.AddiSCSIName" ) )
            {
                AddiSCSIName addiSCSIName = (AddiSCSIName)ObjRet;
                if( addiSCSIName.nHostgroupID == nHostgroupID && addiSCSIName.nPortID == nPortID
                        && addiSCSIName.iSCSINameClass[0].striSCSIName.equals( strBeforeiSCSIName ) )
                {
                    addiSCSIName.iSCSINameClass[0].striSCSIName = strAfteriSCSIName;
                    addiSCSIName.iSCSINameClass[0].striSCSINickName = striSCSINickName;
                    bNew = 0;

                    System.out.println("---chgWWN---  ChangeWWN del");
                    System.out.println("PortID      = " + addiSCSIName.nPortID);
                    System.out.println("HostgroupID = " + addiSCSIName.nHostgroupID);
                    System.out.println("AfteriSCSIName    = " + addiSCSIName.iSCSINameClass[0].striSCSIName);
                    System.out.println("iSCSINickname   = " + addiSCSIName.iSCSINameClass[0].striSCSINickName);
                    System.out.println("---chgWWN--- del End");
                }
            }
            rMaxCnt++;
        }

        if( bNew == 1 )
        {
            ChangeiSCSIName changeiSCSIName = new ChangeiSCSIName();
            changeiSCSIName.nPortID = nPortID;
            changeiSCSIName.nHostgroupID = nHostgroupID;
            changeiSCSIName.iSCSIChangeNameClass = new LUNSChangeiSCSINameClass[1];
            changeiSCSIName.iSCSIChangeNameClass[0] = new LUNSChangeiSCSINameClass();
            changeiSCSIName.iSCSIChangeNameClass[0].strAfteriSCSIName = strAfteriSCSIName;
            changeiSCSIName.iSCSIChangeNameClass[0].strBeforeiSCSIName = strBeforeiSCSIName;
            changeiSCSIName.iSCSIChangeNameClass[0].striSCSINickName = striSCSINickName;
            SetList.add( changeiSCSIName );

            System.out.println("---chgWWN---  ChangeWWN Set");
            System.out.println("PortID      = " + changeiSCSIName.nPortID);
            System.out.println("HostgroupID = " + changeiSCSIName.nHostgroupID);
            System.out.println("AfteriSCSIName    = " + changeiSCSIName.iSCSIChangeNameClass[0].strAfteriSCSIName);
            System.out.println("BeforeiSCSIName   = " + changeiSCSIName.iSCSIChangeNameClass[0].strBeforeiSCSIName);
            System.out.println("strWWNNickName   = " + changeiSCSIName.iSCSIChangeNameClass[0].striSCSINickName);
            System.out.println("---chgWWN--- Set End");
        }

        return true;
    }

    /**
     * Name-based counterpart of delWWN. In SetList, a matching delete is dropped, a matching add
     * is dropped and no delete is queued, and a change whose after-name matches is dropped with
     * its before-name kept. In DelList, a matching delete is replaced by a fresh one. Example:
     * with a change from N1 to N2 pending, deliSCSIName for N2 queues a delete of N1.
     */
    public void deliSCSIName( int nPortID, int nHostgroupID, String striSCSIName )
    {
        int bNew = 1;
        int bChange = 0;
        String strChg = null;
        int rMaxCnt = 0;
        int rMaxCnt2 = 0;

        while( SetList.size() > rMaxCnt )
        {
            Object ObjRet = SetList.get( rMaxCnt );
            String Str2 = new String( ObjRet.getClass().getName() );

            if( Str2.equals( "lanvivan.serverex.data.DeliSCSIName" ) )
            {
                DeliSCSIName deliSCSIName = (DeliSCSIName)ObjRet;
                if( deliSCSIName.nHostgroupID == nHostgroupID && deliSCSIName.nPortID == nPortID
                        && deliSCSIName.iSCSIDelNameClass[0].striSCSIName.equals( striSCSIName ) )
                {
                    SetList.remove( rMaxCnt );
                    rMaxCnt = -1;

                    System.out.println("---deliSCSIName---  DeliSCSIName del ");
                    System.out.println("HostgroupID = " + deliSCSIName.nHostgroupID);
                    System.out.println("PortID      = " + deliSCSIName.nPortID);
                    System.out.println("---deliSCSIName---  DeliSCSIName del End");
                }
            }
            else if( Str2.equals( "lanvivan.serverex.data.AddiSCSIName" ) )
            {
                AddiSCSIName addiSCSIName = (AddiSCSIName)ObjRet;
                if( addiSCSIName.nHostgroupID == nHostgroupID && addiSCSIName.nPortID == nPortID
                        && addiSCSIName.iSCSINameClass[0].striSCSIName.equals( striSCSIName ) )
                {
                    // a pending add was cancelled, so no delete request is needed
                    SetList.remove( rMaxCnt );
                    rMaxCnt = -1;
                    bNew = 0;

                    System.out.println("---deliSCSIName---  AddiSCSIName del ");
                    System.out.println("HostgroupID = " + addiSCSIName.nHostgroupID);
                    System.out.println("PortID      = " + addiSCSIName.nPortID);
                    System.out.println("---deliSCSIName---  AddiSCSIName del End");
                }
            }
            else if( Str2.equals( "lanvivan.serverex.data.ChangeiSCSIName" ) )
            {
                ChangeiSCSIName changeiSCSIName = (ChangeiSCSIName)ObjRet;
                if( changeiSCSIName.nHostgroupID == nHostgroupID && changeiSCSIName.nPortID == nPortID
                        && changeiSCSIName.iSCSIChangeNameClass[0].strAfteriSCSIName.equals( striSCSIName ) )
                {
                    SetList.remove( rMaxCnt );
                    rMaxCnt = -1;
                    // the delete must target the name as it was before the pending change
                    strChg = changeiSCSIName.iSCSIChangeNameClass[0].strBeforeiSCSIName;
                    bChange = 1;

                    System.out.println("---deliSCSIName---  ChangeiSCSIName del ");
                    System.out.println("HostgroupID = " + changeiSCSIName.nHostgroupID);
                    System.out.println("PortID      = " + changeiSCSIName.nPortID);
                    System.out.println("---deliSCSIName---  ChangeiSCSIName del End");
                }
            }
            rMaxCnt++;
        }

        // The DelList search compares the given name, not the before-name taken from a removed
        // change, and any match forces bNew back to 1.
        while( DelList.size() > rMaxCnt2 )
        {
            Object ObjRet = DelList.get( rMaxCnt2 );
            String Str2 = new String( ObjRet.getClass().getName() );
            if( Str2.equals( "lanvivan.serverex.data.DeliSCSIName" ) )
            {
                DeliSCSIName deliSCSIName = (DeliSCSIName)ObjRet;
                if( deliSCSIName.nHostgroupID == nHostgroupID && deliSCSIName.nPortID == nPortID
                        && deliSCSIName.iSCSIDelNameClass[0].striSCSIName.equals( striSCSIName ) )
                {
                    DelList.remove( rMaxCnt2 );
                    rMaxCnt2 = -1;
                    bNew = 1;

                    System.out.println("---deliSCSIName---  DeliSCSIName del ");
                    System.out.println("HostgroupID = " + deliSCSIName.nHostgroupID);
                    System.out.println("PortID      = " + deliSCSIName.nPortID);
                    System.out.println("---deliSCSIName---  DeliSCSIName del End");
                }
            }
            rMaxCnt2++;
        }

        if( bNew == 1 )
        {
            DeliSCSIName deliSCSIName = new DeliSCSIName();
            deliSCSIName.nHostgroupID = nHostgroupID;
            deliSCSIName.nPortID = nPortID;
            deliSCSIName.iSCSIDelNameClass = new LUNSDeliSCSINameClass[1];
            deliSCSIName.iSCSIDelNameClass[0] = new LUNSDeliSCSINameClass();
            // strChg holds the before-name of the last matching change removed above.
            if( bChange == 0 )
            {
                deliSCSIName.iSCSIDelNameClass[0].striSCSIName = striSCSIName;
            }
            else
            {
                deliSCSIName.iSCSIDelNameClass[0].striSCSIName = strChg;
            }
            DelList.add( deliSCSIName );

            System.out.println("---deliSCSIName---  Set");
            System.out.println("HostgroupID = " + deliSCSIName.nHostgroupID);
            System.out.println("PortID      = " + deliSCSIName.nPortID);
            System.out.println("---deliSCSIName--- Set End");
        }
    }

    // converts bytes to an upper-case hex string
    public static String btos( byte[] bs )
    {
        String str = "";
        byte[] hexChar = new byte[2];
        int[] digit = new int[2];
        for( int counter = 0; counter < bs.length; counter++ )
        {
            // Masking with 0xff first turns the signed byte into 0 to 255, so a negative byte does
            // not sign-extend. Keeping bits 4 to 7 and dividing by 16 gives the high digit, 0 to
            // 15.
            digit[0] = bs[counter] & 0xff;
            digit[0] &= 0xf0;
            digit[0] /= 16;
            if( digit[0] < 10 )
            {
                // 48 is the code of '0', and 55 plus 10 is 65, the code of 'A', so values 10 to 15
                // map to 'A' to 'F'. Example: byte -81 masks to 175, which is 0xAF, so the high
                // digit 10 becomes 'A' and the low digit 15 becomes 'F'.
                digit[0] += 48;
            }
            else
            {
                digit[0] += 55;
            }
            digit[1] = bs[counter] & 0xff;
            digit[1] &= 0xf;
            if( digit[1] < 10 )
            {
                digit[1] += 48;
            }
            else
            {
                digit[1] += 55;
            }
            hexChar[0] = (byte)digit[0];
            hexChar[1] = (byte)digit[1];
            // Each byte yields two characters, so the result is twice the input length, and an
            // empty array returns an empty string.
            String hexStr = new String( hexChar );
            str = str + hexStr;
        }
        return str;
    }
}
