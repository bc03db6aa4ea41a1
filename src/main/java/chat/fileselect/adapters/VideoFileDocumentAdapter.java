/*
 * Binds FileItems into a sticky-header list. Each row shows name, size, date and time next to the
 * fixed jmui_video icon, with a checkbox that select mode reveals. Ticking stores the row position
 * in checkedStates and reports the item key to the SelectionListener; unticking deletes the
 * position and reports a deselection. The listener must be set before any tap. Every row has
 * header id 0, so a single header covers the list.
 */
package chat.fileselect.adapters;

import android.app.Activity;
import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prinezo.xianjz.R;
import com.telsano.xian_job.widget.chat_select_file_view.MyImageView;

import java.util.List;

import app.helper.SelectModeHelper;
import app.helper.ViewHolderUtil;
import fileinfo.FileItem;
import fileinfo.SelectionListener;
import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public class VideoFileDocumentAdapter extends BaseAdapter implements StickyListHeadersAdapter {
  public List<FileItem> fileItems;
  
  public LayoutInflater inflater;
  
  /**
   * Ticked positions only; get(position) returns false for an absent position.
   */
  public SparseBooleanArray checkedStates = new SparseBooleanArray();
  
  public SelectionListener selectionListener;
  
  public Context context;
  
  public VideoFileDocumentAdapter(Activity activity, List<FileItem> items) {
    this.fileItems = items;
    this.context = activity;
    this.inflater = LayoutInflater.from(activity);
  }
  
  @Override
  public View getHeaderView(int position, View convertView, ViewGroup parent) {
    HeaderHolder headerHolder;
    if (convertView == null) {
      headerHolder = new HeaderHolder();
      // attachToRoot false lets the parent supply layout params while the list adds the view
      // itself.
      convertView = this.inflater.inflate(R.layout.header, parent, false);
      headerHolder.sectionText = (TextView)convertView.findViewById(R.id.section_tv);
      convertView.setTag(headerHolder);
    } else {
      headerHolder = (HeaderHolder)convertView.getTag();
    } 
    headerHolder.sectionText.setText(this.fileItems.get(position).getTime());
    return convertView;
  }
  
  public void setSelectionListener(SelectionListener listener) {
    this.selectionListener = listener;
  }
  
  @Override
  public long getHeaderId(int position) {
    // A constant id puts every row in one StickyListHeaders section.
    return 0L;
  }
  
  @Override
  public int getCount() {
    return this.fileItems.size();
  }
  
  @Override
  public Object getItem(int position) {
    return this.fileItems.get(position);
  }
  
  @Override
  public long getItemId(int position) {
    return position;
  }
  
  @Override
  public View getView(final int position, View convertView, ViewGroup parent) {
    final FileItem fileItem = this.fileItems.get(position);
    View view = convertView;
    if (convertView == null)
      view = this.inflater.inflate(R.layout.item_file_document, null); 
    convertView = view;
    final CheckBox checkBox = (CheckBox)ViewHolderUtil.get(convertView, R.id.document_cb);
    TextView textView1 = (TextView)ViewHolderUtil.get(convertView, R.id.document_title);
    TextView textView2 = (TextView)ViewHolderUtil.get(convertView, R.id.document_size);
    TextView textView3 = (TextView)ViewHolderUtil.get(convertView, R.id.document_date);
    // Cast to MyImageView, so document_iv must be that type in the layout.
    final ImageView video_img = (MyImageView)ViewHolderUtil.get(convertView, R.id.document_iv);
    LinearLayout linearLayout = (LinearLayout)ViewHolderUtil.get(convertView, R.id.document_item_ll);
    if (SelectModeHelper.isSelectMode()) {
      checkBox.setVisibility(View.VISIBLE);
      // Refreshed only while select mode shows the box. When the box is hidden, a recycled row's
      // checkbox keeps its previous checked flag until a later bind in select mode resets it.
      checkBox.setChecked(this.checkedStates.get(position));
    } else {
      checkBox.setVisibility(View.GONE);
    } 
    textView1.setText(fileItem.getFileName());
    textView2.setText(fileItem.getFileSize());
    textView3.setText(fileItem.getDate() + "  " + fileItem.getTime());
    video_img.setImageResource(R.drawable.jmui_video);
    // A fresh listener on every bind replaces the recycled row's one, so position and fileItem
    // match this row.
    checkBox.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View clickedView) {
            // The box toggles before OnClickListener runs, so isChecked gives the post-tap state.
            if (checkBox.isChecked()) {
              checkBox.setChecked(true);
              VideoFileDocumentAdapter.getCheckedStates(VideoFileDocumentAdapter.this).put(position, true);
              VideoFileDocumentAdapter.getSelectionListener(VideoFileDocumentAdapter.this).onSelected(fileItem.getKey(), fileItem.getKey());
            } else {
              // delete drops the key, so unticked positions leave no entry behind.
              VideoFileDocumentAdapter.getCheckedStates(VideoFileDocumentAdapter.this).delete(position);
              VideoFileDocumentAdapter.getSelectionListener(VideoFileDocumentAdapter.this).onDeselected(fileItem.getKey(), fileItem.getKey());
            } 
          }
        });
    return view;
  }
  
  /**
   * Static accessors that the anonymous listener uses to reach this adapter's fields.
   */
  public static SelectionListener getSelectionListener(VideoFileDocumentAdapter adapter) {
    return adapter.selectionListener;
  }
  
  public static SparseBooleanArray getCheckedStates(VideoFileDocumentAdapter adapter) {
    return adapter.checkedStates;
  }
  
  public static class HeaderHolder {
    public TextView sectionText;
    
    public HeaderHolder() {}
  }
}
