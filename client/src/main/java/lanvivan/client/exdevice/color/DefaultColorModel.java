package lanvivan.client.exdevice.color;

import java.awt.Color;

/**
 * デフォルトのカラー情報を設定されたカラーモデルです。
 *
 */
public class DefaultColorModel implements ColorModel {

	/** 入力欄の背景色のインスタンスです。 */
	private final Color mclrInputAreaBackground = new Color(153, 153, 255);			// 明るい紫色

	/** 入力欄の文字色のインスタンスです。 */
	private final Color mclrInputAreaForeground = new Color(0, 0, 0);				// 黒

	/** ラベルの背景色のインスタンスです。 */
	private final Color mclrInputAreaLabelBackground = new Color(0, 0, 153);		// 濃い青色

	/** ラベルの文字色のインスタンスです。 */
	private final Color mclrInputAreaLabelForeground = new Color(255, 255, 255);	// 白色

	/** パネルエリアの背景色のインスタンスです。 */
	private final Color mclrPanelAreaBackground = new Color(192, 192, 192);			// 灰色

	/** パネルエリアの文字色のインスタンスです。 */
	private final Color mclrPanelAreaForeground = new Color(0, 0, 0);				// 黒

	/** リストで選択されたラインの背景色のインスタンスです。 */
	private final Color mclrSelectedLineBackground = new Color(10, 36, 106);        // 紺色

	/** リストで選択されたラインの文字色のインスタンスです。 */
	private final Color mclrSelectedLineForeground = new Color(255, 255, 255);      // 白色

	/** 非フォーカス時リストで選択されたラインの背景色のインスタンスです。 */
	private final Color mclrUnfocusedSelectedLineBackground = new Color(224, 224, 224);      // 灰色

	/** 非フォーカス時リストで選択されたラインの文字色のインスタンスです。 */
	private final Color mclrUnfocusedSelectedLineForeground = new Color(0, 0, 0);      // 黒

	/** コンポーネントの背景色のインスタンスです。 */
	private final Color mclrComponentBackground = new Color(192, 192, 192);			// 灰色

	/** コンポーネントの文字色のインスタンスです。 */
	private final Color mclrComponentForeground = new Color(0, 0, 0);				// 黒

	/** 選択されたタブの背景色のインスタンスです。 */
	private final Color mclrSelectedTabBackground = new Color(192, 192, 192);		// 灰色

	/** 選択されたタブの文字色のインスタンスです。 */
	private final Color mclrSelectedTabForeground = new Color(0, 0, 0);				// 黒

	/** タブの背景色のインスタンスです。 */
	private final Color mclrTabBackground = new Color(192, 192, 192);				// 灰色

	/** タブの文字色のインスタンスです。 */
	private final Color mclrTabForeground = new Color(0, 0, 0);						// 黒

	/** 表題欄の背景色のインスタンスです。 */
	private final Color mclrTitleAreaBackground = new Color(0, 0, 153);				// 濃い青色

	/** 表題欄の文字色のインスタンスです。 */
	private final Color mclrTitleAreaForeground = new Color(0, 0, 0);				// 黒

	/** 変更されたデータの背景色のインスタンスです。 */
	private final Color mclrChangeDataBackground = new Color(255, 255, 255);        // 白色

	/** 変更されたデータの文字色のインスタンスです。 */
	private final Color mclrChangeDataForeground = new Color(0, 0, 255);			// 青色

	/** エラーとなったデータの背景色のインスタンスです。 */
	private final Color mclrErrorDataBackground = new Color(255, 255, 255);         // 白色

	/** エラーとなったデータの文字色のインスタンスです。 */
	private final Color mclrErrorDataForeground = new Color(255, 0, 0);         	// 赤色

	/** 境界線の色のインスタンスです。 */
	private final Color mclrLineBorderColor = new Color(10, 36, 106);				// 紺色

	/** デフォルトの文字色のインスタンスです。 */
	private final Color mclrDefaultCharacterColor = new Color(0, 0, 0);				// 黒

	/** 無効状態の文字色のインスタンスです。 */
	private final Color mclrUnenableCharacterColor = new Color(160, 160, 160);		// 灰色

	/**
	 * DefaultColorModelクラスのコンストラクタです。
	 */
	public DefaultColorModel() {
	}

	/**
	 * 入力欄の文字の色を返します。
	 *
	 * @return 入力欄の文字の色
	 */
	public Color getInputAreaForeground() {
		// Every call returns the same Color object. java.awt.Color has no setters, so callers
		// cannot change the palette through it.
		return mclrInputAreaForeground;
	}

	/**
	 * 入力欄の背景色を返します。
	 *
	 * @return 入力欄の背景色
	 */
	public Color getInputAreaBackground() {
		// (153, 153, 255) RGB. The three-argument Color constructor makes it fully opaque, alpha
		// 255.
		return mclrInputAreaBackground;
	}

	/**
	 * ラベルの文字の色を返します。
	 *
	 * @return ラベルの文字の色
	 */
	public Color getInputAreaLabelForeground() {
		return mclrInputAreaLabelForeground;
	}

