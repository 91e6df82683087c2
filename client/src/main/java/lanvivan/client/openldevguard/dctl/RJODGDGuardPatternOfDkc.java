/*
 * Holds the guard pattern read from the subsystem; setupGuardStatus fills it from a MAX_CU by
 * MAX_LDEV byte table, reading only the control units between the data control's start and end
 * index. Each edit accepted by setGuardStatus keeps the retention term in step and calls
 * enterSetupToDkc on the data control. getSetupData then builds the guard message and the
 * retention-term apply data from the pending changes. Rename and delete are always refused, and
 * attribute, S-VOL, special-mode, retention and RM-reserved changes need isSetupToDkc.
 */
package lanvivan.client.openldevguard.dctl;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;

import lanvivan.client.data.RJDataLDEV;
import lanvivan.client.openldevguard.gui.logging.Logger;
import lanvivan.serverex.data.ODGDgetLdevGuard;
import lanvivan.serverex.data.ODGDsetLdevGuard;

public class RJODGDGuardPatternOfDkc extends RJODGDGuardPatternCom {
  /**
   * Set in setupGuardStatus when any non-LUSE-component LDEV is not an inhibit volume; nothing
   * here resets it, so it stays true across later loads.
   */
  private boolean _flgOpenVolExist = false;

  public RJODGDGuardPatternOfDkc(RJODGDDataControl dctl) throws RJODGDException {
    super(dctl,"Subsystem Pattern");
    // Created for every instance, since isModify reads it without a null check.
    _retentionTerm = new RJODGDRetentionTerm( dctl );
  }
  
  /**
   * A null getLdevGuard throws NullPointerException here, outside the wrapping try in
   * setupGuardStatus.
   */
  public RJODGDGuardPatternOfDkc(RJODGDDataControl dctl, ODGDgetLdevGuard getLdevGuard ) throws NullPointerException, RJODGDException {
    this(dctl);
    setupGuardStatus(getLdevGuard.guard);
  }
  
  /**
   * Writes back into the caller's array: inhibit volumes are zeroed and masked values are stored
   * in guard itself. Any failure, including a size mismatch, is logged and rethrown as
   * RJODGDException.
   */
  public void setupGuardStatus(final byte[][] guard) throws RJODGDException {
    try {
      RJODGDLuseComponentManager lcm = _dctl.getLuseComponentManager();

      if ( guard == null ) {
        throw new NullPointerException("guard is null");
      }
      newGuardPattern();
      // clear bit 0x08 (RM reserved) unless it is supported
      int mask = isSupportRmReserved() ? 0xFF : 0xFF & ~0x08;
      // The outer length must be MAX_CU, but only rows from indexStart up to indexEnd (exclusive)
      // are checked and read.
      if ( guard.length != MAX_CU ) {
        throw new IllegalArgumentException( "guard.length = " + guard.length );
      }
      int indexStart = _dctl.getIndexStart();
      int indexEnd   = _dctl.getIndexEnd();
      for ( int cu=indexStart; cu<indexEnd; ++cu ) {
        if ( guard[cu].length != MAX_LDEV ) {
          throw new IllegalArgumentException("guard["+cu+"].length = "+guard[cu].length);
        }
        _dctl.getBaseCuLdevInfo();

        for ( int ldev=0; ldev<MAX_LDEV; ++ldev ) {
          if ( lcm.isLuseComponent(cu, ldev) ) {
            byte status = getOriginalGuardStatus(cu, ldev);
            byte data   = guard[cu][ldev];
            // Example: original 0x05 and incoming 0x0C give (0x05 & ~0x08) | 0x08 = 0x0D.
            initGuardStatus(cu, ldev, (byte)( ((byte)(status & ~0x08)) | (data & 0x08) ) );
            continue;    // LUSE components keep their original guard, only bit 0x08 is taken over
          }

          RJDataLDEV baseLdev  = _dctl.getBaseLdev(cu, ldev);
          // Inhibit volumes are forced to 0, so they receive no guard bits at all.
          if ( isInhibitVolume(baseLdev) ) {
            guard[cu][ldev] = 0;
          } else {
            _flgOpenVolExist = true;
          }

          // Example: without RM-reserved support the mask is 0xF7, so 0x0F becomes 0x07.
          guard[cu][ldev] &= mask;
          
          // A value that initGuardStatus rejects is replaced by -128 rather than aborting the
          // load.
          if ( ! initGuardStatus(cu, ldev, guard[cu][ldev]) ) {
            initGuardStatus(cu, ldev, (byte)-128);
          }
          if ( baseLdev != null ) {
            // Each LUSE member of this base takes over whatever getOriginalGuardStatus now returns
            // for the base, so members follow the base's accepted value.
            for ( Iterator it=baseLdev.getLUSEList().iterator(); it.hasNext(); ) {
              RJDataLDEV luseLdev = (RJDataLDEV)it.next();
              byte luseGuardstatus = getOriginalGuardStatus(cu, ldev);
              initGuardStatus(luseLdev.getCU(), luseLdev.getLDEV(), luseGuardstatus);
            }
          }
        }
      }
    } catch ( Exception ex_ ) {
      String msg_ = (ex_.getMessage());
      Logger.put(Level.WARNING, "PatternCom", msg_);
      throw new RJODGDException(9610, 7442, msg_ );
    }
  }
  
  protected boolean isInhibitVolume(RJDataLDEV ldev) {
    boolean res = true;
    if ( RJODGDLdev.isOpenVol(ldev) && ! RJODGDLdev.isOnDemandVol(ldev) && ! ldev.isJnlVol() && ! ldev.isPoolVolume() ) {
      res = false;
    }
    return res;
  }
  public boolean rename(String newName) { return false; }

