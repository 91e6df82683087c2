/*
 * Builds the attribute-editing screen: a monitoring strip across the top, an attribute center
 * panel, and Apply, Reset and Close buttons. Apply copies the parity group, LDEV and class
 * settings held in the supplier's attribute data back into the supplier and then runs applyEx; a
 * nonzero status cancels the request. When the request ends, applyEndEx logs each returned
 * HIHsmSetAttributeInfoEx and collects those whose part code is nonzero. It then shows either a
 * success message or an error dialog. Reset asks for confirmation before re-initialising the
 * center panel, and a tab change refreshes the center panel.
 */
package lanvivan.client.monitor.hihsm.attribute;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.JButton;
import javax.swing.JOptionPane;

import lanvivan.client.com.RJComUty;
import lanvivan.client.data.RJDataMsg;
import lanvivan.client.monitor.com.RJHihBasePanel;
import lanvivan.client.monitor.com.RJHihDataSupplier;
import lanvivan.client.monitor.com.RJHihGuidance;
import lanvivan.client.monitor.com.RJHihLdevElement;
import lanvivan.client.monitor.com.RJHihMonitoringView;
import lanvivan.client.monitor.com.RJHihSuperException;
import lanvivan.serverex.arg.monitor.HIHsmErrorInfo;
import lanvivan.serverex.arg.monitor.HIHsmSetAttributeInfo;
import lanvivan.serverex.arg.monitor.HIHsmSetAttributeInfoEx;
import lanvivan.serverex.arg.monitor.HIHsmSetFixParityGroupInfo;
import lanvivan.serverex.arg.monitor.HIHsmSetUseRateLimitInfo;

public class RJHihAttributePanel extends RJHihBasePanel {
    // |-----------------------
    // | field
    // |-----------------------
    private RJHihMonitoringView extraPanel       = new RJHihMonitoringView(supplier);
    private RJHihAttrCenterPanel centerPanel;

    private JButton applyButton;
    private JButton resetButton;

    private JButton closeButton;


    // |-----------------------
    // | method : constructor
    // |-----------------------
    public RJHihAttributePanel() {
        this(null, null);
    }

    public RJHihAttributePanel(RJHihDataSupplier pSupplier, ActionListener pListener) {
        super(pSupplier, pListener);

        // A failure while building the panel is only printed, so the panel may be left partly
        // built and no exception reaches the caller.
        try {
            jbInit();
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Permission 2 is read once here, so Apply and Reset keep the enablement they had when the
     * panel was built, even if the supplier's permission changes later.
     */
    void jbInit() throws Exception {
        setMainTitle(RJHihGuidance.text("Attribute/Title"));
        setTitle(RJHihGuidance.text("Attribute/AttributeTitle"));

        extraPanel.setPreferredSize(new Dimension(200, 48));
        extraPanel.setBackground(SystemColor.inactiveCaptionBorder);
        addExtra(extraPanel);

        // add center panel
        centerPanel = new RJHihAttrCenterPanel(supplier);
        add(centerPanel, BorderLayout.CENTER);

        // set button
        boolean permission = supplier.isPermission(2);

        applyButton = newButton("Attribute/ApplyBtn");
        applyButton.setEnabled(permission);
        applyButton.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent e) {
                applyButton_actionPerformed(e);
            }
        });

