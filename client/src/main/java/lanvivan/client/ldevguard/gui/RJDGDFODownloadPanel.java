/*
 * Shows a list of guard files taken from a data controller and saves the one the user selects to a
 * local file. Selecting an entry enables the download button. Pressing the button, or
 * double-clicking an entry, opens a save dialog in the last used download directory, adds the
 * extension for the volume type, and runs downloadGuardFile on a new thread. That method fetches
 * the guard data through the controller and writes it with the inner GuardFileWriter. It also
 * stores the chosen directory back as a property and drives the shared front-panel progress bar
 * and enabled state. The controller field is shared by all of these, and refreshData and
 * downloadGuardFile return early while it is null.
 */
package lanvivan.client.ldevguard.gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import lanvivan.client.com.RJComDef;
import lanvivan.client.ldevguard.dctl.RJDGDException;
import lanvivan.serverex.data.DGDgetGuardFile;

public class RJDGDFODownloadPanel extends RJDGDInsetsPanel implements ListSelectionListener
{
    private static final String CLASSNAME =
                                    "RJDGDFODownloadPanel";

    /**
     * Set through setDataControler after the widgets exist, and read by refresh, download, the
     * button handler and the writer's serial number lookup.
     */
    private RJDGDFODataControler m_clsDataControler;
    private RJDGDFOGuardFileList m_lstPatternFiles;
    /**
     * Its enabled state follows the list selection through valueChanged rather than being set
     * directly, except when the panel is disabled.
     */
    JButton m_btnExecDownload;

//////////////////////////////////////////////////////////////////////////////////
// RJDGDFODownloadPanel

    public RJDGDFODownloadPanel() {
        // Leaves the controller null, so refreshData and downloadGuardFile do nothing until
        // setDataControler is called.
        this(null);
    }

    public RJDGDFODownloadPanel(RJDGDFODataControler obj) {

        super();

        // Must run before buildLayout, because buildLayout adds m_lstPatternFiles and
        // m_btnExecDownload, which are created here.
        initInstance();

        buildLayout();

        setDataControler(obj);
    }

    public void setEnabled(boolean flag) {

        // Copied into a final local so the anonymous Runnables below can capture it.
        final boolean seting = flag;

        SwingUtilities.invokeLater( new Runnable() {

            public void run() {
                m_lstPatternFiles.setEnabled(seting);
            }
        } );

        // On enable the button is not simply switched on; valueChanged recomputes it from the
        // list, so it stays disabled when nothing is selected.
        if ( seting ) {

            SwingUtilities.invokeLater( new Runnable() {

                public void run() {

                    ListSelectionModel selectionModel =
                                m_lstPatternFiles.getSelectionModel();

                    // The event's fields are ignored by valueChanged, which reads the list's
                    // selected indices directly, so a dummy 0..0 range is enough.
                    ListSelectionEvent evt =
                                new ListSelectionEvent(selectionModel, 0, 0, false);
                    valueChanged(evt);
                }
            } );
        }
        else
        {

            SwingUtilities.invokeLater( new Runnable() {

                public void run() {

                    m_btnExecDownload.setEnabled(seting);
                }
            } );
        }
    }

    public void refreshData() throws RJDGDRefreshDataException {

        RJDGDFODataControler obj =
                                getDataControler();

        // Without a controller there is nothing to load from, so the list keeps its current
        // contents.
        if ( obj == null ) {
            return;
        }

        m_lstPatternFiles.refreshData(obj);
    }

    protected void finalize() throws Throwable {

        m_btnExecDownload = null;
        m_lstPatternFiles = null;
        m_clsDataControler = null;

        super.finalize();
    }

