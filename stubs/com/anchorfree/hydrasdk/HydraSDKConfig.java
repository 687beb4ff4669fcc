// Stand-in for the VPN SDK's configuration, built by z; it keeps the three switches it is given.
package com.anchorfree.hydrasdk;

public class HydraSDKConfig {
    final boolean d;
    final boolean b;
    final boolean c;

    HydraSDKConfig(boolean d, boolean b, boolean c) {
        this.d = d;
        this.b = b;
        this.c = c;
    }

    public static z newBuilder() {
        return new z();
    }
}
