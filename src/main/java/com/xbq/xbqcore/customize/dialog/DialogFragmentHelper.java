package com.xbq.xbqcore.customize.dialog;

import android.content.Context;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

/**
 * Small dialogs of the library; each one reports the user's choice to its listener.
 */
public class DialogFragmentHelper {

    public interface IDialogResultListener<T> {
        void onDataResult(T result);
    }

    /**
     * A list of the given strings; the listener gets the string id of the chosen row.
     */
    public static AlertDialog showListAlertDialog(Context context, int[] stringIds, IDialogResultListener<Integer> listener) {
        String[] items = new String[stringIds.length];
        for (int i = 0; i < stringIds.length; i++) {
            // Titles are resolved in the same order, so the tapped row's index also indexes
            // stringIds.
            items[i] = context.getString(stringIds[i]);
        }
        // An empty stringIds gives an empty list that the user can only dismiss.
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setItems(items, (d, which) -> listener.onDataResult(stringIds[which]))
                .create();
        // Shown before returning, so the caller gets a live dialog it can dismiss.
        dialog.show();
        return dialog;
    }

    /**
     * A text field with OK and cancel; OK gives the typed text to the listener.
     */
    public static AlertDialog showEditTextDialog(Context context, String title, String text, String hint, IDialogResultListener<String> listener) {
        EditText editText = new EditText(context);
        editText.setText(text);
        editText.setHint(hint);
        // Only OK calls the listener, possibly with empty text; cancel just closes the dialog.
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setView(editText)
                .setPositiveButton("确定", (d, which) -> listener.onDataResult(editText.getText().toString()))
                .setNegativeButton("取消", null)
                .create();
        dialog.show();
        return dialog;
    }
}
