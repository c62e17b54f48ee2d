package net.jaltemex.studioproject.presenter;

import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import common.Action;
import common.config.CommonDBHelper;
import common.config.CommonPreferences;
import common.config.CommonService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;

import javax.inject.Inject;

import net.jaltemex.studioproject.model.entity.Contacts;
import net.jaltemex.studioproject.model.entity.Entity;
import net.jaltemex.studioproject.model.entity.UpdateApp;
import net.jaltemex.studioproject.model.entity.UserForm;
import net.jaltemex.studioproject.utils.CharacterParser;
import net.jaltemex.studioproject.utils.ContactComparator;

import rx.functions.Action1;

/**
 * The user's session: login, sign-out, the device registration, the version check, the own
 * photo, and the colleagues list.
 */
public class UserPresenter extends RxPresenter {

    private static final String KEYNUMBER = "LOGIN_KEYNUMBER";
    private static final String USERNAME = "LOGIN_USERNAME";

    @Inject
    public UserPresenter(RxAppCompatActivity activity, CommonService service, CommonPreferences preferences, CommonDBHelper dbHelper) {
        super(activity, service, preferences);
    }

    /**
     * Fills the login form with the company id and username of the last login.
     */
    public void initLogin(Action company, Action username) {
        String keynumber = mPreferences.getString(KEYNUMBER);
        String name = mPreferences.getString(USERNAME);
        if (keynumber != null) company.call(keynumber);
        if (name != null) username.call(name);
    }

    /**
     * On success the login is stored with its time, which starts the one-day session.
     */
    public void login(HashMap<String, String> params, Action success, Action failure) {
        request(mService.login(params(params)), value -> {
            UserForm userForm = (UserForm) value;
            userForm.getUser().setLoginTime(new Date().getTime());
            mPreferences.setUserForm(userForm);
            mPreferences.putString(KEYNUMBER, params.get("keynumber"));
            mPreferences.putString(USERNAME, params.get("username"));
            success.call(userForm);
        }, failure);
    }

    public void registerDevice() {
        HashMap<String, String> params = new HashMap<>();
        params.put("type", "login");
        request(mService.registerDevice(params(params)), value -> {
        }, value -> {
        });
    }

    public void signOut(Action success, Action failure) {
        HashMap<String, String> params = new HashMap<>();
        params.put("type", "logout");
        request(mService.signOut(params(params)), value -> {
            mPreferences.cleanUser();
            success.call(value);
        }, failure);
    }

    public void cleanData() {
        mPreferences.cleanUser();
    }

    /**
     * Hands on the server's version only when it is newer than the installed one.
     */
    public void checkVersion(Action newVersion) {
        request(mService.updateApp(params(new HashMap<>())), value -> {
            UpdateApp app = (UpdateApp) value;
            if (compareVersion(app.getVersion(), installedVersion()) > 0) newVersion.call(app);
        }, value -> {
        });
    }

    private String installedVersion() {
        try {
            return mActivity.getPackageManager().getPackageInfo(mActivity.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * Compares dotted versions part by part as numbers: "1.10" is newer than "1.9".
     */
    private static int compareVersion(String one, String two) {
        String[] a = TextUtils.isEmpty(one) ? new String[0] : one.split("\\.");
        String[] b = TextUtils.isEmpty(two) ? new String[0] : two.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? parse(a[i]) : 0;
            int y = i < b.length ? parse(b[i]) : 0;
            if (x != y) return x < y ? -1 : 1;
        }
        return 0;
    }

    private static int parse(String part) {
        try {
            return Integer.parseInt(part.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Stores the new photo address in the kept login too, so every screen shows the new photo.
     */
    public void updateImage(HashMap<String, String> params, Action1<Entity> success, Action1<String> failure) {
        request(mService.updateImage(params(params)), value -> {
            UserForm userForm = mPreferences.getUserFrom();
            userForm.getUser().setImgsrc(params.get("imgsrc"));
            mPreferences.setUserForm(userForm);
            success.call((Entity) value);
        }, value -> failure.call((String) value));
    }

    /**
     * Changes the user's name and phone; the kept login takes them too.
     */
    public void editUserInfo(HashMap<String, String> params, Action success, Action failure) {
        request(mService.editUserInfo(params(params)), value -> {
            UserForm userForm = mPreferences.getUserFrom();
            userForm.getUser().setName(params.get("name"));
            userForm.getUser().setPhone(params.get("phone"));
            mPreferences.setUserForm(userForm);
            success.call(value);
        }, failure);
    }

    /**
     * oldpassword and newpassword are MD5 hex, as login sends the password.
     */
    public void changePassWord(HashMap<String, String> params, Action success, Action failure) {
        request(mService.changePassWord(params(params)), success, failure);
    }

    /**
     * The photographer's own schedule of the month (month=yyyy-MM), as ScheduleCommon.
     */
    public void scheduleQueryOne(HashMap<String, String> params, Action success, Action failure) {
        request(mService.scheduleQueryOne(params(params)), success, failure);
    }

    /**
     * Hands on the colleagues sorted by the first letter of their names' pinyin, each carrying
     * its department, and the departments that have anybody.
     */
    public void employeeList(Action failure, Action employees, Action departments) {
        request(mService.employeeList(params(new HashMap<>())), value -> {
            ContactComparator comparator = new ContactComparator();
            ArrayList<Contacts.Department.Employee> employeeList = new ArrayList<>();
            ArrayList<Contacts.Department> departmentList = new ArrayList<>();
            for (Contacts.Department department : ((Contacts) value).getList()) {
                for (Contacts.Department.Employee employee : department.getEmployee()) {
                    employee.setDepartmentName(department.getName());
                    employee.setContactsnumber(department.getContactsnumber());
                    String pinyin = TextUtils.isEmpty(employee.getName()) ? "#" : CharacterParser.getInstance().getSelling(employee.getName());
                    String letter = pinyin.substring(0, 1).toUpperCase();
                    employee.setSortLetters(letter.matches("[A-Z]") ? letter : "#");
                    employeeList.add(employee);
                }
                if (department.getEmployee().size() > 0) departmentList.add(department);
            }
            Collections.sort(employeeList, comparator);
            employees.call(employeeList);
            departments.call(departmentList);
        }, failure);
    }
}
