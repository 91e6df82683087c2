/*
 * Keeps Java-serialised objects in temporary files under a named folder in the system temp
 * directory, each reached by a string key. m_array pairs each key with its file. saveObject adds a
 * pair or reuses the existing file for a known key, loadObject reads it back, and deleteObject and
 * deleteAllObject remove files and pairs. Keys match without regard to case. Files and the folder
 * are marked deleteOnExit, so they are also removed when the JVM exits normally.
 */
package lanvivan.client.com;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;

public class RJComTempFile {

    /**
     * Holds KeyAndFile entries in the order keys were first saved.
     */
    ArrayList m_array = new ArrayList();
    /**
     * Folder used by the last saveObject call; deleteAllObject removes it.
     */
    File      m_fileDirectry = null;

    private class KeyAndFile {
        String m_Key = "";
        File   m_FileName = null;
    }

    public RJComTempFile() {
    }


    /**
     * obj must be serialisable or writeObject throws. The temp file made at the start only locates
     * the system temp directory and is deleted at once; directryP names a folder inside it,
     * created if absent.
     */
    public void saveObject(String key,Object obj,String directryP)
                                             throws IOException,
                                                    FileNotFoundException,
                                                    ObjectStreamException
    {
        FileOutputStream fos = null;
        ObjectOutputStream oos = null;

        long time1 =  System.currentTimeMillis();

        try {
            File   directryF = File.createTempFile("workDirectry",null);
            directryF.delete();

            String path=directryF.getParent();
            directryF = new File(path,directryP);
            directryF.delete();
            directryF.mkdir();
            directryF.deleteOnExit();
            m_fileDirectry = directryF;

            File   aFileName = null;
            // A known key reuses and overwrites its existing file.
            int i = getKeyIndex(key);
            if(i>=0)
            {
                KeyAndFile k = (KeyAndFile)m_array.get(i);
                aFileName = k.m_FileName;
            }
            else 
            {
                // The "Tmp" prefix keeps the name prefix at least three characters long, as
                // createTempFile requires, even for a one-letter key; a null suffix gives ".tmp".
                String ss = "Tmp"+key;
                aFileName = File.createTempFile(ss,null,m_fileDirectry);
                aFileName.deleteOnExit();
                // The key is registered before writing, so if writeObject fails the key stays
                // listed with an empty or partial file.
                KeyAndFile aKeyAndFile = new KeyAndFile();
                aKeyAndFile.m_Key = key;
                aKeyAndFile.m_FileName = aFileName;
                m_array.add(aKeyAndFile);
            }
            fos = new FileOutputStream(aFileName);
            oos = new ObjectOutputStream(fos);
            oos.writeObject(obj);
        }
        finally {
            if (oos != null) {
                oos.close();
            }
            if (fos != null) {
                fos.close();
            }
            long time2 =  System.currentTimeMillis();
            System.out.println("RJComTempFile:saveObject_time="+(time2-time1));
        }
    }

    /**
     * Returns a freshly deserialised copy on each call, or null when the key is unknown, which is
     * only logged.
     */
    public Object loadObject(String key)
                                    throws IOException,
                                        FileNotFoundException,
                                        ClassNotFoundException,
                                        ObjectStreamException
    {
        Object obj = null;

        FileInputStream fis = null;
        ObjectInputStream ois = null;

        long time1 =  System.currentTimeMillis();

        try {
            int i = getKeyIndex(key);
            if(i>=0)
            {
                KeyAndFile k = (KeyAndFile)m_array.get(i);
                File aFileName = k.m_FileName;

                fis = new FileInputStream(aFileName);
                ois = new ObjectInputStream(fis);
                obj = ois.readObject();
                
            }
            else {
                System.out.println("RJComTempFile:loadObject,"+"KEY_NOT_FOUND");
            }
        }
        finally {
            if (ois != null) {
                ois.close();
            }
            if (fis != null) {
                fis.close();
            }
            long time2 =  System.currentTimeMillis();
            System.out.println("RJComTempFile:loadObject_time="+(time2-time1));
        }

        return obj;
    }

    public void deleteObject(String key)
    {
        try
        {
            int i = getKeyIndex(key);
            if(i>=0)
            {
                KeyAndFile k = (KeyAndFile)m_array.get(i);
                File aFileName = k.m_FileName;
                aFileName.delete();
                if(k.m_FileName.exists())
                    System.out.println("RJComTempFile:deleteObject,"+"FILE_CANNOT_DELETE");
            }
            else {
                System.out.println("RJComTempFile:deleteObject,"+"KEY_NOT_FOUND");
            }
        }
        finally{
            // Runs whether or not the file was deleted, so the key is dropped even when the file
            // remains.
            int i = getKeyIndex(key);
            if(i>=0)
            {
                m_array.remove(i);
            }
        }
    }

    public void deleteAllObject()
    {
        try {
            for(int i=0;i<m_array.size();i++)
            {
                KeyAndFile k = (KeyAndFile)m_array.get(i);
                k.m_FileName.delete();
                if(k.m_FileName.exists())
                    System.out.println("RJComTempFile:deleteAllObject,"+"FILE_CANNOT_DELETE");
            }
        }
        finally {
            // The list is reset even if a delete throws; the folder delete succeeds only once the
            // folder is empty.
            m_array = new ArrayList();
            if (m_fileDirectry != null){    
                m_fileDirectry.delete();
            }
        }
    }


    /**
     * Returns a new list, so callers can change it without touching m_array.
     */
    public ArrayList getAllKeys()
    {
        ArrayList retArray = new ArrayList();
        for(int i=0;i<m_array.size();i++) {
            KeyAndFile k = (KeyAndFile)m_array.get(i);
            retArray.add(k.m_Key);
        }
        return retArray;
    }



    /**
     * True only for a non-null, non-empty key of at most inSize characters; saveObject does not
     * call it, so callers check keys themselves.
     */
    public boolean isRightPrmKey(String key,int inSize)
    {
        boolean retFlg = true;

        if (key == null || key.equals("") || key.length()>inSize)
        {
            retFlg = false;
            System.out.println("RJComTempFile:isRightPrmKey,"+"KEY_LENGTH_NG");
        }
        return retFlg;
    }
    
    /**
     * Index of the first entry whose key equals key ignoring case, else -1; a null key matches
     * nothing.
     */
    int getKeyIndex(String key)
    {
        int rtn = -1;
        for(int i=0;i<m_array.size();i++) {
            KeyAndFile k = (KeyAndFile)m_array.get(i);
            if(k.m_Key.equalsIgnoreCase(key)){
                rtn = i;
                break;
            }
        }
        return rtn;
    }

    public boolean isKeyValid(String key)
    {
        if(getKeyIndex(key)!= -1 ) { 
            return true;
        } 
        else {
            return false;
        }
    }
}
