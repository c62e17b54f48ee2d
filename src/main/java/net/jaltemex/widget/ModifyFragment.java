/*
 * Stores the title, hint and input type in the fragment arguments and the callback in a field.
 * onCreateDialog builds an EditText from those arguments, pads it inside a FrameLayout and puts it
 * in an AlertDialog. The positive button reads the field only when it is tapped.
 */
package net.jaltemex.widget;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.util.TypedValue;
import android.widget.EditText;
import android.widget.FrameLayout;

/**
 * Dialog with one input field. 确定 closes it and hands over the text as typed; 取消 only closes.
 */
public class ModifyFragment extends DialogFragment {
    private static final String TITLE = "TITLE";
    private static final String HINT = "HINT";
    private static final String INPUT_TYPE = "INPUT_TYPE";
    private ModifyFragmentCallBack mCallBack;

    /**
     * inputType is an android.text.InputType value for the field.
     */
    public static ModifyFragment newInstance(String title, String hint, int inputType, ModifyFragmentCallBack callBack) {
        ModifyFragment fragment = new ModifyFragment();
        Bundle bundle = new Bundle();
        bundle.putString(TITLE, title);
        bundle.putString(HINT, hint);
        // Kept as a plain int and passed as it stands to setInputType.
        bundle.putInt(INPUT_TYPE, inputType);
        fragment.setArguments(bundle);
        fragment.mCallBack = callBack;
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        EditText editText = new EditText(getActivity());
        editText.setHint(getArguments().getString(HINT));
        editText.setInputType(getArguments().getInt(INPUT_TYPE));
        // Converts 20 dp to pixels for this screen; at a density of 2.0 that is 40 px, giving 40
        // px at the sides, 20 px on top and none below.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics());
        // The frame carries the padding so the field sits inset from the dialog's edges.
        FrameLayout frame = new FrameLayout(getActivity());
        frame.setPadding(padding, padding / 2, padding, 0);
        frame.addView(editText);
        return new AlertDialog.Builder(getActivity())
                .setTitle(getArguments().getString(TITLE))
                .setView(frame)
                .setPositiveButton("确定", (dialog, which) -> {
                    if (mCallBack != null) {
                        // The text is passed untrimmed, so an empty field arrives as an empty
                        // string.
                        mCallBack.onModify(editText.getText().toString());
                    }
                })
                .setNegativeButton("取消", null)
                .create();
    }

    public interface ModifyFragmentCallBack {
        void onModify(String text);
    }
}
