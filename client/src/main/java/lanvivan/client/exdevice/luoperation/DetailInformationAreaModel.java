/*
 * Turns each data-change notification into the lines shown in the detail information area.
 * updateData picks a builder by the status's view type, stores the result in
 * mstrInformationString, and fires an InformationAreaModelEvent for listeners. getInformation then
 * returns that stored array. Each builder reads the selected tree node from the status and returns
 * a GuidanceManager label followed by a count. Most views give one line; DiscoveryWWN gives two.
 */
package lanvivan.client.exdevice.luoperation;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;

import lanvivan.client.exdevice.com.InformationAreaModel;
import lanvivan.client.exdevice.data.EXDException;
import lanvivan.client.exdevice.data.ExternalDeviceWWN;
import lanvivan.client.exdevice.data.ExternalPortInfo;
import lanvivan.client.exdevice.data.ExternalProduct;
import lanvivan.client.exdevice.data.LuOperationDataControl;
import lanvivan.client.exdevice.data.WwnManager;
import lanvivan.client.exdevice.event.DataChangeStable;
import lanvivan.client.exdevice.event.InformationAreaModelEvent;
import lanvivan.client.exdevice.guidance.GuidanceManager;
import lanvivan.client.exdevice.utility.DebugUtilities;

/**
 * 外部デバイスＬＵオペレーション画面：詳細情報エリアモデルクラス
 */
public class DetailInformationAreaModel extends InformationAreaModel {
	
	/**
     * 表示、情報エリアの文字列配列
     */
	protected String[] mstrInformationString = { "" };
	
	/**
	 * コンストラクタ
	 */
	public DetailInformationAreaModel(){
		super();
	}

	/**
	 * データ変更通知を受け取り、ViewTypeに応じて表示文字列を更新します。
	 * @param _intType 通知元
	 * @param _oArguments 通知されたステータス
	 */
	public synchronized void updateData( DataChangeStable _intType,Object _oArguments ) {
		// These are tested before the general LUOperationStatus branch, so these four status kinds
		// leave the lines unchanged and fire no event, even if they are LUOperationStatus
		// instances.
		if( _oArguments instanceof LUOperationExpandDiscoveryStatus ||
			_oArguments instanceof LUOperationAddedPresetStatus         ||
            _oArguments instanceof LUOperationFilterChangeStatus        ||
            _oArguments instanceof LUOperationCatchExceptionStatus ) {
			/* 行わない。*/
		} else if( _oArguments instanceof LUOperationStatus ) {
			
            LUOperationStatus _oStatus = ( LUOperationStatus )_oArguments;
            String            _strViewType = _oStatus.getViewType();
            
			// A null or blank view type clears the display to an empty array instead of being
			// matched.
			if( _strViewType == null || _strViewType.trim().equals( "" ) ) {
                // 処理なし
                mstrInformationString = new String[0];
            } else if( _strViewType.equals( "Neutral" ) ) {
				// Neutral produces an empty array, so the panel shows no labels.
				mstrInformationString = createNeutralStrings( _oStatus );
			} else if( _strViewType.equals( "ExternalDevice" ) ) {
				mstrInformationString = createExternalDeviceStrings( _oStatus );
			} else if( _strViewType.equals( "DeviceDetail" ) ) {
				mstrInformationString = createDeviceDetailStrings( _oStatus );
			} else if( _strViewType.equals( "ExternalGroup" ) ) {
				mstrInformationString = createExternalGroupStrings( _oStatus );
			} else if( _strViewType.equals( "ExternalDiscovery" ) ) {
				mstrInformationString = createExternalDiscoveryStrings( _oStatus );
			} else if( _strViewType.equals( "DiscoveryWWN" ) ) {
				mstrInformationString = createDiscoveryWWNStrings( _oStatus );
			} else if( _strViewType.equals( "ExternalWWN" ) ) {
				// ExternalWWN reuses the external device builder, so it also shows the node's
				// child count.
				mstrInformationString = createExternalDeviceStrings( _oStatus );
			} else if( _strViewType.equals( "DefinedWWN" ) ) {
				mstrInformationString = createDefinedWWNStrings( _oStatus );
			} else if( _strViewType.equals( "ExternalPorts" ) ) {
				mstrInformationString = createExternalPortStrings( _oStatus );
			} else if( _strViewType.equals( "WWNPaths" ) ) {
				// WWNPaths and PortPaths share one builder, which tells them apart by the type of
				// the node's user object.
				mstrInformationString = createExternalPathStrings( _oStatus );
			} else if( _strViewType.equals( "PortPaths" ) ) {
				mstrInformationString = createExternalPathStrings( _oStatus );
			} else {
				// An unmatched view type also yields an empty array, and the event below still
				// fires.
				mstrInformationString = new String[0];
            }
			// Fired after every handled LUOperationStatus, including empty results, so listeners
			// rebuild after each one.
			this.fireInformationChanged( new InformationAreaModelEvent( this ) );
		} else {
			// Any other argument type only goes to DebugUtilities; the stored lines are left as
			// they were and no event fires.
			DebugUtilities.printStackTrace("処理未実装です。" );
		}

	}
	
