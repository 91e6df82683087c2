package lanvivan.client.data;

import lanvivan.serverex.data.MRCFctgInf;

/**
 * ShadowImage のコンシステンシーグループ情報と、そのペア情報。
 */
public class RJDataMrcfCtgInf {
	MRCFctgInf	m_CtgInf;
	RJDataPair	m_Pair;

	public RJDataMrcfCtgInf(MRCFctgInf ctg, RJDataPair pair) {
		m_CtgInf = ctg;
		m_Pair = pair;
	}

	public MRCFctgInf getCtgInf() { return m_CtgInf; }
}
