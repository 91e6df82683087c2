/*
 * Tracks one CLPR under edit: setters change a working clone of the server object while the
 * original is kept for comparison, and disks sit in a list sorted by DG then PG. The constructor
 * loads disks through putDisk, each with a GLPR from calcDiskGlpr. Later edits go through addDisk
 * and removeDisk, which record net additions in nDiskAdded and removed originals in
 * alDiskAddressDeleted. isModified reads both the field comparisons and that bookkeeping, and
 * getApplyData builds the object to send back from the working copy and the current list.
 */
package lanvivan.client.prm;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;

import lanvivan.client.data.RJDataCVS;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataFB4PG;
import lanvivan.client.data.RJDataFB4PGInf;
import lanvivan.client.data.RJDataPGDetailInf;
import lanvivan.serverex.data.PRMCLPRClass;
import lanvivan.serverex.data.PRMCLPRClassGx;
import lanvivan.serverex.data.PRMDiskAddress;

public class RJPRMCLPRData implements Cloneable, Serializable {
   /**
    * Working copy that every setter writes to.
    */
   Object objInit = null;
   /**
    * Object passed to the constructor, which each isModified method compares against.
    */
   Object objInit0 = null;
   boolean bParentChange = false;
   /**
    * RJPRMDiskAddress entries in ascending DG, then PG, order, with no pair listed twice.
    */
   ArrayList alDiskAddress = new ArrayList();
   /**
    * Original disks removed during the edit; adding one back takes it off this list instead of
    * counting an addition.
    */
   ArrayList alDiskAddressDeleted = new ArrayList();
   /**
    * Net number of disks added during the edit.
    */
   int nDiskAdded = 0;
   /**
    * Shared GLPR: -1 until a disk supplies one, -2 when disks disagree or GLPR is not in use,
    * otherwise the common value.
    */
   private int m_Glpr = -1;
   /**
    * True when the CLPR was built with GLPR not in use, so removeDisk keeps the -2 state.
    */
   private transient boolean m_GlprNotUsed = false;

   public RJPRMCLPRData() {
   }

   /**
    * The given object becomes the baseline and its clone the working copy. When useGlpr is set and
    * the object is valid, GLPR starts at -1 so the first disk seeds it; otherwise it is -2, which
    * addDisk and removeDisk then keep.
    */
   public RJPRMCLPRData(PRMCLPRClassGx initial, boolean parentChange, boolean useGlpr, RJDataControl control) {
      this.bParentChange = parentChange;
      PRMCLPRClassGx copy = (PRMCLPRClassGx)initial.clone();
      this.objInit0 = initial;
      this.objInit = copy;
      if (useGlpr && initial.isValid()) {
         this.m_Glpr = -1;
      } else {
         this.m_Glpr = -2;
         this.m_GlprNotUsed = true;
      }

      int length;
      int index;
      PRMDiskAddress address;
      if (copy.prmDiskAddress != null) {
         length = copy.prmDiskAddress.length;

         for(index = 0; index < length; ++index) {
            address = copy.prmDiskAddress[index];
            this.putDisk(address, this.calcDiskGlpr(control, address));
         }
      }

   }

   /**
    * ID 0 always reports -1 and setGlpr ignores it, so such a CLPR never shows a shared GLPR.
    */
   int getGlpr() {
      int id = this.getID();
      return id == 0 ? -1 : this.m_Glpr;
   }

   void setGlpr(int glpr) {
      if (this.getID() != 0) {
         this.m_Glpr = glpr;
      }

   }

   /**
    * The lists become new ArrayLists that share their disk entries with this object, while both
    * CLPR objects go through their own clone.
    */
   public Object clone() {
      try {
         RJPRMCLPRData data = (RJPRMCLPRData)super.clone();
         data.alDiskAddress = (ArrayList)this.alDiskAddress.clone();
         data.alDiskAddressDeleted = (ArrayList)this.alDiskAddressDeleted.clone();
         data.objInit = ((PRMCLPRClass)this.objInit).clone();
         data.objInit0 = ((PRMCLPRClass)this.objInit0).clone();
         return data;
      } catch (CloneNotSupportedException e) {
         return null;
      }
   }

   public PRMCLPRClass getCLPR() {
      return (PRMCLPRClass)this.objInit;
   }

   public int getID() {
      return ((PRMCLPRClass)this.objInit).nID;
   }

   public String getName() {
      return ((PRMCLPRClass)this.objInit).strName;
   }

   public void setName(String name) {
      ((PRMCLPRClass)this.objInit).strName = name;
   }

   public boolean isModifiedName() {
      return !((PRMCLPRClass)this.objInit).strName.equals(((PRMCLPRClass)this.objInit0).strName);
   }

