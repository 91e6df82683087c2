/*
 * Hosts the manual migration plan screen: an information strip above an RJHihMpCenterPanel, with
 * refresh, apply, reset and close buttons. Pending edits live in the center panel's table model,
 * and chkApplyRow fetches that model and reports whether it holds new, deleted or pair rows. Apply
 * turns each non-empty group into one HIHsmSetMigrationInfoEx request and keeps the matching row
 * entries in order. When the reply arrives, applyEndEx reloads the screen and marks the rows whose
 * error code is not zero. Most actions stop the table's periodic timer before touching the model
 * and start it again afterwards.
 */
package lanvivan.client.monitor.hihsm.manualplan;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.event.AncestorEvent;
import javax.swing.event.AncestorListener;

import lanvivan.client.com.RJComUty;
import lanvivan.client.data.RJDataMsg;
import lanvivan.client.monitor.abs.RJHihDataModelEntry;
import lanvivan.client.monitor.com.RJHihActionAdapter;
import lanvivan.client.monitor.com.RJHihBasePanel;
import lanvivan.client.monitor.com.RJHihDataSupplier;
import lanvivan.client.monitor.com.RJHihMonitoringView;
import lanvivan.client.monitor.com.RJHihSuperException;
import lanvivan.serverex.arg.monitor.HIHsmErrorInfo;
import lanvivan.serverex.arg.monitor.HIHsmSetMigrationInfoEx;

//   パネルの目的と説明
//
//   手動計画パネル
//   ⇒指定したソースLDEVとターゲットLDEVの移動予約を行う機能を持つ。
//
//   ページ構成は下記のとおりである。
//     マイグレーション設定    追加、削除、クリアボタンによる移動予約の設定
//     移動経路マップ        ソースLDEVとターゲットLDEVの設定する際に使用する。
//     移動経路              設定された移動経路の一覧と確定、取消の操作を行う。

/**
 * 手動計画パネル。<br>
 * 指定したソースLDEVとターゲットLDEVの移動予約を行う機能を持つ。
 * ページ構成は下記のとおりである。<br>
 * <ul type="circle">
 * 	<il>マイグレーション設定      : 追加,削除,クリアボタンによる移動予約の設定</il>
 * 	<il>移動経路マップ            : ソースLDEVとターゲットLDEVの設定する際に使用する。</il>
 * 	<il>移動経路                  : 設定された移動経路の一覧と確定,取消の操作を行う。</il>
 * </ul>
 */
public class RJHihManualPlanPanel extends RJHihBasePanel implements AncestorListener {

    /**
     * 情報表示エリアパネル。<br>
     * 散開率・物理パスの信頼性・度数・モニタリング情報など、
     * 各情報の表示を行うエリア。
     */
    private RJHihMonitoringView extraPanel = new RJHihMonitoringView(supplier);

    /**
     * 手動計画パネル領域。<br>
     * マイグレーション設定・移動予約経路グラフ・移動予約経路一覧の各パネルを持ち、
     * 手動計画の操作を行う。
     */
    private RJHihMpCenterPanel centerPanel;

    /** 反映ボタン */
    private JButton applyButton;

    /** 元へ戻すボタン */
    private JButton resetButton;

    /** 閉じるボタン */
    private JButton closeButton;

    /** 再描画ボタン */
    private JButton refreshButton;

    /**
     * Operation codes written with setMigrationCancel on outgoing requests, and compared with
     * getMigrationCancel on replies to pick the matching reflect method.
     */
    private static int MOVE_GO   = 1;
    private static int MOVE_STOP = 0;
    private static int MOVE_PAIR = 10;
    /**
     * Table model last fetched by chkApplyRow; applyButton_actionPerformed relies on that call
     * having just set it.
     */
    private RJHihMpTableModel model;
    /**
     * Each list holds the row entries of the last request of its kind, in the same order as that
     * request's entries, so reply error codes can be matched by position. A list is replaced only
     * when its group is non-empty.
     */
    private ArrayList         applyGoRow   = null;   // 実行行
    private ArrayList         applyStopRow = null;   // 削除行
    private ArrayList         applyPiarRow = null;   // ペア配置行
    
