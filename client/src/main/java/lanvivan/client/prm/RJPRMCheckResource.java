/*
 * Builds, from the PRM partition data and the CU/LDEV configuration held by the RJDataControl, one
 * RJPRMDisk per disk address (DG/PG), one RJPRMLuse per LDEV that has a LUSE list, and one
 * RJPRMPort per port listed under an SLPR. It keeps them in three TreeMaps. init must run first:
 * it builds the disks, then the LUSEs and ports, which both look up their disks in sAllDisk.
 * Callers then set temporary SLPR/CLPR values through setTempDisk and setTempPort, ask the
 * has...Error methods whether the result breaks a rule, and call update to commit or roll back.
 * clear releases everything, and init is needed again after it.
 */
package lanvivan.client.prm;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.TreeMap;

import lanvivan.client.data.RJDataCU;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataLDEV;
import lanvivan.client.data.RJDataPathInf;
import lanvivan.client.data.RJDataPort;
import lanvivan.serverex.data.PRMCLPRClass;
import lanvivan.serverex.data.PRMClass;
import lanvivan.serverex.data.PRMDiskAddress;
import lanvivan.serverex.data.PRMPortAddress;

/**
 * Each map stores every element as both key and value, so a lookup with a newly built probe object
 * returns the stored instance. Disk keys are ordered by RJPRMDisk.compareTo, which looks only at
 * DG and PG.
 */
class RJPRMCheckResource{
    /** 全ディスク */
    TreeMap            sAllDisk;
    /** 全ポート */
    TreeMap            sAllPort;
    /** 全ＬＵＳＥ */
    TreeMap            sAllLuse;
    /** PRM変更前情報保持 */
    RJDataControl      dc;

