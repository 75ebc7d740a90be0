/*
 * Robolectric tests for the team-building screens: the contest list, player picking and captain
 * choice. Each test stores a user and sets the application's selected match from the match-list
 * answer. It then starts an activity, waits for its list to fill, and checks the row contents and
 * the intent each tap starts. Screens hand data to the next screen as a JSON string in the "DATA"
 * extra, which the tests parse with Gson.
 */
package com.app.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.AppTestBase;
import com.app.model.MatchModel;
import com.app.model.PlayerModel;
import com.app.ui.MyApplication;
import com.app.ui.main.cricket.myteam.createTeam.CreateTeamActivity;
import com.app.ui.main.cricket.myteam.playerDetail.PlayerDetailActivity;
import com.app.ui.main.cricket.myteam.selectcaption.ChooseCaptionActivity;
import com.app.ui.main.football.contests.ContestsActivity;
import com.app.ui.main.football.myteam.chooseTeam.ChooseTeamActivity;
import com.dranolor.R;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

public class TeamScreensTest extends AppTestBase {

    /**
     * The cast makes the test fail with a ClassCastException if the id points at a view that is
     * not a TextView.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * The user is stored first because the match-list answer is requested for that user id.
     * Position picks an entry of the answer's data array. This must run before start, because the
     * screens then read the selected match from MyApplication.
     */
    private void selectMatch(String gameId, int position) {
        storeUser("rahul");
        MyApplication.getInstance().setSelectedMatch(new Gson().fromJson(
                server.answer("GetListMatchFrontUrl", Map.of("userid", "rahul", "gameid", gameId)).getAsJsonArray("data").get(position), MatchModel.class));
    }

    @Test
    public void contestCardsOpenTeamChoiceUnlessFull() {
        selectMatch("2", 0);
        ContestsActivity contests = start(ContestsActivity.class);
        RecyclerView cards = contests.findViewById(R.id.rv_contests);
        // Contest cards are filled after a request, so the test polls until all three are bound
        // before reading any row.
        waitFor(() -> cards.getAdapter().getItemCount() == 3);
        View open = row(cards, 0);
        assertEquals("₹ 1.5 Lakh", text(open, R.id.tv_total_winning));
        assertEquals("₹ 49", text(open, R.id.tv_entry_fees));
        assertEquals("30 spots left", text(open, R.id.tv_left_team));
        assertEquals("M", text(open, R.id.tv_m));
        // An open contest shows the tv_c marker, while the full card in row 1 hides it.
        assertEquals(View.VISIBLE, open.findViewById(R.id.tv_c).getVisibility());
        View full = row(cards, 1);
        assertEquals("₹ 2 Crore", text(full, R.id.tv_total_winning));
        assertEquals(View.GONE, full.findViewById(R.id.tv_c).getVisibility());
        // performClick returns false when the view has no click listener, so the full card's entry
        // fee does nothing and no intent is started.
        assertFalse(full.findViewById(R.id.tv_entry_fees).performClick());
        assertNull(nextStarted());

        // Only the open card's entry fee leads on, and the contest it carries is identified by its
        // contestid in the JSON.
        open.findViewById(R.id.tv_entry_fees).performClick();
        Intent choose = nextStarted();
        assertEquals(ChooseTeamActivity.class.getName(), choose.getComponent().getClassName());
        assertEquals("20101", new Gson().fromJson(choose.getStringExtra("DATA"), JsonObject.class).get("contestid").getAsString());
    }

