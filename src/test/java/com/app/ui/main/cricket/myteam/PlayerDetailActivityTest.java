/*
 * Checks that the player detail screen fills its header from the player JSON passed in "DATA". It
 * also loads that player's series points after starting, or shows a no-record label when there are
 * none.
 */
package com.app.ui.main.cricket.myteam;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.AppTestBase;
import com.app.model.MatchModel;
import com.app.ui.MyApplication;
import com.app.ui.main.cricket.myteam.playerDetail.PlayerDetailActivity;
import com.dranolor.R;
import com.google.gson.Gson;

import org.junit.Test;

import java.util.Map;

public class PlayerDetailActivityTest extends AppTestBase {

    /**
     * Looks up the player by pid in the players answer for match 101 and passes its JSON as the
     * "DATA" extra; findFirst().get() throws if the pid is absent.
     */
    private PlayerDetailActivity open(String pid) {
        String player = server.answer("GetPlayersUrl", Map.of("userid", "rahul", "matchid", "101")).getAsJsonArray("data")
                .asList().stream().filter(p -> p.getAsJsonObject().get("pid").getAsString().equals(pid)).findFirst().get().toString();
        return start(PlayerDetailActivity.class, new Intent(MyApplication.getInstance(), PlayerDetailActivity.class).putExtra("DATA", player));
    }

    @Test
    public void playerDetailShowsTheHeaderAndTheSeriesPointsOrNoRecord() {
        storeUser("rahul");
        MyApplication.getInstance().setSelectedMatch(new Gson().fromJson(
                server.answer("GetListMatchFrontUrl", Map.of("userid", "rahul", "gameid", "1")).getAsJsonArray("data").get(0), MatchModel.class));
        PlayerDetailActivity detail = open("1002");
        TextView title = detail.findViewById(R.id.fragment_toolbar).findViewById(R.id.tv_header_name);
        assertEquals("V. Kohli", title.getText().toString());
        assertEquals("10.5", ((TextView) detail.findViewById(R.id.tv_player_credits)).getText().toString());
        assertEquals("88.0", ((TextView) detail.findViewById(R.id.tv_player_total_points)).getText().toString());
        RecyclerView points = detail.findViewById(R.id.recycler_view);
        // Series points come from a request made after start, so the test polls for the two rows.
        waitFor(() -> points.getAdapter().getItemCount() == 2);
        assertEquals("IND vs ENG", ((TextView) row(points, 0).findViewById(R.id.tv_match_name)).getText().toString());
        assertEquals("102.0", ((TextView) row(points, 0).findViewById(R.id.tv_points)).getText().toString());
        assertEquals(View.GONE, detail.findViewById(R.id.tv_no_record_found).getVisibility());

        // This player has no series points: the no-record label becomes visible and the adapter
        // stays empty.
        PlayerDetailActivity noPoints = open("1003");
        waitFor(() -> noPoints.findViewById(R.id.tv_no_record_found).getVisibility() == View.VISIBLE);
        assertEquals(0, ((RecyclerView) noPoints.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    }
}
