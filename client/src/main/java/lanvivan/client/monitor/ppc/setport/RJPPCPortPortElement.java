/*
 * Represents one storage port as a node in the PPC settings tree and as the source of the WWN
 * table shown when that node is selected. createChildren splits the port's WWNs from the PPC cache
 * into a target folder and a non-target folder, in that order. The first selectNode or
 * selectNodeEX call builds one row element per target WWN, adds monitoring, priority, group and
 * alert data to it, and caches the rows in PPCPortNode. After that, IsDraw makes later calls
 * replay the cache through RepaintTable. The setListElement methods edit cached rows in place and
 * set change flags that keep edited rows visible under the combo filter, and getPortIcon derives
 * the tree icon index from the channel adapter's package type and PCB mode.
 */
package lanvivan.client.monitor.ppc.setport;

import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.Icon;

import lanvivan.client.com.RJComUty;
import lanvivan.client.data.RJCRunTime;
import lanvivan.client.data.RJDataCHAInf;
import lanvivan.client.data.RJDataLUNSPort;
import lanvivan.client.data.RJDataPPCGrp;
import lanvivan.client.data.RJDataPPCWWN;
import lanvivan.client.data.RJDataPortInf;
import lanvivan.client.monitor.abs.RJHihTreeManager;
import lanvivan.client.monitor.abs.RJHihTreeNode;
import lanvivan.client.monitor.com.RJHihBoolIcon;
import lanvivan.client.monitor.com.RJHihContainSel;
import lanvivan.client.monitor.com.RJHihDataSupplier;
import lanvivan.client.monitor.com.RJHihElement;
import lanvivan.client.monitor.com.RJHihGuidance;
import lanvivan.client.monitor.com.RJHihIconTableP;
import lanvivan.client.monitor.com.RJHihPortFolderElement;
import lanvivan.client.monitor.com.RJHihPpcGrpElement;
import lanvivan.client.monitor.com.RJHihTablePanel;
import lanvivan.client.monitor.com.RJHihTimePair;
import lanvivan.client.monitor.ppc.dialog.RJHihPPCWWNTablePanel;
import lanvivan.client.monitor.ppc.dialog.RJPPCPortPriorityWWNPanel;
import lanvivan.client.monitor.ppc.setwwn.RJPPCPPCGWwnElement;
import lanvivan.serverex.arg.monitor.ArgWWNAbility;
import lanvivan.serverex.arg.monitor.ArgWWNperPortAbility;
import lanvivan.serverex.data.MonitorInfoCollection;
import lanvivan.serverex.data.PPCPriorityWWNOneInfo;
import lanvivan.serverex.data.PPCWWNperPortAbility;

/**
 * PPC設定左ツリーに表示するポートを管理するクラスです。
 */
public class RJPPCPortPortElement extends RJHihPortFolderElement implements RJHihContainSel
{

    /**
     * Label of the child folder for WWNs whose target flag is exactly 1; the non-target label
     * below is used for every other WWN.
     */
    private static final String PPC_MONITOR_TARGET =
        RJHihGuidance.text("PPCSet/PPCSET_WWNPORTTREE_MONITOR");
    private static final String PPC_MONITOR_NONTARGET =
        RJHihGuidance.text("PPCSet/PPCSET_WWNPORTTREE_NONMONITOR");

    //
    // データ
    //
    public RJPPCPortTableModel m_ListDataModel = null;

    /**
     * Cache of RJPPCPortListWwnElement rows for this port's target WWNs. selectNode or
     * selectNodeEX fills it once, and the list methods then edit, append to and prune it.
     * RepaintTable and delListElement rebuild the table from it.
     */
    public  ArrayList          PPCPortNode     = new ArrayList();
    private RJHihPPCWWNTablePanel  m_tablePanel    = null;

    /**
     * Its PrioInfo collection supplies per-WWN priority settings when rows are built, and it is
     * passed to every table model created here.
     */
    public  RJPPCPortPriorityWWNPortTreePanel treepanel = null;

    private RJPPCPortPriorityWWNPanel         m_DlgMainPanel  = null;
    /**
     * createChildren fetches WWNs by this port's ID, while the table-building methods use
     * m_PortInf's ID instead.
     */
    private RJDataLUNSPort              m_LunSPort      = null;

    public  RJDataPortInf               m_PortInf       = null;

    /* 表示済みフラグ */
    public  boolean                     IsDraw          = false;

    /**
     * Its _memcmp is used here to compare WWNs over their first 8 bytes, with true treated as a
     * match.
     */
    public RJCRunTime crt = new RJCRunTime();

    /**
     * Its btos turns a WWN byte array into the label of each row element.
     */
    private RJComUty ComUty = new RJComUty();

