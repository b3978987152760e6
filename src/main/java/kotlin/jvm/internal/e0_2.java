package kotlin.jvm.internal;

/**
 * Names a class for messages (the app's type namer; not a Kotlin class).
 */
public interface e0_2 {
    String b(Class<?> c);
}
