/*
 * Base class for communication panels that release their components through destroyPanel and
 * receive the outcome of their register or update processing through applyEnd. On finalization it
 * logs the call and runs destroyPanel before the inherited finalizer.
 */
package lanvivan.client.ecopy.gui;

import lanvivan.client.com.RJComPanel;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataMsg;

public abstract class RJECopyAbsComPanel extends RJComPanel {

  /**
   * コンストラクタ
   *
   * @param ctl 通信制御クラス
   */
  public RJECopyAbsComPanel(RJDataControl ctl) {
    super(ctl);
  }

  /**
   * コンストラクタ
   */
  public RJECopyAbsComPanel() {
    super();
  }
  
  /**
   * @see Object#finalize
   */
  protected void finalize() throws Throwable {
    RJECopyDefine.putEventLog( "RJECopyAbsComPanel", "call finalize( )" );
    destroyPanel();
    super.finalize();
  }

  /**
   * コンポーネントのdestroyを行います。
   */
  public abstract void destroyPanel();
    
  /**
   * この画面の登録・更新処理が終了後に呼び出されます。
   *
   * @param bIsSuccess 処理結果
   * @param res レスポンス
   */
  public abstract void applyEnd(boolean bIsSuccess, RJDataMsg res);
  
}
