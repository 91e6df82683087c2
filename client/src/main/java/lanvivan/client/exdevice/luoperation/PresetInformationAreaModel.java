/*
 * Builds the two lines of text for an information panel that names the pending preset operation
 * and, for most operations, how many objects are preset for it. updateData reads the preset
 * manager's entry class and operation code from an LUOperationStatus and picks one builder method.
 * It stores the resulting array in mstrInformationString and then notifies listeners through
 * fireInformationChanged, so they can read the array back with getInformation. The builders take
 * their label text from the GuidanceManager singleton and read the entry count from the preset
 * manager. The field is the only state shared between updateData and getInformation.
 */
package lanvivan.client.exdevice.luoperation;

import lanvivan.client.exdevice.com.InformationAreaModel;
import lanvivan.client.exdevice.data.ExternalAltPath;
import lanvivan.client.exdevice.data.ExternalDevice;
import lanvivan.client.exdevice.data.ExternalLu;
import lanvivan.client.exdevice.data.Ldev;
import lanvivan.client.exdevice.data.PortTimer;
import lanvivan.client.exdevice.data.PresetManager;
import lanvivan.client.exdevice.data.RecreateDiscovery;
import lanvivan.client.exdevice.data.WwnAttribute;
import lanvivan.client.exdevice.event.DataChangeStable;
import lanvivan.client.exdevice.event.InformationAreaModelEvent;
import lanvivan.client.exdevice.guidance.GuidanceManager;
import lanvivan.client.exdevice.utility.DebugUtilities;

/**
 * プリセット用情報エリア骨格クラスです。
 */
public class PresetInformationAreaModel extends InformationAreaModel {
  
