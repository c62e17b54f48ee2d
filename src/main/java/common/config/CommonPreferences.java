package common.config;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.util.HashMap;

import net.jaltemex.studioproject.model.entity.Contacts;
import net.jaltemex.studioproject.model.entity.UserForm;

/**
 * The stored login (the whole login reply) and small settings.
 */
public class CommonPreferences {

    private static final String USER_FORM = "USER_FORM";

    private final SharedPreferences mPreferences;
    private final Gson mGson = new Gson();

    public CommonPreferences(Context context) {
        mPreferences = context.getSharedPreferences("common", Context.MODE_PRIVATE);
    }

    public String getString(String key) {
        return mPreferences.getString(key, null);
    }

    public void putString(String key, String value) {
        mPreferences.edit().putString(key, value).apply();
    }

    public UserForm getUserFrom() {
        String json = mPreferences.getString(USER_FORM, null);
        return json == null ? null : mGson.fromJson(json, UserForm.class);
    }

    public void setUserForm(UserForm userForm) {
        mPreferences.edit().putString(USER_FORM, mGson.toJson(userForm)).apply();
    }

    /**
     * The logged-in employee, or null when nobody is logged in.
     */
    public Contacts.Department.Employee getUser() {
        UserForm userForm = getUserFrom();
        return userForm == null ? null : userForm.getUser();
    }

    /**
     * A copy of the request's fields with the logged-in user's ids added, as the server expects
     * them on every request; fields without a value are left out.
     */
    public HashMap<String, String> userParams(HashMap<String, String> params) {
        HashMap<String, String> all = new HashMap<>();
        Contacts.Department.Employee user = getUser();
        if (user != null) {
            all.put("uuid", user.getUuid());
            all.put("shopid", user.getShopid());
            all.put("MANAGER_ID", user.getId());
            all.put("GROUP_ID", user.getGroupid());
        }
        if (params != null) all.putAll(params);
        all.values().removeIf(value -> value == null);
        return all;
    }

    public void cleanUser() {
        mPreferences.edit().remove(USER_FORM).apply();
    }
}
