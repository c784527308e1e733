package com.Utils;

import android.os.Environment;

import java.io.File;

public final class ScreenUtils
{
    /**
     * Both stay 0 until assigned elsewhere, and the scale methods return 0 until then.
     */
    public static int screenWidth = 0;
    public static int screenHeight = 0;
    public static int requestCodeOne = 101;
    public static int requestCodeTwo = 102;


    public ScreenUtils()
    {
    }

    // scales a value designed for a 1280 wide layout to the screen width
    public static int scaleWidth(int width )
    {
        // Multiplying before dividing keeps precision. For example, with screenWidth 1920,
        // scaleWidth(640) = 1920 * 640 / 1280 = 960; any remainder is truncated.
        return ScreenUtils.screenWidth * width / 1280;
    }

    // scales a value designed for a 720 high layout to the screen height
    public static int scaleHeight(int height )
    {
        return ScreenUtils.screenHeight * height / 720;
    }

    /**
     * On storage that is not emulated, directoryName comes back unchanged as a relative path.
     */
    public static String getHideFolderPath(String directoryName)
    {
        if(Environment.isExternalStorageEmulated())
        {
            return Environment.getExternalStorageDirectory().getAbsolutePath() + "/applock" + "/" + directoryName;
        }

        return directoryName;
    }


    public static String getLockFileName()
    {
        return ".lock";
    }


    /**
     * For example, "/a/b/c.jpg" gives "/a/b/."; a path without '/' makes substring throw.
     */
    public static String getParentDirPath(String imagePath)
    {
        File file = new File(imagePath);
        String parentDirPath = file.getPath().substring(0, file.getPath().lastIndexOf('/'));
        return parentDirPath + "/" + ".";
    }



}
