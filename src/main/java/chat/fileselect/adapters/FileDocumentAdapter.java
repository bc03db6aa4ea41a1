/*
 * Fills a sticky-header list with FileItems. Each row shows file name, size, and date plus time,
 * with a checkbox that only select mode reveals. A tap on the checkbox stores or removes the row
 * position in checkedStates and forwards the item key to the SelectionListener, which must already
 * be set. Every row returns header id 0, so one header covers the whole list.
 */
package chat.fileselect.adapters;

import android.app.Activity;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prinezo.xianjz.R;

import java.util.List;

import app.helper.SelectModeHelper;
import app.helper.ViewHolderUtil;
import fileinfo.FileItem;
import fileinfo.SelectionListener;
import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public class FileDocumentAdapter extends BaseAdapter implements StickyListHeadersAdapter {
  public List<FileItem> fileItems;
  
  public LayoutInflater inflater;
  
  /**
   * Holds only ticked positions. get(position, false) turns an absent position into unchecked.
   */
  public SparseBooleanArray checkedStates = new SparseBooleanArray();
  
  public SelectionListener selectionListener;
  
  public FileDocumentAdapter(Activity activity, List<FileItem> items) {
    this.fileItems = items;
    this.inflater = LayoutInflater.from(activity);
  }
  
  @Override
  public View getHeaderView(int position, View convertView, ViewGroup parent) {
    HeaderHolder headerHolder;
    if (convertView == null) {
      headerHolder = new HeaderHolder();
      // attachToRoot false takes the parent's layout params but leaves adding the view to the
      // list.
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
    // Because every position shares this id, StickyListHeaders treats all rows as a single section
    // with one header.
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
    LinearLayout linearLayout = (LinearLayout)ViewHolderUtil.get(convertView, R.id.document_item_ll);
    // Visibility is read from the global select-mode flag on each bind. Switching the mode
    // therefore shows or hides boxes only when rows are bound again, for example after
    // notifyDataSetChanged.
    if (SelectModeHelper.isSelectMode()) {
      checkBox.setVisibility(View.VISIBLE);
    } else {
      checkBox.setVisibility(View.GONE);
    } 
    textView1.setText(fileItem.getFileName());
    textView2.setText(fileItem.getFileSize());
    textView3.setText(fileItem.getDate() + "  " + fileItem.getTime());
    // Reset on every bind, because a recycled row keeps the checked flag of the row it showed
    // before.
    checkBox.setChecked(this.checkedStates.get(position, false));
    // Replaced on every bind, so a recycled checkbox never reports the position or item of the row
    // it previously showed.
    checkBox.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View clickedView) {
            // The box has already toggled when onClick runs, so isChecked is the state after the
            // tap.
            if (checkBox.isChecked()) {
              checkBox.setChecked(true);
              FileDocumentAdapter.getCheckedStates(FileDocumentAdapter.this).put(position, true);
              // The same key is passed as both listener arguments.
              FileDocumentAdapter.getSelectionListener(FileDocumentAdapter.this).onSelected(fileItem.getKey(), fileItem.getKey());
            } else {
              FileDocumentAdapter.getCheckedStates(FileDocumentAdapter.this).delete(position);
              FileDocumentAdapter.getSelectionListener(FileDocumentAdapter.this).onDeselected(fileItem.getKey(), fileItem.getKey());
            } 
          }
        });
    return view;
  }
  
  public static SelectionListener getSelectionListener(FileDocumentAdapter adapter) {
    return adapter.selectionListener;
  }
  
  public static SparseBooleanArray getCheckedStates(FileDocumentAdapter adapter) {
    return adapter.checkedStates;
  }
  
  public static class HeaderHolder {
    public TextView sectionText;
    
    public HeaderHolder() {}
  }
}
