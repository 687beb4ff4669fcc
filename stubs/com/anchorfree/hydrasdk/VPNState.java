// Stand-in for the VPN SDK's tunnel states.
package com.anchorfree.hydrasdk;

public enum VPNState {
    IDLE, CONNECTING, CONNECTED
}
