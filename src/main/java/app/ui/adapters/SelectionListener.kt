package app.ui.adapters

/**
 * Told which player of a list was picked.
 */
interface SelectionListener {
    fun setPlayerIndex(playerIndex: Int)
}
