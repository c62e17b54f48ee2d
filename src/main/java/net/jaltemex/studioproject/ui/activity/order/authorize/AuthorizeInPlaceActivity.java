/*
 * Lets the user see and edit the entry counts of an order and send them back. initView injects the
 * presenter, reads the order detail from the ORDER extra, wires the submit button and asks for the
 * current values. The reply becomes mInPlace and is shown through CustomAdapter, which shows one
 * group row per type with a nested ChildAdapter of input rows. On submit, getData walks that
 * nested layout and gathers each non-empty input under its hidden id into JSON, which
 * modifyInPlace then sends. On success the activity sets RESULT_OK and finishes; on failure it
 * shows the message as a toast.
 */
package net.jaltemex.studioproject.ui.activity.order.authorize;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding.view.RxView;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import net.jaltemex.studioproject.R;
import net.jaltemex.studioproject.common.BaseGraph;
import net.jaltemex.studioproject.model.entity.Entity;
import net.jaltemex.studioproject.model.entity.InPlace;
import net.jaltemex.studioproject.model.entity.OrderAuthorizeDetail;
import net.jaltemex.studioproject.presenter.OrderPresenter;
import net.jaltemex.studioproject.widget.CustomLinearLayout;

import org.json.JSONObject;

/**
 * 进场信息
 */
