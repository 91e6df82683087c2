/*
 * Wraps an object for drag and drop and advertises a single data flavor: serialized objects whose
 * class is that of RJPPCPPCGWwnElement. The wrapped object is held by the superclass.
 */
package lanvivan.client.monitor.ppc.dialog;

import java.awt.datatransfer.DataFlavor;

import lanvivan.client.monitor.com.RJHihObjectTransference;
import lanvivan.client.monitor.ppc.setwwn.RJPPCPPCGWwnElement;

public class RJHihXxObjectTransference extends RJHihObjectTransference {
    /**
     * A new element is built here only so that its class can be read.
     */
    public static final DataFlavor LDEV = new DataFlavor(new RJPPCPPCGWwnElement().getClass(), "application/x-java-serialized-object");

    private static final DataFlavor[] flavors = {LDEV};

    public RJHihXxObjectTransference(Object o) {
        super(o);
    }

    public DataFlavor[] getTransferDataFlavors() {
        return flavors;
    }
}
