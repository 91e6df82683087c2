/*
 * Public-field holder for a group name and a 512-int array that starts zeroed for each instance.
 */
package lanvivan.client.data;

/**
 * LDEVセキュリティ:LDEVグループ(名前と登録LDEVのビットマップ)
 */
public class RJDataDSLdevGrp {
	public String	szGrpName;
	public int[]	iLdevBmp = new int[512];
}
