/*
 * Adds a mutable checked flag to LevelListBean, so a list can record which entries are selected;
 * the flag is false until set.
 */
package com.lanraria.bean.Mine;

import com.lanraria.bean.poster.LevelListBean;

/**
 * 粉丝(裂变)等级：与海报的等级列表同为一个等级(ID、NAME)，另加筛选列表的勾选状态。
 */
public class VipFissionLevelBean extends LevelListBean {
    private boolean checked;

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
