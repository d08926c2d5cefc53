/*
 * A RadioButton with only the constructor that layout inflation calls, adding no behavior.
 */
package com.renralin.idiomApp.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;

/**
 * Tab button of MainTabActivity's RadioGroup.
 */
public class MainRadioButton extends RadioButton {
    public MainRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
