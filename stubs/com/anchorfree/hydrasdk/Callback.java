// Stand-in for the VPN SDK's answer to a backend call.
package com.anchorfree.hydrasdk;

public interface Callback<T> {
    void success(T result);

    void failure(Exception error);
}
