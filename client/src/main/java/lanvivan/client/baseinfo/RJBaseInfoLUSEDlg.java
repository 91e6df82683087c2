/*
 * Shows a modal dialog with one table of rows sorted by their first element. The constructor lays
 * out a title bar, a table area and a Close button at fixed pixel positions. show(obj) then runs
 * three steps in order. First, setModel installs a fresh RJBaseInfoLDEVTableModel into the table
 * manager tm and into m_model. Next, collectData sorts the rows and hands them to that model.
 * Finally, the dialog is made visible. The Close button disposes the dialog.
 */
package lanvivan.client.baseinfo;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

import lanvivan.client.baseinfo.com.RJBaseInfoAbsTableModel;
import lanvivan.client.baseinfo.ldev.RJBaseInfoLDEVTableModel;
import lanvivan.client.com.RJComFont;
import lanvivan.client.com.RJComModalDialog;
import lanvivan.client.monitor.abs.RJHihTableManager;

/**
 * <br>[機  能] LUSE情報表示ダイアログクラス
 * <br>[解  説] 
 * <br>[備  考] 
 *
 */
public class RJBaseInfoLUSEDlg extends RJComModalDialog {

    /**
     * These components have no layout manager of their own, so jbInit places each one by explicit
     * bounds.
     */
    JPanel TblPanel   = new JPanel();
    JPanel basePanel  = new JPanel();
    JPanel Title_Label_Pa = new JPanel();
    JPanel Title_Mark_Pa  = new JPanel();
    JLabel Title_Label    = new JLabel();
    JButton CloseBtn      = new JButton();

    /** LDEV情報 TableModel 格納 */
    RJBaseInfoAbsTableModel m_model;

    /** Base情報ビュー用Table管理オブジェクト */
    RJHihTableManager tm = new RJHihTableManager();

    /**
     * コンストラクタ
     * @param frame Frame
     */
    public RJBaseInfoLUSEDlg(Frame frame) {
        super(frame, true);
        // An exception from jbInit is only printed, so the dialog is still constructed, possibly
        // with a partial layout.
        try {
            jbInit();
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * コンポーネントの初期化を行います。
     */
    void jbInit() {
        this.setSize(584, 320);

        // アプリケーション中央表示
        Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
        // Centres the dialog on the screen and depends on setSize having run first. For example,
        // on a 1920x1080 screen a 584x320 dialog lands at (668, 380).
        this.setLocation((dim.width - getSize().width) / 2, (dim.height - getSize().height) / 2);

        // リサイズ不可
        this.setResizable(false);
        this.setBackground(RJBaseInfoGuidance
                .getGuide("DLG", "BgCol").getColor());

        // ダイアログタイトルセット
        this.setTitle(RJBaseInfoGuidance.getGuide("DLG",
                "Title").getGuidance());

        this.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                // 何もしない
            }
        });

        // メインパネル設定
        basePanel.setSize(584, 320);
        // A null layout makes every setBounds call below decide the position; with a layout
        // manager those rectangles would be overridden.
        basePanel.setLayout(null);
        basePanel.setBackground(RJBaseInfoGuidance.getGuide(
                "DLG", "BgCol").getColor());

        // タイトル設定
        Title_Label_Pa.setBackground(RJBaseInfoGuidance.getGuide(
                "DLG", "TLBgCol").getColor());
        Title_Label_Pa.setLayout(null);
        Title_Label_Pa.setBounds(new Rectangle(10, 10, 380, 24));

        // タイトルマーク設定
        Title_Mark_Pa.setBackground(RJBaseInfoGuidance.getGuide(
                "DLG", "TitleMark").getColor());
        // The mark fills the first 12 pixels of the title bar, and the label starts at x 20,
        // leaving an 8 pixel gap.
        Title_Mark_Pa.setBounds(new Rectangle(0, 0, 12, 24));
        Title_Label_Pa.add(Title_Mark_Pa);

        // タイトル文字列設定
        Title_Label.setText(RJBaseInfoGuidance.getGuide(
                "DLG", "TitleLabel").getGuidance());
        Title_Label.setForeground(RJBaseInfoGuidance.getGuide(
                "DLG", "TitleLabel").getColor());
        Title_Label.setFont(RJComFont.dlgTitleFont);
        Title_Label.setBounds(new Rectangle(20, 0, 330, 24));
        Title_Label_Pa.add(Title_Label);

