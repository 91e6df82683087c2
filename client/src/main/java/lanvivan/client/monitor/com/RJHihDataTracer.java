/*
 * Writes debug traces of monitoring request arguments and their results to standard output.
 * printLog(MonArg) and printLog(MonitorInfo) take the simple class name of the argument, or of
 * element 0 of a non-empty result collection. They look that name up in column 0 or column 1 of
 * functionTable, frame the output with header and footer lines, and call the row's Function, which
 * casts the object and hands it to a type-specific printTrace_ method. Those printers log a count
 * line, one line per indexed entry or element, and for results up to several sample series
 * shortened by printTrace_Plot. The other public overloads and printLogLdev trace single FB4/PG or
 * CU/LDEV lookups and CU/LDEV lists. Every line except those of the composition printers and the
 * first line of printLogLdev goes through putLog, which reads the constructor's supplier before
 * each println.
 */
package lanvivan.client.monitor.com;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;

import lanvivan.client.data.RJDataFB4PGCULDEV;
import lanvivan.client.data.RJDataFB4PGInf;
import lanvivan.client.data.RJDataLDEV;
import lanvivan.serverex.arg.monitor.ArgLDEVAbility;
import lanvivan.serverex.arg.monitor.ArgPGAbility;
import lanvivan.serverex.arg.monitor.HIHsmAutoPlanArgInfo;
import lanvivan.serverex.arg.monitor.HIHsmAutoPlanConditionArgInfo;
import lanvivan.serverex.arg.monitor.HIHsmCHA_CSWUseRateArgInfo;
import lanvivan.serverex.arg.monitor.HIHsmCHA_SMUseRateArgInfo;
import lanvivan.serverex.arg.monitor.HIHsmCHPUseRateArgInfo;
import lanvivan.serverex.arg.monitor.HIHsmCSW_CacheUseRateArgInfo;
import lanvivan.serverex.arg.monitor.HIHsmDKA_CSWUseRateArgInfo;
import lanvivan.serverex.arg.monitor.HIHsmDKA_SMUseRateArgInfo;
import lanvivan.serverex.arg.monitor.HIHsmDKPUseRateArgInfo;
import lanvivan.serverex.arg.monitor.HIHsmDRRUseRateArgInfo;
import lanvivan.serverex.arg.monitor.HIHsmDetailClassArgInfo;
import lanvivan.serverex.arg.monitor.HIHsmLDEVUseRateArgInfo;
import lanvivan.serverex.arg.monitor.HIHsmPGUseRateAfterMigrateArgInfo;
import lanvivan.serverex.arg.monitor.HIHsmPGUseRateArgInfo;
import lanvivan.serverex.arg.monitor.HIHsmPhysicalExdLDEVUseRateArgInfo;
import lanvivan.serverex.arg.monitor.HIHsmPhysicalExdPGUseRateArgInfo;
import lanvivan.serverex.arg.monitor.HIHsmUseRateRangeArgInfo;
import lanvivan.serverex.arg.monitor.HIHsmWritePendingRateArgInfo;
import lanvivan.serverex.arg.monitor.MonArg;
import lanvivan.serverex.data.HIHsmCHACSWCompositionInfo;
import lanvivan.serverex.data.HIHsmCHACompositionInfo;
import lanvivan.serverex.data.HIHsmCHASMCompositionInfo;
import lanvivan.serverex.data.HIHsmCHA_CSWUseRate;
import lanvivan.serverex.data.HIHsmCHA_SMUseRate;
import lanvivan.serverex.data.HIHsmCHPUseRate;
import lanvivan.serverex.data.HIHsmCSWCacheCompositionInfo;
import lanvivan.serverex.data.HIHsmCSWCompositionInfo;
import lanvivan.serverex.data.HIHsmCSW_CacheUseRate;
import lanvivan.serverex.data.HIHsmCacheCompositionInfo;
import lanvivan.serverex.data.HIHsmDKACSWCompositionInfo;
import lanvivan.serverex.data.HIHsmDKACompositionInfo;
import lanvivan.serverex.data.HIHsmDKASMCompositionInfo;
import lanvivan.serverex.data.HIHsmDKA_CSWUseRate;
import lanvivan.serverex.data.HIHsmDKA_SMUseRate;
import lanvivan.serverex.data.HIHsmDKPUseRate;
import lanvivan.serverex.data.HIHsmDRRUseRate;
import lanvivan.serverex.data.HIHsmLDEVUseRate;
import lanvivan.serverex.data.HIHsmPGUseRate;
import lanvivan.serverex.data.HIHsmPGUseRateAfterMigrate;
import lanvivan.serverex.data.HIHsmPhysicalCHA_CSWUseRate;
import lanvivan.serverex.data.HIHsmPhysicalCHA_SMUseRate;
import lanvivan.serverex.data.HIHsmPhysicalCHPUseRate;
import lanvivan.serverex.data.HIHsmPhysicalCSW_CacheUseRate;
import lanvivan.serverex.data.HIHsmPhysicalCacheUseRate;
import lanvivan.serverex.data.HIHsmPhysicalDKA_CSWUseRate;
import lanvivan.serverex.data.HIHsmPhysicalDKA_SMUseRate;
import lanvivan.serverex.data.HIHsmPhysicalDKPUseRate;
import lanvivan.serverex.data.HIHsmPhysicalDRRUseRate;
import lanvivan.serverex.data.HIHsmPhysicalExdLDEVUseRate;
import lanvivan.serverex.data.HIHsmPhysicalExdPGUseRate;
import lanvivan.serverex.data.HIHsmPhysicalLDEVUseRate;
import lanvivan.serverex.data.HIHsmPhysicalPGUseRate;
import lanvivan.serverex.data.HIHsmSMCompositionInfo;
import lanvivan.serverex.data.HIHsmUseRateBase;
import lanvivan.serverex.data.HIHsmWritePendingRate;
import lanvivan.serverex.data.LDEVAbilityBase;
import lanvivan.serverex.data.LDEVMonitorLDEVAbility;
import lanvivan.serverex.data.LDEVMonitorPGAbility;
import lanvivan.serverex.data.MonTerm;
import lanvivan.serverex.data.MonitorInfo;
import lanvivan.serverex.data.MonitorInfoCollection;

/**
 * History機能のデータ(引数、戻り値等)をデバッグ用に出力する．
 * （Monitoring機能を含む）
 */
public class RJHihDataTracer {
    /**
     * This must be non-null, because putLog reads it before printing each line.
     */
    private RJHihDataSupplier supplier;

