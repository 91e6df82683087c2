package lanvivan.client.horc;

import java.awt.event.ActionEvent;

import lanvivan.client.com.RJComModalDialog;

/**
 * <p>Title: RJUsgItemPanelLdev</p>
 * <p>Description: ItemPanelLdev of Usage monitor
 * 					RJUsgItemPanelLuを親クラスにしている。
 */

public class RJUsgItemPanelLdev extends RJUsgItemPanelLu
	implements RJUsgMacro {
  int msgApp = 6010;
  /**
   * Hides the parent's logApp, so methods declared in this class log under "[HRC]" while inherited
   * ones such as jButtonSet and setCompoState still log under "[HORC]".
   */
  String logApp = "[HRC]";

  /**
   * <p>Title: RJUsgItemPanelLdev</p>
   * <p>Description: RJUsgItemPanelLdevのコンストラクタ
   * リソースの保持やUIの作成など初期化を行う。
   * @param dlgMain パネルを保持しているダイアログ
   * @param luData 設定されているLUパスデータ
   * @param paneNum フォーカスの当たっている番号
   */
  public RJUsgItemPanelLdev(RJRmcpDataControl control,
                            RJComModalDialog dlgMain, RJUsgChkData data,
                            RJUsgChartState chartState,
                            RJUsgLuLdevData luData,
                            RJUsgVolData volData, int paneNum) {
    // The parent constructor already calls the overrides below (setCbPaneVisible,
    // setCbPaneEnabled, addCompoData) before this class's field initializers run, so those
    // overrides must not use logApp or msgApp.
    super(control, dlgMain, data, chartState, luData, volData, paneNum);
    try {
      // Replaces the LU texts that jbInit put on the label and radio button; if this fails the
      // error is only printed and the LU texts remain.
      setText();
    }catch(Exception e){
      e.printStackTrace();
    }
  }


  /**
   * <p>Title: setCbPaneVisible</p>
   * <p>Description: cbPane cbPane2の可視性の設定
   */
  public void setCbPaneVisible() {
    cbPane.setVisible(false);
    cbPane2.setVisible(true);
  }

  /**
   * <p>Title: setText</p>
   * <p>Description: ラベルのテキスト設定
   */
  void setText() throws Exception {
    jLabel1.setText(RJHorcGuide.UsgItemSelDev.getGuidance());
    jRadioLu.setText(RJHorcGuide.UsgItemDev.getGuidance());
  }

  /**
   * <p>Title: jRadioLu_actionPerformed</p>
   * <p>Description: LDEV ラジオボタン 押下の処理
   * @param e アクションイベント
   */
  void jRadioLu_actionPerformed(ActionEvent e) {
    putLog(logApp, "jRadioTotal",
           "jRadioLu Pushed", 0);
    // Kind 2 is the LDEV kind; jButtonSet checks the combo values and the volume data for every
    // kind except 0 and 3.
    dataKind = 2;
    chkPane.setDataKind(dataKind);
    setCbPaneEnabled(true);
    jCombo_Clpr.setEnabled(false);
  }

  /**
   * <p>Title: setCbPaneEnabled</p>
   * <p>Description: cbPane2の使用ができる状態にする。
   * @param flg 使用可とするかどうかのフラグ
   */
  public void setCbPaneEnabled(boolean flg) {
    cbPane2.setEnabledPanel(flg);
  }

  /**
   * <p>Title: addCompoData</p>
   * <p>Description: UIに値を設定する
   */
  public void addCompoData() {
    cbPane2.addValue(luData);
  }

  /**
   * <p>Title: isLuDataCorrect</p>
   * <p>Description: Luデータの正当性を調べる
   * @return true:データが正当 false:データが不当
   */
  public boolean isLuDataCorrect() {
    // One message per position returned by cbPane2.getValue(), so that array must not be longer
    // than this one.
    int[] mm = {5140
               ,
               5141
        };
    int[] ib;
    ib = cbPane2.getValue();
    for (int i = 0; i < ib.length; i++) {
      if ( -1 == ib[i]) {
        msg.msgOut(0, mm[i]);
        return false;
      }
    }
    return true;
  }

  /**
   * <p>Title: completeLuData</p>
   * <p>Description: Luデータへ値を設定する
   */
  public void completeLuData() {
    // jButtonSet calls completeLdevData right after this, which overwrites these CU/LDEV values
    // whenever volData has path info.
    luData.setLdev(cbPane2.getValueCu(), cbPane2.getValueLdev());
  }

  /**
   * <p>Title: isVolumeDataCorrect</p>
   * <p>Description: 選択されたCU/LDEVのボリュームデータを調べる
   * @return ボリュームデータの判定結果 例外時は-1
   */

  public int isVolumeDataCorrect() {
    int isva = -1;
    int intcode = -1;

    try {
      intcode = volData.isVolumeData(cbPane2.getValueCu(), cbPane2.getValueLdev());
    }catch(Exception ex) {
      putLog(logApp, "isVolume", "Exception" +
             ex.getMessage(), 0);
      return -1;
    }

    putLog(logApp, "isVolume", "Return=" +
           Integer.toString(intcode), 0);

    isva = intcode;
    return isva;
  }

}
