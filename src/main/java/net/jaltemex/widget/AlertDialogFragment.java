package net.jaltemex.widget;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

/**
 * Message dialog with a title, a message, a positive button and, when given, a negative button.
 * Both buttons go to the callback with DialogInterface.BUTTON_POSITIVE or BUTTON_NEGATIVE.
 */
public class AlertDialogFragment extends DialogFragment {
    private static final String TEXTS = "TEXTS";
    private AlertDialogFragmentCallBack mCallBack;

    /**
     * texts: title, message, positive button text[, negative button text]. Missing texts leave
     * the title or message out; the positive button then reads "确定".
     */
    public static AlertDialogFragment newInstance(boolean cancelable, AlertDialogFragmentCallBack callBack, String... texts) {
        AlertDialogFragment fragment = new AlertDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putStringArray(TEXTS, texts == null ? new String[0] : texts);
        fragment.setArguments(bundle);
        fragment.setCancelable(cancelable);
        fragment.mCallBack = callBack;
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String[] texts = getArguments().getStringArray(TEXTS);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        if (texts.length > 0) {
            builder.setTitle(texts[0]);
        }
        if (texts.length > 1) {
            builder.setMessage(texts[1]);
        }
        builder.setPositiveButton(texts.length > 2 ? texts[2] : "确定", this::onButtonClick);
        if (texts.length > 3) {
            builder.setNegativeButton(texts[3], this::onButtonClick);
        }
        return builder.create();
    }

    /**
     * The callback is not kept across a re-creation of the dialog; the buttons then only close it.
     */
    private void onButtonClick(DialogInterface dialog, int which) {
        if (mCallBack != null) {
            mCallBack.onClick(dialog, which);
        }
    }

    public interface AlertDialogFragmentCallBack {
        void onClick(DialogInterface dialog, int which);
    }
}
