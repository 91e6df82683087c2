/*
 * A path element that takes all of its construction from RJHihPhPathElement and differs only in
 * the element type it reports.
 */
package lanvivan.client.monitor.performance.physical;

import lanvivan.client.monitor.com.RJHihDataSupplier;
import lanvivan.client.monitor.com.RJHihTablePanel;

public class RJHihPhChaSmElement extends RJHihPhPathElement {

    public RJHihPhChaSmElement(int cluster, int chaNo, String chaName, int portNo, int chpNo, String portWWN,
                                RJHihDataSupplier sup, RJHihTablePanel tblPanel) {
        super(cluster, chaNo, chaName, portNo, chpNo, portWWN, sup, tblPanel);
    }

    public RJHihPhChaSmElement(String text, RJHihDataSupplier sup, RJHihTablePanel tblPanel) {
        super(text, sup, tblPanel);
    }

    //==============================================================================
    // アイテムタイプを返す
    //==============================================================================
    @Override public int getElementType() {
        // The other path elements' types are not compared here; only this fixed value 3 is
        // returned.
        return 3;
    }
}
