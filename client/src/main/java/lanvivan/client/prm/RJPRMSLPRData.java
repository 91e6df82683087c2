/*
 * Holds an editable copy of one SLPR together with the CLPRs, ports, CUs and SSIDs assigned to it,
 * and tracks what has been added or removed since it was loaded, so the result can be compared,
 * checked for changes and turned back into a PRMSLPRClassGx. The constructor clones the incoming
 * object, keeps the original for comparison, and feeds each resource through the put methods,
 * which insert it in ascending ID order without counting it as an addition. The add and remove
 * methods keep every list sorted, count unapplied additions and record deletions; re-adding a
 * deleted item takes it off the deleted list instead of counting it. Each resource kind also
 * carries a combined GLPR value, where -1 means none given and -2 means a conflict, and every
 * change to one of these values recomputes the overall value through calcGlpr. getApplyData
 * rebuilds the output arrays from the current lists in their sorted order.
 */
package lanvivan.client.prm;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;

import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataSSIDCU;
import lanvivan.client.data.RJDataSSIDInfo;
import lanvivan.serverex.data.PRMCLPRClass;
import lanvivan.serverex.data.PRMCLPRClassGx;
import lanvivan.serverex.data.PRMPortAddress;
import lanvivan.serverex.data.PRMSLPRClass;
import lanvivan.serverex.data.PRMSLPRClassGx;

//======================================================================
//SLPRクラス（追加/削除のみのIDあり）　（編集用）
//======================================================================
public class RJPRMSLPRData implements Cloneable, Serializable {
    //初期値
    Object objInit = null;
    /**
     * objInit is the clone that getID, getName and setName work on, and getApplyData copies it.
     * objInit0 is the object passed to the constructor, and isModifiedName compares against its
     * name.
     */
    Object objInit0 = null;

    //CLPRデータ（編集用）
    ArrayList alCLPRData = new ArrayList();
    //削除されたCLPR
    ArrayList alCLPRDeleted = new ArrayList();
    //追加(未適用)されたCLPR数
    int nCLPRAdded = 0;

    //ポートデータ
    ArrayList alPortData = new ArrayList();
    //削除されたポート
    ArrayList alPortDeleted = new ArrayList();
    //追加(未適用)されたポート数
    int nPortAdded = 0;

    //CUデータ（数＝リスト内の使用数）
    ArrayList alCUtData = new ArrayList();
    //削除されたＣＵデータ
    ArrayList alCUDeleted = new ArrayList();
    //追加(未適用)されたＣＵ数
    int nCUAdded = 0;

    //SSIDデータ（数＝リスト内の使用数）
    ArrayList alSSIDData = new ArrayList();
    //削除されたSSIDデータ
    ArrayList alSSIDDeleted = new ArrayList();
    //追加(未適用)されたSSID数
    int nSSIDAdded = 0;

    /**
     * Combined GLPR of each resource kind, built with calcGlpr as entries are added and rebuilt
     * when entries are removed; -1 means none given, -2 means a conflict. m_Glpr holds the SLPR's
     * own value, which getGlpr further merges with every CLPR's value.
     */
    private int m_GlprByPort = -1;
    private int m_GlprByCU = -1;
    private int m_GlprBySSID = -1;
    private int m_Glpr = -1;

    //======================================================================
    public RJPRMSLPRData() {
    }

