/*
 * A tree node type that behaves exactly like NeutralTreeNode; only its class tells it apart.
 */
package lanvivan.client.exdevice.luoperation;

/**
 * 自装置全体(ドメイン)を表すツリーノードです。
 * 再取得に失敗した後に選択され、詳細表示をニュートラルに戻します。
 */
public class ExternalDomainTreeNode extends NeutralTreeNode {

  public ExternalDomainTreeNode(Object userObject) {
    super(userObject);
  }
}