   /**
    * The constructor loads disks through here; the disk counts as already present, so nDiskAdded
    * is left alone.
    */
   public boolean putDisk(PRMDiskAddress address, int glpr) {
      return this.addDisk(address, false, glpr);
   }

   public boolean addDisk(RJPRMDiskAddress address) {
      return this.addDisk(address, true, address.getGlpr());
   }

   /**
    * Returns false and changes nothing when the DG and PG pair is already listed. Example: with
    * (1,2),(1,5),(2,0) listed, adding (1,3) stops the scan at index 1 and inserts there, while
    * adding (1,5) meets the equal pair at index 1 and returns false.
    */
   synchronized boolean addDisk(PRMDiskAddress address, boolean added, int glpr) {
      int size = this.alDiskAddress.size();
      int insertAt = size;

      int index;
      RJPRMDiskAddress existing;
      for(index = 0; index < size; ++index) {
         existing = (RJPRMDiskAddress)this.alDiskAddress.get(index);
         if (existing.getDG() > address.nDG || existing.getDG() == address.nDG && existing.getPG() > address.nPG) {
            insertAt = index;
            break;
         }

         if (existing.getDG() == address.nDG && existing.getPG() == address.nPG) {
            return false;
         }
      }

      // A disk removed earlier and now added again is taken off the deleted list and stored as not
      // added, so the two steps cancel out for isModified.
      Iterator deletedIterator = this.alDiskAddressDeleted.iterator();

      PRMDiskAddress deleted;
      while(deletedIterator.hasNext()) {
         deleted = (PRMDiskAddress)deletedIterator.next();
         if (deleted.nDG == address.nDG && deleted.nPG == address.nPG) {
            deletedIterator.remove();
            added = false;
            break;
         }
      }

      if (added) {
         ++this.nDiskAdded;
      }

      // removeDisk asks this entry's isModified whether to lower the count or record a deletion.
      existing = new RJPRMDiskAddress(address, added);
      existing.setGlpr(glpr);
      this.alDiskAddress.add(insertAt, existing);
      // The first value seeds the shared GLPR; after that any different value other than -1 turns
      // it to -2, which later adds keep. Example: with a shared 4, adding 6 gives -2, while adding
      // -1 or 4 keeps 4.
      if (this.getGlpr() == -1) {
         this.setGlpr(glpr);
      } else if (glpr != -1 && glpr != this.getGlpr() && this.getGlpr() != -2) {
         if (this.getID() != 0) {
            System.out.println("RJPRMCLPRData:addDisk() Invalid GLPR#" + this.getGlpr() + "," + glpr);
         }

         this.setGlpr(-2);
      }

      return true;
   }

   /**
    * If no entry matches the DG and PG, nothing changes. The GLPR is recomputed only when the
    * removed disk carried a value other than -1.
    */
   public synchronized void removeDisk(int dg, int pg) {
      int removedGlpr = -1;
      int size = this.alDiskAddress.size();

      int index;
      RJPRMDiskAddress disk;
      PRMDiskAddress address;
      for(index = 0; index < size; ++index) {
         disk = (RJPRMDiskAddress)this.alDiskAddress.get(index);
         address = (PRMDiskAddress)this.alDiskAddress.get(index);
         if (address.nDG == dg && address.nPG == pg) {
            if (disk.isModified()) {
               --this.nDiskAdded;
            } else {
               this.alDiskAddressDeleted.add(address);
            }

            this.alDiskAddress.remove(index);
            removedGlpr = disk.getGlpr();
            break;
         }
      }

      // Recomputes from the remaining disks: the first non -1 value seeds, any other non -1 value
      // gives -2, and an empty list gives -1. Example: 4,-1,4 gives 4, and 4,6 gives -2. This lets
      // a -2 from disagreeing disks return to a single GLPR, while GLPR not in use stays -2.
      if (this.getGlpr() != -1 && removedGlpr != -1 && !this.m_GlprNotUsed) {
         index = -1;

         for(int i = 0; i < this.alDiskAddress.size(); ++i) {
            disk = (RJPRMDiskAddress)this.alDiskAddress.get(i);
            if (index == -1) {
               index = disk.getGlpr();
            } else if (disk.getGlpr() != -1 && index != disk.getGlpr()) {
               if (this.getID() != 0) {
                  System.out.println("RJPRMCLPRData:removeDisk() Invalid GLPR#" + this.getGlpr() + "," + index);
               }

               index = -2;
               break;
            }
         }

         this.setGlpr(index);
      }

   }

   /**
    * Returns the live list, not a copy, so changes made through it skip the ordering, deleted-list
    * and count bookkeeping of addDisk and removeDisk.
    */
   public ArrayList getDiskList() {
      return this.alDiskAddress;
   }

