/*
 * Sorter that picks Sort or the parent's MergeSort according to the exFunc flag given at
 * construction. The one-argument constructor leaves exFunc false.
 */
package lanvivan.client.mrcf;

import javax.swing.JTable;

import lanvivan.client.com.RJComTableSorterEx;

/**
 * MRCF画面のテーブルソート。exFuncがtrueの列はセルのソート値(数値)で並べる
 */
public class RJMrcfTableSorter extends RJComTableSorterEx {

	private boolean exFunc = false;

	public RJMrcfTableSorter(JTable table) {
		super(table);
	}

	public RJMrcfTableSorter(JTable table, boolean exFunc) {
		super(table, exFunc);
		this.exFunc = exFunc;
	}

	/**
	 * With exFunc true this uses Sort instead of the parent's MergeSort.
	 */
	public void MergeSort(int col) {
		if (exFunc) {
			Sort(col);
		} else {
			super.MergeSort(col);
		}
	}
}
