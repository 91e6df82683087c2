/*
 * Shows the auto-plan table. makeTable asks the supplier for the auto-plan progress and builds one
 * source/target element pair for each index of its parallel arrays. The rows are added between
 * beginSetting and completeSetting. After an update, the ver flag lets only the first element be
 * initialised with true. Deletion buttons depend on permission 2 and administrator rights.
 */
package lanvivan.client.monitor.hihsm.autoplan;

import javax.swing.DefaultListSelectionModel;
import javax.swing.event.ListSelectionEvent;

import lanvivan.client.monitor.com.RJHihDataSupplier;
import lanvivan.client.monitor.com.RJHihDef;
import lanvivan.client.monitor.com.RJHihTablePanel;
import lanvivan.serverex.arg.monitor.HIHsmAutoPlanProgressArgInfo;
import lanvivan.serverex.data.HIHsmAutoPlanProgress;

public class RJHihApTablePanel extends RJHihTablePanel implements RJHihDef {

    /**
     * The model is kept across init calls, so rows built earlier survive a re-init until
     * clearSaveModel drops it.
     */
    private RJHihApTableModel saveModel      = null;
    private boolean ver = true;
    private boolean administrator;

    public RJHihApTablePanel() {
        this(null);
    }
    public RJHihApTablePanel(RJHihDataSupplier supp) {
        super(supp);

        setOpaque(false);
        createTable(new RJHihApTableModel(supp));
    }


    /**
     * administrator is set only when update is true; until then it keeps its default of false, and
     * makeTable leaves All Delete disabled.
     */
    public void init(RJHihDataSupplier supp, boolean update) {
        super.init(supp);

        if(saveModel == null)
            saveModel = new RJHihApTableModel(supp);

        createTable(saveModel);

        if(update) {
            ver = true;

            administrator = supp.isAdministrator();
        }
    }

    /**
     * Rebuilds the table with old rows cleared and limits the selection to a single row.
     */
    public void init() {
        makeTable(true);
        getTable().setSelectionMode(DefaultListSelectionModel.SINGLE_SELECTION);
    }

    public void makeTable(boolean clearFlag) {
        System.out.println("RJHihApTablePanel : makeTable()");

        HIHsmAutoPlanProgressArgInfo progArgInfo = new HIHsmAutoPlanProgressArgInfo();
        HIHsmAutoPlanProgress progInfo = (HIHsmAutoPlanProgress)(Object)supplier.getMonitorInfo(progArgInfo);

        int[]   srcFB4 = progInfo.getSourceFB4();
        int[]   srcPG  = progInfo.getSourcePG();
        int[]   srcCU  = progInfo.getSourceCU();
        int[]   srcLDEV= progInfo.getSourceLDEV();
        int[]   tgtFB4 = progInfo.getTargetFB4();
        int[]   tgtPG  = progInfo.getTargetPG();
        int[]   tgtCU  = progInfo.getTargetCU();
        int[]   tgtLDEV= progInfo.getTargetLDEV();
        int[] progress = progInfo.getProgress();
        int[] status   = progInfo.getAllStatus();

        if(clearFlag)
            ((RJHihApTableModel)model).removeAll();

        supplier.putLog("[HIHSM]", "[AutoPlan]", "RJHihApTablePanel.makeTable  start [LDEV:"+progInfo.getSize()+"]");

        model.beginSetting();
        // The loop is bounded by the source CU array; every other array from the progress info
        // must be at least that long.
        for(int i = 0; i < srcCU.length; i++) {
            RJHihApLdevElement src = new RJHihApLdevElement(srcCU[i], srcLDEV[i], supplier, this);
            src.initDetail(ver);
            src.initHDD(ver);
            // ver is cleared right after the first source element is initialised. Only that
            // element gets true, while its target and all later elements get false until the next
            // init with update true.
            ver = false;
            src.setFB4(srcFB4[i]);
            src.setPG(srcPG[i]);
            src.setProgress(progress[i]);
            src.setStatus(status[i]);
            RJHihApLdevElement tgt = new RJHihApLdevElement(tgtCU[i], tgtLDEV[i], supplier, this);
            tgt.initDetail(ver);
            tgt.initHDD(ver);
            tgt.setFB4(tgtFB4[i]);
            tgt.setPG(tgtPG[i]);

            // Table に行を追加
            ((RJHihApTableModel)model).addRow(src, tgt, i);
        }
        model.completeSetting();

        supplier.putLog("[HIHSM]", "[AutoPlan]", "RJHihApTablePanel.makeTable  end");

        boolean enable = (supplier.isPermission(2) && administrator);
        // All Delete is enabled only when there is at least one row, permission 2 is granted and
        // the cached administrator flag is set.
        setEnabledComponent("AutoPlan/AllDeleteBtn", (srcCU.length > 0) && enable);
    }

    public void valueChanged(ListSelectionEvent e) {
        supplier.putLog("[AutoPlan]", "[Table]", "List ValueChanged");

        // Unlike makeTable, this queries the administrator right from the supplier on each
        // selection change, and Delete is enabled only while a row is selected.
        boolean enable = (supplier.isPermission(2) && supplier.isAdministrator());
        setEnabledComponent("AutoPlan/DeleteBtn", !((DefaultListSelectionModel)e.getSource()).isSelectionEmpty() && enable);

    }

    /**
     * Dropping the saved model makes the next init(supp, update) create a fresh, empty model.
     */
    public void clearSaveModel() {
        saveModel = null;
    }

}
