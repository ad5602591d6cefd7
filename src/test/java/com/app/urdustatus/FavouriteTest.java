/*
 * Exercises the favourite screen against the signed-in user's Favourite collection: paging, row
 * actions and the empty case. Before each test the collection is emptied, then store writes the
 * given number of favourites with falling timestamps and opens a fresh screen over them.
 */
package com.app.urdustatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.app.urdustatus.adapter.Note;
import com.app.urdustatus.adapter.Notefav;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class FavouriteTest {
    /**
     * Set by store, so every test must call store before touching it.
     */
    private favourite screen;

    @Before
    public void empty() {
        // The store lives for the whole process, so favourites left by another test would change
        // the counts here.
        Screens.clear(Screens.FAVOURITES);
    }

    /** Favourite i is i minutes old, so favourite 0 is the newest. */
    private void store(int count) {
        for (int i = 0; i < count; i++) {
            // A random id; doc_id repeats it below so that delete and Screens.clear can address
            // the document.
            DocumentReference document = FirebaseFirestore.getInstance().collection(Screens.FAVOURITES).document();
            Notefav fav = new Notefav();
            fav.setName("Poet " + i);
            fav.setPoetry("Poem " + i);
            fav.setDoc_id(document.getId());
            // For example, i = 0 gives 1,000,000,000 ms and i = 29 gives 998,260,000 ms, so a
            // higher index is older.
            fav.setTimestamp(new Date(1_000_000_000L - i * 60_000L));
            document.set(fav);
        }
        // Opened after the writes so its first query already sees every favourite.
        screen = Robolectric.buildActivity(favourite.class).setup().get();
        Screens.idle();
    }

    /** A finger drag from the bottom of the list far up, to its end. */
    private void dragToEnd() {
        long now = SystemClock.uptimeMillis();
        // Down at y = 300, then a move to y = -100,000 and an up: one long drag. All three events
        // share the same down time.
        screen.recyclerView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 300, 0));
        screen.recyclerView.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, 100, -100_000, 0));
        screen.recyclerView.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_UP, 100, -100_000, 0));
        // Lets the fling and any page load that it starts finish before the counts are read.
        Screens.idle();
    }

    @Test
    public void showsTheNewest25AndLoadsTheRestOnceAtTheEnd() {
        store(30);
        // 30 are stored but only 25 show, the newest first: Poem 0 through Poem 24.
        assertEquals(25, screen.productAdapter.getItemCount());
        assertEquals("Poem 0", screen.list.get(0).getPoetry());
        assertEquals("Poem 24", screen.list.get(24).getPoetry());
        dragToEnd();
        // A second drag at the end must not load again; a repeated page would push the count past
        // 30.
        dragToEnd();
        assertEquals(30, screen.productAdapter.getItemCount());
        for (int i = 0; i < 30; i++) {
            assertEquals("Poem " + i, screen.list.get(i).getPoetry());
        }
        // The most recent dialog must be dismissed once loading has ended.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void rowTapCopyShareAndDeleteActOnTheirRow() {
        store(2);
        // Row 0 with id 0 is the row itself; that tap only shows a toast with the fixed text
        // below.
        Screens.row(screen.recyclerView, 0, 0).performClick();
        assertEquals("شاعری کاپی کرنے کے لیے بٹن پر کلک کریں", ShadowToast.getTextOfLatestToast());

        Screens.row(screen.recyclerView, 1, R.id.btncopy).performClick();
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("Poem 1", clipboard.getText().toString());
        // The copy toast uses a custom view whose root has the id toast_root.
        assertEquals(R.id.toast_root, ShadowToast.getLatestToast().getView().getId());

        Screens.row(screen.recyclerView, 1, R.id.btnshare).performClick();
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals("Poem 1", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));

        // Deletes row 0, the newest (Poem 0), so Poem 1 must remain both on screen and in the
        // store.
        Screens.row(screen.recyclerView, 0, R.id.btndelete).performClick();
        Screens.idle();
        assertEquals(1, screen.productAdapter.getItemCount());
        assertEquals("Poem 1", Screens.documents(Screens.FAVOURITES).get(0).toObject(Note.class).getPoetry());
        assertEquals(1, Screens.documents(Screens.FAVOURITES).size());
    }

    @Test
    public void noFavouritesOpensAnEmptyListWithNoDialog() {
        // Zero favourites still opens the screen, with an empty adapter rather than a null one.
        store(0);
        assertEquals(0, screen.productAdapter.getItemCount());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
