package lanvivan.client.horc;

/**
 * Display filter of the pair list. A status field is 1 when pairs of that status are shown and
 * 0 when they are hidden (-1 when its box was not offered). A selection field holds the value
 * chosen, -1 meaning all. SelectTree has bit 1 set while the CU comes from the tree, bit 2 for
 * the port and bit 4 for the group; the filter dialog then keeps those choices fixed.
 */
public class RJRmcpDisplayFilterClass {
	public int SMPL;
	public int COPY;
	public int PAIR;
	public int PSUSE;
	public int PDUB;
	public int Suspending;
	public int Deleting;
	public int Erasing;
	public int ErasingError;
	public int Seqchk;
	public int SusCnt;
	public int SusCmp;
	public int Sub_Grp;
	public int Sub_LU;
	public int Sub_OFF;

	public int CU;
	public int Port;
	public int Group;
	public int CTGroup;
	public int SyncMode;
	public int VolType;
	public int ChaKind;
	public int CLPR;
	public int ExtType;

	public int SelectTree;
	public int DialogStart;

	public RJRmcpDisplayFilterClass() {
		InitDisplayData();
	}

	/**
	 * Every status shown, every selection at all, no narrowing to sequence-checked pairs (Seqchk,
	 * which the pair list applies when it is 1), nothing taken from the tree.
	 */
	public void InitDisplayData() {
		SMPL = COPY = PAIR = PSUSE = PDUB = Suspending = Deleting = 1;
		Erasing = ErasingError = SusCnt = SusCmp = 1;
		Sub_Grp = Sub_LU = Sub_OFF = 1;
		CU = Port = Group = CTGroup = SyncMode = VolType = ChaKind = CLPR = ExtType = Seqchk = -1;
		SelectTree = 0;
		DialogStart = 0;
	}

	public void setCU(int cu) {
		CU = cu;
		setTreeBit(1, cu);
	}

	public void setPort(int port) {
		Port = port;
		setTreeBit(2, port);
	}

	public void setGroup(int group) {
		Group = group;
		setTreeBit(4, group);
	}

	void setTreeBit(int bit, int value) {
		SelectTree = (value == -1) ? (SelectTree & ~bit) : (SelectTree | bit);
	}

	public void setSelectTree(int selectTree) {
		SelectTree = selectTree;
	}

	public void setDialogStart(int start) {
		DialogStart = start;
	}
}
