package lanvivan.client.exdevice.luoperation;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Iterator;

import javax.swing.Icon;

import lanvivan.client.data.RJDataMsg;
import lanvivan.client.exdevice.data.CHAUtility;
import lanvivan.client.exdevice.data.ExternalLu;
import lanvivan.client.exdevice.data.ExternalPortInfo;
import lanvivan.client.exdevice.data.Ldev;
import lanvivan.client.exdevice.data.PresetData;
import lanvivan.client.exdevice.data.PresetManager;
import lanvivan.client.exdevice.data.WwnAttribute;
import lanvivan.client.exdevice.guidance.GuidanceManager;
import lanvivan.client.exdevice.icon.IconManager;
import lanvivan.client.exdevice.utility.ApplicationUtilities;
import lanvivan.client.exdevice.utility.BigVolumeSizeConverter;

public final class LUOperationUtilities{

  /**
   * Digit widths passed to ApplicationUtilities.convertToHexString for each field shown in hex.
   */
  public final static int BEAM_LOGICALUNITNUMBER   = 4;
  public final static int BEAM_CONTROLUNITNUMBER   = 2;
  public final static int BEAM_LOGICALDEVICENUMBER = 2;
  public final static int BEAM_SSID                = 4;

  private LUOperationUtilities(){
  }

  /**
   * convert the integer type of Ldev status to the string type for display on tree.
   * @param status device status
   * @return device status of string format
   */
  public static String convertToStringStatus(int status){
    String statusString = "";

    GuidanceManager guidanceManager = GuidanceManager.getInstance();

    // Any code not listed here, as well as 20, shows the unknown text. Only 10 is treated as
    // normal (see isAbnormalDeviceStatus).
    if(status == 60)
      statusString = guidanceManager.getFieldValue("STRING_DAT_DEVICEPATHCHANGED");
    else if(status == 80)
      statusString = guidanceManager.getFieldValue("STRING_LBL_VOLUMEBLOCKADE");
    else if(status == 70)
      statusString = guidanceManager.getFieldValue("STRING_DAT_DEVICEWARNING");
    else if(status == 50)
      statusString = guidanceManager.getFieldValue("STRING_DAT_DEVICEFORMAT");
    else if(status == 30)
      statusString = guidanceManager.getFieldValue("STRING_LBL_CACHEDESTAGE");
    else if(status == 15)
      statusString = guidanceManager.getFieldValue("STRING_DAT_CHECKING");
    else if(status == 40)
      statusString = guidanceManager.getFieldValue("STRING_MNU_DELETEPATH");
    else if(status == 20)
      statusString = guidanceManager.getFieldValue("STRING_DAT_UNKNOWN");
    else if(status == 10)
      statusString = guidanceManager.getFieldValue("STRING_DAT_DEVICENORMAL");
    else if(status == 13)
      statusString = guidanceManager.getFieldValue("STRING_DAT_DEVICEDISCONNECT");
    else if(status == 31)
      statusString = guidanceManager.getFieldValue("STRING_DAT_CACHEPURGE");
    else if(status == 32)
      statusString = guidanceManager.getFieldValue("STRING_DAT_CACHEPURGEFAILED");
    else
      statusString = guidanceManager.getFieldValue("STRING_DAT_UNKNOWN");

    return statusString;
  }

