package net.jaltemex.studioproject.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.HashSet;

import net.jaltemex.studioproject.R;
import net.jaltemex.studioproject.model.entity.BuildOrder;

/**
 * The gift choices of the chosen package, one tickable row each listing the goods the gift gives.
 * Ticking or unticking a gift hands it to the CallBack, which adds its goods to or removes them
 * from the gift-good list (MultipleGoodAdapter.updateList(list, isCheck)).
 */
public class GiftAdapter extends android.widget.BaseAdapter {
    private ArrayList<BuildOrder.PackageType.PackageModel.Present> mGiftList;
    private HashSet<Integer> mCheckedSet = new HashSet<>();
    private CallBack mCallBack;

    public GiftAdapter(ArrayList<BuildOrder.PackageType.PackageModel.Present> giftList, CallBack callBack) {
        mCallBack = callBack;
        setList(giftList);
    }

    /**
     * Shows a new gift list and redraws. The ticks start again from the gifts the server marks
     * "checked", which the screens load into the gift-good list themselves; a null list shows no
     * rows.
     */
    public void updateList(ArrayList<BuildOrder.PackageType.PackageModel.Present> giftList) {
        setList(giftList);
        notifyDataSetChanged();
    }

    private void setList(ArrayList<BuildOrder.PackageType.PackageModel.Present> giftList) {
        mGiftList = giftList == null ? new ArrayList<>() : giftList;
        mCheckedSet.clear();
        for (int i = 0; i < mGiftList.size(); i++) {
            if ("checked".equals(mGiftList.get(i).getChecked())) {
                mCheckedSet.add(i);
            }
        }
    }

    @Override
    public int getCount() {
        return mGiftList.size();
    }

    @Override
    public Object getItem(int position) {
        return mGiftList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.item_gift, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.bindPosition(position);
        return convertView;
    }

    /**
     * Told of every tick change. list holds the one gift (PackageModel.Present) whose tick
     * changed, and isCheck is its new state.
     */
    public interface CallBack {
        void call(ArrayList list, boolean isCheck);
    }

    public class ViewHolder {
        @Bind(R.id.cb_gift)
        CheckBox mCbGift;
        @Bind(R.id.tv_gift_good)
        TextView mTvGiftGood;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        /**
         * The row reads "赠品N" and then the gift's goods, e.g. "相框、台历". The click listener is
         * set again on every bind, so a recycled row reports its current gift.
         */
        public void bindPosition(int position) {
            BuildOrder.PackageType.PackageModel.Present present = mGiftList.get(position);
            mCbGift.setText("赠品" + (position + 1));
            StringBuilder goods = new StringBuilder();
            for (BuildOrder.PackageType.PackageModel.Commodity commodity : present.getGood()) {
                if (goods.length() > 0) goods.append("、");
                goods.append(commodity.getGoodname());
            }
            mTvGiftGood.setText(goods.toString());
            mCbGift.setChecked(mCheckedSet.contains(position));
            mCbGift.setOnClickListener(v -> {
                boolean isCheck = mCbGift.isChecked();
                if (isCheck) {
                    mCheckedSet.add(position);
                } else {
                    mCheckedSet.remove(position);
                }
                ArrayList<BuildOrder.PackageType.PackageModel.Present> list = new ArrayList<>();
                list.add(present);
                if (mCallBack != null) mCallBack.call(list, isCheck);
            });
        }
    }
}
