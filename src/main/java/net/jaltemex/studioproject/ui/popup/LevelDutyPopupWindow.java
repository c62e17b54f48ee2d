package net.jaltemex.studioproject.ui.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import net.jaltemex.studioproject.R;

/**
 * Full-screen popup listing one day's schedule per shooting level, each row shown by its
 * toString. It only informs: tapping anywhere outside the list closes it.
 */
public class LevelDutyPopupWindow extends PopupWindow {

    /**
     * The title reads e.g. "拍摄档期\t2017-03-05". A null or empty list shows a "no schedule" line.
     */
    public LevelDutyPopupWindow(Context context, String scheduleTitle, String date, List<?> levelDuty) {
        super(context);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(R.color.popup_bg)));
        View root = LayoutInflater.from(context).inflate(R.layout.popup_level_duty, null);
        setContentView(root);

        ((TextView) root.findViewById(R.id.level_duty_title)).setText(scheduleTitle + "\t" + date);
        List<Object> rows = levelDuty == null ? new ArrayList<>() : new ArrayList<Object>(levelDuty);
        root.findViewById(R.id.level_duty_empty).setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
        ListView listView = (ListView) root.findViewById(R.id.level_duty_list);
        listView.setAdapter(new ArrayAdapter<>(context, R.layout.popup_level_duty_item, R.id.level_duty_item_text, rows));
        root.findViewById(R.id.level_duty_body).setOnClickListener(v -> dismiss());
    }

    public void showPopup(View parent) {
        showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }
}
