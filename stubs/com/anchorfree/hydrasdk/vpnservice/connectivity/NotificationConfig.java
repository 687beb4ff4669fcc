// Stand-in for the VPN SDK's notification settings: the title the connection notification shows.
package com.anchorfree.hydrasdk.vpnservice.connectivity;

public class NotificationConfig {
    private final String title;

    NotificationConfig(String title) {
        this.title = title;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private String title;

        public Builder title(String value) {
            title = value;
            return this;
        }

        public NotificationConfig build() {
            return new NotificationConfig(title);
        }
    }
}
