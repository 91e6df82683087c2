package lanvivan.client.ftp;

import lanvivan.client.syslog.RJslDef;

/**
 * Constants for the FTP tab. Inherits RJslDef.
 */
public interface RJftpDef extends RJslDef
{
//-------------------------------------------------------------
// Function ID
//-------------------------------------------------------------
	static final int FuncIDBase = 10010;

//-------------------------------------------------------------
// Message ID
//-------------------------------------------------------------
	// FTP SIMテスト発行時のスイッチ不良検出・正常検出メッセージ
	static final int Message500 = 1001055638;	// FTP試験正常終了
	/**
	 * The IDs do not rise in step with the constant names, so refer to them only through the
	 * constants.
	 */
	static final int Message510 = 1001055639;	// FTP試験異常終了
	static final int Message520 = 1001055641;	// FTP試験  PS0スイッチ異常（診断警告）
	static final int Message530 = 1001055640;	// FTP試験  PS0検出（診断正常）
	static final int Message540 = 1001059338;	// FTP試験  PS1スイッチ異常（診断警告）
	static final int Message550 = 1001059337;	// FTP試験  PS1検出（診断正常）
	static final int Message560 = 1001055642;	// FTP試験  BY1スイッチ異常（診断警告）
	static final int Message570 = 1001055011;	// FTP試験  BY1検出（診断正常）
	static final int Message580 = 1001059339;	// FTP試験  IRBINスイッチ異常（診断警告）
	
//-------------------------------------------------------------
// Constant
//-------------------------------------------------------------
	static final String	dmy_PassWord = "******";	// ダミーパスワード
	/**
	 * Sets the size of the mediator array and of AuditFTPData.ftpserv. RJftpCenterPanel.init needs
	 * at least 2.
	 */
	static final int ftpNum = 2;					// FTP数
	/**
	 * check_IP applies these bounds to every address entry, IPv6 included.
	 */
	static final int IPNumV4_Min = 0;				// IPアドレス下限値
	static final int IPNumV4_Max = 255;				// IPアドレス上限値
	/**
	 * Upper lengths for the user name, the password and the folder path.
	 */
	static final int usrNameLimit = 256;			// ユーザネーム最大文字数
	static final int passNameLimit = 256;			// パスワードネーム最大文字数
	static final int folderPathLimit = 256;			// フォルダパス最大文字数
	static final String rootPath = "/";				// ルートパス文字列
	
	static final int textMin_width	= 100;			// テキストフィールド最小幅
	
}
