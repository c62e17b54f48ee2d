/*
 * Declares the shared UI operations a screen can ask of its host: progress dialogs, toasts,
 * callback-driven dialogs and pickers, loading/empty/error state switching, RecyclerView setup,
 * fragment switching and keyboard hiding. Nothing here is implemented, so all behaviour and null
 * handling belong to the implementing class.
 */
package net.jaltemex.studioproject.ui.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.Date;

import net.jaltemex.studioproject.ui.adapter.StateRecyclerViewAdapter;
import net.jaltemex.widget.AlertDialogFragment;
import net.jaltemex.widget.ItemDialogFragment;
import net.jaltemex.widget.ModifyFragment;
import net.jaltemex.widget.PickerFragment;
import net.jaltemex.widget.TimeFragment;

/**
 * 通用ui接口
 */

public interface GeneralInterface {

    void showLoadingProgressDialog();

    void dismissProgressDialog();

    /**
     * This overload and the next differ only in taking the message as text or as an int id. The
     * showToast pair follows the same split.
     */
    void showProgressDialog(String message);

    void showProgressDialog(int messageId);

    void showToast(String message);

    void showToast(int messageId);

    void showHierarchyLoadDialog(int index, String text, String explain);

    /**
     * messages is varargs, so callers may pass any number of strings, including none.
     */
    void showAlertDialog(boolean reset, AlertDialogFragment.AlertDialogFragmentCallBack callBack, String... messages);

    void showModifyDialog(String title, String hint, int type, ModifyFragment.ModifyFragmentCallBack callBack);

    void showItemDialog(String title, String[] items, ItemDialogFragment.ItemDialogFragmentCallBack callBack);

    void showPickerTime(TimeFragment.TimeFragmentCallBack callBack);

    void showPickerDate(Date date, PickerFragment.PickerFragmentCallBack callBack);

    void showContent();

    void showLoad();

    void showEmptyLoading(SwipeRefreshLayout swipeRefresh);

    void showEmptyEmpty(String message);

    void showEmptyError(String message);

    void showError();

    void showItemView();

    void initRecyclerView(RecyclerView recyclerView);

    void initRefreshRecyclerView(SwipeRefreshLayout swipeRefresh, RecyclerView recyclerView);

    void onToolbarTwoClick(RecyclerView recyclerView);

    /**
     * Unlike the other init methods, which return nothing, this one hands back a
     * StateRecyclerViewAdapter built from the given adapter and RecyclerView.
     */
    StateRecyclerViewAdapter initStatesRecyclerViewAdapter(RecyclerView.Adapter adapter, RecyclerView recyclerView);

    String getHostUrl();

    void recyclerFragment(String tag);

    void showHierarchyFragment(Fragment newFragment, int index);

    void hideKeyboard(View view);


}
