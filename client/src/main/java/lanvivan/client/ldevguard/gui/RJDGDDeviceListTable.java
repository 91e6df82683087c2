/*
 * Shows logical devices from a guard pattern as a five-column Swing table and keeps the selection
 * tied to device numbers across sorts. The model's refreshData queues a clear of all rows, then
 * adds one row for each device whose guard is not 0, using invokeLater for both steps. Because
 * those tasks run in the order they were queued, clearing always happens before any new row
 * arrives. Every cell of a row wraps the same device in its own RJDGDLDEVObject with a
 * column-specific view index. Its toString builds the cell text and also records the foreground
 * color the cell renderer reads afterwards. Header names, header colors, widths and alignments are
 * all indexed by the same column position as the VIEW_ constants.
 */
package lanvivan.client.ldevguard.gui;

import java.awt.Color;
import java.awt.Component;
import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

import lanvivan.client.ldevguard.dctl.RJDGDException;
import lanvivan.client.ldevguard.dctl.RJDGDGuardPattern;
import lanvivan.client.ldevguard.dctl.RJDGDLdev;

/* ---------------------------------------------------------------------- *
 * このクラスは、デバイス一覧を表示するテーブルクラスです。               *
 * ---------------------------------------------------------------------- */
public class RJDGDDeviceListTable extends RJDGDBaseTable
{
/* ---------------------------------------------------------------------- *
 * クラス定数定義                                                         *
 * ---------------------------------------------------------------------- */
    /* クラス名を定義します */
    private static final String  CLASSNAME = "RJDGDDeviceListTable";

/* ---------------------------------------------------------------------- *
 * クラス変数定義                                                         *
 * ---------------------------------------------------------------------- */
    /* テーブルヘッダの文字列定義キーを定義します */
    private static String[]  m_sarHeaderKeys =
    {
        "STRING_TAH_LDEV",
        "STRING_TAH_ATTRIBUTE",
        "STRING_TAH_TYPE",
        "STRING_TAH_CAPACITY",
        "STRING_TAH_VTOCAREA"
    };

/* ---------------------------------------------------------------------- *
 * オブジェクトの構築・破棄および取得                                     *
 * ---------------------------------------------------------------------- */
/*
 * 新しくインスタンスされた RJDGDDeviceListTable クラスを構築します。
 */
    public RJDGDDeviceListTable()
    {
        super();

        // Width and header-renderer setup works on whatever columns exist after the base
        // constructor has run; if the column model is empty at this point, the loop in
        // initInstance does nothing.
        initInstance();
        /* 処理を終了させます */
        return;
    }

/*
 * このオブジェクトをクリーンアップする処理を実行します。
 */
/*####################################################
 *  finalize( )メソッドは、当メソッドが保持するリソースを
 *  解放(削除、破棄、アンロックなど)する目的には使用しません。
 *  このオブジェクトの保持するデータを退避したい場合や、
 *  デバッグ作業の目的に限って、finalize( )メソッドを
 *  覆います。
 * **************************************************/
    protected void finalize() throws Throwable
    {
        /* リリースログを出力します */
        RJDGDLogManager.putLog(
            1,
            getClass( ).getName( ) + ":" + CLASSNAME,
            "++++++++++++++++    finalize( )    ++++++++++++++++"
        );

        /* finalize メソッドを呼出して、処理を終了させます */
        super.finalize();
        return;
    }

/* ---------------------------------------------------------------------- *
 * RJDGDDeviceListTable クラスの状態変更                                    *
 * ---------------------------------------------------------------------- */
/*
 * このテーブルクラスを初期化します。
 */
    private void initInstance()
    {
        /* カラムモデルを取得します */
        TableColumnModel clsModel = getColumnModel();

        /* テーブルのカラム数を取得します */
        int iColCount = clsModel.getColumnCount();

        /* 各カラムの幅を取得します */
        int[] iarWidths = getColumnWidths();

        /* 各カラムの幅設定を行います */
        for ( int i = 0; i < iColCount; i++ )
        {
            // The loop stops at the shorter of the column count and the width array, so any extra
            // columns keep their default width and header renderer. With five header keys and five
            // widths, each column gets both.
            if ( i >= iarWidths.length ) break;

            /* テーブルカラムを取得します */
            TableColumn clsColumn = clsModel.getColumn( i );

            /* カラムの横幅を設定します */
            clsColumn.setPreferredWidth( iarWidths[ i ] );

            /* テーブルカラムのヘッダーレンダラを設定します */
            clsColumn.setHeaderRenderer( new DeviceListTableHeaderRenderer( ) );
        }

        /* 処理を終了させます */
        return;
    }

/* ---------------------------------------------------------------------- *
 * RJDGDDeviceListTable クラスの状態取得                                    *
 * ---------------------------------------------------------------------- */
/*
 * このテーブルの表示データを、指定されたガードパターンに基づいて表示更新します。
 *
 * Parameters    clsGuardPattern [IN] 差し替えるデータオブジェクト
 *               iDiscernment    [IN] デバイス内部の対象を識別するための識別子
 *
 * Returns
 *
 * Throws        RJDGDRefreshDataException
 */
    public void refreshData
    (
        Object  clsGuardPattern,
        int     iDiscernment
    )
        throws  RJDGDRefreshDataException
    {
        /* モデルのリセット処理を実行します */
        DeviceListTableModel clsModel = (DeviceListTableModel)this.getModel();

        // Throws ClassCastException if a model other than DeviceListTableModel has been installed.
        // The model only queues its row changes, so the rows are not yet replaced when this method
        // returns.
        clsModel.refreshData( clsGuardPattern, iDiscernment );

        /* 処理を終了させます */
        return;
    }

/*
 * 現在、選択されているデバイスのLDEV番号を返します。
 *
 * Returns       int[]  [OUT] 選択されている LDEV 番号
 *
 */
    public  int[] getSelectedLDEVNumbers( )
    {
        // Selected view row indices come back in ascending order; an empty selection yields an
        // empty result array.
        int[] iarSelRows = this.getSelectedRows( );
        int   i = 0;
        int[] iarLDEVNumbers = new int[ iarSelRows.length ];

        for (; i < iarSelRows.length; i++ )
        {
            // Column 0 normally holds the VIEW_LDEV wrapper, but every cell of a row wraps the
            // same device, so reading any column would give the same device number.
            RJDGDLDEVObject clsValue =
                    (RJDGDLDEVObject)getValueAt( iarSelRows[ i ], 0 );

            iarLDEVNumbers[ i ] = clsValue.getLDEVInformation( ).getLdev( );
        }

        return iarLDEVNumbers;
    }

/*
 * 指定されたデバイスの LDEV番号を対象に、選択状態の設定を行います。
 *
 * Parameters iLDEVArray [IN]  対象となる LDEV 番号
 *
 */
    public synchronized void setSelectionLDEVs( int[] iLDEVArray )
    {
        // The existing selection is always cleared first, so a null or empty array leaves no rows
        // selected.
        clearSelection( );

        /* パラメタが null の場合は選択解除のみで終了します */
        if ( iLDEVArray == null )
        {
            return;
        }

        // The map is used only as a set of wanted numbers. Duplicates in the input collapse into
        // one key, and 350 is only the initial capacity.
        HashMap clsLDEVMap = new HashMap( 350 );

        for ( int i = 0; i < iLDEVArray.length; i++ )
        {
            Integer clsLDEV = new Integer( iLDEVArray[ i ] );

            clsLDEVMap.put( clsLDEV, clsLDEV );
        }

        int iRowCount = getRowCount( );

        // Each row is checked in view order, and every row whose device number is in the set is
        // selected. For example, input {3, 3, 7} selects every row showing device 3 or device 7
        // and nothing else.
        for ( int i = 0; i < iRowCount; i++ )
        {
            RJDGDLDEVObject clsValue =
                   (RJDGDLDEVObject)getValueAt( i, 0 );

            int iLDEV = clsValue.getLDEVInformation( ).getLdev( );

            if ( clsLDEVMap.containsKey( new Integer( iLDEV ) ) )
            {
                // Adding one-row intervals keeps the earlier matches selected, whereas
                // setRowSelectionInterval would replace them.
                addRowSelectionInterval( i, i );
            }
        }
    }

/* ---------------------------------------------------------------------- *
 * RJDGDBaseTable クラスのオーバライド定義                                *
 * ---------------------------------------------------------------------- */
/*
 * カラム名を配列で返します。
 */
    protected Object[] getColumnNames()
    {
        // Names are looked up through the guidance manager using the header keys, so array
        // position i is the caption for column i and matches the VIEW_ constant with value i.
        Object[] oarNames = new Object[ m_sarHeaderKeys.length ];

        for ( int i = 0; i < m_sarHeaderKeys.length; i++ )
        {
            oarNames[ i ] = RJDGDGuidanceManager.getString( m_sarHeaderKeys[ i ] );
        }

        return oarNames;
    }

/*
 * カラムヘッダの文字色を配列で返します。
 */
    protected Color[] getColumnHeaderColors( )
    {
        Color[] carColors = new Color[ m_sarHeaderKeys.length ];

        for ( int i = 0; i < m_sarHeaderKeys.length; i++ )
        {
            // Uses the same keys as getColumnNames, so each color lines up with its caption. The
            // header renderer applies a color only where it differs from the default string color.
            carColors[ i ] = RJDGDGuidanceManager.getColor( m_sarHeaderKeys[ i ] );
        }

        return carColors;
    }

/*
 * カラムの各幅値を配列で返します。
 *
 * Returns       int[]  各カラムの幅を配列で返します。
 */
    protected int[] getColumnWidths()
    {
        // Preferred pixel widths in column order; initInstance applies them once, together with
        // the header renderers.
        return new int[]{ 70, 110, 100, 100, 210 };
    }

/*
 * カラムの揃え設定を配列で返します。
 *
 * Returns       int[]  カラムの揃えを配列形式で返します。
 */
    protected int[] getColumnHorizontalAlignments()
    {
        // SwingConstants values: LEFT (2) for the device number, CENTER (0) for attribute and
        // type, and RIGHT (4) for capacity and the last column. The cell renderer centers no-data
        // text instead of using these.
        return new int[]{ 2, 0, 0, 4, 4 };
    }

/*
 * このテーブルで使用するテーブルモデルを返します。
 */
    protected TableModel getUsedTableModel()
    {
        Object[] oarColumnNames = getColumnNames( );
        // Passes this table to the model because the model class is static. It needs the table as
        // the outer instance for new RJDGDLDEVObject wrappers and to save and restore the
        // selection while sorting.
        return new DeviceListTableModel( this, oarColumnNames );
    }

/*
 * このテーブルで使用するセルレンダラを返します。
 */
    protected TableCellRenderer getDefaultCellRenderer( )
    {
        // An inner-class instance, so it can call this table's getColumnHorizontalAlignments for
        // each cell.
        return new DeviceListTableCellRenderer( );
    }

/*
 * テーブルモデルを設定し、モデルからカラムを生成します。
 */
    public synchronized void setModel( TableModel clsModel )
    {
        // Columns are created from the model only during this call, so a new model gets its
        // columns once. With the flag false afterwards, a later structure change from the model,
        // such as setDataVector in doSort, does not rebuild the columns. That keeps the widths and
        // header renderers set up by initInstance.
        setAutoCreateColumnsFromModel( true );
        super.setModel( clsModel );
        setAutoCreateColumnsFromModel( false );
    }

/* ---------------------------------------------------------------------- *
 * RJDGDDeviceListTable クラスが保有する独自クラスの Public 定義            *
 * ---------------------------------------------------------------------- */
/*
 * このテーブルモデルに保持する、デバイスオブジェクトを定義します。
 */
    public class RJDGDLDEVObject implements  Serializable
    {
    /*--------------------------------------
     * クラス定数定義
    ---------------------------------------*/
        /* クラス名を定義します */
        private static final String  CLASSNAME = "RJDGDDeviceListTable.RJDGDLDEVObject";

