/*
 * Holds a title and url as public mutable fields, set directly or through the two-argument
 * constructor; NotificationPayload fills it from the webView section.
 */
package app.notification;

import java.io.Serializable;

/**
 * WebView payload.
 */
public final class WebView2 implements Serializable {

  public String title;

  public String url;

  public WebView2() {
  }

  public WebView2(final String title, final String url) {
    this.title = title;
    this.url = url;
  }
}
