/*
 * A drop-down popup that shows child modules in a grid and hands the chosen module to a Callback
 * before closing. The adapter pads the list with placeholder cells so that rows of four are always
 * full. Taps on those placeholder cells are ignored. showWindow replaces the adapter's data and
 * then shows the popup below the given view, and the dismiss listener passed to the constructor
 * runs whenever the popup closes.
 */
package net.jaltemex.studioproject.ui.popup;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.ArrayList;

import net.jaltemex.studioproject.R;
import net.jaltemex.studioproject.model.HomeModule;

public class ChildModuleWindow extends PopupWindow {
    private static final String TAG=ChildModuleWindow.class.getSimpleName();
    private Context mContext;
    private ChildModuleAdapter mAdapter;
    private Callback mCallback;
    public ChildModuleWindow(Context context,Callback callback,OnDismissListener listener) {
        super(context);
        mContext=context;
        mCallback=callback;
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // The background is transparent and the height is WRAP_CONTENT, so only the grid itself is
        // drawn below the anchor view.
        setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(R.color.transparent)));
        update();
        View root= LayoutInflater.from(context).inflate(R.layout.popup_child_module,null);
        setContentView(root);
        setOnDismissListener(listener);
        init(root);
    }

    private void init(View root) {
        GridView gridView=(GridView)root.findViewById(R.id.grid_view);

        mAdapter = new ChildModuleAdapter(mContext.getResources());
        gridView.setAdapter(mAdapter);

        gridView.setOnItemClickListener((parent, view, position, id) -> {
            // getCount includes padding cells. Example: with 5 modules the grid has 8 cells, and a
            // tap at positions 5 to 7 fails this check, so nothing is chosen.
            if (position<mAdapter.getItemSize()){
                HomeModule.ChildModule childModule=(HomeModule.ChildModule)mAdapter.getItem(position);
                // The callback runs before dismiss, so it completes before the dismiss listener is
                // notified.
                mCallback.call(childModule);
                ChildModuleWindow.this.dismiss();
            }
        });
    }

    public void showWindow(ArrayList<HomeModule.ChildModule> childModules, View parent){
        // The adapter keeps this list reference itself rather than a copy.
        mAdapter.updateData(childModules);
        showAsDropDown(parent,0,0);
    }

    public interface Callback{
        void call(HomeModule.ChildModule childModule);
    }

    public class ChildModuleAdapter extends BaseAdapter {

        ArrayList<HomeModule.ChildModule> childModules=new ArrayList<>();
        private int transparent;
        private int hint;
        /**
         * Both colours are read once here and reused for every cell bound later.
         */
        public ChildModuleAdapter(Resources resource){
            transparent=resource.getColor(R.color.transparent);
            hint=resource.getColor(R.color.text_color_hint);
        }
        @Override
        public int getCount() {
            // Rounds the count up to a multiple of four. Example: 6 modules gives i = 2 and a
            // count of 8; 8 modules gives 8; 0 modules gives 0.
            int i=childModules.size()%4;
            return childModules.size()%4==0?childModules.size():childModules.size()+(4-i);//保证有默认占位view
        }

        @Override
        public Object getItem(int position) {
            return childModules.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Every cell reports id 0.
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                convertView = View.inflate(parent.getContext(), R.layout.window_item_child_module, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // Recycled cells can hold a real module's image and text, so both branches set the
            // image, the text and the text colour.
            if (position<childModules.size()){
                HomeModule.ChildModule childModule=childModules.get(position);
                holder.ivGvItem.setImageResource(childModule.getIcon());
                holder.tvGvItem.setText(childModule.getDescribe());
                holder.tvGvItem.setTextColor(hint);
            }else{
                // A placeholder cell shows the default image with empty, transparent text, which
                // keeps the last row's layout even.
                holder.tvGvItem.setTextColor(transparent);//默认占位
                holder.ivGvItem.setImageResource(R.drawable.home_default);
                holder.tvGvItem.setText("");
            }
            return convertView;
        }

        public void updateData(ArrayList<HomeModule.ChildModule> childModules) {
            this.childModules=childModules;
            notifyDataSetChanged();
        }

        /**
         * This is the real module count; getCount returns the padded cell count.
         */
        public int getItemSize() {
            return childModules.size();
        }

        public class ViewHolder{

            @Bind(R.id.iv_gv_item)
            ImageView ivGvItem;
            @Bind(R.id.tv_gv_item)
            TextView tvGvItem;
            ViewHolder(View view){
                ButterKnife.bind(this,view);
            }
        }
    }


}
