/*
 * Shows a dialog with a title, an editable text field, a clear icon, and confirm and cancel
 * buttons. The setters, or EditTextDialogBuilder.build, only store values. onCreate inflates the
 * layout, then refreshViews applies the stored values, and after that bindListeners wires the
 * buttons and the text watcher. Confirm passes the current text to ConfirmCallback and cancel
 * calls its listener; both then dismiss the dialog.
 */
package com.dorromex.baselib.widget.dialog.edit;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import lib.base.core.LayoutIds;
import lib.base.core.ViewIds;

/**
 * @ClassName: EditTextDialog
 */
public class EditTextDialog extends Dialog {

    public TextView titleView;
    public EditText editText;
    public Button confirmButton;
    public Button cancelButton;
    public ImageView clearButton;
    public String title;//标题字符串
    public String cancelText;//取消按钮
    public View.OnClickListener cancelListener;//取消监听
    public String confirmText;//确定按钮
    public ConfirmCallback confirmCallback;//确定回调
    public String text;//输入框文字
    public String hint;//输入提示语

    public EditTextDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.base_lib_dialog_edittext);
        titleView =findViewById(ViewIds.tv_title);
        editText =findViewById(ViewIds.et_text);
        cancelButton=findViewById(ViewIds.bt_cancel);
        confirmButton=findViewById(ViewIds.bt_confirm);
        clearButton=findViewById(ViewIds.img_clear);
        refreshViews();
        bindListeners();
    }
    /**
     * Each value replaces the layout's default only when it is non-empty, so a null title keeps
     * the layout text. onCreate calls this once; setters used after that show up only if this runs
     * again.
     */
    public final void refreshViews() {
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }
        if (!TextUtils.isEmpty(hint)) {
            editText.setHint(hint);
        }
        if (!TextUtils.isEmpty(confirmText)) {
            confirmButton.setText(confirmText);
        }
        if (!TextUtils.isEmpty(cancelText)) {
            cancelButton.setText(cancelText);
        }
        if (!TextUtils.isEmpty(text)){
            editText.setText(text);
        }
        // The watcher is not registered yet when the initial text is set above, so the clear
        // icon's visibility is set here from the field's current text.
        if (TextUtils.isEmpty(editText.getText().toString())){
            clearButton.setVisibility(View.GONE);
        }else{
            clearButton.setVisibility(View.VISIBLE);
        }
    }

    public final void bindListeners() {
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (confirmCallback!=null){
                    confirmCallback.onConfirm(editText.getText().toString());
                }
                // Dismisses even when no callback is set; the callback reads the text before the
                // dialog closes.
                dismiss();
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (cancelListener != null) {
                    cancelListener.onClick(view);
                }
                dismiss();
            }
        });
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text fires afterTextChanged, which hides this icon.
                editText.setText("");
            }
        });
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps the clear icon visible only while the field holds text: typing one letter
                // shows it, and deleting that letter hides it again.
                if (TextUtils.isEmpty(s.toString())){
                    clearButton.setVisibility(View.GONE);
                }else{
                    clearButton.setVisibility(View.VISIBLE);
                }
            }
        });
    }


    /**
     * Like the other setters, this only stores values and touches no view, so it must be called
     * before the dialog is first shown.
     */
    public void setCancelButton(String msg, View.OnClickListener listener) {
        this.cancelText = msg;
        this.cancelListener = listener;
    }

    public void setConfirmButton(String msg, ConfirmCallback callback) {
        this.confirmText = msg;
        this.confirmCallback = callback;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public void setText(String text) {
        this.text=text;
    }

    public void setTitleText(String title) {
        this.title = title;
    }

    /**
     * Collects settings and copies them onto a new dialog in build. hint has no builder setter, so
     * it reaches the dialog only if this public field is assigned directly.
     */
    public static class EditTextDialogBuilder {
        public String title;//标题字符串
        public String cancelText;//取消按钮
        public View.OnClickListener cancelListener;//取消监听
        public String confirmText;//确定按钮
        public ConfirmCallback confirmCallback;//确定回调
        public String text;//输入框文字
        public String hint;//输入提示语
        public EditTextDialogBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public EditTextDialogBuilder setCancelButton(String msg, View.OnClickListener listener) {
            this.cancelText = msg;
            this.cancelListener = listener;
            return this;
        }

        public EditTextDialogBuilder setConfirmButton(String msg, ConfirmCallback callback) {
            this.confirmText = msg;
            this.confirmCallback = callback;
            return this;
        }

        public EditTextDialogBuilder setText(String text) {
            this.text = text;
            return this;
        }

        public EditTextDialog build(Context context) {
            EditTextDialog dialog = new EditTextDialog(context);
            dialog.setText(text);
            dialog.setTitleText(title);
            dialog.setCancelButton(cancelText, cancelListener);
            dialog.setConfirmButton(confirmText, confirmCallback);
            dialog.setHint(hint);
            // The dialog comes back unshown; showing it runs onCreate, which applies these values.
            return dialog;
        }
    }


    public interface ConfirmCallback {
        void onConfirm(String text);
    }
}
