/*
 * Lets an inbox fragment take a text query and clear it again.
 */
package app.inbox3;

public interface Searchable {
    public void setQuery(String query);
    public void clearQuery();
}
