package com.garsavex.medialib;

/**
 * What a caller may hang on the ijkplayer live view to hear of its output changes; the view keeps
 * none, so it declares no members.
 */
public interface OutputConfig {
}
