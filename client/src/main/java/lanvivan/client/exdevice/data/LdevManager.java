/*
 * Tracks which CU and LDEV addresses of a subsystem are taken and which are free for a new volume
 * of a given emulation type. The constructor fills definedLdevMap from server CU and LDEV data,
 * wiring each LUSE group into one shared list. It then marks alias addresses with a shared marker
 * object. reserve, cancel and putLdev add and remove Ldev entries, and each 3390-3 or 3390-3R
 * change updates counters that tell the emulation type manager which of these two types to ignore.
 * isUndefinedLdev and getUsableLdevMap answer free-slot queries against the map.
 */
package lanvivan.client.exdevice.data;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import lanvivan.client.data.RJDataCU;
import lanvivan.client.data.RJDataCULDEV;
import lanvivan.client.data.RJDataLDEV;
import lanvivan.serverex.data.HPAVgetAliasLDEV;
import lanvivan.serverex.data.HPAVgetAliasLDEVInfo;

public class LdevManager {
    
    /**
     * Size of the address block inside which emulation types must be compatible; with 0x20, LDEV
     * 69 belongs to the block 64 to 95.
     */
    public static final int EMULATION_BOUNDARY = 0x20;
    public static final int MAX_LDEV = 256;
    
    /**
     * Shared marker stored at alias addresses; it occupies the slot but carries no emulation.
     */
    protected static Object objAlias = new Object();
    
    /**
     * Highest valid CU number, inclusive.
     */
    protected int cuMax = 0;
    
    //★3390-3,3390-3Rの１台以上のボリュームが実装されているか(ユーザ指定，不明時はdefaultでfalse)
    private int mNumOf3390_3 = 0;
    /**
     * Count of 3390-3R volumes now in the map; the two flags record whether the user declared a
     * volume of each type present.
     */
    private int mNumOf3390_3R = 0;
    private boolean mflgExist3390_3 = false;
    private boolean mflgExist3390_3R = false;
    
    /**
     * Keys come from ldevMapKey; values are Ldev objects or objAlias.
     */
    protected HashMap definedLdevMap = new HashMap();
    protected EmulationTypeManager emuTypeMan = new EmulationTypeManager();
    
    protected LdevManager() {
    }
    
    /**
     * CUs outside 0..cuMax, LDEVs outside 0..255 and null entries are skipped.
     */
    public LdevManager(int cuMax, RJDataCULDEV culdevs, HPAVgetAliasLDEV[] ldevs, EmulationTypeManager emuTypeMan) {
        if (emuTypeMan == null) {
            throw new IllegalArgumentException("_emuTypeMan is null");
        }
        
        this.cuMax = cuMax;
        this.emuTypeMan = emuTypeMan;
        definedLdevMap.clear();
        
        //★CULDEV情報
        if (culdevs != null) {
            Iterator cuList = culdevs.getCUList().iterator();
            RJDataCU baseCU;
            
            while(cuList.hasNext()) {
                baseCU = (RJDataCU) cuList.next();
                if (baseCU == null) {
                    continue;
                }
                
                int cu = baseCU.getCU();
                if (cu < 0 || cu > this.cuMax) {
                    continue;
                }
                
                Iterator ldevList = baseCU.getLDEVList().iterator();
                RJDataLDEV baseLdev;
                Integer ldevMapKey;
                
                while(ldevList.hasNext()) {
                    baseLdev = (RJDataLDEV) ldevList.next();
                    if (baseLdev == null) {
                        continue;
                    }
                    
                    //★有効なLDEV番号かどうかチェック
                    int ldev = baseLdev.getLDEV();
                    if (ldev < 0 || ldev >= MAX_LDEV) {
                        continue;
                    }
                    
                    // Each base LDEV gets a fresh list that it heads; its LUSE components are
                    // appended after it and share that same list object.
                    ArrayList compositLdevs = new ArrayList();
                    String baseEmulation = baseLdev.getEmulation();
                    EmulationType emuInfo = this.emuTypeMan.getEmulationTypeInfo(baseEmulation);
                    
                    Ldev theLdev = new Ldev(emuInfo, baseLdev);
                    theLdev.setLuseList(compositLdevs);
                    compositLdevs.add(theLdev);
                    putLdev(theLdev);
                    
                    Iterator compositLdevList = baseLdev.getLUSEList().iterator();
                    while (compositLdevList.hasNext()) {
                        baseLdev = (RJDataLDEV) compositLdevList.next();
                        // Components are built with the head's emulation info, so the Ldev
                        // constructor throws if a component reports a different emulation.
                        theLdev = new Ldev(emuInfo, baseLdev);
                        
                        ldevMapKey = ldevMapKey(theLdev.getCu(), theLdev.getLdev());
                        Ldev entry;
                        // A component already in the map is reused rather than replaced, so it is
                        // counted once and joined to this group's list.
                        if (definedLdevMap.containsKey(ldevMapKey)) {
                            entry = (Ldev)this.definedLdevMap.get(ldevMapKey);
                        } else {
                            entry = theLdev;
                            putLdev(theLdev);
                        }
                        
                        entry.setLuseList(compositLdevs);
                        compositLdevs.add(entry);
                    }
                }
            }
        }
        
        //★ALIAS LDEV情報
        if (ldevs != null) {
            // Alias addresses are stored after all LDEVs and overwrite any entry at the same key.
            HPAVgetAliasLDEV[] aliasList = ldevs;
            HPAVgetAliasLDEV aliasLdev;
            HPAVgetAliasLDEVInfo aliasInfo;
            int aliasLdevEntry;
            Integer ldevMapKey;
            
            for (int i = 0; i < aliasList.length; ++i) {
                aliasLdev = aliasList[i];
                if (aliasLdev == null) {
                    continue;
                }
                
                int baseCU = aliasLdev.nBaseCU;
                if (baseCU < 0 || baseCU > this.cuMax) {
                    continue;
                }
                
                //★エイリアスLDEV番号を定義ＬＤＥＶの排他リストに記録
                for (int j = 0; j < aliasLdev.AliasLDEVClass.length; ++j) {
                    
                    aliasInfo = aliasLdev.AliasLDEVClass[j];
                    if (aliasInfo == null) {
                        continue;
                    }
                    
                    for (int k = 0; k < aliasInfo.nAliasLDEVArray.length; ++k) {
                        aliasLdevEntry = aliasInfo.nAliasLDEVArray[k];
                        if (aliasLdevEntry < 0 || aliasLdevEntry >= MAX_LDEV){
                            continue;
                        }
                        
                        ldevMapKey = ldevMapKey(baseCU,aliasLdevEntry);
                        definedLdevMap.put(ldevMapKey, objAlias);
                    }
                }
            }
        }
    }
    
