/*
 * Holds the guidance rows for the E-NAS screens as a table of key, text and color triples and
 * returns the table through getConfig. Each row has the shape RJNasGuidance.addGuidance reads:
 * element 0 is a String key of the form group/item, element 1 a String, and element 2 a Color.
 * Rows with other types fail at those casts when loaded. Every key here uses the group ENAS, which
 * RJNasGuidance splits off at the slash. Panels look up rows by the full key; for example,
 * RJNasFuncPanel reads the color of ENAS/PanelBgClr for its background.
 */
package lanvivan.client.enas.com;

public class RJNasGuideConfig implements RJNasGuideDef {
/**
 * stdFgClr, stdBgClr, headerFgColor, headerBgColor, backColor and NO_COLOR are constants inherited
 * through RJNasGuideDef. Related keys share a stem: a button such as ENAS/SETBUTTON has separate
 * rows for the plain key and for its Tip, DisaTip and BgClr variants, and each row is looked up by
 * its full key.
 */
private Object[][] guidance = {
 //
 // each entry: key ("group/item"), guidance text, color
 //

// ******************************************************************************************
    //Tabbedpane
    {"ENAS/TabBgClr",                      "Don't set",              stdBgClr},
    {"ENAS/SelTabFgClr",                   "Don't set",              stdFgClr},
    {"ENAS/SelTabBgClr",                   "Don't set",              stdBgClr},
    {"ENAS/TabLabel",                      "E-NAS",                  NO_COLOR},
    {"ENAS/PanelBgClr",                      "Don't set",            stdBgClr},
    {"ENAS/BorderClr",                     "Don't set",              stdBgClr},

    //Header
    {"ENAS/TitleMarkBgClr",                "Don't set",              headerBgColor},
    {"ENAS/Title",                         "Flush Access for E-NAS", stdFgClr},
    {"ENAS/MAIN_TITLE",                     "Flush Access for E-NAS",             stdFgClr},

    //Bottom Part
    {"ENAS/APPLYBUTTON",                    "Apply",                 stdFgClr         },
    {"ENAS/APPLYBUTTONTip",                 "Apply",                 NO_COLOR         },
    {"ENAS/APPLYBUTTONDisaTip",             "Apply",                 NO_COLOR         },
    {"ENAS/APPLYBUTTONBgClr",                 "Don't set",             stdBgClr         },

    {"ENAS/CANCELBUTTON",                   "Cancel",                stdFgClr         },
    {"ENAS/CANCELBUTTONTip",                "Cancel",                NO_COLOR         },
    {"ENAS/CANCELBUTTONDisaTip",            "Cancel",                NO_COLOR         },
    {"ENAS/CANCELBUTTONBgClr",                "Don't set",            stdBgClr         },

    //Table and Chart
    {"ENAS/TABLE_SHEET",                   "Don't set",              backColor},

    //Chart
    {"ENAS/CHART_LABEL_AVAILABLE",         "The number of FlashAccess Aria :  ",                   stdFgClr},
    {"ENAS/CHART_SLPR_LABEL",              "Total Partial Cache Residence Size of belonging SLPR :",   stdFgClr},
    {"ENAS/CHART_LABEL_USED",              "Used Cache Size :  ",               stdFgClr},
    {"ENAS/CHART_LABEL_NOCACHE",           "No Cache",               stdFgClr},

    {"ENAS/EDIT_FIELD_INODE",              "i-node",                 headerFgColor  },
    {"ENAS/EDIT_FIELD_INODECapBgClr",    "Don't set",                 headerBgColor  },

    {"ENAS/EDIT_FIELD_INODEUnit",            " MB",                    headerFgColor  },
    {"ENAS/EDIT_FIELD_INODEUnitBgClr",       "Don't set",                backColor      },

    {"ENAS/EDIT_FIELD_LOG",                "Log",                    headerFgColor  },
    {"ENAS/EDIT_FIELD_LOGCapBgClr",      "Don't set",                headerBgColor  },

    {"ENAS/EDIT_FIELD_LOGUnit",              " MB",                    headerFgColor  },
    {"ENAS/EDIT_FIELD_LOGUnitBgClr",         "Don't set",                backColor      },


    {"ENAS/SETBUTTON",                      "Set",                   stdFgClr        },
    {"ENAS/SETBUTTONTip",                   "Set",                   NO_COLOR        },
    {"ENAS/SETBUTTONDisaTip",               "Set",                   NO_COLOR        },
    {"ENAS/SETBUTTONBgClr",                   "Don't set",             stdBgClr        },

    {"ENAS/CLEARBUTTON",                    "Clear",                 stdFgClr       },
    {"ENAS/CLEARBUTTONTip",                 "Clear",                 NO_COLOR       },
    {"ENAS/CLEARBUTTONDisaTip",             "Clear",                 NO_COLOR       },
    {"ENAS/CLEARBUTTONBgClr",                 "Don't set",            stdBgClr       },

    {"ENAS/COLUMN_CHA",                       "CHA",                  NO_COLOR        },
    {"ENAS/COLUMN_INODE",                     "i-node",               NO_COLOR       },
    {"ENAS/COLUMN_LOG",                       "Log",                  NO_COLOR       },

    {"ENAS/CLPR_PANEL",                     "Don't set",               stdBgClr	},
    {"ENAS/CLPR_PANELCapBgClr",             "Don't set",                stdBgClr	},


    {"ENAS/COMB_TITLE_PANEL",               "Don't set",               headerBgColor  },
    {"ENAS/COMB_TITLE_PANELCapBgClr",     "Don't set",                headerBgColor  },
    {"ENAS/COMB_TITLE_LABEL",               " CLPR :",                 headerFgColor },
    {"ENAS/COMB_TITLE_LABELCapBgClr",     "Don't set",              headerBgColor  },

    {"ENAS/COMB_PANEL",                 "Don't set",             backColor },
    {"ENAS/COMB_PANELCapBgClr",         "Don't set",             backColor },

    {"ENAS/CLPR_COMB",             "Don't set",                headerFgColor  },
    {"ENAS/CLPR_COMBCapBgClr",   "Don't set",                headerFgColor  },
   };

    /**
     * Returns the instance's own array rather than a copy, so any change a caller makes appears in
     * a later load of the same instance. The map built from it keeps one record per key, and the
     * last row with that key wins.
     */
    public Object[][] getConfig() {
      return guidance;
    }


}
