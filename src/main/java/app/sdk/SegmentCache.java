/*
 * Mutable, named store of segment data, with a getter and setter for each of its keys, segment
 * list and two string-keyed maps.
 */
package app.sdk;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public interface SegmentCache {
    List<String> getKeys();

    String getName();

    Map<String, List<String>> getSegmentMap();

    void setKeys(List<String> list);

    void setMap(LinkedHashMap linkedHashMap);

    void setSegments(ArrayList list);

    void setSegmentMap(Map<String, ? extends List<String>> map);

    List<Integer> getSegments();

    Map<String, List<Integer>> getMap();
}
