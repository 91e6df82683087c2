/*
 * Groups the disks of one LDEV number, stored as their own keys in a TreeMap, and checks whether
 * their pending SLPR and CLPR values agree. Ordering and equality use only the LDEV number. clear
 * empties the map and drops it, after which addDisk and hasLUSEError cannot be used.
 */
package lanvivan.client.prm;

import java.util.Iterator;
import java.util.TreeMap;

/**
 * LUSE用構造体
 */
class RJPRMLuse implements Comparable {
    private int ldev;
    private TreeMap sDisk;
    
    RJPRMLuse(int LDEV){
        ldev = LDEV;
        sDisk = new TreeMap();
    }
    
    /**
     * 削除
     */
    void clear(){
        sDisk.clear();
        sDisk = null;
    }
    
    /**
     * HDD追加
     */
    void addDisk(Object hdd){
        // A disk already stored is skipped; as TreeMap keys, the disk objects must be comparable
        // with one another.
        if (sDisk.containsValue(hdd) == false){
            sDisk.put(hdd, hdd);
        }
    }
    
    /**
     * LUSEエラー
     * 0: エラーなし, 1: SLPR不一致, 2: CLPR不一致
     */
    int hasLUSEError(){
    	int result  = 0;
        boolean bCLPR = false;
        boolean bOK = false;
        
        int tmpSLPR = 0;
        int tmpCLPR = 0;
        
        Iterator iter = sDisk.values().iterator();
        // An empty group returns 0. The first disk in map order sets the reference SLPR and CLPR
        // that the others must match.
        if (iter.hasNext()){
            RJPRMDisk Disk = (RJPRMDisk)iter.next();
            tmpSLPR = Disk.getTempSLPR();
            tmpCLPR = Disk.getTempCLPR();
            if (Disk.isTempUpdate()) bOK = true;
 
            while(iter.hasNext()){
                Disk = (RJPRMDisk)iter.next();
                // Example: for disks A, B and C where only B is changed, A is the reference, A's
                // own change state is false, and B and C are then compared against A's values.
                if (Disk.isTempUpdate()) bOK = true;
                // 後方のHDDは１つも変更されていなければチェックOKとする
                if (bOK){
                    // An SLPR mismatch wins and stops the scan. A CLPR mismatch is only noted, so
                    // it yields 2 when no SLPR mismatch is found.
                    if (Disk.getTempSLPR() != tmpSLPR){
                        result = 1;
                        break;
                    }
                    
                    if (Disk.getTempCLPR() != tmpCLPR){
                        bCLPR = true;
                    }
                }
            }
            
            if (result != 1 && bCLPR){
                result = 2;
            }
        }
        return result;
    }

    /**********************************************
     * Comparable実装
     **********************************************/
    public int compareTo(Object obj) {
        RJPRMLuse data = (RJPRMLuse)obj;
        // Negative, zero or positive as this LDEV is below, equal to or above the other one.
        return (this.ldev - data.ldev);
    }
    public boolean equals(Object obj) {
        RJPRMLuse data = (RJPRMLuse)obj;
        return (this.ldev == data.ldev);
    }

}
