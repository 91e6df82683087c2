package lanvivan.client.baseinfo.com;

import java.util.Comparator;

/**
 * <br>
 * [機 能] データの１番目の要素（Comparable）をソートキーとして、AscendingSort
 * [解 説]
 * [備 考]
 *
 */
class RJBaseInfoRowComparator implements Comparator {

    private final RJBaseInfoAbsTabPanel panel;

    RJBaseInfoRowComparator(RJBaseInfoAbsTabPanel p) {
        panel = p;
    }

    /**
     * <br>[機  能] 第一要素で昇順に比較します。
     * <br>[解  説]
     * <br>[備  考]
     * {@link java.util.Comparator#compare}
     */
    public int compare(Object a, Object b) {
        // Rows are Object[] and sort ascending by element 0, which must be Comparable with element
        // 0 of the other rows.
        Comparable l = null;
        if (((Object[])a)[0] instanceof Comparable) {
            l = (Comparable) ((Object[]) a)[0];
        }
        return l.compareTo(((Object[]) b)[0]);
    }

}
