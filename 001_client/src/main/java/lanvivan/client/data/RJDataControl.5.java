package lanvivan.client.data;
import java.util.ArrayList;
import lanvivan.serverex.data.CVSgetDVInfoLong;
import lanvivan.serverex.data.DISKgetVersionInfoEx;
import lanvivan.serverex.data.LUNSgetAllHostgroupInfoiSCSI;
import lanvivan.serverex.data.LUNSgetAllWWNList;
import lanvivan.serverex.data.LUNSgetAlliSCSIList;
import lanvivan.serverex.data.LUNSgetWWNList;
import lanvivan.serverex.data.MRCFgetHistInfEx2;
import lanvivan.serverex.data.MRCFgetOptInf;
import lanvivan.serverex.data.MRCFgetPairStatusEx3;
import lanvivan.serverex.data.RMCPget1CTGDetail;
import lanvivan.serverex.data.RMCPget1PairDetail;
import lanvivan.serverex.data.RMCPgetAllCTG;
import lanvivan.serverex.data.RMCPgetAllMRCU;
import lanvivan.serverex.data.RMCPgetAllPair;
import lanvivan.serverex.data.RMCPgetFuncSW;
import lanvivan.serverex.data.RMCPgetMRCUofCU;
import lanvivan.serverex.data.RMCPgetPairofCU;
import lanvivan.serverex.data.RMCPgetSupport;
import lanvivan.serverex.data.RMCPgetUsageMonitor;

/**
 * Runs on its own thread, and each fetch method below ends by setting EndData to true whether or
 * not the fetch succeeded, so a caller polling EndData learns only that the work finished, not
 * that it worked. Results go to the m_RJData fields or to m_DataMng, and errors go to EndInfList
 * or DataErrorInf.
 */
public class RJDataControl extends Thread {
	
	/** RMI */
   RJDataRMI jDataRMI;   
	/** 取得終了 */
	public boolean EndData ;
	/** データ管理 */
	RJDataMng m_DataMng ;
	/** 0 正常終了 1 RMI,NAS_CVS側 2JAVA側 */
	Integer iCode ;
	/** EndCode=1の場合のみ有効 */
	Integer iErr ;
	/** クライアントトレース */	
	RJDataTrace ClientTrace ;
	
	RJDataErrorInf DataErrorInf  ;		
	
	/** 終了情報 */
	ArrayList EndInfList ;
	
	/** DATAのバージョンを覚える */	
	/** LUNS */
	int iLUNSec ;
	/** CVS */
	int iCVSver ; 
	/** LUNS_LDEV */	
	int DgNo ;
	/** LUNS_LDEV */
	int PgNo ;
	/** LUNS_LDEV */
	int VDEVNo ;
	int iLockStatus ;
		
	DISKgetVersionInfoEx VersionInfo ;

	int m_CUNumber  ;
	int[] m_CUNumbers ;
	int m_LDEVNumber ;

	int m_getRmcp1PairDetail_port ;
	int m_getRmcp1PairDetail_Group ;
	int m_getRmcp1PairDetail_LUN ;
	
	int m_CTGNumber ;
	int m_Kind ;
	int[] m_CUNos ;
	int[] m_LDEVNos ;
	int[] m_PortIds ;
	int[] m_GrpIds ;
	int[] m_Luns ;
	
	RJDataPair m_RJDataPair ;
	RJDataMrcfHistory m_RJDataMrcfHistory ;
	RJDataRmcpAllCTG m_RJDataRmcpAllCTG ;
	RJDataRmcpMRCUInf m_RJDataRmcpMRCUInf ;
	RJDataRmcpAllPair m_RJDataRmcpAllPair ;

	RJDataRmcp1PairDetail m_RJDataRmcp1PairDetail ;
	RJDataRmcpFuncSW m_RJDataRmcpFuncSW ;
	RJDataRmcpSupport m_RJDataRmcpSupport ;
	RJDataRmcpMRCUofCU m_RJDataRmcpMRCUofCU ;
	RJDataRmcpPairofCU[] m_RJDataRmcpPairofCUs ;
	RJDataMRCFOptInf m_RJDataMRCFOptInf ;
	RJDataMrcfCtgInf m_RJDataMrcfCtgInf ;
	RJDataRmcpUsageMonitor m_RJDataRmcpUsageMonitor ;
	RJDataRmcp1CTGDetail m_RJDataRmcp1CTGDetail ;
	/** 1 与えられたマイクロコードの世代がメインフレームの世代と等しい 2 与えられたマイクロコードの世代がメインフレームの世代より大きい */
	int m_OpMfType ;
	
