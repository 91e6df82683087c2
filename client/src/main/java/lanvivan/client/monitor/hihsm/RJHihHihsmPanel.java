/*
 * Tabbed container for four child panels, created in the order manual plan, auto plan, attribute
 * and history. It keeps the accepted tab highlighted and lets either side refuse a switch: the old
 * tab through chgTab, the new tab through showPanel. Every refused switch puts the previous
 * selection back while value_chg_flg is raised. Edit, refresh and change checks go to whichever
 * child is selected. Progress, refresh and end notices go to the parent function panel captured at
 * construction, which is the panel the supplier held before the dialog pushed this one.
 */
package lanvivan.client.monitor.hihsm;

import java.awt.BorderLayout;
import java.awt.Color;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import lanvivan.client.com.RJCom;
import lanvivan.client.com.RJComFuncPanel;
import lanvivan.client.com.RJComPanel;
import lanvivan.client.monitor.com.RJHihBasePanel;
import lanvivan.client.monitor.com.RJHihDataSupplier;
import lanvivan.client.monitor.com.RJHihDef;
import lanvivan.client.monitor.com.RJHihGuidance;
import lanvivan.client.monitor.com.RJHihGuideDef;
import lanvivan.client.monitor.com.RJHihSuperException;
import lanvivan.client.monitor.hihsm.attribute.RJHihAttributePanel;
import lanvivan.client.monitor.hihsm.autoplan.RJHihAutoPlanPanel;
import lanvivan.client.monitor.hihsm.history.RJHihHistoryPanel;
import lanvivan.client.monitor.hihsm.manualplan.RJHihManualPlanPanel;

