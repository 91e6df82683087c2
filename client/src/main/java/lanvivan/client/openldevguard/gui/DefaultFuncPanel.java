package lanvivan.client.openldevguard.gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.Frame;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.logging.Handler;
import java.util.logging.Level;

import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import lanvivan.client.com.RJCom;
import lanvivan.client.com.RJComDialog;
import lanvivan.client.com.RJComFuncPanel;
import lanvivan.client.com.RJComPanel;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataMsg;
import lanvivan.client.data.RJDataWndInf;
import lanvivan.client.openldevguard.GUIModuleVersion;
import lanvivan.client.openldevguard.color.ColorManager;
import lanvivan.client.openldevguard.font.FontManager;
import lanvivan.client.openldevguard.gui.logging.Logger;
import lanvivan.client.openldevguard.utility.ObjectUtilities;
import lanvivan.client.openldevguard.utility.RuntimeUtilities;
import lanvivan.client.openldevguard.utility.sort.DataSorter;
import lanvivan.client.openldevguard.utility.sort.DataSorterFactory;

/**
 * This component displays a panel of LDEV Guard.
 */
class DefaultFuncPanel
	extends
		RJComFuncPanel
{
	/**
	 * This module name is used as feature value of the internal logging.
	 */
	private final static String		MODULE_NAME				= "FuncPanel";
	
	/** This level is used as a standard for log. */
	protected final static Level	SEVERE					= Level.SEVERE;
	
	/** This level is used as a standard for log. */
	protected final static Level	WARNING					= Level.WARNING;
	
	/** This level is used as a standard for log. */
	protected final static Level	INFO					= Level.INFO;
	
	/** This level is used as a standard for log. */
	protected final static Level	CONFIG					= Level.CONFIG;
	
	/** This level is used as a standard for log. */
	protected final static Level	FINE					= Level.FINE;
	
	/** This level is used as a standard for log. */
	protected final static Level	FINER					= Level.FINER;
	
	/** This level is used as a standard for log. */
	protected final static Level	FINEST					= Level.FINEST;
	
	/**
	 * This constant value indicate that there aren't selected tab.
	 */
	public static final int			TAB_NOT_SELECTED		= -1;
	
	/**
	 * The definition object of the OK button.
	 */
	private RJDataWndInf			mdwiOKButton;
	
	/**
	 * This list holds display target panels on the tab.
	 */
	private List					mlstProductPanels;
	
	/** It is the index of the tab which was selected last. */
	private int						miLastSelectedTabIndex;
	
	/**
	 * It is the product panels which is displayed on the tab.
	 * The product panels are <code>AbstractComPanel</code> subclasses.
	 */
	private AbstractComPanel[]		marrComPanels;
	
	/**
	 * This listener handles tab selection changes.
	 * see : doProductChanged()
	 */
	private ChangeListener			mclrProductChangeListener;
	
	/**
	 * Tab.
	 */
	private JTabbedPane				mtapProductsTab;

	/**
	 * Constructor.
	 */
	DefaultFuncPanel(final RJDataControl aDataCtl)
	{
		super(aDataCtl);
		
		// Logger handlers, the logging level and the properties are shared by every instance. The
		// constructor and rmvObj both lock the class, so one instance cannot replace the handlers
		// while another is doing the same.
		synchronized (DefaultFuncPanel.class)
		{
			/* load properties from external resource. */
			OpenLDEVGuardProperties.load();
			
			/* First, we remove all the registered handler
			 * so we create both GUIHandler and Handler with the best effort.
			 * (if it fails, no one can know why app stopped.) */
			final Handler[] arrHandlers = Logger.getHandlers();
			// Every handler is removed first, so handlers left by an earlier instance do not stay
			// next to the new ones.
			for (int i = 0; i < arrHandlers.length; i++)
			{
				Logger.removeHandler(arrHandlers[i]);
			}
			Logger.addHandler(Logger.createHandler());
			Logger.addHandler(Logger.createErrorHandler());
			// This handler is bound to the data control. rmvObj installs only the first two again.
			Logger.addHandler(Logger.createHandler(aDataCtl));
			
			/* Second, we set logging level. */
			final String strLoggerLevel = OpenLDEVGuardProperties.getProperty("logger_level");
			Level logLevel;
			try
			{
				// Level.parse accepts a level name such as "INFO" or a number such as "800". A
				// missing property (null) or an unknown name throws, and FINE is used instead.
				logLevel = Level.parse(strLoggerLevel);
			}
			catch (Exception ex)
			{
				logLevel = Level.FINE;
			}
			Logger.setLevel(logLevel);
			
			/* logging start point. */
			final String strFullVersion = GUIModuleVersion.getFullVersion();
			final String strApplicationName = "New Open LDEV Guard";
			final StringBuffer sbName = new StringBuffer();
			sbName.append(strApplicationName);
			sbName.append(" [").append(strFullVersion).append("]");
			Logger.put(INFO, MODULE_NAME, "------------------------------");
			Logger.put(INFO, MODULE_NAME, sbName.toString());
			Logger.put(INFO, MODULE_NAME, "------------------------------");
			Logger.put(INFO, MODULE_NAME, "");
			
			/* if you see this log, req of the non gui thread was occured. */
			if (EventQueue.isDispatchThread() == false)
			{
				Logger.put(WARNING, MODULE_NAME, "Is not EventDispatchThread.");
			}
			
			/*
			 * Guidance for the OK button of the error dialog.
			 */
			this.mdwiOKButton = this.getGuidance("STRING_BTN_OK", "OK", Color.BLACK);
			
			/*
			 * Classes of the product panels, loaded from the resource file.
			 */
			this.mlstProductPanels = new ArrayList();
			
			/*
			 * It is the index of the tab which was selected last.
			 */
			this.miLastSelectedTabIndex = TAB_NOT_SELECTED;
			
			/*
			 * Initialize.
			 */
			this.marrComPanels = null;
			// The OK-button guidance is obtained before the try, so processException can build its
			// dialog when initialization fails. The tab pane stays null until initializeFuncPanel,
			// and getActiveTabPanel returns null for a null pane, so an early failure touches no
			// panel.
			this.mclrProductChangeListener = null;
			this.mtapProductsTab = null;
			
			try
			{
				// Any failure from here on is reported through processException instead of leaving
				// the constructor. That includes the IllegalStateException from getFirstTabIndex
				// when every tab is disabled.
				Logger.put(FINE, MODULE_NAME, "Start create panel thread");
				
				/*
				 * Load the child panel's classes.
				 */
				loadChildPanelClasses();
				
				/*
				 * Initialize this instance.
				 */
				initializeFuncPanel();
				
				/*
				 * Create the child panels.
				 */
				createChildPanels();
				
				/*
				 * Create tab panel and parts.
				 */
				createTabComponent();
				
				/*
				 * Build the panel layout.
				 */
				buildPanelLayout();
				
				/*
				 * Display a product panel with a representative tab.
				 */
				final int iDefaultTabIndex = getFirstTabIndex();
				
				/*
				 * Attach the listener for forwarding the tab.
				 * (if it is already installed, remove the listener once.)
				 */
				this.mtapProductsTab.removeChangeListener(mclrProductChangeListener);
				// The listener is detached while the default tab is selected, so setSelectedIndex
				// does not call doProductChanged. The explicit call below then runs with
				// miLastSelectedTabIndex still TAB_NOT_SELECTED, which creates the first panel
				// synchronously.
				this.mtapProductsTab.setSelectedIndex(iDefaultTabIndex);
				this.mtapProductsTab.addChangeListener(mclrProductChangeListener);
				
				// This throws a RuntimeException when the default tab does not hold an
				// AbstractComPanel, and the catch below reports it.
				getTabPanel(iDefaultTabIndex);
				final ChangeEvent e = new ChangeEvent(this.mtapProductsTab);
				this.doProductChanged(e);
			}
			catch (Exception exception)
			{
				/*
				 * Create a wrapper exception which contains more information as possible.
				 */
				Logger.put(SEVERE, MODULE_NAME, "initialize failed.");
				final String strException = exception.getMessage();
				Logger.put(SEVERE, strException);
				
				final RJDataMsg rjdMsg;
				rjdMsg = this.getMessageInformation(
					9610,
					7060);
				// When the failure wraps another exception, the inner cause is kept; otherwise the
				// exception itself becomes the cause.
				final Throwable thrException = exception.getCause();
				Throwable thrCause = null;
				if (thrException == null)
				{
					thrCause = exception;
				}
				else
				{
					thrCause = thrException;
				}
				final OpenLDEVGuardException ex;
				ex = new OpenLDEVGuardException(rjdMsg, thrCause);
				processException(ex);
			}
		}
	}
	
	/**
	 * This method obtains the definition object of WndInf from guidance file.
	 * @param strID ID of the guidance message.
	 * @param strDefault Return this value if retrieval of the guidance fails.
	 * @param clrFont Font color of the guidance.
	 * @return Definition object of WndInf.
	 */
	private RJDataWndInf getGuidance(
		final String strID,
		final String strDefault,
		final Color clrFont)
	{
		/*
		 * Note :
		 * Without a data control the guidance file can't be accessed,
		 * so a definition object is built from the given values.
		 */
		RJDataWndInf dwiResult;
		final RJDataControl rjdcCtl = getDataCtl();
		if (rjdcCtl == null)
		{
			final String strTitle = "LDEV Guard";
			dwiResult = new RJDataWndInf(strTitle, strID, strDefault, clrFont);
		}
		else
		{
			final String strTitle = "LDEV Guard";
			final String strGroup = strTitle;
			dwiResult = RJCom.getWinInf(rjdcCtl, strGroup, strID, strDefault, clrFont);
		}
		return dwiResult;
	}
	
	/**
	 * This method loads the child panel classes.
	 * @throws ClassNotFoundException The panel class isn't loaded.
	 * At that time, the error handling has to be performed.
	 * The sub panel can't be loadad means that this container panel isn't available.
	 */
	private void loadChildPanelClasses() throws ClassNotFoundException
	{
		final String strPackage = ObjectUtilities.getPackageName(this);
		final String strResourceName = strPackage + ".funcpanel";
		
		// getBundle and getString throw MissingResourceException when the bundle or the
		// "product_panels" key is absent. It reaches the constructor's catch just like a
		// ClassNotFoundException.
		final ResourceBundle rb = ResourceBundle.getBundle(strResourceName);
		String strClasses = null;
		strClasses = rb.getString("product_panels");
		
		/* List of available product programs. */
		final StringTokenizer st = new StringTokenizer(strClasses, ",");
		// StringTokenizer never returns empty tokens, so the check below only drops entries made
		// of blanks. Tokens are not trimmed, so a name with spaces around it reaches Class.forName
		// as is and fails to load.
		while (st.hasMoreTokens())
		{
			String strClass;
			Class clsPanel;
			strClass = st.nextToken();
			
			/* Ignore empty class definitions. */
			if ((strClass != null) && (strClass.trim().equals("") == false))
			{
				// Classes are kept in file order here. The tab order comes from the sort by tab ID
				// in createChildPanels.
				clsPanel = Class.forName(strClass);
				
				/*
				 * Store definition of the panel class to list.
				 */
				this.mlstProductPanels.add(clsPanel);
			}
		}
	}
	
	/**
	 * This method initializes the panel.
	 */
	private void initializeFuncPanel()
	{
		Logger.put(FINER, MODULE_NAME, "+ initializeFuncPanel()");
		
		final RJDataControl rjdcCtl = getDataCtl();
		// The color and font models are replaced only when a data control exists; otherwise the
		// managers keep their current models. Both managers are obtained through getInstance, so
		// the new models apply to every user of them.
		if (rjdcCtl != null)
		{
			/*
			 * Set color model to color manager.
			 */
			final ColorManager colorMngr = ColorManager.getInstance();
			final GuidanceColorModel colorModel = new GuidanceColorModel(rjdcCtl);
			colorMngr.setModel(colorModel);
			
			/*
			 * Set font model to font manager.
			 */
			final FontManager fontMngr = FontManager.getInstance();
			final DefinedFontModel fontModel = new DefinedFontModel();
			fontMngr.setModel(fontModel);
		}
		
		/*
		 * Create the listener which is notified when the selected tab changes.
		 */
		this.mclrProductChangeListener = new ChangeListener()
		{
			public final void stateChanged(final ChangeEvent e)
			{
				DefaultFuncPanel.this.doProductChanged(e);
			}
		};
		
		/*
		 * Create the tab pane which holds the product panels.
		 */
		this.mtapProductsTab = new JTabbedPane();
		// These are read after the models above are installed, so the tab pane gets the font and
		// colors of the new models.
		final FontManager fontMngr = FontManager.getInstance();
		final ColorManager colorMngr = ColorManager.getInstance();
		final Font font = fontMngr.getTabFont();
		final Color clrTabForeground = colorMngr.getSelectedTabForeground();
		final Color clrTabBackground = colorMngr.getSelectedTabBackground();
		this.mtapProductsTab.setFont(font);
		this.mtapProductsTab.setForeground(clrTabForeground);
		this.mtapProductsTab.setBackground(clrTabBackground);
	}
	
	/**
	 * This method creates child panels and sorts them by the tab ID.
	 * @throws OpenLDEVGuardException The panel couldn't create.
	 * At that time, the error handling has to be performed.
	 * The sub panel can't be created means that this container panel isn't available.
	 */
	private void createChildPanels() throws OpenLDEVGuardException
	{
		Logger.put(FINER, MODULE_NAME, "+ createChildPanels()");
		
		final List lstPanels = new ArrayList();
		final Iterator itrClsPanels = this.mlstProductPanels.iterator();
		
		Logger.put(CONFIG, MODULE_NAME, "Create child panels...");
		while (itrClsPanels.hasNext())
		{
			// The logged time covers only creating the panel and adding it to the list.
			final long lStart = System.currentTimeMillis();
			
			final StringBuffer sbLog = new StringBuffer();
			
			/*
			 * Show the module's current target.
			 */
			final Class clsPanel = (Class) itrClsPanels.next();
			final String strClass = clsPanel.getName();
			sbLog.append("    -> Create panel name = ").append(strClass);
			Logger.put(CONFIG, MODULE_NAME, sbLog.toString());
			
			/*
			 * Create a product panel instance.
			 */
			final AbstractComPanel companel = createComPanel(clsPanel);
			
			/*
			 * Send the panel to the list.
			 */
			lstPanels.add(companel);
			
			final long lEnd = System.currentTimeMillis();
			final long lSpan = lEnd - lStart;
			sbLog.delete(0, sbLog.length());
			sbLog.append("    created at ").append(lSpan).append(" milli seconds.");
			Logger.put(CONFIG, MODULE_NAME, sbLog.toString());
			Logger.put(CONFIG, MODULE_NAME, "");
		}
		
		/*
		 * Sort the product panels according to the TAB index.
		 */
		final Iterator itrPanels = lstPanels.iterator();
		// The sorter is keyed by the tab ID as text, and the list it returns decides the order in
		// which tabs are added.
		final DataSorter dsSorter = DataSorterFactory.createMixtureDataSorter();
		while (itrPanels.hasNext())
		{
			final AbstractComPanel comp = (AbstractComPanel) itrPanels.next();
			final String strKey = String.valueOf(comp.getTabID());
			dsSorter.put(strKey, comp);
		}
		final List lstSortedPanels = dsSorter.getSortedDataList();
		
		/*
		 * Regulate component arrangement on the tab panel.
		 */
		this.marrComPanels = new AbstractComPanel[0];
		// Passing a zero-length AbstractComPanel array makes toArray return a new array of that
		// type, sized to the list.
		this.marrComPanels = (AbstractComPanel[]) lstSortedPanels.toArray(marrComPanels);
	}
	
	/**
	 * This method creates tab component.
	 */
	private void createTabComponent()
	{
		Logger.put(FINER, MODULE_NAME, "+ createTabComponent()");
		
		/*
		 * Color settings.
		 */
		final ColorManager colorMngr = ColorManager.getInstance();
		
		/* Tab-title color. */
		final Color clrTitleTxtFont = colorMngr.getTabForeground();
		
		/* Tab-title background. */
		final Color clrTitleTxtBack = colorMngr.getTabBackground();
		
		/* Border color. */
		final Color clrSelectedTabBack = colorMngr.getSelectedTabBackground();
		
		Logger.put(CONFIG, MODULE_NAME, "Check panels...");
		
		final int iTotalProductNum = this.marrComPanels.length;
		for (int i = 0; i < iTotalProductNum; i++)
		{
			final AbstractComPanel comp = this.marrComPanels[i];
			
			/*
			 * Set parent object.
			 */
			comp.setParent(this);
			
			/*
			 * Decorate the panel.
			 */
			ComponentUtilities.decoratePanelAreaMarginBorder(comp, clrSelectedTabBack);
			
			final String strClass = ObjectUtilities.getClassName(comp);
			Logger.put(CONFIG, MODULE_NAME, "    -> panelClass = " + strClass);
			
			/*
			 * Check that the panel has an option of the tab displaying.
			 */
			comp.getTabID();
			final boolean boolHasTabOption = comp.hasProductTabOption();
			Logger.put(CONFIG, MODULE_NAME, "        has TAB Option = " + boolHasTabOption);
			// Panels without the tab option never enter the tab pane; they are released at once
			// with rmvObj and stay only in marrComPanels. Tab indices therefore need not match
			// indices in marrComPanels, so every lookup by tab index goes through the tab pane.
			if (boolHasTabOption == true)
			{
				/*
				 * The tab of the unavailable panel is disabled.
				 */
				comp.getProductNumber();
				final boolean boolInstalled = comp.isProductInstalled();
				Logger.put(CONFIG, MODULE_NAME, "        is Installed = " + boolInstalled);
				
				/* Set the title of the product to corresponding tab. */
				final String strTabTitle = comp.getTabTitle();
				
				/* Set the title of the product component. */
				this.mtapProductsTab.addTab(strTabTitle, comp);
				
				// addTab appends, so the tab just added is the last one.
				final int iTabIndex = this.mtapProductsTab.getTabCount() - 1;
				
				/* Set the background color to tab title. */
				this.mtapProductsTab.setBackgroundAt(iTabIndex, clrTitleTxtBack);
				/* Set the font color to tab title. */
				this.mtapProductsTab.setForegroundAt(iTabIndex, clrTitleTxtFont);
				
				// When booted from SVP, the panel alone decides whether its tab is enabled,
				// whether or not the product is installed.
				if (comp.isBootFromSVP() == true)
				{
					final boolean boolIsPanelEnabledInSVP = comp.isPanelEnabledInStartingFromSVP();
					Logger.put(
						CONFIG,
						MODULE_NAME,
						"        has SVP Bootable = " + boolIsPanelEnabledInSVP);
					
					this.mtapProductsTab.setEnabledAt(iTabIndex, boolIsPanelEnabledInSVP);
				}
				else
				{
					/* Enable the tab only if the product is installed. */
					this.mtapProductsTab.setEnabledAt(iTabIndex, boolInstalled);
				}
			}
			else
			{
				/*
				 * Note :
				 * This panel is not displayed,
				 * so its registered resources are released here.
				 */
				comp.rmvObj();
			}
			
			Logger.put(CONFIG, MODULE_NAME, "");
		}
	}
	
	/**
	 * This method creates a setting panel as need.
	 * @param aPanelClass Class information of the product panel.
	 * @return the product panel will be created.
	 * @exception OpenLDEVGuardException Present panel can't be created. Abort the process.
	 */
	private AbstractComPanel createComPanel(final Class aPanelClass) throws
		OpenLDEVGuardException
	{
		Logger.put(FINEST, MODULE_NAME, "+ createComPanel()");
		
		Logger.put(FINER, MODULE_NAME, "        Check class type...");
		
		// The class must extend RJComPanel and, more narrowly, AbstractComPanel. Each failed check
		// throws its own exception type with the same message.
		final Class clsRJComPanel = RJComPanel.class;
		final boolean boolIsComPanel = clsRJComPanel.isAssignableFrom(aPanelClass);
		if (boolIsComPanel == false)
		{
			final StringBuffer sbLogMsg = new StringBuffer();
			sbLogMsg.append("The class which is not supported was specified.");
			Logger.put(SEVERE, sbLogMsg.toString());
			
			/* Display error message. */
			final RJDataMsg rjdMessage;
			rjdMessage = this.getMessageInformation(
				9610,
				7060);
			
			final OpenLDEVGuardException ex;
			ex = new UnsupportedClassException(rjdMessage);
			throw ex;
		}
		
		final Class clsAbstractComPanel = AbstractComPanel.class;
		final boolean boolIsRightPanel = clsAbstractComPanel.isAssignableFrom(aPanelClass);
		if (boolIsRightPanel == false)
		{
			final StringBuffer sbLogMsg = new StringBuffer();
			sbLogMsg.append("The panel which is not supported was specified.");
			Logger.put(SEVERE, sbLogMsg.toString());
			
			/* Display error message. */
			final RJDataMsg rjdMessage;
			rjdMessage = this.getMessageInformation(
				9610,
				7060);
			
			final OpenLDEVGuardException ex;
			ex = new UnsupportedPanelException(rjdMessage);
			throw ex;
		}
		
		Logger.put(FINER, MODULE_NAME, "        Create new instance...");
		
		final RJDataControl rjdcCtl = getDataCtl();
		final Class rjdcCtlClass = RJDataControl.class;
		final Class[] arrArgTypes = {
			rjdcCtlClass
		};
		final Object[] arrArgValues = {
			rjdcCtl
		};
		
		AbstractComPanel comp = null;
		try
		{
			// The panel class needs a constructor taking a single RJDataControl. The value passed
			// is whatever getDataCtl returns, which may be null.
			comp = (AbstractComPanel) ObjectUtilities.createObject(aPanelClass, arrArgTypes, arrArgValues);
		}
		catch (Exception ex)
		{
			final String strException = ex.getMessage();
			Logger.put(SEVERE, strException);
			final RJDataMsg rjdMsg;
			rjdMsg = this.getMessageInformation(
				9610,
				7060);
			// As in the constructor, an inner cause replaces the wrapper, so the dialog log shows
			// the panel's own failure reason.
			final Throwable thrException = ex.getCause();
			Throwable thrCause = null;
			if (thrException == null)
			{
				thrCause = ex;
			}
			else
			{
				thrCause = thrException;
			}
			final OpenLDEVGuardException oevException;
			oevException = new OpenLDEVGuardException(rjdMsg, thrCause);
			throw oevException;
		}
		
		return comp;
	}
	
	/**
	 * This method decides which tab would be selected to be able display the panel.
	 * @return The index of the tab will be selected.
	 */
	private int getFirstTabIndex()
	{
		Logger.put(FINEST, MODULE_NAME, "+ getFirstTabIndex()");
		
		final int iTotalProductNum = this.mtapProductsTab.getTabCount();
		
		/*
		 * Index of the first enabled tab
		 * (-1 means that no tab is enabled).
		 */
		int iSkipNumber = -1;
		
		// Tabs are scanned in display order and the first enabled one wins. For example, with tabs
		// disabled, enabled, enabled, the result is 1.
		for (int i = 0; i < iTotalProductNum; i++)
		{
			final boolean boolIsEnabled = this.mtapProductsTab.isEnabledAt(i);
			if (boolIsEnabled == true)
			{
				iSkipNumber = i;
				break;
			}
		}
		
		// No tab can be selected, so the panel cannot show anything. The constructor's catch turns
		// this into an error dialog.
		if (iSkipNumber == -1)
		{
			/*
			 * Note :
			 * If there are not selected tab, It means that all tabs are disabled.
			 */
			throw new IllegalStateException("There is no function which can be used.");
		}
		
		return iSkipNumber;
	}
	
	/**
	 * This method installs the tab pane on this panel.
	 */
	private void buildPanelLayout()
	{
		Logger.put(FINER, MODULE_NAME, "+ buildPanelLayout()");
		
		this.removeAll();
		
		// BorderLayout with 4-pixel horizontal and vertical gaps; the tab pane fills the center.
		this.setLayout(new BorderLayout(4, 4));
		
		this.setOpaque(false);
		
		this.add(this.mtapProductsTab, BorderLayout.CENTER);
		
		this.doLayout();
	}
	
	/**
	 * This task creates the newly selected panel and starts destroying the previous one.
	 * (helper for <code>ChangeEvent(JTabbedPane)</code>, posted with invokeLater)
	 */
	private final class ProductChangeThread
		implements
			Runnable
	{
		/* hold the newly activated panel instance. */
		private final AbstractComPanel	macpActivePanel;
		
		/* hold the deactivated panel instance. */
		final AbstractComPanel			macpDeactivePanel;
		
		/*
		 * Create this instance.
		 */
		private ProductChangeThread(
			final AbstractComPanel aNewActivePanel,
			final AbstractComPanel aNewDeactivePanel)
		{
			this.macpActivePanel = aNewActivePanel;
			this.macpDeactivePanel = aNewDeactivePanel;
		}
		
		/**
		 * Execute a process in this thread.
		 */
		public synchronized void run()
		{
			// The new panel is created while holding that panel's monitor. A destroy worker from
			// an earlier switch locks the panel it destroys, so switching back to a panel that is
			// still being destroyed blocks here until destroyPanel and the collection request
			// return.
			synchronized (macpActivePanel)
			{
				try
				{
					final StringBuffer sbLog = new StringBuffer();
					sbLog.append("createPanel() -> ");
					sbLog.append(this.macpActivePanel.getTabTitle());
					Logger.put(FINE, MODULE_NAME, sbLog.toString());
					this.macpActivePanel.createPanel();
					
					final RJDataControl rjdcCtl = getDataCtl();
					
					boolean boolIsEditMode = false;
					if (rjdcCtl != null)
					{
						boolIsEditMode = RJCom.getEditMode(rjdcCtl);
					}
					// Without a data control the panel is shown in non-edit mode.
					DefaultFuncPanel.this.showPanel(boolIsEditMode);
				}
				catch (OpenLDEVGuardException exception)
				{
					Logger.put(SEVERE, MODULE_NAME, "product change failed.");
					
					/*
					 * Process error.
					 */
					DefaultFuncPanel.this.processException(exception);
				}
			}
			
			DefaultFuncPanel.this.setFrameEnabled(true);
			
			/*
			 * Destroy the previous panel, if need.
			 */
			final Thread worker = this.createDectivePanelThread();
			// The previous panel is destroyed only after the new one has been created and shown.
			// It runs on a worker thread so the event dispatch thread is not held by destroyPanel.
			if (worker != null)
			{
				worker.start();
			}
		}
		
		/**
		 * This method greates thread object. The objective is inactivate a panel.
		 * @return the thread object. null means that the thread object isn't needed.
		 */
		private Thread createDectivePanelThread()
		{
			Thread worker = null;
			
			if (this.macpDeactivePanel != null)
			{
				worker = new Thread()
				{
					public synchronized void run()
					{
						synchronized (macpDeactivePanel)
						{
							final StringBuffer sbLog = new StringBuffer();
							sbLog.append("destroyPanel() -> ");
							sbLog.append(macpDeactivePanel.getTabTitle());
							Logger.put(FINE, MODULE_NAME, sbLog.toString());
							
							/*
							 * Remove previous panel from memory.
							 */
							macpDeactivePanel.destroyPanel();
							
							/*
							 * Request the garbage collection.
							 */
							final long lWaitTime = 3000;
							// This still runs under the deactivated panel's monitor, so creating
							// that panel again waits until this request returns.
							RuntimeUtilities.requestGarbageCollection(lWaitTime);
						}
					}
				};
			}
			
			return worker;
		}
	}
	
	/**
	 * This handler triggers a forwarding of the displayed tab.
	 * (This process is operated in Swing thread.)
	 * @param changeEvent Object of ChanveEvent which
	 * generates triggered the handler.
	 */
	private void doProductChanged(final ChangeEvent changeEvent)
	{
		Logger.put(FINER, MODULE_NAME, "+ doProductChanged()");
		
		final int iPrevTabIndex = this.miLastSelectedTabIndex;
		final int iNewTabIndex = this.mtapProductsTab.getSelectedIndex();
		
		AbstractComPanel compPrevPanel;
		// TAB_NOT_SELECTED holds only before the first call, which the constructor makes itself.
		if ((iPrevTabIndex == TAB_NOT_SELECTED))
		{
			compPrevPanel = null;
		}
		else
		{
			compPrevPanel = getTabPanel(iPrevTabIndex);
		}
		
		/* A switchover of tab is requested. */
		boolean boolResult;
		if (compPrevPanel == null)
		{
			boolResult = true;
		}
		else
		{
			// The panel being left may refuse the switch, and then the selection is reverted.
			boolResult = compPrevPanel.chgTab();
			final String strMessage = "can change tab? : " + boolResult;
			Logger.put(FINE, MODULE_NAME, strMessage);
		}
		
		if (boolResult == false)
		{
			/*
			 * In the case : which was refused about operation of the leaving tab,
			 * the tab focuses back to original position.
			 */
			this.mtapProductsTab.removeChangeListener(this.mclrProductChangeListener);
			// Reselecting with the listener detached keeps this method from running again for the
			// reverted selection.
			this.mtapProductsTab.setSelectedIndex(iPrevTabIndex);
			this.mtapProductsTab.addChangeListener(this.mclrProductChangeListener);
		}
		else
		{
			/*
			 * carry the focus to the tab pane and disable the frame.
			 */
			this.mtapProductsTab.requestFocus();
			this.setFrameEnabled(false);
			
			AbstractComPanel compSelectedPanel;
			compSelectedPanel = getTabPanel(iNewTabIndex);
			final String strSelectedPanelTitle = compSelectedPanel.getTabTitle();
			
			String strPrevPanelTitle;
			// The first panel is created here, synchronously. Later switches defer creation
			// through invokeLater and then destroy the previous panel on a worker thread.
			if (compPrevPanel == null)
			{
				strPrevPanelTitle = null;
				final StringBuffer sbLog = new StringBuffer();
				sbLog.append("createPanel() -> ");
				sbLog.append(compSelectedPanel.getTabTitle());
				Logger.put(FINE, MODULE_NAME, sbLog.toString());
				try
				{
					compSelectedPanel.createPanel();
				}
				catch (OpenLDEVGuardException exception)
				{
					Logger.put(SEVERE, MODULE_NAME, "'createPanel' failed.");
					
					/*
					 * Process error.
					 */
					this.processException(exception);
				}
				this.setFrameEnabled(true);
			}
			else
			{
				strPrevPanelTitle = compPrevPanel.getTabTitle();
				final Runnable ptdRunner;
				ptdRunner = this.new ProductChangeThread(compSelectedPanel, compPrevPanel);
				
				SwingUtilities.invokeLater(ptdRunner);
			}
			
			final StringBuffer sbMessage = new StringBuffer();
			sbMessage.append("product changed : [").append(strPrevPanelTitle);
			sbMessage.append("]->[").append(strSelectedPanelTitle);
			sbMessage.append("]");
			Logger.put(FINE, MODULE_NAME, sbMessage.toString());
			
			/*
			 * Change the colors of the selected tab.
			 */
			final ColorManager colorMngr = ColorManager.getInstance();
			final Color clrTabForeground = colorMngr.getSelectedTabForeground();
			final Color clrTabBackground = colorMngr.getSelectedTabBackground();
			// Only the new and the previous tab are recolored. All other tabs keep the unselected
			// colors set in createTabComponent.
			this.mtapProductsTab.setForegroundAt(iNewTabIndex, clrTabForeground);
			this.mtapProductsTab.setBackgroundAt(iNewTabIndex, clrTabBackground);
			
			if (compPrevPanel != null)
			{
				/*
				 * Return the states of the tab being change.
				 */
				final Color clrPrevForegroundColor = colorMngr.getTabForeground();
				final Color clrPrevBackgroundColor = colorMngr.getTabBackground();
				this.mtapProductsTab.setForegroundAt(iPrevTabIndex, clrPrevForegroundColor);
				this.mtapProductsTab.setBackgroundAt(iPrevTabIndex, clrPrevBackgroundColor);
			}
			
			/*
			 * Note the index of the tab for others.
			 */
			this.miLastSelectedTabIndex = iNewTabIndex;
		}
	}
	
	/**
	 * An implementation for the model setter function
	 * (RJComFuncPanel >> setModify).
	 */
	public final boolean setModify(final boolean editable)
	{
		boolean result;
		final boolean boolGrandResult = super.setModify(editable);
		result = boolGrandResult;
		
		if (boolGrandResult)
		{
			try
			{
				// The superclass result gates the call to the active panel. With no selected tab
				// an error dialog is shown and false is returned.
				final AbstractComPanel comActivePanel = this.getActiveTabPanel();
				if (comActivePanel == null)
				{
					/* Display error message. */
					final RJDataMsg rjdMessage;
					rjdMessage = this.getMessageInformation(
						9610,
						7060);
					throw new OpenLDEVGuardException(rjdMessage);
				}
				
				final StringBuffer sbMessage = new StringBuffer();
				sbMessage.append("+ setModify(");
				sbMessage.append(editable);
				sbMessage.append(") -> ");
				sbMessage.append(comActivePanel);
				Logger.put(FINE, MODULE_NAME, sbMessage.toString());
				result = comActivePanel.setModify(editable);
			}
			catch (OpenLDEVGuardException exception)
			{
				Logger.put(SEVERE, MODULE_NAME, "'setModify' failed.");
				result = false;
				
				/*
				 * Show the error.
				 */
				this.processException(exception);
			}
		}
		
		return result;
	}
	
	/**
	 * An implementation for the model setter function
	 * (RJComFuncPanel >> showPanel).
	 */
	public final boolean showPanel(final boolean editable)
	{
		boolean result;
		final boolean boolGrandResult = super.showPanel(editable);
		result = boolGrandResult;
		
		AbstractComPanel comActivePanel = null;
		// When no tab is selected the superclass result is returned without an error dialog,
		// unlike setModify, refresh, rmvChk and chgChk.
		if (boolGrandResult)
		{
			comActivePanel = this.getActiveTabPanel();
			if (comActivePanel != null)
			{
				final StringBuffer sbLog = new StringBuffer();
				sbLog.append("+ showPanel(").append(editable).append(")");
				sbLog.append(" -> ").append(comActivePanel.getTabTitle());
				Logger.put(FINE, MODULE_NAME, sbLog.toString());
				
				try
				{
					// A failure is reported by dialog, and the method then returns the superclass
					// result.
					result = comActivePanel.showPanel(editable);
				}
				catch (Exception exception)
				{
					Logger.put(SEVERE, MODULE_NAME, "'showPanel' failed.");
					final RJDataMsg rjdMessage;
					rjdMessage = this.getMessageInformation(
						9610,
						7060);
					final OpenLDEVGuardException ex;
					ex = new OpenLDEVGuardException(rjdMessage, exception);
					this.processException(ex);
				}
			}
		}
		
		return result;
	}
	
	/**
	 * An implementation for the refresh action
	 * (RJComFuncPanel >> refresh).
	 */
	public final boolean refresh()
	{
		boolean result;
		final boolean boolGrandResult = super.refresh();
		result = boolGrandResult;
		
		AbstractComPanel comActivePanel = null;
		comActivePanel = this.getActiveTabPanel();
		
		if (boolGrandResult)
		{
			try
			{
				// The active panel is looked up before the superclass check but is used only when
				// the superclass allows the refresh.
				if (comActivePanel == null)
				{
					/* Display error message. */
					final RJDataMsg rjdMessage;
					rjdMessage = this.getMessageInformation(
						9610,
						7060);
					throw new OpenLDEVGuardException(rjdMessage);
				}
				
				final StringBuffer sbMessage = new StringBuffer();
				sbMessage.append("+ refresh() -> ").append(comActivePanel.getTabTitle());
				Logger.put(FINE, MODULE_NAME, sbMessage.toString());
				result = comActivePanel.refresh();
			}
			catch (OpenLDEVGuardException exception)
			{
				Logger.put(SEVERE, MODULE_NAME, "'refresh' failed.");
				result = false;
				
				/*
				 * Show the error.
				 */
				this.processException(exception);
			}
		}
		
		return result;
	}
	
	/**
	 * An implementation for the remove check
	 * (RJComFuncPanel >> rmvChk).
	 * The result of the active panel is returned
	 * if the super class allows the removal.
	 */
	public final boolean rmvChk()
	{
		boolean result;
		boolean boolGrandResult = super.rmvChk();
		result = boolGrandResult;
		
		if (boolGrandResult)
		{
			try
			{
				final AbstractComPanel comActivePanel = this.getActiveTabPanel();
				// With no selected tab, removal is refused and an error dialog is shown.
				if (comActivePanel == null)
				{
					/* Display error message. */
					final RJDataMsg rjdMessage;
					rjdMessage = this.getMessageInformation(
						9610,
						7060);
					throw new OpenLDEVGuardException(rjdMessage);
				}
				
				final StringBuffer sbLog = new StringBuffer();
				sbLog.append("+ rmvChk() -> ").append(comActivePanel.getTabTitle());
				Logger.put(FINE, MODULE_NAME, sbLog.toString());
				
				result = comActivePanel.rmvChk();
			}
			catch (OpenLDEVGuardException exception)
			{
				Logger.put(SEVERE, MODULE_NAME, "'rmvChk' failed.");
				result = false;
				
				/*
				 * Show the error.
				 */
				this.processException(exception);
			}
		}
		
		return result;
	}
	
	/**
	 * Release all resources of the panel.
	 */
	public final void rmvObj()
	{
		synchronized (DefaultFuncPanel.class)
		{
			Logger.put(FINE, MODULE_NAME, "+ rmvObj()");
			
			// The active panel is destroyed before every tab panel, the active one included, gets
			// rmvObj.
			final AbstractComPanel activePanel = this.getActiveTabPanel();
			if (activePanel != null)
			{
				final StringBuffer sbLog = new StringBuffer();
				sbLog.append("destroyPanel() -> ");
				sbLog.append(activePanel.getTabTitle());
				Logger.put(FINER, MODULE_NAME, sbLog.toString());
				activePanel.destroyPanel();
			}
			final int iTotalProductNum = (this.mtapProductsTab == null) ? 0 : this.mtapProductsTab.getTabCount();
			for (int i = 0; i < iTotalProductNum; i++)
			{
				// Only panels in the tab pane are released here. Panels without the tab option
				// were already released in createTabComponent.
				final AbstractComPanel panel = this.getTabPanel(i);
				final StringBuffer sbLog = new StringBuffer();
				sbLog.append("rmvObj() -> ");
				sbLog.append(panel.getTabTitle());
				Logger.put(FINER, MODULE_NAME, sbLog.toString());
				panel.rmvObj();
			}
			this.removeAll();
			
			/*
			 * Replace all the registered handlers with the default handlers.
			 */
			final Handler[] arrHandlers = Logger.getHandlers();
			// The data-control handler added by the constructor is dropped before super.rmvObj, so
			// later log output goes only to the two default handlers.
			for (int i = 0; i < arrHandlers.length; i++)
			{
				Logger.removeHandler(arrHandlers[i]);
			}
			Logger.addHandler(Logger.createHandler());
			Logger.addHandler(Logger.createErrorHandler());
			
			/* Logging level setting. */
			Logger.setLevel(INFO);
			
			// Properties are stored last, after the panel and the superclass have been released.
			super.rmvObj();
			
			/* store properties to external resource. */
			OpenLDEVGuardProperties.store();
		}
	}
	
	/**
	 * An implementation for the edit process checking function
	 * (RJComFuncPanel >> chgChk).
	 */
	public final boolean chgChk()
	{
		boolean result;
		final boolean boolGrandResult = super.chgChk();
		result = boolGrandResult;
		
		if (boolGrandResult)
		{
			try
			{
				final AbstractComPanel comActivePanel = this.getActiveTabPanel();
				// With no selected tab, the check fails with an error dialog and false.
				if (comActivePanel == null)
				{
					/* Display error message. */
					final RJDataMsg rjdMessage;
					rjdMessage = this.getMessageInformation(
						9610,
						7060);
					throw new OpenLDEVGuardException(rjdMessage);
				}
				
				final StringBuffer sbMessage = new StringBuffer();
				sbMessage.append("+ chgChk() -> ").append(comActivePanel.getTabTitle());
				Logger.put(FINE, MODULE_NAME, sbMessage.toString());
				result = comActivePanel.chgChk();
			}
			catch (OpenLDEVGuardException exception)
			{
				Logger.put(SEVERE, MODULE_NAME, "'chgChk' failed.");
				result = false;
				
				/*
				 * Show the error.
				 */
				this.processException(exception);
			}
		}
		
		return result;
	}
	
	/**
	 * Return the active component (RJComPanel),
	 * which is the panel of the selected tab.
	 */
	public final RJComPanel getActiveComPanel()
	{
		return this.getActiveTabPanel();
	}
	
	/**
	 * Enables or disables the frame which contains this panel.
	 * (This process is operated in Swing thread.)
	 * @param boolIsFireEnabled Control the functions of main frame.
	 */
	protected final void setFrameEnabled(final boolean boolIsFireEnabled)
	{
		Logger.put(FINEST, MODULE_NAME, "+ setFrameEnabled()");
		
		if (EventQueue.isDispatchThread() == false)
		{
			Logger.put(WARNING, MODULE_NAME, "setFrameEnabled : Is not EventDispatchThread.");
		}
		
		final Frame frmAncestorWindow = (Frame)
		SwingUtilities.getAncestorOfClass(Frame.class, this);
		
		// getAncestorOfClass returns null while the panel is not inside a Frame, and then nothing
		// is enabled or disabled.
		if (frmAncestorWindow != null)
		{
			frmAncestorWindow.setEnabled(boolIsFireEnabled);
		}
	}
	
	/**
	 * This method returns the panels which belongs to clicked tab.
	 * (This process is operated in Swing thread.)
	 * @param iTabIndex the tab index which is wanted.
	 * @return The panels which belongs to clicked tab.
	 */
	private AbstractComPanel getTabPanel(final int iTabIndex)
	{
		Logger.put(FINEST, MODULE_NAME, "+ getTabPanel()");
		
		if (EventQueue.isDispatchThread() == false)
		{
			Logger.put(WARNING, MODULE_NAME, "getTabPanel : Is not EventDispatchThread.");
		}
		
		AbstractComPanel comTabPanel = null;
		
		// Returns null only while the tab pane has not been created.
		if (this.mtapProductsTab != null)
		{
			// getComponentAt throws IndexOutOfBoundsException for an index outside the tabs,
			// TAB_NOT_SELECTED included, so callers check the index first.
			final Component component = this.mtapProductsTab.getComponentAt(iTabIndex);
			if (component instanceof AbstractComPanel)
			{
				comTabPanel = (AbstractComPanel) component;
			}
			else
			{
				final StringBuffer sbMessage = new StringBuffer();
				sbMessage.append(component);
				sbMessage.append(" is not AbstractComPanel.");
				throw new RuntimeException(sbMessage.toString());
			}
		}
		
		return comTabPanel;
	}
	
	/**
	 * This method returns the active panel.
	 * (This process is operated in Swing thread.)
	 * @return The active panel.
	 */
	private AbstractComPanel getActiveTabPanel()
	{
		Logger.put(FINEST, MODULE_NAME, "+ getActiveTabPanel()");
		
		if (EventQueue.isDispatchThread() == false)
		{
			Logger.put(WARNING, MODULE_NAME, "getActiveTabPanel : is not EventDispatchThread.");
		}
		
		AbstractComPanel comActivePanel = null;
		if (this.mtapProductsTab != null)
		{
			final int iActiveTabIndex = this.mtapProductsTab.getSelectedIndex();
			// getSelectedIndex returns -1 when the pane has no tabs, which equals
			// TAB_NOT_SELECTED.
			if (iActiveTabIndex != TAB_NOT_SELECTED)
			{
				final Component component = this.mtapProductsTab.getComponentAt(iActiveTabIndex);
				if (component instanceof AbstractComPanel)
				{
					comActivePanel = (AbstractComPanel) component;
				}
				else
				{
					final StringBuffer sbMsg = new StringBuffer();
					sbMsg.append(component);
					sbMsg.append(" is not AbstractComPanel.");
					throw new RuntimeException(sbMsg.toString());
				}
			}
		}
		
		return comActivePanel;
	}
	
	/**
	 * This method obtains the message from the message file.
	 * @param iErrLvlIndex Message type.
	 * @param iErrIndex Message number.
	 * @return Message object.
	 */
	private RJDataMsg getMessageInformation(
		final int iErrLvlIndex,
		final int iErrIndex)
	{
		Logger.put(FINEST, MODULE_NAME, "+ getMessageInformation()");
		
		RJDataMsg rjdResult;
		final RJDataControl rjdcCtl = getDataCtl();
		if (rjdcCtl != null)
		{
			rjdResult = RJCom.getMsg(rjdcCtl, iErrLvlIndex, iErrIndex);
		}
		else
		{
			/*
			 * Without a data control the message file can't be accessed,
			 * so a dummy message is created.
			 */
			final StringBuffer sbTitle = new StringBuffer();
			sbTitle.append("[").append(MODULE_NAME).append("]");
			sbTitle.append(" DummyMessage. Check the log. ");
			final String strTitle = sbTitle.toString();
			final String strIconName = "Art-Mess.gif";
			// The dummy message keeps the requested level and number, so processException still
			// passes the requested level to endRequest.
			rjdResult = new RJDataMsg(strTitle, strIconName, iErrLvlIndex, iErrIndex);
		}
		return rjdResult;
	}
	
	/**
	 * This method does an error processing.
	 * @param aException OpenLDEV Guard exception.
	 */
	private void processException(final OpenLDEVGuardException aException)
	{
		Logger.put(FINEST, MODULE_NAME, "+ processException()");
		
		/*
		 * Logging for analysis.
		 */
		aException.printStackTrace(System.err);
		
		final AbstractComPanel comActivePanel = this.getActiveTabPanel();
		if (comActivePanel != null)
		{
			// The active panel's wait dialog is closed before the error dialog is shown.
			comActivePanel.closeWaitDialog();
		}
		
		final RJDataMsg rjdMessage = aException.getMessageObject();
		final int iErrIndex = rjdMessage.getErrorLevel();
		String strMessage = rjdMessage.getMessage();
		final Throwable thrCause = aException.getCause();
		// The cause text only extends the log line, e.g. a message "M" with cause "C" logs "M[C]".
		// The dialog shows the message object unchanged.
		if (thrCause != null)
		{
			final StringBuffer sbMessage = new StringBuffer();
			sbMessage.append(strMessage).append("[");
			sbMessage.append(thrCause.getMessage()).append("]");
			strMessage = sbMessage.toString();
		}
		Logger.put(SEVERE, strMessage);
		
		/*
		 * Display the error message.
		 */
		{
			final String[] arrButtonName = {
				this.mdwiOKButton.getGuidance()
			};
			// The only button is also the highlighted one.
			final String strHightLightButton = arrButtonName[0];
			RJComDialog.show(this, rjdMessage, 0, arrButtonName, strHightLightButton);
		}
		
		/*
		 * Do post-process of the exception.
		 */
		final int erroLevel = iErrIndex;
		// The request ends with the error level of the message object, not with a level taken from
		// the cause.
		this.endRequest(erroLevel);
	}
}
