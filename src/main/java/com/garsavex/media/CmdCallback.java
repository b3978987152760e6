/*
 * Command callback: onBegin marks the start, onEnd receives the integer result.
 */
package com.garsavex.media;

public interface CmdCallback {

    void onBegin();

    void onEnd(int result);

}
