/*
 * Interface holding the shared colors and guidance keys for the ENAS screens. The panels in this
 * package pass these keys to RJNasGuidance or RJHihGuidance lookups. Full keys are the namespace,
 * the "/" delimiter and a name, so NS_Title is "ENAS/Title". The F_ names are suffixes that
 * callers join to a base key to reach a per-field entry. For example, RJNasHeaderPanel looks up
 * header + F_PanelBgClr, and RJNasMainTitlePanel asks for (window, F_Title).
 */
package lanvivan.client.enas.com;

import java.awt.Color;

public interface RJNasGuideDef
{
	/**
	 * Fixed colors used where no guidance value applies. RJNasHeaderPanel starts with
	 * headerBgColor as its background and falls back to headerFgColor when the header has no
	 * guidance color.
	 */
	Color	titleIconColor	= new Color( 0, 0, 0x99 );
	Color	headerFgColor	= Color.white;
	Color	headerBgColor	= new Color( 0, 0, 0x99 );
	Color	backColor	= new Color( 0x99, 0x99, 0xff );
	Color	stdFgClr	= Color.black;
	Color	stdBgClr	= Color.lightGray;
	Color	espBgClr3	= new Color( 0, 0x66, 0x99 );
	Color	backSelColor	= new Color( 0, 0, 0x80 );
	/**
	 * Separator between the namespace and the key name in every NS_ key below.
	 */
	String	DLM				= "/";
	String	NO_GUIDANCE		= "Don't set";
	/**
	 * RGB 254,254,254, one step below pure white in each channel, so it compares unequal to
	 * Color.white.
	 */
	Color	NO_COLOR		= new Color( 254, 254, 254 );
	String	W_NS			= "ENAS";
	/**
	 * Field suffixes, joined to a base key without any delimiter: "ENAS/Header" + F_PanelBgClr
	 * gives "ENAS/HeaderPanelBgClr".
	 */
	String	F_PanelBgClr	= "PanelBgClr";
	String	F_TabLabel		= "TabLabel"; 
	String	F_BorderClr		= "BorderClr";
	String	F_TitleMarkBgClr= "TitleMarkBgClr";
	String	F_Title			= "Title";
	String	F_BgClr			= "BgClr";
	String	F_Tip			= "Tip";
	String	F_DisaTip		= "DisaTip";
	String	F_CapBgClr		= "CapBgClr";
	String	F_Unit			= "Unit";
	String	F_UnitBgClr		= "UnitBgClr";
	
	/**
	 * Complete lookup keys. Each one is "ENAS/" followed by its name, as in NS_TabFgClr =
	 * "ENAS/TabFgClr".
	 */
	String	NS_TabFgClr    		= W_NS + DLM + "TabFgClr";
	String	NS_TabBgClr    		= W_NS + DLM + "TabBgClr";
	String	NS_SelTabFgClr    	= W_NS + DLM + "SelTabFgClr";
	String	NS_SelTabBgClr    	= W_NS + DLM + "SelTabBgClr";
	String	NS_TabLabel    		= W_NS + DLM + F_TabLabel;
	String	NS_PanelBgClr		= W_NS + DLM + F_PanelBgClr; 
	String	NS_BorderClr		= W_NS + DLM + F_BorderClr;
	String	NS_TitleMarkBgClr	= W_NS + DLM + F_TitleMarkBgClr;
	String	NS_Title    		= W_NS + DLM + F_Title;
	String	NS_MAIN_TITLE		= W_NS + DLM + "MAIN_TITLE";	
	String	NS_APPLYBUTTON		= W_NS + DLM + "APPLYBUTTON";
	String	NS_APPLYBUTTONTip		= W_NS + DLM + "APPLYBUTTONTip";
	String	NS_APPLYBUTTONDisaTip	= W_NS + DLM + "APPLYBUTTONDisaTip";
	String	NS_APPLYBUTTONBgClr		= W_NS + DLM + "APPLYBUTTONBgClr";
	String	NS_CANCELBUTTON		= W_NS + DLM + "CANCELBUTTON";
	String	NS_CANCELBUTTONTip  = W_NS + DLM + "CANCELBUTTONTip";
	String	NS_CANCELBUTTONDisaTip  = W_NS + DLM + "CANCELBUTTONDisaTip";
	String	NS_CANCELBUTTONBgClr  	= W_NS + DLM + "CANCELBUTTONBgClr";
	String	NS_TABLE_SHEET		= W_NS + DLM + "TABLE_SHEET";
	String	NS_CHART_SLPR_LABEL = W_NS + DLM + "CHART_SLPR_LABEL";
	String	NS_CHART_LABEL_AVAILABLE = W_NS + DLM + "CHART_LABEL_AVAILABLE";
	String	NS_CHART_LABEL_USED = W_NS + DLM + "CHART_LABEL_USED";
	String	NS_CHART_LABEL_NOCACHE = W_NS + DLM + "CHART_LABEL_NOCACHE";
	String	NS_EDIT_FIELD_INODE	= W_NS + DLM + "EDIT_FIELD_INODE";
	String	NS_EDIT_FIELD_INODECapBgClr	= W_NS + DLM + "EDIT_FIELD_INODECapBgClr";
	String	NS_EDIT_FIELD_INODEUnit	= W_NS + DLM + "EDIT_FIELD_INODEUnit";
	String	NS_EDIT_FIELD_INODEUnitBgClr	= W_NS + DLM + "EDIT_FIELD_INODEUnitBgClr";
	String	NS_EDIT_FIELD_LOG	= W_NS + DLM + "EDIT_FIELD_LOG";
	String	NS_EDIT_FIELD_LOGCapBgClr	= W_NS + DLM + "EDIT_FIELD_LOGCapBgClr";
	String	NS_EDIT_FIELD_LOGUnit	= W_NS + DLM + "EDIT_FIELD_LOGUnit";
	String	NS_EDIT_FIELD_LOGUnitBgClr	= W_NS + DLM + "EDIT_FIELD_LOGUnitBgClr";
	
