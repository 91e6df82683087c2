/*
 * Validates and fills the Swing fields used to enter RCU settings. The checks parse text as
 * hexadecimal or decimal against fixed or API-dependent ranges, and pair port boxes with each
 * other or with destination fields. The filler methods load port combo boxes from port lists or
 * from port-mode data. A failing check usually clears the field, moves focus to it and calls
 * setErrorFlg(false); within this class the public error_flg field starts true and is only ever
 * lowered, and callers read it with getErrorFlg after a series of checks. The Check...Status
 * methods show an existing unit's data read-only: they disable a number of boxes, then write
 * values through the Add...Status helpers, which pick the box by index.
 */
package lanvivan.client.horc;

import java.util.ArrayList;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTextField;

import lanvivan.client.com.RJCom;
import lanvivan.client.com.RJComUty;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataControlDoing;
import lanvivan.client.data.RJDataRmcp1PathtoRCU;
import lanvivan.client.data.RJDataRmcp1RCU;

/*
 * [ RCU関連のキー入力チェック ]
 * 
 * Description: RCU関連のキー入力チェックを行う
 */

public class RJHorcCheckRcuKey implements RJRmcpMacro {
	// Errorが発生したことを知らせるFLAG
	public boolean			error_flg	= true;

	// DataControl
	RJDataControl data;
	// Guide
	RJRmcpGuide				RJHorcGuide;
    /**
     * Supplies the port-name lookup used by AddPathStatus and the support test in CheckPortRange,
     * and is passed to each RJPortDataControl built while filling port boxes.
     */
    RJRmcpDataControl rmcpData;
	/**
	 * Constructor [ RJHorcCheckRcuKey ]
	 * 
	 */
	public RJHorcCheckRcuKey (RJRmcpDataControl rmcpData) {

        // Both the data control and the guide are taken from rmcpData once here, so later logging
        // and guide lookups use the objects it held at construction time.
        this.data = rmcpData.getDataControl();
		RJHorcGuide = rmcpData.getRmcpGuide();
        this.rmcpData = rmcpData;
	}

	/**********************************************************/
	/*
	 * SN Check Routine
	 *
	 */
	/**********************************************************/
	public boolean CheckSNParam(JTextField iField) {

		// Returns true only for a non-empty field whose text, padded and cut to its last five
		// characters, is all printable ASCII. The local error_flg hides the field of the same
		// name, so the shared flag changes only through setErrorFlg.
		boolean error_flg;
		String iString;
		
		int iPosition;
		
		iPosition = iField.getText().length();
		
		if ( iPosition > 0 )
		{
			error_flg   = true;
			// 先頭を 0 で埋めて末尾5文字を取り出す
			iString     = "00000" + iField.getText();
			// Cutting at the original length always leaves the last five characters: "123" gives
			// "00000123".substring(3) = "00123", and "1234567" gives "000001234567".substring(7) =
			// "34567".
			iString     = iString.substring( iPosition );
			
			// The padded value is written back before the character test, so a failing entry is
			// reformatted first and then cleared below.
			iField.setText( iString );
			
			// 1Byteずつキャラクタを作成する
			char[]  iValTemp = iString.toCharArray();
			
			for ( int iCnt = 0 ; iCnt < iValTemp.length ; iCnt++ )
			{
				// Characters from space (0x20) through tilde (0x7E) pass; the first character
				// outside that range stops the loop and fails the check.
				if (( ' ' <= iValTemp[iCnt] ) && ( iValTemp[iCnt] <=  '~' ) )
					error_flg = true;
				else
				{
					error_flg = false;
					break;
				}
			}
		}
		else
		{
			// An empty field fails here, unlike the SSID and destination checks, which accept
			// blanks.
			error_flg = false;
		}
		
		if ( error_flg == false )
		{
			iField.setText("");
			iField.requestFocus();
			setErrorFlg( false );
		}
		
		return error_flg;

	} // Function


	/**********************************************************/
	/*
	 * Control-ID Check Routine
	 *
	 */
	/**********************************************************/
	public boolean CheckCtlIDParam(JTextField iField)
	{

		// Accepts only a hexadecimal value from 0 to 9, so "A" parses to 10 and is rejected. Empty
		// or non-hex text makes parseInt throw and takes the catch branch, which also prints the
		// exception message.
		boolean error_flg;
		
		try
		{
			int iCnt = Integer.parseInt( iField.getText() , 16 );
			
			if ( (0 <= iCnt) && (iCnt <= 9 ) )
				error_flg = true;
			else
			{
				iField.setText( "" );
				iField.requestFocus();
				setErrorFlg( false );
				error_flg = false;
			}
		}
		catch( Exception e )
		{
			iField.setText( "" );
			iField.requestFocus();
			setErrorFlg( false );
			error_flg = false;
			System.out.println( e.getMessage() );
		}
		
		return error_flg;

	} // Function
			
	
	/**********************************************************/
	/*
	 * SSID Check Routine
	 *
	 */
	/**********************************************************/
	public boolean CheckSSIDParam(JTextField iField)
	{
		// The allowed range depends on the guide's API kind: kind 3 allows 1 to 0xFFFF, any other
		// kind 4 to 0xFFFE. So "FFFF" and "3" both pass only under kind 3.
		boolean error_flg;
		int iMin;
		int iMax;
		
		// ApiKind が 3 の場合は SSID に 0xFFFF も設定可能とする
		if ( 3 != RJHorcGuide.getApiKind() )
		{
			iMin = 4;
			iMax = 0xFFFE;
		}
		else
		{
			iMin = 1;
			iMax = 0xFFFF;
		}
		
		// 空欄でも可とする
		if ( iField.getText().length() != 0 )
		{
			try
			{
				int iCnt = Integer.parseInt( iField.getText() , 16 );

				if ( (iMin<= iCnt) && (iCnt <= iMax ) )
				{
					error_flg = true;
				}
				else
				{
					iField.setText( "" );
					iField.requestFocus();
					setErrorFlg( false );
					error_flg = false;
				}
			}
			catch( Exception e )
			{
				iField.setText( "" );
				iField.requestFocus();
				setErrorFlg( false );
				error_flg = false;
			}
		}
		else
		{
			error_flg = true;
		}		
		
		return error_flg;

	} // Function
	
	
	/**********************************************************/
	/*
	 * 入力チェック Routine
	 *
	 */
	/**********************************************************/
	public boolean CheckInPutParam( JTextField iField01,JTextField iField02, JTextField iField03, JTextField iField04 )
	{
	    
	    // Each of the four fields sets one bit when it is blank or disabled, and the check fails
	    // only when all four bits are set (0x0F). Example: with only the third field filled, iFlg
	    // is 0x01|0x02|0x08 = 0x0B, which passes.
	    boolean error_flg;
		int	    iFlg = 0;
	    
		// 全て空欄または Inactive の場合は Error とする
		if ( ( iField01.getText().length() == 0 )		// 空欄
		  || ( iField01.isEnabled() == false ) )		// Inactive
		{
			iFlg = iFlg | 0x01;
		}
		
		if ( ( iField02.getText().length() == 0 )		// 空欄
		  || ( iField02.isEnabled() == false ) )		// Inactive
		{
			iFlg = iFlg | 0x02;
		}
		
		if ( ( iField03.getText().length() == 0 )		// 空欄
		  || ( iField03.isEnabled() == false ) )		// Inactive
		{
			iFlg = iFlg | 0x04;
		}
		
		if ( ( iField04.getText().length() == 0 )		// 空欄
		  || ( iField04.isEnabled() == false ) )		// Inactive
		{
			iFlg = iFlg | 0x08;
		}
		
		if ( iFlg == 0x0f )
		{
			// No field is cleared or focused here; only the shared flag is latched.
			error_flg = false;
			setErrorFlg( false );
		}
		else
			error_flg = true;
		
		return error_flg;

	} // Function


