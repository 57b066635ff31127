/*
 * Keeps one lazily built instance per class in a static map, so every caller asking for the same
 * class gets the same object.
 */
package pelmelix.common.a;

import java.util.HashMap;
import java.util.Map;

/**
 * Hands out one shared instance of each manager class, made on first request.
 */
public class ManagerRegistry {

    private static final Map<Class, Object> instances = new HashMap<Class, Object>();

    /**
     * Synchronized so two threads cannot each build an instance of the same class and overwrite
     * one another.
     */
    public static synchronized Object get(Class clazz) {
        Object instance = instances.get(clazz);
        if (instance == null) {
            try {
                // Needs an accessible no-argument constructor; any failure is rethrown as
                // IllegalArgumentException carrying the class name, and nothing is stored.
                instance = clazz.newInstance();
            } catch (Exception e) {
                throw new IllegalArgumentException(clazz.getName(), e);
            }
            instances.put(clazz, instance);
        }
        return instance;
    }
}