  /** 現在の情報文字列配列です。 */
  protected String[] mstrInformationString;
  
  
// 初期化
  /**
   * コンストラクタ
   */
  public PresetInformationAreaModel() {
    // Adds no state of its own, so mstrInformationString stays null until updateData receives an
    // LUOperationStatus, and getInformation returns null before that.
    super();
  }
  
// データ更新リクエスト処理
  /**
   * 情報表示要求を受け取ります。<br>
   * 情報表示に必要な各種データへのアクセスはデリゲートされます。
   * 
   * @param stable データの変更情報を通知するためのイベントです。
   * @param datas 情報表示の基となるオブジェクトです。
   */
  public synchronized void updateData(
    DataChangeStable stable,
    Object datas
    ) {
    // Any other kind of datas is ignored: the stored strings stay as they were and no event is
    // fired. The method is synchronized, so on one instance the dispatch and the field assignment
    // of two updates cannot interleave.
    if( datas instanceof LUOperationStatus ) {
      LUOperationStatus status = (LUOperationStatus)datas;
      // The entry class and operation code read here choose the branch below. The builders call
      // status.getController().getPresetManager() again for the entry count, so the count is read
      // at build time.
      PresetManager presetmanager = status.getController().getPresetManager();
      Class targetclass = presetmanager.getEntryClass();
      int targetop = presetmanager.getEntryOperation();
      
      // The null check must come first, because every later test calls targetclass.equals and
      // would throw NullPointerException on a null class. A null entry class yields the
      // no-operation text.
      if( targetclass == null ) {
        mstrInformationString = createNoneOperationStrings(status);
      } else if( targetclass.equals(ExternalAltPath.class) &&
                 ( targetop == 1 )) {
        // Each branch is keyed on a pair of entry class and operation code, and no two branches
        // share a pair, so their order matters only for the null test above. Class.equals compares
        // exact classes, so an entry class that is a subclass of one of these classes falls
        // through to the unknown branch.
        mstrInformationString = createPathSettingStrings(status);
      } else if( targetclass.equals(ExternalDevice.class) &&
                 ( targetop == 1 )) {
        mstrInformationString = createAddLogicalUnitStrings(status);
      } else if( targetclass.equals(ExternalDevice.class) &&
                 ( targetop == 2 )) {
        // Operation code 2 on ExternalDevice selects the only builder whose count line also shows
        // a fixed upper bound.
        mstrInformationString = createDeleteLogicalUnitStrings(status);
      } else if( targetclass.equals(ExternalDevice.class) &&
                 ( targetop == 3 )) {
        // Codes 3 and 4 on ExternalDevice go to private builders, so a subclass cannot change
        // their text by overriding, unlike the protected builders.
        mstrInformationString = createDeviceVerifyStrings(status);
      } else if( targetclass.equals(ExternalDevice.class) &&
                 ( targetop == 4 )) {
        mstrInformationString = createDeviceCacheDestageStrings(status);
      } else if( targetclass.equals(Ldev.class) &&
                 ( targetop == 6 )) {
        // The Ldev codes are tested in the order 6, 5, 4. Each code matches only one branch, so
        // the order has no effect on the result.
        mstrInformationString = createLDEVRestoreStrings(status);
      } else if( targetclass.equals(Ldev.class) &&
                 ( targetop == 5 )) {
        mstrInformationString = createLDEVBlockadeStrings(status);
      } else if( targetclass.equals(Ldev.class) &&
                 ( targetop == 4 )) {
        mstrInformationString = createLDEVDestageStrings(status);
      } else if( targetclass.equals(WwnAttribute.class) &&
                 ( targetop == 1 )) {
        mstrInformationString = createChangeParameterStrings(status);
      } else if( targetclass.equals(RecreateDiscovery.class) &&
                 ( targetop == RecreateDiscovery.OP_RECREATE )) {
        // This branch and the PortTimer branch compare against named constants rather than literal
        // codes. The recreate builder produces the same output as a null entry class.
        mstrInformationString = createRecreateStrings(status);
      } else if( targetclass.equals(ExternalLu.class) &&
                 ( targetop == 2 )) {
        mstrInformationString = createCheckPathStrings(status);
      } else if( targetclass.equals(ExternalLu.class) &&
                 ( targetop == 1 )) {
        mstrInformationString = createDisconnectPathStrings(status);
      } else if( targetclass.equals(PortTimer.class) &&
                 ( targetop == PortTimer.OP_CHG_TIMER )) {
        mstrInformationString = createChangeTimerStrings(status);
      } else if( targetclass.equals(ExternalDevice.class) &&
                 ( targetop == 5 )) {
        // ExternalDevice codes 5 and 6 are tested last. The earlier ExternalDevice branches
        // compare only against 1 to 4, so they cannot catch these codes.
        mstrInformationString = createCacheModeEnableStrings(status);
      } else if( targetclass.equals(ExternalDevice.class) &&
                 ( targetop == 6 )) {
        mstrInformationString = createCacheModeDisableStrings(status);
      } else {
        // An unmatched pair leaves an empty array rather than the previous strings, so listeners
        // see no lines. The stack trace is only a debug trace and does not stop the event below
        // from firing.
        mstrInformationString = new String[0];
        DebugUtilities.printStackTrace("Unknown preset operation.");
      }
      // Fired only after the field is replaced, so listeners that call getInformation see the new
      // strings.
      fireInformationChanged(new InformationAreaModelEvent(this));
    }
  }

  
  /**
   * 現在の情報文字列配列を取得します。<br>
   * 
   * @return 現在の情報文字列配列を返します。
   */
  public String[] getInformation() {
    // Returns the stored array itself, not a copy, so a caller that changes an element changes
    // what later callers see. It is null before the first LUOperationStatus update and empty after
    // an unmatched operation.
    return mstrInformationString;
  }

// 指定の元で表示する文字列配列を作成します-----------------------------------
  /**
   * 何も操作を行っていない場合の情報表示パネル表示文字列を作成します。<br>
   * 
   * @param status LU操作処理状況を表すオブジェクトです。
   * @return 情報表示パネル表示文字列を返します。
   */
  protected String[] createNoneOperationStrings(
    LUOperationStatus status
    ) {
    // Every builder fetches the GuidanceManager singleton and looks up its labels by key. The
    // wording therefore comes from the guidance data, not from literals in these methods.
    GuidanceManager guidemgr = GuidanceManager.getInstance();
    String[] strs;

    String strLabelStart = guidemgr.getFieldValue("STRING_LBL_OPERATION");
    String strLabelRest = guidemgr.getFieldValue("STRING_LBL_NOOPERATION");
    // The common operation prefix is joined directly to the operation label, and no separator is
    // added here, so any spacing has to be in the label text itself.
    String strLabel = strLabelStart + strLabelRest;
    // The second line is blank because no count is shown when nothing is pending. The array still
    // has two elements, the same length as every other builder returns.
    String strLabel2 = "";
    
    strs = new String[]{
      strLabel,
      strLabel2,
      };
   
    return strs;
  }

 
  /**
   * パス設定を行う場合の情報表示パネル表示文字列を作成します。<br>
   * 
   * @param status LU操作処理状況を表すオブジェクトです。
   * @return 情報表示パネル表示文字列を返します。
   */
  protected String[] createPathSettingStrings(
    LUOperationStatus status
    ) {
    GuidanceManager guidemgr = GuidanceManager.getInstance();
    String[] strs;

    String strLabelStart = guidemgr.getFieldValue("STRING_LBL_OPERATION");
    String strLabelRest = guidemgr.getFieldValue("STRING_LBL_PATHSETTING");
    String strLabel = strLabelStart + strLabelRest;
    
    // The count is the size of the full collection returned by getAllEntry, with no filtering,
    // read fresh on each call. With three entries, the second line is the count label followed by
    // "3".
    int nopreset = status.getController().getPresetManager().getAllEntry().size();
    String strCountLeft =
      guidemgr.getFieldValue("STRING_LBL_PRESETOBJECTCOUNT");
    String strCountRight = String.valueOf(nopreset);
    String strLabel2 = strCountLeft + strCountRight;
    
    strs = new String[]{
      strLabel,
      strLabel2,
      };
   
    return strs;
  }

