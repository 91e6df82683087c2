/*
 * Fetches storage data through the inherited controller and keeps the pieces that other calls
 * need. Each request follows the same order: waitControl, the controller request, confirm, then
 * reading the result. getENASCache turns the per-CLPR cache data into RJNasCLPRinf records with
 * display names, sums the cache sizes and saves the LPR controller, and getPortData saves the port
 * list; chkCHA needs both. getBootMode picks a mode from a fixed table, and the static helpers
 * convert CLPR numbers to and from two-digit strings.
 */
package lanvivan.client.enas.com;

import java.util.ArrayList;

import lanvivan.client.com.RJComUty;
import lanvivan.client.data.RJDataCHA;
import lanvivan.client.data.RJDataCHAInf;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataLPRControler;
import lanvivan.client.data.RJDataPort;
import lanvivan.client.data.RJDataPortInf;
import lanvivan.serverex.data.ENASgetCache;
import lanvivan.serverex.data.ENASgetCachePartial;
import lanvivan.serverex.data.ENASsetCachePartial;

/**
 *  Data control and answer request of each component.  
 */
public class RJNasDataSupplier extends RJNasAbstractDataSupplier {
	
    // インスタンス変数
    private RJComUty ComUty  = new RJComUty();

	/**
	 * Rebuilt on every getENASCache call, with one RJNasCLPRinf per CLPR in controller order.
	 */
	public ArrayList  m_ENASCache = null;
	/**
	 * Sum of nENASCacheSize across all CLPRs from the latest getENASCache; 0 before the first
	 * call.
	 */
	int m_SLPR_SIZE = 0;

    /**
     * Set by getPortData; chkCHA reads it, so getPortData must run first.
     */
    public RJDataPort m_PortInf = null;

	/**
	 * Set during getENASCache; used for CLPR names and by chkCHA.
	 */
	public RJDataLPRControler  m_LPRCtl = null;

    /**
     *  コンストラクタ
     */
    public RJNasDataSupplier() {
        this(null);
    }

    /**
     *  コンストラクタ
     */
    public RJNasDataSupplier(RJDataControl control) {
        super(control);
        // The data control goes to the icon table, and the guide configuration is added to the
        // guidance before any panel asks for text.
        RJNasIconTable.setDataControl(control);
        RJNasGuideConfig GuideConfig = new RJNasGuideConfig();
        getGuidance().addGuidance(GuideConfig.getConfig());
    }

    /**
     *  errorReset()
     */
    protected void errorReset() {
    }

    /**
     *  ENAS Cache Size 
     */
    public ENASgetCache getENASCache() throws RJNasException {
		
        putLog("[ENAS_Data]", "getENASCache()", "Start");
		// Each controller request is bracketed by waitControl before it and confirm after it, and
		// only then is the data read back.
		waitControl();
		controller.getENASCache();
        confirm("getENASCache()");
		
		// 各CLPRのENASgetCachePartial //
		ENASgetCachePartial ENASCache[] = new ENASgetCachePartial[controller.getENASCacheData().length];
		ENASCache = controller.getENASCacheData();
		
        // Response OK
        putLog("[ENAS_Data]", "getENASCache()", "End");
	   	
		////////////////////////////////////////////////////////////////
		// CLPR別情報を登録する
		////////////////////////////////////////////////////////////////
        m_ENASCache = new ArrayList();
		// Reset here so that repeated calls do not add to an old total.
		m_SLPR_SIZE = 0;
		
		//////////////////////////
		//
		// LPRControler部分を取得する
		//
		//////////////////////////
		waitControl();
		// LPR data is fetched before the loop because each CLPR's display name comes from it.
		controller.getLPRControler();
		confirm("getLPRControler()");
		m_LPRCtl = controller.getLPRControlerData();
		//////////////////////////////////////////

		System.out.println("CLPR.length = " + ENASCache.length);
		int nCLPR_Count = ENASCache.length;
		ENASgetCachePartial EP = null;

		for( int i = 0 ; nCLPR_Count > i ; i++ ) {
			EP = ENASCache[i];
			RJNasCLPRinf m_CLPRinf = new RJNasCLPRinf();
			m_CLPRinf.nCLPRNo = EP.nCLPRNo;
			// Example: CLPR number 3 gives "03 : " plus the name from the LPR controller; a null
			// controller gives "03 : -".
			m_CLPRinf.CLPR_Name = s_iCLPR( EP.nCLPRNo ) +  " : " +  getCLPRName( m_LPRCtl, EP.nCLPRNo );
			m_CLPRinf.CacheData = EP.CacheData;
			m_CLPRinf.UsedCLPRSize = EP.CacheData.nENASUseCacheSize;
			m_SLPR_SIZE += EP.CacheData.nENASCacheSize;
			m_ENASCache.add(m_CLPRinf);
		}		

		// 先頭CLPRのキャッシュ情報を返す
		ENASgetCache enasCache = null;
		// Only the first CLPR's cache data is returned, and the full list is in m_ENASCache; an
		// empty array gives null.
		if (ENASCache.length == 0) {
			//
		} else {
			enasCache = ENASCache[0].CacheData;
		}
		
		if (enasCache == null) {
			System.out.println("ENASgetCache == null!!!!!!!!!!!!!!!!");
		}
		
		return enasCache;
    }

