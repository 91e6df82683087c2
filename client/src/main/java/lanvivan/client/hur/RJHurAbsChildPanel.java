/*
 * Base panel for the HUR child screens, which pull data from the server through the common data
 * control and apply presets. getData runs a list of numeric request codes in order: for each code
 * it starts a request, blocks in waitDC, and appends the resulting object to the caller's output
 * list, stopping at the first nonzero end status. setRefreshData stores a code list and an output
 * list, and refreshEndChk replays them once a refresh finishes. applyPerform sends each batch
 * built by presetClassObj through Apply2Start, marks per-item errors back on the preset, and
 * between batches asks the user whether to go on after a failure. Subclasses supply
 * clearPresetDisplay and dialogClose, and they must assign presetClassObj before cancel or apply
 * rely on it.
 */
package lanvivan.client.hur;

import java.awt.event.MouseEvent;
import java.io.File;
import java.util.ArrayList;

import javax.swing.JTable;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumnModel;

import lanvivan.client.com.RJComDialog;
import lanvivan.client.com.RJComPanel;
import lanvivan.client.com.RJComTableSorter;
import lanvivan.client.com.RJComTableSorterEx;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataMsg;
import lanvivan.client.horc.RJRCCellDatExt;
import lanvivan.serverex.data.HURerrorDetail;
import lanvivan.serverex.data.HURerrorSummary;
import lanvivan.serverex.data.HURgetPairDetailParam;
import lanvivan.serverex.data.HURgetSystemOption;
import lanvivan.serverex.data.HURsetInterface;
import lanvivan.serverex.data.PRMName;

