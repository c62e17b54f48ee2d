/*
 * Search screen around a ForeEndManageFragment. onCreate sets the layout, builds the four search
 * types and their popup, passes the title and first-load params to the fragment as arguments, then
 * wires throttled clicks. The chosen SearchType lives in mSearchType, which only onItemSelect sets
 * and which both the keyword click and the search click read.
 */
package net.jaltemex.studioproject.ui.activity.photography;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding.view.RxView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import net.jaltemex.studioproject.R;
import net.jaltemex.studioproject.model.entity.SearchType;
import net.jaltemex.studioproject.ui.BaseActivity;
import net.jaltemex.studioproject.ui.popup.OrderSearchPopupWindow;

/**
 * 摄影师, 摄影师助理, 化妆师 and 化妆师助理 lists: hosts ForeEndManageFragment with the ACTIVITY_TITLE
 * it was started with (one of home_photography, home_photography_assistant, home_makeup,
 * home_makeup_assistant) and the MAP_PARAMS of its first load (none: every order of the list), and
 * searches it by order number, name, phone or photo date.
 */
public class ForeEndManageActivity extends BaseActivity implements OrderSearchPopupWindow.OnItemSelectedListener {

    @Bind(R.id.choice_type)
    TextView mChoiceType;
    @Bind(R.id.input_keyword)
    EditText mInputKeyword;
    @Bind(R.id.btn_search)
    Button mBtnSearch;

    private SearchType mSearchType;
    private ForeEndManageFragment mFragment;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no title extra, the screen opens as the photography list.
        int activityTitle = getIntent().getIntExtra("ACTIVITY_TITLE", R.string.home_photography);
        setContentView(R.layout.activity_fore_end_manage, activityTitle);
        // Binding has to follow setContentView so the ids exist in the view tree.
        ButterKnife.bind(this);
        ArrayList<SearchType> dataList = new ArrayList<>();
        // The four types differ in label, searchtype value 1 to 4 and input type. The date type
        // uses TYPE_NULL, so the keyboard is off and the picker fills the text instead.
        dataList.add(new SearchType("订单号", "keyword", "searchtype", "1", InputType.TYPE_CLASS_TEXT));
        dataList.add(new SearchType("姓名", "keyword", "searchtype", "2", InputType.TYPE_CLASS_TEXT));
        dataList.add(new SearchType("电话", "keyword", "searchtype", "3", InputType.TYPE_CLASS_PHONE));
        dataList.add(new SearchType("拍照日期", "keyword", "searchtype", "4", InputType.TYPE_NULL));
        // The popup reports each pick back through onItemSelect on this activity.
        OrderSearchPopupWindow popupWindow = new OrderSearchPopupWindow(mContext, dataList, 0, this);

        // Unchecked cast of the extra; a missing extra gives null, which is replaced by an empty
        // map so the fragment always receives one.
        HashMap<String, String> params = (HashMap<String, String>) getIntent().getSerializableExtra("MAP_PARAMS");
        Bundle bundle = new Bundle();
        bundle.putInt("ACTIVITY_TITLE", activityTitle);
        bundle.putSerializable("MAP_PARAMS", params == null ? new HashMap<String, String>() : params);
        mFragment = new ForeEndManageFragment();
        mFragment.setArguments(bundle);
        // The transaction commits asynchronously, so the fragment may not be attached yet when
        // onCreate returns.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, mFragment).commit();

        // throttleFirst passes the first click of each one-second window and drops the rest, so
        // fast taps open the popup only once.
        RxView.clicks(mChoiceType).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> popupWindow.showPopupWindow(mChoiceType));
        // A date search takes its day from the picker.
        RxView.clicks(mInputKeyword).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            // For other types the click does nothing here and the keyboard handles input. The date
            // is written as year, month and day joined by dashes, exactly as the listener gives
            // them, without zero padding.
            if (mSearchType.getInputType() == InputType.TYPE_NULL)
                showPickerDate(null, (year, monthOfYear, dayOfMonth) -> mInputKeyword.setText(year + "-" + monthOfYear + "-" + dayOfMonth));
        });
        RxView.clicks(mBtnSearch).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            String keyword = mInputKeyword.getText().toString();
            // TextUtils.isEmpty only rejects zero length, so a keyword made only of spaces is
            // still searched.
            if (TextUtils.isEmpty(keyword)) {
                showToast("搜索关键字不能为空");
            } else {
                hideKeyboard(mBtnSearch);
                // The fragment gets the chosen type and the raw keyword text.
                mFragment.onSearchRefresh(mSearchType, keyword);
            }
        });
    }

    @Override
    public void onItemSelect(SearchType data) {
        // The keyword is cleared so text typed for one type is not sent as another; setting the
        // input type switches the keyboard, or turns it off for the date.
        mSearchType = data;
        mInputKeyword.setText("");
        mInputKeyword.setInputType(data.getInputType());
        mChoiceType.setText(data.getName());
    }
}