    /**
     * This is the dispatch table, with one row per traced type. Column 0 is the simple class name
     * of a MonArg. Column 1 is the simple class name of the first element of a MonitorInfo result.
     * Column 2 is the Function that prints them. The printLog methods index the columns by
     * position, cast column 2 to Function and compare names with equals. Every row must keep this
     * order and the exact spelling, because a name that matches no class yields no type-specific
     * trace. Rows are scanned top to bottom and the first match wins. A row with an empty column 1
     * is reached only from the argument side.
     */
    private Object[][] functionTable = {
            {"getMonitoringInfo", "",
             new Function() { }
            },
            {"getPortAbility", "",
             new Function() { }
            },
            {"getWWNperPortAbility", "",
             new Function() { }
            },
            {"getPPCGroupAbility", "",
             new Function() { }
            },
            {"getPortOutMonitorWWNAbility", "",
             new Function() { }
            },
            {"getWWNAbility", "",
             new Function() { }
            },
            {"getPortPriorityInfo", "",
             new Function() { }
            },
            {"getPPCGroupInfo", "",
             new Function() {
                // Rows with an empty handler still produce output from printLog(MonArg): the
                // header, then the range or term lines when the argument is one of those types,
                // then the footer. Only the type-specific lines are absent, so such a trace is at
                // most a few lines long.
                public void actionPerformed(MonArg arg) {
                }
            }
            },
            {"getPPCGroupWWNInfo", "",
             new Function() {
                public void actionPerformed(MonArg arg) {
                }
            }
            },
            {"getAllPPCGroupWWNInfo", "",
             new Function() {
                public void actionPerformed(MonArg arg) {
                }
            }
            },
            {"getPortWWNInfo", "",
             new Function() {
                public void actionPerformed(MonArg arg) {
                }
            }
            },
            {"getAllPortWWNInfo", "",
             new Function() {
                public void actionPerformed(MonArg arg) {
                }
            }
            },
            {"getPriorityPortInfo", "",
             new Function() {
                public void actionPerformed(MonArg arg) {
                }
            }
            },
            {"getPriorityWWNInfo", "",
             new Function() {
                public void actionPerformed(MonArg arg) {
                }
            }
            },
            {"getPPCControlInfo", "",
             new Function() {
                public void actionPerformed(MonArg arg) {
                }
            }
            },
            {"getNonPortSetPPCExistenceInfo", "",
             new Function() {
                public void actionPerformed(MonArg arg) {
                }
            }
            },
            {"getLUAbility", "",
             new Function() {
                public void actionPerformed(MonArg arg) {
                }
            }
            },
            {"ArgLDEVAbility", "LDEVMonitorLDEVAbility",
             new Function() {
                public void actionPerformed(MonArg arg) {
                    // The cast succeeds only for ArgLDEVAbility or a subclass. A class from
                    // another package with the same simple name also reaches this row, but it
                    // throws ClassCastException here, after the header and before any count line.
                    printTrace_LDEVAbilityArg((ArgLDEVAbility)arg);
                }
                public void actionPerformed(MonitorInfo info) {
                    // Each result handler casts the whole MonitorInfo to MonitorInfoCollection, so
                    // a result that reaches a row must be a collection. printLog(MonitorInfo)
                    // passes the original object here, not element 0, which it used only to choose
                    // the row.
                    printTrace_LDEVAbilityInfo((MonitorInfoCollection)info);
                }
            }
            },
            {"ArgPGAbility", "LDEVMonitorPGAbility",
             new Function() {
                public void actionPerformed(MonArg arg) {
                    printTrace_PGAbilityArg((ArgPGAbility)arg);
                }
                public void actionPerformed(MonitorInfo info) {
                    printTrace_PGAbilityInfo((MonitorInfoCollection)info);
                }
            }
            },
            {"HIHsmPGUseRateArgInfo", "HIHsmPGUseRate",
             new Function() {
                public void actionPerformed(MonArg arg) {
                    // This row and the physical PG row below print the same argument fields. Only
                    // their result printers differ, and the non-physical PG result printer also
                    // logs a move-history total and series.
                    printTrace_PGArg((HIHsmPGUseRateArgInfo)arg);
                }
                public void actionPerformed(MonitorInfo info) {
                    printTrace_PGInfo((MonitorInfoCollection)info);
                }
            }
            },
            {"HIHsmPhysicalPGUseRateArgInfo", "HIHsmPhysicalPGUseRate",
             new Function() {
                // The physical PG row reuses the PG argument printer. An argument reaching this
                // row must therefore be castable to HIHsmPGUseRateArgInfo.
                public void actionPerformed(MonArg arg) {
                    printTrace_PGArg((HIHsmPGUseRateArgInfo)arg);
                }
                public void actionPerformed(MonitorInfo info) {
                    printTrace_PhyPGInfo((MonitorInfoCollection)info);
                }
            }
            },
            {"HIHsmLDEVUseRateArgInfo", "HIHsmLDEVUseRate",
             new Function() {
                public void actionPerformed(MonArg arg) {
                    printTrace_LDEVArg((HIHsmLDEVUseRateArgInfo)arg);
                }
                public void actionPerformed(MonitorInfo info) {
                    printTrace_LDEVInfo((MonitorInfoCollection)info);
                }
            }
            },
            {"HIHsmPhysicalLDEVUseRateArgInfo", "HIHsmPhysicalLDEVUseRate",
             new Function() {
                // The physical LDEV row reuses the LDEV argument printer, so the argument must be
                // castable to HIHsmLDEVUseRateArgInfo.
                public void actionPerformed(MonArg arg) {
                    printTrace_LDEVArg((HIHsmLDEVUseRateArgInfo)arg);
                }
                public void actionPerformed(MonitorInfo info) {
                    printTrace_PhyLDEVInfo((MonitorInfoCollection)info);
                }
            }
            },
            {"HIHsmPhysicalExdPGUseRateArgInfo", "HIHsmPhysicalExdPGUseRate",
             new Function() {
                public void actionPerformed(MonArg arg) {
                    // Each external-group row has its own argument printer. This one prints ExdLU
                    // and ExdPG for each index, and the external LDEV row below prints CU and
                    // LDEV.
                    printTrace_ExdPGArg((HIHsmPhysicalExdPGUseRateArgInfo)arg);
                }
                public void actionPerformed(MonitorInfo info) {
                    printTrace_PhyExdPGInfo((MonitorInfoCollection)info);
                }
            }
            },
            {"HIHsmPhysicalExdLDEVUseRateArgInfo", "HIHsmPhysicalExdLDEVUseRate",
             new Function() {
                public void actionPerformed(MonArg arg) {
                    printTrace_ExdLDEVArg((HIHsmPhysicalExdLDEVUseRateArgInfo)arg);
                }
                public void actionPerformed(MonitorInfo info) {
                    printTrace_PhyExdLDEVInfo((MonitorInfoCollection)info);
                }
            }
            },
            {"HIHsmCHACHPCompositionInfoArgInfo", "",
             new Function() {
                // Composition argument rows such as this one log only the shared framing and any
                // range or term lines. No composition values from the argument are printed.
                public void actionPerformed(MonArg arg) {
                }
            }
            },
            {"HIHsmPhysicalCHPUseRateArgInfo", "HIHsmPhysicalCHPUseRate",
             new Function() {
                // The physical CHP row shares printTrace_CHPArg and its HIHsmCHPUseRateArgInfo
                // cast with the non-physical row.
                public void actionPerformed(MonArg arg) {
                    printTrace_CHPArg((HIHsmCHPUseRateArgInfo)arg);
                }
                public void actionPerformed(MonitorInfo info) {
                    printTrace_PhyCHPInfo((MonitorInfoCollection)info);
                }
            }
            },
            {"HIHsmCHPUseRateArgInfo", "HIHsmCHPUseRate",
             new Function() {
                public void actionPerformed(MonArg arg) {
                    printTrace_CHPArg((HIHsmCHPUseRateArgInfo)arg);
                }
                public void actionPerformed(MonitorInfo info) {
                    printTrace_CHPInfo((MonitorInfoCollection)info);
                }
            }
            },
            {"HIHsmDKADKPCompositionInfoArgInfo", "",
             new Function() {
                public void actionPerformed(MonArg arg) {
                }
            }
            },
            {"HIHsmPhysicalDKPUseRateArgInfo", "HIHsmPhysicalDKPUseRate",
             new Function() {
                public void actionPerformed(MonArg arg) {
                    // Like the physical CHP row, the physical DKP row casts its argument to the
                    // non-physical HIHsmDKPUseRateArgInfo and shares printTrace_DKPArg.
                    printTrace_DKPArg((HIHsmDKPUseRateArgInfo)arg);
                }
                public void actionPerformed(MonitorInfo info) {
                    printTrace_PhyDKPInfo((MonitorInfoCollection)info);
                }
            }
            },
            {"HIHsmDKPUseRateArgInfo", "HIHsmDKPUseRate",
             new Function() {
                public void actionPerformed(MonArg arg) {
                    printTrace_DKPArg((HIHsmDKPUseRateArgInfo)arg);
                }
                public void actionPerformed(MonitorInfo info) {
                    printTrace_DKPInfo((MonitorInfoCollection)info);
                }
            }
            },
            {"HIHsmDKADRRCompositionInfoArgInfo", "",
             new Function() {
                public void actionPerformed(MonArg arg) {
                }
            }
            },
            {"HIHsmPhysicalDRRUseRateArgInfo", "HIHsmPhysicalDRRUseRate",
             new Function() {
                public void actionPerformed(MonArg arg) {
                    // The physical DRR row also reuses the non-physical argument type and printer.
                    // Only the result side tells the two DRR rows apart.
                    printTrace_DRRArg((HIHsmDRRUseRateArgInfo)arg);
                }
                public void actionPerformed(MonitorInfo info) {
                    printTrace_PhyDRRInfo((MonitorInfoCollection)info);
                }
            }
            },
            {"HIHsmDRRUseRateArgInfo", "HIHsmDRRUseRate",
             new Function() {
                public void actionPerformed(MonArg arg) {
                    printTrace_DRRArg((HIHsmDRRUseRateArgInfo)arg);
                }
                public void actionPerformed(MonitorInfo info) {
                    printTrace_DRRInfo((MonitorInfoCollection)info);
                }
            }
            },
            {"HIHsmPhysicalCacheUseRateArgInfo", "HIHsmPhysicalCacheUseRate",
             new Function() {
                // The physical cache row prints its argument through the write-pending printer, so
                // the argument must be castable to HIHsmWritePendingRateArgInfo.
                public void actionPerformed(MonArg arg) {
                    printTrace_CacheArg((HIHsmWritePendingRateArgInfo)arg);
                }
                public void actionPerformed(MonitorInfo info) {
                    printTrace_CacheInfo((MonitorInfoCollection)info);
                }
            }
            },
            {"HIHsmWritePendingRateArgInfo", "HIHsmWritePendingRate",
             new Function() {
                public void actionPerformed(MonArg arg) {
                    // This row and the physical cache row above print the argument as a list of
                    // CLPR values. Results go to printTrace_WriteInfo here and to
                    // printTrace_CacheInfo above, and the two print different fields.
                    printTrace_CacheArg((HIHsmWritePendingRateArgInfo)arg);
                }
                public void actionPerformed(MonitorInfo info) {
                    printTrace_WriteInfo((MonitorInfoCollection)info);
                }
            }
            },
            {"HIHsmCHACSWCompositionInfoArgInfo", "HIHsmCHACSWCompositionInfo",
             new Function() {
                // Column 1 names a result type, but only the argument side is overridden. A
                // HIHsmCHACSWCompositionInfo result therefore matches this row and logs just its
                // header and footer.
                public void actionPerformed(MonArg arg) {
                }
            }
            },
            {"HIHsmDKACSWCompositionInfoArgInfo", "",
             new Function() {
                public void actionPerformed(MonArg arg) {
                }
            }
            },
            {"HIHsmPhysicalCHA_CSWUseRateArgInfo", "HIHsmPhysicalCHA_CSWUseRate",
             new Function() {
                public void actionPerformed(MonArg arg) {
                    // From here on, each physical and non-physical pair shares one argument
                    // printer. The physical row casts its argument to the non-physical argument
                    // type, so that cast must succeed for it.
                    printTrace_CHA_CSWArg((HIHsmCHA_CSWUseRateArgInfo)arg);
                }
                public void actionPerformed(MonitorInfo info) {
                    printTrace_PhyCHA_CSWInfo((MonitorInfoCollection)info);
                }
            }
            },
            {"HIHsmCHA_CSWUseRateArgInfo", "HIHsmCHA_CSWUseRate",
             new Function() {
                public void actionPerformed(MonArg arg) {
                    printTrace_CHA_CSWArg((HIHsmCHA_CSWUseRateArgInfo)arg);
                }
                public void actionPerformed(MonitorInfo info) {
                    printTrace_CHA_CSWInfo((MonitorInfoCollection)info);
                }
            }
            },
            {"HIHsmPhysicalDKA_CSWUseRateArgInfo", "HIHsmPhysicalDKA_CSWUseRate",
             new Function() {
                public void actionPerformed(MonArg arg) {
                    printTrace_DKA_CSWArg((HIHsmDKA_CSWUseRateArgInfo)arg);
                }
                public void actionPerformed(MonitorInfo info) {
                    printTrace_PhyDKA_CSWInfo((MonitorInfoCollection)info);
                }
            }
            },
            {"HIHsmDKA_CSWUseRateArgInfo", "HIHsmDKA_CSWUseRate",
             new Function() {
                public void actionPerformed(MonArg arg) {
                    printTrace_DKA_CSWArg((HIHsmDKA_CSWUseRateArgInfo)arg);
                }
                public void actionPerformed(MonitorInfo info) {
                    printTrace_DKA_CSWInfo((MonitorInfoCollection)info);
                }
            }
            },
            {"HIHsmCHASMCompositionInfoArgInfo", "",
             new Function() {
                public void actionPerformed(MonArg arg) {
                }
            }
            },
            {"HIHsmDKASMCompositionInfoArgInfo", "",
             new Function() {
                public void actionPerformed(MonArg arg) {
                }
            }
            },
            {"HIHsmPhysicalCHA_SMUseRateArgInfo", "HIHsmPhysicalCHA_SMUseRate",
             new Function() {
                public void actionPerformed(MonArg arg) {
                    // The CHA_SM pair follows the same pattern. Both argument sides print through
                    // printTrace_CHA_SMArg.
                    printTrace_CHA_SMArg((HIHsmCHA_SMUseRateArgInfo)arg);
                }
                public void actionPerformed(MonitorInfo info) {
                    printTrace_PhyCHA_SMInfo((MonitorInfoCollection)info);
                }
            }
            },
            {"HIHsmCHA_SMUseRateArgInfo", "HIHsmCHA_SMUseRate",
             new Function() {
                public void actionPerformed(MonArg arg) {
                    printTrace_CHA_SMArg((HIHsmCHA_SMUseRateArgInfo)arg);
                }
                public void actionPerformed(MonitorInfo info) {
                    printTrace_CHA_SMInfo((MonitorInfoCollection)info);
                }
            }
            },
            {"HIHsmPhysicalDKA_SMUseRateArgInfo", "HIHsmPhysicalDKA_SMUseRate",
             new Function() {
                public void actionPerformed(MonArg arg) {
                    printTrace_DKA_SMArg((HIHsmDKA_SMUseRateArgInfo)arg);
                }
                public void actionPerformed(MonitorInfo info) {
                    printTrace_PhyDKA_SMInfo((MonitorInfoCollection)info);
                }
            }
            },
            {"HIHsmDKA_SMUseRateArgInfo", "HIHsmDKA_SMUseRate",
             new Function() {
                public void actionPerformed(MonArg arg) {
                    printTrace_DKA_SMArg((HIHsmDKA_SMUseRateArgInfo)arg);
                }
                public void actionPerformed(MonitorInfo info) {
                    printTrace_DKA_SMInfo((MonitorInfoCollection)info);
                }
            }
            },
            {"HIHsmCSWCacheCompositionInfoArgInfo", "",
             new Function() {
                public void actionPerformed(MonArg arg) {
                }
            }
            },
            {"HIHsmPhysicalCSW_CacheUseRateArgInfo", "HIHsmPhysicalCSW_CacheUseRate",
             new Function() {
                public void actionPerformed(MonArg arg) {
                    // The CSW_Cache pair shares printTrace_CSW_CacheArg. Their result printers
                    // label the series differently from the other use-rate printers.
                    printTrace_CSW_CacheArg((HIHsmCSW_CacheUseRateArgInfo)arg);
                }
                public void actionPerformed(MonitorInfo info) {
                    printTrace_PhyCSW_CacheInfo((MonitorInfoCollection)info);
                }
            }
            },
            {"HIHsmCSW_CacheUseRateArgInfo", "HIHsmCSW_CacheUseRate",
             new Function() {
                public void actionPerformed(MonArg arg) {
                    printTrace_CSW_CacheArg((HIHsmCSW_CacheUseRateArgInfo)arg);
                }
                public void actionPerformed(MonitorInfo info) {
                    printTrace_CSW_CacheInfo((MonitorInfoCollection)info);
                }
            }
            },
            {"HIHsmManualPlanProgressArgInfo", "HIHsmManualPlanProgress",
             new Function() {
                // As with the CHA_CSW composition row, the result side is the inherited no-op. A
                // HIHsmManualPlanProgress result logs only framing.
                public void actionPerformed(MonArg arg) {
                }
            }
            },
            {"HIHsmClassListArgInfo", "",
             new Function() {
                public void actionPerformed(MonArg arg) {
                }
            }
            },
            {"HIHsmDetailClassArgInfo", "",
             new Function() {
                public void actionPerformed(MonArg arg) {
                    // This row has no result type, so only the argument side prints anything
                    // beyond framing.
                    printTrace_DetailClassInfoArg((HIHsmDetailClassArgInfo)arg);
                }
            }
            },
            {"HIHsmPGUseRateAfterMigrateArgInfo", "HIHsmPGUseRateAfterMigrate",
             new Function() {
                public void actionPerformed(MonArg arg) {
                    // The argument printer lists source and target identifiers for each index. The
                    // result printer logs only totals, framed by its own marker lines.
                    printTrace_PGUseRateAfterMigrateArg((HIHsmPGUseRateAfterMigrateArgInfo)arg);
                }
                public void actionPerformed(MonitorInfo info) {
                    printTrace_PG_AfterMig((MonitorInfoCollection)info);
                }
            }
            },
            {"HIHsmAutoPlanArgInfo", "",
             new Function() {
                public void actionPerformed(MonArg arg) {
                    // Both auto-plan rows print only the HowToGet value. The status, progress and
                    // history rows that follow print nothing beyond framing.
                    printTrace_AutoPlanInfoArg((HIHsmAutoPlanArgInfo)arg);
                }
            }
            },
            {"HIHsmAutoPlanConditionArgInfo", "",
             new Function() {
                public void actionPerformed(MonArg arg) {
                    printTrace_AutoPlanConditionInfoArg((HIHsmAutoPlanConditionArgInfo)arg);
                }
            }
            },
            {"HIHsmAutoPlanStatusArgInfo", "",
             new Function() {
                public void actionPerformed(MonArg arg) {
                }
            }
            },
            {"HIHsmAutoPlanProgressArgInfo", "",
             new Function() {
                public void actionPerformed(MonArg arg) {
                }
            }
            },
            {"HIHsmMigrationHistoryArgInfo", "",
             new Function() {
                public void actionPerformed(MonArg arg) {
                }
            }
            },
            {"HIHsmPlanHistoryArgInfo", "",
             new Function() {
                public void actionPerformed(MonArg arg) {
                }
            }
            }
    };

