/*
 * Describes one entry of a filter list. The constructors set only name, id and optionally desc.
 * typeId and single are filled afterwards through setters that return this, so the calls can be
 * chained onto a new object.
 */
package com.lanraria.bean.BaseBean;

/**
 * 筛选弹窗的一项。id 为 "-1" 的是分组标题（名称和说明），其余是可勾选的选项；
 * typeId 标明选项属于哪一组，isSingle 为组内单选。
 */
public class FiltrateBean {
    private String name;
    private String desc;
    private String id;
    private int typeId;
    private boolean single;

    /**
     * Leaves desc null. typeId stays 0 and single stays false until their setters run.
     */
    public FiltrateBean(String name, String id) {
        this.name = name;
        this.id = id;
    }

    public FiltrateBean(String name, String desc, String id) {
        this.name = name;
        this.desc = desc;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public String getId() {
        return id;
    }

    public int getTypeId() {
        return typeId;
    }

    public FiltrateBean setTypeId(int typeId) {
        this.typeId = typeId;
        return this;
    }

    public boolean isSingle() {
        return single;
    }

    public FiltrateBean setSingle(boolean single) {
        this.single = single;
        return this;
    }
}
