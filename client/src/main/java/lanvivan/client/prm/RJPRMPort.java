/*
 * Tracks one port's SLPR as a committed value and a pending value, together with the disks
 * attached to the port, and checks the pending settings for conflicts. setTemp changes only the
 * pending value; update(true) commits it and update(false) reverts it. hasPortError and
 * hasNASLUError compare each stored disk's pending SLPR with the port's pending SLPR. The NAS
 * check runs only after setNasType(true). Ordering and equality use only the port number.
 */
package lanvivan.client.prm;

import java.util.Iterator;
import java.util.TreeMap;

/**
 * Port用構造体
 */

class RJPRMPort implements Comparable {

    private int port;
    private boolean bNasType;
    private TreeMap sDisk;
    /**
     * oSLPR is the committed value and tmpSLPR the pending one; isTempUpdate is true while they
     * differ.
     */
    private int oSLPR;
    private int tmpSLPR;
    
    RJPRMPort(int portno, int SLPR){
        port = portno;
        tmpSLPR = SLPR;
        oSLPR = SLPR;
        bNasType = false;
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
     * 修正有無
     */
    boolean isTempUpdate(){
        boolean result = false;
        if (oSLPR != tmpSLPR){
            result = true;
        }
        return result;
    }

    /**
     * HDD追加
     */
    void addDisk(Object hdd){
        if (sDisk.containsValue(hdd) == false){
            sDisk.put(hdd, hdd);
        }
    }

    /**
     * 一時設定
     */
    void setTemp(int SLPR){
        tmpSLPR = SLPR;
    }
    
    /**
     * 一時設定取得
     */
    int getTempSLPR(){
        return tmpSLPR;
    }
    
    void setNasType(boolean bFlag){
        bNasType = bFlag;
    }
        
    boolean isNasType(){
        return bNasType;
    }
        
    /**
     * true copies the pending value into the committed one, and false discards the pending value;
     * either way, isTempUpdate is false afterwards.
     */
    void update(boolean bForce){
        if (bForce){
            oSLPR = tmpSLPR;
        } else {
            tmpSLPR = oSLPR;
        }
    }
    
    /**
     * Portエラー
     * @return boolean
     */
    boolean hasPortError(){
        boolean result = false;
        boolean bOK      = false;
        
        Iterator iter = sDisk.values().iterator();
        // A pending change on the port itself makes every disk get checked.
        if (isTempUpdate()) bOK = true;

        while(iter.hasNext()){
            RJPRMDisk Disk = (RJPRMDisk)iter.next();
            // Otherwise checking starts at the first changed disk in map order, and that disk and
            // every later one must match the port's pending SLPR.
            if (Disk.isTempUpdate()) bOK = true;
            // ﾎﾟｰﾄに接続されていたHDDが一つも修正されていなければチェックOKとする
            if (bOK){
                // ﾎﾟｰﾄ内に配置されているHDDが同じSLPRかどうかのみをチェックする
                if (Disk.getTempSLPR() != getTempSLPR()){
                    result = true;
                    break;
                }
            }
        }
        
        return result;
    }
    
    /**
     * NASシステム予約LU警告
     */
    boolean hasNASLUError(){
    	boolean result = false;
    	if (isNasType() == false){
    		return result;
    	}
    	
    	Iterator iter = sDisk.values().iterator();
    	while(iter.hasNext()){
    		RJPRMDisk Disk = (RJPRMDisk)iter.next();
    	    // Only disks reporting isNASSysSLPR count; the first whose pending SLPR differs ends
    	    // the scan with true.
    	    if (Disk.isNASSysSLPR() && Disk.getTempSLPR() != getTempSLPR()){
        		result = true;	
    	    }
    	    if (result) break;
    	}
    	return result;
    }

    /**********************************************
     * Comparable実装
     **********************************************/
    public int compareTo(Object obj) {
        RJPRMPort data = (RJPRMPort)obj;
        // Negative, zero or positive as this port number is below, equal to or above the other
        // one.
        return (this.port - data.port);
    }
    public boolean equals(Object obj) {
        RJPRMPort data = (RJPRMPort)obj;
        return (this.port == data.port);
    }

}
