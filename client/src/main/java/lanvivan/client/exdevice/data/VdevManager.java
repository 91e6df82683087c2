/*
 * Tracks, for each external virtual device number (exg), which target device numbers (pgid) are in
 * use, plus one system-wide count of target devices still free. reservePg hands out the lowest
 * unused pgid for an exg and decrements the shared count. releasePg gives a pgid back and
 * increments the count. setExgPg records an existing pairing without touching the count. Static
 * helpers check ranges and shift exg numbers by EXG_OFFSET between screen form and internal form.
 */
package lanvivan.client.exdevice.data;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/**
 * <p>Title: 外部デバイス管理機能</p>
 *
 * <p>Description: ExDevice Container 用の空き外部仮想デバイス番号管理クラス</p>
 *
 */
public class VdevManager {
    /**
     * Added by toInternalExg and subtracted by fromInternalExg, so screen exg 5 is internal 105.
     */
    protected static int EXG_OFFSET = 100;

    /** Exg min */
    public static int EXG_MIN = 1;
    /** Exg max */
    public static int EXG_MAX = 16384;

    /** Pgid target device min */
    public static int PGID_MIN = 1;
    /** Pgid target device max */
    public static int PGID_MAX = 256;

    /** 定義済み外部仮装デバイス番号リスト */
    protected HashMap exgList = new HashMap();

    /**
     * Free target devices across every exg; once it reaches zero, reservePg refuses all exgs.
     */
    protected int systemUsablePgCnt = 0;

    protected VdevManager() {
    }

    protected VdevManager(int systemUsablePgCnt) {
        this.systemUsablePgCnt = systemUsablePgCnt;
    }

    public int getUsablePgCnt() {
        return systemUsablePgCnt;
    }

    public int getUsablePgCnt(int exg) {
        // Subtracts the pgids held from the per-exg ceiling, then caps the result at the system
        // count: 3 held with 100 free system-wide gives min(253, 100) = 100.
        int rt = PGID_MAX;
        Integer iExg = new Integer(exg);
        ArrayList api = (ArrayList)exgList.get(iExg);
        if(api != null) rt -= api.size();
        if(rt > getUsablePgCnt()) rt = getUsablePgCnt();
        return rt;
    }

   public boolean hasDefinedExg(int exg) {
       Integer iExg = new Integer(exg);
       return exgList.containsKey(iExg);
   }

   /**
    * 予約pgidを返す。
    * 1.usableなpgidがある場合、以降の処理を実行する。
    * 2.chartTargetLun定義でgetしたexgのarraylistがある場合、
    *   list内にないpgidを新規定義する。listがない場合、listを作成して1を新規定義する。
    * 3.2で新規定義したpgidを返す。
    * @return pgid
    */
   public int reservePg(int exg) {
       int rt = -1;
       if(systemUsablePgCnt <= 0) return rt;

       Integer iExg = new Integer(exg);
       ArrayList api = (ArrayList)exgList.get(iExg);
       if(api != null) {
           // Scans for the lowest free pgid, so with 1, 2 and 4 held it returns 3; if all 256 are
           // held, rt stays -1 and nothing is recorded.
           for(int i = PGID_MIN; i <= PGID_MAX; i++) {
               Integer iPg = new Integer(i);
               if(!api.contains(iPg)) {
                   rt = iPg.intValue();
                   break;
               }
           }
       } else if(chkExg(exg)) {
           rt = EXG_MIN;
           api = new ArrayList();
           exgList.put(iExg, api);
       }

       if(rt != -1){
           api.add(new Integer(rt));
           systemUsablePgCnt--;
       }

       return rt;
   }

   /**
    * 外部仮想デバイス、ターゲットデバイス番号を登録する。
   閉塞、LUN定義時にreservePgを実行しない条件として使う。
    */
   protected void setExgPg(int exg, int pg) {
       // Unlike reservePg, this checks no ranges and leaves systemUsablePgCnt unchanged; a
       // duplicate pg is not added twice.
       Integer iExg = new Integer(exg);
       Integer iPg = new Integer(pg);
       ArrayList api = (ArrayList)exgList.get(iExg);
       if(api != null) {
           if (!api.contains(iPg)) api.add(iPg);
       } else {
           api = new ArrayList();
           api.add(iPg);
           exgList.put(iExg, api);
       }
   }

   /**
    * 割当て済みデバイス番号をreserveの対象から外す。
    * 要重複チェック。
    * @param exg 外部仮想デバイス
    * @param pg ターゲットデバイス
    */
   public void releasePg(int exg, int pg) {
       Integer iExg = new Integer(exg);
       ArrayList api = (ArrayList)exgList.get(iExg);
       if(api != null) {
           // Boxing pg selects ArrayList.remove(Object), so pg is matched by value rather than
           // used as an index; the count rises only if pg was held, so a second release does not
           // inflate it.
           if(api.remove(new Integer(pg))) systemUsablePgCnt ++;

           // Dropping the empty list makes hasDefinedExg false again, and the next reservePg for
           // this exg restarts at 1.
           if(api.isEmpty()) exgList.remove(iExg);
       }
   }

   protected void finalize() throws Throwable {
         for(Iterator it = exgList.keySet().iterator(); it.hasNext();){
            ArrayList api =(ArrayList)exgList.get(it.next());
            api.clear();
        }
        exgList.clear();
        exgList = null;

        super.finalize();
   }

   public static boolean chkExg(int exg) {
       return (exg >= EXG_MIN && exg <= EXG_MAX);
   }

   public static boolean chkPgid(int pgid) {
       return (pgid >= PGID_MIN && pgid <= PGID_MAX);
   }

   /*
    * 内部用から画面用exg番号に変換
    */
   public static int fromInternalExg(int intExg) {
       return (intExg - EXG_OFFSET);
   }
   /*
    * 画面用から内部用exg番号に変換
    */
   public static int toInternalExg(int exg) {
       return (exg + EXG_OFFSET);
   }
}
