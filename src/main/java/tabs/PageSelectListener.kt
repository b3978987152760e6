package tabs

import gg.PlayerStatus

/**
 * Told the index of the page picked in a tab bar. A tab bar's tab listener (gg.PlayerStatus) is
 * served by the same method, so an implementation can be handed to a TitleView directly.
 */
interface PageSelectListener : PlayerStatus {
    fun onPageSelected(index: Int)

    override fun onTabSelected(position: Int) {
        onPageSelected(position)
    }
}
