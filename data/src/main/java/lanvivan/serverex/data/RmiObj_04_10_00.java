/*
 * Extends the 04-00-00 remote session interface, so an object exported under this type also
 * answers every call declared there. Most methods take no argument or a few ints, and return
 * either one data object or an array of them. Three methods take a package-specific argument
 * object and return Object. Every method declares RemoteException, as RMI requires; all but logOff
 * also declare exactly one application exception, which is usually SANRmiException and sometimes
 * GetRmiException or SetRmiException. Arguments and results that are not remote objects travel by
 * serialization, so each side works on its own copy.
 */
package lanvivan.serverex.data;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lanvivan.serverex.arg.cvs.CVSArg;
import lanvivan.serverex.arg.lunm.LUNMArg;
import lanvivan.serverex.arg.luns.LUNSArg;
import lanvivan.serverex.arg.monitor.MonArg;

/**
 * Remote session object, as of 04-10-00: the operations that RmiObjImpl_Skel dispatches.
 */
public interface RmiObj_04_10_00 extends RmiObj_04_00_00 {

	/**
	 * AuditLogReset, FTFileDataClear and SysLogReset take nothing and return nothing, so a normal
	 * return carries no status and failure is seen only through the declared exceptions.
	 */
	public void AuditLogReset() throws RemoteException, SANRmiException;

	public void FTFileDataClear() throws RemoteException, SANRmiException;

	public void SysLogReset() throws RemoteException, SANRmiException;

	public void changeUserGlpr(int arg) throws RemoteException, SANRmiException;

	/**
	 * forcedLogoff has three overloads, chosen at the call site by parameter list; this one
	 * returns a LogonUserInfo array while the two String forms return an int, so changing
	 * overloads also changes how the result is read.
	 */
	public LogonUserInfo[] forcedLogoff(int arg) throws RemoteException, SANRmiException;

	public int forcedLogoff(int arg0, String arg1) throws RemoteException, SANRmiException;

	public int forcedLogoff(int arg0, String arg1, String arg2) throws RemoteException, SANRmiException;

	/**
	 * forcedUnlock repeats the parameter lists of the forcedLogoff overloads, but all three forms
	 * return int.
	 */
	public int forcedUnlock(int arg) throws RemoteException, SANRmiException;

	public int forcedUnlock(int arg0, String arg1) throws RemoteException, SANRmiException;

	public int forcedUnlock(int arg0, String arg1, String arg2) throws RemoteException, SANRmiException;

	/**
	 * getActiveUserList and its Ex and ExPartial forms each come as a no-argument overload and an
	 * int overload; both overloads of a pair return the same element type, so code reading the
	 * array works with either.
	 */
	public ActiveUserInfo[] getActiveUserList() throws RemoteException, SANRmiException;

	public ActiveUserInfo[] getActiveUserList(int arg) throws RemoteException, SANRmiException;

	public ActiveUserInfoEx[] getActiveUserListEx() throws RemoteException, SANRmiException;

	public ActiveUserInfoEx[] getActiveUserListEx(int arg) throws RemoteException, SANRmiException;

	public ActiveUserInfoExPartial[] getActiveUserListExPartial() throws RemoteException, SANRmiException;

	public ActiveUserInfoExPartial[] getActiveUserListExPartial(int arg) throws RemoteException, SANRmiException;

	public HPAVgetAliasLDEV[] getAliasLDEV() throws RemoteException, SANRmiException;

	public DCRgetAllDCRInfo[] getAllDCRInfo() throws RemoteException, SANRmiException;

	public CVSgetAllDVInfoLong[] getAllDVInfoLong() throws RemoteException, SANRmiException;

	public EXDgetAllDiscoveryDiskInfo[] getAllDiscoveryDiskInfo() throws RemoteException, SANRmiException;

	/**
	 * getAllHostgroupInfoEx and getAllHostgroupInfoSx both return LUNSgetAllHostgroupInfoEx
	 * arrays, so one reader handles both results, and the element class alone does not show which
	 * call produced it.
	 */
	public LUNSgetAllHostgroupInfoEx[] getAllHostgroupInfoEx() throws RemoteException, SANRmiException;

	public LUNSgetAllHostgroupInfoEx[] getAllHostgroupInfoSx() throws RemoteException, SANRmiException;

	public LUNSgetAllHostgroupInfoiSCSI[] getAllHostgroupInfoiSCSI() throws RemoteException, SANRmiException;

	/**
	 * Each variant in the getAllLDEVInfoLong family returns its own element class; the
	 * getCULDEVInfoLong family below repeats the same five variants with an added int argument.
	 */
	public LUNMgetAllLDEVInfoLong[] getAllLDEVInfoLong() throws RemoteException, SANRmiException;

