/*
 * Holds the GUI version and build number as fixed strings and joins them into one display string.
 * The class cannot be instantiated, and main prints the product version and this GUI version on
 * one line.
 */
package lanvivan.client.exdevice;

/**. ExternalDeviceのGUIとしてのバージョン情報を保持するクラスです。

**/
public final class GUIVersion {
	/**
	 * GUIのバージョンを示す文字列です。
	**/
	private static final String GUI_VERSION = "09.01.00";
	/**
	 * GUIのビルドバージョンを示す文字列です。
	**/
	private static final String BUILD_NUMBER = "392";

	/**
	 * このクラスのインスタンス化はさせません。
	**/
	private GUIVersion() {
	}

	/**
	 * GUIのバージョンを返します。
	 * @return GUIバージョン
	**/
	public static final String getVersion() {
		String version = getVersionNumber();
		String versionBuild = getBuildNumber();

		// The result is the version, then the text " build ", then the build number, for example
		// 09.01.00 build 392.
		StringBuffer sb = new StringBuffer();
		sb.append(version);
		sb.append(" build ");
		sb.append(versionBuild);

		return new String(sb);
	}

	/**
	 * GUIのバージョン番号を返します。
	 * @return GUIのバージョン番号
	**/
	public static final String getVersionNumber() {
		return GUI_VERSION;
	}

	/**
	 * GUIのビルド番号を返します。
	 * @return GUIのビルド番号
	**/
	public static final String getBuildNumber() {
		return BUILD_NUMBER;
	}

	/**
	 * バージョン情報を表示します。
	 *
	**/
	public static void main(String[] args) {
		String productVersion = ProductVersion.getVersionString();
		String guiVersion = GUIVersion.getVersion();
		// The product version is fixed at RAID500 by ProductVersion's static block, so this prints
		// Create External Device Panel [Version 'RAID500' - 09.01.00 build 392].
		System.out.println("Create External Device Panel [Version '" + productVersion + "' - " + guiVersion + "].");
	}
}
