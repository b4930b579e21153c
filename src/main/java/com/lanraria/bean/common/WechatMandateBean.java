/*
 * Declares an empty class: it has no fields, methods or behaviour of its own.
 */
package com.lanraria.bean.common;

public class WechatMandateBean {
}
