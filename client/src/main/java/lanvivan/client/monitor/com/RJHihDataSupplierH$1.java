/*
 * An empty package-private class that declares no fields, constructors or methods.
 */
package lanvivan.client.monitor.com;

class RJHihDataSupplierH$1
{

}
