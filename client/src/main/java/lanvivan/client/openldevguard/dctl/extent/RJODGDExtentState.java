package lanvivan.client.openldevguard.dctl.extent;

/**
 * One loaded or user-set extent. Release only sets a flag, so the slot stays exportable until the
 * manager replaces it.
 */
final class RJODGDExtentState implements RJODGDExtent {


    /** コンストラクタ */
    public RJODGDExtentState(long lbaStart, long lbaSize, byte extGuard, int extTerm, boolean isSetup) {
        
        this.lba = new RJODGDLba(lbaStart, lbaSize);
        this.guardStatus = new RJODGDExtGuardStatus(extGuard, isSetup);
        this.term = new RJODGDExtRetentionTerm(extTerm, isSetup);

        this.extent = true;
        this.release = false;

    }


    public RJODGDExtentState(long lbaStart, long lbaSize, byte extGuard, int extTerm) {
        // Without the isSetup argument, the entry counts as user setup.
        this(lbaStart, lbaSize, extGuard, extTerm, true);
    }


    public RJODGDExtentState(long lbaStart, long lbaSize, byte extGuard, int extTerm,
                             byte shredProgress, byte shredPattern, byte shredState, boolean isSetup) {
        this(lbaStart, lbaSize, extGuard, extTerm, isSetup);
        this.shredProgress = shredProgress;
        this.shredPattern = shredPattern;
        this.shredState = shredState;
    }


    
    /** 初期化メソッド */
    public boolean init() {
        
        // 保証設定
        if (guardStatus.init() == false) {
            return false;
        }
        
        // 保持期間 設定
        if (term.init() == false) {
            return false;
        }
        
        return true;

    }
    


    // Extent 割り当て状態 設定
    public boolean setExtent(RJODGDLbaManager extent) {

        boolean result;
        
        // The manager is kept for releaseExtent. releaseExtent therefore requires setExtent to
        // have succeeded first, or manager is null.
        this.manager = extent;
        
        // LBA マネージャ への set 結果を返す
        result = this.manager.set(lba);
        
        return result;
    }


    // null 割り当て状態 設定 (release)
    public boolean releaseExtent() {
        boolean result = manager.release(lba);
        if (result == true) {
            // After release, getGuard returns 0 and isSetExtent is false.
            this.release = true;
        }
        return result;
    }


    // 保証設定 変更
    public boolean setGuard(byte extGuard) {

        boolean result;

        // 保証設定 変更
        result = guardStatus.setState(extGuard);

        if (result == true) {

            // 保持期間の初期化
            term.setTerm(0);

        } else {
            return false;    // invalid guardStatus を返す 
        }

        return true;
        
    }
    

    // getGuard
    public byte getGuard() {

        if (this.release == true) {
            // A released extent reports guard 0 regardless of its stored state.
            return 0;    // Release Extent の場合
        } else {
            return guardStatus.getState();
        }

    }

    // 変更前の guard
    public byte getOldGuard() {
        return this.guardStatus.getOldState();
    }

    // getLba start
    public long getLbaStart() {
        return this.lba.start;
    }

    // getLba end
    public long getLbaEnd() {
        // The end is inclusive. Start 100 and size 8 give 107, and size 0 gives 99.
        return this.lba.start + this.lba.size - 1;
    }

    // getCaoacity[KB]
    public long getCapacity() {

        // LBA 数 を 2 で除算して [KB] 表記にする
        // 0 以外のサイズは 最小 1 とする
        long totalSize = this.lba.size / 2;

        // Rounds up only below 1 KB. Size 1 gives 1, size 7 gives 3, and size 0 stays 0.
        if ((this.lba.size != 0) && (totalSize == 0)) {
            totalSize = 1;
        }
        
        return totalSize;

    }


    // 保持期間 変更
    public boolean setTerm(int extTerm) {

        // Guard が 0x82 以外の場合は リターン
        if (getGuard() != -126) { // 0x82
            // A term can only be set while the guard byte is 0x82, which is -126 as a signed byte.
            return false;
        }

        return term.setTerm(extTerm);

    }


    // getConfirmTerm
    public int getTerm() {
        return this.term.getTerm();
    }

    // 変更前の Term
    public int getOldTerm() {
        return this.term.getOldTerm();
    }


    // ShredState
    public byte getShredState() {
        return this.shredState;
    }

    // Shred progress
    public byte getShredProgress() {
        return this.shredProgress;
    }

    // Shred pattern
    public byte getShredPattern() {
        return this.shredPattern;
    }

    // Shred Cancel Flag セット
    public boolean cancelShred() {

        return false;

    }


    // Shred 実行 Flag セット
    public boolean startShred() {

        return false;

    }


    /** 変更点判定メソッド */
    public boolean isModify() {
        // A released extent counts as modified even when its guard and term are unchanged.
        return isModifyGuard() || isModifyTerm() || isRelease();
    }

    /** guard 変更有無 判定メソッド */
    public boolean isModifyGuard() {
        return this.guardStatus.isModify();
    }

    /** Term 変更有無 判定メソッド */
    public boolean isModifyTerm() {
        return term.isModify();
    }

    /** Extent が設定済み (Release されていない) か判定するメソッド */
    public boolean isSetExtent() {
        return this.extent && !this.release;
    }

    /** Release 対象か判定するメソッド */
    public boolean isRelease() {
        return this.release;
    }


    /** field */

    // LBA Space 情報
    private RJODGDLba lba;

    // Extent 保証設定情報
    private RJODGDExtGuardStatus guardStatus;

    // 保存期間 情報
    private RJODGDExtRetentionTerm term;

    // Extent Shred State
    private byte shredState;

    // LBA Shred Progress
    private byte shredProgress = 0;

    // Shred Pattern
    private byte shredPattern = 0;

    // Extent 割り当て状態
    private boolean extent;

    // Null に書き換え (Extent Release) のフラグ
    private boolean release;

    // Lba Manager インスタンス リファレンス
    private RJODGDLbaManager manager;


    private static String logName = "ExtSt";

}
