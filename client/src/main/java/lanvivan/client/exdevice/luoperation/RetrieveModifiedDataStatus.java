/*
 * Status carrying an ExternalDevice as its payload object and a CU number that can be read through
 * getRequestCU or the public field.
 */
package lanvivan.client.exdevice.luoperation;

import lanvivan.client.exdevice.data.ExternalDevice;

class RetrieveModifiedDataStatus extends AddLogicalUnitDialogStatus {

  RetrieveModifiedDataStatus(ExternalDevice externalDevice, Integer cuNumber) {
    super();
    setObject(externalDevice);
    mintRequestCU = cuNumber;
  }

  public Integer getRequestCU() {
    return mintRequestCU;
  }
  
  public Integer mintRequestCU;
}
