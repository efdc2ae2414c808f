/*
 * Holds a title and url as public mutable fields and has only the default constructor.
 */
package app.notification;

import java.io.Serializable;

public final class WebViewTarget implements Serializable {
  public String title;
  public String url;
}