   public int getCacheCapacity() {
      return ((PRMCLPRClass)this.objInit).nCacheCapacity;
   }

   public void setCacheCapacity(int cacheCapacity) {
      ((PRMCLPRClass)this.objInit).nCacheCapacity = cacheCapacity;
   }

   public boolean isModifiedCacheCapacity() {
      return ((PRMCLPRClass)this.objInit).nCacheCapacity != ((PRMCLPRClass)this.objInit0).nCacheCapacity;
   }

   public int getDCRCapacity() {
      return ((PRMCLPRClass)this.objInit).nDCRCapacity;
   }

   public void setDCRCapacity(int dcrCapacity) {
      ((PRMCLPRClass)this.objInit).nDCRCapacity = dcrCapacity;
   }

   public boolean isModifiedDCRCapacity() {
      return ((PRMCLPRClass)this.objInit).nDCRCapacity != ((PRMCLPRClass)this.objInit0).nDCRCapacity;
   }

   public int getDCRExtentLimit() {
      return ((PRMCLPRClass)this.objInit).nDCRExtentLimit;
   }

   public void setDCRExtentLimit(int dcrExtentLimit) {
      ((PRMCLPRClass)this.objInit).nDCRExtentLimit = dcrExtentLimit;
   }

   public boolean isModifiedDCRExtentLimit() {
      return ((PRMCLPRClass)this.objInit).nDCRExtentLimit != ((PRMCLPRClass)this.objInit0).nDCRExtentLimit;
   }

   public int getPCRCapacity() {
      return ((PRMCLPRClass)this.objInit).nPCRCapacity;
   }

   public void setPCRCapacity(int pcrCapacity) {
      ((PRMCLPRClass)this.objInit).nPCRCapacity = pcrCapacity;
   }

   public boolean isModifiedPCRCapacity() {
      return ((PRMCLPRClass)this.objInit).nPCRCapacity != ((PRMCLPRClass)this.objInit0).nPCRCapacity;
   }

   /**
    * Clones the working copy and replaces its disk array with getDisk of each entry in sorted
    * order. Holding the same lock as addDisk and removeDisk keeps the list size fixed between
    * sizing the array and filling it.
    */
   public synchronized PRMCLPRClassGx getApplyData() {
      PRMCLPRClassGx data = (PRMCLPRClassGx)((PRMCLPRClassGx)this.objInit).clone();
      data.prmDiskAddress = new PRMDiskAddress[this.alDiskAddress.size()];
      int index = 0;

      RJPRMDiskAddress address;
      for(Iterator iterator = this.alDiskAddress.iterator(); iterator.hasNext(); data.prmDiskAddress[index++] = address.getDisk()) {
         address = (RJPRMDiskAddress)iterator.next();
      }

      return data;
   }

   /**
    * Compares ID, name, the four capacities, the reported GLPR and the disks' DG and PG pairs in
    * order; addDisk keeps both lists sorted, so equal sets line up. Deleted lists and counts are
    * not compared. A null argument gives false.
    */
   public boolean equals(RJPRMCLPRData other) {
      boolean same = true;
      if (other == null) {
         return false;
      } else {
         if (this.getID() != other.getID()) {
            same = false;
         }

         if (!this.getName().equals(other.getName())) {
            same = false;
         }

         if (this.getCacheCapacity() != other.getCacheCapacity()) {
            same = false;
         }

         if (this.getDCRCapacity() != other.getDCRCapacity()) {
            same = false;
         }

         if (this.getDCRExtentLimit() != other.getDCRExtentLimit()) {
            same = false;
         }

         if (this.getPCRCapacity() != other.getPCRCapacity()) {
            same = false;
         }

         if (this.getGlpr() != other.getGlpr()) {
            same = false;
         }

         if (this.alDiskAddress.size() != other.alDiskAddress.size()) {
            same = false;
         }

         if (same) {
            Iterator iterator = this.alDiskAddress.iterator();
            Iterator otherIterator = other.alDiskAddress.iterator();

            while(iterator.hasNext()) {
               PRMDiskAddress disk = ((RJPRMDiskAddress)iterator.next()).getDisk();
               PRMDiskAddress otherDisk = ((RJPRMDiskAddress)otherIterator.next()).getDisk();
               if (disk.nDG != otherDisk.nDG || disk.nPG != otherDisk.nPG) {
                  return false;
               }
            }
         }

         return same;
      }
   }

