package lanvivan.client.exdevice.data;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.TreeSet;

import lanvivan.client.com.RJCom;
import lanvivan.client.data.RJDataCHA;
import lanvivan.client.data.RJDataCHAInf;
import lanvivan.client.data.RJDataCULDEV;
import lanvivan.client.data.RJDataChange;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataFB4PGCULDEV;
import lanvivan.client.data.RJDataLPRControler;
import lanvivan.client.data.RJDataMsg;
import lanvivan.client.data.RJDataPGDetailInf;
import lanvivan.client.data.RJDataPPKey;
import lanvivan.client.data.RJDataPort;
import lanvivan.client.data.RJDataPortInf;
import lanvivan.client.data.RJDataSubSystem;
import lanvivan.client.exdevice.luoperation.ExternalDomainTreeNode;
import lanvivan.client.exdevice.utility.LoggingUtilities;
import lanvivan.serverex.data.DISKgetSubsystemInfo;
import lanvivan.serverex.data.EXDPorExtDevInfo;
import lanvivan.serverex.data.EXDWWNInfoCreate;
import lanvivan.serverex.data.EXDgetAllDiscoveryDiskInfo;
import lanvivan.serverex.data.EXDgetAllVirtualPgInfo_IN;
import lanvivan.serverex.data.EXDgetAllVirtualPgInfo_OUT;
import lanvivan.serverex.data.EXDgetExtDiscoveryLUNInfo;
import lanvivan.serverex.data.EXDgetExtDiscoveryWWNInfo;
import lanvivan.serverex.data.EXDgetExtMappingLuInfo;
import lanvivan.serverex.data.EXDgetExtMappingLuInfoEx;
import lanvivan.serverex.data.EXDgetExtMappingWWNInfo;
import lanvivan.serverex.data.EXDgetExtMappingWWNInfoEx;
import lanvivan.serverex.data.EXDgetExtPortTimeoutInfo;
import lanvivan.serverex.data.EXDsetAddWWN;
import lanvivan.serverex.data.GlprInfo;
import lanvivan.serverex.data.HPAVgetAliasLDEV;
import lanvivan.serverex.data.SanRmiInputInterface;
import lanvivan.serverex.data.SanRmiOutputInterface;

/**
 * Every manager field is replaced on each initStructure call, so callers should fetch managers
 * through the getters after a refresh rather than keep old references.
 */
public class LuOperationDataControl extends AbstractDataControl {

  //--- 制限値
  //----- ポートID
  protected static final int MAX_PORT_ID = 0xFF;

  //----- 外部ポートで接続できる物理パス数
  protected static final int MAX_PORTPATHCOUNT = 1024;

  //----- サーバーエラーコード
  /**
   * 適用後もエントリが残っている場合のエラー
   */
  protected static final int MSG_APLYABEND = 9005;

  /**
   * This code and the three below it are public constants that no method in this class reads.
   */
  public static final int MSG_CAN_NOT_ASSGIN_PATH = 59063;

  public static final int ERC_UNDEFINED_NORMAL_PATH = 59062;

  public static final int ERC_UNREACHED_REQ_PATH_CNT = 59061;

  public static final int ERC_NO_CONNECTION_PATH = 59059;

  /**
   * chkLisencedCapacityOver maps this server code to ERC_EXD_LICENSED_CAPACITY_OVER and
   * ERC_DKC_LICENSED_CAPACITY_OVER to ERC_EXD_DKC_LICENSED_CAPACITY_OVER.
   */
  public static final int ERC_LICENSED_CAPACITY_OVER = 56536;

  public static final int ERC_EXD_LICENSED_CAPACITY_OVER = 59057;

  public static final int ERC_DKC_LICENSED_CAPACITY_OVER = 56507;

  public static final int ERC_EXD_DKC_LICENSED_CAPACITY_OVER = 59055;

  /**
   * APPLY_OPT_NORMAL and APPLY_OPT_FORCE are the two values that mApplyOption is compared with in
   * getApplyData.
   */
  public static final int APPLY_OPT_NORMAL = 0;

  public static final int APPLY_OPT_FORCE = 1;

  //----- ログ
  protected String logName = "LuOperationDataControl";

  //--- 保持情報
  //----- プリセットエントリ管理クラス
  protected PresetManager preset = new PresetManager();

  //----- SSID管理クラス
  protected SsidManager ssidManager = new SsidManager();

  //----- LDEV管理クラス
  protected LdevManager ldevManager = new LdevManager();

  //----- VDEV管理クラス
  protected VdevManager vdevManager = new VdevManager();

  //----- WWN管理クラス
  protected WwnManager wwnManager = new WwnManager();

  //----- エミュレーションタイプ管理クラス
  EmulationTypeManager emulationTypeManager = new EmulationTypeManager();

  //----- ポート管理クラス
  PortManager mPortManager = new PortManager();

  //----- LPR管理クラス
  LprManager mLprManager = new LprManager();

  //----- GLPR管理クラス
  GlprManager mGlprManager = new GlprManager();

  //----- 存在しているパス先のProduct情報
  protected HashMap exdProducts = new HashMap();

  //----- 存在しているパス先のProduct(未サポート)情報
  protected HashMap unsupportedProducts = new HashMap();

  //----- 自装置のProduct情報
  protected ExternalProduct ownProduct = null;

  //----- ディスカバリ情報のキャッシュ
  protected EXDgetAllDiscoveryDiskInfo[] mRmiProductDiscovery = new EXDgetAllDiscoveryDiskInfo[0];

  //----- 外部ポート毎の登録パス数カウンタ
  protected ExternalPathCounter mExtPathCounter = new ExternalPathCounter(MAX_PORT_ID + 1,
                                                                          MAX_PORTPATHCOUNT);

  /**
   * Set through setApplyOption and put back to APPLY_OPT_NORMAL at the end of each getApplyData
   * call, so a forced apply covers one apply only.
   */
  protected int mApplyOption = APPLY_OPT_NORMAL;

  /**
   * True from applyStart until initStructure finishes. While it is true, initStructure keeps the
   * HPAV alias cache and the discovery cache instead of clearing them.
   */
  protected boolean mflgApplyExecute = false;

  /**
   * The result flags from here down to mLicensedCapacityOverErc are cleared in applyStart and set
   * again by createErrInfo and chkLisencedCapacityOver.
   */
  protected boolean mflgMfFormatNecessary = false;

  protected boolean mflgWaitOfPathCheckNecessary = false;

  protected boolean mflgLicensedCapacityOver = false;

  /**
   * Stays 0 unless chkLisencedCapacityOver has seen one of the two licensed-capacity codes since
   * the last applyStart.
   */
  protected int mLicensedCapacityOverErc = 0;

  //----- コピー禁止対応
  protected boolean mflgInheritDriveRestoreNecessary = false;

  //----- 表示抑制
  protected boolean mflgSmInsufficient = false;

  //--- RMIキャッシング
  protected RJDataPort basePortInf = null;

  /**
   * These base caches are filled lazily by their getters, which query only while the field is
   * null. initStructure sets them back to null so that each rebuild fetches them again.
   */
  protected RJDataCULDEV baseCuLdevInf = null;

  protected RJDataPGDetailInf basePgDetailInf = null;

  protected RJDataSubSystem baseSsidInf = null;

  protected HPAVgetAliasLDEV[] baseHpavAliasInf = null;

  protected DISKgetSubsystemInfo baseSubsystemInf = null;

  /**
   * A value of 0 means the OEM type has not been read yet. See getOemType.
   */
  protected int mOemType = 0;

  //--- コンストラクタ
  /**
   * コンストラクタ（未使用コンストラクタ禁止）
   */
  protected LuOperationDataControl() {
    // The no-argument form leaves out a common data control, so the query methods cannot be used
    // on an instance built this way.
    super();
  }

  public LuOperationDataControl(RJDataControl commonDataControl) {
    super(commonDataControl);
  }

