/*
 * Renders a task's steps as a RecyclerView list and turns the steps into submission records. Each
 * step's type string picks one of three row layouts: a text row, an image row or a QR code row.
 * Each row holder binds one step and guards its buttons the same way: a login check, then a
 * preview check, then an applied-for-task check. File work (download, upload, delete) is passed to
 * the registered StepActionListener. Edits in text-input rows are written straight back into the
 * shared steps list, which buildReceiptList later reads and validateRequiredInput then checks
 * before submission.
 */
package app.adapter3;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.prinezo.xianjz.R;
import com.telsano.xian_job.activity.TaskDetailActivity;
import com.telsano.xian_job.model.TaskDetailStepBeen;
import com.telsano.xian_job.model.http.ReceiptHttpBeen;
import com.telsano.xian_job.utils.ext.TextViewExtKt;
import com.telsano.xian_job.widget.pop.FollowDialog;
import com.telsano.xian_job.widget.pop.SeePicDialog;

import app.helper.ImageSaver;
import app.helper.PopupHelper;
import app.helper.QrCodeUtils;
import app.helper.SessionUtils;
import app.helper.ToastHelper;
import app.helper.AppSettings;
import app.task.QrCodeCallback;
import com.bumptech.glide.Glide;
import app.helper.SimpleTextWatcher;
import com.lxj.xpopup.XPopup;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds the caller's step list by reference, not as a copy, so bound rows and buildReceiptList see
 * the same objects that the row holders mutate.
 */
