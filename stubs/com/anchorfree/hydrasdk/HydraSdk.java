// Stand-in for the VPN SDK: a plain in-process backend (sign-in, region list, traffic limit) and
// tunnel (state, traffic). Backend answers arrive on the main thread, as from the real SDK. Traffic
// is what the device's TrafficStats totals grew by since connecting.
package com.anchorfree.hydrasdk;

import android.content.Context;
import android.net.TrafficStats;
import android.os.Handler;
import android.os.Looper;

import com.anchorfree.hydrasdk.api.ClientInfo;
import com.anchorfree.hydrasdk.api.data.Country;
import com.anchorfree.hydrasdk.vpnservice.connectivity.NotificationConfig;

import java.util.Arrays;
import java.util.List;

public final class HydraSdk {
    private static final List<Country> REGIONS = Arrays.asList(
            new Country("de"), new Country("gb"), new Country("nl"), new Country("us"));
    private static final long TRAFFIC_LIMIT = 500L * 1024 * 1024;

    private static int logLevel;
    private static ClientInfo clientInfo;
    private static NotificationConfig notificationConfig;
    private static HydraSDKConfig config;
    private static boolean loggedIn;
    private static VPNState state = VPNState.IDLE;
    private static String connectedCountry;
    private static long sentAtStart;
    private static long receivedAtStart;
    private static long trafficUsedBefore;

    private HydraSdk() {
    }

    /** Sets the log level. */
    public static void M(int level) {
        logLevel = level;
    }

    /**
     * Configures the SDK. A session signed in under the earlier configuration ends with it.
     */
    public static void init(Context context, ClientInfo info, NotificationConfig notification, HydraSDKConfig sdkConfig) {
        stopVPN();
        clientInfo = info;
        notificationConfig = notification;
        config = sdkConfig;
        loggedIn = false;
        trafficUsedBefore = 0;
    }

    public static ClientInfo getClientInfo() {
        return clientInfo;
    }

    /** Signs in with the host and carrier ID that the SDK was last configured with. */
    public static void login(final Callback<ClientInfo> callback) {
        if (clientInfo == null) {
            callback.failure(new IllegalStateException("The VPN SDK is not configured"));
            return;
        }
        answer(new Runnable() {
            @Override
            public void run() {
                loggedIn = true;
                callback.success(clientInfo);
            }
        });
    }

    public static void logout() {
        stopVPN();
        loggedIn = false;
    }

    public static boolean isLoggedIn() {
        return loggedIn;
    }

    public static void countries(final Callback<List<Country>> callback) {
        answer(new Runnable() {
            @Override
            public void run() {
                callback.success(REGIONS);
            }
        });
    }

    /** Connects to the given country, or to the optimal region (the backend's first) for null. */
    public static void startVPN(String country, final Callback<String> callback) {
        connectedCountry = country != null ? country : REGIONS.get(0).getCountry();
        state = VPNState.CONNECTING;
        sentAtStart = TrafficStats.getTotalTxBytes();
        receivedAtStart = TrafficStats.getTotalRxBytes();
        answer(new Runnable() {
            @Override
            public void run() {
                state = VPNState.CONNECTED;
                callback.success(connectedCountry);
            }
        });
    }

    public static void stopVPN() {
        trafficUsedBefore += trafficSent() + trafficReceived();
        state = VPNState.IDLE;
        connectedCountry = null;
    }

    public static VPNState getVpnState() {
        return state;
    }

    public static String getConnectedCountry() {
        return connectedCountry;
    }

    public static long trafficSent() {
        return state == VPNState.IDLE ? 0 : TrafficStats.getTotalTxBytes() - sentAtStart;
    }

    public static long trafficReceived() {
        return state == VPNState.IDLE ? 0 : TrafficStats.getTotalRxBytes() - receivedAtStart;
    }

    public static long trafficUsed() {
        return trafficUsedBefore + trafficSent() + trafficReceived();
    }

    public static long trafficLimit() {
        return TRAFFIC_LIMIT;
    }

    private static void answer(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
