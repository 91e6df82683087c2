package lanvivan.client.exdevice.color;

import java.awt.Color;

/**
 * カラーモデルのインターフェースです。<br>
 *
 * 本インターフェースはカラー情報を提供するためのメソッドを保持します。
 * 本クラスを継承したクラスを作成して、カラーマネージャークラスに
 * 登録する事により、
 * アプリケーション全体のカラーを一括変更することが可能になります。
 *
 */
public interface ColorModel {

	/**
	 * 入力欄の文字の色を返します。
	 *
	 * @return 入力欄の文字の色
	 */
	Color getInputAreaForeground();

	/**
	 * 入力欄の背景色を返します。
	 *
	 * @return 入力欄の背景色
	 */
	Color getInputAreaBackground();

	/**
	 * ラベルの文字の色を返します。
	 *
	 * @return ラベルの文字の色
	 */
	Color getInputAreaLabelForeground();

	/**
	 * ラベルの背景色を返します。
	 *
	 * @return ラベルの背景色
	 */
	Color getInputAreaLabelBackground();

	/**
	 * 配置エリアの前景色を返します。
	 *
	 * @return 配置エリアの前景色
	 */
	Color getPanelAreaForeground();

	/**
	 * 配置エリアの背景色を返します。
	 *
	 * @return 配置エリアの背景色
	 */
	Color getPanelAreaBackground();

	/**
	 * リストで選択されたアイテムの前景色を返します。
	 *
	 * @return リストで選択されたアイテムの前景色
	 */
	Color getSelectedLineForeground();

	/**
	 * リストで選択されたアイテムの背景色を返します。
	 *
	 * @return リストで選択されたアイテムの背景色
	 */
	Color getSelectedLineBackground();

	/**
	 * 非フォーカス時のリスト選択アイテムの前景色を返します。
	 *
	 * @return 非フォーカス時のリスト選択アイテムの前景色
	 */
	Color getUnfocusedSelectedLineForeground();

	/**
	 * 非フォーカス時のリスト選択アイテムの背景色を返します。
	 *
	 * @return 非フォーカス時のリスト選択アイテムの背景色
	 */
	Color getUnfocusedSelectedLineBackground();

	/**
	 * コンポーネントの文字色を返します。
	 *
	 * @return コンポーネントの文字色
	 */
	Color getComponentForeground();

	/**
	 * コンポーネントの背景色を返します。
	 *
	 * @return コンポーネントの背景色
	 */
	Color getComponentBackground();

	/**
	 * 選択されたタブの文字色を返します。
	 *
	 * @return 選択されたタブの文字色
	 */
	Color getSelectedTabForeground();

	/**
	 * 選択されたタブの背景色を返します。
	 *
	 * @return 選択されたタブの背景色
	 */
	Color getSelectedTabBackground();

	/**
	 * タブの文字色を返します。
	 *
	 * @return タブの文字色
	 */
	Color getTabForeground();

	/**
	 * タブの背景色を返します。
	 *
	 * @return タブの背景色
	 */
	Color getTabBackground();

	/**
	 * 表題欄の文字色を返します。
	 *
	 * @return 表題欄の文字色
	 */
	Color getTitleAreaForeground();

	/**
	 * 表題欄の背景色を返します。
	 *
	 * @return 表題欄の背景色
	 */
	Color getTitleAreaBackground();

	/**
	 * 変更データの文字色を返します。
	 *
	 * @return 変更データの文字色
	 */
	Color getChangeDataForeground();

	/**
	 * 変更データの背景色を返します。
	 *
	 * @return 変更データの背景色
	 */
	Color getChangeDataBackground();

	/**
	 * エラーデータの文字色を返します。
	 *
	 * @return エラーデータの文字色
	 */
	Color getErrorDataForeground();

	/**
	 * エラーデータの背景色を返します。
	 *
	 * @return エラーデータの背景色
	 */
	Color getErrorDataBackground();

	/**
	 * 境界線の色を返します。
	 *
	 * @return 境界線の色
	 */
	Color getLineBorderColor();

	/**
	 * 標準の文字色を返します。
	 *
	 * @return 標準の文字色
	 */
	Color getDefaultCharacterColor();

	/**
	 * 無効状態の文字色を返します。
	 *
	 * @return 無効状態の文字色
	 */
	Color getUnenableCharacterColor();
}
