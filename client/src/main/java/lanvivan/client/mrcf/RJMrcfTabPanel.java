/*
 * A base panel for the tab pages that holds the shared RJOMrcfGetData and adds a helper,
 * runWithWait, which disables the top frame while a task runs. The frame is enabled again
 * afterwards even if the task throws. isRefonExpire always returns true.
 */
package lanvivan.client.mrcf;

import java.awt.Component;

import lanvivan.client.com.RJComPanel;
import lanvivan.client.com.RJComUty;
import lanvivan.client.data.RJDataControl;

public class RJMrcfTabPanel extends RJComPanel {

    RJOMrcfGetData DataCtrl;
    
	//Cons
	public RJMrcfTabPanel(RJDataControl m_DataControl,RJOMrcfGetData data){
		super(m_DataControl);
		this.DataCtrl = data;		
	}
	
	public void setEnabledTopFrame(boolean wstate){
	    // The frame to enable or disable is found from the component DataCtrl reports as visible,
	    // not from this panel.
	    Component jC = DataCtrl.getVisibleComponent(this);//tabPanel on Visible state now. 
	        // If RJComUty cannot find a top frame for that component, DataCtrl's own lookup is
	        // used; otherwise the inherited behaviour handles it.
	        if(RJComUty.getTopFrame(jC) == null){
	            	DataCtrl.getTopFrame(jC).setEnabled(wstate);
	        }else{
	            super.setEnabledTopFrame(wstate);
	    	}
	}//End setEnabledTopFrame()
	
    /**
     * 待機ダイアログを出して処理を行う (ダイアログを出せなければそのまま行う)
     */
    void runWithWait(Runnable r) {
        setEnabledTopFrame(false);
        try {
            DataCtrl.waitDlg = RJComUty.getDefaultWaitingDialog(DataCtrl.data, DataCtrl.getTopFrame(DataCtrl.getVisibleComponent(this)));
            if (DataCtrl.waitDlg != null) {
                DataCtrl.waitDlg.show(r);
            } else {
                r.run();
            }
        } finally {
            DataCtrl.endWaitDlg();
            setEnabledTopFrame(true);
        }
    }

    /**
     * return data refresh on/off
     * @return	true
     */
    public boolean isRefonExpire(){
		// Always returns true.
		return true;
    }//End isRefonExpire()

}//End RJMrcfTabPanel()
