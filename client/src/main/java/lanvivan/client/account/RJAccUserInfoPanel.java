/*
 * Shows and edits the selected user's account, audit-log and storage combo values above a
 * permission table. setElement first resets the panel with listeners detached and every combo
 * disabled, then loads the user's values. In modify mode, for a user not flagged as deleted, it
 * records those values as the last accepted state, enables the combos allowed for the login and
 * attaches listeners. Each combo change goes through comboMediator, which rejects an all-Disable
 * choice and asks for confirmation before a login user lowers their own Read/Write account
 * setting. It then either stores the new values into the user element or restores the recorded
 * ones, and refreshes the table. setTreePanel must be called before setElement or reset, because
 * reset calls requestFocus on the tree panel.
 */
package lanvivan.client.account;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.border.Border;

import lanvivan.client.com.RJComUty;
import lanvivan.client.data.RJDataMsg;
import lanvivan.client.pool.com.RJQsCushionPanel;
import lanvivan.client.pool.com.RJQsGuide;
import lanvivan.client.pool.com.RJQsHeaderPanel;
import lanvivan.client.pool.com.RJQsLabelPanel;
import lanvivan.client.pool.com.RJQsPanel;

/**
 * このクラスは，画面右側の権限情報設定ダイアログです．
 * 選択されたユーザ毎に権限情報の設定，変更ができます．
 */
public class RJAccUserInfoPanel extends RJQsPanel implements RJAccGuideDef, RJAccDef {
    /**
     * このオブジェクトのデータサプライヤです．
     *
     * @see lanvivan.client.pool.com.RJQsDataSupplier
     */
    protected RJAccDataSupplier supplier;

    /**
     * ユーザ名を表示するラベルです．
     */
    private JLabel userID;

    /**
     * 所属名を表示するラベルです．
     */
    private JLabel slprID;

    /**
     * 権限設定表示のためのテーブルです．
     *
     * @see RJAccTablePanel
     */
    private RJAccTablePanel permissionPanel;

    /**
     * 通知ウィンドウです．
     */
    private RJAccTreePanel treePanel = null;

    /**
     * Mediatorが作動状態かを制御します．
     */
    private boolean runMediator = false;

    /**
     * アカウント権限コンボボックスです．
     */
    private JComboBox jcAuth;

    /**
     * 監査ログアカウント権限コンボボックスです．
     */
    private JComboBox jcAudLog;

    /**
     * ストレージアカウント権限コンボボックスです．
     */
    private JComboBox jcPer;

    /**
     * Valueのディフォルト値です．
     */
    String[] szCombo = {
            RJQsGuide.text("Account/ItemDisable"),   /* Disable			 0 */
            RJQsGuide.text("Account/ItemReadOnly"),  /* ReadOnly 		 1 */
            RJQsGuide.text("Account/ItemReadWrite")  /* WriteRead		 2 */
    };
    /**
     * Storage uses only Disable (0) and Enable (1), while the account and audit combos use indexes
     * 0 to 2.
     */
    String[] szPerCombo = {
            RJQsGuide.text("Account/ItemDisable"),   /* Disable			 0 */
            RJQsGuide.text("Account/ItemEnable")    /* Enable			 1 */
    };

    /**
     * アカウント権限コンボボックスにおける選択前の値です．
     */
    int iAuthCombo_Before = 0;

    /**
     * 監査ログアカウント権限コンボボックスにおける選択前の値です．
     */
    int iAudCombo_Before = 0;

    /**
     * ストレージアカウント権限コンボボックスにおける選択前の値です．
     */
    int iPerCombo_Before = 0;

    /**
     * アカウント権限コンボボックスにおける選択後の値です．
     */
    int iAuthCombo_After = 0;

    /**
     * 監査ログアカウント権限コンボボックスにおける選択後の値です．
     */
    int iAudCombo_After = 0;

    /**
     * ストレージアカウント権限コンボボックスにおける選択後の値です．
     */
    int iPerCombo_After = 0;

    /**
     * 設定対象のユーザ要素です．
     */
    RJAccUserElement UserElement = null;

