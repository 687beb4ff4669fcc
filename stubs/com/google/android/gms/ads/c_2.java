// Stand-in for the ad service's ad request and its builder (a(), built by d()).
package com.google.android.gms.ads;

public class c_2 {

    public static class a {
        public c_2 d() {
            return new c_2();
        }
    }
}
