/*
 * Shows the page's load label, then posts the message id to the server; the callback either fills
 * the three views and clears the label or falls into onFailure. Every failure goes to onFailure: a
 * transport error, a code other than 1, or a code of 1 with an empty list. onFailure shows the
 * error label and a toast.
 */
package net.jaltemex.studioproject.ui.activity;

import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.HashMap;

import net.jaltemex.studioproject.R;
import net.jaltemex.studioproject.https.CallBack;
import net.jaltemex.studioproject.https.okhttp.GsonRequest;
import net.jaltemex.studioproject.model.entity.Messages;
import net.jaltemex.studioproject.ui.BaseActivity;

/**
 * One message of the list, read from the server by its MESSAGE_ID: title, sender and time, and
 * the content, which may hold HTML.
 */
public class MessageInfoActivity extends BaseActivity {

    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_sender)
    TextView tvSender;
    @Bind(R.id.tv_content)
    TextView tvContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is placed and titled before ButterKnife.bind, because the bound views exist
        // only once it is inflated.
        setContentView(R.layout.activity_message_info, "消息详情");
        ButterKnife.bind(this);
        showLoad();
        HashMap<String, String> params = new HashMap<>();
        // A missing MESSAGE_ID extra puts a null id into the request.
        params.put("id", getIntent().getStringExtra("MESSAGE_ID"));
        String url = "https://api.example/index.php?g=cgapit&m=notice&a=get_message";
        new GsonRequest(mContext).function(url, params, Messages.class, new CallBack<Messages>() {
            @Override
            public void onResponse(Messages messages) {
                // The reply lists the caller's message of that id, or nothing.
                if (messages.getCode() == 1 && !messages.getList().isEmpty()) {
                    Messages.Message message = messages.getList().get(0);
                    tvTitle.setText(message.getTitle());
                    // Sender and creation time share one line, joined by two spaces.
                    tvSender.setText(message.getSendername() + "  " + message.getCreatetime());
                    // Html.fromHtml turns the content's tags into styled text instead of showing
                    // them literally.
                    tvContent.setText(Html.fromHtml(message.getContent()));
                    showContent();
                } else {
                    // A code of 1 with no message gets a fixed not-found text; any other code
                    // passes on the server's own message.
                    onFailure(messages.getCode() == 1 ? "消息不存在" : messages.getMessage());
                }
            }

            @Override
            public void onFailure(String error) {
                showError();
                showToast(error);
            }
        });
    }
}
