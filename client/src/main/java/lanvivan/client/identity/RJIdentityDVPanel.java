/*
 * Shows how logical-device capacity splits into assigned, unassigned, reserved and on-demand
 * groups, as a pie chart with a colored legend, next to a table of LDEV counts. setData hands the
 * CU and LDEV lists to createData, which walks them once and folds every LDEV into long totals
 * kept in fields. dataDisplay turns those totals into label texts, and setChart rebuilds the chart
 * from the same totals. Two selectors decide which totals are read: the OPEN/MF radio buttons (op
 * 0 or 1) and the device-type combo (index 0, 1 or 2, stored in m_DeviceType). Changing either one
 * redraws both the labels and the chart from the stored totals, without walking the lists again.
 */
package lanvivan.client.identity;

import com.klg.jclass.chart.ChartDataView;
import com.klg.jclass.chart.ChartDataViewSeries;
import com.klg.jclass.chart.JCChart;
import com.klg.jclass.chart.JCPieChartFormat;
import com.klg.jclass.chart.data.JCDefaultDataSource;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.ButtonGroup;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

import lanvivan.client.com.RJCom;
import lanvivan.client.com.RJComUty;
import lanvivan.client.data.RJDataCU;
import lanvivan.client.data.RJDataChange;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataLDEV;
import lanvivan.client.status.FontManager;

/**
 * Widgets are placed by absolute bounds on null layouts, so a new component appears only after it
 * gets setBounds and is added to a parent. All titles, colors and unit words come from the
 * RJIdentityGetData passed to the constructor, read through getColor and getGuidance.
 */
public class RJIdentityDVPanel extends JPanel
{
    /**
     * Title bar of the capacity area; jbInit later adds the bar into the top of CapacityInfPanel.
     */
    JPanel        CapacityBase           = new JPanel();
    JPanel        CapacityTiTlMK         = new JPanel();
    JLabel        CapacityTitleLabel     = new JLabel();

    JPanel        LDEVBasePanel          = new JPanel();
    JPanel        LDEVTiTlMK             = new JPanel();
    JLabel        LDEVTitleLabel         = new JLabel();

    /**
     * Device-type row: a guide label plus the combo whose selected index drives every switch on
     * m_DeviceType.
     */
    JPanel        DeviceTypeMK           = new JPanel();
    JLabel        DeviceTypeGuide        = new JLabel();
    JPanel        DeviceTypeComPanel     = new JPanel();
    JComboBox     m_DeviceTypeComb;

    JPanel        CapacityInfPanel       = new JPanel();
    JPanel        LDEVInfPanel           = new JPanel();

    // Use chart drawing
    JPanel        LDEVInfBasePanel       = new JPanel();
    /**
     * Legend swatches, one per chart slice. Each base panel is black and 12x18, and its inner
     * panel sits at (1,1) with size 10x16, which leaves a 1-pixel black frame around the color.
     */
    JPanel        jblueBasePanel         = new JPanel();
    JPanel        jbluePanel             = new JPanel();
    JPanel        jyellowBasePanel       = new JPanel();
    JPanel        jyellowPanel           = new JPanel();
    JPanel        jmagentaBasePanel      = new JPanel();
    JPanel        jmagentaPanel          = new JPanel();
    JPanel        jwhiteBasePanel        = new JPanel();
    JPanel        jwhitePanel            = new JPanel();

    /**
     * Made mutually exclusive by the ButtonGroup built at the end of jbInit; the selected one
     * decides which side chgDeviceType redraws.
     */
    JRadioButton  OPENRadioButton        = new JRadioButton();
    JRadioButton  MFRadioButton          = new JRadioButton();

    /**
     * Legend titles for rows 1 to 4 and the total; dataDisplay rewrites their text each time
     * because the MF view uses different titles in rows 2 to 4.
     */
    JLabel        DspTitle1Label         = new JLabel();
    JLabel        DspTitle2Label         = new JLabel();
    JLabel        DspTitle3Label         = new JLabel();
    JLabel        DspTitle4Label         = new JLabel();
    JLabel        DspTotalTitleLabel     = new JLabel();

    /**
     * Value and percentage columns of the legend; each percentage label starts 1 pixel to the
     * right of where its 70-pixel value label ends.
     */
    JLabel        DspData1Label          = new JLabel();
    JLabel        DspPerData1Label       = new JLabel();
    JLabel        DspData2Label          = new JLabel();
    JLabel        DspPerData2Label       = new JLabel();
    JLabel        DspData3Label          = new JLabel();
    JLabel        DspPerData3Label       = new JLabel();
    JLabel        DspData4Label          = new JLabel();
    JLabel        DspPerData4Label       = new JLabel();
    JLabel        DspTotalDataLabel      = new JLabel();

    /**
     * Titles of the count table; Title3Label2 is the on-demand row and the VVol label the V-VOL
     * row, and dataDisplay greys both when the current device type does not count them.
     */
    JLabel        LDEVInfTitle1Label     = new JLabel();
    JLabel        LDEVInfTitle2Label     = new JLabel();
    JLabel        LDEVInfTitle3Label     = new JLabel();
    JLabel        LDEVInfTitle3Label2    = new JLabel();
    JLabel        LDEVInfTitle4Label     = new JLabel();
    JLabel        LDEVInfTitle5Label     = new JLabel();
    JLabel        ldevInfTitleVVolLabel  = new JLabel();
    JLabel        LDEVInfTitle6Label     = new JLabel();

    JLabel        LDEVInfData1Label      = new JLabel();
    JLabel        LDEVInfData2Label      = new JLabel();
    JLabel        LDEVInfData3Label      = new JLabel();
    JLabel        LDEVInfData3Label2     = new JLabel();
    JLabel        LDEVInfData4Label      = new JLabel();
    JLabel        LDEVInfData5Label      = new JLabel();
    JLabel        ldevInfDataVVolLabel   = new JLabel();
    JLabel        LDEVInfData6Label      = new JLabel();

    /**
     * Shown in place of the chart when every size for the current selection is zero; its bounds
     * overlap the chart panel, so the message appears where the pie would be.
     */
    JLabel        m_NoVolumeLBL          = new JLabel();

    // OPEN capacities
    long          m_OpenAssLDEVSize;
    /**
     * OPEN size totals of internal LDEVs, summed from getSize_long() in createData; LUSE member
     * sizes are added to the group of their head LDEV.
     */
    long          m_OpenUnassLDEVSize;
    long          m_OpenReservLDEVSize;
    long          m_OpenOnDemandLDEVSize;

    /**
     * Number of OPEN on-demand LDEVs, internal and external together; MF on-demand LDEVs add size
     * but no count.
     */
    long          m_OnDemandCnt;

    /**
     * MF size totals per group, summed from getLDEVSize (half of getLBA()) for each LDEV; these
     * are the values the legend and chart use.
     */
    long          m_MFAssLDEVSizeKB;
    long          m_MFReservLDEVSizeKB;
    long          m_MFOnDemandLDEVSizeKB;
    /**
     * Second set of MF totals, summed from getSize_long(); filled for internal assigned and
     * reserved LDEVs and for every on-demand one.
     */
    long          m_MFAssLDEVSizeCyl;
    long          m_MFReservLDEVSizeCyl;
    long          m_MFOnDemandLDEVSizeCyl;
    /**
     * LDEV counts per group; OPEN counts include LUSE members, while each MF LDEV counts once.
     */
    long          m_OpenAssLDEVCnt;
    long          m_OpenUnassLDEVCnt;
    long          m_OpenReservLDEVCnt;
    long          m_MFAssLDEVCnt;
    long          m_MFReservLDEVCnt;
    /**
     * Head LDEV counts per side, without LUSE members or V-VOLs; setData compares them to pick
     * which side to show first.
     */
    long          m_OPENCnt;
    long          m_MFCnt;

    /**
     * External counterparts of the totals above, filled when isExternal() is true; the device-type
     * combo adds them, leaves them out, or shows them alone.
     */
    long          m_ExOpenAssLDEVCnt;
    long          m_ExOpenUnassLDEVCnt;
    long          m_ExOpenReservLDEVCnt;
    long          m_ExMFAssLDEVCnt;
    long          m_ExMFReservLDEVCnt;
    long          m_ExOpenAssLDEVSize;
    long          m_ExOpenUnassLDEVSize;
    long          m_ExOpenReservLDEVSize;
    long          m_ExMFAssLDEVSizeKB;
    long          m_ExMFReservLDEVSizeKB;

    /**
     * 0 adds internal and external totals, 1 shows internal only, 2 external only; any other value
     * makes dataDisplay return without changes. Being an int field, it starts at 0, which matches
     * the combo's first item.
     */
    int           m_DeviceType;

