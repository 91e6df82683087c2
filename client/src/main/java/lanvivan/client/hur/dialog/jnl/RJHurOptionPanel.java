/*
 * Lets the user view and change two journal cache sizes and the journal start and end thresholds
 * for one or more CLPRs chosen in the parent option dialog. initInstance fills six numeric combo
 * boxes in steps of 10 and builds the layout. displayData then copies each member's values from
 * the parent into a list, snapping each value to a combo entry. For a single member it shows that
 * member's values; for a group it shows each value the members share, and a blank entry where they
 * differ. The Set button runs updateData, which merges the combo choices with each member's stored
 * values, validates every member and hands the results to the parent; Cancel closes without
 * saving.
 */
package lanvivan.client.hur.dialog.jnl;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.JPanel;

import lanvivan.client.com.RJComCBox;
import lanvivan.client.com.RJComDialog;
import lanvivan.client.com.RJComKeySelection;
import lanvivan.client.com.RJComUty;
import lanvivan.client.data.RJDataMsg;
import lanvivan.client.hur.RJHurGuide;
import lanvivan.client.hur.RJHurMacro;
import lanvivan.client.hur.RJHurPresetChangeOptionData;
import lanvivan.client.hur.dialog.RJHurOptionDialog;
import lanvivan.client.hur.dialog.com.RJHurBaseButton;
import lanvivan.client.hur.dialog.com.RJHurBaseDialogPanel;
import lanvivan.client.hur.dialog.com.RJHurBaseStaticPanel;
import lanvivan.client.hur.dialog.com.RJHurBaseTitlePanel;
import lanvivan.client.hur.dialog.com.RJHurBorderLayoutPanel;
import lanvivan.client.hur.dialog.com.RJHurGridLabelPanel;
import lanvivan.client.hur.dialog.com.RJHurGridLayoutPanel;
import lanvivan.client.hur.dialog.com.RJHurStaticItemPanel;

/**
 * The parent dialog supplies the group size, the per-member values, the debug flag and the
 * messages, and receives the saved list and the closed flag.
 */
public class RJHurOptionPanel extends RJHurBaseDialogPanel implements RJHurMacro
{
	//	##### Constant for this class.  ################################
	private static final String CLASSNAME = "RJHurOptionPanel";
	/**
	 * Label width for the unindented rows: the CLPR row, the mJnlCache row and the rJnlCache row.
	 */
	private static final int	LBL_TITLE_L_WIDTH	= 260;
	/**
	 * Label width for the indented threshold rows; a spacer of 260 - 240 - 4 = 16 pixels fills the
	 * indent in front of them.
	 */
	private static final int	LBL_TITLE_S_WIDTH	= 240;
	/**
	 * Width of the value column that holds the combo boxes and the CLPR text.
	 */
	private static final int	LBL_PARAM_WIDTH	= 120;
	/**
	 * Empty combo entry, added only when the group has more than one member. When displayed it
	 * means the members differ; when saved it means each member keeps its own value.
	 */
	private static final String BLANK = "";
	//	##### Instance Valiable for this class. #################################
	private RJHurOptionDialog m_dlgParent = null;

	private RJHurBaseButton m_btnSet = null;
	private RJHurBaseButton m_btnCancel = null;

	/**
	 * Shows "number:name" for a single CLPR and stays blank for a group; displayData fills it.
	 */
	private RJHurStaticItemPanel m_pnlClpr = null;
	/**
	 * Holds 0-50. Choosing "0" disables the four threshold combos, and checkClprParam then skips
	 * all threshold rules.
	 */
	private RJComCBox m_cmbMJnlCache = null;
	/**
	 * Start threshold combos, each holding 0-100; the async start must not exceed the sync start.
	 */
	private RJComCBox m_cmbSAsyncJnl = null;
	/**
	 * Hidden on screen, but its value is still displayed, saved and validated like the visible
	 * combos.
	 */
	private RJComCBox m_cmbSSyncJnl = null;
	/**
	 * End threshold combos, each holding 0-90. They are shown and read only in debug mode; outside
	 * it, the saved ends are derived from the starts.
	 */
	private RJComCBox m_cmbEAsyncJnl = null;
	private RJComCBox m_cmbESyncJnl = null;
	private RJComCBox m_cmbRJnlCache = null;

	/**
	 * Values read from the parent by allDataRead: one RJHurPresetChangeOptionData per group
	 * member, in parent index order. updateData uses entry ii as the fallback for member ii when a
	 * combo is blank, and the getDiff methods compare the entries.
	 */
	private ArrayList m_alOptData = null;
	//	#######################################################
	//
	//			##### Constructor  ##########
	//
	//	#######################################################
	public RJHurOptionPanel(RJHurOptionDialog dlg)
	{
		try{
			// Only stores the parent and an empty list. initInstance must run next, and it needs
			// the parent already set, because building the combo items reads the group size.
			m_dlgParent = dlg;

			m_alOptData = new ArrayList();
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	//	#######################################################
	//
	//			##### InitInstance  ##########
	//
	//	#######################################################
	public void initInstance() throws Exception
	{
		// Combo boxes are created and filled before buildLayout, because the layout methods wrap
		// these fields in panels.
		m_cmbMJnlCache = new RJComCBox();
		m_cmbMJnlCache.setKeySelectionManager(new RJComKeySelection());
		createMJnlCComboBox();
		// Attached after the items are filled in, so only selections made later reach the handler.
		m_cmbMJnlCache.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent event)
			{
				onSelectMJnlCComboBox(event);
			}
		});

