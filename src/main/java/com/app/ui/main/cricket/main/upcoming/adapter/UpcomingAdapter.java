/*
 * Shows upcoming matches as rows built from the item_fixtures layout, one row per MatchModel in
 * the list. The adapter keeps the caller's list by reference and reports its size as the row
 * count. Each ViewHolder finds its views once in the constructor and fills them in setData for one
 * position. Binding shows the series name only when it is non-empty and shows the lineup banner
 * when the match reports its lineup out. It loads both team logos through the hosting activity, so
 * getContext() must return an AppBaseActivity, and it writes the remaining time measured against
 * the server date.
 */
package com.app.ui.main.cricket.main.upcoming.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.appbase.AppBaseActivity;
import com.app.appbase.AppBaseRecycleAdapter;
import com.app.model.MatchModel;
import com.app.ui.MyApplication;
import com.dranolor.R;

import java.util.List;

public class UpcomingAdapter extends AppBaseRecycleAdapter {


    /**
     * Held by reference, not copied; it may be null, and every method of this adapter checks for
     * that before use.
     */
    private List<MatchModel> list;

    public UpcomingAdapter(List<MatchModel> list) {
        this.list = list;
    }

    @Override
    public BaseViewHolder getViewHolder() {
        return new ViewHolder(inflateLayout(R.layout.item_fixtures));
    }

    @Override
    public int getDataCount() {
        // A null list counts as empty, giving zero rows.
        return list == null ? 0 : list.size();
    }


    public MatchModel getItem(int position) {
        // Returns null when the list is null; a position outside 0 to size-1 still throws from
        // List.get.
        return list == null ? null : list.get(position);
    }

    private class ViewHolder extends BaseViewHolder {

        TextView tv_date;
        private TextView tv_series_name, tv_match_name, tv_team_one, tv_team_two, tv_match_type, tv_match_start_time;
        private RelativeLayout  rl_lineup_out;
        private ImageView iv_image_first, iv_image_second;
        private ProgressBar pb_image_first, pb_image_second;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_series_name = itemView.findViewById(R.id.tv_series_name);


            iv_image_first = itemView.findViewById(R.id.iv_image_first);
            pb_image_first = itemView.findViewById(R.id.pb_image_first);

            tv_team_one = itemView.findViewById(R.id.tv_team_one);

            iv_image_second = itemView.findViewById(R.id.iv_image_second);
            pb_image_second = itemView.findViewById(R.id.pb_image_second);
            tv_team_two = itemView.findViewById(R.id.tv_team_two);

            tv_match_name = itemView.findViewById(R.id.tv_match_name);
            tv_match_type = itemView.findViewById(R.id.tv_match_type);

            tv_match_start_time = itemView.findViewById(R.id.tv_match_start_time);

            rl_lineup_out = itemView.findViewById(R.id.rl_lineup_out);
            tv_date =  itemView.findViewById(R.id.tv_date);

        }

        @Override
        public void setData(int position) {
            // These guards match getDataCount and getItem: a missing list or a null element
            // returns before any view is touched.
            if (list == null) {
                return;
            }

            MatchModel matchModel = list.get(position);
            if (matchModel == null) {
                return;
            }

            // GONE removes the series label from the layout rather than leaving an empty line, so
            // a match with no series name takes less height.
            if(!matchModel.getSeriesname().isEmpty()){
                updateViewVisibitity(tv_series_name, View.VISIBLE);
                tv_series_name.setText(matchModel.getSeriesname());
            }else{
                updateViewVisibitity(tv_series_name,View.GONE);
            }
            // The banner is set in both branches, shown only when the lineup is out and removed
            // otherwise.
            if(matchModel.isLineUpOut()){
                updateViewVisibitity(rl_lineup_out, View.VISIBLE);

            }else {
                updateViewVisibitity(rl_lineup_out, View.GONE);
            }


           ((AppBaseActivity) getContext()).loadImage(getContext(), iv_image_first, pb_image_first, matchModel.getTeam1logo(), R.drawable.dummy_logo);
            ((AppBaseActivity) getContext()).loadImage(getContext(), iv_image_second, pb_image_second, matchModel.getTeam2logo(), R.drawable.dummy_logo);

            tv_match_name.setText(matchModel.getMatchname());
            tv_team_one.setText(matchModel.getTeam1());
            tv_team_two.setText(matchModel.getTeam2());
            tv_match_type.setText(matchModel.capitalize(matchModel.getMtype()));
            // The countdown is measured from the server date held by MyApplication, so every row
            // uses the same reference time.
            tv_match_start_time.setText(matchModel.getRemainTimeText(MyApplication.getInstance().getServerdate()));

            // In this list the start time text is red on every row.
            tv_match_start_time.setTextColor(getContext().getResources().getColor(R.color.color_red));
            // Uses the same format argument as the live match list.
            tv_date.setText(matchModel.getFormattedDate(5));

        }
    }

}
