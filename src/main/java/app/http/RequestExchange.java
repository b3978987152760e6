package app.http;

import request.CameraRequest;

import okhttp3.Response;
import okhttp3.internal.connection.RealConnection;

import stream.LocationCallback2;
import stream.RequestBodySink;

/**
 * Steps of one request/response exchange over the connection returned by connection().
 */
public interface RequestExchange {
    void cancel();

    RealConnection connection();

    RequestBodySink createRequestBody(CameraRequest request, long contentLength);

    void finishRequest();

    void flushRequest();

    LocationCallback2 openResponseBodySource(Response response);

    long reportedContentLength(Response response);

    Response.Builder readResponseHeaders(boolean expectContinue);

    void writeRequestHeaders(CameraRequest request);
}
