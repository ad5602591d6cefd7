/*
 * Runs the user's path from end to end: posts two poems through UserAddNewPost, opens MyPost
 * through the intent its my_post button starts, then copies, shares and favourites a row. It
 * finishes on the favourites screen, where that favourite must appear and then be deleted.
 */
package com.app.urdustatus;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.app.urdustatus.adapter.Note;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyPostTest {
    @Test
    public void listsOwnPostsAndCopiesSharesAndFavouritesARow() {
        // Both collections persist across tests in the process, so they are cleared for exact
        // counts.
        Screens.clear("Poetry");
        Screens.clear(Screens.FAVOURITES);
        // Another user's post, which the user_id filter on MyPost must leave out.
        DocumentReference other = FirebaseFirestore.getInstance().collection("Poetry").document();
        Note othersPost = new Note();
        othersPost.setDoc_id(other.getId());
        othersPost.setUser_id("someone-else");
        othersPost.setPoetry("Not mine");
        other.set(othersPost);

        // The name is entered once; the form keeps it between sends and clears only the poem.
        UserAddNewPost add = Robolectric.buildActivity(UserAddNewPost.class).setup().get();
        ((EditText) add.findViewById(R.id.person_name)).setText("Faiz");
        for (String poetry : new String[] {"Mujh se pehli si mohabbat", "Bol ke lab azad hain"}) {
            ((EditText) add.findViewById(R.id.text_poetry)).setText(poetry);
            add.findViewById(R.id.send).performClick();
            Screens.idle();
        }
        // The captured intent is passed to buildActivity, so MyPost opens as the button would open
        // it.
        add.findViewById(R.id.my_post).performClick();
        Intent opened = shadowOf(add).getNextStartedActivity();
        MyPost mine = Robolectric.buildActivity(MyPost.class, opened).setup().get();
        Screens.idle();

        RecyclerView rows = mine.findViewById(R.id.recycler_view);
        // Two rows, not three: the other user's post is filtered out.
        assertEquals(2, rows.getAdapter().getItemCount());
        // Read from the list, not written out, because rows follow random document ids, so either
        // poem may be row 1.
        String poem = mine.list.get(1).getPoetry();
        Screens.row(rows, 1, R.id.btncopy).performClick();
        ClipboardManager clipboard = (ClipboardManager) mine.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(poem, clipboard.getText().toString());
        Screens.row(rows, 1, R.id.btnshare).performClick();
        Intent chooser = shadowOf(mine).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(poem, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
        Screens.row(rows, 1, R.id.btnfavourite).performClick();
        Screens.idle();

        // A new screen, whose query picks up the favourite that was just written.
        favourite favourites = Robolectric.buildActivity(favourite.class).setup().get();
        Screens.idle();
        assertEquals(poem, favourites.list.get(0).getPoetry());
        assertEquals("Faiz", favourites.list.get(0).getName());
        Screens.row(favourites.recyclerView, 0, R.id.btndelete).performClick();
        // The delete button removes the document from the store, not only the row.
        assertEquals(0, Screens.documents(Screens.FAVOURITES).size());
    }
}
