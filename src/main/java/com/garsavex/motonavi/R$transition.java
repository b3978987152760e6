package com.garsavex.motonavi;

public final class R$transition {


    public static int fade = 2132148224;

    private R$transition() {
    }
  
}
