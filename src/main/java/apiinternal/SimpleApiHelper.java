/*
 * Empty final subclass of ApiClientWrapper that adds no members.
 */
package apiinternal;

public final class SimpleApiHelper extends ApiClientWrapper {
}
