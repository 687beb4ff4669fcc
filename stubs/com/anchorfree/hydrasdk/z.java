// Stand-in for the VPN SDK's configuration builder: d, b and c set its switches, a() builds it.
package com.anchorfree.hydrasdk;

public class z {
    private boolean d;
    private boolean b;
    private boolean c;

    public void d(boolean value) {
        d = value;
    }

    public void b(boolean value) {
        b = value;
    }

    public void c(boolean value) {
        c = value;
    }

    public HydraSDKConfig a() {
        return new HydraSDKConfig(d, b, c);
    }
}
