/*
 * Mainframe variant of the usage panel: it supplies the tab name, the application texts and
 * message number, and opens a modal dialog for one item. All texts come from the usage and HUR
 * guides held by dataCtrl.
 */
package lanvivan.client.hur;

import java.awt.Frame;

import javax.swing.SwingUtilities;

import lanvivan.client.com.RJComModalDialog;
import lanvivan.client.data.RJDataControl;

////////////////////////////////////////////////////////////////////////
// class definition: ChildPanel
////////////////////////////////////////////////////////////////////////
public class RJHurmfChildPanelUsage extends RJHurChildPanelUsage {
	public	RJHurmfChildPanelUsage(RJHurDataControl aRJApiDataControl, RJHurRmcpGuide iArg_RJHurRmcpGuide )	{
		super( aRJApiDataControl, iArg_RJHurRmcpGuide );
	}

	public	RJHurmfChildPanelUsage(RJDataControl aRJDataControl)	{
		super(aRJDataControl);
	}

	//------------------------
	int getApiMode() {
		return 0;
	}

	//------------------------
	public String getTabName(){
		String ret = null;

		// Start mode 1 selects the alternate tab text key.
		if(	super.getStartMode() == 1){
			ret = dataCtrl.getUsgGuide().text( "USGMF_TAB_PM" );
		}else{
			ret = dataCtrl.getUsgGuide().text( "USGMF_TAB" );
		}

		return ret;
	}

	//------------------------
	public void initHurBase() {
		// Sets the log application name, message number 6610, button texts, title and AppType 0
		// before the background border is applied.
		logApp = dataCtrl.getHurGuide().text("HURMF");
		msgApp = 6610;
		msg_cmdOk        = dataCtrl.getHurGuide().text( "OK" );
		msg_cmdCancel    = dataCtrl.getHurGuide().text( "Cancel" );
		setTopTitle( dataCtrl.getUsgGuide().text("USGMF_TITLE") );
		AppType			 = 0;

		setBackGroundPanelBorder(getBackGroundPanelBorder());
	}

	//------------------------
	public void createDialog(int aArgNo , String aArgTitle ) {

		// Clears the chart option flag before the item panel is built, since that panel receives
		// the same shared chart state.
		getChartState().setOptionFlag(false);
		// The dialog is owned by the nearest enclosing Frame; if there is none, the owner is null.
		Frame pframe = (Frame)SwingUtilities.getAncestorOfClass(Frame.class, this);
		RJComModalDialog dialogVolume = new RJComModalDialog( pframe , aArgTitle, true);
		RJHurmfUsgItemPanel itemVPanel = new RJHurmfUsgItemPanel( dataCtrl
				,getRmcpDataCtl()
				,(RJHurUsgDataKind) getLuLdevData( aArgNo )
				,  getChkData(aArgNo)
				,  getChartState()
				, aArgNo
				, dialogVolume );

		if( null != itemVPanel ){
			dialogVolume.setResizable(false);
			dialogVolume.getContentPane().add(itemVPanel);
			dialogVolume.pack();
			dialogVolume.setLocationRelativeTo(this);
			// A modal dialog's show blocks until the dialog closes, so the reference is dropped
			// only after that.
			dialogVolume.show();
			dialogVolume = null;
		}
	}

}
