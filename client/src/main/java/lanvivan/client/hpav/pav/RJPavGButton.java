/*
 * Enables the assign button from three inputs that other components push in: edit mode, the
 * base-list selection count and the free-list selection count. Each setter stores its input and
 * recomputes the state, so the order of the calls does not matter.
 */
package lanvivan.client.hpav.pav;

import lanvivan.client.hpav.com.RJPavButton;

/**
 * 割当ボタン。編集モードでベースと空きボリュームを選んでいる時だけ押せる
 */
public class RJPavGButton extends RJPavButton {

	private RJPavDataSupplier supplier;
	private boolean editMode = false;
	private int baseCount = 0;
	private int freeCount = 0;

	public RJPavGButton(RJPavDataSupplier supplier, String item) {
		super(item);
		this.supplier = supplier;
	}

	/** ベース一覧の選択数 */
	public void setEnabledB(int count) {
		baseCount = count;
		update();
	}

	/** 空きボリューム一覧の選択数 */
	public void setEnabledF(int count) {
		freeCount = count;
		update();
	}

	/** 編集モード */
	public void setEnabledM(boolean mode) {
		editMode = mode;
		update();
	}

	private void update() {
		// For example, edit mode on with 2 bases selected and 0 free volumes selected leaves the
		// button disabled.
		setEnabled(editMode && baseCount > 0 && freeCount > 0);
	}
}
