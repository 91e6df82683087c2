/*
 * Runs the applet's login start-up and shutdown. start() calls jbInit, which saves the HTML
 * parameters (collecting digest inputs in startParams), checks an MD5 digest and rewrites the user
 * name by vendor prefix. It then starts RMI through RJDataControl, checks its end statuses, builds
 * the bordered layout around RJBasePanel and starts the lock and obstacle helper threads. A
 * progress dialog follows each stage, and every failure closes it and opens the logout CGI page
 * through backToLoginScreen. stop and the exit button both reach stop2, which unlocks, stops the
 * helper threads, logs out and clears m_DataControl so the next start() rebuilds everything.
 */
package lanvivan.client.applet;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.Timer;
import javax.swing.UIManager;

import lanvivan.client.base.RJBasePanel;
import lanvivan.client.com.RJCom;
import lanvivan.client.com.RJComDef;
import lanvivan.client.com.RJComDialog;
import lanvivan.client.com.RJComFileOutputStream;
import lanvivan.client.com.RJComUty;
import lanvivan.client.com.RJIconTBL;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataControlDoing;
import lanvivan.client.data.RJDataLockCheck;
import lanvivan.client.data.RJDataMsg;
import lanvivan.client.data.RJDataObstacle;
import lanvivan.client.data.RJDataRMI;
import lanvivan.client.data.RJDataStartParam;
import lanvivan.client.data.RJDataWndInf;
import lanvivan.serverex.data.BASEgetSetStatusSx;
import lanvivan.serverex.data.MD5;

/**
 * The applet is its own ActionListener, and actionPerformed treats any event it receives as the
 * exit request.
 */
public class RJTitleApplet extends JApplet implements ActionListener {
	
	/**
	 * One-shot timer (repeats are switched off in jbInit) that calls firstBootPanel once after a
	 * successful start, so the default panel is shown from the Swing timer rather than inside
	 * jbInit.
	 */
	private Timer m_MngTimer = new Timer(1, null);
    
	private static  RJComFileOutputStream	FileOutputStream	= null;

	/**
	 * Defaults to "0" and is replaced by the RSDJAVAHS parameter when the page supplies one.
	 */
	private String HTTPMode ="0";

    /**
     * While false, getParameter(key, def) reads applet parameters; when true it reads system
     * properties instead.
     */
    boolean isStandalone = false;

    JPanel m_TitlePanel = new JPanel();
    RJBasePanel m_BasePanel;
    RJDataRMI m_DataRMI = new RJDataRMI();
    public RJDataControl m_DataControl = new RJDataControl();
    RJAppletMsg m_AppletMSG = null;

    /**
     * Mode value handed to StartRMI.
     */
    static final int VIEW_MODE = 0;
    public static final int CONN_ERR_MSG = 6060;
    public static final int SSO_ERR      = 56547;

    static final String INF_ICON = RJIconTBL.tbl[7];
    static final String ERR_ICON = RJIconTBL.tbl[3];
    static final String REF_ICON = RJIconTBL.tbl[54];

    static final int FUNC_RMI_SERVER = 1;
    static final int FUNC_RISMAN = 2;
    static final int FUNC_CLIENT = 4;
    static final int FUNC_ID = 10;

	static final int VENDER_HITACHI = 0;     //  Hitachi
	static final int VENDER_HiCommand  = 1;  //  Hitachi Volume Migration/Tiered Storage Manager
	static final int VENDER_HP  = 10;        //  HP Overseas Edition
	/**
	 * Added to vendor IDs 0, 1 and 10 before StartRMI; for example VENDER_HP (10) is sent as
	 * 10010.
	 */
	static final int VENDER_FLAG = 10000;

	/**
	 * Prefixes tested at position 0 of the user name; a match is cut off (16 characters here, 8
	 * for the two below) and replaced by the matching _AS text.
	 */
	static final String VENDER_HP_HEAD_HX = "4366767478736870";
	static final String VENDER_HC_HEAD_HX = "4844564D";
	static final String VENDER_TM_HEAD_HX = "48544E4D";

	static final String VENDER_HP_HEAD_AS = "Cfvtxshp";
	static final String VENDER_HC_HEAD_AS = "HDVM";
	static final String VENDER_TM_HEAD_AS = "HTNM";

	static final String PROGRESS_TITLE = "Progress";
	static final String PROGRESS_TITLE_J = "進捗";
	/**
	 * Key strings passed as the mode argument of MD5.encode when the RSDJAVAC digest is checked.
	 */
	static final String DIGESTKEY = "PANTHERDIGEST";
    static final String SSODIGESTKEY = "SSODIGEST";

    /**
     * Concatenated digest input built by createDigest or createSSODigest; start() resets it to ""
     * because createDigest appends to it.
     */
    String m_Digestparam = "";

	/**
	 * The data-side checkers run against RMI, and the client-side threads are built with a
	 * reference to them; ThreadEnd stops all four in this order.
	 */
	RJDataObstacle m_DataObstacle;
	RJDataLockCheck m_DataLockCheck;
	RJCliObstacle m_CliObstacle;
	RJCliLockCheck m_CliLockCheck;

    JButton             m_ExitBtn   = new JButton();

	private int m_VenderID;

    /**
     * One-shot timer whose listener (al1 in jbInit) calls ObstEvent; StartObstTimer starts it.
     */
    Timer m_ObstTimer = new Timer(1, null);

    /**
     * Parameter names whose values make up the standard digest input, joined in this order without
     * separators.
     */
    private String[] target = {"RSDJAVAU","PRD","RSDJAVAL","RSDJAVAO","RSDJAVAP","RSDJAVAV","RSDJAVAA","RSDJAVAT","RSDJAVAS","RSDJAVAG","RSDJAVAB","RSDVersion"};
    /**
     * SSO digest names: the standard list plus RSDJAVACV and RSDJAVAUA, joined with ":" by
     * createSSODigest.
     */
    private String[] SSOtarget = {"RSDJAVAU","PRD","RSDJAVAL","RSDJAVAO","RSDJAVAP","RSDJAVAV","RSDJAVAA","RSDJAVAT","RSDJAVAS","RSDJAVAG","RSDJAVAB","RSDJAVACV","RSDJAVAUA","RSDVersion"};
    /**
     * Filled by concatDigest during saveParameter with the raw parameter values, "" for absent
     * ones, keyed by parameter name.
     */
    private HashMap startParams = new HashMap();
	static final int CV_CV_XP = 2;		//	Cluster Volume								XP
	static final int CV_WC_XP = 3;		//	Window Configuration Management				XP
	/**
	 * Compared with getCryptFlag_int in jbInit; concatDigest makes the same choice by comparing
	 * the RSDJAVACV text with "4".
	 */
	static final int CV_HP_SSO = 4;		//	HP Storage Cluster Volume(SSO)
	
