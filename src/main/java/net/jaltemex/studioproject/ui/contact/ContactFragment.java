/*
 * Shows a searchable, letter-indexed list of employees, with a side drawer of departments, fed by
 * the injected presenter. onCreate injects the presenter and onCreateView binds the views.
 * onViewCreated then creates both adapters, starts the load, and wires the search box,
 * pull-to-refresh, row clicks and the letter side bar. mPreviousList is the shared base list: the
 * load result or a chosen department's employees replace it, and search filters it into mAdapter
 * without changing it. The load callbacks and the error path each re-enable pull-to-refresh and
 * stop its spinner.
 */
package net.jaltemex.studioproject.ui.contact;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.youga.recyclerview.DragRecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import net.jaltemex.studioproject.R;
import net.jaltemex.studioproject.common.BaseScrap;
import net.jaltemex.studioproject.model.entity.Contacts;
import net.jaltemex.studioproject.presenter.UserPresenter;
import net.jaltemex.studioproject.ui.adapter.BaseAdapter;
import net.jaltemex.studioproject.utils.CharacterParser;
import net.jaltemex.studioproject.widget.CustomToast;
import net.jaltemex.studioproject.widget.SideBar;

/**
 * 类描述：联系人
 */
public class ContactFragment extends BaseScrap {

    @Bind(R.id.search_input)
    EditText searchInput;
    @Bind(R.id.contactView)
    DragRecyclerView contactView;
    @Bind(R.id.departmentView)
    DragRecyclerView departmentView;
    @Bind(R.id.drawerLayout)
    DrawerLayout drawerLayout;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @Bind(R.id.side_bar)
    SideBar mSideBar;

    /**
     * Set by getActivityComponent().inject in onCreate; obtainEmployeeList must not run before
     * that.
     */
    @Inject UserPresenter presenter;

    private ContactAdapter mAdapter;
    private DepartmentAdapter adapter;
    /**
     * Base list for search. An empty search restores it and a non-empty one filters it. It starts
     * empty, so filtering before the first load finds nothing.
     */
    private ArrayList<Contacts.Department.Employee> mPreviousList = new ArrayList<>();
    /*
     * 汉字转换成拼音的类 */
    private CharacterParser mCharacterParser;

    /**
     * The parser is held for the fragment's whole life and used by the search filter on every text
     * change.
     */
    public ContactFragment() {
        mCharacterParser = CharacterParser.getInstance();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before onCreateView and onViewCreated, so presenter is set by the time
        // the first load starts.
        getActivityComponent().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_contact, container, false);
        // Fills the @Bind fields from the inflated layout. They stay null until this call and are
        // cleared again in onDestroyView.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both adapters start with a null list; data only arrives through refresh, from the load
        // callbacks or a department click.
        mAdapter = new ContactAdapter(null, mActivity);
        adapter = new DepartmentAdapter(null, mActivity);
        contactView.setAdapter(mAdapter);
        departmentView.setAdapter(adapter);
        // The loading view stays until a callback refreshes the list or the error path swaps in
        // the error view.
        contactView.showLoadingView();
        obtainEmployeeList();

        // Runs on each change of the search text. Example: "Li" is made only of letters, so it
        // becomes "li", and an employee is kept when the name contains "li" or
        // mCharacterParser.getSelling(name) starts with "li". Mixed input such as "Li2" keeps its
        // case.
        RxTextView.textChanges(searchInput).subscribe(o -> {
            CharSequence s = (CharSequence) o;
            // 当输入框里面的值为空，更新为原来的列表，否则为过滤数据列表
            ArrayList<Contacts.Department.Employee> filterDateList = new ArrayList<>();

            String filterStr = s.toString();
            Log.i(TAG, "filterStr:" + filterStr);
            if (!TextUtils.isEmpty(filterStr)) {
                filterDateList.clear();
                // 正则表达式验证字符串是否只由英文字母组成
                if (filterStr.matches("^[A-Za-z]+$")) {
                    // 字符串统一转换成小写
                    filterStr = filterStr.toLowerCase();
                }
                for (Contacts.Department.Employee sortModel : mPreviousList) {
                    String name = sortModel.getName();
                    // Matching is a substring test on the raw name but a prefix test on the
                    // getSelling form.
                    if (name.contains(filterStr) ||
                            mCharacterParser.getSelling(name).startsWith(filterStr)) {
                        filterDateList.add(sortModel);
                    }
                }
                mAdapter.refresh(filterDateList);
            } else {
                // An empty box shows the whole base list again, and that list may hold one
                // department's employees rather than everyone.
                mAdapter.refresh(mPreviousList);
            }
        });

