/*
 * Stands in for an extent slot that holds nothing: every action refuses by returning false, and
 * every query returns zero or -1. The extent manager fills each of its 65536 slots with the one
 * shared instance and replaces it with a real state object when an extent is set. Because isModify
 * and isRelease are false, the manager's change scans and setup-data exports pass over these
 * slots.
 */
package lanvivan.client.openldevguard.dctl.extent;

final class RJODGDExtentNull implements RJODGDExtent {
    
    
    /** シングルトン生成 */
    private static RJODGDExtentNull singleton = new RJODGDExtentNull();
    
    /**
     * One instance is shared by every empty slot, so clearing the manager's array allocates
     * nothing per slot.
     */
    static RJODGDExtentNull getInstance() {
        return singleton;
    }
    
    private RJODGDExtentNull() {
    }
    
    
    public boolean setExtent(RJODGDLbaManager extent) {
        return false;
    }
    
    /**
     * On false the manager's releaseExtent returns at once, leaving total and the operation state
     * untouched.
     */
    public boolean releaseExtent() {
        return false;    // release 不許可
    }
    
    public boolean setGuard(byte extGuard) {
        return false;
    }
    
    public byte getGuard() {
        return 0;
    }
    
    public byte getOldGuard() {
        return 0;
    }
    
    public long getLbaStart() {
        return -1;    // 存在しない LBA 範囲を返す
    }
    
    public long getLbaEnd() {
        return -1;    // 存在しない LBA 範囲を返す
    }
    
    public long getCapacity() {
        return -1;    // 存在しない LBA 範囲を返す
    }
    
    public boolean setTerm(int term) {
        return false;
    }
    
    public int getTerm() {
        return 0;
    }
    
    public int getOldTerm() {
        return 0;
    }
    
    public byte getShredState() {
        return 0;    // Shred 未実行
    }
    
    public byte getShredProgress() {
        return 0;    // 0%
    }
    
    public byte getShredPattern() {
        return 0;    // No Pattern
    }
    
    public boolean cancelShred() {
        return false;    // キャンセル不許可
    }
    
    public boolean startShred() {
        return false;    // 実行不許可
    }
    
    public boolean isModify() {
        return false;
    }
    
    public boolean isModifyGuard() {
        return false;
    }
    
    public boolean isModifyTerm() {
        return false;
    }
    
    /**
     * False lets the manager's private setExtent fill this slot.
     */
    public boolean isSetExtent() {
        return false;
    }
    
    public boolean isRelease() {
        return false;
    }
    
}