    // Chart
    private JPanel     chartPanel = null;
    /**
     * constructChart replaces this with a new instance on every setChart call, so any outside
     * reference to it goes stale after a redraw.
     */
    public JCChart   m_chart = new JCChart(11);
    /**
     * Slice colors of the four-slice OPEN chart, also copied to the legend swatches; their order
     * must match the rows of m_cy.
     */
    Color[]      m_ccolors = {Color.blue, Color.yellow, Color.magenta, Color.white};
    /**
     * Per-slice values reused for each OPEN chart: each row is one series with one point, and
     * setChart overwrites every row before handing the array to the chart.
     */
    double[][]         m_cy = {{50.0}, {40.0}, {30.0}, {120.0}};
    /**
     * Three-row variant for external-only OPEN, without the on-demand row; its series take the
     * first three entries of m_ccolors.
     */
    double[][]         m_cyEx = {{50.0}, {40.0}, {120.0}};
    /**
     * MF colors; the second entry is magenta, so in the MF view the yellow swatch panel is
     * repainted magenta to match the second slice.
     */
    Color[]      m_ccolorsMF = {Color.blue, Color.magenta, Color.white};
    /**
     * MF slices in order: assigned, reserved, on-demand, matched by position to m_ccolorsMF.
     */
    double[][]     m_cyMF = {{50.0}, {30.0}, {120.0}};

    JCPieChartFormat pcf;
    /**
     * Source of every guidance text and color; jbInit reads it throughout, so it must be set
     * before jbInit runs.
     */
    RJIdentityGetData m_Guid;
    /**
     * True only while setComBox fills the combo, so the combo listener skips chgDeviceType during
     * filling.
     */
    boolean       m_setFlg = false;
    /**
     * Static, so one value is shared by every instance and by the static getSlotSize; each
     * createData call replaces it.
     */
    private static RJDataControl dataControl;
    private final int VOLUME_TYPE_INTERNAL = 0;
    private final int VOLUME_TYPE_EXTERNAL = 1;
    /**
     * Compared with getVolumeType(): LDEVs of this type go only into m_V_VolLDEVCnt and into no
     * size total.
     */
    private final int VOLUME_TYPE_V_VOL = 2;

    private long m_V_VolLDEVCnt; // The number of V-Vols count

    /**
     * Stores the guidance source before jbInit, which needs it; an exception from jbInit is
     * printed and the panel is still returned, possibly only partly built.
     */
    public RJIdentityDVPanel(RJIdentityGetData Guid) {
        try {
            m_Guid = Guid;
            jbInit();
        }
        catch(Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Builds the whole widget tree once; no numbers are shown until setData runs. The combo is
     * filled last through setComBox, after its listener is attached.
     */
    private void jbInit() throws Exception {
        FontManager fm = FontManager.getInstance();
        Font font = fm.getViewLabelFont();
        Font nfont = fm.getNormalFont();
        Font vfont = fm.getNoVolumeLabelFont();
        // Null layout: every child is positioned only by its own setBounds call.
        setLayout(null);
/*******Capacity****************/
        CapacityBase.setBounds(new Rectangle(0,0, 534, 24));
        CapacityBase.setLayout(null);
        CapacityBase.setOpaque(false);
        CapacityTiTlMK.setBackground(m_Guid.CapacityTiTlMK.getColor());
        CapacityTiTlMK.setBounds(new Rectangle(0,0, 534, 24));
        CapacityTitleLabel.setFont(font);
        CapacityTitleLabel.setForeground(m_Guid.CapacityTitleLabel.getColor());
        CapacityTitleLabel.setText(m_Guid.CapacityTitleLabel.getGuidance());
        CapacityTitleLabel.setBounds(new Rectangle(8,0, 510, 24));
        CapacityTiTlMK.add(CapacityTitleLabel, null);

        CapacityTiTlMK.setBackground(m_Guid.CapacityTiTlMK.getColor());
        CapacityTiTlMK.setBounds(new Rectangle(0,0, 534, 24));
        DeviceTypeMK.setBackground(m_Guid.DeviceTypeMK.getColor());
        DeviceTypeMK.setBounds(new Rectangle(0,0, 130,28));
        DeviceTypeMK.setLayout(null);
        DeviceTypeComPanel.setLayout(null);
        DeviceTypeComPanel.setBackground(m_Guid.DeviceTypeComPanel.getColor());
        DeviceTypeComPanel.setBounds(new Rectangle(134,0, 648,28));
        DeviceTypeGuide.setFont(font);
        DeviceTypeGuide.setForeground(m_Guid.DeviceTypeGuide.getColor());
        DeviceTypeGuide.setText(m_Guid.DeviceTypeGuide.getGuidance());
        DeviceTypeGuide.setBounds(new Rectangle(8,0, 130,28));
        m_DeviceTypeComb = new JComboBox();
        m_DeviceTypeComb.setFont(nfont);
        m_DeviceTypeComb.setBounds(new Rectangle(4,2, 150,24));
        // Choosing a device type stores the new index and redraws the side that is currently
        // selected.
        m_DeviceTypeComb.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent e){
                // Skips the redraw while setComBox adds items, because adding to a combo can fire
                // this listener.
                if(!m_setFlg) chgDeviceType();
            }
        });
        DeviceTypeComPanel.add(m_DeviceTypeComb, null);

/*******LDEV****************/
        LDEVBasePanel.setBounds(new Rectangle(542,0, 240,24));
        LDEVBasePanel.setLayout(null);
        LDEVBasePanel.setOpaque(false);
        LDEVTiTlMK.setBounds(new Rectangle(0,0, 240,24));
        LDEVTiTlMK.setBackground(m_Guid.LDEVTiTlMK.getColor());
        LDEVTitleLabel.setBounds(new Rectangle(8,0, 232,24));
        LDEVTitleLabel.setForeground(m_Guid.LDEVTitleLabel.getColor());
        LDEVTitleLabel.setText(m_Guid.LDEVTitleLabel.getGuidance());
        LDEVTitleLabel.setFont(font);
        LDEVTitleLabel.setOpaque(false);
        LDEVTiTlMK.setLayout(null);
        LDEVTiTlMK.add(LDEVTitleLabel, null);

        this.setBackground(m_Guid.BASEPANEl.getColor());

/*******Capacity Information**********/
        CapacityInfPanel.setBounds(new Rectangle(0,31, 534,216));
        CapacityInfPanel.setLayout(null);
        CapacityInfPanel.setBackground(m_Guid.CapacityInfPanel.getColor());

/*******LDEV Information**********/
        LDEVInfPanel.setBounds(new Rectangle(542,31, 240,216));
        LDEVInfPanel.setLayout(null);
        LDEVInfPanel.setBackground(m_Guid.LDEVInfPanel.getColor());



        LDEVInfBasePanel.setLayout(null);
        LDEVInfBasePanel.setBounds(new Rectangle(542, 27, 260, 216));
        LDEVInfBasePanel.setBackground(Color.black);

