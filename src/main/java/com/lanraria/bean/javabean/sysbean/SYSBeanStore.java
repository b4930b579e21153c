/*
 * Keeps the login info, company config and selected shop in static fields shared across the
 * process. It mirrors them to the xUtils database opened with DBManager.daoConfig so they can be
 * restored after a restart.
 */
package com.lanraria.bean.javabean.sysbean;

import com.lanraria.manager.DBManager;

import java.io.Serializable;
import java.util.List;

import org.xutils.DbManager;
import org.xutils.ex.DbException;
import org.xutils.x;

/**
 * 记录设备使用过程中产生的数据，将其记录到数据库中，使代理商或是分店的信息记录本地，避免再次登录
 * 或是重新选择分店。
 */
public class SYSBeanStore implements Serializable {

    public static CompanyConfig companyConfig;
    public static LoginInfoBean     loginInfo;//登陆信息
    public static MDInfo            mdInfo;//分店信息
    /**
     * shopList is neither loaded nor saved by the two methods here, so it lives only in memory.
     */
    public static List<MDInfo> shopList = null; //商家列表

    /**
     * 从本地读取信息，包括登陆信息，公司配置信息，分店信息
     */
    public static void getSysFromDisk(){
        DbManager db = x.getDb(DBManager.daoConfig);
        try {

            // Each table is read with findFirst. A loaded row replaces a static only while that
            // static is still null, so values already in memory win over disk.
            LoginInfoBean loginInfoBean = db.findFirst(LoginInfoBean.class);
            if (loginInfoBean != null && loginInfo == null)
                loginInfo = loginInfoBean;
            CompanyConfig companyConfigBean = db.findFirst(CompanyConfig.class);
            if (companyConfigBean != null && companyConfig == null)
                companyConfig = companyConfigBean;
            MDInfo mdInfoBean = db.findFirst(MDInfo.class);
            if (mdInfoBean != null && mdInfo == null)
                mdInfo = mdInfoBean;

        }catch (DbException e){
            // All three reads share one try block, so a DbException skips the remaining reads and
            // leaves their statics unchanged.
            e.printStackTrace();
        }
    }

    /**
     * 将信息存入本地
     */
    public static void saveSysIntoDisk(){
        DbManager db = x.getDb(DBManager.daoConfig);
        try {
            // Deleting every row of the three tables before saving leaves at most one row per
            // table, which is the row findFirst reads back. A null static leaves its table empty.
            // A DbException at any step is printed and the remaining steps are skipped.
            db.delete(LoginInfoBean.class);
            db.delete(CompanyConfig.class);
            db.delete(MDInfo.class);
            if (loginInfo!=null)
                db.saveOrUpdate(loginInfo);
            if (companyConfig!=null)
                db.saveOrUpdate(companyConfig);
            if (mdInfo!=null)
                db.saveOrUpdate(mdInfo);
        }catch (DbException e){
            e.printStackTrace();
        }
    }

}
