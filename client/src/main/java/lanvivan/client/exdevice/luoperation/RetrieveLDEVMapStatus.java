/*
 * Status whose payload object is null; the emulation type, CU number and target Ldev it was built
 * with are read back through the getters.
 */
package lanvivan.client.exdevice.luoperation;

import lanvivan.client.exdevice.data.EmulationType;
import lanvivan.client.exdevice.data.Ldev;

class RetrieveLDEVMapStatus extends AddLogicalUnitDialogStatus {
  
  protected EmulationType meltRetrieveEmulation;
  protected Integer mintRetrieveCUNumber;
  private Ldev mldvTargetHDEV;
  
  RetrieveLDEVMapStatus(EmulationType emulationType, Integer cuNumber, Ldev targetHDEV) {
    // The payload is cleared explicitly, so these values travel only in the fields below.
    setObject(null);
    meltRetrieveEmulation = emulationType;
    mintRetrieveCUNumber = cuNumber;
    mldvTargetHDEV = targetHDEV;
  }
  
  public EmulationType getEmulationType() {
    return meltRetrieveEmulation;
  }
  
  public Integer getCUNumber() {
    return mintRetrieveCUNumber;
  }
  
  public Ldev getHDEV() {
    return mldvTargetHDEV;
  }
}
