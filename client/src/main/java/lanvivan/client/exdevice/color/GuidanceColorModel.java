/*
 * Implements ColorModel by reading all 25 colors once from the GuidanceManager singleton when the
 * object is built. The lookup keys fall into three groups, COLOR_BACK_, COLOR_FORE_ and
 * COLOR_OTHE_. Each getter returns its stored final field, so the colors stay fixed for the life
 * of the instance. An instance can be passed to ColorManager.setColorModel, and after that
 * ColorManager's getters forward to these values.
 */
package lanvivan.client.exdevice.color;

import java.awt.Color;

import lanvivan.client.exdevice.guidance.GuidanceManager;

/**
 * 画面設計書より色情報を設定したカラーモデルです。
 *
 * @see GuidanceManager
 */
public class GuidanceColorModel implements ColorModel {

	/** 入力欄の背景色のインスタンスです。 */
	private final Color mclrInputAreaBackground;

	/** 入力欄の文字色のインスタンスです。 */
	private final Color mclrInputAreaForeground;

	/** ラベルの背景色のインスタンスです。 */
	private final Color mclrInputAreaLabelBackground;

	/** ラベルの文字色のインスタンスです。 */
	private final Color mclrInputAreaLabelForeground;

	/** パネルエリアの背景色のインスタンスです。 */
	private final Color mclrPanelAreaBackground;

	/** パネルエリアの文字色のインスタンスです。 */
	private final Color mclrPanelAreaForeground;

	/** リストで選択されたラインの背景色のインスタンスです。 */
	private final Color mclrSelectedLineBackground;

	/** リストで選択されたラインの文字色のインスタンスです。 */
	private final Color mclrSelectedLineForeground;

	/** 非フォーカス時リストで選択されたラインの背景色のインスタンスです。 */
	private final Color mclrUnfocusedSelectedLineBackground;

	/** 非フォーカス時リストで選択されたラインの文字色のインスタンスです。 */
	private final Color mclrUnfocusedSelectedLineForeground;

	/** コンポーネントの背景色のインスタンスです。 */
	private final Color mclrComponentBackground;

	/** コンポーネントの文字色のインスタンスです。 */
	private final Color mclrComponentForeground;

	/** 選択されたタブの背景色のインスタンスです。 */
	private final Color mclrSelectedTabBackground;

	/** 選択されたタブの文字色のインスタンスです。 */
	private final Color mclrSelectedTabForeground;

	/** タブの背景色のインスタンスです。 */
	private final Color mclrTabBackground;

	/** タブの文字色のインスタンスです。 */
	private final Color mclrTabForeground;

	/** 表題欄の背景色のインスタンスです。 */
	private final Color mclrTitleAreaBackground;

	/** 表題欄の文字色のインスタンスです。 */
	private final Color mclrTitleAreaForeground;

	/** 変更されたデータの背景色のインスタンスです。 */
	private final Color mclrChangeDataBackground;

	/** 変更されたデータの文字色のインスタンスです。 */
	private final Color mclrChangeDataForeground;

	/** エラーデータの背景色のインスタンスです。 */
	private final Color mclrErrorDataBackground;

	/** エラーデータの文字色のインスタンスです。 */
	private final Color mclrErrorDataForeground;

	/** 境界線の色のインスタンスです。 */
	private final Color mclrLineBorderColor;

	/** 標準の文字色のインスタンスです。 */
	private final Color mclrDefaultCharacterColor;

	/** 無効状態の文字色のインスタンスです。 */
	private final Color mclrUnenableCharacterColor;