	//Get a parameter value
	public String getParameter(String key, String def) {
		// An applet parameter that is absent (null) yields def; getParameter is called twice when
		// it is present.
		return isStandalone ? System.getProperty(key, def) : (getParameter(key) != null ? getParameter(key) : def);
	}

	static{
        // Runs once when the class loads, before any Swing component is made; failures are only
        // printed or ignored.
        try{
            System.setProperty("swing.noxp", "true");
            System.setProperty("swing.metalTheme","steel");
            String str = System.getProperty("swing.metalTheme");
            System.out.println("swing.metalTheme = " + str);
		}catch(Exception e){
            System.out.println("swing.noxp=true is failure");
		}
		
		try{          	
    		// An os.name without "Windows" gets Metal; otherwise the Windows look and feel is
    		// used.
    		if (System.getProperty("os.name").indexOf("Windows") == -1) {
    			UIManager.setLookAndFeel(
    				"javax.swing.plaf.metal.MetalLookAndFeel");
    		} else {
    			UIManager.setLookAndFeel(
    				"com.sun.java.swing.plaf.windows.WindowsLookAndFeel");
    		}

		}catch(Exception exception){
		}
    }

	//Initialize the applet
	public void init() {
	}

    //Component initialization
    private void jbInit() throws Exception  {
        // pd2 is kept in a local so every early return and the catch block can stop and close the
        // dialog.
        ActionListener al1;
        RJProgressDialog2 pd2 = null;

        try{
	        String ss = System.getProperty("browser.vendor");
	        System.out.println("browser.vendor = "+ss);
	        ss = System.getProperty("browser.version");
	        System.out.println("browser.version = "+ss);
        }catch(Exception exception){
            System.out.println("this browser has No Version."); 
		}
        System.out.println("[Applet] jbInit(): start");
		m_MngTimer.setRepeats(false);
		m_MngTimer.addActionListener(
				new ActionListener() {
						public void actionPerformed(ActionEvent e) {
							firstBootPanel();
						}
				}
		);
        try {
            String ss;
            // Registered on m_ObstTimer near the end of jbInit, after m_BasePanel exists, because
            // ObstEvent calls into it.
            al1 = new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    ObstEvent();
                }
            };

			// Repeats the static block's look-and-feel choice on every start.
			System.setProperty("swing.metalTheme","steel");
            ss = System.getProperty("swing.metalTheme");
            System.out.println("swing.metalTheme = " + ss);
            
    		if (System.getProperty("os.name").indexOf("Windows") == -1) {
    			UIManager.setLookAndFeel(
    				"javax.swing.plaf.metal.MetalLookAndFeel");
    		} else {
    			UIManager.setLookAndFeel(
    				"com.sun.java.swing.plaf.windows.WindowsLookAndFeel");
    		}

            String tmps = getParameter("RSDJAVAHS");
            if(tmps != null){
            	HTTPMode = tmps;
            }

            // html のパラメータを保存
            saveParameter();

            // saveParameter has just stored the parameter list in m_DataControl, and the user,
            // password and vendor below are read from that list.
            RJDataStartParam DataStartParam = m_DataControl.getStartParamClass();
            DataStartParam.setJApplet(this);
            String user = DataStartParam.getUserName();
            String pass = DataStartParam.getPassWord();
            // RMI address from the codebase host; for host srv1 the value is "//srv1/RMIControl".
            String url = new String("//" + getCodeBase().getHost() + "/RMIControl");
			int vender=DataStartParam.getVenderID();

            // Stores 2 for a Japanese default locale and 1 for any other.
            checkOSLanguage();

 		    String wtitle = "";
			int Language = DataStartParam.getWebConsoleLanguage();
			// Language 1 gets the English title; any other value gets the Japanese title and a
			// 12-point Dialog font for option panes, tooltips and menu items.
			if(Language == 1){
				wtitle = PROGRESS_TITLE;
			}else{
				wtitle = PROGRESS_TITLE_J;
				
				// set fonts for Japanese
				Font f = new Font("Dialog", Font.PLAIN, 12);
				UIManager.getLookAndFeelDefaults().put(
				"OptionPane.messageFont", f);
				UIManager.getLookAndFeelDefaults().put(
				"OptionPane.buttonFont", f);
				UIManager.getLookAndFeelDefaults().put(
				"ToolTip.font", f);
				UIManager.getLookAndFeelDefaults().put(
				"MenuItem.font", f);
				UIManager.getLookAndFeelDefaults().put(
				"CheckBoxMenuItem.font", f);
				System.out.println("Set default fonts.");
			}

 		    //プログレス
            Frame top = RJComUty.getTopFrame(this);
           	// The progress bar is later moved through 5, 15, 25, 40, 50, 60, 80 and 100 as each
           	// stage ends.
           	pd2 = new RJProgressDialog2(top, wtitle, false, getCodeBase(), DataStartParam.getWebConsoleLanguage());
			pd2.setSize(250,130);
			pd2.show();
 		    pd2.progressbar(0);
 		    pd2.FlashingStart();
			pd2.repaint();
         	// Sleeps 300 ms with the dialog shown before the slower work starts.
         	Thread.sleep(300);

 		    m_AppletMSG = new RJAppletMsg(DataStartParam);
 			m_AppletMSG.setMsgOption(DataStartParam.getWebConsoleLanguage());
 			m_AppletMSG.setHPXP(isHPOverseasEdition());
 			
