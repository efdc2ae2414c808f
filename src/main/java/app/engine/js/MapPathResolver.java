package app.engine.js;

import app.config.ListValueParser;

import java.util.List;
import java.util.Map;

import qo.k;

/**
 * Reads nested values from a map of maps by following a list of keys.
 */
public final class MapPathResolver implements ListValueParser<Object> {
    public final Map<?, ?> map;

    @Override
    public final Object parseFirst(List<String> path) {
        // Always throws; only parseSecond is meant to be used.
        k.g(path, "path");
        //TODO Should not be implemented
        throw new ao.p_2("An operation is not implemented: Should not be implemented");
    }

    @Override
    public final Object parseSecond(List<String> path) {
        // An empty path returns the whole map.
        k.g(path, "path");
        Object mapLast = this.map;

        // Descends one map level per path part; a non-map value on the way yields null.
        for (Object pathPartObj : (Iterable) path) {
            String pathPart = (String) pathPartObj;
            if (mapLast instanceof Map) {
                mapLast = ((Map<?, ?>) mapLast).get(pathPart);
            } else {
                // Once null, the value stays null through the remaining path parts.
                mapLast = null;
            }
        }

        return mapLast;
    }

    public MapPathResolver(Map<?, ?> map) {
        this.map = map;
    }
}
