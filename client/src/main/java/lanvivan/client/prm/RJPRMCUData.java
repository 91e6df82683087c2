/*
 * Holds one CU value, a change flag set at construction, and a GLPR that defaults to -1 and is
 * read and written without checks.
 */
package lanvivan.client.prm;

import java.io.Serializable;

class RJPRMCUData implements Serializable {
   boolean bChange = false;
   Integer cu;
   int m_Glpr = -1;

   RJPRMCUData(Integer cu) {
      this.cu = cu;
   }

   RJPRMCUData(Integer cu, boolean change) {
      this(cu);
      this.bChange = change;
   }

   int getGlpr() {
      return this.m_Glpr;
   }

   void setGlpr(int glpr) {
      this.m_Glpr = glpr;
   }

   Integer getCU() {
      return this.cu;
   }

   boolean isModified() {
      return this.bChange;
   }
}
