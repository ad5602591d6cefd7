/*
 * Replacement for Cloud Firestore, a server that is not served here: an in-memory document store
 * that starts empty and lives as long as the process. Each collection path, subcollections such as
 * Users/{uid}/Favourite included, holds its documents by id; a document is a map of field values.
 */
package com.google.firebase.firestore;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

public class FirebaseFirestore {
    private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();
    private final Map<String, Map<String, Map<String, Object>>> collections = new HashMap<>();

    public static FirebaseFirestore getInstance() {
        return INSTANCE;
    }

    public CollectionReference collection(String path) {
        return new CollectionReference(this, path);
    }

    Map<String, Map<String, Object>> documents(String path) {
        return collections.computeIfAbsent(path, p -> new TreeMap<>());
    }
}
