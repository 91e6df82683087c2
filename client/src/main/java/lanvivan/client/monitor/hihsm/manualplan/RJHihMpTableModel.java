/*
 * Keeps the rows of a manual volume pair table, each pairing a source LDEV element with a target
 * LDEV element, along with display values copied from them. Rows arrive two ways: from polling
 * through addRow, marked with a non-modify RJHihMpModify in COLOR, or from user settings through
 * setRow, marked with a modify one. A polling pass runs clearFlag, then addRow for each polled
 * pair, then completeTable to drop rows left unflagged, then compareSetData to drop user rows that
 * now also exist as polled rows. chkAddrow sorts the current row indexes into three vectors that
 * callers read through the getters. A right-click on a row with an ERRCODE stores that row's error
 * keys in errList for the detail menu action.
 */
package lanvivan.client.monitor.hihsm.manualplan;

import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JTable;

import lanvivan.client.com.RJComUty;
import lanvivan.client.data.RJDataMsg;
import lanvivan.client.monitor.abs.RJHihDataModel;
import lanvivan.client.monitor.abs.RJHihDataModelEntry;
import lanvivan.client.monitor.abs.RJHihMenuItemActionListener;
import lanvivan.client.monitor.abs.RJHihPopupMenuSTD;
import lanvivan.client.monitor.com.RJHihDataSupplier;
import lanvivan.client.monitor.com.RJHihElement;
import lanvivan.client.monitor.com.RJHihGuidance;
import lanvivan.client.monitor.com.RJHihLdevElement;
import lanvivan.client.monitor.com.RJHihPGrpElement;
import lanvivan.client.monitor.com.RJHihTableModel;

/**
 * 手動ボリュームペア設定のテーブルモデルクラス
 *
 */
public class RJHihMpTableModel extends RJHihTableModel implements RJHihMenuItemActionListener{

    /** 未実施 */
    private static int NOIMPLEMENT = 0;
    /** シンプレックス */
    private static int SIMPLEX = 1;
    /** サスペンド */
    private static int SUSPEND = 2;
    /** 実行中 */
    private static int RUNNING = 3;
    /** 分割中 */
    private static int SPLIT = 4;

    /** 追加された要素の数 */
    private int newCount = 0;
    /** 削除された要素の数 */
    private int delCount = 0;

    /** 実際に追加される行 */
    private Vector newrow = new Vector();
    /** 削除可能な行 */
    private Vector delrow = new Vector();
    /** ペア作成中の行 */
    private Vector pairrow = new Vector();

    /** ポップアップメニュー */
    private RJHihPopupMenuSTD menu = null;
    /** エラーキー */
    private ArrayList errList = null;
    /** ポップアップメニュー項目リスト */
    private String[] menuItems = {
        RJHihGuidance.text("ManualPlan/PopupDetail")
    };

    /**
     * コンストラクタ
     *
     * @param supplier 供給者
     */
    public RJHihMpTableModel(RJHihDataSupplier supplier) {
        super(supplier);
    }

