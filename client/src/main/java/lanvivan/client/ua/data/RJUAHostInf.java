/*
 * Public-field record for one host user; RJUADefPanel lists its user name and protocol.
 */
package lanvivan.client.ua.data;

/**
 * 認証するホストのユーザ情報。
 */
public class RJUAHostInf {
	public String	sTargetName;
	public String	sUserName;
	public String	sUserName_Old;		//装置から読んだユーザ名
	public String	sSecret;
	public String	sProtocol;
	public int		iNoColor;
	public int		iTargetColor;
	public int		iUserColor;
	public int		iProtocolColor;
}
