/*
 * Converts script status reports between the numeric codes used in command responses and the codes
 * and display strings used by the editing screen. The constructor takes a data control and guide
 * from the supplied RJRmcpDataControl and runs initData, which fills the static label strings and
 * lookup arrays from the guide and picks the log prefix. These statics are shared by every
 * instance, so each construction overwrites them. getCurrent takes an RMCPgetScriptState and,
 * according to the reported state, routes its fields through the convert and edit helpers into
 * instance fields. getDefault and initStatus reset those fields.
 */
package lanvivan.client.horc;

import java.util.StringTokenizer;

import lanvivan.client.com.RJCom;
import lanvivan.client.com.RJComUty;
import lanvivan.client.data.RJDataControl;
import lanvivan.serverex.data.RMCPgetScriptState;

public class RJRmcpScrData {

	/**
	 * Command-side status codes equal their RJRCEDIT_SCRSTS counterparts, so convertStsFromCmd
	 * maps 0, 1, 3 and 4 to themselves and anything else, including 2, to -1.
	 */
	public static final int RJRCCMD_SCRSTS_NOTSET = -1;
	public static final int RJRCCMD_SCRSTS_STOP = 4;
	public static final int RJRCCMD_SCRSTS_RUN = 1;
	public static final int RJRCCMD_SCRSTS_FIN = 3;
	public static final int RJRCCMD_SCRSTS_ANL = 0;
	public static final int RJRCEDIT_SCRSTS_NOTSET = -1;
	public static final int RJRCEDIT_SCRSTS_STOP = 4;
	public static final int RJRCEDIT_SCRSTS_RUN = 1;
	public static final int RJRCEDIT_SCRSTS_FIN = 3;
	public static final int RJRCEDIT_SCRSTS_ANL = 0;
	/**
	 * Indexed by edit status code, so it has STOP+1 = 5 slots; slot 2 matches no status and
	 * initData fills it with an empty string.
	 */
	public static String[] RJRCEDIT_STSTXT_STRING = 
		new String[RJRCEDIT_SCRSTS_STOP + 1];

	/**
	 * Operation codes differ between the sides: command RUN is 2 while edit RUN is 1, so
	 * convertOpeToCmd0 and convertOpeFromCmd translate between them.
	 */
	public static final int RJRCCMD_SCROPE_NOTSET = -1;
	public static final int RJRCCMD_SCROPE_STOP = 0;
	public static final int RJRCCMD_SCROPE_RUN = 2;
	public static final int RJRCEDIT_SCROPE_NOTSET = -1;
	public static final int RJRCEDIT_SCROPE_STOP = 0;
	public static final int RJRCEDIT_SCROPE_RUN = 1;
	/**
	 * Indexed by edit operation code, 0 for stop and 1 for run, and matched by text in
	 * convertOpeToCmd.
	 */
	public static String[] RJRCEDIT_OPECOMBO_STRING = 
		new String[RJRCEDIT_SCROPE_RUN + 1];


	public static String RJRCEDIT_SCRFILE_NOTSET = "";
	public static String RJRCCMD_SCRFILE_NOTSET = "";

	public static final int RJRCCMD_SCRRST_NOTSET = -1;

	public static String RJRCEDIT_SCRRSTERR_NONE;
	public static String RJRCEDIT_SCRRST_MCR;
	public static String RJRCEDIT_SCRRST_DATE;
	public static String RJRCEDIT_SCRRST_LINE;
	public static String RJRCEDIT_SCRRST_BAR;
	public static String RJRCEDIT_SCRRST_LOOP;
	public static String RJRCEDIT_SCRRST_ERR;
	public static String RJRCEDIT_SCRRST_MSG;

	public static String RJRCEDIT_DONTCARE = "";

	/**
	 * Log prefix chosen by initData from appKind and passed to every putLog call in this class.
	 */
	public static String logApp;


	public static final int RJ_MODIFY_OFF = 0;
	public static final int RJ_MODIFY_ON = 1;

	public static final int SCRIPT_FILENAME_MAX=32;
	public static final int SCRIPT_FILELIST_MAX=256;


	/**
	 * Edit-side status code, set through convertStsFromCmd except in initStatus.
	 */
	int Status;	
	int Operation;	
	String File;	
	int Option;	