    // OPEN radio button
        OPENRadioButton.setOpaque(false);
        OPENRadioButton.setForeground(m_Guid.OPENRadioButton.getColor());
        OPENRadioButton.setText(m_Guid.OPENRadioButton.getGuidance());
        OPENRadioButton.setFont(font);
        OPENRadioButton.setBounds(new Rectangle(6,26, 174,22));
        // Both buttons call the same handler methods that setData calls directly with a null
        // event.
        OPENRadioButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e) {
                OPENRadioButton_actionPerformed(e);
            }
        });

    // MF radio button
        MFRadioButton.setOpaque(false);
        MFRadioButton.setForeground(m_Guid.MFRadioButton.getColor());
        MFRadioButton.setText(m_Guid.MFRadioButton.getGuidance());
        MFRadioButton.setFont(font);
        MFRadioButton.setBounds(new Rectangle(192,26, 188,22));

        MFRadioButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e) {
                MFRadioButton_actionPerformed(e);
            }
        });

        // Dsp Capacity Information
        DspTitle1Label.setOpaque(false);
        DspTitle1Label.setForeground(m_Guid.ASSLDEVCAP.getColor());
        DspTitle1Label.setText(m_Guid.ASSLDEVCAP.getGuidance());
        DspTitle1Label.setFont(font);
        DspTitle1Label.setBounds(new Rectangle(180,52, 189,18));
        DspTitle2Label.setOpaque(false);
        DspTitle2Label.setBounds(new Rectangle(180,76, 189,18));
        DspTitle2Label.setForeground(m_Guid.UNASSLDEVCAP.getColor());
        DspTitle2Label.setText(m_Guid.UNASSLDEVCAP.getGuidance());
        DspTitle2Label.setFont(font);
        DspTitle3Label.setOpaque(false);
        DspTitle3Label.setForeground(m_Guid.RSVCAP.getColor());
        DspTitle3Label.setText(m_Guid.RSVCAP.getGuidance());
        DspTitle3Label.setFont(font);
        DspTitle3Label.setBounds(new Rectangle(180,100, 189,18));
        DspTitle4Label.setOpaque(false);
        DspTitle4Label.setBounds(new Rectangle(180,124, 189,18));
        DspTitle4Label.setForeground(m_Guid.ONDMCAP.getColor());
        DspTitle4Label.setText(m_Guid.ONDMCAP.getGuidance());
        DspTitle4Label.setFont(font);
        DspTotalTitleLabel.setOpaque(false);
        DspTotalTitleLabel.setForeground(m_Guid.TTLVOLCAP.getColor());
        DspTotalTitleLabel.setText(m_Guid.TTLVOLCAP.getGuidance());
        DspTotalTitleLabel.setFont(font);
        DspTotalTitleLabel.setBounds(new Rectangle(180,182, 189,18));

        // Values are right-aligned so the numbers line up against the percentage column.
        DspData1Label.setOpaque(false);
        DspData1Label.setFont(font);
        DspData1Label.setHorizontalAlignment(JLabel.RIGHT);
        DspData1Label.setBounds(new Rectangle(387,52, 70,18));
        DspPerData1Label.setOpaque(false);
        DspPerData1Label.setFont(font);
        DspPerData1Label.setHorizontalAlignment(JLabel.RIGHT);
        DspPerData1Label.setBounds(new Rectangle(458,52, 60,18));
        DspData2Label.setBounds(new Rectangle(387,76, 70,18));
        DspData2Label.setOpaque(false);
        DspData2Label.setHorizontalAlignment(JLabel.RIGHT);
        DspData2Label.setFont(font);
        DspPerData2Label.setOpaque(false);
        DspPerData2Label.setFont(font);
        DspPerData2Label.setHorizontalAlignment(JLabel.RIGHT);
        DspPerData2Label.setBounds(new Rectangle(458,76, 60,18));
        DspData3Label.setOpaque(false);
        DspData3Label.setHorizontalAlignment(JLabel.RIGHT);
        DspData3Label.setFont(font);
        DspData3Label.setBounds(new Rectangle(387,100, 70,18));
        DspPerData3Label.setOpaque(false);
        DspPerData3Label.setFont(font);
        DspPerData3Label.setHorizontalAlignment(JLabel.RIGHT);
        DspPerData3Label.setBounds(new Rectangle(458,100, 60,18));
        DspData4Label.setBounds(new Rectangle(387,124, 70,18));
        DspData4Label.setOpaque(false);
        DspData4Label.setHorizontalAlignment(JLabel.RIGHT);
        DspData4Label.setFont(font);
        DspPerData4Label.setOpaque(false);
        DspPerData4Label.setFont(font);
        DspPerData4Label.setHorizontalAlignment(JLabel.RIGHT);
        DspPerData4Label.setBounds(new Rectangle(458,124, 60,18));
        DspTotalDataLabel.setOpaque(false);
        DspTotalDataLabel.setFont(font);
        DspTotalDataLabel.setHorizontalAlignment(JLabel.RIGHT);
        DspTotalDataLabel.setBounds(new Rectangle(387,182, 70,18));

        // LDEV data information
        LDEVInfTitle1Label.setForeground(m_Guid.ASSLDEVOPCNT.getColor());
        LDEVInfTitle1Label.setText(m_Guid.ASSLDEVOPCNT.getGuidance());
        LDEVInfTitle1Label.setOpaque(false);
        LDEVInfTitle1Label.setFont(font);
        LDEVInfTitle1Label.setBounds(new Rectangle(5,28, 178,18));
        LDEVInfTitle2Label.setBounds(new Rectangle(5,52, 178,18));
        LDEVInfTitle2Label.setOpaque(false);
        LDEVInfTitle2Label.setFont(font);
        LDEVInfTitle2Label.setForeground(m_Guid.UNASSLDEVOPCNT.getColor());
        LDEVInfTitle2Label.setText(m_Guid.UNASSLDEVOPCNT.getGuidance());
        LDEVInfTitle3Label.setForeground(m_Guid.RSVOPENCNT.getColor());
        LDEVInfTitle3Label.setText(m_Guid.RSVOPENCNT.getGuidance());
        LDEVInfTitle3Label.setOpaque(false);
        LDEVInfTitle3Label.setFont(font);
        LDEVInfTitle3Label.setBounds(new Rectangle(5,76, 198,18));
        LDEVInfTitle3Label2.setBounds(new Rectangle(5,100, 198,18));
        LDEVInfTitle3Label2.setForeground(m_Guid.ONDEMANDCNT.getColor());
        LDEVInfTitle3Label2.setText(m_Guid.ONDEMANDCNT.getGuidance());
        LDEVInfTitle3Label2.setOpaque(false);
        LDEVInfTitle3Label2.setFont(font);
        LDEVInfTitle4Label.setBounds(new Rectangle(5,124, 198,18));
        LDEVInfTitle4Label.setFont(font);
        LDEVInfTitle4Label.setOpaque(false);
        LDEVInfTitle4Label.setForeground(m_Guid.MFCNT.getColor());
        LDEVInfTitle4Label.setText(m_Guid.MFCNT.getGuidance());
        LDEVInfTitle5Label.setForeground(m_Guid.RSVMFCNT.getColor());
        LDEVInfTitle5Label.setText(m_Guid.RSVMFCNT.getGuidance());
        LDEVInfTitle5Label.setOpaque(false);
        LDEVInfTitle5Label.setFont(font);
        LDEVInfTitle5Label.setBounds(new Rectangle(5,146, 198,18));

        ldevInfTitleVVolLabel.setBounds(new Rectangle(5,168, 198,18));
        ldevInfTitleVVolLabel.setForeground(m_Guid.VVOLTITLECNT.getColor());
        ldevInfTitleVVolLabel.setText(m_Guid.VVOLTITLECNT.getGuidance());
        ldevInfTitleVVolLabel.setOpaque(false);
        ldevInfTitleVVolLabel.setFont(font);

        LDEVInfTitle6Label.setBounds(new Rectangle(5,194, 198,18));
        LDEVInfTitle6Label.setFont(font);
        LDEVInfTitle6Label.setOpaque(false);
        LDEVInfTitle6Label.setForeground(m_Guid.TTLVOLCNT.getColor());
        LDEVInfTitle6Label.setText(m_Guid.TTLVOLCNT.getGuidance());

        LDEVInfData1Label.setText("WWWWWW");
        LDEVInfData1Label.setOpaque(false);
        LDEVInfData1Label.setHorizontalAlignment(JLabel.RIGHT);
        LDEVInfData1Label.setFont(font);
        LDEVInfData1Label.setBounds(new Rectangle(184,28, 40,18));
        LDEVInfData2Label.setBounds(new Rectangle(184,52, 40,18));
        LDEVInfData2Label.setOpaque(false);
        LDEVInfData2Label.setHorizontalAlignment(JLabel.RIGHT);
        LDEVInfData2Label.setText("WWWWWW");
        LDEVInfData2Label.setFont(font);
        LDEVInfData3Label.setBounds(new Rectangle(184,76, 40,18));
        LDEVInfData3Label.setHorizontalAlignment(JLabel.RIGHT);
        LDEVInfData3Label.setText("WWWWWW");
        LDEVInfData3Label.setOpaque(false);
        LDEVInfData3Label.setFont(font);
        LDEVInfData3Label2.setBounds(new Rectangle(184,100, 40,18));
        LDEVInfData3Label2.setHorizontalAlignment(JLabel.RIGHT);
        LDEVInfData3Label2.setText("WWWWWW");
        LDEVInfData3Label2.setOpaque(false);
        LDEVInfData3Label2.setFont(font);
        LDEVInfData4Label.setBounds(new Rectangle(184,124, 40,18));
        LDEVInfData4Label.setHorizontalAlignment(JLabel.RIGHT);
        LDEVInfData4Label.setText("WWWWWW");
        LDEVInfData4Label.setOpaque(false);
        LDEVInfData4Label.setFont(font);
        LDEVInfData5Label.setBounds(new Rectangle(184,146, 40,18));
        LDEVInfData5Label.setOpaque(false);
        LDEVInfData5Label.setText("WWWWWW");
        LDEVInfData5Label.setHorizontalAlignment(JLabel.RIGHT);
        LDEVInfData5Label.setFont(font);

        ldevInfDataVVolLabel.setBounds(new Rectangle(184,168, 40,18));
        ldevInfDataVVolLabel.setOpaque(false);
        ldevInfDataVVolLabel.setText("WWWWWW");
        ldevInfDataVVolLabel.setHorizontalAlignment(JLabel.RIGHT);
        ldevInfDataVVolLabel.setFont(font);

        LDEVInfData6Label.setBounds(new Rectangle(184,196, 40,18));
        LDEVInfData6Label.setOpaque(false);
        LDEVInfData6Label.setText("WWWWWW");
        LDEVInfData6Label.setHorizontalAlignment(JLabel.RIGHT);
        LDEVInfData6Label.setFont(font);


        // chart
        jblueBasePanel.setBounds(new Rectangle(165, 52, 12, 18));
        jblueBasePanel.setLayout(null);
        jblueBasePanel.setBackground(Color.black);
        jbluePanel.setBounds(new Rectangle(1, 1, 10, 16));
        jbluePanel.setBackground(Color.blue);
        jblueBasePanel.add(jbluePanel);

        jyellowBasePanel.setBounds(new Rectangle(165, 76, 12, 18));
        jyellowBasePanel.setLayout(null);
        jyellowBasePanel.setBackground(Color.black);
        jyellowPanel.setBounds(new Rectangle(1, 1, 10, 16));
        jyellowPanel.setBackground(Color.yellow);
        jyellowBasePanel.add(jyellowPanel);

        jmagentaBasePanel.setBounds(new Rectangle(165, 100, 12, 18));
        jmagentaBasePanel.setLayout(null);
        jmagentaBasePanel.setBackground(Color.black);
        jmagentaPanel.setBounds(new Rectangle(1, 1, 10, 16));
        jmagentaPanel.setBackground(Color.magenta);
        jmagentaBasePanel.add(jmagentaPanel);

        jwhiteBasePanel.setBounds(new Rectangle(165, 124, 12, 18));
        jwhiteBasePanel.setLayout(null);
        jwhiteBasePanel.setBackground(Color.black);
        jwhitePanel.setBounds(new Rectangle(1, 1, 10, 16));
        jwhitePanel.setBackground(Color.white);
        jwhiteBasePanel.add(jwhitePanel);
        // Starts empty; setChart loads the no-volume guidance text and color each time it shows
        // this label.
        m_NoVolumeLBL.setText("");
        m_NoVolumeLBL.setFont(vfont);
        m_NoVolumeLBL.setBounds(new Rectangle(26, 40, 154, 160));
        m_NoVolumeLBL.setOpaque(false);
        CapacityInfPanel.add(m_NoVolumeLBL, null);

        // BorderLayout lets the chart fill the panel; constructChart relies on this to place each
        // new chart at CENTER without bounds.
        chartPanel =  new JPanel(new BorderLayout());
        chartPanel.setOpaque(false);
        chartPanel.setBounds(new Rectangle(6, 50, 154, 140));

        m_chart.setOpaque(false);
        m_chart.setBounds(new Rectangle(0, 0, 153, 139));
        m_chart.setLayout(null);
        m_chart.setPreferredSize(new Dimension(200, 175));
        // constructChart repeats these elevation and depth settings for every new chart, so both
        // places must change together.
        m_chart.getChartArea().setElevation(70);
        m_chart.getChartArea().setDepth(20);
        chartPanel.add(m_chart, BorderLayout.CENTER);

        this.add(CapacityBase, null);
        // Each title bar fills the top 24 pixels of its info panel, above rows that start at y 26
        // or lower.
        CapacityInfPanel.add(CapacityTiTlMK, null);
        CapacityTiTlMK.setLayout(null);
        CapacityTiTlMK.add(CapacityTitleLabel, null);
        this.add(LDEVBasePanel, null);
        LDEVInfPanel.add(LDEVTiTlMK, null);

        DeviceTypeMK.add(DeviceTypeGuide);     //** Combo **//
        this.add(DeviceTypeMK, null);
        this.add(DeviceTypeComPanel, null);

        this.add(CapacityInfPanel, null);
        CapacityInfPanel.add(jblueBasePanel);
        CapacityInfPanel.add(jyellowBasePanel);
        CapacityInfPanel.add(jmagentaBasePanel);
        CapacityInfPanel.add(jwhiteBasePanel);
        CapacityInfPanel.add(OPENRadioButton, null);
        CapacityInfPanel.add(MFRadioButton, null);
        CapacityInfPanel.add(DspTitle1Label, null);
        CapacityInfPanel.add(DspTitle2Label, null);
        CapacityInfPanel.add(DspTitle3Label, null);
        CapacityInfPanel.add(DspTitle4Label, null);
        CapacityInfPanel.add(DspTotalTitleLabel, null);
        CapacityInfPanel.add(DspData1Label, null);
        CapacityInfPanel.add(DspPerData1Label, null);
        CapacityInfPanel.add(DspPerData2Label, null);
        CapacityInfPanel.add(DspPerData3Label, null);
        CapacityInfPanel.add(DspPerData4Label, null);
        CapacityInfPanel.add(DspData2Label, null);
        CapacityInfPanel.add(DspData3Label, null);
        CapacityInfPanel.add(DspData4Label, null);
        CapacityInfPanel.add(DspTotalDataLabel, null);
        CapacityInfPanel.add(chartPanel, null);

        this.add(LDEVInfPanel, null);
        LDEVInfPanel.add(LDEVInfTitle2Label, null);
        LDEVInfPanel.add(LDEVInfTitle1Label, null);
        LDEVInfPanel.add(LDEVInfTitle3Label, null);
        LDEVInfPanel.add(LDEVInfTitle3Label2, null);
        LDEVInfPanel.add(LDEVInfTitle4Label, null);
        LDEVInfPanel.add(LDEVInfTitle5Label, null);
        LDEVInfPanel.add(ldevInfTitleVVolLabel, null);
        LDEVInfPanel.add(LDEVInfTitle6Label, null);
        LDEVInfPanel.add(LDEVInfData1Label, null);
        LDEVInfPanel.add(LDEVInfData2Label, null);
        LDEVInfPanel.add(LDEVInfData3Label, null);
        LDEVInfPanel.add(LDEVInfData3Label2, null);
        LDEVInfPanel.add(LDEVInfData4Label, null);
        LDEVInfPanel.add(LDEVInfData5Label, null);
        LDEVInfPanel.add(ldevInfDataVVolLabel, null);
        LDEVInfPanel.add(LDEVInfData6Label, null);

        // Once either button is selected, the group keeps exactly one of OPEN and MF selected.
        ButtonGroup group = new ButtonGroup();
        group.add(OPENRadioButton);
        group.add(MFRadioButton);

        // Filled last so the item order (all, own, external) maps to m_DeviceType 0, 1 and 2.
        setComBox();

    }

    /**
     * Recomputes all totals, then shows the side with more head LDEVs, OPEN on a tie. Example: 3
     * OPEN and 3 MF pick OPEN; 2 OPEN and 5 MF pick MF.
     */
    public void setData(RJIdentifyInf inf, RJDataControl Pdataa) {
        createData(inf, Pdataa);
        if(m_OPENCnt >= m_MFCnt) {
                OPENRadioButton.setSelected(true);
                dataDisplay(0);
                setChart(0);
                // Drawing the other side and then the chosen side again leaves the chosen side on
                // screen with its button selected, since setChart selects the button of the side
                // it draws.
                MFRadioButton_actionPerformed(null);
                OPENRadioButton_actionPerformed(null);
        }
        else{
                MFRadioButton.setSelected(true);
                dataDisplay(1);
                setChart(1);
                OPENRadioButton_actionPerformed(null);
                MFRadioButton_actionPerformed(null);
        }

    }

    void OPENRadioButton_actionPerformed(ActionEvent e) {
        dataDisplay(0);
        setChart(0);
    }

    void MFRadioButton_actionPerformed(ActionEvent e) {
        dataDisplay(1);
        setChart(1);
    }

    /**
     * Resets every total first, so repeated calls never add to old values. Each non-null LDEV of
     * each non-null CU is routed first by volume type, then by emulation mode; modes other than 1,
     * 2 and 3 add nothing.
     */
    private void createData(RJIdentifyInf inf, RJDataControl Pdataa) {

        /** LDEVVOLUME **/
        m_OpenAssLDEVSize    = 0;
        m_OpenUnassLDEVSize  = 0;
        m_OpenReservLDEVSize = 0;
        m_OpenOnDemandLDEVSize = 0;
        m_MFAssLDEVSizeKB     = 0;
        m_MFAssLDEVSizeCyl   = 0;
        m_MFReservLDEVSizeKB  = 0;
        m_MFReservLDEVSizeCyl= 0;
        m_MFOnDemandLDEVSizeKB = 0;
        m_MFOnDemandLDEVSizeCyl= 0;

        m_ExOpenAssLDEVSize = 0;
        m_ExOpenUnassLDEVSize = 0;
        m_ExOpenReservLDEVSize = 0;
        m_ExMFAssLDEVSizeKB = 0;
        m_ExMFReservLDEVSizeKB = 0;

        m_ExOpenAssLDEVCnt   = 0;
        m_ExOpenUnassLDEVCnt = 0;
        m_ExOpenReservLDEVCnt= 0;
        m_ExMFAssLDEVCnt     = 0;
        m_ExMFReservLDEVCnt  = 0;

        m_OpenAssLDEVCnt    = 0;
        m_OpenUnassLDEVCnt  = 0;
        m_OpenReservLDEVCnt = 0;
        m_MFAssLDEVCnt      = 0;
        m_MFReservLDEVCnt   = 0;
        m_OnDemandCnt       = 0;
        m_OPENCnt           = 0;
        m_MFCnt             = 0;

        long            w_LDEVSize;

        // Stored before the loop because getEMode below takes it and the static getSlotSize reads
        // it later.
        dataControl = Pdataa;

        m_V_VolLDEVCnt = 0;

        ArrayList<RJDataCU> cuList     = inf.m_DataCULDEV.getCUList();
        int cuCount = cuList.size();

        for (int i = 0; i < cuCount; i++) {
            RJDataCU cu = cuList.get(i);
            // Null CU or LDEV entries are skipped without being counted.
            if (cu == null) {
                continue;
            }
            // LDEV loop
            ArrayList ldevList = cu.getLDEVList();
            int ldevCount = ldevList.size();
            for (int j = 0; j < ldevCount; j++) {
                RJDataLDEV ldev = (RJDataLDEV) ldevList.get(j);
                if(ldev == null) {
                    continue;
                }

                // V-VOLs only add to their own count and skip the emulation switch, so their size
                // never reaches a capacity total. Example: a V-VOL with 2 LUSE members adds 3.
                if(ldev.getVolumeType() == VOLUME_TYPE_V_VOL) {
                    // A V-VOL counts itself plus its LUSE members
                    int luseListCnt = ldev.getLUSEList().size();
                    if(luseListCnt > 0) {
                        m_V_VolLDEVCnt = m_V_VolLDEVCnt + luseListCnt;
                    }
                    m_V_VolLDEVCnt++;
                    continue;
                }

                // Modes 1 and 2 feed the MF totals and mode 3 the OPEN totals.
                switch(RJComUty.getEMode(dataControl, ldev.getEmulation())){
                    case 1:
                    case 2:
                        m_MFCnt++;
                        /***** LDEV ASSIGNED *****/
                        if(ldev.getHIHSMReserve() != 1 && ldev.getOnDemand() != 1){
                            w_LDEVSize = ldev.getSize_long();
                            if(ldev.isExternal() == false){
                                m_MFAssLDEVSizeCyl  += w_LDEVSize;
                                m_MFAssLDEVSizeKB   += getLDEVSize(ldev);
                                m_MFAssLDEVCnt++;
                            }
                            else {
                                m_ExMFAssLDEVSizeKB  += getLDEVSize(ldev);
                                m_ExMFAssLDEVCnt++;
                            }
                        }
                          /***** LDEV RESERVED *****/
                        if(ldev.getHIHSMReserve() == 1){
                            w_LDEVSize = ldev.getSize_long();
                            if(ldev.isExternal() == false){
                                m_MFReservLDEVSizeCyl += w_LDEVSize;
                                m_MFReservLDEVSizeKB  += getLDEVSize(ldev);
                                m_MFReservLDEVCnt++;
                            }
                            else {
                                m_ExMFReservLDEVSizeKB += getLDEVSize(ldev);
                                m_ExMFReservLDEVCnt++;
                            }
                        }
                        // Support On-Demand
                        /***** LDEV HIGH On-Demand *****/
                        if(ldev.getOnDemand() == 1){
                            w_LDEVSize = ldev.getSize_long();
                            m_MFOnDemandLDEVSizeKB += getLDEVSize(ldev);
                            m_MFOnDemandLDEVSizeCyl += w_LDEVSize;
                            // ON Demand count not support
                        }
                        break;
                    case 3:

                        // Counts as one OPEN LDEV however many LUSE members it has.
                        m_OPENCnt++;
                        // A nonzero LU path makes the LDEV assigned, and its LUSE members follow
                        // it into the internal or external group chosen by the head's
                        // isExternal(). Example: an internal head of size 100 with members of 50
                        // and 50 adds 200 to m_OpenAssLDEVSize and 3 to m_OpenAssLDEVCnt.
                        if(ldev.getLUPath() != 0){ // LDEV Assigned
                            w_LDEVSize = ldev.getSize_long();
                            if(ldev.isExternal() == false)
                            {
                                m_OpenAssLDEVSize   += w_LDEVSize;
                                m_OpenAssLDEVCnt++;
                            }
                            else
                            {
                                m_ExOpenAssLDEVSize   += w_LDEVSize;
                                m_ExOpenAssLDEVCnt++;
                            }

                            // LUSE members
                            for(int i2=0; ldev.getLUSEList().size() > i2; i2++){
                                // Each member adds its own getSize_long(), not the head's size.
                                w_LDEVSize = ((RJDataLDEV)ldev.getLUSEList().get(i2)).getSize_long();
                                if(ldev.isExternal() == false)
                                {
                                    m_OpenAssLDEVSize   += w_LDEVSize;
                                    m_OpenAssLDEVCnt++;
                                }
                                else
                                {
                                    m_ExOpenAssLDEVSize   += w_LDEVSize;
                                    m_ExOpenAssLDEVCnt++;
                                }
                            }

                        }
                        // LDEV unassigned, excluding HIHSM reserve and On-Demand
                        else if(ldev.getHIHSMReserve() != 1 && ldev.getOnDemand() != 1){
                            w_LDEVSize = ldev.getSize_long();
                            if(ldev.isExternal() == false)
                            {
                                m_OpenUnassLDEVSize   += w_LDEVSize;
                                m_OpenUnassLDEVCnt ++;
                            }
                            else
                            {
                                m_ExOpenUnassLDEVSize += w_LDEVSize;
                                m_ExOpenUnassLDEVCnt ++;
                            }
                            // LUSE members
                            for(int i2=0; ldev.getLUSEList().size() > i2; i2++){
                                w_LDEVSize = ((RJDataLDEV)ldev.getLUSEList().get(i2)).getSize_long();
                                if(ldev.isExternal() == false)
                                {
                                    m_OpenUnassLDEVSize   += w_LDEVSize;
                                    m_OpenUnassLDEVCnt++;
                                }
                                else
                                {
                                    m_ExOpenUnassLDEVSize += w_LDEVSize;
                                    m_ExOpenUnassLDEVCnt++;
                                }
                            }
                        }

                        // The reserve and on-demand tests run after the path test whatever its
                        // result, and they add only the head LDEV's size, not its LUSE members.
                        if(ldev.getHIHSMReserve() == 1){
                            w_LDEVSize = ldev.getSize_long();
                            if(ldev.isExternal() == false)
                            {
                                m_OpenReservLDEVSize   += w_LDEVSize;
                                m_OpenReservLDEVCnt ++;
                            }
                            else
                            {
                                m_ExOpenReservLDEVSize += w_LDEVSize;
                                m_ExOpenReservLDEVCnt ++;
                            }
                        }
                        // Support On-Demand
                        if(ldev.getOnDemand() == 1){
                            w_LDEVSize = ldev.getSize_long();
                            m_OpenOnDemandLDEVSize += w_LDEVSize;
                            m_OnDemandCnt ++;
                        }
                        break;
                    default:
                        break;
                }
            }
        }

    }

