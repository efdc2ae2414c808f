/*
 * Two ways to turn a list of strings into a P value.
 */
package app.config;

import java.util.List;

public interface ListValueParser<P> {

    P parseFirst(List<String> valuesList);

    P parseSecond(List<String> valuesList);
}
