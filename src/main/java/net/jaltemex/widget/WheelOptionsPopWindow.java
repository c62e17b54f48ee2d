package net.jaltemex.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.PopupWindow;

import java.util.List;

/**
 * Bottom popup with two or three linked wheels: the second wheel lists the children of the
 * first wheel's item, the third those of the second's. Items show by their toString. 确定 reports
 * the indexes and closes; an index is -1 when its wheel has nothing to choose.
 *
 * @param <T> first-level item
 * @param <V> second-level item
 */
public class WheelOptionsPopWindow<T, V> extends PopupWindow {
    private NumberPicker mOptions1;
    private NumberPicker mOptions2;
    private NumberPicker mOptions3;
    private List<?> mOptions1Items;
    private List<? extends List<?>> mOptions2Items;
    private List<? extends List<? extends List<?>>> mOptions3Items;
    private OnOptionsSelectListener mListener;
    private OnOptionsSelectListener2 mListener2;

    public WheelOptionsPopWindow(Context context) {
        super(context);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(R.color.white)));
        View root = LayoutInflater.from(context).inflate(R.layout.popup_wheel_options, null);
        setContentView(root);
        mOptions1 = (NumberPicker) root.findViewById(R.id.wheel_options1);
        mOptions2 = (NumberPicker) root.findViewById(R.id.wheel_options2);
        mOptions3 = (NumberPicker) root.findViewById(R.id.wheel_options3);
        mOptions1.setOnValueChangedListener((picker, oldVal, newVal) -> showSecond());
        mOptions2.setOnValueChangedListener((picker, oldVal, newVal) -> showThird());
        root.findViewById(R.id.wheel_cancel).setOnClickListener(v -> dismiss());
        root.findViewById(R.id.wheel_confirm).setOnClickListener(v -> {
            int option1 = index(mOptions1, mOptions1Items);
            int option2 = index(mOptions2, children(mOptions2Items, option1));
            if (mOptions3Items != null) {
                int option3 = index(mOptions3, children(children(mOptions3Items, option1), option2));
                if (mListener2 != null) {
                    mListener2.onOptionsSelect(option1, option2, option3);
                }
            } else if (mListener != null) {
                mListener.onOptionsSelect(option1, option2);
            }
            dismiss();
        });
    }

    /**
     * Listener for the two-wheel form.
     */
    public void setOnOptionsSelectListener(OnOptionsSelectListener listener) {
        mListener = listener;
    }

    /**
     * Listener for the three-wheel form.
     */
    public void setOnOptionsSelectListener(OnOptionsSelectListener2 listener) {
        mListener2 = listener;
    }

    /**
     * Two wheels: options2Items.get(i) holds the children of options1Items.get(i).
     */
    public void showPopupWindow(View parent, List<T> options1Items, List<? extends List<V>> options2Items) {
        show(parent, options1Items, options2Items, null);
    }

    /**
     * Three wheels: options3Items.get(i).get(j) holds the children of options2Items.get(i).get(j).
     */
    public <W> void showPopupWindow(View parent, List<T> options1Items, List<? extends List<V>> options2Items,
                                    List<? extends List<? extends List<W>>> options3Items) {
        show(parent, options1Items, options2Items, options3Items);
    }

    private void show(View parent, List<?> options1Items, List<? extends List<?>> options2Items,
                      List<? extends List<? extends List<?>>> options3Items) {
        mOptions1Items = options1Items;
        mOptions2Items = options2Items;
        mOptions3Items = options3Items;
        mOptions3.setVisibility(options3Items == null ? View.GONE : View.VISIBLE);
        setValues(mOptions1, mOptions1Items);
        showSecond();
        showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    private void showSecond() {
        setValues(mOptions2, children(mOptions2Items, index(mOptions1, mOptions1Items)));
        showThird();
    }

    private void showThird() {
        if (mOptions3Items != null) {
            int option1 = index(mOptions1, mOptions1Items);
            setValues(mOptions3, children(children(mOptions3Items, option1), index(mOptions2, children(mOptions2Items, option1))));
        }
    }

    /**
     * The list at position, or null when there is none.
     */
    private static <E> E children(List<? extends E> lists, int position) {
        return lists == null || position < 0 || position >= lists.size() ? null : lists.get(position);
    }

    /**
     * The wheel's index, or -1 when its list is empty.
     */
    private static int index(NumberPicker picker, List<?> items) {
        return items == null || items.isEmpty() ? -1 : picker.getValue();
    }

    /**
     * Puts items on the wheel and turns it to the first; an empty list shows one blank row.
     */
    private static void setValues(NumberPicker picker, List<?> items) {
        String[] values;
        if (items == null || items.isEmpty()) {
            values = new String[]{""};
        } else {
            values = new String[items.size()];
            for (int i = 0; i < values.length; i++) {
                values[i] = String.valueOf(items.get(i));
            }
        }
        // The old labels go first, since the wheel rejects a range longer than its labels.
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(values.length - 1);
        picker.setDisplayedValues(values);
        picker.setValue(0);
        picker.setWrapSelectorWheel(false);
    }

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int option2);
    }

    public interface OnOptionsSelectListener2 {
        void onOptionsSelect(int options1, int option2, int option3);
    }
}
