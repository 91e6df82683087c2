/*
 * Shows the details of one CT group in a modal dialog and lets the user step to neighbouring
 * groups, refresh, or close. The constructor builds the fixed layout in jbInit, asks the parent
 * async panel which neighbours exist to set the Previous/Next buttons, and draws with CTGDetail.
 * Refresh, Next and Previous share one path: renewData queues fetch requests for the group in
 * iNumofCtg, showPanel runs them through the inherited request machinery, and CTGDetail rewrites
 * the labels and both tables. The guide's api kind (1 or other) and mode decide which headings,
 * columns and rows appear.
 */
package lanvivan.client.horc;
import lanvivan.client.com.RJComTableSorter;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.JTableHeader;

import lanvivan.client.com.RJComDialog;
import lanvivan.client.com.RJComFont;
import lanvivan.client.com.RJComModalDialog;
import lanvivan.client.com.RJComUty;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataMsg;
import lanvivan.client.data.RJDataRmcp1CTGDetail;

/**
 *  CT Group Detail Panel
 **/
public class RJHorcCTGDetailPanel
        extends RJRmcpComPanel
        implements RJRmcpMacro
{
    public final static boolean MODE_DEBUG    = true;                //デバックモード

    /**
     * Direction argument for pane.getPrevNext; the code here treats a -1 result as "no CT group in
     * that direction".
     */
    static final public int SELECT_PREVIOUS=0; //CTGペインでのPreviousボタン押下時
    static final public int SELECT_NEXT=1; //CTGペインでのNextボタン押下時
    /**
     * Data control taken from dataCtl; CTGDetail reads the last fetched CT group detail and the
     * end status list from it.
     */
    RJDataControl data;
    /**
     * Dialog that hosts this panel; Close disposes it and renewDataEnd hides it when a fetch
     * fails.
     */
    RJComModalDialog optPane;
    /**
     * Parent async panel that owns the list of CT groups; it answers neighbour lookups and is told
     * when this dialog closes.
     */
    RJHorcChildPanelASYNC pane;

    JButton       jButton_Prev    = new JButton();
    JButton       jButton_Next    = new JButton();
    JButton       jButton_Refresh = new JButton();
    JButton       jButton_Close   = new JButton();
    /**
     * Header labels (jLabel1..jLabel11 and the ...Title labels) get fixed guidance text once in
     * jbInit, while the value labels (jLabel_CTG, jLabel_Off and so on) are rewritten by each
     * CTGDetail call.
     */
    JLabel        jLabel1         = new JLabel();
    JLabel        jLabel2         = new JLabel();
    JLabel        jLabel_CTG      = new JLabel();
    JLabel        jLabel_Regster  = new JLabel();
    JLabel        jLabel5         = new JLabel();
    JLabel        jLabel6         = new JLabel();
    JLabel        jLabel7         = new JLabel();
    JLabel        jLabel9         = new JLabel();
    JLabel        jLabel10        = new JLabel();
    JLabel        jLabel11        = new JLabel();
    JLabel        jLabel_Channel  = new JLabel();
    JLabel        jLabel_Copy     = new JLabel();
    JLabel        jLabel_Ready    = new JLabel();
    JLabel        jLabel_CT       = new JLabel();
    JLabel        jLabel_Timer    = new JLabel();
    JLabel        jLabel_SeqChk   = new JLabel();
    JLabel        jLabel_OffTitle = new JLabel();
    JLabel        jLabel_Off      = new JLabel();
    JLabel        jLabel_InflowTitle = new JLabel();
    JLabel        jLabel_Inflow      = new JLabel();
    JLabel        jLabel_CLPRTitle   = new JLabel();
    JLabel        jLabel_CLPR = new JLabel();
    JScrollPane   jScrollPane_SN  = new JScrollPane();
    JTable        jTable_SN       = new JTable();
    JScrollPane   jScrollPane_Port = new JScrollPane();
    JTable        jTable_Port     = new JTable();
    /**
     * Horizontal scroll bar of the port table's scroll pane, captured at field initialisation so
     * jbInit can attach a listener that keeps the header width in step while scrolling.
     */
    JScrollBar     portBar        = jScrollPane_Port.getHorizontalScrollBar();
    /**
     * Each label sits alone in its own null-layout panel, positioned by absolute bounds inside
     * m_CenterPnl; CTGDetail hides or greys both the label and its panel, so a row must be handled
     * as a pair.
     */
    JPanel        jPanel_Label1   = new JPanel();
    JPanel        jPanel_Label2   = new JPanel();
    JPanel        jPanel_Label5   = new JPanel();
    JPanel        jPanel_Label6   = new JPanel();
    JPanel        jPanel_Label7   = new JPanel();
    JPanel        jPanel_Label9   = new JPanel();
    JPanel        jPanel_Label10  = new JPanel();
    JPanel        jPanel_Label11  = new JPanel();
    JPanel        jPanel_CTG      = new JPanel();
    JPanel        jPanel_Regster  = new JPanel();
    JPanel        jPanel_Channel  = new JPanel();
    JPanel        jPanel_Copy     = new JPanel();
    JPanel        jPanel_Ready    = new JPanel();
    JPanel        jPanel_CT       = new JPanel();
    JPanel        jPanel_Timer    = new JPanel();
    JPanel        jPanel_SeqChk   = new JPanel();
    JPanel        jPanel_sclSN    = new JPanel();
    JPanel        jPanel_sclPort  = new JPanel();
    JPanel        jPanel_OffTitle = new JPanel();
    JPanel        jPanel_Off      = new JPanel();
    JPanel        jPanel_InflowTitle = new JPanel();
    JPanel        jPanel_Inflow      = new JPanel();
    JPanel        jPanel_CLPRTitle  = new JPanel();
    JPanel        jPanel_CLPR      = new JPanel();


    /**
     * Helper that fills the two tables and turns raw codes into display text; Close sets it to
     * null.
     */
    RJHorcCTGData ctgdata;   //CTGデータ用クラス
    /**
     * Number of the CT group currently shown; it starts as the constructor argument, Next/Previous
     * replace it with the neighbour from pane, and renewData requests data for it.
     */
    int iNumofCtg;           //CTGペインで表示したCT Group
    /**
     * Count returned by ctgdata.getVolCntFromBMP during the last CTGDetail; when it is 0 the CLPR
     * row is greyed and hidden.
     */
    int iBmpCnt;           //BMPのLDEV数
    /**
     * Message built from the end status only when CTGDetail finds no detail data and a nonzero
     * status; endRecoverCheck and endRecoverEnd read its error level.
     */
    private RJDataMsg msgInf=null;

    /**
     * Header references captured at field initialisation so jbInit can attach the sort-on-click
     * listeners.
     */
    JTableHeader TblHd_SN=jTable_SN.getTableHeader();
    JTableHeader TblHd_Port=jTable_Port.getTableHeader();

    /**
     * Guide instance that supplies the trace key, the api kind, the mode and guidance strings;
     * static guidance entries are also read through the class name RJRmcpGuide.
     */
    RJRmcpGuide RJHorcGuide;    /* RJHorcGuideクラスの使用  */
    String sTRCKey;    /* トレースログ出力用キー          */

    /**
     * Result of the last completed fetch, stored by renewDataEnd and reset to true by renewData;
     * while false, showPanel greys the navigation buttons and returns without drawing.
     */
    boolean bShowFlag = true;

    /***************** 以降、JBuilder定義領域 ********************/

    JPanel m_TitlePnl = new JPanel();
    /**
     * Centre area with null layout; every row panel is placed in it by setBounds, so new rows need
     * explicit coordinates.
     */
    JPanel m_CenterPnl = new JPanel();
    JPanel m_BtnPnl = new JPanel();
    /**
     * Small coloured block placed left of the title text in m_TitlePnl.
     */
    JPanel tOne = new JPanel();
    JLabel topTitle = new JLabel();

    /**
     * コンストラクタ
     */
    public RJHorcCTGDetailPanel( RJRmcpDataControl dataCtl,
                              RJHorcChildPanelASYNC gl,
                              int iNum,
                              RJComModalDialog pane,
                              Component parent)
    {

        // The superclass receives the data control first; getDataControl and getRmcpGuide below
        // read the same object.
        super(dataCtl);
        data = dataCtl.getDataControl();
        RJHorcGuide = dataCtl.getRmcpGuide();
        sTRCKey = RJHorcGuide.getTRCKey();
        ctgdata = new RJHorcCTGData(dataCtl);
        System.out.println("<Start> RJHorcCTGDetailPanel");
        // Debug trace only: the group number is printed in hex and, a few lines later, in decimal.
        System.out.println("iNum:"+Integer.toHexString(iNum));
        putLog(sTRCKey, "", "<<Start>> RJHorcCTGDetailPanel", 0);

        this.pane=gl;
        this.optPane=pane;

        this.iNumofCtg=iNum;
        System.out.println("CT Group#:"+iNumofCtg);

        try {
            // jbInit has to run before the enable calls and CTGDetail below, because they act on
            // the buttons, labels and tables it wires up.
            jbInit();
            super.setParent(parent);

            // The first call passes true; Next and Previous later pass false after changing the
            // group.
            this.pane.setCurrentIndex(true);

            // A -1 from getPrevNext means no group follows, so Next starts greyed; Previous is
            // handled the same way below.
            if(-1 == this.pane.getPrevNext(iNum,RJHorcCTGDetailPanel.SELECT_NEXT)){
                jButton_Next.setEnabled(false);
            }

            if(-1 == this.pane.getPrevNext(iNum,RJHorcCTGDetailPanel.SELECT_PREVIOUS)){
                jButton_Prev.setEnabled(false);
            }

            // Draws from whatever detail data the data control already holds; the constructor
            // queues no fetch of its own.
            CTGDetail(iNumofCtg);

        } catch (Exception e) {
            e.printStackTrace();
        }
        putLog(sTRCKey, "", "((End)) RJHorcCTGDetailPanel", 0);
    }

    void jbInit() throws Exception
    {
        // コンポーネントの属性の設定
        jButton_Prev.setBackground(RJRmcpGuide.CTGDetail_BtnBgClr.getColor());
        jButton_Prev.setFont(RJComFont.buttonFont);
        jButton_Prev.setForeground(RJRmcpGuide.CTGDetail_BtnForeClr.getColor());
        jButton_Prev.setText(RJRmcpGuide.CTGDetail_cmdPrevious.getGuidance());
        jButton_Prev.setToolTipText(RJRmcpGuide.CTGDetail_cmdPrevious_T.getGuidance());
        // Buttons sit at x 38, 138, 238 and 338 with width 100, forming one touching row inside
        // the null-layout m_BtnPnl.
        jButton_Prev.setBounds(new Rectangle(38, 8, 100, 27));
        jButton_Prev.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jButton_Prev_actionPerformed(e);
            }
        });
        // 基準レイアウトの設定
        this.setLayout(new BorderLayout());
        jButton_Next.setBounds(new Rectangle(138, 8, 100, 27));
        jButton_Next.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jButton_Next_actionPerformed(e);
            }
        });
        jButton_Next.setBackground(RJRmcpGuide.CTGDetail_BtnBgClr.getColor());
        jButton_Next.setFont(RJComFont.buttonFont);
        jButton_Next.setForeground(RJRmcpGuide.CTGDetail_BtnForeClr.getColor());
        jButton_Next.setText(RJRmcpGuide.CTGDetail_cmdNext.getGuidance());
        jButton_Next.setToolTipText(RJRmcpGuide.CTGDetail_cmdNext_T.getGuidance());
        jButton_Refresh.setBounds(new Rectangle(238, 8, 100, 27));
        jButton_Refresh.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jButton_Refresh_actionPerformed(e);
            }
        });
        jButton_Refresh.setBackground(RJRmcpGuide.CTGDetail_BtnBgClr.getColor());
        jButton_Refresh.setFont(RJComFont.buttonFont);
        jButton_Refresh.setForeground(RJRmcpGuide.CTGDetail_BtnForeClr.getColor());
        jButton_Refresh.setText(RJRmcpGuide.CTGDetail_cmdRefresh.getGuidance());
        jButton_Refresh.setToolTipText(RJRmcpGuide.CTGDetail_cmdRefresh_T.getGuidance());
        jButton_Close.setBounds(new Rectangle(338, 8, 100, 27));
        jButton_Close.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jButton_Close_actionPerformed(e);
            }
        });
        jButton_Close.setBackground(RJRmcpGuide.CTGDetail_BtnBgClr.getColor());
        jButton_Close.setFont(RJComFont.buttonFont);
        jButton_Close.setForeground(RJRmcpGuide.CTGDetail_BtnForeClr.getColor());
        jButton_Close.setText(RJRmcpGuide.CTGDetail_cmdClose.getGuidance());
        jButton_Close.setToolTipText(RJRmcpGuide.CTGDetail_cmdClose_T.getGuidance());
        jLabel1.setFont(RJComFont.labelFont);
        jLabel1.setForeground(RJRmcpGuide.CTGDetail_headerLabelForeClr.getColor());
        jLabel1.setText(RJRmcpGuide.CtgDetailCtGroup.getGuidance());
        jLabel1.setBounds(new Rectangle(4, 0, 84, 17));
        jLabel2.setBounds(new Rectangle(4, 0, 102, 17));
        jLabel2.setFont(RJComFont.labelFont);
        jLabel2.setForeground(RJRmcpGuide.CTGDetail_headerLabelForeClr.getColor());
        jLabel2.setText(RJRmcpGuide.CtgDetailRegister.getGuidance());
        jLabel_CTG.setForeground(RJRmcpGuide.CTGDetail_itemLabelForeClr.getColor());
        jLabel_CTG.setBounds( new Rectangle(4, 0, 80, 17));
        jLabel_Regster.setForeground(RJRmcpGuide.CTGDetail_itemLabelForeClr.getColor());
        jLabel_Regster.setBounds(new Rectangle(4, 0, 164, 17));
        jLabel5.setBounds(new Rectangle(4, 0, 216, 17));
        jLabel5.setFont(RJComFont.labelFont);
        jLabel5.setForeground(RJRmcpGuide.CTGDetail_headerLabelForeClr.getColor());
        jLabel5.setText(RJRmcpGuide.Label_Channel.getGuidance());
        jLabel6.setBounds(new Rectangle(4, 0, 216, 17));
        jLabel6.setFont(RJComFont.labelFont);
        jLabel6.setForeground(RJRmcpGuide.CTGDetail_headerLabelForeClr.getColor());
        jLabel6.setText(RJRmcpGuide.Label_CopyPending.getGuidance());
        jLabel7.setBounds(new Rectangle(4, 0, 216, 17));
        jLabel7.setFont(RJComFont.labelFont);
        jLabel7.setForeground(RJRmcpGuide.CTGDetail_headerLabelForeClr.getColor());
        jLabel7.setText(RJRmcpGuide.Label_RCUReady.getGuidance());
        jLabel9.setBounds(new Rectangle(4, 0, 216, 17));
        jLabel9.setFont(RJComFont.labelFont);
        jLabel9.setForeground(RJRmcpGuide.CTGDetail_headerLabelForeClr.getColor());
        jLabel9.setText(RJRmcpGuide.CtgDetailCT.getGuidance());
        jLabel10.setBounds(new Rectangle(4, 0, 216, 17));
        jLabel10.setFont(RJComFont.labelFont);
        jLabel10.setForeground(RJRmcpGuide.CTGDetail_headerLabelForeClr.getColor());
        jLabel10.setText(RJRmcpGuide.CtgDetailTimerType.getGuidance());
        jLabel11.setBounds(new Rectangle(4, 0, 216, 17));
        jLabel11.setFont(RJComFont.labelFont);
        jLabel11.setForeground(RJRmcpGuide.CTGDetail_headerLabelForeClr.getColor());
        jLabel11.setText(RJRmcpGuide.CtgDetailSeqChk.getGuidance());
        jLabel_Channel.setForeground(RJRmcpGuide.CTGDetail_itemLabelForeClr.getColor());
        jLabel_Channel.setBounds(new Rectangle(4, 0, 179, 17));
        jLabel_Copy.setForeground(RJRmcpGuide.CTGDetail_itemLabelForeClr.getColor());
        jLabel_Copy.setBounds(new Rectangle(4, 0, 179, 17));
        jLabel_Ready.setForeground(RJRmcpGuide.CTGDetail_itemLabelForeClr.getColor());
        jLabel_Ready.setBounds(new Rectangle(4, 0, 179, 17));
        jLabel_CT.setForeground(RJRmcpGuide.CTGDetail_itemLabelForeClr.getColor());
        jLabel_CT.setBounds(new Rectangle(4, 0, 179, 17));
        jLabel_Timer.setForeground(RJRmcpGuide.CTGDetail_itemLabelForeClr.getColor());
        jLabel_Timer.setBounds(new Rectangle(4, 0, 179, 17));
        jLabel_SeqChk.setForeground(RJRmcpGuide.CTGDetail_itemLabelForeClr.getColor());
        jLabel_SeqChk.setBounds(new Rectangle(4, 0, 179, 17));
        jLabel_OffTitle.setBounds(new Rectangle(4, 0, 216, 17));
        jLabel_OffTitle.setFont(RJComFont.labelFont);
        jLabel_OffTitle.setForeground(RJRmcpGuide.CTGDetail_headerLabelForeClr.getColor());
        // Api kind 2 gets the plain offloading timer heading; any other kind gets the Min variant.
        if (RJHorcGuide.getApiKind() == 2)
        {
            jLabel_OffTitle.setText(RJRmcpGuide.AsynOptOffloadingTimer.getGuidance());
        }
        else
        {
            jLabel_OffTitle.setText(RJRmcpGuide.AsynOptOffloadingTimerMin.getGuidance());
        }
        jLabel_InflowTitle.setBounds(new Rectangle(4, 0, 216, 17));
        jLabel_InflowTitle.setFont(RJComFont.labelFont);
        jLabel_InflowTitle.setForeground(RJRmcpGuide.CTGDetail_headerLabelForeClr.getColor());
        jLabel_InflowTitle.setText(RJRmcpGuide.CtgDetailInflow.getGuidance());
        jLabel_Off.setForeground(RJRmcpGuide.CTGDetail_itemLabelForeClr.getColor());
        jLabel_Off.setBounds(new Rectangle(4, 0, 179, 17));
        jLabel_Inflow.setForeground(RJRmcpGuide.CTGDetail_itemLabelForeClr.getColor());
        jLabel_Inflow.setBounds(new Rectangle(4, 0, 179, 17));
        jLabel_CLPRTitle.setFont(RJComFont.labelFont);
        jLabel_CLPRTitle.setForeground(RJRmcpGuide.CTGDetail_headerLabelForeClr.getColor());
        jLabel_CLPRTitle.setText(RJRmcpGuide.AsynOptCLPR.getGuidance());
        jLabel_CLPRTitle.setBounds(new Rectangle(4, 0, 84, 17));
        jLabel_CLPR.setFont(RJComFont.itemFont);
        jLabel_CLPR.setForeground(RJRmcpGuide.CTGDetail_itemLabelForeClr.getColor());
        jLabel_CLPR.setBounds(new Rectangle(4, 0, 380, 17));
        jLabel_CTG.setFont(RJComFont.itemFont);
        jLabel_Regster.setFont(RJComFont.itemFont);
        jLabel_Channel.setFont(RJComFont.itemFont);
        jLabel_Copy.setFont(RJComFont.itemFont);
        jLabel_Ready.setFont(RJComFont.itemFont);
        jLabel_CT.setFont(RJComFont.itemFont);
        jLabel_Timer.setFont(RJComFont.itemFont);
        jLabel_SeqChk.setFont(RJComFont.itemFont);
        jLabel_Off.setFont(RJComFont.itemFont);
        jLabel_Inflow.setFont(RJComFont.itemFont);
        // Bounds are relative to the wrapping jPanel_sclSN (176 x 91), leaving a 5 pixel margin
        // around the 166 x 82 scroll pane.
        jScrollPane_SN.setBounds(new Rectangle(5, 5, 166, 82));
        jScrollPane_Port.setAutoscrolls(true);
        jScrollPane_Port.setBounds(new Rectangle(5, 4, 265, 82));
        // Preferred size 495 x 408 of the whole panel; m_BtnPnl reserves 80 of that height at the
        // bottom.
        setPreferredSize(new Dimension(495, 408));
        setBackground(RJRmcpGuide.CTGDetail_BaseBgClr.getColor());

        // Lower rows step down by 20 pixels from y 135 to y 275; headings run from x 9 with width
        // 220 (ending at 229) and values from x 232 with width 253 (ending at 485), leaving a 3
        // pixel gap.
        jPanel_Label1.setBounds(new Rectangle(9, 5, 88, 17));
        jPanel_Label2.setBounds(new Rectangle(207, 5, 106, 17));
        jPanel_Label5.setBounds(new Rectangle(9, 135, 220, 17));
        jPanel_OffTitle.setBounds(new Rectangle(9, 155, 220, 17));
        jPanel_InflowTitle.setBounds(new Rectangle(9, 175, 220, 17));
        jPanel_Label6.setBounds(new Rectangle(9, 195, 220, 17));
        jPanel_Label7.setBounds(new Rectangle(9, 215, 220, 17));
        jPanel_Label9.setBounds(new Rectangle(9, 235, 220, 17));
        jPanel_Label10.setBounds(new Rectangle(9, 255, 220, 17));
        jPanel_Label11.setBounds(new Rectangle(9, 275, 220, 17));
        jPanel_CTG.setBounds(new Rectangle(101, 5, 84, 17));
        jPanel_Regster.setBounds(new Rectangle(317, 5, 168, 17));
        jPanel_Channel.setBounds(new Rectangle(232, 135, 253, 17));
        jPanel_Off.setBounds(new Rectangle(232, 155, 253, 17));
        jPanel_Inflow.setBounds(new Rectangle(232, 175, 253, 17));
        jPanel_Copy.setBounds(new Rectangle(232, 195, 253, 17));
        jPanel_Ready.setBounds(new Rectangle(232, 215, 253, 17));
        jPanel_CT.setBounds(new Rectangle(232, 235, 253, 17));
        jPanel_Timer.setBounds(new Rectangle(232, 255, 253, 17));
        jPanel_SeqChk.setBounds(new Rectangle(232, 275, 253, 17));
        jPanel_sclSN.setBounds(new Rectangle(9, 41, 176, 91));
        jPanel_sclPort.setBounds(new Rectangle(207, 41, 278, 91));
        // CLPR row at y 23 lies between the top CT group/register row at y 5 and the two tables
        // starting at y 41.
        jPanel_CLPRTitle.setBounds(new Rectangle(9, 23, 88, 17));
        jPanel_CLPR.setBounds(new Rectangle(101, 23,384, 17));

        // Null layouts keep the setBounds coordinates of each inner label; a layout manager would
        // override them.
        jPanel_Label1.setLayout(null);
        jPanel_Label2.setLayout(null);
        jPanel_Label5.setLayout(null);
        jPanel_Label6.setLayout(null);
        jPanel_Label7.setLayout(null);
        jPanel_Label9.setLayout(null);
        jPanel_Label10.setLayout(null);
        jPanel_Label11.setLayout(null);
        jPanel_CTG.setLayout(null);
        jPanel_Regster.setLayout(null);
        jPanel_Channel.setLayout(null);
        jPanel_Copy.setLayout(null);
        jPanel_Ready.setLayout(null);
        jPanel_CT.setLayout(null);
        jPanel_Timer.setLayout(null);
        jPanel_SeqChk.setLayout(null);
        jPanel_sclSN.setLayout(null);
        jPanel_sclPort.setLayout(null);
        jPanel_OffTitle.setLayout(null);
        jPanel_Off.setLayout(null);
        jPanel_InflowTitle.setLayout(null);
        jPanel_Inflow.setLayout(null);
        jPanel_CLPRTitle.setLayout(null);
        jPanel_CLPR.setLayout(null);

        // Heading panels take the header background and value panels the item background, giving
        // each row a two-tone look.
        jPanel_Label1.setBackground(RJRmcpGuide.CTGDetail_headerPanelBgClr.getColor());
        jPanel_Label2.setBackground(RJRmcpGuide.CTGDetail_headerPanelBgClr.getColor());
        jPanel_Label5.setBackground(RJRmcpGuide.CTGDetail_headerPanelBgClr.getColor());
        jPanel_Label6.setBackground(RJRmcpGuide.CTGDetail_headerPanelBgClr.getColor());
        jPanel_Label7.setBackground(RJRmcpGuide.CTGDetail_headerPanelBgClr.getColor());
        jPanel_Label9.setBackground(RJRmcpGuide.CTGDetail_headerPanelBgClr.getColor());
        jPanel_Label10.setBackground(RJRmcpGuide.CTGDetail_headerPanelBgClr.getColor());
        jPanel_Label11.setBackground(RJRmcpGuide.CTGDetail_headerPanelBgClr.getColor());
        jPanel_CTG.setBackground(RJRmcpGuide.CTGDetail_itemPanelBgClr.getColor());
        jPanel_Regster.setBackground(RJRmcpGuide.CTGDetail_itemPanelBgClr.getColor());
        jPanel_Channel.setBackground(RJRmcpGuide.CTGDetail_itemPanelBgClr.getColor());
        jPanel_Copy.setBackground(RJRmcpGuide.CTGDetail_itemPanelBgClr.getColor());
        jPanel_Ready.setBackground(RJRmcpGuide.CTGDetail_itemPanelBgClr.getColor());
        jPanel_CT.setBackground(RJRmcpGuide.CTGDetail_itemPanelBgClr.getColor());
        jPanel_Timer.setBackground(RJRmcpGuide.CTGDetail_itemPanelBgClr.getColor());
        jPanel_SeqChk.setBackground(RJRmcpGuide.CTGDetail_itemPanelBgClr.getColor());
        jPanel_sclSN.setBackground(RJRmcpGuide.CTGDetail_itemPanelBgClr.getColor());
        jPanel_sclPort.setBackground(RJRmcpGuide.CTGDetail_itemPanelBgClr.getColor());
        jPanel_OffTitle.setBackground(RJRmcpGuide.CTGDetail_headerPanelBgClr.getColor());
        jPanel_Off.setBackground(RJRmcpGuide.CTGDetail_itemPanelBgClr.getColor());
        jPanel_InflowTitle.setBackground(RJRmcpGuide.CTGDetail_headerPanelBgClr.getColor());
        jPanel_Inflow.setBackground(RJRmcpGuide.CTGDetail_itemPanelBgClr.getColor());
        jPanel_CLPRTitle.setBackground(RJRmcpGuide.CTGDetail_headerPanelBgClr.getColor());
        jPanel_CLPR.setBackground(RJRmcpGuide.CTGDetail_itemPanelBgClr.getColor());

        // Transparent so the panel background set above shows through the title area.
        m_TitlePnl.setOpaque(false);
        m_TitlePnl.setLayout(new BorderLayout(8, 0));
        m_TitlePnl.setBorder(BorderFactory.createEmptyBorder(4, 4, 4, 4));

        tOne.setPreferredSize(new Dimension(12, 24));
        tOne.setBackground(RJRmcpGuide.TOCLR.getColor());

        topTitle.setFont(RJComFont.dlgTitleFont);
        topTitle.setForeground(RJRmcpGuide.ASYNC_TopTitleForeClr.getColor());
        topTitle.setText(RJRmcpGuide.ChildAsyncCtGroupDetail.getGuidance());

        m_CenterPnl.setOpaque(false);
        m_CenterPnl.setLayout(null);

        m_BtnPnl.setOpaque(false);
        m_BtnPnl.setLayout(null);
        m_BtnPnl.setPreferredSize(new Dimension(495, 80));

        // Tables go into the scroll pane viewports, so their headers appear in the scroll panes'
        // column header areas.
        jPanel_sclSN.add(jScrollPane_SN, null);
            jScrollPane_SN.getViewport().add(jTable_SN, null);
        jPanel_sclPort.add(jScrollPane_Port, null);

            jScrollPane_Port.getViewport().add(jTable_Port, null);
        jPanel_Label1.add(jLabel1, null);
        jPanel_Label2.add(jLabel2, null);
        jPanel_Channel.add(jLabel_Channel, null);
        jPanel_Label5.add(jLabel5, null);
        jPanel_Label6.add(jLabel6, null);
        jPanel_Label7.add(jLabel7, null);
        jPanel_Label9.add(jLabel9, null);
        jPanel_Label11.add(jLabel11, null);
        jPanel_Label10.add(jLabel10, null);
        jPanel_SeqChk.add(jLabel_SeqChk, null);
        jPanel_Timer.add(jLabel_Timer, null);
        jPanel_CT.add(jLabel_CT, null);
        jPanel_Ready.add(jLabel_Ready, null);
        jPanel_Copy.add(jLabel_Copy, null);

        jPanel_OffTitle.add(jLabel_OffTitle, null);
        jPanel_InflowTitle.add(jLabel_InflowTitle, null);
        jPanel_Off.add(jLabel_Off, null);
        jPanel_Inflow.add(jLabel_Inflow, null);

        jPanel_CTG.add(jLabel_CTG, null);
        jPanel_Regster.add(jLabel_Regster, null);
        jPanel_CLPRTitle.add(jLabel_CLPRTitle, null);
        jPanel_CLPR.add(jLabel_CLPR, null);

        m_TitlePnl.add(tOne, BorderLayout.WEST );
        m_TitlePnl.add(topTitle,  BorderLayout.CENTER);
        m_CenterPnl.add(jPanel_Label1, null);
        m_CenterPnl.add(jPanel_CTG, null);
        m_CenterPnl.add(jPanel_Label2, null);
        m_CenterPnl.add(jPanel_Regster, null);
        m_CenterPnl.add(jPanel_CLPRTitle, null);
        m_CenterPnl.add(jPanel_CLPR, null);
        m_CenterPnl.add(jPanel_sclSN, null);
        m_CenterPnl.add(jPanel_sclPort, null);
        m_CenterPnl.add(jPanel_Label5, null);
        m_CenterPnl.add(jPanel_Channel, null);

        m_CenterPnl.add(jPanel_OffTitle, null);
        m_CenterPnl.add(jPanel_Off, null);
        m_CenterPnl.add(jPanel_InflowTitle, null);
        m_CenterPnl.add(jPanel_Inflow, null);

        m_CenterPnl.add(jPanel_Label6, null);
        m_CenterPnl.add(jPanel_Copy, null);
        m_CenterPnl.add(jPanel_Label7, null);
        m_CenterPnl.add(jPanel_Ready, null);
        m_CenterPnl.add(jPanel_Label9, null);
        m_CenterPnl.add(jPanel_CT, null);
        m_CenterPnl.add(jPanel_Label10, null);
        m_CenterPnl.add(jPanel_Timer, null);
        m_CenterPnl.add(jPanel_Label11, null);
        m_CenterPnl.add(jPanel_SeqChk, null);
        m_BtnPnl.add(jButton_Prev, null);
        m_BtnPnl.add(jButton_Next, null);
        m_BtnPnl.add(jButton_Refresh, null);
        m_BtnPnl.add(jButton_Close, null);

        add(m_TitlePnl,BorderLayout.NORTH);
        add(m_CenterPnl,BorderLayout.CENTER);
        add(m_BtnPnl,BorderLayout.SOUTH);

        // Both table headers share one click handler, which resolves the clicked table from the
        // event source.
        TblHd_SN.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent e) {
                tbl_mouseClicked(e);
            }
        });

        TblHd_Port.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent e) {
                tbl_mouseClicked(e);
            }
        });

        // Every change to the port table's horizontal scroll bar re-sizes and repaints that
        // table's header.
        portBar.addAdjustmentListener(new AdjustmentListener(){
            public void adjustmentValueChanged(AdjustmentEvent e){
                tblHead_ValueChanged(jTable_Port);
            }
        });
    }


    /**
     *  画面表示
     */
    public boolean showPanel(boolean bFlag) {

        // When bInitReq is set and hasRenewData() reports 0, requests are queued first through
        // renewData; the renewData shown here always returns true.
        if (bInitReq) {
            if (hasRenewData() == 0) {
                if (!renewData()) {
                    return(false);
                }
            }
        }

        // After a failed fetch the navigation and refresh buttons are greyed and nothing is drawn;
        // Close stays enabled so the dialog can still be left.
        if (!bShowFlag) {
            // 表示対象がなければボタンを無効にして戻る
            setEnabledTopFrame(true);
            jButton_Prev.setEnabled(false);
            jButton_Next.setEnabled(false);
            jButton_Refresh.setEnabled(false);

            return (false);
        }

        // 表示データ取得
        int iret = hasRenewData();
        // A positive result fetches synchronously with the buttons disabled and a progress
        // display, a negative one aborts, and 0 draws from data already held.
        if (iret > 0) {
            setEnabledEvent(false);
            openProgress();
            startAndWaitRenewData();
            setEnabledEvent(true);
            closeProgress();
        } else if (iret < 0) {
            return (false);
        }
                // データ表示後処理
                if (!postRenewData()) {
                    return (false);
                }
                // Setting the inherited bInitReq again makes the next showPanel take the
                // request-queuing branch at the top.
                bInitReq = true;
                // The redraw always uses iNumofCtg, so Next and Previous must update it before
                // calling showPanel.
                CTGDetail(iNumofCtg);
        return (true);
    }

    /**
     *  データ取得
     *
     */
    public boolean renewData() {

        // Clears a previous failure so showPanel does not stop at the bShowFlag check.
        bShowFlag = true;
        RJRmcpRenewRequest req1 = new RJRmcpRenewRequest();
        // Only enters the request for the current group; nothing is fetched until the superclass
        // runs the queued requests.
        req1.getRmcp1CTGDetail(iNumofCtg);
        super.entryRenewData(req1);
        int apiKind = RJHorcGuide.getApiKind();
        // Api kind 2 also queues a port request alongside the CT group detail.
        if (2 == apiKind)
        {
            RJRmcpRenewRequest req2 = new RJRmcpRenewRequest();
            req2.getPort();
            super.entryRenewData(req2);
        }
        return (true);
    }

    /**
     * データ表示前処理
     */
    public boolean renewDataEnd(int iEndst) {
        // Buttons and progress are restored before the result is known, so the dialog is not left
        // locked when the fetch fails.
        setEnabledEvent(true);
        closeProgress();

        // 親クラスの処理をコール
        boolean bResult = super.renewDataEnd(iEndst);
        bShowFlag = bResult;
        if (bShowFlag) {
            // Clearing bInitReq before showPanel skips the queuing branch, so the freshly fetched
            // data is drawn without another request.
            bInitReq=false;
            showPanel(true);
        } else {
            // A failed fetch hides the hosting dialog instead of drawing.
            optPane.setVisible(false);
        }
        return (bResult);
    }

    /**
     * データ表示後処理
     */
    public boolean postRenewData() {
        return (true);
    }

    /**
     *  ボタン制御
     */
    private void setEnabledEvent(boolean bFlag) {
        // Enables or disables all four buttons together; after re-enabling, CTGDetail greys
        // Previous/Next again where getPrevNext reports no neighbour.
        jButton_Close.setEnabled(bFlag);
        jButton_Refresh.setEnabled(bFlag);
        jButton_Prev.setEnabled(bFlag);
        jButton_Next.setEnabled(bFlag);
    }

    /**
     *  CtGroupDetail呼び出し処理後の処理
     *
     */
    public boolean endRecoverCheck() {
        boolean obResult = true;
        // The error level comes from msgInf, which only CTGDetail fills, after a fetch ending with
        // no detail data and a nonzero status.
        int iERRLV= msgInf.getErrorLevel();
        // A nonzero management status from the superclass marks an abnormal end and makes the
        // method return false.
        int iMngSts = super.getEndMngSts(iERRLV);
        if( iMngSts != 0){
            obResult = false;
            System.out.println("HrcCTGDetailPanel_endRecoverCheck() AbEnd!!"
                + "errLevel=" + iERRLV);
        } else {
            System.out.println("HrcCTGDetailPanel_endRecoverCheck() End!!"
                    + "errLevel=" + iERRLV);
            super.endRequest(iERRLV);
        }
        return(obResult);
    }

    /**
     *  CtGroupDetail呼び出し処理後の終了処理
     *
     */
    public boolean endRecoverEnd() {
        boolean obResult = true;
        // Same classification as endRecoverCheck, but both outcomes finish the request through
        // endRequest, and the abnormal one also re-enables the top frame.
        int iERRLV= msgInf.getErrorLevel();
        int iMngSts = super.getEndMngSts(iERRLV);     // 強制終了処理を取得

        if( iMngSts != 0){
            obResult = false;
            System.out.println("HrcCTGDetailPanel_endRecoverEnd() AbEnd!!"
                + "errLevel=" + iERRLV);
            super.setEnabledTopFrame(true);
            super.endRequest(iERRLV);
        } else {
            System.out.println("HrcCTGDetailPanel_endRecoverEnd() End!!"
                    + "errLevel=" + iERRLV);
            super.endRequest(iERRLV);
        }
        return(obResult);
    }

    // CT Group詳細画面表示メソッド
    public boolean CTGDetail(int CTGNo){
        // Reads the fetched detail, fills the serial and port tables, then sets each row's text,
        // visibility and enabled state from CU type, api kind and mode; it must undo whatever the
        // previous group hid because the panel is reused.
        String sMethodName = "CTGDetail";
        putLog(sTRCKey, "", "<<Start>> " + sMethodName + ":" + "CTGNo=" + CTGNo, 0);
        RJHorcSetRcuOption op=new RJHorcSetRcuOption(super.getRmcpDataCtl());
        // Work array of 0x100 * 0x40 = 16384 ints, created fresh per call and passed to both
        // setTblData calls and to the volume count methods.
        int[] BMP=new int[0x100*0x40];
        int BMPCount=0;
        RJDataRmcp1CTGDetail ctgdetail=null;

        System.out.println("Start "+sMethodName+"()");

        try{
            ctgdetail =data.getRmcp1CTGDetailData();

            // No detail data: index 0 of the end status list holds the common code and index 1 the
            // detail code; a nonzero common code shows a message and greys Previous, Next and
            // Refresh.
            if (ctgdetail == null) {
                Object[] button = {
                        RJRmcpGuide.cmdOK.getGuidance()
                };
                Object[] InitialValue_BTN =button;
                ArrayList list=data.getEndStatus();

                int iresult = (((Integer)list.get(0)).intValue());
                if (iresult != 0 ) {
                    Integer ittempCom = (Integer)list.get(0);
                    Integer ittempDtl = (Integer)list.get(1);
                    msgInf = super.getMsg( ittempCom, ittempDtl);

                    RJComDialog.show(this, msgInf, 0, InitialValue_BTN, InitialValue_BTN[0]);

                    putLog(sTRCKey, "", "faild. Error=" + ittempCom.intValue() + ",cd=" + ittempDtl.intValue(), 1);

                    jButton_Prev.setEnabled(false);
                    jButton_Next.setEnabled(false);
                    jButton_Refresh.setEnabled(false);

                    // Returns false only when endRecoverEnd reports an abnormal end; otherwise the
                    // mode-specific rows are hidden and the method returns true without filling
                    // anything.
                    if (!endRecoverEnd()) {
                        return (false);
                    }

                }
                DebugMode();
                return(true);
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
        // Navigation is rechecked after every draw; this only disables buttons, while enabling is
        // left to setEnabledEvent and the Next/Previous handlers.
        if(-1 == pane.getPrevNext(iNumofCtg,RJHorcCTGDetailPanel.SELECT_NEXT)){
            jButton_Next.setEnabled(false);
        }

        if(-1 == pane.getPrevNext(iNumofCtg,RJHorcCTGDetailPanel.SELECT_PREVIOUS)){
            jButton_Prev.setEnabled(false);
        }
        System.out.println("  $$$$$$ CT Group Status $$$$$$");
        System.out.println("  App          : "+ctgdetail.getApp());
        System.out.println("  Regist       : "+ctgdetail.getRegist());
        System.out.println("  CTGNumber    : "+ctgdetail.getCTGNumber());
        System.out.println("  ESCONorFIBRE : "+ctgdetail.getESCONorFIBRE());
        System.out.println("  CUType       : "+ctgdetail.getCUType());
        System.out.println("  NumofRCU     : "+ctgdetail.getNumofRCU());
        System.out.println("  CTValidity   : "+ctgdetail.getCTValidity());
        System.out.println("  TimerType    : "+ctgdetail.getTimerType());
        System.out.println("  SEQCHK       : "+ctgdetail.getSEQCHK());
        System.out.println("  RCUReady     : "+ctgdetail.getRCUReady());
        System.out.println("  CT           : "+ctgdetail.getCT());
        System.out.println("  CopyPending  : "+ctgdetail.getCopyPending());
        int apiKind = RJHorcGuide.getApiKind();
        String[] SerialID_Array
            = (( apiKind == 1 ) )
            ? new String[2]
            :  new String[2];

        // The serial table gets two columns: serial number plus SSID for api kind 1, or plus ID
        // for any other kind.
        if (1 == apiKind)
        {
            SerialID_Array[0] = RJHorcGuide.GuidstrSN.getGuidance();
            SerialID_Array[1] = RJHorcGuide.Label_SSID.getGuidance();
        }
        else
        {
            SerialID_Array[0] = RJHorcGuide.GuidstrSN.getGuidance();
            SerialID_Array[1] = RJHorcGuide.Label_ID.getGuidance();
        }

        int iRcuNum = ctgdetail.getNumofRCU();
        // RCU counts outside 0 to 4 are logged and treated as 0; for example a reported 5 gives a
        // serial table with no rows.
        if (iRcuNum < 0 || 4 < iRcuNum)
        {
        	putLog(sTRCKey, "CTGDetail()", "NumofRCU = " + iRcuNum, 0);
        	iRcuNum = 0;
        }
        // Arguments after the table are the detail, the work array, the row count, the column
        // count, 0 and the column headings.
        ctgdata.setTblData(data,jTable_SN,ctgdetail,BMP,
                           iRcuNum,SerialID_Array.length,0,SerialID_Array);

        BMPCount=ctgdata.getVolCntFromBMP(ctgdetail,BMP);
        this.iBmpCnt = BMPCount;
        String[] LUN;
        int iLunCs = 0;
        if (apiKind == 2)
        {
            // Api kind 2 uses Port/Group/LUN columns and subtracts the count from
            // getNotTopLdevCnt; other kinds use CU/LDEV columns with all BMPCount rows.
            iLunCs = ctgdata.getNotTopLdevCnt(data, ctgdetail, BMP, BMPCount);
            String[] LUN_Array = new String[3];
            LUN_Array[0] = RJHorcGuide.GuidcolmPort.getGuidance();
            LUN_Array[1] = RJHorcGuide.GuidcolmGroup.getGuidance();
            LUN_Array[2] = RJHorcGuide.GuidcolmLUN.getGuidance();
            LUN = LUN_Array;
        }
        else
        {
            String[] LUN_Array = new String[2];
            LUN_Array[0] = RJHorcGuide.GuidcolmCU.getGuidance();
            LUN_Array[1] = RJHorcGuide.GuidcolmLDEV.getGuidance();
            LUN = LUN_Array;
        }
        // Rows for the port table; for example BMPCount 10 with iLunCs 3 gives 7 rows, and iLunCs
        // stays 0 outside api kind 2.
        int iLdevCnt = BMPCount - iLunCs;
        ctgdata.setTblData(data,jTable_Port,ctgdetail,BMP,
                           iLdevCnt,LUN.length,BMPCount,LUN);

        // Group number passed through RJComUty.itoh with a width argument of 2.
        jLabel_CTG.setText(RJComUty.itoh(ctgdetail.getCTGNumber(), 2));

        jLabel_Regster.setText(ctgdata.getCUKind(ctgdetail.getCUType()));

        // The CLPR row is shown only when the volume count is positive; its text is set below in
        // both cases.
        if (iBmpCnt > 0) {
            jLabel_CLPRTitle.setEnabled(true);
            jLabel_CLPR.setVisible(true);
        } else {
            jLabel_CLPRTitle.setEnabled(false);
            jLabel_CLPR.setVisible(false);
        }

        jLabel_CLPR.setText(ctgdata.getClprFromVolume(CTGNo));

        // 「In Use」のときのみ CU Type以外の項目を表示

        String sType = ctgdata.getCUKind(ctgdetail.getCUType());
        // The CU kind text is compared case-insensitively with the "not used" guidance; any other
        // text counts as in use and makes the detail rows visible again.
        if (true != sType.equalsIgnoreCase(RJHorcGuide.GuidstrNotUsed.getGuidance())) {

        	jLabel5.setVisible(true);
        		jLabel6.setVisible(true);
        		jLabel7.setEnabled(true);
        		jLabel7.setVisible(true);
        		jLabel_Copy.setVisible(true);
        		jLabel_Ready.setVisible(true);

        		jPanel_Label5.setVisible(true);
        		jPanel_Label6.setVisible(true);
        		jPanel_Label7.setVisible(true);
        		jPanel_Copy.setVisible(true);
        		jPanel_Ready.setVisible(true);

        		jLabel_OffTitle.setVisible(true);
        		jLabel_InflowTitle.setVisible(true);
        		jLabel_OffTitle.setEnabled(true);
        		jLabel_InflowTitle.setEnabled(true);
        		jLabel_Off.setVisible(true);
        		jLabel_Inflow.setVisible(true);

        		jPanel_OffTitle.setVisible(true);
        		jPanel_InflowTitle.setVisible(true);
        		jPanel_Off.setVisible(true);
        		jPanel_Inflow.setVisible(true);
        		// Api kind 1 also shows the CT, timer and sequence check headings and the timer
        		// value; the CT and sequence check values are shown only by the checks further
        		// down.
        		if (RJHorcGuide.getApiKind() == 1) {
        			jLabel9.setVisible(true);
        			jLabel10.setVisible(true);
        			jLabel11.setVisible(true);

        			jPanel_Label9.setVisible(true);
        			jPanel_Label10.setVisible(true);
        			jPanel_Label11.setVisible(true);

        			jPanel_Timer.setVisible(true);
        		}
        		// CU type 0x01 keeps the RCU ready, offloading timer and inflow rows visible but
        		// greys them.
        		if (ctgdetail.getCUType() ==0x01)
        			{
        			jLabel7.setEnabled(false);
        			ctgdata.Disable(jLabel_Ready);

        			jLabel_OffTitle.setEnabled(false);
        			ctgdata.Disable(jLabel_Off);

        			jLabel_InflowTitle.setEnabled(false);
        			ctgdata.Disable(jLabel_Inflow);
        			}

        	jLabel_Channel.setVisible(true);
       
            jPanel_Channel.setVisible(true);

            // Offloading value from getSfOverTime, shown as a plain decimal number.
            jLabel_Off.setText(Integer.toString(ctgdetail.getSfOverTime()));

        	// Flag 0 shows the disable guidance; any other value shows the enable guidance.
        	if (ctgdetail.getThSfLimitFlg() == 0)
            {
                jLabel_Inflow.setText(RJHorcGuide.InflowControl_Disable.getGuidance());
            }
        	else
        	{
                jLabel_Inflow.setText(RJHorcGuide.InflowControl_Enable.getGuidance());
            }

        	// A count of 0 shows the "none" guidance, anything else its decimal value, for example
        	// 3 shows "3"; RCU ready below uses the same rule.
        	if (ctgdetail.getCopyPending() == 0)
                jLabel_Copy.setText(RJHorcGuide.GuidstrNone.getGuidance());
        	else
        		jLabel_Copy.setText(Integer.toString(ctgdetail.getCopyPending()));

        	if (ctgdetail.getRCUReady() == 0)
                jLabel_Ready.setText(RJHorcGuide.GuidstrNone.getGuidance());
        	else
        		jLabel_Ready.setText(Integer.toString(ctgdetail.getRCUReady()));

        	jLabel_Channel.setText(ctgdata.getChaType(ctgdetail.getESCONorFIBRE()));


        	if (RJHorcGuide.getApiKind() == 1) {
        		// Timer types 0, 1 and 2 map to system, local and none; any other value leaves the
        		// label text as it was.
        		switch(ctgdetail.getTimerType()) {
        			case 0:
                jLabel_Timer.setText(RJHorcGuide.TimerType_System.getGuidance());
        				break;

        			case 1:
                jLabel_Timer.setText(RJHorcGuide.TimerType_Local.getGuidance());
        				break;

        			case 2:
                jLabel_Timer.setText(RJHorcGuide.TimerType_None.getGuidance());
        				break;

        			default:
        				break;
        		}

        		// CT is shown only when validity is 0x01 and either the timer type is not 0x01 or
        		// the mode is 1; for example validity 1, timer 1, mode 0 greys the row and clears
        		// its text.
        		if (ctgdetail.getCTValidity() == 0x01
        		&& (ctgdetail.getTimerType() != 0x01
        		|| RJHorcGuide.getMode() == 1)) {
        			jLabel_CT.setVisible(true);
        			jPanel_CT.setVisible(true);
        			jLabel_CT.setText(ctgdetail.getCT());
        		} else {
        			ctgdata.Disable(jLabel9);
        			ctgdata.Disable(jPanel_Label9);
        			jLabel_CT.setText("");
        			ctgdata.Disable(jPanel_CT);
        		}

        		// Sequence check follows the same rule as CT, using the SEQCHK flag instead of CT
        		// validity.
        		if (ctgdetail.getSEQCHK() == 0x01
        		&& (ctgdetail.getTimerType() != 1
        		|| RJHorcGuide.getMode() == 1)) {
         			jLabel_SeqChk.setVisible(true);
        			jPanel_SeqChk.setVisible(true);
          			jLabel_SeqChk.setText(RJHorcGuide.SeqChk_Yes.getGuidance());
         		} else {
         			ctgdata.Disable(jLabel11);
         			ctgdata.Disable(jPanel_Label11);
         			jLabel_SeqChk.setText("");
         			ctgdata.Disable(jPanel_SeqChk);
         		}
            } else {
                // For api kinds other than 1, mode 1 fills CT, timer and sequence check through
                // NormalMode; any other mode hides them through DebugMode.
                if (RJHorcGuide.getMode() == 1) {
        			this.NormalMode(ctgdetail);
        		} else {
        			this.DebugMode();
        		}
            }

        } else {
            // Group not in use: every detail row except the CT group, register and CLPR rows and
            // the two tables is greyed through ctgdata.Disable.
            ctgdata.Disable(jLabel5);
            ctgdata.Disable(jLabel6);
            ctgdata.Disable(jLabel7);

            ctgdata.Disable(jLabel_OffTitle);
            ctgdata.Disable(jLabel_InflowTitle);
            ctgdata.Disable(jLabel_Off);
            ctgdata.Disable(jLabel_Inflow);

            ctgdata.Disable(jLabel_Copy);
            ctgdata.Disable(jLabel_Ready);
            ctgdata.Disable(jLabel_Channel);  

            ctgdata.Disable(jPanel_Label5);
            ctgdata.Disable(jPanel_Label6);
            ctgdata.Disable(jPanel_Label7);

            ctgdata.Disable(jPanel_Copy);
            ctgdata.Disable(jPanel_Ready);
            ctgdata.Disable(jPanel_Channel);

            ctgdata.Disable(jPanel_OffTitle);
            ctgdata.Disable(jPanel_InflowTitle);
            ctgdata.Disable(jPanel_Off);
            ctgdata.Disable(jPanel_Inflow);

            this.DebugMode();

            // Api kind 1 also clears and greys the timer, CT and sequence check values, since
            // DebugMode handles their panels only for api kind 2.
            if (RJHorcGuide.getApiKind() == 1) {
                jLabel_Timer.setText("");
                jLabel_CT.setText("");
                jLabel_SeqChk.setText("");
                ctgdata.Disable(jPanel_Timer); 
                ctgdata.Disable(jPanel_CT);
                ctgdata.Disable(jPanel_SeqChk);
            }
        }
        System.out.println("End "+sMethodName+"()");
        putLog(sTRCKey, "", "((End)) " + sMethodName, 0);
        return true;
    }

    /**
     *  ItemLabelの表示処理(NormalMode)
     */
    public void NormalMode(RJDataRmcp1CTGDetail CTGDetail)
    {
        // Texts come from ctgdata converters; getCTG also receives the CT heading label jLabel9.
        jLabel_CT.setText(ctgdata.getCTG(CTGDetail, jLabel9));
        jLabel_Timer.setText(ctgdata.getTimerType(CTGDetail.getTimerType()));
        jLabel_SeqChk.setText(ctgdata.getSeqCheck(CTGDetail.getSEQCHK()));
    }

    /**
     *  ItemLabelの非表示処理(DebugMode)
     */
    public void DebugMode()
    {
        // Api kind 2 also greys the three value panels; for every kind the CT, timer and sequence
        // check headings and their panels are greyed.
        if (RJHorcGuide.getApiKind() == 2)
        {
            ctgdata.Disable(jPanel_CT);
            ctgdata.Disable(jPanel_Timer);
            ctgdata.Disable(jPanel_SeqChk);
        }

        ctgdata.Disable(jLabel9);
        ctgdata.Disable(jLabel10);
        ctgdata.Disable(jLabel11);
        ctgdata.Disable(jPanel_Label9);
        ctgdata.Disable(jPanel_Label10);
        ctgdata.Disable(jPanel_Label11);

    }


    //Close ボタンアクションイベント
    void jButton_Close_actionPerformed(ActionEvent e) {
        String sMethodName = "[Close]";

        putLog(sTRCKey, sMethodName, "<<Start>> Select Close button", 0);
        // The dialog is disposed first, then the parent is told through paramSetEnd(false), and
        // the helper is released.
        optPane.dispose();
        pane.paramSetEnd(false);
        ctgdata=null;
        putLog(sTRCKey, sMethodName, "((End)) Select Close button", 0);
    }

    //Refresh ボタンアクションイベント
    void jButton_Refresh_actionPerformed(ActionEvent e) {

        String sMethodName = "[Refresh]";
        putLog(sTRCKey, sMethodName, "<<Start>> Select Refresh button", 0);

        System.out.println("Select Refresh Button"+":"+iNumofCtg);

        // Re-queues the fetch for the same group and redraws through the shared showPanel path.
        renewData();
        showPanel(true);
        putLog(sTRCKey, sMethodName, "((End)) Select Refresh button", 0);
    }

    //Next ボタンアクションイベント
    void jButton_Next_actionPerformed(ActionEvent e) {
        String sMethodName = "[Next]";

        putLog(sTRCKey, sMethodName, "<<Start>> Select Next button", 0);
        int iNum;
        System.out.println("Start Select Next Button");

        // Previous is enabled up front; CTGDetail greys it again if getPrevNext reports no group
        // before the new one.
        jButton_Prev.setEnabled(true);

        // The current group becomes the next neighbour before renewData, so the queued request and
        // the redraw both use the new number.
        iNumofCtg=pane.getPrevNext(iNumofCtg,RJHorcCTGDetailPanel.SELECT_NEXT);
        System.out.println("iNumofCtg:"+iNumofCtg);
        pane.setCurrentIndex(false);

        renewData();
        showPanel(true);

        // After the redraw, a -1 for the group after the new one greys Next.
        iNum=pane.getPrevNext(iNumofCtg,RJHorcCTGDetailPanel.SELECT_NEXT);
        System.out.println("iNum:"+iNum);
        if(iNum==-1){
            jButton_Next.setEnabled(false);
            System.out.println("CT Group# none");
        }

        System.out.println("End Select Next Button");
        putLog(sTRCKey, sMethodName, "((End)) Select Next button", 0);
    }

    //Previous ボタンアクションイベント
    void jButton_Prev_actionPerformed(ActionEvent e) {
        String sMethodName = "[Previous]";

        putLog(sTRCKey, sMethodName, "<<Start>> Select Previous button", 0);
        int iNum;
        System.out.println("Start Select Previous Button");

        // Mirror of the Next handler: Next is enabled up front and the current group becomes the
        // previous neighbour.
        jButton_Next.setEnabled(true);

        iNumofCtg=pane.getPrevNext(iNumofCtg,RJHorcCTGDetailPanel.SELECT_PREVIOUS);
        System.out.println("iNumofCtg:"+iNumofCtg);
        pane.setCurrentIndex(false);

        renewData();
        showPanel(true);

        // After the redraw, a -1 for the group before the new one greys Previous.
        iNum=pane.getPrevNext(iNumofCtg,RJHorcCTGDetailPanel.SELECT_PREVIOUS);
        System.out.println("iNum:"+iNum);
        if(iNum==-1){
            jButton_Prev.setEnabled(false);
            System.out.println("CT Group# none");
        }

        System.out.println("End Select Previous Button");
        putLog(sTRCKey, sMethodName, "((End)) Select Previous button", 0);
    }

    /* テーブルヘッダゴミ対策 */
    void tblHead_ValueChanged(JTable table) {
        // Widens the header's preferred width to the table's current width when the table has a
        // positive width, for example table width 400 and header 300 give header 400, keeping the
        // header height, then repaints the table.
        JTableHeader head = table.getTableHeader();
        Dimension d1 = table.getSize();
        Dimension d2 = head.getPreferredSize();
        if((d1.width > 0 ))
        {
            d2.width = d1.width;
            head.setPreferredSize(d2);
        }
        table.repaint();
    }

    /**
     * A click on a table header sorts that table by the column clicked.
     */
    void tbl_mouseClicked(MouseEvent e) {
        // The clicked view column is converted to the model index; -1 means the click was outside
        // any column.
        JTable table = ((JTableHeader) e.getSource()).getTable();
        int col = table.convertColumnIndexToModel(table.getColumnModel().getColumnIndexAtX(e.getX()));
        // Only single clicks sort; a double click has a click count of 2 and is ignored, and each
        // sort builds a new RJComTableSorter for that table.
        if (e.getClickCount() == 1 && col != -1) {
            new RJComTableSorter(table).Sort(col);
        }
    }
}
