package lanvivan.client.pool;

/**
 * RJPoolGuideDef is a definition interface of Pool(pool) window
 */
public interface RJPoolGuideDef extends RJPoolDef {
    
    
    // Window's parameter

    public static final String  W_PL       = "Pool"; 

    /**
     * Every key here except PL_InfoDialogTitle is W_PL plus a slash and a suffix, so changing W_PL
     * renames them all at once. Each is a compile-time constant, so its text is copied into every
     * class that uses it, and a changed value reaches that class only after it is recompiled.
     * Classes implementing this interface, such as RJPoolInfoDialog, use these names unqualified.
     */
    public static final String  PL_Window  = W_PL+"/Window";                        // window
    public static final String  PL_TabLabel= W_PL+"/WindowTabLabel";                // window        tab label
    public static final String  PL_PanelBgClr= W_PL+"/WindowPanelBgClr";            // window        panel background color
    public static final String  PL_BorderClr= W_PL+"/WindowBorderClr";              // window        border color
    public static final String  PL_TitleMarkBgClr= W_PL+"/WindowTitleMarkBgClr";    // window        title panel background color near a lower left
    public static final String  PL_Title=W_PL+"/WindowTitle";                       // window        title

    /**
     * There is one key per capacity unit, megabytes and gigabytes. Both are only key strings, not
     * unit values.
     */
    public static final String  PL_CapacityMB=W_PL+"/CapacityMB";           
    public static final String  PL_CapacityGB=W_PL+"/CapacityGB";    

    public static final String  PL_SystemInfoDlmLbl=W_PL+"/SystemInfoDlmLbl";                               // system information table        delimitter label
    /**
     * The constant names shorten Capacity to Capa, but the key strings spell out Capacity. Match
     * entries by the string, not by the constant name.
     */
    public static final String  PL_SystemInfoTotalCapaLbl=W_PL+"/SystemInfoTotalCapacityLbl";               // system information table        total capacity label
    public static final String  PL_SystemInfoTotalCapaField=W_PL+"/SystemInfoTotalCapacityField";           // system information table        total capacity field
    public static final String  PL_SystemInfoUsedCapaLbl=W_PL+"/SystemInfoUsedCapacityLbl";                 // system information table        used capacity label
    public static final String  PL_SystemInfoUsedCapaField=W_PL+"/SystemInfoUsedCapacityField";             // system information table        used capacity field


    // tree parameter

    public static final String  PL_TreeTitle= W_PL+"/TreeTitle";                    // tree panel        title label
    public static final String  PL_TreeTitlePanelBgClr= W_PL+"/TreeTitlePanelBgClr";// tree panel        title panel background color 
    public static final String  PL_TreePanelBgClr   = W_PL+"/TreePanelBgClr";       // tree panel        tree panel background color
    public static final String  PL_NodeRoot          = W_PL+"/NodeRoot";             // tree root node
    /**
     * Quick shadow has three separate keys: a tree node here, a pool attribute in the information
     * panel (PL_InfoAttrQuickShadow), and an attribute in the dialog (PL_InfoDlgAttrQs).
     */
    public static final String  PL_NodeQuickShadow  = W_PL+"/NodeQuickShadow";      // tree quick shadow        node
    public static final String  PL_NodePool=W_PL+"/NodePool";                       // tree pool node

    

