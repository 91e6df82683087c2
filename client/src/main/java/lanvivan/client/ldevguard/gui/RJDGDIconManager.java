/*
 * Keeps the relative paths of the client's GIF icons as public constants and turns any such path
 * into an icon loaded from the code base. Callers pass one of the constants to getIcon, which
 * resolves it against the URL from RJDGDDataManager.getCodeBase and loads the image from there.
 */
package lanvivan.client.ldevguard.gui;

import java.net.MalformedURLException;
import java.net.URL;

import javax.swing.Icon;
import javax.swing.ImageIcon;

/** <p>
 * このクラスは、ブラウザアプレットで使用可能なイメージアイコン情報群を提供するモジュールです。
 * </p>
 *
 * <p>
 * 【仕様】<br>
 * o アイコンのパスは、すべて当クラスのクラスフィールドとして定義されます。<br>
 * </p>
 */


public class RJDGDIconManager
	extends RJDGDDataManager
{

	/**
	 * RJDGDIconManager のクラス名。
	 */
	private static final String CLASSNAME = "RJDGDIconManager";


	// アプリモジュールアイコン
	/**
	 * ダミーアイコン
	 */
	public static final String DUMMY_ICON				= "images/LDEVGuard_Dummy.gif";


	// リストコントロールモジュールアイコン
	/**
	 * すべて選択アイコン
	 */
	public static final String SELECTALL_ICON			= "images/LDEVGuard_SelectAll.gif";

	/**
	 * ツリールートクローズアイコン
	 */
	public static final String TREE_CLOSE_ICON			= "images/LDEVGuard_RootClose.gif";

	/**
	 * ツリールートオープンアイコン
	 */
	public static final String TREE_OPEN_ICON			= "images/LDEVGuard_RootOpen.gif";

	/**
	 * パターンファイルクローズアイコン
	 */
	public static final String PATTERN_CLOSE_ICON		= "images/LDEVGuard_FileNodeClose.gif";

	/**
	 * パターンファイルオープンアイコン
	 */
	public static final String PATTERN_OPEN_ICON		= "images/LDEVGuard_FileNodeOpen.gif";

	/**
	 * パターンファイルアイコン
	 */
	public static final String PATTERN_FILE_ICON		= "images/LDEVGuard_PatternFile.gif";

	/**
	 * パターンファイルコピーアイコン
	 */
	public static final String PATTERN_FILECOPY_ICON	= "images/LDEVGuard_PatternFile_Copy.gif";

	/**
	 * パターンファイル削除アイコン
	 */
	public static final String PATTERN_FILEDELETE_ICON	= "images/LDEVGuard_PatternFile_Delete.gif";

	/**
	 * パターンファイル名変更アイコン
	 */
	public static final String PATTERN_FILERENAME_ICON	= "images/LDEVGuard_PatternFile_Rename.gif";

	/**
	 * パターンファイル入替アイコン
	 */
	public static final String PATTERN_SETUPDKC_ICON	= "images/LDEVGuard_PatternFile_Setup.gif";

	/**
	 * パターンファイル破損アイコン
	 */
	public static final String PATTERN_BROKEN_ICON		= "images/LDEVGuard_PatternFile_Broken.gif";


	// LDEVステータスモジュールアイコン
	/**
	 * LDEVステータス読み書き可アイコン
	 */
	public static final String LDEV_READWRITE_ICON		= "images/LDEVGuard_ReadWrite.gif";

	/**
	 * LDEVステータス参照のみアイコン
	 */
	public static final String LDEV_READONLY_ICON		= "images/LDEVGuard_ReadOnly.gif";

	/**
	 * LDEVステータス保護アイコン
	 */
	public static final String LDEV_PROTECT_ICON		= "images/LDEVGuard_Protect.gif";

	/**
	 * LDEVステータス無効アイコン
	 */
	public static final String LDEV_DISABLED_ICON		= "images/LDEVGuard_Disable.gif";


	/**
	 * このメソッドは、アイコンイメージを返します。
	 *@param parm_strIcon	アイコンイメージのパス。
	 *@return 成功した場合アイコンイメージ。それ以外の場合 null。
	 */
	public static Icon getIcon( String parm_strIcon )
	{
		
		// ローカル変数
		ImageIcon hiconReturn = null;
		// Resolving against the code base lets the same relative constants work wherever the
		// client is served from; a base ending in /client/ turns images/LDEVGuard_ReadOnly.gif
		// into /client/images/LDEVGuard_ReadOnly.gif.
		URL hurlWork = null;


		// CodeBase を取得します。
		hurlWork = RJDGDDataManager.getCodeBase();
		
		// アイコンイメージを読み込みます。
		try {
			// Against a base ending in a slash the path is appended, otherwise it replaces the
			// base's last segment; if no valid URL can be formed, MalformedURLException is
			// swallowed and the method returns null.
			URL hurlIcon = new URL( hurlWork, parm_strIcon );
			hiconReturn = new ImageIcon( hurlIcon );
		} catch( MalformedURLException malexcep ) {
		}


		// A well-formed URL still gives a non-null ImageIcon even when no image exists there, so
		// null only means the URL itself could not be built.
		return hiconReturn;
	}

}