    //======================================================================
    public RJPRMSLPRData(PRMSLPRClassGx obj, RJDataControl dataCont) {
        // Edits go to this clone, so the caller's object stays unchanged as the baseline for
        // isModifiedName.
        PRMSLPRClassGx prmSLPRClassGx = (PRMSLPRClassGx) obj.clone();
        objInit = prmSLPRClassGx;
        objInit0 = obj;

        // An invalid source object starts as a conflict (-2). Each put below ends in updateGlpr,
        // which for a nonzero ID recomputes m_Glpr from the port, CU and SSID values.
        if (obj.isValid()) {
            m_Glpr = -1;
        } else {
            m_Glpr = -2;
        }

        //CLPR
        if (prmSLPRClassGx.prmCLPRClassGx != null) {
            for (int i = 0, cnt = prmSLPRClassGx.prmCLPRClassGx.length; i < cnt; ++i) {
                // Each CLPR is wrapped with the SLPR's validity and inserted through putCLPR, so
                // loaded CLPRs are not counted as additions.
                RJPRMCLPRData v_prmCLPRData = new RJPRMCLPRData(prmSLPRClassGx.prmCLPRClassGx[i], false, obj.isValid(), dataCont);
                putCLPR(v_prmCLPRData);
            }
        }

        // Loaded ports and CUs all get the user's GLPR; SSIDs get it only when they appear in the
        // subsystem list below.
        int userGlpr = dataCont.getUserGlprData();
        //ポート
        if (prmSLPRClassGx.prmPortAddress != null) {
            for (int i = 0, cnt = prmSLPRClassGx.prmPortAddress.length; i < cnt; ++i) {
                putPort(prmSLPRClassGx.prmPortAddress[i], userGlpr);
            }
        }
        //CU
        if (prmSLPRClassGx.nCUAddress != null) {
            for (int i = 0, cnt = prmSLPRClassGx.nCUAddress.length; i < cnt; ++i) {
                // The cast to Integer autoboxes the array element, and putCU keeps the CU list
                // sorted by number.
                putCU( (Integer) prmSLPRClassGx.nCUAddress[i], userGlpr);
            }
        }
        //SSID
        if (prmSLPRClassGx.nSSIDAddress != null) {
            //サブシステム一覧に存在するSSIDのみユーザGLPRを設定
            ArrayList alCUSSIDList = dataCont.getCVSData().getSubSystem().getCUSSIDList();
            // For each SSID, the nested loops search every CU's subsystem list for a matching
            // subsystem ID. On the first match, tmpGlpr takes the user's GLPR and both loops stop;
            // with no match the SSID is stored with -1. For example, if SSID 7 appears under the
            // second CU, the search stops there and SSID 7 gets the user's GLPR.
            int cnt = prmSLPRClassGx.nSSIDAddress.length;

            for (int i = 0; i < cnt; i++) {
                Integer v_nSSID = new Integer(prmSLPRClassGx.nSSIDAddress[i]);
                int tmpGlpr = -1;
                for (int index = 0; index < alCUSSIDList.size(); index++) {
                    RJDataSSIDCU dataSSIDCU = (RJDataSSIDCU) alCUSSIDList.get(index);
                    ArrayList subSystemList = dataSSIDCU.getSubSystemList();
                    for (int j = 0; j < subSystemList.size(); j++) {
                        RJDataSSIDInfo dataSSIDInfo = (RJDataSSIDInfo) subSystemList.get(j);
                        int ssid = dataSSIDInfo.getSubSystemID();
                        if (v_nSSID.intValue() == ssid) {
                            tmpGlpr = userGlpr;
                            break;
                        }
                    }
                    // Leaves the outer CU loop once the inner loop found a match. If the user's
                    // GLPR is itself -1, the scan simply continues to the end with the same
                    // outcome.
                    if (tmpGlpr != -1) {
                        break;
                    }
                }
                putSSID(v_nSSID, tmpGlpr);
            }
        }

    }

    //GLPRの合成（-1:指定なし、-2:不整合）
    static int calcGlpr(int glpr1, int glpr2) {
        // Merges two GLPR values. When glpr2 is -1 the result is glpr1, and a -2 on either side
        // gives -2. When glpr1 is -1 the result is glpr2, and two different real values give -2.
        // For example, calcGlpr(-1, 5) = 5, calcGlpr(5, 5) = 5, calcGlpr(5, 7) = -2 and
        // calcGlpr(5, -1) = 5.
        int userGlpr = glpr1;
        switch (glpr2) {
            case -1:
                break;
            case -2:
                userGlpr = glpr2;
                break;
            default:
                switch (glpr1) {
                    case -1:
                        userGlpr = glpr2;
                        break;
                    case -2:
                        break;
                    default:
                        if (glpr1 != glpr2) {
                            userGlpr = -2;
                        }
                        break;
                }
        }
        return userGlpr;
    }

    void updateGlpr() {
        // SLPR ID 0 never stores a GLPR. Otherwise the three per-kind values are folded left to
        // right starting from -1, so ports 3, CU -1 and SSID 3 give 3, and ports 3 with CU 4 give
        // -2.
        if (getID() == 0) {
            return;
        }
        setGlpr(calcGlpr(calcGlpr(calcGlpr(-1, getGlprPort()), getGlprCU()), getGlprSSID()));
    }

    int getGlpr() {
        // ID 0 always reports -1. Otherwise the stored value is merged with each CLPR's GLPR in
        // list order, so one mismatching CLPR turns the result into -2.
        if (getID() == 0) {
            return -1;
        }
        int resultGlpr = m_Glpr;
        for (int i = 0; i < alCLPRData.size(); i++) {
            RJPRMCLPRData clprData = (RJPRMCLPRData) alCLPRData.get(i);
            resultGlpr = calcGlpr(resultGlpr, clprData.getGlpr());
        }
        return resultGlpr;
    }

    void setGlpr(int glpr) {
        // Ignored for ID 0, which matches getGlpr always returning -1 for that ID.
        if (getID() != 0) {
            m_Glpr = glpr;
        }
    }

    int getGlprPort() {
        return m_GlprByPort;
    }

    void setGlprPort(int glpr) {
        // Each per-kind setter recomputes m_Glpr right away, so the overall value is never left
        // behind its parts.
        m_GlprByPort = glpr;
        updateGlpr();
    }

    int getGlprCU() {
        return m_GlprByCU;
    }

    void setGlprCU(int glpr) {
        m_GlprByCU = glpr;
        updateGlpr();
    }

    int getGlprSSID() {
        return m_GlprBySSID;
    }

    void setGlprSSID(int glpr) {
        m_GlprBySSID = glpr;
        updateGlpr();
    }

