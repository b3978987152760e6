/*
 * Handles a Handler message in one of two ways, chosen by type. With 0, it hands the message to
 * LigoPreviewView.runHandleMessage, with target as that view. With any other value, it treats
 * target as a Dispatcher and delivers each listener's accumulated flags through the dispatcher's
 * consumer.
 */
package com.garsavex.widget;

import android.os.Handler;
import android.os.Message;

import androidx.media3.common.FlagSet;

import events.Dispatcher;
import events.ListenerHolder;

import java.util.Iterator;

/**
 * Handler callback: type 0 forwards to LigoPreviewView, any other type flushes the
 * pending events of a Dispatcher's listeners.
 */
public final class MessageHandlerCallback implements Handler.Callback {

    public final int type;
    public final Object target;

    public MessageHandlerCallback(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final boolean handleMessage(Message message) {
        switch (type) {
            case 0: return LigoPreviewView.runHandleMessage((LigoPreviewView) target, message);
        }
        Dispatcher dispatcher = (Dispatcher) target;
        for (Iterator it = dispatcher.listeners.iterator(); it.hasNext(); ) {
            ListenerHolder holder = (ListenerHolder) it.next();

            // Released or non-pending holders are skipped. The builder is swapped and pending is
            // cleared before accept, so flags added while the consumer runs collect in a fresh
            // builder for the next flush.
            if (!holder.released && holder.pending) {
                FlagSet build = holder.builder.build();
                holder.builder = new FlagSet.Builder();
                holder.pending = false;
                Object obj = holder.listener;
                dispatcher.consumer.accept(obj, build);
            }

            // stop early when another flush is already queued
            if (dispatcher.handlerHolder.handler.hasMessages(1)) {
                return true;
            }
        }
        return true;

    }
}
