// Stand-in for baoyz's SwipeMenuListView: a ListView whose row shows its menu buttons at its right
// end after a long press or a swipe to the left (a swipe to the right closes it); a button tap
// reaches the OnMenuItemClickListener.
package com.baoyz.swipemenulistview;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.WrapperListAdapter;

import java.util.List;

/**
 * Opening or closing a row's menu happens all at once when the adapter redraws, and the row's own
 * view shrinks to make room for the buttons. The library instead slides the row sideways,
 * following the finger as it moves. Here a swipe is judged only when the finger lifts: the drag
 * must run more than three touch slops and be over twice as wide as it is tall, and a leftward
 * drag opens that row's menu.
 */
public class SwipeMenuListView extends ListView {

    public interface OnMenuItemClickListener {
        /** Return true to keep the menu open after the tap. */
        boolean onMenuItemClick(int position, SwipeMenu menu, int index);
    }

    private SwipeMenuCreator mMenuCreator;
    private OnMenuItemClickListener mMenuItemClickListener;
    private MenuAdapter mMenuAdapter;
    private int mOpenPosition = INVALID_POSITION;
    private float mDownX, mDownY;
    private int mDownPosition = INVALID_POSITION;

    public SwipeMenuListView(Context context) {
        super(context);
        init();
    }

    public SwipeMenuListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SwipeMenuListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                if (mMenuCreator == null) return false;
                if (position == mOpenPosition) closeMenu();
                else openMenu(position);
                return true;
            }
        });
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        if (mMenuAdapter != null) mMenuAdapter.release();
        mOpenPosition = INVALID_POSITION;
        mMenuAdapter = adapter == null ? null : new MenuAdapter(adapter);
        super.setAdapter(mMenuAdapter);
    }

    /** null: rows have no menu. */
    public void setMenuCreator(SwipeMenuCreator creator) {
        mMenuCreator = creator;
        if (creator == null) closeMenu();
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        mMenuItemClickListener = listener;
    }

    private void openMenu(int position) {
        if (mMenuCreator == null || mMenuAdapter == null || position < 0 || position >= mMenuAdapter.getCount()) return;
        mOpenPosition = position;
        mMenuAdapter.notifyDataSetChanged();
    }

    private void closeMenu() {
        if (mOpenPosition == INVALID_POSITION) return;
        mOpenPosition = INVALID_POSITION;
        if (mMenuAdapter != null) mMenuAdapter.notifyDataSetChanged();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mDownPosition = pointToPosition((int) mDownX, (int) mDownY);
                break;
            case MotionEvent.ACTION_UP:
                float dx = ev.getX() - mDownX;
                float dy = ev.getY() - mDownY;
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop() * 3;
                if (mDownPosition != INVALID_POSITION && Math.abs(dx) > slop && Math.abs(dx) > 2 * Math.abs(dy)) {
                    if (dx < 0) openMenu(mDownPosition);
                    else closeMenu();
                    // The swipe is not a tap: the list sees it as cancelled.
                    MotionEvent cancel = MotionEvent.obtain(ev);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.onTouchEvent(cancel);
                    cancel.recycle();
                    return true;
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    /** One row: the app's view, then the menu buttons when this row's menu is open. */
    private static final class Row extends LinearLayout {
        View content;
        final LinearLayout menuBox;

        Row(Context context) {
            super(context);
            setOrientation(HORIZONTAL);
            setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            menuBox = new LinearLayout(context);
            menuBox.setOrientation(HORIZONTAL);
            menuBox.setVisibility(GONE);
            addView(menuBox, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }

        void setContent(View view) {
            if (view == content) return;
            if (content != null) removeView(content);
            if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
            ViewGroup.LayoutParams own = view.getLayoutParams();
            int height = own == null ? ViewGroup.LayoutParams.WRAP_CONTENT : own.height;
            addView(view, 0, new LayoutParams(0, height, 1f));
            content = view;
        }
    }

    private final class MenuAdapter extends BaseAdapter implements WrapperListAdapter {
        private final ListAdapter mInner;
        private final DataSetObserver mObserver = new DataSetObserver() {
            @Override
            public void onChanged() {
                mOpenPosition = INVALID_POSITION;
                notifyDataSetChanged();
            }

            @Override
            public void onInvalidated() {
                mOpenPosition = INVALID_POSITION;
                notifyDataSetInvalidated();
            }
        };

        MenuAdapter(ListAdapter inner) {
            mInner = inner;
            inner.registerDataSetObserver(mObserver);
        }

        void release() {
            mInner.unregisterDataSetObserver(mObserver);
        }

        @Override
        public ListAdapter getWrappedAdapter() {
            return mInner;
        }

        @Override
        public int getCount() {
            return mInner.getCount();
        }

        @Override
        public Object getItem(int position) {
            return mInner.getItem(position);
        }

        @Override
        public long getItemId(int position) {
            return mInner.getItemId(position);
        }

        @Override
        public boolean hasStableIds() {
            return mInner.hasStableIds();
        }

        @Override
        public int getViewTypeCount() {
            return mInner.getViewTypeCount();
        }

        @Override
        public int getItemViewType(int position) {
            return mInner.getItemViewType(position);
        }

        @Override
        public boolean areAllItemsEnabled() {
            return mInner.areAllItemsEnabled();
        }

        @Override
        public boolean isEnabled(int position) {
            return mInner.isEnabled(position);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Row row = convertView instanceof Row ? (Row) convertView : new Row(getContext());
            row.setContent(mInner.getView(position, row.content, parent));
            row.menuBox.removeAllViews();
            if (position == mOpenPosition && mMenuCreator != null) {
                fillMenu(row.menuBox, position);
                row.menuBox.setVisibility(VISIBLE);
            } else {
                row.menuBox.setVisibility(GONE);
            }
            return row;
        }

        private void fillMenu(LinearLayout box, final int position) {
            final SwipeMenu menu = new SwipeMenu();
            // The creator runs again on a fresh SwipeMenu every time the open row is bound. The
            // library builds a row's menu once, when it first creates that row's view.
            mMenuCreator.create(menu);
            List<SwipeMenuItem> items = menu.items();
            for (int i = 0; i < items.size(); i++) {
                final int index = i;
                SwipeMenuItem item = items.get(i);
                TextView button = item.createButton();
                button.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        boolean keepOpen = mMenuItemClickListener != null
                                && mMenuItemClickListener.onMenuItemClick(position, menu, index);
                        if (!keepOpen) closeMenu();
                    }
                });
                int width = item.getWidth() > 0 ? item.getWidth() : ViewGroup.LayoutParams.WRAP_CONTENT;
                box.addView(button, new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        }
    }
}
