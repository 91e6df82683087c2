/*
 * Holds a guard pattern stored as a named file of 64 control units by 256 LDEVs, loaded by
 * setupGuardStatus at construction or lazily from getOpenLdevs while unloaded. A failed load marks
 * the file invalid, falls back to the shared default guard table and stops further lazy loads.
 * getSetupData turns pending delete, rename, copy, attribute and subsystem changes into file
 * messages and a subsystem guard message; the latter merges bits 0x30 from the subsystem pattern.
 */
package lanvivan.client.openldevguard.dctl;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import lombok.SneakyThrows;
import lanvivan.client.data.RJDataLDEV;
import lanvivan.client.ldevguard.dctl.RJDGDException;
import lanvivan.client.ldevguard.dctl.RJDGDGuardPatternCom;
import lanvivan.client.ldevguard.gui.RJDGDLogManager;
import lanvivan.serverex.data.DGDgetGuardFile;
import lanvivan.serverex.data.ODGDsetGuardFile;
import lanvivan.serverex.data.ODGDsetLdevGuard;

public class RJODGDGuardPatternOfFile extends RJODGDGuardPatternCom {
  /**
   * Set by any load failure; getOpenLdevs checks it so an unreadable file is not fetched again.
   */
  private boolean  _flgInvalidFile = false;
  public byte GUARD_MASK = -65;
  
  public RJODGDGuardPatternOfFile(RJODGDDataControl dctl, String patternName) throws RJDGDException, RJODGDException {
    super(dctl, patternName);
  }
  
  public RJODGDGuardPatternOfFile(RJODGDDataControl dctl, DGDgetGuardFile getGuardFile ) throws NullPointerException, RJDGDException, RJODGDException {
    this(dctl, getGuardFile.name);
    setupGuardStatus(getGuardFile.guard);
  }

  /**
   * Unlike the subsystem pattern, a value rejected by initGuardStatus aborts the whole load
   * instead of being replaced.
   */
  public void setupGuardStatus(byte guard[][]) throws RJDGDException {
    try {
      if ( guard == null ) {
        throw new NullPointerException("guard is null");
      }
      newGuardPattern();
      if ( guard.length != 64 ) {
        throw new IllegalArgumentException( "guard.length = " + guard.length );
      }

      // Covers the full table regardless of the data control's start and end index.
      for ( int cu=0; cu<64; ++cu ) {
        if ( guard[cu].length != 256 ) {
          throw new IllegalArgumentException("guard["+cu+"].length = "+guard[cu].length);
        }
        _dctl.getBaseCuLdevInfo();

        for ( int ldev=0; ldev<256; ++ldev ) {
          if ( ! initGuardStatus(cu, ldev, guard[cu][ldev]) ) {
            throw new IllegalArgumentException("guard["+cu+"]["+ldev+".length = "+guard[cu][ldev]);
          }
          RJDataLDEV baseLdev = _dctl.getBaseLdev(cu,ldev);
          if ( baseLdev != null ) {
            // a LUSE member whose guard differs from its base LDEV marks the pattern as broken
            for ( Iterator it = baseLdev.getLUSEList().iterator(); it.hasNext(); ) {
              RJDataLDEV luseLdev = (RJDataLDEV)it.next();
              if ( guard[cu][ldev] != guard[luseLdev.getCU()][luseLdev.getLDEV()] ) {
                _flgBroken = true;
              }
            }
          }
        }
      }
    } catch ( Exception ex_ ) {
      _flgInvalidFile = true;
      // The pattern keeps working on the default table after a failure, while the exception still
      // reaches the caller.
      _guard = RJDGDGuardPatternCom._defaultGuard;
      String msg_ = (ex_.getMessage());
      RJDGDLogManager.putLog(_logName, msg_);
      throw new RJDGDException(9610, 7444, msg_ );
    }
    
  }

  /**
   * Lets checked exceptions from fetching or loading the file pass up unwrapped.
   */
  @SneakyThrows
  public RJODGDLdev[] getOpenLdevs(int cu) throws RJDGDException {
    if ( isUnload() && ! _flgInvalidFile ) {
      setupGuardStatus(_dctl.getOpenGuardFile( _name ).guard);
    }
    return super.getOpenLdevs(cu);
  }


  public byte getSpecialMode( int cu, int ldev ) {
    return 0;
  }
  public ODGDsetLdevGuard getODGDsetLdevGuard() {
    byte dkcStatus[][] = ((RJODGDGuardPatternCom)_dctl.getGuardPatternOfDkc()).getGuardStatusArray();
    ODGDsetLdevGuard data = new ODGDsetLdevGuard();
    for ( int cu=0; cu<data.guard.length; ++cu ) {
      for ( int ldev=0; ldev<data.guard[cu].length; ++ldev ) {
        // bits 0x30 are taken from the subsystem pattern
        data.guard[cu][ldev] = (byte) ((_guard[cu][ldev] & ~0x30) | dkcStatus[cu][ldev] & 0x30);
        data.error[cu][ldev] = (byte)-1;
        // Every entry gets error -1 and origin_guard 0, unlike the subsystem pattern, which sends
        // its original values.
        data.origin_guard[cu][ldev] = (byte)0;
      }
    }
    
    return data;
  }

  public ODGDsetGuardFile getODGDsetGuardFile( byte oper ) {
    ODGDsetGuardFile data = new ODGDsetGuardFile();
    // Operation 32 sends the old name and leaves the guard table at its defaults; any other
    // operation sends the current name with bits 0x30 cleared, so 0x3F becomes 0x0F.
    if ( oper != 32 ) {
      int smplres_mask = 255 - 0x30;
      for ( int cu=0; cu<data.guard.length; ++cu ) {
        for ( int ldev=0; ldev<data.guard[cu].length; ++ldev ) {
          data.guard[cu][ldev] = (byte)(_guard[cu][ldev] & smplres_mask);
        }
      }
    }
    data.name = (oper == 32) ? _oldName : _name;
    data.error = (byte)-1;
    data.operation = oper;
    return data;
  }

  public List getSetupData() {
    List dataList = new ArrayList();
    // The old-name message comes first, then the current-name one; a rename without copy yields
    // both, and the subsystem guard message is added last.
    if ( isDelete() || ( !isCopy() && isRename() ) ) {
      dataList.add(getODGDsetGuardFile((byte)32));
    }
    if ( isCopy() || isRename() || isChgAttribute() ) {
      dataList.add(getODGDsetGuardFile((byte)16));
    }
    if ( isSetupToDkc() ) {
      dataList.add(getODGDsetLdevGuard());
    }
    return dataList;
  }

  /**
   * File patterns report special mode 0 for every LDEV and never allow changing it.
   */
  public boolean canChgSpMode() { return false; }
  
  public boolean isDkc() { return false; }
  
}