  /**
   * 個別論理デバイス情報の追加を行う場合の情報表示パネル表示文字列を作成します。<br>
   * 
   * @param status LU操作処理状況を表すオブジェクトです。
   * @return 情報表示パネル表示文字列を返します。
   */
  protected String[] createAddLogicalUnitStrings(
    LUOperationStatus status
    ) {
    GuidanceManager guidemgr = GuidanceManager.getInstance();
    String[] strs;

    // Same two-line layout as the path-setting text; only the operation label key differs.
    String strLabelStart = guidemgr.getFieldValue("STRING_LBL_OPERATION");
    String strLabelRest = guidemgr.getFieldValue("STRING_LBL_ADDLOGICALUNIT");
    String strLabel = strLabelStart + strLabelRest;
    
    int nopreset = status.getController().getPresetManager().getAllEntry().size();
    String strCountLeft =
      guidemgr.getFieldValue("STRING_LBL_PRESETOBJECTCOUNT");
    String strCountRight = String.valueOf(nopreset);
    String strLabel2 = strCountLeft + strCountRight;
    
    strs = new String[]{
      strLabel,
      strLabel2,
      };
   
    return strs;
  }

  /**
   * 個別論理デバイス情報の削除を行う場合の情報表示パネル表示文字列を作成します。<br>
   * 
   * @param status LU操作処理状況を表すオブジェクトです。
   * @return 情報表示パネル表示文字列を返します。
   */
  protected String[] createDeleteLogicalUnitStrings(
    LUOperationStatus status
    ) {
    GuidanceManager guidemgr = GuidanceManager.getInstance();
    String[] strs;

    String strLabelStart = guidemgr.getFieldValue("STRING_LBL_OPERATION");
    String strLabelRest = guidemgr.getFieldValue("STRING_LBL_DELETELOGICALUNIT");
    String strLabel = strLabelStart + strLabelRest;
    
    int nopreset = status.getController().getPresetManager().getAllEntry().size();
    String strCountLeft =
      guidemgr.getFieldValue("STRING_LBL_PRESETOBJECTCOUNT");
    // Unlike the other builders, this one appends a slash and the literal 256 after the count, so
    // four entries give the count label followed by "4/256". The 256 is fixed text and is not
    // compared with the count.
    String strCountRight =
      String.valueOf(nopreset) + "/" +
      String.valueOf(256);
    String strLabel2 = strCountLeft + strCountRight;
    
    strs = new String[]{
      strLabel,
      strLabel2,
      };
   
    return strs;
  }

  /**
   * 外部デバイスの再認識を行う場合の情報表示パネル表示文字列を作成します。<br>
   * 
   * @param status LU操作処理状況を表すオブジェクトです。
   * @return 情報表示パネル表示文字列を返します。
   */
  private String[] createDeviceVerifyStrings(
    LUOperationStatus status
    ) {
    // Private, unlike most builders, so a subclass cannot replace this text. It pairs the
    // operation prefix with the STRING_LBL_POWERSWITCHON label.
    GuidanceManager guidemgr = GuidanceManager.getInstance();
    String[] strs;
 
    String strLabelStart = guidemgr.getFieldValue("STRING_LBL_OPERATION");
    String strLabelRest = guidemgr.getFieldValue("STRING_LBL_POWERSWITCHON");
    String strLabel = strLabelStart + strLabelRest;
    
    int nopreset = status.getController().getPresetManager().getAllEntry().size();
    String strCountLeft =
      guidemgr.getFieldValue("STRING_LBL_PRESETOBJECTCOUNT");
    String strCountRight = String.valueOf(nopreset);
    String strLabel2 = strCountLeft + strCountRight;
    
    strs = new String[]{
      strLabel,
      strLabel2,
      };
   
    return strs;
  }
  
