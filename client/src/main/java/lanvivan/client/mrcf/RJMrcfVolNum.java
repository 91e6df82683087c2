package lanvivan.client.mrcf;

/**
 * Volume, pair and reserve counts for the operation screen, separated by kind.
 */
public class RJMrcfVolNum {
	int	iOpVolNum, iMFVolNum;			//As for the pair, only the top of operation screen displays statically
	int iOpPairNum, iMFPairNum;
	int	iOpRsvNum, iMFRsvNum;			//Reserve messes the volume data
	int iOpNoPtRsv, iOpNoPtPair;		//As for the volume which has no port. Attribute is NOPORT
	/**
	 * Not set in the constructor, so it starts at 0.
	 */
	int	iMaxNum;
	int	iSnapshotNum;

	public RJMrcfVolNum() {
		//When detecting the connection
		iOpVolNum = 0;
		iMFVolNum = 0;
		iOpPairNum = 0;
		iMFPairNum = 0;
		iOpRsvNum = 0;
		iMFRsvNum = 0;
		iOpNoPtRsv = 0;
		iOpNoPtPair = 0;
		iSnapshotNum = 0;
	}

	//Display the top of operation screen statically
	public int getAllPairNum() { return iOpPairNum + iMFPairNum + iOpNoPtPair; }
	/**
	 * Like the pair total, includes the no-port count.
	 */
	public int getAllRsvNum() { return iOpRsvNum + iMFRsvNum + iOpNoPtRsv; }
}
