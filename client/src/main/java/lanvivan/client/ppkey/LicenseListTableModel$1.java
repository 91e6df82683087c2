/*
 * Declares an empty package-private class with no fields or methods.
 */
package lanvivan.client.ppkey;

class LicenseListTableModel$1
{
}
