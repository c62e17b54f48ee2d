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
 * 搭配详情: the picture, number and name of the gown set whose id is the "EXTRA" extra.
 */
public class DressMatchDetailActivity extends BaseGraph {
    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.iv_dress)
    ImageView mIvDress;
    @Bind(R.id.tv_number)
    TextView mTvNumber;
    @Bind(R.id.tv_name)
    TextView mTvName;

    @Inject
    OrderPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dress_detail);
        ButterKnife.bind(this);
        initToolBar(mToolbar, "搭配详情");
        getActivityComponent().inject(this);
        matchDetail();
    }

    void matchDetail() {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", getIntent().getStringExtra("EXTRA"));
        mPresenter.dressList("Scene", "scene_detail", params, o -> {
            for (DressForm.Dress dress : ((DressForm) o).getDresses()) {
                mTvNumber.setText("搭配编号:\t" + dress.getBname());
                mTvName.setText("搭配名称:\t" + dress.getName());
                Glide.with(mContext)
                        .load(dress.getUrl().isEmpty() ? R.drawable.no_image : Uri.parse(dress.getUrl()))
                        .placeholder(R.drawable.load_failure)
                        .error(R.drawable.load_failure)
                        .into(mIvDress);
            }
        }, o -> showToast((String) o));
    }
}
