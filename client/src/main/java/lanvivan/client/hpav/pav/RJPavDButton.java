/*
 * Tracks edit mode and alias selection separately; each setter recomputes enabled from both, so
 * the two may be updated in any order.
 */
package lanvivan.client.hpav.pav;

import lanvivan.client.hpav.com.RJPavButton;

/**
 * 解除ボタン。編集モードでエイリアスを選んでいる時だけ押せる
 */
public class RJPavDButton extends RJPavButton {

	private RJPavDataSupplier supplier;
	private boolean editMode = false;
	private boolean aliasSelected = false;

	public RJPavDButton(RJPavDataSupplier supplier, String item) {
		super(item);
		this.supplier = supplier;
	}

	/** エイリアス一覧の選択有無 */
	public void setEnabledA(boolean selected) {
		aliasSelected = selected;
		setEnabled(editMode && aliasSelected);
	}

	/** 編集モード */
	public void setEnabledM(boolean mode) {
		editMode = mode;
		setEnabled(editMode && aliasSelected);
	}
}
