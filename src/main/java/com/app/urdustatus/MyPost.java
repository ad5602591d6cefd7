/*
 * Shows the signed-in user's own posts from the Poetry collection and wires copy, share and
 * favourite for each row. onCreate sets up the toolbar and a vertical list, then runs a single
 * query filtered on user_id. Only when that query completes are `list` filled, the adapter built
 * from it, the row listeners attached and the adapter shown. Every row callback indexes `list` by
 * adapter position, so list and adapter must come from the same result.
 */
package com.app.urdustatus;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.urdustatus.adapter.MyPostAdapter;
import com.app.urdustatus.adapter.Note;
import com.app.urdustatus.adapter.Notefav;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.ArrayList;

/**
 * Lists the posts that the signed-in user sent to "Poetry". Each row offers copy, share and
 * favourite; favourite stores the post in Users/{uid}/Favourite for the favourites screen.
 */
public class MyPost extends AppCompatActivity {
    /**
     * Read once when the activity is constructed; its uid drives both the query and the favourite
     * path.
     */
    public FirebaseUser currentUser = FirebaseAuth.getInstance().getCurrentUser();
    public FirebaseFirestore db = FirebaseFirestore.getInstance();
    public MyPostAdapter productAdapter;
    /**
     * Stays null until the first successful query; rows map to it one to one by position.
     */
    public ArrayList<Note> list;
    public RecyclerView recyclerView;
    /**
     * Fetched from the system on each copy, not in onCreate.
     */
    public ClipboardManager clipboardManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must hold the toolbar and recycler_view ids looked up below.
        setContentView(R.layout.activity_favourite);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Hides the title and shows the Up arrow, the same action bar setup StartTest checks on
        // the launcher screens.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // There is no orderBy, so rows come in the store's own order; with the in-memory store
        // that is document id order.
        db.collection("Poetry").whereEqualTo("user_id", currentUser.getUid()).get()
                .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
            @Override
            public void onComplete(@NonNull Task<QuerySnapshot> task) {
                if (task.isSuccessful()) {
                    // A new list on each completion, so the adapter built next never shares rows
                    // with an older one.
                    list = new ArrayList<>();
                    for (DocumentSnapshot doc : task.getResult().getDocuments()) {
                        list.add(doc.toObject(Note.class));
                    }
                    productAdapter = new MyPostAdapter(list);
                    // productAdapter is assigned just above; calling this before that assignment
                    // would dereference null.
                    onclickitem();
                    recyclerView.setAdapter(productAdapter);
                } else {
                    // On failure no adapter is set, and the list keeps whatever it held before,
                    // which is null on the first load.
                    Toast.makeText(getApplicationContext(), "Error: " + task.getException(), Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    /**
     * Replaces the listener on the current adapter, so it must run again whenever productAdapter
     * is rebuilt.
     */
    public void onclickitem() {
        productAdapter.setOnItemClickListener(new MyPostAdapter.OnItemClickListener() {
            // A tap on the row outside its buttons does nothing here.
            @Override
            public void onItemClick(int position) {

            }

            @Override
            public void onbtncopyClick(int position) {
                clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies only the poetry text, not the poet's name.
                clipboardManager.setText(list.get(position).getPoetry());
            }

            @Override
            public void onbtnshareClick(int position) {
                // A plain-text send wrapped in a chooser; MyPostTest reads the poem back from the
                // chooser's EXTRA_INTENT.
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, list.get(position).getPoetry());
                startActivity(Intent.createChooser(intent, "Share via"));
            }

            @Override
            public void onbtnfavouriteClick(int position) {
                // doc_id is the favourite document's own id, which the favourites screen deletes by.
                DocumentReference favRef = db.collection("Users").document(currentUser.getUid())
                        .collection("Favourite").document();
                // Only name and poetry are copied from the post; the favourites screen reads them
                // back from this document.
                Notefav notefav = new Notefav();
                notefav.setName(list.get(position).getName());
                notefav.setPoetry(list.get(position).getPoetry());
                notefav.setDoc_id(favRef.getId());
                // The returned task is not listened to, so the user gets no toast and the list
                // does not change.
                favRef.set(notefav);
            }
        });
    }
}
