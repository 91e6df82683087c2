/*
 * Shows the manual pair table and keeps it current by polling: a Swing Timer fires every 60000 ms.
 * Each poll runs makeTable, which builds a source and a target element for each pair and passes
 * them to the model. makeTable then runs the model's clearFlag, addRow, completeTable and
 * compareSetData steps and clears the selection. init(supplier) must create the model before
 * init() or a timer tick calls makeTable. Removing the panel from its ancestors stops the timer.
 * valueChanged enables the delete button from the kinds of rows selected.
 */
package lanvivan.client.monitor.hihsm.manualplan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Timer;
import javax.swing.event.AncestorEvent;
import javax.swing.event.ListSelectionEvent;

import lanvivan.client.monitor.abs.RJHihDataModelEntry;
import lanvivan.client.monitor.com.RJHihDataSupplier;
import lanvivan.client.monitor.com.RJHihDef;
import lanvivan.client.monitor.com.RJHihLdevItemOwnerID;
import lanvivan.client.monitor.com.RJHihSuperException;
import lanvivan.client.monitor.com.RJHihTablePanel;
import lanvivan.serverex.arg.monitor.HIHsmManualPlanProgressArgInfoEx;
import lanvivan.serverex.data.HIHsmManualPlanProgressEx;

/**
 * 手動ボリュームペア設定のテーブルパネルクラス
 *
 */
public class RJHihMpTablePanel extends RJHihTablePanel implements RJHihDef {

    /** タイマー用リスナー */
    private ActionListener listener = null;

    /** タイマー */
    private Timer timer = null;

    /**
     * コンストラクタ
     */
    public RJHihMpTablePanel(){
        this(null);
    }

    /**
     * コンストラクタ
     *
     * @param supplier 供給者
     */
    public RJHihMpTablePanel(RJHihDataSupplier supplier){
        super(supplier);

        listener = new ActionListener() {
            public void actionPerformed(ActionEvent arg0) {
                timer_actionPerformed(arg0);
            }
        };
        // The timer is created but not started here, and it repeats until stopped. Swing timers
        // fire on the event dispatch thread, so makeTable and the table model run on that thread.
        timer = new Timer(60000, listener); //1min
    }

    /**
     * 初期化
     *
     * @param arg0 供給者
     */
    public void init(RJHihDataSupplier arg0){
        super.init(arg0);
        // The model must be set here, because makeTable, getModel and valueChanged all cast model
        // to RJHihMpTableModel.
        createTable(new RJHihMpTableModel(arg0));
    }

    /**
     * タイマーの初期化・スタートをかける
     */
    public void init(){
        //タイマーを止める
        stopTimer();
        // Stopping first and starting afterwards makes the next tick come a full interval after
        // the table has been rebuilt.
        makeTable();
        //タイマーをスタートさせる
        startTimer();
    }

    /**
     * テーブルを構築;
     * タイマーからも呼ばれる
     */
    public void makeTable() {
        HIHsmManualPlanProgressArgInfoEx mi = new HIHsmManualPlanProgressArgInfoEx(-1);
        // The returned arrays are read in parallel: entry i of each describes the i-th pair. The
        // pair loop runs to getSize, so every array needs at least that many entries.
        HIHsmManualPlanProgressEx manualpd = (HIHsmManualPlanProgressEx)supplier.getMonitorInfo(mi);
        int[] sCu = manualpd.getSourceCU();
        int[] sLdev = manualpd.getSourceLDEV();
        int[] tCu = manualpd.getTargetCU();
        int[] tLdev = manualpd.getTargetLDEV();
        int[] progress = manualpd.getProgress();
        int[] status = manualpd.getAllStatus();
        int[] ownerid = manualpd.getOwnerID();

        for(int i=0 ; i<progress.length ; i++){
            System.out.println("RJHihMpTablePanel::makeTable() ["+i+"]progress = ["+progress[i]+"]:status = ["+status[i]+"]");
        }

        // clearFlag must run before any addRow call, so that only pairs reported in this poll keep
        // their flag.
        int size = manualpd.getSize();
        ((RJHihMpTableModel) model).clearFlag();
        RJHihMpLdevElement sele;
        RJHihMpLdevElement tele;
        boolean reflesh = false;
        supplier.putLog("[HIHSM]", "[ManualPlan]", "RJHihMpTablePanel.makeTable  start [LDEV:"+size+"]");
        for (int i = 0; i < size; i++) {
            sele = new RJHihMpLdevElement(sCu[i], sLdev[i], supplier, this);
            sele.initDetail(reflesh);
            sele.initHDD(reflesh);

            //ここまでくると一度は呼ばれている筈なのでfalseにできる
            reflesh = false;
            sele.setProgress(progress[i]);
            // The model reads status from the source element to skip pairs whose status is
            // NOIMPLEMENT.
            sele.setStatus(status[i]);

            tele = new RJHihMpLdevElement(tCu[i], tLdev[i], supplier, this);
            tele.initDetail(reflesh);
            tele.initHDD(reflesh);

            //ターゲットの所有権設定
            tele.setOwnerID(ownerid[i]);

            ((RJHihMpTableModel) model).addRow(sele,tele);
        }
        // completeTable runs only after every pair is added, since any later pair may flag a row
        // again. compareSetData runs afterwards, on the rows that remain.
        supplier.putLog("[HIHSM]", "[ManualPlan]", "RJHihMpTablePanel.makeTable  end");


        ((RJHihMpTableModel) model).completeTable();
        //操作したLDEVエントリ中被っている設定の除去
        ((RJHihMpTableModel) model).compareSetData();

        // 選択されたものをクリア
        clearSelection();
    }