	int Step;	
	int cmdResult;	
	String Message;	
	String Text;	

	String UserId;	
    
	String RstString;
	String RstDate;
	String RstMacro;
	String RstLoop;
	String RstMessage;
	String RstLine;
	String Result;
	/**
	 * Holds RJ_MODIFY_ON or RJ_MODIFY_OFF; getDefault and the setModify methods change it, while
	 * getCurrent and initStatus leave it as is.
	 */
	int ModifyFilter; 


	RJDataControl dc;
	RJRmcpGuide RJHorcGuide;



	/**
	 * initData must run here because convertOpeToCmd compares against the combo strings it fills,
	 * and compareTo would throw on a null entry.
	 */
	public RJRmcpScrData(RJRmcpDataControl dc,int appKind) {
		this.dc=dc.getDataControl(); 
		RJHorcGuide=dc.getRmcpGuide();   
		this.initData(appKind);
	}
		

	public void initData(int appKind){
		RJRCEDIT_SCRRSTERR_NONE=RJHorcGuide.ScrRslt_None.getGuidance();
		RJRCEDIT_SCRRST_MCR=RJHorcGuide.ScrRslt_Macro.getGuidance();
		RJRCEDIT_SCRRST_DATE=RJHorcGuide.ScrRslt_Date.getGuidance();
		RJRCEDIT_SCRRST_LINE=RJHorcGuide.ScrRslt_Line.getGuidance();
		RJRCEDIT_SCRRST_BAR=RJHorcGuide.ScrRslt_LoopBar.getGuidance();
		RJRCEDIT_SCRRST_LOOP=RJHorcGuide.ScrRslt_Loop.getGuidance();
		RJRCEDIT_SCRRST_ERR=RJHorcGuide.ScrRslt_Err.getGuidance();
		RJRCEDIT_SCRRST_MSG=RJHorcGuide.ScrRslt_Msg.getGuidance();

		RJRCEDIT_STSTXT_STRING[RJRCEDIT_SCRSTS_ANL] = RJHorcGuide.ScrStsAnal.getGuidance();
		RJRCEDIT_STSTXT_STRING[RJRCEDIT_SCRSTS_RUN] = RJHorcGuide.ScrStsRun.getGuidance();
		RJRCEDIT_STSTXT_STRING[2]="";
		// Finished and stopped both show the ScrStsStop guidance.
		RJRCEDIT_STSTXT_STRING[RJRCEDIT_SCRSTS_FIN] = RJHorcGuide.ScrStsStop.getGuidance();
		RJRCEDIT_STSTXT_STRING[RJRCEDIT_SCRSTS_STOP] = RJHorcGuide.ScrStsStop.getGuidance();
		RJRCEDIT_OPECOMBO_STRING[RJRCEDIT_SCROPE_STOP] = RJHorcGuide.ScrOpeStop.getGuidance();
		RJRCEDIT_OPECOMBO_STRING[RJRCEDIT_SCROPE_RUN] = RJHorcGuide.ScrOpeRun.getGuidance();

		// appKind 1 and 2 select their own prefixes; any other value, including 0, falls back to
		// the third.
		if(appKind == 1){
			logApp = "[HRC]";
		}else if(appKind == 2){
			logApp = "[HODM]";
		}else{
			logApp = "[HORC]";
		}
	}


	/**
	 * Looks up opeStr by exact text among the combo strings and converts the matching index. For
	 * example, the run text gives index 1, which convertOpeToCmd0 turns into command code 2. No
	 * match returns -1, and a null opeStr throws.
	 */
	public int convertOpeToCmd(String opeStr){
		    int i,result=-1;
		
		    for(i=0;i<RJRCEDIT_OPECOMBO_STRING.length;i++){
		    	if(opeStr.compareTo(RJRCEDIT_OPECOMBO_STRING[i])==0){
		    		result=convertOpeToCmd0(i);
		    		break;
		    	}
		    }
		    return(result);
	}

	public int convertOpeToCmd0(int OpeEdit){
		    int result;

		    switch(OpeEdit){
		    case RJRCEDIT_SCROPE_STOP:
		    	result = RJRCCMD_SCROPE_STOP;
		    	break;
		    case RJRCEDIT_SCROPE_RUN:
		    	result = RJRCCMD_SCROPE_RUN;
		    	break;
		    default:
            	result = RJRCCMD_SCROPE_NOTSET;
		    	break;
		    }
		    return(result);
	}


