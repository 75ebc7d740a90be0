/*
 * Binds a list of PlayerModel rows into item_players views on top of AppBaseRecycleAdapter:
 * getViewHolder inflates a row, getDataCount gives the row count, and the holder's setData fills
 * one row for a position. Clicks on the player image or the add button send that position back
 * through performItemClick. Each row is tinted by comparing its team with team1, the team of the
 * first player bound, and this state is shared by all rows. An unselected row is dimmed when any
 * limit hook returns true, but every hook here returns false.
 */
package com.app.ui.main.cricket.myteam.createTeam.fragment.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.appbase.AppBaseActivity;
import com.app.appbase.AppBaseRecycleAdapter;
import com.app.model.PlayerModel;
import com.dranolor.R;

import java.util.List;

public class PlayersAdapter extends AppBaseRecycleAdapter implements Filterable {

    private Context context;
    List<PlayerModel> list;
    /**
     * Stays empty until the first bind, then keeps that player's team name for the adapter's
     * lifetime. Rows from that team are activated and all others are not.
     */
    String team1 = "";
    /**
     * Recomputed at the start of every bind from team1, so it only means something inside one
     * setData call.
     */
    boolean Activated;

    public PlayersAdapter(Context context, List<PlayerModel> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public BaseViewHolder getViewHolder() {
        return new ViewHolder(inflateLayout(R.layout.item_players));
    }

    /**
     * A null list counts as zero rows.
     */
    public int getDataCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Expects a position within 0 to getDataCount() - 1.
     */
    public PlayerModel getItem(int position) {
        return list.get(position);
    }

    @Override
    public Filter getFilter() {
        return null;
    }

    private class ViewHolder extends BaseViewHolder {
        private LinearLayout ll_layout;
        private RelativeLayout rl_player_image;
        private ImageView iv_player_image;
        private ProgressBar pb_image;
        private TextView tv_player_name, tv_team_type;
        private TextView tv_player_points;
        private TextView tv_credit;
        private ImageView iv_add_player;
        private LinearLayout ll_playing_11;
        private ImageView iv_playing;
        private TextView tv_playing, tv_sel_by;

        public ViewHolder(View itemView) {
            super(itemView);

            ll_layout = itemView.findViewById(R.id.ll_layout);
            rl_player_image = itemView.findViewById(R.id.rl_player_image);
            iv_player_image = itemView.findViewById(R.id.iv_player_image);
            pb_image = itemView.findViewById(R.id.pb_image);
            tv_player_name = itemView.findViewById(R.id.tv_player_name);
            tv_team_type = itemView.findViewById(R.id.tv_team_type);
            tv_player_points = itemView.findViewById(R.id.tv_player_points);
            tv_credit = itemView.findViewById(R.id.tv_credit);
            iv_add_player = itemView.findViewById(R.id.iv_add_player);
            ll_playing_11 = itemView.findViewById(R.id.ll_playing_11);
            iv_playing = itemView.findViewById(R.id.iv_playing);
            tv_playing = itemView.findViewById(R.id.tv_playing);
            tv_sel_by = itemView.findViewById(R.id.tv_sel_by);

            // The playing-11 strip starts hidden, and setData shows it only for players whose
            // isPlayingVisible() is true.
            updateViewVisibitity(ll_playing_11, View.GONE);
        }

        @Override
        public void setData(int position) {

            if (list == null) return;

            // The position tag lets onClick report which row was clicked. This holder listens to
            // both views, and the view passed to performItemClick tells them apart.
            rl_player_image.setTag(position);
            rl_player_image.setOnClickListener(this);

            iv_add_player.setTag(position);
            iv_add_player.setOnClickListener(this);

            PlayerModel playerModel = list.get(position);

            // With an empty image URL nothing loads, so the progress bar is hidden here and the
            // no_image placeholder is shown. getPimg() must not return null, because isEmpty() is
            // called on it.
            if (!playerModel.getPimg().isEmpty()) {
                ((AppBaseActivity) getContext()).loadImage(getContext(), iv_player_image, pb_image, playerModel.getPimg(), R.drawable.no_image, 100);
            } else {
                updateViewVisibitity(pb_image, View.GONE);
                iv_player_image.setImageDrawable(getContext().getResources().getDrawable(R.drawable.no_image));
            }

            tv_player_name.setText(playerModel.getPname());

            // The first row ever bound fixes team1. For example, if the first bind is an "IND"
            // player, later "AUS" rows get Activated = false.
            if (TextUtils.isEmpty(team1)) {
                team1 = playerModel.getTeamname();
            }
            if (team1.equalsIgnoreCase(playerModel.getTeamname())) {
                Activated = true;
            } else {
                Activated = false;
            }

            // Joins team name and player type with a hyphen, so team "IND" with type "BAT" shows
            // "IND-BAT".
            tv_team_type.setText(playerModel.getTeamname() + "-" + playerModel.getPtype());
            if (Activated) {
                tv_team_type.setActivated(true);
            } else {
                tv_team_type.setActivated(false);
            }

            tv_player_points.setText(String.valueOf(playerModel.getPts()));
            tv_credit.setText(String.valueOf(playerModel.getCredit()));

            tv_sel_by.setText("Sel by" + playerModel.getSelection() + "%");

            // The text, text colour, activated state and dot background are all set together, so a
            // recycled row never mixes playing and not-playing styling.
            if (playerModel.isPlayingVisible()) {
                updateViewVisibitity(ll_playing_11, View.VISIBLE);

                if (playerModel.isPlaying()) {
                    tv_playing.setText("Playing");

                    tv_playing.setTextColor(getContext().getResources().getColor(R.color.color_green_dark));

                    ll_playing_11.setActivated(true);

                    iv_playing.setBackgroundResource(R.drawable.bg_circle_green);
                } else {
                    tv_playing.setText("Not playing");

                    tv_playing.setTextColor(getContext().getResources().getColor(R.color.color_red));

                    ll_playing_11.setActivated(false);

                    iv_playing.setBackgroundResource(R.drawable.bg_circle_red);
                }
            } else {
                updateViewVisibitity(ll_playing_11, View.GONE);
            }

            // Selection sets the activated state on both the add button and the whole row.
            if (playerModel.isSelected()) {
                iv_add_player.setActivated(true);
                ll_layout.setActivated(true);
            } else {
                iv_add_player.setActivated(false);
                ll_layout.setActivated(false);
            }

            // Only unselected rows can be dimmed. For example, an unselected player for whom
            // isCreditExceed(9.5f) returned true would get alpha 0.45.
            if (!playerModel.isSelected() && (isMaxPlayerSelected() || isMaxFrom1Team(playerModel.getTeamname())
                    || isMaxPlayerType() || isMinPlayerFailed()
                    || isCreditExceed(playerModel.getCredit()))) {
                itemView.setAlpha(0.45f);
            } else {
                // Alpha is reset explicitly because holders are reused, and without this a reused
                // row would keep its earlier dimming.
                itemView.setAlpha(1f);
            }
        }

        @Override
        public void onClick(View v) {
            // The tag was set to the bound position in setData.
            performItemClick((Integer) v.getTag(), v);
        }
    }

    /**
     * These limit hooks are public and can be overridden. In this class each one returns false, so
     * the dimming condition in setData is never met.
     */
    public boolean isMaxPlayerSelected() {
        return false;
    }

    public boolean isMaxFrom1Team(String teamName) {
        return false;
    }

    public boolean isMaxPlayerType() {
        return false;
    }

    public String getPlayerTypeName(PlayerModel playerModel) {
        return "";
    }

    public boolean isMinPlayerFailed() {
        return false;
    }

    public boolean isCreditExceed(float playerCredit) {
        return false;
    }
}
