package com.lanraria.utils.versionupdate.entity;

import java.io.Serializable;

/**
 * A file being downloaded: its address, its name in Config.downLoadPath and the bytes so far.
 */
public class FileBean implements Serializable {
    private String url;
    private String fileName;
    private long length;
    private long finished;

    public FileBean(String url, String fileName) {
        this.url = url;
        this.fileName = fileName;
    }

    public String getUrl() {
        return url;
    }

    public String getFileName() {
        return fileName;
    }

    public long getLength() {
        return length;
    }

    public void setLength(long length) {
        this.length = length;
    }

    public long getFinished() {
        return finished;
    }

    public void setFinished(long finished) {
        this.finished = finished;
    }
}
