/*
 * Turns logical device (LDEV) and CU values into the text and icons the GUI shows. Class loading
 * copies every key from the "viewdefine" resource bundle in this package into
 * OpenLDEVGuardProperties, skipping keys already set, and then loads the attribute icons and
 * overlay images through IconManager. The isSupport* flags read those properties. Most converters
 * look up localized text with dataControl.getGuidanceString using "LDEV Guard/..." keys and join
 * it with formatted numbers. Methods that show a before/after value put the STRING_DAT_CHANGEDATA
 * text between the old and new parts. The capacity methods convert the unit, then round with
 * getArrangedValue before applying a DecimalFormat pattern.
 */
package lanvivan.client.openldevguard.gui.main;

import java.awt.Image;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.Enumeration;
import java.util.ResourceBundle;

import javax.swing.Icon;

import lanvivan.client.openldevguard.gui.OpenLDEVGuardProperties;
import lanvivan.client.openldevguard.icon.IconManager;
import lanvivan.client.openldevguard.utility.StringUtilities;
import lanvivan.client.openldevguard.utility.VolumeSizeConverter;

/**
 * Holds only static members, and its constructor is private, so it is never instantiated; all
 * state is created once in the static initializer.
 */
public final class ViewDefine {
    
    /**
     * The four plain attribute icons are assigned once during class initialization;
     * convertToAttributeIcon picks one of them from the attribute byte.
     */
    private static final Icon PROTECT_ATTRIBUTE;

    private static final Icon READONLY_ATTRIBUTE;

    private static final Icon READWRITE_ATTRIBUTE;

    private static final Icon DISABLED_ATTRIBUTE;
    
    /**
     * Overlay images that convertToAttributeWithOptionIcon combines onto the attribute icon when
     * an LDEV has an extent or VMA area.
     */
    private static final Image EXTENT_IMAGE;
    
    private static final Image VMA_IMAGE;

    /**
     * External-volume icon set used by convertToExtAttributeIcon; it has no protect variant, so
     * protect falls through to the disabled icon.
     */
    private static final Icon EXT_READONLY_ATTRIBUTE;

    private static final Icon EXT_READWRITE_ATTRIBUTE;

    private static final Icon EXT_DISABLED_ATTRIBUTE;

    private ViewDefine() {
        
    }

    static {
        String defaultFileName = "viewdefine";
        String bundleName = ViewDefine.class.getPackage().getName() + "."
                + defaultFileName;
        // getBundle throws MissingResourceException when no such bundle exists; thrown here, it
        // fails class initialization, so every later use of this class fails as well.
        ResourceBundle bundle = ResourceBundle.getBundle(bundleName);
        Enumeration iter = bundle.getKeys();
        String key;
        while (iter.hasMoreElements()) {
            key = (String) iter.nextElement();
            // Bundle values act only as defaults: a key that already has a property value keeps
            // it, and only missing keys are filled in.
            if (OpenLDEVGuardProperties.getProperty(key) == null) {
                OpenLDEVGuardProperties.setProperty(key, bundle.getString(key));
            }
        }
        IconManager iconManager = IconManager.getInstance();
        PROTECT_ATTRIBUTE = iconManager.getIcon("protect.gif");
        READONLY_ATTRIBUTE = iconManager.getIcon("readonly.gif");
        READWRITE_ATTRIBUTE = iconManager.getIcon("readwrite.gif");
        DISABLED_ATTRIBUTE = iconManager.getIcon("disabled.gif");
        EXTENT_IMAGE = iconManager.getImage("extent.gif");
        VMA_IMAGE = iconManager.getImage("vma.gif");
        EXT_READONLY_ATTRIBUTE = iconManager.getIcon("ext_readonly.gif");
        EXT_READWRITE_ATTRIBUTE = iconManager.getIcon("ext_readwrite.gif");
        EXT_DISABLED_ATTRIBUTE = iconManager.getIcon("ext_disabled.gif");
    }