    /**
     * タイマー再描画処理
     * １度timerを止め、再描画後復帰させる;
     * @param arg0
     */
    private void timer_actionPerformed(ActionEvent arg0) {
        supplier.putLog("[ManualPlan]", "[TimerEvent]",  "timer_actionPerformed");
        // A tick is skipped while isStayController or isMessageShow is true. The timer keeps
        // running, so the next tick tries again.
        if (!supplier.isStayController() && !supplier.isMessageShow()) {
            // Stopped during the rebuild so ticks do not pile up behind a slow poll. The finally
            // block restores the polling flag and the cursor even when makeTable throws.
            stopTimer();
            try {
                //ポーリング中にする
                supplier.waitCursor(this);
                supplier.setPolling(true);
                makeTable();
                //super.refresh() ではない
                superRefresh();
            } catch(RJHihSuperException e) {
                System.out.println("RJHihMpTablePanel:catch RJHihSuperException ");
            } finally {
                //ポーリング中解除
                supplier.setPolling(false);
                supplier.defaultCursor(this);
            }
            // Only reached when makeTable either completes or throws RJHihSuperException, which is
            // caught and printed.
            startTimer();
        }
    }

    /**
     * コンポーネントに追加
     * @param arg0
     */
    public void ancestorAdded(AncestorEvent arg0) {
    }

    /**
     * コンポーネントを除去
     * @param arg0
     */
    public void ancestorRemoved(AncestorEvent arg0) {
        // ancestorAdded does not restart the timer, so polling resumes only through init() or
        // startTimer.
        stopTimer();
    }

    /**
     * コンポーネントの移動
     */
    public void ancestorMoved(AncestorEvent arg0) {
    }

    /**
     * リソース変更時の動的ボタン活性化処理
     * @param arg0 リストイベントリスナ
     */
    public void valueChanged(ListSelectionEvent arg0){
        //削除ボタンを活性化させるインデックスの設定
        boolean[] delIndex = {false, false, true, false, true, false, false, false, false, true, true, true, true, false, false, false};
        // delChk is a 4-bit index into delIndex. Bit 4 means a user row is selected. Bit 1 means a
        // polled row with a null DEL and a non-zero owner ID. Bit 2 means such a row with owner ID
        // 0 or none. Bit 8 is set when getVenderID returns 99. Rows with a non-null DEL set no
        // bit. For example, only user rows give 4 (enabled), only owned rows give 1 (disabled),
        // user plus owned rows give 5 (disabled), and vendor 99 with owned rows gives 9 (enabled).
        int delChk = 0;
        //操作権限チェック
        boolean base = supplier.isPermission(2);
        RJHihDataModelEntry mEntry;
        int[] idx = getDataModel().getSelectedRows();
        for(int i=idx.length-1 ; i>=0  ; i--){
            mEntry =  getDataModel().getRow(idx[i]);
            if (mEntry != null) {
                //変更可能な項目を選んでいた場合
                if(((RJHihMpModify)mEntry.get("COLOR")).isModify()){
                    delChk |= 4;
                }
                //DELの値がないもの
                else if(mEntry.get("DEL") == null){
                    //所有権判定
                    RJHihLdevItemOwnerID ld = (RJHihLdevItemOwnerID)mEntry.get("OWNERID");
                    if(ld != null && ld.getOwnerID() != 0){
                        delChk |= 1;
                    }else {
                        //pairdelete可のもの
                        delChk |= 2;
                    }
                }
                // At 7 all three row bits are set, so the remaining rows cannot change the index,
                // and the loop stops early.
                if(delChk==7){
                    break;
                }
            }
        }
        if(supplier.getVenderID()==99){
            //ベンダーIDが99のとき
            delChk |= 8;
        }
        System.out.println("RJHihMpTablePanel:valueChanged DelIndex = ["+delChk+"]");
        // The button is enabled only if isPermission(2) is true and delIndex allows the mask.
        setEnabledComponent("ManualPlan/DeleteBtn", base && delIndex[delChk]);
    }

    /**
     * 表のクリア
     */
    public void clearSelection(){
        // With nothing selected, valueChanged would find no rows, so the delete button is turned
        // off here directly.
        getDataModel().clearSelection();
        //ボタンを非活性化させる
        setEnabledComponent("ManualPlan/DeleteBtn", false);
    }

    /**
     * モデルを返す
     */
    public RJHihMpTableModel getModel(){
        return (RJHihMpTableModel) model;
    }

    /**
     * Timerをスタートさせる
     */
    public void startTimer(){
        supplier.putLog("[ManualPlan]", "[startTimer]",  "");
        timer.start();
    }

    /**
     * Timerをストップさせる
     */
    public void stopTimer(){
        // Only a running timer is logged and stopped, so repeated calls are harmless. startTimer
        // logs on every call.
        if (timer.isRunning()) {
            supplier.putLog("[ManualPlan]", "[stopTimer]",  "");
            timer.stop();
        }
    }
}
//-----< End of File >-----
