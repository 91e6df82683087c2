/*
 * Dialog panel for editing three system options held in the first element of a caller's list:
 * maximum initial copy activities, path blockade watch and path blockade SIM watch. The
 * constructor builds the widgets through jbInit, then fills the text fields from that element, and
 * hides the SIM row when data support flag 3 is off. The Set handler checks the fields against the
 * class's bounds and, on success, writes them back into the same element. It then disposes the
 * owning modal dialog and reports to the parent panel through paramSetEnd(true). Cancel disposes
 * the dialog and reports paramSetEnd(false) without touching the element.
 */
package lanvivan.client.horc;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

import lanvivan.client.com.RJComDialog;
import lanvivan.client.com.RJComFont;
import lanvivan.client.com.RJComModalDialog;
import lanvivan.client.com.RJComTextField;

public class RJHorcSystemOptPanel extends RJRmcpComPanel implements RJRmcpMacro
{
	/**
	 * Inclusive bounds checked by checkTextRange when Set is pressed: a value equal to MIN or MAX
	 * passes, so an activity of 128 is accepted and 129 rejected.
	 */
	final int MIN_ACTIVITY   = 1;
	final int MAX_ACTIVITY   = 128;
	final int DEF_ACTIVITY   = 64;
	final int MIN_PATHWATCH  = 0;
	final int MAX_PATHWATCH  = 45;
	final int DEF_PATHWATCH  = 40;
	/**
	 * A field equal to this is treated as blank, and the checks and the write-back then keep the
	 * value already stored in systemopt instead of parsing the field.
	 */
	final String NULLSTRING = "";
	final int MIN_PATHSIMWATCH  = 1;
	final int MAX_PATHSIMWATCH  = 100;
	final int DEF_PATHSIMWATCH  = 70;

	JLabel jLab_Activity = new JLabel();
	JLabel jLab_Act_range = new JLabel();
	RJComTextField jText_Activity = new RJComTextField( (short) 2 );
	JPanel jPan_Lab_Activity = new JPanel();
	JPanel jPan_Lab_Act_range = new JPanel();
	JPanel jPan_Tex_Activity = new JPanel();
	JLabel jLab_PathWatch = new JLabel();
	JLabel jLab_PathW_range = new JLabel();
	RJComTextField jText_PathWatch = new RJComTextField( (short) 2 );
	JPanel jPan_Lab_PathWatch = new JPanel();
	JPanel jPan_Lab_PathW_range = new JPanel();
	JPanel jPan_Tex_PathWatch = new JPanel();

	JLabel jLab_PathSIMWatch = new JLabel();
	JLabel jLab_PathSIMW_range = new JLabel();
	RJComTextField jText_PathSIMWatch = new RJComTextField( (short) 2 );
	JPanel jPan_Lab_PathSIMWatch = new JPanel();
	JPanel jPan_Lab_PathSIMW_range = new JPanel();
	JPanel jPan_Tex_PathSIMWatch = new JPanel();

	JButton jButton_Set = new JButton();
	JButton jButton_Cancel = new JButton();
	JPanel m_TitlePnl = new JPanel();
	JPanel m_CenterPnl = new JPanel();
	JPanel m_BtnPnl = new JPanel();
	JPanel tOne = new JPanel();
	JLabel topTitle = new JLabel();

	RJRmcpGuide RJHorcGuide;
	String sTRCKey;
	RJRmcpComPanel pane;
	/**
	 * Only element 0 is read, and it must be a RJHorcEditOtherData or the cast in the constructor
	 * throws.
	 */
	ArrayList opt;
	/**
	 * The same object held by opt, so values accepted by Set are visible to the caller through its
	 * own list.
	 */
	RJHorcChildPanelOthers.RJHorcEditOtherData systemopt;
	/**
	 * Dialog hosting this panel; both buttons dispose it before calling pane.paramSetEnd.
	 */
	RJComModalDialog optPane;

