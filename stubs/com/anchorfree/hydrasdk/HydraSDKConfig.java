// Stand-in for the VPN SDK's configuration and its Builder; it keeps the three switches it is given.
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

    public static Builder newBuilder() {
        return new Builder();
    }

    /** d, b and c set the switches, build() makes the configuration. */
    public static class Builder {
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

        public HydraSDKConfig build() {
            return new HydraSDKConfig(d, b, c);
        }
    }
}
