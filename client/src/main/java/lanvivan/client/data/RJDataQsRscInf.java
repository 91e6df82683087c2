package lanvivan.client.data;

/**
 * QuickShadow の資源情報(ペアテーブル数・残りペアテーブル数)。
 */
public class RJDataQsRscInf {
	public int	m_iAllPairTblNum;
	public int	m_iRemainderPairTblNum;
}
