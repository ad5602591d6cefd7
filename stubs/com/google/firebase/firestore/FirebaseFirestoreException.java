/*
 * Part of the in-memory Firestore replacement (see FirebaseFirestore): the error that a snapshot
 * listener may receive. The in-memory store never fails, so none is made.
 */
package com.google.firebase.firestore;

public class FirebaseFirestoreException extends Exception {
}
