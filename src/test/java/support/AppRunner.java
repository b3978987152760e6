package support;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.regex.Pattern;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import org.robolectric.internal.bytecode.Sandbox;

/**
 * Robolectric's runner, but the app's own classes that the shrinker moved into kotlin.* packages
 * (kotlin.collections.t_2, i0_2, kotlin.jvm.internal.e0_2, ...: names ending in _N) are loaded in
 * the sandbox like the rest of the app. Robolectric leaves every kotlin.* class to the JVM's class
 * loader, where such a class sees the bare android.* classes and fails to link with the app
 * (LinkageError "loader constraint violation ... android/app/Activity").
 */
public class AppRunner extends RobolectricTestRunner {
    private static final Pattern APP_CLASS_IN_KOTLIN = Pattern.compile("kotlin\\.[a-z.]+\\.[a-z][0-9]*_[0-9]+(\\$.*)?");

    public AppRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        // The served WeChat SDK ships Java 7 classes without stack maps, which the JVM refuses to
        // verify; instrumented, they are rewritten with their frames computed.
        return new Config(new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .addInstrumentedPackage("com.tencent.mm.opensdk"));
    }

    /**
     * Each test starts as a new process of the app would: the process-wide singletons that an
     * earlier test's app left behind (holding its context, its receivers, its push user) are
     * dropped before the application is created.
     */
    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        ClassLoader loader = sandbox.getRobolectricClassLoader();
        drop(loader, "com.garsavex.navishare.wifi.p2p.WifiP2pConnector", "instance");
        drop(loader, "com.garsavex.aborad.LigoPush", "_instance");
        // the cellular network is requested once per process
        Class<?> networks = Class.forName("network.NetworkManager", false, loader);
        networks.getField("callback").set(networks.getField("instance").get(null), null);
        super.beforeTest(sandbox, method, bootstrappedMethod);
    }

    private static void drop(ClassLoader loader, String className, String field) throws ReflectiveOperationException {
        Field f = Class.forName(className, false, loader).getDeclaredField(field);
        f.setAccessible(true);
        f.set(null, null);
    }

    private static final class Config extends InstrumentationConfiguration {
        Config(Builder b) {
            super(b.classNameTranslations, b.interceptedMethods, b.instrumentedPackages, b.instrumentedClasses,
                    b.classesToNotAcquire, b.packagesToNotAcquire, b.classesToNotInstrument, b.packagesToNotInstrument,
                    b.classesToNotInstrumentRegex);
        }

        @Override
        public boolean shouldAcquire(String name) {
            return APP_CLASS_IN_KOTLIN.matcher(name).matches() || super.shouldAcquire(name);
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Config && super.equals(o);
        }

        @Override
        public int hashCode() {
            return super.hashCode() ^ 0x5A5A;
        }
    }
}
