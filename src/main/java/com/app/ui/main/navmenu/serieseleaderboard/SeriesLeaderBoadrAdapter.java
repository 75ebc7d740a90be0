/*
 * Holds a list that is set from outside and shows one row per entry. setList swaps in a new list
 * and redraws. getDataCount reports zero until a list is set, and each ViewHolder fills its three
 * texts from the entry at its own position.
 */
package com.app.ui.main.navmenu.serieseleaderboard;

import android.view.View;
import android.widget.TextView;

import com.app.appbase.AppBaseRecycleAdapter;
import com.app.model.SeriesLeaderboardDetailModel;
import com.dranolor.R;

import java.util.List;

/**
 * Rank, team and points of each team in a series leaderboard.
 */
public class SeriesLeaderBoadrAdapter extends AppBaseRecycleAdapter {

    private List<SeriesLeaderboardDetailModel> list;

    public void setList(List<SeriesLeaderboardDetailModel> list) {
        // The list is kept by reference, so later edits to it appear only after another notify.
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public BaseViewHolder getViewHolder() {
        return new ViewHolder(inflateLayout(R.layout.item_series_leaderboard));
    }

    @Override
    public int getDataCount() {
        // A null list counts as empty, so setData is never reached before setList.
        return list == null ? 0 : list.size();
    }

    private class ViewHolder extends BaseViewHolder {
        private final TextView tv_rank, tv_team_name, tv_points;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_rank = itemView.findViewById(R.id.tv_rank);
            tv_team_name = itemView.findViewById(R.id.tv_team_name);
            tv_points = itemView.findViewById(R.id.tv_points);
        }

        @Override
        public void setData(int position) {
            SeriesLeaderboardDetailModel model = list.get(position);
            // A rank of 3 shows as "#3".
            tv_rank.setText("#" + model.getRank());
            tv_team_name.setText(model.getTeamname());
            // String.valueOf turns the points into text whatever their numeric type.
            tv_points.setText(String.valueOf(model.getPoints()));
        }
    }
}
