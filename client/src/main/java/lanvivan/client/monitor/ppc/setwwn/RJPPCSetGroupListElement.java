/*
 * A table row element for one WWN in the PPC group settings list. collectUseRate takes the group
 * name and the average and maximum IO and transfer figures from a PPCGroupAbility. It takes the
 * upper limit and the priority attribute from a PPCPriorityWWNOneInfo. getRowData copies these
 * values into an RJPPCSetGroupDataContainer and turns the numeric attribute into text.
 * RJPPCSetGroupTableCellRenderer reads the public change flags and the abnormal component to style
 * the cells.
 */
package lanvivan.client.monitor.ppc.setwwn;

import java.awt.Color;

import lanvivan.client.monitor.abs.RJHihTreeNode;
import lanvivan.client.monitor.com.RJHihAbnormalCompo;
import lanvivan.client.monitor.com.RJHihBoolIcon;
import lanvivan.client.monitor.com.RJHihContainSel;
import lanvivan.client.monitor.com.RJHihDataSupplier;
import lanvivan.client.monitor.com.RJHihElement;
import lanvivan.client.monitor.com.RJHihGuidance;
import lanvivan.client.monitor.com.RJHihTablePanel;
import lanvivan.client.monitor.com.RJHihWwnElement;
import lanvivan.serverex.data.PPCGroupAbility;
import lanvivan.serverex.data.PPCPriorityWWNOneInfo;

