package net.jaltemex.studioproject.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.ArrayList;

import net.jaltemex.studioproject.R;
import net.jaltemex.studioproject.model.entity.BuildOrder;

/**
 * The goods of an order on the order detail screen, one row each with name, type and size. It
 * keeps the list it is given, and a null list shows no rows.
 */
public class GoodAdapter extends android.widget.BaseAdapter {
    private ArrayList<BuildOrder.PackageType.PackageModel.CommodityReplace> mGoodList;

    public GoodAdapter(ArrayList<BuildOrder.PackageType.PackageModel.CommodityReplace> goodList) {
        mGoodList = goodList == null ? new ArrayList<>() : goodList;
    }

    /**
     * Replaces the rows with the given goods and redraws the list.
     */
    public void updateList(ArrayList<BuildOrder.PackageType.PackageModel.CommodityReplace> goodList) {
        mGoodList = goodList == null ? new ArrayList<>() : goodList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mGoodList.size();
    }

    @Override
    public Object getItem(int position) {
        return mGoodList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A row is inflated and gets its holder once; recycled rows reuse the holder.
        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.item_good, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.bindPosition(position);
        return convertView;
    }

    public class ViewHolder {
        @Bind(R.id.tv_good_name)
        TextView mTvGoodName;
        @Bind(R.id.tv_good_type)
        TextView mTvGoodType;
        @Bind(R.id.tv_good_size)
        TextView mTvGoodSize;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        /**
         * Sets all three texts on every call, so a recycled row never keeps another good's values.
         */
        public void bindPosition(int position) {
            BuildOrder.PackageType.PackageModel.CommodityReplace good = mGoodList.get(position);
            mTvGoodName.setText(good.getGoodname());
            mTvGoodType.setText(good.getGoodtype());
            mTvGoodSize.setText(good.getGoodsizename());
        }
    }
}
