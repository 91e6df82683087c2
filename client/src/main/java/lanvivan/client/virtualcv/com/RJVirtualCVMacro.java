package lanvivan.client.virtualcv.com;

/**
 * Constants shared by the virtual volume classes.
 */
public interface RJVirtualCVMacro {
}
