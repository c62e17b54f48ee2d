/*
 * One screen for two choices on an order. ACTIVITY_TYPE selects either the task groups (loaded by
 * taskgroups, saved by settaskgroup_post as taskgroupid) or the sampling staff (loaded by
 * selectphotoemployees, saved by setselectphoto_post as selectphotouid). Both replies go through
 * addChoice, which keeps ids in mIds and gives each button its position in mIds as its id, so the
 * checked id maps back to the chosen id. A save with code 1 sets RESULT_OK and finishes; failures
 * only show a toast.
 */
package net.jaltemex.studioproject.ui.activity.sample;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.HashMap;

import net.jaltemex.studioproject.R;
import net.jaltemex.studioproject.https.CallBack;
import net.jaltemex.studioproject.https.okhttp.GsonRequest;
import net.jaltemex.studioproject.model.entity.Contacts;
import net.jaltemex.studioproject.model.entity.Entity;
import net.jaltemex.studioproject.model.entity.SelectSamplePerson;
import net.jaltemex.studioproject.model.entity.TaskGroups;
import net.jaltemex.studioproject.ui.BaseActivity;

/**
 * The order ORDER_ID's sample group (ACTIVITY_TYPE setting_sample_group) or its sampler
 * (arrange_sample_division); RESULT_OK once saved.
 */
public class SelectSampleModifyGroupActivity extends BaseActivity {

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
     * One request helper serves both the load and the submit.
     */
    private GsonRequest mGsonRequest;
    /**
     * The ids of the choices, in the order of the radio buttons (button id = index + 1).
     */
    private ArrayList<String> mIds = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra means group mode; every other value, not only arrange_sample_division,
        // means sampler mode.
        int type = getIntent().getIntExtra("ACTIVITY_TYPE", R.string.setting_sample_group);
        boolean group = type == R.string.setting_sample_group;
        // The type's string resource doubles as the screen title.
        setContentView(R.layout.activity_select_sample_modify, type);
        ButterKnife.bind(this);
        // The date screen's layout is reused with its date line hidden, leaving only the radio
        // list and the button.
        mTvDate.setVisibility(View.GONE);
        mGsonRequest = new GsonRequest(mContext);
        String orderId = getIntent().getStringExtra("ORDER_ID");
        // orderid in the inherited mParams serves the load; the submit builds its own map.
        mParams.put("orderid", orderId);
        showLoadingProgressDialog();
        if (group) {
            mGsonRequest.function(URL + "taskgroups", mParams, TaskGroups.class, new CallBack<TaskGroups>() {
                @Override
                public void onResponse(TaskGroups groups) {
                    dismissProgressDialog();
                    // Any code other than 1 shows the server message and leaves the list without
                    // choices.
                    if (groups.getCode() != 1) {
                        showToast(groups.getMessage());
                        return;
                    }
                    // Buttons appear in reply order, which is also the order of mIds.
                    for (TaskGroups.TaskGroup taskGroup : groups.getTaskgroups()) addChoice(taskGroup.getId(), taskGroup.getName());
                }

                @Override
                public void onFailure(String error) {
                    dismissProgressDialog();
                    showToast(error);
                }
            });
        } else {
            mGsonRequest.function(URL + "selectphotoemployees", mParams, SelectSamplePerson.class, new CallBack<SelectSamplePerson>() {
                @Override
                public void onResponse(SelectSamplePerson person) {
                    dismissProgressDialog();
                    if (person.getCode() != 1) {
                        showToast(person.getMessage());
                        return;
                    }
                    for (Contacts.Department.Employee employee : person.getEmployees_selectphoto()) addChoice(employee.getId(), employee.getName());
                }

                @Override
                public void onFailure(String error) {
                    dismissProgressDialog();
                    showToast(error);
                }
            });
        }
        mBtnSubmit.setOnClickListener(v -> {
            int checked = mRadioGroup.getCheckedRadioButtonId();
            // Rejects -1, the value returned when no button is checked.
            if (checked <= 0) {
                showToast(group ? "请选择选样组" : "请选择选样师");
                return;
            }
            HashMap<String, String> params = new HashMap<>();
            params.put("orderid", orderId);
            // For example, checked id 2 reads mIds.get(1), the second choice added.
            params.put(group ? "taskgroupid" : "selectphotouid", mIds.get(checked - 1));
            submit(group ? "settaskgroup_post" : "setselectphoto_post", params);
        });
    }

    /**
     * The id is added before the size is read, so the first choice gets button id 1. Ids and
     * buttons stay in step only because this method is the one place that fills both.
     */
    private void addChoice(String id, String name) {
        mIds.add(id);
        RadioButton button = new RadioButton(mContext);
        button.setId(mIds.size());
        button.setText(name);
        mRadioGroup.addView(button);
    }

    /**
     * The action name is appended to URL. The server message is shown whether or not the save
     * succeeded.
     */
    private void submit(String action, HashMap<String, String> params) {
        showLoadingProgressDialog();
        mGsonRequest.function(URL + action, params, new CallBack<Entity>() {
            @Override
            public void onResponse(Entity entity) {
                dismissProgressDialog();
                showToast(entity.getMessage());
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
}