	/**********************************************************/
	/*
	 * Destination Check Routine
	 *
	 */
	/**********************************************************/
	public boolean CheckDestParam(JTextField iField)
	{
	    
		// Accepts a blank field or a hexadecimal value from 0 to 0xFD, so "FE" and "FF" are
		// rejected. A rejected value is cleared and focused, but this check does not call
		// setErrorFlg, so only its return value reports the failure.
		boolean error_flg;

		// 空欄でも可とする
		if ( iField.getText().length() != 0 )
		{
			try
			{
				int iCnt = Integer.parseInt( iField.getText() , 16 );

				if ( (0 <= iCnt) && (iCnt <= 0xFD ) )
					error_flg = true;
				else
				{
					iField.setText( "" );
					iField.requestFocus();
					error_flg = false;
				}
			}
			catch( Exception e )
			{
				iField.setText( "" );
				iField.requestFocus();
				error_flg = false;
			}
		}
		else
		{
			error_flg = true;
		}		
		
		return error_flg;

	} // Function

	/**********************************************************/
	/*
	 * Port Check Routine
	 *
	 */
	/**********************************************************/
	public boolean CheckPortParam(String iPort)
	{
		boolean	error_flg;
		
		// A port string equal to the single space " " is the unselected entry that the MCU fillers
		// put first in each box; that entry returns false and any other string returns true.
		if ( iPort.compareTo( " " ) == 0 )
		{
			error_flg = false;
			
		}else
			error_flg = true;
		
		return error_flg;

	} // Function

	/**********************************************************/
	/*
	 * MCU-RCU Port Check Routine
	 *
	 */
	/**********************************************************/
	public boolean CheckMRCUPortParam( JComboBox iField01, JComboBox iField02 )
	{
	    
		// The two boxes must agree. Both selected, or both on the blank entry, returns true;
		// exactly one selected returns false, latches the flag and moves focus to the second box
		// whichever one is blank.
		boolean error_flg = false;
		
		//
		// MCU Port
		//
		
		if ( true == CheckPortParam((String) iField01.getSelectedItem()) )
		{
			//
			// RCU Port
			//
				if ( true == CheckPortParam((String) iField02.getSelectedItem()) )
				{
					error_flg = true;
				}
					else
				{
					// Check Error
					setErrorFlg( false );
					iField02.requestFocusInWindow();			
				}
		}
		else
		{
			if ( true == CheckPortParam((String) iField02.getSelectedItem()) )
			{
					// Check Error
					setErrorFlg( false );
					iField02.requestFocusInWindow();			
			}
				else		
					error_flg = true;
		}

		return error_flg;		
		
	} // Function


	/**********************************************************/
	/*
	 * MCU-DestValue Check Routine
	 *
	 */
	/**********************************************************/
	public boolean CheckMCUDestParam(JComboBox iField01, JTextField iField02)
	{
		// Pairs a port box with a destination field: a selected port needs a non-empty
		// destination, and a blank port needs an empty one. A mismatch clears the text, focuses it
		// and latches the flag; when the text is already empty the clearing changes nothing.
		boolean error_flg = false;
		
		//
		// MCU Port
		//
		
		if ( true == CheckPortParam((String) iField01.getSelectedItem()) )
		{
			//
			// RCU DestValue
			//
			if( 0 != iField02.getText().length())
			{
				error_flg = true;
			}
			else
			{
				// Check Error
				iField02.setText("");
				iField02.requestFocus();
				setErrorFlg( false );					
			}
		}
		else
		{
			if( 0 == iField02.getText().length() ) 
		         error_flg = true;
			else
			{
				// check Error
				iField02.setText("");
				iField02.requestFocus();
				setErrorFlg( false );
			}
		}

		return error_flg;

	} // Function


