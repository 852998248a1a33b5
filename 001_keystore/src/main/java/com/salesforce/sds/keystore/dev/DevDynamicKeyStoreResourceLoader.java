package com.salesforce.sds.keystore.dev;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * Source of the files that DevDynamicKeyStore copies, such as the empty keystore.
 */
public class DevDynamicKeyStoreResourceLoader {

    /**
     * @param path resource name, or file path
     * @param classpathResource if true, path names a class path resource, else a file
     * @return the opened stream; the caller closes it
     */
    public InputStream getInputStreamFromPath(String path, boolean classpathResource) throws IOException {
        if (!classpathResource) {
            return new FileInputStream(path);
        }
        InputStream is = DevDynamicKeyStoreResourceLoader.class.getClassLoader().getResourceAsStream(path);
        if (is == null) {
            throw new FileNotFoundException("Resource not found: " + path);
        }
        return is;
    }
}
