package lanvivan.client.data;
import java.util.ArrayList;
import java.util.BitSet;
import lanvivan.serverex.data.DISKgetSubsystemInfo;
import lanvivan.serverex.data.MRCFctgInf;
import lanvivan.serverex.data.MRCFsetAtrbMain;
import lanvivan.serverex.data.MRCFsetCrtPairMain;
import lanvivan.serverex.data.MRCFsetDelPairMain;
import lanvivan.serverex.data.MRCFsetFlashCopy;
import lanvivan.serverex.data.MRCFsetInitialize;
import lanvivan.serverex.data.MRCFsetOption;
import lanvivan.serverex.data.MRCFsetOverPair;
import lanvivan.serverex.data.MRCFsetResPairMain;
import lanvivan.serverex.data.MRCFsetSmOption;
import lanvivan.serverex.data.MRCFsetSptPairMain;
import lanvivan.serverex.data.MRCFsetSusPairMain;
import lanvivan.serverex.data.RMCPAddPair;
import lanvivan.serverex.data.RMCPAddPath;
import lanvivan.serverex.data.RMCPAddRCU;
import lanvivan.serverex.data.RMCPAddSSID;
import lanvivan.serverex.data.RMCPChangePort;
import lanvivan.serverex.data.RMCPChangeRCUOption;
import lanvivan.serverex.data.RMCPDeletePath;
import lanvivan.serverex.data.RMCPDeleteRCU;
import lanvivan.serverex.data.RMCPPreCheckPort;
import lanvivan.serverex.data.RMCPRestartPort;
import lanvivan.serverex.data.RMCPSupendPair;
import lanvivan.serverex.data.RMCPgetScriptState;
import lanvivan.serverex.data.RMCPgetUsageState;

/**
 * Background worker for storage data. Request methods set DataType and EndData under this object's
 * lock, then notify; the *RMI methods fetch through jDataRMI and set EndData to true when
 * finished. Setters first record the change in DataApply and then update the local copy in
 * m_DataMng.
 */
