/*
 * Holds the movie and photo live-view link strings, and toString prints both with their field
 * names.
 */
package com.garsavex.hisi.data;

public class StreamUrlBean {
    public String MovieLiveViewLink;
    public String PhotoLiveViewLink;

    @Override
    public String toString() {
        return "StreamUrlBean{" +
                "MovieLiveViewLink='" + MovieLiveViewLink + '\'' +
                ", PhotoLiveViewLink='" + PhotoLiveViewLink + '\'' +
                '}';
    }
}
