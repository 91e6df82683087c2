/*
 * Shows a modal dialog for choosing which storage records are targets, using two tables: the
 * target list at the top and the external storage list below it. show() deep-copies the caller's
 * records into m_MakeData and fills both tables from it with MakeTBLData(), which puts each record
 * in one table or the other by its bTarget flag. The Add and Delete buttons flip bTarget on the
 * records whose ID matches the selected rows, then rebuild both tables from scratch. show() blocks
 * until OK or Cancel disposes the dialog, then returns the edited copy after OK or the caller's
 * list after Cancel.
 */
package lanvivan.client.cv;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

import lanvivan.client.com.RJComCellDat;
import lanvivan.client.com.RJComEETableModel;
import lanvivan.client.com.RJComFont;
import lanvivan.client.com.RJComImagePanel;
import lanvivan.client.com.RJComModalDialog;
import lanvivan.client.com.RJComTableSorterEx;
import lanvivan.client.com.RJComTblCRenderer;
import lanvivan.client.data.RJDataControl;

/**
 * 一括制御ブロックライト情報設定ダイアログ
 * <p>
 * <b>機能説明</b><br>
 * 外部ストレージ一覧とターゲット一覧を表示する。<br>
 * 追加ボタンで外部ストレージ一覧の選択行をターゲット一覧へ移し、<br>
 * 削除ボタンでターゲット一覧の選択行を外部ストレージ一覧へ戻す。<br>
 */

