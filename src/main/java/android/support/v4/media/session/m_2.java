package android.support.v4.media.session;

/**
 * The base of the app's main-thread poster and its state (app.threads.MainThreadPoster,
 * PosterState), which declare everything they use themselves.
 */
public abstract class m_2 {
}