  /**
   * convert the integer type of path status to the string type for display on tree.
   * <br>Since GUI display includes both error status and device status, conversion is performed.
   * @param pathStatus path status
   * @return path status of string format
   */
  public static String convertToStringPathStatus(int pathStatus){
    String pathStatusString = "";

    GuidanceManager guidanceManager = GuidanceManager.getInstance();

    // Several codes share a text: 2, 5, 31 and 159 show blockade; 1, 48 and 49 show checking; 27
    // and 155 show cannot-detect. 0 and any unlisted code show the unknown text. Only 3 is treated
    // as normal (see isAbnormalPathStatus).
    if(pathStatus == 16)
      pathStatusString = guidanceManager.getFieldValue("STRING_DAT_PATHSETTINGCHANGE");
    else if(pathStatus == 17)
      pathStatusString = guidanceManager.getFieldValue("STRING_DAT_PATHSIZEREDUCED");
    else if(pathStatus == 18)
      pathStatusString = guidanceManager.getFieldValue("STRING_DAT_PATHNOTREADY");
    else if(pathStatus == 19)
      pathStatusString = guidanceManager.getFieldValue("STRING_DAT_PATHILLEGALREQ");
    else if(pathStatus == 20)
      pathStatusString = guidanceManager.getFieldValue("STRING_DAT_PATHCOMMANDABORT");
    else if(pathStatus == 21)
      pathStatusString = guidanceManager.getFieldValue("STRING_DAT_PATHBUSY");
    else if(pathStatus == 22)
      pathStatusString = guidanceManager.getFieldValue("STRING_DAT_PATHRESERVED");
    else if(pathStatus == 23)
      pathStatusString = guidanceManager.getFieldValue("STRING_DAT_PATHRESPONSEERROR");
    else if(pathStatus == 24)
      pathStatusString = guidanceManager.getFieldValue("STRING_DAT_PATHINITIATOR");
    else if(pathStatus == 25)
      pathStatusString = guidanceManager.getFieldValue("STRING_DAT_PATHRCUTARGET");
    else if(pathStatus == 26)
      pathStatusString = guidanceManager.getFieldValue("STRING_DAT_PATHUNKNOWNPORT");
    else if(pathStatus == 27)
      pathStatusString = guidanceManager.getFieldValue("STRING_DAT_PATHCANNOTDETECT");
    else if(pathStatus == 28)
      pathStatusString = guidanceManager.getFieldValue("STRING_DAT_PATHINTERNALERROR");
    else if(pathStatus == 29)
      pathStatusString = guidanceManager.getFieldValue("STRING_DAT_PATHTIMEOUT");
    else if(pathStatus == 6)
      pathStatusString = guidanceManager.getFieldValue("STRING_DAT_PATHDISCONNECT");
    else if(pathStatus == 3)
      pathStatusString = guidanceManager.getFieldValue("STRING_DAT_PATHNORMAL");
    else if(pathStatus == 0)
      pathStatusString = guidanceManager.getFieldValue("STRING_DAT_PATHUNKNOWN");
    else if(pathStatus == 1)
      pathStatusString = guidanceManager.getFieldValue("STRING_DAT_PATHCHECKING");
    else if(pathStatus == 4)
      pathStatusString = guidanceManager.getFieldValue("STRING_DAT_PATHCHANGED");
    else if(pathStatus == 5)
      pathStatusString = guidanceManager.getFieldValue("STRING_DAT_PATHBLOCKADE");
    else if(pathStatus == 2)
      pathStatusString = guidanceManager.getFieldValue("STRING_DAT_PATHBLOCKADE");
    else if(pathStatus == 48)
      pathStatusString = guidanceManager.getFieldValue("STRING_DAT_PATHCHECKING");
    else if(pathStatus == 49)
      pathStatusString = guidanceManager.getFieldValue("STRING_DAT_PATHCHECKING");
    else if(pathStatus == 155)
      pathStatusString = guidanceManager.getFieldValue("STRING_DAT_PATHCANNOTDETECT");
    else if(pathStatus == 31)
      pathStatusString = guidanceManager.getFieldValue("STRING_DAT_PATHBLOCKADE");
    else if(pathStatus == 32)
      pathStatusString = guidanceManager.getFieldValue("STRING_DAT_PATHDEVICECHKERR");
    else if(pathStatus == 33)
      pathStatusString = guidanceManager.getFieldValue("STRING_DAT_PATHMEDIUMERR");
    else if(pathStatus == 159)
      pathStatusString = guidanceManager.getFieldValue("STRING_DAT_PATHBLOCKADE");
    else if(pathStatus == 179)
      pathStatusString = guidanceManager.getFieldValue("STRING_DAT_PATHSTANDBY");
    else if(pathStatus == 178)
      pathStatusString = guidanceManager.getFieldValue("STRING_DAT_PATHLINKDOWN");
    else if(pathStatus == 180)
      pathStatusString = guidanceManager.getFieldValue("STRING_DAT_PATHTARGETERROR");
    else if(pathStatus == 181)
      pathStatusString = guidanceManager.getFieldValue("STRING_DAT_PATHUNAVAILABLE");
    else if(pathStatus == 182)
      pathStatusString = guidanceManager.getFieldValue("STRING_DAT_PATHBACKOFF");
    else
      pathStatusString = guidanceManager.getFieldValue("STRING_DAT_PATHUNKNOWN");

    return pathStatusString;
  }

