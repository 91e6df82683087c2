/*
 * Holds the port entries of one port group and turns one page of them into table cells for the
 * port select table. The constructor loads the entries once from the data control. getTableItem
 * takes one page of entries and builds five cells per entry in held order: port, host group, host
 * mode, type and speed. convertOrdersData then rearranges those cells into display order, and
 * getTableItem records the page so getSortedTableItem can rebuild and sort it. Headers, widths,
 * alignments and the display order are static arrays shared by every instance, and the methods
 * named with Display map between display order and held order through m_iDisplayOrders.
 */
package lanvivan.client.ecopy.gui;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JLabel;

import lanvivan.client.ecopy.dctl.RJECopyDataControl;
import lanvivan.client.ecopy.dctl.RJECopyIndex;

/**
 * <B>ポートセレクト テーブルのデータを管理するクラスです。</B><BR>
 * RJECopyPortSelectTablePanel クラスからコールされます。<BR>
 * テーブルヘッダに表示されるデータを保持します。<BR>
 * また、テーブル表示のための整形メソッドもこのクラスで提供します。
 */
public class RJECopyPortSelectTableData extends RJECopyAbsPagingTableData {

	/**
	 * ダミーの列を示す定数です。
	 */
	public static final int DUMMY_INDEX = -1;	// ダミーの列

	/**
	 * ポートを示す定数です。
	 */
	public static final int INDEX_PORT = 0;	// ポート列

	/**
	 * ホストグループを示す定数です。
	 */
	public static final int INDEX_HOSTGROUP = 1;	// ホストグループ列

	/**
	 * ホストモードを示す定数です。
	 */
	public static final int INDEX_HOSTMODE = 2;	// ホストモード列

	/**
	 * タイプを示す定数です。
	 */
	public static final int INDEX_TYPE = 3;	// タイプ列

	/**
	 * 速度を示す定数です。
	 */
	public static final int INDEX_SPEED = 4;	// 速度列

	/**
	 * 最大数を示す定数です。
	 */
	public static final int INDEX_MAX = 5;	// 最大数

	/**
	 * 列の表示順序です。
	 */
	private static int[] m_iDisplayOrders = { 
		INDEX_PORT,
		INDEX_HOSTGROUP,
		INDEX_HOSTMODE,
		INDEX_TYPE,
		INDEX_SPEED
	};

	/**
	 * 各列の幅です。
	 */	
	private static int[] m_iHeaderMargin = {
	    160,
		100,
		100,
		100,
		92 
	};

	/**
	 * ヘッダ エントリー を読み込みます。
	 */	
	static private String[] m_strHeaders = {
		RJECopyDefine.getString(14002),		// 001	ポート
		RJECopyDefine.getString(14003),		// 002	ホストグループ		
		RJECopyDefine.getString(11001),		// 003	ホストモード
		RJECopyDefine.getString(11002),		// 004	タイプ
		RJECopyDefine.getString(11004) 		// 005	速度
	};

	/**
	 *	各列の文字の水平方向配置です。
	 */
	static private int[] m_iHorizontalAlignments =
	{
		2,	// 001	ポート
		2,	// 002	ホストグループ
		0,	// 003	ホストモード
		0,	// 004	タイプ
		0	// 005	速度
	};

	/**
	 * 行表示のためのデータ ( RJECopyIndex のリスト ) を保持します。
	 */
	private List mlstDataList = new ArrayList();

	/**
	 * 現在表示している行の数。
	 */
	private int miDisplayCount = 0;

	/**
	 * 現在の ページ の数
	 */	
	private int miCurrentPage = 0;

	/**
	 * 1 ページ あたりの行数。
	 */
	private int miRowCount = 0;


