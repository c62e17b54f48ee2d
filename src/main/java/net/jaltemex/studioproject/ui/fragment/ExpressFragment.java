package net.jaltemex.studioproject.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.jakewharton.rxbinding.widget.RxTextView;

import net.jaltemex.studioproject.R;

import rx.Observable;

/**
 * Dialog fragment that collects four shipping fields, checks them as the user types, and passes
 * all four values to a callback on confirm. onCreateView inflates the layout and finds the views.
 * onViewCreated sets the title and wires validation and the buttons. onResume widens the dialog
 * window. Validation state lives in the confirm button's tag, which the confirm handler reads.
 */
public class ExpressFragment extends DialogFragment {
    public static final String TAG = "ExpressFragment";
    TextView alertTitle;
    /**
     * Holds the recipient name, as its validation message shows; the next three fields hold the
     * address, phone and postal code.
     */
    EditText mEtExpress;
    EditText mEtAddress;
    EditText mEtPhone;
    EditText mEtPostCode;
    Button buttonCancel;
    Button buttonConfirm;

    /**
     * The title travels in the arguments bundle, but the callback is kept only as a field on this
     * instance.
     */
    public static ExpressFragment newInstance(String title, ExpressFragmentCallBack callBack) {
        ExpressFragment fragment = new ExpressFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        fragment.setArguments(bundle);
        fragment.setExpressFragmentCallBack(callBack);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // There is no dialog when the fragment is embedded in a layout. The no-title feature has
        // to be requested before the content is shown.
        if (getDialog() != null) {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        View view = inflater.inflate(R.layout.fragment_express, container, false);
        alertTitle = (TextView) view.findViewById(R.id.alertTitle);
        mEtExpress = (EditText) view.findViewById(R.id.et_express);
        mEtPhone = (EditText) view.findViewById(R.id.et_phone);
        mEtAddress = (EditText) view.findViewById(R.id.et_address);
        mEtPostCode = (EditText) view.findViewById(R.id.et_post_code);
        buttonCancel = (Button) view.findViewById(R.id.button_cancel);
        buttonConfirm = (Button) view.findViewById(R.id.button_confirm);

        return view;
    }

    @Override
    public void onResume() {
        // Window sizing only applies when the fragment is shown as a dialog.
        if (getDialog() == null) {
            super.onResume();
        } else {
            WindowManager.LayoutParams lp = getDialog().getWindow().getAttributes();
            WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics metric = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(metric);
            // The width is the screen width less 60 dp: a 1080 px screen at density 3 gives 1080 -
            // 180 = 900 px.
            lp.width = (int) (metric.widthPixels - 60 * metric.density);
            getDialog().getWindow().setAttributes(lp);
            super.onResume();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        String title = getArguments().getString("title");

        alertTitle.setText(title);

        // combineLatest waits until every field has emitted once. textChanges emits the current
        // text on subscribe, so a first value arrives at once; with all fields empty it is
        // "请输入收货人".
        Observable observable = Observable.combineLatest(
                RxTextView.textChanges(mEtExpress),
                RxTextView.textChanges(mEtAddress),
                RxTextView.textChanges(mEtPhone),
                RxTextView.textChanges(mEtPostCode),
                ((c1, c2, c3, c4) -> {
                    // The fields are checked in order, and only the message for the first empty
                    // one is returned. For example, a filled name and an empty address gives the
                    // address prompt.
                    if (c1.length() == 0) {
                        return "请输入收货人";
                    } else if (c2.length() == 0) {
                        return "请输入收货地址";
                    } else if (c3.length() == 0) {
                        return "请输入收货电话";
                    } else if (c4.length() == 0) {
                        return "请输入邮政编码";
                    }
                    // A null result means all four fields are non-empty, which the confirm handler
                    // treats as valid.
                    return null;
                }));

        // the tag holds the first validation message, or null when all fields are filled
        observable.subscribe(buttonConfirm::setTag);

        // Cancel closes the dialog without calling the callback.
        buttonCancel.setOnClickListener(view1 -> dismiss());

        buttonConfirm.setOnClickListener(view1 -> {
            // A non-null tag means a field is still empty. The toast shows the message and the
            // dialog stays open.
            if (buttonConfirm.getTag() != null) {
                Toast.makeText(getActivity(), buttonConfirm.getTag().toString(), Toast.LENGTH_SHORT).show();
            } else {
                // The values are passed in the order recipient, address, phone, postal code. A
                // missing callback only skips reporting; the dialog still closes.
                if (callBack != null) {
                    callBack.onResult(mEtExpress.getText().toString(), mEtAddress.getText().toString(), mEtPhone.getText().toString(), mEtPostCode.getText().toString());
                }
                // The keyboard is hidden while the button's window is still attached, before the
                // dialog is dismissed.
                hideKeyboard(buttonConfirm);
                dismiss();
            }
        });

    }

    /**
     * Hides the soft keyboard from the window that holds view. The isActive check skips the call
     * when the input method is not active.
     */
    public void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
        }
    }

    ExpressFragmentCallBack callBack;

    public void setExpressFragmentCallBack(ExpressFragmentCallBack callBack) {
        this.callBack = callBack;
    }

    public interface ExpressFragmentCallBack {
        /**
         * Varargs, so the receiver reads the four values by position.
         */
        void onResult(String... text);
    }
}