    //======================================================================
    public Object clone() {
        // The port, CU and SSID lists and all deleted lists are copied as new lists that share
        // their elements. CLPR entries are cloned one by one so that edits to a copy's CLPRs do
        // not reach this object. Both init objects are cloned too, so a name change on the copy
        // does not affect this object.
        try {
            RJPRMSLPRData data = (RJPRMSLPRData) super.clone();
            data.alPortData = (ArrayList) alPortData.clone();
            data.alPortDeleted = (ArrayList) alPortDeleted.clone();
            data.alCUtData = (ArrayList) alCUtData.clone();
            data.alCUDeleted = (ArrayList) alCUDeleted.clone();
            data.alSSIDData = (ArrayList) alSSIDData.clone();
            data.alSSIDDeleted = (ArrayList) alSSIDDeleted.clone();

            data.alCLPRData = new ArrayList();
            Iterator it = alCLPRData.iterator();
            while (it.hasNext()) {
                RJPRMCLPRData clprData = (RJPRMCLPRData) it.next();
                data.alCLPRData.add(clprData.clone());
            }
            data.alCLPRDeleted = (ArrayList) alCLPRDeleted.clone();
            data.objInit = ( (PRMSLPRClass) objInit).clone();
            data.objInit0 = ( (PRMSLPRClass) objInit0).clone();

            return data;
        } catch (CloneNotSupportedException e) {
            // Returns null if cloning is refused, so callers receive no copy in that case.
            return null;
        }
    }

    //ＩＤ
    //=====================================================================
    public int getID() {
        // Read from the editable clone; ID 0 is the case that the GLPR methods and the diagnostic
        // output treat specially.
        return( (PRMSLPRClass) objInit).nID;
    }

    // 名前
    //=====================================================================
    public String getName() {
        return( (PRMSLPRClass) objInit).strName;
    }

    public void setName(String str) {
        ( (PRMSLPRClass) objInit).strName = str;
    }

    /**
     * Compares the edited name with the original's name, so a changed name counts as a
     * modification in isModified. A null original name would throw here.
     */
    public boolean isModifiedName() {
        return
            !( (PRMSLPRClass) objInit).strName.equals( ( (PRMSLPRClass) objInit0).strName);
    }

    //==================================================================================
    //CLPR
    //==================================================================================
    public boolean putCLPR(RJPRMCLPRData clprData) {
        // putCLPR is used for loaded data and addCLPR for user additions; only the latter
        // increments nCLPRAdded.
        return( addCLPR(clprData, false));
    }

    public boolean addCLPR(RJPRMCLPRData clprData) {
        return( addCLPR(clprData, true));
    }

    /**
     * Returns false for null or a duplicate ID and leaves the list unchanged in both cases.
     */
    synchronized boolean addCLPR(RJPRMCLPRData clprData, boolean bAdded) {
        if (clprData == null) {
            return false;
        }
        int nID = clprData.getID();
        int index = 0;
        int size = alCLPRData.size();

        // Finds the insertion point that keeps the list ascending by ID. For IDs [1, 3, 5] and a
        // new 4, index becomes 1, then 2, and the loop stops at 5, so 4 goes at position 2. An
        // empty list gives 0, and an ID larger than all gives size.
        for (int i = 0; i < size; i++) {
            RJPRMCLPRData data = (RJPRMCLPRData) alCLPRData.get(i);
            if (data.getID() > nID) {
                index = i;
                break;
            } else if (data.getID() == nID) {
                return false;
            }
            index = i + 1;
        }

        //削除リストより削除
        for (Iterator it = alCLPRDeleted.iterator(); it.hasNext(); ) {
            // A CLPR that was deleted and is now added again is taken off the deleted list and not
            // counted as new, so the net change is none.
            PRMCLPRClass clprclass = (PRMCLPRClass) it.next();
            if (clprclass.nID == nID) {
                it.remove();
                bAdded = false;
                break;
            }
        }

        if (bAdded) {
            ++nCLPRAdded;
        }

        alCLPRData.add(index, clprData);

        return true;
    }

    //======================================================================
    public synchronized void removeCLPR(int nCLPRID) {
        int size = alCLPRData.size();
        for (int i = 0; i < size; i++) {
            RJPRMCLPRData data = (RJPRMCLPRData) alCLPRData.get(i);
            if (data.getID() == nCLPRID) {
                // An entry with bParentChange set only undoes the added count. Any other entry
                // records its getCLPR() value in the deleted list, which isModified then reports.
                // An unknown ID changes nothing.
                if (data.bParentChange) {
                    --nCLPRAdded;
                } else { //追加(未適用)されたものでなければ削除リストに追加
                    alCLPRDeleted.add(data.getCLPR());
                }
                alCLPRData.remove(i);
                break;
            }
        }
    }

    //======================================================================
    public ArrayList getCLPRList() {
        return alCLPRData;
    }

    //==================================================================================
    //DISKのadd/remove
    //==================================================================================
    public void addPGList(int nID, ArrayList diskAdress) {
        // Adds every disk in diskAdress to the CLPR whose ID is nID. The list must hold
        // RJPRMDiskAddress entries; if no CLPR matches, nothing happens.
        int cnt = getCLPRList().size();
        RJPRMCLPRData data = null;
        for (int i = 0; i < cnt; i++) {
            data = (RJPRMCLPRData) getCLPRList().get(i);
            if (nID == data.getID()) {
                int diskcnt = diskAdress.size();
                for (int j = 0; j < diskcnt; j++) {
                    data.addDisk( (RJPRMDiskAddress) diskAdress.get(j));
                }

                break;
            }
        }
    }