    /**
     * ユーザ設定のためのパネルを構築します．
     *
     * @param supplier データ提供者のオブジェクト．
     */
    public RJAccUserInfoPanel(RJAccDataSupplier supplier) {
        // The combos are created before the top panel is built, because createTopPanel places
        // these same instances.
        jcAuth = new JComboBox<>(szCombo);
        jcAudLog = new JComboBox<>(szCombo);
        jcPer = new JComboBox<>(szPerCombo);
        this.supplier = supplier;

        setLayout(new BorderLayout(8, 4));
        setBorder(BorderFactory.createEmptyBorder(0, 4, 0, 0));

        RJQsHeaderPanel title = new RJQsHeaderPanel("Account/User_Information");

        userID = new JLabel();
        slprID = new JLabel();

        JSplitPane split = new JSplitPane();

        split.setOrientation(JSplitPane.VERTICAL_SPLIT);
        split.setContinuousLayout(true);
        split.setDividerSize(2);
        // The divider starts 200 pixels from the top, giving the labels and combos that height
        // above the permission table.
        split.setDividerLocation(200);
        split.setOpaque(false);

        split.add(createTopPanel(), JSplitPane.TOP);
        // createButtomPanel creates permissionPanel, so the panel exists only after this line, and
        // setTreePanel, reset and setElement all rely on it.
        split.add(createButtomPanel(), JSplitPane.BOTTOM);

        setOpaque(false);

        add(title, BorderLayout.NORTH);
        add(split, BorderLayout.CENTER);
    }

    /**
     * 設定すべきユーザ要素を指定します．
     *
     * @param element ユーザ要素
     */
    public void setElement(RJAccUserElement element) {
        // reset detaches the listeners before the combos are set from the element, so loading a
        // user's values does not run the mediator. Listeners are attached again only in the modify
        // branch below.
        reset();
        UserElement = element;

        userID.setText(element.getName());
        slprID.setText(element.getSlprName());
        jcAuth.setSelectedIndex(element.GetAuthCombo());
        jcAudLog.setSelectedIndex(element.GetAudCombo());
        jcPer.setSelectedIndex(element.GetPerCombo());
        permissionPanel.setElement(element);

        // Outside modify mode, or for a user flagged as deleted, the combos stay disabled from
        // reset and the panel only displays values.
        if (supplier.isModify() && !element.getdeleteUserFlag()) {
            // These recorded values are what backStateCombo restores when a change is refused.
            iAuthCombo_Before = element.GetAuthCombo();
            iAudCombo_Before = element.GetAudCombo();
            iPerCombo_Before = element.GetPerCombo();
            setEditable();
            setAllActionLisnaer();
        }
        permissionPanel.refresh();
    }

    private void clearAllActionLisnaer() {
        clearActionLisnaer(jcAuth);
        clearActionLisnaer(jcAudLog);
        clearActionLisnaer(jcPer);
    }

    private void setAllActionLisnaer() {
        setActionLisnaer(jcAuth);
        setActionLisnaer(jcAudLog);
        setActionLisnaer(jcPer);
    }

    /**
     * 設定内容を初期化します．
     */
    public void reset() {

        // Listeners are removed first so that setting every combo to 0 does not trigger the
        // mediator or its messages.
        clearAllActionLisnaer();
        userID.setText("");
        slprID.setText("");
        jcAuth.setSelectedIndex(0);
        jcAudLog.setSelectedIndex(0);
        jcPer.setSelectedIndex(0);

        jcAuth.setEnabled(false);
        jcAudLog.setEnabled(false);
        jcPer.setEnabled(false);

        // treePanel is null until setTreePanel runs, so calling reset before then throws
        // NullPointerException.
        treePanel.requestFocus();
        permissionPanel.reset();
    }

    /**
     * 通知ウィンドウを指定します．
     *
     * @param tp 通知ウィンドウ
     */
    public void setTreePanel(RJAccTreePanel tp) {
        treePanel = tp;
        permissionPanel.setTreePanel(tp);
        return;
    }

    /**
     * 上部の表示パネルを作成します．
     */
    private JScrollPane createTopPanel() {
        JScrollPane scr = new JScrollPane();

        scr.setBorder(BorderFactory.createEmptyBorder(0, 0, 4, 0));
        scr.setOpaque(false);
        scr.getViewport().setOpaque(false);
        scr.getVerticalScrollBar().setUnitIncrement(10);

        // Rows appear in the order they are added: name, group, then the three combos.
        RJQsListPanel display = new RJQsListPanel(this);
        display.addEntry("Account/AddUsrNameLabel", userID);
        display.addEntry("Account/SLPRID", slprID);

        display.addEntry("Account/AccountAuthorityLbl", jcAuth);
        display.addEntry("Account/AuditAuthorityLbl", jcAudLog);
        display.addEntry("Account/StrorageAuthorityLbl", jcPer);

        display.completed();

        scr.getViewport().add(display);

        return scr;
    }

