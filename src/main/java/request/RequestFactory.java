/*
 * Produces render requests: a default one, or one built from type and options.
 */
package request;

import render.PanoRenderer;

/** Makes render requests. */
public interface RequestFactory {
    PanoRenderer createDefaultRequest();

    PanoRenderer createRequest(RequestType type, RequestOptions options);
}
