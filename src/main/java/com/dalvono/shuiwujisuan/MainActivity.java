/*
 * Hosts the four-tab home screen: a bottom tab bar and a ViewPager in which page i belongs to tab
 * i, both built from three resource arrays that share the same indexes. A tab click moves the
 * pager. A page change moves the tab and goes through changeIndex, which shows an interstitial
 * only when the page really changes. Creation runs the StepProcessor home step with callbacks for
 * the policy dialog, subscribes to EventBus until onDestroy, and shows an ad followed by an
 * interests dialog. Pressing back opens an exit dialog instead of closing the screen.
 */
package com.dalvono.shuiwujisuan;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.lorvirel.mylib.event.SelectPositionEvent;
import com.dalvono.shuiwujisuan.activity.WebActivity;
import com.dalvono.shuiwujisuan.base.BaseActivity;
import com.dalvono.shuiwujisuan.base.BaseBindingDialog;
import com.dalvono.shuiwujisuan.custom.dialog.IndexInterestsDialog;
import com.dalvono.shuiwujisuan.custom.entity.TabEntity;
import com.dalvono.shuiwujisuan.databinding.ActivityMainBinding;
import com.dalvono.shuiwujisuan.databinding.DialogExitBinding;
import com.dalvono.shuiwujisuan.fragment.MineFragment;
import com.dalvono.shuiwujisuan.fragment.PolicyFragment;
import com.dalvono.shuiwujisuan.fragment.SalaryFragment;
import com.dalvono.shuiwujisuan.fragment.TaxFragment;
import com.lxj.xpopup.XPopup;
import com.brivatec.gremorelib.IPolicyDialogCallback;
import com.brivatec.gremorelib.IShowListener;
import com.brivatec.gremorelib.outmanager.OutIntAdProcessor;
import com.brivatec.gremorelib.outmanager.OutNativeProcessor;
import com.brivatec.gremorelib.outmanager.StepProcessor;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity {
    private ActivityMainBinding mainBinding;

    /**
     * Titles for tabs and pages 0 to 3; its length (4) is also the pager's page count, so the two
     * icon arrays must keep the same order and length.
     */
    private int[] mTitlesIds = {
            R.string.salary,
            R.string.tax,
            R.string.policy,
            R.string.mine};

    private int[] mUnSelectImgIds = {
            R.drawable.ic_salary_normal,
            R.drawable.ic_tax_normal,
            R.drawable.ic_policy_normal,
            R.drawable.ic_mine_normal};


    private int[] mSelectImgIds = {
            R.drawable.ic_salary_select,
            R.drawable.ic_tax_select,
            R.drawable.ic_policy_select,
            R.drawable.ic_mine_select};



    private ArrayList<CustomTabEntity> mTabEntityList;

    private long mExitTime;

    @Override
    protected View getContentView() {
        // Stored in a field because every later method reaches the views through mainBinding,
        // which stays null until this runs.
        mainBinding  = ActivityMainBinding.inflate(getLayoutInflater());
        return mainBinding.getRoot();
    }

    /**
     * True from the end of onActivityCreate until the first onStop, so onNewIntent shows its ad
     * only after the screen has been stopped at least once.
     */
    private boolean isFromInit = false;
    @Override
    protected void onActivityCreate(Bundle savedInstanceState) {
        // The callback decides what the policy step's dialog does: cancel closes this screen, and
        // the two links open WebActivity with type 0 for the user policy and type 1 for the
        // privacy policy.
        StepProcessor.stepInitHome(this, new IPolicyDialogCallback() {
            @Override
            public void onCancel() {
                finish();
            }

            @Override
            public void onClickUserPolicy() {
                Intent intent = new Intent(MainActivity.this, WebActivity.class);
                intent.putExtra("type", 0);
                startActivity(intent);
            }

            @Override
            public void onClickPrivacyPolicy() {
                Intent intent = new Intent(MainActivity.this, WebActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
            }
        });

        // Registered here and unregistered in onDestroy, so onSelectPositionEvent receives events
        // only while this activity exists.
        EventBus.getDefault().register(this);
        mTabEntityList = new ArrayList<>();
        // Builds one TabEntity per index from the title, selected icon and unselected icon at that
        // index.
        for (int i = 0; i < mTitlesIds.length; i++) {
            mTabEntityList.add(new TabEntity(getString(mTitlesIds[i]), mSelectImgIds[i], mUnSelectImgIds[i]));
        }
        mainBinding.mainTabLayout.setTabData(mTabEntityList);
        mainBinding.contentViewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        mainBinding.contentViewPager.setCanScroll(false);
        // With 4 pages, a limit of 3 covers every other page from any position, so all four
        // fragments stay created while the user switches tabs.
        mainBinding.contentViewPager.setOffscreenPageLimit(3);
        mainBinding.contentViewPager.setCurrentItem(0);
        setStatusBarTrans();
        isFromInit = true;

        OutIntAdProcessor.showTwoIntAd(this, "page_home", new IShowListener() {
            @Override
            public void onAdEnd() {
                // The interests dialog appears only once the home ad reports that it has ended.
                new XPopup.Builder(MainActivity.this).asCustom(new IndexInterestsDialog(MainActivity.this)).show();
            }
        });
    }

    @Override
    protected void initListener() {
        mainBinding.mainTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Passing false jumps to the page without the scroll animation; the jump still
                // fires onPageSelected below.
                mainBinding.contentViewPager.setCurrentItem(position, false);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });


        mainBinding.contentViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab bar in step when the page changes by means other than a tab click.
                mainBinding.mainTabLayout.setCurrentTab(position);

                changeIndex(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (!isFromInit) {
            OutIntAdProcessor.showTwoIntAd(this, "home_page");
        }
    }

    /**
     * Starts at 0 to match the first page, so the initial selection of page 0 shows no ad.
     */
    private int currentPage = 0;
    /**
     * Shows one interstitial per real page switch and ignores repeat selections of the current
     * page. Example: going from 0 to 2 uses "zhengce_page", 3 uses "me_page", 1 uses
     * "shuilv_page", and going back to 0 uses "home_page".
     */
    private void changeIndex(int pageIndex) {
        if (pageIndex == currentPage) {
            return;
        }
        currentPage = pageIndex;
        OutIntAdProcessor.showSingleIntAd(this,
                pageIndex == 1 ? "shuilv_page" : pageIndex == 2 ? "zhengce_page" : pageIndex == 3 ? "me_page" : "home_page");
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectPositionEvent(SelectPositionEvent event) {
        mainBinding.mainTabLayout.setCurrentTab(event.getPosition());
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        StepProcessor.stepDestroyHome();
    }

    @Override
    protected void onStop() {
        super.onStop();
        isFromInit = false;
        StepProcessor.stepStopHome();
    }

    @Override
    public void onBackPressed() {
        showExitTipsDialog();
    }

    private void showExitTipsDialog() {
        BaseBindingDialog<DialogExitBinding> exitTipsDialog = new BaseBindingDialog<DialogExitBinding>(this) {
            @Override
            public DialogExitBinding getViewBinding() {
                return DialogExitBinding.inflate(getLayoutInflater());
            }

            @Override
            public void initData() {
                // Fills the dialog's ad container with a native ad each time the dialog is built.
                OutNativeProcessor.showNativeAd(MainActivity.this, dialogBinding.adContainer, "page_exit_dialog");
                dialogBinding.btnClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        OutIntAdProcessor.showSingleIntAd(MainActivity.this,  "page_exit_dialog");
                        dismiss();
                    }
                });
                dialogBinding.btnExit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Exit dismisses the dialog, finishes the activity and then ends the whole
                        // process with System.exit(0).
                        dismiss();
                        MainActivity.this.finish();
                        System.exit(0);
                    }
                });

                dialogBinding.btnCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                    }
                });
            }
        };
        // Touching outside does not close the dialog.
        exitTipsDialog.setCanceledOnTouchOutside(false);
        exitTipsDialog.getWindow().setGravity(Gravity.CENTER);
        exitTipsDialog.show();
    }

    @Override
    protected void initObserver() {

    }

    /**
     * Only the current fragment is resumed; the others, kept alive by the offscreen limit, stay at
     * most started.
     */
    public class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public Fragment getItem(int position) {
            Fragment mFragment = null;
            // Positions outside 0 to 3 return null, but getCount limits the pager to 4 pages.
            switch (position) {
                case 0:
                    mFragment = SalaryFragment.createInstance();
                    break;
                case 1:
                    mFragment = TaxFragment.createInstance();
                    break;
                case 2:
                    mFragment = PolicyFragment.createInstance();
                    break;
                case 3:
                    mFragment = MineFragment.createInstance();
                    break;
            }
            return mFragment;
        }

        @Override
        public int getCount() {
            return mTitlesIds.length;
        }


        @Override
        public CharSequence getPageTitle(int position) {
            return getString(mTitlesIds[position]);
        }
    }

}