    //---------------------------------------------------------------------
    // pool table parameter
    public static final String  PL_PoolTableTitle= W_PL+"/PoolTableTitle";                          // pool table        title label
    public static final String  PL_PoolTableTitlePanelBgClr= W_PL+"/PoolTableTitlePanelBgClr";      // pool table        title panel background color
    public static final String  PL_PoolTablePanelBgClr=W_PL+"/PoolTablePanelBgClr";                 // pool table        table panel background color
    public static final String  PL_PoolTableMarginBgClr=W_PL+"/PoolTableMarginBgClr";               // pool table        surround of table panel background color
    /**
     * Total capacity, used volume and remaining volume each have a Lbl key for the caption and a
     * Field key for the value.
     */
    public static final String  PL_PoolTableTotalCapaLbl=W_PL+"/PoolTableTotalCapaLbl";             // pool table        total capacity label
    public static final String  PL_PoolTableTotalCapaField=W_PL+"/PoolTableTotalCapaField";         // pool table        total capacity field
    public static final String  PL_PoolTableUsedVolLbl=W_PL+"/PoolTableUsedVolLbl";                 // pool table        used volume label
    public static final String  PL_PoolTableUsedVolField=W_PL+"/PoolTableUsedVolField";             // pool table        used volume field
    /**
     * The key text is "PoolTableRemaningVolLbl" exactly as written, and the Field key below uses
     * the same spelling. Any entry keyed on them must match it.
     */
    public static final String  PL_PoolTableRemaningVolLbl=W_PL+"/PoolTableRemaningVolLbl";         // pool table        remaning volume label
    public static final String  PL_PoolTableRemaningVolField=W_PL+"/PoolTableRemaningVolField";     // pool table        remaning volume field
    public static final String  PL_CuComboLbl=W_PL+"/CuComboLbl";                                   // combo box        CU label
    public static final String  PL_CuComboPanelBgClr=W_PL+"/CuComboPanelBgClr";                     // combo box        panel background color

    //---------------------------------------------------------------------
    // table of the ldev which can be set parameter
    public static final String  PL_FreeTableTitle= W_PL+"/FreeTableTitle";                          // ldev table        title label
    public static final String  PL_FreeTableTitlePanelBgClr= W_PL+"/FreeTableTitlePanelBgClr";      // ldev table        title panel background color
    public static final String  PL_FreeTablePanelBgClr=W_PL+"/FreeTablePanelBgClr";                 // ldev table        table     panel background color
    public static final String  PL_FreeTableMarginBgClr=W_PL+"/FreeTableMarginBgClr";               // ldev table        surround of a table panel background color
    public static final String  PL_FreeTableSelectVolLbl=W_PL+"/FreeTableSelectVolLbl";             // ldev table        selected volume label
    public static final String  PL_FreeTableSelectVolField=W_PL+"/FreeTableSelectVolField";         // ldev table        selected volume field

    /**
     * These are the column caption keys of the LDEV table. PL_ListPoolListPgLbl starts with List,
     * not Ldev, in both its name and its key string.
     */
    public static final String  PL_LdevPoolListLdevLbl  = W_PL+"/LdevPoolListLdevLbl";              // ldev table        LDEV label
    public static final String  PL_LdevPoolListEmulationLbl    = W_PL+"/LdevPoolListEmulationLbl";  // ldev table        emulation label
    public static final String  PL_LdevPoolListCapaLbl    = W_PL+"/LdevPoolListCapaLbl";            // ldev table        capacity label
    public static final String  PL_ListPoolListPgLbl     = W_PL+"/ListPoolListPgLbl";               // ldev table        PG label
    public static final String  PL_LdevPoolListClprLbl   = W_PL+"/LdevPoolListClprLbl";             // ldev table        CLPR label

    /**
     * Add and change have only a PoolInfo key. Delete and restore each have both a Pools key and a
     * PoolInfo key, and these are distinct strings.
     */
    public static final String  PL_PopupAddPoolInfo      = W_PL+"/PopupAddPoolInfo";                // pool        add pop-up information
    public static final String  PL_PopupDeletePools      = W_PL+"/PopupDeletePools";                // pool        dele pop-up information
    public static final String  PL_PopupRestorePools     = W_PL+"/PopupRestorePools";               // pool        restore pop-up information
    public static final String  PL_PopupChangePoolInfo   = W_PL+"/PopupChangePoolInfo";             // pool        pop-up information about change
    public static final String  PL_PopupDeletePoolInfo   = W_PL+"/PopupDeletePoolInfo";             // pool        pop-up information about dele
    public static final String  PL_PopupRestorePoolInfo  = W_PL+"/PopupRestorePoolInfo";            // pool        pop-up information about restore
    public static final String  PL_PopupAddVol           = W_PL+"/PopupAddVol";                     // volume        pop-up information in adding
    public static final String  PL_PopupDelVol           = W_PL+"/PopupDelVol";                     // volume        pop-up information in delting
    