			// Java VM バージョンチェック
 			try{
				String javaversion = System.getProperty("java.version");
	            System.out.println("java.vm.version = " + System.getProperty("java.vm.version"));
	            // Lexical comparison: "1.3.1" sorts below "1.4" and is rejected, while "1.4.2"
	            // passes; any exception here is only printed and start-up continues.
	            if(javaversion.compareToIgnoreCase("1.4") < 0){
	            	String str = m_AppletMSG.getAppletMsg(56503);
	            	System.out.println(str);
	            	pd2.FlashingStop();
	            	pd2.close();
	            	pd2=null;
	                try{
                        URL citurl = null;
                        citurl = new URL(getCodeBase(), "images/" + RJIconTBL.tbl[3]);
                        javax.swing.ImageIcon img = new javax.swing.ImageIcon(citurl);
                        Object[] options = { "OK" };
                        RJComDialog.show(this, str, 0,img,options,options[0],110,56503);    

                    }catch(MalformedURLException e) {
                        e.printStackTrace();
                    }
	                backToLoginScreen(); 
	                return;
		            
	            }
			}catch(Exception exception){
			    System.out.println("java.vm.version is failure");
			}
				
			m_VenderID = vender;
			
			// CV_HP_SSO chooses the colon-joined SSO digest input; every other flag value uses the
			// plain concatenation.
			int xpflag=m_DataControl.getStartParamClass().getCryptFlag_int();	//HP-XPの判定用
			if(xpflag == CV_HP_SSO){
				// SSO
				createSSODigest();
			}
			else {
				createDigest();
			}
			// Only vendor 0 checks the standard digest here: RSDJAVAC must equal MD5 of DIGESTKEY
			// with m_Digestparam, otherwise CONN_ERR_MSG is shown and the page returns to login.
			if(vender == 0 && ! checkDigestParamater(m_DataControl.getStartParamClass().getRSDJAVAC(),DIGESTKEY)){
	            URL citurl = null;
	            citurl = new URL(getCodeBase(), "images/" + RJIconTBL.tbl[3]);
	            javax.swing.ImageIcon img = new javax.swing.ImageIcon(citurl);
	            String str = m_AppletMSG.getAppletMsg(CONN_ERR_MSG);
	            pd2.FlashingStop();
	            pd2.close();
	            pd2=null;
	            Object[] options = { "OK" };
	            RJComDialog.show(this, str, 0,img,options,options[0],10,6027);                  
	            backToLoginScreen(); 
	            return;
			}
			String masUserName = "";

			// For VENDER_HP without SSO, a user starting with the HP hex prefix keeps only the
			// text after it as masUserName and gets the _AS prefix in place of the hex one; with
			// SSO the SSO digest is checked instead and the name is kept unchanged.
			if(vender == VENDER_HP){
				if(xpflag != CV_HP_SSO){
					if(user.indexOf(VENDER_HP_HEAD_HX) == 0){
						masUserName = new String(user.substring(16));
						user= new String(VENDER_HP_HEAD_AS + user.substring(16));
					}else{
						masUserName = user;
					}
				}else{
					if(! checkDigestParamater(m_DataControl.getStartParamClass().getRSDJAVAC(),SSODIGESTKEY)){
			            URL citurl = null;
			            citurl = new URL(getCodeBase(), "images/" + RJIconTBL.tbl[3]);
			            javax.swing.ImageIcon img = new javax.swing.ImageIcon(citurl);
			            String str = m_AppletMSG.getAppletMsg(SSO_ERR);
			            pd2.FlashingStop();
			            pd2.close();
			            pd2=null;
			            Object[] options = { "OK" };
			            RJComDialog.show(this, str, 0,img,options,options[0],10,SSO_ERR);                  
			            backToLoginScreen(); 
			            return;
					}				
					masUserName = user;
				}
			}else{
				masUserName = user;
			}
			
			// Both prefixes are tested in turn, and each match replaces an 8-character prefix with
			// its 4-character form.
			if(vender == VENDER_HiCommand){
				if(user.indexOf(VENDER_HC_HEAD_HX) == 0){
					masUserName = new String(user.substring(8));
					user= new String(VENDER_HC_HEAD_AS + user.substring(8));
				}
				if(user.indexOf(VENDER_TM_HEAD_HX) == 0){
					masUserName = new String(user.substring(8));
					user= new String(VENDER_TM_HEAD_AS + user.substring(8));
				}
			}
			
			if((vender == VENDER_HITACHI) || (vender == VENDER_HiCommand ) || (vender == VENDER_HP ) ) {
				vender=vender+VENDER_FLAG;
			}
			
			m_DataControl.setMasUserName(masUserName);
			m_DataControl.setUserName(user);
 	        m_DataControl.setPassword(pass);
 	        m_DataControl.setURL(url);
 	        m_DataControl.setHostPath(getCodeBase());
            RJCom.createImgIcon(m_DataControl, "");
   	        pd2.progressbar(5);
           	pd2.repaint();
           	
           // Start RMI
            System.out.println("[Applet] m_DataControl.StartRMI(): start");
 	        // Connects through RMI; the outcome is read afterwards from getEndStatus rather than
 	        // from a return value.
 	        m_DataControl.StartRMI(RJTitleApplet.VIEW_MODE, vender, "");
            System.out.println("[Applet] m_DataControl.StartRMI(): end");
            pd2.progressbar(15);
           	pd2.repaint();

			// Parameter masking waits until after RMI because the non-SSO case needs
			// isAdministrator from the RMI object.
			if(xpflag == CV_HP_SSO){
				DataStartParam.setParamMaskSSO();
			}
			else {
				DataStartParam.setParamMask(m_DataControl.getRMIObject().isAdministrator());
			}
 	        // end status 取得
 	        int rlt,rlt2;
 	        // The status list holds the result code at index 0 and the detail code at index 1.
 	        ArrayList sts = m_DataControl.getEndStatus();
 	        rlt = ((Integer)sts.get(0)).intValue();
 	        rlt2 = ((Integer)sts.get(1)).intValue();

            System.out.println("[Applet] rlt="+rlt+":rlt2="+rlt2);
            
