/*
 * Welcome screen whose start button stores the version pair from Config in the app preferences and
 * moves on to LoginActivity.
 */
package net.jaltemex.studioproject.ui.welcome;

import android.content.Intent;
import android.os.Bundle;

import net.jaltemex.studioproject.R;
import net.jaltemex.studioproject.common.BaseGraph;
import net.jaltemex.studioproject.config.Config;
import net.jaltemex.studioproject.ui.user.LoginActivity;

/**
 * Shown once per app version: it remembers the version, then leads on to login.
 */
public class WelcomeActivity extends BaseGraph implements Config {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        findViewById(R.id.btn_start).setOnClickListener(v -> {
            component().preferences().putString(VERSION_PAIR[0], VERSION_PAIR[1]);
            startActivity(new Intent(mContext, LoginActivity.class));
            // Finishing keeps the welcome screen out of the back stack, so back from login does
            // not return to it.
            finish();
        });
    }
}