    //
    // MCU Port 8個の設定値での入力チェックを行う
    // 全て未選択または Inactive の場合は Error とする
    //
    public boolean CheckPortAllParam( JComboBox iField01, JComboBox iField02, JComboBox iField03, JComboBox iField04, 
                                    JComboBox iField05, JComboBox iField06, JComboBox iField07, JComboBox iField08 )
               
    {
        
        // The return value is always true. The outcome shows only through the shared flag, which
        // is latched false when all eight boxes are on the blank entry or disabled. Each selected
        // item is cast to String and compared with equals, so each box needs a String selected.
        boolean	    error_flg;

        error_flg = true;
        
        if (    ( (((String) iField01.getSelectedItem()).equals(" ") == true)||(iField01.isEnabled()==false) )
             && ( (((String) iField02.getSelectedItem()).equals(" ") == true)||(iField02.isEnabled()==false) )
             && ( (((String) iField03.getSelectedItem()).equals(" ") == true)||(iField03.isEnabled()==false) )
             && ( (((String) iField04.getSelectedItem()).equals(" ") == true)||(iField04.isEnabled()==false) )
             && ( (((String) iField05.getSelectedItem()).equals(" ") == true)||(iField05.isEnabled()==false) )
             && ( (((String) iField06.getSelectedItem()).equals(" ") == true)||(iField06.isEnabled()==false) )
             && ( (((String) iField07.getSelectedItem()).equals(" ") == true)||(iField07.isEnabled()==false) )
             && ( (((String) iField08.getSelectedItem()).equals(" ") == true)||(iField08.isEnabled()==false) ) )
        {
            setErrorFlg( false );
        }

        return error_flg;

    } // Function

    //
    //MCU Port 8個の ComboBox にポート情報をセットする
    // 
    public boolean Add_McuPortAll( RJDataControl data, int iType, JComboBox iField01, JComboBox iField02, JComboBox iField03, JComboBox iField04,
                                    JComboBox iField05, JComboBox iField06, JComboBox iField07, JComboBox iField08){
        
        // Passes -1 as the RCP number to the full overload; with iType 5 that number is not used.
        return Add_McuPortAll( data, iType, iField01, iField02, iField03, iField04, iField05, iField06, iField07, iField08, -1 );
    }

    public boolean Add_McuPortAll( RJDataControl data, int iType,
            JComboBox iField01, JComboBox iField02, JComboBox iField03, JComboBox iField04, 
            JComboBox iField05, JComboBox iField06, JComboBox iField07, JComboBox iField08,
            int iRcpNo)
    {
        
        // Appends the same list to all eight boxes: first the blank entry, then the name of each
        // port whose mode equals iType. Existing items are kept, and the method always returns
        // true.
        boolean	    error_flg;
        int		    iCnt,iNum;
        int[]		iMCU_Port_No = null;
        RJPortDataControl  iPort;

        error_flg = true;
        iCnt      = 0;
        iNum      = 0;
        
        iPort = new RJPortDataControl(rmcpData);
        
        // MCU Port No 


        if(iType != 5){
            // For any iType other than 5, the candidates come from getRCPList(iRcpNo), and each
            // element is cast to Integer and unboxed into the array.
            ArrayList iMCUList = iPort.getRCPList(iRcpNo);
	        
            iMCU_Port_No = new int[iMCUList.size()];
            
            for ( int i=0; i<iMCUList.size(); i++){
                iMCU_Port_No[i] = (Integer)iMCUList.get(i);
            }
        
        }
        else{
            // iType 5 takes every port number from getPortList instead.
            iMCU_Port_No = iPort.getPortList();
            
        }
        
        // 未選択用の空白項目を追加する
        iField01.addItem(" ");
        iField02.addItem(" ");
        iField03.addItem(" ");
        iField04.addItem(" ");
        iField05.addItem(" ");
        iField06.addItem(" ");
        iField07.addItem(" ");
        iField08.addItem(" ");

        for ( iCnt = 0; iCnt < iMCU_Port_No.length; iCnt++ )
        {
            // Ports are filtered by mode, so a box can end up holding only the blank entry when no
            // port matches iType.
            if ( iPort.getMode(iMCU_Port_No[iCnt]) == iType )
            {
                iField01.addItem( iPort.convertPortNoToName(iMCU_Port_No[iCnt]) );
                iField02.addItem( iPort.convertPortNoToName(iMCU_Port_No[iCnt]) );
                iField03.addItem( iPort.convertPortNoToName(iMCU_Port_No[iCnt]) );
                iField04.addItem( iPort.convertPortNoToName(iMCU_Port_No[iCnt]) );
                iField05.addItem( iPort.convertPortNoToName(iMCU_Port_No[iCnt]) );
                iField06.addItem( iPort.convertPortNoToName(iMCU_Port_No[iCnt]) );
                iField07.addItem( iPort.convertPortNoToName(iMCU_Port_No[iCnt]) );
                iField08.addItem( iPort.convertPortNoToName(iMCU_Port_No[iCnt]) );

                iNum++;
            }
        }

        iPort = null;
        
        return error_flg;
    }