	public LUNMgetAllLDEVInfoLongPartial[] getAllLDEVInfoLongPartial() throws RemoteException, SANRmiException;

	public LUNMgetAllLDEVInfoLongPartialEx[] getAllLDEVInfoLongPartialEx() throws RemoteException, SANRmiException;

	public LUNMgetAllLDEVInfoLongPartialSx[] getAllLDEVInfoLongPartialSx() throws RemoteException, SANRmiException;

	public LUNMgetAllLDEVInfoLongPartialUx[] getAllLDEVInfoLongPartialUx() throws RemoteException, SANRmiException;

	public LUNMgetAllLDEVStatus[] getAllLDEVStatus() throws RemoteException, SANRmiException;

	public LUNMgetAllLUSEInfoEx[] getAllLUSEInfoEx() throws RemoteException, SANRmiException;

	/**
	 * The four getAllMrcfStatus variants each take one int and return a single object of their own
	 * class, not an array.
	 */
	public MRCFgetPairStatusEx getAllMrcfStatus(int arg) throws RemoteException, SANRmiException;

	public MRCFgetPairStatusEx0 getAllMrcfStatusEx(int arg) throws RemoteException, SANRmiException;

	public MRCFgetPairStatusEx2 getAllMrcfStatusEx2(int arg) throws RemoteException, SANRmiException;

	public MRCFgetPairStatusEx3 getAllMrcfStatusEx3(int arg) throws RemoteException, SANRmiException;

	public DKCgetAllLDEV[] getAllPGLDEVNumber() throws RemoteException, SANRmiException;

	public DKCgetAllPG[] getAllPGNumber() throws RemoteException, SANRmiException;

	public DKCgetAllPGPartial[] getAllPGNumberPartial() throws RemoteException, SANRmiException;

	public LUNMgetAllPathInfoLong[] getAllPathInfoLong() throws RemoteException, SANRmiException;

	/**
	 * getAllPoolVol returns one QSgetAllPoolVol object rather than an array, unlike most getAll
	 * methods here.
	 */
	public QSgetAllPoolVol getAllPoolVol() throws RemoteException, SANRmiException;

	public LUNMgetAllPortAttribute[] getAllPortAttribute() throws RemoteException, SANRmiException;

	public ECPgetPortGroup[] getAllPortGroup() throws RemoteException, SANRmiException;

	public LUNMgetAllPortInfoEx[] getAllPortInfoEx() throws RemoteException, SANRmiException;

	public LUNMgetAllPortInfoExPartial[] getAllPortInfoExPartial() throws RemoteException, SANRmiException;

	public LUNMgetAllPortInfoSx[] getAllPortInfoSx() throws RemoteException, SANRmiException;

	public LUNMgetAllPortInfoSxPartial[] getAllPortInfoSxPartial() throws RemoteException, SANRmiException;

	public DKCgetAllPortLEDStatus[] getAllPortLEDStatus() throws RemoteException, SANRmiException;

	public DKCgetPortStatus[] getAllPortStatus() throws RemoteException, SANRmiException;

	public CVSgetAllVolInfoLong[] getAllVolInfoLong() throws RemoteException, SANRmiException;

	public CVSgetAllVolInfoLongPartial[] getAllVolInfoLongPartial() throws RemoteException, SANRmiException;

	public LUNSgetAllWWNList[] getAllWWNList() throws RemoteException, SANRmiException;

	public LUNSgetAlliSCSIList[] getAlliSCSIList() throws RemoteException, SANRmiException;

	public iSCSIgetAlliSCSIPortData[] getAlliSCSIPortData() throws RemoteException, SANRmiException;

	public AuditConfigData getAuditConfig() throws RemoteException, SANRmiException;

	public AuditFTPData getAuditFTP() throws RemoteException, SANRmiException;

	public ODGDAuditLock getAuditLockStatus() throws RemoteException, SANRmiException;

	public AuditLogFileData getAuditLogFile() throws RemoteException, SANRmiException;

	public LUNMgetAuthUserInfoCHAP[] getAuthUserInfoCHAP() throws RemoteException, SANRmiException;

	public LUNMgetAuthUserInfoFCSP[] getAuthUserInfoFCSP() throws RemoteException, SANRmiException;

	/**
	 * getBaseEmulationType returns a bare int; the signature fixes no range, so callers must cope
	 * with whatever value arrives.
	 */
	public int getBaseEmulationType() throws RemoteException, SANRmiException;

	public LUNMgetCHAInfo[] getCHAInfo() throws RemoteException, SANRmiException;

	public LUNMgetCHAInfoEx[] getCHAInfoEx() throws RemoteException, SANRmiException;

