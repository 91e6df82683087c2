/*
 * A plain holder of journal group option values, each paired with a boolean flag named after it.
 * The constructor sets every flag false, the numbers to 0 and the strings to empty, with failure
 * as the one exception.
 */
package lanvivan.client.hur;

public class RJHurPresetChangeJNLGrpOptionDataUpdate
{

    public RJHurPresetChangeJNLGrpOptionDataUpdate()
    {
        bRatio = false;
        bExtent = false;
        bDelay = false;
        bDataWatch = false;
        bCacheWatch = false;
        bTransfer = false;
        bTimerType = false;
        bPathWatch = false;
        bForward = false;
        bUseOfCache = false;
        bLineSpeed = false;
        bFailure = false;
        bUnitPath = false;
        ratio = 0;
        extent = 0;
        delay = "";
        delayNum = 0;
        dataWatch = 0;
        cacheWatch = 0;
        transfer = "";
        timerType = "";
        pathWatch = 0;
        forward = "";
        useOfCache = "";
        lineSpeed = 0;
        // failure starts at -1, unlike the other numbers; in the preset data, 0 is a real failure
        // value shown with the None text.
        failure = -1;
        unitPath = 0;
    }

    public int ratio;
    public int extent;
    public String delay;
    public int delayNum;
    public int dataWatch;
    public int cacheWatch;
    public String transfer;
    public String timerType;
    public int pathWatch;
    public String forward;
    public String useOfCache;
    public int lineSpeed;
    public int failure;
    public int unitPath;
    public boolean bRatio;
    public boolean bExtent;
    public boolean bDelay;
    public boolean bDataWatch;
    public boolean bCacheWatch;
    public boolean bTransfer;
    public boolean bTimerType;
    public boolean bPathWatch;
    public boolean bForward;
    public boolean bUseOfCache;
    public boolean bLineSpeed;
    public boolean bFailure;
    public boolean bUnitPath;
}
