// Stand-in for the VPN SDK's client identity: the backend host and the carrier ID, built by b.
package com.anchorfree.hydrasdk.api;

public class ClientInfo {
    private final String baseUrl;
    private final String carrierId;

    ClientInfo(String baseUrl, String carrierId) {
        this.baseUrl = baseUrl;
        this.carrierId = carrierId;
    }

    public static b newBuilder() {
        return new b();
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public String getCarrierId() {
        return carrierId;
    }

    public static class b {
        private String baseUrl;
        private String carrierId;

        /** Sets the backend host. */
        public void d(String value) {
            baseUrl = value;
        }

        /** Sets the carrier ID. */
        public void f(String value) {
            carrierId = value;
        }

        public ClientInfo e() {
            return new ClientInfo(baseUrl, carrierId);
        }
    }
}
