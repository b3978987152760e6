package com.garsavex.aborad.message;

/**
 * Body of the server's cmd-2 answer to registration: the token it gave this device.
 */
public class TokenBody {
  private String token;

  public String getToken() {
    return token;
  }

  public void setToken(String token) {
    this.token = token;
  }

  @Override
  public String toString() {
    return "TokenBody{" +
        "token=" + token +
        '}';
  }
}
