/*
 * Tree node that wraps an ExternalDeviceWWN user object. It caches that object's toString() text
 * as its label and loads the same image for both the expanded and collapsed icons. It reports the
 * WWNPaths view type and takes its modified flag from the wrapped object.
 */
package lanvivan.client.exdevice.luoperation;

import javax.swing.Icon;

import lanvivan.client.exdevice.data.ExternalDeviceWWN;
import lanvivan.client.exdevice.icon.IconManager;

/**
 * ツリー定義済みWWNノード クラス
 */
class DefinedWWNTreeNode extends ExternalDeviceTreeNode {
    
    /** 定義済みWWNの展開アイコン */
    private Icon                    micoExpandedIcon;
    /** 定義済みWWNの折りたたみアイコン */
    private Icon                    micoCollapsedIcon;
    /** ノードのValue */
    private String                  mstrNodeValue;    

    /**
     * コンストラクタ
     * @param _oUserObject ユーザオブジェクト
     */
    DefinedWWNTreeNode( Object _oUserObject ) {
        super( _oUserObject );
        
        IconManager _oIconManager = IconManager.getInstance();
        micoExpandedIcon  = _oIconManager.getIcon( "ExternalDevice_DiscoveryWWN.gif" );
        micoCollapsedIcon = _oIconManager.getIcon( "ExternalDevice_DiscoveryWWN.gif" );
        // The label is captured once here, so later changes to the user object's text do not show
        // until a new node is made.
        mstrNodeValue = _oUserObject.toString();
        
    }
    
    /**
     * 属するViewの種別を返します。
     * @return 属するViewの種別
     */
    public String getViewType() {
        return "WWNPaths";
    }
    
    /**
     * 展開アイコンを返します。
     * @return 展開アイコン
     */
    public Icon getExpandedViewIcon() {
        return micoExpandedIcon;
    }
    
    /**
     * 折りたたみアイコンを返します。
     * @return 折りたたみアイコン
     */
    public Icon getCollapsedViewIcon() {
        return micoCollapsedIcon;
    }
    
    /**
     * このクラスが管理するシステム管理情報の変更状態を返します。
     * @return false 未変更 true 変更
     */
    public boolean isModified() {
        // The user object must be an ExternalDeviceWWN, or this cast throws ClassCastException.
        return ( ( ExternalDeviceWWN )getUserObject() ).isModify();
    }
    
    /**
     * ノードのValue文字列を返します。
     * @return ノードのValue文字列
     */
    public String toString() {
        return mstrNodeValue;
    }
}
