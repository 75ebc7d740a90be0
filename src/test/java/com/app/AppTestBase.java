/*
 * Base for the app's Robolectric tests. Before each test it makes sure one StandInServer is
 * running from the stub data and empties that server's teams. Its helpers start screens, store the
 * signed-in user from the server's own profile data, run the main looper while replies arrive, and
 * read back started intents, list rows and dialogs. The server field is static so it lasts across
 * tests; a test that stops the server must set the field to null so the next @Before starts a new
 * one.
 */
package com.app;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.model.UserModel;
import com.app.ui.MyApplication;
import com.dranolor.R;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.nio.file.Path;
import java.util.Map;
import java.util.function.BooleanSupplier;

import server.StandInServer;

/**
 * Runs the app under Robolectric against one in-process stand-in server at REST_BASE_URL.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected static StandInServer server;

    @Before
    public void startServer() throws Exception {
        // The server is started once and then reused; LoginTest stops it and nulls the field,
        // after which the next test starts another.
        if (server == null) {
            server = new StandInServer(System.getenv("REST_BASE_URL"), Path.of("stubs/server/data.json"));
            server.start();
        }
        // Clearing the teams before every test keeps one test's saved teams out of the next.
        server.getTeams().clear();
    }

    /**
     * Stores the user as a sign-in would, from the stand-in's own data.
     */
    protected void storeUser(String userId) {
        // Setting "id" to the user's own id changes nothing, so the stored user matches the
        // server's data exactly.
        storeStaleUser(userId, "id", userId);
    }

    /**
     * Stores the user with one field other than the server has it.
     */
    protected void storeStaleUser(String userId, String field, String value) {
        // Takes the profile the server would answer for that user and copies it with deepCopy, so
        // the edit below leaves the server's data untouched.
        JsonObject user = server.answer("GetProfileDetailUrl", Map.of("userid", userId)).getAsJsonObject("data").deepCopy();
        user.addProperty(field, value);
        // Writes straight to the preferences, without any sign-in request.
        MyApplication.getInstance().getUserPrefs().updateLoggedInUser(new Gson().fromJson(user, UserModel.class));
    }

    protected <T extends Activity> T start(Class<T> screen, Intent intent) {
        // setup takes the activity through create, start and resume before returning it.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    protected <T extends Activity> T start(Class<T> screen) {
        return start(screen, new Intent(MyApplication.getInstance(), screen));
    }

    /**
     * Runs the main thread until the condition holds, as replies come in; fails after 10 s.
     */
    protected void waitFor(BooleanSupplier condition) {
        // Replies are posted from pool threads, so the loop alternates between running queued
        // main-thread tasks and short sleeps until the condition holds.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            // Checked before each round, so a condition that never holds fails after about 10,000
            // ms.
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // A final idle runs any tasks queued while the last reply was being handled.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected Intent nextStarted() {
        return shadowOf(MyApplication.getInstance()).getNextStartedActivity();
    }

    /**
     * The row at the position, laid out.
     */
    protected View row(RecyclerView list, int position) {
        // Idling first lets pending layout run. A position off screen has no holder, so the list
        // scrolls there and lays out again.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            list.scrollToPosition(position);
            shadowOf(Looper.getMainLooper()).idle();
            holder = list.findViewHolderForAdapterPosition(position);
        }
        // Returns null when the position still has no holder, for example a position past the end
        // of the list.
        return holder == null ? null : holder.itemView;
    }

    /**
     * The message of the dialog on screen, or null.
     */
    protected static String dialogShown() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // A dialog that was dismissed or that has no message counts as no dialog.
        return dialog == null || !dialog.isShowing() || shadowOf(dialog).getMessage() == null ? null : shadowOf(dialog).getMessage().toString();
    }

    protected void tapToolbar(Activity activity, int id) {
        // Looks the control up only inside the toolbar view, so the same id used elsewhere in the
        // layout is not the one clicked.
        activity.findViewById(R.id.fragment_toolbar).findViewById(id).performClick();
    }
}
