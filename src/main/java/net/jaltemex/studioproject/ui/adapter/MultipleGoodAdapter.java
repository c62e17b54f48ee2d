package net.jaltemex.studioproject.ui.adapter;

import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

import net.jaltemex.studioproject.R;
import net.jaltemex.studioproject.model.entity.BuildOrder;

/**
 * Goods whose replacement the user may choose, one row each. Used twice on the order forms: for
 * the chosen package's goods (updateList(list)), and for the goods of the ticked gifts
 * (updateList(gifts, isCheck), updatePresent, addItem), which are also kept per gift id in
 * getGiftGoodMap. Each row shows the replacement at the good's getCommodityReplacePosition in its
 * goodreplaces, where index 0 is the good itself; "更换" lets the user pick another, which is
 * stored back in the good.
 */
public class MultipleGoodAdapter extends android.widget.BaseAdapter {
    private ArrayList<BuildOrder.PackageType.PackageModel.Commodity> mGoodList;
    /**
     * Gift id to that gift's goods, in the order the gifts were ticked.
     */
    private HashMap<String, ArrayList<BuildOrder.PackageType.PackageModel.Commodity>> mGiftGoodMap = new LinkedHashMap<>();

    public MultipleGoodAdapter(ArrayList<BuildOrder.PackageType.PackageModel.Commodity> goodList) {
        mGoodList = goodList == null ? new ArrayList<>() : goodList;
    }

    /**
     * Shows the given goods and drops every gift added before; null empties the list.
     */
    public void updateList(ArrayList<BuildOrder.PackageType.PackageModel.Commodity> goodList) {
        mGiftGoodMap.clear();
        mGoodList = goodList == null ? new ArrayList<>() : goodList;
        notifyDataSetChanged();
    }

    /**
     * Adds (isCheck true) or removes the goods of each gift in the list, which holds
     * PackageModel.Present items as GiftAdapter.CallBack passes them. Adding a gift that is
     * already there changes nothing. The rows then show the goods of all added gifts.
     */
    public void updateList(ArrayList giftList, boolean isCheck) {
        if (giftList != null) {
            for (Object gift : giftList) {
                BuildOrder.PackageType.PackageModel.Present present = (BuildOrder.PackageType.PackageModel.Present) gift;
                if (isCheck) {
                    if (!mGiftGoodMap.containsKey(present.getId())) {
                        mGiftGoodMap.put(present.getId(), present.getGood());
                    }
                } else {
                    mGiftGoodMap.remove(present.getId());
                }
            }
        }
        mGoodList = new ArrayList<>();
        for (ArrayList<BuildOrder.PackageType.PackageModel.Commodity> goods : mGiftGoodMap.values()) {
            mGoodList.addAll(goods);
        }
        notifyDataSetChanged();
    }

    /**
     * Adds one gift's goods, as for a gift the order already has.
     */
    public void updatePresent(BuildOrder.PackageType.PackageModel.Present present) {
        ArrayList<BuildOrder.PackageType.PackageModel.Present> giftList = new ArrayList<>();
        giftList.add(present);
        updateList(giftList, true);
    }

    /**
     * The same as updateList(giftList, isCheck), in the shape of GiftAdapter.CallBack.
     */
    public void addItem(ArrayList giftList, boolean isCheck) {
        updateList(giftList, isCheck);
    }

    /**
     * The same as updatePresent, in the shape of an Action1 on gifts.
     */
    public void addItem(BuildOrder.PackageType.PackageModel.Present present) {
        updatePresent(present);
    }

    /**
     * The goods shown, each carrying its chosen replacement position.
     */
    public ArrayList<BuildOrder.PackageType.PackageModel.Commodity> getGoodList() {
        return mGoodList;
    }

    public HashMap<String, ArrayList<BuildOrder.PackageType.PackageModel.Commodity>> getGiftGoodMap() {
        return mGiftGoodMap;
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
        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.item_multiple_good, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.bindPosition(position);
        return convertView;
    }

    /**
     * The replacement the good currently uses. A position outside goodreplaces, e.g. before the
     * screen put the good at index 0, gives the good itself.
     */
    private BuildOrder.PackageType.PackageModel.CommodityReplace chosenReplace(BuildOrder.PackageType.PackageModel.Commodity commodity) {
        ArrayList<BuildOrder.PackageType.PackageModel.CommodityReplace> replaces = commodity.getGoodreplaces();
        int index = commodity.getCommodityReplacePosition();
        return index >= 0 && index < replaces.size() ? replaces.get(index) : commodity;
    }

    public class ViewHolder {
        @Bind(R.id.tv_good_name)
        TextView mTvGoodName;
        @Bind(R.id.tv_good_size)
        TextView mTvGoodSize;
        @Bind(R.id.tv_replace)
        TextView mTvReplace;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        /**
         * "更换" shows only when the good has something to be replaced by. Picking an entry in the
         * dialog stores its index in the good and redraws the list.
         */
        public void bindPosition(int position) {
            BuildOrder.PackageType.PackageModel.Commodity commodity = mGoodList.get(position);
            BuildOrder.PackageType.PackageModel.CommodityReplace replace = chosenReplace(commodity);
            mTvGoodName.setText(replace.getGoodname());
            mTvGoodSize.setText(replace.getGoodsizename());
            ArrayList<BuildOrder.PackageType.PackageModel.CommodityReplace> replaces = commodity.getGoodreplaces();
            mTvReplace.setVisibility(replaces.size() > 1 ? View.VISIBLE : View.GONE);
            mTvReplace.setOnClickListener(v -> {
                String[] names = new String[replaces.size()];
                for (int i = 0; i < names.length; i++) {
                    BuildOrder.PackageType.PackageModel.CommodityReplace item = replaces.get(i);
                    names[i] = item.getGoodsizename() == null || item.getGoodsizename().isEmpty()
                            ? item.getGoodname() : item.getGoodname() + "  " + item.getGoodsizename();
                }
                new AlertDialog.Builder(v.getContext())
                        .setTitle("选择替换商品")
                        .setSingleChoiceItems(names, replaces.indexOf(replace), (dialog, which) -> {
                            dialog.dismiss();
                            commodity.setCommodityReplacePosition(which);
                            notifyDataSetChanged();
                        })
                        .setNegativeButton("取消", null)
                        .show();
            });
        }
    }
}