	/**
	 * Inverse of convertOpeToCmd0: command 2 gives edit 1, command 0 gives edit 0, and any other
	 * value, such as 1, gives -1.
	 */
	public int convertOpeFromCmd(int OpeCmd){
		    int result;

		    switch(OpeCmd){
		    case RJRCCMD_SCROPE_STOP:
		    	result = RJRCEDIT_SCROPE_STOP;
		    	break;
		    case RJRCCMD_SCROPE_RUN:
		    	result = RJRCEDIT_SCROPE_RUN;
		    	break;
		    default:
            	result = RJRCEDIT_SCROPE_NOTSET;
		    	break;
		    }
		    return(result);
	}


	public int convertStsFromCmd(int StsCmd){
		    	int result;
			
				switch(StsCmd){
				case RJRCCMD_SCRSTS_ANL:
					result = RJRCEDIT_SCRSTS_ANL;
					break;
				case RJRCCMD_SCRSTS_RUN:
					result = RJRCEDIT_SCRSTS_RUN;
					break;
				case RJRCCMD_SCRSTS_FIN:
					result = RJRCEDIT_SCRSTS_FIN;
					break;
				case RJRCCMD_SCRSTS_STOP:
					result = RJRCEDIT_SCRSTS_STOP;
					break;
				default:
		           	result = RJRCEDIT_SCRSTS_NOTSET;
					break;
				}
				return(result);
	}

	/**
	 * Accepts a non-empty name of at most SCRIPT_FILENAME_MAX (32) characters. A longer or empty
	 * name is logged and replaced with the empty not-set value, and a null name throws at
	 * length().
	 */
	public String convertFileToCmd(String FileEdit){
		String result=RJRCEDIT_SCRFILE_NOTSET;

		if(FileEdit.length() > SCRIPT_FILENAME_MAX){
		    RJCom.putLog(dc,logApp,"convertFileFromCmd","String lentgth over!!",0);
		    return(result);
		}else if(FileEdit.compareTo(RJRCEDIT_DONTCARE) != 0){
		    result=FileEdit;
		}else{
		    RJCom.putLog(dc,logApp,"convertFileFromCmd","String blank!!",0);
		}
		return (result);
	}

	public String convertFileFromCmd(String FileCmd){
		String result=RJRCEDIT_SCRFILE_NOTSET;
		
		// A null name is logged and becomes the empty not-set string; any other value, even an
		// empty one, passes through.
		if(null!=FileCmd){
		    result=FileCmd;
		}else{
		    RJCom.putLog(dc,logApp,"convertFileFromCmd","String Null!!",0);
		}
		return (result);
	}

	public String editLineFromCmd(int Line){
		String result=RJRCEDIT_DONTCARE;
	
		if(Line>=0){
	    	// Only the upper 16 bits carry the line, so 0x00050003 gives "5". Because Line is
	    	// non-negative here, the shifted value stays within 0 to 32767.
	    	result=Integer.toString((Line & 0xFFFF0000)>>16,10);
		}else{
	    	RJCom.putLog(dc,logApp,"editLineFromCmd","Line<0!!",0);
		}
		return (result);
	}

	public String editLoopFromCmd(int LoopCount){
		String result=RJRCEDIT_DONTCARE;
	
		if(LoopCount>=0){
	    	// The upper and lower 16 bits are shown joined by the bar guidance text, so 0x00020007
	    	// gives "2", the bar text, then "7". Negative input yields an empty string without
	    	// logging.
	    	result=Integer.toString((LoopCount & 0xFFFF0000)>>16,10) +
	        	RJRCEDIT_SCRRST_BAR + Integer.toString(LoopCount & 0x0000FFFF,10);
		}
		return (result);
	}

	public String editReturnFromCmd(int Result){
		String retString=RJRCEDIT_DONTCARE;
	
		// Zero and negative results, including the not-set -1, show as empty; positive ones are
		// formatted by RJComUty.itoh with arguments 4 and true.
		if(Result>0){
	    	retString=RJComUty.itoh(Result,4,true);
		}
		return (retString);
	}