    /**
     *  CHA情報を取得します。
     */
    public RJDataCHA getCHAData() throws RJNasException {
        putLog("[ENAS_Data]", "getCHAData()", "Start");

        RJDataCHA cha =  controller.getCHAData();
        
        // Response OK
        putLog("[ENAS_Data]", "getCHAData()", "End");
        System.out.println("[ENAS_Data] RJDataCHAInf----------");
        System.out.println("***********************************");
        // Each CHA entry's cluster and number are logged; a null result is logged and returned as
        // it is.
        if(cha != null) {
            ArrayList list = cha.getCHAList();
            for( java.util.Iterator i = list.iterator();i.hasNext();) {
                RJDataCHAInf info = (RJDataCHAInf)i.next();
                System.out.println("[ENAS_Data] Cluster = " + info.getCluster());
                System.out.println("[ENAS_Data] Cha = " + info.getCHANo());
                System.out.println("---------------------------------");
            }
        }else{
            System.out.println("RJDataCHA == null!!!!!!!!!!!!!!!!");
        }
        System.out.println("***********************************");
        System.out.println("[ENAS_Data] RJDataCHAInf----------");
        return cha;
    }

    public void requestCHAInfo() throws RJNasException {
		waitControl();
	    controller.getCHAInfo();
        confirm("getCHAInfo()");
    }

    /**
     *  ポート情報を取得します。
     */
    public RJDataPort getPortData() throws RJNasException {
        // Reads the port data from the controller without a waitControl or confirm step and keeps
        // it for chkCHA.
        m_PortInf =  controller.getPortClass();
        return m_PortInf;
    }

    public void requestPortInfo() throws RJNasException {
		waitControl();
        controller.getPortEx();
		confirm("getPortEx()");
    }

    /**
     * CHAがCLPRに所属するかのチェック
     * @param cha 対象CHA
     * @param clpr 対象CLPR 
     * @return true:所属　false:非所属の場合
     */
    public boolean chkCHA(RJDataCHAInf cha,int clpr) {
		// Returns true when any port whose ID maps to this CHA's name belongs to an SLPR that
		// contains clpr; it needs m_PortInf and m_LPRCtl from getPortData and getENASCache. The
		// break ends only the innermost loop, so later ports are still scanned, but match stays
		// true.
		boolean match = false;
		// 全ポート
		for (int i = 0; i < m_PortInf.getPortList().size(); i++) {
			// 1ポートの情報を取り出す
			RJDataPortInf portList = (RJDataPortInf)m_PortInf.getPortList().get(i);
			// ポートIDに対応するCHA名
			String nameList[] = getChangeTbl().getPortIDtoCHA(portList.getPortID());
			for (int cnt = 0; nameList.length > cnt ; cnt++) {
				if (cha.getCHAName().equals(nameList[cnt])) {
					// The port's SLPR is expanded into its CLPR numbers.
					int slpr[] = m_LPRCtl.getAllCLPR(portList.getSLPR());
					for (int icnt = 0; slpr.length > icnt ; icnt++) {
						if (slpr[icnt] == clpr ) {
							match = true;
							break;
						}
					}	
				 }
			}
		}
	
    return match; 
    }