    // 選択状態
   private RJHihBoolIcon selection = new RJHihBoolIcon( false );

    /**
     * コンストラクタ．
     */
    public RJPPCPortPortElement( 
        String szLabel, 
        RJHihDataSupplier supplier, 
        RJHihTablePanel table, 
        RJDataLUNSPort PortClass,
        RJDataPortInf portinfo,
        RJPPCPortPriorityWWNPanel dlgMainPanel,
        ArrayList oldPortNode,
        RJPPCPortPriorityWWNPortTreePanel PortTreePanel)
    {
        // dlgMainPanel must not be null, because its table panel is fetched at once. portinfo may
        // be null here, which leaves m_nPortID at 0, but selectNode, selectNodeEX, getPortIcon and
        // getSlprNo dereference m_PortInf without a check.
        super( szLabel, supplier, table );
        m_LunSPort     = PortClass;
        m_PortInf      = portinfo;
        if( m_PortInf != null ) {
            m_nPortID = m_PortInf.getPortID();
        }
        m_DlgMainPanel = dlgMainPanel;
        m_tablePanel    = m_DlgMainPanel.GetTable();
        treepanel      = PortTreePanel;
    }

    public void createChildren( RJHihTreeManager oTreeManager, RJHihTreeNode oTreeNode )
    {
        RJDataPPCWWN[] PPCWWNL = supplier.getCashPPCClass().getPorttoALLWWN(m_LunSPort.getPortID());

        // A null list adds no folders at all, while an empty array still adds both folders, each
        // empty.
        if( null == PPCWWNL ) {
            return;
        }

        ArrayList targetlist    = new ArrayList();
        ArrayList nontargetlist = new ArrayList();
        for (int i=0;i<PPCWWNL.length;i++)
        {
          // Only a flag of exactly 1 counts as target; any other value, such as 0, goes to the
          // non-target folder.
          if (PPCWWNL[i].m_nTargetFlag == 1)
          {
            targetlist.add(PPCWWNL[i]);
          }
          else            // 非対象
          {
            nontargetlist.add(PPCWWNL[i]);
          }
        }

        // The target folder is added before the non-target one, so they become child 0 and child
        // 1; organizeTreeNode_Port relies on that order when it calls getChildAt(0) and
        // getChildAt(1).
        RJHihTreeNode LDNode = oTreeManager.addObject( oTreeNode, new RJPPCPortTargetElement( PPC_MONITOR_TARGET , supplier, table, targetlist   , this ) );
        LDNode.createChildren();

        RJHihTreeNode PPTNode = oTreeManager.addObject( oTreeNode, new RJPPCPortNonTargetElement( PPC_MONITOR_NONTARGET ,supplier, table, nontargetlist , this ) );
        PPTNode.createChildren();
    }

