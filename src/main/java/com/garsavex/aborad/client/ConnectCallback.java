/*
 * Callback that NettyTcpClient notifies on connect success, and on connect, send or link failure.
 */
package com.garsavex.aborad.client;

public interface ConnectCallback {
    void onConnected();
    void connectFailed(Throwable throwable);
}
