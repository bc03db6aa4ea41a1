/*
 * Binds audio FileItems into a sticky-header list. Each row shows name, size, date and time with a
 * fixed audio icon, plus a checkbox that appears only while SelectModeHelper reports select mode.
 * Ticking a box records the row's position in checkedStates and reports the item's key to the
 * SelectionListener; unticking removes the position and reports a deselection. getHeaderId returns
 * 0 for every row, so all rows share one header. setSelectionListener must be called before any
 * box can be clicked.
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

public class AudioFileDocumentAdapter extends BaseAdapter implements StickyListHeadersAdapter {
  public List<FileItem> fileItems;
  
  public LayoutInflater inflater;
  
  /**
   * Keyed by list position, and a missing key reads as false. The entries stay matched to the
   * right items only while fileItems keeps its order.
   */
  public SparseBooleanArray checkedStates = new SparseBooleanArray();
  
  public SelectionListener selectionListener;
  
  public AudioFileDocumentAdapter(Activity activity, List<FileItem> items) {
    this.fileItems = items;
    this.inflater = LayoutInflater.from(activity);
  }
  
  @Override
  public View getHeaderView(int position, View convertView, ViewGroup parent) {
    HeaderHolder headerHolder;
    if (convertView == null) {
      headerHolder = new HeaderHolder();
      // Inflating against parent with attachToRoot false applies the parent's layout params
      // without adding the view; the list attaches it itself.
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
    final ImageView audio_img = (MyImageView)ViewHolderUtil.get(convertView, R.id.document_iv);
    if (SelectModeHelper.isSelectMode()) {
      checkBox.setVisibility(View.VISIBLE);
    } else {
      checkBox.setVisibility(View.GONE);
    } 
    // A recycled row still carries the checkbox state of the row it showed last, so the state is
    // reset from checkedStates on every bind.
    checkBox.setChecked(this.checkedStates.get(position));
    textView1.setText(fileItem.getFileName());
    textView2.setText(fileItem.getFileSize());
    textView3.setText(fileItem.getDate() + "  " + fileItem.getTime());
    audio_img.setImageResource(R.drawable.jmui_audio);
    // A new listener is attached on every bind and replaces the one a recycled row had, so the
    // captured position and fileItem always match this row.
    checkBox.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View clickedView) {
            // CheckBox toggles itself before OnClickListener runs, so isChecked already reports
            // the new state here.
            if (checkBox.isChecked()) {
              checkBox.setChecked(true);
              AudioFileDocumentAdapter.getCheckedStates(AudioFileDocumentAdapter.this).put(position, true);
              AudioFileDocumentAdapter.getSelectionListener(AudioFileDocumentAdapter.this).onSelected(fileItem.getKey(), fileItem.getKey());
            } else {
              // delete rather than put(false), so only ticked positions remain stored.
              AudioFileDocumentAdapter.getCheckedStates(AudioFileDocumentAdapter.this).delete(position);
              AudioFileDocumentAdapter.getSelectionListener(AudioFileDocumentAdapter.this).onDeselected(fileItem.getKey(), fileItem.getKey());
            } 
          }
        });
    return view;
  }
  
  /**
   * Static accessors that the anonymous click listener uses to reach the adapter's live fields.
   */
  public static SelectionListener getSelectionListener(AudioFileDocumentAdapter adapter) {
    return adapter.selectionListener;
  }
  
  public static SparseBooleanArray getCheckedStates(AudioFileDocumentAdapter adapter) {
    return adapter.checkedStates;
  }
  
  public static class HeaderHolder {
    public TextView sectionText;
    
    public HeaderHolder() {}
  }
}
