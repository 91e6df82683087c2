package lanvivan.client.ldevguard.gui;

import javax.swing.SwingConstants;
import javax.swing.text.Document;

/**
 * 数値のみ入力可能な入力フィールド.<BR> 
 *
 * <br>
 * <span style="color: red;">[注意] AWTコンポーネントとの混在不可</span><br>
 * <br>
**/
public class RJDGDNumericField
	extends RJDGDFilenameField {

	/** ログ出力時に使用するクラス名 */
	private static final String CLASSNAME = "RJDGDNumericField";


	/**
	 * コンストラクタ.
	 *   本クラスのインスタンスを生成し、初期化する。
	 */
	public RJDGDNumericField() {
		// The field starts with the text "0".
		this(0);
		return;
	}


	/**
	 * コンストラクタ.<BR>
	 *   本クラスのインスタンスを生成し、初期化する。
	 * @param i	設定数
	 */
	public RJDGDNumericField(int i) {
		// The number is turned into its decimal text before being passed on.
		this(String.valueOf(i));
		return;
	}


	/**
	 * コンストラクタ.<BR>
	 *   本クラスのインスタンスを生成し、初期化する。
	 * @param strPara	設定文字列
	 */
	public RJDGDNumericField(String strPara) {
		super(strPara);
		// Alignment is set only after the superclass constructor has finished.
		initInstance();
		return;
	}


	/**
	 * getDefaultDocument
	 * 入力時の制限を行うNumericFieldDocumentを返却する。
	 * @return	入力時の制限を実装したNumericFieldDocument
	 */
	protected Document getDefaultDocument() {
		// Each call creates a new document that accepts only the digits 0 to 9. Through the
		// one-argument constructor, that document has no length limit.
		return new NumericFieldDocument(this);
	}


	/**
	 * 独自の初期化処理を記述する。<BR> コンストラクタから本メソッドが呼ばれる。
	 * コンポーネントの設定をしなおす。
	 */
	private void	initInstance()
	{
		// 表示位置を右よせに設定
		setHorizontalAlignment(SwingConstants.RIGHT);
	}


	/**
	 * 数値のみ可能にする制限を行うRJDGDRestrictDocumentの実装クラス(Inner class)<BR>.
	 * @see lanvivan.client.ldevguard.gui.RJDGDRestrictDocument
	 */
	protected static class NumericFieldDocument
		extends RJDGDRestrictDocument {

		/** ログ出力時に使用するクラス名 */
		private static final String CLASSNAME = "RJDGDNumericField.NumericFieldDocument";

		/** 自分を親とするRJDGDNumericFieldを記憶 */
		private final RJDGDNumericField		numericField;


		/**
		 * コンストラクタ.<BR>
		 *   本クラスの初期化処理
		 * @param numericField 制限をかけるRJDGDNumericField
		 */
		protected NumericFieldDocument(RJDGDNumericField numericField) {
			// The no-argument super constructor sets the length limit to -1, which means no limit.
			super();
			this.numericField = numericField;
			return;
		}


		/**
		 * コンストラクタ.<BR>
		 *   本クラスの初期化処理
		 * @param numericField 制限をかけるRJDGDNumericField
		 * @param i 制限をかける文字数
		 */
		protected NumericFieldDocument(RJDGDNumericField numericField, int i) {
			// A negative i means no limit, and 0 rejects all input that is not IME composed text.
			super(i);
			this.numericField = numericField;
			return;
		}


		/**
		 * 有効な文字を指定する。<BR>.
		 * 		insertString()では、本メソッドが返却した文字以外は入力から除外される。<BR>
		 * @return 有効な文字を意味する文字列
		 * @see lanvivan.client.ldevguard.gui.RJDGDRestrictDocument#getEffectiveCharacters()
		 */
		protected String getEffectiveCharacters() {
			// 有効な文字列
			return "0123456789";
		}
	}
}
