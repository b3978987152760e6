/*
 * Serializable record of one GPS fix: record time, latitude, longitude, speed and its unit,
 * bearing, XYZ, rotation, altitude, device ID and version, kept in public fields plus one private
 * string behind a getter and setter.
 */
package com.garsavex.gps;

import app.sort.FontUtils;

import java.io.Serializable;

public class GpsInfoBean implements Serializable {


	private static final long serialVersionUID = -3303047405203895452L;
	public int id;
	/** 记录时间 */
	public String time;
	/**
	 * Starts as an empty string rather than null, unlike time.
	 */
	public String time1="";
	/** 纬度 */
	public double latitude;
	/** 经度 */
	public double longitude;
	/** 速度 */
	public double speed;
	/**速度单位*/
	public String speedUnit;
	/** 方向角度 */
	public float bearing;
	/** XYZ 坐标 **/
	public float x,y,z;
	/** 旋转角度 */
	public float rotate;
	/** 海拔高度 */
	public float high;
	/** 设备 ID */
	public String deviceId;

	public int version;

	/**
	 * Also defaults to empty and is reached only through its getter and setter.
	 */
	private String tempGps = "";

	public String getTempGps() {
		return tempGps;
	}

	public void setTempGps(String tempGps) {
		this.tempGps = tempGps;
	}


	@Override
	public String toString() {
		// The builder holds every field up to "version=" and is passed with version and the
		// closing brace to FontUtils.finish; time1, speedUnit and tempGps are left out.
		return FontUtils.finish(new StringBuilder("GpsInfoBean{").append("id=").append(id).
				append(", time='").append(time).append('\'').append(", latitude=").append(latitude)
				.append(", longitude=").append(longitude).append(", speed=").append(speed).
				append(", bearing=").append(bearing).append(", x=").append(x).append(", y=").append(y).
				append(", z=").append(z).append(", rotate=").append(rotate).append(", high=").
				append(high).append(", deviceId='").append(deviceId).append('\'').append(", version="),
				version, '}');
	}

}