  //--- メソッド
  /*
   * (非 Javadoc)
   * 
   * @see java.lang.Object#finalize()
   */
  protected void finalize()
    throws Throwable {

    //----- Preset管理クラス
    preset.removeAll();

    //----- Product情報
    exdProducts.clear();
    // Releases the preset entries, the product maps, the caches and the managers before the
    // superclass finalizer runs.
    unsupportedProducts.clear();

    //----- RMIキャッシュ
    basePortInf = null;
    baseCuLdevInf = null;
    basePgDetailInf = null;
    baseSsidInf = null;
    baseHpavAliasInf = null;
    baseSubsystemInf = null;

    //----- 管理クラス
    ssidManager = null;
    ldevManager = null;
    vdevManager = null;
    wwnManager = null;
    mPortManager = null;

    super.finalize();
  }

  //----- Preset管理クラス
  public PresetManager getPresetManager() {
    return preset;
  }

  public boolean canEntryToPreset(Class pEntryClass,
                                  int pOperation) {
    // Whether an entry of the given class and operation can be added depends only on
    // PresetManager.canEntry.
    return preset.canEntry(pEntryClass, pOperation);
  }

  //----- SSID管理クラス
  public SsidManager getSsidManager() {
    return ssidManager;
  }

  //----- LDEV管理クラス
  public LdevManager getLdevManager() {
    return ldevManager;
  }

  //----- VDEV管理クラス
  public VdevManager getVdevManager() {
    return vdevManager;
  }

  //----- WWN管理クラス
  public WwnManager getWwnManager() {
    return wwnManager;
  }

  //----- エミュレーションタイプ管理クラス
  public EmulationTypeManager getEmuManager() {
    return emulationTypeManager;
  }

  //----- 外部ポートごとの登録パス数
  public ExternalPathCounter getExtPathCounter() {
    return mExtPathCounter;
  }

  public PortManager getPortManager() {
    return mPortManager;
  }

  public LprManager getLprManager() {
    return mLprManager;
  }

  public GlprManager getGlprManager() {
    return mGlprManager;
  }

  /**
   * 各Productの情報(未サポート製品を含まない製品一覧)
   */
  public Collection getProducts() {
    // This is a live view of the map values, keyed by each product's toString. It holds supported
    // products only, and the own product is kept separately.
    return exdProducts.values();
  }

  /**
   * 未サポート製品の情報(表示フィルタが有効な場合のみ)
   */
  public Collection getUnsupportedProducts() {
    // When the filter hides unsupported devices, a new empty map is used, so callers get an empty
    // collection and not null.
    HashMap uElement = (FilterManager.doShowUnsupportedDevice() ? unsupportedProducts
                                                               : new HashMap());

    return uElement.values();
  }

  /**
   * 自装置の製品情報(表示フィルタが有効な場合のみ)
   */
  public ExternalProduct getOwnProduct() {
    ExternalProduct ret;

    // Returns null when own-device display is filtered out, even though ownProduct itself is set.
    if (FilterManager.doShowOwnDevice())
      ret = ownProduct;
    else
      ret = null;

    return ret;
  }

  /**
   * 各Productの情報(パスの定義済み製品)
   */
  public Collection getDefinedProducts() {
    // Builds a fresh list of the supported products that have at least one defined WWN. The own
    // product is appended last, only when the own-device filter is on and it also has defined
    // WWNs.
    ArrayList defProducts = new ArrayList();

    for (Iterator iPp = getProducts().iterator(); iPp.hasNext();) {
      ExternalProduct pd = (ExternalProduct) iPp.next();

      if (pd.getDefinedWwn().size() > 0) {
        defProducts.add(pd);
      }
    }

    if (FilterManager.doShowOwnDevice()) {
      // ownProduct is assigned in initStructure, which has to have run before this branch is
      // reached.
      if (ownProduct.getDefinedWwn().size() > 0) {
        defProducts.add(ownProduct);
      }
    }

    return defProducts;
  }

  /**
   * WWN管理Noを指定し，それに該当するWWN情報を取得する
   */
  public ExternalDeviceWWN getWwnInfo(int pWwnEtryNo) {
    // Looks up the entry in the current wwnManager, which initStructure replaces on each rebuild.
    return wwnManager.getWwnInfo(pWwnEtryNo);
  }

  /**
   * 対応しているエミュレーションの一覧を取得
   */
  public Collection getSupportEmulation() {
    return emulationTypeManager.getSupportList();
  }

  //----- LDEV探索
  /**
   * 指定されたVDEVに該当するLDEVを取得
   */
  public Collection getPgToLdev(int pVdev,
                                int pOption)
    throws EXDException {
    // A TreeSet is used so the result comes out in Ldev order and the same Ldev is kept only once.
    TreeSet core = new TreeSet();
    // The caller's VDEV number is converted to the internal form that the PG detail data expects.
    int intCuLdev = VdevManager.toInternalExg(pVdev);
    // Uses the cached PG detail, and queries the server only when the cache is empty.
    RJDataPGDetailInf pgInf = getBasePGDetailInf();

    // With no PG detail, or a null list for this VDEV, the method returns an empty set.
    if (pgInf != null) {
      ArrayList ldevList = pgInf.getPGtoLDEVData(intCuLdev, pOption);

      if (ldevList != null) {
        for (Iterator iPg = ldevList.iterator(); iPg.hasNext();) {
          RJDataFB4PGCULDEV cuLdev = (RJDataFB4PGCULDEV) iPg.next();

          // Null records are skipped. Records whose CU:LDEV has no entry in the PG detail are
          // skipped too.
          if (cuLdev == null) {
            continue;
          }

          int intCu = cuLdev.getCU();
          int intLdev = cuLdev.getLDEV();

          if (pgInf.getCULDEVtoLDEV(intCu, intLdev) == null) {
            continue;
          }

          // Known to the PG detail but missing from ldevManager: the pair is logged, for example
          // "Undefined LDEV[3:17]", and left out of the result.
          Ldev ldev = ldevManager.getLdev(intCu, intLdev);

          if (ldev == null) {
            RJDataControl commonDataControl = getCommonDataControl();
            String msg = "Undefined LDEV[" + intCu + ":" + intLdev + "]";
            LoggingUtilities.putLog(commonDataControl, logName, msg);

            continue;
          }
          core.add(ldev);
        }
      }
    }

    return core;
  }

  //---- ディスカバリ情報の再生成
  public void recreateDiscoveryInfo()
    throws EXDException {
    // Queues a RecreateDiscovery entry and starts an apply only if the preset accepts it. If it is
    // refused, nothing is sent.
    PresetData data = new RecreateDiscovery();

    if (preset.add(data)) {
      applyStart();
    }
  }

