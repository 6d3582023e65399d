/*
 * Immutable serializable event that carries a string type for subscribers to switch on.
 */
package com.pelledex.smartemployees.xutil.selecttext;

import java.io.Serializable;

@SuppressWarnings("unused")
public class SelectTextEvent implements Serializable {

  private String type;

  public SelectTextEvent(String type) {
    this.type = type;
  }

  public String getType() {
    return type;
  }
}