	/**
	 * getCHAInfoHS declares GetRmiException rather than the SANRmiException of getCHAInfo and
	 * getCHAInfoEx; this split recurs across the interface, so check each throws clause when
	 * moving a call.
	 */
	public LUNMgetCHAInfoHS[] getCHAInfoHS() throws RemoteException, GetRmiException;

	public ENASgetCHNInfo getCHNInfo() throws RemoteException, SANRmiException;

	public LUNMgetCULDEVInfoLong[] getCULDEVInfoLong(int arg) throws RemoteException, SANRmiException;

	public LUNMgetCULDEVInfoLongPartial[] getCULDEVInfoLongPartial(int arg) throws RemoteException, SANRmiException;

	public LUNMgetCULDEVInfoLongPartialEx[] getCULDEVInfoLongPartialEx(int arg) throws RemoteException, SANRmiException;

	public LUNMgetCULDEVInfoLongPartialSx[] getCULDEVInfoLongPartialSx(int arg) throws RemoteException, SANRmiException;

	public LUNMgetCULDEVInfoLongPartialUx[] getCULDEVInfoLongPartialUx(int arg) throws RemoteException, SANRmiException;

	/**
	 * getCVSInfo, getLUNMInfo and getLUNSInfo return Object, so the compiler checks nothing about
	 * the result; callers must test its runtime class before casting, or the cast can throw
	 * ClassCastException.
	 */
	public Object getCVSInfo(CVSArg arg) throws RemoteException, SANRmiException;

	public ENASgetCache getCache() throws RemoteException, SANRmiException;

	public ONDgetCacheOnDemand getCacheOnDemand() throws RemoteException, SANRmiException;

	public ONDgetCacheOnDemandEx getCacheOnDemandEx() throws RemoteException, GetRmiException;

	public ENASgetCachePartial[] getCachePartial() throws RemoteException, SANRmiException;

	public CREnvInfo getChangeReportEnv() throws RemoteException, SANRmiException;

	public CRgetURLInfo[] getChangeReportURLInfo() throws RemoteException, SANRmiException;

	public CMNgetSVPFile getCmnSVPFile(int fileId, String fileName, int point, int count) throws RemoteException, SANRmiException;

	/**
	 * The files array is serialized to the server, so the call works on a copy and later changes
	 * to the caller's array do not affect it.
	 */
	public CMNgetSvpFileTransfer getCmnSvpFileTransfer(String[] files, String mkFileName, int compFlag, int delFlag, int nextCount) throws RemoteException, SANRmiException;

	public DKCConfBackup getConfBackup() throws RemoteException, SANRmiException;

	public PodgetConsumptionPortNum getConsumptionPortNum() throws RemoteException, SANRmiException;

	public PairStatus getCopyStatus(int arg) throws RemoteException, SANRmiException;

	public DCRgetDCRCacheInfo getDCRCacheInfo() throws RemoteException, SANRmiException;

	public DCRgetDCRCacheInfoPartial getDCRCacheInfoPartial() throws RemoteException, SANRmiException;

	public DCRgetDCRCacheInfoPartialEx getDCRCacheInfoPartialEx() throws RemoteException, SANRmiException;

	public int getDGDFOStatus(int arg) throws RemoteException, SANRmiException;

	/**
	 * getDGDUploadFiles returns an array of the same DGDgetGuardFile class that this method and
	 * getGuardFile(String) return singly.
	 */
	public DGDgetGuardFile getDGDUploadFile() throws RemoteException, SANRmiException;

	public DGDgetGuardFile[] getDGDUploadFiles() throws RemoteException, SANRmiException;

	public DISKgetDKCDKUStatusInfo getDKCDKUStatusInfo() throws RemoteException, SANRmiException;

	public DISKgetDKCStatusInfo getDKCStatusInfo() throws RemoteException, GetRmiException;

	public DISKgetDKCStatusInfoEx getDKCStatusInfoEx() throws RemoteException, SANRmiException;

	public DKCgetDKUListInfo[] getDKUListInfo() throws RemoteException, SANRmiException;

	public DKCgetDKUListInfoEx[] getDKUListInfoEx() throws RemoteException, SANRmiException;

	public DISKgetDKUStatusInfo getDKUStatusInfo() throws RemoteException, GetRmiException;

	public PPKgetDRStatusInfo getDRStatusInfo() throws RemoteException, SANRmiException;

	/**
	 * The three ints are positional: swapping diskGroupNo, parityGroupNo and vdevNo still
	 * compiles, so keep the declared order, as with the unnamed three-int parameters of
	 * getVolInfoLong and getVolInfoLongPartial.
	 */
	public CVSgetDVInfoLong[] getDVInfoLong(int diskGroupNo, int parityGroupNo, int vdevNo) throws RemoteException, SANRmiException;

