/*
 * Holds one CV block chosen for exchange: ID, name, VDEV name, its LDEV list and a changed flag.
 * The constructor starts every field empty or false, so no field starts as null.
 */
package lanvivan.client.cv;

import java.util.ArrayList;

/*
 *
 * 交換対象のCVブロックデータを保持する(ArrayListの要素となる)
 *
 */
public class RJCVSExgBlockData {
	/** ブロックID */
	public String sExgID;
	
	/** ブロック名 */
	public String sExgName;
	
	/** VDEV名 */
	public String sVDEVName;
	
	/** LDEV情報 */
	public ArrayList m_LDEVInf;

	/** ブロックの交換対象が変更されたかどうかを表すフラグ */
	public boolean bTarget;

	/**
	 * コンストラクタ
	 *
	 */
	
	public RJCVSExgBlockData(){
		
		// 初期化
		sExgID = "";
		sExgName = "";
		sVDEVName = "";
		m_LDEVInf = new ArrayList();
		bTarget = false;

	}

}
