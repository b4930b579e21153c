package com.lanraria.utils.versionupdate.entity;

/**
 * Folder the new version is downloaded into (set by VersionUpdateConfig).
 */
public class Config {
    public static String downLoadPath;
}