    /*--------------------------------------
     * 定数定義
    ---------------------------------------*/
        /* 表示種類を定義します(インデックスと連動させてください) */
        public static final int  VIEW_LDEV        = 0;
        /**
         * These values are at once column indices, positions in the row array built by the model's
         * refreshData, and the branches of toString; they must stay 0 to 4 in header-key order.
         */
        public static final int  VIEW_ATTRIBUTE   = 1;
        public static final int  VIEW_TYPE        = 2;
        public static final int  VIEW_CAPACITY    = 3;
        public static final int  VIEW_VTOC        = 4;

    /*--------------------------------------
     * 変数定義
    ---------------------------------------*/
        /* 色情報を定義します */
        private Color         m_clrForeColor;

    /*--------------------------------------
     * インスタンス変数定義
    ---------------------------------------*/
        /* 表示種類を定義します(連動インデックスと連動させてください) */
        private volatile int        m_iViewIndex;

        /**
         * Shared by all five wrappers of one row, so a guard change made through doChangeAttribute
         * shows up in every column's text.
         */
        private RJDGDLdev  m_clsLDEV;

    /*--------------------------------------
     * オブジェクト生成・破棄処理
    ---------------------------------------*/
    /*
     * インスタンス情報を構築します。
     *
     * Parameters clsLDEV          RJDGDLdevクラス
     *            iViewIndex       表示インデックス
     */
        public RJDGDLDEVObject( RJDGDLdev clsLDEV, int iViewIndex )
        {
            super( );

            m_clsLDEV = clsLDEV;
            m_iViewIndex = iViewIndex;

            /* 処理を終了させます */
            return;
        }

