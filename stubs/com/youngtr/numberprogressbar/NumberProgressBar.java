// Stand-in for a fork of the number progress bar that is not served: hands on to the served
// com.daimajia.numberprogressbar.NumberProgressBar.
package com.youngtr.numberprogressbar;

import android.content.Context;
import android.util.AttributeSet;

public class NumberProgressBar extends com.daimajia.numberprogressbar.NumberProgressBar {
    public NumberProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
