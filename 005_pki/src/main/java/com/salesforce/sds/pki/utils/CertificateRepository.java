package com.salesforce.sds.pki.utils;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.attribute.PosixFilePermissions;

/**
 * A directory that holds one folder per {@link RepoStore}: certificates and their private keys.
 */
public class CertificateRepository {

    /**
     * The folders of a repository. CERTIFICATES comes first: a key is loaded once its certificate
     * has been seen.
     */
    public enum RepoStore {
        CERTIFICATES("certificates"),
        KEYS("keys");

        private final String name;

        RepoStore(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }

    private final String path;

    /**
     * @param path the repository directory
     * @param chmod if true, an existing keys folder is made readable by its owner alone
     */
    public CertificateRepository(String path, boolean chmod) {
        this.path = path;
        Path keys = Paths.get(path, RepoStore.KEYS.getName());
        if (chmod && Files.isDirectory(keys)) {
            try {
                Files.setPosixFilePermissions(keys, PosixFilePermissions.fromString("rwx------"));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    public String getPath() {
        return path;
    }
}
