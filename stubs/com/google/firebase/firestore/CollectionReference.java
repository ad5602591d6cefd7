/*
 * Part of the in-memory Firestore replacement (see FirebaseFirestore): a collection, queried as a
 * whole or addressed one document at a time.
 */
package com.google.firebase.firestore;

import java.util.UUID;

public class CollectionReference extends Query {
    CollectionReference(FirebaseFirestore db, String path) {
        super(db, path);
    }

    /** A reference under a new random id; nothing is stored until it is set. */
    public DocumentReference document() {
        return document(UUID.randomUUID().toString().replace("-", ""));
    }

    public DocumentReference document(String id) {
        return new DocumentReference(db, path, id);
    }
}
