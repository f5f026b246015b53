/*
 * Holds no data; only the event's type carries meaning to whoever receives it.
 */
package com.xj.article.ui.mine.activity;

public class RefreshRecordEvent {
  public RefreshRecordEvent() {
    super();
  }
}
