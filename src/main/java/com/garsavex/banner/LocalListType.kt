/*
 * Gson type token for deserializing a mutable list of untyped items.
 */
package com.garsavex.banner

import com.google.gson.reflect.TypeToken

class LocalListType : TypeToken<MutableList<Any>>()
