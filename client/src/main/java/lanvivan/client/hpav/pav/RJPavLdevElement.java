/*
 * Represents one volume identified by CU and LDEV, with a label of two hex digits each; for
 * example CU 1 and LDEV 0x2A give "01:2A". Equality and hash use only CU and LDEV, so an element
 * built for the free list matches a different object for the same volume in another table. The
 * element links to a base in four roles (edited, on the device, initial, initial on the device)
 * and holds three alias lists. setInitialLdev and setInitialLdevCurrent also overwrite the working
 * link, so they belong at load time before any edit. getModify compares the initial base with the
 * edited one.
 */
package lanvivan.client.hpav.pav;

import java.util.ArrayList;

import lanvivan.client.hpav.com.RJPavAbstractDataSupplier;
import lanvivan.client.hpav.com.RJPavElement;

/**
 * HPAVの1ボリューム(CU:LDEV)。ベースボリュームならエイリアスの一覧を持つ。
 * 装置の状態(Current)、初期状態、編集後(無印)の3つのベースとエイリアス一覧を持つ
 */
public class RJPavLdevElement extends RJPavElement {

	/**
	 * Stays -1 for an element built with the no-argument constructor, whose label is "--:--".
	 */
	private int cu = -1;
	private int ldev = -1;
	/** 0:ベースボリューム -1:それ以外 */
	private int kind = -1;

	/** 編集後のベース */
	private RJPavLdevElement baseLdev = null;
	/** 装置上のベース */
	private RJPavLdevElement baseLdevCurrent = null;
	/** 取得時のベース */
	private RJPavLdevElement initialLdev = null;
	/** 取得時の装置上のベース */
	private RJPavLdevElement initialLdevCurrent = null;

	private ArrayList aliasList = new ArrayList();
	private ArrayList aliasListCurrent = new ArrayList();
	private ArrayList aliasListView = new ArrayList();

	public RJPavLdevElement() {
		super("--:--", null);
	}

	public RJPavLdevElement(int cu, int ldev, RJPavAbstractDataSupplier supplier) {
		this(cu, ldev, supplier, -1);
	}

	public RJPavLdevElement(int cu, int ldev, RJPavAbstractDataSupplier supplier, int kind) {
		super(RJPavAbstractDataSupplier.toHexString(cu, 2) + ":" + RJPavAbstractDataSupplier.toHexString(ldev, 2), supplier);
		this.cu = cu;
		this.ldev = ldev;
		this.kind = kind;
	}

	public int getCU() {
		return cu;
	}

	public int getLDev() {
		return ldev;
	}

	/**
	 * Used by equals(Object), so comparisons through collections and table lookups go by CU and
	 * LDEV only.
	 */
	public boolean equals(RJPavLdevElement o) {
		return o != null && o.cu == cu && o.ldev == ldev;
	}

	public boolean equals(Object o) {
		return (o instanceof RJPavLdevElement) && equals((RJPavLdevElement)o);
	}

	public int hashCode() {
		// CU 1 with LDEV 0x2A gives 0x12A. With LDEV values up to 0xFF, each pair gets its own
		// hash.
		return cu << 8 | ldev;
	}

	/** エイリアス数の表示 (ベースボリュームのみ) */
	public String getAliasCount() {
		// A base (kind 0) with 3 entries in the view list shows "3"; any other kind shows an empty
		// cell.
		return (kind == 0) ? String.valueOf(aliasListView.size()) : "";
	}

	public ArrayList getAliasList() {
		return aliasList;
	}

	public ArrayList getAliasListCurrent() {
		return aliasListCurrent;
	}

	public ArrayList getAliasListView() {
		return aliasListView;
	}

	public RJPavLdevElement getBaseLdev() {
		return baseLdev;
	}

	public void setBaseLdev(RJPavLdevElement base) {
		baseLdev = base;
	}

	public RJPavLdevElement getBaseLdevCurrent() {
		return baseLdevCurrent;
	}

	public void setBaseLdevCurrent(RJPavLdevElement base) {
		baseLdevCurrent = base;
	}

	public RJPavLdevElement getInitialLdevCurrent() {
		return initialLdevCurrent;
	}

	/** 取得時のベースを設定する (編集後のベースも同じにする) */
	public void setInitialLdev(RJPavLdevElement base) {
		initialLdev = base;
		baseLdev = base;
	}

	/** 取得時の装置上のベースを設定する (装置上のベースも同じにする) */
	public void setInitialLdevCurrent(RJPavLdevElement base) {
		initialLdevCurrent = base;
		baseLdevCurrent = base;
	}

	/** 取得時から割り当てが変わっていればtrue (一覧の色分けに使う) */
	public Boolean getModify() {
		// An absent base both initially and after editing counts as unchanged. Bases 01:00 and
		// 01:00 held in separate objects are equal, so the result is FALSE.
		boolean same = (initialLdev == null) ? baseLdev == null : initialLdev.equals(baseLdev);
		return Boolean.valueOf(!same);
	}
}
