package app.functions

import androidx.compose.ui.Modifier

/**
 * Supplies the modifier that AppUtils.applyModifier chains after an existing one.
 */
fun interface ModifierFactory {
    fun create(): Modifier
}
