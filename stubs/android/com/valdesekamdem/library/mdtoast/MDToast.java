// Stand-in for the MDToast library (not served by any registry here): shows the message as a toast
// coloured by its type. Only the members the app calls.
package com.valdesekamdem.library.mdtoast;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;
import android.widget.Toast;

public class MDToast {
    public static final int LENGTH_SHORT = 0;
    public static final int LENGTH_LONG = 1;
    public static final int TYPE_INFO = 0;
    public static final int TYPE_SUCCESS = 1;
    public static final int TYPE_WARNING = 2;
    public static final int TYPE_ERROR = 3;
    // info blue, success green, warning amber, error red
    private static final int[] COLOURS = {0xFF1565C0, 0xFF2E7D32, 0xFFF9A825, 0xFFC62828};

    private final Toast toast;

    private MDToast(Toast toast) {
        this.toast = toast;
    }

    public static MDToast makeText(Context context, String message, int duration, int type) {
        TextView view = new TextView(context);
        view.setText(message);
        view.setTextColor(Color.WHITE);
        view.setPadding(32, 16, 32, 16);
        view.setBackgroundColor(COLOURS[type]);
        Toast toast = new Toast(context);
        toast.setView(view);
        toast.setDuration(duration == LENGTH_LONG ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        return new MDToast(toast);
    }

    public void show() {
        toast.show();
    }
}
