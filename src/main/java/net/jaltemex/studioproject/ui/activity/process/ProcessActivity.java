package net.jaltemex.studioproject.ui.activity.process;

import android.os.Bundle;

import net.jaltemex.studioproject.R;
import net.jaltemex.studioproject.ui.BaseActivity;

/**
 * 流程: the steps an order goes through in the studio, from taking it to the pick-up, as the
 * Work tab's areas follow them.
 */
public class ProcessActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_process, "流程");
    }
}
