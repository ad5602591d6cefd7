/*
 * Part of the in-memory Firestore replacement (see FirebaseFirestore): a copy of one document as a
 * query found it.
 */
package com.google.firebase.firestore;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class DocumentSnapshot {
    final String id;
    private final Map<String, Object> data;

    DocumentSnapshot(String id, Map<String, Object> data) {
        this.id = id;
        this.data = new HashMap<>(data);
    }

    Object get(String field) {
        return data.get(field);
    }

    public Map<String, Object> getData() {
        return new HashMap<>(data);
    }

    /** Builds the class through its public no-arg constructor and fills it through its setters. */
    public <T> T toObject(Class<T> type) {
        T object;
        try {
            object = type.getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("No public no-arg constructor in " + type.getName(), e);
        }
        for (Method setter : type.getMethods()) {
            String field = property(setter, "set", 1);
            if (field != null && data.containsKey(field)) {
                call(setter, object, data.get(field));
            }
        }
        return object;
    }

    /** The field that a getter or setter names: getDoc_id and setDoc_id give doc_id. */
    static String property(Method method, String prefix, int parameters) {
        String name = method.getName();
        if (!name.startsWith(prefix) || name.length() == prefix.length()
                || method.getParameterCount() != parameters) {
            return null;
        }
        return Character.toLowerCase(name.charAt(prefix.length())) + name.substring(prefix.length() + 1);
    }

    static Object call(Method method, Object target, Object... arguments) {
        try {
            return method.invoke(target, arguments);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Could not call " + method, e);
        }
    }
}
