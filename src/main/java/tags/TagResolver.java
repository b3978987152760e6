package tags;

import java.util.HashMap;

import app.imageloader.ImageStreamer;

/**
 * Gives each tag name a number, the same number every time it is asked, and keeps the chain of
 * tag pairs built with it (head to tail).
 */
public final class TagResolver {
    public ImageStreamer head;
    public ImageStreamer tail;
    private final HashMap<String, Integer> ids = new HashMap<>();

    public int resolve(String tag) {
        Integer id = ids.get(tag);
        if (id == null) {
            id = ids.size();
            ids.put(tag, id);
        }
        return id;
    }
}
