/*
 * Shows the signed-in user's photo, name and department above a list of menu sections, and sends
 * menu taps to the matching screens. onViewCreated reads the user form from the injected presenter
 * and fills mHashMap with a Module for each localized title. It then builds InnerAdapter from the
 * form's menu, and each section row's GridAdapter looks up cell icons and Modules in that map by
 * title text. Tapping the photo opens an image picker, and the chosen file is uploaded, shown and
 * saved through the presenter, which reports the result to the host via CallBack. The host
 * activity must implement CallBack, which is also told when child-module popups open and close.
 */
package net.jaltemex.studioproject.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.jakewharton.rxbinding.view.RxView;
import com.youga.imageselector.ImageActivity;

import common.okhttp.FileRequest;
import common.okhttp.ProgressListener;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import net.jaltemex.studioproject.R;
import net.jaltemex.studioproject.common.BaseScrap;
import net.jaltemex.studioproject.model.HomeModule;
import net.jaltemex.studioproject.model.entity.Entity;
import net.jaltemex.studioproject.model.entity.UserForm;
import net.jaltemex.studioproject.presenter.UserPresenter;
import net.jaltemex.studioproject.ui.activity.NewFunction.CameramanWorkbenchActivity;
import net.jaltemex.studioproject.ui.activity.ScanCodeActivity;
import net.jaltemex.studioproject.ui.activity.agreement.NetWorkAgreementActivity;
import net.jaltemex.studioproject.ui.activity.composite.ScheduleQueryActivity;
import net.jaltemex.studioproject.ui.activity.composite.TodayExpressActivity;
import net.jaltemex.studioproject.ui.activity.composite.TodayPhotographActivity;
import net.jaltemex.studioproject.ui.activity.composite.TodaySampleActivity;
import net.jaltemex.studioproject.ui.activity.customer.AllCustomerActivity;
import net.jaltemex.studioproject.ui.activity.customer.CreateCustomerActivity;
import net.jaltemex.studioproject.ui.activity.customer.MineCustomerActivity;
import net.jaltemex.studioproject.ui.activity.customer.TodayTodoActivity;
import net.jaltemex.studioproject.ui.activity.digital.BackEndManageActivity;
import net.jaltemex.studioproject.ui.activity.digital.CheckEditionActivity;
import net.jaltemex.studioproject.ui.activity.digital.CheckFinalModifyActivity;
import net.jaltemex.studioproject.ui.activity.digital.DesignManageActivity;
import net.jaltemex.studioproject.ui.activity.digital.DigitalDivisionActivity;
import net.jaltemex.studioproject.ui.activity.digital.DigitalSchemeActivity;
import net.jaltemex.studioproject.ui.activity.digital.QaActivity;
import net.jaltemex.studioproject.ui.activity.digital.QcActivity;
import net.jaltemex.studioproject.ui.activity.digital.SampleDateLockActivity;
import net.jaltemex.studioproject.ui.activity.digital.ScheduleActivity;
import net.jaltemex.studioproject.ui.activity.digital.UpArticleActivity;
import net.jaltemex.studioproject.ui.activity.dress.BorrowDressActivity;
import net.jaltemex.studioproject.ui.activity.dress.CleanDressActivity;
import net.jaltemex.studioproject.ui.activity.dress.DressDispatchActivity;
import net.jaltemex.studioproject.ui.activity.dress.DresserListActivity;
import net.jaltemex.studioproject.ui.activity.express.DiscardExpressQueryActivity;
import net.jaltemex.studioproject.ui.activity.express.ExpressEngineerActivity;
import net.jaltemex.studioproject.ui.activity.express.ExpressListActivity;
import net.jaltemex.studioproject.ui.activity.express.ExpressOrderActivity;
import net.jaltemex.studioproject.ui.activity.express.OutExpressListActivity;
import net.jaltemex.studioproject.ui.activity.order.AllOrderActivity;
import net.jaltemex.studioproject.ui.activity.order.BuildEditOrderActivity;
import net.jaltemex.studioproject.ui.activity.order.DepartmentOrderActivity;
import net.jaltemex.studioproject.ui.activity.order.DiscardOrderManageActivity;
import net.jaltemex.studioproject.ui.activity.order.OrderBindActivity;
import net.jaltemex.studioproject.ui.activity.order.PackageUpgradeActivity;
import net.jaltemex.studioproject.ui.activity.order.WorkLogActivity;
import net.jaltemex.studioproject.ui.activity.order.WorkProcessActivity;
import net.jaltemex.studioproject.ui.activity.order.authorize.OrderAuthorizeActivity;
import net.jaltemex.studioproject.ui.activity.order.rephotograph.RephotographManageActivity;
import net.jaltemex.studioproject.ui.activity.photography.DispatchListActivity;
import net.jaltemex.studioproject.ui.activity.photography.DriverListActivity;
import net.jaltemex.studioproject.ui.activity.photography.ForeEndManageActivity;
import net.jaltemex.studioproject.ui.activity.photography.PhotographyControlTableActivity;
import net.jaltemex.studioproject.ui.activity.photography.PhotographyDivisionActivity;
import net.jaltemex.studioproject.ui.activity.photography.PhotographySchemeActivity;
import net.jaltemex.studioproject.ui.activity.photography.ShootingManageActivity;
import net.jaltemex.studioproject.ui.activity.sample.SampleResultLockActivity;
import net.jaltemex.studioproject.ui.activity.sample.SelectSampleGroupActivity;
import net.jaltemex.studioproject.ui.activity.sample.SelectSampleManageActivity;
import net.jaltemex.studioproject.ui.activity.sample.SelectSampleWorkActivity;
import net.jaltemex.studioproject.ui.activity.waiter.EvaluateManageActivity;
import net.jaltemex.studioproject.ui.activity.waiter.EvaluateStatisticsActivity;
import net.jaltemex.studioproject.ui.activity.waiter.OrderQueryActivity;
import net.jaltemex.studioproject.ui.activity.waiter.TodayBirthdayActivity;
import net.jaltemex.studioproject.ui.activity.waiter.TodayMarryActivity;
import net.jaltemex.studioproject.ui.contact.ContactDetailActivity;
import net.jaltemex.studioproject.ui.popup.ChildModuleWindow;
import net.jaltemex.studioproject.widget.GridViewForScrollView;

