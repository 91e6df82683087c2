/*
 * A non-editable table used as a row header, with a single column whose title and header colour
 * come from the guidance manager under one key. The superclass pulls the column names, header
 * colours, alignments, model and cell renderer from the overridden hooks, and initInstance then
 * puts a custom header renderer on each column. Body cells are drawn as opaque labels with the
 * standard background, bold when selected. The header renderer reuses the default renderer of an
 * RJDGDBaseTableHeader when the table has one, otherwise builds its own label, and in both cases
 * may recolour the text.
 */
package lanvivan.client.ldevguard.gui;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

/**
 * ヘッダーを行ヘッダーのみで構成されるテーブル.<BR>
*/
public class RJDGDRowHeaderTable extends RJDGDBaseTable {

	/** ログ出力時に使用するクラス名 */
	private static final String CLASSNAME = "RJDGDRowHeaderTable";

	/** ヘッダのキー */
	private static String[] m_sarHeaderKeys = {"STRING_TAH_ROWHEADER"};


	//=================================================================================================================
	// Constructor & Initializing method
	//=================================================================================================================
	/**
	 * コストラクタ.<BR>
	 *  本クラスのインスタンスを生成し、初期化する。<BR>
	 */
	public RJDGDRowHeaderTable() {
		super();
		// Runs after the superclass constructor so that the column model it built already holds
		// the columns that get header renderers.
		initInstance();
		return;
	}


	//=================================================================================================================
	// Implements abstract method in super class
	//=================================================================================================================
	/**
	 * ヘッダー名の配列を返却する.<BR>
	 * ヘッダは行ヘッダのみであることを前提に記述<BR>
	 * @return ヘッダ名を含む配列
	 * @see lanvivan.client.ldevguard.gui.RJDGDBaseTable#getColumnNames()
	 */
	protected Object[] getColumnNames() {

		// ローカル変数
		Object[] oarColumnNames = new Object[m_sarHeaderKeys.length];
		// One title per header key, looked up as a display string; with the single key this yields
		// a one-element array.
		for (int i = 0; i < m_sarHeaderKeys.length; i++) {
			oarColumnNames[i] = RJDGDGuidanceManager.getString(m_sarHeaderKeys[i]);
		}
		return oarColumnNames;
	}


	/**
	 * 行ヘッダー部分のヘッダー文字色を示す配列を取得する<BR>.
	 * @return ヘッダ文字色を要素に含む配列
	 * @see lanvivan.client.ldevguard.gui.RJDGDBaseTable#getColumnHeaderColors()
	 */
	protected Color[] getColumnHeaderColors() {

		// ローカル変数
		Color[] clarColumnHeaderColors = new Color[m_sarHeaderKeys.length];
		// Colours are indexed like the titles, so column i of the header renderer reads element i
		// here.
		for (int i = 0; i < m_sarHeaderKeys.length; i++) {
			clarColumnHeaderColors[i] = RJDGDGuidanceManager.getColor(m_sarHeaderKeys[i]);
		}

		return clarColumnHeaderColors;
	}


	/**
	 * 各カラムごとの文字配置を取得する.<BR>
	 * @return カラムごとのJLabelの文字配置を含む数値要素をもつ配列[中央揃えを意味する数値を含む]
	 * @see lanvivan.client.ldevguard.gui.RJDGDBaseTable#getColumnHorizontalAlignments()
	 */
	protected int[] getColumnHorizontalAlignments() {
		// One entry, so the cell renderer centres only column 0 and leaves any other column at the
		// JLabel default.
		return new int[] {SwingConstants.CENTER};
	}


	/**
	 * 使用するTableModelインスタンスを返却する<BR>.
	 * @return 使用するTableModelインスタンス(このクラスの場合のみDefaultTableModelを継承)
	 * @see lanvivan.client.ldevguard.gui.RJDGDBaseTable#getUsedTableModel()
	 */
	protected TableModel getUsedTableModel() {

		// ローカル変数
		Object[] columnNames = getColumnNames();
		// Starts with zero rows; rows are added later through the model, which keeps the columns
		// built from getColumnNames.
		DefaultTableModel defaultModel = new DefaultTableModel(columnNames, 0) {

			/**
			 * セルが編集可能かどうかを判定する.<BR>
			 * @return 編集不可を意味する falseを返却。
			 */
			public boolean isCellEditable(int nRowIndex, int nColumnIndex) {
				// Every cell refuses editing, whatever its row or column.
				return false;
			}
		};

		return defaultModel;
	}