    /*--------------------------------------
     * getMethod定義
    ---------------------------------------*/
        public RJDGDLdev getLDEVInformation( )
        {
            return m_clsLDEV;
        }

    /*--------------------------------------
     * その他の処理メソッド定義
    ---------------------------------------*/
    /*
     * このオブジェクトをデータ表示します。
     *
     * Returns       String  データオブジェクトを文字列表記して返します。
     */
        public String toString()
        {
            /* 戻り値を定義します */
            String sData = null;

            /* 変数定義を行います */
            String sNoDisp = "STRING_DAT_NODATA";                /* データなしを示す文字列のキー */

            // With no device attached, the method returns null instead of text.
            if ( m_clsLDEV != null )
            {
              // Several branches call setForeground while building the text, so the color a
              // renderer gets from getForeground depends on this method having run. A color set
              // here is never cleared by toString.
              switch ( m_iViewIndex )
              {
                case VIEW_LDEV :
                  // Device number text from the shared hex conversion utility; a device reporting
                  // isExternal gets " # " appended.
                  sData = RJDGDUtilities.convertToHexString( m_clsLDEV.getLdev( ),
                                                             2 );
                  if ( m_clsLDEV.isExternal( ) == true )
                  {
                    sData = sData + " # ";
                  }
                  break;
                case VIEW_ATTRIBUTE :
                  // The same guard byte drives both the attribute text and its color, so the two
                  // always change together.
                  byte bGuard = m_clsLDEV.getGuard( );
                  sData = RJDGDUtilities.convertToStringAttribute( bGuard );

                  // 色情報の設定処理を行います
                  setForeground( RJDGDUtilities.convertToStringColorAttribute( bGuard ) );

                  break;
                case VIEW_TYPE :
                  // The emulation text is compared with the localized no-data string. Only on a
                  // match is the no-data color applied, and only if it differs from the default
                  // string color. getEmulation must not return null here, because equals is called
                  // on its result.
                  String sText = RJDGDGuidanceManager.getString( sNoDisp );
                  sData = m_clsLDEV.getEmulation( );

                  if ( sData.equals( sText ) )
                  {
                    // 文字色の表示変更を行います
                    Color clrStr = RJDGDGuidanceManager.getColor( sNoDisp );
                    if ( clrStr.getRGB( ) != RJDGDGuidanceManager.DEFAULT_STRING_COLOR.getRGB( ) )
                    {
                      setForeground( clrStr );
                    }
                  }

                  break;
                case VIEW_CAPACITY :
                  long lSize = m_clsLDEV.getCapacity( );
                  // A capacity of -1 is shown as the no-data text, in the no-data color, instead
                  // of a number.
                  if ( lSize == -1 )
                  {
                    sData = RJDGDGuidanceManager.getString( sNoDisp );

                    // 文字色の表示変更を行います
                    Color clrStr = RJDGDGuidanceManager.getColor( sNoDisp );
                    if ( clrStr.getRGB( ) != RJDGDGuidanceManager.DEFAULT_STRING_COLOR.getRGB( ) )
                    {
                      setForeground( clrStr );
                    }
                  }
                  else
                  {
                    // A default DecimalFormat uses the default locale's grouping; for example,
                    // 10017 becomes "10,017 Cyl" in an English locale.
                    DecimalFormat clsDecimal = new DecimalFormat( );
                    sData = clsDecimal.format( lSize ) + " Cyl";
                  }
                  break;
                case VIEW_VTOC :
                  // The no-data text is the starting value, and only a guard equal to
                  // RJDGDDefine.GUARD_RO shows the device's VTOC value. Any result equal to the
                  // no-data text, including every other guard, gets the no-data color.
                  String sNoDataText = RJDGDGuidanceManager.getString( sNoDisp );
                  sData = sNoDataText;

                  if ( m_clsLDEV.getGuard( ) == RJDGDDefine.GUARD_RO )
                  {
                    sData = m_clsLDEV.getVtoc( ).toString( );
                  }

                  if ( sData.equals( sNoDataText ) == true )
                  {
                    // 文字色の表示変更を行います
                    Color clrStr = RJDGDGuidanceManager.getColor( sNoDisp );
                    if ( clrStr.getRGB( ) != RJDGDGuidanceManager.DEFAULT_STRING_COLOR.getRGB( ) )
                    {
                      setForeground( clrStr );
                    }
                  }
                  break;
                default :
                  // A view index outside 0 to 4 falls back to Object.toString.
                  sData = super.toString( );
              }
            }

            /* 処理を終了します */
            return sData;
        }

