/*
 * Detects KitKat builds and finds an external SD card mount point by scanning the output of the
 * mount command line by line.
 */
package com.Utils;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public final class SdCardHelper
{

    public static boolean isKitKat() {
        // True for API 19 and its watch variant, API 20.
        return android.os.Build.VERSION.SDK_INT == android.os.Build.VERSION_CODES.KITKAT || android.os.Build.VERSION.SDK_INT
                == android.os.Build.VERSION_CODES.KITKAT_WATCH;
    }

    // reads the mount table and returns the first "extSdCard" mount point that is a directory
    public static String getExtSdCardPath() {
        List<String> paths = new ArrayList<>();
        String path = null;
        try {
            Process process = Runtime.getRuntime().exec("mount");
            InputStreamReader reader = new InputStreamReader(process.getInputStream());
            BufferedReader bufferedReader = new BufferedReader(reader);

            while(true) {
                String line = bufferedReader.readLine();
                if(line == null) {
                    break;
                }

                if(line.contains("extSdCard")) {
                    String[] parts = line.split(" ");
                    // The mount point is the second space-separated field; for a line like
                    // /dev/block/vold/179:1 /storage/extSdCard vfat rw, that is
                    // /storage/extSdCard.
                    String mountPoint = parts[1];
                    if(new File(mountPoint).isDirectory()) {
                        paths.add(mountPoint);
                    }
                }
            }

            reader.close();
        } catch (Exception e) {
            // mount table not readable: no external card path
        }

        // paths is declared outside the try, so mount points found before an exception still
        // count; null is returned when none was found.
        if(paths.size() != 0) {
            path = paths.get(0);
        }
        return path;
    }
}
