/*
 * Tracks pending per-CU edits of the SCP delay time (SusScpTime) against the stored CU option data
 * held by RJOMrcfGetData, and turns them into table rows and an apply request. presetCuOpt is
 * indexed by CU, and a slot holds an edited clone only while its timer differs from the stored
 * value. setCuOption fills the slots, getCuOption and getCuOptTable read them, and setApplyData
 * copies them into a clone of the stored option, sets FUNCSW_SIMF and starts the apply. Failures
 * return 7440 for missing data or a bad CU, and 55597 for a timer outside 0 to 600.
 */
package lanvivan.client.mrcf;

import java.awt.Color;
import java.util.ArrayList;

import lanvivan.client.com.RJCom;
import lanvivan.client.com.RJComPanel;
import lanvivan.client.com.RJComUty;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataWndInf;
import lanvivan.serverex.data.RMCPCUOption;
import lanvivan.serverex.data.RMCPCUofCUOption;
import lanvivan.client.horc.RJRCCellDatExt;

public class RJMrcfFcDataCtrl implements RJMrcfMacro
{
	RJOMrcfGetData              siDataCtrl              = null ;
	private RMCPCUofCUOption[]  presetCuOpt             = null;

	/**
	 * Inclusive bounds, in seconds, that isValidTimerData accepts: 0 through 600.
	 */
	public static final int CTG_TIMER_MAX 				= 600;
	public static final int CTG_TIMER_MIN 				= 0;
	public static final int CTG_TIMER_DEF 				= 120;
	public static final int CTG_TIMER_COL =3;
	final String TRC_FUNC 							= "FcDtcl";
	/**
	 * Column layout of the rows from getCuOptTable: column 0 holds the CU, column 1 the timer.
	 */
	final int FCV2_CTG_COLNUM 						= 2;
	final int FCV2_CTG_COL_CU 						= 0;
	final int FCV2_CTG_COL_TM 						= 1;
	/**
	 * Bit 10 (value 1024), which setPresetData ORs into FuncSWOption of the cloned option before
	 * sending it.
	 */
	final int FUNCSW_SIMF 						= (1<<10);
	RJDataWndInf FCT_COL_HD_CU=null;
	RJDataWndInf FCT_COL_HD_TM =null;
	/**
	 * Looks up both column header texts once; getCuOptTableColumn later reads them back through
	 * getGuidance.
	 */
	public RJMrcfFcDataCtrl(RJOMrcfGetData p)
	{
		siDataCtrl = p;
		FCT_COL_HD_CU = RJCom.getWinInf(p.data, "HMRCF", "MR_FCINF_CUCMB", "CU", Color.BLACK);
		FCT_COL_HD_TM = RJCom.getWinInf(p.data, "HMRCF", "FCT_TTL_SCPTM", "SCP Delay Time(sec.)", Color.BLACK);
	}
	RJDataControl getDataCtrl() { return siDataCtrl.data; }
	public void putLog(String func, String msg)
    {
        if ( func != null && msg != null)
            RJCom.putLog( siDataCtrl.getDataControl(), "[FC]", func, msg
                    , 0);
        else
            RJCom.putLog( siDataCtrl.getDataControl(), "[FC]", "error", "error"
                    , 0);
    }
	    /**
	     * Allocates an all-null presetCuOpt sized to the stored CU array, but only while none
	     * exists, so existing edits survive later calls; null input leaves presetCuOpt null.
	     */
	    void initPresetArea(RMCPCUofCUOption[] cuopt)
	    {
	        if ((cuopt != null) && (presetCuOpt == null))
	        presetCuOpt = new RMCPCUofCUOption[ cuopt.length ];
	    }
	    /**
	     * Clears the stored preset and error detail in RJOMrcfGetData, then empties each slot
	     * while keeping the array and its length.
	     */
	    void initPresetData()
	    {
	        siDataCtrl.deleteAllPresetData();
	        siDataCtrl.resetErrorDetail();
	        if (presetCuOpt != null)
	        {
	            for ( int i=0; i<presetCuOpt.length; i++)
	                presetCuOpt[i] = null;
	        }
	    }
	     /**
	      * Returns the CUSetting array of the stored option data, or null when none exists;
	      * setCuOption clones entries from it instead of editing them.
	      */
	     RMCPCUofCUOption[] getAllCuOption()
	     {
	         RMCPCUofCUOption[] cuopt = null;
	         RMCPCUOption option = siDataCtrl.data.getRmcpCUOptionData();
	         if (option != null)
	         cuopt = option.CUSetting;
	         return cuopt;
	     }
	     /**
	      * Prefers the pending edit for the CU and falls back to the stored entry. If no preset
	      * area exists yet, the first call only allocates it, so the stored entry answers. An
	      * out-of-range CU yields null, and each failing check logs.
	      */
	     RMCPCUofCUOption getCuOption( int cu)
	     {
	         RMCPCUofCUOption co = null;
	         if ( presetCuOpt != null)
	         {
	         if (isValidCu(cu, presetCuOpt.length))
	         co = presetCuOpt[ cu];
	         else
	         putLog(TRC_FUNC, "getCuOption(): invalid param.CU=" + RJComUty.itoh( cu, 2));
	         }
	         else
	         initPresetArea(getAllCuOption());
	         // Reached with co null when the CU has no edit, the CU is invalid, or the preset area
	         // was just created.
	         if (co == null)
	         {
	             RMCPCUofCUOption[] allCo = getAllCuOption();
	             if ( allCo != null)
	             {
	             if (isValidCu(cu, allCo.length))
	             co = allCo[ cu];
	             else
	             putLog(TRC_FUNC, "getCuOption(): invalid param.CU=" +RJComUty.itoh( cu, 2));
	             }
	         }
	         return co;
	     }
	       /**
	        * Builds one row per stored CU. Column 0 carries the CU index as its data, and column 1
	        * carries the effective timer, with any pending edit taking precedence, as its data and
	        * sort value.
	        */
	       RJRCCellDatExt[][] getCuOptTable()
	       {
	            RJRCCellDatExt[][] retdata = null;
	            RMCPCUofCUOption[] allCo = getAllCuOption();
	            if ( allCo != null)
	            {
	                retdata = new RJRCCellDatExt[ allCo.length ][ FCV2_CTG_COLNUM ];
	                for ( int ii=0; ii<allCo.length; ii++)
	                {
	                    int sortParam = -1;
	                    String strShow = null;
			                retdata[ ii][ FCV2_CTG_COL_CU ] =
			                            new RJRCCellDatExt( RJComUty.itoh( ii, 2)
			                                                         , 0
			                                                         , 16);
			            retdata[ ii][ FCV2_CTG_COL_CU].setData( ii);
			            RMCPCUofCUOption co = getCuOption( ii);
			            // Both the stored and the effective entry must exist; otherwise the cell
			            // shows ERR_STRING with -1, which is below every valid timer from 0 to
			            // 600.
			            if ((allCo[ ii] != null) &&(co != null))
			            {
			                sortParam = co.SusScpTime;
			                strShow = Integer.toString(co.SusScpTime);
			            }
			            else
			            {
			                sortParam = -1;
			                strShow = RJOMrcfGetData.ERR_STRING;
			                putLog(TRC_FUNC, "getCuOptTable(): Invalid data.CU=" +RJComUty.itoh( ii, 2));
			            }
			            retdata[ ii][ FCV2_CTG_COL_TM ] =
                                new RJRCCellDatExt( strShow
                                                , 0
                                                    , 16);
			            retdata[ ii][ FCV2_CTG_COL_TM].setData( sortParam);
			            retdata[ ii][ FCV2_CTG_COL_TM].setSortAttr( 2);
			            retdata[ ii][ FCV2_CTG_COL_TM].setSortValue( sortParam);
			            int crAttrA = retdata[ ii][ FCV2_CTG_COL_CU].getAttr();
			            int crAttrB = retdata[ ii][ FCV2_CTG_COL_TM].getAttr();
			            // Bit 1 is set on both cells of a row with a pending edit. The length
			            // check keeps isPresetCu inside presetCuOpt when the stored array is
			            // longer.
			            if ( (presetCuOpt != null) && (ii < presetCuOpt.length) && isPresetCu(ii) )
			            {
			                crAttrA = crAttrA|1;
			                crAttrB = crAttrB|1;
			            }
			            retdata[ ii][ FCV2_CTG_COL_CU].setAttr(crAttrA);
			            retdata[ ii][ FCV2_CTG_COL_TM].setAttr(crAttrB);
	               }
	            }
	    		else
			    {
					putLog(TRC_FUNC, "getCuOptTable(): No option data.");
					// Without option data the table still has 64 rows, each showing ERR_STRING
					// with data -1, with no sort setup and no preset marking.
					retdata = new RJRCCellDatExt[ 64 ][ FCV2_CTG_COLNUM ];
					for ( int ii=0; ii<64; ii++)
	    				{
	    					retdata[ ii][ FCV2_CTG_COL_CU ] =
								new RJRCCellDatExt( RJComUty.itoh( ii, 2)
											, 0
												, 16);
			    			retdata[ ii][ FCV2_CTG_COL_CU].setData( ii);
	    					retdata[ ii][ FCV2_CTG_COL_TM] =
                    		                        new RJRCCellDatExt( RJOMrcfGetData.ERR_STRING
                                                                , 0
                                                                    , 16);
	    					retdata[ ii][ FCV2_CTG_COL_TM].setData( -1);
	    			}
                }
                return retdata;
            }
        /**
         * Header texts from the constructor lookups, in column order.
         */
        String[] getCuOptTableColumn()
        {
            String[] retstr;
            retstr = new String[ FCV2_CTG_COLNUM ];
            retstr[FCV2_CTG_COL_CU] = FCT_COL_HD_CU.getGuidance();
            retstr[FCV2_CTG_COL_TM] = FCT_COL_HD_TM.getGuidance();
            return retstr;
        	 }
    	/**
    	 * Holds only the CU header, because FCV2_CTG_COLNUM - 1 is 1.
    	 */
    	String[] getCuOptTblRestoreColumn()
        {
        	String[] rtnStr = new String[ FCV2_CTG_COLNUM- 1];
        	rtnStr[ FCV2_CTG_COL_CU] = FCT_COL_HD_CU.getGuidance();
        	return rtnStr;
        }
    /**
     * Records a timer edit for a CU and returns 0, 7440 or 55597. A value equal to the stored one
     * removes the pending entry, so only real changes remain. Example: with 120 stored, setting 90
     * creates an edited clone holding 90, and setting 120 afterwards clears the slot.
     */
    int setCuOption( int cu, int timer)
    {
        int errCd = 0;
        if (isValidTimerData(timer) == true)
        {
        if ( presetCuOpt == null)
        	initPresetArea(getAllCuOption());
        // presetCuOpt stays null when no stored data exists, and that case returns 7440 like an
        // invalid CU.
        if ((presetCuOpt != null) && (isValidCu(cu, presetCuOpt.length) == true))
        {
            RMCPCUofCUOption[] allCo = getAllCuOption();
            if ( allCo != null)
            {
                if ( allCo[ cu] != null)
                {
                    if ( presetCuOpt[ cu] != null)
                    {
                        if ( timer != allCo[ cu].SusScpTime)
                        	presetCuOpt[ cu].SusScpTime = timer;
                        else
                        	presetCuOpt[ cu] = null;
                    }
                    else
                    {
                            if ( timer != allCo[ cu].SusScpTime)
                            {
                                // Cloning leaves the stored entry unchanged until the apply writes
                                // the edit.
                                presetCuOpt[ cu] = (RMCPCUofCUOption)allCo[ cu].clone();
                                presetCuOpt[ cu].SusScpTime = timer;
                            }
                    }
                }
                else
                {
                         putLog(TRC_FUNC, "setCuOption(): No Data.CU=" + cu);
                         errCd = 7440;
                }

             }
            else
            {
                    putLog(TRC_FUNC, "setCuOption(): No Data.");
                    errCd = 7440;
           }
        }
        else
        {
            putLog(TRC_FUNC, "setCuOption(): Invalid CU. CU=" + cu);
            errCd = 7440;
        }
        }
        else
        {
            putLog(TRC_FUNC, "setCuOption(): Invalid timer. CU=" + cu
                 + " Timer=" + timer);
            errCd = 55597;
        }
		return errCd;
    }
    	/**
    	 * True exactly when 0 <= timer <= 600: 600 passes, while 601 and -1 fail.
    	 */
    	boolean isValidTimerData( int timer)
    	{
        	boolean retTout = true;
        	if ( timer >= CTG_TIMER_MIN)
        	{
	            if ( timer > CTG_TIMER_MAX)
	            	retTout = false;
        	}
        	else
            	retTout = false;
        	return retTout;
    	}
	/**
	 * Half-open check 0 <= cu < total, logging both values on failure; a total of 64 accepts 0
	 * through 63.
	 */
	boolean isValidCu( int iCUNum, int iTotCuSu)
    {
        boolean retFlg = true;
        if ((0 <= iCUNum) && (iCUNum < iTotCuSu))
            retFlg = true;
        else
        {
            retFlg = false;
            putLog( TRC_FUNC, "isValidCu(): Invalid CU. CU=" +iCUNum
                                                                               + " Prm="
                                                                               + iTotCuSu);
        }
        return retFlg;
    }
	    /**
	     * True when at least one slot holds an edit. The null check comes first because
	     * getPresetCuOptCnt logs when the array is null.
	     */
	    boolean isPresetDataExist()
	    {
	    	boolean retFlg = false;
	        if ( presetCuOpt != null)
	        {
		        if (getPresetCuOptCnt() != 0)
		    		retFlg = true;
        	}
           return retFlg;
       }
	    /**
	     * The index must lie within presetCuOpt; getCuOptTable checks the length before calling.
	     */
	    boolean isPresetCu( int iCuNumber)
	    {
	        boolean retFlg = false;
	        if (( presetCuOpt != null) && ( presetCuOpt[ iCuNumber] != null))
	        retFlg = true;
	        return retFlg;
	    }
   /**
    * Resets iPresetNum, writes the edits through setPresetData, and starts the apply only when
    * that returns 0. The result holds two codes, taken from statList positions 0 and 1 when
    * present; otherwise it holds MSG_FUNC with 7440 or the setPresetData code. A null panel gives
    * 7440 and writes nothing.
    */
   RJMrcfApplyRslt  setApplyData(RJComPanel PWinObj)
   {
		RJMrcfApplyRslt	obj_ret = null;
		int	ret = 0;
		siDataCtrl.iPresetNum = 0;
		if ( PWinObj != null)
		{
			ret = setPresetData();
			if ( ret == 0)
			{
				siDataCtrl.omrcfApplyStart(PWinObj);
				   // statList is read only after omrcfApplyStart returns; its first two elements
				   // are cast to Integer.
				   if ( siDataCtrl.statList != null)	
				   {
					Integer	autMsg	= (Integer)	siDataCtrl.statList.get(0);
					Integer	nomMsg	= (Integer)	siDataCtrl.statList.get(1);
					obj_ret	= makeApplyRsltMsg(autMsg, nomMsg);
					obj_ret.errDtl =	siDataCtrl.errInf;
				}
				else
				{
			    	putLog(TRC_FUNC, "setApplyData(): Result data failed.");
					obj_ret = makeApplyRsltMsg(RJOMrcfGetData.MSG_FUNC, 7440);
			   }
		}
		else
		{
	    		putLog(TRC_FUNC, "setApplyData(): Set operation failed.");
	            	obj_ret = makeApplyRsltMsg(RJOMrcfGetData.MSG_FUNC, ret);
		    }
		}
		else
		{
			putLog(TRC_FUNC, "setApplyData(): Invalid parameter.");
	        obj_ret = makeApplyRsltMsg(RJOMrcfGetData.MSG_FUNC, 7440);
	    }
		return obj_ret;
	}
            /**
             * Clones the stored option, sets FUNCSW_SIMF, copies SusScpTime for each CU with a
             * pending edit, and passes the clone to the data control through setObject. Any
             * failure returns 7440 and sends nothing. A preset area that was never allocated also
             * counts as a failure.
             */
            private int setPresetData()
          	{
          		int				ret = 0;
          		RMCPCUOption	org = siDataCtrl.data.getRmcpCUOptionData();
          		RMCPCUOption	clo = null;
          		if ( org != null)
          		{
          			clo = (RMCPCUOption) org.clone();
          			if ( clo != null)
          			{
				    	if ( presetCuOpt != null)
				    	{
				    		clo.FuncSWOption	|= FUNCSW_SIMF;
					    	for ( int ii=0; ii<presetCuOpt.length; ii++)
					    	{
					    		// Only edited slots are copied. A null stored entry for an edited
					    		// CU stops the loop, and the clone is not sent.
					    		if ( presetCuOpt[ ii] != null)
					    		{
					    			if ( clo.CUSetting[ ii] != null)
					    			{
							    		clo.CUSetting[ ii].SusScpTime	= presetCuOpt[ ii].SusScpTime;
						    		}
						    		else
						    		{
										putLog(TRC_FUNC, "setPresetData(): Invalid default data. CU="+ ii);
										ret	= 7440;
										break;
						    		}
				    			}
				    		}
				    		if ( ret == 0)
				    		siDataCtrl.getDataControl().setObject( clo);
				    	}
						else
						{
						  	putLog(TRC_FUNC, "setPresetData(): Preset data failed.");
							ret = 7440;
						}
          			}
          			else
          			{
          				putLog(TRC_FUNC, "setPresetData(): Clone data failed.");
          				ret	= 7440;
          			}
          		}
          		else
          		{
          			putLog(TRC_FUNC, "setPresetData(): Default data failed.");
          			ret	= 7440;
          		}
          		return ret;
     	}
   	/**
   	 * The result's alMsg holds exactly two boxed values: the function code, then the result code.
   	 */
   	private RJMrcfApplyRslt makeApplyRsltMsg( int func, int res)
    {
    	RJMrcfApplyRslt	obj_ret = new RJMrcfApplyRslt();
    	obj_ret.alMsg	= new ArrayList<>();
    	obj_ret.alMsg.add( new Integer( func));
    	obj_ret.alMsg.add( new Integer( res));
    	return obj_ret;
	}

