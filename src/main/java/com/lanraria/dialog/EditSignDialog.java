/*
 * Both public constructors lead to the private one, which builds the content and wires the two
 * buttons. The first keeps the caller's theme, with plain text input and no hint; the second fixes
 * the dialog_custom style and takes a hint and an input type.
 */
package com.lanraria.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;

import com.lanraria.R;

/**
 * 单行输入框(短信签名、联系电话等)。确定按钮(R.id.tv_sure_jf)交给调用方的点击监听处理，
 * 由它用 getResult() 取输入内容并关闭；取消只关闭。
 */
public class EditSignDialog extends Dialog implements View.OnClickListener {

    private EditText edtSign;

    public EditSignDialog(@NonNull Context context, int themeResId, View.OnClickListener listener, String text) {
        this(context, themeResId, listener, text, null, InputType.TYPE_CLASS_TEXT);
    }

    /**
     * @param type 输入类型(InputType)，如 3 为电话号码
     */
    public EditSignDialog(@NonNull Context context, View.OnClickListener listener, String text, String hint, int type) {
        this(context, R.style.dialog_custom, listener, text, hint, type);
    }

    private EditSignDialog(Context context, int themeResId, View.OnClickListener listener, String text, String hint, int type) {
        super(context, themeResId);
        setContentView(R.layout.dialog_edit_sign);
        edtSign = (EditText) findViewById(R.id.edt_sign);
        edtSign.setInputType(type);
        edtSign.setText(text);
        // A null hint leaves the layout's own hint in place.
        if (hint != null) {
            edtSign.setHint(hint);
        }
        // Puts the cursor after the prefilled text, so typing continues it.
        edtSign.setSelection(edtSign.getText().length());
        findViewById(R.id.tv_sure_jf).setOnClickListener(listener);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
    }

    public String getResult() {
        // Trimmed, so input of only spaces comes back as an empty string.
        return edtSign.getText().toString().trim();
    }

    @Override
    public void onClick(View v) {
        dismiss();
    }
}
