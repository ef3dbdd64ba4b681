/*
 * Wraps the main screen layout, a LinearLayout root holding the content pager and the tab layout,
 * each looked up once by id.
 */
package com.dalvono.shuiwujisuan.databinding;

import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.dalvono.shuiwujisuan.R;
import com.dalvono.shuiwujisuan.custom.view.NoScrollViewPager;
import com.flyco.tablayout.CommonTabLayout;

/** Binding for layout/activity_main.xml, as view binding generates it. */
public final class ActivityMainBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final NoScrollViewPager contentViewPager;

    public final CommonTabLayout mainTabLayout;

    private ActivityMainBinding(LinearLayout rootView) {
        this.rootView = rootView;
        contentViewPager = rootView.findViewById(R.id.content_view_pager);
        mainTabLayout = rootView.findViewById(R.id.main_tab_layout);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the caller must pass getRoot() to
        // setContentView; the cast fails if the layout's root is not a LinearLayout.
        return new ActivityMainBinding((LinearLayout) inflater.inflate(R.layout.activity_main, null, false));
    }
}
