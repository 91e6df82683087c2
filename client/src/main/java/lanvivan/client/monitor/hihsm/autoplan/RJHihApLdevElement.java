/*
 * Extends the LDEV element for auto-plan rows with a progress value and a status; both stay null
 * until they are set. It also shows one of two icons chosen by the reserve flag.
 */
package lanvivan.client.monitor.hihsm.autoplan;

import javax.swing.Icon;

import lanvivan.client.monitor.com.RJHihDataSupplier;
import lanvivan.client.monitor.com.RJHihIconTable;
import lanvivan.client.monitor.com.RJHihLdevElement;
import lanvivan.client.monitor.com.RJHihTablePanel;

public class RJHihApLdevElement extends RJHihLdevElement {

    private Integer progress = null;
    private Integer status = null;

    public RJHihApLdevElement(String path, RJHihDataSupplier supp, RJHihTablePanel panel) {
        super(path, supp, panel);
    }
    public RJHihApLdevElement(int cu, int ldev, RJHihDataSupplier supp, RJHihTablePanel panel) {
        super(cu, ldev, supp, panel);
    }

    public void setProgress(int prog) {
        progress = new Integer(prog);
    }
    public Integer getProgress() {
        return progress;
    }

    public void setStatus(int sts) {
        status = new Integer(sts);
    }
    public Integer getStatus() {
        return status;
    }

    public Icon getIcon() {
        // The value from super.getIcon(false) is discarded; the icon depends only on getReserve,
        // where 0 gives icon 41 and any other value gives icon 42.
        super.getIcon(false);
        Icon ic;
        Integer reserve = getReserve();   // 0 = normal

        if(reserve.intValue() == 0)
            ic = RJHihIconTable.getIcon(41);
        else
            ic = RJHihIconTable.getIcon(42);

        return ic;
    }

}
