/*
 * Holds the GUI modules' version string as a constant and exposes it two ways: getGUIVersion
 * returns it to other code, and running the class as a program prints a framed banner containing
 * it to standard output.
 */
package lanvivan.client.ldevguard.gui;

/** <p>
 * このクラスは、LDEV Guardクライアントディスプレイユーティリティのグラフィカルユーザインターフェイス群のバージョン情報を、
 * 外部コンポーネントに提供します。
 * </p>
 */

public class RJDGDGUIVersion
{
	/*****************************************************************************/
	/**
	 * RJDGDGUIVersion のクラス名。
	 */
	private static final String CLASSNAME = "RJDGDGUIVersion";
	
	/**
	 * バージョン番号を表す文字列。
	 */
	private static final String m_strCurrentVersion = "06.00.00#481";
	/*****************************************************************************/

	/**
	 * このメソッドは、現在のGUI群のバージョン情報を返します。
	 * 
	 * @return バージョン情報文字列。
	 */
	public static String getGUIVersion() {
		// Returns the same constant on every call, with no state read or built.
		return m_strCurrentVersion;
	}
	

	/**
	 * バージョン情報を標準出力に表示します。
	 */
	public static void main(String[] args) {

		// The rows are concatenated into one string so a single println writes the whole banner,
		// and the last row's newline plus println's own leaves a blank line after the frame.
		String strWork = "";

		strWork =  strWork+"*************************************************              \n";
		strWork =  strWork+"           LDEV Guard GUI Modules.   \n";
		strWork =  strWork+"       ( Current Version : " + m_strCurrentVersion + " ) \n";
		strWork =  strWork+"                                                               \n";
		strWork =  strWork+"       author ~j-doe ( j.doe@devhost.example )                 \n";
		strWork =  strWork+"                                                               \n";
		strWork =  strWork+"                                                               \n";
		strWork =  strWork+"       All Right reserved,Copyright(C),                        \n";
		strWork =  strWork+"           2002, Example Co,Ltd.                               \n";
		strWork =  strWork+"*************************************************              \n";
		System.out.println(strWork);
	}





}
