/*
 * Status holding an emulation type, a CU number and a starting AutoMapCULDEV. All three are set
 * only at construction and returned unchanged by the getters.
 */
package lanvivan.client.exdevice.luoperation;

import lanvivan.client.exdevice.data.EmulationType;

final class RetrieveSelectPositionStatus extends SelectPositionDialogStatus {

  RetrieveSelectPositionStatus(EmulationType emulation, Integer cu, AutoMapCULDEV startCULDEV) {
    meltEmulation = emulation;
    mintSelectedCU = cu;
    mamcStartCULDEV = startCULDEV;
  }
  
  public EmulationType getEmulationType() {
    return meltEmulation;
  }
  
  public Integer getCUNumber() {
    return mintSelectedCU;
  }
  
  public AutoMapCULDEV getStartCULDEV() {
    return mamcStartCULDEV;
  }
  
  private EmulationType meltEmulation;
  private Integer mintSelectedCU;
  private AutoMapCULDEV mamcStartCULDEV;
}
