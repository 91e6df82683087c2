/*
 * Holds the selected volumes and the selection anchor of a volume list so that a selection can be
 * kept and restored later. A null selection is stored as an empty array, so getSelectedElements
 * never returns null.
 */
package lanvivan.client.hpav.pav;

/**
 * ボリューム一覧の選択状態 (選択要素とアンカー)
 */
public class RJPavListSelectionData {

	private RJPavLdevElement[] selected = new RJPavLdevElement[0];
	private Object anchor = null;

	public RJPavLdevElement[] getSelectedElements() {
		return selected;
	}

	public void setSelectedElements(RJPavLdevElement[] elm) {
		selected = (elm == null) ? new RJPavLdevElement[0] : elm;
	}

	public Object getAnchor() {
		return anchor;
	}

	public void setAnchor(Object anchor) {
		this.anchor = anchor;
	}
}
