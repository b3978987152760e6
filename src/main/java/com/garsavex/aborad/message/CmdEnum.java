/*
 * Integer command codes, shared as constants through an interface, for message types.
 */
package com.garsavex.aborad.message;

public interface CmdEnum {
  int HEART = 1;
  int REGISTER = 2;
  int NOTIFICATION = 3;
  int MESSAGE = 4;
}
