/*
 * Holds the table rows for one model-and-serial entry inside an extended category. Raw
 * HURget1JNLGinECTG records are gathered by addRMI, and createTableData then wraps each one in an
 * RJHur1JNLGinExCtgTableData child whose parent is set to this object. Row queries take a packed
 * int that carries a serial number and a model ID, and they answer only when it matches the stored
 * RJHurMODELandSN. toBlack and toBlue set this object's color and push the same call down to every
 * child. modelSN starts null, so setModelAndSN must run before the row queries, getSN or
 * getModelID.
 */
package lanvivan.client.hur;

import java.util.ArrayList;
import java.util.Iterator;

import lanvivan.serverex.data.HURget1JNLGinECTG;

public class RJHur1SNinExCtgTableData extends RJHurAbsTableData
{

    public RJHur1SNinExCtgTableData(int ppKind, Object rmi)
    {
        super(ppKind, rmi);
        arrayRMI = new ArrayList();
        arrayTbl = new ArrayList();
        modelSN = null;
        exCTG = 0;
        parentObj = null;
        myColor = 0;
    }

    public void createTableData()
        throws Exception
    {
        try
        {
            			// arrayTbl is not cleared first, so each call adds one child per stored
            			// record on top of any children already present.
            			for(Iterator rmi = arrayRMI.iterator(); rmi.hasNext();)
            			{
            				// A record of another type causes a ClassCastException, which is
            				// printed and then rethrown to the caller.
            				RJHur1JNLGinExCtgTableData tmpTbl = new RJHur1JNLGinExCtgTableData(getPPKind(), (HURget1JNLGinECTG)rmi.next());
            				tmpTbl.setParent(this);
            				arrayTbl.add(tmpTbl);
            			}
        }
        catch(Exception e)
        {
            			e.printStackTrace();
            			throw e;
        }
    }

    public void toBlack()
    {
        myColor = 0;
        RJHur1JNLGinExCtgTableData tmpTbl;
        		// The loop's update expression calls toBlack on the child just fetched, so every
        		// child is reset after myColor is set to 0.
        		for(Iterator gData = arrayTbl.iterator(); gData.hasNext(); tmpTbl.toBlack())
				tmpTbl = (RJHur1JNLGinExCtgTableData)gData.next();
    }

    public void toColor(int color)
    {
        			myColor = color;
				}

    public void toBlue(ArrayList serialArr)
    {
    }

    public void toBlue(RJHurAbsPreset presetClassObj)
    {
        myColor = 1;
        RJHur1JNLGinExCtgTableData tmpTbl;
        		// As in toBlack, the update expression forwards the preset to each child after
        		// this object's color becomes 1.
        		for(Iterator itr = arrayTbl.iterator(); itr.hasNext(); tmpTbl.toBlue(presetClassObj))
				tmpTbl = (RJHur1JNLGinExCtgTableData)itr.next();
    }

    public void toBlueByDelete(RJHurAbsPreset presetClassObj)
    {
        RJHur1JNLGinExCtgTableData tmpTbl;
        for(Iterator itr = arrayTbl.iterator(); itr.hasNext();)
        {
            tmpTbl = (RJHur1JNLGinExCtgTableData)itr.next();
            tmpTbl.toBlueByDelete(presetClassObj);
            // myColor becomes 1 when any child ends up blue; if none does, myColor keeps its
            // previous value rather than being reset to 0.
            if(tmpTbl.getColor() == 1)
                myColor = 1;
        }

    }

    public int getColor()
    {
        return myColor;
    }

