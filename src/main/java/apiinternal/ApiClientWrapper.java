/*
 * Declares a subclass of f_2 that adds no fields or methods of its own.
 */
package apiinternal;

public class ApiClientWrapper extends com.google.android.gms.common.api.f_2 {
}
