// Stand-in for the ad SDK's ad request; it carries nothing, since the stand-in ad fetches nothing.
package com.google.android.gms.ads;

public class c_2 {

    /** Builder of an ad request. */
    public static class a_2 {
        public c_2 a() {
            return new c_2();
        }
    }
}
