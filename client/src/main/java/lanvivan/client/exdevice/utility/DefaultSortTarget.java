/*
 * Pairs a sort key with the value it carries; compareTo orders by key alone, putting null keys
 * first, then using the key's natural order if it is Comparable, else comparing toString texts.
 */
package lanvivan.client.exdevice.utility;

/**
 * {@link DefaultDataSorter } が使用する {@link SortTarget } のデフォルト実装です。<br>
 * キーの自然順序で比較し、ラップしたオブジェクトを返します。
 */
class DefaultSortTarget implements SortTarget {

  private final Object mobjKey;

  private final Object mobjValue;

  DefaultSortTarget( final Object key, final Object value ) {
    mobjKey = key;
    mobjValue = value;
  }

  public Object getObject() {
    return mobjValue;
  }

  /**
   * キー同士を比較します。null のキーは先頭に並びます。
   */
  public int compareTo( final Object object ) {
    // The argument may be another DefaultSortTarget or a bare key.
    final Object otherKey = ( object instanceof DefaultSortTarget ) ? ((DefaultSortTarget)object).mobjKey : object;
    if( mobjKey == null || otherKey == null ) {
      // A null key against a non-null one gives 0 - 1 = -1, so it sorts first; two null keys give
      // 0.
      return ( mobjKey == null ? 0 : 1 ) - ( otherKey == null ? 0 : 1 );
    }
    if( mobjKey instanceof Comparable ) {
      return ((Comparable)mobjKey).compareTo( otherKey );
    }
    return mobjKey.toString().compareTo( otherKey.toString() );
  }
}
