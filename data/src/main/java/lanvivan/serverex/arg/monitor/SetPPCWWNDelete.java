/*
 * Has no fields or methods; only its type is carried.
 */
package lanvivan.serverex.arg.monitor;

import java.io.Serializable;

public class SetPPCWWNDelete implements Serializable {
}
