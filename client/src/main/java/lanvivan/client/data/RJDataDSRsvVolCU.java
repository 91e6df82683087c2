package lanvivan.client.data;

import java.util.ArrayList;

/**
 * LDEVセキュリティ:予約ボリュームの CU と、その RJDataDSRsvVolLDEV のリスト
 */
public class RJDataDSRsvVolCU {
	public int			iCu;
	public ArrayList	m_RJDataDSRsvVolLDEV;
}
