package lanvivan.client.luse;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class RJLUSEPanel$12 extends MouseAdapter
{

    private final RJLUSEPanel this$0;

    RJLUSEPanel$12(RJLUSEPanel rjlusepanel)
    {
        this.this$0 = rjlusepanel;
    }

    /**
     * Header clicks go to the same shared handler the confirmation dialog uses.
     */
    public void mouseClicked(MouseEvent e)
    {
        RJLUSEGetData.tblHeaderClicked(e);
    }
}