    /**
     * テーブルの定義。
     */
    protected void defineTable(){
        // Keys added with columnNames.addKey get no header text or width. FLAG, COLOR, PARTCODE,
        // STATUS, SCLPRN and TCLPRN are therefore only values held in each entry.
        setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        setHeaderMode(2);

        columnNames.addKey("FLAG");             //追加・変更・状態、表示フラグ
        columnNames.addKey("COLOR");            //文字列の色
        columnNames.addKey("PARTCODE");         //障害部位コード
        columnNames.addKey("STATUS");           //ステータス"Status

        // ERRCODE is the value showPopupMenu checks before offering the detail menu. DEL is the
        // value chkAddrow and the panel's valueChanged test against null.
        addRHColumnInfo("ERRCODE", RJHihGuidance.text("ManualPlan/ListStatLbl"), 40, new String(""),false, 0);
        addRHColumnInfo("DEL", RJHihGuidance.text("ManualPlan/ListDelLbl"), 35, new String(""),false, 0);
        addRHColumnInfo("PROGRESS", RJHihGuidance.text("ManualPlan/ListProgressLbl"), 35, new Integer(0), false, 4);
        addColumnInfo("SLDEV",  RJHihGuidance.text("ManualPlan/ListSrcLdevLbl"),  60, new RJHihElement(), false, 2);
        setSpecialHeader("SLDEV", RJHihGuidance.text("ManualPlan/ListSourceLdevLbl"), 7); //"Source LDEV"
        addColumnInfo("ETYPE",  RJHihGuidance.text("ManualPlan/ListSrcEmulationLbl"),  80, new String("") ,false, 0);
        addColumnInfo("CAPA", RJHihGuidance.text("ManualPlan/ListSrcCapaLbl"),  80, new String(""),false, 4);
        addColumnInfo("SRAID", RJHihGuidance.text("ManualPlan/ListSrcRaidLbl"),  70, new String("") ,false, 0);
        addColumnInfo("SPG", RJHihGuidance.text("ManualPlan/ListSrcPgLbl"),  50, new String("") ,false, 0);
        addColumnInfo("SHDD", RJHihGuidance.text("ManualPlan/ListSrcHddLbl"),  100, new String("") ,false, 0);
        // The stored value is the CLPR number only; getValueAt combines it with SCLPRN for
        // display.
        addColumnInfo("SCLPR",  RJHihGuidance.text("ManualPlan/ListSrcClprLbl"),  80, new Integer(0) ,false, 0);

        //内部的に使用するキー
        columnNames.addKey("SCLPRN");

        addColumnInfo("TLDEV",  RJHihGuidance.text("ManualPlan/ListTgtLdevLbl"),  60, new RJHihElement() ,false, 2);
        setSpecialHeader("TLDEV", RJHihGuidance.text("ManualPlan/ListTargetLdevLbl"),  6);
        addColumnInfo("TRAID", RJHihGuidance.text("ManualPlan/ListTgtRaidLbl"),  70, new String("") ,false, 0);
        addColumnInfo("TPG", RJHihGuidance.text("ManualPlan/ListTgtPgLbl"),  50, new String("") ,false, 0);
        addColumnInfo("THDD", RJHihGuidance.text("ManualPlan/ListTgtHddLbl"),  100, new String("") ,false, 0);
        addColumnInfo("TCLPR",  RJHihGuidance.text("ManualPlan/ListTgtClprLbl"),  80, new Integer(0) ,false, 0);

        //内部的に使用するキー
        columnNames.addKey("TCLPRN");

        // Holds whatever the target's getItemOwnerID returns, and the panel's valueChanged casts
        // it to RJHihLdevItemOwnerID.
        addColumnInfo("OWNERID", RJHihGuidance.text("ManualPlan/ListTgtOwnerLbl"), 60, new Integer(0), false, 0);

        //CopyGroup非表示
        setVisibleIcon("SPG", false);
        setVisibleIcon("TPG", false);

    }

    /**
     * 上書きしない場合、フラグ削除
     */
    public void clearFlag() {
        // Starts a polling pass. Each row whose marker is not modify gets FLAG false, so only rows
        // that addRow flags again in this pass survive completeTable. User-entered rows keep the
        // FLAG true that newEntry gave them.
        Enumeration enumeration = elements();
        while (enumeration.hasMoreElements()) {
            RJHihDataModelEntry e = (RJHihDataModelEntry) enumeration.nextElement();
            if (!((RJHihMpModify)e.get("COLOR")).isModify()) {
            e.put("FLAG", Boolean.FALSE);
            }
        }
    }

    /**
     * 行追加(polingしたデータの場合)
     *
     * @param sourceElement ロー用要素
     * @param targetElement ロー用要素
     */
    public void addRow(RJHihElement sourceElement, RJHihElement targetElement) {
        // Pairs whose status is NOIMPLEMENT (0) are skipped. An existing polled row for such a
        // pair stays unflagged and is removed by completeTable.
        if (((RJHihMpLdevElement)sourceElement).getStatus().intValue() != NOIMPLEMENT) {
            // 未実施でない場合、追加対象とする
            RJHihDataModelEntry searchEntry = searchSameEntry(sourceElement, targetElement);
            // A non-modify marker, used both to reset an existing row's colour and to mark a new
            // polled row.
            RJHihMpModify mp = new RJHihMpModify(false);
            if (searchEntry != null) {
                // 追加データを更新
                searchEntry.put("PROGRESS",((RJHihMpLdevElement)sourceElement).getProgress());
                searchEntry.put("STATUS",((RJHihMpLdevElement)sourceElement).getStatus());
                searchEntry.put("FLAG", Boolean.TRUE);
                // Default色設定
                if (!((RJHihMpModify)searchEntry.get("COLOR")).isError()) {
                    // If the matched row was user-entered and carries no error, this swaps its
                    // modify marker for a non-modify one. From then on it counts as a polled row
                    // in clearFlag, chkAddrow and compareSetData.
                    searchEntry.put("COLOR", mp);
                }

                // An updated row stays in place, so the table is redrawn here. A new row instead
                // goes through the inherited addRow(entry).
                refresh();
            }
            else {
                // 追加データをセット
                RJHihDataModelEntry setEntry = newEntry(sourceElement, targetElement);
                // newEntry has already set FLAG true, so a new row survives the completeTable at
                // the end of the same pass.
                setEntry.put("COLOR", mp);
                addRow(setEntry);

            }
        }
    }

