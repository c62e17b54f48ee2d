/*
 * Shows a paged list of messages with pull-to-refresh at the top and drag-to-load at the bottom.
 * onViewCreated builds the adapter, starts the first load with type "null", and registers
 * listeners that write into one shared params map: "up" with the first item's id on refresh,
 * "down" with the last item's id on drag. obtainMessageList hands that map to the presenter, and
 * both callbacks switch on the type string passed back to pick the UI update. The adapter shows a
 * date header only where a row's day differs from the row above, and picks a circle colour from
 * the message type.
 */
package net.jaltemex.studioproject.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.youga.recyclerview.DragRecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import javax.inject.Inject;

import net.jaltemex.studioproject.R;
import net.jaltemex.studioproject.common.BaseScrap;
import net.jaltemex.studioproject.model.entity.Messages;
import net.jaltemex.studioproject.presenter.MessagePresenter;
import net.jaltemex.studioproject.ui.activity.MessageInfoActivity;
import net.jaltemex.studioproject.ui.adapter.BaseAdapter;

/**
 * The presenter is injected in onCreate; views are bound in onCreateView and released in
 * onDestroyView.
 */
public class MessageFragment extends BaseScrap {


    @Bind(R.id.dragRecyclerView)
    DragRecyclerView dragRecyclerView;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @Inject
    MessagePresenter presenter;

    /**
     * True until the first successful "up" result, which only clears it; a later empty "up" result
     * shows the "already latest" toast.
     */
    boolean mFirst = true;
    private MessageListAdapter mAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must happen here so the presenter is set before onViewCreated starts the first
        // request.
        getActivityComponent().inject(this);
        mAdapter = new MessageListAdapter(null, mActivity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_message, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A fresh, empty adapter is created each time the view is built, so the list reloads from
        // nothing after the view is recreated.
        mAdapter = new MessageListAdapter(null,mActivity);
        dragRecyclerView.setAdapter(mAdapter, true);
        dragRecyclerView.showLoadingView();

        // This one map is captured by the refresh and drag listeners and mutated by them. Example:
        // after a drag it holds type "down" and the last id, and a later refresh on an empty
        // adapter sends that map unchanged.
        final HashMap<String, String> params = new HashMap<>();
        params.put("type", "null");
        obtainMessageList(params);
        swipeRefreshLayout.setOnRefreshListener(()-> {
            // Disabling the layout blocks a second pull until a callback re-enables it.
            swipeRefreshLayout.setEnabled(false);
            swipeRefreshLayout.setRefreshing(true);
            if (mAdapter.getItemCount() == 0){
                obtainMessageList(params);
            }else {
                // The top item is the newest, so its id is the anchor for fetching newer messages.
                Messages.Message message = (Messages.Message) mAdapter.getFirstItem();
                String id = String.valueOf(message.getId());
                params.put("type", "up");
                params.put("id", id);
                obtainMessageList(params);
            }
        });
        dragRecyclerView.setOnDragListener(() -> {
            // The bottom item's id is the anchor for fetching the next older page.
            Messages.Message message = (Messages.Message) mAdapter.getLastItem();
            String id = String.valueOf(message.getId());
            params.put("type", "down");
            params.put("id", id);
            obtainMessageList(params);
        });
        dragRecyclerView.setOnItemClickListener((itemView, position) -> {
            Messages.Message message = (Messages.Message) mAdapter.getItem(position);
            Intent intent = new Intent(mActivity, MessageInfoActivity.class);
            // The id is passed as a string extra, not a number.
            intent.putExtra("MESSAGE_ID", String.valueOf(message.getId()));
            startActivity(intent);
        });
    }

