/*
 * Reads a trimmed keyword and a search type from the radio choice, then returns both as the result
 * to the calling activity. It runs no search itself.
 */
package net.jaltemex.studioproject.ui.activity.customer;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;

import butterknife.Bind;
import butterknife.ButterKnife;

import net.jaltemex.studioproject.R;
import net.jaltemex.studioproject.ui.BaseActivity;

/**
 * 客资搜索: a keyword searched in the names (searchtype "2") or the phones ("3"), handed back to
 * the lead list that asked for it.
 */
public class CustomerSearchActivity extends BaseActivity {

    @Bind(R.id.search_input)
    EditText mSearchInput;
    @Bind(R.id.rb_phone)
    RadioButton mRbPhone;
    @Bind(R.id.btn_search)
    Button mBtnSearch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_search, "客资搜索");
        ButterKnife.bind(this);
        mBtnSearch.setOnClickListener(v -> {
            String keyword = mSearchInput.getText().toString().trim();
            // An empty or all-space keyword only shows a toast and leaves the screen open, so the
            // caller never receives a blank keyword.
            if (keyword.isEmpty()) {
                showToast("请输入关键字");
                return;
            }
            Intent intent = new Intent();
            intent.putExtra("keyword", keyword);
            // With rb_phone unchecked the caller gets searchtype "2"; checked, it gets "3".
            intent.putExtra("searchtype", mRbPhone.isChecked() ? "3" : "2");
            // RESULT_OK carries both extras, and finish hands control back to the activity that
            // started this one for a result.
            setResult(RESULT_OK, intent);
            finish();
        });
    }
}
