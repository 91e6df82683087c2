/*
 * A Swing panel with 4-pixel insets and opaque painting that takes its colors from the shared
 * ColorManager's selected-tab settings. It accepts only ExternalDevicePanel children and keeps the
 * last one added as its child panel.
 */
package lanvivan.client.exdevice;

import java.awt.Color;
import java.awt.Component;
import java.awt.Insets;
import java.awt.event.ContainerAdapter;
import java.awt.event.ContainerEvent;

import javax.swing.JPanel;

import lanvivan.client.exdevice.color.ColorManager;

/**
 * 外付け装置パネルのベースクラスです。
 */
class OEMBorderPanel extends JPanel {

	/**
	 * Set by checkAddedComponent to the most recently added child, and null until the first add.
	 */
	protected ExternalDevicePanel mpnlChildPanel;

	/**
	 * OEMBorderPanelのコンストラクタです。<br>
	 */
	OEMBorderPanel() {
		// コンテナーリスナーの設定
		this.addContainerListener(new ContainerAdapter() {
			public void componentAdded(ContainerEvent e) {
				// Every add to this container is reported here, so each new child goes through the
				// type check.
				checkAddedComponent(e);
			}
		});
	}

	/**
	 * 境界線の設定を行います。
	 */
	public Insets getInsets() {
		// A new Insets object is returned on each call, so a caller that changes it does not
		// change this panel.
		return new Insets(4, 4, 4, 4);
	}

	/**
	 * OEMパネル情報を返します。
	 *
	 * @return OEM情報
	 */
	public ExternalDevicePanel getChildPanel() {
		return mpnlChildPanel;
	}

	/**
	 * 背景色を返します。<br>
	 *
	 * 現在のカラーモデルから選択したタブの背景色を取得します。
	 * これは継承されたメソッドをオーバーライドしています。
	 *
	 * @return 選択したタブの背景色
	 * @see lanvivan.client.exdevice.color.ColorManager#getSelectedTabBackground
	 */
	public Color getBackground() {
		// The color is looked up on each call, so replacing ColorManager's model changes what this
		// returns.
		return ColorManager.getInstance().getSelectedTabBackground();
	}

	/**
	 * 前景色を返します。<br>
	 *
	 * 現在のカラーモデルから選択したタブの前景色を取得します。
	 * これは継承されたメソッドをオーバーライドしています。
	 *
	 * @return 選択したタブの前景色
	 * @see lanvivan.client.exdevice.color.ColorManager#getSelectedTabForeground
	 */
	public Color getForeground() {
		return ColorManager.getInstance().getSelectedTabForeground();
	}

	/**
	 * コンポーネントがある程度のピクセルの不透明さを持つかどうかを返します。<br>
	 *
	 * これは継承されたメソッドをオーバーライドしています。
	 *
	 * @return 不透明さを使用するときはtrue、使用しないときはfalse
	 */
	public final boolean isOpaque() {
		return true;
	}

	/**
	 * このパネルに追加可能なコンポーネントか確認します。
	 *
	 * @param aContainerEvent コンテナーイベント
	 */
	final void checkAddedComponent(ContainerEvent aContainerEvent) {
		Component comp = aContainerEvent.getChild();
		if (comp instanceof ExternalDevicePanel) {
			// A later add replaces the earlier reference, and any child that is not an
			// ExternalDevicePanel makes this listener throw IllegalStateException.
			mpnlChildPanel = (ExternalDevicePanel) comp;
		} else {
			// 未対応チェック
			throw new IllegalStateException("The added component which is not supported was specified.");
		}
	}

}
