/*
 * Shows a titled pick list built from the series names and passes the tapped row's index to the
 * listener; the list, title and listener are plain fields set before showing and read only when
 * the dialog is created.
 */
package com.app.ui.dialogs.series;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.app.model.SeriesModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the series by name and reports the picked one's position.
 */
public class SeriresDialog extends DialogFragment {

    /**
     * Starts empty, so a dialog shown without setDataList has no rows instead of failing.
     */
    private List<SeriesModel> dataList = new ArrayList<>();
    private String title;
    private OnItemSelectedListener onItemSelectedListener;

    public void setDataList(List<SeriesModel> dataList) {
        this.dataList = dataList;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setOnItemSelectedListeners(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String[] names = new String[dataList.size()];
        // Row i is dataList item i, so the reported index points back into the same list.
        for (int i = 0; i < names.length; i++) names[i] = dataList.get(i).getSeriesname();
        return new AlertDialog.Builder(requireContext())
                .setTitle(title)
                .setItems(names, (dialog, which) -> {
                    if (onItemSelectedListener != null) onItemSelectedListener.onItemSelectedListener(which);
                })
                .create();
    }

    public interface OnItemSelectedListener {
        void onItemSelectedListener(int position);
    }
}
