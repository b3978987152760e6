/*
 * Mutable holder for one message's id, title, content and extra map, set and read through plain
 * accessors with no checks, so any field may be null; toString prints all four.
 */
package com.garsavex.aborad.message;

import java.util.Map;

/**
 * Body of a pushed message (cmd 3 and 4) and of its cmd-3 acknowledgement, which carries only the
 * id.
 */
public class MessageBody {
  /**
   * A boxed Long, so an absent id stays null rather than 0, and unboxing getId() throws on null.
   */
  private Long id;
  private String title;
  private String content;
  private Map<String, Object> extra;

  public Long getId() {
    return id;
  }

  public String getTitle() {
    return title;
  }

  public String getContent() {
    return content;
  }

  /**
   * Hands back the stored map itself, so a caller's changes show in this body.
   */
  public Map<String, Object> getExtra() {
    return extra;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public void setContent(String content) {
    this.content = content;
  }

  public void setExtra(Map<String, Object> extra) {
    this.extra = extra;
  }

  @Override
  public String toString() {
    return "MessageBody{" +
        "id=" + id +
        ", title=" + title +
        ", content=" + content +
        ", extra=" + extra +
        '}';
  }
}