    /**
     * コンストラクタ
     * @param ds データ供給元
     */
    public RJHihDataTracer(RJHihDataSupplier ds) {
        // The supplier is stored without a null check. The first putLog call is where a null shows
        // up.
        supplier = ds;
    }

    /**
     * 【内部クラス】getXXXXArgInfoをチェックし、原因を出力
     * @param args
     */
    public void printLog(MonArg args) {
        // Only the part after the last '.' is compared, so classes with the same simple name in
        // different packages select the same row. For a class with no package, lastIndexOf returns
        // -1 and +1 starts the substring at 0, which keeps the whole name. A null args throws
        // NullPointerException here.
        String cln = args.getClass().getName();
        // For example, the name lanvivan.serverex.arg.monitor.ArgPGAbility becomes ArgPGAbility. A
        // nested or anonymous class keeps its enclosing name and a $ in this text, so it matches
        // no row.
        String clName = cln.substring(cln.lastIndexOf(".")+1);

        // An argument whose class name appears in no row is not logged at all, not even a header.
        for (int ii=0; ii<functionTable.length; ii++) {
            if (clName != null && clName.equals(functionTable[ii][0])) {
                // For a HIHsmPGUseRateArgInfo argument the trace opens with 【↓↓↓↓
                // HIHsmPGUseRateArgInfo ↓↓↓↓】 and closes with 【======== HIHsmPGUseRateArgInfo
                // ========】. The result trace reuses the ======== form as its opening line.
                putLog("【↓↓↓↓ " + clName + " ↓↓↓↓】");
                // The shared range or term lines are printed before the type-specific lines.
                // Because this is else-if, an argument that is both a HIHsmUseRateRangeArgInfo and
                // a MonTerm prints only the range lines.
                if (args instanceof HIHsmUseRateRangeArgInfo) {
                    // The range printer logs kind, from and to as separate putLog calls. The term
                    // printer logs them in one call with embedded line breaks. Either way they
                    // appear before the per-index lines.
                    printTrace_HIHsmUseRateRangeArgInfo((HIHsmUseRateRangeArgInfo)args);
                } else if (args instanceof MonTerm) {
                    printTrace_MonTerm((MonTerm)args);
                }
                ((Function)functionTable[ii][2]).actionPerformed(args);
                // This footer is skipped when the handler throws, so a header without a footer
                // marks a trace that failed.
                putLog("【======== " + clName + " ========】");
                break;
            }
        }
    }

    /**
     * A null start or end time prints as the text "null", so both lines always appear. The range
     * printer below leaves out the line for a null date instead.
     */
    private void printTrace_MonTerm(MonTerm inf) {
        // All three lines go into one buffer and are logged by a single putLog call, so they reach
        // output together, separated by the \n characters appended below.
        StringBuffer sb = new StringBuffer();
        sb.append("\t kind   : " + inf.getDataKind());

        // Date出力
        RJHihDateFormat df = new RJHihDateFormat("yyyy-MM-dd HH:mm");
        // A new formatter is created on each call, with the same pattern the range printer uses,
        // so both print dates in the same form.
        Date st = inf.getStartTime();
        sb.append("\n\t from   : " + ((st != null) ? df.format(st) : "null"));
        // st is reused for the end time. The from line is already in the buffer, so overwriting st
        // does not change it.
        st = inf.getEndTime();
        sb.append("\n\t to     : " + ((st != null) ? df.format(st) : "null"));
        putLog(sb.toString());
    }

    /**
     * 【内部クラス】
     * @param infoObj
     */
    private void printTrace_HIHsmUseRateRangeArgInfo(HIHsmUseRateRangeArgInfo infoObj) {
        HIHsmUseRateRangeArgInfo info = infoObj;
        // Unlike printTrace_MonTerm, each line is logged as soon as it is built, so an exception
        // from a later getter leaves the earlier lines in the output.
        putLog("\t kind   : " + info.getKind());

        // Date出力
        RJHihDateFormat df = new RJHihDateFormat("yyyy-MM-dd HH:mm");
        Date st = info.getStartDate();
        // A null date drops its whole line, so a range header may show only the kind.
        if (st != null) {
            putLog("\t from   : " + df.format(st));
        }
        st = info.getEndDate();
        if (st != null) {
            putLog("\t to     : " + df.format(st));
        }
    }

    /**
     * 【内部クラス】getPGAbility()(内部クラス，ArgPGAbility)をチェックし、原因を出力
     * @param info
     */
    private void printTrace_PGAbilityArg(ArgPGAbility info) {
        // The loop trusts the count the argument reports. Each indexed getter must accept every
        // index from 0 to count-1. A count of 0 prints only the count line.
        int cnt = info.size();
        putLog("\t count  : " + cnt);

        for (int ii=0; ii<cnt; ii++) {
            // With a count of 2 this prints an index = 0 line and an index = 1 line, each followed
            // by the FB4 and PG values read at that index.
            putLog("\t index = " + ii
                        + ", FB4 = " + info.getFB4Number(ii)
                        + ", PG = " + info.getPGNumber(ii));
        }
    }

    /**
     * 【内部クラス】getLDEVAbility()(内部クラス，ArgLDEVAbility)をチェックし、原因を出力
     * @param info
     */
    private void printTrace_LDEVAbilityArg(ArgLDEVAbility info) {
        // Same shape as the PG ability argument. The count comes from size(), and getCUNumber and
        // getLDEVNumber are read for each index. A count of 0 leaves only the count line.
        int cnt = info.size();
        putLog("\t count  : " + cnt);

        for (int ii=0; ii<cnt; ii++) {
            putLog("\t index = " + ii
                        + ", CU = " + info.getCUNumber(ii)
                        + ", LDEV = " + info.getLDEVNumber(ii));
        }
    }

    /**
     * 【内部クラス】getPGUseRateArgInfo()(内部クラス，HIHsmPGUseRateArgInfo)をチェックし、原因を出力
     * @param info
     */
    private void printTrace_PGArg(HIHsmPGUseRateArgInfo info) {
        // The ability arguments report their length through size(), but the use-rate arguments use
        // getCount(). Both index getters are called for every index from 0 to that count minus
        // one.
        int cnt = info.getCount();
        putLog("\t count  : " + cnt);

        for (int ii=0; ii<cnt; ii++) {
            putLog("\t index = " + ii
                        + ", FB4 = " + info.getFB4(ii)
                        + ", PG = " + info.getPG(ii));
        }
    }

    /**
     * 【内部クラス】getLDEVUseRateArgInfo()(内部クラス，HIHsmLDEVUseRateArgInfo)をトレースする
     * @param info
     */
    private void printTrace_LDEVArg(HIHsmLDEVUseRateArgInfo info) {
        // This printer serves both the LDEV and the physical LDEV rows. Both are logged with
        // identical CU and LDEV labels.
        int cnt = info.getCount();
        putLog("\t count  : " + cnt);

        for (int ii=0; ii<cnt; ii++) {
            putLog("\t index = " + ii
                + ", CU = " + info.getCu(ii)
                + ", LDEV = " + info.getLdev(ii));
        }
    }

    /**
     * 【内部クラス】getExdPGUseRateArgInfo()(内部クラス，HIHsmPhysicalExdPGUseRateArgInfo)をチェックし、原因を出力
     * @param info
     */
    private void printTrace_ExdPGArg(HIHsmPhysicalExdPGUseRateArgInfo info) {
        // The external PG argument is indexed the same way, with getExdLu and getExdPG in place of
        // FB4 and PG.
        int cnt = info.getCount();
        putLog("\t count  : " + cnt);

        for (int ii=0; ii<cnt; ii++) {
            putLog("\t index = " + ii
                        + ", ExdLU = " + info.getExdLu(ii)
                        + ", ExdPG = " + info.getExdPG(ii));
        }
    }

    /**
     * 【内部クラス】getExdLDEVUseRateArgInfo()(内部クラス，HIHsmPhysicalExdLDEVUseRateArgInfo)をチェックし、原因を出力
     * @param info
     */
    private void printTrace_ExdLDEVArg(HIHsmPhysicalExdLDEVUseRateArgInfo info) {
        // These lines use the same CU and LDEV labels as the LDEV use-rate argument, so only the
        // surrounding header shows which argument type was traced.
        int cnt = info.getCount();
        putLog("\t count  : " + cnt);

        for (int ii=0; ii<cnt; ii++) {
            putLog("\t index = " + ii
                + ", CU = " + info.getCu(ii)
                + ", LDEV = " + info.getLdev(ii));
        }
    }