/******************************************************************/
/** LDEVVOLUME **/
    private static long getLDEVSize(RJDataLDEV lu_data){
        long lu_size = 0;
        if(lu_data.equals(null));
        else{
            lu_size = lu_data.getLBA() / 2;
        }
        return lu_size;
    }

    /**
     * Looks up the slot size of an emulation in the change table of the dataControl set by the
     * last createData call, so it must not run before createData. A table result of 0 is treated
     * as an unknown emulation: two log lines are written and 48 is returned.
     */
    public static long getSlotSize(String emu) {
        long slot_size = 0;

            RJDataChange RJDTC = dataControl.getChangeTbl();
            slot_size = RJDTC.getEmuSlotSize(emu);

            if(slot_size == 0) { // No emuration
                slot_size = 48;
                RJCom.putLog(dataControl, "[Identity]", "Emuration Type = "+emu, 0);
                RJCom.putLog(dataControl, "[Identity]", "Not Emuration Type", 0);
            }
        return slot_size;
    }

/******************************************************************/
    private void dataDisplay(int op){
        // op 0 fills the legend from OPEN totals and any other value from MF totals; both paths
        // then fill the LDEV count table for the current device type.
        String[] per = new String[4];
        if(op == 0){
            long assSize, unassSize, reservSize, ondSize;
            switch(m_DeviceType){
                case 0: // all devices
                    assSize    = m_OpenAssLDEVSize    + m_ExOpenAssLDEVSize    ;
                    unassSize  = m_OpenUnassLDEVSize  + m_ExOpenUnassLDEVSize  ;
                    reservSize = m_OpenReservLDEVSize + m_ExOpenReservLDEVSize ;
                    // On-demand size is not split by isExternal() in createData, so all devices
                    // and own device show the same amount.
                    ondSize    = m_OpenOnDemandLDEVSize;
                    break;
                case 1: // own device only
                    assSize    = m_OpenAssLDEVSize ;
                    unassSize  = m_OpenUnassLDEVSize;
                    reservSize = m_OpenReservLDEVSize;
                    ondSize    = m_OpenOnDemandLDEVSize;
                    break;
                case 2: // external device only
                    assSize    = m_ExOpenAssLDEVSize ;
                    unassSize  = m_ExOpenUnassLDEVSize;
                    reservSize = m_ExOpenReservLDEVSize;
                    ondSize    = 0;
                    break;
                default:
                    return;
            }
            // Unit choice: each size is divided by 1024*1024 and truncated before the parts are
            // added. If the sum is over 10, that scale is shown with the CAPGB word; otherwise
            // sizes are divided by 1024 and shown with CAPMB. Example: 5,000,000 and 8,000,000
            // give 4 + 7 = 11, so the larger unit is used.
            if(assSize/1024/1024 + unassSize/1024/1024 + reservSize/1024/1024 + ondSize/1024/1024 > 10 ) {
             // Percentages come from the same truncated values that are shown, so they follow the
             // displayed numbers rather than the raw sizes.
             per = getPer(assSize/1024/1024, unassSize/1024/1024, reservSize/1024/1024, ondSize/1024/1024);
             DspData1Label.setText(Long.toString(assSize/1024/1024) + " " + m_Guid.CAPGB.getGuidance());
             DspPerData1Label.setText(" (" + per[0] + " %)");
             DspData2Label.setText(Long.toString(unassSize/1024/1024) + " " + m_Guid.CAPGB.getGuidance());
             DspPerData2Label.setText(" (" + per[1] + " %)");
             DspData3Label.setText(Long.toString(reservSize/1024/1024) + " " + m_Guid.CAPGB.getGuidance());
             DspPerData3Label.setText(" (" + per[2] + " %)");
             DspData4Label.setText(Long.toString(ondSize/1024/1024) + " " + m_Guid.CAPGB.getGuidance());
             DspPerData4Label.setText(" (" + per[3] + " %)");
                DspTotalDataLabel.setText(Long.toString(assSize/1024/1024 + unassSize/1024/1024 + reservSize/1024/1024 + ondSize/1024/1024) + " " + m_Guid.CAPGB.getGuidance());
            }
            else {
                // The total label is the sum of the truncated parts, not the truncated sum, so it
                // always equals the shown rows added up.
                per = getPer(assSize/1024, unassSize/1024, reservSize/1024, ondSize/1024);
                DspData1Label.setText(Long.toString(assSize/1024) + " " + m_Guid.CAPMB.getGuidance());
                DspPerData1Label.setText(" (" + per[0] + " %)");
                DspData2Label.setText(Long.toString(unassSize/1024) + " " + m_Guid.CAPMB.getGuidance());
                DspPerData2Label.setText(" (" + per[1] + " %)");
                DspData3Label.setText(Long.toString(reservSize/1024) + " " + m_Guid.CAPMB.getGuidance());
                DspPerData3Label.setText(" (" + per[2] + " %)");
                DspData4Label.setText(Long.toString(ondSize/1024) + " " + m_Guid.CAPMB.getGuidance());
                DspPerData4Label.setText(" (" + per[3] + " %)");
                DspTotalDataLabel.setText(Long.toString(assSize/1024 + unassSize/1024 + reservSize/1024 + ondSize/1024) + " " + m_Guid.CAPMB.getGuidance());
            }
            // Titles are written again because the MF view replaces them.
            DspTitle1Label.setText(m_Guid.ASSLDEVCAP.getGuidance());
            DspTitle2Label.setText(m_Guid.UNASSLDEVCAP.getGuidance());
            DspTitle3Label.setText(m_Guid.RSVCAP.getGuidance());
            DspTitle4Label.setText(m_Guid.ONDMCAP.getGuidance());

            // All four swatches are shown and recolored from m_ccolors, undoing the hiding and
            // recoloring done by the MF view.
            jblueBasePanel.setVisible(true);
            jbluePanel.setVisible(true);
            jbluePanel.setBackground(m_ccolors[0]);
            jyellowBasePanel.setVisible(true);
            jyellowPanel.setVisible(true);
            jyellowPanel.setBackground(m_ccolors[1]);
            jmagentaBasePanel.setVisible(true);
            jmagentaPanel.setVisible(true);
            jmagentaPanel.setBackground(m_ccolors[2]);
            jwhiteBasePanel.setVisible(true);
            jwhitePanel.setVisible(true);
            jwhitePanel.setBackground(m_ccolors[3]);
            // External Not Support ON DEMAND
            if(m_DeviceType == 2){
                jwhiteBasePanel.setVisible(false);
                jwhitePanel.setVisible(false);
                DspTitle4Label.setVisible(false);
                DspData4Label.setVisible(false);
                DspPerData4Label.setVisible(false);
                DspTitle3Label.setVisible(true);
                DspData3Label.setVisible(true);
                DspPerData3Label.setVisible(true);
                DspTitle2Label.setVisible(true);
                DspData2Label.setVisible(true);
                DspPerData2Label.setVisible(true);
            }
            else{
                DspTitle4Label.setVisible(true);
                DspData4Label.setVisible(true);
                DspPerData4Label.setVisible(true);

                DspTitle3Label.setVisible(true);
                DspData3Label.setVisible(true);
                DspPerData3Label.setVisible(true);
            }
        }
        else {
            // The MF legend uses two rows, assigned and reserved. The on-demand size still enters
            // the percentages, the total and the chart, but has no row of its own.
            long mflen, mfReservSize, mfOdSize;
            switch(m_DeviceType){
                case 0:
                    // The single MF on-demand sum already holds internal and external LDEVs, so
                    // nothing is added to it here.
                    mflen = m_MFAssLDEVSizeKB + m_ExMFAssLDEVSizeKB;
                    mfReservSize  = m_MFReservLDEVSizeKB + m_ExMFReservLDEVSizeKB;
                    mfOdSize = 0 + m_MFOnDemandLDEVSizeKB;
                    break;
                case 1:
                    mflen = m_MFAssLDEVSizeKB;
                    mfReservSize = m_MFReservLDEVSizeKB;
                    mfOdSize = m_MFOnDemandLDEVSizeKB;
                    break;
                case 2:
                    mflen = m_ExMFAssLDEVSizeKB;
                    mfReservSize = m_ExMFReservLDEVSizeKB;
                    mfOdSize = 0;
                    break;
                default:
                    return;
            }
            // Same threshold of 10 as the OPEN view, applied to the three truncated MF sums.
            if(   mflen/1024/1024 + mfReservSize /1024/1024 + mfOdSize/1024/1024 > 10) {
                per   = getPer(mflen/1024/1024 ,mfReservSize/1024/1024, mfOdSize/1024/1024, 0);
                DspData1Label.setText(Long.toString(mflen/1024/1024) + " " + m_Guid.CAPGB.getGuidance());
                DspPerData1Label.setText(" (" + per[0] + " %)");
                DspData2Label.setText(Long.toString(mfReservSize/1024/1024) + " " + m_Guid.CAPGB.getGuidance());
                DspPerData2Label.setText(" (" + per[1] + " %)");

                // Rows 3 and 4 are blanked by empty text rather than hidden; their visibility
                // stays as the OPEN view last left it.
                DspData3Label.setText("");
                DspPerData3Label.setText("");

                DspTotalDataLabel.setText(Long.toString(mflen/1024/1024 + mfReservSize /1024/1024 + mfOdSize/1024/1024) + " " + m_Guid.CAPGB.getGuidance());

                // not on demand
                DspData4Label.setText("");
                DspPerData4Label.setText("");
            }
            else{
                per   = getPer(mflen/1024 ,mfReservSize/1024, mfOdSize/1024, 0);
                DspData1Label.setText(Long.toString(mflen/1024) + " " + m_Guid.CAPMB.getGuidance());
                DspPerData1Label.setText(" (" + per[0] + " %)");
                DspData2Label.setText(Long.toString(mfReservSize/1024) + " " + m_Guid.CAPMB.getGuidance());
                DspPerData2Label.setText(" (" + per[1] + " %)");

                DspData3Label.setText("");
                DspPerData3Label.setText("");

                DspTotalDataLabel.setText(Long.toString(mflen/1024 + mfReservSize/1024 + mfOdSize/1024) + " " + m_Guid.CAPMB.getGuidance());

                // not on demand
                DspData4Label.setText("");
                DspPerData4Label.setText("");
            }
            // Row 2 now titles the reserved amount, since the MF view has no unassigned group.
            DspTitle1Label.setText(m_Guid.ASSLDEVCAP.getGuidance());
            DspTitle2Label.setText(m_Guid.RSVCAP.getGuidance());
            DspTitle3Label.setText("");
            DspTitle4Label.setText("");

            // Only the first two swatches stay, recolored blue and magenta to match the first two
            // MF slices; the other two are hidden.
            jblueBasePanel.setVisible(true);
            jbluePanel.setBackground(m_ccolorsMF[0]);
            jbluePanel.setVisible(true);
            jyellowBasePanel.setVisible(true);
            jyellowPanel.setVisible(true);
            jyellowPanel.setBackground(m_ccolorsMF[1]);

            jmagentaBasePanel.setVisible(false);
            jmagentaPanel.setVisible(false);

            jwhiteBasePanel.setVisible(false);
            jwhitePanel.setVisible(false);
            DspTitle2Label.setVisible(true);
            DspData2Label.setVisible(true);
            DspPerData2Label.setVisible(true);
        }

        // LDEV counts
        long assCnt, unassCnt, ondCnt, reservCnt, mfAssCnt, mfReservCnt, v_VolCnt;

        // The count table has its own switch: V-VOLs count only for all devices, and external-only
        // has no on-demand count.
        switch(m_DeviceType){
                case 0:
                    assCnt   = m_OpenAssLDEVCnt     + m_ExOpenAssLDEVCnt;
                    unassCnt = m_OpenUnassLDEVCnt   + m_ExOpenUnassLDEVCnt;
                    reservCnt= m_OpenReservLDEVCnt  + m_ExOpenReservLDEVCnt;
                    mfAssCnt    = m_MFAssLDEVCnt     + m_ExMFAssLDEVCnt;
                    mfReservCnt = m_MFReservLDEVCnt  + m_ExMFReservLDEVCnt;

                    ondCnt  = m_OnDemandCnt + 0;

                    v_VolCnt = m_V_VolLDEVCnt;
                    break;
                case 1:
                    assCnt  = m_OpenAssLDEVCnt  ;
                    unassCnt= m_OpenUnassLDEVCnt;
                    reservCnt=m_OpenReservLDEVCnt;
                    mfAssCnt    = m_MFAssLDEVCnt ;
                    mfReservCnt = m_MFReservLDEVCnt;

                    ondCnt  = m_OnDemandCnt;
                    v_VolCnt = 0;
                    break;
                case 2:
                    assCnt  = m_ExOpenAssLDEVCnt  ;
                    unassCnt= m_ExOpenUnassLDEVCnt;
                    reservCnt=m_ExOpenReservLDEVCnt;
                    mfAssCnt    = m_ExMFAssLDEVCnt ;
                    mfReservCnt = m_ExMFReservLDEVCnt;

                    ondCnt = 0; //External Not Support On Demand
                    v_VolCnt = 0;
                    break;
                default:
                    return;
            }

        LDEVInfData1Label.setText(Long.toString(assCnt));
        LDEVInfData2Label.setText(Long.toString(unassCnt));

        LDEVInfData3Label.setText(Long.toString(reservCnt));
        LDEVInfData3Label2.setText(Long.toString(ondCnt));
        LDEVInfData4Label.setText(Long.toString(mfAssCnt));
        LDEVInfData5Label.setText(Long.toString(mfReservCnt));
        ldevInfDataVVolLabel.setText(Long.toString(v_VolCnt));

        // Colors are reset to black first, so greying left over from an earlier device type does
        // not stay.
        LDEVInfTitle3Label2.setForeground(Color.black);
        LDEVInfData3Label2.setForeground(Color.black);

        ldevInfTitleVVolLabel.setForeground(Color.black);
        ldevInfDataVVolLabel.setForeground(Color.black);

        // External greys both the on-demand and V-VOL rows, own device greys only the V-VOL row,
        // and all devices greys none. Each greyed row still shows a value, which the switch above
        // set to 0.
        if(m_DeviceType == 2)
        {
            // External devices have no On-Demand volumes or V-VOLs
            LDEVInfTitle3Label2.setForeground(Color.lightGray);
            LDEVInfData3Label2.setForeground(Color.lightGray);

            ldevInfTitleVVolLabel.setForeground(Color.lightGray);
            ldevInfDataVVolLabel.setForeground(Color.lightGray);
        }
        else if(m_DeviceType != 0)
        {
            // V-VOLs are only counted for all devices
            ldevInfTitleVVolLabel.setForeground(Color.lightGray);
            ldevInfDataVVolLabel.setForeground(Color.lightGray);
        }


        // Sum of all seven counts. Example: 4 assigned, 2 unassigned, 1 reserved, 0 on-demand, 3
        // MF assigned, 0 MF reserved and 5 V-VOLs show 15.
        LDEVInfData6Label.setText(Long.toString(assCnt + unassCnt + reservCnt + ondCnt + mfAssCnt + mfReservCnt + v_VolCnt));

    }
    /**
     * Drops the old chart and puts a new JCChart of type 11 at the panel center, so data, series
     * styles and pie format from the previous draw do not carry over. Type 11 matches
     * getChartFormat(11) in setChart, whose result is cast to JCPieChartFormat.
     */
    public void constructChart(){

        chartPanel.remove(m_chart);
        m_chart = new JCChart(11);
        m_chart.setOpaque(false);
        m_chart.setPreferredSize(new Dimension(200, 175));
        m_chart.getChartArea().setElevation(70);
        m_chart.getChartArea().setDepth(20);
        chartPanel.add(m_chart, BorderLayout.CENTER);
    }

    /**
     * op 0 draws the OPEN pie and selects its radio button; any other value draws the MF pie.
     * setSelected does not fire the buttons' action listeners, so this does not call back into the
     * handlers.
     */
    private void  setChart(int op){
        // invalidate here and validate at the end make the panel lay out the chart that replaces
        // the old one.
        chartPanel.invalidate();
        constructChart();
        if(op == 0){
            OPENRadioButton.setSelected(true);
            long assSize=0;
            long unassSize=0;
            long reservSize=0;
            long b_reservSize=0;
            // Same device-type mixing as in dataDisplay; external-only has no on-demand slice.
            switch(m_DeviceType){
                case 0:
                    assSize    = m_OpenAssLDEVSize    + m_ExOpenAssLDEVSize    ;
                    unassSize  = m_OpenUnassLDEVSize  + m_ExOpenUnassLDEVSize;
                    reservSize = m_OpenReservLDEVSize + m_ExOpenReservLDEVSize ;
                    b_reservSize = m_OpenOnDemandLDEVSize;
                    break;
                case 1:
                    assSize    = m_OpenAssLDEVSize ;
                    unassSize  = m_OpenUnassLDEVSize;
                    reservSize = m_OpenReservLDEVSize;
                    b_reservSize = m_OpenOnDemandLDEVSize;
                    break;
                case 2:
                    assSize    = m_ExOpenAssLDEVSize ;
                    unassSize  = m_ExOpenUnassLDEVSize;
                    reservSize = m_ExOpenReservLDEVSize;
                    b_reservSize = 0;
                    break;
                default:
                    return;
            }
            // The zero test is on the raw sizes, before any division; when every size is zero, the
            // no-volume label replaces the chart.
            if(assSize != 0 || unassSize != 0 || reservSize != 0 || b_reservSize != 0){
                double cy[][];
                // Same unit rule as dataDisplay, so the slices use the same truncated numbers as
                // the legend.
                if(assSize/1024/1024 + unassSize/1024/1024 + reservSize/1024/1024 + b_reservSize/1024/1024 > 10){
                  // External-only uses the three-row array, so its pie has no on-demand slice.
                  if(m_DeviceType != 2){
                    m_cy[0][0] = assSize/1024/1024;
                    m_cy[1][0] = unassSize/1024/1024;
                    m_cy[2][0] = reservSize/1024/1024;
                    m_cy[3][0] = b_reservSize/1024/1024;
                    cy = m_cy;
                  }
                  else{
                    m_cyEx[0][0] = assSize/1024/1024;
                    m_cyEx[1][0] = unassSize/1024/1024;
                    m_cyEx[2][0] = reservSize/1024/1024;
                    cy = m_cyEx;
                  }
                }
                else{
                  if(m_DeviceType != 2){
                  m_cy[0][0] = assSize/1024;
                  m_cy[1][0] = unassSize/1024;
                  m_cy[2][0] = reservSize/1024;
                  m_cy[3][0] = b_reservSize/1024;
                  cy = m_cy;
                  }
                  else{
                    m_cyEx[0][0] = assSize/1024;
                    m_cyEx[1][0] = unassSize/1024;
                    m_cyEx[2][0] = reservSize/1024;
                    cy = m_cyEx;
                  }
                }
                // Four labels are passed even when the three-row external array is used.
                String[] labels = new String[] {"1", "2", "3", "4"};

                ChartDataView dataView = m_chart.getDataView(0);
                dataView.setDataSource(new JCDefaultDataSource(null, cy, null, labels, "The Bands"));
                // Each series is colored by its position in the list: the first gets m_ccolors[0],
                // and so on. m_ccolors therefore needs at least as many entries as cy has rows (4
                // or 3).
                List<ChartDataViewSeries> dvl = (List<ChartDataViewSeries>) (List) dataView.getSeries();
                Iterator<ChartDataViewSeries> ite = dvl.iterator();
                int i = 0;
                while(ite.hasNext()){
                    ((ChartDataViewSeries) ite.next()).getStyle().setFillColor(m_ccolors[i]);
                    i++;
                }

                // These pie settings must be applied on every draw, since constructChart creates a
                // new chart with its own format.
                pcf = (JCPieChartFormat)dataView.getChartFormat(11);
                pcf.setThresholdMethod(0);
                pcf.setSortOrder(0);
                pcf.setThresholdValue(0.0);
                pcf.setStartAngle(90.0);
                // Hides any no-volume message left from an earlier empty draw and shows the chart
                // again.
                m_NoVolumeLBL.setVisible(false);
                m_chart.setVisible(true);
                m_chart.update();
                chartPanel.setVisible(true);


            }
            else {
                // Empty selection: the guidance text and color are loaded here, since the label
                // starts with empty text.
                m_NoVolumeLBL.setText(m_Guid.NoVolume.getGuidance());
                m_NoVolumeLBL.setForeground(m_Guid.NoVolume.getColor());
                m_NoVolumeLBL.setVisible(true);
                m_chart.setVisible(false);
                chartPanel.setVisible(false);
            }
        }
        else {
            // MF pie: three slices of assigned, reserved and on-demand sizes; no series labels are
            // passed.
            MFRadioButton.setSelected(true);
            long mfAssSize=0;
            long mfReservSize=0;
            long mfOnDemandSize=0;

            switch(m_DeviceType){
            case 0:
                mfAssSize    = m_MFAssLDEVSizeKB    + m_ExMFAssLDEVSizeKB;
                mfReservSize = m_MFReservLDEVSizeKB + m_ExMFReservLDEVSizeKB;

                // for on demand
                mfOnDemandSize = m_MFOnDemandLDEVSizeKB + 0;

                break;
            case 1:
                mfAssSize    = m_MFAssLDEVSizeKB;
                mfReservSize = m_MFReservLDEVSizeKB;

                // for on demand
                mfOnDemandSize = m_MFOnDemandLDEVSizeKB;

                break;
            case 2:
                mfAssSize = m_ExMFAssLDEVSizeKB;
                mfReservSize = m_ExMFReservLDEVSizeKB;

                // External not Support On Demand
                mfOnDemandSize = 0;
                break;
            default:
                return;
            }
            // All-zero MF sizes show the no-volume message instead of a chart.
            if(mfAssSize != 0 || mfReservSize != 0 || mfOnDemandSize != 0){
            double cyMF[][] = null;
            // Threshold and truncation match the MF legend in dataDisplay.
            if(mfAssSize/1024/1024 + mfReservSize/1024/1024 + mfOnDemandSize/1024/1024 > 10 ){
                  m_cyMF[0][0] = mfAssSize/1024/1024;
                  m_cyMF[1][0] = mfReservSize/1024/1024;
                  m_cyMF[2][0] = mfOnDemandSize/1024/1024;
                  cyMF = m_cyMF;
            }
            else{
                  m_cyMF[0][0] = mfAssSize/1024;
                  m_cyMF[1][0] = mfReservSize/1024;
                  m_cyMF[2][0] = mfOnDemandSize/1024;
                  cyMF = m_cyMF;
            }
            ChartDataView dataView = m_chart.getDataView(0);
            dataView.setDataSource(new JCDefaultDataSource(null, cyMF, null, null, "The Bands"));
            List<ChartDataViewSeries> dvl = (List<ChartDataViewSeries>) (List) dataView.getSeries();
            Iterator<ChartDataViewSeries> ite = dvl.iterator();
            int i = 0;
            // m_ccolorsMF has three entries, one for each row of m_cyMF.
            while(ite.hasNext()){
                ((ChartDataViewSeries) ite.next()).getStyle().setFillColor(m_ccolorsMF[i]);
                i++;
            }

            // set chart data location
            pcf = (JCPieChartFormat)dataView.getChartFormat(11);
            pcf.setThresholdMethod(0);
            pcf.setSortOrder(0);
            pcf.setThresholdValue(0.0);
            pcf.setStartAngle(90.0);
            m_NoVolumeLBL.setVisible(false);
            m_chart.setVisible(true);
            m_chart.update();
            chartPanel.setVisible(true);
        }
        else {
            m_NoVolumeLBL.setText(m_Guid.NoVolume.getGuidance());
            m_NoVolumeLBL.setForeground(m_Guid.NoVolume.getColor());
            m_NoVolumeLBL.setVisible(true);
            m_chart.setVisible(false);
            chartPanel.setVisible(false);
        }
        }
        // Lays out the chart panel again after its chart was swapped; both the OPEN and MF paths
        // reach this, but not a device-type switch that returns early.
        chartPanel.validate();
    }

    /**
     * Turns four amounts into percentage strings with one decimal that add up to 100.0. Each share
     * is truncated to tenths of a percent, and what truncation lost goes to the first non-zero
     * share. Example: 1, 1, 1, 0 give 333 tenths each, a total of 999, so the strings are 33.4,
     * 33.3, 33.3 and 0.0. If all amounts are 0, four "0" strings come back.
     */
    private String[] getPer(long sum1, long sum2, long sum3, long sum4){
        String [] s = {"0","0","0","0"};
        Double per1,per2,per3,per4;
        long p1=0 ,p2=0 ,p3=0 ,p4=0,total=0;
        double sumd1=sum1,sumd2=sum2,sumd3=sum3,sumd4=sum4;
        double sumd=0 ;
        per1 = per2 = per3 = per4 = new Double(0);
        sumd = sum1+sum2+sum3+sum4;
        // A zero total keeps the default strings and skips the 0/0 shares.
        if(sum1+sum2+sum3+sum4 != 0){
            // Shares in tenths of a percent
            p1 = new Double((sumd1/sumd)  * 1000).longValue();
            per1 = new Double(p1/10.0);

            p2 = new Double((sumd2/sumd) * 1000).intValue();
            per2 = new Double(p2/10.0);

            p3 = new Double((sumd3/sumd)  * 1000).intValue();
            per3 = new Double(p3/10.0);

            p4 = new Double((sumd4/sumd) * 1000).intValue();
            per4 = new Double(p4/10.0);

            // Total of the truncated shares in tenths; truncation can leave it below 1000, and the
            // gap is what gets handed out below.
            total = p1+p2+p3+p4;

            // Example: 0, 1, 2, 0 give shares 0, 333, 666, 0, so the second share takes the
            // missing tenth and becomes 33.4.
            if(total < 1000) // Give the rounding remainder to the first non-zero share
            {
                if(per1.doubleValue() != 0 ){
                    per1 = new Double((p1+(1000-total))/10.0);
                }
                else if(per2.doubleValue() != 0)
                {
                    per2 = new Double((p2+(1000-total))/10.0);
                }
                else if(per3.doubleValue() != 0)
                {
                    per3 = new Double((p3+(1000-total))/10.0);
                }
                else if(per4.doubleValue() != 0)
                {
                    per4 = new  Double((p4+(1000-total))/10.0);
                }
            }

            // Double.toString gives forms such as 33.4 or 0.0, so non-zero-total results always
            // carry one decimal.
            s = new String[]{per1.toString(), per2.toString(), per3.toString(),per4.toString()};

        }

        return s;
    }

    /**
     * Combo handler: stores the new index and redraws the side whose button is selected. When OPEN
     * is not selected, MF is redrawn, even if neither button is.
     */
    private void  chgDeviceType()
    {
        // An empty selection gives -1. Then dataDisplay returns without changes, and setChart
        // returns after replacing the chart with an empty one.
        m_DeviceType = m_DeviceTypeComb.getSelectedIndex();
        if(OPENRadioButton.isSelected())
        {
                dataDisplay(0);
                setChart(0);
        }
        else
        {
                dataDisplay(1);
                setChart(1);
        }
    }

    /**
     * Adds the three device-type items in the order the switches expect: index 0 all devices, 1
     * own device only, 2 external device only.
     */
    private void setComBox()
    {
        // Raised around the additions so the combo's listener ignores them; m_DeviceType keeps its
        // starting 0, which matches the first item.
        m_setFlg = true;
        m_DeviceTypeComb.addItem(m_Guid.TotalDevice.getGuidance());
        m_DeviceTypeComb.addItem(m_Guid.OwnDeviceOnly.getGuidance());
        m_DeviceTypeComb.addItem(m_Guid.ExternalDeviceOnly.getGuidance());
        m_setFlg = false;
    }
}
