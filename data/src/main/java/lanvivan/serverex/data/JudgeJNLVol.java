/*
 * Serializable class with no fields or methods; only its type identifies an instance.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class JudgeJNLVol implements Serializable {
}
