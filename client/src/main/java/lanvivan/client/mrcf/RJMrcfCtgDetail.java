/*
 * Holds a consistency group's error code, ID (-1 until set), attribute and pair list (null until
 * assigned).
 */
package lanvivan.client.mrcf;

import java.util.ArrayList;

/**
 * コンシステンシーグループ詳細情報クラス
 * 
 *
 */
public class RJMrcfCtgDetail
{
	int iErrCode = 0;
	int iCtgId = -1;
	int iCtgAtrb = 0;
	ArrayList	alPair;

	/**
	 * コンシステンシーグループ詳細情報クラス
	 * コンストラクタ
	 */
	public RJMrcfCtgDetail()
	{
		
	}
}