 	        // Any nonzero result aborts; the message defaults to CONN_ERR_MSG and is swapped for
 	        // known (result, detail) pairs, e.g. (2, 5510) uses REF_ICON and passes 110 as the
 	        // code, and (1, 7050) shows message 6026.
 	        if (rlt != 0){
                Icon img = RJCom.createImgIcon(m_DataControl,ERR_ICON);
	            String str=null;
	        	str = m_AppletMSG.getAppletMsg(CONN_ERR_MSG);  
	        	if(rlt==1 && rlt2 == 5132){
		        	str = m_AppletMSG.getAppletMsg(5132);  
	        	}
	        	if(rlt==1 && rlt2 == 4012){
		        	str = m_AppletMSG.getAppletMsg(4012);  
	        	}
	        	if(rlt==2 && rlt2 == 5510){
		        	str = m_AppletMSG.getAppletMsg(5510);
		        	img = RJCom.createImgIcon(m_DataControl,REF_ICON);
		        	rlt = 110;
	        	}
	        	if(rlt==1  && rlt2 == 56529){
	        		str = m_AppletMSG.getAppletMsg(56529);  
                    img = RJCom.createImgIcon(m_DataControl,ERR_ICON);
	        	}
	        	if(rlt==1  && rlt2 == 7050){
	        		str = m_AppletMSG.getAppletMsg(6026);
                    img = RJCom.createImgIcon(m_DataControl,ERR_ICON);     
	        	}
	            Object[] options = { "OK" };
	            pd2.FlashingStop();
	            pd2.close();
	            pd2=null;
	            RJComDialog.show(this, str, 0,img,options,options[0],rlt,rlt2);
                backToLoginScreen(); 
                return;
 	        }

            Thread.sleep(100);

 	        // 基本情報取得
            System.out.println("[Applet] m_DataControl.Init(): start");
 	        pd2.progressbar(25);
           	pd2.repaint();
            // Loads basic information; only error level 1 or 2 below stops start-up, and the other
            // levels continue with the message already shown.
            m_DataControl.Init();
           	pd2.progressbar(40);
            pd2.repaint();
            System.out.println("[Applet] m_DataControl.Init(): end");

	        // end status 取得
            sts = m_DataControl.getEndStatus();
            rlt = ((Integer)sts.get(0)).intValue();
            rlt2 = ((Integer)sts.get(1)).intValue();
            System.out.println("[Applet] rlt="+rlt+":rlt2="+rlt2);
			String MsgStr="";
	        RJDataMsg data = null;
	        // The dialog title must be set before any message dialog below is shown.
	        RJComDef.setDlgTitle(m_DataControl);
	        RJComUty.DlgTitle = RJComDef.DlgTitle;
	        int errlevel = 0;
			int retflg=0;

	        // Pairs (4, 22) and (1, 7050) have no RJDataMsg, so errlevel stays 1 and start-up
	        // stops; (3, 2033) is looked up as (110, 2033) and uses that message's level.
	        if(rlt !=0){
	        	errlevel = 1;
		        
	            if(rlt == 4 && rlt2 == 22){
		            MsgStr = m_AppletMSG.getAppletMsg(6060);  
		            retflg = 6060;
		        }else if(rlt == 1 && rlt2 ==7050){
		        	MsgStr = m_AppletMSG.getAppletMsg(6026);  
		        	retflg = 6026;
		        }else if(rlt == 3 && rlt2 ==2033){
			        data = RJCom.getMsg(m_DataControl,110,2033);
	        		errlevel = data.getErrorLevel();
		        }else{
			        data = RJCom.getMsg(m_DataControl,rlt,rlt2);
	        		errlevel = data.getErrorLevel();
		        }

	        	Object[] options = { "OK" };
                if(data == null){
                    RJComDialog.show(this, MsgStr, 0,(Icon)RJCom.createImgIcon(m_DataControl,ERR_ICON),options,options[0],rlt,rlt2);
                }else{
                    RJComDialog.show(this, data, 0,
    								 options,options[0]);
                }

	        	//エラー
	        	if(errlevel == 1 || errlevel == 2) {
	        		pd2.FlashingStop();
	        		pd2.close();
	        		pd2=null;
		            backToLoginScreen(); 
		            return;
	            }
	        }

			pd2.progressbar(50);
           	pd2.repaint();
           	
            // Starts the control thread and polls isStartReady every 100 ms with no timeout, so
            // start-up waits here as long as the thread is not ready.
            m_DataControl.start();
            System.out.println("m_DataControl.start(): call");
            System.out.print("waiting");
            while (true) {
				if (m_DataControl.isStartReady()) {
					break;
				}
				System.out.print(".");
				Thread.sleep(100);
			}
            System.out.println("");
            // Log出力
			RJCom.putLog(m_DataControl,"[Applet]","init","Start",99);
			RJCom.putLog(m_DataControl,"[Applet]","init","User    =["+user+"]",99);
         	RJCom.putLog(m_DataControl,"[Applet]","init","rlt="+rlt+":rlt2="+rlt2,99);

           	pd2.progressbar(60);
           	pd2.repaint();
           	
            System.out.println("[Applet] new RJBasePanel(): start");
        	// m_DataRMI must be taken from the control before DataThreadExec, which builds the
        	// data lock checker on it; ThreadExec later waits for that checker to report it has
        	// started.
        	m_DataRMI = m_DataControl.getRMIObject();
        	DataThreadExec();
            m_BasePanel = new RJBasePanel(m_DataControl, this, errlevel);
            System.out.println("[Applet] new RJBasePanel(): end");
            
           	pd2.progressbar(80);
           	pd2.repaint();
        	
            // Any failure to build the base panel closes the progress dialog and returns to login.
            if(m_BasePanel == null){
            	pd2.close();
            	pd2=null;
            	backToLoginScreen(); 
            	return;
            }    

            if(!m_BasePanel.getInitSts()){
            	pd2.close();
            	pd2=null;
            	backToLoginScreen(); 
            	return;
            }  

            // The content pane has no layout manager, so bounds are absolute: the title panel
            // fills 984x668 and 7-pixel labels make a frame, leaving 970x654 (984-14 by 668-14)
            // for the base panel.
            setSize(new Dimension(984, 668));
            getContentPane().setLayout( null );
            m_TitlePanel.setBounds(new Rectangle(0, 0, 984, 668));
        	BorderLayout tmpf = new BorderLayout();
            m_TitlePanel.setLayout(tmpf);

            JLabel tmpN = new JLabel();
            JLabel tmpS = new JLabel();
            JLabel tmpE = new JLabel();
            JLabel tmpW = new JLabel();
        	tmpN.setBackground(Color.BLUE);
        	tmpS.setBackground(Color.GREEN);
        	tmpE.setBackground(Color.CYAN);
        	tmpW.setBackground(Color.RED);
        	tmpN.setPreferredSize(new Dimension(7,7));	
        	tmpS.setPreferredSize(new Dimension(7,7));
        	tmpE.setPreferredSize(new Dimension(7,7));
        	tmpW.setPreferredSize(new Dimension(7,7));

        	URL citurl = null;
            URL citurlN = null;
            URL citurlS = null;
            
