/*
 * Represents one parity group as a node in the manual plan tree: it builds the group's LDEV child
 * nodes, loads load figures for the monitoring time window, and supplies the node's label and
 * icon. The four-argument createChildren builds the children through the two-argument overload
 * when sortType is 0, and marks them as pending. Once the node is expanded or forced, setUseRate
 * fetches every child's rates in one request and queues tree repaints. collectUseRate fills the
 * group-level figures shown by toString, AfterUseRate fills the predicted figures for a move, and
 * setFixedPg sets the class and fixed flag. getIcon reads those, and through isMoveOk it reads the
 * thisNode field that createChildren sets.
 */
package lanvivan.client.monitor.hihsm.manualplan;

import java.awt.EventQueue;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;

import javax.swing.Icon;
import javax.swing.JTree;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

import lanvivan.client.data.RJDataFB4PGCULDEV;
import lanvivan.client.monitor.abs.RJHihTreeManager;
import lanvivan.client.monitor.abs.RJHihTreeNode;
import lanvivan.client.monitor.com.RJHihDataSupplier;
import lanvivan.client.monitor.com.RJHihElement;
import lanvivan.client.monitor.com.RJHihIconTable;
import lanvivan.client.monitor.com.RJHihPGrpElement;
import lanvivan.client.monitor.com.RJHihTablePanel;
import lanvivan.client.monitor.com.RJHihTimePair;
import lanvivan.serverex.arg.monitor.HIHsmLDEVUseRateArgInfo;
import lanvivan.serverex.arg.monitor.HIHsmPGUseRateAfterMigrateArgInfo;
import lanvivan.serverex.arg.monitor.HIHsmPGUseRateArgInfo;
import lanvivan.serverex.data.HIHsmDetailClass;
import lanvivan.serverex.data.HIHsmPGUseRate;
import lanvivan.serverex.data.HIHsmPGUseRateAfterMigrate;
import lanvivan.serverex.data.MonitorInfoCollection;

