package lanvivan.client.data;

/**
 * ShadowImage のペアデータ(RJDataPair・RJDataPairCU・RJDataPairLDEV)の共通の型。
 */
public interface RJDataMrcfMacro {
}