    /**
     * 下部のテーブルパネルを作成します．
     */
    private JPanel createButtomPanel() {
        JPanel bottom = new JPanel(new BorderLayout(8, 4));

        bottom.setBorder(BorderFactory.createEmptyBorder(4, 0, 0, 0));

        RJQsHeaderPanel title = new RJQsHeaderPanel("Account/TableTitle");
        Border entryBorder = BorderFactory.createEmptyBorder(4, 8, 4, 8);

        permissionPanel = new RJAccTablePanel(supplier);
        permissionPanel.setBorder(entryBorder);
        permissionPanel.setBackground(RJQsGuide.color("Account/TablePanelBgClr"));

        bottom.setOpaque(false);
        bottom.add(title, BorderLayout.NORTH);
        bottom.add(permissionPanel, BorderLayout.CENTER);

        return bottom;
    }

    /**
     * パネルエントリ表示と入力フィールドです．<br>
     * 登録権限設定の左側の表示＆入力部です．<br>
     */
    static class RJQsListPanel extends RJQsPanel {
        /**
         * 次の行です．
         */
        private int index;
        private final RJAccUserInfoPanel outer;

        /**
         * パネルを構築します．
         */
        RJQsListPanel(RJAccUserInfoPanel myOuter) {
            outer = myOuter;
            index = 0;
            setLayout(new GridBagLayout());
            setOpaque(false);
        }

        /**
         * エントリを追加します．
         *
         * @param id   エントリのキー
         * @param comp 入力フィールド
         */
        public void addEntry(String id, JComponent comp) {
            RJQsLabelPanel labelPanel = new RJQsLabelPanel(id);
            RJQsCushionPanel compPanel = new RJQsCushionPanel(comp);

            // The label takes column 0 with no horizontal weight. The field takes column 1 with
            // weight 0.1, so extra width goes to the fields.
            add(labelPanel, new GridBagConstraints(0, index, 1, 1, 0, 0
                    , GridBagConstraints.CENTER, GridBagConstraints.BOTH
                    , new Insets(0, 0, 4, 4), 0, 0));

            add(compPanel, new GridBagConstraints(1, index, 1, 1, 0.1, 0
                    , GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL
                    , new Insets(0, 0, 4, 0), 0, 0));
            index++;
            return;
        }

        /**
         * 終了します．空白パネルを追加して終了を示唆します．
         */
        public void completed() {
            JLabel dummyLabel = new JLabel();
            dummyLabel.setPreferredSize(new Dimension(160, 0));
            // The filler sits in the row after the last entry with vertical weight 0.1, so it
            // takes up the extra height and keeps the rows at the top. Its preferred width of 160
            // sets a minimum preferred width for the field column.
            add(dummyLabel, new GridBagConstraints(1, index, 1, 1, 0, 0.1
                    , GridBagConstraints.CENTER, GridBagConstraints.BOTH
                    , new Insets(0, 0, 0, 0), 0, 0));

            return;
        }
    }