    public void selectNode( RJHihTreeNode oTreeNodeS )
    {
        System.out.println("#### RJPPCPortPortElement::selectNode START ####");

        // The dialog records the selected node before the cached/uncached branch, so it is updated
        // on every selection.
        this.m_DlgMainPanel.m_ListViewNode = oTreeNodeS;

        // Once the first build has set IsDraw, later selections only replay the cached PPCPortNode
        // rows through RepaintTable and make no further supplier queries.
        if (IsDraw){
            RepaintTable();
            System.out.println("#### RJPPCPortPortElement::selectNode END   ####");
            return;
        }
        // 表示中WWN情報を保持する
        IsDraw                     = true;
        // The filter works as follows: 0 shows every row, 1 only rows with attribute 1, and 2 only
        // rows with attribute 2. With any other value no rows are shown, although every row is
        // still cached.
        int  sflag                  = m_DlgMainPanel.m_ListComboSelectedIndex;
        // The superclass's saved model is reused when present. Otherwise a new model is built with
        // columns defined by the combo's current selected index.
        m_ListDataModel      = (RJPPCPortTableModel) this.saveModel;        // 保存したモデルを取得
        if( null == m_ListDataModel ) {                                                            
            this.m_ListDataModel = new RJPPCPortTableModel(supplier,treepanel);
            this.m_ListDataModel.defineTable(this.m_DlgMainPanel.GetComboBox().getSelectedIndex(),this.m_DlgMainPanel);
        }
        // Rows are added between beginSetting and completeSetting. The table panel receives the
        // model before any row, and completedTable is called only after completeSetting.
        m_ListDataModel.beginSetting();
        m_tablePanel.createTable(m_ListDataModel);

        // When no monitoring time range exists, no monitoring queries are made and each row is
        // built with null per-port and ability data.
        RJHihTimePair      time = supplier.getMonitoringInfo().getMonitoringTime();
        
        int portID = m_PortInf.getPortID();
        RJDataPPCWWN[]     PPCWWNL       = supplier.getCashPPCClass().getPorttoALLWWN( portID );
        
        // A null or empty list skips all queries and row building, but the empty table is still
        // completed below.
        if( null != PPCWWNL && PPCWWNL.length > 0 )
        {
            MonitorInfoCollection  wwnperportabilityInfo  = null;
            MonitorInfoCollection  wwnabilityInfo         = null;
            
            if( null != time )
            {
                // Both requests cover the same from/to range and receive only the target WWNs from
                // the loop below, so non-target WWNs never take part in the monitoring results.
                ArgWWNperPortAbility wwnperportabilityArg = new ArgWWNperPortAbility( 2, time.getFromTime(), time.getToTime() );
                ArgWWNAbility        wwnabilityArg        = new ArgWWNAbility(        2, time.getFromTime(), time.getToTime() );
            
                for( int i = 0; i < PPCWWNL.length; i++ )
                {
                    if( PPCWWNL[i].m_nTargetFlag != 1 )    // 非対象
                    {
                        continue;
                    }

                    wwnperportabilityArg.addPortWWN( portID, PPCWWNL[i].m_bWWN );    // Exで使用するPPCWWWN情報のみのため
                    wwnabilityArg.addWWN(            PPCWWNL[i].m_bWWN );    // Exで使用するPPCWWWN情報のみのため
                }
            
                // The first result is keyed by port ID plus WWN and the second by WWN alone; each
                // is looked up per row below.
                wwnperportabilityInfo  = (MonitorInfoCollection) supplier.getMonitorInfo(  wwnperportabilityArg );
                wwnabilityInfo         = supplier.getWWNAbility( wwnabilityArg );
            }

            for( int i = 0; i < PPCWWNL.length; i++ )
            {
                if( PPCWWNL[i].m_nTargetFlag != 1 )    // 非対象
                {
                    continue;
                }

                String strWWN        = this.ComUty.btos( PPCWWNL[i].m_bWWN );
                PPCWWNperPortAbility      perwwnIndata = null;
                if( null != wwnperportabilityInfo )
                {
                    // A probe holding this port ID and the WWN locates the matching record through
                    // indexOf. When nothing matches, the probe itself, carrying only those two
                    // values, is passed to collectUseRate instead of null.
                    perwwnIndata = new PPCWWNperPortAbility();
                    perwwnIndata.setPortID(   portID );
                    perwwnIndata.setWWNBytes( PPCWWNL[i].m_bWWN );
                    int nIndex   = wwnperportabilityInfo.indexOf( perwwnIndata );
                    if( -1 != nIndex )
                    {
                        perwwnIndata = (PPCWWNperPortAbility)wwnperportabilityInfo.get( nIndex );
                    }
                    else{
                        System.out.println("RJPPCPortPortElement:Matched Error Port ID = "+perwwnIndata.getPortID());
                    }
                }
                String MonWWNGroupName = null;
                // The group nickname stays null when the PPC cache finds no group for this WWN.
                RJDataPPCGrp pclass = supplier.getCashPPCClass().getPPCGClassEx( PPCWWNL[i].m_bWWN );
                if( null != pclass ){
                    // PPCグループ名を取得
                    MonWWNGroupName = pclass.getPPCGroupNickName();
                }
                RJPPCPortListWwnElement wwnNode = new RJPPCPortListWwnElement(strWWN ,supplier,table);
                // WWNをセット
                wwnNode.m_bWWN = PPCWWNL[i].m_bWWN;
                PPCPriorityWWNOneInfo PrioWWN= null;
                // Priority settings are looked up by WWN alone. A missing entry is logged and
                // leaves PrioWWN null, as does a null PrioInfo.
                if( null != treepanel.PrioInfo )
                {
                    Object result = null;
                    PPCPriorityWWNOneInfo searchWWN = new PPCPriorityWWNOneInfo();
                    searchWWN.setBytes( PPCWWNL[i].m_bWWN );
                    int nIndex   = treepanel.PrioInfo.indexOf( searchWWN );
                    if( -1 != nIndex )
                    {
                        PrioWWN      = treepanel.PrioInfo.getElement( nIndex );
                    }
                    else{
                        System.out.println("RJPPCPortPortElement:Matched Error WWN = "+searchWWN.getString());
                    }

                }

                //Port配下のListにWWN情報を格納してTableに展開する           
                wwnNode.collectUseRate( PrioWWN, perwwnIndata ,MonWWNGroupName);
                wwnNode.collectWWNAbility( wwnabilityInfo );
                // The row is flagged when the PPC cache reports this WWN as erroneous.
                if(supplier.getCashPPCClass().isErrWWN(PPCWWNL[i].m_bWWN))
                {
                    wwnNode.setAlert();
                }
                // Every target WWN is cached whatever the filter, so changing the combo later can
                // show rows that are filtered out now.
                this.PPCPortNode.add(wwnNode);

                if(sflag == 0){
                    m_ListDataModel.addRow(wwnNode);
                }
                else if(sflag == 1){
                    // m_nAttribute is unboxed here, so under filter 1 or 2 the row's attribute
                    // must be non-null by this point, or a NullPointerException is thrown.
                    if(wwnNode.m_nAttribute.intValue() == 1)
                        m_ListDataModel.addRow(wwnNode);
                }
                else if(sflag == 2){
                    if(wwnNode.m_nAttribute.intValue() == 2)
                        m_ListDataModel.addRow(wwnNode);
                }
            }

        }
        m_ListDataModel.completeSetting();
        m_tablePanel.completedTable();
        System.out.println("#### RJPPCPortPortElement::selectNode END   ####");
        
    }