    /**
     * 行追加(設定データの場合)
     *
     * @param sourceElement ソースLDEV用要素
     * @param targetElement ターゲットLDEV用要素
     */
    public void setRow(RJHihElement sourceElement, RJHihElement targetElement) {
        // Adds a user row only when no row with equal source and target exists, so a duplicate
        // request is dropped without notice. The modify marker makes clearFlag leave its flag
        // alone and makes chkAddrow list it in newrow.
        RJHihDataModelEntry searchEntry = searchSameEntry(sourceElement, targetElement);
        if (searchEntry == null) {
            RJHihDataModelEntry dEntry = newEntry(sourceElement, targetElement);
            dEntry.put("COLOR", new RJHihMpModify(true)); //変更
            addRow(dEntry);
        }
    }

    /**
     * 同一内容を有するものをサーチする
     *
     * @param sourceElement ソースLDEV用要素
     * @param targetElement ターゲットLDEV用要素
     * @return RJHihDataModelEntry 同一内容をもつエントリ
     */
    private RJHihDataModelEntry searchSameEntry(RJHihElement sourceElement, RJHihElement targetElement) {
        // Linear scan that returns the first row whose SLDEV and TLDEV both equal the given
        // elements, or null if none does. Every row's SLDEV and TLDEV must be RJHihMpLdevElement
        // for the casts.
        RJHihDataModelEntry result = null;
        Enumeration enumeration = elements();
        while (enumeration.hasMoreElements()) {
            RJHihDataModelEntry e = (RJHihDataModelEntry) enumeration.nextElement();
            RJHihMpLdevElement slel = (RJHihMpLdevElement) e.get("SLDEV");
            RJHihMpLdevElement tlel = (RJHihMpLdevElement) e.get("TLDEV");
            if (slel.equals(sourceElement) && tlel.equals(targetElement)) {
                result = e;
                break;
            }
        }
        return result;
    }

    /**
     * 同一内容を有するものをサーチする
     *
     * @param entry 対象エントリ
     * @return RJHihDataModelEntry 同一内容をもつエントリ
     */
    public RJHihDataModelEntry searchSameEntry(RJHihDataModelEntry entry) {
        // Looks up the entry's own element pair, so for an entry already in the table the result
        // can be that entry itself.
        return searchSameEntry((RJHihMpLdevElement) entry.get("SLDEV"), (RJHihMpLdevElement) entry.get("TLDEV"));
    }

    /**
     * LDEV情報があるかどうか
     *
     * @param element 対象要素
     * @return boolean 見つかれば true、なければ false
     */
    public boolean contains(RJHihElement element) {
        // True if the element equals either the source or the target of any row. An LDEV used on
        // either side of an existing pair is therefore reported as present.
        boolean result = false;
        Enumeration enumeration = elements();
        while (enumeration.hasMoreElements()) {
            RJHihDataModelEntry e = (RJHihDataModelEntry) enumeration.nextElement();
            RJHihMpLdevElement slel = (RJHihMpLdevElement) e.get("SLDEV");
            RJHihMpLdevElement tlel = (RJHihMpLdevElement) e.get("TLDEV");
            if (slel.equals(element) || tlel.equals(element)) {
                result = true;
                break;
            }
        }
        return result;
    }