    /*
     * 属性値を変更します。
     *
     * Parameters : bAttribute [IN]  LDEV属性
     *
     */
        public void doChangeAttribute(  byte bAttribute )
        {
            // Changes the shared device, so every cell of the row reflects the new guard the next
            // time it is rendered.
            m_clsLDEV.setGuard( bAttribute );
        }

     /**
      * 属性変更可能かどうか判定します。
      *
      * Returns ： 属性が変更可能の場合はｔｒｕｅを返します。
      *          不可能の場合は false を返します。
      */
     public boolean canChangeAttribute( )
     {
         return m_clsLDEV.canChgAttribute( );
     }

     /**
      * VTOCエリア編集可能かどうか判定します。
      *
      * Returns ： VTOCエリアが編集可能の場合はｔｒｕｅを返します。
      *          不可能の場合は false を返します。
      */
     public boolean canEditVTOCArea( )
     {
         return m_clsLDEV.canChgVtoc( );
     }

     /**
      * 変更されたかどうか判定します。
      *
      * Returns ： 変更された場合はｔｒｕｅを返します。
      *          なっていない場合は false を返します。
      */
     public boolean isModified( )
     {
         return m_clsLDEV.isModify( );
     }

    /*
     * このオブジェクトの前景色を設定します。
     *
     * Parameters : clrForeColor     前景色オブジェクト
     *
     */
    public void setForeground( Color clrForeColor )
    {
        m_clrForeColor = clrForeColor;
    }

