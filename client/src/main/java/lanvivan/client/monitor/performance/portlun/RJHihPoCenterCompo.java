/*
 * Builds the Port/LUN performance detail area and wires its parts to the parent panel's table. The
 * constructor creates a chart panel with an axis combo, a detail check box and a detail combo,
 * then a port tree panel that shares those controls. It sets the table and tree panels as each
 * other's refresh targets and builds a two-line panel that shows the current control mode. A PPC
 * console button opens a dialog while the main frame is disabled, and a result of error level 0
 * reinitialises the parent. The control-mode methods read a control flag from the supplier and map
 * 1 or 2 to port control, 3 to WWN control and anything else to no control.
 */
package lanvivan.client.monitor.performance.portlun;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.border.Border;

import lanvivan.client.monitor.com.RJHihDataSupplier;
import lanvivan.client.monitor.com.RJHihDef;
import lanvivan.client.monitor.com.RJHihGuidance;
import lanvivan.client.monitor.performance.RJHihPerfCenterCompo;
import lanvivan.client.monitor.performance.RJHihPerfCenterPanel;
import lanvivan.client.monitor.performance.RJHihPerfPPCTreePanel;
import lanvivan.client.monitor.performance.RJHihPerfTablePanel;
import lanvivan.client.monitor.ppc.dialog.RJPPCDialog;
import lanvivan.serverex.arg.monitor.ArgPPCControlInfo;
import lanvivan.serverex.data.PPCControlInfo;

/**
 * <p>タイトル: RJHihPoCenterCompo</P>
 * <p>説明: パフォーマンス表示の表示詳細パネルの中心となるビジネスロジック部分のコンポーネントクラスです。</p><br>
 */

public class RJHihPoCenterCompo extends RJHihPerfCenterCompo {
    //ポートのコンボ一覧
    public final static String[] DetailItemsIO = {
        RJHihGuidance.text("Port_LUN/DETAILCOMBO1"),
        RJHihGuidance.text("Port_LUN/DETAILCOMBO2"),
        RJHihGuidance.text("Port_LUN/DETAILCOMBO3"),
        RJHihGuidance.text("Port_LUN/DETAILCOMBO4"),
        RJHihGuidance.text("Port_LUN/DETAILCOMBO5"),
        RJHihGuidance.text("Port_LUN/DETAILCOMBO6") };

    /**
     * Holds the same three guidance keys as the last three entries of DetailItemsIO, DETAILCOMBO4
     * to DETAILCOMBO6.
     */
    public final static String[] DetailItemsMB = {
        RJHihGuidance.text("Port_LUN/DETAILCOMBO4"),
        RJHihGuidance.text("Port_LUN/DETAILCOMBO5"),
        RJHihGuidance.text("Port_LUN/DETAILCOMBO6") };

    //PPC制御状態表示用
    private JLabel m_CtrlModeLabel = new JLabel(RJHihGuidance.text("Port_LUN/CTRL_MODE_NO_CONTROL"));
    /**
     * Caption shown above m_CtrlModeLabel in m_CtrlModePanel; its text is never changed after
     * construction.
     */
    private JLabel m_CtrlCaptionLabel = new JLabel(RJHihGuidance.text("Port_LUN/CTRL_MODE_CAPTION"));

    /**
     * Built once in the constructor and returned unchanged by createExtraCompo on every call.
     */
    private JPanel m_CtrlModePanel = null;   //制御状態表示パネル
    /**
     * Last flag stored by setCtrlStatusEX or getCtrlStatus; it stays 0 until one of them runs, and
     * the label's switch shows 0 as no control.
     */
    public int m_CtrlModeStatus = 0;        //制御状態の情報保持用


    /**
     * A new dialog is assigned on each openDialog call; showDialog dereferences it and so relies
     * on openDialog having run first.
     */
    private RJPPCDialog PPCDialog = null;//PPCコンソールのダイアログ

    /**
     * Set while a dialog is being opened so that a second button press during that time is
     * ignored.
     */
    private boolean openDialog = false;



