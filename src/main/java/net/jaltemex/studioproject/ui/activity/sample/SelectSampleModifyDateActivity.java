/*
 * Loads the order's current sample date and its time slots through the selectphotoarea action,
 * shows the date and one radio button per slot, lets the user pick a new date, and posts the date
 * and slot to selectphotoarea_post. Radio ids are list index plus one, so the checked id maps back
 * into mAreas. Success sets RESULT_OK and finishes; any failure only shows a toast.
 */
package net.jaltemex.studioproject.ui.activity.sample;

import android.os.Bundle;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import net.jaltemex.studioproject.R;
import net.jaltemex.studioproject.https.CallBack;
import net.jaltemex.studioproject.https.okhttp.GsonRequest;
import net.jaltemex.studioproject.model.entity.Entity;
import net.jaltemex.studioproject.model.entity.SelectPhotoArea;
import net.jaltemex.studioproject.ui.BaseActivity;
import net.jaltemex.studioproject.utils.Tools;

/**
 * 修改选样日期: a new sample date and time slot for the order ORDER_ID; RESULT_OK once saved.
 */
public class SelectSampleModifyDateActivity extends BaseActivity {

    /**
     * Each request appends its action name to this base.
     */
    private static final String URL = "https://api.studio.example/index.php?g=cgapit&m=OrderManager&a=";

    @Bind(R.id.tv_date)
    TextView mTvDate;
    @Bind(R.id.radio_group)
    RadioGroup mRadioGroup;
    @Bind(R.id.btn_submit)
    Button mBtnSubmit;

    /**
     * One request helper is shared by the load and the submit.
     */
    private GsonRequest mGsonRequest;
    /**
     * Slots from the last successful load; this list is empty until then.
     */
    private ArrayList<SelectPhotoArea.SelectPhoto> mAreas = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_sample_modify, "修改选样日期");
        ButterKnife.bind(this);
        mGsonRequest = new GsonRequest(mContext);
        String orderId = getIntent().getStringExtra("ORDER_ID");
        // orderid goes into the inherited mParams for the load only; the submit builds its own
        // map.
        mParams.put("orderid", orderId);
        showLoadingProgressDialog();
        mGsonRequest.function(URL + "selectphotoarea", mParams, SelectPhotoArea.class, new CallBack<SelectPhotoArea>() {
            @Override
            public void onResponse(SelectPhotoArea area) {
                dismissProgressDialog();
                // Code 1 means success; any other code shows the server's message and adds no
                // buttons.
                if (area.getCode() != 1) {
                    showToast(area.getMessage());
                    return;
                }
                mTvDate.setText(area.getSelectphotodate());
                mAreas = area.getSelectphotoareas();
                for (int i = 0; i < mAreas.size(); i++) {
                    RadioButton button = new RadioButton(mContext);
                    // Ids start at 1 because getCheckedRadioButtonId returns -1 when nothing is
                    // checked. For example, the third slot gets id 3 and maps back to
                    // mAreas.get(2).
                    button.setId(i + 1);
                    button.setText(mAreas.get(i).getTitle());
                    mRadioGroup.addView(button);
                }
            }

            @Override
            public void onFailure(String error) {
                dismissProgressDialog();
                showToast(error);
            }
        });
        // The picker opens on the shown date, or on today when the text does not parse, as before
        // the load fills it.
        mTvDate.setOnClickListener(v -> showPickerDate(getDate(mTvDate.getText().toString()),
                (year, month, day) -> mTvDate.setText(year + "-" + month + "-" + day)));
        mBtnSubmit.setOnClickListener(v -> {
            int checked = mRadioGroup.getCheckedRadioButtonId();
            if (mTvDate.getText().toString().isEmpty()) {
                showToast("请选择选样日期");
            } else if (checked <= 0) {
                showToast("请选择选样时段");
            } else {
                HashMap<String, String> params = new HashMap<>();
                params.put("orderid", orderId);
                params.put("selectphotodate", mTvDate.getText().toString());
                // checked - 1 is a valid index because the buttons and mAreas were built from the
                // same reply.
                params.put("selectphotoareaid", mAreas.get(checked - 1).getId());
                submit(params);
            }
        });
    }

    private void submit(HashMap<String, String> params) {
        showLoadingProgressDialog();
        mGsonRequest.function(URL + "selectphotoarea_post", params, new CallBack<Entity>() {
            @Override
            public void onResponse(Entity entity) {
                dismissProgressDialog();
                showToast(entity.getMessage());
                // Only code 1 closes the screen; otherwise the message stays on screen and the
                // user can submit again.
                if (entity.getCode() == 1) {
                    setResult(RESULT_OK);
                    finish();
                }
            }

            @Override
            public void onFailure(String error) {
                dismissProgressDialog();
                showToast(error);
            }
        });
    }

    /**
     * Parses with Tools.mDataFormat and falls back to the current time on a ParseException, so the
     * picker always receives a date.
     */
    private Date getDate(String text) {
        try {
            return Tools.mDataFormat.parse(text);
        } catch (ParseException e) {
            return new Date();
        }
    }
}