    /*
     * このオブジェクトの前景色を取得します。
     *
     */
    public Color getForeground( )
    {
        // Returns the default string color until setForeground has been called, for example from
        // toString; the renderer compares against that default to decide whether to recolor.
        Color clrForeColor = null;

        if ( m_clrForeColor == null )
        {
            clrForeColor = RJDGDGuidanceManager.DEFAULT_STRING_COLOR;
        }
        else
        {
            clrForeColor = m_clrForeColor;
        }

        return clrForeColor;
    }
}

/* ---------------------------------------------------------------------- *
 * RJDGDDeviceListTable クラスの Protected 定義                                 *
 * ---------------------------------------------------------------------- */
/*
 * このクラスに対するデフォルトのテーブルモデルオブジェクトを定義します。
 */
    protected static class DeviceListTableModel extends RJDGDBaseTableModel
    {
    /*--------------------------------------
     * クラス定数定義
    ---------------------------------------*/
        /* クラス名を定義します */
        private static final String  CLASSNAME = "RJDGDDeviceListTable.DeviceListTableModel";

    /*--------------------------------------
     * インスタンス変数定義
    ---------------------------------------*/
        /* ソートモードを定義します */
        private volatile int        m_iSortMode; //  昇順、降順を設定する

    /*--------------------------------------
     * オブジェクト生成・破棄処理
    ---------------------------------------*/
    /*
     * インスタンス情報を構築します。
     *
     * Parameters clsParentTable   親テーブル
     *            oarColumnNames   カラム名
     */
        protected DeviceListTableModel( final RJDGDDeviceListTable clsParentTable,final Object[]  oarColumnNames )
        {
            super( oarColumnNames );

            deviceListTable = clsParentTable;
        }
        /**
         * The enclosing table, needed because this model class is static. It is the outer instance
         * for new RJDGDLDEVObject wrappers and provides selection save and restore around sorting.
         */
        private final RJDGDDeviceListTable deviceListTable;

    /*--------------------------------------
     * その他の処理メソッド定義
    ---------------------------------------*/
    /*
     * このテーブルモデルが保持する情報をリフレッシュ（更新）します。
     *
     * Parameters None
     *
     */
        public void refreshData( ) throws RJDGDRefreshDataException
        {
            // Row removal is queued on the event thread instead of being done at once, so it may
            // run after this method returns.
            Runnable runClearRows = new Runnable( )
            {
                public void run( )
                {
                    removeAllRows( );
                }
            };
            SwingUtilities.invokeLater( runClearRows );
        }

