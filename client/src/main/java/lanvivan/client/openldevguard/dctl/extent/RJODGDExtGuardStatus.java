package lanvivan.client.openldevguard.dctl.extent;

/**
 *  ガードステータスのエクステントの集合を持つためのクラス
 *
 */
final class RJODGDExtGuardStatus{
  private byte state=0;
  private byte oldState=0;
  private boolean modify;
  
  /**
   * コンストラクタ
   * @param state GuardState, Data control level
   * @param isModify delta or adjustment,true=delta , false=adjustment
   */
  RJODGDExtGuardStatus(byte state,boolean isModify){
    // With isModify true, oldState stays 0, so the extent counts as a delta. With false, the given
    // state becomes the revert value.
    this.state=state;
    if(!isModify)this.oldState=state;
    this.modify=isModify;
  }
  
  RJODGDExtGuardStatus(byte state){
    this(state,true);//差分調整で設定
  }
  
  /**
   * 現在のガード状態が有効か否かをチェックします。
   * @return true:有効 false:無効
   */
  boolean init(){
    return chkValue(state);
  }
  
  /**
   * 指定されたガード状態が有効か否かをチェックします。
   * @param value Guard state
   * @return true:有効 false:無効
   */
  private boolean chkValue(byte value){
    // Only -128 and -126 are accepted.
    switch(value){
      case -128:
      case -126:
        return true;
      default:    
    }
    return false;
  }
  
  /**
   * エクステントの現在のガードが、リバート時のガードと同じか否かをチェックします。
   * 同じ場合、modifyフラグにfalse（調整）を設定します。
   * 異なる場合、modifyフラグにtrue（差分）を設定します。
   */
  private void checkModify(){
    // Recomputed on every accepted set, so setting the revert value again clears the delta.
    if(state==oldState){
      modify=false;
    }else{
      modify=true;
    }
  }
  
  /**
   * 指定されたエクステントが差分か調整かを判定します。
   * @return true:差分 false:調整
   */
  boolean isModify(){
    return modify;
  }
  
  /**
   * 指定されたガード状態をエクステントへ設定します。
   * @param value Guard state
   * @return true:正常 false:異常
   */
  boolean setState(byte value){
    // A rejected value leaves both state and modify untouched.
    if(!chkValue(value))return false;
    state=value;
    checkModify();
    return true;
  }
  
  /**
   * エクステントの現在のガード状態を返します。
   * @return Guard state
   */
  byte getState(){
    return state;
  }
  
  /**
   * エクステントのリバート時ガード状態を返します。
   * @return Guard state
   */
  byte getOldState(){
    return oldState;
  }
}
