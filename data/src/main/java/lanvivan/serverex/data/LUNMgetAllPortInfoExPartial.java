/*
 * Empty serializable base of LUNMgetAllPortInfoEx, contributing no fields or methods.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class LUNMgetAllPortInfoExPartial implements Serializable {
}
