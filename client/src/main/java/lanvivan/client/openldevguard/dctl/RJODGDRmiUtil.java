/*
 * Packs a control unit and device into one int as cu*256+ldev, and splits it back by division and
 * remainder. For example, cu 2 and ldev 5 give 517.
 */
package lanvivan.client.openldevguard.dctl;

/**
 * RMIで使用するユーティリティ
 *
 */
public final class RJODGDRmiUtil{
  private RJODGDRmiUtil(){
    //モジュールのためnew禁止
  }
  
  public static int changeCuLdevToInt(int cu,int ldev){
    return (cu*256) + ldev;
  }
  
  public static RJODGDCuLdev changeIntToCuLdev(int value){
    RJODGDCuLdev ret=new RJODGDCuLdev(-1,-1);
    ret.cu=(value/256);
    ret.ldev=(value%256);
    return ret;
  }
}