    /**
     * Called on the worker thread started by ButtonOperator, with a file that already carries the
     * right extension.
     */
    protected void downloadGuardFile(File out) {

        RJDGDFODataControler rfodc =
                                getDataControler();

        if ( ( rfodc == null ) || ( out == null ) ) {
            return;
        }

        if ( out.exists() ) {

            // confirm overwriting the existing file
            int buttonIndex =
                                RJDGDMessageManager.showMessageDialog(
                                                        this, rfodc.getMessageObject(RJDGDMessageManager.ERP_JAVA_APPLICATION, RJDGDMessageManager.MSG_OVERWRITE_CONFIRM));

            // Any answer other than Yes, including closing the dialog, leaves the existing file
            // untouched.
            if ( buttonIndex != JOptionPane.YES_OPTION ) {
                return;
            }
        }

        // The progress scale is 100; the steps below add 2, 2, 2, 2 and then 20, so a successful
        // write reaches 28 before the finally block destroys the bar.
        RJDGDFOFrontPanel.initProgress();
        RJDGDFOFrontPanel.addProgressMaximum(100);

        // The front panel is re-enabled in the finally block of the try below.
        RJDGDFOFrontPanel.setPanelEnabled(false);

        RJDGDFOFrontPanel.addProgressValue(2);
        Object[] selectedImos =
                            m_lstPatternFiles.getSelectedValues();

        RJDGDFOFrontPanel.addProgressValue(2);
        if ( selectedImos == null ) {
            return;
        }
        if ( selectedImos.length < 1 ) {
            return;
        }

        // Only the first value is used; the list is in single-selection mode, so there is at most
        // one.
        String selectedImo = selectedImos[0].toString();

        RJDGDLogManager.putLog(
                        5,
                        getClass().getName() + ":" + CLASSNAME,
                        "Download Guard File [" + selectedImo +
                        " -> " + out.getName() + "]");
        try {

            DGDgetGuardFile gdfo = rfodc.downloadGuardFile(selectedImo);
            RJDGDFOFrontPanel.addProgressValue(2);
            // Replaces the name in the fetched data with the user's file name, because the writer
            // builds its target from this name and the output directory.
            gdfo.name = out.getName();
            RJDGDFOFrontPanel.addProgressValue(2);
            GuardFileWriter gfwt =
                            new GuardFileWriter(gdfo);
            // Throws RJDGDException if the parent is not an existing directory; the catch below
            // hands it to the front panel.
            gfwt.setOutputDirectory(out.getParentFile());
            gfwt.write();

            RJDGDFOFrontPanel.addProgressValue(20);

            String phroperty;
            // Uses the same key choice as ButtonOperator, so the next save dialog opens in the
            // directory used here.
            if ( rfodc.isTargetOpenVolume() ) {
                phroperty = "open_donwload_directory";
            }
            else {
                phroperty = "donwload_directory";
            }

            rfodc.setProperty(phroperty, out.getParent());

            // work completed
            RJDGDFOFrontPanel.showMessageDialog(rfodc.getMessageObject(110, 9002));
        }
        catch( Exception eme ) {
            // Every failure, whether fetching, a bad directory or a write error, is reported
            // through the front panel instead of escaping the worker thread.
            RJDGDFOFrontPanel.processException(eme);
        }
        finally {
            RJDGDFOFrontPanel.destroyProgress();
            RJDGDFOFrontPanel.setPanelEnabled(true);
        }
    }

/////////////////////////////////////////////////////////////////////////////
    synchronized void setDataControler( RJDGDFODataControler rfodc ) {

        // Setting null makes later refresh and download calls return early.
        m_clsDataControler = rfodc;
    }

    RJDGDFODataControler getDataControler() {

        return m_clsDataControler;
    }