  /**
   * convert BigInteger type of Ldev capacity  to the string type for display on tree.
   * <br>Suffix(LBA) is added.
   * @param capacity LDEV capacity
   * @return Capacity of character string type
   */
  public static String convertToStringCapacity(BigInteger capacity){
    // capacity must not be null, since toString is called on it directly. The unit follows the
    // number with no space, e.g. 2048 becomes "2048" plus the LBA label.
    GuidanceManager guidanceManager = GuidanceManager.getInstance();
    String capacityString = guidanceManager.getFieldValue("STRING_LBL_LBA");

    StringBuffer sbf=new StringBuffer();
    sbf.append(capacity.toString()).append(capacityString);
    return sbf.toString();
  }

  /**
   * convert LDEV information object to the character string of capacity for display on the tree.
   * <br>When target LDEV is an open volume, returns the capacity in MiB with the LBA count.
   * <br>When target LDEV is Legacy, returns the capacity in cylinders.
   * <br>When ldev is null it returns an empty String.
   * @param ldev LDEV information
   * @return Capacity of the LDEV
   */
  public static String convertToStringCapacity(Ldev ldev){
    String capacity = "";
    if(ldev != null){
      //Determine if Open volume
      boolean isOpenedLdev = ldev.isOpenVol();

      //Whether to selected more than one LUN
      boolean isMultiSelected = false;
      // More than one entry in the LUSE list switches to the combined LUSE capacity and LBA
      // values.
      if(ldev.getLuseList().size() > 1)
        isMultiSelected = true;

      //Get string for unit
      GuidanceManager guidanceManager = GuidanceManager.getInstance();

      //In the case of Open Volume
      if(isOpenedLdev){
        BigInteger capacityBI = null;
        BigInteger realLbaBI = null;

        if(isMultiSelected){
          capacityBI = ldev.getLuseCapacity();
          realLbaBI = ldev.getLuseRealLba();
        }else{
          capacityBI = ldev.getCapacity();
          realLbaBI = ldev.getRealLba();
        }

        //Calculation of mebibyte
        BigDecimal mibiSize = new BigDecimal(0.0);
        // The block count is halved to get KiB, which assumes 512-byte blocks, before converting
        // to MiB. For example, 2097152 blocks give 1048576 KiB, which is 1024 MiB. An odd block
        // count loses half a KiB.
        if(capacityBI != null)
          mibiSize = BigVolumeSizeConverter.convertVolumeSize(capacityBI.shiftRight(1), 0, "K to Mi");

        //Character string creation
        String mibiBytes = guidanceManager.getFieldValue("STRING_LBL_MEBABYTES");
        // The result has the form "<MiB><unit> (<LBA><LBA unit>) ", with a trailing space.
        // realLbaBI goes to convertToStringCapacity(BigInteger), which calls toString on it.
        capacity = new StringBuffer().append(mibiSize.toString()).append(mibiBytes).append(" (")
        .append(convertToStringCapacity(realLbaBI)).append(") ").toString();

      //In the case of Legacy Volume
      }else{
        BigInteger cylinder = null;

        if(isMultiSelected){
          cylinder = ldev.getLuseCapacityByCylinder();
        }else{
          cylinder = ldev.getCapacityByCylinder();
        }

        // convertToStringCylinder shows a null cylinder count as 0.
        capacity = convertToStringCylinder(cylinder);
      }
    }

    return capacity;
  }

