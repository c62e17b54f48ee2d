/*
 * Runs the main screen: four fragments in a ViewPager kept in step with a bottom RadioGroup, a
 * toolbar whose icons and menu change per tab, and a navigation drawer with the user's profile and
 * account actions. onCreate binds views and then init injects the presenter, reads the logged-in
 * user form, registers the device, binds CommonService, wires the toolbar and drawer, and asks for
 * a version check. Accepting that check's update dialog starts a download through the bound
 * service. OnClick is the one place that switches tabs, and page swipes are routed back into it. A
 * back press closes an open drawer first, and otherwise the app exits only on a second press
 * within two seconds.
 */
package net.jaltemex.studioproject.ui.activity;

import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import common.Action;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import net.jaltemex.studioproject.R;
import net.jaltemex.studioproject.common.BaseGraph;
import net.jaltemex.studioproject.model.entity.Entity;
import net.jaltemex.studioproject.model.entity.UpdateApp;
import net.jaltemex.studioproject.model.entity.UserForm;
import net.jaltemex.studioproject.presenter.UserPresenter;
import net.jaltemex.studioproject.service.CommonService;
import net.jaltemex.studioproject.ui.activity.NewFunction.ScanCodeLoginActivity;
import net.jaltemex.studioproject.ui.contact.ContactFragment;
import net.jaltemex.studioproject.ui.fragment.FunctionFragment;
import net.jaltemex.studioproject.ui.fragment.HomeFragment;
import net.jaltemex.studioproject.ui.fragment.MessageFragment;
import net.jaltemex.studioproject.ui.user.LoginActivity;
import net.jaltemex.studioproject.ui.user.edit.EditUserInfoActivity;
import net.jaltemex.studioproject.utils.AppManager;
import net.jaltemex.studioproject.utils.Tools;

/**
 * The HomeFragment.CallBack implementation consists of showWindow, cancelWindow and updateImage
 * below.
 */
public class MainActivity extends BaseGraph implements HomeFragment.CallBack{