	/**
	 * GuidanceColorModelクラスのコンストラクタです。
	 */
	public GuidanceColorModel() {
		// The singleton is fetched once and reused for every lookup below. Each final field must
		// be assigned exactly once in this constructor, so a new color field needs its own lookup
		// line here.
		GuidanceManager cls = GuidanceManager.getInstance();

		// Background colors use one COLOR_BACK_ key per field. The label field reads the
		// INPUTAREALABEL key and the unfocused-selection field reads the UNFOCUSSELECTED key,
		// which differ from the field names.
		mclrInputAreaBackground = cls.getFieldColor("COLOR_BACK_INPUTAREA");
		mclrInputAreaLabelBackground = cls.getFieldColor("COLOR_BACK_INPUTAREALABEL");
		mclrPanelAreaBackground = cls.getFieldColor("COLOR_BACK_PANELAREA");
		mclrSelectedLineBackground = cls.getFieldColor("COLOR_BACK_SELECTLINE");
		mclrUnfocusedSelectedLineBackground = cls.getFieldColor("COLOR_BACK_UNFOCUSSELECTED");
		mclrComponentBackground = cls.getFieldColor("COLOR_BACK_COMPONENT");
		mclrSelectedTabBackground = cls.getFieldColor("COLOR_BACK_SELECTEDTAB");
		mclrTabBackground = cls.getFieldColor("COLOR_BACK_TAB");
		mclrTitleAreaBackground = cls.getFieldColor("COLOR_BACK_TITLEAREA");
		mclrChangeDataBackground = cls.getFieldColor("COLOR_BACK_CHANGEDATA");
		mclrErrorDataBackground = cls.getFieldColor("COLOR_BACK_ERRORDATA");

		// Foreground keys use the same suffixes as the backgrounds above with the COLOR_FORE_
		// prefix, so each background and foreground pair shares one suffix.
		mclrInputAreaForeground = cls.getFieldColor("COLOR_FORE_INPUTAREA");
		mclrInputAreaLabelForeground = cls.getFieldColor("COLOR_FORE_INPUTAREALABEL");
		mclrPanelAreaForeground = cls.getFieldColor("COLOR_FORE_PANELAREA");
		mclrSelectedLineForeground = cls.getFieldColor("COLOR_FORE_SELECTLINE");
		mclrUnfocusedSelectedLineForeground = cls.getFieldColor("COLOR_FORE_UNFOCUSSELECTED");
		mclrComponentForeground = cls.getFieldColor("COLOR_FORE_COMPONENT");
		mclrSelectedTabForeground = cls.getFieldColor("COLOR_FORE_SELECTEDTAB");
		mclrTabForeground = cls.getFieldColor("COLOR_FORE_TAB");
		mclrTitleAreaForeground = cls.getFieldColor("COLOR_FORE_TITLEAREA");
		mclrChangeDataForeground = cls.getFieldColor("COLOR_FORE_CHANGEDATA");
		mclrErrorDataForeground = cls.getFieldColor("COLOR_FORE_ERRORDATA");

		// The remaining colors use COLOR_OTHE_ keys, and the default character color is read from
		// the NORMALCHARACTER key.
		mclrLineBorderColor = cls.getFieldColor("COLOR_OTHE_LINEBORDER");
		mclrDefaultCharacterColor = cls.getFieldColor("COLOR_OTHE_NORMALCHARACTER");
		mclrUnenableCharacterColor = cls.getFieldColor("COLOR_OTHE_UNENABLECHARACTER");
	}

	/**
	 * 入力欄の文字の色を返します。
	 *
	 * @return 入力欄の文字の色
	 */
	public Color getInputAreaForeground() {
		// Returns the value read under COLOR_FORE_INPUTAREA. The field is final and Color is
		// immutable, so the result never changes for this instance.
		return mclrInputAreaForeground;
	}

	/**
	 * 入力欄の背景色を返します。
	 *
	 * @return 入力欄の背景色
	 */
	public Color getInputAreaBackground() {
		// Value read under COLOR_BACK_INPUTAREA.
		return mclrInputAreaBackground;
	}

	/**
	 * ラベルの文字の色を返します。
	 *
	 * @return ラベルの文字の色
	 */
	public Color getInputAreaLabelForeground() {
		// Value read under COLOR_FORE_INPUTAREALABEL.
		return mclrInputAreaLabelForeground;
	}

	/**
	 * ラベルの背景色を返します。
	 *
	 * @return ラベルの背景色
	 */
	public Color getInputAreaLabelBackground() {
		// Value read under COLOR_BACK_INPUTAREALABEL.
		return mclrInputAreaLabelBackground;
	}

	/**
	 * 配置エリアの前景色を返します。
	 *
	 * @return 配置エリアの前景色
	 */
	public Color getPanelAreaForeground() {
		// Value read under COLOR_FORE_PANELAREA.
		return mclrPanelAreaForeground;
	}

	/**
	 * 配置エリアの背景色を返します。
	 *
	 * @return 配置エリアの背景色
	 */
	public Color getPanelAreaBackground() {
		// Value read under COLOR_BACK_PANELAREA.
		return mclrPanelAreaBackground;
	}

	/**
	 * リストで選択されたアイテムの前景色を返します。
	 *
	 * @return リストで選択されたアイテムの前景色
	 */
	public Color getSelectedLineForeground() {
		// Value read under COLOR_FORE_SELECTLINE.
		return mclrSelectedLineForeground;
	}

	/**
	 * リストで選択されたアイテムの背景色を返します。
	 *
	 * @return リストで選択されたアイテムの背景色
	 */
	public Color getSelectedLineBackground() {
		// Value read under COLOR_BACK_SELECTLINE.
		return mclrSelectedLineBackground;
	}

