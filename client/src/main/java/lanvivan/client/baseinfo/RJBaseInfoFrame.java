/*
 * Builds and runs the basic-information window: a content panel with an optional group combo box
 * on top, a tab pane whose panels are created by reflection from class names supplied by
 * RJBaseInfoGuidance, and Close and Export buttons below. Data moves through
 * RJBaseInfoDataControl, keyed by the selected tab's title. refresh() asks it to fetch and cache
 * data, and updateTabView() then pulls the display data into the selected RJBaseInfoAbsTabPanel.
 * The first setVisible(true) triggers one refresh through open(), and each accepted tab change
 * triggers another. Export writes the same display data as CSV, and tab changes are refused while
 * the shared RJDataControl reports work in progress.
 */
package lanvivan.client.baseinfo;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.WindowEvent;
import java.io.File;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.border.Border;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.filechooser.FileFilter;

import lanvivan.client.base.RJBasePanel;
import lanvivan.client.baseinfo.com.RJBaseInfoAbsTabPanel;
import lanvivan.client.baseinfo.port.RJBaseInfoPortFibreTableModel;
import lanvivan.client.baseinfo.port.RJBaseInfoPortTableModel;
import lanvivan.client.baseinfo.port.RJBaseInfoPortiSCSITableModel;
import lanvivan.client.com.RJClientFileAccess;
import lanvivan.client.com.RJCom;
import lanvivan.client.com.RJComDialog;
import lanvivan.client.com.RJComFont;
import lanvivan.client.com.RJComUty;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataWndInf;

/**
 * 基本情報メイン画面
 */
public class RJBaseInfoFrame extends javax.swing.JFrame implements IRJBaseInfoDefine {
    // ++ メンバ ++ //
    // 定数 
    public static final int EXECUTE_MODE_DEBUG = 1;
    public static final int DIALOG_H = 550;
    public static final int DIALOG_W = 800;
    public static final int TABPANE_X = 4;
    public static final int TABPANE_Y = 4;
    public static final int TABPANE_H = 542;
    public static final int TABPANE_W = 792;
    public static final int DIALOG_BTN_MARGIN = 0;
    public static final int CLOSE_BTN_H = 24;
    public static final int CLOSE_BTN_W = 90;
    /**
     * The export button uses the same bounds as the close button, but the south panel's
     * BorderLayout places both of them, EAST and WEST.
     */
    public static final int CLOSE_BTN_Y = 550;
    public static final int CLOSE_BTN_X = 706;
    public static final int EXPORT_BTN_H = 24;
    public static final int EXPORT_BTN_W = 90;
    public static final int EXPORT_BTN_Y = 550;
    public static final int EXPORT_BTN_X = 706;
    /**
     * Only main switches this to debug mode. In debug mode sysout prints, and the Close button
     * ends the JVM instead of hiding the frame.
     */
    private static int EXECUTE_MODE = 0;    // 稼働モード
    // ワーク 
    private boolean opened = false;    /* このダイアログが開かれているかどうか */

    private RJDataControl m_DC; // データコントロール
    /** グループのコンボボックス */
    private JComboBox glprCombo = new JComboBox();
    private JPanel m_MainPanel = null; // フレームコンテンツ
    private JTabbedPane m_MainTabPane; // 中央ペイン／タブペイン
    private JButton m_ButtonClose = null; // 閉じるボタン
    private JButton m_ButtonExport = null; // エクスポートボタン
    private RJBaseInfoDataControl m_BaseInfoDC;
    /**
     * Index of the tab painted in the active colours. act_ChangeTab uses it to restore the
     * previous tab's colours and to revert a refused selection.
     */
    private int m_SelectTabIdx = 0;// 選択タブ位置
    /**
     * Static, so it is replaced for all frames each time setM_DC runs.
     */
    static RJBaseInfoGuidance guide;

    private int GAP = 4;

