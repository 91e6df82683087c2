package lanvivan.client.mrcf;

/**
 * FlashCopy資源の使用状況
 */
public class RJMrcfFcUsageData {

	public int iAllPairTbl;				//Pair情報全体のNumber
	public int iRemainderPairTbl;		//Pair情報残数
	public int iAllDiffTblNum;			//正規化後のDiff TableNum
	public int iRemainderDiffTblNum;	//Diff Table残数
	public int iSmOption;				//SMOperation
	public int iFcv2XptUsage;			//FC-v2 XPTの使用数
	public int iFcv2XptUsageEnabled;	//FC-v2 XPT使用数の有効(0以外)/無効

	/**
	 * FC-v2 XPTテーブルの使用数。有効でなければペアテーブルの使用数を返す
	 */
	public int getFcv2XptUsage() {
		if (iFcv2XptUsageEnabled != 0) {
			return iFcv2XptUsage;
		}
		return iAllPairTbl - iRemainderPairTbl;
	}
}