        	if(isHPOverseasEdition() == true){
        		// **** HP OverseasEdition *********
            	citurlN = new URL(this.getCodeBase(), "images/waku-n_HP.gif");
            	citurlS = new URL(this.getCodeBase(), "images/waku-s_HP.gif");
        	}else{
        		//*** normal
            	citurlN = new URL(this.getCodeBase(), "images/waku-n.gif");
            	citurlS = new URL(this.getCodeBase(), "images/waku-s.gif");
        	}
            citurl = new URL(getCodeBase(), "images/waku-e.gif");
        	URL citurlW = new URL(getCodeBase(), "images/waku-w.gif");
        	javax.swing.ImageIcon imgN = new javax.swing.ImageIcon(citurlN);
        	javax.swing.ImageIcon imgS = new javax.swing.ImageIcon(citurlS);
        	javax.swing.ImageIcon imgE = new javax.swing.ImageIcon(citurl);
        	javax.swing.ImageIcon imgW = new javax.swing.ImageIcon(citurlW);
            tmpN.setIcon(imgN);
            tmpS.setIcon(imgS);
            tmpE.setIcon(imgE);
            tmpW.setIcon(imgW);
            m_TitlePanel.add(tmpN,BorderLayout.NORTH);
            m_TitlePanel.add(tmpS,BorderLayout.SOUTH);
            m_TitlePanel.add(tmpE,BorderLayout.EAST);
            m_TitlePanel.add(tmpW,BorderLayout.WEST);
            
            // The frame colour comes from the window settings, with black as the default.
            RJDataWndInf   WndInf = RJCom.getWinInf(m_DataControl,
            		                                "Applet",
                                                	"BorderClr",
                                                	"Non",
                                                	Color.black);
            m_TitlePanel.setBackground(WndInf.getColor());
          	
            m_BasePanel.setBounds(new Rectangle(7, 7, 970, 654));

			getContentPane().add(m_TitlePanel, null);

            m_TitlePanel.add(m_BasePanel, BorderLayout.CENTER);          

 		    m_ObstTimer.setRepeats(false);
 		    m_ObstTimer.addActionListener(al1);

 		    System.out.println("[Applet] srvSts=" +errlevel);
 	        // Levels 0, 3, 4 and 5 start the client helper threads and close the progress dialog;
 	        // firstBootPanel is scheduled for all of them except level 3.
 	        if( errlevel == 0 || errlevel == 3 || errlevel == 4 || errlevel == 5){
             // ***** 通常処理 *****
         		ThreadExec();
                pd2.progressbar(100);
                pd2.FlashingStop();
                pd2.repaint();
            	pd2.close();
            	pd2=null;
            	if(errlevel != 3){
               	    m_MngTimer.start(); 	// ***** firstBootPanel() 起動 *****

            	}
            }

