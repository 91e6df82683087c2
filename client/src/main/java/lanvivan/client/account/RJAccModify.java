/*
 * Holds a modified flag, false until setModify changes it, next to the function element given
 * through setFuncElement.
 */
package lanvivan.client.account;

/**
 * 機能の権限が初期値から変更されたかを持つ。
 */
public class RJAccModify {
	private boolean				modify = false;
	private RJAccFuncElement	funcElement;

	public void setFuncElement(RJAccFuncElement element) {
		funcElement = element;
	}

	public void setModify(boolean modify) {
		this.modify = modify;
	}

	public boolean isModify() {
		return modify;
	}
}
