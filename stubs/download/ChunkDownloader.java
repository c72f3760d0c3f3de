// Stands in for Pangle's chunked video download state.
package download;

public class ChunkDownloader {
    public boolean success;

    public long contentLength;

    public long startOffset;

    public Progress callback = new Progress();

    public final Object lock = new Object();

    public java.io.RandomAccessFile randomAccessFile;

    public java.io.File file;

    public static void finish(ChunkDownloader downloader) {
    }

    public static class Progress {
        public void fJ() {
        }

        public void RN() {
        }
    }
}
