/*
 * Builds a dialog panel with a title at the top, an error list table in a scroll pane in the
 * middle and an OK button at the bottom. The constructor creates the table and button in
 * initInstance. buildLayout later places them, requests focus for the table and queues the table's
 * data refresh on the event thread. The OK button is the only closable button, and the key adapter
 * turns Ctrl+Enter and Esc into clicks on it. RJDGDErrorObject wraps one error record and renders
 * the field selected by its view index as text.
 */
package lanvivan.client.ldevguard.gui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.Serializable;

import javax.swing.JButton;
import javax.swing.SwingUtilities;

import lanvivan.client.data.RJDataMsg;
import lanvivan.client.ldevguard.dctl.RJDGDErrInfo;

/* ---------------------------------------------------------------------- *
 * このクラスは、エラーの詳細情報を提供します。                            *
 * ---------------------------------------------------------------------- */
public class RJDGDErrorDetailPanel extends RJDGDBaseDialogPanel
{
/* ---------------------------------------------------------------------- *
 * クラス定数定義                                                         *
 * ---------------------------------------------------------------------- */
    /* クラス名を定義します */
    private static final String  CLASSNAME = "RJDGDErrorDetailPanel";

/* ---------------------------------------------------------------------- *
 * インスタンス変数定義                                                    *
 * ---------------------------------------------------------------------- */
    /* 各種コンポーネント定義 */
    private RJDGDErrorListTable    m_clsErrorTable;
    /**
     * Created in initInstance; getClosableButtons, buildLayout and the key adapter all use it, so
     * it must exist before layout or key handling.
     */
    private RJDGDBaseButton             m_btnOk;

/* ---------------------------------------------------------------------- *
 * インスタンスオブジェクトの構築・破棄および取得                         *
 * ---------------------------------------------------------------------- */
/*
 * インスタンス情報を構築します。
 *
 * Parameters None
 *
 * Returns
 */
    public RJDGDErrorDetailPanel( )
    {
        /* 親クラスのコンストラクタを明示的に呼出し、そのコンテキストを継承します */
        super( );

        /* インスタンスの構築を行います */
        initInstance( );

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
        /* 各フィールドに null を設定して、ガベージコレクションを有効にします */
        m_btnOk = null;
        m_clsErrorTable = null;

        /* リリースログを出力します */
        RJDGDLogManager.putLog(
            1,
            getClass( ).getName( ) + ":" + CLASSNAME,
            "++++++++++++++++    finalize( )    ++++++++++++++++"
        );

        /* スーパークラスに対して finalize メソッドを呼出します */
        super.finalize( );

        /* 処理を終了します */
        return;
    }

/* ---------------------------------------------------------------------- *
 * クラスインスタンスの状態変更                                           *
 * ---------------------------------------------------------------------- */
    public JButton[] getClosableButtons( )
    {
        // The OK button is the only button reported as closing the dialog.
        return new JButton[]{ m_btnOk };
    }

    public boolean doInputCheck( Object clsObj )
    {
        // Accepts any object, since this panel has no input to validate.
        return true;
    }

/*
 * このオブジェクトのインスタンスを初期化します
 */
    private void initInstance( )
    {
        /* 各コンポーネントをインスタンスします */
        m_clsErrorTable = new RJDGDErrorListTable( );

        /*  OKボタン   */
        String sTag = "STRING_BTN_OK";
        // Caption and color come from the guidance manager under one key, and the same key becomes
        // the action command that identifies the button to listeners.
        String sText = RJDGDGuidanceManager.getString( sTag );
        Color  clrColor = RJDGDGuidanceManager.getColor( sTag );
        m_btnOk = new RJDGDBaseButton( sText );
        m_btnOk.setForeground( clrColor );
        m_btnOk.setActionCommand( sTag );

        /* パネルの色を設定します */
        setBackground( RJDGDGuidanceManager.getColor( "COLOR_BACK_PANEL" ) );
        setOpaque( true );

        /* パネルの大きさを指定します */
        setPreferredSize( new Dimension( 650, 300 ) );

        /* 処理を終了します */
        return;
    }

