package session

import android.os.IBinder
import android.os.Messenger

/**
 * A client connected to a bound service: the service (with the binders of its connected clients)
 * and the client's callbacks (its messenger).
 */
class ClientSession(@JvmField val service: Service, @JvmField val callbacks: Callbacks) {

    /** The service side: the binders of the clients connected to it. */
    class Service {
        @JvmField
        val connectedClients = HashSet<IBinder>()
    }

    /** The client side: the messenger replies go to. */
    class Callbacks(@JvmField val messenger: Messenger)
}
