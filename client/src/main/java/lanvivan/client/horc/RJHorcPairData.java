/*
 * Turns the raw fields of a replication pair summary into small integer codes and then into
 * display text, and checks whether a volume address is allowed for a given operation. Each
 * convert...FromSummary method masks a status, type, behavior, priority, copy-pace or async field
 * down to one of the RJRCREF constants, or to -1 or UNKNOWN when no pattern matches. The matching
 * convert...ToString method maps that code to an RJRmcpGuide guidance string, printing asterisks
 * for anything else. The check... methods combine per-field range or port-list tests, chosen by
 * the operation code iCtl, with short-circuit AND. The nested RJHorcPairToEdit keeps the pair
 * being edited and its own error list.
 */
package lanvivan.client.horc;

import java.util.ArrayList;

import lanvivan.client.com.RJComUty;
import lanvivan.client.data.RJDataRmcp1PairSummary;
import lanvivan.serverex.data.RMCPHorcLU;

/**
 * Holds only static final constants, static helpers and one nested class, so no state is shared
 * between calls; each helper depends only on its arguments and on what DataControl and its guide
 * return.
 */
public class RJHorcPairData
	implements RJRmcpMacro
{
  
  // RJRCREF_PSKIND
  public static final int RJRCREF_PSKIND_SIMPLEX         =   0; //SIMPLEX
  public static final int RJRCREF_PSKIND_PRIMARY         =   1; //Primary
  public static final int RJRCREF_PSKIND_SECONDARY       =   2; //Secondary
  
  // RJRCREF_SYNCMODE
  public static final int RJRCREF_SYNCMODE_SIMPLEX       =   0; //SIMPLEX
  /**
   * SYNC, ASYNC and PERIODIC come from type bits under mask 0x70 equal to 0x00, 0x10 and 0x20;
   * UNKNOWN is produced when those bits hold any other pattern.
   */
  public static final int RJRCREF_SYNCMODE_SYNC          =   1; //SYNC
  public static final int RJRCREF_SYNCMODE_ASYNC         =   2; //ASYNC
  public static final int RJRCREF_SYNCMODE_PERIODIC      =   3; //PERIODIC
  public static final int RJRCREF_SYNCMODE_UNKNOWN       =   4; //UNKNOWN
  
  // RJRCREF_PAIRSTAT (only excluded sub1) 
  public static final int RJRCREF_PAIRSTAT_SIMPLEX       =   0; //Simplex
  public static final int RJRCREF_PAIRSTAT_PENDING       =   1; //Pending
  public static final int RJRCREF_PAIRSTAT_DUPLEX        =   2; //DUPLEX
  public static final int RJRCREF_PAIRSTAT_DUPLEX_SFOV   = 193; //DUPLEX SFOV
  public static final int RJRCREF_PAIRSTAT_SUSPEND_POPE  =   3; //Suspend POPE
  public static final int RJRCREF_PAIRSTAT_SUSPEND_SOPE  =   4; //Suspend SOPE
  public static final int RJRCREF_PAIRSTAT_SUSPEND_MCU   =   5; //Suspend MCU
  public static final int RJRCREF_PAIRSTAT_SUSPEND_RCU   =   6; //Suspend RCU
  public static final int RJRCREF_PAIRSTAT_SUSPEND_DELR  =   7; //Suspend DELR
  public static final int RJRCREF_PAIRSTAT_SUSPEND_SFLT  =   8; //Suspend SFLT
  public static final int RJRCREF_PAIRSTAT_SUSPEND_MIPL  =   9; //Suspend MIPL
  public static final int RJRCREF_PAIRSTAT_SUSPEND_FREZ  =  10; //Suspend FREZ
  public static final int RJRCREF_PAIRSTAT_SIMPLEX_MIGI  =  64; //Simplex Migi
  public static final int RJRCREF_PAIRSTAT_SIMPLEX_MIGC  =  65; //Simplex Migc
  public static final int RJRCREF_PAIRSTAT_SIMPLEX_ERAI  =  66; //Simplex Erai(Erai Infissue)
  public static final int RJRCREF_PAIRSTAT_SIMPLEX_ERAE  =  67; //Simplex Erae(Erai Entried)
  public static final int RJRCREF_PAIRSTAT_PENDING_MIGI  =  68; //Pending Migi(Migrating)
  public static final int RJRCREF_PAIRSTAT_SUSPEND_MIGP  =  69; //Srepend Migp(Migrating Pause)
  public static final int RJRCREF_PAIRSTAT_SUSPEND_MIGS  =  70; //Srepend Migs(Migrating Suspend)
  public static final int RJRCREF_PAIRSTAT_SUSPEND_INIE  =  80; //Suspend INIE
  public static final int RJRCREF_PAIRSTAT_SUSPENDING    =  96; //Suspending
  public static final int RJRCREF_PAIRSTAT_DELETING      =  97; //Deleting
  public static final int RJRCREF_PAIRSTAT_SUSPEND_PSOF  =  98; //Suspend PSOF
  public static final int RJRCREF_PAIRSTAT_SUSPEND_SFOV  =  99; //Suspend SFOV
  public static final int RJRCREF_PAIRSTAT_SUSPEND_TODE  = 160; //Suspend TODE
  public static final int RJRCREF_PAIRSTAT_SUSPEND_CONT  = 161; //Suspend CONT
  public static final int RJRCREF_PAIRSTAT_SUSPEND_COMP  = 162; //Suspend COMP
  
  // RJRCREF_PAIRSTATSUB
  public static final int RJRCREF_PAIRSTATSUB_MASK       = 0x0cc; //Mask for Suspend STAT
  public static final int RJRCREF_PAIRSTATSUB_PDUBSMPL   = 0x080; //Sub1:PDUB SMPL
  public static final int RJRCREF_PAIRSTATSUB_PDUBPSUE   = 0x040; //Sub1:PDUB PSUE
  public static final int RJRCREF_PAIRSTATSUB_MIGW_SUS   = 0x008; //Sub1:Migw Suspend
  public static final int RJRCREF_PAIRSTATSUB_MIGW_ERA   = 0x004; //Sub1:ERAW Suspend
  

  
  /**
   * Valid priority is MIN..MAX, except that API kind 1 lowers the floor to HRC_MIN (0); see
   * convertPriorityFromSummary.
   */
  public static final int RJRCREF_PRIORITY_MIN                =   1;  // 1
  public static final int RJRCREF_PRIORITY_HRC_MIN            =   0;  // 0
  public static final int RJRCREF_PRIORITY_MAX                = 256;  // 256
  
  /**
   * Range 1..15 that convertTracksFromSummary enforces after converting the copy pace; values
   * outside it become -1.
   */
  public static final int RJRCREF_HORCCOPYPACE_MIN      =   1;
  public static final int RJRCREF_HORCCOPYPACE_MAX      =  15;
  
  public static final int RJRCREF_OPTIONCFW_COPY              =   0;  // Behavior
  public static final int RJRCREF_OPTIONCFW_ONLYPVOL                  =   1;
  public static final int RJRCREF_OPTIONCFW_UNKNOWN                  =  -1;
                        
  public static final int RJRCREF_OPTIONDFW_NOREQ             =   0;  // Behavior
  public static final int RJRCREF_OPTIONDFW_REQ               =   1;
  public static final int RJRCREF_OPTIONDFW_UNKNOWN           =  -1;
  
  /**
   * Like the other UNKNOWN values below, -1 is returned when the masked behavior bits match no
   * known pattern, and the ToString methods print asterisks for it.
   */
  public static final int RJRCREF_FENCE_NEVER                 =   0;  // PriMirrorPolicy
  public static final int RJRCREF_FENCE_DATA                  =   1;
  public static final int RJRCREF_FENCE_STATUS                =   2;
  public static final int RJRCREF_FENCE_UNKNOWN               =  -1;
  
  /**
   * Group level comes from behavior bits 0xc0 equal to 0x00, and LU level from 0x40.
   */
  public static final int RJRCREF_ERRLVL_GRP                  =   0;  // Behavior
  public static final int RJRCREF_ERRLVL_LU                   =   1;
  public static final int RJRCREF_ERRLVL_UNKNOWN              =  -1;
  
  /**
   * Selected by behavior bit 0x01: clear gives RVOL and set gives MVOL.
   */
  public static final int RJRCREF_CFW_RVOL                    =   0;  // Behavior
  public static final int RJRCREF_CFW_MVOL                    =   1;
  public static final int RJRCREF_CFW_UNKNOWN                 =  -1;
  
  /**
   * Selected by behavior bit 0x02: clear gives NOT and set gives REQ.
   */
  public static final int RJRCREF_DFW_NOT                     =   0;  // Behavior
  public static final int RJRCREF_DFW_REQ                     =   1;
  public static final int RJRCREF_DFW_UNKNOWN                 =  -1;
  
  /**
   * Expected CTG range; convertCTGFromSummary checks the same 0..127 bound, written as literals.
   */
  public static final int RJRCREF_CTG_MIN                     =   0;  // async
  public static final int RJRCREF_CTG_MAX                     = 127;
  
  /**
   * Set to YES by convertPairExternalFromSummary when behavior bit 0x200 is on.
   */
  public static final int RJRCREF_PAIREXTERNAL_NO             =   0;
  public static final int RJRCREF_PAIREXTERNAL_YES            =   1;


  //------------------//
  //   Inner Class    //
  //------------------//
  
  // RJHorcPairToEdit class
  public final static class RJHorcPairToEdit
  {
  	/**
  	 * These package-private fields are read directly by checkPVolCtl and checkPVolCtlHrc. CUNo
  	 * feeds the CU test, and LU supplies the port, group and LUN, so LU must be set before
  	 * checkPVolCtl is called or it throws NullPointerException.
  	 */
  	int CUNo;
  	RMCPHorcLU LU;
  	int Ldev;  	
  	int PairCUNo;
  	
  	RJDataRmcp1PairSummary Ref;
  	Object Obj;
    
    /* Member of ErrorList */
    ArrayList ErrorList = new ArrayList();
    
    
    /*========*/
    /* public */
    /*========*/
    
    public ArrayList getErrorList() { return ErrorList; }
    
    /**
     **  Adds an error entry
     **/
    public void addErrorList(int Category, int ErrorNo){
    	// Category 0 means success and resets the list
      
      if (Category == 0 ) {  // Successfully completed!
        // A category 0 entry acts as a success marker. Adding one wipes every earlier entry and
        // then stores [0, ErrorNo], so after addErrorList(0,0) the list is exactly {[0,0]}.
        ErrorList.clear();
      }else if(ErrorList.size()==1){
        // When the only entry is the success marker, a real error replaces it. For example {[0,0]}
        // plus (5,12) gives {[5,12]}. With two or more entries nothing is cleared and the new one
        // is appended.
        if( ((int [])ErrorList.get(0))[0] == 0){  // ErrorList clear
        	ErrorList.clear();
        }
        
      }
      
      // Add
      int[] dataList = new int[2];
      // Entries are raw int[2] arrays {Category, ErrorNo} in an untyped ArrayList; every reader
      // casts back to int[], so nothing else may be added to the list.
      dataList[0] = Category;
      dataList[1] = ErrorNo;
      ErrorList.add(dataList);
      
      dataList = null;
    }
    
    /* Remove Error */
    public boolean removeErrorList(int Category, int ErrorNo){
    	boolean result = false;
    	
    	// Category -1 empties the list completely and leaves no success marker, unlike removing
    	// the last matching error, which adds one.
    	if ( Category == -1){   // clear
    		ErrorList.clear();
    		result = true;
    	} else {
    		
		    // from Last
		    for (int i = ErrorList.size()-1; i >= 0 ; i--){
		      
		      // The scan runs from the end so that remove(i) only shifts entries already visited.
		      // Every duplicate of the pair is removed, not just the last one.
		      int[] dataList = (int[])ErrorList.get(i);
		      if ( dataList[0] == Category && dataList[1] == ErrorNo){
		      	ErrorList.remove(i);
		        result = true;
		      }
		      
		      dataList = null;
		    }

		    // Removing the last remaining error restores the success marker, so {[5,12]} minus
		    // (5,12) becomes {[0,0]}. If nothing matched, the list and the false result are left
		    // unchanged.
		    if ( result == true && ErrorList.size() == 0){
		    	addErrorList(0,0);
		    }
    	}
    	
    	return result;
    }

    
    // ErrorList change String
    public String convertErrorListToString(RJRmcpDataControl DataControl){
      
    	// Initial
    	String ErrorText = "";
      
      DataControl.getRmcpGuide();

      
      // An empty list gives "". Otherwise only the first entry is shown as "Category ErrorNo":
      // {[3,17],[4,2]} gives "3 17" plus the too-long guidance, and the success marker alone gives
      // "0 0".
      switch(ErrorList.size()){
        case 0:    break;
        
        default:   // one or more errors(data)
          int[] dataList = (int[])ErrorList.get(0);  // dataList
          ErrorText = "" + dataList[0] + " " + dataList[1];

          if (ErrorList.size() > 1){
            ErrorText = ErrorText + RJRmcpGuide.GuidstrTooLong.getGuidance();
          }
          
          dataList = null;
          break;

      } // switch
      
      return ErrorText;
    }
    
    	
  } // inner class

  //--------------------//
  //   Static Method    //
  //--------------------//
  
  public static String convertLUToString(RJRmcpDataControl DataControl, RMCPHorcLU LU){

  	// The guide's TRC key only labels the console diagnostics.
  	RJRmcpGuide guide = DataControl.getRmcpGuide();
  	String className = guide.getTRCKey();
  	String PortName= "";
  	
    // Only internal port IDs 0..255 are passed to DataControl for a name. Others print the
    // four-asterisk guidance and log the bad number instead of failing.
    if ( 0 <= LU.PortNo && 
    		 LU.PortNo < 256 ){
      // VSM Instance Port use to convert PortNo
  		PortName= DataControl.getPortNamefromInternalPortID(LU.PortNo);
    }else{
    	PortName= RJRmcpGuide.Get4Asterisk.getGuidance();

      System.out.println(className + ", Rmcp1PairSummary check port#=" + LU.PortNo );
      
    }
  	
  	// The result has the form "<port> - <group> - <lun>", with the group and LUN formatted by
  	// RJComUty.itoh at widths 2 and 3.
  	String LUString = PortName + " - "
  											+ RJComUty.itoh(LU.GroupNo,2) + " - "
  											+ RJComUty.itoh(LU.LUN,3);
  	return LUString;
  }
  
  /**
   * Builds the same text as the overload above but can insert a level tag after the group. For
   * example, MCULevel "M" gives "<port> - <group>(M) - <lun>", and null omits the parentheses.
   */
  public static String convertLUToString(RJRmcpDataControl DataControl, RMCPHorcLU LU, String MCULevel){
  	
  	RJRmcpGuide guide = DataControl.getRmcpGuide();
  	String PortName= "";
  	String className = guide.getTRCKey();
  	
    if ( 0 <= LU.PortNo && 
    		 LU.PortNo < 256){
      // VSM Instance Port use to convert PortNo
  		PortName= DataControl.getPortNamefromInternalPortID(LU.PortNo);
    }else{
    	PortName= RJRmcpGuide.Get4Asterisk.getGuidance();

      System.out.println(className + ", Rmcp1PairSummary check port# = " + LU.PortNo);
    }
  	
  	String LUString = PortName + " - " + RJComUty.itoh(LU.GroupNo,2);
  	
  	if(MCULevel != null){
  		LUString = LUString + "(" + MCULevel + ")";
  	}
  	
  	LUString = LUString + " - " + RJComUty.itoh(LU.LUN,3);
  	
  	guide     = null;
  	PortName= null;
  	
  	return LUString;
  }
  
  /**
   * Gives "CU:LDEV", with both parts formatted by RJComUty.itoh at width 2.
   */
  public static String convertLDEVToString(int CUNo, int Ldev ){
  	return RJComUty.itoh(CUNo,2) + ":" + RJComUty.itoh(Ldev,2);
  }
  
  
  /* Conversion methods from RMCP/HORC Summary */
  public static int convertPSKindFromSummary(RJDataRmcp1PairSummary mAPairSummary){

  	int result = RJRCREF_PSKIND_SIMPLEX;

  	// A pair status of 0 always means simplex, whatever the type bits say. Otherwise type bit 0x02
  	// decides: type 0x12 has it set, so the result is secondary, and type 0x10 gives primary.
  	if ( mAPairSummary.getPairStatus() == 0 ){  // SMPL:0
      result = RJRCREF_PSKIND_SIMPLEX;
    }else{
    	if ( (mAPairSummary.getType() & 0x02 ) == 0 ){
        result = RJRCREF_PSKIND_PRIMARY;
      }else{
        result = RJRCREF_PSKIND_SECONDARY;
      }
    }
  	
    return result;
  }

  /**
   * Same decision as the one-argument overload, except that a pair LU port outside 0..255 also
   * forces simplex.
   */
  public static int convertPSKindFromSummary(RJDataRmcp1PairSummary mAPairSummary, int CUNo){

  	int result = RJRCREF_PSKIND_SIMPLEX;

    int PortNo = mAPairSummary.getPairLU().getPortNo();
    
  	// getPairLU() is dereferenced before the status test, so the summary must carry a pair LU even
  	// when the pair status is 0.
  	if ( mAPairSummary.getPairStatus() == 0 || 
  			(PortNo < 0 || 256 <= PortNo) ){  // SMPL:0
      result = RJRCREF_PSKIND_SIMPLEX;
    }else{
    	if ( (mAPairSummary.getType() & 0x02 ) == 0 ){
        result = RJRCREF_PSKIND_PRIMARY;
      }else{
        result = RJRCREF_PSKIND_SECONDARY;
      }
    }
  	
    return result;
  }

  
  public static String convertPSKindToString(RJRmcpDataControl DataControl, int PSKind ){

  	String PSKindString = "";
  	String className = DataControl.getRmcpGuide().getTRCKey();
  	
  	// The default label comes first but still only catches codes other than the three cases below;
  	// such codes are logged and shown as three asterisks.
  	switch(PSKind){
  	  
  	  default: System.out.println(className + ", PSKind check pskind=" + PSKind);
  	           PSKindString = RJRmcpGuide.Get3Asterisk.getGuidance();
  	           break;
  		case RJRCREF_PSKIND_SIMPLEX:
  			PSKindString = RJRmcpGuide.PsKind_Simplex.getGuidance();
  			break;
  		
  		case RJRCREF_PSKIND_PRIMARY:
  			PSKindString = RJRmcpGuide.PsKind_Primary.getGuidance();
  			break;
  			
  		case RJRCREF_PSKIND_SECONDARY:
  			PSKindString = RJRmcpGuide.PsKind_Secondary.getGuidance();
  			break;
  	}
  	
  	return PSKindString;
  }
  
  
  /* Conversion methods from RMCP/HORC Summary */
  public static int convertSyncModeFromSummary(RJDataRmcp1PairSummary mAPairSummary){

  	// Starts as UNKNOWN, so the default branch below leaves that value in place after logging.
  	int result = RJRCREF_SYNCMODE_UNKNOWN;
  	int type;

    if ( mAPairSummary.getPairStatus() == 0 ){  // SMPL:0
  		result = RJRCREF_SYNCMODE_SIMPLEX;
  	} else {
      type = mAPairSummary.getType();
   		
  		// Only bits 0x70 of the type are compared. Type 0x13 masks to 0x10 and gives ASYNC; type
  		// 0x32 masks to 0x30 and gives UNKNOWN with a log line.
  		switch( type & 0x70 ){
  			case 0x00   : result = RJRCREF_SYNCMODE_SYNC;     break;
        case 0x10   : result = RJRCREF_SYNCMODE_ASYNC;    break;
        case 0x20   : result = RJRCREF_SYNCMODE_PERIODIC; break;
        default     :
        	System.out.println("RJHORC Rmcp1PairSummary check sync=" + type);
        	break;  // result = RJRCREF_SYNCMODE_UNKNOWN
  		} // end of switch
  	}
    
  	return result;
  }
  
  public static int convertSyncModeFromSummary(RJDataRmcp1PairSummary mAPairSummary, int CUNo){

  	// Here the start value is SIMPLEX, so the default branch must set UNKNOWN itself. Out-of-range
  	// pair LU ports, not 0..255, are treated as simplex, as in the PS-kind overload.
  	int result = RJRCREF_SYNCMODE_SIMPLEX;
  	int type;

   	int PortNo = mAPairSummary.getPairLU().getPortNo();
   	
    if ( mAPairSummary.getPairStatus() == 0 || 
    		 (PortNo < 0 || 256 <= PortNo) ){  // SMPL:0
  		result = RJRCREF_SYNCMODE_SIMPLEX;
  	} else {
      type = mAPairSummary.getType();
   		
  		switch( type & 0x70 ){
  			case 0x00   : result = RJRCREF_SYNCMODE_SYNC;     break;
        case 0x10   : result = RJRCREF_SYNCMODE_ASYNC;    break;
        case 0x20   : result = RJRCREF_SYNCMODE_PERIODIC; break;
        default     :
        	System.out.println("RJHORC Rmcp1PairSummary check sync=" + type);
        	result = RJRCREF_SYNCMODE_UNKNOWN;
        	break;
  		} // end of switch
  	}
    
  	return result;
  }
  
  
  /**
   * SIMPLEX, SYNC, ASYNC and PERIODIC map to guidance text; UNKNOWN and any other value are logged
   * and shown as three asterisks.
   */
  public static String convertSyncModeToString(RJRmcpDataControl DataControl, int SyncMode ){
  	
  	String SyncModeString = "";
  	String className = DataControl.getRmcpGuide().getTRCKey();
  	
  	switch(SyncMode){
  	 
  		case RJRCREF_SYNCMODE_ASYNC:
  			SyncModeString = RJRmcpGuide.SyncMode_Asynchronous.getGuidance();
  			break;
  	
  	  case RJRCREF_SYNCMODE_SIMPLEX:
  	  	SyncModeString = RJRmcpGuide.SyncMode_Simplex.getGuidance();
  	  	break;
  	  		
  	  case RJRCREF_SYNCMODE_SYNC:
  	  	SyncModeString = RJRmcpGuide.SyncMode_Synchronous.getGuidance();
  	  	break;
  	  
  	  case RJRCREF_SYNCMODE_PERIODIC:
  	  	SyncModeString = RJRmcpGuide.SyncMode_Periodic.getGuidance();
  	  	break;
  	  
  	  default:
  	  	System.out.println(className + ", Rmcp1PairSummary check syncmod=" + SyncMode);
  	  	                  // RJRCREF_SYNCMODE.UNKNOWN
  	  	SyncModeString = RJRmcpGuide.Get3Asterisk.getGuidance();
  	  	break;
  	}	
  	return SyncModeString;
  }
  
  public static String convertPairStatToString(RJRmcpDataControl DataControl, int PairStatus , int PairStatusSub){  	
  	String PairStatString = "";
  	String className = DataControl.getRmcpGuide().getTRCKey();
  		  		
  	// PairStatus must already be the bare status byte. Most codes map one-to-one to a guidance
  	// string, but PENDING and DUPLEX also look at PairStatusSub.
  	switch(PairStatus){
  		case RJRCREF_PAIRSTAT_SIMPLEX:
  			PairStatString = RJRmcpGuide.PairStat_SMPL.getGuidance();
  			break;
  		
  		case RJRCREF_PAIRSTAT_PENDING:
  			// Any nonzero sub value, not only the masked sub1 bits, switches pending from COPY to
  			// PDUB text. For example, sub 0x01 still gives PDUB.
  			if ( PairStatusSub == 0 ){
      		PairStatString = RJRmcpGuide.PairStat_COPY.getGuidance();
      	}else{
      		PairStatString = RJRmcpGuide.PairStat_PDUB.getGuidance();
      	}
  			break;
  			
      // DUPLEX (2) and DUPLEX SFOV (193) read the same: PAIR when the sub is 0, PDUB otherwise.
      case RJRCREF_PAIRSTAT_DUPLEX:
      case RJRCREF_PAIRSTAT_DUPLEX_SFOV:
        if ( PairStatusSub == 0 ){
  		    PairStatString = RJRmcpGuide.PairStat_PAIR.getGuidance();
        }else{
        	PairStatString = RJRmcpGuide.PairStat_PDUB.getGuidance();
        }
        break;
        
      // PSUS Infissue(Suspend POPE)
      case RJRCREF_PAIRSTAT_SUSPEND_POPE:
      	PairStatString = RJRmcpGuide.PairStat_PSUS_POPE.getGuidance();	
      	break;
      	
      // PSUS Entried(Suspend SOPE)
      case RJRCREF_PAIRSTAT_SUSPEND_SOPE:
        PairStatString = RJRmcpGuide.PairStat_PSUS_SOPE.getGuidance();     
        break;
        
      // Suspense changed by LDEVSPLIT at M-Cu 
      case RJRCREF_PAIRSTAT_SUSPEND_MCU:
        PairStatString = RJRmcpGuide.PairStat_PSUS_MCU.getGuidance();      
        break;

      // Suspense changed by LDEVSPLIT at R-Cu 
      case RJRCREF_PAIRSTAT_SUSPEND_RCU:
        PairStatString = RJRmcpGuide.PairStat_PSUS_RCU.getGuidance();      
        break;

      // Suspense changed by DELPAIR PVOL (M-CU) 
      case RJRCREF_PAIRSTAT_SUSPEND_DELR:
        PairStatString = RJRmcpGuide.PairStat_PSUS_DELR.getGuidance();      
        break;

      // Suspense changed by Some FLTsuring PAIR effecting 
      case RJRCREF_PAIRSTAT_SUSPEND_SFLT:
        PairStatString = RJRmcpGuide.PairStat_PSUS_SFLT.getGuidance();      
        break;
        
      // Suspense changed by MIPL on the source CU
      case RJRCREF_PAIRSTAT_SUSPEND_MIPL:
      	PairStatString = RJRmcpGuide.PairStat_PSUS_MIPL.getGuidance();      
        break;
        
      // Suspense changed by FREZ on the source CU
      case RJRCREF_PAIRSTAT_SUSPEND_FREZ:
      	PairStatString = RJRmcpGuide.PairStat_PSUS_FREZ.getGuidance();      
        break;
        
      // Simplex changed by Migi status
      case RJRCREF_PAIRSTAT_SIMPLEX_MIGI:
      	PairStatString = RJRmcpGuide.PairStat_SMPL_MIGI.getGuidance();
      	break;
        
      // Simplex changed by Migc status
      case RJRCREF_PAIRSTAT_SIMPLEX_MIGC:
      	PairStatString = RJRmcpGuide.PairStat_SMPL_MIGC.getGuidance();
      	break;

      // Simplex changed by Erai status
      case RJRCREF_PAIRSTAT_SIMPLEX_ERAI:
      	PairStatString = RJRmcpGuide.PairStat_SMPL_ERAI.getGuidance();
      	break;
      	
      // Simplex changed by Erae status
      case RJRCREF_PAIRSTAT_SIMPLEX_ERAE:
        PairStatString = RJRmcpGuide.PairStat_SMPL_ERAE.getGuidance();
        break;
        
      // Pending changed by Migi status
      case RJRCREF_PAIRSTAT_PENDING_MIGI:
        // PENDING MIGI reuses the plain COPY text and ignores the sub value.
        PairStatString = RJRmcpGuide.PairStat_COPY.getGuidance();
        break;
        
      // PSUS changed by Migp(migrating pause) status
      case RJRCREF_PAIRSTAT_SUSPEND_MIGP:
        PairStatString = RJRmcpGuide.PairStat_PSUS_MIGP.getGuidance(); 
        break;
        
      // PSUS changed by Migs(migrating suspend) status
      case RJRCREF_PAIRSTAT_SUSPEND_MIGS:
        PairStatString = RJRmcpGuide.PairStat_PSUS_MIGS.getGuidance(); 
        break;
        
      // Suspense changed by INIE on the source CU
      case RJRCREF_PAIRSTAT_SUSPEND_INIE:
      	PairStatString = RJRmcpGuide.PairStat_PSUS_INIE.getGuidance();      
        break;
        
      // still Suspending, very interim status
      case RJRCREF_PAIRSTAT_SUSPENDING:
      	PairStatString = RJRmcpGuide.PairStat_Suspending.getGuidance();
      	break;
      	
      // still Deleting, very interim status
      case RJRCREF_PAIRSTAT_DELETING:
      	PairStatString = RJRmcpGuide.PairStat_Deleting.getGuidance();
      	break;
      
      // PSUS changed by PSOF
      case RJRCREF_PAIRSTAT_SUSPEND_PSOF:
      	PairStatString = RJRmcpGuide.PairStat_PSUS_PSOF.getGuidance();
        break;
        
      // PSUS changed by SFOV
      case RJRCREF_PAIRSTAT_SUSPEND_SFOV:
        PairStatString = RJRmcpGuide.PairStat_PSUS_SFOV.getGuidance();
        break;
        
      // Suspense changed by TODE(some trouble)
      case RJRCREF_PAIRSTAT_SUSPEND_TODE:
      	PairStatString = RJRmcpGuide.PairStat_PSUS_TODE.getGuidance();
      	break;
      	
      // Suspense changed by CONT trouble
      case RJRCREF_PAIRSTAT_SUSPEND_CONT:
      	PairStatString = RJRmcpGuide.PairStat_PSUS_CONT.getGuidance();
      	break;
      	
      // Suspense changed by COMP
      case RJRCREF_PAIRSTAT_SUSPEND_COMP:
        PairStatString = RJRmcpGuide.PairStat_PSUS_COMP.getGuidance();
        break;
        
      // Any code not listed, for example 11, gives three asterisks and logs both the status and
      // the sub.
      default: 
      	// Impossible case...
      	PairStatString = RJRmcpGuide.Get3Asterisk.getGuidance();

      	System.out.println(className + ", Rmcp1PairSummary check stat=" + PairStatus+ ",s1="+ PairStatusSub);
      	break;
  	}
    
  	return PairStatString;
  }
  
  //--------------------------------//
  // Convert for Pair Details Window  //
  //--------------------------------//
  public static String convertPairStatDetailToString(RJRmcpDataControl DataControl, int PairDetail){

  	String PairStatString = "";
  	String className = DataControl.getRmcpGuide().getTRCKey();
    String s1 = "";
    int    s1Num = 0;

    // PairDetail packs the status in bits 0..7 and the sub status in bits 8..15; higher bits are
    // ignored. For example, 0x8001 gives status 1 and sub 0x80.
    int PairStatus    = PairDetail & 0x000000ff;
    int PairStatusSub = (PairDetail & 0x0000ff00) >> 8;
    
    // for 1st height
    PairStatString = convertPairStatToString(DataControl, PairStatus, PairStatusSub);
    
    // for second height sub1
    s1Num = PairStatusSub & RJRCREF_PAIRSTATSUB_MASK;
    
    // The first-level text gets the full sub byte, and here only the masked bits pick a suffix.
    // 0x8001 gives the PDUB text followed by the PDUB SMPL sub text. Sub 0x0c, with two bits set,
    // gives the sub-asterisk text and a log line.
    switch(s1Num){
    	case 0:
    		/* no sub status */
    		break;
    		
    	case RJRCREF_PAIRSTATSUB_PDUBSMPL:  // 0x80
    		s1 = RJRmcpGuide.PairStatSUB_PDUBSMPL.getGuidance();

    		break;
    		
    	case RJRCREF_PAIRSTATSUB_PDUBPSUE:  // 0x40
    		s1 = RJRmcpGuide.PairStatSUB_PDUBPSUE.getGuidance();
    		break;
    		
    	case RJRCREF_PAIRSTATSUB_MIGW_SUS:  // 0x08
    		s1 = RJRmcpGuide.PairStatSUB_MIGW_SUS.getGuidance();
    		break;
    	
    	case RJRCREF_PAIRSTATSUB_MIGW_ERA:  // 0x04
    		s1 = RJRmcpGuide.PairStatSUB_MIGW_ERA.getGuidance();
    		break;
    		
    	default:
      	s1 = s1 + RJRmcpGuide.GetSubAsterisk.getGuidance();

      	System.out.println(className + ", Rmcp1PairDetail check stat=" + PairDetail);
      	break;
    }  // switch
    
    // The suffix is appended with no separator, so any spacing must come from the guidance
    // strings.
    return (PairStatString+s1);    
  }
  
  
  /* Conversion methods from RMCP/HORC Summary    */
  /*  Support different priority level available   */
  /*-----------------------------------------------*/
  /* Api kind 1 :0-256, otherwise :1-256           */
  /*-----------------------------------------------*/
  public static int convertPriorityFromSummary(RJRmcpDataControl DataControl
                                              ,RJDataRmcp1PairSummary mAPairSummary){
    // Returns the summary priority unchanged when it is in range, and -1 otherwise.
    int Priority = mAPairSummary.getPriority();
    int result;

    int min;
  	// API kind 1 accepts 0..256, and every other kind accepts 1..256. A priority of 0 is therefore
  	// valid for kind 1 but gives -1 and a log line for kind 2.
  	if( DataControl.getRmcpGuide().getApiKind() == 1 ){
  	  min = RJRCREF_PRIORITY_HRC_MIN;  // 0
  	}else{
  		min = RJRCREF_PRIORITY_MIN;      // 1
  	}

  	if ( (min <= Priority) && (Priority <= RJRCREF_PRIORITY_MAX) ){
      result = Priority;
        
    }else{
      result = -1;  // unused
        
      System.out.println("RJHORC Rmcp1PairSummary check priority=" + Priority );
    }
    
    return result;
  }
  
  // Convert from copypace to tracks
  public static int convertTracksFromSummary(RJRmcpDataControl DataControl
                                            ,RJDataRmcp1PairSummary mAPairSummary){
  	String className = DataControl.getRmcpGuide().getTRCKey();
    // getTracks() returns a copy-pace code, not a track count, and it is converted in one of two
    // ways before the shared range check.
    int copypace = mAPairSummary.getTracks();
    int result;

    // copypace at REF
    if( DataControl.getRmcpGuide().getApiKind() == 2 ){
      // API kind 2 stores the pace offset by 128: 131 gives 3, while 128 gives 0 and 144 gives 16,
      // both of which fail the 1..15 check and return -1.
      copypace = copypace - 128;
    }else{
    
      // copypace TO tracks
      switch(copypace){
        //  1 -> tracks03, 2 -> tracks15, 0x81 -> tracks01, others -> tracks15
        case 1 : copypace = RJRCREF_HORCCOPYPACE_MIN + 2 ;      break;  /* 03 */
        // For other API kinds the code is looked up rather than computed: 1 gives 3, 2 gives 15,
        // 0x81 gives 1, and anything else, 0 included, gives 15. So only the kind-2 path can
        // produce a value outside the range.
        case 2 : copypace = RJRCREF_HORCCOPYPACE_MAX;           break;  /* 15 */
        case 0x81: copypace = RJRCREF_HORCCOPYPACE_MIN;         break;  /* 01 */
        default : copypace = RJRCREF_HORCCOPYPACE_MAX;          break;
      }
    }
    
    // Values outside 1..15 are logged and returned as -1, which callers must treat as no value.
    if ( (RJRCREF_HORCCOPYPACE_MIN <= copypace) && 
         (copypace <= RJRCREF_HORCCOPYPACE_MAX)){
        
      result = copypace;
        
    }else{
      result = -1;
    	  
    	System.out.println(className + ", Rmcp1PairSummary check copypace=" + copypace );
    }
    
    return result;
  }
  
  public static int convertFenceFromSummary(RJDataRmcp1PairSummary mAPairSummary ){
  	int result;
  	int fence = mAPairSummary.getPairOption().getBehavior();

  	// Only behavior bits 0x1c are examined. 0x00, 0x04 and 0x08 map to never, data and status
  	// fence; a combination such as 0x0c, or bit 0x10, gives -1 and a log line.
  	switch(fence & 0x1c){
  		case 0x00:
  			result = RJRCREF_FENCE_NEVER; // 0x00  no fence
  			break;
  	    case 0x04:
  	     result = RJRCREF_FENCE_DATA; // 0x04  data fence
  	     break;
  	    case 0x08:
  	     result = RJRCREF_FENCE_STATUS; // 0x08  status fence
  	     break;
  	   default:
  	   	result = RJRCREF_FENCE_UNKNOWN;

  	    System.out.println("RJHORC Rmcp1PairSummary check fence=" + fence );
  	    break;
  	 }
  	return result;
  }
  
  public static String convertFenceToString(RJRmcpDataControl DataControl, int fence){
  	String FenceString = "";
  	String className = DataControl.getRmcpGuide().getTRCKey();
  	
  	// Takes the code from convertFenceFromSummary; -1 or any other unlisted value shows three
  	// asterisks.
  	switch(fence){
  		case RJRCREF_FENCE_NEVER:
  			FenceString = RJRmcpGuide.FenceLvl_Never.getGuidance();
  			break;
  			
  		case RJRCREF_FENCE_DATA:
  			FenceString = RJRmcpGuide.FenceLvl_Data.getGuidance();
  			break;
  			
  		case RJRCREF_FENCE_STATUS:
  			FenceString = RJRmcpGuide.FenceLvl_Status.getGuidance();
  			break;
  			
  	  default: 			// RJRCREF_FENCE_UNKNOWN
  	  	System.out.println(className + ", Rmcp1PairSummary check fence2=" + fence);
  	  	FenceString = RJRmcpGuide.Get3Asterisk.getGuidance();
  	  	break;
  	}
  	return FenceString;	
  }
  
  
  public static int convertErrLvlFromSummary(RJDataRmcp1PairSummary mAPairSummary ){
  	int result;
  	int ErrLvl = mAPairSummary.getPairOption().getBehavior();
  	
  	// Only behavior bits 0xc0 are examined. 0x00 gives group and 0x40 gives LU; 0x80 and 0xc0 give
  	// -1 and a log line.
  	switch(ErrLvl & 0xc0){
  		case 0x00:
  			result = RJRCREF_ERRLVL_GRP; // 0x00  error level is group
  			break;
  			
  	    case 0x40:
  	     result = RJRCREF_ERRLVL_LU; // 0x40  error level is lu
  	     break;
  	       
  	   default:
  	   	result = RJRCREF_ERRLVL_UNKNOWN;
  	   	
  	    System.out.println("RJHORC Rmcp1PairSummary check errlvl=" + ErrLvl );
  	    break;
  	 }
  	
  	return result;
  }
  
  public static String convertErrLvlToString(RJRmcpDataControl DataControl, int ErrLvl){
  	String ErrLvlString = "";
  	String className = DataControl.getRmcpGuide().getTRCKey();
  	
  	switch(ErrLvl){
      case RJRCREF_ERRLVL_GRP:
      	ErrLvlString = RJRmcpGuide.ErrLvl_Group.getGuidance();
      	break;
      	
    	case RJRCREF_ERRLVL_LU:
    		ErrLvlString = RJRmcpGuide.ErrLvl_LU.getGuidance();
    		break;
    	
    	default: System.out.println(className + ", Rmcp1PairSummary check errlvl2=" + ErrLvl);
    		ErrLvlString = RJRmcpGuide.Get3Asterisk.getGuidance();
    		break;
    }
    
    return ErrLvlString;
  }
  
  
  public static String convertVolumeToString(int Volume ){
  	return (RJComUty.itoh(Volume,2));
  }

  
  public static int convertCfwFromSummary(RJDataRmcp1PairSummary mAPairSummary){
  	int result;
  	int cfw = mAPairSummary.getPairOption().getBehavior();

  	// A single behavior bit decides the copy volume: behavior 0x05 has bit 0x01 set and gives
  	// MVOL.
  	switch(cfw & 0x01){
  		case 0x00:
  			result = RJRCREF_CFW_RVOL; // 0x00  Rvol
  			break;
  	    case 0x01:
  	     result = RJRCREF_CFW_MVOL; // 0x01  Mvol
  	     break;
  	   default:
  	   	result = RJRCREF_CFW_UNKNOWN;

  	    System.out.println("RJHRC Rmcp1PairSummary check cfw=" + cfw );
  	    break;
  	 }
  	
  	return result;
  }
  
  public static String convertCfwToString(RJRmcpDataControl DataControl, int cfw){
  	String CfwString = "";
  	String className = DataControl.getRmcpGuide().getTRCKey();

  	switch(cfw){
      case RJRCREF_CFW_RVOL:
      	CfwString = RJRmcpGuide.PairCfw_Rvol.getGuidance();
      	break;
      	
    	case RJRCREF_CFW_MVOL:
    		CfwString = RJRmcpGuide.PairCfw_Mvol.getGuidance();
    		break;
    		
    	default: System.out.println(className + ", Rmcp1PairSummary check cfw2=" + cfw);
    		CfwString = RJRmcpGuide.Get3Asterisk.getGuidance();
    		break;
    }
    return CfwString;
  }
  
  public static int convertDfwFromSummary(RJDataRmcp1PairSummary mAPairSummary){
  	int result;
  	int dfw = mAPairSummary.getPairOption().getBehavior();

  	// Only behavior bit 0x02 matters. For example, behavior 0x06 gives REQ and 0x04 gives NOT.
  	switch(dfw & 0x02){
  		case 0x00:
  			result = RJRCREF_DFW_NOT; // 0x00  not
  			break;
  	    case 0x02:
  	     result = RJRCREF_DFW_REQ; // 0x02  req
  	     break;
  	   default:
  	   	result = RJRCREF_DFW_UNKNOWN;

  	    System.out.println("RJHRC Rmcp1PairSummary check dfw=" + dfw );
  	    break;
  	 }
  	
  	return result;
  }
  
  public static String convertDfwToString(RJRmcpDataControl DataControl, int dfw){
  	String DfwString = "";
  	String className = DataControl.getRmcpGuide().getTRCKey();
  	
  	switch(dfw){
  	  case RJRCREF_DFW_NOT:  // previous notfw
  	  	DfwString = RJRmcpGuide.PairDfw_Not.getGuidance();
  	  	break;
  	  		
  	  case RJRCREF_DFW_REQ:  // previous reqfw
  	  	DfwString = RJRmcpGuide.PairDfw_Req.getGuidance();
  	  	break;

  	  default: System.out.println(className + ", Rmcp1PairSummary check dfw2=" + dfw);
  	    DfwString = RJRmcpGuide.Get3Asterisk.getGuidance();
  	    break;
  	}
  	return DfwString;
  }
  
  
  
  /*-----------------*/
  /* calculate CTG   */
  /*-----------------*/
  // CTG is taken from the low 10 bits of async
  public static int convertCTGFromSummary(RJDataRmcp1PairSummary mAPairSummary){
  	int mstLN;
  	int result;
  	// The mask keeps the low 10 bits of the async word, so the value is always between 0 and 1023
  	// and never negative.
  	mstLN = mAPairSummary.getAsync() & 0x3ff;
  	
  	// Values from 128 to 1023 are logged but still returned unchanged. For example, async 0x0485
  	// masks to 0x085 = 133, which is printed and returned as 133, so callers cannot rely on the
  	// 0..127 range.
  	if ( 0 <= mstLN && mstLN <= 127 ) {  // default  0-127
  		result = mstLN;
  	}else{
  		// unexpected value
  		result = mstLN;

  		System.out.println("RJHORC Rmcp1PairSummary check CTG=" + mstLN );
  	}
  	
  	return result;
  }

  /***********************/
  /* check PVolConnect   */
  /***********************/
  public static boolean checkPVolCtl(RJRmcpDataControl DataControl
                                    ,RJHorcPairToEdit HPairToEdit, int iCtl){

  	boolean result = false;

    result = false;
    
    // All four tests must pass, and && stops at the first failure, so for example a rejected CU
    // skips the port lookup. HPairToEdit.LU must be non-null.
    if ( checkPVolCtlFromCU( DataControl ,HPairToEdit.CUNo ,iCtl )
    	  && checkPVolCtlFromPort( DataControl ,HPairToEdit.LU.PortNo ,iCtl )
    	  && checkPVolCtlFromGID( DataControl ,HPairToEdit.LU.GroupNo ,iCtl )
        && checkPVolCtlFromLun( DataControl ,HPairToEdit.LU.LUN ,iCtl ) ){
      
    	result = true;
    	
    }
  	
  	return result;
    
  }// CheckPVolCtl
  
  
  /*************/
  /* check CU  */
  /*************/
  public static boolean checkPVolCtlFromCU(RJRmcpDataControl DataControl, int CUNo, int iCtl){
  	boolean result = false;
  	
  	// iCtl selects the rule: 2 requires CU 0..31; 3 passes when support flag 3 is set or the CU is
  	// in 0..31; 4 always passes; any other code is logged and passes.
  	switch(iCtl){
  	
  		case 2:  // paircreate HRC 
  			if ( 0 <= CUNo && CUNo < 32 ){  // ICH
  				result = true;
       }
  			break;

      case 3:  // ldevSplit SMPL
      	if ( DataControl.getDataSupportInfo(3) 
      		|| (0 <= CUNo && CUNo < 32)){
      		result = true;
      	}
      	
    		break;

      case 4:  // ldevSplit HRC SMPL
      	result = true;
        
      	break;
      	
  		default:
      	// Forever true
        System.out.println("RJHorcPairData, checkPVolCtlFromCU, iCtl = " + iCtl );
        result = true;
      	break;
    }
  	return result;
  }
  
  
  /***************/
  /* check Port  */
  /***************/
  public static boolean checkPVolCtlFromPort(RJRmcpDataControl DataControl, int PortNo, int iCtl){
  		
  	RJRmcpGuide guide = DataControl.getRmcpGuide();
  	boolean result = false;
    
  	switch(iCtl){
      case 2:
    		// ICH
        if ( getStringArrayIndex(DataControl.getPortNamefromInternalPortID(PortNo), guide.PortList_450) == -1 ){
      		result = false;
      	} else {
      		result = true;
      	}
    		break;
    	
      case 3:  // ldevSplit SMPL  ...No about ICH
      	// For iCtl 3, support flag 3 accepts any port without a lookup, because || short-circuits.
      	// Otherwise the same PortList_450 membership test as iCtl 2 applies.
      	if ( DataControl.getDataSupportInfo(3) 
      		|| (getStringArrayIndex(DataControl.getPortNamefromInternalPortID(PortNo), guide.PortList_450) != -1 )){
      		result = true;
      	}else{
      		result = false;
      	}

      	break;
    	
      case 4:  // ldevSplit HRC SMPL
    		result = true;
        break;
    	
    	default:
    		// Forever true
    		System.out.println("RJHorcPairData, checkPVolCtlFromPort, iCtl = " + iCtl );    		
    		result = true;
    		break;
    }
  	
  	return result;
  } // checkPVolCtlFromPort
  
  // index of targetElement in array, -1 if not found
  public static int getStringArrayIndex(String targetElement, String[] array){
    int result = -1;
    // The scan is linear and returns the first matching index, so with duplicate names the
    // earliest wins. A null targetElement throws NullPointerException unless the array is empty.
    for(int i=0; i<array.length; i++){
      if ( targetElement.equals(array[i]) ){
        result = i;
        break;
      }
    }
    return result;
  } // getXXXArrayIndex
  
  
  
  /*****************/
  /* check Groupid */
  /*****************/
  public static boolean checkPVolCtlFromGID(RJRmcpDataControl DataControl, int GID, int iCtl){

    boolean result = false;
    
  	switch(iCtl){
  	  case 2:
      	// For iCtl 2 the group ID must be 0..127, and for iCtl 3 the same range applies unless
      	// support flag 3 is set. For example, GID 128 fails iCtl 2 but passes iCtl 3 when the flag
      	// is on.
      	if ( 0 <= GID && GID < 128){
      		result = true;
      	}
      	break;
      	
  	    case 3:  // ldevSplit SMPL
        	if ( DataControl.getDataSupportInfo(3) 
        		|| (0 <= GID && GID < 128)){
        		result = true;
        	}
        	
      		break;

        case 4:  // ldevSplit HRC SMPL
        	result = true;
          
        	break;
    	  
    	  default:
    	  	// Forever true
          System.out.println("RJHorcPairData, checkPVolCtlFromGID, iCtl = " + iCtl );
          result = true;
        	break;    
    }
  	

  	return result;
  }
  
  
  /***************/
  /* check Lun */
  /***************/
  public static boolean checkPVolCtlFromLun(RJRmcpDataControl DataControl, int LUN, int iCtl){

    boolean result = false;

    switch(iCtl){
      case 2:
    		// For iCtl 2 the LUN must be 0..255; iCtl 3 adds the support-flag bypass, as the CU,
    		// port and group checks do.
    		if ( 0 <= LUN && LUN < 256){
    			result = true;
    		}
    		
    	break;

      case 3:  // ldevSplit SMPL
      	if ( DataControl.getDataSupportInfo(3) 
      		|| (0 <= LUN && LUN < 256)){
      		result = true;
      	}
      	
    		break;

      case 4:  // ldevSplit HRC SMPL
      	result = true;
        
      	break;

  		default:
      	// Forever true
        System.out.println("RJHorcPairData, checkPVolCtlFromLun, iCtl = " + iCtl );
        result = true;
      	break;    
    }
  	

  	return result;
  }
  
  
/****************/
/* check SVolCtl*/
/*   [SVol]     */
/****************/
  public static boolean checkSVolCtl(RJRmcpDataControl DataControl, int PortNo, int GID, int LUN, int iCtl){

    boolean result = false;
    
  	// The secondary-volume checks combine like the primary ones, with short-circuit AND, but take
  	// the port, group and LUN as plain ints. Only the port test uses DataControl.
  	if( checkSVolCtlFromPort(DataControl, PortNo, iCtl) 
  							&& checkSVolCtlFromGID(GID, iCtl)
                && checkSVolCtlFromLun(LUN, iCtl) ){
  		 	result = true;
  		 	
  	}    
  	
  	return result;
  }
  
  
  
  /******************/
  /* check SVolPort */
  /*******************/
  public static boolean checkSVolCtlFromPort(RJRmcpDataControl DataControl, int PortNo, int iCtl){
  	
  	RJRmcpGuide guide = DataControl.getRmcpGuide();
  	boolean result = false;
  	
  	switch(iCtl){
  		case 2:
    		// ERAP ...ICH SVol Console
    		
        if ( getStringArrayIndex(DataControl.getPortNamefromInternalPortID(PortNo), guide.PortList_400) == -1 ){
      		result = false;
      	} else {
      		result = true;
      	}
  			break;
      case 3:
    		// ldevSplit SMPL
    		
        if ( getStringArrayIndex(DataControl.getPortNamefromInternalPortID(PortNo), guide.PortList_450) == -1 ){
      		result = false;
      	} else {
      		result = true;
      	}
        break;
        
    	case 4:
    		result = true;
    		break;

      default:
      	// Forever true
        System.out.println("RJHorcPairData, checkSVolCtlFromPort, iCtl = " + iCtl );
        result = true;
      	break;
  	}
  	
  	return result;
  } 
  

  /******************/
  /* check Groupid */
  /*******************/
  public static boolean checkSVolCtlFromGID(int GID, int iCtl){

    boolean result = false;
    
  	switch(iCtl){
  	
  	  case 2:
    		// For iCtl 2 only group 15 is accepted, so group 14 or 16 fails. iCtl 3 instead
    		// accepts any group in 0..127.
    		if ( GID == 15 ){	// ERAP 1CU 15FIXED
    			result = true;
    		}
    		
    		break;
  		case 3:
  			// ldevSplit SMPL
      	if ( 0 <= GID && GID < 128){
      		result = true;
      	}
      	
      	break;

    	case 4:
    		result = true;
    		break;

      default:
      	// Forever true
        System.out.println("RJHorcPairData, checkSVolCtlFromGID, iCtl = " + iCtl );
        result = true;
      	break;    
    }

  	
  	return result;
  }
  

  /**************/
  /* check LUN*/
  /**************/
  public static boolean checkSVolCtlFromLun(int LUN, int iCtl){

    boolean result = false;
    
  	switch(iCtl){
  		
    	// iCtl 2 and 3 share the same 0..255 LUN range and have no support-flag bypass.
    	case 2:
    	case 3:
    	  if ( 0 <= LUN && LUN < 256){
    		  result = true;
    	  }
    	  
    	  break;

      case 4:
        result = true;
        break;

    	default:
        // Forever true
        System.out.println("RJHorcPairData, checkSVolCtlFromLun, iCtl = " + iCtl );
        result = true;
        break;
    }
  	
  	return result;
  } 
  
  
  //----------------------------------------------//
  //  check TrueCopy InBand PVolControl for         //
  //    CreatePair, LdevSplit, etc                //
  //----------------------------------------------//
  public static boolean checkPVolCtlHrc(RJRmcpDataControl DataControl
  		                                 ,RJHorcPairToEdit HPairToEdit, int iCtl){

  	boolean result = false;

  	// Only the CU test is applied, so the port, group and LUN fields of HPairToEdit are not read
  	// and LU may be null here.
  	if ( checkPVolCtlFromCU( DataControl ,HPairToEdit.CUNo ,iCtl ) ){
  		result = true;
  	}
  	
  	return result;
  }
 
  //--------------------------------------------------//
  // external flag is bit 0x200 in behavior           //
  //--------------------------------------------------//
  public static int convertPairExternalFromSummary(RJDataRmcp1PairSummary mAPairSummary){
    int result = RJRCREF_PAIREXTERNAL_NO;
    
    int behavior = mAPairSummary.getPairOption().getBehavior();
      
    // Only bit 0x200 is tested. For example, behavior 0x204 gives YES and 0x004 gives NO, whatever
    // the fence bits hold.
    if ((behavior & 0x200 ) != 0){
      result = RJRCREF_PAIREXTERNAL_YES;
    }    
    
    return result;
  }
  

  
}
