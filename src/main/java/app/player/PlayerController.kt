package app.player

/**
 * Chooses which of several players is shown; refresh re-applies the choice.
 */
abstract class PlayerController {
    @JvmField
    var playerIndex = 0

    abstract fun refresh()
}