        // Pull-to-refresh repeats the full load, and its callbacks reset the spinner.
        swipeRefreshLayout.setOnRefreshListener(() -> obtainEmployeeList());

        contactView.setOnItemClickListener((itemView, position) -> {
            Intent intent = new Intent(getActivity(), ContactDetailActivity.class);
            // The position is read from mAdapter, so a click on a filtered list opens the employee
            // shown in that row.
            Contacts.Department.Employee employee = (Contacts.Department.Employee) mAdapter.getItem(position);
            intent.putExtra("EMPLOYEE", employee);
            startActivity(intent);
        });

        departmentView.setOnItemClickListener((itemView, position) -> {
            Contacts.Department department = (Contacts.Department) adapter.getItem(position);
            // Making the department's employees the base list keeps later searches, and an emptied
            // search box, inside that department until the next load.
            mPreviousList = department.getEmployee();
            drawerLayout.closeDrawer(GravityCompat.END);
            mAdapter.refresh(department.getEmployee());
        });

        mSideBar.setOnTouchingLetterChangedListener(s -> {
            showDurationToast(s);
            //该字母首次出现的位置
            int position = mAdapter.getPositionForSection(s.charAt(0));
            if (position != -1) {
                contactView.scrollToPosition(position);
            }
        });
    }

    //定义短暂显示的Toast
    private void showDurationToast(String chat) {
        // Builds a centered toast from the toast_center layout, with the letter as its text and
        // 200L passed to CustomToast as its duration.
        CustomToast customToast = new CustomToast(mActivity);
        LayoutInflater inflate = (LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflate.inflate(R.layout.toast_center, null);
        TextView tv = (TextView) v.findViewById(R.id.toast);
        tv.setText(chat);
        customToast.setView(v);
        customToast.setGravity(Gravity.CENTER, 0, 0);
        customToast.setDuration(200L);
        customToast.show();
    }

    /**
     * Error path of the load: shows the message as a toast and stops the spinner. The error view
     * replaces the list only when the list is empty, so rows from an earlier load stay visible.
     */
    void showEnabledToast(String message) {
        showToast(message);
        swipeRefreshLayout.setEnabled(true);
        swipeRefreshLayout.setRefreshing(false);
        if (mAdapter.getItemCount() == 0) contactView.showErrorView(message);
    }

    public void obtainEmployeeList() {
        // Takes three callbacks in order: the failure message, the employee list and the
        // department list. The employee callback also replaces the base list, which drops any
        // earlier department choice.
        presenter.employeeList((o -> showEnabledToast((String) o)),
                (o -> {
                    ArrayList<Contacts.Department.Employee> employeeArrayList = (ArrayList<Contacts.Department.Employee>) o;
                    swipeRefreshLayout.setEnabled(true);
                    swipeRefreshLayout.setRefreshing(false);
                    mPreviousList = employeeArrayList;
                    mAdapter.refresh(employeeArrayList);
                    contactView.onDragState(9);
                }), (o -> {
                    ArrayList<Contacts.Department> departments = (ArrayList<Contacts.Department>) o;
                    swipeRefreshLayout.setEnabled(true);
                    swipeRefreshLayout.setRefreshing(false);
                    adapter.refresh(departments);
                }));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the fields set in onCreateView, so the fragment keeps no reference to the
        // destroyed views.
        ButterKnife.unbind(this);
    }

    /**
     * Toggles the department drawer at the end edge; the same drawer is also closed when a
     * department is picked.
     */
    public void openDrawer() {
        if (drawerLayout.isDrawerOpen(GravityCompat.END))
            drawerLayout.closeDrawer(GravityCompat.END);
        else
            drawerLayout.openDrawer(GravityCompat.END);
    }

    /**
     * 类描述：通讯录
     */
    public class ContactAdapter extends BaseAdapter<Contacts.Department.Employee> {

        /**
         * Rows are employees. Sections are keyed by the first char of each employee's sort
         * letters.
         */
        public ContactAdapter(ArrayList<Contacts.Department.Employee> arrayList, Context context) {
            super(arrayList, context);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View convertView = View.inflate(parent.getContext(), R.layout.item_contact, null);
            return new ItemViewHolder(convertView);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ItemViewHolder itemHolder = (ItemViewHolder) holder;
            itemHolder.bindPosition(position);
        }

        @Override
        public void refresh(List<Contacts.Department.Employee> dataList) {
            super.refresh(dataList);
            // After the base refresh, a full data-set change notice rebinds every visible row.
            // This matters because headers and divider lines depend on neighbouring rows.
            notifyDataSetChanged();
        }

        public int getSectionForPosition(int i) {
            // The section key is the first char of the sort letters as stored, with no change of
            // case.
            return mDataList.get(i).getSortLetters().charAt(0);
        }

        /**
         * Scans the rows in order and returns the first whose uppercased first sort letter equals
         * section, or -1. The scan is linear and runs for every bound row.
         */
        public int getPositionForSection(int section) {
            for (int i = 0; i < getItemCount(); i++) {
                String sortStr = mDataList.get(i).getSortLetters();
                char firstChar = sortStr.toUpperCase().charAt(0);
                if (firstChar == section) {
                    return i;
                }
            }
            return -1;
        }

        public class ItemViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.tv_department)   TextView mTvDepartment;
            @Bind(R.id.cir_person_photo) CircleImageView mCirPersonPhoto;
            @Bind(R.id.tv_person_name)   TextView mTvPersonName;
            @Bind(R.id.tv_person_phone)   TextView mTvPersonPhone;
            @Bind(R.id.tv_department_name)   TextView mTvDepartmentName;
            @Bind(R.id.bottom_line)   View mBottomLine;

            public ItemViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }

            public void bindPosition(int position) {
                Contacts.Department.Employee employee = mDataList.get(position);
                // A row shows the letter header only if it is the first row of its letter.
                // Example: with sort letters A, A, B, row 1 has section 'A' and
                // getPositionForSection('A') returns 0. Row 1 therefore hides the header, while
                // rows 0 and 2 show it.
                int section = getSectionForPosition(position);
                if (position == getPositionForSection(section)) {
                    mTvDepartment.setVisibility(View.VISIBLE);
                    mTvDepartment.setText(employee.getSortLetters());
                } else {
                    mTvDepartment.setVisibility(View.GONE);
                }
                // The divider shows only when the next row has the same sort letters, so the last
                // row of each letter group, and of the list, has none.
                if (position + 1 < mDataList.size() &&
                        mDataList.get(position + 1).getSortLetters().equals(employee.getSortLetters())) {
                    mBottomLine.setVisibility(View.VISIBLE);
                } else {
                    mBottomLine.setVisibility(View.GONE);
                }
                // The default photo is shown while the image loads and if it fails.
                Glide.with(mContext)
                        .load(Uri.parse(employee.getImgsrc()))
                        .asBitmap()
                        .placeholder(R.drawable.home_user_photo)
                        .error(R.drawable.home_user_photo)
                        .into(mCirPersonPhoto);
                String name = employee.getName();
                // Names made only of Latin letters are shown in uppercase, so "tom" becomes "TOM";
                // any other name is shown unchanged.
                if (name.matches("^[A-Za-z]+$")) name = name.toUpperCase(Locale.CHINA);
                mTvPersonName.setText(name);
                // The phone view is hidden when the phone is empty, but its text is set in both
                // cases.
                if (TextUtils.isEmpty(employee.getPhone()))
                    mTvPersonPhone.setVisibility(View.GONE);
                else
                    mTvPersonPhone.setVisibility(View.VISIBLE);
                mTvPersonPhone.setText(employee.getPhone());
                mTvDepartmentName.setText(employee.getDepartmentName());
            }
        }
    }

    /**
     * 类描述：部门
     */
    public class DepartmentAdapter extends BaseAdapter<Contacts.Department> {

        /**
         * Rows are departments from the department callback; a click hands that department's
         * employees to the contact list.
         */
        public DepartmentAdapter(ArrayList<Contacts.Department> arrayList, Context context) {
            super(arrayList, context);
        }

        @Override
        public void refresh(List<Contacts.Department> dataList) {
            super.refresh(dataList);
            notifyDataSetChanged();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View convertView = View.inflate(parent.getContext(), R.layout.item_department, null);
            return new ItemViewHolder(convertView);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ItemViewHolder itemHolder = (ItemViewHolder) holder;
            itemHolder.bindPosition(position);
        }

        public class ItemViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.department) TextView departmentView;
            @Bind(R.id.bottom_line)   View bottomLine;

            public ItemViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }

            public void bindPosition(int position) {
                Contacts.Department department = mDataList.get(position);
                // The label is the name, a tab and the employee count, for example "Sales\t(3)".
                departmentView.setText(department.getName() + "\t(" + department.getEmployee().size() + ")");
            }
        }
    }
}