        resetButton = newButton("Attribute/ResetBtn");
        resetButton.setEnabled(permission);
        resetButton.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent e) {
                resetButton_actionPerformed(e);
            }
        });

        closeButton = newButton("Attribute/CloseBtn");
        // Close is wired to the listener supplied by the owner rather than to a method of this
        // panel, and it is never disabled by the permission check.
        closeButton.addActionListener(listener);

        addButton(applyButton, 0);
        addButton(resetButton, 0);
        addButton(closeButton, 0);

        buttonCreate();
    }


    // |-----------------------
    // | overwrite method : RJHihBasePanel
    // |-----------------------
    /**  再表示
     */
    public boolean showPanel(boolean pUpdateFlag) {
        // pUpdateFlag is ignored; every call re-initialises both the monitoring strip and the
        // center panel and reports true.
        extraPanel.init();
        centerPanel.init();

        return true;
    }


    // |-----------------------
    // | overwrite method
    // |-----------------------
    /**  内容チェック
     */
    public boolean chkSts() {
        // The cast requires the supplier's attribute data to be an RJHihAttributeData; the check
        // itself is delegated to that object.
        RJHihAttributeData data = (RJHihAttributeData)supplier.getAttributedata();

        return data.chkSts();
    }

    /**  Session名
     */
    public String getWindowName(){
        return "Attribute";
    }


    // |-----------------------
    // | private method
    // |-----------------------
    /** HIHSM用データをデータストアに設定する
     */
    private void setHihsmData() {
        // Settings are pushed in a fixed order: parity groups first, then LDEVs, then the class
        // limit. Null array slots are skipped rather than sent.
        RJHihAttributeData data = (RJHihAttributeData)supplier.getAttributedata();

        // Set RAID Group Information
        HIHsmSetFixParityGroupInfo[] group = data.getPgInfo();
        for(int i = 0; i < group.length; i++) {
            HIHsmSetFixParityGroupInfo info = group[i];
            if(info != null)
                supplier.setHIHSMData(info);
        }

        // Set LDEV Information
        HIHsmSetAttributeInfo[] ldev = data.getLdevInfo();
        for(int i = 0; i < ldev.length; i++) {
            HIHsmSetAttributeInfo info = ldev[i];
            if(info != null)
                supplier.setHIHSMData(info);
        }

        // Set Class Information
        HIHsmSetUseRateLimitInfo clazz = data.getClassInfo();

        // When there is no class information, nothing is sent for the class limit.
        if(clazz != null)
            supplier.setHIHSMData(clazz);
    }

    /** ＯＫ処理ボタンが押された時
     */
    private void applyButton_actionPerformed(ActionEvent e) {
        // set data
        setHihsmData();

        // apply
        int sts = applyEx(true, false);

        // logging
        supplier.putLog("[Attribute]", "[Apply]", "sts = "+sts);

        // cancel on failure
        if(sts != 0)
            supplier.cancel();
    }

    /** リクエスト終了後に行う処理
     */
    public void applyEndEx(boolean rlt, Object obj) {
        // logging
        supplier.putLog("[Attribute]", "[ApplyEnd]", "rlt = "+rlt);

        // パネルの更新
        if(rlt) {
            // A null result means that no entry carried an error, so that branch is the success
            // path.
            ArrayList resList = extractError(obj);

            if(resList == null) {
                // 通常のユーザ操作でも表示は初期化する
                centerPanel.init();

                // 成功メッセージを表示する
                showApplyEndMsg();
            }
            else {
                // エラーを表示する
                Dialog parentDialog = (Dialog)supplier.searchWindow(this);
                // The error dialog is parented to the enclosing window found by searchWindow,
                // which must be a Dialog for this cast to succeed.
                RJHihAtErrorDialog dialog = new RJHihAtErrorDialog(parentDialog, supplier);
                dialog.show(resList);

                // 表示を更新する
                centerPanel.init();
            }
        }
        else {
            // A failed request skips result parsing and ends with the panel's current error level.
            endRequest(getErrLevel(), 0);
        }
    }

    /**
     * Returns null unless obj is an ArrayList containing at least one HIHsmSetAttributeInfoEx with
     * a nonzero part code, so it never returns an empty list. For example, entries with part codes
     * 0, 5 and 0 give a list holding only the second entry. Entries of other types are ignored,
     * and every HIHsmSetAttributeInfoEx is logged whether or not it has an error.
     */
    private ArrayList extractError(Object obj) {
        ArrayList resList = null;
        if(obj instanceof ArrayList) {
            Iterator itr = ((ArrayList)obj).iterator();

            while(itr.hasNext()) {
                Object res = itr.next();

                if(res instanceof HIHsmSetAttributeInfoEx) {
                    HIHsmSetAttributeInfoEx info = (HIHsmSetAttributeInfoEx)res;

                    // Logging
                    putLog(info);

                    // エラーのあるものを集める
                    HIHsmErrorInfo err = info.getErrorInfo();

                    // A part code of 0 marks an entry without error; the code expects getErrorInfo
                    // to return a non-null value.
                    if(err.partCode != 0) {
                        if(resList == null) resList = new ArrayList();
                        resList.add(info);
                    }
                }
            }
        }

        return resList;
    }

    /**
     * Writes one header line, then the CU/LDEV pairs with their per-LDEV error codes, four pairs
     * to a line. For example, six pairs give one line holding pairs 0 to 3, written when i reaches
     * 4, and a final line holding pairs 4 and 5.
     */
    private void putLog(HIHsmSetAttributeInfoEx ex) {
        HIHsmErrorInfo err = ex.getErrorInfo();
        int[] codes = err.getErrorCodes();

        // ヘッダのログ出力
        String body = "HIHsmSetAttributeInfoEx ";
        body += "["+"->";
        // A reserve flag of 0 is logged as Normal and any other value as Reserved.
        body += ex.getReserveFlag() == 0 ? "Normal  " : "Reserved";
        body += ", ownerID="+ex.getOwnerID();
        body += ", part="+err.partCode;
        body += "]";

        supplier.putLog("[HIHSM]", "[Apply]", body);

        // 詳細部分のログ出力
        String pad = "    ";
        String delim, head = null;
        int[] cu = ex.getCu();
        int[] lun = ex.getLdev();

        // The loop is bounded by the CU array, so the LDEV array and the error code array must be
        // at least as long.
        for(int i = 0; i < cu.length; i++) {
            delim = ", ";
            if(i % 4 == 0) {
                if(i != 0) {
                    supplier.putLog("[HIHSM]", "[Apply]", head+"]");
                }
                head = pad;
                delim = "";
            }

            // The element is built with no supplier or panel, only so that it can be printed in
            // the log line.
            RJHihLdevElement ld = new RJHihLdevElement(cu[i], lun[i], null, null);

            head += delim+"["+ld+", code="+codes[i]+"]";
        }

        supplier.putLog("[HIHSM]", "[Apply]", head);
    }

    /** リセット処理ボタンが押された時
     */
    private void resetButton_actionPerformed(ActionEvent e) {
        // A failed content check skips the confirmation and shows message 11005030 with a single
        // OK button instead.
        if(chkSts()) {
            supplier.putLog("[Attribute]", "[Reset]", "Button ActionPerformed");

            // 実行確認メッセージの表示
            Object[] options = {RJComUty.CAPTION_MSG_OK, RJComUty.CAPTION_MSG_CANCEL};
            RJDataMsg msg = supplier.getMessage(521009061);
            Component parent = supplier.getParentPanel();
            // YES_OPTION matches the first entry of options, the OK caption, so only OK
            // re-initialises the center panel.
            if(supplier.showMessage(parent, msg, 0, options, options[0]) == JOptionPane.YES_OPTION) {
                // 実行確認OKの場合のみ
                centerPanel.init();
            }
        }
        else {
            Object[] options = {RJComUty.CAPTION_MSG_OK};
            RJDataMsg msg = supplier.getMessage(11005030);
            supplier.showMessage(this, msg, 0, options, options[0]);
        }
    }


    // |-----------------------
    // | public method
    // |-----------------------
    /** 画面が切り替わった時
     *  @return boolean
     */
    public boolean chgTab() {
        // The center panel is refreshed only when the base class reports a change. A refresh
        // exception is logged and swallowed, and the base result is still returned.
        boolean chg = super.chgTab();

        if(chg) {
            try {
                centerPanel.refresh();
            }
            catch(RJHihSuperException ex) {
                supplier.putLog("[Attribute]", "[chgTab]", "HIHSM :catch RJHihSuperException "+ex.getMessage());
            }
        }

        return chg;
    }

}