    @Bind(R.id.viewPager)
    ViewPager viewPager;
    @Bind(R.id.radio_group)
    RadioGroup radioGroup;
    @Bind(R.id.drawerLayout)
    DrawerLayout drawerLayout;
    @Bind(R.id.overlap)
    FrameLayout overlap;
    @Bind(R.id.nav_user_photo)
    CircleImageView navUserPhoto;
    @Bind(R.id.nav_username)
    TextView navUsername;
    @Bind(R.id.nav_department_post)
    TextView navDepartmentPost;
    @Bind(R.id.edit_information)
    RelativeLayout editInformation;
    @Bind(R.id.edit_password)
    RelativeLayout editPassword;
    @Bind(R.id.sign_out)
    RelativeLayout signOut;
    @Bind(R.id.shop_icon)
    ImageView shopIcon;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.action_scan_code)
    RelativeLayout mActionCode;
    @Bind(R.id.setting)
    RelativeLayout setting;
    /**
     * The array order doubles as the page index: message 0, work 1, contact 2, function 3.
     */
    @Bind({R.id.radioMessage, R.id.radioWork, R.id.radioContact, R.id.radioFunction})
    RadioButton[] radioButtons;
    /**
     * The presenter stays null until init injects it, so every use of it must come after that
     * call.
     */
    @Inject
    UserPresenter presenter;
    /**
     * The connection is kept so onDestroy can unbind it. mService stays null until
     * onServiceConnected delivers it.
     */
    private DownServiceConnection mConnection;
    private CommonService mService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Views must be bound before init runs, because init reads and configures them.
        ButterKnife.bind(this);
        init();

    }

    private void init() {
        // Injection has to come first, because the next line already reads from the presenter.
        getActivityComponent().inject(this);
        final UserForm userFrom = presenter.getUserFrom();
        System.out.println("name=" + userFrom.getUser().getName());
        // The shop icon loads the form's image URI when one is set, and otherwise the login
        // drawable, which also serves as the placeholder and error image.
        Glide.with(mContext).load(userFrom.getImgsrc() == null ? R.drawable.login_bottom_icon : Uri.parse(userFrom.getImgsrc())).placeholder(R.drawable.login_bottom_icon).error(R.drawable.login_bottom_icon).into(shopIcon);
        presenter.registerDevice();

        mConnection = new DownServiceConnection();
        Intent serviceIntent = new Intent(mContext, CommonService.class);
        // BIND_AUTO_CREATE creates the service if it is not running. Binding completes
        // asynchronously, so mService is assigned later in DownServiceConnection.
        bindService(serviceIntent, mConnection, BIND_AUTO_CREATE);

        toolbar.setOnMenuItemClickListener(new android.support.v7.widget.Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // The listener returns true for every item, including IDs it does not handle, so
                // each menu click counts as consumed.
                switch (item.getItemId()) {
                    case R.id.action_scan_code: {
                        final Intent intent = new Intent(mContext, ScanCodeActivity.class);
                        intent.putExtra("EXTRA", "MainActivity");
                        startActivity(intent);
                    }
                    break;
                    case R.id.action_contact_option: {
                        // instantiateItem returns the fragment already attached at position 2
                        // instead of building a new one. The cast depends on the contact fragment
                        // staying at index 2 of the list built below.
                        ContactFragment fragment=(ContactFragment)viewPager.getAdapter().instantiateItem(viewPager, 2);
                        fragment.openDrawer();
                    }
                    break;
                    default:
                        break;
                }
                return true;
            }
        });
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                drawerLayout.openDrawer(Gravity.START);
            }
        });


        // The callback value is cast to UpdateApp. The dialog's confirm action downloads only when
        // Tools reports external storage available, and otherwise shows a toast.
        presenter.checkVersion(new Action() {
            @Override
            public void call(Object value) {
                final UpdateApp app = (UpdateApp) value;
                showAlertDialog(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (Tools.getExternalStorageState()) {
                            // The download goes through the CommonService instance handed over by
                            // DownServiceConnection.
                            mService.downApp(app.getAppurl());
                        } else {
                            showToast(getString(R.string.no_checked_sdcard));
                        }
                    }
                }, getString(R.string.version_update, app.getAppname() + "\n" + app.getAppdesc(), "更新"), app.getAppdesc(), "更新");
            }
        });


        ArrayList<Fragment> fragmentArray = new ArrayList<>();
        fragmentArray.add(new MessageFragment());
        fragmentArray.add(new HomeFragment());
        fragmentArray.add(new ContactFragment());
        fragmentArray.add(new FunctionFragment());

        viewPager.setAdapter(new FragmentAdapter(getSupportFragmentManager(), fragmentArray));
        // The limit counts pages on each side of the current one, so 4 keeps all four fragments
        // alive and instantiateItem can find the contact fragment.
        viewPager.setOffscreenPageLimit(fragmentArray.size());
        viewPager.setCurrentItem(1);
        // The page listener is added only after this call, so setCurrentItem(1) alone would not
        // update the toolbar. Calling OnClick directly applies the work tab's icon, title and
        // menu.
        OnClick(radioButtons[1]);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // OnClick checks the radio button before moving the pager, so when it is the
                // source of a page change this guard sees a match and skips a second run. For
                // example, a swipe from page 1 to page 2 finds radioWork checked, which differs
                // from radioButtons[2], so OnClick runs for the contact tab.
                if (radioGroup.getCheckedRadioButtonId() != radioButtons[position].getId())
                    OnClick(radioButtons[position]);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


        // The drawer photo falls back to the home drawable when the user's image string is empty.
        Glide.with(mContext).load(userFrom.getUser().getImgsrc().isEmpty() ? R.drawable.home_user_photo : Uri.parse(userFrom.getUser().getImgsrc())).asBitmap().placeholder(R.drawable.home_user_photo).error(R.drawable.home_user_photo).into(navUserPhoto);
        navUsername.setText(userFrom.getUser().getName());
        // The subtitle reads as the department label, a dash, then the department name from the
        // user form.
        navDepartmentPost.setText(getString(R.string.department)+"-"+userFrom.getDepartment_array().getName());
        editInformation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, EditUserInfoActivity.class);
                // Editing information and editing the password open the same activity and differ
                // only in the title resource ID passed as an int extra.
                intent.putExtra("ACTIVITY_TITLE", R.string.edit_information_title);
                startActivity(intent);
            }
        });

        mActionCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ScanCodeLoginActivity.class);
                intent.putExtra("ACTIVITY_TITLE", R.string.scan_code_login);
                startActivity(intent);
            }
        });

        editPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, EditUserInfoActivity.class);
                intent.putExtra("ACTIVITY_TITLE", R.string.edit_pass_word_title);
                startActivity(intent);
            }
        });
        setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, SettingActivity.class);
                startActivity(intent);
            }
        });
        signOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                signOut();
            }
        });
    }

    /**
     * The binder is cast to CommonService.CommonBinder, so this connection works only with a
     * service that returns that binder type. Once connected, the service is given an action that
     * makes the presenter register the device again.
     */
    public class DownServiceConnection implements ServiceConnection {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            mService = ((CommonService.CommonBinder) service).getService();
            mService.registerDeviceAction(new Action() {
                @Override
                public void call(Object o) {
                    presenter.registerDevice();
                }
            });
        }

        /**
         * Disconnect does nothing, so mService keeps its last reference.
         */
        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    }

    /**
     * 注销用户
     */
    private void signOut() {
        // On success the login screen opens and this activity finishes. On failure the value is
        // expected to be a message String, which is shown as a toast.
        presenter.signOut(new Action() {
                              @Override
                              public void call(Object value) {
                                  Intent intent = new Intent(mContext, LoginActivity.class);
                                  startActivity(intent);
                                  finish();
                              }
                          }, new Action() {
                              @Override
                              public void call(Object value) {
                                  showToast((String) value);
                              }
                          }
        );
    }

    @OnClick({R.id.radioMessage, R.id.radioWork, R.id.radioContact, R.id.radioFunction})
    public void OnClick(View view) {
        int item = 0;
        toolbar.getMenu().clear();
        switch (view.getId()) {
            case R.id.radioMessage: {
                item = 0;
                toolbar.setNavigationIcon(null);
                shopIcon.setVisibility(View.INVISIBLE);
                toolbar.setTitle(radioButtons[item].getText().toString());
            }
            break;
            case R.id.radioWork: {
                item = 1;
                toolbar.setNavigationIcon(R.drawable.work_option);
                shopIcon.setVisibility(View.VISIBLE);
                toolbar.setTitle("");
                if(presenter.getUserFrom().getIscanscancode()!=0) {
                    toolbar.inflateMenu(R.menu.work_option);
                }
            }
            break;
            case R.id.radioContact: {
                item = 2;
                toolbar.setNavigationIcon(null);
                shopIcon.setVisibility(View.INVISIBLE);
                toolbar.setTitle(radioButtons[item].getText().toString());
                toolbar.inflateMenu(R.menu.contact_option);
            }
            break;
            case R.id.radioFunction: {
                item = 3;
                toolbar.setNavigationIcon(null);
                shopIcon.setVisibility(View.INVISIBLE);
                toolbar.setTitle(radioButtons[item].getText().toString());
            }
            break;
            default:
                break;
        }
        // The radio button is checked before setCurrentItem so that the onPageSelected guard finds
        // the IDs equal.
        radioGroup.check(view.getId());
        // Passing false jumps straight to the page without the scrolling animation.
        viewPager.setCurrentItem(item, false);
    }


    @Override
    public void showWindow() {
        overlap.setVisibility(View.VISIBLE);
    }

    @Override
    public void cancelWindow() {
        overlap.setVisibility(View.GONE);
    }

    @Override
    public void updateImage(Entity value) {
        final UserForm userFrom = presenter.getUserFrom();
        Glide.with(mContext).load(userFrom.getUser().getImgsrc().isEmpty() ? R.drawable.home_user_photo : Uri.parse(userFrom.getUser().getImgsrc())).asBitmap().placeholder(R.drawable.home_user_photo).error(R.drawable.home_user_photo).into(navUserPhoto);
    }

    /**
     * getItem hands out the fragments from the supplied list by position, and getCount is that
     * list's size.
     */
    public class FragmentAdapter extends FragmentPagerAdapter {

        private ArrayList<Fragment> fragmentArray;

        public FragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        public FragmentAdapter(FragmentManager fm, ArrayList<Fragment> fragmentArray) {
            this(fm);
            this.fragmentArray = fragmentArray;
        }


        @Override
        public Fragment getItem(int position) {
            return fragmentArray.get(position);
        }

        @Override
        public int getCount() {
            return fragmentArray.size();
        }
    }

    /**
     * The flag is static, so it is shared by every MainActivity instance and survives an activity
     * being recreated until the timer resets it.
     */
    private static Boolean isExit = false;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back presses go to exitBy2Click. The method returns false for every key and does not
        // call super.
        if (keyCode == KeyEvent.KEYCODE_BACK)
            exitBy2Click();
        return false;
    }

    private void exitBy2Click() {
        // If the drawer is open on either side, a back press only closes the drawers.
        if (!drawerLayout.isDrawerOpen(Gravity.START) && !drawerLayout.isDrawerOpen(Gravity.END)) {
            if (!isExit) {
                isExit = true; // 准备退出
                showToast(getString(R.string.please_press_to_exit));
                // The Timer clears the flag on its own thread after 2000 ms and then cancels
                // itself. A press at 0 s shows the toast and a press at 1.5 s exits, but a press
                // at 2.5 s only shows the toast again.
                final Timer tExit = new Timer();
                tExit.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        isExit = false;
                        tExit.cancel();
                    }
                }, 2000); // 2秒后重置退出标志
            } else {
                finish();
                // Besides finishing itself, this finishes every activity that AppManager is
                // tracking.
                AppManager.getAppManager().finishAllActivity();
            }
        } else {
            drawerLayout.closeDrawers();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Because onResume also follows onCreate, a first launch calls registerDevice twice: once
        // in init and once here.
        presenter.registerDevice();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unbindService is called only when a connection object exists, which init always creates.
        if (mConnection != null) {
            unbindService(mConnection);
        }
    }
}
