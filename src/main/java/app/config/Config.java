package app.config;

/**
 * A named configuration item (a page or tab setting) that records refer to.
 */
public class Config {
    public String name;
    public Object value;

    public Config() {
    }

    public Config(String name, Object value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public String toString() {
        return name + "=" + value;
    }
}
