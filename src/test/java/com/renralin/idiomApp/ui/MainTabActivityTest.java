/*
 * Checks that the pager first shows FragmentIndex with the intent's url loaded, and that tab3
 * switches to FragmentUser. It also checks that both pages come back after the activity is
 * recreated. Pages are found through shownFragment by the pager's f-plus-position tags.
 */
package com.renralin.idiomApp.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.TextView;

import com.renralin.idiomApp.AppTestBase;
import com.renralin.idiomApp.R;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

public class MainTabActivityTest extends AppTestBase {

    @Test
    public void tabsShowIndexPageThenUserPanel() throws Exception {
        storeLogin(TEL, PASSWORD);
        MainTabActivity main = launchMain().get();
        FragmentIndex index = (FragmentIndex) shownFragment(main);
        WebView webView = index.getView().findViewById(R.id.index_view);
        assertEquals(main.getIntent().getStringExtra("url"), shadowOf(webView).getLastLoadedUrl());

        main.findViewById(R.id.tab3).performClick();
        waitFor(() -> shownFragment(main).isResumed());
        assertTrue(shownFragment(main) instanceof FragmentUser);
        assertTrue(shownFragment(main).getView().isShown());
    }

    @Test
    public void pagesComeBackWhenRecreated() throws Exception {
        storeLogin(TEL, PASSWORD);
        ActivityController<MainTabActivity> controller = userTab();
        controller.recreate();
        MainTabActivity main = controller.get();
        // After recreate, the shown fragment can be null until the pager restores its pages, so
        // the null check comes before isResumed.
        waitFor(() -> shownFragment(main) != null && shownFragment(main).isResumed());
        TextView nickname = shownFragment(main).getView().findViewById(R.id.user_nickname);
        assertEquals("成语达人", nickname.getText().toString());
        // f0 is the first page's tag, and its web view must load the url again after recreation.
        WebView webView = main.getSupportFragmentManager().findFragmentByTag("f0").getView().findViewById(R.id.index_view);
        assertEquals(main.getIntent().getStringExtra("url"), shadowOf(webView).getLastLoadedUrl());
    }
}
