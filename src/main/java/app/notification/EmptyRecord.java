/*
 * Has no fields or behaviour beyond being Serializable and constructible without arguments.
 */
package app.notification;

import java.io.Serializable;

/**
 * Empty record.
 */
public final class EmptyRecord implements Serializable {

  public EmptyRecord() {
  }
}
