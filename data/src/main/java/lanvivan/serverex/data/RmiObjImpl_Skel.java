/*
 * Server-side Java RMI skeleton that turns each incoming call into a method call on an RmiObjImpl.
 * dispatch first settles the operation number: a negative opnum is replaced by the index whose
 * method hash matches, while a non-negative opnum is accepted only together with the interface
 * hash. It then reads the arguments from the call's input stream in parameter order, releases that
 * stream, invokes the implementation and writes any result to the result stream opened for a
 * normal return. Read failures become UnmarshalException, write failures MarshalException, and
 * exceptions from the implementation propagate out of dispatch as thrown. getOperations hands out
 * a copy of the shared operations table.
 */
package lanvivan.serverex.data;

import java.io.DataInput;
import java.io.IOException;
import java.io.ObjectInput;
import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.UnmarshalException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.Skeleton;
import java.rmi.server.SkeletonMismatchException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lanvivan.serverex.arg.cvs.CVSArg;
import lanvivan.serverex.arg.lunm.LUNMArg;
import lanvivan.serverex.arg.luns.LUNSArg;
import lanvivan.serverex.arg.monitor.MonArg;

/**
 * Holds the table of remote operations that the skeleton dispatches and the
 * interface hash that identifies the interface.
 */
public final class RmiObjImpl_Skel implements java.rmi.server.Skeleton
{
	/**
	 * Signatures of the remote operations, listed in the order of the switch cases in dispatch, so
	 * an operation's position here is the opnum the switch uses for it; getOperations returns a
	 * copy of this array.
	 */
	private static final java.rmi.server.Operation[] operations = {
		new java.rmi.server.Operation("void AuditLogReset()"),
		new java.rmi.server.Operation("void FTFileDataClear()"),
		new java.rmi.server.Operation("void FTUpload(int, lanvivan.serverex.data.FTFileData)"),
		new java.rmi.server.Operation("void SysLogReset()"),
		new java.rmi.server.Operation("void changeUserGlpr(int)"),
		new java.rmi.server.Operation("lanvivan.serverex.data.LogonUserInfo forcedLogoff(int)[]"),
		new java.rmi.server.Operation("int forcedLogoff(int, java.lang.String)"),
		new java.rmi.server.Operation("int forcedLogoff(int, java.lang.String, java.lang.String)"),
		new java.rmi.server.Operation("int forcedUnlock(int)"),
		new java.rmi.server.Operation("int forcedUnlock(int, java.lang.String)"),
		new java.rmi.server.Operation("int forcedUnlock(int, java.lang.String, java.lang.String)"),
		new java.rmi.server.Operation("lanvivan.serverex.data.ActiveUserInfo getActiveUserList()[]"),
		new java.rmi.server.Operation("lanvivan.serverex.data.ActiveUserInfo getActiveUserList(int)[]"),
		new java.rmi.server.Operation("lanvivan.serverex.data.ActiveUserInfoEx getActiveUserListEx()[]"),
		new java.rmi.server.Operation("lanvivan.serverex.data.ActiveUserInfoEx getActiveUserListEx(int)[]"),
		new java.rmi.server.Operation("lanvivan.serverex.data.ActiveUserInfoExPartial getActiveUserListExPartial()[]"),
		new java.rmi.server.Operation("lanvivan.serverex.data.ActiveUserInfoExPartial getActiveUserListExPartial(int)[]"),
		new java.rmi.server.Operation("lanvivan.serverex.data.HPAVgetAliasLDEV getAliasLDEV()[]"),
		new java.rmi.server.Operation("lanvivan.serverex.data.DCRgetAllDCRInfo getAllDCRInfo()[]"),
		new java.rmi.server.Operation("lanvivan.serverex.data.CVSgetAllDVInfoLong getAllDVInfoLong()[]"),
		new java.rmi.server.Operation("lanvivan.serverex.data.EXDgetAllDiscoveryDiskInfo getAllDiscoveryDiskInfo()[]"),
		new java.rmi.server.Operation("lanvivan.serverex.data.LUNSgetAllHostgroupInfoEx getAllHostgroupInfoEx()[]"),
		new java.rmi.server.Operation("lanvivan.serverex.data.LUNSgetAllHostgroupInfoEx getAllHostgroupInfoSx()[]"),
		new java.rmi.server.Operation("lanvivan.serverex.data.LUNSgetAllHostgroupInfoiSCSI getAllHostgroupInfoiSCSI()[]"),
		new java.rmi.server.Operation("lanvivan.serverex.data.LUNMgetAllLDEVInfoLong getAllLDEVInfoLong()[]"),
		new java.rmi.server.Operation("lanvivan.serverex.data.LUNMgetAllLDEVInfoLongPartial getAllLDEVInfoLongPartial()[]"),
		new java.rmi.server.Operation("lanvivan.serverex.data.LUNMgetAllLDEVInfoLongPartialEx getAllLDEVInfoLongPartialEx()[]"),
		new java.rmi.server.Operation("lanvivan.serverex.data.LUNMgetAllLDEVInfoLongPartialSx getAllLDEVInfoLongPartialSx()[]"),
		new java.rmi.server.Operation("lanvivan.serverex.data.LUNMgetAllLDEVInfoLongPartialUx getAllLDEVInfoLongPartialUx()[]"),
		new java.rmi.server.Operation("lanvivan.serverex.data.LUNMgetAllLDEVStatus getAllLDEVStatus()[]"),
		new java.rmi.server.Operation("lanvivan.serverex.data.LUNMgetAllLUSEInfoEx getAllLUSEInfoEx()[]"),
		new java.rmi.server.Operation("lanvivan.serverex.data.MRCFgetPairStatusEx getAllMrcfStatus(int)"),
		new java.rmi.server.Operation("lanvivan.serverex.data.MRCFgetPairStatusEx0 getAllMrcfStatusEx(int)"),
		new java.rmi.server.Operation("lanvivan.serverex.data.MRCFgetPairStatusEx2 getAllMrcfStatusEx2(int)"),
		new java.rmi.server.Operation("lanvivan.serverex.data.MRCFgetPairStatusEx3 getAllMrcfStatusEx3(int)"),
		new java.rmi.server.Operation("lanvivan.serverex.data.DKCgetAllLDEV getAllPGLDEVNumber()[]"),
		new java.rmi.server.Operation("lanvivan.serverex.data.DKCgetAllPG getAllPGNumber()[]"),
		new java.rmi.server.Operation("lanvivan.serverex.data.DKCgetAllPGPartial getAllPGNumberPartial()[]"),
		new java.rmi.server.Operation("lanvivan.serverex.data.LUNMgetAllPathInfoLong getAllPathInfoLong()[]"),
		new java.rmi.server.Operation("lanvivan.serverex.data.QSgetAllPoolVol getAllPoolVol()"),
		new java.rmi.server.Operation("lanvivan.serverex.data.LUNMgetAllPortAttribute getAllPortAttribute()[]"),
		new java.rmi.server.Operation("lanvivan.serverex.data.ECPgetPortGroup getAllPortGroup()[]"),
		new java.rmi.server.Operation("lanvivan.serverex.data.LUNMgetAllPortInfoEx getAllPortInfoEx()[]"),
		new java.rmi.server.Operation("lanvivan.serverex.data.LUNMgetAllPortInfoExPartial getAllPortInfoExPartial()[]"),
		new java.rmi.server.Operation("lanvivan.serverex.data.LUNMgetAllPortInfoSx getAllPortInfoSx()[]"),
		new java.rmi.server.Operation("lanvivan.serverex.data.LUNMgetAllPortInfoSxPartial getAllPortInfoSxPartial()[]"),
		new java.rmi.server.Operation("lanvivan.serverex.data.DKCgetAllPortLEDStatus getAllPortLEDStatus()[]"),
		new java.rmi.server.Operation("lanvivan.serverex.data.DKCgetPortStatus getAllPortStatus()[]"),
		new java.rmi.server.Operation("lanvivan.serverex.data.CVSgetAllVolInfoLong getAllVolInfoLong()[]"),
		new java.rmi.server.Operation("lanvivan.serverex.data.CVSgetAllVolInfoLongPartial getAllVolInfoLongPartial()[]"),
		new java.rmi.server.Operation("lanvivan.serverex.data.LUNSgetAllWWNList getAllWWNList()[]"),
		new java.rmi.server.Operation("lanvivan.serverex.data.LUNSgetAlliSCSIList getAlliSCSIList()[]"),
		new java.rmi.server.Operation("lanvivan.serverex.data.iSCSIgetAlliSCSIPortData getAlliSCSIPortData()[]"),
		new java.rmi.server.Operation("lanvivan.serverex.data.AuditConfigData getAuditConfig()"),
		new java.rmi.server.Operation("lanvivan.serverex.data.AuditFTPData getAuditFTP()"),
		new java.rmi.server.Operation("lanvivan.serverex.data.ODGDAuditLock getAuditLockStatus()"),
		new java.rmi.server.Operation("lanvivan.serverex.data.AuditLogFileData getAuditLogFile()"),
		new java.rmi.server.Operation("lanvivan.serverex.data.LUNMgetAuthUserInfoCHAP getAuthUserInfoCHAP()[]"),
		new java.rmi.server.Operation("lanvivan.serverex.data.LUNMgetAuthUserInfoFCSP getAuthUserInfoFCSP()[]"),
		new java.rmi.server.Operation("int getBaseEmulationType()"),
		new java.rmi.server.Operation("lanvivan.serverex.data.LUNMgetCHAInfo getCHAInfo()[]"),
		new java.rmi.server.Operation("lanvivan.serverex.data.LUNMgetCHAInfoEx getCHAInfoEx()[]"),
		new java.rmi.server.Operation("lanvivan.serverex.data.LUNMgetCHAInfoHS getCHAInfoHS()[]"),
		new java.rmi.server.Operation("lanvivan.serverex.data.ENASgetCHNInfo getCHNInfo()"),
		new java.rmi.server.Operation("lanvivan.serverex.data.LUNMgetCULDEVInfoLong getCULDEVInfoLong(int)[]"),
		new java.rmi.server.Operation("lanvivan.serverex.data.LUNMgetCULDEVInfoLongPartial getCULDEVInfoLongPartial(int)[]"),
		new java.rmi.server.Operation("lanvivan.serverex.data.LUNMgetCULDEVInfoLongPartialEx getCULDEVInfoLongPartialEx(int)[]"),
		new java.rmi.server.Operation("lanvivan.serverex.data.LUNMgetCULDEVInfoLongPartialSx getCULDEVInfoLongPartialSx(int)[]"),
		new java.rmi.server.Operation("lanvivan.serverex.data.LUNMgetCULDEVInfoLongPartialUx getCULDEVInfoLongPartialUx(int)[]"),
		new java.rmi.server.Operation("java.lang.Object getCVSInfo(lanvivan.serverex.arg.cvs.CVSArg)"),
		new java.rmi.server.Operation("lanvivan.serverex.data.ENASgetCache getCache()"),
		new java.rmi.server.Operation("lanvivan.serverex.data.ONDgetCacheOnDemand getCacheOnDemand()"),
		new java.rmi.server.Operation("lanvivan.serverex.data.ONDgetCacheOnDemandEx getCacheOnDemandEx()"),
		new java.rmi.server.Operation("lanvivan.serverex.data.ENASgetCachePartial getCachePartial()[]"),
		new java.rmi.server.Operation("lanvivan.serverex.data.CREnvInfo getChangeReportEnv()"),
		new java.rmi.server.Operation("lanvivan.serverex.data.CRgetURLInfo getChangeReportURLInfo()[]"),
		new java.rmi.server.Operation("lanvivan.serverex.data.CMNgetSVPFile getCmnSVPFile(int, java.lang.String, int, int)"),
		new java.rmi.server.Operation("lanvivan.serverex.data.CMNgetSvpFileTransfer getCmnSvpFileTransfer(java.lang.String[], java.lang.String, int, int, int)"),
		new java.rmi.server.Operation("lanvivan.serverex.data.DKCConfBackup getConfBackup()"),
		new java.rmi.server.Operation("lanvivan.serverex.data.PodgetConsumptionPortNum getConsumptionPortNum()"),
		new java.rmi.server.Operation("lanvivan.serverex.data.PairStatus getCopyStatus(int)"),
		new java.rmi.server.Operation("lanvivan.serverex.data.DCRgetDCRCacheInfo getDCRCacheInfo()"),
		new java.rmi.server.Operation("lanvivan.serverex.data.DCRgetDCRCacheInfoPartial getDCRCacheInfoPartial()"),
		new java.rmi.server.Operation("lanvivan.serverex.data.DCRgetDCRCacheInfoPartialEx getDCRCacheInfoPartialEx()"),
		new java.rmi.server.Operation("int getDGDFOStatus(int)"),
		new java.rmi.server.Operation("lanvivan.serverex.data.DGDgetGuardFile getDGDUploadFile()"),
		new java.rmi.server.Operation("lanvivan.serverex.data.DGDgetGuardFile getDGDUploadFiles()[]"),
		new java.rmi.server.Operation("lanvivan.serverex.data.DISKgetDKCDKUStatusInfo getDKCDKUStatusInfo()"),
		new java.rmi.server.Operation("lanvivan.serverex.data.DISKgetDKCStatusInfo getDKCStatusInfo()"),
		new java.rmi.server.Operation("lanvivan.serverex.data.DISKgetDKCStatusInfoEx getDKCStatusInfoEx()"),
		new java.rmi.server.Operation("lanvivan.serverex.data.DKCgetDKUListInfo getDKUListInfo()[]"),
		new java.rmi.server.Operation("lanvivan.serverex.data.DKCgetDKUListInfoEx getDKUListInfoEx()[]"),
		new java.rmi.server.Operation("lanvivan.serverex.data.DISKgetDKUStatusInfo getDKUStatusInfo()"),
		new java.rmi.server.Operation("lanvivan.serverex.data.PPKgetDRStatusInfo getDRStatusInfo()"),
		new java.rmi.server.Operation("lanvivan.serverex.data.CVSgetDVInfoLong getDVInfoLong(int, int, int)[]"),
		new java.rmi.server.Operation("java.util.ArrayList getDataChangeTable(java.util.ArrayList)"),
		new java.rmi.server.Operation("lanvivan.serverex.data.GetDataOutput getDataInf(lanvivan.serverex.data.GetDataInput)"),
		new java.rmi.server.Operation("lanvivan.serverex.data.PodgetEntryLicensePortNum getEntryLicensePortNum()"),
		new java.rmi.server.Operation("lanvivan.serverex.data.DISKgetErrorLogInfo getErrorLogInfo()[]"),
		new java.rmi.server.Operation("lanvivan.serverex.data.DISKgetErrorLogInfoEx getErrorLogInfoEx()[]"),
		new java.rmi.server.Operation("java.lang.String getErrorStatus()"),
		new java.rmi.server.Operation("int getExtCreateParityGroupNum()"),
		new java.rmi.server.Operation("lanvivan.serverex.data.EXDgetExtDiscoveryLUNInfo getExtDiscoveryLUNInfo(int, byte[])[]"),
		new java.rmi.server.Operation("lanvivan.serverex.data.EXDgetExtDiscoveryLUNInfoEx getExtDiscoveryLUNInfoEx(int, byte[])[]"),
		new java.rmi.server.Operation("lanvivan.serverex.data.EXDgetExtDiscoveryLUNInfoSx getExtDiscoveryLUNInfoSx(int, byte[])[]"),
		new java.rmi.server.Operation("lanvivan.serverex.data.EXDgetExtDiscoveryWWNInfo getExtDiscoveryWWNInfo(int, int)[]"),
		new java.rmi.server.Operation("lanvivan.serverex.data.EXDgetExtMappingAllInfo getExtMappingAllInfo()"),
		new java.rmi.server.Operation("lanvivan.serverex.data.EXDgetExtMappingAllInfoEx getExtMappingAllInfoEx()"),
		new java.rmi.server.Operation("lanvivan.serverex.data.EXDgetExtMappingLuInfo getExtMappingLuInfo()[]"),
		new java.rmi.server.Operation("lanvivan.serverex.data.EXDgetExtMappingLuInfoEx getExtMappingLuInfoEx()[]"),
		new java.rmi.server.Operation("lanvivan.serverex.data.EXDgetExtMappingWWNInfo getExtMappingWWNInfo()[]"),
		new java.rmi.server.Operation("lanvivan.serverex.data.EXDgetExtMappingWWNInfoEx getExtMappingWWNInfoEx()[]"),
		new java.rmi.server.Operation("lanvivan.serverex.data.EXDgetExtMigHistory getExtMigHistory()[]"),
		new java.rmi.server.Operation("lanvivan.serverex.data.EXDgetExtMigPairVolume getExtMigPairVolume()[]"),
		new java.rmi.server.Operation("lanvivan.serverex.data.EXDgetExtPortTimeoutInfo getExtPortTimeoutInfo()[]"),
		new java.rmi.server.Operation("lanvivan.serverex.data.ODGDgetExtDetail getExtentDetail(int)"),
		new java.rmi.server.Operation("lanvivan.serverex.data.ODGDgetExtInfo getExtentInfo()"),
		new java.rmi.server.Operation("lanvivan.serverex.data.FTFileData getFTCommandDownload()"),
		new java.rmi.server.Operation("lanvivan.serverex.data.FTFileData getFTConfigureDownload(int)"),
		new java.rmi.server.Operation("lanvivan.serverex.data.HPAVgetFreeLDEV getFreeLDEV()[]"),
		new java.rmi.server.Operation("lanvivan.serverex.data.GlprInfo getGlprInfo()[]"),
		new java.rmi.server.Operation("lanvivan.serverex.data.DGDgetGuardFile getGuardFile(java.lang.String)"),
		new java.rmi.server.Operation("java.lang.String getGuardFileList()[]"),
		new java.rmi.server.Operation("lanvivan.serverex.data.DKCgetHDDInfoLongPartial getHDDInfoLongPartial()[]"),
		new java.rmi.server.Operation("lanvivan.serverex.data.HPAVgetHPAVLDEV getHPAVLDEV()[]"),
		new java.rmi.server.Operation("lanvivan.serverex.data.HURgetAllJNLGrps getHurAllJNLGrps(int)"),
		new java.rmi.server.Operation("lanvivan.serverex.data.HURgetAllJNLGrps getHurAllJNLGrpsEx(int)"),
		new java.rmi.server.Operation("lanvivan.serverex.data.HURgetPairs getHurAllPairs(int)"),
		new java.rmi.server.Operation("lanvivan.serverex.data.HURgetPairs getHurAllPairsEx(int)"),
		new java.rmi.server.Operation("lanvivan.serverex.data.HURgetECTGrps getHurECTGrps(int)"),
		new java.rmi.server.Operation("lanvivan.serverex.data.HURgetHistoryLog getHurHistoryLog(int, int, int)"),
		new java.rmi.server.Operation("lanvivan.serverex.data.HURgetHistoryProgress getHurHistoryProgress(int, int)"),
		new java.rmi.server.Operation("lanvivan.serverex.data.HURgetOption getHurOption(int)"),
		new java.rmi.server.Operation("lanvivan.serverex.data.HURgetPairDetail getHurPairDetail(int, lanvivan.serverex.data.HURgetPairDetailParam)"),
		new java.rmi.server.Operation("lanvivan.serverex.data.HURgetSystemOption getHurSystemOption(int)"),
		new java.rmi.server.Operation("lanvivan.serverex.data.IPSgetIPSecurityInfo getIPSecurityInfo()"),
		new java.rmi.server.Operation("lanvivan.serverex.data.IPSgetIPSecurityInfoEx getIPSecurityInfoEx()"),
		new java.rmi.server.Operation("lanvivan.serverex.data.JudgeJNLVol getJudgeJNLVol()"),
		new java.rmi.server.Operation("lanvivan.serverex.data.PPKgetKeyDetail getKeyAvailableResult(lanvivan.serverex.data.PPKgetKeyDetail)"),
		new java.rmi.server.Operation("lanvivan.serverex.data.PPKgetKeyBasic getKeyBasic()"),
		new java.rmi.server.Operation("lanvivan.serverex.data.PPKgetKeyDetail getKeyDetail()"),
		new java.rmi.server.Operation("lanvivan.serverex.data.PPKgetKeyDetailPartial getKeyDetailPartial()[]"),
		new java.rmi.server.Operation("lanvivan.serverex.data.PPKretFile getKeyFileResult(lanvivan.serverex.data.SetPPKFileInstall)"),
		new java.rmi.server.Operation("lanvivan.serverex.data.PPKgetKeyDetail getKeyInstallResult(lanvivan.serverex.data.SetPPInstallChk)"),
		new java.rmi.server.Operation("lanvivan.serverex.data.PPKgetKeyLicense getKeyLicense()"),
		new java.rmi.server.Operation("lanvivan.serverex.data.PPKgetKeyLicenseEx getKeyLicenseEx()"),
		new java.rmi.server.Operation("lanvivan.serverex.data.PPKgetKeyLicenseExPartial getKeyLicenseExPartial()[]"),
		new java.rmi.server.Operation("lanvivan.serverex.data.PPKgetKeyLicensePartial getKeyLicensePartial()[]"),
		new java.rmi.server.Operation("lanvivan.serverex.data.CVSgetLDEVFormatProgInfo getLDEVFormatProgInfo()"),
		new java.rmi.server.Operation("lanvivan.serverex.data.CVSgetLDEVIDInfo getLDEVIDInfo()[]"),
		new java.rmi.server.Operation("lanvivan.serverex.data.DKCgetLDEVOfLDEVSecuritySetting getLDEVOfLDEVSecuritySetting()[]"),
		new java.rmi.server.Operation("java.lang.Object getLUNMInfo(lanvivan.serverex.arg.lunm.LUNMArg)"),
		new java.rmi.server.Operation("lanvivan.serverex.data.ONDgetLUNOnDemand getLUNOnDemand()[]"),
		new java.rmi.server.Operation("java.lang.Object getLUNSInfo(lanvivan.serverex.arg.luns.LUNSArg)"),
		new java.rmi.server.Operation("lanvivan.serverex.data.LdSecHostList getLdSecHostList()"),
		new java.rmi.server.Operation("lanvivan.serverex.data.LdSecHostListEx getLdSecHostListEx()"),
		new java.rmi.server.Operation("lanvivan.serverex.data.LdSecLdevSecurityInf getLdSecLdevSecurityInf()"),
		new java.rmi.server.Operation("lanvivan.serverex.data.LdSecLdevSecurityInfEx getLdSecLdevSecurityInfEx()"),
		new java.rmi.server.Operation("lanvivan.serverex.data.LdSecRsvVolInf getLdSecRsvVolInf()"),
		new java.rmi.server.Operation("lanvivan.serverex.data.DGDgetLdevGuard getLdevGuard()"),
		new java.rmi.server.Operation("lanvivan.serverex.data.PodgetLicenseKeyCheck getLicenseKeyCheck(java.lang.String[])[]"),
		new java.rmi.server.Operation("lanvivan.serverex.data.PodgetLicensePastRecord getLicensePastRecord()"),
		new java.rmi.server.Operation("lanvivan.serverex.data.LogonUserInfo getLogonUserList()[]"),
		new java.rmi.server.Operation("lanvivan.serverex.data.LogonUserInfo getLogonUserList(int)[]"),
		new java.rmi.server.Operation("lanvivan.serverex.data.DKCgetPortCUInfo getMFPortCUInfo()[]"),
		new java.rmi.server.Operation("lanvivan.serverex.data.MonitorInfo getMonitorInfo(lanvivan.serverex.arg.monitor.MonArg)"),
		new java.rmi.server.Operation("lanvivan.serverex.data.MonitorInfo getMonitorInfoBg(lanvivan.serverex.arg.monitor.MonArg)"),
		new java.rmi.server.Operation("lanvivan.serverex.data.MRCFgetHistInf getMrcfHistStatusEx(int)"),
		new java.rmi.server.Operation("lanvivan.serverex.data.MRCFgetHistInfEx getMrcfHistStatusEx2(int)"),
		new java.rmi.server.Operation("lanvivan.serverex.data.MRCFgetHistInfEx2 getMrcfHistStatusEx3(int)"),
		new java.rmi.server.Operation("lanvivan.serverex.data.ODGDFuncOption getODGDFuncOption()"),
		new java.rmi.server.Operation("lanvivan.serverex.data.MRCFgetHistInf getOMrcfAllHistStatus(int)"),
		new java.rmi.server.Operation("lanvivan.serverex.data.MRCFgetPairStatus getOMrcfAllPairStatus(int)"),
		new java.rmi.server.Operation("lanvivan.serverex.data.MRCFgetPairStatus getOMrcfAllPairStatusEx(int)"),
		new java.rmi.server.Operation("lanvivan.serverex.data.MRCFgetPairStatus getOMrcfAllPairStatusEx2(int)"),
		new java.rmi.server.Operation("lanvivan.serverex.data.MRCFctgInf getOMrcfCtgInf(int)"),
		new java.rmi.server.Operation("lanvivan.serverex.data.MRCFgetOptInf getOMrcfOptionStatus(int)"),
		new java.rmi.server.Operation("lanvivan.serverex.data.PodgetOnDemandPortGroupInfo getOnDemandPortGroupInfo()[]"),
		new java.rmi.server.Operation("lanvivan.serverex.data.ODGDgetGuardFile getOpenGuardFile(java.lang.String)"),
		new java.rmi.server.Operation("java.lang.String getOpenGuardFileList()[]"),
		new java.rmi.server.Operation("lanvivan.serverex.data.ODGDgetLdevGuard getOpenLdevGuard()"),
		new java.rmi.server.Operation("lanvivan.serverex.data.CVSgetPGInfoEx getPGInfoEx()[]"),
		new java.rmi.server.Operation("lanvivan.serverex.data.CVSgetPGInfoPartial getPGInfoPartial()[]"),
		new java.rmi.server.Operation("lanvivan.serverex.data.PPKgetPPKey getPPKey()[]"),
		new java.rmi.server.Operation("lanvivan.serverex.data.PPKgetPPKeyPartial getPPKeyPartial()[]"),
		new java.rmi.server.Operation("lanvivan.serverex.data.PRMClass getPRMClass()"),
		new java.rmi.server.Operation("lanvivan.serverex.data.PRMClassGx getPRMClassGx()"),
		new java.rmi.server.Operation("lanvivan.serverex.data.PRMName getPRMName()"),
		new java.rmi.server.Operation("lanvivan.serverex.data.PRMProgressStatus getPRMProgressStatus()"),
		new java.rmi.server.Operation("lanvivan.serverex.data.PRMUsableID getPRMUsableID()[]"),
		new java.rmi.server.Operation("lanvivan.serverex.data.PodgetPackageLicenseKeyCheck getPackageLicenseKeyCheck(lanvivan.serverex.data.PodLicenseFile)[]"),
		new java.rmi.server.Operation("lanvivan.serverex.data.iSCSIgetPingInfo getPingInfo(lanvivan.serverex.data.iSCSIgetPingParam)"),
		new java.rmi.server.Operation("lanvivan.serverex.data.LUNSgetPortHostgroupInfoEx getPortHostgroupInfoEx(int)[]"),
		new java.rmi.server.Operation("lanvivan.serverex.data.LUNSgetPortHostgroupInfoEx getPortHostgroupInfoSx(int)[]"),
		new java.rmi.server.Operation("lanvivan.serverex.data.LUNSgetPortHostgroupInfoiSCSI getPortHostgroupInfoiSCSI(int)[]"),
		new java.rmi.server.Operation("lanvivan.serverex.data.LUNMgetPortPathInfoLong getPortPathInfoLong(int)[]"),
		new java.rmi.server.Operation("int getProgInfo()"),
		new java.rmi.server.Operation("lanvivan.serverex.data.ODGDgetRetentionTerm getRetentionTerm()[]"),
		new java.rmi.server.Operation("lanvivan.serverex.data.RMCPget1CTGDetail getRmcp1CTGDetail(int)"),
		new java.rmi.server.Operation("lanvivan.serverex.data.RMCPget1PairDetail getRmcp1PairDetail(int, int)"),
		new java.rmi.server.Operation("lanvivan.serverex.data.RMCPget1PairDetail getRmcp1PairDetail(int, int, int)"),
		new java.rmi.server.Operation("lanvivan.serverex.data.RMCPgetAllCTG getRmcpAllCTG()"),
		new java.rmi.server.Operation("lanvivan.serverex.data.RMCPgetAllCTG getRmcpAllCTGEx()"),
		new java.rmi.server.Operation("lanvivan.serverex.data.RMCPgetAllMRCU getRmcpAllMRCU()"),
		new java.rmi.server.Operation("lanvivan.serverex.data.RMCPgetAllMRCU getRmcpAllMRCUEx()"),
		new java.rmi.server.Operation("lanvivan.serverex.data.RMCPgetAllPair getRmcpAllPair(int)"),
		new java.rmi.server.Operation("lanvivan.serverex.data.RMCPCUOption getRmcpCUOption()"),
		new java.rmi.server.Operation("lanvivan.serverex.data.RMCPgetFuncSW getRmcpFuncSW()"),
		new java.rmi.server.Operation("lanvivan.serverex.data.RMCPgetHistoryLog getRmcpHistoryLog(int, int, int)"),
		new java.rmi.server.Operation("lanvivan.serverex.data.RMCPgetHistoryProgress getRmcpHistoryProgress(int, int)"),
		new java.rmi.server.Operation("lanvivan.serverex.data.RMCPgetMRCUofCU getRmcpMRCUofCU(int)"),
		new java.rmi.server.Operation("lanvivan.serverex.data.RMCPgetPairofCU getRmcpPairofCU(int)"),
		new java.rmi.server.Operation("lanvivan.serverex.data.RMCPgetPairofCU getRmcpPairofCU(int[], int)[]"),
		new java.rmi.server.Operation("lanvivan.serverex.data.RMCPgetScriptFileList getRmcpScriptFileList()"),
		new java.rmi.server.Operation("lanvivan.serverex.data.RMCPgetScriptState getRmcpScriptState()"),
		new java.rmi.server.Operation("lanvivan.serverex.data.RMCPgetSupport getRmcpSupport()"),
		new java.rmi.server.Operation("lanvivan.serverex.data.RMCPgetUsageMonitor getRmcpUsageMonitor(int, int[], int[], int[], int[], int[])"),
		new java.rmi.server.Operation("lanvivan.serverex.data.RMCPgetUsageMonitorEx getRmcpUsageMonitorEx(int, int, int, int, int, int, int, int)"),
		new java.rmi.server.Operation("lanvivan.serverex.data.RMCPgetUsageState getRmcpUsageState(int)"),
		new java.rmi.server.Operation("lanvivan.serverex.data.RmiTimeoutValue getRmiTimeoutValue()[]"),
		new java.rmi.server.Operation("lanvivan.serverex.data.RmiTimeoutValue getRmiTimeoutValue(java.lang.String)"),
		new java.rmi.server.Operation("lanvivan.serverex.data.CVSgetSSIDInfo getSSIDInfo()"),
		new java.rmi.server.Operation("java.lang.String getScratchSpace()"),
		new java.rmi.server.Operation("java.util.Date getServerTime()"),
		new java.rmi.server.Operation("long getSetConfirmInfo(int, int, int, long, int, long, int)"),
		new java.rmi.server.Operation("int getSetStatus()"),
		new java.rmi.server.Operation("java.lang.String getSetStatusEx()"),
		new java.rmi.server.Operation("lanvivan.serverex.data.BASEgetSetStatusSx getSetStatusSx()"),
		new java.rmi.server.Operation("lanvivan.serverex.data.DKCgetShreddingStatus getShreddingStatus(int)[]"),
		new java.rmi.server.Operation("int getStatusInfo()"),
		new java.rmi.server.Operation("java.lang.Object getStatusInfoEx()"),
		new java.rmi.server.Operation("lanvivan.serverex.data.DISKgetSubsystemInfo getSubsystemInfo()"),
		new java.rmi.server.Operation("lanvivan.serverex.data.AuditLogFileData getSysLogFile()"),
		new java.rmi.server.Operation("lanvivan.serverex.data.DKCgetSystemOption getSystemOption()[]"),
		new java.rmi.server.Operation("lanvivan.serverex.data.UserEntryInfo getUserEntryInfo()[]"),
		new java.rmi.server.Operation("lanvivan.serverex.data.UserEntryInfo getUserEntryInfo(java.lang.String)"),
		new java.rmi.server.Operation("lanvivan.serverex.data.UserEntryInfoPartial getUserEntryInfoPartial()[]"),
		new java.rmi.server.Operation("lanvivan.serverex.data.UserEntryInfoPartial getUserEntryInfoPartial(java.lang.String)"),
		new java.rmi.server.Operation("int getUserGlpr()"),
		new java.rmi.server.Operation("lanvivan.serverex.data.UserPasswordList getUserPasswordList()[]"),
		new java.rmi.server.Operation("lanvivan.serverex.data.DISKgetVersionInfoEx getVersionInfoEx()"),
		new java.rmi.server.Operation("lanvivan.serverex.data.CVSgetVolInfoLong getVolInfoLong(int, int, int)[]"),
		new java.rmi.server.Operation("lanvivan.serverex.data.CVSgetVolInfoLongPartial getVolInfoLongPartial(int, int, int)[]"),
		new java.rmi.server.Operation("lanvivan.serverex.data.DGDgetVtocArea getVtocArea()[]"),
		new java.rmi.server.Operation("lanvivan.serverex.data.LUNSgetWWNList getWWNList(int)"),
		new java.rmi.server.Operation("java.lang.String getWritePermission()"),
		new java.rmi.server.Operation("lanvivan.serverex.data.XRCdataOption getXrcOptionInf()"),
		new java.rmi.server.Operation("lanvivan.serverex.data.iSCSIgetiSNSAddInfo getiSNSAddInfo(int[])[]"),
		new java.rmi.server.Operation("lanvivan.serverex.data.iSCSIgetiSNSDelInfo getiSNSDelInfo(int[])[]"),
		new java.rmi.server.Operation("void healthCheck()"),
		new java.rmi.server.Operation("int lock()"),
		new java.rmi.server.Operation("void logOff()"),
		new java.rmi.server.Operation("void operationLogWrite(java.util.ArrayList)"),
		new java.rmi.server.Operation("int refreshEx(int, int, int, int)"),
		new java.rmi.server.Operation("int refreshSx(int, int, int, int, int)"),
		new java.rmi.server.Operation("void setAllCansel()"),
		new java.rmi.server.Operation("int setAllMethods(java.util.List)"),
		new java.rmi.server.Operation("void setCommit()"),
		new java.rmi.server.Operation("void setDGDFOStatus(int, int)"),
		new java.rmi.server.Operation("lanvivan.serverex.data.DGDsetExtendedGuardFile setDGDUploadFile(java.lang.Object)"),
		new java.rmi.server.Operation("int setMethods(java.util.List)"),
		new java.rmi.server.Operation("void setTransactionStart()"),
		new java.rmi.server.Operation("void setUserTimeoutValue(java.lang.String, int)"),
		new java.rmi.server.Operation("int unlock()"),
		new java.rmi.server.Operation("int useMonitor(boolean)"),
		new java.rmi.server.Operation("int viewRefreshEx(int, int, int, int)")
	};
	
