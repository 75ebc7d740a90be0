/*
 * Shows contest cards, each with prize pool, entry-fee button, fill progress, teams left, total
 * teams, winner count, a confirmed-winning mark and a single/multi-join mark. The list is set
 * through updateData, which redraws all rows. Taps on an enabled entry-fee button reach
 * performItemClick with the row position stored in the button's tag. getJoinedContestModel decides
 * whether a row counts as already joined, and that choice, together with the contest's full and
 * multi-join state, decides whether the button is enabled.
 */
package com.app.ui.main.football.contests.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.app.appbase.AppBaseRecycleAdapter;
import com.app.model.ContestModel;
import com.dranolor.BuildConfig;
import com.dranolor.R;
import com.utilities.DeviceScreenUtil;

import java.util.List;

public class ContestsChildAdapter extends AppBaseRecycleAdapter {

    /**
     * Stays null until updateData is called, so the adapter starts with zero rows.
     */
    List<ContestModel> list;
    private Context context;

    public ContestsChildAdapter(Context context) {
        this.context = context;
    }

    @Override
    public BaseViewHolder getViewHolder() {
        return new ViewHolder(inflateLayout(R.layout.item_contests_child));
    }

    @Override
    public int getDataCount() {
        return list == null ? 0 : list.size();
    }

    private class ViewHolder extends BaseViewHolder {

        private CardView cv_card;
        private TextView tv_total_winning, tv_entry_fees, tv_left_team, tv_total_team, tv_percent, tv_c, tv_m;
        private RelativeLayout ll_layout;
        private ProgressBar progressBar;

        public ViewHolder(View itemView) {
            super(itemView);
            cv_card = itemView.findViewById(R.id.cv_card);
            ll_layout = itemView.findViewById(R.id.ll_layout);
            tv_total_winning = itemView.findViewById(R.id.tv_total_winning);
            tv_entry_fees = itemView.findViewById(R.id.tv_entry_fees);
            progressBar = itemView.findViewById(R.id.progressBar);
            tv_left_team = itemView.findViewById(R.id.tv_left_team);
            tv_total_team = itemView.findViewById(R.id.tv_total_team);
            tv_percent = itemView.findViewById(R.id.tv_percent);
            tv_c = itemView.findViewById(R.id.tv_c);
            tv_m = itemView.findViewById(R.id.tv_m);
            // Each card is given the full screen width from DeviceScreenUtil; this needs the
            // card's layout params to be RelativeLayout params, or the cast fails.
            int width = DeviceScreenUtil.getInstance().getWidth();
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) cv_card.getLayoutParams();
            layoutParams.width = width;
            cv_card.setLayoutParams(layoutParams);
        }


        @Override
        public void setData(int position) {
            if (list == null) return;
            // The currency symbol plus a space prefixes both the prize pool and the entry-fee
            // text.
            String Rs = context.getString(R.string.currency_symbol) + " ";
            ContestModel contestModel = list.get(position);
            tv_entry_fees.setTag(position);

            // A joined contest keeps its button enabled only if it allows multiple entries;
            // otherwise the listener is removed and the button is styled as plain green text.
            ContestModel joinedContestModel = getJoinedContestModel(contestModel);
            if (joinedContestModel != null) {
                if (!joinedContestModel.isMultiJoin()) {
                    tv_entry_fees.setOnClickListener(null);
                    tv_entry_fees.setBackground(context.getResources().getDrawable(R.drawable.blank_bg));
                    tv_entry_fees.setTextColor(context.getResources().getColor(R.color.color_green_dark));
                } else {
                    tv_entry_fees.setOnClickListener(this);
                    tv_entry_fees.setBackground(context.getResources().getDrawable(R.drawable.button_bg));
                    tv_entry_fees.setTextColor(context.getResources().getColor(R.color.color_white));
                }
            } else {
                // A contest not joined is disabled only when it is full.
                if (contestModel.isContestFull()) {
                    tv_entry_fees.setOnClickListener(null);
                    tv_entry_fees.setBackground(context.getResources().getDrawable(R.drawable.blank_bg));
                    tv_entry_fees.setTextColor(context.getResources().getColor(R.color.color_green_dark));
                } else {
                    tv_entry_fees.setOnClickListener(this);
                    tv_entry_fees.setBackground(context.getResources().getDrawable(R.drawable.button_bg));
                    tv_entry_fees.setTextColor(context.getResources().getColor(R.color.color_white));
                }
            }
            tv_total_winning.setText(Rs+ contestModel.digitToText());

            // Only the "worldpro11Dev" build flavour, compared without regard to case, puts "Join
            // " before the fee.
            if(BuildConfig.FLAVOR.equalsIgnoreCase("worldpro11Dev")){
                tv_entry_fees.setText("Join " + Rs+contestModel.get_entry_feesText());

            }else {
                tv_entry_fees.setText(Rs + contestModel.get_entry_feesText());
            }

            // The bar fills with teams already joined: with maxteams 100 and joinleft 30, the max
            // is 100 and the progress is 70.
            progressBar.setMax(contestModel.getMaxteams());
            progressBar.setProgress(contestModel.getMaxteams() - contestModel.getJoinleft());

            tv_left_team.setText(contestModel.getTeamLeft());

            tv_total_team.setText(contestModel.getTotalTeam());

            tv_percent.setText(String.valueOf(contestModel.getWinners()));

            if(contestModel.isConfirmWinning()){
                updateViewVisibitity(tv_c, View.VISIBLE);
            }else{
                updateViewVisibitity(tv_c, View.GONE);
            }

            // "M" marks multi-join contests and "S" marks single-entry ones.
            tv_m.setText(contestModel.isMultiJoin() ? "M" :"S" );

        }

        @Override
        public void onClick(View v) {
            performItemClick((int) v.getTag(), v);
        }
    }


    /**
     * Replaces the list reference and redraws all rows; passing null empties the adapter.
     */
    public void updateData(List<ContestModel> tempList) {
        list = tempList;
        notifyDataSetChanged();
    }

    /**
     * Returns null here, so every row takes the not-joined branch in setData unless a subclass
     * overrides this method.
     */
    public ContestModel getJoinedContestModel(ContestModel contestModel){
        return null;
    }
}