public class RJCVSAllCtrlBlockWriteDlg
    extends RJComModalDialog
    implements RJCVSMacro
{
    /*** 宣言 ***/
    //コントローラ
    JButton m_AddBtn = new JButton();//追加ボタン
    /**
     * The Delete button sits in the down-arrow panel, so it moves rows from the top target table
     * down to the external storage table.
     */
    JButton m_DelBtn = new JButton();//削除ボタン
     JButton OKBtn = new JButton();//OKボタン
    JButton CancelBtn = new JButton();//キャンセルボタン

    //外部ストレージ一覧
    JTable m_ExGTable = new JTable();//外部ストレージ一覧Table
    JScrollPane ExGScrollpane = new JScrollPane();//外部ストレージ一覧ScrollPane
    /**
     * Preferred widths for columns 0 and 1, indexed by column number in setExGTableInfo(). Any
     * header array passed there must have at most this many entries.
     */
    final int[] ExG_COLUMN_SIZE = {120,315};//外部ストレージ一覧Table列幅
    //ストレージID,
    //ストレージ名

    //ターゲット一覧
    JTable m_TargetTable = new JTable();//ターゲット一覧Table
    /**
     * The horizontal scroll bar of this pane drives tblHeadValueChanged_TargetList(), which keeps
     * the header as wide as the table.
     */
    JScrollPane TargetScrollpane = new JScrollPane();//ターゲット一覧スクロールペインScrollPane
    final int[] Target_COLUMN_SIZE = {120,315};//ターゲット一覧Table列幅
    //ストレージID,
    //ストレージ名

    RJComEETableModel m_TblModel = new RJComEETableModel();//TBLモデル
    RJComTblCRenderer m_TblRend = new RJComTblCRenderer();//TBLレンダラ

    /**
     * Working copy of the records built by makeData(). Add and Delete change the bTarget flags
     * here, never in the caller's list, and show() returns this list only after OK.
     */
    ArrayList m_MakeData = new ArrayList();//テーブルデータ
    /**
     * Set to true only by OK(). It is reset to false at the start of every show(), so a dialog
     * reused after an earlier OK does not report a stale result.
     */
    boolean btnFlg = false;//ボタンフラグ

    /**
     * コンストラクタ
     */
    public RJCVSAllCtrlBlockWriteDlg(
        Frame owner,
        RJDataControl dat )
    {
        // モーダルダイアログを作成
        super( owner , true );

        // If any part of the GUI build throws, the exception is printed and swallowed, so the
        // dialog can still be created with only some of its components.
        try
        {
            // Builds every component and places it with absolute bounds. No data is loaded here;
            // the tables get their models only when show() runs.
            jbInit( dat );
        }
        catch( Exception e )
        {
            e.printStackTrace();
        }
    }

    /**
     * GUIの初期化をする。
     * @param dat 環境データ
     * @throws Exception
     */
    private void jbInit( RJDataControl dat ) throws Exception
    {
        //コントローラ
        JPanel JPanel_SFCtrl = new JPanel();//ベースPanel

        // The panels and labels below are locals because, once added to the content pane, they are
        // never touched again. Only the tables, scroll panes and buttons are fields.
        JPanel p_title_mark = new JPanel();//タイトルマーク
        JLabel p_title_string = new JLabel();//タイトル
        JPanel p_title_panel = new JPanel();//タイトルPanel

        JPanel p_listChg_Label2 = new JPanel();
        JLabel JLabel_Chg_ListSK = new JLabel();//外部ストレージ一覧Label
        JPanel JPanel_Chg_ListSK = new JPanel();//外部ストレージ一覧LabelPanel
        JPanel JPanel_Chg_List = new JPanel();//外部ストレージ一覧Panel
        JPanel p_wait_Label2 = new JPanel();
        JLabel JLabel_Wait_ListSK = new JLabel();//ターゲット一覧Label
        JPanel JPanel_Wait_ListSK = new JPanel();//ターゲット一覧LabelPanel
        JPanel JPanel_Wait_List = new JPanel();//ターゲット一覧Panel

        //コントローラ
        this.setSize( 500 , 500 );
        // The dialog has a fixed 500x500 size, and all child bounds below are absolute pixel
        // positions inside it.
        this.setResizable( false );
        this.setTitle( RJCVSGuidance.ALLCTRLDlgTitle.getGuidance() );
        this.disableEvents( java.awt.AWTEvent.WINDOW_EVENT_MASK );

        // This must follow setSize(), because calcDialogLocation() centres the dialog using
        // getSize(). If it ran earlier, the dialog would be centred as if it had zero size.
        this.setLocation( this.calcDialogLocation() );

        //ベースPanel
        JPanel_SFCtrl.setSize( 500 , 500);
        // With a null layout, each child is placed only by its setBounds() call, so any change to
        // a bound here moves that component directly.
        JPanel_SFCtrl.setLayout( null );
        JPanel_SFCtrl.setBackground( RJCVSGuidance.ALLCTRLBackColor.getColor() );

        //タイトルPanel
        p_title_panel.setBounds( new Rectangle( 0 , 0 , 300 , 32 ) );
        p_title_panel.setLayout( null );
        p_title_panel.setBackground( RJCVSGuidance.ALLCTRLTitlePanel.getColor() );

        //タイトルマーク
        p_title_mark.setBackground( RJCVSGuidance.ALLCTRLTitleMark.getColor() );
        p_title_mark.setBounds( new Rectangle( 4 , 4 , 12 , 24 ) );

        //タイトルLabel
        p_title_string.setText( RJCVSGuidance.ALLCTRLTitleLabel.getGuidance() );
        p_title_string.setForeground( RJCVSGuidance.ALLCTRLTitleLabel.getColor() );
        p_title_string.setBackground( RJCVSGuidance.ALLCTRLTitlePanel.getColor() );
        p_title_string.setFont( RJComFont.TITLE_BLD_FONT );
        p_title_string.setBounds( new Rectangle( 24 , 4 , 250 , 24 ) );

        p_title_panel.add( p_title_mark );
        p_title_panel.add( p_title_string );

        //外部ストレージ一覧Label
        JLabel_Chg_ListSK.setBounds( new Rectangle( 4 , 0 , 450 , 24 ) );
        JLabel_Chg_ListSK.setText( RJCVSGuidance.ALLCTRLExGListLabel.getGuidance() );
        JLabel_Chg_ListSK.setFont( RJComFont.labelFont );
        JLabel_Chg_ListSK.setForeground( RJCVSGuidance.ALLCTRLExGListLabel.getColor() );

        //外部ストレージ一覧LabelPanel
        JPanel_Chg_ListSK.setLayout( null );
        // The external storage label sits at y 260 and its table panel at y 288, so this list is
        // the lower of the two. The target list above starts at y 40.
        JPanel_Chg_ListSK.setBounds( new Rectangle( 20 , 260 , 450 , 24 ) );
        JPanel_Chg_ListSK.setBackground( RJCVSGuidance.ALLCTRLExGListLabelColor.getColor() );

        JPanel_Chg_ListSK.add( JLabel_Chg_ListSK );

        //外部ストレージ一覧ScrollPane
        ExGScrollpane.setBackground(Color.white);
        // The scroll pane is 440x100 at offset 4,4 inside its 450x108 panel, which leaves a
        // 4-pixel border of panel colour on the left, top and bottom.
        ExGScrollpane.setBounds( new Rectangle( 4 , 4 , 440, 100 ) );
        ExGScrollpane.getHorizontalScrollBar().addAdjustmentListener(
            new AdjustmentListener(){
                public void adjustmentValueChanged(AdjustmentEvent e){
                    // Every horizontal scroll adjustment resizes the external storage header to
                    // the table's current width.
                    tblHeadValueChanged_ExGList();
                }
            }
        );

        //外部ストレージ一覧Table
        m_ExGTable.setBackground(Color.white);

        // Column reordering is turned off, so a view column index can only be the model index when
        // the header is clicked.
        JTableHeader tHead = m_ExGTable.getTableHeader();
        tHead.setReorderingAllowed(false);
        Dimension hSize = tHead.getPreferredSize();
        hSize.height = 16;
        // The starting header width is the sum of every column width except the last. With
        // {120,315} the loop runs once, for index 0, giving a width of 120 and a height of 16.
        hSize.width = 0;
        for ( int iCnt = 0; iCnt < ExG_COLUMN_SIZE.length-1; iCnt++ )
        {
            hSize.width += ExG_COLUMN_SIZE[iCnt];
        }

        //Table初期化
        tHead.setPreferredSize(hSize);
        tHead.addMouseListener(
            new MouseAdapter()
            {
                public void mouseClicked(MouseEvent e)
                {
                    // Both tables' headers share tblHeaderClicked(), which finds the clicked table
                    // from the event source.
                    tblHeaderClicked(e);
                }
            }
        );

        //外部ストレージ一覧Panel
        JPanel_Chg_List.setBounds( new Rectangle( 20 , 288 , 450, 108 ) );
        JPanel_Chg_List.setLayout( null );
        JPanel_Chg_List.setBackground( RJCVSGuidance.ALLCTRLExGPanel.getColor() );

        // Scroll panes are added to the panel first, and then the table goes into the scroll
        // pane's viewport so that it scrolls and shows its header.
        JPanel_Chg_List.add( ExGScrollpane , null );
        ExGScrollpane.getViewport().add( m_ExGTable , null );

        //ターゲット一覧Label
        JLabel_Wait_ListSK.setBounds( new Rectangle( 4 , 0 , 450 , 24 ) );
        JLabel_Wait_ListSK.setText( RJCVSGuidance.ALLCTRLTargetListLabel.getGuidance() );
        JLabel_Wait_ListSK.setFont( RJComFont.labelFont );
        JLabel_Wait_ListSK.setForeground( RJCVSGuidance.ALLCTRLTargetListLabel.getColor() );

        //ターゲット一覧LabelPanel
        JPanel_Wait_ListSK.setLayout( null );
        JPanel_Wait_ListSK.setBounds( new Rectangle( 20 , 40 , 450 , 24 ) );
        JPanel_Wait_ListSK.setBackground( RJCVSGuidance.ALLCTRLTargetListLabelColor.getColor() );

        JPanel_Wait_ListSK.add( JLabel_Wait_ListSK );

        //ターゲット一覧Panel
        JPanel_Wait_List.setBounds( new Rectangle( 20 , 68 , 450 , 108 ) );
        JPanel_Wait_List.setLayout( null );
        JPanel_Wait_List.setBackground( RJCVSGuidance.ALLCTRLTargetPanel.getColor() );

        //ターゲット一覧ScrollPane
        TargetScrollpane.setBackground(Color.white);
        TargetScrollpane.setBounds( new Rectangle( 4 , 4 , 440, 100 ) );
        TargetScrollpane.getHorizontalScrollBar().addAdjustmentListener(
            new AdjustmentListener(){
                public void adjustmentValueChanged(AdjustmentEvent e){
                    // This mirrors the external storage listener, but it resizes the target
                    // table's header.
                    tblHeadValueChanged_TargetList();
                }
            }
        );

        //ターゲット一覧Table
        m_TargetTable.setBackground(Color.white);

        JTableHeader tHead2 = m_TargetTable.getTableHeader();
        tHead2.setReorderingAllowed(false);
        Dimension hSize2 = tHead2.getPreferredSize();
        hSize2.height = 16;
        hSize2.width = 0;
        // The same sum as for the external storage header: every Target_COLUMN_SIZE width except
        // the last, 120 with the current values.
        for ( int iCnt = 0; iCnt < Target_COLUMN_SIZE.length-1; iCnt++ )
        {
            hSize2.width += Target_COLUMN_SIZE[iCnt];
        }

        tHead2.setPreferredSize(hSize2);
        tHead2.addMouseListener(
            new MouseAdapter()
            {
                public void mouseClicked(MouseEvent e)
                {
                    tblHeaderClicked(e);
                }
            }
        );

        JPanel_Wait_List.add( TargetScrollpane , null );
        TargetScrollpane.getViewport().add( m_TargetTable , null );

        //OKボタン
        OKBtn.setText( RJCVSGuidance.ALLCTRLOKButton.getGuidance() );
        OKBtn.setToolTipText( RJCVSGuidance.ALLCTRLOKTip.getGuidance() );
        OKBtn.setBackground( RJCVSGuidance.ALLCTRLOKBtnColor.getColor() );
        OKBtn.setForeground( RJCVSGuidance.ALLCTRLOKButton.getColor() );
        OKBtn.setFont( RJComFont.buttonFont );
        OKBtn.setBounds( new Rectangle( 234 , 420 , 110 , 24 )  );
        OKBtn.addActionListener( new ActionListener() {
            public void actionPerformed( ActionEvent e ) {
                // OK() sets the flag and disposes the dialog. Disposing ends the blocking
                // super.show() call in show().
                OK();
            }
        });

        //キャンセルボタン
        CancelBtn.setText( RJCVSGuidance.ALLCTRLCancelButton.getGuidance() );
        CancelBtn.setToolTipText( RJCVSGuidance.ALLCTRLCancelTip.getGuidance() );
        CancelBtn.setBackground( RJCVSGuidance.ALLCTRLCancelBtnColor.getColor() );
        CancelBtn.setForeground( RJCVSGuidance.ALLCTRLCancelButton.getColor() );
        CancelBtn.setFont( RJComFont.buttonFont );
        CancelBtn.setBounds( new Rectangle( 354 , 420 , 110 , 24 )  );
        CancelBtn.addActionListener( new ActionListener() {
            public void actionPerformed( ActionEvent e ) {
                Cancel();
            }
        });

        //コントローラ
        JPanel_SFCtrl.add( OKBtn );
        JPanel_SFCtrl.add( CancelBtn );

        //追加矢印パネル
        RJComImagePanel img_upArrow = RJComImagePanel.createUpArrowPanel( dat );
        img_upArrow.setLayout( null );
        // The up-arrow panel lies between the two lists at y 188. The Add button inside it moves
        // rows from the lower external storage table up to the target table.
        img_upArrow.setBounds( new Rectangle( 85 , 188 , 150 , 62 ) );

        //追加ボタン
        m_AddBtn.setText( RJCVSGuidance.ALLCTRLAddButton.getGuidance() );
        m_AddBtn.setToolTipText( RJCVSGuidance.ALLCTRLAddTip.getGuidance() );
        m_AddBtn.setForeground( RJCVSGuidance.ALLCTRLAddButton.getColor() );
        m_AddBtn.setBackground( Color.lightGray );
        // This position is relative to img_upArrow, not to the dialog, because the button is added
        // to that panel.
        m_AddBtn.setBounds( new Rectangle( 35 , 18 , 80 , 24 ) );
        m_AddBtn.setFont( RJComFont.buttonFont );
        m_AddBtn.addActionListener( new ActionListener() {
            public void actionPerformed( ActionEvent e ) {
                AddPush();
            }
        });
        img_upArrow.add( m_AddBtn , null );

        //削除矢印パネル
        RJComImagePanel img_downArrow = RJComImagePanel.createDownArrowPanel( dat );
        img_downArrow.setLayout( null );
        // The down-arrow panel is 3 pixels higher than the up-arrow one, and its button is 3
        // pixels lower inside it (21 against 18). Both buttons therefore end up at the same height
        // on screen.
        img_downArrow.setBounds( new Rectangle( 275 , 185 , 150 , 62 ) );

        //削除ボタン
        m_DelBtn.setText( RJCVSGuidance.ALLCTRLDeleteButton.getGuidance() );
        m_DelBtn.setToolTipText( RJCVSGuidance.ALLCTRLDeleteTip.getGuidance() );
        m_DelBtn.setForeground( RJCVSGuidance.ALLCTRLDeleteButton.getColor() );
        m_DelBtn.setBackground( Color.lightGray );
        m_DelBtn.setMargin( new Insets( 2 , 2 , 2 , 2 ) );
        m_DelBtn.setBounds( new Rectangle( 35 , 21 , 80 , 24 ) );
        m_DelBtn.setFont( RJComFont.buttonFont );
        m_DelBtn.addActionListener( new ActionListener() {
            public void actionPerformed( ActionEvent e ) {
                DelPush();
            }
        });
        img_downArrow.add( m_DelBtn , null );

        //コントローラ
        JPanel_SFCtrl.add( img_upArrow );
        JPanel_SFCtrl.add( img_downArrow );
        JPanel_SFCtrl.add( p_title_panel );
        JPanel_SFCtrl.add( JPanel_Chg_ListSK );
        JPanel_SFCtrl.add( JPanel_Chg_List );
        JPanel_SFCtrl.add( JPanel_Wait_ListSK );
        JPanel_SFCtrl.add( JPanel_Wait_List );

        // Everything sits on one base panel, which is the only child added to the content pane.
        this.getContentPane().add( JPanel_SFCtrl );

    }

    /**
     * モーダルの開始を行う処理
     * @param dat 外部ストレージ一覧＋ターゲット一覧
     * @return ArrayList 処理結果
     */
    public ArrayList show(ArrayList dat)
    {
        //押下フラグをfalseに
        btnFlg = false;

        // By default the caller's own list is returned. It is replaced by m_MakeData only when OK
        // was pressed.
        ArrayList rtnArrayList = dat;

        //テーブル情報をデータ編集用ArrayListに投入する
        makeData(dat);

        //テーブルをクリア状態にする
        if( dat == null )
        {
            // A null list leaves m_MakeData empty and gives both tables zero rows. If OK is then
            // pressed, the result is an empty list, not null.
            CLR_TBL();
        }
        //情報を設置
        else
        {
            // The tables are filled from the copy in m_MakeData, not from dat, so later Add and
            // Delete edits never reach the caller's objects.
            MakeTBLData();
        }

        //表示
        super.show();

        //戻します
        if( btnFlg == true ){ rtnArrayList = m_MakeData; }

        // Because the dialog is modal, this line runs only after OK or Cancel has disposed it.
        // Those are the only places btnFlg is set during display.
        return rtnArrayList;
    }

    /**
     * ボタンフラグの取得
     * @return ボタンフラグ
     */
    public boolean getBtnFlg(){ return btnFlg; }

    /**
     * データの編集を行う
     * @param dat 編集対象のアレイリスト
     */
    private void makeData(ArrayList dat)
    {
        // A fresh list is made on every call, so the records of an earlier show() never leak into
        // this one.
        m_MakeData = new ArrayList();

        //データ無しの場合は空のまま
        if( dat == null )
        {
            return;
        }

        for(int i = 0; i < dat.size(); i++)
        {
            // Every element must be an RJCVSExgBlockData; any other type throws ClassCastException
            // here. Each record's m_LDEVInf list is read without a null check.
            RJCVSExgBlockData inf = (RJCVSExgBlockData)dat.get(i);
            RJCVSExgBlockData outList = new RJCVSExgBlockData();

            // The four fields are copied into a new object, so flipping outList.bTarget leaves the
            // caller's record alone. The strings are shared references.
            outList.sExgID = inf.sExgID;//ストレージID
            outList.sExgName = inf.sExgName;//ストレージ名
            outList.sVDEVName = inf.sVDEVName;//仮想DEVグループ名
            outList.bTarget = inf.bTarget;//ターゲットフラグ

            for(int j = 0; j < inf.m_LDEVInf.size(); j++)
            {
                RJCVSExgBlockDataLDEV ldevInf = (RJCVSExgBlockDataLDEV)inf.m_LDEVInf.get(j);
                // LDEV entries are rebuilt from iCU and iLDEV alone, so only those two values are
                // carried into the copy.
                RJCVSExgBlockDataLDEV ldevOutList = new RJCVSExgBlockDataLDEV(ldevInf.iCU,ldevInf.iLDEV);

                outList.m_LDEVInf.add(ldevOutList);//LDEV情報
            }

            m_MakeData.add(outList);
        }
    }

    /**
     * キャンセル処理
     */
    private void Cancel()
    {
        /*** ボタンフラグをfalseにし、画面破棄 ***/
        //ボタンフラグをfalseに
        btnFlg = false;

        // 画面破棄
        dispose();
    }

    /**
     * OK処理
     */
    private void OK()
    {
        /*** ボタンフラグをtrueにし、画面破棄 ***/
        //ボタンフラグをtrueに
        btnFlg = true;

        // 画面破棄
        dispose();
    }

    /*****************************************************************************
    * 外部ストレージ一覧Tableに情報を設置する
    *
    * @param dat テーブルに設置する情報
    * headDat ヘッダ情報
    *****************************************************************************/
    private void setExGTableInfo(RJComCellDat[][] dat,Object[] headDat)
    {
        // テーブルモデルの設定
        RJComEETableModel model = new RJComEETableModel();
        // A new model is built on every call instead of reusing one. Setting it replaces all rows
        // and resets the column model, so the renderer and widths below must be applied again each
        // time.
        model.setColumnCount(headDat.length);
        model.setRowCount(dat.length);
        model.setDataVector(dat,headDat);

        m_ExGTable.setModel(model);

        // カラムモデル取得
        DefaultTableColumnModel colModel =
        (DefaultTableColumnModel)m_ExGTable.getColumnModel();

        TableColumn col = null;
        // The loop covers as many columns as there are headers. More headers than ExG_COLUMN_SIZE
        // entries would throw ArrayIndexOutOfBoundsException.
        for(int c=0; c<headDat.length; c++)
        {
            // 各列のフォーマット定義
            col = colModel.getColumn(c);//列情報取得
            // A single renderer instance is shared by every column of both tables.
            col.setCellRenderer(m_TblRend);
            col.setPreferredWidth(ExG_COLUMN_SIZE[c]);
        }
    }

    /*****************************************************************************
    * ターゲット一覧Tableに情報を設置する
    *
    * @param dat テーブルに設置する情報
    * headDat ヘッダ情報
    *****************************************************************************/
    private void setTargetTableInfo(RJComCellDat[][] dat,Object[] headDat)
    {
        // テーブルモデルの設定
        RJComEETableModel model = new RJComEETableModel();
        model.setColumnCount(headDat.length);
        model.setRowCount(dat.length);
        model.setDataVector(dat,headDat);

        // After setModel() the table's columns are rebuilt from the model. That is why the column
        // lookup that follows must come after this call.
        m_TargetTable.setModel(model);

        // カラムモデル取得
        DefaultTableColumnModel colModel =
        (DefaultTableColumnModel)m_TargetTable.getColumnModel();

        TableColumn col = null;
        for(int c=0; c<headDat.length; c++)
        {
            // 各列のフォーマット定義
            col = colModel.getColumn(c);//列情報取得
            col.setCellRenderer(m_TblRend);
            // Target column widths come from Target_COLUMN_SIZE, which has the same values as the
            // external storage widths, so both tables line up.
            col.setPreferredWidth(Target_COLUMN_SIZE[c]);
        }
    }

    /**
     * ターゲットTableのヘッダ幅を自動調整
     */
    private void tblHeadValueChanged_TargetList()
    {
        // Called from the target scroll bar listener. It keeps the header as wide as the table, so
        // the header scrolls in step with the columns.
        JTableHeader tHead    = m_TargetTable.getTableHeader();
        Dimension    tSize    = m_TargetTable.getSize();
        Dimension    hSize    = tHead.getPreferredSize();
        // Before the table is laid out its width is 0. The header keeps its initial width until
        // the table has a real size.
        if(tSize.width > 0)
        {
            hSize.width = tSize.width;
            tHead.setPreferredSize(hSize);
        }
    }

    /**
     * 外部ストレージ一覧Tableのヘッダ幅を自動調整
     */
    private void tblHeadValueChanged_ExGList()
    {
        JTableHeader tHead    = m_ExGTable.getTableHeader();
        Dimension    tSize    = m_ExGTable.getSize();
        // The same adjustment as for the target list, applied to the external storage table's
        // header.
        Dimension    hSize    = tHead.getPreferredSize();
        if(tSize.width > 0)
        {
            hSize.width = tSize.width;
            tHead.setPreferredSize(hSize);
        }
    }

    /**
     * ヘッダクリック処理
     * @param e イベント
     */
    final void tblHeaderClicked(MouseEvent e)
    {
        //クリック位置を取得
        int cPos = e.getX();
        // Only the x position decides which column was hit. The y position is read but not used.
        int rPos = e.getY();

        //ヘッダのクリックを取得
        JTableHeader head=
        (JTableHeader)e.getSource();

        //JTableのイベントを取得
        JTable table=head.getTable();

        //クリック位置をインデックスに変換して、モデル上の列位置を算出
        TableColumnModel tcMod=table.getColumnModel();
        // getColumnIndexAtX gives -1 for a click right of the last column, and
        // convertColumnIndexToModel passes a negative index through unchanged. That case fails the
        // check below.
        int iCol=table.convertColumnIndexToModel(tcMod.getColumnIndexAtX(cPos));

        // Only single clicks sort. A double click reports a click count of 2 on its second event,
        // so it does not start a second sort.
        if(e.getClickCount()==1 && iCol!=-1)
        {
            // A new sorter is built on every click, for whichever table owns the clicked header,
            // and sorts by the model column.
            RJComTableSorterEx sort= new RJComTableSorterEx( table , true );
            sort.Sort( iCol );
        }
    }

    /**
     * テーブルをクリア状態にする
     */
    private void CLR_TBL()
    {
        //テーブル情報
        Object[] headData ={
                RJCVSGuidance.ALLCTRLExGListHeader1.getGuidance(),
                RJCVSGuidance.ALLCTRLExGListHeader2.getGuidance()
        };
        // A 0x0 array gives both tables zero rows. The column count comes from headData, so both
        // headers still show two columns.
        RJComCellDat[][] data = new RJComCellDat[0][0];

        //外部ストレージ一覧
        //テーブルにテーブル情報を設置
        setExGTableInfo(data , headData);

        //ターゲット一覧のテーブルにテーブル情報を設置
        setTargetTableInfo(data , headData);
    }

    /**
     * 制御ブロックライト情報設定パターン一覧のテーブルデータの編集を行う
     * 外部ストレージ一覧
     * 　列数は２列（ストレージID、ストレージ名）
     * 　行数は対象情報数（スクロール）
     * ターゲット一覧
     * 　列数は２列（ストレージID、ストレージ名）
     * 　行数は対象情報数（スクロール）
     */
    private void MakeTBLData()
    {
        //行カウント
        int ExGCnt = 0;
        // The first pass only counts records, so each cell array can be sized exactly. Example:
        // three records with bTarget true, false, false give TargetCnt 1 and ExGCnt 2.
        int TargetCnt = 0;
        for(int i = 0;i < m_MakeData.size(); i++)
        {
            RJCVSExgBlockData inf = (RJCVSExgBlockData)m_MakeData.get(i);
            if(inf.bTarget==true)
            {
                TargetCnt++;
            }
            else
            {
                ExGCnt++;
            }
        }

        //テーブル情報
        Object[] headData ={
                RJCVSGuidance.ALLCTRLExGListHeader1.getGuidance(),
                RJCVSGuidance.ALLCTRLExGListHeader2.getGuidance()
        };

        //外部ストレージ一覧
        RJComCellDat dat[][] = new RJComCellDat[ExGCnt][headData.length];

        //ターゲット一覧
        RJComCellDat dat2[][] = new RJComCellDat[TargetCnt][headData.length];

        // ExgIdx and TargetIdx count up on their own, so each record lands in the next free row of
        // its table and keeps its m_MakeData order.
        int ExgIdx = 0;
        int TargetIdx = 0;
        for(int i = 0;i < m_MakeData.size(); i++)
        {
            RJCVSExgBlockData inf = (RJCVSExgBlockData)m_MakeData.get(i);
            //ターゲット一覧の編集
            if(inf.bTarget==true)
            {
                // The table cell holds the storage ID that AddPush() and DelPush() later read back
                // from column 0 to find the matching record.
                dat2[TargetIdx][0] = new RJComCellDat(inf.sExgID,
                                                    0,
                                                    16);//ストレージID
                // The ID cell gets sort attribute 1 and the name cell gets 0. The header-click
                // sorter works on these cells.
                dat2[TargetIdx][0].setSortAttr(1);
                dat2[TargetIdx][1] = new RJComCellDat(inf.sExgName,
                                                    0,
                                                    16);//ストレージ名
                dat2[TargetIdx][1].setSortAttr(0);

                TargetIdx++;
            }
            //外部ストレージ一覧の編集
            else
            {
                // External storage rows are built the same way as target rows, with the ID in
                // column 0 and the name in column 1.
                dat[ExgIdx][0] = new RJComCellDat(inf.sExgID,
                                                    0,
                                                    16);//ストレージID
                dat[ExgIdx][0].setSortAttr(1);
                dat[ExgIdx][1] = new RJComCellDat(inf.sExgName,
                                                    0,
                                                    16);//ストレージ名
                dat[ExgIdx][1].setSortAttr(0);

                // After the loop, ExgIdx equals ExGCnt and TargetIdx equals TargetCnt, because
                // both passes test the same bTarget flag.
                ExgIdx++;
            }
        }

        //テーブルにテーブル情報を設置
        setExGTableInfo(dat , headData);

        //ターゲット一覧のテーブルにテーブル情報を設置
        setTargetTableInfo(dat2 , headData);
    }

    /**
     * 追加ボタン押下時
     * <p>
     * 外部ストレージ一覧で選択された行をターゲット一覧に移す。<br>
     */
    private void AddPush()
    {
        //選択情報を取得
        int[] idx = m_ExGTable.getSelectedRows();

        //選択数分よりループする（＝選択した数分）
        for( int cnt = 0; cnt < idx.length; cnt++ )
        {

            //選択してる行を取得
            int slctIdx = idx[cnt];

            //選択行の情報を取得
            RJComCellDat dat = (RJComCellDat)((RJComEETableModel)m_ExGTable.getModel()).getValueAt( slctIdx , 0 );

            //セル情報からユーザーオブジェクトを取得
            String StorageID = (String)dat.getUserObject();

            //データソース
            for(int i = 0; i < m_MakeData.size(); i++)
            {
                // Every record whose sExgID equals the selected ID is flagged, so duplicate IDs
                // move together. A record with a null sExgID would throw NullPointerException
                // here.
                RJCVSExgBlockData inf = (RJCVSExgBlockData)m_MakeData.get(i);

                //ストレージIDが同一ならばtrue
                if(inf.sExgID.equals(StorageID) == true)
                {
                    // Only the flag changes here. The selected row indices stay valid for the
                    // whole loop because the tables are rebuilt only after it ends.
                    inf.bTarget = true;
                }
            }
        }

        //設置されたデータを元に再表示
        MakeTBLData();
    }

    /**
     * 削除ボタン押下時
     * <p>
     * ターゲット一覧で選択された行を外部ストレージ一覧に戻す。<br>
     */
    private void DelPush()
    {
        //選択情報を取得
        int[] idx = m_TargetTable.getSelectedRows();

        //選択数分よりループする（＝選択した数分）
        for( int cnt = 0; cnt < idx.length; cnt++ )
        {

            //選択してる行を取得
            int slctIdx = idx[cnt];

            //選択行の情報を取得
            RJComCellDat dat = (RJComCellDat)((RJComEETableModel)m_TargetTable.getModel()).getValueAt( slctIdx , 0 );

            //セル情報からユーザーオブジェクトを取得
            String StorageID = (String)dat.getUserObject();

            //データソース
            for(int i = 0; i < m_MakeData.size(); i++)
            {
                // The reverse of AddPush(): the ID is read from column 0 of the target table's
                // model and matched against every record.
                RJCVSExgBlockData inf = (RJCVSExgBlockData)m_MakeData.get(i);

                //ストレージIDが同一ならばfalse
                if(inf.sExgID.equals(StorageID) == true)
                {
                    // Clearing the flag sends the record back to the external storage table when
                    // MakeTBLData() rebuilds both tables. With no rows selected, the tables are
                    // rebuilt unchanged.
                    inf.bTarget = false;
                }
            }
        }

        //設置されたデータを元に再表示
        MakeTBLData();
    }

    /**
     * 画面位置の計算
     * @return ダイアログ表示位置({@link Point Point})
     */
    protected Point calcDialogLocation() {
        // 位置の演算用
        Point loc = null;		// 計算した座標
        // getSize() returns a new Dimension, so the clamping below changes only this local copy
        // and never resizes the dialog.
        Dimension dim = null;	// 親画面・スクリーンのサイズ保持用

        // 親画面を取得
        Window parent = this.getOwner();

        // getLocationOnScreen requires the owner to be showing, so an owner not on screen yet (the
        // shared frame of a null owner, for one) is treated as no owner.
        if ( parent != null && parent.isShowing() ) {
            // 親画面の座標を取得
            loc = parent.getLocationOnScreen();
            // 親画面のサイズを取得
            dim = parent.getSize();
            // 自身の画面サイズを取得
            Dimension myDim = this.getSize();

            // 中央に配置されるように自身の表示位置を計算
            loc.x += (dim.width - myDim.width) /2;
            // Centred on the owner: an 800x600 owner at (100,50) with this 500x500 dialog gives x
            // = 100 + 150 = 250 and y = 50 + 50 = 100. A dialog larger than its owner gets a
            // negative offset.
            loc.y += (dim.height - myDim.height) /2;

            // 座標を設定
            loc = new Point(loc);
        } else {
            // スクリーンのサイズを取得
            dim = Toolkit.getDefaultToolkit().getScreenSize();
            // 自身の画面サイズを取得
            Dimension myDim = this.getSize();

            // サイズの調整
            if ( myDim.height > dim.height ) {
                // Limiting the size to the screen keeps the centred position at 0 or above, so the
                // top-left corner stays on screen.
                myDim.height = dim.height;
            }

            if ( myDim.width > dim.width) {
                // The same limit applies to the width. On a 1920x1080 screen the 500x500 dialog
                // lands at (710,290).
                myDim.width = dim.width;
            }

            // 中央に配置されるように自身の表示位置を計算
            loc = new Point((dim.width - myDim.width) /2, (dim.height -
                    myDim.height) /2);
        }

        // The result is a new Point in both branches, and the constructor passes it straight to
        // setLocation().
        return loc;
    }
}