    /**
     * new Boolean(String) is true only for "true" in any case, so a missing property (null) or any
     * other text yields false. The three flag methods below follow the same rule.
     */
    public static boolean isSupportSortKindHeader() {
        String strVal = OpenLDEVGuardProperties
                .getProperty("support_kindsort_header");
        return new Boolean(strVal).booleanValue();
    }

    public static boolean isSupportLoadViewProperties() {
        String strVal = OpenLDEVGuardProperties
                .getProperty("support_load_viewproperties");
        return new Boolean(strVal).booleanValue();
    }

    public static boolean isSupportUnforcusedLinePaint() {
        String strVal = OpenLDEVGuardProperties
                .getProperty("support_unfocusedcolor_paint");
        return new Boolean(strVal).booleanValue();
    }

    public static boolean isSupportThreeWaySort() {
        String strVal = OpenLDEVGuardProperties
                .getProperty("support_threeway_sort");
        return new Boolean(strVal).booleanValue();
    }

    /**
     * CU and LDEV numbers go through the same StringUtilities.toHexString call with arguments 2
     * and true, so both parts of a "cu:ldev" label are formatted the same way.
     */
    public static String convertToCUNumberString(int cuNumber) {
        return StringUtilities.toHexString(cuNumber, 2, true);
    }

    /**
     * The label is the CU title guidance text, one space, and the formatted CU number.
     */
    public static String convertToCUTreeNodeString(OpenLDEVGuardDataControlWrapper dataControl,CUWrapper cu){
        String formatString =dataControl.getGuidanceString("LDEV Guard/STRING_TTL_INPUTCUTITLE");
        String cunum=convertToCUNumberString(cu.getCUNumber());
        return formatString+" "+cunum;
    }
    
    public static String convertToLDEVNumberString(int ldevNumber) {
        return StringUtilities.toHexString(ldevNumber, 2, true);
    }
    
    /**
     * At most one suffix is added: external is checked first, so an LDEV that is both external and
     * VVol gets only the external text.
     */
    public static String convertToLDEVString(OpenLDEVGuardDataControlWrapper dataControl,LDEVWrapper ldev) {
        String ldev_number = convertToLDEVNumberString(ldev.getLDEVNumber());
        StringBuffer ldevString = new StringBuffer();
        ldevString.append(ldev_number);
        if (ldev.isExternal()) {
            ldevString.append(dataControl.getGuidanceString("LDEV Guard/STRING_DAT_EXTERNAL"));
        } else if (ldev.isVVol()) {
            ldevString.append(dataControl.getGuidanceString("LDEV Guard/STRING_DAT_VVOL"));
        }
        return ldevString.toString();
    }
    
    /**
     * convert LDEVWrapper
     * <LDEV> <cu number>:<ldev number> (<attribute>)<external/vvol>
     * @param dataControl
     * @param ldev
     * @return  data
     */
    public static String convertToLDEVTreeNodeString(OpenLDEVGuardDataControlWrapper dataControl,LDEVWrapper ldev) {
        // Builds format + " " + cu + ":" + ldev + " " + "(" + short attribute + ")" + suffix. An
        // attribute byte outside the three known codes gives an empty short string, so the node
        // shows "()".
        String formatString =dataControl.getGuidanceString("LDEV Guard/STRING_DAT_LDEV");
        int cuNumber=ldev.getCUNumber();
        int ldevNumber=ldev.getLDEVNumber();
        byte attribute=ldev.getAttribute();
        String cunum=convertToCUNumberString(cuNumber);
        String ldevnum=convertToLDEVNumberString(ldevNumber);
        String attrstr=convertToAttributeShortString(dataControl,attribute);
        String extstr ="";
        if (ldev.isExternal()) {
            extstr = dataControl.getGuidanceString("LDEV Guard/STRING_DAT_EXTERNAL");
        } else if (ldev.isVVol()) {
            extstr =dataControl.getGuidanceString("LDEV Guard/STRING_DAT_VVOL");
        }
        
        StringBuffer retstr = new StringBuffer();
        retstr.append(formatString);
        String ldev_str = " "+cunum+":"+ldevnum+" ";
        retstr.append(ldev_str);
        retstr.append("("+attrstr+")");
        retstr.append(extstr);
        return retstr.toString();
    }
    
