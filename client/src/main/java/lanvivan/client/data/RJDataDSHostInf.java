/*
 * Public-field holder for one host entry, with its port names kept as Strings in szPort.
 */
package lanvivan.client.data;

import java.util.ArrayList;

/**
 * LDEVセキュリティ:ホスト情報
 */
public class RJDataDSHostInf {
	public String		szType;
	public String		szModel;
	public String		szLPAR;
	public String		szSeqNum;
	public String		szTag;
	public int			iExtend;
	public int			iEnable;
	public ArrayList	szPort = new ArrayList();		//ポート名(String)
}
