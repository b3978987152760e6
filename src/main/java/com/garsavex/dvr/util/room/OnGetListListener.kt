package com.garsavex.dvr.util.room

/**
 * Called by DeviceUtil once the saved dashcam list has been read from the database.
 */
interface OnGetListListener {
    fun onListGet(list: List<*>?)
}
