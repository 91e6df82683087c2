/*
 * Fixes the product version as one of four integer identifiers in a static block. Debug mode is
 * switched on only for the Local SI identifier. The identifier is then mapped to a display name.
 */
package lanvivan.client.exdevice;

import lanvivan.client.exdevice.utility.DebugUtilities;

/**. 製品としてのバージョン情報を保持するクラスです。

**/
public final class ProductVersion {
	public static final String PRODUCT_NAME = "ExternalDevice";

	/** 
	 * Local SIを示す識別子です。
	**/
	public static final int LOCAL_SI = 10;

	/** 
	 * RAID450を示す識別子です。
	**/
	public static final int RAID450 = 20;

	/** 
	 * RAID500を示す識別子です。
	**/
	public static final int RAID500 = 30;

	/** 
	 * RAID600を示す識別子です。
	**/
	public static final int RAID600 = 40;
	
	/** 
	 * 現在のバージョンです。
	**/
	private static int miCurrentVersion = 0;

	static {
		// The version is set to RAID500 here and nothing in this class changes it later, so the
		// else branch runs and debug mode stays off.
		miCurrentVersion = RAID500;

		// Local SIの場合、デバッグ用ダイアログを表示する
		if(miCurrentVersion == LOCAL_SI){
			// Only the Local SI case turns debug mode on and opens the memory window.
			DebugUtilities.setDebugMode(true);
			DebugUtilities.showUsedMemoryWindow();
		}
		
		else {
			DebugUtilities.setDebugMode(false);
		}
	}

	/**
	 * このクラスのインスタンス化はさせません。
	**/
	private ProductVersion() {
	}

	/**
	 * バージョンを返します。
	 * @return バージョン
	 * 
	**/
	public static final int getVersion() {
		return miCurrentVersion;
	}

	/**
	 * バージョンを文字列で返します。
	 * @return バージョン
	 * 
	**/
	public static final String getVersionString() {
		String version;
		if (miCurrentVersion == LOCAL_SI) {
			version = "Local SI";
		}
		else if (miCurrentVersion == RAID450) {
			version = "RAID450";
		}
		else if (miCurrentVersion == RAID500) {
			version = "RAID500";
		}
		else if (miCurrentVersion == RAID600) {
			version = "RAID600";
		}
		
		else {
			// Any value other than the four identifiers gives this text.
			version = "Unknown Version";
		}

		return version;
	}
}
