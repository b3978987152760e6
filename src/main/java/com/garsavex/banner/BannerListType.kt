/*
 * Gson type token for a page bean that holds a list of untyped items.
 */
package com.garsavex.banner

import com.google.gson.reflect.TypeToken
import com.garsavex.active.BasePageBean

class BannerListType:TypeToken<BasePageBean<List<Any>>>()