	/**********************************************************/
	/*
	 * Fibre-RCU Port All 設定値選択 Routine
	 *
	 */
	/**********************************************************/
	public void Init_FibreRcuPortAll( JComboBox iField01, JComboBox iField02, JComboBox iField03, JComboBox iField04,
	                                  JComboBox iField05, JComboBox iField06, JComboBox iField07, JComboBox iField08 )
	{
	    
		int iCnt;
		
		// Appends every entry of the guide's full PortList to all eight boxes in the same order,
		// without filtering and without a blank entry.
		for ( iCnt = 0; iCnt < RJHorcGuide.PortList.length; iCnt++ )
		{
        	iField01.addItem( RJHorcGuide.PortList[iCnt] );
        	iField02.addItem( RJHorcGuide.PortList[iCnt] );
        	iField03.addItem( RJHorcGuide.PortList[iCnt] );
        	iField04.addItem( RJHorcGuide.PortList[iCnt] );
        	iField05.addItem( RJHorcGuide.PortList[iCnt] );
        	iField06.addItem( RJHorcGuide.PortList[iCnt] );
        	iField07.addItem( RJHorcGuide.PortList[iCnt] );
        	iField08.addItem( RJHorcGuide.PortList[iCnt] );
		}
		
		return;

	} // Function
	
	
	/**********************************************************/
	/*
	 * LDKC-SSID Status Routine
	 *
	 */
	/**********************************************************/
	public void CheckSSIDStatus( int GetSSID, RJDataRmcp1RCU iData,
						    	 JTextField iField01, JTextField iField02, JTextField iField03,
						    	 JLabel     iLabel01, JLabel     iLabel02, JLabel     iLabel03 )
	{
	    
		// Shows an RCU's SSIDs read-only. The switch below disables and greys the boxes first; the
		// loop at the end then writes SSID i into box i through AddSsidStatus.
		int		i;
		int[]	iRockData = new int[4];
		int		iVal;

		//
		// Init...(各 Box / Label を無効にする・・このときはまだ Add しない)
		//
		
		switch( GetSSID )
		{
			// GetSSID 1 disables one box and 2 disables two. Any other value, including 0 or
			// values above 3, falls to default and disables all three.
			case 1:
				//
				// Box:01
				//
				ProcessOfSsid( iField01, iLabel01 );
				break;
			case 2:
				//
				// Box:01,02
				//
				//
				// Box Control
				//
				ProcessOfSsid( iField01, iLabel01 );
				//
				// Box Control
				//
				ProcessOfSsid( iField02, iLabel02 );
				break;
				
			default:
				//
				// Box:01,02,03
				//
				//
				// Box Control
				//
				ProcessOfSsid( iField01, iLabel01 );
				//
				// Box Control
				//
				ProcessOfSsid( iField02, iLabel02 );
				//
				// Box Control
				//
				ProcessOfSsid( iField03, iLabel03 );
				break;
		}
		
		//
		// SSID
		//

		System.out.println( "CheckSSIDStatus() NumofSSID -> " + GetSSID );
		
		// The array from getSSID replaces the four-element one allocated above. It must hold at
		// least GetSSID entries, or the fill loop throws ArrayIndexOutOfBoundsException.
		iRockData = iData.getSSID();

		// debug
		System.out.println( "CheckSSIDStatus() rcu.getSN()        -> " + iData.getSN() );
		System.out.println( "CheckSSIDStatus() rcu.getCUNo()      -> " + Integer.toHexString( iData.getCUNo() ) );
		System.out.println( "CheckSSIDStatus() rcu.getNumofSSID() -> " + iData.getNumofSSID() );
		
		// This debug loop is bounded by the RCU's own SSID count, which may differ from GetSSID.
		for ( i = 0 ; i < iData.getNumofSSID() ; i++ )
		{
			System.out.println( "CheckSSIDStatus() iSsidNo[" + i + "] -> " + Integer.toHexString( iRockData[i] ));
		}

		// AddSsidStatus ignores indices above 2, so a GetSSID above 3 fills nothing beyond the
		// third box.
		for( i = 0; i < GetSSID; i++ )
		{
			iVal = iRockData[i];
			
			AddSsidStatus( i, iVal, iField01, iField02, iField03 );
		}
		
		return;
	
	} // Function


	/**********************************************************/
	/*
	 * SSID Status Process Routine
	 *
	 */
	/**********************************************************/
	public void ProcessOfSsid( JTextField iField, JLabel iLabel )
	{
	    
		//
		// Box Control
		//
		iField.setEnabled( false );
	
		//
		// Label Control
		//
		iLabel.setEnabled( false );
		
		//
		// Box Control
		//
		iField.setBackground(RJHorcGuide.EDITBOX_DCLR.getColor());
		
		return;
	
	} // Function


	/**********************************************************/
	/*
	 * MCU-RCU Status Routine
	 *
	 */
	/**********************************************************/
	public void CheckPathStatus( int GetPath, ArrayList iRJDataRmcp1PathtoRCU,
								 JComboBox iField01, JComboBox iField02, JComboBox iField03, JComboBox iField04,
								 JComboBox iField05, JComboBox iField06, JComboBox iField07, int iCtl )
	{
		
		// Shows the ports of existing paths read-only. The switch disables the first GetPath boxes
		// for values 1 to 7 and disables none for any other value. Each path's port number then
		// goes to AddPathStatus for box i.
		int		i;
		int		iVal;
		
		//
		// Init...(各 Box を無効にする・・このときはまだ AddItem はしない)
		//
		
		switch( GetPath )
		{
			case 1:
				ProcessOfPath( iField01 );
				break;
			case 2:
				ProcessOfPath( iField01 );
				ProcessOfPath( iField02 );
				break;
			case 3:
				ProcessOfPath( iField01 );
				ProcessOfPath( iField02 );
				ProcessOfPath( iField03 );
				break;
			case 4:
				ProcessOfPath( iField01 );
				ProcessOfPath( iField02 );
				ProcessOfPath( iField03 );
				ProcessOfPath( iField04 );
				break;
			case 5:
				ProcessOfPath( iField01 );
				ProcessOfPath( iField02 );
				ProcessOfPath( iField03 );
				ProcessOfPath( iField04 );				
				ProcessOfPath( iField05 );
				break;
			case 6:
				ProcessOfPath( iField01 );
				ProcessOfPath( iField02 );
				ProcessOfPath( iField03 );
				ProcessOfPath( iField04 );				
				ProcessOfPath( iField05 );
				ProcessOfPath( iField06 );
				break;
			case 7:
				ProcessOfPath( iField01 );
				ProcessOfPath( iField02 );
				ProcessOfPath( iField03 );
				ProcessOfPath( iField04 );				
				ProcessOfPath( iField05 );
				ProcessOfPath( iField06 );
				ProcessOfPath( iField07 );
				break;
				
			default:
				break;
		}
		
		//
		// Path
		//
		
		for ( i = 0; i < GetPath; i++ )
		{
	        // iCtl 0 reads the MCU port number and any other value the RCU port number. The list
	        // needs at least GetPath elements, each an RJDataRmcp1PathtoRCU, or the get or cast
	        // throws.
	        if ( iCtl == 0 ){   	// MCU
		        iVal = (int)(((RJDataRmcp1PathtoRCU)iRJDataRmcp1PathtoRCU.get(i)).getMCUPortNo());
	        }else{					// RCU
		        iVal = (int)(((RJDataRmcp1PathtoRCU)iRJDataRmcp1PathtoRCU.get(i)).getRCUPortNo());
	        }
			// iVal は InternalPortID なので、PortNameに変換して使用する
			AddPathStatus( i, iVal, iField01, iField02, iField03, iField04,iField05, iField06, iField07 );
		}
		
		return;
	
	} // Function


