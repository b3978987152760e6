/*
 * Collects one list of strings used in one of two ways: as alternating header names and values
 * that build turns into okhttp Headers, or as a duplicate-free list of media route control
 * categories that buildSelector turns into a route selector. Header entries pass checkNameAndValue
 * before being appended in pairs. set removes earlier entries with the same name, ignoring case,
 * before appending. Both uses share namesAndValues, and the constructor decides whether that list
 * exists at the start.
 */
package com.squareup.okhttp

import android.os.Bundle
import okhttp3.Headers
import androidx.mediarouter.media.MediaRouteSelector as RouteSelector
import okhttp3.Headers.Companion.headersOf

class HeadersBuilder {
    /**
     * Fixed at construction; the int constructor leaves namesAndValues null only for 2, and the
     * selector constructor always sets 2.
     */
    @JvmField
    val mode: Int

    /**
     * Holds names at even indices with each value at the next odd index, or a flat list of
     * categories; while it is null, add, set, removeAll and build fail on their !! assertions.
     */
    @JvmField
    var namesAndValues: ArrayList<String?>? = null

    constructor(mode1: Int) {
        this.mode = mode1
        when (mode1) {
            1 -> {
                this.namesAndValues = ArrayList(20)
            }
            2 -> {
            }
            else -> {
                this.namesAndValues = ArrayList(20)
            }
        }
    }

    /**
     * Throws on a null selector; an empty category set leaves the list null, so buildSelector then
     * returns RouteSelector.EMPTY.
     */
    constructor(selector: RouteSelector?) {
        this.mode = 2
        if (selector == null) {
            throw IllegalArgumentException("selector must not be null".toString())
        }
        // The selector fills its control categories when they are first read.
        if (!selector.controlCategories.isEmpty()) {
            this.namesAndValues = ArrayList<String?>(selector.controlCategories)
        }
    }

    fun add(name: String?, value: String?) {
        checkNameAndValue(name, value)
        appendPair(name, value)
    }

    fun removeAll(name: String?) {
        when (this.mode) {
            0 -> {
                var i = 0
                while (true) {
                    val list = this.namesAndValues
                    if (i >= list!!.size) {
                        break
                    } else if (name!!.equals(list[i], true)) {
                        list.removeAt(i)
                        list.removeAt(i)
                        i -= 2
                    }
                    i += 2
                }
            }
            else -> {
                var i3 = 0
                while (true) {
                    val list3 = this.namesAndValues
                    if (i3 >= list3!!.size) {
                        break
                    } else if (name!!.equals(list3[i3], true)) {
                        list3.removeAt(i3)
                        list3.removeAt(i3)
                        i3 -= 2
                    }
                    i3 += 2
                }
            }
        }
    }

    fun appendPair(name: String?, value: String?) {
        val list = this.namesAndValues
        list!!.add(name)
        // Trims leading and trailing characters at or below space from the value; the name is
        // stored as given.
        list.add(value!!.trim { it <= ' ' })
    }

    fun set(name: String?, value: String?) {
        checkNameAndValue(name, value)
        removeAll(name)
        appendPair(name, value)
    }

    fun build(): Headers {
        return headersOf(*this.namesAndValues!!.map { it!! }.toTypedArray())
    }

    fun buildSelector(): RouteSelector {
        if (this.namesAndValues == null) {
            return RouteSelector.EMPTY
        }
        val bundle = Bundle()
        bundle.putStringArrayList("controlCategories", this.namesAndValues)
        return RouteSelector.fromBundle(bundle)!!
    }

    fun addCategories(list: ArrayList<String?>) {
        if (list.isEmpty()) {
            return
        }

        // A null category throws, the list is created on first use, and a category already present
        // is skipped so that no duplicates are stored.
        for (category: String? in list) {
            if (category == null) {
                throw IllegalArgumentException("category must not be null".toString())
            }
            if (this.namesAndValues == null) {
                this.namesAndValues = arrayListOf<String?>()
            }
            if (!this.namesAndValues!!.contains(category)) {
                this.namesAndValues!!.add(category)
            }
        }
    }

    /**
     * Unlike add, this skips checkNameAndValue, so names and values are stored without validation.
     */
    fun addPair(name: String, value: String) {
        val list = this.namesAndValues
        list!!.add(name)
        list.add(value.trim())
    }

    companion object {
        @JvmStatic
        fun checkNameAndValue(name: String?, value: String?) {
            if (name == null) {
                throw IllegalArgumentException("name == null".toString())
            }
            if (name.isEmpty()) {
                throw IllegalArgumentException("name is empty".toString())
            }
            val length = name.length

            var i = 0
            while (true) {
                if (i >= length) {
                    break
                }
                val charAt = name[i]
                // Rejects ASCII control characters 0x00–0x1f, DEL and every non-ASCII character;
                // e.g. a tab at index 3 is reported as 0x09 at 3.
                if (charAt.code <= 0x1f || charAt.code >= 127) {
                    throw IllegalArgumentException(
                        String.format("Unexpected char %#04x at %d in header name: %s", charAt.code, i, name)
                    )
                }
                i += 1
            }
            // An empty value passes, unlike an empty name.
            if (value == null) {
                throw IllegalArgumentException("value == null".toString())
            }
            val length2 = value.length
            var i2 = 0
            while (i2 < length2) {
                val charAt2 = value[i2]
                if (charAt2.code <= 0x1f || charAt2.code >= 127) {
                    throw IllegalArgumentException(
                        String.format("Unexpected char %#04x at %d in header value: %s", charAt2.code, i2, value)
                    )
                }
                i2 += 1
            }
        }
    }
}