  //--- メンバー取得(RMI使用版)
  /**
   * RMIを全取得し，各Managerにセットする
   */
  public void initStructure()
    throws EXDException {

    String msg = "";
    RJDataControl commonDataControl = getCommonDataControl();

    // Any exception other than EXDException is logged and rethrown as client error 7060. The
    // finally block clears mflgApplyExecute whether the rebuild succeeds or fails.
    try {
      //----- メンバークリア
      LoggingUtilities.putLog(commonDataControl, logName, "Initialize start (LU Operation)");

      //----- PresetEntryクラス
      preset.removeAll();

      //----- HashMap系クラス
      exdProducts.clear();
      unsupportedProducts.clear();

      //----- RMIキャッシュ系
      basePortInf = null;
      baseCuLdevInf = null;
      basePgDetailInf = null;
      baseSsidInf = null;
      baseSubsystemInf = null;

      //----- Apply実行中でない時
      if (!mflgApplyExecute) {
        // During an apply, the HPAV alias and discovery caches stay in place, so the fetches below
        // return the cached values without a new query.
        baseHpavAliasInf = null;
        mRmiProductDiscovery = null;
      }

      //----- 基本情報の取得
      EXDgetAllDiscoveryDiskInfo[] discovInf = getDiscoveryProducts();
      // All server data is fetched before any manager is built, so a failing query leaves the old
      // managers in place.
      basePortInf = getBasePortInfo();
      EXDgetExtMappingLuInfo[] luInf = getDefinedLu();
      baseCuLdevInf = getBaseCuLdevInfo();
      basePgDetailInf = getBasePGDetailInf();
      baseSsidInf = getBaseSsidInf();
      baseHpavAliasInf = getHpavAliasInfo();
      baseSubsystemInf = getSubsystemInfo();

      //----- 項目クラスの生成(※セットの順番厳重注意)
      //----- VDEVManager
      LoggingUtilities.putLog(commonDataControl, logName, "create VdevManager");

      // Example: 0 undefined parity groups and 0 defined LUs make mflgSmInsufficient true. If
      // either count is non-zero, it is false.
      int undefinedPgCnt = getUndefinedPgCnt();
      vdevManager = new VdevManager(undefinedPgCnt);
      mflgSmInsufficient = (undefinedPgCnt == 0) && (luInf.length == 0);

      //----- EmulationTypeManager
      LoggingUtilities.putLog(commonDataControl, logName, "create EmulationTypeManager");

      RJDataChange changeInf = commonDataControl.getChangeTbl();
      int baseEmulation = getBaseEmulationType();
      // The emulation type list of the change table is copied into a String array for the
      // manager's constructor.
      ArrayList defEmuList = changeInf.gete_typeList();
      String[] defEmu = new String[defEmuList.size()];

      for (int i = 0; i < defEmu.length; ++i) {
        defEmu[i] = (String) defEmuList.get(i);
      }

      emulationTypeManager = new EmulationTypeManager(changeInf, baseEmulation, defEmu);

      //----- LprManager
      LoggingUtilities.putLog(commonDataControl, logName, "create LprManager");

      RJDataLPRControler lprCtl = commonDataControl.getLPRControlerData();
      mLprManager = new LprManager(lprCtl);

      //----- GlprManager
      LoggingUtilities.putLog(commonDataControl, logName, "create GlprManager");

      // The GLPR manager is built before the SSID manager, because the SSID manager is given the
      // GLPR CU list right after.
      int userGlpr = getUserGlpr();
      GlprInfo[] glprInfo = getGlprInfo();
      mGlprManager = new GlprManager(userGlpr, glprInfo);

      //----- SSIDManager
      LoggingUtilities.putLog(commonDataControl, logName, "create SsidManager");

      // The SSID manager needs both the LPR manager and the GLPR CU list before its CU list is
      // read for the LDEV manager.
      ssidManager = new SsidManager(baseSsidInf);
      ssidManager.setLprManager(mLprManager);

      int[] glprCuList = mGlprManager.getCuList();
      ssidManager.setGlprCuList(glprCuList);

      //----- LDEVManager
      Collection cuList = ssidManager.getCuList();
      // The largest CU number from the SSID manager sizes the LdevManager. An empty CU list makes
      // Collections.max throw, which ends up as client error 7060.
      int cuMax = ((Integer) Collections.max(cuList)).intValue();
      msg = "create LdevManager:CU MAX = " + cuMax + cuList;
      LoggingUtilities.putLog(commonDataControl, logName, msg);
      // The LdevManager needs the emulation manager, so the emulation manager has to be built
      // first.
      ldevManager = new LdevManager(cuMax, baseCuLdevInf, baseHpavAliasInf, emulationTypeManager);

      // The virtual PG query goes through comGet. A null reply there becomes client error 7060 and
      // ends the rebuild.
      EXDgetAllVirtualPgInfo_OUT vpgInfo = getVirtualPgInfo();
      ldevManager.setExist3390_3(vpgInfo.exists3390_3());
      ldevManager.setExist3390_3R(vpgInfo.exists3390_3R());

      //------ WwnManager
      LoggingUtilities.putLog(commonDataControl, logName, "create WwnManager");

      wwnManager = new WwnManager();

      //----- PortManager
      LoggingUtilities.putLog(commonDataControl, logName, "create PortManager");

      // The port manager receives this object together with the port cache fetched above.
      mPortManager = new PortManager(this, basePortInf);

      //----- OwnBoxProduct情報
      int oemType = getOemType();
      msg = "oemType = " + Integer.toHexString(oemType);
      LoggingUtilities.putLog(commonDataControl, logName, msg);

      // The own product is identified by the DKC serial number from the subsystem info and by the
      // OEM type. Defined LUs and discovered devices that compare equal to it are merged into it.
      String ownSerial = String.valueOf(baseSubsystemInf.nDKCSerialNumber);
      ownProduct = new OwnProduct(this, oemType, ownSerial);
      msg = "create ownProduct:" + ownProduct;
      LoggingUtilities.putLog(commonDataControl, logName, msg);

      //---- 選択可能なエミュレーション種別のフラグ生成
      boolean flgMfSelection = false;
      boolean flgOpenSelection = false;

      //---- CHA情報から判定
      RJDataCHA chaDat = commonDataControl.getCHAData();

      // Each CHA with at least one port turns on the mainframe flag or the open flag, depending on
      // CHAUtility.isMainFrame. The loop stops once both are on. Without CHA data, both flags stay
      // false.
      if (chaDat != null) {
        ArrayList chaList = chaDat.getCHAList();

        for (Iterator cIn = chaList.iterator(); cIn.hasNext();) {
          RJDataCHAInf chaInf = (RJDataCHAInf) cIn.next();
          ArrayList portInfList = chaInf.getPortList();

          if (portInfList == null || portInfList.isEmpty()) {
            continue;
          }

          if (CHAUtility.isMainFrame(chaInf)) {
            flgMfSelection = true;
          } else {
            flgOpenSelection = true;
          }

          if (flgMfSelection && flgOpenSelection) {
            break;
          }
        }
      }

      // For this OEM type, mainframe selection additionally requires the PP checked with "524".
      // The open flag is not affected.
      if (OemType.isHP(oemType)) {
        //----- HPの場合はPP有効化の有無によって制限
        RJDataPPKey ppInf = commonDataControl.getPPKeyData();
        flgMfSelection &= ppInf.CheckPP("524");
      }
      msg = "flgMfSelection = " + flgMfSelection + "\t" + "flgOpenSelection = " + flgOpenSelection;
      LoggingUtilities.putLog(commonDataControl, logName, msg);

      //---- 選択可能なエミュレーションの更新
      Collection discEmu = emulationTypeManager.initSelectionTypes(flgMfSelection,
                                                                   flgOpenSelection);
      // The emulation manager narrows its selectable types from the two flags and returns that
      // list, which is only logged here.
      msg = "Selection Emulation : " + discEmu;
      LoggingUtilities.putLog(commonDataControl, logName, msg);

      //----- 定義済みWWNのマッピング
      LoggingUtilities.putLog(commonDataControl, logName, "create defined external WWN list");

      EXDgetExtMappingWWNInfo[] wwnInf = getDefinedWwn();

      // WWNs are registered before the LUs are merged. Null records are skipped.
      for (int i = 0; i < wwnInf.length; ++i) {
        if (wwnInf[i] == null) {
          continue;
        }
        ExternalDeviceWWN wwn = new ExternalDeviceWWN(wwnInf[i]);
        wwnManager.addWwn(wwn);
      }
      msg = wwnManager.entryCount() + " WWN created.";
      LoggingUtilities.putLog(commonDataControl, logName, msg);

      //----- 定義済みLUのマッピング
      LoggingUtilities.putLog(commonDataControl, logName, "create defined external LU list");

      for (int i = 0; i < luInf.length; ++i) {
        // Each LU record becomes its own product object and is then merged by key, so several LUs
        // of one product end up in one entry.
        ExternalProduct addProduct = null;

        if (luInf[i] == null) {
          continue;
        }

        // An LU record the product constructor rejects is logged with its index and rethrown. This
        // aborts the whole rebuild, unlike discovery records, which are only skipped.
        try {
          addProduct = new ExternalProduct(this, luInf[i]);
        } catch (IllegalArgumentException ex) {
          msg = "EXDgetExtMappingLuInfo[" + i + "] " + ex.getMessage();
          LoggingUtilities.putLog(commonDataControl, logName, msg);

          throw ex;
        }

        // Products that are not supported are dropped at this stage. Only discovery can add
        // entries to unsupportedProducts.
        if (addProduct.isSupport()) {
          if (addProduct.compareTo(ownProduct) == 0) {
            // A product that compares equal to the own product is merged into ownProduct and not
            // stored in exdProducts.
            ownProduct.merge(addProduct);
          } else {
            HashMap sElement = exdProducts;
            // The map key is the product's toString. The first LU for a key is stored as is, and
            // later ones are merged into it.
            String key = addProduct.toString();
            ExternalProduct pd = (ExternalProduct) sElement.get(key);

            if (pd == null) {
              sElement.put(key, addProduct);
            } else {
              pd.merge(addProduct);
            }
          }
        }
      }

      //----- WWN情報の整理
      wwnManager.trim();

      //----- 外部ポートごとのパス数をカウント
      initExtPortCounter();

      //----- ディスカバリ情報の反映
      initDiscoveryInfo(discovInf);

      LoggingUtilities.putLog(commonDataControl, logName, "Initialize complete");
    } catch (EXDException ex) {
      throw ex;
    } catch (Exception ex) {
      Utility.putExceptionLog(commonDataControl, logName, ex);
      ex.printStackTrace();

      // The exception is wrapped as client error 7060, while EXDException passes through
      // unchanged.
      throw new EXDException(ERP_CLIENT, 7060);
    } finally {
      mflgApplyExecute = false;
    }
  }