public abstract class RJHurAbsChildPanel extends RJComPanel
implements RJHurMacro
{

    public RJHurAbsChildPanel(RJHurDataControl inDC) {
				// The option arrays are allocated here, before init, because init writes the
				// button labels into them.
				super(inDC.getCommonDC());
							getDataArray = null;
							outputArray = null;
							getParam_PAIRDTL = null;
							clprName = null;
							msgInf = null;
							strOK = null;
							strCANCEL = null;
							strYES = null;
							strNO = null;
							optionOK = new Object[1];
							optionOKCANCEL = new Object[2];
							optionYESNO = new Object[2];
				hurDC = inDC;
				// init reads hurDC.getHurGuide(), so it can only run after hurDC is assigned.
				init();
    }

    private void init()
    {
											showPanelEnable = true;
											nodeValue = -1;
											opeType = 0;
										                      getDataArray = new ArrayList();
                      // Button labels come from the guide's text lookup. The option arrays below
                      // hold these same strings, so each dialog's default value is one of its own
                      // choices.
                      strOK = hurDC.getHurGuide().text("OK");
                      strCANCEL = hurDC.getHurGuide().text("Cancel");
                      strYES = hurDC.getHurGuide().text("Yes");
                      strNO = hurDC.getHurGuide().text("No");
                      optionOK[0] = strOK;
                      optionOKCANCEL[0] = strOK;
                      optionOKCANCEL[1] = strCANCEL;
                      optionYESNO[0] = strYES;
                      optionYESNO[1] = strNO;
    }

    public boolean setModify(boolean set)
    {
        boolean sFlg = super.setModify(set);
        // Only a successful switch out of modify mode resets the operation type and clears a
        // preset that is still being displayed.
        if(sFlg && !set)
        {
            showPanelEnable = false;
            opeType = 0;
            if(chkSts())
                clearPresetDisplay();
        }
        return sFlg;
    }

    /**
     * A nonzero status is passed straight through. Otherwise the request stored by setRefreshData
     * runs again. On failure, the status and subStatus of the data control's end status replace
     * the ones passed in, and state becomes false. If an exception is thrown, super.refreshEndChk
     * is called with state false.
     */
    public void refreshEndChk(int status, int subStatus, boolean state)
    {
        if(status != 0)
        {
            super.refreshEndChk(status, subStatus, state);
            return;
        }
        // With no stored request codes there is nothing to replay, so the refresh ends with the
        // status as given.
        if(getDataArray.size() <= 0)
        {
            putLog(hurDC.getPPString(), "refreshEndChk()", "getDataArray.size()=0!!", 0);
            System.out.println((new StringBuffer()).append(hurDC.getPPString()).append(", refreshEndChk(), getDataArray.size()=0!!").toString());
            super.refreshEndChk(status, subStatus, state);
            return;
        }
        try
        {
            int tmpArray[] = new int[getDataArray.size()];
            for(int i = 0; i < getDataArray.size(); i++)
                tmpArray[i] = ((Integer)getDataArray.get(i)).intValue();

            // outputArray is the list stored by setRefreshData. If it is null, getData returns
            // false and the status is then taken from the data control.
            if(getData(tmpArray, outputArray))
                showPanelEnable = false;
            else
            {
                ArrayList res = hurDC.getCommonDC().getEndStatus();
                status = ((Integer)res.get(0)).intValue();
                subStatus = ((Integer)res.get(1)).intValue();
                state = false;
            }
        }
        catch(Exception e)
        {
            putLog(hurDC.getPPString(), "refreshEndChk()", "Exception!!", 0);
            e.printStackTrace();
            state = false;
        }
        super.refreshEndChk(status, subStatus, state);
    }

    public boolean chkSts()
    {
        boolean isPreset = false;
        // Reports true only when a preset object exists and it says it holds a preset.
        if(presetClassObj != null)
            if(presetClassObj.hasPreset())
                isPreset = true;
        return isPreset;
    }

    public boolean chgChk()
    {
        boolean sFlg = super.chgTab();
        // A successful tab change resets the panel to its initial operation state and drops any
        // displayed preset.
        if(sFlg)
        {
            opeType = 0;
            showPanelEnable = true;
            if(chkSts())
                clearPresetDisplay();
        }
        return sFlg;
    }

    public boolean getData(int[] getDataType, ArrayList output)
        throws Exception
    {
        boolean res = true;
        // Null input, empty input, or any code outside 1..15 is rejected before output is touched.
        if(!checkInputData(getDataType))
            return false;
        if(output == null)
        {
            putLog(hurDC.getPPString(), "getData()", "output is null!!", 0);
            System.out.println((new StringBuffer()).append(hurDC.getPPString()).append(", getData(), output is null!!").toString());
            return false;
        }
        // output starts empty, so its entries follow the order of the codes. Code 15 can add
        // nothing, though: for {1, 15, 5} without its support bit, output holds only two objects.
        output.clear();
        RJDataControl commonDC = hurDC.getCommonDC();
        int ppKind = hurDC.getPPKind();
        try
        {
            // The top frame stays disabled while requests run, and it is re-enabled on every exit
            // path: error status, exception or normal end.
            setEnabledTopFrame(false);
            // The loop ends as soon as res turns false, either from an unknown code or from an
            // error status.
            for(int i = 0; i < getDataType.length && res; i++)
            {
                switch(getDataType[i])
                {
                case 1:
                    waitCtl();
                    commonDC.getHurAllJNLGrpsEx(ppKind);
                    commonDC.waitDC();
                    output.add(commonDC.getHurAllJNLGrpsDataEx());
                    break;

                case 2:
                    waitCtl();
                    commonDC.getHurSystemOption(ppKind);
                    commonDC.waitDC();
                    output.add(commonDC.getHurSystemOptionData());
                    break;

                case 3:
                    waitCtl();
                    commonDC.getCULDEV();
                    commonDC.waitDC();
                    output.add(commonDC.getCULDEVClass());
                    break;

                case 4:
                    waitCtl();
                    commonDC.getPortPathInfo();
                    commonDC.waitDC();
                    output.add(commonDC.getPortPathData());
                    break;

                case 5:
                    boolean isExt5 = false;
                    // Code 5 asks for pairs with kind 3 instead of ppKind, but only when ppKind is
                    // 1 and support bit 0x20000 is set.
                    if(ppKind == 1 && (hurDC.getSupportInfo() & 0x20000) != 0)
                        isExt5 = true;
                    if(isExt5)
                    {
                        waitCtl();
                        commonDC.getHurAllPairsEx(3);
                    } else
                    {
                        waitCtl();
                        commonDC.getHurAllPairsEx(ppKind);
                    }
                    commonDC.waitDC();
                    output.add(commonDC.getHurAllPairsDataEx());
                    break;

                case 6:
                    waitCtl();
                    // Uses the parameter stored by setGetParam(6, ...). It is still null if that
                    // was never called.
                    commonDC.getHurPairDetail(ppKind, getParam_PAIRDTL);
                    commonDC.waitDC();
                    output.add(commonDC.getHurPairDetailData());
                    break;

                case 7:
                    waitCtl();
                    commonDC.getKeyDetail();
                    commonDC.waitDC();
                    output.add(commonDC.getKeyDetailData());
                    break;

                case 8:
                    waitCtl();
                    commonDC.getLUNSecInfo();
                    commonDC.waitDC();
                    output.add(commonDC.getLUNSecData());
                    break;

                case 9:
                    waitCtl();
                    commonDC.getPGDetailInf();
                    commonDC.waitDC();
                    output.add(commonDC.getPGDetailInfData());
                    break;

                case 10:
                    waitCtl();
                    commonDC.getRmcpAllMRCU();
                    commonDC.waitDC();
                    output.add(commonDC.getRmcpAllMRCUData());
                    break;

                case 11:
                    waitCtl();
                    commonDC.getHurOption(ppKind);
                    commonDC.waitDC();
                    output.add(commonDC.getHurOptionData());
                    break;

                case 12:
                    waitCtl();
                    commonDC.getPRMName();
                    commonDC.waitDC();
                    output.add(commonDC.getPRMNameData());
                    // The PRM name data is also kept, so getFormattedCLPR and getFormattedCLPRName
                    // can use it later.
                    clprName = commonDC.getPRMNameData();
                    break;

									case 13:
									waitCtl();
									commonDC.getCULDEVInfo(4);    
									commonDC.waitDC();
									output.add(commonDC.getRMIObject().getJudgeJNLVolData());
									break;

									case 14:
									waitCtl();
									commonDC.getPort();
									commonDC.waitDC();
									output.add(commonDC.getPortClass());
									break;

									case 15:
                  // Without support bit 0x400000, no request is made and no object is added.
                  if((hurDC.getSupportInfo() & 0x400000) != 0)
                  {
                      waitCtl();
                      commonDC.getHurECTGrps(ppKind);
                      commonDC.waitDC();
                      output.add(commonDC.getHurECTGrpsData());
                  }
                  break;

                default:
                    // checkInputData already limits codes to 1..15, so this branch only guards
                    // against a code outside that range.
                    res = false;
                    break;
                }
                // The end status is checked after every code. When code 15 is skipped, this reads
                // whatever status the control last reported.
                ArrayList endSts = commonDC.getEndStatus();
                int pp = ((Integer)endSts.get(0)).intValue();
                int ee = ((Integer)endSts.get(1)).intValue();
                if(pp != 0)
                {
                    setEnabledTopFrame(true);
                    putLog(hurDC.getPPString(), "getData()", "Error@getEndStatus()", 0);
                    System.out.println((new StringBuffer()).append(hurDC.getPPString()).append(", getData(), Error@getEndStatus()").toString());
                    // On error, a message for the status pair is shown, the request is ended at
                    // that message's error level, and no further codes run.
                    msgInf = getMsg(pp, ee);
                    RJComDialog.show(this, msgInf, 0, optionOK, optionOK[0]);
                    endRequest(msgInf.getErrorLevel(), 0);
                    res = false;
                    break;
                }
                // After a system-option fetch the support bits are stored at once, so codes 5 and
                // 15 later in the same list see them. Placing 2 before 15 therefore matters.
                if(getDataType[i] == 2)
                {
                    HURgetSystemOption so = commonDC.getHurSystemOptionData();
                    hurDC.setSupportInfo(so.support);
                }
            }

        }
        catch(Exception e)
        {
            setEnabledTopFrame(true);
            e.printStackTrace();
            putLog(hurDC.getPPString(), "getData()", "Exception!!", 0);
            throw e;
        }
        setEnabledTopFrame(true);
        return res;
    }

    public boolean setGetParam(int getDataID, Object param[])
    {
        boolean res = true;
        // Only ID 6 is accepted, and param[0] must be a HURgetPairDetailParam or the cast throws.
        switch(getDataID)
        {
        case 6:
            getParam_PAIRDTL = (HURgetPairDetailParam)param[0];
            break;

        default:
            res = false;
            break;
        }
        return res;
    }

    public boolean setRefreshData(int input[], ArrayList output)
    {
        // Input is validated first, so a bad list leaves the previously stored codes and output
        // untouched.
        if(!checkInputData(input))
            return false;
        getDataArray.clear();
        for(int i = 0; i < input.length; i++)
            getDataArray.add(new Integer(input[i]));

        // Only the reference is kept. The list is filled later, when refreshEndChk replays the
        // stored codes.
        outputArray = output;
        return true;
    }

    private boolean checkInputData(int input[])
    {
        boolean flg = true;
        int f_size = 0;
        int ii = 0;
        if(input == null)
        {
            putLog(hurDC.getPPString(), "checkInputData()", "input is null!!", 0);
            System.out.println((new StringBuffer()).append(hurDC.getPPString()).append(", checkInputData(), input is null!!").toString());
            return false;
        }
        f_size = input.length;
        if(f_size <= 0)
        {
            putLog(hurDC.getPPString(), "checkInputData()", "input size 0!!", 0);
            System.out.println((new StringBuffer()).append(hurDC.getPPString()).append(", checkInputData(), input size 0!!").toString());
            return false;
        }
        // The loop stops at the first code outside 1..15 and logs it. Codes 1 through 15 all pass
        // unchanged.
        for(int i = 0; i < f_size && flg; i++)
            switch(input[i])
            {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
						case 13: 
						case 14: 
						case 15: 
                break;

            default:
                flg = false;
                putLog(hurDC.getPPString(), "checkInputData()", "unknown input!!", 0);
                System.out.println((new StringBuffer()).append(hurDC.getPPString()).append(", checkInputData(), unknown input!!").toString());
                break;
            }

        return flg;
    }

    public boolean cancelPerform()
    {
        boolean result = false;
        hurDC.getHurGuide();
        if(chkSts())
        {
            msgInf = super.getMsg(hurDC.getClientPart(), 9101);
            // Dialog index 0 is Yes and the default is No, so the preset is cleared only on an
            // explicit Yes.
            if(0 == RJComDialog.show(this, msgInf, 0, optionYESNO, optionYESNO[1]))
            {
                clearPresetDisplay();
                opeType = 0;
                result = true;
            }
        } else
        {
            // With no preset there is nothing to cancel, so an information message is shown and
            // false is returned.
            msgInf = super.getMsg(hurDC.getClientPart(), 5030);
            RJComDialog.show(this, msgInf, 0, optionOK, optionOK[0]);
        }
        return result;
    }

    public boolean applyPerform()
    {
        boolean result = true;
        try
        {
            int errorFlag = 0;
            int rmiIdx = 0;
            							int dataCount = 0;
            RJDataControl commonDC = hurDC.getCommonDC();
            int errPart = 0;
            int errCode = 0;
            // Each element of rmi is one HURsetInterface batch. They are sent one at a time in
            // list order.
            ArrayList rmi = presetClassObj.createRMI();
            ArrayList endSts = null;
            int idx = 0;
            for(; idx < rmi.size(); idx++)
            {
                setEnabledTopFrame(false);
                Object tmpRMI = rmi.get(idx);
                // rmiIdx is the offset of this batch's first item across all batches. For batches
                // of 3 and 2 items, the second batch starts at 3.
                dataCount = ((HURsetInterface)tmpRMI).getDataCount();
                commonDC.setObject(tmpRMI);
                waitCtl();
                // A batch that fails to start is reported as client error 7301 against its own
                // items, and the method returns at once.
                result = commonDC.Apply2Start();
                if(!result)
                {
                    setEnabledTopFrame(true);
                    System.out.println((new StringBuffer()).append(hurDC.getPPString()).append(", applyPerform(), Apply2Start() false!!").toString());
                    putLog(hurDC.getPPString(), ", applyPerform(), ", "Apply2Start() false!!", 0);
                    return errorProcess(hurDC.getClientPart(), 7301, rmiIdx, dataCount);
                }
                commonDC.waitDC();
                endSts = commonDC.getEndStatus();
                errPart = ((Integer)endSts.get(0)).intValue();
                errCode = ((Integer)endSts.get(1)).intValue();
                if(errPart != 0)
                {
                    putLog(hurDC.getPPString(), "applyPerform()", "Error@getEndStatus()", 0);
                    System.out.println((new StringBuffer()).append(hurDC.getPPString()).append(", applyPerform(), Error@getEndStatus()").toString());
                    result = errorProcess(errPart, errCode, rmiIdx, dataCount);
                    // The frame is re-enabled only when errorProcess returns true. On false it is
                    // left as it is.
                    if(result)
                        setEnabledTopFrame(true);
                    return result;
                }
                HURerrorSummary errorSummary = (HURerrorSummary)commonDC.getApply2Data();
                // The summary must hold exactly one detail per item sent. Any other count is
                // handled like a failed start.
                if(dataCount != errorSummary.errorDetail.size())
                {
                    setEnabledTopFrame(true);
                    System.out.println((new StringBuffer()).append(hurDC.getPPString()).append(", applyPerform(), Invald ErrorSummary!!").toString());
                    putLog(hurDC.getPPString(), ", applyPerform(), ", "Invald ErrorSummary!!", 0);
                    return errorProcess(hurDC.getClientPart(), 7301, rmiIdx, dataCount);
                }
                // Errors are marked on the preset before hasError is asked, so hasError sees this
                // batch's marks.
                presetClassObj.markingError(rmiIdx, errorSummary);
                boolean hasError = presetClassObj.hasError(rmiIdx, dataCount);
                if(hasError)
                    errorFlag = 1;
                setEnabledTopFrame(true);
                // Between batches, a failed batch prompts the user, and choice 1 (No) stops early.
                // The last batch shows the success message only if no batch set errorFlag;
                // otherwise it shows the first error of the last summary.
                if(idx < rmi.size() - 1)
                {
                    if(hasError)
                    {
                        showRepresentError(errorSummary);
                        msgInf = getMsg(hurDC.getClientPart(), 9112);
                        if(1 == RJComDialog.show(this, msgInf, 0, optionYESNO, optionYESNO[1]))
                        {
                            System.out.println((new StringBuffer()).append(hurDC.getPPString()).append(", applyPerform(), Stop by user.").toString());
                            putLog(hurDC.getPPString(), ", applyPerform()", ", Stop by user.", 0);
                            return result;
                        }
                    }
                } else
                if(errorFlag == 0)
                    showApplyEndMsg();
                else
                    showRepresentError(errorSummary);
                // The offset advances by the size of the batch just sent, ready for the next one.
                rmiIdx += dataCount;
            }

        }
        catch(Exception e)
        {
            setEnabledTopFrame(true);
            e.printStackTrace();
            putLog(hurDC.getPPString(), "applyPerform()", "Exception!!", 0);
            return false;
        }
        return result;
    }

    private boolean errorProcess(int errPart, int errCode, int rmiIdx, int dataCount)
    {
			boolean result = true;
			int pp = 0;
			// The error is first recorded against items rmiIdx .. rmiIdx+dataCount-1 of the
			// preset.
			presetClassObj.setError(errPart, errCode, rmiIdx, dataCount);
			msgInf = getMsg(errPart, errCode);
			int err = msgInf.getErrorLevel();
			// Error level 9 takes the recovery path without a dialog: modify recovery, ending the
			// request, then Cancel. The result is false when endRequest returns 0.
			if(err == 9)
			{
				pp = modifyrecovery(errPart, errCode);
				pp = endRequest(pp, 0);
				hurDC.getCommonDC().Cancel();
			if(pp == 0)
			{
				putLog(hurDC.getPPString(), "errorProcess(),", "restore modify failed!!", 0);
				result = false;
				}
			}
			else
			{
				if(errCode == 58593)
					presetClassObj.setError(0, 0, rmiIdx, dataCount);
				RJComDialog.show(this, msgInf, 0, optionOK, optionOK[0]);
				endRequest(err);
			// The result is false when the managed end status for this error level is nonzero.
			if(getEndMngSts(err) != 0)
				result = false;
				}
			return result;
    }

    void showRepresentError(HURerrorSummary inData)
    {
        boolean eFind = false;
        // Only the first detail with a nonzero ErrCode is shown, so a batch with several failures
        // produces one dialog.
        for(int i = 0; i < inData.errorDetail.size(); i++)
        {
            HURerrorDetail err = (HURerrorDetail)inData.errorDetail.get(i);
            if(err.ErrCode != 0)
            {
                msgInf = getMsg(err.ErrPart, err.ErrCode);
                RJComDialog.show(this, msgInf, 0, optionOK, optionOK[0]);
                eFind = true;
                break;
            }
        }

        // If no detail holds an error code, the method only logs and prints that none was found;
        // no dialog is shown.
        if(!eFind)
        {
            putLog(hurDC.getPPString(), "getFirstError()", "Can't find error!!", 0);
            System.out.println((new StringBuffer()).append(hurDC.getPPString()).append(", getFirstError(), Can't find error!!").toString());
        }
    }

    void jTableHeader_mouseClicked(MouseEvent e)
    {
        int xPos = e.getX();
        int yPos = e.getY();
        JTableHeader tmpTableHeader = (JTableHeader)e.getSource();
        JTable tmpTable = tmpTableHeader.getTable();
        TableColumnModel tmpTableColumnModel = tmpTable.getColumnModel();
        int vCol = tmpTableColumnModel.getColumnIndexAtX(xPos);
        // The view column is mapped to its model column so the sort still works after the user
        // reorders columns. A click past the last column gives -1 and is ignored.
        int mCol = tmpTable.convertColumnIndexToModel(vCol);
        if(e.getClickCount() == 1 && mCol != -1)
        {
            RJComTableSorter sorter = new RJComTableSorter(tmpTable);
            sorter.MergeSort(mCol);
        }
    }

    void sortPerform(MouseEvent e)
    {
        int xPos = e.getX();
        int yPos = e.getY();
        JTableHeader tmpTableHeader = (JTableHeader)e.getSource();
        JTable tmpTable = tmpTableHeader.getTable();
        TableColumnModel tmpTableColumnModel = tmpTable.getColumnModel();
        int vCol = tmpTableColumnModel.getColumnIndexAtX(xPos);
        int mCol = tmpTable.convertColumnIndexToModel(vCol);
        // Empty tables are skipped, because the sort kind is taken from the cell in row 0.
        if(e.getClickCount() == 1 && mCol != -1 && tmpTable.getModel().getRowCount() > 0)
        {
            // Every cell in the column is expected to be an RJRCCellDatExt. A sort attribute of 2
            // selects RJComTableSorterEx; any other value uses the plain merge sort.
            RJRCCellDatExt tmpObj = (RJRCCellDatExt)tmpTable.getModel().getValueAt(0, mCol);
            if(tmpObj.getSortAttr() == 2)
            {
                RJComTableSorterEx sorterEx = new RJComTableSorterEx(tmpTable, true);
                sorterEx.Sort(mCol);
            } else
            {
                RJComTableSorter sorter = new RJComTableSorter(tmpTable);
                sorter.MergeSort(mCol);
            }
        }
    }

    protected boolean checkOverwriteFile(File outFile)
    {
        boolean result = true;
        if(outFile.exists())
        {
            msgInf = getMsg(hurDC.getClientPart(), 59013);
            // Returns false only when the file exists and the user chooses No (index 1). A new
            // file always returns true.
            if(1 == RJComDialog.show(this, msgInf, 0, optionYESNO, optionYESNO[1]))
                result = false;
        }
        return result;
    }

    public abstract void dialogClose(boolean flag, ArrayList arraylist, boolean flag1);

    public abstract void clearPresetDisplay();

    public void HURputlog(boolean logOn, String func, String msg)
    {
        putLog(hurDC.getPPString(), func, msg, 0);
    }

    public String getFormattedCLPR(int clprCode)
    {
        // clprName is set only after request code 12 has run. Before that, null is passed to the
        // formatter.
        return hurDC.getFormattedCLPR(clprName, clprCode);
    }

    public String getFormattedCLPRName(int clprCode)
    {
        return hurDC.getFormattedCLPRName(clprName, clprCode);
    }

    public boolean isRefonExpire()
    {
      // Returns true in every case.
      return true;
    }

    /**
     * Request codes stored as Integer by setRefreshData and replayed by refreshEndChk.
     */
    private ArrayList getDataArray;
    private ArrayList outputArray;
    private HURgetPairDetailParam getParam_PAIRDTL;
    private PRMName clprName;
    private RJDataMsg msgInf;
    private String strOK;
    private String strCANCEL;
    private String strYES;
    private String strNO;
    public Object optionOK[];
    public Object optionOKCANCEL[];
    public Object optionYESNO[];
    public RJHurDataControl hurDC;
    /**
     * Set to true by init and chgChk, and to false after a successful replay or a switch out of
     * modify mode.
     */
    public boolean showPanelEnable;
    public int nodeValue;
    public int opeType;
    /**
     * Assigned by subclasses. cancelPerform treats null as no preset, while applyPerform and
     * errorProcess call it directly.
     */
    public RJHurAbsPreset presetClassObj;
}