    /**
     * 【内部クラス】getCHPUseRateArgInfoWithoutOthers()(内部クラス，HIHsmCHPUseRateArgInfo)をチェックし、原因を出力
     * @param args
     */
    private void printTrace_CHPArg(HIHsmCHPUseRateArgInfo args) {
        // Three indexed values are printed per line: cluster, CHA number and CHP number. The
        // physical and non-physical CHP rows both use this printer.
        int cnt = args.getCount();
        putLog("\t count  : " + cnt);

        for (int ii=0; ii<cnt; ii++) {
            putLog("\t index = " + ii
                         + ", ChaCluster = " + args.getChaCluster(ii)
                         + ", ChaNumber = " + args.getCha(ii)
                         + ", ChpNumber = " + args.getChp(ii));
        }
    }

    /**
     * 【内部クラス】getDKPUseRateArgInfoWithoutOthers()(内部クラス，HIHsmDKPUseRateArgInfo)をチェックし、原因を出力
     * @param args
     */
    private void printTrace_DKPArg(HIHsmDKPUseRateArgInfo args) {
        // The DKP counterpart of printTrace_CHPArg reads DKA cluster, DKA number and DKP number at
        // each index, and serves both DKP rows.
        int cnt = args.getCount();
        putLog("\t count  : " + cnt);

        for (int ii=0; ii<cnt; ii++) {
            putLog("\t index = " + ii
                        + ", DkaCluster = " + args.getDkaCluster(ii)
                        + ", DkaNumber = " + args.getDka(ii)
                        + ", DkpNumber = " + args.getDkp(ii));
        }
    }

    /**
     * 【内部クラス】printTrace_DRRArg()(内部クラス，HIHsmDRRUseRateArgInfo)をチェックし、原因を出力
     * @param args
     */
    private void printTrace_DRRArg(HIHsmDRRUseRateArgInfo args) {
        // DRR entries are also keyed by DKA cluster and DKA number. Only the third value, read by
        // getDrr, differs from the DKP printer.
        int cnt = args.getCount();
        putLog("\t count  : " + cnt);

        for (int ii=0; ii<cnt; ii++) {
            putLog("\t index = " + ii
                         + ", DkaCluster = " + args.getDkaCluster(ii)
                         + ", DkaNumber = " + args.getDka(ii)
                         + ", DrrNumber = " + args.getDrr(ii));
        }
    }

    /**
     * 【内部クラス】getCacheUseRateArgInfo()(内部クラス，HIHsmWritePendingRateArgInfo)をチェックし、原因を出力
     * @param args
     */
    private void printTrace_CacheArg(HIHsmWritePendingRateArgInfo args) {
        // Only one value per index, the CLPR, is printed. With a count of 0 the trace holds just
        // the count line between header and footer.
        int cnt = args.getCount();
        putLog("\t count  : " + cnt);

        for (int ii=0; ii<cnt; ii++) {
            putLog("\t index = " + ii
                         + ", clpr = " + args.getCLPR(ii));
        }
    }

    /**
     * 【内部クラス】getCHA_CSWUseRateArgInfo()(内部クラス，HIHsmCHA_CSWUseRateArgInfo)をチェックし、原因を出力
     * @param args
     */
    private void printTrace_CHA_CSWArg(HIHsmCHA_CSWUseRateArgInfo args) {
        // Four indexed values per line pair a CHA (cluster and number) with a CSW (cluster and
        // number). Every getter must accept each index below getCount().
        int cnt = args.getCount();
        putLog("\t count  : " + cnt);

        for (int ii=0; ii<cnt; ii++) {
            putLog("\t index = " + ii
                          + ", ChaCluster = " + args.getChaCluster(ii)
                         + ", ChaNumber = " + args.getCha(ii)
                         + ", CswCluster = " + args.getCswCluster(ii)
                         + ", CswNumber = " + args.getCsw(ii));
        }
    }

    /**
     * 【内部クラス】getDKA_CSWUseRateArgInfo()(内部クラス，HIHsmDKA_CSWUseRateArgInfo)をチェックし、原因を出力
     * @param args
     */
    private void printTrace_DKA_CSWArg(HIHsmDKA_CSWUseRateArgInfo args) {
        // The DKA side of the CSW pair has the same four-value layout, with DKA cluster and number
        // first.
        int cnt = args.getCount();
        putLog("\t count  : " + cnt);

        for (int ii=0; ii<cnt; ii++) {
            putLog("\t index = " + ii
                          + ", DkaCluster = " + args.getDkaCluster(ii)
                         + ", DkaNumber = " + args.getDka(ii)
                         + ", CswCluster = " + args.getCswCluster(ii)
                         + ", CswNumber = " + args.getCsw(ii));
        }
    }

    /**
     * 【内部クラス】getCHA_SMUseRateArgInfo()(内部クラス，HIHsmCHA_SMUseRateArgInfo)をチェックし、原因を出力
     * @param args
     */
    private void printTrace_CHA_SMArg(HIHsmCHA_SMUseRateArgInfo args) {
        int cnt = args.getCount();
        putLog("\t count  : " + cnt);

        for (int ii=0; ii<cnt; ii++) {
            // Each index line shows getSm(ii) under the label count. The number of entries is the
            // separate count line logged above the loop.
            putLog("\t index = " + ii
                          + ", ChaCluster = " + args.getChaCluster(ii)
                         + ", ChaNumber = " + args.getCha(ii)
                         + ", SmCluster = " + args.getSmCluster(ii)
                         + ", count = " + args.getSm(ii));
        }
    }

    /**
     * 【内部クラス】getDKA_SMUseRateArgInfo()(内部クラス，HIHsmDKA_SMUseRateArgInfo)をチェックし、原因を出力
     * @param args
     */
    private void printTrace_DKA_SMArg(HIHsmDKA_SMUseRateArgInfo args) {
        int cnt = args.getCount();
        // Same layout as the CHA_SM printer, with DKA values first. getSm(ii) again appears under
        // the label count.
        putLog("\t count  : " + cnt);

        for (int ii=0; ii<cnt; ii++) {
            putLog("\t index = " + ii
                          + ", DkaCluster = " + args.getDkaCluster(ii)
                         + ", DkaNumber = " + args.getDka(ii)
                         + ", SmCluster = " + args.getSmCluster(ii)
                         + ", count = " + args.getSm(ii));
        }
    }

    /**
     * 【内部クラス】getCSW_CacheUseRateArgInfo()(内部クラス，HIHsmCSW_CacheUseRateArgInfo)をチェックし、原因を出力
     * @param args
     */
    private void printTrace_CSW_CacheArg(HIHsmCSW_CacheUseRateArgInfo args) {
        // Each line pairs a CSW (cluster and number) with a cache (cluster and number), all read
        // at the same index.
        int cnt = args.getCount();
        putLog("\t count  : " + cnt);

        for (int ii=0; ii<cnt; ii++) {
            putLog("\t index = " + ii
                          + ", CswCluster = " + args.getCswCluster(ii)
                         + ", CswNumber = " + args.getCsw(ii)
                         + ", CacheCluster = " + args.getCacheCluster(ii)
                         + ", CacheNumber = " + args.getCache(ii));
        }
    }

    /**
     * 【内部クラス】getDetailClassInfoArgInfo()(内部クラス，HIHsmDetailClassArgInfo)をチェックし、原因を出力
     * @param args
     */
    private void printTrace_DetailClassInfoArg(HIHsmDetailClassArgInfo args) {
        // This argument has no count or index list. Only the single class number is printed.
        putLog("\t ClassNumber = " + args.getClassNumber());
    }

    /**
     * 【内部クラス】getPGUseRateAfterMigrateArgInfo()(内部クラス，HIHsmPGUseRateAfterMigrateArgInfo)をチェックし、原因を出力
     * @param args
     */
    private void printTrace_PGUseRateAfterMigrateArg(HIHsmPGUseRateAfterMigrateArgInfo args) {
        // Six values are read with the same index: source FB4, PG, CU and LDEV, then target FB4
        // and PG. All six getters must accept every index below the count.
        int cnt = args.getCount();
        putLog("\t count  : " + cnt);

        for (int ii=0; ii<cnt; ii++) {
            putLog("\t index = " + ii
                         + ", sourceFB4 = " + args.getSourceFB4(ii)
                         + ", sourcePG = " + args.getSourcePG(ii)
                         + ", sourceCU = " + args.getSourceCU(ii)
                         + ", sourceLDEV = " + args.getSourceLDEV(ii)
                         + ", targetFB4 = " + args.getTargetFB4(ii)
                         + ", targetPG = " + args.getTargetPG(ii));
        }
    }

    /**
     * 【内部クラス】(内部クラス，HIHsmAutoPlanArgInfo)をチェックし、原因を出力
     * @param args
     */
    private void printTrace_AutoPlanInfoArg(HIHsmAutoPlanArgInfo args) {
        // Only the HowToGet value of the argument is printed.
        putLog("\t HowToGet = " + args.getHowToGet());
    }

    /**
     * 【内部クラス】(内部クラス，HIHsmAutoPlanConditionArgInfo)をチェックし、原因を出力
     * @param args
     */
    private void printTrace_AutoPlanConditionInfoArg(HIHsmAutoPlanConditionArgInfo args) {
        // Prints the same single HowToGet line as the auto-plan argument printer, without a count
        // or index list.
        putLog("\t HowToGet = " + args.getHowToGet());
    }

    /**
     * 【内部クラス】getXXXXInfoをチェックし、原因を出力
     * @param infoObj
     */
    public void printLog(MonitorInfo infoObj) {
        // For a collection, the class of element 0 chooses the row, but the whole collection is
        // passed to the handler. The handler casts every element to its row's type, so any element
        // of another type throws ClassCastException at that element, after the earlier lines are
        // already logged.
        Object info = infoObj;
        // An empty collection keeps info pointing at the collection itself. Its own simple class
        // name then drives the lookup, and since no row names a collection type, only the header
        // and footer are logged.
        if(infoObj instanceof MonitorInfoCollection && ((MonitorInfoCollection)infoObj).size() > 0) {
            info = ((MonitorInfoCollection)infoObj).get(0);
        }

        // For a result that is not a collection, the object's own class chooses the row. Every
        // handler still casts to MonitorInfoCollection, so a matching non-collection would not get
        // past the cast.
        String cln = info.getClass().getName();
        String clName = cln.substring(cln.lastIndexOf(".")+1);

        // Unlike printLog(MonArg), the header and footer are printed even when no row matches. An
        // unmatched result therefore shows as an empty header and footer pair.
        putLog("【======== " + clName + " ========】");
        // Here column 1 is compared, so result rows match on the element class name, not the
        // argument name in column 0.
        for (int ii=0; ii<functionTable.length; ii++) {
            if (clName != null && clName.equals(functionTable[ii][1])) {
                ((Function)functionTable[ii][2]).actionPerformed(infoObj);
                break;
            }
        }
        // This footer is printed after the handler returns, whether or not a row matched. It is
        // skipped only when the handler throws.
        putLog("【↑↑↑↑ " + clName + " ↑↑↑↑】");
    }

    /**
     * The overload is chosen by the static type at each call site. Use-rate types print the total
     * average and maximum, and ability types print the full set of totals.
     */
    private String toStringBaseInfo(HIHsmUseRateBase inf) {
        // Returns a fragment, not a full line. Each caller appends it after its identifier fields
        // on the index line.
        return "totalAve = " + inf.getTotalAverage() + ", totalMax = " + inf.getTotalMax();
    }

