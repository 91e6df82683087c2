package lanvivan.client.exdevice;

/**. 静的なインターフェースです。

**/
public interface Stable {
}
