package app.api

/**
 * The fling behaviour a scrolling client uses: flingSpec is its decay animation spec.
 */
class ApiClient(@JvmField val flingSpec: Any?)
