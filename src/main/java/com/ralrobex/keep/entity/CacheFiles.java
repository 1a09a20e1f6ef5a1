/*
 * Pairs a package name with a list of cache File objects. The constructor and setter store the
 * caller's list reference itself, so later changes the caller makes to that list show through
 * getCacheFiles.
 */
package com.ralrobex.keep.entity;

import java.io.File;
import java.util.List;

public class CacheFiles {
    private String packageName;
    private List<File> cacheFiles;

    public CacheFiles(){
    }

    public CacheFiles(String packageName, List<File> cacheFiles){
        this.packageName = packageName;
        this.cacheFiles = cacheFiles;
    }

    public List<File> getCacheFiles(){
        return cacheFiles;
    }

    public String getPackageName(){
        return packageName;
    }

    public void setCacheFiles(List<File> cacheFiles) {
        this.cacheFiles = cacheFiles;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }
}
