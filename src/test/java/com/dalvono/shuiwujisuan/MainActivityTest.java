/*
 * Robolectric tests of the main screen: each test gets a fresh MainActivity set up through resume
 * and torn down afterwards, then drives tabs, the consent dialog, events, new intents and back
 * presses, checking fragments, started intents and the lines the ad processors log.
 */
package com.dalvono.shuiwujisuan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.dalvono.shuiwujisuan.activity.WebActivity;
import com.dalvono.shuiwujisuan.custom.dialog.IndexInterestsDialog;
import com.dalvono.shuiwujisuan.custom.view.NoScrollViewPager;
import com.dalvono.shuiwujisuan.fragment.PolicyFragment;
import com.dalvono.shuiwujisuan.fragment.SalaryFragment;
import com.flyco.tablayout.CommonTabLayout;
import com.lorvirel.mylib.event.SelectPositionEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private CommonTabLayout tabs;

    @Before
    public void launch() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        tabs = activity.findViewById(R.id.main_tab_layout);
    }

    @After
    public void close() {
        // Drives the activity through pause, stop and destroy so its teardown code runs before the
        // next test builds a new one.
        controller.pause().stop().destroy();
    }

    @Test
    public void launchShowsTabsFirstPageConsentAndInterests() {
        String titles = "";
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles += tabs.getTitleView(i).getText();
        }
        // Titles are concatenated in tab order: salary, tax rate, policy, mine.
        assertEquals("工资税率政策我的", titles);
        assertTrue(resumedPage() instanceof SalaryFragment);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The interests popup is a view added to the content frame, not a dialog window, so it is
        // the second child after the main layout.
        assertTrue(content.getChildAt(1) instanceof IndexInterestsDialog);
    }

    @Test
    public void consentChoicesOpenThePoliciesOrFinish() {
        View consent = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Pairs each button label with the asset it must open: index 2*type is the label and
        // 2*type+1 the page, so type 0 is the user agreement and type 1 the privacy policy.
        String[] pages = {"用户协议", "user_agreement.html", "隐私政策", "privacy_policy.html"};
        for (int type = 0; type < 2; type++) {
            click(consent, pages[2 * type]);
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(type, started.getIntExtra("type", -1));
            WebActivity web = Robolectric.buildActivity(WebActivity.class, started).setup().get();
            // WebActivity's content is the bare WebView, so it is the content frame's first child.
            WebView page = (WebView) ((ViewGroup) web.findViewById(android.R.id.content)).getChildAt(0);
            assertEquals("file:///android_asset/" + pages[2 * type + 1], shadowOf(page).getLastLoadedUrl());
        }
        assertFalse(activity.isFinishing());
        // The disagree choice dismisses the dialog and calls onCancel, which must finish the
        // activity.
        click(consent, "不同意");
        assertTrue(activity.isFinishing());
    }

    @Test
    public void tabClickMovesThePagerAndShowsThatPageInterstitial() {
        // Clicks tabs 0, 1, 3, 0, 2 through the tab strip's first child, which holds one view per
        // tab; the last click leaves page 2.
        for (int position : new int[]{0, 1, 3, 0, 2}) {
            ((ViewGroup) tabs.getChildAt(0)).getChildAt(position).performClick();
        }
        NoScrollViewPager pager = activity.findViewById(R.id.content_view_pager);
        assertEquals(2, pager.getCurrentItem());
        assertTrue(resumedPage() instanceof PolicyFragment);
        // The launch interstitial comes first, then one single interstitial per tab change; the
        // opening click on the already selected tab 0 adds nothing, so reselecting shows no ad.
        assertEquals(Arrays.asList("showTwoIntAd page_home", "showSingleIntAd shuilv_page", "showSingleIntAd me_page",
                "showSingleIntAd home_page", "showSingleIntAd zhengce_page"), adLogs());
        MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0);
        // A fresh ACTION_DOWN at (10, 10) is refused by both touch hooks, showing swiping is
        // disabled.
        assertFalse(pager.onInterceptTouchEvent(down) || pager.onTouchEvent(down));
    }

    @Test
    public void selectPositionEventMovesTheTab() {
        EventBus.getDefault().post(new SelectPositionEvent(3));
        assertEquals(3, tabs.getCurrentTab());
    }

    @Test
    public void newIntentShowsHomeInterstitialOnlyAfterStop() {
        // A new intent while resumed must not show the home interstitial; only after pause and
        // stop does the next one trigger it.
        controller.newIntent(new Intent());
        assertFalse(adLogs().contains("showTwoIntAd home_page"));
        controller.pause().stop().newIntent(new Intent()).restart().start().resume();
        assertTrue(adLogs().contains("showTwoIntAd home_page"));
    }

    @Test
    public void backOpensExitDialogWithNativeAd() {
        activity.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        // Opening the exit dialog requests the exit-dialog native placement, logged first under
        // that tag.
        assertEquals("showNativeAd page_exit_dialog", ShadowLog.getLogsForTag("OutNativeProcessor").get(0).msg);
        exit.findViewById(R.id.btn_cancel).performClick();
        assertFalse(exit.isShowing());
        activity.onBackPressed();
        exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        exit.findViewById(R.id.btn_close).performClick();
        assertFalse(exit.isShowing());
        assertEquals(Arrays.asList("showTwoIntAd page_home", "showSingleIntAd page_exit_dialog"), adLogs());
    }

    private Fragment resumedPage() {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.isResumed()) {
                return fragment;
            }
        }
        return null;
    }

    /**
     * Collects the interstitial messages in logged order; ShadowLog is reset between Robolectric
     * tests, so the list holds only this test's calls.
     */
    private static List<String> adLogs() {
        List<String> logs = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("OutIntAdProcessor")) {
            logs.add(item.msg);
        }
        return logs;
    }

    /**
     * Clicks the first view whose text contains the given text and throws
     * IndexOutOfBoundsException if none does; since matching is by containment, a search for the
     * agree label would also hit the disagree button, which comes first.
     */
    private static void click(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
    }
}
