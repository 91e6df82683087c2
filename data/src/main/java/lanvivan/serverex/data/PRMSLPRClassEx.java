/*
 * Subclass of PRMSLPRClass that adds nothing; it serves as the parent of PRMSLPRClassGx.
 */
package lanvivan.serverex.data;

public class PRMSLPRClassEx extends PRMSLPRClass {
}
