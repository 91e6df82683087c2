/*
 * Shows the cache figures for the selected CLPR: three label rows (SLPR size, available, used)
 * above a card panel that switches between a JClass chart and a no-cache message. All figures come
 * from the owning RJNasCenterPanel, namely its m_CacheInfo and its static m_SLPR_SIZE. The owner's
 * m_CacheInfo must be set before init or redraw is called. Every draw goes through setChart, which
 * replaces the chart component, fills three one-point series and shows the "graph" card.
 * nocacheShow instead zeroes the available and used labels and shows the "nocache" card.
 */
package lanvivan.client.enas.nas;

import com.klg.jclass.chart.ChartDataView;
import com.klg.jclass.chart.ChartDataViewSeries;
import com.klg.jclass.chart.JCChart;
import com.klg.jclass.chart.JCPieChartFormat;
import com.klg.jclass.chart.data.JCDefaultDataSource;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSplitPane;
import javax.swing.SwingConstants;
import javax.swing.border.Border;

import lanvivan.client.com.RJComFont;
import lanvivan.client.enas.com.RJNasDataSupplier;
import lanvivan.client.enas.com.RJNasGenPanel;
import lanvivan.client.enas.com.RJNasGuidance;

public class RJNasChartPanel extends RJNasGenPanel {

    private BorderLayout thisLayout = new BorderLayout();
    private JSplitPane centerPanel = new JSplitPane();
    private Border centerBorder;

    private JPanel availableCachePanel_SLPR = null;
    private JLabel availableCacheCaptionLabel_SLPR = null;
    private JLabel availableCacheSizeLabel_SLPR = null;

    private JPanel availableCachePanel = null;
    private JLabel availableCacheCaptionLabel = null;
    private JLabel availableCacheSizeLabel = null;

    private JPanel usedCachePanel = null;
    private JLabel usedCacheCaptionLabel = null;
    private JLabel usedCacheSizeLabel = null;

    private JPanel chartPanel = null;
    private JLabel NoCacheLabel = null;
    private CardLayout cardlayout = null;
    private JPanel CardPanel = null;

    /**
     * Owner that supplies m_CacheInfo; the default constructor leaves it null, so init and redraw
     * need the other constructor.
     */
    private RJNasCenterPanel CenterPanel = null;

    /**
     * Unit suffix appended to every size label.
     */
    private static final String LABEL_UNIT = RJNasGuidance.text("ENAS/EDIT_FIELD_LOGUnit");

    /**
     * constructChart builds charts with the same constructor value, and setChart reads the format
     * back as a JCPieChartFormat.
     */
    public JCChart m_chart = new JCChart(11);
    /**
     * Fill colours by series index, matching the rows of m_cy.
     */
    Color [] m_ccolors = {Color.blue, Color.yellow, Color.magenta};

    /**
     * Three series with one point each: used within the recorded size, excess over it, and
     * remaining available. setChart overwrites these starting values before display.
     */
    double [][] m_cy = {{50}, {30}, {120}};

    JCPieChartFormat pcf;

    /** Default Constructor */
    public RJNasChartPanel(){
        // Builds the panel with no supplier and no owner.
        this(null, null);
    }

    /**
     * Constructor
     * @param sup_p data suplier
     */
    public RJNasChartPanel(RJNasDataSupplier sup_p, RJNasCenterPanel panel) {
        super(sup_p);
        CenterPanel = panel;
        try{
            jbInit();
        }
        catch(Exception e){
            e.printStackTrace();
        }
    }