public class RJHihHihsmPanel extends RJComFuncPanel
			implements RJHihDef
{
	private RJHihDataSupplier	supplier;
	private RJHihHihsmDialog	dialog;

	private JTabbedPane	tabbedPanel	= new JTabbedPane();

	private RJComPanel[]	childPanels;
	/**
	 * Index 0 is both where the tab-building loop starts and the initial value of tab_kind.
	 */
	private int			FIRST_PANEL	= 0;

	/**
	 * Set to 1 while the code resets the selection itself, so the change event this fires is
	 * ignored by tabStateChanged.
	 */
	private int 		value_chg_flg 	= 0;
	/**
	 * Index of the last tab that was accepted and highlighted; it is the target whenever a switch
	 * is undone.
	 */
	private int 		tab_kind 		= FIRST_PANEL;

	private BorderLayout borderLayout1 = new BorderLayout();

	private Color		tabFgClr;
	private Color		tabBgClr;
	private Color		selTabFgClr;
	private Color		selTabBgClr;

	private RJComFuncPanel	parentFuncPanel;

	public RJHihHihsmPanel()
	{
		this(null, null);
	}

	public RJHihHihsmPanel(RJHihDataSupplier supplier,
			RJHihHihsmDialog dialog)
	{
		super(supplier.getDataControl());

		try {
			this.supplier	= supplier;
			// Captured before the dialog's show() pushes this panel, so it refers to the previous
			// parent panel.
			parentFuncPanel = (RJComFuncPanel)(supplier.getParentPanel());
			this.dialog 	= dialog;

			jbInit();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}


	private void jbInit() throws Exception
	{
		setLayout(borderLayout1);
		this.setForeground(RJHihGuideDef.stdFgClr);
		this.setBackground(RJHihGuidance.color("HIHSM/PanelBgClr"));
		tabFgClr 	 = RJHihGuidance.color("HIHSM/TabFgClr");
		tabBgClr 	 = RJHihGuidance.color("HIHSM/TabBgClr");
		selTabFgClr  = RJHihGuidance.color("HIHSM/SelTabFgClr");
		selTabBgClr	 = RJHihGuidance.color("HIHSM/SelTabBgClr");


		childPanels = new RJComPanel[] {

							new RJHihManualPlanPanel(supplier, dialog),
							new RJHihAutoPlanPanel(supplier, dialog),
							new RJHihAttributePanel(supplier, dialog),
							new RJHihHistoryPanel(supplier, dialog)
						};

		tabbedPanel.setForeground(tabFgClr);
		tabbedPanel.setBackground(tabBgClr);
		tabbedPanel.setFont(ppTabFont);

		// Tab i wraps childPanels[i] in a 4-pixel border painted in the child's border colour, so
		// tab index and array index match for every selected-index lookup below.
		for (int i=FIRST_PANEL; i<childPanels.length; i++)
		{
			JPanel panel = new JPanel(new BorderLayout());
			panel.setBorder(BorderFactory.createEmptyBorder(4,4,4,4));
			RJHihBasePanel childPanel = (RJHihBasePanel)childPanels[i];
			panel.setBackground(childPanel.getBorderColor());
			childPanel.setParent(this);
			panel.add(childPanels[i], BorderLayout.CENTER);
			tabbedPanel.add(panel, childPanel.getTabLabel());
			childPanel.setEnabled(tabbedPanel);
		}

		// The first tab starts highlighted, matching tab_kind = 0.
		tabbedPanel.setForegroundAt(FIRST_PANEL, selTabFgClr);
		tabbedPanel.setBackgroundAt(FIRST_PANEL, selTabBgClr);

		tabbedPanel.addChangeListener(new ChangeListener() {
			public void stateChanged(ChangeEvent e) {
				tabStateChanged(e);
			}
		});

		add(tabbedPanel, BorderLayout.CENTER);

	}



	/**
	 * Example: on tab 0 the user picks tab 2. If tab 0's chgTab is true but tab 2's showPanel
	 * returns false or throws, the selection goes back to 0 and the highlight stays on tab 0. Only
	 * when both succeed do the colours move and tab_kind become 2.
	 */
	public void tabStateChanged(ChangeEvent e)
	{
		if (value_chg_flg == 1)
		{
			return;
		}

		int Limit 	= -1;

		boolean rc = childPanels[tab_kind].chgTab();
		if (!rc)
		{
			value_chg_flg = 1;
			tabbedPanel.setSelectedIndex(tab_kind);
			value_chg_flg = 0;

			supplier.putLog("[HIHSM]", "[Tab Change]", "back to tab.");

			return;
		}


		supplier.waitCursor(this);

		boolean edit = false;
		// Without a data control the new tab is shown in non-edit mode.
		if (m_DataControl != null)
		{
			edit = RJCom.getEditMode(m_DataControl);
		}

		// By the time the change event fires, the tabbed pane already reports the newly chosen
		// tab.
		int tabIndex = tabbedPanel.getSelectedIndex();
		try
		{
			// If showPanel throws, rc is set to false, so the switch is reverted.
			rc = childPanels[tabIndex].showPanel(edit);
		}
		catch(RJHihSuperException p)
		{
			rc = false;
			System.out.println("RJHihHihsmPanel.tabStateChanged:catch RJHihSuperException ");
		}
		finally
		{
			// The cursor is restored whether showPanel succeeds, returns false or throws.
			supplier.defaultCursor(this);
		}

		supplier.putLog("[HIHSM]", "[Tab Change]", "TabName=["
									+ tabbedPanel.getTitleAt(tabIndex)
									+ "], rc=" + rc);

		if (!rc)
		{
			value_chg_flg = 1;
			tabbedPanel.setSelectedIndex(tab_kind);
			value_chg_flg = 0;
			return;
		}


		// Removes the highlight from the old tab and applies it to the new one, then records the
		// new index as accepted.
		tabbedPanel.setForegroundAt(tab_kind, tabFgClr);
		tabbedPanel.setBackgroundAt(tab_kind, tabBgClr);

		tabbedPanel.setForegroundAt(tabIndex, selTabFgClr);
		tabbedPanel.setBackgroundAt(tabIndex, selTabBgClr);

		tab_kind = tabIndex;
	}

	/**
	 * For administrators this hides the parent panel's combo; the dialog's windowForcedClosing
	 * shows it again. The method returns false when the child throws, and the cursor is restored
	 * either way.
	 */
	public boolean showPanel(boolean edit)
	{
		boolean rc = false;

		try
		{
			if (supplier.isAdministrator()) {
				parentFuncPanel.setVisibleGLPRCmb(false);
			}
			supplier.waitCursor(this);


			int tabIndex = tabbedPanel.getSelectedIndex();
			rc = childPanels[tabIndex].showPanel(edit);
		}
		catch(RJHihSuperException p)
		{
			System.out.println("RJHihHihsmPanel:catch RJHihSuperException ");
		}
		finally
		{
			supplier.defaultCursor(this);
		}

		return rc;
	}
	public boolean setModify(boolean edit)
	{
			int tabIndex = tabbedPanel.getSelectedIndex();
			return childPanels[tabIndex].setModify(edit);
	}
	public boolean refresh()
	{
			int tabIndex = tabbedPanel.getSelectedIndex();
			return childPanels[tabIndex].refresh();
	}
	public boolean chgChk()
	{
			int tabIndex = tabbedPanel.getSelectedIndex();
			return childPanels[tabIndex].chgChk();
	}
	/**
	 * Leaving the dialog uses the same chgTab check as leaving a tab.
	 */
	public boolean rmvChk()
	{
			int tabIndex = tabbedPanel.getSelectedIndex();
			return childPanels[tabIndex].chgTab();
	}

	public void rmvObj()
	{
	}

	public void progressStart()
	{
		parentFuncPanel.progressStart();
	}
	public void progressStop()
	{
		parentFuncPanel.progressStop();
	}
	/**
	 * When the parent reports an end status above 1, the dialog is force-closed with this level
	 * before the parent handles the request.
	 */
	public void endRequest(int errorLevel)
	{
		if(parentFuncPanel.getEndMngSts(errorLevel) > 1){
			dialog.windowForcedClosing(errorLevel);
		}
		parentFuncPanel.endRequest(errorLevel);
	}

	public void refreshEnd (boolean recFlg, int errorLevel) 
	{
		parentFuncPanel.refreshEnd(recFlg, errorLevel);
	}

	public boolean isAutoRefresh()
	{
		return parentFuncPanel.isAutoRefresh();
	}
}
