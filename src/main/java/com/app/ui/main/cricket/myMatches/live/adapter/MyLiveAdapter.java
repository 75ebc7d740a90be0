/*
 * Shows matches as rows built from the item_fixtures layout, one row per MatchModel, each labelled
 * STARTED. The list is kept by reference and getDataCount reports its size. Each ViewHolder looks
 * up its views once, then setData fills them for one position. Binding hides an empty series name,
 * loads both team logos through the hosting activity with an extra argument of 200, and writes a
 * fixed black label in place of a countdown.
 */
package com.app.ui.main.cricket.myMatches.live.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.app.appbase.AppBaseActivity;
import com.app.appbase.AppBaseRecycleAdapter;
import com.app.model.MatchModel;
import com.dranolor.R;

import java.util.List;

public class MyLiveAdapter extends AppBaseRecycleAdapter {

    /**
     * May be null; getDataCount and setData check for that before reading it.
     */
    private List<MatchModel> list;

    public MyLiveAdapter(List<MatchModel> list) {
        this.list = list;
    }

    @Override
    public BaseViewHolder getViewHolder() {
        return new ViewHolder(inflateLayout(R.layout.item_fixtures));
    }

    @Override
    public int getDataCount() {
        return list == null ? 0 : list.size();
    }



    public MatchModel getItem(int position) {
        // Requires a non-null list and a position from 0 to size-1, since neither is checked here.
        return list.get(position);
    }



    private class ViewHolder extends BaseViewHolder {
        TextView tv_date;
        private TextView tv_series_name, tv_match_name, tv_team_one, tv_team_two, tv_match_type, tv_match_start_time;
        private ImageView iv_image_first, iv_image_second;
        private ProgressBar pb_image_first, pb_image_second;

        public ViewHolder(View itemView) {
            super(itemView);
             iv_image_first = itemView.findViewById(R.id.iv_image_first);
             pb_image_first = itemView.findViewById(R.id.pb_image_first);
             tv_team_one = itemView.findViewById(R.id.tv_team_one);

             iv_image_second = itemView.findViewById(R.id.iv_image_second);
             pb_image_second = itemView.findViewById(R.id.pb_image_second);
             tv_team_two = itemView.findViewById(R.id.tv_team_two);
             tv_match_name = itemView.findViewById(R.id.tv_match_name);
             tv_match_type = itemView.findViewById(R.id.tv_match_type);
             tv_match_start_time = itemView.findViewById(R.id.tv_match_start_time);
             tv_series_name = itemView.findViewById(R.id.tv_series_name);
             tv_date =  itemView.findViewById(R.id.tv_date);

        }

        @Override
        public void setData(int position) {
            // A null list or a null element returns before any view is changed.
            if (list == null) {
                return;
            }

            MatchModel matchModel = list.get(position);
            if (matchModel == null) {
                return;
            }
            // GONE removes the series label from the layout when the name is empty.
            if(!matchModel.getSeriesname().isEmpty()){
                updateViewVisibitity(tv_series_name, View.VISIBLE);
                tv_series_name.setText(matchModel.getSeriesname());
            }else{
                updateViewVisibitity(tv_series_name,View.GONE);
            }

            ((AppBaseActivity) getContext()).loadImage(getContext(), iv_image_first, pb_image_first, matchModel.getTeam1logo(), R.drawable.dummy_logo, 200);
            ((AppBaseActivity) getContext()).loadImage(getContext(), iv_image_second, pb_image_second, matchModel.getTeam2logo(), R.drawable.dummy_logo, 200);

            tv_match_name.setText(matchModel.getMatchname());
            tv_team_one.setText(matchModel.getTeam1());
            tv_team_two.setText(matchModel.getTeam2());
            tv_match_type.setText(matchModel.capitalize(matchModel.getMtype()));

            // Fixed text and black colour take the place of the red remaining-time text used for
            // upcoming rows.
            tv_match_start_time.setText("STARTED");
            tv_match_start_time.setTextColor(getContext().getResources().getColor(R.color.color_black));
            // Same format argument as the upcoming match list.
            tv_date.setText(matchModel.getFormattedDate(5));

        }


    }

}