    private void jbInit() throws Exception{
        this.setLayout(thisLayout);
        this.setOpaque(false);

        availableCachePanel_SLPR = new JPanel();
        availableCachePanel_SLPR.setOpaque(false);

        availableCacheCaptionLabel_SLPR = new JLabel(RJNasGuidance.text("ENAS/CHART_SLPR_LABEL"));
        availableCacheCaptionLabel_SLPR.setForeground(RJNasGuidance.color("ENAS/CHART_SLPR_LABEL"));
        availableCacheCaptionLabel_SLPR.setFont(RJComFont.labelFont);
        availableCacheCaptionLabel_SLPR.setOpaque(false);

        availableCacheSizeLabel_SLPR = new JLabel();
        availableCacheSizeLabel_SLPR.setFont(RJComFont.labelFont);
        availableCacheSizeLabel_SLPR.setForeground(RJNasGuidance.color("ENAS/CHART_SLPR_LABEL"));
        availableCacheSizeLabel_SLPR.setOpaque(false);

        JPanel ACSLPRLabelPan = new JPanel(new BorderLayout());
        ACSLPRLabelPan.setOpaque(false);
        ACSLPRLabelPan.add(availableCacheCaptionLabel_SLPR, BorderLayout.WEST);
        ACSLPRLabelPan.add(availableCacheSizeLabel_SLPR, BorderLayout.CENTER);

        availableCachePanel = new JPanel();
        availableCachePanel.setOpaque(false);

        availableCacheCaptionLabel = new JLabel(RJNasGuidance.text("ENAS/CHART_LABEL_AVAILABLE"));
        availableCacheCaptionLabel.setForeground(RJNasGuidance.color("ENAS/CHART_LABEL_AVAILABLE"));
        availableCacheCaptionLabel.setFont(RJComFont.labelFont);
        availableCacheCaptionLabel.setOpaque(false);

        availableCacheSizeLabel = new JLabel();
        availableCacheSizeLabel.setFont(RJComFont.labelFont);
        availableCacheSizeLabel.setForeground(RJNasGuidance.color("ENAS/CHART_LABEL_AVAILABLE"));
        availableCacheSizeLabel.setOpaque(false);

        JPanel ACLabelPan = new JPanel(new BorderLayout());
        ACLabelPan.setOpaque(false);
        ACLabelPan.add(availableCacheCaptionLabel, BorderLayout.WEST);
        ACLabelPan.add(availableCacheSizeLabel, BorderLayout.CENTER);

        usedCachePanel = new JPanel();
        usedCachePanel.setOpaque(false);

        usedCacheCaptionLabel = new JLabel(RJNasGuidance.text("ENAS/CHART_LABEL_USED"));
        usedCacheCaptionLabel.setForeground(RJNasGuidance.color("ENAS/CHART_LABEL_USED"));
        usedCacheCaptionLabel.setFont(RJComFont.labelFont);
        usedCacheCaptionLabel.setOpaque(false);

        usedCacheSizeLabel = new JLabel();
        usedCacheSizeLabel.setFont(RJComFont.labelFont);
        usedCacheSizeLabel.setForeground(RJNasGuidance.color("ENAS/CHART_LABEL_USED"));
        usedCacheSizeLabel.setOpaque(false);

        JPanel UCLabelPan = new JPanel(new BorderLayout());
        UCLabelPan.setOpaque(false);
        UCLabelPan.add(usedCacheCaptionLabel, BorderLayout.WEST);
        UCLabelPan.add(usedCacheSizeLabel, BorderLayout.CENTER);

        // The SLPR, available and used rows are stacked north, center and south.
        JPanel labelPan = new JPanel(new BorderLayout());
        labelPan.setOpaque(false);
        labelPan.add(ACSLPRLabelPan, BorderLayout.NORTH);
        labelPan.add(ACLabelPan, BorderLayout.CENTER);
        labelPan.add(UCLabelPan, BorderLayout.SOUTH);

        chartPanel = new JPanel();
        chartPanel.setBackground(Color.green);

        m_chart.setOpaque(false);

        m_chart.setPreferredSize(new Dimension(200, 175));

        // constructChart re-applies the same elevation, depth and size, so changes here must be
        // mirrored there.
        m_chart.getChartArea().setElevation(70);
        m_chart.getChartArea().setDepth(20);

        NoCacheLabel = new JLabel();
        NoCacheLabel.setText(RJNasGuidance.text("ENAS/CHART_LABEL_NOCACHE"));
        NoCacheLabel.setForeground(RJNasGuidance.color("ENAS/CHART_LABEL_NOCACHE"));
        NoCacheLabel.setFont(RJComFont.labelFont);
        NoCacheLabel.setHorizontalAlignment(SwingConstants.CENTER);
        NoCacheLabel.setOpaque(false);

        JPanel CARD_NOCACHE = new JPanel(new BorderLayout());
        CARD_NOCACHE.setPreferredSize(new Dimension(200, 175));
        CARD_NOCACHE.setOpaque(false);
        CARD_NOCACHE.add(NoCacheLabel, BorderLayout.CENTER);

        CardPanel = new JPanel();
        cardlayout = new CardLayout();
        CardPanel.setLayout(cardlayout);
        CardPanel.setOpaque(false);
        CardPanel.setPreferredSize(new Dimension(200, 175));
        // These card names are the keys that setChart and nocacheShow pass to cardlayout.show.
        CardPanel.add(m_chart,"graph");
        CardPanel.add(CARD_NOCACHE,"nocache");

        this.add(labelPan, BorderLayout.NORTH);
        this.add(CardPanel, BorderLayout.SOUTH);

    }

