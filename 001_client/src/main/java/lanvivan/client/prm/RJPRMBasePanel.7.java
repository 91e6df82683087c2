package lanvivan.client.prm;

import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.tree.TreePath;
import lanvivan.client.com.RJComDialog;
import lanvivan.client.com.RJComDnDTree;
import lanvivan.client.com.RJComTextFieldEX;
import lanvivan.client.com.RJComUty;
import lanvivan.client.data.RJDataMsg;
import lanvivan.serverex.data.PRMClassGx;

public class  RJPRMBasePanel extends RJPrmComPanel
                              implements RJPRMConst
{
	RJComDnDTree prmTree = new RJComDnDTree();

	TreePath selectedPath = null;

	int nodeIntValue = -1;
	boolean resetStatus = true;

//------------------------------------------------------------------------------------------------------------
	private RJDataMsg msgInf = null;

	public  PRMClassGx            prmClass = null;
	public  RJPRMCutInfo          prmCutInfo = null;

	public  RJPRMSLPRElement      prmSLPRElement;
	/**
	 * The cache, DCR and PCR limits here are read from this element's CLPR(0,0), and DCR limit
	 * changes are offset against it.
	 */
	public  RJPRMSLPRElement      prmSLPRElementC0;

	public  ArrayList             prmSLPRElementArray = new ArrayList();

	public  int slprNo = 0;
	public  int clprNo = 0;

	JComboBox CacheSizeCombo = new JComboBox();
	JComboBox FlashSCombo = new JComboBox();
	JComboBox PCRCombo = new JComboBox();

	private RJComTextFieldEX FlashText = new RJComTextFieldEX((short)2, true);

	JLabel DetailCacheReLabel = new JLabel();
	JLabel DetailFlashReLabel = new JLabel();
	JLabel DetailPCRReLabel =   new JLabel();

	private RJComTextFieldEX SSIDFromText = new RJComTextFieldEX((short)4, true);
	private RJComTextFieldEX SSIDToText = new RJComTextFieldEX((short)4, true);

	private RJComTextFieldEX clprTextField = new RJComTextFieldEX(true,true);
	private RJComTextFieldEX TextLprName = new RJComTextFieldEX(true, true);
	
	private int m_Glpr = -1;
	
//----------------------------------------------------------------------------------------------------------
  //SLPR/CLPRのキャンセルボタン

	private void prmCancelAction(ActionEvent ev)
	{
		Object[]  selectOptions = {RJPRMGuide.cmdOK.getGuidance(), RJPRMGuide.cmdCancel.getGuidance()};
		msgInf = super.getMsg(8510, 9101);
		// Any answer but the first option (OK) keeps the current edits.
		if ( RJComDialog.show(this, msgInf, 0,selectOptions,selectOptions[1]) != 0 ) 
		{
		    return;
		}
		
		// The cut/paste state is cleared before the data is destroyed and the panel is shown
		// again.
		freePRMSetParam();
		prmDestroyData();
		bInitReq = false;
		showPanel(true);
	}

// ツリーのマウスクリックエベント
	final void prmTree_mouseClicked(MouseEvent e)
	{
		// getModifiers includes key masks, so a right click with Shift or Ctrl held does not open
		// the menu.
		if (e.getModifiers() !=	MouseEvent.BUTTON3_MASK)
			return;

		RJPrmComPanel.tree_ListRClickCtrl(prmTree, e.getX(), e.getY());

		java.awt.Point pos = new java.awt.Point(e.getX(), e.getY());
		prmMenuDisplay(e, hasWritePermission(RJPRMGuide.getPPFunc(),RJPRMGuide.getPPTabBase()));
	}

//-----------------------------------------------------------------------------------------------------------
//  Cut & pasteデータの破棄

	private void freePRMSetParam()
	{
		// These values match the field initialisers, so after a cancel the panel starts as if
		// newly created.
		nodeIntValue = -1;
		resetStatus = true;
		slprNo = 0;
		clprNo = 0;
		prmCutInfo = null;
		SSIDFromText.setText("");
		SSIDToText.setText("");
	}

    private int prmDetail_CS_Upper(int newCacheSize)
    {
        // The upper bound is the given size plus this CLPR's own cache, minus the lower limit,
        // floored at 0. Example: 8192 + 4096 - 4096 = 8192.
        int newUpper = newCacheSize + prmSLPRElement.getCLPR(slprNo, clprNo).getCacheCapacity() - prmClass.nCacheLowerLimit;
        if( newUpper < 0 )
            newUpper = 0;
        return newUpper;
    }

    private int prmDetail_CS_Lower(int newUpper, int newDcr, int newPcr)
    {
        int cacheSize = prmClass.nCacheLowerLimit;
        int newLower = cacheSize;
        if( cacheSize < newDcr + newPcr + newLower )
        {
            // Step up from the lower limit in allocation units to the first size that holds dcr +
            // pcr + lower limit, stopping at newUpper. Example: limit 4096, unit 2048, dcr 1024,
            // pcr 2048 needs 7168, so 8192 is picked. If no step fits, the lower limit is kept.
            for( ; cacheSize <= newUpper; cacheSize += prmClass.nCacheAllocationUnit )
                if( cacheSize >= newDcr + newPcr + newLower )
                {
                    newLower = cacheSize;
                    break;
                }
        }
        if( newLower < 0 )
            newLower = 0;
        return newLower;
    }

    private void prmDetail_CS_ComboAdd(int newLower, int newUpper)
    {
        int cacheSize;
        // Inserting at index 0 while counting down leaves the added values in ascending order at
        // the top of the list.
        for( cacheSize = newUpper - prmClass.nCacheAllocationUnit; cacheSize >= newLower; cacheSize -= prmClass.nCacheAllocationUnit )
            if( cacheSize >= prmClass.nCacheLowerLimit )
                CacheSizeCombo.insertItemAt("" + cacheSize / 1024, 0);
    }

    private void prmDetail_CS_ComboRemove(int newLower, int newUpper)
    {
        int cacheSize;
        // Items are removed by text, so the text must be built exactly as in prmDetail_CS_All and
        // prmDetail_CS_ComboAdd. Integer division by 1024 can give two sizes the same text.
        for( cacheSize = newUpper - prmClass.nCacheAllocationUnit; cacheSize >= newLower; cacheSize -= prmClass.nCacheAllocationUnit )
            CacheSizeCombo.removeItem("" + cacheSize / 1024);
    }

	private void prmDetail_CS_All()
	{
        int dcr = prmSLPRElement.getCLPR(slprNo, clprNo).getDCRCapacity();
        int pcr = prmSLPRElement.getCLPR(slprNo, clprNo).getPCRCapacity();
        int upper = prmSLPRElementC0.getCLPR(0, 0).getCacheCapacity();
        int lower = prmClass.nCacheLowerLimit;
        if( clprNo != 0 )
        {
            upper = prmDetail_CS_Upper(upper);
            lower = prmDetail_CS_Lower(upper, dcr, pcr);
        }
        if( lower > upper )
            lower = upper;
        DetailCacheReLabel.setText(RJPRMGuide.GuidstrGB.getGuidance() + " (" + lower / 1024 + " - " + upper / 1024 + (RJPRMGuide.GuidstrGB.getGuidance() + ")"));
        int cacheSize = prmSLPRElement.getCLPR(slprNo, clprNo).getCacheCapacity();
        CacheSizeCombo.removeAllItems();
        if( lower <= upper )
        {
            CacheSizeCombo.addItem("" + cacheSize / 1024);
            // The current size is added first, so smaller values inserted at index i land before
            // it and larger ones are appended, giving an ascending list. Example: range 4096-8192,
            // unit 2048, current 6144 gives "4", "6", "8".
            for( int i = 0; i <= (upper - lower) / prmClass.nCacheAllocationUnit; i++ )
            {
                int newCacheSize = lower + i * prmClass.nCacheAllocationUnit;
                // A value equal to the current size is skipped so it is not listed twice.
                if( newCacheSize < cacheSize )
                    CacheSizeCombo.insertItemAt("" + newCacheSize / 1024, i);
                else
                if( newCacheSize > cacheSize )
                    CacheSizeCombo.addItem("" + newCacheSize / 1024);
            }
        } else
        {
            CacheSizeCombo.addItem("" + upper / 1024);
        }
        // A heavyweight popup lets the list draw over heavyweight components.
        CacheSizeCombo.setLightWeightPopupEnabled(false);
	}

    private void prmDetail_CS_Label(int size, boolean addSize)
    {
        int dcr = prmSLPRElement.getCLPR(slprNo, clprNo).getDCRCapacity();
        int pcr = prmSLPRElement.getCLPR(slprNo, clprNo).getPCRCapacity();
        int upper = prmSLPRElementC0.getCLPR(0, 0).getCacheCapacity();
        int lower = prmClass.nCacheLowerLimit;
        upper = prmDetail_CS_Upper(upper);
        lower = prmDetail_CS_Lower(upper, dcr, pcr);
        if( lower > upper )
            lower = upper;
        DetailCacheReLabel.setText(RJPRMGuide.GuidstrGB.getGuidance() + " (" + lower / 1024 + " - " + upper / 1024 + (RJPRMGuide.GuidstrGB.getGuidance() + ")"));
        int lastLower = lower;
        int newLower;
        // The new lower bound assumes size is added to DCR when addSize is true and to PCR
        // otherwise. Only the items between the old and new lower bounds are changed.
        if( addSize )
            newLower = prmDetail_CS_Lower(upper, dcr + size, pcr);
        else
            newLower = prmDetail_CS_Lower(upper, dcr, pcr + size);
        if( lastLower > newLower )
            prmDetail_CS_ComboRemove(newLower, lastLower);
        else
        if( lastLower < newLower )
            prmDetail_CS_ComboAdd(lastLower, newLower);
    }

	private int prmDetail_DCR_Upper(int dcr, int pcr, int size)
	{
        // The DCR limit is the smaller of this CLPR's DCR plus CLPR 0's DCR, and the cache left
        // after PCR and the lower limit, floored at 0. Example: min(2048 + 1024, 8192 - 1024 -
        // 4096) = 3072.
        int upper = prmSLPRElementC0.getCLPR(0, 0).getDCRCapacity() + dcr;
        int newUpper = size - pcr - prmClass.nCacheLowerLimit;
        if( newUpper < upper )
            upper = newUpper;
        if( upper < 0 )
            upper = 0;
        return upper;
	}

	private int prmDetail_PCR_Upper(int dcr, int pcr, int size)
	{
        int upper = prmSLPRElementC0.getCLPR(0, 0).getPCRCapacity() + pcr;
        int newUpper = size - dcr - prmClass.nCacheLowerLimit;
        if( newUpper < upper )
            upper = newUpper;
        if( upper < 0 )
            upper = 0;
        return upper;
	}

	private void prmDetail_DCR_ComboAdd(int lower, int upper)
	{
        int dcr;
        for( dcr = lower + prmClass.nDCRAllocationUnit; dcr <= upper; dcr += prmClass.nDCRAllocationUnit )
            FlashSCombo.addItem("" + dcr / 1024 + "." + (dcr * 10) / 1024 % 10);
	}

	private void prmDetail_DCR_ComboRemove(int lower, int upper)
	{
        int dcr;
        for( dcr = lower + prmClass.nDCRAllocationUnit; dcr <= upper; dcr += prmClass.nDCRAllocationUnit )
            FlashSCombo.removeItem("" + dcr / 1024 + "." + (dcr * 10) / 1024 % 10);
	}

	private void prmDetail_PCR_ComboAdd(int lower, int upper)
	{
        int pcr;
        for( pcr = lower + prmClass.nPCRAllocationUnit; pcr <= upper; pcr += prmClass.nPCRAllocationUnit )
            PCRCombo.addItem("" + pcr / 1024 + "." + (pcr * 10) / 1024 % 10);
	}

	private void prmDetail_PCR_ComboRemove(int lower, int upper)
	{
        int pcr;
        for( pcr = lower + prmClass.nPCRAllocationUnit; pcr <= upper; pcr += prmClass.nPCRAllocationUnit )
            PCRCombo.removeItem("" + pcr / 1024 + "." + (pcr * 10) / 1024 % 10);
	}

	private void prmDetail_DCR_Label(int size, boolean addSize)
	{
        int dcr = prmSLPRElement.getCLPR(slprNo, clprNo).getDCRCapacity();
        int pcr = prmSLPRElement.getCLPR(slprNo, clprNo).getPCRCapacity();
        int chache = prmSLPRElement.getCLPR(slprNo, clprNo).getCacheCapacity();
        prmSLPRElementC0.getCLPR(0, 0).getDCRCapacity();
        int upper = prmDetail_DCR_Upper(dcr, pcr, chache);
        DetailFlashReLabel.setText(RJPRMGuide.GuidstrGB.getGuidance() + " (0.0 - " + upper / 1024 + "." + (upper * 10) / 1024 % 10 + (RJPRMGuide.GuidstrGB.getGuidance() + ")"));
        int newUpper;
        prmSLPRElementC0.getCLPR(0, 0).getDCRCapacity();
        // When addSize is true, size enlarges the cache; otherwise it is added to PCR.
        if( addSize )
            newUpper = prmDetail_DCR_Upper(dcr, pcr, chache + size);
        else
            newUpper = prmDetail_DCR_Upper(dcr, pcr + size, chache);
        if( upper > newUpper )
            prmDetail_DCR_ComboAdd(newUpper, upper);
        else
        if( upper < newUpper )
            prmDetail_DCR_ComboRemove(upper, newUpper);
	}

	private void prmDetail_PCR_Label(int size, boolean addSize)
	{
        int dcr = prmSLPRElement.getCLPR(slprNo, clprNo).getDCRCapacity();
        int pcr = prmSLPRElement.getCLPR(slprNo, clprNo).getPCRCapacity();
        int chache = prmSLPRElement.getCLPR(slprNo, clprNo).getCacheCapacity();
        prmSLPRElementC0.getCLPR(0, 0).getPCRCapacity();
        int upper = prmDetail_PCR_Upper(dcr, pcr, chache);
        DetailPCRReLabel.setText(RJPRMGuide.GuidstrGB.getGuidance() + " (0.0 - " + upper / 1024 + "." + (upper * 10) / 1024 % 10 + (RJPRMGuide.GuidstrGB.getGuidance() + ")"));
        int newUpper;
        prmSLPRElementC0.getCLPR(0, 0).getPCRCapacity();
        // When addSize is true, size enlarges the cache; otherwise it is added to DCR.
        if( addSize )
            newUpper = prmDetail_PCR_Upper(dcr, pcr, chache + size);
        else
            newUpper = prmDetail_PCR_Upper(dcr + size, pcr, chache);
        if( upper > newUpper )
            prmDetail_PCR_ComboAdd(newUpper, upper);
        else
        if( upper < newUpper )
            prmDetail_PCR_ComboRemove(upper, newUpper);
	}

//前回選択していたツリーノドのパスを探す
	public void prmFindPath()
	{
		TreePath findPath = null;
		TreePath slprTop = prmTree.getPathForRow(0);
		TreePath SubPath = null;
		if((selectedPath != null)&&(slprTop != null))
		{
			TreePath[] pathArray = prmTree.getAllChild(slprTop);
			for (int i=0; i < pathArray.length; i++) 
			{
				SubPath = pathArray[i];
				
				// Paths are compared by their text rather than by identity, so a path can be found
				// again even when its node objects are different. If no match is found, the top
				// row is selected.
				if(selectedPath.toString().equals(SubPath.toString()))
				{
					findPath = SubPath;
					break;
				}
			}
			if(findPath == null)
				findPath = slprTop;
			
			prmTree.setSelectionPath(findPath);
		}
		else
		{
			// With no earlier selection or an empty tree, the first row is selected.
			prmTree.setSelectionRow(0);
		}
	}
	
	/**
	 * 機能説明	CLPR名の変更を行う。
	 * 返り値	true：変更成功
	 * 			false：変更失敗
	 */
	private boolean prmChangeCLPRName()
	{

		boolean result = true;
		String str = "";
		int number = 0;
//書き込み権限とCLPRの操作可否を確認する
		if (hasWritePermission(RJPRMGuide.getPPFunc(), RJPRMGuide.getPPTabBase()) == 1&&
			prmSLPRElement.isCLPROperatable(clprNo,m_Glpr) && 
			!prmSLPRElement.checkAddCLPRNo(slprNo,clprNo))
		{
			str = clprTextField.getText().trim();
//			テキストフィールドの変更を受付ける
			if(str != null &&
			   str.length() > 0 && 
			   !str.equals(prmSLPRElement.getCLPRNameForClpr(slprNo,clprNo)))
			{									
				number = clprNo;
//				番号1桁をXX表示にする
				String alarmSt = number + "";
				// Pads one-digit numbers for the tree label: 5 gives "05 : name".
				if(alarmSt.length() < 2)
				{
					alarmSt = "0" + alarmSt;
				}
				
				// The name is rejected when prmFindCLPRName returns false. The text field is then
				// reverted and a message is shown.
				if(!prmFindCLPRName(str))
				{							
					if(prmSLPRElement.checkAddCLPRNo_ForOnly(slprNo,clprNo))
					{
//						入力時の名前と同じ場合は表示だけを戻す
						boolean equalsFlag = 
						prmSLPRElement.getCLPRNameForClpr(slprNo,clprNo)
						.equals(prmSLPRElement.getInputCLPR(slprNo,clprNo).getName());
						// putText restores the text when the stored name equals the input name.
						// Otherwise setText is used and the cut buffer for this CLPR is cleared.
						if(equalsFlag) 
						{
							clprTextField.putText(prmSLPRElement.getCLPRNameForClpr(slprNo,clprNo));
						}
						else
						{
							clprTextField.setText(prmSLPRElement.getCLPRNameForClpr(slprNo,clprNo));						
//							カットのデータ破棄
							prmClearCutBuffa(0,slprNo,clprNo);						
						}
					}
					else
					{													
						// The default name is not padded: 5 gives "CLPR5".
						clprTextField.setText("CLPR" + number);
					}
					result = false;
						
					Object[] selectOptions = {RJPRMGuide.cmdOK.getGuidance()};
					msgInf = super.getMsg(8510, 55235);
					RJComDialog.show(this,msgInf.getMessage(),0,msgInf.getIconClass(),selectOptions,selectOptions[0]);
				}
				else
				{
					prmSLPRElement.setCLPRName(slprNo,clprNo,str);
				
					String showStr =  alarmSt + " : " + prmSLPRElement.getCLPR(slprNo,clprNo).getName();
					prmTree.getModel().valueForPathChanged(selectedPath, showStr);
				}						
			}
			
//////////////////////////////////////////////////////////////
//			CLPRのDCR容量
			if(clprNo != 0)
			{
//				DCRの容量の変更を受付ける
				str =  FlashText.getText().trim();
				
				if(str != null && str.length() > 0)
				{
					int intStr =Integer.parseInt(str);
					int dcra = prmSLPRElement.getCLPR(slprNo,clprNo).getDCRExtentLimit();
					int dcrb = prmSLPRElementC0.getCLPR(0,0).getDCRExtentLimit();
					int dcrc = dcra + dcrb;

					// The valid range is 0 to this CLPR's limit plus CLPR 0's limit. Example: 10
					// and 20 allow 0-30.
					if(intStr < 0
								||intStr > dcrc)
					{										
						if(prmSLPRElement.getCLPR(slprNo,clprNo).getDCRExtentLimit()
										== prmSLPRElement.getInputCLPR(slprNo,clprNo).getDCRExtentLimit())
						{
							String dcrStr = "" + prmSLPRElement.getCLPR(slprNo,clprNo).getDCRExtentLimit();
							FlashText.putText(dcrStr);							
						}
						else
						{
							String dcrStr = "" + prmSLPRElement.getCLPR(slprNo,clprNo).getDCRExtentLimit();
							FlashText.setText(dcrStr);						
						}
						result = false;
						
						Object[] selectOptions = {RJPRMGuide.cmdOK.getGuidance()};
						msgInf = super.getMsg(8510, 55236);
						RJComDialog.show(this,msgInf.getMessage(),0,msgInf.getIconClass(),selectOptions,selectOptions[0]);
					}
					else if(intStr != prmSLPRElement.getCLPR(slprNo,clprNo).getDCRExtentLimit())
					{
//						-------------------------------------------
//						DCRTABLEの設定時、DCRの変更量を計算する
						int changeNum =prmSLPRElement.getCLPR(slprNo,clprNo).getDCRExtentLimit() - intStr;
						prmSLPRElementC0.getCLPR(0,0).setDCRExtentLimit(changeNum 
								+ prmSLPRElementC0.getCLPR(0,0).getDCRExtentLimit());
						prmSLPRElement.getCLPR(slprNo,clprNo).setDCRExtentLimit(intStr);
						prmClearCutBuffa(0,slprNo,clprNo);								
//						-------------------------------------------			
					}			
				}
			}
			// The tree is rewritten even when nothing changed or the input was rejected.
			prmTreeRewriteCLPR(selectedPath);
			prmTree.repaint();
		}
		return result;
	}

	/**
	 * 機能説明	SLPR名の変更を行う。
	 * 返り値	true：変更成功
	 * 			false：変更失敗
	 */
	private boolean prmChangeSLPRName()
	{
		boolean result = true;
		String resStr = "";
		
		if (hasWritePermission(RJPRMGuide.getPPFunc(), RJPRMGuide.getPPTabBase()) == 1&&
			prmSLPRElement.isSLPROperatable(m_Glpr))
		{
			String str = TextLprName.getText().trim();
//			テキストフィールドの変更を受付ける
			if(str != null && str.length() > 0)
			{
				int i = 0;
				for(i=0;i<prmSLPRElementArray.size();i++)
				{
					// The SLPR being edited is skipped, so keeping its own name does not count as
					// a duplicate.
					if(slprNo != ((RJPRMSLPRElement)prmSLPRElementArray.get(i)).getSLPRNo())
					{
						resStr = ((RJPRMSLPRElement)prmSLPRElementArray.get(i))
						 .getSlprName(((RJPRMSLPRElement)prmSLPRElementArray.get(i)).getSLPRNo());
						boolean equalsFlag = str.equals(resStr); 
						if(equalsFlag)
						{
							result = false;
							break;
						}
					}
					
				}
				if(result)
				{
					prmSLPRElement.setSlprName(slprNo,str);
			
//					ツリーの表示を変更する
					String showStr =  RJComUty.itoa(slprNo,2);
					// SLPR 0 is labelled with a guidance string instead of its number.
					if(slprNo == 0)
					{
						showStr =  RJPRMGuide.ChildPrmSlpr.getGuidance();
					}
					prmTree.getModel().valueForPathChanged(selectedPath, showStr + " : " + str);					
				}				
			}
		
		// result is false only for a duplicate name. Empty text leaves the name unchanged and
		// shows no message.
		if(!result)
		{
			Object[] selectOptions = {RJPRMGuide.cmdOK.getGuidance()};
			msgInf = super.getMsg(8510, 55237);
			RJComDialog.show(this,msgInf.getMessage(),0,msgInf.getIconClass(),selectOptions,selectOptions[0]);
			if(checkAddSLPRNo_ForOnly(slprNo))
			{
				prmRecoverSLPRName();
			}
			else
			{					
				String slprName = "SLPR" + slprNo;
				TextLprName.setText(slprName);
			}				
		}		
		prmTreeRewriteSLPR(selectedPath, prmSLPRElement);	
		prmTree.repaint();	
		}
		return result;
	}

}
