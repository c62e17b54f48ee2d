/*
 * Login screen that checks three inputs and hands a parameter map to the injected UserPresenter.
 * onCreate inflates the layout, binds the views and runs init. init injects the presenter,
 * prefills company id and username, and wires Rx streams: text changes keep a validation message
 * in the sign button's tag, while button clicks and the password keyboard's done action both call
 * attemptLogin. On success the callback stores any returned sign value in a file, opens
 * MainActivity and finishes; on failure it shows a toast and re-enables the button.
 */
package net.jaltemex.studioproject.ui.user;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;

import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

import net.jaltemex.studioproject.R;
import net.jaltemex.studioproject.common.BaseGraph;
import net.jaltemex.studioproject.model.entity.UserForm;
import net.jaltemex.studioproject.presenter.UserPresenter;
import net.jaltemex.studioproject.ui.activity.MainActivity;
import net.jaltemex.studioproject.utils.ToastUtil;
import net.jaltemex.studioproject.utils.Tools;

import rx.Observable;

public class LoginActivity extends BaseGraph {
    @Bind(R.id.et_company_id)
    EditText etCompanyId;
    @Bind(R.id.et_username)
    EditText etUsername;
    @Bind(R.id.et_password)
    EditText etPassword;
    @Bind(R.id.btn_sign)
    Button btnSign;
    @Bind(R.id.btn_create_company)
    Button btnCreateCompany;
    @Bind(R.id.btn_forget_password)
    Button btnForgetPassword;
    @Bind(R.id.scrollView)
    NestedScrollView scrollView;
    @Bind(R.id.rootView)
    CoordinatorLayout rootView;
    @Inject
    UserPresenter presenter;

    /**
     * Sign value read from file during the latest login attempt; it is empty if the read fails.
     */
    private String s;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Binding must follow setContentView so the ids resolve, and precede init, which uses the
        // bound fields.
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        // Injection has to come before the presenter call below; otherwise presenter is null.
        getActivityComponent().inject(this);
        // Each callback receives an Object that is cast to String and fills company id or
        // username.
        presenter.initLogin(o -> etCompanyId.setText((String) o), o -> etUsername.setText((String) o));

        // The sign button's tag holds the current validation error, or null when all fields are filled
        Observable.combineLatest(RxTextView.textChanges(etCompanyId), RxTextView.textChanges(etUsername),
                RxTextView.textChanges(etPassword), (c1, c2, c3) -> {
                    if (c1.length() == 0)
                        return getString(R.string.companyId_not_empty);
                    if (c2.length() == 0)
                        return getString(R.string.username_not_empty);
                    if (c3.length() == 0)
                        return getString(R.string.password_not_empty);
                    return null;
                }).subscribe(s -> btnSign.setTag(s));

        // throttleFirst drops further clicks within one second of an accepted one, so a double tap
        // sends a single request.
        RxView.clicks(btnSign).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            attemptLogin();
        });
        RxTextView.editorActions(etPassword).subscribe(integer -> {
            // Only the Enter key (IME_NULL) or the soft keyboard's done action submits; other
            // editor actions are ignored.
            if (integer == EditorInfo.IME_NULL || integer == EditorInfo.IME_ACTION_DONE) {
                attemptLogin();
            }
        });
    }

    private void attemptLogin() {
        // A non-null tag is the message for the first empty field, in the order company id,
        // username, password. For example, with company id filled but username empty, the toast
        // shows the username message.
        if (btnSign.getTag() != null) {
            showToast(btnSign.getTag().toString());
        } else {
            String passWd = etPassword.getText().toString().trim();
            // Checks run on the trimmed password: at least six characters and at least one ASCII
            // letter. For example, "123456" passes the length check but fails the letter check;
            // both failures show the same fixed toast.
            if (passWd.length() < 6) {
                ToastUtil.showMessage(mContext, "你得密码过于简单,请联系管理员修改密码");
            } else {
                String pattern = "[a-zA-Z]+";
                Pattern p = Pattern.compile(pattern);
                Matcher m = p.matcher(passWd);
                if (!m.find()) {
                    ToastUtil.showMessage(mContext, "你得密码过于简单,请联系管理员修改密码");
                } else {
                    hideKeyboard(etPassword);
                    // Reset so that a failed read sends an empty sign rather than the previous
                    // attempt's value.
                    s = "";
                    try {
                        s = Tools.readFile();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    HashMap<String, String> map = new HashMap<>();
                    map.put("keynumber", etCompanyId.getText().toString());
                    map.put("username", etUsername.getText().toString());
                    map.put("password", Tools.encryptPasswordMD5(etPassword.getText().toString()));
                    // A stored value of "0" is sent as an empty sign; any other file contents are
                    // sent unchanged.
                    map.put("sign", s.equals("0") ? "" : s);
                    // The button stays disabled until the presenter calls back; both the success
                    // and the failure callbacks re-enable it.
                    btnSign.setEnabled(false);
                    presenter.login(map, o -> {
                        UserForm user = (UserForm) o;
                        btnSign.setEnabled(true);
                        Intent intent = new Intent(mContext, MainActivity.class);
                        // A non-empty sign from the response overwrites the stored file, so the
                        // next login sends it.
                        if (!TextUtils.isEmpty(user.getSign())) {
                            try {
                                Tools.writeSDFile(user.getSign());
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                        startActivity(intent);
                        // finish removes the login screen, so pressing back in MainActivity does
                        // not return here.
                        finish();

                    }, o -> showEnabledToast((String) o));
                }
            }
        }
    }

    /**
     * Used as the login failure callback; re-enabling the button lets the user retry after the
     * error toast.
     */
    protected void showEnabledToast(String message) {
        ToastUtil.showMessage(mContext, message);
        btnSign.setEnabled(true);
    }

}
