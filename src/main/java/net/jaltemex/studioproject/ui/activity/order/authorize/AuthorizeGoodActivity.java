/*
 * Shows the products of a package in three tabs and puts an AuthorizeGoodFragment for the selected
 * tab into the container. onCreate binds views and then calls initView, which reads the
 * OrderAuthorizeDetail from the ORDER extra and gives the tabs their titles, index 0 and this
 * activity as listener. Each selection builds a new fragment carrying the tab index, its title and
 * the current detail. When a fragment reports a change, the activity sets RESULT_OK and keeps the
 * new detail, so tabs opened later receive it.
 */
package net.jaltemex.studioproject.ui.activity.order.authorize;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.Toolbar;

import butterknife.Bind;
import butterknife.ButterKnife;

import net.jaltemex.studioproject.R;
import net.jaltemex.studioproject.common.BaseGraph;
import net.jaltemex.studioproject.model.entity.OrderAuthorizeDetail;
import net.jaltemex.widget.TabLayout;

/**
 * 套系中的产品
 */
public class AuthorizeGoodActivity extends BaseGraph implements TabLayout.OnTabSelectedListener, AuthorizeGoodFragment.OrderAuthorizeGoodChangeListener {

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.tabs)
    TabLayout tabs;

    private FragmentManager mFragmentManager;
    private OrderAuthorizeDetail mInformation;

    private String[] mTitles;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_authorize_good);
        ButterKnife.bind(this);
        initToolBar(toolbar, getString(R.string.product));

        initView();
    }


    protected void initView() {

        mFragmentManager = getSupportFragmentManager();
        mInformation = (OrderAuthorizeDetail) getIntent().getSerializableExtra("ORDER");
        // The index of each title here is the position sent to the fragment, so the order must
        // match the tab order.
        mTitles = new String[]{"套系原有产品", "删除的产品", "增加的产品"};
        tabs.setTitle(mTitles, 0, true, this);
    }

    @Override
    public void onTabSelected(int position, String tabTitle) {
        AuthorizeGoodFragment fragment = new AuthorizeGoodFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        bundle.putString("describe", mTitles[position]);

        // This passes the latest detail, which orderAuthorizeGoodChange may have replaced since
        // onCreate.
        bundle.putSerializable("ORDER", mInformation);

        fragment.setArguments(bundle);

        // Replace removes the previous tab's fragment from the container, so only one is shown at
        // a time.
        mFragmentManager.beginTransaction().replace(R.id.container, fragment).commit();
    }

    @Override
    public void orderAuthorizeGoodChange(OrderAuthorizeDetail information) {
        setResult(RESULT_OK);
        mInformation = information;
    }
}