    // フラグ 
    private boolean m_ValueChgFlg = true; /* タブ変更処理を行うかどうか */
    /**
     * Disposed at the end of every refreshImpl when non-null.
     */
    public RJBaseInfoLUSEDlg m_dlg;// ＬＵＳＥダイアログ
    private RJBasePanel m_BasePanel  = null;

    /* ===============================================================
        m a i n                                                       
    ------------------------------------------------------------- */
    public static void main(String args[]) {
        EXECUTE_MODE = EXECUTE_MODE_DEBUG;
        RJBaseInfoFrame aPanel = new RJBaseInfoFrame(); /* == 自クラスをインスタンス化をする == */
        aPanel.addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowClosing(java.awt.event.WindowEvent e) {
                System.exit(0);
            }
        });

        aPanel.setVisible(true);
    }
    public RJBaseInfoFrame(RJDataControl dc, RJBasePanel basePanel) {
        sysout("HostPath : " + dc.getHostPath());
        setResizable(true);
        // 基本インフォのデータコントロールを保持

        setM_DC(dc);

        // Must be assigned before initialize(), because createNorthPanel reads the group combo box
        // from it.
        m_BasePanel = basePanel;

        initialize();

        // Created only after the UI exists, with this frame as its owner.
        m_dlg = new RJBaseInfoLUSEDlg(this);
    }

    public RJBaseInfoFrame() {
        super();
        super.setTitle(RJBaseInfoGuidance.TITLE_DIALOG);

        setResizable(true);
        initialize();
    }
    /* ===============================================================
        ＧＵ Ｉ 初期化シーケンス      
    -------------------------------------------------------------- */
    private void initialize() {
        // putLog writes nothing until m_DC is set.
        putLog("", "initialize()", 0);
        // コンテンツペイン設定／メインパネル投入
        setDefaultCloseOperation(HIDE_ON_CLOSE);
        Container c = getMainPanel();
        setContentPane(c);
        // getMainPanel sized the panel to 800x602, so the frame starts at 810x612.
        setSize(c.getWidth() + 10, c.getHeight() + 10);
        //ダイアログタイトル設定
        super.setTitle(getTerm("FrameTitle").getGuidance());

        addComponentListener(new ComponentListener() {
            public void componentHidden(ComponentEvent e) {
            }

            public void componentMoved(ComponentEvent e) {
            }

            // Clamps the frame to at least 550x350. For example, a drag to 400x500 is answered
            // with setSize(550, 500). When both sides are already large enough, it calls setSize
            // with the current size.
            public void componentResized(ComponentEvent e) {
                // 最小サイズを下回らないようにする
                if (e.getID() == ComponentEvent.COMPONENT_RESIZED) {
                    int w;
                    if (getWidth() < 550) {
                        w = 550;
                    } else {
                        w = getWidth();
                    }
                    int h;
                    if (getHeight() < 350) {
                        h = 350;
                    } else {
                        h = getHeight();
                    }
                    setSize(w, h);
                }
            }

            public void componentShown(ComponentEvent e) {
            }

        });
        putLog("", "initialize() end", 0);
    }
    /**
     * @return Container
     */
    private Container getMainPanel() {
        // Built once. Later calls return the same panel.
        if (m_MainPanel == null) {
            // m_MainPanelを定義する。
            m_MainPanel = new JPanel();
            m_MainPanel.setName("BaseInfoContentPane");
            m_MainPanel.setBackground(getItemColor("F_BG"));
            m_MainPanel.setForeground(getItemColor("F_FG"));
            m_MainPanel.setFont(RJComFont.itemFont);

            m_MainPanel.setLayout(new BorderLayout(GAP, GAP));

            // Null when the base panel has no group combo box, and then the NORTH area stays
            // empty.
            JPanel northPanel = createNorthPanel();
            if (northPanel != null) {
                m_MainPanel.add(northPanel, BorderLayout.NORTH);
            }

            // 中央のタブ
            JTabbedPane mainTab = this.getMainTabbedPane();
            m_MainPanel.add(mainTab, BorderLayout.CENTER);
            JPanel southPanel = new JPanel();
            southPanel.setBackground(getItemColor("F_BG"));
            southPanel.setForeground(getItemColor("F_FG"));
            southPanel.setLayout(new BorderLayout());
            southPanel.add(getCloseBottun(), BorderLayout.EAST);
            southPanel.add(getExportBottun(), BorderLayout.WEST);

            m_MainPanel.add(southPanel, BorderLayout.SOUTH);
            Border base = BorderFactory.createEmptyBorder(GAP, GAP, GAP, GAP);
            m_MainPanel.setBorder(base);
            // This size is what initialize() uses to size the frame, before any layout has run.
            m_MainPanel.setSize(DIALOG_W, 602);

        }
        return m_MainPanel;
    }
    /**
     * メインパネルの北側コンポーネント作成を行う。<br>
     * 
     */
    private JPanel createNorthPanel(){
        JPanel northPanel = null;
        // The base panel must be non-null here. Its combo box supplies both the shared model and
        // the preferred size.
        JComboBox glprCmbBox =m_BasePanel.getGLPRCmbBox();
        if(glprCmbBox != null){

            northPanel = new JPanel(new GridBagLayout());
            northPanel.setOpaque(false);
            northPanel.setBorder(BorderFactory.createEmptyBorder(0, 8, 0, 8));

            //	#グループ
            northPanel.add(glprCombo, new GridBagConstraints(0, 0, 1, 1, 0.1, 0.0, GridBagConstraints.EAST, GridBagConstraints.NONE,
                    new Insets(0, 0, 0, 0), 0, 0));
            glprCombo.setModel(glprCmbBox.getModel());

            Dimension size = glprCmbBox.getPreferredSize();
            glprCombo.setPreferredSize(new Dimension(size.width, size.height));
            glprCombo.setVisible(true);
            // The local combo box is enabled only while the base panel's own combo box is hidden.
            // setVisibleGLPRCmb later sets it to the inverse of its argument.
            glprCombo.setEnabled(!glprCmbBox.isVisible());
        }
        return northPanel;
    }	
    /**
    * @return JButton
    */
    private JButton getCloseBottun() {
        // Created on the first call only, so the listener is attached once.
        if (m_ButtonClose == null) {
            // ボタンのことばを取得
            RJDataWndInf close = getTerm("BTN_CLOSE");
            RJDataWndInf closetip = getTerm("BTN_CLOSE_TIP");
            // 「閉じる」ボタンの作成
            m_ButtonClose = new javax.swing.JButton();
            // These bounds are overridden by the south panel's BorderLayout. The minimum and
            // maximum sizes are hints for that layout.
            m_ButtonClose.setBounds(CLOSE_BTN_X, CLOSE_BTN_Y, CLOSE_BTN_W, CLOSE_BTN_H);
            m_ButtonClose.setMinimumSize(new java.awt.Dimension(CLOSE_BTN_W, CLOSE_BTN_H));
            m_ButtonClose.setMaximumSize(new java.awt.Dimension(CLOSE_BTN_W, CLOSE_BTN_H));
            m_ButtonClose.setName("CloseButton");
            m_ButtonClose.setBackground(getItemColor("CB_BG"));
            // The text colour comes from the term entry itself, while the background comes from
            // the colour table.
            m_ButtonClose.setForeground(close.getColor());
            m_ButtonClose.setFont(RJComFont.buttonFont);
            m_ButtonClose.setOpaque(true);
            m_ButtonClose.setText(close.getGuidance());
            m_ButtonClose.setActionCommand("");
            m_ButtonClose.setToolTipText(closetip.getGuidance());
            m_ButtonClose.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    act_CloseButton(e);
                }
            });
        }
        return m_ButtonClose;
    }
    /**
     * @return JButton
     */
    private JButton getExportBottun() {
        if (m_ButtonExport == null) {
            // ボタンのことばを取得
            RJDataWndInf export = getTerm("BTN_EXPORT");
            RJDataWndInf exporttip = getTerm("BTN_EXPORT_TIP");
            // 「エクスポート」ボタンの作成
            m_ButtonExport = new javax.swing.JButton();
            m_ButtonExport.setBounds(EXPORT_BTN_X, EXPORT_BTN_Y, EXPORT_BTN_W, EXPORT_BTN_H);
            m_ButtonExport.setMinimumSize(new java.awt.Dimension(EXPORT_BTN_W, EXPORT_BTN_H));
            m_ButtonExport.setMaximumSize(new java.awt.Dimension(EXPORT_BTN_W, EXPORT_BTN_H));
            m_ButtonExport.setName("ExportButton");
            m_ButtonExport.setBackground(getItemColor("CB_BG"));
            m_ButtonExport.setForeground(export.getColor());
            m_ButtonExport.setFont(RJComFont.buttonFont);
            m_ButtonExport.setOpaque(true);
            m_ButtonExport.setText(export.getGuidance());
            m_ButtonExport.setActionCommand("");
            m_ButtonExport.setToolTipText(exporttip.getGuidance());
            m_ButtonExport.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    act_ExportButton(e);
                }
            });
        }
        return m_ButtonExport;
    }

    /* ===============================================================
     ＧＵＩ ボタン処理
     -------------------------------------------------------------- */
    /*** 【閉じる】ボタン処理          */
    protected void act_CloseButton(java.awt.event.ActionEvent e) {
        // In normal mode Close only hides the frame, as the HIDE_ON_CLOSE setting does, so the
        // frame and its cached data survive for the next setVisible(true).
        if (EXECUTE_MODE != EXECUTE_MODE_DEBUG) {
            setVisible(false);
        } else {
            sysout(e.toString());
            System.exit(0);
        }

    }
    /*** 【エクスポート】ボタン処理          */
    protected void act_ExportButton(java.awt.event.ActionEvent e) {
        //ディフォルトエラーデータ
        int[] RetInf = { 0, 0 };
        //JFileChooserを作成
        JFileChooser jfc = new JFileChooser();
        // Export flow: propose BasicInformation_<tab title>.csv, add a .csv extension if missing,
        // confirm an overwrite, have the data control prepare the tab's data, then write its CSV
        // text. Any error shows a dialog and stops.
        jfc.setDialogType(JFileChooser.SAVE_DIALOG);
        jfc.setFileSelectionMode(JFileChooser.FILES_ONLY);
        jfc.addChoosableFileFilter(new CSVFileFilter());
        jfc.setAcceptAllFileFilterUsed(false);

        //最後に選択したタブの名前を取得し、CSV名に加える
        int index = getMainTabbedPane().getSelectedIndex();
        // getSelectedIndex is -1 when no tab is selected, so export falls back to the first tab.
        if (index < 0) {
            index = 0;
        }
        String secname = RJBaseInfoGuidance.TAB_TITLES[index];
        //デフォルトファイル名
        secname = "BasicInformation_" + secname + ".csv";

        jfc.setSelectedFile(new File(secname));

        //開くダイアログを作成する
        int selected = jfc.showSaveDialog(this);
        File selfile = jfc.getSelectedFile();
        if (selfile != null && selected == JFileChooser.APPROVE_OPTION) {
            File file = selfile;
            //リクエストされた拡張子を付け加える
            String filename = selfile.getName();
            // The check ignores case. Typing "ports" saves as "ports.csv" in the chosen folder,
            // while "Ports.CSV" is kept as typed.
            if (!filename.toLowerCase().endsWith(".csv")) {
                filename += ".csv";
                file = new File(selfile.getParentFile(), filename);
            }

            //ファイルの存在をチェクする
            RJClientFileAccess fileAc = new RJClientFileAccess(file);
            // For an existing file, a dialog offers OK and Cancel. Only answer 0 (OK) goes on to
            // overwrite, and any other answer returns without writing.
            if (fileAc.isFile(file)) {
                Object[] exit_ans = { RJComUty.CAPTION_MSG_OK, RJComUty.CAPTION_MSG_CANCEL };
                int willcontinue = RJComDialog.show(this,
                        RJCom.getMsg(m_DC, 10, fileAc.getLastError()),
                        JOptionPane.ERROR_MESSAGE,
                        exit_ans, exit_ans[0]);

                if (willcontinue != 0) {
                    return;
                }
            }

            // ExportData returns a pair {code, detail}. A non-zero code is shown as a message and
            // ends the export before anything is written.
            RetInf = getM_BaseInfoDC().ExportData(RJBaseInfoGuidance.TAB_TITLES[index]);
            if (RetInf[0] != 0) {
                Object[] obj = { RJComUty.CAPTION_MSG_OK };
                RJComDialog.show(this, RJCom.getMsg(m_DC, RetInf[0], RetInf[1]), JOptionPane.ERROR_MESSAGE, obj, obj[0]);
                return;
            }

            // エクスポートデータを更新する
            getM_BaseInfoDC().updateData(RJBaseInfoGuidance.TAB_TITLES[index]);

            //エクスポートデータを取得する
            Object displayData = getM_BaseInfoDC().getDisplayData(RJBaseInfoGuidance.TAB_TITLES[index]);
            //ファイルに保存する
            boolean result = fileAc.saveStringToFile(getM_BaseInfoDC().getExportData(displayData, RJBaseInfoGuidance.TAB_TITLES[index]));

            // A failed write is reported with message code 10 and the file access object's last
            // error.
            if (!result) {
                Object[] obj = { RJComUty.CAPTION_MSG_OK };
                RJComDialog.show(this, RJCom.getMsg(m_DC, 10, fileAc.getLastError()), JOptionPane.ERROR_MESSAGE, obj, obj[0]);
            }
            // Brings the frame back to the front after the dialogs. open() does not refresh again
            // because opened is already true.
            setVisible(true);
        }
    }



    /**
     * Accepts directories so the chooser can still navigate, and compares the .csv extension
     * ignoring case.
     */
    private static class CSVFileFilter extends FileFilter {
        public boolean accept(File file) {
            return (file.isDirectory() || file.getName().toLowerCase().endsWith(".csv"));
        }

        public String getDescription() {
            return "CSV file(*.csv)";
        }
    }
    /**
     * 中央ペイン生成
     * @return JTabbedPane
     */
    private JTabbedPane getMainTabbedPane() {
        // Tab i is inserted at index i in guidance order. refreshImpl, updateTabView's caller and
        // the export all look up RJBaseInfoGuidance.TAB_TITLES by the selected index, so they rely
        // on tab i matching entry i.
        if (m_MainTabPane == null) {
            try {
                m_MainTabPane = new javax.swing.JTabbedPane();
                m_MainTabPane.setBounds(TABPANE_X, TABPANE_Y, TABPANE_W, TABPANE_H);
                m_MainTabPane.setMinimumSize(new java.awt.Dimension(200, 100));
                m_MainTabPane.setMaximumSize(new java.awt.Dimension(TABPANE_W, TABPANE_H));
                m_MainTabPane.setName("MainTabbedPane");
                m_MainTabPane.setBackground(getItemColor("TP_BG"));
                m_MainTabPane.setForeground(getItemColor("TP_FG"));
                m_MainTabPane.setFont(RJComFont.ppTabFont);

                // ガイダンスに従い中央ペインのタブぺインを挿入する。
                for (int i = 0; i < RJBaseInfoGuidance.TAB_COUNT; i++) {
                    String title = RJBaseInfoGuidance.getTabPanelTitle(i);
                    // getTabPanel returns null when the class cannot be loaded, created or used as
                    // a Component.
                    Component comp = getTabPanel(title);
                    comp.setName(title);
                    // By this point m_MainTabPane is already assigned, so this call returns it
                    // directly and does not rebuild it.
                    this.getMainTabbedPane().insertTab(title, null, comp, "", i);
                }
                // フォントを設定する
                m_MainTabPane.setForegroundAt(m_SelectTabIdx, getItemColor("TP_FGA"));
                // 背景色を設定する
                m_MainTabPane.setBackgroundAt(m_SelectTabIdx, getItemColor("TP_BGA"));
                // タブの変更時の制御を行う。
                m_MainTabPane.addChangeListener(new ChangeListener() {
                    public void stateChanged(ChangeEvent e) {
                        act_ChangeTab(e);
                    }
                });
            } catch (Throwable e) {
                // Any exception thrown while building is printed, and the pane is returned with
                // whatever tabs were inserted before the exception.
                System.out.println(e + ":" + e.getMessage());
            }
        }
        return m_MainTabPane;
    }

    /**
     * タブを変更する。
     */
    protected void act_ChangeTab(javax.swing.event.ChangeEvent e) {
        // False only during the revert below, which keeps the programmatic setSelectedIndex from
        // being handled as a user change.
        if (!m_ValueChgFlg) {
            return;
        }
        // タブの変更処理
        if (e.getSource() instanceof JTabbedPane) {
            JTabbedPane tobj = (JTabbedPane) e.getSource();

            //　処理中でタブ変更を行なう場合には処理しない
            if (m_DC.getControlDoing().getDoingEx() || m_DC.getControlDoing().getDoing()) {
                // While a command runs, the selection is put back. For example, clicking tab 2
                // while tab 0 is loading re-selects tab 0 and returns without fetching anything.
                m_ValueChgFlg = false;
                tobj.setSelectedIndex(m_SelectTabIdx);
                m_ValueChgFlg = true;
                tobj.grabFocus();
                return;
            }

            // 選択されたタブの状態を取得する。
            int select = tobj.getSelectedIndex();

            putLog("[act_ChangeTab]", m_SelectTabIdx + "->" + select, 0);

            // 選択前と選択後のタブを色を変える。
            // 前選択位置のタブの色を戻す 
            tobj.setForegroundAt(m_SelectTabIdx, getItemColor("TP_FG"));
            tobj.setBackgroundAt(m_SelectTabIdx, getItemColor("TP_BG"));
            // 選択されたタブの色を変更する
            tobj.setForegroundAt(select, getItemColor("TP_FGA"));
            tobj.setBackgroundAt(select, getItemColor("TP_BGA"));
            // 選択位置情報を更新する
            m_SelectTabIdx = select;

            // 選択されたタブを更新する。
            refresh();

            setVisible(true);
        }
    }
    /**
     * 中央ペインの作成
     * @param name 
     * @return Component
     */
    private Component getTabPanel(String name) {
        Object obj = null;
        try {
            // The class must be on the classpath and have an accessible no-argument constructor
            // for newInstance to succeed.
            Class cls = Class.forName(RJBaseInfoGuidance.getTabPanelClassName(name));
            obj = cls.newInstance();
            if (!(obj instanceof Component)) {
                return null;
            }
        } catch (ClassNotFoundException ex) {
            System.out.println(ex + ":" + ex.getMessage());
            return null;
        } catch (InstantiationException e) {
            System.out.println(e + ":" + e.getMessage());
            return null;
        } catch (IllegalAccessException e) {
            System.out.println(e + ":" + e.getMessage());
            return null;
        }
        return (Component) obj;
    }
    //---------------------------------------------
    // OTHER
    //---------------------------------------------
    protected RJDataControl getM_DC() {
        return m_DC;
    }
    /**
     * @param dc
     */
    protected void setM_DC(RJDataControl dc) {
        // Builds the guidance and then creates the data control right away, because
        // getM_BaseInfoDC only creates it when m_DC is non-null.
        this.m_DC = dc;
        //ガイダンスデータを持つ      
        guide = new RJBaseInfoGuidance(dc);
        //コントロールを作成する
        getM_BaseInfoDC();    
    }
    /**
     * @return RJBaseInfoDataControl
     */
    public RJBaseInfoDataControl getM_BaseInfoDC() {
        // Created lazily. Returns null while no RJDataControl has been set.
        if (m_BaseInfoDC == null) {
            RJDataControl dc = getM_DC();
            if (dc != null) {
                m_BaseInfoDC = new RJBaseInfoDataControl(this, dc);
            }
        }
        return m_BaseInfoDC;
    }
    protected static void sysout(String str) {
        if (EXECUTE_MODE == EXECUTE_MODE_DEBUG) {
            System.out.println(str);
        }
    }
    /**
     * Called from setVisible(true). Only the first call fetches data.
     */
    protected void open() {
        // 初回表示時のみデータを取得する
        if (!this.opened) {
            this.opened = true;
            refresh();
        }
    }

    /** 選択中タブのデータを取得します */
    public void refresh() {
        //ＣＭＤの発行を行う
        try {
            // The base panel window is disabled and the wait cursor shown for the whole fetch. The
            // finally block restores both even if refreshImpl throws.
            m_BasePanel.setWindowEnabled(false);
            RJCom.waitCursor(RJBaseInfoFrame.this, 0);

            refreshImpl();

        } finally {
            RJCom.defCursor(RJBaseInfoFrame.this, 0);
            m_BasePanel.setWindowEnabled(true);
        }
    }
    /**
     * refreshImpl fetches and caches data for the selected tab's title, then either fills the tab
     * or, on a non-zero result code, shows the tab's error panel and a message dialog.
     */
    private void refreshImpl() {
        putLog("", "refresh() start", 0);
        long startTime = System.currentTimeMillis();

        //エラー処理用
        int[] RetInf = { 0, 0 };

        //選択中タブ取得
        int index = getMainTabbedPane().getSelectedIndex();
        if (index < 0) {
            index = 0;
        }

        //ＣＭＤを発行して、データをキャッシュする
        RetInf = getM_BaseInfoDC().refreshData(RJBaseInfoGuidance.TAB_TITLES[index]);

        if (RetInf[0] == 0) {
            //更新する
            updateTabView(RJBaseInfoGuidance.TAB_TITLES[index]);
        } else {
            //選択中のタブ取得
            Component comp = getMainTabbedPane().getSelectedComponent();
            // The error panel and dialog appear only when the selected tab is an
            // RJBaseInfoAbsTabPanel. Otherwise a failure passes silently.
            if (comp instanceof RJBaseInfoAbsTabPanel) {
                ((RJBaseInfoAbsTabPanel) comp).displayErrPanel();

                Object[] obj = { RJComUty.CAPTION_MSG_OK };
                RJComDialog.show(this, RJCom.getMsg(m_DC, RetInf[0], RetInf[1]), JOptionPane.ERROR_MESSAGE, obj, obj[0]);

            }
        } //if(RetInf[0] == 0) end

        // ＬＵＳＥダイアログを破棄する
        if (m_dlg != null) {
            m_dlg.dispose();
        }

        long elapsedtime = System.currentTimeMillis() - startTime;
        putLog("", "refresh() end " + elapsedtime + "[sec]", 0);
    }
    /**
     * 表示を更新する
     * @param keyStr 更新タブキー
     */
    public void updateTabView(String keyStr) {
        putLog("", "refresh() start", 0);
        long startTime = System.currentTimeMillis();

        //選択中のタブ取得
        Component comp = getMainTabbedPane().getSelectedComponent();

        sysout(comp.toString());

        // Only RJBaseInfoAbsTabPanel tabs are filled. updateData runs before getDisplayData so the
        // display data reflects the newly cached results.
        if (comp instanceof RJBaseInfoAbsTabPanel) {
            RJBaseInfoAbsTabPanel selTab = (RJBaseInfoAbsTabPanel) comp;
            // エクスポートデータを更新する
            getM_BaseInfoDC().updateData(keyStr);
            //エクスポートデータを取得する
            Object obj = getM_BaseInfoDC().getDisplayData(keyStr);
            //ポートタブデータの場合はテーブルモデルを切り替える
            if (m_SelectTabIdx == 0) {
                switch (getM_BaseInfoDC().getPortKind()) {
                case 0:
                    selTab.setModel(new RJBaseInfoPortFibreTableModel());
                    break;
                case 4:
                    selTab.setModel(new RJBaseInfoPortiSCSITableModel());
                    break;
                default:
                    selTab.setModel(new RJBaseInfoPortTableModel());
                }
            }
            //表示情報を取得する
            selTab.collectData(obj);
            selTab.displayDataPanel();

        }
        long elapsedtime = System.currentTimeMillis() - startTime;
        putLog("", "refresh() end " + elapsedtime + "[sec]", 0);
    }


    /**
      * setVisible
      * @param aFlag
      */
    public void setVisible(boolean aFlag) {
        // The window is shown first, then raised, and only then does open() start the first data
        // fetch.
        super.setVisible(aFlag);
        if (aFlag) {
            // このメソッドが呼ばれたら、最前面にし
            this.toFront();
            open();
        }
    }
    protected void processWindowEvent(WindowEvent e) {
        super.processWindowEvent(e);

        // Prints every window event it receives.
        System.out.println(e);
        if (e.getID() == WindowEvent.WINDOW_CLOSED) {
        }
    }

    /* ==============================================================
          フォーカス遷移関連処理
        ---------------------------------------------------------------- */
    protected void processWindowFocusEvent(WindowEvent e) {
        // When this frame loses activation, focus is handed back to the applet obtained from the
        // data control's start parameters, so m_DC must be set.
        if (e.getID() == WindowEvent.WINDOW_DEACTIVATED) {
            //アプレットにフォーカスを戻す
            getM_DC().getStartParamClass().getJApplet().requestFocus();
        }
        super.processWindowFocusEvent(e);
    }
    /**
     * 入力したモニックに相応する項目を返します。
     * @param name
     * @return 項目
     */
    private RJDataWndInf getTerm(String name) {
        // Looks up a term entry (text and colour) under the G_KIND_TEAM kind.
        return RJBaseInfoGuidance.getGuide(G_KIND_TEAM, name);
    }
    private Color getItemColor(String name) {
        // Only the colour of the guidance entry is used.
        return RJBaseInfoGuidance.getGuide(G_KIND_COLOR, name).getColor();
    }
    /**
     * Log書き込み
     */
    public void putLog(String subId, String text, int level) {
        // Logging is skipped while m_DC is null, as in the no-argument constructor.
        if (m_DC != null) {
            RJCom.putLog(m_DC, "[BasicInfo]", subId, text, level);
        }
    }

    public JTabbedPane getM_MainTabPane() {
        return m_MainTabPane;
    }
    public void dispose() {
	// Clears and drops the data control. A later getM_BaseInfoDC call builds a new one while m_DC
	// is still set.
	if(m_BaseInfoDC != null){
	    m_BaseInfoDC.clear();
	    m_BaseInfoDC = null;
	}
	super.dispose();
    }
    
    /**
     * @param b
     */
    public void setVisibleGLPRCmb(boolean b) {
        // ポップアップを閉じておく
        glprCombo.hidePopup();
        // 引数の真偽を反転して設定する
        glprCombo.setEnabled(!b);
    }
    /**
     * @param b
     */
    public void setEnableGLPRCmb(boolean b) {
    }
}
