package lanvivan.client.exdevice.utility;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * {@link DataSorter } の汎用的な実装クラスです。<br>
 * デフォルト実装クラスでは、ソート対象となるデータをラップするのに {@link DefaultSortTarget } を使用します。<br>
 * また、データの比較は {@link DefaultDataComparator } によって行われます。<br>
 * 
 */
public class DefaultDataSorter implements DataSorter{
  
  /**
   * Every access here locks this list. Subclasses that touch it directly need the same lock.
   */
  protected ArrayList marlSortableData = new ArrayList( 0 );
  
  /**
   * @see lanvivan.client.exdevice.utility.DataSorter#size()
   */
  public int size() {
    synchronized ( marlSortableData ) {
      return marlSortableData.size();
    }// synchronized
  }
  
  /**
   * @see lanvivan.client.exdevice.utility.DataSorter#add( Object, Object )
   */
  public void add( final Object alias, final Object value ) {
    // The wrapper is built before the lock is taken, so an overridden createSortTarget never runs
    // while holding it.
    final SortTarget target = this.createSortTarget( alias, value );
    synchronized ( marlSortableData ) {
      marlSortableData.add( target );
    }
    return ;
  }
  
  /**
   * @see lanvivan.client.exdevice.utility.DataSorter#remove( int )
   */
  public void remove( final int index ) {
    synchronized ( marlSortableData ) {
      marlSortableData.remove( index );
    }
    return ;
  }
  
  /**
   * @see lanvivan.client.exdevice.utility.DataSorter#clear()
   */
  public void clear() {
    synchronized ( marlSortableData ) {
      marlSortableData.clear();
    }
    return ;
  }
  
  /**
   * @see lanvivan.client.exdevice.utility.DataSorter#get( int )
   */
  public Object get( final int index ) {
    final SortTarget st ;
    synchronized ( marlSortableData ) {
      // An out-of-range index throws IndexOutOfBoundsException from the list. The wrapped value is
      // returned, not the wrapper.
      st = (SortTarget)marlSortableData.get( index );
    }//synchronized
    return st.getObject() ;
  }
  
  /**
   * 登録されたデータをソートし、ソート後のオブジェクトのリストを取得します。
   * @return ソートされたオブジェクトリスト
   */
  public List getSortedDataList() {
    
    final List resultList = new ArrayList() ;
    
    final ArrayList duplicateSortList;
    synchronized ( marlSortableData ) {
      // Sorts a copy taken under the lock, so adds during the sort do not affect it and the stored
      // order never changes.
      duplicateSortList = new ArrayList( marlSortableData );
    }//synchronized
    // A new comparator is created on each call.
    Collections.sort( duplicateSortList, this.createDataComparator() );
    for( final Iterator listIterator=duplicateSortList.iterator(); listIterator.hasNext(); ) {
      final SortTarget st = (SortTarget)listIterator.next();
      resultList.add( st.getObject() );
    }// for
    
    return resultList ;
  }
  
  /**
   * ソート対象となるデータをラップするための、 {@link SortTarget } を生成します。<br>
   * @param key ソートのために使用するキー
   * @param value ラップするオブジェクト
   * @return {@link SortTarget} オブジェクト
   */
  protected SortTarget createSortTarget( final Object key, final Object value ) {
    return new DefaultSortTarget( key, value );
  }
  
  /**
   * ソート処理を行う際に、使用される {@link DataComparator } クラスを生成します。<br>
   * @return {@link DataComparator} オブジェクト
   */
  protected DataComparator createDataComparator() {
    return new DefaultDataComparator();
  }
  
}
