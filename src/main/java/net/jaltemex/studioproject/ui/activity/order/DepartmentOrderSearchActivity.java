/*
 * Builds a search form from two intent extras: a list of members to pick from, and a tab index
 * that gives their role label. Taps on the member, type, date and search views are throttled to
 * one per second. Picking a type from the popup clears every input and shows either the keyword
 * box or the date row. search turns the member, the type and its keyword or date range into a
 * parameter map and a text summary. It then finishes with RESULT_OK, or shows a toast and stays
 * open when nothing was given.
 */
package net.jaltemex.studioproject.ui.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding.view.RxView;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import net.jaltemex.studioproject.R;
import net.jaltemex.studioproject.model.entity.OrderForm;
import net.jaltemex.studioproject.model.entity.SearchType;
import net.jaltemex.studioproject.ui.BaseActivity;
import net.jaltemex.studioproject.ui.popup.OrderSearchPopupWindow;
import net.jaltemex.studioproject.utils.Tools;

/**
 * Advanced search of the department orders: a member of the department ("OTHER", in the role of
 * the caller's tab "ACTION"), and a keyword or a date range of one search type. Returns the
 * request fields as MAP_PARAMS and their summary as DESCRIBE.
 */
public class DepartmentOrderSearchActivity extends BaseActivity {