	/**
	 * アップデートで作成された詳細情報領域表示文字列を返します。
	 * @return 詳細情報領域表示文字列
	 */
	public String[] getInformation(){
		// Returns the stored array itself; before the first handled update it holds one empty
		// string.
		return mstrInformationString;
	}

  
  /***************************************************
   ************* 表示文字列作成 **********************
   ***************************************************/
	/**
	 * 「中立」画面の表示文字列を作成し返します。
	 * @param _oStatus エクステンデッドディバイスステータス
	 * @return 表示文字列。　但し空の配列
	 */
	protected String[] createNeutralStrings( LUOperationStatus _oStatus ){
		return new String[0];
	}
	
	/**
	 * 「外部デバイス」「外部ＷＷＮ」画面の表示文字列を作成し返します。
	 * @param _oStatus エクステンデッドディバイスステータス
	 * @return 表示文字列(一行)
	 */
	protected String[] createExternalDeviceStrings( LUOperationStatus _oStatus ){
		GuidanceManager _oGuidanceMgr = GuidanceManager.getInstance();
		// Counts every direct child of the selected node, whatever its kind; for example, a node
		// with 5 children gives the label text followed by 5.
		int           _intCount       = ( ( ExternalDeviceTreeNode )_oStatus.getObject() ).getChildCount();
		String        _strBaseString  = _oGuidanceMgr.getFieldValue( "STRING_LBL_TOTALDEVICECOUNT" );
		String        _strNumString   = String.valueOf( _intCount );
		// The label and number are joined with no separator, so any spacing must come from the
		// guidance text.
		String[]      _strResults     = new String[1];
		_strResults[0] = _strBaseString + _strNumString ;
		return _strResults;
	}
	
	/**
	 * 「外部デバイス詳細」画面の表示文字列を作成し返します。
	 * @param _oStatus エクステンデッドディバイスステータス
	 * @return 表示文字列(一行)
	 */
	protected String[] createDeviceDetailStrings( LUOperationStatus _oStatus ){

		GuidanceManager _oGuidanceMgr = GuidanceManager.getInstance();
		int           _intEXGCount  = 0;
		ExternalDeviceTreeNode _oProductTreeNode = ( ExternalDeviceTreeNode )_oStatus.getObject();
		Enumeration    _oEnum  = _oProductTreeNode.children();
		while( _oEnum.hasMoreElements() ) {
			// Every child must be an ExternalDeviceTreeNode or this cast throws; only
			// ExternalGroupTreeNode children are counted, so 3 groups among 5 children gives 3.
			if( ( ExternalDeviceTreeNode )_oEnum.nextElement() instanceof ExternalGroupTreeNode ) {
                // Node配下の子がExternalGroupNodeの場合カウントする。
                _intEXGCount++;
            }
		}
		String        _strBaseString  = _oGuidanceMgr.getFieldValue( "STRING_LBL_TOTALEXGCOUNT" );
		String        _strNumString   = String.valueOf( _intEXGCount );
		String[]      _strResults     = new String[1];
		_strResults[0] = _strBaseString + _strNumString;

		return _strResults;
	}

