/*
 * Shows a swipeable gallery of scene pictures with a title, an "(index/count)" counter and
 * scrolling text for each page. initView reads a serialized scene list from the intent extras and
 * flattens the pictures of every scene into one list of ViewPagerBean, one entry per picture. It
 * then gives that list to the inner adapter, which builds an ImageView for each page and loads the
 * picture's URL with Glide. A page-change listener rewrites the toolbar, counter and text from the
 * entry of the selected page. onCreate must set the layout and bind views before initView, because
 * initView uses the bound fields.
 */
package net.jaltemex.studioproject.ui.activity.strategy;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import net.jaltemex.studioproject.R;
import net.jaltemex.studioproject.common.BaseGraph;
import net.jaltemex.studioproject.model.ScenBean;
import net.jaltemex.studioproject.model.ScenesBean;
import net.jaltemex.studioproject.model.ViewPagerBean;

public class ViewPagerActivity extends BaseGraph {

    @Bind(R.id.appBarLayout)
    AppBarLayout mAppBarLayout;
    @Bind(R.id.tv_right)
    TextView mTvRight;
    @Bind(R.id.tv_select_count)
    TextView mTvSelectCount;
    @Bind(R.id.view_pager)
    ViewPager mViewPager;
    @Bind(R.id.tv1)
    TextView mTv1;
    @Bind(R.id.tv2)
    TextView mTv2;
    @Bind(R.id.tv3)
    TextView mTv3;
    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.rl_bottom)
    RelativeLayout mRlBottm;
    /**
     * One entry per picture, in scene order. The listener and the adapter both index pages into
     * this list.
     */
    private List<ViewPagerBean> viewList;
    /**
     * One name per scene, indexed by scene index, which is why the "position" extra can select
     * from it.
     */
    private List<String>  nameList =new ArrayList<>();
    /**
     * Pager index of the first picture of the selected scene, counted up while the list is built.
     */
    private int currentPosition =0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_pager);
        // Binding has to follow setContentView, or the lookups find no views. It has to come
        // before initView, which reads these fields.
        ButterKnife.bind(this);


        initView();

        // Without a movement method the TextView clips long text instead of letting the user
        // scroll it.
        mTv3.setMovementMethod(ScrollingMovementMethod.getInstance());
    }


    private void initView() {
        // This title is temporary. Each branch below replaces it with the selected scene's name.
        initToolBar(mToolbar, "外景—温榆河");

        viewList = new ArrayList<>();
        Bundle bundle = getIntent().getExtras();

        // Whether the "one" string extra is present picks the bean type and its extra key
        // ("sceneBean" or "datatwo"). Both branches then build the lists in the same way.
        if (getIntent().getStringExtra("one")!=null){
            ScenBean datasBeanOne = (ScenBean) bundle.getSerializable("sceneBean");
            int position = getIntent().getIntExtra("position", 0);

            for (int a=0;a<datasBeanOne.getScenes().size();a++){
                nameList.add(datasBeanOne.getScenes().get(a).getName());
                String text = datasBeanOne.getScenes().get(a).getText();
                String name = datasBeanOne.getScenes().get(a).getName();
                for (int i=0;i<datasBeanOne.getScenes().get(a).getPic_list().size();i++){
                    // currentPosition gains one for every picture of each scene whose index is
                    // below position. With scenes of 3 and 2 pictures and position 1, it ends at
                    // 3, the first picture of scene 1.
                    if (position>a){
                        currentPosition +=1;
                    }
                    // The count is the picture total of this scene only, not of all scenes, so the
                    // counter restarts for each scene.
                    String count = String.valueOf(datasBeanOne.getScenes().get(a).getPic_list().size());
                    // The position value stored is the 1-based index within the scene. The first
                    // of 3 pictures stores "1" with count "3".
                    viewList.add(new ViewPagerBean(name,text, datasBeanOne.getScenes().get(a).getPic_list().get(i).getPicurl(),
                            String.valueOf(i+1),count));
                }
            }
            initToolBar(mToolbar, nameList.get(position));
            // Shows the counter as "(position/count)", for example "(2/3)".
            mTvSelectCount.setText("("+viewList.get(position).getPosition()+"/"+viewList.get(position).getCount()+")");
            mTv3.setText(viewList.get(position).getText());
        }else {
            ScenesBean.DataBean datasBeanTwo = (ScenesBean.DataBean) bundle.getSerializable("datatwo");
            int position = getIntent().getIntExtra("position", 0);

            for (int a=0;a<datasBeanTwo.getScene().size();a++){

                System.out.println(datasBeanTwo.getScene().get(a).getName());

                nameList.add(datasBeanTwo.getScene().get(a).getName());
                String text = datasBeanTwo.getScene().get(a).getText();
                String name = datasBeanTwo.getScene().get(a).getName();
                for (int i=0;i<datasBeanTwo.getScene().get(a).getPic_list().size();i++){
                    if (position>a){
                        currentPosition +=1;
                    }

                    String count = String.valueOf(datasBeanTwo.getScene().get(a).getPic_list().size());

                    viewList.add(new ViewPagerBean(name,text, datasBeanTwo.getScene().get(a).getPic_list().get(i).getPicurl(),
                            String.valueOf(i+1),count));
                }
            }
            initToolBar(mToolbar, nameList.get(position));
            mTvSelectCount.setText("("+viewList.get(position).getPosition()+"/"+viewList.get(position).getCount()+")");
            mTv3.setText(viewList.get(position).getText());
        }




        IntruderViewPagerAdapter intruderViewPagerAdapter = new IntruderViewPagerAdapter(this, viewList);
        mViewPager.setAdapter(intruderViewPagerAdapter);

        // Each selection copies the page entry's scene name, in-scene counter and text into the
        // fixed views, so they follow the visible picture.
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                initToolBar(mToolbar, viewList.get(position).getTitle());
                mTvSelectCount.setText("("+viewList.get(position).getPosition()+"/"+viewList.get(position).getCount()+")");
                mTv3.setText(viewList.get(position).getText());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // setCurrentItem jumps the pager to the first picture of the selected scene, using the
        // flat index worked out above.
        mViewPager.setCurrentItem(currentPosition);
    }

    /**
     * viewpager的指定页面数据适配器
     */
    public class IntruderViewPagerAdapter extends PagerAdapter {
        /**
         * Holds the same list object as viewList until updateData replaces it.
         */
        private List<ViewPagerBean> mDrawableResIdList;
        private Context mContext;

        public IntruderViewPagerAdapter(Context context, List<ViewPagerBean> resIdList) {
            this.mContext = context;
            this.mDrawableResIdList = resIdList;
        }

        @Override
        public int getCount() {
            // A null list gives zero pages instead of an exception.
            return mDrawableResIdList != null ? mDrawableResIdList.size() : 0;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(Object object) {
            if (object == null || mDrawableResIdList == null) {
                return POSITION_NONE;
            }
            // The cast holds because every page object comes from instantiateItem, which always
            // returns an ImageView.
            String curResId = (String) ((ImageView) object).getTag();
            if (curResId != null) {
                for (int i = 0; i < mDrawableResIdList.size(); i++) {
                    if (curResId.equals(mDrawableResIdList.get(i).getUrl())) {
                        return i;
                    }
                }
            }
            return POSITION_NONE;
        }

        @Override
        public Object instantiateItem(View container, int position) {
            // An index past the end or an entry with a null URL gives a null page, and nothing is
            // added to the container.
            if (mDrawableResIdList == null || position >= mDrawableResIdList.size()) {
                return null;
            }
            String drawableResId = mDrawableResIdList.get(position).getUrl();
            if (drawableResId == null) {
                return null;
            }

            ImageView imageView = new ImageView(mContext);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            Glide.with(ViewPagerActivity.this)
                    .load(drawableResId)
                    .into(imageView);

            // The tag is what getItemPosition later matches against, so it must be the same URL
            // that was loaded.
            imageView.setTag(drawableResId);
            ((ViewPager) container).addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(View container, int position, Object object) {
            if (object == null) {
                return;
            }
            // The page is found by identity among the container's children, and only that one view
            // is removed. If the object is not a child, nothing happens.
            ViewGroup viewPager = (ViewGroup) container;
            int count = viewPager.getChildCount();
            for (int i = 0; i < count; i++) {
                View curView = viewPager.getChildAt(i);
                if (curView == object) {
                    viewPager.removeView(curView);
                    break;
                }
            }
        }

        @Override
        public Parcelable saveState() {
            return null;
        }

        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {

        }

        @Override
        public void startUpdate(View container) {

        }

        @Override
        public void finishUpdate(View container) {

        }

        /**
         * A null list is ignored. Otherwise notifyDataSetChanged makes the pager call
         * getItemPosition for each live page and match it to the new list by URL.
         */
        public void updateData(List<ViewPagerBean> info) {
            if (info != null) {
                this.mDrawableResIdList = info;
                notifyDataSetChanged();
            }
        }

    }
}