    /**
     * Same suffix rule as convertToLDEVString, but with the CU number and a colon before the LDEV
     * number and no title or attribute.
     */
    public static String convertToCULDEVString(OpenLDEVGuardDataControlWrapper dataControl,LDEVWrapper ldev) {
        int cuNumber=ldev.getCUNumber();
        int ldevNumber=ldev.getLDEVNumber();
        String cunum=convertToCUNumberString(cuNumber);
        String ldevnum=convertToLDEVNumberString(ldevNumber);
        String semicolon=":";
        StringBuffer retstr = new StringBuffer();
        retstr.append(cunum);
        retstr.append(semicolon);
        retstr.append(ldevnum);
        if (ldev.isExternal()) {
            retstr.append(dataControl.getGuidanceString("LDEV Guard/STRING_DAT_EXTERNAL"));
        } else if (ldev.isVVol()) {
            retstr.append(dataControl.getGuidanceString("LDEV Guard/STRING_DAT_VVOL"));
        }
        return retstr.toString();
    }
    
    
    // attribute values: -127 protect, -126 read only, -128 read/write
    public static String convertToAttributeString(OpenLDEVGuardDataControlWrapper dataControl,byte attribute) {
        // Maps -127, -126 and -128 to guidance keys. Any other byte leaves the key null, no lookup
        // is made, and an empty string is returned.
        String retstr=null;
        if (attribute == -127) {
            retstr= "LDEV Guard/STRING_STE_PROTECT";
        } else if (attribute == -126) {
            retstr= "LDEV Guard/STRING_STE_READONLY";
        } else if (attribute == -128) {
            retstr= "LDEV Guard/STRING_STE_READWRITE";
        }
        String ret ="";
        if (retstr!=null) {
            ret=dataControl.getGuidanceString(retstr);
        }
        
        return ret;
    }
    
    /**
     * Short-label variant with the same three codes and the same empty-string result for any other
     * byte. Tree nodes and change displays use it.
     */
    public static String convertToAttributeShortString(OpenLDEVGuardDataControlWrapper dataControl,byte attribute) {
        String retstr=null;
        if (attribute == -127) {
            retstr= "LDEV Guard/STRING_STE_PROTECT_S";
        } else if (attribute == -126) {
            retstr= "LDEV Guard/STRING_STE_READONLY_S";
        } else if (attribute == -128) {
            retstr= "LDEV Guard/STRING_STE_READWRITE_S";
        }
        String ret ="";
        if (retstr!=null) {
            ret=dataControl.getGuidanceString(retstr);
        }

        return ret;
    }
    
    /**
     * Never returns null: any byte other than the three known codes, including protect variants
     * not listed here, gets the disabled icon.
     */
    public static Icon convertToAttributeIcon(byte attribute) {
        Icon ret=null;
        if (attribute == -127) {
            ret= PROTECT_ATTRIBUTE;
        } else if (attribute == -126) {
            ret= READONLY_ATTRIBUTE;
        } else if (attribute == -128) {
            ret= READWRITE_ATTRIBUTE;
        } else {
            ret= DISABLED_ATTRIBUTE;
        }
        return ret;
    }
    
    /**
     * Only read-only (-126) and read/write (-128) have external icons. Protect (-127) and every
     * other value map to the disabled external icon.
     */
    public static Icon convertToExtAttributeIcon(byte attribute) {
        Icon ret=null;
        if (attribute == -126) {
            ret= EXT_READONLY_ATTRIBUTE;
        } else if (attribute == -128) {
            ret= EXT_READWRITE_ATTRIBUTE;
        } else {
            ret= EXT_DISABLED_ATTRIBUTE;
        }
        return ret;
    }
    
    /**
     * Overlays are applied in a fixed order, VMA first and then extent, so with both flags set the
     * extent image is combined onto an icon that already carries the VMA image.
     */
    public static Icon convertToAttributeWithOptionIcon(byte attribute,boolean hasVma,boolean hasExtent) {
        IconManager iconManager = IconManager.getInstance();
        Icon roeAttribute = convertToAttributeIcon(attribute);
        
        roeAttribute = hasVma ? iconManager.createDoubleImageIcon(roeAttribute, VMA_IMAGE) : roeAttribute;
        roeAttribute = hasExtent ? iconManager.createDoubleImageIcon(roeAttribute, EXTENT_IMAGE) : roeAttribute;
        
        return roeAttribute;
    }
    
