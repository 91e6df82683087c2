package lanvivan.client.exdevice.icon;

import java.net.MalformedURLException;
import java.net.URL;

import lanvivan.client.data.RJDataControl;

/**
 * Looks icons up under "images/", resolved against the data control's host path instead of the
 * class path.
 */
public class DataControlIconModel extends DefaultIconModel {

    private URL murlCodeBase;

    /**
     * Takes the host path of the given data control as base for icon lookup.
     */
    public DataControlIconModel(RJDataControl pRJDataControl) {
        murlCodeBase = pRJDataControl.getHostPath();
    }


    /**
     * Resolves icons relative to the host path under "images/".
     * @param strIconFileName icon file name
     * @return icon URL, or null if it cannot be built
     */
    protected URL searchIconURL(String strIconFileName) {

        URL urlIcon = null;

        try {
            // Standard URL resolution replaces the base's last path segment unless it ends in '/'.
            // A failure returns null, which the caller caches.
            urlIcon = new URL(murlCodeBase, "images/" + strIconFileName);
        } catch ( MalformedURLException mufx ) {
            mufx.printStackTrace(System.err);
        }

        return urlIcon;
    }
}