    //==================================================================================
    //DISKのadd/remove
    //==================================================================================
    public void removePGList(int nID, ArrayList diskAdress) {
        // Removes disks from the CLPR whose ID is nID, identifying each disk by its nDG and nPG
        // pair. The entries must be RJPRMDiskAddress; if no CLPR matches, nothing happens.
        int cnt = getCLPRList().size();
        RJPRMCLPRData data = null;
        for (int i = 0; i < cnt; i++) {
            data = (RJPRMCLPRData) getCLPRList().get(i);
            if (nID == data.getID()) {
                int diskcnt = diskAdress.size();
                for (int j = 0; j < diskcnt; j++) {
                    RJPRMDiskAddress diskData = (RJPRMDiskAddress) diskAdress.get(j);
                    int nDG = diskData.nDG;
                    int nPG = diskData.nPG;
                    data.removeDisk(nDG, nPG);
                }

                break;
            }
        }
    }

    //======================================================================
    //適用可能なフォーマットで返す
    //======================================================================
    public synchronized PRMSLPRClassGx getApplyData() {
        // Starts from a clone of the edited object, so name and other fields carry over while the
        // four resource arrays are replaced from the current lists.
        PRMSLPRClassGx prmSLPRClassGx = (PRMSLPRClassGx) ( (PRMSLPRClassGx) objInit).clone();

        //CLPR分
        int cnt = 0;
        prmSLPRClassGx.prmCLPRClassGx = new PRMCLPRClassGx[alCLPRData.size()];
        Iterator it = alCLPRData.iterator();
        while (it.hasNext()) {
            RJPRMCLPRData clprData = (RJPRMCLPRData) it.next();
            prmSLPRClassGx.prmCLPRClassGx[cnt] = clprData.getApplyData();
            // Each CLPR record is stamped with this SLPR's ID, so the output links back to its
            // owner whatever value that CLPR held before.
            prmSLPRClassGx.prmCLPRClassGx[cnt].nSLPRID = getID();
            cnt++;
        }
        // Only the Gx CLPR array is filled, and the plain CLPR array is cleared.
        prmSLPRClassGx.prmCLPRClass = null;

        //Port分
        cnt = 0;
        prmSLPRClassGx.prmPortAddress = new PRMPortAddress[alPortData.size()];
        it = alPortData.iterator();
        RJPRMPortAddress value = null;
        PRMPortAddress port = null;
        while (it.hasNext()) {
            value = (RJPRMPortAddress) it.next();
            port = value.getPort();
            prmSLPRClassGx.prmPortAddress[cnt] = port;
            cnt++;
        }

        //CU分
        cnt = 0;
        // CU and SSID numbers are unboxed into int arrays in ascending order, because the add
        // methods keep both lists sorted.
        prmSLPRClassGx.nCUAddress = new int[alCUtData.size()];
        it = alCUtData.iterator();

        int cui = 0;
        while (it.hasNext()) {
            RJPRMCUData value2 = (RJPRMCUData) it.next();
            cui = value2.getCU().intValue();
            prmSLPRClassGx.nCUAddress[cnt] = cui;
            cnt++;
        }

        //SSID分
        cnt = 0;
        prmSLPRClassGx.nSSIDAddress = new int[alSSIDData.size()];
        it = alSSIDData.iterator();
        int ssid = 0;
        while (it.hasNext()) {
            RJPRMSSIDData value2 = (RJPRMSSIDData) it.next();
            ssid = value2.getSSID().intValue();
            prmSLPRClassGx.nSSIDAddress[cnt] = ssid;
            cnt++;
        }

        return prmSLPRClassGx;
    }

