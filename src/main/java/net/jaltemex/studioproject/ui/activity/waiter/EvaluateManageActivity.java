/*
 * Shows how many reviews fall into each of four satisfaction levels for a chosen date range and
 * comment type, as counts and percentage bars. onCreate binds views, picks the default buttons and
 * fires the first request, and every change in either radio group fires obtainComment again with
 * the selected buttons' hints as parameters. A sequence number lets only the newest response
 * update the screen. Tapping a level row opens EvaluateListActivity with date, type and the row's
 * tag, but only after a successful response has been stored.
 */
package net.jaltemex.studioproject.ui.activity.waiter;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.HashMap;

import net.jaltemex.studioproject.R;
import net.jaltemex.studioproject.https.CallBack;
import net.jaltemex.studioproject.https.okhttp.GsonRequest;
import net.jaltemex.studioproject.model.SatisfyCommon;
import net.jaltemex.studioproject.ui.BaseActivity;

public class EvaluateManageActivity extends BaseActivity {
    @Bind(R.id.one_week)
    RadioButton oneWeek;
    @Bind(R.id.date_group)
    RadioGroup dateGroup;
    @Bind(R.id.all)
    RadioButton all;
    @Bind(R.id.comment_group)
    RadioGroup commentGroup;

    @Bind(R.id.more_satisfy_progress)
    ProgressBar moreSatisfyProgress;
    @Bind(R.id.very_satisfy_progress)
    ProgressBar verySatisfyProgress;
    @Bind(R.id.satisfy_progress)
    ProgressBar satisfyProgress;
    @Bind(R.id.not_satisfy_progress)
    ProgressBar notSatisfyProgress;
    @Bind(R.id.more_satisfy_count)
    TextView moreSatisfyCount;
    @Bind(R.id.very_satisfy_count)
    TextView verySatisfyCount;
    @Bind(R.id.satisfy_count)
    TextView satisfyCount;
    @Bind(R.id.not_satisfy_count)
    TextView notSatisfyCount;
    @Bind(R.id.bottom_progress_frame)
    FrameLayout bottomProgressFrame;

    private GsonRequest mGsonRequest;
    /**
     * The currently checked buttons of each group; their hint text, not their label, carries the
     * numeric value sent to the server and passed to the list screen.
     */
    private RadioButton mDateButton;
    private RadioButton mCommentButton;
    /**
     * Last successful response; it stays null until a request returns code 1, and until then row
     * clicks start nothing.
     */
    private SatisfyCommon mSatisfyCommon;
    /**
     * Incremented once per request; a response whose captured number no longer equals it belongs
     * to a superseded request and is dropped.
     */
    private int mRequestSeq;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evaluate_manage, R.string.evaluate_manage);
        ButterKnife.bind(this);
        initView();
        addListener();
    }

    private void initView() {
        mGsonRequest = new GsonRequest(mContext);
        // These defaults must be set before obtainComment, which reads both hints; oneWeek and all
        // are taken as the initially checked buttons.
        mDateButton = oneWeek;
        mCommentButton = all;
        obtainComment();
    }

    private void addListener() {
        dateGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                RadioButton radioButton = (RadioButton) radioGroup.findViewById(id);
                mDateButton = radioButton;
                Log.i(TAG, "mDateButton:" + mDateButton.getText().toString());
                obtainComment();
            }
        });
        commentGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                RadioButton radioButton = (RadioButton) radioGroup.findViewById(id);
                mCommentButton = radioButton;
                obtainComment();
            }
        });
    }

    @OnClick({R.id.ll_more_satisfy, R.id.ll_very_satisfy, R.id.ll_satisfy, R.id.ll_not_satisfy})
    public void OnCLick(View v) {
        switch (v.getId()) {
            case R.id.ll_more_satisfy:
            case R.id.ll_very_satisfy:
            case R.id.ll_satisfy:
            case R.id.ll_not_satisfy:
                // ll is the clicked row itself, looked up by its id so its tag can be read; the
                // tag must hold an integer satisfaction level.
                LinearLayout ll = (LinearLayout) findViewById(v.getId());
                Intent intent = new Intent(mContext, EvaluateListActivity.class);
                // The hints and the tag are parsed with Integer.valueOf, so a non-numeric value
                // throws NumberFormatException here.
                intent.putExtra("date", Integer.valueOf(mDateButton.getHint().toString()));
                intent.putExtra("type", Integer.valueOf(mCommentButton.getHint().toString()));
                System.out.println("postion=" + mCommentButton.getHint().toString());
                intent.putExtra("satisfaction", Integer.valueOf(ll.getTag().toString()));
                System.out.println("satisfaction=" + Integer.valueOf(ll.getTag().toString()));
                // Without a stored response there is no isallowcallphone value, so the click ends
                // without opening the list.
                if (mSatisfyCommon == null) {
                    break;
                }
                intent.putExtra("isallowcallphone",mSatisfyCommon.getIsallowcallphone());
                startActivity(intent);
                break;
        }
    }

    private void obtainComment() {
        bottomProgressFrame.setVisibility(View.VISIBLE);
        // Each call captures its own number; switching the date twice quickly gives seq 2 and 3,
        // and when reply 2 arrives mRequestSeq is already 3, so it is ignored.
        final int seq = ++mRequestSeq;
        HashMap<String, String> map = new HashMap<>();
        map.put("weeks", mDateButton.getHint().toString());//拿出数据
        map.put("type", mCommentButton.getHint().toString());
        mGsonRequest.function("https://api.example/index.php?g=cgapit&m=remark&a=remarkcount", map,
                SatisfyCommon.class, new CallBack<SatisfyCommon>() {
            @Override
            public void onResponse(SatisfyCommon response) {
                if (seq != mRequestSeq) {
                    return;
                }
                // Code 1 is the success value; any other code shows the server's message and
                // leaves the previous counts on screen.
                if (response.getCode() == 1) {
                    mSatisfyCommon = response;
                    bottomProgressFrame.setVisibility(View.GONE);
                    updateSatisfy(response.getResult());
                } else {
                    showToast(response.getMessage());
                    bottomProgressFrame.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onFailure(String message) {
                bottomProgressFrame.setVisibility(View.GONE);
                showToast(message);
            }
        });
    }

    /**
     * result holds four counts from least to most satisfied, index 0 not satisfied and index 3
     * most satisfied. Percentages use integer division, so {1,1,2,4} gives total 8 and bars of 12,
     * 12, 25 and 50.
     */
    private void updateSatisfy(int[] result) {
        int total = result[0] + result[1] + result[2] + result[3];
        // With no reviews the divisor becomes 100 instead of 0, so every bar is set to 0 and no
        // ArithmeticException occurs.
        total = total == 0 ? 100 : total;
        moreSatisfyProgress.setProgress(100 * result[3] / total);
        moreSatisfyCount.setText(String.valueOf(result[3]) + "条");//非常满意
        verySatisfyCount.setText(String.valueOf(result[2]) + "条");
        verySatisfyProgress.setProgress(100 * result[2] / total);
        satisfyCount.setText(result[1] + "条");//满意
        satisfyProgress.setProgress(100 * result[1] / total);
        notSatisfyCount.setText(result[0] + "条");//不满意
        notSatisfyProgress.setProgress(100 * result[0] / total);
    }
}
