/*
 * Empty Serializable class with no fields or methods, so instances carry no data.
 */
package com.lanraria.bean.javabean.sysbean;

import java.io.Serializable;

public class ShopListInfo implements Serializable {

}
