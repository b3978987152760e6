package app.identifier

import java.lang.reflect.Method

/**
 * The system's identifier provider reached by reflection (com.android.id.impl.IdProviderImpl):
 * its class, an instance and its getOAID(Context) method; all null where the device has none.
 */
object ReflectedIdProvider {
    @JvmField
    val providerClass: Class<*>? = try {
        Class.forName("com.android.id.impl.IdProviderImpl")
    } catch (e: Throwable) {
        null
    }

    @JvmField
    val instance: Any? = try {
        providerClass?.getDeclaredConstructor()?.newInstance()
    } catch (e: Throwable) {
        null
    }

    @JvmField
    val getIdMethod: Method? = try {
        providerClass?.getMethod("getOAID", android.content.Context::class.java)
    } catch (e: Throwable) {
        null
    }
}
