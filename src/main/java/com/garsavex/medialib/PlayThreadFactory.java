/*
 * Thread factory that gives every thread it makes the name playThread, so all pool threads share
 * that one name.
 */
package com.garsavex.medialib;

import com.garsavex.widget.RtspPlayer;

import java.util.concurrent.ThreadFactory;

public final class PlayThreadFactory implements ThreadFactory {
    public final RtspPlayer player;

    public PlayThreadFactory(RtspPlayer player) {
        this.player = player;
    }

    @Override
    public final Thread newThread(Runnable r) {
        return new Thread(r, "playThread");
    }
}