    protected KeyListener getDefaultCommonKeyListener( )
    {
        // Each call returns a new adapter bound to this panel.
        return new ErrorDetailPanelCommonKeyAdapter( this );
    }

/*
 * ダイアログのコンポーネント構築を行います。
 */
    protected void buildLayout( )
    {
        //リソースの取得
        String sTag = "STRING_DPT_SHOWERRORS";
        String sLabel = RJDGDGuidanceManager.getString( sTag );
        Color  clrColor = RJDGDGuidanceManager.getColor( sTag );

        /* パネル間をつなぐ、タイトルパネルを構築します */
        Component clsTitlePanel = new RJDGDBaseTitlePanel( sLabel );
        clsTitlePanel.setForeground( clrColor );

        /* ****** パネル(Title)の構築を行います ****** */
        RJDGDBasePanel clsPanelTitle = new RJDGDBasePanel( );
        clsPanelTitle.setLayout( new RJDGDBorderLayout( ) );
        clsPanelTitle.add( clsTitlePanel, "Center" );

        /* エラーテーブル背景の Color 取得 */
        Color  clrTableColor = RJDGDGuidanceManager.getColor( "COLOR_BACK_LABEL" );

        /* エラーテーブルパネルの構築を行います */
        RJDGDBaseScrollPane clsStrageErrorScroll = new RJDGDTableScrollPane( m_clsErrorTable );
        /* 垂直・水平方向のスクロールバーの表示条件を設定します */
        clsStrageErrorScroll.setHorizontalScrollBarPolicy( RJDGDBaseScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS );
        // Both scroll bars are always shown, whatever the table's size.
        clsStrageErrorScroll.setVerticalScrollBarPolicy( RJDGDBaseScrollPane.VERTICAL_SCROLLBAR_ALWAYS );

        RJDGDBasePanel clsPanelCommandList = new RJDGDInsetsPanel( );
        // Opaque, so the COLOR_BACK_LABEL background set next is actually painted.
        clsPanelCommandList.setOpaque( true );
        clsPanelCommandList.setBackground( clrTableColor );
        clsPanelCommandList.setLayout( new RJDGDBorderLayout( ) );
        clsPanelCommandList.add( clsStrageErrorScroll, "Center" );

        /* ****** パネル(OK Button)の構築を行います ****** */
        RJDGDBasePanel clsPanelBtn = new RJDGDBasePanel( );
        clsPanelBtn.setLayout( new RJDGDBorderLayout( ) );
        clsPanelBtn.add( m_btnOk, "East" );

        RJDGDBasePanel clsPanelSouth = new RJDGDInsetsPanel( );
        clsPanelSouth.setLayout( new RJDGDBorderLayout( ) );
        clsPanelSouth.add( clsPanelBtn, "East" );

        /* ****** 最終的なレイアウトを行います ****** */
        /* 最終的なレイアウトを構築します */
        setLayout( new RJDGDBorderLayout( ) );
        add( clsPanelTitle, "North" );
        add( clsPanelCommandList, "Center" );
        add( clsPanelSouth, "South" );

        /* フォーカス設定を行います */
        m_clsErrorTable.requestFocus( );
        // Copied to a final local so the anonymous Runnable can capture it.
        final RJDGDErrorListTable table = m_clsErrorTable;
        Runnable runRefresh = new Runnable( )
        {
            public void run( )
            {
                // Refresh failures are only printed, so the dialog still opens with whatever the
                // table currently holds.
                try
                {
                    ( (RJDGDBaseTable)table ).refreshData( );
                }
                catch ( Exception clsException )
                {
                    clsException.printStackTrace();
                }
            }
        };

        // Queued instead of run now, so the refresh happens on the event thread after the events
        // already pending.
        SwingUtilities.invokeLater( runRefresh );

        /* 処理を終了させます */
        return;
    }

/* ---------------------------------------------------------------------- *
 * クラスの public 定義                                                   *
 * ---------------------------------------------------------------------- */
    public int getEditStatus( )
    {
        // Always reports EDITSTATUS_APPLY.
        return EDITSTATUS_APPLY;
    }

/*
 * エラーテーブルに表示する、エラー情報オブジェクトを保持するクラスを定義します。
 */
    public class RJDGDErrorObject implements Serializable
    {
    /*--------------------------------------
     * クラス定数定義
    ---------------------------------------*/
        /* クラス名を定義します */
        private static final String  CLASSNAME = "RJDGDErrorDetailPanel.RJDGDErrorObject";

    /*--------------------------------------
     * 定数定義
    ---------------------------------------*/
        /* 表示種類を定義します(インデックスと連動させてください) */
        public static final int  VIEW_LOCATION  = 0;
        /**
         * Indices 2 to 9 have no case, so such an index prints Object.toString. Indices 10 to 13
         * select the getCu, getLdev, getErc and getErp values.
         */
        public static final int  VIEW_MESSAGE   = 1;
        public static final int  VIEW_CUNUMBER  = 10;
        public static final int  VIEW_LDEVNUMBER= 11;
        public static final int  VIEW_ERRORCODE = 12;
        public static final int  VIEW_ERPCODE   = 13;

    /*--------------------------------------
     * インスタンス変数定義
    ---------------------------------------*/
        /* 表示種類を定義します(連動インデックスと連動させてください) */
        private volatile int        m_iViewIndex;

        private RJDGDErrInfo m_clsErrInfo;

