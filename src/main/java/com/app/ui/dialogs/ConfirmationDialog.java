/*
 * Builds a two-button alert from fragment arguments set through getInstance, while the click
 * listener is set separately on the instance; both are read only when the dialog is created, so
 * set them before showing it.
 */
package com.app.ui.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.rest.WebRequestConstants;

/**
 * Asks the question in the "message" argument; both buttons report to the listener, with
 * DialogInterface.BUTTON_POSITIVE or BUTTON_NEGATIVE. "pos_btn" and "neg_btn" may name them.
 */
public class ConfirmationDialog extends DialogFragment {

    /**
     * Not saved with the arguments, so a fragment the system recreates has it null and its buttons
     * only close the dialog.
     */
    private DialogInterface.OnClickListener onClickListener;

    public static ConfirmationDialog getInstance(Bundle bundle) {
        ConfirmationDialog dialog = new ConfirmationDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    public void setOnClickListener(DialogInterface.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle arguments = requireArguments();
        // With only a message in the bundle the buttons read Yes and No.
        return new AlertDialog.Builder(requireContext())
                .setMessage(arguments.getString(WebRequestConstants.MESSAGE))
                .setPositiveButton(arguments.getString(WebRequestConstants.POS_BTN, "Yes"), onClickListener)
                .setNegativeButton(arguments.getString(WebRequestConstants.NEG_BTN, "No"), onClickListener)
                .create();
    }
}
