package messaging;

/**
 * The client side of a media browser connection: the Messenger its callbacks arrive through.
 */
public final class MessengerHolder {
    public final Object messenger;

    public MessengerHolder(Object messenger) {
        this.messenger = messenger;
    }
}