    //---------------------------------------------------------------------
    // pool infomation panel parameter
    public static final String  PL_InfoTitleLbl= W_PL+"/InfoTitleLbl";                              // pool information panel        title label
    public static final String  PL_InfoDlmLbl= W_PL+"/InfoDlmLbl";				    				// pool information panel        delimitter label
    public static final String  PL_InfoPoolIdLbl=W_PL+"/InfoPoolIdLbl";                             // pool information panel        pool ID label
    public static final String  PL_InfoPoolIdField=W_PL+"/InfoPoolIdField";                         // pool information panel        the case where a pool ID field is undefined
    public static final String  PL_InfoStatusLbl=W_PL+"/InfoStatusLbl";                             // pool information panel        status label
    public static final String  PL_InfoStatusField=W_PL+"/InfoStatusField";                         // pool information panel        the case where a status field is undefined
    public static final String  PL_InfoStatusNormal=W_PL+"/InfoStatusNormal";                       // pool information panel        the case where a status field is normal
    public static final String  PL_InfoStatusBlocked=W_PL+"/InfoStatusBlocked";                     // pool information panel        the case where a status field is blocked
    public static final String  PL_InfoStatusBlockedNormal=W_PL+"/InfoStatusBlockedNormal";         // pool information panel        the case where a status field is normal by the block
    public static final String  PL_InfoTotalCapacityLbl=W_PL+"/InfoTotalCapacityLbl";               // pool information panel        total capacity label
    public static final String  PL_InfoTotalCapacityField=W_PL+"/InfoTotalCapacityField";           // pool information panel        total capacity field
    public static final String  PL_InfoUsedCapacityLbl=W_PL+"/InfoUsedCapacityLbl";                 // pool information panel        used capacity label
    public static final String  PL_InfoUsedCapacityField=W_PL+"/InfoUsedCapacityField";             // pool information panel        used capacity field
    public static final String  PL_InfoUsedPercentLbl=W_PL+"/InfoUsedPercentLbl";                   // pool information panel        used volume (percent)label
    public static final String  PL_InfoUsedPercentField=W_PL+"/InfoUsedPercentField";               // pool information panel        used volume field(frame summarizing a region)
    public static final String  PL_InfoUsedPercentNormal=W_PL+"/InfoUsedPercentNormal";             // pool information panel        the normal case of a used volume field
    public static final String  PL_InfoUsedPercentWarning=W_PL+"/InfoUsedPercentWarning";           // pool information panel        the case where a used volume field is warning
    public static final String  PL_InfoUsedPercentError=W_PL+"/InfoUsedPercentError";               // pool information panel        the case where a used volume field is error
    public static final String  PL_InfoThresholdLbl=W_PL+"/InfoThresholdLbl";                       // pool information panel        threshold label
    public static final String  PL_InfoThresholdField=W_PL+"/InfoThresholdField";                   // pool information panel        the case where a threshold field is undefined
    public static final String  PL_InfoThreshold=W_PL+"/InfoThreshold";                             // pool information panel        information one for a threshold
    public static final String  PL_InfoAttributeLbl=W_PL+"/InfoAttributeLbl";                       // pool information panel        attribute label
    public static final String  PL_InfoAttributeField=W_PL+"/InfoAttributeField";                   // pool information panel        the case where an attribute field is undefined
    public static final String  PL_InfoAttrQuickShadow=W_PL+"/InfoAttrQuickShadow";                 // pool information panel        attribute quick shadow
    public static final String  PL_InfoClprLbl=W_PL+"/InfoClprLbl";                                 // pool information panel        CLPR label
    public static final String  PL_InfoClprField=W_PL+"/InfoClprField";                             // pool information panel        the case where a CLPR field is undefined