    public void RepaintTable()
    {
        System.out.println("#### RJPPCPortPortElement::RepaintTable START ####");
        // The table panel is reset and refilled only from the PPCPortNode cache; the supplier is
        // not contacted.
        int  sflag = this.m_DlgMainPanel.m_ListComboSelectedIndex;
        
        m_tablePanel.reset();

        m_ListDataModel      = (RJPPCPortTableModel) this.saveModel;
        if( null == m_ListDataModel ) {                                                            
            this.m_ListDataModel = new RJPPCPortTableModel(supplier,treepanel);
            this.m_ListDataModel.defineTable(this.m_DlgMainPanel.GetComboBox().getSelectedIndex(),this.m_DlgMainPanel);
        }
        // 保持しているWWN情報でTableを再展開する
        m_ListDataModel.beginSetting();
        m_tablePanel.createTable(m_ListDataModel);

        for( Iterator it = PPCPortNode.iterator(); it.hasNext(); ){
            RJPPCPortListWwnElement wwnNode = (RJPPCPortListWwnElement) it.next();

            if(sflag == 0){
                m_ListDataModel.addRow(wwnNode);
            }
            else if(sflag == 1){
                // Under filter 1 or 2 a row also passes when any change flag is set for its
                // attribute, nickname, group or upper limits. For example, a row whose attribute
                // was just edited from 1 to 2 still shows under filter 1.
                if(wwnNode.m_nAttribute.intValue() == 1 
                || wwnNode.bAttriChangeFlg 
                || wwnNode.m_chgNickFlg 
                || wwnNode.m_bPPCGChangeFlg 
                || wwnNode.m_IsChanged)
                    m_ListDataModel.addRow(wwnNode);
            }
            else if(sflag == 2){
                if(wwnNode.m_nAttribute.intValue() == 2
                || wwnNode.bAttriChangeFlg 
                || wwnNode.m_chgNickFlg 
                || wwnNode.m_bPPCGChangeFlg 
                || wwnNode.m_IsChanged)
                    m_ListDataModel.addRow(wwnNode);
            }
        }
        m_ListDataModel.completeSetting();
        m_tablePanel.completedTable();
        System.out.println("#### RJPPCPortPortElement::RepaintTable END   ####");
    }

    /**
    * 選択状態を返す
    */
    public RJHihBoolIcon getSelection(){
    	// The shared RJHihBoolIcon field itself is returned, so changing it through the caller
    	// changes this element's selection state.
    	return this.selection;
    }
    
    /**
    * 選択状態をセット
    */
    public void setSelection( boolean selected ){
    	this.selection.setValue( selected );
    }
    // WWNを比較
    private boolean WWNComp(byte[] Oldbytewwn,byte[] Newbytewwn)
    {
        // The result becomes true only when the loop reaches index 7 with every byte so far equal,
        // so just the first 8 bytes count. An old array shorter than 8 bytes yields false, and a
        // new array shorter than the compared range throws ArrayIndexOutOfBoundsException.
        boolean ret = false;
        for(int i = 0; i < Oldbytewwn.length ;i++)
        {
            if(Oldbytewwn[i] != Newbytewwn[i])
                break;
            if(i == 7){
                ret = true;
                break;
            }
        }
        return ret;
    }

    // テーブルモデルの設定内容を適用する
    public boolean SetApplyData()
    {
        // m_ListDataModel is null until selectNode, selectNodeEX, RepaintTable or delListElement
        // has run, so calling this earlier throws NullPointerException.
        return m_ListDataModel.SetApplyData();
    }

