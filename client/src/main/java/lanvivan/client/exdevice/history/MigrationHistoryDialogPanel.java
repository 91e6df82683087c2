/*
 * Shows the migration history as a read-only, paged table inside a dialog, with back, next,
 * refresh and close buttons. Refresh fetches the history records through the migration data
 * control on a worker thread. It splits the rows into pages of up to 1024 and hands the pages back
 * to the event thread, which shows the first page. The page buttons move presentPageNumber through
 * the stored pages, and the border title shows the current and total page count. A header click
 * sorts the visible page through the shared TableSorter, and close releases the shared singletons
 * before closing the dialog.
 */
package lanvivan.client.exdevice.history;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;
import javax.swing.border.CompoundBorder;
import javax.swing.border.TitledBorder;
import javax.swing.table.DefaultTableModel;

import lanvivan.client.com.RJCom;
import lanvivan.client.com.RJComDialog;
import lanvivan.client.com.RJComUty;
import lanvivan.client.com.RJComWaitingDialog;
import lanvivan.client.exdevice.color.ColorManager;
import lanvivan.client.exdevice.com.DialogClosablePanel;
import lanvivan.client.exdevice.com.TitlePanel;
import lanvivan.client.exdevice.data.EXDException;
import lanvivan.client.exdevice.data.MigrationDataControl;
import lanvivan.client.exdevice.event.KeyEventStable;
import lanvivan.client.exdevice.font.FontManager;
import lanvivan.serverex.data.EXDgetExtMigHistory;

public class MigrationHistoryDialogPanel extends DialogClosablePanel implements TableHeaderEventListener {

    protected MigrationDataControl mdctl ;

    protected HistoryGuidance guidance ;
    protected ColorManager colorManager ;
    protected FontManager fontManager ;
    protected MigrationHistoryData changeData ;

    protected JButton prevBtn, nextBtn, refreshBtn, closeBtn ;
    protected CanPressTableHeader tableHeader ;
    protected JTable table ;
    protected JScrollPane tableScrollPane ;
    protected JPanel centerPanel ;
    protected TitledBorder tBorder ;

    /**
     * Total pages from the last load and the 1-based page on screen; both are 0 when nothing was
     * loaded.
     */
    protected int allPageNumber ;
    protected int presentPageNumber ;

    /**
     * Rows per page, set to 1024 in the constructor.
     */
    protected int maxShowLog ;
    /**
     * Number of table columns; the column name list, the width array and the header width loop all
     * depend on it.
     */
    protected int logItemNumber  ;
    protected Vector tableColumnName ;
    /**
     * Pages from the last load: each element is a Vector of rows, and each row is a Vector of five
     * cell values.
     */
    protected Vector tableData ;
    protected int[] columnWidth ;

    protected TableSorter tableSorter ;

    /**
     * Fixed log category strings passed with every putLog call.
     */
    protected String ExDevice ;
    protected String History ;

    public MigrationHistoryDialogPanel(){
        this(null) ;
    }

