/*
 * Builds the error-information dialog panel. It shows the error detail held in DataCtrl.errDetail
 * through a host combo box, a CU combo box and an LDEV table. jbInit lays out the components and
 * then calls initDisplay, which fills the host combo and keeps alCmbData in step with it. Picking
 * a host fills the CU combo with that host's distinct CU numbers. Picking a CU rebuilds the table
 * with the LDEVs of that CU. cuAction is detached while the CU combo is refilled and attached
 * again afterwards.
 */
package lanvivan.client.ldsec;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.border.Border;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.JTableHeader;

import lanvivan.client.com.RJComEETableModel;
import lanvivan.client.com.RJComFont;
import lanvivan.client.com.RJComPanel;
import lanvivan.client.com.RJComUty;
import lanvivan.client.horc.RJRCCellDatExt;
import lanvivan.serverex.data.LdSecErrorHostInf;
import lanvivan.serverex.data.LdSecErrorInf;

/**
 *
 * <p>Description:
 *  エラー情報ダイアログ用パネルクラス
 *
 */
public class RJLdSecErrInfPnl extends RJComPanel implements
        ListSelectionListener, RJLdSecMacro {

    //保持しているデータの場所
    RJLdSecDataCtrl DataCtrl;
    /**
     * Runs parallel to the items of m_HostCmb, index by index. It holds null for the "no host
     * error" entry and the LdSecErrorHostInf behind each host name. Both handlers look it up with
     * the host combo's selected index, so an item must always be added to both lists together.
     */
    ArrayList alCmbData = new ArrayList();
    /**
     * Kept in a field so it can be removed and re-added. Clearing or refilling the CU combo can
     * change its selection and fire action events, and detaching this listener stops the CU
     * handler from running on a half-built list.
     */
    ActionListener cuAction;
    /**
     * Created once in jbInit and added to the table header after each table rebuild. Because it is
     * a single instance, the remove-then-add step in m_CuCmb_actionPerformed leaves exactly one
     * registration.
     */
    MouseListener ldevListener;
    BorderLayout borderLayout1 = new BorderLayout();
    JPanel TOne = new JPanel();
    JLabel TopTitle = new JLabel();
    JPanel m_TitlePnl = new JPanel();
    Border border1;
    Border border2;
    JPanel m_CtrlPnl = new JPanel();
    JPanel m_BtnPnl = new JPanel();
    JPanel m_HostPnl = new JPanel();
    JPanel m_CuPnl = new JPanel();
    JLabel m_CuLbl = new JLabel();
    JPanel m_LdevPnl = new JPanel();
    JComboBox m_CuCmb = new JComboBox();
    JScrollPane m_LdevScrPane = new JScrollPane();
    JTable m_LdevTbl = new JTable();
    JButton m_OkBtn = new JButton();
    JPanel m_HstCmbTtl = new JPanel();
    JLabel m_HstCmbLbl = new JLabel();
    BorderLayout borderLayout4 = new BorderLayout();
    Border border3;
    JPanel m_HstCmbPnl = new JPanel();
    Border border4;
    JComboBox m_HostCmb = new JComboBox();
    BorderLayout borderLayout5 = new BorderLayout();
    GridLayout gridLayout1 = new GridLayout();
    BorderLayout borderLayout2 = new BorderLayout();
    Border border5;
    Border border6;
    JLabel jLabel1 = new JLabel();
    JLabel jLabel2 = new JLabel();
    JLabel jLabel3 = new JLabel();
    JLabel jLabel4 = new JLabel();

    /**
     * RJLdSecErrInfPnl コンストラクタ
     *
     */
    public RJLdSecErrInfPnl() {
        try {
            jbInit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * RJLdSecErrInfPnl コンストラクタ
     *
     */
    public RJLdSecErrInfPnl(RJLdSecDataCtrl DataCtrl) {
        // DataCtrl must be assigned before jbInit runs, because every step of the layout reads
        // colours and guidance text from DataCtrl.st.
        super(DataCtrl.data);
        try {
            this.DataCtrl = DataCtrl;
            jbInit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * GUIの画面を生成する
     *
     */
    void jbInit() throws Exception {

        // ボーダー
        border1 = BorderFactory.createEmptyBorder(2, 0, 2, 0);
        border2 = BorderFactory.createEmptyBorder(4, 4, 4, 4);
        border3 = BorderFactory.createEmptyBorder(4, 4, 4, 4);
        border4 = BorderFactory.createEmptyBorder(4, 4, 4, 4);
        border5 = BorderFactory.createEmptyBorder(4, 4, 4, 4);
        border6 = BorderFactory.createEmptyBorder(2, 0, 2, 0);

        // タイトルパネル
        // ミックス配色パネル
            TOne.setLayout(null);
            TOne.setBackground(DataCtrl.st.DSEC_CLR_TTLBG.getColor());
            // The bounds take effect because m_TitlePnl uses a null layout. This block covers x 4
            // to 16, and the title label starts at x 24 beside it.
            TOne.setBounds(new Rectangle(4, 4, 12, 24));
            TopTitle.setText(DataCtrl.st.DSEC_ERR_LBL_TITLE.getGuidance());
            TopTitle.setFont(RJComFont.dlgTitleFont);
            TopTitle.setBounds(new Rectangle(24, 4, 300, 24));
            TopTitle.setOpaque(true);
            TopTitle.setForeground(DataCtrl.st.DSEC_CLR_STDFG.getColor());
            TopTitle.setBackground(DataCtrl.st.DSEC_CLR_STDBG.getColor());

        // メインパネル
        this.setBorder(border5);
        // Preferred size of the whole dialog content, with the 4-pixel empty border set just
        // above.
        this.setPreferredSize(new Dimension(430, 508));
        this.setLayout(borderLayout1);
        this.setBackground(DataCtrl.st.DSEC_CLR_STDBG.getColor());

        // 上部パネル
        m_TitlePnl.setOpaque(false);
        // The height of 140 leaves room for the last message label, which starts at y 108 and is
        // 24 tall (ends at 132). The null layout means every child needs explicit bounds.
        m_TitlePnl.setPreferredSize(new Dimension(518, 140));
        m_TitlePnl.setLayout(null);

        // コントロールパネル
        m_CtrlPnl.setLayout(borderLayout2);

        // ボタンパネル
        m_BtnPnl.setOpaque(false);
        m_BtnPnl.setPreferredSize(new Dimension(10, 70));

        // ホストコンボボックスパネル
        m_HostPnl.setBackground(DataCtrl.st.DSEC_CLR_TBL_BG.getColor());
        m_HostPnl.setBorder(border1);
        m_HostPnl.setOpaque(false);
        // The grid set further down is 2 rows by 1 column. It stacks the host title strip above
        // the host combo strip, each with a preferred height of 32.
        m_HostPnl.setPreferredSize(new Dimension(462, 68));
        m_HostPnl.setLayout(gridLayout1);

        // ＣＵ表示パネル
        m_CuPnl.setBackground(DataCtrl.st.DSEC_CLR_TTLBG.getColor());
        // In the null-layout LDEV panel, the CU label box and the CU combo share the row at y 4.
        // The scroll pane starts at y 36, below them.
        m_CuPnl.setBounds(new Rectangle(4, 4, 80, 28));
        m_CuPnl.setLayout(null);
        m_CuLbl.setFont(RJComFont.labelFont);
        m_CuLbl.setForeground(DataCtrl.st.DSEC_CLR_FG_WHT.getColor());
        m_CuLbl.setText(DataCtrl.st.DSEC_MN_LBL_CU.getGuidance());
        m_CuLbl.setBounds(new Rectangle(8, 0, 64, 28));

        // ＬＤＥＶ一覧パネル
        m_LdevPnl.setBackground(DataCtrl.st.DSEC_CLR_TBL_BG.getColor());
        m_LdevPnl.setBorder(border6);
        m_LdevPnl.setLayout(null);

        // コンボボックス類
        m_CuCmb.setBounds(new Rectangle(88, 4, 154, 24));
        m_HostCmb.setFont(RJComFont.itemFont);
        m_CuCmb.setFont(RJComFont.itemFont);

        // -------- テーブル --------

        // スクロールペイン＆テーブル
        m_LdevScrPane.setBounds(new Rectangle(4, 36, 334, 170));

        // ＯＫボタン
        m_OkBtn.setFont(RJComFont.buttonFont);
        m_OkBtn.setMaximumSize(new Dimension(90, 24));
        m_OkBtn.setMinimumSize(new Dimension(90, 24));
        m_OkBtn.setPreferredSize(new Dimension(90, 24));
        m_OkBtn.setText(DataCtrl.st.DSEC_ERR_BTN_OK.getGuidance());
        m_OkBtn.setBackground(DataCtrl.st.DSEC_CLR_BG_BTN.getColor());
        m_OkBtn.setForeground(DataCtrl.st.DSEC_CLR_STDFG.getColor());
        m_OkBtn.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                m_OkBtn_actionPerformed(e);
            }
        });

        // ホスト名コンボボックスタイトル
        m_HstCmbTtl.setBorder(border3);
        m_HstCmbTtl.setPreferredSize(new Dimension(10, 32));
        m_HstCmbTtl.setLayout(borderLayout4);
        m_HstCmbTtl.setBackground(DataCtrl.st.DSEC_CLR_TTLBG.getColor());
        m_HstCmbTtl.setAlignmentY(JLabel.BOTTOM_ALIGNMENT);

        m_HstCmbLbl.setFont(RJComFont.labelFont);
        m_HstCmbLbl.setText(DataCtrl.st.DSEC_ERR_LBL_HSTCMB_LBL.getGuidance());
        m_HstCmbLbl.setForeground(DataCtrl.st.DSEC_CLR_FG_WHT.getColor());

        // ホスト名コンボボックスパネル
        m_HstCmbPnl.setBorder(border4);
        m_HstCmbPnl.setPreferredSize(new Dimension(133, 32));
        m_HstCmbPnl.setLayout(borderLayout5);
        m_HstCmbPnl.setBackground(DataCtrl.st.DSEC_CLR_TBL_BG.getColor());
        m_HstCmbPnl.setAlignmentY(JLabel.BOTTOM_ALIGNMENT);
        // One column and two rows, so m_HstCmbTtl and m_HstCmbPnl are placed top to bottom in the
        // order they are added.
        gridLayout1.setRows(2);
        gridLayout1.setColumns(1);

        // コントロールパネル
        m_CtrlPnl.setOpaque(false);
        m_CtrlPnl.setPreferredSize(new Dimension(462, 338));

        // コントロールパネルレイアウト
        borderLayout2.setVgap(4);

        // タイトルメッセージ
        jLabel1.setPreferredSize(new Dimension(41, 12));
        jLabel1.setFont(RJComFont.labelFont);
        jLabel2.setFont(RJComFont.labelFont);
        jLabel3.setFont(RJComFont.labelFont);
        jLabel4.setFont(RJComFont.labelFont);
        m_TitlePnl.add(jLabel1, null);
        m_TitlePnl.add(jLabel2, null);
        jLabel1.setText(DataCtrl.st.DSEC_ERR_VARY_MSG1.getGuidance());
        jLabel2.setText(DataCtrl.st.DSEC_ERR_VARY_MSG2.getGuidance());
        jLabel3.setText(DataCtrl.st.DSEC_ERR_VARY_MSG3.getGuidance());
        jLabel4.setText(DataCtrl.st.DSEC_ERR_VARY_MSG4.getGuidance());
        jLabel1.setBounds(new Rectangle(5, 30, 468, 24));
        jLabel2.setBounds(new Rectangle(5, 54, 472, 24));
        jLabel3.setBounds(new Rectangle(5, 80, 472, 24));
        jLabel4.setBounds(new Rectangle(5, 108, 472, 24));
        m_TitlePnl.add(jLabel3, null);
        m_TitlePnl.add(jLabel4, null);

        // ミックス配色パネル
        m_TitlePnl.add(TOne, null);
        m_TitlePnl.add(TopTitle, null);
        // The control panel goes in the centre of this panel and the title panel goes north.
        // Inside the control panel, the host area sits north, the LDEV area in the centre and the
        // OK button south.
        this.add(m_CtrlPnl, BorderLayout.CENTER);
        m_CtrlPnl.add(m_HostPnl, BorderLayout.NORTH);
        m_HostPnl.add(m_HstCmbTtl, null);
        m_HstCmbTtl.add(m_HstCmbLbl, BorderLayout.CENTER);
        m_HostPnl.add(m_HstCmbPnl, null);
        m_HstCmbPnl.add(m_HostCmb, BorderLayout.CENTER);
        m_CtrlPnl.add(m_LdevPnl, BorderLayout.CENTER);

        m_LdevPnl.add(m_LdevScrPane, null);
        m_LdevPnl.add(m_CuPnl, null);
        m_CuPnl.add(m_CuLbl, null);
        m_LdevPnl.add(m_CuCmb, null);

        m_CtrlPnl.add(m_BtnPnl, BorderLayout.SOUTH);
        m_BtnPnl.add(m_OkBtn, null);

        // スクロールペイン
        m_LdevScrPane.getViewport().add(m_LdevTbl, null);

        this.add(m_TitlePnl, BorderLayout.NORTH);

        // Created here but not attached. m_HostCmb_actionPerformed attaches it only after the CU
        // items have been added.
        cuAction = new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                m_CuCmb_actionPerformed(e);
            }
        };

        ldevListener = new MouseAdapter() {

            // テーブルヘッダーのマウスクリック
            @Override
            public void mouseClicked(MouseEvent e) {
                // Header clicks are passed on to the common controller together with the event.
                DataCtrl.comCtrl.ldevTbl_mouseClicked(e);
            }
        };

        // Called last because it adds items, registers listeners and selects entries, all of which
        // assume the components and cuAction already exist.
        initDisplay();
    }

    /**
     * 表示データの初期化処理
     *
     */
    public void initDisplay() {
        RJRCCellDatExt[][] volRcCdes;
        int i;

        // エラー情報が存在しなければ終了
        LdSecErrorInf errDetail = DataCtrl.errDetail;
        // With no error detail, an internal error message is shown and the table is left empty
        // with the error-detail columns. The host combo stays empty and gets no listener.
        if (errDetail == null) {

            // 内部エラーメッセージ
            DataCtrl.comCtrl.showInternalErrMsg(this, 7060, DataCtrl);

            // テーブルデータクリア
            volRcCdes = new RJRCCellDatExt[0][0];
            DataCtrl.comCtrl.makeTable(m_LdevTbl, volRcCdes,
                    DataCtrl.getErrDtlLdevTblColumn(), null, null, DataCtrl);
            return;
        }

        // ホスト情報をコンボボックスと対応させる
        LdSecErrorHostInf[] hostErrInf = errDetail.hostErrInf;
        String host;

        // ホストエラー情報が存在すれば
        if (hostErrInf != null) {

            // ホストエラー、ＤＫＣエラーの両方が存在すれば
            if (errDetail.iLdevErr != null) {

                // ホストエラーなしの項目を追加する＆実際のデータに対応させる
                m_HostCmb.addItem(DataCtrl.st.DSEC_ERR_NO_HOSTERR.getGuidance());
                alCmbData.add(null);
            }

            for (i = 0; i < hostErrInf.length; ++i) {

                // ホスト名を作成して追加する＆実際のデータに対応させる
                host = makeHostName(hostErrInf[i]);
                m_HostCmb.addItem(host);
                alCmbData.add(hostErrInf[i]);
            }
        } else if (errDetail.iLdevErr != null) {    // ホスト情報は存在しないが、ＤＫＣエラーが存在すれば

            // ホストエラーなしの項目を追加する＆実際のデータに対応させる
            m_HostCmb.addItem(DataCtrl.st.DSEC_ERR_NO_HOSTERR.getGuidance());
            alCmbData.add(null);
        }

        // ホスト名コンボボックス選択用リスナに登録
        m_HostCmb.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                m_HostCmb_actionPerformed(e);
            }
        });

        // コンボボックスに項目があれば
        if (m_HostCmb.getItemCount() != 0) {

            // This explicit selection runs m_HostCmb_actionPerformed for the first entry, which
            // fills the CU combo and, through it, the table.
            m_HostCmb.setSelectedIndex(0);
        }
    }

    /**
     * ホスト名を作成して返す
     *
     */
    public String makeHostName(LdSecErrorHostInf info) {

        // パラメータチェック
        if (info == null) {

            // A null record is logged and answered with the placeholder string, not an exception.
            putLog("[DSEC]", "[ErrInf]",
                    "makeHostName:Invalid Param", 0);
            return DataCtrl.st.DSEC_DTCL_NULL_STR.getGuidance();
        }

        String venderName;
        StringBuffer sbHost = new StringBuffer(45);
        // The vendor name is looked up by the common controller from iExtend.
        venderName = DataCtrl.comCtrl.getVenderName(info.iExtend, DataCtrl);

        // ホスト名設定
        sbHost.append(info.szType);
        sbHost.append(DataCtrl.st.DSEC_DFHT_LBL_SL.getGuidance());
        sbHost.append(info.szModel);
        sbHost.append("   ");
        sbHost.append(info.szSeqNum);
        sbHost.append("   ");
        sbHost.append(info.szLPAR);
        sbHost.append("   ");
        sbHost.append(venderName);

        return sbHost.toString();
    }

    /**
     * 渡されたint型の値からＣＵ部分を抜き出し、重複なしで返す
     *
     */
    public int[] getCu(int[] data) {

        int[] ret;
        ArrayList al = new ArrayList();
        int i, j, cu;

        // A null array gives an empty result, so callers add no CU items.
        if (data == null) {
            return new int[0];
        }

        // int型の値からＣＵを抜き出す
        for (i = 0; i < data.length; ++i) {

            // Each value packs the CU in its upper 16 bits and the LDEV in its lower 16. For
            // example, 0x00120034 masks to 0x00120000 and shifts to CU 0x12.
            cu = (data[i] & ~0xffff) >> 16;
            // A linear search keeps each CU once, in first-seen order. For example, [0x00120001,
            // 0x00050002, 0x00120003] yields [0x12, 0x05]. The else branch is the same "not found"
            // case for an empty list.
            if (al.size() != 0) {
                boolean check = false;
                for (j = 0; j < al.size(); ++j) {

                    if (((Integer) al.get(j)).intValue() == cu) {
                        check = true;
                        break;
                    }
                }
                if (!check) {
                    al.add(new Integer(cu));
                }
            } else {
                al.add(new Integer(cu));
            }
        }

        // The collected Integer values are copied into a plain int array.
        ret = new int[al.size()];
        for (i = 0; i < al.size(); ++i) {
            ret[i] = ((Integer) al.get(i)).intValue();
        }
        return ret;
    }

    /**
     * Present to satisfy ListSelectionListener; it does nothing.
     */
    public void valueChanged(ListSelectionEvent e) {
    }

    void m_CuCmb_actionPerformed(ActionEvent e) {

        String host, data;
        int host_select = -1, i, cnt = 0;
        int errData;
        int errCu, errLdev;
        String vendname;
        RJRCCellDatExt[] volRcCdes;
        RJRCCellDatExt[][] volRcCdes2;
        // The number of column definitions sets the length of each row array. Only the first two
        // cells are filled below.
        int allLdevNum = DataCtrl.getErrDtlLdevTblColumn().length;

        // 空テーブルを作成
        volRcCdes2 = new RJRCCellDatExt[0][0];
        DataCtrl.comCtrl.makeTable(m_LdevTbl, volRcCdes2,
                DataCtrl.getErrDtlLdevTblColumn(), null, null, DataCtrl);

        // テーブルヘッダにマウスリスナを登録
        JTableHeader header = m_LdevTbl.getTableHeader();
        // Removing before adding keeps a single registration of ldevListener across repeated
        // rebuilds. Swing ignores the removal of a listener that was never added.
        header.removeMouseListener(ldevListener);
        header.addMouseListener(ldevListener);

        // This cast relies on makeTable having installed an RJComEETableModel.
        RJComEETableModel model = (RJComEETableModel) m_LdevTbl.getModel();

        // ホスト番号を取得
        host_select = m_HostCmb.getSelectedIndex();

        // ホスト番号が正しく取れなければ終了
        if (host_select == -1) {

            putLog("[DSEC]", "[ErrInf]",
                    "m_CuCmb_actionPerformed:Invalid Host.", 0);
            return;
        }

        // 中にアイテムがなければ終了
        if (m_CuCmb.getItemCount() == 0) {

            putLog("[DSEC]", "[ErrInf]",
                    "m_CuCmb_actionPerformed:No CU.", 0);
            return;
        }

        // 選択されたデータを取得
        data = (String) m_CuCmb.getSelectedItem();

        // データが取れなければ終了
        if (data == null) {

            putLog("[DSEC]", "[ErrInf]",
                    "m_CuCmb_actionPerformed:CU Number failed.", 0);
            return;
        }

        // 選択されたCU番号ERRをチェック
        if (data.equals(DataCtrl.st.DSEC_DTCL_NULL_STR.getGuidance())) {

            putLog("[DSEC]", "[ErrInf]",
                    "m_CuCmb_actionPerformed:CU Number failed2.", 0);
            return;
        }

        // 数値に変換
        try {
            // CU items are written by RJComUty.itoh with width 2, so they are read back in base
            // 16. For example, "1A" gives 26.
            errData = Integer.parseInt(data, 16);
        } catch (Exception ex) {

            putLog("[DSEC]", "[ErrInf]",
                    "m_CuCmb_actionPerformed:CU Number failed.", 0);
            ex.printStackTrace();

            // 内部エラーメッセージ
            DataCtrl.comCtrl.showInternalErrMsg(this, 7060, DataCtrl);

            return;
        }
        host = (String) m_HostCmb.getSelectedItem();

        // ホストなしが選択された場合
        if (host.equals(DataCtrl.st.DSEC_ERR_NO_HOSTERR.getGuidance())) {

            // エラー情報取得
            LdSecErrorInf errInf = DataCtrl.errDetail;
            if (errInf.iLdevErr == null) {
                return;
            }

            // エラーでフィルタリングし、テーブルに追加表示
            for (i = 0; i < errInf.iLdevErr.length; ++i) {

                // ＣＵとＬＤＥＶを作成
                errCu = (errInf.iLdevErr[i] & ~0xffff) >> 16;
                errLdev = errInf.iLdevErr[i] & 0xffff;

                // CU番号が同じならば表示する
                if (errData == errCu) {

                    // 表データを作成
                    volRcCdes = new RJRCCellDatExt[allLdevNum];
                    vendname = DataCtrl.getEmulationName(errCu, errLdev);
                    // Column 0 holds the LDEV as two hex digits. External volumes get an extra
                    // suffix from guidance text. Column 1 holds the emulation name.
                    if (DataCtrl.isExternalVol(errCu, errLdev)) {
                        volRcCdes[0] = new RJRCCellDatExt(
                                RJComUty.itoh(errLdev, 2) + DataCtrl.st.DSEC_DTCL_COM_EXTVOL.getGuidance(),
                                0, 16);
                    } else {
                        volRcCdes[0] = new RJRCCellDatExt(
                                RJComUty.itoh(errLdev, 2), 0, 16);
                    }
                    volRcCdes[1] = new RJRCCellDatExt(vendname, 0, 16);
                    // テーブルにデータを追加
                    model.insertRow(cnt++, volRcCdes);
                }
            }

        } else {

            // ホストエラー情報取得
            LdSecErrorHostInf errInf =
                    (LdSecErrorHostInf) alCmbData.get(host_select);

            // 格納されたデータが無い場合
            if (errInf.iLdev == null) {
                return;
            }

            // Same filtering as the branch above, but over the selected host's own LDEV list.
            int cu = -1;

            // エラーデータから同じＣＵ番号のＬＤＥＶを追加
            for (i = 0; i < errInf.iLdev.length; ++i) {

                // ＣＵを取得
                cu = (errInf.iLdev[i] & ~0xffff) >> 16;

                // CUが一致すれば
                if (errData == cu) {

                    // 表データを作成
                    volRcCdes = new RJRCCellDatExt[allLdevNum];
                    int ldev = errInf.iLdev[i] & 0xffff;

                    vendname = DataCtrl.getEmulationName(cu, ldev);
                    if (DataCtrl.isExternalVol(cu, ldev)) {
                        volRcCdes[0] = new RJRCCellDatExt(
                                RJComUty.itoh(ldev, 2) + DataCtrl.st.DSEC_DTCL_COM_EXTVOL.getGuidance(),
                                0, 16);
                    } else {
                        volRcCdes[0] = new RJRCCellDatExt(
                                RJComUty.itoh(ldev, 2),
                                0, 16);
                    }
                    volRcCdes[1] = new RJRCCellDatExt(vendname,
                            0, 16);
                    // テーブルにデータを追加
                    model.insertRow(cnt++, volRcCdes);
                }
            }
        }
    }

    void m_OkBtn_actionPerformed(ActionEvent e) {

        // The close is logged before the common controller ends the dialog.
        putLog("[DSEC]", "[ErrInf]",
                "m_OkBtn_actionPerformed:Error Detail end.", 0);
        DataCtrl.comCtrl.endDialog();
    }

    void m_HostCmb_actionPerformed(ActionEvent e) {

        int i;
        int host_select = -1;
        String data, host;
        RJRCCellDatExt[][] volRcCdes;

        // ＣＵ番号コンボボックスをクリア
        m_CuCmb.removeActionListener(cuAction);
        m_CuCmb.removeAllItems();

        // ホスト番号を取得
        host_select = m_HostCmb.getSelectedIndex();

        // 選択されたコンボボックス番号が不正なら終了
        if (host_select == -1) {

            putLog("[DSEC]", "[ErrInf]",
                    "m_HostCmb_actionPerformed:Invalid CU.", 0);
            return;
        }

        // 選択されたホスト名を取得
        host = (String) m_HostCmb.getSelectedItem();

        // ホストエラーなしを選択した場合
        if (host.equals(DataCtrl.st.DSEC_ERR_NO_HOSTERR.getGuidance())) {

            // エラー情報取得
            LdSecErrorInf errInf = DataCtrl.errDetail;
            // With no LDEV-level errors, the table is cleared and the CU combo stays empty.
            if (errInf.iLdevErr == null) {

                // テーブルデータクリア
                volRcCdes = new RJRCCellDatExt[0][0];
                DataCtrl.comCtrl.makeTable(m_LdevTbl, volRcCdes,
                        DataCtrl.getErrDtlLdevTblColumn(), null, null, DataCtrl);
                return;
            }

            // 重複のないＣＵを取得
            int[] cuList = getCu(errInf.iLdevErr);

            // ＣＵ番号コンボボックスに追加
            for (i = 0; i < cuList.length; ++i) {

                // Each distinct CU becomes a width-2 string from RJComUty.itoh, and
                // m_CuCmb_actionPerformed parses it back as hexadecimal.
                data = RJComUty.itoh(cuList[i], 2);
                m_CuCmb.addItem(data);
            }
            if (m_CuCmb.getItemCount() != 0) {

                // Removing before adding keeps one registration. Selecting index 0 then fires
                // cuAction and builds the table for the first CU.
                m_CuCmb.removeActionListener(cuAction);
                m_CuCmb.addActionListener(cuAction);
                m_CuCmb.setSelectedIndex(0);
            }
            return;
        }

        // ホストエラー情報を取得
        LdSecErrorHostInf errInf = (LdSecErrorHostInf) alCmbData.get(host_select);
        if (errInf.iLdev == null) {

            // テーブルデータクリア
            volRcCdes = new RJRCCellDatExt[0][0];
            // A host record without an LDEV list leaves an empty table and an empty CU combo.
            DataCtrl.comCtrl.makeTable(m_LdevTbl, volRcCdes,
                    DataCtrl.getErrDtlLdevTblColumn(), null, null, DataCtrl);
            return;
        }

        // 重複のないＣＵを取得
        int[] cuList = getCu(errInf.iLdev);

        // ＣＵ番号コンボボックスに追加
        for (i = 0; i < cuList.length; ++i) {

            // The CU items are built the same way as for the "no host error" entry, but from this
            // host's LDEV list.
            data = RJComUty.itoh(cuList[i], 2);
            m_CuCmb.addItem(data);
        }
        if (m_CuCmb.getItemCount() != 0) {

            // As above, the listener is reattached only when there is at least one CU, and
            // selecting index 0 fills the table.
            m_CuCmb.removeActionListener(cuAction);
            m_CuCmb.addActionListener(cuAction);
            m_CuCmb.setSelectedIndex(0);
        }
        return;
    }
}
