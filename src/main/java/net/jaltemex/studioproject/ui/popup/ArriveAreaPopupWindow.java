/*
 * A full-screen popup that lists arrival areas as single-choice rows and reports the row the user
 * taps. The constructor builds the adapter and inflates the layout, and init connects the list and
 * click handling. showPopup finds the row whose id matches, scrolls to it, marks it selected and
 * shows the window at the bottom. The selected index lives in the adapter and is shared by every
 * row holder; both showPopup and row taps write it. setArriveAreaChoiceCallBack must be called
 * before any row is tapped, because the tap handler calls the callback directly.
 */
package net.jaltemex.studioproject.ui.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;

import net.jaltemex.studioproject.R;
import net.jaltemex.studioproject.model.ScheduleCommon;

public class ArriveAreaPopupWindow extends PopupWindow {
    private static final String TAG=ArriveAreaPopupWindow.class.getSimpleName();
    private ListView mListView;
    ArriveAreaChoiceCallBack callBack;
    private InnerAdapter mAdapter;
    /**
     * A null areas list is replaced by an empty one inside InnerAdapter, so the popup then shows
     * no rows.
     */
    public ArriveAreaPopupWindow(Context context,ArrayList<ScheduleCommon.ArriveArea> areas) {
        super(context);
        mAdapter=new InnerAdapter(areas);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // Both dimensions are MATCH_PARENT, so this popup_bg colour covers the whole screen behind
        // the list.
        setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(R.color.popup_bg)));
        update();
        View root= LayoutInflater.from(context).inflate(R.layout.popup_list,null);
        setContentView(root);
        init(root);
    }

    private void init(View root){
        mListView=(ListView)root.findViewById(R.id.listView);
        mListView.setAdapter(mAdapter);
        // A Handler created with no arguments posts to the looper of the thread that runs the
        // constructor.
        Handler handler=new Handler();
        mAdapter.setOnItemClickListener((v, position) -> {
            ScheduleCommon.ArriveArea arriveArea=(ScheduleCommon.ArriveArea) mAdapter.getItem(position);
            // The dismiss is posted 100 ms later, but the callback runs at once, so the callback
            // runs while the popup is still showing.
            handler.postDelayed(()->dismiss(),100);
            callBack.onArriveAreaChoice(arriveArea);
        });

        // Tapping popup_body outside the list closes the popup without calling the callback.
        root.findViewById(R.id.popup_body).setOnClickListener(v -> ArriveAreaPopupWindow.this.dismiss());

    }

    public void setArriveAreaChoiceCallBack(ArriveAreaChoiceCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Example: areas with ids "a", "b", "c" and arriveAreaId "b" select position 1. If no id
     * matches, or the list is empty, position stays 0, so the first row is marked.
     */
    public void showPopup(View parent, String arriveAreaId) {
        Log.i(TAG, "arriveAreaId:" + arriveAreaId);
        int position=0;
        for(ScheduleCommon.ArriveArea arriveArea:mAdapter.getArrayList()){//遍历到发布的外勤的到达地点
            Log.i(TAG, "arriveArea:" + arriveArea.getId());
            if(arriveAreaId.equals(arriveArea.getId())){
                position=mAdapter.getArrayList().indexOf(arriveArea);
                break;
            }
        }
        // Scrolling first and then setting the selection makes the matched row both visible and
        // checked when the window appears.
        mListView.setSelection(position);//listView滑动到指定位置
        mAdapter.setSelectedPosition(position);//adapter设置指定选择位置

        showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,0,0);
    }

    public interface ArriveAreaChoiceCallBack{
        void onArriveAreaChoice(ScheduleCommon.ArriveArea arriveArea);
    }

    /**
     * It holds the area list and the selected index. Each row's holder reads that index to check
     * its radio button and writes it when the row is tapped.
     */
    public static class InnerAdapter extends BaseAdapter{
        ArrayList<ScheduleCommon.ArriveArea> arrayList;
        private int mSelectedPosition;
        public InnerAdapter(ArrayList<ScheduleCommon.ArriveArea> arrayList){
            this.arrayList=arrayList==null ? new ArrayList<>():arrayList;
        }

        /**
         * notifyDataSetChanged makes every visible row rebind, so the old row is unchecked and the
         * new one checked.
         */
        public void setSelectedPosition(int position) {
            mSelectedPosition = position;
            notifyDataSetChanged();
        }

        public ArrayList<ScheduleCommon.ArriveArea> getArrayList() {
            return arrayList;
        }

        @Override
        public int getCount() {
            return arrayList.size();
        }

        @Override
        public Object getItem(int position) {
            return arrayList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row position is used as its id.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            ViewHolder viewHolder=null;
            // A new row view gets a holder stored in its tag; a recycled view reuses the holder
            // from its tag.
            if (convertView==null){//得到一个holder
                convertView= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_arrive_area,null);
                viewHolder=new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            }else{
                viewHolder=(ViewHolder)convertView.getTag();
            }
            //绑定变化数据部分
            viewHolder.bindPosition(position);
            return convertView;
        }

        public interface OnItemClickListener {
            void onItemClick(View view, int position);
        }

        OnItemClickListener mOnItemClickListener;
        public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
            this.mOnItemClickListener = onItemClickListener;
        }

        public class ViewHolder{
            @Bind(R.id.left_text)
            TextView leftText;
            @Bind(R.id.radioButton)
            RadioButton radioButton;
            @Bind(R.id.item)
            FrameLayout item;
            /**
             * The position is rewritten on every bind because row views are recycled, so OnClick
             * always reports the row currently shown.
             */
            int position;
            ViewHolder(View view){
                ButterKnife.bind(this,view);
            }
            public void bindPosition(int position) {
                this.position = position;
                ScheduleCommon.ArriveArea arriveArea=arrayList.get(position);
                leftText.setText(arriveArea.getSubject());
                // Only the row whose position equals mSelectedPosition is checked, which keeps the
                // list single-choice.
                radioButton.setChecked(position == mSelectedPosition);
            }
            @OnClick({R.id.radioButton, R.id.item})
            public void OnClick(View view) {
                // The selection is stored and redrawn before the listener runs, so the popup's
                // handler reads the item at the newly selected position.
                mSelectedPosition = position;
                notifyDataSetChanged();
                mOnItemClickListener.onItemClick(view, mSelectedPosition);
            }
        }
    }


}
