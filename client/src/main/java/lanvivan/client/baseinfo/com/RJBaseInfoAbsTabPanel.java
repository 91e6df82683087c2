package lanvivan.client.baseinfo.com;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Rectangle;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.Border;

import lanvivan.client.baseinfo.RJBaseInfoDataControl;
import lanvivan.client.baseinfo.RJBaseInfoGuidance;
import lanvivan.client.com.RJComFont;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataWndInf;
import lanvivan.client.monitor.abs.RJHihTableManager;

/**
 * <br>
 * [機 能] タブコンポーネントが３つのタブパネルにコンポーネント共通の機能を実装しています。
 * [解 説] 上段にタイトル,下段にテーブルパネルがあるタブを生成
 *
 */
public abstract class RJBaseInfoAbsTabPanel extends RJHihTableManager
        implements IRJBaseInfoDataParts {

	/** 
	 * 横ボトムマージン。4ピクセル 
	 */
    protected static final int HGAP_CMN = 4; 

    /** 
     * 縦ボトムマージン。4ピクセル 
     */
    protected static final int VGAP_CMN = 4; 

    /** 
     * 左マージン。4ピクセル 
     */
    protected static final int LEFT_MARGIN = 4; 

    /**
     *  メインタイトル左位置、4ピクセル 
     */
    protected static final int MAIN_TITLE_X = 4; 

    /** 
     * メインタイトル上位置、4ピクセル
     */
    protected static final int MAIN_TITLE_Y = 4; 

    /** 
     * メインタイトル左インディゴブロック幅、12ピクセル 
     */
    protected static final int MAIN_TITLE_BLOCK_WIDTH = 12; 

    /** 
     * メインタイトル高さ、２４ピクセル 
     */
    protected static final int MAIN_TITLE_HEIGHT = 24; 

    /** 
     * メインパネル幅、796ピクセル 
     */
    protected static final int MAIN_PANEL_WIDTH = 796; 

    /** 
     * メインパネル高さ、556ピクセル
     */
    protected static final int MAIN_PANEL_HEIGHT = 556; 

    /** 
     * メインタイトル文字左位置、24ピクセル 
     */
    protected static final int MAIN_TITLE_STRING_X = 24; 

    /** 
     * メインタイトル文字上位置、4ピクセル 
     */
    protected static final int MAIN_TITLE_STRING_Y = 4; 

    /** 
     * ギャップ、４ピクセル 
     */
    protected static final int GAP = 4; 

    /** 
     * パネル左右端とコンポーネントの間のマージン、４ピクセル 
     */
    protected static final int PANEL_MARGIN_X = 4; 

    /**
     * タイトルマークとタイトル文字間のマージン
     */
    private static final int GAP_TITLE = 8; 

    /**
     * <br>[機  能] エラーパネルのカード名
     */
    public static final String ERR = "err";

    /**
     * <br>[機  能] データパネルのカード名
     */
    public static final String DATA = "data";

    /**
     * 4ピクセルのマージンを設定する。
     */
    protected Border Margin4x4Border; // ４ピクセルのマージン
    
    /**
     * メインタイトル左インディケーターを指します。
     */
    protected JPanel indigoPanel = null; 

    /**
     * メインタイトルのタイトル文字列を指します。
     */
    protected JLabel titleLabel = null; 

    /**
     * 上段パネル
     */
    protected JPanel northPanel = null; 

    /**
     * エラーパネル
     */
    private JPanel m_ErrPanel; 

    /**
     * カードパネル
     */
    private JPanel cardPanel;
    
    /**
     * カードレイアウト
     */
    private CardLayout cardlayout; 

    /**
     * TableModel 格納用 RJBaseInfoAbsTabPanel
     */
    // 各クラス　共通変数
    protected RJBaseInfoAbsTableModel m_model = null; 

    /**
     * パラメータ設定領域のコンポーネントを TableModel へ引き渡す為のObject
     */
    protected Object filterObject = null; 

    /**
     * サブライセンス・プライオリティのコンポーネント
     */
    // ラジオボタン関係
    protected Component slpr_comp = null; 

    /**
     * パリティグループのコンポジットコンポーネント
     */
    protected Component pg_comp = null; 

    /**
     * 制御単位ラジオボタンのコンポジットコンポーネント
     */
    protected Component curadio_comp = null; 

    /**
     * PGラジオボタンのコンポジットコンポーネント
     */
    protected Component pgradio_comp = null; 

    /*ここまで*/
    
    /**
     * <br>[機  能] コンストラクタ
     * <br>[解  説] 引数のタイトルをタブラベルとするタブを生成します｡
     * <br>[備  考]
     * @param enTabTitle Base Infoメインダイアログにおけるタブ名称
     * @param dc 情報表示に必要なコントローラークラス
     */
    public RJBaseInfoAbsTabPanel(String enTabTitle, RJDataControl dc) {
    	super();
        try {
            // The abstract getters (getDataPanel, getSLPRComponent, getPGComponent and others) run
            // from here, before any subclass field initializers. Failures are only printed.
            jbInit(enTabTitle);
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    /**
     *  このコンポーネントの基本設定を行う。
     */
    private void jbInit(String enTabTitle) {
    	
        // An empty 4-pixel margin on every side.
        Margin4x4Border = BorderFactory.createEmptyBorder(
        		LEFT_MARGIN,
        		LEFT_MARGIN,
        		LEFT_MARGIN,
        		LEFT_MARGIN);
    	
        this.setLayout(new BorderLayout());
    	
        this.setBackground(this.getItemColor("TPNL_BG"));
        this.setForeground(this.getItemColor("TPNL_FG"));
        
        // The north panel must be added before the card panel, because it creates titleLabel and
        // indigoPanel, which subclass getDataPanel code reads.
        this.add(this.getNorthPanel(enTabTitle), BorderLayout.NORTH);
        this.add(this.getCardPanel(),BorderLayout.CENTER);
            // CENTORで コンポーネントを追加
        
        this.setBorder(BorderFactory.createEmptyBorder(
                LEFT_MARGIN, LEFT_MARGIN, LEFT_MARGIN, LEFT_MARGIN));        
        
        // 仮設定
        this.displayDataPanel();
        
    }

    /**
     * <br>[機  能] タイトルとフィルタ部品を配置した上段パネルを生成します。
     * <br>[解  説] 生成済みの場合は保持したものを返します。
     * <br>[備  考]
     * @param enTabTitle 本クラスが一つのタブに属するタブパネルであるためタブ名称
     * @return 生成結果
     */
    private Component getNorthPanel(String enTabTitle) {

        // Built once, and later calls return the cached panel and ignore enTabTitle.
        if (this.northPanel == null) {
            JPanel mainPanel = new JPanel();
            mainPanel.setLayout(new BorderLayout());
            mainPanel.add(
                    this.getTitlePanel(enTabTitle),
                    BorderLayout.CENTER);

            // slprOptPanel keeps JPanel's default FlowLayout, so the WEST and EAST constraints
            // used when adding to it do not position anything. Its children line up in the order
            // they are added.
            JPanel slprOptPanel = new JPanel();
            slprOptPanel.setBackground(this.getItemColor("TPNL_BG"));
            
            // Port タブの場合の処理
            if (this.getPGComponent() != null) {
                // A non-null PG component marks the Port tab. getPGComponent is called again below
                // and is expected to return the same component.
                JPanel slprPGOptPanel = new JPanel();
                slprPGOptPanel.setLayout(new BorderLayout());
                slprPGOptPanel.setBackground(this.getItemColor("TPNL_BG"));
                slprPGOptPanel.add(this.getSLPRComponent(), BorderLayout.WEST);
                
                // Port タブにあるラジオボタンのパネルを生成
                JPanel radioPanel = new JPanel();
                radioPanel.setLayout(new BorderLayout());
                // The parent BorderLayout uses the 90x24 preferred size for the radio area.
                radioPanel.setSize(90, 24);
                radioPanel.setPreferredSize(new Dimension(90, 24));
                radioPanel.setBackground(this.getItemColor("DP_BG"));
                // In the Port tab, both radio components must be JRadioButton instances for these
                // casts.
                JRadioButton cuRadio = (JRadioButton)this.getCURadioComponent(this.getTerm("RDBTN_CU").getGuidance(),true);
                JRadioButton pgRadio = (JRadioButton)this.getPGRadioComponent(this.getTerm("RDBTN_PG").getGuidance(),true);
                
                // ボタングループを生成し、各ボタンをグループに登録します。
                ButtonGroup  bg = new ButtonGroup();
                // The group keeps at most one of the two buttons selected at a time.
                bg.add(cuRadio);
                bg.add(pgRadio);
                
                radioPanel.add(cuRadio,BorderLayout.WEST);
                radioPanel.add(pgRadio,BorderLayout.EAST);
                // EAST に area を重ねる
                slprPGOptPanel.add(radioPanel, BorderLayout.EAST);
                
                JPanel totalPGPanel = new JPanel();
                totalPGPanel.setLayout(new BorderLayout());
                totalPGPanel.setBackground(this.getItemColor("TPNL_BG"));
                
                totalPGPanel.add(this.getPGComponent(),BorderLayout.WEST);
                totalPGPanel.add(this.getOptionComponent(),BorderLayout.EAST);
                slprOptPanel.add(slprPGOptPanel, BorderLayout.WEST);
                slprOptPanel.add(totalPGPanel, BorderLayout.EAST);
            } 
            //Port タブ以外の場合の処理
            else {
            	// Port以外の場合はそのままSLPRを表示する
                slprOptPanel.add(this.getSLPRComponent(), BorderLayout.WEST);
                // Outside the Port tab the option component is optional, and null means nothing is
                // added on the east side.
                if (this.getOptionComponent() != null) {
                    System.out.println("<Option Component add>");
                    slprOptPanel.add(this.getOptionComponent(), BorderLayout.EAST);
                }
            }
            mainPanel.add(slprOptPanel, BorderLayout.EAST);
            // Leaves a strip of GAP (4 pixels) below the north panel.
            mainPanel.setBorder(BorderFactory.createEmptyBorder(0,0,GAP,0));
            mainPanel.setBackground(this.getItemColor("TPNL_BG"));
            mainPanel.setForeground(this.getItemColor("TPNL_FG"));
            this.northPanel = mainPanel;
        }

        return this.northPanel;
    }

    /**
     * <br>[機  能] 全タイトルコンポーネントが設定されたパネルを生成します。
     * <br>[解  説]
     * <br>[備  考]
     * @param enTabTitle 本クラスが一つのタブに属するタブパネルであるためタブ名称
     * @return 生成結果
     */
    private JPanel getTitlePanel(String enTabTitle) {
        JPanel panel = new JPanel();
        // A left-aligned FlowLayout with no gaps places children at their preferred sizes.
        panel.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
        panel.add(this.getIndigoPanel());
        panel.add(this.getGapTitle());
        panel.add(this.getTitleString(enTabTitle));
        panel.setBackground(this.getItemColor("TPNL_BG"));
        panel.setForeground(this.getItemColor("TPNL_FG"));

        return panel;
    }

    /**
     * <br>[機  能] タイトルマーク横のギャップ領域パネルを生成します。
     * <br>[解  説]
     * <br>[備  考]
     * @return 生成結果
     */
    private JPanel getGapTitle() {
        JPanel gap = new JPanel();
        gap.setSize(GAP_TITLE, MAIN_TITLE_HEIGHT);
        gap.setBackground(this.getItemColor("TPNL_BG"));
        gap.setForeground(this.getItemColor("TPNL_FG"));
        return gap;
    }

    /**
     * <br>[機  能] カードパネルの一つであるデータ表示パネルを表示し、エラーパネルを非表示にします。
     * <br>[解  説]
     * <br>[備  考]
     */
    public void displayDataPanel() {
        // Requires getCardPanel to have created cardlayout and cardPanel. jbInit calls this only
        // after that.
        cardlayout.show(cardPanel, DATA);
    }

    /**
     * <br>[機  能] カードパネルの一つであるエラー表示パネルを表示し、データパネルを非表示にします。
     * <br>[解  説]
     * <br>[備  考]
     */
    public void displayErrPanel() {
        cardlayout.show(cardPanel, ERR);
    }
    
    /**
     * <br>[機  能] カードパネルを提供します。
     * <br>[解  説] データ表示パネルおよびエラーパネルをもつカードパネルを生成します。
     * <br>[備  考]
     * @return Componentとしてのカードパネル
     */
    private JPanel getCardPanel() {
        if (cardPanel == null) {
            cardPanel = new JPanel();
            // getDataPanel is called three times here, so implementations must return one cached
            // instance. The error panel takes the same bounds as the data panel.
            cardPanel.setBounds(this.getDataPanel().getBounds());
            // The CardLayout is set before adding, so add registers the DATA and ERR names with
            // it.
            cardPanel.setLayout(this.getCardLayout());
            cardPanel.setBackground(this.getItemColor("CP_BG"));
            cardPanel.setOpaque(true);
            cardPanel.add(this.getDataPanel(),DATA);
            // DATA is added first, so CardLayout shows it initially.
            cardPanel.add(this.getErrPanel(this.getDataPanel().getBounds()),ERR);
        }
        return cardPanel;
    }

    /**
     * <br>[機  能] 本クラスのカードレイアウトを提供します。
     * <br>[解  説] 未生成の場合は生成して保持し、生成済みの場合は保持したものを返します。
     * <br>[備  考]
     * @return カードレイアウト
     */
    private CardLayout getCardLayout() {
        if (cardlayout == null) {
            cardlayout = new CardLayout();
        }
        return cardlayout;
    }

    /**
     * <br>[機  能] カードパネルの一つであるエラー表示パネルを提供します。
     * <br>[解  説] エラー表示用アプリ共通色でのボーダのパネルを生成します。
     * <br>[備  考]
     * @param rect 設定範囲
     * @return Componentとしてのエラーパネル
     */
    private JPanel getErrPanel(Rectangle rect) {
        // Built once, and later calls ignore rect.
        if (m_ErrPanel == null) {
            JPanel panel = new JPanel();
            panel.setBounds(rect);
            panel.setLayout(new BorderLayout());
            // A line border of PANEL_MARGIN_X (4) pixels in the fixed light-blue color.
            panel.setBorder(BorderFactory.createLineBorder(
                    RJBaseInfoGuidance.CLR_LIGHTBLUE, PANEL_MARGIN_X));
            JPanel sPanel = new JPanel();
            sPanel.setBackground(this.getItemColor("EP_BG"));
            sPanel.setForeground(this.getItemColor("EP_FG"));
            sPanel.add(new JLabel(
                    RJBaseInfoGuidance.getGuide("TM", "ERR_PANEL_MSG").getGuidance()));
            panel.add(sPanel);
            m_ErrPanel = panel;
        }
        return m_ErrPanel;
    }

    /**
     * <br>[機  能] データ表示パネルを提供します。
     * <br>[解  説] 各クラスで定義して実装するデータ表示テーブル情報を提供します。
     * <br>[備  考]
     * @return Componentとしてのデータ表示パネル
     */
    public abstract Component getDataPanel();

    /**
     * <br>[機  能] タイトル左のインディゴマークパネルを提供します。
     * <br>[解  説] 未生成の場合は生成して保持し、生成済みの場合は保持したものを返します。
     * <br>[備  考]
     * @return インディゴマークパネル
     */
    protected JPanel getIndigoPanel() {
        if (this.indigoPanel == null) {
            JPanel sIndigoP = new JPanel();
            sIndigoP.setBounds(MAIN_TITLE_X, MAIN_TITLE_Y,
                    MAIN_TITLE_BLOCK_WIDTH, MAIN_TITLE_HEIGHT);
            // The title panel's FlowLayout sizes by preferred size, so this 12x24 value is what
            // holds. Until layout runs, the bounds still give (4, 4, 12, 24), which subclass
            // getDataPanel code reads.
            sIndigoP.setPreferredSize(new Dimension(
                    MAIN_TITLE_BLOCK_WIDTH, MAIN_TITLE_HEIGHT));
            sIndigoP.setBackground(this.getItemColor("TM_BG"));
            // An 8-pixel right inset inside the 12-pixel block.
            sIndigoP.setBorder(BorderFactory.createEmptyBorder(0,0,0,8));
            this.indigoPanel = sIndigoP;
        }
        return this.indigoPanel;
    }

    /**
     * <br>[機  能] タイトル文字列ラベルを提供します。
     * <br>[解  説] 未生成の場合は生成して保持し、生成済みの場合は保持したものを返します。
     * <br>[備  考]
     * @param enTabTitle タブ名称
     * @return タイトルラベル
     */
    private JLabel getTitleString(String enTabTitle) {
        if (this.titleLabel == null) {
            JLabel sTitlePa = new JLabel();
            RJDataWndInf rdwInf = RJBaseInfoGuidance
                    .getGuide("TM", enTabTitle);
            // Text and color both come from the TM entry keyed by the tab title. Subclasses
            // compare this text with the Port title.
            sTitlePa.setText(rdwInf.getGuidance());
            sTitlePa.setForeground(rdwInf.getColor());
            sTitlePa.setFont(RJComFont.ppTitleFont);
            sTitlePa.setBounds(new Rectangle(MAIN_TITLE_STRING_X, MAIN_TITLE_STRING_Y,
                    768, MAIN_TITLE_HEIGHT));
            this.titleLabel = sTitlePa;
        }
        return this.titleLabel;
    }

    /**
     * <br>[機  能] 本タブのテーブルからデータ行を全て削除します。
     * <br>[解  説] Abstractクラスの同メソッドを呼び出します。
     * <br>[備  考]
     */
    public void reset() {
        // Rebuilds the table with no model, which is how the rows are cleared.
        this.createTable(null);
    }
    
    /**
     * <br>[機  能] テーブル表示用のデータを収集します。
     * <br>[解  説]
     * <br>[備  考]
     * @param obj 表示対象の各タブのフィルタコンポーネントに格納されている値
     */
    public void collectData(Object obj) {
        // Rows keep their list order here, unlike the LUSE dialog, which sorts them. Input that is
        // not an ArrayList changes nothing, and every element must be an Object[].
        if (obj instanceof ArrayList) {
            ArrayList list = (ArrayList) obj;
            int size = list.size();
            Object[][] rowData = new Object[size][];
            for (int i = 0; i < size; ++i) {
                rowData[i] = (Object[]) list.get(i);
            }
            // m_model must already have been set through setModel.
            this.getModel().setTableData(rowData);
            this.getModel().collectData(); //データをセルにセットする
        }
    }
    
    //オプション項目のコンポーネント
    public abstract Component getOptionComponent();
    //Port タブの場合は"SLPR"を，他の場合は各タブのパラメータラベルを返す
    //  Port タブ の場合 サブライセンスプライオリティ
    public abstract Component getSLPRComponent();
    
    // Port タブの場合は　"PG"を返す，他の場合は null を返す
    //    Port タブ の場合 パリティグループ
    public abstract Component getPGComponent();
    
    //  制御単位を表すラジオボタンコンポジットコンポーネント
    //Port タブの場合は制御単位を返す，Port タブ以外の場合はnullを返す    
    public abstract Component getCURadioComponent(String enlabel,boolean b_enable);
    
    //  パリティグループを表すラジオボタンコンポジットコンポーネント
    // Port タブの場合はパリティグループを返す，Port タブ以外の場合は null を返す
    public abstract Component getPGRadioComponent(String enlabel,boolean b_enable);
    /*ここまで*/

    /**
     * <br>[機  能] 本タブのテーブルモデルを取得します。
     * <br>[解  説]
     * <br>[備  考]
     * @return RJBaseInfoAbsTableModel モデル
     */
    public RJBaseInfoAbsTableModel getModel() {
        return m_model;
    }

    /**
     * <br>[機  能] 本タブのテーブルモデルをセットします。
     * <br>[解  説] モデルに応じたテーブルを画面のテーブルとして表示させます。
     * <br>[備  考]
     * @param model テーブルモデル
     */
    public void setModel(RJBaseInfoAbsTableModel model) {
        // The table is built before m_model is stored.
        this.createTable(model);
        m_model = model;
    }

    /**
     * <br>[機  能] アプリケーション色を取得します。
     * <br>[解  説] 引数の項目名に対する色定義の色です。
     * <br>[備  考]
     * @param itemName 取得対象（ラベル文字列）
     * @return 色
     */
    private Color getItemColor(String itemName) {
        // Colors come from the CLR group, and terms from the TM group.
        return RJBaseInfoGuidance.getGuide("CLR", itemName).getColor();
    }

    /**
     * <br>[機  能] アプリケーション定義用語を取得します。
     * <br>[解  説]
     * <br>[備  考]
     * @param en 取得対象
     * @return RJDataWndInf 用語情報
     */
    private RJDataWndInf getTerm(String en) {
        return RJBaseInfoGuidance.getGuide("TM", en);
    }

    /**
     * <br>[機  能] コンボボックスモデルを更新します。
     * <br>[解  説]
     * <br>[備  考]
     * @param filterVal データコントローラ
     */
    public abstract void updateComboBoxModel(RJBaseInfoDataControl filterVal);

    /**
     * <br>[機  能] フィルタ条件として保持している値を取得します。
     * <br>[解  説]
     * <br>[備  考]
     * @return 変化したコンポーネントオブジェクト
     */
    public Object getFilterObject(){
        return this.filterObject;
    }

    /**
     * <br>[機  能] フィルタ条件が変化した場合に値を保持します。
     * <br>[解  説] 参照するコンポーネントが不変的な場合、nullでの初期化は不要。
     * <br>[解  説] コンボボックスなど値を保持するコンポーネントを参照する場合には、非選択時にnullにするか、非編集選択不可にする。
     * <br>[備  考]
     * @param objComp 変化したコンポーネントオブジェクト
     */
    public void setFilterObject(Object objComp) {
        // Stored as given, null included, and getFilterObject returns this same reference.
        this.filterObject = objComp;
    }

}
