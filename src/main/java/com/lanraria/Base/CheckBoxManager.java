/*
 * Keeps a list of CheckBoxes and reports clicks on them in either single-select or multi-select
 * mode. addBox gives each box a click listener that remembers the box's index. In multi-select
 * mode set holds the indexes currently checked; in single-select mode checking one box unchecks
 * the rest. clear resets both the boxes and set.
 */
package com.lanraria.Base;

import android.view.View;
import android.widget.CheckBox;

import com.lanraria.utils.Utils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class CheckBoxManager {
    private List<CheckBox> list = new ArrayList<>();
    private boolean isSingerSelect = false;
    private Set<Integer> set = new HashSet<>();
    private OnCheckBoxChangedListener onCheckBoxChangedListener;

    public void setOnCheckBoxChangedListener(OnCheckBoxChangedListener onCheckBoxChangedListener) {
        this.onCheckBoxChangedListener = onCheckBoxChangedListener;
    }

    public CheckBoxManager() {

    }

    public void addBox(CheckBox box) {
        if (list == null) {
            list = new ArrayList<>();
        }
        if (box == null) {
            Utils.toast("box未初始化");
            return;
        }
        list.add(box);
        // The index is fixed when the box is added, so callbacks report positions in adding order;
        // a null box is not added and takes no index.
        int m = list.size() - 1;
        list.get(m).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (list.get(m).isChecked()) {
                    if (isSingerSelect) {
                        for (int i = 0; i < list.size(); i++) {
                            if (i == m) continue;
                            // setChecked does not fire the other boxes' click listeners, so only
                            // the clicked box is reported, and set is not touched in this mode.
                            list.get(i).setChecked(false);
                        }
                    }
                    if (onCheckBoxChangedListener != null) {
                        if (isSingerSelect) {
                            onCheckBoxChangedListener.onSingleCheckBoxChanged(list.get(m), m);
                        } else {
                            set.add(m);
                            // The listener receives the manager's own set, not a copy.
                            onCheckBoxChangedListener.onCheckBoxChanged(list.get(m), set, m);
                        }
                    }
                } else {
                    if (onCheckBoxChangedListener != null) {
                        if (isSingerSelect) {
                            onCheckBoxChangedListener.onSingleCheckBoxChanged(list.get(m), m);
                        } else {
                            // Calls remove(Object) with an autoboxed index; for example, checking
                            // boxes 0 and 2 gives {0, 2}, and then unchecking 0 leaves {2}.
                            set.remove(m);
                            onCheckBoxChangedListener.onCheckBoxChanged(list.get(m), set, m);
                        }
                    }
                }
            }
        });
    }

    /**
     * Unchecks every box without calling the listener, and empties set.
     */
    public void clear() {
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setChecked(false);
            }
        }
        set.clear();
    }

    public void setSingerSelect(boolean singerSelect) {
        isSingerSelect = singerSelect;
    }

    public List<CheckBox> getList() {
        return list;
    }

    public interface OnCheckBoxChangedListener {
        //called in multi-select mode when a box is clicked; gets the clicked CheckBox, the checked indexes and the clicked index
        public void onCheckBoxChanged(CheckBox boxs, Set<Integer> set, int click);

        //called in single-select mode when a box is clicked
        public void onSingleCheckBoxChanged(CheckBox box, int click);
    }

}