    /**
     * コンストラクタ
     */
    RJPRMCheckResource(RJDataControl dc) {
        this.dc = dc;
    }
    /**
     * 初期化
     */
    void                        init() {
        // A second init first empties the previous maps and lets each element drop its references
        // before new ones are built.
        if(sAllDisk!=null) {
            clear();
        }
        sAllDisk = new TreeMap();
        sAllPort = new TreeMap();
        sAllLuse = new TreeMap();
        // Disks must come first, because createAllLuse and createAllPort fetch the stored
        // RJPRMDisk for each LDEV from sAllDisk.
        createAllDisk();
        createAllLuse();
        createAllPort();
    }
    /**
     * インスタンス削除
     */
    void clear() {
        if(sAllDisk!=null) {
            for(Iterator ite=sAllDisk.values().iterator(); ite.hasNext();) {
                RJPRMDisk disk = (RJPRMDisk)ite.next();
                disk.clear();
            }
        }
        if(sAllLuse!=null) {
            for(Iterator ite=sAllLuse.values().iterator(); ite.hasNext();) {
                RJPRMLuse luse = (RJPRMLuse)ite.next();
                luse.clear();
            }
        }
        if(sAllPort!=null) {
            for(Iterator ite=sAllPort.values().iterator(); ite.hasNext();) {
                RJPRMPort port = (RJPRMPort)ite.next();
                port.clear();
            }
        }
        if(sAllDisk!=null) {
            sAllDisk.clear();
        }
        if(sAllLuse!=null) {
            sAllLuse.clear();
        }
        if(sAllPort!=null) {
            sAllPort.clear();
        }
        // With the maps null, every method except init and clear would fail, so init must run
        // before any further use.
        sAllDisk = null;
        sAllLuse = null;
        sAllPort = null;
    }
    /**
     * ディスクインスタンス生成
     * 全ディスクのデータを生成する
     */
    void                        createAllDisk() {
        PRMClass prm = dc.getPRMClassData();
        // Walks SLPR, then CLPR, then disk address, so each disk gets the IDs of the SLPR and CLPR
        // that list it as both its original and its temporary values.
        for(int idxSLPR=0; idxSLPR<prm.prmSLPRClass.length; idxSLPR++) {
            int slprNo = prm.prmSLPRClass[idxSLPR].nID;
            for(int idxCLPR=0; idxCLPR<prm.prmSLPRClass[idxSLPR].prmCLPRClass.length; idxCLPR++) {
                PRMCLPRClass clpr = prm.prmSLPRClass[idxSLPR].prmCLPRClass[idxCLPR];
                int clprNo = clpr.nID;
                for(int idxDisk=0; idxDisk<clpr.prmDiskAddress.length; idxDisk++) {
                    RJPRMDisk disk = new RJPRMDisk(clpr.prmDiskAddress[idxDisk],
                                                   slprNo,
                                                   clprNo);
                    // If one address is listed under two CLPRs, the map keeps the first key but
                    // its value becomes the later disk, and get returns that one.
                    sAllDisk.put(disk, disk);
                }
            }
        }
    }
    /**
     * LUSEインスタンス生成
     * 全LUSEのデータを生成する
     */
    void                    createAllLuse() {
        for(Iterator iteCU = dc.getCULDEVClass().getCUList().iterator(); iteCU.hasNext();) {
            RJDataCU                    rcu     = (RJDataCU)iteCU.next();
            for(Iterator iteLdev = rcu.getLDEVList().iterator();
                                                iteLdev.hasNext();) {
                RJDataLDEV              ldev    = (RJDataLDEV)iteLdev.next();
                int                     dg      = ldev.getFB4();
                int                     pg      = ldev.getParityGroup();
                PRMDiskAddress          paddr   = new PRMDiskAddress();
                paddr.nDG   = dg;
                paddr.nPG   = pg;
                // The probe carries SLPR/CLPR 0 because lookups compare only DG (taken from FB4)
                // and PG. The pair must have been loaded by createAllDisk, since the result is
                // used without a null check.
                RJPRMDisk               disk    = new RJPRMDisk(paddr, 0, 0);
                RJPRMDisk               realDisk = (RJPRMDisk)sAllDisk.get(disk);
                // LUSEでない場合は設定済
                realDisk.setCU(ldev.getCU());
                ArrayList al     = ldev.getLUSEList();
                if(al!=null && al.size() > 0) {
                    // LUSEである場合のみ処理
                    int luSeq     = rcu.getCU() * 256 + ldev.getLDEV();
                    RJPRMLuse luse   = new RJPRMLuse(luSeq);
                    luse.addDisk(realDisk);
                    // Each member LDEV's disk is tagged with that member's CU and added, so a LUSE
                    // spanning two parity groups holds both disks.
                    for(Iterator iteLDEV = al.iterator(); iteLDEV.hasNext();) {
                        RJDataLDEV          tempLdev  = (RJDataLDEV)iteLDEV.next();
                        dg      = tempLdev.getFB4();
                        pg      = tempLdev.getParityGroup();
                        paddr   = new PRMDiskAddress();
                        paddr.nDG   = dg;
                        paddr.nPG   = pg;
                        disk    = new RJPRMDisk(paddr, 0, 0);
                        realDisk = (RJPRMDisk)sAllDisk.get(disk);
                        realDisk.setCU(tempLdev.getCU());
                        luse.addDisk(realDisk);
                    }
                    sAllLuse.put(luse, luse);
                }
            }
        }
    }
    boolean findNASSysLUN(int[] array, int serach) {
       boolean ret = false;
       for( int i=0; i<array.length; i++ ){
           if( array[i]==serach ){
               ret = true;
               break;
           }
       }
       return ret;
    }
    /**
     * ポートインスタンス生成
     * 全ポートのデータを生成する
     */
    void                    createAllPort() {
        // Indexed directly by port ID, so every nPortID and every path's port ID must lie in
        // 0..MAX_PORT-1 (0..255). A path's port must also have been registered from an SLPR here,
        // since its entry is used unchecked.
        RJPRMPort[]  aArray  = new RJPRMPort[RJPRMConst.MAX_PORT];
        PRMClass            prm     = dc.getPRMClassData();
        RJDataPort          port    = dc.getPortClass();
        ///////////////////////////////////////////////////////////
        for(int idx=0; idx<prm.prmSLPRClass.length; idx++) {
            PRMPortAddress[] adrArray = prm.prmSLPRClass[idx].prmPortAddress;
            for(int idxAddr=0; idxAddr<adrArray.length; idxAddr++) {
                PRMPortAddress addr   = adrArray[idxAddr];
                RJPRMPort    prmPort = new RJPRMPort(addr.nPortID, prm.prmSLPRClass[idx].nID);

                // A port counts as NAS only when the top bit of its access mode is clear and
                // isEnasPackage accepts the package type of that port's CHA data.
                if( ((addr.nAccessMode&0x80000000)==0) &&
                    (RJPRMPortDataControl.isEnasPackage( port.getPortInf( addr.nPortID ).getDataCHAInf().getPackageType() )) )
                {
                    prmPort.setNasType(true);
                }
                aArray[addr.nPortID] = prmPort;
                sAllPort.put(prmPort, prmPort);
            }
        }
        ///////////////////////////////////////////////////////////
        for(Iterator iteCU = dc.getCULDEVClass().getCUList().iterator(); iteCU.hasNext();) {
            RJDataCU                    rcu     = (RJDataCU)iteCU.next();
            for(Iterator iteLdev = rcu.getLDEVList().iterator();
                                                iteLdev.hasNext();) {
                RJDataLDEV              ldev    = (RJDataLDEV)iteLdev.next();
                ArrayList               al      = ldev.getDupPath();
                if(al!=null && al.size() > 0) {
                    // ＬＤＥＶに対応するパスがある場合
                    for(Iterator itePath = al.iterator(); itePath.hasNext();) {
                        RJDataPathInf       path = (RJDataPathInf)itePath.next();
                        RJPRMPort           thePort = aArray[path.getPortID()];
                        int                 dg      = ldev.getFB4();
                        int                 pg      = ldev.getParityGroup();
                        PRMDiskAddress      paddr   = new PRMDiskAddress();
                        paddr.nDG   = dg;
                        paddr.nPG   = pg;
                        RJPRMDisk           disk    = new RJPRMDisk(paddr, 0, 0);
                        RJPRMDisk           realDisk = (RJPRMDisk)sAllDisk.get(disk);

                        // NASI/Fのパス追加制限対応
                        boolean addPort = true;
                        // Only paths on NAS ports with group ID 0 are filtered by LUN. For
                        // example, LUN 1 marks the disk NASSysSLPR and keeps it on the port. LUN 6
                        // marks it NASSysSLPR0 and leaves it off. LUN 20 just leaves it off. LUN 3
                        // or 50 adds it with no mark.
                        if(thePort.isNasType()){
                            if( path.getGroupID()==0 ){
                                // SLPR0-NASsys
                                int[] slpr0_NAS_SYS  = { 0,1 };
                                int[] slpr00_NAS_SYS = { 5,6,8,9,10 };
                                int[] slpr0_NAS_CLPR = { 11,12,13,14,15,16,17,18,19,20,21,22,23,24,25,26,27,28,29,30,31,32,33,34,35,36,37,38,39,40,41,42 };

                                int lun       = path.getLUN();
                                if( findNASSysLUN(slpr0_NAS_SYS, lun) ){
                                    realDisk.setNASSysSLPR(true);
                                    addPort = true;
                                }else if( findNASSysLUN(slpr00_NAS_SYS, lun) ){
                                    realDisk.setNASSysSLPR0(true);
                                    addPort = false;
                                }else if( findNASSysLUN(slpr0_NAS_CLPR, lun) ){
                                    addPort = false;
                                }
                            }
                        }
                        if( addPort )
                        {
                            thePort.addDisk(realDisk);
                        }
                    }
                }
            }
        }
    }
    ///////////////////////////////////////////////////////////////////////////////
    /**
     * 切り取り情報からディスクにCLPR/SLPR情報を一時的なものとして設定する
     */
    void                    setTempDisk(ArrayList adr, int slpr, int clpr) {
        // Addresses with no stored disk are skipped. Matches get the SLPR/CLPR only as temporary
        // values, which update later commits or discards.
        for(Iterator ite = adr.iterator(); ite.hasNext();) {
            PRMDiskAddress addr   = (PRMDiskAddress)ite.next();
            RJPRMDisk      a      = new RJPRMDisk(addr, 0, 0);
            RJPRMDisk      disk   = (RJPRMDisk)sAllDisk.get(a);
            if(disk!=null) {
                disk.setTemp(slpr, clpr);
            }
        }
    }
    /**
     * 切り取り情報からポートにSLPR情報を一時的なものとして設定する
     */
    void                    setTempPort(ArrayList port, int slpr) {
        // The probe carries SLPR 0 and is matched against the stored ports; ports not found are
        // skipped.
        for(Iterator ite = port.iterator(); ite.hasNext();) {
            PRMPortAddress addr   = (PRMPortAddress)ite.next();
            RJPRMPort a        = new RJPRMPort(addr.nPortID, 0);
            RJPRMPort realPort = (RJPRMPort)sAllPort.get(a);
            if(realPort!=null) {
                realPort.setTemp(slpr);
            }
        }
    }
    /**
     * 一時的な設定を確認して、更新が必要なディスクやポートを検知して
     * 更新する<br>
     * 一時的な設定を確定するのではなく、今回の一時的な設定を次回の元データとする
     */
    void                  update(boolean changeFlg) {
        // For disks, true copies the temporary SLPR/CLPR into the originals and false restores the
        // temporaries from them. Ports then receive the same flag.
        for(Iterator ite=sAllDisk.values().iterator(); ite.hasNext();) {
            RJPRMDisk d = (RJPRMDisk)ite.next();
            d.update(changeFlg);
        }

        for(Iterator ite=sAllPort.values().iterator(); ite.hasNext();) {
            RJPRMPort p = (RJPRMPort)ite.next();
            p.update(changeFlg);
        }
    }

