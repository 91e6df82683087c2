/*
 * Shows one label with the guide's UsgChartNot text on a panel and lets callers hide or show it.
 */
package lanvivan.client.horc;

import java.awt.Rectangle;

import javax.swing.JLabel;
import javax.swing.JPanel;

public class RJUsgAreaPanel extends JPanel {

    JLabel jLabel1 = new JLabel();

    RJRmcpGuide RJHorcGuide;     
                           



    public RJUsgAreaPanel( RJRmcpDataControl RJdc) {
		try {
	    	RJHorcGuide = RJdc.getRmcpGuide();

	    	jbInit();
		} catch(Exception e) {
	    	e.printStackTrace();
		}
    }
    void jbInit() throws Exception {

		jLabel1.setText(RJHorcGuide.UsgChartNot.getGuidance());
		
        jLabel1.setBounds(new Rectangle(4, 1, 188, 28));
        // The null layout is what makes the label's fixed setBounds position take effect.
        this.setLayout(null);
        this.add(jLabel1, null);

    }




    public void setVisibleTitle(boolean visible) {

    	if( true == visible) {
    			jLabel1.setVisible(true);
    	}else{
    		jLabel1.setVisible(false);
    	}

	}

}
