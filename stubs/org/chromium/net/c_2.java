// Stands in for Cronet's upload-channel provider (build-scrambled name).
package org.chromium.net;

public interface c_2 {
    java.nio.channels.FileChannel b() throws java.io.IOException;
}
