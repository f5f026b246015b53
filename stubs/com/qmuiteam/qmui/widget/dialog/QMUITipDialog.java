/*
 * Stand-in for QMUI's tip dialog (com.qmuiteam:qmui), whose resources Debian's aapt v1 cannot link
 * (they need ConstraintLayout's, whose values aapt v1 rejects), and whose classes do not work
 * without them. The app uses it only as a field type and never shows one: a plain dialog.
 */
package com.qmuiteam.qmui.widget.dialog;

import android.app.Dialog;
import android.content.Context;

public class QMUITipDialog extends Dialog {

    public QMUITipDialog(Context context) {
        super(context);
    }
}