public class RJPPCSetGroupListElement extends RJHihWwnElement
        implements RJHihContainSel
{

    // 管理するための行
    private RJHihBoolIcon selection = new RJHihBoolIcon(false);

    // 制限値
    public Long m_nThresholdIO = null;
    public Long m_nThresholdMB = null;
    // 設定値
    public Long m_nUpperIO = null;
    public Long m_nUpperMB = null;

    // ニックネーム
    public String m_szNickName = null;
    // 現在IO数
    public Long m_nCurrentIO = null;
    //平均IO数
    public Long m_nAverageIO = null;
    //最大IO数
    public Long m_nMaximumIO = null;
    //現在Mbps
    public Long m_nCurrentMB = null;
    //平均Mbps
    public Long m_nAverageMB = null;
    //最大Mbps
    public Long m_nMaximumMB = null;
    //属性
    public Integer  m_nAttribute = null;
    //ポート名
    public String m_szPortName = null;
    //PPCグループ名
    public String m_szPPCGroupName = null;
  //wwn
    public byte[] m_bWWN = null;
    public int m_nPortID = 0;
 // 新規作成された消すな警告
    public boolean m_bCreateFlag = false;
    // 変更されたか変更されなかったかのフラグ
    public boolean m_IsChanged = false;

    // 属性が変更されたかのでふぉフラグ
    public boolean bAttriChangeFlg = false;
    // ppcグループが変更されたかのでふぉフラグ
    public boolean m_bPPCGChangeFlg = false;
    // 設定値が変更されたかのでふぉフラグ
    public boolean m_bUpperChangeFlg = false;
    // ニックネームが変更されたかのでふぉフラグ
	public boolean m_chgNickFlg = false;
	// WWNが変更されたか・・・これ一応
	public boolean m_chgWWNFlg = false;
	// abnormalsのコンポ
	private RJHihAbnormalCompo 	m_Abno = new RJHihAbnormalCompo();

/** コンストラクタ
 * 一つの引数は String型のテーブルの行の名前。
 * ２個目の引数は RJHihDataSupplier データを供給するデータサプライヤー
 * ３個目の引数は RJHihTablePanel で行が属するテーブルを指定する。
 */
    public RJPPCSetGroupListElement(String rowName,
                         RJHihDataSupplier supplier, RJHihTablePanel table) {

        super(rowName, supplier, table);
    }

/** 値を収集し、PPCGアビリティと属性の情報を集める。
 */
    public void collectUseRate(PPCGroupAbility inVic,PPCPriorityWWNOneInfo inPri){
        // With inVic null, the IO and transfer figures keep their earlier values and the element's
        // own name becomes the group name.
        if(inVic != null){
            // PPC Group Name
            m_szPPCGroupName = new String(inVic.getGroupName());
            //平均IO数
            m_nAverageIO = RJHihElement.newLong(inVic.getTotalAvrIOPerSec());
            //最大IO数
            m_nMaximumIO = RJHihElement.newLong(inVic.getTotalMaxIOPerSec());
            //平均Mbps
            m_nAverageMB = RJHihElement.newLong(inVic.getTotalAvrTransRate());
            //最大Mbps
            m_nMaximumMB = RJHihElement.newLong(inVic.getTotalMaxTransRate());
        }else{
            m_szPPCGroupName = new String(this.getName());
        }
        if(inPri != null){
            // An upper limit is stored only when the config flag is 1 and the priority mode is 2.
            // getRowData displays mode 2 as the non-priority attribute. Control mode 1 stores the
            // value as IOPS and mode 2 as Mbps; any other mode stores nothing. The other upper
            // field is not cleared.
            if( inPri.getConfigFlag() == 1 && inPri.getPriorityMode()==2){
                if( inPri.getControlMode() == 1 ){
                    m_nUpperIO = RJHihElement.newLong(inPri.getUpper()); //設定値のIO数
                }else if( inPri.getControlMode() == 2 ){
                    m_nUpperMB = RJHihElement.newLong(inPri.getUpper()); //設定値のMbps
                }
            }
            // プライオリティ属性
            m_nAttribute = RJHihElement.newInteger(inPri.getPriorityMode());
        }
    }

/** 行データを返す。
 */
    public RJPPCSetGroupDataContainer getRowData(){
        // The container receives the same Long objects that this element holds, and its threshold
        // fields are left null.
        RJPPCSetGroupDataContainer obj = new RJPPCSetGroupDataContainer();
        obj.m_szNickName = m_szNickName;
        obj.m_nCurrentIO = m_nCurrentIO;
        obj.m_nAverageIO = m_nAverageIO;
        obj.m_nMaximumIO = m_nMaximumIO;
        obj.m_nCurrentMB = m_nCurrentMB;
        obj.m_nAverageMB = m_nAverageMB;
        obj.m_nMaximumMB = m_nMaximumMB;
        obj.m_szPortName = m_szPortName;
        obj.m_szPPCGroupName = m_szPPCGroupName;
        obj.m_nUpperIO = m_nUpperIO;
        obj.m_nUpperMB = m_nUpperMB;

        String attri = null;
        // Attribute 1 becomes the priority text and any other value becomes the non-priority text.
        // A null attribute leaves m_szAttribute null. The renderer compares these exact texts.
        if( m_nAttribute != null ){
            if( m_nAttribute.intValue() == 1 ){
                attri = new String(RJHihGuidance.text("PPCSet/ST_ATTRIBUTE_PRIO"));
            }else {
                attri = new String(RJHihGuidance.text("PPCSet/ST_ATTRIBUTE_NONPRIO"));
            }
        }
        obj.m_szAttribute = attri;
        return obj;
    }

    /**
     *  RJHihTreeNodeでノードを選択されたときに呼ばれる関数。
     * @param	selectedNode : 選択されたノード
     */
    public void selectNode( RJHihTreeNode selectedNode ){}
	// 選択
    public RJHihBoolIcon getSelection(){
    	return selection;
    }
    public void setSelection(boolean bl){
    	selection.setValue(bl);
    }

	// ニックネームを変更する。
	public void chgNickName(String name ){
		// The flag makes the renderer show the NICKNAME cell as changed; nothing here clears it.
		m_szNickName = name;
		m_chgNickFlg = true;
	}

    /**
     * このエレメント自信が若干異常な数値になっているときに呼ばれる関数
     */
    public void setAlert() {
        // Marks the abnormal component as modified in red. The renderer reads isModify and
        // getForeground from it to color overloaded rows.
        m_Abno.setModify(true,Color.red);
    }

    public RJHihAbnormalCompo getAbno(){
    	return m_Abno;
    }

}
