/*
 * Runs one daemon thread per instance that blocks on a WatchService. For each create or modify
 * event in a registered directory, it calls every FileWatchNotify attached to that directory's
 * WatchKey with the file name. addWatch registers a directory and adds a listener to a concurrent
 * map keyed by WatchKey. removeWatch drops a listener and cancels the key once none remain. close
 * shuts the watch service, which makes the thread's take fail so its loop ends.
 */
package com.salesforce.sds.pki.utils;

import com.sun.nio.file.SensitivityWatchEventModifier;

import java.io.IOException;
import java.nio.file.ClosedWatchServiceException;
import java.nio.file.FileSystems;
import java.nio.file.Path;
import java.nio.file.StandardWatchEventKinds;
import java.nio.file.WatchEvent;
import java.nio.file.WatchKey;
import java.nio.file.WatchService;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Watches directories on a thread of its own and tells each registered {@link FileWatchNotify}
 * the name of every file created or changed there.
 */
public class FileWatchService implements AutoCloseable {

    private static final Logger logger = LoggerFactory.getLogger(FileWatchService.class);

    private final WatchService watchService;
    /**
     * These are concurrent collections because addWatch and removeWatch run on caller threads
     * while run iterates on the watch thread. CopyOnWriteArraySet lets the loop walk a snapshot
     * while listeners change.
     */
    private final Map<WatchKey, Set<FileWatchNotify>> notifies = new ConcurrentHashMap<>();
    private final Thread thread;

    private FileWatchService() throws IOException {
        watchService = FileSystems.getDefault().newWatchService();
        thread = new Thread(this::run, "FileWatchService");
        // Daemon, so an unclosed instance does not keep the JVM alive. The thread starts before
        // the constructor returns.
        thread.setDaemon(true);
        thread.start();
    }

    public static FileWatchService getNewInstance() throws IOException {
        return new FileWatchService();
    }

    /**
     * @param fastPoll asks for the shortest polling interval where the file system has no native
     *            change notification
     */
    public WatchKey addWatch(Path directory, FileWatchNotify notify, boolean fastPoll) throws IOException {
        WatchEvent.Kind<?>[] kinds = { StandardWatchEventKinds.ENTRY_CREATE, StandardWatchEventKinds.ENTRY_MODIFY };
        // HIGH is a JDK-specific modifier that shortens the interval of the polling
        // implementation. Registering a directory already registered returns its existing key, so
        // all listeners of one directory share one set.
        WatchKey key = fastPoll
                ? directory.register(watchService, kinds, SensitivityWatchEventModifier.HIGH)
                : directory.register(watchService, kinds);
        notifies.computeIfAbsent(key, k -> new CopyOnWriteArraySet<>()).add(notify);
        return key;
    }

    public void removeWatch(WatchKey key, FileWatchNotify notify) {
        Set<FileWatchNotify> set = notifies.get(key);
        // Only removing the last listener cancels the key. An unknown key or a listener not in the
        // set changes nothing.
        if (set != null && set.remove(notify) && set.isEmpty()) {
            notifies.remove(key);
            key.cancel();
        }
    }

    public void close() throws IOException {
        watchService.close();
    }

    private void run() {
        try {
            while (true) {
                WatchKey key = watchService.take();
                for (WatchEvent<?> event : key.pollEvents()) {
                    // OVERFLOW means events were lost and carries no file name, so it is skipped.
                    if (event.kind() == StandardWatchEventKinds.OVERFLOW) {
                        continue;
                    }
                    // getOrDefault covers a key whose last listener was removed between take and
                    // dispatch.
                    for (FileWatchNotify notify : notifies.getOrDefault(key, Set.of())) {
                        try {
                            notify.changeNotify(key, (Path) event.context());
                        } catch (RuntimeException e) {
                            logger.warn("File watch notification failed", e);
                        }
                    }
                }
                // reset returns the key to the ready state so later events on it are queued again.
                // Without it the directory would stop reporting.
                key.reset();
            }
        } catch (InterruptedException | ClosedWatchServiceException e) {
            logger.info("File watch service stopped");
        }
    }
}