	/**********************************************************/
	/*
	 * Path Status Process Routine
	 *
	 */
	/**********************************************************/
	public void ProcessOfPath( JComboBox iField )
	{
	    
		//
		// Box Control
		//
		iField.setEnabled( false );
		
		return;
	
	} // Function


	/**********************************************************/
	/*
	 * Destination Status Routine
	 *
	 */
	/**********************************************************/
	public void CheckDestStatus( int GetDest, ArrayList iRJDataRmcp1PathtoRCU,
							     JTextField iField01, JTextField iField02, JTextField iField03, JTextField iField04,
								 JTextField iField05, JTextField iField06, JTextField iField07 )
	{
		
		// Follows the same pattern as CheckPathStatus for destination fields: fields 1 to GetDest
		// are disabled and greyed, then field i receives path i's link address.
		int		i;
		
		//
		// Init...(各 Box を無効にする・・このときはまだ AddItem はしない)
		//
		
		switch( GetDest )
		{
			case 1:
				ProcessOfDest( iField01 );
				break;
			case 2:
				ProcessOfDest( iField01 );
				ProcessOfDest( iField02 );
				break;
			case 3:
				ProcessOfDest( iField01 );
				ProcessOfDest( iField02 );
				ProcessOfDest( iField03 );
				break;
			case 4:
				ProcessOfDest( iField01 );
				ProcessOfDest( iField02 );
				ProcessOfDest( iField03 );
				ProcessOfDest( iField04 );
				break;
			case 5:
				ProcessOfDest( iField01 );
				ProcessOfDest( iField02 );
				ProcessOfDest( iField03 );
				ProcessOfDest( iField04 );				
				ProcessOfDest( iField05 );
				break;
			case 6:
				ProcessOfDest( iField01 );
				ProcessOfDest( iField02 );
				ProcessOfDest( iField03 );
				ProcessOfDest( iField04 );				
				ProcessOfDest( iField05 );
				ProcessOfDest( iField06 );
				break;
			case 7:
				ProcessOfDest( iField01 );
				ProcessOfDest( iField02 );
				ProcessOfDest( iField03 );
				ProcessOfDest( iField04 );				
				ProcessOfDest( iField05 );
				ProcessOfDest( iField06 );
				ProcessOfDest( iField07 );
				break;
				
			default:
				break;
		}
		
		//
		// Path
		//

		for ( i = 0; i < GetDest; i++ )
		{
			// Only the bits above the low byte are passed on. For example, a link address of
			// 0x1A05 shifted right by 8 gives 0x1A.
			AddDestStatus( i, (((RJDataRmcp1PathtoRCU)iRJDataRmcp1PathtoRCU.get(i)).getLinkAdr()) >> 8, iField01, iField02, iField03, iField04,
							                                                                             iField05, iField06, iField07);
		}
		
		return;
	
	} // Function


	/**********************************************************/
	/*
	 * Destination Status Process Routine
	 *
	 */
	/**********************************************************/
	public void ProcessOfDest( JTextField iField )
	{
	    
		//
		// Box Control
		//
		iField.setEnabled( false );
		// Unlike ProcessOfPath, the text field also takes the guide's disabled edit-box colour.
		iField.setBackground( RJHorcGuide.EDITBOX_DCLR.getColor() );
		
		return;
	
	} // Function


	/**********************************************************/
	/*
	 * 入力範囲チェック Routine
	 *
	 */
	/**********************************************************/
	public boolean CheckInputRange( JTextField iField, int iMin, int iMax )
	{
	    
		// Parses decimal, not hexadecimal like the ID checks, and accepts iMin to iMax inclusive.
		// Text that does not parse still passes when it equals the guide's "none" guidance string;
		// any other unparsable text is cleared, focused and latched.
		boolean	    error_flg;
		int			iCnt;

		try
		{
			iCnt = Integer.parseInt( iField.getText() );
			
			if ( (iMin <= iCnt) && (iCnt <= iMax ) )
				error_flg = true;
			else
			{
				iField.setText( "" );
				iField.requestFocus();
				setErrorFlg( false );
				error_flg = false;
			}
		}
		catch( Exception e )
		{
			if ( iField.getText().equals( RJHorcGuide.GuidstrNone.getGuidance() ) )
				error_flg = true;
			else
			{
				iField.setText( "" );
				iField.requestFocus();
				setErrorFlg( false );
				error_flg = false;
			}
		}
		
		return error_flg;

	} // Function


	/**********************************************************/
	/*
	 * コンボボックスセット Routine
	 *
	 */
	/**********************************************************/
	public void SetComboList( JComboBox iField, String[] iString )
	{
	    
		//
		// Form側のコンボBoxに、Oder側に抜け番のないように AddItemする
		// 値はString 配列とする
		//

		int	iCnt; 
		
		// Appends the strings in array order without clearing the box, so item positions match
		// array indices only if the box was empty.
		for( iCnt = 0; iCnt < iString.length; iCnt++ )
		{
        	iField.addItem( iString[iCnt] );
		}
		
		return;
	
	} // Function


