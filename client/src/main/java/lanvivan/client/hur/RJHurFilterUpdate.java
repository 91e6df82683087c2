/*
 * Plain holder of public filter criteria whose fields and defaults match RJHurFilter's: -1 for
 * each integer criterion and true for each state flag except m_Seqchk, which starts false.
 */
package lanvivan.client.hur;

public class RJHurFilterUpdate {

	public int	m_port= -1;
	public int	m_hostGrp= -1;
	public int	m_CU= -1;
	public int m_jnlGrp= -1;
	public int m_mirrorID= -1;
	public int m_volType= -1;
	public boolean m_SMPL= true;
	public boolean m_COPY= true;
	public boolean m_PAIR= true;
	public boolean m_SUSPEND= true;
	public boolean m_Suspending= true;
	public boolean m_Deleting= true;
	public boolean m_HOLD= true;
	public boolean m_HLDE= true;
	public int m_clpr = -1;
	public boolean m_Group= true;
	public boolean m_Volume= true;
	public boolean m_Seqchk= false;
	public int m_external= -1;
}
