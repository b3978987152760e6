/*
 * RecyclerView adapter over the peer list that the sender screen owns and mutates. Each row shows
 * the device name, the address and the text t_2.q gives for the status. The row's click handler
 * gets the adapter and the position captured at bind time. Callers must notify after each change
 * to the list, or positions and count go stale.
 */
package com.garsavex.navishare.wifi.p2p

import android.net.wifi.p2p.WifiP2pDevice
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garsavex.navishare.ui.ModeSelectListener
import com.ui.uicenter.R
import kotlin.collections.t_2

class PeerListAdapter(val devices: ArrayList<WifiP2pDevice>) : RecyclerView.Adapter<DeviceViewHolder>() {

    /**
     * Set through setOnItemClickListener; it stays null until the sender screen sets it in
     * initEvent.
     */
    var itemClickListener: P2pEventListener?=null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_device, parent, false)
        return DeviceViewHolder(view)
    }

    override fun onBindViewHolder(holder: DeviceViewHolder, position: Int) {
        val device = devices[position]
        holder.nameView.text = device.deviceName
        holder.addressView.text = device.deviceAddress
        holder.detailsView.text = t_2.q(device.status)

        // 设置点击事件监听器
        holder.itemView.setOnClickListener(
            ModeSelectListener(
                this@PeerListAdapter,
                position
            )
        )
    }

    /**
     * Reads the shared list directly, so the count changes as soon as the caller mutates it.
     */
    override fun getItemCount(): Int = devices.size

    // 设置点击事件监听器
    fun setOnItemClickListener(listener: P2pEventListener?) {
        itemClickListener = listener
    }

}
