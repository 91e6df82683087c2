package lanvivan.client.prm;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JProgressBar;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.Timer;
import javax.swing.border.TitledBorder;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.table.JTableHeader;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;
import lanvivan.client.com.RJComDnDTree;
import lanvivan.client.com.RJComFont;
import lanvivan.client.com.RJComTextFieldEX;

/**
 * Fixed-size 800x570 screen. It shows a tree whose nodes carry GUINODETag data, a table beside it,
 * detail panels below, and Apply/Cancel at the bottom. It implements RJPRMConst so clipboard
 * states, node kinds and column indexes are used unqualified.
 */
public class RJPRMBasePanel extends RJPrmComPanel implements RJPRMConst
{
  JPanel			prmChildPanel				= new JPanel();
  JScrollPane		prmTreeScrollPane			= new JScrollPane();
  JScrollPane		prmTableScrollPane			= new JScrollPane();
  /**
   * Field initializers run top to bottom, so prmTableScrollPane already exists when its scrollbar
   * is read here. Moving this line above its source would throw NullPointerException. Listeners
   * attach to this exact scrollbar object, so they stop receiving events if the scroll pane is
   * later given a different one.
   */
  JScrollBar		horBar						= prmTableScrollPane.getHorizontalScrollBar();

  RJComDnDTree		prmTree						= new RJComDnDTree();
  JTable				prmTable					= new JTable();
  JButton			prmBtnApply					= new JButton();
  JButton			prmBtnCancel				= new JButton();
  JButton			prmBtnCuAdd					= new JButton();
  JButton			prmBtnCuDel					= new JButton();
  JButton			prmBtnSSIDAdd				= new JButton();
  JButton			prmBtnSSIDDel				= new JButton();

  JPanel			TOne						= new JPanel();
  JLabel			TopTitle					= new JLabel();

  JPanel			jPanel_prmTreeScrollPane	= new JPanel();
  JPanel			jPanel_prmTableScrollPane   = new JPanel();

  JPopupMenu		prmPopupMenuSUBSYS			= new JPopupMenu();
  JPopupMenu		prmPopupMenuSLPR			= new JPopupMenu();
  JPopupMenu		prmPopupMenuCLPR			= new JPopupMenu();	
  JPopupMenu		prmPopupMenuTable			= new JPopupMenu();

  /**
   * These items are declared without a value. Each must be assigned before jbInit runs, because
   * jbInit sets their fonts, places them in the popups and attaches their listeners.
   */
  JMenuItem MenuItemCCLPR;
  JMenuItem MenuItemError;
  JMenuItem MenuItemErrorSubsys;
  JMenuItem MenuItemDCLPR;
  JMenuItem MenuItemPaste;
  JMenuItem MenuItemCSLPR;
  JMenuItem MenuItemDSLPR;
  JMenuItem MenuItemPCLPR;   
  JMenuItem MenuItemCut;

  // タイマ
  private Timer prmTimer					= new Timer(1, null);
  private Timer getProgTimer			= new Timer(15000, null);
  private Timer prmProgTimer			= new Timer(1, null);
  private Timer prmProgException	= new Timer(1, null);

  //テーブルヘッダ
  JTableHeader TblHd			= prmTable.getTableHeader();

  // 詳細設定
  JPanel prmDetailPanel = new JPanel();
  JPanel prmDetailPanelCache = new JPanel();

  JLabel detailCacheSizeLabel = new JLabel();
  JLabel detailFlashSLabel = new JLabel();
  JLabel detaiiFlashALabel = new JLabel();
  JLabel detailPCRLabel = new JLabel();

  JComboBox CacheSizeCombo = new JComboBox();
  JComboBox FlashSCombo = new JComboBox();
  JComboBox PCRCombo = new JComboBox();

	/**
	 * jbInit replaces this instance. Only the field created there is configured and added to the
	 * panel, so a reference taken before jbInit points to an object that is never shown. The same
	 * holds for SSIDFromText, SSIDToText, SIPairText and SIGroupText.
	 */
	private RJComTextFieldEX FlashText	= new RJComTextFieldEX((short) 2, true);

  JLabel DetailCacheReLabel = new JLabel();
  JLabel DetailFlashReLabel = new JLabel();
  JLabel DetailPCRReLabel = new JLabel();
  JLabel DetailFlashAReLabel = new JLabel();
    
  //ＣＵテーブル
  public JScrollPane prmCUTableScrlPane = new JScrollPane();
  /**
   * Same rule as horBar: each scrollbar and header here is read from the object declared just
   * before it, so that object must stay declared first.
   */
  JScrollBar prmCUBar			= prmCUTableScrlPane.getHorizontalScrollBar();
  public JTable prmCUTable = new JTable();
  JTableHeader prmCUTblHd			= prmCUTable.getTableHeader();

  public JScrollPane prmCUFreeTableScrlPane = new JScrollPane();
  JScrollBar prmCUFreeBar			= prmCUFreeTableScrlPane.getHorizontalScrollBar();
  public JTable prmCUFreeTable = new JTable();
  JTableHeader prmCUFreeTblHd			= prmCUFreeTable.getTableHeader();
  
  public JScrollPane prmSSIDTableScrlPane = new JScrollPane();
  JScrollBar prmSSIDBar			= prmSSIDTableScrlPane.getHorizontalScrollBar();
  public JTable prmSSIDTable = new JTable();
  JTableHeader prmSSIDTblHd			= prmSSIDTable.getTableHeader();

  /**
   * Declared without a value. jbInit sets its title font and installs it as the border of
   * slprDetailCUSSID, so it must be assigned first.
   */
  TitledBorder  prmTitledBorder;

  // ＳＬＰＲ詳細
  JPanel slprDetailCUSSID = new JPanel();
  JPanel slprDetailSI = new JPanel();
    
  // ＣＵ詳細
	private RJComTextFieldEX SSIDFromText	= new RJComTextFieldEX((short) 4, true);
	private RJComTextFieldEX SSIDToText		= new RJComTextFieldEX((short) 4, true);
  
  JLabel SLPRDetailCULabel = new JLabel();
  JLabel SLPRDetailCUFLabel = new JLabel();
  JLabel SLPRDetailSSIDLabel = new JLabel();
  JLabel SLPRDetailSSIDFLabel = new JLabel();
  JLabel SLPRDetailSSIDTLabel = new JLabel();
    
  // ＳＩ詳細
  private RJComTextFieldEX SIPairText	= new RJComTextFieldEX((short) 2, true);
	private RJComTextFieldEX SIGroupText= new RJComTextFieldEX((short) 2, true);
  
  JLabel SLPRDetailSI = new JLabel();
  JLabel SLPRDetailSIPair = new JLabel();
  JLabel SLPRDetailSIGroup = new JLabel();
  JLabel SLPRDetailSIPairRa = new JLabel();
  JLabel SLPRDetailSIGroupRa = new JLabel();
    
  JPanel				TitolPanel1 = new JPanel();
  JLabel				HeaderLabel = new JLabel();

