/*
 * Tests the My Matches screen. Its upcoming, live and results tabs each swap in their own adapter
 * over the same RecyclerView. Results load more rows a page at a time when scrolled to the end. A
 * reply for a tab the user has already left must not replace the current list.
 */
package com.app.ui.main.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.AppTestBase;
import com.app.ui.main.cricket.myMatches.live.adapter.MyLiveAdapter;
import com.app.ui.main.cricket.myMatches.result.adapter.MyResultAdapter;
import com.app.ui.main.cricket.myMatches.upcoming.adapter.MyUpcomingAdapter;
import com.app.ui.main.dashboard.myMatches.MyMatchesActivity;
import com.dranolor.R;

import org.junit.Test;

public class MyMatchesActivityTest extends AppTestBase {

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void tabsShowTheirMatchesAndResultsLoadPageByPage() {
        storeUser("rahul");
        MyMatchesActivity myMatches = start(MyMatchesActivity.class);
        RecyclerView matches = myMatches.findViewById(R.id.rv_matches);
        // The upcoming tab is active when the screen opens, and its list holds two matches.
        waitFor(() -> matches.getAdapter().getItemCount() == 2);
        assertTrue(matches.getAdapter() instanceof MyUpcomingAdapter);
        assertTrue(myMatches.findViewById(R.id.tv_upcoming).isActivated());
        assertEquals("IND", text(row(matches, 0), R.id.tv_team_one));

        myMatches.findViewById(R.id.tv_live).performClick();
        waitFor(() -> matches.getAdapter().getItemCount() == 1);
        assertTrue(matches.getAdapter() instanceof MyLiveAdapter);
        // Live matches show "STARTED" in place of a countdown.
        assertEquals("STARTED", text(row(matches, 0), R.id.tv_match_start_time));

        myMatches.findViewById(R.id.tv_results).performClick();
        waitFor(() -> matches.getAdapter().getItemCount() == 5);
        assertTrue(matches.getAdapter() instanceof MyResultAdapter);
        // Result rows show each match's outcome status where upcoming rows show their time.
        assertEquals("Completed", text(row(matches, 0), R.id.tv_match_start_time));
        assertEquals("Under Review", text(row(matches, 1), R.id.tv_match_start_time));
        assertEquals("Abandoned", text(row(matches, 3), R.id.tv_match_start_time));

        assertEquals(5, matches.getAdapter().getItemCount());
        // Scrolling far past the end triggers the next page. A loading row of view type 404 is
        // added at once, which makes 6 items. Once the page arrives the count reaches 7, and row 5
        // holds a match instead of the loader.
        matches.scrollBy(0, 100000);
        assertEquals(6, matches.getAdapter().getItemCount());
        assertEquals(404, matches.getAdapter().getItemViewType(5));
        waitFor(() -> matches.getAdapter().getItemCount() == 7);
        assertEquals("ENG", text(row(matches, 5), R.id.tv_team_one));
    }

    @Test
    public void aReplyForATabLeftBeforeItCameIsDropped() throws InterruptedException {
        storeUser("rahul");
        MyMatchesActivity myMatches = start(MyMatchesActivity.class);
        RecyclerView matches = myMatches.findViewById(R.id.rv_matches);
        waitFor(() -> matches.getAdapter().getItemCount() == 2);
        // Results is tapped and left for live before its reply arrives.
        myMatches.findViewById(R.id.tv_results).performClick();
        myMatches.findViewById(R.id.tv_live).performClick();
        waitFor(() -> matches.getAdapter().getItemCount() == 1);
        // The pause and the idle let any late results reply be handled; the list must still show
        // only the live match.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, matches.getAdapter().getItemCount());
        assertEquals("NZ", text(row(matches, 0), R.id.tv_team_one));
    }
}
