// Stand-in for the NewtonCradleLoading view library (not served by any registry here): a plain
// indeterminate progress view that start() shows and stop() hides.
package com.victor.loading.newton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class NewtonCradleLoading extends ProgressBar {

    public NewtonCradleLoading(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }

    public void start() {
        setVisibility(VISIBLE);
    }

    public void stop() {
        setVisibility(GONE);
    }
}
