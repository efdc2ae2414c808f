/*
 * Adds a name to a parser of string lists into P.
 */
package app.config;

public interface NamedProvider<P> extends ListValueParser<P> {

    String getName();
}
