/*
 * Serves 100 bytes with no Content-Length from a local HttpServer and runs DownloadTask's
 * background and post-execute steps directly on the test thread. The test checks that the listener
 * reports failure even though all 100 bytes reach the file.
 */
package com.eltenex.snowskins.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.eltenex.snowskins.app.download.listener.DownloadListener;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;

@RunWith(RobolectricTestRunner.class)
public class DownloadTaskTest {

    /**
     * Collects listener calls in order, so the test can check both which calls came and that each
     * came only once.
     */
    String events = "";

    @Test
    public void downloadOfUnknownLengthIsNotComplete() throws Exception {
        // No length is sent, so the bytes read can't be checked against it.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // Binding port 0 lets the system pick a free port, which is read back for the URL.
        server.createContext("/", exchange -> {
            // A length of 0 makes HttpServer use chunked encoding, so no Content-Length header is
            // sent.
            exchange.sendResponseHeaders(200, 0);
            exchange.getResponseBody().write(new byte[100]);
            exchange.close();
        });
        server.start();
        File folder = RuntimeEnvironment.getApplication().getCacheDir();
        DownloadTask task = new DownloadTask(RuntimeEnvironment.getApplication(), folder + "/", "skin.png", new DownloadListener() {
            public void onDownloadStarted() {
                events += "started ";
            }

            public void onProgress(int progress) {
            }

            public void onDownloadComplete(String filePath) {
                events += "complete ";
            }

            public void onDownloadFailed() {
                events += "failed ";
            }

            public void onDownloadError() {
                events += "error ";
            }
        });
        // Calling doInBackground directly skips the executor, so the result is ready before
        // onPostExecute is called by hand.
        Boolean done = task.doInBackground("http://localhost:" + server.getAddress().getPort() + "/skin.png");
        server.stop(0);
        task.onPostExecute(done);
        assertFalse(done);
        assertEquals("failed ", events);
        // The file is left on disk with all 100 bytes, even though the download was reported as
        // failed.
        assertEquals(100, new File(folder, "skin.png").length());
    }
}