    //---------------------------------------------------------------------
    // button used in application
    public static final String  PL_AddBtn= W_PL+"/AddBtn";                                          // button        add button
    /**
     * Every button in this file has four keys: the label, Tip for its tooltip, DisaTip for its
     * tooltip while it cannot be pushed, and BgClr for its background. The dialog buttons below
     * use the same suffixes.
     */
    public static final String  PL_AddBtnTip= W_PL+"/AddBtnTip";                                    // button        ToolTipText of an add button
    public static final String  PL_AddBtnDisaTip= W_PL+"/AddBtnDisaTip";                            // button        ToolTipText of an add button (when it cannot push)
    public static final String  PL_AddBtnBgClr= W_PL+"/AddBtnBgClr";                                // button        background color of an add button
    public static final String  PL_ApplyBtn= W_PL+"/ApplyBtn";                                      // button        apply button
    public static final String  PL_ApplyBtnTip= W_PL+"/ApplyBtnTip";                                // button        ToolTipText of an apply button
    public static final String  PL_ApplyBtnDisaTip= W_PL+"/ApplyBtnDisaTip";                        // button        ToolTipText of an apply button (when it cannot push)
    public static final String  PL_ApplyBtnBgClr= W_PL+"/ApplyBtnBgClr";                            // button        background color of an apply button
    public static final String  PL_CancelBtn= W_PL+"/CancelBtn";                                    // button        cancel button
    public static final String  PL_CancelBtnTip= W_PL+"/CancelBtnTip";                              // button        ToolTipText of a cancel button
    public static final String  PL_CancelBtnDisaTip= W_PL+"/CancelBtnDisaTip";                      // button        ToolTipText of a cancel button (when it cannot push)
    public static final String  PL_CancelBtnBgClr= W_PL+"/CancelBtnBgClr";                          // button        background color of a cancel button
    public static final String  PL_InitBtn= W_PL+"/InitBtn";                                        // button        initialize button
    public static final String  PL_InitBtnTip= W_PL+"/InitBtnTip";                                  // button        ToolTipText of an initialize button
    public static final String  PL_InitBtnDisaTip= W_PL+"/InitBtnDisaTip";                          // button        ToolTipText of an initialize button (when it cannot push)
    public static final String  PL_InitBtnBgClr= W_PL+"/InitBtnBgClr";                              // button        backhround color of an initialize button

    //---------------------------------------------------------------------
    // check box used by applications
    public static final String  PL_CompleteCheckBox= W_PL+"/CompleteCheckBox";                      // check box        complete (end program)check box

