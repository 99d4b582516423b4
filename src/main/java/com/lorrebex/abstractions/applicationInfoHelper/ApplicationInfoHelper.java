/*
 * A single enum constant holds in-memory maps of timer start times and stored values, plus a set
 * of every key used and a list of the keys not marked temporary.
 */
package com.lorrebex.abstractions.applicationInfoHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public enum ApplicationInfoHelper {
    Instance;

    private HashMap<String, Long> timestamps;
    private Set<String> keys;
    private HashMap<String, Object> values;
    private List<String> persistedKeys;

    private ApplicationInfoHelper() {
        timestamps = new HashMap<>();
        keys = new HashSet<>();
        values = new HashMap<>();
        persistedKeys = new ArrayList<>();
    }

    public static boolean startTimer(String key) {
        // The time is stored under the prefixed key, so key "login" becomes "startlogin", while
        // keys records the bare "login".
        String startKey = String.format("start%s", key);
        Instance.timestamps.put(startKey, System.currentTimeMillis() );
        Instance.keys.add(key);

        return true;
    }

    public static boolean putValue(String key, Object value, boolean temporary) {
        Instance.values.put(key, value);
        Instance.keys.add(key);

        if (!temporary) {
            Instance.persistedKeys.add(key);
        }

        return true;
    }
}
