/*
 * Dashboard that shows a GpsInfoBean's speed, altitude, heading and position. Each constructor
 * inflates the same binding. setGpsInfo stores the bean, then fills the dial, the text views and,
 * once the preview map exists, the MapHolder.
 */
package com.ui.uicenter.wedgit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.garsavex.gps.GpsInfoBean;
import com.ui.uicenter.R;
import com.ui.uicenter.databinding.SpeedInfoBoardViewBinding;

import maps.MapHolder;

public class SpeedInfoBoradView extends FrameLayout {
    public final SpeedInfoBoardViewBinding binding;
    public GpsInfoBean gpsInfo;

    public SpeedInfoBoradView(Context context) {
        super(context);
        binding = SpeedInfoBoardViewBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    public SpeedInfoBoradView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = SpeedInfoBoardViewBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    public SpeedInfoBoradView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = SpeedInfoBoardViewBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    public void setGpsInfo(GpsInfoBean gpsInfo) {
        this.gpsInfo = gpsInfo;
        // speed
        binding.dashBroad.setUnit(gpsInfo.speedUnit);
        // A unit containing "km" picks the km/h label and anything else mph; a null unit throws
        // here.
        binding.tvSpeedUnitOut.setText(gpsInfo.speedUnit.contains("km") ? R.string.speed_kmh : R.string.speed_mph);
        // Speeds above 360 leave the dial and the number showing their previous values.
        if (this.gpsInfo.speed <= 360) {
            // Dividing by 100 and multiplying by 100 leaves the speed unchanged, so 57.8 becomes
            // percent 57 after the cast.
            double percent = (this.gpsInfo.speed / 100.0) * 100;
            binding.dashBroad.setPercent((int) percent);
            binding.tvSeep.setText(String.valueOf((int) (this.gpsInfo.speed)));
        }
        // high
        binding.tvHighInfo.setText(String.valueOf(this.gpsInfo.high));
        // dir
        binding.tvDirInfo.setText(String.valueOf(this.gpsInfo.rotate));
        // map
        if (null == binding.previewMap.getMap()) {
            // Without a map only the map update is skipped; speed, altitude and direction are
            // already shown.
            return;
        }
        ((MapHolder) binding.previewMap.getMap()).updateGpsInfo(this.gpsInfo);
    }
}