	/**
	 * 「外部グループ」画面の表示文字列を作成し返します。
	 * @param _oStatus エクステンデッドディバイスステータス
	 * @return 表示文字列(一行)
	 */
	protected String[] createExternalGroupStrings( LUOperationStatus _oStatus ){
		GuidanceManager _oGuidanceMgr = GuidanceManager.getInstance();
		// The node's user object must be a Collection, and its size is the count shown.
		Collection     _oExternalLUList = ( ( Collection )( ( ExternalDeviceTreeNode )_oStatus.getObject() ).getUserObject() );
		int          _intCount         = _oExternalLUList.size();
		String       _strBaseString    = _oGuidanceMgr.getFieldValue( "STRING_LBL_TOTALEXLUCOUNT" );
		String       _strNumString     = String.valueOf( _intCount );
		String[]     _strResults       = new String[1];
		_strResults[0] = _strBaseString + _strNumString;

		return _strResults;
	}

	/**
	 * 「外部ＬＵディスカバリ」画面の表示文字列を作成し返します。
	 * @param _oStatus エクステンデッドディバイスステータス
	 * @return 表示文字列(一行)
	 */
	protected String[] createExternalDiscoveryStrings( LUOperationStatus _oStatus ){

		GuidanceManager _oGuidanceMgr = GuidanceManager.getInstance();
		ExternalProduct _oProduct     = ( ExternalProduct )( ( ExternalDeviceTreeNode )_oStatus.getObject() ).getUserObject();
		// Starts as an empty list, so the count is 0 when the discovery cache is empty or reading
		// it throws EXDException.
		Collection    _oWWNList       = new ArrayList();
		// キャッシュが空でない場合のみ取得する。
		if ( ! _oProduct.isEmptyDiscoveryWwnCache() ) {
			try {
				// キャッシュから取得。
				_oWWNList = _oProduct.getDiscoveryWwn();
			} catch ( EXDException _exc ) {
				// 取得できない場合は無視する。
			}
		}
		int           _intCount      = _oWWNList.size();
		String        _strBaseString = _oGuidanceMgr.getFieldValue( "STRING_LBL_FOUNDWWNCOUNT" );
		String        _strNumString  = String.valueOf( _intCount );
		String[]      _strResults    = new String[1];
		_strResults[0] = _strBaseString + _strNumString;

		return _strResults;
	}

	/**
	 * 「発見ＷＷＮ」画面の表示文字列を作成し返します。
	 * @param _oStatus エクステンデッドディバイスステータス
	 * @return 表示文字列(二行)
	 */
	protected String[] createDiscoveryWWNStrings( LUOperationStatus _oStatus ){

		GuidanceManager _oGuidanceMgr = GuidanceManager.getInstance();
		ExternalDeviceTreeNode _oNode = ( ExternalDeviceTreeNode )_oStatus.getObject();
		ExternalDeviceWWN   _oWWN     = ( ExternalDeviceWWN )_oNode.getUserObject();
		// The parent node is read here, so a DiscoveryWWN node must sit under a node whose user
		// object is an ExternalProduct, or the cast throws.
		ExternalProduct     _oProduct = ( ExternalProduct )( ( ExternalDeviceTreeNode )_oNode.getParent() ).getUserObject();
		
		LuOperationDataControl oDataControl = _oStatus.getController();
		
		int         _intCount1    = oDataControl.getWwnManager().entryCount();
		int         _intCount2    = WwnManager.ENTRY_MAX;
		String      _strBaseString1 = _oGuidanceMgr.getFieldValue( "STRING_LBL_WWNENTRYCOUNT" );
		// The entry count is shown against the fixed maximum; for example, 3 entries give the
		// label followed by 3, a slash and ENTRY_MAX.
		String      _strPosString   = String.valueOf( _intCount1 ) + "/" + String.valueOf(_intCount2);
		String      _strNumString1  = _strBaseString1 + _strPosString;

		// This count comes from the data control's getVdevManager(), not from the selected node.
		int         _intCount3    = oDataControl.getVdevManager().getUsablePgCnt();
		String      _strBaseString2 = _oGuidanceMgr.getFieldValue( "STRING_LBL_USABLEPGCOUNT" );
		String      _strNumString2  = _strBaseString2 + String.valueOf( _intCount3 );

		// The usable PG count line comes first and the WWN entry line second.
		String[]    _strResults   = new String[2];
		_strResults[0] = _strNumString2;
		_strResults[1] = _strNumString1;

		return _strResults;
	}

