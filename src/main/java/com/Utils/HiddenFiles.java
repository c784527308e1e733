/*
 * Tests file names for a leading dot; null and empty names count as not hidden.
 */
package com.Utils;

import java.io.File;

public final class HiddenFiles  {

    public static File directory = null;
    public static File backupDirectory = null;


    public static boolean isHiddenName(String fileName) {
        return fileName!=null && fileName.length()>0 && fileName.substring(0, 1).equals(".");
    }

}
