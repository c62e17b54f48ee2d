package net.jaltemex.studioproject.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.HashSet;

import net.jaltemex.studioproject.R;
import net.jaltemex.studioproject.model.entity.BuildOrder;

/**
 * The outdoor shooting sites of the order form, one tickable row each. The ticked rows are kept
 * as positions into getShootingPlaceList; the screens send the ids at those positions as the
 * order's photosites.
 */
public class OutPlaceAdapter extends android.widget.BaseAdapter {
    private ArrayList<BuildOrder.ViewSpot> mShootingPlaceList;
    private HashSet<Integer> mPositionSet = new HashSet<>();

    public OutPlaceAdapter(ArrayList<BuildOrder.ViewSpot> placeList) {
        setList(placeList);
    }

    /**
     * Shows a new site list and redraws. The ticks start again from the sites the server marks
     * "selected"; a null list shows no rows.
     */
    public void updateList(ArrayList<BuildOrder.ViewSpot> placeList) {
        setList(placeList);
        notifyDataSetChanged();
    }

    private void setList(ArrayList<BuildOrder.ViewSpot> placeList) {
        mShootingPlaceList = placeList == null ? new ArrayList<>() : placeList;
        mPositionSet.clear();
        for (int i = 0; i < mShootingPlaceList.size(); i++) {
            if ("selected".equals(mShootingPlaceList.get(i).getSelect())) {
                mPositionSet.add(i);
            }
        }
    }

    public ArrayList<BuildOrder.ViewSpot> getShootingPlaceList() {
        return mShootingPlaceList;
    }

    /**
     * The positions of the ticked rows. The set is live, so it always matches the screen.
     */
    public HashSet<Integer> getPositionSet() {
        return mPositionSet;
    }

    @Override
    public int getCount() {
        return mShootingPlaceList.size();
    }

    @Override
    public Object getItem(int position) {
        return mShootingPlaceList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.item_out_place, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.bindPosition(position);
        return convertView;
    }

    public class ViewHolder {
        @Bind(R.id.cb_place)
        CheckBox mCbPlace;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        /**
         * The click listener is set again on every bind, so a recycled row ticks its current
         * position.
         */
        public void bindPosition(int position) {
            mCbPlace.setText(mShootingPlaceList.get(position).getName());
            mCbPlace.setChecked(mPositionSet.contains(position));
            mCbPlace.setOnClickListener(v -> {
                if (mCbPlace.isChecked()) {
                    mPositionSet.add(position);
                } else {
                    mPositionSet.remove(position);
                }
            });
        }
    }
}