    /**
     * This overload is picked for the ability result types and yields eight labelled totals on the
     * index line, before the series lines.
     */
    private String toStringBaseInfo(LDEVAbilityBase inf) {
        // If a getter returns an integer type, the (double) casts make that total print with a
        // decimal part, so 12 prints as "12.0". The value itself is unchanged.
        return "Trance.Rate = " + (double)inf.getTotalTransRate()
                + ", IO Rate = " + inf.getTotalIOPerS()
                + ", Read = " + inf.getTotalReadIOPerS()
                + ", Write = " + inf.getTotalWriteIOPerS()
                + ", Read Hit = " + inf.getTotalReadHit()
                + ", Write Hit = " + inf.getTotalWriteHit()
                + ", Back Trance = " + inf.getTotalBackTransCtoD()
                + ", ResponseTime = " + (double)inf.getTotalResponseTime();
    }

    /**
     * 【内部クラス】getXXXXInfoのパフォーマンス情報をチェックし出力
     * @param kind 項目名
     * @param info 値
     */
    private void printTrace_Plot(String kind, int[] info) {
        // Each int is widened to long so both overloads share one formatter. The values do not
        // change.
        long[] l = new long[info.length];
        // Widening an int to long keeps its value exactly. For example {3, 7} becomes {3L, 7L} and
        // prints as (2) [3, 7].
        for (int ii=0; ii<info.length; ii++) {
            l[ii] = info[ii];
        }
        printTrace_Plot(kind, l);
    }

    /**
     * Formats one series as "<kind> = (<length>) [...]", showing only the first three and the last
     * two values, with one ", ... " standing for everything in between. With 10 values v0..v9 it
     * prints "(10) [v0, v1, v2, ... , v8, v9]". With 5 or fewer values every value is shown, and
     * with 6 only v3 is hidden. An empty array prints "(0)]" with no opening bracket.
     */
    private void printTrace_Plot(String kind, long[] info) {
        // Callers pass labels such as \tAve, so with 4 values the line begins with a tab, a space,
        // a second tab and then Ave = (4).
        int len = info.length;

        // 要素の出力（先頭と末尾のみ、途中は省略）
        String s = "\t " + kind + " = (" + len + ")";
        int ii = 0;
        // This guard keeps info[0] from being read when the array is empty.
        if (ii < len) {
            boolean flag = false;
            String delimiter = ", ... ";
            // The post-increment appends info[0] and leaves ii at 1, so the loop begins at the
            // second value.
            s += " [" + info[ii++];
            for (; ii < len; ii++) {
                // ii < 3 keeps indexes 1 and 2, which follow index 0 appended above. ii > len-3
                // keeps exactly the last two indexes, len-2 and len-1.
                if (ii < 3 || ii > (len-3)) {
                    // With len 4, index 1 and 2 pass ii < 3 and index 3 passes ii > 1, so all four
                    // values print and no ellipsis appears.
                    s += ", " + info[ii];
                } else {
                    // The flag makes the ellipsis appear only once, however many middle values are
                    // skipped. Clearing delimiter afterwards gives the same guarantee a second
                    // time.
                    if (flag == false) {
                        flag = true;
                        s += delimiter;
                        delimiter = "";
                    }
                }
            }
        }
        // The closing bracket is appended in every case, including an empty array, where it
        // follows the count directly.
        putLog(s + "]");
    }

    /**
     * 【内部クラス】getPGInfo()(内部クラス，MonitorInfoCollection)をチェックし、原因を出力
     * @param coll
     */
    private void printTrace_PGInfo(MonitorInfoCollection coll) {
        int count = coll.size();
        // This count line has two spaces before the colon, like the argument printers. The other
        // result printers use one, which matters to anything matching these lines.
        putLog("\t count  : " + count);

        HIHsmPGUseRate obj = null;
        for (int ii=0; ii<count; ii++) {
            // Each element is cast as it is reached, so a wrong element type stops the loop only
            // at that index.
            obj = (HIHsmPGUseRate)coll.get(ii);

            putLog("\t index = " + ii
                        + ", FB4 = " + obj.getFb4()
                        + ", PG = " + obj.getPg()
                        + ", " + toStringBaseInfo(obj)
                        + ", Mov = " + obj.getTotalMoveHistory());

            // パフォーマンス・データ
            if (obj.getSize() > 0) {
                // Series are printed only when getSize() reports samples. The external-group and
                // ability printers print their series without this check, so an empty series there
                // shows as "(0)]".
                printTrace_Plot("\tAve", obj.getUseRate());
                // The Mov series comes from getMoveHistory. Its total is the Mov value already
                // printed on the index line.
                printTrace_Plot("\tMov", obj.getMoveHistory());
            }
        }
    }

    /**
     * 【内部クラス】getPGInfo()(内部クラス，MonitorInfoCollection)をチェックし、原因を出力
     * @param coll
     */
    private void printTrace_PG_AfterMig(MonitorInfoCollection coll) {
        // Entries are printed without an index or identifiers, so they can be told apart only by
        // their order between these two marker lines.
        putLog("\t ↓↓↓ After Sourse/Target↓↓↓");
        int count = coll.size();
        putLog("\t count : " + count);

        HIHsmPGUseRateAfterMigrate obj = null;
        for (int ii=0; ii<count; ii++) {
            obj = (HIHsmPGUseRateAfterMigrate)coll.get(ii);

            // Each element yields two output lines, source totals and then target totals, joined
            // by an embedded line break in one putLog call.
            putLog("\t SourceAve = " + (obj.getSourceTotalAverage())
                         + ", SourceMax = " + (obj.getSourceTotalMax())
                         + "\n\t TargetAve = " + (obj.getTargetTotalAverage())
                         + ", TargetMax = " + (obj.getTargetTotalMax()));
        }
        putLog("\t ↑↑↑After Sourse/Target↑↑↑");
    }

    /**
     * 【内部クラス】getPhysicalPGInfo()(内部クラス，MonitorInfoCollection)をチェックし、原因を出力
     * @param coll
     */
    private void printTrace_PhyPGInfo(MonitorInfoCollection coll) {
        // The physical PG result prints the same identifiers and totals as the PG result, but has
        // no move-history total or series.
        int cnt = coll.size();
        putLog("\t count : " + cnt);

        HIHsmPhysicalPGUseRate obj = null;
        for (int ii=0; ii<cnt; ii++) {
            obj = (HIHsmPhysicalPGUseRate)coll.get(ii);

            putLog("\t index = " + ii
                        + ", FB4 = " + obj.getFb4()
                        + ", PG = " + obj.getPg()
                        + ", " + toStringBaseInfo(obj));

            // パフォーマンス・データ
            if (obj.getSize() > 0) {
                printTrace_Plot("\tAve", obj.getUseRate());
            }
        }
    }

    /**
     * 【内部クラス】getLDEVInfo()(内部クラス，MonitorInfoCollection)をチェックし、原因を出力
     * @param coll
     */
    private void printTrace_LDEVInfo(MonitorInfoCollection coll) {
        int cnt = coll.size();
        putLog("\t count : " + cnt);

        HIHsmLDEVUseRate obj = null;
        for (int ii=0; ii<cnt; ii++) {
            obj = (HIHsmLDEVUseRate)coll.get(ii);

            putLog("\t index = " + ii
                        + ", CU = " + obj.getCu()
                        + ", LDEV = " + obj.getLdev()
                        + ", " + toStringBaseInfo(obj)
                        + ", Mov = " + obj.getTotalMoveHistory());
            // A second, indented line per element adds the read and write random and sequential
            // access values. It is printed even when the series are skipped.
            putLog("\t\tRead_Rnd = " + obj.getReadRandomAccess()
                        + ", Read_Seq = " + obj.getReadSequentialAccess()
                        + ", Write_Rnd = " + obj.getWriteRandomAccess()
                        + ", Write_Seq = " + obj.getWriteSequentialAccess());

            // パフォーマンス・データ
            if (obj.getSize() > 0) {
                printTrace_Plot("\tAve", obj.getUseRate());
                printTrace_Plot("\tMov", obj.getMoveHistory());
            }
        }
    }

    /**
     * 【内部クラス】getPhysicalLDEVInfo()(内部クラス，MonitorInfoCollection)をチェックし、原因を出力
     * @param coll
     */
    private void printTrace_PhyLDEVInfo(MonitorInfoCollection coll) {
        int cnt = coll.size();
        putLog("\t count : " + cnt);

        HIHsmPhysicalLDEVUseRate obj = null;
        for (int ii=0; ii<cnt; ii++) {
            obj = (HIHsmPhysicalLDEVUseRate)coll.get(ii);

            putLog("\t index = " + ii
                        + ", CU = " + obj.getCu()
                        + ", LDEV = " + obj.getLdev()
                        + ", " + toStringBaseInfo(obj));
            // The physical LDEV line uses the getTotal access getters and adds the MRCF average
            // and maximum totals.
            putLog("\t\tRead_Rnd = " + obj.getTotalReadRandomAccess()
                        + ", Read_Seq = " + obj.getTotalReadSequentialAccess()
                        + ", Write_Rnd = " + obj.getTotalWriteRandomAccess()
                        + ", Write_Seq = " + obj.getTotalWriteSequentialAccess()
                        + ", MRCF_Ave = " + obj.getTotalMrcfAverage()
                        + ", MRCF_Max = " + obj.getTotalMrcfMax());

            // パフォーマンス・データ
            if (obj.getSize() > 0) {
                printTrace_Plot("\tAve", obj.getUseRate());
            }
        }
    }

    /**
     * 【内部クラス】getExdPGInfo()(内部クラス，MonitorInfoCollection)をチェックし、原因を出力
     * @param coll
     */
    private void printTrace_PhyExdPGInfo(MonitorInfoCollection coll) {
        // The external results print their own totals instead of calling toStringBaseInfo, so no
        // totalAve or totalMax fragment appears on these lines.
        int cnt = coll.size();
        putLog("\t count : " + cnt);

        HIHsmPhysicalExdPGUseRate obj = null;
        for (int ii=0; ii<cnt; ii++) {
            obj = (HIHsmPhysicalExdPGUseRate)coll.get(ii);

            // The three series are printed with no size check, so an empty array appears as
            // "(0)]".
            putLog("\t index = " + ii
                        + ", LU = " + obj.getExdLu()
                        + ", PG = " + obj.getExdPg()
                        + ", Occupation = " + obj.getTotalIoShare()
                        + ", Responce = " + obj.getTotalResponseTime()
                        + ", Trans = " + obj.getTotalTransmit());

            // パフォーマンス・データ
            printTrace_Plot("\tOccupation", obj.getIoShare());
            printTrace_Plot("\tResponce", obj.getResponseTime());
            printTrace_Plot("\tTrans", obj.getTransmit());
        }
    }

   /**
    * 【内部クラス】getExdLDEVInfo()(内部クラス，MonitorInfoCollection)をチェックし、原因を出力
    * @param coll
    */
   private void printTrace_PhyExdLDEVInfo(MonitorInfoCollection coll) {
       // The external LDEV result has the same three totals and three series as the external PG
       // result, keyed by CU and LDEV.
       int cnt = coll.size();
       putLog("\t count : " + cnt);

       HIHsmPhysicalExdLDEVUseRate obj = null;
       for (int ii=0; ii<cnt; ii++) {
           obj = (HIHsmPhysicalExdLDEVUseRate)coll.get(ii);

           putLog("\t index = " + ii
                       + ", CU = " + obj.getCu()
                       + ", LDEV = " + obj.getLdev()
                       + ", Occupation = " + obj.getTotalIoShare()
                       + ", Responce = " + obj.getTotalResponseTime()
                       + ", Trans = " + obj.getTotalTransmit());

           // パフォーマンス・データ
           printTrace_Plot("\tOccupation", obj.getIoShare());
           printTrace_Plot("\tResponce", obj.getResponseTime());
           printTrace_Plot("\tTrans", obj.getTransmit());
       }
   }