	/** LUNS情報取得処理 */
	private void getLUNSInfRMI(){		
		ErrorInfInit() ;
		//LUNS_HOSTGROUP_INF
		LUNSgetAllHostgroupInfoiSCSI[] m_Classlunsinfall = null;
    	ArrayList m_ClalunsinfgetWWNall = new ArrayList();
    	// Nothing is fetched unless getVer() succeeds and fills VersionInfo. EndData is still set
    	// at the end.
    	if(getVer()){
			traceDC(1,"LUNS Version : Base ="+iLUNSec+"    getVersion = "+VersionInfo.nLUNSVersionMIBVersion);
			// If the LUNS version differs, both lists are fetched again and CreateLUNS is called
			// even when the host group fetch failed and passed null.
			if(iLUNSec != VersionInfo.nLUNSVersionMIBVersion){
				// 世代が異なる場合はデータ破棄後に再設定
			
				RMIWait();
				jDataRMI.getAllHostgroupInfo() ;
				if( RMIEndChk("getAllHostgroupInfo") ){
					m_Classlunsinfall = jDataRMI.getAllHostgroupInfoData() ;
				}
				LUNSgetAllWWNList[] m_ClalunsinfgetWWN = null;			
				RMIWait();
				jDataRMI.getAllWWNList() ;
				if( RMIEndChk("getAllWWNList") ){
					m_ClalunsinfgetWWN = jDataRMI.getAllWWNListData() ;
				}
			    
			    if(m_ClalunsinfgetWWN != null){
			       	for(int i=0 ; i< m_ClalunsinfgetWWN.length; i++){
				    	// Copies only port ID, display name and the WWN class into a
				    	// LUNSgetWWNList for each entry. An empty or missing WWN array yields an
				    	// empty list.
				    	LUNSgetWWNList m_ClalunsinfgetWWNsub = new LUNSgetWWNList();
				    	m_ClalunsinfgetWWNsub.nPortID = m_ClalunsinfgetWWN[i].nPortID; 	
				    	m_ClalunsinfgetWWNsub.strPortDisplayName = m_ClalunsinfgetWWN[i].strPortDisplayName;	
				    	m_ClalunsinfgetWWNsub.lunswwnClass = m_ClalunsinfgetWWN[i].lunswwnClass;	
				    	m_ClalunsinfgetWWNall.add(m_ClalunsinfgetWWNsub);
				    }
			    }
			    // メンバ変数の更新と戻り値の設定
				m_DataMng.CreateLUNS( m_Classlunsinfall,m_ClalunsinfgetWWNall );
	
			}else{			
				//　前回取得したinfがない場合は、もう一回取得してあげる。
				if(  ! m_DataMng.IsDataOn(6) ){				
					RMIWait();
					jDataRMI.getAllHostgroupInfo() ;
					if( RMIEndChk("getAllHostgroupInfo") ){
						m_Classlunsinfall = jDataRMI.getAllHostgroupInfoData() ;
					}
					if( m_Classlunsinfall != null){
						LUNSgetAllWWNList[] m_ClalunsinfgetWWN = null;			
						RMIWait();
						jDataRMI.getAllWWNList() ;
						if( RMIEndChk("getAllWWNList") ){
							m_ClalunsinfgetWWN = jDataRMI.getAllWWNListData() ;
						}
					    
						if(m_ClalunsinfgetWWN != null) {
						   	for(int i=0 ; i< m_ClalunsinfgetWWN.length; i++){
						    	LUNSgetWWNList m_ClalunsinfgetWWNsub = new LUNSgetWWNList();
						    	m_ClalunsinfgetWWNsub.nPortID = m_ClalunsinfgetWWN[i].nPortID; 	
						    	m_ClalunsinfgetWWNsub.strPortDisplayName = m_ClalunsinfgetWWN[i].strPortDisplayName;	
						    	m_ClalunsinfgetWWNsub.lunswwnClass = m_ClalunsinfgetWWN[i].lunswwnClass;
						    	m_ClalunsinfgetWWNall.add(m_ClalunsinfgetWWNsub);
						    }
					    }
					   // メンバ変数の更新と戻り値の設定
						m_DataMng.CreateLUNS( m_Classlunsinfall,m_ClalunsinfgetWWNall );
					}
					
				}
			}
			// The version is stored after either branch, so the next call compares against this
			// reply.
			iLUNSec = VersionInfo.nLUNSVersionMIBVersion ;
			RJDataLUNS m_DataLUNS;
			m_DataLUNS = m_DataMng.getLUNS() ;
			// iSCSI names are only merged into LUNS data that already exists. If the LUNS data is
			// null, that fetch is skipped.
			if(m_DataLUNS != null){
				RMIWait();
				jDataRMI.getAlliSCSINameList();
				if( RMIEndChk("getAlliSCSIList") ){
					LUNSgetAlliSCSIList[] m_LUNSgetAlliSCSIList = null;
					m_LUNSgetAlliSCSIList = jDataRMI.getAlliSCSINameListData();
					if(m_LUNSgetAlliSCSIList != null) {
					    //LUNSから取得済みのCLASSに、iSCSI Name情報を設定する
						m_DataLUNS.setDKCiSCSINameInfo(m_LUNSgetAlliSCSIList);
					}
				}
			}
		}
		/*EndDataにtrue*/
  		EndData = true ;
	}
	
