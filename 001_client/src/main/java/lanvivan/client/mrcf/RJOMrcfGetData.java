package lanvivan.client.mrcf;

import lanvivan.client.data.RJDataControl;

////////////////////////////////////////////////////////////////
//MRCF(Open) Operation Data Control
//Description : SAN Operation  Get Operation Data
////////////////////////////////////////////////////////////////
public class RJOMrcfGetData extends RJOMrcfDataControl {

	/**
	 * コンストラクタ
	 */
	public RJOMrcfGetData() {
		super();
	}

	/**
	 * コンストラクタ
	 * @param s データコントロールクラス
	 */
	public RJOMrcfGetData(RJDataControl s) {
		super(s);
	}
}