    /**
     * アクションイベントの設定をします．
     */
    private void setActionLisnaer(JComboBox jcombo) {
        jcombo.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                comboMediator();
            }
        });
    }

    private void clearActionLisnaer(JComboBox jcombo) {
        ActionListener[] comboActionListener = jcombo.getActionListeners();
        // Every listener on the combo is removed, not only those added by setActionLisnaer, so
        // repeated setElement calls never stack duplicates.
        for (int j = 0; comboActionListener.length > j; j++) {          /* Comboイベント削除*/
            jcombo.removeActionListener(comboActionListener[j]);
        }
    }

    private void comboMediator() {
        // Restoring or setting combos inside the mediator fires the listeners again. The
        // runMediator flag makes those nested calls return without acting, so a restore cannot
        // loop.
        if (supplier.isModify() && !runMediator) {
            runMediator = true;
            mediator_core();
            runMediator = false;
        }
    }

    /**
     * 各Combo選択を有効・無効を制御します．
     */
    private void mediator_core() {
        supplier.putLog("[Account]", "[Combo]", "Change");
        // With no user element set there is nothing to validate, and in that case the table is not
        // refreshed either.
        if (UserElement == null) {
            return;
        }
        // If all three combos are 0 after the change, the message is shown and all three return to
        // the recorded values, whichever user is selected.
        if (checkDisable()) {                /* 全てディフォルトの場合　メッセージ*/
            message(21055618);
            backStateCombo();
        } else {
            // For example, when the login user changes their own account combo from 2 to 1, OK
            // (return 0) keeps and records it. Cancel restores all three combos. A change from 1
            // to 0 is recorded without asking.
            if (supplier.strLoginUserName.equals(UserElement.getName()) &&
                    jcAuth.getSelectedIndex() != 2) {                  /* 自己Account禁止(Read Write以外) */
                if (iAuthCombo_Before != jcAuth.getSelectedIndex()) {               /* 変化アリの場合　アラート */
                    if (iAuthCombo_Before == 2) {                 /* 元Read Writeのみ警告 */
                        if (massage2(21055619) == 0) {
                            recordCombo();
                        } else {
                            backStateCombo();                         /* OK以外の選択の場合は元に戻す */
                        }
                    } else {
                        recordCombo();
                    }
                } else {
                    recordCombo();                            /* その他*/
                }
            } else {
                recordCombo();                              /* その他*/
            }
        }

        this.permissionPanel.refresh();
    }

    /**
     * Comboを記録済みの状態に戻します．
     */
    private void backStateCombo() {
        jcAuth.setSelectedIndex(iAuthCombo_Before);
        jcAudLog.setSelectedIndex(iAudCombo_Before);
        jcPer.setSelectedIndex(iPerCombo_Before);
        return;
    }

    /**
     * Comboの現在の状態を記録します．
     */
    private void recordCombo() {
        // Recording updates both the restore point and the user element, so a later refused change
        // restores to this accepted state.
        iAuthCombo_Before = jcAuth.getSelectedIndex();
        iAudCombo_Before = jcAudLog.getSelectedIndex();
        iPerCombo_Before = jcPer.getSelectedIndex();
        UserElement.SetAuthCombo(jcAuth.getSelectedIndex());
        UserElement.SetAudCombo(jcAudLog.getSelectedIndex());
        UserElement.SetPerCombo(jcPer.getSelectedIndex());
        return;
    }

    /**
     * OKボタンのみのメッセージを表示します．
     */
    private void message(int id) {

        Object[] options2 = {RJComUty.CAPTION_MSG_OK};
        RJDataMsg messege = supplier.getMessage(id);
        supplier.showMessage(supplier.getParentPanel(),
                messege, 0,
                options2, options2[0]);
    }

    /**
     * 自己Account禁止(Read/Writeのみ)の場合のメッセージ
     */
    private int massage2(int id) {
        Object[] options = {RJComUty.CAPTION_MSG_OK, RJComUty.CAPTION_MSG_CANCEL};
        RJDataMsg messege = supplier.getMessage(id);
        // The returned value is the index of the chosen option, where 0 is OK.
        return supplier.showMessage(supplier.getParentPanel(),
                messege, 0,
                options, options[0]);
    }

    /**
     * すべてのComboがディフォルトの場合
     */
    private boolean checkDisable() {
        boolean check = false;

        if (jcAuth.getSelectedIndex() == 0 && jcAudLog.getSelectedIndex() == 0 && jcPer.getSelectedIndex() == 0) {
            check = true;
            supplier.putLog("[Account]", "[Combo]", "ALL ComboBox are Disable");
        }
        return check;
    }

    /**
     * ComboBoxの可否設定をします．
     */
    private void setEditable() {
        // These conditions only enable combos. reset has already disabled all three, so anything
        // not enabled here stays read-only.
        if (supplier.isModify() &&
                supplier.getAccountPermissionFromRMI() == 2) {
            // The account combo stays disabled for a built-in account even when editing is
            // allowed.
            if (!supplier.IsBuiltInACC(UserElement.getName())) {
                jcAuth.setEnabled(true);
            }
            if (UserElement.getSlprID() == 65535) { 	/* SA管理者(SLPR No.65535)である */
                jcAudLog.setEnabled(true);
            }

            // The storage combo is enabled for every user once modify mode and permission 2 hold.
            jcPer.setEnabled(true);
        }
    }

}