    /**
     * Uses the history singletons bound to the given control when one is passed, builds the title,
     * the table and the button row, and defers the first load.
     */
    public MigrationHistoryDialogPanel(MigrationDataControl mdctl){

        super() ;
        setWaitCursor() ;


        if( mdctl != null){
            this.mdctl = mdctl ;
            guidance = HistoryGuidance.getInstance(mdctl) ;
            changeData= MigrationHistoryData.getInstance(mdctl) ;
        }else{
            guidance = HistoryGuidance.getInstance() ;
            changeData= MigrationHistoryData.getInstance() ;
        }

        colorManager = ColorManager.getInstance() ;
        fontManager = FontManager.getInstance() ;
        tableSorter = TableSorter.getInstace() ;

        ExDevice = "ExDevice" ;
        History = "History" ;
        // logItemNumber must be set here, before getTableColumnName and the width array, which
        // both loop over it.
        logItemNumber = 5 ;
        maxShowLog = 1024 ;

        Dimension TableSize = new Dimension(535, 300) ;
        Dimension ButtonSize = new Dimension(90, 24) ;
        Border border ;

        colorManager.getComponentBackground() ;

        tableColumnName = getTableColumnName() ;
        columnWidth = new int[logItemNumber] ;
        setColumnWidth() ;

        setLayout( new BorderLayout() ) ;

        JPanel inDialogPanel = new JPanel() ;
        inDialogPanel.setLayout(new FlowLayout(FlowLayout.LEFT) ) ;
        inDialogPanel.setBackground(colorManager.getPanelAreaBackground() ) ;
        inDialogPanel.setBorder(BorderFactory.createEmptyBorder(4,4,4,4)) ;

        String strTitle = guidance.getWinInf("STRING_TTL_MIGRATIONTAB").getGuidance() + " " + guidance.getWinInf("STRING_TTL_MIGRATIONHISTORY").getGuidance() ;
        inDialogPanel.add(new TitlePanel(strTitle)) ;
        add(inDialogPanel, BorderLayout.NORTH ) ;

        centerPanel = new JPanel() ;
        centerPanel.setLayout( new BorderLayout() ) ;
        centerPanel.setBackground(colorManager.getPanelAreaBackground() ) ;
        Border ib = BorderFactory.createEmptyBorder(4, 4, 4, 4) ;
        // The titled border starts as "0/0"; showPageNumber rewrites its text to the page counter
        // drawn at the bottom right.
        tBorder = BorderFactory.createTitledBorder(BorderFactory.createLineBorder(colorManager.getLineBorderColor()),
                                                                "0/0", TitledBorder.RIGHT ,
                                                                TitledBorder.BOTTOM,
                                                                fontManager.getViewLabelFont(),
                                                                colorManager.getComponentForeground()) ;
        border = BorderFactory.createCompoundBorder(ib, BorderFactory.createCompoundBorder(tBorder, ib )) ;
        centerPanel.setBorder(border) ;

        tableScrollPane = new JScrollPane() ;
        tableScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS );
        tableScrollPane.setPreferredSize(TableSize) ;
        border = BorderFactory.createLineBorder(colorManager.getInputAreaBackground(), 4) ;
        tableScrollPane.setBorder(border ) ;

        table = new JTable() ;
        table.setAutoResizeMode(JTable.AUTO_RESIZE_NEXT_COLUMN) ;
        table.setDefaultRenderer(Object.class , new HistoryTableCellRenderer() ) ;
        // Cells cannot be edited in place; the model only changes through setDataVector,
        // setRowCount and the sorter.
        table.setModel(
                new DefaultTableModel(tableColumnName, 0 ){
                    public boolean isCellEditable(int row, int column )
                    {
                        return false ;
                    }
        }) ;

        // Custom header so that header clicks reach releaseTableHeader through the listener
        // registered below.
        tableHeader = new CanPressTableHeader(table.getColumnModel()) ;
        tableHeader.changeForeground(colorManager.getComponentForeground()) ;
        tableHeader.changeBackground(tableScrollPane.getViewport().getBackground()) ;
        tableHeader.changeFont(fontManager.getNormalFont()) ;
        table.setTableHeader(tableHeader) ;

        table.getTableHeader().setReorderingAllowed(false) ;
        for(int i = 0 ; i < logItemNumber ; i++)
            table.getTableHeader().getColumnModel().getColumn(i).setPreferredWidth(columnWidth[i]) ;
        // With automatic column creation off, later setDataVector calls keep these columns, their
        // widths and the custom header instead of rebuilding them from the model.
        table.setAutoCreateColumnsFromModel(false) ;

        centerPanel.add(tableScrollPane) ;
        tableScrollPane.getViewport().add(table) ;
        add(centerPanel , BorderLayout.CENTER ) ;

        JPanel bottomPanel = new JPanel() ;
        bottomPanel.setBackground(colorManager.getPanelAreaBackground() ) ;
        FlowLayout flowLayout = new FlowLayout(FlowLayout.RIGHT, 4, 4) ;
        bottomPanel.setLayout(flowLayout) ;

