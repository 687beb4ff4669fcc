// Stand-in for the VPN SDK's client identity: the backend host and the carrier ID, built by its Builder.
package com.anchorfree.hydrasdk.api;

public class ClientInfo {
    private final String baseUrl;
    private final String carrierId;

    ClientInfo(String baseUrl, String carrierId) {
        this.baseUrl = baseUrl;
        this.carrierId = carrierId;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public String getCarrierId() {
        return carrierId;
    }

    public static class Builder {
        private String baseUrl;
        private String carrierId;

        /** Sets the backend host. */
        public void baseUrl(String value) {
            baseUrl = value;
        }

        /** Sets the carrier ID. */
        public void carrierId(String value) {
            carrierId = value;
        }

        public ClientInfo build() {
            return new ClientInfo(baseUrl, carrierId);
        }
    }
}