  /**
   * Convert BigInteger of BigInteger type to string for screen display
   * @param cylinder cylinder
   * @return Character string of cylinder
   */
  public static String convertToStringCylinder(BigInteger cylinder){
    StringBuffer cylinderString = new StringBuffer();
    BigInteger valueCylinderBI = cylinder;
    //When null returns the BigInteger set of 0.
    if(cylinder == null)
      valueCylinderBI = BigInteger.ZERO;

    GuidanceManager guidanceManager = GuidanceManager.getInstance();
    String unitString = guidanceManager.getFieldValue("STRING_LBL_CYLINDER");
    cylinderString.append(valueCylinderBI.toString()).append(unitString);
    return cylinderString.toString();
  }

  /**
   * Convert a boolean value indicating a valid / invalid of various features and authentication information and function to be displayed as a string.
   * <br>Convert and return "enable" or "disable" by argument Boolean value.
   * @param yes boolean value to display "enable" or "disable"
   * @return Character string of "valid" or "invalid" based on attributes
   */
  public static String convertToStringEnableDisable(boolean yes){
    GuidanceManager guidanceManager = GuidanceManager.getInstance();
    //Guidance keyword
    String keyword = null;

    // The enable and disable texts come from the guidance keys, not from fixed strings.
    if(yes){
      keyword = "STRING_BTN_ENABLE";
    }else{
      keyword = "STRING_BTN_DISABLE";
    }

    return guidanceManager.getFieldValue(keyword);
  }

  /**
   * convert the integer type of Device Information of RJLdev to the string type for display on tree.
   * Return device information using asterisk (*) for character string.
   * @param deviceInfo Device information
   * @return External device information
   */
  public static String convertToStringDeviceInformation(int deviceInfo){
    String deviceInformation = "";

    // Only codes 1, 2 and 4, and the same codes with bit 0x8000 set (32769, 32770, 32772), show an
    // asterisk. Any other value, including 0, gives an empty string.
    if(deviceInfo == 1)
      deviceInformation = "*";
    else if(deviceInfo == 2)
      deviceInformation = "*";
    else if(deviceInfo == 4)
      deviceInformation = "*";
    else if(deviceInfo == 32769)
      deviceInformation = "*";
    else if(deviceInfo == 32770)
      deviceInformation = "*";
    else if(deviceInfo == 32772)
      deviceInformation = "*";

    return deviceInformation;
  }

  /**
   * Convert a Boolean value indicating whether or not the company's specification drive to display as a string.
   * Return the external connection drive using the command plus (+) as string "Character String".
   * @param isInheritDrive whether to external connection drive
   * @return External connection drive
   */
  public static String convertToStringInheritDrive(boolean isInheritDrive){
    String inheritDrive = "";

    // False gives an empty string, so the column stays blank.
    if(isInheritDrive){
      inheritDrive = "+";
    }

    return inheritDrive;
  }

  /**
   * Convert a Boolean value indicating whether to support VMA function of External LU management tool to display as a string.
   * <br>Returns "*" as the String if argument Boolean value indicates support, returns an empty String if it indicates non support.
   * @return whether to support or not.
   */
  public static String convertToStringVMA(boolean isVMA){
    String vma = "";

    // False gives an empty string, so the column stays blank.
    if(isVMA){
      vma = "*";
    }

    return vma;
  }

  /**
   * Joins both conversions. For example, capacity 2048 and cylinder 10 give "2048<LBA unit>
   * (10<cylinder unit>) ", with a trailing space. capacity must be non-null; a null cylinder shows
   * as 0.
   */
  public static String createCapacityWithCylinderForDisplay(BigInteger capacity, BigInteger cylinder){
    StringBuffer capacityDisplay = new StringBuffer();

    capacityDisplay.append(convertToStringCapacity(capacity))
                   .append(" (")
                   .append(convertToStringCylinder(cylinder)).append(") ");
    return capacityDisplay.toString();
  }

  //Creating of External Port Group
  public static String createExternalGroupForDisplay(int basePort){
    // Shown in plain decimal, unlike the hex CU, LDEV and LUN fields.
    return String.valueOf(basePort);
  }
  //Creating of External Port-Group Name
  public static String createExternalGroupNameForDisplay(int basePort, int portGroup){
    // For example, base port 1 and group 3 give "1-3".
    return new StringBuffer().append(String.valueOf(basePort)).append("-")
                             .append(String.valueOf(portGroup)).toString();
  }

