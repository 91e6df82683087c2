/*
 * Delegates to the first argument's SortTarget.compareTo; any other first argument, null included,
 * yields 0, meaning equal.
 */
package lanvivan.client.exdevice.utility;

/**
 * {@link SortTarget } の比較結果に従って大小判断を行う {@link DataComparator } のデフォルト実装です。
 */
class DefaultDataComparator implements DataComparator{
  
  public int compare( final Object object0, final Object object1 ) {
    int iResult = 0  ;
    if( object0 instanceof SortTarget ) {
      iResult = ((SortTarget)object0).compareTo( object1 );
    }
    return iResult;
  }
  
}