	/**********************************************************/
	/*
	 * コンボボックスセット Routine
	 *
	 */
	/**********************************************************/
	public void SetComboData( JComboBox iField, int iMax)
	{
	    
		//
		// Form側のコンボBoxに、Oder側に抜け番のないように 0-iMaxをAddItemする
		// 値はInt
		//
		int	iCnt; 
		
		// Adds decimal strings from 0 through iMax inclusive: iMax 3 adds "0" to "3" (four items),
		// and a negative iMax adds nothing.
		for( iCnt = 0; iCnt <= iMax; iCnt++ )
		{
        	iField.addItem( iCnt + "" );
		}
		
		return;
	
	} // Function


	/**********************************************************/
	/*
	 * コンボボックスセット Routine
	 *
	 */
	/**********************************************************/
	public void SetComboHexData( JComboBox iField, int iMax)
	{
	    
		//
		// Form側のコンボBoxに、Oder側に抜け番のないように 0から(iMax-1)をAddItemする
		// 値はHexaDecimal
		//
		int	iCnt; 
		
		// Adds iMax items, for 0 through iMax-1, each formatted by RJComUty.itoh at width 2.
		// SetCUCmb calls this with 0x10, 0x20 or 0x40.
		for( iCnt = 0; iCnt < iMax; iCnt++ )
		{
        	iField.addItem( RJComUty.itoh( iCnt,2,false ) );
		}
		
		return;
	
	} // Function


	/**********************************************************/
	/*
	 * テキストボックス比較 Routine
	 *
	 */
	/**********************************************************/
	public boolean ComparOfData( JTextField iField01, JTextField iField02 )
	{
	    
		boolean	    error_flg;
		int			iVal, iCmp;
		
		// Treats the first field as a minimum and the second as a maximum. If either is blank the
		// pair passes; otherwise both are parsed as decimal and the minimum must not exceed the
		// maximum.
		if ( ( iField01.getText().length() == 0 ) 				// Text -> Min
		  || ( iField02.getText().length() == 0 ) ) 			// Text -> Max
		{
			// 未入力時はFreeとする
			error_flg = true;
		}
		else
		{
			try
			{
				iVal = Integer.parseInt( iField01.getText() );		// Min
				iCmp = Integer.parseInt( iField02.getText() );		// Max
				
				// For example, "10" and "5" fail, and focus moves to the second field. Neither
				// field is cleared on failure.
				if ( iVal <= iCmp )
					error_flg = true;
				else
				{
					iField02.requestFocus();
					setErrorFlg( false );
					error_flg = false;
				}
			}
			catch( Exception e )   
			{
				// A non-numeric entry latches the flag without moving focus.
				setErrorFlg( false );
				error_flg = false;
			}
		}
		
		return error_flg;

	} // Function


	/**********************************************************/
	/*
	 * Text-Comb 検査 Routine
	 *
	 */
	/**********************************************************/
	public void CompareOfData( JTextField iField01, JComboBox iField02 )
	{
	    
		//
		// Text-Comb 検査を行う
		//
	
		int	iVal, iCmp;
		
		// Returns nothing, so callers see the result only through getErrorFlg. A blank text field
		// is skipped; otherwise the text must not exceed the number selected in the box, or focus
		// goes to the text field and the flag is latched.
		if ( iField01.getText().length() != 0 )	// TextBox
		{
			try
			{
				iVal = Integer.parseInt( iField01.getText() );
				// When the box is on a non-numeric entry, such as the blank " " item, parseInt
				// throws and the catch latches the flag.
				iCmp = Integer.parseInt( (String) iField02.getSelectedItem() );
				
				if ( iVal <= iCmp )
					;
				else
				{
					iField01.requestFocus();
					setErrorFlg( false );
				}
			}
			catch( Exception e )
			{
				setErrorFlg( false );
			}
		}
		
		return;

	} // Function


	/**********************************************************/
	/*
	 * ErrorFlg -> Set/Get Routine
	 *
	 */
	/**********************************************************/
	public void setErrorFlg( boolean iFlg )
	{
	
		// Errorが発生したことを知らせるFLAGを送る
	
		error_flg = iFlg;
	
	} // Function


	/**********************************************************/
	/*
	 * ErrorFlg -> Set/Get Routine
	 *
	 */
	/**********************************************************/
	public boolean getErrorFlg()
	{
	    
		// Errorが発生したことを知らせるFLAGを取得する
	
		return error_flg;
	
	} //Function


	/**********************************************************/
	/*
	 * 決済完了待ち Routine
	 *
	 */
	/**********************************************************/
	public void waitCtl( RJDataControlDoing iData )
	{
	    
		//
		// Controllerとの決済完了待ち
		//

		while ( iData.getDoing() )
		{
			// Polls every 5 milliseconds until getDoing returns false, blocking the calling thread
			// the whole time. An exception thrown by sleep, such as an interrupt, is swallowed and
			// polling continues.
			try{ Thread.sleep(5); }catch(Exception e){}
		}
		
		return;

	} // Function


