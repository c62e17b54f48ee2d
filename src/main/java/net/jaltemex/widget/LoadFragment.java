package net.jaltemex.widget;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Placeholder shown in a fragment container while its list is loading, empty or failed: a
 * spinner for "LOAD", the failure picture for "ERROR", and the message in every case.
 */
public class LoadFragment extends Fragment {
    private static final String TYPE = "TYPE";
    private static final String MESSAGE = "MESSAGE";

    /**
     * type is "LOAD", "EMPTY" or "ERROR"; message is shown below, e.g. "加载中..." or "没有订单".
     */
    public static LoadFragment newInstance(String type, String message) {
        LoadFragment fragment = new LoadFragment();
        Bundle bundle = new Bundle();
        bundle.putString(TYPE, type);
        bundle.putString(MESSAGE, message);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_load, container, false);
        String type = getArguments().getString(TYPE);
        root.findViewById(R.id.load_progress).setVisibility("LOAD".equals(type) ? View.VISIBLE : View.GONE);
        root.findViewById(R.id.load_image).setVisibility("ERROR".equals(type) ? View.VISIBLE : View.GONE);
        ((TextView) root.findViewById(R.id.load_message)).setText(getArguments().getString(MESSAGE));
        return root;
    }
}