    //======================================================================
    //同一データか
    //======================================================================
    public boolean equals(RJPRMSLPRData value) {
        // This overloads equals with a typed parameter and does not replace Object.equals, so
        // collections will not call it. It compares ID, name, combined GLPR, then port, CU, SSID
        // and CLPR lists position by position; the positional check relies on all lists being kept
        // sorted.
        boolean isEquals = true;
        if (value == null) {
            return false;
        }

        if (this.getID() != value.getID()) {
            isEquals = false;
        }
        if (this.getName().equals(value.getName()) == false) {
            isEquals = false;
        }
        if (this.getGlpr() != value.getGlpr()) {
            isEquals = false;
        }

        // Port entries are matched by nPortID at the same position, so the same ports in the same
        // sorted order compare equal.
        if (this.getPortList().size() == value.getPortList().size()) {
            for (int i = 0, sizepal = this.getPortList().size(); i < sizepal; ++i) {
                if ( ( (PRMPortAddress) this.getPortList().get(i)).nPortID !=
                    ( (PRMPortAddress) value.getPortList().get(i)).nPortID) {
                    isEquals = false;
                    break;
                }
            }
        } else {
            isEquals = false;
        }

        // Sizes are always compared, but element checks run only while every earlier check still
        // holds.
        if (this.getCUListCurrent().size() != value.getCUListCurrent().size()) {
            isEquals = false;
        } else if (isEquals) {
            Iterator it = this.getCUListCurrent().iterator();
            Iterator valueIt = value.getCUListCurrent().iterator();
            while (it.hasNext()) {
                RJPRMCUData cuData = (RJPRMCUData) it.next();
                RJPRMCUData valueCuData = (RJPRMCUData) valueIt.next();
                if (cuData.getCU().equals(valueCuData.getCU()) == false) {
                    isEquals = false;
                    break;
                }
            }
        }

        if (this.getSSIDList().size() != value.getSSIDList().size()) {
            isEquals = false;
        } else if (isEquals) {
            Iterator it = this.getSSIDList().iterator();
            Iterator valueIt = value.getSSIDList().iterator();

            while (it.hasNext()) {
                Integer ssid = (Integer) it.next();
                Integer valueSSID = (Integer) valueIt.next();
                if (ssid.equals(valueSSID) == false) {
                    isEquals = false;
                    break;
                }
            }
        }

        // CLPRs are compared with their own equals, element by element.
        if (this.alCLPRData.size() != value.alCLPRData.size()) {
            isEquals = false;
        } else if (isEquals) {
            Iterator it = this.alCLPRData.iterator();
            Iterator valueIt = value.alCLPRData.iterator();
            while (it.hasNext()) {
                RJPRMCLPRData clprData = (RJPRMCLPRData) it.next();
                RJPRMCLPRData valueClprData = (RJPRMCLPRData) valueIt.next();
                if (clprData.equals(valueClprData) == false) {
                    isEquals = false;
                    break;
                }
            }
        }

        return isEquals;
    }

    //======================================================================
    //変更／更新があるか
    //======================================================================
    public boolean isModified() {
        // Checks the cheap counters first: a changed name, any deleted entry or any unapplied
        // addition for any kind. Only when none of these apply does it ask each CLPR whether it
        // has changed.
        boolean modified = false;
        if (isModifiedName()) {
            modified = true;
        }
        if (alPortDeleted.size() != 0) {
            modified = true;
        }
        if (nPortAdded != 0) {
            modified = true;
        }
        if (alCUDeleted.size() != 0) {
            modified = true;
        }
        if (nCUAdded != 0) {
            modified = true;
        }
        if (alSSIDDeleted.size() != 0) {
            modified = true;
        }
        if (nSSIDAdded != 0) {
            modified = true;
        }

        if (alCLPRDeleted.size() != 0) {
            modified = true;
        }
        if (nCLPRAdded != 0) {
            modified = true;
        }

        if (!modified) {
            Iterator it = alCLPRData.iterator();
            while (it.hasNext()) {
                RJPRMCLPRData clprData = (RJPRMCLPRData) it.next();
                if (clprData.isModified()) {
                    modified = true;
                    break;
                }
            }
        }

        return modified;
    }

    //======================================================================
    //同一リソースリストか
    //======================================================================
    public boolean equalsOnlyResourceList(RJPRMSLPRData value) {
        // Unlike equals, ignores ID, name and GLPR and compares only the port, CU, SSID and CLPR
        // lists; value must not be null.
        boolean isEquals = true;

        if (this.getPortList().size() == value.getPortList().size()) {
            for (int i = 0, sizepal = this.getPortList().size(); i < sizepal; ++i) {
                if ( ( (PRMPortAddress) this.getPortList().get(i)).nPortID !=
                    ( (PRMPortAddress) value.getPortList().get(i)).nPortID) {
                    isEquals = false;
                    break;
                }
            }
        } else {
            isEquals = false;
        }

        if (this.getCUListCurrent().size() != value.getCUListCurrent().size()) {
            isEquals = false;
        } else if (isEquals) {
            Iterator it = this.getCUListCurrent().iterator();
            Iterator valueIt = value.getCUListCurrent().iterator();

            while (it.hasNext()) {
                RJPRMCUData cuData = (RJPRMCUData) it.next();
                RJPRMCUData valueCuData = (RJPRMCUData) valueIt.next();
                if (cuData.getCU().equals(valueCuData.getCU()) == false) {
                    isEquals = false;
                    break;
                }
            }
        }

        if (this.getSSIDList().size() != value.getSSIDList().size()) {
            isEquals = false;
        } else if (isEquals) {
            Iterator it = this.getSSIDList().iterator();
            Iterator valueIt = value.getSSIDList().iterator();

            while (it.hasNext()) {
                Integer ssid = (Integer) it.next();
                Integer valueSSID = (Integer) valueIt.next();
                if (ssid.equals(valueSSID) == false) {
                    isEquals = false;
                    break;
                }
            }
        }

        if (this.alCLPRData.size() != value.alCLPRData.size()) {
            isEquals = false;
        } else if (isEquals) {
            Iterator it = this.alCLPRData.iterator();
            Iterator valueIt = value.alCLPRData.iterator();
            while (it.hasNext()) {
                RJPRMCLPRData clprData = (RJPRMCLPRData) it.next();
                RJPRMCLPRData valueClprData = (RJPRMCLPRData) valueIt.next();
                // A CLPR that has an ID must fully match; a new CLPR with ID 0 only needs the same
                // resources. The first mismatch returns false right away.
                if (clprData.getID() != 0) { //新規作成以外
                    if (clprData.equals(valueClprData) == false) {
                        return false;
                    }
                } else {
                    if (clprData.equalsOnlyResourceList(valueClprData) == false) {
                        return false;
                    }
                }

            }
        }

        return isEquals;
    }

