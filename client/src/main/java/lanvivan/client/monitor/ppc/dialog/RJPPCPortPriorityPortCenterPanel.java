/*
 * Assembles the centre of the port-priority dialog. The north panel with the port list combo and
 * table is wrapped in a padded, coloured JPanel at CENTER, and the south panel with the threshold
 * checkbox, field and unit combo sits at SOUTH. Both child panels receive the supplier and the
 * dialog panel, so the constructor stores m_ParentPanel before jbInit builds them. The Get methods
 * forward to the child that owns each control and return null if that child was never created;
 * DoApply, showPanel and ancestorAdded forward to the north panel.
 */
package lanvivan.client.monitor.ppc.dialog;

import java.awt.BorderLayout;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.Border;
import javax.swing.event.AncestorEvent;

import lanvivan.client.monitor.com.RJHihDataSupplier;
import lanvivan.client.monitor.com.RJHihGuidance;
import lanvivan.client.monitor.com.RJHihPanel;
import lanvivan.client.monitor.ppc.setport.RJPPCPerfComboBoxPort;
import lanvivan.client.monitor.ppc.setport.RJPPCPortThreUnitComboBox;

public class RJPPCPortPriorityPortCenterPanel extends RJHihPanel
{
    private BorderLayout thisLayout = new BorderLayout();
    private static final int TOP_PANEL_HEIGHT = 280;
    private static final int TREE_PANEL_WIDTH = 240;
    private Border centerBorder;
    private Border topBorder;
    private Border treeBorder;
    /**
     * Dialog panel passed on to both child panels; null when built through the no-argument
     * constructor.
     */
    RJPPCPortPriorityPortPanel m_ParentPanel = null;

    /**
     * コンストラクタ
     */
    public RJPPCPortPriorityPortCenterPanel(){
        this(null , null);
    }