	private void DVInfo(){
	
		ErrorInfInit() ;
		traceDC(1,"getVersionInfo Start");
		RMIWait();
		jDataRMI.getVersionInfo();
		/*常駐タスク起動状況通知用*/
		while(!jDataRMI.getEndStatus()) {
   		   	try {
   		 		Thread.sleep(100);
   		 	}
   		 	catch(Exception e) {
   		       	EndInfList.clear() ;
   		    	/*エラー*/
   		    	new Integer(10);
   		    	new Integer(7060);
   		    	EndInfList.add(iCode);
   		    	EndInfList.add(iErr);	
   		    	
   		    	traceDC(1,"getVersionInfo Error EndCode =4Error0");
   		    	ClientTrace.LogDataOutPut() ;		       	
   		    }
		}
		/* 取得結果 */
		DataErrorInf = jDataRMI.getErrorInf();
		/* エラーコードチェック */
		if(DataErrorInf.iCode == 0){	
			//正常
			VersionInfo = jDataRMI.getVersionClass() ;		
			traceDC(1,"getVersionInfo Normal End");
			traceDC(1,"CVS Version : Base ="+iCVSver+"    getVersion = "+VersionInfo.nCVSVersionMIBVersion);
			// Both branches fetch the DV info the same way for DgNo, PgNo and VDEVNo, so the
			// version comparison here only changes the trace.
			if(iCVSver != VersionInfo.nCVSVersionMIBVersion){												
				// 世代が異なる場合はデータ破棄後に再設定
				traceDC(1,"getDVInfo Start");
				RMIWait();
				jDataRMI.getDVInfo(DgNo,PgNo,VDEVNo);
				/*常駐タスク起動状況通知用*/
		    	while(!jDataRMI.getEndStatus()) {
		       	  	try {
		       	        Thread.sleep(100);
		       	    }
		       	    catch(Exception e) {
		       	        	//エラー
		       	        	EndInfList.clear() ;
		       	        	new Integer(10);
		       	        	new Integer(7060);
		       	        	EndInfList.add(iCode);
		       	        	EndInfList.add(iErr);	
		       	        	
		       	        	traceDC(1,"getDVInfo Error EndCode =4Error0");
		       	        	ClientTrace.LogDataOutPut() ;		       	        	
		       	    }
				}	    
				DataErrorInf = jDataRMI.getErrorInf() ;
				if(DataErrorInf.iCode == 0){
					//正常通知
					traceDC(1,"getDVData Normal End");
					CVSgetDVInfoLong[] CVsClassgetDVInfoLong = jDataRMI.getDVData();
					if(CVsClassgetDVInfoLong != null){
						// Stored only when data came back. Otherwise the DV info already in
						// m_DataMng is left as it was.
						m_DataMng.setDVInf(DgNo,PgNo,VDEVNo,CVsClassgetDVInfoLong);
					}		
				 }else{
					//エラー
					MakeErrorInf() ;
					/*トレース*/
					traceDC(1,"getDVData Error EndCode ="+DataErrorInf.iCode+"Error"+DataErrorInf.iError);
					ClientTrace.LogDataOutPut() ;
				}
		    }else{
		    	// 世代が同じ場合も再取得する
		    	traceDC(1,"getDVInfo Start");
				RMIWait();
				jDataRMI.getDVInfo(DgNo,PgNo,VDEVNo);
				/*常駐タスク起動状況通知用*/
		    	while(!jDataRMI.getEndStatus()) {
		    		try {
		       	        Thread.sleep(100);
		       	    }
		       	    catch(Exception e) {
		       	        	//エラー
		       	        	EndInfList.clear() ;
		       	        	new Integer(10);
		       	        	new Integer(7060);
		       	        	EndInfList.add(iCode);
		       	        	EndInfList.add(iErr);	
		       	        	
		       	        	traceDC(1,"getDVInfo Error EndCode =4Error0");
		       	        	ClientTrace.LogDataOutPut() ;		       	        	
		       	    }
				}	    
		    	DataErrorInf = jDataRMI.getErrorInf() ;
				if(DataErrorInf.iCode == 0){
					//正常通知
					traceDC(1,"getDVData Normal End");
					CVSgetDVInfoLong[] CVsClassgetDVInfoLong = jDataRMI.getDVData();
					if(CVsClassgetDVInfoLong != null){
						m_DataMng.setDVInf(DgNo,PgNo,VDEVNo,CVsClassgetDVInfoLong);
					}		
				 }else{
					//エラー
					MakeErrorInf() ;
					/*トレース*/
					traceDC(1,"getDVData Error EndCode ="+DataErrorInf.iCode+"Error"+DataErrorInf.iError);
					ClientTrace.LogDataOutPut() ;
				}
		    }
			
			// Updated only when getVersionInfo itself succeeded. A failed version query leaves
			// iCVSver at the old value.
			iCVSver = VersionInfo.nCVSVersionMIBVersion ;
		}else{
			//エラー
			MakeErrorInf() ;
			/*トレース*/
			traceDC(1,"getVersionInfo Error EndCode ="+DataErrorInf.iCode+"Error"+DataErrorInf.iError);
			ClientTrace.LogDataOutPut() ;
		}
	
		/*EndDataにtrue*/
  		EndData = true ;
	
	}
	
	
	
/**
 * getSetStatus()を呼び出します
 */
private void getSetStatusRMI() {
	traceDC("getSetStatusRMI start");
	ErrorInfInit() ;	
	traceDC("Data RMI Wait start");
	traceDC("Data RMI Wait End");
	traceDC("Data getSetStatus Start");
	RMIWait();	
	jDataRMI.getSetStatus();
	traceDC(1,"getSetStatus Start");
	while(!jDataRMI.getEndStatus()) {
		try {
            Thread.sleep(100);
        }
        catch(Exception e) {
            //エラー
            EndInfList.clear() ;
            new Integer(10);
            new Integer(7060);
            EndInfList.add(iCode);
            EndInfList.add(iErr);	
            traceDC(1,"getSetStatus End Error EndCode =4Error0");
    		traceDC(1,"Exception");
            ClientTrace.LogDataOutPut() ;
        }
}
	traceDC("Data getSetStatus End");
             
	//トレース
    if(jDataRMI.getEndStatus()) {
        traceDC("Data getSetStatus End Normal");
        //正常・エラー共通
        DataErrorInf = jDataRMI.getErrorInf2();
        if(DataErrorInf.iCode == 0){
            //正常
        	iLockStatus = jDataRMI.getSetStatusData() ;
            traceDC(1,"getSetStatus End Normal End");
        }else if(DataErrorInf.iCode == 2 ){
			//VMM_ユーザー排他中
            if(	DataErrorInf.iError == 9000 ){
					//システム排他以外
		   			traceDC("Data Java Lock");
		   			ErrorInfInit() ;
					iLockStatus = 1 ;
				
		 	}else{
				//VMM_システム排他中
				//エラー
	            MakeErrorInf() ;
	            /*トレース*/            
	            traceDC(1,"getSetStatus End Error EndCode ="+DataErrorInf.iCode+"Error"+DataErrorInf.iError);
	            ClientTrace.LogDataOutPut() ;
			}
        }else{
        	//エラー
            MakeErrorInf() ;
            /*トレース*/            
            traceDC(1,"getSetStatus End Error EndCode ="+DataErrorInf.iCode+"Error"+DataErrorInf.iError);
            ClientTrace.LogDataOutPut() ;
		}
    }    
    /* データ取得完了 */
    EndData = true ;
    traceDC("getSetStatusRMI End");
}