            JPanel buttonPanel1 = new JPanel() ;
            buttonPanel1.setLayout(flowLayout) ;
            border = BorderFactory.createEmptyBorder(0, 0, 0, 4) ;
            buttonPanel1.setBorder(border) ;
            buttonPanel1.setBackground(colorManager.getPanelAreaBackground(  ) ) ;

                String st = guidance.getWinInf("STRING_BTN_BACK").getGuidance() ;
                prevBtn = new JButton(st) ;
                prevBtn.setPreferredSize(ButtonSize) ;
                prevBtn.setFont(fontManager.getViewLabelFont() ) ;
                prevBtn.setForeground(colorManager.getComponentForeground()) ;
                prevBtn.setBackground(colorManager.getComponentBackground()) ;
                prevBtn.setActionCommand("STRING_BTN_BACK") ;

                st = guidance.getWinInf("STRING_BTN_NEXT").getGuidance() ;
                nextBtn = new JButton(st) ;
                nextBtn.setPreferredSize(ButtonSize) ;
                nextBtn.setFont(fontManager.getViewLabelFont() ) ;
                nextBtn.setForeground(colorManager.getComponentForeground())  ;
                nextBtn.setBackground(colorManager.getComponentBackground() )  ;
                nextBtn.setActionCommand("STRING_BTN_NEXT") ;

                buttonPanel1.add(prevBtn) ;
                buttonPanel1.add(nextBtn) ;
            bottomPanel.add(buttonPanel1) ;

            st = guidance.getWinInf("STRING_BTN_REFRESH").getGuidance() ;
            refreshBtn = new JButton(st) ;
            refreshBtn.setPreferredSize(ButtonSize) ;
            refreshBtn.setFont(fontManager.getViewLabelFont() ) ;
            refreshBtn.setForeground(colorManager.getComponentForeground() ) ;
            refreshBtn.setBackground(colorManager.getComponentBackground() ) ;
            refreshBtn.setActionCommand("STRING_BTN_REFRESH") ;

            bottomPanel.add(refreshBtn) ;

            st = guidance.getWinInf("STRING_BTN_CLOSE").getGuidance() ;
            closeBtn = new JButton(st) ;
            closeBtn.setPreferredSize(ButtonSize) ;
            closeBtn.setFont(fontManager.getViewLabelFont() ) ;
            closeBtn.setForeground(colorManager.getComponentForeground() ) ;
            closeBtn.setBackground(colorManager.getComponentBackground() ) ;
            closeBtn.setActionCommand("STRING_BTN_CLOSE") ;

            bottomPanel.add(closeBtn) ;
        add(bottomPanel, BorderLayout.SOUTH) ;

        // One listener serves all four buttons: it logs the command, then dispatches on the action
        // command set on each button.
        ActionListener mainP_listener = new ActionListener(){
            public void actionPerformed( ActionEvent e ){
                String cmd = e.getActionCommand () ;
                putLog(MigrationHistoryDialogPanel.this.mdctl.getCommonDataControl(), ExDevice, History, "do action ["+ cmd +"].", 0) ;

                if(cmd == "STRING_BTN_BACK") pushPrevButton();
                else if(cmd == "STRING_BTN_NEXT") pushNextButton();
                else if(cmd == "STRING_BTN_REFRESH") pushRefreshButton();
                else if(cmd == "STRING_BTN_CLOSE") pushCloseButton();
            }
        };
        prevBtn.addActionListener(mainP_listener) ;
        nextBtn.addActionListener(mainP_listener) ;
        refreshBtn.addActionListener(mainP_listener) ;
        closeBtn.addActionListener(mainP_listener) ;

        tableHeader.addTableHederEventListener(this) ;

        setDefaultCursor() ;

