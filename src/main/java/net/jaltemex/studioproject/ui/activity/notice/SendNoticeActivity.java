/*
 * Screen where the user types a notice title and content and sends them to a remote endpoint by
 * tapping the floating button. onCreate sets the layout, binds the view fields, sets up the
 * toolbar, and then calls init, which relies on the bound button and inputs. A tap validates both
 * inputs, shows a progress dialog and posts them through GsonRequest. The callback closes the
 * dialog, then either finishes with RESULT_OK or shows the returned message.
 */
package net.jaltemex.studioproject.ui.activity.notice;

import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.HashMap;

import net.jaltemex.studioproject.R;
import net.jaltemex.studioproject.https.CallBack;
import net.jaltemex.studioproject.https.okhttp.GsonRequest;
import net.jaltemex.studioproject.model.entity.Entity;
import net.jaltemex.studioproject.ui.BaseActivity;

public class SendNoticeActivity extends BaseActivity {

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.fab)
    FloatingActionButton fab;
    @Bind(R.id.input_title)
    EditText inputTitle;
    @Bind(R.id.input_content)
    EditText inputContent;
    private GsonRequest mGsonRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_notice);
        // Must run after setContentView so the ids resolve, and before init, which uses fab and
        // the inputs.
        ButterKnife.bind(this);
        initToolBar(toolbar, "发送通知");
        init();
    }

    private void init() {
        mGsonRequest = new GsonRequest(mContext);
        fab.setOnClickListener((View view) -> {
            String title = inputTitle.getText().toString();
            String content = inputContent.getText().toString();
            // Title is checked before content, so with both empty only the title prompt appears;
            // text of only spaces counts as non-empty and is sent.
            if (title.isEmpty()) {
                showToast("请输入标题");
            } else if (content.isEmpty()) {
                showToast("请输入内容");
            } else {
                String url = "https://api.example/index.php?g=cgapit&m=notice&a=addnotice";
                HashMap<String, String> params = new HashMap<>();
                params.put("title", title);
                params.put("content", content);
                showLoadingProgressDialog();
                mGsonRequest.function(url, params, new CallBack<Entity>() {
                    @Override
                    public void onResponse(Entity entity) {
                        SendNoticeActivity.this.dismissProgressDialog();
                        // A code of 1 means success: the caller receives RESULT_OK and the screen
                        // closes, with the success toast shown after finish is called.
                        if (entity.getCode() == 1) {
                            SendNoticeActivity.this.setResult(RESULT_OK);
                            SendNoticeActivity.this.finish();
                            SendNoticeActivity.this.showToast("发送成功");
                        } else {
                            // Any other code keeps the screen open with the input intact and shows
                            // the returned message.
                            SendNoticeActivity.this.showToast(entity.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        SendNoticeActivity.this.dismissProgressDialog();
                        SendNoticeActivity.this.showToast(error);
                    }
                });
            }
        });
    }
}
