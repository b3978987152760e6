package com.garsavex.motonavi.view;

/**
 * What a tap on a link of the agreement dialog does: it receives the link's URL and the page title.
 */
public interface ProtocolLinkLambda {
    void invoke(String url, String title);
}
