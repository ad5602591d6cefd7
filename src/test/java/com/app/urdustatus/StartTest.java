/*
 * Also asserts which screens are launchers: exactly UserAddNewPost and then favourite. Each screen
 * must show its Up arrow with the title hidden, and a Toolbar navigation icon.
 */
package com.app.urdustatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The app's start, as the launcher does it: each MAIN/LAUNCHER activity of the manifest is resolved
 * through the PackageManager and opened; a PNG of each window is written under target/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {
    @Test
    public void launcherOpensEachScreenWithItsToolbar() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // setPackage limits the query to this app's activities.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        List<String> opened = new ArrayList<>();
        // The resolution order here becomes the order of `opened`, which the final assertion
        // compares.
        for (ResolveInfo info : context.getPackageManager().queryIntentActivities(launcher, 0)) {
            // asSubclass throws ClassCastException if a launcher entry is not an Activity.
            Class<? extends Activity> screen = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
            // The cast to AppCompatActivity is needed for getSupportActionBar; a plain Activity
            // would fail it.
            AppCompatActivity activity = (AppCompatActivity) Robolectric
                    .buildActivity(screen, new Intent(launcher).setClassName(context, info.activityInfo.name))
                    .setup().get();
            Screens.idle();
            ActionBar bar = activity.getSupportActionBar();
            // Masks both bits and requires only Up. For example, options with Up and title both
            // set would give the two bits together, which does not match.
            assertEquals(ActionBar.DISPLAY_HOME_AS_UP, bar.getDisplayOptions()
                    & (ActionBar.DISPLAY_HOME_AS_UP | ActionBar.DISPLAY_SHOW_TITLE));
            // The Up arrow is drawn as the Toolbar's navigation icon, so a null icon means no
            // arrow.
            assertNotNull(((Toolbar) activity.findViewById(R.id.toolbar)).getNavigationIcon());

            View window = activity.getWindow().getDecorView();
            // Uses the decor view's laid-out size; Bitmap.createBitmap throws if either size is
            // zero.
            Bitmap picture = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
            window.draw(new Canvas(picture));
            // The target directory must already exist, or FileOutputStream throws
            // FileNotFoundException.
            try (OutputStream png = new FileOutputStream("target/" + screen.getSimpleName() + ".png")) {
                picture.compress(Bitmap.CompressFormat.PNG, 100, png);
            }
            opened.add(screen.getSimpleName());
        }
        assertEquals(Arrays.asList("UserAddNewPost", "favourite"), opened);
    }
}
