/*
 * Shows the error records held by the data controller in a two-column Swing table, with the
 * location in the first column and the message in the second. getUsedTableModel builds an
 * ErrorDetailTableModel whose header texts are looked up by key, and the model's refreshData
 * clears the rows, fetches the RJDGDErrInfo array from the controller and wraps each record twice
 * in RJDGDErrorObject with different view indexes. The same refresh widens the message column to
 * fit the longest message it measures. The cell renderer aligns text per column, and the header
 * renderer either delegates to the base header or builds its own label, then applies a per-key
 * header color. The constructor sets fixed column widths and header renderers, and setModel turns
 * column auto-creation on only while a model is being attached.
 */
package lanvivan.client.ldevguard.gui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.FontMetrics;
import java.io.Serializable;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

import lanvivan.client.data.RJDataMsg;
import lanvivan.client.ldevguard.dctl.RJDGDDataControl;
import lanvivan.client.ldevguard.dctl.RJDGDErrInfo;

/**
 * このクラスは、エラー情報をテーブルに一覧表示するためのクラスです。<br>
 */
public class
    RJDGDErrorListTable extends RJDGDBaseTable
{
    ////////////////////////////////////////////////////////////////
    //  Define Local Constants
    ////////////////////////////////////////////////////////////////
    /** クラス名 */
    private static final String CLASSNAME = "RJDGDErrorListTable";
    
    ////////////////////////////////////////////////////////////////
    //  Define Sub classes for private use
    ////////////////////////////////////////////////////////////////
    /**
     *  このサブクラスは、実際にエラー情報を格納するクラスです。<br>
     * <br>
     *  ファイルから読み込まれた情報は、RJDGDErrInfoと呼ばれるクラスに<br>
     *  格納されます。このクラスはそのRJDGDErrInfoクラスをラップして、<br>
     *  ビューインデックスに応じてテーブルのセルに表示するための情報を提供します。<br>
     */
    public class
        RJDGDErrorObject implements Serializable
    {
        ////////////////////////////////////////////////////////////////
        //  Define Constants
        ////////////////////////////////////////////////////////////////
        /** クラス名 */
        private static final String CLASSNAME = "RJDGDErrorListTable.RJDGDErrorObject";
        
        /** ビューインデックス ( エラー部位 ) */
        public static final int VIEW_ERRORPART = 1;
        /** ビューインデックス ( エラーコード ) */
        public static final int VIEW_ERRORCODE = 2;
        /** ビューインデックス ( CU番号 ) */
        public static final int VIEW_CUNUMBER = 3;
        /** ビューインデックス ( LDEV番号 ) */
        public static final int VIEW_LDEVNUMBER = 4;
        /** ビューインデックス ( エラーの場所 ) */
        public static final int VIEW_LOCATION = 5;
        /** ビューインデックス ( エラーメッセージ ) */
        public static final int VIEW_MESSAGE = 6;
        
        ////////////////////////////////////////////////////////////////
        //  Define Local Variables
        ////////////////////////////////////////////////////////////////
        /** エラー情報オブジェクト */
        private RJDGDErrInfo m_clsErrorInfo = null;
        /** ビューインデックス */
        private int m_iViewIndex = 0;
        /** 表示文字色 */
        private Color m_clrForeColor = null;

        ////////////////////////////////////////////////////////////////
        //  Public Methods
        ////////////////////////////////////////////////////////////////
        /**
         *  このコンストラクタは、このオブジェクトを構築します。<br>
         *  @param errInfo RJDGDErrInfoオブジェクト
         *  @param viewIdx ビュー番号
         */
        public RJDGDErrorObject( RJDGDErrInfo errInfo, int viewIdx )
        {
            ////////////////////////////////////////////////////////
            //  内部変数を初期化します。
            ////////////////////////////////////////////////////////
            this.m_clsErrorInfo = errInfo;
            // The view index is not checked here; toString decides what to show, and any value
            // outside the defined constants falls back to the location text.
            this.m_iViewIndex = viewIdx;
        }

        /**
         *  このメソッドは、内部に所有するエラー情報オブジェクトを取得します。<br>
         *  @return エラー情報オブジェクト
         */
        public RJDGDErrInfo getErrorInformation()
        {
            // Both cells of a row are built from the same record, so this returns the one
            // RJDGDErrInfo shared by the location object and the message object.
            return this.m_clsErrorInfo;
        }
        
        /**
         *  このメソッドは、ビューインデックスに応じた値を文字列形式で取得します。<br>
         *  @return String 文字列オブジェクト
         */
        public String
            toString()
        {
            // strWork stays null when the message case finds no message object, so toString can
            // return null even though a record is present.
            String strWork = null;
            RJDataMsg objMsg = null;
            
            ////////////////////////////////////////////////////////
            //  保持オブジェクトがnullの場合は、nullを返します。
            ////////////////////////////////////////////////////////
            if ( this.m_clsErrorInfo == null )
            {
                // A wrapper without a record yields null text instead of throwing, which the width
                // pass in refreshData skips over.
                return null;
            }

            ////////////////////////////////////////////////
            //  Switch by VIEW TYPE.
            ////////////////////////////////////////////////
            switch ( this.m_iViewIndex )
            {
                ////////////////////
                //  ERROR PART
                ////////////////////
                case VIEW_ERRORPART :
                    // Numeric fields are turned into text with String.valueOf; refreshData in this
                    // document builds cells only with the location and message indexes.
                    strWork = String.valueOf( this.m_clsErrorInfo.getErp() );
                    break;

                ////////////////////
                //  ERROR  CODE
                ////////////////////
                case VIEW_ERRORCODE :
                    strWork = String.valueOf( this.m_clsErrorInfo.getErc() );
                    break;

                ////////////////////
                //  CU NUMBER
                ////////////////////
                case VIEW_CUNUMBER :
                    strWork = String.valueOf( this.m_clsErrorInfo.getCu() );
                    break;

                ////////////////////
                //  LDEV NUMBER
                ////////////////////
                case VIEW_LDEVNUMBER :
                    // Like the other numeric cases, this gives the decimal text of the value, for
                    // example 12 becomes "12".
                    strWork = String.valueOf( this.m_clsErrorInfo.getLdev() );
                    break;

                ////////////////////
                //  LOCATION ( その他のインデックスも含む )
                ////////////////////
                case VIEW_LOCATION :
                // The default label sits before the VIEW_MESSAGE case, but Java matches case
                // labels regardless of their order, so 6 still reaches the message branch. Only
                // values other than 1 to 6, including the field's initial 0, end up here.
                default :
                    strWork = this.m_clsErrorInfo.getLocation();
                    // This break keeps the location and default path from falling into the message
                    // case, which would otherwise overwrite strWork with the message text.
                    break;

                ////////////////////
                //  MESSAGE
                ////////////////////
                case VIEW_MESSAGE :
                    // getMsg may return null, and in that case the cell text remains null rather
                    // than an empty string.
                    objMsg = this.m_clsErrorInfo.getMsg();
                    if ( objMsg != null )
                    {
                        strWork = objMsg.getMessage();
                    }
                    break;
            }

            //  返却変数を返します。
            return strWork;
        }
        
        ////////////////////////////////////////////////
        //  Foreground Color
        ////////////////////////////////////////////////
        /**
         * 表示文字色を設定します。<br>
         * @param color 表示文字色
         */
        public void
            setForeground( Color color )
        {
            // Passing null is allowed and makes getForeground fall back to the default string
            // color again.
            this.m_clrForeColor = color;
        }
        /**
         * 設定されている表示文字色を取得します。<br>
         * @return 表示文字色
         */
        public Color
            getForeground()
        {
            Color clsColor = null;
            // Until a color has been set, callers get RJDGDGuidanceManager.DEFAULT_STRING_COLOR,
            // so this getter never returns null unless that constant is null.
            if ( this.m_clrForeColor == null )
            {
                clsColor = RJDGDGuidanceManager.DEFAULT_STRING_COLOR;
            }
            else
            {
                clsColor = this.m_clrForeColor;
            }
            return clsColor;
        }
        
        ////////////////////////////////////////////////////////////////
        //  Protected Methods
        ////////////////////////////////////////////////////////////////
        /**
         * このクラスの破棄を行います。<br>
         * @exception Throwable 全ての例外
         */
        protected void
            finalize()
            throws Throwable
        {
            //------------------------------------------------
            //  オブジェクトの削除
            //------------------------------------------------
            this.m_clsErrorInfo = null;
            
            ////////////////////////////////////////////////
            //  Call super method
            ////////////////////////////////////////////////
            super.finalize();
        }

    }// End class : RJDGDErrorObject end.
    
    
    /**
     *  このクラスは、表示モデルを定義するクラスです。<br>
     */
    protected static class
        ErrorDetailTableModel extends RJDGDBaseTableModel
    {
        ////////////////////////////////////////////////////////////////
        //  Define Local Constants
        ////////////////////////////////////////////////////////////////
        /** クラス名 */
        private static final String CLASSNAME = "RJDGDErrorListTable.ErrorDetailTableModel";

        ////////////////////////////////////////////////////////////////
        //  Define Local Variables
        ////////////////////////////////////////////////////////////////
        /** このモデルを使用しているエラー表示テーブルのインスタンス */
        private final RJDGDErrorListTable errorListTable;
        
        
        ////////////////////////////////////////////////////////////////
        //  Public Methods
        ////////////////////////////////////////////////////////////////
        /**
         *  このコンストラクタは、このモデルを構築します。<br>
         *  @param errorListTable このモデルを使用するテーブル
         *  @param header カラムヘッダ
         */
        protected
        ErrorDetailTableModel( final RJDGDErrorListTable errorListTable, Object header[] )
        {
            ////////////////////////////////////////////////
            //  Call super method
            ////////////////////////////////////////////////
            super( header );
            
            ////////////////////////////////////////////////
            //  Initializes Variables
            ////////////////////////////////////////////////
            this.errorListTable = errorListTable;
        }

        /* （非 Javadoc）
         * @see lanvivan.client.ldevguard.gui.RJDGDBaseTableModel#isNumericColumn(int)
         */
        public boolean
            isNumericColumn( int columnIndex )
        {
            //  Always return false.
            return false;
        }
        

        /* （非 Javadoc）
         * @see lanvivan.client.ldevguard.gui.RJDGDBaseTableModel#refreshData()
         */
        public void
            refreshData()
            throws RJDGDRefreshDataException
        {
            ////////////////////////////////////////////////////////
            //  内部変数を定義します。
            ////////////////////////////////////////////////////////
            RJDGDDataControl objControl = null;
            // The controller's error array; null means there is nothing to list, and the table is
            // then left empty without an exception.
            RJDGDErrInfo objErrorInfo[] = null;
            Object objRow[] = null;
            
            // Widths are measured with RJDGDDefine.FONT_STANDARD through the table's
            // getFontMetrics, so they match the rendered text only if cells use that font.
            FontMetrics fm = null;
            Font font = null;
            int oldWidth = 0;
            int newWidth = 0;
            String strLocation = null;
            
            ////////////////////////////////////////////////////////
            //  テーブルデータを初期化します。
            ////////////////////////////////////////////////////////
            super.removeAllRows();
            
            ////////////////////////////////////////////////
            //  Get DataControler
            ////////////////////////////////////////////////
            objControl = RJDGDDataManager.getDGDControler();
            // Rows have already been cleared above, so when no controller is available the table
            // is left empty and RJDGDRefreshDataException is thrown.
            if ( objControl != null )
            {
                //================================================
                //  エラー情報を取得します。
                //================================================
                objErrorInfo = objControl.getErrInfo();
                // A null array skips both the row building and the width update, which keeps
                // whatever preferred width the message column had before.
                if ( objErrorInfo != null )
                {
                    //============================================
                    //  以下の情報を準備します。
                    //  ・フォントメトリクス
                    //  ・MESSAGE 幅
                    //============================================
                    font = RJDGDDefine.FONT_STANDARD;
                    // Because this is a static nested class, it reaches the table's font metrics
                    // and column widths through the errorListTable reference passed to the
                    // constructor.
                    fm = errorListTable.getFontMetrics( font );
                    // The running width starts from the fixed message-column width of 484 that
                    // getColumnWidths returns, so the column is never set narrower than that.
                    oldWidth = errorListTable.getColumnWidths()[ 1 ];
                    
                    
                    // Each record becomes exactly one row, in the order the controller returns
                    // them; an empty array adds no rows and sets the width back to 484.
                    for ( int i = 0; i < objErrorInfo.length; i++ )
                    {
                        //------------------------------------------------
                        //  テーブルに追加する情報を作成します。
                        //  ・[ 0 ] LOCATION
                        //  ・[ 1 ] MESSAGE
                        //------------------------------------------------
                        objRow = new Object[ 2 ];
                        // RJDGDErrorObject is an inner class, so creating it from this static
                        // context needs the enclosing table instance, which is why
                        // errorListTable.new is used.
                        objRow[ 0 ] = errorListTable.new RJDGDErrorObject( objErrorInfo[ i ], RJDGDErrorObject.VIEW_LOCATION );
                        // The two cells wrap the same record and differ only in view index, so
                        // toString gives the location for column 0 and the message for column 1.
                        objRow[ 1 ] = errorListTable.new RJDGDErrorObject( objErrorInfo[ i ], RJDGDErrorObject.VIEW_MESSAGE );
                        
                        //--------------------------------------------
                        //  MESSAGE幅調整
                        //--------------------------------------------
                        strLocation = objRow[1].toString();
                        // Despite its name, strLocation holds the message text of column 1, and
                        // null messages are left out of the width calculation.
                        if ( strLocation != null )
                        {
                            newWidth = fm.stringWidth( strLocation );
                            // A 20-pixel margin is added only when a message is wider than the
                            // current maximum. For example, with messages of width 300, 600 and
                            // 610, the value stays at 484, becomes 620, then stays at 620 because
                            // 610 is less than 620.
                            if ( oldWidth < newWidth )
                            {
                                oldWidth = newWidth + 20;
                            }
                        }
                        
                        //------------------------------------------------
                        //  モデルに追加します。
                        //------------------------------------------------
                        super.addRow( objRow );
                    }

                    // The final width is applied once after all rows are added, using column index
                    // 1, which assumes the table has at least two columns in its column model.
                    errorListTable.getColumnModel().getColumn( 1 ).setPreferredWidth( oldWidth );
                }
            }
            else
            {
                //================================================
                //  データ制御が取得できない場合は例外を投げます。
                //================================================
                throw new RJDGDRefreshDataException( "Cann't found DataControl." );
            }
        }// end main method.

        
    }// End Class : ErrorDetailTableModel end.

    
    /**
     *  このクラスは、テーブルセルのレンダリングを拡張するクラスです。<br>
     */
    protected class
        ErrorDetailTableCellRenderer extends RJDGDDefaultTableCellRenderer
    {
        ////////////////////////////////////////////////////////////////
        //  Define Constants
        ////////////////////////////////////////////////////////////////
        /** クラス名 */
        private static final String CLASSNAME = "RJDGDErrorListTable.ErrorDetailTableCellRenderer";

        ////////////////////////////////////////////////////////////////
        //  Override Methods
        ////////////////////////////////////////////////////////////////
        /**
         * レンダリング時に呼ばれるメソッドです。<br>
         * @param table テーブル
         * @param value 値
         * @param isSelected 選択状態
         * @param hasFocus フォーカス状態
         * @param row 行番号
         * @param column 列番号
         * @return 渡されたコンポーネント
         */
        public Component
            getTableCellRendererComponent( JTable table,
                Object value,
                boolean isSelected,
                boolean hasFocus,
                int row,
                int column )
        {
            ////////////////////////////////////////////////////////
            //  内部変数を定義します。
            ////////////////////////////////////////////////////////
            JLabel objLabel = null;
            // This holds the per-column alignment array from the enclosing table: center for
            // location and left for message.
            int [] iarAlignment = null;
            
            ////////////////////////////////////////////////////////
            //  Call super class method
            ////////////////////////////////////////////////////////
            objLabel = (JLabel)super.getTableCellRendererComponent(
                table, value, isSelected, hasFocus, row, column );
            
            ////////////////////////////////////////////////////////
            //  値がある場合は、カラムごとに表示位置を調整します。
            ////////////////////////////////////////////////////////
            if ( value != null )
            {
                //================================================
                //  水平方向表示位置調整処理の実行
                //================================================
                iarAlignment = RJDGDErrorListTable.this.getColumnHorizontalAlignments();
                // Alignment is changed only for non-null values, so empty cells keep whatever
                // alignment the base renderer set.
                if ( iarAlignment != null && iarAlignment.length >= column )
                {
                    // The column index here is the view column passed to the renderer, used
                    // directly as the index into the alignment array.
                    objLabel.setHorizontalAlignment( iarAlignment[ column ] );
                }
            }

            // The label returned by the base renderer is reused and returned, with its alignment
            // possibly changed.
            return objLabel;
        }
        
    }// End class : ErrorDetailTableCellRenderer end.


    /**
     *  このクラスは、テーブルヘッダのレンダリングを拡張するクラスです。<br>
     */
    protected class
        ErrorDetailTableHeaderRenderer implements TableCellRenderer
    {
        ////////////////////////////////////////////////////////////////
        //  Define Constants
        ////////////////////////////////////////////////////////////////
        /** クラス名 */
        private static final String CLASSNAME = "RJDGDErrorListTable.ErrorDetailTableHeaderRenderer";
        
        ////////////////////////////////////////////////////////////////
        //  Interface Methods
        ////////////////////////////////////////////////////////////////
        /*
         * (非 Javadoc)
         * @see javax.swing.table.TableCellRenderer#getTableCellRendererComponent(javax.swing.JTable, java.lang.Object, boolean, boolean, int, int)
         */
        public Component
            getTableCellRendererComponent( JTable table,
                Object value,
                boolean isSelected,
                boolean hasFocus,
                int row,
                int column )
        {
            ////////////////////////////////////////////////////////
            //  内部変数を定義します。
            ////////////////////////////////////////////////////////
            JLabel objLabel = null;
            // The header label is taken from the table header's default renderer when possible,
            // otherwise it is built from scratch, and in both cases the color step below runs on
            // it.
            JTableHeader objHeader = null;
            Color [] clrarHeaderColor = null;
            Color clrDefFg = null;

            //================================================
            //  ターゲット情報が nullの時は、空のラベルを返す。
            //================================================
            if ( value == null )
            {
                // A null header value gets a fresh blank label and skips both the styling and the
                // color override.
                return new JLabel();
            }

            //================================================
            //  デフォルトレンダラを取得します。
            //ヘッダーセル
            //================================================
            objHeader = table.getTableHeader();
            // Only an RJDGDBaseTableHeader offers getDefaultHeaderRenderer, so any other header
            // type goes through the hand-built label path.
            if ( objHeader instanceof RJDGDBaseTableHeader )
            {
                // Delegating keeps the base header's look, and the result is cast to JLabel
                // because setForeground and the other label calls below depend on it.
                objLabel = (JLabel)( (RJDGDBaseTableHeader)objHeader )
                    .getDefaultHeaderRenderer().getTableCellRendererComponent(
                        table, value, isSelected, hasFocus, row, column );
            }
            else
            {
                // The fallback label must be opaque, or the header background set below would not
                // be painted.
                objLabel = new JLabel( value.toString() );
                objLabel.setOpaque( true );
                clrDefFg = RJDGDGuidanceManager.DEFAULT_STRING_COLOR;
                objLabel.setForeground( clrDefFg );
                objLabel.setBackground( objHeader.getBackground() );
                objLabel.setFont( objHeader.getFont() );
                // The border comes from the look-and-feel key TableHeader.cellBorder so the
                // fallback cell resembles a standard Swing header cell.
                objLabel.setBorder( UIManager.getBorder("TableHeader.cellBorder") );
                objLabel.setHorizontalAlignment( JLabel.CENTER );
            }
            
            
            //================================================
            //  各要素に対して色情報の取得と設定を行います。
            //================================================
            clrarHeaderColor = RJDGDErrorListTable.this.getColumnHeaderColors();
            // The header colors are looked up again on every render call, so color changes made
            // through RJDGDGuidanceManager show up on the next repaint.
            if ( clrarHeaderColor != null && clrarHeaderColor.length >= column )
            {
                // デフォルト色と異なる場合のみ設定します。
                Color clrDef = RJDGDGuidanceManager.DEFAULT_STRING_COLOR;
                // Colors are compared by getRGB, so a different Color object with the same ARGB
                // value counts as default and leaves the foreground as the delegate or fallback
                // set it.
                if(clrarHeaderColor[column].getRGB() != clrDef.getRGB()){
                    objLabel.setForeground( clrarHeaderColor[ column ] );
                }
            }
            
            // The label is returned with its foreground changed only when the configured header
            // color differs from the default.
            return objLabel;
        }

    }// End class : ErrorDetailTableHeaderRenderer end.

    
    ////////////////////////////////////////////////////////////////
    //  Define Local Constants
    ////////////////////////////////////////////////////////////////
    /**
     *  ヘッダ用文字配列
     */
    private static String [] m_sarHeaderKeys = {
        "STRING_TAH_ERRORLOCATION",
        "STRING_TAH_ERRORMESSAGE" };

    
    ////////////////////////////////////////////////////////////////
    //  Public Methods
    ////////////////////////////////////////////////////////////////
    /**
     *  このコンストラクタは、このオブジェクトを構築します。<br>
     */
    public RJDGDErrorListTable()
    {
        // initInstance runs after the base constructor and works on the columns present at that
        // point.
        super();
        
        //================================================
        //  Initialize instansce
        //================================================
        this.initInstance();

    }

    /**
     *  このメソッドは、テーブルモデルをセットします。<br>
     *  @param model テーブルモデル
     */
    public synchronized void setModel( TableModel model )
    {
        //================================================
        //  カラムオートジェネレートON
        //================================================
        this.setAutoCreateColumnsFromModel( true );
        
        //================================================
        //  モデルセット
        //================================================
        super.setModel( model );
        
        //================================================
        //  カラムオートジェネレートOFF
        //================================================
        this.setAutoCreateColumnsFromModel( false );
    }

    /* （非 Javadoc）
     * @see lanvivan.client.ldevguard.gui.RJDGDBaseTable#getColumnNames()
     */
    protected Object[] getColumnNames()
    {
        ////////////////////////////////////////////////////////
        //  内部変数を定義します。
        ////////////////////////////////////////////////////////
        Object objarValue[] = null;
        // The result has one entry per header key, in the same order as the row layout built in
        // refreshData: location, then message.
        String strValue = null;
        
        //================================================
        //  要素を取得します。
        //================================================
        objarValue = new Object[ m_sarHeaderKeys.length ];

        //------------------------------------------------
        //  要素から文字列の取得
        //------------------------------------------------
        for ( int i = 0; i < m_sarHeaderKeys.length; i++ )
        {
            // Header text is looked up by key through RJDGDGuidanceManager.getString, and whatever
            // that returns, including null, is stored as the column name.
            strValue = RJDGDGuidanceManager.getString( m_sarHeaderKeys[ i ] );
            objarValue[ i ] = strValue;
        }

        // The model built in getUsedTableModel receives these names as its column headers.
        return objarValue;
        
    }

    /**
     *  カラム色を返します。
     * @return Color[]　色情報配列
     */
    protected Color[] getColumnHeaderColors()
    {
        ////////////////////////////////////////////////////////
        //  内部変数を定義します。
        ////////////////////////////////////////////////////////
        Color clrarValue[] = null;
        Color clrValue = null;
        
        //================================================
        //  要素を取得します。
        //================================================
        clrarValue = new Color[ m_sarHeaderKeys.length ];

        //------------------------------------------------
        //  要素から色の取得
        //------------------------------------------------
        for ( int i = 0; i < m_sarHeaderKeys.length; i++ )
        {
            // The same keys used for the header text also select each column's header color, so
            // column index i in the color array matches header i.
            clrValue = RJDGDGuidanceManager.getColor( m_sarHeaderKeys[ i ] );
            clrarValue[ i ] = clrValue;
        }
        
        return clrarValue;
        
    }
    
    /* （非 Javadoc）
         * @see lanvivan.client.ldevguard.gui.RJDGDBaseTable#getColumnWidths()
         */
        protected int[] getColumnWidths()
        {
            // These are the preferred pixel widths for location and message; the second value is
            // also the starting minimum in refreshData's width pass.
            return new int[] { 130, 484 };
        }

        /* （非 Javadoc）
         * @see lanvivan.client.ldevguard.gui.RJDGDBaseTable#getColumnHorizontalAlignments()
         */
        protected int[] getColumnHorizontalAlignments()
        {
            // Location is centered and message is left-aligned, read by the cell renderer for each
            // non-null cell.
            return new int[] { JLabel.CENTER, JLabel.LEFT };
        }

        /**
         *  このメソッドは、使用しているテーブルモデルを返します。<br>
         *  @return TableModel テーブルモデルオブジェクト
         */
        protected TableModel getUsedTableModel()
        {
            ////////////////////////////////////////////////////////
            //  内部変数を定義します。
            ////////////////////////////////////////////////////////
            Object objarHeader[] = null;

            //================================================
            //  カラムの情報を取得します。
            //================================================
            objarHeader = this.getColumnNames();

            //================================================
            //  使用する内部クラスのテーブルモデルを作成します。
            //================================================
            return new ErrorDetailTableModel( this, objarHeader );
        }
        
        
        /**
         * このメソッドは、表示文字色を含むデフォルトセルレンダラを返します。<br>
         *
         * @return RJDGDDefaultTableCellRenderer テーブルセルレンダラ
         * @exception なし
         */
        protected TableCellRenderer
            getDefaultCellRenderer()
        {
            // 内部クラス　Renderer
            return new ErrorDetailTableCellRenderer();
        }
        

    
    ////////////////////////////////////////////////////////////////
    //  Protected Methods
    ////////////////////////////////////////////////////////////////
    /**
     * このクラスの破棄を行います。<br>
     * @exception Throwable 全ての例外
     */
    protected void
        finalize()
        throws Throwable
    {
        ////////////////////////////////////////////////
        //  ログを出力し、super methodを呼び出します。
        ////////////////////////////////////////////////
        RJDGDLogManager.putLog( 
            1,
            this.getClass().getName() + ":" + RJDGDErrorListTable.CLASSNAME,
            "++++++++++++++++    finalize( )    ++++++++++++++++" );
        // A finalize log entry is written at level 1 under the runtime class name and this class
        // name before the superclass finalize runs.
        super.finalize();
    }

    
    ////////////////////////////////////////////////////////////////
    //  Private Methods
    ////////////////////////////////////////////////////////////////
    /**
     * このメソッドはこのクラスのインスタンスの初期化を行います。<br>
     * @exception なし
     */
    private void
        initInstance()
    {
        ////////////////////////////////////////////////////////
        //  内部変数を定義します。
        ////////////////////////////////////////////////////////
        TableColumnModel colModel = null;
        TableColumn column = null;
        int iColumnCount = 0;
        int [] iarColumnWidth = null;
        
        ////////////////////////////////////////////////////////
        //  テーブルカラムを以下の通り調整します。
        //  ・幅の調整
        //  ・ヘッダレンダリング
        ////////////////////////////////////////////////////////
        //================================================
        //  カラムモデル情報を取得します。
        //================================================
        colModel = this.getColumnModel();
        // This reads the columns that exist at construction time, and the loop below is bounded by
        // both this count and the width array.
        iColumnCount = colModel.getColumnCount();
        // A fresh two-element width array is returned on each call, so changing it here does not
        // affect later calls.
        iarColumnWidth = this.getColumnWidths();
        
        //============================================
        //  各カラムの属性をセットします。
        //  ・カラム幅の調整
        //  ・テーブルヘッダレンダラー
        //============================================
        for ( int i = 0; ( i < iColumnCount && i < iarColumnWidth.length ); i++ )
        {
            // With two columns and two widths, both columns are set; if fewer columns exist, only
            // those get widths and header renderers.
            column = colModel.getColumn( i );
            column.setPreferredWidth( iarColumnWidth[ i ] );
            // Each column gets its own header renderer instance; being an inner class, the
            // renderer reads header colors from this table.
            column.setHeaderRenderer( new ErrorDetailTableHeaderRenderer() );
        }
        
    }// end main method.


    
}// End class : RJDGDErrorListTable end.
