// Stand-in for the ijkplayer sample app's option holder (not served): one player option, its category, name and value.
package com.ijk.media.application;

public class IjkOptions {
    private final int typeOfIjk;
    private final String key;
    private final Object value;

    public IjkOptions(int typeOfIjk, String key, Object value) {
        this.typeOfIjk = typeOfIjk;
        this.key = key;
        this.value = value;
    }

    public int getTypeOfIjk() {
        return typeOfIjk;
    }

    public String getKey() {
        return key;
    }

    public Object getValue() {
        return value;
    }
}
