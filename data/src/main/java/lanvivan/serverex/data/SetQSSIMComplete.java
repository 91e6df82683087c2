/*
 * Serializable class with no fields or methods, so instances carry no data.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class SetQSSIMComplete implements Serializable {
}
