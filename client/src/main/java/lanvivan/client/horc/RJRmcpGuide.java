package lanvivan.client.horc;

import java.awt.Color;
import lanvivan.client.data.RJDataWndInf;
import lanvivan.client.com.RJCom;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataRmcp1PairSummary;

/**
 * Holds shared display-string and color slots, plus tab and key settings for each application
 * kind. The RJDataWndInf slots and the colors are static, so every instance sees the same values.
 * The tab and key settings belong to each instance and are fixed by the constructor.
 */
public class RJRmcpGuide {

    /**
     * All RJDataWndInf slots start as null until getGUIStr fills them.
     */
    public static RJDataWndInf FuncSW_itemPanelBgClr = null;
    public static RJDataWndInf ChildOtherMenuItemSystem = null;
    public static RJDataWndInf ChildOtherMenuItemCU = null;
    public static RJDataWndInf ChildOtherMenuItemFuncSW = null;
    public static RJDataWndInf cmdCancel = null;
    public static RJDataWndInf cmdCancel_T = null;
    public static RJDataWndInf cmdCancelAll = null;
    public static RJDataWndInf cmdClose = null;
    public static RJDataWndInf cmdClose_T = null;
    public static RJDataWndInf cmdDelete = null;
    public static RJDataWndInf cmdDisplayFilter = null;
    public static RJDataWndInf cmdDisplayFilter_T = null;
    public static RJDataWndInf cmdModify = null;
    public static RJDataWndInf cmdNext = null;
    public static RJDataWndInf cmdNext_T = null;
    public static RJDataWndInf cmdNo = null;
    public static RJDataWndInf cmdOK = null;
    public static RJDataWndInf cmdOmit = null;
    public static RJDataWndInf cmdPaircreate = null;
    public static RJDataWndInf cmdPairdisplay = null;
    public static RJDataWndInf cmdPairOption = null;
    public static RJDataWndInf cmdPairresync = null;
    public static RJDataWndInf cmdPairsplitR = null;
    public static RJDataWndInf cmdPairsplitS = null;
    public static RJDataWndInf cmdEraseRVOL = null;
    public static RJDataWndInf cmdPrevious = null;
    public static RJDataWndInf cmdPrevious_T = null;
    public static RJDataWndInf cmdRefresh = null;
    public static RJDataWndInf cmdRefresh_T = null;
    public static RJDataWndInf cmdReset = null;
    public static RJDataWndInf cmdReset_T = null;
    public static RJDataWndInf cmdSet = null;
    public static RJDataWndInf cmdSet_T = null;
    public static RJDataWndInf cmdYes = null;
    public static RJDataWndInf cmdSnapshot = null;
    public static RJDataWndInf cmdDetail = null;
    public static RJDataWndInf cmdQuick = null;
    public static RJDataWndInf CorrespondMsg_Initcopy = null;
    public static RJDataWndInf CorrespondMsg_Unknown = null;
    public static RJDataWndInf CtgDataLocal = null;
    public static RJDataWndInf CtgDataMR = null;
    public static RJDataWndInf CtgDataSystem = null;
    public static RJDataWndInf CtgDataxxx = null;
    public static RJDataWndInf CtgDetailCT = null;
    public static RJDataWndInf CtgDetailCtGroup = null;
    public static RJDataWndInf CtgDetailInflow = null;
    public static RJDataWndInf CtgDetailLun = null;
    public static RJDataWndInf CtgDetailRegister = null;
    public static RJDataWndInf CtgDetailSeqChk = null;
    public static RJDataWndInf CtgDetailTimerType = null;
    public static RJDataWndInf CTStat_Group = null;
    public static RJDataWndInf CTStat_LU = null;
    public static RJDataWndInf CU_MCU = null;
    public static RJDataWndInf CU_RCU = null;
    public static RJDataWndInf DelPairRng_CT = null;
    public static RJDataWndInf DelPairRng_Group = null;
    public static RJDataWndInf DelPairRng_LU = null;
    public static RJDataWndInf DialogDispFilter = null;
    public static RJDataWndInf DialogPairCreateAsync = null;
    public static RJDataWndInf DialogPairCreateSync = null;
    public static RJDataWndInf DialogPairDetailSts = null;
    public static RJDataWndInf DialogPairOption = null;
    public static RJDataWndInf DialogPairResync = null;
    public static RJDataWndInf DialogPairSplitR = null;
    public static RJDataWndInf DialogPairSplitS = null;
    public static RJDataWndInf DialogRCFunctionSwitch = null;
    public static RJDataWndInf DialogRCSystemOption = null;
    public static RJDataWndInf DialogRCCUOption = null;
    public static RJDataWndInf DialogScrFileOpe = null;
    public static RJDataWndInf DiffMode_Auto = null;
    public static RJDataWndInf DiffMode_Cylinder = null;
    public static RJDataWndInf DiffMode_Track = null;
    public static RJDataWndInf DontCare = null;
    public static RJDataWndInf ErrLvl_Group = null;
    public static RJDataWndInf ErrLvl_LU = null;
    public static RJDataWndInf Fence_Data = null;
    public static RJDataWndInf Fence_Never = null;
    public static RJDataWndInf Fence_Status = null;
    public static RJDataWndInf FenceLvl_Data = null;
    public static RJDataWndInf FenceLvl_Never = null;
    public static RJDataWndInf FenceLvl_Status = null;
    public static RJDataWndInf FuncSw00 = null;
    public static RJDataWndInf FuncSw01 = null;
    public static RJDataWndInf FuncSw02 = null;
    public static RJDataWndInf FuncSw03 = null;
    public static RJDataWndInf FuncSw04 = null;
    public static RJDataWndInf FuncSw05 = null;
    public static RJDataWndInf FuncSw06 = null;
    public static RJDataWndInf FuncSw07 = null;
    public static RJDataWndInf FuncSw08 = null;
    public static RJDataWndInf FuncSw09 = null;
    public static RJDataWndInf FuncSw10 = null;
    public static RJDataWndInf FuncSw11 = null;
    public static RJDataWndInf FuncSw12 = null;
    public static RJDataWndInf FuncSw13 = null;
    public static RJDataWndInf FuncSw14 = null;
    public static RJDataWndInf FuncSw15 = null;
    public static RJDataWndInf FuncSw16 = null;
    public static RJDataWndInf FuncSw17 = null;
    public static RJDataWndInf FuncSw18 = null;
    public static RJDataWndInf FuncSw19 = null;
    public static RJDataWndInf FuncSw20 = null;
    public static RJDataWndInf FuncSw21 = null;
    public static RJDataWndInf FuncSw22 = null;
    public static RJDataWndInf FuncSw23 = null;
    public static RJDataWndInf FuncSw24 = null;
    public static RJDataWndInf FuncSw25 = null;
    public static RJDataWndInf FuncSw26 = null;
    public static RJDataWndInf FuncSw27 = null;
    public static RJDataWndInf FuncSw28 = null;
    public static RJDataWndInf FuncSw29 = null;
    public static RJDataWndInf FuncSw30 = null;
    public static RJDataWndInf FuncSw31 = null;
    public static RJDataWndInf FuncSw32 = null;
    public static RJDataWndInf FuncSw33 = null;
    public static RJDataWndInf FuncSw34 = null;
    public static RJDataWndInf FuncSw35 = null;
    public static RJDataWndInf FuncSw36 = null;
    public static RJDataWndInf FuncSw37 = null;
    public static RJDataWndInf FuncSw38 = null;
    public static RJDataWndInf FuncSw39 = null;
    public static RJDataWndInf FuncSw40 = null;
    public static RJDataWndInf FuncSw41 = null;
    public static RJDataWndInf FuncSw42 = null;
    public static RJDataWndInf FuncSw43 = null;
    public static RJDataWndInf FuncSw44 = null;
    public static RJDataWndInf FuncSw45 = null;
    public static RJDataWndInf FuncSw46 = null;
    public static RJDataWndInf FuncSw47 = null;
    public static RJDataWndInf FuncSw48 = null;
    public static RJDataWndInf FuncSw49 = null;
    public static RJDataWndInf FuncSw50 = null;
    public static RJDataWndInf FuncSw51 = null;
    public static RJDataWndInf FuncSw52 = null;
    public static RJDataWndInf FuncSw53 = null;
    public static RJDataWndInf FuncSw54 = null;
    public static RJDataWndInf FuncSw55 = null;
    public static RJDataWndInf FuncSw56 = null;
    public static RJDataWndInf FuncSw57 = null;
    public static RJDataWndInf FuncSw58 = null;
    public static RJDataWndInf FuncSw59 = null;
    public static RJDataWndInf FuncSw60 = null;
    public static RJDataWndInf FuncSw61 = null;
    public static RJDataWndInf FuncSw62 = null;
    public static RJDataWndInf FuncSw63 = null;
    public static RJDataWndInf FuncSwObjectToSet = null;
    public static RJDataWndInf FuncSwSubsystem = null;
    public static RJDataWndInf Get3Asterisk = null;
    public static RJDataWndInf Get4Asterisk = null;
    public static RJDataWndInf GetRcuOptionCommunicationFailed = null;
    public static RJDataWndInf GetRcuOptionCommunicationTimeOut = null;
    public static RJDataWndInf GetRcuOptionInitializationFailed = null;
    public static RJDataWndInf GetRcuOptionInvalidPort = null;
    public static RJDataWndInf GetRcuOptionMcuPort = null;
    public static RJDataWndInf GetRcuOptionNo = null;
    public static RJDataWndInf GetRcuOptionNothing = null;
    public static RJDataWndInf GetRcuOptionPairs = null;
    public static RJDataWndInf GetRcuOptionRcuDoesNotSupportFibreRemoteCopy = null;
    public static RJDataWndInf GetRcuOptionRcuPort = null;
    public static RJDataWndInf GetRcuOptionRcuPortNumberMismatch = null;
    public static RJDataWndInf GetRcuOptionResourceShorageMcu = null;
    public static RJDataWndInf GetRcuOptionResourceShorageRcu = null;
    public static RJDataWndInf GetRcuOptionSerialNumberMismatch = null;
    public static RJDataWndInf GetRcuOptionProgramError = null;
    public static RJDataWndInf GetRcuOptionLogicalBlockade = null;
    public static RJDataWndInf GetRcuOptionStatus = null;
    public static RJDataWndInf GetSubAsterisk = null;
    public static RJDataWndInf GuidcolmActivity = null;
    public static RJDataWndInf GuidcolmBlockade = null;
    public static RJDataWndInf GuidcolmLUN = null;
    public static RJDataWndInf GuidcolmMethod = null;
    public static RJDataWndInf GuidcolmMinPath = null;
    public static RJDataWndInf GuidcolmMPort = null;
    public static RJDataWndInf GuidcolmMPort1 = null;
    public static RJDataWndInf GuidcolmMPort2 = null;
    public static RJDataWndInf GuidcolmMPort3 = null;
    public static RJDataWndInf GuidcolmMPort4 = null;
    public static RJDataWndInf GuidcolmMPort5 = null;
    public static RJDataWndInf GuidcolmMPort6 = null;
    public static RJDataWndInf GuidcolmMPort7 = null;
    public static RJDataWndInf GuidcolmMPort8 = null;
    public static RJDataWndInf GuidcolmNum = null;
    public static RJDataWndInf GuidcolmOffload = null;
    public static RJDataWndInf GuidcolmOffTime = null;
    public static RJDataWndInf GuidcolmOtherSN = null;
    public static RJDataWndInf GuidcolmPairedCUNum = null;
    public static RJDataWndInf GuidcolmPairedID = null;
    public static RJDataWndInf GuidcolmPairedSN = null;
    public static RJDataWndInf GuidcolmPairedSSID = null;
    public static RJDataWndInf GuidcolmPairRange = null;
    public static RJDataWndInf GuidcolmPath = null;
    public static RJDataWndInf GuidcolmPending = null;
    public static RJDataWndInf GuidcolmPort = null;
    public static RJDataWndInf GuidcolmPriority = null;
    public static RJDataWndInf GuidcolmQueue = null;
    public static RJDataWndInf GuidcolmReady = null;
    public static RJDataWndInf GuidcolmRegister = null;
    public static RJDataWndInf GuidcolmResPairTrack = null;
    public static RJDataWndInf GuidcolmRIO = null;
    public static RJDataWndInf GuidcolmRPort = null;
    public static RJDataWndInf GuidcolmRPort1 = null;
    public static RJDataWndInf GuidcolmRPort2 = null;
    public static RJDataWndInf GuidcolmRPort3 = null;
    public static RJDataWndInf GuidcolmRPort4 = null;
    public static RJDataWndInf GuidcolmRPort5 = null;
    public static RJDataWndInf GuidcolmRPort6 = null;
    public static RJDataWndInf GuidcolmRPort7 = null;
    public static RJDataWndInf GuidcolmRPort8 = null;
    public static RJDataWndInf GuidcolmSleep1 = null;
    public static RJDataWndInf GuidcolmSleep2 = null;
    public static RJDataWndInf GuidcolmSSID1 = null;
    public static RJDataWndInf GuidcolmSSID2 = null;
    public static RJDataWndInf GuidcolmSSID3 = null;
    public static RJDataWndInf GuidcolmSSID4 = null;
    public static RJDataWndInf GuidcolmStatus = null;
    public static RJDataWndInf GuidcolmSub = null;
    public static RJDataWndInf GuidcolmSync = null;
    public static RJDataWndInf GuidcolmThreshold1 = null;
    public static RJDataWndInf GuidcolmThreshold2 = null;
    public static RJDataWndInf GuidcolmType = null;
    public static RJDataWndInf GuidcolmUpdate = null;
    public static RJDataWndInf GuidcolmWrite = null;
    public static RJDataWndInf GuidcolmOtherCU = null;
    public static RJDataWndInf GuidcolmOtherSimRepo = null;
    public static RJDataWndInf GuidcolmOtherPPRCSup = null;
    public static RJDataWndInf GuidcolmOtherSCPTime = null;
    public static RJDataWndInf GuidcolmFSW0 = null;
    public static RJDataWndInf GuidcolmFSW1 = null;
    public static RJDataWndInf GuidcolmFSW2 = null;
    public static RJDataWndInf GuidcolmFSW3 = null;
    public static RJDataWndInf GuidcolmFSW4 = null;
    public static RJDataWndInf GuidcolmFSW5 = null;
    public static RJDataWndInf GuidcolmFSW6 = null;
    public static RJDataWndInf GuidcolmFSW7 = null;
    public static RJDataWndInf GuidcolmFSW8 = null;
    public static RJDataWndInf GuidcolmFSW9 = null;
    public static RJDataWndInf GuidcolmFSW10 = null;
    public static RJDataWndInf GuidcolmFSW11 = null;
    public static RJDataWndInf GuidcolmFSW12 = null;
    public static RJDataWndInf GuidcolmFSW13 = null;
    public static RJDataWndInf GuidcolmFSW14 = null;
    public static RJDataWndInf GuidcolmFSW15 = null;
    public static RJDataWndInf GuidstrALL = null;
    public static RJDataWndInf GuidstrAsynchronousOperation = null;
    public static RJDataWndInf GuidstrCancelOperation = null;
    public static RJDataWndInf GuidstrDetail = null;
    public static RJDataWndInf GuidstrMB = null;
    public static RJDataWndInf GuidstrFunctionSwitch = null;
    public static RJDataWndInf GuidstrHORC = null;
    public static RJDataWndInf GuidstrLU = null;
    public static RJDataWndInf GuidstrNone = null;
    public static RJDataWndInf GuidstrNoOperation = null;
    public static RJDataWndInf GuidstrNormal = null;
    public static RJDataWndInf GuidstrNotUsed = null;
    public static RJDataWndInf GuidstrOFF = null;
    public static RJDataWndInf GuidstrOtherOperation = null;
    public static RJDataWndInf GuidstrPairOperation = null;
    public static RJDataWndInf GuidstrPairVolume = null;
    public static RJDataWndInf GuidstrPort = null;
    public static RJDataWndInf GuidstrRCUOperation = null;
    public static RJDataWndInf GuidstrRCUOperationTitle = null;
    public static RJDataWndInf GuidstrRcuSN = null;
    public static RJDataWndInf GuidstrSelectedLUs = null;
    public static RJDataWndInf GuidstrSendToDKC = null;
    public static RJDataWndInf GuidstrSetRCFuncs = null;
    public static RJDataWndInf GuidstrSetRCFuncSW = null;
    public static RJDataWndInf GuidstrSetRCSystemOpt = null;
    public static RJDataWndInf GuidstrSetRCCUOpt = null;
    public static RJDataWndInf GuidstrShowDerailedStatus = null;
    public static RJDataWndInf GuidstrSN = null;
    public static RJDataWndInf GuidstrStatus = null;
    public static RJDataWndInf GuidstrSubStatus = null;
    public static RJDataWndInf GuidstrSubsystem = null;
    public static RJDataWndInf GuidstrUsageMonitor = null;
    public static RJDataWndInf GuidstrUsageMonitor_PM = null;
    public static RJDataWndInf GuidstrVolume = null;
    public static RJDataWndInf InflowControl_Enable = null;
    public static RJDataWndInf InflowControl_Disable = null;
    public static RJDataWndInf Label_AsyncParam = null;
    public static RJDataWndInf Label_Cha = null;
    public static RJDataWndInf Label_Channel = null;
    public static RJDataWndInf Label_ChannelType = null;
    public static RJDataWndInf Label_ConsistencyTime = null;
    public static RJDataWndInf Label_Copypace = null;
    public static RJDataWndInf Label_CopyParameters = null;
    public static RJDataWndInf Label_CopyPending = null;
    public static RJDataWndInf Label_CTG = null;
    public static RJDataWndInf Label_CtGroup = null;
    public static RJDataWndInf Label_CU = null;
    public static RJDataWndInf Label_CUNum = null;
    public static RJDataWndInf Label_DelForce = null;
    public static RJDataWndInf Label_DelRange = null;
    public static RJDataWndInf Label_Destination = null;
    public static RJDataWndInf Label_DiffMng = null;
    public static RJDataWndInf Label_ErrorLvl = null;
    public static RJDataWndInf Label_EstTime = null;
    public static RJDataWndInf Label_Fence = null;
    public static RJDataWndInf Label_ID = null;
    public static RJDataWndInf Label_Inicopy = null;
    public static RJDataWndInf Label_IniCopyPriority = null;
    public static RJDataWndInf Label_LastUpdatedAt = null;
    public static RJDataWndInf Label_LUN = null;
    public static RJDataWndInf Label_Method = null;
    public static RJDataWndInf Label_Operation = null;
    public static RJDataWndInf Label_PairCU_SN = null;
    public static RJDataWndInf Label_PairCU_SSID = null;
    public static RJDataWndInf Label_PairStat = null;
    public static RJDataWndInf Label_Parameters = null;
    public static RJDataWndInf Label_PercentSymbol = null;
    public static RJDataWndInf Label_Primary = null;
    public static RJDataWndInf Label_Priority = null;
    public static RJDataWndInf Label_Priority1 = null;
    public static RJDataWndInf Label_Progress = null;
    public static RJDataWndInf Label_QueuingLimit = null;
    public static RJDataWndInf Label_Rcu = null;
    public static RJDataWndInf Label_RcuCUNum = null;
    public static RJDataWndInf Label_RCUReady = null;
    public static RJDataWndInf Label_ResRange = null;
    public static RJDataWndInf Label_Sec = null;
    public static RJDataWndInf Label_Secondary = null;
    public static RJDataWndInf Label_SSID = null;
    public static RJDataWndInf Label_SSID2nd = null;
    public static RJDataWndInf Label_SSID3rd = null;
    public static RJDataWndInf Label_SSID4th = null;
    public static RJDataWndInf Label_SusKind = null;
    public static RJDataWndInf Label_SuspendedBy = null;
    public static RJDataWndInf Label_SusRange = null;
    public static RJDataWndInf Label_SvolWrt = null;
    public static RJDataWndInf Label_Sync = null;
    public static RJDataWndInf Label_SyncMode = null;
    public static RJDataWndInf Label_Tracks = null;
    public static RJDataWndInf Label_Tracks1 = null;
    public static RJDataWndInf Label_Tracks2 = null;
    public static RJDataWndInf Label_UpdateCopy = null;
    public static RJDataWndInf Label_VOL = null;
    public static RJDataWndInf Label_Volume = null;
    public static RJDataWndInf LabelPairOpeChgOpt = null;
    public static RJDataWndInf LabelPairOpeShow = null;
    public static RJDataWndInf LabelSnapshot = null;
    public static RJDataWndInf Label_SyncCTGroup = null;
    public static RJDataWndInf PairStat_COPY = null;
    public static RJDataWndInf PairStat_Deleting = null;
    public static RJDataWndInf PairStat_Erasing = null;
    public static RJDataWndInf PairStat_ErasingError = null;
    public static RJDataWndInf PairStat_PAIR = null;
    public static RJDataWndInf PairStat_PDUB = null;
    public static RJDataWndInf PairStat_PSUE = null;
    public static RJDataWndInf PairStat_PSUS = null;
    public static RJDataWndInf PairStat_PSUS_COMP = null;
    public static RJDataWndInf PairStat_PSUS_CONT = null;
    public static RJDataWndInf PairStat_PSUS_DELR = null;
    public static RJDataWndInf PairStat_PSUS_FREZ = null;
    public static RJDataWndInf PairStat_PSUS_INIE = null;
    public static RJDataWndInf PairStat_PSUS_MCU = null;
    public static RJDataWndInf PairStat_PSUS_MIGP = null;
    public static RJDataWndInf PairStat_PSUS_MIGS = null;
    public static RJDataWndInf PairStat_PSUS_MIPL = null;
    public static RJDataWndInf PairStat_PSUS_POPE = null;
    public static RJDataWndInf PairStat_PSUS_PSOF = null;
    public static RJDataWndInf PairStat_PSUS_RCU = null;
    public static RJDataWndInf PairStat_PSUS_SFLT = null;
    public static RJDataWndInf PairStat_PSUS_SFOV = null;
    public static RJDataWndInf PairStat_PSUS_SOPE = null;
    public static RJDataWndInf PairStat_PSUS_TODE = null;
    public static RJDataWndInf PairStat_PSUSE = null;
    public static RJDataWndInf PairStat_SMPL = null;
    public static RJDataWndInf PairStat_SMPL_ERAE = null;
    public static RJDataWndInf PairStat_SMPL_ERAI = null;
    public static RJDataWndInf PairStat_SMPL_MIGC = null;
    public static RJDataWndInf PairStat_SMPL_MIGI = null;
    public static RJDataWndInf PairStat_Suspending = null;
    public static RJDataWndInf PairStatSUB_MIGW_SUS = null;
    public static RJDataWndInf PairStatSUB_PDUBPSUE = null;
    public static RJDataWndInf PairStatSUB_PDUBSMPL = null;
    public static RJDataWndInf Port_Initiator = null;
    public static RJDataWndInf Port_LCP = null;
    public static RJDataWndInf Port_RCP = null;
    public static RJDataWndInf Port_RCUTarget = null;
    public static RJDataWndInf Port_Target = null;
    public static RJDataWndInf Port_External = null;
    public static RJDataWndInf Port_IniExt = null;
    public static RJDataWndInf PortDataControlHigh = null;
    public static RJDataWndInf PortDataControlModified = null;
    public static RJDataWndInf PortDataControlStandard = null;
    public static RJDataWndInf PortDataControl2MPHigh = null;
    public static RJDataWndInf PortDataControlMix = null;
    public static RJDataWndInf PortList_Blank = null;
    public static RJDataWndInf PortList_CL1A = null;
    public static RJDataWndInf PortList_CL1a = null;
    public static RJDataWndInf PortList_CL1B = null;
    public static RJDataWndInf PortList_CL1b = null;
    public static RJDataWndInf PortList_CL1C = null;
    public static RJDataWndInf PortList_CL1c = null;
    public static RJDataWndInf PortList_CL1D = null;
    public static RJDataWndInf PortList_CL1d = null;
    public static RJDataWndInf PortList_CL1E = null;
    public static RJDataWndInf PortList_CL1e = null;
    public static RJDataWndInf PortList_CL1F = null;
    public static RJDataWndInf PortList_CL1f = null;
    public static RJDataWndInf PortList_CL1G = null;
    public static RJDataWndInf PortList_CL1g = null;
    public static RJDataWndInf PortList_CL1H = null;
    public static RJDataWndInf PortList_CL1h = null;
    public static RJDataWndInf PortList_CL1J = null;
    public static RJDataWndInf PortList_CL1j = null;
    public static RJDataWndInf PortList_CL1K = null;
    public static RJDataWndInf PortList_CL1k = null;
    public static RJDataWndInf PortList_CL1L = null;
    public static RJDataWndInf PortList_CL1l = null;
    public static RJDataWndInf PortList_CL1M = null;
    public static RJDataWndInf PortList_CL1m = null;
    public static RJDataWndInf PortList_CL1N = null;
    public static RJDataWndInf PortList_CL1n = null;
    public static RJDataWndInf PortList_CL1P = null;
    public static RJDataWndInf PortList_CL1p = null;
    public static RJDataWndInf PortList_CL1Q = null;
    public static RJDataWndInf PortList_CL1q = null;
    public static RJDataWndInf PortList_CL1R = null;
    public static RJDataWndInf PortList_CL1r = null;
    public static RJDataWndInf PortList_CL2A = null;
    public static RJDataWndInf PortList_CL2a = null;
    public static RJDataWndInf PortList_CL2B = null;
    public static RJDataWndInf PortList_CL2b = null;
    public static RJDataWndInf PortList_CL2C = null;
    public static RJDataWndInf PortList_CL2c = null;
    public static RJDataWndInf PortList_CL2D = null;
    public static RJDataWndInf PortList_CL2d = null;
    public static RJDataWndInf PortList_CL2E = null;
    public static RJDataWndInf PortList_CL2e = null;
    public static RJDataWndInf PortList_CL2F = null;
    public static RJDataWndInf PortList_CL2f = null;
    public static RJDataWndInf PortList_CL2G = null;
    public static RJDataWndInf PortList_CL2g = null;
    public static RJDataWndInf PortList_CL2H = null;
    public static RJDataWndInf PortList_CL2h = null;
    public static RJDataWndInf PortList_CL2J = null;
    public static RJDataWndInf PortList_CL2j = null;
    public static RJDataWndInf PortList_CL2K = null;
    public static RJDataWndInf PortList_CL2k = null;
    public static RJDataWndInf PortList_CL2L = null;
    public static RJDataWndInf PortList_CL2l = null;
    public static RJDataWndInf PortList_CL2M = null;
    public static RJDataWndInf PortList_CL2m = null;
    public static RJDataWndInf PortList_CL2N = null;
    public static RJDataWndInf PortList_CL2n = null;
    public static RJDataWndInf PortList_CL2P = null;
    public static RJDataWndInf PortList_CL2p = null;
    public static RJDataWndInf PortList_CL2Q = null;
    public static RJDataWndInf PortList_CL2q = null;
    public static RJDataWndInf PortList_CL2R = null;
    public static RJDataWndInf PortList_CL2r = null;
    public static RJDataWndInf PortList_CL3A = null;
    public static RJDataWndInf PortList_CL3B = null;
    public static RJDataWndInf PortList_CL3C = null;
    public static RJDataWndInf PortList_CL3D = null;
    public static RJDataWndInf PortList_CL3E = null;
    public static RJDataWndInf PortList_CL3F = null;
    public static RJDataWndInf PortList_CL3G = null;
    public static RJDataWndInf PortList_CL3H = null;
    public static RJDataWndInf PortList_CL3J = null;
    public static RJDataWndInf PortList_CL3K = null;
    public static RJDataWndInf PortList_CL3L = null;
    public static RJDataWndInf PortList_CL3M = null;
    public static RJDataWndInf PortList_CL3N = null;
    public static RJDataWndInf PortList_CL3P = null;
    public static RJDataWndInf PortList_CL3Q = null;
    public static RJDataWndInf PortList_CL3R = null;
    public static RJDataWndInf PortList_CL4A = null;
    public static RJDataWndInf PortList_CL4B = null;
    public static RJDataWndInf PortList_CL4C = null;
    public static RJDataWndInf PortList_CL4D = null;
    public static RJDataWndInf PortList_CL4E = null;
    public static RJDataWndInf PortList_CL4F = null;
    public static RJDataWndInf PortList_CL4G = null;
    public static RJDataWndInf PortList_CL4H = null;
    public static RJDataWndInf PortList_CL4J = null;
    public static RJDataWndInf PortList_CL4K = null;
    public static RJDataWndInf PortList_CL4L = null;
    public static RJDataWndInf PortList_CL4M = null;
    public static RJDataWndInf PortList_CL4N = null;
    public static RJDataWndInf PortList_CL4P = null;
    public static RJDataWndInf PortList_CL4Q = null;
    public static RJDataWndInf PortList_CL4R = null;
    public static RJDataWndInf PortList_CL5A = null;
    public static RJDataWndInf PortList_CL5B = null;
    public static RJDataWndInf PortList_CL5C = null;
    public static RJDataWndInf PortList_CL5D = null;
    public static RJDataWndInf PortList_CL5E = null;
    public static RJDataWndInf PortList_CL5F = null;
    public static RJDataWndInf PortList_CL5G = null;
    public static RJDataWndInf PortList_CL5H = null;
    public static RJDataWndInf PortList_CL5J = null;
    public static RJDataWndInf PortList_CL5K = null;
    public static RJDataWndInf PortList_CL5L = null;
    public static RJDataWndInf PortList_CL5M = null;
    public static RJDataWndInf PortList_CL5N = null;
    public static RJDataWndInf PortList_CL5P = null;
    public static RJDataWndInf PortList_CL5Q = null;
    public static RJDataWndInf PortList_CL5R = null;
    public static RJDataWndInf PortList_CL6A = null;
    public static RJDataWndInf PortList_CL6B = null;
    public static RJDataWndInf PortList_CL6C = null;
    public static RJDataWndInf PortList_CL6D = null;
    public static RJDataWndInf PortList_CL6E = null;
    public static RJDataWndInf PortList_CL6F = null;
    public static RJDataWndInf PortList_CL6G = null;
    public static RJDataWndInf PortList_CL6H = null;
    public static RJDataWndInf PortList_CL6J = null;
    public static RJDataWndInf PortList_CL6K = null;
    public static RJDataWndInf PortList_CL6L = null;
    public static RJDataWndInf PortList_CL6M = null;
    public static RJDataWndInf PortList_CL6N = null;
    public static RJDataWndInf PortList_CL6P = null;
    public static RJDataWndInf PortList_CL6Q = null;
    public static RJDataWndInf PortList_CL6R = null;
    public static RJDataWndInf PortList_CL7A = null;
    public static RJDataWndInf PortList_CL7B = null;
    public static RJDataWndInf PortList_CL7C = null;
    public static RJDataWndInf PortList_CL7D = null;
    public static RJDataWndInf PortList_CL7E = null;
    public static RJDataWndInf PortList_CL7F = null;
    public static RJDataWndInf PortList_CL7G = null;
    public static RJDataWndInf PortList_CL7H = null;
    public static RJDataWndInf PortList_CL7J = null;
    public static RJDataWndInf PortList_CL7K = null;
    public static RJDataWndInf PortList_CL7L = null;
    public static RJDataWndInf PortList_CL7M = null;
    public static RJDataWndInf PortList_CL7N = null;
    public static RJDataWndInf PortList_CL7P = null;
    public static RJDataWndInf PortList_CL7Q = null;
    public static RJDataWndInf PortList_CL7R = null;
    public static RJDataWndInf PortList_CL8A = null;
    public static RJDataWndInf PortList_CL8B = null;
    public static RJDataWndInf PortList_CL8C = null;
    public static RJDataWndInf PortList_CL8D = null;
    public static RJDataWndInf PortList_CL8E = null;
    public static RJDataWndInf PortList_CL8F = null;
    public static RJDataWndInf PortList_CL8G = null;
    public static RJDataWndInf PortList_CL8H = null;
    public static RJDataWndInf PortList_CL8J = null;
    public static RJDataWndInf PortList_CL8K = null;
    public static RJDataWndInf PortList_CL8L = null;
    public static RJDataWndInf PortList_CL8M = null;
    public static RJDataWndInf PortList_CL8N = null;
    public static RJDataWndInf PortList_CL8P = null;
    public static RJDataWndInf PortList_CL8Q = null;
    public static RJDataWndInf PortList_CL8R = null;
    public static RJDataWndInf PortList_CL9A = null;
    public static RJDataWndInf PortList_CL9B = null;
    public static RJDataWndInf PortList_CL9C = null;
    public static RJDataWndInf PortList_CL9D = null;
    public static RJDataWndInf PortList_CL9E = null;
    public static RJDataWndInf PortList_CL9F = null;
    public static RJDataWndInf PortList_CL9G = null;
    public static RJDataWndInf PortList_CL9H = null;
    public static RJDataWndInf PortList_CL9J = null;
    public static RJDataWndInf PortList_CL9K = null;
    public static RJDataWndInf PortList_CL9L = null;
    public static RJDataWndInf PortList_CL9M = null;
    public static RJDataWndInf PortList_CL9N = null;
    public static RJDataWndInf PortList_CL9P = null;
    public static RJDataWndInf PortList_CL9Q = null;
    public static RJDataWndInf PortList_CL9R = null;
    public static RJDataWndInf PortList_CLAA = null;
    public static RJDataWndInf PortList_CLAB = null;
    public static RJDataWndInf PortList_CLAC = null;
    public static RJDataWndInf PortList_CLAD = null;
    public static RJDataWndInf PortList_CLAE = null;
    public static RJDataWndInf PortList_CLAF = null;
    public static RJDataWndInf PortList_CLAG = null;
    public static RJDataWndInf PortList_CLAH = null;
    public static RJDataWndInf PortList_CLAJ = null;
    public static RJDataWndInf PortList_CLAK = null;
    public static RJDataWndInf PortList_CLAL = null;
    public static RJDataWndInf PortList_CLAM = null;
    public static RJDataWndInf PortList_CLAN = null;
    public static RJDataWndInf PortList_CLAP = null;
    public static RJDataWndInf PortList_CLAQ = null;
    public static RJDataWndInf PortList_CLAR = null;
    public static RJDataWndInf PortList_CLBA = null;
    public static RJDataWndInf PortList_CLBB = null;
    public static RJDataWndInf PortList_CLBC = null;
    public static RJDataWndInf PortList_CLBD = null;
    public static RJDataWndInf PortList_CLBE = null;
    public static RJDataWndInf PortList_CLBF = null;
    public static RJDataWndInf PortList_CLBG = null;
    public static RJDataWndInf PortList_CLBH = null;
    public static RJDataWndInf PortList_CLBJ = null;
    public static RJDataWndInf PortList_CLBK = null;
    public static RJDataWndInf PortList_CLBL = null;
    public static RJDataWndInf PortList_CLBM = null;
    public static RJDataWndInf PortList_CLBN = null;
    public static RJDataWndInf PortList_CLBP = null;
    public static RJDataWndInf PortList_CLBQ = null;
    public static RJDataWndInf PortList_CLBR = null;
    public static RJDataWndInf PortList_CLCA = null;
    public static RJDataWndInf PortList_CLCB = null;
    public static RJDataWndInf PortList_CLCC = null;
    public static RJDataWndInf PortList_CLCD = null;
    public static RJDataWndInf PortList_CLCE = null;
    public static RJDataWndInf PortList_CLCF = null;
    public static RJDataWndInf PortList_CLCG = null;
    public static RJDataWndInf PortList_CLCH = null;
    public static RJDataWndInf PortList_CLCJ = null;
    public static RJDataWndInf PortList_CLCK = null;
    public static RJDataWndInf PortList_CLCL = null;
    public static RJDataWndInf PortList_CLCM = null;
    public static RJDataWndInf PortList_CLCN = null;
    public static RJDataWndInf PortList_CLCP = null;
    public static RJDataWndInf PortList_CLCQ = null;
    public static RJDataWndInf PortList_CLCR = null;
    public static RJDataWndInf PortList_CLDA = null;
    public static RJDataWndInf PortList_CLDB = null;
    public static RJDataWndInf PortList_CLDC = null;
    public static RJDataWndInf PortList_CLDD = null;
    public static RJDataWndInf PortList_CLDE = null;
    public static RJDataWndInf PortList_CLDF = null;
    public static RJDataWndInf PortList_CLDG = null;
    public static RJDataWndInf PortList_CLDH = null;
    public static RJDataWndInf PortList_CLDJ = null;
    public static RJDataWndInf PortList_CLDK = null;
    public static RJDataWndInf PortList_CLDL = null;
    public static RJDataWndInf PortList_CLDM = null;
    public static RJDataWndInf PortList_CLDN = null;
    public static RJDataWndInf PortList_CLDP = null;
    public static RJDataWndInf PortList_CLDQ = null;
    public static RJDataWndInf PortList_CLDR = null;
    public static RJDataWndInf PortList_CLEA = null;
    public static RJDataWndInf PortList_CLEB = null;
    public static RJDataWndInf PortList_CLEC = null;
    public static RJDataWndInf PortList_CLED = null;
    public static RJDataWndInf PortList_CLEE = null;
    public static RJDataWndInf PortList_CLEF = null;
    public static RJDataWndInf PortList_CLEG = null;
    public static RJDataWndInf PortList_CLEH = null;
    public static RJDataWndInf PortList_CLEJ = null;
    public static RJDataWndInf PortList_CLEK = null;
    public static RJDataWndInf PortList_CLEL = null;
    public static RJDataWndInf PortList_CLEM = null;
    public static RJDataWndInf PortList_CLEN = null;
    public static RJDataWndInf PortList_CLEP = null;
    public static RJDataWndInf PortList_CLEQ = null;
    public static RJDataWndInf PortList_CLER = null;
    public static RJDataWndInf PortList_CLFA = null;
    public static RJDataWndInf PortList_CLFB = null;
    public static RJDataWndInf PortList_CLFC = null;
    public static RJDataWndInf PortList_CLFD = null;
    public static RJDataWndInf PortList_CLFE = null;
    public static RJDataWndInf PortList_CLFF = null;
    public static RJDataWndInf PortList_CLFG = null;
    public static RJDataWndInf PortList_CLFH = null;
    public static RJDataWndInf PortList_CLFJ = null;
    public static RJDataWndInf PortList_CLFK = null;
    public static RJDataWndInf PortList_CLFL = null;
    public static RJDataWndInf PortList_CLFM = null;
    public static RJDataWndInf PortList_CLFN = null;
    public static RJDataWndInf PortList_CLFP = null;
    public static RJDataWndInf PortList_CLFQ = null;
    public static RJDataWndInf PortList_CLFR = null;
    public static RJDataWndInf PortList_CLGA = null;
    public static RJDataWndInf PortList_CLGB = null;
    public static RJDataWndInf PortList_CLGC = null;
    public static RJDataWndInf PortList_CLGD = null;
    public static RJDataWndInf PortList_CLGE = null;
    public static RJDataWndInf PortList_CLGF = null;
    public static RJDataWndInf PortList_CLGG = null;
    public static RJDataWndInf PortList_CLGH = null;
    public static RJDataWndInf PortList_CLGJ = null;
    public static RJDataWndInf PortList_CLGK = null;
    public static RJDataWndInf PortList_CLGL = null;
    public static RJDataWndInf PortList_CLGM = null;
    public static RJDataWndInf PortList_CLGN = null;
    public static RJDataWndInf PortList_CLGP = null;
    public static RJDataWndInf PortList_CLGQ = null;
    public static RJDataWndInf PortList_CLGR = null;
    public static RJDataWndInf PsKind_Primary = null;
    public static RJDataWndInf PsKind_Secondary = null;
    public static RJDataWndInf PsKind_Simplex = null;
    public static RJDataWndInf RcuDetailMaximumInitialCopyActivities = null;
    public static RJDataWndInf RcuDetailMaximumInitialCopyActivities_range = null;
    public static RJDataWndInf RcuDetailNumberOfTheMinimumPaths = null;
    public static RJDataWndInf RcuDetailPathBlockadeWatchingTimer = null;
    public static RJDataWndInf RcuDetailRcu = null;
    public static RJDataWndInf RcuDetailRcuRegisteredAt = null;
    public static RJDataWndInf RcuDetailRioMihTimer = null;
    public static RJDataWndInf RcuDetailSN = null;
    public static RJDataWndInf RcuDetailSsid = null;
    public static RJDataWndInf RcuFibreControllerId = null;
    public static RJDataWndInf RcuFibreRcuOptionFibre = null;
    public static RJDataWndInf RcuOption16Volumes = null;
    public static RJDataWndInf RcuOption4Volumes = null;
    public static RJDataWndInf RcuOptionMaximumIntialCopyActivities = null;
    public static RJDataWndInf RcuOptionMinimumPaths = null;
    public static RJDataWndInf RcuOptionPathBlockadeWatch = null;
    public static RJDataWndInf RcuOptionPathBlockadeWatch_range = null;
    public static RJDataWndInf RcuOptionRioMihTime = null;
    public static RJDataWndInf RcuSerialRcuOptionSerial = null;
    public static RJDataWndInf ResPairRng_Group = null;
    public static RJDataWndInf ResPairRng_LU = null;
    public static RJDataWndInf RmcpGetCtgInfoExist = null;
    public static RJDataWndInf RmcpGetCtgInfoPer = null;
    public static RJDataWndInf RmcpGetRcuInfoFailed = null;
    public static RJDataWndInf RmcpGetRcuInfoWarning = null;
    public static RJDataWndInf ScrCmnDont = null;
    public static RJDataWndInf ScrCmnNot = null;
    public static RJDataWndInf ScrFileLabel = null;
    public static RJDataWndInf ScrInfLabel = null;
    public static RJDataWndInf ScrOpeLabel = null;
    public static RJDataWndInf ScrOpeRun = null;
    public static RJDataWndInf ScrOpeStop = null;
    public static RJDataWndInf ScrRslt_Date = null;
    public static RJDataWndInf ScrRslt_Err = null;
    public static RJDataWndInf ScrRslt_Line = null;
    public static RJDataWndInf ScrRslt_Loop = null;
    public static RJDataWndInf ScrRslt_LoopBar = null;
    public static RJDataWndInf ScrRslt_Macro = null;
    public static RJDataWndInf ScrRslt_Msg = null;
    public static RJDataWndInf ScrRslt_None = null;
    public static RJDataWndInf ScrRslt_Rtn = null;
    public static RJDataWndInf ScrRstLabel = null;
    public static RJDataWndInf ScrStsAnal = null;
    public static RJDataWndInf ScrStsLabel = null;
    public static RJDataWndInf ScrStsRun = null;
    public static RJDataWndInf ScrStsStop = null;
    public static RJDataWndInf ScrTraceFile = null;
    public static RJDataWndInf ScrScriptFile = null;
    public static RJDataWndInf ScrMacroSaveTitle = null;
    public static RJDataWndInf ScrErrorSaveTitle = null;
    public static RJDataWndInf ScrScrOpenTitle = null;
    public static RJDataWndInf SeqChk_No = null;
    public static RJDataWndInf SeqChk_Yes = null;
    public static RJDataWndInf Str_Queuing = null;
    public static RJDataWndInf SusPairKind_PvolFailure = null;
    public static RJDataWndInf SusPairKind_Svol = null;
    public static RJDataWndInf SusPairRng_Group = null;
    public static RJDataWndInf SusPairRng_LU = null;
    public static RJDataWndInf SusPairUpdate_Drain = null;
    public static RJDataWndInf SusPairUpdate_Purge = null;
    public static RJDataWndInf SvolWrt_Disable = null;
    public static RJDataWndInf SvolWrt_Enable = null;
    public static RJDataWndInf SvolWrt_Enable_No = null;
    public static RJDataWndInf SvolWrt_Enable_Yes = null;
    public static RJDataWndInf SyncMode_Async = null;
    public static RJDataWndInf SyncMode_Asynchronous = null;
    public static RJDataWndInf SyncMode_Periodic = null;
    public static RJDataWndInf SyncMode_Simplex = null;
    public static RJDataWndInf SyncMode_Sync = null;
    public static RJDataWndInf SyncMode_Synchronous = null;
    public static RJDataWndInf SyncMode_SyncCTG = null;
    public static RJDataWndInf SyncMode_SynchronousC = null;
    public static RJDataWndInf UsgCmnDont = null;
    public static RJDataWndInf UsgCmnNot = null;
    public static RJDataWndInf UsgOpeLabel = null;
    public static RJDataWndInf UsgOpeRun = null;
    public static RJDataWndInf UsgOpeStop = null;
    public static RJDataWndInf UsgRteLabel = null;
    public static RJDataWndInf UsgRteMinLabel = null;
    public static RJDataWndInf UsgStsLabel = null;
    public static RJDataWndInf UsgStsRun = null;
    public static RJDataWndInf UsgStsStop = null;
    public static RJDataWndInf VOL_PVOL = null;
    public static RJDataWndInf VOL_SVOL = null;
    public static RJDataWndInf VOL_MVOL = null;
    public static RJDataWndInf VOL_RVOL = null;
    public static RJDataWndInf VOL_TVOL = null;
    public static RJDataWndInf GuidstrScriptOperation = null;
    public static RJDataWndInf PairStatSUB_MIGW_ERA = null;
    public static RJDataWndInf GuidstrSEQ = null;
    public static RJDataWndInf AddPairMethod_Until = null;
    public static RJDataWndInf AddPairMethod_While = null;
    public static RJDataWndInf AsyncOpt_16CTCompatible = null;
    public static RJDataWndInf AsyncOpt_Native = null;
    public static RJDataWndInf AsynOptOffloadingTimerMin = null;
    public static RJDataWndInf CFW_CopyToRvol = null;
    public static RJDataWndInf CFW_OnlyMvol = null;
    public static RJDataWndInf Check_16CtGroup = null;
    public static RJDataWndInf DelMode_Sus = null;
    public static RJDataWndInf DFW_NoReq = null;
    public static RJDataWndInf DFW_Req = null;
    public static RJDataWndInf DialogPairCreatePrdc = null;
    public static RJDataWndInf DiffModeStr_UntilDeletePairOrEraseOperation = null;
    public static RJDataWndInf DiffModeStr_WhileMigrationCopyInProgress = null;
    public static RJDataWndInf FilterCheck_Seqchk = null;
    public static RJDataWndInf GuidcolmCFW = null;
    public static RJDataWndInf GuidcolmDFW = null;
    public static RJDataWndInf GuidcolmSSB = null;
    public static RJDataWndInf GuidcolmTimer = null;
    public static RJDataWndInf GuidcolmTSOCommand = null;
    public static RJDataWndInf GuidstrClearSIM = null;
    public static RJDataWndInf GuidstrCMP = null;
    public static RJDataWndInf GuidstrCNT = null;
    public static RJDataWndInf GuidstrHODM = null;
    public static RJDataWndInf GuidstrHRC = null;
    public static RJDataWndInf Label_ERSPROG = null;
    public static RJDataWndInf Label_FreezeOption = null;
    public static RJDataWndInf Label_Incident = null;
    public static RJDataWndInf Label_IncidentOfRCU = null;
    public static RJDataWndInf Label_MigProgress = null;
    public static RJDataWndInf Label_Min = null;
    public static RJDataWndInf Label_PprcSupportByHost = null;
    public static RJDataWndInf Label_PprcTso = null;
    public static RJDataWndInf Label_ScpDelayTime = null;
    public static RJDataWndInf Label_ScpDelayTime_range = null;
    public static RJDataWndInf Label_ScpTime = null;
    public static RJDataWndInf Label_ServicesSIMOfRemoteCopy = null;
    public static RJDataWndInf PairCfw_Mvol = null;
    public static RJDataWndInf PairCfw_Rvol = null;
    public static RJDataWndInf PairCfwLabel = null;
    public static RJDataWndInf PairDfw_Not = null;
    public static RJDataWndInf PairDfw_Req = null;
    public static RJDataWndInf PairDfwLabel = null;
    public static RJDataWndInf PairStat_Complete = null;
    public static RJDataWndInf PairStat_Copying = null;
    public static RJDataWndInf PprcSupport_No = null;
    public static RJDataWndInf PprcSupport_Yes = null;
    public static RJDataWndInf RcuOptFreeze_Disable = null;
    public static RJDataWndInf RcuOptFreeze_Enable = null;
    public static RJDataWndInf RcuOptInc_OnlyToRCUHost = null;
    public static RJDataWndInf RcuOptInc_ToAnyHost = null;
    public static RJDataWndInf RcuOptService_NotReport = null;
    public static RJDataWndInf RcuOptService_Report = null;
    public static RJDataWndInf SSB_Disable = null;
    public static RJDataWndInf SSB_Enable = null;
    public static RJDataWndInf StatModeString_Prdc = null;
    public static RJDataWndInf StatPrdcString_Tobe = null;
    public static RJDataWndInf SusKind_All = null;
    public static RJDataWndInf SusKind_NotCmp = null;
    public static RJDataWndInf SusKind_Sel = null;
    public static RJDataWndInf SusPairKind_CompAll = null;
    public static RJDataWndInf SusPairKind_CompSel = null;
    public static RJDataWndInf SuspendComplete = null;
    public static RJDataWndInf SusSsb_Disable = null;
    public static RJDataWndInf SusSsb_Enable = null;
    public static RJDataWndInf SusSsb_Ssb = null;
    public static RJDataWndInf SyncMode_Prdc = null;
    public static RJDataWndInf DelPairMode_All = null;
    public static RJDataWndInf DelPairMode_Force = null;
    public static RJDataWndInf DelPairMode_Normal = null;
    public static RJDataWndInf DelPairModeLabel_Del = null;
    public static RJDataWndInf DelPairMode_SusComp = null;
    public static RJDataWndInf GuidcolmCU = null;
    public static RJDataWndInf GuidcolmLDEV = null;
    public static RJDataWndInf GuidstrGRP = null;
    public static RJDataWndInf Label_MaxIniCopyActivities = null;
    public static RJDataWndInf Label_MCU_SN = null;
    public static RJDataWndInf Label_PLunCap = null;
    public static RJDataWndInf Label_PLunEmu = null;
    public static RJDataWndInf Label_PLunID = null;
    public static RJDataWndInf Label_Priority_Resume = null;
    public static RJDataWndInf Label_RCUReady_min = null;
    public static RJDataWndInf Label_SLunCap = null;
    public static RJDataWndInf Label_SLunEmu = null;
    public static RJDataWndInf Label_SLunID = null;
    public static RJDataWndInf Label_UpdateCopyToRVOL = null;
    public static RJDataWndInf PairString_Device = null;
    public static RJDataWndInf StatAsynParamLabel_CTType = null;
    public static RJDataWndInf TimerType_Local = null;
    public static RJDataWndInf TimerType_None = null;
    public static RJDataWndInf TimerType_System = null;
    public static RJDataWndInf GuidcolmSubStatus = null;
    public static RJDataWndInf Label_HGrName = null;
    public static RJDataWndInf Label_ISCSITarget = null;
    public static RJDataWndInf GuidstrHistOperation = null;
    public static RJDataWndInf HistStsLabel = null;
    public static RJDataWndInf HistLastUpLabel = null;
    public static RJDataWndInf HistStsNoFile = null;
    public static RJDataWndInf HistStsReadFail = null;
    public static RJDataWndInf HistStsUpdate = null;
    public static RJDataWndInf HistStsComp = null;
    public static RJDataWndInf Hist_SaveTitle = null;
    public static RJDataWndInf TopTitleAsync = null;
    public static RJDataWndInf TopTitleOthers = null;
    public static RJDataWndInf TopTitlePair = null;
    public static RJDataWndInf TopTitleRCU = null;
    public static RJDataWndInf TopTitleScript = null;
    public static RJDataWndInf TopTitleUsage = null;
    public static RJDataWndInf TopTitleHist = null;
    public static RJDataWndInf BORDERBGCLR = null;
    public static RJDataWndInf BORDERFGCLR = null;
    public static RJDataWndInf EDITBOX_DCLR = null;
    public static RJDataWndInf Script_BaseColor = null;
    public static RJDataWndInf Script_BtnBack = null;
    public static RJDataWndInf Script_BtnFore = null;
    public static RJDataWndInf Script_ForeBaseColor = null;
    public static RJDataWndInf Script_ObjBack = null;
    public static RJDataWndInf Script_ObjFore = null;
    public static RJDataWndInf SCRIPT_SEL_TAB_BGCLR = null;
    public static RJDataWndInf SCRIPT_SEL_TAB_FGCLR = null;
    public static RJDataWndInf SCRIPT_TAB_BGCLR = null;
    public static RJDataWndInf SCRIPT_TAB_FGCLR = null;
    public static RJDataWndInf Script_TextArea = null;
    public static RJDataWndInf Script_TitleBack = null;
    public static RJDataWndInf Script_TitleFore = null;
    public static RJDataWndInf Script_TopTiltleColor = null;
    public static RJDataWndInf TOCLR = null;
    public static RJDataWndInf TREEBGCLR = null;
    public static RJDataWndInf Usage_BaseColor = null;
    public static RJDataWndInf Usage_BtnBack = null;
    public static RJDataWndInf Usage_BtnFore = null;
    public static RJDataWndInf Usage_ForeBaseColor = null;
    public static RJDataWndInf Usage_ObjBack = null;
    public static RJDataWndInf Usage_ObjFore = null;
    public static RJDataWndInf USAGE_SEL_TAB_BGCLR = null;
    public static RJDataWndInf USAGE_SEL_TAB_FGCLR = null;
    public static RJDataWndInf USAGE_TAB_BGCLR = null;
    public static RJDataWndInf USAGE_TAB_FGCLR = null;
    public static RJDataWndInf Usage_TitleBack = null;
    public static RJDataWndInf Usage_TitleFore = null;
    public static RJDataWndInf Usage_TopTiltleColor = null;
    public static RJDataWndInf RCInfoForeClr = null;
    public static RJDataWndInf RCInfoBgClr = null;
    public static RJDataWndInf RCPresetTitleBgClr = null;
    public static RJDataWndInf RCPresetTitleForeClr = null;
    public static RJDataWndInf ASYNC_BASEPanelBgClr = null;
    public static RJDataWndInf ASYNC_BtnBgClr = null;
    public static RJDataWndInf ASYNC_BtnForeClr = null;
    public static RJDataWndInf ASYNC_headerLabelForeClr = null;
    public static RJDataWndInf ASYNC_headerPanelBgClr = null;
    public static RJDataWndInf ASYNC_IDENTPanelBgClr = null;
    public static RJDataWndInf ASYNC_itemLabelForeClr = null;
    public static RJDataWndInf ASYNC_itemPanelBgClr = null;
    public static RJDataWndInf ASYNC_SEL_TAB_BGCLR = null;
    public static RJDataWndInf ASYNC_SEL_TAB_FGCLR = null;
    public static RJDataWndInf ASYNC_TAB_BGCLR = null;
    public static RJDataWndInf ASYNC_TAB_FGCLR = null;
    public static RJDataWndInf ASYNC_TopTitleForeClr = null;
    public static RJDataWndInf OTHER_SEL_TAB_BGCLR = null;
    public static RJDataWndInf OTHER_SEL_TAB_FGCLR = null;
    public static RJDataWndInf OTHER_TAB_BGCLR = null;
    public static RJDataWndInf OTHER_TAB_FGCLR = null;
    public static RJDataWndInf OTHERS_BASEPanelBgClr = null;
    public static RJDataWndInf OTHERS_BtnBgClr = null;
    public static RJDataWndInf OTHERS_BtnForeClr = null;
    public static RJDataWndInf OTHERS_FuncBtnBgClr = null;
    public static RJDataWndInf OTHERS_FuncBtnForeClr = null;
    public static RJDataWndInf OTHERS_headerLabelForeClr = null;
    public static RJDataWndInf OTHERS_headerPanelBgClr = null;
    public static RJDataWndInf OTHERS_IDENTPanelBgClr = null;
    public static RJDataWndInf OTHERS_itemLabelForeClr = null;
    public static RJDataWndInf OTHERS_itemPanelBgClr = null;
    public static RJDataWndInf OTHERS_TopTitleForeClr = null;
    public static RJDataWndInf PAIR_BASEPanelBgClr = null;
    public static RJDataWndInf PAIR_BtnBgClr = null;
    public static RJDataWndInf PAIR_BtnForeClr = null;
    public static RJDataWndInf PAIR_FilterBtnBgClr = null;
    public static RJDataWndInf PAIR_FilterBtnForeClr = null;
    public static RJDataWndInf PAIR_headerLabelForeClr = null;
    public static RJDataWndInf PAIR_headerPanelBgClr = null;
    public static RJDataWndInf PAIR_IDENTPanelBgClr = null;
    public static RJDataWndInf PAIR_itemLabelForeClr = null;
    public static RJDataWndInf PAIR_itemPanelBgClr = null;
    public static RJDataWndInf PAIR_SEL_TAB_BGCLR = null;
    public static RJDataWndInf PAIR_SEL_TAB_FGCLR = null;
    public static RJDataWndInf PAIR_TAB_BGCLR = null;
    public static RJDataWndInf PAIR_TAB_FGCLR = null;
    public static RJDataWndInf PAIR_TopTitleForeClr = null;
    public static RJDataWndInf PORT_BASEPanelBgClr = null;
    public static RJDataWndInf PORT_headerLabelForeClr = null;
    public static RJDataWndInf PORT_headerPanelBgClr = null;
    public static RJDataWndInf PORT_IDENTPanelBgClr = null;
    public static RJDataWndInf PORT_itemPanelBgClr = null;
    public static RJDataWndInf PORT_TopTitleForeClr = null;
    public static RJDataWndInf RCU_BASEPanelBgClr = null;
    public static RJDataWndInf RCU_BtnBgClr = null;
    public static RJDataWndInf RCU_BtnForeClr = null;
    public static RJDataWndInf RCU_headerLabelForeClr = null;
    public static RJDataWndInf RCU_headerPanelBgClr = null;
    public static RJDataWndInf RCU_IDENTPanelBgClr = null;
    public static RJDataWndInf RCU_itemLabelForeClr = null;
    public static RJDataWndInf RCU_itemPanelBgClr = null;
    public static RJDataWndInf RCU_SEL_TAB_BGCLR = null;
    public static RJDataWndInf RCU_SEL_TAB_FGCLR = null;
    public static RJDataWndInf RCU_TAB_BGCLR = null;
    public static RJDataWndInf RCU_TAB_FGCLR = null;
    public static RJDataWndInf RCU_TitledBorderForeClr = null;
    public static RJDataWndInf RCU_TopTitleForeClr = null;
    public static RJDataWndInf HIST_IDENTPanelBgClr = null;
    public static RJDataWndInf HIST_headerPanelBgClr = null;
    public static RJDataWndInf HIST_itemPanelBgClr = null;
    public static RJDataWndInf HIST_TopTitleForeClr = null;
    public static RJDataWndInf HIST_headerLabelForeClr = null;
    public static RJDataWndInf HIST_itemLabelForeClr = null;
    public static RJDataWndInf HIST_BtnBgClr = null;
    public static RJDataWndInf HIST_BtnForeClr = null;
    public static RJDataWndInf HIST_SEL_TAB_BGCLR = null;
    public static RJDataWndInf HIST_SEL_TAB_FGCLR = null;
    public static RJDataWndInf HIST_TAB_BGCLR = null;
    public static RJDataWndInf HIST_TAB_FGCLR = null;
    public static RJDataWndInf HIST_BASEPanelBgClr = null;
    public static RJDataWndInf ScrFileOpe_BaseBgClr = null;
    public static RJDataWndInf ScrFileOpe_BtnBgClr = null;
    public static RJDataWndInf ScrFileOpe_BtnForeClr = null;
    public static RJDataWndInf ScrFileOpe_headerLabelForeClr = null;
    public static RJDataWndInf ScrFileOpe_headerPanelBgClr = null;
    public static RJDataWndInf ScrFileOpe_itemLabelForeClr = null;
    public static RJDataWndInf ScrFileOpe_itemPanelBgClr = null;
    public static RJDataWndInf ScrFileOpe_TitleBorderForeClr = null;
    public static RJDataWndInf TAB_BaseBgClr = null;
    public static RJDataWndInf AddCTG_BaseBgClr = null;
    public static RJDataWndInf AddCTG_BtnBgClr = null;
    public static RJDataWndInf AddCTG_BtnForeClr = null;
    public static RJDataWndInf AddCTG_headerLabelForeClr = null;
    public static RJDataWndInf AddCTG_headerPanelBgClr = null;
    public static RJDataWndInf AddCTG_itemPanelBgClr = null;
    public static RJDataWndInf AddPair_BaseBgClr = null;
    public static RJDataWndInf AddPair_BtnBgClr = null;
    public static RJDataWndInf AddPair_BtnForeClr = null;
    public static RJDataWndInf AddPair_headerLabelForeClr = null;
    public static RJDataWndInf AddPair_headerPanelBgClr = null;
    public static RJDataWndInf AddPair_itemLabelForeClr = null;
    public static RJDataWndInf AddPair_itemPanelBgClr = null;
    public static RJDataWndInf AddRcuFibre_BaseBgClr = null;
    public static RJDataWndInf AddRcuFibre_BtnBgClr = null;
    public static RJDataWndInf AddRcuFibre_BtnForeClr = null;
    public static RJDataWndInf AddRcuFibre_headerLabelForeClr = null;
    public static RJDataWndInf AddRcuFibre_headerPanelBgClr = null;
    public static RJDataWndInf AddRcuFibre_itemPanelBgClr = null;
    public static RJDataWndInf AddRcuFibre_PanelBgClr = null;
    public static RJDataWndInf AddRcuFibre_TitledBorderForeClr = null;
    public static RJDataWndInf AddRcuSerial_BaseBgClr = null;
    public static RJDataWndInf AddRcuSerial_BtnBgClr = null;
    public static RJDataWndInf AddRcuSerial_BtnForeClr = null;
    public static RJDataWndInf AddRcuSerial_headerLabelForeClr = null;
    public static RJDataWndInf AddRcuSerial_headerPanelBgClr = null;
    public static RJDataWndInf AddRcuSerial_itemPanelBgClr = null;
    public static RJDataWndInf AddRcuSerial_PanelBgClr = null;
    public static RJDataWndInf AddRcuSerial_TitledBorderForeClr = null;
    public static RJDataWndInf AsynOpt_BaseBgClr = null;
    public static RJDataWndInf AsynOpt_BtnBgClr = null;
    public static RJDataWndInf AsynOpt_BtnForeClr = null;
    public static RJDataWndInf AsynOpt_headerLabelForeClr = null;
    public static RJDataWndInf AsynOpt_headerPanelBgClr = null;
    public static RJDataWndInf AsynOpt_itemLabelForeClr = null;
    public static RJDataWndInf AsynOpt_itemPanelBgClr = null;
    public static RJDataWndInf CTGDetail_BaseBgClr = null;
    public static RJDataWndInf CTGDetail_BtnBgClr = null;
    public static RJDataWndInf CTGDetail_BtnForeClr = null;
    public static RJDataWndInf CTGDetail_headerLabelForeClr = null;
    public static RJDataWndInf CTGDetail_headerPanelBgClr = null;
    public static RJDataWndInf CTGDetail_itemLabelForeClr = null;
    public static RJDataWndInf CTGDetail_itemPanelBgClr = null;
    public static RJDataWndInf DelPair_BaseBgClr = null;
    public static RJDataWndInf DelPair_BtnBgClr = null;
    public static RJDataWndInf DelPair_BtnForeClr = null;
    public static RJDataWndInf DelPair_headerLabelForeClr = null;
    public static RJDataWndInf DelPair_headerPanelBgClr = null;
    public static RJDataWndInf DelPair_itemLabelForeClr = null;
    public static RJDataWndInf DelPair_itemPanelBgClr = null;
    public static RJDataWndInf FibrePath_BaseBgClr = null;
    public static RJDataWndInf FibrePath_BtnBgClr = null;
    public static RJDataWndInf FibrePath_BtnForeClr = null;
    public static RJDataWndInf FibrePath_headerLabelForeClr = null;
    public static RJDataWndInf FibrePath_headerPanelBgClr = null;
    public static RJDataWndInf FibrePath_itemPanelBgClr = null;
    public static RJDataWndInf FibrePath_PanelBgClr = null;
    public static RJDataWndInf FibrePath_TitledBorderForeClr = null;
    public static RJDataWndInf FilterPanel_BaseBgClr = null;
    public static RJDataWndInf FilterPanel_BtnBgClr = null;
    public static RJDataWndInf FilterPanel_BtnForeClr = null;
    public static RJDataWndInf FilterPanel_headerLabelForeClr = null;
    public static RJDataWndInf FilterPanel_headerPanelBgClr = null;
    public static RJDataWndInf FilterPanel_itemLabelForeClr = null;
    public static RJDataWndInf FilterPanel_itemPanelBgClr = null;
    public static RJDataWndInf FilterPanel_PanelBgClr = null;
    public static RJDataWndInf FilterPanel_TitledBorderForeClr = null;
    public static RJDataWndInf FuncSW_BaseBgClr = null;
    public static RJDataWndInf FuncSW_BtnBgClr = null;
    public static RJDataWndInf FuncSW_BtnForeClr = null;
    public static RJDataWndInf FuncSW_headerLabelForeClr = null;
    public static RJDataWndInf FuncSW_headerPanelBgClr = null;
    public static RJDataWndInf FuncSW_itemLabelForeClr = null;
    public static RJDataWndInf AddCTG_cmdCancel = null;
    public static RJDataWndInf AddCTG_cmdCancel_T = null;
    public static RJDataWndInf AddCTG_cmdSet = null;
    public static RJDataWndInf AddCTG_cmdSet_T = null;
    public static RJDataWndInf AddPair_cmdCancel = null;
    public static RJDataWndInf AddPair_cmdCancel_T = null;
    public static RJDataWndInf AddPair_cmdSet = null;
    public static RJDataWndInf AddPair_cmdSet_T = null;
    public static RJDataWndInf AddRcuFibre_cmdCancel = null;
    public static RJDataWndInf AddRcuFibre_cmdCancel_T = null;
    public static RJDataWndInf AddRcuFibre_cmdOption = null;
    public static RJDataWndInf AddRcuFibre_cmdOption_T = null;
    public static RJDataWndInf AddRcuSerial_cmdCancel = null;
    public static RJDataWndInf AddRcuSerial_cmdCancel_T = null;
    public static RJDataWndInf AddRcuSerial_cmdOption = null;
    public static RJDataWndInf AddRcuSerial_cmdOption_T = null;
    public static RJDataWndInf ASYNC_cmdApply = null;
    public static RJDataWndInf ASYNC_cmdApply_T = null;
    public static RJDataWndInf ASYNC_cmdCancel = null;
    public static RJDataWndInf ASYNC_cmdCancel_T = null;
    public static RJDataWndInf AsynOpt_cmdCancel = null;
    public static RJDataWndInf AsynOpt_cmdCancel_T = null;
    public static RJDataWndInf AsynOpt_cmdSet = null;
    public static RJDataWndInf AsynOpt_cmdSet_T = null;
    public static RJDataWndInf CTGDetail_cmdClose = null;
    public static RJDataWndInf CTGDetail_cmdClose_T = null;
    public static RJDataWndInf CTGDetail_cmdNext = null;
    public static RJDataWndInf CTGDetail_cmdNext_T = null;
    public static RJDataWndInf CTGDetail_cmdPrevious = null;
    public static RJDataWndInf CTGDetail_cmdPrevious_T = null;
    public static RJDataWndInf CTGDetail_cmdRefresh = null;
    public static RJDataWndInf CTGDetail_cmdRefresh_T = null;
    public static RJDataWndInf DelPair_cmdCancel = null;
    public static RJDataWndInf DelPair_cmdCancel_T = null;
    public static RJDataWndInf DelPair_cmdSet = null;
    public static RJDataWndInf DelPair_cmdSet_T = null;
    public static RJDataWndInf EditMenuItemModifyPair = null;
    public static RJDataWndInf FibrePath_cmdCancel = null;
    public static RJDataWndInf FibrePath_cmdCancel_T = null;
    public static RJDataWndInf FibrePath_cmdSet = null;
    public static RJDataWndInf FibrePath_cmdSet_T = null;
    public static RJDataWndInf FilterPanel_cmdReset = null;
    public static RJDataWndInf FilterPanel_cmdReset_T = null;
    public static RJDataWndInf FilterPanel_cmdSet = null;
    public static RJDataWndInf FilterPanel_cmdSet_T = null;
    public static RJDataWndInf FuncSW_cmdCancel = null;
    public static RJDataWndInf FuncSW_cmdCancel_T = null;
    public static RJDataWndInf FuncSW_cmdSet = null;
    public static RJDataWndInf FuncSW_cmdSet_T = null;
    public static RJDataWndInf OTHERS_cmdApply = null;
    public static RJDataWndInf OTHERS_cmdApply_T = null;
    public static RJDataWndInf OTHERS_cmdCancel = null;
    public static RJDataWndInf OTHERS_cmdCancel_T = null;
    public static RJDataWndInf OTHERS_cmdFunctionSwitch = null;
    public static RJDataWndInf OTHERS_cmdFunctionSwitch_T = null;
    public static RJDataWndInf OTHERS_cmdClearSIM = null;
    public static RJDataWndInf OTHERS_cmdClearSIM_T = null;
    public static RJDataWndInf OtherCU_cmdCancel = null;
    public static RJDataWndInf OtherCU_cmdCancel_T = null;
    public static RJDataWndInf OtherCU_cmdSet = null;
    public static RJDataWndInf OtherCU_cmdSet_T = null;
    public static RJDataWndInf OtherSystem_cmdCancel = null;
    public static RJDataWndInf OtherSystem_cmdCancel_T = null;
    public static RJDataWndInf OtherSystem_cmdSet = null;
    public static RJDataWndInf OtherSystem_cmdSet_T = null;
    public static RJDataWndInf PAIR_cmdApply = null;
    public static RJDataWndInf PAIR_cmdApply_T = null;
    public static RJDataWndInf PAIR_cmdCancel = null;
    public static RJDataWndInf PAIR_cmdCancel_T = null;
    public static RJDataWndInf PAIR_cmdDisplayFilter = null;
    public static RJDataWndInf PAIR_cmdDisplayFilter_T = null;
    public static RJDataWndInf PAIR_cmdDelCmdDev = null;
    public static RJDataWndInf PAIR_cmdDelCmdDev_T = null;
    public static RJDataWndInf PAIR_cmdNext = null;
    public static RJDataWndInf PAIR_cmdNext_T = null;
    public static RJDataWndInf PAIR_cmdPrevious = null;
    public static RJDataWndInf PAIR_cmdPrevious_T = null;
    public static RJDataWndInf PairDetail_cmdClose = null;
    public static RJDataWndInf PairDetail_cmdClose_T = null;
    public static RJDataWndInf PairDetail_cmdNext = null;
    public static RJDataWndInf PairDetail_cmdNext_T = null;
    public static RJDataWndInf PairDetail_cmdPrevious = null;
    public static RJDataWndInf PairDetail_cmdPrevious_T = null;
    public static RJDataWndInf PairDetail_cmdRefresh = null;
    public static RJDataWndInf PairDetail_cmdRefresh_T = null;
    public static RJDataWndInf PairOpt_cmdCancel = null;
    public static RJDataWndInf PairOpt_cmdCancel_T = null;
    public static RJDataWndInf PairOpt_cmdSet = null;
    public static RJDataWndInf PairOpt_cmdSet_T = null;
    public static RJDataWndInf RCU_ChildRcuDisplayPackagesAndPorts_T = null;
    public static RJDataWndInf RCU_ChildRcuDisplaysMcuAndRcu_T = null;
    public static RJDataWndInf RCU_cmdApply = null;
    public static RJDataWndInf RCU_cmdApply_T = null;
    public static RJDataWndInf RCU_cmdCancel = null;
    public static RJDataWndInf RCU_cmdCancel_T = null;
    public static RJDataWndInf RcuDetail_cmdClose = null;
    public static RJDataWndInf RcuDetail_cmdClose_T = null;
    public static RJDataWndInf RcuDetail_cmdRefresh = null;
    public static RJDataWndInf RcuDetail_cmdRefresh_T = null;
    public static RJDataWndInf RcuOpt_cmdCancel = null;
    public static RJDataWndInf RcuOpt_cmdCancel_T = null;
    public static RJDataWndInf RcuOpt_cmdSet = null;
    public static RJDataWndInf RcuOpt_cmdSet_T = null;
    public static RJDataWndInf RsmPair_cmdCancel = null;
    public static RJDataWndInf RsmPair_cmdCancel_T = null;
    public static RJDataWndInf RsmPair_cmdSet = null;
    public static RJDataWndInf RsmPair_cmdSet_T = null;
    public static RJDataWndInf SCRIPT_cmdApply = null;
    public static RJDataWndInf SCRIPT_cmdApply_T = null;
    public static RJDataWndInf SCRIPT_cmdCancel = null;
    public static RJDataWndInf SCRIPT_cmdCancel_T = null;
    public static RJDataWndInf SCRIPT_cmdFileOperation = null;
    public static RJDataWndInf SCRIPT_cmdFileOperation_T = null;
    public static RJDataWndInf ScrFileOpt_cmdTrcDownload = null;
    public static RJDataWndInf ScrFileOpt_cmdTrcDownload_T = null;
    public static RJDataWndInf ScrFileOpt_cmdScrUpload = null;
    public static RJDataWndInf ScrFileOpt_cmdScrUpload_T = null;
    public static RJDataWndInf ScrFileOpt_cmdClose = null;
    public static RJDataWndInf ScrFileOpt_cmdClose_T = null;
    public static RJDataWndInf SerialPath_cmdCancel = null;
    public static RJDataWndInf SerialPath_cmdCancel_T = null;
    public static RJDataWndInf SerialPath_cmdSet = null;
    public static RJDataWndInf SerialPath_cmdSet_T = null;
    public static RJDataWndInf SSID_cmdCancel = null;
    public static RJDataWndInf SSID_cmdCancel_T = null;
    public static RJDataWndInf SSID_cmdSet = null;
    public static RJDataWndInf SSID_cmdSet_T = null;
    public static RJDataWndInf SusPair_cmdCancel = null;
    public static RJDataWndInf SusPair_cmdCancel_T = null;
    public static RJDataWndInf SusPair_cmdSet = null;
    public static RJDataWndInf SusPair_cmdSet_T = null;
    public static RJDataWndInf USAGE_cmdApply = null;
    public static RJDataWndInf USAGE_cmdApply_T = null;
    public static RJDataWndInf USAGE_cmdCancel = null;
    public static RJDataWndInf USAGE_cmdCancel_T = null;
    public static RJDataWndInf HIST_cmdPrevious = null;
    public static RJDataWndInf HIST_cmdPrevious_T = null;
    public static RJDataWndInf HIST_cmdNext = null;
    public static RJDataWndInf HIST_cmdNext_T = null;
    public static RJDataWndInf HIST_cmdDownload = null;
    public static RJDataWndInf HIST_cmdDownload_T = null;
    public static RJDataWndInf ASYNC_cmdApply_Disable_T = null;
    public static RJDataWndInf ASYNC_cmdCancel_Disable_T = null;
    public static RJDataWndInf ASYNC_cmdApply_DisablePermit_T = null;
    public static RJDataWndInf ASYNC_cmdCancel_DisablePermit_T = null;
    public static RJDataWndInf PAIR_cmdApply_Disable_T = null;
    public static RJDataWndInf PAIR_cmdCancel_Disable_T = null;
    public static RJDataWndInf PAIR_cmdApply_DisablePermit_T = null;
    public static RJDataWndInf PAIR_cmdCancel_DisablePermit_T = null;
    public static RJDataWndInf PAIR_cmdPrevious_Disable_T = null;
    public static RJDataWndInf PAIR_cmdNext_Disable_T = null;
    public static RJDataWndInf HIST_cmdPrevious_Disable_T = null;
    public static RJDataWndInf HIST_cmdNext_Disable_T = null;
    public static RJDataWndInf OtherCU_BaseBgClr = null;
    public static RJDataWndInf OtherCU_BtnBgClr = null;
    public static RJDataWndInf OtherCU_BtnForeClr = null;
    public static RJDataWndInf OtherCU_headerLabelForeClr = null;
    public static RJDataWndInf OtherCU_headerPanelBgClr = null;
    public static RJDataWndInf OtherCU_itemLabelForeClr = null;
    public static RJDataWndInf OtherCU_itemPanelBgClr = null;
    public static RJDataWndInf OtherSystem_BaseBgClr = null;
    public static RJDataWndInf OtherSystem_BtnBgClr = null;
    public static RJDataWndInf OtherSystem_BtnForeClr = null;
    public static RJDataWndInf OtherSystem_headerLabelForeClr = null;
    public static RJDataWndInf OtherSystem_headerPanelBgClr = null;
    public static RJDataWndInf OtherSystem_itemLabelForeClr = null;
    public static RJDataWndInf OtherSystem_itemPanelBgClr = null;
    public static RJDataWndInf PairDetail_BaseBgClr = null;
    public static RJDataWndInf PairDetail_BtnBgClr = null;
    public static RJDataWndInf PairDetail_BtnForeClr = null;
    public static RJDataWndInf PairDetail_headerLabelForeClr = null;
    public static RJDataWndInf PairDetail_headerPanelBgClr = null;
    public static RJDataWndInf PairDetail_itemLabelForeClr = null;
    public static RJDataWndInf PairDetail_itemPanelBgClr = null;
    public static RJDataWndInf PairOpt_BaseBgClr = null;
    public static RJDataWndInf PairOpt_BtnBgClr = null;
    public static RJDataWndInf PairOpt_BtnForeClr = null;
    public static RJDataWndInf PairOpt_headerLabelForeClr = null;
    public static RJDataWndInf PairOpt_headerPanelBgClr = null;
    public static RJDataWndInf PairOpt_itemLabelForeClr = null;
    public static RJDataWndInf PairOpt_itemPanelBgClr = null;
    public static RJDataWndInf RcuDetail_BaseBgClr = null;
    public static RJDataWndInf RcuDetail_BtnBgClr = null;
    public static RJDataWndInf RcuDetail_BtnForeClr = null;
    public static RJDataWndInf RcuDetail_headerLabelForeClr = null;
    public static RJDataWndInf RcuDetail_headerPanelBgClr = null;
    public static RJDataWndInf RcuDetail_itemLabelForeClr = null;
    public static RJDataWndInf RcuDetail_itemPanelBgClr = null;
    public static RJDataWndInf RcuDetail_PanelBgClr = null;
    public static RJDataWndInf RcuOpt_BaseBgClr = null;
    public static RJDataWndInf RcuOpt_BtnBgClr = null;
    public static RJDataWndInf RcuOpt_BtnForeClr = null;
    public static RJDataWndInf RcuOpt_headerLabelForeClr = null;
    public static RJDataWndInf RcuOpt_headerPanelBgClr = null;
    public static RJDataWndInf RcuOpt_itemLabelForeClr = null;
    public static RJDataWndInf RcuOpt_itemPanelBgClr = null;
    public static RJDataWndInf RcuOpt_TitledBorderForeClr = null;
    public static RJDataWndInf RsmPair_BaseBgClr = null;
    public static RJDataWndInf RsmPair_BtnBgClr = null;
    public static RJDataWndInf RsmPair_BtnForeClr = null;
    public static RJDataWndInf RsmPair_headerLabelForeClr = null;
    public static RJDataWndInf RsmPair_headerPanelBgClr = null;
    public static RJDataWndInf RsmPair_itemLabelForeClr = null;
    public static RJDataWndInf RsmPair_itemPanelBgClr = null;
    public static RJDataWndInf SerialPath_BaseBgClr = null;
    public static RJDataWndInf SerialPath_BtnBgClr = null;
    public static RJDataWndInf SerialPath_BtnForeClr = null;
    public static RJDataWndInf SerialPath_headerLabelForeClr = null;
    public static RJDataWndInf SerialPath_headerPanelBgClr = null;
    public static RJDataWndInf SerialPath_itemPanelBgClr = null;
    public static RJDataWndInf SerialPath_PanelBgClr = null;
    public static RJDataWndInf SerialPath_TitledBorderForeClr = null;
    public static RJDataWndInf SSID_BaseBgClr = null;
    public static RJDataWndInf SSID_BtnBgClr = null;
    public static RJDataWndInf SSID_BtnForeClr = null;
    public static RJDataWndInf SSID_headerLabelForeClr = null;
    public static RJDataWndInf SSID_headerPanelBgClr = null;
    public static RJDataWndInf SSID_itemPanelBgClr = null;
    public static RJDataWndInf SusPair_BaseBgClr = null;
    public static RJDataWndInf SusPair_BtnBgClr = null;
    public static RJDataWndInf SusPair_BtnForeClr = null;
    public static RJDataWndInf SusPair_headerLabelForeClr = null;
    public static RJDataWndInf SusPair_headerPanelBgClr = null;
    public static RJDataWndInf SusPair_itemLabelForeClr = null;
    public static RJDataWndInf SusPair_itemPanelBgClr = null;

    public static RJDataWndInf UsgItemAllRIO = null;
    public static RJDataWndInf UsgItemAllRed = null;
    public static RJDataWndInf UsgItemAllWrt = null;
    public static RJDataWndInf UsgItemIniRIO = null;
    public static RJDataWndInf UsgItemIniHit = null;
    public static RJDataWndInf UsgItemIniTrs = null;
    public static RJDataWndInf UsgItemIniRsp = null;
    public static RJDataWndInf UsgItemMigRIO = null;
    public static RJDataWndInf UsgItemMigHit = null;
    public static RJDataWndInf UsgItemUpdRIO = null;
    public static RJDataWndInf UsgItemUpdHit = null;
    public static RJDataWndInf UsgItemUpdTrs = null;
    public static RJDataWndInf UsgItemUpdRsp = null;
    public static RJDataWndInf UsgItemRstRIO = null;
    public static RJDataWndInf UsgItemRstHit = null;
    public static RJDataWndInf UsgItemAsyRIO = null;
    public static RJDataWndInf UsgItemAsyRec = null;
    public static RJDataWndInf UsgItemAsyRCU = null;
    public static RJDataWndInf UsgItemAsyMCU = null;
    public static RJDataWndInf UsgItemAsyTrs = null;
    public static RJDataWndInf UsgItemAsyRsp = null;
    public static RJDataWndInf UsgItemSycPct = null;
    public static RJDataWndInf UsgItemSycTrk = null;
    public static RJDataWndInf UsgItemRIO = null;
    public static RJDataWndInf UsgItemIni = null;
    public static RJDataWndInf UsgItemMig = null;
    public static RJDataWndInf UsgItemUpd = null;
    public static RJDataWndInf UsgItemRst = null;
    public static RJDataWndInf UsgItemAsy = null;
    public static RJDataWndInf UsgItemSyc = null;
    public static RJDataWndInf UsgItemClose = null;
    public static RJDataWndInf UsgItemMonData = null;
    public static RJDataWndInf UsgItemSelLu = null;
    public static RJDataWndInf UsgItemLu = null;
    public static RJDataWndInf UsgItemLuName = null;
    public static RJDataWndInf UsgItemSelDev = null;
    public static RJDataWndInf UsgItemDev = null;
    public static RJDataWndInf UsgItemDevName = null;
    public static RJDataWndInf UsgItemTotal = null;
    public static RJDataWndInf UsgItemPort = null;
    public static RJDataWndInf UsgItemGrp = null;
    public static RJDataWndInf UsgItemLun = null;
    public static RJDataWndInf UsgItemCU = null;
    public static RJDataWndInf UsgItemDevice = null;
    public static RJDataWndInf UsgItemTitle = null;
    public static RJDataWndInf UsgItemSet = null;
    public static RJDataWndInf UsgItemCancel = null;
    public static RJDataWndInf UsgUpdate = null;
    public static RJDataWndInf UsgShortAllRIO = null;
    public static RJDataWndInf UsgShortAllRed = null;
    public static RJDataWndInf UsgShortAllWrt = null;
    public static RJDataWndInf UsgShortRIOUCK = null;

    public static RJDataWndInf UsgShortIniRIO = null;
    public static RJDataWndInf UsgShortIniHit = null;
    public static RJDataWndInf UsgShortIniTrs = null;
    public static RJDataWndInf UsgShortIniRsp = null;
    public static RJDataWndInf UsgShortMigRIO = null;
    public static RJDataWndInf UsgShortMigHit = null;
    public static RJDataWndInf UsgShortUpdRIO = null;
    public static RJDataWndInf UsgShortUpdHit = null;
    public static RJDataWndInf UsgShortUpdTrs = null;
    public static RJDataWndInf UsgShortUpdRsp = null;
    public static RJDataWndInf UsgShortRstRIO = null;
    public static RJDataWndInf UsgShortRstHit = null;
    public static RJDataWndInf UsgShortAsyRIO = null;
    public static RJDataWndInf UsgShortAsyRec = null;
    public static RJDataWndInf UsgShortAsyRCU = null;
    public static RJDataWndInf UsgShortAsyMCU = null;
    public static RJDataWndInf UsgShortAsyTrs = null;
    public static RJDataWndInf UsgShortAsyRsp = null;
    public static RJDataWndInf UsgShortSchRec = null;
    public static RJDataWndInf UsgShortSchMis = null;
    public static RJDataWndInf UsgShortRemRec = null;
    public static RJDataWndInf UsgShortSchAtt = null;

    public static RJDataWndInf UsgShortSycPct = null;
    public static RJDataWndInf UsgShortSycTrk = null;

    public static RJDataWndInf UsgShortSdFile = null;

    public static RJDataWndInf UsgChartNot = null;
    public static RJDataWndInf UsgGuideSetOperation = null;
    public static RJDataWndInf UsgGuideCancelOperation = null;
    public static RJDataWndInf UsgYtitleCount = null;
    public static RJDataWndInf UsgYtitleTrans = null;
    public static RJDataWndInf UsgYTitleTime = null;
    public static RJDataWndInf UsgYtitlePercent = null;
    public static RJDataWndInf UsgYtitleTrans_MB  = null;
    public static RJDataWndInf UsgYtitleCapa_MB  = null;

    public static RJDataWndInf Usage_ItemObjFore = null;
    public static RJDataWndInf Usage_ItemObjBack = null;
    public static RJDataWndInf Usage_ItemBaseColor = null;
    public static RJDataWndInf Usage_ItemBtnFore = null;
    public static RJDataWndInf Usage_ItemBtnBack = null;
    public static RJDataWndInf UsgItemMenuCloseAll = null;
    public static RJDataWndInf UsgItemMenuLarge = null;
    public static RJDataWndInf UsgItemMenuNormal = null;
    public static RJDataWndInf UsgTitleCache = null;
    public static RJDataWndInf UsgItemRioUck = null;
    public static RJDataWndInf UsgItemSchRecordset = null;
    public static RJDataWndInf UsgItemMissCnt = null;
    public static RJDataWndInf UsgItemRemRecordset = null;
    public static RJDataWndInf UsgItemAttemptCnt = null;
    public static RJDataWndInf UsgItemSideFile= null;

    public static RJDataWndInf UsgGraphTitle= null;

    public static RJDataWndInf HistcolmOpeDate= null;
    public static RJDataWndInf HistcolmStartDate= null;
    public static RJDataWndInf HistcolmOpe= null;
    public static RJDataWndInf HistcolmVOL = null;
    public static RJDataWndInf HistcolmPairVOL= null;
    public static RJDataWndInf HistcolmCopyTime = null;

    public static RJDataWndInf HistOpePairStart = null;
    public static RJDataWndInf HistOpePairComp = null;
    public static RJDataWndInf HistOpeDelPair = null;
    public static RJDataWndInf HistOpeSuspend = null;
    public static RJDataWndInf HistOpeSuspendFail= null;
    public static RJDataWndInf HistOpeResyncStart = null;
    public static RJDataWndInf HistOpeResyncComp = null;

    // ShowSSIDPath
    public static RJDataWndInf ChildRcuShowSsidSPathS = null;
    // ChildRcuEditSsidPathOperation
    public static RJDataWndInf ChildRcuEditSsidPathOperation = null;

    public static RJDataWndInf GuidcolmItem = null;
    public static RJDataWndInf GuidstrSSID = null;
    public static RJDataWndInf GuidstrPath = null;
    public static RJDataWndInf GuidstrAdd = null;
    public static RJDataWndInf GuidstrDelete = null;
    public static RJDataWndInf GuidstrTooLong = null;
    public static RJDataWndInf GuidcolmErrCode = null;

    public static RJDataWndInf EditMenuItemErrorDetail = null;
    //PresetData
    public static RJDataWndInf PresetData = null;

    //CU Free
    public static RJDataWndInf CUFree = null;
    public static RJDataWndInf GuidcolmID = null;
    public static RJDataWndInf CUFreeAny = null;
    public static RJDataWndInf CUFreeAuto = null;

    // AddRCU
    public static RJDataWndInf RcuLabelRCUid = null;
    public static RJDataWndInf GuidcolmRCUID = null;
    public static RJDataWndInf PairLabelid = null;

    public static RJDataWndInf GuidcolmCopyProgress = null;

    public static RJDataWndInf PairDetailRefreshCheck = null;
    public static RJDataWndInf RCUDetailRefreshCheck = null;

    public static RJDataWndInf WaitDialogText = null;

    public static RJDataWndInf RCPresetTitle = null;

    public static RJDataWndInf Pair_volUnlimited = null;
    public static RJDataWndInf Pair_Usedvol = null;

    public static RJDataWndInf AddRcuFibre_CheckDefault = null;

    public static RJDataWndInf PairDelForce_No = null;
    public static RJDataWndInf PairDelForce_Yes = null;

    public static RJDataWndInf MsgHistory = null;
    public static RJDataWndInf MsgTrace = null;
    public static RJDataWndInf MsgMacroTrace = null;
    public static RJDataWndInf MsgErrorTrace = null;

    public static RJDataWndInf Label_CapBlocks = null;

    public static RJDataWndInf Label_RcuDetailRtTime = null;
    public static RJDataWndInf Label_MSec = null;
    public static RJDataWndInf RcuOptionRtTime = null;

    public static RJDataWndInf Label_InternalExternal = null;
    public static RJDataWndInf Vol_Internal = null;
    public static RJDataWndInf Vol_External = null;

    public static RJDataWndInf Label_PathBlockadeSIM = null;
    public static RJDataWndInf Label_PathBlockadeSIM_range = null;
    public static RJDataWndInf Guidcolm_PathBlockadeSIM = null;

    public static RJDataWndInf Title_TimeStamp = null;
    public static RJDataWndInf Title_TimeStamp_Short = null;
    public static RJDataWndInf TimeStamp_Enable = null;
    public static RJDataWndInf TimeStamp_Disable = null;

    // ***************************************************************************
    //Color Variables
    /**
     * 標準の文字色
     */
    public static Color STDFGCLR = Color.black;

    /**
     * 標準の文字色2
     */
    public static Color STDFGCLR2 = Color.white;

    /**
     * 標準の背景色
     */
    public static Color STDBGCLR = Color.lightGray;

    /**
     * 標準の背景色2
     */
    public static Color STDBGCLR2 = Color.white;

    /**
     * モジュール画面の標準の背景色(1)
     */
    public static Color ESPBGCLR1 = new Color(0, 0, 153);

    /**
     * モジュール画面の標準の背景色(2)
     */
    public static Color ESPBGCLR2 = new Color(153, 153, 255);

    /**
     * モジュール画面の標準の背景色(3)
     */
    public static Color ESPBGCLR3 = new Color(0, 102, 153);

    // ***************************************************************************
    // 共通定数（内部定数）
    /**
     * アプリケーション種別（1:HRC, 2:HORC, 3:HODM）
     */
    public int ApiKind = 2;

    /**
     * 製品名キー
     */
    public String APKey = "HORC";

    /**
     * トレース出力用製品名キー
     */
    public String TRCKey = "[HORC]";

    /**
     * デバッグモード値
     */
    public static int ID_Debug = 0;

    /**
     * メッセージバンドル用値（RMCP連携時）
     */
    public static int MsgBui = 6010;

    /**
     * メッセージバンドル用値（DKC連携時）
     */
    public int MsgBuiDKC = 6005;

    int RackModel = 0;

    /**
     * アプリケーション種別に応じて各キー・タブ設定値を初期化する
     * （1,2,3以外は2として扱う）
     */
    public RJRmcpGuide(int i) {
        // Instance field initializers run before this body, including PPFunc, the PP* keys and
        // AppChnlType declared further down. The values set here therefore override those defaults
        // and are not overwritten by them.
        ApiKind = i;
        // Only 1, 2 and 3 are accepted. Anything else, e.g. 0 or 7, is stored as 2, so the second
        // switch always reaches one of its three real cases.
        switch (i) {
            case 1:
            case 2:
            case 3:
                break;
            default:
                ApiKind = 2;
                // TRCKey still holds its initializer "[HORC]" here, because the second switch has
                // not yet run. Even an input meant for another kind is traced under "[HORC]".
                System.out.println(TRCKey + " costructor parameter:" + i);
                break;
        }
        // ApiKind is already limited to 1..3 at this point, so the default branch is never taken.
        switch (ApiKind) {
            case 1:
                APKey = "HRC";
                TRCKey = "[HRC]";
                PPFunc = 7;
                PPKeyBase = "500";
                PPKeyAsync = "501";
                PPKeyPrdc = "502";
                PPTabBase = 1;
                PPTabAsync = 2;
                PPTabPrdc = 4;
                setAppChnlType(0);
                break;
            case 2:
                APKey = "HORC";
                TRCKey = "[HORC]";
                PPFunc = 5;
                PPKeyBase = "504";
                PPKeyAsync = "505";
                // Kind 2 has no periodic tab. The key is null and the tab is -1, which
                // getPPKeyPrdc and getPPTabPrdc report on the console.
                PPKeyPrdc = null;
                PPTabBase = 1;
                PPTabAsync = 2;
                PPTabPrdc = -1;
                setAppChnlType(0);
                break;
            case 3:
                // Kind 3 shares APKey "HRC" with kind 1 but traces under "[HODM]". It is the only
                // kind that sets channel type 1. It has neither an ASYNC nor a periodic tab, and
                // also leaves PPKeyBase null.
                APKey = "HRC";
                TRCKey = "[HODM]";
                PPFunc = 10;
                PPKeyBase = null;
                PPKeyAsync = null;
                PPKeyPrdc = null;
                PPTabBase = 1;
                PPTabAsync = -1;
                PPTabPrdc = -1;
                setAppChnlType(1);
                break;
            default:
                break;
        }
        // MsgBui and ID_Debug are static, so building any instance resets them for every other
        // instance and for static callers such as getMsgBui. A debug mode set before construction
        // is lost.
        MsgBui = 6010;
        setMode(0);
    }

    // get/set
    /**
     * 製品名キー
     * @return
     */
    public String getAPKey() {
        return this.APKey;
    }
    /**
     * トレース出力用製品名キー
     * @return
     */
    public String getTRCKey() {
        return this.TRCKey;
    }
    /**
     * メッセージバンドル用値
     * @return
     */
    public static int getMsgBui() {
        // Static, so it returns whatever the last constructor or direct assignment left, not a
        // value tied to one instance.
        return MsgBui;
    }
    /**
     * メッセージバンドル用値（DKC連携時）
     * @return
     */
    public int getMsgBuiDKC() {
        return MsgBuiDKC;
    }
    /**
     * アプリケーション種別
     * @return
     */
    public int getApiKind() {
        return ApiKind;
    }

    // ****************************************************************************
    // メイン画面 タブ定数

    // Menuタブ関連
    /**
     * [Menu]機能番号
     */
    int PPFunc = 5;
    /**
     * [Menu]TAB【構成】設定値(PPFunc依存)
     */
    int PPTabBase = 1;
    /**
     * [Menu]TAB【ASYNC】設定値(PPFunc依存)
     */
    int PPTabAsync = 2;
    /**
     * [Menu]TAB【定周期】設定値
     */
    int PPTabPrdc = 4;
    /**
     * 【構成】PPFunc機能別定数用設定値（文字列）
     */
    public String PPKeyBase = "504";
    /**
     * 【ASYNC】PPFunc機能別定数用設定値（文字列）(PPFunc依存)
     */
    String PPKeyAsync = "505";
    /**
     * 【定周期】PPFunc機能別定数用設定値（文字列）(PPFunc依存)
     */
    String PPKeyPrdc = "502";

    /**
     * The defaults declared above match kind 2. Every constructor path assigns PPFunc and all PP*
     * fields again, so those defaults are never what a caller sees.
     */
    public int getPPFunc() {
        return PPFunc;
    }
    public int getPPTabBase() {
        return PPTabBase;
    }
    /**
     * A negative value means this kind has no ASYNC tab, which is kind 3. The value is still
     * returned after a console line, so callers must test for < 0 before using it as a tab index.
     */
    public int getPPTabAsync() {
        if (PPTabAsync < 0) {
            System.out.println(TRCKey + " ASYNC tab:" + getApiKind()+":"+PPTabAsync);
        }
        return PPTabAsync;
    }
    /**
     * Negative for kinds 2 and 3, which have no periodic tab. It is logged, then returned
     * unchanged.
     */
    public int getPPTabPrdc() {
        if (PPTabPrdc < 0) {
            System.out.println(TRCKey + " PRDC tab:" + getApiKind()+":"+PPTabPrdc);
        }
        return PPTabPrdc;
    }
    /**
     * Null for kind 3, and unlike the ASYNC and periodic getters no trace line is printed, so
     * callers must check for null themselves.
     */
    public String getPPKeyBase() {
        return PPKeyBase;
    }
    /**
     * Null for kind 3. The trace line prints the null itself, and the null is returned, not
     * replaced.
     */
    public String getPPKeyAsync() {
        if (PPKeyAsync == null) {
            System.out.println(TRCKey + " ASYNC key:" + getApiKind()+":"+PPKeyAsync);
        }
        return PPKeyAsync;
    }
    /**
     * Null for kinds 2 and 3. Logged, then returned as null.
     */
    public String getPPKeyPrdc() {
        if (PPKeyPrdc == null) {
            System.out.println(TRCKey + " PRDC key:" + getApiKind()+":"+PPKeyPrdc);
        }
        return PPKeyPrdc;
    }

    /**
     * Changes the static debug mode for all instances. Every constructor call sets it back to 0.
     */
    public static void setMode(int i) {
        ID_Debug = i;
    }

    public static int getMode() {
        return ID_Debug;
    }

    /**
     * This array, YAxisTitle and the column, port and CU arrays below stay null until
     * makeStringTable fills them.
     */
    public String[] ItemShortName;

    public String[] ItemStandardName;

    // -----------------------------------------------------------------------------
    // Usage関連
    // 縦軸（タイトル）文字列
    public String[] YAxisTitle;

    /* *********************************************************************************
     * 項目群（COLUMN）：API,機能別
     * ********************************************************************************* */
    public String[] colmMRCU;
    public String[] colmPair;
    public String[] colmCTG;
    public String[] colmAddRCU_F;
    public String[] colmAddRCU_S;
    public String[] colmDelRCU;
    public String[] colmRCUOpt_F;
    public String[] colmRCUOpt_S;
    public String[] colmAddPath_F;
    public String[] colmAddPath_S;
    public String[] colmDelPath_F;
    public String[] colmDelPath_S;
    public String[] colmAddSSID;
    public String[] colmDelSSID;
    public String[] colmMRCU_Detail;
    public String[] colmAddPair_S;
    public String[] colmAddPair_A;
    public String[] colmResync_S;
    public String[] colmResync_A;
    public String[] colmSplitR_S;
    public String[] colmSplitR_A;
    public String[] colmSplitS_S;
    public String[] colmSplitS_A;
    public String[] colmPairOpt_S;
    public String[] colmPairOpt_A;
    public String[] colmAddCTG;
    public String[] colmAddCTGDB;
    public String[] colmDelCTG;
    public String[] colmAsyncOpt;
    public String[] colmAsyncOptDB;

    public String[] PortList;
    public String[] PortList_400;
    public String[] PortList_450;
    public String[] CuList;

    public String[] colmPairHRC; //Pair
    public String[] colmAddPairHRC_S; //AddPair
    public String[] colmAddPairHRC_A; //AddPair
    public String[] colmResyncHRC_S;
    public String[] colmResyncHRC_A;
    public String[] colmSplitRHRC_S;
    public String[] colmSplitRHRC_A;
    public String[] colmSplitSHRC_S;
    public String[] colmSplitSHRC_A;
    public String[] colmPairOptHRC_S;
    public String[] colmPairOptHRC_A;
    public String[] colmAddCTGHRC; //AddCTG
    public String[] colmAsyncOptHRC;

    public String[] colmCTG_CUFree ;     //CTG_CUFree
    public String[] colmCUFreeMRCU_Detail;
    public String[] colmCUFreeMRCU;
    public String[] colmAddRCU_F_CUFree;
    public String[] colmDelRCU_CUFree;
    public String[] colmRCUOpt_F_CUFree;

    //History
    public String[] colmHistory;

    //Preset
    public String[] colmPreset;

    public String[] colmPairErase;

    /**
     * The constructor sets 1 only for kind 3, and 0 for kinds 1 and 2.
     */
    public void setAppChnlType(int type) {
        AppChnlType = type;
    }

    public int getAppChnlType() {
        return AppChnlType;
    }
    /**
     * Its initializer runs before the constructor body, even though it is declared last. The
     * setAppChnlType call made in the constructor is therefore the value that stays.
     */
    private int AppChnlType = 0;


    public static RJDataWndInf AddPairMethod_Entire;
    public static RJDataWndInf AddPairMethod_EntireVol;
    public static RJDataWndInf AddPairMethod_NoCopy;
    public static RJDataWndInf AsynOptCheckInterval;
    public static RJDataWndInf AsynOptCLPR;
    public static RJDataWndInf AsynOptOffloadingTimer;
    public static RJDataWndInf AsynOptSidefileAllocation;
    public static RJDataWndInf AsynOptSleepTime;
    public static RJDataWndInf AsynOptSleepTime2;
    public static RJDataWndInf AsynOptThreshold1;
    public static RJDataWndInf AsynOptThreshold2;
    public static RJDataWndInf AsynOptThresholdDecrease;
    public static RJDataWndInf AsynOptThresholdIncrease;
    public static RJDataWndInf BtnNextDispNextVol;
    public static RJDataWndInf BtnPrevDispPrevVol;
    public static RJDataWndInf Channel_Fibre;
    public static RJDataWndInf Channel_Serial;
    public static RJDataWndInf CheckBoxTimeSave;
    public static RJDataWndInf Check_InflowControl;
    public static RJDataWndInf ChildAsyncAssign;
    public static RJDataWndInf ChildAsyncAssignCtg;
    public static RJDataWndInf ChildAsyncAssignCtGroupS;
    public static RJDataWndInf ChildAsyncAsynchronousOption;
    public static RJDataWndInf ChildAsyncChangeAsynchoronousOption;
    public static RJDataWndInf ChildAsyncChangeCtGroupSOption;
    public static RJDataWndInf ChildAsyncCtgDetail;
    public static RJDataWndInf ChildAsyncCtGroupDetail;
    public static RJDataWndInf ChildAsyncCtGroupOperation;
    public static RJDataWndInf ChildAsyncCtGroupOption;
    public static RJDataWndInf ChildAsyncDeleteCtGroupS;
    public static RJDataWndInf ChildAsyncOffloadingTimer;
    public static RJDataWndInf ChildAsyncOption;
    public static RJDataWndInf ChildAsyncRead1Ctg;
    public static RJDataWndInf ChildAsyncShowAll;
    public static RJDataWndInf ChildAsyncShowCtGroupS;
    public static RJDataWndInf ChildAsyncSidefileAllocation;
    public static RJDataWndInf ChildAsyncUsed;
    public static RJDataWndInf ChildPortCU;
    public static RJDataWndInf ChildPortMode;
    public static RJDataWndInf ChildPortPcbMode;
    public static RJDataWndInf ChildPortPort;
    public static RJDataWndInf ChildRcuAdd;
    public static RJDataWndInf ChildRcuAddPathFibre;
    public static RJDataWndInf ChildRcuAddPathS;
    public static RJDataWndInf ChildRcuAddPathSerial;
    public static RJDataWndInf ChildRcuAddSsid;
    public static RJDataWndInf ChildRcuAddSsidS;
    public static RJDataWndInf ChildRcuChangeRcuSOption;
    public static RJDataWndInf ChildRcuDeletePathS;
    public static RJDataWndInf ChildRcuDeleteRcuS;
    public static RJDataWndInf ChildRcuDeleteSsidS;
    public static RJDataWndInf ChildRcuDisplayPackagesAndPorts;
    public static RJDataWndInf ChildRcuDisplaysMcuAndRcu;
    public static RJDataWndInf ChildRcuMcuRcu;
    public static RJDataWndInf ChildRcuPackage;
    public static RJDataWndInf ChildRcuPortSOperation;
    public static RJDataWndInf ChildRcuRcuOption;
    public static RJDataWndInf ChildRcuRcuStatus;
    public static RJDataWndInf ChildRcuRegisterFibre;
    public static RJDataWndInf ChildRcuRegisterRcu;
    public static RJDataWndInf ChildRcuRegisterRcuFibre;
    public static RJDataWndInf ChildRcuRegisterRcuSerial;
    public static RJDataWndInf ChildRcuRegisterSerial;
    public static RJDataWndInf ChildRcuShowMcuSRcuS;
    public static RJDataWndInf ChildRcuSsidOperation;
    public static RJDataWndInf ChildRcuSwitchDisplay;
    public static RJDataWndInf ChildAsyncTh1;
    public static RJDataWndInf ChildAsyncTh2;
    public static RJDataWndInf ChildOtherOption;
    public static RJDataWndInf ChildOtherSubsystem;
    public static RJDataWndInf ChildOtherCU;
    public static RJDataWndInf ChildOtherFuncSW;
    public static RJDataWndInf cmdApply;

    /**
     * Fills the static RJDataWndInf fields from reminfo. Each call passes reminfo, APKey, a key
     * string, a text and a colour constant. Only the key string selects the entry, so renaming a
     * field leaves the lookup unchanged, while changing a key string points the field at a
     * different entry. The fields are static, so every call replaces the values seen by all
     * instances and by any code reading the class, and the last call wins.
     */
    public void getGUIStr(RJDataControl reminfo) {
        String ptnAPI;
        String ptnAPIL;

        // Resource key prefixes depend on the API kind
        if (2 == ApiKind) {
            // Only ApiKind 2 reaches this branch. ptnAPI goes in front of the tab-level keys and
            // ptnAPIL in front of the dialog-level keys. With kind 2, "PAIR_TAB_BGCLR" is looked
            // up as "HORC_PAIR_TAB_BGCLR" and "AddPair_BaseBgClr" as "horcAddPair_BaseBgClr".
            ptnAPI = "HORC_";
            ptnAPIL = "horc";
        } else {
            // Every ApiKind other than 2 takes this pair, including 3. Here "PAIR_TAB_BGCLR"
            // becomes "HRC_PAIR_TAB_BGCLR" and "AddPair_BaseBgClr" becomes "hrcAddPair_BaseBgClr".
            ptnAPI = "HRC_";
            ptnAPIL = "hrc";
        }

        // Every text entry in this part passes STDFGCLR. The colour constant differs from key to
        // key only in the colour section further down.
        AddPairMethod_Entire = RJCom.getWinInf(reminfo, APKey,
                "AddPairMethod_Entire", "Entire", STDFGCLR);
        AddPairMethod_EntireVol = RJCom.getWinInf(reminfo, APKey,
                "AddPairMethod_EntireVol", "Entire Volume", STDFGCLR);
        AddPairMethod_NoCopy = RJCom.getWinInf(reminfo, APKey,
                "AddPairMethod_NoCopy", "None", STDFGCLR);
        // The unit shown in the text is 100 msec, so a value of 5 stands for 500 msec. Sleep Time1
        // and Sleep Time2 below use the same unit.
        AsynOptCheckInterval = RJCom.getWinInf(reminfo, APKey,
                "AsynOptCheckInterval", "Check Interval (* 100 msec) :", STDFGCLR);
        AsynOptCLPR = RJCom.getWinInf(reminfo, APKey,
                "AsynOptCLPR", "CLPR :", STDFGCLR);
        AsynOptOffloadingTimer = RJCom.getWinInf(reminfo, APKey,
                "AsynOptOffloadingTimer", "Offloading Timer (sec.) :", STDFGCLR);
        AsynOptSidefileAllocation = RJCom.getWinInf(reminfo, APKey,
                "AsynOptSidefileAllocation", "Pending Update Data Rate (%) :", STDFGCLR);
        AsynOptSleepTime = RJCom.getWinInf(reminfo, APKey,
                "AsynOptSleepTime", "Sleep Time1 (* 100 msec) :", STDFGCLR);
        AsynOptSleepTime2 = RJCom.getWinInf(reminfo, APKey,
                "AsynOptSleepTime2", "Sleep Time2 (* 100 msec) :", STDFGCLR);
        // The 0 to 70 percent range lives only in the text of this entry and the next. Nothing in
        // this method checks a value against it, and the column headers GuidcolmThreshold1 and
        // GuidcolmThreshold2 leave the range out.
        AsynOptThreshold1 = RJCom.getWinInf(reminfo, APKey,
                "AsynOptThreshold1", "I/O Delay Start(From 0 to 70) (%) :", STDFGCLR);
        AsynOptThreshold2 = RJCom.getWinInf(reminfo, APKey,
                "AsynOptThreshold2", "I/O Delay Increase(From 0 to 70) (%) :", STDFGCLR);
        AsynOptThresholdDecrease = RJCom.getWinInf(reminfo, APKey,
                "AsynOptThresholdDecrease", "Threshold of Decrease (%) :", STDFGCLR);
        AsynOptThresholdIncrease = RJCom.getWinInf(reminfo, APKey,
                "AsynOptThresholdIncrease", "Threshold of Increase (%) :", STDFGCLR);
        BtnNextDispNextVol = RJCom.getWinInf(reminfo, APKey,
                "BtnNextDispNextVol", "Display Next Volumes", STDFGCLR);
        BtnPrevDispPrevVol = RJCom.getWinInf(reminfo, APKey,
                "BtnPrevDispPrevVol", "Display Previous Volumes", STDFGCLR);
        Channel_Fibre = RJCom.getWinInf(reminfo, APKey,
                "Channel_Fibre", "Fibre", STDFGCLR);
        Channel_Serial = RJCom.getWinInf(reminfo, APKey,
                "Channel_Serial", "Serial", STDFGCLR);
        CheckBoxTimeSave = RJCom.getWinInf(reminfo, APKey,
                "CheckBoxTimeSave", "Use Time-Saving Mode", STDFGCLR);
        Check_InflowControl = RJCom.getWinInf(reminfo, APKey,
                "Check_InflowControl", "Enable Inflow Control", STDFGCLR);
        // These three keys have the same text, "Add CT Group", but each is looked up on its own. A
        // resource file has to supply all three, and changing one leaves the other two as they
        // were.
        ChildAsyncAssign = RJCom.getWinInf(reminfo, APKey,
                "ChildAsyncAssign", "Add CT Group", STDFGCLR);
        ChildAsyncAssignCtg = RJCom.getWinInf(reminfo, APKey,
                "ChildAsyncAssignCtg", "Add CT Group", STDFGCLR);
        ChildAsyncAssignCtGroupS = RJCom.getWinInf(reminfo, APKey,
                "ChildAsyncAssignCtGroupS", "Add CT Group", STDFGCLR);
        // The three Async Option keys here and below are separate entries with the same text, so
        // they can be reworded one at a time.
        ChildAsyncAsynchronousOption = RJCom.getWinInf(reminfo, APKey,
                "ChildAsyncAsynchronousOption", "Async Option", STDFGCLR);
        ChildAsyncChangeAsynchoronousOption = RJCom.getWinInf(reminfo, APKey,
                "ChildAsyncChangeAsynchoronousOption", "Async Option", STDFGCLR);
        ChildAsyncChangeCtGroupSOption = RJCom.getWinInf(reminfo, APKey,
                "ChildAsyncChangeCtGroupSOption", "CT Group Option", STDFGCLR);
        ChildAsyncCtgDetail = RJCom.getWinInf(reminfo, APKey,
                "ChildAsyncCtgDetail", "Show detailed status", STDFGCLR);
        ChildAsyncCtGroupDetail = RJCom.getWinInf(reminfo, APKey,
                "ChildAsyncCtGroupDetail", "CT Group Status", STDFGCLR);
        ChildAsyncCtGroupOperation = RJCom.getWinInf(reminfo, APKey,
                "ChildAsyncCtGroupOperation", "CT Group Operation", STDFGCLR);
        ChildAsyncCtGroupOption = RJCom.getWinInf(reminfo, APKey,
                "ChildAsyncCtGroupOption", "CT Group Option", STDFGCLR);
        ChildAsyncDeleteCtGroupS = RJCom.getWinInf(reminfo, APKey,
                "ChildAsyncDeleteCtGroupS", "Delete CT Group", STDFGCLR);
        ChildAsyncOffloadingTimer = RJCom.getWinInf(reminfo, APKey,
                "ChildAsyncOffloadingTimer", "Offloading Timer :", STDFGCLR);
        ChildAsyncOption = RJCom.getWinInf(reminfo, APKey,
                "ChildAsyncOption", "Async Option", STDFGCLR);
        ChildAsyncRead1Ctg = RJCom.getWinInf(reminfo, APKey,
                "ChildAsyncRead1Ctg", "Reading CT Group Information...", STDFGCLR);
        ChildAsyncShowAll = RJCom.getWinInf(reminfo, APKey,
                "ChildAsyncShowAll", "Display All", STDFGCLR);
        ChildAsyncShowCtGroupS = RJCom.getWinInf(reminfo, APKey,
                "ChildAsyncShowCtGroupS", "Display all CT groups", STDFGCLR);
        ChildAsyncSidefileAllocation = RJCom.getWinInf(reminfo, APKey,
                "ChildAsyncSidefileAllocation", "Pending Update Data Rate :", STDFGCLR);
        ChildAsyncUsed = RJCom.getWinInf(reminfo, APKey,
                "ChildAsyncUsed", "Used", STDFGCLR);
        ChildPortCU = RJCom.getWinInf(reminfo, APKey,
                "ChildPortCU", "CU#", STDFGCLR);
        ChildPortMode = RJCom.getWinInf(reminfo, APKey,
                "ChildPortMode", "Type", STDFGCLR);
        ChildPortPcbMode = RJCom.getWinInf(reminfo, APKey,
                "ChildPortPcbMode", "PCB Mode", STDFGCLR);
        ChildPortPort = RJCom.getWinInf(reminfo, APKey,
                "ChildPortPort", "Port", STDFGCLR);
        ChildRcuAdd = RJCom.getWinInf(reminfo, APKey,
                "ChildRcuAdd", "Add", STDFGCLR);
        ChildRcuAddPathFibre = RJCom.getWinInf(reminfo, APKey,
                "ChildRcuAddPathFibre", "Add Path", STDFGCLR);
        ChildRcuAddPathS = RJCom.getWinInf(reminfo, APKey,
                "ChildRcuAddPathS", "Add Path", STDFGCLR);
        ChildRcuAddPathSerial = RJCom.getWinInf(reminfo, APKey,
                "ChildRcuAddPathSerial", "Add Path(Serial)", STDFGCLR);
        ChildRcuAddSsid = RJCom.getWinInf(reminfo, APKey,
                "ChildRcuAddSsid", "Add SSID", STDFGCLR);
        ChildRcuAddSsidS = RJCom.getWinInf(reminfo, APKey,
                "ChildRcuAddSsidS", "Add SSID", STDFGCLR);
        ChildRcuChangeRcuSOption = RJCom.getWinInf(reminfo, APKey,
                "ChildRcuChangeRcuSOption", "Change RCU Option", STDFGCLR);
        ChildRcuDeletePathS = RJCom.getWinInf(reminfo, APKey,
                "ChildRcuDeletePathS", "Delete Path", STDFGCLR);
        ChildRcuDeleteRcuS = RJCom.getWinInf(reminfo, APKey,
                "ChildRcuDeleteRcuS", "Delete RCU", STDFGCLR);
        ChildRcuDeleteSsidS = RJCom.getWinInf(reminfo, APKey,
                "ChildRcuDeleteSsidS", "Delete SSID", STDFGCLR);
        ChildRcuDisplayPackagesAndPorts = RJCom.getWinInf(reminfo, APKey,
                "ChildRcuDisplayPackagesAndPorts", "Display Port", STDFGCLR);
        ChildRcuDisplaysMcuAndRcu = RJCom.getWinInf(reminfo, APKey,
                "ChildRcuDisplaysMcuAndRcu", "Display MCU and RCU", STDFGCLR);
        ChildRcuMcuRcu = RJCom.getWinInf(reminfo, APKey,
                "ChildRcuMcuRcu", "MCU&RCU", STDFGCLR);
        ChildRcuPackage = RJCom.getWinInf(reminfo, APKey,
                "ChildRcuPackage", "Port", STDFGCLR);
        ChildRcuPortSOperation = RJCom.getWinInf(reminfo, APKey,
                "ChildRcuPortSOperation", "Port Operation", STDFGCLR);
        ChildRcuRcuOption = RJCom.getWinInf(reminfo, APKey,
                "ChildRcuRcuOption", "RCU Option", STDFGCLR);
        ChildRcuRcuStatus = RJCom.getWinInf(reminfo, APKey,
                "ChildRcuRcuStatus", "RCU Status", STDFGCLR);
        ChildRcuRegisterFibre = RJCom.getWinInf(reminfo, APKey,
                "ChildRcuRegisterFibre", "Add RCU", STDFGCLR);
        ChildRcuRegisterRcu = RJCom.getWinInf(reminfo, APKey,
                "ChildRcuRegisterRcu", "Add RCU", STDFGCLR);
        ChildRcuRegisterRcuFibre = RJCom.getWinInf(reminfo, APKey,
                "ChildRcuRegisterRcuFibre", "Add RCU", STDFGCLR);
        ChildRcuRegisterRcuSerial = RJCom.getWinInf(reminfo, APKey,
                "ChildRcuRegisterRcuSerial", "Add RCU (Serial)", STDFGCLR);
        ChildRcuRegisterSerial = RJCom.getWinInf(reminfo, APKey,
                "ChildRcuRegisterSerial", "Add RCU (Serial)", STDFGCLR);
        ChildRcuShowMcuSRcuS = RJCom.getWinInf(reminfo, APKey,
                "ChildRcuShowMcuSRcuS", "Display MCU(s) & RCU(s)", STDFGCLR);
        ChildRcuSsidOperation = RJCom.getWinInf(reminfo, APKey,
                "ChildRcuSsidOperation", "Edit SSID", STDFGCLR);
        ChildRcuSwitchDisplay = RJCom.getWinInf(reminfo, APKey,
                "ChildRcuSwitchDisplay", "Display", STDFGCLR);
        ChildAsyncTh1 = RJCom.getWinInf(reminfo, APKey,
                "ChildAsyncTh1", "I/O Delay Start :", STDFGCLR);
        ChildAsyncTh2 = RJCom.getWinInf(reminfo, APKey,
                "ChildAsyncTh2", "I/O Delay Increase :", STDFGCLR);
        ChildOtherOption = RJCom.getWinInf(reminfo, APKey,
                "ChildOtherOption", "Option", STDFGCLR);
        ChildOtherSubsystem = RJCom.getWinInf(reminfo, APKey,
                "ChildOtherSubsystem", "Subsystem", STDFGCLR);
        ChildOtherCU = RJCom.getWinInf(reminfo, APKey,
                "ChildOtherCU", "CU", STDFGCLR);
        ChildOtherFuncSW = RJCom.getWinInf(reminfo, APKey,
                "ChildOtherFuncSW", "Function Switch", STDFGCLR);
        ChildOtherMenuItemSystem = RJCom.getWinInf(reminfo, APKey,
                "ChildOtherMenuItemSystem", "System Option", STDFGCLR);
        ChildOtherMenuItemCU = RJCom.getWinInf(reminfo, APKey,
                "ChildOtherMenuItemCU", "CU Option", STDFGCLR);
        ChildOtherMenuItemFuncSW = RJCom.getWinInf(reminfo, APKey,
                "ChildOtherMenuItemFuncSW", "Function Switch", STDFGCLR);
        cmdApply = RJCom.getWinInf(reminfo, APKey,
                "cmdApply", "Apply", STDFGCLR);
        cmdCancel = RJCom.getWinInf(reminfo, APKey,
                "cmdCancel", "Cancel", STDFGCLR);
        cmdCancel_T = RJCom.getWinInf(reminfo, APKey,
                "cmdCancel_T", "Cancel", STDFGCLR);
        cmdCancelAll = RJCom.getWinInf(reminfo, APKey,
                "cmdCancelAll", "Cancel All", STDFGCLR);
        cmdClose = RJCom.getWinInf(reminfo, APKey,
                "cmdClose", "Close", STDFGCLR);
        cmdClose_T = RJCom.getWinInf(reminfo, APKey,
                "cmdClose_T", "Close", STDFGCLR);
        cmdDelete = RJCom.getWinInf(reminfo, APKey,
                "cmdDelete", "Delete", STDFGCLR);
        cmdDisplayFilter = RJCom.getWinInf(reminfo, APKey,
                "cmdDisplayFilter", "Display Filter", STDFGCLR);
        cmdDisplayFilter_T = RJCom.getWinInf(reminfo, APKey,
                "cmdDisplayFilter_T", "Display Filter", STDFGCLR);
        cmdModify = RJCom.getWinInf(reminfo, APKey,
                "cmdModify", "Modify", STDFGCLR);
        cmdNext = RJCom.getWinInf(reminfo, APKey,
                "cmdNext", "Next", STDFGCLR);
        cmdNext_T = RJCom.getWinInf(reminfo, APKey,
                "cmdNext_T", "Next", STDFGCLR);
        cmdNo = RJCom.getWinInf(reminfo, APKey,
                "cmdNo", "No", STDFGCLR);
        cmdOK = RJCom.getWinInf(reminfo, APKey,
                "cmdOK", "OK", STDFGCLR);
        cmdOmit = RJCom.getWinInf(reminfo, APKey,
                "cmdOmit", "Omit", STDFGCLR);
        cmdPaircreate = RJCom.getWinInf(reminfo, APKey,
                "cmdPaircreate", "Paircreate", STDFGCLR);
        cmdPairdisplay = RJCom.getWinInf(reminfo, APKey,
                "cmdPairdisplay", "Pairdisplay", STDFGCLR);
        cmdPairOption = RJCom.getWinInf(reminfo, APKey,
                "cmdPairOption", "Change Pair Option", STDFGCLR);
        cmdPairresync = RJCom.getWinInf(reminfo, APKey,
                "cmdPairresync", "Pairresync", STDFGCLR);
        cmdPairsplitR = RJCom.getWinInf(reminfo, APKey,
                "cmdPairsplitR", "Pairsplit-r", STDFGCLR);
        cmdPairsplitS = RJCom.getWinInf(reminfo, APKey,
                "cmdPairsplitS", "Pairsplit-S", STDFGCLR);
        cmdEraseRVOL = RJCom.getWinInf(reminfo, APKey,
                "cmdEraseRVOL", "Erase R-VOL", STDFGCLR);
        cmdPrevious = RJCom.getWinInf(reminfo, APKey,
                "cmdPrevious", "Previous", STDFGCLR);
        cmdPrevious_T = RJCom.getWinInf(reminfo, APKey,
                "cmdPrevious_T", "Previous", STDFGCLR);
        cmdRefresh = RJCom.getWinInf(reminfo, APKey,
                "cmdRefresh", "Refresh", STDFGCLR);
        cmdRefresh_T = RJCom.getWinInf(reminfo, APKey,
                "cmdRefresh_T", "Refresh", STDFGCLR);
        cmdReset = RJCom.getWinInf(reminfo, APKey,
                "cmdReset", "Reset", STDFGCLR);
        cmdReset_T = RJCom.getWinInf(reminfo, APKey,
                "cmdReset_T", "Reset", STDFGCLR);
        cmdSet = RJCom.getWinInf(reminfo, APKey,
                "cmdSet", "Set", STDFGCLR);
        cmdSet_T = RJCom.getWinInf(reminfo, APKey,
                "cmdSet_T", "Set", STDFGCLR);
        cmdYes = RJCom.getWinInf(reminfo, APKey,
                "cmdYes", "Yes", STDFGCLR);
        cmdSnapshot = RJCom.getWinInf(reminfo, APKey, "cmdSnapshot", "Snapshot",
                STDFGCLR);
        cmdDetail = RJCom.getWinInf(reminfo, APKey, "cmdDetail", "Detail",
                STDFGCLR);
        cmdQuick = RJCom.getWinInf(reminfo, APKey, "cmdQuick", "Quick",
                STDFGCLR);
        CorrespondMsg_Initcopy = RJCom.getWinInf(reminfo, APKey, "CorrespondMsg_Initcopy", "Not Valid(Initial Copy Not Complete)",
                STDFGCLR);
        CorrespondMsg_Unknown = RJCom.getWinInf(reminfo, APKey, "CorrespondMsg_Unknown", "Not Valid(***)", STDFGCLR);
        CtgDataLocal = RJCom.getWinInf(reminfo, APKey, "CtgDataLocal", "Local", STDFGCLR);
        CtgDataMR = RJCom.getWinInf(reminfo, APKey, "CtgDataMR", "M&R", STDFGCLR);
        CtgDataSystem = RJCom.getWinInf(reminfo, APKey, "CtgDataSystem", "System", STDFGCLR);
        CtgDataxxx = RJCom.getWinInf(reminfo, APKey, "CtgDataxxx", "???", STDFGCLR);
        CtgDetailCT = RJCom.getWinInf(reminfo, APKey, "CtgDetailCT", "C/T :", STDFGCLR);
        CtgDetailCtGroup = RJCom.getWinInf(reminfo, APKey, "CtgDetailCtGroup", "CT Group :", STDFGCLR);
        CtgDetailInflow = RJCom.getWinInf(reminfo, APKey, "CtgDetailInflow", "Inflow Control :", STDFGCLR);
        CtgDetailLun = RJCom.getWinInf(reminfo, APKey, "CtgDetailLun", "-", STDFGCLR);
        CtgDetailRegister = RJCom.getWinInf(reminfo, APKey, "CtgDetailRegister", "This CU Type :", STDFGCLR);
        CtgDetailSeqChk = RJCom.getWinInf(reminfo, APKey, "CtgDetailSeqChk", "SEQCHK :", STDFGCLR);
        CtgDetailTimerType = RJCom.getWinInf(reminfo, APKey, "CtgDetailTimerType", "Timer Type :", STDFGCLR);
        CTStat_Group = RJCom.getWinInf(reminfo, APKey, "CTStat_Group", "Group", STDFGCLR);
        CTStat_LU = RJCom.getWinInf(reminfo, APKey, "CTStat_LU", "LU", STDFGCLR);
        CU_MCU = RJCom.getWinInf(reminfo, APKey, "CU_MCU", "MCU", STDFGCLR);
        CU_RCU = RJCom.getWinInf(reminfo, APKey, "CU_RCU", "RCU", STDFGCLR);
        // CuList keys count in hexadecimal from 00 to 3F, which is 64 entries. The key suffix and
        // the text match, so "CuList_1A" shows "1A". A CU# above 3F has no entry in this list.
        CuList_00 = RJCom.getWinInf(reminfo, APKey, "CuList_00", "00", STDFGCLR);
        CuList_01 = RJCom.getWinInf(reminfo, APKey, "CuList_01", "01", STDFGCLR);
        CuList_02 = RJCom.getWinInf(reminfo, APKey, "CuList_02", "02", STDFGCLR);
        CuList_03 = RJCom.getWinInf(reminfo, APKey, "CuList_03", "03", STDFGCLR);
        CuList_04 = RJCom.getWinInf(reminfo, APKey, "CuList_04", "04", STDFGCLR);
        CuList_05 = RJCom.getWinInf(reminfo, APKey, "CuList_05", "05", STDFGCLR);
        CuList_06 = RJCom.getWinInf(reminfo, APKey, "CuList_06", "06", STDFGCLR);
        CuList_07 = RJCom.getWinInf(reminfo, APKey, "CuList_07", "07", STDFGCLR);
        CuList_08 = RJCom.getWinInf(reminfo, APKey, "CuList_08", "08", STDFGCLR);
        CuList_09 = RJCom.getWinInf(reminfo, APKey, "CuList_09", "09", STDFGCLR);
        CuList_0A = RJCom.getWinInf(reminfo, APKey, "CuList_0A", "0A", STDFGCLR);
        CuList_0B = RJCom.getWinInf(reminfo, APKey, "CuList_0B", "0B", STDFGCLR);
        CuList_0C = RJCom.getWinInf(reminfo, APKey, "CuList_0C", "0C", STDFGCLR);
        CuList_0D = RJCom.getWinInf(reminfo, APKey, "CuList_0D", "0D", STDFGCLR);
        CuList_0E = RJCom.getWinInf(reminfo, APKey, "CuList_0E", "0E", STDFGCLR);
        CuList_0F = RJCom.getWinInf(reminfo, APKey, "CuList_0F", "0F", STDFGCLR);
        CuList_10 = RJCom.getWinInf(reminfo, APKey, "CuList_10", "10", STDFGCLR);
        CuList_11 = RJCom.getWinInf(reminfo, APKey, "CuList_11", "11", STDFGCLR);
        CuList_12 = RJCom.getWinInf(reminfo, APKey, "CuList_12", "12", STDFGCLR);
        CuList_13 = RJCom.getWinInf(reminfo, APKey, "CuList_13", "13", STDFGCLR);
        CuList_14 = RJCom.getWinInf(reminfo, APKey, "CuList_14", "14", STDFGCLR);
        CuList_15 = RJCom.getWinInf(reminfo, APKey, "CuList_15", "15", STDFGCLR);
        CuList_16 = RJCom.getWinInf(reminfo, APKey, "CuList_16", "16", STDFGCLR);
        CuList_17 = RJCom.getWinInf(reminfo, APKey, "CuList_17", "17", STDFGCLR);
        CuList_18 = RJCom.getWinInf(reminfo, APKey, "CuList_18", "18", STDFGCLR);
        CuList_19 = RJCom.getWinInf(reminfo, APKey, "CuList_19", "19", STDFGCLR);
        CuList_1A = RJCom.getWinInf(reminfo, APKey, "CuList_1A", "1A", STDFGCLR);
        CuList_1B = RJCom.getWinInf(reminfo, APKey, "CuList_1B", "1B", STDFGCLR);
        CuList_1C = RJCom.getWinInf(reminfo, APKey, "CuList_1C", "1C", STDFGCLR);
        CuList_1D = RJCom.getWinInf(reminfo, APKey, "CuList_1D", "1D", STDFGCLR);
        CuList_1E = RJCom.getWinInf(reminfo, APKey, "CuList_1E", "1E", STDFGCLR);
        CuList_1F = RJCom.getWinInf(reminfo, APKey, "CuList_1F", "1F", STDFGCLR);
        CuList_20 = RJCom.getWinInf(reminfo, APKey, "CuList_20", "20", STDFGCLR);
        CuList_21 = RJCom.getWinInf(reminfo, APKey, "CuList_21", "21", STDFGCLR);
        CuList_22 = RJCom.getWinInf(reminfo, APKey, "CuList_22", "22", STDFGCLR);
        CuList_23 = RJCom.getWinInf(reminfo, APKey, "CuList_23", "23", STDFGCLR);
        CuList_24 = RJCom.getWinInf(reminfo, APKey, "CuList_24", "24", STDFGCLR);
        CuList_25 = RJCom.getWinInf(reminfo, APKey, "CuList_25", "25", STDFGCLR);
        CuList_26 = RJCom.getWinInf(reminfo, APKey, "CuList_26", "26", STDFGCLR);
        CuList_27 = RJCom.getWinInf(reminfo, APKey, "CuList_27", "27", STDFGCLR);
        CuList_28 = RJCom.getWinInf(reminfo, APKey, "CuList_28", "28", STDFGCLR);
        CuList_29 = RJCom.getWinInf(reminfo, APKey, "CuList_29", "29", STDFGCLR);
        CuList_2A = RJCom.getWinInf(reminfo, APKey, "CuList_2A", "2A", STDFGCLR);
        CuList_2B = RJCom.getWinInf(reminfo, APKey, "CuList_2B", "2B", STDFGCLR);
        CuList_2C = RJCom.getWinInf(reminfo, APKey, "CuList_2C", "2C", STDFGCLR);
        CuList_2D = RJCom.getWinInf(reminfo, APKey, "CuList_2D", "2D", STDFGCLR);
        CuList_2E = RJCom.getWinInf(reminfo, APKey, "CuList_2E", "2E", STDFGCLR);
        CuList_2F = RJCom.getWinInf(reminfo, APKey, "CuList_2F", "2F", STDFGCLR);
        CuList_30 = RJCom.getWinInf(reminfo, APKey, "CuList_30", "30", STDFGCLR);
        CuList_31 = RJCom.getWinInf(reminfo, APKey, "CuList_31", "31", STDFGCLR);
        CuList_32 = RJCom.getWinInf(reminfo, APKey, "CuList_32", "32", STDFGCLR);
        CuList_33 = RJCom.getWinInf(reminfo, APKey, "CuList_33", "33", STDFGCLR);
        CuList_34 = RJCom.getWinInf(reminfo, APKey, "CuList_34", "34", STDFGCLR);
        CuList_35 = RJCom.getWinInf(reminfo, APKey, "CuList_35", "35", STDFGCLR);
        CuList_36 = RJCom.getWinInf(reminfo, APKey, "CuList_36", "36", STDFGCLR);
        CuList_37 = RJCom.getWinInf(reminfo, APKey, "CuList_37", "37", STDFGCLR);
        CuList_38 = RJCom.getWinInf(reminfo, APKey, "CuList_38", "38", STDFGCLR);
        CuList_39 = RJCom.getWinInf(reminfo, APKey, "CuList_39", "39", STDFGCLR);
        CuList_3A = RJCom.getWinInf(reminfo, APKey, "CuList_3A", "3A", STDFGCLR);
        CuList_3B = RJCom.getWinInf(reminfo, APKey, "CuList_3B", "3B", STDFGCLR);
        CuList_3C = RJCom.getWinInf(reminfo, APKey, "CuList_3C", "3C", STDFGCLR);
        CuList_3D = RJCom.getWinInf(reminfo, APKey, "CuList_3D", "3D", STDFGCLR);
        CuList_3E = RJCom.getWinInf(reminfo, APKey, "CuList_3E", "3E", STDFGCLR);
        CuList_3F = RJCom.getWinInf(reminfo, APKey, "CuList_3F", "3F", STDFGCLR);
        DelPairRng_CT = RJCom.getWinInf(reminfo, APKey, "DelPairRng_CT", "C/T", STDFGCLR);
        DelPairRng_Group = RJCom.getWinInf(reminfo, APKey, "DelPairRng_Group", "Group", STDFGCLR);
        DelPairRng_LU = RJCom.getWinInf(reminfo, APKey, "DelPairRng_LU", "LU", STDFGCLR);
        DialogDispFilter = RJCom.getWinInf(reminfo, APKey, "DialogDispFilter", "Display Filter", STDFGCLR);
        DialogPairCreateAsync = RJCom.getWinInf(reminfo, APKey, "DialogPairCreateAsync", "Paircreate(Asynchronous)", STDFGCLR);
        DialogPairCreateSync = RJCom.getWinInf(reminfo, APKey, "DialogPairCreateSync", "Paircreate(Synchronous)", STDFGCLR);
        DialogPairDetailSts = RJCom.getWinInf(reminfo, APKey, "DialogPairDetailSts", "Pairdisplay", STDFGCLR);
        DialogPairOption = RJCom.getWinInf(reminfo, APKey, "DialogPairOption", "Change Pair Option", STDFGCLR);
        DialogPairResync = RJCom.getWinInf(reminfo, APKey, "DialogPairResync", "Pairresync", STDFGCLR);
        DialogPairSplitR = RJCom.getWinInf(reminfo, APKey, "DialogPairSplitR", "Pairsplit-r", STDFGCLR);
        DialogPairSplitS = RJCom.getWinInf(reminfo, APKey, "DialogPairSplitS", "Pairsplit-S", STDFGCLR);
        DialogRCFunctionSwitch = RJCom.getWinInf(reminfo, APKey, "DialogRCFunctionSwitch", "Remote Copy Function Switch", STDFGCLR);
        DialogRCSystemOption = RJCom.getWinInf(reminfo, APKey, "DialogRCSystemOption", "System Option", STDFGCLR);
        DialogRCCUOption = RJCom.getWinInf(reminfo, APKey, "DialogRCCUOption", "CU Option", STDFGCLR);
        DialogScrFileOpe = RJCom.getWinInf(reminfo, APKey, "DialogScrFileOpe", "File Operation", STDFGCLR);
        DiffMode_Auto = RJCom.getWinInf(reminfo, APKey, "DiffMode_Auto", "Auto", STDFGCLR);
        DiffMode_Cylinder = RJCom.getWinInf(reminfo, APKey, "DiffMode_Cylinder", "Cylinder", STDFGCLR);
        DiffMode_Track = RJCom.getWinInf(reminfo, APKey, "DiffMode_Track", "Track", STDFGCLR);
        DontCare = RJCom.getWinInf(reminfo, APKey, "DontCare", "", STDFGCLR);
        ErrLvl_Group = RJCom.getWinInf(reminfo, APKey, "ErrLvl_Group", "Group", STDFGCLR);
        ErrLvl_LU = RJCom.getWinInf(reminfo, APKey, "ErrLvl_LU", "LU", STDFGCLR);
        Fence_Data = RJCom.getWinInf(reminfo, APKey, "Fence_Data", "Data", STDFGCLR);
        Fence_Never = RJCom.getWinInf(reminfo, APKey, "Fence_Never", "Never", STDFGCLR);
        Fence_Status = RJCom.getWinInf(reminfo, APKey, "Fence_Status", "Status", STDFGCLR);
        FenceLvl_Data = RJCom.getWinInf(reminfo, APKey, "FenceLvl_Data", "S-VOL Data", STDFGCLR);
        FenceLvl_Never = RJCom.getWinInf(reminfo, APKey, "FenceLvl_Never", "Never", STDFGCLR);
        FenceLvl_Status = RJCom.getWinInf(reminfo, APKey, "FenceLvl_Status", "S-VOL Status", STDFGCLR);
        // FuncSw keys count in decimal from 00 to 63, also 64 entries. Unlike CuList, "FuncSw10"
        // is switch ten, not sixteen.
        FuncSw00 = RJCom.getWinInf(reminfo, APKey, "FuncSw00", "00", STDFGCLR);
        FuncSw01 = RJCom.getWinInf(reminfo, APKey, "FuncSw01", "01", STDFGCLR);
        FuncSw02 = RJCom.getWinInf(reminfo, APKey, "FuncSw02", "02", STDFGCLR);
        FuncSw03 = RJCom.getWinInf(reminfo, APKey, "FuncSw03", "03", STDFGCLR);
        FuncSw04 = RJCom.getWinInf(reminfo, APKey, "FuncSw04", "04", STDFGCLR);
        FuncSw05 = RJCom.getWinInf(reminfo, APKey, "FuncSw05", "05", STDFGCLR);
        FuncSw06 = RJCom.getWinInf(reminfo, APKey, "FuncSw06", "06", STDFGCLR);
        FuncSw07 = RJCom.getWinInf(reminfo, APKey, "FuncSw07", "07", STDFGCLR);
        FuncSw08 = RJCom.getWinInf(reminfo, APKey, "FuncSw08", "08", STDFGCLR);
        FuncSw09 = RJCom.getWinInf(reminfo, APKey, "FuncSw09", "09", STDFGCLR);
        FuncSw10 = RJCom.getWinInf(reminfo, APKey, "FuncSw10", "10", STDFGCLR);
        FuncSw11 = RJCom.getWinInf(reminfo, APKey, "FuncSw11", "11", STDFGCLR);
        FuncSw12 = RJCom.getWinInf(reminfo, APKey, "FuncSw12", "12", STDFGCLR);
        FuncSw13 = RJCom.getWinInf(reminfo, APKey, "FuncSw13", "13", STDFGCLR);
        FuncSw14 = RJCom.getWinInf(reminfo, APKey, "FuncSw14", "14", STDFGCLR);
        FuncSw15 = RJCom.getWinInf(reminfo, APKey, "FuncSw15", "15", STDFGCLR);
        FuncSw16 = RJCom.getWinInf(reminfo, APKey, "FuncSw16", "16", STDFGCLR);
        FuncSw17 = RJCom.getWinInf(reminfo, APKey, "FuncSw17", "17", STDFGCLR);
        FuncSw18 = RJCom.getWinInf(reminfo, APKey, "FuncSw18", "18", STDFGCLR);
        FuncSw19 = RJCom.getWinInf(reminfo, APKey, "FuncSw19", "19", STDFGCLR);
        FuncSw20 = RJCom.getWinInf(reminfo, APKey, "FuncSw20", "20", STDFGCLR);
        FuncSw21 = RJCom.getWinInf(reminfo, APKey, "FuncSw21", "21", STDFGCLR);
        FuncSw22 = RJCom.getWinInf(reminfo, APKey, "FuncSw22", "22", STDFGCLR);
        FuncSw23 = RJCom.getWinInf(reminfo, APKey, "FuncSw23", "23", STDFGCLR);
        FuncSw24 = RJCom.getWinInf(reminfo, APKey, "FuncSw24", "24", STDFGCLR);
        FuncSw25 = RJCom.getWinInf(reminfo, APKey, "FuncSw25", "25", STDFGCLR);
        FuncSw26 = RJCom.getWinInf(reminfo, APKey, "FuncSw26", "26", STDFGCLR);
        FuncSw27 = RJCom.getWinInf(reminfo, APKey, "FuncSw27", "27", STDFGCLR);
        FuncSw28 = RJCom.getWinInf(reminfo, APKey, "FuncSw28", "28", STDFGCLR);
        FuncSw29 = RJCom.getWinInf(reminfo, APKey, "FuncSw29", "29", STDFGCLR);
        FuncSw30 = RJCom.getWinInf(reminfo, APKey, "FuncSw30", "30", STDFGCLR);
        FuncSw31 = RJCom.getWinInf(reminfo, APKey, "FuncSw31", "31", STDFGCLR);
        FuncSw32 = RJCom.getWinInf(reminfo, APKey, "FuncSw32", "32", STDFGCLR);
        FuncSw33 = RJCom.getWinInf(reminfo, APKey, "FuncSw33", "33", STDFGCLR);
        FuncSw34 = RJCom.getWinInf(reminfo, APKey, "FuncSw34", "34", STDFGCLR);
        FuncSw35 = RJCom.getWinInf(reminfo, APKey, "FuncSw35", "35", STDFGCLR);
        FuncSw36 = RJCom.getWinInf(reminfo, APKey, "FuncSw36", "36", STDFGCLR);
        FuncSw37 = RJCom.getWinInf(reminfo, APKey, "FuncSw37", "37", STDFGCLR);
        FuncSw38 = RJCom.getWinInf(reminfo, APKey, "FuncSw38", "38", STDFGCLR);
        FuncSw39 = RJCom.getWinInf(reminfo, APKey, "FuncSw39", "39", STDFGCLR);
        FuncSw40 = RJCom.getWinInf(reminfo, APKey, "FuncSw40", "40", STDFGCLR);
        FuncSw41 = RJCom.getWinInf(reminfo, APKey, "FuncSw41", "41", STDFGCLR);
        FuncSw42 = RJCom.getWinInf(reminfo, APKey, "FuncSw42", "42", STDFGCLR);
        FuncSw43 = RJCom.getWinInf(reminfo, APKey, "FuncSw43", "43", STDFGCLR);
        FuncSw44 = RJCom.getWinInf(reminfo, APKey, "FuncSw44", "44", STDFGCLR);
        FuncSw45 = RJCom.getWinInf(reminfo, APKey, "FuncSw45", "45", STDFGCLR);
        FuncSw46 = RJCom.getWinInf(reminfo, APKey, "FuncSw46", "46", STDFGCLR);
        FuncSw47 = RJCom.getWinInf(reminfo, APKey, "FuncSw47", "47", STDFGCLR);
        FuncSw48 = RJCom.getWinInf(reminfo, APKey, "FuncSw48", "48", STDFGCLR);
        FuncSw49 = RJCom.getWinInf(reminfo, APKey, "FuncSw49", "49", STDFGCLR);
        FuncSw50 = RJCom.getWinInf(reminfo, APKey, "FuncSw50", "50", STDFGCLR);
        FuncSw51 = RJCom.getWinInf(reminfo, APKey, "FuncSw51", "51", STDFGCLR);
        FuncSw52 = RJCom.getWinInf(reminfo, APKey, "FuncSw52", "52", STDFGCLR);
        FuncSw53 = RJCom.getWinInf(reminfo, APKey, "FuncSw53", "53", STDFGCLR);
        FuncSw54 = RJCom.getWinInf(reminfo, APKey, "FuncSw54", "54", STDFGCLR);
        FuncSw55 = RJCom.getWinInf(reminfo, APKey, "FuncSw55", "55", STDFGCLR);
        FuncSw56 = RJCom.getWinInf(reminfo, APKey, "FuncSw56", "56", STDFGCLR);
        FuncSw57 = RJCom.getWinInf(reminfo, APKey, "FuncSw57", "57", STDFGCLR);
        FuncSw58 = RJCom.getWinInf(reminfo, APKey, "FuncSw58", "58", STDFGCLR);
        FuncSw59 = RJCom.getWinInf(reminfo, APKey, "FuncSw59", "59", STDFGCLR);
        FuncSw60 = RJCom.getWinInf(reminfo, APKey, "FuncSw60", "60", STDFGCLR);
        FuncSw61 = RJCom.getWinInf(reminfo, APKey, "FuncSw61", "61", STDFGCLR);
        FuncSw62 = RJCom.getWinInf(reminfo, APKey, "FuncSw62", "62", STDFGCLR);
        FuncSw63 = RJCom.getWinInf(reminfo, APKey, "FuncSw63", "63", STDFGCLR);
        // This key and the next are spelled "FuncSW" with a capital W, while the fields use
        // "FuncSw". The lookup goes by the key string, so the resource entry must keep the capital
        // W.
        FuncSwObjectToSet = RJCom.getWinInf(reminfo, APKey, "FuncSWObjectToSet", "The object to set up :", STDFGCLR);
        FuncSwSubsystem = RJCom.getWinInf(reminfo, APKey, "FuncSWSubsystem", "Subsystem", STDFGCLR);
        Get3Asterisk = RJCom.getWinInf(reminfo, APKey, "Get3Asterisk", "***", STDFGCLR);
        Get4Asterisk = RJCom.getWinInf(reminfo, APKey, "Get4Asterisk", "*****", STDFGCLR);
        GetRcuOptionCommunicationFailed = RJCom.getWinInf(reminfo, APKey, "GetRcuOptionCommunicationFailed", "Communication Failed", STDFGCLR);
        GetRcuOptionCommunicationTimeOut = RJCom.getWinInf(reminfo, APKey, "GetRcuOptionCommunicationTimeOut", "Communication Time Out", STDFGCLR);
        GetRcuOptionInitializationFailed = RJCom.getWinInf(reminfo, APKey, "GetRcuOptionInitializationFailed", "Initialization Failed", STDFGCLR);
        GetRcuOptionInvalidPort = RJCom.getWinInf(reminfo, APKey, "GetRcuOptionInvalidPort", "Invalid Port", STDFGCLR);
        GetRcuOptionMcuPort = RJCom.getWinInf(reminfo, APKey, "GetRcuOptionMcuPort", "MCU Port", STDFGCLR);
        GetRcuOptionNo = RJCom.getWinInf(reminfo, APKey, "GetRcuOptionNo", "No.", STDFGCLR);
        GetRcuOptionNothing = RJCom.getWinInf(reminfo, APKey, "GetRcuOptionNothing", "Nothing", STDFGCLR);
        // The text begins with a space so it can follow a count, giving for example "4 (Volumes)".
        GetRcuOptionPairs = RJCom.getWinInf(reminfo, APKey, "GetRcuOptionPairs", " (Volumes)", STDFGCLR);
        GetRcuOptionRcuDoesNotSupportFibreRemoteCopy = RJCom.getWinInf(reminfo, APKey,
                "GetRcuOptionRcuDoesNotSupportFibreRemoteCopy", "RCU Port Type Mismatch", STDFGCLR);
        GetRcuOptionRcuPort = RJCom.getWinInf(reminfo, APKey, "GetRcuOptionRcuPort", "RCU Port", STDFGCLR);
        GetRcuOptionRcuPortNumberMismatch = RJCom.getWinInf(reminfo, APKey, "GetRcuOptionRcuPortNumberMismatch", "RCU Port Number Mismatch", STDFGCLR);
        GetRcuOptionResourceShorageMcu = RJCom.getWinInf(reminfo, APKey, "GetRcuOptionResourceShorageMcu", "Resource Shortage (MCU)", STDFGCLR);
        GetRcuOptionResourceShorageRcu = RJCom.getWinInf(reminfo, APKey, "GetRcuOptionResourceShorageRcu", "Resource Shortage (RCU)", STDFGCLR);
        GetRcuOptionSerialNumberMismatch = RJCom.getWinInf(reminfo, APKey, "GetRcuOptionSerialNumberMismatch", "Serial Number Mismatch", STDFGCLR);
        GetRcuOptionProgramError = RJCom.getWinInf(reminfo, APKey, "GetRcuOptionProgramError", "Program Error", STDFGCLR);
        GetRcuOptionLogicalBlockade = RJCom.getWinInf(reminfo, APKey, "GetRcuOptionLogicalBlockade", "Logical Blockade", STDFGCLR);
        GetRcuOptionStatus = RJCom.getWinInf(reminfo, APKey, "GetRcuOptionStatus", "Path Status", STDFGCLR);
        GetSubAsterisk = RJCom.getWinInf(reminfo, APKey, "GetSubAsterisk", "(***)", STDFGCLR);
        GuidcolmActivity = RJCom.getWinInf(reminfo, APKey, "GuidcolmActivity", "Activity", STDFGCLR);
        GuidcolmAddPairTrack = RJCom.getWinInf(reminfo, APKey, "GuidcolmAddPairTrack", "Pace", STDFGCLR);
        GuidcolmAlloc = RJCom.getWinInf(reminfo, APKey, "GuidcolmAlloc", "Pending Rate", STDFGCLR);
        GuidcolmBlockade = RJCom.getWinInf(reminfo, APKey, "GuidcolmBlockade", "Path Watch", STDFGCLR);
        GuidcolmChannel = RJCom.getWinInf(reminfo, APKey, "GuidcolmChannel", "M-R Path", STDFGCLR);
        GuidcolmCLPR = RJCom.getWinInf(reminfo, APKey, "GuidcolmCLPR", "CLPR", STDFGCLR);
        GuidcolmCTG = RJCom.getWinInf(reminfo, APKey, "GuidcolmCTG", "CTG", STDFGCLR);
        GuidcolmCTGNum = RJCom.getWinInf(reminfo, APKey, "GuidcolmCTGNum", "CTG", STDFGCLR);
        GuidcolmCUNum = RJCom.getWinInf(reminfo, APKey, "GuidcolmCUNum", "CU#", STDFGCLR);
        GuidcolmDecrease = RJCom.getWinInf(reminfo, APKey, "GuidcolmDecrease", "Decrease", STDFGCLR);
        GuidcolmDest = RJCom.getWinInf(reminfo, APKey, "GuidcolmDest", "Link Adr.", STDFGCLR);
        GuidcolmDest1 = RJCom.getWinInf(reminfo, APKey, "GuidcolmDest1", "Link Adr.1", STDFGCLR);
        GuidcolmDest2 = RJCom.getWinInf(reminfo, APKey, "GuidcolmDest2", "Link Adr.2", STDFGCLR);
        GuidcolmDest3 = RJCom.getWinInf(reminfo, APKey, "GuidcolmDest3", "Link Adr.3", STDFGCLR);
        GuidcolmDest4 = RJCom.getWinInf(reminfo, APKey, "GuidcolmDest4", "Link Adr.4", STDFGCLR);
        GuidcolmDest5 = RJCom.getWinInf(reminfo, APKey, "GuidcolmDest5", "Link Adr.5", STDFGCLR);
        GuidcolmDest6 = RJCom.getWinInf(reminfo, APKey, "GuidcolmDest6", "Link Adr.6", STDFGCLR);
        GuidcolmDest7 = RJCom.getWinInf(reminfo, APKey, "GuidcolmDest7", "Link Adr.7", STDFGCLR);
        GuidcolmDest8 = RJCom.getWinInf(reminfo, APKey, "GuidcolmDest8", "Link Adr.8", STDFGCLR);
        GuidcolmDiff = RJCom.getWinInf(reminfo, APKey, "GuidcolmDiff", "Diff", STDFGCLR);
        GuidcolmError = RJCom.getWinInf(reminfo, APKey, "GuidcolmError", "ErrLvl", STDFGCLR);
        GuidcolmFence = RJCom.getWinInf(reminfo, APKey, "GuidcolmFence", "Fence", STDFGCLR);
        GuidcolmForce = RJCom.getWinInf(reminfo, APKey, "GuidcolmForce", "Mode", STDFGCLR);
        GuidcolmGroup = RJCom.getWinInf(reminfo, APKey, "GuidcolmGroup", "Group", STDFGCLR);
        GuidcolmIncrease = RJCom.getWinInf(reminfo, APKey, "GuidcolmIncrease", "Increase", STDFGCLR);
        GuidcolmInflow = RJCom.getWinInf(reminfo, APKey, "GuidcolmInflow", "Inflow Control", STDFGCLR);
        GuidcolmInterval = RJCom.getWinInf(reminfo, APKey, "GuidcolmInterval", "Interval", STDFGCLR);
        GuidcolmKind = RJCom.getWinInf(reminfo, APKey, "GuidcolmKind", "Kind", STDFGCLR);
        GuidcolmLUN = RJCom.getWinInf(reminfo, APKey, "GuidcolmLUN", "LUN", STDFGCLR);
        GuidcolmMethod = RJCom.getWinInf(reminfo, APKey, "GuidcolmMethod", "Mode", STDFGCLR);
        GuidcolmMinPath = RJCom.getWinInf(reminfo, APKey, "GuidcolmMinPath", "Min.Path", STDFGCLR);
        GuidcolmMPort = RJCom.getWinInf(reminfo, APKey, "GuidcolmMPort", "MCU Port", STDFGCLR);
        GuidcolmMPort1 = RJCom.getWinInf(reminfo, APKey, "GuidcolmMPort1", "MCU Port1", STDFGCLR);
        GuidcolmMPort2 = RJCom.getWinInf(reminfo, APKey, "GuidcolmMPort2", "MCU Port2", STDFGCLR);
        GuidcolmMPort3 = RJCom.getWinInf(reminfo, APKey, "GuidcolmMPort3", "MCU Port3", STDFGCLR);
        GuidcolmMPort4 = RJCom.getWinInf(reminfo, APKey, "GuidcolmMPort4", "MCU Port4", STDFGCLR);
        GuidcolmMPort5 = RJCom.getWinInf(reminfo, APKey, "GuidcolmMPort5", "MCU Port5", STDFGCLR);
        GuidcolmMPort6 = RJCom.getWinInf(reminfo, APKey, "GuidcolmMPort6", "MCU Port6", STDFGCLR);
        GuidcolmMPort7 = RJCom.getWinInf(reminfo, APKey, "GuidcolmMPort7", "MCU Port7", STDFGCLR);
        GuidcolmMPort8 = RJCom.getWinInf(reminfo, APKey, "GuidcolmMPort8", "MCU Port8", STDFGCLR);
        GuidcolmNum = RJCom.getWinInf(reminfo, APKey, "GuidcolmNum", "#", STDFGCLR);
        GuidcolmOffload = RJCom.getWinInf(reminfo, APKey, "GuidcolmOffload", "Offloading", STDFGCLR);
        GuidcolmOffTime = RJCom.getWinInf(reminfo, APKey, "GuidcolmOffTime", "Offloading Timer", STDFGCLR);
        GuidcolmOtherSN = RJCom.getWinInf(reminfo, APKey, "GuidcolmOtherSN", "Other S/N", STDFGCLR);
        GuidcolmPairedCUNum = RJCom.getWinInf(reminfo, APKey, "GuidcolmPairedCUNum", "Paired CU#", STDFGCLR);
        GuidcolmPairedID = RJCom.getWinInf(reminfo, APKey, "GuidcolmPairedID", "Paired ID", STDFGCLR);
        GuidcolmPairedSN = RJCom.getWinInf(reminfo, APKey, "GuidcolmPairedSN", "Paired S/N", STDFGCLR);
        GuidcolmPairedSSID = RJCom.getWinInf(reminfo, APKey, "GuidcolmPairedSSID", "Paired SSID", STDFGCLR);
        GuidcolmPairRange = RJCom.getWinInf(reminfo, APKey, "GuidcolmPairRange", "Range", STDFGCLR);
        GuidcolmPath = RJCom.getWinInf(reminfo, APKey, "GuidcolmPath", "Num. of Path", STDFGCLR);
        GuidcolmPending = RJCom.getWinInf(reminfo, APKey, "GuidcolmPending", "Time Out(Pending)", STDFGCLR);
        GuidcolmPort = RJCom.getWinInf(reminfo, APKey, "GuidcolmPort", "Port", STDFGCLR);
        GuidcolmPriority = RJCom.getWinInf(reminfo, APKey, "GuidcolmPriority", "Priority", STDFGCLR);
        GuidcolmQueue = RJCom.getWinInf(reminfo, APKey, "GuidcolmQueue", "Queuing Time", STDFGCLR);
        GuidcolmReady = RJCom.getWinInf(reminfo, APKey, "GuidcolmReady", "Time Out(Ready)", STDFGCLR);
        GuidcolmRegister = RJCom.getWinInf(reminfo, APKey, "GuidcolmRegister", "This CU", STDFGCLR);
        GuidcolmResPairTrack = RJCom.getWinInf(reminfo, APKey, "GuidcolmResPairTrack", "Pace", STDFGCLR);
        GuidcolmRIO = RJCom.getWinInf(reminfo, APKey, "GuidcolmRIO", "MIH Time", STDFGCLR);
        GuidcolmRPort = RJCom.getWinInf(reminfo, APKey, "GuidcolmRPort", "RCU Port", STDFGCLR);
        GuidcolmRPort1 = RJCom.getWinInf(reminfo, APKey, "GuidcolmRPort1", "RCU Port1", STDFGCLR);
        GuidcolmRPort2 = RJCom.getWinInf(reminfo, APKey, "GuidcolmRPort2", "RCU Port2", STDFGCLR);
        GuidcolmRPort3 = RJCom.getWinInf(reminfo, APKey, "GuidcolmRPort3", "RCU Port3", STDFGCLR);
        GuidcolmRPort4 = RJCom.getWinInf(reminfo, APKey, "GuidcolmRPort4", "RCU Port4", STDFGCLR);
        GuidcolmRPort5 = RJCom.getWinInf(reminfo, APKey, "GuidcolmRPort5", "RCU Port5", STDFGCLR);
        GuidcolmRPort6 = RJCom.getWinInf(reminfo, APKey, "GuidcolmRPort6", "RCU Port6", STDFGCLR);
        GuidcolmRPort7 = RJCom.getWinInf(reminfo, APKey, "GuidcolmRPort7", "RCU Port7", STDFGCLR);
        GuidcolmRPort8 = RJCom.getWinInf(reminfo, APKey, "GuidcolmRPort8", "RCU Port8", STDFGCLR);
        GuidcolmSleep1 = RJCom.getWinInf(reminfo, APKey, "GuidcolmSleep1", "Sleep1", STDFGCLR);
        GuidcolmSleep2 = RJCom.getWinInf(reminfo, APKey, "GuidcolmSleep2", "Sleep2", STDFGCLR);
        GuidcolmSSID1 = RJCom.getWinInf(reminfo, APKey, "GuidcolmSSID1", "SSID1", STDFGCLR);
        GuidcolmSSID2 = RJCom.getWinInf(reminfo, APKey, "GuidcolmSSID2", "SSID2", STDFGCLR);
        GuidcolmSSID3 = RJCom.getWinInf(reminfo, APKey, "GuidcolmSSID3", "SSID3", STDFGCLR);
        GuidcolmSSID4 = RJCom.getWinInf(reminfo, APKey, "GuidcolmSSID4", "SSID4", STDFGCLR);
        GuidcolmStatus = RJCom.getWinInf(reminfo, APKey, "GuidcolmStatus", "Status", STDFGCLR);
        GuidcolmSub = RJCom.getWinInf(reminfo, APKey, "GuidcolmSub", "Sub", STDFGCLR);
        GuidcolmSync = RJCom.getWinInf(reminfo, APKey, "GuidcolmSync", "Type", STDFGCLR);
        GuidcolmThreshold1 = RJCom.getWinInf(reminfo, APKey, "GuidcolmThreshold1", "Delay Start", STDFGCLR);
        GuidcolmThreshold2 = RJCom.getWinInf(reminfo, APKey, "GuidcolmThreshold2", "Delay Increase", STDFGCLR);
        GuidcolmType = RJCom.getWinInf(reminfo, APKey, "GuidcolmType", "Type", STDFGCLR);
        GuidcolmUpdate = RJCom.getWinInf(reminfo, APKey, "GuidcolmUpdate", "Mode", STDFGCLR);
        GuidcolmWrite = RJCom.getWinInf(reminfo, APKey, "GuidcolmWrite", "S-VOL Wrt", STDFGCLR);
        // The key read here is "GuidcolmOtherCUNum", not the field name "GuidcolmOtherCU". A
        // resource entry for this column must use the key.
        GuidcolmOtherCU = RJCom.getWinInf(reminfo, APKey, "GuidcolmOtherCUNum", "CU", STDFGCLR);
        GuidcolmOtherSimRepo = RJCom.getWinInf(reminfo, APKey, "GuidcolmOtherSimRepo", "SIM Report", STDFGCLR);
        GuidcolmOtherPPRCSup = RJCom.getWinInf(reminfo, APKey, "GuidcolmOtherPPRCSup", "PPRC Support", STDFGCLR);
        GuidcolmOtherSCPTime = RJCom.getWinInf(reminfo, APKey, "GuidcolmOtherSCPTime", "SCP Time", STDFGCLR);
        // Each FSW column groups four function switches. Column n covers n*4 to n*4+3, so
        // GuidcolmFSW10 reads "40 - 43". The 16 columns, 0 to 15, cover all 64 FuncSw entries from
        // 00 to 63.
        GuidcolmFSW0 = RJCom.getWinInf(reminfo, APKey, "GuidcolmFSW0", "0 - 3", STDFGCLR);
        GuidcolmFSW1 = RJCom.getWinInf(reminfo, APKey, "GuidcolmFSW1", "4 - 7", STDFGCLR);
        GuidcolmFSW2 = RJCom.getWinInf(reminfo, APKey, "GuidcolmFSW2", "8 - 11", STDFGCLR);
        GuidcolmFSW3 = RJCom.getWinInf(reminfo, APKey, "GuidcolmFSW3", "12 - 15", STDFGCLR);
        GuidcolmFSW4 = RJCom.getWinInf(reminfo, APKey, "GuidcolmFSW4", "16 - 19", STDFGCLR);
        GuidcolmFSW5 = RJCom.getWinInf(reminfo, APKey, "GuidcolmFSW5", "20 - 23", STDFGCLR);
        GuidcolmFSW6 = RJCom.getWinInf(reminfo, APKey, "GuidcolmFSW6", "24 - 27", STDFGCLR);
        GuidcolmFSW7 = RJCom.getWinInf(reminfo, APKey, "GuidcolmFSW7", "28 - 31", STDFGCLR);
        GuidcolmFSW8 = RJCom.getWinInf(reminfo, APKey, "GuidcolmFSW8", "32 - 35", STDFGCLR);
        GuidcolmFSW9 = RJCom.getWinInf(reminfo, APKey, "GuidcolmFSW9", "36 - 39", STDFGCLR);
        GuidcolmFSW10 = RJCom.getWinInf(reminfo, APKey, "GuidcolmFSW10", "40 - 43", STDFGCLR);
        GuidcolmFSW11 = RJCom.getWinInf(reminfo, APKey, "GuidcolmFSW11", "44 - 47", STDFGCLR);
        GuidcolmFSW12 = RJCom.getWinInf(reminfo, APKey, "GuidcolmFSW12", "48 - 51", STDFGCLR);
        GuidcolmFSW13 = RJCom.getWinInf(reminfo, APKey, "GuidcolmFSW13", "52 - 55", STDFGCLR);
        GuidcolmFSW14 = RJCom.getWinInf(reminfo, APKey, "GuidcolmFSW14", "56 - 59", STDFGCLR);
        GuidcolmFSW15 = RJCom.getWinInf(reminfo, APKey, "GuidcolmFSW15", "60 - 63", STDFGCLR);
        GuidstrALL = RJCom.getWinInf(reminfo, APKey, "GuidstrALL", "ALL", STDFGCLR);
        GuidstrAsynchronousOperation = RJCom.getWinInf(reminfo, APKey, "GuidstrAsynchronousOperation", "Asynchronous Operations", STDFGCLR);
        GuidstrCancelOperation = RJCom.getWinInf(reminfo, APKey, "GuidstrCancelOperation", "Cancel the Operation", STDFGCLR);
        GuidstrDetail = RJCom.getWinInf(reminfo, APKey, "GuidstrDetail", "Pairdisplay", STDFGCLR);
        GuidstrMB = RJCom.getWinInf(reminfo, APKey, "GuidstrMB", "MB", STDFGCLR);
        GuidstrFunctionSwitch = RJCom.getWinInf(reminfo, APKey, "GuidstrFunctionSwitch", "Function Switch", STDFGCLR);
        GuidstrHORC = RJCom.getWinInf(reminfo, APKey, "GuidstrHORC", "TrueCopy", STDFGCLR);
        GuidstrLU = RJCom.getWinInf(reminfo, APKey, "GuidstrLU", "LU", STDFGCLR);
        GuidstrNone = RJCom.getWinInf(reminfo, APKey, "GuidstrNone", "None", STDFGCLR);
        GuidstrNoOperation = RJCom.getWinInf(reminfo, APKey, "GuidstrNoOperation", "No Operation", STDFGCLR);
        GuidstrNormal = RJCom.getWinInf(reminfo, APKey, "GuidstrNormal", "Normal", STDFGCLR);
        GuidstrNotUsed = RJCom.getWinInf(reminfo, APKey, "GuidstrNotUsed", "Not Used", STDFGCLR);
        GuidstrOFF = RJCom.getWinInf(reminfo, APKey, "GuidstrOFF", "OFF", STDFGCLR);
        GuidstrOtherOperation = RJCom.getWinInf(reminfo, APKey, "GuidstrOtherOperation", "Other Operations", STDFGCLR);
        GuidstrPairOperation = RJCom.getWinInf(reminfo, APKey, "GuidstrPairOperation", "Pair Operations", STDFGCLR);
        GuidstrPairVolume = RJCom.getWinInf(reminfo, APKey, "GuidstrPairVolume", "Pair Volume", STDFGCLR);
        GuidstrPort = RJCom.getWinInf(reminfo, APKey, "GuidstrPort", "MCU-RCU Path", STDFGCLR);
        GuidstrRCUOperation = RJCom.getWinInf(reminfo, APKey, "GuidstrRCUOperation", "RCU Operations", STDFGCLR);
        GuidstrRCUOperationTitle = RJCom.getWinInf(reminfo, APKey, "GuidstrRCUOperationTitle", "RCU Operations", STDFGCLR);
        GuidstrRcuSN = RJCom.getWinInf(reminfo, APKey, "GuidstrRcuSN", "RCU S/N", STDFGCLR);
        GuidstrSelectedLUs = RJCom.getWinInf(reminfo, APKey, "GuidstrSelectedLUs", "Selected LUs :", STDFGCLR);
        GuidstrSendToDKC = RJCom.getWinInf(reminfo, APKey, "GuidstrSendToDKC", "Send Data to DKC", STDFGCLR);
        GuidstrSetRCFuncs = RJCom.getWinInf(reminfo, APKey, "GuidstrSetRCFuncs", "Set Remote Copy Function", STDFGCLR);
        GuidstrSetRCFuncSW = RJCom.getWinInf(reminfo, APKey, "GuidstrSetRCFuncSW", "Set the Remote Copy Function Switch(es)", STDFGCLR);
        GuidstrSetRCSystemOpt = RJCom.getWinInf(reminfo, APKey, "GuidstrSetRCSystemOpt", "Set the System Option", STDFGCLR);
        GuidstrSetRCCUOpt = RJCom.getWinInf(reminfo, APKey, "GuidstrSetRCCUOpt", "Set the CU Option", STDFGCLR);
        GuidstrShowDerailedStatus = RJCom.getWinInf(reminfo, APKey, "GuidstrShowDerailedStatus", "Show Detailed Status", STDFGCLR);
        GuidstrSN = RJCom.getWinInf(reminfo, APKey, "GuidstrSN", "S/N", STDFGCLR);
        GuidstrStatus = RJCom.getWinInf(reminfo, APKey, "GuidstrStatus", "Status", STDFGCLR);
        GuidstrSubStatus = RJCom.getWinInf(reminfo, APKey, "GuidstrSubStatus", "Sub Status", STDFGCLR);
        GuidstrSubsystem = RJCom.getWinInf(reminfo, APKey, "GuidstrSubsystem", "Subsystem", STDFGCLR);
        GuidstrUsageMonitor = RJCom.getWinInf(reminfo, APKey, "GuidstrUsageMonitor", "Usage Monitor", STDFGCLR);
        GuidstrUsageMonitor_PM = RJCom.getWinInf(reminfo, APKey, "GuidstrUsageMonitor_PM", "TC-Monitor", STDFGCLR);
        GuidstrVolume = RJCom.getWinInf(reminfo, APKey, "GuidstrVolume", "Volume", STDFGCLR);
        InflowControl_Enable = RJCom.getWinInf(reminfo, APKey, "InflowControl_Enable", "Enable", STDFGCLR);
        InflowControl_Disable = RJCom.getWinInf(reminfo, APKey, "InflowControl_Disable", "Disable", STDFGCLR);
        Label_AsyncParam = RJCom.getWinInf(reminfo, APKey, "Label_AsyncParam", "Asynchronous Parameters", STDFGCLR);
        Label_Cha = RJCom.getWinInf(reminfo, APKey, "Label_Cha", "MCU-RCU Path", STDFGCLR);
        Label_Channel = RJCom.getWinInf(reminfo, APKey, "Label_Channel", "MCU-RCU Path :", STDFGCLR);
        Label_ChannelType = RJCom.getWinInf(reminfo, APKey, "Label_ChannelType", "MCU-RCU Path :", STDFGCLR);
        Label_ConsistencyTime = RJCom.getWinInf(reminfo, APKey, "Label_ConsistencyTime", "Consistency Time : ", STDFGCLR);
        Label_Copypace = RJCom.getWinInf(reminfo, APKey, "Label_Copypace", "Initial Copy Pace :", STDFGCLR);
        Label_CopyParameters = RJCom.getWinInf(reminfo, APKey, "Label_CopyParameters", "Initial Copy Parameters", STDFGCLR);
        Label_CopyPending = RJCom.getWinInf(reminfo, APKey, "Label_CopyPending", "Time Out(Copy Pending) (min.) :", STDFGCLR);
        Label_CTG = RJCom.getWinInf(reminfo, APKey, "Label_CTG", "CT Group", STDFGCLR);
        Label_CtGroup = RJCom.getWinInf(reminfo, APKey, "Label_CtGroup", "CT Group :", STDFGCLR);
        Label_CU = RJCom.getWinInf(reminfo, APKey, "Label_CU", "CU#", STDFGCLR);
        Label_CUNum = RJCom.getWinInf(reminfo, APKey, "Label_CUNum", "CU#", STDFGCLR);
        Label_DelForce = RJCom.getWinInf(reminfo, APKey, "Label_DelForce", "Delete Pair by Force :", STDFGCLR);
        Label_DelRange = RJCom.getWinInf(reminfo, APKey, "Label_DelRange", "Delete Range :", STDFGCLR);
        Label_Destination = RJCom.getWinInf(reminfo, APKey, "Label_Destination", "Link Address", STDFGCLR);
        Label_DiffMng = RJCom.getWinInf(reminfo, APKey, "Label_DiffMng", "Difference Management :", STDFGCLR);
        Label_ErrorLvl = RJCom.getWinInf(reminfo, APKey, "Label_ErrorLvl", "Error Level :", STDFGCLR);
        Label_EstTime = RJCom.getWinInf(reminfo, APKey, "Label_EstTime", "Pair Established :", STDFGCLR);
        Label_Fence = RJCom.getWinInf(reminfo, APKey, "Label_Fence", "P-VOL Fence Level :", STDFGCLR);
        Label_ID = RJCom.getWinInf(reminfo, APKey, "Label_ID", "ID", STDFGCLR);
        Label_Inicopy = RJCom.getWinInf(reminfo, APKey, "Label_Inicopy", "Initial Copy Parameters", STDFGCLR);
        Label_IniCopyPriority = RJCom.getWinInf(reminfo, APKey, "Label_IniCopyPriority", "Initial Copy Priority :", STDFGCLR);
        Label_LastUpdatedAt = RJCom.getWinInf(reminfo, APKey, "Label_LastUpdatedAt", "Last Updated :", STDFGCLR);
        Label_LUN = RJCom.getWinInf(reminfo, APKey, "Label_LUN", "Port - Group - LUN", STDFGCLR);
        Label_Method = RJCom.getWinInf(reminfo, APKey, "Label_Method", "Initial Copy :", STDFGCLR);
        Label_Operation = RJCom.getWinInf(reminfo, APKey, "Label_Operation", "Operation :", STDFGCLR);
        Label_PairCU_SN = RJCom.getWinInf(reminfo, APKey, "Label_PairCU_SN", "RCU S/N :", STDFGCLR);
        Label_PairCU_SSID = RJCom.getWinInf(reminfo, APKey, "Label_PairCU_SSID", "SSID :", STDFGCLR);
        Label_PairStat = RJCom.getWinInf(reminfo, APKey, "Label_PairStat", "Pair Status :", STDFGCLR);
        // This default and several after it begin with a space: " Parameters", " (%) ", " (sec.)",
        // " (Tracks)". Each reads as a suffix, and without the space it would run into the text in
        // front of it, so keep the space when rewording.
        Label_Parameters = RJCom.getWinInf(reminfo, APKey, "Label_Parameters", " Parameters", STDFGCLR);
        Label_PercentSymbol = RJCom.getWinInf(reminfo, APKey, "Label_PercentSymbol", " (%) ", STDFGCLR);
        Label_Primary = RJCom.getWinInf(reminfo, APKey, "Label_Primary", "P-VOL :", STDFGCLR);
        Label_Priority = RJCom.getWinInf(reminfo, APKey, "Label_Priority", "Priority :", STDFGCLR);
        Label_Priority1 = RJCom.getWinInf(reminfo, APKey, "Label_Priority1", "(From 1 to 256)", STDFGCLR);
        Label_Progress = RJCom.getWinInf(reminfo, APKey, "Label_Progress", "Pair Synchronized :", STDFGCLR);
        Label_QueuingLimit = RJCom.getWinInf(reminfo, APKey, "Label_QueuingLimit", "Queuing Time Limit (sec.) :", STDFGCLR);
        Label_Rcu = RJCom.getWinInf(reminfo, APKey, "Label_Rcu", "RCU :", STDFGCLR);
        Label_RcuCUNum = RJCom.getWinInf(reminfo, APKey, "Label_RcuCUNum", "Logical Adr.(RCU CU#)", STDFGCLR);
        Label_RCUReady = RJCom.getWinInf(reminfo, APKey, "Label_RCUReady", "Time Out(RCU Ready) (min.) :", STDFGCLR);
        Label_ResRange = RJCom.getWinInf(reminfo, APKey, "Label_ResRange", "Resume Range :", STDFGCLR);
        Label_Sec = RJCom.getWinInf(reminfo, APKey, "Label_Sec", " (sec.)", STDFGCLR);
        Label_Secondary = RJCom.getWinInf(reminfo, APKey, "Label_Secondary", "S-VOL :", STDFGCLR);
        Label_SSID = RJCom.getWinInf(reminfo, APKey, "Label_SSID", "SSID", STDFGCLR);
        Label_SSID2nd = RJCom.getWinInf(reminfo, APKey, "Label_SSID2nd", "SSID (2nd) :", STDFGCLR);
        Label_SSID3rd = RJCom.getWinInf(reminfo, APKey, "Label_SSID3rd", "SSID (3rd) :", STDFGCLR);
        Label_SSID4th = RJCom.getWinInf(reminfo, APKey, "Label_SSID4th", "SSID (4th) :", STDFGCLR);
        Label_SusKind = RJCom.getWinInf(reminfo, APKey, "Label_SusKind", "Suspend Kind :", STDFGCLR);
        Label_SuspendedBy = RJCom.getWinInf(reminfo, APKey, "Label_SuspendedBy", "Suspended by : ", STDFGCLR);
        Label_SusRange = RJCom.getWinInf(reminfo, APKey, "Label_SusRange", "Suspend Range :", STDFGCLR);
        Label_SvolWrt = RJCom.getWinInf(reminfo, APKey, "Label_SvolWrt", "S-VOL Write :", STDFGCLR);
        Label_Sync = RJCom.getWinInf(reminfo, APKey, "Label_Sync", "Update Type :", STDFGCLR);
        Label_SyncMode = RJCom.getWinInf(reminfo, APKey, "Label_SyncMode", "Type", STDFGCLR);
        Label_Tracks = RJCom.getWinInf(reminfo, APKey, "Label_Tracks", "Initial Copy Pace :", STDFGCLR);
        Label_Tracks1 = RJCom.getWinInf(reminfo, APKey, "Label_Tracks1", "(From 1 to 15)", STDFGCLR);
        Label_Tracks2 = RJCom.getWinInf(reminfo, APKey, "Label_Tracks2", " (Tracks)", STDFGCLR);
        Label_UpdateCopy = RJCom.getWinInf(reminfo, APKey, "Label_UpdateCopy", "Pending Update :", STDFGCLR);
        Label_VOL = RJCom.getWinInf(reminfo, APKey, "Label_VOL", "P-VOL/S-VOL", STDFGCLR);
        Label_Volume = RJCom.getWinInf(reminfo, APKey, "Label_Volume", "Volume :", STDFGCLR);
        LabelPairOpeChgOpt = RJCom.getWinInf(reminfo, APKey, "LabelPairOpeChgOpt", "Change Pair Option", STDFGCLR);
        LabelPairOpeShow = RJCom.getWinInf(reminfo, APKey, "LabelPairOpeShow", "Display pair(s)", STDFGCLR);
        LabelSnapshot = RJCom.getWinInf(reminfo, APKey, "LabelSnapshot", "Take a snapshot", STDFGCLR);
        Label_SyncCTGroup = RJCom.getWinInf(reminfo, APKey, "Label_SyncCTGroup", "Sync CT Group :", STDFGCLR);
        PairStat_COPY = RJCom.getWinInf(reminfo, APKey, "PairStat_COPY", "COPY", STDFGCLR);
        PairStat_Deleting = RJCom.getWinInf(reminfo, APKey, "PairStat_Deleting", "Deleting", STDFGCLR);
        PairStat_Erasing = RJCom.getWinInf(reminfo, APKey, "PairStat_Erasing", "Erasing", STDFGCLR);
        PairStat_ErasingError = RJCom.getWinInf(reminfo, APKey, "PairStat_ErasingError", "Erasing Error", STDFGCLR);
        PairStat_PAIR = RJCom.getWinInf(reminfo, APKey, "PairStat_PAIR", "PAIR", STDFGCLR);
        PairStat_PDUB = RJCom.getWinInf(reminfo, APKey, "PairStat_PDUB", "PDUB", STDFGCLR);
        PairStat_PSUE = RJCom.getWinInf(reminfo, APKey, "PairStat_PSUE", "PSUE", STDFGCLR);
        PairStat_PSUS = RJCom.getWinInf(reminfo, APKey, "PairStat_PSUS", "PSUS", STDFGCLR);
        PairStat_PSUS_COMP = RJCom.getWinInf(reminfo, APKey, "PairStat_PSUS_COMP", "PSUS[Complete]", STDFGCLR);
        PairStat_PSUS_CONT = RJCom.getWinInf(reminfo, APKey, "PairStat_PSUS_CONT", "PSUS[Continue]", STDFGCLR);
        PairStat_PSUS_DELR = RJCom.getWinInf(reminfo, APKey, "PairStat_PSUS_DELR", "PSUS(Delete Pair to RCU)", STDFGCLR);
        PairStat_PSUS_FREZ = RJCom.getWinInf(reminfo, APKey, "PairStat_PSUS_FREZ", "PSUS(by FREEZE)", STDFGCLR);
        PairStat_PSUS_INIE = RJCom.getWinInf(reminfo, APKey, "PairStat_PSUS_INIE", "PSUE(Initial Copy Failed)", STDFGCLR);
        PairStat_PSUS_MCU = RJCom.getWinInf(reminfo, APKey, "PairStat_PSUS_MCU", "PSUS(by MCU)", STDFGCLR);
        PairStat_PSUS_MIGP = RJCom.getWinInf(reminfo, APKey, "PairStat_PSUS_MIGP", "PSUE(Migration Error. P-VOL)", STDFGCLR);
        PairStat_PSUS_MIGS = RJCom.getWinInf(reminfo, APKey, "PairStat_PSUS_MIGS", "PSUE(Migration Error. S-VOL)", STDFGCLR);
        PairStat_PSUS_MIPL = RJCom.getWinInf(reminfo, APKey, "PairStat_PSUS_MIPL", "PSUE(MCU IMPL)", STDFGCLR);
        PairStat_PSUS_POPE = RJCom.getWinInf(reminfo, APKey, "PairStat_PSUS_POPE", "PSUS(P-VOL by Operator)", STDFGCLR);
        PairStat_PSUS_PSOF = RJCom.getWinInf(reminfo, APKey, "PairStat_PSUS_PSOF", "PSUE(MCU P/S OFF)", STDFGCLR);
        PairStat_PSUS_RCU = RJCom.getWinInf(reminfo, APKey, "PairStat_PSUS_RCU", "PSUS(by RCU)", STDFGCLR);
        PairStat_PSUS_SFLT = RJCom.getWinInf(reminfo, APKey, "PairStat_PSUS_SFLT", "PSUE(S-VOL Failure)", STDFGCLR);
        PairStat_PSUS_SFOV = RJCom.getWinInf(reminfo, APKey, "PairStat_PSUS_SFOV", "PSUS(Sidefile Overflow)", STDFGCLR);
        PairStat_PSUS_SOPE = RJCom.getWinInf(reminfo, APKey, "PairStat_PSUS_SOPE", "PSUS(S-VOL by Operator)", STDFGCLR);
        PairStat_PSUS_TODE = RJCom.getWinInf(reminfo, APKey, "PairStat_PSUS_TODE", "PSUS(Invalid Timestamp)", STDFGCLR);
        PairStat_PSUSE = RJCom.getWinInf(reminfo, APKey, "PairStat_PSUSE", "PSUS/PSUE", STDFGCLR);
        PairStat_SMPL = RJCom.getWinInf(reminfo, APKey, "PairStat_SMPL", "SMPL", STDFGCLR);
        PairStat_SMPL_ERAE = RJCom.getWinInf(reminfo, APKey, "PairStat_SMPL_ERAE", "SMPL(Erasing Error)", STDFGCLR);
        PairStat_SMPL_ERAI = RJCom.getWinInf(reminfo, APKey, "PairStat_SMPL_ERAI", "SMPL(Erasing in Progress)", STDFGCLR);
        PairStat_SMPL_MIGC = RJCom.getWinInf(reminfo, APKey, "PairStat_SMPL_MIGC", "SMPL(Migration Complete)", STDFGCLR);
        PairStat_SMPL_MIGI = RJCom.getWinInf(reminfo, APKey, "PairStat_SMPL_MIGI", "SMPL(Migration in Progress)", STDFGCLR);
        PairStat_Suspending = RJCom.getWinInf(reminfo, APKey, "PairStat_Suspending", "Suspending", STDFGCLR);
        PairStatSUB_MIGW_SUS = RJCom.getWinInf(reminfo, APKey, "PairStatSUB_MIGW_SUS", "(Warning in PSUE(Migration Error))", STDFGCLR);
        PairStatSUB_PDUBPSUE = RJCom.getWinInf(reminfo, APKey, "PairStatSUB_PDUBPSUE", "(Warning in PSUE)", STDFGCLR);
        PairStatSUB_PDUBSMPL = RJCom.getWinInf(reminfo, APKey, "PairStatSUB_PDUBSMPL", "(Warning in SMPL)", STDFGCLR);
        Port_Initiator = RJCom.getWinInf(reminfo, APKey, "Port_Initiator", "Initiator", STDFGCLR);
        Port_LCP = RJCom.getWinInf(reminfo, APKey, "Port_LCP", "LCP", STDFGCLR);
        Port_RCP = RJCom.getWinInf(reminfo, APKey, "Port_RCP", "RCP", STDFGCLR);
        Port_RCUTarget = RJCom.getWinInf(reminfo, APKey, "Port_RCUTarget", "RCU Target", STDFGCLR);
        Port_Target = RJCom.getWinInf(reminfo, APKey, "Port_Target", "Target", STDFGCLR);
        Port_External = RJCom.getWinInf(reminfo, APKey, "Port_External", "External", STDFGCLR);
        Port_IniExt = RJCom.getWinInf(reminfo, APKey, "Port_IniExt", "Initiator/External", STDFGCLR);
        PortDataControlHigh = RJCom.getWinInf(reminfo, APKey, "PortDataControlHigh", "High", STDFGCLR);
        PortDataControlModified = RJCom.getWinInf(reminfo, APKey, "PortDataControlModified", "Modified", STDFGCLR);
        PortDataControlStandard = RJCom.getWinInf(reminfo, APKey, "PortDataControlStandard", "Standard", STDFGCLR);
        PortDataControl2MPHigh = RJCom.getWinInf(reminfo, APKey, "PortDataControl2MPHigh", "High(2Port)", STDFGCLR);
        PortDataControlMix = RJCom.getWinInf(reminfo, APKey, "PortDataControlMix", "MIX", STDFGCLR);
        PortList_Blank = RJCom.getWinInf(reminfo, APKey, "PortList_Blank", " ", STDFGCLR);
        // Port entries come in upper- and lower-case pairs. The upper-case field shows its own
        // name: PortList_CL1A reads "CL1-A". The lower-case fields of CL1 show CL3 labels and
        // those of CL2 show CL4 labels, so PortList_CL1a reads "CL3-a" and PortList_CL2a reads
        // "CL4-a". When looking for a port's entry, search by its text, not by the field name.
        PortList_CL1A = RJCom.getWinInf(reminfo, APKey, "PortList_CL1A", "CL1-A", STDFGCLR);
        PortList_CL1a = RJCom.getWinInf(reminfo, APKey, "PortList_CL1a", "CL3-a", STDFGCLR);
        PortList_CL1B = RJCom.getWinInf(reminfo, APKey, "PortList_CL1B", "CL1-B", STDFGCLR);
        PortList_CL1b = RJCom.getWinInf(reminfo, APKey, "PortList_CL1b", "CL3-b", STDFGCLR);
        PortList_CL1C = RJCom.getWinInf(reminfo, APKey, "PortList_CL1C", "CL1-C", STDFGCLR);
        PortList_CL1c = RJCom.getWinInf(reminfo, APKey, "PortList_CL1c", "CL3-c", STDFGCLR);
        PortList_CL1D = RJCom.getWinInf(reminfo, APKey, "PortList_CL1D", "CL1-D", STDFGCLR);
        PortList_CL1d = RJCom.getWinInf(reminfo, APKey, "PortList_CL1d", "CL3-d", STDFGCLR);
        PortList_CL1E = RJCom.getWinInf(reminfo, APKey, "PortList_CL1E", "CL1-E", STDFGCLR);
        PortList_CL1e = RJCom.getWinInf(reminfo, APKey, "PortList_CL1e", "CL3-e", STDFGCLR);
        PortList_CL1F = RJCom.getWinInf(reminfo, APKey, "PortList_CL1F", "CL1-F", STDFGCLR);
        PortList_CL1f = RJCom.getWinInf(reminfo, APKey, "PortList_CL1f", "CL3-f", STDFGCLR);
        PortList_CL1G = RJCom.getWinInf(reminfo, APKey, "PortList_CL1G", "CL1-G", STDFGCLR);
        PortList_CL1g = RJCom.getWinInf(reminfo, APKey, "PortList_CL1g", "CL3-g", STDFGCLR);
        PortList_CL1H = RJCom.getWinInf(reminfo, APKey, "PortList_CL1H", "CL1-H", STDFGCLR);
        PortList_CL1h = RJCom.getWinInf(reminfo, APKey, "PortList_CL1h", "CL3-h", STDFGCLR);
        PortList_CL1J = RJCom.getWinInf(reminfo, APKey, "PortList_CL1J", "CL1-J", STDFGCLR);
        PortList_CL1j = RJCom.getWinInf(reminfo, APKey, "PortList_CL1j", "CL3-j", STDFGCLR);
        PortList_CL1K = RJCom.getWinInf(reminfo, APKey, "PortList_CL1K", "CL1-K", STDFGCLR);
        PortList_CL1k = RJCom.getWinInf(reminfo, APKey, "PortList_CL1k", "CL3-k", STDFGCLR);
        PortList_CL1L = RJCom.getWinInf(reminfo, APKey, "PortList_CL1L", "CL1-L", STDFGCLR);
        PortList_CL1l = RJCom.getWinInf(reminfo, APKey, "PortList_CL1l", "CL3-l", STDFGCLR);
        PortList_CL1M = RJCom.getWinInf(reminfo, APKey, "PortList_CL1M", "CL1-M", STDFGCLR);
        PortList_CL1m = RJCom.getWinInf(reminfo, APKey, "PortList_CL1m", "CL3-m", STDFGCLR);
        PortList_CL1N = RJCom.getWinInf(reminfo, APKey, "PortList_CL1N", "CL1-N", STDFGCLR);
        PortList_CL1n = RJCom.getWinInf(reminfo, APKey, "PortList_CL1n", "CL3-n", STDFGCLR);
        PortList_CL1P = RJCom.getWinInf(reminfo, APKey, "PortList_CL1P", "CL1-P", STDFGCLR);
        PortList_CL1p = RJCom.getWinInf(reminfo, APKey, "PortList_CL1p", "CL3-p", STDFGCLR);
        PortList_CL1Q = RJCom.getWinInf(reminfo, APKey, "PortList_CL1Q", "CL1-Q", STDFGCLR);
        PortList_CL1q = RJCom.getWinInf(reminfo, APKey, "PortList_CL1q", "CL3-q", STDFGCLR);
        PortList_CL1R = RJCom.getWinInf(reminfo, APKey, "PortList_CL1R", "CL1-R", STDFGCLR);
        PortList_CL1r = RJCom.getWinInf(reminfo, APKey, "PortList_CL1r", "CL3-r", STDFGCLR);
        PortList_CL2A = RJCom.getWinInf(reminfo, APKey, "PortList_CL2A", "CL2-A", STDFGCLR);
        PortList_CL2a = RJCom.getWinInf(reminfo, APKey, "PortList_CL2a", "CL4-a", STDFGCLR);
        PortList_CL2B = RJCom.getWinInf(reminfo, APKey, "PortList_CL2B", "CL2-B", STDFGCLR);
        PortList_CL2b = RJCom.getWinInf(reminfo, APKey, "PortList_CL2b", "CL4-b", STDFGCLR);
        PortList_CL2C = RJCom.getWinInf(reminfo, APKey, "PortList_CL2C", "CL2-C", STDFGCLR);
        PortList_CL2c = RJCom.getWinInf(reminfo, APKey, "PortList_CL2c", "CL4-c", STDFGCLR);
        PortList_CL2D = RJCom.getWinInf(reminfo, APKey, "PortList_CL2D", "CL2-D", STDFGCLR);
        PortList_CL2d = RJCom.getWinInf(reminfo, APKey, "PortList_CL2d", "CL4-d", STDFGCLR);
        PortList_CL2E = RJCom.getWinInf(reminfo, APKey, "PortList_CL2E", "CL2-E", STDFGCLR);
        PortList_CL2e = RJCom.getWinInf(reminfo, APKey, "PortList_CL2e", "CL4-e", STDFGCLR);
        PortList_CL2F = RJCom.getWinInf(reminfo, APKey, "PortList_CL2F", "CL2-F", STDFGCLR);
        PortList_CL2f = RJCom.getWinInf(reminfo, APKey, "PortList_CL2f", "CL4-f", STDFGCLR);
        PortList_CL2G = RJCom.getWinInf(reminfo, APKey, "PortList_CL2G", "CL2-G", STDFGCLR);
        PortList_CL2g = RJCom.getWinInf(reminfo, APKey, "PortList_CL2g", "CL4-g", STDFGCLR);
        PortList_CL2H = RJCom.getWinInf(reminfo, APKey, "PortList_CL2H", "CL2-H", STDFGCLR);
        PortList_CL2h = RJCom.getWinInf(reminfo, APKey, "PortList_CL2h", "CL4-h", STDFGCLR);
        PortList_CL2J = RJCom.getWinInf(reminfo, APKey, "PortList_CL2J", "CL2-J", STDFGCLR);
        PortList_CL2j = RJCom.getWinInf(reminfo, APKey, "PortList_CL2j", "CL4-j", STDFGCLR);
        PortList_CL2K = RJCom.getWinInf(reminfo, APKey, "PortList_CL2K", "CL2-K", STDFGCLR);
        PortList_CL2k = RJCom.getWinInf(reminfo, APKey, "PortList_CL2k", "CL4-k", STDFGCLR);
        PortList_CL2L = RJCom.getWinInf(reminfo, APKey, "PortList_CL2L", "CL2-L", STDFGCLR);
        PortList_CL2l = RJCom.getWinInf(reminfo, APKey, "PortList_CL2l", "CL4-l", STDFGCLR);
        PortList_CL2M = RJCom.getWinInf(reminfo, APKey, "PortList_CL2M", "CL2-M", STDFGCLR);
        PortList_CL2m = RJCom.getWinInf(reminfo, APKey, "PortList_CL2m", "CL4-m", STDFGCLR);
        PortList_CL2N = RJCom.getWinInf(reminfo, APKey, "PortList_CL2N", "CL2-N", STDFGCLR);
        PortList_CL2n = RJCom.getWinInf(reminfo, APKey, "PortList_CL2n", "CL4-n", STDFGCLR);
        PortList_CL2P = RJCom.getWinInf(reminfo, APKey, "PortList_CL2P", "CL2-P", STDFGCLR);
        PortList_CL2p = RJCom.getWinInf(reminfo, APKey, "PortList_CL2p", "CL4-p", STDFGCLR);
        PortList_CL2Q = RJCom.getWinInf(reminfo, APKey, "PortList_CL2Q", "CL2-Q", STDFGCLR);
        PortList_CL2q = RJCom.getWinInf(reminfo, APKey, "PortList_CL2q", "CL4-q", STDFGCLR);
        PortList_CL2R = RJCom.getWinInf(reminfo, APKey, "PortList_CL2R", "CL2-R", STDFGCLR);
        PortList_CL2r = RJCom.getWinInf(reminfo, APKey, "PortList_CL2r", "CL4-r", STDFGCLR);
        PortList_CL3A = RJCom.getWinInf(reminfo, APKey, "PortList_CL3A", "CL3-A", STDFGCLR);
        PortList_CL3B = RJCom.getWinInf(reminfo, APKey, "PortList_CL3B", "CL3-B", STDFGCLR);
        PortList_CL3C = RJCom.getWinInf(reminfo, APKey, "PortList_CL3C", "CL3-C", STDFGCLR);
        PortList_CL3D = RJCom.getWinInf(reminfo, APKey, "PortList_CL3D", "CL3-D", STDFGCLR);
        PortList_CL3E = RJCom.getWinInf(reminfo, APKey, "PortList_CL3E", "CL3-E", STDFGCLR);
        PortList_CL3F = RJCom.getWinInf(reminfo, APKey, "PortList_CL3F", "CL3-F", STDFGCLR);
        PortList_CL3G = RJCom.getWinInf(reminfo, APKey, "PortList_CL3G", "CL3-G", STDFGCLR);
        PortList_CL3H = RJCom.getWinInf(reminfo, APKey, "PortList_CL3H", "CL3-H", STDFGCLR);
        PortList_CL3J = RJCom.getWinInf(reminfo, APKey, "PortList_CL3J", "CL3-J", STDFGCLR);
        PortList_CL3K = RJCom.getWinInf(reminfo, APKey, "PortList_CL3K", "CL3-K", STDFGCLR);
        PortList_CL3L = RJCom.getWinInf(reminfo, APKey, "PortList_CL3L", "CL3-L", STDFGCLR);
        PortList_CL3M = RJCom.getWinInf(reminfo, APKey, "PortList_CL3M", "CL3-M", STDFGCLR);
        PortList_CL3N = RJCom.getWinInf(reminfo, APKey, "PortList_CL3N", "CL3-N", STDFGCLR);
        PortList_CL3P = RJCom.getWinInf(reminfo, APKey, "PortList_CL3P", "CL3-P", STDFGCLR);
        PortList_CL3Q = RJCom.getWinInf(reminfo, APKey, "PortList_CL3Q", "CL3-Q", STDFGCLR);
        PortList_CL3R = RJCom.getWinInf(reminfo, APKey, "PortList_CL3R", "CL3-R", STDFGCLR);
        PortList_CL4A = RJCom.getWinInf(reminfo, APKey, "PortList_CL4A", "CL4-A", STDFGCLR);
        PortList_CL4B = RJCom.getWinInf(reminfo, APKey, "PortList_CL4B", "CL4-B", STDFGCLR);
        PortList_CL4C = RJCom.getWinInf(reminfo, APKey, "PortList_CL4C", "CL4-C", STDFGCLR);
        PortList_CL4D = RJCom.getWinInf(reminfo, APKey, "PortList_CL4D", "CL4-D", STDFGCLR);
        PortList_CL4E = RJCom.getWinInf(reminfo, APKey, "PortList_CL4E", "CL4-E", STDFGCLR);
        PortList_CL4F = RJCom.getWinInf(reminfo, APKey, "PortList_CL4F", "CL4-F", STDFGCLR);
        PortList_CL4G = RJCom.getWinInf(reminfo, APKey, "PortList_CL4G", "CL4-G", STDFGCLR);
        PortList_CL4H = RJCom.getWinInf(reminfo, APKey, "PortList_CL4H", "CL4-H", STDFGCLR);
        PortList_CL4J = RJCom.getWinInf(reminfo, APKey, "PortList_CL4J", "CL4-J", STDFGCLR);
        PortList_CL4K = RJCom.getWinInf(reminfo, APKey, "PortList_CL4K", "CL4-K", STDFGCLR);
        PortList_CL4L = RJCom.getWinInf(reminfo, APKey, "PortList_CL4L", "CL4-L", STDFGCLR);
        PortList_CL4M = RJCom.getWinInf(reminfo, APKey, "PortList_CL4M", "CL4-M", STDFGCLR);
        PortList_CL4N = RJCom.getWinInf(reminfo, APKey, "PortList_CL4N", "CL4-N", STDFGCLR);
        PortList_CL4P = RJCom.getWinInf(reminfo, APKey, "PortList_CL4P", "CL4-P", STDFGCLR);
        PortList_CL4Q = RJCom.getWinInf(reminfo, APKey, "PortList_CL4Q", "CL4-Q", STDFGCLR);
        PortList_CL4R = RJCom.getWinInf(reminfo, APKey, "PortList_CL4R", "CL4-R", STDFGCLR);
        PortList_CL5A = RJCom.getWinInf(reminfo, APKey, "PortList_CL5A", "CL5-A", STDFGCLR);
        PortList_CL5B = RJCom.getWinInf(reminfo, APKey, "PortList_CL5B", "CL5-B", STDFGCLR);
        PortList_CL5C = RJCom.getWinInf(reminfo, APKey, "PortList_CL5C", "CL5-C", STDFGCLR);
        PortList_CL5D = RJCom.getWinInf(reminfo, APKey, "PortList_CL5D", "CL5-D", STDFGCLR);
        PortList_CL5E = RJCom.getWinInf(reminfo, APKey, "PortList_CL5E", "CL5-E", STDFGCLR);
        PortList_CL5F = RJCom.getWinInf(reminfo, APKey, "PortList_CL5F", "CL5-F", STDFGCLR);
        PortList_CL5G = RJCom.getWinInf(reminfo, APKey, "PortList_CL5G", "CL5-G", STDFGCLR);
        PortList_CL5H = RJCom.getWinInf(reminfo, APKey, "PortList_CL5H", "CL5-H", STDFGCLR);
        PortList_CL5J = RJCom.getWinInf(reminfo, APKey, "PortList_CL5J", "CL5-J", STDFGCLR);
        PortList_CL5K = RJCom.getWinInf(reminfo, APKey, "PortList_CL5K", "CL5-K", STDFGCLR);
        PortList_CL5L = RJCom.getWinInf(reminfo, APKey, "PortList_CL5L", "CL5-L", STDFGCLR);
        PortList_CL5M = RJCom.getWinInf(reminfo, APKey, "PortList_CL5M", "CL5-M", STDFGCLR);
        PortList_CL5N = RJCom.getWinInf(reminfo, APKey, "PortList_CL5N", "CL5-N", STDFGCLR);
        PortList_CL5P = RJCom.getWinInf(reminfo, APKey, "PortList_CL5P", "CL5-P", STDFGCLR);
        PortList_CL5Q = RJCom.getWinInf(reminfo, APKey, "PortList_CL5Q", "CL5-Q", STDFGCLR);
        PortList_CL5R = RJCom.getWinInf(reminfo, APKey, "PortList_CL5R", "CL5-R", STDFGCLR);
        PortList_CL6A = RJCom.getWinInf(reminfo, APKey, "PortList_CL6A", "CL6-A", STDFGCLR);
        PortList_CL6B = RJCom.getWinInf(reminfo, APKey, "PortList_CL6B", "CL6-B", STDFGCLR);
        PortList_CL6C = RJCom.getWinInf(reminfo, APKey, "PortList_CL6C", "CL6-C", STDFGCLR);
        PortList_CL6D = RJCom.getWinInf(reminfo, APKey, "PortList_CL6D", "CL6-D", STDFGCLR);
        PortList_CL6E = RJCom.getWinInf(reminfo, APKey, "PortList_CL6E", "CL6-E", STDFGCLR);
        PortList_CL6F = RJCom.getWinInf(reminfo, APKey, "PortList_CL6F", "CL6-F", STDFGCLR);
        PortList_CL6G = RJCom.getWinInf(reminfo, APKey, "PortList_CL6G", "CL6-G", STDFGCLR);
        PortList_CL6H = RJCom.getWinInf(reminfo, APKey, "PortList_CL6H", "CL6-H", STDFGCLR);
        PortList_CL6J = RJCom.getWinInf(reminfo, APKey, "PortList_CL6J", "CL6-J", STDFGCLR);
        PortList_CL6K = RJCom.getWinInf(reminfo, APKey, "PortList_CL6K", "CL6-K", STDFGCLR);
        PortList_CL6L = RJCom.getWinInf(reminfo, APKey, "PortList_CL6L", "CL6-L", STDFGCLR);
        PortList_CL6M = RJCom.getWinInf(reminfo, APKey, "PortList_CL6M", "CL6-M", STDFGCLR);
        PortList_CL6N = RJCom.getWinInf(reminfo, APKey, "PortList_CL6N", "CL6-N", STDFGCLR);
        PortList_CL6P = RJCom.getWinInf(reminfo, APKey, "PortList_CL6P", "CL6-P", STDFGCLR);
        PortList_CL6Q = RJCom.getWinInf(reminfo, APKey, "PortList_CL6Q", "CL6-Q", STDFGCLR);
        PortList_CL6R = RJCom.getWinInf(reminfo, APKey, "PortList_CL6R", "CL6-R", STDFGCLR);
        PortList_CL7A = RJCom.getWinInf(reminfo, APKey, "PortList_CL7A", "CL7-A", STDFGCLR);
        PortList_CL7B = RJCom.getWinInf(reminfo, APKey, "PortList_CL7B", "CL7-B", STDFGCLR);
        PortList_CL7C = RJCom.getWinInf(reminfo, APKey, "PortList_CL7C", "CL7-C", STDFGCLR);
        PortList_CL7D = RJCom.getWinInf(reminfo, APKey, "PortList_CL7D", "CL7-D", STDFGCLR);
        PortList_CL7E = RJCom.getWinInf(reminfo, APKey, "PortList_CL7E", "CL7-E", STDFGCLR);
        PortList_CL7F = RJCom.getWinInf(reminfo, APKey, "PortList_CL7F", "CL7-F", STDFGCLR);
        PortList_CL7G = RJCom.getWinInf(reminfo, APKey, "PortList_CL7G", "CL7-G", STDFGCLR);
        PortList_CL7H = RJCom.getWinInf(reminfo, APKey, "PortList_CL7H", "CL7-H", STDFGCLR);
        PortList_CL7J = RJCom.getWinInf(reminfo, APKey, "PortList_CL7J", "CL7-J", STDFGCLR);
        PortList_CL7K = RJCom.getWinInf(reminfo, APKey, "PortList_CL7K", "CL7-K", STDFGCLR);
        PortList_CL7L = RJCom.getWinInf(reminfo, APKey, "PortList_CL7L", "CL7-L", STDFGCLR);
        PortList_CL7M = RJCom.getWinInf(reminfo, APKey, "PortList_CL7M", "CL7-M", STDFGCLR);
        PortList_CL7N = RJCom.getWinInf(reminfo, APKey, "PortList_CL7N", "CL7-N", STDFGCLR);
        PortList_CL7P = RJCom.getWinInf(reminfo, APKey, "PortList_CL7P", "CL7-P", STDFGCLR);
        PortList_CL7Q = RJCom.getWinInf(reminfo, APKey, "PortList_CL7Q", "CL7-Q", STDFGCLR);
        PortList_CL7R = RJCom.getWinInf(reminfo, APKey, "PortList_CL7R", "CL7-R", STDFGCLR);
        PortList_CL8A = RJCom.getWinInf(reminfo, APKey, "PortList_CL8A", "CL8-A", STDFGCLR);
        PortList_CL8B = RJCom.getWinInf(reminfo, APKey, "PortList_CL8B", "CL8-B", STDFGCLR);
        PortList_CL8C = RJCom.getWinInf(reminfo, APKey, "PortList_CL8C", "CL8-C", STDFGCLR);
        PortList_CL8D = RJCom.getWinInf(reminfo, APKey, "PortList_CL8D", "CL8-D", STDFGCLR);
        PortList_CL8E = RJCom.getWinInf(reminfo, APKey, "PortList_CL8E", "CL8-E", STDFGCLR);
        PortList_CL8F = RJCom.getWinInf(reminfo, APKey, "PortList_CL8F", "CL8-F", STDFGCLR);
        PortList_CL8G = RJCom.getWinInf(reminfo, APKey, "PortList_CL8G", "CL8-G", STDFGCLR);
        PortList_CL8H = RJCom.getWinInf(reminfo, APKey, "PortList_CL8H", "CL8-H", STDFGCLR);
        PortList_CL8J = RJCom.getWinInf(reminfo, APKey, "PortList_CL8J", "CL8-J", STDFGCLR);
        PortList_CL8K = RJCom.getWinInf(reminfo, APKey, "PortList_CL8K", "CL8-K", STDFGCLR);
        PortList_CL8L = RJCom.getWinInf(reminfo, APKey, "PortList_CL8L", "CL8-L", STDFGCLR);
        PortList_CL8M = RJCom.getWinInf(reminfo, APKey, "PortList_CL8M", "CL8-M", STDFGCLR);
        PortList_CL8N = RJCom.getWinInf(reminfo, APKey, "PortList_CL8N", "CL8-N", STDFGCLR);
        PortList_CL8P = RJCom.getWinInf(reminfo, APKey, "PortList_CL8P", "CL8-P", STDFGCLR);
        PortList_CL8Q = RJCom.getWinInf(reminfo, APKey, "PortList_CL8Q", "CL8-Q", STDFGCLR);
        PortList_CL8R = RJCom.getWinInf(reminfo, APKey, "PortList_CL8R", "CL8-R", STDFGCLR);
        PortList_CL9A = RJCom.getWinInf(reminfo, APKey, "PortList_CL9A", "CL9-A", STDFGCLR);
        PortList_CL9B = RJCom.getWinInf(reminfo, APKey, "PortList_CL9B", "CL9-B", STDFGCLR);
        PortList_CL9C = RJCom.getWinInf(reminfo, APKey, "PortList_CL9C", "CL9-C", STDFGCLR);
        PortList_CL9D = RJCom.getWinInf(reminfo, APKey, "PortList_CL9D", "CL9-D", STDFGCLR);
        PortList_CL9E = RJCom.getWinInf(reminfo, APKey, "PortList_CL9E", "CL9-E", STDFGCLR);
        PortList_CL9F = RJCom.getWinInf(reminfo, APKey, "PortList_CL9F", "CL9-F", STDFGCLR);
        PortList_CL9G = RJCom.getWinInf(reminfo, APKey, "PortList_CL9G", "CL9-G", STDFGCLR);
        PortList_CL9H = RJCom.getWinInf(reminfo, APKey, "PortList_CL9H", "CL9-H", STDFGCLR);
        PortList_CL9J = RJCom.getWinInf(reminfo, APKey, "PortList_CL9J", "CL9-J", STDFGCLR);
        PortList_CL9K = RJCom.getWinInf(reminfo, APKey, "PortList_CL9K", "CL9-K", STDFGCLR);
        PortList_CL9L = RJCom.getWinInf(reminfo, APKey, "PortList_CL9L", "CL9-L", STDFGCLR);
        PortList_CL9M = RJCom.getWinInf(reminfo, APKey, "PortList_CL9M", "CL9-M", STDFGCLR);
        PortList_CL9N = RJCom.getWinInf(reminfo, APKey, "PortList_CL9N", "CL9-N", STDFGCLR);
        PortList_CL9P = RJCom.getWinInf(reminfo, APKey, "PortList_CL9P", "CL9-P", STDFGCLR);
        PortList_CL9Q = RJCom.getWinInf(reminfo, APKey, "PortList_CL9Q", "CL9-Q", STDFGCLR);
        PortList_CL9R = RJCom.getWinInf(reminfo, APKey, "PortList_CL9R", "CL9-R", STDFGCLR);
        PortList_CLAA = RJCom.getWinInf(reminfo, APKey, "PortList_CLAA", "CLA-A", STDFGCLR);
        PortList_CLAB = RJCom.getWinInf(reminfo, APKey, "PortList_CLAB", "CLA-B", STDFGCLR);
        PortList_CLAC = RJCom.getWinInf(reminfo, APKey, "PortList_CLAC", "CLA-C", STDFGCLR);
        PortList_CLAD = RJCom.getWinInf(reminfo, APKey, "PortList_CLAD", "CLA-D", STDFGCLR);
        PortList_CLAE = RJCom.getWinInf(reminfo, APKey, "PortList_CLAE", "CLA-E", STDFGCLR);
        PortList_CLAF = RJCom.getWinInf(reminfo, APKey, "PortList_CLAF", "CLA-F", STDFGCLR);
        PortList_CLAG = RJCom.getWinInf(reminfo, APKey, "PortList_CLAG", "CLA-G", STDFGCLR);
        PortList_CLAH = RJCom.getWinInf(reminfo, APKey, "PortList_CLAH", "CLA-H", STDFGCLR);
        PortList_CLAJ = RJCom.getWinInf(reminfo, APKey, "PortList_CLAJ", "CLA-J", STDFGCLR);
        PortList_CLAK = RJCom.getWinInf(reminfo, APKey, "PortList_CLAK", "CLA-K", STDFGCLR);
        PortList_CLAL = RJCom.getWinInf(reminfo, APKey, "PortList_CLAL", "CLA-L", STDFGCLR);
        PortList_CLAM = RJCom.getWinInf(reminfo, APKey, "PortList_CLAM", "CLA-M", STDFGCLR);
        PortList_CLAN = RJCom.getWinInf(reminfo, APKey, "PortList_CLAN", "CLA-N", STDFGCLR);
        PortList_CLAP = RJCom.getWinInf(reminfo, APKey, "PortList_CLAP", "CLA-P", STDFGCLR);
        PortList_CLAQ = RJCom.getWinInf(reminfo, APKey, "PortList_CLAQ", "CLA-Q", STDFGCLR);
        PortList_CLAR = RJCom.getWinInf(reminfo, APKey, "PortList_CLAR", "CLA-R", STDFGCLR);
        PortList_CLBA = RJCom.getWinInf(reminfo, APKey, "PortList_CLBA", "CLB-A", STDFGCLR);
        PortList_CLBB = RJCom.getWinInf(reminfo, APKey, "PortList_CLBB", "CLB-B", STDFGCLR);
        PortList_CLBC = RJCom.getWinInf(reminfo, APKey, "PortList_CLBC", "CLB-C", STDFGCLR);
        PortList_CLBD = RJCom.getWinInf(reminfo, APKey, "PortList_CLBD", "CLB-D", STDFGCLR);
        PortList_CLBE = RJCom.getWinInf(reminfo, APKey, "PortList_CLBE", "CLB-E", STDFGCLR);
        PortList_CLBF = RJCom.getWinInf(reminfo, APKey, "PortList_CLBF", "CLB-F", STDFGCLR);
        PortList_CLBG = RJCom.getWinInf(reminfo, APKey, "PortList_CLBG", "CLB-G", STDFGCLR);
        PortList_CLBH = RJCom.getWinInf(reminfo, APKey, "PortList_CLBH", "CLB-H", STDFGCLR);
        PortList_CLBJ = RJCom.getWinInf(reminfo, APKey, "PortList_CLBJ", "CLB-J", STDFGCLR);
        PortList_CLBK = RJCom.getWinInf(reminfo, APKey, "PortList_CLBK", "CLB-K", STDFGCLR);
        PortList_CLBL = RJCom.getWinInf(reminfo, APKey, "PortList_CLBL", "CLB-L", STDFGCLR);
        PortList_CLBM = RJCom.getWinInf(reminfo, APKey, "PortList_CLBM", "CLB-M", STDFGCLR);
        PortList_CLBN = RJCom.getWinInf(reminfo, APKey, "PortList_CLBN", "CLB-N", STDFGCLR);
        PortList_CLBP = RJCom.getWinInf(reminfo, APKey, "PortList_CLBP", "CLB-P", STDFGCLR);
        PortList_CLBQ = RJCom.getWinInf(reminfo, APKey, "PortList_CLBQ", "CLB-Q", STDFGCLR);
        PortList_CLBR = RJCom.getWinInf(reminfo, APKey, "PortList_CLBR", "CLB-R", STDFGCLR);
        PortList_CLCA = RJCom.getWinInf(reminfo, APKey, "PortList_CLCA", "CLC-A", STDFGCLR);
        PortList_CLCB = RJCom.getWinInf(reminfo, APKey, "PortList_CLCB", "CLC-B", STDFGCLR);
        PortList_CLCC = RJCom.getWinInf(reminfo, APKey, "PortList_CLCC", "CLC-C", STDFGCLR);
        PortList_CLCD = RJCom.getWinInf(reminfo, APKey, "PortList_CLCD", "CLC-D", STDFGCLR);
        PortList_CLCE = RJCom.getWinInf(reminfo, APKey, "PortList_CLCE", "CLC-E", STDFGCLR);
        PortList_CLCF = RJCom.getWinInf(reminfo, APKey, "PortList_CLCF", "CLC-F", STDFGCLR);
        PortList_CLCG = RJCom.getWinInf(reminfo, APKey, "PortList_CLCG", "CLC-G", STDFGCLR);
        PortList_CLCH = RJCom.getWinInf(reminfo, APKey, "PortList_CLCH", "CLC-H", STDFGCLR);
        PortList_CLCJ = RJCom.getWinInf(reminfo, APKey, "PortList_CLCJ", "CLC-J", STDFGCLR);
        PortList_CLCK = RJCom.getWinInf(reminfo, APKey, "PortList_CLCK", "CLC-K", STDFGCLR);
        PortList_CLCL = RJCom.getWinInf(reminfo, APKey, "PortList_CLCL", "CLC-L", STDFGCLR);
        PortList_CLCM = RJCom.getWinInf(reminfo, APKey, "PortList_CLCM", "CLC-M", STDFGCLR);
        PortList_CLCN = RJCom.getWinInf(reminfo, APKey, "PortList_CLCN", "CLC-N", STDFGCLR);
        PortList_CLCP = RJCom.getWinInf(reminfo, APKey, "PortList_CLCP", "CLC-P", STDFGCLR);
        PortList_CLCQ = RJCom.getWinInf(reminfo, APKey, "PortList_CLCQ", "CLC-Q", STDFGCLR);
        PortList_CLCR = RJCom.getWinInf(reminfo, APKey, "PortList_CLCR", "CLC-R", STDFGCLR);
        PortList_CLDA = RJCom.getWinInf(reminfo, APKey, "PortList_CLDA", "CLD-A", STDFGCLR);
        PortList_CLDB = RJCom.getWinInf(reminfo, APKey, "PortList_CLDB", "CLD-B", STDFGCLR);
        PortList_CLDC = RJCom.getWinInf(reminfo, APKey, "PortList_CLDC", "CLD-C", STDFGCLR);
        PortList_CLDD = RJCom.getWinInf(reminfo, APKey, "PortList_CLDD", "CLD-D", STDFGCLR);
        PortList_CLDE = RJCom.getWinInf(reminfo, APKey, "PortList_CLDE", "CLD-E", STDFGCLR);
        PortList_CLDF = RJCom.getWinInf(reminfo, APKey, "PortList_CLDF", "CLD-F", STDFGCLR);
        PortList_CLDG = RJCom.getWinInf(reminfo, APKey, "PortList_CLDG", "CLD-G", STDFGCLR);
        PortList_CLDH = RJCom.getWinInf(reminfo, APKey, "PortList_CLDH", "CLD-H", STDFGCLR);
        PortList_CLDJ = RJCom.getWinInf(reminfo, APKey, "PortList_CLDJ", "CLD-J", STDFGCLR);
        PortList_CLDK = RJCom.getWinInf(reminfo, APKey, "PortList_CLDK", "CLD-K", STDFGCLR);
        PortList_CLDL = RJCom.getWinInf(reminfo, APKey, "PortList_CLDL", "CLD-L", STDFGCLR);
        PortList_CLDM = RJCom.getWinInf(reminfo, APKey, "PortList_CLDM", "CLD-M", STDFGCLR);
        PortList_CLDN = RJCom.getWinInf(reminfo, APKey, "PortList_CLDN", "CLD-N", STDFGCLR);
        PortList_CLDP = RJCom.getWinInf(reminfo, APKey, "PortList_CLDP", "CLD-P", STDFGCLR);
        PortList_CLDQ = RJCom.getWinInf(reminfo, APKey, "PortList_CLDQ", "CLD-Q", STDFGCLR);
        PortList_CLDR = RJCom.getWinInf(reminfo, APKey, "PortList_CLDR", "CLD-R", STDFGCLR);
        PortList_CLEA = RJCom.getWinInf(reminfo, APKey, "PortList_CLEA", "CLE-A", STDFGCLR);
        PortList_CLEB = RJCom.getWinInf(reminfo, APKey, "PortList_CLEB", "CLE-B", STDFGCLR);
        PortList_CLEC = RJCom.getWinInf(reminfo, APKey, "PortList_CLEC", "CLE-C", STDFGCLR);
        PortList_CLED = RJCom.getWinInf(reminfo, APKey, "PortList_CLED", "CLE-D", STDFGCLR);
        PortList_CLEE = RJCom.getWinInf(reminfo, APKey, "PortList_CLEE", "CLE-E", STDFGCLR);
        PortList_CLEF = RJCom.getWinInf(reminfo, APKey, "PortList_CLEF", "CLE-F", STDFGCLR);
        PortList_CLEG = RJCom.getWinInf(reminfo, APKey, "PortList_CLEG", "CLE-G", STDFGCLR);
        PortList_CLEH = RJCom.getWinInf(reminfo, APKey, "PortList_CLEH", "CLE-H", STDFGCLR);
        PortList_CLEJ = RJCom.getWinInf(reminfo, APKey, "PortList_CLEJ", "CLE-J", STDFGCLR);
        PortList_CLEK = RJCom.getWinInf(reminfo, APKey, "PortList_CLEK", "CLE-K", STDFGCLR);
        PortList_CLEL = RJCom.getWinInf(reminfo, APKey, "PortList_CLEL", "CLE-L", STDFGCLR);
        PortList_CLEM = RJCom.getWinInf(reminfo, APKey, "PortList_CLEM", "CLE-M", STDFGCLR);
        PortList_CLEN = RJCom.getWinInf(reminfo, APKey, "PortList_CLEN", "CLE-N", STDFGCLR);
        PortList_CLEP = RJCom.getWinInf(reminfo, APKey, "PortList_CLEP", "CLE-P", STDFGCLR);
        PortList_CLEQ = RJCom.getWinInf(reminfo, APKey, "PortList_CLEQ", "CLE-Q", STDFGCLR);
        PortList_CLER = RJCom.getWinInf(reminfo, APKey, "PortList_CLER", "CLE-R", STDFGCLR);
        PortList_CLFA = RJCom.getWinInf(reminfo, APKey, "PortList_CLFA", "CLF-A", STDFGCLR);
        PortList_CLFB = RJCom.getWinInf(reminfo, APKey, "PortList_CLFB", "CLF-B", STDFGCLR);
        PortList_CLFC = RJCom.getWinInf(reminfo, APKey, "PortList_CLFC", "CLF-C", STDFGCLR);
        PortList_CLFD = RJCom.getWinInf(reminfo, APKey, "PortList_CLFD", "CLF-D", STDFGCLR);
        PortList_CLFE = RJCom.getWinInf(reminfo, APKey, "PortList_CLFE", "CLF-E", STDFGCLR);
        PortList_CLFF = RJCom.getWinInf(reminfo, APKey, "PortList_CLFF", "CLF-F", STDFGCLR);
        PortList_CLFG = RJCom.getWinInf(reminfo, APKey, "PortList_CLFG", "CLF-G", STDFGCLR);
        PortList_CLFH = RJCom.getWinInf(reminfo, APKey, "PortList_CLFH", "CLF-H", STDFGCLR);
        PortList_CLFJ = RJCom.getWinInf(reminfo, APKey, "PortList_CLFJ", "CLF-J", STDFGCLR);
        PortList_CLFK = RJCom.getWinInf(reminfo, APKey, "PortList_CLFK", "CLF-K", STDFGCLR);
        PortList_CLFL = RJCom.getWinInf(reminfo, APKey, "PortList_CLFL", "CLF-L", STDFGCLR);
        PortList_CLFM = RJCom.getWinInf(reminfo, APKey, "PortList_CLFM", "CLF-M", STDFGCLR);
        PortList_CLFN = RJCom.getWinInf(reminfo, APKey, "PortList_CLFN", "CLF-N", STDFGCLR);
        PortList_CLFP = RJCom.getWinInf(reminfo, APKey, "PortList_CLFP", "CLF-P", STDFGCLR);
        PortList_CLFQ = RJCom.getWinInf(reminfo, APKey, "PortList_CLFQ", "CLF-Q", STDFGCLR);
        PortList_CLFR = RJCom.getWinInf(reminfo, APKey, "PortList_CLFR", "CLF-R", STDFGCLR);
        PortList_CLGA = RJCom.getWinInf(reminfo, APKey, "PortList_CLGA", "CLG-A", STDFGCLR);
        PortList_CLGB = RJCom.getWinInf(reminfo, APKey, "PortList_CLGB", "CLG-B", STDFGCLR);
        PortList_CLGC = RJCom.getWinInf(reminfo, APKey, "PortList_CLGC", "CLG-C", STDFGCLR);
        PortList_CLGD = RJCom.getWinInf(reminfo, APKey, "PortList_CLGD", "CLG-D", STDFGCLR);
        PortList_CLGE = RJCom.getWinInf(reminfo, APKey, "PortList_CLGE", "CLG-E", STDFGCLR);
        PortList_CLGF = RJCom.getWinInf(reminfo, APKey, "PortList_CLGF", "CLG-F", STDFGCLR);
        PortList_CLGG = RJCom.getWinInf(reminfo, APKey, "PortList_CLGG", "CLG-G", STDFGCLR);
        PortList_CLGH = RJCom.getWinInf(reminfo, APKey, "PortList_CLGH", "CLG-H", STDFGCLR);
        PortList_CLGJ = RJCom.getWinInf(reminfo, APKey, "PortList_CLGJ", "CLG-J", STDFGCLR);
        PortList_CLGK = RJCom.getWinInf(reminfo, APKey, "PortList_CLGK", "CLG-K", STDFGCLR);
        PortList_CLGL = RJCom.getWinInf(reminfo, APKey, "PortList_CLGL", "CLG-L", STDFGCLR);
        PortList_CLGM = RJCom.getWinInf(reminfo, APKey, "PortList_CLGM", "CLG-M", STDFGCLR);
        PortList_CLGN = RJCom.getWinInf(reminfo, APKey, "PortList_CLGN", "CLG-N", STDFGCLR);
        PortList_CLGP = RJCom.getWinInf(reminfo, APKey, "PortList_CLGP", "CLG-P", STDFGCLR);
        PortList_CLGQ = RJCom.getWinInf(reminfo, APKey, "PortList_CLGQ", "CLG-Q", STDFGCLR);
        PortList_CLGR = RJCom.getWinInf(reminfo, APKey, "PortList_CLGR", "CLG-R", STDFGCLR);
        PsKind_Primary = RJCom.getWinInf(reminfo, APKey, "PsKind_Primary", "P-VOL", STDFGCLR);
        PsKind_Secondary = RJCom.getWinInf(reminfo, APKey, "PsKind_Secondary", "S-VOL", STDFGCLR);
        PsKind_Simplex = RJCom.getWinInf(reminfo, APKey, "PsKind_Simplex", "Volume", STDFGCLR);
        RcuDetailMaximumInitialCopyActivities = RJCom.getWinInf(reminfo, APKey, "RcuDetailMaximumInitialCopyActivities", "Maximum Initial Copy Activity :", STDFGCLR);
        // The range is 1 to 128. RcuOptionMaximumIntialCopyActivities and
        // Label_MaxIniCopyActivities are separate keys that do not include the range.
        RcuDetailMaximumInitialCopyActivities_range = RJCom.getWinInf(reminfo, APKey, "RcuDetailMaximumInitialCopyActivities_range", "(From 1 to 128)", STDFGCLR);
        RcuDetailNumberOfTheMinimumPaths = RJCom.getWinInf(reminfo, APKey, "RcuDetailNumberOfTheMinimumPaths", "Minimum Paths :", STDFGCLR);
        RcuDetailPathBlockadeWatchingTimer = RJCom.getWinInf(reminfo, APKey, "RcuDetailPathBlockadeWatchingTimer", "Path Blockade Watch :", STDFGCLR);
        RcuDetailRcu = RJCom.getWinInf(reminfo, APKey, "RcuDetailRcu", "RCU CU# :", STDFGCLR);
        RcuDetailRcuRegisteredAt = RJCom.getWinInf(reminfo, APKey, "RcuDetailRcuRegisteredAt", "RCU Registered :", STDFGCLR);
        RcuDetailRioMihTimer = RJCom.getWinInf(reminfo, APKey, "RcuDetailRioMihTimer", "RIO MIH Time :", STDFGCLR);
        RcuDetailSN = RJCom.getWinInf(reminfo, APKey, "RcuDetailSN", "RCU S/N :", STDFGCLR);
        RcuDetailSsid = RJCom.getWinInf(reminfo, APKey, "RcuDetailSsid", "SSID :", STDFGCLR);
        RcuFibreControllerId = RJCom.getWinInf(reminfo, APKey, "RcuFibreControllerId", "Controller ID", STDFGCLR);
        RcuFibreRcuOptionFibre = RJCom.getWinInf(reminfo, APKey, "RcuFibreRcuOptionFibre", "RCU Option", STDFGCLR);
        RcuOption16Volumes = RJCom.getWinInf(reminfo, APKey, "RcuOption16Volumes", "16 Volumes", STDFGCLR);
        RcuOption4Volumes = RJCom.getWinInf(reminfo, APKey, "RcuOption4Volumes", "4 Volumes", STDFGCLR);
        RcuOptionMaximumIntialCopyActivities = RJCom.getWinInf(reminfo, APKey, "RcuOptionMaximumIntialCopyActivities", "Maximum Initial Copy Activity", STDFGCLR);
        RcuOptionMinimumPaths = RJCom.getWinInf(reminfo, APKey, "RcuOptionMinimumPaths", "Minimum Paths :", STDFGCLR);
        // This label gives the unit as seconds, and the next entry gives the range, 0 to 45. The
        // RcuDetail form, RcuDetailPathBlockadeWatchingTimer, shows neither.
        RcuOptionPathBlockadeWatch = RJCom.getWinInf(reminfo, APKey, "RcuOptionPathBlockadeWatch", "Path Blockade Watch (sec.):", STDFGCLR);
        RcuOptionPathBlockadeWatch_range = RJCom.getWinInf(reminfo, APKey, "RcuOptionPathBlockadeWatch_range", "(From 0 to 45)", STDFGCLR);
        RcuOptionRioMihTime = RJCom.getWinInf(reminfo, APKey, "RcuOptionRioMihTime", "RIO MIH Time (sec.) :", STDFGCLR);
        RcuSerialRcuOptionSerial = RJCom.getWinInf(reminfo, APKey, "RcuSerialRcuOptionSerial", "RCU Option (Serial)", STDFGCLR);
        ResPairRng_Group = RJCom.getWinInf(reminfo, APKey, "ResPairRng_Group", "Group", STDFGCLR);
        ResPairRng_LU = RJCom.getWinInf(reminfo, APKey, "ResPairRng_LU", "LU", STDFGCLR);
        RmcpGetCtgInfoExist = RJCom.getWinInf(reminfo, APKey, "RmcpGetCtgInfoExist", "Exist", STDFGCLR);
        // The leading space keeps the percent sign apart from the number, as in "25 (%)".
        RmcpGetCtgInfoPer = RJCom.getWinInf(reminfo, APKey, "RmcpGetCtgInfoPer", " (%)", STDFGCLR);
        RmcpGetRcuInfoFailed = RJCom.getWinInf(reminfo, APKey, "RmcpGetRcuInfoFailed", "Failed", STDFGCLR);
        RmcpGetRcuInfoWarning = RJCom.getWinInf(reminfo, APKey, "RmcpGetRcuInfoWarning", "Warning", STDFGCLR);
        ScrCmnDont = RJCom.getWinInf(reminfo, APKey, "ScrCmnDont", "", STDFGCLR);
        ScrCmnNot = RJCom.getWinInf(reminfo, APKey, "ScrCmnNot", "***", STDFGCLR);
        ScrFileLabel = RJCom.getWinInf(reminfo, APKey, "ScrFileLabel", "Script File Name :", STDFGCLR);
        ScrInfLabel = RJCom.getWinInf(reminfo, APKey, "ScrInfLabel", "Information", STDFGCLR);
        ScrOpeLabel = RJCom.getWinInf(reminfo, APKey, "ScrOpeLabel", "Operation :", STDFGCLR);
        ScrOpeRun = RJCom.getWinInf(reminfo, APKey, "ScrOpeRun", "Run", STDFGCLR);
        ScrOpeStop = RJCom.getWinInf(reminfo, APKey, "ScrOpeStop", "Stop", STDFGCLR);
        ScrRslt_Date = RJCom.getWinInf(reminfo, APKey, "ScrRslt_Date", "Date :", STDFGCLR);
        ScrRslt_Err = RJCom.getWinInf(reminfo, APKey, "ScrRslt_Err", "Error Status :", STDFGCLR);
        ScrRslt_Line = RJCom.getWinInf(reminfo, APKey, "ScrRslt_Line", "Line :", STDFGCLR);
        ScrRslt_Loop = RJCom.getWinInf(reminfo, APKey, "ScrRslt_Loop", "Loop :", STDFGCLR);
        ScrRslt_LoopBar = RJCom.getWinInf(reminfo, APKey, "ScrRslt_LoopBar", " / ", STDFGCLR);
        ScrRslt_Macro = RJCom.getWinInf(reminfo, APKey, "ScrRslt_Macro", "Macro :", STDFGCLR);
        ScrRslt_Msg = RJCom.getWinInf(reminfo, APKey, "ScrRslt_Msg", "Message :", STDFGCLR);
        ScrRslt_None = RJCom.getWinInf(reminfo, APKey, "ScrRslt_None", "None", STDFGCLR);
        ScrRslt_Rtn = RJCom.getWinInf(reminfo, APKey, "ScrRslt_Rtn", "Return :", STDFGCLR);
        ScrRstLabel = RJCom.getWinInf(reminfo, APKey, "ScrRstLabel", "Result :", STDFGCLR);
        ScrStsAnal = RJCom.getWinInf(reminfo, APKey, "ScrStsAnal", "Analyzing", STDFGCLR);
        ScrStsLabel = RJCom.getWinInf(reminfo, APKey, "ScrStsLabel", "Status :", STDFGCLR);
        ScrStsRun = RJCom.getWinInf(reminfo, APKey, "ScrStsRun", "Running", STDFGCLR);
        ScrStsStop = RJCom.getWinInf(reminfo, APKey, "ScrStsStop", "Stop", STDFGCLR);
        ScrTraceFile = RJCom.getWinInf(reminfo, APKey, "ScrTraceFile", "Trace File", STDFGCLR);
        ScrScriptFile = RJCom.getWinInf(reminfo, APKey, "ScrScriptFile", "Script File", STDFGCLR);
        ScrMacroSaveTitle = RJCom.getWinInf(reminfo, APKey, "ScrMacroSaveTitle", "Save the macro trace file", STDFGCLR);
        ScrErrorSaveTitle = RJCom.getWinInf(reminfo, APKey, "ScrErrorSaveTitle", "Save the error trace file", STDFGCLR);
        ScrScrOpenTitle = RJCom.getWinInf(reminfo, APKey, "ScrScrOpenTitle", "Upload the script file", STDFGCLR);
        SeqChk_No = RJCom.getWinInf(reminfo, APKey, "SeqChk_No", " ", STDFGCLR);
        SeqChk_Yes = RJCom.getWinInf(reminfo, APKey, "SeqChk_Yes", "SEQCHK", STDFGCLR);
        Str_Queuing = RJCom.getWinInf(reminfo, APKey, "Str_Queuing", "(Queuing)", STDFGCLR);
        SusPairKind_PvolFailure = RJCom.getWinInf(reminfo, APKey, "SusPairKind_PvolFailure", "P-VOL Failure", STDFGCLR);
        SusPairKind_Svol = RJCom.getWinInf(reminfo, APKey, "SusPairKind_Svol", "S-VOL", STDFGCLR);
        SusPairRng_Group = RJCom.getWinInf(reminfo, APKey, "SusPairRng_Group", "Group", STDFGCLR);
        SusPairRng_LU = RJCom.getWinInf(reminfo, APKey, "SusPairRng_LU", "LU", STDFGCLR);
        SusPairUpdate_Drain = RJCom.getWinInf(reminfo, APKey, "SusPairUpdate_Drain", "Drain", STDFGCLR);
        SusPairUpdate_Purge = RJCom.getWinInf(reminfo, APKey, "SusPairUpdate_Purge", "Purge", STDFGCLR);
        SvolWrt_Disable = RJCom.getWinInf(reminfo, APKey, "SvolWrt_Disable", "Disable", STDFGCLR);
        SvolWrt_Enable = RJCom.getWinInf(reminfo, APKey, "SvolWrt_Enable", "Enable", STDFGCLR);
        SvolWrt_Enable_No = RJCom.getWinInf(reminfo, APKey, "SvolWrt_Enable_No", "Enable / Not Received", STDFGCLR);
        SvolWrt_Enable_Yes = RJCom.getWinInf(reminfo, APKey, "SvolWrt_Enable_Yes", "Enable / Received", STDFGCLR);
        SyncMode_Async = RJCom.getWinInf(reminfo, APKey, "SyncMode_Async", "Async", STDFGCLR);
        SyncMode_Asynchronous = RJCom.getWinInf(reminfo, APKey, "SyncMode_Asynchronous", "Asynchronous", STDFGCLR);
        SyncMode_Periodic = RJCom.getWinInf(reminfo, APKey, "SyncMode_Periodic", "Periodic Differential", STDFGCLR);
        SyncMode_Simplex = RJCom.getWinInf(reminfo, APKey, "SyncMode_Simplex", "Simplex", STDFGCLR);
        SyncMode_Sync = RJCom.getWinInf(reminfo, APKey, "SyncMode_Sync", "Sync", STDFGCLR);
        SyncMode_Synchronous = RJCom.getWinInf(reminfo, APKey, "SyncMode_Synchronous", "Synchronous", STDFGCLR);
        SyncMode_SyncCTG = RJCom.getWinInf(reminfo, APKey, "SyncMode_SyncCTG", "Sync-C", STDFGCLR);
        SyncMode_SynchronousC = RJCom.getWinInf(reminfo, APKey, "SyncMode_SynchronousC", "Synchronous-C", STDFGCLR);
        UsgCmnDont = RJCom.getWinInf(reminfo, APKey, "UsgCmnDont", "", STDFGCLR);
        UsgCmnNot = RJCom.getWinInf(reminfo, APKey, "UsgCmnNot", "***", STDFGCLR);
        UsgOpeLabel = RJCom.getWinInf(reminfo, APKey, "UsgOpeLabel", "Operation :", STDFGCLR);
        UsgOpeRun = RJCom.getWinInf(reminfo, APKey, "UsgOpeRun", "Run", STDFGCLR);
        UsgOpeStop = RJCom.getWinInf(reminfo, APKey, "UsgOpeStop", "Stop", STDFGCLR);
        UsgRteLabel = RJCom.getWinInf(reminfo, APKey, "UsgRteLabel", "Rate :", STDFGCLR);
        UsgRteMinLabel = RJCom.getWinInf(reminfo, APKey, "UsgRteMinLabel", "min.", STDFGCLR);
        UsgStsLabel = RJCom.getWinInf(reminfo, APKey, "UsgStsLabel", "Status :", STDFGCLR);
        UsgStsRun = RJCom.getWinInf(reminfo, APKey, "UsgStsRun", "Running", STDFGCLR);
        UsgStsStop = RJCom.getWinInf(reminfo, APKey, "UsgStsStop", "Stop", STDFGCLR);
        VOL_PVOL = RJCom.getWinInf(reminfo, APKey, "VOL_PVOL", "P-VOL", STDFGCLR);
        VOL_SVOL = RJCom.getWinInf(reminfo, APKey, "VOL_SVOL", "S-VOL", STDFGCLR);
        VOL_MVOL = RJCom.getWinInf(reminfo, APKey, "VOL_MVOL", "M-VOL", STDFGCLR);
        VOL_RVOL = RJCom.getWinInf(reminfo, APKey, "VOL_RVOL", "R-VOL", STDFGCLR);
        VOL_TVOL = RJCom.getWinInf(reminfo, APKey, "VOL_TVOL", "T-VOL", STDFGCLR);
	GuidstrScriptOperation = RJCom.getWinInf(reminfo, APKey, "GuidstrScriptOperation", "Script Operation", STDFGCLR);
	PairStatSUB_MIGW_ERA = RJCom.getWinInf(reminfo, APKey, "PairStatSUB_MIGW_ERA", "(Warning in Erasing error)", STDFGCLR);
	GuidstrSEQ = RJCom.getWinInf(reminfo, APKey, "GuidstrSEQ", "SEQ", STDFGCLR);
	AddPairMethod_Until = RJCom.getWinInf(reminfo, APKey, "AddPairMethod_Until", "Until", STDFGCLR);
	AddPairMethod_While = RJCom.getWinInf(reminfo, APKey, "AddPairMethod_While", "While", STDFGCLR);
	AsyncOpt_16CTCompatible = RJCom.getWinInf(reminfo, APKey, "AsyncOpt_16CTCompatible", "16 CT Compatible", STDFGCLR);
	AsyncOpt_Native = RJCom.getWinInf(reminfo, APKey, "AsyncOpt_Native", "Native", STDFGCLR);
	// This is the minutes form of the offloading timer label. AsynOptOffloadingTimer above is the
	// seconds form, with its own key, so the label chosen must match the unit of the value shown.
	AsynOptOffloadingTimerMin = RJCom.getWinInf(reminfo, APKey, "AsynOptOffloadingTimerMin", "Offloading Timer (min.) :", STDFGCLR);
	CFW_CopyToRvol = RJCom.getWinInf(reminfo, APKey, "CFW_CopyToRvol", "To R-VOL", STDFGCLR);
	CFW_OnlyMvol = RJCom.getWinInf(reminfo, APKey, "CFW_OnlyMvol", "Only M-VOL", STDFGCLR);
	Check_16CtGroup = RJCom.getWinInf(reminfo, APKey, "Check_16CtGroup", "Use 16CT Group Compatible Format", STDFGCLR);  	
	DelMode_Sus =  RJCom.getWinInf(reminfo, APKey, "DelMode_Sus", "Suspended [Complete] Pairs", STDFGCLR);
	DFW_NoReq =  RJCom.getWinInf(reminfo, APKey, "DFW_NoReq", "Not Required", STDFGCLR);  
	DFW_Req =  RJCom.getWinInf(reminfo, APKey, "DFW_Req", "Required", STDFGCLR); 
	DialogPairCreatePrdc =  RJCom.getWinInf(reminfo, APKey, "DialogPairCreatePrdc", "Add Pair(Periodic Differential)", STDFGCLR);
	DiffModeStr_UntilDeletePairOrEraseOperation =  RJCom.getWinInf(reminfo, APKey, "DiffModeStr_UntilDeletePairOrEraseOperation", "Until Delete Pair/Erase Operation", STDFGCLR);	
	DiffModeStr_WhileMigrationCopyInProgress =  RJCom.getWinInf(reminfo, APKey, "DiffModeStr_WhileMigrationCopyInProgress", "While Migration Copy in Progress", STDFGCLR);	
	FilterCheck_Seqchk =  RJCom.getWinInf(reminfo, APKey, "FilterCheck_Seqchk", "SEQ[SEQCHK] Only", STDFGCLR);  	
	GuidcolmCFW =  RJCom.getWinInf(reminfo, APKey, "GuidcolmCFW", "CFW", STDFGCLR);  	
	GuidcolmDFW =  RJCom.getWinInf(reminfo, APKey, "GuidcolmDFW", "DFW", STDFGCLR);  	
	GuidcolmSSB =  RJCom.getWinInf(reminfo, APKey, "GuidcolmSSB", "SSB", STDFGCLR);  	
	GuidcolmTimer =  RJCom.getWinInf(reminfo, APKey, "GuidcolmTimer", "Timer", STDFGCLR);  		
	GuidcolmTSOCommand =  RJCom.getWinInf(reminfo, APKey, "GuidcolmTSOCommand", "TSO Command", STDFGCLR);  	
	GuidstrClearSIM = RJCom.getWinInf(reminfo, APKey, "GuidstrClearSIM", "Clear SIM", STDFGCLR);
	GuidstrCMP = RJCom.getWinInf(reminfo, APKey, "GuidstrCMP", "CMP", STDFGCLR);
	GuidstrCNT = RJCom.getWinInf(reminfo, APKey, "GuidstrCNT", "CNT", STDFGCLR);
	GuidstrHODM = RJCom.getWinInf(reminfo, APKey, "GuidstrHODM", "Data Migration", STDFGCLR);
	GuidstrHRC = RJCom.getWinInf(reminfo, APKey, "GuidstrHRC", "HRC", STDFGCLR);	
	Label_ERSPROG = RJCom.getWinInf(reminfo, APKey, "Label_ERSPROG", "Erasing Complete :", STDFGCLR);
	Label_FreezeOption = RJCom.getWinInf(reminfo, APKey, "Label_FreezeOption", "FREEZE option :", STDFGCLR);
	Label_Incident = RJCom.getWinInf(reminfo, APKey, "Label_Incident", "Incident :", STDFGCLR);
	Label_IncidentOfRCU = RJCom.getWinInf(reminfo, APKey, "Label_IncidentOfRCU", "Incident of RCU :", STDFGCLR);
	Label_MigProgress = RJCom.getWinInf(reminfo, APKey, "Label_MigProgress", "Migration Copy Complete :", STDFGCLR);	
	Label_Min = RJCom.getWinInf(reminfo, APKey, "Label_Min", " (min.)", STDFGCLR);
	Label_PprcSupportByHost = RJCom.getWinInf(reminfo, APKey, "Label_PprcSupportByHost", "PPRC support by host :", STDFGCLR);	
	Label_PprcTso = RJCom.getWinInf(reminfo, APKey, "Label_PprcTso", "PPRC TSO Command", STDFGCLR);
	// The delay is in seconds and the range on the next line runs from 0 to 600, so the largest
	// value is 10 minutes.
	Label_ScpDelayTime = RJCom.getWinInf(reminfo, APKey, "Label_ScpDelayTime", "SCP Delay Time (sec.) :", STDFGCLR);
	Label_ScpDelayTime_range = RJCom.getWinInf(reminfo, APKey, "Label_ScpDelayTime_range", "(From 0 to 600)", STDFGCLR);
	Label_ScpTime = RJCom.getWinInf(reminfo, APKey, "Label_ScpTime", "SCP Time :", STDFGCLR);	
	Label_ServicesSIMOfRemoteCopy = RJCom.getWinInf(reminfo, APKey, "Label_ServicesSIMOfRemoteCopy", "Services SIM of Remote Copy :", STDFGCLR);
	PairCfw_Mvol = RJCom.getWinInf(reminfo, APKey, "PairCfw_Mvol", "Only M-VOL", STDFGCLR);
	PairCfw_Rvol = RJCom.getWinInf(reminfo, APKey, "PairCfw_Rvol", "Copy to R-VOL", STDFGCLR);
	PairCfwLabel = RJCom.getWinInf(reminfo, APKey, "PairCfwLabel", "CFW Data :", STDFGCLR);
	PairDfw_Not = RJCom.getWinInf(reminfo, APKey, "PairDfw_Not", "DFW not Required", STDFGCLR);
	PairDfw_Req = RJCom.getWinInf(reminfo, APKey, "PairDfw_Req", "DFW Required", STDFGCLR);
	PairDfwLabel = RJCom.getWinInf(reminfo, APKey, "PairDfwLabel", "DFW to R-VOL :", STDFGCLR);
	PairStat_Complete = RJCom.getWinInf(reminfo, APKey, "PairStat_Complete", "Complete", STDFGCLR);
	PairStat_Copying = RJCom.getWinInf(reminfo, APKey, "PairStat_Copying", "Copying", STDFGCLR);
	PprcSupport_No = RJCom.getWinInf(reminfo, APKey, "PprcSupport_No", "No", STDFGCLR);
	PprcSupport_Yes = RJCom.getWinInf(reminfo, APKey, "PprcSupport_Yes", "Yes", STDFGCLR);
	RcuOptFreeze_Disable = RJCom.getWinInf(reminfo, APKey, "RcuOptFreeze_Disable", "Disable", STDFGCLR);
	RcuOptFreeze_Enable = RJCom.getWinInf(reminfo, APKey, "RcuOptFreeze_Enable", "Enable", STDFGCLR);
	RcuOptInc_OnlyToRCUHost = RJCom.getWinInf(reminfo, APKey, "RcuOptInc_OnlyToRCUHost", "only to RCU host", STDFGCLR);
	RcuOptInc_ToAnyHost = RJCom.getWinInf(reminfo, APKey, "RcuOptInc_ToAnyHost", "to any host", STDFGCLR);
	RcuOptService_NotReport = RJCom.getWinInf(reminfo, APKey, "RcuOptService_NotReport", "Not Report", STDFGCLR);
	RcuOptService_Report = RJCom.getWinInf(reminfo, APKey, "RcuOptService_Report", "Report", STDFGCLR);
	SSB_Disable = RJCom.getWinInf(reminfo, APKey, "SSB_Disable", "Disable", STDFGCLR);
	SSB_Enable = RJCom.getWinInf(reminfo, APKey, "SSB_Enable", "Enable", STDFGCLR);
	StatModeString_Prdc = RJCom.getWinInf(reminfo, APKey, "StatModeString_Prdc", "Periodic Copy", STDFGCLR);
	StatPrdcString_Tobe = RJCom.getWinInf(reminfo, APKey, "StatPrdcString_Tobe", "To be Completed", STDFGCLR);
	SusKind_All = RJCom.getWinInf(reminfo, APKey, "SusKind_All", "Complete All Pairs", STDFGCLR);
	SusKind_NotCmp = RJCom.getWinInf(reminfo, APKey, "SusKind_NotCmp", "Do not complete", STDFGCLR);
	SusKind_Sel = RJCom.getWinInf(reminfo, APKey, "SusKind_Sel", "Complete Selected Pairs", STDFGCLR);
	SusPairKind_CompAll = RJCom.getWinInf(reminfo, APKey, "SusPairKind_CompAll", "Comp. All", STDFGCLR);
	SusPairKind_CompSel = RJCom.getWinInf(reminfo, APKey, "SusPairKind_CompSel", "Comp. Sel.", STDFGCLR);
	SuspendComplete = RJCom.getWinInf(reminfo, APKey, "SuspendComplete", "Complete :", STDFGCLR);	
	SusSsb_Disable = RJCom.getWinInf(reminfo, APKey, "SusSsb_Disable", "Disable", STDFGCLR);
	SusSsb_Enable = RJCom.getWinInf(reminfo, APKey, "SusSsb_Enable", "Enable", STDFGCLR);
	SusSsb_Ssb = RJCom.getWinInf(reminfo, APKey, "SusSsb_Ssb", "SSB [F/M=FB] :", STDFGCLR);
	SyncMode_Prdc = RJCom.getWinInf(reminfo, APKey, "SyncMode_Prdc", "Prdc", STDFGCLR);
	DelPairMode_All = RJCom.getWinInf(reminfo, APKey, "DelPairMode_All", "All", STDFGCLR);
	DelPairMode_Force = RJCom.getWinInf(reminfo, APKey, "DelPairMode_Force", "Force", STDFGCLR);
	DelPairMode_Normal = RJCom.getWinInf(reminfo, APKey, "DelPairMode_Normal", "Normal", STDFGCLR);
	DelPairModeLabel_Del = RJCom.getWinInf(reminfo, APKey, "DelPairModeLabel_Del", "Deleting Mode :", STDFGCLR);
	DelPairMode_SusComp= RJCom.getWinInf(reminfo, APKey, "DelPairMode_SusComp", "Sus. Comp.", STDFGCLR);
	GuidcolmCU = RJCom.getWinInf(reminfo, APKey, "GuidcolmCU", "CU", STDFGCLR);
	GuidcolmLDEV = RJCom.getWinInf(reminfo, APKey, "GuidcolmLDEV", "Device", STDFGCLR);
	GuidstrGRP = RJCom.getWinInf(reminfo, APKey, "GuidstrGRP", "GRP", STDFGCLR);
	Label_MaxIniCopyActivities = RJCom.getWinInf(reminfo, APKey, "Label_MaxIniCopyActivities", "Maximum Initial Copy Activities :", STDFGCLR);
	Label_MCU_SN = RJCom.getWinInf(reminfo, APKey, "Label_MCU_SN", "MCU S/N :", STDFGCLR);
	Label_PLunCap = RJCom.getWinInf(reminfo, APKey, "Label_PLunCap", "M-VOL (Cylinders)", STDFGCLR);
	Label_PLunEmu = RJCom.getWinInf(reminfo, APKey, "Label_PLunEmu", "M-VOL Emu", STDFGCLR);	
	Label_PLunID = RJCom.getWinInf(reminfo, APKey, "Label_PLunID", "M-VOL CU:HDEV", STDFGCLR);	
	// The resume priority range starts at 0, while the add form Label_Priority1 starts at 1. The
	// two are separate keys with different texts, so changing one range leaves the other as it
	// was.
	Label_Priority_Resume = RJCom.getWinInf(reminfo, APKey, "Label_Priority_Resume", "(From 0 to 256)", STDFGCLR);
	Label_RCUReady_min = RJCom.getWinInf(reminfo, APKey, "Label_RCUReady_min", "RCU Ready(min.) :", STDFGCLR);
	Label_SLunCap = RJCom.getWinInf(reminfo, APKey, "Label_SLunCap", "R-VOL (Cylinders)", STDFGCLR);	
	Label_SLunEmu = RJCom.getWinInf(reminfo, APKey, "Label_SLunEmu", "R-VOL Emu", STDFGCLR);	
	Label_SLunID = RJCom.getWinInf(reminfo, APKey, "Label_SLunID", "R-VOL CU:HDEV", STDFGCLR);	
	Label_UpdateCopyToRVOL = RJCom.getWinInf(reminfo, APKey, "Label_UpdateCopyToRVOL", "Update Copy to R-VOL :", STDFGCLR);
	PairString_Device  = RJCom.getWinInf(reminfo, APKey, "PairString_Device", "Device", STDFGCLR);
	StatAsynParamLabel_CTType = RJCom.getWinInf(reminfo, APKey, "StatAsynParamLabel_CTType", "CT Type", STDFGCLR);
	TimerType_Local = RJCom.getWinInf(reminfo, APKey, "TimerType_Local", "Local", STDFGCLR);		
	TimerType_None = RJCom.getWinInf(reminfo, APKey, "TimerType_None", "None", STDFGCLR);
	TimerType_System = RJCom.getWinInf(reminfo, APKey, "TimerType_System", "System", STDFGCLR);

        GuidcolmSubStatus = RJCom.getWinInf(reminfo, APKey, "GuidcolmSubStatus",
                "Sub", STDFGCLR);
	Label_HGrName = RJCom.getWinInf(reminfo, APKey, "Label_HGrName", "Group Name :", STDFGCLR); 
	Label_ISCSITarget = RJCom.getWinInf(reminfo, APKey, "Label_ISCSITarget", "iSCSI Target :", STDFGCLR); 
	ChildRcuShowSsidSPathS = RJCom.getWinInf(reminfo, APKey, "ChildRcuShowSsidSPathS", "Display SSID(s)&Path(s)", STDFGCLR);
	ChildRcuEditSsidPathOperation = RJCom.getWinInf(reminfo, APKey, "ChildRcuEditSsidPathOperation", "Edit SSID(s)&Path(s)", STDFGCLR);
	GuidcolmItem = RJCom.getWinInf(reminfo, APKey, "GuidcolmItem", "Item", STDFGCLR);
	GuidstrSSID = RJCom.getWinInf(reminfo, APKey, "GuidstrSSID", "SSID", STDFGCLR);
	GuidstrPath = RJCom.getWinInf(reminfo, APKey, "GuiddstrPath", "Path", STDFGCLR);
	GuidstrAdd = RJCom.getWinInf(reminfo, APKey, "GuidstrAdd", "Add", STDFGCLR);
	GuidstrDelete = RJCom.getWinInf(reminfo, APKey, "GuidstrDelete", "Delete", STDFGCLR);
	GuidstrHistOperation = RJCom.getWinInf(reminfo, APKey, "GuidstrHistOperation", "History Operations", STDFGCLR); 
	HistStsLabel = RJCom.getWinInf(reminfo, APKey, "HistStsLabel", "Status :", STDFGCLR);
	HistLastUpLabel = RJCom.getWinInf(reminfo, APKey, "HistLastUpLabel", "Last Update :", STDFGCLR);
	HistStsNoFile = RJCom.getWinInf(reminfo, APKey, "HistStsNoFile", "No history file exists.", STDFGCLR);
	HistStsReadFail = RJCom.getWinInf(reminfo, APKey, "HistStsReadFail", "Reading a history file failed.", STDFGCLR);
	HistStsUpdate = RJCom.getWinInf(reminfo, APKey, "HistStsUpdate", "Updating ... ", STDFGCLR);
	HistStsComp = RJCom.getWinInf(reminfo, APKey, "HistStsComp", "Complete.", STDFGCLR);
	Hist_SaveTitle = RJCom.getWinInf(reminfo, APKey, "Hist_SaveTitle", "Save the history file", STDFGCLR);	
	GuidstrTooLong = RJCom.getWinInf(reminfo, APKey, "GuidstrTooLong", ",...", STDFGCLR);
	GuidcolmErrCode = RJCom.getWinInf(reminfo, APKey, "GuidcolmErrCode", "Error Code", STDFGCLR);
	EditMenuItemErrorDetail = RJCom.getWinInf(reminfo, APKey, "EditMenuItemErrorDetail", "Error Detail", STDFGCLR);
	PresetData = RJCom.getWinInf(reminfo, APKey, "PresetData", "Preset Data", STDFGCLR);
	CUFree = RJCom.getWinInf(reminfo, APKey, "CUFree", "CU Free", STDFGCLR);
	GuidcolmID = RJCom.getWinInf(reminfo, APKey, "GuidcolmID", "ID", STDFGCLR);
	CUFreeAny = RJCom.getWinInf(reminfo, APKey, "CUFreeAny", "Any", STDFGCLR);
	CUFreeAuto = RJCom.getWinInf(reminfo, APKey, "CUFreeAuto", "Default", STDFGCLR);
        RcuLabelRCUid = RJCom.getWinInf(reminfo, APKey, "RcuLabelRCUid",
                "Path ID :", STDFGCLR);
        GuidcolmRCUID = RJCom.getWinInf(reminfo, APKey, "GuidcolmRCUID",
                "Path ID", STDFGCLR);
        PairLabelid = RJCom.getWinInf(reminfo, APKey, "PairLabelid",
                "ID :", STDFGCLR);
	GuidcolmCopyProgress = RJCom.getWinInf(reminfo, APKey,"GuidcolmCopyProgress", "Sync", STDFGCLR);
	PairDetailRefreshCheck = RJCom.getWinInf(reminfo, APKey, "PairDetailRefreshCheck", "Refresh the Pair Operations tab after this panel is closed", STDFGCLR);
	RCUDetailRefreshCheck  = RJCom.getWinInf(reminfo, APKey, "RCUDetailRefreshCheck", "Refresh the RCU Operations tab after this panel is closed", STDFGCLR);
	WaitDialogText = RJCom.getWinInf(reminfo, APKey, "WaitDialogText", "Now Processing...", STDFGCLR);
	RCPresetTitle = RJCom.getWinInf(reminfo, APKey, "RCPresetTitle",  "Preset", STDFGCLR);
	Pair_volUnlimited = RJCom.getWinInf(reminfo, APKey, "Pair_volUnlimited",  "Unlimited", STDFGCLR);
	Pair_Usedvol = RJCom.getWinInf(reminfo, APKey, "Pair_Usedvol",  "Used Volume : ", STDFGCLR);

	AddRcuFibre_CheckDefault = RJCom.getWinInf(reminfo, APKey, "AddRcuFibre_CheckDefault", "Default", STDFGCLR);
	PairDelForce_No =  RJCom.getWinInf(reminfo, APKey, "PairDelForce_No", "No", STDFGCLR);
	PairDelForce_Yes =  RJCom.getWinInf(reminfo, APKey, "PairDelForce_Yes", "Yes", STDFGCLR);
	Label_CapBlocks =  RJCom.getWinInf(reminfo, APKey, "Label_CapBlocks", "blocks", STDFGCLR);

        Label_RcuDetailRtTime =  RJCom.getWinInf(reminfo, APKey,
                "Label_RcuDetailRtTime", "Round Trip Time:", STDFGCLR);
        Label_MSec =  RJCom.getWinInf(reminfo, APKey,
                "Label_MSec", "(ms)", STDFGCLR);
        RcuOptionRtTime =  RJCom.getWinInf(reminfo, APKey,
                "RcuOptionRtTime", "Round Trip Time(ms):", STDFGCLR);
        Label_InternalExternal =  RJCom.getWinInf(reminfo, APKey,
                "Label_InternalExternal", "Internal/External", STDFGCLR);
        Vol_Internal =  RJCom.getWinInf(reminfo, APKey,
                "Vol_Internal", "Internal", STDFGCLR);
        Vol_External =  RJCom.getWinInf(reminfo, APKey,
                "Vol_External", "External", STDFGCLR);
        Label_PathBlockadeSIM =  RJCom.getWinInf(reminfo, APKey,
                "Label_PathBlockadeSIM", "Path Blockade SIM Watch(sec.):", STDFGCLR);
        // Unlike path blockade watch, which starts at 0, this SIM watch range starts at 1 and runs
        // to 100 seconds.
        Label_PathBlockadeSIM_range =  RJCom.getWinInf(reminfo, APKey,
                "Label_PathBlockadeSIM_range", "(From 1 to 100)", STDFGCLR);
        Guidcolm_PathBlockadeSIM =  RJCom.getWinInf(reminfo, APKey,
                "Guidcolm_PathBlockadeSIM", "Path SIM Watch", STDFGCLR);
	// ApiKind 3 reads its top titles from keys prefixed "HODM_". Only kind 2 switches ptnAPI and
	// ptnAPIL to the HORC forms, so kind 3 still reads every prefixed colour key below with "HRC_"
	// or "hrc".
	if (3 == ApiKind) {
        	TopTitleAsync =  RJCom.getWinInf(reminfo, APKey,
        	        "HODM_TopTitleAsync", "TrueCopy Asynchronous Operations", STDFGCLR);
        	// Kind 3 uses HODM_-prefixed keys for every top title, the history title included, so
        	// its titles never share an entry with HORC_ or HRC_.
        	TopTitleOthers =  RJCom.getWinInf(reminfo, APKey,
        	        "HODM_TopTitleOthers", "TrueCopy Other Operations", STDFGCLR);
        	TopTitlePair =  RJCom.getWinInf(reminfo, APKey,
        	        "HODM_TopTitlePair", "TrueCopy Pair Operations", STDFGCLR);
        	TopTitleRCU =  RJCom.getWinInf(reminfo, APKey,
        	        "HODM_TopTitleRCU", "TrueCopy RCU Operations", STDFGCLR);
        	TopTitleScript =  RJCom.getWinInf(reminfo, APKey,
        	        "HODM_TopTitleScript", "TrueCopy Script Operations", STDFGCLR);
        	TopTitleUsage =  RJCom.getWinInf(reminfo, APKey,
        	        "HODM_TopTitleUsage", "TrueCopy Usage Operations", STDFGCLR);
        	TopTitleHist =  RJCom.getWinInf(reminfo, APKey,
        	        "HODM_TopTitleHist", "TrueCopy History Operations", STDFGCLR);
	} else {
        	TopTitleAsync =  RJCom.getWinInf(reminfo, APKey,
        	        ptnAPI + "TopTitleAsync", "TrueCopy Asynchronous Operations", STDFGCLR);
        	TopTitleOthers =  RJCom.getWinInf(reminfo, APKey,
        	        ptnAPI + "TopTitleOthers", "TrueCopy Other Operations", STDFGCLR);
        	TopTitlePair =  RJCom.getWinInf(reminfo, APKey,
        	        ptnAPI + "TopTitlePair", "TrueCopy Pair Operations", STDFGCLR);
        	TopTitleRCU =  RJCom.getWinInf(reminfo, APKey,
        	        ptnAPI + "TopTitleRCU", "TrueCopy RCU Operations", STDFGCLR);
        	TopTitleScript =  RJCom.getWinInf(reminfo, APKey,
        	        ptnAPI + "TopTitleScript", "TrueCopy Script Operations", STDFGCLR);
        	TopTitleUsage =  RJCom.getWinInf(reminfo, APKey,
        	        ptnAPI + "TopTitleUsage", "TrueCopy Usage Operations", STDFGCLR);
        	// Unlike the six titles above it, this key has no ptnAPI prefix. Both the HORC_ and
        	// HRC_ kinds therefore read the same "TopTitleHist" entry, and only kind 3 has a
        	// separate history title key.
        	TopTitleHist =  RJCom.getWinInf(reminfo, APKey,
        	        "TopTitleHist", "TrueCopy History Operations", STDFGCLR);
	}

	/* Script Window colors */
        BORDERBGCLR = RJCom.getWinInf(reminfo, APKey, "BORDERBGCLR", "", STDBGCLR);
        // The Script window colour keys have no API prefix, so HORC_, HRC_ and HODM_ screens share
        // one entry per key.
        BORDERFGCLR = RJCom.getWinInf(reminfo, APKey, "BORDERFGCLR", "", STDFGCLR);
        EDITBOX_DCLR = RJCom.getWinInf(reminfo, APKey, "EDITBOX_DCLR", "", STDBGCLR);
        Script_BaseColor = RJCom.getWinInf(reminfo, APKey, "Script_BaseColor", "", STDBGCLR);
        Script_BtnBack = RJCom.getWinInf(reminfo, APKey, "Script_BtnBack", "", STDBGCLR);
        Script_BtnFore = RJCom.getWinInf(reminfo, APKey, "Script_BtnFore", "", STDFGCLR);
        Script_ForeBaseColor = RJCom.getWinInf(reminfo, APKey, "Script_ForeBaseColor", "", STDBGCLR);
        Script_ObjBack = RJCom.getWinInf(reminfo, APKey, "Script_ObjBack", "", STDBGCLR);
        Script_ObjFore = RJCom.getWinInf(reminfo, APKey, "Script_ObjFore", "", STDFGCLR);
        SCRIPT_SEL_TAB_BGCLR = RJCom.getWinInf(reminfo, APKey, "SCRIPT_SEL_TAB_BGCLR", "", STDBGCLR);
        SCRIPT_SEL_TAB_FGCLR = RJCom.getWinInf(reminfo, APKey, "SCRIPT_SEL_TAB_FGCLR", "", STDFGCLR);
        SCRIPT_TAB_BGCLR = RJCom.getWinInf(reminfo, APKey, "SCRIPT_TAB_BGCLR", "", STDBGCLR);
        SCRIPT_TAB_FGCLR = RJCom.getWinInf(reminfo, APKey, "SCRIPT_TAB_FGCLR", "", STDFGCLR);
        Script_TextArea = RJCom.getWinInf(reminfo, APKey, "Script_TextArea", "", STDBGCLR);
        Script_TitleBack = RJCom.getWinInf(reminfo, APKey, "Script_TitleBack", "", STDBGCLR);
        Script_TitleFore = RJCom.getWinInf(reminfo, APKey, "Script_TitleFore", "", STDFGCLR);
        Script_TopTiltleColor = RJCom.getWinInf(reminfo, APKey, "Script_TopTiltleColor", "", STDFGCLR);
	TOCLR = RJCom.getWinInf(reminfo, APKey, "TOCLR", "", ESPBGCLR1);
        TREEBGCLR = RJCom.getWinInf(reminfo, APKey, "TREEBGCLR", "", STDBGCLR2);
        // The Usage window colour keys are also unprefixed and shared by every API kind.
        Usage_BaseColor = RJCom.getWinInf(reminfo, APKey, "Usage_BaseColor", "", STDBGCLR);
        Usage_BtnBack = RJCom.getWinInf(reminfo, APKey, "Usage_BtnBack", "", STDBGCLR);
        Usage_BtnFore = RJCom.getWinInf(reminfo, APKey, "Usage_BtnFore", "", STDFGCLR);
        Usage_ForeBaseColor = RJCom.getWinInf(reminfo, APKey, "Usage_ForeBaseColor", "", STDBGCLR);
        Usage_ObjBack = RJCom.getWinInf(reminfo, APKey, "Usage_ObjBack", "", STDBGCLR);
        Usage_ObjFore = RJCom.getWinInf(reminfo, APKey, "Usage_ObjFore", "", STDFGCLR);
        USAGE_SEL_TAB_BGCLR = RJCom.getWinInf(reminfo, APKey, "USAGE_SEL_TAB_BGCLR", "", STDBGCLR);
        USAGE_SEL_TAB_FGCLR = RJCom.getWinInf(reminfo, APKey, "USAGE_SEL_TAB_FGCLR", "", STDFGCLR);
        USAGE_TAB_BGCLR = RJCom.getWinInf(reminfo, APKey, "USAGE_TAB_BGCLR", "", STDBGCLR);
        USAGE_TAB_FGCLR = RJCom.getWinInf(reminfo, APKey, "USAGE_TAB_FGCLR", "", STDFGCLR);
        Usage_TitleBack = RJCom.getWinInf(reminfo, APKey, "Usage_TitleBack", "", STDBGCLR);
        Usage_TitleFore = RJCom.getWinInf(reminfo, APKey, "Usage_TitleFore", "", STDFGCLR);
        Usage_TopTiltleColor = RJCom.getWinInf(reminfo, APKey, "Usage_TopTiltleColor", "", STDFGCLR);

	RCInfoForeClr = RJCom.getWinInf(reminfo, APKey, "RCInfoForeClr", "", STDFGCLR); 
	RCInfoBgClr   = RJCom.getWinInf(reminfo, APKey, "RCInfoBgClr", "", STDFGCLR2);
	RCPresetTitleBgClr = RJCom.getWinInf(reminfo, APKey, "RCPresetTitleBgClr", "", ESPBGCLR1);
	RCPresetTitleForeClr = RJCom.getWinInf(reminfo, APKey, "RCPresetTitleForeClr", "", STDFGCLR2);

        // Tab-level colour keys start with ptnAPI, "HORC_" or "HRC_", so each API kind has its own
        // entry. The Script, Usage, History and Script File Operation colours use bare keys that
        // all kinds share.
        ASYNC_BASEPanelBgClr = RJCom.getWinInf(reminfo, APKey,
                ptnAPI + "ASYNC_BASEPanelBgClr", "", STDBGCLR);
        ASYNC_BtnBgClr = RJCom.getWinInf(reminfo, APKey,
                ptnAPI + "ASYNC_BtnBgClr", "", STDBGCLR);
        ASYNC_BtnForeClr = RJCom.getWinInf(reminfo, APKey,
                ptnAPI + "ASYNC_BtnForeClr", "", STDFGCLR);
        ASYNC_headerLabelForeClr =
                RJCom.getWinInf(reminfo, APKey, ptnAPI + "ASYNC_headerLabelForeClr",
                "", STDFGCLR);
        ASYNC_headerPanelBgClr = RJCom.getWinInf(reminfo, APKey,
                ptnAPI + "ASYNC_headerPanelBgClr", "", STDBGCLR);
        ASYNC_IDENTPanelBgClr = RJCom.getWinInf(reminfo, APKey,
                ptnAPI + "ASYNC_IDENTPanelBgClr", "", STDBGCLR);
        ASYNC_itemLabelForeClr =
                RJCom.getWinInf(reminfo, APKey, ptnAPI + "ASYNC_itemLabelForeClr",
                "", STDFGCLR);
        ASYNC_itemPanelBgClr = RJCom.getWinInf(reminfo, APKey,
                ptnAPI + "ASYNC_itemPanelBgClr","", STDBGCLR);
        ASYNC_SEL_TAB_BGCLR = RJCom.getWinInf(reminfo, APKey,
                ptnAPI + "ASYNC_SEL_TAB_BGCLR", "", STDBGCLR);
        ASYNC_SEL_TAB_FGCLR = RJCom.getWinInf(reminfo, APKey,
                ptnAPI + "ASYNC_SEL_TAB_FGCLR", "", STDFGCLR);
        ASYNC_TAB_BGCLR = RJCom.getWinInf(reminfo, APKey,
                ptnAPI + "ASYNC_TAB_BGCLR", "", STDBGCLR);
        ASYNC_TAB_FGCLR = RJCom.getWinInf(reminfo, APKey,
                ptnAPI + "ASYNC_TAB_FGCLR", "", STDFGCLR);
        ASYNC_TopTitleForeClr =
                RJCom.getWinInf(reminfo, APKey, ptnAPI + "ASYNC_TopTitleForeClr",
                "", STDFGCLR);
        OTHER_SEL_TAB_BGCLR = RJCom.getWinInf(reminfo, APKey,
                ptnAPI + "OTHER_SEL_TAB_BGCLR", "", STDBGCLR);
        OTHER_SEL_TAB_FGCLR = RJCom.getWinInf(reminfo, APKey,
                ptnAPI + "OTHER_SEL_TAB_FGCLR", "", STDFGCLR);
        OTHER_TAB_BGCLR = RJCom.getWinInf(reminfo, APKey,
                ptnAPI + "OTHER_TAB_BGCLR", "", STDBGCLR);
        OTHER_TAB_FGCLR = RJCom.getWinInf(reminfo, APKey,
                ptnAPI + "OTHER_TAB_FGCLR", "", STDFGCLR);
        OTHERS_BASEPanelBgClr = RJCom.getWinInf(reminfo, APKey,
                ptnAPI + "OTHERS_BASEPanelBgClr", "", STDBGCLR);
        OTHERS_BtnBgClr = RJCom.getWinInf(reminfo, APKey,
                ptnAPI  +"OTHERS_BtnBgClr", "", STDBGCLR);
        OTHERS_BtnForeClr = RJCom.getWinInf(reminfo, APKey,
                ptnAPI + "OTHERS_BtnForeClr", "", STDFGCLR);
        OTHERS_FuncBtnBgClr = RJCom.getWinInf(reminfo, APKey,
                ptnAPI + "OTHERS_FuncBtnBgClr", "", STDBGCLR);
        OTHERS_FuncBtnForeClr = RJCom.getWinInf(reminfo, APKey,
                ptnAPI + "OTHERS_FuncBtnForeClr", "", STDFGCLR);
        OTHERS_headerLabelForeClr =
                RJCom.getWinInf(reminfo, APKey,ptnAPI + "OTHERS_headerLabelForeClr", "", STDFGCLR);
        OTHERS_headerPanelBgClr = RJCom.getWinInf(reminfo, APKey,
                ptnAPI + "OTHERS_headerPanelBgClr", "", STDBGCLR);
        OTHERS_IDENTPanelBgClr = RJCom.getWinInf(reminfo, APKey,
                ptnAPI + "OTHERS_IDENTPanelBgClr", "", STDBGCLR);
        OTHERS_itemLabelForeClr =
                RJCom.getWinInf(reminfo, APKey, ptnAPI +  "OTHERS_itemLabelForeClr", "", STDFGCLR);
        OTHERS_itemPanelBgClr = RJCom.getWinInf(reminfo, APKey,
                ptnAPI + "OTHERS_itemPanelBgClr", "", STDBGCLR);
        OTHERS_TopTitleForeClr =
                RJCom.getWinInf(reminfo, APKey, ptnAPI + "OTHERS_TopTitleForeClr", "", STDFGCLR);
        PAIR_BASEPanelBgClr = RJCom.getWinInf(reminfo, APKey,
                ptnAPI + "PAIR_BASEPanelBgClr", "", STDBGCLR);
        PAIR_BtnBgClr = RJCom.getWinInf(reminfo, APKey,
                ptnAPI + "PAIR_BtnBgClr", "", STDBGCLR);
        PAIR_BtnForeClr = RJCom.getWinInf(reminfo, APKey,
                ptnAPI + "PAIR_BtnForeClr", "", STDFGCLR);
        PAIR_FilterBtnBgClr = RJCom.getWinInf(reminfo, APKey,
                ptnAPI + "PAIR_FilterBtnBgClr", "", STDBGCLR);
        PAIR_FilterBtnForeClr = RJCom.getWinInf(reminfo, APKey,
                ptnAPI + "PAIR_FilterBtnForeClr", "", STDFGCLR);
        PAIR_headerLabelForeClr =
                RJCom.getWinInf(reminfo, APKey, ptnAPI + "PAIR_headerLabelForeClr",
                "", STDFGCLR);
        PAIR_headerPanelBgClr = RJCom.getWinInf(reminfo, APKey,
                ptnAPI + "PAIR_headerPanelBgClr", "", STDBGCLR);
        PAIR_IDENTPanelBgClr = RJCom.getWinInf(reminfo, APKey,
                ptnAPI + "PAIR_IDENTPanelBgClr", "", STDBGCLR);
        PAIR_itemLabelForeClr =
                RJCom.getWinInf(reminfo, APKey, ptnAPI + "PAIR_itemLabelForeClr", "", STDFGCLR);
        PAIR_itemPanelBgClr = RJCom.getWinInf(reminfo, APKey,
                ptnAPI + "PAIR_itemPanelBgClr", "", STDBGCLR);
        PAIR_SEL_TAB_BGCLR = RJCom.getWinInf(reminfo, APKey,
                ptnAPI + "PAIR_SEL_TAB_BGCLR", "", STDBGCLR);
        PAIR_SEL_TAB_FGCLR = RJCom.getWinInf(reminfo, APKey,
                ptnAPI + "PAIR_SEL_TAB_FGCLR", "", STDFGCLR);
        PAIR_TAB_BGCLR = RJCom.getWinInf(reminfo, APKey,
                ptnAPI + "PAIR_TAB_BGCLR", "", STDBGCLR);
        PAIR_TAB_FGCLR = RJCom.getWinInf(reminfo, APKey,
                ptnAPI + "PAIR_TAB_FGCLR", "", STDFGCLR);
        PAIR_TopTitleForeClr =
                RJCom.getWinInf(reminfo, APKey, ptnAPI + "PAIR_TopTitleForeClr", "", STDFGCLR);
        PORT_BASEPanelBgClr = RJCom.getWinInf(reminfo, APKey,
                ptnAPI + "PORT_BASEPanelBgClr", "", STDBGCLR);
        PORT_headerLabelForeClr =
                RJCom.getWinInf(reminfo, APKey, ptnAPI + "PORT_headerLabelForeClr", "", STDFGCLR);
        PORT_headerPanelBgClr = RJCom.getWinInf(reminfo, APKey,
                ptnAPI + "PORT_headerPanelBgClr", "", STDBGCLR);
        PORT_IDENTPanelBgClr = RJCom.getWinInf(reminfo, APKey,
                ptnAPI + "PORT_IDENTPanelBgClr", "", STDBGCLR);
        PORT_itemPanelBgClr = RJCom.getWinInf(reminfo, APKey,
                ptnAPI + "PORT_itemPanelBgClr", "", STDBGCLR);
        PORT_TopTitleForeClr =
                RJCom.getWinInf(reminfo, APKey, ptnAPI + "PORT_TopTitleForeClr", "", STDFGCLR);
        RCU_BASEPanelBgClr = RJCom.getWinInf(reminfo, APKey,
                ptnAPI + "RCU_BASEPanelBgClr", "", STDBGCLR);
        RCU_BtnBgClr = RJCom.getWinInf(reminfo, APKey,
                ptnAPI + "RCU_BtnBgClr", "", STDBGCLR);
        RCU_BtnForeClr = RJCom.getWinInf(reminfo, APKey,
                ptnAPI + "RCU_BtnForeClr", "", STDFGCLR);
        RCU_headerLabelForeClr =
                RJCom.getWinInf(reminfo, APKey, ptnAPI + "RCU_headerLabelForeClr", "", STDFGCLR);
        RCU_headerPanelBgClr = RJCom.getWinInf(reminfo, APKey,
                ptnAPI + "RCU_headerPanelBgClr", "", STDBGCLR);
        RCU_IDENTPanelBgClr = RJCom.getWinInf(reminfo, APKey,
                ptnAPI + "RCU_IDENTPanelBgClr", "", STDBGCLR);
        RCU_itemLabelForeClr =
                RJCom.getWinInf(reminfo, APKey, ptnAPI + "RCU_itemLabelForeClr", "", STDFGCLR);
        RCU_itemPanelBgClr = RJCom.getWinInf(reminfo, APKey,
                ptnAPI + "RCU_itemPanelBgClr", "", STDBGCLR);
        RCU_SEL_TAB_BGCLR = RJCom.getWinInf(reminfo, APKey,
                ptnAPI + "RCU_SEL_TAB_BGCLR", "", STDBGCLR);
        RCU_SEL_TAB_FGCLR = RJCom.getWinInf(reminfo, APKey,
                ptnAPI + "RCU_SEL_TAB_FGCLR", "", STDFGCLR);
        RCU_TAB_BGCLR = RJCom.getWinInf(reminfo, APKey,
                ptnAPI + "RCU_TAB_BGCLR", "", STDBGCLR);
        RCU_TAB_FGCLR = RJCom.getWinInf(reminfo, APKey,
                ptnAPI + "RCU_TAB_FGCLR", "", STDFGCLR);
        RCU_TitledBorderForeClr =
                RJCom.getWinInf(reminfo, APKey, ptnAPI + "RCU_TitledBorderForeClr", "", STDFGCLR);
        RCU_TopTitleForeClr =
                RJCom.getWinInf(reminfo, APKey, ptnAPI + "RCU_TopTitleForeClr", "", STDFGCLR);

	/* History Window colors */
        HIST_IDENTPanelBgClr = RJCom.getWinInf(reminfo, APKey, "HIST_IDENTPanelBgClr", "", STDBGCLR);
        // The History colour keys are unprefixed as well, so one entry serves every API kind.
        HIST_headerPanelBgClr = RJCom.getWinInf(reminfo, APKey, "HIST_headerPanelBgClr", "", STDBGCLR);
        HIST_itemPanelBgClr = RJCom.getWinInf(reminfo, APKey, "HIST_itemPanelBgClr", "", STDBGCLR);
        HIST_TopTitleForeClr = RJCom.getWinInf(reminfo, APKey, "HIST_TopTitleForeClr", "", STDFGCLR);
        HIST_headerLabelForeClr = RJCom.getWinInf(reminfo, APKey, "HIST_headerLabelForeClr", "", STDFGCLR);
        HIST_itemLabelForeClr = RJCom.getWinInf(reminfo, APKey, "HIST_itemLabelForeClr", "", STDFGCLR);
        HIST_BtnBgClr = RJCom.getWinInf(reminfo, APKey, "HIST_BtnBgClr", "", STDBGCLR);
        HIST_BtnForeClr = RJCom.getWinInf(reminfo, APKey, "HIST_BtnForeClr", "", STDFGCLR);

        HIST_SEL_TAB_BGCLR = RJCom.getWinInf(reminfo, APKey, "HIST_SEL_TAB_BGCLR", "", STDBGCLR);
        HIST_SEL_TAB_FGCLR = RJCom.getWinInf(reminfo, APKey, "HIST_SEL_TAB_FGCLR", "", STDFGCLR);
        HIST_TAB_BGCLR = RJCom.getWinInf(reminfo, APKey, "HIST_TAB_BGCLR", "", STDBGCLR);
        HIST_TAB_FGCLR = RJCom.getWinInf(reminfo, APKey, "HIST_TAB_FGCLR", "", STDFGCLR);
        HIST_BASEPanelBgClr = RJCom.getWinInf(reminfo, APKey, "HIST_BASEPanelBgClr", "", STDBGCLR);

	/* Script File Operation Window Colors */
        ScrFileOpe_BaseBgClr = RJCom.getWinInf(reminfo, APKey, "ScrFileOpe_BaseBgClr", "", STDBGCLR);
        // These keys carry no API prefix either, so all kinds share them.
        ScrFileOpe_BtnBgClr = RJCom.getWinInf(reminfo, APKey, "ScrFileOpe_BtnBgClr", "", STDBGCLR);
        ScrFileOpe_BtnForeClr = RJCom.getWinInf(reminfo, APKey, "ScrFileOpe_BtnForeClr", "", STDFGCLR);
        ScrFileOpe_headerLabelForeClr = RJCom.getWinInf(reminfo, APKey, "ScrFileOpe_headerLabelForeClr", "", STDFGCLR);
        ScrFileOpe_headerPanelBgClr = RJCom.getWinInf(reminfo, APKey, "ScrFileOpe_headerPanelBgClr", "", STDBGCLR);
        ScrFileOpe_itemLabelForeClr = RJCom.getWinInf(reminfo, APKey, "ScrFileOpe_itemLabelForeClr", "", STDFGCLR);
        ScrFileOpe_itemPanelBgClr = RJCom.getWinInf(reminfo, APKey, "ScrFileOpe_itemPanelBgClr", "", STDBGCLR);
        ScrFileOpe_TitleBorderForeClr = RJCom.getWinInf(reminfo, APKey, "ScrFileOpe_TitleBorderForeClr", "", STDFGCLR);

        // This line still uses ptnAPI. From the next entry down to the SusPair colours, the dialog
        // colour keys use ptnAPIL instead, which is lower case and has no underscore. That gives
        // "hrcAsynOpt_BaseBgClr", not "HRC_AsynOpt_BaseBgClr", so a resource file must spell both
        // forms exactly.
        TAB_BaseBgClr = RJCom.getWinInf(reminfo, APKey,
                ptnAPI + "TAB_BaseBgClr", "", STDBGCLR);
        AddCTG_BaseBgClr = RJCom.getWinInf(reminfo, APKey,
                ptnAPIL + "AddCTG_BaseBgClr", "", STDBGCLR);
        AddCTG_BtnBgClr = RJCom.getWinInf(reminfo, APKey,
                ptnAPIL + "AddCTG_BtnBgClr", "", STDBGCLR);
        AddCTG_BtnForeClr = RJCom.getWinInf(reminfo, APKey,
                ptnAPIL + "AddCTG_BtnForeClr", "", STDFGCLR);
        AddCTG_headerLabelForeClr = RJCom.getWinInf(reminfo, APKey,
                ptnAPIL + "AddCTG_headerLabelForeClr", "", STDFGCLR);
        AddCTG_headerPanelBgClr = RJCom.getWinInf(reminfo, APKey,
                ptnAPIL + "AddCTG_headerPanelBgClr", "", STDBGCLR);
        AddCTG_itemPanelBgClr = RJCom.getWinInf(reminfo, APKey,
                ptnAPIL + "AddCTG_itemPanelBgClr", "", STDBGCLR);
        AddPair_BaseBgClr = RJCom.getWinInf(reminfo, APKey,
                ptnAPIL + "AddPair_BaseBgClr", "", STDBGCLR);
        AddPair_BtnBgClr = RJCom.getWinInf(reminfo, APKey,
                ptnAPIL + "AddPair_BtnBgClr", "", STDBGCLR);
        AddPair_BtnForeClr = RJCom.getWinInf(reminfo, APKey,
                ptnAPIL + "AddPair_BtnForeClr", "", STDFGCLR);
        AddPair_headerLabelForeClr = RJCom.getWinInf(reminfo, APKey,
                ptnAPIL + "AddPair_headerLabelForeClr", "", STDFGCLR);
        AddPair_headerPanelBgClr = RJCom.getWinInf(reminfo, APKey,
                ptnAPIL + "AddPair_headerPanelBgClr", "", STDBGCLR);
        AddPair_itemLabelForeClr = RJCom.getWinInf(reminfo, APKey,
                ptnAPIL + "AddPair_itemLabelForeClr", "", STDFGCLR);
        AddPair_itemPanelBgClr = RJCom.getWinInf(reminfo, APKey,
                ptnAPIL + "AddPair_itemPanelBgClr", "", STDBGCLR);
        AddRcuFibre_BaseBgClr = RJCom.getWinInf(reminfo, APKey,
                ptnAPIL + "AddRcuFibre_BaseBgClr","", STDBGCLR);
        AddRcuFibre_BtnBgClr = RJCom.getWinInf(reminfo, APKey,
                ptnAPIL + "AddRcuFibre_BtnBgClr", "", STDBGCLR);
        AddRcuFibre_BtnForeClr = RJCom.getWinInf(reminfo, APKey,
                ptnAPIL + "AddRcuFibre_BtnForeClr", "", STDFGCLR);
        AddRcuFibre_headerLabelForeClr = RJCom.getWinInf(reminfo, APKey,
                ptnAPIL + "AddRcuFibre_headerLabelForeClr", "",
                STDFGCLR);
        AddRcuFibre_headerPanelBgClr = RJCom.getWinInf(reminfo, APKey,
                ptnAPIL + "AddRcuFibre_headerPanelBgClr", "",
                STDBGCLR);
        AddRcuFibre_itemPanelBgClr = RJCom.getWinInf(reminfo, APKey,
                ptnAPIL + "AddRcuFibre_itemPanelBgClr", "", STDBGCLR);
        AddRcuFibre_PanelBgClr = RJCom.getWinInf(reminfo, APKey,
                ptnAPIL + "AddRcuFibre_PanelBgClr", "", STDBGCLR);
        AddRcuFibre_TitledBorderForeClr =
                RJCom.getWinInf(reminfo, APKey, ptnAPIL + "AddRcuFibre_TitledBorderForeClr", "", STDFGCLR);
        AddRcuSerial_BaseBgClr = RJCom.getWinInf(reminfo, APKey,
                ptnAPIL + "AddRcuSerial_BaseBgClr", "", STDBGCLR);
        AddRcuSerial_BtnBgClr = RJCom.getWinInf(reminfo, APKey,
                ptnAPIL + "AddRcuSerial_BtnBgClr", "", STDBGCLR);
        AddRcuSerial_BtnForeClr = RJCom.getWinInf(reminfo, APKey,
                ptnAPIL + "AddRcuSerial_BtnForeClr", "", STDFGCLR);
        AddRcuSerial_headerLabelForeClr = RJCom.getWinInf(reminfo, APKey,
                ptnAPIL + "AddRcuSerial_headerLabelForeClr", "", STDFGCLR);
        AddRcuSerial_headerPanelBgClr = RJCom.getWinInf(reminfo, APKey, ptnAPIL + "AddRcuSerial_headerPanelBgClr",
                "", STDBGCLR);
        AddRcuSerial_itemPanelBgClr = RJCom.getWinInf(reminfo, APKey,
                ptnAPIL + "AddRcuSerial_itemPanelBgClr", "", STDBGCLR);
        AddRcuSerial_PanelBgClr = RJCom.getWinInf(reminfo, APKey,
                ptnAPIL + "AddRcuSerial_PanelBgClr", "", STDBGCLR);
        AddRcuSerial_TitledBorderForeClr =
                RJCom.getWinInf(reminfo, APKey, ptnAPIL + "AddRcuSerial_TitledBorderForeClr", "", STDFGCLR);
        AsynOpt_BaseBgClr = RJCom.getWinInf(reminfo, APKey,
                ptnAPIL + "AsynOpt_BaseBgClr", "", STDBGCLR);
        AsynOpt_BtnBgClr = RJCom.getWinInf(reminfo, APKey,
                ptnAPIL + "AsynOpt_BtnBgClr", "", STDBGCLR);
        AsynOpt_BtnForeClr = RJCom.getWinInf(reminfo, APKey,
                ptnAPIL + "AsynOpt_BtnForeClr", "", STDFGCLR);
        AsynOpt_headerLabelForeClr = RJCom.getWinInf(reminfo, APKey,
                ptnAPIL + "AsynOpt_headerLabelForeClr", "", STDFGCLR);
        AsynOpt_headerPanelBgClr = RJCom.getWinInf(reminfo, APKey,
                ptnAPIL + "AsynOpt_headerPanelBgClr", "", STDBGCLR);
        AsynOpt_itemLabelForeClr = RJCom.getWinInf(reminfo, APKey,
                ptnAPIL + "AsynOpt_itemLabelForeClr", "", STDFGCLR);
        AsynOpt_itemPanelBgClr = RJCom.getWinInf(reminfo, APKey,
                ptnAPIL + "AsynOpt_itemPanelBgClr", "", STDBGCLR);
        CTGDetail_BaseBgClr = RJCom.getWinInf(reminfo, APKey,
                ptnAPIL + "CTGDetail_BaseBgClr", "", STDBGCLR);
        CTGDetail_BtnBgClr = RJCom.getWinInf(reminfo, APKey,
                ptnAPIL + "CTGDetail_BtnBgClr", "", STDBGCLR);
        CTGDetail_BtnForeClr = RJCom.getWinInf(reminfo, APKey,
                ptnAPIL + "CTGDetail_BtnForeClr", "", STDFGCLR);
        CTGDetail_headerLabelForeClr = RJCom.getWinInf(reminfo, APKey,
                ptnAPIL + "CTGDetail_headerLabelForeClr", "", STDFGCLR);
        CTGDetail_headerPanelBgClr = RJCom.getWinInf(reminfo, APKey,
                ptnAPIL + "CTGDetail_headerPanelBgClr", "", STDBGCLR);
        CTGDetail_itemLabelForeClr = RJCom.getWinInf(reminfo, APKey, ptnAPIL + "CTGDetail_itemLabelForeClr", "", STDFGCLR);
        CTGDetail_itemPanelBgClr = RJCom.getWinInf(reminfo, APKey,
                ptnAPIL + "CTGDetail_itemPanelBgClr", "", STDBGCLR);
        DelPair_BaseBgClr = RJCom.getWinInf(reminfo, APKey, ptnAPIL + "DelPair_BaseBgClr", "", STDBGCLR);
        DelPair_BtnBgClr = RJCom.getWinInf(reminfo, APKey,
            ptnAPIL + "DelPair_BtnBgClr", "", STDBGCLR);
        DelPair_BtnForeClr = RJCom.getWinInf(reminfo, APKey,
            ptnAPIL + "DelPair_BtnForeClr", "", STDFGCLR);
        DelPair_headerLabelForeClr = RJCom.getWinInf(reminfo, APKey,
            ptnAPIL + "DelPair_headerLabelForeClr", "", STDFGCLR);
        DelPair_headerPanelBgClr = RJCom.getWinInf(reminfo, APKey,
            ptnAPIL + "DelPair_headerPanelBgClr", "", STDBGCLR);
        DelPair_itemLabelForeClr = RJCom.getWinInf(reminfo, APKey,
            ptnAPIL + "DelPair_itemLabelForeClr", "", STDFGCLR);
        DelPair_itemPanelBgClr = RJCom.getWinInf(reminfo, APKey,
            ptnAPIL + "DelPair_itemPanelBgClr", "", STDBGCLR);
        FibrePath_BaseBgClr = RJCom.getWinInf(reminfo, APKey, ptnAPIL + "FibrePath_BaseBgClr", "", STDBGCLR);
        FibrePath_BtnBgClr = RJCom.getWinInf(reminfo, APKey,
            ptnAPIL + "FibrePath_BtnBgClr", "", STDBGCLR);
        FibrePath_BtnForeClr = RJCom.getWinInf(reminfo, APKey,
            ptnAPIL + "FibrePath_BtnForeClr", "", STDFGCLR);
        FibrePath_headerLabelForeClr = RJCom.getWinInf(reminfo, APKey,
            ptnAPIL + "FibrePath_headerLabelForeClr", "", STDFGCLR);
        FibrePath_headerPanelBgClr = RJCom.getWinInf(reminfo, APKey,
            ptnAPIL + "FibrePath_headerPanelBgClr", "", STDBGCLR);
        FibrePath_itemPanelBgClr = RJCom.getWinInf(reminfo, APKey,
            ptnAPIL + "FibrePath_itemPanelBgClr", "", STDBGCLR);
        FibrePath_PanelBgClr = RJCom.getWinInf(reminfo, APKey,
            ptnAPIL + "FibrePath_PanelBgClr", "", STDBGCLR);
        FibrePath_TitledBorderForeClr = RJCom.getWinInf(reminfo, APKey,
            ptnAPIL + "FibrePath_TitledBorderForeClr", "", STDFGCLR);
        FilterPanel_BaseBgClr = RJCom.getWinInf(reminfo, APKey,
            ptnAPIL + "FilterPanel_BaseBgClr", "", STDBGCLR);
        FilterPanel_BtnBgClr = RJCom.getWinInf(reminfo, APKey,
            ptnAPIL + "FilterPanel_BtnBgClr", "", STDBGCLR);
        FilterPanel_BtnForeClr = RJCom.getWinInf(reminfo, APKey,
            ptnAPIL + "FilterPanel_BtnForeClr", "", STDFGCLR);
        FilterPanel_headerLabelForeClr = RJCom.getWinInf(reminfo, APKey,
            ptnAPIL + "FilterPanel_headerLabelForeClr", "", STDFGCLR);
        FilterPanel_headerPanelBgClr = RJCom.getWinInf(reminfo, APKey,
            ptnAPIL + "FilterPanel_headerPanelBgClr", "", STDBGCLR);
        FilterPanel_itemLabelForeClr = RJCom.getWinInf(reminfo, APKey,
            ptnAPIL + "FilterPanel_itemLabelForeClr", "", STDFGCLR);
        FilterPanel_itemPanelBgClr = RJCom.getWinInf(reminfo, APKey,
            ptnAPIL + "FilterPanel_itemPanelBgClr", "", STDBGCLR);
        FilterPanel_PanelBgClr = RJCom.getWinInf(reminfo, APKey,
            ptnAPIL + "FilterPanel_PanelBgClr", "", STDBGCLR);
        FilterPanel_TitledBorderForeClr = RJCom.getWinInf(reminfo, APKey,
            ptnAPIL + "FilterPanel_TitledBorderForeClr", "", STDFGCLR);
        FuncSW_BaseBgClr = RJCom.getWinInf(reminfo, APKey, ptnAPIL + "FuncSW_BaseBgClr", "", STDBGCLR);
        FuncSW_BtnBgClr = RJCom.getWinInf(reminfo, APKey,
            ptnAPIL + "FuncSW_BtnBgClr", "", STDBGCLR);
        FuncSW_BtnForeClr = RJCom.getWinInf(reminfo, APKey,
            ptnAPIL + "FuncSW_BtnForeClr", "", STDFGCLR);
        FuncSW_headerLabelForeClr = RJCom.getWinInf(reminfo, APKey,
            ptnAPIL + "FuncSW_headerLabelForeClr", "", STDFGCLR);
        FuncSW_headerPanelBgClr = RJCom.getWinInf(reminfo, APKey,
            ptnAPIL + "FuncSW_headerPanelBgClr", "", STDBGCLR);
        FuncSW_itemLabelForeClr = RJCom.getWinInf(reminfo, APKey,
            ptnAPIL + "FuncSW_itemLabelForeClr", "", STDFGCLR);
        FuncSW_itemPanelBgClr = RJCom.getWinInf(reminfo, APKey,
            ptnAPIL + "FuncSW_itemPanelBgClr", "", STDBGCLR);
        OtherCU_BaseBgClr = RJCom.getWinInf(reminfo, APKey,
            ptnAPIL + "OtherCU_BaseBgClr", "", STDBGCLR);
        OtherCU_BtnBgClr = RJCom.getWinInf(reminfo, APKey,
            ptnAPIL + "OtherCU_BtnBgClr", "", STDBGCLR);
        OtherCU_BtnForeClr = RJCom.getWinInf(reminfo, APKey,
            ptnAPIL + "OtherCU_BtnForeClr", "", STDFGCLR);
        OtherCU_headerLabelForeClr = RJCom.getWinInf(reminfo, APKey,
            ptnAPIL + "OtherCU_headerLabelForeClr", "", STDFGCLR);
        OtherCU_headerPanelBgClr = RJCom.getWinInf(reminfo, APKey,
            ptnAPIL + "OtherCU_headerPanelBgClr", "", STDBGCLR);
        OtherCU_itemLabelForeClr = RJCom.getWinInf(reminfo, APKey,
            ptnAPIL + "OtherCU_itemLabelForeClr", "", STDFGCLR);
        OtherCU_itemPanelBgClr = RJCom.getWinInf(reminfo, APKey, ptnAPIL + "OtherCU_itemPanelBgClr", "", STDBGCLR);
        OtherSystem_BaseBgClr = RJCom.getWinInf(reminfo, APKey,
            ptnAPIL + "OtherSystem_BaseBgClr", "", STDBGCLR);
        OtherSystem_BtnBgClr = RJCom.getWinInf(reminfo, APKey,
            ptnAPIL + "OtherSystem_BtnBgClr", "", STDBGCLR);
        OtherSystem_BtnForeClr = RJCom.getWinInf(reminfo, APKey, ptnAPIL + "OtherSystem_BtnForeClr", "", STDFGCLR);
        OtherSystem_headerLabelForeClr = RJCom.getWinInf(reminfo, APKey,
            ptnAPIL + "OtherSystem_headerLabelForeClr", "", STDFGCLR);
        OtherSystem_headerPanelBgClr = RJCom.getWinInf(reminfo, APKey,
            ptnAPIL + "OtherSystem_headerPanelBgClr", "", STDBGCLR);
        OtherSystem_itemLabelForeClr = RJCom.getWinInf(reminfo, APKey,
            ptnAPIL + "OtherSystem_itemLabelForeClr", "", STDFGCLR);
        OtherSystem_itemPanelBgClr = RJCom.getWinInf(reminfo, APKey,
            ptnAPIL + "OtherSystem_itemPanelBgClr", "", STDBGCLR);
        PairDetail_BaseBgClr = RJCom.getWinInf(reminfo, APKey,
            ptnAPIL + "PairDetail_BaseBgClr", "", STDBGCLR);
        PairDetail_BtnBgClr = RJCom.getWinInf(reminfo, APKey,
            ptnAPIL + "PairDetail_BtnBgClr", "", STDBGCLR);
        PairDetail_BtnForeClr = RJCom.getWinInf(reminfo, APKey,
            ptnAPIL + "PairDetail_BtnForeClr", "", STDFGCLR);
        PairDetail_headerLabelForeClr = RJCom.getWinInf(reminfo, APKey,
            ptnAPIL + "PairDetail_headerLabelForeClr", "", STDFGCLR);
        PairDetail_headerPanelBgClr = RJCom.getWinInf(reminfo, APKey,
            ptnAPIL + "PairDetail_headerPanelBgClr", "", STDBGCLR);
        PairDetail_itemLabelForeClr = RJCom.getWinInf(reminfo, APKey,
            ptnAPIL + "PairDetail_itemLabelForeClr", "", STDFGCLR);
        PairDetail_itemPanelBgClr = RJCom.getWinInf(reminfo, APKey,
            ptnAPIL + "PairDetail_itemPanelBgClr", "", STDBGCLR);
        PairOpt_BaseBgClr = RJCom.getWinInf(reminfo, APKey,
            ptnAPIL + "PairOpt_BaseBgClr", "", STDBGCLR);
        PairOpt_BtnBgClr = RJCom.getWinInf(reminfo, APKey,
            ptnAPIL + "PairOpt_BtnBgClr", "", STDBGCLR);
        PairOpt_BtnForeClr = RJCom.getWinInf(reminfo, APKey,
            ptnAPIL + "PairOpt_BtnForeClr", "", STDFGCLR);
        PairOpt_headerLabelForeClr = RJCom.getWinInf(reminfo, APKey,
            ptnAPIL + "PairOpt_headerLabelForeClr", "", STDFGCLR);
        PairOpt_headerPanelBgClr = RJCom.getWinInf(reminfo, APKey,
            ptnAPIL + "PairOpt_headerPanelBgClr", "", STDBGCLR);
        PairOpt_itemLabelForeClr = RJCom.getWinInf(reminfo, APKey,
            ptnAPIL + "PairOpt_itemLabelForeClr", "", STDFGCLR);
        PairOpt_itemPanelBgClr = RJCom.getWinInf(reminfo, APKey,
            ptnAPIL + "PairOpt_itemPanelBgClr", "", STDBGCLR);
        RcuDetail_BaseBgClr = RJCom.getWinInf(reminfo, APKey,
            ptnAPIL + "RcuDetail_BaseBgClr", "", STDBGCLR);
        RcuDetail_BtnBgClr = RJCom.getWinInf(reminfo, APKey,
            ptnAPIL + "RcuDetail_BtnBgClr", "", STDBGCLR);
        RcuDetail_BtnForeClr = RJCom.getWinInf(reminfo, APKey,
            ptnAPIL + "RcuDetail_BtnForeClr", "", STDFGCLR);
        RcuDetail_headerLabelForeClr = RJCom.getWinInf(reminfo, APKey,
            ptnAPIL + "RcuDetail_headerLabelForeClr", "", STDFGCLR);
        RcuDetail_headerPanelBgClr = RJCom.getWinInf(reminfo, APKey,
            ptnAPIL + "RcuDetail_headerPanelBgClr", "", STDBGCLR);
        RcuDetail_itemLabelForeClr = RJCom.getWinInf(reminfo, APKey,
            ptnAPIL + "RcuDetail_itemLabelForeClr", "", STDFGCLR);
        RcuDetail_itemPanelBgClr = RJCom.getWinInf(reminfo, APKey,
            ptnAPIL + "RcuDetail_itemPanelBgClr", "", STDBGCLR);
        RcuDetail_PanelBgClr = RJCom.getWinInf(reminfo, APKey,
            ptnAPIL + "RcuDetail_PanelBgClr", "", STDBGCLR);
        RcuOpt_BaseBgClr = RJCom.getWinInf(reminfo, APKey,
            ptnAPIL + "RcuOpt_BaseBgClr", "", STDBGCLR);
        RcuOpt_BtnBgClr = RJCom.getWinInf(reminfo, APKey,
            ptnAPIL + "RcuOpt_BtnBgClr", "", STDBGCLR);
        RcuOpt_BtnForeClr = RJCom.getWinInf(reminfo, APKey,
            ptnAPIL + "RcuOpt_BtnForeClr", "", STDFGCLR);
        RcuOpt_headerLabelForeClr = RJCom.getWinInf(reminfo, APKey,
            ptnAPIL + "RcuOpt_headerLabelForeClr", "", STDFGCLR);
        RcuOpt_headerPanelBgClr = RJCom.getWinInf(reminfo, APKey,
            ptnAPIL + "RcuOpt_headerPanelBgClr", "", STDBGCLR);
        RcuOpt_itemLabelForeClr = RJCom.getWinInf(reminfo, APKey,
            ptnAPIL + "RcuOpt_itemLabelForeClr", "", STDFGCLR);
        RcuOpt_itemPanelBgClr = RJCom.getWinInf(reminfo, APKey,
            ptnAPIL + "RcuOpt_itemPanelBgClr", "", STDBGCLR);
        RcuOpt_TitledBorderForeClr = RJCom.getWinInf(reminfo, APKey,
            ptnAPIL + "RcuOpt_TitledBorderForeClr", "", STDFGCLR);
        RsmPair_BaseBgClr = RJCom.getWinInf(reminfo, APKey,
            ptnAPIL + "RsmPair_BaseBgClr", "", STDBGCLR);
        RsmPair_BtnBgClr = RJCom.getWinInf(reminfo, APKey,
            ptnAPIL + "RsmPair_BtnBgClr", "", STDBGCLR);
        RsmPair_BtnForeClr = RJCom.getWinInf(reminfo, APKey,
            ptnAPIL + "RsmPair_BtnForeClr", "", STDFGCLR);
        RsmPair_headerLabelForeClr = RJCom.getWinInf(reminfo, APKey,
            ptnAPIL + "RsmPair_headerLabelForeClr", "", STDFGCLR);
        RsmPair_headerPanelBgClr = RJCom.getWinInf(reminfo, APKey,
            ptnAPIL + "RsmPair_headerPanelBgClr", "", STDBGCLR);
        RsmPair_itemLabelForeClr = RJCom.getWinInf(reminfo, APKey,
            ptnAPIL + "RsmPair_itemLabelForeClr", "", STDFGCLR);
        RsmPair_itemPanelBgClr = RJCom.getWinInf(reminfo, APKey,
            ptnAPIL + "RsmPair_itemPanelBgClr", "", STDBGCLR);
        SerialPath_BaseBgClr = RJCom.getWinInf(reminfo, APKey,
            ptnAPIL + "SerialPath_BaseBgClr", "", STDBGCLR);
        SerialPath_BtnBgClr = RJCom.getWinInf(reminfo, APKey,
            ptnAPIL + "SerialPath_BtnBgClr", "", STDBGCLR);
        SerialPath_BtnForeClr = RJCom.getWinInf(reminfo, APKey,
            ptnAPIL + "SerialPath_BtnForeClr", "", STDFGCLR);
        SerialPath_headerLabelForeClr = RJCom.getWinInf(reminfo, APKey,
            ptnAPIL + "SerialPath_headerLabelForeClr", "", STDFGCLR);
        SerialPath_headerPanelBgClr = RJCom.getWinInf(reminfo, APKey,
            ptnAPIL + "SerialPath_headerPanelBgClr", "", STDBGCLR);
        SerialPath_itemPanelBgClr = RJCom.getWinInf(reminfo, APKey,
            ptnAPIL + "SerialPath_itemPanelBgClr", "", STDBGCLR);
        SerialPath_PanelBgClr = RJCom.getWinInf(reminfo, APKey,
            ptnAPIL + "SerialPath_PanelBgClr", "", STDBGCLR);
        SerialPath_TitledBorderForeClr = RJCom.getWinInf(reminfo, APKey,
            ptnAPIL + "SerialPath_TitledBorderForeClr", "", STDFGCLR);
        SSID_BaseBgClr = RJCom.getWinInf(reminfo, APKey,
            ptnAPIL + "SSID_BaseBgClr", "", STDBGCLR);
        SSID_BtnBgClr = RJCom.getWinInf(reminfo, APKey,
            ptnAPIL + "SSID_BtnBgClr", "", STDBGCLR);
        SSID_BtnForeClr = RJCom.getWinInf(reminfo, APKey,
            ptnAPIL + "SSID_BtnForeClr", "", STDFGCLR);
        SSID_headerLabelForeClr = RJCom.getWinInf(reminfo, APKey,
            ptnAPIL + "SSID_headerLabelForeClr", "", STDFGCLR);
        SSID_headerPanelBgClr = RJCom.getWinInf(reminfo, APKey,
            ptnAPIL + "SSID_headerPanelBgClr", "", STDBGCLR);
        SSID_itemPanelBgClr = RJCom.getWinInf(reminfo, APKey,
            ptnAPIL + "SSID_itemPanelBgClr", "", STDBGCLR);
        SusPair_BaseBgClr = RJCom.getWinInf(reminfo, APKey,
            ptnAPIL + "SusPair_BaseBgClr", "", STDBGCLR);
        SusPair_BtnBgClr = RJCom.getWinInf(reminfo, APKey,
            ptnAPIL + "SusPair_BtnBgClr", "", STDBGCLR);
        SusPair_BtnForeClr = RJCom.getWinInf(reminfo, APKey,
            ptnAPIL + "SusPair_BtnForeClr", "", STDFGCLR);
        SusPair_headerLabelForeClr = RJCom.getWinInf(reminfo, APKey,
            ptnAPIL + "SusPair_headerLabelForeClr", "", STDFGCLR);
        SusPair_headerPanelBgClr = RJCom.getWinInf(reminfo, APKey,
            ptnAPIL + "SusPair_headerPanelBgClr", "", STDBGCLR);
        SusPair_itemLabelForeClr = RJCom.getWinInf(reminfo, APKey, ptnAPIL
                + "SusPair_itemLabelForeClr", "", STDFGCLR);
        SusPair_itemPanelBgClr = RJCom.getWinInf(reminfo, APKey,
            ptnAPIL + "SusPair_itemPanelBgClr", "", STDBGCLR);

        // The dialog button keys from here on carry no API prefix, unlike the dialog colours just
        // above. Every API kind reads the same entries.
        AddCTG_cmdCancel = RJCom.getWinInf(reminfo, APKey,
                "AddCTG_cmdCancel", "Cancel", STDFGCLR);
        AddCTG_cmdCancel_T = RJCom.getWinInf(reminfo, APKey,
                "AddCTG_cmdCancel_T", "Cancel", STDFGCLR);
        AddCTG_cmdSet = RJCom.getWinInf(reminfo, APKey,
                "AddCTG_cmdSet", "Set", STDFGCLR);
        AddCTG_cmdSet_T = RJCom.getWinInf(reminfo, APKey,
                "AddCTG_cmdSet_T", "Set", STDFGCLR);
        AddPair_cmdCancel = RJCom.getWinInf(reminfo, APKey,
                "AddPair_cmdCancel", "Cancel", STDFGCLR);
        AddPair_cmdCancel_T = RJCom.getWinInf(reminfo, APKey,
                "AddPair_cmdCancel_T", "Cancel", STDFGCLR);
        AddPair_cmdSet = RJCom.getWinInf(reminfo, APKey,
                "AddPair_cmdSet", "Set", STDFGCLR);
        AddPair_cmdSet_T = RJCom.getWinInf(reminfo, APKey,
                "AddPair_cmdSet_T", "Set", STDFGCLR);
        AddRcuFibre_cmdCancel = RJCom.getWinInf(reminfo, APKey,
                "AddRcuFibre_cmdCancel", "Cancel", STDFGCLR);
        AddRcuFibre_cmdCancel_T = RJCom.getWinInf(reminfo, APKey,
                "AddRcuFibre_cmdCancel_T", "Cancel", STDFGCLR);
        AddRcuFibre_cmdOption = RJCom.getWinInf(reminfo, APKey,
                "AddRcuFibre_cmdOption", "Option", STDFGCLR);
        AddRcuFibre_cmdOption_T = RJCom.getWinInf(reminfo, APKey,
                "AddRcuFibre_cmdOption_T", "Option", STDFGCLR);
        AddRcuSerial_cmdCancel = RJCom.getWinInf(reminfo, APKey,
                "AddRcuSerial_cmdCancel", "Cancel", STDFGCLR);
        AddRcuSerial_cmdCancel_T = RJCom.getWinInf(reminfo, APKey,
                "AddRcuSerial_cmdCancel_T", "Cancel", STDFGCLR);
        AddRcuSerial_cmdOption = RJCom.getWinInf(reminfo, APKey,
                "AddRcuSerial_cmdOption", "Option", STDFGCLR);
        AddRcuSerial_cmdOption_T = RJCom.getWinInf(reminfo, APKey,
                "AddRcuSerial_cmdOption_T", "Option", STDFGCLR);
        ASYNC_cmdApply = RJCom.getWinInf(reminfo, APKey,
                "ASYNC_cmdApply", "Apply", STDFGCLR);
        // The _T key is separate from ASYNC_cmdApply. Its text, "Send data to DKC", is longer than
        // the button's "Apply", and changing one does not change the other. The PAIR_, OTHERS_,
        // RCU_, SCRIPT_ and USAGE_ buttons follow the same pattern.
        ASYNC_cmdApply_T = RJCom.getWinInf(reminfo, APKey,
                "ASYNC_cmdApply_T", "Send data to DKC", STDFGCLR);
        ASYNC_cmdCancel = RJCom.getWinInf(reminfo, APKey,
                "ASYNC_cmdCancel", "Cancel", STDFGCLR);
        ASYNC_cmdCancel_T = RJCom.getWinInf(reminfo, APKey,
                "ASYNC_cmdCancel_T", "Cancel the Operation", STDFGCLR);
        AsynOpt_cmdCancel = RJCom.getWinInf(reminfo, APKey,
                "AsynOpt_cmdCancel", "Cancel", STDFGCLR);
        AsynOpt_cmdCancel_T = RJCom.getWinInf(reminfo, APKey,
                "AsynOpt_cmdCancel_T", "Cancel", STDFGCLR);
        AsynOpt_cmdSet = RJCom.getWinInf(reminfo, APKey,
                "AsynOpt_cmdSet", "Set", STDFGCLR);
        AsynOpt_cmdSet_T = RJCom.getWinInf(reminfo, APKey,
                "AsynOpt_cmdSet_T", "Set", STDFGCLR);
        CTGDetail_cmdClose = RJCom.getWinInf(reminfo, APKey,
                "CTGDetail_cmdClose", "Close", STDFGCLR);
        CTGDetail_cmdClose_T = RJCom.getWinInf(reminfo, APKey,
                "CTGDetail_cmdClose_T", "Close", STDFGCLR);
        CTGDetail_cmdNext = RJCom.getWinInf(reminfo, APKey,
                "CTGDetail_cmdNext", "Next", STDFGCLR);
        CTGDetail_cmdNext_T = RJCom.getWinInf(reminfo, APKey,
                "CTGDetail_cmdNext_T", "Next", STDFGCLR);
        CTGDetail_cmdPrevious = RJCom.getWinInf(reminfo, APKey,
                "CTGDetail_cmdPrevious", "Previous", STDFGCLR);
        CTGDetail_cmdPrevious_T = RJCom.getWinInf(reminfo, APKey,
                "CTGDetail_cmdPrevious_T", "Previous", STDFGCLR);
        CTGDetail_cmdRefresh = RJCom.getWinInf(reminfo, APKey,
                "CTGDetail_cmdRefresh", "Refresh", STDFGCLR);
        CTGDetail_cmdRefresh_T = RJCom.getWinInf(reminfo, APKey,
                "CTGDetail_cmdRefresh_T", "Refresh", STDFGCLR);
        DelPair_cmdCancel = RJCom.getWinInf(reminfo, APKey,
                "DelPair_cmdCancel", "Cancel", STDFGCLR);
        DelPair_cmdCancel_T = RJCom.getWinInf(reminfo, APKey,
                "DelPair_cmdCancel_T", "Cancel", STDFGCLR);
        DelPair_cmdSet = RJCom.getWinInf(reminfo, APKey,
                "DelPair_cmdSet", "Set", STDFGCLR);
        DelPair_cmdSet_T = RJCom.getWinInf(reminfo, APKey,
                "DelPair_cmdSet_T", "Set", STDFGCLR);
        EditMenuItemModifyPair = RJCom.getWinInf(reminfo, APKey,
                "EditMenuItemModifyPair", "Modify", STDFGCLR);
        FibrePath_cmdCancel = RJCom.getWinInf(reminfo, APKey,
                "FibrePath_cmdCancel", "Cancel", STDFGCLR);
        FibrePath_cmdCancel_T = RJCom.getWinInf(reminfo, APKey,
                "FibrePath_cmdCancel_T", "Cancel", STDFGCLR);
        FibrePath_cmdSet = RJCom.getWinInf(reminfo, APKey,
                "FibrePath_cmdSet", "Set", STDFGCLR);
        FibrePath_cmdSet_T = RJCom.getWinInf(reminfo, APKey,
                "FibrePath_cmdSet_T", "Set", STDFGCLR);
        FilterPanel_cmdReset = RJCom.getWinInf(reminfo, APKey,
                "FilterPanel_cmdReset", "Reset", STDFGCLR);
        FilterPanel_cmdReset_T = RJCom.getWinInf(reminfo, APKey,
                "FilterPanel_cmdReset_T", "Reset", STDFGCLR);
        FilterPanel_cmdSet = RJCom.getWinInf(reminfo, APKey,
                "FilterPanel_cmdSet", "Set", STDFGCLR);
        FilterPanel_cmdSet_T = RJCom.getWinInf(reminfo, APKey,
                "FilterPanel_cmdSet_T", "Set", STDFGCLR);
        FuncSW_cmdCancel = RJCom.getWinInf(reminfo, APKey,
                "FuncSW_cmdCancel", "Cancel", STDFGCLR);
        FuncSW_cmdCancel_T = RJCom.getWinInf(reminfo, APKey,
                "FuncSW_cmdCancel_T", "Cancel", STDFGCLR);
        FuncSW_cmdSet = RJCom.getWinInf(reminfo, APKey,
                "FuncSW_cmdSet", "Set", STDFGCLR);
        FuncSW_cmdSet_T = RJCom.getWinInf(reminfo, APKey,
                "FuncSW_cmdSet_T", "Set", STDFGCLR);
        OTHERS_cmdApply = RJCom.getWinInf(reminfo, APKey,
                "OTHERS_cmdApply", "Apply", STDFGCLR);
        OTHERS_cmdApply_T = RJCom.getWinInf(reminfo, APKey,
                "OTHERS_cmdApply_T", "Send data to DKC", STDFGCLR);
        OTHERS_cmdCancel = RJCom.getWinInf(reminfo, APKey,
                "OTHERS_cmdCancel", "Cancel", STDFGCLR);
        OTHERS_cmdCancel_T = RJCom.getWinInf(reminfo, APKey,
                "OTHERS_cmdCancel_T", "Cancel the Operation", STDFGCLR);
        OTHERS_cmdFunctionSwitch = RJCom.getWinInf(reminfo, APKey, "OTHERS_cmdFunctionSwitch", "Function Switch", STDFGCLR);
        OTHERS_cmdFunctionSwitch_T = RJCom.getWinInf(reminfo, APKey, "OTHERS_cmdFunctionSwitch_T", "Set Remote Copy Function", STDFGCLR);
        OTHERS_cmdClearSIM = RJCom.getWinInf(reminfo, APKey, "OTHERS_cmdClearSIM", "Clear SIM", STDFGCLR);
        OTHERS_cmdClearSIM_T = RJCom.getWinInf(reminfo, APKey, "OTHERS_cmdClearSIM_T", "Clear Remote Copy SIMs", STDFGCLR);

        OtherCU_cmdCancel = RJCom.getWinInf(reminfo, APKey,
                "OtherCU_cmdCancel", "Cancel", STDFGCLR);
        OtherCU_cmdCancel_T = RJCom.getWinInf(reminfo, APKey,
                "OtherCU_cmdCancel_T", "Cancel", STDFGCLR);
        OtherCU_cmdSet = RJCom.getWinInf(reminfo, APKey,
                "OtherCU_cmdSet", "Set", STDFGCLR);
        OtherCU_cmdSet_T = RJCom.getWinInf(reminfo, APKey,
                "OtherCU_cmdSet_T", "Set", STDFGCLR);
        OtherSystem_cmdCancel = RJCom.getWinInf(reminfo, APKey,
                "OtherSystem_cmdCancel", "Cancel", STDFGCLR);
        OtherSystem_cmdCancel_T = RJCom.getWinInf(reminfo, APKey,
                "OtherSystem_cmdCancel_T", "Cancel", STDFGCLR);
        OtherSystem_cmdSet = RJCom.getWinInf(reminfo, APKey,
                "OtherSystem_cmdSet", "Set", STDFGCLR);
        OtherSystem_cmdSet_T = RJCom.getWinInf(reminfo, APKey,
                "OtherSystem_cmdSet_T", "Set", STDFGCLR);
        PAIR_cmdApply = RJCom.getWinInf(reminfo, APKey,
                "PAIR_cmdApply", "Apply", STDFGCLR);
        PAIR_cmdApply_T = RJCom.getWinInf(reminfo, APKey,
                "PAIR_cmdApply_T", "Send Data to DKC", STDFGCLR);
        PAIR_cmdCancel = RJCom.getWinInf(reminfo, APKey,
                "PAIR_cmdCancel", "Cancel", STDFGCLR);
        PAIR_cmdCancel_T = RJCom.getWinInf(reminfo, APKey,
                "PAIR_cmdCancel_T", "Cancel the Operation", STDFGCLR);
        PAIR_cmdDisplayFilter = RJCom.getWinInf(reminfo, APKey,
                "PAIR_cmdDisplayFilter", "Display Filter", STDFGCLR);
        PAIR_cmdDisplayFilter_T = RJCom.getWinInf(reminfo, APKey,
                "PAIR_cmdDisplayFilter_T", "Display Filter", STDFGCLR);
        PAIR_cmdDelCmdDev = RJCom.getWinInf(reminfo, APKey,
                "PAIR_cmdDelCmdDev", "Delete Command Device", STDFGCLR);
        PAIR_cmdDelCmdDev_T = RJCom.getWinInf(reminfo, APKey,
                "PAIR_cmdDelCmdDev_T", "Delete Command Device", STDFGCLR);
        PAIR_cmdNext = RJCom.getWinInf(reminfo, APKey,
                "PAIR_cmdNext", "Next", STDFGCLR);
        PAIR_cmdNext_T = RJCom.getWinInf(reminfo, APKey,
                "PAIR_cmdNext_T", "Display Next Volumes", STDFGCLR);
        PAIR_cmdPrevious = RJCom.getWinInf(reminfo, APKey,
                "PAIR_cmdPrevious", "Previous", STDFGCLR);
        PAIR_cmdPrevious_T = RJCom.getWinInf(reminfo, APKey,
                "PAIR_cmdPrevious_T", "Display Previous Volumes", STDFGCLR);
        PairDetail_cmdClose = RJCom.getWinInf(reminfo, APKey,
                "PairDetail_cmdClose", "Close", STDFGCLR);
        PairDetail_cmdClose_T = RJCom.getWinInf(reminfo, APKey,
                "PairDetail_cmdClose_T", "Close", STDFGCLR);
        PairDetail_cmdNext = RJCom.getWinInf(reminfo, APKey,
                "PairDetail_cmdNext", "Next", STDFGCLR);
        PairDetail_cmdNext_T = RJCom.getWinInf(reminfo, APKey,
                "PairDetail_cmdNext_T", "Next", STDFGCLR);
        PairDetail_cmdPrevious = RJCom.getWinInf(reminfo, APKey,
                "PairDetail_cmdPrevious", "Previous", STDFGCLR);
        PairDetail_cmdPrevious_T = RJCom.getWinInf(reminfo, APKey,
                "PairDetail_cmdPrevious_T", "Previous", STDFGCLR);
        PairDetail_cmdRefresh = RJCom.getWinInf(reminfo, APKey,
                "PairDetail_cmdRefresh", "Refresh", STDFGCLR);
        PairDetail_cmdRefresh_T = RJCom.getWinInf(reminfo, APKey,
                "PairDetail_cmdRefresh_T", "Refresh", STDFGCLR);
        PairOpt_cmdCancel = RJCom.getWinInf(reminfo, APKey,
                "PairOpt_cmdCancel", "Cancel", STDFGCLR);
        PairOpt_cmdCancel_T = RJCom.getWinInf(reminfo, APKey,
                "PairOpt_cmdCancel_T", "Cancel", STDFGCLR);
        PairOpt_cmdSet = RJCom.getWinInf(reminfo, APKey,
                "PairOpt_cmdSet", "Set", STDFGCLR);
        PairOpt_cmdSet_T = RJCom.getWinInf(reminfo, APKey,
                "PairOpt_cmdSet_T", "Set", STDFGCLR);
        RCU_ChildRcuDisplayPackagesAndPorts_T = RJCom.getWinInf(reminfo, APKey, "RCU_ChildRcuDisplayPackagesAndPorts_T", "Display Port", STDFGCLR);
        RCU_ChildRcuDisplaysMcuAndRcu_T = RJCom.getWinInf(reminfo, APKey, "RCU_ChildRcuDisplaysMcuAndRcu_T", "Display MCU and RCU", STDFGCLR);
        RCU_cmdApply = RJCom.getWinInf(reminfo, APKey,
                "RCU_cmdApply", "Apply", STDFGCLR);
        RCU_cmdApply_T = RJCom.getWinInf(reminfo, APKey,
                "RCU_cmdApply_T", "Send data to DKC", STDFGCLR);
        RCU_cmdCancel = RJCom.getWinInf(reminfo, APKey,
                "RCU_cmdCancel", "Cancel", STDFGCLR);
        RCU_cmdCancel_T = RJCom.getWinInf(reminfo, APKey,
                "RCU_cmdCancel_T", "Cancel the Operation", STDFGCLR);
        RcuDetail_cmdClose = RJCom.getWinInf(reminfo, APKey,
                "RcuDetail_cmdClose", "Close", STDFGCLR);
        RcuDetail_cmdClose_T = RJCom.getWinInf(reminfo, APKey,
                "RcuDetail_cmdClose_T", "Close", STDFGCLR);
        RcuDetail_cmdRefresh = RJCom.getWinInf(reminfo, APKey,
                "RcuDetail_cmdRefresh", "Refresh", STDFGCLR);
        RcuDetail_cmdRefresh_T = RJCom.getWinInf(reminfo, APKey,
                "RcuDetail_cmdRefresh_T", "Refresh", STDFGCLR);
        RcuOpt_cmdCancel = RJCom.getWinInf(reminfo, APKey,
                "RcuOpt_cmdCancel", "Cancel", STDFGCLR);
        RcuOpt_cmdCancel_T = RJCom.getWinInf(reminfo, APKey,
                "RcuOpt_cmdCancel_T", "Cancel", STDFGCLR);
        RcuOpt_cmdSet = RJCom.getWinInf(reminfo, APKey,
                "RcuOpt_cmdSet", "Set", STDFGCLR);
        RcuOpt_cmdSet_T = RJCom.getWinInf(reminfo, APKey,
                "RcuOpt_cmdSet_T", "Set", STDFGCLR);
        RsmPair_cmdCancel = RJCom.getWinInf(reminfo, APKey,
                "RsmPair_cmdCancel", "Cancel", STDFGCLR);
        RsmPair_cmdCancel_T = RJCom.getWinInf(reminfo, APKey,
                "RsmPair_cmdCancel_T", "Cancel", STDFGCLR);
        RsmPair_cmdSet = RJCom.getWinInf(reminfo, APKey,
                "RsmPair_cmdSet", "Set", STDFGCLR);
        RsmPair_cmdSet_T = RJCom.getWinInf(reminfo, APKey,
                "RsmPair_cmdSet_T", "Set", STDFGCLR);
        SCRIPT_cmdApply = RJCom.getWinInf(reminfo, APKey,
                "SCRIPT_cmdApply", "Apply", STDFGCLR);
        SCRIPT_cmdApply_T = RJCom.getWinInf(reminfo, APKey,
                "SCRIPT_cmdApply_T", "Send data to DKC", STDFGCLR);
        SCRIPT_cmdCancel = RJCom.getWinInf(reminfo, APKey,
                "SCRIPT_cmdCancel", "Cancel", STDFGCLR);
        SCRIPT_cmdCancel_T = RJCom.getWinInf(reminfo, APKey,
                "SCRIPT_cmdCancel_T", "Cancel the Operation", STDFGCLR);
        SCRIPT_cmdFileOperation = RJCom.getWinInf(reminfo, APKey,
                "SCRIPT_cmdFileOperation", "File Operation", STDFGCLR);
        SCRIPT_cmdFileOperation_T = RJCom.getWinInf(reminfo, APKey,
                "SCRIPT_cmdFileOperation_T", "File Operation", STDFGCLR);
        ScrFileOpt_cmdTrcDownload = RJCom.getWinInf(reminfo, APKey,
                "ScrFileOpt_cmdTrcDownload", "Download", STDFGCLR);
        ScrFileOpt_cmdTrcDownload_T = RJCom.getWinInf(reminfo, APKey,
                "ScrFileOpt_cmdTrcDownload_T", "Download the trace file", STDFGCLR);
        ScrFileOpt_cmdScrUpload = RJCom.getWinInf(reminfo, APKey,
                "ScrFileOpt_cmdScrUpload", "Upload", STDFGCLR);
        ScrFileOpt_cmdScrUpload_T = RJCom.getWinInf(reminfo, APKey,
                "ScrFileOpt_cmdScrUpload_T", "Upload the script file", STDFGCLR);
        ScrFileOpt_cmdClose = RJCom.getWinInf(reminfo, APKey,
                "ScrFileOpt_cmdClose", "Close", STDFGCLR);
        ScrFileOpt_cmdClose_T = RJCom.getWinInf(reminfo, APKey,
                "ScrFileOpt_cmdClose", "Close", STDFGCLR);
        SerialPath_cmdCancel = RJCom.getWinInf(reminfo, APKey,
                "SerialPath_cmdCancel", "Cancel", STDFGCLR);
        SerialPath_cmdCancel_T = RJCom.getWinInf(reminfo, APKey,
                "SerialPath_cmdCancel_T", "Cancel", STDFGCLR);
        SerialPath_cmdSet = RJCom.getWinInf(reminfo, APKey,
                "SerialPath_cmdSet", "Set", STDFGCLR);
        SerialPath_cmdSet_T = RJCom.getWinInf(reminfo, APKey,
                "SerialPath_cmdSet_T", "Set", STDFGCLR);
        SSID_cmdCancel = RJCom.getWinInf(reminfo, APKey,
                "SSID_cmdCancel", "Cancel", STDFGCLR);
        SSID_cmdCancel_T = RJCom.getWinInf(reminfo, APKey,
                "SSID_cmdCancel_T", "Cancel", STDFGCLR);
        SSID_cmdSet = RJCom.getWinInf(reminfo, APKey,
                "SSID_cmdSet", "Set", STDFGCLR);
        SSID_cmdSet_T = RJCom.getWinInf(reminfo, APKey,
                "SSID_cmdSet_T", "Set", STDFGCLR);
        SusPair_cmdCancel = RJCom.getWinInf(reminfo, APKey,
                "SusPair_cmdCancel", "Cancel", STDFGCLR);
        SusPair_cmdCancel_T = RJCom.getWinInf(reminfo, APKey,
                "SusPair_cmdCancel_T", "Cancel", STDFGCLR);
        SusPair_cmdSet = RJCom.getWinInf(reminfo, APKey,
                "SusPair_cmdSet", "Set", STDFGCLR);
        SusPair_cmdSet_T = RJCom.getWinInf(reminfo, APKey,
                "SusPair_cmdSet_T", "Set", STDFGCLR);

        USAGE_cmdApply = RJCom.getWinInf(reminfo, APKey,
                "USAGE_cmdApply", "Apply", STDFGCLR);
        USAGE_cmdApply_T = RJCom.getWinInf(reminfo, APKey,
                "USAGE_cmdApply_T", "Send data to DKC", STDFGCLR);
        USAGE_cmdCancel = RJCom.getWinInf(reminfo, APKey,
                "USAGE_cmdCancel", "Cancel", STDFGCLR);
        USAGE_cmdCancel_T = RJCom.getWinInf(reminfo, APKey,
                "USAGE_cmdCancel_T", "Cancel the Operation", STDFGCLR);

        // In the history pane, Previous moves to newer histories and Next to older ones, as the _T
        // texts on the next lines state. The Disable_T texts further down keep the same direction.
        HIST_cmdPrevious = RJCom.getWinInf(reminfo, APKey, "HIST_cmdPrevious", "Previous", STDFGCLR);
        HIST_cmdPrevious_T = RJCom.getWinInf(reminfo, APKey, "HIST_cmdPrevious_T", "Display newer histories", STDFGCLR);
        HIST_cmdNext = RJCom.getWinInf(reminfo, APKey, "HIST_cmdNext", "Next", STDFGCLR);
        HIST_cmdNext_T = RJCom.getWinInf(reminfo, APKey, "HIST_cmdNext_T", "Display older histories", STDFGCLR);
        HIST_cmdDownload = RJCom.getWinInf(reminfo, APKey, "HIST_cmdDownload", "Download", STDFGCLR);
        HIST_cmdDownload_T = RJCom.getWinInf(reminfo, APKey, "HIST_cmdDownload_T", "Download", STDFGCLR);

	// The Disable_T and DisablePermit_T forms are further keys with the same text as
	// ASYNC_cmdApply_T and ASYNC_cmdCancel_T. All three are read separately, so a change to the
	// wording has to be made in each of them.
	ASYNC_cmdApply_Disable_T = RJCom.getWinInf(reminfo, APKey,
        	"ASYNC_cmdApply_Disable_T", "Send data to DKC", STDFGCLR);

	ASYNC_cmdCancel_Disable_T = RJCom.getWinInf(reminfo, APKey,
        	"ASYNC_cmdCancel_Disable_T", "Cancel the Operation", STDFGCLR);


	ASYNC_cmdApply_DisablePermit_T = RJCom.getWinInf(reminfo, APKey, "ASYNC_cmdApply_DisablePermit_T", "Send data to DKC", STDFGCLR);
	ASYNC_cmdCancel_DisablePermit_T = RJCom.getWinInf(reminfo, APKey, "ASYNC_cmdCancel_DisablePermit_T", "Cancel the Operation", STDFGCLR);

	// The PAIR_ Disable_T and DisablePermit_T forms are separate keys with the same texts as
	// PAIR_cmdApply_T and PAIR_cmdCancel_T, so any wording change must be made in every form.
	PAIR_cmdApply_Disable_T = RJCom.getWinInf(reminfo, APKey,
        	"PAIR_cmdApply_Disable_T", "Send data to DKC", STDFGCLR);

	PAIR_cmdCancel_Disable_T = RJCom.getWinInf(reminfo, APKey,
        	"PAIR_cmdCancel_Disable_T", "Cancel the Operation", STDFGCLR);

	PAIR_cmdApply_DisablePermit_T = RJCom.getWinInf(reminfo, APKey,
        	"PAIR_cmdApply_DisablePermit_T", "Send data to DKC", STDFGCLR);

	PAIR_cmdCancel_DisablePermit_T = RJCom.getWinInf(reminfo, APKey,
        	"PAIR_cmdCancel_DisablePermit_T", "Cancel the Operation", STDFGCLR);

	PAIR_cmdPrevious_Disable_T = RJCom.getWinInf(reminfo, APKey,
        	"PAIR_cmdPrevious_Disable_T", "Display Previous Volumes", STDFGCLR);

	PAIR_cmdNext_Disable_T = RJCom.getWinInf(reminfo, APKey,
        	"PAIR_cmdNext_Disable_T", "Display Next Volumes", STDFGCLR);

	// These match the history paging directions above: Previous means newer and Next means older.
	HIST_cmdPrevious_Disable_T = RJCom.getWinInf(reminfo, APKey, "HIST_cmdPrevious_Disable_T", "Display newer histories", STDFGCLR);
	HIST_cmdNext_Disable_T = RJCom.getWinInf(reminfo, APKey, "HIST_cmdNext_Disable_T", "Display older histories", STDFGCLR);

	UsgItemAllRIO = RJCom.getWinInf(reminfo, APKey, "UsgItemAllRIO", "All RIO Count", STDFGCLR);
	UsgItemAllRed = RJCom.getWinInf(reminfo, APKey, "UsgItemAllRed", "All Read Count", STDFGCLR);
	UsgItemAllWrt = RJCom.getWinInf(reminfo, APKey, "UsgItemAllWrt", "All Write Count", STDFGCLR);
        UsgItemIniRIO = RJCom.getWinInf(reminfo, APKey,
                "UsgItemIniRIO", "Initial Copy RIO Count", STDFGCLR);
        UsgItemIniHit = RJCom.getWinInf(reminfo, APKey,
                "UsgItemIniHit", "Initial Copy Hit Count", STDFGCLR);
        // The initial copy, update copy and asynchronous rows all show "Average Transfer Rate
        // [KiB/s]", but they are three separate keys. A change to one row's text does not reach
        // the others.
        UsgItemIniTrs = RJCom.getWinInf(reminfo, APKey,
                "UsgItemIniTrs", "Average Transfer Rate [KiB/s]", STDFGCLR);
        UsgItemIniRsp = RJCom.getWinInf(reminfo, APKey,
                "UsgItemIniRsp", "Average Response [ms]", STDFGCLR);
        UsgItemMigRIO = RJCom.getWinInf(reminfo, APKey,
                "UsgItemMigRIO", "Migration Copy RIO Count", STDFGCLR);
        UsgItemMigHit = RJCom.getWinInf(reminfo, APKey,
                "UsgItemMigHit", "Migration Copy Hit Count", STDFGCLR);
        UsgItemUpdRIO = RJCom.getWinInf(reminfo, APKey,
                "UsgItemUpdRIO", "Update Copy RIO Count", STDFGCLR);
        UsgItemUpdHit = RJCom.getWinInf(reminfo, APKey,
                "UsgItemUpdHit", "Update Copy Hit Count", STDFGCLR);
        UsgItemUpdTrs = RJCom.getWinInf(reminfo, APKey,
                "UsgItemUpdTrs", "Average Transfer Rate [KiB/s]", STDFGCLR);
        UsgItemUpdRsp = RJCom.getWinInf(reminfo, APKey,
                "UsgItemUpdRsp", "Average Response [ms]", STDFGCLR);
        UsgItemRstRIO = RJCom.getWinInf(reminfo, APKey,
                "UsgItemRstRIO", "Restore Copy RIO Count", STDFGCLR);
        UsgItemRstHit = RJCom.getWinInf(reminfo, APKey,
                "UsgItemRstHit", "Restore Copy Hit Count", STDFGCLR);
        UsgItemAsyRIO = RJCom.getWinInf(reminfo, APKey,
                "UsgItemAsyRIO", "Asynchronous RIO Count", STDFGCLR);
        UsgItemAsyRec = RJCom.getWinInf(reminfo, APKey,
                "UsgItemAsyRec", "Total Number of Recordset", STDFGCLR);
        UsgItemAsyRCU = RJCom.getWinInf(reminfo, APKey,
                "UsgItemAsyRCU", "RCU Command Retries", STDFGCLR);
        UsgItemAsyMCU = RJCom.getWinInf(reminfo, APKey,
                "UsgItemAsyMCU", "MCU Command Retries", STDFGCLR);
        UsgItemAsyTrs = RJCom.getWinInf(reminfo, APKey,
                "UsgItemAsyTrs", "Average Transfer Rate [KiB/s]", STDFGCLR);
        UsgItemAsyRsp = RJCom.getWinInf(reminfo, APKey,
                "UsgItemAsyRsp", "Average RIO Response [ms]", STDFGCLR);
        UsgItemSycPct = RJCom.getWinInf(reminfo, APKey,
                "UsgItemSycPct", "Pair Synchronized [%]", STDFGCLR);
        UsgItemSycTrk = RJCom.getWinInf(reminfo, APKey,
                "UsgItemSycTrk", "Out of Synchronous Tracks", STDFGCLR);
        UsgItemRIO = RJCom.getWinInf(reminfo, APKey,
                "UsgItemRIO", "RIO Count", STDFGCLR);
        UsgItemIni = RJCom.getWinInf(reminfo, APKey,
                "UsgItemIni", "Initial Copy", STDFGCLR);
        UsgItemMig = RJCom.getWinInf(reminfo, APKey,
                "UsgItemMig", "Migration", STDFGCLR);
        UsgItemUpd = RJCom.getWinInf(reminfo, APKey,
                "UsgItemUpd", "Update Copy", STDFGCLR);
        UsgItemRst = RJCom.getWinInf(reminfo, APKey,
                "UsgItemRst", "Restore Copy", STDFGCLR);
        UsgItemAsy = RJCom.getWinInf(reminfo, APKey,
                "UsgItemAsy", "Asynchronous Copy", STDFGCLR);
        UsgItemSyc = RJCom.getWinInf(reminfo, APKey,
                "UsgItemSyc", "Synchronization", STDFGCLR);
        UsgItemClose = RJCom.getWinInf(reminfo, APKey,
                "UsgItemClose", "Close", STDFGCLR);
        UsgItemMonData = RJCom.getWinInf(reminfo, APKey,
                "UsgItemMonData", "Monitor Data", STDFGCLR);
        UsgItemSelLu = RJCom.getWinInf(reminfo, APKey,
                "UsgItemSelLu", "Select LU", STDFGCLR);
        UsgItemLu = RJCom.getWinInf(reminfo, APKey,
                "UsgItemLu", "LU", STDFGCLR);
        UsgItemLuName = RJCom.getWinInf(reminfo, APKey,
                "UsgItemLuName", "Port - Group - LUN", STDFGCLR);
        UsgItemSelDev = RJCom.getWinInf(reminfo, APKey,
                "UsgItemSelDev","Select Device", STDFGCLR);
        UsgItemDev = RJCom.getWinInf(reminfo, APKey,
                "UsgItemDev","Device", STDFGCLR);
        UsgItemDevName = RJCom.getWinInf(reminfo, APKey,
                "UsgItemDevName","CU - Device", STDFGCLR);
        UsgItemTotal = RJCom.getWinInf(reminfo, APKey,
                "UsgItemTotal", "Subsystem Total", STDFGCLR);
        UsgItemPort = RJCom.getWinInf(reminfo, APKey,
                "UsgItemPort", "Port", STDFGCLR);
        UsgItemGrp = RJCom.getWinInf(reminfo, APKey,
                "UsgItemGrp", "Group", STDFGCLR);
        UsgItemLun = RJCom.getWinInf(reminfo, APKey,
                "UsgItemLun", "LUN", STDFGCLR);
        UsgItemCU = RJCom.getWinInf(reminfo, APKey,
                "UsgItemCU", "CU", STDFGCLR);
        UsgItemDevice = RJCom.getWinInf(reminfo, APKey,
                "UsgItemDevice", "Device", STDFGCLR);
        UsgItemTitle = RJCom.getWinInf(reminfo, APKey,
                "UsgItemTitle", "Display Item", STDFGCLR);
        UsgItemSet = RJCom.getWinInf(reminfo, APKey,
                "UsgItemSet", "Set", STDFGCLR);
        UsgItemCancel = RJCom.getWinInf(reminfo, APKey,
                "UsgItemCancel", "Cancel", STDFGCLR);
	UsgUpdate = RJCom.getWinInf(reminfo, APKey, "UsgUpdate", "Update :", STDFGCLR);
	// The UsgShort entries are compact forms of the UsgItem rows. "AllRIO" stands for "All RIO
	// Count" and "PairSync" for "Pair Synchronized [%]".
	UsgShortAllRIO = RJCom.getWinInf(reminfo, APKey, "UsgShortAllRIO", "AllRIO", STDFGCLR);
	UsgShortAllRed = RJCom.getWinInf(reminfo, APKey, "UsgShortAllRed", "AllRead", STDFGCLR);
	UsgShortAllWrt = RJCom.getWinInf(reminfo, APKey, "UsgShortAllWrt", "AllWrite", STDFGCLR);
        UsgShortRIOUCK = RJCom.getWinInf(reminfo, APKey,
                "UsgShortRIOUCK", "RIOUCK", STDFGCLR);
        UsgShortIniRIO = RJCom.getWinInf(reminfo, APKey,
                "UsgShortIniRIO", "InitialRIO", STDFGCLR);
        UsgShortIniHit = RJCom.getWinInf(reminfo, APKey,
                "UsgShortIniHit", "InitialHit", STDFGCLR);
        UsgShortIniTrs = RJCom.getWinInf(reminfo, APKey,
                "UsgShortIniTrs", "InitialTransfer", STDFGCLR);
        UsgShortIniRsp = RJCom.getWinInf(reminfo, APKey,
                "UsgShortIniRsp", "InitialResponse", STDFGCLR);
        UsgShortMigRIO = RJCom.getWinInf(reminfo, APKey,
                "UsgShortMigRIO", "MigrationRIO", STDFGCLR);
        UsgShortMigHit = RJCom.getWinInf(reminfo, APKey,
                "UsgShortMigHit", "MigrationHit", STDFGCLR);
        UsgShortUpdRIO = RJCom.getWinInf(reminfo, APKey,
                "UsgShortUpdRIO", "UpdateRIO", STDFGCLR);
        UsgShortUpdHit = RJCom.getWinInf(reminfo, APKey,
                "UsgShortUpdHit", "UpdateHit", STDFGCLR);
        UsgShortUpdTrs = RJCom.getWinInf(reminfo, APKey,
                "UsgShortUpdTrs", "UpdateTransfer", STDFGCLR);
        UsgShortUpdRsp = RJCom.getWinInf(reminfo, APKey,
                "UsgShortUpdRsp", "UpdateResponse", STDFGCLR);
        UsgShortRstRIO = RJCom.getWinInf(reminfo, APKey,
                "UsgShortRstRIO", "RestoreRIO", STDFGCLR);
        UsgShortRstHit = RJCom.getWinInf(reminfo, APKey,
                "UsgShortRstHit", "RestoreHit", STDFGCLR);
        UsgShortAsyRIO = RJCom.getWinInf(reminfo, APKey,
                "UsgShortAsyRIO", "AsyncRIO", STDFGCLR);
        UsgShortAsyRec = RJCom.getWinInf(reminfo, APKey,
                "UsgShortAsyRec", "Recordset", STDFGCLR);
        UsgShortAsyRCU = RJCom.getWinInf(reminfo, APKey,
                "UsgShortAsyRCU", "RCURetries", STDFGCLR);
        UsgShortAsyMCU = RJCom.getWinInf(reminfo, APKey,
                "UsgShortAsyMCU", "MCURetries", STDFGCLR);
        UsgShortAsyTrs = RJCom.getWinInf(reminfo, APKey,
                "UsgShortAsyTrs", "AsyncTransfer", STDFGCLR);
        UsgShortAsyRsp = RJCom.getWinInf(reminfo, APKey,
                "UsgShortAsyRsp", "AsyncResponse", STDFGCLR);
        UsgShortSchRec = RJCom.getWinInf(reminfo, APKey,
                "UsgShortSchRec", "ScheRecset", STDFGCLR);
        UsgShortSchMis = RJCom.getWinInf(reminfo, APKey,
                "UsgShortSchMis", "ScheMiss", STDFGCLR);
        UsgShortRemRec = RJCom.getWinInf(reminfo, APKey,
                "UsgShortRemRec", "RemRecset", STDFGCLR);
        UsgShortSchAtt = RJCom.getWinInf(reminfo, APKey,
                "UsgShortSchAtt", "ScheAtmpt", STDFGCLR);
        UsgShortSycPct = RJCom.getWinInf(reminfo, APKey,
                "UsgShortSycPct", "PairSync", STDFGCLR);
        UsgShortSycTrk = RJCom.getWinInf(reminfo, APKey,
                "UsgShortSycTrk", "OutOfSync", STDFGCLR);
        UsgShortSdFile = RJCom.getWinInf(reminfo, APKey,
                "UsgShortSdFile", "SideFile", STDFGCLR);
	UsgChartNot = RJCom.getWinInf(reminfo, APKey, "UsgChartNot", "Not Selected", STDFGCLR);
        UsgGuideSetOperation = RJCom.getWinInf(reminfo, APKey,
                "UsgGuideSetOperation", "Set the Display Item", STDFGCLR);
        UsgGuideCancelOperation = RJCom.getWinInf(reminfo, APKey,
                "UsgGuideCancelOperation", "Cancel the Operation", STDFGCLR);
        UsgYtitleCount = RJCom.getWinInf(reminfo, APKey,
                "UsgYtitleCount", "Count", STDFGCLR);
        // UsgYtitleTrans is in KiB/s and UsgYtitleTrans_MB is in MB/s. Use the one that matches
        // the unit of the plotted value.
        UsgYtitleTrans = RJCom.getWinInf(reminfo, APKey,
                "UsgYtitleTrans", "KiB/s", STDFGCLR);
        UsgYTitleTime = RJCom.getWinInf(reminfo, APKey,
                "UsgYTitleTime", "ms", STDFGCLR);
        UsgYtitlePercent = RJCom.getWinInf(reminfo, APKey,
                "UsgYtitlePercent", "%", STDFGCLR);
        UsgYtitleTrans_MB = RJCom.getWinInf(reminfo, APKey,
                "UsgYtitleTrans_MB", "MB/s", STDFGCLR);
        UsgYtitleCapa_MB = RJCom.getWinInf(reminfo, APKey,
                "UsgYtitleCapa_MB", "MB", STDFGCLR);
	Usage_ItemObjFore = RJCom.getWinInf(reminfo, APKey, "Usage_ItemObjFore", "", STDFGCLR);
	Usage_ItemObjBack = RJCom.getWinInf(reminfo, APKey, "Usage_ItemObjBack", "", STDBGCLR);
	Usage_ItemBaseColor = RJCom.getWinInf(reminfo, APKey, "Usage_ItemBaseColor", "", STDBGCLR);
	Usage_ItemBtnFore = RJCom.getWinInf(reminfo, APKey, "Usage_ItemBtnFore", "", STDFGCLR);
	Usage_ItemBtnBack = RJCom.getWinInf(reminfo, APKey, "Usage_ItemBtnBack", "", STDBGCLR);

        UsgItemMenuCloseAll = RJCom.getWinInf(reminfo, APKey,
                "UsgItemMenuCloseAll", "Close All", STDFGCLR);
        UsgItemMenuLarge = RJCom.getWinInf(reminfo, APKey,
                "UsgItemMenuLarge", "Large Size", STDFGCLR);
        UsgItemMenuNormal = RJCom.getWinInf(reminfo, APKey,
                "UsgItemMenuNormal", "Normal Size", STDFGCLR);

        UsgTitleCache = RJCom.getWinInf(reminfo, APKey,
                "UsgTitleCache", "Cache", STDFGCLR);
        UsgItemRioUck = RJCom.getWinInf(reminfo, APKey,
                "UsgItemRioUck", "RIO UCK Count", STDFGCLR);
        UsgItemSchRecordset = RJCom.getWinInf(reminfo, APKey,
                "UsgItemSchRecordset", "Number of Scheduling Recordset", STDFGCLR);
        UsgItemMissCnt = RJCom.getWinInf(reminfo, APKey,
                "UsgItemMissCnt", "Scheduling Miss Count", STDFGCLR);
        UsgItemRemRecordset = RJCom.getWinInf(reminfo, APKey,
                "UsgItemRemRecordset", "Number of Remained Recordset", STDFGCLR);
        UsgItemAttemptCnt = RJCom.getWinInf(reminfo, APKey,
                "UsgItemAttemptCnt", "Scheduling Attempt Count", STDFGCLR);
        UsgItemSideFile = RJCom.getWinInf(reminfo, APKey,
                "UsgItemSideFile", "SideFile[%]", STDFGCLR);

        // The text ends with " : " so that the selected LU's name can follow directly.
        UsgGraphTitle = RJCom.getWinInf(reminfo, APKey,
                "UsgGraphTitle", "Port- G-ID(Name)-LUN : ", STDFGCLR);

	HistcolmOpeDate = RJCom.getWinInf(reminfo, APKey, "HistcolmOpeDate", "Operation Date/Time", STDFGCLR);
	HistcolmStartDate = RJCom.getWinInf(reminfo, APKey, "HistcolmStartDate", "Start Date/Time", STDFGCLR);
 	HistcolmOpe =RJCom.getWinInf(reminfo, APKey, "HistcolmOpe", "Operation", STDFGCLR);
	HistcolmVOL =RJCom.getWinInf(reminfo, APKey, "HistcolmVOL", "VOL", STDFGCLR);
	HistcolmPairVOL =RJCom.getWinInf(reminfo, APKey, "HistcolmPairVOL", "Paired VOL", STDFGCLR);
	HistcolmCopyTime =RJCom.getWinInf(reminfo, APKey, "HistcolmCopyTime", "Copy Time", STDFGCLR);
        HistOpePairStart = RJCom.getWinInf(reminfo, APKey, "HistOpePairStart", "Pairing Start", STDFGCLR);
        HistOpePairComp = RJCom.getWinInf(reminfo, APKey, "HistOpePairComp", "Pairing Complete", STDFGCLR);
        HistOpeDelPair = RJCom.getWinInf(reminfo, APKey, "HistOpeDelPair", "Pair Delete", STDFGCLR);
        HistOpeSuspend = RJCom.getWinInf(reminfo, APKey, "HistOpeSuspend", "Suspend Operation", STDFGCLR);
        HistOpeSuspendFail = RJCom.getWinInf(reminfo, APKey, "HistOpeSuspendFail", "Pair Suspended(Failure)", STDFGCLR);
        HistOpeResyncStart = RJCom.getWinInf(reminfo, APKey, "HistOpeResyncStart", "Pair Resync. Start", STDFGCLR);
        HistOpeResyncComp = RJCom.getWinInf(reminfo, APKey, "HistOpeResyncComp", "Pair Resync. Complete", STDFGCLR);

        MsgHistory = RJCom.getWinInf(reminfo, APKey, "MsgHistory", "history", STDFGCLR);
        MsgTrace = RJCom.getWinInf(reminfo, APKey, "MsgTrace", "trace", STDFGCLR);
        MsgMacroTrace = RJCom.getWinInf(reminfo, APKey, "MsgMacroTrace", "macro trace", STDFGCLR);
        MsgErrorTrace = RJCom.getWinInf(reminfo, APKey, "MsgErrorTrace", "error trace", STDFGCLR);

	Title_TimeStamp = RJCom.getWinInf(reminfo, APKey, "Title_TimeStamp", "Time Stamp", STDFGCLR);
	Title_TimeStamp_Short = RJCom.getWinInf(reminfo, APKey, "Title_TimeStamp_Short", "T/S", STDFGCLR);
	TimeStamp_Enable = RJCom.getWinInf(reminfo, APKey, "TimeStamp_Enable", "Enable", STDFGCLR);
	TimeStamp_Disable = RJCom.getWinInf(reminfo, APKey, "TimeStamp_Disable", "Disable", STDFGCLR);

        // This call comes after every assignment above. The fields are static, so from here on
        // anything makeStringTable reads from them holds this call's values. Placed earlier, it
        // would see the values left by a previous call, and on the first call the fields declared
        // at the top of the class would still be null.
        makeStringTable();
    }

    /**
     * The 64 CuList fields run from 00 to 3F and stay null until getGUIStr assigns them.
     * makeStringTable() dereferences all of them, so every one must be set first.
     */
    public static RJDataWndInf CuList_00 = null;

    public static RJDataWndInf CuList_01 = null;

    public static RJDataWndInf CuList_02 = null;

    public static RJDataWndInf CuList_03 = null;

    public static RJDataWndInf CuList_04 = null;

    public static RJDataWndInf CuList_05 = null;

    public static RJDataWndInf CuList_06 = null;

    public static RJDataWndInf CuList_07 = null;

    public static RJDataWndInf CuList_08 = null;

    public static RJDataWndInf CuList_09 = null;

    public static RJDataWndInf CuList_0A = null;

    public static RJDataWndInf CuList_0B = null;

    public static RJDataWndInf CuList_0C = null;

    public static RJDataWndInf CuList_0D = null;

    public static RJDataWndInf CuList_0E = null;

    public static RJDataWndInf CuList_0F = null;

    public static RJDataWndInf CuList_10 = null;

    public static RJDataWndInf CuList_11 = null;

    public static RJDataWndInf CuList_12 = null;

    public static RJDataWndInf CuList_13 = null;

    public static RJDataWndInf CuList_14 = null;

    public static RJDataWndInf CuList_15 = null;

    public static RJDataWndInf CuList_16 = null;

    public static RJDataWndInf CuList_17 = null;

    public static RJDataWndInf CuList_18 = null;

    public static RJDataWndInf CuList_19 = null;

    public static RJDataWndInf CuList_1A = null;

    public static RJDataWndInf CuList_1B = null;

    public static RJDataWndInf CuList_1C = null;

    public static RJDataWndInf CuList_1D = null;

    public static RJDataWndInf CuList_1E = null;

    public static RJDataWndInf CuList_1F = null;

    public static RJDataWndInf CuList_20 = null;

    public static RJDataWndInf CuList_21 = null;

    public static RJDataWndInf CuList_22 = null;

    public static RJDataWndInf CuList_23 = null;

    public static RJDataWndInf CuList_24 = null;

    public static RJDataWndInf CuList_25 = null;

    public static RJDataWndInf CuList_26 = null;

    public static RJDataWndInf CuList_27 = null;

    public static RJDataWndInf CuList_28 = null;

    public static RJDataWndInf CuList_29 = null;

    public static RJDataWndInf CuList_2A = null;

    public static RJDataWndInf CuList_2B = null;

    public static RJDataWndInf CuList_2C = null;

    public static RJDataWndInf CuList_2D = null;

    public static RJDataWndInf CuList_2E = null;

    public static RJDataWndInf CuList_2F = null;

    public static RJDataWndInf CuList_30 = null;

    public static RJDataWndInf CuList_31 = null;

    public static RJDataWndInf CuList_32 = null;

    public static RJDataWndInf CuList_33 = null;

    public static RJDataWndInf CuList_34 = null;

    public static RJDataWndInf CuList_35 = null;

    public static RJDataWndInf CuList_36 = null;

    public static RJDataWndInf CuList_37 = null;

    public static RJDataWndInf CuList_38 = null;

    public static RJDataWndInf CuList_39 = null;

    public static RJDataWndInf CuList_3A = null;

    public static RJDataWndInf CuList_3B = null;

    public static RJDataWndInf CuList_3C = null;

    public static RJDataWndInf CuList_3D = null;

    public static RJDataWndInf CuList_3E = null;

    public static RJDataWndInf CuList_3F = null;

    /**
     * These fields are static and start as null. They are shared by every instance, and each must
     * be assigned before makeStringTable() uses it.
     */
    public static RJDataWndInf GuidcolmAddPairTrack = null;

    public static RJDataWndInf GuidcolmAlloc = null;

    public static RJDataWndInf GuidcolmChannel = null;

    public static RJDataWndInf GuidcolmCLPR = null;

    public static RJDataWndInf GuidcolmCTG = null;

    public static RJDataWndInf GuidcolmCTGNum = null;

    public static RJDataWndInf GuidcolmCUNum = null;

    public static RJDataWndInf GuidcolmDecrease = null;

    public static RJDataWndInf GuidcolmDest = null;

    public static RJDataWndInf GuidcolmDest1 = null;

    public static RJDataWndInf GuidcolmDest2 = null;

    public static RJDataWndInf GuidcolmDest3 = null;

    public static RJDataWndInf GuidcolmDest4 = null;

    public static RJDataWndInf GuidcolmDest5 = null;

    public static RJDataWndInf GuidcolmDest6 = null;

    public static RJDataWndInf GuidcolmDest7 = null;

    public static RJDataWndInf GuidcolmDest8 = null;

    public static RJDataWndInf GuidcolmDiff = null;

    public static RJDataWndInf GuidcolmError = null;

    public static RJDataWndInf GuidcolmFence = null;

    public static RJDataWndInf GuidcolmForce = null;

    public static RJDataWndInf GuidcolmGroup = null;

    public static RJDataWndInf GuidcolmIncrease = null;

    public static RJDataWndInf GuidcolmInflow = null;

    public static RJDataWndInf GuidcolmInterval = null;

    public static RJDataWndInf GuidcolmKind = null;

    /**
     * Every guidance object read here must already be assigned. The static fields in this class
     * start as null, so a call made before they are set throws NullPointerException at the first
     * getGuidance(). Each table keeps the text returned at the time of the call. Replacing a
     * guidance object later does not change a table until this method runs again. ItemShortName
     * and ItemStandardName both hold 27 entries, and their names line up position by position.
     * Reordering one without the other breaks that pairing.
     */
    public void makeStringTable() {
        // This differs from colmCUFreeMRCU only at index 3, where it uses Label_SSID instead of
        // GuidcolmID.
        colmMRCU =
            new String[] {
                GuidcolmCUNum.getGuidance(), GuidcolmType.getGuidance(), GuidstrSN.getGuidance(), Label_SSID.getGuidance(),
                GuidcolmPairedCUNum.getGuidance(), GuidcolmChannel.getGuidance(), GuidcolmStatus.getGuidance(), GuidcolmPath.getGuidance()
            }; //MRCU一覧

        colmCUFreeMRCU =
            new String[] {
                GuidcolmCUNum.getGuidance(), GuidcolmType.getGuidance(), GuidstrSN.getGuidance(), GuidcolmID.getGuidance(),
                GuidcolmPairedCUNum.getGuidance(), GuidcolmChannel.getGuidance(), GuidcolmStatus.getGuidance(), GuidcolmPath.getGuidance()
            }; //MRCU一覧(CUFree用)

        // There are 17 columns. Port, Group and LUN appear twice: at indices 0–2 and again at 7–9,
        // after the SN and ID columns.
        colmPair =
            new String[] {
                GuidcolmPort.getGuidance(), GuidcolmGroup.getGuidance(), GuidcolmLUN.getGuidance(), GuidcolmStatus.getGuidance(),
                GuidcolmSub.getGuidance(), GuidstrSN.getGuidance(), GuidcolmID.getGuidance(), GuidcolmPort.getGuidance(),
                GuidcolmGroup.getGuidance(), GuidcolmLUN.getGuidance(), GuidcolmSync.getGuidance(), GuidcolmFence.getGuidance(),
                GuidcolmDiff.getGuidance(), GuidcolmCTG.getGuidance(), GuidcolmError.getGuidance(), GuidcolmCopyProgress.getGuidance(), GuidcolmCLPR.getGuidance()
            }; //ペア情報一覧

        colmCTG =
            new String[] {
                GuidcolmCTGNum.getGuidance(), GuidcolmRegister.getGuidance(), GuidcolmChannel.getGuidance(),
                GuidcolmOffTime.getGuidance(), GuidcolmInflow.getGuidance(), GuidcolmPairedSN.getGuidance(),
                GuidcolmPairedSSID.getGuidance(), GuidcolmOtherSN.getGuidance(), GuidcolmCLPR.getGuidance()
            }; //CTG一覧

        // This differs from colmCTG only at index 6, where it uses GuidcolmPairedID instead of
        // GuidcolmPairedSSID.
        colmCTG_CUFree =
            new String[] {
                GuidcolmCTGNum.getGuidance(), GuidcolmRegister.getGuidance(), GuidcolmChannel.getGuidance(),
                GuidcolmOffTime.getGuidance(), GuidcolmInflow.getGuidance(), GuidcolmPairedSN.getGuidance(),
                GuidcolmPairedID.getGuidance(), GuidcolmOtherSN.getGuidance(), GuidcolmCLPR.getGuidance()
            }; //CTG一覧

        // There are 26 columns: SN, SSID1–4, Channel and Path, then eight MPort/RPort pairs at
        // indices 7–22, then MinPath, RIO and ErrCode.
        colmAddRCU_F =
            new String[] {
                GuidstrSN.getGuidance(), GuidcolmSSID1.getGuidance(), GuidcolmSSID2.getGuidance(),
                GuidcolmSSID3.getGuidance(), GuidcolmSSID4.getGuidance(), GuidcolmChannel.getGuidance(), GuidcolmPath.getGuidance(),
                GuidcolmMPort1.getGuidance(), GuidcolmRPort1.getGuidance(), GuidcolmMPort2.getGuidance(), GuidcolmRPort2.getGuidance(),
                GuidcolmMPort3.getGuidance(), GuidcolmRPort3.getGuidance(), GuidcolmMPort4.getGuidance(), GuidcolmRPort4.getGuidance(),
                GuidcolmMPort5.getGuidance(), GuidcolmRPort5.getGuidance(), GuidcolmMPort6.getGuidance(), GuidcolmRPort6.getGuidance(),
                GuidcolmMPort7.getGuidance(), GuidcolmRPort7.getGuidance(), GuidcolmMPort8.getGuidance(), GuidcolmRPort8.getGuidance(),
                GuidcolmMinPath.getGuidance(), GuidcolmRIO.getGuidance(), GuidcolmErrCode.getGuidance()
            }; //RCUペアノーマル登録

        // RCUID is inserted at index 1, giving 27 columns. Every column after SN sits one position
        // later than in colmAddRCU_F.
        colmAddRCU_F_CUFree =
            new String[] {
                GuidstrSN.getGuidance(), GuidcolmRCUID.getGuidance(), GuidcolmSSID1.getGuidance(),
                GuidcolmSSID2.getGuidance(), GuidcolmSSID3.getGuidance(), GuidcolmSSID4.getGuidance(), GuidcolmChannel.getGuidance(), GuidcolmPath.getGuidance(),
                GuidcolmMPort1.getGuidance(), GuidcolmRPort1.getGuidance(), GuidcolmMPort2.getGuidance(), GuidcolmRPort2.getGuidance(),
                GuidcolmMPort3.getGuidance(), GuidcolmRPort3.getGuidance(), GuidcolmMPort4.getGuidance(), GuidcolmRPort4.getGuidance(),
                GuidcolmMPort5.getGuidance(), GuidcolmRPort5.getGuidance(), GuidcolmMPort6.getGuidance(), GuidcolmRPort6.getGuidance(),
                GuidcolmMPort7.getGuidance(), GuidcolmRPort7.getGuidance(), GuidcolmMPort8.getGuidance(), GuidcolmRPort8.getGuidance(),
                GuidcolmMinPath.getGuidance(), GuidcolmRIO.getGuidance(), GuidcolmErrCode.getGuidance()
            }; //RCUペアノーマル登録

        // This has the same 26-column layout as colmAddRCU_F, with Dest1–Dest8 in the slots that
        // hold RPort1–RPort8 there.
        colmAddRCU_S =
            new String[] {
                GuidstrSN.getGuidance(), GuidcolmSSID1.getGuidance(), GuidcolmSSID2.getGuidance(),
                GuidcolmSSID3.getGuidance(), GuidcolmSSID4.getGuidance(), GuidcolmChannel.getGuidance(), GuidcolmPath.getGuidance(),
                GuidcolmMPort1.getGuidance(), GuidcolmDest1.getGuidance(), GuidcolmMPort2.getGuidance(), GuidcolmDest2.getGuidance(),
                GuidcolmMPort3.getGuidance(), GuidcolmDest3.getGuidance(), GuidcolmMPort4.getGuidance(), GuidcolmDest4.getGuidance(),
                GuidcolmMPort5.getGuidance(), GuidcolmDest5.getGuidance(), GuidcolmMPort6.getGuidance(), GuidcolmDest6.getGuidance(),
                GuidcolmMPort7.getGuidance(), GuidcolmDest7.getGuidance(), GuidcolmMPort8.getGuidance(), GuidcolmDest8.getGuidance(),
                GuidcolmMinPath.getGuidance(), GuidcolmRIO.getGuidance(), GuidcolmErrCode.getGuidance()
            }; //RCUペアSVP登録

        // In every operation table in this method, GuidcolmErrCode is the final column. The
        // listing tables have no such column.
        colmDelRCU =
            new String[] {
                GuidcolmNum.getGuidance(), GuidstrSN.getGuidance(), Label_SSID.getGuidance(), GuidcolmErrCode.getGuidance()
            }; //RCU削除

        // RCUID is inserted at index 2, after SN, so SSID moves to 3 and ErrCode to 4.
        colmDelRCU_CUFree =
            new String[] {
                GuidcolmNum.getGuidance(), GuidstrSN.getGuidance(), GuidcolmRCUID.getGuidance(), Label_SSID.getGuidance(), GuidcolmErrCode.getGuidance()
            }; //RCU削除

        colmRCUOpt_F =
            new String[] {
                GuidstrSN.getGuidance(), Label_SSID.getGuidance(), GuidcolmChannel.getGuidance(), GuidcolmMinPath.getGuidance(), GuidcolmRIO.getGuidance(), GuidcolmErrCode.getGuidance()
            }; //RCUオプション

        // RCUID is inserted at index 1. The other columns keep colmRCUOpt_F's order, shifted by
        // one.
        colmRCUOpt_F_CUFree =
            new String[] {
                GuidstrSN.getGuidance(), GuidcolmRCUID.getGuidance(), Label_SSID.getGuidance(), GuidcolmChannel.getGuidance(), GuidcolmMinPath.getGuidance(), GuidcolmRIO.getGuidance(), GuidcolmErrCode.getGuidance()
            }; //RCUオプション

        // The contents are identical to colmRCUOpt_F.
        colmRCUOpt_S =
            new String[] { GuidstrSN.getGuidance(), Label_SSID.getGuidance(), GuidcolmChannel.getGuidance(), GuidcolmMinPath.getGuidance(), GuidcolmRIO.getGuidance(), GuidcolmErrCode.getGuidance() }; //RCUオプション(SVP)

        colmAddPath_F =
            new String[] {
                GuidstrSN.getGuidance(), GuidcolmChannel.getGuidance(), GuidcolmMPort.getGuidance(), GuidcolmRPort.getGuidance(), GuidcolmErrCode.getGuidance()
            }; //パス追加

        // GuidcolmDest takes the slot that GuidcolmRPort holds in colmAddPath_F.
        colmAddPath_S =
            new String[] { GuidstrSN.getGuidance(), GuidcolmChannel.getGuidance(), GuidcolmMPort.getGuidance(), GuidcolmDest.getGuidance(), GuidcolmErrCode.getGuidance() }; //パス追加(SVP)

        colmDelPath_F =
            new String[] {
                GuidstrSN.getGuidance(), GuidcolmChannel.getGuidance(), GuidcolmMPort.getGuidance(), GuidcolmRPort.getGuidance(), GuidcolmErrCode.getGuidance()
            }; //パス削除

        // GuidcolmDest takes the slot that GuidcolmRPort holds in colmDelPath_F.
        colmDelPath_S =
            new String[] { GuidstrSN.getGuidance(), GuidcolmChannel.getGuidance(), GuidcolmMPort.getGuidance(), GuidcolmDest.getGuidance(), GuidcolmErrCode.getGuidance() }; //パス削除(SVP)

        colmAddSSID = new String[] { GuidstrSN.getGuidance(), Label_SSID.getGuidance(), GuidcolmErrCode.getGuidance() }; //SSID追加

        colmDelSSID = new String[] { GuidstrSN.getGuidance(), Label_SSID.getGuidance(), GuidcolmErrCode.getGuidance() }; //SSID削除

        colmMRCU_Detail =
            new String[] {
                GuidcolmItem.getGuidance(), Label_SSID.getGuidance(), GuidcolmChannel.getGuidance(), GuidcolmStatus.getGuidance(),
                GuidcolmMPort.getGuidance(), GuidcolmRPort.getGuidance(), GuidcolmDest.getGuidance(), ""
            }; //MRCU情報

        // This differs from colmMRCU_Detail only at index 1, where it uses GuidcolmID instead of
        // Label_SSID.
        colmCUFreeMRCU_Detail =
            new String[] {
                GuidcolmItem.getGuidance(), GuidcolmID.getGuidance(), GuidcolmChannel.getGuidance(), GuidcolmStatus.getGuidance(),
                GuidcolmMPort.getGuidance(), GuidcolmRPort.getGuidance(), GuidcolmDest.getGuidance(), ""
            }; //MRCU情報(CUFree用)

        colmAddPair_S =
            new String[] {
                GuidcolmPort.getGuidance(), GuidcolmGroup.getGuidance(), GuidcolmLUN.getGuidance(), GuidstrSN.getGuidance(),
                GuidcolmID.getGuidance(), GuidcolmPort.getGuidance(), GuidcolmGroup.getGuidance(), GuidcolmLUN.getGuidance(),
                GuidcolmSync.getGuidance(), GuidcolmMethod.getGuidance(), GuidcolmFence.getGuidance(), GuidcolmAddPairTrack.getGuidance(),
                GuidcolmPriority.getGuidance(), GuidcolmDiff.getGuidance(), GuidcolmCLPR.getGuidance(), GuidcolmErrCode.getGuidance()
            }; //ペア追加(ノーマル)

        // There are 18 columns. These are colmAddPair_S's columns with CTG and Error inserted
        // before CLPR. Port, Group and LUN appear twice here as well.
        colmAddPair_A =
            new String[] {
                GuidcolmPort.getGuidance(), GuidcolmGroup.getGuidance(), GuidcolmLUN.getGuidance(), GuidstrSN.getGuidance(),
                GuidcolmID.getGuidance(), GuidcolmPort.getGuidance(), GuidcolmGroup.getGuidance(), GuidcolmLUN.getGuidance(),
                GuidcolmSync.getGuidance(), GuidcolmMethod.getGuidance(), GuidcolmFence.getGuidance(), GuidcolmAddPairTrack.getGuidance(),
                GuidcolmPriority.getGuidance(), GuidcolmDiff.getGuidance(), GuidcolmCTG.getGuidance(), GuidcolmError.getGuidance(), GuidcolmCLPR.getGuidance(), GuidcolmErrCode.getGuidance()
            }; //ペア追加(APEX)

        colmResync_S =
            new String[] {
                GuidcolmPort.getGuidance(), GuidcolmGroup.getGuidance(), GuidcolmLUN.getGuidance(), GuidstrSN.getGuidance(),
                GuidcolmID.getGuidance(), GuidcolmPriority.getGuidance(), GuidcolmResPairTrack.getGuidance(), GuidcolmFence.getGuidance(), GuidcolmErrCode.getGuidance()
            }; //ペア再同期(ノーマル)

        // This extends colmResync_S with Error and PairRange before ErrCode, giving 11 columns
        // instead of 9.
        colmResync_A =
            new String[] {
                GuidcolmPort.getGuidance(), GuidcolmGroup.getGuidance(), GuidcolmLUN.getGuidance(), GuidstrSN.getGuidance(),
                GuidcolmID.getGuidance(), GuidcolmPriority.getGuidance(), GuidcolmResPairTrack.getGuidance(), GuidcolmFence.getGuidance(),
                GuidcolmError.getGuidance(), GuidcolmPairRange.getGuidance(), GuidcolmErrCode.getGuidance()
            }; //ペア再同期(APEX)

        colmSplitR_S =
            new String[] {
                GuidcolmPort.getGuidance(), GuidcolmGroup.getGuidance(), GuidcolmLUN.getGuidance(), GuidstrSN.getGuidance(),
                GuidcolmID.getGuidance(), GuidcolmWrite.getGuidance(), GuidcolmKind.getGuidance(), GuidcolmErrCode.getGuidance()
            }; //ペア分離(ノーマル)

        // This extends colmSplitR_S with PairRange and Update before ErrCode.
        colmSplitR_A =
            new String[] {
                GuidcolmPort.getGuidance(), GuidcolmGroup.getGuidance(), GuidcolmLUN.getGuidance(), GuidstrSN.getGuidance(),
                GuidcolmID.getGuidance(), GuidcolmWrite.getGuidance(), GuidcolmKind.getGuidance(), GuidcolmPairRange.getGuidance(),
                GuidcolmUpdate.getGuidance(), GuidcolmErrCode.getGuidance()
            }; //ペア分離(APEX)

        colmSplitS_S =
            new String[] {
                GuidcolmPort.getGuidance(), GuidcolmGroup.getGuidance(), GuidcolmLUN.getGuidance(), GuidstrSN.getGuidance(),
                GuidcolmID.getGuidance(), GuidcolmPort.getGuidance(), GuidcolmGroup.getGuidance(), GuidcolmLUN.getGuidance(),
                GuidcolmForce.getGuidance(), GuidcolmErrCode.getGuidance()
            }; //ペア分離(ノーマル)

        // This extends colmSplitS_S with PairRange before ErrCode.
        colmSplitS_A =
            new String[] {
                GuidcolmPort.getGuidance(), GuidcolmGroup.getGuidance(), GuidcolmLUN.getGuidance(), GuidstrSN.getGuidance(),
                GuidcolmID.getGuidance(), GuidcolmPort.getGuidance(), GuidcolmGroup.getGuidance(), GuidcolmLUN.getGuidance(),
                GuidcolmForce.getGuidance(), GuidcolmPairRange.getGuidance(),
                GuidcolmErrCode.getGuidance()
            }; //ペア分離(APEX)

        colmPairOpt_S =
            new String[] {
                GuidcolmPort.getGuidance(), GuidcolmGroup.getGuidance(), GuidcolmLUN.getGuidance(), GuidstrSN.getGuidance(),
                GuidcolmID.getGuidance(), GuidcolmFence.getGuidance(), GuidcolmErrCode.getGuidance()
            }; //ペアオプション(ノーマル)

        colmPairOpt_A =
            new String[] {
                GuidcolmPort.getGuidance(), GuidcolmGroup.getGuidance(), GuidcolmLUN.getGuidance(), GuidstrSN.getGuidance(),
                GuidcolmID.getGuidance(), GuidcolmFence.getGuidance(), GuidcolmError.getGuidance(), GuidcolmErrCode.getGuidance()
            }; //ペアオプション(APEX)

        colmAddCTG =
            new String[] {
                GuidcolmCTGNum.getGuidance(), GuidcolmChannel.getGuidance(), GuidcolmOffTime.getGuidance(),
                GuidcolmInflow.getGuidance(), GuidcolmPending.getGuidance(), GuidcolmReady.getGuidance(), GuidcolmErrCode.getGuidance()
            }; //CTG追加

        // The contents are identical to colmAddCTG.
        colmAddCTGDB =
            new String[] {
                GuidcolmCTGNum.getGuidance(), GuidcolmChannel.getGuidance(), GuidcolmOffTime.getGuidance(),
                GuidcolmInflow.getGuidance(), GuidcolmPending.getGuidance(), GuidcolmReady.getGuidance(), GuidcolmErrCode.getGuidance()
            }; //CTG追加（DB変更）

        colmDelCTG =
            new String[] { GuidcolmCTGNum.getGuidance(), GuidcolmChannel.getGuidance(), GuidcolmErrCode.getGuidance() }; //CTG削除

        colmAsyncOpt =
            new String[] {
                GuidcolmCLPR.getGuidance(), GuidcolmAlloc.getGuidance(), GuidcolmThreshold1.getGuidance(), GuidcolmThreshold2.getGuidance(), GuidcolmErrCode.getGuidance()
            }; //非同期オプション

        // This keeps colmAsyncOpt's first four columns. Interval, Increase, Decrease, Sleep1 and
        // Sleep2 then come before ErrCode.
        colmAsyncOptDB =
            new String[] {
                GuidcolmCLPR.getGuidance(), GuidcolmAlloc.getGuidance(), GuidcolmThreshold1.getGuidance(),
                GuidcolmThreshold2.getGuidance(), GuidcolmInterval.getGuidance(), GuidcolmIncrease.getGuidance(),
                GuidcolmDecrease.getGuidance(), GuidcolmSleep1.getGuidance(), GuidcolmSleep2.getGuidance(), GuidcolmErrCode.getGuidance()
            }; //非同期オプション（DB変更）

        PortList = new String[] { //CL/PORTリスト
            PortList_Blank.getGuidance(), PortList_CL1A.getGuidance(), PortList_CL3A.getGuidance(), PortList_CL5A.getGuidance(), PortList_CL7A.getGuidance(), PortList_CL1B.getGuidance(),
            PortList_CL3B.getGuidance(), PortList_CL5B.getGuidance(), PortList_CL7B.getGuidance(), PortList_CL1C.getGuidance(), PortList_CL3C.getGuidance(), PortList_CL5C.getGuidance(),
            PortList_CL7C.getGuidance(), PortList_CL1D.getGuidance(), PortList_CL3D.getGuidance(), PortList_CL5D.getGuidance(), PortList_CL7D.getGuidance(), PortList_CL1E.getGuidance(),
            PortList_CL3E.getGuidance(), PortList_CL5E.getGuidance(), PortList_CL7E.getGuidance(), PortList_CL1F.getGuidance(), PortList_CL3F.getGuidance(), PortList_CL5F.getGuidance(),
            PortList_CL7F.getGuidance(), PortList_CL1G.getGuidance(), PortList_CL3G.getGuidance(), PortList_CL5G.getGuidance(), PortList_CL7G.getGuidance(), PortList_CL1H.getGuidance(),
            PortList_CL3H.getGuidance(), PortList_CL5H.getGuidance(), PortList_CL7H.getGuidance(), PortList_CL1J.getGuidance(), PortList_CL3J.getGuidance(), PortList_CL5J.getGuidance(),
            PortList_CL7J.getGuidance(), PortList_CL1K.getGuidance(), PortList_CL3K.getGuidance(), PortList_CL5K.getGuidance(), PortList_CL7K.getGuidance(), PortList_CL1L.getGuidance(),
            PortList_CL3L.getGuidance(), PortList_CL5L.getGuidance(), PortList_CL7L.getGuidance(), PortList_CL1M.getGuidance(), PortList_CL3M.getGuidance(), PortList_CL5M.getGuidance(),
            PortList_CL7M.getGuidance(), PortList_CL1N.getGuidance(), PortList_CL3N.getGuidance(), PortList_CL5N.getGuidance(), PortList_CL7N.getGuidance(), PortList_CL1P.getGuidance(),
            PortList_CL3P.getGuidance(), PortList_CL5P.getGuidance(), PortList_CL7P.getGuidance(), PortList_CL1Q.getGuidance(), PortList_CL3Q.getGuidance(), PortList_CL5Q.getGuidance(),
            PortList_CL7Q.getGuidance(), PortList_CL1R.getGuidance(), PortList_CL3R.getGuidance(), PortList_CL5R.getGuidance(), PortList_CL7R.getGuidance(), PortList_CL9A.getGuidance(),
            PortList_CLBA.getGuidance(), PortList_CLDA.getGuidance(), PortList_CLFA.getGuidance(), PortList_CL9B.getGuidance(), PortList_CLBB.getGuidance(), PortList_CLDB.getGuidance(),
            PortList_CLFB.getGuidance(), PortList_CL9C.getGuidance(), PortList_CLBC.getGuidance(), PortList_CLDC.getGuidance(), PortList_CLFC.getGuidance(), PortList_CL9D.getGuidance(),
            PortList_CLBD.getGuidance(), PortList_CLDD.getGuidance(), PortList_CLFD.getGuidance(), PortList_CL9E.getGuidance(), PortList_CLBE.getGuidance(), PortList_CLDE.getGuidance(),
            PortList_CLFE.getGuidance(), PortList_CL9F.getGuidance(), PortList_CLBF.getGuidance(), PortList_CLDF.getGuidance(), PortList_CLFF.getGuidance(), PortList_CL9G.getGuidance(),
            PortList_CLBG.getGuidance(), PortList_CLDG.getGuidance(), PortList_CLFG.getGuidance(), PortList_CL9H.getGuidance(), PortList_CLBH.getGuidance(), PortList_CLDH.getGuidance(),
            PortList_CLFH.getGuidance(), PortList_CL9J.getGuidance(), PortList_CLBJ.getGuidance(), PortList_CLDJ.getGuidance(), PortList_CLFJ.getGuidance(), PortList_CL9K.getGuidance(),
            PortList_CLBK.getGuidance(), PortList_CLDK.getGuidance(), PortList_CLFK.getGuidance(), PortList_CL9L.getGuidance(), PortList_CLBL.getGuidance(), PortList_CLDL.getGuidance(),
            PortList_CLFL.getGuidance(), PortList_CL9M.getGuidance(), PortList_CLBM.getGuidance(), PortList_CLDM.getGuidance(), PortList_CLFM.getGuidance(), PortList_CL9N.getGuidance(),
            PortList_CLBN.getGuidance(), PortList_CLDN.getGuidance(), PortList_CLFN.getGuidance(), PortList_CL9P.getGuidance(), PortList_CLBP.getGuidance(), PortList_CLDP.getGuidance(),
            PortList_CLFP.getGuidance(), PortList_CL9Q.getGuidance(), PortList_CLBQ.getGuidance(), PortList_CLDQ.getGuidance(), PortList_CLFQ.getGuidance(), PortList_CL9R.getGuidance(),
            PortList_CLBR.getGuidance(), PortList_CLDR.getGuidance(), PortList_CLFR.getGuidance(), PortList_CL2A.getGuidance(), PortList_CL4A.getGuidance(), PortList_CL6A.getGuidance(),
            PortList_CL8A.getGuidance(), PortList_CL2B.getGuidance(), PortList_CL4B.getGuidance(), PortList_CL6B.getGuidance(), PortList_CL8B.getGuidance(), PortList_CL2C.getGuidance(),
            PortList_CL4C.getGuidance(), PortList_CL6C.getGuidance(), PortList_CL8C.getGuidance(), PortList_CL2D.getGuidance(), PortList_CL4D.getGuidance(), PortList_CL6D.getGuidance(),
            PortList_CL8D.getGuidance(), PortList_CL2E.getGuidance(), PortList_CL4E.getGuidance(), PortList_CL6E.getGuidance(), PortList_CL8E.getGuidance(), PortList_CL2F.getGuidance(),
            PortList_CL4F.getGuidance(), PortList_CL6F.getGuidance(), PortList_CL8F.getGuidance(), PortList_CL2G.getGuidance(), PortList_CL4G.getGuidance(), PortList_CL6G.getGuidance(),
            PortList_CL8G.getGuidance(), PortList_CL2H.getGuidance(), PortList_CL4H.getGuidance(), PortList_CL6H.getGuidance(), PortList_CL8H.getGuidance(), PortList_CL2J.getGuidance(),
            PortList_CL4J.getGuidance(), PortList_CL6J.getGuidance(), PortList_CL8J.getGuidance(), PortList_CL2K.getGuidance(), PortList_CL4K.getGuidance(), PortList_CL6K.getGuidance(),
            PortList_CL8K.getGuidance(), PortList_CL2L.getGuidance(), PortList_CL4L.getGuidance(), PortList_CL6L.getGuidance(), PortList_CL8L.getGuidance(), PortList_CL2M.getGuidance(),
            PortList_CL4M.getGuidance(), PortList_CL6M.getGuidance(), PortList_CL8M.getGuidance(), PortList_CL2N.getGuidance(), PortList_CL4N.getGuidance(), PortList_CL6N.getGuidance(),
            PortList_CL8N.getGuidance(), PortList_CL2P.getGuidance(), PortList_CL4P.getGuidance(), PortList_CL6P.getGuidance(), PortList_CL8P.getGuidance(), PortList_CL2Q.getGuidance(),
            PortList_CL4Q.getGuidance(), PortList_CL6Q.getGuidance(), PortList_CL8Q.getGuidance(), PortList_CL2R.getGuidance(), PortList_CL4R.getGuidance(), PortList_CL6R.getGuidance(),
            PortList_CL8R.getGuidance(), PortList_CLAA.getGuidance(), PortList_CLCA.getGuidance(), PortList_CLEA.getGuidance(), PortList_CLGA.getGuidance(), PortList_CLAB.getGuidance(),
            PortList_CLCB.getGuidance(), PortList_CLEB.getGuidance(), PortList_CLGB.getGuidance(), PortList_CLAC.getGuidance(), PortList_CLCC.getGuidance(), PortList_CLEC.getGuidance(),
            PortList_CLGC.getGuidance(), PortList_CLAD.getGuidance(), PortList_CLCD.getGuidance(), PortList_CLED.getGuidance(), PortList_CLGD.getGuidance(), PortList_CLAE.getGuidance(),
            PortList_CLCE.getGuidance(), PortList_CLEE.getGuidance(), PortList_CLGE.getGuidance(), PortList_CLAF.getGuidance(), PortList_CLCF.getGuidance(), PortList_CLEF.getGuidance(),
            PortList_CLGF.getGuidance(), PortList_CLAG.getGuidance(), PortList_CLCG.getGuidance(), PortList_CLEG.getGuidance(), PortList_CLGG.getGuidance(), PortList_CLAH.getGuidance(),
            PortList_CLCH.getGuidance(), PortList_CLEH.getGuidance(), PortList_CLGH.getGuidance(), PortList_CLAJ.getGuidance(), PortList_CLCJ.getGuidance(), PortList_CLEJ.getGuidance(),
            PortList_CLGJ.getGuidance(), PortList_CLAK.getGuidance(), PortList_CLCK.getGuidance(), PortList_CLEK.getGuidance(), PortList_CLGK.getGuidance(), PortList_CLAL.getGuidance(),
            PortList_CLCL.getGuidance(), PortList_CLEL.getGuidance(), PortList_CLGL.getGuidance(), PortList_CLAM.getGuidance(), PortList_CLCM.getGuidance(), PortList_CLEM.getGuidance(),
            PortList_CLGM.getGuidance(), PortList_CLAN.getGuidance(), PortList_CLCN.getGuidance(), PortList_CLEN.getGuidance(), PortList_CLGN.getGuidance(), PortList_CLAP.getGuidance(),
            PortList_CLCP.getGuidance(), PortList_CLEP.getGuidance(), PortList_CLGP.getGuidance(), PortList_CLAQ.getGuidance(), PortList_CLCQ.getGuidance(), PortList_CLEQ.getGuidance(),
            PortList_CLGQ.getGuidance(), PortList_CLAR.getGuidance(), PortList_CLCR.getGuidance(), PortList_CLER.getGuidance(), PortList_CLGR.getGuidance()
        };

        // Blank plus CL1A–CL1R and CL2A–CL2R gives 33 entries, ordered cluster-major rather than
        // letter-major as in PortList. The same port therefore has a different index here: CL2A is
        // 17 in this list but 129 in PortList.
        PortList_400 = new String[] {
            PortList_Blank.getGuidance(), PortList_CL1A.getGuidance(), PortList_CL1B.getGuidance(), PortList_CL1C.getGuidance(), PortList_CL1D.getGuidance(),
            PortList_CL1E.getGuidance(), PortList_CL1F.getGuidance(), PortList_CL1G.getGuidance(), PortList_CL1H.getGuidance(), PortList_CL1J.getGuidance(),
            PortList_CL1K.getGuidance(), PortList_CL1L.getGuidance(), PortList_CL1M.getGuidance(), PortList_CL1N.getGuidance(), PortList_CL1P.getGuidance(),
            PortList_CL1Q.getGuidance(), PortList_CL1R.getGuidance(), PortList_CL2A.getGuidance(), PortList_CL2B.getGuidance(), PortList_CL2C.getGuidance(),
            PortList_CL2D.getGuidance(), PortList_CL2E.getGuidance(), PortList_CL2F.getGuidance(), PortList_CL2G.getGuidance(), PortList_CL2H.getGuidance(),
            PortList_CL2J.getGuidance(), PortList_CL2K.getGuidance(), PortList_CL2L.getGuidance(), PortList_CL2M.getGuidance(), PortList_CL2N.getGuidance(),
            PortList_CL2P.getGuidance(), PortList_CL2Q.getGuidance(), PortList_CL2R.getGuidance()
        };

        // Blank plus clusters 1 to 4, 16 letters each, gives 65 entries in cluster-major order.
        // CL3A is at 33 and CL4A is at 49. The first 33 entries match PortList_400 one for one, so
        // an index valid there points at the same port here.
        PortList_450 = new String[] {
            PortList_Blank.getGuidance(), PortList_CL1A.getGuidance(), PortList_CL1B.getGuidance(), PortList_CL1C.getGuidance(), PortList_CL1D.getGuidance(),
            PortList_CL1E.getGuidance(), PortList_CL1F.getGuidance(), PortList_CL1G.getGuidance(), PortList_CL1H.getGuidance(), PortList_CL1J.getGuidance(),
            PortList_CL1K.getGuidance(), PortList_CL1L.getGuidance(), PortList_CL1M.getGuidance(), PortList_CL1N.getGuidance(), PortList_CL1P.getGuidance(),
            PortList_CL1Q.getGuidance(), PortList_CL1R.getGuidance(), PortList_CL2A.getGuidance(), PortList_CL2B.getGuidance(), PortList_CL2C.getGuidance(),
            PortList_CL2D.getGuidance(), PortList_CL2E.getGuidance(), PortList_CL2F.getGuidance(), PortList_CL2G.getGuidance(), PortList_CL2H.getGuidance(),
            PortList_CL2J.getGuidance(), PortList_CL2K.getGuidance(), PortList_CL2L.getGuidance(), PortList_CL2M.getGuidance(), PortList_CL2N.getGuidance(),
            PortList_CL2P.getGuidance(), PortList_CL2Q.getGuidance(), PortList_CL2R.getGuidance(), PortList_CL3A.getGuidance(), PortList_CL3B.getGuidance(),
            PortList_CL3C.getGuidance(), PortList_CL3D.getGuidance(), PortList_CL3E.getGuidance(), PortList_CL3F.getGuidance(), PortList_CL3G.getGuidance(),
            PortList_CL3H.getGuidance(), PortList_CL3J.getGuidance(), PortList_CL3K.getGuidance(), PortList_CL3L.getGuidance(), PortList_CL3M.getGuidance(),
            PortList_CL3N.getGuidance(), PortList_CL3P.getGuidance(), PortList_CL3Q.getGuidance(), PortList_CL3R.getGuidance(), PortList_CL4A.getGuidance(),
            PortList_CL4B.getGuidance(), PortList_CL4C.getGuidance(), PortList_CL4D.getGuidance(), PortList_CL4E.getGuidance(), PortList_CL4F.getGuidance(),
            PortList_CL4G.getGuidance(), PortList_CL4H.getGuidance(), PortList_CL4J.getGuidance(), PortList_CL4K.getGuidance(), PortList_CL4L.getGuidance(),
            PortList_CL4M.getGuidance(), PortList_CL4N.getGuidance(), PortList_CL4P.getGuidance(), PortList_CL4Q.getGuidance(), PortList_CL4R.getGuidance()
        };

        // Entry i comes from the field whose two-digit hex suffix equals i. For example, index 42
        // is CuList_2A and the last index, 63, is CuList_3F. The list has exactly 64 entries.
        CuList = new String[] { // CUリスト
            CuList_00.getGuidance(), CuList_01.getGuidance(), CuList_02.getGuidance(), CuList_03.getGuidance(), CuList_04.getGuidance(), CuList_05.getGuidance(),
            CuList_06.getGuidance(), CuList_07.getGuidance(), CuList_08.getGuidance(), CuList_09.getGuidance(), CuList_0A.getGuidance(), CuList_0B.getGuidance(),
            CuList_0C.getGuidance(), CuList_0D.getGuidance(), CuList_0E.getGuidance(), CuList_0F.getGuidance(), CuList_10.getGuidance(), CuList_11.getGuidance(),
            CuList_12.getGuidance(), CuList_13.getGuidance(), CuList_14.getGuidance(), CuList_15.getGuidance(), CuList_16.getGuidance(), CuList_17.getGuidance(),
            CuList_18.getGuidance(), CuList_19.getGuidance(), CuList_1A.getGuidance(), CuList_1B.getGuidance(), CuList_1C.getGuidance(), CuList_1D.getGuidance(),
            CuList_1E.getGuidance(), CuList_1F.getGuidance(), CuList_20.getGuidance(), CuList_21.getGuidance(), CuList_22.getGuidance(), CuList_23.getGuidance(),
            CuList_24.getGuidance(), CuList_25.getGuidance(), CuList_26.getGuidance(), CuList_27.getGuidance(), CuList_28.getGuidance(), CuList_29.getGuidance(),
            CuList_2A.getGuidance(), CuList_2B.getGuidance(), CuList_2C.getGuidance(), CuList_2D.getGuidance(), CuList_2E.getGuidance(), CuList_2F.getGuidance(),
            CuList_30.getGuidance(), CuList_31.getGuidance(), CuList_32.getGuidance(), CuList_33.getGuidance(), CuList_34.getGuidance(), CuList_35.getGuidance(),
            CuList_36.getGuidance(), CuList_37.getGuidance(), CuList_38.getGuidance(), CuList_39.getGuidance(), CuList_3A.getGuidance(), CuList_3B.getGuidance(),
            CuList_3C.getGuidance(), CuList_3D.getGuidance(), CuList_3E.getGuidance(), CuList_3F.getGuidance()
        };

        // There are 16 columns. CU and LDEV appear twice, at indices 0–1 and 6–7, and the
        // timestamp column is last.
        colmPairHRC =
            new String[] {
                GuidcolmCU.getGuidance(), GuidcolmLDEV.getGuidance(), GuidcolmStatus.getGuidance(), GuidcolmSubStatus.getGuidance(),
                GuidstrSN.getGuidance(), Label_SSID.getGuidance(), GuidcolmCU.getGuidance(), GuidcolmLDEV.getGuidance(),
                GuidcolmSync.getGuidance(), GuidcolmFence.getGuidance(), GuidcolmDiff.getGuidance(), GuidcolmCTG.getGuidance(),
                GuidcolmError.getGuidance(), GuidcolmCopyProgress.getGuidance(), GuidcolmCLPR.getGuidance(), Title_TimeStamp_Short.getGuidance()
            }; //ペア情報一覧(HRC)

        // This ends with the timestamp then ErrCode. colmAddPairHRC_A has CTG and Error instead
        // and no timestamp.
        colmAddPairHRC_S =
            new String[] {
                GuidcolmCU.getGuidance(), GuidcolmLDEV.getGuidance(), GuidstrSN.getGuidance(), Label_SSID.getGuidance(),
                GuidcolmCU.getGuidance(), GuidcolmLDEV.getGuidance(), GuidcolmSync.getGuidance(), GuidcolmMethod.getGuidance(),
                GuidcolmFence.getGuidance(), GuidcolmAddPairTrack.getGuidance(), GuidcolmPriority.getGuidance(), GuidcolmDiff.getGuidance(),
                GuidcolmCFW.getGuidance(), GuidcolmDFW.getGuidance(), GuidcolmCLPR.getGuidance(), Title_TimeStamp_Short.getGuidance(), GuidcolmErrCode.getGuidance()
            }; //ペア追加(HRC_Simple)

        colmAddPairHRC_A =
            new String[] {
                GuidcolmCU.getGuidance(), GuidcolmLDEV.getGuidance(), GuidstrSN.getGuidance(), Label_SSID.getGuidance(),
                GuidcolmCU.getGuidance(), GuidcolmLDEV.getGuidance(), GuidcolmSync.getGuidance(), GuidcolmMethod.getGuidance(),
                GuidcolmFence.getGuidance(), GuidcolmAddPairTrack.getGuidance(), GuidcolmPriority.getGuidance(), GuidcolmDiff.getGuidance(),
                GuidcolmCFW.getGuidance(), GuidcolmDFW.getGuidance(), GuidcolmCTG.getGuidance(), GuidcolmError.getGuidance(),
                GuidcolmCLPR.getGuidance(), GuidcolmErrCode.getGuidance()
            }; //ペア追加(HRC_Advanced)

        colmResyncHRC_S =
            new String[] {
                GuidcolmCU.getGuidance(), GuidcolmLDEV.getGuidance(), GuidstrSN.getGuidance(), Label_SSID.getGuidance(),
                GuidcolmPriority.getGuidance(), GuidcolmResPairTrack.getGuidance(), GuidcolmFence.getGuidance(), Title_TimeStamp_Short.getGuidance(),
                GuidcolmErrCode.getGuidance()
            }; //ペア再同期(HRC_Simple)

        // This replaces colmResyncHRC_S's timestamp with Error and PairRange.
        colmResyncHRC_A =
            new String[] {
                GuidcolmCU.getGuidance(), GuidcolmLDEV.getGuidance(), GuidstrSN.getGuidance(), Label_SSID.getGuidance(),
                GuidcolmPriority.getGuidance(), GuidcolmResPairTrack.getGuidance(), GuidcolmFence.getGuidance(), GuidcolmError.getGuidance(),
                GuidcolmPairRange.getGuidance(), GuidcolmErrCode.getGuidance()
            }; //ペア再同期(HRC_Advanced)

        colmSplitRHRC_S =
            new String[] {
                GuidcolmCU.getGuidance(), GuidcolmLDEV.getGuidance(), GuidstrSN.getGuidance(), Label_SSID.getGuidance(),
                GuidcolmSSB.getGuidance(), GuidcolmKind.getGuidance(), GuidcolmErrCode.getGuidance()
            }; //ペア分離(HRC_Simple)（正しくはペア中断のSimple）

        // This extends colmSplitRHRC_S with PairRange and Update before ErrCode.
        colmSplitRHRC_A =
            new String[] {
                GuidcolmCU.getGuidance(), GuidcolmLDEV.getGuidance(), GuidstrSN.getGuidance(), Label_SSID.getGuidance(),
                GuidcolmSSB.getGuidance(), GuidcolmKind.getGuidance(), GuidcolmPairRange.getGuidance(), GuidcolmUpdate.getGuidance(),
                GuidcolmErrCode.getGuidance()
            }; //ペア分離(HRC_Advanced)（正しくはペア中断のAdvanced）

        colmSplitSHRC_S =
            new String[] {
                GuidcolmCU.getGuidance(), GuidcolmLDEV.getGuidance(), GuidstrSN.getGuidance(), Label_SSID.getGuidance(),
                GuidcolmCU.getGuidance(), GuidcolmLDEV.getGuidance(), GuidcolmForce.getGuidance(), GuidcolmErrCode.getGuidance()
            }; //ペア分離(HRC_Simple)

        colmSplitSHRC_A =
            new String[] {
                GuidcolmCU.getGuidance(), GuidcolmLDEV.getGuidance(), GuidstrSN.getGuidance(), Label_SSID.getGuidance(),
                GuidcolmCU.getGuidance(), GuidcolmLDEV.getGuidance(), GuidcolmForce.getGuidance(), GuidcolmPairRange.getGuidance(),
                GuidcolmErrCode.getGuidance()
            }; //ペア分離(HRC_Advanced)

        colmPairOptHRC_S =
            new String[] {
                GuidcolmCU.getGuidance(), GuidcolmLDEV.getGuidance(), GuidstrSN.getGuidance(), Label_SSID.getGuidance(),
                GuidcolmFence.getGuidance(), GuidcolmCFW.getGuidance(), GuidcolmErrCode.getGuidance()
            }; //ペアオプション(HRC_Simple)

        colmPairOptHRC_A =
            new String[] {
                GuidcolmCU.getGuidance(), GuidcolmLDEV.getGuidance(), GuidstrSN.getGuidance(), Label_SSID.getGuidance(),
                GuidcolmFence.getGuidance(), GuidcolmCFW.getGuidance(), GuidcolmError.getGuidance(), GuidcolmErrCode.getGuidance()
            }; //ペアオプション(HRC_Advanced)

        colmAddCTGHRC =
            new String[] {
                GuidcolmCTGNum.getGuidance(), GuidcolmChannel.getGuidance(), GuidcolmOffTime.getGuidance(),
                GuidcolmInflow.getGuidance(), GuidcolmPending.getGuidance(), GuidcolmReady.getGuidance(), GuidcolmTimer.getGuidance(),
                GuidcolmErrCode.getGuidance()
            }; //CTG追加（HRC）

        colmAsyncOptHRC =
            new String[] {
                GuidcolmCLPR.getGuidance(), GuidcolmAlloc.getGuidance(), GuidcolmTSOCommand.getGuidance(), GuidcolmErrCode.getGuidance()
            }; //非同期オプション（HRC）

        // CU and LDEV appear twice, at indices 0–1 and 4–5.
        colmPairErase =
            new String[] {
                GuidcolmCU.getGuidance(), GuidcolmLDEV.getGuidance(), GuidstrSN.getGuidance(), Label_SSID.getGuidance(),
                GuidcolmCU.getGuidance(), GuidcolmLDEV.getGuidance(), GuidcolmErrCode.getGuidance()
            }; //ペア消去

        //ロングネームからショートネーム用
        ItemShortName =
            new String[] {
                UsgShortAllRIO.getGuidance(), UsgShortAllRed.getGuidance(), UsgShortAllWrt.getGuidance(), UsgShortRIOUCK.getGuidance(),
                UsgShortIniRIO.getGuidance(), UsgShortIniHit.getGuidance(), UsgShortIniTrs.getGuidance(), UsgShortMigRIO.getGuidance(),
                UsgShortMigHit.getGuidance(), UsgShortUpdRIO.getGuidance(), UsgShortUpdHit.getGuidance(), UsgShortUpdTrs.getGuidance(),
                UsgShortRstRIO.getGuidance(), UsgShortRstHit.getGuidance(), UsgShortAsyRIO.getGuidance(), UsgShortAsyRec.getGuidance(),
                UsgShortAsyTrs.getGuidance(), UsgShortSchRec.getGuidance(), UsgShortSchMis.getGuidance(), UsgShortRemRec.getGuidance(),
                UsgShortSchAtt.getGuidance(), UsgShortSycPct.getGuidance(), UsgShortSycTrk.getGuidance(), UsgShortSdFile.getGuidance(),
                UsgShortIniRsp.getGuidance(), UsgShortUpdRsp.getGuidance(), UsgShortAsyRsp.getGuidance()
            };

        //ロングネームからノーマルネーム用
        ItemStandardName =
            new String[] {
                UsgItemAllRIO.getGuidance(), UsgItemAllRed.getGuidance(), UsgItemAllWrt.getGuidance(), UsgItemRioUck.getGuidance(),
                UsgItemIniRIO.getGuidance(), UsgItemIniHit.getGuidance(), UsgItemIniTrs.getGuidance(), UsgItemMigRIO.getGuidance(),
                UsgItemMigHit.getGuidance(), UsgItemUpdRIO.getGuidance(), UsgItemUpdHit.getGuidance(), UsgItemUpdTrs.getGuidance(),
                UsgItemRstRIO.getGuidance(), UsgItemRstHit.getGuidance(), UsgItemAsyRIO.getGuidance(), UsgItemAsyRec.getGuidance(),
                UsgItemAsyTrs.getGuidance(), UsgItemSchRecordset.getGuidance(), UsgItemMissCnt.getGuidance(), UsgItemRemRecordset.getGuidance(),
                UsgItemAttemptCnt.getGuidance(), UsgItemSycPct.getGuidance(), UsgItemSycTrk.getGuidance(), UsgItemSideFile.getGuidance(),
                UsgItemIniRsp.getGuidance(), UsgItemUpdRsp.getGuidance(), UsgItemAsyRsp.getGuidance()
            };

        YAxisTitle =
            new String[] {
                UsgYtitleCount.getGuidance(), UsgYtitleTrans.getGuidance(), UsgYTitleTime.getGuidance(),
                UsgYtitlePercent.getGuidance(), UsgYtitleTrans_MB.getGuidance(), UsgYtitleCapa_MB.getGuidance()
            };

        colmHistory =
            new String[] {
                HistcolmOpeDate.getGuidance(), HistcolmStartDate.getGuidance(), HistcolmOpe.getGuidance(),
                HistcolmVOL.getGuidance(), HistcolmPairVOL.getGuidance(), HistcolmCopyTime.getGuidance()
            };

        // The second and third headers are single-space literals rather than guidance text.
        colmPreset =
            new String[] {
                PresetData.getGuidance(),
                " ",
                " "
            };
    }

    //====================================
    //バリデートチェック
    //　使用するオブジェクトは、自身のクラスで
    //　宣言すること
    //====================================
    static boolean checkPairPortNumber(RJDataRmcp1PairSummary pPairSummary) {
        // Each call builds its result from the port number alone, with no other state.
        boolean returnValue = true;
        // pPairSummary and its getPairLU() must be non-null, or this line throws
        // NullPointerException before any range test runs.
        final int portNumber = pPairSummary.getPairLU().getPortNo();
        // Accepted port numbers are 0 to 255 inclusive, which is 256 values, the same count as the
        // non-blank entries of PortList. For example, 255 passes, while 256 and -1 fail.
        if (portNumber < 0 || 256 <= portNumber) {
            returnValue = false;
        }
        return returnValue;
    }

    //APIの種別がCUFree対応かどうか
    public boolean isCuFreeAP() {
        // A flag that starts true and is cleared only for the two kinds tested below.
        boolean bFlag = true;
        // Only ApiKind 1 and 3 report false. Every other value, including the default 2, 0 and
        // negatives, reports true.
        if (3 == ApiKind || 1 == ApiKind) {
            bFlag = false;
        }
        return bFlag;
    }

    /**
     * The ID is stored as given, with no range check.
     */
    public void setDKCModel(int nDKCModelID) {
        RackModel = nDKCModelID;
    }

    /**
     * Always returns 2, whatever ApiKind or RackModel hold.
     */
    public int getOpenAPI() {
        return 2;
    }
}