    /**
     * Valid when cu lies within 0..cuMax and ldev within 0..255.
     */
    public boolean chkAddress(int cu, int ldev) {
        boolean result = false;
        if (cu < 0 || cu > this.cuMax) {
        } else if (ldev < 0 || ldev >= this.MAX_LDEV) {
        } else {
            result = true;
        }
        return result;
    }
    
    /**
     * A slot is usable only if its address is valid, an emulation is given, and the slot is empty.
     * Every occupied non-alias slot in its 32-slot block must also hold an emulation that
     * chkInclude accepts.
     */
    protected boolean isUndefinedLdev(int cu, int ldev, EmulationType emulation) {
        boolean result = false;
        
        if (!chkAddress(cu, ldev) || emulation == null) {
        } else {
            Integer ldevMapKey = ldevMapKey(cu, ldev);
            if (definedLdevMap.containsKey(ldevMapKey)) {
            } else {
                String emuName = new String();
                // Rounds down to the block start: ldev 69 gives 69 - 5 = 64, so slots 64 to 95 are
                // scanned.
                int bdLdev = ldev - (ldev % EMULATION_BOUNDARY);
                
                int i = bdLdev, limit = bdLdev + EMULATION_BOUNDARY;
                Object entry;
                
                for ( ; i < limit; ++i) {
                    
                    ldevMapKey = ldevMapKey(cu, i);
                    if (definedLdevMap.containsKey(ldevMapKey)) {
                        entry = definedLdevMap.get(ldevMapKey);
                        if (entry == null || entry == this.objAlias) {
                            continue;
                        } else {
                            if (entry instanceof RJDataLDEV) {
                                emuName = ((RJDataLDEV) entry).getEmulation();
                            }
                            if (entry instanceof Ldev) {
                                emuName = ((Ldev) entry).getEmulationType();
                            }
                        }
                        
                        if (emulation.chkInclude(emuName)) {
                            continue;
                        } else {
                            // An incompatible neighbour ends the scan early, leaving i below limit
                            // so the result stays false.
                            break;
                        }
                    }
                }
                if (i == limit) {
                    result = true;
                }
            }
        }
        return result;
    }
    
    /**
     * One entry per LDEV number of the CU, each computed by isUndefinedLdev.
     */
    public boolean[] getUsableLdevMap(int cu, EmulationType emulation) {
        boolean[] result = new boolean[MAX_LDEV];
        
        int ldev = 0;
        for ( ; ldev < MAX_LDEV; ++ldev) {
            result[ldev] = this.isUndefinedLdev(cu, ldev, emulation);
        }
        return result;
    }
    
    /**
     * Does nothing unless the slot passes isUndefinedLdev for the device's emulation; on success
     * the device takes the new address and the 3390 counters are raised.
     */
    public void reserve(int cu, int ldev, Ldev theLdev) {
        if (theLdev == null) {
        } else {
            Integer ldevMapKey = null;
            String emulation = theLdev.getEmulationType();
            
            if (isUndefinedLdev(cu, ldev, emuTypeMan.getEmulationTypeInfo(emulation))) {
                ldevMapKey = ldevMapKey(cu, ldev);
                theLdev.setCuLdev(cu, ldev);
                definedLdevMap.put(ldevMapKey, theLdev);
                
                // スロットの排他登録
                subsystemExclutionCountUp(emulation);
            }
        }
    }
    
