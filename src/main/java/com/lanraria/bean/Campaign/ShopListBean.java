package com.lanraria.bean.Campaign;

import java.io.Serializable;

/**
 * 店铺列表实体
 */
public class ShopListBean implements Serializable {

}