    /**
     * Takes the attribute and both area flags from the wrapper and delegates to the byte-based
     * overload.
     */
    public static Icon convertToAttributeWithOptionIcon(LDEVWrapper ldev) {
        return convertToAttributeWithOptionIcon(ldev.getAttribute(), ldev.hasVMAArea(), ldev.hasExtentArea());
    }
    
    /**
     * The LUSE count is appended only when there is more than one volume. For example, three
     * volumes give the emulation type, the separator text and "3", while one volume gives the bare
     * emulation type.
     */
    public static String convertToEmulationTypeString(OpenLDEVGuardDataControlWrapper dataControl,LDEVWrapper ldev) {
        String emulationType = ldev.getEmulationType();
        StringBuffer emulationElementString=new StringBuffer();
        emulationElementString.append(emulationType);
        int luseSize=ldev.getLUSEVolumes().length;
        if (luseSize > 1) {
            emulationElementString.append(dataControl.getGuidanceString("LDEV Guard/STRING_DAT_LUSESEPARATOR"));
            emulationElementString.append(String.valueOf(luseSize));
        }
        return emulationElementString.toString();
    }
    
    /**
     * Unchanged values show the long attribute text. Changed values show short labels around the
     * change marker; for example, original -126 and current -128 give read-only-short + CHANGEDATA
     * + read/write-short.
     */
    public static String convertToChangedAttributeString(OpenLDEVGuardDataControlWrapper dataControl,byte originalAttribute, byte currentAttribute) {
        String ret="";
        if (originalAttribute != currentAttribute) {
            String change_str=dataControl.getGuidanceString("LDEV Guard/STRING_DAT_CHANGEDATA");
            String b_str = convertToAttributeShortString(dataControl,originalAttribute);
            String a_str = convertToAttributeShortString(dataControl,currentAttribute);
            StringBuffer bufstr = new StringBuffer();
            bufstr.append(b_str);
            bufstr.append(change_str);
            bufstr.append(a_str);
            ret = bufstr.toString();
        } else {
            ret = convertToAttributeString(dataControl,currentAttribute);
        }

        return ret;
    }
    
    /**
     * Unchanged values use the menu enable/disable texts. A changed value instead joins the short
     * DAT enable/disable texts around the change marker in old-then-new order.
     */
    public static String convertToSVolAdaptString(OpenLDEVGuardDataControlWrapper dataControl,LDEVWrapper ldev) {
        boolean originalSVolAdapt = ldev.getOriginalSVolAdapt();
        boolean currentSVolAdapt = ldev.isSVolAdapt();
        if (originalSVolAdapt == currentSVolAdapt) {
            return originalSVolAdapt ? dataControl.getGuidanceString("LDEV Guard/STRING_MNU_ENABLE")
                    : dataControl.getGuidanceString("LDEV Guard/STRING_MNU_DISABLE");
        }
        StringBuffer bufstr = new StringBuffer();
        if (originalSVolAdapt) {
            bufstr.append(dataControl.getGuidanceString("LDEV Guard/STRING_DAT_ENABLE_S"));
        } else {
            bufstr.append(dataControl.getGuidanceString("LDEV Guard/STRING_DAT_DISABLE_S"));
        }
        bufstr.append(dataControl.getGuidanceString("LDEV Guard/STRING_DAT_CHANGEDATA"));
        if (currentSVolAdapt) {
            bufstr.append(dataControl.getGuidanceString("LDEV Guard/STRING_DAT_ENABLE_S"));
        } else {
            bufstr.append(dataControl.getGuidanceString("LDEV Guard/STRING_DAT_DISABLE_S"));
        }
        return bufstr.toString();
    }
    
