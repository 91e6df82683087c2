package lanvivan.client.exdevice.color;

import java.awt.Color;

import lanvivan.client.exdevice.Singleton;

/**
 * カラーマネージャーです。<br>
 *
 * カラー情報を一括で管理します。
 * カラーモデルオブジェクトを入れ替える事にて、
 * アプリケーション全体のカラーを変更することが可能になります。
 *
 */
public final class ColorManager implements Singleton {

	/**
	 * カラーマネージャーのインスタンスです。
	 */
	private static ColorManager mclsColorManager = null;

	/**
	 * カラーモデルのインスタンスです。
	 */
	private ColorModel mclmColorModel;

	/**
	 * ColorManagerのコンストラクタです。<br>
	 * このクラスのシングルトンは、以下の擬似コードのように実現します。
	 * <pre>
	 * ColorManager clsColorManager =
	 *         ColorManager.getInstance();
	 * </pre>
	 * 初期状態では<code>DefaultColorModel</code> のインスタンスを割り当てます。
	 */
	private ColorManager() {
													// パラメータつきコンストラクタを呼び出します。
		this(null);
	}

	/**
	 * ColorManagerのコンストラクタです。<br>
	 * nullが指定された場合は<code>DefaultColorModel</code> のインスタンスを割り当てます。
	 *
	 * @param aColorModel カラーモデルクラスのインスタンス
	 * @see lanvivan.client.exdevice.color.DefaultColorModel
	 * @see lanvivan.client.exdevice.color.ColorModel
	 */
	private ColorManager(ColorModel aColorModel) {
													// 入力された値を確認します。
		ColorModel clmColorModel = aColorModel;
													// nullの場合、既定のインスタンスを設定します。
		if (clmColorModel == null) {
			// A null argument falls back to the built-in palette, so a new manager never starts
			// without a model.
			clmColorModel = new DefaultColorModel();
		}
		// Goes through the public setter, so construction and later swaps share one path.
		setColorModel(clmColorModel);
	}

	/**
	 * シングルトンコンストラクタです。<br>
	 * 本シングルトンのインスタンスを取得します。
	 * 但し、カラーモデルは既定のクラスのインスタンスを指します。
	 *
	 * @return 本シングルトンのインスタンス
	 * @see lanvivan.client.exdevice.color.DefaultColorModel
	 */
	public static ColorManager getInstance() {
		// The manager is created on the first call. Later calls return the same object until
		// destroyInstance is called.
		if (mclsColorManager == null) {
			mclsColorManager = new ColorManager();
		}
		return mclsColorManager;
	}

	/**
	 * インスタンスを削除します。
	 */
	public void destroyInstance() {
		// This only drops the static reference. The next getInstance builds a new manager with
		// DefaultColorModel, so a model set earlier is not carried over. Code that still holds the
		// old manager keeps using the old model.
		mclsColorManager = null;
	}

	/**
	 * カラーモデルのインスタンスを設定します。<br>
	 * ColorModelを継承したクラスのインスタンスを指定します。
	 *
	 * @param mclmColorModel カラーモデルのインスタンス
	 * @see lanvivan.client.exdevice.color.ColorModel
	 */
	public void setColorModel(ColorModel mclmColorModel) {
		// There is no null check. After setColorModel(null), every color getter below throws
		// NullPointerException.
		this.mclmColorModel = mclmColorModel;
	}

	/**
	 * カラーモデルのインスタンスを返します。
	 *
	 * @return カラーモデルのインスタンス
	 */
	public ColorModel getColorModel() {
		// Returns the model currently in use, which is DefaultColorModel unless it has been
		// replaced.
		return mclmColorModel;
	}

	/**
	 * 入力欄の文字の色を返します。
	 *
	 * @return 入力欄の文字の色
	 */
	public Color getInputAreaForeground() {
		// Each getter asks the current model at call time, and none of them caches a color. A swap
		// therefore affects every later lookup.
		return mclmColorModel.getInputAreaForeground();
	}

	/**
	 * 入力欄の背景色を返します。
	 *
	 * @return 入力欄の背景色
	 */
	public Color getInputAreaBackground() {
		return mclmColorModel.getInputAreaBackground();
	}

	/**
	 * ラベルの文字の色を返します。
	 *
	 * @return ラベルの文字の色
	 */
	public Color getInputAreaLabelForeground() {
		return mclmColorModel.getInputAreaLabelForeground();
	}

	/**
	 * ラベルの背景色を返します。
	 *
	 * @return ラベルの背景色
	 */
	public Color getInputAreaLabelBackground() {
		return mclmColorModel.getInputAreaLabelBackground();
	}