	/**
	 * Only calls that arrive with a non-negative opnum are checked against this value; calls with
	 * a negative opnum are matched by method hash instead. dispatch compares against the same
	 * literal rather than reading this field, so the two must change together.
	 */
	private static final long interfaceHash = 5049250084199294802L;
	
    /**
     * remote is cast to RmiObjImpl without a check, so any other remote object ends in
     * ClassCastException. Declared to throw Exception so that whatever the implementation throws
     * leaves unchanged.
     */
    public void dispatch(Remote remote, RemoteCall remotecall, int opnum, long hash)
    throws Exception
    {
		// A negative operation number means the method is identified by its hash.
		if(opnum < 0) {
			// Linear search of method hashes, each match fixing opnum at that method's position in
			// operations; for example hash -846090098316395925 sets opnum 2, which the switch
			// sends to FTUpload.
			if(hash == 8862477991716431318L) {
				opnum=0;
			} else if(hash == 8957485099549575471L) {
				opnum=1;
			} else if(hash == -846090098316395925L) {
				opnum=2;
			} else if(hash == -8959091699184038103L) {
				opnum=3;
			} else if(hash == -8388969391829097462L) {
				opnum=4;
			} else if(hash == 6124287956172493128L) {
				opnum=5;
			} else if(hash == 2129654370849884892L) {
				opnum=6;
			} else if(hash == -2802952328685772252L) {
				opnum=7;
			} else if(hash == -659003754438064508L) {
				opnum=8;
			} else if(hash == 3363560761795352788L) {
				opnum=9;
			} else if(hash == -423573251433096204L) {
				opnum=10;
			} else if(hash == 786481417550955506L) {
				opnum=11;
			} else if(hash == -4499165148558720477L) {
				opnum=12;
			} else if(hash == -5570644071167502162L) {
				opnum=13;
			} else if(hash == 5866955243846531725L) {
				opnum=14;
			} else if(hash == -4990784495311635144L) {
				opnum=15;
			} else if(hash == -867205087269455309L) {
				opnum=16;
			} else if(hash == 3602346589588659489L) {
				opnum=17;
			} else if(hash == -5739556797830005995L) {
				opnum=18;
			} else if(hash == -4974715082460347671L) {
				opnum=19;
			} else if(hash == 6075437168351101765L) {
				opnum=20;
			} else if(hash == 1287425379389063316L) {
				opnum=21;
			} else if(hash == 6022721624695283388L) {
				opnum=22;
			} else if(hash == -7573959228221814893L) {
				opnum=23;
			} else if(hash == 7406698963800549621L) {
				opnum=24;
			} else if(hash == 115374057699783817L) {
				opnum=25;
			} else if(hash == 3487125923225237440L) {
				opnum=26;
			} else if(hash == -3991763111557127500L) {
				opnum=27;
			} else if(hash == -7348545982497882767L) {
				opnum=28;
			} else if(hash == -7738796988301744895L) {
				opnum=29;
			} else if(hash == 8864284504450896593L) {
				opnum=30;
			} else if(hash == 3121213284974302616L) {
				opnum=31;
			} else if(hash == -6864520241999981836L) {
				opnum=32;
			} else if(hash == -2441369982441024895L) {
				opnum=33;
			} else if(hash == -3723195686640228365L) {
				opnum=34;
			} else if(hash == 7818261852761499540L) {
				opnum=35;
			} else if(hash == 6929315511250322384L) {
				opnum=36;
			} else if(hash == -5662203545412801985L) {
				opnum=37;
			} else if(hash == -4589797377508540926L) {
				opnum=38;
			} else if(hash == -2170742731214028531L) {
				opnum=39;
			} else if(hash == 4084760152560370566L) {
				opnum=40;
			} else if(hash == 3210113622856047253L) {
				opnum=41;
			} else if(hash == 1767452557474879718L) {
				opnum=42;
			} else if(hash == 3223541051259692263L) {
				opnum=43;
			} else if(hash == -7786215543923058601L) {
				opnum=44;
			} else if(hash == 3779385935251915972L) {
				opnum=45;
			} else if(hash == 6149245127607081695L) {
				opnum=46;
			} else if(hash == -6862886436703710788L) {
				opnum=47;
			} else if(hash == 1767374146254584381L) {
				opnum=48;
			} else if(hash == -1953094321811875689L) {
				opnum=49;
			} else if(hash == 5424211746058809976L) {
				opnum=50;
			} else if(hash == 9030681647505964199L) {
				opnum=51;
			} else if(hash == 968702232598322044L) {
				opnum=52;
			} else if(hash == -8112956668998270369L) {
				opnum=53;
			} else if(hash == 5226743912318919481L) {
				opnum=54;
			} else if(hash == 2346925591707894879L) {
				opnum=55;
			} else if(hash == -5062151000895980956L) {
				opnum=56;
			} else if(hash == 4228279901479797289L) {
				opnum=57;
			} else if(hash == 8163376109332980966L) {
				opnum=58;
			} else if(hash == 5035857365318263175L) {
				opnum=59;
			} else if(hash == -4635236409136743687L) {
				opnum=60;
			} else if(hash == 3294238006807803265L) {
				opnum=61;
			} else if(hash == -5870608060477034116L) {
				opnum=62;
			} else if(hash == 9077855884764509654L) {
				opnum=63;
			} else if(hash == 2334974876061949036L) {
				opnum=64;
			} else if(hash == 557720211707549981L) {
				opnum=65;
			} else if(hash == -4644159365657329984L) {
				opnum=66;
			} else if(hash == 7849919450809111747L) {
				opnum=67;
			} else if(hash == -2469739729730713784L) {
				opnum=68;
			} else if(hash == 8413867112073348951L) {
				opnum=69;
			} else if(hash == 6345808635504796940L) {
				opnum=70;
			} else if(hash == -8464129278577117611L) {
				opnum=71;
			} else if(hash == 6629939172365883845L) {
				opnum=72;
			} else if(hash == -7833096994933058501L) {
				opnum=73;
			} else if(hash == -2370484981876975620L) {
				opnum=74;
			} else if(hash == 7342469570099513243L) {
				opnum=75;
			} else if(hash == 3693567345828736041L) {
				opnum=76;
			} else if(hash == 1280120527254567935L) {
				opnum=77;
			} else if(hash == 8553846655036734528L) {
				opnum=78;
			} else if(hash == -6706852779831643242L) {
				opnum=79;
			} else if(hash == 1902559787591709522L) {
				opnum=80;
			} else if(hash == 668718883866062034L) {
				opnum=81;
			} else if(hash == -2344211026781738357L) {
				opnum=82;
			} else if(hash == 2726827916012168535L) {
				opnum=83;
			} else if(hash == 3061859212664141998L) {
				opnum=84;
			} else if(hash == 8043854570464424817L) {
				opnum=85;
			} else if(hash == -7410493269786122083L) {
				opnum=86;
			} else if(hash == 9199584826393866461L) {
				opnum=87;
			} else if(hash == 8015263753677170186L) {
				opnum=88;
			} else if(hash == 3307465991835768773L) {
				opnum=89;
			} else if(hash == 3670325215233257998L) {
				opnum=90;
			} else if(hash == -4982085055607986452L) {
				opnum=91;
			} else if(hash == 6130314598031840837L) {
				opnum=92;
			} else if(hash == -1160350312930732609L) {
				opnum=93;
			} else if(hash == -8471271380279484667L) {
				opnum=94;
			} else if(hash == -383637247631520791L) {
				opnum=95;
			} else if(hash == 6462179420015929156L) {
				opnum=96;
			} else if(hash == 9053248086744906085L) {
				opnum=97;
			} else if(hash == -4505193879915821524L) {
				opnum=98;
			} else if(hash == 4114281400461707772L) {
				opnum=99;
			} else if(hash == 129287939586899986L) {
				opnum=100;
			} else if(hash == 3671952321275873729L) {
				opnum=101;
			} else if(hash == 8668954499428781787L) {
				opnum=102;
			} else if(hash == 4740440057054844045L) {
				opnum=103;
			} else if(hash == 854686866980561575L) {
				opnum=104;
			} else if(hash == 3374887383572548963L) {
				opnum=105;
			} else if(hash == 8379757556584346631L) {
				opnum=106;
			} else if(hash == -6181987015341883462L) {
				opnum=107;
			} else if(hash == 3053041255559342376L) {
				opnum=108;
			} else if(hash == -5748481000561193679L) {
				opnum=109;
			} else if(hash == -5405306564434905830L) {
				opnum=110;
			} else if(hash == 2266227506804231447L) {
				opnum=111;
			} else if(hash == 3726606507059886816L) {
				opnum=112;
			} else if(hash == 5320493086107827599L) {
				opnum=113;
			} else if(hash == 8306613827725438355L) {
				opnum=114;
			} else if(hash == 1012268777227175418L) {
				opnum=115;
			} else if(hash == 5826418328199438927L) {
				opnum=116;
			} else if(hash == 4333792719047251038L) {
				opnum=117;
			} else if(hash == -6012617685039005845L) {
				opnum=118;
			} else if(hash == 3213971563433866377L) {
				opnum=119;
			} else if(hash == 3379108488260256521L) {
				opnum=120;
			} else if(hash == -6382275743633247596L) {
				opnum=121;
			} else if(hash == -3402579429673786758L) {
				opnum=122;
			} else if(hash == 9086483881869976321L) {
				opnum=123;
			} else if(hash == 3996110995013286943L) {
				opnum=124;
			} else if(hash == 4802234866316189748L) {
				opnum=125;
			} else if(hash == 6326565385862370117L) {
				opnum=126;
			} else if(hash == 7377328615784775711L) {
				opnum=127;
			} else if(hash == 4007203399285277876L) {
				opnum=128;
			} else if(hash == -6341739098911954974L) {
				opnum=129;
			} else if(hash == 5469886913004285386L) {
				opnum=130;
			} else if(hash == -7263797885057838221L) {
				opnum=131;
			} else if(hash == 4718735054110023003L) {
				opnum=132;
			} else if(hash == -5611780569310382281L) {
				opnum=133;
			} else if(hash == 6653505009554941802L) {
				opnum=134;
			} else if(hash == -5231020480949770385L) {
				opnum=135;
			} else if(hash == 6086004698814333367L) {
				opnum=136;
			} else if(hash == -4563521410957806371L) {
				opnum=137;
			} else if(hash == 4258209060144186149L) {
				opnum=138;
			} else if(hash == -6397376172663610452L) {
				opnum=139;
			} else if(hash == 148425094144229552L) {
				opnum=140;
			} else if(hash == -6750952805801526171L) {
				opnum=141;
			} else if(hash == 5293980039472826563L) {
				opnum=142;
			} else if(hash == -5112825865341170938L) {
				opnum=143;
			} else if(hash == -8224325694919872510L) {
				opnum=144;
			} else if(hash == 4688365646102704323L) {
				opnum=145;
			} else if(hash == 2064937617514323471L) {
				opnum=146;
			} else if(hash == 6517468751292063990L) {
				opnum=147;
			} else if(hash == 8414879113151171387L) {
				opnum=148;
			} else if(hash == -6529434187874451743L) {
				opnum=149;
			} else if(hash == 1582707931421664212L) {
				opnum=150;
			} else if(hash == -8687160199878787356L) {
				opnum=151;
			} else if(hash == 4077312769224629007L) {
				opnum=152;
			} else if(hash == -7222351758728212497L) {
				opnum=153;
			} else if(hash == 3087331827390753707L) {
				opnum=154;
			} else if(hash == -6534970498014738267L) {
				opnum=155;
			} else if(hash == -1993428503703946032L) {
				opnum=156;
			} else if(hash == 1967059714893449392L) {
				opnum=157;
			} else if(hash == 1275608362517282429L) {
				opnum=158;
			} else if(hash == 7361782931407774664L) {
				opnum=159;
			} else if(hash == 3382628273558894584L) {
				opnum=160;
			} else if(hash == -7190190057221992543L) {
				opnum=161;
			} else if(hash == -6852370635560809904L) {
				opnum=162;
			} else if(hash == 8443576415150915637L) {
				opnum=163;
			} else if(hash == 7523371467536860034L) {
				opnum=164;
			} else if(hash == 4897225673584489110L) {
				opnum=165;
			} else if(hash == 3614103641932699846L) {
				opnum=166;
			} else if(hash == 8040204529312530547L) {
				opnum=167;
			} else if(hash == -893642179964468738L) {
				opnum=168;
			} else if(hash == -453955672425240790L) {
				opnum=169;
			} else if(hash == 5504841023338966582L) {
				opnum=170;
			} else if(hash == 1343948282568754372L) {
				opnum=171;
			} else if(hash == 724901251816322304L) {
				opnum=172;
			} else if(hash == -7430254504110736985L) {
				opnum=173;
			} else if(hash == 2363781831922089685L) {
				opnum=174;
			} else if(hash == 2363746657508184392L) {
				opnum=175;
			} else if(hash == -6982163829130824348L) {
				opnum=176;
			} else if(hash == -8268527248374515606L) {
				opnum=177;
			} else if(hash == 8302069285632712941L) {
				opnum=178;
			} else if(hash == 5112177481936133459L) {
				opnum=179;
			} else if(hash == 8471265004171193500L) {
				opnum=180;
			} else if(hash == -6866781336685706699L) {
				opnum=181;
			} else if(hash == -6065308902604684690L) {
				opnum=182;
			} else if(hash == 987331600492239851L) {
				opnum=183;
			} else if(hash == 8783011081098993636L) {
				opnum=184;
			} else if(hash == -4792727028256200304L) {
				opnum=185;
			} else if(hash == -1540941918945028695L) {
				opnum=186;
			} else if(hash == 4931140245915788658L) {
				opnum=187;
			} else if(hash == -5615094909206749569L) {
				opnum=188;
			} else if(hash == 7290547528691384064L) {
				opnum=189;
			} else if(hash == -1214048756608636904L) {
				opnum=190;
			} else if(hash == 3003434777645370004L) {
				opnum=191;
			} else if(hash == -137403231210298251L) {
				opnum=192;
			} else if(hash == -3721911582524152423L) {
				opnum=193;
			} else if(hash == -2163017505869225373L) {
				opnum=194;
			} else if(hash == 7887550897813874793L) {
				opnum=195;
			} else if(hash == 5995080773600328381L) {
				opnum=196;
			} else if(hash == 2911145800782367390L) {
				opnum=197;
			} else if(hash == -3943433205617864463L) {
				opnum=198;
			} else if(hash == 5565740115146959113L) {
				opnum=199;
			} else if(hash == 2700363928792307636L) {
				opnum=200;
			} else if(hash == 8672104730728314435L) {
				opnum=201;
			} else if(hash == 6499048439672415648L) {
				opnum=202;
			} else if(hash == 2410029630700453427L) {
				opnum=203;
			} else if(hash == -1910219471759161580L) {
				opnum=204;
			} else if(hash == 8719523061152896957L) {
				opnum=205;
			} else if(hash == 8716713578775086883L) {
				opnum=206;
			} else if(hash == -81767499000534993L) {
				opnum=207;
			} else if(hash == 1895638239740020178L) {
				opnum=208;
			} else if(hash == 1013314208910992788L) {
				opnum=209;
			} else if(hash == -4973922114842184612L) {
				opnum=210;
			} else if(hash == -8073121860943879108L) {
				opnum=211;
			} else if(hash == -9027820600178427977L) {
				opnum=212;
			} else if(hash == 7105299945813919641L) {
				opnum=213;
			} else if(hash == -7717321494222933201L) {
				opnum=214;
			} else if(hash == -5259836711701970096L) {
				opnum=215;
			} else if(hash == 8942797790888432964L) {
				opnum=216;
			} else if(hash == 3259712501191136717L) {
				opnum=217;
			} else if(hash == 8101553982115879533L) {
				opnum=218;
			} else if(hash == -8533522705623618621L) {
				opnum=219;
			} else if(hash == 4026429892410101683L) {
				opnum=220;
			} else if(hash == -7543771475274704100L) {
				opnum=221;
			} else if(hash == -8765295375491994049L) {
				opnum=222;
			} else if(hash == -6969997695877284157L) {
				opnum=223;
			} else if(hash == -7615722790260637376L) {
				opnum=224;
			} else if(hash == 3263383420248963126L) {
				opnum=225;
			} else if(hash == -766106475974741513L) {
				opnum=226;
			} else if(hash == 7126275317966195027L) {
				opnum=227;
			} else if(hash == -3485633685384497393L) {
				opnum=228;
			} else if(hash == -1286264342953265599L) {
				opnum=229;
			} else if(hash == 8511119460817554117L) {
				opnum=230;
			} else if(hash == -9174240133674310827L) {
				opnum=231;
			} else if(hash == 4860684437900755487L) {
				opnum=232;
			} else if(hash == -2330620493208606687L) {
				opnum=233;
			} else if(hash == 4098561172713164131L) {
				opnum=234;
			} else if(hash == -2227064937150609603L) {
				opnum=235;
			} else if(hash == -5892371357189611186L) {
				opnum=236;
			} else if(hash == -8364418817440831231L) {
				opnum=237;
			} else if(hash == 7280743875257637090L) {
				opnum=238;
			} else if(hash == 6835168644381954004L) {
				opnum=239;
			} else if(hash == -6787775251155007576L) {
				opnum=240;
			} else if(hash == 1710763032425488822L) {
				opnum=241;
			} else if(hash == -2792596649390001924L) {
				opnum=242;
			} else if(hash == 4801184143269608866L) {
				opnum=243;
			} else if(hash == 5982664574211212035L) {
				opnum=244;
			} else if(hash == 9063641945954857224L) {
				opnum=245;
			} else if(hash == -5274949082081981184L) {
				opnum=246;
			} else if(hash == -3341818109830331256L) {
				opnum=247;
			} else if(hash == -7478983816896514347L) {
				opnum=248;
			} else if(hash == -2871305206549455053L) {
				opnum=249;
			} else if(hash == 1327251296204565412L) {
				opnum=250;
			} else if(hash == 5540356518834710352L) {
				opnum=251;
			} else if(hash == -8506878380001316547L) {
				opnum=252;
			} else if(hash == 8822229669555049201L) {
				opnum=253;
			} else if(hash == 5082447789987967135L) {
				opnum=254;
			} else if(hash == -8223458285930567935L) {
				opnum=255;
			} else if(hash == -5844819223037029105L) {
				opnum=256;
			} else if(hash == 676085627060499053L) {
				opnum=257;
			} else if(hash == 4529050227992554845L) {
				opnum=258;
			} else if(hash == -2315749067854727586L) {
				opnum=259;
			} else if(hash == -71244361873996797L) {
				opnum=260;
			} else if(hash == -1727756190438298244L) {
				opnum=261;
			} else if(hash == 372568379265873719L) {
				opnum=262;
			} else if(hash == 531178576208316795L) {
				opnum=263;
			} else if(hash == -8078666808578402349L) {
				opnum=264;
			} else {
				// The last known hash is tested in the else branch: a match gives opnum 265 and
				// any other value is rejected, so an unknown hash never reaches the switch.
				if(hash != -7849728506512796900L) {
					// A method hash absent from the chain means the caller asked for an operation
					// this skeleton does not know.
					throw new UnmarshalException("invalid method hash");
				}
				opnum=265;
			}
		} else 	
		if(hash != 5049250084199294802L) {
			// Reached only for a non-negative opnum sent with a different interface hash. The
			// opnum itself is not range-checked here: opnum 266 with the right hash passes and
			// fails later at the default branch.
			throw new SkeletonMismatchException("interface hash mismatch");
		}
		
		// The cast happens after opnum is settled, so a hash or interface mismatch is reported
		// before a wrong remote type would be.
		RmiObjImpl rmiobjimpl = (RmiObjImpl)remote;
		
		// Each case reads its arguments in parameter order, releases the input, calls the
		// implementation and writes the result; the read and write order must mirror the caller's
		// stub byte for byte.
		switch(opnum) {

		// Opnum 0, or method hash 8862477991716431318. Takes no arguments and returns nothing, so
		// the call consists only of releasing input, invoking AuditLogReset and acknowledging.
		case 0: // 'AuditLogReset()'
			// With no argument bytes to read, the input side is released straight away instead of
			// in a finally block.
			remotecall.releaseInputStream();
			// If AuditLogReset throws, the result stream is never opened and the exception leaves
			// dispatch for the RMI runtime to report.
			rmiobjimpl.AuditLogReset();
			try {
			   // A void method still opens the result stream with true, which writes the
			   // normal-return header the caller waits for; no value follows it.
			   remotecall.getResultStream(true);
			}
			catch(IOException ioexception) {
				// An I/O failure while answering is reported as a MarshalException wrapping the
				// cause; the implementation's work has already happened by then.
				throw new MarshalException("error marshalling return", ioexception);
			}
		break;

		// Opnum 1, or method hash 8957485099549575471. Identical in shape to case 0: no arguments,
		// a void call and a bare normal-return header as the reply.
		case 1: // 'FTFileDataClear()'
			remotecall.releaseInputStream();
			rmiobjimpl.FTFileDataClear();
			try {
			    remotecall.getResultStream(true);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
		break;

		// Opnum 2, or method hash -846090098316395925. An int followed by an FTFileData object,
		// read in declared order before the void call; swapping them on either side would misread
		// the stream.
		case 2: // 'FTUpload(int, lanvivan.serverex.data.FTFileData)'
		{
			int intArg;
			FTFileData ftFileData;
			try {
			    // ObjectInput is needed because one argument is an object; cases with only
			    // primitive arguments get by with the DataInput view of the same stream.
			    ObjectInput objectinput = remotecall.getInputStream();
			    intArg = objectinput.readInt();
			    // If the caller sent an object of another class, the cast throws
			    // ClassCastException, which neither catch block handles, so it leaves dispatch
			    // unwrapped after the finally block runs.
			    ftFileData = (FTFileData)objectinput.readObject();
			}
			catch(IOException ioexception) {
				// Truncated or corrupt argument data surfaces as UnmarshalException wrapping the
				// IOException.
				throw new UnmarshalException("error unmarshalling arguments", ioexception);
			}
			catch(ClassNotFoundException classnotfoundexception) {
				// Raised when a class named in the argument stream cannot be loaded on this side.
				throw new UnmarshalException("error unmarshalling arguments", classnotfoundexception);
			}
			finally {
				// Runs on success and on every failure path, so the input stream is released
				// before the call or before the error leaves dispatch.
				remotecall.releaseInputStream();
			}
			// Called only after the input is released; anything it throws propagates out of
			// dispatch unwrapped.
			rmiobjimpl.FTUpload(intArg, ftFileData);
			try {
			    remotecall.getResultStream(true);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
			break;
		}

		// Opnum 3, or method hash -8959091699184038103. No arguments and a void result, handled
		// exactly like case 0 with SysLogReset as the target.
		case 3: // 'SysLogReset()'
			remotecall.releaseInputStream();
			rmiobjimpl.SysLogReset();
			try {
			    remotecall.getResultStream(true);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
		break;

		// Opnum 4, or method hash -8388969391829097462. One int argument and a void result; the
		// reply carries only the normal-return header once changeUserGlpr returns.
		case 4: // 'changeUserGlpr(int)'
		{
			int intArg;
			try {
			    // Only primitives are read, so the stream is used through its DataInput view and
			    // ClassNotFoundException cannot occur, leaving IOException as the one failure to
			    // catch.
			    DataInput datainput = remotecall.getInputStream();
			    intArg = datainput.readInt();
			}
			catch(IOException ioexception) {
				throw new UnmarshalException("error unmarshalling arguments", ioexception);
			}
			finally {
				remotecall.releaseInputStream();
			}
			rmiobjimpl.changeUserGlpr(intArg);
			try {
			   remotecall.getResultStream(true);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
			break;
		}

		// Opnum 5, or method hash 6124287956172493128. The int-only forcedLogoff overload differs
		// from cases 6 and 7 in its result: a LogonUserInfo array written as an object, not an
		// int.
		case 5: // 'forcedLogoff(int)'
		{
			int intArg;
			try {
			    DataInput datainput = remotecall.getInputStream();
			    intArg = datainput.readInt();
			}
			catch(IOException ioexception) {
				throw new UnmarshalException("error unmarshalling arguments", ioexception);
			}
			finally {
				remotecall.releaseInputStream();
			}
			// Invoked only after the finally block has released the input, so the implementation
			// runs without holding the argument stream.
			LogonUserInfo loggedOffUsers[] = rmiobjimpl.forcedLogoff(intArg);
			try {
			    // writeObject serialises the whole array, elements included; a null array is
			    // written as a null reference.
			    remotecall.getResultStream(true).writeObject(loggedOffUsers);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
			break;
		}

		// Opnum 6, or method hash 2129654370849884892. Reads the int first, then the String
		// through readObject, since a primitive and an object share one ObjectInput stream.
		case 6: // 'forcedLogoff(int, java.lang.String)'
		{
			int intArg;
			String strArg;
			try {
			    ObjectInput objectinput = remotecall.getInputStream();
			    intArg = objectinput.readInt();
			    strArg = (String)objectinput.readObject();
			}
			catch(IOException ioexception) {
				throw new UnmarshalException("error unmarshalling arguments", ioexception);
			}
			catch(ClassNotFoundException classnotfoundexception) {
				throw new UnmarshalException("error unmarshalling arguments", classnotfoundexception);
			}
			finally {
				remotecall.releaseInputStream();
			}
			int forcedLogoff = rmiobjimpl.forcedLogoff(intArg, strArg);
			try {
			    // writeInt sends four raw bytes with no type information, so the caller must read
			    // them back with readInt, not readObject.
			    remotecall.getResultStream(true).writeInt(forcedLogoff);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
			break;
		}

		// Opnum 7, or method hash -2802952328685772252. As case 6 with a second String read after
		// the first; the two Strings reach forcedLogoff in the order the caller wrote them.
		case 7: // 'forcedLogoff(int, java.lang.String, java.lang.String)'
		{
			int intArg;
			String strArg;
			String strArg1;
			try {
			    ObjectInput objectinput = remotecall.getInputStream();
			    intArg = objectinput.readInt();
			    strArg = (String)objectinput.readObject();
			    strArg1 = (String)objectinput.readObject();
			}
			catch(IOException ioexception) {
				throw new UnmarshalException("error unmarshalling arguments", ioexception);
			}
			catch(ClassNotFoundException classnotfoundexception) {
				throw new UnmarshalException("error unmarshalling arguments", classnotfoundexception);
			}
			finally {
				remotecall.releaseInputStream();
			}
			int forcedLogoff = rmiobjimpl.forcedLogoff(intArg, strArg, strArg1);
			try {
			    remotecall.getResultStream(true).writeInt(forcedLogoff);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
			break;
		}

		// Opnum 8, or method hash -659003754438064508. Primitive in and primitive out: one int
		// read through DataInput and the int result written with writeInt.
		case 8: // 'forcedUnlock(int)'
		{
			int intArg;
			try {
			    DataInput datainput = remotecall.getInputStream();
			    intArg = datainput.readInt();
			}
			catch(IOException ioexception) {
				throw new UnmarshalException("error unmarshalling arguments", ioexception);
			}
			finally {
				remotecall.releaseInputStream();
			}
			int forcedUnlock = rmiobjimpl.forcedUnlock(intArg);
			try {
			    remotecall.getResultStream(true).writeInt(forcedUnlock);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
			break;
		}

		// Opnum 9, or method hash 3363560761795352788. Same wire layout as case 6, an int then a
		// String, but routed to forcedUnlock.
		case 9: // 'forcedUnlock(int, java.lang.String)'
		{
			int intArg;
			String strArg;
			try {
			    ObjectInput objectinput = remotecall.getInputStream();
			    intArg = objectinput.readInt();
			    strArg = (String)objectinput.readObject();
			}
			catch(IOException ioexception) {
				throw new UnmarshalException("error unmarshalling arguments", ioexception);
			}
			catch(ClassNotFoundException classnotfoundexception) {
				throw new UnmarshalException("error unmarshalling arguments", classnotfoundexception);
			}
			finally {
				remotecall.releaseInputStream();
			}
			int forcedUnlock = rmiobjimpl.forcedUnlock(intArg, strArg);
			try {
			    remotecall.getResultStream(true).writeInt(forcedUnlock);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
			break;
		}

		// Opnum 10, or method hash -423573251433096204. Reads int, String, String; a null String
		// written by the caller comes back as null and the cast to String accepts it.
		case 10: // 'forcedUnlock(int, java.lang.String, java.lang.String)'
		{
			int intArg;
			String strArg;
			String strArg1;
			try {
			    ObjectInput objectinput = remotecall.getInputStream();
			    intArg = objectinput.readInt();
			    strArg = (String)objectinput.readObject();
			    strArg1 = (String)objectinput.readObject();
			}
			catch(IOException ioexception) {
				throw new UnmarshalException("error unmarshalling arguments", ioexception);
			}
			catch(ClassNotFoundException classnotfoundexception) {
				throw new UnmarshalException("error unmarshalling arguments", classnotfoundexception);
			}
			finally {
				remotecall.releaseInputStream();
			}
			int forcedUnlock = rmiobjimpl.forcedUnlock(intArg, strArg, strArg1);
			try {
			    remotecall.getResultStream(true).writeInt(forcedUnlock);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
			break;
		}

		// Opnum 11, or method hash 786481417550955506. No arguments; the ActiveUserInfo array from
		// getActiveUserList is written back as a single object.
		case 11: // 'getActiveUserList()'
			remotecall.releaseInputStream();
			ActiveUserInfo activeUserList[] = rmiobjimpl.getActiveUserList();
			try {
			    remotecall.getResultStream(true).writeObject(activeUserList);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
		break;

		// Opnum 12, or method hash -4499165148558720477. The int overload of getActiveUserList;
		// the int is read and the stream released before the array is produced.
		case 12: // 'getActiveUserList(int)'
		{
			int intArg;
			try {
			    DataInput datainput = remotecall.getInputStream();
			    intArg = datainput.readInt();
			}
			catch(IOException ioexception) {
				throw new UnmarshalException("error unmarshalling arguments", ioexception);
			}
			finally {
				remotecall.releaseInputStream();
			}
			ActiveUserInfo activeUsers[] = rmiobjimpl.getActiveUserList(intArg);
			try {
			    remotecall.getResultStream(true).writeObject(activeUsers);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
			break;
		}

		// Opnum 13, or method hash -5570644071167502162. No arguments; an element of the
		// ActiveUserInfoEx array that cannot be serialised makes writeObject fail, which surfaces
		// as MarshalException.
		case 13: // 'getActiveUserListEx()'
			remotecall.releaseInputStream();
			ActiveUserInfoEx activeUserListEx[] = rmiobjimpl.getActiveUserListEx();
			try {
			    remotecall.getResultStream(true).writeObject(activeUserListEx);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
		break;

		// Opnum 14, or method hash 5866955243846531725. One int in and the ActiveUserInfoEx array
		// out, following the same pattern as case 12.
		case 14: // 'getActiveUserListEx(int)'
		{
			int intArg;
			try {
			    DataInput datainput = remotecall.getInputStream();
			    intArg = datainput.readInt();
			}
			catch(IOException ioexception) {
				throw new UnmarshalException("error unmarshalling arguments", ioexception);
			}
			finally {
				remotecall.releaseInputStream();
			}
			ActiveUserInfoEx activeUsersEx[] = rmiobjimpl.getActiveUserListEx(intArg);
			try {
			    remotecall.getResultStream(true).writeObject(activeUsersEx);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
			break;
		}

		// Opnum 15, or method hash -4990784495311635144. No arguments; returns the
		// ActiveUserInfoExPartial array from the argument-free overload.
		case 15: // 'getActiveUserListExPartial()'
			remotecall.releaseInputStream();
			ActiveUserInfoExPartial activeUserListExPartial[] = rmiobjimpl.getActiveUserListExPartial();
			try {
			    remotecall.getResultStream(true).writeObject(activeUserListExPartial);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
		break;

		// Opnum 16, or method hash -867205087269455309. The int overload of
		// getActiveUserListExPartial: one readInt, then the array result through writeObject.
		case 16: // 'getActiveUserListExPartial(int)'
		{
			int intArg;
			try {
			    DataInput datainput = remotecall.getInputStream();
			    intArg = datainput.readInt();
			}
			catch(IOException ioexception) {
				throw new UnmarshalException("error unmarshalling arguments", ioexception);
			}
			finally {
				remotecall.releaseInputStream();
			}
			ActiveUserInfoExPartial activeUsersExPartial[] = rmiobjimpl.getActiveUserListExPartial(intArg);
			try {
			    remotecall.getResultStream(true).writeObject(activeUsersExPartial);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
			break;
		}

		// Opnum 17, or method hash 3602346589588659489. No arguments; the HPAVgetAliasLDEV array
		// is the only payload after the normal-return header.
		case 17: // 'getAliasLDEV()'
			remotecall.releaseInputStream();
			HPAVgetAliasLDEV aliasLDEV[] = rmiobjimpl.getAliasLDEV();
			try {
			    remotecall.getResultStream(true).writeObject(aliasLDEV);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
		break;

		// Opnum 18, or method hash -5739556797830005995. No arguments; sends back the
		// DCRgetAllDCRInfo array as a single object.
		case 18: // 'getAllDCRInfo()'
			remotecall.releaseInputStream();
			DCRgetAllDCRInfo allDCRInfo[] = rmiobjimpl.getAllDCRInfo();
			try {
			    remotecall.getResultStream(true).writeObject(allDCRInfo);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
		break;

		// Opnum 19, or method hash -4974715082460347671. No arguments; sends back the
		// CVSgetAllDVInfoLong array.
		case 19: // 'getAllDVInfoLong()'
			remotecall.releaseInputStream();
			CVSgetAllDVInfoLong allDVInfoLong[] = rmiobjimpl.getAllDVInfoLong();
			try {
			    remotecall.getResultStream(true).writeObject(allDVInfoLong);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
		break;

		// Opnum 20, or method hash 6075437168351101765. No arguments; sends back the
		// EXDgetAllDiscoveryDiskInfo array.
		case 20: // 'getAllDiscoveryDiskInfo()'
			remotecall.releaseInputStream();
			EXDgetAllDiscoveryDiskInfo allDiscoveryDiskInfo[] = rmiobjimpl.getAllDiscoveryDiskInfo();
			try {
			    remotecall.getResultStream(true).writeObject(allDiscoveryDiskInfo);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
		break;

		// Opnum 21, or method hash 1287425379389063316. No arguments; writes the
		// LUNSgetAllHostgroupInfoEx array.
		case 21: // 'getAllHostgroupInfoEx()'
			remotecall.releaseInputStream();
			LUNSgetAllHostgroupInfoEx allHostgroupInfoEx[] = rmiobjimpl.getAllHostgroupInfoEx();
			try {
			    remotecall.getResultStream(true).writeObject(allHostgroupInfoEx);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
		break;

		// Opnum 22, or method hash 6022721624695283388. Calls getAllHostgroupInfoSx, yet the
		// result has the same LUNSgetAllHostgroupInfoEx element type as case 21, so both replies
		// decode alike.
		case 22: // 'getAllHostgroupInfoSx()'
			remotecall.releaseInputStream();
			LUNSgetAllHostgroupInfoEx allHostgroupInfoSx[] = rmiobjimpl.getAllHostgroupInfoSx();
			try {
			    remotecall.getResultStream(true).writeObject(allHostgroupInfoSx);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
		break;

		// Opnum 23, or method hash -7573959228221814893. No arguments; writes the
		// LUNSgetAllHostgroupInfoiSCSI array.
		case 23: // 'getAllHostgroupInfoiSCSI()'
			remotecall.releaseInputStream();
			LUNSgetAllHostgroupInfoiSCSI allHostgroupInfoiSCSI[] = rmiobjimpl.getAllHostgroupInfoiSCSI();
			try {
			    remotecall.getResultStream(true).writeObject(allHostgroupInfoiSCSI);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
		break;

		// Opnum 24, or method hash 7406698963800549621. No arguments; writes the
		// LUNMgetAllLDEVInfoLong array. Cases 25 to 28 follow the same shape, each with its own
		// element type.
		case 24: // 'getAllLDEVInfoLong()'
			remotecall.releaseInputStream();
			LUNMgetAllLDEVInfoLong allLDEVInfoLong[] = rmiobjimpl.getAllLDEVInfoLong();
			try {
			    remotecall.getResultStream(true).writeObject(allLDEVInfoLong);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
		break;

		// Opnum 25, or method hash 115374057699783817. No arguments; writes the
		// LUNMgetAllLDEVInfoLongPartial array.
		case 25: // 'getAllLDEVInfoLongPartial()'
			remotecall.releaseInputStream();
			LUNMgetAllLDEVInfoLongPartial allLDEVInfoLongPartial[] = rmiobjimpl.getAllLDEVInfoLongPartial();
			try {
			    remotecall.getResultStream(true).writeObject(allLDEVInfoLongPartial);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
		break;

		// Opnum 26, or method hash 3487125923225237440. No arguments; writes the
		// LUNMgetAllLDEVInfoLongPartialEx array.
		case 26: // 'getAllLDEVInfoLongPartialEx()'
			remotecall.releaseInputStream();
			LUNMgetAllLDEVInfoLongPartialEx allLDEVInfoLongPartialEx[] = rmiobjimpl.getAllLDEVInfoLongPartialEx();
			try {
			    remotecall.getResultStream(true).writeObject(allLDEVInfoLongPartialEx);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
		break;

		// Opnum 27, or method hash -3991763111557127500. No arguments; writes the
		// LUNMgetAllLDEVInfoLongPartialSx array.
		case 27: // 'getAllLDEVInfoLongPartialSx()'
			remotecall.releaseInputStream();
			LUNMgetAllLDEVInfoLongPartialSx allLDEVInfoLongPartialSx[] = rmiobjimpl.getAllLDEVInfoLongPartialSx();
			try {
			    remotecall.getResultStream(true).writeObject(allLDEVInfoLongPartialSx);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
		break;

		// Opnum 28, or method hash -7348545982497882767. No arguments; writes the
		// LUNMgetAllLDEVInfoLongPartialUx array.
		case 28: // 'getAllLDEVInfoLongPartialUx()'
			remotecall.releaseInputStream();
			LUNMgetAllLDEVInfoLongPartialUx allLDEVInfoLongPartialUx[] = rmiobjimpl.getAllLDEVInfoLongPartialUx();
			try {
			    remotecall.getResultStream(true).writeObject(allLDEVInfoLongPartialUx);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
		break;

		// Opnum 29, or method hash -7738796988301744895. No arguments; writes the
		// LUNMgetAllLDEVStatus array.
		case 29: // 'getAllLDEVStatus()'
			remotecall.releaseInputStream();
			LUNMgetAllLDEVStatus allLDEVStatus[] = rmiobjimpl.getAllLDEVStatus();
			try {
			    remotecall.getResultStream(true).writeObject(allLDEVStatus);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
		break;

		// Opnum 30, or method hash 8864284504450896593. No arguments; writes the
		// LUNMgetAllLUSEInfoEx array.
		case 30: // 'getAllLUSEInfoEx()'
			remotecall.releaseInputStream();
			LUNMgetAllLUSEInfoEx allLUSEInfoEx[] = rmiobjimpl.getAllLUSEInfoEx();
			try {
			    remotecall.getResultStream(true).writeObject(allLUSEInfoEx);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
		break;

		// Opnum 31, or method hash 3121213284974302616. One int in; unlike most get-all cases the
		// result is a single MRCFgetPairStatusEx object, not an array. Cases 32 to 34 repeat this
		// with the Ex0, Ex2 and Ex3 result types.
		case 31: // 'getAllMrcfStatus(int)'
		{
			int intArg;
			try {
			    DataInput datainput = remotecall.getInputStream();
			    intArg = datainput.readInt();
			}
			catch(IOException ioexception) {
				throw new UnmarshalException("error unmarshalling arguments", ioexception);
			}
			finally {
				remotecall.releaseInputStream();
			}
			MRCFgetPairStatusEx allMrcfStatus = rmiobjimpl.getAllMrcfStatus(intArg);
			try {
			    remotecall.getResultStream(true).writeObject(allMrcfStatus);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
			break;
		}

		// Opnum 32, or method hash -6864520241999981836. One int in and one MRCFgetPairStatusEx0
		// object out.
		case 32: // 'getAllMrcfStatusEx(int)'
		{
			int intArg;
			try {
			    DataInput datainput = remotecall.getInputStream();
			    intArg = datainput.readInt();
			}
			catch(IOException ioexception) {
				throw new UnmarshalException("error unmarshalling arguments", ioexception);
			}
			finally {
				remotecall.releaseInputStream();
			}
			MRCFgetPairStatusEx0 allMrcfStatusEx = rmiobjimpl.getAllMrcfStatusEx(intArg);
			try {
			    remotecall.getResultStream(true).writeObject(allMrcfStatusEx);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
			break;
		}

		// Opnum 33, or method hash -2441369982441024895. One int in and one MRCFgetPairStatusEx2
		// object out.
		case 33: // 'getAllMrcfStatusEx2(int)'
		{
			int intArg;
			try {
			    DataInput datainput = remotecall.getInputStream();
			    intArg = datainput.readInt();
			}
			catch(IOException ioexception) {
				throw new UnmarshalException("error unmarshalling arguments", ioexception);
			}
			finally {
				remotecall.releaseInputStream();
			}
			MRCFgetPairStatusEx2 allMrcfStatusEx2 = rmiobjimpl.getAllMrcfStatusEx2(intArg);
			try {
			    remotecall.getResultStream(true).writeObject(allMrcfStatusEx2);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
			break;
		}

		// Opnum 34, or method hash -3723195686640228365. One int in and one MRCFgetPairStatusEx3
		// object out.
		case 34: // 'getAllMrcfStatusEx3(int)'
		{
			int intArg;
			try {
			    DataInput datainput = remotecall.getInputStream();
			    intArg = datainput.readInt();
			}
			catch(IOException ioexception) {
				throw new UnmarshalException("error unmarshalling arguments", ioexception);
			}
			finally {
				remotecall.releaseInputStream();
			}
			MRCFgetPairStatusEx3 allMrcfStatusEx3 = rmiobjimpl.getAllMrcfStatusEx3(intArg);
			try {
			    remotecall.getResultStream(true).writeObject(allMrcfStatusEx3);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
			break;
		}

		// Opnum 35, or method hash 7818261852761499540. No arguments; the DKCgetAllLDEV array is
		// written back.
		case 35: // 'getAllPGLDEVNumber()'
			remotecall.releaseInputStream();
			DKCgetAllLDEV allPGLDEVNumber[] = rmiobjimpl.getAllPGLDEVNumber();
			try {
			    remotecall.getResultStream(true).writeObject(allPGLDEVNumber);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
		break;

		// Opnum 36, or method hash 6929315511250322384. No arguments; the DKCgetAllPG array is
		// written back.
		case 36: // 'getAllPGNumber()'
			remotecall.releaseInputStream();
			DKCgetAllPG allPGNumber[] = rmiobjimpl.getAllPGNumber();
			try {
			    remotecall.getResultStream(true).writeObject(allPGNumber);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
		break;

		// Opnum 37, or method hash -5662203545412801985. No arguments; the DKCgetAllPGPartial
		// array is written back.
		case 37: // 'getAllPGNumberPartial()'
			remotecall.releaseInputStream();
			DKCgetAllPGPartial allPGNumberPartial[] = rmiobjimpl.getAllPGNumberPartial();
			try {
			    remotecall.getResultStream(true).writeObject(allPGNumberPartial);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
		break;

		// Opnum 38, or method hash -4589797377508540926. No arguments; the LUNMgetAllPathInfoLong
		// array is written back.
		case 38: // 'getAllPathInfoLong()'
			remotecall.releaseInputStream();
			LUNMgetAllPathInfoLong allPathInfoLong[] = rmiobjimpl.getAllPathInfoLong();
			try {
			    remotecall.getResultStream(true).writeObject(allPathInfoLong);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
		break;

		// Opnum 39, or method hash -2170742731214028531. No arguments; despite the get-all name,
		// the reply is a single QSgetAllPoolVol object rather than an array.
		case 39: // 'getAllPoolVol()'
			remotecall.releaseInputStream();
			QSgetAllPoolVol allPoolVol = rmiobjimpl.getAllPoolVol();
			try {
			    remotecall.getResultStream(true).writeObject(allPoolVol);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
		break;

		// Opnum 40, or method hash 4084760152560370566. No arguments; writes the
		// LUNMgetAllPortAttribute array.
		case 40: // 'getAllPortAttribute()'
			remotecall.releaseInputStream();
			LUNMgetAllPortAttribute allPortAttribute[] = rmiobjimpl.getAllPortAttribute();
			try {
			    remotecall.getResultStream(true).writeObject(allPortAttribute);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
		break;

		// Opnum 41, or method hash 3210113622856047253. No arguments; writes the ECPgetPortGroup
		// array from getAllPortGroup.
		case 41: // 'getAllPortGroup()'
			remotecall.releaseInputStream();
			ECPgetPortGroup allPortGroup[] = rmiobjimpl.getAllPortGroup();
			try {
			    remotecall.getResultStream(true).writeObject(allPortGroup);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
		break;

		// Opnum 42, or method hash 1767452557474879718. No arguments; writes the
		// LUNMgetAllPortInfoEx array.
		case 42: // 'getAllPortInfoEx()'
			remotecall.releaseInputStream();
			LUNMgetAllPortInfoEx allPortInfoEx[] = rmiobjimpl.getAllPortInfoEx();
			try {
			    remotecall.getResultStream(true).writeObject(allPortInfoEx);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
		break;

		// Opnum 43, or method hash 3223541051259692263. No arguments; writes the
		// LUNMgetAllPortInfoExPartial array.
		case 43: // 'getAllPortInfoExPartial()'
			remotecall.releaseInputStream();
			LUNMgetAllPortInfoExPartial allPortInfoExPartial[] = rmiobjimpl.getAllPortInfoExPartial();
			try {
			    remotecall.getResultStream(true).writeObject(allPortInfoExPartial);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
		break;

		// Opnum 44, or method hash -7786215543923058601. No arguments; writes the
		// LUNMgetAllPortInfoSx array.
		case 44: // 'getAllPortInfoSx()'
			remotecall.releaseInputStream();
			LUNMgetAllPortInfoSx allPortInfoSx[] = rmiobjimpl.getAllPortInfoSx();
			try {
			    remotecall.getResultStream(true).writeObject(allPortInfoSx);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
		break;

		// Opnum 45, or method hash 3779385935251915972. No arguments; writes the
		// LUNMgetAllPortInfoSxPartial array.
		case 45: // 'getAllPortInfoSxPartial()'
			remotecall.releaseInputStream();
			LUNMgetAllPortInfoSxPartial allPortInfoSxPartial[] = rmiobjimpl.getAllPortInfoSxPartial();
			try {
			    remotecall.getResultStream(true).writeObject(allPortInfoSxPartial);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
		break;

		// Opnum 46, or method hash 6149245127607081695. No arguments; writes the
		// DKCgetAllPortLEDStatus array.
		case 46: // 'getAllPortLEDStatus()'
			remotecall.releaseInputStream();
			DKCgetAllPortLEDStatus allPortLEDStatus[] = rmiobjimpl.getAllPortLEDStatus();
			try {
			    remotecall.getResultStream(true).writeObject(allPortLEDStatus);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
		break;

		// Opnum 47, or method hash -6862886436703710788. No arguments; the element type is
		// DKCgetPortStatus rather than a get-all type, though the method called is
		// getAllPortStatus.
		case 47: // 'getAllPortStatus()'
			remotecall.releaseInputStream();
			DKCgetPortStatus allPortStatus[] = rmiobjimpl.getAllPortStatus();
			try {
			    remotecall.getResultStream(true).writeObject(allPortStatus);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
		break;

		// Opnum 48, or method hash 1767374146254584381. No arguments; writes the
		// CVSgetAllVolInfoLong array.
		case 48: // 'getAllVolInfoLong()'
			remotecall.releaseInputStream();
			CVSgetAllVolInfoLong allVolInfoLong[] = rmiobjimpl.getAllVolInfoLong();
			try {
			    remotecall.getResultStream(true).writeObject(allVolInfoLong);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
		break;

		// Opnum 49, or method hash -1953094321811875689. No arguments; writes the
		// CVSgetAllVolInfoLongPartial array.
		case 49: // 'getAllVolInfoLongPartial()'
			remotecall.releaseInputStream();
			CVSgetAllVolInfoLongPartial allVolInfoLongPartial[] = rmiobjimpl.getAllVolInfoLongPartial();
			try {
			    remotecall.getResultStream(true).writeObject(allVolInfoLongPartial);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
		break;

		// Opnum 50, or method hash 5424211746058809976. No arguments; writes the LUNSgetAllWWNList
		// array, whereas case 244 takes an int and returns a single LUNSgetWWNList.
		case 50: // 'getAllWWNList()'
			remotecall.releaseInputStream();
			LUNSgetAllWWNList allWWNList[] = rmiobjimpl.getAllWWNList();
			try {
			    remotecall.getResultStream(true).writeObject(allWWNList);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
		break;

		// Opnum 51, or method hash 9030681647505964199. No arguments; writes the
		// LUNSgetAlliSCSIList array.
		case 51: // 'getAlliSCSIList()'
			remotecall.releaseInputStream();
			LUNSgetAlliSCSIList alliSCSIList[] = rmiobjimpl.getAlliSCSIList();
			try {
			    remotecall.getResultStream(true).writeObject(alliSCSIList);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
		break;

		// Opnum 52, or method hash 968702232598322044. No arguments; writes the
		// iSCSIgetAlliSCSIPortData array.
		case 52: // 'getAlliSCSIPortData()'
			remotecall.releaseInputStream();
			iSCSIgetAlliSCSIPortData alliSCSIPortData[] = rmiobjimpl.getAlliSCSIPortData();
			try {
			    remotecall.getResultStream(true).writeObject(alliSCSIPortData);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
		break;

		// Opnum 53, or method hash -8112956668998270369. No arguments; a single AuditConfigData
		// object is the reply.
		case 53: // 'getAuditConfig()'
			remotecall.releaseInputStream();
			AuditConfigData auditConfig = rmiobjimpl.getAuditConfig();
			try {
			    remotecall.getResultStream(true).writeObject(auditConfig);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
		break;

		// Opnum 54, or method hash 5226743912318919481. No arguments; a single AuditFTPData object
		// is the reply.
		case 54: // 'getAuditFTP()'
			remotecall.releaseInputStream();
			AuditFTPData auditFTP = rmiobjimpl.getAuditFTP();
			try {
			  remotecall.getResultStream(true).writeObject(auditFTP);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
		break;

		// Opnum 55, or method hash 2346925591707894879. No arguments; a single ODGDAuditLock
		// object is the reply.
		case 55: // 'getAuditLockStatus()'
			remotecall.releaseInputStream();
			ODGDAuditLock auditLockStatus = rmiobjimpl.getAuditLockStatus();
			try {
			  remotecall.getResultStream(true).writeObject(auditLockStatus);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
		break;

		// Opnum 56, or method hash -5062151000895980956. No arguments; a single AuditLogFileData
		// object is the reply, the same type case 232 returns for getSysLogFile.
		case 56: // 'getAuditLogFile()'
			remotecall.releaseInputStream();
			AuditLogFileData auditLogFile = rmiobjimpl.getAuditLogFile();
			try {
			  remotecall.getResultStream(true).writeObject(auditLogFile);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
		break;

		// Opnum 57, or method hash 4228279901479797289. No arguments; writes the
		// LUNMgetAuthUserInfoCHAP array.
		case 57: // 'getAuthUserInfoCHAP()'
			remotecall.releaseInputStream();
			LUNMgetAuthUserInfoCHAP authUserInfoCHAP[] = rmiobjimpl.getAuthUserInfoCHAP();
			try {
			  remotecall.getResultStream(true).writeObject(authUserInfoCHAP);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
		break;

		// Opnum 58, or method hash 8163376109332980966. No arguments; writes the
		// LUNMgetAuthUserInfoFCSP array.
		case 58: // 'getAuthUserInfoFCSP()'
			remotecall.releaseInputStream();
			LUNMgetAuthUserInfoFCSP authUserInfoFCSP[] = rmiobjimpl.getAuthUserInfoFCSP();
			try {
			  remotecall.getResultStream(true).writeObject(authUserInfoFCSP);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
		break;

		// Opnum 59, or method hash 5035857365318263175. No arguments and an int result sent with
		// writeInt, so no object serialisation happens in either direction.
		case 59: // 'getBaseEmulationType()'
			remotecall.releaseInputStream();
			int baseEmulationType = rmiobjimpl.getBaseEmulationType();
			try {
				 remotecall.getResultStream(true).writeInt(baseEmulationType);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
		break;

		// Opnum 60, or method hash -4635236409136743687. No arguments; writes the LUNMgetCHAInfo
		// array.
		case 60: // 'getCHAInfo()'
			remotecall.releaseInputStream();
			LUNMgetCHAInfo chaInfo[] = rmiobjimpl.getCHAInfo();
			try {
			  remotecall.getResultStream(true).writeObject(chaInfo);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
		break;

		// Opnum 61, or method hash 3294238006807803265. No arguments; writes the LUNMgetCHAInfoEx
		// array.
		case 61: // 'getCHAInfoEx()'
			remotecall.releaseInputStream();
			LUNMgetCHAInfoEx chaInfoEx[] = rmiobjimpl.getCHAInfoEx();
			try {
			 remotecall.getResultStream(true).writeObject(chaInfoEx);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
		break;

		// Opnum 62, or method hash -5870608060477034116. No arguments; writes the LUNMgetCHAInfoHS
		// array.
		case 62: // 'getCHAInfoHS()'
			remotecall.releaseInputStream();
			LUNMgetCHAInfoHS chaInfoHS[] = rmiobjimpl.getCHAInfoHS();
			try {
			 remotecall.getResultStream(true).writeObject(chaInfoHS);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
		break;

		// Opnum 63, or method hash 9077855884764509654. No arguments; one ENASgetCHNInfo object is
		// written back.
		case 63: // 'getCHNInfo()'
			remotecall.releaseInputStream();
			ENASgetCHNInfo chnInfo = rmiobjimpl.getCHNInfo();
			try {
			remotecall.getResultStream(true).writeObject(chnInfo);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
		break;

		// Opnum 64, or method hash 2334974876061949036. One int in and the LUNMgetCULDEVInfoLong
		// array out. Cases 65 to 68 take the same single int and differ only in result type.
		case 64: // 'getCULDEVInfoLong(int)'
		{
			int intArg;
			try {
			    DataInput datainput = remotecall.getInputStream();
			    intArg = datainput.readInt();
			}
			catch(IOException ioexception) {
				throw new UnmarshalException("error unmarshalling arguments", ioexception);
			}
			finally {
				remotecall.releaseInputStream();
			}
			LUNMgetCULDEVInfoLong culdevInfoLong[] = rmiobjimpl.getCULDEVInfoLong(intArg);
			try {
			    remotecall.getResultStream(true).writeObject(culdevInfoLong);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
			break;
		}

		// Opnum 65, or method hash 557720211707549981. One int in and the
		// LUNMgetCULDEVInfoLongPartial array out.
		case 65: // 'getCULDEVInfoLongPartial(int)'
		{
			int intArg;
			try {
			    DataInput datainput = remotecall.getInputStream();
			    intArg = datainput.readInt();
			}
			catch(IOException ioexception) {
				throw new UnmarshalException("error unmarshalling arguments", ioexception);
			}
			finally {
				remotecall.releaseInputStream();
			}
			LUNMgetCULDEVInfoLongPartial culdevInfoLongPartial[] = rmiobjimpl
					.getCULDEVInfoLongPartial(intArg);
			try {
			    remotecall.getResultStream(true).writeObject(culdevInfoLongPartial);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
			break;
		}

		// Opnum 66, or method hash -4644159365657329984. One int in and the
		// LUNMgetCULDEVInfoLongPartialEx array out.
		case 66: // 'getCULDEVInfoLongPartialEx(int)'
		{
			int intArg;
			try {
			    DataInput datainput = remotecall.getInputStream();
			    intArg = datainput.readInt();
			}
			catch(IOException ioexception) {
				throw new UnmarshalException("error unmarshalling arguments", ioexception);
			}
			finally {
				remotecall.releaseInputStream();
			}
			LUNMgetCULDEVInfoLongPartialEx culdevInfoLongPartialEx[] = rmiobjimpl
					.getCULDEVInfoLongPartialEx(intArg);
			try {
			    remotecall.getResultStream(true).writeObject(culdevInfoLongPartialEx);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
			break;
		}

		// Opnum 67, or method hash 7849919450809111747. One int in and the
		// LUNMgetCULDEVInfoLongPartialSx array out.
		case 67: // 'getCULDEVInfoLongPartialSx(int)'
		{
			int intArg;
			try {
			    DataInput datainput = remotecall.getInputStream();
			    intArg = datainput.readInt();
			}
			catch(IOException ioexception) {
				throw new UnmarshalException("error unmarshalling arguments", ioexception);
			}
			finally {
				remotecall.releaseInputStream();
			}
			LUNMgetCULDEVInfoLongPartialSx culdevInfoLongPartialSx[] = rmiobjimpl
					.getCULDEVInfoLongPartialSx(intArg);
			try {
			    remotecall.getResultStream(true).writeObject(culdevInfoLongPartialSx);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
			break;
		}

		// Opnum 68, or method hash -2469739729730713784. One int in and the
		// LUNMgetCULDEVInfoLongPartialUx array out.
		case 68: // 'getCULDEVInfoLongPartialUx(int)'
		{
			int intArg;
			try {
			    DataInput datainput = remotecall.getInputStream();
			    intArg = datainput.readInt();
			}
			catch(IOException ioexception) {
				throw new UnmarshalException("error unmarshalling arguments", ioexception);
			}
			finally {
				remotecall.releaseInputStream();
			}
			LUNMgetCULDEVInfoLongPartialUx culdevInfoLongPartialUx[] = rmiobjimpl
					.getCULDEVInfoLongPartialUx(intArg);
			try {
			    remotecall.getResultStream(true).writeObject(culdevInfoLongPartialUx);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
			break;
		}

		// Opnum 69, or method hash 8413867112073348951. A single CVSArg object selects what
		// getCVSInfo returns; the result is typed Object, so whatever class comes back is
		// serialised by its runtime class.
		case 69: // 'getCVSInfo(lanvivan.serverex.arg.cvs.CVSArg)'
		{
			CVSArg cvsArg;
			try {
			    ObjectInput objectinput =  remotecall.getInputStream();
			    cvsArg = (CVSArg)objectinput.readObject();
			}
			catch(IOException ioexception) {
				throw new UnmarshalException("error unmarshalling arguments", ioexception);
			}
			catch(ClassNotFoundException classnotfoundexception) {
				throw new UnmarshalException("error unmarshalling arguments", classnotfoundexception);
			}
			finally {
				remotecall.releaseInputStream();
			}
			Object cvsInfo = rmiobjimpl.getCVSInfo(cvsArg);
			try {
			    remotecall.getResultStream(true).writeObject(cvsInfo);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
			break;
		}

		// Opnum 70, or method hash 6345808635504796940. No arguments; a single ENASgetCache object
		// comes back, while case 73 returns an array of the Partial type.
		case 70: // 'getCache()'
			remotecall.releaseInputStream();
			ENASgetCache cache = rmiobjimpl.getCache();
			try {
			 remotecall.getResultStream(true).writeObject(cache);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
		break;

		// Opnum 71, or method hash -8464129278577117611. No arguments; one ONDgetCacheOnDemand
		// object is written.
		case 71: // 'getCacheOnDemand()'
			remotecall.releaseInputStream();
			ONDgetCacheOnDemand cacheOnDemand = rmiobjimpl.getCacheOnDemand();
			try {
			remotecall.getResultStream(true).writeObject(cacheOnDemand);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
		break;

		// Opnum 72, or method hash 6629939172365883845. No arguments; one ONDgetCacheOnDemandEx
		// object is written.
		case 72: // 'getCacheOnDemandEx()'
			remotecall.releaseInputStream();
			ONDgetCacheOnDemandEx cacheOnDemandEx = rmiobjimpl.getCacheOnDemandEx();
			try {
			remotecall.getResultStream(true).writeObject(cacheOnDemandEx);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
		break;

		// Opnum 73, or method hash -7833096994933058501. No arguments; an ENASgetCachePartial
		// array is written.
		case 73: // 'getCachePartial()'
			remotecall.releaseInputStream();
			ENASgetCachePartial cachePartial[] = rmiobjimpl.getCachePartial();
			try {
			remotecall.getResultStream(true).writeObject(cachePartial);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
		break;

		// Opnum 74, or method hash -2370484981876975620. No arguments; one CREnvInfo object is
		// written.
		case 74: // 'getChangeReportEnv()'
			remotecall.releaseInputStream();
			CREnvInfo changeReportEnv = rmiobjimpl.getChangeReportEnv();
			try {
			remotecall.getResultStream(true).writeObject(changeReportEnv);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
		break;

		// Opnum 75, or method hash 7342469570099513243. No arguments; a CRgetURLInfo array is
		// written.
		case 75: // 'getChangeReportURLInfo()'
			remotecall.releaseInputStream();
			CRgetURLInfo changeReportURLInfo[] = rmiobjimpl.getChangeReportURLInfo();
			try {
			remotecall.getResultStream(true).writeObject(changeReportURLInfo);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
		break;

		// Opnum 76, or method hash 3693567345828736041. Four arguments read as int, String, int,
		// int; the String sits between the ints, so readObject must be called at exactly that
		// point.
		case 76: // 'getCmnSVPFile(int, java.lang.String, int, int)'
		{
			int intArg;
			String strArg;
			int intArg1;
			int intArg2;
			try {
			    ObjectInput objectinput = remotecall.getInputStream();
			    intArg = objectinput.readInt();
			    strArg = (String)objectinput.readObject();
			    intArg1 = objectinput.readInt();
			    intArg2 = objectinput.readInt();
			}
			catch(IOException ioexception) {
				throw new UnmarshalException("error unmarshalling arguments", ioexception);
			}
			catch(ClassNotFoundException classnotfoundexception) {
				throw new UnmarshalException("error unmarshalling arguments", classnotfoundexception);
			}
			finally {
				remotecall.releaseInputStream();
			}
			CMNgetSVPFile cmnSVPFile = rmiobjimpl.getCmnSVPFile(intArg, strArg, intArg1, intArg2);
			try {
			remotecall.getResultStream(true).writeObject(cmnSVPFile);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
			break;
		}

		// Opnum 77, or method hash 1280120527254567935. Reads a String array and a String as
		// objects first, then three ints, matching the parameter order of getCmnSvpFileTransfer.
		case 77: // 'getCmnSvpFileTransfer(java.lang.String[], java.lang.String, int, int, int)'
		{
			String strArgs[];
			String strArg;
			int intArg;
			int intArg1;
			int intArg2;
			try {
			    ObjectInput objectinput = remotecall.getInputStream();
			    // An array of Strings arrives as one serialised object; the cast rejects any other
			    // array type with ClassCastException.
			    strArgs = (String[])objectinput.readObject();
			    strArg = (String)objectinput.readObject();
			    intArg = objectinput.readInt();
			    intArg1 = objectinput.readInt();
			    intArg2 = objectinput.readInt();
			}
			catch(IOException ioexception) {
				throw new UnmarshalException("error unmarshalling arguments", ioexception);
			}
			catch(ClassNotFoundException classnotfoundexception) {
				throw new UnmarshalException("error unmarshalling arguments", classnotfoundexception);
			}
			finally {
				remotecall.releaseInputStream();
			}
			CMNgetSvpFileTransfer cmnSvpFileTransfer = rmiobjimpl.getCmnSvpFileTransfer(strArgs, strArg, intArg, intArg1,
					intArg2);
			try {
			remotecall.getResultStream(true).writeObject(cmnSvpFileTransfer);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
			break;
		}

		// Opnum 78, or method hash 8553846655036734528. No arguments; one DKCConfBackup object is
		// written.
		case 78: // 'getConfBackup()'
			remotecall.releaseInputStream();
			DKCConfBackup confBackup = rmiobjimpl.getConfBackup();
			try {
			remotecall.getResultStream(true).writeObject(confBackup);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
		break;

		// Opnum 79, or method hash -6706852779831643242. No arguments; one
		// PodgetConsumptionPortNum object is written.
		case 79: // 'getConsumptionPortNum()'
			remotecall.releaseInputStream();
			PodgetConsumptionPortNum consumptionPortNum = rmiobjimpl.getConsumptionPortNum();
			try {
			remotecall.getResultStream(true).writeObject(consumptionPortNum);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
		break;

		// Opnum 80, or method hash 1902559787591709522. One int in; the single PairStatus result
		// goes out through writeObject.
		case 80: // 'getCopyStatus(int)'
		{
			int intArg;
			try {
			   DataInput datainput = remotecall.getInputStream();
			   intArg = datainput.readInt();
			}
			catch(IOException ioexception) {
				throw new UnmarshalException("error unmarshalling arguments", ioexception);
			}
			finally {
				remotecall.releaseInputStream();
			}
			PairStatus copyStatus = rmiobjimpl.getCopyStatus(intArg);
			try {
			remotecall.getResultStream(true).writeObject(copyStatus);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
			break;
		}

		// Opnum 81, or method hash 668718883866062034. No arguments; one DCRgetDCRCacheInfo object
		// is written.
		case 81: // 'getDCRCacheInfo()'
			remotecall.releaseInputStream();
			DCRgetDCRCacheInfo dcrCacheInfo = rmiobjimpl.getDCRCacheInfo();
			try {
			remotecall.getResultStream(true).writeObject(dcrCacheInfo);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
		break;

		// Opnum 82, or method hash -2344211026781738357. No arguments; one
		// DCRgetDCRCacheInfoPartial object is written, not an array as in most Partial cases.
		case 82: // 'getDCRCacheInfoPartial()'
			remotecall.releaseInputStream();
			DCRgetDCRCacheInfoPartial dcrCacheInfoPartial = rmiobjimpl.getDCRCacheInfoPartial();
			try {
			remotecall.getResultStream(true).writeObject(dcrCacheInfoPartial);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
		break;

		// Opnum 83, or method hash 2726827916012168535. No arguments; one
		// DCRgetDCRCacheInfoPartialEx object is written.
		case 83: // 'getDCRCacheInfoPartialEx()'
			remotecall.releaseInputStream();
			DCRgetDCRCacheInfoPartialEx dcrCacheInfoPartialEx = rmiobjimpl.getDCRCacheInfoPartialEx();
			try {
			remotecall.getResultStream(true).writeObject(dcrCacheInfoPartialEx);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
		break;

		// Opnum 84, or method hash 3061859212664141998. An int in and an int out, both raw; its
		// counterpart setDGDFOStatus is case 258.
		case 84: // 'getDGDFOStatus(int)'
		{
			int intArg;
			try {
			    DataInput datainput = remotecall.getInputStream();
			    intArg = datainput.readInt();
			}
			catch(IOException ioexception) {
				throw new UnmarshalException("error unmarshalling arguments", ioexception);
			}
			finally {
				remotecall.releaseInputStream();
			}
			int dgdfoStatus = rmiobjimpl.getDGDFOStatus(intArg);
			try {
			remotecall.getResultStream(true).writeInt(dgdfoStatus);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
			break;
		}

		// Opnum 85, or method hash 8043854570464424817. No arguments; one DGDgetGuardFile object,
		// whereas case 86 returns an array of the same type.
		case 85: // 'getDGDUploadFile()'
			remotecall.releaseInputStream();
			DGDgetGuardFile dgdUploadFile = rmiobjimpl.getDGDUploadFile();
			try {
			remotecall.getResultStream(true).writeObject(dgdUploadFile);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
		break;

		// Opnum 86, or method hash -7410493269786122083. No arguments; a DGDgetGuardFile array is
		// written.
		case 86: // 'getDGDUploadFiles()'
			remotecall.releaseInputStream();
			DGDgetGuardFile dgdUploadFiles[] = rmiobjimpl.getDGDUploadFiles();
			try {
			remotecall.getResultStream(true).writeObject(dgdUploadFiles);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
		break;

		// Opnum 87, or method hash 9199584826393866461. No arguments; one DISKgetDKCDKUStatusInfo
		// object is written.
		case 87: // 'getDKCDKUStatusInfo()'
			remotecall.releaseInputStream();
			DISKgetDKCDKUStatusInfo dkcdkuStatusInfo = rmiobjimpl.getDKCDKUStatusInfo();
			try {
			remotecall.getResultStream(true).writeObject(dkcdkuStatusInfo);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
		break;

		// Opnum 88, or method hash 8015263753677170186. No arguments; one DISKgetDKCStatusInfo
		// object is written.
		case 88: // 'getDKCStatusInfo()'
			remotecall.releaseInputStream();
			DISKgetDKCStatusInfo dkcStatusInfo = rmiobjimpl.getDKCStatusInfo();
			try {
			remotecall.getResultStream(true).writeObject(dkcStatusInfo);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
		break;

		// Opnum 89, or method hash 3307465991835768773. No arguments; one DISKgetDKCStatusInfoEx
		// object is written.
		case 89: // 'getDKCStatusInfoEx()'
			remotecall.releaseInputStream();
			DISKgetDKCStatusInfoEx dkcStatusInfoEx = rmiobjimpl.getDKCStatusInfoEx();
			try {
			remotecall.getResultStream(true).writeObject(dkcStatusInfoEx);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
		break;

		// Opnum 90, or method hash 3670325215233257998. No arguments; a DKCgetDKUListInfo array is
		// written.
		case 90: // 'getDKUListInfo()'
			remotecall.releaseInputStream();
			DKCgetDKUListInfo dkuListInfo[] = rmiobjimpl.getDKUListInfo();
			try {
			remotecall.getResultStream(true).writeObject(dkuListInfo);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
		break;

		// Opnum 91, or method hash -4982085055607986452. No arguments; a DKCgetDKUListInfoEx array
		// is written.
		case 91: // 'getDKUListInfoEx()'
			remotecall.releaseInputStream();
			DKCgetDKUListInfoEx dkuListInfoEx[] = rmiobjimpl.getDKUListInfoEx();
			try {
			remotecall.getResultStream(true).writeObject(dkuListInfoEx);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
		break;

		// Opnum 92, or method hash 6130314598031840837. No arguments; one DISKgetDKUStatusInfo
		// object is written.
		case 92: // 'getDKUStatusInfo()'
			remotecall.releaseInputStream();
			DISKgetDKUStatusInfo dkuStatusInfo = rmiobjimpl.getDKUStatusInfo();
			try {
			remotecall.getResultStream(true).writeObject(dkuStatusInfo);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
		break;

		// Opnum 93, or method hash -1160350312930732609. No arguments; one PPKgetDRStatusInfo
		// object is written.
		case 93: // 'getDRStatusInfo()'
			remotecall.releaseInputStream();
			PPKgetDRStatusInfo drStatusInfo = rmiobjimpl.getDRStatusInfo();
			try {
			remotecall.getResultStream(true).writeObject(drStatusInfo);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
		break;

		// Opnum 94, or method hash -8471271380279484667. Three ints read back to back through
		// DataInput, twelve bytes in all, then the CVSgetDVInfoLong array is written.
		case 94: // 'getDVInfoLong(int, int, int)'
		{
			int intArg;
			int intArg1;
			int intArg2;
			try {
			    DataInput datainput = remotecall.getInputStream();
			    intArg = datainput.readInt();
			    intArg1 = datainput.readInt();
			    intArg2 = datainput.readInt();
			}
			catch(IOException ioexception) {
				throw new UnmarshalException("error unmarshalling arguments", ioexception);
			}
			finally {
				remotecall.releaseInputStream();
			}
			CVSgetDVInfoLong dvInfoLong[] = rmiobjimpl.getDVInfoLong(intArg, intArg1, intArg2);
			try {
			remotecall.getResultStream(true).writeObject(dvInfoLong);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
			break;
		}

		// Opnum 95, or method hash -383637247631520791. An ArrayList in and an ArrayList out; if
		// an element class inside the list cannot be loaded here, the read fails with an
		// UnmarshalException wrapping ClassNotFoundException.
		case 95: // 'getDataChangeTable(java.util.ArrayList)'
		{
			ArrayList list;
			try {
			    ObjectInput objectinput = remotecall.getInputStream();
			    list = (ArrayList)objectinput.readObject();
			}
			catch(IOException ioexception) {
				throw new UnmarshalException("error unmarshalling arguments", ioexception);
			}
			catch(ClassNotFoundException classnotfoundexception) {
				throw new UnmarshalException("error unmarshalling arguments", classnotfoundexception);
			}
			finally {
				remotecall.releaseInputStream();
			}
			ArrayList dataChangeTable = rmiobjimpl.getDataChangeTable(list);
			try {
			remotecall.getResultStream(true).writeObject(dataChangeTable);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
			break;
		}

		// Opnum 96, or method hash 6462179420015929156. One GetDataInput object in and one
		// GetDataOutput object out.
		case 96: // 'getDataInf(lanvivan.serverex.data.GetDataInput)'
		{
			GetDataInput getDataInput;
			try {
			    ObjectInput objectinput = remotecall.getInputStream();
			    getDataInput = (GetDataInput)objectinput.readObject();
			}
			catch(IOException ioexception) {
				throw new UnmarshalException("error unmarshalling arguments", ioexception);
			}
			catch(ClassNotFoundException classnotfoundexception) {
				throw new UnmarshalException("error unmarshalling arguments", classnotfoundexception);
			}
			finally {
				remotecall.releaseInputStream();
			}
			GetDataOutput dataInf = rmiobjimpl.getDataInf(getDataInput);
			try {
			   remotecall.getResultStream(true).writeObject(dataInf);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
			break;
		}

		// Opnum 97, or method hash 9053248086744906085. No arguments; one
		// PodgetEntryLicensePortNum object is written.
		case 97: // 'getEntryLicensePortNum()'
			remotecall.releaseInputStream();
			PodgetEntryLicensePortNum entryLicensePortNum = rmiobjimpl.getEntryLicensePortNum();
			try {
			remotecall.getResultStream(true).writeObject(entryLicensePortNum);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
		break;

		// Opnum 98, or method hash -4505193879915821524. No arguments; a DISKgetErrorLogInfo array
		// is written.
		case 98: // 'getErrorLogInfo()'
			remotecall.releaseInputStream();
			DISKgetErrorLogInfo errorLogInfo[] = rmiobjimpl.getErrorLogInfo();
			try {
			remotecall.getResultStream(true).writeObject(errorLogInfo);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
		break;

		// Opnum 99, or method hash 4114281400461707772. No arguments; a DISKgetErrorLogInfoEx
		// array is written.
		case 99: // 'getErrorLogInfoEx()'
			remotecall.releaseInputStream();
			DISKgetErrorLogInfoEx errorLogInfoEx[] = rmiobjimpl.getErrorLogInfoEx();
			try {
			remotecall.getResultStream(true).writeObject(errorLogInfoEx);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
		break;

		// Opnum 100, or method hash 129287939586899986. No arguments; the String result is written
		// with writeObject, unlike the int results, so a null String can be returned.
		case 100: // 'getErrorStatus()'
			remotecall.releaseInputStream();
			String errorStatus = rmiobjimpl.getErrorStatus();
			try {
			remotecall.getResultStream(true).writeObject(errorStatus);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
		break;

		// Opnum 101, or method hash 3671952321275873729. No arguments; the int result is written
		// raw with writeInt.
		case 101: // 'getExtCreateParityGroupNum()'
			remotecall.releaseInputStream();
			int extCreateParityGroupNum = rmiobjimpl.getExtCreateParityGroupNum();
			try {
			remotecall.getResultStream(true).writeInt(extCreateParityGroupNum);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
		break;

		// Opnum 102, or method hash 8668954499428781787. Reads an int and then a byte array as an
		// object; cases 103 and 104 read the same pair for their Ex and Sx variants.
		case 102: // 'getExtDiscoveryLUNInfo(int, byte[])'
		{
			int intArg;
			byte bytes[];
			try {
			    ObjectInput objectinput = remotecall.getInputStream();
			    intArg = objectinput.readInt();
			    // A byte array travels as one serialised object, so readObject and a cast are used
			    // rather than readFully.
			    bytes = (byte[])objectinput.readObject();
			}
			catch(IOException ioexception) {
				throw new UnmarshalException("error unmarshalling arguments", ioexception);
			}
			catch(ClassNotFoundException classnotfoundexception) {
				throw new UnmarshalException("error unmarshalling arguments", classnotfoundexception);
			}
			finally {
				remotecall.releaseInputStream();
			}
			EXDgetExtDiscoveryLUNInfo extDiscoveryLUNInfo[] = rmiobjimpl.getExtDiscoveryLUNInfo(intArg,
					bytes);
			try {
			remotecall.getResultStream(true).writeObject(extDiscoveryLUNInfo);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
			break;
		}

		// Opnum 103, or method hash 4740440057054844045. Same int and byte array input as case
		// 102; the result is an EXDgetExtDiscoveryLUNInfoEx array.
		case 103: // 'getExtDiscoveryLUNInfoEx(int, byte[])'
		{
			int intArg;
			byte bytes[];
			try {
			    ObjectInput objectinput = remotecall.getInputStream();
			    intArg = objectinput.readInt();
			    bytes = (byte[])objectinput.readObject();
			}
			catch(IOException ioexception) {
				throw new UnmarshalException("error unmarshalling arguments", ioexception);
			}
			catch(ClassNotFoundException classnotfoundexception) {
				throw new UnmarshalException("error unmarshalling arguments", classnotfoundexception);
			}
			finally {
				remotecall.releaseInputStream();
			}
			EXDgetExtDiscoveryLUNInfoEx extDiscoveryLUNInfoEx[] = rmiobjimpl.getExtDiscoveryLUNInfoEx(
					intArg, bytes);
			try {
			remotecall.getResultStream(true).writeObject(extDiscoveryLUNInfoEx);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
			break;
		}

		// Opnum 104, or method hash 854686866980561575. Same input as case 102; the result is an
		// EXDgetExtDiscoveryLUNInfoSx array.
		case 104: // 'getExtDiscoveryLUNInfoSx(int, byte[])'
		{
			int intArg;
			byte bytes[];
			try {
			    ObjectInput objectinput = remotecall.getInputStream();
			    intArg = objectinput.readInt();
			    bytes = (byte[])objectinput.readObject();
			}
			catch(IOException ioexception) {
				throw new UnmarshalException("error unmarshalling arguments", ioexception);
			}
			catch(ClassNotFoundException classnotfoundexception) {
				throw new UnmarshalException("error unmarshalling arguments", classnotfoundexception);
			}
			finally {
				remotecall.releaseInputStream();
			}
			EXDgetExtDiscoveryLUNInfoSx extDiscoveryLUNInfoSx[] = rmiobjimpl.getExtDiscoveryLUNInfoSx(
					intArg, bytes);
			try {
			remotecall.getResultStream(true).writeObject(extDiscoveryLUNInfoSx);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
			break;
		}

		// Opnum 105, or method hash 3374887383572548963. Two ints read in order through DataInput,
		// then an EXDgetExtDiscoveryWWNInfo array is written.
		case 105: // 'getExtDiscoveryWWNInfo(int, int)'
		{
			int intArg;
			int intArg1;
			try {
			    DataInput datainput = remotecall.getInputStream();
			    intArg = datainput.readInt();
			    intArg1 = datainput.readInt();
			}
			catch(IOException ioexception) {
				throw new UnmarshalException("error unmarshalling arguments", ioexception);
			}
			finally {
				remotecall.releaseInputStream();
			}
			EXDgetExtDiscoveryWWNInfo extDiscoveryWWNInfo[] = rmiobjimpl.getExtDiscoveryWWNInfo(intArg,
					intArg1);
			try {
			remotecall.getResultStream(true).writeObject(extDiscoveryWWNInfo);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
			break;
		}

		// Opnum 106, or method hash 8379757556584346631. No arguments; one EXDgetExtMappingAllInfo
		// object is written.
		case 106: // 'getExtMappingAllInfo()'
			remotecall.releaseInputStream();
			EXDgetExtMappingAllInfo extMappingAllInfo = rmiobjimpl.getExtMappingAllInfo();
			try {
			remotecall.getResultStream(true).writeObject(extMappingAllInfo);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
		break;

		// Opnum 107, or method hash -6181987015341883462. No arguments; one
		// EXDgetExtMappingAllInfoEx object is written.
		case 107: // 'getExtMappingAllInfoEx()'
			remotecall.releaseInputStream();
			EXDgetExtMappingAllInfoEx extMappingAllInfoEx = rmiobjimpl.getExtMappingAllInfoEx();
			try {
			remotecall.getResultStream(true).writeObject(extMappingAllInfoEx);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
		break;

		// Opnum 108, or method hash 3053041255559342376. No arguments; an EXDgetExtMappingLuInfo
		// array is written.
		case 108: // 'getExtMappingLuInfo()'
			remotecall.releaseInputStream();
			EXDgetExtMappingLuInfo extMappingLuInfo[] = rmiobjimpl.getExtMappingLuInfo();
			try {
			remotecall.getResultStream(true).writeObject(extMappingLuInfo);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
		break;

		// Opnum 109, or method hash -5748481000561193679. No arguments; an
		// EXDgetExtMappingLuInfoEx array is written.
		case 109: // 'getExtMappingLuInfoEx()'
			remotecall.releaseInputStream();
			EXDgetExtMappingLuInfoEx extMappingLuInfoEx[] = rmiobjimpl.getExtMappingLuInfoEx();
			try {
			remotecall.getResultStream(true).writeObject(extMappingLuInfoEx);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
		break;

		// Opnum 110, or method hash -5405306564434905830. No arguments; an EXDgetExtMappingWWNInfo
		// array is written.
		case 110: // 'getExtMappingWWNInfo()'
			remotecall.releaseInputStream();
			EXDgetExtMappingWWNInfo extMappingWWNInfo[] = rmiobjimpl.getExtMappingWWNInfo();
			try {
			remotecall.getResultStream(true).writeObject(extMappingWWNInfo);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
		break;

		// Opnum 111, or method hash 2266227506804231447. No arguments; an
		// EXDgetExtMappingWWNInfoEx array is written.
		case 111: // 'getExtMappingWWNInfoEx()'
			remotecall.releaseInputStream();
			EXDgetExtMappingWWNInfoEx extMappingWWNInfoEx[] = rmiobjimpl.getExtMappingWWNInfoEx();
			try {
			remotecall.getResultStream(true).writeObject(extMappingWWNInfoEx);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
		break;

		// Opnum 112, or method hash 3726606507059886816. No arguments; an EXDgetExtMigHistory
		// array is written.
		case 112: // 'getExtMigHistory()'
			remotecall.releaseInputStream();
			EXDgetExtMigHistory extMigHistory[] = rmiobjimpl.getExtMigHistory();
			try {
			remotecall.getResultStream(true).writeObject(extMigHistory);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
		break;

		// Opnum 113, or method hash 5320493086107827599. No arguments; an EXDgetExtMigPairVolume
		// array is written.
		case 113: // 'getExtMigPairVolume()'
			remotecall.releaseInputStream();
			EXDgetExtMigPairVolume extMigPairVolume[] = rmiobjimpl.getExtMigPairVolume();
			try {
			remotecall.getResultStream(true).writeObject(extMigPairVolume);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
		break;

		// Opnum 114, or method hash 8306613827725438355. No arguments; an EXDgetExtPortTimeoutInfo
		// array is written.
		case 114: // 'getExtPortTimeoutInfo()'
			remotecall.releaseInputStream();
			EXDgetExtPortTimeoutInfo extPortTimeoutInfo[] = rmiobjimpl.getExtPortTimeoutInfo();
			try {
			remotecall.getResultStream(true).writeObject(extPortTimeoutInfo);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
		break;

		// Opnum 115, or method hash 1012268777227175418. One int in and one ODGDgetExtDetail
		// object out.
		case 115: // 'getExtentDetail(int)'
		{
			int intArg;
			try {
			    DataInput datainput = remotecall.getInputStream();
			    intArg = datainput.readInt();
			}
			catch(IOException ioexception) {
				throw new UnmarshalException("error unmarshalling arguments", ioexception);
			}
			finally {
				remotecall.releaseInputStream();
			}
			ODGDgetExtDetail extentDetail = rmiobjimpl.getExtentDetail(intArg);
			try {
			remotecall.getResultStream(true).writeObject(extentDetail);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
			break;
		}

		// Opnum 116, or method hash 5826418328199438927. No arguments; one ODGDgetExtInfo object
		// is written.
		case 116: // 'getExtentInfo()'
			remotecall.releaseInputStream();
			ODGDgetExtInfo extentInfo = rmiobjimpl.getExtentInfo();
			try {
			remotecall.getResultStream(true).writeObject(extentInfo);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
		break;

		// Opnum 117, or method hash 4333792719047251038. No arguments; one FTFileData object is
		// written, the type that case 2 receives.
		case 117: // 'getFTCommandDownload()'
			remotecall.releaseInputStream();
			FTFileData ftCommandDownload = rmiobjimpl.getFTCommandDownload();
			try {
			remotecall.getResultStream(true).writeObject(ftCommandDownload);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
		break;

		// Opnum 118, or method hash -6012617685039005845. One int in and one FTFileData object
		// out.
		case 118: // 'getFTConfigureDownload(int)'
		{
			int intArg;
			try {
			    DataInput datainput = remotecall.getInputStream();
			    intArg = datainput.readInt();
			}
			catch(IOException ioexception) {
				throw new UnmarshalException("error unmarshalling arguments", ioexception);
			}
			finally {
				remotecall.releaseInputStream();
			}
			FTFileData ftConfigureDownload = rmiobjimpl.getFTConfigureDownload(intArg);
			try {
			remotecall.getResultStream(true).writeObject(ftConfigureDownload);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
			break;
		}

		// Opnum 119, or method hash 3213971563433866377. No arguments; an HPAVgetFreeLDEV array is
		// written.
		case 119: // 'getFreeLDEV()'
			remotecall.releaseInputStream();
			HPAVgetFreeLDEV freeLDEV[] = rmiobjimpl.getFreeLDEV();
			try {
			remotecall.getResultStream(true).writeObject(freeLDEV);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
		break;

		// Opnum 120, or method hash 3379108488260256521. No arguments; a GlprInfo array is
		// written.
		case 120: // 'getGlprInfo()'
			remotecall.releaseInputStream();
			GlprInfo glprInfo[] = rmiobjimpl.getGlprInfo();
			try {
			remotecall.getResultStream(true).writeObject(glprInfo);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
		break;

		// Opnum 121, or method hash -6382275743633247596. A single String read with readObject; a
		// stream carrying some other class fails at the cast with ClassCastException, outside the
		// catch blocks.
		case 121: // 'getGuardFile(java.lang.String)'
		{
			String strArg;
			try {
			    ObjectInput objectinput = remotecall.getInputStream();
			    strArg = (String)objectinput.readObject();
			}
			catch(IOException ioexception) {
				throw new UnmarshalException("error unmarshalling arguments", ioexception);
			}
			catch(ClassNotFoundException classnotfoundexception) {
				throw new UnmarshalException("error unmarshalling arguments", classnotfoundexception);
			}
			finally {
				remotecall.releaseInputStream();
			}
			DGDgetGuardFile guardFile = rmiobjimpl.getGuardFile(strArg);
			try {
			remotecall.getResultStream(true).writeObject(guardFile);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
			break;
		}

		// Opnum 122, or method hash -3402579429673786758. No arguments; a String array is written
		// as one object.
		case 122: // 'getGuardFileList()'
			remotecall.releaseInputStream();
			String guardFileList[] = rmiobjimpl.getGuardFileList();
			try {
			remotecall.getResultStream(true).writeObject(guardFileList);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
		break;

		// Opnum 123, or method hash 9086483881869976321. No arguments; a DKCgetHDDInfoLongPartial
		// array is written.
		case 123: // 'getHDDInfoLongPartial()'
			remotecall.releaseInputStream();
			DKCgetHDDInfoLongPartial hddInfoLongPartial[] = rmiobjimpl.getHDDInfoLongPartial();
			try {
			remotecall.getResultStream(true).writeObject(hddInfoLongPartial);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
		break;

		// Opnum 124, or method hash 3996110995013286943. No arguments; an HPAVgetHPAVLDEV array is
		// written.
		case 124: // 'getHPAVLDEV()'
			remotecall.releaseInputStream();
			HPAVgetHPAVLDEV hpavldev[] = rmiobjimpl.getHPAVLDEV();
			try {
			remotecall.getResultStream(true).writeObject(hpavldev);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
		break;

		// Opnum 125, or method hash 4802234866316189748. One int in and one HURgetAllJNLGrps
		// object out; case 126 returns the same type from the Ex method.
		case 125: // 'getHurAllJNLGrps(int)'
		{
			int intArg;
			try {
			    DataInput datainput = remotecall.getInputStream();
			    intArg = datainput.readInt();
			}
			catch(IOException ioexception) {
				throw new UnmarshalException("error unmarshalling arguments", ioexception);
			}
			finally {
				remotecall.releaseInputStream();
			}
			HURgetAllJNLGrps hurAllJNLGrps = rmiobjimpl.getHurAllJNLGrps(intArg);
			try {
			remotecall.getResultStream(true).writeObject(hurAllJNLGrps);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
			break;
		}

		// Opnum 126, or method hash 6326565385862370117. One int in and one HURgetAllJNLGrps
		// object out.
		case 126: // 'getHurAllJNLGrpsEx(int)'
		{
			int intArg;
			try {
			    DataInput datainput = remotecall.getInputStream();
			    intArg = datainput.readInt();
			}
			catch(IOException ioexception) {
				throw new UnmarshalException("error unmarshalling arguments", ioexception);
			}
			finally {
				remotecall.releaseInputStream();
			}
			HURgetAllJNLGrps hurAllJNLGrpsEx = rmiobjimpl.getHurAllJNLGrpsEx(intArg);
			try {
			remotecall.getResultStream(true).writeObject(hurAllJNLGrpsEx);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
			break;
		}

		// Opnum 127, or method hash 7377328615784775711. One int in and one HURgetPairs object
		// out; case 128 shares the result type.
		case 127: // 'getHurAllPairs(int)'
		{
			int intArg;
			try {
			    DataInput datainput = remotecall.getInputStream();
			    intArg = datainput.readInt();
			}
			catch(IOException ioexception) {
				throw new UnmarshalException("error unmarshalling arguments", ioexception);
			}
			finally {
				remotecall.releaseInputStream();
			}
			HURgetPairs hurAllPairs = rmiobjimpl.getHurAllPairs(intArg);
			try {
			remotecall.getResultStream(true).writeObject(hurAllPairs);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
			break;
		}

		// Opnum 128, or method hash 4007203399285277876. One int in and one HURgetPairs object
		// out.
		case 128: // 'getHurAllPairsEx(int)'
		{
			int intArg;
			try {
			    DataInput datainput = remotecall.getInputStream();
			    intArg = datainput.readInt();
			}
			catch(IOException ioexception) {
				throw new UnmarshalException("error unmarshalling arguments", ioexception);
			}
			finally {
				remotecall.releaseInputStream();
			}
			HURgetPairs hurAllPairsEx = rmiobjimpl.getHurAllPairsEx(intArg);
			try {
			remotecall.getResultStream(true).writeObject(hurAllPairsEx);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
			break;
		}

		// Opnum 129, or method hash -6341739098911954974. One int in and one HURgetECTGrps object
		// out.
		case 129: // 'getHurECTGrps(int)'
		{
			int intArg;
			try {
			    DataInput datainput = remotecall.getInputStream();
			    intArg = datainput.readInt();
			}
			catch(IOException ioexception) {
				throw new UnmarshalException("error unmarshalling arguments", ioexception);
			}
			finally {
				remotecall.releaseInputStream();
			}
			HURgetECTGrps hurECTGrps = rmiobjimpl.getHurECTGrps(intArg);
			try {
			remotecall.getResultStream(true).writeObject(hurECTGrps);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
			break;
		}

		// Opnum 130, or method hash 5469886913004285386. Three ints in declared order and one
		// HURgetHistoryLog object out; case 208 reads the same three-int layout.
		case 130: // 'getHurHistoryLog(int, int, int)'
		{
			int intArg;
			int intArg1;
			int intArg2;
			try {
			    DataInput datainput = remotecall.getInputStream();
			    intArg = datainput.readInt();
			    intArg1 = datainput.readInt();
			    intArg2 = datainput.readInt();
			}
			catch(IOException ioexception) {
				throw new UnmarshalException("error unmarshalling arguments", ioexception);
			}
			finally {
				remotecall.releaseInputStream();
			}
			HURgetHistoryLog hurHistoryLog = rmiobjimpl.getHurHistoryLog(intArg, intArg1, intArg2);
			try {
			remotecall.getResultStream(true).writeObject(hurHistoryLog);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
			break;
		}

		// Opnum 131, or method hash -7263797885057838221. Two ints in and one
		// HURgetHistoryProgress object out.
		case 131: // 'getHurHistoryProgress(int, int)'
		{
			int intArg;
			int intArg1;
			try {
			    DataInput datainput = remotecall.getInputStream();
			    intArg = datainput.readInt();
			    intArg1 = datainput.readInt();
			}
			catch(IOException ioexception) {
				throw new UnmarshalException("error unmarshalling arguments", ioexception);
			}
			finally {
				remotecall.releaseInputStream();
			}
			HURgetHistoryProgress hurHistoryProgress = rmiobjimpl.getHurHistoryProgress(intArg, intArg1);
			try {
			remotecall.getResultStream(true).writeObject(hurHistoryProgress);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
			break;
		}

		// Opnum 132, or method hash 4718735054110023003. One int in and one HURgetOption object
		// out.
		case 132: // 'getHurOption(int)'
		{
			int intArg;
			try {
			    DataInput datainput = remotecall.getInputStream();
			    intArg = datainput.readInt();
			}
			catch(IOException ioexception) {
				throw new UnmarshalException("error unmarshalling arguments", ioexception);
			}
			finally {
				remotecall.releaseInputStream();
			}
			HURgetOption hurOption = rmiobjimpl.getHurOption(intArg);
			try {
			remotecall.getResultStream(true).writeObject(hurOption);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
			break;
		}

		// Opnum 133, or method hash -5611780569310382281. Reads an int, then an
		// HURgetPairDetailParam object; both reach getHurPairDetail in that order.
		case 133: // 'getHurPairDetail(int, lanvivan.serverex.data.HURgetPairDetailParam)'
		{
			int intArg;
			HURgetPairDetailParam pairDetailParam;
			try {
			    ObjectInput objectinput = remotecall.getInputStream();
			    intArg = objectinput.readInt();
			    pairDetailParam = (HURgetPairDetailParam)objectinput.readObject();
			}
			catch(IOException ioexception) {
				throw new UnmarshalException("error unmarshalling arguments", ioexception);
			}
			catch(ClassNotFoundException classnotfoundexception) {
				throw new UnmarshalException("error unmarshalling arguments", classnotfoundexception);
			}
			finally {
				remotecall.releaseInputStream();
			}
			HURgetPairDetail hurPairDetail = rmiobjimpl.getHurPairDetail(intArg, pairDetailParam);
			try {
			remotecall.getResultStream(true).writeObject(hurPairDetail);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
			break;
		}

		// Opnum 134, or method hash 6653505009554941802. One int in and one HURgetSystemOption
		// object out.
		case 134: // 'getHurSystemOption(int)'
		{
			int intArg;
			try {
			    DataInput datainput = remotecall.getInputStream();
			    intArg = datainput.readInt();
			}
			catch(IOException ioexception) {
				throw new UnmarshalException("error unmarshalling arguments", ioexception);
			}
			finally {
				remotecall.releaseInputStream();
			}
			HURgetSystemOption hurSystemOption = rmiobjimpl.getHurSystemOption(intArg);
			try {
			remotecall.getResultStream(true).writeObject(hurSystemOption);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
			break;
		}

		// Opnum 135, or method hash -5231020480949770385. No arguments; one IPSgetIPSecurityInfo
		// object is written.
		case 135: // 'getIPSecurityInfo()'
			remotecall.releaseInputStream();
			IPSgetIPSecurityInfo ipSecurityInfo = rmiobjimpl.getIPSecurityInfo();
			try {
			remotecall.getResultStream(true).writeObject(ipSecurityInfo);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
		break;

		// Opnum 136, or method hash 6086004698814333367. No arguments; one IPSgetIPSecurityInfoEx
		// object is written.
		case 136: // 'getIPSecurityInfoEx()'
			remotecall.releaseInputStream();
			IPSgetIPSecurityInfoEx ipSecurityInfoEx = rmiobjimpl.getIPSecurityInfoEx();
			try {
			remotecall.getResultStream(true).writeObject(ipSecurityInfoEx);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
		break;

		// Opnum 137, or method hash -4563521410957806371. No arguments; one JudgeJNLVol object is
		// written.
		case 137: // 'getJudgeJNLVol()'
			remotecall.releaseInputStream();
			JudgeJNLVol judgeJNLVol = rmiobjimpl.getJudgeJNLVol();
			try {
			remotecall.getResultStream(true).writeObject(judgeJNLVol);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
		break;

		// Opnum 138, or method hash 4258209060144186149. The same class, PPKgetKeyDetail, serves
		// as both argument and result.
		case 138: // 'getKeyAvailableResult(lanvivan.serverex.data.PPKgetKeyDetail)'
		{
			PPKgetKeyDetail keyDetailArg;
			try {
			    ObjectInput objectinput = remotecall.getInputStream();
			    keyDetailArg = (PPKgetKeyDetail)objectinput.readObject();
			}
			catch(IOException ioexception) {
				throw new UnmarshalException("error unmarshalling arguments", ioexception);
			}
			catch(ClassNotFoundException classnotfoundexception) {
				throw new UnmarshalException("error unmarshalling arguments", classnotfoundexception);
			}
			finally {
				remotecall.releaseInputStream();
			}
			PPKgetKeyDetail keyAvailableResult = rmiobjimpl.getKeyAvailableResult(keyDetailArg);
			try {
			remotecall.getResultStream(true).writeObject(keyAvailableResult);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
			break;
		}

		// Opnum 139, or method hash -6397376172663610452. No arguments; one PPKgetKeyBasic object
		// is written.
		case 139: // 'getKeyBasic()'
			remotecall.releaseInputStream();
			PPKgetKeyBasic keyBasic = rmiobjimpl.getKeyBasic();
			try {
			remotecall.getResultStream(true).writeObject(keyBasic);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
		break;

		// Opnum 140, or method hash 148425094144229552. No arguments; one PPKgetKeyDetail object
		// is written.
		case 140: // 'getKeyDetail()'
			remotecall.releaseInputStream();
			PPKgetKeyDetail keyDetail = rmiobjimpl.getKeyDetail();
			try {
			remotecall.getResultStream(true).writeObject(keyDetail);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
		break;

		// Opnum 141, or method hash -6750952805801526171. No arguments; a PPKgetKeyDetailPartial
		// array is written.
		case 141: // 'getKeyDetailPartial()'
			remotecall.releaseInputStream();
			PPKgetKeyDetailPartial keyDetailPartial[] = rmiobjimpl.getKeyDetailPartial();
			try {
			remotecall.getResultStream(true).writeObject(keyDetailPartial);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
		break;

		// Opnum 142, or method hash 5293980039472826563. One SetPPKFileInstall object in and one
		// PPKretFile object out.
		case 142: // 'getKeyFileResult(lanvivan.serverex.data.SetPPKFileInstall)'
		{
			SetPPKFileInstall fileInstall;
			try {
			    ObjectInput objectinput = remotecall.getInputStream();
			    fileInstall = (SetPPKFileInstall)objectinput.readObject();
			}
			catch(IOException ioexception) {
				throw new UnmarshalException("error unmarshalling arguments", ioexception);
			}
			catch(ClassNotFoundException classnotfoundexception) {
				throw new UnmarshalException("error unmarshalling arguments", classnotfoundexception);
			}
			finally {
				remotecall.releaseInputStream();
			}
			PPKretFile keyFileResult = rmiobjimpl.getKeyFileResult(fileInstall);
			try {
			remotecall.getResultStream(true).writeObject(keyFileResult);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
			break;
		}

		// Opnum 143, or method hash -5112825865341170938. One SetPPInstallChk object in; the
		// result reuses the PPKgetKeyDetail type of cases 138 and 140.
		case 143: // 'getKeyInstallResult(lanvivan.serverex.data.SetPPInstallChk)'
		{
			SetPPInstallChk installChk;
			try {
			    ObjectInput objectinput = remotecall.getInputStream();
			    installChk = (SetPPInstallChk)objectinput.readObject();
			}
			catch(IOException ioexception) {
				throw new UnmarshalException("error unmarshalling arguments", ioexception);
			}
			catch(ClassNotFoundException classnotfoundexception) {
				throw new UnmarshalException("error unmarshalling arguments", classnotfoundexception);
			}
			finally {
				remotecall.releaseInputStream();
			}
			PPKgetKeyDetail keyInstallResult = rmiobjimpl.getKeyInstallResult(installChk);
			try {
			remotecall.getResultStream(true).writeObject(keyInstallResult);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
			break;
		}

		// Opnum 144, or method hash -8224325694919872510. No arguments; one PPKgetKeyLicense
		// object is written.
		case 144: // 'getKeyLicense()'
			remotecall.releaseInputStream();
			PPKgetKeyLicense keyLicense = rmiobjimpl.getKeyLicense();
			try {
			remotecall.getResultStream(true).writeObject(keyLicense);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
		break;

		// Opnum 145, or method hash 4688365646102704323. No arguments; one PPKgetKeyLicenseEx
		// object is written.
		case 145: // 'getKeyLicenseEx()'
			remotecall.releaseInputStream();
			PPKgetKeyLicenseEx keyLicenseEx = rmiobjimpl.getKeyLicenseEx();
			try {
			remotecall.getResultStream(true).writeObject(keyLicenseEx);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
		break;

		// Opnum 146, or method hash 2064937617514323471. No arguments; a PPKgetKeyLicenseExPartial
		// array is written.
		case 146: // 'getKeyLicenseExPartial()'
			remotecall.releaseInputStream();
			PPKgetKeyLicenseExPartial keyLicenseExPartial[] = rmiobjimpl.getKeyLicenseExPartial();
			try {
			remotecall.getResultStream(true).writeObject(keyLicenseExPartial);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
		break;

		// Opnum 147, or method hash 6517468751292063990. No arguments; a PPKgetKeyLicensePartial
		// array is written.
		case 147: // 'getKeyLicensePartial()'
			remotecall.releaseInputStream();
			PPKgetKeyLicensePartial keyLicensePartial[] = rmiobjimpl.getKeyLicensePartial();
			try {
			remotecall.getResultStream(true).writeObject(keyLicensePartial);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
		break;

		// Opnum 148, or method hash 8414879113151171387. No arguments; one
		// CVSgetLDEVFormatProgInfo object is written.
		case 148: // 'getLDEVFormatProgInfo()'
			remotecall.releaseInputStream();
			CVSgetLDEVFormatProgInfo ldevFormatProgInfo = rmiobjimpl.getLDEVFormatProgInfo();
			try {
			remotecall.getResultStream(true).writeObject(ldevFormatProgInfo);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
		break;

		// Opnum 149, or method hash -6529434187874451743. No arguments; a CVSgetLDEVIDInfo array
		// is written.
		case 149: // 'getLDEVIDInfo()'
			remotecall.releaseInputStream();
			CVSgetLDEVIDInfo ldevidInfo[] = rmiobjimpl.getLDEVIDInfo();
			try {
			remotecall.getResultStream(true).writeObject(ldevidInfo);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
		break;

		// Opnum 150, or method hash 1582707931421664212. No arguments; a
		// DKCgetLDEVOfLDEVSecuritySetting array is written.
		case 150: // 'getLDEVOfLDEVSecuritySetting()'
			remotecall.releaseInputStream();
			DKCgetLDEVOfLDEVSecuritySetting ldevOfLDEVSecuritySetting[] = rmiobjimpl.getLDEVOfLDEVSecuritySetting();
			try {
			remotecall.getResultStream(true).writeObject(ldevOfLDEVSecuritySetting);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
		break;

		// Opnum 151, or method hash -8687160199878787356. One LUNMArg object in and an untyped
		// Object out, the same pattern as cases 69 and 153.
		case 151: // 'getLUNMInfo(lanvivan.serverex.arg.lunm.LUNMArg)'
		{
			LUNMArg lunmArg;
			try {
			    ObjectInput objectinput = remotecall.getInputStream();
			    lunmArg = (LUNMArg)objectinput.readObject();
			}
			catch(IOException ioexception) {
				throw new UnmarshalException("error unmarshalling arguments", ioexception);
			}
			catch(ClassNotFoundException classnotfoundexception) {
				throw new UnmarshalException("error unmarshalling arguments", classnotfoundexception);
			}
			finally {
				remotecall.releaseInputStream();
			}
			Object lunmInfo = rmiobjimpl.getLUNMInfo(lunmArg);
			try {
			remotecall.getResultStream(true).writeObject(lunmInfo);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
			break;
		}

		// Opnum 152, or method hash 4077312769224629007. No arguments; an ONDgetLUNOnDemand array
		// is written.
		case 152: // 'getLUNOnDemand()'
			remotecall.releaseInputStream();
			ONDgetLUNOnDemand lunOnDemand[] = rmiobjimpl.getLUNOnDemand();
			try {
			remotecall.getResultStream(true).writeObject(lunOnDemand);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
		break;

		// Opnum 153, or method hash -7222351758728212497. One LUNSArg object in; the Object result
		// is serialised by its runtime class.
		case 153: // 'getLUNSInfo(lanvivan.serverex.arg.luns.LUNSArg)'
		{
			LUNSArg lunsArg;
			try {
			    ObjectInput objectinput = remotecall.getInputStream();
			    lunsArg = (LUNSArg)objectinput.readObject();
			}
			catch(IOException ioexception) {
				throw new UnmarshalException("error unmarshalling arguments", ioexception);
			}
			catch(ClassNotFoundException classnotfoundexception) {
				throw new UnmarshalException("error unmarshalling arguments", classnotfoundexception);
			}
			finally {
				remotecall.releaseInputStream();
			}
			Object lunsInfo = rmiobjimpl.getLUNSInfo(lunsArg);
			try {
			remotecall.getResultStream(true).writeObject(lunsInfo);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
			break;
		}

		// Opnum 154, or method hash 3087331827390753707. No arguments; one LdSecHostList object is
		// written.
		case 154: // 'getLdSecHostList()'
			remotecall.releaseInputStream();
			LdSecHostList ldSecHostList = rmiobjimpl.getLdSecHostList();
			try {
			remotecall.getResultStream(true).writeObject(ldSecHostList);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
		break;

		// Opnum 155, or method hash -6534970498014738267. No arguments; one LdSecHostListEx object
		// is written.
		case 155: // 'getLdSecHostListEx()'
			remotecall.releaseInputStream();
			LdSecHostListEx ldSecHostListEx = rmiobjimpl.getLdSecHostListEx();
			try {
			remotecall.getResultStream(true).writeObject(ldSecHostListEx);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
		break;

		// Opnum 156, or method hash -1993428503703946032. No arguments; one LdSecLdevSecurityInf
		// object is written.
		case 156: // 'getLdSecLdevSecurityInf()'
			remotecall.releaseInputStream();
			LdSecLdevSecurityInf ldSecLdevSecurityInf = rmiobjimpl.getLdSecLdevSecurityInf();
			try {
			remotecall.getResultStream(true).writeObject(ldSecLdevSecurityInf);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
		break;

		// Opnum 157, or method hash 1967059714893449392. No arguments; one LdSecLdevSecurityInfEx
		// object is written.
		case 157: // 'getLdSecLdevSecurityInfEx()'
			remotecall.releaseInputStream();
			LdSecLdevSecurityInfEx ldSecLdevSecurityInfEx = rmiobjimpl.getLdSecLdevSecurityInfEx();
			try {
			remotecall.getResultStream(true).writeObject(ldSecLdevSecurityInfEx);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
		break;

		// Opnum 158, or method hash 1275608362517282429. No arguments; one LdSecRsvVolInf object
		// is written.
		case 158: // 'getLdSecRsvVolInf()'
			remotecall.releaseInputStream();
			LdSecRsvVolInf ldSecRsvVolInf = rmiobjimpl.getLdSecRsvVolInf();
			try {
			remotecall.getResultStream(true).writeObject(ldSecRsvVolInf);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
		break;

		// Opnum 159, or method hash 7361782931407774664. No arguments; one DGDgetLdevGuard object
		// is written.
		case 159: // 'getLdevGuard()'
			remotecall.releaseInputStream();
			DGDgetLdevGuard ldevGuard = rmiobjimpl.getLdevGuard();
			try {
			remotecall.getResultStream(true).writeObject(ldevGuard);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
		break;

		// Opnum 160, or method hash 3382628273558894584. A String array in and a
		// PodgetLicenseKeyCheck array out; the skeleton does not inspect the input, so an empty or
		// null array reaches getLicenseKeyCheck as sent.
		case 160: // 'getLicenseKeyCheck(java.lang.String[])'
		{
			String strArgs[];
			try {
			    ObjectInput objectinput = remotecall.getInputStream();
			    strArgs = (String[])objectinput.readObject();
			}
			catch(IOException ioexception) {
				throw new UnmarshalException("error unmarshalling arguments", ioexception);
			}
			catch(ClassNotFoundException classnotfoundexception) {
				throw new UnmarshalException("error unmarshalling arguments", classnotfoundexception);
			}
			finally {
				remotecall.releaseInputStream();
			}
			PodgetLicenseKeyCheck licenseKeyCheck[] = rmiobjimpl.getLicenseKeyCheck(strArgs);
			try {
			remotecall.getResultStream(true).writeObject(licenseKeyCheck);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
			break;
		}

		// Opnum 161, or method hash -7190190057221992543. No arguments; one
		// PodgetLicensePastRecord object is written.
		case 161: // 'getLicensePastRecord()'
			remotecall.releaseInputStream();
			PodgetLicensePastRecord licensePastRecord = rmiobjimpl.getLicensePastRecord();
			try {
			remotecall.getResultStream(true).writeObject(licensePastRecord);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
		break;

		// Opnum 162, or method hash -6852370635560809904. No arguments; a LogonUserInfo array, the
		// type case 5 also returns.
		case 162: // 'getLogonUserList()'
			remotecall.releaseInputStream();
			LogonUserInfo logonUserList[] = rmiobjimpl.getLogonUserList();
			try {
			remotecall.getResultStream(true).writeObject(logonUserList);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
		break;

		// Opnum 163, or method hash 8443576415150915637. The int overload of getLogonUserList; one
		// readInt before the array result.
		case 163: // 'getLogonUserList(int)'
		{
			int intArg;
			try {
			    DataInput datainput = remotecall.getInputStream();
			    intArg = datainput.readInt();
			}
			catch(IOException ioexception) {
				throw new UnmarshalException("error unmarshalling arguments", ioexception);
			}
			finally {
				remotecall.releaseInputStream();
			}
			LogonUserInfo logonUsers[] = rmiobjimpl.getLogonUserList(intArg);
			try {
			remotecall.getResultStream(true).writeObject(logonUsers);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
			break;
		}

		// Opnum 164, or method hash 7523371467536860034. No arguments; a DKCgetPortCUInfo array is
		// written from getMFPortCUInfo.
		case 164: // 'getMFPortCUInfo()'
			remotecall.releaseInputStream();
			DKCgetPortCUInfo mfPortCUInfo[] = rmiobjimpl.getMFPortCUInfo();
			try {
			remotecall.getResultStream(true).writeObject(mfPortCUInfo);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
		break;

		// Opnum 165, or method hash 4897225673584489110. One MonArg object in and one MonitorInfo
		// object out; case 166 has the identical layout for the Bg method.
		case 165: // 'getMonitorInfo(lanvivan.serverex.arg.monitor.MonArg)'
		{
			MonArg monArg;
			try {
			    ObjectInput objectinput = remotecall.getInputStream();
			    monArg = (MonArg)objectinput.readObject();
			}
			catch(IOException ioexception) {
				throw new UnmarshalException("error unmarshalling arguments", ioexception);
			}
			catch(ClassNotFoundException classnotfoundexception) {
				throw new UnmarshalException("error unmarshalling arguments", classnotfoundexception);
			}
			finally {
				remotecall.releaseInputStream();
			}
			MonitorInfo monitorInfo = rmiobjimpl.getMonitorInfo(monArg);
			try {
			remotecall.getResultStream(true).writeObject(monitorInfo);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
			break;
		}

		// Opnum 166, or method hash 3614103641932699846. Same MonArg input and MonitorInfo output
		// as case 165, routed to getMonitorInfoBg.
		case 166: // 'getMonitorInfoBg(lanvivan.serverex.arg.monitor.MonArg)'
		{
			MonArg monArg;
			try {
			    ObjectInput objectinput = remotecall.getInputStream();
			    monArg = (MonArg)objectinput.readObject();
			}
			catch(IOException ioexception) {
				throw new UnmarshalException("error unmarshalling arguments", ioexception);
			}
			catch(ClassNotFoundException classnotfoundexception) {
				throw new UnmarshalException("error unmarshalling arguments", classnotfoundexception);
			}
			finally {
				remotecall.releaseInputStream();
			}
			MonitorInfo monitorInfoBg = rmiobjimpl.getMonitorInfoBg(monArg);
			try {
			remotecall.getResultStream(true).writeObject(monitorInfoBg);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
			break;
		}

		// Opnum 167, or method hash 8040204529312530547. One int in and one MRCFgetHistInf object
		// out.
		case 167: // 'getMrcfHistStatusEx(int)'
		{
			int intArg;
			try {
			    DataInput datainput = remotecall.getInputStream();
			    intArg = datainput.readInt();
			}
			catch(IOException ioexception) {
				throw new UnmarshalException("error unmarshalling arguments", ioexception);
			}
			finally {
				remotecall.releaseInputStream();
			}
			MRCFgetHistInf mrcfHistStatusEx = rmiobjimpl.getMrcfHistStatusEx(intArg);
			try {
			remotecall.getResultStream(true).writeObject(mrcfHistStatusEx);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
			break;
		}

		// Opnum 168, or method hash -893642179964468738. One int in and one MRCFgetHistInfEx
		// object out.
		case 168: // 'getMrcfHistStatusEx2(int)'
		{
			int intArg;
			try {
			    DataInput datainput = remotecall.getInputStream();
			    intArg = datainput.readInt();
			}
			catch(IOException ioexception) {
				throw new UnmarshalException("error unmarshalling arguments", ioexception);
			}
			finally {
				remotecall.releaseInputStream();
			}
			MRCFgetHistInfEx mrcfHistStatusEx2 = rmiobjimpl.getMrcfHistStatusEx2(intArg);
			try {
			remotecall.getResultStream(true).writeObject(mrcfHistStatusEx2);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
			break;
		}

		// Opnum 169, or method hash -453955672425240790. One int in and one MRCFgetHistInfEx2
		// object out.
		case 169: // 'getMrcfHistStatusEx3(int)'
		{
			int intArg;
			try {
			    DataInput datainput = remotecall.getInputStream();
			    intArg = datainput.readInt();
			}
			catch(IOException ioexception) {
				throw new UnmarshalException("error unmarshalling arguments", ioexception);
			}
			finally {
				remotecall.releaseInputStream();
			}
			MRCFgetHistInfEx2 mrcfHistStatusEx3 = rmiobjimpl.getMrcfHistStatusEx3(intArg);
			try {
			remotecall.getResultStream(true).writeObject(mrcfHistStatusEx3);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
			break;
		}

		// Opnum 170, or method hash 5504841023338966582. No arguments; one ODGDFuncOption object
		// is written.
		case 170: // 'getODGDFuncOption()'
			remotecall.releaseInputStream();
			ODGDFuncOption odgdFuncOption = rmiobjimpl.getODGDFuncOption();
			try {
			remotecall.getResultStream(true).writeObject(odgdFuncOption);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
		break;

		// Opnum 171, or method hash 1343948282568754372. One int in and one MRCFgetHistInf object
		// out, the type case 167 also returns.
		case 171: // 'getOMrcfAllHistStatus(int)'
		{
			int intArg;
			try {
			    DataInput datainput = remotecall.getInputStream();
			    intArg = datainput.readInt();
			}
			catch(IOException ioexception) {
				throw new UnmarshalException("error unmarshalling arguments", ioexception);
			}
			finally {
				remotecall.releaseInputStream();
			}
			MRCFgetHistInf oMrcfAllHistStatus = rmiobjimpl.getOMrcfAllHistStatus(intArg);
			try {
			remotecall.getResultStream(true).writeObject(oMrcfAllHistStatus);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
			break;
		}

		// Opnum 172, or method hash 724901251816322304. One int in and one MRCFgetPairStatus
		// object out; cases 173 and 174 return the same type.
		case 172: // 'getOMrcfAllPairStatus(int)'
		{
			int intArg;
			try {
			    DataInput datainput = remotecall.getInputStream();
			    intArg = datainput.readInt();
			}
			catch(IOException ioexception) {
				throw new UnmarshalException("error unmarshalling arguments", ioexception);
			}
			finally {
				remotecall.releaseInputStream();
			}
			MRCFgetPairStatus oMrcfAllPairStatus = rmiobjimpl.getOMrcfAllPairStatus(intArg);
			try {
			remotecall.getResultStream(true).writeObject(oMrcfAllPairStatus);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
			break;
		}

		// Opnum 173, or method hash -7430254504110736985. One int in and one MRCFgetPairStatus
		// object out.
		case 173: // 'getOMrcfAllPairStatusEx(int)'
		{
			int intArg;
			try {
			    DataInput datainput = remotecall.getInputStream();
			    intArg = datainput.readInt();
			}
			catch(IOException ioexception) {
				throw new UnmarshalException("error unmarshalling arguments", ioexception);
			}
			finally {
				remotecall.releaseInputStream();
			}
			MRCFgetPairStatus oMrcfAllPairStatusEx = rmiobjimpl.getOMrcfAllPairStatusEx(intArg);
			try {
			remotecall.getResultStream(true).writeObject(oMrcfAllPairStatusEx);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
			break;
		}

		// Opnum 174, or method hash 2363781831922089685. One int in and one MRCFgetPairStatus
		// object out.
		case 174: // 'getOMrcfAllPairStatusEx2(int)'
		{
			int intArg;
			try {
			    DataInput datainput = remotecall.getInputStream();
			    intArg = datainput.readInt();
			}
			catch(IOException ioexception) {
				throw new UnmarshalException("error unmarshalling arguments", ioexception);
			}
			finally {
				remotecall.releaseInputStream();
			}
			MRCFgetPairStatus oMrcfAllPairStatusEx2 = rmiobjimpl.getOMrcfAllPairStatusEx2(intArg);
			try {
			remotecall.getResultStream(true).writeObject(oMrcfAllPairStatusEx2);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
			break;
		}

		// Opnum 175, or method hash 2363746657508184392. One int in and one MRCFctgInf object out;
		// its hash shares its leading digits with case 174's, so compare every digit when editing
		// the chain.
		case 175: // 'getOMrcfCtgInf(int)'
		{
			int intArg;
			try {
			    DataInput datainput = remotecall.getInputStream();
			    intArg = datainput.readInt();
			}
			catch(IOException ioexception) {
				throw new UnmarshalException("error unmarshalling arguments", ioexception);
			}
			finally {
				remotecall.releaseInputStream();
			}
			MRCFctgInf oMrcfCtgInf = rmiobjimpl.getOMrcfCtgInf(intArg);
			try {
			remotecall.getResultStream(true).writeObject(oMrcfCtgInf);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
			break;
		}

		// Opnum 176, or method hash -6982163829130824348. One int in and one MRCFgetOptInf object
		// out.
		case 176: // 'getOMrcfOptionStatus(int)'
		{
			int intArg;
			try {
			    DataInput datainput = remotecall.getInputStream();
			    intArg = datainput.readInt();
			}
			catch(IOException ioexception) {
				throw new UnmarshalException("error unmarshalling arguments", ioexception);
			}
			finally {
				remotecall.releaseInputStream();
			}
			MRCFgetOptInf oMrcfOptionStatus = rmiobjimpl.getOMrcfOptionStatus(intArg);
			try {
			remotecall.getResultStream(true).writeObject(oMrcfOptionStatus);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
			break;
		}

		// Opnum 177, or method hash -8268527248374515606. No arguments; a
		// PodgetOnDemandPortGroupInfo array is written.
		case 177: // 'getOnDemandPortGroupInfo()'
			remotecall.releaseInputStream();
			PodgetOnDemandPortGroupInfo onDemandPortGroupInfo[] = rmiobjimpl.getOnDemandPortGroupInfo();
			try {
			remotecall.getResultStream(true).writeObject(onDemandPortGroupInfo);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
		break;

		// Opnum 178, or method hash 8302069285632712941. A String in and one ODGDgetGuardFile
		// object out, the same input layout as case 121.
		case 178: // 'getOpenGuardFile(java.lang.String)'
		{
			String strArg;
			try {
			    ObjectInput objectinput = remotecall.getInputStream();
			    strArg = (String)objectinput.readObject();
			}
			catch(IOException ioexception) {
				throw new UnmarshalException("error unmarshalling arguments", ioexception);
			}
			catch(ClassNotFoundException classnotfoundexception) {
				throw new UnmarshalException("error unmarshalling arguments", classnotfoundexception);
			}
			finally {
				remotecall.releaseInputStream();
			}
			ODGDgetGuardFile openGuardFile = rmiobjimpl.getOpenGuardFile(strArg);
			try {
			remotecall.getResultStream(true).writeObject(openGuardFile);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
			break;
		}

		// Opnum 179, or method hash 5112177481936133459. No arguments; a String array is written,
		// as in case 122.
		case 179: // 'getOpenGuardFileList()'
			remotecall.releaseInputStream();
			String openGuardFileList[] = rmiobjimpl.getOpenGuardFileList();
			try {
			remotecall.getResultStream(true).writeObject(openGuardFileList);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
		break;

		// Opnum 180, or method hash 8471265004171193500. No arguments; one ODGDgetLdevGuard object
		// is written.
		case 180: // 'getOpenLdevGuard()'
			remotecall.releaseInputStream();
			ODGDgetLdevGuard openLdevGuard = rmiobjimpl.getOpenLdevGuard();
			try {
			remotecall.getResultStream(true).writeObject(openLdevGuard);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
		break;

		// Opnum 181, or method hash -6866781336685706699. No arguments; a CVSgetPGInfoEx array is
		// written.
		case 181: // 'getPGInfoEx()'
			remotecall.releaseInputStream();
			CVSgetPGInfoEx pgInfoEx[] = rmiobjimpl.getPGInfoEx();
			try {
			remotecall.getResultStream(true).writeObject(pgInfoEx);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
		break;

		// Opnum 182, or method hash -6065308902604684690. No arguments; a CVSgetPGInfoPartial
		// array is written.
		case 182: // 'getPGInfoPartial()'
			remotecall.releaseInputStream();
			CVSgetPGInfoPartial pgInfoPartial[] = rmiobjimpl.getPGInfoPartial();
			try {
			remotecall.getResultStream(true).writeObject(pgInfoPartial);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
		break;

		// Opnum 183, or method hash 987331600492239851. No arguments; a PPKgetPPKey array is
		// written.
		case 183: // 'getPPKey()'
			remotecall.releaseInputStream();
			PPKgetPPKey ppKey[] = rmiobjimpl.getPPKey();
			try {
			remotecall.getResultStream(true).writeObject(ppKey);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
		break;

		// Opnum 184, or method hash 8783011081098993636. No arguments; a PPKgetPPKeyPartial array
		// is written.
		case 184: // 'getPPKeyPartial()'
			remotecall.releaseInputStream();
			PPKgetPPKeyPartial ppKeyPartial[] = rmiobjimpl.getPPKeyPartial();
			try {
			remotecall.getResultStream(true).writeObject(ppKeyPartial);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
		break;

		// Opnum 185, or method hash -4792727028256200304. No arguments; one PRMClass object is
		// written.
		case 185: // 'getPRMClass()'
			remotecall.releaseInputStream();
			PRMClass prmClass = rmiobjimpl.getPRMClass();
			try {
			remotecall.getResultStream(true).writeObject(prmClass);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
		break;

		// Opnum 186, or method hash -1540941918945028695. No arguments; one PRMClassGx object is
		// written.
		case 186: // 'getPRMClassGx()'
			remotecall.releaseInputStream();
			PRMClassGx prmClassGx = rmiobjimpl.getPRMClassGx();
			try {
			remotecall.getResultStream(true).writeObject(prmClassGx);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
		break;

		// Opnum 187, or method hash 4931140245915788658. No arguments; one PRMName object is
		// written.
		case 187: // 'getPRMName()'
			remotecall.releaseInputStream();
			PRMName prmName = rmiobjimpl.getPRMName();
			try {
			remotecall.getResultStream(true).writeObject(prmName);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
		break;

		// Opnum 188, or method hash -5615094909206749569. No arguments; one PRMProgressStatus
		// object is written.
		case 188: // 'getPRMProgressStatus()'
			remotecall.releaseInputStream();
			PRMProgressStatus prmProgressStatus = rmiobjimpl.getPRMProgressStatus();
			try {
			remotecall.getResultStream(true).writeObject(prmProgressStatus);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
		break;

		// Opnum 189, or method hash 7290547528691384064. No arguments; a PRMUsableID array is
		// written.
		case 189: // 'getPRMUsableID()'
			remotecall.releaseInputStream();
			PRMUsableID prmUsableID[] = rmiobjimpl.getPRMUsableID();
			try {
			remotecall.getResultStream(true).writeObject(prmUsableID);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
		break;

		// Opnum 190, or method hash -1214048756608636904. One PodLicenseFile object in and a
		// PodgetPackageLicenseKeyCheck array out.
		case 190: // 'getPackageLicenseKeyCheck(lanvivan.serverex.data.PodLicenseFile)'
		{
			PodLicenseFile licenseFile;
			try {
			    ObjectInput objectinput = remotecall.getInputStream();
			    licenseFile = (PodLicenseFile)objectinput.readObject();
			}
			catch(IOException ioexception) {
				throw new UnmarshalException("error unmarshalling arguments", ioexception);
			}
			catch(ClassNotFoundException classnotfoundexception) {
				throw new UnmarshalException("error unmarshalling arguments", classnotfoundexception);
			}
			finally {
				remotecall.releaseInputStream();
			}
			PodgetPackageLicenseKeyCheck packageLicenseKeyCheck[] = rmiobjimpl.getPackageLicenseKeyCheck(licenseFile);
			try {
			remotecall.getResultStream(true).writeObject(packageLicenseKeyCheck);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
			break;
		}

		// Opnum 191, or method hash 3003434777645370004. One iSCSIgetPingParam object in and one
		// iSCSIgetPingInfo object out.
		case 191: // 'getPingInfo(lanvivan.serverex.data.iSCSIgetPingParam)'
		{
			iSCSIgetPingParam pingParam;
			try {
			    ObjectInput objectinput = remotecall.getInputStream();
			    pingParam = (iSCSIgetPingParam)objectinput.readObject();
			}
			catch(IOException ioexception) {
				throw new UnmarshalException("error unmarshalling arguments", ioexception);
			}
			catch(ClassNotFoundException classnotfoundexception) {
				throw new UnmarshalException("error unmarshalling arguments", classnotfoundexception);
			}
			finally {
				remotecall.releaseInputStream();
			}
			iSCSIgetPingInfo pingInfo = rmiobjimpl.getPingInfo(pingParam);
			try {
			remotecall.getResultStream(true).writeObject(pingInfo);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
			break;
		}

		// Opnum 192, or method hash -137403231210298251. One int in and a
		// LUNSgetPortHostgroupInfoEx array out.
		case 192: // 'getPortHostgroupInfoEx(int)'
		{
			int intArg;
			try {
			    DataInput datainput = remotecall.getInputStream();
			    intArg = datainput.readInt();
			}
			catch(IOException ioexception) {
				throw new UnmarshalException("error unmarshalling arguments", ioexception);
			}
			finally {
				remotecall.releaseInputStream();
			}
			LUNSgetPortHostgroupInfoEx portHostgroupInfoEx[] = rmiobjimpl.getPortHostgroupInfoEx(intArg);
			try {
			remotecall.getResultStream(true).writeObject(portHostgroupInfoEx);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
			break;
		}

		// Opnum 193, or method hash -3721911582524152423. One int in; the Sx method returns the
		// same LUNSgetPortHostgroupInfoEx element type as case 192.
		case 193: // 'getPortHostgroupInfoSx(int)'
		{
			int intArg;
			try {
			    DataInput datainput = remotecall.getInputStream();
			    intArg = datainput.readInt();
			}
			catch(IOException ioexception) {
				throw new UnmarshalException("error unmarshalling arguments", ioexception);
			}
			finally {
				remotecall.releaseInputStream();
			}
			LUNSgetPortHostgroupInfoEx portHostgroupInfoSx[] = rmiobjimpl
					.getPortHostgroupInfoSx(intArg);
			try {
			remotecall.getResultStream(true).writeObject(portHostgroupInfoSx);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
			break;
		}

		// Opnum 194, or method hash -2163017505869225373. One int in and a
		// LUNSgetPortHostgroupInfoiSCSI array out.
		case 194: // 'getPortHostgroupInfoiSCSI(int)'
		{
			int intArg;
			try {
			    DataInput datainput = remotecall.getInputStream();
			    intArg = datainput.readInt();
			}
			catch(IOException ioexception) {
				throw new UnmarshalException("error unmarshalling arguments", ioexception);
			}
			finally {
				remotecall.releaseInputStream();
			}
			LUNSgetPortHostgroupInfoiSCSI portHostgroupInfoiSCSI[] = rmiobjimpl
					.getPortHostgroupInfoiSCSI(intArg);
			try {
			remotecall.getResultStream(true).writeObject(portHostgroupInfoiSCSI);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
			break;
		}

		// Opnum 195, or method hash 7887550897813874793. One int in and a LUNMgetPortPathInfoLong
		// array out.
		case 195: // 'getPortPathInfoLong(int)'
		{
			int intArg;
			try {
			    DataInput datainput = remotecall.getInputStream();
			    intArg = datainput.readInt();
			}
			catch(IOException ioexception) {
				throw new UnmarshalException("error unmarshalling arguments", ioexception);
			}
			finally {
				remotecall.releaseInputStream();
			}
			LUNMgetPortPathInfoLong portPathInfoLong[] = rmiobjimpl.getPortPathInfoLong(intArg);
			try {
			remotecall.getResultStream(true).writeObject(portPathInfoLong);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
			break;
		}

		// Opnum 196, or method hash 5995080773600328381. No arguments; an int result written raw.
		case 196: // 'getProgInfo()'
			remotecall.releaseInputStream();
			int progInfo = rmiobjimpl.getProgInfo();
			try {
			remotecall.getResultStream(true).writeInt(progInfo);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
		break;

		// Opnum 197, or method hash 2911145800782367390. No arguments; an ODGDgetRetentionTerm
		// array is written.
		case 197: // 'getRetentionTerm()'
			remotecall.releaseInputStream();
			ODGDgetRetentionTerm retentionTerm[] = rmiobjimpl.getRetentionTerm();
			try {
			remotecall.getResultStream(true).writeObject(retentionTerm);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
		break;

		// Opnum 198, or method hash -3943433205617864463. One int in and one RMCPget1CTGDetail
		// object out.
		case 198: // 'getRmcp1CTGDetail(int)'
		{
			int intArg;
			try {
			    DataInput datainput = remotecall.getInputStream();
			    intArg = datainput.readInt();
			}
			catch(IOException ioexception) {
				throw new UnmarshalException("error unmarshalling arguments", ioexception);
			}
			finally {
				remotecall.releaseInputStream();
			}
			RMCPget1CTGDetail rmcp1CTGDetail = rmiobjimpl.getRmcp1CTGDetail(intArg);
			try {
			remotecall.getResultStream(true).writeObject(rmcp1CTGDetail);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
			break;
		}

		// Opnum 199, or method hash 5565740115146959113. Two ints in; this and the three-int
		// overload in case 200 share a result type and are told apart only by opnum or hash.
		case 199: // 'getRmcp1PairDetail(int, int)'
		{
			int intArg;
			int intArg1;
			try {
			    DataInput datainput = remotecall.getInputStream();
			    intArg = datainput.readInt();
			    intArg1 = datainput.readInt();
			}
			catch(IOException ioexception) {
				throw new UnmarshalException("error unmarshalling arguments", ioexception);
			}
			finally {
				remotecall.releaseInputStream();
			}
			RMCPget1PairDetail rmcp1PairDetail = rmiobjimpl.getRmcp1PairDetail(intArg, intArg1);
			try {
			remotecall.getResultStream(true).writeObject(rmcp1PairDetail);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
			break;
		}

		// Opnum 200, or method hash 2700363928792307636. Three ints in, read in order, and one
		// RMCPget1PairDetail object out.
		case 200: // 'getRmcp1PairDetail(int, int, int)'
		{
			int intArg;
			int intArg1;
			int intArg2;
			try {
			    DataInput datainput = remotecall.getInputStream();
			    intArg = datainput.readInt();
			    intArg1 = datainput.readInt();
			    intArg2 = datainput.readInt();
			}
			catch(IOException ioexception) {
				throw new UnmarshalException("error unmarshalling arguments", ioexception);
			}
			finally {
				remotecall.releaseInputStream();
			}
			RMCPget1PairDetail rmcp1PairDetail = rmiobjimpl.getRmcp1PairDetail(intArg, intArg1, intArg2);
			try {
			remotecall.getResultStream(true).writeObject(rmcp1PairDetail);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
			break;
		}

		// Opnum 201, or method hash 8672104730728314435. No arguments; one RMCPgetAllCTG object,
		// the type case 202 also returns.
		case 201: // 'getRmcpAllCTG()'
			remotecall.releaseInputStream();
			RMCPgetAllCTG rmcpAllCTG = rmiobjimpl.getRmcpAllCTG();
			try {
			remotecall.getResultStream(true).writeObject(rmcpAllCTG);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
		break;

		// Opnum 202, or method hash 6499048439672415648. No arguments; one RMCPgetAllCTG object
		// from the Ex method.
		case 202: // 'getRmcpAllCTGEx()'
			remotecall.releaseInputStream();
			RMCPgetAllCTG rmcpAllCTGEx = rmiobjimpl.getRmcpAllCTGEx();
			try {
			remotecall.getResultStream(true).writeObject(rmcpAllCTGEx);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
		break;

		// Opnum 203, or method hash 2410029630700453427. No arguments; one RMCPgetAllMRCU object,
		// a type shared with case 204.
		case 203: // 'getRmcpAllMRCU()'
			remotecall.releaseInputStream();
			RMCPgetAllMRCU rmcpAllMRCU = rmiobjimpl.getRmcpAllMRCU();
			try {
			remotecall.getResultStream(true).writeObject(rmcpAllMRCU);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
		break;

		// Opnum 204, or method hash -1910219471759161580. No arguments; one RMCPgetAllMRCU object
		// from the Ex method.
		case 204: // 'getRmcpAllMRCUEx()'
			remotecall.releaseInputStream();
			RMCPgetAllMRCU rmcpAllMRCUEx = rmiobjimpl.getRmcpAllMRCUEx();
			try {
			remotecall.getResultStream(true).writeObject(rmcpAllMRCUEx);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
		break;

		// Opnum 205, or method hash 8719523061152896957. One int in and one RMCPgetAllPair object
		// out.
		case 205: // 'getRmcpAllPair(int)'
		{
			int intArg;
			try {
			    DataInput datainput = remotecall.getInputStream();
			    intArg = datainput.readInt();
			}
			catch(IOException ioexception) {
				throw new UnmarshalException("error unmarshalling arguments", ioexception);
			}
			finally {
				remotecall.releaseInputStream();
			}
			RMCPgetAllPair rmcpAllPair = rmiobjimpl.getRmcpAllPair(intArg);
			try {
			remotecall.getResultStream(true).writeObject(rmcpAllPair);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
			break;
		}

		// Opnum 206, or method hash 8716713578775086883. No arguments; one RMCPCUOption object is
		// written.
		case 206: // 'getRmcpCUOption()'
			remotecall.releaseInputStream();
			RMCPCUOption rmcpCUOption = rmiobjimpl.getRmcpCUOption();
			try {
			remotecall.getResultStream(true).writeObject(rmcpCUOption);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
		break;

		// Opnum 207, or method hash -81767499000534993. No arguments; one RMCPgetFuncSW object is
		// written.
		case 207: // 'getRmcpFuncSW()'
			remotecall.releaseInputStream();
			RMCPgetFuncSW rmcpFuncSW = rmiobjimpl.getRmcpFuncSW();
			try {
			remotecall.getResultStream(true).writeObject(rmcpFuncSW);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
		break;

		// Opnum 208, or method hash 1895638239740020178. Three ints in and one RMCPgetHistoryLog
		// object out.
		case 208: // 'getRmcpHistoryLog(int, int, int)'
		{
			int intArg;
			int intArg1;
			int intArg2;
			try {
			    DataInput datainput = remotecall.getInputStream();
			    intArg = datainput.readInt();
			    intArg1 = datainput.readInt();
			    intArg2 = datainput.readInt();
			}
			catch(IOException ioexception) {
				throw new UnmarshalException("error unmarshalling arguments", ioexception);
			}
			finally {
				remotecall.releaseInputStream();
			}
			RMCPgetHistoryLog rmcpHistoryLog = rmiobjimpl.getRmcpHistoryLog(intArg, intArg1, intArg2);
			try {
			remotecall.getResultStream(true).writeObject(rmcpHistoryLog);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
			break;
		}

		// Opnum 209, or method hash 1013314208910992788. Two ints in and one
		// RMCPgetHistoryProgress object out.
		case 209: // 'getRmcpHistoryProgress(int, int)'
		{
			int intArg;
			int intArg1;
			try {
			    DataInput datainput = remotecall.getInputStream();
			    intArg = datainput.readInt();
			    intArg1 = datainput.readInt();
			}
			catch(IOException ioexception) {
				throw new UnmarshalException("error unmarshalling arguments", ioexception);
			}
			finally {
				remotecall.releaseInputStream();
			}
			RMCPgetHistoryProgress rmcpHistoryProgress = rmiobjimpl.getRmcpHistoryProgress(intArg, intArg1);
			try {
			remotecall.getResultStream(true).writeObject(rmcpHistoryProgress);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
			break;
		}

		// Opnum 210, or method hash -4973922114842184612. One int in and one RMCPgetMRCUofCU
		// object out.
		case 210: // 'getRmcpMRCUofCU(int)'
		{
			int intArg;
			try {
			    DataInput datainput = remotecall.getInputStream();
			    intArg = datainput.readInt();
			}
			catch(IOException ioexception) {
				throw new UnmarshalException("error unmarshalling arguments", ioexception);
			}
			finally {
				remotecall.releaseInputStream();
			}
			RMCPgetMRCUofCU rmcpMRCUofCU = rmiobjimpl.getRmcpMRCUofCU(intArg);
			try {
			remotecall.getResultStream(true).writeObject(rmcpMRCUofCU);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
			break;
		}

		// Opnum 211, or method hash -8073121860943879108. The int overload of getRmcpPairofCU
		// returns one RMCPgetPairofCU; case 212 returns an array of them.
		case 211: // 'getRmcpPairofCU(int)'
		{
			int intArg;
			try {
			    DataInput datainput = remotecall.getInputStream();
			    intArg = datainput.readInt();
			}
			catch(IOException ioexception) {
				throw new UnmarshalException("error unmarshalling arguments", ioexception);
			}
			finally {
				remotecall.releaseInputStream();
			}
			RMCPgetPairofCU rmcpPairofCU = rmiobjimpl.getRmcpPairofCU(intArg);
			try {
			remotecall.getResultStream(true).writeObject(rmcpPairofCU);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
			break;
		}

		// Opnum 212, or method hash -9027820600178427977. Reads an int array as an object, then a
		// plain int, and writes back an RMCPgetPairofCU array.
		case 212: // 'getRmcpPairofCU(int[], int)'
		{
			int intArgs[];
			int intArg;
			try {
			    ObjectInput objectinput = remotecall.getInputStream();
			    // An int array is a serialised object, so it needs readObject and a cast, while
			    // the trailing int is a raw readInt.
			    intArgs = (int[])objectinput.readObject();
			    intArg = objectinput.readInt();
			}
			catch(IOException ioexception) {
				throw new UnmarshalException("error unmarshalling arguments", ioexception);
			}
			catch(ClassNotFoundException classnotfoundexception) {
				throw new UnmarshalException("error unmarshalling arguments", classnotfoundexception);
			}
			finally {
				remotecall.releaseInputStream();
			}
			RMCPgetPairofCU rmcpPairofCU[] = rmiobjimpl.getRmcpPairofCU(intArgs, intArg);
			try {
			remotecall.getResultStream(true).writeObject(rmcpPairofCU);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
			break;
		}

		// Opnum 213, or method hash 7105299945813919641. No arguments; one RMCPgetScriptFileList
		// object is written.
		case 213: // 'getRmcpScriptFileList()'
			remotecall.releaseInputStream();
			RMCPgetScriptFileList rmcpScriptFileList = rmiobjimpl.getRmcpScriptFileList();
			try {
			remotecall.getResultStream(true).writeObject(rmcpScriptFileList);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
		break;

		// Opnum 214, or method hash -7717321494222933201. No arguments; one RMCPgetScriptState
		// object is written.
		case 214: // 'getRmcpScriptState()'
			remotecall.releaseInputStream();
			RMCPgetScriptState rmcpScriptState = rmiobjimpl.getRmcpScriptState();
			try {
			remotecall.getResultStream(true).writeObject(rmcpScriptState);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
		break;

		// Opnum 215, or method hash -5259836711701970096. No arguments; one RMCPgetSupport object
		// is written.
		case 215: // 'getRmcpSupport()'
			remotecall.releaseInputStream();
			RMCPgetSupport rmcpSupport = rmiobjimpl.getRmcpSupport();
			try {
			remotecall.getResultStream(true).writeObject(rmcpSupport);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
		break;

		// Opnum 216, or method hash 8942797790888432964. One int, then five int arrays each read
		// as its own object; the reply is an RMCPgetUsageMonitor, a class with no fields.
		case 216: // 'getRmcpUsageMonitor(int, int[], int[], int[], int[], int[])'
		{
			int intArg;
			int intArgs[];
			int intArgs1[];
			int intArgs2[];
			int intArgs3[];
			int intArgs4[];
			try {
			    ObjectInput objectinput = remotecall.getInputStream();
			    intArg = objectinput.readInt();
			    intArgs = (int[])objectinput.readObject();
			    intArgs1 = (int[])objectinput.readObject();
			    intArgs2 = (int[])objectinput.readObject();
			    intArgs3 = (int[])objectinput.readObject();
			    intArgs4 = (int[])objectinput.readObject();
			}
			catch(IOException ioexception) {
				throw new UnmarshalException("error unmarshalling arguments", ioexception);
			}
			catch(ClassNotFoundException classnotfoundexception) {
				throw new UnmarshalException("error unmarshalling arguments", classnotfoundexception);
			}
			finally {
				remotecall.releaseInputStream();
			}
			RMCPgetUsageMonitor rmcpUsageMonitor = rmiobjimpl.getRmcpUsageMonitor(intArg, intArgs, intArgs1, intArgs2, intArgs3,
					intArgs4);
			try {
			remotecall.getResultStream(true).writeObject(rmcpUsageMonitor);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
			break;
		}

		// Opnum 217, or method hash 3259712501191136717. Eight ints, thirty-two bytes, read in
		// order through DataInput; the reply is an RMCPgetUsageMonitorEx object.
		case 217: // 'getRmcpUsageMonitorEx(int, int, int, int, int, int, int, int)'
		{
			int intArg;
			int intArg1;
			int intArg2;
			int intArg3;
			int intArg4;
			int intArg5;
			int intArg6;
			int intArg7;
			try {
			    DataInput datainput = remotecall.getInputStream();
			    intArg = datainput.readInt();
			    intArg1 = datainput.readInt();
			    intArg2 = datainput.readInt();
			    intArg3 = datainput.readInt();
			    intArg4 = datainput.readInt();
			    intArg5 = datainput.readInt();
			    intArg6 = datainput.readInt();
			    intArg7 = datainput.readInt();
			}
			catch(IOException ioexception) {
				throw new UnmarshalException("error unmarshalling arguments", ioexception);
			}
			finally {
				remotecall.releaseInputStream();
			}
			RMCPgetUsageMonitorEx rmcpUsageMonitorEx = rmiobjimpl.getRmcpUsageMonitorEx(intArg, intArg1, intArg2,
					intArg3, intArg4, intArg5, intArg6, intArg7);
			try {
			remotecall.getResultStream(true).writeObject(rmcpUsageMonitorEx);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
			break;
		}

		// Opnum 218, or method hash 8101553982115879533. One int in and one RMCPgetUsageState
		// object out.
		case 218: // 'getRmcpUsageState(int)'
		{
			int intArg;
			try {
			    DataInput datainput = remotecall.getInputStream();
			    intArg = datainput.readInt();
			}
			catch(IOException ioexception) {
				throw new UnmarshalException("error unmarshalling arguments", ioexception);
			}
			finally {
				remotecall.releaseInputStream();
			}
			RMCPgetUsageState rmcpUsageState = rmiobjimpl.getRmcpUsageState(intArg);
			try {
			remotecall.getResultStream(true).writeObject(rmcpUsageState);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
			break;
		}

		// Opnum 219, or method hash -8533522705623618621. No arguments; an RmiTimeoutValue array,
		// while the String overload in case 220 returns a single value.
		case 219: // 'getRmiTimeoutValue()'
			remotecall.releaseInputStream();
			RmiTimeoutValue rmiTimeoutValue[] = rmiobjimpl.getRmiTimeoutValue();
			try {
			remotecall.getResultStream(true).writeObject(rmiTimeoutValue);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
		break;

		// Opnum 220, or method hash 4026429892410101683. One String in and one RmiTimeoutValue
		// object out.
		case 220: // 'getRmiTimeoutValue(java.lang.String)'
		{
			String strArg;
			try {
			    ObjectInput objectinput = remotecall.getInputStream();
			    strArg = (String)objectinput.readObject();
			}
			catch(IOException ioexception) {
				throw new UnmarshalException("error unmarshalling arguments", ioexception);
			}
			catch(ClassNotFoundException classnotfoundexception) {
				throw new UnmarshalException("error unmarshalling arguments", classnotfoundexception);
			}
			finally {
				remotecall.releaseInputStream();
			}
			RmiTimeoutValue timeoutValue = rmiobjimpl.getRmiTimeoutValue(strArg);
			try {
			remotecall.getResultStream(true).writeObject(timeoutValue);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
			break;
		}

		// Opnum 221, or method hash -7543771475274704100. No arguments; one CVSgetSSIDInfo object
		// is written.
		case 221: // 'getSSIDInfo()'
			remotecall.releaseInputStream();
			CVSgetSSIDInfo ssidInfo = rmiobjimpl.getSSIDInfo();
			try {
			remotecall.getResultStream(true).writeObject(ssidInfo);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
		break;

		// Opnum 222, or method hash -8765295375491994049. No arguments; the String result goes out
		// through writeObject.
		case 222: // 'getScratchSpace()'
			remotecall.releaseInputStream();
			String scratchSpace = rmiobjimpl.getScratchSpace();
			try {
			remotecall.getResultStream(true).writeObject(scratchSpace);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
		break;

		// Opnum 223, or method hash -6969997695877284157. No arguments; the java.util.Date result
		// is serialised as an object.
		case 223: // 'getServerTime()'
			remotecall.releaseInputStream();
			Date serverTime = rmiobjimpl.getServerTime();
			try {
			remotecall.getResultStream(true).writeObject(serverTime);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
		break;

		// Opnum 224, or method hash -7615722790260637376. Seven primitives in the order int, int,
		// int, long, int, long, int, 36 bytes in all (five ints of four plus two longs of eight);
		// the long result comes back with writeLong.
		case 224: // 'getSetConfirmInfo(int, int, int, long, int, long, int)'
		{
			int intArg;
			int intArg1;
			int intArg2;
			long longArg;
			int intArg3;
			long longArg1;
			int intArg4;
			try {
			    DataInput datainput = remotecall.getInputStream();
			    intArg = datainput.readInt();
			    intArg1 = datainput.readInt();
			    intArg2 = datainput.readInt();
			    // readLong consumes eight bytes; reading it as an int here would shift every later
			    // argument.
			    longArg = datainput.readLong();
			    intArg3 = datainput.readInt();
			    longArg1 = datainput.readLong();
			    intArg4 = datainput.readInt();
			}
			catch(IOException ioexception) {
				throw new UnmarshalException("error unmarshalling arguments", ioexception);
			}
			finally {
				remotecall.releaseInputStream();
			}
			long setConfirmInfo = rmiobjimpl.getSetConfirmInfo(intArg, intArg1, intArg2, longArg, intArg3, longArg1, intArg4);
			try {
			// The long result is sent as eight raw bytes, to be read back with readLong.
			remotecall.getResultStream(true).writeLong(setConfirmInfo);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
			break;
		}

		// Opnum 225, or method hash 3263383420248963126. No arguments; an int result written raw,
		// while case 226 returns a String and case 227 an object for the Ex and Sx forms.
		case 225: // 'getSetStatus()'
			remotecall.releaseInputStream();
			int setStatus = rmiobjimpl.getSetStatus();
			try {
			remotecall.getResultStream(true).writeInt(setStatus);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
		break;

		// Opnum 226, or method hash -766106475974741513. No arguments; a String result written as
		// an object.
		case 226: // 'getSetStatusEx()'
			remotecall.releaseInputStream();
			String setStatusEx = rmiobjimpl.getSetStatusEx();
			try {
			remotecall.getResultStream(true).writeObject(setStatusEx);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
		break;

		// Opnum 227, or method hash 7126275317966195027. No arguments; one BASEgetSetStatusSx
		// object is written.
		case 227: // 'getSetStatusSx()'
			remotecall.releaseInputStream();
			BASEgetSetStatusSx setStatusSx = rmiobjimpl.getSetStatusSx();
			try {
			remotecall.getResultStream(true).writeObject(setStatusSx);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
		break;

		// Opnum 228, or method hash -3485633685384497393. One int in and a DKCgetShreddingStatus
		// array out.
		case 228: // 'getShreddingStatus(int)'
		{
			int intArg;
			try {
			    DataInput datainput = remotecall.getInputStream();
			    intArg = datainput.readInt();
			}
			catch(IOException ioexception) {
				throw new UnmarshalException("error unmarshalling arguments", ioexception);
			}
			finally {
				remotecall.releaseInputStream();
			}
			DKCgetShreddingStatus shreddingStatus[] = rmiobjimpl.getShreddingStatus(intArg);
			try {
			remotecall.getResultStream(true).writeObject(shreddingStatus);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
			break;
		}

		// Opnum 229, or method hash -1286264342953265599. No arguments; an int result written raw,
		// while case 230's Ex form returns an untyped Object.
		case 229: // 'getStatusInfo()'
			remotecall.releaseInputStream();
			int statusInfo = rmiobjimpl.getStatusInfo();
			try {
			remotecall.getResultStream(true).writeInt(statusInfo);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
		break;

		// Opnum 230, or method hash 8511119460817554117. No arguments; the Object result is
		// serialised by its runtime class.
		case 230: // 'getStatusInfoEx()'
			remotecall.releaseInputStream();
			Object statusInfoEx = rmiobjimpl.getStatusInfoEx();
			try {
			remotecall.getResultStream(true).writeObject(statusInfoEx);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
		break;

		// Opnum 231, or method hash -9174240133674310827. No arguments; one DISKgetSubsystemInfo
		// object is written.
		case 231: // 'getSubsystemInfo()'
			remotecall.releaseInputStream();
			DISKgetSubsystemInfo subsystemInfo = rmiobjimpl.getSubsystemInfo();
			try {
			remotecall.getResultStream(true).writeObject(subsystemInfo);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
		break;

		// Opnum 232, or method hash 4860684437900755487. No arguments; one AuditLogFileData
		// object, the type case 56 also returns.
		case 232: // 'getSysLogFile()'
			remotecall.releaseInputStream();
			AuditLogFileData sysLogFile = rmiobjimpl.getSysLogFile();
			try {
			remotecall.getResultStream(true).writeObject(sysLogFile);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
		break;

		// Opnum 233, or method hash -2330620493208606687. No arguments; a DKCgetSystemOption array
		// is written.
		case 233: // 'getSystemOption()'
			remotecall.releaseInputStream();
			DKCgetSystemOption systemOption[] = rmiobjimpl.getSystemOption();
			try {
			remotecall.getResultStream(true).writeObject(systemOption);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
		break;

		// Opnum 234, or method hash 4098561172713164131. No arguments; a UserEntryInfo array,
		// where the String overload in case 235 returns a single entry.
		case 234: // 'getUserEntryInfo()'
			remotecall.releaseInputStream();
			UserEntryInfo userEntryInfo[] = rmiobjimpl.getUserEntryInfo();
			try {
			remotecall.getResultStream(true).writeObject(userEntryInfo);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
		break;

		// Opnum 235, or method hash -2227064937150609603. One String in and one UserEntryInfo
		// object out.
		case 235: // 'getUserEntryInfo(java.lang.String)'
		{
			String strArg;
			try {
			    ObjectInput objectinput = remotecall.getInputStream();
			    strArg = (String)objectinput.readObject();
			}
			catch(IOException ioexception) {
				throw new UnmarshalException("error unmarshalling arguments", ioexception);
			}
			catch(ClassNotFoundException classnotfoundexception) {
				throw new UnmarshalException("error unmarshalling arguments", classnotfoundexception);
			}
			finally {
				remotecall.releaseInputStream();
			}
			UserEntryInfo entryInfo = rmiobjimpl.getUserEntryInfo(strArg);
			try {
			remotecall.getResultStream(true).writeObject(entryInfo);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
			break;
		}

		// Opnum 236, or method hash -5892371357189611186. No arguments; a UserEntryInfoPartial
		// array is written.
		case 236: // 'getUserEntryInfoPartial()'
			remotecall.releaseInputStream();
			UserEntryInfoPartial userEntryInfoPartial[] = rmiobjimpl.getUserEntryInfoPartial();
			try {
			remotecall.getResultStream(true).writeObject(userEntryInfoPartial);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
		break;

		// Opnum 237, or method hash -8364418817440831231. One String in and one
		// UserEntryInfoPartial object out.
		case 237: // 'getUserEntryInfoPartial(java.lang.String)'
		{
			String strArg;
			try {
			    ObjectInput objectinput = remotecall.getInputStream();
			    strArg = (String)objectinput.readObject();
			}
			catch(IOException ioexception) {
				throw new UnmarshalException("error unmarshalling arguments", ioexception);
			}
			catch(ClassNotFoundException classnotfoundexception) {
				throw new UnmarshalException("error unmarshalling arguments", classnotfoundexception);
			}
			finally {
				remotecall.releaseInputStream();
			}
			UserEntryInfoPartial entryInfoPartial = rmiobjimpl.getUserEntryInfoPartial(strArg);
			try {
			remotecall.getResultStream(true).writeObject(entryInfoPartial);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
			break;
		}

		// Opnum 238, or method hash 7280743875257637090. No arguments; an int result written raw,
		// while changeUserGlpr in case 4 takes an int the other way.
		case 238: // 'getUserGlpr()'
			remotecall.releaseInputStream();
			int userGlpr = rmiobjimpl.getUserGlpr();
			try {
			remotecall.getResultStream(true).writeInt(userGlpr);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
		break;

		// Opnum 239, or method hash 6835168644381954004. No arguments; a UserPasswordList array is
		// written.
		case 239: // 'getUserPasswordList()'
			remotecall.releaseInputStream();
			UserPasswordList userPasswordList[] = rmiobjimpl.getUserPasswordList();
			try {
			remotecall.getResultStream(true).writeObject(userPasswordList);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
		break;

		// Opnum 240, or method hash -6787775251155007576. No arguments; one DISKgetVersionInfoEx
		// object is written.
		case 240: // 'getVersionInfoEx()'
			remotecall.releaseInputStream();
			DISKgetVersionInfoEx versionInfoEx = rmiobjimpl.getVersionInfoEx();
			try {
			remotecall.getResultStream(true).writeObject(versionInfoEx);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
		break;

		// Opnum 241, or method hash 1710763032425488822. Three ints in and a CVSgetVolInfoLong
		// array out; case 242 reads the same three ints.
		case 241: // 'getVolInfoLong(int, int, int)'
		{
			int intArg;
			int intArg1;
			int intArg2;
			try {
			    DataInput datainput = remotecall.getInputStream();
			    intArg = datainput.readInt();
			    intArg1 = datainput.readInt();
			    intArg2 = datainput.readInt();
			}
			catch(IOException ioexception) {
				throw new UnmarshalException("error unmarshalling arguments", ioexception);
			}
			finally {
				remotecall.releaseInputStream();
			}
			CVSgetVolInfoLong volInfoLong[] = rmiobjimpl.getVolInfoLong(intArg, intArg1, intArg2);
			try {
			remotecall.getResultStream(true).writeObject(volInfoLong);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
			break;
		}

		// Opnum 242, or method hash -2792596649390001924. Three ints in and a
		// CVSgetVolInfoLongPartial array out.
		case 242: // 'getVolInfoLongPartial(int, int, int)'
		{
			int intArg;
			int intArg1;
			int intArg2;
			try {
			    DataInput datainput = remotecall.getInputStream();
			    intArg = datainput.readInt();
			    intArg1 = datainput.readInt();
			    intArg2 = datainput.readInt();
			}
			catch(IOException ioexception) {
				throw new UnmarshalException("error unmarshalling arguments", ioexception);
			}
			finally {
				remotecall.releaseInputStream();
			}
			CVSgetVolInfoLongPartial volInfoLongPartial[] = rmiobjimpl.getVolInfoLongPartial(intArg, intArg1,
					intArg2);
			try {
			remotecall.getResultStream(true).writeObject(volInfoLongPartial);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
			break;
		}

		// Opnum 243, or method hash 4801184143269608866. No arguments; a DGDgetVtocArea array is
		// written.
		case 243: // 'getVtocArea()'
			remotecall.releaseInputStream();
			DGDgetVtocArea vtocArea[] = rmiobjimpl.getVtocArea();
			try {
			remotecall.getResultStream(true).writeObject(vtocArea);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
		break;

		// Opnum 244, or method hash 5982664574211212035. One int in and one LUNSgetWWNList object
		// out.
		case 244: // 'getWWNList(int)'
		{
			int intArg;
			try {
			    DataInput datainput = remotecall.getInputStream();
			    intArg = datainput.readInt();
			}
			catch(IOException ioexception) {
				throw new UnmarshalException("error unmarshalling arguments", ioexception);
			}
			finally {
				remotecall.releaseInputStream();
			}
			LUNSgetWWNList wwnList = rmiobjimpl.getWWNList(intArg);
			try {
			remotecall.getResultStream(true).writeObject(wwnList);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
			break;
		}

		// Opnum 245, or method hash 9063641945954857224. No arguments; the String result goes out
		// through writeObject.
		case 245: // 'getWritePermission()'
			remotecall.releaseInputStream();
			String writePermission = rmiobjimpl.getWritePermission();
			try {
			remotecall.getResultStream(true).writeObject(writePermission);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
		break;

		// Opnum 246, or method hash -5274949082081981184. No arguments; one XRCdataOption object
		// is written.
		case 246: // 'getXrcOptionInf()'
			remotecall.releaseInputStream();
			XRCdataOption xrcOptionInf = rmiobjimpl.getXrcOptionInf();
			try {
			remotecall.getResultStream(true).writeObject(xrcOptionInf);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
		break;

		// Opnum 247, or method hash -3341818109830331256. An int array read straight off the input
		// stream without a local variable; the result is an iSCSIgetiSNSAddInfo array.
		case 247: // 'getiSNSAddInfo(int[])'
		{
			int intArgs[];
			try {
			    // getInputStream returns an ObjectInput, so readObject can be called on it
			    // directly; the finally block still releases the stream.
			    intArgs = (int[])remotecall.getInputStream().readObject();
			}
			catch(IOException ioexception) {
				throw new UnmarshalException("error unmarshalling arguments", ioexception);
			}
			catch(ClassNotFoundException classnotfoundexception) {
				throw new UnmarshalException("error unmarshalling arguments", classnotfoundexception);
			}
			finally {
				remotecall.releaseInputStream();
			}
			iSCSIgetiSNSAddInfo addInfos[] = rmiobjimpl.getiSNSAddInfo(intArgs);
			try {
			remotecall.getResultStream(true).writeObject(addInfos);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
			break;
		}

		// Opnum 248, or method hash -7478983816896514347. Same input handling as case 247,
		// returning an iSCSIgetiSNSDelInfo array.
		case 248: // 'getiSNSDelInfo(int[])'
		{
			int intArgs[];
			try {
			    intArgs = (int[])remotecall.getInputStream().readObject();
			}
			catch(IOException ioexception) {
				throw new UnmarshalException("error unmarshalling arguments", ioexception);
			}
			catch(ClassNotFoundException classnotfoundexception) {
				throw new UnmarshalException("error unmarshalling arguments", classnotfoundexception);
			}
			finally {
				remotecall.releaseInputStream();
			}
			iSCSIgetiSNSDelInfo delInfos[] = rmiobjimpl.getiSNSDelInfo(intArgs);
			try {
			remotecall.getResultStream(true).writeObject(delInfos);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
			break;
		}

		// Opnum 249, or method hash -2871305206549455053. No arguments and a void result; the bare
		// normal return is the caller's whole answer.
		case 249: // 'healthCheck()'
			remotecall.releaseInputStream();
			rmiobjimpl.healthCheck();
			try {
			remotecall.getResultStream(true);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
		break;

		// Opnum 250, or method hash 1327251296204565412. No arguments; an int result written raw,
		// mirrored by unlock in case 263.
		case 250: // 'lock()'
			remotecall.releaseInputStream();
			int lock = rmiobjimpl.lock();
			try {
			remotecall.getResultStream(true).writeInt(lock);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
		break;

		// Opnum 251, or method hash 5540356518834710352. No arguments and a void result, handled
		// like case 0.
		case 251: // 'logOff()'
			remotecall.releaseInputStream();
			rmiobjimpl.logOff();
			try {
			remotecall.getResultStream(true);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
		break;

		// Opnum 252, or method hash -8506878380001316547. One ArrayList read as an object and a
		// void result; elements of classes that cannot be loaded here fail the read with
		// ClassNotFoundException.
		case 252: // 'operationLogWrite(java.util.ArrayList)'
		{
			ArrayList list;
			try {
			    ObjectInput objectinput = remotecall.getInputStream();
			    list = (ArrayList)objectinput.readObject();
			}
			catch(IOException ioexception) {
				throw new UnmarshalException("error unmarshalling arguments", ioexception);
			}
			catch(ClassNotFoundException classnotfoundexception) {
				throw new UnmarshalException("error unmarshalling arguments", classnotfoundexception);
			}
			finally {
				remotecall.releaseInputStream();
			}
			rmiobjimpl.operationLogWrite(list);
			try {
			remotecall.getResultStream(true);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
			break;
		}

		// Opnum 253, or method hash 8822229669555049201. Four ints in order and an int result;
		// case 265 reads the identical layout for viewRefreshEx.
		case 253: // 'refreshEx(int, int, int, int)'
		{
			int intArg;
			int intArg1;
			int intArg2;
			int intArg3;
			try {
			    DataInput datainput = remotecall.getInputStream();
			    intArg = datainput.readInt();
			    intArg1 = datainput.readInt();
			    intArg2 = datainput.readInt();
			    intArg3 = datainput.readInt();
			}
			catch(IOException ioexception) {
				throw new UnmarshalException("error unmarshalling arguments", ioexception);
			}
			finally {
				remotecall.releaseInputStream();
			}
			int refreshEx = rmiobjimpl.refreshEx(intArg, intArg1, intArg2, intArg3);
			try {
			remotecall.getResultStream(true).writeInt(refreshEx);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
			break;
		}

		// Opnum 254, or method hash 5082447789987967135. Five ints in order, twenty bytes, and an
		// int result.
		case 254: // 'refreshSx(int, int, int, int, int)'
		{
			int intArg;
			int intArg1;
			int intArg2;
			int intArg3;
			int intArg4;
			try {
			    DataInput datainput = remotecall.getInputStream();
			    intArg = datainput.readInt();
			    intArg1 = datainput.readInt();
			    intArg2 = datainput.readInt();
			    intArg3 = datainput.readInt();
			    intArg4 = datainput.readInt();
			}
			catch(IOException ioexception) {
				throw new UnmarshalException("error unmarshalling arguments", ioexception);
			}
			finally {
				remotecall.releaseInputStream();
			}
			int refreshSx = rmiobjimpl.refreshSx(intArg, intArg1, intArg2, intArg3, intArg4);
			try {
			remotecall.getResultStream(true).writeInt(refreshSx);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
			break;
		}

		// Opnum 255, or method hash -8223458285930567935. No arguments and a void result.
		case 255: // 'setAllCansel()'
			remotecall.releaseInputStream();
			rmiobjimpl.setAllCansel();
			try {
			remotecall.getResultStream(true);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
		break;

		// Opnum 256, or method hash -5844819223037029105. A List read as an object, its concrete
		// class being whatever the caller serialised, and an int result.
		case 256: // 'setAllMethods(java.util.List)'
		{
			List list;
			try {
			    ObjectInput objectinput = remotecall.getInputStream();
			    list = (List)objectinput.readObject();
			}
			catch(IOException ioexception) {
				throw new UnmarshalException("error unmarshalling arguments", ioexception);
			}
			catch(ClassNotFoundException classnotfoundexception) {
				throw new UnmarshalException("error unmarshalling arguments", classnotfoundexception);
			}
			finally {
				remotecall.releaseInputStream();
			}
			int setAllMethods = rmiobjimpl.setAllMethods(list);
			try {
			remotecall.getResultStream(true).writeInt(setAllMethods);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
			break;
		}

		// Opnum 257, or method hash 676085627060499053. No arguments and a void result, like
		// setTransactionStart in case 261 and setAllCansel in case 255.
		case 257: // 'setCommit()'
			remotecall.releaseInputStream();
			rmiobjimpl.setCommit();
			try {
			remotecall.getResultStream(true);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
		break;

		// Opnum 258, or method hash 4529050227992554845. Two ints in and a void result.
		case 258: // 'setDGDFOStatus(int, int)'
		{
			int intArg;
			int intArg1;
			try {
			    DataInput datainput = remotecall.getInputStream();
			    intArg = datainput.readInt();
			    intArg1 = datainput.readInt();
			}
			catch(IOException ioexception) {
				throw new UnmarshalException("error unmarshalling arguments", ioexception);
			}
			finally {
				remotecall.releaseInputStream();
			}
			rmiobjimpl.setDGDFOStatus(intArg, intArg1);
			try {
			remotecall.getResultStream(true);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
			break;
		}

		// Opnum 259, or method hash -2315749067854727586. Accepts any serialised object and
		// returns one DGDsetExtendedGuardFile object.
		case 259: // 'setDGDUploadFile(java.lang.Object)'
		{
			Object uploadData;
			try {
			    ObjectInput objectinput = remotecall.getInputStream();
			    // No cast follows, so the argument's class is not checked here and reaches
			    // setDGDUploadFile as read.
			    uploadData = objectinput.readObject();
			}
			catch(IOException ioexception) {
				throw new UnmarshalException("error unmarshalling arguments", ioexception);
			}
			catch(ClassNotFoundException classnotfoundexception) {
				throw new UnmarshalException("error unmarshalling arguments", classnotfoundexception);
			}
			finally {
				remotecall.releaseInputStream();
			}
			DGDsetExtendedGuardFile extendedGuardFile = rmiobjimpl.setDGDUploadFile(uploadData);
			try {
			remotecall.getResultStream(true).writeObject(extendedGuardFile);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
			break;
		}

		// Opnum 260, or method hash -71244361873996797. A List in and an int out, the same layout
		// as case 256.
		case 260: // 'setMethods(java.util.List)'
		{
			List list;
			try {
			    ObjectInput objectinput = remotecall.getInputStream();
			    list = (List)objectinput.readObject();
			}
			catch(IOException ioexception) {
				throw new UnmarshalException("error unmarshalling arguments", ioexception);
			}
			catch(ClassNotFoundException classnotfoundexception) {
				throw new UnmarshalException("error unmarshalling arguments", classnotfoundexception);
			}
			finally {
				remotecall.releaseInputStream();
			}
			int setMethods = rmiobjimpl.setMethods(list);
			try {
			remotecall.getResultStream(true).writeInt(setMethods);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
			break;
		}

		// Opnum 261, or method hash -1727756190438298244. No arguments and a void result.
		case 261: // 'setTransactionStart()'
			remotecall.releaseInputStream();
			rmiobjimpl.setTransactionStart();
			try {
			remotecall.getResultStream(true);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
		break;

		// Opnum 262, or method hash 372568379265873719. The String comes first and the int second,
		// the reverse of cases 6 and 9; the result is void.
		case 262: // 'setUserTimeoutValue(java.lang.String, int)'
		{
			String strArg;
			int intArg;
			try {
			    ObjectInput objectinput = remotecall.getInputStream();
			    strArg = (String)objectinput.readObject();
			    intArg = objectinput.readInt();
			}
			catch(IOException ioexception) {
				throw new UnmarshalException("error unmarshalling arguments", ioexception);
			}
			catch(ClassNotFoundException classnotfoundexception) {
				throw new UnmarshalException("error unmarshalling arguments", classnotfoundexception);
			}
			finally {
				remotecall.releaseInputStream();
			}
			rmiobjimpl.setUserTimeoutValue(strArg, intArg);
			try {
			remotecall.getResultStream(true);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
			break;
		}

		// Opnum 263, or method hash 531178576208316795. No arguments; an int result written raw.
		case 263: // 'unlock()'
			remotecall.releaseInputStream();
			int unlock = rmiobjimpl.unlock();
			try {
			remotecall.getResultStream(true).writeInt(unlock);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
		break;

		// Opnum 264, or method hash -8078666808578402349. One boolean, a single byte read with
		// readBoolean, and an int result.
		case 264: // 'useMonitor(boolean)'
		{
			boolean flag;
			try {
			    flag = remotecall.getInputStream().readBoolean();
			}
			catch(IOException ioexception) {
				throw new UnmarshalException("error unmarshalling arguments", ioexception);
			}
			finally {
				remotecall.releaseInputStream();
			}
			int useMonitor = rmiobjimpl.useMonitor(flag);
			try {
			remotecall.getResultStream(true).writeInt(useMonitor);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
			break;
		}

		// Opnum 265, or method hash -7849728506512796900, the hash tested last in the chain. Four
		// ints in order and an int result, the layout of case 253.
		case 265: // 'viewRefreshEx(int, int, int, int)'
		{
			int intArg;
			int intArg1;
			int intArg2;
			int intArg3;
			try {
			    DataInput datainput = remotecall.getInputStream();
			    intArg = datainput.readInt();
			    intArg1 = datainput.readInt();
			    intArg2 = datainput.readInt();
			    intArg3 = datainput.readInt();
			}
			catch(IOException ioexception) {
				throw new UnmarshalException("error unmarshalling arguments", ioexception);
			}
			finally {
				remotecall.releaseInputStream();
			}
			int viewRefreshEx = rmiobjimpl.viewRefreshEx(intArg, intArg1, intArg2, intArg3);
			try {
			remotecall.getResultStream(true).writeInt(viewRefreshEx);
			}
			catch(IOException ioexception) {
				throw new MarshalException("error marshalling return", ioexception);
			}
			break;
		}

		// Reached only by a non-negative opnum above 265 that came with the right interface hash;
		// calls with a negative opnum cannot get here, because every matched hash sets a value
		// from 0 to 265.
		default:
			throw new UnmarshalException("invalid method number");
		}
	}
	
    /**
     * Returns a clone so a caller that writes into the array cannot change the shared static
     * table; the clone is shallow, so the Operation objects themselves are shared.
     */
    public Operation[] getOperations() {
        try {
            return operations.clone();
        }
        catch(Throwable throwable) {
            // rethrowUnchecked never returns normally; the throw statement only lets the catch
            // block end without a return value.
            throw rethrowUnchecked(throwable);
        }
    }
	
    /**
     * Throws the given Throwable as it is without declaring it: the cast to T is unchecked and
     * erased, so a checked exception passes as if it were unchecked. Its RuntimeException return
     * type is never produced.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