    /**
     * このオブジェクトに対応するアイコンを返します
     * 
     * @param isSelected アイコンが選択されているか
     */
    public Icon getIcon( boolean isSelected )
    {
        // A negative index falls back to 2. If the icon table holds no icon for the index, the
        // superclass's icon is used.
        int portIcon = getPortIcon();
        if( portIcon < 0 ) {
            portIcon = 2;
        }
        Icon icon = RJHihIconTableP.getIcon( portIcon );
        if( null == icon ) {
            icon = super.getIcon( isSelected );
        }

        return icon;
    }

    private int getPortIcon()
    {

        int icon = -1;

        RJDataCHAInf chaInf = m_PortInf.getDataCHAInf();
        int packageType = chaInf.getPackageType();
        byte[] pcbMode = chaInf.getPCBMode();

        int ext = 0;

        // The loop looks for this port's partner in the adapter's port list. An even port pairs
        // with the next entry if that entry's ID is one higher, and an odd port with the previous
        // entry if that entry's ID is one lower. For example, port 6 at list position 3 pairs with
        // position 4 only when that entry is port 7. The search stops at the first entry with this
        // port's ID.
        ArrayList portList = chaInf.getPortList();
        RJDataPortInf bpInf = null;
        if( 0 < portList.size() ){

            for( int chaportno = 0; chaportno < portList.size(); chaportno++ ){
                int pno = ((RJDataPortInf) portList.get( chaportno )).getPortID();
                if( pno == m_PortInf.getPortID() ){
                    if( 0 == pno % 2 ){
                        if( chaportno + 1 < portList.size() ){
                            if( ((RJDataPortInf) portList.get( chaportno + 1 )).getPortID() == m_PortInf.getPortID() + 1 ){

                                bpInf = (RJDataPortInf) portList.get( chaportno + 1 );
                            }
                            
                        }
                    }
                    else if( 1 == pno % 2 ){
                        if( chaportno - 1 >= 0 ){
                            if( ((RJDataPortInf) portList.get( chaportno - 1 )).getPortID() == m_PortInf.getPortID() - 1 ){

                                bpInf = (RJDataPortInf) portList.get( chaportno - 1 );
                            }
                            
                        }
                    }
                    break;
                }
            }
        }

        // When the pair's attributes are 5 and 6 in either order, ext is 10, which raises the
        // PCB-mode icon below from 64 to 74.
        if( null != bpInf ){
            if( m_PortInf.getPortAttribute() == 5
                && bpInf.getPortAttribute() == 6 ){
                ext = 10;
            }
            else if( m_PortInf.getPortAttribute() == 6
                     && bpInf.getPortAttribute() == 5 ){
                ext = 10;
            }
        }
        // The SecSW value is added to the icon only for the package types in the first case group.
        int sfpswNo = m_PortInf.getSecSW();

        switch( packageType ){
        case 42:
        case 43:
        case 44:
        case 45:
        case 55:
        case 56:
        case 57:
        case 58:
        case 59:
        case 60:
        case 62:
            // The base icon for this group is 62. Each of the top four bits of pcbMode[0] covers
            // four ports within every block of 16: 0x80 covers 0-3, 0x40 covers 4-7, 0x20 covers
            // 8-11 and 0x10 covers 12-15. For example, port 21 gives 21 % 16 = 5, so with bit 0x40
            // set and ext 10 the icon is 74, and SecSW is then added.
            icon = 62;

            // PCBモードのビットごとに対応する4ポート分のアイコンを切り替える
            if( ((pcbMode[0] & 0x80) != 0x0) ){
                switch( m_PortInf.getPortID() % 16 ){
                case 0:
                case 1:
                case 2:
                case 3:
                    icon = 64 + ext;
                    break;
                default:
                    if( icon == -1 ) icon = 62;
                    break;
                }
            }
            if( ((pcbMode[0] & 0x40) != 0x0) ){
                switch( m_PortInf.getPortID() % 16 ){
                case 4:
                case 5:
                case 6:
                case 7:
                    icon = 64 + ext;
                    break;
                default:
                    if( icon == -1 ) icon = 62;
                    break;
                }
            }
            if( ((pcbMode[0] & 0x20) != 0x0) ){
                switch( m_PortInf.getPortID() % 16 ){
                case 8:
                case 9:
                case 10:
                case 11:
                    icon = 64 + ext;
                    break;
                default:
                    if( icon == -1 ) icon = 62;
                    break;
                }
            }
            if( ((pcbMode[0] & 0x10) != 0x0) ){
                switch( m_PortInf.getPortID() % 16 ){
                case 12:
                case 13:
                case 14:
                case 15:
                    icon = 64 + ext;
                    break;
                default:
                    if( icon == -1 ) icon = 62;
                    break;
                }
            }

            icon += sfpswNo;
            break;
        // Package type 40 gets a fixed 70 without SecSW, and any other type gets 62.
        case 40:
            icon = 70;
            break;
        default:
            icon = 62;
            break;
        }

        return icon;
    }