	String	NS_SETBUTTON		= W_NS + DLM + "SETBUTTON";
	String	NS_SETBUTTONTip		= W_NS + DLM + "SETBUTTONTip";
	String	NS_SETBUTTONDisaTip	= W_NS + DLM + "SETBUTTONDisaTip";
	String	NS_SETBUTTONBgClr	= W_NS + DLM + "SETBUTTONBgClr";
	String	NS_CLEARBUTTON		= W_NS + DLM + "CLEARBUTTON";
	String	NS_CLEARBUTTONTip	= W_NS + DLM + "CLEARBUTTONTip";
	String	NS_CLEARBUTTONDisaTip	= W_NS + DLM + "CLEARBUTTONDisaTip";
	String	NS_CLEARBUTTONBgClr	= W_NS + DLM + "CLEARBUTTONBgClr";
	
	String	NS_COLUMN_CHA		= W_NS + DLM + "COLUMN_CHA";
	String	NS_COLUMN_INODE		= W_NS + DLM + "COLUMN_INODE";
	String	NS_COLUMN_LOG		= W_NS + DLM + "COLUMN_LOG";

	String	NS_CLPR_PANEL		= W_NS + DLM + "CLPR_PANEL";
	/**
	 * The suffix is joined straight on, so this key is "ENAS/CLPR_PANELCapBgClr".
	 * RJNasMainTitlePanel reads this key and the three _BgColor keys below it for the backgrounds
	 * of its combo area.
	 */
	String	NS_CLPR_PANEL_BgColor	 = W_NS + DLM + "CLPR_PANEL" + F_CapBgClr;

	String	NS_COMB_TITLEPANEL		= W_NS + DLM + "COMB_TITLE_PANEL";
	String	NS_COMB_TITLEPANEL_BgColor	= W_NS + DLM + "COMB_TITLE_PANEL" + F_CapBgClr;
	
	String	NS_COMB_TITLELABEL		= W_NS + DLM + "COMB_TITLE_LABEL";
	String	NS_COMB_TITLELABEL_BgColor = W_NS + DLM + "COMB_TITLE_LABEL" + F_CapBgClr;
	
	String	NS_COMB_PANEL		= W_NS + DLM + "COMB_PANEL";
	String	NS_COMB_PANEL_BgColor	 = W_NS + DLM + "COMB_PANEL" + F_CapBgClr;
	
	/**
	 * The key text is "ENAS/CLPR_COMB", not "ENAS/COMB". The background key is
	 * "ENAS/CLPR_COMBCapBgClr".
	 */
	String	NS_COMB				= W_NS + DLM + "CLPR_COMB";
	String	NS_COMB_BgColor		 = W_NS + DLM + "CLPR_COMB" + F_CapBgClr;
	
}
