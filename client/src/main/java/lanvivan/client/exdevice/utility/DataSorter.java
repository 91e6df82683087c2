package lanvivan.client.exdevice.utility;

import lanvivan.client.exdevice.Sortable;

/**
 * {@link DataComparator } を用いてオブジェクトのソートを行うインターフェースです。<br>
 * 
 * @see Sortable
 * @see DataComparator
 * 
 */
public interface DataSorter extends Sortable {
  
  /**
   * ソート対象のデータ数を取得します。
   * @return ソート対象のデータ数
   */
  public int size() ;
  
  /**
   * ソート対象のデータを追加します。
   * @param alias ソート対象のキー
   * @param value ソート対象のオブジェクト
   */
  public void add( final Object alias, final Object value ) ;
  
  /**
   * ソート対象のデータを削除します。
   * @param index 削除するデータのインデックス
   */
  public void remove( final int index ) ;
  
  /**
   * ソート対象のデータをすべて削除します。
   * 
   */
  public void clear() ;
  
  /**
   * <i>index</i> の位置にある要素の値を返します。<br>
   * 要素のインデックスは0からです。<br>
   * <i>index</i> が範囲外の場合には IndexOutOfBoundsException が発生します。<br>
   * 
   * @param index インデックス
   * @return 指定されたインデックス位置に格納されているオブジェクトです。
   * @exception IndexOutOfBoundsException - 指定された数がオブジェクト数の範囲外の場合にスローされます。
   */
  public Object get( final int index ) throws IndexOutOfBoundsException ;
  
}
