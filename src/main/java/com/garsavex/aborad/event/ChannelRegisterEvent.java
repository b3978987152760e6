/*
 * Event object pairing a channel name with its token, both set once by the constructor.
 */
package com.garsavex.aborad.event;

public class ChannelRegisterEvent {
    public String channelToken;
    public String channelName;

    public ChannelRegisterEvent(String channelName, String channelToken) {
        this.channelName = channelName;
        this.channelToken = channelToken;
    }
}
