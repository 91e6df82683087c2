/*
 * Holds a port, group, LUN, CU and LDEV address and checks that each value lies in range. Every
 * field starts at -1, so any value that is never set fails checkAllParam.
 */
package lanvivan.client.horc;

public class RJHorcPGL implements RJRmcpMacro{
  int iPort = -1;
  int iGID = -1;
  int iLUN = -1;
  int iCU = -1;
  int iLDEV = -1;
  /**
   * A value of 1 means port, group and LUN are checked too; the two-argument constructor sets it
   * to 0.
   */
  int iApiFlg = 1;

  public RJHorcPGL() {
  }

  public RJHorcPGL (int port, int gid, int lun, int cu, int ldev){
    this.iPort = port;
    this.iGID = gid;
    this.iLUN = lun;
    this.iCU = cu;
    this.iLDEV = ldev;
  }
  
    public RJHorcPGL (int cu, int ldev){
    this.iCU = cu;
    this.iLDEV = ldev;
    iApiFlg = 0;
  }

  public int getPortNumber(){
    return this.iPort;
  }

  public int getGID(){
    return this.iGID;
  }

  public int getLUN(){
    return this.iLUN;
  }
  
  public int getCUNumber(){
    return this.iCU;
  }

  public int getLDEVNumber(){
    return this.iLDEV;
  }

  /**
   * The accepted ranges are port 0–255, GID 0–254, LUN 0–1023, CU 0–63 and LDEV 0–255. For
   * example, (5, 0, 0, 63, 255) passes, while a GID of 255 fails.
   */
  public boolean checkAllParam(){
    boolean bRetValue = true;

    // port, group and LUN are only checked when built with them
    if(iApiFlg == 1){
        if(0 <= iPort && 256 > iPort){
        }else{ 
            return false;
        }
    
        if(0 <= iGID && 255 > iGID){
        }else{
            return false;
        }
    
        if(0 <= iLUN && 1024 > iLUN){
        }else{
            return false;
        }
    }

    if(0 <= iCU && 64 > iCU){
    }else{
        return false;
    }
    
    if(0 <= iLDEV && 256 > iLDEV){
    }else{
        return false;
    }
    
    return bRetValue;
   }
}
