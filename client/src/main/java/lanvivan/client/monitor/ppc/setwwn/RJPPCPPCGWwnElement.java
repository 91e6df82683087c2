/*
 * A tree element for one WWN that can be built from a PPC group WWN record, a port target record,
 * or both. The constructor copies the nickname, WWN bytes and priority mode from whichever record
 * is non-null. It also keeps a link to the port element or the PPC group element, and selectNode
 * forwards node selection to that link. The fix and m_bAlert flags set the text color and are
 * reported to a parent screen through isModify and isWarning. clone rebuilds an element from the
 * name alone and then copies the nickname, WWN and priority into it.
 */
package lanvivan.client.monitor.ppc.setwwn;

import java.awt.Color;

import javax.swing.Icon;

import lanvivan.client.data.RJDataPPCWWN;
import lanvivan.client.monitor.abs.RJHihContainColor;
import lanvivan.client.monitor.abs.RJHihTreeNode;
import lanvivan.client.monitor.com.RJHihBoolIcon;
import lanvivan.client.monitor.com.RJHihContainSel;
import lanvivan.client.monitor.com.RJHihDataSupplier;
import lanvivan.client.monitor.com.RJHihDragSourceObject;
import lanvivan.client.monitor.com.RJHihIconTableP;
import lanvivan.client.monitor.com.RJHihTablePanel;
import lanvivan.client.monitor.com.RJHihWwnElement;
import lanvivan.client.monitor.ppc.dialog.RJPPCPortPriorityWWNPanel;
import lanvivan.client.monitor.ppc.setport.RJPPCPortNonTargetElement;
import lanvivan.client.monitor.ppc.setport.RJPPCPortPortElement;
import lanvivan.serverex.data.PPCGroupWWNInfo;

/** PPCGroup WWNのエレメント
 */
