/*
 * Fills a combo box model with a blank first entry followed by every control unit from the SSID
 * manager's CU list, in the list's iteration order.
 */
package lanvivan.client.exdevice.luoperation;

import java.util.Iterator;

import javax.swing.DefaultComboBoxModel;

import lanvivan.client.exdevice.data.LuOperationDataControl;

/**
 * 外部デバイスＬＵオペレーション画面：コントロールユニットコンボボックスモデル
 * クラス
 */
public class ControlUnitComboBoxModel extends DefaultComboBoxModel {
    
    public static final String BLANK = "";
    
	/**
	 * コンストラクタです。
	 * @param _oDataControl 外部デバイスＬＵオペレーション画面データコントロール
	 */
	public ControlUnitComboBoxModel( LuOperationDataControl _oDataControl ){
		super();
		
        Iterator _oCuIterator = _oDataControl.getSsidManager().getCuList().iterator();
        
		// Added before the CU entries so the blank is always at index 0.
		addElement( BLANK );
		while( _oCuIterator.hasNext() ){
			addElement( _oCuIterator.next() );
		}
	}
}