  //Creating of Logical Unit Number
  public static String createLUNForDisplay(int lun){
    return ApplicationUtilities.convertToHexString(lun, BEAM_LOGICALUNITNUMBER);
  }
  //Creating of Host CU LDEV
  public static String createCULDEVForDisplay(int cuNumber, int ldevNumber){
    // Joins CU and LDEV with a colon. Either part shows as "--" when its number is -1, e.g.
    // "--:--".
    return new StringBuffer().append(createCUNumberForDisplay(cuNumber))
                             .append(":").append(createLDEVNumberForDisplay(ldevNumber)).toString();
  }
  //Creating of the Control Unit Number
  public static String createCUNumberForDisplay(int cuNumber){
    String ret = null;

    // -1 means there is no CU number, and it shows as "--" instead of hex.
    if(cuNumber != -1){
      ret = ApplicationUtilities.convertToHexString(cuNumber, BEAM_CONTROLUNITNUMBER);
    }else{
      ret = "--";
    }

    return ret;
  }

  //Create Logical Device Number
  public static String createLDEVNumberForDisplay(int ldevNumber){
    String ret = null;

    // -1 means there is no LDEV number, and it shows as "--" instead of hex.
    if(ldevNumber != -1){
      ret = ApplicationUtilities.convertToHexString(ldevNumber, BEAM_LOGICALDEVICENUMBER);
    }else{
      ret = "--";
    }

    return ret;
  }
  //Create SSID
  public static String createSSIDForDisplay(int ssid){
    return ApplicationUtilities.convertToHexString(ssid, BEAM_SSID);
  }
  //Generate Error / Subevent code
  public static String createErrorNumberForDisplay(int pathStatus, int deviceStatus){
    String error = null;

    // A device status of 0 hides the code even when the path status is set. Otherwise, for
    // example, 19 and 5 give "19-5".
    if(deviceStatus == 0){
      error = "";
    }else{
      error = new StringBuffer().append(String.valueOf(pathStatus))
                                 .append("-").append(String.valueOf(deviceStatus)).toString();
    }

    return error;
  }
  //Generate WWN Path Mode Character String
  public static String convertToStringWWNMode(int pathMode){
    String keyword = null;

    // Both active-standby modes display as single mode. Unknown modes show the no-data text.
    if(pathMode == WwnAttribute.PATHMODE_SINGLE)
      keyword = "STRING_DAT_MODESINGLE";
    else if(pathMode == WwnAttribute.PATHMODE_MULTI)
      keyword = "STRING_DAT_MODEMULTI";
    else if(pathMode == WwnAttribute.PATHMODE_ACTIVE_STANDBY)
      keyword = "STRING_DAT_MODESINGLE";
    else if(pathMode == WwnAttribute.PATHMODE_ACTIVE_STANDBY_LU)
      keyword = "STRING_DAT_MODESINGLE";
    else
      keyword = "STRING_DAT_NONEDATA";

    return GuidanceManager.getInstance().getFieldValue(keyword);
  }
  //Generate Progress Character String for Display
  public static String createProgressValueForDisplay(int progress){
    String ret = null;

    GuidanceManager guidanceManager = GuidanceManager.getInstance();
    // Zero shows the short no-data text instead of "0%". Any other value is printed as is, so 45
    // gives "45" plus the percent symbol, and negatives are not filtered.
    if(progress == 0){
      ret = guidanceManager.getFieldValue("STRING_DAT_NONEDATASHORT");
    }else{
      String percent = guidanceManager.getFieldValue("STRING_DAT_PERCENTSYMBOL");
      ret = new StringBuffer().append(String.valueOf(progress)).append(percent).toString();
    }

    return ret;
  }
  //Is it abnormal status of device?
  public static boolean isAbnormalDeviceStatus(int status){
    // 10 is the only device status treated as normal, matching the normal text in
    // convertToStringStatus.
    return (status != 10);
  }
  //Is it abnormal status of path?
  public static boolean isAbnormalPathStatus(int pathStatus){
    // 3 is the only path status treated as normal, matching the normal text in
    // convertToStringPathStatus.
    return (pathStatus != 3);
  }

