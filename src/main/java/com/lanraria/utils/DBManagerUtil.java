/*
 * Wraps the xUtils database from DBManager's config for three kinds of rows: the single login, the
 * company config and the case search history. Each read and write method catches DbException,
 * prints it and falls back to null, an empty list or doing nothing.
 */
package com.lanraria.utils;

import com.lanraria.bean.Case.CaseSearchBean;
import com.lanraria.bean.javabean.sysbean.CompanyConfig;
import com.lanraria.bean.javabean.sysbean.LoginInfoBean;
import com.lanraria.manager.DBManager;

import org.xutils.DbManager;
import org.xutils.ex.DbException;
import org.xutils.x;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads and writes the rows kept in the local database (see SYSBeanStore for the whole session).
 */
public class DBManagerUtil {

    private static DbManager getDb() {
        // Looked up on each call from the shared config.
        return x.getDb(DBManager.daoConfig);
    }

    /** The stored login, or null when nobody is logged in. */
    public static LoginInfoBean getLoginInfo() {
        try {
            return getDb().findFirst(LoginInfoBean.class);
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static void saveLoginInfo(LoginInfoBean loginInfo) {
        try {
            // Deleting all rows first keeps at most one login row; a null argument only clears it.
            getDb().delete(LoginInfoBean.class);
            if (loginInfo != null) {
                getDb().saveOrUpdate(loginInfo);
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    public static void deleteLoginInfo() {
        try {
            getDb().delete(LoginInfoBean.class);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    public static CompanyConfig getCompanyConfig() {
        try {
            return getDb().findFirst(CompanyConfig.class);
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    /** The case search history, never null. */
    public static List<CaseSearchBean> getCaseSearchBeanList() {
        List<CaseSearchBean> list = null;
        try {
            list = getDb().findAll(CaseSearchBean.class);
        } catch (DbException e) {
            e.printStackTrace();
        }
        // A null from findAll and a failed read both become an empty list.
        return list == null ? new ArrayList<CaseSearchBean>() : list;
    }

    /** Replaces the whole search history with list. */
    public static void saveCaseSearchBeanList(List<CaseSearchBean> list) {
        try {
            // If a save fails partway, the catch ends the loop, and the history keeps only the
            // rows saved before the failure.
            getDb().delete(CaseSearchBean.class);
            if (list != null) {
                for (CaseSearchBean bean : list) {
                    getDb().save(bean);
                }
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
    }
}
