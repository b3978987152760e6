package app.random

import java.util.Random

/**
 * Gives the random number generator of the calling thread.
 */
interface RandomProvider {
    fun current(): Random?
}
