package com.renralin.idiomApp.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.renralin.idiomApp.AppTestBase;
import com.renralin.idiomApp.R;

import org.junit.Test;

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
}