	/**
	 * 非フォーカス時のリスト選択アイテムの前景色を返します。
	 *
	 * @return 非フォーカス時のリスト選択アイテムの前景色
	 */
	public Color getUnfocusedSelectedLineForeground() {
		// Value read under COLOR_FORE_UNFOCUSSELECTED.
		return mclrUnfocusedSelectedLineForeground;
	}

	/**
	 * 非フォーカス時のリスト選択アイテムの背景色を返します。
	 *
	 * @return 非フォーカス時のリスト選択アイテムの背景色
	 */
	public Color getUnfocusedSelectedLineBackground() {
		// Value read under COLOR_BACK_UNFOCUSSELECTED.
		return mclrUnfocusedSelectedLineBackground;
	}

	/**
	 * コンポーネントの文字色を返します。
	 *
	 * @return コンポーネントの文字色
	 */
	public Color getComponentForeground() {
		// Value read under COLOR_FORE_COMPONENT.
		return mclrComponentForeground;
	}

	/**
	 * コンポーネントの背景色を返します。
	 *
	 * @return コンポーネントの背景色
	 */
	public Color getComponentBackground() {
		// Value read under COLOR_BACK_COMPONENT.
		return mclrComponentBackground;
	}

	/**
	 * 選択されたタブの文字色を返します。
	 *
	 * @return 選択されたタブの文字色
	 */
	public Color getSelectedTabForeground() {
		// Value read under COLOR_FORE_SELECTEDTAB; OEMBorderPanel uses it through ColorManager
		// when this model is installed.
		return mclrSelectedTabForeground;
	}

	/**
	 * 選択されたタブの背景色を返します。
	 *
	 * @return 選択されたタブの背景色
	 */
	public Color getSelectedTabBackground() {
		// Value read under COLOR_BACK_SELECTEDTAB; OEMBorderPanel uses it as its background
		// through ColorManager.
		return mclrSelectedTabBackground;
	}

	/**
	 * タブの文字色を返します。
	 *
	 * @return タブの文字色
	 */
	public Color getTabForeground() {
		// Value read under COLOR_FORE_TAB.
		return mclrTabForeground;
	}

	/**
	 * タブの背景色を返します。
	 *
	 * @return タブの背景色
	 */
	public Color getTabBackground() {
		// Value read under COLOR_BACK_TAB.
		return mclrTabBackground;
	}

	/**
	 * 表題欄の文字色を返します。
	 *
	 * @return 表題欄の文字色
	 */
	public Color getTitleAreaForeground() {
		// Value read under COLOR_FORE_TITLEAREA.
		return mclrTitleAreaForeground;
	}

	/**
	 * 表題欄の背景色を返します。
	 *
	 * @return 表題欄の背景色
	 */
	public Color getTitleAreaBackground() {
		// Value read under COLOR_BACK_TITLEAREA.
		return mclrTitleAreaBackground;
	}

	/**
	 * 変更データの文字色を返します。
	 *
	 * @return 変更データの文字色
	 */
	public Color getChangeDataForeground() {
		// Value read under COLOR_FORE_CHANGEDATA.
		return mclrChangeDataForeground;
	}

	/**
	 * 変更データの背景色を返します。
	 *
	 * @return 変更データの背景色
	 */
	public Color getChangeDataBackground() {
		// Value read under COLOR_BACK_CHANGEDATA.
		return mclrChangeDataBackground;
	}

	/**
	 * エラーデータの文字色を返します。
	 *
	 * @return エラーデータの文字色
	 */
	public Color getErrorDataForeground() {
		// Value read under COLOR_FORE_ERRORDATA.
		return mclrErrorDataForeground;
	}

	/**
	 * エラーデータの背景色を返します。
	 *
	 * @return エラーデータの背景色
	 */
	public Color getErrorDataBackground() {
		// Value read under COLOR_BACK_ERRORDATA.
		return mclrErrorDataBackground;
	}

	/**
	 * 境界線の色を返します。
	 *
	 * @return 境界線の色
	 */
	public Color getLineBorderColor() {
		// Value read under COLOR_OTHE_LINEBORDER.
		return mclrLineBorderColor;
	}

	/**
	 * 標準の文字色を返します。
	 *
	 * @return 標準の文字色
	 */
	public Color getDefaultCharacterColor() {
		// Value read under COLOR_OTHE_NORMALCHARACTER, even though the getter is named for the
		// default color.
		return mclrDefaultCharacterColor;
	}

	/**
	 * 無効状態の文字色を返します。
	 *
	 * @return 無効状態の文字色
	 */
	public Color getUnenableCharacterColor() {
		// Value read under COLOR_OTHE_UNENABLECHARACTER.
		return mclrUnenableCharacterColor;
	}

}