        // Closeボタン設定
        CloseBtn.setText(RJBaseInfoGuidance.getGuide("DLG",
                "Close").getGuidance());
        CloseBtn.setToolTipText(RJBaseInfoGuidance.getGuide(
                "DLG", "CloseTip").getGuidance());
        CloseBtn.setForeground(RJBaseInfoGuidance.getGuide(
                "DLG", "Close").getColor());
        CloseBtn.setBackground(RJBaseInfoGuidance.getGuide(
                "DLG", "CloseCol").getColor());
        CloseBtn.setFont(RJComFont.buttonFont);
        // The button sits at y 226, below the table panel, which ends at 38 + 168 = 206.
        CloseBtn.setBounds(new Rectangle(475, 226, 90, 24));
        CloseBtn.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent actionEvent) {
                closeDlg();
            }
        });

        // Tableパネル設定
        TblPanel.setLayout(null);
        TblPanel.setBackground(RJBaseInfoGuidance.getGuide(
                "DLG", "TblPaCol").getColor());
        // The table manager is inset 4 pixels on each side: 4 + 550 + 4 = 558 wide and 4 + 160 + 4
        // = 168 high.
        TblPanel.setBounds(new Rectangle(10, 38, 558, 168));

        tm.setBounds(new Rectangle(4, 4, 550, 160));
        TblPanel.add(tm, null);

        // メインパネルにパーツ追加
        basePanel.add(Title_Label_Pa);
        basePanel.add(CloseBtn);
        basePanel.add(TblPanel);

        // ダイアログ内にパネル追加
        getContentPane().add(basePanel);
    }

    /**
     * <br>[機  能] テーブル表示用のデータを収集します。
     * <br>[解  説] 各行の第一要素をキーとして昇順にソートします。
     * <br>[備  考]
     * @param obj 表示対象データ
     */
    public void collectData(Object obj) {
        // Input that is not an ArrayList, including null, leaves the model untouched. Each list
        // element is cast to Object[] as one table row.
        if (obj instanceof ArrayList) {
            ArrayList list = (ArrayList) obj;
            int size = list.size();
            Object[][] rowData = new Object[size][];
            for (int i = 0; i < size; ++i) {
                rowData[i] = (Object[]) list.get(i);
            }
            // Sorts rows ascending by element 0 using its compareTo. For example, rows keyed "02"
            // and "01" end up in the order "01", "02".
            Arrays.sort(rowData, new Comparator() {
                public int compare(Object obj, Object obj1) {
                    Comparable l = null;
                    if(((Object[]) obj)[0] instanceof Comparable) {
                        l = (Comparable) ((Object[]) obj)[0];
                    }
                    return l.compareTo(((Object[]) obj1)[0]);
                }
            });
            // getModel returns m_model, so setModel must have run before this. show keeps that
            // order.
            getModel().setTableData(rowData);
            getModel().collectData(); //データをセルにセットする
        }
    }

    /**
     * <br>[機  能] 本ダイアログテーブルのモデルを取得します。
     * <br>[解  説]
     * <br>[備  考]
     * @return RJBaseInfoAbsTableModel モデル
     */
    public RJBaseInfoAbsTableModel getModel() {
        return m_model;
    }

    /**
     * <br>[機  能] 本ダイアログテーブルのモデルをセットします。
     * <br>[解  説] モデルに応じたテーブルを画面のテーブルとして表示させます。
     * <br>[備  考]
     * @param model テーブルモデル
     */
    public void setModel(RJBaseInfoAbsTableModel model) {
        // tm receives the model and builds its table before the model is stored for later getModel
        // calls.
        tm.setModel(model);
        tm.createTable(model);
        this.m_model = model;
    }

    /**
     * <br>[機  能] ダイアログを閉じます。
     * <br>[解  説]
     * <br>[備  考]
     */
    public void closeDlg() {
        super.dispose();
    }

    /**
     * <br>[機  能] ダイアログを表示します。
     * <br>[解  説] 自身のモデルクラスを設定し､データをセットした後に表示させます。
     * <br>[備  考]
     * @param obj 表示対象データ
     */
    public void show(Object obj) {
        // A new model is created on every show, so rows from an earlier call are not carried over.
        setModel(new RJBaseInfoLDEVTableModel());
        collectData(obj);
        super.show();
    }

}