	public String editMacroFromCmd(String Text){
		String retString=RJRCEDIT_DONTCARE;
	
		try{
		    if(null!=Text){
			// The macro is the first newline-separated token of the response text.
			retString=this.editTypeFromCmd(Text,1);
		    }else{
		    	RJCom.putLog(dc,logApp,"editMacroFromCmd","macro is null!!",0);
		    }
		}catch(Exception e){
	    	RJCom.putLog(dc,logApp,"editMacroFromCmd","Exception!!"+e.getMessage(),0);
		}
		return (retString);
	}

	public String editDateFromCmd(String Text){
		String retString=RJRCEDIT_DONTCARE;
	
		try{
		    if(null!=Text){
			// The date is the second newline-separated token of the response text.
			retString=this.editTypeFromCmd(Text,2);
		    }else{
		    	RJCom.putLog(dc,logApp,"editDateFromCmd","date is null!!",0);
		    }
		}catch(Exception e){
	    	RJCom.putLog(dc,logApp,"editDateFromCmd","Exception!!"+e.getMessage(),0);
		}
		return (retString);
	}

	/**
	 * Returns the ret-th (1-based) newline-separated token of Text. StringTokenizer skips empty
	 * tokens, so "a\n\nb" with ret 2 gives "b". When there are fewer than ret tokens, as with
	 * empty Text, nextToken throws; the exception is logged and an empty string is returned.
	 */
	public String editTypeFromCmd(String Text,int ret){
		String retString=RJRCEDIT_DONTCARE;
	
		try{
		    final String delim="\n";
		    StringTokenizer st=new StringTokenizer(Text,delim);
		    for(int i=0;i<ret;i++){
			retString=st.nextToken();
		    }
		}catch(Exception e){
	    	RJCom.putLog(dc,logApp,"editTypeFromCmd","Exception!!"+e.getMessage(),0);
			retString=RJRCEDIT_DONTCARE;
		}
		return (retString);
	}

	public String editMessageFromCmd(String Text){
		String retString=RJRCEDIT_DONTCARE;
	
		if(null!=Text){
		    retString=Text;
		}else{
		    RJCom.putLog(dc,logApp,"editMessageFromCmd","message is null!!",0);
		}
		return (retString);
	}


	/**
	 * Resets every display field to its not-set form and turns ModifyFilter off. Status and
	 * operation become -1 and the file and result strings become empty. The date and macro lookups
	 * on empty text each log an exception and return empty.
	 */
	public void getDefault(){

		RJCom.putLog(dc,logApp,"getDefault","ScriptDefaultDataSet!!",0);

        Status=convertStsFromCmd(RJRCCMD_SCRSTS_NOTSET);	 
		Operation=convertOpeFromCmd(RJRCCMD_SCROPE_NOTSET);
		File=convertFileFromCmd(RJRCCMD_SCRFILE_NOTSET);
		Option=RJRCCMD_SCROPE_STOP;

		Result=editReturnFromCmd(RJRCCMD_SCRRST_NOTSET);
		RstLoop=editLoopFromCmd(RJRCCMD_SCRRST_NOTSET);
		RstLine=editLineFromCmd(RJRCCMD_SCRRST_NOTSET);
		RstDate=editDateFromCmd(RJRCEDIT_DONTCARE);
		RstMacro=editMacroFromCmd(RJRCEDIT_DONTCARE);
		RstMessage=editMessageFromCmd(RJRCEDIT_DONTCARE);
		ModifyFilter = RJ_MODIFY_OFF;
	}
    	

