package lanvivan.client.data;

/**
 * パーティションインターフェース
 */
public interface RJDataLPRInterface {

	/**
	 * SLPRを取得する
	 * @return slprを返す
	 */
	public int getSLPR();


	/**
	 * CLPRを取得する
	 * @return clprを返す
	 */
	public int getCLPR();


	/**
	 * SLPRの名称を取得する
	 * @return SLPRの名称
	 */
	public String getSLPRName();


	/**
	 * CLPRの名称を取得する
	 * @return CLPRの名称
	 */
	public String getCLPRName();

}