  /**
   * ディスカバリ情報を追加する
   */
  protected void initDiscoveryInfo(EXDgetAllDiscoveryDiskInfo[] pDiscovInf)
    throws EXDException {
    // ownProduct must already be set, because its discovery cache is cleared below. initStructure
    // creates it before calling here.
    RJDataControl commonDataControl = getCommonDataControl();

    try {
      LoggingUtilities.putLog(commonDataControl, logName, "initDiscoveryInfo() start");

      //----- ディスカバリキャッシュをクリアし，デバイスがなくなった製品を削除
      //----- Apply
      for (Iterator iPd = exdProducts.values().iterator(); iPd.hasNext();) {
        // Each product drops its discovery data. A product with no devices left is removed from
        // the map through the iterator, so the map can be changed during the walk.
        ExternalProduct pd = (ExternalProduct) iPd.next();

        pd.clearDiscoveryCache();

        if (pd.getDevices().isEmpty()) {
          iPd.remove();
        }
      }

      //----- UnApply
      for (Iterator iPd = unsupportedProducts.values().iterator(); iPd.hasNext();) {
        ExternalProduct pd = (ExternalProduct) iPd.next();

        pd.clearDiscoveryCache();

        if (pd.getDevices().isEmpty()) {
          iPd.remove();
        }
      }

      //----- Own Box
      ownProduct.clearDiscoveryCache();

      //----- 指定がなければ再取得する
      EXDgetAllDiscoveryDiskInfo[] discInfos = null;

      // A null argument means the discovery data has to be fetched, using the cache when it is
      // non-empty.
      if (pDiscovInf != null) {
        discInfos = pDiscovInf;
      } else {
        discInfos = getDiscoveryProducts();
      }

      //----- 新たに情報を追加してやる
      addDiscoveryProduct(discInfos);
      LoggingUtilities.putLog(commonDataControl, logName, "initDiscoveryInfo() complete");
    } catch (EXDException ex) {
      throw ex;
    } catch (Exception ex) {
      Utility.putExceptionLog(commonDataControl, logName, ex);
      ex.printStackTrace();

      throw new EXDException(ERP_CLIENT, 7060);
    }
  }

  /**
   * ディスカバリ情報からデバイス情報を追加する
   */
  protected void addDiscoveryProduct(EXDgetAllDiscoveryDiskInfo[] pDiscovers) {
    RJDataControl commonDataControl = getCommonDataControl();
    LoggingUtilities.putLog(commonDataControl, logName, "addDiscoveryProduct() start");

    //----- サポート製品と未サポート製品に振り分けて追加する
    if (pDiscovers == null) {
      // A null array is treated like an empty one, so only the start and end log lines are
      // written.
      pDiscovers = new EXDgetAllDiscoveryDiskInfo[0];
    }

    for (int i = 0; i < pDiscovers.length; ++i) {
      if (pDiscovers[i] == null) {
        continue;
      }

      // Port IDs above MAX_PORT_ID (255) cannot be tracked by the path counter. The whole record
      // is logged and skipped, for example port 300.
      int portId = pDiscovers[i].nExtPortID;

      if (portId > MAX_PORT_ID) {
        String msg = "EXDgetAllDiscoveryDiskInfo[" + i + "]" + " is invalid Port ID(" + portId + ")";
        LoggingUtilities.putLog(commonDataControl, logName, msg);

        continue;
      }

      EXDPorExtDevInfo[] devs = pDiscovers[i].PorExtDevInfo;

      // Each discovered device on the port becomes its own product object. A device the
      // constructor rejects is logged and skipped, and the rest continue.
      for (int j = 0; j < devs.length; ++j) {
        if (devs[j] == null) {
          continue;
        }

        ExternalProduct addProduct = null;

        try {
          addProduct = new ExternalProduct(this, devs[j], portId);
        } catch (IllegalArgumentException ex) {
          String msg = "Port[" + portId + "]:EXDPorExtDevInfo[" + j + "]" + ex.getMessage();
          LoggingUtilities.putLog(commonDataControl, logName, msg);

          continue;
        }

        // A device matching the own product is merged into ownProduct whether or not it is
        // supported.
        if (ownProduct.compareTo(addProduct) == 0) {
          ownProduct.merge(addProduct);
        } else {
          HashMap sElement;

          // Other devices go to exdProducts or to unsupportedProducts according to isSupport, and
          // are merged with an existing entry that has the same toString key.
          if (addProduct.isSupport()) {
            sElement = exdProducts;
          } else {
            sElement = unsupportedProducts;
          }

          String key = addProduct.toString();
          ExternalProduct pd = (ExternalProduct) sElement.get(key);

          if (pd == null) {
            sElement.put(key, addProduct);
          } else {
            pd.merge(addProduct);
          }
        }
      }
    }
    LoggingUtilities.putLog(commonDataControl, logName, "addDiscoveryProduct() complete");
  }

  /**
   * 外部ポートごとの登録パス数を内部変数にセットする
   */
  protected void initExtPortCounter() {
    // The counter is reset first, so calling this again recounts from zero and does not add on top
    // of the old counts.
    mExtPathCounter.init();

    //----- 各Productごとの情報
    Collection products = getProducts();
    // A copy is used so ownProduct can be added without changing exdProducts. Unsupported products
    // are not counted.
    List allExList = new ArrayList(products);
    allExList.add(ownProduct);

    for (Iterator iPd = allExList.iterator(); iPd.hasNext();) {
      ExternalProduct pd = (ExternalProduct) iPd.next();

      //----- 各Deviceごとの代替パス
      for (Iterator iDc = pd.getDevices().iterator(); iDc.hasNext();) {
        ExternalDevice dc = (ExternalDevice) iDc.next();

        // Every alternate path of every device is added once. For example, two devices with three
        // alternate paths each add six.
        for (Iterator iAp = dc.getAltPathInfo().getAltPaths().iterator(); iAp.hasNext();) {
          ExternalLu exLu = (ExternalLu) iAp.next();

          mExtPathCounter.add(exLu);
        }
      }
    }
  }

  /**
   * MFフォーマットが必要か否か
   */
  public boolean isMfFormatNecessary() {
    return mflgMfFormatNecessary;
  }

