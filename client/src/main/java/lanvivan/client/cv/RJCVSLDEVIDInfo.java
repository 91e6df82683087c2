/*
 * Holds a CU number as text and as an int, plus a fixed array of 256 LDEV IDs.
 */
package lanvivan.client.cv;

/***********************************************
　ＬＤＥＶ＆ＬＤＥＶＩＤクラス生成
************************************************/
public class RJCVSLDEVIDInfo{

	private final int m_MaxLDEVID = 256;

	public String m_szCUNum;

	public int m_iCUNumber;
	public int m_iLDEVID[] = new int[m_MaxLDEVID];

}
