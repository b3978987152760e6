/*
 * Gson type token that keeps BasePageBean<MutableList<Any>> generics for deserialization.
 */
package com.garsavex.deviceinfo

import com.google.gson.reflect.TypeToken
import com.garsavex.active.BasePageBean

class DeviceOnlineListType: TypeToken<BasePageBean<MutableList<Any>>>(){
}
