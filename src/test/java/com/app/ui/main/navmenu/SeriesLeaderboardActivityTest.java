/*
 * Tests the series leaderboard screen. Submitting with no series shows a dialog. A series is
 * picked from a list dialog once the series list has loaded, and submitting shows its leaderboard
 * rows or the no-record label.
 */
package com.app.ui.main.navmenu;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.AppTestBase;
import com.app.ui.main.navmenu.serieseleaderboard.SeriesLeaderboardActivity;
import com.dranolor.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class SeriesLeaderboardActivityTest extends AppTestBase {

    /**
     * Opens the series dialog once the series have come, and picks one.
     */
    private void pick(SeriesLeaderboardActivity screen, int position) {
        // The series come from a request, so each poll opens the dialog and idles the main looper
        // to show it. While the list has fewer than 3 entries, the dialog is dismissed so the next
        // poll opens a fresh one.
        waitFor(() -> {
            screen.findViewById(R.id.tv_select).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            if (dialog.getListView().getCount() == 3) return true;
            dialog.dismiss();
            return false;
        });
        // Clicks the entry in the latest dialog, and the idle lets the selection update tv_select.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog().getListView()).performItemClick(position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void pickedSeriesShowsItsLeaderboardOrNoRecord() {
        storeUser("rahul");
        SeriesLeaderboardActivity screen = start(SeriesLeaderboardActivity.class);
        // Submitting before any series is picked shows this message in a dialog.
        screen.findViewById(R.id.tv_submit).performClick();
        assertEquals("Please enter Series name", dialogShown());

        pick(screen, 0);
        assertEquals("World T20", ((TextView) screen.findViewById(R.id.tv_select)).getText().toString());
        screen.findViewById(R.id.tv_submit).performClick();
        // The leaderboard is loaded by a request and ll_result becomes visible once its rows are
        // bound.
        waitFor(() -> screen.findViewById(R.id.ll_result).getVisibility() == View.VISIBLE);
        RecyclerView rows = screen.findViewById(R.id.rcv_series);
        assertEquals(3, rows.getAdapter().getItemCount());
        assertEquals("PriyaStars", ((TextView) row(rows, 0).findViewById(R.id.tv_team_name)).getText().toString());
        assertEquals("#1", ((TextView) row(rows, 0).findViewById(R.id.tv_rank)).getText().toString());

        pick(screen, 2);
        assertEquals("Kabaddi League", ((TextView) screen.findViewById(R.id.tv_select)).getText().toString());
        screen.findViewById(R.id.tv_submit).performClick();
        // The third series has no leaderboard, so the no-record label is shown and the result
        // layout stays hidden.
        waitFor(() -> screen.findViewById(R.id.tv_no_record_found).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, screen.findViewById(R.id.ll_result).getVisibility());
    }
}