    /**
     * ポートに追加された場合の画面再描画処理 
     * 
     * @param wwnNode 追加するWWN要素
     */    
    public void addListElement(RJPPCPortListWwnElement wwnNode)
    {
        // The row is appended to the cache and the table is rebuilt through RepaintTable. The new
        // row shows if it passes the filter or carries a change flag.
        this.PPCPortNode.add(wwnNode);
        RepaintTable();
    }

    /**
     * ポートから削除された場合の画面再描画処理 
     * 
     * @param target 削除するWWN
     */    
    public void delListElement(byte[] target)
    {
        // Unlike RepaintTable, this builds a fresh model rather than reusing saveModel, and adds
        // every remaining row without applying the combo filter.
        this.m_tablePanel.reset();
        this.m_ListDataModel = null;
        this.m_ListDataModel = new RJPPCPortTableModel(supplier,treepanel);
        this.m_ListDataModel.defineTable(this.m_DlgMainPanel.GetComboBox().getSelectedIndex(),this.m_DlgMainPanel);

        m_ListDataModel.beginSetting();
        m_tablePanel.createTable(m_ListDataModel);
        
        for( Iterator it = PPCPortNode.iterator(); it.hasNext(); ){
            RJPPCPortListWwnElement wwnNode = (RJPPCPortListWwnElement) it.next();
            // Every cached row whose first 8 WWN bytes match the target is removed, including
            // duplicates. The removal goes through Iterator.remove so the cache can be pruned
            // during the loop.
            if( !crt._memcmp(wwnNode.m_bWWN,target, 8) ){
                m_ListDataModel.addRow(wwnNode);
            }
            else{
                it.remove();
            }
        }
        m_ListDataModel.completeSetting();
        m_tablePanel.completedTable();
    }
    
    /**
     * 対象WWNの要素をポートツリーの対象/非対象ノードへ配置する
     */    
    public void organizeTreeNode_Port(
            RJPPCPortPriorityWWNPanel panel,
            RJHihTreeNode src, 
            byte[]   target,
            String   WWNNickName,
            int      srcSlot
            )
    {
        // Child 0 of src is the target folder and child 1 the non-target folder, as createChildren
        // orders them. After the loop, i holds the folder where the element was found, or 2 if
        // neither returned one. srcSlot chooses the destination: 0 means the target folder, and
        // any other value the non-target folder.
        RJHihElement tgt = null;
        int i = 0;
        for (i = 0; i < 2; i++ )
        {
            RJHihTreeNode ChildNode = (RJHihTreeNode)src.getChildAt(i);
            tgt = ((RJHihPpcGrpElement)ChildNode.getUserObject()).getTargetWWNElment(panel,ChildNode,target,WWNNickName,srcSlot,this);
            if( tgt != null )
            {
                RJPPCPPCGWwnElement wwnc = (RJPPCPPCGWwnElement)tgt;
                break;
            }
        }
        
        if(tgt!= null)
        {
            if(srcSlot == 0 )
            {
                RJPPCPPCGWwnElement wwnc = (RJPPCPPCGWwnElement)tgt;
                // An element coming from the other folder has its alert cleared and its fixed
                // state reset before it is added.
                if( i != srcSlot){
                    wwnc.m_bAlert = false;
                    wwnc.setFixed(false);
                }
                panel.getPortTree().addObject((RJHihTreeNode)src.getChildAt(0),
                                             tgt );
            }
            else
            {
                // The element is added to the non-target folder only when this port's ID is among
                // the port IDs the PPC cache lists for the WWN; otherwise no addObject call is
                // made.
                int[] portID = supplier.getCashPPCClass().getUniPortID(target);
                if( this.matchingPortID(portID) ){
                    RJPPCPPCGWwnElement wwnc = (RJPPCPPCGWwnElement)tgt;
                    if( i != srcSlot){
                        wwnc.m_bAlert = false;
                        wwnc.setFixed(false);
                    }
                    panel.getPortTree().addObject((RJHihTreeNode)src.getChildAt(1),
                                        tgt );
                }
            }
        }
    }