	/**
	 * getMRCFPairInf()を呼び出します
	 */
	private void getMRCFPairInfRMI() {

		// All HORC and MRCF fetches run only when getHORCMRCFLDEVInfo() returns true, and they use
		// getLDEVClass() from m_DataMng to build pair objects.
		if(getHORCMRCFLDEVInfo() ){
		RMIWait();
			jDataRMI.getMRCFPairInf(m_OpMfType);
		    if(RMIEndChk("getMRCFPairInf")){
		    	//EndCode=0であれば
		    	MRCFgetPairStatusEx3 m_MRCFgetPairStatusClass = jDataRMI.getMRCFPairInfData();
	    	if(m_MRCFgetPairStatusClass == null){//戻り値がnullの場合、
	    		m_RJDataPair = null;
	    	}else{// RJDataPairをセットする
	    		// RJDataPair must be built before RJDataMrcfCtgInf, which takes it as an argument.
	    		// When the result is null, only m_RJDataPair is cleared, and the option and CTG
	    		// info keep their previous values.
	    		m_RJDataPair = new RJDataPair(m_MRCFgetPairStatusClass, m_DataMng.getLDEVClass());	    		
	    		m_RJDataMRCFOptInf = new RJDataMRCFOptInf(m_MRCFgetPairStatusClass.optInf);
	    		m_RJDataMrcfCtgInf = new RJDataMrcfCtgInf(m_MRCFgetPairStatusClass.ctgInf, m_RJDataPair); 
		    }
	    	// Drops the result held on the RMI object once it has been turned into RJData objects.
	    	jDataRMI.m_MRCFgetPairStatus = null;
		}
	}
	/* データ取得完了 */
    EndData = true;
}

