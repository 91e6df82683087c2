/*
 * Public-field holder that pairs a group name with its list of host entries.
 */
package lanvivan.client.data;

import java.util.ArrayList;

/**
 * LDEVセキュリティ:ホストグループ(名前と RJDataDSHostInf のリスト)
 */
public class RJDataDSHostGrp {
	public String		szGrpName;
	public ArrayList	m_RJDataDSHostInf = new ArrayList();
}
