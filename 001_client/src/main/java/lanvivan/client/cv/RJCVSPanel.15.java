package lanvivan.client.cv;

import java.awt.event.ActionEvent;
import java.math.BigDecimal;
import java.util.ArrayList;
import javax.swing.JMenuItem;
import javax.swing.JTable;
import lanvivan.client.com.RJComCBox;
import lanvivan.client.com.RJComCellDat;
import lanvivan.client.com.RJComEETableModel;
import lanvivan.client.com.RJComPanel;
import lanvivan.client.com.RJComUty;
import lanvivan.client.data.RJDataCVS;
import lanvivan.serverex.data.PGNoConverter;
import lanvivan.serverex.data.PGNoExGPID;
import lanvivan.serverex.data.PGNoFB4PG;
import lanvivan.serverex.data.SANRmiException;

public class RJCVSPanel extends RJComPanel implements RJCVSMacro {
   private String m_SelNodeName = new String();
   /** CVS編集フラグ **/
   private boolean m_CvsEdtFlg;
   private ArrayList m_ArrayDGInfo;
   RJComEETableModel m_TblModel;
   RJDataCVS m_DataCVS;

   RJCVSCreateCVData m_CVSCreateCVData;
   RJCVSGuidance  guid;

   /**
    * Holds RJCVSCreateCVData entries; isPGProg searches it by DG, PG and VDEV number.
    */
   ArrayList m_SetArray = new ArrayList();

   JMenuItem MenuInstallCV = new JMenuItem();
   JMenuItem MenuVolInit = new JMenuItem();
   JMenuItem MenuMakeVol = new JMenuItem();

   JMenuItem MenuVolToSpace = new JMenuItem();
   JMenuItem MenuTreeShred = new JMenuItem();
   JMenuItem MenuTblShred = new JMenuItem();

   JMenuItem MenuFreeInstallCV = new JMenuItem();

   JMenuItem MenuTreeFormat = new JMenuItem();
   JMenuItem MenuTblFormat = new JMenuItem();

   JMenuItem MenuBlockade = new JMenuItem();
   JMenuItem MenuRestore = new JMenuItem();

   RJComCBox m_CapCBox = new RJComCBox();

   /**
    * DisplayPopUP reads these counts right after treemakeSelectVolumeInf or makeSelectVolumeInf; a
    * zero count turns off the matching menu item.
    */
   int m_NotFreecnt = 0;
   int m_Freecnt = 0;
   int m_StBlockadecnt = 0;
   int m_StNormalVolcnt = 0;
   int m_ShreddingVolcnt = 0;
   /**
    * 0 MB, 1 cylinders, 2 blocks; set by CapBox_actionPerformed and read by setDsplaySize.
    */
   int m_DspCapType = 0;

   /**
    * While true, CapBox_actionPerformed returns at once.
    */
   boolean m_SetDoing = false;

   RJCVSLDEVStatuManager StatusManager = null;


//------------------------------------------------------------------------

	/**
	 * 外部グループ種別(IsExternal)を返します。取得できなければ0を返します。
	 */
	private int isExternal(int fb4No, int pgNo) {
		// On SANRmiException only a message is printed and 0 is returned, which callers cannot
		// tell apart from a group whose IsExternal is 0.
		PGNoExGPID pgNoEx;
		int bIsExGroup = 0;
		try {
			pgNoEx = PGNoConverter.toExGPID(fb4No, pgNo);
			bIsExGroup = pgNoEx.IsExternal;
		} catch (SANRmiException ex) {
			System.out.println(" No PG FB4 = " + fb4No + "  PG = " + pgNo);
		}
		return bIsExGroup;
	}

//------------------------------------------------------------------------