	/**********************************************************/
	/*
	 * MCU-RCU Status Routine
	 *
	 */
	/**********************************************************/
	public void AddPathStatus( int GetPath, int iMRcuNo, 
						 JComboBox iField01, JComboBox iField02, JComboBox iField03, JComboBox iField04,
						 JComboBox iField05, JComboBox iField06, JComboBox iField07 )
	{
		
		// Internal port IDs outside 0 to 255 are only logged through RJCom.putLog under the
		// guide's trace key, and the box is left as it was.
		if(iMRcuNo<0 || 256<=iMRcuNo ){
			// 範囲外の Port No はログ出力のみ行う
			RJCom.putLog( data, RJHorcGuide.getTRCKey(),  "AddPathStatus()", "iMRcuNo = " + iMRcuNo, 0 );
			return;
		}
		
		// GetPath is the path index, 0 to 6. Each case empties its box and adds the one port name
		// mapped from the internal ID, so the box shows exactly that port; other indices do
		// nothing.
		switch( GetPath )
		{
			case 0:
				//
				// Path:01
				//
				//
				// Box Control
				//
				iField01.removeAllItems();
				iField01.addItem( rmcpData.getPortNamefromInternalPortID( iMRcuNo ) );
				break;
			case 1:
				//
				// Path:02
				//
				//
				// Box Control
				//
				iField02.removeAllItems();
				iField02.addItem( rmcpData.getPortNamefromInternalPortID( iMRcuNo ) );
				break;
			case 2:
				//
				// Path:03
				//
				//
				// Box Control
				//
				iField03.removeAllItems();
				iField03.addItem( rmcpData.getPortNamefromInternalPortID( iMRcuNo ) );
				
				break;
			case 3:
				//
				// Path:04
				//
				//
				// Box Control
				//
				iField04.removeAllItems();
				iField04.addItem( rmcpData.getPortNamefromInternalPortID( iMRcuNo ) );
				
				break;
			case 4:
				//
				// Path:05
				//
				//
				// Box Control
				//
				iField05.removeAllItems();
				iField05.addItem( rmcpData.getPortNamefromInternalPortID( iMRcuNo ) );
				
				break;
			case 5:
				//
				// Path:06
				//
				//
				// Box Control
				//
				iField06.removeAllItems();
				iField06.addItem( rmcpData.getPortNamefromInternalPortID( iMRcuNo ) );
				
				break;
			case 6:
				//
				// Path:07
				//
				//
				// Box Control
				//
				iField07.removeAllItems();
				iField07.addItem( rmcpData.getPortNamefromInternalPortID( iMRcuNo ) );

				break;
				
			default:
				break;
		}
		
	
	} // Function


	/**********************************************************/
	/*
	 * Destination Status Routine
	 *
	 */
	/**********************************************************/
	public void AddDestStatus( int GetPort, int iVal,
							     JTextField iField01, JTextField iField02, JTextField iField03, JTextField iField04,
								 JTextField iField05, JTextField iField06, JTextField iField07 )
	{
		

		// GetPort 0 to 6 picks the field, and the value is written with RJComUty.itoh at width 2,
		// replacing earlier text. Other indices are ignored.
		switch( GetPort )
		{
			case 0:
				//
				// Path:01
				//
				iField01.setText( RJComUty.itoh( iVal, 2 ) );
				break;
			case 1:
				//
				// Path:02
				//
				iField02.setText( RJComUty.itoh( iVal, 2 ) );
				break;
			case 2:
				//
				// Path:03
				//
				iField03.setText( RJComUty.itoh( iVal, 2 ) );
				break;
			case 3:
				//
				// Path:04
				//
				iField04.setText( RJComUty.itoh( iVal, 2 ) );
				break;
			case 4:
				//
				// Path:05
				//
				iField05.setText( RJComUty.itoh( iVal, 2 ) );
				break;
			case 5:
				//
				// Path:06
				//
				iField06.setText( RJComUty.itoh( iVal, 2 ) );
				break;
			case 6:
				//
				// Path:07
				//
				iField07.setText( RJComUty.itoh( iVal, 2 ) );
				break;
				
			default:
				break;
		}
		
	
	} // Function


	/**********************************************************/
	/*
	 * SSID Status Routine
	 *
	 */
	/**********************************************************/
	public void AddSsidStatus( int GetPath, int iVal,
							   JTextField iField01, JTextField iField02, JTextField iField03)
	{
		

		// Works like AddDestStatus but for three SSID fields at width 4; indices 3 and above are
		// ignored.
		switch( GetPath )
		{
			case 0:
				//
				// Path:01
				//
				iField01.setText( RJComUty.itoh( iVal, 4 ) );
				break;
			case 1:
				//
				// Path:02
				//
				iField02.setText( RJComUty.itoh( iVal, 4 ) );
				break;
			case 2:
				//
				// Path:03
				//
				iField03.setText( RJComUty.itoh( iVal, 4 ) );
				break;
			default:
				break;
		}
		
	
	} // Function
	

	/**********************************************************/
	/*
	 * RCU-ID Check Routine
	 *
	 */
	/**********************************************************/
	public boolean CheckRCUIDParam(JTextField iField)
	{
	    
		boolean error_flg;
		
		// Starts from failure and passes only a non-empty hexadecimal value from 1 to 0xFF. Blank
		// text, 0, "100" (256) and unparsable text all reach the clear, focus and latch block
		// below, because the parse exception is swallowed.
		error_flg = false;

		if ( iField.getText().length() != 0 )
		{
			try
			{
				int iCnt = Integer.parseInt( iField.getText() , 16 );
				if ( (1 <= iCnt) && (iCnt <= 0xFF ) )
					error_flg = true;
			}
			catch( Exception e )
			{
			}
		}
		
		if ( error_flg == false )
		{
			iField.setText( "" );
			iField.requestFocus();
			setErrorFlg( false );
		}
		
		return error_flg;

	} // Function

			
	/**********************************************************/
	/*
	 * RCU Port All Pullentin Routine
	 *
	 */
	/**********************************************************/
	public void Add_RcuPortAllCmb( JComboBox iField01, JComboBox iField02, JComboBox iField03, JComboBox iField04,
	                       JComboBox iField05, JComboBox iField06, JComboBox iField07, JComboBox iField08, 
	                       int iCtl )
	{
	    
		int iCnt;
		String[] iStr;
		
		// iCtl picks the list appended to all eight boxes: 2 uses PortList_400, 3 uses
		// PortList_450 and 4 uses PortList. Any other value prints a message and also uses
		// PortList. No blank entry is added.
		switch( iCtl )
		{
			case 2:
				iStr = RJHorcGuide.PortList_400;
				break;
			case 3:
				iStr = RJHorcGuide.PortList_450;
				break;
			case 4:
				iStr = RJHorcGuide.PortList;
				break;
			default:
				// Default は PortList とする
				System.out.println("RJHorcCheckRcuKey, Add_RcuPortAllCmb, iCtl = " + iCtl );
				iStr = RJHorcGuide.PortList;
				break;
		}

		
		for ( iCnt = 0; iCnt < iStr.length; iCnt++ )
		{
        	iField01.addItem( iStr[iCnt] );
        	iField02.addItem( iStr[iCnt] );
        	iField03.addItem( iStr[iCnt] );
        	iField04.addItem( iStr[iCnt] );
        	iField05.addItem( iStr[iCnt] );
        	iField06.addItem( iStr[iCnt] );
        	iField07.addItem( iStr[iCnt] );
        	iField08.addItem( iStr[iCnt] );
		}
		
		return;

	} // Function
	