	/** 
	 * 各エントリを作成します。
	 * <P>
	 * @param		udo			ユーザ データ オプション
	 */
	public RJECopyPortSelectTableData(Object udo) {
		super(udo);

		// Without a base item there is no port group, so the list stays empty and
		// getTotalDataCount returns 0.
		if (udo instanceof RJECopyBaseItem == false) return;

		int pgid = ((RJECopyBaseItem)udo).getPortGroupID();
		// The entries are copied into mlstDataList only here, so the set of rows is fixed for the
		// life of this instance.
		RJECopyIndex[] entries = RJECopyDefine.getECopyDataCtl().getFixedPortGroupEntryList(pgid);

		for (int i=0; i<entries.length; i++) {
			mlstDataList.add(entries[i]);
		}
	}

	/**
	 * ヘッダ情報がセットされたテーブルモデルを返します。
	 * <P>
	 * @return	RJECopyBaseTableModel
	 */
	public RJECopyBaseTableModel getTableModel() {
		
		// Headers follow the display order: with m_iDisplayOrders {1,0,2,3,4} the model gets host
		// group, port, host mode, type and speed.
		int len = m_iDisplayOrders.length;
		String[] headers = new String[len];
		
		for (int i = 0; i < len; i++) {
			headers[i] = m_strHeaders[m_iDisplayOrders[i]];
		}
		
		return new RJECopyBaseTableModel(headers);
	}

	/**
	 保存されたすべての列幅を返します。
	 値は保持順序（表示順序ではない）で格納されています。
	 <P>
	 @return すべての列幅（保持順序）
	 */
	protected int[] getAllColumnMargin() {
		// Returns the shared static array itself, so a caller that writes into it changes the
		// widths seen by every instance.
		return m_iHeaderMargin;
	}

	/**
	 保存されたすべての列幅を設定します。
	 値は、保持順序と同じ順番に設定されるべきです。
	 <P>
	 @param imargin すべての列幅（保持順序）
	 */
	protected void setAllColumnMargin(int[] imargin) {
		// Keeps the given array without copying; it must hold one width for each held column
		// index.
		m_iHeaderMargin = imargin;
	}

	/**
	 すべての列幅を表示順序で返します。
	 <P>
	 @return 列幅（表示順序）
	 */
	public int[] getAllDisplayColumnMargin() {
		
		int len = m_iDisplayOrders.length;
		int[] ret = new int[len];
		
		for (int i=0; i<len; i++) {
			// Example: order {1,0,2,3,4} with widths {160,100,100,100,92} gives
			// {100,160,100,100,92}.
			ret[i] = m_iHeaderMargin[m_iDisplayOrders[i]];
		}
		return ret;
	}

	/**
	 * 表示順序で渡された列幅を、保持順序の位置に設定します。
	 * <P>
	 * @param		iMargin		列幅
	 */
	public void setAllDisplayColumnMargin(int[] iMargin) {
		
		// The loop runs over the passed array, so it may be shorter than the display order but not
		// longer, or the lookup in m_iDisplayOrders goes out of range.
		int len = iMargin.length;
		
		for (int i=0; i<len; i++) {
			m_iHeaderMargin[m_iDisplayOrders[i]] = iMargin[i];
		}
	}

	/**
	 列名の文字列から列インデックスを返します。
	 一致する列がない場合は -1 を返します。
	 <P>
	 @param strColumnName 列名
	 @return 列のインデックス。指定された列名がない場合は -1
	 */
	public int getIndexForColumnName(String strColumnName) {
		// The result is a held-order index matching the INDEX_* constants, not the column's
		// current display position; strColumnName must not be null.
		int 	iRet = -1;
		int		len = m_strHeaders.length;

		for (int i = 0; i < len; i++) {
			if (strColumnName.equals(m_strHeaders[i])) {
				iRet = i;
				break;
			}
		}
		return iRet;
	}

	/**
	 * 列の表示順序を設定します。
	 * 空の配列が渡された場合は何も行いません。
	 * <P>
	 * @param			iData		表示順序
	 */
	public void setDisplayOrders(int[] iData) {
		// The array is kept by reference and shared by all instances; each value must be a held
		// index from INDEX_PORT to INDEX_SPEED, because it indexes the five-element arrays and the
		// five cells of each row.
		if (iData.length == 0) return;

		m_iDisplayOrders = iData;
	}