  /**
   * パスチェック待ちが必要か否か
   */
  public boolean isWaitOfPathCheckNecessary() {
    return mflgWaitOfPathCheckNecessary;
  }

  /**
   * コピー禁止のリストア指示フラグ
   */
  public boolean isInheritDriveRestoreNecessary() {
    return mflgInheritDriveRestoreNecessary;
  }

  /**
   * 内部PPが有効か無効かの判断
   */
  public boolean isPPInstalled(String flag) {
    // Returns false when no PP key data is loaded. Otherwise the result of CheckPP for the given
    // flag is returned.
    boolean ret = false;
    RJDataControl commonDataControl = getCommonDataControl();
    RJDataPPKey ppCurKey = commonDataControl.getPPKeyData();

    if (ppCurKey != null) {
      ret = ppCurKey.CheckPP(flag);
    }

    return ret;
  }

  public boolean isPPInstalled() {
    // The no-argument form checks flag "567". isHiCopyPPInstalled below checks "568".
    return isPPInstalled("567");
  }

  /**
   * HiCopy PP有効／無効判断
   */
  public boolean isHiCopyPPInstalled() {
    return isPPInstalled("568");
  }

  /**
   * ライセンス容量超過か否かの判断
   */
  public boolean isLicensedCapacityOver() {
    return mflgLicensedCapacityOver;
  }

  //----- 内部
  /**
   * ライセンス容量超過エラーの判定
   */
  protected int chkLisencedCapacityOver(int pErc) {
    // Example: 56536 sets the flag, stores 59057 and returns 0. 56507 stores 59055 and returns 0.
    // Any other code, such as 9005, comes back unchanged with the flag untouched.
    int ret = pErc;

    if (pErc == ERC_LICENSED_CAPACITY_OVER) {
      mLicensedCapacityOverErc = ERC_EXD_LICENSED_CAPACITY_OVER;
      mflgLicensedCapacityOver = true;
      // Returning 0 makes the caller treat this result as success, while the capacity-over
      // condition stays visible through the flag and getLicensedCapacityOverErc.
      ret = 0;
    } else if (pErc == ERC_DKC_LICENSED_CAPACITY_OVER) {
      mLicensedCapacityOverErc = ERC_EXD_DKC_LICENSED_CAPACITY_OVER;
      mflgLicensedCapacityOver = true;
      ret = 0;
    }

    return ret;
  }

  /**
   * 未定義のパリティグループも定義済みLUもない状態か否か
   */
  public boolean isSmInsufficient() {
    return mflgSmInsufficient;
  }

  /**
   * ライセンス容量超過時のエラーコード取得
   */
  public int getLicensedCapacityOverErc() {
    return mLicensedCapacityOverErc;
  }

  //--- 適用(Apply)
  /**
   * 適用データの取得
   */
  protected List getApplyData() {
    RJDataControl commonDataControl = getCommonDataControl();
    ArrayList reservedApply = new ArrayList();

    //----- ExternalDevice・ExternalAltPathの追加エントリがある場合はWWNの適用データを含める
    {
      // Only the entry class and operation that the preset reports are checked. If they are
      // ExternalDevice or ExternalAltPath with operation 1, the pending WWN payloads go first in
      // the list, ahead of every entry's payload.
      Class entryClass = preset.getEntryClass();

      if ((ExternalDevice.class.equals(entryClass)
           && (preset.getEntryOperation() == 1))
          || (ExternalAltPath.class.equals(entryClass)
              && (preset.getEntryOperation() == 1))) {
        Collection wwnapply = wwnManager.getApplyData();
        reservedApply.addAll(wwnapply);

        String msg = wwnapply.size() + " WWN apply entry.";
        LoggingUtilities.putLog(commonDataControl, logName, msg);
      }
    }

    //----- アイテム別
    for (Iterator iPs = preset.getAllEntry().iterator(); iPs.hasNext();) {
      // Entries are walked in the order getAllEntry returns them, and each non-null payload is
      // added after the WWN payloads.
      PresetData data = (PresetData) iPs.next();

      //----- 強制適用ならばExternalDeviceは強制適用
      if (data instanceof ExternalDevice) {
        ExternalDevice dcData = (ExternalDevice) data;
        // Every ExternalDevice is given the current option on each call, so a normal apply also
        // clears a force mode left from an earlier one.
        dcData.setForceMode(mApplyOption == APPLY_OPT_FORCE);
      }

      //----- 適用データの取得
      Object cartridge = data.getApplyData();

      if (cartridge != null) {
        reservedApply.add(cartridge);

        // A RecreateDiscovery entry is removed once its payload is taken. It therefore does not
        // stay among the entries that createErrInfo treats as left over.
        if (data instanceof RecreateDiscovery) {
          //----- ディスカバリ再生成はエントリから除外する
          iPs.remove();
        }
      }
    }

    String ps = "Total " + reservedApply.size() + " items apply entry." + " Option=" + mApplyOption;
    LoggingUtilities.putLog(commonDataControl, logName, ps);

    // The option is consumed here. A later apply is normal unless setApplyOption is called again.
    mApplyOption = APPLY_OPT_NORMAL;

    return reservedApply;
  }

  /**
   * エラー情報の作成及び適用後のエントリ削除
   */
  protected void createErrInfo(Object pResults)
    throws EXDException {
    RJDataControl commonDataControl = getCommonDataControl();
    Collection entryList = preset.getAllEntry();
    // Results are matched against a copy, so the preset can lose succeeded entries while the loop
    // runs. Removing a matched entry from the copy means each entry takes at most one result.
    ArrayList copyEntry = new ArrayList(entryList);
    PresetData buf = null;
    // The result flag stays true only while nothing has succeeded and every failure so far has the
    // same non-zero code in erc.
    boolean result = true;
    int erc = 0;

    int openMirrorNum = 0;

    int mfOperationNecessaryNum = 0;

    int deHiCopySufficientNum = 0;

    Object[] rets = (Object[]) pResults;

    //----- 戻り値を解析・各CALLBACK処理
    fup: for (int i = 0; i < rets.length; ++i) {
      //----- WWN追加の結果
      if (rets[i] instanceof EXDsetAddWWN) {
        EXDsetAddWWN result2 = (EXDsetAddWWN) rets[i];
        // WWN results are not preset entries. The message is attached to the WWN with the same
        // entry number, and results for unknown numbers are ignored.
        RJDataMsg msgData = RJCom.getMsg(commonDataControl, ERP_HIC, result2.nError);
        int wwnNo = result2.nExtWWNEntryID;

        ExternalDeviceWWN wwnInf = wwnManager.getWwnInfo(wwnNo);

        if (wwnInf != null) {
          wwnInf.setApplyResult(msgData);
        }

        continue;
      }

      //----- WWN情報生成の結果ならディスカバリ情報を再取得
      if (rets[i] instanceof EXDWWNInfoCreate) {
        // Clearing the cache makes initDiscoveryInfo query discovery again instead of using old
        // data.
        mRmiProductDiscovery = null;
        initDiscoveryInfo(null);

        continue;
      }

      for (Iterator iEx = copyEntry.iterator(); iEx.hasNext();) {
        buf = (PresetData) iEx.next();

        // Results are matched with the entry's equals. After the first match the outer loop moves
        // on to the next result.
        if (buf.equals(rets[i])) {
          iEx.remove();

          //----- 追加されたExternalDeviceの種別ごとの件数
          if (buf instanceof ExternalDevice) {
            // For ExternalDevice entries with operation 1: an open emulation counts as a mirror,
            // an inherit-drive device counts toward restore, and a non-open device with LDEVs
            // counts toward MF format. The counts are taken whether or not the entry succeeds.
            if (buf.getOperation() == 1) {
              if (((ExternalDevice) buf).getEmulation().isOpenType()) {
                ++openMirrorNum;
              } else {
                ExternalDevice dcData = (ExternalDevice) buf;

                if (dcData.isInheritDrive()) {
                  deHiCopySufficientNum++;
                } else if (!dcData.getLdevs().isEmpty()) {
                  mfOperationNecessaryNum++;
                }
              }
            }
          }

          // The entry turns the raw result into a final code. Zero means success, so the entry
          // leaves the preset, and an ExternalDevice with operation 3 also raises the path-check
          // flag.
          int finErc = buf.setApplyResult(commonDataControl, ERP_HIC, rets[i]);

          if (finErc == 0) {
            preset.remove(buf);
            result = false;

            if (buf instanceof ExternalDevice) {
              if (buf.getOperation() == 3) {
                mflgWaitOfPathCheckNecessary = true;
              }
            }
          } else {
            // Example: failures 100, 100 keep the flag true with erc 100, and the server code 100
            // is thrown. Failures 100, 200 clear the flag at the second result, so the leftover
            // entries lead to client error 9005.
            if (result && ((erc == 0) || (erc == finErc))) {
              erc = finErc;
            } else {
              result = false;
            }
          }

          continue fup;
        }
      }
    }

    // Reached when nothing succeeded and all failures share erc. Error codes on the remaining
    // entries are reset to 0 before the server code is thrown.
    if (result && (erc != 0)) {
      for (Iterator iDc = preset.getAllEntry().iterator(); iDc.hasNext();) {
        buf = (PresetData) iDc.next();
        buf.setErrCode(commonDataControl, 0, 0);
      }

      throw new EXDException(ERP_HIC, erc);
    } else if (preset.getAllEntry().size() > 0) {
      // Reached whenever entries remain after a success or after mixed error codes. In both cases
      // the MF and restore flags below are not set.
      throw new EXDException(ERP_CLIENT, MSG_APLYABEND);
    }

    // The MF format and restore flags are only set when every preset entry was resolved.
    if (mfOperationNecessaryNum > 0) {
      mflgMfFormatNecessary = true;
    }

    if (deHiCopySufficientNum > 0) {
      mflgInheritDriveRestoreNecessary = true;
    }
  }