	/**
	 * Each reported state fills a different set of fields. Analysis and finished show file,
	 * result, date and message. Running shows file, result, line from Step, loop from Option, and
	 * date and macro from Text, but no message. Stopped blanks everything. Option is set to the
	 * stop code in every branch.
	 */
	public void getCurrent(RMCPgetScriptState StateResp){
		RJCom.putLog(dc,logApp,"getCurrent","ScriptStatus"+Integer.toString(StateResp.Running),0);
		switch(StateResp.Running){

		case RJRCCMD_SCRSTS_ANL:
			Status=convertStsFromCmd(StateResp.Running);	
			Operation=convertOpeFromCmd(RJRCCMD_SCROPE_NOTSET);
			File=convertFileFromCmd(StateResp.FileName);
			Option=RJRCCMD_SCROPE_STOP;

			Result=editReturnFromCmd(StateResp.Result);
			RstLine=editLineFromCmd(RJRCCMD_SCRRST_NOTSET);
			RstLoop=editLoopFromCmd(RJRCCMD_SCRRST_NOTSET);
			RstDate=editDateFromCmd(StateResp.Text);
			RstMacro=RJRCEDIT_DONTCARE;
			RstMessage=editMessageFromCmd(StateResp.Message);
			break;

		case RJRCCMD_SCRSTS_RUN:
			Status=convertStsFromCmd(StateResp.Running);	
			Operation=convertOpeFromCmd(RJRCCMD_SCROPE_NOTSET);
			File=convertFileFromCmd(StateResp.FileName);
			Option=RJRCCMD_SCROPE_STOP;

			Result=editReturnFromCmd(StateResp.Result);
			RstLine=editLineFromCmd(StateResp.Step);
			RstLoop=editLoopFromCmd(StateResp.Option);
			RstDate=editDateFromCmd(StateResp.Text);
			RstMacro=editMacroFromCmd(StateResp.Text);
			RstMessage=editMessageFromCmd(RJRCEDIT_DONTCARE);
			break;

		case RJRCCMD_SCRSTS_FIN:
			Status=convertStsFromCmd(StateResp.Running);	
			Operation=convertOpeFromCmd(RJRCCMD_SCROPE_NOTSET);
			File=convertFileFromCmd(StateResp.FileName);
			Option=RJRCCMD_SCROPE_STOP;

			Result=editReturnFromCmd(StateResp.Result);
			RstLine=editLineFromCmd(RJRCCMD_SCRRST_NOTSET);
			RstLoop=editLoopFromCmd(RJRCCMD_SCRRST_NOTSET);
			RstDate=editDateFromCmd(StateResp.Text);
			RstMacro=RJRCEDIT_DONTCARE;
			RstMessage=editMessageFromCmd(StateResp.Message);
			break;

		case RJRCCMD_SCRSTS_STOP:
			Status=convertStsFromCmd(StateResp.Running);	
			Operation=convertOpeFromCmd(RJRCCMD_SCROPE_NOTSET);
			File=convertFileFromCmd(RJRCEDIT_SCRFILE_NOTSET);
			Option=RJRCCMD_SCROPE_STOP;

			Result=editReturnFromCmd(RJRCCMD_SCRRST_NOTSET);
			RstLoop=editLoopFromCmd(RJRCCMD_SCRRST_NOTSET);
			RstLine=editLineFromCmd(RJRCCMD_SCRRST_NOTSET);
			RstDate=RJRCEDIT_DONTCARE;
			RstMacro=RJRCEDIT_DONTCARE;
			RstMessage=editMessageFromCmd(RJRCEDIT_DONTCARE);
			break;

		// Any other state, such as 2 or -1, is logged and handled as getDefault.
		default:
		    RJCom.putLog(dc,logApp,"getCurrent","ScriptStatusInvalid",0);
			this.getDefault();
			break;
		}
	}


	public void setModifyOn() {
		ModifyFilter = RJ_MODIFY_ON;
	}


	public void setModifyOff() {
		ModifyFilter = RJ_MODIFY_OFF;
	}




	/**
	 * Assigns the not-set codes and empty strings directly, without the convert helpers or
	 * logging. Unlike getDefault, it also clears RstString and leaves ModifyFilter unchanged.
	 */
	public void initStatus() {
		Status=RJRCCMD_SCRSTS_NOTSET;
		Operation=RJRCCMD_SCROPE_NOTSET;
		File=RJRCEDIT_DONTCARE;
		Option=RJRCCMD_SCROPE_STOP;
		RstString=RJRCEDIT_DONTCARE;
		RstDate=RJRCEDIT_DONTCARE;
		RstLine=RJRCEDIT_DONTCARE;
		RstLoop=RJRCEDIT_DONTCARE;
		RstMacro=RJRCEDIT_DONTCARE;
		RstMessage=RJRCEDIT_DONTCARE;
		Result=RJRCEDIT_DONTCARE;
	}
}
