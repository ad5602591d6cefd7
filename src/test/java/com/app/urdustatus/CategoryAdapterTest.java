/*
 * Checks that CategoryAdapter binds each note's name and poetry and passes each of its five click
 * targets to the listener with the row's position. It hosts the adapter in a RecyclerView inside a
 * bare Activity, runs the main looper so rows get laid out, then clicks the second row and each of
 * its buttons.
 */
package com.app.urdustatus;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.urdustatus.adapter.CategoryAdapter;
import com.app.urdustatus.adapter.Note;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CategoryAdapterTest {
    @Test
    public void showsNotesAndHandsEachTapOnAsItsPosition() {
        ArrayList<Note> notes = new ArrayList<>();
        // Two notes, so the clicked row is position 1, which cannot be mistaken for a default of
        // 0.
        for (String poet : new String[] {"Iqbal", "Mir"}) {
            Note note = new Note();
            note.setName(poet);
            note.setPoetry("Poem by " + poet);
            notes.add(note);
        }
        List<String> taps = new ArrayList<>();
        CategoryAdapter adapter = new CategoryAdapter(notes);
        adapter.setOnItemClickListener(new CategoryAdapter.OnItemClickListener() {
            public void onItemClick(int position) { taps.add("row " + position); }
            public void onbtncopyClick(int position) { taps.add("copy " + position); }
            public void onbtnshareClick(int position) { taps.add("share " + position); }
            public void onbtnfavouriteClick(int position) { taps.add("favourite " + position); }
            public void onbtnreportClick(int position) { taps.add("report " + position); }
        });
        // A plain Activity, so the adapter is tested without any of the app's screens.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        // Layout runs on the main looper; until it idles, no view holder exists for Screens.row to
        // find.
        Screens.idle();

        assertEquals("Mir", ((TextView) Screens.row(list, 1, R.id.text_view_name)).getText().toString());
        assertEquals("Poem by Mir", ((TextView) Screens.row(list, 1, R.id.text_view_poetry)).getText().toString());
        // Id 0 stands for the row itself in Screens.row; the order here fixes the order of the
        // entries in taps.
        for (int id : new int[] {0, R.id.btncopy, R.id.btnshare, R.id.btnfavourite, R.id.reportPost}) {
            Screens.row(list, 1, id).performClick();
        }
        // One entry per click, each tagged with row 1.
        assertEquals(Arrays.asList("row 1", "copy 1", "share 1", "favourite 1", "report 1"), taps);
    }
}