    /**
     * NASエラーとなっているディスクがあるかの確認<br>
     */
    boolean hasNASError()
    {
        boolean bNASError = false;
        // True as soon as one disk reports hasNASError, meaning it was marked NASSysSLPR0 by a LUN
        // in slpr00_NAS_SYS and now has a temporary SLPR other than 0.
        for(Iterator ite=sAllDisk.values().iterator(); ite.hasNext();) {
            RJPRMDisk d = (RJPRMDisk)ite.next();
            if( d.hasNASError() )
            {
                bNASError = true;
                break;
            }
        }
        return bNASError;
    }
    /**
     * LUSEのチェック結果を返す<br>
     * 1：エラーあり（検出時点で終了）、2：1以外に2のものがある、それ以外は最後の結果
     */
    int hasLUSEError()
    {
        // Stops at the first LUSE reporting 1. Otherwise idx holds the last LUSE's result, raised
        // to 2 if any LUSE reported 2. For example, results 2 then 0 give 2, 2 then 1 give 1, a
        // single 3 gives 3, and no LUSEs give 0.
        int idx = 0;
        boolean field = false;
        for(Iterator ite=sAllLuse.values().iterator(); ite.hasNext();) {
            RJPRMLuse u = (RJPRMLuse)ite.next();
            idx = u.hasLUSEError();
            if( idx==1 )
            {
                break;
            }
            if( idx==2 ){
                field=true;
            }
        }
        if( idx!=1 && field==true ){
            idx = 2;
        }
        return idx;
    }
    /**
     * 一時的な設定を確認して、カラム/ロジカルユニットパスの重複が
     * 発生しているか確認<br>
     */
    boolean hasPortError() {
        boolean bError = false;
        for(Iterator ite=sAllPort.values().iterator(); ite.hasNext();) {
            RJPRMPort p = (RJPRMPort)ite.next();
            if( p.hasPortError() ) {
                bError = true;
                break;
            }
        }
        return bError;
    }
    /**
     * ＳＬＰＲ0のNASポート設定数確認<br>
     */
    boolean hasNASErrorSLPR()
    {
        boolean bNASError = false;
        // Only NAS-type ports are asked for hasNASLUError, and the first error found ends the
        // scan.
        for(Iterator ite=sAllPort.values().iterator(); ite.hasNext();) {
            RJPRMPort d = (RJPRMPort)ite.next();
            if( d.isNasType() && d.hasNASLUError() )
            {
                bNASError = true;
                break;
            }
        }
        return bNASError;
    }
}
