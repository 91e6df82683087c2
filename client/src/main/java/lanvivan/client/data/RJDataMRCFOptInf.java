/*
 * Holds the four int values optMap, optMap2, optFlg and optFlg2, copied from an MRCFgetOptInf when
 * constructed; no method here changes them afterwards.
 */
package lanvivan.client.data;

import lanvivan.serverex.data.MRCFgetOptInf;

public class RJDataMRCFOptInf
{
  int m_optMap, m_optMap2, m_optFlg, m_optFlg2;


  public RJDataMRCFOptInf(MRCFgetOptInf optinf)
  {
    m_optMap = optinf.optMap;
    m_optMap2 = optinf.optMap2;
    m_optFlg = optinf.optFlg;
    m_optFlg2 = optinf.optFlg2;
  }

  public int getOptMap()
  {
    return m_optMap;
  }

  public int getOptMap2()
  {
    return m_optMap2;
  }

  public int getOptFlg()
  {
    return m_optFlg;
  }

  public int getOptFlg2()
  {
    return m_optFlg2;
  }

}