	/*
	 *@param nodeName  ノードに付いている論理VOL名
	 *
	 */
	private void setTreeNode(String nodeName){
		RJCVSDGInfo DGInfo;
		RJCVSPGInfo PGInfo;
		RJCVSVDEVInfo VDEVInfo;
		boolean Flg = true;
		// The first VDEV whose name equals nodeName wins and Flg stops all three loops; with no
		// match setNomVDEV is not called.
		for(int i=0;(i<m_ArrayDGInfo.size())&&(Flg==true);i++){
			DGInfo = (RJCVSDGInfo)m_ArrayDGInfo.get(i);
			for(int j=0;j<DGInfo.m_ArrayPGInfo.size();j++){
				PGInfo = (RJCVSPGInfo)DGInfo.m_ArrayPGInfo.get(j);
				for(int k=0;k<PGInfo.m_ArrayVDEVInfo.size();k++){
					VDEVInfo = (RJCVSVDEVInfo)PGInfo.m_ArrayVDEVInfo.get(k);
					if(nodeName.equals(VDEVInfo.m_VDEVName)){
						m_CVSCreateCVData.setNomVDEV(DGInfo.m_iDiskGrpNum,
													PGInfo.m_iParityGrpNum,
													VDEVInfo.m_iVDEVNum);
						Flg = false;
						break;
					}
				}
				if(Flg == false){
					break;
				}
			}
		}
	}

//------------------------------------------------------------------------

	/**
	 * 指定したn,mに対応した外部グループIDを返します。
	 * 外部グループなら"E"、V-VOLなら"V"を先頭に付けます。
	 *
	 * @param n 定義データのFB4番号
	 * @param m FB4内部のPG番号
	 * @param subid 0:subIDを付ける(例 E0-1), それ以外:付けない(例 E0)
	 * @return 外部グループID
	 */
	  public static String getExGrpID(int n,int m,int subid)
	  {
		PGNoExGPID pgNoEx;
		String exGrpID;
		try
		{
		  pgNoEx = PGNoConverter.toExGPID(n, m);

		  // With nExG 3 and nPID 2: external "E3-2", V-VOL "V3-2", internal "3-2"; without subID
		  // "E3", "V3" and "3".
		  if(subid == 0){ // subID付き

			switch (pgNoEx.IsExternal)
			{
				case 1: //Extrenal
				{
					exGrpID = "E"+pgNoEx.nExG +"-"+pgNoEx.nPID;
					break;
				}
				case 2: //V-VOL
				{
					exGrpID = "V"+pgNoEx.nExG +"-"+pgNoEx.nPID;
					break;
				}
				default: //Inside
				  exGrpID = pgNoEx.nExG +"-"+pgNoEx.nPID;
			  }
		  }
		  else{ // 数字のIDが必要な場合
					switch (pgNoEx.IsExternal)
		  		{
		  			case 1: //Extrenal
		  		   {
		  				exGrpID = "E"+pgNoEx.nExG;
		  		   	  	break;
		  		   }
		  		  case 2: //V-VOL
		  		  {
		  		   exGrpID = "V"+pgNoEx.nExG;
		  		   	  break;
		  	 		 }
		  			default: //Inside
		  		  exGrpID = ""+pgNoEx.nExG;
		  		 }
		  }

		} catch (SANRmiException ex)
		{
		  System.out.println("****** getExGrpID=Exception ******");
		  // On failure the raw n and m are shown with spaces around the hyphen, e.g. "3 - 2"
		  // rather than "3-2".
		  if(subid == 0){ // subID付き
			exGrpID = n + " - "+m;
		  }
		  else{ // subIDなし。数字のみ。
			  exGrpID = ""+n ;
		  }
		}

		return exGrpID;
	  }

//------------------------------------------------------------------------

	  public static int[] getStringtoExGrpID(String StrID)
	  {
		PGNoFB4PG pgNoFB4;
		 // Both entries stay 0 unless a branch assigns them, so a SANRmiException from toFB4PG
		 // also returns {0,0}.
		 int[] intGrps = new int[2];
		try
		{

			// The ID needs at least two hyphens: n is the text before the first, m the number
			// between the first and second, and anything after the second is ignored. "E3-2-1"
			// gives n "E3" and m 2, while "E3-2" returns {0,0}.
			int min = StrID.indexOf("-");
		    if(min <0){
		    	intGrps[0]=0;
		    	intGrps[1]=0;
		    	return intGrps;
		    }

		    String n = StrID.substring(0,min);
			int min1 = StrID.indexOf("-",min+1);
		    if(min1 <0){
		    	intGrps[0]=0;
		    	intGrps[1]=0;
		    	return intGrps;
		    }
		    // Integer.parseInt throws NumberFormatException on a non-numeric part; it is not
		    // caught here and reaches the caller.
		    int m  = Integer.parseInt(StrID.substring(min+1,min1));

		   int IsExter = 0;
		   // The prefix letter may sit anywhere in n; only the text after it is parsed.
		   int ElepointE = n.indexOf("E");
		   if(ElepointE == -1){
			   int ElepointV =  n.indexOf("V");
			   if(ElepointV == -1){
				intGrps[0]=Integer.parseInt(n);
				intGrps[1]=m;
				}
				else{
				   // For a V prefix m is not used; FB4 and PG come from the number after V alone.
				   int Dpart = Integer.parseInt(n.substring(ElepointV+1,n.length()));
				   int[] fb4PGNO = RJComUty.getFB4PGNO(Dpart);
				   intGrps[0]=fb4PGNO[0];
				   intGrps[1]=fb4PGNO[1];
				}
			}
			else{
				IsExter = 1;
				int Dpart = Integer.parseInt(n.substring(ElepointE+1,n.length()));
				pgNoFB4 = PGNoConverter.toFB4PG(IsExter,Dpart,m);
				intGrps[0]=pgNoFB4.nFB4;
				intGrps[1]=pgNoFB4.nPG;
			}
		}
		catch (SANRmiException ex)
		{
		  System.out.println("****** getExGrpID=Exception ******");
		}

		return intGrps;
	  }

