/*
 * Shows one row per game type, with a label and a tab icon, and marks one row as selected. The
 * selected index lives in isPosition and is set through setIsPosition, which redraws all rows so
 * the previously selected row loses its marking. setData compares each row's position with that
 * index to toggle the border and to pick the active or plain icon from getIcon. onClick forwards
 * taps to performItemClick with the Integer read from the clicked view's tag.
 */
package com.app.ui.main.cricket.myMatches.adapter;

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

public class MyGameTypeAdapter extends AppBaseRecycleAdapter {
    private List<GameTypeModel> list;
    /**
     * Used to read colours and to load icons.
     */
    private Context context;
    /**
     * Index of the selected row; its start value of -1 matches no position, so no row is selected
     * until setIsPosition is called.
     */
    private int isPosition = -1;

    public MyGameTypeAdapter(Context context, List<GameTypeModel> list) {
        this.context = context;
        this.list = list;
    }
    public void setIsPosition(int position) {
        // notifyDataSetChanged rebinds every row, so the old and the new selection both update in
        // one pass.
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
        ImageView iv_image;
        TextView tv_game_type;
        View view_border;
        LinearLayout ll_layout_game;
        public ViewHolder(View itemView) {
            super(itemView);
            ll_layout_game=itemView.findViewById(R.id.ll_layout_game);
            iv_image =  itemView.findViewById(R.id.iv_image);
            tv_game_type = itemView.findViewById(R.id.tv_game_type);
            view_border =  itemView.findViewById(R.id.view_border);
        }

        @Override
        public void setData(int position) {

            // Only the list is checked for null; each element must be non-null because it is used
            // directly on the next line.
            if (list == null) {
                return;
            }

            GameTypeModel gameTypeModel = list.get(position);
            tv_game_type.setText(gameTypeModel.capitalize(gameTypeModel.getGname()));

            // The border marks only the selected row and is removed from every other row; the
            // label colour is set in both branches.
            if (position == isPosition) {
                updateViewVisibitity(view_border, View.VISIBLE);
                tv_game_type.setTextColor(context.getResources().getColor(R.color.color_white));
            } else {
                updateViewVisibitity(view_border, View.GONE);
                tv_game_type.setTextColor(context.getResources().getColor(R.color.color_white));
            }
            // The selected row gets the active icon variant. The context given to the constructor
            // must be an AppBaseActivity for the cast on the next line.
            int icon = getIcon(gameTypeModel.getGname(), position == isPosition);
            ((AppBaseActivity)context).loadImage(context, iv_image,  null,"", icon, 100);


        }

        @Override
        public void onClick(View v) {
            // The clicked view must carry an Integer tag, and that value is passed to
            // performItemClick.
            performItemClick((Integer) v.getTag(), v);
        }

        /**
         * Maps a game name, ignoring case, to its tab drawable, and status picks the active
         * variant. For example, ("Football", true) gives tab_football_active and ("cricket",
         * false) gives tab_cricket.
         */
        public int getIcon(String gname, boolean status){

            if(status){
                if(gname.equalsIgnoreCase("cricket")){

                        return R.drawable.tab_cricket_active;

                }else if(gname.equalsIgnoreCase("football")){
                        return R.drawable.tab_football_active;

                }else if(gname.equalsIgnoreCase("kabaddi")){
                        return R.drawable.tab_kabaddi_active;
                }
            }else{

                if(gname.equalsIgnoreCase("cricket")){

                    return R.drawable.tab_cricket;

                }else if(gname.equalsIgnoreCase("football")){
                    return R.drawable.tab_football;

                }else if(gname.equalsIgnoreCase("kabaddi")){
                    return R.drawable.tab_kabaddi;
                }
            }
            // Any other name, in either state, falls through to 0, which is not a valid resource
            // id.
            return 0;
        }

    }
}
