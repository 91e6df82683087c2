/*
 * Builds the central NAS cache view: a table of CHA rows on top and, below it, the cache chart on
 * the left and the edit panel on the right, each split pane holding a fixed divider position. init
 * loads the cache info and SLPR size from the supplier and stops at the first missing piece of
 * data. Panel_set then rebuilds the table from the current m_CacheInfo and picks the chart or
 * no-cache display. chg_CLPR swaps m_CacheInfo for the matching entry in supplier.m_ENASCache and
 * rebuilds. setUsedCLPR records names in that same entry, and UP_CHA_CHACK reads them back during
 * the rebuild to highlight rows.
 */
package lanvivan.client.enas.nas;

import java.awt.BorderLayout;
import java.awt.Color;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;

import lanvivan.client.data.RJDataCHA;
import lanvivan.client.data.RJDataCHAInf;
import lanvivan.client.enas.com.RJNasCHATablePanel;
import lanvivan.client.enas.com.RJNasCLPRinf;
import lanvivan.client.enas.com.RJNasDataSupplier;
import lanvivan.client.enas.com.RJNasException;
import lanvivan.client.enas.com.RJNasGenPanel;
import lanvivan.client.enas.com.RJNasGuidance;
import lanvivan.serverex.data.ENASCacheSize;
import lanvivan.serverex.data.ENASgetCache;

public class RJNasCenterPanel extends RJNasGenPanel {