    /**
     * convert LDEVWrapper
     * reserved state
     * @param ldev
     * @return data
     */
    public static String convertToReservedStateString(OpenLDEVGuardDataControlWrapper dataControl,LDEVWrapper ldev) {
        // A reserved LDEV shows the STRING_DAT_RAIDMANAGER text; any other LDEV shows the no-data
        // text.
        if (ldev.isReserved()) {
            return dataControl.getGuidanceString("LDEV Guard/STRING_DAT_RAIDMANAGER");
        } else {
            return dataControl.getGuidanceString("LDEV Guard/STRING_DAT_NODATA");
        }
        
    }    
           
    /**
     * A term of -1 means unlimited. In the changed form, only the second term gets the days text,
     * so 30 changed to 60 reads "30" + CHANGEDATA + "60" + days, and 30 changed to -1 reads "30" +
     * CHANGEDATA + unlimited.
     */
    public static String convertToTermString(OpenLDEVGuardDataControlWrapper dataControl, int term1, int term2) {
        String dayStr = dataControl.getGuidanceString("LDEV Guard/STRING_DAT_DAYS");
        String unlimitedStr = dataControl.getGuidanceString("LDEV Guard/STRING_DAT_UNLIMITED");
        StringBuffer termStr = new StringBuffer();
        if (term1 == term2) {
            if (term1 != -1) {
                termStr.append(String.valueOf(term1));
                termStr.append(dayStr);
            } else {
                termStr.append(unlimitedStr);
            }
            return termStr.toString();
        }
        if (term1 != -1) {
            termStr.append(String.valueOf(term1));
        } else {
            termStr.append(unlimitedStr);
        }
        termStr.append(dataControl.getGuidanceString("LDEV Guard/STRING_DAT_CHANGEDATA"));
        if (term2 != -1) {
            termStr.append(String.valueOf(term2));
            termStr.append(dayStr);
        } else {
            termStr.append(unlimitedStr);
        }
        return termStr.toString();
    }

    /**
     * Day counts are split into 365-day years plus leftover days. For example, 400 becomes "1" +
     * years + blank + "35" + days. When both terms are equal and zero, neither part is positive,
     * so the result is an empty string.
     */
    public static String convertToTermTipString(OpenLDEVGuardDataControlWrapper dataControl, int fromTerm, int toTerm) {
        String yearStr = dataControl.getGuidanceString("LDEV Guard/STRING_DAT_YEARS");
        String dayStr = dataControl.getGuidanceString("LDEV Guard/STRING_DAT_DAYS");
        String unlimitedStr = dataControl.getGuidanceString("LDEV Guard/STRING_DAT_UNLIMITED");
        String blankStr = dataControl.getGuidanceString("LDEV Guard/STRING_DAT_BLANK");

        StringBuffer fromTermStr = new StringBuffer();
        if (fromTerm == toTerm) {
            if (fromTerm == -1) {
                fromTermStr.append(unlimitedStr);
            } else {
                // Integer division gives whole years, and the remainder is the days part; for
                // example, 730 gives 2 years and 0 days, so only "2" + years is shown.
                int fromTerm_yearPart = fromTerm / 365;
                int fromTerm_dayPart = fromTerm - fromTerm_yearPart * 365;
                if (fromTerm_yearPart > 0) {
                    fromTermStr.append(fromTerm_yearPart);
                    fromTermStr.append(yearStr);
                    if (fromTerm_dayPart > 0) {
                        fromTermStr.append(blankStr);
                        fromTermStr.append(fromTerm_dayPart);
                        fromTermStr.append(dayStr);
                    }
                } else if (fromTerm_dayPart > 0) {
                    fromTermStr.append(fromTerm_dayPart);
                    fromTermStr.append(dayStr);
                }
            }
            return fromTermStr.toString();
        }
        // The "from" side of a changed term always appends its day part, even when it is zero. For
        // example, 365 reads "1" + years + blank + "0" + days, whereas the "to" side below omits a
        // zero day part.
        if (fromTerm != -1) {
            int fromTerm_yearPart = fromTerm / 365;
            int fromTerm_dayPart = fromTerm - fromTerm_yearPart * 365;
            if (fromTerm_yearPart > 0) {
                fromTermStr.append(fromTerm_yearPart);
                fromTermStr.append(yearStr);
                fromTermStr.append(blankStr);
            }
            fromTermStr.append(fromTerm_dayPart);
            fromTermStr.append(dayStr);
        } else {
            fromTermStr.append(unlimitedStr);
        }

        StringBuffer changedTermStr = new StringBuffer();
        changedTermStr.append(fromTermStr);
        changedTermStr.append(dataControl.getGuidanceString("LDEV Guard/STRING_DAT_CHANGEDATA"));

        // The "to" side follows the same rules as the unchanged case: zero days are omitted after
        // years, and a term of 0 appends nothing after the change marker.
        if (toTerm != -1) {
            int toTerm_yearPart = toTerm / 365;
            int toTerm_dayPart = toTerm - toTerm_yearPart * 365;
            if (toTerm_yearPart > 0) {
                changedTermStr.append(toTerm_yearPart);
                changedTermStr.append(yearStr);
                if (toTerm_dayPart > 0) {
                    changedTermStr.append(blankStr);
                    changedTermStr.append(toTerm_dayPart);
                    changedTermStr.append(dayStr);
                }
            } else if (toTerm_dayPart > 0) {
                changedTermStr.append(toTerm_dayPart);
                changedTermStr.append(dayStr);
            }

        } else {
            changedTermStr.append(unlimitedStr);
        }
        return changedTermStr.toString();
    }
    