		m_cmbRJnlCache = new RJComCBox();
		m_cmbRJnlCache.setKeySelectionManager(new RJComKeySelection());
		createRJnlCComboBox();

		m_cmbSAsyncJnl = new RJComCBox();
		m_cmbSAsyncJnl.setKeySelectionManager(new RJComKeySelection());
		createSAsyncJnlComboBox();
		m_cmbSSyncJnl = new RJComCBox();
		m_cmbSSyncJnl.setKeySelectionManager(new RJComKeySelection());
		createSSyncJnlComboBox();
		// Its wrapper panel is hidden as well in getPnlC_C.
		m_cmbSSyncJnl.setVisible(false);

		m_cmbEAsyncJnl = new RJComCBox();
		m_cmbEAsyncJnl.setKeySelectionManager(new RJComKeySelection());
		createEAsyncJnlComboBox();
		m_cmbESyncJnl = new RJComCBox();
		m_cmbESyncJnl.setKeySelectionManager(new RJComKeySelection());
		createESyncJnlComboBox();

		m_btnSet = newButton("Set");
		m_btnSet.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent event)
			{
				onSet(event);
			}
		});
		m_btnCancel = newButton("Cancel");
		m_btnCancel.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent event)
			{
				onCancel(event);
			}
		});
		// Both buttons are registered with the base panel before buildLayout, whose last step
		// calls putButtons.
		super.addButton(m_btnSet,0);
		super.addButton(m_btnCancel,0);

		buildLayout();
	}
	//	#######################################################
	/**
	 * method for create MJnlCache combo box.
	 */
	//	#######################################################
	private void createMJnlCComboBox()
	{
		// This range matches the 0-50 rule in checkClprParam and the clamp that allDataRead
		// applies.
		int iStart = 0;
		int iEnd = 50;
		int iInc = 10;
		//	MAX Value is 50.
		String[] strcomp = getComboItemStr(iStart, iEnd, iInc);
		RJHurDlgUty.setComboItems(m_cmbMJnlCache, strcomp);
	}
	//	#######################################################
	/**
	 * method for create RJnlCache combo box.<br>
	 */
	//	#######################################################
	private void createRJnlCComboBox()
	{
		// The 0-100 range here and in the two start combos matches checkClprParam and allDataRead.
		int iStart = 0;
		int iEnd = 100;
		int iInc = 10;
		//	MAX Value is 100.
		String[] strcomp = getComboItemStr(iStart, iEnd, iInc);
		RJHurDlgUty.setComboItems(m_cmbRJnlCache, strcomp);
	}
	//	#######################################################
	/**
	 * method for create SASyncJNL combo box.<br>
	 */
	//	#######################################################
	private void createSAsyncJnlComboBox()
	{
		int iStart = 0;
		int iEnd = 100;
		int iInc = 10;
		//	MAX Value is 100.
		String[] strcomp = getComboItemStr(iStart, iEnd, iInc);
		RJHurDlgUty.setComboItems(m_cmbSAsyncJnl, strcomp);
	}
	//	#######################################################
	/**
	 * method for create SSync combo box.<br>
	 */
	//	#######################################################
	private void createSSyncJnlComboBox()
	{
		int iStart = 0;
		int iEnd = 100;
		int iInc = 10;
		//	MAX Value is 100.
		String[] strcomp = getComboItemStr(iStart, iEnd, iInc);
		RJHurDlgUty.setComboItems(m_cmbSSyncJnl, strcomp);
	}
	//	#######################################################
	/**
	 * method for create EAsync combo box.<br>
	 */
	//	#######################################################
	private void createEAsyncJnlComboBox()
	{
		// The 0-90 range here and in the sync end combo matches the debug-mode checks in
		// checkClprParam.
		int iStart = 0;
		int iEnd = 90;
		int iInc = 10;
		//	MAX Value is 90.
		String[] strcomp = getComboItemStr(iStart, iEnd, iInc);
		RJHurDlgUty.setComboItems(m_cmbEAsyncJnl, strcomp);
	}
	//	#######################################################
	/**
	 * method for create ESync combo box.<br>
	 */
	//	#######################################################
	private void createESyncJnlComboBox()
	{
		int iStart = 0;
		int iEnd = 90;
		int iInc = 10;
		//	MAX Value is 90.
		String[] strcomp = getComboItemStr(iStart, iEnd, iInc);
		RJHurDlgUty.setComboItems(m_cmbESyncJnl, strcomp);
	}
	//	#######################################################
	/**
	 * method for get comboItemString.<br>
	 */
	//	#######################################################
	private String[] getComboItemStr(int iStart, int iEnd, int iInc)
	{
		// Builds entries from iStart to iEnd in steps of iInc. For 0, 50, 10 that gives "0", "10",
		// "20", "30", "40", "50"; with a group of more than one member, a leading blank entry
		// makes seven.
		ArrayList cmpcol = new ArrayList();
		String[] strcomp = null;
		int iCnt = iStart;

		//	Add BLANK Item.
		if(m_dlgParent.getGrpSize() > 1)
			cmpcol.add(BLANK);
		// Includes iEnd itself, so 0 to 90 by 10 yields ten entries.
		while(iEnd >= iCnt){
			Integer integer = new Integer(iCnt);
			cmpcol.add(integer.toString());
			iCnt = iCnt + iInc;
		}

		//	change ArrayList to String[].
		strcomp = new String[cmpcol.size()];
		// Copies into a String array for RJHurDlgUty.setComboItems.
		for(int ii = 0; ii < cmpcol.size(); ii++){
			strcomp[ii] = (String)cmpcol.get(ii);
		}

		return strcomp;
	}
	//	#######################################################
	//
	//		###	Build Layout	###
	//
	//	#######################################################
	protected void buildLayout()
	{
		// The title text comes from a guide resource key.
		RJHurBaseTitlePanel pnlTitle = new RJHurBaseTitlePanel(RJHurGuide.text("CLPROP_Title"));

    	// The main area stacks the CLPR row, the threshold block and the rJnlCache row from top to
    	// bottom.
    	RJHurBorderLayoutPanel pnlMain = new RJHurBorderLayoutPanel();
    	pnlMain.add(getPnlN(),BorderLayout.NORTH);
    	pnlMain.add(getPnlC(),BorderLayout.CENTER);
    	pnlMain.add(getPnlS(),BorderLayout.SOUTH);

    	add(pnlTitle,BorderLayout.NORTH);
    	add(pnlMain,BorderLayout.CENTER);


    	super.putButtons();
	}
	//	#######################################################
	/**
	 * method for Create North Info Panel.
	 */
	//	#######################################################
	private RJHurBorderLayoutPanel getPnlN()
	{
    	RJHurBorderLayoutPanel pnlN = new RJHurBorderLayoutPanel();

		int iPnlHeight = 28;
		int iRow = 1;
		int iCol = 1;

		RJHurGridLabelPanel pnlLbl = new RJHurGridLabelPanel(iRow,iCol,LBL_TITLE_L_WIDTH,iPnlHeight,21);
		RJHurGridLayoutPanel pnlParam = new RJHurGridLayoutPanel(iRow,iCol,LBL_PARAM_WIDTH,iPnlHeight);

		// Blank until displayData sets the text.
		m_pnlClpr = new RJHurStaticItemPanel(BLANK);

		JPanel[] pnlComps = new JPanel[1];
		pnlComps[0] = m_pnlClpr;
		// Sizes the wrapped components to the grid cell before adding them; every row builder in
		// this class follows the same order.
		pnlParam.adjustSize(pnlComps);
		pnlParam.addComponent(pnlComps);
		pnlN.add(pnlLbl,BorderLayout.WEST);
		pnlN.add(pnlParam,BorderLayout.CENTER);
		return pnlN;
	}
	//	#######################################################
	/**
	 * Method for create Center Panel
	 */
	//	#######################################################
	private RJHurBorderLayoutPanel getPnlC()
	{
		RJHurBorderLayoutPanel pnlC = new RJHurBorderLayoutPanel();
		pnlC.add(getPnlC_N(), BorderLayout.NORTH);
		pnlC.add(getPnlC_C(), BorderLayout.CENTER);
		//	end-threshold combo boxes are shown only in debug mode.
		if( m_dlgParent.getDebugMode() )
			pnlC.add(getPnlC_S(), BorderLayout.SOUTH);
		return pnlC;
	}
	//	#######################################################
	/**
	 * Method for Create Center-North Panel
	 */
	//	#######################################################
	private RJHurBorderLayoutPanel getPnlC_N()
	{
    	RJHurBorderLayoutPanel pnl = new RJHurBorderLayoutPanel();

		int iPnlHeight = 28;
		int iRow = 1;
		int iCol = 1;

		RJHurGridLabelPanel pnlLbl = new RJHurGridLabelPanel(iRow,iCol,LBL_TITLE_L_WIDTH,iPnlHeight,22);
		RJHurGridLayoutPanel pnlParam = new RJHurGridLayoutPanel(iRow,iCol,LBL_PARAM_WIDTH,iPnlHeight);
		RJHurBaseStaticPanel pnlComp0 = new RJHurBaseStaticPanel();
		pnlComp0.add(m_cmbMJnlCache, BorderLayout.CENTER);

		RJHurBaseStaticPanel[] cmbpnls = new RJHurBaseStaticPanel[1];
		cmbpnls[0] = pnlComp0;
		pnlParam.adjustSize(cmbpnls);
		pnlParam.addComponent(cmbpnls);

		pnl.add(pnlLbl, BorderLayout.WEST);
		pnl.add(pnlParam, BorderLayout.CENTER);
		return pnl;
	}
	//	#######################################################
	/**
	 * Method for Create Center-Center Panel
	 * this panel's rowSpn=2 and colSpn=1 , but intervene other space as label and gap.
	 */
	//	#######################################################
	private RJHurBorderLayoutPanel getPnlC_C()
	{
    	RJHurBorderLayoutPanel pnl = new RJHurBorderLayoutPanel();

		int iPnlHeight = 28;
		// A two-row grid: async start in row one, the hidden sync start in row two.
		int iRow = 2;
		int iCol = 1;
		JPanel pnlSpace = new JPanel();
		// The spacer is 16 pixels wide, which indents these rows. Its height of 60 spans the two
		// 28-pixel rows (56 pixels).
		pnlSpace.setPreferredSize(new Dimension((LBL_TITLE_L_WIDTH-LBL_TITLE_S_WIDTH-4), 60));
		pnlSpace.setOpaque(false);

		RJHurGridLabelPanel pnlLbl = new RJHurGridLabelPanel(iRow,iCol,LBL_TITLE_S_WIDTH,iPnlHeight,23);
		RJHurGridLayoutPanel pnlParam = new RJHurGridLayoutPanel(iRow,iCol,LBL_PARAM_WIDTH,iPnlHeight);
		RJHurBaseStaticPanel pnlComp0 = new RJHurBaseStaticPanel();
		pnlComp0.add(m_cmbSAsyncJnl, BorderLayout.CENTER);
		RJHurBaseStaticPanel pnlComp1 = new RJHurBaseStaticPanel();
		pnlComp1.add(m_cmbSSyncJnl, BorderLayout.CENTER);
		// Hiding this wrapper leaves only the async start combo visible in the block.
		pnlComp1.setVisible(false);

		RJHurBaseStaticPanel[] cmbpnls = new RJHurBaseStaticPanel[2];
		cmbpnls[0] = pnlComp0;
		cmbpnls[1] = pnlComp1;
		pnlParam.adjustSize(cmbpnls);
		pnlParam.addComponent(cmbpnls);

		pnl.add(pnlSpace, BorderLayout.WEST);
		pnl.add(pnlLbl, BorderLayout.CENTER);
		pnl.add(pnlParam, BorderLayout.EAST);
		return pnl;
	}
	//	#######################################################
	/**
	 * Method for Create Center-South Panel
	 * this panel's rowSpn=2 and colSpn=1 , but intervene other space as label and gap.
	 */
	//	#######################################################
	private RJHurBorderLayoutPanel getPnlC_S()
	{
    	RJHurBorderLayoutPanel pnl = new RJHurBorderLayoutPanel();

		int iPnlHeight = 28;
		int iRow = 2;
		int iCol = 1;
		// Same indent as the start block. This block holds the async end and sync end combos, both
		// visible, and getPnlC adds it only in debug mode.
		JPanel pnlSpace = new JPanel();
		pnlSpace.setPreferredSize(new Dimension((LBL_TITLE_L_WIDTH-LBL_TITLE_S_WIDTH-4), 60));
		pnlSpace.setOpaque(false);

		RJHurGridLabelPanel pnlLbl = new RJHurGridLabelPanel(iRow,iCol,LBL_TITLE_S_WIDTH,iPnlHeight,24);
		RJHurGridLayoutPanel pnlParam = new RJHurGridLayoutPanel(iRow,iCol,LBL_PARAM_WIDTH,iPnlHeight);
		RJHurBaseStaticPanel pnlComp0 = new RJHurBaseStaticPanel();
		pnlComp0.add(m_cmbEAsyncJnl, BorderLayout.CENTER);
		RJHurBaseStaticPanel pnlComp1 = new RJHurBaseStaticPanel();
		pnlComp1.add(m_cmbESyncJnl, BorderLayout.CENTER);

		RJHurBaseStaticPanel[] cmbpnls = new RJHurBaseStaticPanel[2];
		cmbpnls[0] = pnlComp0;
		cmbpnls[1] = pnlComp1;
		pnlParam.adjustSize(cmbpnls);
		pnlParam.addComponent(cmbpnls);

		pnl.add(pnlSpace, BorderLayout.WEST);
		pnl.add(pnlLbl, BorderLayout.CENTER);
		pnl.add(pnlParam, BorderLayout.EAST);
		return pnl;
	}
	//	#######################################################
	/**
	 * Method for Create South Info Panel
	 */
	//	#######################################################
	private RJHurBorderLayoutPanel getPnlS()
	{
    	RJHurBorderLayoutPanel pnlS = new RJHurBorderLayoutPanel();

		int iPnlHeight = 28;
		int iRow = 1;
		int iCol = 1;

		RJHurGridLabelPanel pnlLbl = new RJHurGridLabelPanel(iRow,iCol,LBL_TITLE_L_WIDTH,iPnlHeight,25);
		RJHurGridLayoutPanel pnlParam = new RJHurGridLayoutPanel(iRow,iCol,LBL_PARAM_WIDTH,iPnlHeight);
		RJHurBaseStaticPanel pnlComp0 = new RJHurBaseStaticPanel();
		// The rJnlCache row uses the full label width, like the mJnlCache row.
		pnlComp0.add(m_cmbRJnlCache, BorderLayout.CENTER);

		RJHurBaseStaticPanel[] cmbpnls = new RJHurBaseStaticPanel[1];
		cmbpnls[0] = pnlComp0;
		pnlParam.adjustSize(cmbpnls);
		pnlParam.addComponent(cmbpnls);

		pnlS.add(pnlLbl, BorderLayout.WEST);
		pnlS.add(pnlParam, BorderLayout.CENTER);
		return pnlS;
	}
	//	#######################################################
	//
	//	Display Data.
	//
	//	#######################################################
	public void displayData()
	{
		// Reloads from the parent into m_alOptData first, because every later lookup in this
		// method uses that list.
		allDataRead();

		//	#####################################
		//	### selected a single CLPR or several.
		//	#####################################
		if(m_dlgParent.getGrpSize() == 1){
			// Single member: shows its CLPR as number:name and selects each of its values.
			// allDataRead has already snapped these values to combo entries.
			RJHurPresetChangeOptionData tgtData = (RJHurPresetChangeOptionData)m_alOptData.get(0);
			String str = RJComUty.itoa(tgtData.CLPR, 2);
			str = str + ":" + tgtData.CLPRName;
			m_pnlClpr.setText(str);
			m_cmbMJnlCache.setSelectedItem(Integer.toString(tgtData.mJnlCache));
			m_cmbRJnlCache.setSelectedItem(Integer.toString(tgtData.rJnlCache));
			m_cmbSAsyncJnl.setSelectedItem(Integer.toString(tgtData.asyncJNLStart));
			m_cmbSSyncJnl.setSelectedItem(Integer.toString(tgtData.syncJNLStart));
			m_cmbEAsyncJnl.setSelectedItem(Integer.toString(tgtData.asyncJNLEnd));
			m_cmbESyncJnl.setSelectedItem(Integer.toString(tgtData.syncJNLEnd));
		}
		else{
			// Group: each combo shows the value all members share, or the blank entry when any
			// member differs.
			m_pnlClpr.setText(new String(BLANK));
			m_cmbMJnlCache.setSelectedItem(getDiffMJnlCache());
			m_cmbRJnlCache.setSelectedItem(getDiffRJnlCache());
			m_cmbSAsyncJnl.setSelectedItem(getDiffSAsyncJnl());
			m_cmbSSyncJnl.setSelectedItem(getDiffSSyncJnl());
			m_cmbEAsyncJnl.setSelectedItem(getDiffEAsyncJnl());
			m_cmbESyncJnl.setSelectedItem(getDiffESyncJnl());
		}

		//	### Threshold Setting of Journal Comboboxes
		if(m_cmbMJnlCache.getSelectedItem().equals("0")){
			// This step only disables. A blank selection does not equal "0", so for a group whose
			// mJnlCache values differ, the thresholds stay enabled.
			setThresholdComboStatus(false);
		}
	}
	//	#######################################################
	/**
	 * Method for read all data.
	 */
	//	#######################################################
	public void allDataRead()
	{
		// One entry per member, in parent index order. Each errorValueFilter call also gets the
		// matching combo box, which it uses to look the value up among the combo items.
		for(int ii = 0; ii < m_dlgParent.getGrpSize() ; ii++){
			RJHurPresetChangeOptionData tgtData = new RJHurPresetChangeOptionData();
			tgtData.CLPR = m_dlgParent.getClprNum(ii);
			tgtData.CLPRName = m_dlgParent.getClprName(ii);
			tgtData.mJnlCache = errorValueFilter(m_cmbMJnlCache,0,50,10,m_dlgParent.getMJnlCache(ii));
			tgtData.rJnlCache = errorValueFilter(m_cmbRJnlCache,0,100,10,m_dlgParent.getRJnlCache(ii));
			tgtData.asyncJNLStart = errorValueFilter(m_cmbSAsyncJnl,0,100,10,m_dlgParent.getSAsyncJnl(ii));
			tgtData.syncJNLStart = errorValueFilter(m_cmbSSyncJnl,0,100,10,m_dlgParent.getSSyncJnl(ii));
			tgtData.asyncJNLEnd = errorValueFilter(m_cmbEAsyncJnl,0,90,10,m_dlgParent.getEAsyncJnl(ii));
			tgtData.syncJNLEnd = errorValueFilter(m_cmbESyncJnl,0,90,10,m_dlgParent.getESyncJnl(ii));

			m_alOptData.add(tgtData);
		}
	}
	//	#######################################################
	/**
	 * Method for filter cache value.<br>
	 * if GET cache value is not mutch with Combobox that Item.
	 * it must be set to genune value.
	 */
	//	#######################################################
	private int errorValueFilter(RJComCBox cbcmp, int min, int max, int inc, int cache)
	{
		int value = 0;
		int iindex = -1;
		value = cache;

		// A value the combo lookup finds is returned as is. When the lookup returns -1, the value
		// is clamped to min or max, or rounded down to a multiple of inc. With 0, 100, 10: 135
		// gives 100, and -5 gives 0.
		iindex = cbcmp.setSelectedStringIndex(Integer.toString(cache));
		if(iindex == -1){
			if(value < min){
				value = min;
			}
			else if(value > max){
				value = max;
			}
			else{
				value = value - (value%inc);	//	ex. cache = 87 > return 80
			}
		}
		return value;
	}
	private String getDiffMJnlCache()
	{
		String str = new String();
		// Compares every member with the first. It returns the first member's value as a string
		// when all agree, or BLANK, which selects the blank entry, when any differs. Values 20, 20
		// give "20"; values 20, 20, 30 give "".
		int iTarget = ((RJHurPresetChangeOptionData)m_alOptData.get(0)).mJnlCache;
		str = Integer.toString(iTarget);
		for(int ii = 1; ii < m_dlgParent.getGrpSize(); ii++){
			RJHurPresetChangeOptionData data =(RJHurPresetChangeOptionData) m_alOptData.get(ii);
			if(iTarget != data.mJnlCache){
				str = BLANK;
				break;
			}
		}
		return str;
	}
	private String getDiffRJnlCache()
	{
		String str = new String();
		// Same comparison as getDiffMJnlCache, applied to rJnlCache.
		int iTarget = ((RJHurPresetChangeOptionData)m_alOptData.get(0)).rJnlCache;
		str = Integer.toString(iTarget);
		for(int ii = 1; ii < m_dlgParent.getGrpSize(); ii++){
			RJHurPresetChangeOptionData data =(RJHurPresetChangeOptionData) m_alOptData.get(ii);
			if(iTarget != data.rJnlCache){
				str = BLANK;
				break;
			}
		}
		return str;
	}
	private String getDiffSAsyncJnl()
	{
		String str = new String();
		// Same comparison, applied to the async start threshold.
		int iTarget = ((RJHurPresetChangeOptionData)m_alOptData.get(0)).asyncJNLStart;
		str = Integer.toString(iTarget);
		for(int ii = 1; ii < m_dlgParent.getGrpSize(); ii++){
			RJHurPresetChangeOptionData data =(RJHurPresetChangeOptionData) m_alOptData.get(ii);
			if(iTarget != data.asyncJNLStart){
				str = BLANK;
				break;
			}
		}
		return str;
	}
	private String getDiffSSyncJnl()
	{
		String str = new String();
		// Same comparison, applied to the hidden sync start threshold.
		int iTarget = ((RJHurPresetChangeOptionData)m_alOptData.get(0)).syncJNLStart;
		str = Integer.toString(iTarget);
		for(int ii = 1; ii < m_dlgParent.getGrpSize(); ii++){
			RJHurPresetChangeOptionData data =(RJHurPresetChangeOptionData) m_alOptData.get(ii);
			if(iTarget != data.syncJNLStart){
				str = BLANK;
				break;
			}
		}
		return str;
	}
	private String getDiffEAsyncJnl()
	{
		String str = new String();
		// Same comparison, applied to the async end threshold.
		int iTarget = ((RJHurPresetChangeOptionData)m_alOptData.get(0)).asyncJNLEnd;
		str = Integer.toString(iTarget);
		for(int ii = 1; ii < m_dlgParent.getGrpSize(); ii++){
			RJHurPresetChangeOptionData data =(RJHurPresetChangeOptionData) m_alOptData.get(ii);
			if(iTarget != data.asyncJNLEnd){
				str = BLANK;
				break;
			}
		}
		return str;
	}
	private String getDiffESyncJnl()
	{
		String str = new String();
		// Same comparison, applied to the sync end threshold.
		int iTarget = ((RJHurPresetChangeOptionData)m_alOptData.get(0)).syncJNLEnd;
		str = Integer.toString(iTarget);
		for(int ii = 1; ii < m_dlgParent.getGrpSize(); ii++){
			RJHurPresetChangeOptionData data =(RJHurPresetChangeOptionData) m_alOptData.get(ii);
			if(iTarget != data.syncJNLEnd){
				str = BLANK;
				break;
			}
		}
		return str;
	}
	//	#######################################################
	private void setThresholdComboStatus(boolean setting)
	{
		// Toggles all four threshold combos together, including the hidden sync start combo.
		m_cmbSAsyncJnl.setEnabled(setting);
		m_cmbSSyncJnl.setEnabled(setting);
		m_cmbEAsyncJnl.setEnabled(setting);
		m_cmbESyncJnl.setEnabled(setting);
	}
	//	#######################################################
	//
	//	Update Data
	//
	//	#######################################################
	public boolean updateData()
	{
		// Holds one new data object per member, in the same order as m_alOptData; the parent's
		// updateData receives it.
		ArrayList colDiffParams = new ArrayList();
		boolean btCheckFlg = true;
		String strChkErrorMsg = new String("\n");
		//	#####################################
		//	### getting setteled param data.
		//	#####################################
		for(int ii = 0; ii < m_dlgParent.getGrpSize(); ii++){
			// A blank selection keeps each member's own stored value, while a number applies to
			// every member. If members hold 10 and 20 and the combo is left blank, they stay at 10
			// and 20.
			RJHurPresetChangeOptionData tgtData = new RJHurPresetChangeOptionData();
			if(m_cmbMJnlCache.getSelectedItem().equals(BLANK)){
				tgtData.mJnlCache = ((RJHurPresetChangeOptionData)m_alOptData.get(ii)).mJnlCache;
			}
			else{
				tgtData.mJnlCache = Integer.parseInt((String)m_cmbMJnlCache.getSelectedItem());
			}
			if(m_cmbRJnlCache.getSelectedItem().equals(BLANK)){
				tgtData.rJnlCache = ((RJHurPresetChangeOptionData)m_alOptData.get(ii)).rJnlCache;
			}
			else{
				tgtData.rJnlCache = Integer.parseInt((String)m_cmbRJnlCache.getSelectedItem());
			}
			if(m_cmbSAsyncJnl.getSelectedItem().equals(BLANK)){
				tgtData.asyncJNLStart = ((RJHurPresetChangeOptionData)m_alOptData.get(ii)).asyncJNLStart;
			}
			else{
				tgtData.asyncJNLStart = Integer.parseInt((String)m_cmbSAsyncJnl.getSelectedItem());
			}
			if(m_cmbSSyncJnl.getSelectedItem().equals(BLANK)){
				tgtData.syncJNLStart = ((RJHurPresetChangeOptionData)m_alOptData.get(ii)).syncJNLStart;
			}
			else{
				tgtData.syncJNLStart = Integer.parseInt((String)m_cmbSSyncJnl.getSelectedItem());
			}
			// The ends are computed after the starts because, outside debug mode,
			// getDebugParamValue derives them from the new start values.
			tgtData.asyncJNLEnd = getDebugParamValue(m_cmbEAsyncJnl,tgtData.asyncJNLStart,((RJHurPresetChangeOptionData)m_alOptData.get(ii)).asyncJNLEnd);
			tgtData.syncJNLEnd = getDebugParamValue(m_cmbESyncJnl,tgtData.syncJNLStart,((RJHurPresetChangeOptionData)m_alOptData.get(ii)).syncJNLEnd);

			//	###	Check All setted parameter.
			if(!checkClprParam(tgtData))
			{
				// A failing member clears the flag, but the loop goes on, so every member is
				// checked.
				btCheckFlg = false;
				RJHurPresetChangeOptionData data = (RJHurPresetChangeOptionData)m_alOptData.get(ii);
				strChkErrorMsg = strChkErrorMsg + data.CLPR + " : " + data.CLPRName + "\n";
			}
			colDiffParams.add(tgtData);
		}

		//	###	Info Down dialog.
		if(btCheckFlg == false)
		{
			// Any failure shows the parent's message and returns false, so the dialog stays open.
			// If a relevant combo is blank, only the message text is shown with its icon;
			// otherwise the message object itself goes to the dialog.
			RJDataMsg dme = m_dlgParent.getMessageInf(55207);
			Object[] options = m_dlgParent.getMessageOptOK();

			if( checkBlankBox() )
			{
				//	### In case of Blank find ~ not.
				String sInfoMsg = dme.getMessage();
				RJComDialog.show(m_dlgParent, sInfoMsg, 0, dme.getIconClass(), options, options[0]);
			}
			else
			{
				//	### In case of mutch any Error
				RJComDialog.show(m_dlgParent, dme, 0, options, options[0]);
			}
			return false;
		}
		else
		{
			// An exception from the parent's updateData is only printed. setClosedBtn records
			// whether saving succeeded, but true is returned either way, so onSet closes the
			// dialog.
			boolean isSuccess = true;
			try {
				m_dlgParent.updateData(colDiffParams);
			} catch (Exception e) {
				e.printStackTrace();
				isSuccess = false;
			}
			m_dlgParent.setClosedBtn(isSuccess);
			return true;
		}
	}
	//	#####################################################
	//
	//	Check Each Param
	//
	//	#######################################################
	private boolean checkClprParam(RJHurPresetChangeOptionData tgtData)
	{
		//	#################################################
		//	### Check mJnlCache parameter.
		//	#################################################
		if(!checkRange(0, 50, tgtData.mJnlCache)) return false;
		//	#################################################
		//	### Check rJnlCache parameter.
		//	#################################################
		if(!checkRange(0, 100, tgtData.rJnlCache)) return false;
		//	#################################################
		//	### Check c mJnlCache and r rJnlCache value.
		//	#################################################
		if(!checkJnlValue(tgtData.mJnlCache, tgtData.rJnlCache)){
			// Reached when rJnlCache + 2 * mJnlCache exceeds 100; checkJnlValue gives worked
			// numbers.
			return false;
		}

		//	#################################################
		//	### Check Journal-parameters
		//	#################################################
		if(tgtData.mJnlCache != 0){
			//	#################################################
			//	### Check asyncJNLStart parameter.
			//	#################################################
			if(!checkRange(0, 100, tgtData.asyncJNLStart)) return false;
			//	#################################################
			//	### Check syncJNLStart parameter.
			//	#################################################
			if(!checkRange(0, 100, tgtData.syncJNLStart)) return false;
			//	#################################################
			//	### Check asyncJNLStart and syncJNLStart value.
			//	#################################################
			if(!checkValueRelate(tgtData.asyncJNLStart, tgtData.syncJNLStart)){
				// Async start above sync start fails here. With mJnlCache at 0, this whole
				// threshold block is skipped, so any threshold values pass.
				return false;
			}

			//	#################################################
			//	### Check ASYNC/SYNC end parameters in debug mode.
			//	#################################################
			if(m_dlgParent.getDebugMode()){
				//	#################################################
				//	### Check asyncJNLEnd parameter.
				//	#################################################
				if(!checkRange(0, 90, tgtData.asyncJNLEnd)) return false;
				//	#################################################
				//	### Check syncJNLEnd parameter.
				//	#################################################
				if(!checkRange(0, 90, tgtData.syncJNLEnd)) return false;
				//	#################################################
				//	### Check asyncJNLStart and asyncJNLEnd value.
				//	#################################################
				if(!checkValueRelate(tgtData.asyncJNLEnd, tgtData.asyncJNLStart)){
					// checkValueRelate(a, b) fails when a > b, so each end must not exceed its
					// start. An async start of 30 with an end of 40 fails here.
					return false;
				}
				//	#################################################
				//	### Check!!!---> syncJNLStart and syncJNLEnd value.
				//	#################################################
				if(!checkValueRelate(tgtData.syncJNLEnd, tgtData.syncJNLStart)){
					// The same end-not-above-start rule, applied to the sync pair.
					return false;
				}
			}
		}
		// All rules passed. End values were checked only in debug mode; outside it,
		// getDebugParamValue set each end to its start minus 10, floored at 0.
		return true;
	}
	//	#######################################################
	/**
	 * Method for Check set value to journal cache.
	 * @param mJnlCache
	 * @param rJnlCache
	 * @return boolean
	 */
	//	#######################################################
	private boolean checkJnlValue(int mJnlCache, int rJnlCache)
	{
		boolean flg = true;
		// mJnlCache counts twice. With mJnlCache 20 and rJnlCache 60 the sum is 100, which passes;
		// 30 and 50 give 110, which fails.
		if((rJnlCache+(mJnlCache * 2)) > 100){
			flg = false;
		}
		return flg;
	}
	//	#######################################################
	/**
	 * Method for Check each parameters.
	 * @param min
	 * @param max
	 * @param param
	 * @return boolean
	 */
	//	#######################################################
	private boolean checkRange(int min, int max, int param)
	{
		boolean flg = true;

		// Both bounds are inclusive: for 0-50, the values 0 and 50 pass, while -1 and 51 fail.
		if(param < min || param > max){
			flg = false;
		}
		return flg;
	}
	//	#######################################################
	/**
	 * Method for check Value set Relation. For SHOW BIGER or SMALL.
	 * @param value_s
	 * @param value_l
	 * @return boolean
	 */
	//	#######################################################
	private boolean checkValueRelate(int value_s, int value_l)
	{
		boolean flg = true;
		// True when value_s <= value_l, so equal values pass: an end of 30 with a start of 30 is
		// accepted.
		if(value_s > value_l){
			flg = false;
		}
		return flg;
	}
	//	#######################################################
	/**
	 * Method for return data for On Debug Server Mode
	 * @param combox
	 * @param v_Start
	 * @param defValue
	 * @return int
	 */
	//	#######################################################
	private int getDebugParamValue(RJComCBox combox, int v_Start, int defValue)
	{
		int value = 0;
		// In debug mode the end combo is read, and a blank keeps the member's stored end.
		// Otherwise the combo is ignored and the end is 10 below the start, floored at 0: start 40
		// gives 30, start 10 gives 0, start 5 gives 0.
		if(m_dlgParent.getDebugMode()){
			if(combox.getSelectedItem().equals(BLANK)){
				value = defValue;
			}
			else{
				value = Integer.parseInt((String)combox.getSelectedItem());
			}
		}
		else{
			if(v_Start >= 10){
				value = v_Start - 10;
			}
			else{
				value = 0;
			}
		}
		return value;
	}
	//	#######################################################
	private boolean checkBlankBox()
	{
		// Chooses the form of the error message in updateData. The cache combos are always
		// checked. The threshold combos count only when mJnlCache is not "0", as in
		// checkClprParam, and the end combos count only in debug mode, when they are on screen.
		if(m_cmbMJnlCache.getSelectedItem().equals(BLANK)){
			return true;
		}
		if(m_cmbRJnlCache.getSelectedItem().equals(BLANK)){
			return true;
		}
		if(!m_cmbMJnlCache.getSelectedItem().equals("0")){
			if(m_cmbSAsyncJnl.getSelectedItem().equals(BLANK)){
				return true;
			}
			if(m_cmbSSyncJnl.getSelectedItem().equals(BLANK)){
				return true;
			}
			if(m_dlgParent.getDebugMode()){
				if(m_cmbEAsyncJnl.getSelectedItem().equals(BLANK)){
					return true;
				}
				if(m_cmbESyncJnl.getSelectedItem().equals(BLANK)){
					return true;
				}
			}
		}
		return false;
	}
	//	#######################################################
	//
	//		#####	ACTION
	//
	//	#######################################################
	public void onSet(ActionEvent event)
	{
		// Closes only when updateData returns true; after a failed check, the user's choices stay
		// on screen for correction.
		if(updateData()){
			m_dlgParent.windowClose();
		}
	}
	//	#######################################################
	public void onCancel(ActionEvent event)
	{
		// Records that nothing was saved before closing.
		m_dlgParent.setClosedBtn(false);
		m_dlgParent.windowClose();
	}
	//	#######################################################
	public void onSelectMJnlCComboBox(ActionEvent event)
	{
		// Any value other than "0", including the blank entry, re-enables the thresholds. The cast
		// holds because every item added by getComboItemStr is a String.
		if(((String)m_cmbMJnlCache.getSelectedItem()).equals("0")){
			setThresholdComboStatus(false);
		}
		else{
			setThresholdComboStatus(true);
		}
	}
}
