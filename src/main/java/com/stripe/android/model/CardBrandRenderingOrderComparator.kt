/*
 * Orders card brands by comparing their renderingOrder values through
 * PermissionHelper.compareValues.
 */
package com.stripe.android.model

import helpers.PermissionHelper
import java.util.Comparator

class CardBrandRenderingOrderComparator : Comparator<CardBrand> {
    override fun compare(o1: CardBrand, o2: CardBrand): Int {
        return PermissionHelper.compareValues(o1.renderingOrder, o2.renderingOrder)
    }
}
