package lanvivan.client.ecopy.gui;

import java.util.Arrays;
import java.util.Comparator;
import java.util.Vector;

/*
 * ソート処理クラス
 *	このクラスは、ソートしたい対象物と、ソートする際に使用するキーを保持し、
 * ソートを実行します
 *
 */
public class RJECopyObjectSorter
	extends	Vector
{
	
	//==== ソート時の種類を決定するフラグ
	public  final static int		SORT_ASC				= 0;	///< 昇順にソート
	public  final static int		SORT_DESC				= 1;	///< 降順にソート
	
	//==== 数字のソートを行うか行わないかを決定するフラグ
	public  final static boolean	NUMBER_SORT_ON		= true;
	public  final static boolean	NUMBER_SORT_OFF		= false;
	
	//=== ソートモード・数字ソートフラグ
	private int						m_iSortMode			= SORT_ASC;
	/**
	 * Any mode other than SORT_DESC sorts ascending.
	 */
	private boolean					m_bNumSort			= NUMBER_SORT_OFF;
	
	
	public RJECopyObjectSorter()
	{
		super();
		initInstance();
		
	} /// RJECopyObjectSorter()
	
	/**
	 * インスタンスを初期化します。<br>
	 */
	protected void initInstance()
	{
	} /// initInstance()
	
	/**
	 * このオブジェクトを完全に破棄します
	 *
	 */
	protected void finalize()
		throws Throwable {
		
		removeAllElements();
		super.finalize();
		
	} /// finalize()
	
	/**
	 * ソートキーと、それを持ったオブジェクトを追加します
	 *
	 */
	public void add(
					Object	inKey, 
					Object	inValue
					)
	{
		// Elements must be added here, because get() casts every element to SortKey.
		addElement(new SortKey(inKey, inValue));
		
	} /// add()
	
	/**
	 * ソートの種類を設定します
	 *
	 */
	public void setSortMode(int inSortMode)
	{
		m_iSortMode = inSortMode;
		
	} /// setSortMode()
		
	/**
	 * ソートに数字のソートを行うかどうかを設定します
	 *
	 */
	public void setNumberSortMode(boolean inSortMode)
	{
		m_bNumSort = inSortMode;
		
	} /// setNumberSortMode()
		
	
	/**
	 * ソートを実行します<br>
	 * 貯えたオブジェクトを、指定されたルールに従ってソートします
	 * 
	 *
	 */
	public void sort()
	{
		Object[]		clsKeys;
		
		clsKeys = this.toArray();
		// Arrays.sort on objects is stable, so equal keys keep their insertion order.
		Arrays.sort(clsKeys, new KeyComparator());
		
		for (int iPos = 0, iSize = clsKeys.length; iPos < iSize; iPos++)
			set(iPos, clsKeys[iPos]);
		
	} /// sort()
	
	/**
	 * 添字のオブジェクトを取得します
	 *
	 */
	public Object get(int inIndex)
	{
		// Returns the stored value, not the key.
		return ((SortKey) super.get(inIndex)).getObject();
		
	} /// get()
	
	/**
	 * ソートキーを保持するクラスです<br>
	 *	このクラスは、ソートキーと、ソート対象物を保持します
	 *
	 */
	private class SortKey
		implements	Comparable
	{
		Object		m_clsSortKey;
		Object		m_clsObject;
		
		/**
		 * オブジェクトを初期化します
		 */
		public SortKey(Object inSortKey, Object inObject)
		{
			m_clsSortKey = inSortKey;
			m_clsObject = inObject;
			
		} /// SortKey()
		
		/**
		 * オブジェクトを完全に破棄します
		 *
		 */
		protected void finalize()
			throws Throwable {
			
			m_clsSortKey = null;
			m_clsObject = null;
			super.finalize();
			
		} /// finalize()
		
		/**
		 * 文字列を返します
		 *
		 */
		public String toString()
		{
			return m_clsSortKey.toString();
			
		} /// toString()

		/**
		 * オブジェクトを返します
		 *
		 */
		public Object getObject()
		{
			return m_clsObject;
			
		} /// getObject()

		/**
		 * Comparableインターフェイスのオーバーライド実装
		 */
		public int compareTo(Object inObject)
		{
			String		strSrc;
			String		strCompare;
			double	dSrc;
			double	dComp;
			
			//=== オブジェクトを文字列に変換
			strSrc	  = this.toString();
			// Keys are compared by their toString text; a null key throws NullPointerException.
			strCompare = inObject.toString();
			
			
			if (m_bNumSort == NUMBER_SORT_ON) {
				boolean	bSrcNum = true;
				boolean	bCompNum = true;
				dSrc = 0;
				dComp = 0;
				// Keys that parse as a double sort before keys that do not; two non-numeric
				// keys fall back to string order. Numeric order puts "9" before "10", while
				// string order puts "10" first.
				try {
					dSrc	= Double.parseDouble(strSrc);
				} catch (Exception e) {
					bSrcNum = false;
				}
				try {
					dComp = Double.parseDouble(strCompare);
				} catch (Exception e) {
					bCompNum = false;
				}
				
				if (bSrcNum && bCompNum)
					return Double.compare(dSrc, dComp);
				if (bSrcNum)
					return -1;
				if (bCompNum)
					return 1;
			} /// if (m_bNumSort ...
			
			 
			return strSrc.compareTo(strCompare);
			
		} /// compareTo()
			
	} /// class SortKey
		
		
	/**
	 * キー比較クラスです
	 *
	 */
	private class KeyComparator
		implements Comparator
	{
		/**
		 * オブジェクトを初期化します
		 */
		public KeyComparator()
		{
		} /// KeyComparator()
		
		/**
		 * Comparatorインターフェイスを基底実装する
		 *
		 */
		public int compare(
						Object inSrc, 
						Object inCompare
						)
		{
			int			iCond;
			
			//==== Comparableインターフェイスのレシーバの値を取得
			iCond =  ((SortKey) inSrc).compareTo(inCompare);
			// Descending order simply negates the ascending result.
			if (m_iSortMode == SORT_DESC)
				iCond *= -1;
			
			return iCond;
			
		} /// compare()
		
	} /// class KeyComparator()
	
} /// class RJECopyObjectSorter
