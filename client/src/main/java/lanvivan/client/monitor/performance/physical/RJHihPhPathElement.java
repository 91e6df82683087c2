/*
 * Represents a path between two components in the physical monitor. Each component is given by a
 * cluster and a number. The first component's name is the display name, and the second component's
 * name is kept separately. collectUseRate fills the path's average and maximum use rate from a
 * position in a rate collection. A selection mark for its table row is also held.
 */
package lanvivan.client.monitor.performance.physical;

import lanvivan.client.monitor.com.RJHihBoolIcon;
import lanvivan.client.monitor.com.RJHihContainSel;
import lanvivan.client.monitor.com.RJHihDataSupplier;
import lanvivan.client.monitor.com.RJHihElement;
import lanvivan.client.monitor.com.RJHihTablePanel;
import lanvivan.client.monitor.com.RJHihTimePair;
import lanvivan.serverex.data.HIHsmUseRateBase;
import lanvivan.serverex.data.MonitorInfoCollection;

/*
 *	<pre>
 *	クラス名		: 	RJHihPhPathElement
 *	機能			: 	物理モニタ用パスオブジェクト
 *	</pre>
 */
public class RJHihPhPathElement extends RJHihElement implements RJHihContainSel
{
	public static final int			PATH_CHACSW			= 1;				//	CHA-CSW
	public static final int			PATH_DKACSW			= 2;				//	DKA-CSW
	public static final int			PATH_CHASM			= 3;				//	CHA-SM
	public static final int			PATH_DKASM			= 4;				//	DKA-SM
	public static final int			PATH_CSWCache		= 5;				//	CSW-Cache

	//	選択状態
	private RJHihBoolIcon	selection			= new RJHihBoolIcon( false );
	
	//	Path情報
	protected	int					firstCluster;
	/**
	 * The name-only constructor leaves the four numbers at 0 and secondName null.
	 */
	protected	int					firstNumber;
	protected	int					secondCluster;
	protected	int					secondNumber;
	private		String				secondName;
	
	//	統計区間
	protected RJHihTimePair				term				= null;
	
	protected Integer					useRateAverage		= null;
	protected Integer					useRateMaximum		= null;	


	//	コンストラクタ
	//	引数		:	firstCluster	第一要素のクラスタ
	//				:	firstNumber		第一要素の番号
	//				:	commonName		第一要素の名称
	//				:	secondCluster	第二要素のクラスタ
	//				:	secondNumber	第二要素の番号
	//				:	secondName		第二要素の名称
	//				:	supplier		データ供給元
	//				:	table			テーブルパネル
	public RJHihPhPathElement( int  firstCluster, int firstNumber, String commonName,
							   int  secondCluster, int secondNumber, String secondName,
	 							   RJHihDataSupplier supplier, RJHihTablePanel table	)
	{
		// commonName becomes the element's display name, which getEditingName reads back as name.
		super( commonName, supplier, table );
		this.firstCluster  = firstCluster;
		this.firstNumber   = firstNumber;
		this.secondCluster = secondCluster;
		this.secondNumber  = secondNumber;
		this.secondName    = secondName;
	}


	//	コンストラクタ
	//	引数		:	name			表示名称
	//				:	supplier		データ供給元
	//				:	table			テーブルパネル
	public RJHihPhPathElement( String name, RJHihDataSupplier supplier, RJHihTablePanel table )
	{
		super( name, supplier, table );
	}


	//	使用率の取得
	//	引数		:	col					使用率
	//				:	indx				使用率情報の位置
	public void collectUseRate( MonitorInfoCollection col, int indx )
	{
		// Both are cleared first, so a null collection leaves them null; indx must be within the
		// collection when it is not null.
		useRateAverage  = null;
		useRateMaximum  = null;
		if ( col != null ) {
			HIHsmUseRateBase ur = (HIHsmUseRateBase)col.get( indx );
			useRateAverage = newInteger( ur.getTotalAverage() );
			useRateMaximum = newInteger( ur.getTotalMax()     );
		}
	}


	//	エレメントタイプ
	public int getElementType()
	{
		// Returns 0 for every path.
		return( 0 );
	}


	//	選択マーク取得
	public RJHihBoolIcon getSelection()
	{
		return( selection );
	}


	//	選択マークの設定
	//	引数		:	value		選択状態
	public void setSelection( boolean value )
	{
		selection.setValue( value );
	}

	
	//	第一要素のクラスタ取得
	public int getFirstCluster()
	{
		return( firstCluster );
	}
	
	
	//	第一要素の番号
	public int getFirstNumber()
	{
		return( firstNumber );
	}


	//	第二要素のクラスタ取得
	public int getSecondCluster()
	{
		return( secondCluster );
	}
	
	
	//	第二要素の番号
	public int getSecondNumber()
	{
		return( secondNumber );
	}


	//	第二要素の名称
	public String getSecondName()
	{
		return( secondName );
	}

	
	//	使用率取得
	//	戻り値		:	使用率
	public Integer getRateAverage()
	{
		return( useRateAverage );
	}


	/**
	 * Maximum use rate from the last collectUseRate, or null when that call had no data.
	 */
	public Integer getRateMaximum()
	{
		return( useRateMaximum );
	}


	//	編集時表示名称取得
	public String getEditingName()
	{
		// Joins both names with one space; "A" and second name "B" give "A B".
		return( name + " " + secondName );
	}
}