  public void setApplyOption(int pOption) {
    mApplyOption = pOption;
  }

  /**
   * 適用開始
   */
  public void applyStart()
    throws EXDException {
    //----- Start Point
    mflgApplyExecute = true;
    // All result flags are cleared before the apply, so the getters report only what this apply
    // sets. mflgApplyExecute protects the caches during the initStructure that follows.
    mflgMfFormatNecessary = false;
    mflgWaitOfPathCheckNecessary = false;
    mflgLicensedCapacityOver = false;
    mLicensedCapacityOverErc = 0;

    mflgInheritDriveRestoreNecessary = false;

    super.applyStart();
  }

  /**
   * 定義済みWWNの取得
   */
  public EXDgetExtMappingWWNInfo[] getDefinedWwn()
    throws EXDException {
    RJDataControl commonDataControl = getCommonDataControl();
    EXDgetExtMappingWWNInfo[] ret = new EXDgetExtMappingWWNInfo[0];
    LoggingUtilities.putLog(commonDataControl, logName, "getDefinedWwn");

    try {
      // The same sequence is used throughout: wait for the control, issue the request, check its
      // result, then read the data the control kept. A failed check is logged and rethrown.
      waitCtl();
      commonDataControl.getExtMappingWWNInfoEx();
      chkDCResult();

      EXDgetExtMappingWWNInfoEx[] defined = commonDataControl.getExtMappingWWNInfoExData();

      // A null reply becomes an empty array, and the Ex records are returned through the base
      // array type.
      if (defined == null) {
        defined = new EXDgetExtMappingWWNInfoEx[0];
      }

      return (EXDgetExtMappingWWNInfo[]) defined;
    } catch (EXDException ex) {
      String msg = "EXDException occurred : getExtMappingWWNInfo()";
      LoggingUtilities.putLog(commonDataControl, logName, msg);

      throw ex;
    }
  }

  /**
   * 定義済みLUの取得
   */
  public EXDgetExtMappingLuInfo[] getDefinedLu()
    throws EXDException {
    RJDataControl commonDataControl = getCommonDataControl();
    EXDgetExtMappingLuInfo[] ret = new EXDgetExtMappingLuInfo[0];
    LoggingUtilities.putLog(commonDataControl, logName, "getDefinedLu");

    try {
      waitCtl();
      commonDataControl.getExtMappingLuInfoEx();
      chkDCResult();

      // Like getDefinedWwn, this reads the Ex form and returns it as the base array type, or an
      // empty array when the reply is null.
      EXDgetExtMappingLuInfoEx[] defined = commonDataControl.getExtMappingLuInfoExData();

      if (defined == null) {
        defined = new EXDgetExtMappingLuInfoEx[0];
      }

      return (EXDgetExtMappingLuInfo[]) defined;
    } catch (EXDException ex) {
      String msg = "EXDException occurred : getExtMappingLuInfo()";
      LoggingUtilities.putLog(commonDataControl, logName, msg);

      throw ex;
    }
  }

  /**
   * ディスカバリ製品情報の取得
   */
  public EXDgetAllDiscoveryDiskInfo[] getDiscoveryProducts()
    throws EXDException {
    RJDataControl commonDataControl = getCommonDataControl();

    //----- キャッシュがない場合のみRMIで取得
    if ((mRmiProductDiscovery == null) || (mRmiProductDiscovery.length == 0)) {
      // The query is issued only when the cache is null or empty. An empty cache therefore
      // triggers a new query on every call.
      LoggingUtilities.putLog(commonDataControl, logName, "getDiscoveryProducts");

      try {
        waitCtl();
        commonDataControl.getAllDiscoveryDiskInfo();
        chkDCResult();
      } catch (EXDException ex) {
        String msg = "EXDException occurred : getAllDiscoveryDiskInfo()";
        LoggingUtilities.putLog(commonDataControl, logName, msg);

        throw ex;
      }
    }

    // The cache is always reloaded from the control's last discovery data, including when no new
    // query was made, and null becomes an empty array.
    mRmiProductDiscovery = commonDataControl.getAllDiscoveryDiskInfoData();

    if (mRmiProductDiscovery == null) {
      mRmiProductDiscovery = new EXDgetAllDiscoveryDiskInfo[0];
    }

    return mRmiProductDiscovery;
  }

  /**
   * 直結製品のWWNディスカバリ
   */
  public EXDgetExtDiscoveryWWNInfo[] getDiscoveryWwn(int pPortId)
    throws EXDException {
    RJDataControl commonDataControl = getCommonDataControl();
    EXDgetExtDiscoveryWWNInfo[] ret = new EXDgetExtDiscoveryWWNInfo[0];
    boolean flgExecute = false;

    StringBuffer msg = new StringBuffer("getDiscoveryWwn(" + pPortId + ")");

    // The port comes from the cached port info. An unknown port logs the call and returns an empty
    // array without querying.
    RJDataPortInf basePortInfo = getBasePortInfo().getPortInf(pPortId);

    if (basePortInfo != null) {
      int portStatus = basePortInfo.getPortStatus();
      int mpStatus = basePortInfo.getMPStatus();

      // The query runs only when both the port status and the MP status are 1. Otherwise the log
      // line records both values, for example "...skipped P=0 M=1", and an empty array is
      // returned.
      if (portStatus == 1 && mpStatus == 1) {
        flgExecute = true;
      } else {
        msg.append("...skipped P=").append(portStatus).append(" M=").append(mpStatus);
      }
    }
    LoggingUtilities.putLog(commonDataControl, logName, msg.toString());

    if (flgExecute) {
      try {
        waitCtl();

        commonDataControl.getExtDiscoveryWWNInfo(pPortId, 0);
        chkDCResult();

        EXDgetExtDiscoveryWWNInfo[] wwnInfo = commonDataControl.getExtDiscoveryWWNInfoData();

        if (wwnInfo == null) {
          wwnInfo = new EXDgetExtDiscoveryWWNInfo[0];
        }
        ret = wwnInfo;
      } catch (EXDException ex) {
        String errMsg = "EXDException occurred : getExtDiscoveryWWNInfo(" + pPortId + ")";
        LoggingUtilities.putLog(commonDataControl, logName, errMsg);

        throw ex;
      }
    }

    return ret;
  }

