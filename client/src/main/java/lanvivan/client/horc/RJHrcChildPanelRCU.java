/*
 * Handles the RCU panel's menu actions: showing RCU detail, registering an RCU over fibre or
 * serial, and reopening the add-RCU and RCU-option editors. Each handler finds the enclosing
 * Frame, builds a dialog titled from the data control, places a sub-panel in it, then packs it,
 * positions it against horcChildPanelRCU and shows it. The detail handlers first copy cells out of
 * horcRCUTableModel and refresh data behind a progress box, and they stop if the refresh fails.
 * The register handlers run guard checks, record opeType and seed setParamTmp with one preset
 * wrapping a fresh RMCPAddRCU for the registration panel to fill. The two modify methods later
 * read presets back from setParamTmp or setParam.
 */
package lanvivan.client.horc;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.util.ArrayList;

import javax.swing.SwingUtilities;

import lanvivan.client.com.RJComDialog;
import lanvivan.client.com.RJComModalDialog;
import lanvivan.client.data.RJDataMsg;
import lanvivan.serverex.data.RMCP1PathtoRCU;
import lanvivan.serverex.data.RMCPAddRCU;
import lanvivan.serverex.data.RMCPChangeRCUOption;
import lanvivan.serverex.data.RMCPRCUOptionEx;

/**
 * Device 配下の RCU画面を構成するPanel。
 * <p>説明: RCU Panel</p>
 */

