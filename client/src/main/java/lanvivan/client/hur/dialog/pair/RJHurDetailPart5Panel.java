/*
 * Builds a panel that shows an S-VOL write value, a scrollable information list inside a titled
 * etched border, and a checkbox header, all fed from an RJHurDetailInfo. init must run before
 * showPanel or any checkbox toggle, because both use the info reference, which starts as null.
 * showPanel reads the status text and blanks the S-VOL write field when the status matches the
 * guide text for SMPL or for deleting. Otherwise it shows the value from info.getSvolWrite().
 * Checkbox changes are passed straight to info.setState.
 */
package lanvivan.client.hur.dialog.pair;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;

import lanvivan.client.com.RJComFont;
import lanvivan.client.hur.RJHurDataControl;
import lanvivan.client.hur.RJHurGuide;
import lanvivan.client.hur.RJHurMacro;
import lanvivan.client.hur.dialog.com.RJHurBasePanel;

public class   RJHurDetailPart5Panel    extends  RJHurBasePanel
																	implements  RJHurMacro {
	
	private   RJHurHeaderPanel		svolWriteHeaderPanel  = new RJHurHeaderPanel();
	private   RJHurLabelPanel			svolWriteLabelPanel   = new RJHurLabelPanel("PAIRDT_SVOLWriteValue");
	private   JLabel							svolWriteLabel        = new JLabel();	
	
	JPanel                 InformationPanel    = new JPanel();
	Border                 inforBorder;
	TitledBorder     inforTitleBorder;
	GridBagLayout          InforBorderLayout	= new GridBagLayout();       
	JList                  InformationList     = new JList();   
	private	 JScrollPane inforScrollPanel  = new JScrollPane();	
	
	private   RJHurHeaderPanel	  refreshHeaderPanel	 = new RJHurHeaderPanel();
		
	private   GridBagLayout       gridBagLayout2      = new GridBagLayout();

	private   RJHurDataControl	  controller          = null;
	
	/**
	 * Holds the detail data that init supplies; it stays null until init is called.
	 */
	private   RJHurDetailInfo         info                = null;
	
	
	public  RJHurDetailPart5Panel() {
	
		super();
		
		try {
			
			jbInit();
		
		} catch(Exception ex) {
		
			ex.printStackTrace();
		}
	}
			
  /**
   * Builds the layout once, from the constructor; if it throws, the constructor prints the trace
   * and the panel stays partly built.
   */
  void jbInit() throws Exception {
  	
		inforBorder     = BorderFactory.createEmptyBorder(0,0,2,0);
		// An etched border with a white highlight and a gray shadow serves as the base of the
		// titled border set on the information panel.
		inforBorder     = BorderFactory.createEtchedBorder(Color.white,new Color(148, 145, 140));				
		inforTitleBorder      = new TitledBorder(inforBorder,RJHurGuide.text("PAIRDT_Information"));	
		inforTitleBorder.setTitleFont(RJComFont.itemFont);

		this.setLayout(gridBagLayout2);
		
		svolWriteHeaderPanel.setHeader("PAIRDT_SVOLWriteLbl");
		svolWriteLabelPanel.addLabel(svolWriteLabel);

		InformationPanel.setBorder(inforTitleBorder);
		// A preferred size of 100 by 100 keeps the information box at a set height, since its row
		// has a weighty of 0 and only fills horizontally.
		InformationPanel.setPreferredSize(new Dimension(100, 100));
  	InformationPanel.setLayout(InforBorderLayout);		
  	InformationPanel.setOpaque(false);

  	// Putting the list in the scroll pane's viewport lets long information lists scroll inside
  	// that fixed box.
  	inforScrollPanel.getViewport().setView(InformationList);
   	
		JCheckBox   checkBox    = new JCheckBox();
		checkBox.setText(RJHurGuide.text("PAIRDT_CheckBoxLbl"));
		refreshHeaderPanel.setHeader(checkBox);
    // Each item event from the checkbox is passed to refreshCheckBox_addItemListener, which
    // updates info.
    checkBox.addItemListener(
      new ItemListener() {
        public void itemStateChanged(ItemEvent e) {
          refreshCheckBox_addItemListener(e);
        }
      }   	     	 
    );
    
    this.setOpaque(false);

    // In row 0, the header keeps its natural size in column 0 and the label panel in column 1
    // takes the extra width (weightx 0.1, horizontal fill). Rows 1 and 2 span both columns.
    this.add(svolWriteHeaderPanel,   new GridBagConstraints(0,0,1,1,0.0,0.0, 
                                                                 GridBagConstraints.CENTER, 
                                                                 GridBagConstraints.NONE,       
                                                     new Insets(0, 0, 0, 0),
                                                                 0,   0));
    this.add(svolWriteLabelPanel,    new GridBagConstraints(1,0,1,1,0.1,0.0, 
                                                                 GridBagConstraints.CENTER, 
                                                                 GridBagConstraints.HORIZONTAL, 
                                                     new Insets(0, 0, 0, 0), 
                                                                 0,   0));   
    this.add(InformationPanel,       new GridBagConstraints(0,1,2,1,0.1,0.0, 
                                                                 GridBagConstraints.CENTER, 
                                                                 GridBagConstraints.HORIZONTAL,       
                                                     new Insets(0, 0, 0, 0), 
                                                                 0,   0));
    // Weights of 1.0 with BOTH fill make the scroll pane fill the whole bordered information
    // panel.
    InformationPanel.add(inforScrollPanel,           new GridBagConstraints(0,0,1,1,1.0,1.0, 
                                                                 GridBagConstraints.CENTER, 
                                                                 GridBagConstraints.BOTH, 
                                                     new Insets(0, 0, 0, 0), 
                                                                 0,   0));                                                                  
    this.add(refreshHeaderPanel,     new GridBagConstraints(0,2,2,1,0.1,0.0, 
                                                                 GridBagConstraints.CENTER, 
                                                                 GridBagConstraints.BOTH, 
                                                     new Insets(0, 0, 0, 0), 
                                                                 0,   0));
	}

	/**
	 * Stores only the reference; later changes to the info object are seen on the next showPanel
	 * call.
	 */
	public  void  init(RJHurDetailInfo  info) {
		
		this.info  = info;
	}

	public  void   showPanel()  {
		
		String   smplText   = RJHurGuide.text("PAIRDT_SMPL");
		String   delText    = RJHurGuide.text("PAIRDT_Deleting");
		
		// The status string must not be null, since equals is called on it.
		String   stsString  = info.getStatusString();
		boolean svolWriteDis  = false;
		String   svolWriteVal = null;
		
		// For example, when the status equals the SMPL guide text, the flag stays false and the
		// value stays null. For any other status, the flag is true and the value comes from info.
		if(stsString.equals(smplText) || stsString.equals(delText)) {
		
			svolWriteDis  = false;
			svolWriteVal  = null;
		
		} else {
			
			svolWriteDis  = true;
			svolWriteVal      = info.getSvolWrite();
		}
		
		// Turning off opacity and the border while setting null text makes the write-value field
		// look empty when the flag is false.
		svolWriteHeaderPanel.setOpaque(svolWriteDis) ;
		svolWriteLabelPanel.setOpaque(svolWriteDis)  ;
		svolWriteLabelPanel.setBorderDisPlay(svolWriteDis);

		svolWriteLabel.setText(svolWriteVal);
		// The list contents are replaced on every call, so stale entries do not carry over.
		InformationList.setListData(info.getInformation());


		// The repaint makes the opacity and border changes appear at once.
		repaint();
	}
	
	/**
	 * SELECTED maps to true and DESELECTED to false; any other state-change value leaves info
	 * unchanged.
	 */
	public  void  refreshCheckBox_addItemListener(ItemEvent e) {
	
		int  stateChange  =  e.getStateChange(); 

		if(stateChange == ItemEvent.SELECTED) {
		
			info.setState(true);
		
		} else if(stateChange == ItemEvent.DESELECTED) {
		
			info.setState(false);
		}
	}

}
