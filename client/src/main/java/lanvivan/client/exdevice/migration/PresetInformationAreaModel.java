/*
 * Builds the two text lines of an information area from a PresetManager whenever a MigrationStatus
 * notification arrives, then fires an information-changed event so the view reads them through
 * getInformation. The first line joins an operation label with text chosen from the manager's
 * entry class and operation code; the second joins a count label with the number of entries, or is
 * empty when there are none. Other notification types are ignored and leave the last strings in
 * place.
 */
package lanvivan.client.exdevice.migration;

import lanvivan.client.exdevice.com.InformationAreaModel;
import lanvivan.client.exdevice.data.MigrationVolume;
import lanvivan.client.exdevice.data.PresetManager;
import lanvivan.client.exdevice.event.DataChangeStable;
import lanvivan.client.exdevice.event.InformationAreaModelEvent;
import lanvivan.client.exdevice.guidance.GuidanceManager;

/**
 * このクラスは{@link MigrationScreen MigrationScreen}の
 * 情報表示エリアのデータを表示するモデルです。
 * 
 */

public class PresetInformationAreaModel extends InformationAreaModel {

  /**
   * 情報表示エリアに表示する文字列です。<br>
   */
  protected String[] mstrInformationString;

  /**
   * コンストラクタです。
   */
  public PresetInformationAreaModel() {
    super();
  }

  /**
   * 情報表示エリアのデータ更新を行います。<br>
   * <code>DataChangeStable</code>における変更通知を受け取るため、
   * <code>object</code>は、DataChangeStableから渡される<code>Object</code>が渡されます。<br>
   * 引数の<code>DataChangeStable</code>に登録されることによって、DataChangeStableからの
   * 変更通知Objectをキャッチします。この値に応じたモデルの方針を決定します。<br>
   * 変更通知Object
   * {@link MigrationStatus MigrationStatus} 
   * を受け取るとデータの更新を行います。
   * 
   *
   * @param stable 更新となるデータを保持したDataChangeStable
   * @param object 変更通知Object 
   */
  public synchronized void updateData(DataChangeStable stable, Object object) {
    if (object instanceof MigrationStatus) {
      mstrInformationString = createViewStrings(
          ((MigrationStatus) object).getController().getPresetManager());
      this.fireInformationChanged(new InformationAreaModelEvent(this));
    }
  }

  /**
   * 情報表示エリアに表示する文字列を返します。<br>
   * 情報表示エリアのビューからは、このメソッドで配列を取得することでデータを取得します。
   *
   * @return 情報表示エリアに表示する文字列
   */
  public String[] getInformation() {
    // Null until the first MigrationStatus notification.
    return mstrInformationString;
  }
  
  /**
   * 情報表示エリアに表示する文字列を作成します。
   *
   * @param manager 情報表示エリア表示対象となるPresetManager
   * @return 情報表示エリアに表示する文字列
   */
  protected String[] createViewStrings(PresetManager manager) {
    GuidanceManager gman = GuidanceManager.getInstance();
    String infostr = null;
    
    Class c = manager.getEntryClass();
    int operation = manager.getEntryOperation();
    // 操作表示
    String opInfoString = gman.getFieldValue("STRING_LBL_OPERATION");
    String opString = convertToStringOperation(c, operation);
    infostr = new StringBuffer(opInfoString).append(opString).toString();
    
    // プリセット件数表示
    String countstr = null;
    // With no entries the second line is an empty string rather than a label followed by 0.
    int countNum = manager.getAllEntry().size();
    if (countNum == 0) {
      countstr = "";
    }
    else {
      String infoString = gman.getFieldValue("STRING_LBL_PRESETOBJECTCOUNT");
      String numString = String.valueOf(countNum);
      countstr = new StringBuffer(infoString).append(numString).toString();
    }
    
    return new String[] { infostr , countstr };
  }

  /**
   * 操作種別の表示文字列を取得します。
   * 
   * @param c 操作対象クラス
   * @param operation 操作種別
   * @return 操作表示文字列
   */
  private static String convertToStringOperation(Class c, int operation) {
    String key = "STRING_LBL_UNKNOWNOPERATION";
    // A null entry class selects the no-operation text; MigrationVolume with codes 1, 2, 17 or 18
    // selects one of four specific keys; any other class or code falls through to the
    // unknown-operation key.
    if (c != null) {
      if (c.equals(MigrationVolume.class)) {
        if (operation == 1) {
          key = "STRING_LBL_PAIRCREATEEX";
        }
        else if (operation == 2) {
          key = "STRING_LBL_PAIRDELETEEX";
        }
        else if (operation == 17) {
          key = "STRING_LBL_PAIRCREATEOWN";
        }
        else if (operation == 18) {
          key = "STRING_LBL_PAIRDELETEOWN";
        }
      }
    }
    else {
      key = "STRING_LBL_NOOPERATION";
    }
    // Only the chosen key is resolved to display text, through GuidanceManager.
    return GuidanceManager.getInstance().getFieldValue(key);
  }
}
