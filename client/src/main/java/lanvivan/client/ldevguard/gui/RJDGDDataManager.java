/*
 * Holds process-wide LDEV Guard context in static fields: the base data control, the LDEV Guard
 * data control, and the enclosing applet and frame. The public constructor sets the base
 * controller, and createLDEVGaurdDataControl then builds the LDEV Guard control from it.
 * Registering an applet reads its LDEVGUARD parameters to set the log output level and can start
 * one memory checker. The plain field getters return null until the matching setter or constructor
 * has run.
 */
package lanvivan.client.ldevguard.gui;

import java.applet.Applet;
import java.awt.Frame;
import java.net.URL;

import lanvivan.client.com.RJCom;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataStartParam;
import lanvivan.client.ldevguard.dctl.RJDGDDataControl;
import lanvivan.client.ldevguard.dctl.RJDGDException;


public class RJDGDDataManager {
	
	private static final String	CLASSNAME	= "RJDGDDataManager";
	
	/**
	 * Static, so every manager and panel share one value; each call to the public constructor
	 * replaces it.
	 */
	private static RJDataControl		m_clsBaseControler = null;
	private static RJDGDDataControl	m_clsDGDControler = null;
	private static Applet				m_aptBaseApplet = null;
	private static Frame				m_aptBaseFrame = null;
	
	/**
	 * Started at most once, on the first "ON" value seen.
	 */
	private static RJDGDMemorySurveillance		m_clsMemoryChecker = null;
	
	protected RJDGDDataManager() {
	}
	
	public RJDGDDataManager( RJDataControl rjdcData ) throws NullPointerException {
		initInstance( rjdcData );
	}
	
	public static RJDataControl getBaseControler() {
		return m_clsBaseControler;
	}
	
	public static RJDGDDataControl getDGDControler() {
		return m_clsDGDControler;
	}
	
	public static void setBaseApplet( Applet aptApplet ) {
		// Each call rereads the HTML parameters. With memory checking set to ON, it starts the
		// checker thread if none has been started yet.
		synchronized( aptApplet ) {
			m_aptBaseApplet = aptApplet;
			
			initHTMLParameters();
		}
	}
	
	public static Applet getBaseApplet() {
		return m_aptBaseApplet;
	}
	
	public static void setBaseFrame( Frame aptFrame ) {
		m_aptBaseFrame = aptFrame;
	}
	
	public static Frame getBaseFrame() {
		return m_aptBaseFrame;
	}
	
	public static URL getCodeBase() {
		URL urlData = null;
		RJDataControl rjdcTemp = getBaseControler();
		if (rjdcTemp != null) {
			urlData = rjdcTemp.getHostPath();
		}
		return urlData;
	}
	
	/**
	 * Returns null when the name is null or no applet has been registered yet.
	 */
	public static String getHTMLParameter( String strParameter ) {
		String strRet = null;
		if ( strParameter != null ) {
			Applet aptBaseData = getBaseApplet();
			if ( aptBaseData != null )
				strRet = aptBaseData.getParameter( strParameter );
		}
		return strRet;
	}
	
	/**
	 * Returns false when there is no base controller.
	 */
	public static boolean getEditMode() {
		boolean bRet = false;
		RJDataControl rjdcData = getBaseControler();
		if ( rjdcData != null )
			bRet = RJCom.getEditMode( rjdcData );
		return bRet;
	}
	
	/**
	 * Returns false when there is no base controller or it has no start parameters.
	 */
	public static boolean hasWritePermission() {
		boolean bRet = false;
		RJDataControl rjdcData = getBaseControler();
		if ( rjdcData != null ) {
			RJDataStartParam rjdsStartParam = rjdcData.getStartParamClass();
			if ( rjdsStartParam != null )
				bRet = rjdsStartParam.getPermissionTABOption(
					9,
					4
				);
		}
		
		return bRet;
	}
	
	public void createLDEVGaurdDataControl()
		throws RJDGDException
	{
		RJDGDDataControl		rjdgddc		= null;
		RJDataControl			rjdcData	= getBaseControler();
		
		// Without a base controller nothing is replaced, so an earlier LDEV Guard control stays
		// registered.
		if ( rjdcData != null ) {
			rjdgddc			= new RJDGDDataControl( rjdcData );
			setDGDControler( rjdgddc );
		}
	}
	
	protected static void initHTMLParameters( ) {
		String strDataTemp = null;
		String strDataParameter = null;
		strDataParameter = "LDEVGUARD_OUTPUTLEVEL";
		strDataTemp = getHTMLParameter( strDataParameter );
		
		if ( strDataTemp != null && !strDataTemp.equals("") ) {
			RJDGDLogManager.putLog(
				5,
				CLASSNAME,
				"Found Applet Parameter ["
					+ strDataParameter + "]"
					+ " = \""
					+ strDataTemp
					+ "\""
			);
			// A value of -1 marks a parse failure, and an explicit "-1" is treated the same way.
			// For example, "3" sets level 3, while "abc" or "-1" both set level 5.
			int intWork = -1;
			try {
				intWork = Integer.parseInt(strDataTemp);
			} catch ( NumberFormatException e ) {}
			if ( intWork == -1 ) intWork = 5;
			
			RJDGDLogManager.setOutputLevel( intWork );
			
		}
		
		strDataParameter = "LDEVGUARD_ENABLE_MEMORYCHECK";
		
		strDataTemp = getHTMLParameter( strDataParameter );
		
		if ( strDataTemp != null && !strDataTemp.equals("") ) {
			RJDGDLogManager.putLog(
				5,
				CLASSNAME,
				"Found Applet Parameter ["
					+ strDataParameter + "]"
					+ " = \""
					+ strDataTemp
					+ "\""
			);
			// The match is exact and case-sensitive, so "on" starts nothing.
			if ("ON".equals(strDataTemp) && m_clsMemoryChecker == null) {
				m_clsMemoryChecker = new RJDGDMemorySurveillance();
				m_clsMemoryChecker.threadStart();
			}
			
		}
		
	}
	
	protected void setDGDControler( RJDGDDataControl dgdControl ) {
		m_clsDGDControler = dgdControl;
	}
	
	private void initInstance( RJDataControl rjdcData )
		throws NullPointerException
	{
		// Rejected before the static field is touched, so a failed construction leaves the
		// previous controller in place.
		if ( rjdcData == null ) {
			throw new NullPointerException(
				"Please set [RJDataControl] object."
			);
		}
		
		m_clsBaseControler = rjdcData;
		
		RJDGDLogManager.putLog(
			getClass().getName() + ":" + CLASSNAME,
			"Initialize [LDEV Guard (GUI Version "
				+ RJDGDGUIVersion.getGUIVersion()
				+ ")] DataManager"
		);
	}
	
}
