/*
 * Shows image FileItems in a grid with time headers, grouped by each item's own header id. Each
 * cell is tagged with its file path and asks ImageLoader for a bitmap sized by imageSize, a Point
 * that the cells' measure callbacks keep updating. When a bitmap arrives later, the callback finds
 * the cell in gridView by that tag. Tapping an image opens BrowserFileImageActivity with
 * imagePaths and the tapped position. The checkbox appears only in select mode, stores the
 * position in checkedStates and notifies the SelectionListener.
 */
package chat.fileselect.adapters;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prinezo.xianjz.R;
import com.telsano.xian_job.activity.chat.historyfile.activity.BrowserFileImageActivity;
import com.telsano.xian_job.activity.chat.historyfile.grideviewheader.GridHeaderProvider;
import com.telsano.xian_job.activity.chat.historyfile.view.MImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.helper.ImageHelper;
import app.helper.SelectModeHelper;
import fileinfo.FileItem;
import fileinfo.SelectionListener;
import fragment.HostFragment;
import imaging.ImageLoader;

public class HistoryImageGridAdapter extends BaseAdapter implements GridHeaderProvider {
  public SelectionListener selectionListener;
  
  /**
   * Shared by every cell. It starts at 0x0 and then holds whatever size the most recently measured
   * cell reported.
   */
  public Point imageSize = new Point(0, 0);
  
  public SparseBooleanArray checkedStates = new SparseBooleanArray();
  
  public List<FileItem> fileItems;
  
  /**
   * Sent whole to the image browser, with the tapped grid position as the index into it.
   */
  public ArrayList<String> imagePaths;
  
  public LayoutInflater inflater;
  
  public Activity activity;
  
  /**
   * Searched by tag in the load callback to find the cell that currently shows a given path.
   */
  public GridView gridView;
  
  public HistoryImageGridAdapter(HostFragment fragment, List<FileItem> items, ArrayList<String> paths, GridView grid) {
    this.fileItems = items;
    this.imagePaths = paths;
    this.inflater = LayoutInflater.from(fragment.getContext());
    this.activity = fragment.getActivity();
    this.gridView = grid;
  }
  
  @Override
  public View getHeaderView(int position, View convertView, ViewGroup parent) {
    TimeHeaderHolder timeHeaderHolder;
    if (convertView == null) {
      timeHeaderHolder = new TimeHeaderHolder();
      convertView = this.inflater.inflate(R.layout.history_file_time_header, parent, false);
      timeHeaderHolder.headerText = (TextView)convertView.findViewById(R.id.header);
      convertView.setTag(timeHeaderHolder);
    } else {
      timeHeaderHolder = (TimeHeaderHolder)convertView.getTag();
    } 
    timeHeaderHolder.headerText.setText(this.fileItems.get(position).getTime());
    return convertView;
  }
  
  public void setSelectionListener(SelectionListener listener) {
    this.selectionListener = listener;
  }
  