public class RJDataControl  extends Thread{
	RJDataRMI jDataRMI;
	RJDataChange jDataChange;
	public boolean EndData;
	int DataType;
	RJDataMng m_DataMng;
	RJDataApply DataApply;
	int ChgTbl;
	boolean bSetIdentify;
	RJDataControlDoing ControlDoing;
	ArrayList EndInfList;
	private int iProg;
	int iLockStatus;
	Object m_Apply2Obj;
	DISKgetSubsystemInfo SubsystemInfoData;
	int CVSEndFlg;
	ArrayList DevHelthList;
	int m_Command;
	RJDataPair m_RJDataPair;
	RJDataMrcfHistory m_RJDataMrcfHistory;
	RJDataRmcpAllCTG m_RJDataRmcpAllCTG;
	RJDataRmcpMRCUInf m_RJDataRmcpMRCUInf;
	RJDataRmcpAllPair m_RJDataRmcpAllPair;
	RJDataRmcp1PairDetail m_RJDataRmcp1PairDetail;
	RJDataRmcpFuncSW m_RJDataRmcpFuncSW;
	RJDataRmcpSupport m_RJDataRmcpSupport;
	RJDataRmcpMRCUofCU m_RJDataRmcpMRCUofCU;
	RJDataRmcpPairofCU[] m_RJDataRmcpPairofCUs;
	RJDataMRCFOptInf m_RJDataMRCFOptInf;
	RJDataMrcfCtgInf m_RJDataMrcfCtgInf;
	RJDataRmcpUsageMonitor m_RJDataRmcpUsageMonitor;
	RJDataRmcpUsageState m_RJDataRmcpUsageState;
	RJDataRmcp1CTGDetail m_RJDataRmcp1CTGDetail;
	RMCPgetScriptState m_RMCPgetScriptState;
	int m_OpMfType;
	ArrayList m_SetComDVList;

private void getRmcpUsageStateRMI () {

	// データ転送クラス初期化待ち
	RMIWait();

	//データ取得作成依頼
	jDataRMI.getRmcpUsageState( m_Command );

	// If the check fails, the previous m_RJDataRmcpUsageState stays as it was. EndData is still
	// set to true, so completion does not mean success.
	if( RMIEndChk( "getRmcpUsageState" ) ) {
		RMCPgetUsageState sal = jDataRMI.getRmcpUsageStateData();
		// A null reply clears the stored state rather than keeping stale data.
		if( sal != null ) {
			m_RJDataRmcpUsageState = new RJDataRmcpUsageState( sal );
		} else {
			m_RJDataRmcpUsageState = null;
		}
	} 
	// 処理完了
	EndData = true;
}

public void getRmcpScriptStateRMI () {

	// データ転送クラス初期化待ち
	RMIWait();

	//データ取得作成依頼
	jDataRMI.getRmcpScriptState();

	// Only a successful check replaces m_RMCPgetScriptState, and the reply is stored even when it
	// is null.
	if( RMIEndChk( "getRmcpScriptState" ) ) {
		m_RMCPgetScriptState = jDataRMI.getRmcpScriptStateData();
	} 
	// 処理完了
	EndData = true;
}

public DISKgetSubsystemInfo getSubsystemClass() {
	return SubsystemInfoData;
}

/**
 * The list itself is returned, not a copy.
 */
public ArrayList getDeviceHealthData() {
	return DevHelthList;
}

public RJDataCHA getCHAData() {
	return m_DataMng.getCHAClass();
}

public RJDataPort getPortClass() {
	return m_DataMng.getPortClass();
}

public RJDataPath getPortPathData() {
	return m_DataMng.getPathClass();
}

public RJDataCULDEV getCULDEVClass() {
	return m_DataMng.getLDEVClass();
}

public RJDataCVS getCVSData(){
	return m_DataMng.getCVSClass();
}

public RJDataDCR getDCRData(){
	return m_DataMng.getDCRClass();
}

public RJDataLUNS getLUNSecData(){
	return m_DataMng.getLUNS();
}

public int getCVSEnd(){
	return CVSEndFlg;
}

public int getCVSProgInf(){
	return iProg;
}

/**
 * The list itself is returned, so changes made by the caller are seen here.
 */
public ArrayList getEndStatus() {
	return EndInfList;
}

public RJDataPair getPairData() {
 	return m_RJDataPair;
}

public RJDataMrcfHistory getMrcfHistoryData() {
	return m_RJDataMrcfHistory;
}

public RJDataMRCFOptInf getOMrcfOptionStatusData() {
 	return m_RJDataMRCFOptInf;
}
public void getMRCFCtgInf( int MfType ) {
	ControlDoing.SetDoing( true );
	m_OpMfType = MfType;
	// EndData is cleared before notify so a caller polling it never sees the previous request's
	// completion. m_OpMfType is assigned first so the fetch reads this call's type.
	synchronized( this ) {
		EndData = false;
		DataType = 400;
		notify();
	}
}

private void getMRCFCtgInfRMI () {

	// データ転送クラス初期化待ち
	RMIWait();

	//データ取得作成依頼
	jDataRMI.getMRCFCtgInf( m_OpMfType );

	//取得結果判定	
 	if( RMIEndChk( "getMRCFCtgInf" ) ) {
 		MRCFctgInf ctg = jDataRMI.getMRCFCtgInfData();
		// ペア情報を取得する
		RJDataPair pPair = getPairData();
		if( ctg != null ) {
			m_RJDataMrcfCtgInf = new RJDataMrcfCtgInf( ctg, pPair );
		} else {
			m_RJDataMrcfCtgInf = null;
			System.out.println( "There is no CTG infomation." );
		}
	}
	// 処理完了
	EndData = true;
}

public RJDataMrcfCtgInf getMRCFCtgInfData() {
 	return m_RJDataMrcfCtgInf;
}

public RJDataRmcpMRCUInf getRmcpAllMRCUData() {
	traceDC( "RJDataControl getRmcpAllMRCURMIData" );
 	return m_RJDataRmcpMRCUInf;
}

public RJDataRmcpAllPair getRmcpAllPairData() {
	traceDC( "RJDataControl getRmcpAllPairData" );
 	return m_RJDataRmcpAllPair;
}

public RJDataRmcp1PairDetail getRmcp1PairDetailData() {
	traceDC( "RJDataControl getRmcp1PairDetailData" );
 	return m_RJDataRmcp1PairDetail;
}

public RJDataRmcpAllCTG getRmcpAllCTGData() {
	traceDC( "RJDataControl getRmcpAllCTGData" );
 	return m_RJDataRmcpAllCTG;
}

public RJDataRmcp1CTGDetail getRmcp1CTGDetailData() {
	traceDC( "RJDataControl getRmcp1CTGDetailData" );
 	return m_RJDataRmcp1CTGDetail;
}

public RJDataRmcpFuncSW getRmcpFuncSWData() {
 	return m_RJDataRmcpFuncSW;
}

public RJDataRmcpSupport getRmcpSupportData() {
 	return m_RJDataRmcpSupport;
}

public RJDataRmcpMRCUofCU getRmcpMRCUofCUData() {
 	return m_RJDataRmcpMRCUofCU;
}

public RJDataRmcpPairofCU[] getRmcpPairofCUData() {
 	return m_RJDataRmcpPairofCUs;
}

public RJDataRmcpUsageMonitor getUsageMonitorData() {
 	return m_RJDataRmcpUsageMonitor;
}

public RJDataRmcpUsageState getRmcpUsageStateData() {
 	return m_RJDataRmcpUsageState;
}

public RMCPgetScriptState getRmcpScriptStateData() {
 	return m_RMCPgetScriptState;
}

public int getSetStatusData() {
 	return iLockStatus;
}

public Object getApply2Data() {
	return m_Apply2Obj;
}

/**
 * Elements 0 to 2 of arry must be non-null Strings: system name, contact and location. If any
 * differs, the change is recorded and copied into SubsystemInfoData. If all match, a pending
 * system info change is dropped instead. The return value is always 0xff.
 */
public int setIdentifyData( ArrayList arry ) {
	//LAN同定の変更を記録(同一の場合は削除)

	boolean bEdit = false;
	int iRet = 0xff;

	traceDC( 1, "* setIdentifyData Start" );

	if( SubsystemInfoData.strDKCsysName.equals( (String)arry.get( 0 ) ) ) {
		if( SubsystemInfoData.strDKCsysContact.equals( (String)arry.get( 1 ) ) ) {
			if( SubsystemInfoData.strDKCsysLocation.equals( (String)arry.get( 2 ) ) ) {
				// 変更なし
			} else {
				bEdit = true;
			}
		} else {
			bEdit = true;
		}
	} else {
		bEdit = true;
	}

	if( bEdit ) {
		DataApply.SetSystemInfo( arry );
		SubsystemInfoData.strDKCsysName = new String( (String)arry.get( 0 ) );
		SubsystemInfoData.strDKCsysContact = new String( (String)arry.get( 1 ) );
		SubsystemInfoData.strDKCsysLocation = new String( (String)arry.get( 2 ) );
		bSetIdentify = true;
		ChgTbl = 1;
	} else {
		DataApply.deleteSystemInfo();
	}

	traceDC( 1, "* setIdentifyData End" );
	return iRet;
}

public int setPortFibreAdress( int cha, int adress ) {
	//FibreのAdress変更内容を記録し、既存データを更新する

	DataApply.SetPort_PortFibreAdress( cha, adress );
	return m_DataMng.setPortFibreAdress( cha, adress );
}

public int setPortFabricConnection( int cha, int data ) {
	//変更内容を記録し、既存データを更新する

	DataApply.SetPort_PortFibreTopology( cha, data );
	m_DataMng.setPortFabricConnection( cha, data );
	// Always 0xffff, whatever the data manager did.
	return 0xffff;
}

public boolean setCHAModeData( int cha, int config, byte[] data ) {
	// CHA構成の変更内容を記録し、既存データを更新する
	DataApply.SetCfg_CHAConfigration( cha, config, data );
	m_DataMng.setCHAModeData( cha, config, data );
	return true;
}

public RJDataPathInf addLUPath( int c, int l, int p, int h, int ln ) {
	DataApply.SetAdd_LUPath( c, l, p, h, ln );
	return m_DataMng.addLUPath( c, l, p, h, ln );
}

/**
 * The CU is taken from the LDEV's parent, so LDEV must have a parent CU.
 */
public RJDataPathInf addLUPath( RJDataLDEV LDEV, int p, int h, int ln ) {
	RJDataCU CUData = LDEV.getParentClass();
	DataApply.SetAdd_LUPath( CUData.getCU(), LDEV.getLDEV(), p, h, ln );
	return m_DataMng.addLUPath( CUData.getCU(), LDEV.getLDEV(), p, h, ln );
}

public boolean delLUPath( int c, int l, int ln ) {
	DataApply.SetDel_LUPath( c, l, ln );
	m_DataMng.delLUPath( c, l, ln );
	return true;
}

/**
 * m_SetComDVList holds at most one RJDataComDvSet per CU and LDEV pair. Only a newly created entry
 * is passed to DataApply. Later calls change that same object, so the recorded change always holds
 * the latest state.
 */
public boolean setComDev( int c, int l ) {
	//コマンドデバイスに設定
	m_DataMng.setComDev( c, l );
	boolean bFind = false;
	int i;
	RJDataComDvSet DataWk=null;
	//変更したデータがオペレータ変更済みか探す
	for( i=0; m_SetComDVList.size() > i; i++ ) {
		DataWk = (RJDataComDvSet)m_SetComDVList.get( i );
		if( DataWk.getCU() == c && DataWk.getLDEV() == l ) {
			bFind = true;
			break;
		}
	}
	if( bFind ) {
		DataWk.setComDv( 1 );
	} else {
		DataWk = new RJDataComDvSet( c, l );
		DataWk.setComDv( 1 );
		m_SetComDVList.add( DataWk );
		DataApply.setObject( DataWk );
	}

	return true;
}

/**
 * Releasing clears both the command device flag and its security setting on the shared entry.
 */
public boolean releaseComDev( int c, int l ) {
	//コマンドデバイスを解除する
	m_DataMng.releaseComDev( c, l );
	RJDataComDvSet DataWk=null;
	boolean bFind = false;
	int i;
	//変更したデータがオペレータ変更済みか探す
	for( i=0; m_SetComDVList.size() > i; i++ ) {
		DataWk = (RJDataComDvSet)m_SetComDVList.get( i );
		if( DataWk.getCU() == c && DataWk.getLDEV() == l ) {
			bFind = true;
			break;
		}
	}
	if( bFind ) {
		DataWk.setComDv( 0 );
		DataWk.setComSec( 0 );
	} else {
		DataWk = new RJDataComDvSet( c, l );
		DataWk.setComDv( 0 );
		DataWk.setComSec( 0 );
		m_SetComDVList.add( DataWk );
		DataApply.setObject( DataWk );
	}

	return true;
}

/**
 * Only the security value is changed. The command device flag on an existing entry is kept.
 */
public boolean setComDevSec( int c, int l, int s ) {
	//コマンドデバイスのセキュリティを設定する
	RJDataComDvSet DataWk=null;
	int i;
	boolean bFind = false;

	m_DataMng.setComDevSec( c, l, s );
	//変更したデータがオペレータ変更済みか探す
	for( i=0; m_SetComDVList.size() > i; i++ ) {
		DataWk = (RJDataComDvSet)m_SetComDVList.get( i );
		if( DataWk.getCU() == c && DataWk.getLDEV() == l ) {
			bFind = true;
			break;
		}
	}
	if( bFind ) {
		DataWk.setComSec( s );
	} else {
		DataWk = new RJDataComDvSet( c, l );
		DataWk.setComSec( s );
		m_SetComDVList.add( DataWk );
		DataApply.setObject( DataWk );
	}

	return true;
}

public void setSecSW( int cu, int sw ) {
	DataApply.setSecSW( cu, sw );
	m_DataMng.setSecSW( cu, sw );
}

public boolean setLUSE( ArrayList LUSEList ) {
	DataApply.SetMakeLUSEStructre( LUSEList );
	m_DataMng.setLUSE( LUSEList );
	return true;
}

/**
 * All LUSE lists are read before m_DataMng.releaceLUSE runs, so release records are built from the
 * structure as it was before the release. Each linked new LDEV that has an old LUSE list gets its
 * own release record.
 */
public boolean releaceLUSE( int OldCU, int OldLDEV ) {

	RJDataCULDEV CULDEv = m_DataMng.getLDEVClass();
	if( CULDEv != null ) {
		RJDataLDEV OldLDEVData = CULDEv.getDataLDEV( OldCU, OldLDEV );
		if( OldLDEVData != null ) {
			ArrayList nList = OldLDEVData.getLUSEListNew();
			if( nList.size() > 0 ) {
				DataApply.SetReleaseLUSEStructre( OldCU, OldLDEV );
			}
			if( OldLDEVData.getLUSEListOld().size() > 0 ) {
				DataApply.SetReleaseLUSEStructre( OldLDEVData.getCU(), OldLDEVData.getLDEV() );
			}
			if( nList != null ) {
				RJDataLDEV NewLDEV;
				for( int i=0; nList.size() > i; i++ ) {
					NewLDEV = (RJDataLDEV)nList.get( i );
					if( NewLDEV != null ) {
						if( NewLDEV.getLUSEListOld().size() > 0 ) {
							DataApply.SetReleaseLUSEStructre( NewLDEV.getCU(), NewLDEV.getLDEV() );
						}
					}
				}
			}
		}
	}
	m_DataMng.releaceLUSE( OldCU, OldLDEV );
	return true;
}

public boolean setSubSystemID( int CU, int LDEV, int OldSSID, int NewSSID ) {
	// SSIDを変更しデータを更新する
	DataApply.setSSID( CU, LDEV, NewSSID );
	m_DataMng.SetSubSystemID( CU, LDEV, OldSSID, NewSSID );

	return true;
}

public boolean setOpenDCR( int FMT, int CU, int LDEV, long dsize1, long csize1, int dcrpool, long dsize2, String path, int dcrvol ) {
	// dsize2, path and dcrvol go only to the local data, not to the recorded change.
	DataApply.SetOpenDCR( FMT, CU, LDEV, dsize1, csize1, dcrpool );
	m_DataMng.SetOpenDCR( FMT, CU, LDEV, dsize1, csize1, dcrpool, dsize2, path, dcrvol );
	return true;
}

public boolean setMFDCR( int FMT, int CU, int LDEV, int dcrpool, int dtype, int dsize1, int ctype, int csize1, int dcrvol, String path, int noppath  ) {
	DataApply.SetMFDCR( FMT, CU, LDEV, dcrpool, dtype, dsize1, ctype, csize1 );
	m_DataMng.SetMFDCR( FMT, CU, LDEV, dcrpool, dtype, dsize1, ctype, csize1, dcrvol, path, noppath );
	return true;
}

/**
 * The recorded change takes csize1, while the local data takes csize2.
 */
public boolean DelOpenDCR( int CU, int LDEV, long dsize, long csize1, long csize2 ) {
	DataApply.DelOpenDCR( CU, LDEV, dsize, csize1 );
	m_DataMng.DelOpenDCR( CU, LDEV, dsize, csize2 );

	return true;
}

/**
 * The recorded change takes dt2 and ct1. The local data takes dt1 and ct2.
 */
public boolean DelMFDCR( int CU, int LDEV, int dsize, int dt1, int dt2, int ct1, int ct2 ) {
	DataApply.DelMFDCR( CU, LDEV, dsize, dt1, dt2, ct1 );
	m_DataMng.DelMFDCR( CU, LDEV, dsize, dt1, ct2 );

	return true;
}

public boolean setChannelSpeed( int CHAAdress, int Speed ) {
	//速度を変更しデータを更新
	DataApply.setChannelSpeed( CHAAdress, Speed );
	m_DataMng.setChannelSpeed( CHAAdress, Speed );
	return true;
}

public RJDataWWN addWWN( int CHA, int HostID, byte[] WWN, String Nick ) {
	//ログ保存
	DataApply.addWWN( CHA, HostID, WWN, Nick );
	//既存データに追加
	return m_DataMng.addWWN( CHA, HostID, WWN, Nick );
}

public boolean delWWN( int CHA, int HostID, byte[] WWN ) {
	//ログに保存
	DataApply.delWWN( CHA, HostID, WWN );
	//既存データを削除
	m_DataMng.delWWN( CHA, HostID, WWN );

	return true;
}

public RJDataWWN changeWWN( int CHA, int HostID, byte[] inWWN, byte[] outWWN, String Nick ) {
	//ログ保存
	DataApply.changeWWN( CHA, HostID, inWWN, outWWN, Nick );
	//既存データの編集
	return m_DataMng.changeWWN( CHA, HostID, inWWN, outWWN, Nick );
}

/**
 * The new ID is the index of the first zero entry in the CHA's host ID list. For example, {1, 1,
 * 0, 1} gives ID 2. If no entry is zero, ID 0 is used. The group must exist before its host mode
 * is recorded and set.
 */
public RJDataLUNSGrp addHostGroup( int CHA, byte CHAMode, String Name, BitSet ModeOption ) {
	//空きホストグループIDを検索(ループ)
	//ホストグループを追加し、指定されたホストモードオプションを設定する
	int iHostID = 0;
	int i;

	RJDataLUNS LUNS = m_DataMng.getLUNS();
	byte[] List = LUNS.getHostIDList( CHA );
	for( i=0; i<List.length; i++ ) {
		if( List[i] == 0x00 ) {
			iHostID = i;
			break;
		}
	}
	// 以下登録
	DataApply.addHostGroup( iHostID, CHA, Name );
	//既存データの編集
	RJDataLUNSGrp Add = m_DataMng.addHostGroup( iHostID, CHA, Name );
	//ホストモード付加設定	
	DataApply.SetPort_PortHostMode( iHostID, CHA, CHAMode, ModeOption );
	String HostMode = jDataChange.ChangeHostMode( CHAMode );
	//既存データ変更
	m_DataMng.setHostMode( iHostID, CHA, CHAMode, HostMode, ModeOption );

	return Add;
}

/**
 * The ID is chosen the same way as in addHostGroup: the first zero entry, or 0 when none is free.
 */
public RJDataLUNSGrp addiSCSITarget( int CHA, byte CHAMode, String Name, String iSCSIName, BitSet ModeOption ) {
	//空きホストグループIDを検索(ループ)
	//ターゲットを追加し、指定されたホストモードオプションを設定する
	int iHostID = 0;
	int i;

	RJDataLUNS LUNS = m_DataMng.getLUNS();
	byte[] List = LUNS.getHostIDList( CHA );
	for( i=0; i<List.length; i++ ) {
		if( List[i] == 0x00 ) {
			iHostID = i;
			break;
		}
	}
	// 以下登録
	DataApply.addiSCSITarget( CHA, iHostID, Name, iSCSIName );
	//既存データの編集
	RJDataLUNSGrp Add = m_DataMng.addiSCSITarget( CHA, iHostID, Name, iSCSIName );
	//ホストモード付加設定	
	DataApply.SetPort_PortHostMode( iHostID, CHA, CHAMode, ModeOption );
	String HostMode = jDataChange.ChangeHostMode( CHAMode );
	//既存データ変更
	m_DataMng.setHostMode( iHostID, CHA, CHAMode, HostMode, ModeOption );

	return Add;
}

public RJDataLUNSGrp changeHostGroup( int CHA, int HostID, String Name ) {
	// ログに変更の保存
	DataApply.changeHostGroup( CHA, HostID, Name );
	//既存データファイルの変更
	return m_DataMng.changeHostGroup( CHA, HostID, Name );
}

public RJDataLUNSGrp changeiSCSITarget( int CHA, int HostID, String Name, String iSCSIName ) {
	// ログに変更の保存
	DataApply.changeiSCSITarget( CHA, HostID, Name, iSCSIName );
	//既存データファイルの変更
	return m_DataMng.changeiSCSITarget( CHA, HostID, Name, iSCSIName );
}

/**
 * The deletion is always recorded. The local group is removed only for HostID other than 0, so
 * group 0 stays in the local data.
 */
public boolean delHostGroup( int HostID, int CHA ) {
	// ログに削除の保存
 	DataApply.delHostGroup( HostID, CHA );
	//既存ホストグループの削除
	if( HostID != 0 ) {
		m_DataMng.delHostGroup( HostID, CHA );
	}
	return true;	
}

/**
 * As in delHostGroup, target 0 is recorded but kept locally.
 */
public boolean deliSCSITarget( int CHA, int HostID ) {
	// ログに削除の保存
 	DataApply.deliSCSITarget( CHA, HostID );

	//既存ホストグループの削除
	if( HostID != 0 ) {
		m_DataMng.deliSCSITarget( CHA, HostID );
	}

	return true;	
}

public boolean setHostMode( int HostID, int CHA, byte HostMode, BitSet ModeOption ) {
	DataApply.SetPort_PortHostMode( HostID, CHA, HostMode, ModeOption );
	String HostModeS = jDataChange.ChangeHostMode( HostMode );
	m_DataMng.setHostMode( HostID, CHA, HostMode, HostModeS, ModeOption );
	return true;
}

public void addCV( int CU, int LDEV, int FAT, int Type, int Emu, int Cap, long ByteSize, int LunCU, int Lun, String TagInfo, int Level ) {
	//作成ログ記録
	DataApply.addCV( CU, LDEV, FAT, Emu, Cap, TagInfo, ByteSize );
	//データファイル反映
	m_DataMng.AddCV( CU, LDEV, FAT, Type, Emu, Cap, ByteSize, LunCU, Lun, TagInfo, Level );
}

/**
 * This overload only records the creation with its position level. The local data is not updated.
 */
public void addCV( int CU, int LDEV, int FAT, int Emu, int Cap, long ByteSize, String TagInfo, int Level ) {
	//作成ログ記録
	DataApply.addCVWithPosition( CU, LDEV, FAT, Emu, Cap, TagInfo, ByteSize, Level );
}

public void delVol( int CU, int LDEV, int FAT, int Emu, int Cap, int Level ) {
	m_DataMng.getCVSClass();
	//削除ログ記録
	DataApply.delVol( CU, LDEV, FAT, Cap, Level );
	//データファイル反映
	m_DataMng.DelVol( CU, LDEV, FAT, Emu );
}

/**
 * Only recorded. The local data is not changed.
 */
public void initCV( int CU, int LDEV, int Emu, ArrayList ldevs ) {

	DataApply.initCV( CU, LDEV, Emu, ldevs );
}

/**
 * From here on, each setter queues the given object in DataApply as it is. None of them updates
 * local data.
 */
public void setCreatePair( MRCFsetCrtPairMain mp ) {
	DataApply.setObject( mp );
}

public void setSplitPair( MRCFsetSptPairMain mp ) {
	DataApply.setObject( mp );
}

public void setResyncPair( MRCFsetResPairMain mp ) {
	DataApply.setObject( mp );
}

public void setSuspendPair( MRCFsetSusPairMain mp ) {
	DataApply.setObject( mp );
}

public void setDelPair( MRCFsetDelPairMain mp ) {
	DataApply.setObject( mp );
}

public void setMRCFAttribute( MRCFsetAtrbMain mp ) {
	DataApply.setObject( mp );
}

public void setMRCFOption( MRCFsetOption mp ) {
	DataApply.setObject( mp );
}

public void setOverPair( MRCFsetOverPair mp ) {
	DataApply.setObject( mp );
}

public void setInitialize( MRCFsetInitialize mp ) {
	DataApply.setObject( mp );
}

public void setFlashCopy( MRCFsetFlashCopy mp ) {
	DataApply.setObject( mp );
}

public void setMrcfCtgInf( MRCFctgInf m ) {
	DataApply.setObject( m );
}

public void setMrcfSmOptionInf( MRCFsetSmOption mp ) {
	DataApply.setObject( mp );
}

public void setRMCPAddRCU( RMCPAddRCU rmcpAdd ) {
	DataApply.setObject( rmcpAdd );
}

public void setRMCPChangeRCUOption( RMCPChangeRCUOption rmcpChange ){
	DataApply.setObject( rmcpChange );
}

public void setRMCPDeleteRCU( RMCPDeleteRCU rmcpDel ){
	DataApply.setObject( rmcpDel );
}

public void setRMCPAddPath( RMCPAddPath rmcpAddPath ){
	DataApply.setObject( rmcpAddPath );
}

public void setRMCPDeletePath( RMCPDeletePath rmcpDelPath ){
	DataApply.setObject( rmcpDelPath );
}

public void setRMCPAddSSID( RMCPAddSSID rmcpAddSSID ){
	DataApply.setObject( rmcpAddSSID );
}

public void setRMCPPreCheckPort( RMCPPreCheckPort rmcpPreCheckPort ){
	DataApply.setObject( rmcpPreCheckPort );
}

public void setRMCPChangePort( RMCPChangePort rmcpChangePort ){
	DataApply.setObject( rmcpChangePort );
}

public void setRMCPRestartPort( RMCPRestartPort rmcpRestartPort ) {
	DataApply.setObject( rmcpRestartPort );
}

public void setRMCPAddPair( RMCPAddPair rmcpAddPair ){
	DataApply.setObject( rmcpAddPair );
}

public void setRMCPSuspendPair( RMCPSupendPair rmcpSuspendPair ) {
	DataApply.setObject( rmcpSuspendPair );
}
}