    /**
     * クラスターＩＤとCHA番号に一致するCHA情報を取得します。
     * @param	cluster	対象クラスターＩＤ
     * @param	num		対象CHA番号
     * @param	cha		対象RJDataCHA class
     * @return	RJDataCHAInf class or null
     */
    public RJDataCHAInf getCHAInf(int cluster,int num,RJDataCHA cha) {
        // Returns the first entry whose cluster ID and CHA number both match, or null when cha is
        // null or nothing matches.
        ArrayList list = null;
        RJDataCHAInf info = null;
        RJDataCHAInf wk = null;
        boolean match = false;
        if (cha != null) {
            list = cha.getCHAList();
            for(int i=0;list.size()>i;i++ ){
                info = (RJDataCHAInf)list.get(i);
                if (info.getCluster() == cluster) {
                    if (info.getCHANo() == num) {
                    match = true;
                    break;
                    }
                }
            }
        }
        // The match flag is needed because info still holds the last entry when the loop ends
        // without a hit.
        if (match == true) {
            wk = info;
        }
        return wk;
    }

	/**
     * ENAS Cache Sizeを各CLPRについて Setする
     */
    public void setENASCache(ENASsetCachePartial ENASCache) {
		
        putLog("[ENAS_Data]", "setENASCache()", "Start");
		//ログ出力情報
		if (ENASCache != null) {
			// Logging only; the object is passed to the controller below even when it is null.
			for( int i = 0; i < ENASCache.enasCacheInfo.length ; i++ ) {
				System.out.println("**************************************");
				System.out.println("[ENAS_Data] NASsetCache CLPR          = " +  ENASCache.nCLPRNo );
				System.out.println("[ENAS_Data] NASsetCache cluster       = " + ENASCache.enasCacheInfo[i].nClusterNumber);
				System.out.println("[ENAS_Data] NASsetCache cha           = " + ENASCache.enasCacheInfo[i].nChaNumber);
				System.out.println("[ENAS_Data] NASsetCache cache2(inode) = " + ENASCache.enasCacheInfo[i].nCache2);
				System.out.println("[ENAS_Data] NASsetCache cache3(log)   = " + ENASCache.enasCacheInfo[i].nCache3);
			}
		}
		controller.setENASCache(ENASCache);
                                    
        // Response OK
        putLog("[ENAS_Data]", "setENASCache()", "End");
    }