    /**
     * 重複ペアを除去する;
     */
    public void compareSetData() {
        // Walks backward so that remove(i) only shifts rows already visited. For example, with
        // rows 0 to 3, removing row 3 leaves rows 0 to 2 at the same indexes for the next steps.
        for (int i = getRowCount() - 1; i >= 0; i--) {
            // 変更行と同じペアの変更不可データがあれば、変更行を除去
            if (((RJHihMpModify) getRow(i).get("COLOR")).isModify()) {
                // searchSetData ignores modify rows, so a user row is removed only when a polled
                // row with the same pair exists, never because of itself.
                RJHihDataModelEntry temp = searchSetData((RJHihMpLdevElement) getRow(i).get("SLDEV"), (RJHihMpLdevElement) getRow(i).get("TLDEV"));
                if (temp != null) {
                    remove(i);
                }
            }
        }
    }

    /**
     * 同一・変更不可内容を有するものをサーチする
     *
     * @param sourceElement ソースLDEV用要素
     * @param targetElement ターゲットLDEV用要素
     * @return TableModelEntry 同一内容をもつエントリ
     */
    private RJHihDataModelEntry searchSetData(RJHihElement sourceElement, RJHihElement targetElement) {
        // Same scan as searchSameEntry, except that rows with a modify marker are skipped.
        RJHihDataModelEntry result = null;
        Enumeration enumeration = elements();
        RJHihDataModelEntry e;
        RJHihMpLdevElement slel;
        RJHihMpLdevElement tlel;
        while (enumeration.hasMoreElements()) {
            e = (RJHihDataModelEntry) enumeration.nextElement();
            if (((RJHihMpModify) e.get("COLOR")).isModify()) {
                continue;
            }
            slel = (RJHihMpLdevElement) e.get("SLDEV");
            tlel = (RJHihMpLdevElement) e.get("TLDEV");
            if (slel.equals(sourceElement) && tlel.equals(targetElement)) {
                result = e;
                break;
            }
        }
        return result;
    }

    /**
     * フラグの立っていない項目を削除する
     */
    public void completeTable() {
        // Backward removal for the same index reason as in compareSetData. Each row must hold a
        // Boolean FLAG, which newEntry always puts.
        for (int i = getRowCount() - 1; i >= 0; i--) {
            if ( !((Boolean) getRow(i).get("FLAG")).booleanValue()) {
                remove(i);
            }
        }
    }

    /**
     * 要素を生成する;
     *
     * @param sourceElement ソースLDEV用要素
     * @param targetElement ターゲットLDEV用要素
     * @return TableModelEntry テーブル表示用エントリ
     */
    private RJHihDataModelEntry newEntry(RJHihElement sourceElement, RJHihElement targetElement) {
        // Copies display values from the source element into the S columns and from the target
        // element into the T columns. Progress and status are taken from the source only. Both
        // elements must be RJHihMpLdevElement with non-null getFB4 and getPG, or intValue throws
        // NullPointerException.
        RJHihDataModelEntry result = newEntry();

        Integer fb4 = null;
        Integer pg  = null;
        fb4 = ((RJHihMpLdevElement) sourceElement).getFB4();
        pg  = ((RJHihMpLdevElement) sourceElement).getPG();
        // The PG columns hold a new RJHihPGrpElement built from the element's FB4 and PG numbers
        // rather than a plain value.
        RJHihPGrpElement sgrp = new RJHihPGrpElement(fb4.intValue(), pg.intValue(), supplier, null);
        fb4 = ((RJHihMpLdevElement) targetElement).getFB4();
        pg  = ((RJHihMpLdevElement) targetElement).getPG();
        RJHihPGrpElement tgrp = new RJHihPGrpElement(fb4.intValue(), pg.intValue(), supplier, null);

        // Set to true so the row survives the completeTable that follows the current pass.
        result.put("FLAG", new Boolean(true));
        result.put("PROGRESS",((RJHihMpLdevElement)sourceElement).getProgress());
        result.put("STATUS",((RJHihMpLdevElement)sourceElement).getStatus());
        result.put("SLDEV", sourceElement);
        result.put("ETYPE", ((RJHihMpLdevElement) sourceElement).getEmulationType());
        result.put("CAPA", ((RJHihMpLdevElement) sourceElement).getCapacity());
        result.put("SRAID", ((RJHihMpLdevElement) sourceElement).getRaidLevel());
        result.put("SPG", sgrp);
        result.put("SHDD", ((RJHihMpLdevElement) sourceElement).getHDD());
        result.put("SCLPR",((RJHihMpLdevElement) sourceElement).getClprNo());
        result.put("SCLPRN",((RJHihMpLdevElement) sourceElement).getClprName());

        result.put("TLDEV", targetElement);
        result.put("TRAID", ((RJHihMpLdevElement) targetElement).getRaidLevel());
        result.put("TPG", tgrp);
        result.put("THDD", ((RJHihMpLdevElement) targetElement).getHDD());
        result.put("TCLPR",((RJHihMpLdevElement) targetElement).getClprNo());
        result.put("TCLPRN",((RJHihMpLdevElement) targetElement).getClprName());
        // Ownership is taken from the target element only.
        result.put("OWNERID", ((RJHihMpLdevElement) targetElement).getItemOwnerID());

        return result;
    }

