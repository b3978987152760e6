/*
 * Five log levels; their declaration order fixes the ordinals that log switches on.
 */
package app.log;

public enum LogLevel {
    i, d, w, e, v
}