  // ////////////////////////////////////////////////////////////////////////////
  //
  // コンポーネント初期化
  //
  // ////////////////////////////////////////////////////////////////////////////
  private void jbInit() throws Exception {
    // Builds the whole screen with fixed coordinates and then registers every listener. It must
    // run only once per instance: a second call would attach each listener again, so every event
    // would run its handler twice, and it would replace the text fields. The menu items and
    // prmTitledBorder must be assigned before it runs, or the first call on them throws
    // NullPointerException.
    setBackground(RJPRMGuide.PRM_BASEPanelBgClr.getColor());
    setMinimumSize(new Dimension(800, 570));
    setPreferredSize(new Dimension(800, 570));
    // With a null layout nothing is sized automatically. Every child needs setBounds, and a child
    // without bounds stays 0x0 and is not visible.
    setLayout(null);
    prmChildPanel.setBackground(RJPRMGuide.PRM_IDENTPanelBgClr.getColor());
    prmChildPanel.setFont(RJComFont.ppTitleFont);
    // 4 + 792 = 796 leaves 4 px free on the right of the 800-wide panel, and 5 + 548 = 553 leaves
    // 17 px below within 570.
    prmChildPanel.setBounds(new Rectangle(4, 5, 792, 548));
    prmChildPanel.setLayout(null);

    TOne.setLayout(null);
    TOne.setBackground(RJPRMGuide.TOCLR.getColor());
    TOne.setBounds(new Rectangle(4, 4, 12, 24));

    // The tree box (x 4..221) and the table box (x 228..778) share y 76..240 (76 + 164). The CLPR
    // strip starts at 253 and the detail panels at 285, so these y values must move together.
    jPanel_prmTreeScrollPane.setBounds(new Rectangle(4, 76, 217, 164));

    jPanel_prmTableScrollPane.setBounds(new Rectangle(228, 76, 550, 164));

    jPanel_prmTreeScrollPane.setBackground(RJPRMGuide.jPanel_prmTreeScrollPane_BgClr
        .getColor());

    jPanel_prmTableScrollPane.setBackground(RJPRMGuide.jPanel_prmTableScrollPane_BgClr
        .getColor());

    jPanel_prmTreeScrollPane.setLayout(null);

    jPanel_prmTableScrollPane.setLayout(null);
    prmTable.setVisible(false);

    TopTitle.setText(RJPRMGuide.TopTitlePrm.getGuidance());
    TopTitle.setForeground(RJPRMGuide.TopTitlePrm.getColor());
    TopTitle.setFont(RJComFont.ppTitleFont);

    TopTitle.setBounds(new Rectangle(24, 4, 783, 24));
    
    prmTreeScrollPane.setBounds(new Rectangle(4, 4, 210, 155));
    prmTableScrollPane.setFont(RJComFont.itemFont);
    prmTableScrollPane.setBounds(new Rectangle(4, 2, 541, 157));

    prmBtnApply.setText(RJPRMGuide.PRM_cmdApply.getGuidance());
    prmBtnApply.setBounds(new Rectangle(575, 507, 102, 26));
    prmBtnApply.setToolTipText(RJPRMGuide.PRM_cmdApply_T.getGuidance());
    prmBtnApply.setBackground(RJPRMGuide.prmBtnApply_BtnBgClr.getColor());
    prmBtnApply.setForeground(RJPRMGuide.prmBtnApply_BtnForeClr.getColor());
    prmBtnApply.setFont(RJComFont.buttonFont);

    prmBtnCancel.setText(RJPRMGuide.PRM_cmdCancel.getGuidance());
    prmBtnCancel.setBounds(new Rectangle(682, 507, 102, 26));
    prmBtnCancel.setToolTipText(RJPRMGuide.PRM_cmdCancel_T.getGuidance());
    prmBtnCancel.setBackground(RJPRMGuide.prmBtnCancel_BtnBgClr.getColor());
    prmBtnCancel.setForeground(RJPRMGuide.prmBtnCancel_BtnForeClr.getColor());
    prmBtnCancel.setFont(RJComFont.buttonFont);

    // 詳細設定
    prmDetailPanel.setBounds(new Rectangle(4, 285, 774, 213));
    // prmDetailPanel and SlprDetailPanel use the same rectangle, y 285..498 (285 + 213), just
    // above the buttons at 507. Both start hidden, and showing both at once would overlap them.
    prmDetailPanel.setBackground(RJPRMGuide.prmDetailPanel_BgClr.getColor());
    prmDetailPanel.setLayout(null);
    prmDetailPanel.setVisible(false);
    
    // The cache section starts 43 px down, below the CLPR name row at y 15..39. 43 + 170 = 213
    // fills the panel exactly.
    prmDetailPanelCache.setBounds(new Rectangle(0, 43, 774, 170));
    prmDetailPanelCache.setBackground(RJPRMGuide.prmDetailPanel_BgClr.getColor());
    prmDetailPanelCache.setLayout(null);

    detailCacheSizeLabel.setText(RJPRMGuide.GuidstrCacheSize.getGuidance() + " :");
    // Rows at y 11, 50, 89 and 128 are 39 px apart. Labels span x 21..241, inputs x 245..319, and
    // range labels start at 333.
    detailCacheSizeLabel.setBounds(new Rectangle(21, 11, 220, 24));
    detailCacheSizeLabel.setForeground(RJPRMGuide.detailCacheSizeLabel_FgClr.getColor());
    detailCacheSizeLabel.setFont(RJComFont.labelFont);

    detailFlashSLabel.setText(RJPRMGuide.GuidstrFAS.getGuidance() + " :");
    detailFlashSLabel.setBounds(new Rectangle(21, 50, 220, 24));
    detailFlashSLabel.setForeground(RJPRMGuide.detailFlashSLabel_FgClr.getColor());
    detailFlashSLabel.setFont(RJComFont.labelFont);

    detaiiFlashALabel.setText(RJPRMGuide.GuidstrFAA.getGuidance() + " :");
    detaiiFlashALabel.setBounds(new Rectangle(21, 89, 220, 24));
    detaiiFlashALabel.setForeground(RJPRMGuide.detailFlashALabel_FgClr.getColor());
    detaiiFlashALabel.setFont(RJComFont.labelFont);
    
    detailPCRLabel.setText(RJPRMGuide.GuidstrPCR.getGuidance() + " :");
    detailPCRLabel.setBounds(new Rectangle(21, 128, 220, 24));
    detailPCRLabel.setForeground(RJPRMGuide.detailPCRLabel_FgClr.getColor());
    detailPCRLabel.setFont(RJComFont.labelFont);
    
    CacheSizeCombo.setBounds(new Rectangle(245, 11, 74, 24));
    // The combos start disabled. A JComboBox also fires its action listener when the selection is
    // changed from code, not only when the user picks an item.
    CacheSizeCombo.setEnabled(false);
    CacheSizeCombo.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
    	  CacheSizeCombo_actionPerformed(e);
      }
    });
    
    FlashSCombo.setBounds(new Rectangle(245, 50, 74, 24));
    FlashSCombo.setEnabled(false);
    FlashSCombo.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
    	  FlashSCombo_actionPerformed(e);
      }
    });

    PCRCombo.setBounds(new Rectangle(245, 128, 74, 24));
    PCRCombo.setEnabled(false);
    PCRCombo.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
    	  PCRCombo_actionPerformed(e);
      }
    });

    FlashText									= new RJComTextFieldEX((short) 2, true);
    FlashText.setMaxLen(RJPRMGuide.maxFAACount);
    FlashText.setBounds(new Rectangle(245, 89, 74, 24));
    FlashText.setEnabled(false);
    DetailCacheReLabel.setBounds(new Rectangle(333, 11, 220, 24));
    DetailCacheReLabel.setForeground(RJPRMGuide.DetailCacheReLabel_FgClr.getColor());
    DetailCacheReLabel.setFont(RJComFont.labelFont);

    DetailFlashReLabel.setBounds(new Rectangle(333, 50, 220, 24));
    DetailFlashReLabel.setForeground(RJPRMGuide.DetailFlashReLabel_FgClr.getColor());
    DetailFlashReLabel.setFont(RJComFont.labelFont);
    
    DetailPCRReLabel.setBounds(new Rectangle(333, 128, 220, 24));
    DetailPCRReLabel.setForeground(RJPRMGuide.DetailPCRReLabel_FgClr.getColor());
    DetailPCRReLabel.setFont(RJComFont.labelFont);
    
    // This range text is fixed here, while the field's length limit comes from
    // RJPRMGuide.maxFAACount. Neither value is derived from the other.
    DetailFlashAReLabel.setText("(0-4096)");
    DetailFlashAReLabel.setBounds(new Rectangle(333, 89, 220, 24));
    DetailFlashAReLabel.setForeground(RJPRMGuide.DetailFlashAReLabel_FgClr.getColor());
    DetailFlashAReLabel.setFont(RJComFont.labelFont);
    
    prmTree.addMouseListener(new MouseAdapter() {
      public void mousePressed(MouseEvent e) {
        if (e.isPopupTrigger()) {
          // The menu is built for the node that is already selected, not for the node under the
          // pointer. No menu appears when nothing is selected, or when the selected path is not
          // viewable, because getPathBounds returns null then.
          TreePath sPath = prmTree.getSelectionPath();
          if (sPath == null)
            return;

          Rectangle rect = prmTree.getPathBounds(sPath);
          if (rect == null)
            return;

          DefaultMutableTreeNode selNode = (DefaultMutableTreeNode) sPath
              .getLastPathComponent();
          // The user object must be a GUINODETag; any other type throws ClassCastException here. A
          // null tag shows no menu.
          GUINODETag selTag = (GUINODETag) selNode.getUserObject();
          if (selTag == null) {
            return;
          }
          // With an empty clipboard the status stays CLIPBOARD_NOITEM. A non-empty clipboard with
          // null data shows no menu. For a copy or move whose source type isPasteByTypeSLPR
          // rejects for the selected type, the whole menu is suppressed, not just the paste items.
          int ClipBoardSts = CLIPBOARD_NOITEM;
          RJPRMClipBoard clipBoard = RJPRMApp.getClipBoard();
          if (!clipBoard.isEmpty()) {
            GUINODETag srcTag = (GUINODETag) clipBoard.getDataFormat();
            if (srcTag == null) {
              return;
            }
            ClipBoardSts = clipBoard.getStatus();
            if (ClipBoardSts == CLIPBOARD_CLEAR) {
            } else if ((ClipBoardSts == CLIPBOARD_COPY)
                || (ClipBoardSts == CLIPBOARD_MOVE)) {
              if (!(isPasteByTypeSLPR(srcTag.TypeNames, selTag.TypeNames))) {
                return;
              }
            }
          }

          // The names are fixed here, so nodeName below is always "SUBSYS", "SLPR" or "CLPR". The
          // bold font switch therefore depends only on whether DefaultMsgFontStyle equals the name
          // of the menu being shown.
          prmPopupMenuSUBSYS.setName("SUBSYS");
          prmPopupMenuSLPR.setName("SLPR");
          prmPopupMenuCLPR.setName("CLPR");
          String nodeName = null;
          if (selTag.DataKind == GUINODETAG_ISCLPRNODE) {
            prmPopupMenuCLPR.show(prmTree, e.getPoint().x, e.getPoint().y);

            nodeName = prmPopupMenuCLPR.getName();
          	
            // CLPR menu: a cleared clipboard shows only DCLPR and any other status shows only
            // Paste, so within this menu the two are never visible together.
            if (ClipBoardSts == CLIPBOARD_CLEAR) {
            	// クリップ不可メニュー
              MenuItemDCLPR.setVisible(true);
              MenuItemPaste.setVisible(false);
            } else {
          	// クリップ可メニュー
              MenuItemDCLPR.setVisible(false);
              MenuItemPaste.setVisible(true);
            }
            
            if (nodeName.equals(DefaultMsgFontStyle)) {
              MenuItemDCLPR.setFont(new Font(RJPRMGuide.DefaultFontStyle, Font.BOLD,
                  RJPRMGuide.DefaultFontSize));
              MenuItemPaste.setFont(new Font(RJPRMGuide.DefaultFontStyle, Font.BOLD,
                  RJPRMGuide.DefaultFontSize));
            }

          } else if (selTag.DataKind == GUINODETAG_ISSLPRNODE) {
            prmPopupMenuSLPR.show(prmTree, e.getPoint().x, e.getPoint().y);

            nodeName = prmPopupMenuSLPR.getName();
          	
            // SLPR menu: a cleared clipboard shows only CSLPR. Otherwise PCLPR, CCLPR, Error and
            // DSLPR are shown, and CSLPR only when the clipboard holds a copy or a move and the
            // tag from getNode has CLPRMax 0.
            if (ClipBoardSts == CLIPBOARD_CLEAR) {
            	// 空のクリップボード時のモード
              MenuItemCSLPR.setVisible(true);
              MenuItemPCLPR.setVisible(false);
              MenuItemCCLPR.setVisible(false);
              MenuItemError.setVisible(false);
              MenuItemDSLPR.setVisible(false);
            } else {
            	// SLPRデータあるモード
            	//ソースTagを取得
            	RJPRMClipBoard srcClipBoard = RJPRMApp.getClipBoard();
            	if (srcClipBoard == null)
            		return;
            	GUINODETag srcTag = (GUINODETag) srcClipBoard.getDataFormat();
            	int nSrcClipBoardSts = srcClipBoard.getStatus();
            	//選択Tagを取得
              GUINODETag selTag2 = getNode(selNode);

              if (((nSrcClipBoardSts == CLIPBOARD_COPY) || (nSrcClipBoardSts == CLIPBOARD_MOVE))&&
            		  selTag2.CLPRMax == 0) {
                  MenuItemCSLPR.setVisible(true);
              } else {
            		  MenuItemCSLPR.setVisible(false);
              }
              MenuItemPCLPR.setVisible(true);
              MenuItemCCLPR.setVisible(true);
              MenuItemError.setVisible(true);
              MenuItemDSLPR.setVisible(true);
            }		
            if (nodeName.equals(DefaultMsgFontStyle)) {
            	MenuItemCSLPR.setFont(new Font(RJPRMGuide.DefaultFontStyle, Font.BOLD,
              RJPRMGuide.DefaultFontSize));
            	MenuItemPCLPR.setFont(new Font(RJPRMGuide.DefaultFontStyle, Font.BOLD,
                    RJPRMGuide.DefaultFontSize));
            	MenuItemCCLPR.setFont(new Font(RJPRMGuide.DefaultFontStyle, Font.BOLD,
                    RJPRMGuide.DefaultFontSize));
            	MenuItemError.setFont(new Font(RJPRMGuide.DefaultFontStyle, Font.BOLD,
                    RJPRMGuide.DefaultFontSize));
            	MenuItemDSLPR.setFont(new Font(RJPRMGuide.DefaultFontStyle, Font.BOLD,
                    RJPRMGuide.DefaultFontSize));
            }

          } else if (selTag.DataKind == GUINODETAG_ISSUBSYSTEMNODE) {
            prmPopupMenuSUBSYS.show(prmTree, e.getPoint().x, e.getPoint().y);

            nodeName = prmPopupMenuSUBSYS.getName();
           
            // SUBSYS menu: a cleared clipboard shows CSLPR and hides ErrorSubsys. Otherwise
            // ErrorSubsys is shown, and CSLPR only when isDroppableSLPR accepts the clipboard
            // source for the tag from getNode.
            if (ClipBoardSts == CLIPBOARD_CLEAR) {
              MenuItemCSLPR.setVisible(true);
              MenuItemErrorSubsys.setVisible(false);
            } else {
            	//ソースTagを取得
            	RJPRMClipBoard srcClipBoard = RJPRMApp.getClipBoard();
            	if (srcClipBoard == null)
            		return;
            	GUINODETag srcTag = (GUINODETag) srcClipBoard.getDataFormat();
            	int nSrcClipBoardSts = srcClipBoard.getStatus();
            	//選択Tagを取得
              GUINODETag selTag2 = getNode(selNode);

              if (!isDroppableSLPR(nSrcClipBoardSts, srcTag, selTag2)) {
                MenuItemCSLPR.setVisible(false);
              } else {
            	  MenuItemCSLPR.setVisible(true);
              }
                
              MenuItemErrorSubsys.setVisible(true);
                
            }
            if (nodeName.equals(DefaultMsgFontStyle)) {
                MenuItemCSLPR.setFont(new Font(RJPRMGuide.DefaultFontStyle, Font.BOLD,
                  RJPRMGuide.DefaultFontSize));
                MenuItemErrorSubsys.setFont(new Font(RJPRMGuide.DefaultFontStyle, Font.BOLD,
                  RJPRMGuide.DefaultFontSize));
            }
          }

          prmTree.setSelectionPath(sPath);
          return;
        }
        // A plain press outside any row clears the tree selection. When something was selected,
        // this also reaches prmTree_valueChanged through the selection listener.
        if (prmTree
            .getPathForLocation(e.getX(), e.getY()) == null) {
          TreePath Path = null;
          prmTree.setSelectionPath(Path);
        }
      }
    });

    // Panel
    TitolPanel1.setBounds(new Rectangle(4, 37, 774, 34));
    TitolPanel1.setBackground(RJPRMGuide.TitolPanel1_BgClr.getColor());
    TitolPanel1.setLayout(null);
    TitolPanel1.setVisible(true);

    HeaderLabel.setText(RJPRMGuide.GuidstrStrLogPar.getGuidance());
    HeaderLabel.setBounds(new Rectangle(10, 5, 300, 24));
    HeaderLabel.setForeground(RJPRMGuide.HeaderLabel_FgClr.getColor());
    HeaderLabel.setFont(RJComFont.labelFont);
    HeaderLabel.setVisible(true);

    // ###################
    // ＣＬＰＲ詳細
    // ###################
    DetailPanel.setBounds(new Rectangle(4, 253, 774, 28));
    DetailPanel.setBackground(RJPRMGuide.DetailPanel_BgClr.getColor());
    DetailPanel.setLayout(null);
    DetailPanel.setVisible(false);

    DetailNameCLPR.setText(RJPRMGuide.GuidstrDetForSLPR.getGuidance());
    DetailNameCLPR.setBounds(new Rectangle(10, 3, 300, 24));
    DetailNameCLPR.setForeground(RJPRMGuide.DetailNameCLPR_FgClr.getColor());
    DetailNameCLPR.setFont(RJComFont.labelFont);

    LprNameCLPR.setBounds(new Rectangle(21, 15, 124, 24));
    LprNameCLPR.setText(RJPRMGuide.GuidstrCLPRName.getGuidance() + " :");
    LprNameCLPR.setForeground(RJPRMGuide.LprNameCLPR_FgClr.getColor());
    LprNameCLPR.setFont(RJComFont.labelFont);

    // CLPR名
    clprTextField					= new RJComTextFieldEX(true, true);
    clprTextField.setMaxLen(RJPRMGuide.maxCLPRCount);
    clprTextField.setBounds(new Rectangle(245, 15, 277, 24));
    clprTextField.setEnabled(false);

    // ###################
    // ＳＬＰＲ詳細
    // ###################
    
    cuBasePanel.setBounds(new Rectangle(557, 4, 204, 27));
    cuBasePanel.setBackground(RJPRMGuide.cuBasePanel_BgClr.getColor());
    cuBasePanel.setLayout(null);
    cuBasePanel.setVisible(false);

    // ＣＵ

    cuLabel.setText(RJPRMGuide.GuidstrCUNo.getGuidance() + " :");
    cuLabel.setBounds(new Rectangle(15, 1, 55, 24));
    cuLabel.setForeground(RJPRMGuide.cuLabel_FgClr.getColor());
    cuLabel.setFont(RJComFont.labelFont);

    // The CU selector sits in cuBasePanel at the right end of the title bar (x 557..761 of 774).
    // It starts hidden, and its listener also fires on selection changes made from code.
    cuComboBox.setBounds(new Rectangle(87, 1, 106, 24));
    cuComboBox.setVisible(false);
    cuComboBox.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
    	cuComboBox_actionPerformed(e);
      }
    });

    LprName.setText(RJPRMGuide.GuidstrSLPRName.getGuidance() + " :");
    LprName.setBounds(new Rectangle(21, 4, 100, 24));
    LprName.setForeground(RJPRMGuide.LprName_FgClr.getColor());
    LprName.setFont(RJComFont.labelFont);

    // SLPR名
    TextLprName						=new RJComTextFieldEX(true, true);
    TextLprName.setMaxLen(RJPRMGuide.maxSLPRCount);
    TextLprName.setBounds(new Rectangle(115, 4, 409, 24));
    TextLprName.setEnabled(false);

    SlprDetailPanel.setBounds(new Rectangle(4, 285, 774, 213));
    SlprDetailPanel.setBackground(RJPRMGuide.SlprDetailPanel_BgClr.getColor());
    SlprDetailPanel.setLayout(null);
    SlprDetailPanel.setVisible(false);

    // ポップアップメニュー

    MenuItemCSLPR.setFont(RJComFont.menuFont);
    MenuItemErrorSubsys.setFont(RJComFont.menuFont);
    MenuItemDSLPR.setFont(RJComFont.menuFont);
    MenuItemPCLPR.setFont(RJComFont.menuFont);
    MenuItemCCLPR.setFont(RJComFont.menuFont);
    MenuItemError.setFont(RJComFont.menuFont);
    MenuItemDCLPR.setFont(RJComFont.menuFont);
    MenuItemPaste.setFont(RJComFont.menuFont);
    MenuItemCut.setFont(RJComFont.menuFont);

    // MenuItemErrorSubsys and MenuItemError are separate objects because a Swing component can
    // have only one parent. Both run subMenuItemError_actionPerformed.
    prmPopupMenuSUBSYS.add(MenuItemCSLPR);
    prmPopupMenuSUBSYS.addSeparator();
    prmPopupMenuSUBSYS.add(MenuItemErrorSubsys);

    prmPopupMenuSLPR.add(MenuItemDSLPR);
    prmPopupMenuSLPR.addSeparator();
    prmPopupMenuSLPR.add(MenuItemPCLPR);
    prmPopupMenuSLPR.addSeparator();
    prmPopupMenuSLPR.add(MenuItemCCLPR);
    prmPopupMenuSLPR.addSeparator();
    prmPopupMenuSLPR.add(MenuItemError);
    prmPopupMenuCLPR.add(MenuItemDCLPR);
    prmPopupMenuCLPR.addSeparator();
    prmPopupMenuCLPR.add(MenuItemPaste);

    prmPopupMenuTable.add(MenuItemCut);

    // ////////////////////////////////////////
    //
    // 構築
    //
    // ////////////////////////////////////////
    prmChildPanel.add(prmDetailPanel);

    this.add(prmChildPanel, null);
    prmChildPanel.add(jPanel_prmTreeScrollPane, null);
    jPanel_prmTreeScrollPane.add(prmTreeScrollPane, null);

    prmChildPanel.add(jPanel_prmTableScrollPane, null);
    jPanel_prmTableScrollPane.add(prmTableScrollPane, null);
    prmChildPanel.add(prmBtnApply, null);

    prmChildPanel.add(prmBtnCancel, null);

    prmChildPanel.add(TOne, null);
    
    prmChildPanel.add(TopTitle, null);

    // prmDetailPanel was already added to prmChildPanel at the start of this block. Adding a
    // component to the parent it already has removes it and appends it again, so it ends up later
    // in the child order. With a null layout, a later child is painted beneath earlier children
    // that overlap it.
    prmChildPanel.add(prmDetailPanel, null);
    prmDetailPanel.add(prmDetailPanelCache, null);

    prmDetailPanelCache.add(detailCacheSizeLabel, null);
    prmDetailPanelCache.add(detailFlashSLabel, null);
    prmDetailPanelCache.add(detaiiFlashALabel, null);
    prmDetailPanelCache.add(CacheSizeCombo, null);
    prmDetailPanelCache.add(FlashSCombo, null);
    prmDetailPanelCache.add(PCRCombo, null);
    prmDetailPanelCache.add(detailPCRLabel, null);
    prmDetailPanelCache.add(FlashText, null);
    prmDetailPanelCache.add(DetailCacheReLabel, null);
    prmDetailPanelCache.add(DetailFlashReLabel, null);
    prmDetailPanelCache.add(DetailFlashAReLabel, null);
    prmDetailPanelCache.add(DetailPCRReLabel, null);
 
    prmDetailPanel.add(LprNameCLPR, null);
    prmDetailPanel.add(clprTextField, null);
    
    // The CU/SSID section spans y 32..213 (32 + 181), below the SLPR name row. slprDetailSI (x
    // 275..546) lies inside that span. slprDetailCUSSID is added to SlprDetailPanel first, so it
    // is painted above slprDetailSI where they overlap.
    slprDetailCUSSID.setBounds(new Rectangle(0, 32, 774, 181));
    slprDetailCUSSID.setBackground(RJPRMGuide.slprDetailCUSSID_BgClr.getColor());
    slprDetailCUSSID.setLayout(null);

    prmTitledBorder.setTitleFont(RJComFont.labelFont);

    slprDetailCUSSID.setBorder(prmTitledBorder);
    slprDetailCUSSID.setVisible(false);

    slprDetailSI.setBounds(new Rectangle(275, 32, 271, 181));
    slprDetailSI.setBackground(RJPRMGuide.slprDetailSI_BgClr.getColor());
    slprDetailSI.setLayout(null);
    slprDetailSI.setVisible(false);

    SLPRDetailCULabel.setText(RJPRMGuide.GuidstrCU.getGuidance());
    SLPRDetailCULabel.setBounds(new Rectangle(21, 14, 108, 24));
    SLPRDetailCULabel.setForeground(RJPRMGuide.SLPRDetailCULabel_FgClr.getColor());
    SLPRDetailCULabel.setFont(RJComFont.labelFont);
    SLPRDetailCUFLabel.setText(RJPRMGuide.GuidstrCUFree.getGuidance());
    SLPRDetailCUFLabel.setBounds(new Rectangle(209, 14, 140, 24));
    SLPRDetailCUFLabel.setForeground(RJPRMGuide.SLPRDetailCUFLabel_FgClr.getColor());
    SLPRDetailCUFLabel.setFont(RJComFont.labelFont);
    SLPRDetailSSIDLabel.setText(RJPRMGuide.GuidstrSSID.getGuidance());
    SLPRDetailSSIDLabel.setBounds(new Rectangle(21, 92, 108, 24));
    SLPRDetailSSIDLabel.setForeground(RJPRMGuide.SLPRDetailSSIDLabel_FgClr.getColor());
    SLPRDetailSSIDLabel.setFont(RJComFont.labelFont);
    SLPRDetailSSIDFLabel.setText(RJPRMGuide.GuidstrSSIDFrom.getGuidance());
    SLPRDetailSSIDFLabel.setBounds(new Rectangle(209, 114, 50, 24));
    SLPRDetailSSIDFLabel.setForeground(RJPRMGuide.SLPRDetailSSIDFLabel_FgClr.getColor());
    SLPRDetailSSIDFLabel.setFont(RJComFont.labelFont);
    SLPRDetailSSIDTLabel.setText(RJPRMGuide.GuidstrSSIDTo.getGuidance());
    SLPRDetailSSIDTLabel.setBounds(new Rectangle(209, 142, 50, 24));
    SLPRDetailSSIDTLabel.setForeground(RJPRMGuide.SLPRDetailSSIDTLabel_FgClr.getColor());
    SLPRDetailSSIDTLabel.setFont(RJComFont.labelFont);
    slprDetailCUSSID.add(SLPRDetailCULabel, null);
    slprDetailCUSSID.add(SLPRDetailCUFLabel, null);
    slprDetailCUSSID.add(SLPRDetailSSIDLabel, null);
    slprDetailCUSSID.add(SLPRDetailSSIDFLabel, null);
    slprDetailCUSSID.add(SLPRDetailSSIDTLabel, null);

    SSIDFromText								= new RJComTextFieldEX((short) 4, true);
    SSIDFromText.setMaxLen(RJPRMGuide.maxSSIDFrom);
    SSIDFromText.setBounds(new Rectangle(259, 114, 78, 24));
    SSIDFromText.setEnabled(false);
    SSIDToText								= new RJComTextFieldEX((short) 4, true);
    SSIDToText.setMaxLen(RJPRMGuide.maxSSIDTo);
    SSIDToText.setBounds(new Rectangle(259, 142, 78, 24));
    SSIDToText.setEnabled(true);
    slprDetailCUSSID.add(SSIDFromText, null);
    slprDetailCUSSID.add(SSIDToText, null);

    prmCUTableScrlPane.setBounds(new Rectangle(21, 36, 88, 52));
    // The tables go straight into the viewport. A JTable whose parent is a scroll pane's viewport
    // installs its own header as the column header when added.
    prmCUTableScrlPane.getViewport().add(prmCUTable, null);
    prmCUTable.addMouseListener(new MouseAdapter() {

      public void mousePressed(MouseEvent e) {
        if(prmCUTable.isEnabled() == false){
          return;
        }
        if( e.getClickCount()==1){
          int row = prmCUTable.getSelectedRow();
          if( row < 0){
            return;
          }
          if( prmCUTable.isCellSelected(row,COL_CU_FREE) == false){
            return;
            }
         }
       }
    });
    // A press on the empty part of the CU pane disables Add when the free table has no rows. This
    // listener only disables the button; it never enables it again.
    prmCUTableScrlPane.addMouseListener(new MouseAdapter() {

      public void mousePressed(MouseEvent e) {
        if(prmCUTable.isEnabled() == false){
          return;
        }
        if( e.getClickCount()==1){
          if( prmCUFreeTable.getRowCount() < 1){
            prmBtnCuAdd.setEnabled(false);
          }
         }
       }
    });
    // Horizontal scrolling of the CU table redraws its header through tblHead_ValueChanged, as for
    // the main table.
    prmCUBar.addAdjustmentListener(new AdjustmentListener() {

      public void adjustmentValueChanged(AdjustmentEvent e) {
        tblHead_ValueChanged(prmCUTable);
      }
    });

    // The header menu (Cut) is offered only while the CU table is disabled. This is the reverse of
    // the row listeners, which ignore presses while the table is disabled. The menu is anchored at
    // the header's top edge, at the click's x position.
    prmCUTblHd.addMouseListener(new MouseAdapter() {

      public void mousePressed(MouseEvent e) {
        if (e.isPopupTrigger()) {
          int x = e.getX();
          if(prmCUTable.isEnabled() == false){
            prmPopupMenuTable.show(prmCUTblHd, x, 0);
          }
        }
      }
    });

    prmCUFreeTableScrlPane.setBounds(new Rectangle(209, 36, 200, 52));
    prmCUFreeTableScrlPane.getViewport().add(prmCUFreeTable, null);
    prmCUFreeTable.addMouseListener(new MouseAdapter() {

      public void mousePressed(MouseEvent e) {
        if(prmCUFreeTable.isEnabled() == false){
          return;
        }
        if( e.getClickCount()==1){
          int row = prmCUFreeTable.getSelectedRow();
          if( row < 0){
            return;
          }
          if( prmCUFreeTable.isCellSelected(row,COL_CU_FREE) == false){
            return;
            }
         }
       }
    });

    // Mirror of the CU pane listener: a press on the empty part of the free-table pane disables
    // Delete when the CU table has no rows. Each check is skipped while its own table is disabled.
    prmCUFreeTableScrlPane.addMouseListener(new MouseAdapter() {

      public void mousePressed(MouseEvent e) {
        if(prmCUFreeTable.isEnabled() == false){
          return;
        }
        if( e.getClickCount()==1){
          if( prmCUTable.getRowCount() < 1){
            prmBtnCuDel.setEnabled(false);
          }
         }
       }
    });
    prmCUFreeBar.addAdjustmentListener(new AdjustmentListener() {

      public void adjustmentValueChanged(AdjustmentEvent e) {
        tblHead_ValueChanged(prmCUFreeTable);
      }
    });

    prmCUFreeTblHd.addMouseListener(new MouseAdapter() {

      public void mousePressed(MouseEvent e) {
        if (e.isPopupTrigger()) {
          int x = e.getX();
          if(prmCUFreeTable.isEnabled() == false){
            prmPopupMenuTable.show(prmCUFreeTblHd, x, 0);
          }
        }
      }
    });

    prmSSIDTable.addMouseListener(new MouseAdapter() {

      public void mousePressed(MouseEvent e) {
        if(prmSSIDTable.isEnabled() == false){
          return;
        }
        if( e.getClickCount()==1){
          int row = prmSSIDTable.getSelectedRow();
          if( row < 0){
            return;
          }
          if( prmSSIDTable.isCellSelected(row,COL_SI_SSIDFROM) == false){
            return;
            }
         }
       }
    });
    // Same rule for SSID: a press in the pane while the SSID table has no rows disables SSID
    // Delete.
    prmSSIDTableScrlPane.addMouseListener(new MouseAdapter() {

      public void mousePressed(MouseEvent e) {
        if(prmSSIDTable.isEnabled() == false){
          return;
        }
        if( e.getClickCount()==1){
          if( prmSSIDTable.getRowCount() < 1){
            prmBtnSSIDDel.setEnabled(false);
          }
         }
       }
    });
    prmSSIDBar.addAdjustmentListener(new AdjustmentListener() {

      public void adjustmentValueChanged(AdjustmentEvent e) {
        tblHead_ValueChanged(prmSSIDTable);
      }
    });

    prmSSIDTblHd.addMouseListener(new MouseAdapter() {

      public void mousePressed(MouseEvent e) {
        if (e.isPopupTrigger()) {
          int x = e.getX();
          if(prmSSIDTable.isEnabled() == false){
            prmPopupMenuTable.show(prmSSIDTblHd, x, 0);
          }
        }
      }
    });

    prmSSIDTableScrlPane.setBounds(new Rectangle(21, 114, 88, 52));
    prmSSIDTableScrlPane.getViewport().add(prmSSIDTable, null);
    slprDetailCUSSID.add(prmCUTableScrlPane, null);
    slprDetailCUSSID.add(prmCUFreeTableScrlPane, null);
    slprDetailCUSSID.add(prmSSIDTableScrlPane, null);

    ///////////////////////////////////////////////////////////////////////////////////

    prmBtnCuAdd.setText(RJPRMGuide.GuidstrCUAdd.getGuidance());
    prmBtnCuAdd.setBounds(new Rectangle(119, 36, 80, 24));
    prmBtnCuAdd.setToolTipText(RJPRMGuide.GuidstrCUAdd_T.getGuidance());
    prmBtnCuAdd.setBackground(RJPRMGuide.GuidstrCUAdd_BtnBgClr.getColor());
    prmBtnCuAdd.setForeground(RJPRMGuide.GuidstrCUAdd_BtnForeClr.getColor());
    prmBtnCuAdd.setFont(RJComFont.buttonFont);

    prmBtnCuDel.setText(RJPRMGuide.GuidstrCUDel.getGuidance());
    prmBtnCuDel.setBounds(new Rectangle(119, 62, 80, 24));
    prmBtnCuDel.setToolTipText(RJPRMGuide.GuidstrCUDel_T.getGuidance());
    prmBtnCuDel.setBackground(RJPRMGuide.GuidstrCUDel_BtnBgClr.getColor());
    prmBtnCuDel.setForeground(RJPRMGuide.GuidstrCUDel_BtnForeClr.getColor());
    prmBtnCuDel.setFont(RJComFont.buttonFont);

    prmBtnSSIDAdd.setText(RJPRMGuide.GuidstrSSIDAdd.getGuidance());
    prmBtnSSIDAdd.setBounds(new Rectangle(119, 114, 80, 24));
    prmBtnSSIDAdd.setToolTipText(RJPRMGuide.GuidstrSSIDAdd_T.getGuidance());
    prmBtnSSIDAdd.setBackground(RJPRMGuide.GuidstrSSIDAdd_BtnBgClr.getColor());
    prmBtnSSIDAdd.setForeground(RJPRMGuide.GuidstrSSIDAdd_BtnForeClr.getColor());
    prmBtnSSIDAdd.setFont(RJComFont.buttonFont);

    prmBtnSSIDDel.setText(RJPRMGuide.GuidstrSSIDDel.getGuidance());
    prmBtnSSIDDel.setBounds(new Rectangle(119, 140, 80, 24));
    prmBtnSSIDDel.setToolTipText(RJPRMGuide.GuidstrSSIDDel_T.getGuidance());
    prmBtnSSIDDel.setBackground(RJPRMGuide.GuidstrSSIDDel_BtnBgClr.getColor());
    prmBtnSSIDDel.setForeground(RJPRMGuide.GuidstrSSIDDel_BtnForeClr.getColor());
    prmBtnSSIDDel.setFont(RJComFont.buttonFont);
    
    prmBtnCuAdd.setEnabled(false);
    prmBtnCuDel.setEnabled(false);
    prmBtnSSIDAdd.setEnabled(false);
    prmBtnSSIDDel.setEnabled(false);
    
    slprDetailCUSSID.add(prmBtnCuAdd);
    slprDetailCUSSID.add(prmBtnCuDel);
    slprDetailCUSSID.add(prmBtnSSIDAdd);
    slprDetailCUSSID.add(prmBtnSSIDDel);
    

    // The progress value is a percentage, 0..100, hidden until used. It spans x 270..505, next to
    // the text label at 3..270 and left of Apply at 575.
    m_Progress.setOrientation(JProgressBar.HORIZONTAL);
    m_Progress.setStringPainted(true);
    m_Progress.setVisible(false);
    m_Progress.setMinimum(0);
    m_Progress.setMaximum(100);
    m_Progress.setValue(0);
    m_Progress.setBounds(new Rectangle(270, 507, 235, 24));
    prmChildPanel.add(m_Progress, null);

    m_jProgString.setBounds(new Rectangle(3, 507, 267, 24));
    m_jProgString.setText(RJPRMGuide.GuidLabelInf.getGuidance());
    m_jProgString.setHorizontalAlignment(SwingConstants.LEFT);
    m_jProgString.setVisible(false);
    m_jProgString.setFont(RJComFont.labelFont);
    prmChildPanel.add(m_jProgString, null);

    SLPRDetailSI.setText(RJPRMGuide.GuidstrSI.getGuidance());
    SLPRDetailSI.setBounds(new Rectangle(1, 1, 270, 24));
    SLPRDetailSI.setForeground(RJPRMGuide.SLPRDetailSI_FgClr.getColor());
    SLPRDetailSI.setFont(RJComFont.labelFont);

    SLPRDetailSIGroup.setText(RJPRMGuide.GuidstrSIGroup.getGuidance());
    SLPRDetailSIGroup.setBounds(new Rectangle(1, 1, 270, 24));
    SLPRDetailSIGroup.setForeground(RJPRMGuide.SLPRDetailSIGroup_FgClr.getColor());
    SLPRDetailSIGroup.setFont(RJComFont.labelFont);

    SLPRDetailSIPair.setText(RJPRMGuide.GuidstrSIPair.getGuidance());
    SLPRDetailSIPair.setBounds(new Rectangle(1, 1, 270, 24));
    SLPRDetailSIPair.setForeground(RJPRMGuide.SLPRDetailSIPair_FgClr.getColor());
    SLPRDetailSIPair.setFont(RJComFont.labelFont);

    SLPRDetailSIPairRa.setBounds(new Rectangle(1, 1, 270, 24));
    SLPRDetailSIPairRa.setForeground(RJPRMGuide.SLPRDetailSIPairRa_FgClr.getColor());
    SLPRDetailSIPairRa.setFont(RJComFont.labelFont);

    SLPRDetailSIGroupRa.setBounds(new Rectangle(1, 1, 270, 24));
    SLPRDetailSIGroupRa.setForeground(RJPRMGuide.SLPRDetailSIGroupRa_FgClr.getColor());
    SLPRDetailSIGroupRa.setFont(RJComFont.labelFont);

    slprDetailSI.add(SLPRDetailSI, null);
    slprDetailSI.add(SLPRDetailSIPair, null);
    slprDetailSI.add(SLPRDetailSIGroup, null);
    slprDetailSI.add(SLPRDetailSIPairRa, null);
    slprDetailSI.add(SLPRDetailSIGroupRa, null);

		SIPairText								= new RJComTextFieldEX((short) 2, true);
    SIPairText.setMaxLen(RJPRMGuide.maxSIPair);
    SIPairText.setBounds(new Rectangle(245, 132, 74, 24));
    SIPairText.setEnabled(false);
		
    SIGroupText								= new RJComTextFieldEX((short) 2, true);
    SIGroupText.setMaxLen(RJPRMGuide.maxSIGroup);
    SIGroupText.setBounds(new Rectangle(245, 132, 74, 24));
    SIGroupText.setEnabled(false);

    slprDetailSI.add(SIPairText, null);
    slprDetailSI.add(SIGroupText, null);

    SlprDetailPanel.add(slprDetailCUSSID, null);
    SlprDetailPanel.add(slprDetailSI, null);

    SlprDetailPanel.add(LprName, null);
    SlprDetailPanel.add(TextLprName, null);
    prmChildPanel.add(TitolPanel1, null);

    TitolPanel1.add(HeaderLabel, null);
    TitolPanel1.add(cuBasePanel, null);

    cuBasePanel.add(cuLabel, null);
    cuBasePanel.add(cuComboBox, null);

    prmChildPanel.add(DetailPanel, null);

    DetailPanel.add(DetailNameCLPR, null);

    prmChildPanel.add(SlprDetailPanel, null);

    ///////////////////////////////////////////////////////////////////////////////////

    prmTableScrollPane.getViewport().add(prmTable, null);
    prmTreeScrollPane.getViewport().add(prmTree, null);
    prmTree.setVisible(false);

    // The three 1 ms timers fire once each after start(), which pushes their handler to a later
    // pass of the event dispatch thread. getProgTimer keeps the default repeat, so once started it
    // fires every 15000 ms (15 s) until it is stopped.
    prmTimer.setRepeats(false);
    prmProgTimer.setRepeats(false);
    prmProgException.setRepeats(false);
    // ////////////////////////////////////////
    //
    // イベントリスナ登録
    //
    // ////////////////////////////////////////
    prmTree.addTreeSelectionListener(new TreeSelectionListener() {

      public void valueChanged(TreeSelectionEvent e) {
        prmTree_valueChanged(e);
      }
    });

    // Only non-popup presses are examined, and only while a CLPR node is selected and the table is
    // enabled. A single click that does not select the COL_CLPR_NAME cell of the selected row
    // returns early.
    prmTable.addMouseListener(new MouseAdapter() {

      public void mousePressed(MouseEvent e) {
        if (e.isPopupTrigger() == false) {
          DefaultMutableTreeNode selNode = (DefaultMutableTreeNode) prmTree
              .getLastSelectedPathComponent();
          if (selNode == null)
            return;
          GUINODETag selTag = (GUINODETag) selNode.getUserObject();
          // ＣＬＰＲ
          if (selTag.DataKind == GUINODETAG_ISCLPRNODE) {
            if (prmTable.isEnabled() == false)
              return;
            if (e.getClickCount() == 1) {
              int row = prmTable.getSelectedRow();
              if (row < 0)
                return;
              if (prmTable.isCellSelected(row, COL_CLPR_NAME) == false) {
                return;
              }
            }
          }
        }
      }
    });

    // A JTable in the viewport receives presses on its own cells, so this listener sees only
    // presses on the empty part of the pane. It shows the Cut menu only while a CLPR node is
    // selected and the table is enabled.
    prmTableScrollPane.addMouseListener(new MouseAdapter() {

      public void mousePressed(MouseEvent e) {
        if (!e.isPopupTrigger())
          return;
        DefaultMutableTreeNode selNode = (DefaultMutableTreeNode) prmTree
            .getLastSelectedPathComponent();
        if (selNode == null)
          return;
        GUINODETag selTag = (GUINODETag) selNode.getUserObject();
        if (selTag == null) {
          return;
        }
        // ＣＬＰＲ
        if (selTag.DataKind == GUINODETAG_ISCLPRNODE) {
          if (prmTable.isEnabled() == false)
            return;
          int x = e.getX();
          prmPopupMenuTable.show(prmTableScrollPane, x, 0);
        }
      }
    });

    MenuItemCCLPR.addActionListener(new ActionListener() {

      public void actionPerformed(ActionEvent e) {
        subMenuItemCclpr_actionPerformed(e);
      }
    });

    // Shares its handler with MenuItemError, so the subsystem menu and the SLPR menu trigger the
    // same action.
    MenuItemErrorSubsys.addActionListener(new ActionListener() {

      public void actionPerformed(ActionEvent e) {
        subMenuItemError_actionPerformed(e);
      }
    });

    MenuItemError.addActionListener(new ActionListener() {

      public void actionPerformed(ActionEvent e) {
        subMenuItemError_actionPerformed(e);
      }
    });

    MenuItemDCLPR.addActionListener(new ActionListener() {

      public void actionPerformed(ActionEvent e) {
        subMenuItemDclpr_actionPerformed(e);
      }
    });

    MenuItemPaste.addActionListener(new ActionListener() {

      public void actionPerformed(ActionEvent e) {
        subMenuItemPaste_actionPerformed(e);
      }
    });

    MenuItemCut.addActionListener(new ActionListener() {

      public void actionPerformed(ActionEvent e) {
        subMenuItemCut_actionPerformed(e);
      }
    });

    MenuItemCSLPR.addActionListener(new ActionListener() {

      public void actionPerformed(ActionEvent e) {
        subMenuItemCslpr_actionPerformed(e);
      }
    });

    MenuItemDSLPR.addActionListener(new ActionListener() {

      public void actionPerformed(ActionEvent e) {
        subMenuItemDslpr_actionPerformed(e); 
      }
    });

    MenuItemPCLPR.addActionListener(new ActionListener() {

      public void actionPerformed(ActionEvent e) {
        subMenuItemPasteCLPR_actionPerformed(e);
      }
    });

    prmBtnApply.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        prmBtnApply_actionPerformed(e);
      }
    });

    prmBtnCancel.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        prmBtnCancel_actionPerformed(e);
      }
    });
    
    prmBtnCuAdd.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
    	  prmBtnCuAdd_actionPerformed(e);
      }
    });

    prmBtnCuDel.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
    	  prmBtnCuDelete_actionPerformed(e);
      }
    });
    
    prmBtnSSIDAdd.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
    	  prmBtnSSIDAdd_actionPerformed(e);
      }
    });

    prmBtnSSIDDel.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
    	  prmBtnSSIDDelete_actionPerformed(e);
      }
    });

    // Swing timers call their handlers on the event dispatch thread, so these handlers may touch
    // components directly.
    prmTimer.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        prmTimerReceived();
      }
    });
    prmProgTimer.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        prmProgTimerReceived();
      }
    });
    getProgTimer.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        getProgTimerRecv();
      }
    });
    prmProgException.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        progExceptionRecv();
      }
    });

    // 水平スクロール時にヘッダを更新
    horBar.addAdjustmentListener(new AdjustmentListener() {
      public void adjustmentValueChanged(AdjustmentEvent e)
      {
        // ヘッダ描画
        tblHead_ValueChanged(prmTable);
      }
    });

    // The main table header offers the Cut menu in every operation mode except OPMODE_UPDATE. It
    // is anchored at the header's top edge, at the click's x position.
    TblHd.addMouseListener(new MouseAdapter() {

      public void mousePressed(MouseEvent e) {
        if (e.isPopupTrigger()) {
          int x = e.getX();
          if (m_operationMode != OPMODE_UPDATE) {
            prmPopupMenuTable.show(TblHd, x, 0);
          }
        }
      }
    });
  }
  
}