            // Closes the dialog for levels that skipped the block above.
            if(pd2 != null){
            	pd2.progressbar(100);
                pd2.FlashingStop();
                pd2.repaint();
            	pd2.close();
            	pd2=null;
        	}
            RJCom.putLog(m_DataControl,"[Applet]","init","end",99);
            
        }
        catch(Exception e) {
        	e.printStackTrace();
        	// Any exception during start-up closes the dialog if it is still open and returns to
        	// login.
        	if(pd2 != null){
        		pd2.FlashingStop();
        		pd2.close();
        		pd2=null;
        	}
        	backToLoginScreen();
        }
        System.out.println("[Applet] jbInit(): end");
    }

    //Start the applet
    public void start() {
    	// stop2 sets m_DataControl to null, so a restart makes a new control and new timers and
    	// clears the title panel before jbInit rebuilds it.
    	if(m_DataControl == null){
    		m_DataControl = new RJDataControl();
    		m_MngTimer = new Timer(1, null);
    		m_ObstTimer = new Timer(1, null);
    		m_TitlePanel.removeAll();
    	}
    	m_Digestparam = "";
    	try{
        	jbInit();
        } catch (Exception e) {
        	e.printStackTrace();
        }
    }

    //Stop the applet
    public void stop() {
    	System.out.println("stop(): start");
        // Flag 0 skips the base panel's removal confirmation that the exit button goes through.
        stop2(0);
    	System.out.println("stop(): end");

    }

    //Destroy the applet
    public void destroy() {
        System.out.println("destroy(): call");
    }

    //Get Applet information
    public String getAppletInfo() {
        return "Applet Information";
    }

    //Get parameter info
    public String[][] getParameterInfo() {
        return null;
    }

    /**
     * Both forwarders need m_BasePanel, which exists only after jbInit has built it.
     */
    public void EmergencyProc(int mode, String str) {
    	// アイコン変更処理を呼び出す
    	m_BasePanel.chgObstacleLamp(mode, str);
    }

    public void ExclusionProc(String str) {
    	// アイコン（Maintenance）変更処理を呼び出す
    	m_BasePanel.ExclusionProc(str);
    }

  /**
   * Writes two log entries and returns the empty string.
   */
  public static String getDialogMessageMIBErr(RJDataControl dataControl) {
      RJCom.putLog(dataControl,"","getDialogMessage()","MIB Error",0);
		ArrayList array = new ArrayList();
		array.add(new Integer(3));
		array.add(new Integer(0));

	    String msg = "";
	    RJCom.putLog(dataControl,"","getDialogMessage()",msg,0);
	    return(msg);
  }

    /**
     * Flag 1 lets the base panel cancel the exit through remove().
     */
    public void appExit() {
    	stop2(1);
    }

    /**
     * Stops the helpers in creation order; each one gets SetStopping, is polled through
     * GetStopping every 5 ms until it confirms, and then has its field set to null.
     */
    public void ThreadEnd() {

    	// ---------- なるべく生成順に停止 ------------
    	for(int count = 0; count < 4; count++){
   	   		switch(count) {
    	   		case 0 :
    	   			// m_DataObstacle thread
    	   			if( m_DataObstacle != null )
    	   			{
    	   				m_DataObstacle.SetStopping();
    	   				while ( !m_DataObstacle.GetStopping() )
    	   				{
    	   					try {
    							Thread.sleep(5);
    						} catch (Exception e) {
    						}
    	   				}
    	   				System.out.println("m_DataObstacle is dead.");
    	   				m_DataObstacle = null;
    	   			}
    	   			break;
    	   		case 1 :
    	   			// m_DataLockCheck thread
    	   			if( m_DataLockCheck != null )
    	   			{
    	   				m_DataLockCheck.SetStopping();
    	   				while ( !m_DataLockCheck.GetStopping() )
    	   				{
    	   					try {
    							Thread.sleep(5);
    						} catch (Exception e) {
    						}
    	   				}
    	   				System.out.println("m_DataLockCheck is dead.");
    	   				m_DataLockCheck = null;
    	   			}
    	   			break;
    	   		case 2 :
    	   			// m_CliObstacle thread
    	   			if( m_CliObstacle != null )
    	   			{
    	   				m_CliObstacle.SetStopping();
    	   				while ( !m_CliObstacle.GetStopping() )
    	   				{
    	   					try {
    							Thread.sleep(5);
    						} catch (Exception e) {
    						}
    	   				}
    	   				System.out.println("m_CliObstacle is dead.");
    	   				m_CliObstacle = null;
    	   			}
    	   			break;
     	   		case 3 :
    	   			// m_CliLockCheck thread
    	   			if( m_CliLockCheck != null )
    	   			{
    	   				m_CliLockCheck.SetStopping();
    	   				while ( !m_CliLockCheck.GetStopping() )
    	   				{
    	   					try {
    							Thread.sleep(5);
    						} catch (Exception e) {
    						}
    	   				}
    	   				System.out.println("m_CliLockCheck is dead.");
    	   				m_CliLockCheck = null;
    	   			}
    	   			break;
    	   		case 4 :
    	   			// m_DataControl thread
    	   			if( m_DataControl != null )
    	   			{
    	   				waitCtl();
    	   				m_DataControl.setStopping();
    	   				while ( !m_DataControl.getStopping() )
    	   				{
    	   					try {
    							Thread.sleep(5);
    						} catch (Exception e) {
    						}
    	   				}
    	   			}
    	   			System.out.println("m_DataControl thread is dead.");
    	   			break;
                default:
                    break;
    	   		}
        	}
    }

	/**
	 * The exit request is ignored while the base panel's refresh flag is set.
	 */
	public void actionPerformed(ActionEvent e) {
		RJCom.putLog(m_DataControl,"[Base Screen]","[Exit]","button pressed.",0);
		
        if(m_BasePanel.getRefreshBtnFlg()){
			return;
		}
   		
   		appExit();
	}
	
	// ログイン画面に戻る
	public void backToLoginScreen(){
	    try {
	        java.net.URL url;
	        String str = getCodeBase().getProtocol().toLowerCase();
	        if( str.compareTo("http") == 0 ) {
				url = new java.net.URL("http://"+getCodeBase().getHost()+(getCodeBase().getPort() != -1 ? ":" + getCodeBase().getPort() : "")+"/cgi-bin/utility/logout.cgi" );
	        }
	        else if( str.compareTo("https") == 0 ) {
				url = new java.net.URL("https://"+getCodeBase().getHost()+(getCodeBase().getPort() != -1 ? ":" + getCodeBase().getPort() : "")+"/cgi-bin/utility/logout.cgi" );
	        }
			else {
		        System.out.println("Protocol Compare Error "+str);
				url = new java.net.URL("http://"+getCodeBase().getHost()+(getCodeBase().getPort() != -1 ? ":" + getCodeBase().getPort() : "")+"/cgi-bin/utility/logout.cgi" );
			}
	        getAppletContext().showDocument( url );	// ログアウトcgi実行
		}
	    catch( IOException e ){
	    	e.printStackTrace();
	    }
	}

	   /**
	    * Polls the control's doing flag every 5 ms, so the next request to m_DataControl waits
	    * until the current one has finished; an exception from sleep ends the wait early.
	    */
	   private void waitCtl(){
			RJDataControlDoing ctDoing = m_DataControl.getControlDoing();
			while (true) {

				if (!ctDoing.getDoing()) {
					break;
				}
				try {
					Thread.sleep(5);
				} catch (Exception e) {
					e.printStackTrace();
					break;

				}
			}
		}


	   /**
	    * Signals the control thread only if it is still alive, then waits until it confirms it has
	    * stopped.
	    */
	   void removeDCThead(){
	       if((m_DataControl != null)&&(m_DataControl.isAlive())){
				m_DataControl.setStopping();
				while (!m_DataControl.getStopping()) {
					try {
						Thread.sleep(5);
					} catch (Exception e) {
						e.printStackTrace();
						break;

					}
				}
	       }
	       System.out.println("m_DataControl thread is dead.");
	   }

    /**
     * Each call after unlock is preceded by waitCtl; setting m_DataControl to null makes a second
     * stop2 do nothing and makes start() rebuild the control.
     */
    public void stop2(int msgFlg){
        System.out.println("stop2(): start");
		if(m_DataControl != null){
				if(msgFlg==1){
					// If remove() returns false, the user cancelled and nothing is stopped.
					if(!m_BasePanel.remove()){
                        RJCom.putLog(m_DataControl,"[applet]","[Exit]","Abort: cancel",0);
                        return;
                    }
                    System.out.println("m_BasePanel.rmvObj(): call");
					m_BasePanel.rmvObj();
				}

                RJBasePanel.removeBasicInfo();

			    RJCom.putLog(m_DataControl,"[applet]","[Exit]","Program end",0);

                System.out.println("unlock(): call");
                waitCtl();
                m_DataControl.unlock();
                System.out.println("ThreadEnd(): call");
                ThreadEnd();                            // スレッドストップ
                System.out.println("LogOut(): call");
                waitCtl();
                m_DataControl.LogOut();                 // Logout
                System.out.println("logoff(): call");
                waitCtl();
                m_DataControl.logoff();
                System.out.println("removeDCThead(): call");
                removeDCThead();
                m_DataControl = null;
                System.out.println("backToLoginScreen(): call");
                backToLoginScreen(); 
		}
        System.out.println("stop2(): end");
	}
    
	public void ThreadExec() {
		// Timer values come in seconds and are multiplied by 1000, e.g. 20 becomes 20000 ms; zero
		// or negative disables that thread.
		boolean locFlg = true;
		boolean finishFlg = false;

        int threadTime = 20;   // スレッド間隔（秒）
   		// start Obstthread
            // ***** m_DataObstacleが生きていなければ起動 **
        RJDataStartParam	DataStartParam = m_DataControl.getStartParamClass();
		threadTime = DataStartParam.getObstacleTimer();
		// The obstacle thread is created only when neither obstacle thread is running.
		if((threadTime > 0) && (m_DataObstacle == null || m_DataObstacle.isAlive() == false) && (m_CliObstacle == null || m_CliObstacle.isAlive() == false)) {
            threadTime = threadTime*1000;
            RJCom.putLog(m_DataControl,"[Applet]","ThreadExec","A Obstacle thread is executed.",0);
 			m_CliObstacle = new RJCliObstacle(this, m_DataObstacle, threadTime);
            System.out.println("[APPLET] DataObstacle start end");
   	        m_CliObstacle.start();
	        System.out.println("[APPLET] CliObstacle start end");
	    }
  	 	// **********************************
	    // ***** Exclusive thread Start *****
       	// **********************************
    	threadTime = DataStartParam.getLockTimer();
		if((threadTime > 0) && (m_CliLockCheck == null || m_CliLockCheck.isAlive() == false))
        {
	    	threadTime = threadTime*1000;
           	RJCom.putLog(m_DataControl,"[Applet]","ThreadExec","A Lock Check thread is executed",0);
 			m_CliLockCheck = new RJCliLockCheck(this, m_DataLockCheck, threadTime);

            // Polls every 50 ms until the data lock checker reports it has started, before the
            // client lock checker starts.
            while (locFlg && !m_DataLockCheck.GetStarting())
	        {
                try {
					Thread.sleep(50);
				} catch (Exception e) {
					e.printStackTrace();
				}
	        }
            
            System.out.println("[APPLET] DataLockCheck start end");
   	        m_CliLockCheck.start();
	        System.out.println("[APPLET] CliLockCheck start end");
        }
	}

    // Dataにて実行
	public void DataThreadExec() {
		// Starts the data-side lock checker on m_DataRMI only when no live one exists, then waits
		// in 50 ms steps until it reports it has started.
		boolean locFlg = true;
		boolean finishFlg = false;

        int threadTime = 20;   // スレッド間隔（秒）

	    threadTime = m_DataControl.getStartParamClass().getLockTimer();
		if((threadTime > 0) && (m_DataLockCheck == null || m_DataLockCheck.isAlive() == false))
        {
            threadTime = threadTime*1000;
           	RJCom.putLog(m_DataControl,"[Applet]","ThreadExec","A Lock Check thread is executed",0);
 			m_DataLockCheck = new RJDataLockCheck(m_DataRMI, threadTime);
            m_DataLockCheck.start();

	        locFlg = true;
	        while (locFlg && !m_DataLockCheck.GetStarting())
	        {
                try {
					Thread.sleep(50);
				} catch (Exception e) {
					e.printStackTrace();
				}
	        }

            System.out.println("[APPLET] DataLockCheck start end");
        }
	}

	/**
	 * Uses maxTimer when the value is absent, unparsable, zero or negative, or above the limit:
	 * with a maximum of 60, "90" and "abc" give 60 and "30" gives 30.
	 */
	private int getTimer(String prm, int maxTimer) {
		int timer;
		String prmNum;
		try {
			prmNum = getParameter(prm);
			System.out.println("prm="+prm+":prmNum="+prmNum);
			timer = Integer.parseInt(prmNum);
			if (timer <= 0 || timer > maxTimer) {
				timer = maxTimer;
			}
		} catch (NumberFormatException e){
			timer = maxTimer;
		}
		System.out.println("timer="+timer);
		return timer;
	}

    /*
     *  html のパラメータ保存処理
     */
    private void saveParameter(){
   		// Builds the ordered start-parameter list in m_DataControl, adds one platform flag at the
   		// end, and feeds digest candidates to concatDigest.
   		String paramStr = "";
        boolean lastFlg = false;

		String[] prm = new String[]{
				"RSDJAVAU",			//  0 ユーザ名
				"PRD",				//  1 PRD
				"RSDJAVAO",			//  2
				"RSDJAVAL",			//  3
				"RSDJAVAV",			//  4
				"RSDJAVAA",			//  5
				"RSDJAVAP",			//  6
				"RSDJAVAT",			//  7
				"RSDJAVAS",			//  8
				"RSDJAVAB",			//  9
				"LOGLINE",			// 10 ログライン数
				"LOGLEVEL",			// 11 ログレベル
				"HEALTHCHECKTIMER",	// 12 ヘルスチェックタイマ
				"RSDJAVAW",			// 13
				"FTCHECKTIMER",		// 14 FTチェックタイマ
				"RSDJAVAG",			// 15
				"RSDJAVACV",		// 16
				"RSDJAVAMT",		// 17
				"RSDJAVAMV",		// 18
				"RSDJAVAHS",	    // 19 HTTPモード
				"RSDVersion",	    // 20 ClientのVersion情報
				"RSDJAVAC",         // 21 ダイジェスト
				"RSDJAVAExternal",  // 22 External/Internal Path
				"RSDJAVAHDM",       // 23 HDM
    			"RSDJAVAUA"         // 24
		};

		// An absent RSDJAVACV counts as "0"; only "4" makes concatDigest use the SSO name list.
		String cvStr = getParameter("RSDJAVACV");
        if(cvStr == null )cvStr = "0";

		ArrayList arry = new ArrayList();
		for (int pi = 0; pi < prm.length; pi++) {
			paramStr = getParameter(prm[pi]);

			// concatDigest gets the raw value before any default below is applied, and stores null
			// as "".
			concatDigest(prm[pi],paramStr,cvStr);

			if(paramStr == null) {
				// Absent RSDJAVAMT, RSDJAVAMV, RSDJAVAHS, RSDJAVAExternal and RSDJAVAUA default to
				// "0"; any other absent name becomes "".
				if(prm[pi].equals("RSDJAVAMT")){
					paramStr = "0";
				}
				else if(prm[pi].equals("RSDJAVAMV")){
					paramStr = "0";
					lastFlg = true;
				} else if(prm[pi].equals("RSDJAVAHS")){
					paramStr = "0";
				} else if(prm[pi].equals("RSDJAVAExternal")){
					paramStr = "0";
				} else if (prm[pi].equals("RSDJAVAUA")){
					paramStr = "0";
				} else {
					paramStr = "";
				}
			}
			// RSDJAVAMV 未指定時は直前のパラメータ値を置き換える
			if (lastFlg){
				// An absent RSDJAVAMV also sets the previous entry (RSDJAVAMT) to "0" unless its
				// raw value is "99" or "0"; for example RSDJAVAMT "5" becomes "0".
				String insFlg = getParameter(prm[pi-1]);
				if(insFlg != null){
					if(insFlg.equals("99") || insFlg.equals("0")){
					}else {
						arry.set(pi -1, paramStr);
					}
				}else{
					arry.set(pi -1, paramStr);
				}
				lastFlg = false;
			}
			arry.add(paramStr);

		}

		//Java Applet起動判定
		String pltFlg;
		// The last list entry is "1" when os.name lacks "Windows" and "0" otherwise.
		if (System.getProperty("os.name").indexOf("Windows") == -1) {
			pltFlg="1";
		} else {
			pltFlg="0";
		}
		
		arry.add(pltFlg);

		//Start Parameter退避
        m_DataControl.setStartParam(arry);
		//Dnd データ退避
        m_DataControl.setDnDFlg(true);
    }
    
    /**
     * Runs from m_ObstTimer and asks the base panel to refresh its obstacle status.
     */
    private void ObstEvent() {
        m_BasePanel.updateObsStatus();
    }

    public void StartObstTimer() 
    {
        // start obstacle timer
        m_ObstTimer.start();
    }

    //  OS言語の設定処理
    private void checkOSLanguage(){

        // Only the language code is compared, so any Japanese locale maps to 2 whatever its
        // country.
        String       OSLanguage = Locale.getDefault().getLanguage();
        RJDataStartParam DataStartParam = m_DataControl.getStartParamClass();
        if (OSLanguage.equals(java.util.Locale.JAPANESE.getLanguage())) {
            DataStartParam.setOSLanguage(2);
        } else {
            DataStartParam.setOSLanguage(1);
        }

    }

    //  Log出力でのAppMsg取得処理
    public String getAppMsg(int num) {
        return(m_AppletMSG.getAppletMsg(num));
    }

	// Progress Dialog の表示ルーチン
	public void showProgress(BASEgetSetStatusSx stsCmn){
		m_BasePanel.showProgress(stsCmn);
	}

	public void setlockStatusDetail(BASEgetSetStatusSx stsCmn){
		// Does nothing when no data lock checker exists.
		if(m_DataLockCheck !=  null){
			m_DataLockCheck.setLockStatusDetail(stsCmn);
		}else{
		    return ;
		}
	}

	
	// Java Plug-in Trace File のPath+名称の生成処理
    private static String createPluginTraceFilePathAndName(){
 		
    	// Uses the log folder from deployment.user.logdir, or the home directory, and tries
    	// ".plugin<ver>.trace", then "plugin<ver>.trace", then the fixed name pluginXXX_YY.trace;
    	// the version text is XXX_YY when the property is absent.
    	String pluginTrFilePath = "";
    	String jrever;
    	String markDir;
    	String filen;
    	String sep = System.getProperty("file.separator");
    
    	// Java Plug-in ver取得
    	jrever = System.getProperty("javaplugin.nodotversion");
	    // バージョンが存在しない場合はダミーのバージョン値設定
	    if(jrever==null)
	    	jrever = "XXX_YY";        
    
    	// ログ出力パス取得
	    markDir = System.getProperty("deployment.user.logdir");
    	if(markDir == null)
    		markDir = System.getProperty("user.home");
    
	    filen = ".plugin" + jrever + ".trace";     
	    if(!new File(markDir + sep + filen).exists()){
			filen = "plugin" + jrever + ".trace";     
	    	if(!new File(markDir + sep + filen).exists()){
	    		filen = "pluginXXX_YY.trace";
	    	}
	    }
        return(markDir + sep + filen);        
    }

	
	// HP海外判定処理
	public boolean isHPOverseasEdition() {
		
		boolean hpOverseasEdition = false;

		// True only when RSDJAVAXP is exactly "1"; an absent value counts as "0".
		String s = getParameter("RSDJAVAXP");
	    if(s == null)
	    	s = "0";    
	        
		if(s.equals("1"))
			hpOverseasEdition = true;

		return hpOverseasEdition;	
	}
		
	
	private void firstBootPanel(){
		m_BasePanel.dspDefFuncPanel();
	}

	public boolean checkDigestParamater(String inDigest , String mode){
        boolean retFlg = false;

        // Needs createDigest or createSSODigest to have run first, because the hash input is
        // m_Digestparam and an exact string match is required.
        String retVal = new MD5().encode(mode ,this.m_Digestparam);

        if(retVal.equals(inDigest))retFlg = true;

        return(retFlg);
	}

	public boolean checkDigestTarget(String p){

        boolean retVal = false;


        // Linear search by exact, case-sensitive name.
        for(int i = 0;i < this.target.length;i++){
        	if(p.equals(target[i])){
        		retVal = true;
        		break;
        	}
        }
        return retVal;
	}
	public boolean checkSSODigestTarget(String p){

        boolean retVal = false;


        for(int i = 0;i < this.SSOtarget.length;i++){
        	if(p.equals(SSOtarget[i])){
        		retVal = true;
        		break;
        	}
        }
        return retVal;
	}
	public void concatDigest(String name, String value,String cvStr){
		boolean flg = false;
		// The value is stored only when the name is in the list chosen by cvStr; a repeated name
		// overwrites its earlier value.
		if(value == null)value = "";
		if(cvStr.equals("4")){
			flg = checkSSODigestTarget(name);
		} else {
			flg = checkDigestTarget(name);
		}
		if(flg){
			startParams.put(name, value);
		}
	}
	public void createDigest(){
	    // Appends to m_Digestparam without separators, so it depends on start() having reset the
	    // field.
	    for(int i = 0;i < this.target.length;i++){
	        this.m_Digestparam += (String) startParams.get(this.target[i]);
	    }
		m_DataControl.getStartParamClass().setDigetsParam(m_Digestparam);
	}
	public void createSSODigest(){
	    // Replaces any earlier value and joins the SSO values with ":", e.g. user, PRD and so on
	    // become "user:prd:...".
	    this.m_Digestparam = (String) startParams.get(this.SSOtarget[0]);
	    for(int i = 1;i < this.SSOtarget.length;i++){
	        this.m_Digestparam += ":" + (String) startParams.get(this.SSOtarget[i]);
	    }
		m_DataControl.getStartParamClass().setDigetsParam(m_Digestparam);
	}
}
