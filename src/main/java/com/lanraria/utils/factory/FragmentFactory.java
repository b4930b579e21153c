/*
 * Builds count new instances of one fragment class through its no-argument constructor, numbering
 * them from 1 in their arguments. For example, count 3 gives pages 1, 2 and 3; count 0 or less
 * gives an empty list.
 */
package com.lanraria.utils.factory;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * count pages of one fragment class; page i gets the argument "pageNo" = i + 1 (see MyFragment).
 */
public class FragmentFactory {

    public static List<Fragment> getFragments(Class<? extends Fragment> cls, int count) {
        List<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            try {
                Fragment fragment = cls.newInstance();
                Bundle bundle = new Bundle();
                bundle.putInt("pageNo", i + 1);
                fragment.setArguments(bundle);
                fragments.add(fragment);
            } catch (InstantiationException | IllegalAccessException e) {
                // A class without an accessible no-argument constructor fails here with an
                // unchecked exception.
                throw new IllegalArgumentException(e);
            }
        }
        return fragments;
    }
}