    private void initInstance() {

        m_lstPatternFiles =
                            new RJDGDFOGuardFileList();

        // Keeps at most one entry selected, which downloadGuardFile and ButtonOperator rely on
        // when they read only the first value.
        m_lstPatternFiles.setSelectionMode(
                        ListSelectionModel.SINGLE_SELECTION);

        m_lstPatternFiles.addMouseListener( new MouseAdapter() {

            public void mouseClicked(MouseEvent me) {

                int clk = me.getClickCount();
                if ( SwingUtilities.isLeftMouseButton(me) &&
                                                    clk == 2 ) {

                    // Runs through the button's ActionListener, so a double-click follows the same
                    // save-dialog path as a button press.
                    m_btnExecDownload.doClick();
                }
            }
        } );

        ListSelectionModel selectionModel =
                                        m_lstPatternFiles.getSelectionModel();
        // The panel listens to its own list so the button tracks the selection.
        selectionModel.addListSelectionListener(this);

        ButtonOperator btnOpr =
                                    new ButtonOperator();

        // The string is the resource key for the title and colour and also the action command that
        // ButtonOperator compares against. Changing it in one place requires changing it in the
        // other.
        String actionCommand = "STRING_BTN_DOWNLOAD";
        String buttonTitle = RJDGDGuidanceManager.getString(actionCommand);
        Color color = RJDGDGuidanceManager.getColor(actionCommand);
        m_btnExecDownload =
                        new RJDGDBaseButton(buttonTitle);
        m_btnExecDownload.setActionCommand(actionCommand);
        m_btnExecDownload.setForeground(color);
        m_btnExecDownload.addActionListener(btnOpr);

        // Sets the button's first state on the event thread after construction, using whatever
        // selection the list has by then.
        SwingUtilities.invokeLater( new Runnable() {

            public void run() {

                ListSelectionEvent lse =
                            new ListSelectionEvent(selectionModel, 0, 0, false);
                valueChanged(lse);
            }
        } );
    }

    /**
     * Places the titled list in the centre and the download button at the bottom of an east
     * column.
     */
    private void buildLayout() {

        String key = "STRING_TNN_KEYPATTERN";
        String buffer = RJDGDGuidanceManager.getString(key);
        RJDGDFieldTitleLabel titleLabel =
                                    new RJDGDFieldTitleLabel(buffer);

        RJDGDBaseScrollPane jsp =
                                    new RJDGDBaseScrollPane(m_lstPatternFiles);

        String bcolor = "COLOR_BACK_LABEL";

        RJDGDBasePanel lstJsp =
                                    new RJDGDInputAreaPanel();
        lstJsp.setBackground(RJDGDGuidanceManager.getColor(bcolor));
        lstJsp.setOpaque(true);
        lstJsp.setLayout(new RJDGDBorderLayout());
        lstJsp.add(jsp, BorderLayout.CENTER);

        RJDGDBasePanel lstTitlePanel =
                            new RJDGDBasePanel();
        lstTitlePanel.setLayout(new RJDGDBorderLayout());
        lstTitlePanel.add(titleLabel, BorderLayout.NORTH);
        lstTitlePanel.add(lstJsp, BorderLayout.CENTER);

        RJDGDBasePanel east =
                            new RJDGDInsetsPanel();
        east.setLayout(new RJDGDBorderLayout());
        east.add(m_btnExecDownload, BorderLayout.SOUTH);


        String bcolor1 = "COLOR_BACK_PANEL";
        setLayout(new RJDGDBorderLayout());
        setPreferredSize(new Dimension(400, 200));
        setBackground(RJDGDGuidanceManager.getColor(bcolor1));
        setOpaque(true);
        add(lstTitlePanel, BorderLayout.CENTER);
        add(east, BorderLayout.EAST);
    }

/////////////////////////////////////////////////////////////////////////////
// ListSelectionListener members

    public void valueChanged(ListSelectionEvent lse) {

        // Only the presence of a selection matters here; the event argument is not read, which is
        // why setEnabled and initInstance can pass dummy events.
        int[] seloption =
                        m_lstPatternFiles.getSelectedIndices();

        if ( ( seloption != null ) && ( seloption.length > 0 ) ) {
            m_btnExecDownload.setEnabled(true);
        }
        else {
            m_btnExecDownload.setEnabled(false);
        }
    }

//////////////////////////////////////////////////////////////////////////////////
// GuardFileWriter
    class GuardFileWriter
    {
        private static final String CLASSNAME =
                                        "RJDGDFODownloadPanel.GuardFileWriter";

        /**
         * Provides the output file name and the 64-by-256 guard table that make up the file body.
         */
        private DGDgetGuardFile m_clsGuardFileInfo;
        private File m_fleOutputDirectory;

        GuardFileWriter( DGDgetGuardFile dgfr ) {

            m_clsGuardFileInfo = dgfr;
        }

