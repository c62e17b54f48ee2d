package net.jaltemex.studioproject.ui.activity.dress;

import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.util.HashMap;

import javax.inject.Inject;

import net.jaltemex.studioproject.R;
import net.jaltemex.studioproject.common.BaseGraph;
import net.jaltemex.studioproject.model.DressForm;
import net.jaltemex.studioproject.presenter.OrderPresenter;

/**
 * 礼服详情: the picture, number, name and state of the gown whose id is the "EXTRA" extra.
 */
public class DressDetailActivity extends BaseGraph {
    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.iv_dress)
    ImageView mIvDress;
    @Bind(R.id.tv_number)
    TextView mTvNumber;
    @Bind(R.id.tv_name)
    TextView mTvName;
    @Bind(R.id.tv_state)
    TextView mTvState;

    @Inject
    OrderPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dress_detail);
        ButterKnife.bind(this);
        initToolBar(mToolbar, "礼服详情");
        getActivityComponent().inject(this);
        dressDetail();
    }

    void dressDetail() {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", getIntent().getStringExtra("EXTRA"));
        mPresenter.dressDetail(params, o -> {
            for (DressForm.Dress dress : ((DressForm) o).getDresses()) {
                mTvNumber.setText("礼服编号:\t" + dress.getNumber());
                mTvName.setText("礼服名称:\t" + dress.getName());
                mTvState.setText("礼服状态:\t" + dress.getStatus_str());
                Glide.with(mContext)
                        .load(dress.getUrl().isEmpty() ? R.drawable.no_image : Uri.parse(dress.getUrl()))
                        .placeholder(R.drawable.load_failure)
                        .error(R.drawable.load_failure)
                        .into(mIvDress);
            }
        }, o -> showToast((String) o));
    }
}