import rx.Observable;

/**
 * Relies on members it inherits through BaseScrap rather than declaring them: mActivity, TAG,
 * showToast and getActivityComponent.
 */
public class HomeFragment extends BaseScrap {
    @Bind(R.id.user_photo)
    CircleImageView userPhoto;
    @Bind(R.id.username)
    TextView username;
    @Bind(R.id.department_post)
    TextView departmentPost;
    @Bind(R.id.userFrame)
    LinearLayout userFrame;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Injected in onCreate; the user form, the menu list and the image-update request all come
     * from it.
     */
    @Inject
    UserPresenter mPresenter;
    /**
     * The host activity, cast in onAttach; it receives the photo-update result and the popup open
     * and close events.
     */
    public CallBack mCallBack;
    private InnerAdapter mAdapter;
    /**
     * Snapshot of the user form taken in onViewCreated; the photographer menu case reads
     * getIsonlinebookcamer from it, while the contact click asks the presenter again on every tap.
     */
    private UserForm user;
    /**
     * Created in onCreate with the host activity and used for the photo upload.
     */
    private FileRequest mFileRequest;
    /**
     * Request code that ties the picker's answer back to onActivityResult.
     */
    private static final int PHOTO_REQUEST_CODE = 222;
    /**
     * Picker paths: the current list is handed to the picker on each launch and is replaced by the
     * returned list on success, so the next launch receives the last selection.
     */
    private ArrayList<String> mResultList = new ArrayList<>();
    /**
     * Maps each menu title, as the localized text from getString, to a Module holding that title's
     * string id and icon. Both adapters look up entries by their raw title text, so an entry only
     * gets its icon and click target when its text exactly matches the current locale's text. A
     * later put with the same text replaces the earlier one.
     */
    private HashMap<String, UserForm.Module> mHashMap = new HashMap<>();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException unless the host context implements CallBack, so this
        // fragment can only be attached to such an activity.
        mCallBack = (CallBack) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to happen here, before onViewCreated reads mPresenter.
        getActivityComponent().inject(this);
        mFileRequest = new FileRequest(mActivity);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.fragment_home, container, false);
        // Fills the @Bind fields through HomeFragment$$ViewBinder; a layout missing any of the
        // five ids fails here.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Kept for later use by the photographer menu case.
        user = mPresenter.getUserFrom();
        // An empty imgsrc loads the bundled default drawable instead of parsing a blank address.
        // Placeholder and error use that same drawable, so a slow or failed load shows it too.
        Glide.with(mActivity)
                .load(user.getUser().getImgsrc().isEmpty() ? R.drawable.home_user_photo : Uri.parse(user.getUser().getImgsrc()))
                .asBitmap()
                .placeholder(R.drawable.home_user_photo)
                .error(R.drawable.home_user_photo)
                .into(userPhoto);
        username.setText(user.getUser().getName());
        System.out.println(user.getUser().getName());
        // The text is the localized department label, a hyphen, then the department's name.
        departmentPost.setText(getString(R.string.department) + "-" + user.getDepartment_array().getName());

        // The contact screen receives, as the EMPLOYEE extra, the user read from the presenter at
        // click time rather than the snapshot held in user.
        RxView.clicks(userFrame).subscribe(aVoid -> {
            Intent intent = new Intent(mActivity, ContactDetailActivity.class);
            intent.putExtra("EMPLOYEE", mPresenter.getUserFrom().getUser());
            startActivity(intent);
        });

        // Opens the image picker for a result; its answer comes back in onActivityResult under
        // PHOTO_REQUEST_CODE.
        RxView.clicks(userPhoto).subscribe(aVoid -> {
            Intent intent = ImageActivity.choiceImage(mActivity,
                    true,
                    1,
                    true,
                    mResultList);
            startActivityForResult(intent, PHOTO_REQUEST_CODE);
        });

        // Sections are laid out as a plain vertical list.
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));

        // Table of every known menu title. It must be complete before InnerAdapter is created
        // below, because row icons, cell icons and the Modules used for click dispatch are all
        // read from it.
        mHashMap.put(getString(R.string.composite_area), new UserForm.Module(R.string.composite_area, R.drawable.composite));
        mHashMap.put(getString(R.string.today_sample), new UserForm.Module(R.string.today_sample, R.drawable.today_sample));
        mHashMap.put(getString(R.string.today_express), new UserForm.Module(R.string.today_express, R.drawable.today_express));
        mHashMap.put(getString(R.string.today_photograph), new UserForm.Module(R.string.today_photograph, R.drawable.today_photograph));
        mHashMap.put(getString(R.string.schedule_query), new UserForm.Module(R.string.schedule_query, R.drawable.schedule_query));

        mHashMap.put(getString(R.string.order_area), new UserForm.Module(R.string.order_area, R.drawable.order_area));
        mHashMap.put(getString(R.string.create_order), new UserForm.Module(R.string.create_order, R.drawable.create_order));
        mHashMap.put(getString(R.string.mine_order), new UserForm.Module(R.string.mine_order, R.drawable.mine_order));
        mHashMap.put(getString(R.string.work_process), new UserForm.Module(R.string.work_process, R.drawable.work_process));
        mHashMap.put(getString(R.string.department_order), new UserForm.Module(R.string.department_order, R.drawable.department_order));
        mHashMap.put(getString(R.string.all_order), new UserForm.Module(R.string.all_order, R.drawable.all_order));
        mHashMap.put(getString(R.string.order_bind), new UserForm.Module(R.string.order_bind, R.drawable.order_bind));
        mHashMap.put(getString(R.string.order_authorize), new UserForm.Module(R.string.order_authorize, R.drawable.order_authorize));
        mHashMap.put(getString(R.string.package_upgrade), new UserForm.Module(R.string.package_upgrade, R.drawable.package_upgrade));
        mHashMap.put(getString(R.string.again_photograph_manage), new UserForm.Module(R.string.again_photograph_manage, R.drawable.again_photograph_manage));
        mHashMap.put(getString(R.string.discard_order_manage), new UserForm.Module(R.string.discard_order_manage, R.drawable.discard_order_manage));

        mHashMap.put(getString(R.string.dress_area), new UserForm.Module(R.string.dress_area, R.drawable.dress_area));
        mHashMap.put(getString(R.string.dresser), new UserForm.Module(R.string.dresser, R.drawable.dresser));
        mHashMap.put(getString(R.string.dress_dispatch), new UserForm.Module(R.string.dress_dispatch, R.drawable.dress_dispatch));
        mHashMap.put(getString(R.string.cancel_borrow), new UserForm.Module(R.string.cancel_borrow, R.drawable.cancel_borrow));
        mHashMap.put(getString(R.string.dress_clear), new UserForm.Module(R.string.dress_clear, R.drawable.dress_clear));
        mHashMap.put(getString(R.string.cancel_clear), new UserForm.Module(R.string.cancel_clear, R.drawable.cancel_clear));
        mHashMap.put(getString(R.string.give_back), new UserForm.Module(R.string.give_back, R.drawable.give_back));
        mHashMap.put(getString(R.string.clear_give_back), new UserForm.Module(R.string.clear_give_back, R.drawable.clear_give_back));
        mHashMap.put(getString(R.string.my_borrow_dress), new UserForm.Module(R.string.my_borrow_dress, R.drawable.my_borrow_dress));
        mHashMap.put(getString(R.string.my_clean_dress), new UserForm.Module(R.string.my_clean_dress, R.drawable.my_clean_dress));

        mHashMap.put(getString(R.string.photo_control), new UserForm.Module(R.string.photo_control, R.drawable.photo_control));
        mHashMap.put(getString(R.string.arrange_dispatch_people), new UserForm.Module(R.string.arrange_dispatch_people, R.drawable.arrange_dispatch_people));
        mHashMap.put(getString(R.string.arrange_photograph_date), new UserForm.Module(R.string.arrange_photograph_date, R.drawable.arrange_photograph_date));
        mHashMap.put(getString(R.string.arrange_driver), new UserForm.Module(R.string.arrange_driver, R.drawable.arrange_driver));
        mHashMap.put(getString(R.string.arrange_photography_makeup), new UserForm.Module(R.string.arrange_photography_makeup, R.drawable.arrange_photography_makeup));
        mHashMap.put(getString(R.string.photography_dispatch), new UserForm.Module(R.string.photography_dispatch, R.drawable.photography_dispatch));
        mHashMap.put(getString(R.string.photographer), new UserForm.Module(R.string.photographer, R.drawable.photographer));
        mHashMap.put(getString(R.string.photographer_assistant), new UserForm.Module(R.string.photographer_assistant, R.drawable.photographer_assistant));
        mHashMap.put(getString(R.string.makeup_artist), new UserForm.Module(R.string.makeup_artist, R.drawable.makeup_artist));
        mHashMap.put(getString(R.string.makeup_artist_assistant), new UserForm.Module(R.string.makeup_artist_assistant, R.drawable.makeup_artist_assistant));
        mHashMap.put(getString(R.string.photo_control_query), new UserForm.Module(R.string.photo_control_query, R.drawable.photo_control_query));

        mHashMap.put(getString(R.string.sample_area), new UserForm.Module(R.string.sample_area, R.drawable.sample_area));
        mHashMap.put(getString(R.string.sample_manager), new UserForm.Module(R.string.sample_manager, R.drawable.sample_manager));
        mHashMap.put(getString(R.string.sample_assistant), new UserForm.Module(R.string.sample_assistant, R.drawable.sample_assistant));
        mHashMap.put(getString(R.string.sample_teacher), new UserForm.Module(R.string.sample_teacher, R.drawable.sample_teacher));
        mHashMap.put(getString(R.string.sample_result_lock), new UserForm.Module(R.string.sample_result_lock, R.drawable.sample_result_lock));

        mHashMap.put(getString(R.string.digital_area), new UserForm.Module(R.string.digital_area, R.drawable.digital_area));
        mHashMap.put(getString(R.string.digital_work), new UserForm.Module(R.string.digital_work, R.drawable.digital_work));
        mHashMap.put(getString(R.string.digital_dispatch), new UserForm.Module(R.string.digital_dispatch, R.drawable.digital_dispatch));
        mHashMap.put(getString(R.string.debug_color), new UserForm.Module(R.string.debug_color, R.drawable.debug_color));
        mHashMap.put(getString(R.string.primary_modify), new UserForm.Module(R.string.primary_modify, R.drawable.primary_modify));
        mHashMap.put(getString(R.string.final_modify), new UserForm.Module(R.string.final_modify, R.drawable.final_modify));
        mHashMap.put(getString(R.string.check_edition), new UserForm.Module(R.string.check_edition, R.drawable.check_edition));
        mHashMap.put(getString(R.string.check_final_modify), new UserForm.Module(R.string.check_final_modify, R.drawable.check_final_modify));
        mHashMap.put(getString(R.string.sample_date_lock), new UserForm.Module(R.string.sample_date_lock, R.drawable.sample_date_lock));
        mHashMap.put(getString(R.string.up_article), new UserForm.Module(R.string.up_article, R.drawable.up_article));
        mHashMap.put(getString(R.string.qc), new UserForm.Module(R.string.qc, R.drawable.qc));
        mHashMap.put(getString(R.string.qa), new UserForm.Module(R.string.qa, R.drawable.qa));
        mHashMap.put(getString(R.string.design), new UserForm.Module(R.string.design, R.drawable.design));
        mHashMap.put(getString(R.string.transmit_archives), new UserForm.Module(R.string.transmit_archives, R.drawable.transmit_archives));

        mHashMap.put(getString(R.string.express_area), new UserForm.Module(R.string.express_area, R.drawable.express_area));
        mHashMap.put(getString(R.string.express_list), new UserForm.Module(R.string.express_list, R.drawable.express_list));
        mHashMap.put(getString(R.string.express_engineer), new UserForm.Module(R.string.express_engineer, R.drawable.express_engineer));
        mHashMap.put(getString(R.string.express_order), new UserForm.Module(R.string.express_order, R.drawable.express_order));
        mHashMap.put(getString(R.string.out_express_list), new UserForm.Module(R.string.out_express_list, R.drawable.out_express_list));
        // The discard express query has no icon of its own and shares the discard order drawable.
        mHashMap.put(getString(R.string.discard_express_query), new UserForm.Module(R.string.discard_express_query, R.drawable.discard_order_manage));

        mHashMap.put(getString(R.string.customer_area), new UserForm.Module(R.string.customer_area, R.drawable.customer_area));
        mHashMap.put(getString(R.string.evaluate_manage), new UserForm.Module(R.string.evaluate_manage, R.drawable.evaluate_manage));
        // The lead cells have no icons of their own and borrow the nearest ones.
        mHashMap.put(getString(R.string.evaluate_statistics), new UserForm.Module(R.string.evaluate_statistics, R.drawable.evaluate_manage));
        mHashMap.put(getString(R.string.customer_manage), new UserForm.Module(R.string.customer_manage, R.drawable.customer_area));
        mHashMap.put(getString(R.string.all_customer), new UserForm.Module(R.string.all_customer, R.drawable.customer_area));
        mHashMap.put(getString(R.string.create_customer), new UserForm.Module(R.string.create_customer, R.drawable.create_customer));
        mHashMap.put(getString(R.string.mine_customer), new UserForm.Module(R.string.mine_customer, R.drawable.mine_order));
        mHashMap.put(getString(R.string.today_todo), new UserForm.Module(R.string.today_todo, R.drawable.today));
        mHashMap.put(getString(R.string.order_query), new UserForm.Module(R.string.order_query, R.drawable.order_query));
        mHashMap.put(getString(R.string.today_birthday), new UserForm.Module(R.string.today_birthday, R.drawable.today_birthday));
        mHashMap.put(getString(R.string.today_marry), new UserForm.Module(R.string.today_marry, R.drawable.today_marry));
        mHashMap.put(getString(R.string.network), new UserForm.Module(R.string.network, R.drawable.customer_area));
        mHashMap.put(getString(R.string.net_add_customer), new UserForm.Module(R.string.net_add_customer, R.drawable.create_customer));

        // Built only after mHashMap is full; the adapter drops sections that have no nav entries.
        mAdapter = new InnerAdapter(mPresenter.getUserFrom().getAndroidMenu());
        recyclerView.setAdapter(mAdapter);
        // Nested scrolling is turned off so the list does not take part in nested scrolling with
        // an enclosing scrolling view.
        recyclerView.setNestedScrollingEnabled(false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker's request code is handled; any other code is left to the super call.
        switch (requestCode) {
            case PHOTO_REQUEST_CODE:
                // A cancelled pick returns a different result code and leaves mResultList
                // unchanged.
                if (resultCode == Activity.RESULT_OK) {
                    // The returned list replaces the old one, and only its first path is uploaded.
                    mResultList = data.getStringArrayListExtra("EXTRA_RESULT");
                    compressionImage(new File(mResultList.get(0)));
                }
                break;
        }
    }

    /**
     * Uploads the given file through mFileRequest with the form parameter application=employee,
     * logging the start, progress and finish. On a successful reply it shows the saved image and
     * records it through updateImage. Exceptions thrown while the upload is being started are
     * printed and dropped, so the user sees no message for them.
     */
    private void compressionImage(File file) {
        try {
            String url = "http://img.photostudio.example/upload.php";
            HashMap<String, String> params = new HashMap<>();
            params.put("application", "employee");
            mFileRequest.uploadFile(url, file, params, new ProgressListener() {
                @Override
                public void onStart(long currentBytes, long contentLength) {
                    // The start, progress and finish callbacks only log the byte count reached.
                    Log.i(TAG, "onUIStart()--currentBytes:" + currentBytes);
                }

                @Override
                public void onProgress(long currentBytes, long contentLength) {
                    Log.i(TAG, "onUIProgress()--currentBytes:" + currentBytes);
                }

                @Override
                public void onFinish(long currentBytes, long contentLength) {
                    Log.i(TAG, "onUIFinish()--currentBytes:" + currentBytes);
                }

                @Override
                public void onCallBack(Entity entity) {
                    // A code of 1 counts as success and carries the stored image address in
                    // savepath; any other code shows a fixed failure toast.
                    if (entity.getCode() == 1) {
                        String imageUrl = entity.getSavepath();
                        // getActivity is null once the fragment is detached; the reply is then
                        // dropped entirely, including the updateImage call.
                        Activity activity = getActivity();
                        if (activity == null) {
                            return;
                        }
                        // The image load and the follow-up request run on the main thread;
                        // runOnUiThread runs the task at once when already on that thread and
                        // posts it otherwise.
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // userPhoto becomes null after onDestroyView's unbind, so the
                                // image load is skipped while updateImage still runs.
                                if (userPhoto != null) {
                                    Glide.with(mActivity)
                                            .load(Uri.parse(imageUrl))
                                            .asBitmap()
                                            .placeholder(R.drawable.home_user_photo)
                                            .error(R.drawable.home_user_photo)
                                            .into(userPhoto);
                                }
                                // Records the new address for the user even when the view is gone.
                                updateImage(imageUrl);
                            }
                        });

                        Log.i(TAG, "imageUrl:" + imageUrl);
                    } else {
                        showToast("上传失败");
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Lists one row per menu section, each with an icon, a title and a grid of that section's
     * entries. It keeps its own filtered copy of the modules and reads the fragment's mHashMap, so
     * it must be created after that map is filled.
     */
    public class InnerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private List<UserForm.Module> mModules = new ArrayList<>();

        /**
         * modules must be non-null because its size is logged first. Observable.from emits
         * synchronously here since no scheduler is set, so mModules is filled before the
         * constructor returns; for example, five sections of which two have empty nav arrays leave
         * three rows.
         */
        public InnerAdapter(List<UserForm.Module> modules) {
            Log.i(TAG, "modules:" + modules.size());
            Observable.from(modules)
                    .filter(module -> module.getNav().length > 0)
                    .subscribe(module -> mModules.add(module));
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Each row gets a fresh ViewHolder, which binds its views straight away in its
            // constructor.
            View rootView = View.inflate(parent.getContext(), R.layout.item_work_scrap, null);
            return new ViewHolder(rootView);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Every holder of this adapter comes from onCreateViewHolder, so the cast always
            // succeeds.
            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.bindPosition(position);
        }

        @Override
        public int getItemCount() {
            // Counts only the sections kept by the constructor's filter.
            return mModules.size();
        }

        /**
         * Holds one section row; its fields are package-visible so the matching ViewBinder can
         * assign them.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.icon)
            ImageView icon;
            @Bind(R.id.describe)
            TextView describe;
            @Bind(R.id.gradView)
            GridViewForScrollView gradView;
            /**
             * The grid adapter of the section last bound to this row; the click listener reads
             * this field at the moment of a click.
             */
            GridAdapter adapter;

            ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }

            /**
             * Fills the row for the module at this position with its icon from mHashMap (or the
             * default icon), its title text and its grid adapter. A new click listener replaces
             * the old one on every bind.
             */
            public void bindPosition(int position) {
                UserForm.Module module = mModules.get(position);
                // A title missing from mHashMap, such as text that does not match the current
                // locale, falls back to home_default.
                if (mHashMap.get(module.getTitle()) != null) {
                    icon.setImageResource(mHashMap.get(module.getTitle()).getIcon());
                } else {
                    icon.setImageResource(R.drawable.home_default);
                }
                describe.setText(module.getTitle());
                // The grid adapter is stored on the Module itself, so it survives row recycling
                // and is built only once for each section, whichever row shows it.
                adapter = module.getGridAdapter();
                if (adapter == null) {
                    adapter = new GridAdapter(module.getNav());
                    module.setGridAdapter(adapter);
                }
                gradView.setAdapter(adapter);
                // position1 is the cell's index within this grid, not the row's position; the
                // cell's Module comes from the adapter's getItem.
                gradView.setOnItemClickListener((parent, view, position1, id) -> {
                    UserForm.Module itemModule = (UserForm.Module) adapter.getItem(position1);
                    // getItem returns null for a nav entry missing from mHashMap, so clicks on
                    // such cells are ignored; padding cells instead yield a Module built from
                    // zeros.
                    if (itemModule != null) {
                        // Stays null for the popup cases and for any describe id that has no case,
                        // so nothing is started for them.
                        Intent intent = null;
                        // Dispatch uses getDescribe() as a string resource id, compared with the
                        // same ids the mHashMap Modules were built from.
                        switch (itemModule.getDescribe()) {
                            // The customer-manage and all-customer entries open the same customer
                            // list screen.
                            case R.string.customer_manage:
                                intent = new Intent(mActivity, AllCustomerActivity.class);
                                break;
                            case R.string.all_customer:
                                intent = new Intent(mActivity, AllCustomerActivity.class);
                                break;
                            case R.string.create_customer:
                                intent = new Intent(mActivity, CreateCustomerActivity.class);
                                break;
                            case R.string.mine_customer:
                                intent = new Intent(mActivity, MineCustomerActivity.class);
                                break;
                            case R.string.today_todo:
                                intent = new Intent(mActivity, TodayTodoActivity.class);
                                break;
                            case R.string.create_order:
                                intent = new Intent(mActivity, BuildEditOrderActivity.class);
                                // The title extra is a string resource id, not text.
                                intent.putExtra("ACTIVITY_TITLE", R.string.create_order);
                                break;
                            case R.string.mine_order:
                                intent = new Intent(mActivity, WorkLogActivity.class);
                                break;
                            case R.string.all_order:
                                intent = new Intent(mActivity, AllOrderActivity.class);
                                break;
                            case R.string.department_order:
                                intent = new Intent(mActivity, DepartmentOrderActivity.class);
                                break;
                            case R.string.sample_teacher:
                                intent = new Intent(mActivity, SelectSampleManageActivity.class);
                                break;
                            case R.string.today_sample:
                                intent = new Intent(mActivity, TodaySampleActivity.class);
                                break;
                            case R.string.today_photograph:
                                intent = new Intent(mActivity, TodayPhotographActivity.class);
                                break;
                            case R.string.today_express:
                                intent = new Intent(mActivity, TodayExpressActivity.class);
                                break;
                            case R.string.order_authorize:
                                intent = new Intent(mActivity, OrderAuthorizeActivity.class);
                                break;
                            case R.string.order_query:
                                intent = new Intent(mActivity, OrderQueryActivity.class);
                                break;
                            case R.string.dresser:
                                intent = new Intent(mActivity, DresserListActivity.class);
                                break;
                            // Five dress actions share the scan screen and differ only in the
                            // fixed EXTRA label they pass.
                            case R.string.cancel_borrow:
                                intent = new Intent(mActivity, ScanCodeActivity.class);
                                intent.putExtra("EXTRA", "取消借用");
                                break;
                            case R.string.dress_clear:
                                intent = new Intent(mActivity, ScanCodeActivity.class);
                                intent.putExtra("EXTRA", "礼服送洗");
                                break;
                            case R.string.cancel_clear:
                                intent = new Intent(mActivity, ScanCodeActivity.class);
                                intent.putExtra("EXTRA", "取消送洗");
                                break;
                            case R.string.give_back:
                                intent = new Intent(mActivity, ScanCodeActivity.class);
                                intent.putExtra("EXTRA", "借用归还");
                                break;
                            case R.string.clear_give_back:
                                intent = new Intent(mActivity, ScanCodeActivity.class);
                                intent.putExtra("EXTRA", "送洗归还");
                                break;
                            case R.string.my_borrow_dress:
                                intent = new Intent(mActivity, BorrowDressActivity.class);
                                break;
                            case R.string.package_upgrade:
                                intent = new Intent(mActivity, PackageUpgradeActivity.class);
                                break;
                            case R.string.express_order:
                                intent = new Intent(mActivity, ExpressOrderActivity.class);
                                break;
                            case R.string.out_express_list:
                                intent = new Intent(mActivity, OutExpressListActivity.class);
                                break;
                            case R.string.work_process:
                                intent = new Intent(mActivity, WorkProcessActivity.class);
                                break;
                            case R.string.schedule_query:
                                intent = new Intent(mActivity, ScheduleQueryActivity.class);
                                break;
                            case R.string.order_bind:
                                intent = new Intent(mActivity, OrderBindActivity.class);
                                break;
                            case R.string.again_photograph_manage:
                                intent = new Intent(mActivity, RephotographManageActivity.class);
                                break;
                            case R.string.discard_order_manage:
                                intent = new Intent(mActivity, DiscardOrderManageActivity.class);
                                break;
                            case R.string.discard_express_query:
                                intent = new Intent(mActivity, DiscardExpressQueryActivity.class);
                                break;
                            case R.string.evaluate_manage:
                                intent = new Intent(mActivity, EvaluateManageActivity.class);
                                break;
                            case R.string.evaluate_statistics:
                                intent = new Intent(mActivity, EvaluateStatisticsActivity.class);
                                break;
                            case R.string.my_clean_dress:
                                intent = new Intent(mActivity, CleanDressActivity.class);
                                break;
                            case R.string.dress_dispatch:
                                intent = new Intent(mActivity, DressDispatchActivity.class);
                                break;
                            case R.string.photographer:
                                // Compares the snapshot's getIsonlinebookcamer value with the text
                                // "1". A match opens the cameraman workbench; any other value,
                                // including null, opens the front-end manage screen titled for
                                // photography.
                                if (String.valueOf(1).equals(user.getIsonlinebookcamer())) {
                                    intent = new Intent(mActivity, CameramanWorkbenchActivity.class);
                                } else {
                                    intent = new Intent(mActivity, ForeEndManageActivity.class);
                                    intent.putExtra("ACTIVITY_TITLE", R.string.home_photography);
                                }
                                break;
                            // The makeup roles and the photographer assistant reuse the front-end
                            // manage screen, told apart only by their ACTIVITY_TITLE id.
                            case R.string.makeup_artist:
                                intent = new Intent(mActivity, ForeEndManageActivity.class);
                                intent.putExtra("ACTIVITY_TITLE", R.string.home_makeup);
                                break;
                            case R.string.makeup_artist_assistant:
                                intent = new Intent(mActivity, ForeEndManageActivity.class);
                                intent.putExtra("ACTIVITY_TITLE", R.string.home_makeup_assistant);
                                break;
                            case R.string.photographer_assistant:
                                intent = new Intent(mActivity, ForeEndManageActivity.class);
                                intent.putExtra("ACTIVITY_TITLE", R.string.home_photography_assistant);
                                break;
                            case R.string.arrange_dispatch_people:
                                intent = new Intent(mActivity, DispatchListActivity.class);
                                break;
                            case R.string.arrange_photography_makeup:
                                // Shows a three-entry popup anchored to the clicked cell instead
                                // of starting a screen. Picking an entry opens the photography
                                // division screen with that ChildModule as CHILD_MODULE, and the
                                // second listener passes the popup's close on to the host's
                                // cancelWindow.
                                ArrayList<HomeModule.ChildModule> childModules = new ArrayList<>();
                                childModules.add(new HomeModule.ChildModule(R.string.little_photography_makeup, R.drawable.little_photography_makeup));
                                childModules.add(new HomeModule.ChildModule(R.string.little_photography_assistant, R.drawable.little_photography_assistant));
                                childModules.add(new HomeModule.ChildModule(R.string.little_makeup_assistant, R.drawable.little_makeup_assistant));
                                new ChildModuleWindow(mActivity, childModule -> {
                                    Intent intent1 = new Intent(mActivity, PhotographyDivisionActivity.class);
                                    intent1.putExtra("CHILD_MODULE", childModule);
                                    startActivity(intent1);
                                }, () -> mCallBack.cancelWindow()).showWindow(childModules, view);
                                // Tells the host that a popup is now showing; intent stays null,
                                // so nothing else is started.
                                mCallBack.showWindow();
                                break;
                            case R.string.arrange_driver:
                                intent = new Intent(mActivity, DriverListActivity.class);
                                break;
                            case R.string.arrange_photograph_date:
                                intent = new Intent(mActivity, ShootingManageActivity.class);
                                break;
                            case R.string.photo_control_query:
                                intent = new Intent(mActivity, PhotographyControlTableActivity.class);
                                break;
                            case R.string.photography_dispatch:
                                intent = new Intent(mActivity, PhotographySchemeActivity.class);
                                break;
                            case R.string.today_birthday:
                                intent = new Intent(mActivity, TodayBirthdayActivity.class);
                                break;
                            case R.string.today_marry:
                                intent = new Intent(mActivity, TodayMarryActivity.class);
                                break;
                            case R.string.digital_work:
                                // The switch body is a single scope, so this case reuses the
                                // childModules name declared in an earlier case. It must assign it
                                // here, because that declaration's initializer never runs when
                                // control jumps straight to this case.
                                childModules = new ArrayList<>();
                                childModules.add(new HomeModule.ChildModule(R.string.digital_work_transmit_archives, R.drawable.digital_work_transmit_archives));
                                childModules.add(new HomeModule.ChildModule(R.string.digital_work_debug_color, R.drawable.digital_work_debug_color));
                                childModules.add(new HomeModule.ChildModule(R.string.digital_work_primary_modify, R.drawable.digital_work_primary_modify));
                                childModules.add(new HomeModule.ChildModule(R.string.digital_work_final_modify, R.drawable.digital_work_final_modify));
                                childModules.add(new HomeModule.ChildModule(R.string.digital_work_design, R.drawable.digital_work_design));
                                childModules.add(new HomeModule.ChildModule(R.string.digital_work_qa, R.drawable.digital_work_qa));
                                // Same popup flow with six digital entries; a pick opens the
                                // digital division screen.
                                new ChildModuleWindow(mActivity, childModule -> {
                                    Intent intent1 = new Intent(mActivity, DigitalDivisionActivity.class);
                                    intent1.putExtra("CHILD_MODULE", childModule);
                                    startActivity(intent1);
                                }, () -> mCallBack.cancelWindow()).showWindow(childModules, view);
                                mCallBack.showWindow();
                                break;
                            case R.string.transmit_archives:
                                intent = new Intent(mActivity, ScheduleActivity.class);
                                break;
                            // Three digital stages share the back-end manage screen, told apart by
                            // their ACTIVITY_TITLE string id.
                            case R.string.debug_color:
                                intent = new Intent(mActivity, BackEndManageActivity.class);
                                intent.putExtra("ACTIVITY_TITLE", R.string.home_debugcolor_manage);
                                break;
                            case R.string.primary_modify:
                                intent = new Intent(mActivity, BackEndManageActivity.class);
                                intent.putExtra("ACTIVITY_TITLE", R.string.home_primary_modify_manage);
                                break;
                            case R.string.final_modify:
                                intent = new Intent(mActivity, BackEndManageActivity.class);
                                intent.putExtra("ACTIVITY_TITLE", R.string.home_final_modify_manage);
                                break;
                            case R.string.design:
                                intent = new Intent(mActivity, DesignManageActivity.class);
                                break;
                            case R.string.digital_dispatch:
                                intent = new Intent(mActivity, DigitalSchemeActivity.class);
                                break;
                            case R.string.express_list:
                                intent = new Intent(mActivity, ExpressListActivity.class);
                                break;
                            case R.string.express_engineer:
                                intent = new Intent(mActivity, ExpressEngineerActivity.class);
                                break;
                            case R.string.sample_assistant:
                                intent = new Intent(mActivity, SelectSampleWorkActivity.class);
                                break;
                            case R.string.sample_manager:
                                intent = new Intent(mActivity, SelectSampleGroupActivity.class);
                                break;
                            case R.string.sample_result_lock:
                                intent = new Intent(mActivity, SampleResultLockActivity.class);
                                break;
                            case R.string.sample_date_lock:
                                intent = new Intent(mActivity, SampleDateLockActivity.class);
                                break;
                            case R.string.up_article:
                                intent = new Intent(mActivity, UpArticleActivity.class);
                                break;
                            case R.string.check_final_modify:
                                intent = new Intent(mActivity, CheckFinalModifyActivity.class);
                                break;
                            case R.string.check_edition:
                                intent = new Intent(mActivity, CheckEditionActivity.class);
                                break;
                            case R.string.qc:
                                intent = new Intent(mActivity, QcActivity.class);
                                break;
                            case R.string.qa:
                                intent = new Intent(mActivity, QaActivity.class);
                                break;
                            case R.string.net_add_customer:
                                intent = new Intent(mActivity, NetWorkAgreementActivity.class);
                                break;
                        }

                        // Only a case that matched and did not open a popup reaches here with an
                        // intent.
                        if (intent != null)
                            startActivity(intent);
                    }
                });
            }
        }
    }

    /**
     * Adapter for one section's grid of nav entries; positions beyond the real entries are blank
     * padding cells.
     */
    public class GridAdapter extends BaseAdapter {

        private String[] childModules;

        public GridAdapter(String[] childModules) {
            // A null nav array becomes an empty one, which gives a count of 0.
            this.childModules = childModules == null ? new String[0] : childModules;
        }

        // Pads the item count up to a multiple of 4 so the last grid row is full
        @Override
        public int getCount() {
            // Example: 6 entries give 6 % 4 = 2, so the count is 6 + (4 - 2) = 8; 8 entries stay
            // 8, and 0 stay 0.
            int i = childModules.length % 4;
            return (childModules.length % 4) == 0 ? childModules.length : childModules.length + (4 - i);
        }

        @Override
        public Object getItem(int position) {
            // A real position returns the Module registered in mHashMap for that entry's text, or
            // null when none matches; a padding position returns a new Module built from zeros.
            return position < childModules.length ? mHashMap.get(childModules[position]) : new UserForm.Module(0, 0);
        }

        @Override
        public long getItemId(int position) {
            // Every item reports the same id, 0.
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            GridHolder holder;
            // Recycled cell views carry their GridHolder in the tag, so each inflated cell looks
            // up its views only once.
            if (convertView == null) {
                convertView = View.inflate(parent.getContext(), R.layout.item_work_scrap_grid, null);
                holder = new GridHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (GridHolder) convertView.getTag();
            }
            holder.bindPosition(position);
            return convertView;
        }

        /**
         * Holds one grid cell's views; its package-visible fields let the matching ViewBinder
         * assign them.
         */
        public class GridHolder {
            @Bind(R.id.icon)
            ImageView icon;
            @Bind(R.id.describe)
            TextView describe;

            GridHolder(View view) {
                ButterKnife.bind(this, view);
            }

            public void bindPosition(int position) {
                // A real entry shows its nav text with its mapped icon or the default. A padding
                // cell gets empty text and the default icon, so a recycled view keeps nothing from
                // its previous entry.
                if (position < childModules.length) {
                    if (mHashMap.get(childModules[position]) != null) {
                        icon.setImageResource(mHashMap.get(childModules[position]).getIcon());
                    } else {
                        icon.setImageResource(R.drawable.home_default);
                    }
                    describe.setText(childModules[position]);
                } else {
                    describe.setText("");
                    icon.setImageResource(R.drawable.home_default);
                }
            }
        }
    }


    /**
     * Sends the new image address as imgsrc through the presenter; success goes to the host's
     * CallBack.updateImage and failure text goes to showToast.
     */
    public void updateImage(String url) {
        HashMap<String, String> params = new HashMap<>();
        params.put("imgsrc", url);
        mPresenter.updateImage(params, mCallBack::updateImage, this::showToast);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the @Bind fields; after this, the upload callback's userPhoto check skips the
        // image load.
        ButterKnife.unbind(this);
    }

    /**
     * Must be implemented by the host activity, because onAttach casts the context to it.
     */
    public interface CallBack {
        /**
         * Receives the presenter's result after a successful imgsrc update.
         */
        void updateImage(Entity entity);

        /**
         * Called straight after a child-module popup is shown.
         */
        void showWindow();

        /**
         * Called through the no-argument listener handed to ChildModuleWindow.
         */
        void cancelWindow();
    }
}