    @Bind(R.id.tv_member)
    TextView mTvMember;
    @Bind(R.id.choice_type)
    TextView mChoiceType;
    @Bind(R.id.input_keyword)
    EditText mInputKeyword;
    @Bind(R.id.ll_date)
    LinearLayout mLlDate;
    @Bind(R.id.tv_start_time)
    TextView mTvStartTime;
    @Bind(R.id.tv_end_time)
    TextView mTvEndTime;
    @Bind(R.id.btn_search)
    Button mBtnSearch;
    /**
     * Set only by the popup callback; it also decides which input search reads.
     */
    private SearchType mSearchType;
    /**
     * The member picked from the OTHER list. Null means no member filter, and search then sends no
     * employeeid.
     */
    private OrderForm.TaskGroup mMember;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_department_order_search, "订单搜索");
        // Binding must come before init, which reads every bound view.
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        // Tab 0 lists the department's service, tab 1 its bookings, tab 2 its invitations.
        String role = new String[]{"服务人员", "预约人员", "邀约人员"}[getIntent().getIntExtra("ACTION", 0)];
        // The caller must supply OTHER as a list of TaskGroup; without it members is null and the
        // size call below throws.
        ArrayList<OrderForm.TaskGroup> members = (ArrayList<OrderForm.TaskGroup>) getIntent().getSerializableExtra("OTHER");
        // names mirrors members by index, so the dialog's which argument picks from members
        // directly; for example, which 2 selects members.get(2).
        String[] names = new String[members.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = members.get(i).getName();
        }
        // The hint shows the role until a member is picked; after that the text reads role:name.
        mTvMember.setHint(role);
        // throttleFirst passes the first tap and drops the others for one second, so a double tap
        // opens a single dialog.
        RxView.clicks(mTvMember).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid ->
                showItemDialog(role, names, (dialog, which) -> {
                    mMember = members.get(which);
                    mTvMember.setText(role + ":" + mMember.getName());
                }));
        // The fourth argument is used as the input type: 0 for the three date types, and 1 or 3
        // for the others, which later go unchanged to EditText.setInputType.
        ArrayList<SearchType> dataList = new ArrayList<>();
        dataList.add(new SearchType("订单号", "searchtype", "1", 1));
        dataList.add(new SearchType("姓名", "searchtype", "2", 1));
        dataList.add(new SearchType("电话", "searchtype", "3", 3));
        dataList.add(new SearchType("拍照日期", "searchtype", "4", 0));
        dataList.add(new SearchType("选样日期", "searchtype", "5", 0));
        dataList.add(new SearchType("取件日期", "searchtype", "6", 0));
        // An input type of 0 is a date type: the date range replaces the keyword field.
        OrderSearchPopupWindow popupWindow = new OrderSearchPopupWindow(mContext, dataList, 0, searchType -> {
            // All inputs are cleared on a type change, so a keyword or date entered under one type
            // is never sent under another.
            mSearchType = searchType;
            mTvStartTime.setText("");
            mTvEndTime.setText("");
            mInputKeyword.setText("");
            // Exactly one of the two inputs is visible: input type 0 shows the date row and hides
            // the keyword box, and any other value does the reverse.
            mLlDate.setVisibility(searchType.getInputType() == 0 ? View.VISIBLE : View.GONE);
            mInputKeyword.setVisibility(searchType.getInputType() == 0 ? View.GONE : View.VISIBLE);
            // Date types leave the keyword box's hint and input type as they were, since the box
            // is hidden for them.
            if (searchType.getInputType() != 0) {
                mInputKeyword.setHint("请输入" + searchType.getName());
                mInputKeyword.setInputType(searchType.getInputType());
            }
            mChoiceType.setText(searchType.getName());
        });
        // The popup is built once in init and reused on every tap.
        RxView.clicks(mChoiceType).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> popupWindow.showPopupWindow(mChoiceType));
        // The picker opens at the date already in the field, or at the current date when the field
        // is empty or does not parse.
        RxView.clicks(mTvStartTime).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid ->
                showPickerDate(getDate(mTvStartTime.getText().toString()), (year, monthOfYear, dayOfMonth) ->
                        mTvStartTime.setText(year + "-" + monthOfYear + "-" + dayOfMonth)));
        RxView.clicks(mTvEndTime).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid ->
                showPickerDate(getDate(mTvEndTime.getText().toString()), (year, monthOfYear, dayOfMonth) ->
                        mTvEndTime.setText(year + "-" + monthOfYear + "-" + dayOfMonth)));
        RxView.clicks(mBtnSearch).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> search());
    }

    /**
     * Today when the text does not parse.
     */
    private Date getDate(String text) {
        // The default is kept when parse throws, so an empty field yields the current date and
        // time.
        Date date = new Date();
        try {
            date = Tools.mDataFormat.parse(text);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * Each condition that was given goes into the result; a date range needs both ends, and at
     * least one condition is needed.
     */
    private void search() {
        // params collects the request conditions, and describe collects the same conditions as
        // text for the caller.
        HashMap<String, String> params = new HashMap<>();
        String describe = "";
        if (mMember != null) {
            params.put("employeeid", mMember.getId());
            // describe starts from the member view's text, which is role:name as set by the member
            // dialog, followed by a space.
            describe = mTvMember.getText() + " ";
        }
        String start = mTvStartTime.getText().toString();
        String end = mTvEndTime.getText().toString();
        String keyword = mInputKeyword.getText().toString();
        // For a date type the range is used only when at least one end is set; with start set and
        // end empty, for example, the end-date toast shows and nothing returns. For other types an
        // empty keyword is skipped.
        if (mSearchType.getInputType() == 0 && !(start + end).isEmpty()) {
            if (start.isEmpty()) {
                showToast("请输入起始日期");
                return;
            }
            if (end.isEmpty()) {
                showToast("请输入结束日期");
                return;
            }
            params.put("begindate", start);
            params.put("enddate", end);
            // The type key and value are sent only with a condition, so choosing a type without
            // input adds nothing.
            params.put(mSearchType.getTypeKey(), mSearchType.getTypeValue());
            describe += mSearchType.getName() + ":" + start + "~" + end;
        } else if (mSearchType.getInputType() != 0 && !keyword.isEmpty()) {
            params.put("keyword", keyword);
            params.put(mSearchType.getTypeKey(), mSearchType.getTypeValue());
            describe += mSearchType.getName() + ":" + keyword;
        }
        // With no member and no condition there is no result, and the screen stays open.
        if (params.isEmpty()) {
            showToast("请输入搜索条件");
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("MAP_PARAMS", params);
        // trim removes the trailing space left when only a member was chosen.
        intent.putExtra("DESCRIBE", describe.trim());
        setResult(RESULT_OK, intent);
        finish();
    }
}
