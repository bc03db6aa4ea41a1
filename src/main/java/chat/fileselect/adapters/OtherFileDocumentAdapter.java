/*
 * Binds FileItems into a sticky-header list. Each row shows name, size, date and time beside the
 * fixed jmui_other icon, with a checkbox that appears only in select mode. Checkbox taps add or
 * remove the row's position in checkedStates and report the item key to the SelectionListener,
 * which has to be set first. With getHeaderId fixed at 0, the list has one header whose text is an
 * item's time.
 */
package chat.fileselect.adapters;

import android.app.Activity;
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

public class OtherFileDocumentAdapter extends BaseAdapter implements StickyListHeadersAdapter {
  public List<FileItem> fileItems;
  
  public LayoutInflater inflater;
  
  /**
   * Positions of ticked rows. An absent position reads as false, and entries only match items
   * while fileItems keeps its order.
   */
  public SparseBooleanArray checkedStates = new SparseBooleanArray();
  
  public SelectionListener selectionListener;
  
  public OtherFileDocumentAdapter(Activity activity, List<FileItem> items) {
    this.fileItems = items;
    this.inflater = LayoutInflater.from(activity);
  }
  
  @Override
  public View getHeaderView(int position, View convertView, ViewGroup parent) {
    HeaderHolder headerHolder;
    if (convertView == null) {
      headerHolder = new HeaderHolder();
      // Passing parent with attachToRoot false gives the header correct layout params without
      // attaching it here.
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
    // All positions share id 0, so StickyListHeaders shows a single header for the whole list.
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
    // The view is cast to MyImageView, so the layout must hold that type at document_iv or a
    // ClassCastException follows.
    final ImageView other_img = (MyImageView)ViewHolderUtil.get(convertView, R.id.document_iv);
    LinearLayout linearLayout = (LinearLayout)ViewHolderUtil.get(convertView, R.id.document_item_ll);
    if (SelectModeHelper.isSelectMode()) {
      checkBox.setVisibility(View.VISIBLE);
    } else {
      checkBox.setVisibility(View.GONE);
    } 
    // Reset on each bind so that a recycled row does not show another row's tick.
    checkBox.setChecked(this.checkedStates.get(position));
    textView1.setText(fileItem.getFileName());
    textView2.setText(fileItem.getFileSize());
    textView3.setText(fileItem.getDate() + "  " + fileItem.getTime());
    other_img.setImageResource(R.drawable.jmui_other);
    // Attached anew on every bind, so the captured position and fileItem belong to the row now
    // shown.
    checkBox.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View clickedView) {
            // The CheckBox toggles itself before this runs, so isChecked is already the new state.
            if (checkBox.isChecked()) {
              checkBox.setChecked(true);
              OtherFileDocumentAdapter.getCheckedStates(OtherFileDocumentAdapter.this).put(position, true);
              OtherFileDocumentAdapter.getSelectionListener(OtherFileDocumentAdapter.this).onSelected(fileItem.getKey(), fileItem.getKey());
            } else {
              // Removing the key, rather than storing false, keeps only ticked positions in the
              // array.
              OtherFileDocumentAdapter.getCheckedStates(OtherFileDocumentAdapter.this).delete(position);
              OtherFileDocumentAdapter.getSelectionListener(OtherFileDocumentAdapter.this).onDeselected(fileItem.getKey(), fileItem.getKey());
            } 
          }
        });
    return view;
  }
  
  /**
   * Static accessors that the anonymous listener calls to reach the adapter's fields.
   */
  public static SelectionListener getSelectionListener(OtherFileDocumentAdapter adapter) {
    return adapter.selectionListener;
  }
  
  public static SparseBooleanArray getCheckedStates(OtherFileDocumentAdapter adapter) {
    return adapter.checkedStates;
  }
  
  public static class HeaderHolder {
    public TextView sectionText;
    
    public HeaderHolder() {}
  }
}
