package com.app.urdustatus;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.urdustatus.adapter.Note;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.List;

/** What the screen tests share: running the main thread, reading the store and finding rows. */
final class Screens {
    static final String FAVOURITES = "Users/local-user/Favourite";

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static List<DocumentSnapshot> documents(String path) {
        return FirebaseFirestore.getInstance().collection(path).get().getResult().getDocuments();
    }

    /** Empties a collection whose documents carry their own id in doc_id, as the app writes them. */
    static void clear(String path) {
        for (DocumentSnapshot document : documents(path)) {
            FirebaseFirestore.getInstance().collection(path)
                    .document(document.toObject(Note.class).getDoc_id()).delete();
        }
    }

    static View row(RecyclerView list, int position, int id) {
        list.scrollToPosition(position);
        idle();
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        return id == 0 ? row : row.findViewById(id);
    }
}