	/**********************************************************/
	/*
	 * MCU Port All Pullentin Routine
	 *
	 */
	/**********************************************************/
	public boolean Add_McuPortAllCmb( JComboBox iField01, JComboBox iField02, JComboBox iField03, JComboBox iField04,
	                       JComboBox iField05, JComboBox iField06, JComboBox iField07, JComboBox iField08,
	                       int iCtl, int iKnd )
	{
	    
		int iCnt;
		String	iPortName;
		
		// Stays false unless at least one port name is added, so a false result means the boxes
		// received only the blank entry.
		boolean iCheck = false;
		RJPortDataControl iPort;
		int[] iMCU_Port_No;
		
		iPort = new RJPortDataControl(rmcpData);
		
		iMCU_Port_No = iPort.getPortList();
		
		// The blank entry goes first, as in Add_McuPortAll, so CheckPortParam can tell an
		// unselected box.
		iField01.addItem(" ");

		iField02.addItem(" ");
		iField03.addItem(" ");
		iField04.addItem(" ");
		iField05.addItem(" ");
		iField06.addItem(" ");
		iField07.addItem(" ");
		iField08.addItem(" ");
		
		
		for ( iCnt = 0; iCnt < iMCU_Port_No.length; iCnt++ )
		{
			// Only ports of mode 5 are considered. Their names must also pass CheckPortRange for
			// iKnd before being added to all eight boxes.
			if ( 5 == iPort.getMode(iMCU_Port_No[iCnt]) )
			{
				iPortName = iPort.convertPortNoToName(iMCU_Port_No[iCnt]);
				
				//
				// 範囲指定に合致しているか否かをチェックする
				//
				
				if ( CheckPortRange( iPortName, iKnd ))
				{
					iField01.addItem( iPortName );

					iField02.addItem( iPortName );
					iField03.addItem( iPortName );
					iField04.addItem( iPortName );
					iField05.addItem( iPortName );
					iField06.addItem( iPortName );
					iField07.addItem( iPortName );
					iField08.addItem( iPortName );
					
					iCheck = true;
				}
			}
		}
		
		return iCheck;		// true -> Item has Port  /  false -> Item has not Port

	} // Function


	/**********************************************************/
	/*
	 * MCU Port Range Pullentin Routine
	 *
	 */
	/**********************************************************/

	public boolean CheckPortRange( String iPort, int iCmp )
	{
    
		String[] iStr;
		boolean check = false;
		
		// iCmp 2 allows only PortList_450 names. 3 allows the full PortList when rmcpData reports
		// support for item 3, and PortList_450 otherwise. 4 and any other value allow PortList,
		// and other values also print a message.
		switch( iCmp )
		{
			case 2:
				iStr = RJHorcGuide.PortList_450;
				break;
			case 3:
                if ( rmcpData.getDataSupportInfo( 3 ) )
                	iStr = RJHorcGuide.PortList;
                else
                	iStr = RJHorcGuide.PortList_450;
				break;
			case 4:
				iStr = RJHorcGuide.PortList;
				break;
			default:
				// Default は PortList とする
				System.out.println("RJHorcCheckRcuKey, CheckPortRange, iCtl = " + iCmp );
				iStr = RJHorcGuide.PortList;
				break;
		}
		
		// A null port name returns false without searching, which keeps CheckStringArray from
		// calling equals on null.
		if ( ( iPort != null)&&( CheckStringArray( iPort, iStr ))) check = true;
		
		return check;
		
	} // Function
	

	/**********************************************************/
	/*
	 * 文字列配列内の存在チェック Routine
	 *
	 */
	/**********************************************************/

	public boolean CheckStringArray( String iPort, String[] iStrA)
	{
		int iCnt;
		boolean check = false;
		
		// Searches the array in order with equals and stops at the first match. An array with no
		// match, or an empty one, returns false.
		for ( iCnt = 0; iCnt < iStrA.length; iCnt++ )
		{
			if ( iPort.equals( iStrA[iCnt] ) ) 
			{
				check = true;
				break;
			}
		}
		
		return check;
		
	} // Function

	
	/**********************************************************/
	/*
	 * RCU CU設定 Routine
	 *
	 */
	/**********************************************************/
	public void SetCUCmb( JComboBox iField, int iVal)
	{
	    
		//
		// Form側のコンボBoxにSetアイテムする
		//
		int	    iCmp; 
		
		// iVal 2 gives 0x10 items (0 to 15), 3 gives 0x20 (0 to 31), and 4 or any other value
		// gives 0x40 (0 to 63); other values also print a message.
		switch( iVal )
		{
			case 2:
				iCmp = 0x10;
				break;
			case 3:
				iCmp = 0x20;
				break;
			case 4:
				iCmp = 0x40;
				break;
			default:
				// Default は 0x40 とする
				System.out.println("RJHorcCheckRcuKey, SetCUCmb, iCtl = " + iVal );
				iCmp = 0x40;
				break;
		}
			
		SetComboHexData( iField, iCmp );
		
		return;
	
	} // Function

	
} // End Class