  /**
   * 外部デバイスのキャッシュデステージを行う場合の情報表示パネル表示文字列を作成します。<br>
   * 
   * @param status LU操作処理状況を表すオブジェクトです。
   * @return 情報表示パネル表示文字列を返します。
   */
  private String[] createDeviceCacheDestageStrings(
    LUOperationStatus status
    ) {
    // Also private. It uses the STRING_LBL_POWERSWITCHOFF label, and its count line is built
    // exactly as in the verify builder.
    GuidanceManager guidemgr = GuidanceManager.getInstance();
    String[] strs;

    String strLabelStart = guidemgr.getFieldValue("STRING_LBL_OPERATION");
    String strLabelRest = guidemgr.getFieldValue("STRING_LBL_POWERSWITCHOFF");
    String strLabel = strLabelStart + strLabelRest;
    
    int nopreset = status.getController().getPresetManager().getAllEntry().size();
    String strCountLeft =
      guidemgr.getFieldValue("STRING_LBL_PRESETOBJECTCOUNT");
    String strCountRight = String.valueOf(nopreset);
    String strLabel2 = strCountLeft + strCountRight;
    
    strs = new String[]{
      strLabel,
      strLabel2,
      };
   
    return strs;
  }
  
  /**
   * 論理ボリュームの回復を行う場合の情報表示パネル表示文字列を作成します。<br>
   * 
   * @param status LU操作処理状況を表すオブジェクトです。
   * @return 情報表示パネル表示文字列を返します。
   */
  protected String[] createLDEVRestoreStrings(
    LUOperationStatus status
    ) {
    // Reached for Ldev code 6. It differs from the other counted builders only in the
    // STRING_LBL_VOLUMERESTORE key.
    GuidanceManager guidemgr = GuidanceManager.getInstance();
    String[] strs;

    String strLabelStart = guidemgr.getFieldValue("STRING_LBL_OPERATION");
    String strLabelRest = guidemgr.getFieldValue("STRING_LBL_VOLUMERESTORE");
    String strLabel = strLabelStart + strLabelRest;
    
    int nopreset = status.getController().getPresetManager().getAllEntry().size();
    String strCountLeft =
      guidemgr.getFieldValue("STRING_LBL_PRESETOBJECTCOUNT");
    String strCountRight = String.valueOf(nopreset);
    String strLabel2 = strCountLeft + strCountRight;
    
    strs = new String[]{
      strLabel,
      strLabel2,
      };
   
    return strs;
  }
  
  /**
   * 論理ボリュームの閉塞を行う場合の情報表示パネル表示文字列を作成します。<br>
   * 
   * @param status LU操作処理状況を表すオブジェクトです。
   * @return 情報表示パネル表示文字列を返します。
   */
  protected String[] createLDEVBlockadeStrings(
    LUOperationStatus status
    ) {
    GuidanceManager guidemgr = GuidanceManager.getInstance();
    String[] strs;

    String strLabelStart = guidemgr.getFieldValue("STRING_LBL_OPERATION");
    String strLabelRest = guidemgr.getFieldValue("STRING_LBL_VOLUMEBLOCKADE");
    String strLabel = strLabelStart + strLabelRest;

    int nopreset = status.getController().getPresetManager().getAllEntry().size();
    String strCountLeft =
      guidemgr.getFieldValue("STRING_LBL_PRESETOBJECTCOUNT");
    String strCountRight = String.valueOf(nopreset);
    String strLabel2 = strCountLeft + strCountRight;

    strs = new String[]{
      strLabel,
      strLabel2,
      };
   
    return strs;
  }