    /** 再描画中使用フラグ。<br>
     * 再描画ボタン同期処理の判定用（true:使用中/再描画処理無効　false:手空き/再描画処理可能）
     */
    private boolean refreshDrawing = false;

    /**
    * 再描画ボタンの動作中処理<br>
    * @param arg0 イベント<br>
    */
    void refreshButton_actionPerformed(ActionEvent arg0) {
        // A nested call made while an earlier one is still inside this method returns without
        // doing anything. The finally block clears the flag even if a step throws.
        if(this.refreshDrawing == false) {
            try {
                this.refreshDrawing = true;
                
                // The timer is halted before the model is checked, so periodic updates cannot
                // change it during the check and the reinitialisation.
                stopTimer();
                boolean isClick      = true;
                supplier.putLog("[ManualPlan]", "[Refresh]",
                        "Button ActionPerformed");
    
                // Unapplied edits would be lost by init, so confirmation is asked first, and any
                // choice other than the first button (OK) cancels the refresh. With no edits, the
                // screen is reinitialised without asking.
                if (this.chkApplyRow()) {
                    Object args[] = {RJComUty.CAPTION_MSG_OK,
                                     RJComUty.CAPTION_MSG_CANCEL};
                    RJDataMsg msg = supplier
                            .getMessage(11009107);
                    if (supplier.showMessage(supplier.getParentPanel(), msg,
                            0, args, args[0]) != 0) {
                        isClick = false;
                    }
                }
    
                // OKボタンが押されたら、画面を初期化する
                if (isClick) {
                    centerPanel.init();
                }
                // The timer is restarted whether or not the screen was reinitialised.
                startTimer();
            } finally {
                // 再描画中使用フラグを解除
                this.refreshDrawing = false;
                }     
        }
    }
    
    /**
     * コンストラクタ。
     * 親クラスである<code>RJHihBasePanel()</code>のコンストラクタを呼び出し、
     * パネルを初期化する。<br>
     */
    public RJHihManualPlanPanel() {
        this(null, null);

    }

    /**
    * 手動計画パネル。<br>
    * 親クラスである<code>RJHihBasePanel()</code>のコンストラクタを呼び出し、
    * 手動計画パネルを初期化する。<br>
    */
    public RJHihManualPlanPanel(RJHihDataSupplier supplier, ActionListener closeAct) {
        super(supplier, closeAct);
        try {
            // The panel listens to its own ancestor events and forwards each one to the center
            // panel.
            addAncestorListener(this);
            // パネルの初期化
            this.jbInit();
        } catch (Exception ex) {
            // A failure during jbInit is only printed, so the panel can be left partly built.
            ex.printStackTrace();
        }
    }

