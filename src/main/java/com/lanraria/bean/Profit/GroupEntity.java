/*
 * Extends ChildEntity with a list of children, so one object acts as both a row and the holder of
 * the rows beneath it; the list is stored as passed.
 */
package com.lanraria.bean.Profit;

import java.util.List;

/**
 * @des 收款明细的一组：组头就是一条日期汇总行(DATESTR、NUM、SUMMONEY、SUMBROKERAGEMONEY)，children 是当天的明细
 */
public class GroupEntity extends ChildEntity {
    private List<ChildEntity> children;

    public GroupEntity(String header, String footer, List<ChildEntity> children) {
        this.children = children;
    }

    public List<ChildEntity> getChildren() {
        return children;
    }

    public void setChildren(List<ChildEntity> children) {
        this.children = children;
    }
}