	/**
	 * Input and output travel as GetDataInput and GetDataOutput objects, and both must be
	 * serializable for the call to marshal, as with every non-remote argument and result here.
	 */
	public GetDataOutput getDataInf(GetDataInput arg) throws RemoteException, GetRmiException;

	public PodgetEntryLicensePortNum getEntryLicensePortNum() throws RemoteException, SANRmiException;

	public DISKgetErrorLogInfo[] getErrorLogInfo() throws RemoteException, SANRmiException;

	public DISKgetErrorLogInfoEx[] getErrorLogInfoEx() throws RemoteException, SANRmiException;

	public String getErrorStatus() throws RemoteException, GetRmiException;

	public int getExtCreateParityGroupNum() throws RemoteException, SANRmiException;

	/**
	 * The three getExtDiscoveryLUNInfo variants take a port id and a byte array; the array is
	 * serialized, so the server reads a copy and the caller's bytes are left unchanged.
	 */
	public EXDgetExtDiscoveryLUNInfo[] getExtDiscoveryLUNInfo(int portId, byte[] wwn) throws RemoteException, SANRmiException;

	public EXDgetExtDiscoveryLUNInfoEx[] getExtDiscoveryLUNInfoEx(int portId, byte[] wwn) throws RemoteException, SANRmiException;

	public EXDgetExtDiscoveryLUNInfoSx[] getExtDiscoveryLUNInfoSx(int portId, byte[] wwn) throws RemoteException, SANRmiException;

	/**
	 * getExtDiscoveryWWNInfo takes a filter int in the place where its LUN siblings take a byte
	 * array.
	 */
	public EXDgetExtDiscoveryWWNInfo[] getExtDiscoveryWWNInfo(int portId, int filter) throws RemoteException, SANRmiException;

	public EXDgetExtMappingAllInfo getExtMappingAllInfo() throws RemoteException, SANRmiException;

	public EXDgetExtMappingAllInfoEx getExtMappingAllInfoEx() throws RemoteException, SANRmiException;

	public EXDgetExtMappingLuInfo[] getExtMappingLuInfo() throws RemoteException, SANRmiException;

	public EXDgetExtMappingLuInfoEx[] getExtMappingLuInfoEx() throws RemoteException, SANRmiException;

	public EXDgetExtMappingWWNInfo[] getExtMappingWWNInfo() throws RemoteException, SANRmiException;

	public EXDgetExtMappingWWNInfoEx[] getExtMappingWWNInfoEx() throws RemoteException, SANRmiException;

	public EXDgetExtMigHistory[] getExtMigHistory() throws RemoteException, SANRmiException;

	public EXDgetExtMigPairVolume[] getExtMigPairVolume() throws RemoteException, SANRmiException;

	public EXDgetExtPortTimeoutInfo[] getExtPortTimeoutInfo() throws RemoteException, SANRmiException;

	public ODGDgetExtDetail getExtentDetail(int arg) throws RemoteException, SANRmiException;

	public ODGDgetExtInfo getExtentInfo() throws RemoteException, SANRmiException;

	/**
	 * Returns the same FTFileData class that the parent's getFTConfigureDownload returns and
	 * FTUpload accepts.
	 */
	public FTFileData getFTCommandDownload() throws RemoteException, SANRmiException;

	public HPAVgetFreeLDEV[] getFreeLDEV() throws RemoteException, SANRmiException;

	public GlprInfo[] getGlprInfo() throws RemoteException, SANRmiException;

	public DGDgetGuardFile getGuardFile(String arg) throws RemoteException, SANRmiException;

	public String[] getGuardFileList() throws RemoteException, SANRmiException;

	public DKCgetHDDInfoLongPartial[] getHDDInfoLongPartial() throws RemoteException, SANRmiException;

	public HPAVgetHPAVLDEV[] getHPAVLDEV() throws RemoteException, SANRmiException;

	/**
	 * getHurAllJNLGrps and getHurAllJNLGrpsEx return the same HURgetAllJNLGrps class, and
	 * getHurAllPairs and getHurAllPairsEx share HURgetPairs; the signatures in each pair differ
	 * only in name.
	 */
	public HURgetAllJNLGrps getHurAllJNLGrps(int arg) throws RemoteException, SANRmiException;

	public HURgetAllJNLGrps getHurAllJNLGrpsEx(int arg) throws RemoteException, SANRmiException;

	public HURgetPairs getHurAllPairs(int arg) throws RemoteException, SANRmiException;

	public HURgetPairs getHurAllPairsEx(int arg) throws RemoteException, SANRmiException;

	public HURgetECTGrps getHurECTGrps(int arg) throws RemoteException, SANRmiException;