    //---------------------------------------------------------------------
    // pool information dialog parameter
    public static final String  PL_InfoDialog= W_PL+"/InfoDialog";                                      // dialog                        dialog
    /**
     * Unlike every other key, this one is a literal rather than W_PL plus a suffix. It equals
     * W_PL+"/InfoDialogDlgTitle" only while W_PL is "Pool", so a change to W_PL does not reach it.
     */
    public static final String  PL_InfoDialogTitle= "Pool/InfoDialogDlgTitle";							// Title of dialog
    public static final String  PL_InfoDialogBgClr= W_PL+"/InfoDialogBgClr";                            // dialog                        dialog background color
    public static final String  PL_InfoDialogBorderClr=W_PL+"/InfoDialogBorderClr";                     // dialog                        border color
    /**
     * The constant says InfoDlg but the key string says InfoDialogTitleMarkBgClr. The key string
     * is what is passed around.
     */
    public static final String  PL_InfoDlgTitleMarkBgClr=W_PL+"/InfoDialogTitleMarkBgClr";              // dialog                        title panel background color near a lower left
    /**
     * PL_InfoDlgTitle (key InfoDialogTitle) and PL_InfoDialogTitle (key InfoDialogDlgTitle) are
     * different keys despite their similar names.
     */
    public static final String  PL_InfoDlgTitle=W_PL+"/InfoDialogTitle";                                // dialog                        title label
    /**
     * RJPoolInfoDialog.show uses PL_InfoDlgNewTitle when the item's pool ID is negative. Otherwise
     * it uses PL_InfoDlgChangeTitle, including for a pool ID of 0.
     */
    public static final String  PL_InfoDlgNewTitle=W_PL+"/InfoDialogNewTitle";                          // dialog                        title label (newly)
    public static final String  PL_InfoDlgChangeTitle=W_PL+"/InfoDialogChangeTitle";                    // dialog                        title label (in changing)
    public static final String  PL_InfoDlgPoolIdLbl=W_PL+"/InfoDlgPoolIdLbl";                           // dialog                        pool ID label
    /**
     * For the label panel colours, the key adds Panel (InfoDlgPoolIdLblPanelBgClr), which the
     * constant name leaves out. The same holds for the threshold and attribute label colours
     * below.
     */
    public static final String  PL_InfoDlgPoolIdLblBgClr=W_PL+"/InfoDlgPoolIdLblPanelBgClr";            // dialog                        pool ID label panel background color
    public static final String  PL_InfoDlgPoolIdPanelBgClr=W_PL+"/InfoDlgPoolIdPanelBgClr";             // dialog                        pool ID field panel background color
    public static final String  PL_InfoDlgPoolIdCommentLbl=W_PL+"/InfoDlgPoolIdCommentLbl";             // dialog                        pool ID field message label
    public static final String  PL_InfoDlgThresholdLbl=W_PL+"/InfoDlgThresholdLbl";                     // dialog                        threshold label
    public static final String  PL_InfoDlgThresholdLblBgClr=W_PL+"/InfoDlgThresholdLblPanelBgClr";      // dialog                        threshold label panel background color
    public static final String  PL_InfoDlgThresholdPanelBgClr=W_PL+"/InfoDlgThresholdPanelBgClr";       // dialog                        threshold label field panel background color
    public static final String  PL_InfoDlgThresholdCommentLbl=W_PL+"/InfoDlgThresholdCommentLbl";       // dialog                        threshold field message label
    public static final String  PL_InfoDlgAttrLbl=W_PL+"/InfoDlgAttrLbl";                               // dialog                        attribute label
    public static final String  PL_InfoDlgAttrLblBgClr=W_PL+"/InfoDlgAttrLblPanelBgClr";                // dialog                        attribute label panel background color
    public static final String  PL_InfoDlgAttrPanelBgClr=W_PL+"/InfoDlgAttrPanelBgClr";                 // dialog                        attribute label field panel background color
    /**
     * This key uses InfoDialogAttrQs, while its neighbours' keys use InfoDlg.
     */
    public static final String  PL_InfoDlgAttrQs=W_PL+"/InfoDialogAttrQs";                              // dialog                        attribute quick shadow
    /**
     * RJPoolInfoDialog builds its two buttons from PL_InfoDlgSetBtn and PL_InfoDlgCancelBtn.
     */
    public static final String  PL_InfoDlgSetBtn=W_PL+"/InfoDlgSetBtn";                                 // dialog                        set button
    public static final String  PL_InfoDlgSetBtnTip=W_PL+"/InfoDlgSetBtnTip";                           // dialog                        ToolTipText of a set button
    public static final String  PL_InfoDlgSetBtnDisaTip=W_PL+"/InfoDlgSetBtnDisaTip";                   // dialog                        ToolTipText of a set button (when it cannot push)
    public static final String  PL_InfoDlgSetBtnBgClr=W_PL+"/InfoDlgSetBtnBgClr";                       // dialog                        background color of a set button
    public static final String  PL_InfoDlgCancelBtn=W_PL+"/InfoDlgCancelBtn";                           // dialog                        cancel button
    public static final String  PL_InfoDlgCancelBtnTip=W_PL+"/InfoDlgCancelBtnTip";                     // dialog                        ToolTipText of a cancel button
    public static final String  PL_InfoDlgCancelBtnDisaTip=W_PL+"/InfoDlgCancelBtnDisaTip";             // dialog                        ToolTipText of a cancel button (when it cannot push)
    public static final String  PL_InfoDlgCancelBtnBgClr=W_PL+"/InfoDlgCancelBtnBgClr";                 // dialog                        background color of a cancel button

