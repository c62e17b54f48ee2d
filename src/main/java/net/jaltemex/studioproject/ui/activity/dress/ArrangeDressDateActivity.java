/*
 * Lets the user choose a dress preselection date and time slot for one order, which is passed in
 * as the ORDER_ID extra. On create, dressDatePrefix loads the saved choice through OrderPresenter.
 * Only after it succeeds does initEvent wire the click handlers. Each valid date change calls
 * requestTimePort, which fetches that day's slots into dayarea, and the popup picks one by index.
 * Submitting posts the date plus the slot value kept in mTvDayArea's tag, then returns the date,
 * orderid and slot name to the caller with RESULT_OK.
 */
package net.jaltemex.studioproject.ui.activity.dress;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.jakewharton.rxbinding.view.RxView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.Callback;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import net.jaltemex.studioproject.R;
import net.jaltemex.studioproject.common.BaseGraph;
import net.jaltemex.studioproject.model.DressForm;
import net.jaltemex.studioproject.presenter.OrderPresenter;
import net.jaltemex.studioproject.utils.Tools;
import net.jaltemex.widget.SinglePopupWindow;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 安排礼服预选时间
 */
public class ArrangeDressDateActivity extends BaseGraph {

    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.btn_submit)
    FrameLayout mBtnSubmit;
    @Bind(R.id.tv_date)
    TextView mTvDate;
    @Bind(R.id.tv_day_area)
    TextView mTvDayArea;
    @Inject
    OrderPresenter mPresenter;

    /**
     * Slots for the chosen date from the last successful requestTimePort. The popup indexes into
     * this list with mPosition.
     */
    private List<DressForm.DayAreas> dayarea;
    private String date;
    /**
     * Captured once in init as the current time. Picked dates are compared against it to reject
     * earlier days.
     */
    private Calendar mCalendar;
    private DressForm mDressForm;
    /**
     * Index of the selected slot in dayarea. It is reset to 0 on a new date, and the popup uses it
     * as its initial selection.
     */
    private int mPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_arrange_derss_date);
        ButterKnife.bind(this);
        initToolBar(mToolbar, "安排礼服预选时间");
        init();
    }

    private void init() {
        mCalendar = Calendar.getInstance(Locale.CHINA);
        mCalendar.setTime(new Date());
        // Injection must happen before dressDatePrefix, which calls mPresenter.
        getActivityComponent().inject(this);
        dressDatePrefix();
    }

    private void initEvent() {
        // throttleFirst ignores further taps within one second of a handled tap. An unparseable or
        // empty date text makes getDate fall back to now, so the picker opens on today.
        RxView.clicks(mTvDate).throttleFirst(1, TimeUnit.SECONDS).subscribe(a -> showPickerDate(getDate(mTvDate.getText().toString()), true,
                (year, monthOfYear, dayOfMonth) -> {
                    date = year + "-" + monthOfYear + "-" + dayOfMonth;
                    // An empty month is treated as a cleared picker, which resets the date, slot
                    // text and slot tag together.
                    if (monthOfYear.isEmpty()) {
                        mTvDate.setText("");
                        mTvDayArea.setText("");
                        mTvDayArea.setTag("");
                    } else {
                        Calendar calendar = Calendar.getInstance(Locale.CHINA);
                        calendar.setTime(getDate(date));
                        // For example, if today is day-of-year 100 and the pick is day 99 of the
                        // same year, 99 - 100 = -1, so it is refused. Any pick in an earlier year
                        // is refused without comparing days.
                        if (calendar.get(Calendar.YEAR) < mCalendar.get(Calendar.YEAR)
                                || calendar.get(Calendar.YEAR) == mCalendar.get(Calendar.YEAR)
                                && calendar.get(Calendar.DAY_OF_YEAR) - mCalendar.get(Calendar.DAY_OF_YEAR) < 0) {
                            showToast("不能选择今日之前的日期");
                        } else {
                            mTvDate.setText(date);
                            mTvDayArea.setText("");
                            mTvDayArea.setTag("");
                            // The old slot selection is dropped before the new day's slots arrive,
                            // and requestTimePort may set it again.
                            mPosition = 0;
                            requestTimePort(date);
                        }
                    }
                }));
        RxView.clicks(mTvDayArea).throttleFirst(1, TimeUnit.SECONDS).subscribe(a -> new SinglePopupWindow<>((pop, v) -> {
            pop.dismiss();
            // The popup reports the chosen index. The tag keeps the slot value that
            // dressDateSubmit sends, while the text shows its name.
            mPosition = (int) v;
            DressForm.DayAreas dayAreas = dayarea.get(mPosition);
            mTvDayArea.setText(dayAreas.getName());
            mTvDayArea.setTag(dayAreas.getValue());
        }, "预选时段", mContext, dayarea).showPopup(mToolbar, mPosition));
        RxView.clicks(mBtnSubmit).throttleFirst(1, TimeUnit.SECONDS).subscribe(a -> {
            // Only a set date with no slot is blocked, with the hint as the message. An empty date
            // submits whatever is present.
            if (!mTvDate.getText().toString().isEmpty() && mTvDayArea.getText().toString().isEmpty()) {
                showToast(mTvDayArea.getHint().toString());
            } else {
                dressDateSubmit();
            }
        });
    }

    private void requestTimePort(String date) {
        if (!TextUtils.isEmpty(date)) {
            // mParams is not a local, so bookdressdate keeps its last value when a later call
            // passes an empty date.
            mParams.put("bookdressdate", date);
        }
        PostFormBuilder builder = (PostFormBuilder) OkHttpUtils.post().tag(this).url("https://studio.example/index.php?g=cgapit&m=FullDress&a=get_avaliable_bookdressdayareaid&token=YOUR_API_TOKEN");
        builder.params(mParams).build().execute(new Callback<DressForm>() {

            @Override
            public DressForm parseNetworkResponse(Response response, int id) throws Exception {
                return new Gson().fromJson(response.body().string(), DressForm.class);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
            }

            @Override
            public void onResponse(DressForm response, int id) {
                // Only code 1 updates dayarea. On error, or on any other code, the earlier list
                // stays.
                if (1 == response.getCode()) {
                    dayarea = response.getDayarea();
                    // Preselects the slot whose value equals the order's saved bookdressdayareaid.
                    // If several match, the last one wins.
                    for (int i = 0; i < dayarea.size(); i++) {
                        if (mDressForm.getBookdressdayareaid().equals(dayarea.get(i).getValue())) {
                            mPosition = i;
                            mTvDayArea.setText(dayarea.get(i).getName());
                            mTvDayArea.setTag(dayarea.get(i).getValue());
                        }
                    }
                }
            }
        });
    }

    /**
     * Returns the current time when Tools.mDataFormat throws ParseException, so callers always get
     * a Date.
     */
    private Date getDate(String dateStr) {
        Date date = new Date();
        try {
            date = Tools.mDataFormat.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    void dressDatePrefix() {
        HashMap<String, String> params = new HashMap<>();
        params.put("orderid", getIntent().getStringExtra("ORDER_ID"));
        // The success callback runs initEvent, stores the form, then loads that saved date's slots
        // and shows the date. The failure callback toasts the message.
        mPresenter.dressPrefix("FullDress", "setFullDressdate", params, o -> {
            DressForm dressForm = (DressForm) o;
            initEvent();
            mDressForm = dressForm;
            requestTimePort(dressForm.getBookdressdate());
            mTvDate.setText(dressForm.getBookdressdate());
        }, o -> showToast((String) o));
    }

    void dressDateSubmit() {
        HashMap<String, String> params = new HashMap<>();
        params.put("orderid", getIntent().getStringExtra("ORDER_ID"));
        params.put("bookdressdate", mTvDate.getText().toString());
        // A slot that was never chosen has a null tag and is sent as an empty string.
        params.put("bookdressdayareaid", mTvDayArea.getTag() == null ? "" : mTvDayArea.getTag().toString());
        mPresenter.dressSubmit("FullDress", "setFullDressdatePost", params, entity -> {
            // The result carries the displayed slot name as "time". The submitted slot value is
            // not included.
            Intent mIntent = new Intent();
            mIntent.putExtra("date", mTvDate.getText().toString());
            mIntent.putExtra("orderid", getIntent().getStringExtra("ORDER_ID"));
            mIntent.putExtra("time", mTvDayArea.getText().toString());
            setResult(RESULT_OK, mIntent);
            finish();
        }, o -> showToast((String) o));
    }
}
