/*
 * Generic envelope pairing an integer command code with a body of any type; it can be built empty
 * and filled through setters, or built with just a code, or with a code and a body.
 */
package com.garsavex.aborad.message;

public class LigoMessage<T> {
  /**
   * Boxed Integer, so an envelope made with the no-argument constructor has a null code rather
   * than zero, and getCmd can return null.
   */
  private Integer cmd;
  private T body;

  public LigoMessage() {
  }

  public LigoMessage(int cmd) {
    this.cmd = cmd;
  }

  public LigoMessage(int cmd, T body) {
    this.cmd = cmd;
    this.body = body;
  }

  public T getBody() {
    return body;
  }

  public Integer getCmd() {
    return cmd;
  }

  public void setBody(T body) {
    this.body = body;
  }

  public void setCmd(Integer cmd) {
    this.cmd = cmd;
  }

  @Override
  public String toString() {
    return "LigoMessage{" +
        "cmd=" + cmd +
        ", body=" + body +
        '}';
  }
}