    /**
     * 指定された場所のオブジェクトを取得する。
     *
     * @param row 行
     * @param columnName 表示用列名
     * @return Object 指定された場所にセットされたオブジェクト
     */
    public Object getValueAt(int row, Object columnName) {
        // Converts stored values for display. CAPA becomes the source element's capacity string,
        // but only when the stored value is non-null. SCLPR and TCLPR become toClprString of the
        // number and its name, even when either is null. Every other column passes through
        // unchanged.
        Object obj = super.getValueAt(row, columnName);
        if (obj != null && columnName.equals("CAPA")) {
            obj = ((RJHihMpLdevElement) ((RJHihDataModelEntry) rows.get(row))
                   .get("SLDEV")).toCapacityString();
        }
        else if (columnName.equals("SCLPR")) {
            RJHihDataModelEntry tD = (RJHihDataModelEntry) rows.get(row);
            obj = RJHihElement.toClprString((Integer) tD.get("SCLPR")
                                            , (String) tD.get("SCLPRN"));
        }
        else if (columnName.equals("TCLPR")) {
            RJHihDataModelEntry tD = (RJHihDataModelEntry) rows.get(row);
            obj = RJHihElement.toClprString((Integer) tD.get("TCLPR")
                                            , (String) tD.get("TCLPRN"));
        }
        return obj;
    }

    /**
     * ペア保守に必要なＬＤＥＶ番号をそれぞれのリストに分ける処理をする
     * 1.追加対象リスト
     * 2.削除対象リスト
     * 3.実行中ペアリスト
     */
    public void chkAddrow(){
        // Clears all three vectors, then fills them with Integer row indexes. Modify rows go to
        // newrow. Polled rows with a non-null DEL go to delrow if STATUS equals RUNNING (3),
        // otherwise to pairrow. Polled rows with a null DEL go nowhere. For example, rows [user,
        // DEL set status 3, DEL set status 2, DEL null] give newrow [0], delrow [1] and pairrow
        // [2]. The indexes are valid only until rows are sorted, added or removed.
        int numrows = getRowCount();
        newrow.clear();
        delrow.clear();
        pairrow.clear();
        for (int i = 0; i < numrows; i++) {
            //リスト許可状態によって処理を分ける
            boolean opeck = ((RJHihMpModify)getRow(i).get("COLOR")).isModify();
            //追加
            if(opeck){
                Integer index = new Integer(i);
                newrow.addElement(index);
            }
            //リスト
            else if(!opeck){
                if(getRow(i).get("DEL") != null){
                    //実行中は削除リスト
                    if(((Integer)getRow(i).get("STATUS")).intValue() == RUNNING){
                        Integer index = new Integer(i);
                        delrow.addElement(index);
                    }else{
                        //ペア作成中リスト
                        Integer index = new Integer(i);
                        pairrow.addElement(index);
                    }
                }
            }
        }
    }

    //ペア作成リストを返す
    public Vector getnewRow(){ return this.newrow;
    }

    //削除リストを返す
    public Vector getdelRow(){
        // Like the other two getters, returns the field's vector itself, which the next chkAddrow
        // clears and refills.
        return this.delrow;
    }

    //実行中リストを返す
    public Vector getpairRow(){
        return this.pairrow;
    }

