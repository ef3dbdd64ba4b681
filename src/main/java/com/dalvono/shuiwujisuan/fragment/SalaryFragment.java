/*
 * Fragment that only inflates the salary layout via the layout-id constructor; createInstance just
 * returns a new instance.
 */
package com.dalvono.shuiwujisuan.fragment;

import androidx.fragment.app.Fragment;

import com.dalvono.shuiwujisuan.R;

public class SalaryFragment extends Fragment {

    public SalaryFragment() {
        super(R.layout.fragment_salary);
    }

    public static SalaryFragment createInstance() {
        return new SalaryFragment();
    }
}