	/**
	 * 指定された列（保持順序のインデックス）の列幅を返します。
	 * <p>
	 * @param			iColumnName		列のインデックス
	 * @return			列幅
	 */
	protected int getColumnMargin(int iColumnName) {
		// iColumnName is a held-order index such as INDEX_TYPE.
		return m_iHeaderMargin[iColumnName];
	}

	/**
	 * 現在のデータをテーブルペイントのためのフォーマットを取得します。
	 * （文字列の配列のFORの配列です）
	 * <P>
	 * @param		iRowCount		行番号
	 * @param		iCurrentPage	現在の ページ
	 * @return		整形された文字列
	 */
	public RJECopyBaseCellItem[][] getTableItem(int iRowCount, int iCurrentPage)
	{
		int			iDataCount	= getTotalDataCount();

		// Example: 12 entries, 5 rows per page, page 2: start_i is 10, and 10+5 > 12, so
		// miDisplayCount becomes 2 and entries 10 and 11 are shown.
		int			start_i		= iCurrentPage * iRowCount;
		// Page and row count are saved so that getSortedTableItem can rebuild this same page
		// later.
		miCurrentPage			= iCurrentPage;
		miRowCount				= iRowCount;

		// A start past the end makes the count negative, and then the copy loop below adds
		// nothing.
		if (start_i + iRowCount > iDataCount) {
			miDisplayCount		= iDataCount - start_i;
		} else {
			miDisplayCount		= iRowCount;
		}

		List	 tmpPairList = new ArrayList();
		for (int i = start_i; i < start_i + miDisplayCount; i++) {
			tmpPairList.add( (RJECopyIndex)mlstDataList.get(i) );
		}



		RJECopyBaseCellItem[][] 	 Ret = new RJECopyBaseCellItem[0][0];

		Object	udo = getData();
		// The empty case also goes through convertOrdersData, so the caller gets an array with
		// zero rows.
		if (udo instanceof RJECopyBaseItem == false) return convertOrdersData(Ret);

		int pgid			= ((RJECopyBaseItem)udo).getPortGroupID();


					
		RJECopyIndex[] entries = (RJECopyIndex[])tmpPairList.toArray(new RJECopyIndex[0]);

		RJECopyDataControl	rdc = RJECopyDefine.getECopyDataCtl();
		// Any cell whose text equals this string is centered instead of taking its column's
		// alignment.
		String strUnregister = RJECopyDefine.getString(14004);


		Ret = new RJECopyBaseCellItem[entries.length][];

		for (int i=0; i<entries.length; i++) {
			RJECopyIndex index = entries[i];


			// Slot i is filled for INDEX_* value i. Every cell of a row carries the same port
			// group, port, host group, attribute and timeout, so any cell can identify its row.
			RJECopyPortGroupCellItem[]		itemary = new RJECopyPortGroupCellItem[5];

			int pid   = index.getPid();							// get port id

			int hg_id	= index.getHgid();								// get host group id
			int attr	 = rdc.getPortAttribute(index);// get port attribute
			int timeout = rdc.getTimeout(index);				//get timeout
			index.isModified();

			String data1	= rdc.getPortName(index);
			RJECopyPortGroupCellItem	itemport = new RJECopyPortGroupCellItem(data1);
			if (data1.equals(strUnregister)) {
				itemport.setItemHorizontalAlignment(JLabel.CENTER);
			} else {
				itemport.setItemHorizontalAlignment(getHorizontalAlignment(INDEX_PORT));
			}
			itemport.setPortGroupID(pgid);		//	ポートグループIDを設定する
			itemport.setPortID(pid);				//	ポートIDを設定する
			itemport.setHostGroupID(hg_id);	//	ホストグループIDを設定する
			itemport.setAttribute(attr);				//	ポート属性を設定する
			itemport.setTimeout(timeout);	//	タイムアウトを設定する

			itemary[0] = itemport;


			String data2		 = rdc.getHostGroupName(index);
			RJECopyPortGroupCellItem		itemhosgroup = new RJECopyPortGroupCellItem(data2);
			if (data2.equals(strUnregister)) {
				itemhosgroup.setItemHorizontalAlignment(JLabel.CENTER);
			} else {
				itemhosgroup.setItemHorizontalAlignment(getHorizontalAlignment(INDEX_HOSTGROUP));
			}
			itemhosgroup.setPortGroupID(pgid);		// ポートグループIDを設定する
			itemhosgroup.setPortID(pid);				// ポートIDを設定する
			itemhosgroup.setHostGroupID(hg_id);	// ホストグループIDを設定する
			itemhosgroup.setAttribute(attr);			// ポート属性を設定する
			itemhosgroup.setTimeout(timeout);	// タイムアウトを設定する

			itemary[1] = itemhosgroup;


			String data3		 = rdc.getHostModeStr(index);
			RJECopyPortGroupCellItem		itemuserid	= new RJECopyPortGroupCellItem(data3);
			if (data3.equals(strUnregister)) {
				itemuserid.setItemHorizontalAlignment(JLabel.CENTER);
			} else {
				itemuserid.setItemHorizontalAlignment(getHorizontalAlignment(INDEX_HOSTMODE));
			}
			itemuserid.setPortGroupID(pgid);		// ポートグループIDを設定する
			itemuserid.setPortID(pid);					// ポートIDを設定する
			itemuserid.setHostGroupID(hg_id);		// ホストグループIDを設定する
			itemuserid.setAttribute(attr);				// ポート属性を設定する
			itemuserid.setTimeout(timeout);		// タイムアウトを設定する

			itemary[2] = itemuserid;


			String data4		 = rdc.getPortAttributeName(index);
			RJECopyPortGroupCellItem		itemattr	= new RJECopyPortGroupCellItem(data4);
			if (data4.equals(strUnregister)) {
				itemattr.setItemHorizontalAlignment(JLabel.CENTER);
			} else {
				itemattr.setItemHorizontalAlignment(getHorizontalAlignment(INDEX_TYPE));
			}
			itemattr.setPortGroupID(pgid);			// ポートグループIDを設定する
			itemattr.setPortID(pid);							// ポートIDを設定する
			itemattr.setHostGroupID(hg_id);				// ホストグループIDを設定する
			itemattr.setAttribute(attr);					// ポート属性を設定する
			itemattr.setTimeout(timeout);			// タイムアウトを設定する

			itemary[3] = itemattr;
	
			String data5		 = rdc.getPortSpeedName(index);
			RJECopyPortGroupCellItem		itemspeed = new RJECopyPortGroupCellItem(data5);
			if (data5.equals(strUnregister)) {
				itemspeed.setItemHorizontalAlignment(JLabel.CENTER);
			} else {
				itemspeed.setItemHorizontalAlignment(getHorizontalAlignment(INDEX_SPEED));
			}
			itemspeed.setPortGroupID(pgid);		// ポートグループIDを設定する
			itemspeed.setPortID(pid);				// ポートIDを設定する
			itemspeed.setHostGroupID(hg_id);		// ホストグループIDを設定する
			itemspeed.setAttribute(attr);				// ポート属性を設定する
			itemspeed.setTimeout(timeout);			// タイムアウトを設定する

			itemary[4] = itemspeed;
	
			Ret[i] = itemary;
	
		}

		// Rearranges each row's five held-order cells into display order before returning.
		return convertOrdersData(Ret);
	}