    /*
     * このテーブルの表示データを、指定されたガードパターンに基づいて表示更新します。
     *
     * Parameters    clsGuardPatternObj [IN] 差し替えるデータオブジェクト
     *               iDiscernment       [IN] デバイス内部の対象を識別するための識別子
     *
     * Returns
     *
     * Throws        RJDGDRefreshDataException
     */
        public void refreshData
        (
            Object  clsGuardPatternObj,
            int     iDiscernment
        )
            throws  RJDGDRefreshDataException
        {
            //　ログの出力
            RJDGDLogManager.putLog (
                0,
                getClass( ).getName( ) + ":" + CLASSNAME,
                "Call refreshData( ) [" +clsGuardPatternObj + ", " + iDiscernment +"]"
            );

            // 全行の削除を行います
            refreshData( );

            //　表示データの有効化を行います
            if ( clsGuardPatternObj != null )
            {
                // The clearing task was queued before any row task below, and invokeLater runs
                // tasks in order, so old rows go before new ones arrive. A null object, or one
                // that is not an RJDGDGuardPattern, leaves the table just cleared. RJDGDException
                // is wrapped whole, while any other exception keeps only its message.
                try
                {
                    if ( clsGuardPatternObj instanceof RJDGDGuardPattern )
                    {
                        RJDGDGuardPattern clsGuardPattern = (RJDGDGuardPattern)clsGuardPatternObj;

                        // Devices for the given discernment value; a null array leaves the table
                        // empty.
                        RJDGDLdev[ ] clsDisplayLdevs = clsGuardPattern.getLdevs( iDiscernment );
                        if ( clsDisplayLdevs != null )
                        {
                            RJDGDLdev clsDisplayLdev = null;
                            for ( int i = 0; i < clsDisplayLdevs.length; i++ )
                            {
                                clsDisplayLdev = clsDisplayLdevs[ i ];

                                // Devices whose guard is 0 get no row; for example, guards [0, 2,
                                // 0, 1] produce two rows.
                                if ( clsDisplayLdev.getGuard( ) == 0 )
                                        continue;

                                // One wrapper per column, all around the same device, stored at
                                // the index given by its VIEW_ constant. deviceListTable.new is
                                // required because RJDGDLDEVObject is an inner class of the table.
                                final Object[] oarLDEV = new Object[ 5 ];
                                oarLDEV[ RJDGDLDEVObject.VIEW_LDEV ] =
                                    deviceListTable.new RJDGDLDEVObject( clsDisplayLdev, RJDGDLDEVObject.VIEW_LDEV );
                                oarLDEV[ RJDGDLDEVObject.VIEW_ATTRIBUTE ] =
                                    deviceListTable.new RJDGDLDEVObject( clsDisplayLdev, RJDGDLDEVObject.VIEW_ATTRIBUTE );
                                oarLDEV[ RJDGDLDEVObject.VIEW_TYPE ] =
                                    deviceListTable.new RJDGDLDEVObject( clsDisplayLdev, RJDGDLDEVObject.VIEW_TYPE );
                                oarLDEV[ RJDGDLDEVObject.VIEW_CAPACITY ] =
                                    deviceListTable.new RJDGDLDEVObject( clsDisplayLdev, RJDGDLDEVObject.VIEW_CAPACITY );
                                oarLDEV[ RJDGDLDEVObject.VIEW_VTOC ] =
                                    deviceListTable.new RJDGDLDEVObject( clsDisplayLdev, RJDGDLDEVObject.VIEW_VTOC );

                                // The final array is captured by the Runnable, and each row is
                                // added on the event thread in the same order as the device array.
                                Runnable runAddRow = new Runnable( )
                                {
                                    public void run( )
                                    {
                                        addRow( oarLDEV );
                                    }
                                };
                                SwingUtilities.invokeLater( runAddRow );
                            }
                        }
                    }
                }
                catch ( RJDGDException clsException )
                {
                    throw new RJDGDRefreshDataException( clsException );
                }
                catch ( Exception clsException )
                {
                    throw new RJDGDRefreshDataException( clsException.getMessage( ) );
                }
            }

            /* 処理を終了させます */
            return;
        }

    /*
     * 指定されたカラムインデックスが数値カラムに相当するかどうか判断します。
     *
     * Parameters    iColumnIndex    カラムインデックス
     *
     * Returns       boolean         数値カラムかどうか示します
     */
        public boolean isNumericColumn( int iColumnIndex )
        {
            // Every column index is reported as non-numeric.
            return false;
        }