	/**
	 * getMRCFHistoryInf()を呼び出します
	 */
	private void getMRCFHistoryInfRMI() {
		if( getHORCMRCFLDEVInfo() ) {
		RMIWait();
			jDataRMI.getMRCFHistoryInf(m_OpMfType);
			
		    if(RMIEndChk("MRCFgetHistInf")){		    	
		    	//EndCode=0であれば
				MRCFgetHistInfEx2 m_MRCFgetHistInfClass = jDataRMI.getMRCFHistoryInfData();
	    	if(m_MRCFgetHistInfClass == null){
	    		m_RJDataMrcfHistory = null;
	    	}else{
	    		m_RJDataMrcfHistory = new RJDataMrcfHistory(m_MRCFgetHistInfClass, m_DataMng.getLDEVClass());
		    }
		 }
	}
	/* データ取得完了 */
    EndData = true;
}
	
		/**
		 * getRmcpAllCTG()を呼び出します
		 */
		private void getAllCTGInfRMI() {

			RMIWait();
			jDataRMI.getRmcpAllCTG();
			
			// In each fetch below, a failed RMIEndChk leaves the cached RJData field unchanged,
			// while a successful call with a null result clears it to null.
			if(RMIEndChk("getRmcpAllCTG")){ //EndCode=0であれば
				
				// getAllCTGInfRMI and getRmcpAllCTGRMI both write m_RJDataRmcpAllCTG, so whichever
				// runs last wins.
				RMCPgetAllCTG m_RMCPgetAllCTGClass = jDataRMI.getRmcpAllCTGData();				
				if(m_RMCPgetAllCTGClass == null){
					m_RJDataRmcpAllCTG = null;
				}else{
					// RJDataRmcpAllCTGに完成した形で保存する。
					m_RJDataRmcpAllCTG = new RJDataRmcpAllCTG(m_RMCPgetAllCTGClass);
				}
			}
			
			 /* データ取得完了 */
		    EndData = true;
	}




/**
 * getRmcpAllMRCU(コントロールユニットに対する遠隔コピーパスグループ情報一覧)を取得する
 */
private void getRmcpAllMRCURMI() {
	traceDC("RJDataControl getRmcpAllMRCURMI Start");
	
	// 関連DKCのMRCUパス情報取得を行う
	RMIWait();
	jDataRMI.getRmcpAllMRCU();
	if(RMIEndChk("getRmcpAllMRCU")){ //EndCode=0であれば
		RMCPgetAllMRCU m_RMCPgetAllMRCUClass = jDataRMI.getRmcpAllMRCUData();
		
		if(m_RMCPgetAllMRCUClass == null){
			m_RJDataRmcpMRCUInf = null;
		}else{
			m_RJDataRmcpMRCUInf = new RJDataRmcpMRCUInf(m_RMCPgetAllMRCUClass);
		}
	}

	traceDC("RJDataControl getRmcpAllMRCURMI End");
	
	/* データ取得完了 */
	EndData = true;
}



