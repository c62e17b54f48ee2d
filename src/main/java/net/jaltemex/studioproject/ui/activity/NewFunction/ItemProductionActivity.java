/*
 * Fetches one production with a direct OkHttp post and fills the screen from the ProductionBean
 * that Gson parses. onCreate must inject mPresenter before requestNetWork runs, because the
 * request reads the user's id, uuid and shop id from it, plus the workid and camerid extras from
 * the intent. In the answer, code 999 shows the message and calls exit, any other code except 1
 * only shows the message, and 1 fills the title, the text and the pictures.
 */
package net.jaltemex.studioproject.ui.activity.NewFunction;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.util.HashMap;

import javax.inject.Inject;

import net.jaltemex.studioproject.R;
import net.jaltemex.studioproject.common.BaseGraph;
import net.jaltemex.studioproject.model.ProductionBean;
import net.jaltemex.studioproject.presenter.UserPresenter;

import okhttp3.Call;
import okhttp3.Response;

/**
 * One production (the "workid" of the photographer "camerid"): its title, description and
 * pictures.
 */
public class ItemProductionActivity extends BaseGraph {

    @Inject
    UserPresenter mPresenter;
    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.ll_pictures)
    LinearLayout mLlPictures;
    @Bind(R.id.tv_text)
    TextView mTvText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_item_production);
        ButterKnife.bind(this);
        getActivityComponent().inject(this);
        initToolBar(mToolbar, "作品详情");
        requestNetWork();
    }

    private void requestNetWork() {
        HashMap<String, String> params = new HashMap<>();
        // All five values are sent as form fields. A missing intent extra becomes a null value in
        // the map.
        params.put("MANAGER_ID", mPresenter.getUser().getId());
        params.put("uuid", mPresenter.getUser().getUuid());
        params.put("shopid", mPresenter.getUser().getShopid());
        params.put("workid", getIntent().getStringExtra("workid"));
        params.put("camerid", getIntent().getStringExtra("camerid"));
        OkHttpUtils.post()
                .url("https://api.example/index.php?g=cgapit&m=camer&a=workdetail&token=YOUR_API_TOKEN")
                .params(params)
                .build()
                .execute(new Callback<ProductionBean>() {
                    @Override
                    public ProductionBean parseNetworkResponse(Response response, int id) throws Exception {
                        // The whole body is read as one string and mapped onto ProductionBean
                        // before onResponse sees it.
                        return new Gson().fromJson(response.body().string(), ProductionBean.class);
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A failure only toasts, leaving the title from onCreate and an empty
                        // page.
                        Toast.makeText(ItemProductionActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(ProductionBean response, int id) {
                        if (response.getCode() == 999) {
                            Toast.makeText(ItemProductionActivity.this, response.getMessage(), Toast.LENGTH_SHORT).show();
                            exit();
                        } else if (response.getCode() != 1) {
                            Toast.makeText(ItemProductionActivity.this, response.getMessage(), Toast.LENGTH_SHORT).show();
                        } else {
                            ProductionBean.WorkBean work = response.getWork();
                            // Replaces the title set in onCreate with the production's own title.
                            mToolbar.setTitle(work.getTitle());
                            mTvText.setText(work.getText());
                            // A null picture list leaves only title and text. Each picture adds a
                            // new ImageView, and views are only ever added here, never removed.
                            if (work.getPic_list() != null) {
                                for (ProductionBean.WorkBean.PicListBean pic : work.getPic_list()) {
                                    ImageView imageView = new ImageView(ItemProductionActivity.this);
                                    // Adjusting the view bounds keeps each picture's aspect ratio
                                    // within the container's width.
                                    imageView.setAdjustViewBounds(true);
                                    mLlPictures.addView(imageView);
                                    // The view is already in the layout when Glide loads the
                                    // picture into it.
                                    Glide.with(ItemProductionActivity.this).load(pic.getPicurl()).into(imageView);
                                }
                            }
                        }
                    }
                });
    }
}
