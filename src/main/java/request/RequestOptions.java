package request;

/** Options of a render request (size wanted). */
public class RequestOptions {
    public int width;
    public int height;
}
