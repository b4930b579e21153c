package com.lanraria.utils;

/**
 * What a request is for (REFRESH, LOADMORE) and how it ended (LOADSUCCESS, LOADFAIL).
 */
public enum LoadState {
    REFRESH, LOADMORE, LOADSUCCESS, LOADFAIL
}
