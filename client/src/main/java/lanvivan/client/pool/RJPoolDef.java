/*
 * Constants shared by the pool screen classes: a menu function code and a tab code used together
 * for permission checks, a product abbreviation, and numeric message IDs.
 */
package lanvivan.client.pool;

import lanvivan.client.pool.com.RJQsConst;

/**
 * 機能： QuickShadow定義クラス
 */
public interface RJPoolDef extends RJQsConst{
    /******************************************/
    /** Quick Shadow定数               */
    /******************************************/
	// 業務定数
	// メイン　業務メニュー
	public static final int FUNC_VOLUMEMANAGEMENT = 		2;

    // JNLGのタブコード(ジャーナルと共通)
    public static final int TAB_POOL            = 4;         //プールタブ

	// 製品略語
	public static final String PP_QUICKSHADOW = 					"52B";
	// エラーメッセージ
	public static final int FuncIDBase =						110;
	/**
	 * FuncIDPoolSrv is the first code the error dialog passes with each server error code when
	 * looking up a message.
	 */
	public static final int FuncIDPool =						3110;
	public static final int FuncIDPoolSrv =						3005;
	/**
	 * Derived from FuncIDBase: 110 * 100000 + 5030 = 11005030, and Message020 likewise 11009101.
	 */
	public static final int Message010 =							FuncIDBase*100000+5030;
	public static final int Message020 =							FuncIDBase*100000+9101;
	public static final int Message030 =	/*プール新規生成*/		311055501;
	public static final int Message040 =	/*プール両方変更*/		311055502;
	public static final int Message050 =	/*プール変更*/			311055503;
	public static final int Message060 =	/*プール削除*/			311059601;
	public static final int Message070 =	/*プール新規生成*/		311055504;
	public static final int Message080 =	/*プール変更*/			311059602;
	public static final int Message090 =	/*プール追加*/			311059603;
	public static final int Message100 =	/*Quick Shadow Perl.*/	311059311;
	public static final int Message110 =	/*サービスプロセッサ*/	311059312;
}
