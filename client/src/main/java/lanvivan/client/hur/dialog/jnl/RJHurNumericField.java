/*
 * Provides a text field for numbers, whose document limits the characters to digits of the chosen
 * base and refuses values outside a range as they are typed. setRange stores the bounds, the base
 * and two check flags on the field, and the nested NumericFieldDocument reads them through a
 * back-reference, so a range set after the document is installed still applies. setRestrict
 * installs a fresh document with a character limit and puts the current text back into it.
 * chkRangeForce is a separate check that tests both bounds whatever the flags are set to.
 */
package lanvivan.client.hur.dialog.jnl;

import javax.swing.text.Document;

/********************************************************************************************************/
/*																										*/
/*			RJHurNumericField			クラス															 	*/
/*																										*/
/*		数値を入力するテキストフィールド																*/
/********************************************************************************************************/
public class RJHurNumericField extends RJHurBaseTextField {



	/****************************************************************************************************/
	/**		定数			                                                                   			 	*/
	/****************************************************************************************************/
	private static final String CLASSNAME				= "RJHurNumericField";


	/****************************************************************************************************/
	/**		メンバー変数																				*/
	/****************************************************************************************************/
	private int m_iMin			= 0;
	/**
	 * With the defaults (min 0, max 0, both checks on), any parsable value above 0 fails the max
	 * check until setRange is called; for example, "5" is refused because 5 > 0.
	 */
	private int m_iMax			= 0;
	/**
	 * The base drives both Integer.parseInt and getEffectiveCharacters: 16 allows hexadecimal
	 * letters, and any other value allows the decimal digits only.
	 */
	private int m_iBase			= 10;
	private boolean m_bChkMin	= true;
	private boolean m_bChkMax	= true;

	/****************************************************************************************************/
	/**		コンストラクタ																				*/
	/**																									*/
	/**		@param		_inInit		初期値															*/
	/**																									*/
	/****************************************************************************************************/
    public RJHurNumericField(int _inInit){

		// The int is turned into its decimal text, so the field starts with that text whatever
		// base is set later.
		this( String.valueOf(_inInit) );

    }



	/****************************************************************************************************/
	/**		コンストラクタ																				*/
	/**																									*/
	/**		@param		_inInit		初期値															*/
	/**																									*/
	/****************************************************************************************************/
    public RJHurNumericField(String _inInit){

		super(_inInit);

		// The alignment is set after super returns, so the field is already fully constructed.
		initInstance();

	}



	/****************************************************************************************************/
	/**		本クラスに対応するドキュメントを生成														*/
	/**																									*/
	/**		当フィールドのデフォルトのドキュメントを生成し、返す											*/
	/**																									*/
	/**																									*/
	/**		@return		フィールドに対応するドキュメント													*/
	/****************************************************************************************************/
	protected Document getDefaultDocument(){
		// Each call creates a new document bound to this field; setRestrict depends on that to
		// install a fresh document every time.
		return new NumericFieldDocument(this);
	}



	/****************************************************************************************************/
	/**		インスタンス生成																			*/
	/**																									*/
	/**																									*/
	/**																									*/
	/****************************************************************************************************/
	private void initInstance(){

		// 左揃え
		setHorizontalAlignment(LEFT);

	}


	/****************************************************************************************************/
	/**		範囲指定																					*/
	/**																									*/
	/**																									*/
	/**																									*/
	/****************************************************************************************************/
	public void setRange(
			int _inMin,
			int _inMax,
			int _inBase,
			boolean _inChkMin,
			boolean _inChkMax){

		// The values are stored without checks; if min is greater than max, chkRangeForce returns
		// false for every parsable value.
		m_iMin = _inMin;
		m_iMax = _inMax;
		m_iBase = _inBase;
		m_bChkMin = _inChkMin;
		m_bChkMax = _inChkMax;

	}


	/****************************************************************************************************/
	/**		文字数指定																					*/
	/**																									*/
	/**																									*/
	/**																									*/
	/****************************************************************************************************/
	public void setRestrict(
			int _inStringLimit){

		// A new document is built and installed, and the text is set into it again: it stays unless
		// the new limit or range refuses it. The instanceof test holds for NumericFieldDocument.
		Document curDoc = getDefaultDocument();
		if( curDoc instanceof RJHurRestrictDocument ){
			RJHurRestrictDocument rstDoc = (RJHurRestrictDocument)curDoc;
			rstDoc.setIsNumeric(true);
			rstDoc.setStringLimit(_inStringLimit);
			String curText = getText();
			setDocument(curDoc);
			setText(curText);
		}
	}



	/****************************************************************************************************/
	/**		範囲チェック（最小値・最大値とも必ず判定）													*/
	/**																									*/
	/**																									*/
	/**																									*/
	/****************************************************************************************************/
	public boolean chkRangeForce(){

		boolean blnRet = true;

 		// Empty text counts as in range. Text that does not parse, including a value too large for
 		// an int, also returns true. For example, with min 1 and max 255: "0" gives false, "128"
 		// gives true, and "" gives true.
 		String strVal = getText();
		if (strVal.length() != 0){
			try{

				int itmp = Integer.parseInt(strVal, m_iBase);

				// Both bounds are tested here regardless of m_bChkMin and m_bChkMax, unlike the
				// check made while typing.
				if (m_iMin > itmp || itmp > m_iMax){

					blnRet = false;

				}
            }catch(NumberFormatException nfe){
				blnRet = true;
			}
		}

		return blnRet;

	}


	/****************************************************************************************************/
	/**		数値文字列ドキュメントクラス																*/
	/**																									*/
	/**																									*/
	/**																									*/
	/****************************************************************************************************/
	protected static class NumericFieldDocument extends RJHurRestrictDocument {

		/****************************************************************************************************/
		/**		定数			                                                                   			 	*/
		/****************************************************************************************************/
		private static final String CLASSNAME = "RJHurNumericField.NumericFieldDocument";

		/**
		 * The nested class is static, so it needs this explicit reference to reach the owning
		 * field's private base, range and flags.
		 */
		private final RJHurNumericField numericField;

		public NumericFieldDocument(RJHurNumericField _inNumericField){

			super();
			numericField = _inNumericField;

		}

		protected String getEffectiveCharacters(){
			// Base 16 allows both lower- and upper-case letters, which matches what
			// Integer.parseInt accepts for radix 16.
			switch(numericField.m_iBase){
				case 16:
					return "0123456789abcdefABCDEF";
				default:
					return "0123456789";
			}
		}

		/**
		 * Called with the candidate text. Empty or unparsable text is accepted, and each bound is
		 * checked only when its flag is set; the minimum only once the text has as many digits as
		 * the minimum, so that a value can be typed digit by digit.
		 */
		protected boolean chkRange(String _inStrVal){

			if (_inStrVal.length() != 0){

				try{

					// Worked case: min 100, max 255, base 10. "5" and "50" pass because they are
					// shorter than "100". "050" is refused because it has three characters and
					// parses to 50. "300" is refused at once by the max check.
					int itmp = Integer.parseInt(_inStrVal, numericField.m_iBase);

					// 数値テストのみ実行
					if (numericField.m_bChkMin && numericField.m_iMin > itmp
							&& _inStrVal.length() >= Integer.toString(numericField.m_iMin, numericField.m_iBase).length()){

						return false;

					}

					if (numericField.m_bChkMax && itmp > numericField.m_iMax){

						return false;

					}

				}catch(NumberFormatException nfe){
					// Text that cannot be parsed, including a value past the int range, is
					// accepted here.
					return true;
				}

			}

			return true;
		}

	}

}