	public RJHorcSystemOptPanel(RJRmcpDataControl dt, RJRmcpComPanel pane, ArrayList opt, RJComModalDialog optPane)
	{
		super(dt);
		RJHorcGuide = dt.getRmcpGuide();
		sTRCKey=RJHorcGuide.getTRCKey();
		
		this.pane = pane;
		this.opt = opt;
		this.optPane=optPane;
		
		try {
			jbInit();
			// If jbInit throws, this assignment is skipped and systemopt stays null, which the
			// catch block handles.
			systemopt = (RJHorcChildPanelOthers.RJHorcEditOtherData)this.opt.get(0);
			jText_Activity.setText(Integer.toString(systemopt.MaxInitCopy));
			jText_PathWatch.setText(Integer.toString(systemopt.PathBlockadeWatch));
			jText_PathSIMWatch.setText(Integer.toString(systemopt.PathBlockadeSimWatch));
			// hide the path blockade SIM watch input when the device does not support it
			if (dt.getDataSupportInfo(3) == false) {
				// The label stays visible but greyed, while the range and input panels are hidden.
				jLab_PathSIMWatch.setEnabled(false);
				jPan_Lab_PathSIMW_range.setVisible(false);
				jPan_Tex_PathSIMWatch.setVisible(false);
			}
		} catch (Exception e) {
			e.printStackTrace();
			// Set reads systemopt directly, so it is disabled when systemopt could not be loaded;
			// Cancel does not use systemopt and stays usable.
			if (systemopt == null) {
				jButton_Set.setEnabled(false);
			}
		}
	}
	
