// Stand-in for youga's image selector ImageActivity: a small picker that lists the image files of
// one folder (the app's external Pictures folder, or EXTRA_DIR) and returns the chosen paths as a
// String ArrayList under EXTRA_RESULT.
package com.youga.imageselector;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class ImageActivity extends Activity {
    /** Result extra: ArrayList of String, the absolute paths chosen. */
    public static final String EXTRA_RESULT = "EXTRA_RESULT";
    /** Optional extra: the folder to list instead of the app's external Pictures folder. */
    public static final String EXTRA_DIR = "EXTRA_DIR";

    private static final String EXTRA_SINGLE = "EXTRA_SINGLE";
    private static final String EXTRA_MAX = "EXTRA_MAX";
    private static final String EXTRA_KEEP_SELECTED = "EXTRA_KEEP_SELECTED";
    private static final String EXTRA_SELECTED = "EXTRA_SELECTED";
    private static final List<String> IMAGE_ENDINGS =
            Arrays.asList(".jpg", ".jpeg", ".png", ".gif", ".webp", ".bmp");

    private final List<File> mImages = new ArrayList<>();
    private final ArrayList<String> mChosen = new ArrayList<>();
    private boolean mSingle;
    private int mMax;
    private Button mDone;

    /**
     * single: a tap returns that image at once; otherwise taps mark up to maxCount images and the
     * button returns them. keepSelected: the paths in selected start out marked.
     */
    public static Intent choiceImage(Context context, boolean single, int maxCount, boolean keepSelected,
                                     ArrayList<String> selected) {
        Intent intent = new Intent(context, ImageActivity.class);
        intent.putExtra(EXTRA_SINGLE, single);
        intent.putExtra(EXTRA_MAX, maxCount);
        intent.putExtra(EXTRA_KEEP_SELECTED, keepSelected);
        if (selected != null) intent.putStringArrayListExtra(EXTRA_SELECTED, new ArrayList<>(selected));
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        mSingle = intent.getBooleanExtra(EXTRA_SINGLE, true);
        mMax = Math.max(1, intent.getIntExtra(EXTRA_MAX, 1));
        ArrayList<String> selected = intent.getStringArrayListExtra(EXTRA_SELECTED);
        String dirExtra = intent.getStringExtra(EXTRA_DIR);
        File dir = dirExtra != null ? new File(dirExtra) : getExternalFilesDir(Environment.DIRECTORY_PICTURES);

        listImages(dir);
        if (intent.getBooleanExtra(EXTRA_KEEP_SELECTED, false) && selected != null) {
            for (String path : selected) {
                if (path != null && new File(path).isFile() && mChosen.size() < mMax) mChosen.add(path);
            }
        }
        setTitle("选择图片");
        setContentView(buildContent(dir));
        updateDone();
    }

    private void listImages(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) return;
        for (File file : files) {
            String name = file.getName().toLowerCase(Locale.ROOT);
            for (String ending : IMAGE_ENDINGS) {
                if (file.isFile() && name.endsWith(ending)) {
                    mImages.add(file);
                    break;
                }
            }
        }
        // Newest first, then by name.
        Collections.sort(mImages, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                int byTime = Long.compare(b.lastModified(), a.lastModified());
                return byTime != 0 ? byTime : a.getName().compareTo(b.getName());
            }
        });
    }

    private View buildContent(File dir) {
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);

        TextView title = new TextView(this);
        title.setText("选择图片");
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        title.setPadding(dp(16), dp(12), dp(16), dp(12));
        root.addView(title);

        TextView empty = new TextView(this);
        empty.setText("没有图片" + (dir == null ? "" : "\n" + dir.getAbsolutePath()));
        empty.setGravity(Gravity.CENTER);
        root.addView(empty, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        ListView list = new ListView(this);
        list.setAdapter(new ImageListAdapter());
        list.setEmptyView(empty);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                choose(position, (BaseAdapter) parent.getAdapter());
            }
        });
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        mDone = new Button(this);
        mDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishWith(mChosen);
            }
        });
        mDone.setVisibility(mSingle ? View.GONE : View.VISIBLE);
        root.addView(mDone, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    private void choose(int position, BaseAdapter adapter) {
        String path = mImages.get(position).getAbsolutePath();
        if (mSingle) {
            ArrayList<String> one = new ArrayList<>();
            one.add(path);
            finishWith(one);
            return;
        }
        if (mChosen.contains(path)) {
            mChosen.remove(path);
        } else if (mChosen.size() >= mMax) {
            Toast.makeText(this, "最多选择" + mMax + "张图片", Toast.LENGTH_SHORT).show();
            return;
        } else {
            mChosen.add(path);
        }
        adapter.notifyDataSetChanged();
        updateDone();
    }

    private void updateDone() {
        mDone.setText("确定(" + mChosen.size() + "/" + mMax + ")");
        mDone.setEnabled(!mChosen.isEmpty());
    }

    private void finishWith(ArrayList<String> paths) {
        Intent data = new Intent();
        data.putStringArrayListExtra(EXTRA_RESULT, new ArrayList<>(paths));
        setResult(RESULT_OK, data);
        finish();
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /** A small thumbnail, or null when the file can't be decoded. */
    private static Bitmap thumbnail(File file, int size) {
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(file.getAbsolutePath(), bounds);
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 1;
            while (bounds.outWidth / (options.inSampleSize * 2) >= size
                    && bounds.outHeight / (options.inSampleSize * 2) >= size) {
                options.inSampleSize *= 2;
            }
            return BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        } catch (RuntimeException | OutOfMemoryError e) {
            return null;
        }
    }

    private final class ImageListAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return mImages.size();
        }

        @Override
        public Object getItem(int position) {
            return mImages.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LinearLayout row = (LinearLayout) convertView;
            if (row == null) {
                row = new LinearLayout(ImageActivity.this);
                row.setOrientation(LinearLayout.HORIZONTAL);
                row.setGravity(Gravity.CENTER_VERTICAL);
                row.setPadding(dp(8), dp(4), dp(8), dp(4));
                ImageView image = new ImageView(ImageActivity.this);
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                row.addView(image, new LinearLayout.LayoutParams(dp(56), dp(56)));
                TextView name = new TextView(ImageActivity.this);
                name.setPadding(dp(12), 0, dp(12), 0);
                row.addView(name, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
                CheckBox check = new CheckBox(ImageActivity.this);
                check.setClickable(false);
                check.setFocusable(false);
                row.addView(check);
            }
            File file = mImages.get(position);
            ((ImageView) row.getChildAt(0)).setImageBitmap(thumbnail(file, dp(56)));
            ((TextView) row.getChildAt(1)).setText(file.getName());
            ((CheckBox) row.getChildAt(2)).setChecked(mChosen.contains(file.getAbsolutePath()));
            return row;
        }
    }
}
