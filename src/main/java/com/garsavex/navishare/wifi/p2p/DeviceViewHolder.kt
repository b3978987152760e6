/*
 * Holds the three text views of one peer row; requireViewById throws if item_device lacks any of
 * the ids.
 */
package com.garsavex.navishare.wifi.p2p

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ui.uicenter.R

class DeviceViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val nameView: TextView = view.requireViewById(R.id.tvDeviceName)
    val addressView: TextView = view.requireViewById(R.id.tvDeviceAddress)
    val detailsView: TextView = view.requireViewById(R.id.tvDeviceDetails)
}