	/**
	 * getRmcpAllPair(ペア情報一覧)を取得する
	 */
private void getRmcpAllPairRMI() {

	traceDC("RJDataControl getRmcpAllPairRMI Start");

	if ( getHORCMRCFLDEVInfo() ) {	
		// 関連DKCのRemotePair情報取得を行う
		RMIWait();
		jDataRMI.getRmcpAllPair(m_OpMfType);
		if(RMIEndChk("getRmcpAllPair ")){ //EndCode=0であれば
			
			RMCPgetAllPair m_RMCPgetAllPairClass = jDataRMI.getRmcpAllPairData();
			if(m_RMCPgetAllPairClass == null){			
				m_RJDataRmcpAllPair = null;
			}else{
				//配列の中身がnullのものがあるとnullpointerExceptionが発生する。
				// 配列の中身がnullである場合(基本的にはexceptionのはず)楽観的排他して処理する。
				boolean OLockFlag = true;  //true:OLock処理なし false:OLock処理あり
				// Scans every CU entry and every PairSummary element before building
				// RJDataRmcpAllPair. The first null found sets OLockFlag to false and stops both
				// loops, so no pair object is built from partial data.
				for( int i= 0; i< m_RMCPgetAllPairClass.CUPairInfo.length && OLockFlag; i++){
					RMCPgetPairofCU l_RMCPgetPairofCUClass = m_RMCPgetAllPairClass.CUPairInfo[i];
					if( l_RMCPgetPairofCUClass != null){
						//PairSummaryにnullがないか確認し、あればフラグをfalseにしてループを抜ける
						for( int ii = 0; ii< l_RMCPgetPairofCUClass.PairSummary.length && OLockFlag; ii++){
							if(l_RMCPgetPairofCUClass.PairSummary[ii] == null){
								OLockFlag = false;
							}
						}
					}else{
						OLockFlag = false;
					}
				}			
				//フラグにしたがって、処理する。
				if(OLockFlag){
						m_RJDataRmcpAllPair = new RJDataRmcpAllPair(m_RMCPgetAllPairClass, m_DataMng.getLDEVClass());
				}else{//OLock用のフラグがfalseの場合はエラーとする。
					EndInfList.clear() ;
					// エラー
					Integer iCode = new Integer(10);
					Integer iError = new Integer(7060);
					EndInfList.add(iCode);
					EndInfList.add(iError);
				}
			}
			
			
			
		}
	}
	
	traceDC("RJDataControl getRmcpAllPairRMI End");
	
	/* データ取得完了 */
	EndData = true;
	
}


