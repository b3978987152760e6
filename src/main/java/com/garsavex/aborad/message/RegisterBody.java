/*
 * Mutable holder of registration fields: five strings for a channel, its token, a device id, a
 * package name and a platform, plus a boxed user id. It has no logic beyond its getters and
 * setters, so every field stays null until it is set.
 */
package com.garsavex.aborad.message;

public class RegisterBody {
  private String channel;
  private String channelToken;
  private String deviceId;
  private String packageName;
  private String platform;
  /**
   * Boxed Integer, so an unset user id stays null instead of defaulting to zero.
   */
  private Integer userId;

  public String getChannel() {
    return channel;
  }

  public String getChannelToken() {
    return channelToken;
  }

  public String getDeviceId() {
    return deviceId;
  }

  public String getPackageName() {
    return packageName;
  }

  public String getPlatform() {
    return platform;
  }

  public Integer getUserId() {
    return userId;
  }

  public void setChannel(String channel) {
    this.channel = channel;
  }

  public void setChannelToken(String channelToken) {
    this.channelToken = channelToken;
  }

  public void setDeviceId(String deviceId) {
    this.deviceId = deviceId;
  }

  public void setPackageName(String packageName) {
    this.packageName = packageName;
  }

  public void setPlatform(String platform) {
    this.platform = platform;
  }

  public void setUserId(Integer userId) {
    this.userId = userId;
  }
}
