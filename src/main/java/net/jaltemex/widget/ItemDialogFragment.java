/*
 * Keeps the title and the items in the fragment arguments, where onCreateDialog reads them back to
 * build the list. The callback lives only in a field, so a fragment that the framework re-creates
 * from its arguments gets no callback, and a tap then only closes the dialog.
 */
package net.jaltemex.widget;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

/**
 * Dialog with a title over a list of items. A tap on a row closes it and reports the row index.
 */
public class ItemDialogFragment extends DialogFragment {
    private static final String TITLE = "TITLE";
    private static final String ITEMS = "ITEMS";
    private ItemDialogFragmentCallBack mCallBack;

    public static ItemDialogFragment newInstance(String title, String[] items, ItemDialogFragmentCallBack callBack) {
        ItemDialogFragment fragment = new ItemDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString(TITLE, title);
        // A null items array is stored as an empty one, so the dialog then shows the title with no
        // rows.
        bundle.putStringArray(ITEMS, items == null ? new String[0] : items);
        fragment.setArguments(bundle);
        // The callback is not put in the bundle, so it is lost when the fragment is re-created.
        fragment.mCallBack = callBack;
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setTitle(getArguments().getString(TITLE))
                .setItems(getArguments().getStringArray(ITEMS), this::onItemClick)
                .create();
    }

    private void onItemClick(DialogInterface dialog, int which) {
        // Covers a null callback passed to newInstance and a fragment re-created without one.
        if (mCallBack != null) {
            mCallBack.onClick(dialog, which);
        }
    }

    public interface ItemDialogFragmentCallBack {
        /**
         * which is the tapped row's index.
         */
        void onClick(DialogInterface dialog, int which);
    }
}
