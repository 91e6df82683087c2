/*
 * Builds a text field whose document restricts input to a fixed character set and an optional
 * length limit. The document comes from getDefaultDocument, which is installed at construction and
 * called again each time setStringLimit runs. Subclasses can override getDefaultDocument to supply
 * another document type, and both limit methods then only act when that document is a
 * RJDGDRestrictDocument.
 */
package lanvivan.client.ldevguard.gui;

import javax.swing.text.Document;

/**
 * このオブジェクトはパネル上に配置される、ファイル名を入力する
 * テキストフィールドです。<br>
 * このクラスでは、入力できる文字の種類と文字数を制限できます。<br>
 */
public
class RJDGDFilenameField
	extends RJDGDBaseTextField {

	// ************************************************************
	// * 定数
	// ************************************************************

	/**
	 * このクラスのクラス名です。<br>
	 * ログをクラス別に出力するために使用します。<br>
	 */
	private static final String CLASSNAME = "RJDGDFilenameField";

	// ************************************************************
	// * コンストラクタ
	// ************************************************************

	/**
	 * 新しく作成された RJDGDFilenameField オブジェクトを初期化します。<br>
	 */
	public
	RJDGDFilenameField() {

		this("");
		return;
	}

	/**
	 * 新しく作成された RJDGDFilenameField オブジェクトを初期化します。<br>
	 */
	public
	RJDGDFilenameField(String strConstructionDisplay) {

		super(strConstructionDisplay);
		initInstance();
		return;
	}

	// ************************************************************
	// * アクセッサ
	// ************************************************************

	/**
	 * このテキストフィールドの文字数制限値を設定します。
	 * 新しいデフォルトドキュメントに制限値を設定し、このフィールドに設定します。
	 */
	public synchronized
	void setStringLimit( int nPermit ) {
		// A new document is built on each call and replaces the installed one, so text held by the
		// old document stays with it. If an overriding getDefaultDocument returns a document of
		// another type, the limit is dropped but the document is still installed.
		Document defaultDocument = getDefaultDocument();
		if( defaultDocument instanceof RJDGDRestrictDocument ) {
			( (RJDGDRestrictDocument)defaultDocument ).setStringLimit( nPermit );
		}
		setDocument( defaultDocument );

		return;
	}

	/**
	 * このテキストフィールドの文字数制限値を取得します。
	 * ドキュメントがRJDGDRestrictDocumentでない場合は -1 を返します。
	 */
	public
	int getStringLimit() {
		// The limit is read from the installed document; -1 comes back both for a document of
		// another type and for the default FilenameFieldDocument, which is built with -1.
		int nPermit = -1;
		Document objCheckDoc = getDocument();
		if( objCheckDoc instanceof RJDGDRestrictDocument ) {
			nPermit = ( (RJDGDRestrictDocument)objCheckDoc ).getStringLimit();
		}
		return nPermit;
	}

	// ************************************************************
	// * その他のオーバーライドメソッド
	// ************************************************************

	/**
	 * このオブジェクトに対してガーベジコレクションが行われる前に呼ばれます。
	 * 終了処理を行います。<br>
	 */
	protected
	void finalize()
		throws Throwable {

		super.finalize();
		return;
	}

	protected
	Document getDefaultDocument() {
		return new FilenameFieldDocument(this);
	}
	// ************************************************************
	// * private
	// ************************************************************

	/**
	 * このオブジェクトを初期化します。<br>
	 */
	private
	void initInstance() {

		// Installs the restricting document once the superclass constructor has run.
		setDocument( getDefaultDocument() );
		return;
	}

	/**
	 * ファイル名入力用ドキュメントクラスです。<br>
	 * このフィールドでは、文字数の制限と有効文字により、入力を制限します。
	 */
	protected static
	class FilenameFieldDocument
		extends RJDGDRestrictDocument {


		// ************************************************************
		// * 定数
		// ************************************************************

		/**
		 * このクラスのクラス名です。<br>
		 * ログをクラス別に出力するために使用します。
		 */
		private static final String CLASSNAME = "RJDGDFilenameField.FilenameFieldDocument";

		// ************************************************************
		// * プロパティ
		// ************************************************************
		/**
		 * このドキュメントが示す対象のフィールドです。
		 */
		private final RJDGDFilenameField filenameField;

		// ************************************************************
		// * コンストラクタ
		// ************************************************************

		/**
		 * 文字数制限がないドキュメントを構築します。
		 *
		 * @param target 対象のフィールド。
		 */
		protected
		FilenameFieldDocument(RJDGDFilenameField target) {

			this(target, -1);
		}

		/**
		 * 指定された文字数制限のドキュメントを構築します。
		 *
		 * @param target 対象のフィールド。
		 * @param nPermit 文字数制限値。
		 */
		protected
		FilenameFieldDocument(RJDGDFilenameField target, int nPermit) {

			super( nPermit );

			filenameField = target;
			return;
		}

		// ************************************************************
		// * アクセッサ
		// ************************************************************
		@Override
		protected String getEffectiveCharacters() {
			// Accepted characters are ASCII letters, digits, space and the listed punctuation;
			// characters such as / \ : * ? " < > | , and ; are not in the set.
			return "! #$%&'()+-.0123456789=@ABCDEFGHIJKLMNOPQRSTUVWXYZ[]^_`abcdefghijklmnopqrstuvwxyz{}~";
		}
	}
}
