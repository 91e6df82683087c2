/*
 * Runnable that, when run, calls showPanel(true) on its ThreadApply's m_parent.
 */
package lanvivan.client.prm;

class RJPRMBasePanel$43 implements Runnable {
   private final RJPRMBasePanel.ThreadApply this$1;

   RJPRMBasePanel$43(RJPRMBasePanel.ThreadApply apply) {
      this.this$1 = apply;
   }

   public void run() {
      this.this$1.m_parent.showPanel(true);
   }
}
