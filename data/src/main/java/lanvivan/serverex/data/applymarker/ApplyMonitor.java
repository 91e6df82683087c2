package lanvivan.serverex.data.applymarker;

import java.io.Serializable;

/**
 * Marks a setting that the monitor functions apply (setHIHSMData).
 */
public interface ApplyMonitor extends Serializable {
}
