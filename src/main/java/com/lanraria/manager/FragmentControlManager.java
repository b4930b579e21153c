package com.lanraria.manager;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

/**
 * Shows one page at a time in a container of the activity. Pages already added are only hidden
 * and shown again, so they keep their state.
 */
public class FragmentControlManager {
    private FragmentManager mFragmentManager;
    private int mContainerId;
    private Fragment mCurrentFragment;

    public void init(FragmentActivity activity, int containerId) {
        mFragmentManager = activity.getSupportFragmentManager();
        mContainerId = containerId;
    }

    public void showPage(Fragment fragment) {
        showPage(fragment, true);
    }

    /**
     * @param keepCurrent false removes the current page instead of hiding it
     */
    public void showPage(Fragment fragment, boolean keepCurrent) {
        if (fragment == null || fragment == mCurrentFragment) {
            return;
        }
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        if (mCurrentFragment != null) {
            if (keepCurrent) {
                transaction.hide(mCurrentFragment);
            } else {
                transaction.remove(mCurrentFragment);
            }
        }
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(mContainerId, fragment);
        }
        transaction.commitAllowingStateLoss();
        mCurrentFragment = fragment;
    }

    public Fragment getCurrentFragment() {
        return mCurrentFragment;
    }
}