	/**
	 * 配置エリアの前景色を返します。
	 *
	 * @return 配置エリアの前景色
	 */
	public Color getPanelAreaForeground() {
		return mclmColorModel.getPanelAreaForeground();
	}

	/**
	 * 配置エリアの背景色を返します。
	 *
	 * @return 配置エリアの背景色
	 */
	public Color getPanelAreaBackground() {
		return mclmColorModel.getPanelAreaBackground();
	}

	/**
	 * リストで選択されたアイテムの前景色を返します。
	 *
	 * @return リストで選択されたアイテムの前景色
	 */
	public Color getSelectedLineForeground() {
		return mclmColorModel.getSelectedLineForeground();
	}

	/**
	 * リストで選択されたアイテムの背景色を返します。
	 *
	 * @return リストで選択されたアイテムの背景色
	 */
	public Color getSelectedLineBackground() {
		return mclmColorModel.getSelectedLineBackground();
	}

	/**
	 * 非フォーカス時のリスト選択アイテムの前景色を返します。
	 *
	 * @return 非フォーカス時のリスト選択アイテムの前景色
	 */
	public Color getUnfocusedSelectedLineForeground() {
		return mclmColorModel.getUnfocusedSelectedLineForeground();
	}

	/**
	 * 非フォーカス時のリスト選択アイテムの背景色を返します。
	 *
	 * @return 非フォーカス時のリスト選択アイテムの背景色
	 */
	public Color getUnfocusedSelectedLineBackground() {
		return mclmColorModel.getUnfocusedSelectedLineBackground();
	}

	/**
	 * コンポーネントの文字色を返します。
	 *
	 * @return コンポーネントの文字色
	 */
	public Color getComponentForeground() {
		return mclmColorModel.getComponentForeground();
	}

	/**
	 * コンポーネントの背景色を返します。
	 *
	 * @return コンポーネントの背景色
	 */
	public Color getComponentBackground() {
		return mclmColorModel.getComponentBackground();
	}

	/**
	 * 選択されたタブの文字色を返します。
	 *
	 * @return 選択されたタブの文字色
	 */
	public Color getSelectedTabForeground() {
		return mclmColorModel.getSelectedTabForeground();
	}

	/**
	 * 選択されたタブの背景色を返します。
	 *
	 * @return 選択されたタブの背景色
	 */
	public Color getSelectedTabBackground() {
		return mclmColorModel.getSelectedTabBackground();
	}

	/**
	 * タブの文字色を返します。
	 *
	 * @return タブの文字色
	 */
	public Color getTabForeground() {
		return mclmColorModel.getTabForeground();
	}

	/**
	 * タブの背景色を返します。
	 *
	 * @return タブの背景色
	 */
	public Color getTabBackground() {
		return mclmColorModel.getTabBackground();
	}

	/**
	 * 表題欄の文字色を返します。
	 *
	 * @return 表題欄の文字色
	 */
	public Color getTitleAreaForeground() {
		return mclmColorModel.getTitleAreaForeground();
	}

	/**
	 * 表題欄の背景色を返します。
	 *
	 * @return 表題欄の背景色
	 */
	public Color getTitleAreaBackground() {
		return mclmColorModel.getTitleAreaBackground();
	}

	/**
	 * 変更データの文字色を返します。
	 *
	 * @return 変更データの文字色
	 */
	public Color getChangeDataForeground() {
		return mclmColorModel.getChangeDataForeground();
	}

	/**
	 * 変更データの背景色を返します。
	 *
	 * @return 変更データの背景色
	 */
	public Color getChangeDataBackground() {
		return mclmColorModel.getChangeDataBackground();
	}

	/**
	 * エラーデータの文字色を返します。
	 *
	 * @return エラーデータの文字色
	 */
	public Color getErrorDataForeground() {
		return mclmColorModel.getErrorDataForeground();
	}

	/**
	 * エラーデータの背景色を返します。
	 *
	 * @return エラーデータの背景色
	 */
	public Color getErrorDataBackground() {
		return mclmColorModel.getErrorDataBackground();
	}

	/**
	 * 境界線の色を返します。
	 *
	 * @return 境界線の色
	 */
	public Color getLineBorderColor() {
		return mclmColorModel.getLineBorderColor();
	}

	/**
	 * 標準の文字色を返します。
	 *
	 * @return 標準の文字色
	 */
	public Color getDefaultCharacterColor() {
		return mclmColorModel.getDefaultCharacterColor();
	}

	/**
	 * 無効状態の文字色を返します。
	 *
	 * @return 無効状態の文字色
	 */
	public Color getUnenableCharacterColor() {
		return mclmColorModel.getUnenableCharacterColor();
	}

}