    //==================================================================================
    //ポートADD/REMOVE
    //==================================================================================
    public boolean putPort(PRMPortAddress port, int glpr) {
        // putPort is used for loaded ports and addPort for user additions; only the latter
        // increments nPortAdded. A user-added port keeps its own GLPR.
        return( addPort(port, false, glpr));
    }

    public boolean addPort(RJPRMPortAddress port) {
        return( addPort(port, true, port.getGlpr()));
    }

    /**
     * Returns false for null or a duplicate port ID. Otherwise it inserts in ascending nPortID
     * order, using the same index search as addCLPR.
     */
    public synchronized boolean addPort(PRMPortAddress port, boolean bAdded, int glpr) {
        if (port == null) {
            return false;
        }
        int index = 0;
        int nID = port.nPortID;
        int size = alPortData.size();

        for (int i = 0; i < size; i++) {
            RJPRMPortAddress portdata = (RJPRMPortAddress) alPortData.get(i);
            PRMPortAddress port2 = portdata.getPort();
            if (port2.nPortID > nID) {
                index = i;
                break;
            } else if (port2.nPortID == nID) {
                return false;
            }
            index = i + 1;
        }

        //削除リストより削除
        for (Iterator it = alPortDeleted.iterator(); it.hasNext(); ) {
            PRMPortAddress port9 = (PRMPortAddress) it.next();
            if (port9.nPortID == nID) {
                it.remove();
                bAdded = false;
                break;
            }
        }

        if (bAdded) {
            ++nPortAdded;
        }
        // The wrapper records whether the port counts as an unapplied addition; removePort reads
        // this flag back through isModified.
        RJPRMPortAddress portData = new RJPRMPortAddress(port, bAdded);
        portData.setGlpr(glpr);
//=============================================================
        alPortData.add(index, portData);
        // Folds the new port's GLPR into the port aggregate; for example, an aggregate of 3 plus a
        // port of 4 gives -2.
        int newGlpr = calcGlpr(getGlprPort(), glpr);
        // The message is printed only on the change into -2 and not for SLPR ID 0, so a port list
        // that already conflicts does not repeat it.
        if (newGlpr == -2) { // 前のが無効だった場合は繰り返しエラーを出さない
            if (getGlprPort() != -2 &&
                getID() != 0) {
                System.out.println("RJPRMSLPRData:addPort() Invalid GLPR#" + getGlprPort() + "," + glpr);
            }
        }
        // Goes through the setter so m_Glpr is recomputed as well.
        setGlprPort(newGlpr);

        return true;
    }

    //======================================================================
    public synchronized void removePort(int nPortID) {
        int index = 0;
        int size = alPortData.size();
        int tmpGlpr = -1;
        for (int i = 0; i < size; i++) {
            // index moves in step with i, so it always names the entry just read and is the
            // position removed on a match.
            RJPRMPortAddress portdata = (RJPRMPortAddress) alPortData.get(index);
            PRMPortAddress port = portdata.getPort();
            if (port.nPortID == nPortID) {
                // An entry flagged by isModified only undoes the added count, while any other port
                // is recorded in alPortDeleted.
                if (portdata.isModified()) {
                    --nPortAdded;
                } else { //追加(未適用)されたものでなければ削除リストに追加
                    alPortDeleted.add(port);
                }
                alPortData.remove(index);
                tmpGlpr = portdata.getGlpr();
                break;
            }
            index = i + 1;
        }

        // The aggregate is rebuilt only when it holds a value and the removed port had one;
        // otherwise removing the port cannot change it.
        if (getGlprPort() != -1 &&
            tmpGlpr != -1) {
            int newGlpr = -1;
            // Rebuilds from the remaining ports. The running value takes the first entry's GLPR,
            // or any later one while it is still -1, and a differing non -1 value gives -2 and
            // stops. For example, [-1, 3, 3] gives 3, [3, 4] gives -2, and an empty list gives -1.
            for (int i = 0; i < alPortData.size(); ++i) {
                RJPRMPortAddress portData = (RJPRMPortAddress) alPortData.get(i);
                if (newGlpr == -1) {
                    newGlpr = portData.getGlpr();
                } else if (portData.getGlpr() != -1 &&
                           newGlpr != portData.getGlpr()) {
                    if (getID() != 0) {
                        System.out.println("RJPRMSLPRData:removePort() Invalid GLPR#" + portData.getGlpr() + "," +
                                           newGlpr);
                    }
                    newGlpr = -2;
                    break;
                }
            }
            setGlprPort(newGlpr);
        }
    }

    //======================================================================
    public ArrayList getPortList() {
        // The live list is returned, so changes made through it skip the added and deleted
        // bookkeeping and the GLPR update.
        return alPortData;
    }

    //==================================================================================
    //CUADD/REMOVE
    //==================================================================================
    public ArrayList getCUListCurrent() {
        return alCUtData;
    }