    /**
     * Both flags give zero-read-cap + separator + invisible; exactly one flag gives just its
     * label; neither flag gives the no-data text, so the result is never empty.
     */
    public static String convertToModeString(OpenLDEVGuardDataControlWrapper dataControl,LDEVWrapper ldev) {
        StringBuffer strbuf = new StringBuffer();
        if (ldev.isZeroReadCap()) {
            strbuf.append(dataControl.getGuidanceString("LDEV Guard/STRING_DAT_ZEROREADCAP_S"));
        }
        if (ldev.isZeroReadCap() && ldev.isInvisible()) {
            strbuf.append(dataControl.getGuidanceString("LDEV Guard/STRING_DAT_MODESEPARATOR"));
        }
        if (ldev.isInvisible()) {
            strbuf.append(dataControl.getGuidanceString("LDEV Guard/STRING_DAT_INVISIBLE_S"));
        }
        if (!ldev.isZeroReadCap() && !ldev.isInvisible()) {
            strbuf.append(dataControl.getGuidanceString("LDEV Guard/STRING_DAT_NODATA"));
        }
        return strbuf.toString();
    }
    
    public static String convertToMaxLBAString(OpenLDEVGuardDataControlWrapper dataControl,LDEVWrapper ldev) {
        StringBuffer maxLbaStr = new StringBuffer();
        long maxLba = ldev.getMaxLba();
        // A max LBA of 0 is shown as no data instead of "0" with the block unit.
        if (maxLba == 0) {
            return dataControl.getGuidanceString("LDEV Guard/STRING_DAT_NODATA");
        }
        maxLbaStr.append(maxLba);
        String blockStr = dataControl.getGuidanceString("LDEV Guard/STRING_DAT_BLOCK");
        maxLbaStr.append(" " + blockStr);
        return maxLbaStr.toString();
    }
    /**
     * 通常LDEV容量を文字列に変換します。
     * @param dataControl OpenLDEVGuardDataControlWrapper
     * @param ldevCapacity 通常LDEV容量
     * @return 変換後の文字列
     * @see lanvivan.client.openldevguard.utility.VolumeSizeConverter
     */
    public static String convertToLDEVCapacityString(OpenLDEVGuardDataControlWrapper dataControl,long ldevCapacity) {
        // The input, labelled K by the "K to Gi" conversion argument, is converted to Gi and then
        // truncated to two decimals before formatting. For example, 1.239 Gi becomes 1.23.
        double ldevCapacityGi = VolumeSizeConverter.convertVolumeSize(ldevCapacity, "K to Gi");
        
        //小数点以下第2位まで表示(小数点以下第3位で切捨て)
        double ldevCapacityArranged = getArrangedValue(ldevCapacityGi, -2);
        String format = dataControl.getGuidanceString("LDEV Guard/STRING_DAT_LDEVCAPACITYFORMAT");
        return new DecimalFormat(format).format(ldevCapacityArranged);
    }
    