    public void setListElementPPCGNickname(
            byte[]  target,
            String  WWNGroupNickName)
    {
        // selectNodeEX loads the cache first if this port was never shown, so the edit lands on a
        // cached row. Every row matching the target is updated, and m_bPPCGChangeFlg keeps it
        // visible in RepaintTable under any filter.
        if(!IsDraw){
            this.selectNodeEX();
            IsDraw = true;
        }
        for( Iterator it = PPCPortNode.iterator(); it.hasNext(); ){
            RJPPCPortListWwnElement wwnNode = (RJPPCPortListWwnElement) it.next();
            if( crt._memcmp(wwnNode.m_bWWN,target, 8) ){
                wwnNode.m_szPPCGroupName = WWNGroupNickName;
                wwnNode.m_bPPCGChangeFlg = true;
            }
        }
    }

    public void setListElementUpper(
            byte[]  target,
            Long  Upper_IO,
            Long  Upper_MB)
    {
        // The cache is loaded first if needed, then both upper limits are set on every matching
        // row. m_IsChanged keeps those rows visible under filters 1 and 2.
        if(!IsDraw){
            this.selectNodeEX();
            IsDraw = true;
        }
        for( Iterator it = PPCPortNode.iterator(); it.hasNext(); ){
            RJPPCPortListWwnElement wwnNode = (RJPPCPortListWwnElement) it.next();
            if( crt._memcmp(wwnNode.m_bWWN,target, 8) ){
                wwnNode.m_nUpperIO = Upper_IO;
                wwnNode.m_nUpperMB = Upper_MB;
                wwnNode.m_IsChanged = true;
            }
        }
    }

    public void setListElementAttri(
            byte[]  target,
            Integer  attri)
    {
        // A new attribute changes which filter a row passes, and bAttriChangeFlg keeps an edited
        // row visible under both filters 1 and 2 until the cache is rebuilt.
        if(!IsDraw)
        {
        	this.selectNodeEX();
            IsDraw = true;
        }
        for( Iterator it = PPCPortNode.iterator(); it.hasNext(); ){
            RJPPCPortListWwnElement wwnNode = (RJPPCPortListWwnElement) it.next();
            if( crt._memcmp(wwnNode.m_bWWN,target, 8) ){
                wwnNode.m_nAttribute = attri;
                wwnNode.bAttriChangeFlg = true ;
            }
        }
    }

    public RJPPCPortListWwnElement getPorttoListWWNElement(
            byte[]  target
            )
    {
        // The cache is loaded first if needed. The result is the first cached row whose first 8
        // WWN bytes match target, or null when none does.
        if(!IsDraw)
        {
            this.selectNodeEX();
            IsDraw = true;
        }
        for( Iterator it = PPCPortNode.iterator(); it.hasNext(); ){
            RJPPCPortListWwnElement wwnNode = (RJPPCPortListWwnElement) it.next();
            if( crt._memcmp(wwnNode.m_bWWN,target, 8) ){
                return wwnNode;
            }
        }
        return null;
    }
    
