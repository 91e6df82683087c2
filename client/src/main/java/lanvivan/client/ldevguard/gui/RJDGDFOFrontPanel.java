/*
 * Builds the main panel: a title at the top, a tabbed pane with a download tab and an upload tab,
 * and a bottom strip holding a progress bar and a close button. Its static methods drive one
 * progress bar shared by all instances and handle errors raised anywhere in the client.
 * processException turns a throwable into a message, shows it on its own thread and may call
 * setPanelEnabled(false). The static methods find their panel by walking up from the shared bar,
 * so they act on whichever panel last placed that bar in its layout. A progress run starts with
 * initProgress, which resets the bar, and ends with destroyProgress, which fills the bar and hides
 * it after a delay.
 */
package lanvivan.client.ldevguard.gui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import lanvivan.client.data.RJDataMsg;
import lanvivan.client.ldevguard.dctl.RJDGDException;
import lanvivan.serverex.data.GetRmiException;
import lanvivan.serverex.data.SANRmiException;

/*
 * [Class name]     RJDGDFOFrontPanel
 *
 * [Description]    This class is main panel
 *
 */
public class RJDGDFOFrontPanel
       extends RJDGDInsetsPanel
{
	private static final String CLASSNAME = "RJDGDFOFrontPanel";

       /**
        * There is one bar for every panel; a Swing component has only one parent, so each panel's
        * buildLayout takes the bar away from any earlier panel.
        */
       private static RJDGDBaseProgressBar m_pgbProcessing =
                                                   new RJDGDBaseProgressBar();

       /**
        * Counts initProgress calls, so a delayed hide only acts on the operation that asked for it.
        */
       private static volatile int m_nProgressGeneration = 0;

       /**
        * The bar stays hidden until initProgress, and its text always shows the current
        * percentage.
        */
       static
       {
               m_pgbProcessing.setVisible(false);
               m_pgbProcessing.addChangeListener(new ChangeListener()
               {
                       // Rewrites the bar text on every change; e.g. percent complete 0.756 gives
                       // 75.6, which intValue truncates to "75 %".
                       public void stateChanged(ChangeEvent a_evenEvent)
                       {
                               RJDGDBaseProgressBar a_pgbProgressBar;
                               Double a_dblPercentComplete;
                               int a_nPercentComplete;

                               a_pgbProgressBar =
                                       (RJDGDBaseProgressBar) a_evenEvent.getSource();
                               a_dblPercentComplete = new Double(a_pgbProgressBar.getPercentComplete() * 100);
                               a_nPercentComplete = a_dblPercentComplete.intValue();

                               a_pgbProgressBar.setString(a_nPercentComplete + " %");
                       }
               });
       }

       /**
        * The new generation makes any hide still pending from an earlier destroyProgress do
        * nothing; value 0 against maximum 1 starts the run at zero percent.
        */
       public static void initProgress()
       {
               m_nProgressGeneration++;
               m_pgbProcessing.setValue(0);
               m_pgbProcessing.setMaximum(1);
               m_pgbProcessing.setVisible(true);
       }
       /**
        * Adds to the bar's running total; the arithmetic is in RJDGDBaseProgressBar.
        */
       public static void addProgressMaximum(int a_nProgressMax)
       {
               m_pgbProcessing.addProgressMaximum(a_nProgressMax);
       }
       public static void addProgressValue(int a_nProgressValue)
       {
               m_pgbProcessing.addProgressValue(a_nProgressValue);
       }
       /**
        * Fills the bar, then hides it 500 ms later on the event thread. The generation captured
        * here is compared at hide time, so if initProgress is called within that delay, the new
        * run's bar stays visible.
        */
       public static void destroyProgress()
       {
               int a_nProgressMax = m_pgbProcessing.getMaximum();
               final int a_nGeneration = m_nProgressGeneration;

               // Jumps to the maximum so the last thing shown before hiding is the full bar.
               m_pgbProcessing.setValue(a_nProgressMax);

               (new Thread()
               {
                       public void run()
                       {
                               int DELAY_TIME = 500;

                               try
                               {
                                       Thread a_proSelf = currentThread();
                                       // An interrupt only shortens the wait; the hide is still
                                       // queued afterwards.
                                       a_proSelf.sleep(DELAY_TIME);
                               }
                               catch (InterruptedException e) {}

                               // Visibility is changed on the event dispatch thread, not on this
                               // sleeper thread.
                               javax.swing.SwingUtilities.invokeLater(new Runnable() {
                                       public void run()
                                       {
                                               if (a_nGeneration == m_nProgressGeneration)
                                               {
                                                       m_pgbProcessing.setVisible(false);
                                               }
                                       }
                               });
                       }
               }).start();
       }

       /**
        * Maps a throwable to a (position, code) pair, looks up the message for that pair, logs the
        * throwable and shows the message. It then disables the panel unless the message's error
        * level is 4 or 5. Throwables of any other type keep the fallback pair, so every throwable
        * still leads to a message.
        */
       public static void processException(Throwable a_exPosException)
       {
               int a_nPosition;
               int a_nCode;
               RJDataMsg a_clsReturnMsg;
               // Fallback pair used for throwables that are none of the three handled types.
               int DFL_POSITION_NUM = 0x23FB;
               int DFL_CODE_NUM     = 0x1B94;

               RJDGDException a_expGuardException = null;
               SANRmiException a_expRmiException = null;
               GetRmiException a_expExtendRmiException = null;

               a_nPosition = DFL_POSITION_NUM;
               a_nCode     = DFL_CODE_NUM;

               if (a_exPosException instanceof RJDGDException)
               {
                       a_expGuardException = (RJDGDException)
                                               a_exPosException;

                       a_nPosition = a_expGuardException.getPosition();
                       a_nCode     = a_expGuardException.getCode();
               }
               else if (a_exPosException instanceof SANRmiException)
               {
                       a_expRmiException = (SANRmiException)
                                               a_exPosException;

                       // Both RMI exception types carry the pair in public fields: nErrCode is
                       // used as the position and nErrData as the code.
                       a_nPosition = a_expRmiException.nErrCode;
                       a_nCode     = a_expRmiException.nErrData;
               }
               else if (a_exPosException instanceof GetRmiException)
               {
                       a_expExtendRmiException = (GetRmiException)
                                               a_exPosException;

                       a_nPosition = a_expExtendRmiException.nErrCode;
                       a_nCode     = a_expExtendRmiException.nErrData;
               }

               a_clsReturnMsg =
                       RJDGDMessageManager.getMessageObject(a_nPosition,
                                                            a_nCode);

               System.out.println("Exception = " + a_exPosException);
               a_exPosException.printStackTrace(System.err);

               // The dialog runs on its own thread, so the level check and any disabling below
               // proceed without waiting for it.
               RJDGDFOFrontPanel.showMessageDialog(a_clsReturnMsg);

               int a_nErrorLevel = a_clsReturnMsg.getErrorLevel();

               System.out.println("errorLevel = " + a_nErrorLevel);

               if (a_nErrorLevel != 4 &&
                   a_nErrorLevel != 5 )
               {
                       // Error levels 4 and 5 leave the panel enabled.
                       RJDGDFOFrontPanel.setPanelEnabled(false);
               }
       }

       /**
        * Finds the parent window through the shared progress bar; the parent is null when the bar
        * is not inside a window. The dialog is then shown from a new thread, so the caller does
        * not block on it.
        */
       public static void showMessageDialog(RJDataMsg a_clsReturnMsg)
       {
               final RJDataMsg a_clsMessage = a_clsReturnMsg;
               final Window a_wndParent =
                          (Window) SwingUtilities.getAncestorOfClass(Window.class,
                                                                     RJDGDFOFrontPanel.m_pgbProcessing);

               Thread a_thrMessageThread = new Thread()
               {
                       public void run()
                       {
                               RJDGDMessageManager.showMessageDialog(a_wndParent,
                                                                     a_clsMessage);
                       }
               };

               a_thrMessageThread.start();
       }

        /**
         * Enables or disables the tab pages, the tabbed pane and the close button's default role
         * on the panel that currently holds the shared bar. Nothing happens if the bar has no
         * RJDGDFOFrontPanel ancestor. Every change is queued on the event thread, so callers off
         * that thread never touch the components directly.
         */
        public static void setPanelEnabled(boolean a_flgEnabledFlag)
        {
		final RJDGDFOFrontPanel a_pnlFrontPanel = (RJDGDFOFrontPanel)
			SwingUtilities.getAncestorOfClass(RJDGDFOFrontPanel.class,
							  RJDGDFOFrontPanel.m_pgbProcessing);
                if (a_pnlFrontPanel != null)
                {
			// Enabling turns on every tab page, not only the selected one; the selection listener
			// from initInstance narrows this to the selected page at the next selection change.
			for (int i = 0, nCount = a_pnlFrontPanel.m_tbpOperationTab.getTabCount();
			     i < nCount; i++)
			{
				final Component a_cmpTabbedComponent =
					a_pnlFrontPanel.m_tbpOperationTab.getComponentAt(i);
				// Copied into a final local so the anonymous Runnable can capture it.
				final boolean a_flgEnabledStatus = a_flgEnabledFlag;

				if (a_cmpTabbedComponent != null)
				{
					javax.swing.SwingUtilities.invokeLater(new Runnable() {
						public void run()
						{
							a_cmpTabbedComponent.setEnabled(a_flgEnabledStatus);
						}
					});
				}
			}

			final boolean a_flgFilesetEnabledFlag = a_flgEnabledFlag;
			javax.swing.SwingUtilities.invokeLater(new Runnable() {
				public void run()
				{
					a_pnlFrontPanel.m_tbpOperationTab.setEnabled(a_flgFilesetEnabledFlag);

					// When the panel is disabled, the close button takes focus and becomes
					// default-capable, leaving it as the control to use; when enabled, focus
					// passes on from it and it loses that role.
					if (a_flgFilesetEnabledFlag)
					{
						a_pnlFrontPanel.m_btnProgramClose.transferFocus();
					}
					else
					{
						a_pnlFrontPanel.m_btnProgramClose.requestFocus();
					}
					a_pnlFrontPanel.m_btnProgramClose.setDefaultCapable(!a_flgFilesetEnabledFlag);
				}
			});
		}
        }

        /* -----------------------------------------------------------------------*/

	private RJDGDFODataControler    m_clsDataControler;

        private JButton			m_btnProgramClose;

        /**
         * Tab 0 is the download panel and tab 1 the upload panel, in the order initInstance adds
         * them.
         */
        private JTabbedPane             m_tbpOperationTab;
        private RJDGDFODownloadPanel    m_pnlDownloadPanel;
	private RJDGDFOUploadPanel      m_pnlUploadPanel;

	/**
	 * initInstance must run before buildLayout, which places the button and tabbed pane that
	 * initInstance creates.
	 */
	public RJDGDFOFrontPanel()
	{
		super();

		initInstance();
		buildLayout();
	}

	protected void finalize()
		throws Throwable
	{
		this.m_pnlUploadPanel         = null;
		this.m_pnlDownloadPanel       = null;
		this.m_tbpOperationTab        = null;
		this.m_btnProgramClose        = null;
		this.m_clsDataControler       = null;

		super.finalize();
	}

	/**
	 * Hands the same controller to both tab panels; until this is called, the field and the
	 * panels' controllers are unset.
	 */
	public void setDataControler(RJDGDFODataControler a_clsDataControler)
	{
		this.m_clsDataControler = a_clsDataControler;
		this.m_pnlDownloadPanel.setDataControler(a_clsDataControler);
		this.m_pnlUploadPanel.setDataControler(a_clsDataControler);
	}

	RJDGDFODataControler getDataControler()
	{
		return this.m_clsDataControler;
	}

	/**
	 * Queues a refresh of the download tab on the event thread. A refresh failure goes through
	 * processException, which may disable the panel, and the tab is repainted either way. The
	 * upload tab is not refreshed here.
	 */
	public void refreshData()
	{
		javax.swing.SwingUtilities.invokeLater(new Runnable() {
			public void run()
			{
				try
				{
					m_pnlDownloadPanel.refreshData();
				}
				catch (RJDGDRefreshDataException a_clsRefreshEx)
				{
					processException(a_clsRefreshEx);
				}

				m_pnlDownloadPanel.repaint();
			}
		});
	}

        private void initInstance()
        {
                // One listener serves the close button and decides what to do from the action
                // command.
                ButtonOperator a_clsOperator = new ButtonOperator();

                {
                        String    a_strButtonLabel;
                        Color     a_clrButtonFrontColor;
                        String    a_strButtonCommand;

                        // The same key supplies the label, the colour and the action command that
                        // ButtonOperator matches.
                        a_strButtonCommand    = "STRING_BTN_CLOSE";
                        a_strButtonLabel      = RJDGDGuidanceManager.getString(a_strButtonCommand);
                        a_clrButtonFrontColor = RJDGDGuidanceManager.getColor(a_strButtonCommand);

                        this.m_btnProgramClose =
				new RJDGDBaseButton(a_strButtonLabel);
                        this.m_btnProgramClose.setActionCommand(a_strButtonCommand);
                        this.m_btnProgramClose.setForeground(a_clrButtonFrontColor);
                        this.m_btnProgramClose.addActionListener(a_clsOperator);
                }

                m_tbpOperationTab = new RJDGDFOTabbedPane();
                // On each selection change only the selected page is left enabled; e.g. selecting
                // tab 1 disables page 0 and enables page 1. The work is queued so it runs after
                // the pane's current change handling.
                m_tbpOperationTab.addChangeListener(new ChangeListener()
                {
                        public void stateChanged(ChangeEvent a_cevEvent)
                        {
                                JTabbedPane a_tbpTabPane;

                                a_tbpTabPane = (JTabbedPane) a_cevEvent.getSource();
                                javax.swing.SwingUtilities.invokeLater(new Runnable()
                                {
                                        public void run()
                                        {
						int a_nIndex = a_tbpTabPane.getSelectedIndex();
						int a_nCount = a_tbpTabPane.getTabCount();

                                                for (int i = 0; i < a_nCount; i++)
                                                {
							Component a_cmpComponent =
								a_tbpTabPane.getComponentAt(i);

							a_cmpComponent.setEnabled((a_nIndex == i) ? true : false);
                                                }
                                        }
                                });
                        }
                });

                this.m_pnlDownloadPanel = new RJDGDFODownloadPanel();
                {
                        String    a_strDownloadTabTitle;

                        a_strDownloadTabTitle = RJDGDGuidanceManager.getString("STRING_BTN_DOWNLOAD");
			m_tbpOperationTab.add(this.m_pnlDownloadPanel, a_strDownloadTabTitle);
                }

                this.m_pnlUploadPanel = new RJDGDFOUploadPanel();
                {
                        String    a_strUploadTabButton;

                        a_strUploadTabButton = RJDGDGuidanceManager.getString("STRING_BTN_UPLOAD");
			m_tbpOperationTab.add(this.m_pnlUploadPanel, a_strUploadTabButton);
                }

                setBackground(RJDGDGuidanceManager.getColor("COLOR_BACK_PANEL"));
                setOpaque(true);

                // Key events on this panel go to the common adapter through
                // FrontPanelCommonKeyAdapter.
                this.addKeyListener(new FrontPanelCommonKeyAdapter(this));
        }

        /**
         * Places the title in North, the tabs in Center, and the progress bar beside the close
         * button in South.
         */
        private void buildLayout()
        {
		Color a_clrTitleColor;
		String a_strTitle;
		String a_strTitleKey = "STRING_DPT_EXTENDEDFILE";

		// Title-Panel
		a_strTitle = RJDGDGuidanceManager.getString(a_strTitleKey);
		a_clrTitleColor = RJDGDGuidanceManager.getColor(a_strTitleKey);

		RJDGDBasePanel a_pnlTitlePanel = new RJDGDBaseTitlePanel(a_strTitle);
		a_pnlTitlePanel.setForeground(a_clrTitleColor);

                // Control-button
                RJDGDBasePanel a_pnlFrontButtonPanel = new RJDGDInsetsPanel();

                a_pnlFrontButtonPanel.setLayout(new RJDGDBorderLayout());
                // Adding the static bar here moves it into this panel, which is how the static
                // methods find their panel.
                a_pnlFrontButtonPanel.add(this.m_pgbProcessing, "Center");
                a_pnlFrontButtonPanel.add(this.m_btnProgramClose, "East");

                this.setLayout(new RJDGDBorderLayout());
                this.add(a_pnlTitlePanel,       "North");
                this.add(m_tbpOperationTab,     "Center");
                this.add(a_pnlFrontButtonPanel, "South");
	}

	/**
	 * Sends WINDOW_CLOSING to the enclosing window so its own close handling runs as if the user
	 * had closed it; nothing happens when the panel is not in a window.
	 */
	private void closeWindow()
	{
		Window a_wndCloseWindow =
			(Window) SwingUtilities.getAncestorOfClass(Window.class,
								   this);

		if (a_wndCloseWindow != null)
		{
			a_wndCloseWindow.dispatchEvent(new WindowEvent(a_wndCloseWindow,
								WindowEvent.WINDOW_CLOSING));
		}
	}

        /* ===================================================================== */

	private static class FrontPanelCommonKeyAdapter
		extends RJDGDDefaultCommonKeyAdapter
	{
		private static final String CLASSNAME = "RJDGDFOFrontPanel.FrontPanelCommonKeyAdapter";
		private final RJDGDFOFrontPanel frontPanel;

		private FrontPanelCommonKeyAdapter(RJDGDFOFrontPanel a_pnlFrontPanel)
		{
			frontPanel = a_pnlFrontPanel;
		}

		/**
		 * Runs the base handling, then prints a marker line to stdout for every key event it
		 * receives.
		 */
		public void processCommonKeyEvent(KeyEvent a_kevOriginalKeyEvent)
		{
			int a_keyCode = a_kevOriginalKeyEvent.getKeyCode();
			char a_keyChar = a_kevOriginalKeyEvent.getKeyChar();
			int a_nModifier = a_kevOriginalKeyEvent.getModifiers();
			Object a_objSrc = a_kevOriginalKeyEvent.getSource();

			super.processCommonKeyEvent(a_kevOriginalKeyEvent);
			System.out.println("@@@@");
		}
	}

        private class ButtonOperator
                implements ActionListener
        {
		private static final String CLASSNAME = "RJDGDFOFrontPanel.ButtonOperator";

                /**
                 * Logs every click at level 5 and acts only on the close command; null, empty or
                 * any other command returns without effect.
                 */
                public void actionPerformed(ActionEvent a_evnEvent)
                {
			String a_strContent;

			a_strContent = a_evnEvent.getActionCommand();
			RJDGDLogManager.putLog(5,
					       getClass().getName() + ":" + CLASSNAME,
					       "on click button [" + a_strContent + "]");

                        if (a_strContent == null || a_strContent.equals(""))
                        {
                                return;
                        }
                        else if (a_strContent.equals("STRING_BTN_CLOSE"))
                        {
				closeWindow();
				return;
                        }
                        else
                        {
                                return;
                        }
                }
        }
}