public class TaskDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  public Context context;
  public List<TaskDetailStepBeen> steps;
  /**
   * Index in steps of the first blank required entry found by validateRequiredInput; it starts at
   * -1 and only that method updates it.
   */
  public int currentStepLoc = -1;
  
  /**
   * Callbacks for file actions the adapter does not perform itself; when no listener is set, those
   * buttons do nothing once their guards pass.
   */
  public interface StepActionListener {
    /**
     * Fired from a type "1" text row's link button, with the step and its adapter position.
     */
    void onDownload(TaskDetailStepBeen step, int position);
    /**
     * Fired from a type "6" image row, both from the empty upload frame and from tapping an
     * already uploaded image.
     */
    void onUpload(TaskDetailStepBeen step, int position);
    /**
     * Fired from the delete button of a type "6" row that has an upload; fileName is the step's
     * upload key.
     */
    void onDelete(TaskDetailStepBeen deletedStep, String fileName);
  }
  
  public StepActionListener listener;
  
  public void setListener(StepActionListener listener) {
    this.listener = listener;
  }

  /**
   * Static accessor that reads the listener field of a given adapter instance.
   */
  public static StepActionListener getListener(TaskDetailAdapter adapter) {
    return adapter.listener;
  }
  
  public TaskDetailAdapter(Context context, List<TaskDetailStepBeen> steps) {
    this.context = context;
    this.steps = steps;
  }
  
  /**
   * Maps the step type to a layout code. Types "1", "2", "4", "7" and "8" give 1 (text row), "3"
   * gives 3 (QR row), and every other type, such as "5" or "6", falls through to 2 (image row).
   * The type must not be null.
   */
  @Override
  public int getItemViewType(int position) {
    TaskDetailStepBeen step = steps.get(position);
    
    String stepType = step.getType();
    if (stepType.equals("1") || stepType.equals("2") || stepType.equals("4") || stepType.equals(
            "7") || stepType.equals("8")) {
      return 1;
    } else if (stepType.equals("3")) {
      return 3;
    }
    
    return 2;
  }
  
  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    
    if (viewType == 1) {
      View view = LayoutInflater.from(parent.getContext())
              .inflate(R.layout.item_task_detail_text, parent, false);
      return new TextStepViewHolder(view, context);
    } else if (viewType == 2) {
      View view = LayoutInflater.from(parent.getContext())
              .inflate(R.layout.item_task_detail_img, parent, false);
      return new ImageStepViewHolder(view, context);
    } else if (viewType == 3) {
      View view = LayoutInflater.from(parent.getContext())
              .inflate(R.layout.item_task_detail_ar_code_img, parent, false);
      return new QrCodeStepViewHolder(view, context);
    }
    return null;
  }

  @Override
  public int getItemCount() {
    return steps.size();
  }
  
  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    int viewType = holder.getItemViewType();
    
    if (viewType == 1 && holder instanceof TextStepViewHolder) {
      TextStepViewHolder textStepViewHolder = (TextStepViewHolder) holder;
      textStepViewHolder.bind(steps.get(position), position);
    }
    if (viewType == 2 && holder instanceof ImageStepViewHolder) {
      ImageStepViewHolder imageStepViewHolder = (ImageStepViewHolder) holder;
      imageStepViewHolder.bind(steps.get(position), position);
    }
    if (viewType == 3 && holder instanceof QrCodeStepViewHolder) {
      QrCodeStepViewHolder qrCodeStepViewHolder = (QrCodeStepViewHolder) holder;
      qrCodeStepViewHolder.bind(steps.get(position), position);
    }
    
  }
  
  /**
   * Returns true, after showing a dialog, as soon as it meets the first type "6" or "7" entry
   * whose value is empty; it returns false when all such entries are filled and also for a null or
   * empty list. Pass it the output of buildReceiptList. Example: a blank entry built from step
   * index 3 sets currentStepLoc to 3 and the message names step 4.
   */
  public boolean validateRequiredInput(List<ReceiptHttpBeen> receiptHttpBeens) {
    if (receiptHttpBeens == null) {
      return false;
    }
    if (receiptHttpBeens.size() <= 0) {
      return false;
    }
    for (int i = 0; i < receiptHttpBeens.size(); i++) {
      ReceiptHttpBeen been = receiptHttpBeens.get(i);
      // Type "6" entries are image uploads; buildReceiptList leaves their value empty unless both
      // an upload key and an uploaded image exist.
      if (been.getType().equals("6")) {
        if (TextUtils.isEmpty(been.getVal())) {
          currentStepLoc = been.getCurrentStepLoc();
          int yLocation = been.getOffsetYStep();
          showRequiredDialog("第" + (currentStepLoc + 1) + "步需要上传图片");
          return true;
        }
      }
      // Type "7" entries are typed text; their value is the trimmed text that the row's watcher
      // saved.
      if (been.getType().equals("7")) {
        if (TextUtils.isEmpty(been.getVal())) {
          currentStepLoc = been.getCurrentStepLoc();
          int yLocation = been.getOffsetYStep();
          showRequiredDialog("第" + (currentStepLoc + 1) + "步需按要求输入信息");
          return true;
        }
      }
      
    }
    
    return false;
  }

  /**
   * Shows the message in a follow dialog with a cancel option. Both callbacks are empty, so the
   * dialog only informs and the caller's return value decides what happens next.
   */
  public final void showRequiredDialog(String message) {
    PopupHelper.INSTANCE.showFollowDialogWithCancel(context, message, new FollowDialog.ConfirmListener() {
      @Override
      public void onConfirm() {
      }
    }, new FollowDialog.FollowDialogCallback() {
      @Override
      public void onDismiss() {
      }
    });
  }

  /**
   * Builds one record for each type "6" or "7" step, in list order, and skips all other types.
   * Sort numbers run from 1 over the kept steps only; currentStepLoc keeps the index in the full
   * list. Example: types [1, 6, 5, 7] give two records, one with sort 1 and loc 1, one with sort 2
   * and loc 3. A null list gives an empty list.
   */
  public List<ReceiptHttpBeen> buildReceiptList(String recId, String taskId) {
    List<ReceiptHttpBeen> receiptHttpBeens = new ArrayList<>();
    if (steps == null) return receiptHttpBeens;
    int sort = 1;
    for (int i = 0; i < steps.size(); i++) {
      TaskDetailStepBeen step = steps.get(i);
      
      if (!step.getType().equals("6") && !step.getType().equals("7")) {
        continue;
      }
      
      ReceiptHttpBeen been = new ReceiptHttpBeen();
      been.setRecId(recId);
      been.setSort(sort);
      been.setId(step.getSubmitModifyId());

      // Text steps submit collectionInfo as stored. An image step submits its upload key only when
      // both the key and the uploaded image are non-empty; otherwise it submits "", which
      // validateRequiredInput treats as missing.
      if (step.getType().equals("7")) {
        been.setVal(step.getCollectionInfo());
      } else if (!TextUtils.isEmpty(step.getUpLoadKey()) && !TextUtils.isEmpty(step.getUpLoadImg())) {
        been.setVal(step.getUpLoadKey());
      } else {
        been.setVal("");
      }
      been.setType(step.getType());
      been.setTaskId(taskId);
      been.setStepId(step.getId());
      been.setCurrentStepLoc(i);
      // Copies the offset recorded when the image row was last bound, so a record for a step whose
      // row was never bound carries whatever offset the step already held.
      been.setOffsetYStep(step.getOffsetYStep());
      receiptHttpBeens.add(been);
      sort++;
    }
    return receiptHttpBeens;
  }
  
  // 文本步骤的ViewHolder
  public class TextStepViewHolder extends RecyclerView.ViewHolder {
    /**
     * Rows are recycled across steps, so bind first restores default visibility and then overrides
     * it per type; each branch also replaces the click listeners left by the step the view showed
     * before.
     */
    public TextView textIndex;
    public TextView contentText;
    public TextView linkText;
    public TextView copyText;
    public TextView tvCopyVal;
    public EditText editContent;
    public LinearLayout linerBut;
    public Context context;
    /**
     * Watcher currently attached to editContent. It is kept so the next bind can detach it before
     * new text is set, which stops a recycled row from writing one step's text into another step.
     */
    private SimpleTextWatcher textWatcher;
    
    public TextStepViewHolder(@NonNull View itemView, Context context) {
      super(itemView);
      contentText = itemView.findViewById(R.id.tv_content);
      linkText = itemView.findViewById(R.id.tv_open_link);
      copyText = itemView.findViewById(R.id.tv_copy_link);
      textIndex = itemView.findViewById(R.id.textIndex);
      View viewLine = itemView.findViewById(R.id.viewLine);
      editContent = itemView.findViewById(R.id.editContent);
      tvCopyVal = itemView.findViewById(R.id.tvCopyVal);
      linerBut = itemView.findViewById(R.id.linerBut);
      this.context = context;
    }
    
    /**
     * Binds one text-style step. Type "1" gets a download button, "2" open-link and copy-link
     * buttons, "8" an open-related-task button, "4" a value with a copy button, and "7" a text
     * input. The index label is position + 1, so the first row shows 1.
     */
    public void bind(TaskDetailStepBeen step, int position) {
      TextViewExtKt.setContentText(contentText, step.getExplain());
      TextViewExtKt.bindTextStyle(contentText, step.getExplain());
      textIndex.setText(position + 1 + "");
      editContent.setVisibility(View.GONE);
      linerBut.setVisibility(View.VISIBLE);
      linkText.setVisibility(View.VISIBLE);
      tvCopyVal.setVisibility(View.GONE);
      // Download passes through the three guards: not logged in shows a toast, a preview step is
      // ignored silently, and a step not yet applied for shows a toast. Only then is the listener
      // asked to download.
      if(step.getType().equals("1")){
        linkText.setText("点击下载");
        copyText.setVisibility(View.GONE);
        linkText.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            if (!SessionUtils.isLoggedIn()) {
              ToastHelper.INSTANCE.showToastThrottled(getContext(TextStepViewHolder.this), "请先登录");
              return;
            }
            if (step.isPreview() == true) {
              return;
            }
            if (step.isOnClickStep() == false) {
              ToastHelper.INSTANCE.showToastThrottled(getContext(TextStepViewHolder.this), "请先申请任务");
              return;
            }
            if (listener != null) {
              listener.onDownload(step, position);
            }
          }
        });
      }
      // The type "8" button checks only login and preview, not whether the task was applied for,
      // and opens another task detail screen with the step's value as the task id. An empty value
      // does nothing.
      if (step.getType().equals("2") || step.getType().equals("8")) {
        if (step.getType().equals("8")) {
          linkText.setText("打开关联任务");
          copyText.setVisibility(View.GONE);
          linkText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              if (!SessionUtils.isLoggedIn()) {
                ToastHelper.INSTANCE.showToastThrottled(getContext(TextStepViewHolder.this), "请先登录");
                return;
              }
              if (step.isPreview() == true) {
                return;
              }
              if (TextUtils.isEmpty(step.getVal())) {
                return;
              }
              
              Intent intent = new Intent(getContext(TextStepViewHolder.this), TaskDetailActivity.class);
              intent.putExtra("TaskId", step.getVal());
              getContext(TextStepViewHolder.this).startActivity(intent);
              
            }
          });
        } else {
          // Type "2" shows both buttons: one opens the step URL through an ACTION_VIEW intent, the
          // other copies it to the clipboard. Both use the full guard chain and do nothing when
          // the URL is empty.
          linkText.setText("打开链接");
          copyText.setVisibility(View.VISIBLE);
          linkText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              if (!SessionUtils.isLoggedIn()) {
                ToastHelper.INSTANCE.showToastThrottled(getContext(TextStepViewHolder.this), "请先登录");
                return;
              }
              if (step.isPreview() == true) {
                return;
              }
              if (step.isOnClickStep() == false) {
                ToastHelper.INSTANCE.showToastThrottled(getContext(TextStepViewHolder.this), "请先申请任务");
                return;
              }
              if (TextUtils.isEmpty(step.getUrl())) {
                return;
              }
              Uri uri = Uri.parse(step.getUrl());
              Intent it = new Intent(Intent.ACTION_VIEW, uri);
              getContext(TextStepViewHolder.this).startActivity(it);
              
              
              
            }
          });
          copyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              if (!SessionUtils.isLoggedIn()) {
                ToastHelper.INSTANCE.showToastThrottled(getContext(TextStepViewHolder.this), "请先登录");
                return;
              }
              if (step.isPreview() == true) {
                return;
              }
              if (step.isOnClickStep() == false) {
                ToastHelper.INSTANCE.showToastThrottled(getContext(TextStepViewHolder.this), "请先申请任务");
                return;
              }
              if (TextUtils.isEmpty(step.getUrl())) {
                return;
              }
              ClipboardManager cm = (ClipboardManager) getContext(TextStepViewHolder.this).getSystemService(getContext(TextStepViewHolder.this).CLIPBOARD_SERVICE);
              cm.setText(step.getUrl());
              ToastHelper.INSTANCE.showToastThrottled(getContext(TextStepViewHolder.this), "复制成功");
            }
          });
          
        }
        
      }
      // Type "4" shows the value itself in tvCopyVal and reuses linkText as the copy button. An
      // empty value is shown but not copied.
      if (step.getType().equals("4")) {
        linkText.setText("复制");
        copyText.setVisibility(View.GONE);
        tvCopyVal.setVisibility(View.VISIBLE);
        tvCopyVal.setText(step.getVal());
        linkText.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            if (!SessionUtils.isLoggedIn()) {
              ToastHelper.INSTANCE.showToastThrottled(getContext(TextStepViewHolder.this), "请先登录");
              return;
            }
            if (step.isPreview() == true) {
              return;
            }
            if (step.isOnClickStep() == false) {
              ToastHelper.INSTANCE.showToastThrottled(getContext(TextStepViewHolder.this), "请先申请任务");
              return;
            }
            if (TextUtils.isEmpty(step.getVal())) {
              return;
            }
            ClipboardManager cm = (ClipboardManager) getContext(TextStepViewHolder.this).getSystemService(getContext(TextStepViewHolder.this).CLIPBOARD_SERVICE);
            cm.setText(step.getVal());
            ToastHelper.INSTANCE.showToastThrottled(getContext(TextStepViewHolder.this), "复制成功");
          }
        });
      }
      // Type "7" hides the button row and shows the input. The input can take focus only after the
      // task is applied for; before that, a tap shows the apply-first toast instead of opening the
      // keyboard.
      if (step.getType().equals("7")) {
        contentText.setText(step.getExplain());
        TextViewExtKt.bindTextStyle(contentText, step.getExplain());
        copyText.setVisibility(View.INVISIBLE);
        linkText.setVisibility(View.INVISIBLE);
        editContent.setVisibility(View.VISIBLE);
        linerBut.setVisibility(View.GONE);
        editContent.setHint("请按要求输入文字内容");
        if (step.isOnClickStep() == true) {
          editContent.setFocusable(true);
          editContent.setFocusableInTouchMode(true);
          editContent.setLongClickable(true);
        } else {
          editContent.setFocusable(false);
          editContent.setFocusableInTouchMode(false);
          editContent.setLongClickable(false);
        }
        
        editContent.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            if (step.isOnClickStep() == false) {
              ToastHelper.INSTANCE.showToastThrottled(getContext(TextStepViewHolder.this), "请先申请任务");
              return;
            }
          }
        });
        // The old watcher must be removed before setText, or the text set below would fire it and
        // overwrite the previous step's collectionInfo.
        if (textWatcher != null) {
          editContent.removeTextChangedListener(textWatcher);
        }
        editContent.setText(step.getCollectionInfo());
        // Each change stores the trimmed text in the step, while the field keeps the untrimmed
        // text; for example, typing "  abc " stores "abc".
        textWatcher = new SimpleTextWatcher() {
          @Override
          public void onTextChanged(CharSequence s, int start, int before, int count) {
            super.onTextChanged(s, start, before, count);
            String text = s.toString();
            text = text.trim();
            step.setCollectionInfo(text);
          }
        };
        editContent.addTextChangedListener(textWatcher);
        // The text is set only after the watcher is attached. A status "-8" prefill from
        // getCollectInfo() is therefore copied into collectionInfo at once, and is submitted even
        // if the user never edits it; a rebind keeps what the user typed since. getRecStatus()
        // must not be null.
        if (step.getRecStatus().equals("-8") && step.getCollectionInfo() == null) {
          editContent.setText(step.getCollectInfo());
        }
      }
    }

    /**
     * Static accessor for the holder's context, used by the anonymous click listeners.
     */
    public static Context getContext(TextStepViewHolder textStepViewHolder) {
      return textStepViewHolder.context;
    }

  }
  
  // 图片步骤的ViewHolder
  public class ImageStepViewHolder extends RecyclerView.ViewHolder {
    public TextView textIndex;
    public TextView contentText;
    public TextView saveImg;
    public TextView imgMarkText;
    public TextView uploadImgMark;
    public FrameLayout fvImg;
    public ImageView imageView;
    public ImageView uploadImageView;
    public ImageView deleteButton;
    public FrameLayout fvUpLoadImg;
    public FrameLayout flSaveImg;
    public Context context;
    
    public ImageStepViewHolder(@NonNull View itemView, Context context) {
      super(itemView);
      contentText = itemView.findViewById(R.id.tv_content);
      saveImg = itemView.findViewById(R.id.tv_save_img);
      textIndex = itemView.findViewById(R.id.textIndex);
      imgMarkText = itemView.findViewById(R.id.tvImgMark);
      imageView = itemView.findViewById(R.id.iv_image);
      fvImg = itemView.findViewById(R.id.fvImg);
      View viewLine = itemView.findViewById(R.id.viewLine);
      fvUpLoadImg = itemView.findViewById(R.id.fvUpLoadImg);
      uploadImageView = itemView.findViewById(R.id.iv_upLoad_image);
      deleteButton = itemView.findViewById(R.id.iv_delete_image);
      uploadImgMark = itemView.findViewById(R.id.tvUpLoadImgMark);
      flSaveImg = itemView.findViewById(R.id.flSaveImg);
      this.context = context;
      
    }
    
    /**
     * Binds one image step. Tapping the image frame opens a preview popup for every type; only
     * type "6" gets upload, re-upload and delete handling, and other types hide the whole upload
     * area.
     */
    public void bind(TaskDetailStepBeen step, int position) {
      TextViewExtKt.setContentText(contentText, step.getExplain());
      TextViewExtKt.bindTextStyle(contentText, step.getExplain());
      textIndex.setText(position + 1 + "");
      if (step.getType().equals("3")) {
        imgMarkText.setVisibility(View.GONE);
        saveImg.setVisibility(View.VISIBLE);
        flSaveImg.setVisibility(View.GONE);
        imgMarkText.setVisibility(View.VISIBLE);
        imgMarkText.setText("二维码");
        saveImg.setText("保存图片");
        saveImg.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            if (!SessionUtils.isLoggedIn()) {
              ToastHelper.INSTANCE.showToastThrottled(getContext(ImageStepViewHolder.this), "请先登录");
              return;
            }
            if (step.isPreview() == true) {
              return;
            }
            if (step.isOnClickStep() == false) {
              ToastHelper.INSTANCE.showToastThrottled(getContext(ImageStepViewHolder.this), "请先申请任务");
              return;
            }
            ImageSaver.saveImage(getContext(ImageStepViewHolder.this), step.getImgUrlFinal());
          }
        });
        
      }
      // Type "5" is display only: the save button is hidden and the image is labelled as an
      // explanation image.
      if (step.getType().equals("5")) {
        saveImg.setVisibility(View.GONE);
        imgMarkText.setVisibility(View.VISIBLE);
        imgMarkText.setText("说明图");
      }
      // An empty type "6" step shows an upload frame that, once the guards pass, asks the listener
      // to upload; the listener gets the step and position so the result can be stored back in
      // that step.
      if (step.getType().equals("6")) {
        imgMarkText.setText("验证图");
        saveImg.setText("上传图片");
        saveImg.setVisibility(View.GONE);
        flSaveImg.setVisibility(View.VISIBLE);
        flSaveImg.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            if (!SessionUtils.isLoggedIn()) {
              ToastHelper.INSTANCE.showToastThrottled(getContext(ImageStepViewHolder.this), "请先登录");
              return;
            }
            if (step.isPreview() == true) {
              return;
            }
            if (step.isOnClickStep() == false) {
              ToastHelper.INSTANCE.showToastThrottled(getContext(ImageStepViewHolder.this), "请先申请任务");
              return;
            }
            if(listener!=null){
              listener.onUpload(step, position);
            }
          }
        });
      }
      // The preview popup is told the image kind: "1" for a type "6" verification image and "2"
      // for anything else. It always shows the reference image, not the user's upload.
      fvImg.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          
          SeePicDialog dialog = (SeePicDialog) new XPopup.Builder(getContext(ImageStepViewHolder.this))
                  .asCustom(new SeePicDialog(getContext(ImageStepViewHolder.this), step.getImgUrlFinal()));
          if (step.getType().equals("6")) {
            dialog.setImgType("1");
          } else {
            dialog.setImgType("2");
          }
          dialog.show();
        }
      });
      if (step.getType().equals("6")) {
        imageView.setVisibility(View.VISIBLE);
        fvImg.setVisibility(View.VISIBLE);
        imgMarkText.setVisibility(View.VISIBLE);
        Glide.with(context).load(step.getImgUrlFinal()).into(imageView);
        // Records the image view's scroll offset in the step at bind time; buildReceiptList copies
        // it into the submission record.
        int scrollY = imageView.getScrollY();
        step.setOffsetYStep(scrollY);
        // Without an upload, the upload frame shows unless recStatus is "-2" or "-3"; those
        // statuses hide it. recStatus must not be null.
        if (TextUtils.isEmpty(step.getUpLoadImg())) {
          fvUpLoadImg.setVisibility(View.GONE);
          uploadImageView.setVisibility(View.GONE);
          uploadImgMark.setVisibility(View.GONE);
          flSaveImg.setVisibility(View.VISIBLE);
          if (step.getRecStatus().equals("-2") || step.getRecStatus().equals("-3")) {
            flSaveImg.setVisibility(View.GONE);
          } else {
            flSaveImg.setVisibility(View.VISIBLE);
          }
        } else {
          // With an upload, the uploaded file is shown and tapping it starts another upload
          // through the listener, which replaces the image.
          fvUpLoadImg.setVisibility(View.VISIBLE);
          uploadImageView.setVisibility(View.VISIBLE);
          uploadImgMark.setVisibility(View.GONE);
          Glide.with(context).load(step.getUpLoadFileUrl()).into(uploadImageView);
          saveImg.setVisibility(View.GONE);
          flSaveImg.setVisibility(View.GONE);
          uploadImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              if (!SessionUtils.isLoggedIn()) {
                ToastHelper.INSTANCE.showToastThrottled(getContext(ImageStepViewHolder.this), "请先登录");
                return;
              }
              if (step.isPreview() == true) {
                return;
              }
              if (step.isOnClickStep() == false) {
                ToastHelper.INSTANCE.showToastThrottled(getContext(ImageStepViewHolder.this), "请先申请任务");
                return;
              }
              if(listener!=null){
                listener.onUpload(step, position);
              }
              
            }
          });
          // Deletion is offered only when recStatus is "-1" or "-8".
          if (step.getRecStatus().equals("-1") || step.getRecStatus().equals("-8")) {
            deleteButton.setVisibility(View.VISIBLE);
          } else {
            deleteButton.setVisibility(View.GONE);
          }
          // Delete switches the row back to its no-upload look at once, then tells the listener.
          // The step's upload fields are not cleared here, so until the listener clears them a
          // rebind shows the old upload again and buildReceiptList still submits its key.
          deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              
              getSaveImgView(ImageStepViewHolder.this).setVisibility(View.GONE);
              getSaveFrame(ImageStepViewHolder.this).setVisibility(View.VISIBLE);
              getUploadFrame(ImageStepViewHolder.this).setVisibility(View.GONE);
              getUploadImageView(ImageStepViewHolder.this).setVisibility(View.GONE);
              getUploadMarkView(ImageStepViewHolder.this).setVisibility(View.GONE);
              if(listener!=null){
                listener.onDelete(step, step.getUpLoadKey());
              }
            }
          });
        }
        
      } else {
        fvUpLoadImg.setVisibility(View.GONE);
        uploadImageView.setVisibility(View.GONE);
        deleteButton.setVisibility(View.GONE);
        flSaveImg.setVisibility(View.GONE);
        imageView.setVisibility(View.VISIBLE);
        Glide.with(context).load(step.getImgUrlFinal()).into(imageView);
      }
      
    }

    /**
     * Static accessors for the holder's views and context, used by the delete listener to change
     * views.
     */
    public static @Nullable TextView getUploadMarkView(ImageStepViewHolder imageStepViewHolder) {
      return imageStepViewHolder.uploadImgMark;
    }

    public static Context getContext(ImageStepViewHolder imageStepViewHolder) {
      return imageStepViewHolder.context;
    }

    public static ImageView getUploadImageView(ImageStepViewHolder imageStepViewHolder) {
      return imageStepViewHolder.uploadImageView;
    }

    public static FrameLayout getUploadFrame(ImageStepViewHolder imageStepViewHolder) {
      return imageStepViewHolder.fvUpLoadImg;
    }

    public static @Nullable TextView getSaveImgView(ImageStepViewHolder imageStepViewHolder) {
      return imageStepViewHolder.saveImg;
    }

    public static @Nullable FrameLayout getSaveFrame(ImageStepViewHolder imageStepViewHolder) {
      return imageStepViewHolder.flSaveImg;
    }
  }
  
  // 二维码步骤的ViewHolder
  public class QrCodeStepViewHolder extends RecyclerView.ViewHolder {
    public TextView textIndex;
    public TextView contentText;
    public TextView saveImg;
    public TextView imgMarkText;
    public TextView tvWxScanCode;
    public TextView tvDistinguishCode;
    public ImageView imageView;
    public Context context;
    
    public QrCodeStepViewHolder(@NonNull View itemView, Context context) {
      super(itemView);
      contentText = itemView.findViewById(R.id.tv_content);
      saveImg = itemView.findViewById(R.id.tv_save_img);
      textIndex = itemView.findViewById(R.id.textIndex);
      imgMarkText = itemView.findViewById(R.id.tvImgMark);
      imageView = itemView.findViewById(R.id.iv_image);
      FrameLayout fvImg = itemView.findViewById(R.id.fvImg);
      View viewLine = itemView.findViewById(R.id.viewLine);
      tvWxScanCode = itemView.findViewById(R.id.tvWxScanCode);
      tvDistinguishCode = itemView.findViewById(R.id.tvDistinguishCode);
      this.context = context;
    }
    
    /**
     * Every action goes through the same login, preview and applied-for checks before using the
     * image at getImgUrlFinal.
     */
    public void bind(TaskDetailStepBeen step, int position) {
      TextViewExtKt.setContentText(contentText, step.getExplain());
      TextViewExtKt.bindTextStyle(contentText, step.getExplain());
      textIndex.setText(position + 1 + "");
      if (step.getType().equals("3")) {
        imgMarkText.setVisibility(View.GONE);
        saveImg.setVisibility(View.VISIBLE);
        imgMarkText.setVisibility(View.VISIBLE);
        imgMarkText.setText("二维码");
        saveImg.setText("保存二维码");
        saveImg.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            if (!SessionUtils.isLoggedIn()) {
              ToastHelper.INSTANCE.showToastThrottled(getContext(QrCodeStepViewHolder.this), "请先登录");
              return;
            }
            if (step.isPreview() == true) {
              return;
            }
            if (step.isOnClickStep() == false) {
              ToastHelper.INSTANCE.showToastThrottled(getContext(QrCodeStepViewHolder.this), "请先申请任务");
              return;
            }
            
            ImageSaver.saveImage(getContext(QrCodeStepViewHolder.this), step.getImgUrlFinal());
          }
        });
        tvDistinguishCode.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            if (!SessionUtils.isLoggedIn()) {
              ToastHelper.INSTANCE.showToastThrottled(getContext(QrCodeStepViewHolder.this), "请先登录");
              return;
            }
            if (step.isPreview() == true) {
              return;
            }
            if (step.isOnClickStep() == false) {
              ToastHelper.INSTANCE.showToastThrottled(getContext(QrCodeStepViewHolder.this), "请先申请任务");
              return;
            }
            ImageSaver.scanImage(getContext(QrCodeStepViewHolder.this), step.getImgUrlFinal(), 1, new QrCodeCallback() {
              @Override
              public void onScanned(Bitmap bitmap, File file) {
                String qrText = QrCodeUtils.decode(bitmap);
                com.blankj.utilcode.util.LogUtils.e("tvDistinguishCode  识别结果 " + qrText);
                if (qrText.startsWith("http://") || qrText.startsWith("https://")) {
                  Uri uri = Uri.parse(qrText);
                  Intent it = new Intent(Intent.ACTION_VIEW, uri);
                  getContext(QrCodeStepViewHolder.this).startActivity(it);
                } else {
                  ToastUtils.showLong("无法识别二维码");
                }
              }
              
              @Override
              public void onFailed() {
                
              }
            });
          }
        });
        tvWxScanCode.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            if (!SessionUtils.isLoggedIn()) {
              ToastHelper.INSTANCE.showToastThrottled(getContext(QrCodeStepViewHolder.this), "请先登录");
              return;
            }
            if (step.isPreview() == true) {
              return;
            }
            if (step.isOnClickStep() == false) {
              ToastHelper.INSTANCE.showToastThrottled(getContext(QrCodeStepViewHolder.this), "请先申请任务");
              return;
            }
            
            // After a mode 2 scan succeeds, AppSettings.refresh runs on the main thread after an
            // 800 ms delay; the bitmap and file are not used here, and a failure does nothing.
            ImageSaver.scanImage(getContext(QrCodeStepViewHolder.this), step.getImgUrlFinal(), 2, new QrCodeCallback() {
              @Override
              public void onScanned(Bitmap bitmap, File file) {
                Handler handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(new Runnable() {
                  @Override
                  public void run() {
                    AppSettings.refresh(getContext(QrCodeStepViewHolder.this));
                  }
                }, 800);
                
              }
              
              @Override
              public void onFailed() {
                
              }
            });
            
          }
        });
      
      
        // The image is loaded only inside the type "3" branch, so a recycled view bound to another
        // type would keep its previous image.
        imageView.setVisibility(View.VISIBLE);
        Glide.with(context).load(step.getImgUrlFinal()).into(imageView);
      }
      
      
    }

    /**
     * Static accessor for the holder's context, used by the nested callbacks.
     */
    public static Context getContext(QrCodeStepViewHolder qrCodeStepViewHolder) {
      return qrCodeStepViewHolder.context;
    }
  }
}
