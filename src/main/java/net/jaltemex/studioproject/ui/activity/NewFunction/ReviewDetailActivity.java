/*
 * Shows one customer review passed in as a serializable CommentsBean. onCreate fills the screen
 * once from the bean: the avatar is loaded through Glide and the cover through the Fresco view.
 * The nickname, star rating, a label for the score, the time and the text fill the other views.
 * The title of the reviewed photo is also shown. Tapping that title opens ItemProductionActivity
 * with the work id and camerid.
 */
package net.jaltemex.studioproject.ui.activity.NewFunction;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.facebook.drawee.view.SimpleDraweeView;

import de.hdodenhof.circleimageview.CircleImageView;

import net.jaltemex.studioproject.R;
import net.jaltemex.studioproject.common.BaseGraph;
import net.jaltemex.studioproject.model.EvaluateManagerBean;

public class ReviewDetailActivity extends BaseGraph implements View.OnClickListener {

    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.nav_user_photo)
    CircleImageView mNavUserPhoto;
    @Bind(R.id.tv_photo_number)
    TextView mTvPhotoNumber;
    @Bind(R.id.ratingbar_Indicator)
    RatingBar mRatingbarIndicator;
    @Bind(R.id.tv_isOk)
    TextView mTvIsOk;
    @Bind(R.id.ll)
    LinearLayout mLl;
    @Bind(R.id.tv_times)
    TextView mTvTimes;
    @Bind(R.id.tv_satisfaction)
    TextView mTvSatisfaction;
    @Bind(R.id.iv_cover)
    SimpleDraweeView mIvCover;
    @Bind(R.id.tv_details)
    TextView mTvDetails;
    private EvaluateManagerBean.CommentsBean commentsBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_review_detail);
        ButterKnife.bind(this);
        mTvDetails.setOnClickListener(this);
        initToolBar(mToolbar, "评价详情");
        Intent intent = getIntent();
        // The starting screen must put the bean in the intent extras under the key "CommentsBean".
        // The rest of onCreate and onClick read this field.
        commentsBean = (EvaluateManagerBean.CommentsBean) intent.getExtras().getSerializable("CommentsBean");

        // The same drawable serves as placeholder and error image, so the circle shows the default
        // photo while loading and on failure. With no avatar, nothing is loaded and the layout's
        // own image stays.
        if (commentsBean.getAvatar() != null) {
            Glide.with(this)
                    .load(Uri.parse(commentsBean.getAvatar()))
                    .asBitmap()
                    .placeholder(R.drawable.home_user_photo)//占位图
                    .error(R.drawable.home_user_photo)//加载错误图
                    .into(mNavUserPhoto);
        }
        if (commentsBean.getUser_nicename() != null) {
            mTvPhotoNumber.setText(commentsBean.getUser_nicename());
        }

        if (commentsBean.getScore() != null) {
            // The score is a string parsed to a float for the bar; for example, "4" gives four
            // stars.
            mRatingbarIndicator.setRating(Float.valueOf(commentsBean.getScore()));
        }
        // The label is picked by exact string match against "5" down to "1". Any other score, such
        // as "4.5", leaves the label text as the layout set it.
        if (String.valueOf(5).equals(commentsBean.getScore())) {
            mTvIsOk.setText("非常满意");
        } else if (String.valueOf(4).equals(commentsBean.getScore())) {
            mTvIsOk.setText("满意");
        } else if (String.valueOf(3).equals(commentsBean.getScore())) {
            mTvIsOk.setText("一般");
        } else if (String.valueOf(2).equals(commentsBean.getScore())) {
            mTvIsOk.setText("不满意");
        } else if (String.valueOf(1).equals(commentsBean.getScore())) {
            mTvIsOk.setText("非常不满意");
        }

        if (commentsBean.getCreatetime() != null) {
            mTvTimes.setText(commentsBean.getCreatetime());
        }
        if (commentsBean.getContent() != null) {
            mTvSatisfaction.setText(commentsBean.getContent());
        }

        if(commentsBean.getPhoto().getSurface() != null){
            mIvCover.setImageURI(Uri.parse(commentsBean.getPhoto().getSurface()));
        }

        // Three tab characters come before the title as indentation.
        mTvDetails.setText("\t\t\t" + commentsBean.getPhoto().getTitle());
    }

    @Override
    public void onClick(View v) {
        // Only tv_details has this activity registered as its click listener, so the default
        // branch is not reached from views set up here.
        switch (v.getId()) {
            case R.id.tv_details:
                Intent intent = new Intent(this, ItemProductionActivity.class);
                // Both extras are added if either id is non-null, so one of them may be sent as
                // null. If both are null, the activity starts with neither extra.
                if (commentsBean.getPhoto().getId() != null || commentsBean.getCamerid() != null) {
                    intent.putExtra("workid", commentsBean.getPhoto().getId());
                    intent.putExtra("camerid", commentsBean.getCamerid());
                }
                startActivity(intent);
                break;
            default:
                break;
        }
    }
}