        /**
         * Validates first, so the field is only ever set to an existing directory.
         */
        public void setOutputDirectory( File t ) throws RJDGDException {

            downloadDirectoryCheck(t);
            m_fleOutputDirectory = t;
        }

        public synchronized void write() throws RJDGDException {

            final String obj = m_clsGuardFileInfo.name;

            // Checked again because write may run without setOutputDirectory having been called; a
            // null directory fails here.
            downloadDirectoryCheck(m_fleOutputDirectory);

            // Named for its role: this file is deleted if any RJDGDException occurs after this
            // point.
            final File deleteFile= new File( m_fleOutputDirectory, obj );

            DataOutputStream out = null;

            try {

                try{

                    out = new DataOutputStream(
                                new FileOutputStream(deleteFile));
                }
                catch(FileNotFoundException fe){

                    fe.printStackTrace(System.err);
                    // Turns an open failure, for example a read-only target, into the
                    // application's download-file error.
                    throw new RJDGDException(RJDGDMessageManager.ERP_JAVA_APPLICATION, RJDGDMessageManager.MSG_DOWNLOADFILE_ERROR);
                }

                int serialnum = 0;

                try{
                    // Reads the serial number from the outer panel's controller, not from the
                    // guard data.
                    serialnum =
                            m_clsDataControler.getSubsystemInfo().nDKCSerialNumber;
                }
                catch( RJDGDException rjdgeme ) {
                    // Rethrown inside the outer try so the catch below still deletes the
                    // half-created file.
                    throw rjdgeme;
                }

                // 16-byte header starting with the serial number, low byte first
                byte[] bytlin = new byte[16];

                // Stores the serial number low byte first in bytes 0 to 3, leaving bytes 4 to 15
                // zero. For example, 123456 = 0x0001E240 gives 0x40, 0xE2, 0x01, 0x00.
                bytlin[0] = (byte)((serialnum & 0x000000FF) >>> 0);
                bytlin[1] = (byte)((serialnum & 0x0000FF00) >>> 8);
                bytlin[2] = (byte)((serialnum & 0x00FF0000) >>> 16);
                bytlin[3] = (byte)((serialnum & 0xFF000000) >>> 24);

                try{
                    out.write(bytlin);
                    // Writes one byte per cell, so the guard table must be at least 64 by 256. A
                    // complete file is 16 + 64 * 256 = 16400 bytes.
                    for(int i = 0; i < 64; i++){
                        for(int j = 0;j < 256; j++){
                            out.write(m_clsGuardFileInfo.guard[i][j]);
                        }
                    }
                }
                catch( IOException ioe )
                {
                    ioe.printStackTrace(System.err);
                    throw new RJDGDException(RJDGDMessageManager.ERP_JAVA_APPLICATION, RJDGDMessageManager.MSG_DOWNLOADFILE_WRITEERROR);
                }
            }
            catch( RJDGDException eme ) {

                // The deletion is posted to the event thread, and the exception is rethrown
                // straight away. A failed delete only changes the printed result.
                SwingUtilities.invokeLater( new Runnable() {

                    public void run() {

                        try{
                        System.out.println(deleteFile.getName() +
                                " : delete [" +
                                deleteFile.delete() + "]");
                        }
                        catch(Exception exc) {
                            ;
                        }
                    }
                } );

                // Rethrown so downloadGuardFile reports the error to the user.
                throw eme;
            }
            finally {

                // Closes the stream on success and on failure alike; errors on close are ignored.
                if ( out != null ) {
                    try{
                        out.close();
                    }
                    catch(Exception exc){
                        ;
                    }

                    out = null;
                }
            }
        }

        protected void finalize() throws Throwable {

            m_fleOutputDirectory = null;
            m_clsGuardFileInfo = null;

            super.finalize();
        }

