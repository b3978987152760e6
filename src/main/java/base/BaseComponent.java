package base;

/**
 * The common base of the app's long-lived task holders (the hub and its task runner).
 */
public abstract class BaseComponent {
}
