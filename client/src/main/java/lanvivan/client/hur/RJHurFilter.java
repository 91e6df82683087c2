/*
 * Holds the criteria of one filter over pairs and volumes. Integer criteria use -1 as the cleared
 * value, and the state flags default to checked. setNode decides which of port, host group and CU
 * are fixed, and reset then clears every criterion except the fixed ones, so the two calls work
 * together. clone gives a shallow copy that shares the same hurDC.
 */
package lanvivan.client.hur;

public class RJHurFilter implements RJHurMacro, Cloneable {

	RJHurDataControl hurDC= null;

	int	m_port= -1;
	int	m_hostGrp= -1;
	int	m_CU= -1;
	boolean m_portFix= false;
	boolean m_hostGrpFix= false;
	boolean m_CUFix= false;
	int 	m_node= -1;	 //: replace (m_port, m_hostGrp, m_CU) if set

	int m_volType= -1;
	int m_jnlGrp= -1;
	int m_mirrorID= -1;
	int m_filterMode; //By PP Kind.

	boolean m_SMPL= true;
	boolean m_COPY= true;
	boolean m_PAIR= true;
	boolean m_SUSPEND= true;
	boolean m_Suspending= true;
	boolean m_Deleting= true;
	boolean m_HOLD= true;
	boolean m_HLDE= true;
	int m_clpr = -1;
	boolean m_Group= true;
	boolean m_Volume= true;
	boolean m_Seqchk= false;
	int m_external= -1;

	public RJHurFilter(RJHurDataControl hurDC) {

		this.hurDC= hurDC;
		// PP kind 1 starts in filter mode 2 and every other kind in mode 0; the mode is set only
		// here and has no setter.
		switch (hurDC.getPPKind()) {
			case 1:		m_filterMode= 2;	break;
			default: 	m_filterMode= 0;	break;
		}
	}

	public void reset() {

		// Fixed location criteria survive a reset; only setNode sets or clears the fixed flags, so
		// they stay until the next setNode call.
		if(!isFilterPortFixed()) setFilterPort(-1);
		if(!isFilterHostGrpFixed()) setFilterHostGrp(-1);
		if(!isFilterCUFixed()) setFilterCU(-1);
		setFilterVolType(-1);
		setFilterJNLGrp(-1);
		setFilterMirrorID(-1);
		setFilterClpr(-1);
		setFilterExternal(-1);

		checkSMPL(true); 	 checkCOPY(true); 		checkPAIR(true);	checkSUSPEND(true);
		checkSuspending(true); checkDeleting(true); checkHOLD(true); checkHLDE(true);
		// Seqchk is the one flag that resets to unchecked, matching its field default.
		checkGroup(true); checkVolume(true); checkSeqchk(false);
	}

	// Derives the fixed CU, port or host group filter from the node id.
	public void setNode( int node ) {

		// m_node is stored even when node matches none of the ranges below (for example 64 or -2),
		// and in that case the filters and fixed flags keep their previous values.
		m_node= node;

		if (m_node==-1) {	//All.
			m_portFix= m_hostGrpFix= m_CUFix= false;
			setFilterPort(-1);	setFilterHostGrp(-1);	setFilterCU(-1);

		} else if (0<=m_node && m_node<=63) {	//CU
			setFilterCU(m_node);
			m_CUFix= true; m_portFix= false; m_hostGrpFix= false;
			setFilterPort(-1);	setFilterHostGrp(-1);

		} else if (65536<=m_node && m_node<65536+(256*256)) {	//Port
			// Port nodes encode port*256 above 65536, so 66309 = 65536+3*256+5 gives port 3; the
			// low byte is ignored and the host group is cleared.
			setFilterPort((m_node-65536)/256);
			m_portFix= true; m_CUFix= false; m_hostGrpFix= false;
			setFilterHostGrp(-1);	setFilterCU(-1);

		} else if (131072<=m_node && m_node<131072+(256*256)) {	//Group
			// Group nodes carry the port in the high byte and the host group in the low byte above
			// 131072, so 131845 gives port 3 and host group 5.
			setFilterPort( (m_node-131072)/256);
			setFilterHostGrp( m_node%256 );
			m_portFix= true; m_hostGrpFix= true; m_CUFix= false;
			setFilterCU(-1);
		}
	}

	public void setFilterPort(int port) {	m_port= port; }
	public int  getFilterPort() {			return m_port; 	}
	public boolean isFilterPortFixed() {	return m_portFix; }
	public void setFilterHostGrp(int hostGrp) {	m_hostGrp= hostGrp; }
	public int  getFilterHostGrp() { 		return m_hostGrp; }
	public boolean isFilterHostGrpFixed() {	return m_hostGrpFix; }
	public void setFilterCU(int CU) { 		m_CU= CU; }
	public int  getFilterCU() { 			return m_CU; }
	public boolean isFilterCUFixed() {		return m_CUFix; }

	public void setFilterVolType( int defVolType ) { m_volType= defVolType; }
	public int getFilterVolType() {	return m_volType; }
	public void setFilterJNLGrp(int jnlGrp) { m_jnlGrp= jnlGrp; }
	public int getFilterJNLGrp() { return m_jnlGrp; }
	public void setFilterMirrorID(int mID) { m_mirrorID= mID; }
	public int getFilterMirrorID() { return m_mirrorID;	}
	public int getFilterMode() { return m_filterMode; }

	public void checkSMPL(boolean checked) { m_SMPL= checked; }
	public boolean isFilterCheckedSMPL() { return m_SMPL; }
	public void checkCOPY(boolean checked) { m_COPY= checked; }
	public boolean isFilterCheckedCOPY() { return m_COPY; }
	public void checkPAIR(boolean checked) { m_PAIR= checked; }
	public boolean isFilterCheckedPAIR() { return m_PAIR; }
	public void checkSUSPEND(boolean checked) { m_SUSPEND= checked; }
	public boolean isFilterCheckedSUSPEND() { return m_SUSPEND; }
	public void checkSuspending(boolean checked) { m_Suspending= checked; }
	public boolean isFilterCheckedSuspending() { return m_Suspending; }
	public void checkDeleting(boolean checked) { m_Deleting= checked; }
	public boolean isFilterCheckedDeleting() { return m_Deleting; }
	public void checkHOLD(boolean checked) { m_HOLD= checked; }
	public boolean isFilterCheckedHOLD() { return m_HOLD; }
	public void checkHLDE(boolean checked) { m_HLDE= checked; }
	public boolean isFilterCheckedHLDE() { return m_HLDE; }

	public Object clone() {

		Object obj= null;
		try {
			// Object.clone copies the fields shallowly, so the clone and the original share hurDC;
			// on an exception the message is printed and null is returned.
			obj= super.clone();
		} catch (Exception e) {
			System.out.println("RJHurFilter clone null");
			e.printStackTrace();
		}
		return obj;
	}

	public void setFilterClpr(int i) {
		m_clpr= i;
	}

	public int getFilterClpr() {
		return m_clpr;
	}

	public void checkGroup(boolean group) {
		m_Group= group;
	}
	public boolean isFilterCheckedGroup() {
		return m_Group;
	}
	public void checkVolume(boolean volume) {
		m_Volume= volume;
	}
	public boolean isFilterCheckedVolume() {
		return m_Volume;
	}
	public void checkSeqchk(boolean seqchk) {
		m_Seqchk= seqchk;
	}
	public boolean isFilterCheckedSeqchk() {
		return m_Seqchk;
	}

	public void setFilterExternal(int i) {
		m_external= i;
	}
	public int getFilterExternal() {
		return m_external;
	}

}
