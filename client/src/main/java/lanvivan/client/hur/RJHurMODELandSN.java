package lanvivan.client.hur;

/**
 * <p>モデルとSNの2つの値を組み合わせて保持するクラス.</p>
*/
public class RJHurMODELandSN
{
	/** 保持するモデル値 */
	private int modelID;

	/** 保持するSN値 */
	private String SN;

	/**
	 * コンストラクタ
	 * @param modelID モデル値
	 * @param SN シリアル
	 */
	RJHurMODELandSN (int modelID, String SN)
	{
		this.modelID = modelID;
		this.SN = SN;
	}


	/**
	 * 保持しているデータと指定引数の組み合わせが一致するか否かをチェックする
	 * @param modelID モデル値
	 * @param SN シリアルSN
	 * @return 一致したらtrue,さもなくば(エラーが発生してもfalse)
	 */
	public boolean isSameAs(int modelID, String SN)
	{
		boolean retStat = false;
		// A null SN argument or a null stored SN throws inside the try and ends in false.
		try{
			if ((modelID == this.modelID) && 
			     (SN.compareTo(this.SN) == 0))     retStat = true;
		}catch(Exception e){
			e.printStackTrace();
		}
		return retStat;
	}

	/**
	 * 保持しているデータと指定引数の組み合わせが一致するか否かをチェックする
	 * @param modelID モデル値
	 * @param intSN 数値化されたSN
	 * @return 一致したらtrue,さもなくば(エラーが発生してもfalse)
	 */
        public boolean isSameAs(int modelID, int intSN)
	{
		boolean retStat = false;
		try{
			int SN;
			// The stored SN is parsed as a decimal number, so "00123" matches intSN 123. A stored
			// SN that is not numeric ends in false.
			SN = Integer.parseInt(this.SN);
			if ((modelID == this.modelID) && (intSN == SN))     retStat = true;
		}catch(Exception e){
			e.printStackTrace();
		}
		return retStat;
	}        
                

	
	/**
	 * 保持しているデータと引数インスタンスが保持しているデータの組み合わせが一致するか
	 * 否かをチェックする
	 * @param modelandSN RJHurMODELandSN型インスタンス
	 * @return 同じ組み合わせならtrue,さもなくば(エラーが発生してもfalse)
	 */
	public boolean isSameAs(RJHurMODELandSN modelandSN)
	{
		boolean retStat = false;
		// A null argument also ends in false rather than an exception.
		try{
			int modelID = modelandSN.getModelID();
			String SN = modelandSN.getSN();
			if ((modelID == this.modelID) && 
			     (SN.compareTo(this.SN) == 0))     retStat = true;
		}catch(Exception e){
			e.printStackTrace();
		}
		return retStat;
	}

	/**
	 * 自身の保持するモデル値を返す
	 * @return 保持しているモデル値
	 */
	public int getModelID()
	{
		return modelID;
	}

	/**
	 * 自身の保持するSNを返す
	 * @return 保持しているSN値
	 */
	public String getSN()
	{
		return SN;
	}
}
