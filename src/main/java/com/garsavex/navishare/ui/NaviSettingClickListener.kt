/*
 * Applies one route preference per click: the chosen option marks its view selected, clears the
 * views it cannot combine with, and then calls saveSettings on the activity. The cleared sets
 * differ by option, so some pairs can stay selected together; for example, avoiding congestion is
 * cleared only by AI recommend. Option 4 instead replaces the shared NaviSettings instance and
 * reloads the screen.
 */
package com.garsavex.navishare.ui

import android.view.View
import com.garsavex.navishare.utils.NaviSettings

// option tells which route preference view of the settings screen was clicked
class NaviSettingClickListener(@JvmField val option: Int, @JvmField val activity: NaviSettingMotoActivity) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        // any option not listed, including a negative one, selects high speed priority; if binding
        // is null the selection changes are skipped but saveSettings still runs
        when(option){
            0 -> {
                activity.binding?.apply {
                    // congestion drops only AI recommend, so it can stay on alongside less charge,
                    // main road, high speed or time priority
                    tvAvoidingCongestion.isSelected = true
                    tvAiRecommend.isSelected = false
                }
                activity.saveSettings()
            }
            1 -> {
                activity.binding?.apply {
                    // less charge leaves high speed avoidance and congestion untouched, so it can
                    // be combined with either
                    tvLessCharge.isSelected = true
                    tvAiRecommend.isSelected = false
                    tvHighSpeedPriority.isSelected = false
                    tvMainRoadPriority.isSelected = false
                    tvTimePriority.isSelected = false
                }
                activity.saveSettings()
            }
            2 -> {
                activity.binding?.apply {
                    tvMainRoadPriority.isSelected = true
                    tvHighSpeedPriority.isSelected = false
                    // main road also clears high speed avoidance, which less charge does not
                    tvHighSpeedNo.isSelected = false
                    tvLessCharge.isSelected = false
                    tvAiRecommend.isSelected = false
                    tvTimePriority.isSelected = false
                }
                activity.saveSettings()
            }
            3 -> {
                activity.binding?.apply {
                    // time priority clears all the other views except avoiding congestion
                    tvMainRoadPriority.isSelected = false
                    tvHighSpeedPriority.isSelected = false
                    tvHighSpeedNo.isSelected = false
                    tvLessCharge.isSelected = false
                    tvAiRecommend.isSelected = false
                    tvTimePriority.isSelected = true
                }
                activity.saveSettings()
            }
            4 -> {
               // reset to a fresh settings instance and reload the screen
               NaviSettings.instance = NaviSettings()
               NaviSettings.instance.init()
                // no saveSettings call follows here, unlike every other option
                activity.initData(null)
            }
            5 -> {
                activity.binding?.apply {
                    // AI recommend is the only choice that clears every other view, congestion
                    // included
                    tvAiRecommend.isSelected = true
                    tvHighSpeedPriority.isSelected = false
                    tvHighSpeedNo.isSelected = false
                    tvAvoidingCongestion.isSelected = false
                    tvLessCharge.isSelected = false
                    tvMainRoadPriority.isSelected = false
                    tvTimePriority.isSelected = false
                }
                activity.saveSettings()
            }
            6 -> {
                activity.binding?.apply {
                    // avoiding high speed keeps less charge and congestion, so it can end up
                    // selected together with less charge, the same pair option 1 leaves
                    tvHighSpeedNo.isSelected = true
                    tvAiRecommend.isSelected = false
                    tvHighSpeedPriority.isSelected = false
                    tvMainRoadPriority.isSelected = false
                    tvTimePriority.isSelected = false
                }
                activity.saveSettings()
            }
            else -> {
                activity.binding?.apply {
                    // high speed priority drops avoidance and less charge but keeps congestion
                    tvHighSpeedPriority.isSelected = true
                    tvHighSpeedNo.isSelected = false
                    tvLessCharge.isSelected = false
                    tvAiRecommend.isSelected = false
                    tvMainRoadPriority.isSelected = false
                    tvTimePriority.isSelected = false
                }
                activity.saveSettings()
            }
        }
    }
}