  /**
   * 論理ボリュームのキャッシュデステージを行う場合の情報表示パネル表示文字列を作成します。<br>
   * 
   * @param status LU操作処理状況を表すオブジェクトです。
   * @return 情報表示パネル表示文字列を返します。
   */
  private String[] createLDEVDestageStrings(
    LUOperationStatus status
    ) {
    // Private like the two ExternalDevice builders above, so the Ldev destage text cannot be
    // overridden. It reads the STRING_LBL_CACHEDESTAGE key.
    GuidanceManager guidemgr = GuidanceManager.getInstance();
    String[] strs;

    String strLabelStart = guidemgr.getFieldValue("STRING_LBL_OPERATION");
    String strLabelRest = guidemgr.getFieldValue("STRING_LBL_CACHEDESTAGE");
    String strLabel = strLabelStart + strLabelRest;

    int nopreset = status.getController().getPresetManager().getAllEntry().size();
    String strCountLeft =
      guidemgr.getFieldValue("STRING_LBL_PRESETOBJECTCOUNT");
    String strCountRight = String.valueOf(nopreset);
    String strLabel2 = strCountLeft + strCountRight;

    strs = new String[]{
      strLabel,
      strLabel2,
      };
   
    return strs;
  }

  /**
   * 装置パラメータ変更の操作を行う場合の情報表示パネル表示文字列を作成します。<br>
   * 
   * @param status LU操作処理状況を表すオブジェクトです。
   * @return 情報表示パネル表示文字列を返します。
   */
  protected String[] createChangeParameterStrings(
    LUOperationStatus status
    ) {
    // Reached for WwnAttribute code 1. The count line covers every entry getAllEntry returns, with
    // no filtering by entry class here.
    GuidanceManager guidemgr = GuidanceManager.getInstance();
    String[] strs;

    String strLabelStart = guidemgr.getFieldValue("STRING_LBL_OPERATION");
    String strLabelRest = guidemgr.getFieldValue("STRING_LBL_CHANGEPARAMETER");
    String strLabel = strLabelStart + strLabelRest;
    
    int nopreset = status.getController().getPresetManager().getAllEntry().size();
    String strCountLeft =
      guidemgr.getFieldValue("STRING_LBL_PRESETOBJECTCOUNT");
    String strCountRight = String.valueOf(nopreset);
    String strLabel2 = strCountLeft + strCountRight;
    
    strs = new String[]{
      strLabel,
      strLabel2,
      };
   
    return strs;
  }

  /**
   * ホストとの接続の再構築を行う場合の情報表示パネル表示文字列を作成します。<br>
   * 
   * @param status LU操作処理状況を表すオブジェクトです。
   * @return 情報表示パネル表示文字列を返します。
   */
  protected String[] createRecreateStrings(
    LUOperationStatus status
    ) {
    GuidanceManager guidemgr = GuidanceManager.getInstance();
    String[] strs;

    String strLabelStart = guidemgr.getFieldValue("STRING_LBL_OPERATION");
    // Reuses the no-operation label key instead of a recreate-specific one. While a recreate is
    // preset, the panel therefore reads the same as when nothing is pending.
    String strLabelRest = guidemgr.getFieldValue("STRING_LBL_NOOPERATION");
    String strLabel = strLabelStart + strLabelRest;
    // The empty second line means no preset count is shown for this operation.
    String strLabel2 = "";
    
    strs = new String[]{
      strLabel,
      strLabel2,
      };
   
    return strs;
  }

  /**
   * パスの状態を確認する場合の情報表示パネル表示文字列を作成します。<br>
   * 
   * @param status LU操作処理状況を表すオブジェクトです。
   * @return 情報表示パネル表示文字列を返します。
   */
  protected String[] createCheckPathStrings(
    LUOperationStatus status
    ) {
    // Both ExternalLu builders share the counted layout: code 2 maps here and code 1 maps to the
    // disconnect text.
    GuidanceManager guidemgr = GuidanceManager.getInstance();
    String[] strs;
 
    String strLabelStart = guidemgr.getFieldValue("STRING_LBL_OPERATION");
    String strLabelRest = guidemgr.getFieldValue("STRING_LBL_CHECKPATH");
    String strLabel = strLabelStart + strLabelRest;
    
    int nopreset = status.getController().getPresetManager().getAllEntry().size();
    String strCountLeft =
      guidemgr.getFieldValue("STRING_LBL_PRESETOBJECTCOUNT");
    String strCountRight = String.valueOf(nopreset);
    String strLabel2 = strCountLeft + strCountRight;
    
    strs = new String[]{
      strLabel,
      strLabel2,
      };
   
    return strs;
  }

