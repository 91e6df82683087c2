/*
 * Status whose payload object is the given Ldev array.
 */
package lanvivan.client.exdevice.luoperation;

import lanvivan.client.exdevice.data.Ldev;

class RetrieveHDEVListStatus extends AddLogicalUnitDialogStatus {
  
  RetrieveHDEVListStatus(Ldev[] hdevList) {
    setObject(hdevList);
  }
}
