/*
 * Has no fields or methods; only its type, an ApplyMonitor, is carried.
 */
package lanvivan.serverex.arg.monitor;

import lanvivan.serverex.data.applymarker.ApplyMonitor;

public class HIHsmSetDeleteMigrationHistoryInfo implements ApplyMonitor {
}