        // load the history once the panel has been laid out
        SwingUtilities.invokeLater(
            new Runnable(){
                // pushRefreshButton looks up the enclosing Dialog, so it has to run after the
                // panel has been placed in one.
                public void run() { MigrationHistoryDialogPanel.this.pushRefreshButton(); }
            }
        ) ;
    }


    /**
     * Moves back one page: presentPageNumber is decremented first, then tableData is read at index
     * presentPageNumber-1, so going back from page 3 shows element 1. Back is disabled on reaching
     * page 1, and Next is re-enabled.
     */
    protected void pushPrevButton(){

        try{
            presentPageNumber--;
            ((DefaultTableModel)table.getModel()).setDataVector((Vector)tableData.get(presentPageNumber-1), tableColumnName) ;
            showPageNumber ();
            if(presentPageNumber <= 1) prevBtn.setEnabled(false) ;
            nextBtn.setEnabled(true);

        }catch(Exception e){

            // If the page lookup fails, for example when nothing was loaded, the table is emptied
            // and both buttons are disabled; presentPageNumber keeps its decremented value and the
            // counter shows it.
            putLog(mdctl.getCommonDataControl(), ExDevice, History, "Exception: " + e.toString(), 0) ;
            ((DefaultTableModel)table.getModel()).setRowCount(0) ;
            showPageNumber ();
            prevBtn.setEnabled(false)  ;
            nextBtn.setEnabled(false)  ;

        }
    }


    /**
     * Moves forward one page: presentPageNumber is incremented first, then tableData is read at
     * index presentPageNumber-1, so going on from page 1 shows element 1.
     */
    protected void pushNextButton(){

        try{
            presentPageNumber++ ;
            ((DefaultTableModel)table.getModel()).setDataVector((Vector)tableData.get(presentPageNumber-1), tableColumnName) ;
            showPageNumber();
            prevBtn.setEnabled(true);
            // On the last page, for example page 3 of 3, Next is turned off.
            if(presentPageNumber >= allPageNumber) nextBtn.setEnabled(false) ;

        }catch(Exception e){

            // On a failed lookup the table is emptied and both buttons are disabled, with the
            // incremented page number left in the counter.
            putLog(mdctl.getCommonDataControl(), ExDevice, History, "Exception: " + e.toString(), 0) ;
            ((DefaultTableModel)table.getModel()).setRowCount(0) ;
            showPageNumber();
            prevBtn.setEnabled(false)  ;
            nextBtn.setEnabled(false)  ;
        }
    }


    /**
     * Builds a worker thread that loads all pages off the event thread and then posts the table
     * update back to it. The enclosing dialog stays disabled while the waiting dialog is shown
     * with that thread, and it is re-enabled after the waiting dialog is disposed.
     */
    protected void pushRefreshButton(){

        Thread t = new Thread(){
                public void run(){
                    // getTableData also sets allPageNumber as a side effect, and the posted update
                    // below reads it.
                    final Vector loaded = getTableData();
                    SwingUtilities.invokeLater(new Runnable(){ public void run(){
                    MigrationHistoryDialogPanel.this.tableData = loaded;

                    // With no pages the counter shows 0/0 and the table is emptied; otherwise page
                    // 1 is shown.
                    if(allPageNumber == 0){
                        MigrationHistoryDialogPanel.this.presentPageNumber = 0 ;
                        ((DefaultTableModel)table.getModel()).setRowCount(0) ;
                    }else{
                        MigrationHistoryDialogPanel.this.presentPageNumber = 1 ;
                        ((DefaultTableModel)table.getModel()).setDataVector((Vector)tableData.get(presentPageNumber-1), tableColumnName) ;
                    }
                    MigrationHistoryDialogPanel.this.showPageNumber();
                    // Back always starts disabled; Next stays enabled only when there is a second
                    // page.
                    MigrationHistoryDialogPanel.this.prevBtn.setEnabled(false)  ;
                    MigrationHistoryDialogPanel.this.nextBtn.setEnabled(true) ;
                    if(allPageNumber <= 1) MigrationHistoryDialogPanel.this.nextBtn.setEnabled(false) ;
                    }});
                }
        } ;

        // The parent dialog is disabled so that it takes no input while the load runs.
        Dialog d = (Dialog)SwingUtilities.getAncestorOfClass(Dialog.class, this ) ;
        d.setEnabled(false) ;
        RJComWaitingDialog dialogWaiting = RJComUty.getDefaultWaitingDialog(mdctl.getCommonDataControl(), d) ;
        dialogWaiting.show(t) ;
        dialogWaiting.dispose() ;
        d.setEnabled(true) ;
    }


    /**
     * Releases the shared data, sorter and guidance singletons before closing; for TableSorter
     * this clears its static instance, so the next getInstace builds a new one.
     */
    protected void pushCloseButton(){

        changeData.destroyInstance() ;
        tableSorter.destroyInstance() ;
        guidance.destroyInstance() ;
        doCloseDialog() ;
    }

    /**
     * Builds the five header labels from guidance text in the order time, primary volume,
     * secondary volume, code, message; any index past 4 would get an empty label. Columns 1 and 2
     * are the ones releaseTableHeader sorts as volume values.
     */
    protected Vector getTableColumnName(){

        Vector colName = new Vector(0) ;
        for(int i = 0 ; i< logItemNumber; i++){
            switch(i){
            case 0 :colName.addElement(guidance.getWinInf("STRING_TAH_TIME").getGuidance()) ; break ;
            case 1 :colName.addElement(guidance.getWinInf("STRING_LBL_PRIMARYVOLUME").getGuidance()) ; break ;
            case 2 :colName.addElement(guidance.getWinInf("STRING_LBL_SECONDARYVOLUME").getGuidance()) ; break ;
            case 3 :colName.addElement(guidance.getWinInf("STRING_TAH_CODE").getGuidance()) ; break ;
            case 4 :colName.addElement(guidance.getWinInf("STRING_TAH_MESSAGE").getGuidance()) ; break ;
            default:colName.addElement("") ;
            }
        }
        return colName;
    }


    /**
     * Preferred widths of 140, 60, 60, 50 and 200 pixels, indexed like the column names; entries
     * past index 4 stay 0.
     */
    protected void setColumnWidth(){

        for(int j = 0 ; j< logItemNumber; j++)
            switch(j){
            case 0 : columnWidth[0] = 140 ; break ;
            case 1 : columnWidth[1] = 60 ; break ;
            case 2 : columnWidth[2] = 60 ; break ;
            case 3 : columnWidth[3] = 50 ; break ;
            case 4 : columnWidth[4] = 200 ; break ;
            }
    }


    /**
     * Runs on the refresh worker thread. It fetches the history array, turns each record into a
     * five-cell row through changeData, and groups the rows into pages of maxShowLog.
     */
    protected Vector getTableData(){

        Vector completedTableData = new Vector(0) ;
        EXDgetExtMigHistory[] complated = null ;

        try{
            mdctl.getMigrationPairVolume() ;
            complated = mdctl.getMigrationHistory() ;

            int index =0 ;
            int numberOflog = complated.length ;
            if(numberOflog != 0){

                // The page count rounds up: 2048 records give 2 pages, and 2500 records give 2 + 1
                // = 3.
                if((numberOflog) % (maxShowLog) == 0) allPageNumber = (numberOflog) / (maxShowLog) ;
                else allPageNumber = (numberOflog) / (maxShowLog) + 1;

                for(int page = 0; page < allPageNumber ; page++){

                    Vector tableOnePageData = new Vector(0) ;
                    // index counts the records already placed, so 2500 records fill pages of 1024,
                    // 1024 and 2500 - 2048 = 452 rows.
                    int diff = numberOflog - index ;
                    int showLogNumber = (maxShowLog > diff ? diff : maxShowLog) ;

                    for(int row = 0; row < showLogNumber; row++){

                        Vector rowLog = new Vector(0) ;

                        // The cell order must match the column names: time, primary volume,
                        // secondary volume, code, message.
                        rowLog.addElement(changeData.getTime(complated[index] )) ;
                        rowLog.addElement(changeData.getPVolCULDEV(complated[index])) ;
                        rowLog.addElement(changeData.getSVolCULDEV(complated[index])) ;
                        rowLog.addElement(changeData.getCode(complated[index])) ;
                        rowLog.addElement(changeData.getMessage(complated[index])) ;
                        index++ ;

                        tableOnePageData.addElement(rowLog) ;
                    }
                    completedTableData.addElement(tableOnePageData);
                }
            } else allPageNumber = 0 ;

            putLog(mdctl.getCommonDataControl(), ExDevice, History, "getHistoryLog: " + String.valueOf(numberOflog) +" records", 0) ;

        }catch(EXDException e){
            // A device exception shows an error dialog and reports zero pages, so the refresh
            // shows an empty table.
            receiveException(e) ;
            allPageNumber = 0 ;
        }catch(Exception e){
            // Any other failure is logged and yields an empty page list with zero pages.
            putLog(mdctl.getCommonDataControl(), ExDevice, History, "Exception: " + e.toString(), 0) ;
            allPageNumber = 0 ;
            completedTableData = new Vector(0) ;
        }
        return completedTableData ;
    }



    /**
     * Logs the exception's position and code, then shows the matching message from RJCom with a
     * single OK button.
     */
    protected void receiveException(EXDException e){
        int position = e.getPosition() ;
        int code = e.getCode() ;

        putLog(mdctl.getCommonDataControl(), ExDevice, History, "EXDException: " + position + " " + code, 0) ;
        String stOK = guidance.getWinInf("STRING_BTN_OK").getGuidance() ;
        String[] options = new String[]{stOK} ;
        RJComDialog.show(this, RJCom.getMsg(mdctl.getCommonDataControl(), position, code), 0, options, options[0]) ;
    }


    /**
     * Writes the counter as present/all, for example 2/3, scrolls to the top and repaints the
     * panel, since changing a border title does not repaint the panel by itself.
     */
    protected void showPageNumber(){

        tBorder.setTitle(String.valueOf(presentPageNumber) + "/" + String.valueOf(allPageNumber)) ;
        tableScrollPane.getVerticalScrollBar().setValue(0);
        centerPanel.repaint() ;
    }


    /**
     * Header click handler: the selection is cleared because rows are moved. The current page is
     * then sorted, with columns 1 and 2 holding volume values and using the CULDEV key, and the
     * other columns using the cell value itself.
     */
    public void releaseTableHeader(TableHeaderEvent e){

        putLog(mdctl.getCommonDataControl(), ExDevice, History, "do action [TableSort ("+e.getColumnIndex() +")].", 0) ;

        table.clearSelection() ;
        if(e.getColumnIndex() == 1 || e.getColumnIndex() == 2 )
            tableSorter.sortTable((DefaultTableModel)table.getModel(), e.getColumnIndex(), TableSorter.CULDEV) ;
        else
            tableSorter.sortTable((DefaultTableModel)table.getModel() ,e.getColumnIndex() ,TableSorter.NORMAL) ;
    }

    /**
     * Drops the references to helpers, data and components when the panel is finalized.
     */
    protected void finalize() {

        try {

            mdctl = null ;
            guidance = null ;
            colorManager = null ;
            fontManager = null ;
            tableSorter = null;

            tableColumnName = null ;
            columnWidth = null;
            tableData = null;
            tableHeader = null;

            table = null;
            tableScrollPane = null;
            centerPanel = null;

            prevBtn = null ;
            nextBtn = null ;
            refreshBtn  = null ;
            closeBtn  = null ;

            super.finalize() ;

        } catch( Throwable t ) {
            putLog(mdctl.getCommonDataControl(), ExDevice, History, t.getMessage(), 0) ;
        }
    }

    /**
     * Always reports 0 as the close status.
     */
    public int getDialogCloseStatus() {
        return 0 ;
    }

    /**
     * Key events passed in here are ignored.
     */
    public void keyEventFromStable(KeyEventStable cp,KeyEvent e){}
}
