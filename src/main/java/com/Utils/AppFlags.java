/*
 * Holds one global on/off switch, false until some code assigns it.
 */
package com.Utils;

public final class AppFlags
{
    public static boolean enabled = false;

    public AppFlags()
    {
    }

}
