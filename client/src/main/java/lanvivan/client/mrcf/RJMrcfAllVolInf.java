/*
 * Holds two sets of five short fields, sp and ss, each for port, group, LUN, CU and LDEV.
 */
package lanvivan.client.mrcf;

/**
 * 全ボリューム情報設定クラス
 *
 */
public  class RJMrcfAllVolInf
{
	short	spPort,
			spGrp,
			spLun,
			spCu,
			spLdev,
			ssPort,
			ssGrp,
			ssLun,
			ssCu,
			ssLdev;
	
	/**
	 * 全ボリューム情報設定クラス
	 * コンストラクタ
	 */
	public RJMrcfAllVolInf(){
		// All ten fields start at -1 rather than Java's default of 0.
		spPort		= 	-1; 
		spGrp       = 	-1; 
		spLun   	= 	-1; 
		spCu       	= 	-1; 
		spLdev     	= 	-1; 

		ssPort		= 	-1; 
		ssGrp       = 	-1; 
		ssLun   	= 	-1; 
		ssCu       	= 	-1; 
		ssLdev     	= 	-1;
	}
}