        protected void downloadDirectoryCheck( File fileDirectory )
                                                throws RJDGDException {

            // Passes only for an existing directory. Anything else is logged with its name and
            // rejected with the directory error.
            if (( fileDirectory != null )&&( fileDirectory.isDirectory() )) {
                return;
            }
            RJDGDLogManager.putLog(
                        5,
                        getClass().getName() + ":" + CLASSNAME,
                        "[" + fileDirectory.getName() + "]");
            throw new RJDGDException(RJDGDMessageManager.ERP_JAVA_APPLICATION, RJDGDMessageManager.MSG_DOWNLOADDIR_ERROR);
        }
    }

/////////////////////////////////////////////////////////////////////////////
// ButtonOperator
    class ButtonOperator implements ActionListener
    {
        private static final String CLASSNAME =
                                    "RJDGDFODownloadPanel.ButtonOperator";

        /**
         * Private, so only the enclosing panel creates the listener.
         */
        private ButtonOperator() {
            ;
        }


        public void actionPerformed(ActionEvent ame) {

            String actionCommand =
                                        ame.getActionCommand();

            RJDGDLogManager.putLog(
                        5,
                        getClass().getName() + ":" + CLASSNAME,
                        "on click button [" + actionCommand + "]");

            // A missing or empty command is logged and then ignored.
            if ( (actionCommand == null) ||
                                    actionCommand.equals("") ) {

                return;
            }

            if ( actionCommand.equals("STRING_BTN_DOWNLOAD") ) {

                final String TITLE =
                                "STRING_DTL_DOWNLOADDIR";
                RJDGDFODataControler rfodc =
                                RJDGDFODownloadPanel.this.getDataControler();
                String phroperty;
                if ( rfodc.isTargetOpenVolume() ) {
                    phroperty = "open_donwload_directory";
                }
                else {
                    phroperty = "donwload_directory";
                }

                // The last used directory for this volume type; if none is stored, the dialog
                // starts from the user's home directory.
                String property =
                                rfodc.getProperty(phroperty);
                if ( (property == null) || property.trim().equals("") ) {

                    property =
                                    System.getProperty("user.home") + "/ ";
                }

                File fleCurrentDirectory =
                                    new File(property);

                Object[] values =
                                    m_lstPatternFiles.getSelectedValues();
                if ( values == null ) {
                    return;
                }
                if ( values.length < 1 ) {
                    return;
                }
                final String selectedImo =
                                    values[0].toString();

                // Pre-fills the save dialog with the selected entry's text as the file name.
                final File selectedImoFile =
                                    new File(selectedImo);

                JFileChooser fileChooser = new JFileChooser(fleCurrentDirectory);

                fileChooser.setSelectedFile(selectedImoFile);

                fileChooser.setDialogTitle( RJComDef.DlgTitle );

                fileChooser.setFileSelectionMode(
                                        JFileChooser.FILES_ONLY );

                // Only the guard-file filter is offered, because the accept-all filter is switched
                // off.
                fileChooser.setFileFilter(new RJDGDFOGuardFileFilter());

                fileChooser.setAcceptAllFileFilterUsed(false);

                int selected = fileChooser.showSaveDialog(
                                (Component)ame.getSource());

                if ( selected == JFileChooser.APPROVE_OPTION ) {

                    File approved = fileChooser.getSelectedFile();
                    String filePath = approved.getName().trim();
                    String extention;
                    if ( rfodc.isTargetOpenVolume() ) {
                        extention = ".ogad";
                    }
                    else {
                        extention = ".gad";
                    }

                    // Adds the extension when it is missing. For example, "pattern1" becomes
                    // "pattern1.ogad" for an open volume or "pattern1.gad" otherwise. "x.gad" on
                    // an open volume becomes "x.gad.ogad".
                    if ( !filePath.endsWith(extention) ) {

                        filePath += extention;
                        approved =
                                new File(
                                approved.getParentFile(), filePath);
                    }

                    final File defExec = approved;

                    RJDGDLogManager.putLog(
                                5,
                                getClass().getName() + ":" +
                                CLASSNAME,
                                "Approved. [" + approved + "]");

                    // The download runs off the event thread, so the dialogs and progress updates
                    // it triggers can still be painted while it works.
                    Thread thread = new Thread() {

                        public void run() {

                            downloadGuardFile(defExec);
                        }
                    };

                    thread.start();
                }
            }
        }
    }
}
