/*
 * Holds an id and a name with getters only; toString returns the name, or null when it is unset.
 */
package app.notification;

import com.google.gson.annotations.SerializedName;

/**
 * Named item with an id.
 */
public class NamedItem {

  @SerializedName("id")
  private String id;

  @SerializedName("name")
  private String name;

  public final String getId() {
    return id;
  }

  public final String getName() {
    return name;
  }

  @Override
  public final String toString() {
    return name;
  }
}
