/*
 * Shows one employee passed in the intent under the key EMPLOYEE. onCreate reads the employee,
 * sets the layout with the name as its title, binds the views, loads the photo and fills the text
 * fields. OnClick reads the same object again and builds a dial or SMS intent from its phone
 * number.
 */
package net.jaltemex.studioproject.ui.contact;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import net.jaltemex.studioproject.R;
import net.jaltemex.studioproject.model.entity.Contacts;
import net.jaltemex.studioproject.ui.BaseActivity;

/**
 * A colleague's card (EMPLOYEE, from the contacts or the Work tab's header): photo, name,
 * department and phone, which the buttons dial or text.
 */
public class ContactDetailActivity extends BaseActivity {

    @Bind(R.id.cir_person_photo)
    CircleImageView cirPersonPhoto;
    @Bind(R.id.tv_person_name)
    TextView tvPersonName;
    @Bind(R.id.tv_department_name)
    TextView tvDepartmentName;
    @Bind(R.id.tv_person_phone)
    TextView tvPersonPhone;
    @Bind(R.id.btn_call)
    Button btnCall;
    @Bind(R.id.btn_message)
    Button btnMessage;
    private Contacts.Department.Employee mEmployee;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extra must be present and must be an Employee. If it is missing the result is null,
        // and the next line throws.
        mEmployee = (Contacts.Department.Employee) getIntent().getSerializableExtra("EMPLOYEE");
        setContentView(R.layout.activity_contact_detail, mEmployee.getName());
        ButterKnife.bind(this);
        // An empty image path loads the default drawable instead, and the same drawable also shows
        // while loading and when loading fails. getImgsrc must not return null here.
        Glide.with(mContext).load(mEmployee.getImgsrc().isEmpty() ? R.drawable.home_user_photo : Uri.parse(mEmployee.getImgsrc())).asBitmap().placeholder(R.drawable.home_user_photo).error(R.drawable.home_user_photo).into(cirPersonPhoto);
        tvPersonName.setText(mEmployee.getName());
        tvDepartmentName.setText(mEmployee.getDepartmentName());
        tvPersonPhone.setText(mEmployee.getPhone());
        // Without a number there is nobody to call or text.
        btnCall.setEnabled(!TextUtils.isEmpty(mEmployee.getPhone()));
        btnMessage.setEnabled(!TextUtils.isEmpty(mEmployee.getPhone()));
    }

    /**
     * Both buttons arrive here. Only btn_call dials, and any other id sends a text. ACTION_DIAL
     * opens the dialer with the number filled in but does not place the call.
     */
    @OnClick({R.id.btn_call, R.id.btn_message})
    public void OnClick(View view) {
        if (view.getId() == R.id.btn_call) {
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mEmployee.getPhone())));
        } else {
            startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + mEmployee.getPhone())));
        }
    }
}
