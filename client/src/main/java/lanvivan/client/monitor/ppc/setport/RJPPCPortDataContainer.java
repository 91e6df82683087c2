/*
 * Plain holder for one table row of port and WWN performance values; every field starts null and
 * RJPPCPortListWwnElement.getRowData fills it.
 */
package lanvivan.client.monitor.ppc.setport;

public class RJPPCPortDataContainer {
	public String	m_szNickName	=	null;
	public Long		m_nCurrentIO	=	null;
	public Long		m_nAverageIO	=	null;
	public Long		m_nMaximumIO	=	null;
	public Long		m_nCurrentMB	=	null;
	public Long		m_nAverageMB	=	null;
	public Long		m_nMaximumMB	=	null;
	public Long		m_nAverageTotalIO	=	null;
	public Long		m_nMaximumTotalIO	=	null;
	public Long		m_nAverageTotalMB	=	null;
	public Long		m_nMaximumTotalMB	=	null;
	/**
	 * Carries the priority attribute as display text, not as the numeric mode.
	 */
	public String	m_szAttribute	=	null;
	public String	m_szPortName	=	null;
	public String	m_szPPCGroupName	=	null;
	public Long		m_nThresholdIO	=	null;
	public Long		m_nThresholdMB	=	null;
	public Long		m_nUpperIO	=	null;	
	public Long		m_nUpperMB	=	null;	
}