    public ArrayList getSSIDList() {
        // Builds a new list of SSID numbers, in sorted order, for comparisons; getSSIDListCurrent
        // returns the live entries instead.
        ArrayList ssidList = new ArrayList();
        Iterator it = alSSIDData.iterator();
        while (it.hasNext()) {
            RJPRMSSIDData ssid = (RJPRMSSIDData) it.next();
            ssidList.add(ssid.getSSID());
        }
        return ssidList;
    }

    public ArrayList getSSIDListCurrent() {
        return alSSIDData;
    }

    //======================================================================
    public synchronized boolean putCU(Integer nCU, int glpr) {
        // Wraps the CU number and inserts it as loaded data, so it is not counted as an addition.
        return addCU(new RJPRMCUData(nCU), false, glpr);
    }

    public synchronized boolean addCU(RJPRMCUData cuData) {
        // A user-added CU keeps the GLPR it carries and counts as an addition unless it was
        // deleted earlier.
        return addCU(cuData, true, cuData.getGlpr());
    }

    /**
     * Returns false for null or a duplicate CU number. Otherwise it inserts in ascending order,
     * clears any matching deleted entry, and stores a new wrapper that records bAdded, not the
     * object passed in.
     */
    public synchronized boolean addCU(RJPRMCUData cuData, boolean bAdded, int glpr) {

        if (cuData == null) {
            return false;
        }
        int index = 0;
        int cuIndex = cuData.getCU().intValue();
        int size = alCUtData.size();

        for (int i = 0; i < size; i++) {
            RJPRMCUData cuData2 = (RJPRMCUData) alCUtData.get(i);
            Integer cu2 = cuData2.getCU();
            if (cu2.intValue() > cuIndex) {
                index = i;
                break;
            } else if (cu2.intValue() == cuIndex) {
                return false;
            }
            index = i + 1;
        }

        //削除リストより削除
        for (Iterator it = alCUDeleted.iterator(); it.hasNext(); ) {
            Integer cu3 = (Integer) it.next();
            if (cu3.intValue() == cuIndex) {
                it.remove();
                bAdded = false;
                break;
            }
        }

        if (bAdded) {
            ++nCUAdded;
        }
        RJPRMCUData cuData1 = new RJPRMCUData(cuData.getCU(), bAdded);
        cuData1.setGlpr(glpr);

        alCUtData.add(index, cuData1);
        // Merges the CU's GLPR into the CU aggregate and reports only the first change into a
        // conflict, as addPort does.
        int newGlpr = calcGlpr(getGlprCU(), glpr);
        if (newGlpr == -2) { // 前のが無効だった場合は繰り返しエラーを出さない
            if (getGlprCU() != -2 &&
                getID() != 0) {
                System.out.println("RJPRMSLPRData:addCU() Invalid GLPR#" + getGlprCU() + "," + glpr);
            }
        }
        setGlprCU(newGlpr);

        return true;
    }

    /**
     * putSSID is used for loaded SSIDs and addSSID for user additions; both take the GLPR
     * explicitly.
     */
    public boolean putSSID(Integer nSSID, int glpr) {
        return( addSSID(nSSID, false, glpr));
    }

    public boolean addSSID(Integer nSSID, int glpr) {
        return( addSSID(nSSID, true, glpr));
    }

    /**
     * Uses the same sorted insertion, duplicate rejection and deleted-list restore as addCU, but
     * keyed by SSID number.
     */
    synchronized boolean addSSID(Integer nSSID, boolean bAdded, int glpr) {

        if (nSSID == null) {
            return false;
        }
        int index = 0;
        int ssidIndex = nSSID.intValue();
        int size = alSSIDData.size();

        for (int i = 0; i < size; i++) {
            RJPRMSSIDData ssidData2 = (RJPRMSSIDData) alSSIDData.get(i);
            Integer ssid2 = ssidData2.getSSID();
            if (ssid2.intValue() > ssidIndex) {
                index = i;
                break;
            } else if (ssid2.intValue() == ssidIndex) {
                return false;
            }
            index = i + 1;
        }

        //削除リストより削除
        for (Iterator it = alSSIDDeleted.iterator(); it.hasNext(); ) {
            Integer ssid3 = (Integer) it.next();
            if (ssid3.intValue() == ssidIndex) {
                it.remove();
                bAdded = false;
                break;
            }
        }

        if (bAdded) {
            ++nSSIDAdded;
        }
        RJPRMSSIDData ssidData1 = new RJPRMSSIDData(nSSID, bAdded);
        ssidData1.setGlpr(glpr);
        alSSIDData.add(index, ssidData1);
        // Folds the SSID's GLPR into the SSID aggregate, then recomputes m_Glpr through
        // setGlprSSID.
        int newGlpr = calcGlpr(getGlprSSID(), glpr);
        if (newGlpr == -2) { // 前のが無効だった場合は繰り返しエラーを出さない
            if (getGlprSSID() != -2 &&
                getID() != 0) {
                System.out.println("RJPRMSLPRData:addSSID() Invalid GLPR#" + getGlprSSID() + "," + glpr);
            }
        }
        setGlprSSID(newGlpr);

        return true;
    }

