/*
 * Covers UserAddNewPost: the category spinner's toasts, every field of a sent post, the checks on
 * blank input, and the add_new and my_post buttons. Before each test the Poetry collection is
 * emptied and a new screen is opened.
 */
package com.app.urdustatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.Spinner;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Date;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class UserAddNewPostTest {
    private UserAddNewPost screen;
    private Spinner spinner;
    private EditText name;
    private EditText poem;

    @Before
    public void open() {
        Screens.clear("Poetry");
        screen = Robolectric.buildActivity(UserAddNewPost.class).setup().get();
        // Opening fires the spinner's first selection; its toast is what the first test reads at
        // the start.
        Screens.idle();
        spinner = screen.findViewById(R.id.spinner);
        name = screen.findViewById(R.id.person_name);
        poem = screen.findViewById(R.id.text_poetry);
    }

    private void pick(int position) {
        // The selection listener runs on the main looper, so idle lets its toast appear.
        spinner.setSelection(position);
        Screens.idle();
    }

    private void send(String personName, String poetry) {
        name.setText(personName);
        poem.setText(poetry);
        // Send writes and then clears the form; idle lets the write's listeners run before the
        // checks.
        screen.findViewById(R.id.send).performClick();
        Screens.idle();
    }

    @Test
    public void pickingCategoriesToastsEachAndThePromptNothing() {
        // Position 0 is the prompt, selected at open.
        assertEquals("Nothing Selected", ShadowToast.getTextOfLatestToast());
        // 37 entries: the prompt at 0 and categories up to Zindgi at 36.
        assertEquals(37, spinner.getCount());
        assertEquals("Zindgi", spinner.getItemAtPosition(36));
        pick(7);
        assertEquals("Selected: Dua", ShadowToast.getTextOfLatestToast());
        pick(28);
        assertEquals("Selected: Sad", ShadowToast.getTextOfLatestToast());
        // Going back to the prompt toasts it again instead of a category.
        pick(0);
        assertEquals("Nothing Selected", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sendWritesThePostWithItsPickedCategories() {
        pick(7);
        // Picks add up rather than replace: after Dua and then Sad, both flags are true.
        pick(28);
        send("Ghalib", "Hazaron khwahishen aisi");

        // The collection was cleared, so this is the only post.
        Map<String, Object> post = Screens.documents("Poetry").get(0).getData();
        assertEquals("Ghalib", post.get("name"));
        assertEquals("Hazaron khwahishen aisi", post.get("poetry"));
        assertEquals(FirebaseAuth.getInstance().getCurrentUser().getUid(), post.get("user_id"));
        assertEquals("Pending..", post.get("poetry_status_note"));
        assertEquals("", post.get("reason"));
        assertEquals("", post.get("user_suggestion"));
        assertTrue(post.get("timestamp") instanceof Date);
        assertEquals(false, post.get("poetry_status"));
        assertEquals(true, post.get("dua"));
        assertEquals(true, post.get("sad"));
        // 45 properties in all, and the next line proves that dua and sad are the only true
        // values, with poetry_status false.
        assertEquals(45, post.size());
        assertEquals(2, post.values().stream().filter(Boolean.TRUE::equals).count());
        // After a send the poem field is cleared and the name is kept.
        assertEquals("", poem.getText().toString());
        assertEquals("Ghalib", name.getText().toString());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // A second send with the same picks makes two posts.
        send("Ghalib", "Dil hi to hai");
        assertEquals(2, Screens.documents("Poetry").size());
        // doc_id addresses the post's own document.
        FirebaseFirestore.getInstance().collection("Poetry").document((String) post.get("doc_id")).delete();
        // Once the first post is deleted, the one left is the second poem.
        assertEquals("Dil hi to hai", Screens.documents("Poetry").get(0).getData().get("poetry"));
    }

    @Test
    public void blankNameOrPoemShowsItsErrorAndWritesNothing() {
        // A space alone counts as blank, so the input is trimmed before the check.
        send(" ", "Hazaron khwahishen aisi");
        assertEquals("Enter Name", name.getError().toString());
        send("Ghalib", "  ");
        assertEquals("Enter Poetry", poem.getError().toString());
        // Neither bad send wrote a post.
        assertEquals(0, Screens.documents("Poetry").size());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void buttonsToastAddNewPostAndOpenMyPosts() {
        // add_new only shows a toast; it opens nothing.
        screen.findViewById(R.id.add_new).performClick();
        assertEquals("Add New Post", ShadowToast.getTextOfLatestToast());
        screen.findViewById(R.id.my_post).performClick();
        assertEquals(MyPost.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