	/**
	 * getRmcp1PairDetail(ペア詳細情報)を取得する
	 */
private void getRmcp1PairDetailRMI() {

	traceDC("RJDataControl getRmcp1PairDetailRMI Start");
	
	RMIWait();
	jDataRMI.getRmcp1PairDetail(m_CUNumber,m_LDEVNumber);	
	if(RMIEndChk("getRmcp1PairDetail")){ //EndCode=0であれば
		
		RMCPget1PairDetail m_RMCPget1PairDetailClass = jDataRMI.getRmcp1PairDetailData();
		if(m_RMCPget1PairDetailClass == null){			
			m_RJDataRmcp1PairDetail = null;
		}else{
			m_RJDataRmcp1PairDetail = new RJDataRmcp1PairDetail(m_RMCPget1PairDetailClass);	
		}
	}
	
	traceDC("RJDataControl getRmcp1PairDetailRMI End");
	
	/* データ取得完了 */
	EndData = true;
	
}

/**
 * ポート・グループ・LUN指定でペア詳細情報を取得する
 */
private void getRmcp1PairDetailHORCRMI(){
	traceDC("RJDataControl getRmcp1PairDetailHORCRMI Start");
	
	RMIWait();
	// This overload selects the pair by port, group and LUN, and it shares m_RJDataRmcp1PairDetail
	// with the CU/LDEV variant, so the last call overwrites the detail.
	jDataRMI.getRmcp1PairDetail(m_getRmcp1PairDetail_port, m_getRmcp1PairDetail_Group, m_getRmcp1PairDetail_LUN);	
	if(RMIEndChk("getRmcp1PairDetail")){ //EndCode=0であれば
		
		RMCPget1PairDetail m_RMCPget1PairDetailClass = jDataRMI.getRmcp1PairDetailData();
		if(m_RMCPget1PairDetailClass == null){			
			m_RJDataRmcp1PairDetail = null;
		}else{
			m_RJDataRmcp1PairDetail = new RJDataRmcp1PairDetail(m_RMCPget1PairDetailClass);	
		}
	}
	
	traceDC("RJDataControl getRmcp1PairDetailHORCRMI End");
	
	/* データ取得完了 */
	EndData = true;
}


	/**
	 * getRmcpAllCTG(CTG)を取得する
	 */
private void getRmcpAllCTGRMI() {

	traceDC("RJDataControl getRmcpAllCTGRMI Start");
	
	RMIWait();
	jDataRMI.getRmcpAllCTG();	
	if(RMIEndChk("getRmcpAllCTG")){ //EndCode=0であれば
		
		RMCPgetAllCTG m_RMCPgetAllCTGClass = jDataRMI.getRmcpAllCTGData();
		if(m_RMCPgetAllCTGClass == null){			
			m_RJDataRmcpAllCTG = null;
		}else{
			m_RJDataRmcpAllCTG = new RJDataRmcpAllCTG(m_RMCPgetAllCTGClass);
		}
	}
	
	traceDC("RJDataControl getRmcpAllCTGRMI End");
	
	/* データ取得完了 */
	EndData = true;
	
}



/**
 * getRmcp1CTGDetail(ConsistencyGroup詳細情報)を取得する
 */
private void getRmcp1CTGDetailRMI() {

	traceDC("RJDataControl getRmcp1CTGDetailRMI Start");
	
	RMIWait();
	jDataRMI.getRmcp1CTGDetail(m_CTGNumber);	
	if(RMIEndChk("getRmcp1CTGDetail")){ //EndCode=0であれば
		
		RMCPget1CTGDetail m_RMCPget1CTGDetailClass = jDataRMI.getRmcp1CTGDetailData();
		if(m_RMCPget1CTGDetailClass == null){			
			m_RJDataRmcp1CTGDetail = null;
		}else{
			m_RJDataRmcp1CTGDetail = new RJDataRmcp1CTGDetail(m_RMCPget1CTGDetailClass);
		}
	}
	
	traceDC("RJDataControl getRmcp1CTGDetailRMI End");
	
	/* データ取得完了 */
	EndData = true;
	
}



/**
 * getRmcpFuncSW(ファンクションスイッチ情報)を取得する
 */
private void getRmcpFuncSWRMI() {

	RMIWait();
	jDataRMI.getRmcpFuncSW();
	
	if(RMIEndChk("getRmcpFuncSW")){ //EndCode=0であれば
		RMCPgetFuncSW m_RMCPgetFuncSWClass = jDataRMI.getRmcpFuncSWData();
		if(m_RMCPgetFuncSWClass == null){
			m_RJDataRmcpFuncSW = null;
		}else{
			m_RJDataRmcpFuncSW = new RJDataRmcpFuncSW(m_RMCPgetFuncSWClass);
		}
	}

	/* データ取得完了 */
	EndData = true;
	
}

	/**
	 * getRmcpSupport(サポート情報)を取得する
	 */
private void getRmcpSupportRMI() {

	RMIWait();
	jDataRMI.getRmcpSupport();
	
	if(RMIEndChk("getRmcpSupport")){ //EndCode=0であれば
		RMCPgetSupport m_RMCPgetSupportClass = jDataRMI.getRmcpSupportData();
		if(m_RMCPgetSupportClass == null){
			m_RJDataRmcpSupport = null;
		}else{
			m_RJDataRmcpSupport = new RJDataRmcpSupport(m_RMCPgetSupportClass);
		}
	}

	/* データ取得完了 */
	EndData = true;
	
}


