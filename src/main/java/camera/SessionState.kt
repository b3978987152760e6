package camera

/**
 * The life of a camera capture session, from set-up to release.
 */
enum class SessionState {
    UNINITIALIZED, INITIALIZED, GET_SURFACE, OPENING, OPENED, CLOSED, RELEASING, RELEASED
}