    //指定行のSCuを取得して返す
    public int getSCu(int num){
        // The num argument is a row index in the current order, such as one taken from chkAddrow's
        // vectors. These four getters cast the stored element to RJHihLdevElement.
        return ((RJHihLdevElement)getRow(num).get("SLDEV")).getCU();
    }

    //指定行のSLDEVを取得して返す
    public int getSLdev(int num){
        return ((RJHihLdevElement)getRow(num).get("SLDEV")).getLDev();
    }

    //指定行のTCuを取得して返す
    public int getTCu(int num){
        return ((RJHihLdevElement)getRow(num).get("TLDEV")).getCU();
    }

    //指定行のTLDEVを取得して返す
    public int getTLdev(int num){
        return ((RJHihLdevElement)getRow(num).get("TLDEV")).getLDev();
    }


    /**
     * ボタンのアクションをさばく
     *
     * @param arg0 イベント
     */
    public void actionButton(ActionEvent arg0) {
    }

    /**
     * テーブルヘッダーのマウスクリック時の処理
     *
     * @param arg0 マウスイベント
     * @param arg1 列
     */
    protected void thMouseClicked(MouseEvent arg0, Object arg1) {

        // Sorts by the clicked column with the source LDEV as the second key, so rows with equal
        // values keep a stable order by source LDEV. Sorting reorders rows, which makes indexes
        // collected earlier by chkAddrow stale.
        int mode = 0;
        Vector vSortKeys = new Vector();
        vSortKeys.add(new RJHihDataModel.SortKey(arg1));
        vSortKeys.add(new RJHihDataModel.SortKey("SLDEV"));//ソースLDEV番号を2番目のキーにする

        sort(vSortKeys, mode);
        refresh();
    }

    /**
     * テーブルのマウスプレス時の処理
     *
     * @param arg0 マウスイベント
     * @param arg1 列
     */
    public void tbMousePressed(MouseEvent arg0, Object arg1) {
        // Press and release both forward to showPopupMenu, because Swing reports isPopupTrigger on
        // press on some platforms and on release on others.
        showPopupMenu(arg0, arg1);
    }

    /**
     * テーブルのマウスリリース時の処理
     *
     * @param arg0 マウスイベント
     * @param arg1 列
     */
    protected void tbMouseReleased(MouseEvent arg0, Object arg1) {
        showPopupMenu(arg0, arg1);
    }

    /**
     * ポップアップメニューを表示する
     *
     * @param arg0 マウスイベント
     * @param arg1 列
     */
    private void showPopupMenu(MouseEvent arg0, Object arg1) {
        // Acts only on the popup trigger. rowAtPoint gives -1 outside any row, which returns
        // early. Otherwise the clicked row is selected before the menu is shown.
        if (arg0.isPopupTrigger()) {
            JTable jtb = (JTable) arg0.getSource();
            int row = jtb.rowAtPoint(arg0.getPoint());
            if (row < 0) {
                return;
            }
            RJHihMpLdevElement element = (RJHihMpLdevElement) super.getValueAt(row,"LDEV");
            jtb.setRowSelectionInterval(row, row); //row 選択
            RJHihDataModelEntry entry = (RJHihDataModelEntry)rows.get(row);
            //イベントデータを保持
            if (entry.get("ERRCODE") != null) {
                // A new list is built on each popup, holding PARTCODE then ERRCODE, so the menu
                // action always uses the row last right-clicked. Rows without an ERRCODE get no
                // menu.
                errList = new ArrayList();
                errList.add(entry.get("PARTCODE")); //エラ－コード
                errList.add(entry.get("ERRCODE"));  //エラ－詳細
                menu = new RJHihPopupMenuSTD(this,menuItems);
                menu.show(jtb, arg0.getX(), arg0.getY());
            }
        }
    }

    /**
     * メニューアイテムアクション処理
     *
     * @param arg0 イベント
     * @param arg1 menuItems配列インデックス
     */
    public void menuItemActionPerformed(ActionEvent arg0, int arg1){
        // The index of the menu item is not used, because the menu has a single item. The stored
        // error keys are turned into a message and shown with one OK option.
        RJDataMsg msg = supplier.getMessage(errList);
        Object[] options = { RJComUty.CAPTION_MSG_OK };
        supplier.showMessage(supplier.getParentPanel(), msg,  0, options, options[0]);
    }

}
//-----< End of File >-----
