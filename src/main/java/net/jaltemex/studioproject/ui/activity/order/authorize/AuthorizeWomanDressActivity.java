/*
 * Edits the two gown entries of an order. onCreate reads the order from the intent, wires each
 * button to its own request, and then calls authorizeDressPrefix to prefill both inputs. A click
 * builds its map with form, which returns null on blank input so that no request goes out. On
 * success the request runs changed; on failure it shows the error text. Both paths read the order
 * id from mInformation.
 */
package net.jaltemex.studioproject.ui.activity.order.authorize;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding.view.RxView;

import java.util.HashMap;

import javax.inject.Inject;

import net.jaltemex.studioproject.R;
import net.jaltemex.studioproject.common.BaseGraph;
import net.jaltemex.studioproject.model.entity.Entity;
import net.jaltemex.studioproject.model.entity.OrderAuthorizeDetail;
import net.jaltemex.studioproject.model.entity.WomanDress;
import net.jaltemex.studioproject.presenter.OrderPresenter;

/**
 * 礼服: the woman's and the man's gowns of the order in the "ORDER" extra (an
 * OrderAuthorizeDetail), each changed on its own. A change marks the result OK and the screen
 * stays open.
 */
public class AuthorizeWomanDressActivity extends BaseGraph {

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.et_woman_dress)
    EditText etWomanDress;
    @Bind(R.id.btn_woman)
    Button btnWoman;
    @Bind(R.id.et_man_dress)
    EditText etManDress;
    @Bind(R.id.btn_man)
    Button btnMan;

    @Inject
    OrderPresenter mPresenter;

    private OrderAuthorizeDetail mInformation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_authorize_woman_dress);
        ButterKnife.bind(this);
        initToolBar(toolbar, getString(R.string.authorize_dress));
        getActivityComponent().inject(this);
        // This must be set before authorizeDressPrefix or any click reads mInformation.getOrder();
        // a missing extra leaves it null.
        mInformation = (OrderAuthorizeDetail) getIntent().getSerializableExtra("ORDER");
        RxView.clicks(btnWoman).subscribe(x -> {
            // The woman's value is sent under "womanDress" and the man's under "man". For example,
            // input " A12 " gives {orderid: the order's id, womanDress: "A12"}.
            HashMap<String, String> params = form("womanDress", etWomanDress);
            if (params != null) mPresenter.womanDress(params, this::changed, o -> showToast((String) o));
        });
        RxView.clicks(btnMan).subscribe(x -> {
            HashMap<String, String> params = form("man", etManDress);
            if (params != null) mPresenter.manDress(params, this::changed, o -> showToast((String) o));
        });
        authorizeDressPrefix();
    }

    /**
     * 获取礼服信息
     */
    private void authorizeDressPrefix() {
        HashMap<String, String> params = new HashMap<>();
        params.put("orderid", mInformation.getOrder().getOrderid());
        mPresenter.authorizeDressPrefix(params, o -> {
            WomanDress womanDress = (WomanDress) o;
            // Both inputs are overwritten with the stored values from the reply's orderpackage.
            etWomanDress.setText(womanDress.getOrderpackage().getWomanDress());
            etManDress.setText(womanDress.getOrderpackage().getMan());
        }, o -> showToast((String) o));
    }

    /**
     * The order id and the input under key, or null (with a toast asking for it) when the input
     * is empty.
     */
    private HashMap<String, String> form(String key, EditText input) {
        String value = input.getText().toString().trim();
        if (TextUtils.isEmpty(value)) {
            // The prompt reuses the field's hint from the layout, which lets one method serve both
            // inputs.
            showToast("请输入" + input.getHint());
            return null;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("orderid", mInformation.getOrder().getOrderid());
        params.put(key, value);
        return params;
    }

    private void changed(Object o) {
        showToast(((Entity) o).getMessage());
        // This only sets RESULT_OK and does not finish, so several changes can be made in one
        // visit. Once set, the OK result stays even if a later request fails, because nothing
        // resets it.
        setResult(RESULT_OK);
    }
}
