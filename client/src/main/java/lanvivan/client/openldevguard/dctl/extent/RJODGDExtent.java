/*
 * Declares the operations of an extent: binding it to an LBA range through a manager and releasing
 * it, reading and setting the guard and term with their old values, reading and controlling
 * shredding, and reporting change flags.
 */
package lanvivan.client.openldevguard.dctl.extent;

interface RJODGDExtent{
  boolean setExtent(RJODGDLbaManager lbaManager);
  boolean releaseExtent();
  boolean setGuard(byte state);
  byte getGuard();
  byte getOldGuard();
  long getLbaStart();
  long getLbaEnd();
  long getCapacity();
  
  boolean setTerm(int term);
  int getTerm();
  int getOldTerm();
  
  byte getShredState();
  byte getShredProgress();
  byte getShredPattern();
  
  boolean cancelShred();
  boolean startShred();
  
  boolean isModify();
  boolean isModifyGuard();
  boolean isModifyTerm();
  boolean isSetExtent();
  boolean isRelease();
}