public class RJPPCPPCGWwnElement extends RJHihWwnElement
        implements RJHihDragSourceObject, RJHihContainColor, RJHihContainSel {

    /**
     * With no arguments, name, supplier and table are null and every field keeps its default.
     */
    public RJPPCPPCGWwnElement(){
        super(null,null,null);
    }
    // 普通のコンストラクタ 一つ目の引数は String型の ノードの名前
    // ２個目の引数は RJHihDataSuppliser のデータサプライヤー 3つ目は RJHihTablePanel テーブルパネル
    public RJPPCPPCGWwnElement(String nodeName, RJHihDataSupplier supliser,
                               RJHihTablePanel table, RJDataPPCWWN inData, PPCGroupWWNInfo info,
                               RJPPCPortPortElement ele, RJPPCPPCGPpcGElement parent) {
        super(nodeName, supliser, table);
        // Both branches can run. When info and inData are both non-null, the target branch runs
        // second, so its nickname, WWN and priority replace the group values, and both links are
        // set.
        if (info != null) {
            // PPC GROUPの場合
            m_WWNInfo = info;
            m_szNickName = info.getNickName();
            m_bWWN = info.getWWNBytes();
            m_ppcgelement = parent;
            m_nPriority = info.getPriorityMode();
        }
        if( inData != null ){
            // Targetの場合
            m_PortWWNInfo = inData;
            m_szNickName = inData.m_bWWNName;
            m_bWWN = inData.m_bWWN;
            m_portelement = ele;
            m_nPriority = inData.m_nPrioFlag;
        }
    }

    // このブジェクトの文字列に準ずる。
    public String toString() {
        String disp = null;
        // A null or empty nickname shows only the name. Otherwise the name WWN1 with the nickname
        // hostA displays as WWN1(hostA).
        if (m_szNickName == null || m_szNickName.length() == 0) {
            disp = this.name;
        } else {
            disp = new String(name + '('+ m_szNickName +')');
        }
        return disp;
    }

    /**
     *  RJHihTreeNodeでノードを選択されたときに呼ばれる関数。
     * @param	selectedNode : 選択されたノード
     */
    public void selectNode( RJHihTreeNode selectedNode ) {
        // A port link takes precedence over a group link, and with neither link set nothing
        // happens. Under a non-target parent node the table is reset instead of the call being
        // forwarded. This step needs selectedNode's parent to be an RJHihTreeNode.
        if( m_portelement != null ) {
            if ( ((RJHihTreeNode) selectedNode.getParent()).getUserObject()
                    instanceof RJPPCPortNonTargetElement ) {
                table.reset();
            } else {
                m_portelement.selectNode( selectedNode );
            }
        }else if(m_ppcgelement != null){
            m_ppcgelement.selectNode(selectedNode);
        }
    }

    /**
     * Starts true; setFixed(false) marks the element as changed, which turns the text blue and
     * makes isModify return true.
     */
    private boolean fix = true;                     // パスが有効かどうかを保存するフラグ

    private RJHihBoolIcon selection = new RJHihBoolIcon(false); // 選択されている時のアイコンを返す
    public void setSelection(boolean fsel){
        selection.setValue(fsel);
    }
    public RJHihBoolIcon getSelection(){
        return selection;
    }
    // コピーを返す。
    public Object clone()
    {
        // Only the name is given here. copy then fills in the nickname, WWN and priority, while
        // the source records, links, selection and flags stay at their defaults. The WWN array is
        // the same array object as the original's.
        RJPPCPPCGWwnElement Clone =
                new RJPPCPPCGWwnElement(this.name,null,null,null,null,null,null);
        Clone.copy(this);
        return Clone;
    }

    private PPCGroupWWNInfo m_WWNInfo = null;
/** フィックスフラグを設定
 * @param	flag フラグ
 */
    public void setFixed( boolean flag ) {
        fix = flag;
    }


/** テーブルを設定
 * @param	table テーブル
 */
    public void setTable( RJHihTablePanel table ){
        this.table = table;
    }
    
    // コピーする。
    public RJPPCPPCGWwnElement copy(RJPPCPPCGWwnElement obj){
        // Assigns the argument's values to this element but returns the argument, not this.
        m_szNickName = obj.getNickName();
        m_bWWN = obj.getCloneWWN();
        m_nPriority = obj.getClonePrioNonPrio();
        return obj;
    }
    
    // この物のプライオリティモードを取得
    public int getClonePrioNonPrio(){
    	return m_nPriority;
    }
    
    // このWWNの名前を取得する。
    public String getCloneName(){
        return name;
    }

    // サプライアを取得する。 
    public RJHihDataSupplier getCloneSupplier(){
        return supplier;
    }

    // テーブルを取得する。
    public RJHihTablePanel getCloneTable(){
        return table;
    }

    // WWNを取得する。
    public byte[] getCloneWWN(){
        return m_bWWN;
    }

    private RJDataPPCWWN m_PortWWNInfo = null;
    public RJDataPPCWWN getClonePortWWNInfo(){
        return m_PortWWNInfo;
    }

    // PPC GroupのWWNインフォを返す。
    public PPCGroupWWNInfo getClonePPCGroupWWNInfo(){
        return m_WWNInfo;
    }

    public String getNickName(){
        return m_szNickName;
    }

    public String m_szNickName = null;
    public byte[] m_bWWN = null;
    public boolean m_New = false;           // 新規に増えたWwnかどうかを判断するフラグ
    public RJPPCPortPriorityWWNPanel m_DlgMainPanel = null;    // 親ダイアログのMainPanel


/** ドラックができるかどうか 常に trueを返す
 */
    public boolean isAllowDrag() {
        return true;
    }

/** このノードのフォントの色を設定し返す関数。
 * @return 色
 */
    public Color getForeground() {
        Color color = null;
        // An unfixed element shows blue even when alerted, and a fixed, alerted element shows red.
        // Otherwise the method returns null.
        if ( !fix ) {
            color = Color.blue;
        } else if( m_bAlert ) {
            color = Color.red;
        }
        return color;
    }

/** パスを選択した時に返す紐づいたアイコンを返す。
 */
    public Icon getIcon(boolean expanded) {
        Icon icon = null;
        // Takes entry 3 of RJHihIconTableP and falls back to the parent class's icon when that
        // entry is null.
        icon = RJHihIconTableP.getIcon(3);
        if ( icon == null ) {
            icon = super.getIcon(expanded);
        }
        return icon;
    }

    public RJPPCPortPortElement m_portelement = null;
/** RJPPCPortPortElementを指定
 */
    public void setRJPPCPortPortElement( RJPPCPortPortElement portele ) {
        m_portelement = portele;
    }

    public RJPPCPPCGPpcGElement m_ppcgelement = null;
    // 親を設定
    public void setRJPPCPPCGPpcGElement( RJPPCPPCGPpcGElement pGele )  {
        m_ppcgelement = pGele;
    }

    /**
     * Holds the priority mode from the last record applied in the constructor, or from copy; it is
     * 0 when neither record was given.
     */
    public int m_nPriority = 0;
    // 新規作成されたwwnがつかわれたかのフラグ
    public boolean m_bCreateFlag = false;
    /**
     * Only sets the flag; nothing in this class clears it.
     */
    public void setAlert() {
        m_bAlert = true;
    }
    //固有過ぎる wwnのエレメントが過負荷かどうかを作り出すためのフラグ
    public boolean m_bAlert = false;
    // フィックスされていなければ変更ありとする。
    protected boolean isModify(){
        // True exactly when the element is not fixed.
        boolean guiteOk = false;
        if( !fix ) guiteOk = true;
        return guiteOk;
    }
    // 親画面で判断するようWarninを判断する。
    protected boolean isWarning() {
        // Mirrors m_bAlert, which setAlert sets.
        boolean wOK = false;
        if( m_bAlert) {
            wOK = true;
        }
        return wOK;
    }
}
