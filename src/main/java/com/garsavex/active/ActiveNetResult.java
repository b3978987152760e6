/*
 * Gson-mapped response holder whose six fields each bind, through SerializedName, to a JSON key of
 * the same name. It carries a camera count, a list of integer features, two license strings, a
 * live type and an ossPath string.
 */
package com.garsavex.active;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ActiveNetResult {

  /**
   * Primitive ints such as this one and liveType read as 0 when their key is absent, so a missing
   * value cannot be told apart from an explicit zero.
   */
  @SerializedName("cameraNum")
  private int cameraNum;
  /**
   * Stays null, not an empty list, when the JSON leaves out this key.
   */
  @SerializedName("features")
  private List<Integer> features;
  @SerializedName("licenseAmap")
  private String licenseAmap;
  @SerializedName("licenseDeviceId")
  private String licenseDeviceId;
  @SerializedName("liveType")
  private int liveType;
  @SerializedName("ossPath")
  private String ossPath;

  public int getCameraNum() {
    return cameraNum;
  }

  public List<Integer> getFeatures() {
    return features;
  }

  public String getLicenseAmap() {
    return licenseAmap;
  }

  public String getLicenseDeviceId() {
    return licenseDeviceId;
  }

  public int getLiveType() {
    return liveType;
  }

  public String getOssPath() {
    return ossPath;
  }

  public void setCameraNum(int cameraNum) {
    this.cameraNum = cameraNum;
  }

  public void setFeatures(List<Integer> features) {
    this.features = features;
  }

  public void setLicenseAmap(String licenseAmap) {
    this.licenseAmap = licenseAmap;
  }

  public void setLicenseDeviceId(String licenseDeviceId) {
    this.licenseDeviceId = licenseDeviceId;
  }

  public void setLiveType(int liveType) {
    this.liveType = liveType;
  }

  public void setOssPath(String ossPath) {
    this.ossPath = ossPath;
  }
}
