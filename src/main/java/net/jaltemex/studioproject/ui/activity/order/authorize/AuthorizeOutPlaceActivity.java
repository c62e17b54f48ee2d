package net.jaltemex.studioproject.ui.activity.order.authorize;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding.view.RxView;

import java.util.HashMap;

import javax.inject.Inject;

import net.jaltemex.studioproject.R;
import net.jaltemex.studioproject.common.BaseGraph;
import net.jaltemex.studioproject.model.entity.OrderAuthorizeDetail;
import net.jaltemex.studioproject.model.entity.OutPlace;
import net.jaltemex.studioproject.presenter.OrderPresenter;

import org.json.JSONArray;

/**
 * 外景: the outdoor places, one check box each, ticked where the order of the "ORDER" extra (an
 * OrderAuthorizeDetail) has them. Submitting sends the ticked ids and closes with RESULT_OK.
 */
public class AuthorizeOutPlaceActivity extends BaseGraph {

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.ll_sites)
    LinearLayout llSites;
    @Bind(R.id.btn_submit)
    Button btnSubmit;

    @Inject
    OrderPresenter mPresenter;

    private OrderAuthorizeDetail mInformation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_authorize_out_place);
        ButterKnife.bind(this);
        initToolBar(toolbar, getString(R.string.out_place));
        getActivityComponent().inject(this);
        mInformation = (OrderAuthorizeDetail) getIntent().getSerializableExtra("ORDER");
        RxView.clicks(btnSubmit).subscribe(x -> modifyOutPlace());
        outPlacePrefix();
    }

    /**
     * 获取外景信息
     */
    private void outPlacePrefix() {
        HashMap<String, String> params = new HashMap<>();
        params.put("orderid", mInformation.getOrder().getOrderid());
        mPresenter.outPlacePrefix(params, o -> {
            // Each box keeps its place id as its tag; check "1" marks a place the order has.
            for (OutPlace.ViewSpot viewSpot : ((OutPlace) o).getPhotosites()) {
                CheckBox checkBox = new CheckBox(mContext);
                checkBox.setText(viewSpot.getName());
                checkBox.setTag(viewSpot.getId());
                checkBox.setChecked("1".equals(viewSpot.getCheck()));
                llSites.addView(checkBox);
            }
        }, o -> showToast((String) o));
    }

    /**
     * 更改外景信息
     */
    private void modifyOutPlace() {
        // The ticked ids as JSON array text, e.g. ["1","3"]; none ticked sends [].
        JSONArray ids = new JSONArray();
        for (int i = 0; i < llSites.getChildCount(); i++) {
            CheckBox checkBox = (CheckBox) llSites.getChildAt(i);
            if (checkBox.isChecked()) ids.put(checkBox.getTag());
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("orderid", mInformation.getOrder().getOrderid());
        params.put("ids", ids.toString());
        mPresenter.modifyOutPlace(params, o -> {
            setResult(RESULT_OK);
            finish();
        }, o -> showToast((String) o));
    }
}
