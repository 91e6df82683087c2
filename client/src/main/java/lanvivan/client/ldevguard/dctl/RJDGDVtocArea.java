/*
 * Holds the VTOC area of one cu/ldev as two positions that pack the cylinder above the low 8 bits
 * and the head in the low 8 bits. It converts these positions to cc:hh text and to a track count
 * at 15 tracks per cylinder, and pushes edits back to the owning guard pattern. Each setter call
 * that changes a value marks the area modified and passes this instance to the owner's
 * setVtocArea; getDGDsetVtocArea then copies the current values into a DGDsetVtocArea. Equality
 * and ordering look only at cu and ldev. newNull returns a shared singleton whose setters do
 * nothing and whose text is the no-data string.
 */
package lanvivan.client.ldevguard.dctl;

import lanvivan.client.ldevguard.gui.RJDGDGuidanceManager;
import lanvivan.serverex.data.DGDgetVtocArea;
import lanvivan.serverex.data.DGDsetVtocArea;

/**
*
* <PRE>
* VTOC領域の開始位置・終了位置をcc/hhを結合したint値で持つ。
*</PRE>
**/

public class RJDGDVtocArea implements Comparable
{
    private RJDGDGuardPatternCom _owner;
    /**
     * Becomes true on the first accepted setter call and is never reset here.
     */
    private boolean _modify = false;

    private int    _cu;
    private int    _ldev;
    private int    _start;
    private int    _end;

    /**
     * シリンダーとヘッドの計算を行うための計算値
     */
    private static int _MASK_CYL  = 0xFFFFFF00;
    private static int _MASK_HEAD = 0x000000FF;
    private static int _TPC = 15;

    /**
     * Used only by the null area: all values are -1 and there is no owner, so the setters of this
     * class would also return early.
     */
    private RJDGDVtocArea()
    {
        _owner = null;
        _cu    = -1;
        _ldev  = -1;
        _start = -1;
        _end   = -1;
    }

    /*
     * 取得したVTOC領域情報からインスタンスを生成する
     */
    public RJDGDVtocArea(RJDGDGuardPatternCom owner, DGDgetVtocArea src)
    {
        _owner = owner;
        _cu    = src.cu;
        _ldev  = src.ldev;
        _start = src.start;
        _end   = src.end;
    }

    public boolean isModify()
    {
        return _modify;
    }

    public int size()
    {
        // Inclusive track count; for example, start 0:1 is track 1 and end 1:14 is track 15+14 =
        // 29, so the size is 29-1+1 = 29 and toString gives "0:1 - 1:14 (29Trk)".
        return toTrack(_end) - toTrack(_start) + 1;
    }


    public int getStartCC()
    {
        // For a position of -1 the cylinder decodes to -1, because the shift keeps the sign, and
        // the head decodes to 255.
        return cyl(_start);
    }
    public int getStartHH()
    {
        return head(_start);
    }
    public int getEndCC()
    {
        return cyl(_end);
    }
    public int getEndHH()
    {
        return head(_end);
    }


    public String getStart()
    {
        return toString(_start);
    }

    public String getEnd()
    {
        return toString(_end);
    }

    /** 番地の表示を返す
     *
     */
    public String toString()
    {
        return    getStart()
                + " - "
                + getEnd()
                + " ("
                + size()
                + "Trk)";
    }

    public void setStart(int ccStr,int hhStr)
    {
        /* オーナーがnullの場合とか、ＳＥＴしないで抜け出す */
        if (_owner == null)
            return;

        int val = toPosition(ccStr, hhStr);
        /* 初期はあり得るとして、修正しても同じなら何もしない　*/
        if (_modify == false && _start == val)
            return;

        _start = val;
        _modify = true;
        // The owner receives the whole area after the field is updated, so it sees the new start.
        _owner.setVtocArea(this);
    }

    public void setEnd(int ccStr, int hhStr)
    {
        /* オーナーがnullの場合とか、ＳＥＴしないで抜け出す */
        if (_owner == null)
            return;


        // hh is reduced modulo 15 inside toPosition, so an out-of-range head wraps instead of
        // failing.
        int val = toPosition(ccStr, hhStr);
        /**
         *
         * 初期はあり得るとして、修正しても同じなら何もしない
         */
        if (_modify == false && _end == val)
            return;

        _end = val;
        _modify = true;
        _owner.setVtocArea(this);
    }

    protected DGDsetVtocArea getDGDsetVtocArea()
    {
        DGDsetVtocArea dgd = new DGDsetVtocArea();
        dgd.cu = _cu;
        dgd.ldev = _ldev;
        dgd.start = _start;
        dgd.end = _end;
        // The outgoing record starts with error -1.
        dgd.error = -1;

        return dgd;
    }


    public boolean equals(Object o)
    {
        boolean ret = false;
        if (o instanceof RJDGDVtocArea) {
            // Equal means the same cu and ldev, even when start and end differ.
            ret = compareTo(o) == 0;
        }
        return ret;
    }

    /**
     * cu + ldev が同じなら等しい
     */
    public int compareTo(Object obj)
    {
        int ret = -1;

        // The cast throws ClassCastException for any other type; equals avoids this by checking
        // instanceof first.
        RJDGDVtocArea other = (RJDGDVtocArea) obj;

        // Orders by cu, then by ldev; the initial -1 covers both of the smaller cases.
        if (_cu > other._cu) {
            ret = 1;
        }
        else if (_cu == other._cu) {
            if (_ldev > other._ldev) {
                ret = 1;
            }
            else if (_ldev == other._ldev) {
                ret = 0;
            }
        }

        return ret;
    }


    /**
     * ccとhhを結合して１つの数値にする
     *
     */
    private static int toPosition(int cc, int hh)
    {
        // Example: cc 3 and hh 17 give 17 % 15 = 2 and (3 << 8) | 2 = 770; cyl(770) is 3 and
        // head(770) is 2.
        return (cc << 8) | (hh % _TPC);
    }

    private static int cyl(int position)
    {
        return (position & _MASK_CYL) >> 8;
    }

    private static int head(int position)
    {
        return (position & _MASK_HEAD);
    }

    /** ＶＴＯＣエリアサイズを出す単位　ＣＣ　ＨＨから　トラック数に変換
     *
     */
    private static int toTrack(int position)
    {
        // Example: position 770 (3:2) gives 3*15+2 = 47 tracks.
        return cyl(position) * _TPC + head(position);
    }

    private static String toString(int position)
    {
        int cc = cyl(position);
        int hh = head(position);
        return  new StringBuffer()
                .append(Integer.toString(cc))
                .append(":")
                .append(Integer.toString(hh))
                .toString();
    }

    public static RJDGDVtocArea newNull()
    {
        return NullVtocArea.getInstance();
    }

    /**
     * Singleton with cu, ldev, start and end of -1; its setters are empty, size is -1 and its text
     * methods return the no-data guidance string.
     */
    private static class NullVtocArea extends RJDGDVtocArea
    {
        private static NullVtocArea singleton = new NullVtocArea();
        private static String        NO_DATA =
                RJDGDGuidanceManager.getString("STRING_DAT_NODATA");

        private static NullVtocArea getInstance() { return singleton; }

        private NullVtocArea(){ super(); }

        public int size()
        {
            return -1;
        }

        public String toString()
        {
            return NO_DATA;
        }

        private String toString(int position)
        {
            return NO_DATA;
        }

        public String getStart()
        {
            return NO_DATA;
        }

        public String getEnd()
        {
            return NO_DATA;
        }

        // 変更不可
        public void setStart(int ccStr,int hhStr) {}
        public void setEnd(int ccStr,int hhStr)   {}


    }
}
