package com.alteza.gjjwebview.util;

/**
 * The network type put into the web pages' user agent, as a code.
 */
public enum WebNetworkState {
  UNAVAILABLE(0),
  WIFI(1),
  NET_2G(2),
  NET_2G_WAP(3),
  NET_3G(4);

  private final int code;
  // the last network's extra info (APN or subtype name) and operator name
  private String extra;
  private String operator;

  WebNetworkState(int code) {
    this.code = code;
  }

  public int getCode() {
    return code;
  }

  public void setExtra(String extra) {
    this.extra = extra;
  }

  public void setOperator(String operator) {
    this.operator = operator;
  }
}
