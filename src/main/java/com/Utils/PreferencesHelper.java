/*
 * Reads and writes app state in SharedPreferences: a settings JSON, a password, a background image
 * choice, a per-package lock map and a list of intruder records. The last two are serialized as
 * JSON with Gson. Writers use commit, which writes synchronously; its result is ignored.
 * addIntruderImage and getIntruderImages are instance methods, while the rest are static.
 */
package com.Utils;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every key except "app_sound" lives in the "MyPreferences" file, opened with MODE_PRIVATE.
 */
public final class PreferencesHelper
{

    public static void setSettings(String json, Context context)
    {
        SharedPreferences prefs = context.getSharedPreferences("MyPreferences", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("settings", json);
        editor.commit();
    }

    /**
     * Returns an empty string when no settings were stored.
     */
    public static String getSettings(Context context)
    {
        SharedPreferences prefs = context.getSharedPreferences("MyPreferences", Context.MODE_PRIVATE);
        String settings = "";
        if (prefs.contains("settings"))
        {
            settings = prefs.getString("settings", "");
        }

        return settings;
    }

    /**
     * Returns an empty string when no password was stored.
     */
    public static String getPassword(Context context)
    {
        SharedPreferences prefs = context.getSharedPreferences("MyPreferences", Context.MODE_PRIVATE);
        String password = "";
        if (prefs.contains("password"))
        {
            password = prefs.getString("password", "");
        }

        return password;
    }


    public static String getBackgroundImage(Context context)
    {

        SharedPreferences prefs = context.getSharedPreferences("MyPreferences", Context.MODE_PRIVATE);
        // Returned as is when no background_image was stored.
        String backgroundImage = "2130837592";

        if (prefs.contains("background_image"))
        {
            backgroundImage = prefs.getString("background_image", backgroundImage);
        }

        return backgroundImage;
    }


    public static void setBackgroundImage(Context context, String backgroundImage)
    {
        SharedPreferences prefs = context.getSharedPreferences("MyPreferences", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("background_image", backgroundImage);
        editor.commit();
    }



    /**
     * Lists every activity the package manager resolves for a main launcher intent, with flags 0.
     */
    public static List<ResolveInfo> getLauncherActivities(Context context)
    {
        Intent mainIntent = new Intent(Intent.ACTION_MAIN, null);
        mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        return context.getPackageManager().queryIntentActivities(mainIntent, 0);
    }


    public static HashMap<String, Boolean> getAppLockMap(Context context)
    {
        SharedPreferences prefs = context.getSharedPreferences("MyPreferences", Context.MODE_PRIVATE);

        // stored lock map, defaulting to every launcher app unlocked
        Gson gson = new Gson();
        TypeToken token = new TypeToken<HashMap<String, Boolean>>(){};
        // When apps is missing, the default map is serialized and parsed back, so both paths go
        // through the same Gson round trip.
        HashMap<String, Boolean> appMap = gson.fromJson(prefs.getString("apps", gson.toJson(buildDefaultAppMap(context))), token.getType());


        // A stored but empty map is replaced by the default, so an empty map is never returned.
        if(appMap.size()<=0)
        {
            appMap = buildDefaultAppMap(context);
        }
        return appMap;
    }


    /**
     * Overwrites the whole stored map; entries left out of appMap are lost.
     */
    public static void setApps(Context context, HashMap<String, Boolean> appMap)
    {
        SharedPreferences prefs = context.getSharedPreferences("MyPreferences", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        Gson gson = new Gson();
        editor.putString("apps", gson.toJson(appMap));
        editor.commit();
    }


    /**
     * Reads the default shared preferences and treats a missing key as enabled.
     */
    public static boolean isAppSoundEnabled(Context context)
    {
        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);

        return prefs.getBoolean("app_sound", true);
    }



    /**
     * Appends one record by reading the whole list, adding map at the end and writing the whole
     * list back.
     */
    public final void addIntruderImage(Context context, HashMap<String, String> map)
    {
        SharedPreferences prefs = context.getSharedPreferences("MyPreferences", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();


        ArrayList<HashMap<String, String>> logs = getIntruderImages(context);
        logs.add(map);


        Gson gson = new Gson();
        TypeToken token = new TypeToken<ArrayList<HashMap<String, String>>>(){};
        editor.putString("intruderImages", gson.toJson(logs, token.getType()));
        editor.commit();
    }

    public final ArrayList<HashMap<String, String>> getIntruderImages(Context context)
    {
        SharedPreferences prefs = context.getSharedPreferences("MyPreferences", Context.MODE_PRIVATE);

        String mapString = prefs.getString("intruderImages", null);

        // With nothing stored yet, an empty list is returned instead of null, which
        // addIntruderImage relies on before adding.
        if(mapString == null)
        {
            return new ArrayList<>();
        }


        Gson gson = new Gson();
        TypeToken token = new TypeToken<ArrayList<HashMap<String, String>>>(){};
        return gson.fromJson(mapString, token.getType());
    }


    /**
     * Maps each launcher package name to false; a package with several launcher activities appears
     * once.
     */
    private static HashMap<String, Boolean> buildDefaultAppMap(Context context)
    {
        HashMap<String, Boolean> appMap = new HashMap<>();
        List<ResolveInfo> activities = getLauncherActivities(context);
        for (int i = 0; i < activities.size(); i++)
        {
            ResolveInfo resolveInfo = activities.get(i);
            appMap.put(resolveInfo.activityInfo.packageName, false);
        }


        return appMap;
    }
}
