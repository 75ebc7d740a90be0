/*
 * Shows a team's players in a list so the user can pick one captain and one vice-captain, with a
 * role header above each group of players of the same type. The captain and vice-captain are kept
 * as player-id strings in the adapter, not in the row views. Each row redraws its C/VC labels by
 * comparing its player's id with those two strings. When a C or VC label is tapped, the adapter
 * reports the row through performItemClick, and updateCaption or updateVcCaption then moves the
 * choice and redraws every row.
 */
package com.app.ui.main.cricket.myteam.selectcaption.adapter;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.appbase.AppBaseActivity;
import com.app.appbase.AppBaseRecycleAdapter;
import com.app.model.PlayerModel;
import com.dranolor.R;

import java.util.List;

public class ChooseCaptionAdapter extends AppBaseRecycleAdapter {

    /**
     * Rows are read by position from this list on every bind, so its order decides where role
     * headers appear.
     */
    private List<PlayerModel> list;
    /**
     * Id of the chosen captain as a string, or null while none is chosen; vcCaption below holds
     * the vice-captain the same way.
     */
    String caption;
    String vcCaption;
    public ChooseCaptionAdapter(List<PlayerModel> list) {
        this.list = list;
    }
    public void setCaption(String caption){
        this.caption = caption;
    }
    public void setVcCaption(String vcCaption){
        this.vcCaption = vcCaption;
    }
    public String getCaption(){
        return caption;
    }
    public String getVcCaption(){
        return vcCaption;
    }

    @Override
    public BaseViewHolder getViewHolder() {
        return new ViewHolder(inflateLayout(R.layout.item_choose_caption));
    }

    @Override
    public int getDataCount() {
        // A null list is treated as empty, so no rows are bound and setData never reads it.
        return list == null ? 0 : list.size();
    }

    private class ViewHolder extends BaseViewHolder {
        private TextView tv_captain, tv_vice_captain, tv_player_name, tv_team_type, tv_player_points, palyer_type;
        private ImageView iv_player_image;
        private ProgressBar pb_image;
        private RelativeLayout rl_layout;

        public ViewHolder(View itemView) {
            super(itemView);
            rl_layout = itemView.findViewById(R.id.rl_layout);
            iv_player_image = itemView.findViewById(R.id.iv_player_image);
            pb_image = itemView.findViewById(R.id.pb_image);
            tv_player_name = itemView.findViewById(R.id.tv_player_name);
            tv_team_type = itemView.findViewById(R.id.tv_team_type);
            tv_player_points = itemView.findViewById(R.id.tv_player_points);
            tv_captain = itemView.findViewById(R.id.tv_captain);
            tv_vice_captain = itemView.findViewById(R.id.tv_vice_captain);
            palyer_type = itemView.findViewById(R.id.palyer_type);
        }

        @Override
        public void setData(int position) {
            if (list == null) return;

            // The row position is stored as the view tag so onClick can pass it to
            // performItemClick; both labels use this holder as their listener.
            tv_captain.setTag(position);
            tv_captain.setOnClickListener(this);

            tv_vice_captain.setTag(position);
            tv_vice_captain.setOnClickListener(this);

            PlayerModel model = list.get(position);
            // Role header is shown on the first row and wherever the player type changes
            if(position == 0){
                palyer_type.setVisibility(View.VISIBLE);
                palyer_type.setText("Wicket Keeper");
            }else {

                // A header is shown only when this player's type differs from the row above. Its
                // text is set by whichever of the batsman, all-rounder or bowler checks matches,
                // and if none matches, the recycled view keeps its old text.
                PlayerModel prevModel = list.get(position - 1);
                if (model.getPlayertype() != prevModel.getPlayertype()) {
                    palyer_type.setVisibility(View.VISIBLE);
                    if (model.isBatsmen())
                        palyer_type.setText("Batsman");
                    if (model.isAllRounder())
                        palyer_type.setText("All Rounder");
                    if (model.isBowler())
                        palyer_type.setText("Bowler");

                } else
                    palyer_type.setVisibility(View.GONE);
            }
            // With an image URL the activity loads it, using the spinner and the no_image
            // fallback; without one the spinner is hidden and no_image is shown directly.
            if (isValidString(model.getPimg()))
                ((AppBaseActivity) getContext()).loadImage(getContext(), iv_player_image, pb_image, model.getPimg(), R.drawable.no_image, 100);
            else {
                updateViewVisibitity(pb_image, View.INVISIBLE);
                iv_player_image.setImageDrawable(getContext().getResources().getDrawable(R.drawable.no_image));
            }

            tv_player_name.setText(model.getPname());

            // The team name is wrapped in a font tag whose colour is the integer from getColor,
            // and the player type follows a dash, rendered as spanned HTML.
            String teamNameColor = "<font color='"+getContext().getResources().getColor(R.color.colorGray)+"'>"+model.getTeamname()+"</font>-"+model.getPtype();
            tv_team_type.setText(Html.fromHtml(teamNameColor), TextView.BufferType.SPANNABLE);
            tv_player_points.setText(String.valueOf(model.getPts()));

            // The first bound row whose model has iscap 1 seeds the captain while none is set.
            // Every other bind clears the model's flag, so the flag is used at most once. The
            // vice-captain flag below follows the same rule.
            if(caption ==null && model.getIscap() == 1){
                setCaption(model.getPid());
            }else{
                model.setIscap(0);
            }
            if(vcCaption ==null && model.getIsvcap() == 1){
                setVcCaption(model.getPid());
            }else{
                model.setIsvcap(0);
            }
            // Only the row whose id equals the chosen captain shows the active "2x" label; every
            // other row, or all rows when none is chosen, shows "C". The VC label works the same
            // way with "1.5x".
            if(caption == null){
                tv_captain.setActivated(false);
                tv_captain.setText("C");
            }else if(String.valueOf(model.getPid()).equals(caption)){
                tv_captain.setActivated(true);
                tv_captain.setText("2x");
            }else {
                tv_captain.setActivated(false);
                tv_captain.setText("C");
            }
            if(vcCaption == null){
                tv_vice_captain.setActivated(false);
                tv_vice_captain.setText("VC");
            }else if(String.valueOf(model.getPid()).equals(vcCaption)){
                tv_vice_captain.setActivated(true);
                tv_vice_captain.setText("1.5x");
            }else {
                tv_vice_captain.setActivated(false);
                tv_vice_captain.setText("VC");
            }

        }

        @Override
        public void onClick(View v) {
            performItemClick((int) v.getTag(), v);
        }
    }

    /**
     * If the tapped player is the current vice-captain, the vice-captain is cleared first, so one
     * player never holds both roles. For example, with vcCaption "7", choosing player 7 as captain
     * gives caption "7" and vcCaption null.
     */
    public void updateCaption(int position){
        PlayerModel playerModel = list.get(position);
        if(vcCaption != null && vcCaption.equals(String.valueOf(playerModel.getPid()))){
            vcCaption = null;
        }
        caption = String.valueOf(playerModel.getPid());
        notifyDataSetChanged();
    }
    /**
     * This mirrors updateCaption: choosing the current captain as vice-captain clears the captain.
     */
    public void updateVcCaption(int position){
        PlayerModel playerModel = list.get(position);
        if(caption != null && caption.equals(String.valueOf(playerModel.getPid()))){
            caption = null;
        }
        vcCaption = String.valueOf(playerModel.getPid());
        notifyDataSetChanged();
    }
}
