// Stand-in for the VPN SDK's region: a country code.
package com.anchorfree.hydrasdk.api.data;

public class Country {
    private final String country;

    public Country(String country) {
        this.country = country;
    }

    public String getCountry() {
        return country;
    }
}