   /**
     * 【内部クラス】getPhysicalCHPInfo()(内部クラス，MonitorInfoCollection)をチェックし、原因を出力
     * @param coll
     */
   private void printTrace_PhyCHPInfo(MonitorInfoCollection coll) {
       // The CHA cluster is read with getCluster() and printed under the label ChaCluster.
       int cnt = coll.size();
       putLog("\t count : " + cnt);

       HIHsmPhysicalCHPUseRate obj = null;
       for (int ii=0; ii<cnt; ii++) {
           obj = (HIHsmPhysicalCHPUseRate)coll.get(ii);

           putLog("\t index = " + ii
                        + ", ChaCluster = " + obj.getCluster()
                        + ", ChaNumber = " + obj.getCha()
                        + ", ChpNumber = " + obj.getChp()
                        + ", " + toStringBaseInfo(obj));

           // パフォーマンス・データ
           if (obj.getSize() > 0) {
               printTrace_Plot("\tAve", obj.getUseRate());
           }
       }
   }

    /**
     * 【内部クラス】getCHPInfo()(内部クラス，MonitorInfoCollection)をチェックし、原因を出力
     * @param coll
     */
   private void printTrace_CHPInfo(MonitorInfoCollection coll) {
       // The non-physical CHP result prints the same fields as the physical one. The header line
       // is what separates the two in the log.
       int cnt = coll.size();
       putLog("\t count : " + cnt);

       HIHsmCHPUseRate obj = null;
       for (int ii=0; ii<cnt; ii++) {
           obj = (HIHsmCHPUseRate)coll.get(ii);

           putLog("\t index = " + ii
                        + ", ChaCluster = " + obj.getCluster()
                        + ", ChaNumber = " + obj.getCha()
                        + ", ChpNumber = " + obj.getChp()
                        + ", " + toStringBaseInfo(obj));

           // パフォーマンス・データ
           if (obj.getSize() > 0) {
               printTrace_Plot("\tAve", obj.getUseRate());
           }
       }
    }

   /**
    * 【内部クラス】getPhysicalDKPInfo()(内部クラス，MonitorInfoCollection)をチェックし、原因を出力
    * @param coll
    */
   private void printTrace_PhyDKPInfo(MonitorInfoCollection coll) {
       // DKP results read the DKA cluster with getCluster(), matching the CHP printers.
       int cnt = coll.size();
       putLog("\t count : " + cnt);

       HIHsmPhysicalDKPUseRate obj = null;
       for (int ii=0; ii<cnt; ii++) {
          obj = (HIHsmPhysicalDKPUseRate)coll.get(ii);

          putLog("\t index = " + ii
                      + ", DkaCluster = " + obj.getCluster()
                      + ", DkaNumber = " + obj.getDka()
                      + ", DkpNumber = " + obj.getDkp()
                      + ", " + toStringBaseInfo(obj));

          // パフォーマンス・データ
          if (obj.getSize() > 0) {
              printTrace_Plot("\tAve", obj.getUseRate());
          }
       }
   }

   /**
    * 【内部クラス】getDKPInfo()(内部クラス，MonitorInfoCollection)をチェックし、原因を出力
    * @param coll
    */
   private void printTrace_DKPInfo(MonitorInfoCollection coll) {
       // The line layout is identical to the physical DKP printer, with one Ave series when
       // getSize() is positive.
       int cnt = coll.size();
       putLog("\t count : " + cnt);

       HIHsmDKPUseRate obj = null;
       for (int ii=0; ii<cnt; ii++) {
           obj = (HIHsmDKPUseRate)coll.get(ii);

           putLog("\t index = " + ii
                        + ", DkaCluster = " + obj.getCluster()
                        + ", DkaNumber = " + obj.getDka()
                        + ", DkpNumber = " + obj.getDkp()
                        + ", " + toStringBaseInfo(obj));

           // パフォーマンス・データ
           if (obj.getSize() > 0) {
               printTrace_Plot("\tAve", obj.getUseRate());
           }
       }
   }

   /**
    * 【内部クラス】getPhysicalDRRInfo()(内部クラス，MonitorInfoCollection)をチェックし、原因を出力
    * @param coll
    */
   private void printTrace_PhyDRRInfo(MonitorInfoCollection coll) {
       // DRR results share the DKA cluster and number fields with the DKP results. The third value
       // comes from getDrr.
       int cnt = coll.size();
       putLog("\t count : " + cnt);

       HIHsmPhysicalDRRUseRate obj = null;
       for (int ii=0; ii<cnt; ii++) {
          obj = (HIHsmPhysicalDRRUseRate)coll.get(ii);

          putLog("\t index = " + ii
                      + ", DkaCluster = " + obj.getCluster()
                      + ", DkaNumber = " + obj.getDka()
                      + ", DrrNumber = " + obj.getDrr()
                      + ", " + toStringBaseInfo(obj));

          // パフォーマンス・データ
          if (obj.getSize() > 0) {
              printTrace_Plot("\tAve", obj.getUseRate());
          }
       }
   }

   /**
    * 【内部クラス】getDRRInfo()(内部クラス，MonitorInfoCollection)をチェックし、原因を出力
    * @param coll
    */
   private void printTrace_DRRInfo(MonitorInfoCollection coll) {
       // The same layout as the physical DRR printer, applied to HIHsmDRRUseRate elements.
       int cnt = coll.size();
       putLog("\t count : " + cnt);

       HIHsmDRRUseRate obj = null;
       for (int ii=0; ii<cnt; ii++) {
          obj = (HIHsmDRRUseRate)coll.get(ii);

          putLog("\t index = " + ii
                      + ", DkaCluster = " + obj.getCluster()
                      + ", DkaNumber = " + obj.getDka()
                      + ", DrrNumber = " + obj.getDrr()
                      + ", " + toStringBaseInfo(obj));

          // パフォーマンス・データ
          if (obj.getSize() > 0) {
              printTrace_Plot("\tAve", obj.getUseRate());
          }
       }
   }

   /**
    * 【内部クラス】getPhysicalCHA_CSWInfo()(内部クラス，MonitorInfoCollection)をチェックし、原因を出力
    * @param coll
    */
   private void printTrace_PhyCHA_CSWInfo(MonitorInfoCollection coll) {
      // CSW-pair results name their clusters explicitly, getChaCluster and getCswCluster, unlike
      // the CHP and DKP results.
      int cnt = coll.size();
      putLog("\t count : " + cnt);

       HIHsmPhysicalCHA_CSWUseRate obj = null;
       for (int ii=0; ii<cnt; ii++) {
           obj = (HIHsmPhysicalCHA_CSWUseRate)coll.get(ii);

           putLog("\t index = " + ii
                           + ", ChaCluster = " + obj.getChaCluster()
                           + ", ChaNumber = " + obj.getCha()
                           + ", CswCluster = " + obj.getCswCluster()
                           + ", CswNumber = " + obj.getCsw()
                           + ", " + toStringBaseInfo(obj));

           // パフォーマンス・データ
           if (obj.getSize() > 0) {
               printTrace_Plot("\tAve", obj.getUseRate());
           }
       }
    }

   /**
    * 【内部クラス】getPhysicalDKA_CSWInfo()(内部クラス，MonitorInfoCollection)をチェックし、原因を出力
    * @param coll
    */
   private void printTrace_PhyDKA_CSWInfo(MonitorInfoCollection coll) {
       // The DKA side of the CSW pair has the same layout, with DKA cluster and number first.
       int cnt = coll.size();
       putLog("\t count : " + cnt);

       HIHsmPhysicalDKA_CSWUseRate obj = null;
       for (int ii=0; ii<cnt; ii++) {
           obj = (HIHsmPhysicalDKA_CSWUseRate)coll.get(ii);

           putLog("\t index = " + ii
                           + ", DkaCluster = " + obj.getDkaCluster()
                           + ", DkaNumber = " + obj.getDka()
                           + ", CswCluster = " + obj.getCswCluster()
                           + ", CswNumber = " + obj.getCsw()
                           + ", " + toStringBaseInfo(obj));

           // パフォーマンス・データ
           if (obj.getSize() > 0) {
               printTrace_Plot("\tAve", obj.getUseRate());
           }
       }
    }

   /**
    * 【内部クラス】getCHA_CSWInfo()(内部クラス，MonitorInfoCollection)をチェックし、原因を出力
    * @param coll
    */
   private void printTrace_CHA_CSWInfo(MonitorInfoCollection coll) {
       // The non-physical CHA_CSW result prints the same five-part line as the physical one.
       int cnt = coll.size();
       putLog("\t count : " + cnt);

       HIHsmCHA_CSWUseRate obj = null;
       for (int ii=0; ii<cnt; ii++) {
           obj = (HIHsmCHA_CSWUseRate)coll.get(ii);

           putLog("\t index = " + ii
                           + ", ChaCluster = " + obj.getChaCluster()
                           + ", ChaNumber = " + obj.getCha()
                           + ", CswCluster = " + obj.getCswCluster()
                           + ", CswNumber = " + obj.getCsw()
                           + ", " + toStringBaseInfo(obj));

           // パフォーマンス・データ
           if (obj.getSize() > 0) {
               printTrace_Plot("\tAve", obj.getUseRate());
           }
       }
   }

   /**
    * 【内部クラス】getDKA_CSWInfo()(内部クラス，MonitorInfoCollection)をチェックし、原因を出力
    * @param coll
    */
   private void printTrace_DKA_CSWInfo(MonitorInfoCollection coll) {
       // The non-physical DKA_CSW result mirrors the physical DKA_CSW printer.
       int cnt = coll.size();
       putLog("\t count : " + cnt);

       HIHsmDKA_CSWUseRate obj = null;
       for (int ii=0; ii<cnt; ii++) {
           obj = (HIHsmDKA_CSWUseRate)coll.get(ii);

           putLog("\t index = " + ii
                           + ", DkaCluster = " + obj.getDkaCluster()
                           + ", DkaNumber = " + obj.getDka()
                           + ", CswCluster = " + obj.getCswCluster()
                           + ", CswNumber = " + obj.getCsw()
                           + ", " + toStringBaseInfo(obj));

           // パフォーマンス・データ
           if (obj.getSize() > 0) {
               printTrace_Plot("\tAve", obj.getUseRate());
           }
       }
    }

   /**
    * 【内部クラス】getPhysicalCHA_SMInfo()(内部クラス，MonitorInfoCollection)をチェックし、原因を出力
    * @param coll
    */
   private void printTrace_PhyCHA_SMInfo(MonitorInfoCollection coll) {
       // In the result lines the SM value appears under SmNumber, unlike the argument lines, which
       // label it count.
       int cnt = coll.size();
       putLog("\t count : " + cnt);

       HIHsmPhysicalCHA_SMUseRate obj = null;
       for (int ii=0; ii<cnt; ii++) {
           obj = (HIHsmPhysicalCHA_SMUseRate)coll.get(ii);

           putLog("\t index = " + ii
                           + ", ChaCluster = " + obj.getChaCluster()
                           + ", ChaNumber = " + obj.getCha()
                           + ", SmCluster = " + obj.getSmCluster()
                           + ", SmNumber = " + obj.getSm()
                           + ", " + toStringBaseInfo(obj));

           // パフォーマンス・データ
           if (obj.getSize() > 0) {
               printTrace_Plot("\tAve", obj.getUseRate());
           }
       }
    }

