package com.salesforce.sds.pki.utils;

import java.nio.file.Path;
import java.nio.file.WatchKey;

/**
 * Told of a file created or changed in a watched directory.
 */
public interface FileWatchNotify {

    /**
     * @param key the key of the watched directory
     * @param filename the name of the file, relative to that directory
     */
    void changeNotify(WatchKey key, Path filename);
}
