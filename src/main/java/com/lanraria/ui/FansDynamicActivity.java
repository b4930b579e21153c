package com.lanraria.ui;

/**
 * 粉丝动态
 */
public class FansDynamicActivity {
}