    /**
     * 起動モードの取得 
     * @return 起動モード
     */
    public int getBootMode(){
        // Each row holds vendor ID, tab flag, PP flag and permission flag, then the boot mode
        // returned when those four all match.
        int[][] bootModeTable = {//nVenderID, nTab, nPP, nPremition, nBootMode
                                 {0, 0, 0, 0, 1},
                                 {0, 0, 0, 1, 1},
                                 {0, 0, 1, 0, 1},
                                 {0, 0, 1, 1, 1},
                                 {0, 1, 0, 0, 2},
                                 {0, 1, 0, 1, 2},
                                 {0, 1, 1, 0, 3},
                                 {0, 1, 1, 1, 4},
                                 {1, 0, 0, 0, 1},
                                 {1, 0, 0, 1, 1},
                                 {1, 0, 1, 0, 1},
                                 {1, 0, 1, 1, 1},
                                 {1, 1, 0, 0, 2},
                                 {1, 1, 0, 1, 2},
                                 {1, 1, 1, 0, 3},
                                 {1, 1, 1, 1, 4},
                                 {10, 0, 0, 0, 1},
                                 {10, 0, 0, 1, 1},
                                 {10, 0, 1, 0, 1},
                                 {10, 0, 1, 1, 1},
                                 {10, 1, 0, 0, 2},
                                 {10, 1, 0, 1, 2},
                                 {10, 1, 1, 0, 3},
                                 {10, 1, 1, 1, 4},
                                 {99, 0, 0, 0, 1},
                                 {99, 0, 0, 1, 1},
                                 {99, 0, 1, 0, 1},
                                 {99, 0, 1, 1, 1},
                                 {99, 1, 0, 0, 3},
                                 {99, 1, 0, 1, 4},
                                 {99, 1, 1, 0, 3},
                                 {99, 1, 1, 1, 4}
                                 };
                                 
        
        int nBootMode = 0;
        int nVenderID = 0;
        int nTab = 0;
        int nPP = 0;
        int nPremition = 0;
      
        // Each flag is 1 when its check passes and 0 otherwise, so only the vendor ID can take
        // values other than 0 and 1.
        nVenderID = getVenderID();

        if (isTabOption(3, 2)) {
            nTab = 1;
        }
        
        if (isPP("514")) {
            nPP = 1;
        }
        if (isPermission(3, 2)) {
            nPremition = 1; 
        }    
        System.out.println("nVenderID "+nVenderID);
        System.out.println("nTab "+nTab);
        System.out.println("nPP "+nPP);
        System.out.println("nPremition "+nPremition); 
        
        // Example: vendor 0, tab 1, PP 1 and permission 0 match the row ending in 3, so 3 is
        // returned; a vendor ID absent from the table matches no row and leaves 0.
        for (int i=0; i< bootModeTable.length ; i++) {
            
            if (nVenderID != bootModeTable[i][0]) {
                continue;
            }
            
            if (nTab != bootModeTable[i][1]) {
                continue;
            }
            
            if (nPP != bootModeTable[i][2]) {
                continue;
            }
            
            if (nPremition != bootModeTable[i][3]) {
                continue;
            }
            System.out.println("i "+i);
            nBootMode =  bootModeTable[i][4];
            break;
        }
        
        return nBootMode; 
        
    }
    
     /**
      * オーバーライドします。
      */
    protected void terminate(){
          // The icon table shuts down before the superclass terminate runs.
          RJNasIconTable.terminate();
          super.terminate();
     }

     
    // CLPRからＳＴＲＩＮＧに
    public static String s_iCLPR( int nCLPR ) {
        // Example: 3 gives "03", 12 gives "12" and 123 gives "123"; only one-character strings are
        // padded.
        String s = "";
        String sCLPRNo = "";
        // STR
        sCLPRNo = Integer.toString(nCLPR);
        // 一桁なら
        if( sCLPRNo.length() == 1 ) {
         // 0 加える
            sCLPRNo = "0" + sCLPRNo;
        }
        s = sCLPRNo;
     return s;
    }

    /**
     * 各CLPR名の取得
     * @return String
     */
    public static String getCLPRName( RJDataLPRControler l, int n ) {
        // Returns "-" when there is no LPR controller, as happens before getENASCache has run.
        String name = "-";
        if (l != null) {
            name = l.getCLPRNoToName(n);
        }
        return name; 
    }
    
    // ＳＴＲＩＮＧからＣＬＰＲに戻す時
    public static int i_sCLPR( String s ) {
        if( s == null ) {
            System.out.println("ぬる");
        }
        // Reads only the first two characters, so "03 : name" from getENASCache gives 3; the
        // string must hold at least two characters.
        return Integer.parseInt( s.substring( 0, 2 ) ) ;
    }
    
    // SLPRキャッシュサイズの合計を取得します。
    public int getSLPRSIZE() {
        // Value from the latest getENASCache; 0 until then.
        return m_SLPR_SIZE;
    }
    
}
