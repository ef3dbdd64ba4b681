/*
 * Fragment that only inflates the mine layout through the layout-id constructor; createInstance
 * simply calls the no-argument constructor.
 */
package com.dalvono.shuiwujisuan.fragment;

import androidx.fragment.app.Fragment;

import com.dalvono.shuiwujisuan.R;

public class MineFragment extends Fragment {

    public MineFragment() {
        super(R.layout.fragment_mine);
    }

    public static MineFragment createInstance() {
        return new MineFragment();
    }
}