   /**
    * 【内部クラス】getPhysicalDKA_SMInfo()(内部クラス，MonitorInfoCollection)をチェックし、原因を出力
    * @param coll
    */
   private void printTrace_PhyDKA_SMInfo(MonitorInfoCollection coll) {
       // The DKA counterpart of the physical CHA_SM result printer.
       int cnt = coll.size();
       putLog("\t count : " + cnt);

       HIHsmPhysicalDKA_SMUseRate obj = null;
       for (int ii=0; ii<cnt; ii++) {
           obj = (HIHsmPhysicalDKA_SMUseRate)coll.get(ii);

           putLog("\t index = " + ii
                           + ", DkaCluster = " + obj.getDkaCluster()
                           + ", DkaNumber = " + obj.getDka()
                           + ", SmCluster = " + obj.getSmCluster()
                           + ", SmNumber = " + obj.getSm()
                           + ", " + toStringBaseInfo(obj));

           // パフォーマンス・データ
           if (obj.getSize() > 0) {
               printTrace_Plot("\tAve", obj.getUseRate());
           }
       }
    }

   /**
    * 【内部クラス】getCHA_SMInfo()(内部クラス，MonitorInfoCollection)をチェックし、原因を出力
    * @param coll
    */
   private void printTrace_CHA_SMInfo(MonitorInfoCollection coll) {
       // Same fields as the physical CHA_SM result, for HIHsmCHA_SMUseRate elements.
       int cnt = coll.size();
       putLog("\t count : " + cnt);

       HIHsmCHA_SMUseRate obj = null;
       for (int ii=0; ii<cnt; ii++) {
           obj = (HIHsmCHA_SMUseRate)coll.get(ii);

           putLog("\t index = " + ii
                           + ", ChaCluster = " + obj.getChaCluster()
                           + ", ChaNumber = " + obj.getCha()
                           + ", SmCluster = " + obj.getSmCluster()
                           + ", SmNumber = " + obj.getSm()
                           + ", " + toStringBaseInfo(obj));

           // パフォーマンス・データ
           if (obj.getSize() > 0) {
               printTrace_Plot("\tAve", obj.getUseRate());
           }
       }
    }

   /**
    * 【内部クラス】getDKA_SMInfo()(内部クラス，MonitorInfoCollection)をチェックし、原因を出力
    * @param coll
    */
   private void printTrace_DKA_SMInfo(MonitorInfoCollection coll) {
       // Same fields as the physical DKA_SM result, for HIHsmDKA_SMUseRate elements.
       int cnt = coll.size();
       putLog("\t count : " + cnt);

       HIHsmDKA_SMUseRate obj = null;
       for (int ii=0; ii<cnt; ii++) {
           obj = (HIHsmDKA_SMUseRate)coll.get(ii);

           putLog("\t index = " + ii
                           + ", DkaCluster = " + obj.getDkaCluster()
                           + ", DkaNumber = " + obj.getDka()
                           + ", SmCluster = " + obj.getSmCluster()
                           + ", SmNumber = " + obj.getSm()
                           + ", " + toStringBaseInfo(obj));

           // パフォーマンス・データ
           if (obj.getSize() > 0) {
               printTrace_Plot("\tAve", obj.getUseRate());
           }
        }
     }

   /**
    * 【内部クラス】getPhysicalCSW_CacheInfo()(内部クラス，MonitorInfoCollection)をチェックし、原因を出力
    * @param coll
    */
   private void printTrace_PhyCSW_CacheInfo(MonitorInfoCollection coll) {
       // Each line pairs CSW and cache identifiers with the base totals. The physical version
       // labels its series Ave.
       int cnt = coll.size();
       putLog("\t count : " + cnt);

       HIHsmPhysicalCSW_CacheUseRate obj = null;
       for (int ii=0; ii<cnt; ii++) {
          obj = (HIHsmPhysicalCSW_CacheUseRate)coll.get(ii);

          putLog("\t index = " + ii
                          + ", CswCluster = " + obj.getCswCluster()
                          + ", CswNumber = " + obj.getCsw()
                          + ", CacheCluster = " + obj.getCacheCluster()
                          + ", CacheNumber = " + obj.getCache()
                          + ", " + toStringBaseInfo(obj));

          // パフォーマンス・データ
          if (obj.getSize() > 0) {
              printTrace_Plot("\tAve", obj.getUseRate());
          }
       }
    }

   /**
    * 【内部クラス】getCSW_CacheInfo()(内部クラス，MonitorInfoCollection)をチェックし、原因を出力
    * @param coll
    */
   private void printTrace_CSW_CacheInfo(MonitorInfoCollection coll) {
       int cnt = coll.size();
       putLog("\t count : " + cnt);

       HIHsmCSW_CacheUseRate obj = null;
       for (int ii=0; ii<cnt; ii++) {
          obj = (HIHsmCSW_CacheUseRate)coll.get(ii);

          putLog("\t index = " + ii
                          + ", CswCluster = " + obj.getCswCluster()
                          + ", CswNumber = " + obj.getCsw()
                          + ", CacheCluster = " + obj.getCacheCluster()
                          + ", CacheNumber = " + obj.getCache()
                          + ", " + toStringBaseInfo(obj));

          // パフォーマンス・データ
          if (obj.getSize() > 0) {
              // The non-physical CSW_Cache series is labelled Write Pending rather than Ave,
              // although both come from getUseRate().
              printTrace_Plot("\tWrite Pending", obj.getUseRate());
          }
       }
    }

   /**
    * 【内部クラス】getPhysicalCacheInfo()(内部クラス，MonitorInfoCollection)をチェックし、原因を出力
    * @param coll
    */
   private void printTrace_CacheInfo(MonitorInfoCollection coll) {
       int cnt = coll.size();
       putLog("\t count : " + cnt);

       HIHsmPhysicalCacheUseRate obj = null;
       for (int ii=0; ii<cnt; ii++) {
           obj = (HIHsmPhysicalCacheUseRate)coll.get(ii);

           // Cache results have no identifiers on the index line. Two cache usage totals precede
           // the base totals, so elements are told apart only by their index.
           putLog("\t index = " + ii
                           + ", Usage_Ave = " + obj.getTotalCacheAverage()
                           + ", Usage_Max = " + obj.getTotalCacheMax()
                           + ", " + toStringBaseInfo(obj));

           // パフォーマンス・データ
           if (obj.getSize() > 0) {
               // This type prints two series: getUseRate under "Write Pending" and getCacheUseRate
               // under "Ave".
               printTrace_Plot("\tWrite Pending", obj.getUseRate());
               printTrace_Plot("\tAve", obj.getCacheUseRate());
           }
       }
    }

   /**
    * 【内部クラス】getWriteInfo()(内部クラス，MonitorInfoCollection)をチェックし、原因を出力
    * @param coll
    */
   private void printTrace_WriteInfo(MonitorInfoCollection coll) {
       int cnt = coll.size();
       putLog("\t count : " + cnt);

       HIHsmWritePendingRate obj = null;
       for (int ii=0; ii<cnt; ii++) {
          obj = (HIHsmWritePendingRate)coll.get(ii);

          // Write-pending results print only the index and the base totals, followed by one series
          // when samples exist.
          putLog("\t index = " + ii
                          + ", " + toStringBaseInfo(obj));

          // パフォーマンス・データ
          if (obj.getSize() > 0) {
              printTrace_Plot("\tWrite Pending", obj.getUseRate());
          }
       }
    }

   /**
    * 【内部クラス】getPGAbilityInfo()(内部クラス，MonitorInfoCollection)をチェックし、原因を出力
    * @param coll
    */
   private void printTrace_PGAbilityInfo(MonitorInfoCollection coll) {
       // The ability printers log seven main series and fifteen detail series per element. They
       // are printed even when empty, because no getSize() check guards them.
       int cnt = coll.size();
       putLog("\t count : " + cnt);

       LDEVMonitorPGAbility obj = null;
       for (int ii=0; ii<cnt; ii++) {
           obj = (LDEVMonitorPGAbility)coll.get(ii);

           // The value labelled FB4 comes from getDG().
           putLog("\t index = " + ii
                        + ", FB4 = " + obj.getDG()
                        + ", PG = " + obj.getPG()
                        + ", " + toStringBaseInfo(obj));

           // パフォーマンス・データ
           printTrace_Plot("\tIO Rate", obj.getIOPerSec());
           // Each printTrace_Plot call logs one line, so each element contributes 22 series lines
           // plus the Detail marker.
           printTrace_Plot("\tRead", obj.getReadIOPerSec());
           printTrace_Plot("\tWrite", obj.getWriteIOPerSec());
           printTrace_Plot("\tRead Hit", obj.getReadHit());
           printTrace_Plot("\tWrite Hit", obj.getWriteHit());
           printTrace_Plot("\tBack Transfer", obj.getDataTransCtoD());
           printTrace_Plot("\tTrance.Rate", obj.getTransRate());

           // 【Detail】
           putLog("\t\t*** Detail ***");
           // The detail series come in groups of three, sequential, random and CFW, for IO, read,
           // write, read hit and write hit.
           printTrace_Plot("\tIO_Seq", obj.getIORateSeq());
           printTrace_Plot("\tIO_Rnd", obj.getIORateRnd());
           printTrace_Plot("\tIO_CFW", obj.getIORateCFW());

           printTrace_Plot("\tRead_Seq", obj.getReadSeq());
           printTrace_Plot("\tRead_Rnd", obj.getReadRnd());
           printTrace_Plot("\tRead_CFW", obj.getReadCFW());

           printTrace_Plot("\tWrite_Seq", obj.getWriteSeq());
           printTrace_Plot("\tWrite_Rnd", obj.getWriteRnd());
           printTrace_Plot("\tWrite_CFW", obj.getWriteCFW());

           printTrace_Plot("\tReadHit_Seq", obj.getReadHitSeq());
           printTrace_Plot("\tReadHit_Rnd", obj.getReadHitRnd());
           printTrace_Plot("\tReadHit_CFW", obj.getReadHitCFW());

           printTrace_Plot("\tWriteHit_Seq", obj.getWriteHitSeq());
           printTrace_Plot("\tWriteHit_Rnd", obj.getWriteHitRnd());
           printTrace_Plot("\tWriteHit_CFW", obj.getWriteHitCFW());

           // The back-transfer series end the element's block: one C2D series, then the sequential
           // and random D2C series.
           printTrace_Plot("\tC2D", obj.getBackTransCtoD());
           printTrace_Plot("\tD2C_Seq", obj.getBackTransDtoCSeq());
           printTrace_Plot("\tD2C_Rnd", obj.getBackTransDtoCRnd());
       }
   }