    /*
     * このテーブルモデルが保持する値のソートを実行します。
     * 容量カラムだった場合には容量値を文字列にして比較を行います。
     *
     * Parameters    iColumn    ソート対象のカラムインデックス
     *
     */
        public synchronized void doSort( final int iColumn )
        {
            // Selected device numbers are saved before the rows are rearranged and restored at the
            // end, so the selection follows the devices and not the row positions.
            int[] iarSelectedRows =
                    deviceListTable.getSelectedLDEVNumbers( );

            // Only the capacity column takes this path. It sorts on the raw capacity number turned
            // into text, not on the formatted "Cyl" text shown in the cell.
            if ( iColumn == RJDGDLDEVObject.VIEW_CAPACITY )
            {
                RJDGDDataSorter clsSorter =
                    RJDGDUtilities.createDataSorter( );

                Vector clsAllRecord = getDataVector( );

                for ( Iterator iter = clsAllRecord.iterator( ); iter.hasNext( ); )
                {
                    // Each record is a row list whose cell at iColumn is normally the capacity
                    // wrapper; any other value is keyed by its toString.
                    List clsTmpData = (List)iter.next( );

                    Object tmpValue = clsTmpData.get( iColumn );


                    String sValue = null;

                    if ( tmpValue instanceof RJDGDLDEVObject )
                    {
                        RJDGDLDEVObject clsLDEVData = (RJDGDLDEVObject)tmpValue;
                        long capacity = clsLDEVData.getLDEVInformation( )
                                           .getCapacity( );

                        sValue = String.valueOf( capacity );
                    }
                    else
                    {
                        sValue = tmpValue.toString( );
                    }

                    // Pairs the key text with the whole row list, so the sorter hands back
                    // complete rows.
                    clsSorter.add( sValue, clsTmpData );
                }


                if ( clsSorter instanceof RJDGDDefaultDataSorter )
                {
                    ( (RJDGDDefaultDataSorter)clsSorter ).setCompareType( true );
                }

                // The direction toggles between 1 and -1 on each capacity sort. Starting from 0,
                // the first sort uses 1, the next -1, then 1 again. Sorting any other column sets
                // -1, so the next capacity sort uses 1.
                m_iSortMode = ( m_iSortMode == 1 ) ? -1 : 1;

                clsSorter.setSortMode( m_iSortMode );

                clsSorter.executeSort( );

                Vector clsNewVector = new Vector( 0 );

                int iDataCount = clsSorter.size( );
                for ( int i = 0; i < iDataCount; i++ )
                {
                    clsNewVector.add( clsSorter.get( i ) );
                }

                // Column names are passed back unchanged, so setDataVector keeps the same header
                // captions.
                Vector clsNewColVector = new Vector( 0 );

                int iColumnCount = getColumnCount( );
                for ( int i = 0; i < iColumnCount; i++ )
                {
                    clsNewColVector.add( getColumnName( i ) );
                }

                // Replaces all rows at once in sorted order. Because autoCreateColumnsFromModel is
                // false after setModel, the table's columns, widths and header renderers stay as
                // they are.
                setDataVector( clsNewVector, clsNewColVector );
            }
            else
            {
                super.doSort( iColumn );

                m_iSortMode = -1;
            }

            // Reselects rows by device number, since those devices may now sit at different row
            // positions.
            deviceListTable.setSelectionLDEVs( iarSelectedRows );
        }
    }

/*
 * デバイス一覧テーブルセルレンダラの実装です。
 */
    protected class DeviceListTableCellRenderer extends RJDGDDefaultTableCellRenderer
    {
    /*--------------------------------------
     * クラス定数定義
    ---------------------------------------*/
        /* クラス名を定義します */
        private static final String  CLASSNAME = "RJDGDDeviceListTable.DeviceListTableCellRenderer";

    /*--------------------------------------
     * その他の処理メソッド定義
    ---------------------------------------*/
    /*
     * セルを描画するコンポーネントを返します。
     *
     * Returns       Component  セル描画用のラベルを返します。
     */
        public Component getTableCellRendererComponent
        (
            final JTable table,
            final Object value,
            final boolean isSelected,
            final boolean hasFocus,
            final int     row,
            final int     column
        )
        {
            // Starts from the base renderer's label, cast to JLabel, and then adjusts font, color,
            // icon and alignment for device cells.
            JLabel clsPanel = (JLabel)super.getTableCellRendererComponent
                   ( table, value, isSelected, hasFocus, row, column );

            /* 行(列)の表示設定を行います */
            if ( value != null )
            {
                /* 表示コンテンツのカスタマイズ処理を実行します */
                if ( value instanceof RJDGDLDEVObject )
                {
                    RJDGDLDEVObject clsLDEVObject = (RJDGDLDEVObject)value;

                    // Modified devices get the change font and a color chosen by state: focused
                    // and selected, selected without table focus, or not selected.
                    if ( clsLDEVObject.isModified( ) )
                    {
                        /* 変更レベルのフォントを設定します */
                        clsPanel.setFont( RJDGDDefine.FONT_CHANGE );

                        if ( table.hasFocus( ) && isSelected )
                        {
                            /*--- テーブルにフォーカスがあり、選択状態の場合 ---*/
                            clsPanel.setForeground( RJDGDBaseRenderer.m_clrSelectedText );
                        }
                        else if ( isSelected )
                        {   /* --- テーブルにフォーカスがなく、行(列)単位で選択状態の場合 --- */
                            clsPanel.setForeground( RJDGDBaseRenderer.m_clrNoFocusPresetText );
                        }
                        else
                        {   /* --- 通常の状態の場合 --- */
                            clsPanel.setForeground( RJDGDBaseRenderer.m_clrPresetText );
                        }
                    }
                    else
                    {
                        // Unmodified cells keep the base selection colors when selected. Otherwise
                        // the wrapper's color is applied only if it differs from the default, such
                        // as an attribute color recorded by toString.
                        if ( !isSelected )
                        {
                            /* オブジェクトの前景色が既定色と異なる場合に設定します */
                            Color clrForeColor = ( (RJDGDLDEVObject)value).getForeground( );
                            if ( clrForeColor.getRGB( ) != RJDGDGuidanceManager.DEFAULT_STRING_COLOR.getRGB( ) )
                            {
                                clsPanel.setForeground( clrForeColor );
                            }
                        }
                    }
                }

                // Column 0 shows an icon derived from the device's guard byte; values that are not
                // device wrappers get a placeholder image.
                if ( column ==  0 )
                {
                    Icon iconAttr = null;

                    if ( value instanceof RJDGDLDEVObject )
                    {
                        RJDGDLDEVObject clsLDEV = (RJDGDLDEVObject)value;

                        iconAttr = RJDGDUtilities.convertToIconAttribute( clsLDEV.getLDEVInformation( ).getGuard( ) );

                    }
                    else
                    {
                        iconAttr = RJDGDIconManager.getIcon( "images/LDEVGuard_Dummy.gif" );
                    }

                    clsPanel.setIcon( iconAttr );
                }

                /* データなしを示す文字列を取得します */
                String sNoDisp = RJDGDGuidanceManager.getString( "STRING_DAT_NODATA" );

                /* テーブルカラムに応じた水平方向の揃え設定を行います */
                int[] iarDispAlign = RJDGDDeviceListTable.this.getColumnHorizontalAlignments( );

                // Cells whose text equals the no-data string are centered whatever the column
                // setting; for example, a capacity of -1 is centered instead of right-aligned.
                if ( iarDispAlign != null )
                {
                    if ( iarDispAlign.length >= column )
                    {
                        if ( sNoDisp.equals( value.toString( ) ) )
                        {
                            clsPanel.setHorizontalAlignment( SwingConstants.CENTER );
                        }
                        else
                        {
                            clsPanel.setHorizontalAlignment( iarDispAlign[ column ] );
                        }
                    }
                }
            }

            return clsPanel;
        }
    }

/*
 * デバイス一覧テーブルヘッダレンダラの実装です。
 */
    protected class DeviceListTableHeaderRenderer implements TableCellRenderer
    {
    /*--------------------------------------
     * クラス定数定義
    ---------------------------------------*/
        /* クラス名を定義します */
        private static final String  CLASSNAME = "RJDGDDeviceListTable.DeviceListTableHeaderRenderer";

