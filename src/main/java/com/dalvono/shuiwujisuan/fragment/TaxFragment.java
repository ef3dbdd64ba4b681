/*
 * Fragment that only inflates the tax layout via the layout-id constructor; createInstance just
 * returns a new instance.
 */
package com.dalvono.shuiwujisuan.fragment;

import androidx.fragment.app.Fragment;

import com.dalvono.shuiwujisuan.R;

public class TaxFragment extends Fragment {

    public TaxFragment() {
        super(R.layout.fragment_tax);
    }

    public static TaxFragment createInstance() {
        return new TaxFragment();
    }
}