    /**
     * パネルの初期化。<br>
     * 
     * @throws Exception
     *             Component処理をする場合に発生する可能性あり。
     */
    void jbInit() throws Exception {
        boolean isPermission;

        setMainTitle("HIHSM/Title");
        setTitle("ManualPlan/TabLabel");

        /** 情報表示エリア */
        extraPanel.setPreferredSize(new Dimension(200, 48));
        extraPanel.setOpaque(false);
        this.addExtra(extraPanel);

        /** 手動計画パネル領域 */
        centerPanel = new RJHihMpCenterPanel(supplier);
        add(centerPanel, BorderLayout.CENTER);

        // 元へ戻す・反映ボタンの使用可／不可を設定
        isPermission = supplier.isPermission(2);

        // Apply, reset and refresh follow permission 2 from the supplier. Close stays enabled and
        // is wired to the inherited listener field.
        applyButton = newButton("ManualPlan/ApplyBtn");
        applyButton.setEnabled(isPermission);
        applyButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent arg0) {
                applyButton_actionPerformed(arg0);
            }
        });

        resetButton = newButton("ManualPlan/ResetBtn");
        resetButton.setEnabled(isPermission);
        resetButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent arg0) {
                resetButton_actionPerformed(arg0);
            }
        });

        closeButton = newButton("ManualPlan/CloseBtn");
        closeButton.addActionListener(listener);
        
        refreshButton = newButton("ManualPlan/RefreshBtn");
        refreshButton.setEnabled(isPermission);
        refreshButton.addActionListener(new RJHihActionAdapter() {
            public void actionPerformed(ActionEvent arg0) {
                refreshButton_actionPerformed(arg0);
            }
        });
        
        addButton(refreshButton, 0);
        
        addButton(applyButton, 0);
        addButton(resetButton, 0);
        addButton(closeButton, 0);
        buttonCreate();
    }

    /**
     * RJMonitoringTabedPaneクラス以下、RJTabedPanelクラス以下にて
     * 外部パネルの表示直前に呼び出される。<br> パネル表示始め処理 パネルが表示されるときに呼び出されるメソッド。<br> データを初期化・取得し、
     * パネルへデータを適応させる。
     * 
     * @param isBefore
     *            親<code>java.awt.Component</code>の表示・非表示直前の判定 true:表示直前に実行
     *            false:非表示直前に実行
     * @return true:パネルを表示する。
     */
    public boolean showPanel(boolean isBefore) {
        
        //再描画処理
        centerPanel.showPanel(isBefore);

        // isBefore is passed on to the center panel only; the information strip is reinitialised
        // and true is returned in both cases.
        extraPanel.init();
        
        return true;
    }

    /**
     * ウィンドウの普通名称を返す。
     * 
     * @return 外部パネルの名前
     */
    public String getWindowName() {
        return "ManualPlan";
    }

    /**
     * 反映ボタンの動作処理。<br>
     * 
     * @param arg0 イベント
     */
    void applyButton_actionPerformed(ActionEvent arg0) {
        int sts;

        // 変更がある場合のみ実行する。
        if (this.chkApplyRow()) {
            // 変更した行のIndexをVectorに入れたものを取得する
            Vector newRow = model.getnewRow();
            Vector delRow = model.getdelRow();
            Vector pairRow  = model.getpairRow();
            HIHsmSetMigrationInfoEx hihsmpairIfo;

            // Owner ID used for the stop and pair requests: -1 when the vendor ID is 99, otherwise
            // 0. The go request always carries 0.
            int ownerId = 0;

            //  VEN-ID=99の場合のみOwnerIDに-1を設定する
            if (supplier.getVenderID() == 99) {
                ownerId = -1;
            }
            // Entry i of the request comes from the model row at newRow[i]. For example, newRow =
            // [4, 7] gives entry 0 from row 4 and entry 1 from row 7, and applyGoRow receives
            // those two entries in the same order for reflectGoStatus.
            if (newRow.size() > 0) {
                applyGoRow = new ArrayList();
                
                hihsmpairIfo = new HIHsmSetMigrationInfoEx(newRow.size());
                hihsmpairIfo.setMigrationCancel(MOVE_GO);
                hihsmpairIfo.setOwnerID(0);
                for (int i = 0; i < newRow.size(); i++) {
                    int row = (Integer) newRow.get(i);
                    hihsmpairIfo.setSourceCu(i, model.getSCu(row));
                    hihsmpairIfo.setSourceLdev(i, model.getSLdev(row));
                    hihsmpairIfo.setTargetCu(i, model.getTCu(row));
                    hihsmpairIfo.setTargetLdev(i, model.getTLdev(row));
                    applyGoRow.add(model.getRow(row));
                }
                supplier.setHIHSMData(hihsmpairIfo);
            }

            // Deletions are sent as a separate request with MOVE_STOP, built the same way.
            if (delRow.size() > 0) {
                applyStopRow = new ArrayList();
                
                hihsmpairIfo = new HIHsmSetMigrationInfoEx(delRow.size());
                hihsmpairIfo.setMigrationCancel(MOVE_STOP);
                hihsmpairIfo.setOwnerID(ownerId);
                for (int i = 0; i < delRow.size(); i++) {
                    int row = (Integer) delRow.get(i);
                    hihsmpairIfo.setSourceCu(i, model.getSCu(row));
                    hihsmpairIfo.setSourceLdev(i, model.getSLdev(row));
                    hihsmpairIfo.setTargetCu(i, model.getTCu(row));
                    hihsmpairIfo.setTargetLdev(i, model.getTLdev(row));
                    applyStopRow.add(model.getRow(row));
                }
                supplier.setHIHSMData(hihsmpairIfo);
            }

            // Pair placements follow as a third request with MOVE_PAIR. Each non-empty group
            // reaches the supplier in the order go, stop, pair.
            if (pairRow.size() > 0) {
                applyPiarRow = new ArrayList();
                
                
                hihsmpairIfo = new HIHsmSetMigrationInfoEx(pairRow.size());
                hihsmpairIfo.setMigrationCancel(MOVE_PAIR);
                hihsmpairIfo.setOwnerID(ownerId);
                for (int i = 0; i < pairRow.size(); i++) {
                    int row = (Integer) pairRow.get(i);
                    hihsmpairIfo.setSourceCu(i, model.getSCu(row));
                    hihsmpairIfo.setSourceLdev(i, model.getSLdev(row));
                    hihsmpairIfo.setTargetCu(i, model.getTCu(row));
                    hihsmpairIfo.setTargetLdev(i, model.getTLdev(row));
                    applyPiarRow.add(model.getRow(row));
                }
                supplier.setHIHSMData(hihsmpairIfo);
            }
        }
        // applyEx runs even when chkApplyRow found no edits. A non-zero status cancels the pending
        // data and restarts the timer; on status 0 the timer is left stopped here.
        stopTimer();
        sts = applyEx(true, false);
        supplier.putLog("[ManualPlan]", "[Apply]", "sts = " + sts);
        // 反映要求に失敗した場合はキャンセルしてタイマーを再開する
        if (sts != 0) {
            supplier.cancel();
            startTimer();
        }
    }

    /**
     * 反映処理の終了
     * 
     * @param rlt
     *            反映処理の結果
     * @param result
     *            反映処理の応答
     */
    public void applyEndEx(boolean rlt, Object result) {
        supplier
                .putLog("[ManualPlan]", "[ApplyEnd]", "rlt = " + rlt);
        // On success the center panel is reinitialised first, so the rows that reflectStatus
        // re-adds or marks land in the freshly loaded table.
        if (rlt) {
            centerPanel.init();
            boolean chgMsg = this.reflectStatus(result);
            // The apply-end message is shown only when every reply item had part code 0; otherwise
            // the other message is shown with a single OK button.
            if (chgMsg) {
                this.showApplyEndMsg();
            }
            else {
                Object args[] = {RJComUty.CAPTION_MSG_OK};
                RJDataMsg msg = supplier.getMessage(521009357);
                supplier.showMessage(this, msg, 0, args, args[0]);
            }
        }
        else {
            // A failed apply is reported through endRequest with the base class's error level.
            endRequest(getErrLevel(), 0);
        }
    }

    /**
     * パラメータで指定された引数群から、反映された情報が存在しているか
     * チェックする。
     * 
     * @param fromServer
     *            反映処理の応答
     * 
     * 
     * @return 反映済みフラグ 全て状態が反映された場合に<code>true</code>を返す。<br> さもなければ、
     *         <code>false</code>を返す。
     */
    private boolean reflectStatus(Object fromServer) {
        // A reply that is not an ArrayList leaves the result true, as does a list whose items all
        // have part code 0.
        boolean rlt = true;

        if (fromServer instanceof ArrayList) {
            HIHsmErrorInfo errInfo;
            ArrayList list = (ArrayList) fromServer;
            for (Iterator e = list.iterator(); e.hasNext();) {
                HIHsmSetMigrationInfoEx ifo;
                // Each item must be an HIHsmSetMigrationInfoEx; any other type throws
                // ClassCastException here.
                ifo = (HIHsmSetMigrationInfoEx) e.next();
                errInfo = ifo.getErrorInfo();

                supplier.putLog(
                        "[HIHSM]", "[Apply]",
                        "reflectStatus partCode = " + errInfo.partCode
                        + ", errorCode = " + errInfo.errorCode);
                // 反映ボタン押下後、リターンコード=0(エラー無し)以外が返ってきた場合を調べる。
                if (errInfo.partCode != 0) {
                    // A non-zero part code marks the whole result as failed, and its per-row codes
                    // are applied to the saved rows of the same kind. An unknown kind code only
                    // affects the result.
                    rlt = false;
                    if (ifo.getMigrationCancel() == MOVE_GO) {
                        this.reflectGoStatus(errInfo);
                    }
                    else if (ifo.getMigrationCancel() == MOVE_STOP) {
                        this.reflectStopStatus(errInfo);
                    }
                    else if (ifo.getMigrationCancel() == MOVE_PAIR) {
                            this.reflectPiarStatus(errInfo);
                    }
                }
            }
        }
        return rlt;
    }

    /**
     * 「実行」処理のエラーコードを詳細情報へ反映させる。
     * 
     * @param errInfo
     *            エラー情報
     */
    private void reflectGoStatus(HIHsmErrorInfo errInfo) {
        // Walks applyGoRow in step with errorCodes, so entry k gets errorCodes[k]. With three
        // saved rows and codes {0, 5, 0}, only the second entry receives PARTCODE, ERRCODE 5 and
        // the error colour, and it is added back to the model that applyEndEx has just reloaded.
        int partCode  = errInfo.partCode;
        int []errCode = errInfo.errorCodes;
        int i = 0;

        for (Iterator e = applyGoRow.iterator(); e.hasNext(); i++) {
            RJHihDataModelEntry entry = (RJHihDataModelEntry) e.next();
            if (errCode[i] == 0) {
                continue;		
            }
            entry.put("PARTCODE", new Integer(partCode));
            entry.put("ERRCODE" , new Integer(errCode[i]));
            ((RJHihMpModify) entry.get("COLOR")).setError(true);
            model.addRow(entry);
        }
    }

    /**
     * Like reflectGoStatus, but a failed entry is first looked up in the reloaded model, and the
     * saved entry is added only when no match exists. Its DEL mark is copied onto the match, so a
     * rejected deletion still shows as marked.
     */
    private void reflectStopStatus(HIHsmErrorInfo errInfo) {
        int partCode  = errInfo.partCode;
        int []errCode = errInfo.errorCodes;
        int i = 0;

        for (Iterator e = applyStopRow.iterator(); e.hasNext(); i++) {
            RJHihDataModelEntry entry = (RJHihDataModelEntry) e.next();

            if (errCode[i] == 0) {
                continue;		
            }

            RJHihDataModelEntry targetEntry = model.searchSameEntry(entry);

            if (targetEntry == null) {
                model.addRow(entry);
                targetEntry = entry;
            }
            
            targetEntry.put("PARTCODE", new Integer(partCode));
            targetEntry.put("ERRCODE" , new Integer(errCode[i]));
            targetEntry.put("DEL", entry.get("DEL"));
            
            ((RJHihMpModify) targetEntry.get("COLOR")).setError(true);
        }
    }

    /**
     * Same matching as reflectStopStatus, applied to the saved pair-placement rows.
     */
    private void reflectPiarStatus(HIHsmErrorInfo errInfo) {
        int partCode  = errInfo.partCode;
        int []errCode = errInfo.errorCodes;
        int i = 0;

        for (Iterator e = applyPiarRow.iterator(); e.hasNext(); i++) {
            RJHihDataModelEntry entry = (RJHihDataModelEntry) e.next();

            if (errCode[i] == 0) {
                continue;		
            }

            RJHihDataModelEntry targetEntry = model.searchSameEntry(entry);

            if (targetEntry == null) {
                model.addRow(entry);
                targetEntry = entry;
            }
            
            targetEntry.put("PARTCODE", new Integer(partCode));
            targetEntry.put("ERRCODE" , new Integer(errCode[i]));
            targetEntry.put("DEL", entry.get("DEL"));
            
            ((RJHihMpModify) targetEntry.get("COLOR")).setError(true);
        }
    }

    /**
     * 元へ戻すボタンの動作処理。<br>
     * 指定したソースLDEV一覧と移動先のターゲットLDEVの一覧の状態を初期の状態に戻す。
     * 戻す前に、保存されていない場合、警告メッセージを表示する。
     * 
     * @param arg0
     *            イベント
     */
    void resetButton_actionPerformed(ActionEvent arg0) {
        // The timer is stopped for the check and restarted at the end on every path.
        stopTimer();
        boolean isClick      = true;
        supplier.putLog("[ManualPlan]", "[Reset]",
                "Button ActionPerformed");

        // With edits, OK on the confirmation discards them by reinitialising the screen. With
        // none, an information message is shown and nothing is reloaded.
        if (this.chkApplyRow()) {
            Object args[] = {RJComUty.CAPTION_MSG_OK,
                             RJComUty.CAPTION_MSG_CANCEL};
            RJDataMsg msg = supplier
                    .getMessage(521009061);
            if (supplier.showMessage(supplier.getParentPanel(), msg,
                    0, args, args[0]) != 0) {
                isClick = false;
            }
        } else {
            isClick = false;
            Object args[] = {RJComUty.CAPTION_MSG_OK};
            RJDataMsg msg = supplier.getMessage(11005030);
            supplier.showMessage(this, msg, 0, args, args[0]);
        }

        // OKボタンが押されたら、画面を初期化する
        if (isClick) {
            //サーバーに送らなくて画面だけをリフレッシュさせる
            centerPanel.init();
        }
        startTimer();
    }

    /**
     * Reports whether the table has any new, deleted or pair rows. It replaces the model field
     * with the table's current model and calls chkAddrow before reading the three index lists, so
     * those lists are current when apply reads them.
     */
    public boolean chkApplyRow() {
        boolean isModify = false;

        model = centerPanel.getTable().getModel();
        model.chkAddrow();
        if (model.getnewRow().size() <= 0 
                && model.getdelRow().size() <= 0
                && model.getpairRow().size() <= 0) {
            isModify = false;
        }
        else {
            isModify = true;
        }
        return isModify;
    }

    /**
     * Clears the model, then rebuilds the table with the timer stopped, so no periodic update runs
     * during the rebuild.
     */
    public void repaintTable() {
        if (centerPanel.getTable().getModel() != null) {
            centerPanel.getTable().getModel().removeAll();
        }
        stopTimer();
        centerPanel.getTable().makeTable();
        startTimer();
    }

    /**
     * <code>AncestorListener</code>の追加イベント処理メソッド。
     * 
     * @param arg0
     *            <code>AncestorEvent</code>
     */
    public void ancestorAdded(AncestorEvent arg0) {
        centerPanel.ancestorAdded(arg0);
    }

    /**
     * <code>AncestorListener</code>の削除イベント処理メソッド。
     * 
     * @param arg0
     *            <code>AncestorEvent</code>
     */
    public void ancestorRemoved(AncestorEvent arg0) {
        centerPanel.ancestorRemoved(arg0);
    }

    /**
     * <code>AncestorListener</code>の移動イベント処理メソッド。
     * 
     * @param arg0
     *            <code>AncestorEvent</code>
     */
    public void ancestorMoved(AncestorEvent arg0) {
        centerPanel.ancestorMoved(arg0);
    }

    /**
     * Pending-change check used from outside, with the same result and side effects as
     * chkApplyRow.
     */
    public boolean chkSts() {
        return this.chkApplyRow();
    }

    /**
     * タブを変更する場合に呼び出される。<br>
     * タブを抜ける条件を持つオーバーライドメソッド。
     * 
     * @return true：抜ける　false：抜けない
     */
    public boolean chgTab() {
        // The timer stays stopped when the tab is left; it is restarted only when the base class
        // refuses the change.
        stopTimer();
        boolean isChg = super.chgTab();
        if (isChg == true) {
            // Leaving clears the static source and target selections held by RJHihMpLDEVPanel,
            // then refreshes the center panel. A RJHihSuperException from the refresh is only
            // logged, and the tab change still goes ahead.
            RJHihMpLDEVPanel.srcelement = null;
            RJHihMpLDEVPanel.trgelement = null;

            try {
                centerPanel.refresh();
            } catch (RJHihSuperException exp) {
                supplier.putLog("[ManualPlan]", "[chgTab]",
                        "HIHSM :catch RJHihSuperException " + exp.getMessage());
            }
        } else {
                startTimer();
            }
            return isChg;
    }

    public void rmvObj() {
        // Only the static source selection is cleared; the target selection is left as it is.
        RJHihMpLDEVPanel.srcelement = null;
    }

    /**
     * 周期実行スレッドのタイマーを開始スレッドを開始する。<br>
     */
    public void startTimer() {
        // Delegates to the timer of the table panel.
        centerPanel.getTable().startTimer();
    }

    /**
     * 周期実行スレッドを停止スレッドを停止する。<br>
     */
    public void stopTimer() {
        centerPanel.getTable().stopTimer();
    }
}