    /**
     *
     * Constructor
     *
     */
    public RJHihPoCenterCompo(RJHihPerfCenterPanel parent, RJHihDataSupplier supplier) {
        super(parent, supplier);//データ供給者をセット
        RJHihPerfTablePanel tablePanel = parent.getTablePanel();
        // Boot mode 1 or a non-administrator user gets a plain label instead of a button, but
        // buttonCompo is never null, so init can still call setEnabled on it.
        if((supplier.getBootMode() ==  1) ||
            (supplier.isAdministrator() == false)){
            buttonCompo = new JLabel();//無制御ラベル
        }else{
            buttonCompo = parent.newButton("Port_LUN/PPC");//PPCコンソールボタン
            ((JButton)buttonCompo).addActionListener(
                new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        funcButton_actionPerformed(e);
                    }
                });
        }
        JPanel detailPanel;
        //ポートモード表示パネルを作成します。
        m_CtrlModePanel = new JPanel();
        m_CtrlModePanel.setOpaque(false);
        m_CtrlCaptionLabel.setOpaque(false);
        m_CtrlModeLabel.setOpaque(false);
        m_CtrlCaptionLabel.setFont(RJHihDef.boldFont);
        m_CtrlModeLabel.setFont(RJHihDef.boldFont);
        m_CtrlCaptionLabel.setHorizontalAlignment(JLabel.LEFT);
        m_CtrlModeLabel.setHorizontalAlignment(JLabel.RIGHT);
        // Two rows and one column with 3-pixel gaps put the caption above the mode text.
        GridLayout gl = new GridLayout(2,1,3,3);
        m_CtrlModePanel.setLayout(gl);
        m_CtrlModePanel.add(m_CtrlCaptionLabel);
        m_CtrlModePanel.add(m_CtrlModeLabel);
        //詳細情報パネル部
        detailPanel = new JPanel();
        detailPanel.setLayout(new GridBagLayout());
        detailPanel.setBorder(BorderFactory.createEmptyBorder(0,4,4,4));
        detailPanel.setOpaque(false);
        JCheckBox check = new JCheckBox(RJHihGuidance.text("Port_LUN/DETAILCHECK"));//チェックボックス
        check.setOpaque(false);
        // The check box and both combos start disabled.
        check.setEnabled(false);
        //ポート詳細用コンボボックス
        RJHihPtDetailComboBox combo = new RJHihPtDetailComboBox();
        //ポート全体用コンボボックス(AXISCOMBO)
        RJHihPtChartAxisComboBox axiscombo = new RJHihPtChartAxisComboBox();
        axiscombo.setEnabled(false);//初期値はFalse
        //AXISラベル
        JLabel axisLabel = new JLabel(RJHihGuidance.text("Port_LUN/XAXISLABEL"));
        //フォントセット
        axisLabel.setFont(RJHihDef.boldFont);
        check.setFont(RJHihDef.boldFont);
        //サイズ設定
        check.setPreferredSize(new Dimension(100,24));
        //ヘルプ名セット
        check.setName("Port_LUN/DetailCheck");
        //フォントセット
        combo.setFont(RJHihDef.normalFont);
        //サイズセット
        combo.setPreferredSize(new Dimension(120,24));
        //ヘルプ名セット
        combo.setName("Port_LUN/DetailCombo");

        // The chart panel is created before combo.setItems, because setItems takes the chart panel
        // as its second argument.
        chartPanel = new RJHihPtChartPanel(axiscombo, check, combo, tablePanel);
        //タイプにより、コンボ内容を書き換える
        combo.setItems(DetailItemsIO, (RJHihPtChartPanel) chartPanel);
        combo.setEnabled(false);//初期値はFalse
        //ダミーラベル
        JLabel dummyLabel = new JLabel();
        //ロケーション ポートパネル詳細情報の外観を定義します。
        detailPanel.add(axisLabel,   new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 4), 0, 0));
        detailPanel.add(axiscombo,   new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        // This is the only cell with weightx 1.0, so it takes all spare width and pushes the check
        // box and detail combo to the right edge.
        detailPanel.add(dummyLabel,  new GridBagConstraints(2, 0, 1, 1, 1.0, 0.0,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
        detailPanel.add(check,       new GridBagConstraints(3, 0, 1, 1, 0.0, 0.0,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        detailPanel.add(combo,       new GridBagConstraints(4, 0, 1, 1, 0.0, 0.0,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        Border border1 = BorderFactory.createEmptyBorder(4,0,0,0);
        chartPanel.setBorder(border1);
        chartPanel.setOpaque(false);
        chartPanel.add(detailPanel,BorderLayout.NORTH);
        // The tree panel receives the same combo, check box and axis combo instances as the chart
        // panel, so both act on shared controls.
        treePanel = new RJHihPortTreePanel(supplier, tablePanel,
                                           combo, check, axiscombo,
                                           (RJHihPtChartPanel) chartPanel,
                                           this);
        //表示詳細パネル コントローラをセット
        // 強制的にテーブルと、チャートにリロードをかけるように設定
        //ChartとTreePanel相互の機能制御セット
        treePanel.setTermPanel(parent.getTermPanel());
        treePanel.setComboBox(getKindComboBox());
        treePanel.setRangeComboBox(getRangeComboBox());
        tablePanel.addComponent(combo);//コンボ
        tablePanel.addComponent(check);//チェックボックス
        // These two calls make the table and tree panels each other's refresh targets.
        tablePanel.setRefreshTarget(treePanel);//テーブルリロード
        treePanel.setRefreshTarget(tablePanel);//ツリーリロード
        // The chart is initialised only after all wiring is done, and setChart then hands it to
        // the tree panel.
        chartPanel.init(supplier);//初期化
        treePanel.setChart(chartPanel);
    }


    /**
     * ＰＰＣボタンが押下げられた時の処理を行ないます。
     * ＰＰＣコンソール画面を起動する。
     * 押し間違い防止＋複数起動命令の無視。
     * @param e ActionEvent
     */
    private void funcButton_actionPerformed(ActionEvent e) {
            //PPC
            supplier.putLog("[PPC]",
                            "[Port]",
                            "PPC Button actionPerformed");

        //ここにダイアログを表示する。
        if (openDialog == false) {
            // The flag is cleared in finally, so an exception from openDialog cannot leave later
            // presses ignored.
            try {
                openDialog = true;
                openDialog(e);
            } finally {
                openDialog = false;
            }
        }
    }


    /**
     * PPCダイアログを開く
     */
    private void openDialog(ActionEvent e) {
        // Clears the supplier's PPC cache before each new dialog is built.
        supplier.clearCashPPCClass();

        Frame owner = JOptionPane.getFrameForComponent(supplier.getParentPanel());
        // The finally block re-enables the owner frame even if building or showing the dialog
        // throws.
        owner.setEnabled(false);//Monitorメインフレームを押下げられなくする。
        try {
            // Registers this component with the supplier. showDialog sets it back to null only
            // when the error level is 0.
            supplier.setCenterCompo(this);//パフォーマンスの親を入れる。（自分）
            // The last argument is true only when the boot mode is 4.
            PPCDialog = new RJPPCDialog(owner, supplier, 0, (supplier.getBootMode() == 4));

            showDialog();
        } finally {
            owner.setEnabled(true);
        }
    }



    /**
     * 初期化を行ないます。
     * @param mode 表示モード(true/false)
     */
    public void init(boolean mode) {
        // The requested mode is stored first and may be overridden below. For example, mode true
        // with getUserGlprData returning 0 and boot mode 3 enables the button, while a nonzero
        // value forces the mode to false.
        this.mode = mode;//PPC
        ((RJHihPerfPPCTreePanel)treePanel).setPPCButtonInstance(buttonCompo, mode);
        int BootMode =  supplier.getBootMode();
        // Any nonzero value turns the mode off and gives the tree panel a null button, undoing the
        // setPPCButtonInstance call above.
        if(supplier.getUserGlprData() != 0) {
            this.mode = false;
            ((RJHihPerfPPCTreePanel)treePanel).setPPCButtonInstance(null,false);
        }

        // Boot modes 1 and 2 disable the button whatever the mode is.
        if( (BootMode ==  1) || (BootMode ==  2) ){
            buttonCompo.setEnabled(false);
        } else {
            buttonCompo.setEnabled(this.mode);
        }
        // The tree is initialised last, after the button state is settled.
        treePanel.init();
    }

    /**
     * 制御状態の表示を更新します。
     */
    public void setCtrlMode(String str){
        m_CtrlModeLabel.setText(str);
    }

    /**
     * 制御状態の更新要求時に制御状態を取得します。
     */
    public int getCtrlStatusEX(){
        System.out.println("[PPC_Dsp] [Port] getCtrlStatusEX --- Function Start ---");
        supplier.putLog("[PPC_Dsp]","[Port] getCtrlStatusEX", "--- Function Start ---");
        int CtlFlag = 0;
        ArgPPCControlInfo m_argin = new ArgPPCControlInfo();
        PPCControlInfo m_ppc = (PPCControlInfo) supplier.getMonitorInfo(m_argin);
        // Returns the flag directly without storing it in m_CtrlModeStatus or changing the label.
        CtlFlag = m_ppc.getControlFlag();
        System.out.println("[PPC_Dsp] [Port] getCtrlStatusEX --- Function End ---");
        supplier.putLog("[PPC_Dsp]","[Port] getCtrlStatusEX","--- Function End ---");

        return(CtlFlag);
    }

    /**
     * 制御状態の更新要求時の通知（RealTime設定/解除/ErrorMessage表示）時に制御状態にセットします。
     */
    public void setCtrlStatusEX(int mode){
        System.out.println("[PPC_Dsp] [Port] setCtrlStatusEX --- Function Start ---");
        supplier.putLog("[PPC_Dsp]","[Port] setCtrlStatusEX","--- Function Start ---");
        // The value is stored even when it falls to the default case. For example, 7 is kept as 7
        // but displayed as no control.
        m_CtrlModeStatus = mode;

        switch(m_CtrlModeStatus)
        {
            // Values 1 and 2 share the port-control text.
            case 1:
            case 2:
                m_CtrlModeLabel.setText(RJHihGuidance.text("Port_LUN/CTRL_MODE_PORT_CONTROL"));
               break;
            case 3:
                m_CtrlModeLabel.setText(RJHihGuidance.text("Port_LUN/CTRL_MODE_WWN_CONTROL"));
                break;
            default:
                m_CtrlModeLabel.setText(RJHihGuidance.text("Port_LUN/CTRL_MODE_NO_CONTROL"));
                break;
        }

        System.out.println("[PPC_Dsp] [Port] setCtrlStatusEX m_CtrlModeStatus = " + m_CtrlModeStatus);
        System.out.println("[PPC_Dsp] [Port] setCtrlStatusEX --- Function End ---");
        supplier.putLog("[PPC_Dsp]","[Port] setCtrlStatusEX","--- Function End ---");

    }

    /**
     * 制御状態を取得します。
     */
    public int getCtrlStatus(){
        System.out.println("[PPC_Dsp] [Port] getCtrlStatus --- Function Start ---");
        supplier.putLog("[PPC_Dsp]","[Port] getCtrlStatus","--- Function Start ---");
        ArgPPCControlInfo m_argin = new ArgPPCControlInfo();
        PPCControlInfo m_ppc = (PPCControlInfo) supplier.getMonitorInfo(m_argin);
        // Unlike getCtrlStatusEX, this method stores the fetched flag and refreshes the label
        // before returning it.
        m_CtrlModeStatus = m_ppc.getControlFlag();

        switch(m_CtrlModeStatus)
        {
            case 1:
            case 2:
                m_CtrlModeLabel.setText(RJHihGuidance.text("Port_LUN/CTRL_MODE_PORT_CONTROL"));
                break;
            case 3:
                m_CtrlModeLabel.setText(RJHihGuidance.text("Port_LUN/CTRL_MODE_WWN_CONTROL"));
                break;
            default:
                m_CtrlModeLabel.setText(RJHihGuidance.text("Port_LUN/CTRL_MODE_NO_CONTROL"));
                break;
        }

        System.out.println("[PPC_Dsp] [Port] getCtrlStatus m_CtrlModeStatus = " + m_CtrlModeStatus);
        System.out.println("[PPC_Dsp] [Port] getCtrlStatus --- Function End ---");
        supplier.putLog("[PPC_Dsp]","[Port] getCtrlStatus","--- Function End ---");
        return(m_CtrlModeStatus);
    }

    /**
     * 制御状態パネルを取得します。
     */
    public JComponent createExtraCompo() {
        // Returns the same panel instance that the constructor built.
        return(m_CtrlModePanel);
    }

    /**
     * ダイヤログを表示します。
     */
    public void showDialog() {
        PPCDialog.show();
        // Only error level 0 clears the supplier's center component and reinitialises the parent
        // with true; any other level leaves both unchanged.
        if (PPCDialog.getErrorLevel() == 0) {
            supplier.setCenterCompo(null);//nullにして戻す。
            parent.init(true);
        }
    }

    /**
     * 有償版のステータス有無を取得します。
     */
    public boolean getPPStatus() {//有償ステータス
        return supplier.isPP("517");
    }

    /**
     * 有償の'Port/LUN'タブをサポートするかを判断します。
     */
    public boolean isTabOption() {//有償のタブが有るかを判断します（Port / LUN）
        // flag becomes false only when isPP("515") is false, so the result always equals that
        // call.
        boolean flag = true;
        if (supplier.isPP("515") == false) {
            flag = false;
        }
        return flag;
    }
}
