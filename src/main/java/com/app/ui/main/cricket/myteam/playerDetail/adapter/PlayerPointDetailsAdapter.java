/*
 * Binds each points entry to a row showing the match name and the points as text; the base adapter
 * asks for the row count and view holders, and each holder reads its entry by position when bound.
 */
package com.app.ui.main.cricket.myteam.playerDetail.adapter;

import android.view.View;
import android.widget.TextView;

import com.app.appbase.AppBaseRecycleAdapter;
import com.app.model.PlayerPointsModel;
import com.dranolor.R;

import java.util.List;

/**
 * A player's points match by match. The list is kept by reference.
 */
public class PlayerPointDetailsAdapter extends AppBaseRecycleAdapter {

    private final List<PlayerPointsModel> list;

    public PlayerPointDetailsAdapter(List<PlayerPointsModel> list) {
        this.list = list;
    }

    @Override
    public BaseViewHolder getViewHolder() {
        return new ViewHolder(inflateLayout(R.layout.item_player_points));
    }

    @Override
    public int getDataCount() {
        // A null list gives zero rows instead of failing.
        return list == null ? 0 : list.size();
    }

    private class ViewHolder extends BaseViewHolder {
        private final TextView tv_match_name, tv_points;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_match_name = itemView.findViewById(R.id.tv_match_name);
            tv_points = itemView.findViewById(R.id.tv_points);
        }

        @Override
        public void setData(int position) {
            // Reads the list at bind time, so changes to it show once the adapter is notified.
            PlayerPointsModel model = list.get(position);
            tv_match_name.setText(model.getMatchname());
            tv_points.setText(String.valueOf(model.getPts()));
        }
    }
}
