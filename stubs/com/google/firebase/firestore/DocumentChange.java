/*
 * Part of the in-memory Firestore replacement (see FirebaseFirestore): one document of a result.
 */
package com.google.firebase.firestore;

public class DocumentChange {
    public enum Type { ADDED }

    private final DocumentSnapshot document;

    DocumentChange(DocumentSnapshot document) {
        this.document = document;
    }

    public Type getType() {
        return Type.ADDED;
    }

    public DocumentSnapshot getDocument() {
        return document;
    }
}
