/*
 * Lays out the all-ports threshold input: a numeric edit field and a unit combo at fixed
 * positions, both disabled until the parent's checkbox is ticked. The checkbox, unit changes and
 * key releases clear or edit the field. Once setFormatStandBy(true) has been called, they also set
 * m_bClientStatusChangeFlag on the dialog panel reached through the parent. Before that, and while
 * the dialog panel's m_bAllThreDefInputFlg is set, the checkbox and combo handlers do not record a
 * change; key releases check only the standby flag.
 */
package lanvivan.client.monitor.ppc.dialog;

import java.awt.Color;
import java.awt.Rectangle;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.border.Border;
import javax.swing.event.AncestorEvent;

import lanvivan.client.monitor.com.RJHihDataSupplier;
import lanvivan.client.monitor.com.RJHihDef;
import lanvivan.client.monitor.com.RJHihGuidance;
import lanvivan.client.monitor.com.RJHihPanel;
import lanvivan.client.monitor.ppc.setport.RJPPCPortThreUnitComboBox;

public class RJPPCPortPriorityPortALlThresholdPanel extends RJHihPanel {
    /**
     * Threshold entry field; the selected unit switches its format between setField(5) and
     * setField(5, 3).
     */
    private RJPPCTextField jTextField1 = new RJPPCTextField();
    // 単位コンボボックス
    private RJPPCPortThreUnitComboBox UnitCombo =
        new RJPPCPortThreUnitComboBox();
    private static final int TOP_PANEL_HEIGHT = 280;
    private static final int TREE_PANEL_WIDTH = 240;
    private Border centerBorder;
    private Border topBorder;
    private Border treeBorder;
    private static final String[] combItems = { RJHihGuidance.text("PPCSet/PPCSET_PORTTHRECOMBO_IO"),RJHihGuidance.text("PPCSet/PPCSET_PORTTHRECOMBO_MB")};
    /**
     * Used both as the field's maximum length and as the first setField argument.
     */
    private static final int EDITFIELD_MAXLEN = 5;
    /**
     * Left panel that supplies the checkbox and the dialog panel; null only through the
     * no-argument constructor.
     */
    private RJPPCPortPriorityPortLeftPanel m_Parent = null;
    private JCheckBox m_CheckBox = null;
    
    JLabel jLabel1 = new JLabel();
    
    /**
     * False until setFormatStandBy(true); while it is false, no handler here marks the client
     * status as changed.
     */
    private boolean m_bFormatStandByFlg = false;
    
    private RJPPCPortPriorityPortPanel m_StsChgTargetPanel = null;
    
    /**
     * コンストラクタ
     */
    public RJPPCPortPriorityPortALlThresholdPanel() {
        this(null,null);
    }

    /**
     * コンストラクタ
     * @param supplier 
     */
    public RJPPCPortPriorityPortALlThresholdPanel(RJHihDataSupplier supplier , RJPPCPortPriorityPortLeftPanel m_Parent)
    {
        super(supplier);    // 親のコンストラクタを呼ぶ必要あり
        //テーブルのリロード処理で使用する親のインスタンス
        this.m_Parent = m_Parent;
        
        // m_Parent is null when built through the no-argument constructor; the parent's parts are then not linked.
        this.m_StsChgTargetPanel = (m_Parent != null) ? m_Parent.m_ParentPanel : null; 
        // Exceptions from jbInit are printed, and construction continues with whatever setup had
        // completed.
        try {
            jbInit();
        }
        catch(Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 設定
     * @throws Exception 
     */
    void jbInit() throws Exception
    {
        // Starts disabled and grey with an empty value, matching an unticked checkbox.
        jTextField1.setMaxLen(EDITFIELD_MAXLEN);
        jTextField1.setEnabled(false);
        jTextField1.setBackground(Color.lightGray);
        jTextField1.setText("");
        UnitCombo.setEnabled(false);
        
        //チェックボックスの取得
        if (m_Parent != null) {
            // The checkbox belongs to the parent panel; this listener enables or disables the
            // threshold controls here when its state changes.
            m_CheckBox = m_Parent.GetCheckBox();
            m_CheckBox.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent e) {
                   capaStateChanged(e);
                }
            });
        }
        // Any key release counts as an edit once standby is set, even a key that leaves the text
        // unchanged.
        jTextField1.addKeyListener( new KeyAdapter() {
            public void keyReleased(KeyEvent e) {
                this_keyReleased(e);
            }
        });
        
        // パネルの設定
        this.setLayout(null);

