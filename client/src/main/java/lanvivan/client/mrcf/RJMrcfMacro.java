package lanvivan.client.mrcf;

/**
 * MRCF(ShadowImage) 画面共通の定数定義
 */
public interface RJMrcfMacro {
}