	public HURgetHistoryLog getHurHistoryLog(int openMfFlag, int startIndex, int maxCount) throws RemoteException, SANRmiException;

	public HURgetHistoryProgress getHurHistoryProgress(int openMfFlag, int action) throws RemoteException, SANRmiException;

	public HURgetOption getHurOption(int arg) throws RemoteException, SANRmiException;

	/**
	 * The pair parameters arrive as a serialized HURgetPairDetailParam object, alongside the
	 * openMfFlag int.
	 */
	public HURgetPairDetail getHurPairDetail(int openMfFlag, HURgetPairDetailParam param) throws RemoteException, SANRmiException;

	public HURgetSystemOption getHurSystemOption(int arg) throws RemoteException, SANRmiException;

	public IPSgetIPSecurityInfo getIPSecurityInfo() throws RemoteException, SANRmiException;

	public IPSgetIPSecurityInfoEx getIPSecurityInfoEx() throws RemoteException, GetRmiException;

	public JudgeJNLVol getJudgeJNLVol() throws RemoteException, SANRmiException;

	/**
	 * Both the argument and the result are PPKgetKeyDetail objects, but RMI serializes each one,
	 * so the returned object is separate from the argument and server-side changes never alter the
	 * caller's copy.
	 */
	public PPKgetKeyDetail getKeyAvailableResult(PPKgetKeyDetail arg) throws RemoteException, SANRmiException;

	public PPKgetKeyBasic getKeyBasic() throws RemoteException, SANRmiException;

	public PPKgetKeyDetail getKeyDetail() throws RemoteException, SANRmiException;

	public PPKgetKeyDetailPartial[] getKeyDetailPartial() throws RemoteException, SANRmiException;

	public PPKretFile getKeyFileResult(SetPPKFileInstall arg) throws RemoteException, SANRmiException;

	public PPKgetKeyDetail getKeyInstallResult(SetPPInstallChk arg) throws RemoteException, SANRmiException;

	public PPKgetKeyLicense getKeyLicense() throws RemoteException, SANRmiException;

	public PPKgetKeyLicenseEx getKeyLicenseEx() throws RemoteException, SANRmiException;

	public PPKgetKeyLicenseExPartial[] getKeyLicenseExPartial() throws RemoteException, SANRmiException;

	public PPKgetKeyLicensePartial[] getKeyLicensePartial() throws RemoteException, SANRmiException;

	public CVSgetLDEVFormatProgInfo getLDEVFormatProgInfo() throws RemoteException, SANRmiException;

	public CVSgetLDEVIDInfo[] getLDEVIDInfo() throws RemoteException, SANRmiException;

	public DKCgetLDEVOfLDEVSecuritySetting[] getLDEVOfLDEVSecuritySetting() throws RemoteException, SANRmiException;

	public Object getLUNMInfo(LUNMArg arg) throws RemoteException, SANRmiException;

	public ONDgetLUNOnDemand[] getLUNOnDemand() throws RemoteException, GetRmiException;

	public Object getLUNSInfo(LUNSArg arg) throws RemoteException, SANRmiException;

	public LdSecHostList getLdSecHostList() throws RemoteException, SANRmiException;

	public LdSecHostListEx getLdSecHostListEx() throws RemoteException, GetRmiException;

	public LdSecLdevSecurityInf getLdSecLdevSecurityInf() throws RemoteException, SANRmiException;

	public LdSecLdevSecurityInfEx getLdSecLdevSecurityInfEx() throws RemoteException, GetRmiException;

	public LdSecRsvVolInf getLdSecRsvVolInf() throws RemoteException, GetRmiException;

	public DGDgetLdevGuard getLdevGuard() throws RemoteException, SANRmiException;

	public PodgetLicenseKeyCheck[] getLicenseKeyCheck(String[] arg) throws RemoteException, SANRmiException;

	public PodgetLicensePastRecord getLicensePastRecord() throws RemoteException, SANRmiException;

	/**
	 * getLogonUserList has the same no-argument and int overloads as getActiveUserList; both
	 * return LogonUserInfo arrays, the same element type that forcedLogoff(int) returns.
	 */
	public LogonUserInfo[] getLogonUserList() throws RemoteException, SANRmiException;

	public LogonUserInfo[] getLogonUserList(int arg) throws RemoteException, SANRmiException;

	public DKCgetPortCUInfo[] getMFPortCUInfo() throws RemoteException, SANRmiException;

	/**
	 * getMonitorInfo and getMonitorInfoBg have identical signatures, taking MonArg and returning
	 * MonitorInfo, so only the method name selects which one runs.
	 */
	public MonitorInfo getMonitorInfo(MonArg arg) throws RemoteException, SANRmiException;

	public MonitorInfo getMonitorInfoBg(MonArg arg) throws RemoteException, SANRmiException;