        // 枠線の設定
        centerBorder = BorderFactory.createEmptyBorder(4, 8, 4, 8);
        topBorder = BorderFactory.createEmptyBorder(0, 0, 4, 0);
        treeBorder = BorderFactory.createEmptyBorder(0, 0, 0, 8);

        this.setBackground(
            RJHihGuidance.color("PPCSet/PPCSET_PORT_THREPANEL_BGCOLOR"));

        // Absolute positions because the layout is null: the field starts at x 2 and is 125 wide,
        // so the combo at x 132 starts 5 pixels after it.
        jTextField1.setBounds(new Rectangle(2, 3, 125, 21));
        jLabel1.setText("IOPS"); 

        UnitCombo.setBounds(new Rectangle(132, 3, 70, 21));

        this.add(jTextField1, null);
        // The combo receives this panel along with the two unit labels, the IO item at index 0 and
        // the MB item at index 1.
        UnitCombo.setItems(combItems, this);
        UnitCombo.setFont(RJHihDef.normalFont);
        this.add(UnitCombo, null);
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
        init();
        return true;
    }

    public void ancestorAdded(AncestorEvent ancestorEvent)
    {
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
    public void setapButton(JButton temp)
    {
        // サイズ固定
    }

    
    public JTextField GetEditBox()
    {
        return (JTextField)jTextField1 ;
    }

    public JLabel GetLabel()
    {
        return jLabel1;
    }
    
    /**
     * 追加パラメータ名の変更
     * @param nClssTyp
     */
    public void chgLabelText(int nClssTyp){
        // Only 0 and 1 change the label; any other value leaves the text as it was.
        switch(nClssTyp){
            case(0):
                jLabel1.setText("IOPS");
                break;
            case(1):
                jLabel1.setText("MiB/s");
                break;
        }
    }
    /**
     * コンボボックスのリスナー
     */
    public void comboItemChanged(int comboindex){
        // Index 0 formats with setField(5) and any other index with setField(5, 3); the text is
        // then cleared, so switching units discards the typed value.
        if(comboindex == 0){
            jTextField1.setField(EDITFIELD_MAXLEN);
        }else{
            jTextField1.setField(EDITFIELD_MAXLEN ,3);
        }
        
        //値のリセット
        jTextField1.setText("");
        // Marks a change only after standby and outside the dialog's programmatic loading, that
        // is, when m_bAllThreDefInputFlg is false.
        if(m_bFormatStandByFlg){
            if(!m_StsChgTargetPanel.m_bAllThreDefInputFlg)
                m_StsChgTargetPanel.m_bClientStatusChangeFlag = true;
        }
    }
    
    /**
     * チェックボックスの値の変更をとらえる
     * @param e
     */
    private void capaStateChanged(ItemEvent e) {
            JCheckBox buffP = (JCheckBox)e.getSource();
            // Both branches clear the text, so toggling the checkbox discards any entered
            // threshold.
            if(buffP.isSelected()){
                jTextField1.setBackground(Color.white);
                jTextField1.setEnabled(true);
                jTextField1.setText("");
                UnitCombo.setEnabled(true);
            }else{
                jTextField1.setBackground(Color.lightGray);
                jTextField1.setEnabled(false);
                jTextField1.setText("");
                UnitCombo.setEnabled(false);
            }
            // Besides marking the change, the dialog's table is refreshed if it has already been
            // created.
            if(m_bFormatStandByFlg){
                if(!m_StsChgTargetPanel.m_bAllThreDefInputFlg){
                    m_StsChgTargetPanel.m_bClientStatusChangeFlag = true;
                    if(null != m_Parent.m_ParentPanel.GetTable().getTable()){
                        m_Parent.m_ParentPanel.GetTable().refresh();
                    }
                }
            }
        }

    /**
     * Show the units selected in combo-boxes.
     * コンボボックスで選択された単位値をShowする。
     * @return コンボボックス
     */
    public RJPPCPortThreUnitComboBox GetComboBox()
    {
        return UnitCombo;
    }

	final void this_keyReleased( KeyEvent e )
	{
	    // Unlike the combo and checkbox handlers, this does not check m_bAllThreDefInputFlg.
	    if(m_bFormatStandByFlg)
	        m_StsChgTargetPanel.m_bClientStatusChangeFlag = true;
	}
    /**
     * フォーマット完了設定
     * @param formatStandByFlg
     */
    public void setFormatStandBy(boolean formatStandByFlg){
        m_bFormatStandByFlg = formatStandByFlg;
    }
}