    public int getRowCount(int targetSnModel)
    {
        int rCount = 0;
        // lower 20 bits hold the serial number, bits 20-23 the model ID
        int targetModelSerial = targetSnModel & 1048575;
        // For example, 0x500064 gives serial 0x64 = 100 and model ID 5. A serial of 0 or a model
        // ID outside 4..6 gives zero rows.
        int targetModelID = (targetSnModel & 15728640) >>> 20;
        if(targetModelSerial == 0)
            System.out.println("[HUR-MF] getRowCount(), Illegal SN!!");
        else
        if(targetModelID < 4 || 6 < targetModelID)
        {
            System.out.println("[HUR-MF] getRowCount(), Illegal modelID!!");
        } else
        {
            // modelSN must already be set here, or this throws a NullPointerException.
            if(modelSN.isSameAs(targetModelID, targetModelSerial))
                rCount = arrayTbl.size();
        }
        return rCount;
    }

    public RJHurAbsTableData getSuitableTableData(int targetSnModel, int row)
    {
        int targetModelSerial = targetSnModel & 1048575;
        int targetModelID = (targetSnModel & 15728640) >>> 20;
        RJHurAbsTableData tmpTbl = null;
        if(targetModelSerial == 0)
            System.out.println("[HUR-MF] getSuitableTableData(), Illegal SN!!");
        else
        if(targetModelID < 4 || 6 < targetModelID)
        {
            System.out.println("[HUR-MF] getSuitableTableData(), Illegal modelID!!");
        } else
        {
            // row is not range-checked, so a value outside 0..size-1 makes arrayTbl.get throw
            // IndexOutOfBoundsException.
            if(modelSN.isSameAs(targetModelID, targetModelSerial))
                tmpTbl = (RJHurAbsTableData)arrayTbl.get(row);
        }
        return tmpTbl;
    }

    public void addRMI(HURget1JNLGinECTG getRMI)
    {
        					// Null records are dropped silently, so createTableData never receives
        					// a null element.
        					if(getRMI != null)
        						arrayRMI.add(getRMI);
    }

    public void setModelAndSN(RJHurMODELandSN snObj)
    {
        modelSN = snObj;
    }

    public RJHurMODELandSN getModelAndSN()
    {
        return modelSN;
    }

    public String getSN()
    {
        return modelSN.getSN();
    }

    public int getModelID()
    {
        return modelSN.getModelID();
    }

    public int getNumOfJNLG()
    {
        return arrayTbl.size();
    }

    /**
     * One entry per child, in arrayTbl order, so result[i] belongs to the row that
     * getSuitableTableData returns for i.
     */
    public int[] getJNLGrp()
    {
        int size = getNumOfJNLG();
        int result[] = new int[size];
        for(int i = 0; i < size; i++)
            result[i] = ((RJHur1JNLGinExCtgTableData)arrayTbl.get(i)).getJNLGrp();

        return result;
    }

    public int getRCmdDev()
    {
        int device = 0;
        			try
        			{
				// Only the first record is read. With no records, get(0) throws, the exception is
				// printed, and 0 is returned.
				device = ((HURget1JNLGinECTG)arrayRMI.get(0)).rcmdDev;
        			}
        			catch(Exception e)
        			{
            			e.printStackTrace();
        			}
        			return device;
    }

    public void setECTG(int eCtg)
    {
        			exCTG = eCtg;
    }

    public int getECTG()
    {
        return exCTG;
    }

    public ArrayList get1JNLGrpTbls()
    {
        // This is a shallow copy: callers may change the returned list without touching arrayTbl,
        // but the child objects are shared.
        return (ArrayList)arrayTbl.clone();
    }

    public void setParent(RJHur1ExCtgTableData obj)
    {
        parentObj = obj;
    }

    public RJHur1ExCtgTableData getParent()
    {
        return parentObj;
    }

    public int getMirror()
    {
        // Unlike getRCmdDev, nothing catches an exception here, so an empty arrayRMI makes this
        // throw.
        return ((HURget1JNLGinECTG)arrayRMI.get(0)).mirrorID;
    }

    private ArrayList arrayRMI;
    private ArrayList arrayTbl;
    private RJHurMODELandSN modelSN;
    private int exCTG;
    private RJHur1ExCtgTableData parentObj;
    private int myColor;
}