    private void obtainMessageList(final HashMap<String, String> params) {
        presenter.messageList(params, (o, type) -> {
            // Unchecked cast: the success payload is treated as a list of messages.
            ArrayList<Messages.Message> messages = (ArrayList< Messages.Message>)o;
            switch (type) {
                case "null":
                    swipeRefreshLayout.setEnabled(true);
                    swipeRefreshLayout.setRefreshing(false);
                    mAdapter.refresh(messages);
                    // onDragState gets the page size here; the failure path passes -1 instead.
                    dragRecyclerView.onDragState(messages.size());
                    if (messages.size() == 0) {
                        // Zero results replaces the list with an empty view carrying placeholder
                        // text.
                        dragRecyclerView.showEmptyView("你还没有消息");
                    } else {
                        dragRecyclerView.showItemView();
                    }
                    break;

                case "up":
                    swipeRefreshLayout.setEnabled(true);
                    swipeRefreshLayout.setRefreshing(false);
                    // requestNew merges the newer messages, and the full notify redraws every row,
                    // including the date headers.
                    mAdapter.requestNew(messages);
                    mAdapter.notifyDataSetChanged();
                    if (messages.size() == 0 && !mFirst) {
                        mFirst = false;
                        showToast("已经是最新的了");
                    }
                    if (mFirst) {
                        mFirst = false;
                    }
                    break;
                case "down":
                    mAdapter.loadMore(messages);
                    dragRecyclerView.onDragState(messages.size());
                    break;
                default:
                    break;
            }
        }, (o, type) -> {
            String s = (String)o;
            switch (type) {
                // There is no break, so "null" falls through into "up" and re-enables the refresh
                // layout. The error view appears only when nothing is loaded yet.
                case "null":
                    if (mAdapter.getItemCount() == 0) {
                        dragRecyclerView.showErrorView(s);
                    }
                case "up":
                    swipeRefreshLayout.setEnabled(true);
                    swipeRefreshLayout.setRefreshing(false);
                    break;
                case "down":
                    dragRecyclerView.onDragState(-1);
                    break;
            }
            // The error text is toasted for every type, including unmatched ones.
            showToast(s);
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound view fields so they don't outlive the view.
        ButterKnife.unbind(this);
    }


    public class MessageListAdapter extends BaseAdapter<Messages.Message> {

        /**
         * Indexed by message type divided by three; see bindPosition.
         */
        private final int[] mColors = {
                R.color.custom_color1, R.color.custom_color2, R.color.custom_color3,
                R.color.custom_color4, R.color.custom_color5, R.color.custom_color6
        };

        public MessageListAdapter(ArrayList<Messages.Message> mData, Context context) {
            super(mData, context);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = View.inflate(parent.getContext(), R.layout.item_lv_message, null);
            return new ItemViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ItemViewHolder itemHolder = (ItemViewHolder) holder;
            itemHolder.bindPosition(position);
        }

        public class ItemViewHolder extends RecyclerView.ViewHolder {

            @Bind(R.id.cir_person_photo)
            CircleImageView cirPersonPhoto;
            @Bind(R.id.tv_creator_first_name)
            TextView tvCreatorFirstName;
            @Bind(R.id.tv_title)
            TextView tvTitle;
            @Bind(R.id.tv_content)
            TextView tvContent;
            @Bind(R.id.tv_date)
            TextView tvDate;
            @Bind(R.id.top_line)
            View topLine;


            public ItemViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }

            public void bindPosition(int position) {
                Messages.Message message = mDataList.get(position);
                // The first row always shows its date and hides the connecting line.
                if (position == 0) {
                    tvDate.setVisibility(View.VISIBLE);
                    topLine.setVisibility(View.INVISIBLE);
                } else if (position > 0) {
                    // Compares the first ten characters of createtime with the previous row's.
                    // When they are equal, the date is hidden and the line is shown, so same-day
                    // rows form one group. A createtime shorter than ten characters throws.
                    if (!mDataList.get(position - 1).
                            getCreatetime().
                            substring(0, 10).
                            equals(message.getCreatetime().
                                    substring(0, 10))) {
                        tvDate.setVisibility(View.VISIBLE);
                        topLine.setVisibility(View.INVISIBLE);
                    } else {
                        tvDate.setVisibility(View.GONE);
                        topLine.setVisibility(View.VISIBLE);
                    }
                }
                tvDate.setText(message.getCreatetime().substring(0, 10));
                String senderName = message.getSendername().trim();
                tvTitle.setText(message.getTitle());
                // Strips tags, then all whitespace, then "&nbsp;". Example: "<p>Hi
                // there</p>&nbsp;" becomes "Hithere".
                String content = message.getContent().replaceAll("</?[^<]+>", "").replaceAll("\\s*|\t|\r|\n", "").replaceAll("&nbsp;", "");
                tvContent.setText(content);
                // An empty or blank sender name clears the letter.
                if (senderName.length() >= 1) {
                    // Only the first character is used. It is uppercased only if it is an ASCII
                    // letter, so "bob" shows "B" while other scripts pass through unchanged.
                    String letter = senderName.substring(0, 1);
                    if (letter.matches("^[A-Za-z]+$")) {
                        letter = letter.toUpperCase(Locale.CHINA);
                    }
                    tvCreatorFirstName.setText(letter);
                } else {
                    tvCreatorFirstName.setText("");
                }
                // Integer division groups types in threes: type 7 gives 2, so custom_color3. Type
                // 18 or more gives above 5, which falls back to index 0.
                int bg = message.getMessagetype() / 3;
                if (bg > 5)
                    bg = 0;
                cirPersonPhoto.setImageResource(mColors[bg]);
            }
        }
    }
}