   /**
    * Starts from bParentChange and becomes true on any field that differs from the baseline; disk
    * bookkeeping is checked only when no field differs. Example: after a disk goes to the deleted
    * list, adding the same DG and PG back takes it off again and leaves the count alone, so the
    * pair reads as unmodified.
    */
   public boolean isModified() {
      boolean modified = this.bParentChange;
      if (this.isModifiedName()) {
         modified = true;
      }

      if (this.isModifiedCacheCapacity()) {
         modified = true;
      }

      if (this.isModifiedDCRCapacity()) {
         modified = true;
      }

      if (this.isModifiedDCRExtentLimit()) {
         modified = true;
      }

      if (this.isModifiedPCRCapacity()) {
         modified = true;
      }

      if (!modified) {
         if (this.alDiskAddressDeleted.size() != 0) {
            modified = true;
         }

         if (this.nDiskAdded != 0) {
            modified = true;
         }
      }

      return modified;
   }

   /**
    * Compares only the disk lists, first by size and then by DG and PG pairs in order; names,
    * capacities and GLPR are ignored.
    */
   public boolean equalsOnlyResourceList(RJPRMCLPRData other) {
      boolean same = true;
      if (this.alDiskAddress.size() != other.alDiskAddress.size()) {
         same = false;
      }

      if (same) {
         Iterator iterator = this.alDiskAddress.iterator();
         Iterator otherIterator = other.alDiskAddress.iterator();

         while(iterator.hasNext()) {
            PRMDiskAddress disk = ((RJPRMDiskAddress)iterator.next()).getDisk();
            PRMDiskAddress otherDisk = ((RJPRMDiskAddress)otherIterator.next()).getDisk();
            if (disk.nDG != otherDisk.nDG || disk.nPG != otherDisk.nPG) {
               return false;
            }
         }
      }

      return same;
   }

   /**
    * Empties both disk lists and resets the count and bParentChange, but leaves the working copy,
    * baseline and GLPR as they are. Until disks are added again, isModified reflects only field
    * edits.
    */
   void clearResourceID() {
      this.alDiskAddress.clear();
      this.alDiskAddressDeleted.clear();
      this.nDiskAdded = 0;
      this.bParentChange = false;
   }

   /**
    * Gives the control's user GLPR when the disk's PG is external or of type 3, or when it or a
    * related PG has LDEV data in the CVS data. Returns -1 when none do or when no PG info exists.
    */
   int calcDiskGlpr(RJDataControl control, PRMDiskAddress address) {
      int glpr = -1;
      RJDataPGDetailInf detailInf = control.getPGDetailInfData();
      RJDataFB4PGInf pgInfo = detailInf.getPGInfoData(address.nDG, address.nPG);
      if (pgInfo != null) {
         RJDataCVS cvsData;
         if (!pgInfo.isExternal() && pgInfo.getType() != 3) {
            cvsData = control.getCVSData();
            // A PG with its own LDEV data takes the user GLPR at once. Without any, the PGs listed
            // inside it are checked, or, when it lists none, its representative PG and that PG's
            // list.
            if (cvsData.getPGtoLDEVData(address.nDG, address.nPG).size() > 0) {
               glpr = control.getUserGlprData();
            } else {
               ArrayList pgList = null;
               if (pgInfo.getPGInPGCount() > 0) {
                  pgList = pgInfo.getPGInPG();
               } else {
                  RJDataFB4PG repPG = detailInf.getPGtoRepPG(address.nDG, address.nPG);
                  // When the PG is its own representative, pgList stays null and the result stays
                  // -1. A representative with LDEV data settles the result and clears pgList, so
                  // its member PGs are not scanned.
                  if (repPG.getFB4() != address.nDG || repPG.getPG() != address.nPG) {
                     pgInfo = detailInf.getPGInfoData(repPG.getFB4(), repPG.getPG());
                     pgList = pgInfo.getPGInPG();
                     if (cvsData.getPGtoLDEVData(repPG.getFB4(), repPG.getPG()).size() > 0) {
                        glpr = control.getUserGlprData();
                        pgList = null;
                     }
                  }
               }

               Iterator iterator;
               RJDataFB4PG pg;
               if (pgList != null) {
                  iterator = pgList.iterator();

                  while(iterator.hasNext()) {
                     pg = (RJDataFB4PG)iterator.next();
                     if (cvsData.getPGtoLDEVData(pg.getFB4(), pg.getPG()).size() > 0) {
                        glpr = control.getUserGlprData();
                        break;
                     }
                  }
               }
            }
         } else {
            glpr = control.getUserGlprData();
         }
      }

      return glpr;
   }

   void setDetail(RJDataControl control) {
      if (this.alDiskAddress != null) {
         Iterator iterator = this.alDiskAddress.iterator();

         while(iterator.hasNext()) {
            RJPRMDiskAddress address = (RJPRMDiskAddress)iterator.next();
            address.setDetail(control);
         }
      }

   }
}