	/**
	 * Lays out a title row (NORTH), three option rows placed by absolute coordinates (CENTER) and
	 * the Set and Cancel buttons (SOUTH). Each row has its label panel at x=10, its input at x=220
	 * and its range text at x=305, with rows at y=20, 60 and 100.
	 */
	void jbInit() throws Exception
	{
		this.setLayout(new BorderLayout());
		this.setBackground(RJHorcGuide.OtherSystem_BaseBgClr.getColor());

		this.setPreferredSize(new Dimension(420,252));

		jLab_Activity.setFont(RJComFont.labelFont);
		jLab_Activity.setForeground(RJHorcGuide.OtherSystem_headerLabelForeClr.getColor());
		jLab_Activity.setText(RJHorcGuide.RcuDetailMaximumInitialCopyActivities.getGuidance());
		jLab_Activity.setBounds(new Rectangle(5, 0, 195, 27));

		jLab_Act_range.setFont(RJComFont.itemFont);
		jLab_Act_range.setForeground(RJHorcGuide.OtherSystem_itemLabelForeClr.getColor());
		jLab_Act_range.setText(RJHorcGuide.RcuDetailMaximumInitialCopyActivities_range.getGuidance());
		jLab_Act_range.setBounds(new Rectangle(5, 0, 95, 27));

		jText_Activity.setFont(RJComFont.itemFont);
		// The maximum lengths match the widest accepted value of each field: 3 characters for 128,
		// 2 for 45 and 3 for 100.
		jText_Activity.setMaxLen(3);		
		jText_Activity.setBounds(new Rectangle(5, 2, 75, 24));

		jLab_PathWatch.setFont(RJComFont.labelFont);
		jLab_PathWatch.setForeground(RJHorcGuide.OtherSystem_headerLabelForeClr.getColor());
		jLab_PathWatch.setText(RJHorcGuide.RcuOptionPathBlockadeWatch.getGuidance());
		jLab_PathWatch.setBounds(new Rectangle(5, 0, 195, 27));

		jLab_PathW_range.setFont(RJComFont.itemFont);
		jLab_PathW_range.setForeground(RJHorcGuide.OtherSystem_itemLabelForeClr.getColor());
		jLab_PathW_range.setText(RJHorcGuide.RcuOptionPathBlockadeWatch_range.getGuidance());
		jLab_PathW_range.setBounds(new Rectangle(5, 0, 95, 27));

		jText_PathWatch.setFont(RJComFont.itemFont);		
		jText_PathWatch.setMaxLen(2);
		jText_PathWatch.setBounds(new Rectangle(5, 2, 75, 24));		

		jLab_PathSIMWatch.setFont(RJComFont.labelFont);
		jLab_PathSIMWatch.setForeground(RJHorcGuide.OtherSystem_headerLabelForeClr.getColor());
		jLab_PathSIMWatch.setText(RJHorcGuide.Label_PathBlockadeSIM.getGuidance());
		jLab_PathSIMWatch.setBounds(new Rectangle(5, 0, 195, 27));

		jLab_PathSIMW_range.setFont(RJComFont.itemFont);
		jLab_PathSIMW_range.setForeground(RJHorcGuide.OtherSystem_itemLabelForeClr.getColor());
		jLab_PathSIMW_range.setText(RJHorcGuide.Label_PathBlockadeSIM_range.getGuidance());
		jLab_PathSIMW_range.setBounds(new Rectangle(5, 0, 95, 27));

		jText_PathSIMWatch.setFont(RJComFont.itemFont);
		jText_PathSIMWatch.setMaxLen(3);
		jText_PathSIMWatch.setBounds(new Rectangle(5, 2, 75, 24));		

		// A null layout in this and the other row panels lets the setBounds calls on their
		// children decide placement.
		jPan_Lab_Activity.setLayout(null);
		jPan_Lab_Activity.setBackground(RJHorcGuide.OtherSystem_headerPanelBgClr.getColor());
		jPan_Lab_Activity.setBounds(new Rectangle(10, 20, 205, 28));

		jPan_Lab_Act_range.setLayout(null);
		jPan_Lab_Act_range.setBackground(RJHorcGuide.OtherSystem_itemPanelBgClr.getColor());
		jPan_Lab_Act_range.setBounds(new Rectangle(305, 20, 105, 28));

		jPan_Tex_Activity.setLayout(null);
		jPan_Tex_Activity.setBackground(RJHorcGuide.OtherSystem_itemPanelBgClr.getColor());
		jPan_Tex_Activity.setBounds(new Rectangle(220, 20, 85, 28));

		jPan_Lab_PathWatch.setLayout(null);
		jPan_Lab_PathWatch.setBackground(RJHorcGuide.OtherSystem_headerPanelBgClr.getColor());
		jPan_Lab_PathWatch.setBounds(new Rectangle(10, 60, 205, 28));

		jPan_Lab_PathW_range.setLayout(null);
		jPan_Lab_PathW_range.setBackground(RJHorcGuide.OtherSystem_itemPanelBgClr.getColor());
		jPan_Lab_PathW_range.setBounds(new Rectangle(305, 60, 105, 28));

		jPan_Tex_PathWatch.setLayout(null);
		jPan_Tex_PathWatch.setBackground(RJHorcGuide.OtherSystem_itemPanelBgClr.getColor());
		jPan_Tex_PathWatch.setBounds(new Rectangle(220, 60, 85, 28));

		jPan_Lab_PathSIMWatch.setLayout(null);
		jPan_Lab_PathSIMWatch.setBackground(RJHorcGuide.OtherSystem_headerPanelBgClr.getColor());
		jPan_Lab_PathSIMWatch.setBounds(new Rectangle(10, 100, 205, 28));

		jPan_Lab_PathSIMW_range.setLayout(null);
		jPan_Lab_PathSIMW_range.setBackground(RJHorcGuide.OtherSystem_itemPanelBgClr.getColor());
		jPan_Lab_PathSIMW_range.setBounds(new Rectangle(305, 100, 105, 28));

		jPan_Tex_PathSIMWatch.setLayout(null);
		jPan_Tex_PathSIMWatch.setBackground(RJHorcGuide.OtherSystem_itemPanelBgClr.getColor());
		jPan_Tex_PathSIMWatch.setBounds(new Rectangle(220, 100, 85, 28));

		jButton_Set.setFont(RJComFont.buttonFont);
		jButton_Set.setForeground(RJHorcGuide.OtherSystem_BtnForeClr.getColor());
		jButton_Set.setBackground(RJHorcGuide.OtherSystem_BtnBgClr.getColor());
		jButton_Set.setText(RJHorcGuide.OtherSystem_cmdSet.getGuidance());
		jButton_Set.setToolTipText(RJHorcGuide.OtherSystem_cmdSet_T.getGuidance());
		jButton_Set.setBounds(new Rectangle(170, 8, 100, 27));
		// Both listeners only delegate to the handler methods below.
		jButton_Set.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				jButton_Set_actionPerformed(e);
			}
		});
		
		jButton_Cancel.setFont(RJComFont.buttonFont);
		jButton_Cancel.setForeground(RJHorcGuide.OtherSystem_BtnForeClr.getColor());
		jButton_Cancel.setBackground(RJHorcGuide.OtherSystem_BtnBgClr.getColor());
		jButton_Cancel.setText(RJHorcGuide.OtherSystem_cmdCancel.getGuidance());
		jButton_Cancel.setToolTipText(RJHorcGuide.OtherSystem_cmdCancel_T.getGuidance());
		jButton_Cancel.setBounds(new Rectangle(270, 8, 100, 27));
		jButton_Cancel.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				jButton_Cancel_actionPerformed(e);
			}
		});

		m_TitlePnl.setOpaque(false);
		m_TitlePnl.setLayout(new BorderLayout(8, 0));
		m_TitlePnl.setBorder(BorderFactory.createEmptyBorder(4, 4, 4, 4));
		
		tOne.setPreferredSize(new Dimension(12, 24));
		tOne.setBackground(RJHorcGuide.TOCLR.getColor());
		
		topTitle.setFont(RJComFont.dlgTitleFont);
		topTitle.setForeground(RJHorcGuide.OTHERS_TopTitleForeClr.getColor());
		topTitle.setText(RJHorcGuide.DialogRCSystemOption.getGuidance());
		
		m_CenterPnl.setOpaque(false);
		m_CenterPnl.setLayout(null);

		m_BtnPnl.setOpaque(false);
		m_BtnPnl.setLayout(null);
		m_BtnPnl.setPreferredSize(new Dimension(420,80));
		
		jPan_Lab_Activity.add(jLab_Activity, null);
		jPan_Lab_Act_range.add(jLab_Act_range, null);
		jPan_Tex_Activity.add(jText_Activity, null);
		jPan_Lab_PathWatch.add(jLab_PathWatch, null);
		jPan_Lab_PathW_range.add(jLab_PathW_range, null);
		jPan_Tex_PathWatch.add(jText_PathWatch, null);

		jPan_Lab_PathSIMWatch.add(jLab_PathSIMWatch, null);
		jPan_Lab_PathSIMW_range.add(jLab_PathSIMW_range, null);
		jPan_Tex_PathSIMWatch.add(jText_PathSIMWatch, null);

		m_TitlePnl.add(tOne, BorderLayout.WEST);
		m_TitlePnl.add(topTitle, BorderLayout.CENTER);

		m_CenterPnl.add(jPan_Lab_Activity, null);
		m_CenterPnl.add(jPan_Lab_Act_range, null);
		m_CenterPnl.add(jPan_Tex_Activity, null);
		m_CenterPnl.add(jPan_Lab_PathWatch, null);
		m_CenterPnl.add(jPan_Lab_PathW_range, null);
		m_CenterPnl.add(jPan_Tex_PathWatch, null);
		m_CenterPnl.add(jPan_Lab_PathSIMWatch, null);
		m_CenterPnl.add(jPan_Lab_PathSIMW_range, null);
		m_CenterPnl.add(jPan_Tex_PathSIMWatch, null);

		m_BtnPnl.add(jButton_Set, null);
		m_BtnPnl.add(jButton_Cancel, null);

		this.add(m_TitlePnl, BorderLayout.NORTH);
		this.add(m_CenterPnl, BorderLayout.CENTER);
		this.add(m_BtnPnl, BorderLayout.SOUTH);

	}

	/**
	 * Checks run in order (activity, path watch, then with support flag 3 the SIM range and SIM
	 * against path watch), and each runs only if the previous one passed. A blank field is checked
	 * using the value already stored in systemopt.
	 */
	void jButton_Set_actionPerformed(ActionEvent e) {
		int tmpsimulationwatch = 0;
		int tmppathwatch = 0;

		String sMethodName;
		String sMessage;
		sMethodName="[Set]";
		sMessage="<<Start>> Select Set button";
		putLog(sTRCKey,sMethodName,sMessage,0);

		// These tmp values are the stored fallbacks for blank fields; checkTextRange cannot change
		// them because Java passes ints by value.
		int tmpact = systemopt.MaxInitCopy;
		boolean check = true;
		check = checkTextRange(jText_Activity, MIN_ACTIVITY, MAX_ACTIVITY, tmpact);

		if (check) {
			tmppathwatch = systemopt.PathBlockadeWatch;
			check = checkTextRange(jText_PathWatch, MIN_PATHWATCH, MAX_PATHWATCH, tmppathwatch);
		}

		if (super.getRmcpDataCtl().getDataSupportInfo(3)) {
			if (check) {
				tmpsimulationwatch = systemopt.PathBlockadeSimWatch;
				check = checkTextRange(jText_PathSIMWatch, MIN_PATHSIMWATCH, MAX_PATHSIMWATCH, tmpsimulationwatch);
			}

			if (check) {
				// Example: SIM 60 with path watch 40 passes; SIM 30 with path watch 40 fails and
				// leads to the error dialog.
				check = checkTextRelation(jText_PathSIMWatch, tmpsimulationwatch, jText_PathWatch, tmppathwatch);
			}
		} else {
			// Without SIM support the field is forced to "0", so the write-back below stores 0 in
			// PathBlockadeSimWatch.
			jText_PathSIMWatch.setText("0");
		}

		// Fields are written only after every check has passed, so a rejected Set leaves systemopt
		// unchanged.
		if (check) {
			if ( jText_Activity.getText().equals( NULLSTRING ) == false ) {
				systemopt.MaxInitCopy = Integer.parseInt( jText_Activity.getText() );
			}


			if ( jText_PathWatch.getText().equals( NULLSTRING ) == false ) {
				systemopt.PathBlockadeWatch = Integer.parseInt( jText_PathWatch.getText() );
			}
			if ( jText_PathSIMWatch.getText().equals( NULLSTRING ) == false ) {
				systemopt.PathBlockadeSimWatch = Integer.parseInt( jText_PathSIMWatch.getText() );
			}

			// By the time paramSetEnd(true) runs, systemopt already holds the new values.
			optPane.dispose();
			pane.paramSetEnd(true);

			sMethodName="[Set]";
			sMessage="((End)) Select Set button";
			putLog(sTRCKey,sMethodName,sMessage,0);

		} else {
			// Any failed check ends here; the dialog stays open so the user can correct the
			// fields.
			Object[] options = { RJHorcGuide.cmdOK.getGuidance() };
			RJComDialog.show(this, super.getMsg(6010, 5144), 0, options, options[0]);
		}
	}

	/**
	 * Returns whether the field's number, or input when the field is blank, lies in [min, max];
	 * for example a blank field with input 64 and bounds 1..128 gives true.
	 */
	boolean checkTextRange(RJComTextField check, int min, int max, int input) {
		if ( check.getText().equals(NULLSTRING) == false) {
			input = Integer.parseInt(check.getText());
		}
		return (min <= input && max >= input);
	}

	/**
	 * Returns whether check's number is at least reference's number, each field falling back to
	 * its own int argument when blank.
	 */
	boolean checkTextRelation(
		RJComTextField check, int input, RJComTextField reference, int ref_input) {
		if ( check.getText().equals(NULLSTRING) == false) {
			input = Integer.parseInt(check.getText());
		}
		if ( reference.getText().equals(NULLSTRING) == false) {
			ref_input = Integer.parseInt(reference.getText());
		}
		return (input >= ref_input);
	}

	/**
	 * Closes the dialog and reports paramSetEnd(false), leaving systemopt as it was.
	 */
	void jButton_Cancel_actionPerformed(ActionEvent e) {
		String sMethodName;
		String sMessage;
		sMethodName="[Cancel]";
		sMessage="<<Start>> Select Cancel button";
		putLog(sTRCKey,sMethodName,sMessage,0);
		
		optPane.dispose();
		pane.paramSetEnd(false);
		
		sMethodName="[Cancel]";
		sMessage="((End)) Select Cancel button";
		putLog(sTRCKey,sMethodName,sMessage,0);
	}

}