    /**
     * 拡張LDEV容量を文字列に変換します。
     * @param dataControl OpenLDEVGuardDataControlWrapper
     * @param ldevCapacity 拡張LDEV容量
     * @return 変換後の文字列
     * @see lanvivan.client.openldevguard.utility.VolumeSizeConverter
     */
    public static String convertToExtentCapacityString(OpenLDEVGuardDataControlWrapper dataControl,long ldevCapacity) {
        // The input is converted to Mi and rounded up at the third decimal. For example, 1.231 Mi
        // becomes 1.24, so a partly used hundredth is never shown as smaller than it is.
        double ldevCapacityMi = VolumeSizeConverter.convertVolumeSize(ldevCapacity, "K to Mi");
        
        //小数点以下第2位まで表示(小数点以下第3位で切上げ)
        double ldevCapacityArranged = getArrangedValue(ldevCapacityMi, -2, BigDecimal.ROUND_UP);
        String format = dataControl.getGuidanceString("LDEV Guard/STRING_DAT_EXTENTCAPACITYFORMAT");
        return new DecimalFormat(format).format(ldevCapacityArranged);
    }

    public static String convertToLBARangeString(OpenLDEVGuardDataControlWrapper dataControl,long lbaFirst,long lbaLast) {
        // A one-block range shows a single number. Otherwise the result is "first-last", for
        // example "0-2047".
        if (lbaFirst == lbaLast) {
            return String.valueOf(lbaFirst);
        }
        return new StringBuffer().append(String.valueOf(lbaFirst))
                .append("-").append(String.valueOf(lbaLast)).toString();
    }
    
    public static String convertToLDEVVMASizeString(OpenLDEVGuardDataControlWrapper dataControl,int vmaSize) {
        // Zero or negative sizes show the no-data text instead of a formatted number.
        if (vmaSize > 0) {
            String format = dataControl.getGuidanceString("LDEV Guard/STRING_DAT_VMASIZEFORMAT");
            return new DecimalFormat(format).format(vmaSize);
        }
        return dataControl.getGuidanceString("LDEV Guard/STRING_DAT_NODATA");
    }

    public static String convertToOperationString(OpenLDEVGuardDataControlWrapper dataControl,int operation) {
        String operationString = null;
        // Codes 0 to 8, 10 and 11 have their own texts. Code 9 and every other value fall to the
        // unknown-operation text.
        switch (operation) {
        case 0:
            operationString = dataControl.getGuidanceString("LDEV Guard/STRING_DAT_NOOPERATION");
            break;
        case 1:
            operationString = dataControl.getGuidanceString("LDEV Guard/STRING_DAT_VOLUMEOPERATION");
            break;
        case 2:
            operationString = dataControl.getGuidanceString("LDEV Guard/STRING_DAT_VMAOPERATION");
            break;
        case 3:
            operationString = dataControl.getGuidanceString("LDEV Guard/STRING_DAT_LOCKOPERATION");
            break;
        case 4:
            operationString = dataControl.getGuidanceString("LDEV Guard/STRING_DAT_EXTSETOPERATION");
            break;
        case 5:
            operationString = dataControl.getGuidanceString("LDEV Guard/STRING_DAT_EXTRELEASEOPERATION");
            break;
        case 6:
            operationString = dataControl.getGuidanceString("LDEV Guard/STRING_DAT_EXTOPERATION");
            break;
        case 7:
            operationString = dataControl.getGuidanceString("LDEV Guard/STRING_DAT_SHREDCANCELOPERATION");
            break;
        case 8:
            operationString = dataControl.getGuidanceString("LDEV Guard/STRING_DAT_EXTCOPYOPERATION");
            break;
        case 10:
            operationString = dataControl.getGuidanceString("LDEV Guard/STRING_DAT_EXTDEFOPERATION");
            break;
        case 11:
            operationString = dataControl.getGuidanceString("LDEV Guard/STRING_DAT_EXTALLRELOPERATION");
            break;
        default:
            operationString = dataControl.getGuidanceString("LDEV Guard/STRING_DAT_UNKNOWNOPERATION");
            break;
        }
        return operationString;
    }
    