    // 容量表示用のセルデータを作成する
    private RJComCellDat setDsplaySize(long blocks,int iFlg,int xPos,int yPos,String emuType,long blockSize)
    {
        BigDecimal kbcapacity2 = null;

        String sDisVal = "";
        // Outside iFlg 3 the blocks argument is shown as cylinders and blockSize is ignored; for
        // iFlg 3 only blockSize is used.
        if(iFlg != 3)
        {
            sDisVal = Long.toString(blocks,10) + " Cyl ";
        }
        else
        {

        // An m_DspCapType other than 0, 1 or 2 leaves the text empty.
        switch(m_DspCapType)
        {

        //0:MB
        case 0:

            // Counts 512-byte blocks: 2097152 blocks are 1073741824 bytes, shown as 1024.000 MB;
            // the quotient is truncated to three decimals.
            String capa4DSK = Long.toString(blockSize * 512,10);
            kbcapacity2 = new BigDecimal(capa4DSK).divide(new BigDecimal("1048576"),3,BigDecimal.ROUND_DOWN);
            sDisVal = kbcapacity2.toString()+ " " + this.guid.CAPMB.getGuidance() + " ";            //MB
            break;

        //1:cyl
        case 1:

            long lKilo = 1;
            long lKiloSize = 96;
            if(emuType.equals("OPEN-V"))
            {
                lKiloSize = 128;
            }
            // Blocks per slot, then 15 slots per cylinder. For OPEN-V, 19200 / 128 = 150, / 15 =
            // 10 Cyl; other types divide by 96.
            long cylInt = (blockSize / lKiloSize)/15; //割り切れない場合は端数切り捨て
            sDisVal = Long.toString(cylInt) + " Cyl ";                   //# CL
            break;

        //2:block
        case 2:
            sDisVal = Long.toString(blockSize) + " " + this.guid.CAPUNBLK.getGuidance() + " ";   //# CL
            break;
        }
        }

        RJComCellDat CellValue = new RJComCellDat(sDisVal,xPos,yPos);
        return CellValue;
    }

//------------------------------------------------------------------------
    private long ChgLBA(long blocks,int ProType,String baseEmulationType)
    {
        long lValisNum = 0;
        // ProType 3 gives twice the blocks; otherwise cylinders times 15 times the slot size, e.g.
        // 10 cylinders of 3390-3 give 10 * 15 * 116 = 17400. An unlisted emulation type yields 0.
        if(ProType==3)
        {
            lValisNum = blocks * 2;
        }
        else
        {
            lValisNum = (blocks * 15) * getSlotSize(baseEmulationType);
        }
       return lValisNum ;
    }

//------------------------------------------------------------------------
	// エミュレーションタイプからSlotSizeを取得する
    public static long getSlotSize(String baseEmulationType){
    	// Case-insensitive match; any type not listed returns 0, and a null argument throws
    	// NullPointerException.
    	long lValisNum = 0;
        if ((baseEmulationType.equalsIgnoreCase("6586-KA"))
           || (baseEmulationType.equalsIgnoreCase("6586-KB"))
           || (baseEmulationType.equalsIgnoreCase("6586-KC"))
           || (baseEmulationType.equalsIgnoreCase("3380-KA"))
           || (baseEmulationType.equalsIgnoreCase("3380-KB"))
           || (baseEmulationType.equalsIgnoreCase("3380-KC"))
           || (baseEmulationType.equalsIgnoreCase("NF80-KA"))
           || (baseEmulationType.equalsIgnoreCase("NF80-KB"))
           || (baseEmulationType.equalsIgnoreCase("NF80-KC"))
        ){
                   lValisNum = 96;
          }
        else if ((baseEmulationType.equalsIgnoreCase("6586-J"))
           || (baseEmulationType.equalsIgnoreCase("6586-G"))
           || (baseEmulationType.equalsIgnoreCase("6586-K"))
           || (baseEmulationType.equalsIgnoreCase("6558-1"))
           || (baseEmulationType.equalsIgnoreCase("3380-J"))
           || (baseEmulationType.equalsIgnoreCase("3380-E"))
           || (baseEmulationType.equalsIgnoreCase("3380-K"))
           || (baseEmulationType.equalsIgnoreCase("3380-F"))
           || (baseEmulationType.equalsIgnoreCase("NF80-J"))
           || (baseEmulationType.equalsIgnoreCase("NF80-E"))
           || (baseEmulationType.equalsIgnoreCase("NF80-K"))
           || (baseEmulationType.equalsIgnoreCase("NF80-F"))
                ){
                   lValisNum = 96;
          }
        else if((baseEmulationType.equalsIgnoreCase("3390-3A"))
        	|| (baseEmulationType.equalsIgnoreCase("3390-3B"))
        	|| (baseEmulationType.equalsIgnoreCase("3390-3C"))
        	|| (baseEmulationType.equalsIgnoreCase("3390-1"))
        	|| (baseEmulationType.equalsIgnoreCase("3390-2"))
        	|| (baseEmulationType.equalsIgnoreCase("3390-3"))
        	|| (baseEmulationType.equalsIgnoreCase("3390-3R"))
        	|| (baseEmulationType.equalsIgnoreCase("3390-9"))
        	|| (baseEmulationType.equalsIgnoreCase("3390-L"))
        	|| (baseEmulationType.equalsIgnoreCase("3390-6"))){
        			lValisNum = 116;
        }
        else if((baseEmulationType.equalsIgnoreCase("6588-3A"))
        	|| (baseEmulationType.equalsIgnoreCase("6588-3B"))
        	|| (baseEmulationType.equalsIgnoreCase("6588-3C"))
        	|| (baseEmulationType.equalsIgnoreCase("6588-1"))
        	|| (baseEmulationType.equalsIgnoreCase("6588-3"))
        	|| (baseEmulationType.equalsIgnoreCase("6588-9"))
        	|| (baseEmulationType.equalsIgnoreCase("BL90-E"))){
        	lValisNum = 128;

        }

        return lValisNum;
    }



/* ************************* Button Control *****************************/

//------------------------------------------------------------------------

