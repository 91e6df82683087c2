/*
 * Declares string constants for parameter-set guidance keys on top of the inherited RJHihGuideDef
 * definitions; F_PanelBgClr matches the suffix that RJHihHeaderPanel appends to a header key to
 * look up a background color.
 */
package lanvivan.client.monitor.com;

public interface RJHihGuideDefPset extends RJHihGuideDef
{
    /*-------------*
     * Definitions *
     *-------------*/
    public static final String F_PanelBgClr = "PanelBgClr";
    public static final String F_TabLabel = "TabLabel";
    public static final String F_BorderClr = "BorderClr";
    public static final String F_TitleMarkBgClr = "TitleMarkBgClr";
    public static final String F_Title = "Title";
    public static final String F_BgClr = "BgClr";
    public static final String F_Tip = "Tip";
    public static final String F_DisaTip = "DisaTip";
    
}