    /**
     * Removes whichever Ldev sits at the device's current address; alias markers and empty slots
     * are left in place and no counter changes.
     */
    public void cancel(Ldev theLdev) {
        if (theLdev == null) {
        } else {
            Integer ldevMapKey = ldevMapKey(theLdev.getCu(), theLdev.getLdev());
            Object entry = definedLdevMap.get(ldevMapKey);
            
            if (entry instanceof Ldev) {
                definedLdevMap.remove(ldevMapKey);
                
                // スロットの排他解除
                subsystemExclutionCountDown(((Ldev)entry).getEmulationType());
            }
        }
    }
    
    public void release(Ldev theLdev) {
        cancel(theLdev);
    }
    
    /**
     * Returns the stored Ldev itself, builds a fresh one when raw server data is stored, and
     * returns null for empty or alias slots.
     */
    public Ldev getLdev(int cu, int ldev) {
        Ldev theLdev = null;
        Integer ldevMapKey = ldevMapKey(cu, ldev);
        Object entry = definedLdevMap.get(ldevMapKey);
        
        if (entry == null) {
        } else if (entry instanceof RJDataLDEV) {
            RJDataLDEV baseLdev = (RJDataLDEV) entry;
            String emulation = baseLdev.getEmulation();
            EmulationType emuInfo = emuTypeMan.getEmulationTypeInfo(emulation);
            theLdev = new Ldev(emuInfo, baseLdev);
        } else if (entry instanceof Ldev) {
            theLdev = (Ldev) entry;
        }
        
        return theLdev;
    }
    
    /**
     * Invalid addresses are ignored. Replacing an Ldev lowers the counter for the old one before
     * raising it for the new one, so putting the same volume twice leaves the counts unchanged.
     */
    protected void putLdev(Ldev theLdev) {
        if (theLdev == null) {
        } else {
            int cu = theLdev.getCu();
            int ldev = theLdev.getLdev();
            
            if (chkAddress(cu, ldev)) {
                Integer ldevMapKey = ldevMapKey(cu, ldev);
                Object previous = definedLdevMap.put(ldevMapKey, theLdev);
                
                // スロットの排他解除
                if(previous instanceof Ldev) {
                    subsystemExclutionCountDown(((Ldev)previous).getEmulationType());
                }
                // スロットの排他登録
                subsystemExclutionCountUp(theLdev.getEmulationType());
            }
        }
    }
    
    protected void finalize() throws Throwable {
        definedLdevMap.clear();
        definedLdevMap = null;
        emuTypeMan = null;
        super.finalize();
    }
    
    /**
     * Packs the CU above the 8-bit LDEV: cu 2 and ldev 5 give 512 + 5 = 517; keys stay distinct
     * while ldev is below 256.
     */
    protected Integer ldevMapKey(int cu, int ldev) {
        return new Integer((cu << 8) + ldev);
    }
    
    // スロットの排他登録(3390-3,3390-3Rの排他制御)
    private final void subsystemExclutionCountUp(String pEmulationType){
        // Only the first volume of a type adds the other type to the ignore list, and only when
        // the user has not declared this type present; adding two 3390-3 volumes ignores 3390-3R
        // once.
        if("3390-3".equals(pEmulationType)){
            mNumOf3390_3++;
            if(mNumOf3390_3 == 1){
                if(!mflgExist3390_3){
                    emuTypeMan.addIgnoreAdaptiveType("3390-3R");
                }
            }
        }else if("3390-3R".equals(pEmulationType)){
            mNumOf3390_3R++;
            if(mNumOf3390_3R == 1){
                if(!mflgExist3390_3R){
                    emuTypeMan.addIgnoreAdaptiveType("3390-3");
                }
            }
        }
    }
    /**
     * Mirror of the count-up: the ignore entry for the other type is removed only when the last
     * volume of this type goes and the user has not declared this type present.
     */
    private final void subsystemExclutionCountDown(String pEmulationType){
        if("3390-3".equals(pEmulationType)){
            mNumOf3390_3--;
            if(mNumOf3390_3 == 0){
                if(!mflgExist3390_3){
                    emuTypeMan.removeIgnoreAdaptiveType("3390-3R");
                }
            }
        }else if("3390-3R".equals(pEmulationType)){
            mNumOf3390_3R--;
            if(mNumOf3390_3R == 0){
                if(!mflgExist3390_3R){
                    emuTypeMan.removeIgnoreAdaptiveType("3390-3");
                }
            }
        }
    }
    /**
     * Setting true ignores 3390-3R at once, and the counters then leave that entry alone; setting
     * false changes only the flag.
     */
    void setExist3390_3(boolean pExist){
        mflgExist3390_3 = pExist;
        if(mflgExist3390_3){
            emuTypeMan.addIgnoreAdaptiveType("3390-3R");
        }
    }
    void setExist3390_3R(boolean pExist){
        mflgExist3390_3R = pExist;
        if(mflgExist3390_3R){
            emuTypeMan.addIgnoreAdaptiveType("3390-3");
        }
    }
}