  /**
   * 直結製品のLU
   */
  public EXDgetExtDiscoveryLUNInfo[] getDiscoveryLu(int pPortId,
                                                    BigInteger pDstWwn)
    throws EXDException {
    RJDataControl commonDataControl = getCommonDataControl();

    EXDgetExtDiscoveryLUNInfo[] extDiscoveryLu = new EXDgetExtDiscoveryLUNInfo[0];
    // The WWN is formatted once for the log lines and converted to bytes for the request, both
    // through ExternalDeviceWWN.
    String pWwn = ExternalDeviceWWN.toString(pDstWwn);
    String msg = "getDiscoveryLu(" + pPortId + "," + pWwn + ")";
    LoggingUtilities.putLog(commonDataControl, logName, msg);

    try {
      byte[] dstWwn = ExternalDeviceWWN.toByteArray(pDstWwn);
      waitCtl();

      commonDataControl.getExtDiscoveryLUNInfoSx(pPortId, dstWwn);
      chkDCResult();

      // The reply comes back as Object[] and is cast to the LUN info array type. A null reply
      // becomes an empty array.
      Object[] discoveryLuInfo = commonDataControl.getExtDiscoveryLUNInfoSxData();

      if (discoveryLuInfo == null) {
        discoveryLuInfo = new EXDgetExtDiscoveryLUNInfo[0];
      }
      extDiscoveryLu = (EXDgetExtDiscoveryLUNInfo[]) discoveryLuInfo;

      return extDiscoveryLu;
    } catch (EXDException ex) {
      msg = "EXDException occurred : getExtDiscoveryLUNInfo(" + pPortId + "," + pWwn + ")";
      LoggingUtilities.putLog(commonDataControl, logName, "" + msg);

      throw ex;
    }
  }

  /**
   * 未定義のパリティグループ数
   */
  public int getUndefinedPgCnt()
    throws EXDException {
    RJDataControl commonDataControl = getCommonDataControl();
    LoggingUtilities.putLog(commonDataControl, logName, "getUndefinedPgCnt");

    try {
      waitCtl();
      // There is no cache here, so each call queries the server. initStructure passes the count to
      // the VdevManager.
      commonDataControl.getExtCreateParityGroupNum();
      chkDCResult();
    } catch (EXDException ex) {
      String msg = "EXDException occurred : getExtCreateParityGroupNum()";
      LoggingUtilities.putLog(commonDataControl, logName, msg);

      throw ex;
    }

    return commonDataControl.getExtCreateParityGroupNumData();
  }

  /**
   * CHA・ポートの基本情報
   */
  public RJDataPort getBasePortInfo()
    throws EXDException {
    RJDataControl commonDataControl = getCommonDataControl();

    // The port query runs only on the first call after the cache is cleared. The CHA query goes
    // first and must succeed before the port request with argument 5 is sent.
    if (basePortInf == null) {
      LoggingUtilities.putLog(commonDataControl, logName, "getBasePortInfo");

      try {
        waitCtl();
        commonDataControl.getCHAInfo();
        chkDCResult();

        waitCtl();
        commonDataControl.getPortInfo(5);
        chkDCResult();
      } catch (EXDException ex) {
        String msg = "EXDException occurred : getCHAInfo() or getPortEx()";
        LoggingUtilities.putLog(commonDataControl, logName, msg);

        throw ex;
      }

      // The result is the port class held by the control after both queries.
      basePortInf = commonDataControl.getPortClass();
    }

    return basePortInf;
  }

  /**
   * LDEVの基本情報
   */
  public RJDataCULDEV getBaseCuLdevInfo()
    throws EXDException {
    RJDataControl commonDataControl = getCommonDataControl();

    // The CU/LDEV data is fetched only while the cache is null, which is after construction or
    // after initStructure.
    if (baseCuLdevInf == null) {
      LoggingUtilities.putLog(commonDataControl, logName, "getBaseCuLdevInfo");

      try {
        waitCtl();
        commonDataControl.getCULDEVEx();
        chkDCResult();
      } catch (EXDException ex) {
        String msg = "EXDException occurred : getCULDEVEx()";
        LoggingUtilities.putLog(commonDataControl, logName, msg);

        throw ex;
      }

      baseCuLdevInf = commonDataControl.getCULDEVClass();
    }

    return baseCuLdevInf;
  }

  /**
   * パリティグループの基本情報詳細
   */
  public RJDataPGDetailInf getBasePGDetailInf()
    throws EXDException {
    RJDataControl commonDataControl = getCommonDataControl();

    if (basePgDetailInf == null) {
      LoggingUtilities.putLog(commonDataControl, logName, "getBasePGDetailInf");

      try {
        waitCtl();
        commonDataControl.getPGDetailInf();
        chkDCResult();
      } catch (EXDException ex) {
        String msg = "EXDException occurred : getPGDetailInf()";
        LoggingUtilities.putLog(commonDataControl, logName, msg);

        throw ex;
      }

      // This cache is also what getPgToLdev reads.
      basePgDetailInf = commonDataControl.getPGDetailInfData();
    }

    return basePgDetailInf;
  }

  /**
   * SSIDの基本情報
   */
  public RJDataSubSystem getBaseSsidInf()
    throws EXDException {
    RJDataControl commonDataControl = getCommonDataControl();

    if (baseSsidInf == null) {
      LoggingUtilities.putLog(commonDataControl, logName, "getBaseSsidInf");

      try {
        waitCtl();
        commonDataControl.getCV();
        chkDCResult();
      } catch (EXDException ex) {
        String msg = "EXDException occurred : getCV()";
        LoggingUtilities.putLog(commonDataControl, logName, msg);

        throw ex;
      }

      // The SSID data is taken from the subsystem part of the CVS data after the getCV query.
      baseSsidInf = commonDataControl.getCVSData().getSubSystem();
    }

    return baseSsidInf;
  }

  /**
   * HPAVのエイリアス情報
   */
  public HPAVgetAliasLDEV[] getHpavAliasInfo()
    throws EXDException {
    RJDataControl commonDataControl = getCommonDataControl();

    if (baseHpavAliasInf == null) {
      // The empty array is stored before the query. A failed query therefore leaves a non-null
      // empty cache, and later calls return it without querying until initStructure clears the
      // field outside an apply.
      baseHpavAliasInf = new HPAVgetAliasLDEV[0];
      LoggingUtilities.putLog(commonDataControl, logName, "getHpavAliasInfo");

      try {
        waitCtl();
        commonDataControl.getAliasLDEV();
        chkDCResult();

        baseHpavAliasInf = commonDataControl.getAliasLDEVData();

        if (baseHpavAliasInf == null) {
          baseHpavAliasInf = new HPAVgetAliasLDEV[0];
        }
      } catch (EXDException ex) {
        String msg = "EXDException occurred : getAliasLDEV()";
        LoggingUtilities.putLog(commonDataControl, logName, msg);

        throw ex;
      }
    }

    return baseHpavAliasInf;
  }

  /**
   * サブシステムの詳細情報
   */
  public DISKgetSubsystemInfo getSubsystemInfo()
    throws EXDException {
    RJDataControl commonDataControl = getCommonDataControl();

    if (baseSubsystemInf == null) {
      LoggingUtilities.putLog(commonDataControl, logName, "getSubsystemInfo");

      try {
        waitCtl();
        commonDataControl.getSubsystemInfo();
        chkDCResult();
      } catch (EXDException ex) {
        String msg = "EXDException occurred : getSubsystemInfo()";
        LoggingUtilities.putLog(commonDataControl, logName, msg);

        throw ex;
      }

      // The serial number in this object is used by initStructure to identify the own product.
      baseSubsystemInf = commonDataControl.getSubsystemClass();
    }

    return baseSubsystemInf;
  }

