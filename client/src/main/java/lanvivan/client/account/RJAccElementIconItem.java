/*
 * Wraps an account function element for icon display. It shows the element's guide text and orders
 * items alphabetically by that text.
 */
package lanvivan.client.account;

import lanvivan.client.pool.com.RJQsElementIconItem;
import lanvivan.client.pool.com.RJQsGuide;

public class RJAccElementIconItem extends RJQsElementIconItem implements Comparable {

  public RJAccElementIconItem(RJAccFuncElement elm) {
    super(elm);
  }

  /**
   * 表示文字列を返す
   * @return 要素名のガイド文字列
   */
  public String toString() {
    return RJQsGuide.text(element.getName());
  }

  /**
   * 比較する
   * @param Object 比較対象のオブジェクト
   * @return -1:小さい, 0:同じ, 1:大きい
   */
  public int compareTo(Object other) {
    // Any other kind of object, null included, gets 1, so this item sorts after it.
    int rval = 1;
    if (other instanceof RJAccElementIconItem) {
      rval = this.toString().compareTo(((RJAccElementIconItem)other).toString());
    }
    return rval;
  }

}