  /**
   * True when any preset entry carries error info whose part id equals specId. Entries without
   * error info are skipped, and a null manager gives false.
   */
  public static boolean hasInternalError(PresetManager pmrPresetManager, int specId){
    boolean result = false;

    if(pmrPresetManager != null){
      Iterator iterator = pmrPresetManager.getAllEntry().iterator();
      while(iterator.hasNext()){
        PresetData pdau = (PresetData)iterator.next();
        RJDataMsg errorInfo = pdau.getErrInfo();
        if(errorInfo != null){
          int errorId = errorInfo.getPartId();
          // The loop stops at the first match, since one match is enough.
          if(errorId == specId){
            result = true;
            break;
          }
        }
      }
    }

    return result;
  }

  /**
   * Null input gives a null icon. This icon is never drawn as abnormal.
   */
  public static Icon getPortIcon(ExternalLu externalLu){
    Icon icon = null;

    if(externalLu != null){
      icon = createPortIcon(CHAUtility.isLongwave(externalLu.getBasePortInfo()),
                            externalLu.getPortPcbSpeed(), false);
    }

    return icon;
  }

  /**
   * Null input gives a null icon. This icon is never drawn as abnormal.
   */
  public static Icon getPortIcon(ExternalPortInfo portInfo){
    Icon icon = null;

    if(portInfo != null){
      icon = createPortIcon(CHAUtility.isLongwave(portInfo.getBasePortInf()),
                            portInfo.getPcbSpeed(), false);
    }

    return icon;
  }

  /**
   * The LU's detail status is checked as a path status: anything but 3 gives the abnormal icon.
   */
  public static Icon getPortIconWithPathStatus(ExternalLu externalLu){
    Icon icon = null;

    if(externalLu != null){
      icon = createPortIcon(CHAUtility.isLongwave(externalLu.getBasePortInfo()),
                            externalLu.getPortPcbSpeed(),
                            isAbnormalPathStatus(externalLu.getDetailStatus()));
    }

    return icon;
  }

  /**
   * The port's external path status goes through isAbnormalDeviceStatus, so any value other than
   * 10 gives the abnormal icon.
   */
  public static Icon getPortIconWithDeviceStatus(ExternalPortInfo portInfo){
    Icon icon = null;

    if(portInfo != null){
      icon = createPortIcon(CHAUtility.isLongwave(portInfo.getBasePortInf()),

                            portInfo.getPcbSpeed(),
                            isAbnormalDeviceStatus(portInfo.getExtPathStatus()));
    }

    return icon;
  }

  /**
   * Chooses one of twelve icon files by the abnormal flag, the wavelength and the speed class.
   * Speed class 258 gives Mix, 2 gives High, and any other value gives Stand.
   */
  public static Icon createPortIcon(boolean isLongwave, int speedClass, boolean isAbnormal){
    Icon icon = null;
    String keyword = null;

    if(isAbnormal){
      if(isLongwave){
        if(speedClass == 258)
          keyword = "Port_Long_Mix_OFF_Abnormal.gif";
        else if(speedClass == 2)
          keyword = "Port_Long_High_OFF_Abnormal.gif";
        else
          keyword = "Port_Long_Stand_OFF_Abnormal.gif";
      }else{
        if(speedClass == 258)
          keyword = "Port_Short_Mix_OFF_Abnormal.gif";
        else if(speedClass == 2)
          keyword = "Port_Short_High_OFF_Abnormal.gif";
        else
          keyword = "Port_Short_Stand_OFF_Abnormal.gif";
      }
    }else{
      if(isLongwave){
        if(speedClass == 258)
          keyword = "Port_Long_Mix_OFF.gif";
        else if(speedClass == 2)
          keyword = "Port_Long_High_OFF.gif";
        else
          keyword = "Port_Long_Stand_OFF.gif";
      }else{
        if(speedClass == 258)
          keyword = "Port_Short_Mix_OFF.gif";
        else if(speedClass == 2)
          keyword = "Port_Short_High_OFF.gif";
        else
          keyword = "Port_Short_Stand_OFF.gif";
      }
    }

    icon = IconManager.getInstance().getIcon(keyword);
    return icon;
  }

}
