/*
 * Fragment showing four tappable tiles, each of which opens a different activity. onCreateView
 * inflates the layout and fills the tile fields through the binder. The framework calls
 * onViewCreated afterwards, and it attaches the click listeners. That order means the fields are
 * already non-null when the listeners are set.
 */
package net.jaltemex.studioproject.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import net.jaltemex.studioproject.R;
import net.jaltemex.studioproject.common.BaseScrap;
import net.jaltemex.studioproject.ui.activity.attendance.AttendanceActivity;
import net.jaltemex.studioproject.ui.activity.notice.NoticeListActivity;
import net.jaltemex.studioproject.ui.activity.performance.PerformanceActivity;
import net.jaltemex.studioproject.ui.activity.process.ProcessActivity;

public class FunctionFragment extends BaseScrap {
    @Bind(R.id.notice)
    FrameLayout notice;
    @Bind(R.id.attendance)
    FrameLayout attendance;
    @Bind(R.id.process)
    FrameLayout process;
    @Bind(R.id.performance)
    FrameLayout performance;

    /**
     * Android recreates fragments through a public no-argument constructor, so this constructor
     * must stay even though it is empty.
     */
    public FunctionFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Passing false leaves attaching the view to container to the fragment manager, which adds
        // the returned view itself.
        View rootView = inflater.inflate(R.layout.fragment_function, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each listener builds an explicit Intent with mActivity as the context and no extras, so
        // the target activity starts with no input from this screen.
        performance.setOnClickListener(v -> {
            Intent intent = new Intent(mActivity, PerformanceActivity.class);
            startActivity(intent);
        });
        notice.setOnClickListener(v -> {
            Intent intent = new Intent(mActivity, NoticeListActivity.class);
            startActivity(intent);
        });
        attendance.setOnClickListener(v -> {
            Intent intent = new Intent(mActivity, AttendanceActivity.class);
            startActivity(intent);
        });
        process.setOnClickListener(v -> {
            Intent intent = new Intent(mActivity, ProcessActivity.class);
            startActivity(intent);
        });
    }
}