	/**
	 * ラベルの背景色を返します。
	 *
	 * @return ラベルの背景色
	 */
	public Color getInputAreaLabelBackground() {
		// Shares (0, 0, 153) with the title area background.
		return mclrInputAreaLabelBackground;
	}

	/**
	 * 配置エリアの前景色を返します。
	 *
	 * @return 配置エリアの前景色
	 */
	public Color getPanelAreaForeground() {
		return mclrPanelAreaForeground;
	}

	/**
	 * 配置エリアの背景色を返します。
	 *
	 * @return 配置エリアの背景色
	 */
	public Color getPanelAreaBackground() {
		// Panel, component, selected tab and tab backgrounds are all (192, 192, 192). Under this
		// model, selected and unselected tabs have the same background.
		return mclrPanelAreaBackground;
	}

	/**
	 * リストで選択されたアイテムの前景色を返します。
	 *
	 * @return リストで選択されたアイテムの前景色
	 */
	public Color getSelectedLineForeground() {
		return mclrSelectedLineForeground;
	}

	/**
	 * リストで選択されたアイテムの背景色を返します。
	 *
	 * @return リストで選択されたアイテムの背景色
	 */
	public Color getSelectedLineBackground() {
		// Shares (10, 36, 106) with the line border color.
		return mclrSelectedLineBackground;
	}

	/**
	 * 非フォーカス時のリスト選択アイテムの前景色を返します。
	 *
	 * @return 非フォーカス時のリスト選択アイテムの前景色
	 */
	public Color getUnfocusedSelectedLineForeground() {
		return mclrUnfocusedSelectedLineForeground;
	}

	/**
	 * 非フォーカス時のリスト選択アイテムの背景色を返します。
	 *
	 * @return 非フォーカス時のリスト選択アイテムの背景色
	 */
	public Color getUnfocusedSelectedLineBackground() {
		// (224, 224, 224) is lighter than the (192, 192, 192) panel grey, so an unfocused
		// selection still differs from the panel.
		return mclrUnfocusedSelectedLineBackground;
	}

	/**
	 * コンポーネントの文字色を返します。
	 *
	 * @return コンポーネントの文字色
	 */
	public Color getComponentForeground() {
		return mclrComponentForeground;
	}

	/**
	 * コンポーネントの背景色を返します。
	 *
	 * @return コンポーネントの背景色
	 */
	public Color getComponentBackground() {
		return mclrComponentBackground;
	}

	/**
	 * 選択されたタブの文字色を返します。
	 *
	 * @return 選択されたタブの文字色
	 */
	public Color getSelectedTabForeground() {
		return mclrSelectedTabForeground;
	}

	/**
	 * 選択されたタブの背景色を返します。
	 *
	 * @return 選択されたタブの背景色
	 */
	public Color getSelectedTabBackground() {
		// OEMBorderPanel paints its background with this value.
		return mclrSelectedTabBackground;
	}

	/**
	 * タブの文字色を返します。
	 *
	 * @return タブの文字色
	 */
	public Color getTabForeground() {
		return mclrTabForeground;
	}

	/**
	 * タブの背景色を返します。
	 *
	 * @return タブの背景色
	 */
	public Color getTabBackground() {
		return mclrTabBackground;
	}

	/**
	 * 表題欄の文字色を返します。
	 *
	 * @return 表題欄の文字色
	 */
	public Color getTitleAreaForeground() {
		// Black text, with the title background from getTitleAreaBackground at (0, 0, 153).
		return mclrTitleAreaForeground;
	}

	/**
	 * 表題欄の背景色を返します。
	 *
	 * @return 表題欄の背景色
	 */
	public Color getTitleAreaBackground() {
		return mclrTitleAreaBackground;
	}

	/**
	 * 変更データの文字色を返します。
	 *
	 * @return 変更データの文字色
	 */
	public Color getChangeDataForeground() {
		// Changed and error data both use a white background. Only the text color separates them:
		// blue (0, 0, 255) for changed data and red (255, 0, 0) for errors.
		return mclrChangeDataForeground;
	}

	/**
	 * 変更データの背景色を返します。
	 *
	 * @return 変更データの背景色
	 */
	public Color getChangeDataBackground() {
		return mclrChangeDataBackground;
	}

	/**
	 * エラーデータの文字色を返します。
	 *
	 * @return エラーデータの文字色
	 */
	public Color getErrorDataForeground() {
		return mclrErrorDataForeground;
	}

	/**
	 * エラーデータの背景色を返します。
	 *
	 * @return エラーデータの背景色
	 */
	public Color getErrorDataBackground() {
		return mclrErrorDataBackground;
	}

	/**
	 * 境界線の色を返します。
	 *
	 * @return 境界線の色
	 */
	public Color getLineBorderColor() {
		return mclrLineBorderColor;
	}

	/**
	 * 標準の文字色を返します。
	 *
	 * @return 標準の文字色
	 */
	public Color getDefaultCharacterColor() {
		return mclrDefaultCharacterColor;
	}

	/**
	 * 無効状態の文字色を返します。
	 *
	 * @return 無効状態の文字色
	 */
	public Color getUnenableCharacterColor() {
		// (160, 160, 160) sits between the (192, 192, 192) grey and black.
		return mclrUnenableCharacterColor;
	}

}
