/*
 * Part of the in-memory Firestore replacement (see FirebaseFirestore): one document of a collection.
 * Writes happen at once; the returned Task is complete and runs its listeners on the main thread.
 */
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.lang.reflect.Method;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class DocumentReference {
    private final FirebaseFirestore db;
    private final String path;
    private final String id;

    DocumentReference(FirebaseFirestore db, String path, String id) {
        this.db = db;
        this.path = path;
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public CollectionReference collection(String name) {
        return db.collection(path + "/" + id + "/" + name);
    }

    /**
     * Stores the object's properties, named as its getters name them (getDoc_id gives doc_id), in
     * place of the document. A null field marked @ServerTimestamp gets the time of the write.
     */
    public Task<Void> set(Object object) {
        Map<String, Object> data = new HashMap<>();
        for (Method getter : object.getClass().getMethods()) {
            String field = DocumentSnapshot.property(getter, "get", 0);
            if (field != null && getter.getDeclaringClass() != Object.class) {
                Object value = DocumentSnapshot.call(getter, object);
                if (value == null && isServerTimestamp(object.getClass(), field)) {
                    value = new Date();
                }
                data.put(field, value);
            }
        }
        db.documents(path).put(id, data);
        return Tasks.forResult(null);
    }

    public Task<Void> delete() {
        db.documents(path).remove(id);
        return Tasks.forResult(null);
    }

    private static boolean isServerTimestamp(Class<?> type, String field) {
        try {
            return type.getDeclaredField(field).isAnnotationPresent(ServerTimestamp.class);
        } catch (NoSuchFieldException e) {
            return false;
        }
    }
}