    /**
     * コンストラクタ
     * @param supplier 
     */
    public RJPPCPortPriorityPortCenterPanel(RJHihDataSupplier supplier
                                , RJPPCPortPriorityPortPanel Parent){
        super(supplier);    // 親のコンストラクタを呼ぶ必要あり
        // Must be set before jbInit, because the child panels are created there with this
        // reference.
        m_ParentPanel = Parent;
        try{
            jbInit();
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * These initialisers run after super returns and before the rest of the constructor body, so
     * the panels that jbInit assigns are not reset to null.
     */
    private RJPPCPortPriorityPortSouthMainPanel PPCPortPriorityPortSouthMainPanel =null;
    private RJPPCPortPriorityPortNorthMainPanel PPCPortPriorityPortNorthMainPanel =null;
    
    /**
     * 設定
     * @throws Exception 
     */
    void jbInit() throws Exception
    {
        // パネルの設定
        this.setLayout(thisLayout);
        thisLayout.setHgap(8);
        thisLayout.setVgap(4);
        
        this.setBackground(RJHihGuidance.color("PPCSet/PPCSET_PORT_CENTERPANEL_BGCOLOR"));

        // 枠線の設定
        centerBorder = BorderFactory.createEmptyBorder(4, 8, 4, 8);
        topBorder = BorderFactory.createEmptyBorder(0, 0, 4, 0);
        treeBorder = BorderFactory.createEmptyBorder(0, 0, 0, 8);

        //南側パネル作成
        PPCPortPriorityPortSouthMainPanel = 
            new RJPPCPortPriorityPortSouthMainPanel(supplier , m_ParentPanel);
       
        //中央（一覧）パネルを作成
        PPCPortPriorityPortNorthMainPanel = 
            new RJPPCPortPriorityPortNorthMainPanel(supplier  , m_ParentPanel);
        
        // Wrapper that gives the north panel a 4-pixel empty border and its own background colour.
        JPanel PPCPriorityPortMainPanel = new JPanel(new BorderLayout());
        
        PPCPriorityPortMainPanel.setBorder(
            BorderFactory.createEmptyBorder(4, 4, 4, 4));
        PPCPriorityPortMainPanel.setBackground(
            RJHihGuidance.color("PPCSet/PPCSET_PORT_LISTGROUNDPANEL_BGCOLOR"));
        
        PPCPriorityPortMainPanel.add(PPCPortPriorityPortNorthMainPanel, BorderLayout.CENTER);
            
        this.add(PPCPriorityPortMainPanel, BorderLayout.CENTER);
        
        this.add(PPCPortPriorityPortSouthMainPanel, BorderLayout.SOUTH);
    }

    public void init()
    {
    }

    /**
     * パネル状態取得
     * @return true : 正常、false : 異常
     */
    public boolean showPanel(boolean display)
    {
        // Only the north panel is told to show; the south panel is not.
        init();
        //北側パネルの表示
            PPCPortPriorityPortNorthMainPanel.showPanel(true);
        return true;
    }

    public void ancestorAdded(AncestorEvent ancestorEvent)
    {
        // Forwarded only to the north panel.
        PPCPortPriorityPortNorthMainPanel.ancestorAdded(ancestorEvent);
    }

    public void ancestorRemoved(AncestorEvent ancestorEvent)
    {
    }

    public void ancestorMoved(AncestorEvent ancestorEvent)
    {
    }

    /**
     * ボタンの設定
     * @param temp 
     */
    public void setapButton(JButton temp){}
    
    /**
     * コンボボックスの取得を行う
     */
    public RJPPCPerfComboBoxPort GetComboBox(){
        // The null checks cover a jbInit that threw before creating the child; that exception was
        // only printed.
        if(PPCPortPriorityPortNorthMainPanel != null)
            return PPCPortPriorityPortNorthMainPanel.GetComboBox();
        return null;
    }
    /**
     * テーブル取得を行う
     */
    public RJHihPPCPortTablePanel GetTable(){
        if(PPCPortPriorityPortNorthMainPanel != null)
            return PPCPortPriorityPortNorthMainPanel.GetTable();
        return null;
    }
    
    /**
     * チェックボックスの取得を行う
    */
    public JCheckBox GetCheckBox(){
        if(PPCPortPriorityPortSouthMainPanel != null)
            return PPCPortPriorityPortSouthMainPanel.GetCheckBox();
        return null;
    }
    
    /**
     * テキストフィールドの取得を行う
     */
    public JTextField GetEditBox(){
        if(PPCPortPriorityPortSouthMainPanel != null)
            return PPCPortPriorityPortSouthMainPanel.GetEditBox();
        return null;
   }
    
    /**
     * ラベルボックスを取得する
     */
    public JLabel GetLabel(){
        if(PPCPortPriorityPortSouthMainPanel != null)
            return PPCPortPriorityPortSouthMainPanel.GetLabel();
        return null;
   }
    
    /**
     * ステータス更新
     * @return
     */
    public boolean DoApply(){
        // Returns whatever the north panel's DoApply returns; this call needs the north panel to
        // exist.
        return PPCPortPriorityPortNorthMainPanel.DoApply();
    }

    /**
     * 中央のパネルを返す
     * @return
     */
    public RJPPCPortPriorityPortNorthMainPanel getNorthMainPanel() {
        return PPCPortPriorityPortNorthMainPanel;
    }
    
    /**
     * 全閾値変更用コンボボックス
     * @return
     */
    public RJPPCPortThreUnitComboBox GetAllThreComboBox(){
        // Returns the south panel's unit combo for the all-ports threshold, or null when the south
        // panel is missing.
        if(PPCPortPriorityPortSouthMainPanel != null)
            return PPCPortPriorityPortSouthMainPanel.GetAllThreComboBox();
        return null;
    }
    
    /**
     * 全閾値入力パネルを返す
     * @return
     */
    public RJPPCPortPriorityPortALlThresholdPanel GetAllThrePanel(){
        if(PPCPortPriorityPortSouthMainPanel != null)
            return PPCPortPriorityPortSouthMainPanel.GetAllThrePanel();
        return null;
    }
    
}