	/**
	 * セルのレンダリングに使用する TableCellRendererクラスを返却する<BR>.
	 * @return セルレンダリング用のTableCellRenderクラス
	 * @see lanvivan.client.ldevguard.gui.RJDGDBaseTable#getDefaultCellRenderer()
	 */
	protected TableCellRenderer getDefaultCellRenderer() {
		// A new renderer per call; it holds no state of its own.
		return new RowHeaderTableCellRenderer();
	}


	//=================================================================================================================
	// Other methods
	//=================================================================================================================
	/**
	 * 独自の初期化処理を記述する.<BR> コンストラクタから本メソッドが呼ばれる。<BR>
	 * コンポーネントの設定をしなおす。
	 */
	private void	initInstance() {

		// リサイズモード;全カラムをリサイズする設定
		setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);

		// ヘッダのリサイズはできない
		getTableHeader().setResizingAllowed(false);


		// カラムモデル(＝ヘッダレンダ)の設定
		TableColumnModel tableColumnModel = getColumnModel();
		// Column count is read once, so columns added later get no custom header renderer.
		int intColumnCount = tableColumnModel.getColumnCount();
		for (int i = 0; i < intColumnCount; i++) {
			tableColumnModel.getColumn(i).setHeaderRenderer(new RowHeaderTableHeaderRenderer());
		}
		return;
	}


	//=================================================================================================================
	// Custom classes
	//=================================================================================================================
	/**
	 * テーブルの行ヘッダーセルのレンダラとなるクラス.<BR>
	*/
	protected class RowHeaderTableCellRenderer
		implements TableCellRenderer {

		/** ログ出力時に使用するクラス名 */
		private static final String CLASSNAME = "RJDGDRowHeaderTable.RowHeaderTableCellRenderer";

		/**
		* セルのレンダリング情報を持つJCompoentを返す.<BR>
		*
		* @param table			親テーブルオブジェクト
		* @param value			セルに設定されている値（文字列と仮定）
		* @param isSelected		選択されているか否か
		* @param hasFocus		フォーカスがあるかないか（現在は未使用）
		* @param row			レンダを適用させる行番号
		* @param col			レンダを適用させる列番号
		* @return セルのレンダリング情報を持つJComponent
		* @see javax.swing.table.TableCellRenderer
		*/
		public Component getTableCellRendererComponent(JTable table,
													   Object value,
													   boolean isSelected,
													   boolean hasFocus,
													   int row,
													   int col) {

			// ローカル変数
			RJDGDFontManager fontMngInstance = RJDGDFontManager.getInstance();
			// A fresh label per cell; when the value is null this empty label is returned with no
			// text, colour or border set.
			JLabel	clsCellRendererLabel	= new JLabel();

			if (value != null) {

				// 初期値設定
				clsCellRendererLabel.setText(value.toString());
				// Background and text colour are fixed, so selection changes only the font, not
				// the colours.
				Color	clrBackColor	= RJDGDGuidanceManager.getColor("COLOR_BACK_STANDARD");
				Color	clrFontColor	= RJDGDGuidanceManager.DEFAULT_STRING_COLOR;

				// テーブルの上部領域と左の行ヘッダには選択機能はない。
				clsCellRendererLabel.setOpaque(true);
				clsCellRendererLabel.setBackground(clrBackColor);
				clsCellRendererLabel.setForeground(clrFontColor);
				clsCellRendererLabel.setBorder(UIManager.getBorder("TableHeader.cellBorder"));


				// 文字の配置を決定
				int[] inarAlignment = getColumnHorizontalAlignments();


				// 各カラムごとのHorizontalAlignment設定が定義されている場合
				if (inarAlignment != null && inarAlignment.length > col) {
					// Applied only when the alignment array reaches this column; a shorter or null
					// array leaves the label default.
					clsCellRendererLabel.setHorizontalAlignment(inarAlignment[col]);
				}

				// テーブルの左軸を選択時はフォントのスタイルを変更する。
				if (isSelected) {
					// Bold marks the selected row, since the colours do not change on selection.
					clsCellRendererLabel.setFont(fontMngInstance.getBoldFont());
				} else {
					clsCellRendererLabel.setFont(RJDGDDefine.FONT_STANDARD);
				}
			}

			return clsCellRendererLabel;
		}
	}


	/**
	 * テーブルの行ヘッダーのヘッダセルのレンダラとなるクラス.<BR>
	*/
	protected class RowHeaderTableHeaderRenderer
		implements TableCellRenderer {

		/** ログ出力時に使用するクラス名 */
		private static final String CLASSNAME = "RJDGDRowHeaderTable.RowHeaderTableHeaderRenderer";


		/**
		* セルのレンダリング情報を持つJCompoentを返す.<BR>
		* @param table			親テーブルオブジェクト
		* @param value			セルに設定されている値（文字列と仮定）
		* @param isSelected		選択されているか否か
		* @param hasFocus		フォーカスがあるかないか（現在は未使用）
		* @param row			レンダを適用させる行番号
		* @param col			レンダを適用させる列番号
		* @return セルのレンダリング情報を持つJComponent
		* @see javax.swing.table.TableCellRenderer
		*/
		public Component getTableCellRendererComponent(JTable table,
													   Object value,
													   boolean isSelected,
													   boolean hasFocus,
													   int row,
													   int col) {

			// ローカル変数
			JLabel	clsHeaderRendererLabel	= new JLabel();

			if (value != null) {

				JTableHeader tableHeader = table.getTableHeader();
				// When the table uses the project header class, its default header renderer draws
				// the cell so this column matches the other headers; its result is cast to JLabel,
				// so that renderer must return a JLabel.
				if (tableHeader instanceof RJDGDBaseTableHeader) {
					RJDGDBaseTableHeader baseTableHeader = (RJDGDBaseTableHeader) tableHeader;
					TableCellRenderer defaultRenderer = baseTableHeader.getDefaultHeaderRenderer();
					clsHeaderRendererLabel = (JLabel) defaultRenderer.getTableCellRendererComponent(table, value,
							isSelected, hasFocus, row, col);
				} else {
					// 初期値設定
					clsHeaderRendererLabel = new JLabel(value.toString());

					// テーブルの上部領域と左の行ヘッダには選択機能はない。
					clsHeaderRendererLabel.setOpaque(true);
					// The fallback label copies background and font from the table header and
					// centres the text.
					clsHeaderRendererLabel.setBackground(tableHeader.getBackground());
					clsHeaderRendererLabel.setForeground(RJDGDGuidanceManager.DEFAULT_STRING_COLOR);
					clsHeaderRendererLabel.setFont(tableHeader.getFont());
					clsHeaderRendererLabel.setBorder(UIManager.getBorder("TableHeader.cellBorder"));
					clsHeaderRendererLabel.setHorizontalAlignment(SwingConstants.CENTER);
				}

				// ヘッダの文字色を決定
				Color[] clarColumnHeaderColors = getColumnHeaderColors();

				// 各カラムごとの文字色が定義されている場合
				if (clarColumnHeaderColors != null && clarColumnHeaderColors.length > col) {
					// A configured colour overrides the text colour only when its RGB value, alpha
					// included, differs from the default colour; an entry equal to the default
					// keeps whatever the delegated or fallback label already set.
					Color initColor = RJDGDGuidanceManager.DEFAULT_STRING_COLOR;
					if (clarColumnHeaderColors[col].getRGB() != initColor.getRGB()) {
						clsHeaderRendererLabel.setForeground(clarColumnHeaderColors[col]);
					}
				}
			}

			// An empty JLabel comes back when the value is null.
			return clsHeaderRendererLabel;
		}
	}

}
