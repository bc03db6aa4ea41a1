/*
 * Backs the document picker list, one row per file with a checkbox, the file name taken from its
 * path, the size text and the date. A row or checkbox click selects or deselects the file. Picks
 * are accepted only while the fragment holds fewer than five files and the combined size stays
 * below 10 MB; they are reported through selectionListener, and refusals show a toast.
 * checkedStates restores ticks on recycled rows.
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
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.prinezo.xianjz.R;

import filepickerui.DocumentPickerFragment;
import filepickermodel.FileItem;
import filepickermodel.FileType;
import filepickermodel.SelectionListener2;

import java.util.List;

import app.helper.ViewHolderUtil;

public class DocumentListAdapter extends BaseAdapter {

    public List<FileItem> items;
    public LayoutInflater inflater;
    public DocumentPickerFragment fragment;
    /**
     * Keyed by position in items; a position missing from the array reads as false.
     */
    public SparseBooleanArray checkedStates = new SparseBooleanArray();

    public SelectionListener2 selectionListener;

    public DocumentListAdapter(DocumentPickerFragment fragment, List<FileItem> items) {
        super();
        this.fragment = fragment;
        this.items = items;
        // Uses the fragment's activity as the context, so getActivity must return non-null when
        // the adapter is built.
        this.inflater = LayoutInflater.from(fragment.getActivity());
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
        // avoid creating a large number of views to promote efficiency

        final FileItem item = items.get(position);

        if (convertView == null)
            convertView = inflater.inflate(R.layout.item_document, null);

        LinearLayout rl = ViewHolderUtil.find(convertView, R.ViewId.document_item_ll);
        final CheckBox cb = ViewHolderUtil.find(convertView, R.ViewId.document_cb);
        TextView tvTitle = ViewHolderUtil.find(convertView, R.ViewId.document_title);
        TextView tvSize = ViewHolderUtil.find(convertView, R.ViewId.document_size);
        TextView tvDataTime = ViewHolderUtil.find(convertView, R.ViewId.document_date);

        // Re-registered on each bind so the closures use this row's current position and item.
        rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The row click reads the box before changing it, so a ticked box means the user
                // is deselecting.
                if (cb.isChecked()) {
                    // 取消
                    cb.setChecked(false);

                    checkedStates.delete(position);

                    // There is no null check on selectionListener, so setSelectionListener must
                    // run before any click.
                    selectionListener.onFileUnselected(item.getPath(), item.getSize(), FileType.document);
                } else {

                    // Allows up to five files, so with four already picked one more is accepted.
                    // The following size test is strict against 10485760 bytes: 8 MiB picked plus
                    // a 2 MiB file is refused.
                    if (fragment.getSelectedCount() < 5) {
                        // 总大小上限 10 MB
                        if (fragment.getSelectedSize() + item.getSize() < 1.048576E7) {
                            // 选择
                            cb.setChecked(true);

                            checkedStates.put(position, true);

                            selectionListener.onFileSelected(item.getPath(), item.getSize(), FileType.document);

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
                // The CheckBox flips its own state before this listener runs, so checked means a
                // fresh tick. Each refusal below unticks it to keep the box and the selection in
                // step.
                if (cb.isChecked()) {
                    if (fragment.getSelectedCount() < 5) {
                        if (fragment.getSelectedSize() + item.getSize() < 1.048576E7) {
                            // 选择
                            cb.setChecked(true);

                            checkedStates.put(position, true);

                            selectionListener.onFileSelected(item.getPath(), item.getSize(), FileType.document);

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
                    selectionListener.onFileUnselected(item.getPath(), item.getSize(), FileType.document);
                }
            }
        });
        // setChecked notifies only change listeners, not these click listeners, so restoring the
        // mark fires no selection callback.
        cb.setChecked(checkedStates.get(position));

        String path = item.getPath();
        // Shows the text after the last char 47 in the path. If there is none, lastIndexOf gives
        // -1 and the whole path is shown; a null path throws here.
        tvTitle.setText(path.substring(path.lastIndexOf(47) + 1));
        tvSize.setText(item.getSizeText());
        tvDataTime.setText(item.getDate());
        return convertView;
    }

    /**
     * Both axes play the same 14 keyframes together over 150 ms, from 0.5 up to 1.3 and back to
     * 1.0, so the box ends at its normal size.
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
