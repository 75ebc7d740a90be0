/*
 * Shows the game-type tabs: each row has a capitalised game name and an icon, and the selected row
 * also has a border. The selected index lives in the adapter and is set through setIsPosition,
 * which redraws all rows. Each bind then chooses the active or inactive icon by comparing its
 * position with that index.
 */
package com.app.ui.main.dashboard.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.appbase.AppBaseActivity;
import com.app.appbase.AppBaseRecycleAdapter;
import com.app.model.GameTypeModel;
import com.dranolor.R;

import java.util.List;

public class GameTypeAdapter extends AppBaseRecycleAdapter {

    private List<GameTypeModel> list;
    private Context context;
    /**
     * -1 matches no row, so no tab shows a border or an active icon until setIsPosition is called.
     */
    private int isPosition = -1;
    public GameTypeAdapter(Context context, List<GameTypeModel> list) {
        this.context = context;
        this.list = list;
    }
    public void setIsPosition(int position){
        isPosition = position;
        notifyDataSetChanged();
    }
    @Override
    public BaseViewHolder getViewHolder() {
        return new ViewHolder(inflateLayout(R.layout.item_game_type));
    }

    @Override
    public int getDataCount() {
        return list == null ? 0 : list.size();
    }

    private class ViewHolder extends BaseViewHolder {
        LinearLayout ll_layout_game;
         ImageView iv_image;
        TextView tv_game_type;
        View view_border;

        public ViewHolder(View itemView) {
            super(itemView);
             ll_layout_game = itemView.findViewById(R.id.ll_layout_game);
             iv_image = itemView.findViewById(R.id.iv_image);
             tv_game_type = itemView.findViewById(R.id.tv_game_type);
             view_border = itemView.findViewById(R.id.view_border);
        }

        @Override
        public void setData(int position) {
            if (list == null) return;
            GameTypeModel model = list.get(position);
            tv_game_type.setText(model.capitalize(model.getGname()));
            // Only the selected row shows view_border; both branches give the text the same white
            // colour.
            if(position == isPosition) {
                updateViewVisibitity(view_border,View.VISIBLE);
                tv_game_type.setTextColor(context.getResources().getColor(R.color.color_white));
            }else {
                updateViewVisibitity(view_border, View.GONE);
                tv_game_type.setTextColor(context.getResources().getColor(R.color.color_white));
            }

            // The icon comes from the drawable resource chosen by getIcon and is passed as the
            // fallback to loadImage with an empty URL.
            int resId = getIcon(model.getGname(),position == isPosition);
            ((AppBaseActivity) context).loadImage(context,iv_image,null,"",resId, 100);
        }

        @Override
        public void onClick(View v) {
            performItemClick((int) v.getTag(), v);
        }

        /**
         * Game names are matched without regard to case: "Cricket" with isActive true gives
         * tab_cricket_active. Names other than cricket, football and kabaddi return 0.
         */
        public int getIcon(String gType,boolean isActive){
            if(isActive){
                if(gType.equalsIgnoreCase("cricket")){
                    return R.drawable.tab_cricket_active;
                }else if(gType.equalsIgnoreCase("football")){
                    return R.drawable.tab_football_active;
                }
                if(gType.equalsIgnoreCase("kabaddi")){
                    return R.drawable.tab_kabaddi_active;
                }
            }else{
                if(gType.equalsIgnoreCase("cricket")){
                    return R.drawable.tab_cricket;
                }else if(gType.equalsIgnoreCase("football")){
                    return R.drawable.tab_football;
                }else if(gType.equalsIgnoreCase("kabaddi")){
                    return R.drawable.tab_kabaddi;
                }
            }
            return 0;
        }

    }
}