    //======================================================================
    public synchronized void removeCU(Integer nID) {
        // nID must not be null; it is compared by int value. A CU that was not added as unapplied
        // is recorded in alCUDeleted as that Integer.
        int index = 0;
        int size = alCUtData.size();
        int tmpGlpr = -1;
        for (int i = 0; i < size; i++) {
            RJPRMCUData cuData = (RJPRMCUData) alCUtData.get(index);
            if (cuData.getCU().intValue() == nID.intValue()) {
                if (cuData.isModified()) {
                    --nCUAdded;
                } else { //追加(未適用)されたものでなければ削除リストに追加
                    alCUDeleted.add(nID);
                }
                alCUtData.remove(index);
                tmpGlpr = cuData.getGlpr();
                break;
            }
            index = i + 1;

        }
        // The CU aggregate is rebuilt from the remaining CUs under the same rules as in
        // removePort.
        if (getGlprCU() != -1 &&
            tmpGlpr != -1) {
            int newGlpr = -1;
            for (int i = 0; i < alCUtData.size(); ++i) {
                RJPRMCUData cuData = (RJPRMCUData) alCUtData.get(i);
                if (newGlpr == -1) {
                    newGlpr = cuData.getGlpr();
                } else if (cuData.getGlpr() != -1 &&
                           newGlpr != cuData.getGlpr()) {
                    if (getID() != 0) {
                        System.out.println("RJPRMSLPRData:removeCU() Invalid GLPR#" + cuData.getGlpr() + "," + newGlpr);
                    }
                    newGlpr = -2;
                    break;
                }
            }
            setGlprCU(newGlpr);
        }
    }

    //==================================================================================
    //SSID ADD/REMOVE
    //==================================================================================
    public synchronized void removeSSID(Integer ssidID) {
        // The same removal steps as removeCU: the count is undone for entries flagged by
        // isModified, and other entries are recorded in alSSIDDeleted.
        int index = 0;
        int size = alSSIDData.size();
        int tmpGlpr = -1;
        for (int i = 0; i < size; i++) {
            RJPRMSSIDData ssidData = (RJPRMSSIDData) alSSIDData.get(index);
            if (ssidData.getSSID().intValue() == ssidID.intValue()) {
                if (ssidData.isModified()) {
                    --nSSIDAdded;
                } else { //追加(未適用)されたものでなければ削除リストに追加
                    alSSIDDeleted.add(ssidID);
                }
                alSSIDData.remove(index);
                tmpGlpr = ssidData.getGlpr();
                break;
            }
            index = i + 1;
        }
        // The SSID aggregate is rebuilt from the remaining SSIDs, with a mismatch between non -1
        // values giving -2.
        if (getGlprSSID() != -1 &&
            tmpGlpr != -1) {
            int newGlpr = -1;
            for (int i = 0; i < alSSIDData.size(); ++i) {
                RJPRMSSIDData ssidData = (RJPRMSSIDData) alSSIDData.get(i);
                if (newGlpr == -1) {
                    newGlpr = ssidData.getGlpr();
                } else if (ssidData.getGlpr() != -1 &&
                           newGlpr != ssidData.getGlpr()) {
                    if (getID() != 0) {
                        System.out.println("RJPRMSLPRData:removeSSID() Invalid GLPR#" + ssidData.getGlpr() + "," +
                                           newGlpr);
                    }
                    newGlpr = -2;
                    break;
                }
            }
            setGlprSSID(newGlpr);
        }
    }

    //======================================================================
    void clearResourceID(ArrayList restoreCLPRList) {
        // Clears each CLPR's resources and drops any CLPR whose ID appears in restoreCLPRList,
        // which must hold Integers. The iterator's remove is used so the loop can keep going after
        // a removal.
        for (Iterator it = alCLPRData.iterator(); it.hasNext(); ) {
            RJPRMCLPRData clpr = (RJPRMCLPRData) it.next();
            clpr.clearResourceID();
            if (restoreCLPRList != null) {
                for (Iterator i = restoreCLPRList.iterator(); i.hasNext(); ) {
                    Integer clprNo = (Integer) i.next();
                    if (clpr.getID() == clprNo.intValue()) {
                        it.remove();
                        break;
                    }
                }
            }
        }
        // Resets all bookkeeping and empties the port, CU and SSID lists, so isModified reports
        // only the CLPR changes after this call. m_Glpr itself is left as it was.
        alCLPRDeleted.clear();
        nCLPRAdded = 0;

        alPortData.clear();
        alPortDeleted.clear();
        nPortAdded = 0;

        alCUtData.clear();
        alCUDeleted.clear();
        nCUAdded = 0;

        alSSIDData.clear();
        alSSIDDeleted.clear();
        nSSIDAdded = 0;

        // The fields are set directly here, so m_Glpr is not recomputed.
        m_GlprByPort = -1;
        m_GlprByCU = -1;
        m_GlprBySSID = -1;
    }

    //======================================================================
    void setDetail(RJDataControl dataCont) {
        // Passes dataCont to every CLPR in list order.
        if (alCLPRData != null) {
            for (Iterator it = alCLPRData.iterator(); it.hasNext(); ) {

                RJPRMCLPRData prmclprdata = (RJPRMCLPRData) it.next();
                prmclprdata.setDetail(dataCont);
            }
        }

    }

}