      /**
       * Counts the non-null slots; a null array logs and gives 0.
       */
      int getPresetCuOptCnt()
      {
      int returnCnt = 0;

      if ( presetCuOpt != null)
      {
      for ( int ii = 0; ii < presetCuOpt.length; ii++)
      {
          if ( presetCuOpt[ ii] != null)
                  returnCnt++;
         }
        }
         else
                            putLog(TRC_FUNC, "getPresetCuOptCnt(): No data.");
                                return returnCnt;
                        }
                            /**
                             * Discards one CU's pending edit; an invalid index is logged by
                             * isValidCu and otherwise ignored.
                             */
                            void resetPresetCuOpt( int ccu)
                               {
                                     if (( presetCuOpt != null) && ( isValidCu( ccu, presetCuOpt.length) == true))
                              {
                             presetCuOpt[ ccu]=null;
                                }
                               }
						/**
						 * Requires the stored option data to have CLPR, SLPR and CU arrays with no
						 * null element, plus a SystemSetting. Every check runs and logs its own
						 * failure, and any failure makes the result false.
						 */
						boolean 						isValidCuOpt( )
						{
							boolean				iVali 	= true;
							RMCPCUOption 	tinTot	= siDataCtrl.data.getRmcpCUOptionData();
							if ( tinTot != null)
							{
								if( !isValidCuOpt_Obj( tinTot.CLPRSetting))
								{
									putLog(TRC_FUNC, "isValidCuOpt(): Invalid CLPR Inf.");
									iVali = false;
								}
								if( !isValidCuOpt_Obj( tinTot.SLPRSetting))
								{
									putLog(TRC_FUNC, "isValidCuOpt(): Invalid SLPR Inf.");
									iVali = false;
								}
								if( null == tinTot.SystemSetting )
								{
									putLog(TRC_FUNC, "isValidCuOpt(): Invalid System Inf.");
									iVali = false;
								}
								if( !isValidCuOpt_Obj( tinTot.CUSetting))
								{
									putLog(TRC_FUNC, "isValidCuOpt(): Invalid CU Inf.");
									iVali = false;
								}
							}
							else
							{
			                    putLog(TRC_FUNC,
			                                            "isValidCuOpt(): No data.");
                     			iVali = false;
	                      }
						return iVali;
		           			}
						/**
						 * A null array or any null element fails, and the scan stops at the first
						 * null; an empty array passes.
						 */
						private boolean 		isValidCuOpt_Obj( Object[] tinSub)
						{
							boolean				iOk = true;
							if ( tinSub != null)
							{
								for( int i= 0; i<tinSub.length; i++)
								{
									if(null == tinSub[i] )
									{
										putLog(TRC_FUNC, "isValidCuOpt_Obj(): Invalid individual data.");
										iOk = false;
										break;
									}
								}
							}
							else
							{
								putLog(TRC_FUNC, "isValidCuOpt_Obj(): No data.");
		                        iOk = false;
							}
							return iOk;
					}
		}
