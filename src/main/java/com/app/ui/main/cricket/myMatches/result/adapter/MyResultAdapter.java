/*
 * Binds a list of matches to rows of the fixtures layout. While the load-more flag is set, it adds
 * one extra row at index list.size() that uses the load-more layout. updateData swaps the whole
 * list and redraws. setLoadMore toggles the extra row and notifies only that position. The view
 * type, data count and holder factory all read the same list and flag, which keeps the row count
 * and the type of the last row in step.
 */
package com.app.ui.main.cricket.myMatches.result.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.app.appbase.AppBaseActivity;
import com.app.appbase.AppBaseRecycleAdapter;
import com.app.model.MatchModel;
import com.app.ui.MyApplication;
import com.dranolor.R;

import java.util.List;

public class MyResultAdapter extends AppBaseRecycleAdapter {

    /**
     * Rows come from this list as given; null means no rows and no load-more row.
     */
    private List<MatchModel> list;
    /**
     * When true, one extra row past the last match is counted and typed as load-more.
     */
    private boolean loadMore;
    private Context context;


    public MyResultAdapter(Context context) {
        this.context = context;
    }


    public void updateData(List<MatchModel> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Returns false and leaves the flag unchanged when no list is set, because the extra row's
     * index is list.size(). Otherwise the row at that index is inserted or removed; for a list of
     * 10, turning the flag on notifies an insert at 10, which gives 11 rows.
     */
    public boolean setLoadMore(boolean loadMore) {
        if (list == null)
            return false;
        this.loadMore = loadMore;
        if (loadMore)
            notifyItemInserted(list.size());
        else
            notifyItemRemoved(list.size());
        return true;
    }


    // 1 is a match row, 404 the trailing load-more row
    @Override
    public int getViewType(int position) {
        if (list == null)
            return 1;
        // Only the slot just past the last match, which exists only while loadMore is set, gets
        // the load-more type.
        if (loadMore && position == list.size())
            return 404;
        return 1;
    }

    @Override
    public BaseViewHolder getViewHolder(ViewGroup viewGroup, int viewType) {
        if (1 == viewType) {
            return new ViewHolder(inflateLayout(R.layout.item_fixtures));
        } else {
            return new LoadMoreViewHolder(inflateLayout(R.layout.adapter_item_load_more));
        }
    }

    @Override
    public BaseViewHolder getViewHolder() {
        return null;
    }

    @Override
    public int getDataCount() {
        return list == null ? 0 : (loadMore ? list.size() + 1 : list.size());
    }

    public MatchModel getItem(int position) {
        return list.get(position);
    }


    private class ViewHolder extends BaseViewHolder {
        private ImageView iv_image_first, iv_image_second;
        private ProgressBar pb_image_first, pb_image_second;
        private TextView tv_team_one, tv_team_two, tv_match_name, tv_match_type, tv_match_start_time, tv_series_name, tv_vs;
        TextView tv_date;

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
            tv_vs = itemView.findViewById(R.id.tv_vs);
            // setPadding takes pixels, so this inset does not scale with screen density; it leaves
            // room between the countdown text and the green badge background.
            tv_match_start_time.setPadding(15, 5, 15, 5);

            tv_date = itemView.findViewById(R.id.tv_date);
        }

        @Override
        public void setData(int position) {
            if (list == null)
                return;
            MatchModel item = list.get(position);
            if (item == null)
                return;


            // An empty series name hides the view with GONE, so it takes no space in the row.
            if (!item.getSeriesname().isEmpty()) {
                updateViewVisibitity(tv_series_name, View.VISIBLE);
                tv_series_name.setText(item.getSeriesname());
            } else {
                updateViewVisibitity(tv_series_name, View.GONE);
            }
            ((AppBaseActivity) getContext()).loadImage(getContext(), iv_image_first, pb_image_first, item.getTeam1logo(), R.drawable.dummy_logo,200);
            ((AppBaseActivity) getContext()).loadImage(getContext(), iv_image_second, pb_image_second, item.getTeam2logo(), R.drawable.dummy_logo,200);

            tv_match_name.setText(item.getMatchname());
            tv_team_one.setText(item.getTeam1());
            tv_team_two.setText(item.getTeam2());
            tv_match_type.setText(item.capitalize(item.getMtype()));
            tv_match_start_time.setText(item.getRemainTimeText(MyApplication.getInstance().getServerdate()));
            // Matches that are neither under review nor canceled get white text on the green
            // badge. Otherwise the badge background is cleared and the text takes the match's own
            // timer color.
            if (!item.isUnderReview() && !item.isCanceled()) {
                tv_match_start_time.setBackgroundResource(R.drawable.bg_green);
                tv_match_start_time.setTextColor(getContext().getResources().getColor(R.color.color_white));
            } else {
                tv_match_start_time.setBackgroundResource(R.drawable.bg_null);
                tv_match_start_time.setTextColor(getContext().getResources().getColor(item.getTimerColor()));
            }
            tv_date.setText(item.getFormattedDate(5));
        }
    }

}