  /**
   * 基本エミュレーションタイプ
   */
  public int getBaseEmulationType()
    throws EXDException {
    RJDataControl commonDataControl = getCommonDataControl();
    LoggingUtilities.putLog(commonDataControl, logName, "getBaseEmulationType");

    try {
      waitCtl();
      commonDataControl.getBaseEmulationType();
      chkDCResult();
    } catch (EXDException ex) {
      String msg = "EXDException occurred : getBaseEmulationType()";
      LoggingUtilities.putLog(commonDataControl, logName, msg);

      throw ex;
    }

    // There is no cache here. The value is read fresh on each call and passed to the
    // EmulationTypeManager.
    return commonDataControl.getBaseEmulationTypeData();
  }

  /**
   * ポートタイムアウト値
   */
  public EXDgetExtPortTimeoutInfo[] getPortTimeoutInfo()
    throws EXDException {
    RJDataControl commonDataControl = getCommonDataControl();
    EXDgetExtPortTimeoutInfo[] ret = new EXDgetExtPortTimeoutInfo[0];
    LoggingUtilities.putLog(commonDataControl, logName, "getPortTimeoutInfo");

    try {
      waitCtl();
      commonDataControl.getExtPortTimeoutInfo();
      chkDCResult();

      // A null reply becomes an empty array. This method has no cache, and initStructure does not
      // call it.
      EXDgetExtPortTimeoutInfo[] tInfo = commonDataControl.getExtPortTimeoutInfoData();

      if (tInfo == null) {
        tInfo = new EXDgetExtPortTimeoutInfo[0];
      }

      return tInfo;
    } catch (EXDException ex) {
      String msg = "EXDException occurred : getExtPortTimeoutInfo()";
      LoggingUtilities.putLog(commonDataControl, logName, msg);

      throw ex;
    }
  }

  /**
   * LPR関連
   */
  public RJDataLPRControler getLprCtl() {
    RJDataControl commonDataControl = getCommonDataControl();

    // Returns whatever LPR data the control holds, without issuing a query.
    return commonDataControl.getLPRControlerData();
  }

  /**
   * ユーザGLPR
   */
  public int getUserGlpr()
    throws EXDException {
    RJDataControl commonDataControl = getCommonDataControl();
    int ret = 0;
    LoggingUtilities.putLog(commonDataControl, logName, "getUserGlpr");

    try {
      waitCtl();
      commonDataControl.getUserGlpr();
      chkDCResult();

      // The user GLPR value is read only after chkDCResult has succeeded. Otherwise the exception
      // leaves the method.
      ret = commonDataControl.getUserGlprData();
    } catch (EXDException ex) {
      String msg = "EXDException occurred : getUserGlpr()";
      LoggingUtilities.putLog(commonDataControl, logName, msg);

      throw ex;
    }

    return ret;
  }

  /**
   * GLPR情報
   */
  public GlprInfo[] getGlprInfo()
    throws EXDException {
    RJDataControl commonDataControl = getCommonDataControl();
    GlprInfo[] ret = new GlprInfo[0];
    LoggingUtilities.putLog(commonDataControl, logName, "getGlprInfo");

    try {
      waitCtl();
      commonDataControl.getGlprInfo();
      chkDCResult();

      // A null reply becomes an empty array, so GlprManager always receives an array.
      GlprInfo[] info = commonDataControl.getGlprInfoData();

      if (info == null) {
        info = new GlprInfo[0];
      }
      ret = info;
    } catch (EXDException ex) {
      String msg = "EXDException occurred : getGlprInfo()";
      LoggingUtilities.putLog(commonDataControl, logName, msg);

      throw ex;
    }

    return ret;
  }

  /**
   * ★汎用ゲット - 何も加工しない
   */
  public SanRmiOutputInterface comGet(SanRmiInputInterface pExecuteObject)
    throws EXDException {
    SanRmiOutputInterface ret = null;
    RJDataControl commonDataControl = getCommonDataControl();

    try {
      // Sends any input object through getDataInfEx and returns the reply as it is, logging the
      // input's class name first.
      StringBuffer msg = new StringBuffer("getDataInfEx:");
      msg.append(pExecuteObject.getClass().getName());
      LoggingUtilities.putLog(commonDataControl, logName, msg.toString());

      waitCtl();
      commonDataControl.getDataInfEx(pExecuteObject);
      chkDCResult();

      SanRmiOutputInterface rms = commonDataControl.getDataInfExData();

      // A null reply is turned into a NullPointerException, which the generic catch below turns
      // into client error 7060. Callers therefore get either a reply or an exception.
      if (rms == null) {
        throw new NullPointerException("getDataInfExData( ) == null");
      }
      ret = rms;
    } catch (EXDException ex) {
      StringBuffer msg = new StringBuffer("EXDException occurred : ");
      msg.append(ex.toString());
      LoggingUtilities.putLog(commonDataControl, logName, msg.toString());

      throw ex;
    } catch (Exception ex) {
      Utility.putExceptionLog(commonDataControl, logName, ex);

      throw new EXDException(ERP_CLIENT, 7060);
    }

    return ret;
  }

  /**
   * 仮想パリティグループ情報の取得
   */
  public EXDgetAllVirtualPgInfo_OUT getVirtualPgInfo()
    throws EXDException {
    SanRmiInputInterface in = new EXDgetAllVirtualPgInfo_IN();
    // The reply from comGet is cast to the OUT type. It is never null, because comGet rejects null
    // replies.
    SanRmiOutputInterface out = comGet(in);

    return (EXDgetAllVirtualPgInfo_OUT) out;
  }

  /**
   * OEMタイプ(初回のみ取得してキャッシュする)
   */
  public int getOemType() {
    // The OEM type is read from the check-result object through dctl only while the cached value
    // is 0. A real value of 0 is therefore read again on every call.
    if (mOemType == 0) {
      mOemType = dctl.getCheckRetObjEx().nOEMTYPE;
    }

    return mOemType;
  }

  //---- 構成情報の再取得
  /**
   * ステータス更新: 構成情報を再取得する
   * @return 再取得できた場合は true
   */
  public boolean refresh() {
    try {
      // Wraps initStructure and reports EXDException as false after logging it. Since
      // initStructure turns other exceptions into EXDException, those also give false.
      initStructure();
      return true;
    } catch (EXDException ex) {
      LoggingUtilities.putLog(getCommonDataControl(), logName, "refresh failed " + ex);
      return false;
    }
  }

  /**
   * Apply 後のデバイス情報の再取得
   */
  public void refreshDeviceInformation() {
    // The boolean from refresh is discarded, so a failed rebuild is visible only in the log.
    refresh();
  }

  /**
   * フリーズ解除開始: 申請中のプリセットを解放する
   * @return 解放できなかった場合は true
   */
  public boolean unfreezeStart() {
    // The result depends only on whether PresetManager.removeAll leaves any entry behind.
    unfreeze();
    return !preset.getAllEntry().isEmpty();
  }

  /**
   * フリーズ解除: 申請中のプリセットを解放する
   */
  public void unfreeze() {
    preset.removeAll();
  }

  /**
   * 再取得後に選択するノード(自装置を表すドメインノード)
   */
  public ExternalDomainTreeNode getAfterRetrieveNode() {
    // The node is named after the own product's string form. String.valueOf gives "null" if no
    // structure has been built yet.
    return new ExternalDomainTreeNode(String.valueOf(ownProduct));
  }

  /**
   * デバイス取得要求: ディスカバリ情報を取り直す
   */
  public void retrieve()
    throws EXDException {
    // Clearing the cache makes getDiscoveryProducts query the server. initDiscoveryInfo then
    // clears the old discovery data and merges the new data.
    mRmiProductDiscovery = null;
    initDiscoveryInfo(getDiscoveryProducts());
  }
}