	public MRCFgetHistInf getMrcfHistStatusEx(int arg) throws RemoteException, SANRmiException;

	public MRCFgetHistInfEx getMrcfHistStatusEx2(int arg) throws RemoteException, SANRmiException;

	/**
	 * getMrcfHistStatusEx3 declares GetRmiException while Ex and Ex2 declare SANRmiException;
	 * getMrcfHistStatusEx also returns the same MRCFgetHistInf class as getOMrcfAllHistStatus.
	 */
	public MRCFgetHistInfEx2 getMrcfHistStatusEx3(int arg) throws RemoteException, GetRmiException;

	public ODGDFuncOption getODGDFuncOption() throws RemoteException, SANRmiException;

	public MRCFgetHistInf getOMrcfAllHistStatus(int arg) throws RemoteException, SANRmiException;

	/**
	 * getOMrcfAllPairStatus and its Ex and Ex2 forms all take one int and return
	 * MRCFgetPairStatus, a different class from those returned by the getAllMrcfStatus variants.
	 */
	public MRCFgetPairStatus getOMrcfAllPairStatus(int arg) throws RemoteException, SANRmiException;

	public MRCFgetPairStatus getOMrcfAllPairStatusEx(int arg) throws RemoteException, SANRmiException;

	public MRCFgetPairStatus getOMrcfAllPairStatusEx2(int arg) throws RemoteException, SANRmiException;

	public MRCFctgInf getOMrcfCtgInf(int arg) throws RemoteException, SANRmiException;

	public MRCFgetOptInf getOMrcfOptionStatus(int arg) throws RemoteException, GetRmiException;

	public PodgetOnDemandPortGroupInfo[] getOnDemandPortGroupInfo() throws RemoteException, SANRmiException;

	public ODGDgetGuardFile getOpenGuardFile(String arg) throws RemoteException, SANRmiException;

	public String[] getOpenGuardFileList() throws RemoteException, SANRmiException;

	public ODGDgetLdevGuard getOpenLdevGuard() throws RemoteException, SANRmiException;

	public CVSgetPGInfoEx[] getPGInfoEx() throws RemoteException, SANRmiException;

	public CVSgetPGInfoPartial[] getPGInfoPartial() throws RemoteException, SANRmiException;

	public PPKgetPPKey[] getPPKey() throws RemoteException, SANRmiException;

	public PPKgetPPKeyPartial[] getPPKeyPartial() throws RemoteException, SANRmiException;

	public PRMClass getPRMClass() throws RemoteException, SANRmiException;

	public PRMClassGx getPRMClassGx() throws RemoteException, SANRmiException;

	public PRMName getPRMName() throws RemoteException, SANRmiException;

	public PRMProgressStatus getPRMProgressStatus() throws RemoteException, SANRmiException;

	public PRMUsableID[] getPRMUsableID() throws RemoteException, SANRmiException;

	/**
	 * getPackageLicenseKeyCheck takes a PodLicenseFile object, whereas getLicenseKeyCheck takes a
	 * String array; each returns an array of its own result class.
	 */
	public PodgetPackageLicenseKeyCheck[] getPackageLicenseKeyCheck(PodLicenseFile arg) throws RemoteException, SANRmiException;

	public iSCSIgetPingInfo getPingInfo(iSCSIgetPingParam arg) throws RemoteException, SANRmiException;

	/**
	 * getPortHostgroupInfoEx and getPortHostgroupInfoSx share the element type
	 * LUNSgetPortHostgroupInfoEx, the same pairing as getAllHostgroupInfoEx and
	 * getAllHostgroupInfoSx.
	 */
	public LUNSgetPortHostgroupInfoEx[] getPortHostgroupInfoEx(int arg) throws RemoteException, SANRmiException;

	public LUNSgetPortHostgroupInfoEx[] getPortHostgroupInfoSx(int arg) throws RemoteException, SANRmiException;

	public LUNSgetPortHostgroupInfoiSCSI[] getPortHostgroupInfoiSCSI(int arg) throws RemoteException, SANRmiException;

	public LUNMgetPortPathInfoLong[] getPortPathInfoLong(int arg) throws RemoteException, SANRmiException;

	public int getProgInfo() throws RemoteException, SANRmiException;

	public ODGDgetRetentionTerm[] getRetentionTerm() throws RemoteException, SANRmiException;

	public RMCPget1CTGDetail getRmcp1CTGDetail(int arg) throws RemoteException, GetRmiException;

	/**
	 * getRmcp1PairDetail has a (cu, ldev) overload and a (port, group, lun) overload, both
	 * returning RMCPget1PairDetail; the argument count alone decides which one runs, so a two-int
	 * call always takes the cu, ldev form.
	 */
	public RMCPget1PairDetail getRmcp1PairDetail(int cu, int ldev) throws RemoteException, GetRmiException;

