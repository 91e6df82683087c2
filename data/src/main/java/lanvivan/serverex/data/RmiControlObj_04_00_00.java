package lanvivan.serverex.data;

/**
 * Remote control object as of 04-00-00; it adds no method.
 */
public interface RmiControlObj_04_00_00 extends RmiControlObj {
}
