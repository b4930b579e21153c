package com.lanraria.manager;

import org.xutils.DbManager;

/**
 * The one local database of the app (login info, company config, shop, search history).
 */
public class DBManager {
    public static DbManager.DaoConfig daoConfig = new DbManager.DaoConfig()
            .setDbName("lanraria.db")
            .setDbVersion(1)
            .setAllowTransaction(true);
}