    //---------------------------------------------------------------------
    // dialog parameter for confirming volume addition
    public static final String  PL_AddVolDialog= W_PL+"/AddVolDialog";							        // dialog                            dialog
    /**
     * The title bar keys of the add-volume and error dialogs end in DlgTitle. Unlike
     * PL_InfoDialogTitle, they are built from W_PL.
     */
    public static final String  PL_AddVolDialogTitle= W_PL+"/AddVolDialogDlgTitle";						// dialog                            display title on the title bar of a dialog
    public static final String  PL_AddVolDialogBgClr= W_PL+"/AddVolDialogBgClr";                        // dialog                            dialog background color
    public static final String  PL_AddVolDialogBorderClr=W_PL+"/AddVolDialogBorderClr";                 // dialog                            border color
    public static final String  PL_AddVolCenterPanelBgClr=W_PL+"/AddVolCenterPanelBgClr";               // dialog                            central panel background color
    public static final String  PL_AddVolMessage=W_PL+"/AddVolMessage";					                // dialog                            message

    public static final String  PL_AddVolDlgOkBtn=W_PL+"/AddVolDlgOkBtn";									// dialog                            OK button
    public static final String  PL_AddVolDlgOkBtnTip=W_PL+"/AddVolDlgOkBtnTip";						// dialog                            ToolTipText of an OK button
    public static final String  PL_AddVolDlgOkBtnDisaTip=W_PL+"/AddVolDlgOkBtnDisaTip";				// dialog                            ToolTipText of an OK button (when it cannot push)
    public static final String  PL_AddVolDlgOkBtnBgClr=W_PL+"/AddVolDlgOkBtnBgClr";					// dialog                            background color of an OK button

    public static final String  PL_AddVolDlgCancelBtn=W_PL+"/AddVolDlgCancelBtn";						// dialog                            cancel button
    public static final String  PL_AddVolDlgCancelBtnTip=W_PL+"/AddVolDlgCancelBtnTip";				// dialog                            ToolTipText of a cancel button
    public static final String  PL_AddVolDlgCancelBtnDisaTip=W_PL+"/AddVolDlgCancelBtnDisaTip";		// dialog                            ToolTipText of a cancel button (when it cannot push)
    public static final String  PL_AddVolDlgCancelBtnBgClr=W_PL+"/AddVolDlgCancelBtnBgClr";			// dialog                            background color of a cancel button

    //---------------------------------------------------------------------
    // error dialog parameter
    public static final String  PL_ErrDialog= W_PL+"/ErrDialog";							            // dialog                            dialog
    public static final String  PL_ErrDialogTitle= W_PL+"/ErrDialogDlgTitle";						    // dialog                            display title on the title bar of a dialog
    public static final String  PL_ErrDialogBgClr= W_PL+"/ErrDialogBgClr";                              // dialog                            dialog background color
    public static final String  PL_ErrDialogBorderClr=W_PL+"/ErrDialogBorderClr";                       // dialog                            border color
    public static final String  PL_ErrDetailTitle=W_PL+"/ErrDetailTitle";	 						    // dialog                            error information (title) of a table
    public static final String  PL_ErrDetailTitlePanelBgClr=W_PL+"/ErrDetailTitlePanelBgClr";           // dialog                            title panel background color
    public static final String  PL_ErrCenterPanelBgClr=W_PL+"/ErrCenterPanelBgClr";                     // dialog                            central panel background color
    public static final String  PL_ErrListPoolLbl=W_PL+"/ErrListPoolLbl";			                    // dialog                            pool label of a table
    public static final String  PL_ErrListLDEVLbl=W_PL+"/ErrListLDEVLbl";			                    // dialog                            LDEV label of a table
    public static final String  PL_ErrListMsgLbl=W_PL+"/ErrListMsgLbl";			                    // dialog                            message label of a table

    /**
     * The error dialog has only an OK button. No cancel keys exist for it.
     */
    public static final String  PL_ErrDlgOkBtn=W_PL+"/ErrDlgOkBtn";									    // dialog                            OK button
    public static final String  PL_ErrDlgOkBtnTip=W_PL+"/ErrDlgOkBtnTip";								    // dialog                            ToolTipText of an OK button
    public static final String  PL_ErrDlgOkBtnDisaTip=W_PL+"/ErrDlgOkBtnDisaTip";						// dialog                            ToolTipText of an OK button (when it cannot push)
    public static final String  PL_ErrDlgOkBtnBgClr=W_PL+"/ErrDlgOkBtnBgClr";							// dialog                            background color of an OK button
}
