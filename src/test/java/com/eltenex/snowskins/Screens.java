/*
 * Helpers shared by the Robolectric tests, which start the app the way its launcher does and read
 * what its screens show. start() makes sure the local content server is up, builds MainActivity
 * through its whole start-up lifecycle, then idles. click() and answerPermissions() also idle
 * after acting, so callers see a settled screen. idle() both runs the main looper and sleeps, so
 * work on other threads can post its results back. names() lays the grid out at a fixed size
 * before reading its cells.
 */
package com.eltenex.snowskins;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.eltenex.snowskins.ui.activities.main.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.net.BindException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import server.ContentServer;

/**
 * Test helper: starts the app as its launcher does, with the content stand-in serving
 * stubs/content, and reads what its screens show.
 */
public final class Screens {

    /**
     * Once true, later calls skip starting the server. It is also set when the port was already
     * taken.
     */
    private static boolean serving;

    private Screens() {
    }

    /**
     * Synchronized so two callers can't both see serving as false and both try to bind the port.
     */
    public static synchronized void serveContent() throws Exception {
        if (!serving) {
            try {
                // Binds loopback port 8765 and serves files from stubs/content, a path relative to
                // the working directory. The returned server is not kept.
                ContentServer.start(8765, new File("stubs/content"));
            } catch (BindException e) {
                // The README's content server is running already.
            }
            serving = true;
        }
    }

    public static void grantStorage() {
        Application app = RuntimeEnvironment.getApplication();
        // Callers grant both permissions before start() when the activity should find storage
        // already granted.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /** Answers the activity's last permission request as the system does, and returns its code. */
    public static int answerPermissions(MainActivity activity, boolean granted) throws InterruptedException {
        // The request is null if the activity asked for nothing, and the next lines then fail with
        // a NullPointerException.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // Granting in the shadow as well keeps later permission checks in line with the answer
        // given here.
        if (granted) grantStorage();
        int result = granted ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
        // The results array always has two equal entries, one for each storage permission. With
        // granted true it is {0, 0}; with false it is {-1, -1}.
        Intent answer = new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", request.requestedPermissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[] {result, result});
        // The requestPermissions who-prefix makes Activity route this result to
        // onRequestPermissionsResult, the same path the system's permission dialog takes.
        shadowOf(activity).internalCallDispatchActivityResult("@android:requestPermissions:", request.requestCode,
                Activity.RESULT_OK, answer);
        idle();
        return request.requestCode;
    }

    public static ActivityController<MainActivity> start() throws Exception {
        serveContent();
        // setup() runs create, start, resume and makes the window visible. The idle afterwards
        // lets content fetched in the background reach the screen.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        return controller;
    }

    /** Runs the main looper for a few frames, waiting a little for background work to post back. */
    public static void idle() throws InterruptedException {
        // Each of the 20 rounds advances the looper clock by 20 ms and sleeps 20 ms of real time.
        // That gives at least 400 ms for background threads and runs any delayed tasks that fall
        // due within that window.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
    }

    public static void click(View view) throws InterruptedException {
        view.performClick();
        idle();
    }

    /** The texts the grid's cells show, in order. */
    public static List<String> names(RecyclerView grid) {
        // Without an exact measure and layout pass, the RecyclerView has no children. Only cells
        // that fit in 1080×4000 px are created, so a longer list is cut off.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 4000);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++)
            names.add(((TextView) grid.getChildAt(i).findViewById(com.skinspe.sister.R.id.textViewName)).getText().toString());
        return names;
    }
}