    /*--------------------------------------
     * オブジェクト生成・破棄処理
    ---------------------------------------*/
    /*
     * RJDGDErrorObjectクラスを構築します。
     *
     * Parameters clsErrInfo     RJDGDErrInfoクラス
     *            iViewIndex     表示インデックス
     */
        public RJDGDErrorObject
        (
            RJDGDErrInfo       clsErrInfo,
            int                     iViewIndex
        )
        {
            super( );

            m_clsErrInfo = clsErrInfo;
            m_iViewIndex = iViewIndex;

            /* 処理を終了させます */
            return;
        }

    /*--------------------------------------
     * getMethod定義
    ---------------------------------------*/
        public RJDGDErrInfo getErrInfo( )
        {
            return m_clsErrInfo;
        }

    /*--------------------------------------
     * その他の処理メソッド定義
    ---------------------------------------*/
    /*
     * このオブジェクトをデータ表示します。
     *
     * Returns       String  データオブジェクトを文字列表記して返します。
     */
        public String toString( )
        {
            /* 戻り値を定義します */
            String sData = null;

            RJDataMsg clsMsg = null;

            // An unknown view index falls back to Object.toString, and a missing message leaves
            // the text null.
            switch ( m_iViewIndex )
            {
                case VIEW_LOCATION:
                    sData = m_clsErrInfo.getLocation( );
                    break;
                case VIEW_MESSAGE:
                    clsMsg = m_clsErrInfo.getMsg( );
                    if ( clsMsg != null )
                    {
                        sData = clsMsg.getMessage( );
                    }
                    break;
                case VIEW_CUNUMBER:
                    // Uses the shared hex conversion utility, as the device list table does for
                    // device numbers.
                    sData = RJDGDUtilities.convertToHexString( m_clsErrInfo.getCu( ),
                            2 );
                    break;
                case VIEW_LDEVNUMBER:
                    sData = RJDGDUtilities.convertToHexString( m_clsErrInfo.getLdev( ),
                            2 );
                    break;
                case VIEW_ERRORCODE:
                    // Codes are shown in decimal through String.valueOf.
                    sData = String.valueOf( m_clsErrInfo.getErc( ) );
                    break;
                case VIEW_ERPCODE:
                    sData = String.valueOf( m_clsErrInfo.getErp( ) );
                    break;
                default:
                    sData = super.toString( );
            }

            /* 戻り値を返します */
            return sData;
        }
    }

/* ---------------------------------------------------------------------- *
 * クラスの protected 定義                                                *
 * ---------------------------------------------------------------------- */
/*
 * このクラスに対するデフォルトのキーアダプタオブジェクトです。
 */
    protected static class ErrorDetailPanelCommonKeyAdapter extends RJDGDDefaultCommonKeyAdapter
    {
    /*--------------------------------------
     * クラス定数定義
    ---------------------------------------*/
        /* クラス名を定義します */
        private static final String  CLASSNAME = "RJDGDErrorDetailPanel.ErrorDetailPanelCommonKeyAdapter";

    /*--------------------------------------
     * インスタンス変数定義
    ---------------------------------------*/
        private final RJDGDErrorDetailPanel panel;

    /*--------------------------------------
     * オブジェクト生成・破棄処理
    ---------------------------------------*/
    /*
     * キーアダプタを構築します。
     *
     * Parameters clsParent RJDGDErrorDetailPanelクラス
     */
        protected ErrorDetailPanelCommonKeyAdapter( final RJDGDErrorDetailPanel clsParent )
        {
            super( );

            // Stored so the handler can click the panel's OK button; as a nested class, it may
            // read that private field directly.
            panel = clsParent;

            /* 処理を終了させます */
            return;
        }

    /*--------------------------------------
     * その他の処理メソッド定義
    ---------------------------------------*/
    /*
     * 個別操作のキーイベント処理を実行します。
     *
     * Parameters    event    キーイベント
     *
     */
        public void processCommonKeyEvent( KeyEvent event )
        {
            /* キーイベントの情報を取得します */
            final int iKeyEventType = event.getKeyCode( );
            final char cKeyChar = event.getKeyChar( );
            final int iModifers = event.getModifiers( );
            final Object clsSource = event.getSource( );

            /* 基底クラスの処理を優先します */
            super.processCommonKeyEvent( event );

            // The base handler runs first. Then the Ctrl bit of the modifier mask is checked
            // together with Enter, so Ctrl+Enter and plain Esc both click OK, while plain Enter is
            // left to the base class.
            if( ( iModifers & KeyEvent.CTRL_MASK ) > 0 && iKeyEventType == KeyEvent.VK_ENTER )
            {
                /* [Ctrl]+[Enter] の場合、パネルの OK ボタンをダイレクトに実行します */
                panel.m_btnOk.doClick( );
                // Consuming the event stops later listeners from acting on the same key.
                event.consume( );
            }
            else if ( iKeyEventType == KeyEvent.VK_ESCAPE )
            {
                /* [Esc] の場合、パネルの OK ボタンをダイレクトに実行します */
                panel.m_btnOk.doClick( );
                event.consume( );
            }
        }
    }
}