	/**
	 * テーブルに表示させたいときに、データをソートします。
	 * 
	 * @param		iColumn			ソートをかけるコラム
	 * @param		iMode			ASCENDING や DESCENDING
	 * @return		整形された文字列
	 */

	public RJECopyBaseCellItem[][] getSortedTableItem(int iColumn, int iMode) {

		// Rebuilds the saved page. Before any getTableItem call both saved values are 0, so the
		// result is empty and is returned unsorted.
		RJECopyBaseCellItem[][] tmpFormattedData = getTableItem(miRowCount, miCurrentPage);

		if (tmpFormattedData == null || tmpFormattedData.length == 0) {
			return tmpFormattedData;
		}

		RJECopyObjectSorter tmpSorter = new RJECopyObjectSorter();
		int rows = tmpFormattedData.length;
		// Rows from getTableItem are already in display order, so iColumn is a display position;
		// the column count comes from the first row.
		int cols = tmpFormattedData[0].length;
		for(int i = 0; i < rows; i++)
		{
			// Each whole row is stored under its cell in the sort column and read back in sorted
			// order, with number sort mode switched off.
			tmpSorter.add(tmpFormattedData[i][iColumn], tmpFormattedData[i]);
		}
		tmpSorter.setSortMode(iMode);
		tmpSorter.setNumberSortMode(false);
		tmpSorter.sort();

		int elements = tmpSorter.size();

		RJECopyBaseCellItem[][] Ret = new RJECopyBaseCellItem[elements][cols];
		for(int i = 0; i < elements; i++)
		{
			Ret[i] = (RJECopyBaseCellItem[])tmpSorter.get(i);
		}

		return Ret;
	}