	public RMCPget1PairDetail getRmcp1PairDetail(int port, int group, int lun) throws RemoteException, GetRmiException;

	/**
	 * getRmcpAllCTG and getRmcpAllMRCU declare SANRmiException, while their Ex forms return the
	 * same classes but declare GetRmiException.
	 */
	public RMCPgetAllCTG getRmcpAllCTG() throws RemoteException, SANRmiException;

	public RMCPgetAllCTG getRmcpAllCTGEx() throws RemoteException, GetRmiException;

	public RMCPgetAllMRCU getRmcpAllMRCU() throws RemoteException, SANRmiException;

	public RMCPgetAllMRCU getRmcpAllMRCUEx() throws RemoteException, GetRmiException;

	public RMCPgetAllPair getRmcpAllPair(int arg) throws RemoteException, GetRmiException;

	public RMCPCUOption getRmcpCUOption() throws RemoteException, SANRmiException;

	public RMCPgetFuncSW getRmcpFuncSW() throws RemoteException, GetRmiException;

	public RMCPgetHistoryLog getRmcpHistoryLog(int app, int flag, int maxCount) throws RemoteException, SANRmiException;

	public RMCPgetHistoryProgress getRmcpHistoryProgress(int app, int flag) throws RemoteException, SANRmiException;

	public RMCPgetMRCUofCU getRmcpMRCUofCU(int arg) throws RemoteException, GetRmiException;

	public RMCPgetPairofCU getRmcpPairofCU(int arg) throws RemoteException, GetRmiException;

	/**
	 * This overload takes a cus array plus opMfType and returns an array, whereas the single-int
	 * overload returns one RMCPgetPairofCU.
	 */
	public RMCPgetPairofCU[] getRmcpPairofCU(int[] cus, int opMfType) throws RemoteException, GetRmiException;

	public RMCPgetScriptFileList getRmcpScriptFileList() throws RemoteException, SANRmiException;

	public RMCPgetScriptState getRmcpScriptState() throws RemoteException, GetRmiException;

	public RMCPgetSupport getRmcpSupport() throws RemoteException, GetRmiException;

	/**
	 * The kind int and the five int arrays are serialized separately, and the signature does not
	 * require the arrays to have equal length.
	 */
	public RMCPgetUsageMonitor getRmcpUsageMonitor(int kind, int[] cuNos, int[] ldevNos, int[] portIds, int[] groupIds, int[] luns) throws RemoteException, SANRmiException;

	/**
	 * The Ex form takes single ints where the plain form takes arrays, including date as an int,
	 * and returns a different class.
	 */
	public RMCPgetUsageMonitorEx getRmcpUsageMonitorEx(int kind, int cuNo, int ldevNo, int portId, int groupId, int lun, int app, int date) throws RemoteException, SANRmiException;

	public RMCPgetUsageState getRmcpUsageState(int arg) throws RemoteException, GetRmiException;

	/**
	 * The no-argument form returns an array, while the String overload returns a single
	 * RmiTimeoutValue; setUserTimeoutValue below takes a String and an int.
	 */
	public RmiTimeoutValue[] getRmiTimeoutValue() throws RemoteException, SANRmiException;

	public RmiTimeoutValue getRmiTimeoutValue(String arg) throws RemoteException, SANRmiException;

	public CVSgetSSIDInfo getSSIDInfo() throws RemoteException, SANRmiException;

	public String getScratchSpace() throws RemoteException, SANRmiException;

	/**
	 * The Date is built on the server and copied to the caller; Date is mutable, and changing the
	 * caller's copy has no effect on the server.
	 */
	public Date getServerTime() throws RemoteException, SANRmiException;

	/**
	 * Seven positional arguments mix int and long, with long in the fourth and sixth places; an
	 * int passed where a long is expected widens silently, but a long passed where an int is
	 * expected does not compile.
	 */
	public long getSetConfirmInfo(int arg0, int arg1, int arg2, long arg3, int arg4, long arg5, int arg6) throws RemoteException, SANRmiException;

	/**
	 * getSetStatus returns int, getSetStatusSx returns an object and the parent's getSetStatusEx
	 * returns a String, so the three calls are not interchangeable.
	 */
	public int getSetStatus() throws RemoteException, SANRmiException;

	public BASEgetSetStatusSx getSetStatusSx() throws RemoteException, SANRmiException;

	public DKCgetShreddingStatus[] getShreddingStatus(int arg) throws RemoteException, SANRmiException;

	/**
	 * getStatusInfo returns int and declares GetRmiException, while getStatusInfoEx returns Object
	 * and declares SANRmiException, so the Ex result needs a runtime type check before use.
	 */
	public int getStatusInfo() throws RemoteException, GetRmiException;

