package com.lanraria.bean.Campaign;

import java.io.Serializable;

/**
 * 活动模板列表
 */
public class HdTemplateListBean implements Serializable {

}
