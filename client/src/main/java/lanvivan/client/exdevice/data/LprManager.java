package lanvivan.client.exdevice.data;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;
import java.util.TreeSet;

import lanvivan.client.data.RJDataLPRControler;

/**************************************************************************
 *
 * LprManager
 *
 * 概     要 : LPRステータスデータをアプリケーションで
 *                扱いやすい形式で保持するクラス
 *              生成には RJDataLPRController を使用する
 *
 **************************************************************************/
public class LprManager {

	/***全SLPRのCLPR集合***/
	private TreeSet mClprSet = new TreeSet();
	/***LPRステータスデータ***/
	RJDataLPRControler mBaseLprCtl = new RJDataLPRControler();

	protected LprManager() {
	}

	/**
	 * コンストラクタ
	 *
	 * @param aBaseLprCtl LPRステータスデータ
	 */
	public LprManager(RJDataLPRControler aBaseLprCtl) {
		// this() lets the field initializer run first. The default controller it creates is
		// replaced below, once the argument is known not to be null.
		this();
		if (aBaseLprCtl == null) {
			throw new NullPointerException();
		}
		mBaseLprCtl = aBaseLprCtl;

		// CLPRs of every SLPR are merged into this instance's set, so it holds only the
		// CLPRs of the LPR data given here.
		Collection slprList = getSlprList();
		Iterator i = slprList.iterator();
		while (i.hasNext()) {
			Integer slpr = (Integer) i.next();
			Collection clprList = getClprList(slpr.intValue());
			mClprSet.addAll(clprList);
		}
	}

	/**
	 * SLPR一覧の取得
	 *
	 * @return SLPR一覧
	 */
	public Collection getSlprList() {
		int[] list = mBaseLprCtl.getAllSLPR();
		return getIntegerSet(list);
	}

	/**
	 * CLPR一覧の取得
	 *
	 * @param aSlpr SLPR
	 * @return CLPR一覧
	 */
	public Collection getClprList(int aSlpr) {
		int[] list = mBaseLprCtl.getAllCLPR(aSlpr);
		return getIntegerSet(list);
	}

	/**
	 * 使用可能なCLPR一覧の取得
	 *
	 * @param aEmulType エミュレーションタイプ
	 * @return 使用可能なCLPR一覧
	 */
	public Collection getClprList(EmulationType aEmulType) {
		Collection clprList = null;

		if (aEmulType != null) {
			// Open or unspecified types get this instance's set itself, not a copy. Other types get
			// only the CLPRs listed under SLPR 0.
			if (aEmulType.isOpenType()) {
				// OPEN の場合は、全てのCLPRがそのまま使える
				clprList = mClprSet;
			} else {
				// OPEN 以外の場合は CLPR0 のみ
				clprList = getClprList(0);
			}
		} else {
			// エミュレーションタイプ未指定の場合は全てのCLPR
			clprList = mClprSet;
		}

		return clprList;
	}

	/**
	 * 使用可能なCLPRかどうか
	 *
	 * @param aClpr CLPR
	 * @param aEmulType エミュレーションタイプ
	 * @return true:使用可能,false:使用不可能
	 */
	public boolean isUsableClpr(int aClpr, EmulationType aEmulType) {
		Collection clprList = getClprList(aEmulType);
		return clprList.contains(new Integer(aClpr));
	}

	/**
	 * 使用可能なCUリストを取得する
	 *
	 * @param aClpr CLPR
	 * @return 使用可能なCUリスト
	 */
	public Collection getCuList(int aClpr) {
		int[] list;
		// A CLPR that is not in the LPR data gives a negative SLPR, which is passed on unchanged.
		int slpr = getSlpr(aClpr);
		list = mBaseLprCtl.getUsableCUAddress(slpr);
		return getIntegerSet(list);
	}

	/**
	 * 使用可能なSSIDリストを取得する
	 *
	 * @param aClpr CLPR
	 * @return 使用可能なSSIDリスト
	 */
	public Collection getSsidList(int aClpr) {
		int[] list;
		list = mBaseLprCtl.getUsableSSIDAddress(aClpr);
		return getIntegerSet(list);
	}

	/**
	 * CLPRに対応するSLPRを取得する
	 * （マイナスの場合は、引数のCLPRがLPRに含まれていない）
	 *
	 * @param aClpr CLPR
	 * @return SLPR
	 */
	public int getSlpr(int aClpr) {
		return mBaseLprCtl.getCLPRtoSLPR(aClpr);
	}

	/**
	 * int配列の要素を Integer型としてセットしたSetを生成します。
	 * 配列が null の場合は空のSetを返します。
	 *
	 * @param aArray int配列
	 * @return Integerオブジェクトの集合
	 */
	public static Set getIntegerSet(int[] aArray) {
		// TreeSet sorts the values and drops duplicates, e.g. {3, 1, 3} becomes [1, 3]; a null
		// array gives an empty set.
		TreeSet integerSet = new TreeSet();

		if (aArray != null) {
			for (int i = 0; i < aArray.length; i++) {
				integerSet.add(new Integer(aArray[i]));
			}
			return integerSet;
		} else {
			return integerSet;
		}
	}
}