    @Test
    public void createTeamPicksPlayersAndGoesOnWithThem() {
        selectMatch("1", 0);
        CreateTeamActivity createTeam = start(CreateTeamActivity.class);
        RecyclerView players = createTeam.findViewById(R.id.rv_players);
        waitFor(() -> players.getAdapter().getItemCount() == 8);
        assertEquals("IND-WK", text(row(players, 0), R.id.tv_team_type));
        assertTrue(row(players, 0).findViewById(R.id.tv_team_type).isActivated());
        assertFalse(row(players, 4).findViewById(R.id.tv_team_type).isActivated());
        assertEquals("Not playing", text(row(players, 3), R.id.tv_playing));
        // Taps rows 1, 2, 5 and then 2 again; the second tap on row 2 deselects it, so only rows 1
        // and 5 remain picked.
        for (int position : new int[]{1, 2, 5, 2}) row(players, position).findViewById(R.id.iv_add_player).performClick();
        assertTrue(row(players, 1).findViewById(R.id.iv_add_player).isActivated());
        assertFalse(row(players, 2).findViewById(R.id.iv_add_player).isActivated());
        assertTrue(row(players, 5).findViewById(R.id.ll_layout).isActivated());

        // Tapping the player image opens the detail screen with that player's JSON and leaves the
        // selection unchanged.
        row(players, 1).findViewById(R.id.rl_player_image).performClick();
        Intent detail = nextStarted();
        assertEquals(PlayerDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("V. Kohli", new Gson().fromJson(detail.getStringExtra("DATA"), PlayerModel.class).getPname());

        createTeam.findViewById(R.id.tv_next).performClick();
        Intent next = nextStarted();
        assertEquals(ChooseCaptionActivity.class.getName(), next.getComponent().getClassName());
        // A TypeToken is needed because the generic List type is erased at runtime.
        List<PlayerModel> chosen = new Gson().fromJson(next.getStringExtra("DATA"), new TypeToken<List<PlayerModel>>() {
        }.getType());
        // Only the two players still picked are passed on, in list order.
        assertEquals(List.of("1002", "2002"), chosen.stream().map(PlayerModel::getPid).toList());
    }

    @Test
    public void captainChoiceIsCheckedAndTheSavedTeamKept() {
        selectMatch("1", 0);
        // The full players array from the server answer is passed in as the team, not the picks
        // from the previous test.
        String team = server.answer("GetPlayersUrl", Map.of("userid", "rahul", "matchid", "101")).get("data").toString();
        ChooseCaptionActivity choose = start(ChooseCaptionActivity.class,
                new Intent(MyApplication.getInstance(), ChooseCaptionActivity.class).putExtra("DATA", team));
        RecyclerView players = choose.findViewById(R.id.rv_players);
        // The role header appears only where the role changes: row 1 shares row 0's role and hides
        // it, and row 2 starts a new role.
        assertEquals("Wicket Keeper", text(row(players, 0), R.id.palyer_type));
        assertEquals("A. Carey", text(row(players, 1), R.id.tv_player_name));
        assertEquals(View.GONE, row(players, 1).findViewById(R.id.palyer_type).getVisibility());
        assertEquals("Batsman", text(row(players, 2), R.id.palyer_type));

        // Saving with no captain shows this message in a dialog.
        choose.findViewById(R.id.tv_save).performClick();
        assertEquals("Please select captain", dialogShown());
        // A selected captain label reads "2x".
        row(players, 2).findViewById(R.id.tv_captain).performClick();
        assertEquals("2x", text(row(players, 2), R.id.tv_captain));
        // Making the same player vice-captain clears their captain mark, so the label falls back
        // to "C" and saving again asks for a captain.
        row(players, 2).findViewById(R.id.tv_vice_captain).performClick();
        assertEquals("C", text(row(players, 2), R.id.tv_captain));
        assertEquals("1.5x", text(row(players, 2), R.id.tv_vice_captain));
        choose.findViewById(R.id.tv_save).performClick();
        assertEquals("Please select captain", dialogShown());
        // Row 7 becomes captain, and row 2 stays vice-captain, which gives cap 2004 and vcap 1002
        // below.
        row(players, 7).findViewById(R.id.tv_captain).performClick();
        choose.findViewById(R.id.tv_save).performClick();
        // The save is sent as a request, so the test waits until the activity finishes before
        // reading the toast and the stored team.
        waitFor(choose::isFinishing);
        assertEquals("Team 1 saved.", ShadowToast.getTextOfLatestToast());
        JsonObject saved = server.getTeams().get(0);
        assertEquals("101", saved.get("matchid").getAsString());
        assertEquals("2004", saved.get("cap").getAsString());
        assertEquals("1002", saved.get("vcap").getAsString());
        // players is a comma-separated id list, and its 8 entries match the full team that was
        // passed in.
        assertEquals(8, saved.get("players").getAsString().split(",").length);
    }
}
