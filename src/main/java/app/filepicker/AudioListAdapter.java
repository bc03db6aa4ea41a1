/*
 * Backs the audio picker list, one row per file showing title, size text, date and a checkbox.
 * Clicking the row or the checkbox selects or deselects that file. A pick is allowed only while
 * the fragment reports fewer than five files and the total stays under 10 MB; accepted changes go
 * to selectionListener, and refusals show a toast. checkedStates remembers ticked positions so
 * recycled views show the right state.
 */
package app.filepicker;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.prinezo.xianjz.R;

import filepickerui.AudioPickerFragment;
import filepickermodel.FileItem;
import filepickermodel.FileType;
import filepickermodel.SelectionListener2;

import java.util.ArrayList;
import java.util.List;

import app.helper.ViewHolderUtil;

public class AudioListAdapter extends BaseAdapter {

    public List<FileItem> items;
    public LayoutInflater inflater;
    public AudioPickerFragment fragment;
    public SelectionListener2 selectionListener;

    /**
     * Keyed by list position, not by file, so the marks stay with positions if items is reordered
     * or replaced.
     */
    public SparseBooleanArray checkedStates = new SparseBooleanArray();

    public AudioListAdapter(AudioPickerFragment fragment, List<FileItem> items) {
        super();
        new ArrayList<>();
        this.fragment = fragment;
        this.items = items;
        // The fragment must already have a context here, since a null context gives no inflater.
        this.inflater = LayoutInflater.from(fragment.getContext());
    }

    public void setSelectionListener(SelectionListener2 listener) {
        this.selectionListener = listener;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        final FileItem item = items.get(position);

        if (convertView == null)
            convertView = inflater.inflate(R.layout.item_audio, null);

        LinearLayout rl = ViewHolderUtil.find(convertView, R.ViewId.audio_item_ll);
        final CheckBox cb = ViewHolderUtil.find(convertView, R.ViewId.audio_cb);
        ImageView iv = ViewHolderUtil.find(convertView, R.ViewId.audio_iv);
        TextView tvTitle = ViewHolderUtil.find(convertView, R.ViewId.audio_title);
        TextView tvSize = ViewHolderUtil.find(convertView, R.ViewId.audio_size);
        TextView tvDataTime = ViewHolderUtil.find(convertView, R.ViewId.audio_date);

        // Listeners are set on every bind, so they always capture the position and item this
        // reused view currently shows.
        rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The checkbox has not toggled yet here, so its state tells whether the row is
                // being deselected or selected.
                if (cb.isChecked()) {
                    // 取消
                    cb.setChecked(false);
                    checkedStates.delete(position);
                    // selectionListener is used without a null check, so it must be set before the
                    // list is clicked.
                    selectionListener.onFileUnselected(item.getPath(), item.getSize(), FileType.audio);
                } else {
                    // Fewer than five already picked means a fifth pick is accepted and a sixth
                    // refused. The size test uses 1.048576E7 = 10 × 1024 × 1024 bytes, strictly: 9
                    // MiB picked plus a 1 MiB file reaches exactly 10485760 and is refused.
                    if (fragment.getSelectedCount() < 5) {
                        // 总大小上限 10 MB
                        if (fragment.getSelectedSize() + item.getSize() < 1.048576E7) {
                            // 选择
                            cb.setChecked(true);
                            checkedStates.put(position, true);
                            selectionListener.onFileSelected(item.getPath(), item.getSize(), FileType.audio);
                            animateScale(cb);
                        } else {
                            Toast.makeText(fragment.getContext(), fragment.getString(R.string.file_size_over_limit_hint), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(fragment.getContext(), fragment.getString(R.string.size_over_limit_hint), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        cb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A CheckBox toggles itself before its click listener runs, so checked here means
                // the user just ticked it, and each refusal below unticks it again.
                if (cb.isChecked()) {
                    if (fragment.getSelectedCount() < 5) {
                        if (fragment.getSelectedSize() + item.getSize() < 1.048576E7) {
                            // 选择
                            cb.setChecked(true);

                            checkedStates.put(position, true);

                            selectionListener.onFileSelected(item.getPath(), item.getSize(), FileType.audio);

                            animateScale(cb);
                        } else {
                            cb.setChecked(false);

                            Toast.makeText(fragment.getContext(), fragment.getString(R.string.file_size_over_limit_hint), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        cb.setChecked(false);
                        Toast.makeText(fragment.getContext(), fragment.getString(R.string.size_over_limit_hint), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    checkedStates.delete(position);
                    selectionListener.onFileUnselected(item.getPath(), item.getSize(), FileType.audio);
                }
            }
        });
        // setChecked does not fire click listeners, so restoring the saved mark on rebind sends no
        // selection event.
        cb.setChecked(checkedStates.get(position));


        tvTitle.setText(item.getTitle());
        tvSize.setText(item.getSizeText());
        tvDataTime.setText(item.getDate());

        return convertView;
    }

    /**
     * Fourteen keyframes over 150 ms grow the view from half size to 1.3 and settle at 1.0 on both
     * axes together, so it ends at normal scale.
     */
    public final void animateScale(final View v) {
        // 定义关键帧
        float[] keyFrames = new float[]{0.5f, 0.6f, 0.7f, 0.8f, 0.9f, 1.0f, 1.1f, 1.2f, 1.3f, 1.25f, 1.2f, 1.15f, 1.1f, 1.0f};

        // 创建动画集合
        AnimatorSet animatorSet = new AnimatorSet();

        // 创建缩放动画
        ObjectAnimator scaleXAnim = ObjectAnimator.ofFloat(v, "scaleX", keyFrames);
        ObjectAnimator scaleYAnim = ObjectAnimator.ofFloat(v, "scaleY", keyFrames);

        // 将所有动画添加到动画集合
        animatorSet.playTogether(scaleXAnim, scaleYAnim);

        // 设置动画持续时间
        animatorSet.setDuration(150);

        // 启动动画
        animatorSet.start();

    }
}
