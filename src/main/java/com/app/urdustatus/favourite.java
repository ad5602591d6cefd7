/*
 * Shows the signed-in user's favourite poems from Users/{uid}/Favourite in Firestore, newest
 * first, and loads more as the list is scrolled to its end. querydata reads a first page of up to
 * limit documents into list, builds the FavPostAdapter, then attaches the click handlers and a
 * scroll listener. fetchdata reads the documents after lastVisible and appends them to the same
 * list. Because list, lastVisible, isScrolling and isLastItemReached are shared, querydata must
 * finish before fetchdata runs. Each row can be copied to the clipboard, shared as plain text, or
 * deleted.
 */
package com.app.urdustatus;

import android.app.ProgressDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.urdustatus.adapter.FavPostAdapter;
import com.app.urdustatus.adapter.Note;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.DocumentChange;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.firebase.firestore.ServerTimestamp;

import java.util.ArrayList;
import java.util.Date;

import javax.annotation.Nullable;

public class favourite extends AppCompatActivity {
    private Toolbar toolbar;
    /**
     * This value is read when the activity object is built. onCreate calls getUid on it, so a
     * signed-in user is required.
     */
    public FirebaseUser currentUser = FirebaseAuth.getInstance().getCurrentUser();
    public FirebaseFirestore db = FirebaseFirestore.getInstance();
    public FavPostAdapter productAdapter;
    public ArrayList<Note> list;
    public RecyclerView recyclerView;
    public LinearLayoutManager linearLayoutManager;
    /**
     * Holds the last document loaded so far; it is the startAfter cursor for the next page.
     */
    public DocumentSnapshot lastVisible;
    public ProgressDialog progressDialog;
    /**
     * isLastItemReached stops further fetches once a page comes back smaller than limit.
     * isScrolling is set on a touch drag and cleared when a fetch starts.
     */
    public boolean isLastItemReached = false;
    public boolean isScrolling = false;
    /**
     * Sets the page size of the first query and is the threshold fetchdata uses to detect the end.
     */
    public int limit = 25;
    private Query notebookRef;
    private Query firstQuery,nextQuery;
    private FirebaseFirestore rootRef;
    @ServerTimestamp
    private Date timestamp;
    public ClipboardManager clipboardManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favourite);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        rootRef = FirebaseFirestore.getInstance();
        notebookRef = rootRef.collection("Users").document(currentUser.getUid()).collection("Favourite");
        // Firestore's orderBy leaves out documents that lack a timestamp field, so such favourites
        // never appear.
        firstQuery = notebookRef.orderBy("timestamp", Query.Direction.DESCENDING).limit(limit);
        buildRecyclerview();
        querydata();
    }


    private void buildRecyclerview() {

        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    private void querydata() {
        progressDialog = new ProgressDialog(favourite.this);
        progressDialog.setMessage(getResources().getString(R.string.showmessage));
        progressDialog.setCancelable(true);
        progressDialog.show();
        // This is a one-time read. The listener builds the list and its adapter only after the
        // first page arrives.
        firstQuery.get().addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
            @Override
            public void onComplete(@NonNull Task<QuerySnapshot> task) {
                if (task.isSuccessful()) {
                    list = new ArrayList<>();
                    // For a one-time read, every document is reported as ADDED, so each one
                    // becomes a Note in query order.
                    for (DocumentChange doc : task.getResult().getDocumentChanges()) {
                        if (doc.getType() == DocumentChange.Type.ADDED) {
                            list.add(doc.getDocument().toObject(Note.class));
                            // Points at the last document of the page; with 25 results that is
                            // index 24.
                            lastVisible = task.getResult().getDocuments().get(task.getResult().size() - 1);
                        }
                    }
                    progressDialog.cancel();
                    // The adapter must exist before onclickitem, because that method registers its
                    // listener on productAdapter.
                    productAdapter = new FavPostAdapter(list);
                    recyclerView.setAdapter(productAdapter);
                    onclickitem();
                    recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                        @Override
                        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                            super.onScrollStateChanged(recyclerView, newState);
                            // AbsListView's touch-scroll constant has the same value as
                            // RecyclerView's dragging state, so the flag is set when the user
                            // drags the list.
                            if (newState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
                                isScrolling = true;
                            }
                        }

                        @Override
                        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                            super.onScrolled(recyclerView, dx, dy);
                            linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                            int firstVisible = linearLayoutManager.findFirstVisibleItemPosition();
                            int visibleItemcount = linearLayoutManager.getChildCount();
                            int intotalItemCount = linearLayoutManager.getItemCount();
                            // For example, with first visible 20, 5 visible and 25 total, 20 + 5 =
                            // 25 triggers a fetch. Clearing isScrolling means one drag triggers at
                            // most one fetch.
                            if (isScrolling && (firstVisible + visibleItemcount == intotalItemCount) && !isLastItemReached) {
                                isScrolling = false;
                                fetchdata();
                            }
                        }
                    });

                } else {
                    progressDialog.cancel();
                    Toast.makeText(getApplicationContext(), "Error: " + task.getException(), Toast.LENGTH_LONG).show();
                }
            }
        });
    }
    public void fetchdata(){

        progressDialog.setMessage(getResources().getString(R.string.showmessage2));
        progressDialog.show();

        // Keeps the first query's order and starts just after the last loaded document.
        nextQuery = notebookRef.orderBy("timestamp", Query.Direction.DESCENDING).startAfter(lastVisible);
        // Passing the activity ties the listener to it, so it is removed when the activity stops.
        // It can run again if the matching documents change.
        nextQuery.addSnapshotListener(favourite.this, new EventListener<QuerySnapshot>() {
            @Override
            public void onEvent(@Nullable QuerySnapshot value, @Nullable FirebaseFirestoreException error) {
                progressDialog.cancel();
                if (error != null) {
                    Toast.makeText(getApplicationContext(), "Error: " + error, Toast.LENGTH_LONG).show();
                    return;
                }

                // Each added document is appended to the shared list and the adapter is refreshed.
                for (DocumentChange doc : value.getDocumentChanges()) {
                    if (doc.getType() == DocumentChange.Type.ADDED) {
                        list.add(doc.getDocument().toObject(Note.class));
                        productAdapter.notifyDataSetChanged();
                    }
                }
                // For example, 10 results against a limit of 25 marks the end and leaves
                // lastVisible unchanged. Otherwise lastVisible moves to the last document
                // returned.
                if (value.size() < limit) {
                    isLastItemReached = true;
                    return;
                }
                lastVisible = value.getDocuments().get(value.size() - 1);
            }
        });
    }

    /**
     * Click positions index the shared list that the adapter was built from.
     */
    public void onclickitem() {
        productAdapter.setOnItemClickListener(new FavPostAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Toast.makeText(getApplicationContext(),"شاعری کاپی کرنے کے لیے بٹن پر کلک کریں", Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onbtncopyClick(int position) {
                String poetry;
                poetry = list.get(position).getPoetry();
                // setText replaces the clipboard contents with the poem as plain text.
                clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                clipboardManager.getPrimaryClip();
                clipboardManager.setText(poetry);
                showToast();
            }

            @Override
            public void onbtnshareClick(int position) {
                String poetry =list.get(position).getPoetry();
                // Sends the poem as plain text through the system chooser.
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, poetry);

                startActivity(Intent.createChooser(intent,"Share via"));

            }

            @Override
            public void onbtndeleteClick(int position) {
                // The delete uses the stored doc_id and is not awaited, so the toast and row
                // removal happen right away.
                db.collection("Users").document(currentUser.getUid()).collection("Favourite").document(list.get(position).getDoc_id()).delete();
                Toast.makeText(getApplicationContext(),"Removed",Toast.LENGTH_SHORT).show();
                productAdapter.removeItem(position);
                productAdapter.notifyDataSetChanged();

            }

        });
    }
    /**
     * Shows a centred short toast using the toast_layout_style4 view; it is called after a copy.
     */
    public void showToast() {
        LayoutInflater layoutInflater = getLayoutInflater();
        View layout = layoutInflater.inflate(R.layout.toast_layout_style4, findViewById(R.id.toast_root));
        Toast toast = new Toast(getApplicationContext());
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(layout);
        toast.show();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        return super.onOptionsItemSelected(item);
    }

    /**
     * Returning true lets a menu show, but no items are inflated into it.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }
}
