/*
 * Sets up the VPN SDK for the whole process. onCreate calls initHydraSdk, which reads the backend
 * base URL and carrier id from a private preferences file, falls back to built-in defaults, and
 * initialises HydraSdk with them and a notification titled with the app name. updateSettings
 * writes new values into the same keys, or removes a key whose value is empty so its default
 * applies again, and then reinitialises the SDK.
 */
package com.valtavo.bunnyvpn;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.anchorfree.hydrasdk.HydraSDKConfig;
import com.anchorfree.hydrasdk.HydraSdk;
import com.anchorfree.hydrasdk.api.ClientInfo;
import com.anchorfree.hydrasdk.vpnservice.connectivity.NotificationConfig;

public class MainApplication extends Application {

    public SharedPreferences getAppPreferences() {
        // All reads and writes go through this one private file, which is how initHydraSdk and
        // updateSettings share the stored keys.
        return getSharedPreferences("NORTHGHOST_SHAREDPREFS", Context.MODE_PRIVATE);
    }


    public void initHydraSdk() {

        SharedPreferences prefs = getAppPreferences();
        ClientInfo.Builder clientInfoBuilder = ClientInfo.newBuilder();
        clientInfoBuilder.baseUrl(prefs.getString("com.northghost.afvclient.STORED_HOST_KEY", "https://backend.northghost.com"));
        clientInfoBuilder.carrierId(prefs.getString("com.northghost.afvclient.CARRIER_ID_KEY", "YOUR_CARRIER_ID"));
        ClientInfo clientInfo = clientInfoBuilder.build();

        NotificationConfig notificationConfig = NotificationConfig.newBuilder()
                .title(getResources().getString(R.string.app_name))
                .build();

        HydraSdk.M(2);

        HydraSDKConfig.Builder configBuilder = HydraSDKConfig.newBuilder();
        configBuilder.d(true);
        configBuilder.b(true);
        configBuilder.c(false);
        HydraSdk.init(this, clientInfo, notificationConfig, configBuilder.build());
    }

    public void updateSettings(String baseUrl, String carrierId) {
        SharedPreferences prefs = getAppPreferences();

        // TextUtils.isEmpty treats null and an empty string alike, and both clear the stored
        // value.
        if (TextUtils.isEmpty(baseUrl)) {
            prefs.edit().remove("com.northghost.afvclient.STORED_HOST_KEY").apply();
        } else {
            prefs.edit().putString("com.northghost.afvclient.STORED_HOST_KEY", baseUrl).apply();
        }

        if (TextUtils.isEmpty(carrierId)) {
            prefs.edit().remove("com.northghost.afvclient.CARRIER_ID_KEY").apply();
        } else {
            prefs.edit().putString("com.northghost.afvclient.CARRIER_ID_KEY", carrierId).apply();
        }

        // apply writes to disk asynchronously, but the in-memory preferences already hold the new
        // values when initHydraSdk reads them.
        initHydraSdk();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initHydraSdk();
    }
}
