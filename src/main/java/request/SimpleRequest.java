package request;

import render.PanoRenderer;

/** A render request of a type, with optional options. */
public class SimpleRequest implements PanoRenderer {
    public final RequestType type;
    public final RequestOptions options;

    public SimpleRequest(RequestType type, RequestOptions options) {
        this.type = type;
        this.options = options;
    }
}
