/*
 * Lets the user pick one employee from a list downloaded from the server and hands the pick back
 * to the calling activity. After a short delay the list is requested; a successful response is
 * enriched by createEmployee, then flattened and sorted by sortEmployee into mPreviousList, and
 * the adapter shows either that list or a subset filtered by the search box. The adapter keeps the
 * current choice as an object reference, reset from the EMPLOYEE_ID extra on each load, and the
 * complete button returns it under EMPLOYEE. A side letter bar scrolls to the first row of a
 * letter group.
 */
package net.jaltemex.studioproject.ui.contact;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

import net.jaltemex.studioproject.R;
import net.jaltemex.studioproject.https.CallBack;
import net.jaltemex.studioproject.https.okhttp.GsonRequest;
import net.jaltemex.studioproject.model.entity.Contacts;
import net.jaltemex.studioproject.model.entity.Contacts.Department;
import net.jaltemex.studioproject.model.entity.Contacts.Department.Employee;
import net.jaltemex.studioproject.ui.BaseActivity;
import net.jaltemex.studioproject.ui.adapter.CommonAdapter;
import net.jaltemex.studioproject.utils.CharacterParser;
import net.jaltemex.studioproject.utils.ContactComparator;
import net.jaltemex.studioproject.widget.CustomToast;
import net.jaltemex.studioproject.widget.SideBar;

/**
 * 员工选择
 */
public class ChoiceEmployeeActivity extends BaseActivity {

    /**
     * Filled by ButterKnife.bind in onCreate; they are null before that call.
     */
    @Bind(R.id.et_contact_search)
    EditText etContactSearch;
    @Bind(R.id.iv_contact_cancel)
    ImageView ivContactCancel;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @Bind(R.id.side_bar)
    SideBar sideBar;

    /**
     * Full sorted list from the latest successful response; filterData always starts from it, and
     * setSelectedPosition indexes into it rather than into the filtered list the adapter shows.
     */
    private ArrayList<Employee> mPreviousList;
    private ChoiceEmployeeAdapter mAdapter;
    private CharacterParser mCharacterParser;
    private ContactComparator mComparator;
    private GsonRequest mGsonRequest;
    private Handler mHandler;
    private String mActivityTitle;
    private String mEmployeeId;
    /**
     * Starts at -99; after each load it holds lastIndexOf's result, which is -1 when no employee
     * matched EMPLOYEE_ID.
     */
    private int mSelectedPosition = -99;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //Activity标题
        mActivityTitle = getIntent().getStringExtra("ACTIVITY_TITLE");
        // When this extra is null, equals never matches, so no row starts selected.
        mEmployeeId = getIntent().getStringExtra("EMPLOYEE_ID");

        // The title extra is read first because this BaseActivity overload takes it along with the
        // layout.
        setContentView(R.layout.activity_choice_employee, mActivityTitle);
        // Must run before initView and addListener, which use the bound views.
        ButterKnife.bind(this);