  public RJODGDLdev[] getOpenLdevs(int cu) throws RJODGDException {
    RJODGDLdev[] ldevs = super.getOpenLdevs(cu);
    
    // While unloaded, the superclass result is discarded and one new RJODGDLdev is built per entry
    // of this control unit's row.
    if ( isUnload() ) {
      int index = _dctl.getCuToIndex(cu);
      ldevs = new RJODGDLdev[_guard[index].length];
      for ( int ldev=0; ldev<ldevs.length; ++ldev ) {
        ldevs[ldev] = new RJODGDLdev(cu, ldev, this);
      }
    }
    return ldevs;
  }

  public boolean setGuardStatus(int cu, int ldev, byte status) {
    boolean ok = super.setGuardStatus(cu, ldev, status);
    if ( ok ) {
      // Storing -128 restores the previous retention term; moving away from an old status of -128
      // resets the term to RT_DEFAULT; other transitions keep the term.
      if ( isSupportRetentionTerm() ) {
        byte oldStatus = getOldGuardStatus(cu, ldev);
        if ( status == -128 ) {
          int oldTerm = _retentionTerm.getOldTerm(cu, ldev);
          _retentionTerm.setTerm(cu, ldev, oldTerm);
        } else {
          if ( oldStatus == -128 ) {
            _retentionTerm.setTerm(cu, ldev, RJODGDRetentionTerm.RT_DEFAULT);
          }
        }
      }
      // Runs for every accepted change, even without retention-term support.
      _dctl.enterSetupToDkc(this);
    }
    return ok;
  }
  
  public ODGDsetLdevGuard getODGDsetLdevGuard() {
    ODGDsetLdevGuard data = new ODGDsetLdevGuard();
    int indexStart = _dctl.getIndexStart();
    int indexEnd   = _dctl.getIndexEnd();
    // _guard rows start at 0 while message rows start at indexStart: with indexStart 2 and
    // indexEnd 4, _guard[0] and _guard[1] go to rows 2 and 3. Rows outside the range keep the
    // message's defaults.
    for ( int dkc_cu=0; indexStart + dkc_cu < indexEnd; dkc_cu++ ) {
      for ( int ldev=0; ldev<data.guard[indexStart + dkc_cu].length; ++ldev ) {
        data.guard[indexStart+dkc_cu][ldev] = _guard[dkc_cu][ldev];
        data.error[indexStart+dkc_cu][ldev] = (byte)-1;
        data.origin_guard[indexStart+dkc_cu][ldev] = _guardOriginal[dkc_cu][ldev];
      }
    }
    return data;
  }
  
  /**
   * May return an empty list; the guard message is added only when set up for the subsystem with
   * changed attributes.
   */
  public List getSetupData() {
    List dataList = new ArrayList();
    if ( isSetupToDkc() && isChgAttribute() ) {
      dataList.add(getODGDsetLdevGuard());
    }
    if ( isSupportRetentionTerm() ) {
      if ( _retentionTerm.isModify() ) {
        dataList.addAll(_retentionTerm.getApplyData());
      }
    }
      
    return dataList;
  }

  public boolean canRename() { return false; }
  public boolean canDelete() { return false; }
  public boolean canChgAttribute() { return super.canChgAttribute() && isSetupToDkc(); }
  public boolean canChgSVol() { return super.canChgSVol() && isSetupToDkc(); }
  public boolean canChgSpMode(){ return super.canChgSpMode() && isSetupToDkc(); }

  public boolean isModify() {
    // Counts retention-term edits as a modification too, so a term change alone marks the pattern
    // modified.
    return isCopy() || isRename() || isDelete() || isChgAttribute() || _retentionTerm.isModify();
  }
  
  public boolean isDkc() { return true; }

  public boolean hasOpenVol() {
    return _flgOpenVolExist;
  }

  
  // RetentionTerm
  public boolean  isSupportRetentionTerm() {
    return _dctl.isSupportRetentionTerm();
  }
  /**
   * Accepts a term only where the current status is -126 or -127; unlike setRetentionTerm it does
   * not check retention-term support.
   */
  protected boolean initRetentionTerm(int cu, int ldev, int term) {
    boolean ok=true;
    byte status = getGuardStatus(cu, ldev);
    ok &= ( status == -126 || status == -127 );
    if ( ok ) {
      ok = _retentionTerm.initTerm(cu, ldev, term);
    }
    
    return ok;
  }
  public int getRetentionTerm(int cu, int ldev) {
    return _retentionTerm.getTerm(cu, ldev);
  }
  public int getOldRetentionTerm(int cu, int ldev) {
    return _retentionTerm.getOldTerm(cu, ldev);
  }
  
  public boolean canChgRetentionTerm() { return isSupportRetentionTerm() & isSetupToDkc(); }
  public boolean setRetentionTerm(int cu, int ldev, int term) {
    boolean ok=isSupportRetentionTerm();
    byte status = getGuardStatus(cu, ldev);
    ok &= ( status == -126 || status == -127 );
    if ( ok ) {
      ok = _retentionTerm.setTerm(cu, ldev, term);
    }
    return ok;
  }

  // rmReserved
  public boolean isSupportRmReserved() {
    return _dctl.isSupportRmReserved();
  }
  public boolean canChgRmReserved() {
    boolean canChg = isSupportRmReserved();
    boolean isSetup = isSetupToDkc();
    return canChg & isSetup;
  }
}
