/*
 * Holds a single mutable flag, which NotificationPayload reads and writes under the key inbox.
 */
package app.notification;

import java.io.Serializable;

/**
 * Highlight payload.
 */
public final class Highlight implements Serializable {

  public Boolean highlight;

  public Highlight() {
  }
}
