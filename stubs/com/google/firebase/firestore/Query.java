/*
 * Part of the in-memory Firestore replacement (see FirebaseFirestore): a query over one collection.
 * Documents come in id order, or by an orderBy field with ties broken by id, so that startAfter
 * resumes exactly after its cursor. Results are read when get() or a listener asks for them.
 */
package com.google.firebase.firestore;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Predicate;

public class Query {
    public enum Direction { ASCENDING, DESCENDING }

    final FirebaseFirestore db;
    final String path;
    private final Predicate<DocumentSnapshot> filter;
    private final Comparator<DocumentSnapshot> order;
    private final long limit;

    Query(FirebaseFirestore db, String path) {
        this(db, path, d -> true, Comparator.comparing(d -> d.id), Long.MAX_VALUE);
    }

    private Query(FirebaseFirestore db, String path, Predicate<DocumentSnapshot> filter,
                  Comparator<DocumentSnapshot> order, long limit) {
        this.db = db;
        this.path = path;
        this.filter = filter;
        this.order = order;
        this.limit = limit;
    }

    public Query whereEqualTo(String field, Object value) {
        return new Query(db, path, filter.and(d -> Objects.equals(d.get(field), value)), order, limit);
    }

    /** Documents without the field are left out, as Firestore does. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Query orderBy(String field, Direction direction) {
        Comparator<DocumentSnapshot> byField = (a, b) -> ((Comparable) a.get(field)).compareTo(b.get(field));
        byField = byField.thenComparing(d -> d.id);
        return new Query(db, path, filter.and(d -> d.get(field) != null),
                direction == Direction.DESCENDING ? byField.reversed() : byField, limit);
    }

    public Query limit(long limit) {
        return new Query(db, path, filter, order, limit);
    }

    public Query startAfter(DocumentSnapshot cursor) {
        Comparator<DocumentSnapshot> order = this.order;
        return new Query(db, path, filter.and(d -> order.compare(d, cursor) > 0), order, limit);
    }

    public Task<QuerySnapshot> get() {
        return Tasks.forResult(run());
    }

    /** Hands the current result to the listener on the main thread, each document as ADDED. */
    public void addSnapshotListener(Activity activity, EventListener<QuerySnapshot> listener) {
        QuerySnapshot result = run();
        new Handler(Looper.getMainLooper()).post(() -> listener.onEvent(result, null));
    }

    private QuerySnapshot run() {
        List<DocumentSnapshot> found = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> document : db.documents(path).entrySet()) {
            DocumentSnapshot snapshot = new DocumentSnapshot(document.getKey(), document.getValue());
            if (filter.test(snapshot)) {
                found.add(snapshot);
            }
        }
        found.sort(order);
        return new QuerySnapshot(found.subList(0, (int) Math.min(limit, found.size())));
    }
}