	/**
	 * 受け取ったデータを保持順序から表示順序へ変換します。<BR>
	 * このメソッドは、テーブルの列順序の再配列を行う場合にだけ意味が有ります。<BR>
	 * table に渡される前の、表示される順序への変換です。
	 * 
	 * <P>
	 * @param		data	データ
	 * @return		整形された文字列
	 */
	private RJECopyBaseCellItem[][] convertOrdersData(RJECopyBaseCellItem[][] data) {
		
		RJECopyDefine.putEventLog("PortSelect", "call convertOrdersData( )");

		int rows = data.length;
		// The column count comes from the display order. Example: order {1,0,2,3,4} turns a row
		// {port, group, mode, type, speed} into {group, port, mode, type, speed}.
		int cols = m_iDisplayOrders.length;
		RJECopyBaseCellItem[][] ret = new RJECopyBaseCellItem[rows][cols];

		for (int i=0; i<rows; i++) {
			ret[i] = new RJECopyBaseCellItem[cols];
			for (int j=0; j<cols; j++) {
				// モデルのインデックスはヘッダ順序が変更された後も変わらない。
				// テーブル内部は通常の順序。
				ret[i][j] = data[i][m_iDisplayOrders[j]];
			}
		}
		return ret;
	}

	/**
	 * 全列の水平方向配置を取得します。
	 * <P>
	 * @return		Table文字列の水平方向配置情報配列
	 */
	public int[] getAllHorizontalAlignment() {
		// Returns the shared static array in held order, not in display order.
		return m_iHorizontalAlignments;
	}

	/**
	 * 指定列の水平方向配置を取得します。
	 * <P>
	 * @param		iIndex		インデックス
	 * @return		対象の列の Table文字列の水平方向配置
	 */
	public int getHorizontalAlignment(int iIndex) {
		// iIndex is a held-order index; getTableItem passes INDEX_* constants here.
		return m_iHorizontalAlignments[iIndex];
	}

	/** 表示順序で渡された水平方向配置を設定します。
	 * <P>
	 * @param		iAligns		設定情報
	 */
	public void setAllHorizontalAlignment(int[] iAligns) {
		int len = iAligns.length;
		for (int i = 0; i < len; i++) {
			// Uses the same mapping as setAllDisplayColumnMargin: display position i writes held
			// index m_iDisplayOrders[i], so iAligns may not be longer than the display order.
			m_iHorizontalAlignments[m_iDisplayOrders[i]] = iAligns[i];
		}
	}

	/**
	 * 保持しているデータの総数を返します。
	 * <P>
	 * @return		データの合計
	 */
	public int getTotalDataCount() {
		// Counts every loaded entry, not only the rows of the current page.
		return mlstDataList.size();
	}

}
