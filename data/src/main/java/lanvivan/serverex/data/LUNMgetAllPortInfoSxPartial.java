/*
 * Empty serializable base of LUNMgetAllPortInfoSx, with no fields or methods.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class LUNMgetAllPortInfoSxPartial implements Serializable {
}
