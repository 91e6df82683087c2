/*
 * Table cell for one LDEV row. It adds edit-state flags to the common cell, an optional RJDataLDEV
 * reference, a sort value that can override the inherited one, and helpers that pack color and
 * alignment into the single attribute int.
 */
package lanvivan.client.luse;

import lanvivan.client.com.RJComCellDat;
import lanvivan.client.data.RJDataLDEV;

public class RJLUSECell extends RJComCellDat {
	// テーブルに表示している管理するldevが新規追加かどうか
	public boolean newFlg = false;
    // テーブルに表示している管理するldevが既存で変更があるかどうか
    public boolean lnkFlg = false;
    // テーブルに表示している管理するldevが削除対象かどうか
    public boolean delFlg = false;
    // テーブルに表示している管理するldevが追加/削除移動の対象かどうか
    public boolean movFlg = false;
    // このセルが変更または生成されたセルかどうか
    public boolean tchFlg = false;

    // Luse構成の情報を保持するldev
    public int firstCuLdev = -1;

	/**
	 * Set only through setLdevObj and null until then, so callers of getLdevObj must allow for
	 * null.
	 */
	RJDataLDEV ldev = null;

	public RJLUSECell( Object obj ) {
		super( obj );
	}

	public RJLUSECell(Object obj, int state) {
		super(obj, state);
	}

	public RJLUSECell(Object obj,int state,int side) {
		super(obj,state,side);
	}

	public RJLUSECell(Object obj,int state,int side,int msgState) {
		super(obj,state,side,msgState);
	}
    public void setLdevObj(RJDataLDEV ldev){
    	this.ldev = ldev;
    }
    public RJDataLDEV getLdevObj(){ return ldev; }
    /**
     * Sort value of a SORT_SYMBOLINT cell, such as the PG column; null until set.
     */
    private Long sortValue = null;
    public void setSortValue(long value) { sortValue = Long.valueOf(value); }
    /**
     * Falls back to the inherited sort value while setSortValue has never been called, so only
     * cells given an explicit value sort by it.
     */
    public long getSortValue() {
        return (sortValue != null) ? sortValue.longValue() : super.getSortValue();
    }

    // 新規・変更・削除のいずれかのフラグが立っているかどうか
    public boolean isChgChk() {
        // movFlg and tchFlg are ignored here; only a new, link or delete flag makes the cell count
        // as changed.
        if(newFlg || lnkFlg || delFlg)
            return true;
        else
            return false;
    }
    public boolean isTouch(){ return tchFlg; }

    // 下位4ビットに色、上位4ビットに配置を保持する
    public void setColor( int state ) { setAttr((getAttr()&0xf0)|state); }
    /**
     * Example: with attr 0x3A and align 2, (0x3A & 0x0F) | 32 gives 0x2A, keeping color A and
     * replacing the alignment nibble.
     */
    public void setAlign(int align ) { setAttr((getAttr()&0x0f)|(align*16)); }
}