        initView();
        addListener();
    }

    private void initView() {
        mPreviousList = new ArrayList<>();
        mCharacterParser = CharacterParser.getInstance();
        mComparator = new ContactComparator();
        mHandler = new Handler();
        // Created with no data; rows arrive later through refresh calls in filterData.
        mAdapter = new ChoiceEmployeeAdapter(mContext, null);
        mGsonRequest = new GsonRequest(mContext);

        initRefreshRecyclerView(swipeRefreshLayout, recyclerView);
        initStatesRecyclerViewAdapter(mAdapter, recyclerView);

        // The first load waits 500 ms, then shows the empty-state loading view before requesting.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                showEmptyLoading(swipeRefreshLayout);
                obtainEmployeeList();
            }
        }, 500);
    }

    private void addListener() {
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Blocks further pulls until one of obtainEmployeeList's callbacks enables the
                // layout again.
                swipeRefreshLayout.setEnabled(false);
                obtainEmployeeList();
            }
        });

        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                showDurationToast(s);
                // Finds the first row whose sort letter starts with the touched letter; -1 means
                // the shown, possibly filtered, list has none, and the list stays where it is.
                int position = mAdapter.getPositionForSection(s.charAt(0));
                if (position != -1) {
                    recyclerView.scrollToPosition(position);
                }
            }
        });
    }

    @OnClick({R.id.btn_complete})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.btn_complete:
                // The adapter's reference is returned, not mSelectedPosition, so a row the user
                // toggled counts; it is null when no row is checked.
                Employee employee = mAdapter.getSelectedEmployee();
                Intent data = new Intent();
                data.putExtra("EMPLOYEE", employee);
                // RESULT_OK is set even when the employee is null, so callers must check the extra
                // rather than the result code.
                setResult(RESULT_OK, data);
                finish();
                if (employee == null)
                    showToast("未" + mActivityTitle);
                break;
        }
    }

    @OnClick(R.id.iv_contact_cancel)
    public void onClick(View v) {
        // Clearing the text fires OnTextChanged through the TextWatcher, which hides this icon and
        // restores the full list.
        etContactSearch.setText("");
    }

    @OnTextChanged(R.id.et_contact_search)
    public void OnTextChanged(CharSequence s, int start, int before, int count) {
        // Runs on every edit, so the list is filtered once per keystroke.
        filterData(s.toString());
    }

    /**
     * 模糊查询
     *
     * @param filterStr 输入内容
     */
    private void filterData(String filterStr) {

        ArrayList<Employee> filterDateList = new ArrayList<>();
        // Empty input shows mPreviousList as it is; otherwise an employee matches when its name
        // contains the text or its getSelling form starts with it.
        if (TextUtils.isEmpty(filterStr)) {
            ivContactCancel.setVisibility(View.INVISIBLE);
            mAdapter.refresh(mPreviousList);
        } else {
            filterDateList.clear();
            //正则表达式判断字符是否为字母（不区分大小写）
            if (filterStr.matches("^[A-Za-z]+$")) {
                // All-letter input such as "ZH" becomes "zh", matching how createEmployee
                // lowercases letter-only names; mixed input such as "z2" is used as typed, and
                // both tests are case-sensitive.
                filterStr = filterStr.toLowerCase();
            }
            for (Employee sortModel : mPreviousList) {
                String name = sortModel.getName();
                if (name.contains(filterStr) || mCharacterParser.getSelling(name).startsWith(filterStr))
                    filterDateList.add(sortModel);
            }
            ivContactCancel.setVisibility(View.VISIBLE);
            // Sorting with the same comparator keeps the filtered rows in the order that section
            // headers and the side bar rely on.
            Collections.sort(filterDateList, mComparator);
            mAdapter.refresh(filterDateList);
        }
    }

    private void sortEmployee(Contacts contacts) {
        // The master list is rebuilt from scratch, so a reload replaces rows rather than appending
        // them.
        mPreviousList.clear();
        ArrayList<Department> departmentList = new ArrayList<>();
        Employee selectedEmployee = null;
        for (Department department : contacts.getList()) {
            if (department.getEmployee().size() > 0)
                departmentList.add(department);
            for (Employee employee : department.getEmployee()) {
                mPreviousList.add(employee);
                // getId() must be non-null for every employee; when several share the id, the last
                // one met wins.
                if (employee.getId().equals(mEmployeeId))
                    selectedEmployee = employee;
            }
        }
        Collections.sort(mPreviousList, mComparator);
        // Index of the chosen object in the sorted list, or -1 when none matched.
        mSelectedPosition = mPreviousList.lastIndexOf(selectedEmployee);
        // Each successful load replaces whatever the user had checked with the EMPLOYEE_ID match,
        // or with no choice.
        mAdapter.setSelectedPosition(mSelectedPosition);
        // Reapplies the current search text, so a reload keeps the user's filter.
        filterData(etContactSearch.getText().toString());
        // Scrolls to the pre-selected row's index, or to the top when there is none (-1 becomes
        // 0).
        recyclerView.scrollToPosition(mSelectedPosition < 0 ? 0 : mSelectedPosition);
        showItemView();
    }

    public void obtainEmployeeList() {
        // Fixed endpoint requested with no parameters; the reply is parsed into Contacts.
        String url = "https://studio.example/index.php?g=cgapit&m=employee&a=get_employees";
        mGsonRequest.function(url, null, Contacts.class, new CallBack<Contacts>() {
            @Override
            public void onResponse(Contacts contacts) {
                // Code 1 is the only case that updates the list; any other code just stops the
                // refresh indicator and leaves the old rows.
                if (contacts.getCode() == 1) {
                    // createEmployee must run first: it drops empty departments and sets the sort
                    // letters, department fields and photo index that the adapter reads when
                    // binding.
                    createEmployee(contacts);
                    sortEmployee(contacts);
                }
                swipeRefreshLayout.setEnabled(true);
                swipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onFailure(String error) {
                swipeRefreshLayout.setEnabled(true);
                swipeRefreshLayout.setRefreshing(false);
                // With nothing shown yet, the error takes the list area; otherwise the old rows
                // stay and the error is only toasted.
                if (mAdapter.getDataSize() == 0)
                    showEmptyError(error);
                else
                    showToast(error);
            }
        });

    }

    /**
     * Mutates the response in place: each employee gets its department's number and name, a sort
     * letter and a photo index, and departments left empty are dropped from contacts.
     */
    private void createEmployee(Contacts contacts) {
        int count = 0;
        int photoResId;
        ArrayList<Department> departmentList = new ArrayList<>();
        ArrayList<Department> dList = contacts.getList();
        for (int i = 0; i < dList.size(); i++) {
            Department department = dList.get(i);
            ArrayList<Employee> employeeList = new ArrayList<>();
            for (Employee employee : department.getEmployee()) {
                employee.setContactsnumber(department.getContactsnumber());
                employee.setDepartmentName(department.getName());

                //相关信息处理
                if (employee.getName().matches("^[A-Za-z]+$"))
                    employee.setName(employee.getName().toLowerCase());

                String pinyin;
                if (!TextUtils.isEmpty(employee.getName()))
                    pinyin = CharacterParser.getInstance().getSelling(employee.getName());
                else
                    pinyin = "#";
                // The sort letter is the first char of getSelling's result, uppercased, when it
                // falls in A–Z, otherwise "#"; an empty name gives "#" directly.
                String sortString = pinyin.substring(0, 1).toUpperCase();
                if (sortString.matches("[A-Z]"))
                    employee.setSortLetters(sortString.toUpperCase());
                else
                    employee.setSortLetters("#");

                //按序号轮换头像颜色
                switch (++count % 6) {
                    case 1:
                        photoResId = 1;
                        break;
                    case 2:
                        photoResId = 2;
                        break;
                    case 3:
                        photoResId = 3;
                        break;
                    case 4:
                        photoResId = 4;
                        break;
                    case 5:
                        photoResId = 5;
                        break;
                    default:
                        photoResId = 0;
                }

                employee.setPhotoResId(photoResId);
                employeeList.add(employee);
            }
            department.setEmployee(employeeList);
            // Only departments that still have employees go into the replacement list.
            if (department.getEmployee().size() > 0)
                departmentList.add(department);
        }
        contacts.setList(departmentList);
    }

    /**
     * Shows the touched letter centred on screen using the toast_center layout; each letter change
     * creates a new toast.
     */
    private void showDurationToast(String chat) {
        CustomToast customToast = new CustomToast(mContext);
        LayoutInflater inflater = (LayoutInflater) mContext.
                getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View toastView = inflater.inflate(R.layout.toast_center, null);
        TextView textView = (TextView) toastView.findViewById(R.id.toast);
        textView.setText(chat);
        customToast.setView(toastView);
        customToast.setGravity(Gravity.CENTER, 0, 0);
        customToast.setDuration(200);
        customToast.show();
    }

    /**
     * Rows come from CommonAdapter's mDataList, which holds the full or filtered list last passed
     * to refresh. The choice is kept apart as an object reference, so it survives filtering.
     */
    public class ChoiceEmployeeAdapter extends CommonAdapter {

        /**
         * This is the adapter's own selection, separate from the activity's field. Null means none.
         */
        Employee mSelectedEmployee;

        public ChoiceEmployeeAdapter(Context context, ArrayList<Employee> mData) {
            super(mData, context, false);
        }

        @Override
        protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
            View view = View.inflate(parent.getContext(), R.layout.item_choice_employee, null);
            return new ItemViewHolder(view);
        }

        /**
         * Indexed by an employee's photo index, which createEmployee keeps in 0..5 to match these
         * six entries.
         */
        private final int[] mColors = {
                R.color.custom_color1,
                R.color.custom_color2,
                R.color.custom_color3,
                R.color.custom_color4,
                R.color.custom_color5,
                R.color.custom_color6
        };

        @Override
        protected void onBindItemViewHolder(RecyclerView.ViewHolder holder, final int position) {
            final ItemViewHolder itemHolder = (ItemViewHolder) holder;
            final Employee employee = (Employee) mDataList.get(position);

            //是否显示同一字母分组底部分割线
            itemHolder.bottomLine.setVisibility(View.GONE);

            //设置同一字母分组抬头
            int section = getSectionForPosition(position);
            // Only the first row of a letter group shows the header. Example: letters A, A, B give
            // headers on rows 0 and 2, and a bottom line only on row 0.
            if (position == getPositionForSection(section)) {
                itemHolder.tvDepartment.setVisibility(View.VISIBLE);
                itemHolder.tvDepartment.setText(employee.getSortLetters());
            } else {
                itemHolder.tvDepartment.setVisibility(View.GONE);
            }

            if (position + 1 < mDataList.size()) {
                Employee nextEmployee = (Employee) mDataList.get(position + 1);
                if (nextEmployee.getSortLetters().equals(employee.getSortLetters()))
                    itemHolder.bottomLine.setVisibility(View.VISIBLE);
            }

            // The avatar shows the name's first char, uppercased when it is a letter; an empty
            // name shows nothing.
            if (employee.getName().length() >= 1) {
                String name = employee.getName().substring(0, 1);
                if (name.matches("^[A-Za-z]+$"))
                    name = name.toUpperCase(Locale.CHINA);
                itemHolder.tvPersonFirstName.setText(name);
            } else {
                itemHolder.tvPersonFirstName.setText("");
            }

            itemHolder.personPhoto.setImageResource(mColors[(employee.getPhotoResId())]);

            //名字
            String name = employee.getName();
            // Names lowercased in createEmployee are shown fully uppercased, so "tom" displays as
            // "TOM".
            if (name.matches("^[A-Za-z]+$"))
                name = name.toUpperCase(Locale.CHINA);
            itemHolder.tvPersonName.setText(name);

            //部门电话显示隐藏
            if (TextUtils.isEmpty(employee.getContactsnumber()))
                itemHolder.llDepartmentPhone.setVisibility(View.GONE);
            else
                itemHolder.llDepartmentPhone.setVisibility(View.VISIBLE);

            //个人电话显示隐藏
            if (TextUtils.isEmpty(employee.getPhone()))
                itemHolder.llPersonPhone.setVisibility(View.GONE);
            else
                itemHolder.llPersonPhone.setVisibility(View.VISIBLE);

            // The phone texts are set even when their rows are hidden.
            itemHolder.tvPersonPhone.setText("T:" + employee.getPhone());

            //部门信息
            itemHolder.tvDepartmentName.setText(employee.getDepartmentName());
            itemHolder.tvDepartmentPhone.setText("D:" + employee.getContactsnumber());

            //默认已选择项
            if (employee == mSelectedEmployee) {
                itemHolder.rbChoice.setChecked(true);
            } else {
                itemHolder.rbChoice.setChecked(false);
            }

            itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping a checked row clears the choice, and tapping any other row takes it;
                    // notifyDataSetChanged rebinds every row, so only that one stays checked.
                    if (itemHolder.rbChoice.isChecked()) {
                        mSelectedEmployee = null;
                    } else {
                        mSelectedEmployee = employee;
                    }
                    notifyDataSetChanged();
                }
            });
        }

        /**
         * position indexes mPreviousList, the full list; any negative value clears the choice.
         */
        public void setSelectedPosition(int position) {
            this.mSelectedEmployee = position >= 0 ? mPreviousList.get(position) : null;
        }

        public Employee getSelectedEmployee() {
            return mSelectedEmployee;
        }

        /**
         * Returns the sort letter's first char as an int, the key that getPositionForSection
         * compares against.
         */
        public int getSectionForPosition(int position) {
            return ((Employee) mDataList.get(position)).getSortLetters().charAt(0);
        }

        /**
         * Scans from the top for the first row whose uppercased sort letter equals section,
         * returning -1 when there is none. Each bound row calls this once, so binding a row costs
         * a pass over the list.
         */
        public int getPositionForSection(int section) {
            for (int i = 0; i < getItemCount(); i++) {
                String sortStr = ((Employee) mDataList.get(i)).getSortLetters();
                char firstChar = sortStr.toUpperCase().charAt(0);
                if (firstChar == section)
                    return i;
            }
            return -1;
        }

        public class ItemViewHolder extends RecyclerView.ViewHolder {

            @Bind(R.id.tv_department)
            TextView tvDepartment;
            @Bind(R.id.bottom_line)
            View bottomLine;
            @Bind(R.id.cir_person_photo)
            CircleImageView personPhoto;
            @Bind(R.id.tv_person_first_name)
            TextView tvPersonFirstName;
            @Bind(R.id.tv_department_name)
            TextView tvDepartmentName;
            @Bind(R.id.tv_department_phone)
            TextView tvDepartmentPhone;
            @Bind(R.id.ll_department_phone)
            LinearLayout llDepartmentPhone;
            @Bind(R.id.ll_person_phone)
            LinearLayout llPersonPhone;
            @Bind(R.id.tv_person_phone)
            TextView tvPersonPhone;
            @Bind(R.id.tv_person_name)
            TextView tvPersonName;
            @Bind(R.id.rb_choice)
            RadioButton rbChoice;

            public ItemViewHolder(View view) {
                super(view);
                // Fills the fields above through the matching ViewBinder.
                ButterKnife.bind(this, view);
            }
        }
    }

}