   /**
    * 【内部クラス】getLDEVAbilityInfo()(内部クラス，MonitorInfoCollection)をチェックし、原因を出力
    * @param coll
    */
   private void printTrace_LDEVAbilityInfo(MonitorInfoCollection coll) {
       // The LDEV ability printer logs the same series as the PG ability printer, keyed by CU and
       // LDEV.
       int cnt = coll.size();
       putLog("\t count : " + cnt);

       LDEVMonitorLDEVAbility obj = null;
       for (int ii=0; ii<cnt; ii++) {
           obj = (LDEVMonitorLDEVAbility)coll.get(ii);

           putLog("\t index = " + ii
                        + ", CU = " + obj.getCu()
                        + ", LDEV = " + obj.getLdev()
                        + ", " + toStringBaseInfo(obj));

           // パフォーマンス・データ
           printTrace_Plot("\tIO Rate", obj.getIOPerSec());
           printTrace_Plot("\tRead", obj.getReadIOPerSec());
           printTrace_Plot("\tWrite", obj.getWriteIOPerSec());
           // Here Trance.Rate is the fourth main series. In the PG ability printer it is the last,
           // so the two blocks are not in the same order.
           printTrace_Plot("\tTrance.Rate", obj.getTransRate());
           printTrace_Plot("\tRead Hit", obj.getReadHit());
           printTrace_Plot("\tWrite Hit", obj.getWriteHit());
           printTrace_Plot("\tBack Transfer", obj.getDataTransCtoD());

           // 【Detail】
           putLog("\t\t*** Detail ***");
           printTrace_Plot("\tIO_Seq", obj.getIORateSeq());
           printTrace_Plot("\tIO_Rnd", obj.getIORateRnd());
           printTrace_Plot("\tIO_CFW", obj.getIORateCFW());

           printTrace_Plot("\tRead_Seq", obj.getReadSeq());
           printTrace_Plot("\tRead_Rnd", obj.getReadRnd());
           printTrace_Plot("\tRead_CFW", obj.getReadCFW());

           printTrace_Plot("\tWrite_Seq", obj.getWriteSeq());
           printTrace_Plot("\tWrite_Rnd", obj.getWriteRnd());
           printTrace_Plot("\tWrite_CFW", obj.getWriteCFW());

           printTrace_Plot("\tReadHit_Seq", obj.getReadHitSeq());
           printTrace_Plot("\tReadHit_Rnd", obj.getReadHitRnd());
           printTrace_Plot("\tReadHit_CFW", obj.getReadHitCFW());

           printTrace_Plot("\tWriteHit_Seq", obj.getWriteHitSeq());
           printTrace_Plot("\tWriteHit_Rnd", obj.getWriteHitRnd());
           printTrace_Plot("\tWriteHit_CFW", obj.getWriteHitCFW());

           printTrace_Plot("\tC2D", obj.getBackTransCtoD());
           printTrace_Plot("\tD2C_Seq", obj.getBackTransDtoCSeq());
           printTrace_Plot("\tD2C_Rnd", obj.getBackTransDtoCRnd());
        }
    }



    /**
     * 【内部クラス】Dataをチェック
     * @param inf
     */
    private void printTrace(HIHsmCHACSWCompositionInfo inf) {
        // The composition printers write straight to standard output rather than through putLog,
        // so they never touch supplier. The loop reads index ii from the composite and from both
        // component infos, so each must hold at least getSize() entries.
        int size = inf.getSize();
        System.out.println("HIHsmCHACHPCompositionInfo size = " + size);
        // The two component infos are fetched once and then indexed inside the loop with the same
        // ii as the composite.
        HIHsmCHACompositionInfo cha = inf.getCha();
        HIHsmCSWCompositionInfo csw = inf.getCsw();
        // Each index produces two lines, the CHA line and then the CSW line, so a size of 3 prints
        // seven lines including the size line.
        for (int ii=0; ii<size; ii++) {
            System.out.println("\t ChaCluster = " + inf.getChaCluster(ii)
                   + ", ChaNumber = " + cha.getNumber(ii)
                   + ", ChaName = " + cha.getName(ii));
            System.out.println("\t CswCluster = " + inf.getCswCluster(ii)
                   + ", CswNumber = " + csw.getNumber(ii)
                   + ", CswName = " + csw.getName(ii));
        }
    }

  /**
    * 【内部クラス】Dataをチェック
    * @param inf
    */
   private void printTrace(HIHsmDKACSWCompositionInfo inf) {
       // As above, output bypasses putLog, and both component infos are indexed up to getSize()-1.
       int size = inf.getSize();
       System.out.println("HIHsmDKACSWCompositionInfo size = " + size);
       // Same two-line-per-index layout as the CHA_CSW composition, with the DKA line first.
       HIHsmDKACompositionInfo dka = inf.getDka();
       HIHsmCSWCompositionInfo csw = inf.getCsw();
       for (int ii=0; ii<size; ii++) {
        System.out.println("\t DkaCluster = " + inf.getDkaCluster(ii)
                + ", DkaNumber = " + dka.getNumber(ii)
                   + ", DkaName = " + dka.getName(ii));
        System.out.println("\t CswCluster = " + inf.getCswCluster(ii)
                + ", CswNumber = " + csw.getNumber(ii)
                + ", CswName = " + csw.getName(ii));
       }
   }

   /**
    * 【内部クラス】Dataをチェック
    * @param inf
    */
   private void printTrace(HIHsmCHASMCompositionInfo inf) {
       // Output bypasses putLog. The SM lines carry no cluster value, only the number and the
       // name.
       int size = inf.getSize();
       System.out.println("HIHsmCHASMCompositionInfo size = " + size);
       HIHsmCHACompositionInfo cha = inf.getCha();
       HIHsmSMCompositionInfo sm = inf.getSm();
       for (int ii=0; ii<size; ii++) {
          System.out.println("\t ChaCluster = " + inf.getChaCluster(ii)
                     + ", ChaNumber = " + cha.getNumber(ii)
                 + ", ChaName = " + cha.getName(ii));
          System.out.println("\t SmNumber = " + sm.getNumber(ii)
                     + ", SmName = " + sm.getName(ii));
       }
   }

   /**
    * 【内部クラス】Dataをチェック
    * @param inf
    */
   private void printTrace(HIHsmDKASMCompositionInfo inf) {
       int size = inf.getSize();
       // Like the CHA_SM composition, the SM line has only a number and a name.
       System.out.println("HIHsmDKASMCompositionInfo size = " + size);
       HIHsmDKACompositionInfo dka = inf.getDka();
       HIHsmSMCompositionInfo sm = inf.getSm();
       for (int ii=0; ii<size; ii++) {
          System.out.println("\t DkaCluster = " + inf.getDkaCluster(ii)
                     + ", DkaNumber = " + dka.getNumber(ii)
                     + ", DkaName = " + dka.getName(ii));
          System.out.println("\t SmNumber = " + sm.getNumber(ii)
                     + ", SmName = " + sm.getName(ii));
       }
   }

   /**
    * 【内部クラス】Dataをチェック
    * @param inf
    */
   private void printTrace(HIHsmCSWCacheCompositionInfo inf) {
       int size = inf.getSize();
       // Here both lines carry a cluster value, read from the composite for the CSW and for the
       // cache.
       System.out.println("HIHsmCSWCacheCompositionInfo size = " + size);
       HIHsmCSWCompositionInfo csw = inf.getCsw();
       HIHsmCacheCompositionInfo cache = inf.getCache();
       for (int ii=0; ii<size; ii++) {
        System.out.println("\t CswCluster = " + inf.getCswCluster(ii)
                            + ", CswNumber = " + csw.getNumber(ii)
                            + ", CswName = " + csw.getName(ii));
        System.out.println("\t CacheCluster = " + inf.getCacheCluster(ii)
                            + ", CacheNumber = " + cache.getNumber(ii)
                            + ", CacheName = " + cache.getName(ii));
       }
   }


    /**
     * supplier is dereferenced on every call, so a tracer built with a null supplier throws
     * NullPointerException on the first line it logs. Output always goes to standard output,
     * whatever getDataControl returns.
     */
    private void putLog(String str) {
        if (supplier.getDataControl() != null) {
        }
        // One println per call. A string with embedded line breaks, as printTrace_MonTerm builds,
        // spans several output lines.
        System.out.println(str);
    }



    /**
     * LDEVトレース
     * @param infoss RJDataFB4PGCULDEVのリスト
     */
    public void printLogLdev(ArrayList infoss) {
        // This line is written directly to standard output, not through putLog.
        System.out.println("RJDataFB4PGCULDEV");
        StringBuffer sb = null;
        sb = new StringBuffer();
        // A null list still gets the first header line printed, then throws NullPointerException
        // here before anything reaches putLog.
        sb.append("RJDataFB4PGCULDEV size = " + infoss.size());
        putLog(sb.toString());

        // The list is raw, so every element must be an RJDataFB4PGCULDEV or the cast throws, after
        // the earlier entries are already printed. An empty list prints only the two header lines.
        Iterator curLdev = infoss.iterator();
        while (curLdev.hasNext()) {
            // A fresh buffer for each entry keeps every line to a single CU/LDEV pair. Reusing the
            // buffer would repeat all earlier entries on each new line.
            sb = new StringBuffer();
            RJDataFB4PGCULDEV culdev = (RJDataFB4PGCULDEV)curLdev.next();
            sb.append("\t CU = " + culdev.getCU() + ", LDEV = " + culdev.getLDEV());
            putLog(sb.toString());
        }
    }


   /**
    * PG情報取得
    * @param fb4 FB4
    * @param pg PG
    * @param obj 取得したPG情報
    */
    public void printLog(int fb4, int pg, RJDataFB4PGInf obj) {
        StringBuffer sb = new StringBuffer();
        // The lookup keys are logged first, so a failed lookup still shows which FB4 and PG were
        // requested.
        sb.append("getPGInfo (FB4 = " + fb4 + ", PG = " + pg + ")");
        // A null result is still logged, because string concatenation renders it as "null".
        if (obj != null) {
            // A non-null result starts on a new line beginning with a tab, while a null result
            // stays on the lookup line.
            sb.append("\n\t, result=[RJDataFB4PGInf" +
                " RaidLevel = " + obj.getRaidLevel() +
                ", DriveType = " + obj.getType() +
                ", HDD = " + obj.getHDD() +
                ", CLPR# = " + obj.getClprNo() +
                ", CLPRName = " + obj.getClprName() +
                ", Reserved = " + obj.getReservedVol() +
                ", Total = " + obj.getLDEVCnt() + "]");
        } else {
            // For example FB4 1, PG 2 and a null result log getPGInfo (FB4 = 1, PG = 2),
            // result=[RJDataFB4PGInf = null] as one line.
            sb.append(", result=[RJDataFB4PGInf = " + obj + "]");
        }
        putLog(sb.toString());
    }


    /**
     * LDEV情報取得
     * @param cu CU
     * @param ldevId LDEVID
     * @param obj 取得したLDEV情報
     */
    public void printLog(int cu, int ldevId, RJDataLDEV obj) {
        StringBuffer sb = new StringBuffer();
        // The lookup keys are logged first, so a null result still shows which CU and LDEV were
        // requested.
        sb.append("getCULDEVtoLDEV (CU = " + cu + ", LDEV = " + ldevId + ")");
        // A null result is logged as "null" rather than skipped.
        if (obj != null) {
            // Capacity is read through getSize_long, and the RAID level is printed last.
            sb.append("\n\t, result=[RJDataLDEV" +
                " Emulation = " + obj.getEmulation() +
                ", FB4 = " + obj.getFB4() +
                ", PG = " + obj.getParityGroup() +
                ", CLPR# = " + obj.getClprNo() +
                ", CLPRName = " + obj.getClprName() +
                ", Capacity = " + obj.getSize_long() +
                ", RAID = " + obj.getRAIDLevel() + "]");
        } else {
            // For example CU 0, LDEV 5 and a null result log getCULDEVtoLDEV (CU = 0, LDEV = 5),
            // result=[RJDataLDEV = null].
            sb.append(", result=[RJDataLDEV = " + obj + "]");
        }
        putLog(sb.toString());
    }

    /**
     * 内部クラス<P>
     * クラス名で引き当てたトレース処理を呼び出すための、ベースクラス。
     * </P>
     */
    protected class Function {
        /**
         * Both overloads do nothing by default, so a row overrides only the side it traces and the
         * other side prints nothing beyond the header and footer. This is an inner class, so every
         * table entry is bound to its tracer instance and can call its private printers.
         */
        public void actionPerformed(MonArg args) {};
        /**
         * Rows override this for the result side. printLog(MonitorInfo) always passes its original
         * argument here, never the element used for the lookup.
         */
        public void actionPerformed(MonitorInfo info) {};
    }
}