	public Object getStatusInfoEx() throws RemoteException, SANRmiException;

	public DISKgetSubsystemInfo getSubsystemInfo() throws RemoteException, GetRmiException;

	/**
	 * getSysLogFile returns the same AuditLogFileData class as getAuditLogFile.
	 */
	public AuditLogFileData getSysLogFile() throws RemoteException, SANRmiException;

	public DKCgetSystemOption[] getSystemOption() throws RemoteException, SANRmiException;

	/**
	 * getUserEntryInfo and getUserEntryInfoPartial each pair a no-argument overload that returns
	 * an array with a String overload that returns one object.
	 */
	public UserEntryInfo[] getUserEntryInfo() throws RemoteException, SANRmiException;

	public UserEntryInfo getUserEntryInfo(String arg) throws RemoteException, SANRmiException;

	public UserEntryInfoPartial[] getUserEntryInfoPartial() throws RemoteException, SANRmiException;

	public UserEntryInfoPartial getUserEntryInfoPartial(String arg) throws RemoteException, SANRmiException;

	public int getUserGlpr() throws RemoteException, SANRmiException;

	public UserPasswordList[] getUserPasswordList() throws RemoteException, SANRmiException;

	public DISKgetVersionInfoEx getVersionInfoEx() throws RemoteException, SANRmiException;

	public CVSgetVolInfoLong[] getVolInfoLong(int arg0, int arg1, int arg2) throws RemoteException, SANRmiException;

	public CVSgetVolInfoLongPartial[] getVolInfoLongPartial(int arg0, int arg1, int arg2) throws RemoteException, SANRmiException;

	public DGDgetVtocArea[] getVtocArea() throws RemoteException, SANRmiException;

	public LUNSgetWWNList getWWNList(int arg) throws RemoteException, SANRmiException;

	public String getWritePermission() throws RemoteException, SANRmiException;

	public XRCdataOption getXrcOptionInf() throws RemoteException, SANRmiException;

	/**
	 * getiSNSAddInfo and getiSNSDelInfo each send a copy of an int array and return arrays of
	 * their own result classes.
	 */
	public iSCSIgetiSNSAddInfo[] getiSNSAddInfo(int[] arg) throws RemoteException, SANRmiException;

	public iSCSIgetiSNSDelInfo[] getiSNSDelInfo(int[] arg) throws RemoteException, SANRmiException;

	public void healthCheck() throws RemoteException, GetRmiException;

	public int lock() throws RemoteException, GetRmiException;

	/**
	 * logOff declares only RemoteException, so there is no application exception to catch from it.
	 */
	public void logOff() throws RemoteException;

	/**
	 * The raw ArrayList is unchecked at compile time, and each element must be serializable for
	 * the call to marshal.
	 */
	public void operationLogWrite(ArrayList arg) throws RemoteException, SANRmiException;

	/**
	 * refreshEx and viewRefreshEx share a four-int signature and an int result; refreshSx adds a
	 * fifth int.
	 */
	public int refreshEx(int arg0, int arg1, int arg2, int arg3) throws RemoteException, SANRmiException;

	public int refreshSx(int arg0, int arg1, int arg2, int arg3, int arg4) throws RemoteException, SANRmiException;

	public void setAllCansel() throws RemoteException, SANRmiException;

	/**
	 * setAllMethods declares SetRmiException while setMethods declares SANRmiException, although
	 * both take a raw List and return int; the List passed at runtime must be serializable.
	 */
	public int setAllMethods(List arg) throws RemoteException, SetRmiException;

	/**
	 * setCommit and setTransactionStart also declare SetRmiException, whereas setAllCansel
	 * declares SANRmiException.
	 */
	public void setCommit() throws RemoteException, SetRmiException;

	public void setDGDFOStatus(int operationId, int status) throws RemoteException, SANRmiException;

	/**
	 * Because the parameter is Object, the compiler accepts any argument, but a non-serializable
	 * object makes the call fail during marshalling with a RemoteException.
	 */
	public DGDsetExtendedGuardFile setDGDUploadFile(Object arg) throws RemoteException, SANRmiException;

	public int setMethods(List arg) throws RemoteException, SANRmiException;

	public void setTransactionStart() throws RemoteException, SetRmiException;

	public void setUserTimeoutValue(String arg0, int arg1) throws RemoteException, SANRmiException;

	public int unlock() throws RemoteException, GetRmiException;

	public int useMonitor(boolean arg) throws RemoteException, SANRmiException;

	public int viewRefreshEx(int arg0, int arg1, int arg2, int arg3) throws RemoteException, SANRmiException;
}