/** マニュアルプランツリーでのPGノード情報 */
public class RJHihMpPGrpElement extends RJHihPGrpElement {
    /**
     * Group-level figures are reset on every collectUseRate call; null means no data and is shown
     * as "-".
     */
    private Integer useRateAverage = null;
    private Integer useRateMaximum = null;
    private Boolean moveHistory = null;
    private int[] useRate = null;
    private int[] move = null;
    /**
     * Set only by setFixedPg; when true, getIcon uses icon 21 or 22 whatever the class.
     */
    protected boolean fixed = false;
    /**
     * Predicted figures are filled by AfterUseRate and stay null until it runs.
     */
    private Integer afterSourceAve = null;
    private Integer afterSourceMax = null;
    private Integer afterTargetAve = null;
    private Integer afterTargetMax = null;
    private int[] afterSourceRate = null;
    private int[] afterTargetRate = null;
    private int[] afterMove = null;
    /**
     * Set by the two-argument createChildren; until then isMoveOk returns false.
     */
    protected RJHihTreeNode thisNode = null;
    /**
     * Stays null unless setFixedPg found this fb4/pg pair; while null, getIcon uses no class icon.
     */
    private Integer classNo;
    /**
     * Defaults to 4 and is replaced by the affinityClasses length even when no class matches;
     * passed with classNo to toIconType.
     */
    private int classCount = 4;
    /**
     * True between a child rebuild and the first rate load, so each rebuild loads rates at most
     * once.
     */
    private boolean first = false;
    /**
     * Cached by the four-argument createChildren so the NodeChange tasks queued by setUseRate can
     * reach the model.
     */
    private DefaultTreeModel treeModel = null;
    /**
     * コンストラクタ
     * @param fb4 FB4インデックス
     * @param pg PG番号
     * @param data データ提供者クラスのインスタンス
     * @param table テーブル達を生成可能なテーブルパネルのインスタンス
     */
    public RJHihMpPGrpElement(int fb4, int pg, RJHihDataSupplier data, RJHihTablePanel table) {
        super(fb4, pg, data, table);
    }
    /**
     * コンストラクタ
     * @param name PG名形式文字列
     * @param data データ提供者クラスのインスタンス
     * @param table テーブル達を生成可能なテーブルパネルのインスタンス
     */
    public RJHihMpPGrpElement(String name, RJHihDataSupplier data, RJHihTablePanel table) {
        super(name, data, table);
    }
    /**
     * 子ノードを生成し、展開されている場合は負荷情報をセット
     */
    public void createChildren(RJHihTreeManager manager, RJHihTreeNode node, boolean force, int sortType) {
        // This must be set before setUseRate runs, because the queued NodeChange tasks use it.
        treeModel = manager.getTreeModel();
        // Only sortType 0 rebuilds children; other sort types keep the current children and load
        // rates only if a rebuild is still pending.
        if (sortType == 0) {
            createChildren(manager, node);
            first = true;
        }
        JTree tree = manager.getTree();
        boolean expanded = tree.isExpanded(new TreePath(node.getPath()));
        // Example: sortType 0 on a collapsed node with force false builds the children but leaves
        // first true, so the rates load on a later call made once the node is expanded.
        if (first && (force || expanded)) {
            setUseRate(node);
            first = false;
            tree.repaint();
        }
    }
    /**
     * 子ノード（LDEV）を生成
     */
    public void createChildren(RJHihTreeManager manager, RJHihTreeNode node) {
        thisNode = node;
        ArrayList ldevs = supplier.getPGtoLDEV(fb4, pg);
        supplier.putLog("[HIHSM]", "[ManualPlan]", "RJHihMpPGrpElement.createChildren "
            + " start [" + name + ", LDEV:" + ldevs.size() + "]");
        // The same false flag is passed to both initDetail and initHDD.
        boolean isHdd = false;
        RJDataFB4PGCULDEV curr;
        for (Iterator i = ldevs.iterator(); i.hasNext();) {
            curr = (RJDataFB4PGCULDEV)i.next();
            RJHihMpLdevElement element
                = new RJHihMpLdevElement(curr.getCU(), curr.getLDEV(), supplier, table);
            element.initDetail(isHdd);
            element.initHDD(isHdd);
            // LDEVs for which getPVolInfo or isJnlVol returns true get no tree node.
            if (!element.getPVolInfo() && !element.isJnlVol()) {
                manager.addObject(node, element);
            }
        }
        supplier.putLog("[HIHSM]", "[ManualPlan]",
            "RJHihMpPGrpElement.createChildren  end");
    }
    /**
     * 負荷情報をセット
     * @param node PGノード
     */
    protected void setUseRate(RJHihTreeNode node) {
        RJHihTimePair time = supplier.getMonitoringInfo().getMonitoringTime();
        if (time == null)
            return;
        int childCount = node.getChildCount();
        // The request has one slot per child, filled below in enumeration order.
        HIHsmLDEVUseRateArgInfo argInfo = new HIHsmLDEVUseRateArgInfo(
            2,
            time.getFromTime(), time.getToTime(), childCount);
        Enumeration children = node.children();
        int cnt = 0;
        while (children.hasMoreElements()) {
            RJHihTreeNode curr = (RJHihTreeNode)children.nextElement();
            RJHihMpLdevElement ldev = (RJHihMpLdevElement)curr.getUserObject();
            argInfo.setAllParam(cnt, ldev.getCU(), ldev.getLDev());
            cnt++;
        }
        MonitorInfoCollection monitorInfo
            = (MonitorInfoCollection)supplier.getMonitorInfo(argInfo);
        // The second pass enumerates the children in the same order, so slot cnt in the reply
        // matches the child that filled slot cnt in the first pass.
        children = node.children();
        cnt = 0;
        while (children.hasMoreElements()) {
            RJHihTreeNode curr = (RJHihTreeNode)children.nextElement();
            RJHihMpLdevElement ldev = (RJHihMpLdevElement)curr.getUserObject();
            ldev.collectUseRate(monitorInfo, cnt);
            // One nodeChanged is queued per child on the event dispatch thread, after that child's
            // figures are stored.
            EventQueue.invokeLater(new NodeChange(treeModel, curr));
            cnt++;
        }
    }
    /**
     * 負荷情報を取得
     */
    public void collectUseRate() {
        MonitorInfoCollection monitorInfo = null;
        RJHihTimePair time = supplier.getMonitoringInfo().getMonitoringTime();
        // With no time window or an external group, monitorInfo stays null, and the overload then
        // clears every figure so the label shows "-".
        if (time != null && !isExternal()) {
            HIHsmPGUseRateArgInfo argInfo = new HIHsmPGUseRateArgInfo(
                0,
                time.getFromTime(), time.getToTime(), 1);
            argInfo.setAllParam(0, fb4, pg);
            monitorInfo = (MonitorInfoCollection)supplier.getMonitorInfo(argInfo);
        }
        collectUseRate(monitorInfo, 0);
    }
    /**
     * 負荷情報をセット
     * @param monitorInfo 負荷情報
     * @param idx 負荷情報内のインデックス
     */
    public void collectUseRate(MonitorInfoCollection monitorInfo, int idx) {
        // Fields are cleared before the null check, so figures from an earlier load never survive
        // a load that returns nothing.
        useRateAverage = null;
        useRateMaximum = null;
        moveHistory = null;
        useRate = null;
        move = null;
        if (monitorInfo == null) {
            return;
        }
        HIHsmPGUseRate rate = (HIHsmPGUseRate)monitorInfo.get(idx);
        useRateAverage = RJHihElement.newInteger(rate.getTotalAverage());
        useRateMaximum = RJHihElement.newInteger(rate.getTotalMax());
        // The flag is true only when the total move history equals 1; toString then adds a "!"
        // prefix.
        moveHistory = new Boolean(rate.getTotalMoveHistory() == 1);
        useRate = rate.getUseRate();
        move = rate.getMoveHistory();
    }
    /**
     * 指定LDEVに指定PGを移動した場合の負荷情報を取得
     * @param pairFB4 LDEVを移動させるPGのFB4インデックス
     * @param pairPG LDEVを移動させるPGのPG番号
     * @param cu LDEVを移動させるLDEVのCU番号
     * @param ldev LDEVを移動させるLDEVの番号
     * @param afterCU 停止LDEVのCU番号
     * @param afterLdev 停止LDEVの番号
     */
    public void AfterUseRate(int pairFB4, int pairPG, int cu, int ldev, int afterCU, int afterLdev) {
        RJHihTimePair time = supplier.getMonitoringInfo().getMonitoringTime();
        if (time == null)
            return;
        HIHsmPGUseRateAfterMigrateArgInfo argInfo = new HIHsmPGUseRateAfterMigrateArgInfo(
            2,
            time.getFromTime(), time.getToTime(), 1);
        // A single request slot, index 0, carries the source group, the moved LDEV and the stopped
        // LDEV.
        argInfo.setAllParam(0, pairFB4, pairPG, cu, ldev, afterCU, afterLdev);    
        MonitorInfoCollection monitorInfo
            = (MonitorInfoCollection)supplier.getMonitorInfo(argInfo);
        HIHsmPGUseRateAfterMigrate rate
            = (HIHsmPGUseRateAfterMigrate)monitorInfo.get(0);
        afterSourceAve = RJHihElement.newInteger(rate.getSourceTotalAverage());
        afterSourceMax = RJHihElement.newInteger(rate.getSourceTotalMax());
        afterTargetAve = RJHihElement.newInteger(rate.getTargetTotalAverage());
        afterTargetMax = RJHihElement.newInteger(rate.getTargetTotalMax());
        afterSourceRate = rate.getSourceAverage();
        afterTargetRate = rate.getTargetAverage();
        // afterMove gets the same length as move, so collectUseRate must have set move before this
        // call; every entry is 0.
        int len = move.length;
        afterMove = new int[len];
        for (int i=0; i<len; i++) {
            afterMove[i] = 0;
        }
    }
    /**
     * この計画移動専用PGになるか否かを設定
     * @param detailClasses クラス別詳細情報
     * @param affinityClasses クラス番号
     */
    public void setFixedPg(HIHsmDetailClass[] detailClasses, Integer[] affinityClasses) {
        boolean sign = false;
        classNo = null;
        this.fixed = false;
        // affinityClasses is indexed in parallel with detailClasses: a match in detailClasses[idx]
        // takes its class number from affinityClasses[idx].
        classCount = affinityClasses.length;
        for (int idx=0; idx<detailClasses.length; idx++) {
            int[] fb4 = detailClasses[idx].getFB4();
            int[] pg = detailClasses[idx].getPG();
            boolean[] fixed = detailClasses[idx].getFixed();
            for (int index=0; index<fb4.length; index++) {
                if (fb4[index] == this.fb4 && pg[index] == this.pg) {
                    classNo = affinityClasses[idx];
                    // The local array named fixed hides the field, hence this.fixed. When nothing
                    // matches, classNo stays null and the field stays false.
                    this.fixed = fixed[index];
                    sign = true;
                    break;
                }
            }
            // The first match ends both loops, so if a group appears in several classes, the
            // earliest class wins.
            if (sign) {
                break;
            }
        }
    }
    /**
     * (non-Javadoc)
     * @see lanvivan.client.monitor.com.RJHihElement#selectNode(lanvivan.client.monitor.abs.RJHihTreeNode)
     */
    public void selectNode(RJHihTreeNode node) {

    }
    /**
     * 負荷情報を表す文字列を返す
     */
    public String toString() {
        String prefix = "";
        // Example: moveHistory true, average 0 and maximum 12 produce the group text followed by
        // "(!+0/12 %, " and the CLPR text.
        if (moveHistory != null && moveHistory.booleanValue()) {
            prefix = "!";
        }
        String clpr = toClprString(getClprNo(), getClprName());
        return toPGString() + "("
            + prefix + getRateAverageString() + "/" + getRateMaximumString()
            + " %, " + clpr + ")";
    }
    /**
     * ノードに子が存在し得るか
     */
    public boolean getAllowsChildren() {
        return true;
    }
    /**
     * ノードのアイコンを取得
     * @param isSelected ノードが開かれているか
     */
    public Icon getIcon(boolean isSelected) {
        // Icon 10 is used when the group is not fixed and has no class, or when its RAID level
        // starts with something other than 1, 5 or 6.
        int iconNo = 10;
        // Rows come in pairs for RAID 1, 5 and 6: the first row of each pair is used when a move
        // is possible, the second when it is not. The column is toIconType's result, which has to
        // be 0 to 3 because each row has four entries.
        int[][] iconNos = {{25,29,33,37},
                {23,27,31,35},{26,30,34,38},
                {24,28,32,36},{61,63,65,67},{60,62,64,66}};
        // This is recomputed on every icon request, so the icon follows the source LDEV currently
        // selected in the LDEV panel.
        boolean moveOk = isMoveOk();
        if (fixed) {
            if (moveOk)
                iconNo = 22;
            else
                iconNo = 21;
        } else if (classNo != null) {
            if (getRaidLevel().startsWith("1")) {
                if (moveOk)
                    iconNo = iconNos[0][supplier.toIconType(classNo, classCount)];
                else
                    iconNo = iconNos[1][supplier.toIconType(classNo, classCount)];
            } else if (getRaidLevel().startsWith("5")) {
                if (moveOk)
                    iconNo = iconNos[2][supplier.toIconType(classNo, classCount)];
                else
                    iconNo = iconNos[3][supplier.toIconType(classNo, classCount)];
            } else if (getRaidLevel().startsWith("6")) {
                if (moveOk)
                    iconNo = iconNos[4][supplier.toIconType(classNo, classCount)];
                else
                    iconNo = iconNos[5][supplier.toIconType(classNo, classCount)];
            }
        }
        return RJHihIconTable.getIcon(iconNo);
    }
    /** 移動元LDEVを子LDEVのいずれかへ移動できるか */
    private boolean isMoveOk() {
        boolean sign = false;
        // srcelement is a static field shared through the LDEV panel; when no source is chosen, or
        // no children have been built, no move is possible.
        if (RJHihMpLDEVPanel.srcelement == null
            || thisNode == null) {
            return sign;
        }
        RJHihMpLdevElement src = RJHihMpLDEVPanel.srcelement;
        Enumeration children = thisNode.children();
        while (children.hasMoreElements()) {
            RJHihTreeNode curr = (RJHihTreeNode)children.nextElement();
            RJHihMpLdevElement target = (RJHihMpLdevElement)curr.getUserObject();
            // The scan stops at the first child that accepts the source LDEV.
            if (target.isMoveOk(src)) {
                sign = true;
                break;
            }
        }
        return sign;
    }
    /**
     * 論理デバイス平均負荷を取得
     */
    public Integer getRateAverage() {
        return useRateAverage;
    }
    /**
     * 論理デバイス平均負荷を取得（%単位文字列で取得）
     */
    public String getRateAverageString() {
        return toAverageString(useRateAverage, useRateMaximum);
    }
    /**
     * 論理デバイス最大負荷を取得
     */
    public Integer getRateMaximum() {
        return useRateMaximum;
    }
    /**
     * 論理デバイス最大負荷を取得（%単位文字列で取得）
     */
    public String getRateMaximumString() {
        return toMaximumString(useRateMaximum);
    }
    /**
     * 移動履歴を表す値を返す
     */
    public Boolean getMoveHistory() {
        return moveHistory;
    }
    /**
     * 論理デバイス別負荷を取得
     */
    public int[] getUseRate() {
        return useRate;
    }
    /**
     * 論理デバイス別移動履歴を表す値を取得
     */
    public int[] getMove() {
        return move;
    }
    /**
     * 指定LDEVを当論理デバイスに移動させた場合の移動元LDEV負荷を取得
     * @return 移動元LDEV負荷
     */
    public Integer getAfterSourceAve() {
        return afterSourceAve;
    }
    /**
     * 指定LDEVを当論理デバイスに移動させた場合の移動元LDEV負荷を取得（%単位文字列で取得）
     * @return 移動元LDEV負荷（数値、文字列の前に"+"が付く可能性がある）
     */
    public String getAfterSourceAveString() {
        return toAverageString(afterSourceAve, afterSourceMax);
    }
    /**
     * 指定LDEVを当論理デバイスに移動させた場合の移動元LDEVの最大負荷を取得
     * @return 移動元LDEV最大負荷
     */
    public Integer getAfterSourceMax() {
        return afterSourceMax;
    }
    /**
     * 指定LDEVを当論理デバイスに移動させた場合の移動元LDEVの最大負荷を取得（%単位文字列で取得）
     * @return 移動元LDEV最大負荷（数値）
     */
    public String getAfterSourceMaxString() {
        return toMaximumString(afterSourceMax);
    }
    /**
     * 指定LDEVを当論理デバイスに移動させた場合の移動先LDEV負荷を取得
     * @return 移動対象LDEV負荷
     */
    public Integer getAfterTargetAve() {
        return afterTargetAve;
    }
    /**
     * 指定LDEVを当論理デバイスに移動させた場合の移動先LDEV負荷を取得（%単位文字列で取得）
     * @return 移動対象LDEV負荷（数値、文字列の前に"+"が付く可能性がある）
     */
    public String getAfterTargetAveString() {
        return toAverageString(afterTargetAve, afterTargetMax);
    }
    /**
     * 指定LDEVを当論理デバイスに移動させた場合の移動先LDEVの最大負荷を取得
     * @return 移動先LDEV最大負荷
     */
    public Integer getAfterTargetMax() {
        return afterTargetMax;
    }
    /**
     * 指定LDEVを当論理デバイスに移動させた場合の移動先LDEVの最大負荷を取得（%単位文字列で取得）
     * @return 移動先LDEV最大負荷（数値文字列）
     */
    public String getAfterTargetMaxString() {
        return toMaximumString(afterTargetMax);
    }
    /**
     * 指定LDEVを当論理デバイスに移動させた場合の移動元LDEV別負荷を取得
     * @return 移動元負荷配列
     */
    public int[] getAfterSourceRate() {
        return afterSourceRate;
    }
    /**
     * 指定LDEVを当論理デバイスに移動させた場合の移動先LDEV別負荷を取得
     * @return 移動先負荷配列
     */
    public int[] getAfterTargetRate() {
        return afterTargetRate;
    }
    /**
     * 指定LDEVを当論理デバイスに移動させた場合の移動履歴（未使用）
     * @return 移動先の移動履歴配列（常に0）
     */
    public int[] getAfterMove() {
        return afterMove;
    }
    /**
     * 平均負荷の表示文字列を返す
     * @param inteAve 平均負荷
     * @param inteMax 最大負荷
     * @return 平均負荷が0で最大負荷が正なら"+"付き、未取得なら"-"
     */
    public String toAverageString(Integer inteAve, Integer inteMax) {
        // Examples: average 0 with maximum 5 gives "+0", average 0 with maximum 0 gives "0", and a
        // null average gives "-" whatever the maximum.
        String str = "-";
        if (inteAve != null) {
            str = inteAve.toString();
            if (inteAve.intValue() == 0
                && (inteMax != null && inteMax.intValue() > 0)) {
                str = "+" + str;
            }
        }
        return str;
    }
    /**
     * 最大負荷の表示文字列を返す
     * @param inteMax 最大負荷
     * @return 最大負荷、未取得なら"-"
     */
    public String toMaximumString(Integer inteMax) {
        String str = "-";
        if (inteMax != null) {
            str = inteMax.toString();
        }
        return str;
    }
    /**
     * ノードの変更をツリーモデルに通知する
     */
    private class NodeChange implements Runnable {
        /**
         * The model and node are captured at queue time, so the notification still reaches them
         * when run later on the event dispatch thread.
         */
        private DefaultTreeModel treeModel;
        private RJHihTreeNode node;
        NodeChange(DefaultTreeModel model, RJHihTreeNode node) {
            treeModel = model;
            this.node = node;
        }
        public void run() {
            treeModel.nodeChanged(node);
        }
    }
}