	/**
	 * getRmcpMRCUofCU(MRCUのパス情報)を取得する
	 */
private void getRmcpMRCUofCURMI() {
	RMIWait();
	jDataRMI.getRmcpMRCUofCU(m_CUNumber);
	if(RMIEndChk("getRmcpMRCUofCU")){ //EndCode=0であれば
	
		RMCPgetMRCUofCU m_RMCPgetMRCUofCUClass = jDataRMI.getRmcpMRCUofCUData();
		if(m_RMCPgetMRCUofCUClass == null){
			m_RJDataRmcpMRCUofCU = null;
		}else{
			m_RJDataRmcpMRCUofCU = new RJDataRmcpMRCUofCU(m_RMCPgetMRCUofCUClass);
		}
	}
	/* データ取得完了 */
	EndData = true;
}

	/**
	 * getRmcpPairofCU(CUに紐付くRemotePair情報)を取得する
	 */
private void getRmcpPairofCURMI() {

	if(getHORCMRCFLDEVInfo() ){
		// CUNoを元に遠隔コピーグループを取得し　直列で取得を行う
		RMIWait();
		jDataRMI.getRmcpPairofCU(m_CUNumbers,m_OpMfType);
		if(RMIEndChk("getRmcpMRCUofCU")){ //EndCode=0であれば			
			RMCPgetPairofCU[] m_RMCPgetPairofCUClasses = jDataRMI.getRmcpPairofCUData();
			if(m_RMCPgetPairofCUClasses == null){
				m_RJDataRmcpPairofCUs = null;
			}else{
				// One RJDataRmcpPairofCU is made per returned element at the same index, so the
				// result length follows the reply, not m_CUNumbers. An empty reply gives an empty
				// array.
				m_RJDataRmcpPairofCUs = new RJDataRmcpPairofCU[m_RMCPgetPairofCUClasses.length];
				for(int i = 0;m_RMCPgetPairofCUClasses.length > i;i++) {
					m_RJDataRmcpPairofCUs[i] = new RJDataRmcpPairofCU(m_RMCPgetPairofCUClasses[i], m_DataMng.getLDEVClass());
				}			
			}
		}
	}

	/* データ取得完了 */
	EndData = true;	

}

	
	/**
	 * getOMrcfOptionStatus(MRCFオプション実装状態)を取得します
	 */
	private void getOMrcfOptionStatusRMI() {

		RMIWait();
		
		jDataRMI.getOMrcfOptionStatus(m_OpMfType);
	
		if(RMIEndChk("getOMrcfOptionStatus")){ //EndCode=0であれば
		
	    	MRCFgetOptInf m_MRCFgetOptInfClass = jDataRMI.getOMrcfOptionStatusData();
	    	if(m_MRCFgetOptInfClass == null){
	    		m_RJDataMRCFOptInf = null;
	    	}else{
	    		m_RJDataMRCFOptInf = new RJDataMRCFOptInf(m_MRCFgetOptInfClass);
		    }
		}
	/* データ取得完了 */
    EndData = true;
}

/**
* ペアに対する使用権監視情報を取得します。
*/
private void getUsageMonitorRMI() {
	RMIWait();
	
	// All six selection fields are passed through as set by the caller, and m_Kind is sent along
	// with them.
	jDataRMI.getUsageMonitor(m_Kind,m_CUNos,m_LDEVNos,m_PortIds,m_GrpIds,m_Luns);
	
	if(RMIEndChk("getUsageMonitor")){ //EndCode=0であれば
		
		RMCPgetUsageMonitor m_RMCPgetUsageMonitorClass = jDataRMI.getUsageMonitorData();
		if(m_RMCPgetUsageMonitorClass == null){	
			m_RJDataRmcpUsageMonitor = null;
		}else{
			m_RJDataRmcpUsageMonitor = new RJDataRmcpUsageMonitor(m_RMCPgetUsageMonitorClass);
		}
	}
	
	/* データ取得完了 */
	EndData = true;

}
}
