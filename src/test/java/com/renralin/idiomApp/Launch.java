/*
 * Output comes in two sections: the activity's title with its window's visible text, then the
 * popup that opens on focus. The test asserts nothing, so it passes whenever no call throws.
 */
package com.renralin.idiomApp;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renralin.idiomApp.ui.LogoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import server.AppServer;

/**
 * The README's start command, not a test: starts the stub server, launches LogoActivity as the
 * launcher does and prints what its screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void start() throws Exception {
        AppServer.start();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), LogoActivity.class);
        ActivityController<LogoActivity> controller = Robolectric.buildActivity(LogoActivity.class, launcher).setup();
        System.out.println("== " + controller.get().getTitle());
        print(controller.get().getWindow().getDecorView(), "  ");
        // Focus comes after the first dump, so the window is printed before the popup that focus
        // opens.
        controller.windowFocusChanged(true);
        System.out.println("== dialog");
        print(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "  ");
    }

    private static void print(View view, String indent) {
        // A hidden or gone view is skipped together with all its children, because the recursion
        // below is never reached.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            System.out.println(indent + "[" + view.getClass().getSimpleName() + "] "
                    + (text.length() > 0 ? text.getText() : "(" + text.getHint() + ")"));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Children print with the same indent, so the list is flat, in depth-first order
                // of the view tree.
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