  @Override
  public long getHeaderId(int position) {
    // Read from the item itself, unlike the constant 0 that the list adapters return.
    return this.fileItems.get(position).getHeaderId();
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
    GridItemHolder gridItemHolder;
    View view;
    if (convertView == null) {
      gridItemHolder = new GridItemHolder();
      // A null root means the XML root's layout_ attributes are not applied.
      view = this.inflater.inflate(R.layout.history_file_gride, null);
      gridItemHolder.imageView = (MImageView)view.findViewById(R.id.grid_item);
      gridItemHolder.checkBox = (CheckBox)view.findViewById(R.id.child_checkbox);
      gridItemHolder.checkboxLayout = (LinearLayout)view.findViewById(R.id.checkbox_ll);
      view.setTag(gridItemHolder);
      // Registered once, when the cell is created. Recycled cells keep the same listener, which
      // writes into the shared imageSize.
      gridItemHolder.imageView.setOnMeasureListener(new MImageView.OnMeasureListener() {
            @Override
            public void onMeasureSize(int width, int height) {
              HistoryImageGridAdapter.getImageSize(HistoryImageGridAdapter.this).set(width, height);
            }
          });
    } else {
      gridItemHolder = (GridItemHolder)convertView.getTag();
      view = convertView;
    } 
    final GridItemHolder vh = gridItemHolder;
    if (SelectModeHelper.isSelectMode()) {
      vh.checkboxLayout.setVisibility(View.VISIBLE);
    } else {
      vh.checkboxLayout.setVisibility(View.GONE);
    } 
    String path = this.fileItems.get(position).getFilePath();
    // The path tag lets the asynchronous callback find this cell. Once a recycled cell is retagged
    // with another path, a late result for the old path finds no view and is dropped.
    vh.imageView.setTag(path);
    // A non-null return is shown straight away. Otherwise the placeholder is shown, and the
    // callback, when it runs, sets the bitmap on the cell still tagged with that path.
    Bitmap bitmap = ImageLoader.getInstance().loadImage(path, this.imageSize, new ImageLoader.ImageLoadCallback() {
          @Override
          public void onImageLoaded(Bitmap loadedBitmap, String imagePath) {
            ImageView imageView = (ImageView)HistoryImageGridAdapter.getGridView(HistoryImageGridAdapter.this).findViewWithTag(imagePath);
            // Skips a null bitmap, and skips a path that no cell is tagged with any more.
            if (loadedBitmap != null && imageView != null)
              imageView.setImageBitmap(loadedBitmap); 
          }
        });
    if (bitmap != null) {
      vh.imageView.setImageBitmap(bitmap);
    } else {
      vh.imageView.setImageResource(R.drawable.friends_sends_pictures_no);
    } 
    vh.imageView.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View clickedView) {
            // The intent carries every path plus this cell's position, taken from the final
            // parameter captured at bind time.
            Intent intent = new Intent(HistoryImageGridAdapter.getActivity(HistoryImageGridAdapter.this), BrowserFileImageActivity.class);
            intent.putStringArrayListExtra("historyImagePath", HistoryImageGridAdapter.getHistoryImagePaths(HistoryImageGridAdapter.this));
            intent.putExtra("position", position);
            HistoryImageGridAdapter.getActivity(HistoryImageGridAdapter.this).startActivity(intent);
          }
        });
    vh.checkBox.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View clickedView) {
            // CheckBox has already toggled before onClick, so isChecked reflects the tap.
            if (vh.checkBox.isChecked()) {
              vh.checkBox.setChecked(true);
              HistoryImageGridAdapter.getCheckedStates(HistoryImageGridAdapter.this).put(position, true);
              HistoryImageGridAdapter.getSelectionListener(HistoryImageGridAdapter.this).onSelected(fileItem.getKey(), fileItem.getKey());
            } else {
              HistoryImageGridAdapter.getCheckedStates(HistoryImageGridAdapter.this).delete(position);
              HistoryImageGridAdapter.getSelectionListener(HistoryImageGridAdapter.this).onDeselected(fileItem.getKey(), fileItem.getKey());
            } 
          }
        });
    // Set after the click listener is attached. setChecked does not fire OnClickListener, so
    // restoring the state here sends nothing to the SelectionListener.
    vh.checkBox.setChecked(this.checkedStates.get(position));
    ImageHelper.displayImage(this.activity, new File(fileItem.getFilePath()), vh.imageView);
    return view;
  }
  
  /**
   * Static accessors that the anonymous listeners and the load callback use to read the adapter's
   * fields.
   */
  public static Activity getActivity(HistoryImageGridAdapter adapter) {
    return adapter.activity;
  }
  
  public static GridView getGridView(HistoryImageGridAdapter adapter) {
    return adapter.gridView;
  }
  
  public static SelectionListener getSelectionListener(HistoryImageGridAdapter adapter) {
    return adapter.selectionListener;
  }
  
  public static ArrayList<String> getHistoryImagePaths(HistoryImageGridAdapter adapter) {
    return adapter.imagePaths;
  }
  
  public static Point getImageSize(HistoryImageGridAdapter adapter) {
    return adapter.imageSize;
  }
  
  public static SparseBooleanArray getCheckedStates(HistoryImageGridAdapter adapter) {
    return adapter.checkedStates;
  }
  
  /**
   * A non-static inner class, so each holder keeps a reference to its adapter.
   */
  public class GridItemHolder {
    public MImageView imageView;
    
    public CheckBox checkBox;
    
    public LinearLayout checkboxLayout;
  }
  
  public static class TimeHeaderHolder {
    public TextView headerText;
  }
}
