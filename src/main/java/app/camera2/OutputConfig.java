package app.camera2;

/**
 * Back reference from the connector's callback slot to the connector that owns it.
 */
public final class OutputConfig {
    public final CameraConnector owner;

    public OutputConfig(CameraConnector owner) {
        this.owner = owner;
    }
}
