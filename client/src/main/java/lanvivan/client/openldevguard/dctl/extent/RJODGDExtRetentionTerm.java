package lanvivan.client.openldevguard.dctl.extent;

/**
 *  保持期間のエクステントの集合を持つためのクラス
 *
 */
final class RJODGDExtRetentionTerm{
  private int term=0;
  private int oldTerm=0;
  private boolean modify;
  
  /**
   * コンストラクタ
   * @param term Retention term.
   * @param isModify delta or adjustment.
   */
  RJODGDExtRetentionTerm(int term,boolean isModify){
    // With isModify true, oldTerm stays 0. With false, the given term becomes the revert value.
    this.term=term;
    if(!isModify)this.oldTerm=term;
    this.modify=isModify;
  }
  
  RJODGDExtRetentionTerm(int term){
    this(term,true);//差分調整で設定
  }
  
  /**
   * 現在の保持期間が有効か否かをチェックします。
   * @return true:有効 false:無効
   */
  boolean init(){
    return chkValue(term);
  }
  
  /**
   * 指定された保持期間を有効か否かをチェックします。
   * @param value Retention term
   * @return true:有効 false:無効
   */
  private boolean chkValue(int value){
    // Accepts -1 or 0..21900, the same range as RJODGDRetentionTerm.chkTerm.
    if(value==-1)return true;
    if(0<=value&&value<=21900)return true;
    return false;
  }
  
  /**
   * エクステントの現在の保持期間が、リバート時の保持期間と同じか否かをチェックします。
   * 同じ場合、modifyフラグにfalse（調整）を設定します。
   * 異なる場合、modifyフラグにtrue（差分）を設定します。
   */
  private void checkModify(){
    if(term==oldTerm){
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
   * 指定された保持期間をエクステントへ設定します。
   * @param term Retention term
   * @return true:正常 false:異常
   */
  boolean setTerm(int term){
    // A rejected term leaves term and modify untouched; an accepted one recomputes modify against
    // oldTerm.
    if(!chkValue(term))return false;
    this.term=term;
    checkModify();
    return true;
  }

  /**
   * エクステントの現在の保持期間を返します。
   * @return Retention term.
   */
  int getTerm(){
    return term;
  }
  
  /**
   * エクステントのリバート時保持期間を返します。
   * @return Retention term.
   */
  int getOldTerm(){
    return oldTerm;
  }
}
