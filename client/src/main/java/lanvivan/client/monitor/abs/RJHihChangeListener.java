/*
 * Callback told the GMT time of a change.
 */
package lanvivan.client.monitor.abs;

import java.util.Date;

/*
 * クラス名
 *     RJHihChangeListener
 * 機能
 *     変更したことを受け取るインターフェース
 */

public interface RJHihChangeListener {

	public void valueChanged(final Date gmt);

}