    public static String convertToExtentStatusString(OpenLDEVGuardDataControlWrapper dataControl,byte extentStatus) {
        String statusString=null;
        // Statuses 0 and 3 both show the no-data text, 1 and 2 show shredding and shred-failed,
        // and any other byte shows unknown.
        switch (extentStatus) {
        case 0:
            statusString=dataControl.getGuidanceString("LDEV Guard/STRING_DAT_NODATA");
            break;
        case 1:
            statusString=dataControl.getGuidanceString("LDEV Guard/STRING_DAT_SHREDDING");
            break;
        case 2:
            statusString=dataControl.getGuidanceString("LDEV Guard/STRING_DAT_SHREDFAILED");
            break;
        case 3:
            statusString=dataControl.getGuidanceString("LDEV Guard/STRING_DAT_NODATA");
            break;
        default:
            statusString=dataControl.getGuidanceString("LDEV Guard/STRING_DAT_UNKNOWN");
            break;
        }
        return statusString;
    }
        
    public static String convertToExtentProgressString(OpenLDEVGuardDataControlWrapper dataControl,int shredProgress) {
        // The number is followed by the percent-separator guidance text, so 42 becomes "42" plus
        // that text.
        String format = dataControl.getGuidanceString("LDEV Guard/STRING_DAT_PERCENTSEPARATOR");
        return new StringBuffer().append(String.valueOf(shredProgress)).append(
                format).toString();
    }
    
    /**
     * 与えられた浮動小数点(double型)の値を切り捨てにより端数処理します。
     * 
     * @param value
     *            端数処理の対象となる浮動小数点の値(double型)
     * @param digit
     *            端数処理する桁(整数値)
     *            正の数なら、その桁以上の整数を求める
     *            0以外の負の数なら、その桁以下の小数を求める。
     *            0のときは、値そのものが整数値なら、値そのものを返し、値が小数なら小数点を無視した整数値を返す。
     * @return 端数処理の結果
     */
    public static double getArrangedValue(double value,int digit) {
        // Truncates toward zero with BigDecimal.ROUND_DOWN. convertToLDEVCapacityString uses this
        // overload; convertToExtentCapacityString calls the three-argument form with ROUND_UP
        // instead.
        return getArrangedValue(value, digit, BigDecimal.ROUND_DOWN);
    }
    
    /**
     * 与えられた浮動小数点(double型)の値を任意の切り捨て/切り上げにより端数処理します。
     * 
     * @param value
     *            端数処理の対象となる浮動小数点の値(double型)
     * @param digit
     *            端数処理する桁(整数値)
     *            正の数なら、その桁以上の整数を求める
     *            0以外の負の数なら、その桁以下の小数を求める。
     *            0のときは、値を整数値に端数処理する。
     * @param roundingMode
     *            BigDecimalの丸めモード
     * @return 端数処理の結果
     */
    public static double getArrangedValue(double value,int digit,int roundingMode) {
        // A positive digit d moves the point left by d-1, so digit 1 rounds to whole units and
        // digit 2 rounds to tens; a negative digit is used as is. For example, 1.239 with -2 and
        // ROUND_DOWN becomes 123.9, then 123, then 1.23, and 1234.5 with 2 becomes 123.45, then
        // 123, then 1230.
        int movesDigit = digit > 0? Math.abs(digit) - 1:digit;
        // Building the BigDecimal from Double.toString keeps the short decimal form, such as
        // "1.23". new BigDecimal(double) would use the exact binary expansion, and its tiny error
        // could push a value across a rounding boundary.
        return new BigDecimal(Double.toString(value)).movePointLeft(movesDigit).setScale(0,
                roundingMode).movePointRight(movesDigit).doubleValue();
    }
}