    /*--------------------------------------
     * その他の処理メソッド定義
    ---------------------------------------*/
    /*
     * ヘッダを描画するコンポーネントを返します。
     *
     * Returns       Component  ヘッダ描画用のラベルを返します。
     */
        public Component getTableCellRendererComponent
        (
            final JTable table,
            final Object value,
            final boolean isSelected,
            final boolean hasFocus,
            final int     row,
            final int     column
        )
        {
            // A null header value yields this empty label.
            JLabel clsPanel = new JLabel( );

            if ( value != null )
            {
                /* テーブルヘッダーを取得します */
                JTableHeader clsHeader   = table.getTableHeader( );

                /* 共通ヘッダーの場合はそのデフォルトヘッダーレンダラを使用します */
                if ( clsHeader instanceof RJDGDBaseTableHeader )
                {
                    // When the table's header is an RJDGDBaseTableHeader, its default header
                    // renderer builds the label. Otherwise a plain opaque, centered label is
                    // styled from the header's background and font and the look-and-feel header
                    // cell border.
                    TableCellRenderer clsRender =
                ( (RJDGDBaseTableHeader)clsHeader ).getDefaultHeaderRenderer( );

                    clsPanel = (JLabel)clsRender.getTableCellRendererComponent
                    (  table, value, isSelected, hasFocus, row, column );
                }
                else
                {
                    clsPanel = new JLabel( value.toString( ) );
                    clsPanel.setOpaque( true );

                    clsPanel.setForeground( RJDGDGuidanceManager.DEFAULT_STRING_COLOR );
                    clsPanel.setBackground( clsHeader.getBackground( ) );
                    clsPanel.setFont( clsHeader.getFont( ) );

                    clsPanel.setBorder( UIManager.getBorder( "TableHeader.cellBorder" ) );

                    /* 文字の水平位置を中央に設定します */
                    clsPanel.setHorizontalAlignment( SwingConstants.CENTER );
                }

                /* テーブルカラムの設定に基づいた最終的な文字色を設定します */
                Color[] carColors = getColumnHeaderColors( );

                // A per-column color from getColumnHeaderColors then replaces the foreground, but
                // only where its RGB value differs from the default string color.
                if ( carColors != null )
                {
                    if ( carColors.length >= column )
                    {
                        if ( carColors[ column ].getRGB( ) != RJDGDGuidanceManager.DEFAULT_STRING_COLOR.getRGB( ) )
                        {
                            /* 前景色を設定します */
                            clsPanel.setForeground( carColors[ column ] );
                        }
                    }
                }
            }

            return clsPanel;
        }
    }
}