	/*
	 * 容量表示単位の切替
	 */
	void CapBox_actionPerformed(ActionEvent e)
	{
		// While m_SetDoing is true a selection change neither changes m_DspCapType nor redraws the
		// table.
		if( m_SetDoing == true )
		{
			return;
		}

		String strTemp = new String( m_CapCBox.getSelectedItem().toString() );
		if( strTemp.equals( this.guid.CAPUNICMBMB.getGuidance() ) )
		{
			m_DspCapType = 0;
		}
		else if( strTemp.equals( this.guid.CAPUNICMBCYL.getGuidance() ) )
		{
			m_DspCapType = 1;
		}
		else {
			m_DspCapType = 2;
		}
		clearTableData(m_TblModel);
		DspTableData(m_SelNodeName);
	}

/* ************************* PopupMenu Control **************************/

//------------------------------------------------------------------------

	/*POPUPメニューの表示処理*/
	private void DisplayPopUP(final int dspType,final int ExtrNum,final int PgNum,final int vdevNum,JTable Table){

		// Rows are picked by getPopuptype's result and columns follow the header order below, so a
		// ProgType outside 0 to 4 throws ArrayIndexOutOfBoundsException. Every later step in this
		// method only calls setEnabled(false), so a false entry in the row cannot be turned back
		// on here.
		boolean PopItem[][] =
								{
//Install 	VolInit  MakeVol 	Shred   	VolToSpace  Restore    	Blockade	Format
{false,  	false,    	false,     	true,		false,		true, 	true, 		false},

{true, 	true,    	true,     	true,		true,		true, 	true, 		true},

{false,  	false,    	false,     	true,		false,		true, 	true, 		true},

{true,  	true,    	true,     	false,		true,		true, 	true, 		true},

{false,  	false,    	false,     	false,		false,		true, 	true, 		true}

								};


		String emulType = m_DataCVS.getBaseEmulationType(ExtrNum,PgNum,vdevNum);
		int emuFlg = m_DataControl.getChangeTbl().getEmuFlg( emulType );
		int ProgType = getPopuptype( emuFlg );

		if( dspType == 0 )//ROOT EVENT
		{

			MenuInstallCV.setEnabled(PopItem[ProgType][0]);
			MenuVolInit.setEnabled(PopItem[ProgType][1]);
			MenuMakeVol.setEnabled(PopItem[ProgType][2]);
			MenuTreeShred.setEnabled(PopItem[ProgType][3]);
			MenuTreeFormat.setEnabled(PopItem[ProgType][7]);
			// With the edit flag clear, the count checks apply only while the status button is
			// selected; otherwise the listed items are turned off.
			if( m_CvsEdtFlg == false )//Systemが未セット
			{
				if(StatusManager.getStatusBitton().isSelected() == true)
				{
					treemakeSelectVolumeInf();
					if(m_ShreddingVolcnt == 0)
					{
						MenuTreeShred.setEnabled(false);
						MenuTreeFormat.setEnabled(false);
					}
				}
				else
				{
					MenuTreeShred.setEnabled(false);
					MenuTreeFormat.setEnabled(false);
				}
			}
			else//Systemがセット済
			{

				// The counts are refreshed before the switch because cases 4, 5 and 8 read
				// m_ShreddingVolcnt.
				treemakeSelectVolumeInf();

				switch( getProgType() )
				{

				case 1:
				case 6:
				case 7:

					MenuInstallCV.setEnabled(false);
					MenuVolInit.setEnabled(false);
					MenuMakeVol.setEnabled(false);
					MenuTreeShred.setEnabled(false);
					MenuTreeFormat.setEnabled(false);

					break;

				case 2:

					MenuVolInit.setEnabled(false);
					MenuMakeVol.setEnabled(false);
					MenuTreeShred.setEnabled(false);
					MenuTreeFormat.setEnabled(false);

					if( isPGProg(ExtrNum,PgNum,vdevNum) == true )
					{
						MenuInstallCV.setEnabled(false);
					}

					break;

				case 3:

					MenuInstallCV.setEnabled(false);
					MenuTreeShred.setEnabled(false);
					MenuTreeFormat.setEnabled(false);

					if( isPGProg(ExtrNum,PgNum,vdevNum) == true )
					{
						MenuVolInit.setEnabled(false);
						MenuMakeVol.setEnabled(false);
					}

					break;

				case 4:
				case 5:

					MenuInstallCV.setEnabled(false);
					MenuVolInit.setEnabled(false);
					MenuMakeVol.setEnabled(false);
					MenuTreeShred.setEnabled(false);

					// Tree Format stays enabled only when this DG/PG/VDEV is not yet in
					// m_SetArray, the status button is selected and m_ShreddingVolcnt is nonzero;
					// the break leaves the switch before the disable below.
					if( isPGProg(ExtrNum,PgNum,vdevNum) == false )
					{
						if(StatusManager.getStatusBitton().isSelected() == true )
						{
							if(m_ShreddingVolcnt != 0)
							{
								break;
							}
						}
					}
					MenuTreeFormat.setEnabled(false);

					break;

				case 8:

					MenuInstallCV.setEnabled(false);
					MenuVolInit.setEnabled(false);
					MenuMakeVol.setEnabled(false);
					MenuTreeFormat.setEnabled(false);

					// Same pattern for tree Shred: the break skips the disable only when all three
					// conditions hold.
					if( isPGProg(ExtrNum,PgNum,vdevNum) == false )
					{
						if(StatusManager.getStatusBitton().isSelected() == true)
						{
							if(m_ShreddingVolcnt != 0)
							{
								break;
							}
						}
					}

					MenuTreeShred.setEnabled(false);

					break;

				case 10:

					MenuInstallCV.setEnabled(false);
					MenuVolInit.setEnabled(false);
					MenuMakeVol.setEnabled(false);
					MenuTreeShred.setEnabled(false);
					MenuTreeFormat.setEnabled(false);
					break;
				// Any program type not listed turns off every tree item.
				default:
					MenuInstallCV.setEnabled(false);
					MenuVolInit.setEnabled(false);
					MenuMakeVol.setEnabled(false);
					MenuTreeShred.setEnabled(false);
					MenuTreeFormat.setEnabled(false);
					break;

				}
			}

			// Exact, case-sensitive match, applied after the switch so it holds for every program
			// type and either edit flag.
			if( emulType.equals("OPEN-L") || emulType.equals("OPEN-M") )
			{
				MenuInstallCV.setEnabled(false);
				MenuVolInit.setEnabled(false);
				MenuMakeVol.setEnabled(false);

			}
			// 2 is the V-VOL value of IsExternal; if the lookup fails isExternal returns 0 and
			// nothing is disabled here.
			if( isExternal(ExtrNum,PgNum) == 2 )
			{
				// V-VOL
				MenuTreeShred.setEnabled(false);
			}

		}
		else
		{
			// Must run before the checks below, which read m_NotFreecnt, m_Freecnt and the status
			// counts.
			makeSelectVolumeInf( Table );
			MenuTblShred.setEnabled(PopItem[ProgType][3]);
			MenuVolToSpace.setEnabled(PopItem[ProgType][4]);
			MenuRestore.setEnabled(PopItem[ProgType][5]);
			MenuBlockade.setEnabled(PopItem[ProgType][6]);
			MenuFreeInstallCV.setEnabled(PopItem[ProgType][0]);
			MenuTblFormat.setEnabled(PopItem[ProgType][7]);
			if( m_CvsEdtFlg == false )//Systemが未セット
			{
				if(m_NotFreecnt == 0)
				{
					MenuVolToSpace.setEnabled(false);
				}
				if(m_Freecnt == 0)
				{
					MenuFreeInstallCV.setEnabled(false);
				}
				if(StatusManager.getStatusBitton().isSelected() == true)
				{
					if(m_ShreddingVolcnt == 0)
					{
						MenuTblShred.setEnabled(false);
						MenuTblFormat.setEnabled(false);
					}
					if(m_StNormalVolcnt == 0)
					{
						MenuBlockade.setEnabled(false);
					}
					if(m_StBlockadecnt == 0)
					{
						MenuRestore.setEnabled(false);
					}
				}
				else
				{
					MenuTblShred.setEnabled(false);
					MenuRestore.setEnabled(false);
					MenuBlockade.setEnabled(false);
					MenuTblFormat.setEnabled(false);
				}
			}
			else//Systemがセット済
			{
				switch( getProgType() )
				{
				case 1:
					MenuTblShred.setEnabled(false);
					MenuRestore.setEnabled(false);
					MenuBlockade.setEnabled(false);
					MenuTblFormat.setEnabled(false);
					MenuFreeInstallCV.setEnabled(false);
					// VolToSpace stays enabled only for an entry not yet in m_SetArray with
					// m_NotFreecnt nonzero; this case does not check the status button.
					if( isPGProg(ExtrNum,PgNum,vdevNum) == false )
					{
						if(m_NotFreecnt != 0)
						{
							break;
						}
					}
					MenuVolToSpace.setEnabled(false);
					break;
				case 2:
					MenuVolToSpace.setEnabled(false);
					MenuTblShred.setEnabled(false);
					MenuRestore.setEnabled(false);
					MenuBlockade.setEnabled(false);
					MenuTblFormat.setEnabled(false);
					// FreeInstallCV stays enabled only for an entry not yet in m_SetArray with
					// m_Freecnt nonzero.
					if( isPGProg(ExtrNum,PgNum,vdevNum) == false )
					{
						if(m_Freecnt != 0)
						{
							break;
						}
					}
					MenuFreeInstallCV.setEnabled(false);
					break;
				case 3:
					MenuTblShred.setEnabled(false);
					MenuVolToSpace.setEnabled(false);
					MenuRestore.setEnabled(false);
					MenuBlockade.setEnabled(false);
					MenuTblFormat.setEnabled(false);
					MenuFreeInstallCV.setEnabled(false);
					break;
				case 4:
				case 5:
					MenuVolToSpace.setEnabled(false);
					MenuRestore.setEnabled(false);
					MenuBlockade.setEnabled(false);
					MenuTblShred.setEnabled(false);
					MenuFreeInstallCV.setEnabled(false);
					// TblFormat stays enabled only when the entry is not in m_SetArray, the status
					// button is selected and m_ShreddingVolcnt is nonzero.
					if( isPGProg(ExtrNum,PgNum,vdevNum) == false  )
					{
						if(StatusManager.getStatusBitton().isSelected() == true)
						{
							if(m_ShreddingVolcnt != 0)
							{
								break;
							}
						}
					}
					MenuTblFormat.setEnabled(false);
					break;
				case 6:
					MenuTblShred.setEnabled(false);
					MenuVolToSpace.setEnabled(false);
					MenuRestore.setEnabled(false);
					MenuFreeInstallCV.setEnabled(false);
					MenuTblFormat.setEnabled(false);
					// Blockade stays enabled under the same conditions, counted by
					// m_StNormalVolcnt.
					if( isPGProg(ExtrNum,PgNum,vdevNum) == false )
					{
						if(StatusManager.getStatusBitton().isSelected() == true)
						{
							if(m_StNormalVolcnt != 0)
							{
								break;
							}
						}
					}
					MenuBlockade.setEnabled(false);
					break;
				case 7:
					MenuTblShred.setEnabled(false);
					MenuVolToSpace.setEnabled(false);
					MenuBlockade.setEnabled(false);
					MenuFreeInstallCV.setEnabled(false);
					MenuTblFormat.setEnabled(false);
					// Restore stays enabled under the same conditions, counted by m_StBlockadecnt.
					if( isPGProg(ExtrNum,PgNum,vdevNum) == false )
					{
						if(StatusManager.getStatusBitton().isSelected() == true)
						{
							if(m_StBlockadecnt != 0)
							{
								break;
							}
						}
					}
					MenuRestore.setEnabled(false);
					break;
				case 8:
					MenuVolToSpace.setEnabled(false);
					MenuBlockade.setEnabled(false);
					MenuFreeInstallCV.setEnabled(false);
					MenuTblFormat.setEnabled(false);
					MenuRestore.setEnabled(false);
					// TblShred stays enabled under the same conditions, counted by
					// m_ShreddingVolcnt.
					if( isPGProg(ExtrNum,PgNum,vdevNum) == false )
					{
						if(StatusManager.getStatusBitton().isSelected() == true)
						{
							if(m_ShreddingVolcnt != 0)
							{
								break;
							}
						}
					}
					MenuTblShred.setEnabled(false);
					break;
				case 10:
					MenuVolToSpace.setEnabled(false);
					MenuBlockade.setEnabled(false);
					MenuFreeInstallCV.setEnabled(false);
					MenuTblFormat.setEnabled(false);
					MenuRestore.setEnabled(false);
					MenuTblShred.setEnabled(false);
					break;
				// Here an unlisted program type leaves the table row's settings as they are, while
				// the tree branch turns everything off.
				default:
					break;
				}
			}

			if( emulType.equals("OPEN-L") || emulType.equals("OPEN-M") )
			{
				MenuVolToSpace.setEnabled(false);
				MenuFreeInstallCV.setEnabled(false);
			}
			if( isExternal(ExtrNum,PgNum) == 2 )
			{
				// V-VOL
				MenuTblShred.setEnabled(false);
				MenuRestore.setEnabled(false);
				MenuBlockade.setEnabled(false);
			}
		}
	}

	// 指定したDG/PG/VDEVが設定済みリストに含まれるか
	private boolean isPGProg(int nDG,int nPG,int nVDEV){
		int nCount = 0;
		boolean Flg = false;

		// Finds the first RJCVSCreateCVData whose DG, PG and VDEV numbers all equal the arguments;
		// an empty list gives false.
		if( m_SetArray.size() != 0 )
		{
			while( m_SetArray.size() > nCount )
			{
				RJCVSCreateCVData DataClass = (RJCVSCreateCVData)m_SetArray.get( nCount );

				if( (DataClass.GetDGNumber() == nDG)
				&& (DataClass.GetPGNumber() == nPG)
				&& (DataClass.GetVDEVNumber() == nVDEV) )
				{
					Flg = true;
					break;
				}
				nCount++;
			}
		}

		return Flg;
	}


}
