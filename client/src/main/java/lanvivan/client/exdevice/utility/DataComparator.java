package lanvivan.client.exdevice.utility;

import java.util.Comparator;

/**
 * オブジェクトの比較を行うインターフェースです。このインターフェースの実装クラスは {@link DataSorter } で利用されるべきです。<br>
 * このオブジェクトが比較できるデータの種類は、決まっていません。例えば、文字列データ同士の比較、ボリューム情報同士の比較などです。<br>
 * @see java.util.Comparator
 *
 */
public interface DataComparator extends Comparator{
  
}
