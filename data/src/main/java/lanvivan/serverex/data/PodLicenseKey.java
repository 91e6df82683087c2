/*
 * Empty Serializable base type extended by both key-check types; PodsetInstall holds an array of
 * it.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class PodLicenseKey implements Serializable {
}
