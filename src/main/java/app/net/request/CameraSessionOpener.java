/*
 * Runs one NetworkClient.request when subscribed and emits the response bean. owner holds the URL
 * or path, device the HTTP method, config the parameters and captures the response class; the
 * casts fail unless those types match.
 */
package app.net.request;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;


public final class CameraSessionOpener implements ObservableOnSubscribe {
    public final Object config, owner, captures, device;

    public CameraSessionOpener(Object owner, Object device, Object config, Object captures) {
        this.owner = owner;
        this.device = device;
        this.config = config;
        this.captures = captures;
    }



    @Override
    public final void subscribe(ObservableEmitter emitter) {
        emitter.onNext(NetworkClient.request((String) this.owner, (String) this.device, this.config, (Class) this.captures));
    }
}
