/*
 * Serves as the base table model for HPAV volume lists, where each row holds an RJPavLdevElement
 * under the key "ELM". Subclasses define their columns through addColumnInfo with the default
 * renderer, and this class adds icon switching, sort keys that fall back to the volume, and
 * removal of the selected rows.
 */
package lanvivan.client.hpav.pav;

import java.util.Vector;


import lanvivan.client.hpav.com.RJPavConstants;
import lanvivan.client.monitor.abs.RJHihDataModel;
import lanvivan.client.monitor.abs.RJHihDefaultTableCellRenderer;
import lanvivan.client.monitor.abs.RJHihTableColumn;
import lanvivan.client.monitor.abs.RJHihTableDataModel;

/**
 * HPAVのボリューム一覧のモデル。"ELM" 列に RJPavLdevElement を持つ
 */
public class RJPavVolumeListModel extends RJHihTableDataModel implements RJPavConstants {

	protected RJPavDataSupplier supplier;

	public RJPavVolumeListModel(RJPavDataSupplier ds) {
		this.supplier = ds;
	}

	/** 既定のレンダラで列を加える */
	protected void addColumnInfo(String key, Object name, int width, Object type, boolean editable, int align) {
		addColumnInfo(key, name, width, type, editable, align, new RJHihDefaultTableCellRenderer());
	}

	/** 列のアイコン表示を切り替える */
	public void setVisibleIcon(String key, boolean visible) {
		RJHihTableColumn col = getTableColumn(key);
		// Only columns drawn by the default renderer can change their icon display; an unknown key
		// or another renderer leaves the column unchanged.
		if (col != null && col.getCellRenderer() instanceof RJHihDefaultTableCellRenderer) {
			((RJHihDefaultTableCellRenderer)col.getCellRenderer()).setVisibleIcon(visible);
		}
	}

	/** 指定列、次にボリュームの順で並べるキー */
	public Vector getSortKey(Object value) {
		Vector vSort = new Vector();
		vSort.add(new RJHihDataModel.SortKey(value));
		// Sorting by "ELM" gives one key. Sorting by any other column adds "ELM" as a tie-breaker,
		// so equal values are ordered by volume.
		if (!"ELM".equals(value)) {
			vSort.add(new RJHihDataModel.SortKey("ELM"));
		}
		return vSort;
	}

	/** 選択中の行を取り除く */
	public void remove() {
		int[] rows = getSelectedRows();
		// Rows are removed from the last entry of the array back to the first, so when the array
		// is ascending each removal leaves the indices still to be removed unchanged.
		for (int i = rows.length - 1; i >= 0; i--) {
			remove(rows[i]);
		}
		refresh();
	}
}