   /**
    * Uses the used size from m_CacheInfo itself, so Size equals UsedSize and the excess slice is
    * 0.
    */
   public  void init(boolean mode){
       int Size = CenterPanel.m_CacheInfo.nENASUseCacheSize;
       setChart(Size);
   }

   /**
    * Draws with a caller-supplied used size; chg_CLPR passes the CLPR entry's UsedCLPRSize.
    */
   public void redraw(int UsedCLPRSize){
       setChart(UsedCLPRSize);
   }

   /**
    * Each draw starts from a new JCChart set up like the one in jbInit; the old chart is removed
    * from the card panel before the new one is added under "graph".
    */
   public void constructChart(){
       CardPanel.remove(m_chart);
       m_chart = new JCChart(11);
       m_chart.setOpaque(false);
       m_chart.setPreferredSize(new Dimension(200, 175));
       m_chart.getChartArea().setElevation(70);
       m_chart.getChartArea().setDepth(20);
       CardPanel.add(m_chart,"graph");
   }

    /**
     * The sizes are split into the three series. For example, with AvailableSize 1000, UsedSize
     * 300 and Size 400, the labels read 600 and 400 and m_cy becomes {300},{100},{600}. With Size
     * 200, m_cy becomes {200},{0},{800}.
     */
    private void setChart(int Size){

        int AvailableSize = CenterPanel.m_CacheInfo.nENASCacheSize;
        int UsedSize = CenterPanel.m_CacheInfo.nENASUseCacheSize;

        // The SLPR figure comes from the owner's static field rather than from m_CacheInfo.
        String SLPR_SIZE = Integer.toString(RJNasCenterPanel.m_SLPR_SIZE);
        availableCacheSizeLabel_SLPR.setText(SLPR_SIZE.concat(LABEL_UNIT));

        String text = new Integer(AvailableSize-Size).toString().concat(LABEL_UNIT);
            availableCacheSizeLabel.setText(text);

        text = new Integer(Size).toString().concat(LABEL_UNIT);
            usedCacheSizeLabel.setText(text);

        constructChart();

        if(Size<=UsedSize){
            m_cy[0][0] = Size;
            m_cy[1][0] = 0;
        }else{
            m_cy[0][0] = UsedSize;
            m_cy[1][0] = Size-UsedSize;
        }
        m_cy[2][0] = AvailableSize-Size;

        ChartDataView dataView = m_chart.getDataView(0);
        dataView.setDataSource(new JCDefaultDataSource(null, m_cy, null, null, "The Bands"));

        int idx = 0;
        // Colours are given in series order, so the first m_cy row is blue, the second yellow and
        // the third magenta.
        for (ChartDataViewSeries cdvs : (List<ChartDataViewSeries>) dataView.getSeries()) {
            cdvs.getStyle().setFillColor(m_ccolors[idx++]);
        }
        // These format settings are applied on every draw because constructChart has just replaced
        // the chart.
        pcf = (JCPieChartFormat)dataView.getChartFormat(11);
        pcf.setThresholdMethod(0);
        pcf.setSortOrder(0);
        pcf.setThresholdValue(0.0);
        pcf.setStartAngle(90);
        // The graph card is shown only after the data is set, which replaces the no-cache card if
        // it was showing.
        m_chart.update();
        cardlayout.show(CardPanel, "graph");
    }

    /**
     * The SLPR label keeps its real value while the available and used labels read 0; the chart is
     * left as it was, behind the no-cache card.
     */
    public void nocacheShow(){
        String SLPR_SIZE = Integer.toString(RJNasCenterPanel.m_SLPR_SIZE);
        availableCacheSizeLabel_SLPR.setText(SLPR_SIZE.concat(LABEL_UNIT));

        String text = new Integer(0).toString().concat(LABEL_UNIT);
        availableCacheSizeLabel.setText(text);

        text = new Integer(0).toString().concat(LABEL_UNIT);
        usedCacheSizeLabel.setText(text);
        cardlayout.show(CardPanel, "nocache");
    }


    public boolean refresh(){
        return true;
    }

}