  /**
   * パス切断を行う場合の情報表示パネル表示文字列を作成します。<br>
   * 
   * @param status LU操作処理状況を表すオブジェクトです。
   * @return 情報表示パネル表示文字列を返します。
   */
  protected String[] createDisconnectPathStrings(
    LUOperationStatus status
    ) {
    GuidanceManager guidemgr = GuidanceManager.getInstance();
    String[] strs;
 
    String strLabelStart = guidemgr.getFieldValue("STRING_LBL_OPERATION");
    String strLabelRest = guidemgr.getFieldValue("STRING_LBL_DISCONNECTPATH");
    String strLabel = strLabelStart + strLabelRest;
    
    int nopreset = status.getController().getPresetManager().getAllEntry().size();
    String strCountLeft =
      guidemgr.getFieldValue("STRING_LBL_PRESETOBJECTCOUNT");
    String strCountRight = String.valueOf(nopreset);
    String strLabel2 = strCountLeft + strCountRight;
    
    strs = new String[]{
      strLabel,
      strLabel2,
      };
   
    return strs;
  }

  /**
   * タイマー設定を行う場合の情報表示パネル表示文字列を作成します。<br>
   * 
   * @param status LU操作処理状況を表すオブジェクトです。
   * @return 情報表示パネル表示文字列を返します。
   */
  protected String[] createChangeTimerStrings(
    LUOperationStatus status
    ) {
    // Reached only through PortTimer's OP_CHG_TIMER branch. The count line follows the common
    // pattern.
    GuidanceManager guidemgr = GuidanceManager.getInstance();
    String[] strs;
 
    String strLabelStart = guidemgr.getFieldValue("STRING_LBL_OPERATION");
    String strLabelRest = guidemgr.getFieldValue("STRING_LBL_CHANGETIMER");
    String strLabel = strLabelStart + strLabelRest;
    
    int nopreset = status.getController().getPresetManager().getAllEntry().size();
    String strCountLeft =
      guidemgr.getFieldValue("STRING_LBL_PRESETOBJECTCOUNT");
    String strCountRight = String.valueOf(nopreset);
    String strLabel2 = strCountLeft + strCountRight;
    
    strs = new String[]{
      strLabel,
      strLabel2,
      };
   
    return strs;
  }

  /**
   * キャッシュモードを「有効」にする場合の情報表示パネル表示文字列を作成します。<br>
   * 
   * @param status LU操作処理状況を表すオブジェクトです。
   * @return 情報表示パネル表示文字列を返します。
   */
  protected String[] createCacheModeEnableStrings(
    LUOperationStatus status
    ) {
    // The cache-mode enable and disable builders are identical apart from the label key,
    // STRING_LBL_CACHEMODEENABLE versus STRING_LBL_CACHEMODEDISABLE.
    GuidanceManager guidemgr = GuidanceManager.getInstance();
    String[] strs;
 
    String strLabelStart = guidemgr.getFieldValue("STRING_LBL_OPERATION");
    String strLabelRest = guidemgr.getFieldValue("STRING_LBL_CACHEMODEENABLE");
    String strLabel = strLabelStart + strLabelRest;
    
    int nopreset = status.getController().getPresetManager().getAllEntry().size();
    String strCountLeft =
      guidemgr.getFieldValue("STRING_LBL_PRESETOBJECTCOUNT");
    String strCountRight = String.valueOf(nopreset);
    String strLabel2 = strCountLeft + strCountRight;
    
    strs = new String[]{
      strLabel,
      strLabel2,
      };
   
    return strs;
  }

  /**
   * キャッシュモードを「無効」にする場合の情報表示パネル表示文字列を作成します。<br>
   * 
   * @param status LU操作処理状況を表すオブジェクトです。
   * @return 情報表示パネル表示文字列を返します。
   */
  protected String[] createCacheModeDisableStrings(
    LUOperationStatus status
    ) {
GuidanceManager guidemgr = GuidanceManager.getInstance();
    String[] strs;
 
    String strLabelStart = guidemgr.getFieldValue("STRING_LBL_OPERATION");
    String strLabelRest = guidemgr.getFieldValue("STRING_LBL_CACHEMODEDISABLE");
    String strLabel = strLabelStart + strLabelRest;
    
    // When getAllEntry returns an empty collection, the count label is still shown and the second
    // line ends in "0".
    int nopreset = status.getController().getPresetManager().getAllEntry().size();
    String strCountLeft =
      guidemgr.getFieldValue("STRING_LBL_PRESETOBJECTCOUNT");
    String strCountRight = String.valueOf(nopreset);
    String strLabel2 = strCountLeft + strCountRight;
    
    strs = new String[]{
      strLabel,
      strLabel2,
      };
   
    return strs;
  }

}