	/**
	 * 「定義済みＷＷＮ」画面の表示文字列を作成し返します。
	 * @param _oStatus エクステンデッドディバイスステータス
	 * @return 表示文字列(一行)
	 */
	protected String[] createDefinedWWNStrings( LUOperationStatus _oStatus ){

		GuidanceManager _oGuidanceMgr = GuidanceManager.getInstance();
		ExternalProduct  _oProduct    = ( ExternalProduct )( ( ExternalDeviceTreeNode )_oStatus.getObject() ).getUserObject();
		// The count is the size of the product's defined WWN collection.
		Collection     _oWWNList     = _oProduct.getDefinedWwn();
		int          _intCount       = _oWWNList.size();
		String       _strBaseString  = _oGuidanceMgr.getFieldValue( "STRING_LBL_TOTALWWNCOUNT" );
		String       _strNumString   = String.valueOf( _intCount );
		String[]     _strResults     = new String[1];
		_strResults[0] = _strBaseString + _strNumString;

		return _strResults;
	}

  
	/**
	 * 「ポート」画面の表示文字列を作成し返します。
	 * @param _oStatus エクステンデッドディバイスステータス
	 * @return 表示文字列(一行)
	 */
	protected String[] createExternalPortStrings( LUOperationStatus _oStatus ){

		GuidanceManager _oGuidanceMgr = GuidanceManager.getInstance();
		// Counts all direct children of the port view node.
		int           _intCount       = ( ( ExternalDeviceTreeNode )_oStatus.getObject() ).getChildCount();
		String        _strBaseString  = _oGuidanceMgr.getFieldValue( "STRING_LBL_TOTALPORTCOUNT" );
		String        _strNumString   = String.valueOf( _intCount );
		String[]      _strResults     = new String[1];
		_strResults[0] = _strBaseString + _strNumString;

		return _strResults;
	}

	/**
	 * 「ＬＵパス」画面の表示文字列を作成し返します。
	 * @param _oStatus エクステンデッドディバイスステータス
	 * @return 表示文字列(一行)
	 */
	protected String[] createExternalPathStrings( LUOperationStatus _oStatus ){

		GuidanceManager  _oGuidanceMgr  = GuidanceManager.getInstance();
		int            _intCount        = 0;
		// Dispatches on the user object: a port gives all of its external paths, a WWN gives its
		// referred LU entries, and any other type leaves the count at 0.
		Object         _oTreeNodeObject = ( ( ExternalDeviceTreeNode )_oStatus.getObject() ).getUserObject();
		// 選択ノード種別で処理を分ける。
		if( _oTreeNodeObject instanceof ExternalPortInfo ) {
			_intCount = ( ( ExternalPortInfo )_oTreeNodeObject ).getAllExtPaths().size();		// 全パス数を取得
		} else if( _oTreeNodeObject instanceof ExternalDeviceWWN ) {
			_intCount = ( ( ExternalDeviceWWN )_oTreeNodeObject ).getReferredLuInfo().size();
		}

		String        _strBaseString  = _oGuidanceMgr.getFieldValue( "STRING_LBL_TOTALPATHCOUNT" );
		String        _strNumString   = String.valueOf( _intCount );
		String[]      _strResults     = new String[1];
		_strResults[0] = _strBaseString + _strNumString;

		return _strResults;
	}
}