    /**
     * Rows are built as in selectNode, but createTable and completedTable are never called, so the
     * model and cache are filled without redrawing the panel; the setters rely on this. Only a
     * null list skips row building here. If IsDraw is already set, the table is still redrawn
     * through RepaintTable.
     */
    public void selectNodeEX()
    {
        System.out.println("#### RJPPCPortPortElement::selectNodeEX START ####");

        if (IsDraw){
            RepaintTable();
            System.out.println("#### RJPPCPortPortElement::selectNodeEX RTEND ####");
            return;
        }
        // 表示中WWN情報を保持する
        IsDraw                     = true;
        
        int  sflag         = this.m_DlgMainPanel.m_ListComboSelectedIndex;
        this.m_ListDataModel      = (RJPPCPortTableModel) this.saveModel;        // 保存したモデルを取得
        if( null == m_ListDataModel ) {                                                            
            this.m_ListDataModel = new RJPPCPortTableModel(supplier,treepanel);
            this.m_ListDataModel.defineTable(this.m_DlgMainPanel.GetComboBox().getSelectedIndex(),this.m_DlgMainPanel);
        }
        m_ListDataModel.beginSetting();

        RJHihTimePair      time          = supplier.getMonitoringInfo().getMonitoringTime();
        int portID = m_PortInf.getPortID();
        RJDataPPCWWN[]     PPCWWNL       = supplier.getCashPPCClass().getPorttoALLWWN( portID );
        
        if( null != PPCWWNL )
        {
            MonitorInfoCollection  wwnperportabilityInfo  = null;
            MonitorInfoCollection  wwnabilityInfo         = null;
            
            if( null != time )
            {
                ArgWWNperPortAbility wwnperportabilityArg = new ArgWWNperPortAbility( 2, time.getFromTime(), time.getToTime() );
                ArgWWNAbility        wwnabilityArg        = new ArgWWNAbility(        2, time.getFromTime(), time.getToTime() );
            
                for( int i = 0; i < PPCWWNL.length; i++ )
                {
                    if( PPCWWNL[i].m_nTargetFlag != 1 )    // 非対象
                    {
                        continue;
                    }

                    wwnperportabilityArg.addPortWWN( portID, PPCWWNL[i].m_bWWN );    // Exで使用するPPCWWWN情報のみのため
                    wwnabilityArg.addWWN(            PPCWWNL[i].m_bWWN );    // Exで使用するPPCWWWN情報のみのため
                }
            
                wwnperportabilityInfo  = (MonitorInfoCollection) supplier.getMonitorInfo(  wwnperportabilityArg );
                wwnabilityInfo         = supplier.getWWNAbility( wwnabilityArg );
            }

            for( int i = 0; i < PPCWWNL.length; i++ )
            {
                if( PPCWWNL[i].m_nTargetFlag != 1 )    // 非対象
                {
                    continue;
                }

                String strWWN        = this.ComUty.btos( PPCWWNL[i].m_bWWN );
                PPCWWNperPortAbility      perwwnIndata = null;
                if( null != wwnperportabilityInfo )
                {
                    perwwnIndata = new PPCWWNperPortAbility();
                    perwwnIndata.setPortID(   portID );
                    perwwnIndata.setWWNBytes( PPCWWNL[i].m_bWWN );
                    int nIndex   = wwnperportabilityInfo.indexOf( perwwnIndata );
                    if( -1 != nIndex )
                    {
                        perwwnIndata = (PPCWWNperPortAbility)wwnperportabilityInfo.get( nIndex );
                    }
                    else{
                        System.out.println("RJPPCPortPortElement:Matched Error Port ID = "+perwwnIndata.getPortID());
                    }
                }
                String MonWWNGroupName = null;
                RJDataPPCGrp pclass = supplier.getCashPPCClass().getPPCGClassEx( PPCWWNL[i].m_bWWN );
                if( null != pclass ){
                    // PPCグループ名を取得
                    MonWWNGroupName = pclass.getPPCGroupNickName();
                }
                RJPPCPortListWwnElement wwnNode = new RJPPCPortListWwnElement(strWWN ,supplier,table);
                // WWNをセット
                wwnNode.m_bWWN = PPCWWNL[i].m_bWWN;
                PPCPriorityWWNOneInfo PrioWWN= null;
                if( null != treepanel.PrioInfo )
                {
                    Object result = null;
                    PPCPriorityWWNOneInfo searchWWN = new PPCPriorityWWNOneInfo();
                    searchWWN.setBytes( PPCWWNL[i].m_bWWN );
                    int nIndex   = treepanel.PrioInfo.indexOf( searchWWN );
                    if( -1 != nIndex )
                    {
                        PrioWWN      = treepanel.PrioInfo.getElement( nIndex );
                    }
                    else{
                        System.out.println("RJPPCPortPortElement:Matched Error WWN = "+searchWWN.getString());
                    }

                }

                //Port配下のListにWWN情報を格納してTableに展開する           
                wwnNode.collectUseRate( PrioWWN, perwwnIndata ,MonWWNGroupName);
                wwnNode.collectWWNAbility( wwnabilityInfo );
                if(supplier.getCashPPCClass().isErrWWN(PPCWWNL[i].m_bWWN))
                {
                    wwnNode.setAlert();
                }
                this.PPCPortNode.add(wwnNode);

                if(sflag == 0){
                    m_ListDataModel.addRow(wwnNode);
                }
                else if(sflag == 1){
                    if(wwnNode.m_nAttribute.intValue() == 1)
                        m_ListDataModel.addRow(wwnNode);
                }
                else if(sflag == 2){
                    if(wwnNode.m_nAttribute.intValue() == 2)
                        m_ListDataModel.addRow(wwnNode);
                }
                
            }
        }
        System.out.println("#### RJPPCPortPortElement::selectNodeEX END   ####");

        m_ListDataModel.completeSetting();
    }
    
    /**
     * Returns true when any element equals this port's ID; an empty array gives false.
     */
    public boolean matchingPortID(int[] portID)
    {
        boolean ret = false;
        for( int i = 0 ;i<portID.length; i++ ) {
            if( portID[i] == this.m_nPortID )
            {
                ret = true;
                break;
            }
        }
        return ret;
    }

    /**
     * Field initializers run before the constructor body, so the ID assigned from port info in the
     * constructor is not overwritten by this 0.
     */
    public int m_nPortID = 0;

    /**
     * SLPR番号を返す
     */
    public int getSlprNo(){
        // The SLPR number is read straight from the port info and needs m_PortInf to be non-null.
        return m_PortInf.getSLPR() ;
    }
}
