// Replaces com.jakode.verifycodeedittext.VerifyCodeEditText (JitPack only, not on Maven Central): a digit field that
// tells its listener whether the code is complete each time the text changes. The length is 6, the length of the
// codes the SMS step issues.
package com.jakode.verifycodeedittext;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class VerifyCodeEditText extends AppCompatEditText {
  public interface CompleteListener {
    void completed(boolean complete);
  }

  private static final int CODE_LENGTH = 6;
  private CompleteListener completeListener;

  public VerifyCodeEditText(Context context) {
    this(context, null);
  }

  public VerifyCodeEditText(Context context, AttributeSet attrs) {
    super(context, attrs);
    setInputType(InputType.TYPE_CLASS_NUMBER);
    setFilters(new InputFilter[] {new InputFilter.LengthFilter(CODE_LENGTH)});
    addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        if (completeListener != null) {
          completeListener.completed(s.length() == CODE_LENGTH);
        }
      }
    });
  }

  public void setCompleteListener(CompleteListener listener) {
    completeListener = listener;
  }
}
