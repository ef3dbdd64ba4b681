/*
 * Fragment that only inflates the policy layout via the layout-id constructor; createInstance just
 * returns a new instance.
 */
package com.dalvono.shuiwujisuan.fragment;

import androidx.fragment.app.Fragment;

import com.dalvono.shuiwujisuan.R;

public class PolicyFragment extends Fragment {

    public PolicyFragment() {
        super(R.layout.fragment_policy);
    }

    public static PolicyFragment createInstance() {
        return new PolicyFragment();
    }
}