public class AuthorizeInPlaceActivity extends BaseGraph {

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.cll_dress)
    CustomLinearLayout cllDress;
    @Bind(R.id.btn_submit)
    FrameLayout btnSubmit;

    @Inject
    OrderPresenter presenter;

    private OrderAuthorizeDetail mInformation;
    private InPlace mInPlace;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_authorize_in_place);
        ButterKnife.bind(this);
        initToolBar(toolbar, getString(R.string.in_place));

        initView();
    }

    protected void initView() {
        // Injection must come before inPlacePrefix below, which uses presenter.
        getActivityComponent().inject(this);
        mInformation = (OrderAuthorizeDetail) getIntent().getSerializableExtra("ORDER");
        // Each click reads the inputs as they are at that moment, so the user's edits are
        // included.
        RxView.clicks(btnSubmit).subscribe(x -> {
            modifyInPlace(getData(cllDress));
        });
        inPlacePrefix();

    }

    /**
     * 获取进场信息
     */
    private void inPlacePrefix() {
        HashMap<String, String> params = new HashMap<>();
        // This needs the ORDER extra, because a null detail would throw here.
        params.put("orderid", mInformation.getOrder().getOrderid());
        // The success callback gets an Entity that is cast to InPlace, and the error callback gets
        // a message String.
        presenter.inPlacePrefix(params, entity -> {
            mInPlace = (InPlace) entity;
            disPlayOrder();
        }, obj -> showToast((String) obj));
    }

    private void disPlayOrder() {
        // A null type list is turned into an empty one by CustomAdapter, so no rows are shown.
        CustomAdapter mAdapter = new CustomAdapter(mContext, mInPlace.getPhotositeintypes());
        cllDress.setCustomAdapter(mAdapter);
    }


    /**
     * 更改进场信息
     */
    private void modifyInPlace(String JSON) {
        HashMap<String, String> params = new HashMap<>();
        params.put("orderid", mInformation.getOrder().getOrderid());
        // child is the JSON text from getData, for example {"12":"3"} when the row with id 12
        // holds 3.
        params.put("child", JSON);
        presenter.modifyInPlace(params, entity -> {
            setResult(RESULT_OK);
            // finish runs only on success, so a failed save keeps the form open for another try.
            finish();
        }, obj -> showToast((String) obj));
    }

    /**
     * 获得全部信息
     */
    private String getData(CustomLinearLayout linearLayout) {
        JSONObject jsonObject = new JSONObject();
        try {
            // This relies on the layout CustomAdapter builds: each child is a group row holding a
            // cll_child layout, whose children are ChildAdapter input rows.
            int childCount = linearLayout.getChildCount();
            for (int i = 0; i < childCount; i++) {
                CustomLinearLayout cllChild = ((CustomLinearLayout) linearLayout.getChildAt(i).findViewById(R.id.cll_child));
                int grandsonCount = cllChild.getChildCount();
                for (int j = 0; j < grandsonCount; j++) {
                    View grandsonView = cllChild.getChildAt(j);
                    EditText etInputValue = (EditText) grandsonView.findViewById(R.id.et_input_value);
                    TextView tvId = (TextView) grandsonView.findViewById(R.id.tv_id);
                    String id = tvId.getText().toString();
                    String value = etInputValue.getText().toString();
                    // Empty inputs are left out, so a field cleared by the user is not sent at
                    // all.
                    if (!TextUtils.isEmpty(value)) {
                        // put replaces an existing key, so if two rows share an id, the later
                        // row's value is kept.
                        jsonObject.put(id, value);
                    }
                    Log.i(TAG, "id:" + id + "-->value:" + value);
                }
            }
        } catch (Exception e) {
            // Any failure, such as a JSONException or a missing view, is printed, and the JSON
            // built so far is still returned.
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    /**
     * Supplies one group row per InPlaceType, showing its name and a nested list of its input
     * rows.
     */
    public class CustomAdapter extends BaseAdapter {
        private Context mContext;
        private ArrayList<InPlace.InPlaceType> placeTypeList;
        private LayoutInflater mInflater;

        public CustomAdapter(Context c, ArrayList<InPlace.InPlaceType> dressArrayList) {
            mContext = c;
            mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // A null list becomes empty so that getCount returns 0 instead of throwing.
            if (dressArrayList == null) {
                placeTypeList = new ArrayList<>();
            } else {
                placeTypeList = dressArrayList;
            }
        }

        public int getCount() {
            return placeTypeList.size();
        }

        public Object getItem(int arg0) {
            return arg0;
        }

        public long getItemId(int position) {
            return position;
        }

        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // A recycled row brings its holder in its tag. Otherwise item_input_checkbox is
            // inflated and tagged with a new holder.
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.item_input_checkbox, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            InPlace.InPlaceType placeType = placeTypeList.get(position);
            holder.tvParentName.setText(placeType.getName());
            // A new ChildAdapter is set on every call, so a reused row always shows the children
            // of its current position.
            ChildAdapter childAdapter = new ChildAdapter(mContext, placeType.getChild());
            holder.cllChild.setCustomAdapter(childAdapter);

            return convertView;
        }


        /**
         * Holds the group title and the nested layout that getData later finds through
         * R.id.cll_child.
         */
        public class ViewHolder {
            TextView tvParentName;
            CustomLinearLayout cllChild;

            ViewHolder(View view) {
                tvParentName = (TextView) view.findViewById(R.id.tv_parent_name);
                cllChild = (CustomLinearLayout) view.findViewById(R.id.cll_child);
            }
        }


        /**
         * Supplies one input row per Child. The row's hidden tvId carries the id that getData uses
         * as the JSON key.
         */
        public class ChildAdapter extends BaseAdapter {
            private final Context mContext;
            private ArrayList<InPlace.InPlaceType.Child> childList;
            private LayoutInflater mInflater;

            public ChildAdapter(Context c, ArrayList<InPlace.InPlaceType.Child> childList) {
                mContext = c;
                mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                // A null child list becomes empty, so the group shows no input rows.
                if (childList == null) {
                    this.childList = new ArrayList<>();
                } else {
                    this.childList = childList;
                }
            }


            @Override
            public int getCount() {
                return childList.size();
            }

            @Override
            public Object getItem(int position) {
                return null;
            }

            @Override
            public long getItemId(int position) {
                return 0;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                ViewHolder holder;
                if (convertView == null) {
                    convertView = mInflater.inflate(R.layout.item_input, null);
                    holder = new ViewHolder(convertView);
                    convertView.setTag(holder);
                } else {
                    holder = (ViewHolder) convertView.getTag();
                }
                InPlace.InPlaceType.Child child = childList.get(position);

                // The id is stored in the row itself so getData can read it back without the
                // adapter.
                holder.tvId.setText(child.getId());
                holder.tvInputName.setText(child.getName());
                // This fills in the current number, so a field left untouched is still sent with
                // its existing value.
                holder.etInputValue.setText(child.getNumber());
                // The same unit label is set on every row.
                holder.unit.setText("个");

                return convertView;
            }

            /**
             * ButterKnife fills these fields in the constructor, so each listed id must exist in
             * item_input.
             */
            public class ViewHolder {
                @Bind(R.id.tv_input_name)
                TextView tvInputName;
                @Bind(R.id.et_input_value)
                EditText etInputValue;
                @Bind(R.id.unit)
                TextView unit;
                @Bind(R.id.tv_id)
                TextView tvId;
                @Bind(R.id.input_line)
                View inputLine;

                ViewHolder(View view) {
                    ButterKnife.bind(this, view);
                }
            }
        }
    }
}
