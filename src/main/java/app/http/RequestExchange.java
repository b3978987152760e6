/*
 * Declares the operations of one HTTP exchange: writing request headers and a body sink, flushing
 * and finishing the request, reading response headers and the body source, cancelling, and
 * exposing the connection.
 */
package app.http;

import okhttp3.Request;

import okhttp3.Response;
import okhttp3.internal.connection.RealConnection;

import okio.Sink;
import okio.Source;

public interface RequestExchange {
    void cancel();

    RealConnection connection();

    Sink createRequestBody(Request request, long contentLength);

    void finishRequest();

    void flushRequest();

    Source openResponseBodySource(Response response);

    long reportedContentLength(Response response);

    Response.Builder readResponseHeaders(boolean expectContinue);

    void writeRequestHeaders(Request request);
}
