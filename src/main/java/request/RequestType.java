package request;

/** Kind of a render request. */
public enum RequestType {
    DEFAULT, PREVIEW, SNAPSHOT
}
