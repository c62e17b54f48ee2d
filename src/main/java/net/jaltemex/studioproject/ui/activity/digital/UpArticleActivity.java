/*
 * Sends the typed order number to the presenter's upArticle with type 1 and shows a progress
 * dialog that either callback closes. On success the field is cleared and the server's message is
 * shown; on failure the error text is shown. The scan button opens the scanner in this screen's
 * mode, and the today button opens MineUpArticleActivity.
 */
package net.jaltemex.studioproject.ui.activity.digital;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.HashMap;

import javax.inject.Inject;

import net.jaltemex.studioproject.R;
import net.jaltemex.studioproject.model.entity.Entity;
import net.jaltemex.studioproject.presenter.OrderPresenter;
import net.jaltemex.studioproject.ui.BaseActivity;
import net.jaltemex.studioproject.ui.activity.ScanCodeActivity;

/**
 * 上件: puts an album on the shelf by its order number, typed or scanned, and leads to today's
 * shelved items.
 */
public class UpArticleActivity extends BaseActivity {

    @Inject
    OrderPresenter mPresenter;
    @Bind(R.id.input_order)
    EditText mInputOrder;
    @Bind(R.id.btn_submit)
    Button mBtnSubmit;
    @Bind(R.id.btn_scan)
    Button mBtnScan;
    @Bind(R.id.btn_today)
    Button mBtnToday;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound and the presenter injected before the listeners are set, since those
        // listeners use both.
        setContentView(R.layout.activity_up_article, R.string.up_article);
        ButterKnife.bind(this);
        getActivityComponent().inject(this);
        mBtnSubmit.setOnClickListener(v -> {
            String orderId = mInputOrder.getText().toString().trim();
            // The text is trimmed first, so a blank entry also sends no request; the field's hint
            // serves as the prompt.
            if (orderId.isEmpty()) {
                showToast(mInputOrder.getHint().toString());
                return;
            }
            hideKeyboard(v);
            HashMap<String, String> params = new HashMap<>();
            params.put("orderid", orderId);
            params.put("type", "1");
            showLoadingProgressDialog();
            mPresenter.upArticle(params, result -> {
                dismissProgressDialog();
                // The field is cleared only on success, so a failed number stays in place for
                // another try.
                mInputOrder.setText("");
                showToast(((Entity) result).getMessage());
            }, result -> {
                dismissProgressDialog();
                showToast((String) result);
            });
        });
        // The scanner shelves each code it reads in this mode.
        mBtnScan.setOnClickListener(v -> startActivity(new Intent(mContext, ScanCodeActivity.class).putExtra("EXTRA", "UpArticleActivity")));
        mBtnToday.setOnClickListener(v -> startActivity(new Intent(mContext, MineUpArticleActivity.class)));
    }
}
