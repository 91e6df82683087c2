/*
 * Names the GIF files used as icon keys. DefaultIconModel resolves each name through searchIconURL
 * and caches icons under these exact strings. Several constants share one file name. Every
 * ABNORMAL_ name is its base name with "_Abnormal" added, and is normally drawn as that base icon
 * with ABNORMAL_SUBIMAGE laid over it; its own file is read only when the base file is missing.
 */
package lanvivan.client.exdevice.icon;

/**
 * Icon file name keys.
 */
public final class IconKeys {

    public static final String EXTERNALPRODUCT = "ExternalDevice_Product.gif";
    public static final String EXTERNALGROUP = "ExternalDevice_ExternalGroup.gif";
    public static final String EXTERNALCHARACTERISTIC = "ExternalDevice_Characteristic.gif";
    public static final String EXTERNALDEVICEWWN = "ExternalDevice_DiscoveryWWN.gif";
    public static final String EXTERNALDEVICES_OPEN = "ExternalDevice_DevicesOpen.gif";
    public static final String EXTERNALDEVICES_CLOSE = "ExternalDevice_DevicesClose.gif";
    /**
     * Both product tree states use the same file as EXTERNALPRODUCT, so all three keys share one
     * cached icon in DefaultIconModel.
     */
    public static final String EXTERNALPRODUCT_OPEN = "ExternalDevice_Product.gif";
    public static final String EXTERNALPRODUCT_CLOSE = "ExternalDevice_Product.gif";
    public static final String EXTERNALDISCOVERY_CACHED = "ExternalDevice_DiscoveryCached.gif";
    public static final String EXTERNALDISCOVERY_UNCACHED = "ExternalDevice_DiscoveryUncached.gif";
    public static final String CANNOTMAPPING = "ExternalDevice_CanntMapping.gif";
    public static final String SINGLEMAPPING = "ExternalDevice_SingleMapping.gif";
    public static final String LINEARMAPPING = "ExternalDevice_LinearMapping.gif";
    public static final String SUBSYSTEM_OPEN = "ExternalDevice_RootOpen.gif";
    public static final String SUBSYSTEM_CLOSE = "ExternalDevice_RootClose.gif";
    /**
     * CULDEV_NORMAL and CULDEV_LUSE are the base images for ABNORMAL_LDEV and ABNORMAL_LUSE.
     */
    public static final String CULDEV_NORMAL = "NormalLDEV.gif";
    public static final String CULDEV_LUSE = "LUSE_LDEV.gif";
    public static final String LOGICALUNIT_NUMBER = "LUN.gif";
    /**
     * The six PORT_ names are the base images of the six port ABNORMAL_ keys.
     */
    public static final String PORT_LONGSTANDARD = "Port_Long_Stand_OFF.gif";
    public static final String PORT_LONGHIGHSPEED = "Port_Long_High_OFF.gif";
    public static final String PORT_LONGMIX = "Port_Long_Mix_OFF.gif";
    public static final String PORT_SHORTSTANDARD = "Port_Short_Stand_OFF.gif";
    public static final String PORT_SHORTHIGHSPEED = "Port_Short_High_OFF.gif";
    public static final String PORT_SHORTMIX = "Port_Short_Mix_OFF.gif";
    public static final String INFORMATIONMESSAGE = "info-mess.gif";
    public static final String HORIZONTAL_ARROW = "ExternalDevice_HorizontalArrow.gif";


    /**
     * Equal to SUBSYSTEM_OPEN, and CONTROLUNIT_CLOSE equals SUBSYSTEM_CLOSE, so control unit and
     * subsystem nodes show identical icons.
     */
    public static final String CONTROLUNIT_OPEN = "ExternalDevice_RootOpen.gif";

    public static final String CONTROLUNIT_CLOSE = "ExternalDevice_RootClose.gif";

    // Abnormal icons, drawn as base icon plus ABNORMAL_SUBIMAGE
    public static final String ABNORMAL_PRODUCT = "ExternalDevice_Product_Abnormal.gif";

    /**
     * Each ABNORMAL_ key needs a branch in both isPilesupImage and getPilesupImageIcon of
     * DefaultIconModel. A new one left out of isPilesupImage is loaded as a plain image without
     * the overlay.
     */
    public static final String ABNORMAL_GROUP = "ExternalDevice_ExternalGroup_Abnormal.gif";

    public static final String ABNORMAL_CHARACTERISTIC = "ExternalDevice_Characteristic_Abnormal.gif";

    public static final String ABNORMAL_EXTERNALDEVICEWWN = "ExternalDevice_DiscoveryWWN_Abnormal.gif";

    public static final String ABNORMAL_LONGSTANDARD = "Port_Long_Stand_OFF_Abnormal.gif";

    public static final String ABNORMAL_LONGHIGHSPEED = "Port_Long_High_OFF_Abnormal.gif";

    public static final String ABNORMAL_LONGMIX = "Port_Long_Mix_OFF_Abnormal.gif";

    public static final String ABNORMAL_SHORTSTANDARD = "Port_Short_Stand_OFF_Abnormal.gif";

    public static final String ABNORMAL_SHORTHIGHSPEED = "Port_Short_High_OFF_Abnormal.gif";

    public static final String ABNORMAL_SHORTMIX = "Port_Short_Mix_OFF_Abnormal.gif";

    public static final String ABNORMAL_LDEV = "NormalLDEV_Abnormal.gif";

    public static final String ABNORMAL_LUSE = "LUSE_LDEV_Abnormal.gif";

    // Overlay image for abnormal icons
    static final String ABNORMAL_SUBIMAGE = "ExternalDevice_AbnormalSubImage.gif";


    private IconKeys() {} // constants only
}