public class RJHrcChildPanelRCU
    extends
        RJHorcChildPanelRCU
{

    /**
     * Holds the message last fetched with getMsg(6010, code) for a guard dialog; each guard
     * overwrites it just before showing it.
     */
    private RJDataMsg msgInf =null;
    //  Renge of Application at the Guidance.
    RJRmcpGuide RJHrcGuide;

    /**
     * RCU Panel生成. 
     * @param parentClass DatamControlクラス
     */
    public RJHrcChildPanelRCU(
        RJRmcpDataControl parentClass)
    {
        super(parentClass);

        RJHrcGuide = parentClass.getRmcpGuide();
    }

    /**
     * RCU対応 詳細情報ボタン.
     */
    public void horcMenuItemDetail_actionPerformed(
        ActionEvent ev)
    {
        // mainFrame is null when horcChildPanelRCU is not inside a Frame.
        Frame mainFrame =
            (Frame)SwingUtilities.getAncestorOfClass(
                Frame.class, horcChildPanelRCU);
        dialog =
            new RJComModalDialog(
                mainFrame,
                super.getRmcpDataCtl().getDlgTitle(),
                true);

        RJRCCellDatExt[][] tmpStrRow = null;

        // Only the first selected row is read, so at least one row must be selected; with none,
        // selectedRow[0] throws.
        int selectedRow[] = horcRCUTable.getSelectedRows();

        tmpStrRow = new RJRCCellDatExt[1][RJHorcGuide.colmMRCU.length] ;
        for (int j = 0; j < RJHrcGuide.colmMRCU.length; j++)
        {
            // Copies every column of that row into row 0 of tmpStrRow, which the detail panel then
            // reads by column.
            tmpStrRow[0][j] = (RJRCCellDatExt)horcRCUTableModel.getValueAt(selectedRow[0], j);

        }
        closeStatusDialogOperation(dialog);

        // The data is refreshed before the panel is built, so the panel sees current values; the
        // dialog already exists but is shown only if the refresh succeeds.
        renewDataDetail();

        openProgress();
        //進捗状況のメッセージボックス表示
        boolean rc = startAndWaitRenewData(); //データ更新
        closeProgress();
        // On a failed refresh the handler returns, leaving opeType and the guidance label
        // unchanged.
        if (!rc)
            return;

        // opeType records which operation is running (5 here, 14 for the sub-menu detail, 1 and 2
        // for the register handlers); it is set only after a successful refresh.
        opeType = 5;

        horcLabelRCUOpe.setText(RJHrcGuide.ChildRcuRcuStatus.getGuidance() );

        dlgRCUStatus =
            new RJHrcRcuDetailPanel(
                super.getRmcpDataCtl(),
                this,
                tmpStrRow[0][0].getData(),                 //選択Row のCUNoを指定する
                (String)tmpStrRow[0][2].getUserObject(),   //選択Row の主シリアル番号を指定する
                tmpStrRow[0][3].getData(),
                dialog,
                getParent().getParent());

        // The panel is added and the dialog packed before it is placed and shown, so the dialog is
        // sized to the panel when it appears.
        dialog.getContentPane().add(dlgRCUStatus, null);
        dialog.pack();
        dialog.setLocationRelativeTo(horcChildPanelRCU);
        dialog.show();

        tmpStrRow = null;

    }

    // RCU対応 Mainfrm 詳細情報
    /**
     * RCU対応 サブメニュー 詳細情報
     */
    public void horcSubMenuItemDetail_actionPerformed(
        ActionEvent ev)
    {

        Frame mainFrame =
            (Frame)SwingUtilities.getAncestorOfClass(
                Frame.class, horcChildPanelRCU);
        dialog =
            new RJComModalDialog(
                mainFrame,
                super.getRmcpDataCtl().getDlgTitle(),
                true);

        RJRCCellDatExt[][] tmpStrRow = null;


        // Copies every table row, each cut to the colmMRCU_Detail column count, so the loop below
        // can look for a particular row.
        tmpStrRow = new RJRCCellDatExt[horcRCUTable.getRowCount()][RJHorcGuide.colmMRCU_Detail.length] ;
        for (int i = 0; i < horcRCUTable.getRowCount(); i++)
        {
            for (int j = 0; j < RJHorcGuide.colmMRCU_Detail.length; j++)
            {
                tmpStrRow[i][j] = (RJRCCellDatExt)horcRCUTableModel.getValueAt(i, j);

            }

        }
        closeStatusDialogOperation(dialog);

        // Derives the CU number from selectedRCU, e.g. 1025 gives (1025 - 1000) / 10 = 2 under
        // integer division.
        selectedCU = (selectedRCU - 1000) / 10;
        // Takes the five characters at positions 6 to 10 of the RCU number's user object; the
        // string must be at least 11 characters long or substring throws.
        String strReturnCode = ((String)objRcuNumber.getUserObject()).substring(6, 11);

        int portNumber = 0;
        // Takes column 1 of the first row whose column 0 holds 0; if no row matches, portNumber
        // stays 0 and is passed on as-is.
        for (int i = 0; i < horcRCUTable.getRowCount(); i++)
        {
            if (tmpStrRow[i][0].getData() == 0)
            {
                portNumber = tmpStrRow[i][1].getData();  //   テーブルのserial#
                break;
            }
        }

        renewDataDetail();

        openProgress();
        //進捗状況のメッセージボックス表示
        boolean rc = startAndWaitRenewData(); //データ更新
        closeProgress();

        if (!rc)
            return;

        // The same status panel as the main-menu detail is opened, but it is built from the
        // derived CU, the substring and portNumber instead of one selected row.
        opeType = 14;

        horcLabelRCUOpe.setText(RJHrcGuide.ChildRcuRcuStatus.getGuidance() );

        dlgRCUStatus =
            new RJHrcRcuDetailPanel(super.getRmcpDataCtl(),
                                    this,
                                    selectedCU,
                                    strReturnCode,
                                    portNumber,
                                    dialog,
                                    getParent().getParent());

        dialog.getContentPane().add(dlgRCUStatus, null);
        dialog.pack();
        dialog.setLocationRelativeTo(horcChildPanelRCU);
        dialog.show();

        tmpStrRow = null;

    }

    //サブメニュー RCU登録（ファイバ）
    public void horcSubMenuItemRCURegisterF_actionPerformed(ActionEvent ev)
    {

	    // With the PP not installed the user gets OK and Cancel, Cancel being the default; any
	    // result other than 0 (the OK entry) ends the handler.
	    if (false == isPPInstalled(RJHrcGuide.getPPKeyBase()))
        {
            Object rc[] =
            {
                RJHrcGuide.cmdOK.getGuidance(), RJHrcGuide.cmdCancel.getGuidance()
            };
            msgInf = super.getMsg( 6010, 9306);
            if (0 != RJComDialog.show(this, msgInf, 0,
                                rc, rc[1]))
                return; // PP未インストールのため中止
        }
        // Registration is refused while a script is active; only an OK button is offered and the
        // handler always returns afterwards.
        if (super.isScriptActive()) {
            Object rc[] =
            {
                RJHrcGuide.cmdOK.getGuidance()
            };
            msgInf = super.getMsg( 6010, 9324);
            RJComDialog.show(this, msgInf, 0,
                                rc, rc[0]);

            return;
        }
        // Fibre registration also needs a port in initiator mode; if the port data control reports
        // none, message 9305 is shown and nothing is registered.
        if (!new RJPortDataControl(super.getRmcpDataCtl()).hasInitiatorMode()) {
            Object rc[] =
            {
                RJHrcGuide.cmdOK.getGuidance()
            };
            msgInf = super.getMsg( 6010, 9305);
            RJComDialog.show(this, msgInf, 0,
                                rc, rc[0]);

            return;
        }

        opeType = 1;

        horcLabelRCUOpe.setText(RJHrcGuide.ChildRcuRegisterRcu.getGuidance() );

        Frame mainFrame = (Frame) SwingUtilities.
            getAncestorOfClass(Frame.class,
                               horcChildPanelRCU);
        // A new single-entry list replaces any earlier one, so index 0 always holds this
        // operation's preset; modifyRCUOptionDlg reads index 0 whenever the list is non-null.
        setParamTmp = null;
        setParamTmp = new ArrayList();
        RMCPAddRCU addRcu = new RMCPAddRCU();
        RJRmcpPresetData  ppd = new RJRmcpPresetData();
        ppd.Obj = addRcu;
        setParamTmp.add(ppd);

        // Fills path slots 0 to 7 with empty path objects and sets an empty option object, so the
        // registration panel gets no null entries there.
        for(int i = 0; i < 8; i++)  {
            RMCP1PathtoRCU p = new RMCP1PathtoRCU();
            addRcu.PathInfo[i] = p;
        }

        addRcu.RCUOption = new RMCPRCUOptionEx();

        dialog = new RJComModalDialog(mainFrame
                                  , super.getRmcpDataCtl().getDlgTitle()
                                  , true
        );

        closeOperation(dialog);
        dlgAddRCU_F = new RJHorcRcuFibrePanel(super.getRmcpDataCtl(), this, addRcu, dialog, getParent().getParent());
        //RCU登録ウィンドでRCUの登録
        dlgAddRCU_F.setInitParam(selectedCU);

        dialog.getContentPane().add(dlgAddRCU_F, null);
        dialog.pack();

	    dialog.setLocationRelativeTo(horcChildPanelRCU);

        dialog.show();

    }
    
    //サブメニュー RCU登録（シリアル）
    public void horcSubMenuItemRCURegisterS_actionPerformed(ActionEvent ev)
    {
        // The PP check runs only when the API kind is 1; for any other kind serial registration
        // skips straight to the script check.
        if (RJHrcGuide.getApiKind() == 1)
        {

            if (false == isPPInstalled(RJHrcGuide.getPPKeyBase()))
            {
                Object rc[] =
                {
                    RJHrcGuide.cmdOK.getGuidance(), RJHrcGuide.cmdCancel.getGuidance()
                };
                msgInf = super.getMsg( 6010, 9306);
                if (0 != RJComDialog.show(this, msgInf, 0,
                                    rc, rc[1]))
                    return; // PP未インストールのため中止
            }
        }
        if (super.isScriptActive()) {
            Object rc[] =
            {
                RJHrcGuide.cmdOK.getGuidance()
            };
            msgInf = super.getMsg( 6010, 9324);
            RJComDialog.show(this, msgInf, 0,
                                rc, rc[0]);

            return;
        }

        // Serial registration needs at least one entry in the port control's RCP list for
        // selectedCU; with an empty list message 9302 is shown and the handler returns.
        if (new RJPortDataControl(super.getRmcpDataCtl()).getRCPList(selectedCU).size() == 0) {
            Object rc[] =
            {
                RJHrcGuide.cmdOK.getGuidance()
            };
            msgInf = super.getMsg( 6010, 9302);
            RJComDialog.show(this, msgInf, 0,
                                rc, rc[0]);

            return;
        }
        opeType = 2;

        horcLabelRCUOpe.setText(RJHrcGuide.ChildRcuRegisterRcu.getGuidance() );

        Frame mainFrame = (Frame) SwingUtilities.
            getAncestorOfClass(Frame.class,
                               horcChildPanelRCU);

        setParamTmp = null;
        setParamTmp = new ArrayList();
        RMCPAddRCU addRcu = new RMCPAddRCU();
        RJRmcpPresetData  ppd = new RJRmcpPresetData();
        ppd.Obj = addRcu;
        setParamTmp.add(ppd);

        for(int i = 0; i < 8; i++) {
            RMCP1PathtoRCU p = new RMCP1PathtoRCU();
            addRcu.PathInfo[i] = p;
        }
        addRcu.RCUOption = new RMCPRCUOptionEx();

        dialog = new RJComModalDialog(mainFrame, super.getRmcpDataCtl().getDlgTitle(), true);

        closeOperation(dialog);
        dlgAddRCU_S = new RJHorcRcuSerialPanel(super.getRmcpDataCtl(), this, addRcu, dialog, getParent().getParent());

	dialog.getContentPane().add(dlgAddRCU_S, null);
	dialog.pack();

        dialog.setLocationRelativeTo(horcChildPanelRCU);
        dialog.show();

    }
    //   RCUパラメータ編集ダイヤログ表示
    /**
     * RCUパラメータ編集ダイヤログ表示
     */
    public void modifyAddRCUDlg()
    {
        // Maps the preset table selection back to setParam order; ix[0], the first entry, picks
        // the preset to edit, so a row must be selected.
        int ix[] = RJRmcpMakeTable.originalIndex(horcRCUPresetTable);
        RMCPAddRCU addRcu = (RMCPAddRCU)((RJRmcpPresetData)setParam.get(ix[0])).Obj;

        Frame mainFrame =
            (Frame)SwingUtilities.getAncestorOfClass(
                Frame.class, horcChildPanelRCU);
        dialog =
            new RJComModalDialog(
                mainFrame,
                super.getRmcpDataCtl().getDlgTitle(),
                true);
        // opeType 81 reopens the fibre panel, which is allowed only for API kind 1; otherwise the
        // dialog is dropped, the event is logged and nothing is shown.
        if (opeType == 81) {
            if (RJHrcGuide.getApiKind() != 1) {
                dialog = null;
                putLog(super.sTRCKey, "[RCU Panel]", "modifyAddRCUDlg: no serial port", 0);
                return;
            }
            closeOperation(dialog);
            // The extra argument 1, absent in the register handlers, is passed only by these
            // modify paths; the serial branch passes it too.
            dlgAddRCU_F =
                new RJHorcRcuFibrePanel(super.getRmcpDataCtl(),
                                        this,
                                        addRcu,
                                        dialog,
                                        1,
                                        getParent().getParent());
           // 修正の場合は RCU登録ウィンドでＲＣＵを登録
            dlgAddRCU_F.setInitParam(selectedCU);
            dialog.getContentPane().add(dlgAddRCU_F, null);
        } else {
            closeOperation(dialog);
            dlgAddRCU_S =
                new RJHorcRcuSerialPanel(super.getRmcpDataCtl(),
                                         this,
                                         addRcu,
                                         dialog,
                                         1,
                                         getParent().getParent());
            dialog.getContentPane().add(dlgAddRCU_S, null);
        }

        dialog.pack();

        dialog.setLocationRelativeTo(horcChildPanelRCU);

        dialog.show();
    }
    //   RCU登録　rcuオプションダイヤログ表示
    /**
     * RCUオプション編集ダイヤログ表示
     */
    public void modifyRCUOptionDlg()
    {

        RMCPChangeRCUOption changeRCUOption ;
        // With no pending list the preset comes from the selected preset table row; otherwise it
        // is the first entry of setParamTmp.
        if (setParamTmp == null) {
            int ix[] = RJRmcpMakeTable.originalIndex(horcRCUPresetTable);
            changeRCUOption = (RMCPChangeRCUOption)((RJRmcpPresetData)setParam.get(ix[0])).Obj;
        } else {
            changeRCUOption = (RMCPChangeRCUOption)((RJRmcpPresetData)setParamTmp.get(0)).Obj;
        }

        Frame mainFrame = (Frame) SwingUtilities.
            getAncestorOfClass(Frame.class,
                               horcChildPanelRCU);
        dialog = new RJComModalDialog(mainFrame, super.getRmcpDataCtl().getDlgTitle(), true);

        closeOperation(dialog);
        // CU number, serial number and SSID are taken from the same option object that is passed
        // in, so the panel starts from its current values.
        dlgRCUOption =
            new RJHrcRcuOptionPanel(super.getRmcpDataCtl(),   // RJRmcpDataControl dtctl
                                    this,                     // ActionListener listener
                                    changeRCUOption,         // RMCPChangeRCUOption rcuop
                                    changeRCUOption.CUNo,    // int moto_cuno
                                    changeRCUOption.SN,      // long serno
                                    changeRCUOption.SSID,    // String ss_id
                                    dialog                    // RJComModalDialog dialog
        );

        dialog.getContentPane().add(dlgRCUOption, null);
        dialog.pack();

        dialog.setLocationRelativeTo(horcChildPanelRCU);
        dialog.show();

    }
    
}