    private BorderLayout thisLayout = new BorderLayout();
    /**
     * The top slot holds the padded table sheet and the bottom slot holds southPanel; the divider
     * is set to TOP_PANEL_HIGHT in jbInit.
     */
    private JSplitPane centerPanel = new JSplitPane(JSplitPane.VERTICAL_SPLIT);
    private Border centerBorder;
    /**
     * The left slot holds the chart panel and the right slot holds the edit panel; the divider is
     * set to LEFT_PANEL_WIDTH in jbInit.
     */
    private JSplitPane southPanel = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT);
    private Border southBorder;

    /** ENAS CHA Table Panel*/
    private RJNasCHATablePanel tablePanel = null;

    /** ENAS Cache Chart Panel*/
    private RJNasChartPanel chartPanel = null;

    /** ENAS Edit Panel*/
    private RJNasEditPanel editPanel = null;

    /**
     * Used only to show message 7060 when Panel_set rejects the cache data.
     */
    public RJNasPanel parentPanel = null;


    private static final int TABLE_PANEL_HIGHT = 196;
    /**
     * Divider positions in pixels for centerPanel and southPanel.
     */
    private static final int TOP_PANEL_HIGHT = 161;
    private static final int LEFT_PANEL_WIDTH = 384;

    /**
     * These fields are static, so every instance shares them. m_CLPR is the CLPR picked by
     * chg_CLPR; it filters table rows and selects the entry in supplier.m_ENASCache. m_SLPR_SIZE
     * is also read by RJNasChartPanel for its SLPR label.
     */
    public static int m_CLPR = 0;
    public static int m_CLPR_USED = 0;
    public static int m_SLPR_SIZE = 0;
    /**
     * When true, Panel_set marks rows whose CHA name was recorded through setUsedCLPR.
     */
    public boolean m_mode = false;

    /**
     * Cache data for the current CLPR, replaced by init and chg_CLPR. Panel_set reads it, and so
     * does RJNasChartPanel.setChart through its owner reference.
     */
    public ENASgetCache m_CacheInfo = null;
    public RJDataCHA m_CHAInfo = null;
    public RJNasCHATableModel m_model = null;
    /**
     * Panel_set sets this to true when the available cache size is 0; init sets it back to false.
     */
    public boolean bISNoCache = false;


    /** Default Constructor */
    public RJNasCenterPanel(){
        // This constructor does not call jbInit, so the child panels stay null.
        super(null);
    }

    /**
     * Constructor
     * @param sup_p data suplier
     */
    public RJNasCenterPanel(RJNasDataSupplier sup_p, RJNasPanel panel) {
        super(sup_p);
        this.parentPanel = panel;
        // Any exception from jbInit is only printed, which can leave the panel partly built.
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

        thisLayout.setHgap(8);
        thisLayout.setVgap(4);

        // Each child gets this panel as its owner; RJNasChartPanel reads m_CacheInfo back through
        // it.
        tablePanel= new RJNasCHATablePanel(supplier, this);
        chartPanel= new RJNasChartPanel(supplier, this);
        editPanel= new RJNasEditPanel(supplier, this);

        TitledBorder sampleBorder = new TitledBorder("");
        editPanel.setBorder(sampleBorder);

        centerBorder = BorderFactory.createEmptyBorder(0,0,0,0);
        centerPanel.setBorder(centerBorder);
        centerPanel.setOpaque(false);
        centerPanel.setContinuousLayout(true);
        // A zero divider size hides the split bar, so the split stays at the location set on the
        // next line.
        centerPanel.setDividerSize(0);
        centerPanel.setDividerLocation(TOP_PANEL_HIGHT);
        centerPanel.setEnabled(true);

        JPanel tablePan;
        // The table panel is wrapped to get a 4-pixel margin and the table-sheet background
        // colour.
        tablePan = new JPanel(new BorderLayout());
        tablePan.setBorder(BorderFactory.createEmptyBorder(4, 4, 4, 4));
        tablePan.setBackground(RJNasGuidance.color("ENAS/TABLE_SHEET"));
        tablePan.add(tablePanel, BorderLayout.CENTER);

        add(centerPanel, BorderLayout.CENTER);

        // Leaves a 28-pixel gap between the table and the chart/edit row.
        southBorder = BorderFactory.createEmptyBorder(28,0,0,0);
        southPanel.setBorder(southBorder);
        southPanel.setOpaque(false);
        southPanel.setContinuousLayout(true);
        southPanel.setDividerSize(0);
        southPanel.setDividerLocation(LEFT_PANEL_WIDTH);
        southPanel.setEnabled(true);

        // The strings "left", "right", "top" and "bottom" are JSplitPane constraints that choose
        // which side each component fills.
        southPanel.add(chartPanel, "left");
        southPanel.add(editPanel, "right");

        centerPanel.add(tablePan, "top");
        centerPanel.add(southPanel, "bottom");

    }

    /**
     * On success this only stores data and does not build rows; Panel_set does that. With no cache
     * info, it installs an empty table model and shows the no-cache card. With no CHA data, it
     * draws only the chart, which is possible because m_CacheInfo is non-null on that branch. With
     * no port data, it installs an empty table and shows the no-cache card.
     */
    public void init(boolean mode) throws RJNasException{
        m_mode = mode;
        bISNoCache = false;

        m_CacheInfo = supplier.getENASCache();
        m_SLPR_SIZE = supplier.getSLPRSIZE();

        if(m_CacheInfo==null){
            m_model = new RJNasCHATableModel(supplier, this);
            tablePanel.createTable(m_model);
            chartPanel.nocacheShow();
            System.out.println("[ENAS] NAS Cache Info don't exist!!!!!!!!");
            return;
        }else{
            // CHA data is requested before getCHAData reads it; port data follows the same order.
            supplier.requestCHAInfo();
            m_CHAInfo=supplier.getCHAData();
            if(m_CHAInfo==null){
                chartPanel.init(mode);
                System.out.println("[ENAS] CHN Conversion Info don't exist!!!!!!!!");
                return;
            }
            supplier.requestPortInfo();
            supplier.getPortData();
            if(supplier.getPortData()==null){
                m_model = new RJNasCHATableModel(supplier, this);
                tablePanel.createTable(m_model);
                chartPanel.nocacheShow();
                System.out.println("Port Data Null!!!!!!");
                return;
            }
        }
    }

    public boolean refresh(){
        return true;
    }

    public RJNasCHATablePanel getTablePanel(){
        return tablePanel;
    }

    public JScrollPane getTableScrPanel(){
        return tablePanel.getScrollPane();
    }

    public RJNasChartPanel getchartPanel(){
        return chartPanel;
    }

    public RJNasEditPanel geteditPanel(){
        return editPanel;
    }

    /**
     * Passes through the result of the edit panel's setModify.
     */
    public boolean setModify(boolean TF){
        if (editPanel.setModify(TF)) return true;
        else return false;
    }

    /**
     * Requires a non-null m_CacheInfo. The table is reset and a fresh model is filled with one row
     * per ENASCacheSize entry. The mode parameter goes to the chart and edit panels, while row
     * highlighting uses the m_mode field.
     */
    public void Panel_set(boolean mode) throws RJNasException {
        tablePanel.reset();
        m_model= null;
        m_model = new RJNasCHATableModel(supplier, this);
        tablePanel.createTable(m_model);

        ENASCacheSize ENASCacheInfo[] = m_CacheInfo.ENASCacheInfo;
        if(ENASCacheInfo!=null){
            System.out.println("[ENAS] CHA Data Change Count = " + ENASCacheInfo.length);
            for(int i=0;i<ENASCacheInfo.length;i++){
                System.out.println("[ENAS] CHA Data Change Cluster = " + ENASCacheInfo[i].nClusterNumber);
                System.out.println("[ENAS] CHA Data Change Cha = " + ENASCacheInfo[i].nChaNumber);
                // The CHA is looked up by cluster and CHA number in m_CHAInfo. If the lookup
                // fails, this throws before completedTable, so the rows added so far stay in the
                // new model.
                RJDataCHAInf m_CHAInf = supplier.getCHAInf(ENASCacheInfo[i].nClusterNumber, ENASCacheInfo[i].nChaNumber, m_CHAInfo);
                if(m_CHAInf==null){
                    System.out.println("[ENAS] CHA Data Chanege Failed!!!!!!!!!!!");
                    throw new RJNasException();
                }
                System.out.println("[ENAS] CHA Data Change Exchanged name = " + m_CHAInf.getCHAName());
                RJNasCHAElement tableRow = new RJNasCHAElement(m_CHAInf.getCHAName(), supplier, tablePanel, ENASCacheInfo[i]);
                // In mode, a row whose CHA name was stored for the current CLPR gets its abno
                // marked modified in blue.
                if(m_mode){
                    if(UP_CHA_CHACK(m_CHAInf.getCHAName())) tableRow.getAbno().setModify(true, Color.blue);
                }
                // Only CHAs that chkCHA accepts for the current m_CLPR become rows; the rest are
                // skipped without notice.
                if(supplier.chkCHA(m_CHAInf, m_CLPR)) m_model.addRow(tableRow);
            }

            tablePanel.completedTable();
            // The inode and log fields are cleared and locked, and both buttons are disabled;
            // editPanel.init(mode) runs at the end of this branch.
            editPanel.inodeField.setText("");
            editPanel.inodeField.setEditable(false);
            editPanel.inodeField.setEditChk(false);
            editPanel.logField.setText("");
            editPanel.logField.setEditable(false);
            editPanel.logField.setEditChk(false);
            editPanel.setButton.setEnabled(false);
            editPanel.clearButton.setEnabled(false);

            // Zero available cache with a positive used size is rejected with message 7060 and an
            // exception. Zero available and zero used gives the no-cache state, for example
            // bISNoCache true and the no-cache card showing.
            if(m_CacheInfo.nENASCacheSize==0){
                if(m_CacheInfo.nENASUseCacheSize>0){
                    System.out.println("[ENAS] CHN Data exist when available Cache is 0MB!!!!!!!!");
                    parentPanel.MsgBox(supplier.getDataControl(), 7060, 3);
                    throw new RJNasException();
                }
                bISNoCache=true;
                editPanel.inodeField.setEditable(false);
                editPanel.logField.setEditable(false);
                editPanel.setButton.setEnabled(false);
                editPanel.clearButton.setEnabled(false);
                chartPanel.nocacheShow();
            }else{
                chartPanel.init(mode);
            }
            editPanel.init(mode);

        }else{
            // A null ENASCacheInfo array is rejected the same way: message 7060 is shown and an
            // exception is thrown.
            System.out.println("[ENAS] CHN Cache Info don't exist!!!!!!!!");
            parentPanel.MsgBox(supplier.getDataControl(), 7060, 3);
            throw new RJNasException();
        }
    }

    /**
     * The first entry whose nCLPRNo equals i becomes the current cache data; the table is rebuilt
     * and the chart is redrawn from that entry's UsedCLPRSize. If no entry matches, m_CLPR and the
     * edit panel still change, but the table and chart keep their old data. An exception from
     * Panel_set is printed and the redraw is skipped.
     */
    public void chg_CLPR(int i){
        m_CLPR = i;
        editPanel.SetCLPRNO(i);
        ENASgetCache CacheInfo_p = null;
        for(int CLPRCache = 0; CLPRCache < supplier.m_ENASCache.size(); CLPRCache++){
            RJNasCLPRinf CLPRInf = (RJNasCLPRinf)supplier.m_ENASCache.get(CLPRCache);
            if(m_CLPR==CLPRInf.nCLPRNo){
                m_CacheInfo=null;
                m_CacheInfo = CLPRInf.CacheData;
                try{
                    Panel_set(m_mode);
                    chartPanel.redraw(CLPRInf.UsedCLPRSize);
                }catch(Exception e){
                    e.printStackTrace();
                }
                break;
            }
        }
    }

    /**
     * Stores Size and merges the names into the entry for the current m_CLPR without duplicates,
     * creating the list when it is null. For example, list [A] with names [A, B] becomes [A, B].
     * If no entry matches, nothing is stored.
     */
    public void setUsedCLPR(int Size, ArrayList CHAName){
        ENASgetCache CacheInfo_p = null;
        for(int CLPRCache = 0; CLPRCache < supplier.m_ENASCache.size(); CLPRCache++){
            RJNasCLPRinf CLPRInf = (RJNasCLPRinf)supplier.m_ENASCache.get(CLPRCache);
            if(m_CLPR==CLPRInf.nCLPRNo){
                CLPRInf.UsedCLPRSize = Size;
                for(int j=0;j<CHAName.size();j++){
                    String name = (String)CHAName.get(j);
                    if(CLPRInf.CHAName!=null){
                        // add the CHA name only once
                        if(!CLPRInf.CHAName.contains(name)){
                            CLPRInf.CHAName.add(name);
                        }
                    }else{
                        CLPRInf.CHAName = new ArrayList();
                        CLPRInf.CHAName.add(name);
                    }
                }
                break;
            }
        }
    }

    /**
     * Returns true if CHAName appears in the recorded name list of any entry for the current
     * m_CLPR; entries with a null list are skipped. CHAName must be non-null once a matching list
     * has elements, because equals is called on it.
     */
    public boolean UP_CHA_CHACK(String CHAName){
        ENASgetCache CacheInfo_p = null;
        for(int CLPRCache = 0; CLPRCache < supplier.m_ENASCache.size(); CLPRCache++){
            RJNasCLPRinf CLPRInf = (RJNasCLPRinf)supplier.m_ENASCache.get(CLPRCache);
            if((m_CLPR==CLPRInf.nCLPRNo)&&(CLPRInf.CHAName!=null)){
                for(int i=0;i<CLPRInf.CHAName.size();i++){
                    String CHANOTE = (String)CLPRInf.CHAName.get(i);
                    if(CHAName.equals(CHANOTE)) return true;
                }
            }
        }
        return false;
    }



}
