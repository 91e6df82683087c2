/*
 * A JSplitPane whose initInstance hook applies no settings.
 */
package lanvivan.client.ecopy.gui;

import javax.swing.JSplitPane;

public class RJECopyBaseSplitPane extends JSplitPane
{
    public RJECopyBaseSplitPane()
    {
        super();
        initInstance();
    }
    
    protected void initInstance()
    {
    }
}
